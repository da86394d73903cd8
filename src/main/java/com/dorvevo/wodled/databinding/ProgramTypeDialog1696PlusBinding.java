/*
 * Binds the program_type_dialog_1696_plus layout, whose root is a RelativeLayout, to five
 * LinearLayout fields: animation, graffiti, material, template and text. Both inflate overloads
 * funnel into bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after all five are found, so no instance ever holds a null field.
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
 * getRoot exposes the RelativeLayout root, and the five public fields give direct access to its
 * LinearLayout children.
 */
public final class ProgramTypeDialog1696PlusBinding implements ViewBinding {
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
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ProgramTypeDialog1696PlusBinding(@NonNull RelativeLayout rootView,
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
   * Leaves the inflated root without a parent; the caller must add it to a container itself if it
   * should be shown.
   */
  @NonNull
  public static ProgramTypeDialog1696PlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialog1696PlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of parent, so bind receives the
    // RelativeLayout and the later cast succeeds.
    View root = inflater.inflate(R.layout.program_type_dialog_1696_plus, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if any
   * of the five IDs is not found among its children.
   */
  @NonNull
  public static ProgramTypeDialog1696PlusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The lookups run in field order, so when several views are absent, the error names the
    // earliest; if animation_layout and text_layout are both missing, animation_layout is
    // reported.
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

      return new ProgramTypeDialog1696PlusBinding((RelativeLayout) rootView, animationLayout,
          graffitiLayout, materialLayout, templateLayout, textLayout);
    }
    // Runs only after a break, with id still set to the failed lookup, and turns that ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
