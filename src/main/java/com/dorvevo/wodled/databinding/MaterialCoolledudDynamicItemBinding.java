/*
 * Gives typed access to the views of the material_coolledud_dynamic_item layout, whose FrameLayout
 * root holds a DrawView and two ImageViews. inflate creates the tree and passes it to bind. bind
 * requires all three children by ID and throws, naming the first one it cannot find.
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

public final class MaterialCoolledudDynamicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind fills it from rootView itself rather
   * than by lookup.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  private MaterialCoolledudDynamicItemBinding(@NonNull FrameLayout rootView,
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
  public static MaterialCoolledudDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCoolledudDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_coolledud_dynamic_item, parent, false);
    // The inflater was told not to attach, so the view is added here; this needs a non-null parent
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCoolledudDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a FrameLayout fails with
      // ClassCastException, not with the missing-view error; content needs no ID check.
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

      return new MaterialCoolledudDynamicItemBinding((FrameLayout) rootView, content, drawView, iv,
          ivSelected);
    }
    // id still holds the lookup that failed, for example R.id.iv when drawView was found but iv
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
