/*
 * Inflates the device_coolledu_20_column_less_than_96_fragment layout and holds its LinearLayout
 * root and eleven child views as typed, non-null fields. It keeps materialBtn but has no iv image
 * view, so it differs from the 16-column less-than-96 binding only by that one field. Callers
 * obtain it through inflate or bind, because the constructor is private and bind constructs it
 * only once every required view has been found. The final fields tie each instance to one view
 * tree.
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

public final class DeviceCoolledu20ColumnLessThan96FragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so another root type
   * fails with ClassCastException.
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

  private DeviceCoolledu20ColumnLessThan96FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull ImageButton deviceIbt,
      @NonNull ImageButton editIbt, @NonNull AppRadioButton materialBtn,
      @NonNull RadioGroup menuGroup, @NonNull AppRadioButton musicBtn,
      @NonNull AppRadioButton settingBtn, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.deviceIbt = deviceIbt;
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

  /**
   * Inflating without a parent means the caller must place getRoot in the view hierarchy.
   */
  @NonNull
  public static DeviceCoolledu20ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu20ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated root, which bind expects,
    // while parent still yields layout params for it.
    View root = inflater.inflate(R.layout.device_coolledu_20_column_less_than_96_fragment, parent, false);
    // Only valid with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child, so a rootView from a different layout is rejected before any
   * binding object is made.
   */
  @NonNull
  public static DeviceCoolledu20ColumnLessThan96FragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Setting id just before each lookup lets a break carry the missing view's ID out of the
    // block; if menu_group is the first absent ID, id equals R.id.menu_group when the loop of
    // checks stops.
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

      // Runs only after all eleven lookups succeeded, so every constructor argument is non-null.
      return new DeviceCoolledu20ColumnLessThan96FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, deviceIbt, editIbt, materialBtn, menuGroup, musicBtn,
          settingBtn, topBarLayout);
    }
    // Looks up the full resource name of the failing ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
