/*
 * Binds the program_edit_desc_dialog layout, whose root is cast to LinearLayout and whose single
 * required child is confirm_btn; inflate builds the tree and calls bind, which returns the wrapper
 * or throws.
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

public final class ProgramEditDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRadioButton confirmBtn;

  private ProgramEditDescDialogBinding(@NonNull LinearLayout rootView,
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
  public static ProgramEditDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramEditDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent set the root's layout params,
    // while addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.program_edit_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramEditDescDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view below the root carries confirm_btn, id keeps that value and the thrown
      // NullPointerException names it.
      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, not the missing-id
      // message.
      return new ProgramEditDescDialogBinding((LinearLayout) rootView, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
