/*
 * Binds an item layout with a RelativeLayout root, a nested RelativeLayout and an ImageView. bind
 * finds content by its own ID beneath the root rather than reusing the root, so content and
 * getRoot() are distinct views. It throws if either child is absent.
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

public final class CoolledudColorfulItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv;

  private CoolledudColorfulItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolledudColorfulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledudColorfulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item's own root; addView attaches it only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.coolledud_colorful_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolledudColorfulItemBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before iv, so if both are missing the message names only content, because
    // the block exits at the first null.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout.
      return new CoolledudColorfulItemBinding((RelativeLayout) rootView, content, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
