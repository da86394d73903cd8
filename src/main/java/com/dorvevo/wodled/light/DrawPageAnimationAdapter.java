/*
 * Lists animation frames as small DrawView previews in a RecyclerView and highlights one selected
 * frame. The preview size is measured from a bound row's content height and cached in width and
 * height for later binds. The width is scaled so the mColumn by mRow grid keeps its aspect ratio.
 * setColumnRow must be called before the first bind, because the sizing and each preview use those
 * values. Selection is tracked as current and previous index so setClickIndex refreshes only the
 * affected rows. Clicks and long presses go to the two listener interfaces declared below, and a
 * long press also vibrates.
 */
package com.dorvevo.wodled.light;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.DrawPageAnimationItemBinding;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class DrawPageAnimationAdapter extends BaseRecyclerAdapter<DrawView.AnimationData> {
    private static final String TAG= "DrawPageAnimationAdapter";
    /**
     * Selected row, or -1 for none.
     */
    private int mSelectedIndex = -1;
    /**
     * Row selected before the latest change, kept so its highlight can be cleared; -1 if none.
     */
    private int mLastSelectedIndex=-1;
    private int mColumn,mRow;
    /**
     * Cached preview size in pixels; 0 means not yet measured, which sends onBindViewHolder down
     * the deferred branch.
     */
    int width,height;

    public DrawPageAnimationAdapter() {
        super();
    }

    public DrawPageAnimationAdapter(List<DrawView.AnimationData> animationDataList) {
        super(animationDataList);
    }

    /**
     * 回调
     */
    DrawPageAnimationAdapter.OnItemClickListener mItemCLickListener;
    DrawPageAnimationAdapter.OnItemLongListener mItemLongClickListener;

    /**
     * 设置单击监听
     *
     * @param itemClickListener 监听
     */
    public void setOnItemClickListener(DrawPageAnimationAdapter.OnItemClickListener itemClickListener) {
        this.mItemCLickListener = itemClickListener;
    }

    /**
     * 设置长按监听
     *
     * @param itemLongClickListener 监听
     */
    public void setOnItemLongClickListener(DrawPageAnimationAdapter.OnItemLongListener itemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener;
    }

    /**
     * 设置列数行数
     * @param mColumn 列数
     * @param mRow 行数
     */
    public void setColumnRow(int mColumn,int mRow){
        this.mColumn=mColumn;
        this.mRow=mRow;
    }
    /**
     * 设置位置
     *
     * @param index 位置
     */
    public void setClickIndex(int index) {
        // Only a real change moves the old index into mLastSelectedIndex. Repeating the same index
        // leaves both values as they are but still refreshes the rows below.
        if (mSelectedIndex != index){
            mLastSelectedIndex=mSelectedIndex;
            mSelectedIndex = index;
        }

        // Negative indexes mean no row and are skipped. For example, selecting 2 then 5 rebinds
        // rows 5 and 2; a later setClickIndex(-1) rebinds only row 5.
        if (mSelectedIndex>=0){
            notifyItemChanged(mSelectedIndex);
        }
        if (mLastSelectedIndex>=0){
            notifyItemChanged(mLastSelectedIndex);
        }
    }

    /**
     * 获得选择的
     *
     * @return 选择的位置
     */
    public int getClickIndex() {
        return mSelectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DrawPageAnimationItemBinding binding = DrawPageAnimationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DrawPageAnimationItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DrawView.AnimationData item=getItem(position);
        final DrawPageAnimationItemViewHolder viewHolder = (DrawPageAnimationItemViewHolder) holder;
        // Until the size is cached, the row may not be laid out yet, so its height is read in a
        // runnable posted to the DrawView. Several rows bound before the first runnable runs each
        // post their own measurement.
        if (width==0||height==0){
            viewHolder.drawView.post(new Runnable() {
                @Override
                public void run() {
                     height = viewHolder.contentLayout.getHeight();
                    // A square grid uses width equal to height. Otherwise width is height / rows *
                    // columns; for example, height 90 with 32 columns and 16 rows gives 180.
                    if (mColumn==mRow){
                        width=height;
                    }else{
                        width=getWidthByHeight(height,mColumn,mRow);
                    }
                            CLog.i(TAG,"width>>>1>>>"+width+">>>height>>>"+height);
                            // The cast requires the DrawView's parent to be a RelativeLayout.
                            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) viewHolder.drawView.getLayoutParams();
                            params.width=width;
                            params.height=height;
                            viewHolder.drawView.setLayoutParams(params);
                            viewHolder.drawView.updateSize(width,height,mColumn,mRow);
                            viewHolder.drawView.setColumnRow(mColumn,mRow);
                            viewHolder.drawView.setData(item.getDrawItems());
                            // The preview is set up like the measured branch below and then turned
                            // off for clicks, press state and enabled state, so it only displays
                            // the frame.
                            viewHolder.drawView.setClickable(false);
                            viewHolder.drawView.setPressed(false);
                            viewHolder.drawView.setEnabled(false);
                }
            });

        }else{
            CLog.i(TAG,"width>>>2>>>"+width+">>>height>>>"+height);
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) viewHolder.drawView.getLayoutParams();
            params.width=width;
            params.height=height;
            viewHolder.drawView.setLayoutParams(params);
            viewHolder.drawView.updateSize(width,height,mColumn,mRow);
            viewHolder.drawView.setColumnRow(mColumn,mRow);
            viewHolder.drawView.setData(item.getDrawItems());
            viewHolder.drawView.setClickable(false);
            viewHolder.drawView.setPressed(false);
            viewHolder.drawView.setEnabled(false);
        }
        //设置选择颜色
        if (mSelectedIndex==position){
            viewHolder.outLayout.setBackgroundResource(R.drawable.edit_draw_item_bg);
        }else{
            viewHolder.outLayout.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
        }


        //单击监听
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemCLickListener != null) {
                    // Reports the position captured at bind time, together with that row's frame
                    // data.
                    mItemCLickListener.onItemClick(position,item);
                }
            }
        });
        viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //震动
                        VibratorUtil.Vibrate(CoolLED.getInstance(), 100);
                if (mItemLongClickListener != null) {
                    mItemLongClickListener.onItemLongClick(position,item);
                }
                // Returning false leaves the long press unconsumed, so the view's click handling
                // can still run afterwards.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * 根据传递的高度计算宽
     *
     * @param h 高度
     * @return 宽度
     */

    private int getWidthByHeight(int h,int column,int row) {
        // Divides in float before scaling so h/row is not truncated, then truncates once. For
        // example, h 100, row 3 and column 8 give 266. row must be non-zero for a meaningful
        // width.
        return (int) (((float) h/row)*column);
    }

    /**
     * Holds the three views each row needs, taken once from the view binding when the holder is
     * created.
     */
    static class DrawPageAnimationItemViewHolder extends RecyclerView.ViewHolder {
             RelativeLayout contentLayout;
             DrawView drawView;
             RelativeLayout outLayout;

        DrawPageAnimationItemViewHolder(DrawPageAnimationItemBinding binding) {
            super(binding.getRoot());
            outLayout=binding.outLayout;
            contentLayout = binding.contentLayout;
            drawView = binding.drawView;
        }
    }

    //单击事件
    public interface OnItemClickListener {
        /**
         * 单击事件
         *
         * @param index 索引
         * @param item  子元素
         */
        void onItemClick(int index, DrawView.AnimationData item);
    }

    //长按事件
    public interface OnItemLongListener {
        /**
         * 长按监听
         *
         * @param index 索引
         * @param item  子元素
         */
        void  onItemLongClick(int index, DrawView.AnimationData item);
    }

}
