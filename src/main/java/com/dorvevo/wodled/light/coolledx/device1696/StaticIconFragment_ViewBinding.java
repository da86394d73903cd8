/*
 * Wires the fragment's loading view and recycler view: the constructor finds both in the inflated
 * view by id and fails if one is missing or of the wrong type. unbind nulls them again.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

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

    target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    StaticIconFragment target = this.target;
    // A second unbind call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLadingView = null;
    target.mRv = null;
  }
}
