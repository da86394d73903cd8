/*
 * Binds one inflated layout by locating its twelve required child views and keeping them in typed
 * final fields. Callers start either with inflate, which inflates the layout and forwards the root
 * to bind, or with bind on a tree they already hold. bind checks each ID in order and throws on
 * the first one it cannot find, naming it, so no field of a built instance is null. Unlike the
 * first binding in this document, this one neither looks up nor exposes material_btn or save_btn.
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
 * Instances are only made by bind, directly or through inflate, and keep the views they were
 * given.
 */
public final class DeviceCoolledu24ColumnMoreThan96FragmentBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, typed as the layout's LinearLayout.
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
  public final ImageButton editIbt;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final AppRadioButton musicBtn;

  @NonNull
  public final FrameLayout setLayout;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Called only from bind once all twelve views and the root have been found, so every assignment
   * below stores a non-null view.
   */
  private DeviceCoolledu24ColumnMoreThan96FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deviceIbt, @NonNull ImageButton editIbt, @NonNull RadioGroup menuGroup,
      @NonNull AppRadioButton musicBtn, @NonNull FrameLayout setLayout,
      @NonNull AppRadioButton settingBtn, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.contentLayout = contentLayout;
    this.deviceIbt = deviceIbt;
    this.editIbt = editIbt;
    this.menuGroup = menuGroup;
    this.musicBtn = musicBtn;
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
  public static DeviceCoolledu24ColumnMoreThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu24ColumnMoreThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the generated layout params here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.device_coolledu_24_column_more_than_96_fragment, parent, false);
    // When attaching, the parent gains the root, but the binding is still built from the root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every ID below; otherwise this throws instead of
   * returning.
   */
  @NonNull
  public static DeviceCoolledu24ColumnMoreThan96FragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The only way past this block without returning is a break, taken on the first null lookup,
    // with id still set to that view's ID.
    missingId: {
      id = R.id.add_ibt;
      // Searches the views beneath rootView; a match of the wrong type raises ClassCastException
      // rather than a null.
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

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
        break missingId;
      }

      // Order matters for the error only: if edit_ibt and menu_group are both absent, the message
      // names edit_ibt, checked first.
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

      // The cast fails with ClassCastException when the root is any other type, after all children
      // were already found.
      return new DeviceCoolledu24ColumnMoreThan96FragmentBinding((LinearLayout) rootView, addIbt,
          cb, containerLayout, contentBtn, contentLayout, deviceIbt, editIbt, menuGroup, musicBtn,
          setLayout, settingBtn, topBarLayout);
    }
    // Turns the numeric ID into its package:id/entry name for the message; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking set_layout yields a message ending in id/set_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
