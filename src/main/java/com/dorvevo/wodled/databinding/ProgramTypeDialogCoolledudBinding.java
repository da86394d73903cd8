/*
 * Holds typed references to the RelativeLayout root and five LinearLayout sections of the
 * program_type_dialog_coolledud layout: animation, graffiti, material, template and text. Control
 * runs from an inflate overload to bind. bind finds each section among the root's descendants and
 * only then calls the private constructor. A missing section stops construction with an exception
 * naming that view, so every stored field is non-null.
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

public final class ProgramTypeDialogCoolledudBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot hands it out unchanged.
   */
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

  private ProgramTypeDialogCoolledudBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ProgramTypeDialogCoolledudBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogCoolledudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than the parent, which bind
    // requires. The parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.program_type_dialog_coolledud, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTypeDialogCoolledudBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each lookup overwrites id before it runs. When material_layout is the first absent view, the
    // break leaves id at material_layout, even if the later sections are also absent.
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

      // All five sections were found; the root cast throws ClassCastException if the view is not a
      // RelativeLayout.
      return new ProgramTypeDialogCoolledudBinding((RelativeLayout) rootView, animationLayout,
          graffitiLayout, materialLayout, templateLayout, textLayout);
    }
    // Converts the failing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
