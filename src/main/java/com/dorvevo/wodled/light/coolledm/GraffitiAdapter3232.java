/*
 * Binds a list of graffiti programs to preview cells. Each cell draws its program's draw items in
 * a DrawView sized by the column and row counts given to setColumnRow. setSelectedIndex highlights
 * one position by showing a background and a marker image on that cell. Taps and long presses are
 * passed to the listener by adapter position. Clicks do not change the selection here, so the
 * listener has to call setSelectedIndex itself.
 */
package com.dorvevo.wodled.light.coolledm;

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
import com.dorvevo.wodled.databinding.GraffitiItem3232Binding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class GraffitiAdapter3232 extends BaseRecyclerAdapter<DeviceManager.GraffitiCombineProgram> {
    public interface OnItemClickListener {
        public void onItemClick(int position);
        public void onItemLongClick(int position);
    }

    private OnItemClickListener mListener;
    /**
     * -1 means no cell is highlighted. Changing it through setSelectedIndex rebinds all cells.
     */
    private int selectedIndex = -1;
    /**
     * Grid size for the previews; both stay 0 until setColumnRow is called.
     */
    private int mColumn;
    private int mRow;

    public GraffitiAdapter3232() {
    }

    public GraffitiAdapter3232(List<DeviceManager.GraffitiCombineProgram> list) {
        super(list);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Does not notify the adapter, so cells that are already bound keep the old size until they
     * are rebound.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GraffitiItem3232Binding binding = GraffitiItem3232Binding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new GraffitiItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DeviceManager.GraffitiCombineProgram item = getItem(position);
        final GraffitiItemViewHolder graffitiItemViewHolder = (GraffitiItemViewHolder) holder;
        graffitiItemViewHolder.drawView.setColumnRow(mColumn, mRow);
        graffitiItemViewHolder.drawView.setData(item.graffitiItem.graffitiProgramContent.mDrawItems);
        // Turns off the preview's own click, press and enabled states so it shows a static drawing
        // while the content container handles taps.
        graffitiItemViewHolder.drawView.setClickable(false);
        graffitiItemViewHolder.drawView.setPressed(false);
        graffitiItemViewHolder.drawView.setEnabled(false);
        // Both branches set the background and the marker visibility, so a recycled holder never
        // keeps another cell's highlight.
        if(position == selectedIndex){
            graffitiItemViewHolder.content.setBackgroundResource(R.drawable.item_bg);
            graffitiItemViewHolder.iv.setVisibility(View.VISIBLE);
        }else{
            graffitiItemViewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            graffitiItemViewHolder.iv.setVisibility(View.GONE);
        }
        graffitiItemViewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if(null!=mListener){
                // Reports the position captured when this cell was bound.
                mListener.onItemClick(position);
            }
            }
        });
        graffitiItemViewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(null!=mListener){
                    mListener.onItemLongClick(position);
                }
                // The long press is consumed, so no click fires on release.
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
        public GraffitiItemViewHolder(GraffitiItem3232Binding binding) {
            super(binding.getRoot());
            content = binding.content;
            drawView = binding.drawView;
            iv = binding.iv;
        }
    }
}
