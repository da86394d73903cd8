/*
 * Wraps the program_type_dialog_device_ux_column_more_than_96_less_and_equal_192 layout, exposing
 * three LinearLayout sections, graffiti, template and text, next to the RelativeLayout root.
 * inflate produces the root and hands it to bind. bind locates the three sections in that order
 * and throws on the first one not found, so only fully resolved bindings are returned.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout graffitiLayout;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  private ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout graffitiLayout,
      @NonNull LinearLayout templateLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.graffitiLayout = graffitiLayout;
    this.templateLayout = templateLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false makes inflate return the layout root instead of the parent; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.program_type_dialog_device_ux_column_more_than_96_less_and_equal_192, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding bind(
      @NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // With graffiti_layout present but template_layout absent, the second check breaks with id at
    // template_layout, and text_layout is never looked up.
    missingId: {
      id = R.id.graffiti_layout;
      LinearLayout graffitiLayout = ViewBindings.findChildViewById(rootView, id);
      if (graffitiLayout == null) {
        break missingId;
      }

      id = R.id.template_layout;
      LinearLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a RelativeLayout.
      return new ProgramTypeDialogDeviceUxColumnMoreThan96LessAndEqual192Binding(
          (RelativeLayout) rootView, graffitiLayout, templateLayout, textLayout);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
