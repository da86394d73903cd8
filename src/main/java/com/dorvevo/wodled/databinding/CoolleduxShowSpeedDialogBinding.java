/*
 * Binds the coolledux_show_speed_dialog layout, exposing two ImageViews, a SeekBar and an
 * AppTextView under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the four children in a fixed order and throws a NullPointerException naming the first
 * id that is absent. The binding keeps only view references, so reading the SeekBar's progress or
 * setting tv's text acts directly on the live views.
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

public final class CoolleduxShowSpeedDialogBinding implements ViewBinding {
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

  private CoolleduxShowSpeedDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolleduxShowSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches through addView only when attachToParent is true; a null
   * parent in that case fails at addView.
   */
  @NonNull
  public static CoolleduxShowSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_show_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids cancel_iv, confirm_iv, seek_bar and tv are the same R.id constants that
   * CoolleduxStayTimeDialogBinding looks up. Each binding searches only below its own rootView, so
   * the shared ids do not clash. Example: a tree missing both seek_bar and tv reports only
   * seek_bar.
   */
  @NonNull
  public static CoolleduxShowSpeedDialogBinding bind(@NonNull View rootView) {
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

      // Reached only when all four lookups are non-null; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new CoolleduxShowSpeedDialogBinding((LinearLayout) rootView, cancelIv, confirmIv,
          seekBar, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
