/*
 * Binds the choose_dynamic_text_bg_dialog layout: cancel and confirm icons, a RecyclerView, a
 * speed SeekBar and its text view, all read by id from one LinearLayout root. Callers inflate
 * through either inflate method or call bind on a root they already have. bind resolves the five
 * children in field order and builds the instance only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ChooseDynamicTextBgDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final AppTextView speedTv;

  private ChooseDynamicTextBgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ImageView confirmIv, @NonNull RecyclerView rv,
      @NonNull SeekBar speedSeekBar, @NonNull AppTextView speedTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.rv = rv;
    this.speedSeekBar = speedSeekBar;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDynamicTextBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDynamicTextBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_dynamic_text_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDynamicTextBgDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early by a break on the first null lookup. The speed_tv check runs
    // only after cancel_iv, confirm_iv, rv and speed_seek_bar were all found.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      AppTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ChooseDynamicTextBgDialogBinding((LinearLayout) rootView, cancelIv, confirmIv, rv,
          speedSeekBar, speedTv);
    }
    // getResourceName gives the full name, for example "com.dorvevo.wodled:id/speed_tv", so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
