/*
 * Binds a list of drawings to RecyclerView rows, each previewed in a DrawView sized by the
 * adapter's column and row counts, which stay 96 by 16 until setColumnRow changes them. One
 * position can be marked selected, and edit mode reveals a toolbar on each row. Clicks and long
 * clicks are reported to the two listener interfaces as adapter positions, while the drag button
 * hands its holder to the ItemTouchHelper. That helper calls back onItemMove and onItemDismiss,
 * which change the data list, notify the RecyclerView and then inform the menu listener, so
 * setTouchHelper must be called before any drag starts.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * 类介绍：图标显示适配器-LED1696
 */
public class DrawIconAdapter1696 extends BaseRecyclerAdapter<DrawView.DrawListData> implements ItemTouchHelperListener {
    private boolean isEdit = false;
    private OnMenuClickListener menuClickListener;
    private OnLongClickListener mOnLongClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is given a valid
     * one.
     */
    private int selectedIndex = -1;
    private ItemTouchHelper touchHelper;
    private int mColumn = 96;
    private int mRow = 16;

    public DrawIconAdapter1696() {
        super();
    }

    public DrawIconAdapter1696(List<DrawView.DrawListData> data) {
        super(data);
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
    }

    /**
     * Rebinds all rows so the old highlight is cleared and the new one is drawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * Does not notify the RecyclerView, so only rows bound afterwards use the new grid size.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_icon_item_1696, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final DrawView.DrawListData listData = getItem(position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.drawView.setColumnRow(mColumn, mRow);
        mViewHolder.drawView.setData(listData.listData);
        // Turned off so the preview is display-only; row clicks are handled by the content layout.
        mViewHolder.drawView.setClickable(false);
        mViewHolder.drawView.setPressed(false);
        mViewHolder.drawView.setEnabled(false);
        // Rows are recycled, so both branches must set the background and the marker, or a reused
        // row could keep another item's highlight.
        if (position == selectedIndex) {
            mViewHolder.content.setBackgroundResource(R.drawable.item_bg);
            mViewHolder.iv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            mViewHolder.iv.setVisibility(View.GONE);
        }

        // Set in both branches for the same reason; edit mode shows the toolbar on every row at
        // once.
        if (isEdit) {
            mViewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.editLayout.setVisibility(View.GONE);
        }

        // Every listener reads the holder's current adapter position, so it stays right after a
        // move that does not rebind the item.
        mViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    menuClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        mViewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                }
            }
        });

        mViewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
                }
            }
        });


        mViewHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes listData.copy() of the item captured at bind time rather than a position.
                if (menuClickListener != null) {
                    menuClickListener.onItemCopied(listData.copy());
                }
            }
        });

        mViewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The drag starts on touch-down, with no long press needed; returning false leaves
                // the event unconsumed for the button's own handling.
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });

        mViewHolder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
                }
            }
        });

        mViewHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
                }
            }
        });

        mViewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onLongClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the base adapter's data set.
        return getCount();
    }

    @Override
    public void onItemDismiss(int position) {
        // The item is removed and the RecyclerView notified before the listener runs, so the
        // listener sees the list without it.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the items between the two positions by one. Example:
        // [A, B, C, D] moved from 0 to 2 becomes [B, C, D], then [B, C, A, D].
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        // notifyItemMoved does not rebind, which is why the row listeners read getAdapterPosition
        // rather than the bound position.
        notifyItemMoved(fromPosition, toPosition);
        // The stored index refers to positions before the move, so it is recomputed from both
        // positions by indexAfterMove.
        selectedIndex = indexAfterMove(selectedIndex, fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        // Always reports the move as accepted.
        return true;
    }

    /**
     * The fields are package-private because the binding class assigns them directly;
     * ButterKnife.bind in the constructor fills all of them.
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
        @BindView(R.id.btToTop)
        ImageButton btToTop;
        @BindView(R.id.btToBottom)
        ImageButton btToBottom;
        @BindView(R.id.btDrag)
        ImageButton btDrag;
        @BindView(R.id.edit_layout)
        LinearLayout editLayout;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.iv)
        ImageView iv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The positions passed to these methods are adapter positions at the moment of the event.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);

        void onItemDismiss(int position);

        void onItemMove(int fromPosition, int toPosition);

        void onItemDeleteClick(int position);

        void onItemEditClick(int position);

        void onItemToTop(int position);

        void onItemToBottom(int position);

        void onItemCopied(DrawView.DrawListData listData);
    }

    public interface OnLongClickListener {
        void onLongClick(int position);
    }
}
