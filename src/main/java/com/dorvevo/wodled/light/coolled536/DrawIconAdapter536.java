/*
 * Shows a list of saved drawings, each row drawn as a 36 by 5 DrawView preview with an edit strip
 * that appears only in edit mode. Taps on a row or its buttons go to OnMenuClickListener with the
 * holder's current adapter position. Drag moves arrive through ItemTouchHelperListener: the
 * adapter first changes its own data set, then tells the listener so the owner can mirror the
 * change. selectedIndex marks one row with a highlight background. The drag handle calls
 * touchHelper, so setTouchHelper must run before a drag starts.
 */
package com.dorvevo.wodled.light.coolled536;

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

public class DrawIconAdapter536 extends BaseRecyclerAdapter<DrawView.DrawListData> implements ItemTouchHelperListener {
    private OnMenuClickListener menuClickListener;
    private boolean isEdit = false;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = -1;//被选中的下标
    private ItemTouchHelper touchHelper;

    public DrawIconAdapter536(List<DrawView.DrawListData> drawListData) {
        super(drawListData);
    }

    public DrawIconAdapter536() {
    }

    /**
     * The owner receives row actions; positions are read when the tap happens, not when the row
     * was bound.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position);

        void onItemDeleteClick(int position);

        void onItemEditClick(int position);

        void onItemDismiss(int position);

        void onItemMove(int from, int to);

        void onItemCopied(DrawView.DrawListData drawListData);

        void onItemToTop(int position);

        void onItemToBottom(int position);
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Rebinds every row, since both the old and the new highlighted row must be redrawn.
        notifyDataSetChanged();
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_icon_item_536, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DrawView.DrawListData item = getItem(position);
        ViewHolder vh = (ViewHolder) holder;
        // 36 columns by 5 rows, the same grid size DrawIconFragment536 passes to DrawActivity.
        vh.drawView.setColumnRow(36, 5);
        vh.drawView.setData(item.listData);
        // The preview takes no touches, so taps reach the content listener.
        vh.drawView.setClickable(false);
        vh.drawView.setPressed(false);
        vh.drawView.setEnabled(false);
        if (position == selectedIndex) {
            vh.content.setBackgroundResource(R.drawable.item_bg);
        } else {
            // Both branches set the background because holders are recycled and may still carry
            // the highlight from another row.
            vh.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }
        // Visibility is set either way for the same reason: a reused holder keeps its old state.
        if (isEdit) {
            vh.editLayout.setVisibility(View.VISIBLE);
        } else {
            vh.editLayout.setVisibility(View.GONE);
        }
        // Every listener reports the holder's current adapter position, so it stays correct after
        // the list order changes.
        vh.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        vh.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
            }
        });
        vh.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onItemEditClick(holder.getAdapterPosition());
            }
        });
        vh.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a copy of the item captured at bind time, not one looked up by position.
                if (menuClickListener != null) menuClickListener.onItemCopied(item.copy());
            }
        });
        // The drag starts at ACTION_DOWN on the handle. Returning false leaves the event
        // unconsumed, so other handling still sees it.
        vh.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        vh.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onItemToBottom(holder.getAdapterPosition());
            }
        });
        vh.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) menuClickListener.onItemToTop(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public void onItemDismiss(int position) {
        // The data changes before the notification so the removal animation matches the list; the
        // listener gets the removed position.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) menuClickListener.onItemDismiss(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove then insert: moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A]. This matches
        // notifyItemMoved for the step-by-step moves ItemTouchHelper reports.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) menuClickListener.onItemMove(fromPosition, toPosition);
        // true tells the touch helper the move was accepted.
        return true;
    }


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

        ViewHolder(View contentView) {
            super(contentView);
            // Fills the fields through DrawIconAdapter536$ViewHolder_ViewBinding.
            ButterKnife.bind(this, contentView);
        }
    }
}
