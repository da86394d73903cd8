/*
 * Binds layout draw_page_animation_item to typed fields. inflate builds the tree and passes the
 * root to bind, which finds content_layout and draw_view by id and throws if either is absent. The
 * RelativeLayout root is exposed both through getRoot() and as outLayout.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class DrawPageAnimationItemBinding implements ViewBinding {
  /**
   * The inflated root; outLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DrawView drawView;

  /**
   * Not looked up by id; this is the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout outLayout;

  private DrawPageAnimationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull DrawView drawView,
      @NonNull RelativeLayout outLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.drawView = drawView;
    this.outLayout = outLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawPageAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPageAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always receives the layout root; parent, when given,
    // only lends layout params.
    View root = inflater.inflate(R.layout.draw_page_animation_item, parent, false);
    // When this is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawPageAnimationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // content_layout is checked first, so if both views are missing the message names
      // content_layout.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      // Both lookups have already succeeded by now. A root that is not a RelativeLayout still
      // throws ClassCastException here.
      RelativeLayout outLayout = (RelativeLayout) rootView;

      return new DrawPageAnimationItemBinding((RelativeLayout) rootView, contentLayout, drawView,
          outLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
