/*
 * Binds the program_type_dialog_device_ux_column_less_and_equal_96 layout, whose RelativeLayout
 * root contains six LinearLayout sections: animation, dynamic text, graffiti, material, template
 * and text. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * the sections one after another and builds the binding only when every one is present. Each field
 * is final and set once in the private constructor, so the object always refers to the same views
 * it was bound with.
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

public final class ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding implements ViewBinding {
  /**
   * Top of the bound view tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only section set that includes dynamicTextLayout, alongside the five sections
   * shared with the less-than-96 coolledu layouts.
   */
  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LinearLayout dynamicTextLayout;

  @NonNull
  public final LinearLayout graffitiLayout;

  @NonNull
  public final LinearLayout materialLayout;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  private ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationLayout, @NonNull LinearLayout dynamicTextLayout,
      @NonNull LinearLayout graffitiLayout, @NonNull LinearLayout materialLayout,
      @NonNull LinearLayout templateLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.dynamicTextLayout = dynamicTextLayout;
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
  public static ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, and the
    // parent is still used to create the root's layout parameters.
    View root = inflater.inflate(R.layout.program_type_dialog_device_ux_column_less_and_equal_96, parent, false);
    // A null parent combined with attachToParent set to true fails here, so the two must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // dynamic_text_layout is checked second. A tree lacking only that section fails after
    // animation_layout succeeds, and the exception names dynamic_text_layout.
    missingId: {
      id = R.id.animation_layout;
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_text_layout;
      LinearLayout dynamicTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTextLayout == null) {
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

      // Runs only after all six lookups succeed; the root cast throws ClassCastException for a
      // view that is not a RelativeLayout.
      return new ProgramTypeDialogDeviceUxColumnLessAndEqual96Binding((RelativeLayout) rootView,
          animationLayout, dynamicTextLayout, graffitiLayout, materialLayout, templateLayout,
          textLayout);
    }
    // id still holds the resource whose lookup returned null, so its name identifies the missing
    // section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
