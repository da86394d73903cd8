/*
 * Binds the views of the graffiti_edit_coolledux_activity layout to typed final fields. Either
 * inflate overload inflates that layout and forwards its root to bind, which builds the object
 * through the private constructor. bind requires 22 child views, the same set as
 * GraffitiEditCoolleduActivityBinding plus share_btn. The lookup order fixes which absent id gets
 * reported, because bind stops at the first view it cannot find. getRoot exposes the
 * RelativeLayout root for whoever displays or attaches the screen.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * There is no public constructor, so the only ways to obtain an instance are the two inflate
 * overloads and bind, and every reference stays fixed for the object's lifetime.
 */
public final class GraffitiEditCoolleduxActivityBinding implements ViewBinding {
  /**
   * Stored from the argument of bind after a cast, and returned unchanged by getRoot. No other
   * member reads it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one reference typed as the project DrawView. Code that draws or reads pixels goes through
   * this field.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageButton importIbt;

  @NonNull
  public final ImageView iv;

  /**
   * The three settings rows, mode, speed and stay time, each expose four views: the chooser image,
   * the icon image, the RelativeLayout container and the AppTextView label.
   */
  @NonNull
  public final ImageView modeChooseIv;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final AppTextView modeTv;

  @NonNull
  public final ImageView saveBtn;

  /**
   * The library AppButton type is used only here. The neighbouring save and share controls are
   * ImageViews.
   */
  @NonNull
  public final AppButton sendBtn;

  /**
   * share_btn is required in this layout: a root without it makes bind throw rather than leave
   * this field null.
   */
  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speedChooseIv;

  @NonNull
  public final ImageView speedIv;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final AppTextView speedTv;

  @NonNull
  public final ImageView stayTimeChooseIv;

  @NonNull
  public final ImageView stayTimeIv;

  @NonNull
  public final RelativeLayout stayTimeLayout;

  @NonNull
  public final AppTextView stayTimeTv;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters mirror the field order, with shareBtn between sendBtn and speedChooseIv. bind
   * passes them in exactly this order, so adding a view means changing both places together.
   */
  private GraffitiEditCoolleduxActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawView drawView, @NonNull ImageButton editIbt, @NonNull ImageView exitBtn,
      @NonNull ImageButton importIbt, @NonNull ImageView iv, @NonNull ImageView modeChooseIv,
      @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout, @NonNull AppTextView modeTv,
      @NonNull ImageView saveBtn, @NonNull AppButton sendBtn, @NonNull ImageView shareBtn,
      @NonNull ImageView speedChooseIv, @NonNull ImageView speedIv,
      @NonNull RelativeLayout speedLayout, @NonNull AppTextView speedTv,
      @NonNull ImageView stayTimeChooseIv, @NonNull ImageView stayTimeIv,
      @NonNull RelativeLayout stayTimeLayout, @NonNull AppTextView stayTimeTv,
      @NonNull AppTextView titleTv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.editIbt = editIbt;
    this.exitBtn = exitBtn;
    this.importIbt = importIbt;
    this.iv = iv;
    this.modeChooseIv = modeChooseIv;
    this.modeIv = modeIv;
    this.modeLayout = modeLayout;
    this.modeTv = modeTv;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
    this.speedChooseIv = speedChooseIv;
    this.speedIv = speedIv;
    this.speedLayout = speedLayout;
    this.speedTv = speedTv;
    this.stayTimeChooseIv = stayTimeChooseIv;
    this.stayTimeIv = stayTimeIv;
    this.stayTimeLayout = stayTimeLayout;
    this.stayTimeTv = stayTimeTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  /**
   * Always returns the stored root, typed as RelativeLayout instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root keeps
   * only the attributes it can resolve without a container.
   */
  @NonNull
  public static GraffitiEditCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static GraffitiEditCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. The parent is used
    // only to generate layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.graffiti_edit_coolledux_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a RelativeLayout, but only after all 22
   * lookups have succeeded, because the cast sits in the return.
   */
  @NonNull
  public static GraffitiEditCoolleduxActivityBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup, so whenever control leaves the block by break, it names
    // the view that came back null.
    int id;
    // The labeled block acts as an early exit: any missing view jumps past the return to the error
    // path.
    missingId: {
      id = R.id.draw_view;
      // The lookup covers rootView's descendants, not rootView, and yields null when the id is
      // absent. A view of an unexpected type fails here with ClassCastException.
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.import_ibt;
      ImageButton importIbt = ViewBindings.findChildViewById(rootView, id);
      if (importIbt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mode_choose_iv;
      ImageView modeChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (modeChooseIv == null) {
        break missingId;
      }

      id = R.id.mode_iv;
      ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
      if (modeIv == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.mode_tv;
      AppTextView modeTv = ViewBindings.findChildViewById(rootView, id);
      if (modeTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Example: for a root missing only share_btn, the first 11 lookups pass, id is left at
      // R.id.share_btn, and the thrown message names share_btn.
      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speed_choose_iv;
      ImageView speedChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (speedChooseIv == null) {
        break missingId;
      }

      id = R.id.speed_iv;
      ImageView speedIv = ViewBindings.findChildViewById(rootView, id);
      if (speedIv == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.stay_time_choose_iv;
      ImageView stayTimeChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeChooseIv == null) {
        break missingId;
      }

      id = R.id.stay_time_iv;
      ImageView stayTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeIv == null) {
        break missingId;
      }

      id = R.id.stay_time_layout;
      RelativeLayout stayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeLayout == null) {
        break missingId;
      }

      id = R.id.stay_time_tv;
      AppTextView stayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The order here must match the constructor's parameter order. Since every value was checked
      // above, the new binding holds no null reference.
      return new GraffitiEditCoolleduxActivityBinding((RelativeLayout) rootView, drawView, editIbt,
          exitBtn, importIbt, iv, modeChooseIv, modeIv, modeLayout, modeTv, saveBtn, sendBtn,
          shareBtn, speedChooseIv, speedIv, speedLayout, speedTv, stayTimeChooseIv, stayTimeIv,
          stayTimeLayout, stayTimeTv, titleTv, topLayout);
    }
    // The resource name has the form package:id/entry, which is easier to trace in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a binding whose fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
