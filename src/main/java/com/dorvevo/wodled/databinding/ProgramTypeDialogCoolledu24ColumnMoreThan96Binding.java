/*
 * Wraps an inflated program_type_dialog_coolledu_24_column_more_than_96 layout and exposes only
 * its template and text LinearLayout sections as typed fields. inflate builds the root, optionally
 * adds it to a parent, and passes it to bind. bind must find both sections before an instance can
 * exist.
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

public final class ProgramTypeDialogCoolledu24ColumnMoreThan96Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  private ProgramTypeDialogCoolledu24ColumnMoreThan96Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout templateLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.templateLayout = templateLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramTypeDialogCoolledu24ColumnMoreThan96Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogCoolledu24ColumnMoreThan96Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root rather than the
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.program_type_dialog_coolledu_24_column_more_than_96, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTypeDialogCoolledu24ColumnMoreThan96Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // If template_layout is found but text_layout is not, the block breaks with id set to
    // text_layout, and that name appears in the exception.
    missingId: {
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

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new ProgramTypeDialogCoolledu24ColumnMoreThan96Binding((RelativeLayout) rootView,
          templateLayout, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
