/*
 * Shows a list of DrawView.AnimationData entries as display-only DrawView previews in a
 * RecyclerView. Each row carries an edit-button strip that appears only in edit mode. The host
 * sets the grid size with setColumnRow, the highlighted row with setSelectedIndex and the mode
 * with setIsEdit; the last two rebind every row. Button taps report the row's current adapter
 * position to an OnMenuClickListener. The drag handle starts an ItemTouchHelper drag. The helper
 * then calls onItemMove or onItemDismiss, which change the shared backing list before telling the
 * listener.
 */
package com.dorvevo.wodled.light.coolledud;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import java.util.Collections;
import java.util.List;

public class AnimationEdit12XAdapter extends BaseRecyclerAdapter<DrawView.AnimationData> implements ItemTouchHelperListener {
    private OnMenuClickListener menuClickListener;
    /**
     * NO_POSITION matches no row, so nothing is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = RecyclerView.NO_POSITION;
    private boolean isEdit = false;
    private ItemTouchHelper touchHelper;
    /**
     * Grid size handed to every row's DrawView at bind time. setColumnRow does not notify, so it
     * must run before rows bind or be followed by a refresh.
     */
    private int mColumn, mRow;

    public AnimationEdit12XAdapter() {
    }

    public AnimationEdit12XAdapter(List<DrawView.AnimationData> list) {
        super(list);
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * A full refresh is needed because both the old and the new highlighted rows must rebind.
     */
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
     * Must be set before any drag handle is pressed, since the touch listener calls startDrag on
     * it without a null check.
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
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_edit_item_12_x, null);
        return new AnimationEdit12XAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DrawView.AnimationData animationGroup = getItem(position);
        AnimationEdit12XAdapter.ViewHolder viewHolder = (AnimationEdit12XAdapter.ViewHolder) holder;
        // The grid size is set before the data, so the preview lays the items out on the current
        // grid.
        viewHolder.drawView.setColumnRow(mColumn, mRow);
        viewHolder.drawView.setData(animationGroup.getDrawItems());
        // Clickable, pressed and enabled are all turned off so the preview is display only, and
        // row taps are handled by content.
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setPressed(false);
        viewHolder.drawView.setEnabled(false);
        // Both branches set a background because recycled holders keep the one from their last
        // bind. Only the row equal to selectedIndex gets item_bg.
        if (position == selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
        } else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }
        // GONE rather than INVISIBLE, so the button strip takes no space outside edit mode.
        if (isEdit) {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.GONE);
        }
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, because rows can move
                // after binding. It is NO_POSITION while the row is being removed or awaiting
                // layout, and such taps are ignored.
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION)
                    menuClickListener.onItemClick(pos);
            }
        });
        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION)
                    menuClickListener.onItemDeleteClick(pos);
            }
        });
        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION)
                    menuClickListener.onItemEditClick(pos);
            }
        });
        viewHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // The copy is made from the entry now at pos, so a row moved by dragging copies
                // the entry it currently shows.
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION)
                    menuClickListener.onItemCopied(pos, getItem(pos).copy());
            }
        });
        viewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag starts on the press itself, not after a long press. Returning false
                // leaves the event unconsumed.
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
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION)
                    menuClickListener.onItemToBottom(pos);
            }
        });
        viewHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (menuClickListener != null && pos != RecyclerView.NO_POSITION)
                    menuClickListener.onItemToTop(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public void onItemDismiss(int position) {
        // The entry is removed and the removal is animated before the listener hears of it, so the
        // listener sees a list that no longer holds that position.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null)
            menuClickListener.onItemDismiss(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two entries. For example, from 1 to 3 on [A,B,C,D] gives [A,D,C,B], while
        // notifyItemMoved animates a single move. The two agree when the positions are adjacent.
        Collections.swap(getDataSet(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null)
            menuClickListener.onItemMove(fromPosition, toPosition);
        // True tells the touch helper the move was accepted.
        return true;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must keep the ids and types the
     * binding class expects.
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
        RelativeLayout content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
