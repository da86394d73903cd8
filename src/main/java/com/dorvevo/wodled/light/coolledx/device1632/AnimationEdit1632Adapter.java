/*
 * Binds each animation frame as a disabled preview row whose buttons call back into an
 * OnMenuClickListener. isEdit toggles the button bar on every row through a full rebind. The
 * helper passed to setTouchHelper starts drags from the drag handle; onItemMove and onItemDismiss
 * then change this adapter's own list first and report the change to the listener, which must
 * apply the same change to its own copy of the frames.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.AnimationEditItem1632Binding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;


/**
 * Frame list of the X animation editors (AnimationEdit1632/1664/1696Activity): each frame drawn at
 * the panel's size, the edit buttons shown in edit mode, reordering through an ItemTouchHelper.
 */
public class AnimationEdit1632Adapter extends BaseRecyclerAdapter<DrawView.AnimationData> implements ItemTouchHelperListener {

    /**
     * Read on each bind, so a change shows only after the rows rebind, which is why setIsEdit
     * calls notifyDataSetChanged.
     */
    private boolean isEdit = false;
    private OnMenuClickListener menuClickListener;
    /**
     * Null until setTouchHelper is called; until then, touching the drag handle does nothing.
     */
    private ItemTouchHelper touchHelper;

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AnimationEditItem1632Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The item captured here stays with the holder when notifyItemMoved moves the row, so the
        // copy button still copies the right frame after a drag.
        final DrawView.AnimationData item = getItem(position);
        AnimationEditItem1632Binding binding = ((ViewHolder) holder).binding;
        binding.drawView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        binding.drawView.setData(item.getDrawItems());
        // The preview is neither clickable nor enabled, so it takes no input.
        binding.drawView.setClickable(false);
        binding.drawView.setEnabled(false);
        binding.editLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bound position,
                // because rows move or disappear without rebinding. NO_POSITION means the row is
                // being removed, so the click is dropped.
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemClick(pos);
                }
            }
        });
        binding.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemEditClick(pos);
                }
            }
        });
        binding.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // Passes item.copy() rather than the bound item, so the listener receives its
                    // own object for the new frame, not the one shown in this row.
                    menuClickListener.onItemCopied(item.copy());
                }
            }
        });
        binding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemDeleteClick(pos);
                }
            }
        });
        binding.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToTop(pos);
                }
            }
        });
        binding.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToBottom(pos);
                }
            }
        });
        binding.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging starts on the first touch of the handle, with no long press. Returning
                // false leaves the event unconsumed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        // This list is changed and the removal animated before the listener is told, so the
        // listener only has to update its own data.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Takes the item out at fromPosition, then inserts it at toPosition. For example,
        // [A,B,C,D] with from 0 and to 2 becomes [B,C,A,D] after removing A from [B,C,D] and
        // inserting it at index 2.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        // Always returns true; no move is refused.
        return true;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AnimationEditItem1632Binding binding;

        ViewHolder(AnimationEditItem1632Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Positions are adapter positions at the moment of the event. onItemDismiss and onItemMove
     * arrive after this adapter has already changed its own list.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);

        void onItemEditClick(int position);

        void onItemCopied(DrawView.AnimationData data);

        void onItemDeleteClick(int position);

        void onItemDismiss(int position);

        void onItemMove(int fromPosition, int toPosition);

        void onItemToTop(int position);

        void onItemToBottom(int position);
    }
}
