/*
 * Wraps one inflated layout so that its fourteen required child views are looked up once and then
 * read as typed final fields. A caller gets an instance from inflate, which inflates the layout
 * and passes the root to bind, or calls bind directly on a view tree it already holds. bind
 * resolves every view ID in a fixed order and either builds the object from all of them or throws,
 * naming the first ID it could not find, so an instance never holds a null field. After
 * construction nothing changes; the object only hands out the views it was given.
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
 * Holds the views without changing them; the private constructor means instances come only from
 * bind or from the inflate overloads that end in bind.
 */
public final class DeviceCoolledu24ColumnLessThan96FragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout root
   * typed as a LinearLayout.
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
  public final AppRadioButton materialBtn;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final AppRadioButton musicBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final FrameLayout setLayout;

  @NonNull
  public final AppRadioButton settingBtn;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so each field
   * is assigned a non-null view.
   */
  private DeviceCoolledu24ColumnLessThan96FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addIbt, @NonNull CheckBox cb, @NonNull FrameLayout containerLayout,
      @NonNull AppRadioButton contentBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deviceIbt, @NonNull ImageButton editIbt, @NonNull AppRadioButton materialBtn,
      @NonNull RadioGroup menuGroup, @NonNull AppRadioButton musicBtn, @NonNull ImageView saveBtn,
      @NonNull FrameLayout setLayout, @NonNull AppRadioButton settingBtn,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cb = cb;
    this.containerLayout = containerLayout;
    this.contentBtn = contentBtn;
    this.contentLayout = contentLayout;
    this.deviceIbt = deviceIbt;
    this.editIbt = editIbt;
    this.materialBtn = materialBtn;
    this.menuGroup = menuGroup;
    this.musicBtn = musicBtn;
    this.saveBtn = saveBtn;
    this.setLayout = setLayout;
    this.settingBtn = settingBtn;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Returns the same view that was passed to bind, so the root and every field come from one view
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static DeviceCoolledu24ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCoolledu24ColumnLessThan96FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build layout params suited to the
    // parent's type, and leaves the decision to attach to the lines below.
    View root = inflater.inflate(R.layout.device_coolledu_24_column_less_than_96_fragment, parent, false);
    // Attaching by hand after inflating keeps the inflated view itself as the value handed to
    // bind, rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with every ID below somewhere beneath it; on success
   * the views stay fixed for the object's life.
   */
  @NonNull
  public static DeviceCoolledu24ColumnLessThan96FragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup either goes on or breaks out of this block, and the block's last statement
    // returns, so code after the block runs only when one view was missing and id names it.
    missingId: {
      id = R.id.add_ibt;
      // The lookup searches beneath rootView, not rootView itself; a view with this ID but the
      // wrong type fails with ClassCastException on assignment rather than yielding null.
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: with both cb and menu_group absent,
      // the message names cb and menu_group is never searched for.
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

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new DeviceCoolledu24ColumnLessThan96FragmentBinding((LinearLayout) rootView, addIbt,
          cb, containerLayout, contentBtn, contentLayout, deviceIbt, editIbt, materialBtn,
          menuGroup, musicBtn, saveBtn, setLayout, settingBtn, topBarLayout);
    }
    // getResourceName yields the full package:id/entry form; an ID missing from the app's
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate callers need no throws clause; with cb absent, the
    // message ends in id/cb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
