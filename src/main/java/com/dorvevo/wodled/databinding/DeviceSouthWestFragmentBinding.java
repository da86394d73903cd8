/*
 * Binds the views of the device_south_west_fragment layout to typed fields. inflate loads the
 * layout, may add it to a parent, and passes the root to bind. bind finds each of eight children
 * by id and either returns the binding or throws an exception naming the first missing id. The
 * fields form matching sets whose names differ only in an Orientation or Vertical suffix.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

/**
 * The constructor is private and called only from bind after all lookups succeed, so each public
 * field refers to a found view.
 */
public final class DeviceSouthWestFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Orientation and Vertical fields are paired by name: one ImageButton, one LinearLayout and
   * two AppTextView fields (15 and 30) each. Each view is found by its own id, so lacking any one
   * of them fails the whole bind.
   */
  @NonNull
  public final ImageButton deviceIbtOrientation;

  @NonNull
  public final ImageButton deviceIbtVertical;

  @NonNull
  public final LinearLayout orientationLayout;

  @NonNull
  public final AppTextView select15TvOrientation;

  @NonNull
  public final AppTextView select15TvVertical;

  @NonNull
  public final AppTextView select30TvOrientation;

  @NonNull
  public final AppTextView select30TvVertical;

  @NonNull
  public final LinearLayout verticalLayout;

  private DeviceSouthWestFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deviceIbtOrientation, @NonNull ImageButton deviceIbtVertical,
      @NonNull LinearLayout orientationLayout, @NonNull AppTextView select15TvOrientation,
      @NonNull AppTextView select15TvVertical, @NonNull AppTextView select30TvOrientation,
      @NonNull AppTextView select30TvVertical, @NonNull LinearLayout verticalLayout) {
    this.rootView = rootView;
    this.deviceIbtOrientation = deviceIbtOrientation;
    this.deviceIbtVertical = deviceIbtVertical;
    this.orientationLayout = orientationLayout;
    this.select15TvOrientation = select15TvOrientation;
    this.select15TvVertical = select15TvVertical;
    this.select30TvOrientation = select30TvOrientation;
    this.select30TvVertical = select30TvVertical;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSouthWestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root, so the caller must add the
    // view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSouthWestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens in the next step, where a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.device_south_west_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSouthWestFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow a fixed order that mixes the two sets, so with several views missing the
    // first in this order is reported. For example, if vertical_layout and device_ibt_vertical are
    // both absent, the message names device_ibt_vertical.
    missingId: {
      id = R.id.device_ibt_orientation;
      ImageButton deviceIbtOrientation = ViewBindings.findChildViewById(rootView, id);
      if (deviceIbtOrientation == null) {
        break missingId;
      }

      id = R.id.device_ibt_vertical;
      ImageButton deviceIbtVertical = ViewBindings.findChildViewById(rootView, id);
      if (deviceIbtVertical == null) {
        break missingId;
      }

      id = R.id.orientation_layout;
      LinearLayout orientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (orientationLayout == null) {
        break missingId;
      }

      id = R.id.select_15_tv_orientation;
      AppTextView select15TvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (select15TvOrientation == null) {
        break missingId;
      }

      id = R.id.select_15_tv_vertical;
      AppTextView select15TvVertical = ViewBindings.findChildViewById(rootView, id);
      if (select15TvVertical == null) {
        break missingId;
      }

      id = R.id.select_30_tv_orientation;
      AppTextView select30TvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (select30TvOrientation == null) {
        break missingId;
      }

      id = R.id.select_30_tv_vertical;
      AppTextView select30TvVertical = ViewBindings.findChildViewById(rootView, id);
      if (select30TvVertical == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      LinearLayout verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed. A root of another type
      // then gives ClassCastException instead of the missing-view message.
      return new DeviceSouthWestFragmentBinding((LinearLayout) rootView, deviceIbtOrientation,
          deviceIbtVertical, orientationLayout, select15TvOrientation, select15TvVertical,
          select30TvOrientation, select30TvVertical, verticalLayout);
    }
    // getResourceName turns the failing int id into its full resource name so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
