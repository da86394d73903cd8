/*
 * Holds the view tree of the coolledux_program_long_click_dialog layout and exposes its eight
 * required children, six AppTextViews and two LinearLayouts, as final fields. inflate builds the
 * tree and delegates to bind, which looks up each child by id and throws a NullPointerException
 * naming the first id not found. Only a fully resolved tree produces an instance, and getRoot
 * returns the LinearLayout that bind received.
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

public final class CoolleduxProgramLongClickDialogBinding implements ViewBinding {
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

  /**
   * shareLayout and shareTv are separate lookups, so the layout must define both share_layout and
   * share_tv; the same holds for toTopLayout and toTopTv.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppTextView shareTv;

  @NonNull
  public final LinearLayout toTopLayout;

  @NonNull
  public final AppTextView toTopTv;

  /**
   * Only bind calls this, after every lookup has succeeded; it performs no checks of its own.
   */
  private CoolleduxProgramLongClickDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolleduxProgramLongClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only. Attaching happens afterwards through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CoolleduxProgramLongClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_program_long_click_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order cancel_tv, copy_tv, delete_tv, edit_tv, share_layout, share_tv,
   * to_top_layout, to_top_tv, so when several views are absent only the earliest in that order is
   * reported. Example: with edit_tv and share_tv both absent, id is R.id.edit_tv at the break and
   * share_tv is never searched.
   */
  @NonNull
  public static CoolleduxProgramLongClickDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_tv;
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

      // The cast runs only after all eight lookups succeed, so a non-LinearLayout root whose
      // children are all present fails here with ClassCastException.
      return new CoolleduxProgramLongClickDialogBinding((LinearLayout) rootView, cancelTv, copyTv,
          deleteTv, editTv, shareLayout, shareTv, toTopLayout, toTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
