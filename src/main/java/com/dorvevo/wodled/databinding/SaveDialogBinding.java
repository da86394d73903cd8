/*
 * Holds the views of the save_dialog layout: two AppTextView fields, cancelTv and confirmTv, and
 * the AppEditText inputEt under a LinearLayout root. Callers reach it through inflate, which
 * inflates and hands the root to bind, or through bind directly. bind resolves each child by id
 * and throws with the resource name of the first one absent.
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
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class SaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView cancelTv;

  @NonNull
  public final AppTextView confirmTv;

  @NonNull
  public final AppEditText inputEt;

  /**
   * Fields are final and set only here, so each binding points at the views found by one bind
   * call.
   */
  private SaveDialogBinding(@NonNull LinearLayout rootView, @NonNull AppTextView cancelTv,
      @NonNull AppTextView confirmTv, @NonNull AppEditText inputEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.inputEt = inputEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The order is cancel_tv, confirm_tv, input_et. For example, if confirm_tv is absent, id is
    // R.id.confirm_tv when the block breaks and input_et is never looked up.
    missingId: {
      id = R.id.cancel_tv;
      AppTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      AppEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      return new SaveDialogBinding((LinearLayout) rootView, cancelTv, confirmTv, inputEt);
    }
    // Reached only through a break, so id is always the id of an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
