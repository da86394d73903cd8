/*
 * Binds the discover_lightings_mode_fragment layout to typed fields for its LinearLayout root, a
 * RecyclerView, a speed SeekBar and the AppTextView next to it. inflate builds the tree and passes
 * the root to bind. bind finds the three children by id in a fixed order and constructs the
 * instance only when all three exist. Otherwise it raises a NullPointerException naming the first
 * missing id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DiscoverLightingsModeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final AppTextView speedTv;

  private DiscoverLightingsModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SeekBar speedSeekBar, @NonNull AppTextView speedTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.speedSeekBar = speedSeekBar;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLightingsModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLightingsModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. If attachToParent is
    // true, the attach happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_lightings_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLightingsModeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this labeled block, skipping the constructor, with id left at
    // the missing view's id.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DiscoverLightingsModeFragmentBinding((LinearLayout) rootView, rv, speedSeekBar,
          speedTv);
    }
    // For example, if rv is found but speed_seek_bar is not, id is R.id.speed_seek_bar, so that
    // name appears in the message and speed_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
