package com.dorvevo.wodled.light.coolledx.device1696;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.coolledx.device1664.AnimationAdapter1664;
import com.dorvevo.wodled.widget.DrawView;

/**
 * The animation list of the 96x16 panel: AnimationAdapter1664 (rows, edit buttons, drag and the
 * OnMenuClickListener / OnLongClickListener it declares) with the previews drawn 96 columns wide.
 */
public class AnimationAdapter1696 extends AnimationAdapter1664 {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DrawView drawView = holder.itemView.findViewById(R.id.draw_view);
        drawView.setColumnRow(96, 16);
    }
}
