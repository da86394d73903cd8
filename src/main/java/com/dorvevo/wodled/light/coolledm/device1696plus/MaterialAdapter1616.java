/*
 * RecyclerView adapter that shows each item as a DrawView preview built from its frame list and
 * speed, on a grid sized by setColumnRow. As in MaterialAdapter, a single selected index controls
 * the highlight background and check icon, and taps are passed to an OnItemClickListener with the
 * item position. Changing the selection redraws every item.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.MaterialItem1616Binding;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class MaterialAdapter1616 extends BaseRecyclerAdapter<DrawView.DrawListData> {
    private OnItemClickListener mListener;
    /**
     * -1 means no item is selected.
     */
    private int selectedIndex = -1;
    /**
     * Both values are 0 until setColumnRow is called, and every bound DrawView receives them.
     */
    private int mColumn, mRow;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(int index);
    }

    public MaterialAdapter1616() {
        super();
    }

    public MaterialAdapter1616(List<DrawView.DrawListData> datas) {
        super(datas);
    }

    public void setSelectedIndex(int selectedIndex) {
        // The whole list is redrawn, so the old highlight is cleared without tracking the previous
        // index.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MaterialItem1616Binding binding = MaterialItem1616Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MaterialAdapter1616ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        final DrawView.DrawListData item = getItem(position);
        final MaterialAdapter1616ViewHolder holder = (MaterialAdapter1616ViewHolder) viewholder;
        // The grid size is applied before the frames and speed are passed in for this item.
        holder.drawView.setColumnRow(mColumn, mRow);
        holder.drawView.setListData(item.listDatas, item.speed);
        // The preview is made non-clickable, not pressed and disabled, so it does not react to
        // touches and taps reach the content listener below.
        holder.drawView.setClickable(false);
        holder.drawView.setPressed(false);
        holder.drawView.setEnabled(false);
        //设置选中状态
        if (position == selectedIndex) {
            holder.content.setBackgroundResource(R.drawable.item_bg);
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            holder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            holder.iv.setVisibility(View.GONE);
        }
        holder.content.setOnClickListener(new View.OnClickListener() {//条目
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is the one captured when the item was bound.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    static class MaterialAdapter1616ViewHolder extends RecyclerView.ViewHolder {
        DrawView drawView;
        ImageView iv;
        RelativeLayout content;

        public MaterialAdapter1616ViewHolder(MaterialItem1616Binding binding) {
            super(binding.getRoot());
            content = binding.content;
            drawView = binding.drawView;
            iv = binding.iv;
        }
    }
}
