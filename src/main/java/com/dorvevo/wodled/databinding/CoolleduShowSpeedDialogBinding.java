/*
 * Binds a dialog layout with a LinearLayout root to four typed child views: two ImageViews, a
 * SeekBar and an AppTextView. The one-argument inflate delegates to the three-argument form, which
 * inflates the tree and passes its root to bind. bind resolves each child by ID and either builds
 * the instance or throws NullPointerException naming the first absent view.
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

public final class CoolleduShowSpeedDialogBinding implements ViewBinding {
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

  private CoolleduShowSpeedDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolleduShowSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container and no attachment, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduShowSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view,
    // which bind expects; addView then attaches only when requested.
    View root = inflater.inflate(R.layout.coolledu_show_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduShowSpeedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the throw after the block reports the view that was
      // actually missing. The order is cancel_iv, confirm_iv, seek_bar, tv.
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

      return new CoolleduShowSpeedDialogBinding((LinearLayout) rootView, cancelIv, confirmIv,
          seekBar, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
