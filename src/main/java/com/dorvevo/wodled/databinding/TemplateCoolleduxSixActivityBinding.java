/*
 * Holds typed references to the views of the template_coolledux_six_activity layout, so callers do
 * not repeat id lookups. Both inflate overloads end in bind, and bind can also be given a tree
 * that was inflated elsewhere. bind looks up 21 required child views in a fixed order and
 * constructs the instance only when every lookup succeeds. Otherwise it throws with the resource
 * name of the first absent id. Every field is final and non-null once built, and getRoot returns
 * the view that bind received.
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
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledux;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance
 * therefore holds a complete set of views.
 */
public final class TemplateCoolleduxSixActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with a different
   * root class fails there with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final DrawView drawView;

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
   * Declared as plain View, so a view of any class with this id satisfies bind. Only its presence
   * is checked, and the same is true of liveTwoView.
   */
  @NonNull
  public final View liveOneView;

  @NonNull
  public final View liveTwoView;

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
   * Only stores references. The null checks all happen in bind before this runs, so no argument is
   * null here.
   */
  private TemplateCoolleduxSixActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull RelativeLayout bgLayout, @NonNull DrawView drawView, @NonNull ImageView exitBtn,
      @NonNull ImageView frameChooseIv, @NonNull RelativeLayout frameChooseLayout,
      @NonNull AppTextView frameInfoTv, @NonNull ImageView frameIv,
      @NonNull FrameViewCoolledu frameView, @NonNull FrameViewCoolledu frameViewOne,
      @NonNull FrameViewCoolledu frameViewTwo, @NonNull View liveOneView,
      @NonNull View liveTwoView, @NonNull RelativeLayout previewLayout, @NonNull ImageView saveBtn,
      @NonNull AppButton sendBtn, @NonNull Text16DrawViewCoolledux textDrawViewOne,
      @NonNull Text16DrawViewCoolledux textDrawViewTwo, @NonNull AppTextView titleTv,
      @NonNull AppTextView tvOne, @NonNull AppTextView tvTwo) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.bgLayout = bgLayout;
    this.drawView = drawView;
    this.exitBtn = exitBtn;
    this.frameChooseIv = frameChooseIv;
    this.frameChooseLayout = frameChooseLayout;
    this.frameInfoTv = frameInfoTv;
    this.frameIv = frameIv;
    this.frameView = frameView;
    this.frameViewOne = frameViewOne;
    this.frameViewTwo = frameViewTwo;
    this.liveOneView = liveOneView;
    this.liveTwoView = liveTwoView;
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
  public static TemplateCoolleduxSixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoolleduxSixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can create layout params for the root.
    // Attaching is always false here so that inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.template_coolledux_six_activity, parent, false);
    // Attaches by hand after inflating. If the flag is true and parent is null, this call throws
    // NullPointerException, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoolleduxSixActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was missing. A run that succeeds returns from inside the block and never reaches the lines
    // after it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.add_iv;
      // The generic result is cast to ImageView at this assignment. A view with this id but a
      // different class therefore throws ClassCastException instead of breaking out, and the same
      // holds for each typed lookup below.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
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

      // frameView, frameViewOne and frameViewTwo share one class and are told apart only by their
      // ids, as are the two text draw views below.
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

      id = R.id.live_one_view;
      View liveOneView = ViewBindings.findChildViewById(rootView, id);
      if (liveOneView == null) {
        break missingId;
      }

      id = R.id.live_two_view;
      View liveTwoView = ViewBindings.findChildViewById(rootView, id);
      if (liveTwoView == null) {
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

      // Reached only when all 21 lookups returned a view.
      return new TemplateCoolleduxSixActivityBinding((LinearLayout) rootView, addIv, bgLayout,
          drawView, exitBtn, frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView,
          frameViewOne, frameViewTwo, liveOneView, liveTwoView, previewLayout, saveBtn, sendBtn,
          textDrawViewOne, textDrawViewTwo, titleTv, tvOne, tvTwo);
    }
    // Turns the numeric id into its full resource name. For example, with add_iv present and
    // bg_layout absent, id still holds R.id.bg_layout, and the message reads Missing required view
    // with ID: followed by a name of the form package:id/bg_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
