/*
 * Binds the views of the template_coolledu_three_activity layout, whose root is a RelativeLayout,
 * into typed final fields. inflate inflates that layout, may add it to a parent, and passes the
 * root to bind. bind finds twelve required children in a fixed order and builds the binding only
 * if all twelve are present. If any is absent, it throws with the resource name of the first
 * missing one.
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
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledu;
import com.dorvevo.wodled.widget.Text24DrawViewCoolledu;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledu;

/**
 * Besides the shared views such as exit_btn, save_btn and send_btn, this binding has three views
 * of separate classes under text_view_16, text_view_24 and text_view_32; each is required.
 */
public final class TemplateCoolleduThreeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final RelativeLayout drawViewLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FrameViewCoolledu frameView;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  /**
   * textView16, textView24 and textView32 are each checked on their own in bind, so the layout
   * must contain all three; none of them is optional, and each must be declared with the matching
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Text16DrawViewCoolledu textView16;

  @NonNull
  public final Text24DrawViewCoolledu textView24;

  @NonNull
  public final Text32DrawViewCoolledu textView32;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Only stores references; bind has already checked each one for null, and the argument order
   * here must match bind's call.
   */
  private TemplateCoolleduThreeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addIv, @NonNull AppTextView addTv, @NonNull DrawView drawView,
      @NonNull RelativeLayout drawViewLayout, @NonNull ImageView exitBtn,
      @NonNull FrameViewCoolledu frameView, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull Text16DrawViewCoolledu textView16, @NonNull Text24DrawViewCoolledu textView24,
      @NonNull Text32DrawViewCoolledu textView32, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
    this.drawView = drawView;
    this.drawViewLayout = drawViewLayout;
    this.exitBtn = exitBtn;
    this.frameView = frameView;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textView32 = textView32;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no parent LayoutParams are built for the root and nothing is attached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static TemplateCoolleduThreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoolleduThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root here; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.template_coolledu_three_activity, parent, false);
    // Dereferences parent, so attachToParent true needs a non-null parent or this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoolleduThreeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it equal to the missing view's id after a break; for
      // example, with add_iv and add_tv present but draw_view absent, the block is left with id
      // equal to R.id.draw_view and the remaining nine ids are not checked.
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.draw_view_layout;
      RelativeLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawViewLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.frame_view;
      FrameViewCoolledu frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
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

      id = R.id.text_view_16;
      Text16DrawViewCoolledu textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.text_view_24;
      Text24DrawViewCoolledu textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.text_view_32;
      Text32DrawViewCoolledu textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast runs after them, so a root that is
      // not a RelativeLayout throws ClassCastException here instead of the missing-view message.
      return new TemplateCoolleduThreeActivityBinding((RelativeLayout) rootView, addIv, addTv,
          drawView, drawViewLayout, exitBtn, frameView, saveBtn, sendBtn, textView16, textView24,
          textView32, titleTv);
    }
    // Converts the id into its full package, type and entry name for the message; the lookup order
    // decides which id is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
