/*
 * Looks up the loading view and the recycler view by id in the fragment's inflated layout and
 * stores them in its fields. unbind sets both fields and the target to null.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;

public class DynamicIconFragment_ViewBinding implements Unbinder {
  private DynamicIconFragment target;

  @UiThread
  public DynamicIconFragment_ViewBinding(DynamicIconFragment target, View source) {
    this.target = target;

    // The required lookup fails if the id is absent or the view has another type.
    target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicIconFragment target = this.target;
    // A second unbind call throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLadingView = null;
    target.mRv = null;
  }
}
