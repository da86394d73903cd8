/*
 * Shows animation frames as a numbered list and turns row taps, edit-control taps and drag
 * gestures into OnMenuClickListener calls. The caller sets the grid size, edit mode, listener and
 * ItemTouchHelper, and onBindViewHolder reads all four on every bind. A drag starts on the handle
 * through the helper, which then calls onItemMove or onItemDismiss. These two change the adapter's
 * own list first and tell the listener after. The other callbacks only report a position and leave
 * any change to the list to the listener.
 */
package com.dorvevo.wodled.light.coolledux;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.databinding.AnimationCoolleduxItemBinding;
import com.dorvevo.wodled.widget.DrawView;


/**
 * Frame list of the animation editor: one numbered thumbnail per frame, with edit controls (edit,
 * copy, delete, to top, to bottom, drag) in edit mode. It is also the ItemTouchHelper listener for
 * dragging frames.
 */
public class AnimationCoolleduxAdapter extends BaseRecyclerAdapter<DrawView.AnimationData> implements ItemTouchHelperListener {

    /**
     * Read on each bind, so a change shows only after the rows are rebound, which setIsEdit does
     * itself.
     */
    private boolean isEdit = false;
    /**
     * When null, taps do nothing, but a move or dismiss still changes the list.
     */
    private OnMenuClickListener menuClickListener;
    /**
     * Passed to every thumbnail. setColumnRow does not rebind, so call it before the rows are
     * bound.
     */
    private int mColumn;
    private int mRow;
    /**
     * When null, the drag handle starts nothing.
     */
    private ItemTouchHelper touchHelper;

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    /**
     * Rebinds every row so each one shows or hides its edit controls.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AnimationCoolleduxItemBinding binding = AnimationCoolleduxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final DrawView.AnimationData item = getItem(position);
        final AnimationCoolleduxItemBinding binding = ((ViewHolder) holder).binding;
        // Shows the 0-based adapter position as a 1-based number, so the first row reads 1.
        binding.numberTv.setText(String.valueOf(position + 1));
        binding.drawView.setColumnRow(mColumn, mRow);
        binding.drawView.setData(item.getDrawItems());
        // The thumbnail is display-only, so taps reach the row's click listener.
        binding.drawView.setClickable(false);
        binding.drawView.setEnabled(false);
        // GONE rather than INVISIBLE, so the hidden controls take no room in the row.
        binding.editLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemClick(position);
                }
            }
        });
        binding.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(position);
                }
            }
        });
        binding.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // The copy is taken from the bound item when the button is tapped and is
                    // passed on. This adapter does not insert it.
                    menuClickListener.onItemCopied(position, item.copy());
                }
            }
        });
        binding.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemDeleteClick(position);
                }
            }
        });
        binding.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(position);
                }
            }
        });
        binding.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(position);
                }
            }
        });
        binding.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging starts on finger-down on the handle, so no long-press is needed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(holder);
                }
                // Returning false leaves the touch to the button's own handling after the drag has
                // started.
                return false;
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
        // The item leaves the list before notifyItemRemoved, so the list and the view agree when
        // the listener runs.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A remove followed by an insert. For example, moving 0 to 2 in [A,B,C,D] removes A to
        // give [B,C,D], then inserts it at 2 to give [B,C,A,D].
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            // The listener is told after the list has been reordered, so it sees the new order.
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        // Every move is accepted. There is no position or bounds check here.
        return true;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AnimationCoolleduxItemBinding binding;

        ViewHolder(AnimationCoolleduxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each position is the adapter position captured when the row was bound.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);

        void onItemEditClick(int position);

        void onItemCopied(int position, DrawView.AnimationData data);

        void onItemDeleteClick(int position);

        void onItemDismiss(int position);

        void onItemMove(int fromPosition, int toPosition);

        void onItemToBottom(int position);

        void onItemToTop(int position);
    }
}
