/*
 * Wraps the program_type_dialog_coolledu_32_column_more_than_96 layout, giving typed access to its
 * RelativeLayout root and two LinearLayout sections, template and text. inflate creates the tree
 * and may add it to a parent, then bind locates both sections and constructs the object. If either
 * section is missing, bind throws.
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

public final class ProgramTypeDialogCoolledu32ColumnMoreThan96Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  private ProgramTypeDialogCoolledu32ColumnMoreThan96Binding(@NonNull RelativeLayout rootView,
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
  public static ProgramTypeDialogCoolledu32ColumnMoreThan96Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a standalone root: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogCoolledu32ColumnMoreThan96Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attach left false, the inflated root
    // is what comes back and goes to bind.
    View root = inflater.inflate(R.layout.program_type_dialog_coolledu_32_column_more_than_96, parent, false);
    // addView on a null parent would fail, so a caller passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTypeDialogCoolledu32ColumnMoreThan96Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // template_layout is checked first, so if both sections are missing, the message names
    // template_layout.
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

      // Casting the root fails with ClassCastException if the view is not a RelativeLayout.
      return new ProgramTypeDialogCoolledu32ColumnMoreThan96Binding((RelativeLayout) rootView,
          templateLayout, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
