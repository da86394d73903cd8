/*
 * Adapts a list of DrawListData to recycler rows, where each row shows an animated DrawView
 * preview. At most one selected position is highlighted. Data storage, getItem and getCount come
 * from BaseRecyclerAdapter. Taps and long presses on a row are forwarded to the single
 * OnItemClickListener with the row's position, and the listener decides what happens. Every
 * preview uses the adapter's column and row counts.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class IconAdapter1696 extends BaseRecyclerAdapter<DrawView.DrawListData> {

    private OnItemClickListener menuClickListener;
    /**
     * -1 means nothing is selected, since no row position matches it.
     */
    private int selectedIndex = -1;
    /**
     * Default grid size passed to every DrawView. DynamicIconFragment never calls setColumnRow, so
     * its rows use 96 by 16.
     */
    private int mColumn = 96;
    private int mRow = 16;

    public void setOnItemClickListener(OnItemClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public IconAdapter1696(List<DrawView.DrawListData> data) {
        super(data);
    }

    public IconAdapter1696() {
        super();
    }

    public void setSelectedIndex(int select) {
        selectedIndex = select;
        // A full refresh is needed so the previously highlighted row is redrawn without its
        // marker.
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only rows bound afterwards pick up the new size, since this method does not notify the
     * adapter.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icon_adapter_item_1696, null);
        return new ViewHolder(itemView);
    }

    @SuppressWarnings("ALL")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Both branches set the background and the marker, because a recycled holder may still
        // carry the previous row's selection state.
        if (position == selectedIndex) {
            holder.content.setBackgroundResource(R.drawable.item_bg);
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            holder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            holder.iv.setVisibility(View.GONE);
        }
        // The preview is made non-interactive, and clicks are handled by the content container
        // instead.
        holder.drawView.setClickable(false);
        holder.drawView.setPressed(false);
        holder.drawView.setEnabled(false);
        holder.drawView.setColumnRow(mColumn, mRow);
        DrawView.DrawListData drawListData = getItem(position);
        holder.drawView.setListData(drawListData.listDatas, drawListData.speed);
        // Listeners capture the position at bind time. A null listener makes taps do nothing.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onItemClick(position);
                }
            }
        });
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Vibrates for 500 ms as feedback before the long press is forwarded.
                VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                if (menuClickListener != null) menuClickListener.onLongItemClick(position);
                // Returning true consumes the long press, so no click follows when the finger
                // is lifted.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the base adapter's data count.
        return getCount();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.iv)
        ImageView iv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives taps and long presses by adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onLongItemClick(int position);
    }
}
