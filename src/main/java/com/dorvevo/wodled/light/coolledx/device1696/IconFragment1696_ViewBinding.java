/*
 * Binds IconFragment1696's tab-layout field to the view with id tab_layout when constructed, and
 * clears that field again on unbind.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

public class IconFragment1696_ViewBinding implements Unbinder {
    private IconFragment1696 target;

    @UiThread
    public IconFragment1696_ViewBinding(IconFragment1696 target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    }

    @Override
    public void unbind() {
        IconFragment1696 target = this.target;
        // A second unbind throws instead of running again, because the first call clears the
        // target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
    }
}
