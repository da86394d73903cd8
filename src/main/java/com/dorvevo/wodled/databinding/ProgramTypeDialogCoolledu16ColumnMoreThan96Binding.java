/*
 * Binds the program_type_dialog_coolledu_16_column_more_than_96 layout to a RelativeLayout root
 * and two LinearLayout children, template and text. The inflate overloads route through bind. bind
 * checks template_layout and then text_layout, and constructs the binding only if both are
 * present.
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

/**
 * Only template and text fields are exposed; this layout is bound without animation, graffiti or
 * material children.
 */
public final class ProgramTypeDialogCoolledu16ColumnMoreThan96Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private; bind supplies non-null arguments in field order.
   */
  private ProgramTypeDialogCoolledu16ColumnMoreThan96Binding(@NonNull RelativeLayout rootView,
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

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ProgramTypeDialogCoolledu16ColumnMoreThan96Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogCoolledu16ColumnMoreThan96Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new RelativeLayout root rather than parent, matching the cast
    // in bind.
    View root = inflater.inflate(R.layout.program_type_dialog_coolledu_16_column_more_than_96,
        parent, false);
    // Requires a non-null parent when true; attachment happens before bind validates the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with template_layout and text_layout beneath it, or this
   * method throws.
   */
  @NonNull
  public static ProgramTypeDialogCoolledu16ColumnMoreThan96Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // With both children absent, the break happens at template_layout, so that is the ID the
    // message reports.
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

      return new ProgramTypeDialogCoolledu16ColumnMoreThan96Binding((RelativeLayout) rootView,
          templateLayout, textLayout);
    }
    // Uses id as left by the failed lookup to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
