/*
 * Binds the coolledux_stay_time_dialog layout: cancelIv and confirmIv ImageViews, a SeekBar and an
 * AppTextView, all under a LinearLayout root. Its fields, ids and lookup order match
 * CoolleduxShowSpeedDialogBinding and differ only in the layout resource that inflate reads.
 * inflate passes the new tree to bind, which resolves each child by id and stops with a
 * NullPointerException at the first one missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class CoolleduxStayTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppTextView tv;

  /**
   * Private, so an instance exists only after bind has found all four children; the references are
   * stored as passed.
   */
  private CoolleduxStayTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ImageView confirmIv, @NonNull SeekBar seekBar,
      @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.seekBar = seekBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxStayTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; adding to it happens
   * separately and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CoolleduxStayTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_stay_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cancel_iv, confirm_iv, seek_bar, tv, and id keeps the last id tried,
   * which on a break is the missing one. Example: if only tv is absent, the first three resolve
   * and the message names the tv id.
   */
  @NonNull
  public static CoolleduxStayTimeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CoolleduxStayTimeDialogBinding((LinearLayout) rootView, cancelIv, confirmIv,
          seekBar, tv);
    }
    // getResourceName expands the numeric id to its full resource name for the message, which is
    // why id is declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
