/*
 * Connects a DrawAnimationActivity to its layout. The constructor looks up each required view by
 * id in the source view, casts it, and stores it in the activity's fields. Clicks on the delete,
 * save, exit and two zoom views go to the activity's single onViewClicked through debouncing
 * listeners, and those five views are also kept here so unbind can detach their listeners. unbind
 * is meant to run once after binding; it clears every activity field and listener, and a second
 * call throws.
 */
package com.dorvevo.wodled.light;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppCheckBox;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.ColorBarView;
import com.dorvevo.wodled.widget.DrawView;

public class DrawAnimationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DrawAnimationActivity target;

  /**
   * Click source kept so unbind can remove its listener after the activity's field has been
   * nulled; the other four view fields below serve the same purpose.
   */
  private View viewDeleteCb;

  private View viewSaveIv;

  private View viewExitBtn;

  private View viewZoomDecreaseImg;

  private View viewZoomIncreaseImg;

  public DrawAnimationActivity_ViewBinding(DrawAnimationActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DrawAnimationActivity_ViewBinding(final DrawAnimationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast and stored in the activity, then given a
    // listener.
    View view;
    target.mDrawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'mDrawView'", DrawView.class);
    target.mColorBarView = Utils.findRequiredViewAsType(source, R.id.color_bar_view, "field 'mColorBarView'", ColorBarView.class);
    target.mDrawCb = Utils.findRequiredViewAsType(source, R.id.draw_cb, "field 'mDrawCb'", CheckBox.class);
    // The description string is used in the error raised when this id is absent from the layout,
    // naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.delete_cb, "field 'mDeleteCb' and method 'onViewClicked'");
    target.mDeleteCb = Utils.castView(view, R.id.delete_cb, "field 'mDeleteCb'", ImageView.class);
    viewDeleteCb = view;
    // The debouncing listener suppresses clicks that arrive in quick succession. All five
    // clickable views share one handler, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEraserCb = Utils.findRequiredViewAsType(source, R.id.eraser_cb, "field 'mEraserCb'", CheckBox.class);
    target.mDragCb = Utils.findRequiredViewAsType(source, R.id.drag_cb, "field 'mDragCb'", CheckBox.class);
    target.mZoomTv = Utils.findRequiredViewAsType(source, R.id.zoom_tv, "field 'mZoomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_iv, "field 'mSaveIv' and method 'onViewClicked'");
    target.mSaveIv = Utils.castView(view, R.id.save_iv, "field 'mSaveIv'", ImageView.class);
    viewSaveIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'mExitBtn' and method 'onViewClicked'");
    target.mExitBtn = Utils.castView(view, R.id.exit_btn, "field 'mExitBtn'", ImageButton.class);
    viewExitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'mDragLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zoom_decrease_img, "field 'zoomDecreaseImg' and method 'onViewClicked'");
    target.zoomDecreaseImg = Utils.castView(view, R.id.zoom_decrease_img, "field 'zoomDecreaseImg'", ImageView.class);
    viewZoomDecreaseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_increase_img, "field 'zoomIncreaseImg' and method 'onViewClicked'");
    target.zoomIncreaseImg = Utils.castView(view, R.id.zoom_increase_img, "field 'zoomIncreaseImg'", ImageView.class);
    viewZoomIncreaseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mChooseAllCb = Utils.findRequiredViewAsType(source, R.id.choose_all_cb, "field 'mChooseAllCb'", AppCheckBox.class);
    target.mColorChooseRv = Utils.findRequiredViewAsType(source, R.id.color_choose_rv, "field 'mColorChooseRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies to a local so the field can be nulled before clearing; a second call then finds null
    // and throws.
    DrawAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawView = null;
    target.mColorBarView = null;
    target.mDrawCb = null;
    target.mDeleteCb = null;
    target.mEraserCb = null;
    target.mDragCb = null;
    target.mZoomTv = null;
    target.mSaveIv = null;
    target.bottomLayout = null;
    target.mExitBtn = null;
    target.topLayout = null;
    target.mDragLayout = null;
    target.zoomDecreaseImg = null;
    target.zoomIncreaseImg = null;
    target.mChooseAllCb = null;
    target.mColorChooseRv = null;

    // Listeners are removed through the views stored here because the activity's fields were
    // already nulled above.
    viewDeleteCb.setOnClickListener(null);
    viewDeleteCb = null;
    viewSaveIv.setOnClickListener(null);
    viewSaveIv = null;
    viewExitBtn.setOnClickListener(null);
    viewExitBtn = null;
    viewZoomDecreaseImg.setOnClickListener(null);
    viewZoomDecreaseImg = null;
    viewZoomIncreaseImg.setOnClickListener(null);
    viewZoomIncreaseImg = null;
  }
}
