/*
 * Wraps the view tree of the progress_dialog layout so callers reach its two AppTextView fields,
 * one ImageView and four LinearLayout sections through typed final fields instead of repeated id
 * lookups. Either inflate overload inflates the layout and hands the root to bind, which looks up
 * every required child by id and builds the instance through the private constructor. Callers may
 * also call bind directly on a root they inflated themselves. The root must be a RelativeLayout,
 * because bind casts it to that type.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTextView programTv;

  @NonNull
  public final AppTextView progressTv;

  @NonNull
  public final LinearLayout sendFailedLayout;

  @NonNull
  public final LinearLayout sendSuccessLayout;

  @NonNull
  public final ImageView sendingIv;

  @NonNull
  public final LinearLayout sendingLayout;

  @NonNull
  public final LinearLayout startSendLayout;

  /**
   * All fields are set once here, and the constructor is private, so bind is the only way to get
   * an instance and every field refers to a view found in the same tree.
   */
  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppTextView programTv,
      @NonNull AppTextView progressTv, @NonNull LinearLayout sendFailedLayout,
      @NonNull LinearLayout sendSuccessLayout, @NonNull ImageView sendingIv,
      @NonNull LinearLayout sendingLayout, @NonNull LinearLayout startSendLayout) {
    this.rootView = rootView;
    this.programTv = programTv;
    this.progressTv = progressTv;
    this.sendFailedLayout = sendFailedLayout;
    this.sendSuccessLayout = sendSuccessLayout;
    this.sendingIv = sendingIv;
    this.sendingLayout = sendingLayout;
    this.startSendLayout = startSendLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent, when given, only supplies
    // layout params for the root. Attaching is done by the addView below, so with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so after a break it still
    // holds the id of the first absent child. For example, if program_tv exists but progress_tv
    // does not, id is R.id.progress_tv when the block exits and the later five lookups never run.
    missingId: {
      id = R.id.program_tv;
      AppTextView programTv = ViewBindings.findChildViewById(rootView, id);
      if (programTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      AppTextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.send_failed_layout;
      LinearLayout sendFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendFailedLayout == null) {
        break missingId;
      }

      id = R.id.send_success_layout;
      LinearLayout sendSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendSuccessLayout == null) {
        break missingId;
      }

      id = R.id.sending_iv;
      ImageView sendingIv = ViewBindings.findChildViewById(rootView, id);
      if (sendingIv == null) {
        break missingId;
      }

      id = R.id.sending_layout;
      LinearLayout sendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendingLayout == null) {
        break missingId;
      }

      id = R.id.start_send_layout;
      LinearLayout startSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (startSendLayout == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ProgressDialogBinding((RelativeLayout) rootView, programTv, progressTv,
          sendFailedLayout, sendSuccessLayout, sendingIv, sendingLayout, startSendLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/progress_tv
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
