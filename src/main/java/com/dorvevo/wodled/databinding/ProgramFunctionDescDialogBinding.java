/*
 * Holds typed references for the program_function_desc_dialog layout: a LinearLayout root and its
 * confirm_btn child, reached through inflate, which hands its root to bind. It has the same fields
 * and checks as ProgramEditDescDialogBinding and differs only in the layout it inflates.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class ProgramFunctionDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRadioButton confirmBtn;

  private ProgramFunctionDescDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppRadioButton confirmBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramFunctionDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramFunctionDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_function_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramFunctionDescDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup runs, so any failure reports confirm_btn; findChildViewById looks only at
      // descendants of the root.
      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      return new ProgramFunctionDescDialogBinding((LinearLayout) rootView, confirmBtn);
    }
    // Resolves the id to its resource name so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
