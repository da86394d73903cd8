/*
 * Binds the eleven named child views of the discover_countdown_activity layout to typed public
 * fields, so callers can reach them without doing their own id lookups. A caller usually starts at
 * inflate, which builds the view tree from the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so a finished instance never holds a missing view. The first absent child
 * stops the lookups and raises a NullPointerException that names its resource id.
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
import com.weigan.loopview.LoopView;

public final class DiscoverCountdownActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageButton exitBtn;

  /**
   * hourV, minuteV and secondsV are three separate LoopView children, and each is found by its own
   * id in bind.
   */
  @NonNull
  public final LoopView hourV;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LoopView minuteV;

  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final ImageView resetIv;

  @NonNull
  public final ImageView resumeIv;

  @NonNull
  public final LoopView secondsV;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final AppTextView tv;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven lookups have
   * returned non-null views.
   */
  private DiscoverCountdownActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseLayout, @NonNull ImageButton exitBtn, @NonNull LoopView hourV,
      @NonNull ImageView iv, @NonNull LoopView minuteV, @NonNull ImageView pauseIv,
      @NonNull ImageView resetIv, @NonNull ImageView resumeIv, @NonNull LoopView secondsV,
      @NonNull ImageView startIv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.exitBtn = exitBtn;
    this.hourV = hourV;
    this.iv = iv;
    this.minuteV = minuteV;
    this.pauseIv = pauseIv;
    this.resetIv = resetIv;
    this.resumeIv = resumeIv;
    this.secondsV = secondsV;
    this.startIv = startIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCountdownActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCountdownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root instead of the parent.
    // The parent, if given, still supplies layout params, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.discover_countdown_activity, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCountdownActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Control then falls
    // to the code after the block with id still holding the view that was not found.
    missingId: {
      id = R.id.choose_layout;
      // findChildViewById returns null when no view below the root carries the id, which is the
      // only failure the checks handle.
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.hour_v;
      LoopView hourV = ViewBindings.findChildViewById(rootView, id);
      if (hourV == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.minute_v;
      LoopView minuteV = ViewBindings.findChildViewById(rootView, id);
      if (minuteV == null) {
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

      id = R.id.seconds_v;
      LoopView secondsV = ViewBindings.findChildViewById(rootView, id);
      if (secondsV == null) {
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

      // Reached only when every lookup above found its view.
      return new DiscoverCountdownActivityBinding((LinearLayout) rootView, chooseLayout, exitBtn,
          hourV, iv, minuteV, pauseIv, resetIv, resumeIv, secondsV, startIv, tv);
    }
    // For example, if choose_layout and exit_btn are found but hour_v is not, id was last set to
    // R.id.hour_v, so the message names that resource and no later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
