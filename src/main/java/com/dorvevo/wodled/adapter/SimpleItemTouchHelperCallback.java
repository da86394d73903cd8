/*
 * Bridges ItemTouchHelper to an adapter. ItemTouchHelper asks this callback for the allowed
 * directions and the enable flags, and it hands drag steps and finished swipes to the listener as
 * adapter positions. Both flags start true and can be changed at any time, since ItemTouchHelper
 * reads them through the overridden getters.
 */
package com.dorvevo.wodled.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes drag moves and swipes of an ItemTouchHelper to the adapter. Long-press drag and swipe
 * are on until switched off; a drag can still be started by ItemTouchHelper.startDrag.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperListener mListener;
    private boolean mLongPressEnabled = true;
    private boolean mSwipeEnabled = true;

    public SimpleItemTouchHelperCallback(ItemTouchHelperListener listener) {
        mListener = listener;
    }

    public void setLongPressEnabled(boolean enabled) {
        mLongPressEnabled = enabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mLongPressEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mSwipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // Grid cells can move to neighbours in any of four directions; other layouts only reorder
        // vertically.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe directions are always both horizontal ways; isItemViewSwipeEnabled decides whether
        // a swipe starts at all.
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // When the listener returns true, the rows have swapped and ItemTouchHelper continues the
        // drag from the new position.
        return mListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mListener.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
