/*
 * Feeds a RecyclerView list of animation entries. Each row shows a non-interactive 64 by 16
 * preview, an optional highlight for one selected position, and edit buttons that appear only in
 * edit mode. Row taps and button presses go to the registered menu or long-click listener, mostly
 * as the row's current adapter position. As an ItemTouchHelperListener, it applies swipe removals
 * and drag moves to the shared data list and keeps selectedIndex in step before telling the menu
 * listener. Drags start from the drag button through the ItemTouchHelper given to setTouchHelper.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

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

public class AnimationAdapter1664 extends BaseRecyclerAdapter<DrawView.AnimationDatas>
        implements ItemTouchHelperListener {

    private OnMenuClickListener menuClickListener;
    private OnLongClickListener mOnLongClickListener;
    private boolean isEdit = false;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private int selectedIndex = -1;
    private ItemTouchHelper touchHelper;

    public AnimationAdapter1664() {
    }

    public AnimationAdapter1664(List<DrawView.AnimationDatas> list) {
        super(list);
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Rebinds every row, because both the old and the new selected row change appearance.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Toggling edit mode shows or hides the button strip on every row, hence the full rebind.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_item_1664, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        final DrawView.AnimationDatas item = getItem(position);
        ViewHolder holder = (ViewHolder) holder1;
        // Sets the preview grid to 64 by 16 and feeds it the entry's frames and speed; the
        // following calls leave it display-only.
        holder.drawView.setColumnRow(64, 16);
        holder.drawView.setListAnimationData(item.showData, item.speed);
        holder.drawView.setClickable(false);
        holder.drawView.setPressed(false);
        holder.drawView.setEnabled(false);
        // Background and check icon are set in both branches because a recycled holder may still
        // carry another row's state.
        if (position == selectedIndex) {
            holder.content.setBackgroundResource(R.drawable.item_bg);
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            holder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            holder.iv.setVisibility(View.GONE);
        }
        if (isEdit) {
            holder.editLayout.setVisibility(View.VISIBLE);
        } else {
            holder.editLayout.setVisibility(View.GONE);
        }
        // These callbacks report the holder's current adapter position at the time of the tap.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemDeleteClick(holder.getAdapterPosition());
                }
            }
        });
        holder.btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemEditClick(holder.getAdapterPosition());
                }
            }
        });
        // Unlike the other buttons, this passes a copy of the item captured at bind time rather
        // than a position.
        holder.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemCopied(item.copy());
                }
            }
        });
        // Needs setTouchHelper to have been called first. Returning false leaves the rest of the
        // touch to the button's normal handling.
        holder.btDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            }
        });
        holder.btToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToBottom(holder.getAdapterPosition());
                }
            }
        });
        holder.btToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemToTop(holder.getAdapterPosition());
                }
            }
        });
        // Returning true consumes the long press, so the content's click listener does not also
        // fire for it.
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onLongClick(holder.getAdapterPosition());
                }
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
        // The entry is removed and the view notified before the listener runs, so the listener
        // sees the shortened list.
        getDataSet().remove(position);
        notifyItemRemoved(position);
        // Keeps the selection on the same entry. With selectedIndex 3, removing position 1 makes
        // it 2, removing 3 clears it to -1, and removing 5 leaves it at 3.
        if (position == selectedIndex) {
            selectedIndex = -1;
        } else if (position < selectedIndex) {
            selectedIndex--;
        }
        if (menuClickListener != null) {
            menuClickListener.onItemDismiss(position);
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves the entry; items between shift by one.
        getDataSet().add(toPosition, getDataSet().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        // selectedIndex is recomputed from its old value and both move positions, after the list
        // is reordered and before the listener is notified.
        selectedIndex = indexAfterMove(selectedIndex, fromPosition, toPosition);
        if (menuClickListener != null) {
            menuClickListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, which looks up each annotated
     * field by its id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_layout)
        LinearLayout editLayout;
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
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.iv)
        ImageView iv;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnLongClickListener {
        void onLongClick(int pos);
    }

    /**
     * Positions come from getAdapterPosition at tap time and may be RecyclerView.NO_POSITION if
     * the row is tapped while its removal is pending.
     */
    public interface OnMenuClickListener {
        void onItemClick(int pos);

        void onItemDeleteClick(int pos);

        void onItemEditClick(int pos);

        void onItemCopied(DrawView.AnimationDatas c);

        void onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);

        void onItemToTop(int position);

        void onItemToBottom(int position);
    }
}
