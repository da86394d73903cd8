/*
 * Binds the program_type_dialog_column_more_than_128 layout to a RelativeLayout root and two
 * LinearLayout children, template and text. The inflate overloads delegate to bind. bind
 * constructs an instance only when both children are found, and otherwise throws with the missing
 * view's resource name.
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
 * Exposes just two children, template and text; there are no animation, graffiti or material
 * fields here.
 */
public final class ProgramTypeDialogColumnMoreThan128Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Called only from bind after both lookups succeed.
   */
  private ProgramTypeDialogColumnMoreThan128Binding(@NonNull RelativeLayout rootView,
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
   * Inflates with a null parent and leaves the root unattached.
   */
  @NonNull
  public static ProgramTypeDialogColumnMoreThan128Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTypeDialogColumnMoreThan128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.program_type_dialog_column_more_than_128, parent, false);
    // Needs a non-null parent when true; the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing template_layout and text_layout, or this method
   * throws.
   */
  @NonNull
  public static ProgramTypeDialogColumnMoreThan128Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // template_layout is checked first, so if both children are absent the message names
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

      return new ProgramTypeDialogColumnMoreThan128Binding((RelativeLayout) rootView, templateLayout,
          textLayout);
    }
    // id still holds whichever lookup failed, so the resource name points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
