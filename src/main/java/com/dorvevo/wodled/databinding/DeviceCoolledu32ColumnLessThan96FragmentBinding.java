/*
 * Resolves the eleven required child views of one inflated layout once and keeps them as typed
 * final fields. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind; bind can also be called directly on an existing tree. Each ID is looked up in turn and the
 * first one not found ends the search with an exception naming it, so a returned binding has every
 * field set. Compared with the two 24-column bindings above, it carries no content_layout,
 * save_btn or set_layout.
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
 * Fields are final and set once; bind, reached directly or via inflate, is the only source of
 * instances.
 */
public final class DeviceCoolledu32ColumnLessThan96FragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout.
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

  /**
   * Reached only from bind after each of the eleven lookups has returned a view, so nothing stored
   * here is null.
   */
  private DeviceCoolledu32ColumnLessThan96FragmentBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DeviceCoolledu32ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu32ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make matching layout params while attaching stays under the
    // boolean below.
    View root = inflater.inflate(R.layout.device_coolledu_32_column_less_than_96_fragment, parent, false);
    // The root, not the parent, goes to bind whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root containing all IDs below; a miss throws with the ID's resource name.
   */
  @NonNull
  public static DeviceCoolledu32ColumnLessThan96FragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every null lookup breaks out with id left on the missing view, and the block ends by
    // returning, so the lines after it run only on a miss.
    missingId: {
      id = R.id.add_ibt;
      // Looks beneath rootView; a view with this ID but another type gives ClassCastException, not
      // null.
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

      // With both material_btn and setting_btn missing, the search stops here and the message
      // names material_btn.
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

      // ClassCastException follows if the root is not a LinearLayout, even after every child was
      // found.
      return new DeviceCoolledu32ColumnLessThan96FragmentBinding((LinearLayout) rootView, addIbt,
          cb, containerLayout, contentBtn, deviceIbt, editIbt, materialBtn, menuGroup, musicBtn,
          settingBtn, topBarLayout);
    }
    // Converts id to package:id/entry form; an ID unknown to the resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without top_bar_layout, the last check, produces a message ending in
    // id/top_bar_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
