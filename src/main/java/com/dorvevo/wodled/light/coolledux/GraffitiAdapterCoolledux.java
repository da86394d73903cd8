/*
 * Shows a list of graffiti programs, each drawn as a small DrawView preview at a column and row
 * size set on the adapter. One item can be marked selected. It gets a highlighted background and a
 * visible icon, and the other items get a transparent background. Taps and long presses on an item
 * are passed by position to the listener, which decides what selection to set.
 */
package com.dorvevo.wodled.light.coolledux;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.GraffitiItemCoolleduxBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class GraffitiAdapterCoolledux extends BaseRecyclerAdapter<DeviceManager.CoolleduxGraffitiCombineProgram> {

    private OnItemClickListener mListener;

    /**
     * Grid size applied to every preview. It is read only during binding, so set it before the
     * list is bound or rebound.
     */
    private int mColumn;
    private int mRow;
    /**
     * -1 means no item is selected, and no position can match it.
     */
    private int selectedIndex = -1;

    public GraffitiAdapterCoolledux() {

    }

    public GraffitiAdapterCoolledux(List<DeviceManager.CoolleduxGraffitiCombineProgram> items) {
        super(items);
    }

    //接口回调
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;

    }

    /**
     * Rebinds all rows so the old selection is cleared and the new one is highlighted.
     */
    public void setSelectedIndex(int i) {
        selectedIndex = i;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Does not refresh the list. Rows that are already shown keep their old size until they are
     * bound again.
     */
    public void setColumnRow(int c, int r) {
        this.mColumn = c;
        this.mRow = r;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GraffitiItemCoolleduxBinding binding = GraffitiItemCoolleduxBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new GraffitiItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = getItem(position);
        GraffitiItemViewHolder graffitiItemViewHolder = (GraffitiItemViewHolder) holder;
        graffitiItemViewHolder.drawView.setColumnRow(mColumn, mRow);
        graffitiItemViewHolder.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
        // The preview is made non-interactive so touches go to the content layout, which handles
        // clicks for the row.
        graffitiItemViewHolder.drawView.setClickable(false);
        graffitiItemViewHolder.drawView.setPressed(false);
        graffitiItemViewHolder.drawView.setEnabled(false);
        // Both branches set the background and icon every time because recycled holders keep
        // whatever state they were last given.
        if (position == selectedIndex) {
            graffitiItemViewHolder.content.setBackgroundResource(R.drawable.item_bg);
            graffitiItemViewHolder.iv.setVisibility(View.VISIBLE);
        } else {
            graffitiItemViewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            graffitiItemViewHolder.iv.setVisibility(View.GONE);
        }
        graffitiItemViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the position from when the row was bound. The adapter does not change
                    // the selection itself, so the listener must call setSelectedIndex.
                    mListener.onItemClick(position);
                }
            }
        });
        graffitiItemViewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onItemLongClick(position);

                }
                // Returning true consumes the long press, so a normal click is not also fired.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    static class GraffitiItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout content;
        DrawView drawView;
        ImageView iv;

        public GraffitiItemViewHolder(GraffitiItemCoolleduxBinding binding) {
            super(binding.getRoot());
            content = binding.content;
            drawView = binding.drawView;
            iv = binding.iv;
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int i);

        void onItemLongClick(int i);
    }
}
