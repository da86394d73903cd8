/*
 * Holds typed references to a dialog layout with a LinearLayout root: cancel and confirm images,
 * two RecyclerViews for frames and frame types, and a speed SeekBar with its text label. An
 * instance comes from inflate, which inflates the layout and forwards its root to bind, or from
 * bind applied to an existing tree. bind resolves the six children by id and stops at the first
 * one it cannot find, throwing with that id's resource name. The resulting fields stay fixed to
 * that one tree.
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

public final class CoolleduxFrameChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final RecyclerView frameRv;

  @NonNull
  public final RecyclerView frameTypeRv;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final AppTextView speedTv;

  /**
   * Reached only from bind, after every argument has been found to be non-null.
   */
  private CoolleduxFrameChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ImageView confirmIv, @NonNull RecyclerView frameRv,
      @NonNull RecyclerView frameTypeRv, @NonNull SeekBar speedSeekBar,
      @NonNull AppTextView speedTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.frameRv = frameRv;
    this.frameTypeRv = frameTypeRv;
    this.speedSeekBar = speedSeekBar;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxFrameChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxFrameChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the call returns the layout's own root. Attachment to
    // parent, when asked for, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.coolledux_frame_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxFrameChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id still holds the failed lookup. If
    // speed_seek_bar is absent, the error names speed_seek_bar and the speed_tv lookup is never
    // tried.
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

      id = R.id.frame_rv;
      RecyclerView frameRv = ViewBindings.findChildViewById(rootView, id);
      if (frameRv == null) {
        break missingId;
      }

      id = R.id.frame_type_rv;
      RecyclerView frameTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (frameTypeRv == null) {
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CoolleduxFrameChooseDialogBinding((LinearLayout) rootView, cancelIv, confirmIv,
          frameRv, frameTypeRv, speedSeekBar, speedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
