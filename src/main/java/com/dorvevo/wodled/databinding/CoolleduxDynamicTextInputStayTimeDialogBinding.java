/*
 * Exposes the views of a LinearLayout-rooted dialog layout (cancel_btn and confirm_btn as
 * AppRadioButton, input_et as AppEditText) as non-null final fields. Inflation through either
 * overload or a direct call to bind ends in the same checks. Each id is searched in a fixed order,
 * the first absent one aborts with a NullPointerException naming it, and only a complete set
 * reaches the private constructor. getRoot then returns the LinearLayout the views were found
 * under.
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

import com.dorvevo.library.widget.international.AppEditText;
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class CoolleduxDynamicTextInputStayTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final AppEditText inputEt;

  private CoolleduxDynamicTextInputStayTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
      @NonNull AppEditText inputEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.inputEt = inputEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxDynamicTextInputStayTimeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent supplies LayoutParams and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDynamicTextInputStayTimeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because attaching would make it return parent instead of
    // this root. The manual addView below covers the attach case and needs parent non-null then.
    View root = inflater.inflate(R.layout.coolledux_dynamic_text_input_stay_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDynamicTextInputStayTimeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Searches stop at the first null, so a layout lacking both cancel_btn and input_et reports
    // only cancel_btn.
    missingId: {
      id = R.id.cancel_btn;
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.input_et;
      AppEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      // Runs only after all three views were found. The LinearLayout cast here throws
      // ClassCastException for a root of any other type.
      return new CoolleduxDynamicTextInputStayTimeDialogBinding((LinearLayout) rootView, cancelBtn,
          confirmBtn, inputEt);
    }
    // Converts the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
