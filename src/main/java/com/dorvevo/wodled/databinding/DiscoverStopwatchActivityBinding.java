/*
 * Binds the view tree of R.layout.discover_stopwatch_activity to seven typed final fields under a
 * LinearLayout root: one ImageButton, five ImageViews and one AppTextView. Creating a tree goes
 * through inflate, which delegates to bind, while an existing tree goes straight to bind. Either
 * way bind resolves every child before the private constructor runs, so a holder with a null field
 * cannot be built.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DiscoverStopwatchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final ImageView resetIv;

  @NonNull
  public final ImageView resumeIv;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final AppTextView tv;

  /**
   * Stores references only and does not touch the views, so listeners and view state are left to
   * whoever holds the binding.
   */
  private DiscoverStopwatchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exitBtn, @NonNull ImageView iv, @NonNull ImageView pauseIv,
      @NonNull ImageView resetIv, @NonNull ImageView resumeIv, @NonNull ImageView startIv,
      @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.iv = iv;
    this.pauseIv = pauseIv;
    this.resetIv = resetIv;
    this.resumeIv = resumeIv;
    this.startIv = startIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverStopwatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverStopwatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the call returns the layout's own root, which bind needs;
    // attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.discover_stopwatch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverStopwatchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order exit_btn, iv, pause_iv, reset_iv, resume_iv, start_iv, tv;
    // findChildViewById searches only below rootView, so an ID on the root itself does not count,
    // and a root that is not a ViewGroup fails at exit_btn.
    missingId: {
      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pause_iv;
      ImageView pauseIv = ViewBindings.findChildViewById(rootView, id);
      if (pauseIv == null) {
        break missingId;
      }

      id = R.id.reset_iv;
      ImageView resetIv = ViewBindings.findChildViewById(rootView, id);
      if (resetIv == null) {
        break missingId;
      }

      id = R.id.resume_iv;
      ImageView resumeIv = ViewBindings.findChildViewById(rootView, id);
      if (resumeIv == null) {
        break missingId;
      }

      id = R.id.start_iv;
      ImageView startIv = ViewBindings.findChildViewById(rootView, id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children were found; a different root type
      // throws ClassCastException at this point.
      return new DiscoverStopwatchActivityBinding((LinearLayout) rootView, exitBtn, iv, pauseIv,
          resetIv, resumeIv, startIv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
