/*
 * Binds the discover_lightings_color_fragment layout to typed fields: a brightness SeekBar with
 * its AppTextView, a ColorView, and two RecyclerViews. inflate builds the tree and hands its root
 * to bind. bind fetches the five children by id in a fixed order and passes them with the root to
 * the private constructor. If any child is missing, no instance is created and a
 * NullPointerException names the first missing id.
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
import com.dorvevo.wodled.widget.ColorView;

public final class DiscoverLightingsColorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightSeekBar;

  @NonNull
  public final AppTextView brightnessTv;

  @NonNull
  public final ColorView colorPickerView;

  /**
   * customColorRv and normalColorRv are both RecyclerViews, but they are distinct children found
   * by different ids, so neither can stand in for the other.
   */
  @NonNull
  public final RecyclerView customColorRv;

  @NonNull
  public final RecyclerView normalColorRv;

  /**
   * Private, so every instance comes from bind with all five children already verified non-null.
   */
  private DiscoverLightingsColorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar brightSeekBar, @NonNull AppTextView brightnessTv,
      @NonNull ColorView colorPickerView, @NonNull RecyclerView customColorRv,
      @NonNull RecyclerView normalColorRv) {
    this.rootView = rootView;
    this.brightSeekBar = brightSeekBar;
    this.brightnessTv = brightnessTv;
    this.colorPickerView = colorPickerView;
    this.customColorRv = customColorRv;
    this.normalColorRv = normalColorRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLightingsColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLightingsColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the fragment's layout root.
    // The parent only supplies layout params, and a requested attach below needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.discover_lightings_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLightingsColorFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block early, skipping the return, with id set to the child
    // that was not found.
    missingId: {
      id = R.id.bright_seek_bar;
      // The lookup order sets which id is reported when several are absent: the first missing one
      // in this sequence wins.
      SeekBar brightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightSeekBar == null) {
        break missingId;
      }

      id = R.id.brightness_tv;
      AppTextView brightnessTv = ViewBindings.findChildViewById(rootView, id);
      if (brightnessTv == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.custom_color_rv;
      RecyclerView customColorRv = ViewBindings.findChildViewById(rootView, id);
      if (customColorRv == null) {
        break missingId;
      }

      id = R.id.normal_color_rv;
      RecyclerView normalColorRv = ViewBindings.findChildViewById(rootView, id);
      if (normalColorRv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DiscoverLightingsColorFragmentBinding((LinearLayout) rootView, brightSeekBar,
          brightnessTv, colorPickerView, customColorRv, normalColorRv);
    }
    // For example, with bright_seek_bar, brightness_tv and color_picker_view found but
    // custom_color_rv missing, the message names custom_color_rv and normal_color_rv is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
