/*
 * Binds the views of the graffiti_1696_plus_activity layout, whose root is a RelativeLayout, to
 * typed public fields so callers reach them without their own id lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind, which looks up twenty child
 * views by id in a fixed order. A binding object exists only if every lookup succeeds. The first
 * id not found stops the search and is named in a NullPointerException. Afterwards the object only
 * holds references: getRoot returns the root, the fields return the children, and there is no
 * other state.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class Graffiti1696PlusActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the very view it was given, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView exitBtn;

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
  public final RelativeLayout topLayout;

  private Graffiti1696PlusActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawView drawView, @NonNull ImageView exitBtn, @NonNull ImageView iv,
      @NonNull ImageView modeChooseIv, @NonNull ImageView modeIv, @NonNull RelativeLayout modeLayout,
      @NonNull AppTextView modeTv, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull ImageView shareBtn, @NonNull ImageView speedChooseIv, @NonNull ImageView speedIv,
      @NonNull RelativeLayout speedLayout, @NonNull AppTextView speedTv,
      @NonNull ImageView stayTimeChooseIv, @NonNull ImageView stayTimeIv,
      @NonNull RelativeLayout stayTimeLayout, @NonNull AppTextView stayTimeTv,
      @NonNull AppTextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.exitBtn = exitBtn;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached,
   * so the caller must place getRoot() itself, e.g. with setContentView.
   */
  @NonNull
  public static Graffiti1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params that fit it, but the inflater is
   * always told not to attach.
   */
  @NonNull
  public static Graffiti1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graffiti_1696_plus_activity, parent, false);
    // Attaching happens here, after inflation, so a true flag with a null parent throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks one of the expected ids.
    return bind(root);
  }

  /**
   * Returns a binding for a view tree that already exists, e.g. one inflated elsewhere; rootView
   * must be this layout's RelativeLayout root and must contain every id looked up below.
   */
  @NonNull
  public static Graffiti1696PlusActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves the first id not found in id;
    // with exit_btn missing, id holds R.id.exit_btn and no later lookup runs.
    missingId: {
      id = R.id.draw_view;
      // ViewBindings.findChildViewById searches the children of rootView, so rootView's own id is
      // never matched here.
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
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
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new Graffiti1696PlusActivityBinding((RelativeLayout) rootView, drawView, exitBtn, iv,
          modeChooseIv, modeIv, modeLayout, modeTv, saveBtn, sendBtn, shareBtn, speedChooseIv,
          speedIv, speedLayout, speedTv, stayTimeChooseIv, stayTimeIv, stayTimeLayout, stayTimeTv,
          titleTv, topLayout);
    }
    // Turns the numeric id into its resource name, e.g. "com.dorvevo.wodled:id/exit_btn", so the
    // message names the missing view. getResourceName throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
