/*
 * Inflates the device_coolledu_20_column_more_than_96_fragment layout and binds its LinearLayout
 * root and ten child views to typed, non-null fields. It has neither iv nor materialBtn, which
 * makes it the smallest of the four bindings in this package. Both inflate overloads lead to bind,
 * and bind creates an instance only after every lookup has succeeded. Fields are final, so each
 * instance stays tied to the tree it was built from.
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

public final class DeviceCoolledu20ColumnMoreThan96FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout or
   * throws ClassCastException.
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
  public final RadioGroup menuGroup;

  @NonNull
  public final AppRadioButton musicBtn;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  private DeviceCoolledu20ColumnMoreThan96FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull ImageButton deviceIbt,
      @NonNull ImageButton editIbt, @NonNull RadioGroup menuGroup, @NonNull AppRadioButton musicBtn,
      @NonNull AppRadioButton settingBtn, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.deviceIbt = deviceIbt;
    this.editIbt = editIbt;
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
   * No parent is given, so the caller must add getRoot to a container.
   */
  @NonNull
  public static DeviceCoolledu20ColumnMoreThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu20ColumnMoreThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflated root, not parent, comes back for bind, while parent
    // can still provide layout params.
    View root = inflater.inflate(R.layout.device_coolledu_20_column_more_than_96_fragment, parent, false);
    // parent must be non-null here, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Verifies each of the ten children in order; a rootView lacking any of them never yields a
   * binding.
   */
  @NonNull
  public static DeviceCoolledu20ColumnMoreThan96FragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Because id is set before each lookup, breaking out keeps the ID of the first absent view; if
    // only topBarLayout is absent, the message names top_bar_layout.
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

      // Reached only when all ten lookups returned non-null views.
      return new DeviceCoolledu20ColumnMoreThan96FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, deviceIbt, editIbt, menuGroup, musicBtn, settingBtn,
          topBarLayout);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
