/*
 * Grid adapter that draws each pattern in a DrawView with the configured columns and rows, keeps
 * one selected position, and highlights it with a background and an icon. Taps on an item's
 * content area go to a single listener with that item's position.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.MaterialItem3232Binding;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class MaterialAdapter3232 extends BaseRecyclerAdapter<DrawView.DrawListData> {
    /**
     * -1 means no selection; callers check for a value of zero or more before reading an item.
     */
    private int selectedIndex=-1;
    private OnItemClickListener mListener;
    private int mColumn;
    private int mRow;

    public MaterialAdapter3232() {
    }

    public MaterialAdapter3232(List<DrawView.DrawListData> list) {
        super(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Rebinds every item so the old highlight is cleared and the new one is shown.
     */
    public void setSelectedIndex(int index){
        this.selectedIndex=index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    /**
     * Must be called before items bind; until then both values are 0.
     */
    public void setColumnRow(int columnRow, int row) {
        this.mColumn=columnRow;
        this.mRow=row;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MaterialItem3232Binding materialItem3232Binding = MaterialItem3232Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialAdapter3232ViewHolder(materialItem3232Binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DrawView.DrawListData data = getItem(position);
        MaterialAdapter3232ViewHolder vh = (MaterialAdapter3232ViewHolder) holder;
        // The grid size and frames are set on every bind because holders are reused for other
        // positions.
        vh.drawView.setColumnRow(mColumn,mRow);
        vh.drawView.setListData(data.listDatas,data.speed);
        //make onItemClick work of content area of adapter
        vh.drawView.setClickable(false);
        vh.drawView.setPressed(false);
        vh.drawView.setEnabled(false);
        // Both branches set the background and icon, so a recycled holder does not keep a stale
        // highlight.
        if(position==selectedIndex){
            vh.content.setBackgroundResource(R.drawable.item_bg);
            vh.iv.setVisibility(View.VISIBLE);
        }else{
            vh.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            vh.iv.setVisibility(View.GONE);
        }

        // The listener is read at tap time, so a listener set after binding still receives taps.
        vh.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Delegates to the base class count, so the RecyclerView sees the same size as getItem
        // uses.
        return getCount();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class MaterialAdapter3232ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout content;
        DrawView drawView;
        ImageView iv;

        public MaterialAdapter3232ViewHolder(MaterialItem3232Binding materialItem1696Binding) {
            super(materialItem1696Binding.getRoot());

            this.content = materialItem1696Binding.content;
            this.drawView = materialItem1696Binding.drawView;
            this.iv = materialItem1696Binding.iv;
        }


    }
}
