/*
 * Binds the activity's views and click handlers for ButterKnife. Each required view is looked up
 * in the source view, cast, and stored into the activity's fields, and each clickable one gets a
 * debouncing listener that forwards to onViewClicked. The clickable views are also kept here so
 * unbind can detach their listeners. unbind clears the fields and listeners once, and a second
 * call throws.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public class AnimationEdit1664Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private AnimationEdit1664Activity target;

  /**
   * Each of these view fields is held only so unbind can remove its click listener.
   */
  private View addTvView;

  private View backBtnView;

  private View addIvView;

  private View cancelTvView;

  private View doneBtnView;

  private View editIvView;

  private View saveBtnView;

  public AnimationEdit1664Activity_ViewBinding(AnimationEdit1664Activity target) {
    // With no explicit root, lookups run on the window's decor view, so setContentView must
    // already have been called, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AnimationEdit1664Activity_ViewBinding(final AnimationEdit1664Activity target, View source) {
    this.target = target;

    View view;
    // add_tv is both a field and a click target, so it is looked up once, cast for the field, then
    // given the listener. findRequiredView throws if the id is missing, and the string describes
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
    addTvView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only and get no click listener.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.speed_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_iv, "field 'mEditIv' and method 'onViewClicked'");
    target.mEditIv = Utils.castView(view, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
    editIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", AppButton.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_btn, add_iv, cancel_tv and done_btn are click-only, so they are stored here but not in
    // the activity.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv, "method 'onViewClicked'");
    addIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnimationEdit1664Activity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddTv = null;
    target.mRv = null;
    target.mSeekBar = null;
    target.mEditLayout = null;
    target.mEditIv = null;
    target.mSaveBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    addTvView.setOnClickListener(null);
    addTvView = null;
    editIvView.setOnClickListener(null);
    editIvView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
