/*
 * Binds each animation frame to a row that previews its pixels on a panel-sized DrawView and, in
 * edit mode, reveals per-frame action buttons. Taps are turned into the holder's current adapter
 * position and forwarded to OnMenuClickListener. The drag handle starts a drag on the
 * ItemTouchHelper given through setTouchHelper. The ItemTouchHelperListener callbacks first
 * reorder or remove entries in the adapter's own data set, then notify the RecyclerView, and only
 * then tell the listener, so the listener sees the list already changed.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;


/**
 * Frame list of Animation16ColumnLess128Activity: one panel-sized preview per frame, with an edit
 * strip (edit, copy, delete, to top, to bottom, drag handle) shown in edit mode. Drags and swipes
 * change the list in place and are then reported to the menu listener.
 */
public class AnimationEdit16ColumnLess128Adapter extends BaseRecyclerAdapter<DrawView.AnimationData> implements ItemTouchHelperListener {
    /**
     * Stays null until set. Every callback checks it, so taps and moves before
     * setMenuClickListener are not reported, although moves and dismisses still change the list.
     */
    private OnMenuClickListener menuClickListener;
    private boolean isEdit = false;
    private ItemTouchHelper touchHelper;

    public interface OnMenuClickListener {
        void onItemClick(int position);

        void onItemEditClick(int position);

        void onItemDeleteClick(int position);

        void onItemCopied(int position, DrawView.AnimationData data);

        void onItemMove(int fromIndex, int toIndex);

        void onItemDismiss(int position);

        void onItemToTop(int position);

        void onItemToBottom(int position);
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Rebinds every row, because whether the edit strip shows is decided only in onBindViewHolder.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Without a helper, touching the drag handle starts nothing.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_edit_item_16_column_less_128_plus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final DrawView.AnimationData animationData = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Column and row counts are read from the static DeviceManager fields at bind time, so
        // previews follow the connected panel's size.
        viewHolder.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        viewHolder.drawView.setData(animationData.getDrawItems());
        // The preview is made a display-only view, so it takes no clicks of its own.
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setEnabled(false);
        viewHolder.editLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from bind, because drags
                // and removals shift rows without rebinding them. NO_POSITION, reported for a row
                // being removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) menuClickListener.onItemClick(pos);
            }
        });
        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) menuClickListener.onItemEditClick(pos);
            }
        });
        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) menuClickListener.onItemDeleteClick(pos);
            }
        });
        viewHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // animationData is the object bound to this row, and a move carries that object
                // along with its row. The copy therefore matches the tapped frame, and the
                // listener receives a separate copy instead of the list entry.
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) menuClickListener.onItemCopied(pos, animationData.copy());
            }
        });
        viewHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) menuClickListener.onItemToTop(pos);
            }
        });
        viewHolder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) menuClickListener.onItemToBottom(pos);
            }
        });
        // dragging starts as soon as the handle is touched
        viewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacting to ACTION_DOWN starts the drag on first contact, with no long press
                // needed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(holder);
                }
                // Returning false leaves the event to the button's normal handling.
                return false;
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        // The item leaves the backing list before notifyItemRemoved, so the count the RecyclerView
        // sees agrees with the data. The position must lie inside the list.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) menuClickListener.onItemDismiss(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing then inserting at the target index moves one item per call. For example,
        // dragging frame 0 over frame 1 calls onItemMove(0, 1) and turns [A, B, C] into [B, A, C];
        // a longer drag arrives as a series of such steps.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) menuClickListener.onItemMove(fromPosition, toPosition);
        // Returning true accepts every move, so the drag always follows the finger.
        return true;
    }

    /**
     * Looks up the item views once per holder, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        DrawView drawView;
        ImageButton btEdit, btCopy, btDelete, btToTop, btToBottom, btDrag;
        LinearLayout editLayout;

        ViewHolder(View view) {
            super(view);
            drawView = view.findViewById(R.id.draw_view);
            btEdit = view.findViewById(R.id.btEdit);
            btCopy = view.findViewById(R.id.btCopy);
            btDelete = view.findViewById(R.id.btDelete);
            btToTop = view.findViewById(R.id.btToTop);
            btToBottom = view.findViewById(R.id.btToBottom);
            btDrag = view.findViewById(R.id.btDrag);
            editLayout = view.findViewById(R.id.edit_layout);
        }
    }
}
