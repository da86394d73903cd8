/*
 * Gives typed access to the views of the device_16192_fragment layout: a FrameLayout container, a
 * RadioGroup, and light and setting AppRadioButtons. The 1248, 1632 and 1664 bindings also require
 * a music button, but this one does not. inflate builds the tree and bind checks the four ids
 * before calling the private constructor, so every field is non-null. The root must be a
 * LinearLayout.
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

public final class Device16192FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppRadioButton lightBtn;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final AppRadioButton settingBtn;

  /**
   * Private so that only bind, after its checks, creates instances.
   */
  private Device16192FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull AppRadioButton lightBtn,
      @NonNull RadioGroup menuGroup, @NonNull AppRadioButton settingBtn) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.lightBtn = lightBtn;
    this.menuGroup = menuGroup;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static Device16192FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device16192FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.device_16192_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device16192FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its resource name.
    int id;
    // id is updated before each of the four lookups, so after a break it names the first view that
    // was absent.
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

      id = R.id.setting_btn;
      AppRadioButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new Device16192FragmentBinding((LinearLayout) rootView, containerLayout, lightBtn,
          menuGroup, settingBtn);
    }
    // e.g. "com.dorvevo.wodled:id/container_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an unchecked exception naming the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
