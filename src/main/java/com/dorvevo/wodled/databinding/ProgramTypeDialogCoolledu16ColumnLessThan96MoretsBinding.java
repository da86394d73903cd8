/*
 * Binds the program_type_dialog_coolledu_16_column_less_than_96_morets layout, whose root is a
 * RelativeLayout, to five LinearLayout children: animation, graffiti, material, template and text.
 * The fields, the lookup order and the failure handling are the same as in
 * ProgramTypeDialogCoolledu16ColumnLessThan96Binding; only the layout resource it inflates
 * differs. Both inflate overloads end in bind, which yields either a complete instance or an
 * exception naming the first absent view.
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
 * Holds the root and five child containers; all are final and assigned once.
 */
public final class ProgramTypeDialogCoolledu16ColumnLessThan96MoretsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LinearLayout graffitiLayout;

  @NonNull
  public final LinearLayout materialLayout;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private so that every instance comes from bind with its null checks already done.
   */
  private ProgramTypeDialogCoolledu16ColumnLessThan96MoretsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationLayout, @NonNull LinearLayout graffitiLayout,
      @NonNull LinearLayout materialLayout, @NonNull LinearLayout templateLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.graffitiLayout = graffitiLayout;
    this.materialLayout = materialLayout;
    this.templateLayout = templateLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and its XML layout params unresolved
   * against any container.
   */
  @NonNull
  public static ProgramTypeDialogCoolledu16ColumnLessThan96MoretsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogCoolledu16ColumnLessThan96MoretsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that the inflated root, not parent, is returned and
    // then passed to bind.
    View root = inflater.inflate(R.layout.program_type_dialog_coolledu_16_column_less_than_96_morets,
        parent, false);
    // When the flag is true, parent must be non-null because addView is called on it; the root is
    // attached before its children are verified.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all five IDs; otherwise this throws
   * ClassCastException or NullPointerException respectively.
   */
  @NonNull
  public static ProgramTypeDialogCoolledu16ColumnLessThan96MoretsBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run animation, graffiti, material, template, text, and id keeps the one in progress;
    // if only text_layout is missing, four lookups succeed and the fifth breaks with id equal to
    // R.id.text_layout.
    missingId: {
      id = R.id.animation_layout;
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.graffiti_layout;
      LinearLayout graffitiLayout = ViewBindings.findChildViewById(rootView, id);
      if (graffitiLayout == null) {
        break missingId;
      }

      id = R.id.material_layout;
      LinearLayout materialLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialLayout == null) {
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

      // Reached only after all five lookups succeeded.
      return new ProgramTypeDialogCoolledu16ColumnLessThan96MoretsBinding(
          (RelativeLayout) rootView, animationLayout, graffitiLayout, materialLayout,
          templateLayout, textLayout);
    }
    // Produces the readable resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
