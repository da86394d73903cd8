/*
 * Connects AnimationFragment1632's four bound view fields and its onViewClicked handler to views
 * in an inflated layout, and undoes that on unbind. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. It wires the done and cancel buttons through
 * DebouncingOnClickListener to onViewClicked. unbind nulls the fields and removes both listeners,
 * and it may be called once.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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

public class AnimationFragment1632_ViewBinding implements Unbinder {
  private AnimationFragment1632 target;

  /**
   * Holds the done button view so unbind can remove its click listener.
   */
  private View view7f09014a;

  private View view7f0900a9;

  @UiThread
  public AnimationFragment1632_ViewBinding(final AnimationFragment1632 target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
    target.mLadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLadingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
    view7f09014a = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationFragment1632 target = this.target;
    // A second unbind throws, since target is cleared just below.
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
