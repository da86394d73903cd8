/*
 * Finds the preview, card and selection-mark views in an item layout by id and assigns them to the
 * view holder's fields, failing if any is missing; unbind nulls all three fields and throws if
 * called twice.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class IconAdapter1664$ViewHolder_ViewBinding implements Unbinder {
    private IconAdapter1664.ViewHolder target;

    public IconAdapter1664$ViewHolder_ViewBinding(IconAdapter1664.ViewHolder target, View source) {
        this.target = target;

        target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        IconAdapter1664.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawView = null;
        target.content = null;
        target.iv = null;
    }
}
