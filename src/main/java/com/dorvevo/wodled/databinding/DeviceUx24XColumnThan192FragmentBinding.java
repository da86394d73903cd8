/*
 * Inflates or binds a second fragment layout that declares the same thirteen required views under
 * the same ids, each with the same class, as fields beside a private LinearLayout root. Both
 * inflate overloads end in bind, which resolves the ids one after another and builds the instance
 * only after the last lookup succeeds. Because of this, a caller holding an instance can use every
 * field without a null check. The first absent id stops the lookups and turns into a
 * NullPointerException carrying that id's resource name.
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

public final class DeviceUx24XColumnThan192FragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object that was passed to bind, cast to
   * LinearLayout.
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

  private DeviceUx24XColumnThan192FragmentBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DeviceUx24XColumnThan192FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, which leaves the root's layout
    // params to be set by whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUx24XColumnThan192FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.device_ux_24_x_column_than_192_fragment, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws; the root is added
    // before the lookups, so a later bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceUx24XColumnThan192FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break statements below jump to the code after this block; id then still names the view
    // whose lookup came back null.
    missingId: {
      id = R.id.add_ibt;
      // Lookups search within rootView, and each assignment checks the class, so a matching id on
      // a view of the wrong class fails with ClassCastException instead of the missing-view
      // message.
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

      // Every field is assigned only on this path; rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DeviceUx24XColumnThan192FragmentBinding((LinearLayout) rootView, addIbt, cb,
          containerLayout, contentBtn, contentLayout, deviceIbt, discoverBtn, editIbt, iv,
          menuGroup, setLayout, settingBtn, topBarLayout);
    }
    // The numeric id is resolved to its full resource name so that the message names the absent
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
