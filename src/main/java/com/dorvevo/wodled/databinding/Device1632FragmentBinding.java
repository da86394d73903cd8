/*
 * Gives typed access to the views of the device_1632_fragment layout: a FrameLayout container, a
 * RadioGroup, and light, music and setting AppRadioButtons. The ids and types match the 1248 and
 * 1664 bindings. inflate creates the tree and bind verifies all five ids before building the
 * binding, so every public field is non-null. The layout root must be a LinearLayout.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class Device1632FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppRadioButton lightBtn;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final AppRadioButton musicBtn;

  @NonNull
  public final AppRadioButton settingBtn;

  /**
   * Private so that only bind can construct, after confirming all five views exist.
   */
  private Device1632FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull AppRadioButton lightBtn,
      @NonNull RadioGroup menuGroup, @NonNull AppRadioButton musicBtn,
      @NonNull AppRadioButton settingBtn) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.lightBtn = lightBtn;
    this.menuGroup = menuGroup;
    this.musicBtn = musicBtn;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static Device1632FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller adds the root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device1632FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params. The root is never attached during
    // inflation, and addView below handles that once.
    View root = inflater.inflate(R.layout.device_1632_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device1632FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its resource name.
    int id;
    // Because id is set before each lookup, a break leaves the failing id in it. For example, if
    // setting_btn alone is missing, four lookups succeed and id ends as R.id.setting_btn.
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.light_btn;
      AppRadioButton lightBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightBtn == null) {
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

      // Only runs when all five lookups found their view. It throws ClassCastException if the root
      // is not a LinearLayout.
      return new Device1632FragmentBinding((LinearLayout) rootView, containerLayout, lightBtn,
          menuGroup, musicBtn, settingBtn);
    }
    // e.g. "com.dorvevo.wodled:id/menu_group".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException reports the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
