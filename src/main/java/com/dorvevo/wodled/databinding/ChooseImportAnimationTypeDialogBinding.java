/*
 * Gives typed access to the three text views of the choose_import_animation_type_dialog layout:
 * cancel_tv, material_tv and phone_albumn_tv. inflate and bind both finish in bind. It fails with
 * a NullPointerException naming the first missing id instead of returning a partial binding.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ChooseImportAnimationTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView cancelTv;

  @NonNull
  public final AppTextView materialTv;

  @NonNull
  public final AppTextView phoneAlbumnTv;

  private ChooseImportAnimationTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView cancelTv, @NonNull AppTextView materialTv,
      @NonNull AppTextView phoneAlbumnTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.materialTv = materialTv;
    this.phoneAlbumnTv = phoneAlbumnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseImportAnimationTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseImportAnimationTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the attach happens in the next step through
    // addView. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_import_animation_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseImportAnimationTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With cancel_tv and material_tv present but phone_albumn_tv
    // absent, id ends as R.id.phone_albumn_tv and the thrown message names that entry.
    missingId: {
      id = R.id.cancel_tv;
      AppTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.material_tv;
      AppTextView materialTv = ViewBindings.findChildViewById(rootView, id);
      if (materialTv == null) {
        break missingId;
      }

      id = R.id.phone_albumn_tv;
      AppTextView phoneAlbumnTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneAlbumnTv == null) {
        break missingId;
      }

      return new ChooseImportAnimationTypeDialogBinding((LinearLayout) rootView, cancelTv,
          materialTv, phoneAlbumnTv);
    }
    // The label missingId and this local String share a name without clash, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
