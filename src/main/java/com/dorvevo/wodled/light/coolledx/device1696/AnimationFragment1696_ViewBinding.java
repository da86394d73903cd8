/*
 * Connects AnimationFragment1696's four annotated view fields to views found by id in the inflated
 * layout, and sends clicks on done and cancel to onViewClicked. unbind undoes this: it sets the
 * fields to null and removes the listeners. A second call throws, because the target has already
 * been cleared.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public class AnimationFragment1696_ViewBinding implements Unbinder {
  private AnimationFragment1696 target;

  private View view7f09014a;

  private View view7f0900a9;

  @UiThread
  public AnimationFragment1696_ViewBinding(final AnimationFragment1696 target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or if it has another type, so a layout without these
    // ids fails at bind time.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
    target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
    view7f09014a = view;
    // A debouncing listener ignores a click that follows another one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationFragment1696 target = this.target;
    // Clearing target first means any later call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mAddTv = null;
    target.mEditLayout = null;
    target.mLadingView = null;

    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
