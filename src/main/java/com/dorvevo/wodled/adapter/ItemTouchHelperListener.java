package com.dorvevo.wodled.adapter;

/**
 * Implemented by list adapters whose rows can be dragged (and swiped) through
 * SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperListener {

    /**
     * A dragged row passed over another one; returns true when the move was made.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
