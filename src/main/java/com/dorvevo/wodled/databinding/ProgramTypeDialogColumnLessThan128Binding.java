/*
 * Binds the program_type_dialog_column_less_than_128 layout, whose root is a RelativeLayout, to
 * four LinearLayout children: animation, graffiti, template and text. It has no material field,
 * unlike the five-field dialog bindings beside it. Callers inflate through either overload or pass
 * an existing view to bind. bind either returns a fully populated instance or throws.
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
 * Each public field is final and set once in the constructor, so it always refers to the view that
 * bind found.
 */
public final class ProgramTypeDialogColumnLessThan128Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LinearLayout graffitiLayout;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private so that construction goes through bind's null checks; the argument order matches the
   * field order.
   */
  private ProgramTypeDialogColumnLessThan128Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationLayout, @NonNull LinearLayout graffitiLayout,
      @NonNull LinearLayout templateLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.graffitiLayout = graffitiLayout;
    this.templateLayout = templateLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, leaving the root's layout params
   * unresolved.
   */
  @NonNull
  public static ProgramTypeDialogColumnLessThan128Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogColumnLessThan128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root rather than parent; attachment,
    // if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.program_type_dialog_column_less_than_128, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is searched for below rootView, and rootView itself must be a RelativeLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ProgramTypeDialogColumnLessThan128Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Four lookups in order; a break on, say, template_layout leaves id equal to
    // R.id.template_layout for the message below.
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

      // Only reached when all four lookups returned non-null views.
      return new ProgramTypeDialogColumnLessThan128Binding((RelativeLayout) rootView,
          animationLayout, graffitiLayout, templateLayout, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
