/*
 * Lists animation frames in a RecyclerView and draws each one in a preview DrawView sized by the
 * counts given to setColumnRow. Taps on a row and on its edit, copy, delete, to-top and to-bottom
 * buttons go to one OnMenuClickListener with the row's current adapter position. The drag handle
 * starts a drag on the ItemTouchHelper set through setTouchHelper. That helper calls back into
 * onItemMove and onItemDismiss, which change the backing list first and then tell the listener.
 * Edit mode and the selected index only change how rows are drawn, and setting either rebinds
 * every row.
 */
package com.dorvevo.wodled.light.coolledu;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class AnimationEditCoolleduAdapter extends BaseRecyclerAdapter<DrawView.AnimationData> implements
        ItemTouchHelperListener {

    /**
     * When true, every bound row shows its button bar; otherwise the bar is GONE.
     */
    private boolean isEdit = false;
    private OnMenuClickListener menuClickListener;
    /**
     * Row drawn with the highlight background; the starting -1 matches no position, so no row is
     * highlighted.
     */
    private int selectedIndex = -1;
    private int mColumn;
    private int mRow;
    private ItemTouchHelper touchHelper;

    public AnimationEditCoolleduAdapter() {
    }

    public AnimationEditCoolleduAdapter(List<DrawView.AnimationData> data) {
        super(data);
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other setters this does not call notifyDataSetChanged, so rows already bound keep
     * the old size until they are bound again; call it before rows are bound, or refresh
     * afterwards.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_edit_item_coolledu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DrawView.AnimationData item = getItem(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The preview is set up again on every bind because holders are recycled between frames,
        // and it is disabled so it only shows the frame and takes no input.
        viewHolder.drawView.setColumnRow(mColumn, mRow);
        viewHolder.drawView.setData(item.getDrawItems());
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setPressed(false);
        viewHolder.drawView.setEnabled(false);
        // Non-selected rows are reset to transparent explicitly so a recycled holder does not keep
        // an earlier highlight.
        if (position == this.selectedIndex) {
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
        } else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }
        if (isEdit) {
            viewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editLayout.setVisibility(View.GONE);
        }
        // Each listener reads getAdapterPosition at click time, not the bound position, so after
        // moves or removals without a rebind it still reports the row's current place;
        // NO_POSITION, seen while a row is being removed or the list awaits layout, drops the
        // click.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemDeleteClick(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemEditClick(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The listener gets item.copy() of the frame captured when this row was bound,
                    // together with the click-time position.
                    menuClickListener.onItemCopied(viewHolder.getAdapterPosition(), item.copy());
                }
            }
        });
        viewHolder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The drag begins on the first touch-down on the handle, with no long press;
                // touchHelper is used without a null check, so setTouchHelper must run before any
                // handle can be touched. Returning false leaves the event to the button as well.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        viewHolder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToBottom(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    menuClickListener.onItemToTop(viewHolder.getAdapterPosition());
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
        // The item is removed and the removal animated before the listener hears of it, so the
        // listener sees a list already one shorter.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    /**
     * Example: moving from 0 to 2 in [A, B, C] removes A to give [B, C], then inserts it at 2 for
     * [B, C, A]; returning true tells the ItemTouchHelper the move was applied.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A move, so for a jump of several rows the rows between the two ends are shifted.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, so each is non-null from construction until that binding is unbound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btCopy)
        ImageButton btCopy;
        @BindView(R.id.btDelete)
        ImageButton btDelete;
        @BindView(R.id.btDrag)
        ImageButton btDrag;
        @BindView(R.id.btEdit)
        ImageButton btEdit;
        @BindView(R.id.btToBottom)
        ImageButton btToBottom;
        @BindView(R.id.btToTop)
        ImageButton btToTop;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.edit_layout)
        LinearLayout editLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions passed are adapter positions at the moment of the event; onItemDismiss and
     * onItemMove arrive after the adapter has already changed its list.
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
