/*
 * Finds the list, the add text, the edit layout and the cancel and done buttons in the fragment's
 * root view, and fills the target's fields with them. Clicks on add, cancel and done are routed to
 * the target's onViewClicked. unbind undoes this once: it clears the fields and listeners and
 * drops the target.
 */
package com.dorvevo.wodled.light.coolled536;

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

/**
 * Binds DrawIconFragment536's views (draw_icon_fragment_536) and routes add, cancel and done to
 * its onViewClicked.
 */
public class DrawIconFragment536_ViewBinding implements Unbinder {
  private DrawIconFragment536 target;

  private View viewAddTv;

  private View viewCancelTv;

  private View viewDoneBtn;

  @UiThread
  public DrawIconFragment536_ViewBinding(final DrawIconFragment536 target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException, naming the field from the given text,
    // when the id is missing from the layout, so a layout without these ids fails at bind time.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mLv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", AppTextView.class);
    viewAddTv = view;
    // The debouncing listener drops a click that comes right after another, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", RelativeLayout.class);
    // Cancel and done have no field in the target; their views are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onViewClicked'");
    viewDoneBtn = view;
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
    DrawIconFragment536 target = this.target;
    // A second call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
    target.mAddTv = null;
    target.mEditLayout = null;

    viewAddTv.setOnClickListener(null);
    viewAddTv = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewDoneBtn.setOnClickListener(null);
    viewDoneBtn = null;
  }
}
