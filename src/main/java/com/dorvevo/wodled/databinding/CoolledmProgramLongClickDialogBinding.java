/*
 * Holds typed references to the views of the coolledm_program_long_click_dialog layout, whose root
 * is a LinearLayout. Callers either call inflate, which builds the view tree and then hands it to
 * bind, or call bind directly on a tree that is already inflated. bind looks up each child by id
 * in a fixed order and passes them all to the private constructor. Every field is final, so one
 * instance stays tied to the single view tree it was bound from.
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

public final class CoolledmProgramLongClickDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView cancelTv;

  @NonNull
  public final AppTextView copyTv;

  @NonNull
  public final AppTextView deleteTv;

  @NonNull
  public final AppTextView editTv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppTextView shareTv;

  @NonNull
  public final LinearLayout toTopLayout;

  @NonNull
  public final AppTextView toTopTv;

  private CoolledmProgramLongClickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView cancelTv, @NonNull AppTextView copyTv, @NonNull AppTextView deleteTv,
      @NonNull AppTextView editTv, @NonNull LinearLayout shareLayout, @NonNull AppTextView shareTv,
      @NonNull LinearLayout toTopLayout, @NonNull AppTextView toTopTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.toTopLayout = toTopLayout;
    this.toTopTv = toTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolledmProgramLongClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledmProgramLongClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater returns the layout's own root, never parent. bind's
    // cast depends on that. When a parent is given, it is still used to build matching layout
    // params.
    View root = inflater.inflate(R.layout.coolledm_program_long_click_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolledmProgramLongClickDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Passing every check
    // ends in the return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cancel_tv;
      // findChildViewById returns null when no view under rootView carries this id.
      AppTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      AppTextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      AppTextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      AppTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.to_top_layout;
      LinearLayout toTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toTopLayout == null) {
        break missingId;
      }

      id = R.id.to_top_tv;
      AppTextView toTopTv = ViewBindings.findChildViewById(rootView, id);
      if (toTopTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new CoolledmProgramLongClickDialogBinding((LinearLayout) rootView, cancelTv, copyTv,
          deleteTv, editTv, shareLayout, shareTv, toTopLayout, toTopTv);
    }
    // id still holds the lookup that failed. If cancel_tv and edit_tv are both absent, only
    // cancel_tv is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
