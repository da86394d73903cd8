/*
 * Lists saved drawings, each row showing a DrawView preview of one DrawListData. Two adapter-wide
 * flags drive every row: selectedIndex highlights one row, and isEdit shows a bar of edit buttons
 * on every row. Each change triggers a full rebind. Row clicks are passed to an
 * OnMenuClickListener using the holder's position at click time. The drag handle starts a drag on
 * the ItemTouchHelper, whose callbacks arrive back through onItemMove and onItemDismiss. These
 * change the data set, notify the RecyclerView and then inform the listener, in that order.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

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

public class DrawIconAdapter1664 extends BaseRecyclerAdapter<DrawView.DrawListData> implements ItemTouchHelperListener {


    /**
     * When true, every bound row shows its editLayout button bar.
     */
    private boolean isEdit = false;

    private OnMenuClickListener menuClickListener;


    private OnLongClickListener mOnLongClickListener;

    public void setOnLongClickListener(OnLongClickListener listener){
        mOnLongClickListener = listener;
    }

    public interface OnLongClickListener{
        void onLongClick(int position);
    }

    /**
     * Every position it receives is the holder's adapter position read when the tap happens.
     * onItemCopied receives a copy of the item instead of a position.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);
        void onItemEditClick(int position);
        void onItemDeleteClick(int position);
        void onItemCopied(DrawView.DrawListData data);

        void onItemToTop(int position);
        void onItemToBottom(int position);
        void onItemDismiss(int position);
        void onItemMove(int src, int target);
    }

    /**
     * -1 highlights no row, since adapter positions start at 0.
     */
    private int selectedIndex = -1;

    public void setMenuClickListener(OnMenuClickListener l) {
        this.menuClickListener = l;
    }

    /**
     * Rebinds all rows so the old highlight is cleared and the new one is drawn.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        this.notifyDataSetChanged();
    }

    private ItemTouchHelper touchHelper;

    /**
     * Must be set before any drag handle is touched, because the touch listener calls touchHelper
     * without a null check.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public DrawIconAdapter1664() {
    }

    public DrawIconAdapter1664(List<DrawView.DrawListData> list) {
        super(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the row root's layout_ attributes have nothing to apply to.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_icon_item_1664, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DrawView.DrawListData item = getItem(position);
        final ViewHolder mHolder = (ViewHolder) holder;

        // Sets the preview grid size to (64, 16) before loading the item's data, then turns off
        // clicking, pressing and enabling so the preview does not react to input.
        mHolder.drawView.setColumnRow(64, 16);
        mHolder.drawView.setData(item.listData);
        mHolder.drawView.setClickable(false);
        mHolder.drawView.setPressed(false);
        mHolder.drawView.setEnabled(false);

        // Both branches are needed because holders are recycled: a row that was highlighted must
        // get its transparent background and hidden marker back.
        if (position == selectedIndex) {
            mHolder.content.setBackgroundResource(R.drawable.item_bg);
            mHolder.iv.setVisibility(View.VISIBLE);
        } else {
            mHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            mHolder.iv.setVisibility(View.GONE);
        }
        // Set on every bind, for the same recycling reason, so a reused row always matches the
        // current isEdit flag.
        if (isEdit) {
            mHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            mHolder.editLayout.setVisibility(View.GONE);
        }

        // The listeners are attached again on each bind and read holder.getAdapterPosition() when
        // tapped. This keeps them correct after moves that did not rebind the row.
        mHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        mHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                }
            }
        });
        mHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
                }
            }
        });
        mHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // Copies the item that was bound to this row, not the item at the row's
                    // current position.
                    menuClickListener.onItemCopied(item.copy());
                }
            }
        });
        mHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Starts the drag on touch down so no long press is needed. Returning false leaves
                // the event to the view's other handling.
                if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN) {
                    // Start a drag whenever the handle view is touched
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        mHolder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
                }
            }
        });
        mHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
                }
            }
        });

        mHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mOnLongClickListener != null){
                    mOnLongClickListener.onLongClick(holder.getAdapterPosition());
                }
                // Returns true to consume the long press, so no click follows it.
                return true;
            }
        });

        mHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mOnLongClickListener != null){
                    mOnLongClickListener.onLongClick(holder.getAdapterPosition());
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the item count kept by the base adapter.
        return getCount();
    }

    /**
     * The item is removed before notifyItemRemoved so the RecyclerView sees a data set that is
     * already updated. The listener is then given the removed position.
     */
    @Override
    public void onItemDismiss(int position) {
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves one item by removing it and reinserting it. For example, moving 0 to 2 in
        // [A,B,C,D] gives [B,C,D] and then [B,C,A,D], so A lands at index 2.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        // Recomputes the highlighted row through indexAfterMove from the move's two endpoints, so
        // the highlight can stay on the same item once the rows reorder.
        selectedIndex = indexAfterMove(selectedIndex, fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind in its constructor and stay bound for
     * the life of the holder.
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
}
