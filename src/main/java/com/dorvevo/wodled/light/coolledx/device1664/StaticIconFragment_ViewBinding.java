/*
 * Binds the fragment's loading view and recycler view from the inflated layout, and clears both
 * fields on unbind.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;

public class StaticIconFragment_ViewBinding implements Unbinder {
  private StaticIconFragment target;

  public StaticIconFragment_ViewBinding(StaticIconFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is missing or has another type.
    target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    StaticIconFragment target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLadingView = null;
    target.mRv = null;
  }
}
