/*
 * Binds the privacy_dialog layout to a LinearLayout root with four children: two AppRadioButton
 * controls, cancelBtn and confirmBtn, and two AppTextView fields, titleTv and contentTv. Both
 * inflate overloads build the tree and hand it to bind. bind resolves all four children by id
 * before creating the binding. A missing child throws instead of yielding a partial binding.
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
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final AppTextView contentTv;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Private, so an instance exists only after bind has found every child; the fields stay fixed
   * afterwards.
   */
  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull AppRadioButton cancelBtn,
      @NonNull AppRadioButton confirmBtn, @NonNull AppTextView contentTv,
      @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still set to the failing id, skipping the return.
    missingId: {
      // Lookups run cancel, confirm, content, title; e.g. with confirm_btn and title_tv both
      // absent, cancel_btn is found, id stops at R.id.confirm_btn and only that name is reported.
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

      id = R.id.content_tv;
      AppTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new PrivacyDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn, contentTv,
          titleTv);
    }
    // Runs only after a break and converts the numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
