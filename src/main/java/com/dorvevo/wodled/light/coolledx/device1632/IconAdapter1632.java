/*
 * Shows each DrawView.DrawListData as a grid cell whose DrawView plays the item's frames at the
 * item's speed on a fixed 32x16 matrix. Only the cell at selectedIndex gets the highlight
 * background and the visible check image. Taps and long presses on the cell's content view go to
 * the one registered OnItemClickListener; a long press also vibrates first.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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

public class IconAdapter1632 extends BaseRecyclerAdapter<DrawView.DrawListData> {
    /**
     * Position of the highlighted cell; -1 matches no position, so nothing is highlighted until a
     * tap sets it.
     */
    private int selectedIndex=-1;


    public IconAdapter1632() {
    }

    public IconAdapter1632(List<DrawView.DrawListData> list) {
      super(list);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every cell so that both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.icon_adapter_item_1632, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Every branch sets both the background and the image visibility, so a recycled holder
        // never keeps a previous cell's highlight.
        if(position==selectedIndex){
            viewHolder.content.setBackgroundResource(R.drawable.item_bg);
            viewHolder.iv.setVisibility(View.VISIBLE);

        }else {
            viewHolder.content.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            viewHolder.iv.setVisibility(View.GONE);
        }
        // The DrawView is made non-interactive so that touches reach the content view's listeners.
        viewHolder.drawView.setClickable(false);
        viewHolder.drawView.setPressed(false);
        viewHolder.drawView.setEnabled(false);
        /*设置固定的列数和行数为 32*16*/
        viewHolder.drawView.setColumnRow(32,16);
        DrawView.DrawListData iconData = getItem(position);
        viewHolder.drawView.setListData(iconData.listDatas,iconData.speed);
        // The listener captures the position at bind time; setSelectedIndex and the fragment's
        // data updates call notifyDataSetChanged, which rebinds the cells with current positions.
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClickListener!=null){
                    menuClickListener.onItemClick(position);
                }
            }
        });
        viewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Vibrates for 500 ms to confirm the long press before the callback opens the
                // editor.
                VibratorUtil.Vibrate(CoolLED.getInstance(),500L);
                if(menuClickListener!=null){
                    menuClickListener.onLongItemClick(position);
                }
                // Returning true consumes the long press, so no click follows when the finger
                // lifts.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // Item count comes from the base adapter's list.
        return getCount();
    }



    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.draw_view)
        DrawView drawView;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.iv)
        ImageView iv;
        /**
         * Binds the three annotated views from the item layout when the holder is created.
         */
        ViewHolder(View view) {
            super(view);
          ButterKnife.bind(this,view);
        }
    }






    private OnItemClickListener menuClickListener;

    public void setOnItemClickListener(OnItemClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Implemented by the fragment; both methods receive the adapter position of the touched cell.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);

        void onLongItemClick(int position);
    }

}
