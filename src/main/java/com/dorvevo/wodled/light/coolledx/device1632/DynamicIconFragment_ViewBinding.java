/*
 * Sets the fragment's mLadingView and mRv fields from the views with ids loadingView and rv in the
 * inflated layout. Each lookup is required and typed, so a missing or wrong-typed view fails at
 * bind time. unbind nulls both fields.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;

public class DynamicIconFragment_ViewBinding implements Unbinder {
  private DynamicIconFragment target;

  public DynamicIconFragment_ViewBinding(DynamicIconFragment target, View source) {
    this.target = target;

    target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicIconFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLadingView = null;
    target.mRv = null;
  }
}
