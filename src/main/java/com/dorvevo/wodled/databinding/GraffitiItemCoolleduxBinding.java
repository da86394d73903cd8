/*
 * Wraps the graffiti_item_coolledux layout, a RelativeLayout root holding a DrawView and an
 * ImageView, as typed fields. Callers either inflate the layout, which funnels into bind, or pass
 * an already inflated root straight to bind. bind looks up the two children by id and returns a
 * binding whose fields are all non-null, or throws if one is missing.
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
import com.dorvevo.wodled.widget.DrawView;

public final class GraffitiItemCoolleduxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView iv;

  private GraffitiItemCoolleduxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull DrawView drawView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.content = content;
    this.drawView = drawView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiItemCoolleduxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiItemCoolleduxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout params, and the view is added by
    // hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.graffiti_item_coolledux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiItemCoolleduxBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // lookup runs.
      RelativeLayout content = (RelativeLayout) rootView;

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

      return new GraffitiItemCoolleduxBinding((RelativeLayout) rootView, content, drawView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
