/*
 * Looks up the ten required child views of one inflated layout once and keeps them as typed final
 * fields. inflate inflates the layout, may add it to a parent, and passes the root on to bind,
 * which can also be used directly on an existing tree. bind stops at the first ID it cannot find
 * and throws with that ID's name, so any instance it returns has all fields set. It is the
 * smallest binding here: like the 32-column one above but without material_btn.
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
 * Only bind, directly or through inflate, creates instances, and their fields never change.
 */
public final class DeviceCoolledu32ColumnMoreThan96FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the layout's LinearLayout root.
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

  /**
   * bind calls this only when all ten views were found, so each stored reference is non-null.
   */
  private DeviceCoolledu32ColumnMoreThan96FragmentBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DeviceCoolledu32ColumnMoreThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu32ColumnMoreThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.device_coolledu_32_column_more_than_96_fragment, parent, false);
    // bind receives the inflated root in both cases, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with each ID below beneath it, or this throws.
   */
  @NonNull
  public static DeviceCoolledu32ColumnMoreThan96FragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks here with id naming the missing view; success returns from inside, so
    // the code after the block handles only the missing case.
    missingId: {
      id = R.id.add_ibt;
      // The search covers views beneath rootView; a wrong-typed match throws ClassCastException
      // instead of returning null.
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

      // If menu_group and music_btn are both gone, the loop of checks stops here and reports
      // menu_group.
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

      // The cast throws ClassCastException for a root of any other type, after the children checks
      // have passed.
      return new DeviceCoolledu32ColumnMoreThan96FragmentBinding((LinearLayout) rootView, addIbt,
          cb, containerLayout, contentBtn, deviceIbt, editIbt, menuGroup, musicBtn, settingBtn,
          topBarLayout);
    }
    // Yields the package:id/entry name of the missing view; an ID absent from the resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, missing add_ibt, the first check, gives a message ending in id/add_ibt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
