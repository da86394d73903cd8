/*
 * Binds the template_coolledux_eight_24_activity layout, rooted in a LinearLayout, to eighteen
 * required child views. These include three FrameViewCoolledu frames, two Text16DrawViewCoolledux
 * drawing views, a plain view under live_view, several layouts, images and text views, and a send
 * button. inflate builds the tree and hands it to bind, which looks up each child by id in
 * declaration order. bind throws on the first one it cannot find, or returns an instance whose
 * public fields hold every view. The instance keeps no other state and never changes its
 * references after construction.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledux;

public final class TemplateCoolleduxEight24ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView frameChooseIv;

  @NonNull
  public final RelativeLayout frameChooseLayout;

  @NonNull
  public final AppTextView frameInfoTv;

  @NonNull
  public final ImageView frameIv;

  @NonNull
  public final FrameViewCoolledu frameView;

  @NonNull
  public final FrameViewCoolledu frameViewOne;

  @NonNull
  public final FrameViewCoolledu frameViewTwo;

  /**
   * Typed as plain View, so bind accepts any widget with the live_view id and callers can use only
   * View methods without a cast.
   */
  @NonNull
  public final View liveView;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final Text16DrawViewCoolledux textDrawViewOne;

  @NonNull
  public final Text16DrawViewCoolledux textDrawViewTwo;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final AppTextView tvOne;

  @NonNull
  public final AppTextView tvTwo;

  /**
   * Private, so instances come only from bind, which passes eighteen views it has already
   * null-checked, in the same order as the fields.
   */
  private TemplateCoolleduxEight24ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView exitBtn,
      @NonNull ImageView frameChooseIv, @NonNull RelativeLayout frameChooseLayout,
      @NonNull AppTextView frameInfoTv, @NonNull ImageView frameIv,
      @NonNull FrameViewCoolledu frameView, @NonNull FrameViewCoolledu frameViewOne,
      @NonNull FrameViewCoolledu frameViewTwo, @NonNull View liveView,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView saveBtn,
      @NonNull AppButton sendBtn, @NonNull Text16DrawViewCoolledux textDrawViewOne,
      @NonNull Text16DrawViewCoolledux textDrawViewTwo, @NonNull AppTextView titleTv,
      @NonNull AppTextView tvOne, @NonNull AppTextView tvTwo) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.exitBtn = exitBtn;
    this.frameChooseIv = frameChooseIv;
    this.frameChooseLayout = frameChooseLayout;
    this.frameInfoTv = frameInfoTv;
    this.frameIv = frameIv;
    this.frameView = frameView;
    this.frameViewOne = frameViewOne;
    this.frameViewTwo = frameViewTwo;
    this.liveView = liveView;
    this.previewLayout = previewLayout;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.textDrawViewOne = textDrawViewOne;
    this.textDrawViewTwo = textDrawViewTwo;
    this.titleTv = titleTv;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCoolleduxEight24ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoolleduxEight24ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, which bind needs, rather
    // than the parent. The parent is still used to build fitting layout params.
    View root = inflater.inflate(R.layout.template_coolledux_eight_24_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoolleduxEight24ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if bg_layout through frame_view are found but frame_view_one is missing, id holds
    // R.id.frame_view_one at the break. The message names frame_view_one, and frame_view_two and
    // later children are never looked up.
    missingId: {
      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.frame_choose_iv;
      ImageView frameChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseIv == null) {
        break missingId;
      }

      id = R.id.frame_choose_layout;
      RelativeLayout frameChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseLayout == null) {
        break missingId;
      }

      id = R.id.frame_info_tv;
      AppTextView frameInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (frameInfoTv == null) {
        break missingId;
      }

      id = R.id.frame_iv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameViewCoolledu frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.frame_view_one;
      FrameViewCoolledu frameViewOne = ViewBindings.findChildViewById(rootView, id);
      if (frameViewOne == null) {
        break missingId;
      }

      id = R.id.frame_view_two;
      FrameViewCoolledu frameViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameViewTwo == null) {
        break missingId;
      }

      id = R.id.live_view;
      // Since this lookup expects only View, any view type found under live_view passes; only a
      // missing id fails.
      View liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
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

      id = R.id.text_draw_view_one;
      Text16DrawViewCoolledux textDrawViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textDrawViewOne == null) {
        break missingId;
      }

      id = R.id.text_draw_view_two;
      Text16DrawViewCoolledux textDrawViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDrawViewTwo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A layout whose root is another type throws
      // ClassCastException here after all eighteen lookups succeed.
      return new TemplateCoolleduxEight24ActivityBinding((LinearLayout) rootView, bgLayout, exitBtn,
          frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, frameViewOne,
          frameViewTwo, liveView, previewLayout, saveBtn, sendBtn, textDrawViewOne, textDrawViewTwo,
          titleTv, tvOne, tvTwo);
    }
    // Reached only through a break, so id is the first missing child's id; its resource name makes
    // the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
