/*
 * Inflates the device_coolledu_16_column_less_than_96_fragment layout and gives callers typed,
 * non-null references to its LinearLayout root and twelve child views, including both the iv image
 * and the materialBtn radio button. Both inflate overloads end in bind, which looks up every view
 * by ID and only then calls the private constructor, so an instance exists only when all twelve
 * were found. Every field is final and assigned once, so the object describes one inflated view
 * tree for its whole life.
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

public final class DeviceCoolledu16ColumnLessThan96FragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the incoming view to
   * LinearLayout, so a layout with another root type fails there.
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
  public final ImageView iv;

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

  private DeviceCoolledu16ColumnLessThan96FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull ImageButton deviceIbt,
      @NonNull ImageButton editIbt, @NonNull ImageView iv, @NonNull AppRadioButton materialBtn,
      @NonNull RadioGroup menuGroup, @NonNull AppRadioButton musicBtn,
      @NonNull AppRadioButton settingBtn, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.deviceIbt = deviceIbt;
    this.editIbt = editIbt;
    this.iv = iv;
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
   * With no parent, the root's own layout_ attributes get no container to apply to, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static DeviceCoolledu16ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu16ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the call
    // still returns the inflated root, not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.device_coolledu_16_column_less_than_96_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and builds the binding only after the last check
   * passes, so a failure never leaves a partly filled object.
   */
  @NonNull
  public static DeviceCoolledu16ColumnLessThan96FragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first view not
    // found; for example, if cb and iv are both absent, the error names cb because it is checked
    // earlier.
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

      return new DeviceCoolledu16ColumnLessThan96FragmentBinding((LinearLayout) rootView, addIbt,
          cb, containerLayout, contentBtn, deviceIbt, editIbt, iv, materialBtn, menuGroup, musicBtn,
          settingBtn, topBarLayout);
    }
    // Converts the numeric ID into its full resource name so the message identifies the view
    // rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whatever its type, is reported as a NullPointerException with this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
