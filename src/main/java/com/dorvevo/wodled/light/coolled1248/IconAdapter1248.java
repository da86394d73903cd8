/*
 * Binds each row in three steps: a highlight background when its position equals selectedIndex, a
 * disabled 48 x 12 DrawView fed with the icon's frame list and speed, and a click listener on the
 * whole content view that reports the position. A tap never changes selectedIndex itself.
 * setSelectedIndex redraws all rows, which clears the old highlight and draws the new one.
 */
package com.dorvevo.wodled.light.coolled1248;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.IconAdapterItem1248Binding;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Grid of the 1248 static icons (StaticIconFragment): each icon played on a 48 x 12 preview, the
 * selected one highlighted, taps reported to the listener.
 */
public class IconAdapter1248 extends BaseRecyclerAdapter<DrawView.DrawListData> {
    /**
     * -1 matches no position, so nothing is highlighted.
     */
    private int selectedIndex = -1;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Any value outside 0 to itemCount - 1, such as -1, highlights nothing.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IconAdapterItem1248Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IconAdapterItem1248Binding binding = ((ViewHolder) holder).binding;
        if (position == selectedIndex) {
            binding.content.setBackgroundResource(R.drawable.item_bg);
        } else {
            // A recycled row may still carry the highlight, so this branch resets its background
            // explicitly.
            binding.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }
        // Not clickable, so the preview doesn't consume the tap and it reaches the content view's
        // listener.
        binding.drawView.setClickable(false);
        binding.drawView.setEnabled(false);
        // The size is set before the data on every bind, since each row is recycled among icons.
        binding.drawView.setColumnRow(48, 12);
        DrawView.DrawListData iconData = getItem(position);
        binding.drawView.setListData(iconData.listDatas, iconData.speed);
        // The position is captured at bind time; notifyDataSetChanged rebinds every row, so after
        // a full refresh it is current again.
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IconAdapterItem1248Binding binding;

        ViewHolder(IconAdapterItem1248Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
