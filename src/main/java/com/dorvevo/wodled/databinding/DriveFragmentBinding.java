/*
 * Binds the drive_fragment layout, a LinearLayout root holding eighteen child views, to typed
 * fields. inflate inflates the layout resource and hands the root to bind. bind fetches each view
 * by id, in a fixed order, below that root. It either passes all of them to the private
 * constructor or throws for the first id not present. The layout has separate default and selected
 * image views for emergency, forward, left, park and right, ten in all, and every one of them must
 * exist for binding to succeed.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DriveFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView continueDriveIv;

  @NonNull
  public final AppTextView distanceTv;

  @NonNull
  public final LinearLayout driveControlLayout;

  /**
   * Default and selected images are distinct views with distinct ids, each held in its own field;
   * this class treats them alike and sets no visibility on either.
   */
  @NonNull
  public final ImageView driveEmergencyDefault;

  @NonNull
  public final ImageView driveEmergencySelected;

  @NonNull
  public final ImageView driveForwardDefault;

  @NonNull
  public final ImageView driveForwardSelected;

  @NonNull
  public final ImageView driveLeftDefault;

  @NonNull
  public final ImageView driveLeftSelected;

  @NonNull
  public final ImageView driveParkDefault;

  @NonNull
  public final ImageView driveParkSelected;

  @NonNull
  public final ImageView driveRightDefault;

  @NonNull
  public final ImageView driveRightSelected;

  @NonNull
  public final ImageView pauseDriveIv;

  @NonNull
  public final AppTextView speedTv;

  @NonNull
  public final ImageView startDriveIv;

  @NonNull
  public final ImageView stopDriveIv;

  @NonNull
  public final AppTextView timeTv;

  /**
   * Private constructor; the only path to a DriveFragmentBinding is bind, so none of these
   * arguments can be null.
   */
  private DriveFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView continueDriveIv,
      @NonNull AppTextView distanceTv, @NonNull LinearLayout driveControlLayout,
      @NonNull ImageView driveEmergencyDefault, @NonNull ImageView driveEmergencySelected,
      @NonNull ImageView driveForwardDefault, @NonNull ImageView driveForwardSelected,
      @NonNull ImageView driveLeftDefault, @NonNull ImageView driveLeftSelected,
      @NonNull ImageView driveParkDefault, @NonNull ImageView driveParkSelected,
      @NonNull ImageView driveRightDefault, @NonNull ImageView driveRightSelected,
      @NonNull ImageView pauseDriveIv, @NonNull AppTextView speedTv,
      @NonNull ImageView startDriveIv, @NonNull ImageView stopDriveIv,
      @NonNull AppTextView timeTv) {
    this.rootView = rootView;
    this.continueDriveIv = continueDriveIv;
    this.distanceTv = distanceTv;
    this.driveControlLayout = driveControlLayout;
    this.driveEmergencyDefault = driveEmergencyDefault;
    this.driveEmergencySelected = driveEmergencySelected;
    this.driveForwardDefault = driveForwardDefault;
    this.driveForwardSelected = driveForwardSelected;
    this.driveLeftDefault = driveLeftDefault;
    this.driveLeftSelected = driveLeftSelected;
    this.driveParkDefault = driveParkDefault;
    this.driveParkSelected = driveParkSelected;
    this.driveRightDefault = driveRightDefault;
    this.driveRightSelected = driveRightSelected;
    this.pauseDriveIv = pauseDriveIv;
    this.speedTv = speedTv;
    this.startDriveIv = startDriveIv;
    this.stopDriveIv = stopDriveIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root keeps only
   * the layout params from its own XML.
   */
  @NonNull
  public static DriveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater but attachToParent is always passed as false, so the
    // inflater can derive layout params from parent; adding the root is left to the next step.
    View root = inflater.inflate(R.layout.drive_fragment, parent, false);
    // Attaching dereferences parent, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so inflating and binding share the same lookup and
    // failure behaviour.
    return bind(root);
  }

  @NonNull
  public static DriveFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null from any lookup leaves this block by break, bypasses the return and reaches the
    // throw; id keeps the value last assigned. If drive_left_default and time_tv are both missing,
    // drive_left_default is reported because it is checked earlier.
    missingId: {
      id = R.id.continue_drive_iv;
      ImageView continueDriveIv = ViewBindings.findChildViewById(rootView, id);
      if (continueDriveIv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      AppTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.drive_control_layout;
      LinearLayout driveControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveControlLayout == null) {
        break missingId;
      }

      // The five direction pairs are checked default first, then selected, so a layout missing
      // both views of a pair reports the default one.
      id = R.id.drive_emergency_default;
      ImageView driveEmergencyDefault = ViewBindings.findChildViewById(rootView, id);
      if (driveEmergencyDefault == null) {
        break missingId;
      }

      id = R.id.drive_emergency_selected;
      ImageView driveEmergencySelected = ViewBindings.findChildViewById(rootView, id);
      if (driveEmergencySelected == null) {
        break missingId;
      }

      id = R.id.drive_forward_default;
      ImageView driveForwardDefault = ViewBindings.findChildViewById(rootView, id);
      if (driveForwardDefault == null) {
        break missingId;
      }

      id = R.id.drive_forward_selected;
      ImageView driveForwardSelected = ViewBindings.findChildViewById(rootView, id);
      if (driveForwardSelected == null) {
        break missingId;
      }

      id = R.id.drive_left_default;
      ImageView driveLeftDefault = ViewBindings.findChildViewById(rootView, id);
      if (driveLeftDefault == null) {
        break missingId;
      }

      id = R.id.drive_left_selected;
      ImageView driveLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (driveLeftSelected == null) {
        break missingId;
      }

      id = R.id.drive_park_default;
      ImageView driveParkDefault = ViewBindings.findChildViewById(rootView, id);
      if (driveParkDefault == null) {
        break missingId;
      }

      id = R.id.drive_park_selected;
      ImageView driveParkSelected = ViewBindings.findChildViewById(rootView, id);
      if (driveParkSelected == null) {
        break missingId;
      }

      id = R.id.drive_right_default;
      ImageView driveRightDefault = ViewBindings.findChildViewById(rootView, id);
      if (driveRightDefault == null) {
        break missingId;
      }

      id = R.id.drive_right_selected;
      ImageView driveRightSelected = ViewBindings.findChildViewById(rootView, id);
      if (driveRightSelected == null) {
        break missingId;
      }

      id = R.id.pause_drive_iv;
      ImageView pauseDriveIv = ViewBindings.findChildViewById(rootView, id);
      if (pauseDriveIv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.start_drive_iv;
      ImageView startDriveIv = ViewBindings.findChildViewById(rootView, id);
      if (startDriveIv == null) {
        break missingId;
      }

      id = R.id.stop_drive_iv;
      ImageView stopDriveIv = ViewBindings.findChildViewById(rootView, id);
      if (stopDriveIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Built only when all eighteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DriveFragmentBinding((LinearLayout) rootView, continueDriveIv, distanceTv,
          driveControlLayout, driveEmergencyDefault, driveEmergencySelected, driveForwardDefault,
          driveForwardSelected, driveLeftDefault, driveLeftSelected, driveParkDefault,
          driveParkSelected, driveRightDefault, driveRightSelected, pauseDriveIv, speedTv,
          startDriveIv, stopDriveIv, timeTv);
    }
    // getResourceName converts the int id to a name such as one ending in id/speed_tv, so the
    // failure says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
