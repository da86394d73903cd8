/*
 * Binds each animation preview into a grid card whose DrawView plays its frames at a fixed 64×16
 * size, marks one selected position with a background and a visible check image, and forwards taps
 * and long presses by position to one listener. Selection changes rebind every item so the
 * previous highlight is cleared.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class IconAdapter1664 extends BaseRecyclerAdapter<DrawView.DrawListData> {

    private OnItemClickListener menuClickListener;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public void setOnItemClickListener(OnItemClickListener listener) {
        menuClickListener = listener;
    }

    public IconAdapter1664() {
    }

    public IconAdapter1664(List<DrawView.DrawListData> datas) {
        super(datas);

    }


    /**
     * Rebinds every item rather than only the old and new positions, which clears the previous
     * highlight.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_adapter_item_1664, null);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Fixed grid size for the preview, not read from DeviceManager.
        int column = 64;
        int row = 16;
        if (position == selectedIndex) {
            mHolder.content.setBackgroundResource(R.drawable.item_bg);
            mHolder.iv.setVisibility(View.VISIBLE);
        } else {
            mHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            mHolder.iv.setVisibility(View.GONE);
        }

        // Disables the preview so touches reach the card's click and long-press listeners.
        mHolder.drawView.setClickable(false);
        mHolder.drawView.setPressed(false);
        mHolder.drawView.setEnabled(false);
        mHolder.drawView.setColumnRow(column, row);
        DrawView.DrawListData data = getItem(position);
        mHolder.drawView.setListData(data.listDatas, data.speed);
        mHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    // Reports the position captured at bind time.
                    menuClickListener.onItemClick(position);
                }

            }
        });
        mHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Vibrates for 500 ms before notifying the listener.
                VibratorUtil.Vibrate(CoolLED.getInstance(), 500);
                if (menuClickListener != null) {
                    menuClickListener.onLongItemClick(position);
                }
                // Returning true consumes the long press, so releasing the finger does not
                // also fire onClick.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports the base adapter's stored data count.
        return getCount();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.iv)
        ImageView iv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives card taps and long presses by adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onLongItemClick(int position);
    }
}
