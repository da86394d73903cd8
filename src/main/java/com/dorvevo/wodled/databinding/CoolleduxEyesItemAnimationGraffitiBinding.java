/*
 * Gives typed access to one item of the animation graffiti list, a LinearLayout root holding an
 * image, index and number labels, and image controls for copy, delete, edit, increase, decrease,
 * sort, and moving to the top or bottom. inflate builds the row from its layout and passes it to
 * bind. bind checks all fifteen child views in a fixed order before the private constructor stores
 * them, so each public field is set for as long as the binding exists. Code that fills in the item
 * works through these fields and gets the row itself from getRoot.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class CoolleduxEyesItemAnimationGraffitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView decreaseIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout drawViewLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView increaseIv;

  @NonNull
  public final AppTextView indexTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final AppTextView numberTv;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final ImageView toBottomIv;

  @NonNull
  public final ImageView toTopIv;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded.
   */
  private CoolleduxEyesItemAnimationGraffitiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView copyIv,
      @NonNull ImageView decreaseIv, @NonNull ImageView deleteIv,
      @NonNull LinearLayout drawViewLayout, @NonNull ImageView editIv,
      @NonNull LinearLayout editLayout, @NonNull ImageView increaseIv,
      @NonNull AppTextView indexTv, @NonNull ImageView iv, @NonNull LinearLayout numberLayout,
      @NonNull AppTextView numberTv, @NonNull ImageView sortIv, @NonNull ImageView toBottomIv,
      @NonNull ImageView toTopIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyIv = copyIv;
    this.decreaseIv = decreaseIv;
    this.deleteIv = deleteIv;
    this.drawViewLayout = drawViewLayout;
    this.editIv = editIv;
    this.editLayout = editLayout;
    this.increaseIv = increaseIv;
    this.indexTv = indexTv;
    this.iv = iv;
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
    this.sortIv = sortIv;
    this.toBottomIv = toBottomIv;
    this.toTopIv = toTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxEyesItemAnimationGraffitiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container, so the caller must supply
    // them or add the view to a container that does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesItemAnimationGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout params that fit the container
    // type. If a RecyclerView hosts the row, attachToParent must stay false, because the
    // RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.coolledux_eyes_item_animation_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxEyesItemAnimationGraffitiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks to the throw below with id still holding the failed ID. For example,
    // if increase_iv is absent, the first seven lookups succeed, the eighth breaks, and index_tv
    // and the later views are never looked up.
    missingId: {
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

      id = R.id.decrease_iv;
      ImageView decreaseIv = ViewBindings.findChildViewById(rootView, id);
      if (decreaseIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // The resource is named draw_view__layout, with a double underscore, while the field is
      // drawViewLayout; a change to one name must be matched in the other.
      id = R.id.draw_view__layout;
      LinearLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.increase_iv;
      ImageView increaseIv = ViewBindings.findChildViewById(rootView, id);
      if (increaseIv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      AppTextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      // Lookups go by ID and assign through a generic return type, so a view with this ID that is
      // not an ImageView throws a ClassCastException here.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      AppTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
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

      // The cast requires the item layout's root to be a LinearLayout.
      return new CoolleduxEyesItemAnimationGraffitiBinding((LinearLayout) rootView, contentLayout,
          copyIv, decreaseIv, deleteIv, drawViewLayout, editIv, editLayout, increaseIv, indexTv,
          iv, numberLayout, numberTv, sortIv, toBottomIv, toTopIv);
    }
    // The resource name rather than the number is reported, so the failing row names the exact
    // view, such as "…:id/increase_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
