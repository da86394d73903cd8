/*
 * Shows colour swatches in a RecyclerView and marks at most one as selected. Each ColorItem's
 * colour fills the inner round button and tints both buttons' strokes; the outer button is a ring
 * shown only at the position held in mIndex. Taps and long presses on the inner button go to the
 * base adapter's item listeners with the position, the item and the content layout.
 */
package com.dorvevo.wodled.light;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevo.library.commom.adapter.BaseRecycleAdapter;
import com.dorvevo.library.commom.recyclerview.IViewHolder;
import com.dorvevo.wodled.R;
import com.kproduce.roundcorners.RoundButton;

import java.io.Serializable;
import java.util.List;

public class DrawColorAdapter extends BaseRecycleAdapter<DrawColorAdapter.ColorItem> {
   /**
    * Position of the selected swatch, or -1 for none. Only setClickIndex and a long press on the
    * selected row change it.
    */
   private int mIndex=-1;

    public DrawColorAdapter() {
        super();
    }

    public DrawColorAdapter(List<ColorItem> data) {
        super(data);
    }

    @Override
    public void addData(ColorItem colorItem) {
        super.addData(colorItem);
    }

    /**
     * 设置选择颜色
     * @param index 索引
     */
    public void setClickIndex(int index) {
        // Rebinds every row because the previous selection is not remembered separately, so both
        // the old and the new ring must be refreshed.
        mIndex=index;
        notifyDataSetChanged();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root layout parameters from the item layout are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.draw_color_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IViewHolder iViewHolder, int position) {
        ColorItem colorItem= getDataSet().get(position);
        ViewHolder holder= (ViewHolder) iViewHolder;
        holder.innerView.setBackgroundColor(colorItem.color);
        holder.outerView.setStrokeColor(colorItem.color);
        holder.outerView.setStrokeWidth(1);
        holder.innerView.setStrokeColor(colorItem.color);
        // The listeners capture the position and item from this bind and are replaced each time
        // the row is rebound.
        holder.innerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DrawColorAdapter.this.mOnItemClickListener != null) {
                    DrawColorAdapter.this.mOnItemClickListener.onItemClick(position,colorItem,holder.contentLayout);
                }
            }
        });
        holder.innerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (DrawColorAdapter.this.mOnItemLongClickListener != null) {
                    DrawColorAdapter.this.mOnItemLongClickListener.onItemLongClick(position,colorItem,holder.contentLayout);
                }
                // A long press on the selected swatch clears the selection after the listener is
                // told. For example, with mIndex 3, a long press on row 3 sets -1 and hides its
                // ring.
                if (mIndex==position){
                    mIndex=-1;
                    notifyDataSetChanged();
                }

                // Does not consume the long press, so a click can still follow when the press
                // ends.
                return false;
            }
        });
        //设置选择颜色
        if (mIndex==position){
            holder.outerView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the ring's space, so selected and unselected rows keep the same
            // size.
            holder.outerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * One colour as an int, passed straight to setBackgroundColor and setStrokeColor.
     */
    public static class ColorItem implements Serializable{
        private static final long serialVersionUID = 2752176371566294287L;
        public int color;

        public ColorItem(int color) {
            this.color = color;
        }

        @Override
        public String toString() {
            return "ColorItem{" +
                    "color=" + color +
                    '}';
        }
    }
static class ViewHolder extends IViewHolder {
    @BindView(R.id.outer_view)
    RoundButton outerView;
    @BindView(R.id.inner_view)
    RoundButton innerView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;

    ViewHolder(View itemView) {
        super(itemView);
        // Binds the three annotated fields to views inside itemView.
        ButterKnife.bind(this, itemView);
    }
}

}
