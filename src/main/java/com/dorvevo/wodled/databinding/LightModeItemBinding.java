/*
 * Wraps an inflated light_mode_item layout, whose root is a RelativeLayout, and keeps final
 * references to its two required child views so callers do not have to look them up again. A
 * caller either inflates through inflate, which passes the new tree to bind, or hands an existing
 * root straight to bind. Both paths return a binding only when every required child is found.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class LightModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iv;

  private LightModeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have nothing to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params; attaching happens just below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.light_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightModeItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so after a break it names the first missing view; if
    // both children are absent, only content_layout is reported.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LightModeItemBinding((RelativeLayout) rootView, contentLayout, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
