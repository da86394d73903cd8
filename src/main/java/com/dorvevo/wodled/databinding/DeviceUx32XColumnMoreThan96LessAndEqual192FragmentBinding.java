/*
 * Wraps the views of the device_ux_32_x_column_more_than_96_less_and_equal_192_fragment layout in
 * typed, final fields. Instances come only through inflate or bind. inflate builds the view tree
 * and passes its root to bind, which looks up thirteen child views by id and hands them to the
 * private constructor. A binding stays tied to the tree it was built from, so inflating again
 * yields a new tree and a new binding.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Any required child that is missing at bind time stops construction with an exception, so every
 * field of a built instance is non-null.
 */
public final class DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled in bind from the child with the matching R.id, in this same order,
   * and cannot be reassigned afterwards.
   */
  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppRadioButton contentBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deviceIbt;

  @NonNull
  public final AppRadioButton discoverBtn;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final FrameLayout setLayout;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument.
   */
  private DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deviceIbt, @NonNull AppRadioButton discoverBtn,
      @NonNull ImageButton editIbt, @NonNull ImageView iv, @NonNull RadioGroup menuGroup,
      @NonNull FrameLayout setLayout, @NonNull AppRadioButton settingBtn,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.contentLayout = contentLayout;
    this.deviceIbt = deviceIbt;
    this.discoverBtn = discoverBtn;
    this.editIbt = editIbt;
    this.iv = iv;
    this.menuGroup = menuGroup;
    this.setLayout = setLayout;
    this.settingBtn = settingBtn;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, not the result of a new lookup.
    return rootView;
  }

  @NonNull
  public static DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it create layout params for
    // the root, and because attaching is done by hand, root stays this layout's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.device_ux_32_x_column_more_than_96_less_and_equal_192_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding bind(
      @NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    // Lookups run in a fixed order. For example, if add_ibt and cb are found but container_layout
    // is not, the block exits with id equal to R.id.container_layout and the other ten lookups
    // never run.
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

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.device_ibt;
      ImageButton deviceIbt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIbt == null) {
        break missingId;
      }

      id = R.id.discover_btn;
      AppRadioButton discoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverBtn == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.set_layout;
      FrameLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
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

      // This line is reached only when all thirteen lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, contentLayout, deviceIbt, discoverBtn, editIbt, iv,
          menuGroup, setLayout, settingBtn, topBarLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
