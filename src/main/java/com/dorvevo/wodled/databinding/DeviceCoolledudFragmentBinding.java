/*
 * Binds the views of the device_coolledud_fragment layout to typed fields. Either inflate overload
 * loads the layout, may add it to a parent, and passes the root to bind. bind looks up each
 * required child by id and either builds the binding or throws an exception that names the first
 * id it could not find. Callers then reach the child views through the public final fields and the
 * whole tree through getRoot.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

/**
 * Holds one inflated root and twelve of its child views. The constructor is private, so instances
 * come only from bind, which means every field refers to a view that was actually found.
 */
public final class DeviceCoolledudFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppRadioButton contentBtn;

  @NonNull
  public final ImageButton deviceIbt;

  @NonNull
  public final AppRadioButton driveBtn;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final AppRadioButton materialBtn;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final AppRadioButton musicBtn;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  private DeviceCoolledudFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addIbt,
      @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull ImageButton deviceIbt,
      @NonNull AppRadioButton driveBtn, @NonNull ImageButton editIbt,
      @NonNull AppRadioButton materialBtn, @NonNull RadioGroup menuGroup,
      @NonNull AppRadioButton musicBtn, @NonNull AppRadioButton settingBtn,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.deviceIbt = deviceIbt;
    this.driveBtn = driveBtn;
    this.editIbt = editIbt;
    this.materialBtn = materialBtn;
    this.menuGroup = menuGroup;
    this.musicBtn = musicBtn;
    this.settingBtn = settingBtn;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCoolledudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied. The caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is done by hand below, which is why false is passed here. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.device_coolledud_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCoolledudFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the first
    // one in this sequence. For example, with both cb and menu_group absent, the exception names
    // cb.
    missingId: {
      id = R.id.add_ibt;
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content_btn;
      AppRadioButton contentBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.device_ibt;
      ImageButton deviceIbt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIbt == null) {
        break missingId;
      }

      id = R.id.drive_btn;
      AppRadioButton driveBtn = ViewBindings.findChildViewById(rootView, id);
      if (driveBtn == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.material_btn;
      AppRadioButton materialBtn = ViewBindings.findChildViewById(rootView, id);
      if (materialBtn == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.music_btn;
      AppRadioButton musicBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      AppRadioButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new DeviceCoolledudFragmentBinding((LinearLayout) rootView, addIbt, cb, containerLayout,
          contentBtn, deviceIbt, driveBtn, editIbt, materialBtn, menuGroup, musicBtn, settingBtn,
          topBarLayout);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
