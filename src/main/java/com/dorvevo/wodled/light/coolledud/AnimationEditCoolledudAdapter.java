/*
 * Lists DrawView.AnimationData entries in a RecyclerView as display-only DrawView previews, on the
 * same plan as the 12X adapter. The host sets the grid size, the highlighted row and edit mode;
 * the last two refresh every row. Row and button taps reach an OnMenuClickListener with the
 * holder's current adapter position. The drag handle starts an ItemTouchHelper drag, and the
 * helper calls back onItemMove or onItemDismiss. This adapter inflates rows against the parent,
 * copies the entry bound to the row, and moves entries by remove and insert rather than by swap.
 */
package com.dorvevo.wodled.light.coolledud;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.adapter.ItemTouchHelperListener;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class AnimationEditCoolledudAdapter extends BaseRecyclerAdapter<DrawView.AnimationData> implements ItemTouchHelperListener {
    private OnMenuClickListener menuClickListener;
    /**
     * Starts at NO_POSITION, so no row is highlighted until a real index is set.
     */
    private int selectedIndex = RecyclerView.NO_POSITION;
    private boolean isEdit = false;
    private ItemTouchHelper touchHelper;
    /**
     * Passed to each DrawView on bind. Setting them does not refresh rows already shown.
     */
    private int mColumn, mRow;

    public AnimationEditCoolledudAdapter() {
    }

    public AnimationEditCoolledudAdapter(List<DrawView.AnimationData> list) {
        super(list);
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Needed before any drag handle press, since startDrag is called on this field directly.
     */
    public void setTouchHelper(ItemTouchHelper mItemTouchHelper) {
        this.touchHelper = mItemTouchHelper;
    }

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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent, so the root's layout_ attributes apply. False leaves attaching
        // to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_edit_item_coolledud, parent, false);
        return new AnimationEditCoolledudAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DrawView.AnimationData animationGroup = getItem(position);
        AnimationEditCoolledudAdapter.ViewHolder viewHolder = (AnimationEditCoolledudAdapter.ViewHolder) holder;
        // The grid size goes to the preview before its draw items.
        viewHolder.drawView.setColumnRow(mColumn, mRow);
        viewHolder.drawView.setData(animationGroup.getDrawItems());
        // The preview is made inert so it only displays the entry, and row taps go to content.
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setPressed(false);
        viewHolder.drawView.setEnabled(false);
        // Each branch resets the background explicitly, because recycled holders keep the previous
        // one.
        if (position == selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
        } else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }
        // Hides the button strip entirely outside edit mode.
        if (isEdit) {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.GONE);
        }
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is checked and passed, so a row dragged since
                // binding reports where it is now. Taps during removal, when the position is
                // NO_POSITION, are dropped.
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    menuClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
            }
        });
        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
            }
        });
        viewHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    menuClickListener.onItemCopied(holder.getAdapterPosition(), animationGroup.copy());
            }
        });
        viewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The drag begins on the first press. False lets the event continue to the button.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        viewHolder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
            }
        });
        viewHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public void onItemDismiss(int position) {
        // The list shrinks and the removal is animated before the listener is told the old index.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null)
            menuClickListener.onItemDismiss(position);
    }

    /**
     * Moves the entry, notifies, then reports the same indices. Returning true confirms the
     * move to the touch helper.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove then insert shifts the entries in between. For example, 1 to 3 on [A,B,C,D] gives
        // [A,C,D,B], which matches the move notifyItemMoved animates.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null)
            menuClickListener.onItemMove(fromPosition, toPosition);
        return true;
    }

    /**
     * ButterKnife fills these fields in the constructor, and its binding class expects these exact
     * ids and types.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.btEdit)
        ImageButton btEdit;
        @BindView(R.id.btCopy)
        ImageButton btCopy;
        @BindView(R.id.btDelete)
        ImageButton btDelete;
        @BindView(R.id.edit_layout)
        LinearLayout editLayout;
        @BindView(R.id.btToTop)
        ImageButton btToTop;
        @BindView(R.id.btToBottom)
        ImageButton btToBottom;
        @BindView(R.id.btDrag)
        ImageButton btDrag;
        @BindView(R.id.content)
        LinearLayout content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
