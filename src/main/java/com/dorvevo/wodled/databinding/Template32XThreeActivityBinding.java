/*
 * Binds the template_32_x_three_activity layout to ten typed fields plus its RelativeLayout root.
 * inflate creates the view tree from that layout and calls bind on it. bind finds each child by id
 * in a fixed order and builds the binding only when all were found. Otherwise it throws a
 * NullPointerException naming the first id that matched no view.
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
import com.dorvevo.wodled.widget.FrameView;
import com.dorvevo.wodled.widget.Text32DrawView;

public final class Template32XThreeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final AppTextView addTv;

  /**
   * drawView is a DrawView found under draw_view, and drawViewLayout is the separate
   * RelativeLayout under draw_view_layout.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final RelativeLayout drawViewLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final FrameView frameView;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final AppButton sendBtn;

  /**
   * Declared as Text32DrawView; a view of a different class under text_view fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Text32DrawView textView;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Stores the references unchecked, relying on bind, its only caller, to have rejected null
   * lookups.
   */
  private Template32XThreeActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull AppTextView addTv, @NonNull DrawView drawView,
      @NonNull RelativeLayout drawViewLayout, @NonNull ImageView exitBtn,
      @NonNull FrameView frameView, @NonNull ImageView saveBtn, @NonNull AppButton sendBtn,
      @NonNull Text32DrawView textView, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
    this.drawView = drawView;
    this.drawViewLayout = drawViewLayout;
    this.exitBtn = exitBtn;
    this.frameView = frameView;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Template32XThreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent means no attach and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Template32XThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since with true it would return the parent rather than the
    // layout root that bind needs. A non-null parent still sets suitable layout params.
    View root = inflater.inflate(R.layout.template_32_x_three_activity, parent, false);
    if (attachToParent) {
      // Attaching happens here instead. true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Template32XThreeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a null result breaks out of this block it
    // identifies the failed view. For example, if drawView is null, id is R.id.draw_view and the
    // seven later lookups never run.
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
      FrameView frameView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_view;
      Text32DrawView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new Template32XThreeActivityBinding((RelativeLayout) rootView, addIv, addTv, drawView,
          drawViewLayout, exitBtn, frameView, saveBtn, sendBtn, textView, titleTv);
    }
    // Looks up the resource name for the failed int id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
