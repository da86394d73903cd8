/*
 * Binds the graffiti_coolledux_activity layout to typed fields, so callers reach its twenty-two
 * named child views without repeated lookups. Either inflate overload builds the view tree from
 * the layout and hands its root to bind. bind finds each required child by id, in a fixed order,
 * and stops at the first one that is absent, naming it in a NullPointerException. Only when every
 * lookup succeeds does bind call the private constructor, so an instance never holds a null view,
 * and getRoot returns the RelativeLayout at the top of the tree.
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

public final class GraffitiCoolleduxActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree: set from the view passed to bind and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here on is filled once by bind with the child found under the
   * matching layout id, and bind refuses to build an instance if any one of them is missing.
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

  @NonNull
  public final AppButton sendBtn;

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

  private GraffitiCoolleduxActivityBinding(@NonNull RelativeLayout rootView,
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
   * Typed as RelativeLayout rather than View because bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static GraffitiCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiCoolleduxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent; bind needs that root for its lookups and its RelativeLayout cast, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.graffiti_coolledux_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Each found view is kept in a local, and reaching the end of the labeled block means all 22
   * exist. A null result breaks out of the block, skips the constructor and falls through to the
   * throw below, with id still set to the lookup that failed. The root passed in must be a
   * RelativeLayout, or the cast at construction fails.
   */
  @NonNull
  public static GraffitiCoolleduxActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Labeled block used as a forward jump: break missingId leaves it at the first absent view, so
    // later lookups are never tried.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found; if draw_view exists but edit_ibt does not, id still equals R.id.edit_ibt
      // when the error is built.
      id = R.id.draw_view;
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

      // Reached only when every lookup above returned a view; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new GraffitiCoolleduxActivityBinding((RelativeLayout) rootView, drawView, editIbt,
          exitBtn, importIbt, iv, modeChooseIv, modeIv, modeLayout, modeTv, saveBtn, sendBtn,
          shareBtn, speedChooseIv, speedIv, speedLayout, speedTv, stayTimeChooseIv, stayTimeIv,
          stayTimeLayout, stayTimeTv, titleTv, topLayout);
    }
    // Turns the numeric id into its full resource name, so the message shows which view the layout
    // lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying that name, so no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
