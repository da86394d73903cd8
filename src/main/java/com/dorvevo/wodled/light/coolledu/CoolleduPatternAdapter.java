/*
 * Each saved program is bound to a thumbnail drawing view sized by the grid set in setColumnRow,
 * and the row whose position equals selectedIndex gets the highlight background and the tick icon.
 * Selection lives only in this adapter: setSelectedIndex rebinds every row, so the old highlight
 * clears and the new one appears in one pass. Taps and long presses on a row's content layout go
 * to the listener with the position captured at bind time. The item count comes from the base
 * adapter's stored list.
 */
package com.dorvevo.wodled.light.coolledu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.GraffitiItemCoolleduBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Grid of saved template squares (graffiti or animation) with at most one selected item, used by
 * GraffitiCoolleduFragment and AnimationCoolleduFragment. Taps and long presses are reported by
 * position.
 */
public class CoolleduPatternAdapter<T extends DeviceManager.CoolleduCombineProgram> extends BaseRecyclerAdapter<T> {

    private OnItemClickListener mListener;
    /**
     * Grid size passed to every thumbnail; both stay 0 until setColumnRow is called.
     */
    private int mColumn;
    private int mRow;
    /**
     * -1 means no item is selected.
     */
    private int selectedIndex = -1;

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setSelectedIndex(int i) {
        selectedIndex = i;
        // A full rebind is used because both the old and the new selected rows must redraw. The
        // index is not range-checked: a value past the end simply highlights nothing.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * This does not notify, so call it before rows are bound; rows already shown keep the old size
     * until they rebind.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(GraffitiItemCoolleduBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        GraffitiItemCoolleduBinding binding = ((ItemViewHolder) holder).binding;
        binding.drawView.setColumnRow(mColumn, mRow);
        // Graffiti shows its drawing, animation plays its frames at the stored delay.
        if (item instanceof DeviceManager.CoolleduAnimationCombineProgram) {
            DeviceManager.CoolleduAnimationProgramContent content = ((DeviceManager.CoolleduAnimationCombineProgram) item).animationItem.animationProgramContent;
            // The second argument is derived from the stored speed, for example speed 200 gives
            // 1000 - 200 = 800.
            binding.drawView.setListData(content.mListDrawItems, 1000 - content.speed);
        } else {
            // Any item that is not an animation program must be a graffiti program, or this cast
            // fails.
            binding.drawView.setData(((DeviceManager.CoolleduGraffitiCombineProgram) item).graffitiItem.graffitiProgramContent.mDrawItems);
        }
        // The thumbnail does not take touches, so taps reach the content layout.
        binding.drawView.setClickable(false);
        binding.drawView.setPressed(false);
        binding.drawView.setEnabled(false);
        if (position == selectedIndex) {
            binding.content.setBackgroundResource(R.drawable.item_bg);
            binding.iv.setVisibility(View.VISIBLE);
        } else {
            binding.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            binding.iv.setVisibility(View.GONE);
        }
        // The position is the one captured when the row was bound, so it is accurate only after
        // the row is bound again following an insert or removal.
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        binding.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onItemLongClick(position);
                }
                // Returning true consumes the long press, so a click does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        GraffitiItemCoolleduBinding binding;

        ItemViewHolder(GraffitiItemCoolleduBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }
}
