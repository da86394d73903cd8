/*
 * Wraps one item of the material_coolledu_static_item layout, whose FrameLayout root holds a
 * DrawView and the ImageViews iv and ivSelected. inflate builds the item and defers to bind. bind
 * casts the root, then looks up the three children by id. It throws with the first missing child's
 * resource name when a lookup returns null.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class MaterialCoolleduStaticItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  /**
   * bind passes the same FrameLayout as both rootView and content.
   */
  private MaterialCoolleduStaticItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull DrawView drawView, @NonNull ImageView iv,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.content = content;
    this.drawView = drawView;
    this.iv = iv;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCoolleduStaticItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item detached, and with no parent its root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCoolleduStaticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the item root itself. A given parent only supplies
    // LayoutParams, and attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.material_coolledu_static_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCoolleduStaticItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as content, because findChildViewById searches only the root's children.
      // The cast comes before the lookups, so a non-FrameLayout root throws ClassCastException
      // ahead of any missing-view check.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new MaterialCoolleduStaticItemBinding((FrameLayout) rootView, content, drawView, iv,
          ivSelected);
    }
    // If iv and iv_selected are both missing, only iv is reported, as a name like package:id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
