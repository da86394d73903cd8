/*
 * Holds typed references to the 14 required child views of the template_coolledux_three_activity
 * layout and to its LinearLayout root. Both inflate overloads finish in bind, which can also be
 * called on a tree inflated elsewhere. bind resolves the ids in a fixed order and builds the
 * instance only if all of them are present; otherwise it throws, naming the first missing id.
 * Three text draw views of distinct classes are held as textView16, textView24 and textView32.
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
import com.dorvevo.wodled.widget.Text24DrawViewCoolledux;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledux;

/**
 * Only bind creates instances, because the constructor is private, so every field of an instance
 * refers to a view that was found.
 */
public final class TemplateCoolleduxThreeActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FrameViewCoolledu frameView;

  /**
   * Declared as plain View, so any view class under live_view is accepted; only its presence is
   * checked.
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
  public final Text16DrawViewCoolledux textView16;

  @NonNull
  public final Text24DrawViewCoolledux textView24;

  @NonNull
  public final Text32DrawViewCoolledux textView32;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Stores the views without checking them; bind has already rejected any null before calling
   * this.
   */
  private TemplateCoolleduxThreeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull AppTextView addTv, @NonNull RelativeLayout bgLayout,
      @NonNull DrawView drawView, @NonNull ImageView exitBtn,
      @NonNull FrameViewCoolledu frameView, @NonNull View liveView,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull Text16DrawViewCoolledux textView16, @NonNull Text24DrawViewCoolledux textView24,
      @NonNull Text32DrawViewCoolledux textView32, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
    this.bgLayout = bgLayout;
    this.drawView = drawView;
    this.exitBtn = exitBtn;
    this.frameView = frameView;
    this.liveView = liveView;
    this.previewLayout = previewLayout;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.textView16 = textView16;
    this.textView24 = textView24;
    this.textView32 = textView32;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCoolleduxThreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no container layout params and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoolleduxThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it. Attachment stays false
    // here so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.template_coolledux_three_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoolleduxThreeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so breaking out leaves it at the view that was missing. The
    // return inside the block is the only way past it without throwing.
    missingId: {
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

      id = R.id.frame_view;
      FrameViewCoolledu frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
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

      id = R.id.text_view_16;
      // The result is cast to Text16DrawViewCoolledux here, so a view of another class under this
      // id throws ClassCastException. The same happens for the 24 and 32 variants below.
      Text16DrawViewCoolledux textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.text_view_24;
      Text24DrawViewCoolledux textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.text_view_32;
      Text32DrawViewCoolledux textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeeded, in the order above.
      return new TemplateCoolleduxThreeActivityBinding((LinearLayout) rootView, addIv, addTv,
          bgLayout, drawView, exitBtn, frameView, liveView, previewLayout, saveBtn, sendBtn,
          textView16, textView24, textView32, titleTv);
    }
    // Turns id into its full name. For example, a missing add_tv with add_iv present gives Missing
    // required view with ID: followed by a name of the form package:id/add_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
