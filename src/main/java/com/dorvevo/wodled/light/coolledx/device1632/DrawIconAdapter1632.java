/*
 * Backs a reorderable list of drawings, each row rendering its DrawListData in a disabled DrawView
 * preview of 32 columns and 16 rows. Row taps, edit-bar buttons and long presses are passed to
 * listeners set from outside, along with the row's current adapter position. An ItemTouchHelper
 * drives reordering: touching down on the drag handle starts a drag. The helper's onItemMove and
 * onItemDismiss callbacks change the backing list first, then notify the RecyclerView and the menu
 * listener. isEdit and selectedIndex are view state applied on every bind, and changing either one
 * rebinds all rows.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class DrawIconAdapter1632 extends BaseRecyclerAdapter<DrawView.DrawListData> implements ItemTouchHelperListener {

    //是否处于编辑状态
    private boolean isEdit = false;

    // 当前选中的Item
    private int selectedIndex = -1;

    //编辑Item的监听
    private OnMenuClickListener menuClickListener;
    // ItemTouchHelper
    private ItemTouchHelper touchHelper;
    // 长按监听
    private OnLongClickListener mOnLongClickListener;

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    public DrawIconAdapter1632() {
        super();
    }

    public DrawIconAdapter1632(List<DrawView.DrawListData> dataSet) {
        super(dataSet);
    }

    public void setMenuClickListener(OnMenuClickListener l) {
        this.menuClickListener = l;
    }

    /**
     * Changes only the highlight but rebinds every row through notifyDataSetChanged; -1 clears it,
     * and any index outside the list also highlights no row.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    // 设置成编辑状态
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Must be set before the user touches a drag handle, since the handle's touch listener calls
     * startDrag on this helper.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the item's root view are not
        // applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_icon_item_1632, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The item is captured here for the copy button, which copies this row's data rather than
        // looking it up by position.
        final DrawView.DrawListData item = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        //初始化绘图界面矩阵
        viewHolder.drawView.setColumnRow(32, 16);
        //设置Item对应的数据
        viewHolder.drawView.setData(item.listData);
        //关闭绘图界面的可操作性
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setPressed(false);
        viewHolder.drawView.setEnabled(false);

        // Both branches set the background and the marker visibility, because a recycled holder
        // keeps whatever state its previous row left.
        if (position == selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
            viewHolder.iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            viewHolder.iv.setVisibility(View.GONE);
        }

        // 是否开启编辑模式
        if (isEdit) {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.GONE);
        }

        // These listeners read the holder's current adapter position, so it stays right after
        // notifyItemMoved and notifyItemRemoved, which do not rebind the row.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // While a removal or full refresh is pending, getAdapterPosition gives
                    // RecyclerView.NO_POSITION, which is -1, and the listener receives that value
                    // as it is.
                    menuClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                }
            }
        });

        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
                }
            }
        });

        viewHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // Passes item.copy() rather than a position, so the listener gets data instead
                    // of an index.
                    menuClickListener.onItemCopied(item.copy());
                }
            }
        });

        viewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // The drag starts on ACTION_DOWN, as soon as the handle is pressed, with no long
                // press needed; returning false leaves the event to the view's own handling.
                if (MotionEventCompat.getActionMasked(motionEvent)
                        == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });

        viewHolder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
                }
            }
        });

        viewHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
                }
            }
        });

        // 设置Item的长按事件
        viewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onLongClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the content row's click listener does
                // not also fire when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public void onItemDismiss(int position) {
        // The list shrinks before notifyItemRemoved, so RecyclerView sees the new count. Example:
        // removing position 2 of 5 leaves 4 items, and the former item 3 now sits at 2. The
        // listener is then told the removed position.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove-then-add shifts the element in one step. Example: moving 0 to 2 in [A,B,C,D]
        // removes A to give [B,C,D], then inserts at 2 to give [B,C,A,D].
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        selectedIndex = indexAfterMove(selectedIndex, fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * Holds a row's bound views; ButterKnife.bind in the constructor fills them through the
     * DrawIconAdapter1632$ViewHolder_ViewBinding class.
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row actions. Click callbacks receive the current adapter position, and
     * onItemCopied receives a copy of the row's data. onItemDismiss and onItemMove fire after both
     * the list and the RecyclerView have been updated.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);

        void onItemEditClick(int position);

        void onItemCopied(DrawView.DrawListData item);

        void onItemDeleteClick(int position);

        void onItemToTop(int position);

        void onItemToBottom(int position);

        // 从ItemTouchHelper获取回调,二级回调
        void onItemDismiss(int position);

        // 从ItemTouchHelper获取回调,二级回调
        void onItemMove(int fromPosition, int toPosition);
    }

    /**
     * Long-press callback set through setOnLongClickListener; the press is consumed even when no
     * listener is set.
     */
    public interface OnLongClickListener {
        void onLongClick(int position);
    }
}
