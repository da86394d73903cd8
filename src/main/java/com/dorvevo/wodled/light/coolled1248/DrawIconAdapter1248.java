/*
 * Backs a RecyclerView of saved drawings. Each row shows its item's listData in a DrawView
 * preview, highlights the selected row, and shows an edit bar in edit mode. Row taps and edit-bar
 * buttons report to an OnMenuClickListener, while the drag handle starts a drag on the
 * ItemTouchHelper given through setTouchHelper. Moves and dismissals change the shared data set
 * first, then notify the RecyclerView, then tell the listener. Selection and edit mode apply to
 * the whole adapter, and changing either one rebinds every row.
 */
package com.dorvevo.wodled.light.coolled1248;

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

import java.util.Collections;
import java.util.List;

public class DrawIconAdapter1248 extends BaseRecyclerAdapter<DrawView.DrawListData> implements ItemTouchHelperListener {
    private OnMenuClickListener menuClickListener;
    private boolean isEdit = false;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public DrawIconAdapter1248(List<DrawView.DrawListData> list) {
        super(list);
    }

    public DrawIconAdapter1248() {


    }


    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row, because both the old and the new highlighted rows must be redrawn.
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }


    /**
     * Must be set before a drag handle is touched, because the handle's touch listener calls it
     * without a null check.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    private ItemTouchHelper touchHelper;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_icon_item_1248, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final DrawView.DrawListData item = getItem(position);
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.drawView.setColumnRow(48,12);
        viewHolder.drawView.setData(item.listData);
        // Turns off the preview's click, press and enabled states, so it acts as a static
        // thumbnail.
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setPressed(false);
        viewHolder.drawView.setEnabled(false);
     // Both branches are needed because holders are reused: without the else, a row that was once
     // selected would keep item_bg after it is rebound to another item.
     if(position== this.selectedIndex){
         viewHolder.content.setBackgroundResource(R.drawable.item_bg);
     }else {
         viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
     }

        // Set in both branches for the same reuse reason as the background above.
        if (isEdit) {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.GONE);
        }
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // Reads the holder's current position, not the bound one, because moves and
                    // removals only notify and do not rebind, so the bound position can be stale;
                    // it is -1 if the row was removed before the click is handled.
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
                    // Passes item.copy() for the item captured at bind time, which is still the
                    // row's item after drag moves because the holder moves along with it.
                    menuClickListener.onItemCopied(item.copy());
                }
            }
        });
        viewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts the drag as soon as the finger goes down on the handle; returning
                        // false leaves the event unconsumed.
                        touchHelper.startDrag(holder);
                        break;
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

    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the item from the shared data set before notifying, so the RecyclerView's count
        // and the list agree when it lays out again.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swap exchanges only the two slots, so (0,2) on [A,B,C] gives [C,B,A]. A true move needs
        // the caller to report one step at a time: (0,1) then (1,2) gives [B,C,A].
        Collections.swap(getDataSet(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills these package-level fields in the constructor,
     * and onBindViewHolder reads them.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


    /**
     * Receives row actions. Positions come from getAdapterPosition and may be -1, and
     * onItemDismiss and onItemMove arrive after the adapter's list has already changed.
     */
    public interface OnMenuClickListener {

        void onItemDismiss(int position);

        void onItemMove(int fromPosition, int toPosition);

        void onItemClick(int position);

        void onItemEditClick(int position);

        void onItemDeleteClick(int position);

        void onItemCopied(DrawView.DrawListData data);

        void onItemToTop(int position);

        void onItemToBottom(int position);


    }

}
