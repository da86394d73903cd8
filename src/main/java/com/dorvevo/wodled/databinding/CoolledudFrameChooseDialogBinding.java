/*
 * Gives typed access to the views of the coolledud_frame_choose_dialog layout: a LinearLayout root
 * holding cancel and confirm image views, two RecyclerViews, a SeekBar and an AppTextView. inflate
 * builds the view tree and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds each of the six required children by id and only then calls the private
 * constructor, so every field of an instance is set and non-null.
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

public final class CoolledudFrameChooseDialogBinding implements ViewBinding {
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
   * Private, so an instance exists only after bind has found every view.
   */
  private CoolledudFrameChooseDialogBinding(@NonNull LinearLayout rootView,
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
  public static CoolledudFrameChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledudFrameChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false lets it build the root's LayoutParams for
    // that container without adding it; when attachToParent is true, parent must not be null,
    // because it is then added here by parent.addView.
    View root = inflater.inflate(R.layout.coolledud_frame_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolledudFrameChooseDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first miss: if frame_rv is absent, the
    // block is left with id set to frame_rv, and the two ids after it are never searched.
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

      // Reached only when all six lookups found a view; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new CoolledudFrameChooseDialogBinding((LinearLayout) rootView, cancelIv, confirmIv,
          frameRv, frameTypeRv, speedSeekBar, speedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
