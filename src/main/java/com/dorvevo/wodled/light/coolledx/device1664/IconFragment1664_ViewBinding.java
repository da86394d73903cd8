/*
 * Binds IconFragment1664's tab layout from its inflated view and clears it again on unbind.
 * findRequiredViewAsType fails with the quoted field name if R.id.tab_layout is absent or is not a
 * SegmentTabLayout. unbind may run only once.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

public class IconFragment1664_ViewBinding implements Unbinder {
  private IconFragment1664 target;

  public IconFragment1664_ViewBinding(IconFragment1664 target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    IconFragment1664 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
