/*
 * Holds typed references to the views of a dialog layout whose root is a LinearLayout: text items
 * for cancel, copy, delete and edit, plus share and to-top layouts, each with its own text item.
 * Callers get an instance from inflate, which builds the view tree and passes it to bind, or by
 * calling bind on a tree they already hold. bind resolves all eight children by id in a fixed
 * order. If any is absent, it throws an exception naming the first missing id.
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

public final class CoolleduxEyesProgramLongClickDialogBinding implements ViewBinding {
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

  /**
   * Private, so each instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private CoolleduxEyesProgramLongClickDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolleduxEyesProgramLongClickDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout parameters suited to it. When
   * attachToParent is true, parent must not be null, because parent.addView is then called.
   */
  @NonNull
  public static CoolleduxEyesProgramLongClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_eyes_program_long_click_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxEyesProgramLongClickDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    // For example, if copy_tv is absent, id holds R.id.copy_tv when control leaves the block, and
    // the message names it.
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

      // The root is cast only after all eight lookups succeed, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new CoolleduxEyesProgramLongClickDialogBinding((LinearLayout) rootView, cancelTv,
          copyTv, deleteTv, editTv, shareLayout, shareTv, toTopLayout, toTopTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
