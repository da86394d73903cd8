/*
 * Wraps one inflated layout and its seventeen required child views in a single object, so callers
 * reach each widget through a typed final field instead of looking it up by ID. An instance comes
 * about in one of two ways: inflate builds the view tree from the layout resource and hands its
 * root to bind, or a caller passes an existing tree straight to bind. bind resolves every ID, and
 * only when all are found does the private constructor store them; otherwise it throws before any
 * instance exists. The fields never change afterwards, so a binding stays tied to the one tree it
 * was built from.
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
 * The constructor is private, so instances come only from bind, and every field is already
 * non-null when the object exists.
 */
public final class DeviceUx20XColumnLessAndEqual288FragmentBinding implements ViewBinding {
  /**
   * bind fills this field by casting the passed view to LinearLayout, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once from a lookup that bind has already checked for null,
   * so readers need no null checks of their own.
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
  public final ImageButton editDevilEyesIbt;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final AppRadioButton eyesBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppRadioButton materialBtn;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final FrameLayout setLayout;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  private DeviceUx20XColumnLessAndEqual288FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deviceIbt, @NonNull AppRadioButton discoverBtn,
      @NonNull ImageButton editDevilEyesIbt, @NonNull ImageButton editIbt,
      @NonNull AppRadioButton eyesBtn, @NonNull ImageView iv, @NonNull AppRadioButton materialBtn,
      @NonNull RadioGroup menuGroup, @NonNull ImageView saveBtn, @NonNull FrameLayout setLayout,
      @NonNull AppRadioButton settingBtn, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.contentLayout = contentLayout;
    this.deviceIbt = deviceIbt;
    this.discoverBtn = discoverBtn;
    this.editDevilEyesIbt = editDevilEyesIbt;
    this.editIbt = editIbt;
    this.eyesBtn = eyesBtn;
    this.iv = iv;
    this.materialBtn = materialBtn;
    this.menuGroup = menuGroup;
    this.saveBtn = saveBtn;
    this.setLayout = setLayout;
    this.settingBtn = settingBtn;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, which after inflate is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static DeviceUx20XColumnLessAndEqual288FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and the caller must place
    // it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUx20XColumnLessAndEqual288FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params for the root, and attaching happens as a separate step below.
    View root = inflater.inflate(R.layout.device_ux_20_x_column_less_and_equal_288_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceUx20XColumnLessAndEqual288FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in alphabetical field order; if add_ibt is found but cb is missing, control
      // breaks at cb and the message names cb, even when later views are missing too.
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

      id = R.id.edit_devil_eyes_ibt;
      ImageButton editDevilEyesIbt = ViewBindings.findChildViewById(rootView, id);
      if (editDevilEyesIbt == null) {
        break missingId;
      }

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      id = R.id.eyes_btn;
      AppRadioButton eyesBtn = ViewBindings.findChildViewById(rootView, id);
      if (eyesBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DeviceUx20XColumnLessAndEqual288FragmentBinding((LinearLayout) rootView, addIbt,
          cb, containerLayout, contentBtn, contentLayout, deviceIbt, discoverBtn, editDevilEyesIbt,
          editIbt, eyesBtn, iv, materialBtn, menuGroup, saveBtn, setLayout, settingBtn,
          topBarLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
