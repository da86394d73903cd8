/*
 * Binds an inflated item layout rooted in a LinearLayout to typed references for eleven child
 * views: eight ImageViews, two LinearLayouts and one RelativeLayout. Inflation goes through the
 * inflate overloads into bind, which looks each child up by id in a fixed order and throws naming
 * the first absent one. The public final fields then hold exactly the views found at bind time for
 * the life of the binding.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class CoolleduxProgramChooseItemAnimationGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView drawView;

  @NonNull
  public final RelativeLayout drawViewLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final ImageView toBottomIv;

  @NonNull
  public final ImageView toTopIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CoolleduxProgramChooseItemAnimationGraffitiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView copyIv, @NonNull ImageView deleteIv,
      @NonNull ImageView drawView, @NonNull RelativeLayout drawViewLayout,
      @NonNull ImageView editIv, @NonNull LinearLayout editLayout, @NonNull ImageView iv,
      @NonNull ImageView sortIv, @NonNull ImageView toBottomIv, @NonNull ImageView toTopIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyIv = copyIv;
    this.deleteIv = deleteIv;
    this.drawView = drawView;
    this.drawViewLayout = drawViewLayout;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.iv = iv;
    this.sortIv = sortIv;
    this.toBottomIv = toBottomIv;
    this.toTopIv = toTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static CoolleduxProgramChooseItemAnimationGraffitiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxProgramChooseItemAnimationGraffitiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root rather than the parent; parent, if
    // given, only supplies layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.coolledux_program_choose_item_animation_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxProgramChooseItemAnimationGraffitiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, and that order decides which id is
      // reported when several are missing.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // drawView is typed as an ImageView, so the view with this id must be an ImageView or a
      // subclass of it.
      id = R.id.draw_view;
      ImageView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      // The id has a double underscore, unlike the field name drawViewLayout; a layout change must
      // keep this exact id for the lookup to succeed.
      id = R.id.draw_view__layout;
      RelativeLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.to_bottom_iv;
      ImageView toBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (toBottomIv == null) {
        break missingId;
      }

      id = R.id.to_top_iv;
      ImageView toTopIv = ViewBindings.findChildViewById(rootView, id);
      if (toTopIv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eleven lookups succeed; a root of
      // another type then throws ClassCastException.
      return new CoolleduxProgramChooseItemAnimationGraffitiBinding((LinearLayout) rootView,
          contentLayout, copyIv, deleteIv, drawView, drawViewLayout, editIv, editLayout, iv, sortIv,
          toBottomIv, toTopIv);
    }
    // If edit_layout and sort_iv are both missing, id stops at R.id.edit_layout, so only that
    // resource appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
