/*
 * Inflates or binds a fragment layout with seventeen required child views, adding
 * editDevilEyesIbt, eyesBtn, materialBtn and saveBtn to the set that the other bindings here
 * require. Callers reach bind through either inflate overload or call it themselves on an inflated
 * tree. bind walks the ids in alphabetical field order and creates an instance only after all
 * seventeen have been found. The result exposes every view as a non-null public final field, with
 * the LinearLayout root behind getRoot. The first id with no matching view ends binding with a
 * NullPointerException that names it.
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

public final class DeviceUx32XColumnLessAndEqual96FragmentBinding implements ViewBinding {
  /**
   * This field is private and read only through getRoot; bind sets it by casting the view it was
   * given, so the layout root must be a LinearLayout.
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

  /**
   * saveBtn is typed ImageView, so the layout may use any ImageView subclass, including
   * ImageButton, under save_btn without the binding failing.
   */
  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final FrameLayout setLayout;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Only bind constructs instances, and only once all seventeen lookups have returned non-null, so
   * no field is ever left unset or null.
   */
  private DeviceUx32XColumnLessAndEqual96FragmentBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DeviceUx32XColumnLessAndEqual96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no container
    // and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUx32XColumnLessAndEqual96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; the
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.device_ux_32_x_column_less_and_equal_96_fragment, parent, false);
    // When attachToParent is true, parent is required; a null parent makes addView throw before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUx32XColumnLessAndEqual96FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores an id and then searches for it, and any miss breaks out at once, so later
    // ids are never looked up; for example, if edit_devil_eyes_ibt is absent, the lookups stop
    // there and eyes_btn is not searched.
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
      // save_btn is looked up as an ImageView; a view of an unrelated class under that id throws
      // ClassCastException on this assignment rather than counting as missing.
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

      // The argument order must match the constructor's parameter order, because many of the
      // parameters share a type; swapping, for example, eyesBtn and materialBtn would compile but
      // bind the wrong views.
      return new DeviceUx32XColumnLessAndEqual96FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, contentLayout, deviceIbt, discoverBtn, editDevilEyesIbt,
          editIbt, eyesBtn, iv, materialBtn, menuGroup, saveBtn, setLayout, settingBtn,
          topBarLayout);
    }
    // At this point id holds the id that broke the block, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
