/*
 * Binds the crop_image_activity layout: four ImageButtons, a CropImageView, an AppButton, and
 * layoutRoot, which is the LinearLayout root itself. inflate builds the tree and hands it to bind.
 * bind resolves the six children by id in a fixed order and throws a NullPointerException naming
 * the first missing one. Only a complete tree yields an instance, and in it getRoot and layoutRoot
 * return the same view.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.simplecropview.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backIv;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so no
   * child id backs this field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageButton rotateLeft;

  @NonNull
  public final ImageButton rotateRight;

  @NonNull
  public final ImageButton saveIv;

  @NonNull
  public final AppButton sendBtn;

  private CropImageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backIv,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout layoutRoot,
      @NonNull ImageButton rotateLeft, @NonNull ImageButton rotateRight,
      @NonNull ImageButton saveIv, @NonNull AppButton sendBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.saveIv = saveIv;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; the root is added to it afterwards when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: back_iv, crop_image_view, then the root cast for layoutRoot, then rotate_left,
   * rotate_right, save_iv, send_btn. Because the cast sits between lookups, a missing back_iv or
   * crop_image_view is reported as a NullPointerException before a wrong root class is detected. A
   * wrong root with both of those present fails with ClassCastException before rotate_left is
   * searched.
   */
  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageButton backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rotate_left;
      ImageButton rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotate_right;
      ImageButton rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageButton saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      // sendBtn is typed AppButton, so the view at send_btn must be that class or a subclass, or
      // the assignment throws ClassCastException before the null check.
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new CropImageActivityBinding((LinearLayout) rootView, backIv, cropImageView,
          layoutRoot, rotateLeft, rotateRight, saveIv, sendBtn);
    }
    // Only a break reaches here, and id then holds the missing view's id, which getResourceName
    // turns into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
