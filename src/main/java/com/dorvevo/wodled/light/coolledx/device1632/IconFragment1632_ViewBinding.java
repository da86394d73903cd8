/*
 * Binds IconFragment1632's tab layout to the inflated view and releases it again. The constructor
 * finds R.id.tab_layout and fails if it is absent or not a SegmentTabLayout. unbind nulls the
 * field and throws if it is called a second time.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

public class IconFragment1632_ViewBinding implements Unbinder {
    private IconFragment1632 target;

    public IconFragment1632_ViewBinding(IconFragment1632 target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    }

    @Override
    public void unbind() {
        IconFragment1632 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
    }
}
