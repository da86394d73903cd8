/*
 * Holds typed references to the 18 required child views of the template_coolledux_two_activity
 * layout, with its LinearLayout root. Each inflate overload inflates the layout and passes the
 * result to bind, which can also be called on a tree that is already inflated. bind looks up every
 * id in a fixed order and constructs the object only once all of them are found. A missing view
 * makes it throw a NullPointerException naming the first absent id. The finished object exposes
 * the views as final fields and returns the root through getRoot.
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

/**
 * Because the constructor is private, every instance comes from bind and has all of its fields
 * set.
 */
public final class TemplateCoolleduxTwoActivityBinding implements ViewBinding {
  /**
   * This is the view that bind was given, cast to LinearLayout; a different root class fails at
   * that cast with ClassCastException.
   */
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
   * Typed as plain View, so the lookup accepts any class under live_view and only checks that it
   * exists.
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
   * Performs no checks of its own and relies on bind having rejected every null first.
   */
  private TemplateCoolleduxTwoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView exitBtn,
      @NonNull ImageView frameChooseIv, @NonNull RelativeLayout frameChooseLayout,
      @NonNull AppTextView frameInfoTv, @NonNull ImageView frameIv,
      @NonNull FrameViewCoolledu frameView, @NonNull FrameViewCoolledu frameViewOne,
      @NonNull FrameViewCoolledu frameViewTwo, @NonNull View liveView,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull Text16DrawViewCoolledux textDrawViewOne,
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
  public static TemplateCoolleduxTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoolleduxTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is supplied so LayoutInflater can give the root matching layout params. Attachment
    // is kept false so that the call returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.template_coolledux_two_activity, parent, false);
    // Here a true flag with a null parent throws NullPointerException, so a parent is needed
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout. The lookups search the children of rootView, so
   * rootView's own id does not count as a match.
   */
  @NonNull
  public static TemplateCoolleduxTwoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break carries the id of the missing view out of
    // the block. Success returns from inside the block.
    missingId: {
      // If rootView is not a ViewGroup, ViewBindings finds no children, so this first lookup
      // already fails and the error names bg_layout.
      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      // The result is cast to the declared class at each typed assignment, so an id found on a
      // view of the wrong class throws ClassCastException instead of reaching the missing-id path.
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

      // Both text draw views share one class and are distinguished only by id, so swapping the two
      // ids in the layout would swap the fields without any error.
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

      // Reached only when all 18 lookups found their views; the cast of rootView to LinearLayout
      // happens here.
      return new TemplateCoolleduxTwoActivityBinding((LinearLayout) rootView, bgLayout, exitBtn,
          frameChooseIv, frameChooseLayout, frameInfoTv, frameIv, frameView, frameViewOne,
          frameViewTwo, liveView, previewLayout, saveBtn, sendBtn, textDrawViewOne, textDrawViewTwo,
          titleTv, tvOne, tvTwo);
    }
    // Resolves id to its full resource name. For example, if bg_layout is present and exit_btn is
    // not, id still holds R.id.exit_btn, and the message ends with a name of the form
    // package:id/exit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
