/*
 * Binds the coolleducoolledu_graffiti_show_speed_dialog layout, a LinearLayout root with two
 * ImageViews, a SeekBar and an AppTextView, into final typed fields. inflate produces the tree
 * unattached, adds it to the parent when asked, and then calls bind. bind looks up the four
 * children in a fixed order and either returns a full binding or throws naming the first missing
 * id.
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

public final class CoolleduGraffitiShowSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  /**
   * Named seekBar and bound from seek_bar. The other bindings here use speedSeekBar and
   * speed_seek_bar.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppTextView tv;

  private CoolleduGraffitiShowSpeedDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolleduGraffitiShowSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduGraffitiShowSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false ensures the returned view is the layout's LinearLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.coolledu_graffiti_show_speed_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduGraffitiShowSpeedDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the throw. Only a run with every view
    // present returns.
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
      // The result is cast to SeekBar on assignment. A view of another type with this id throws
      // ClassCastException rather than a missing-view error.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CoolleduGraffitiShowSpeedDialogBinding((LinearLayout) rootView, cancelIv,
          confirmIv, seekBar, tv);
    }
    // If seek_bar is missing, id still holds R.id.seek_bar, so the message names that entry even
    // if tv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
