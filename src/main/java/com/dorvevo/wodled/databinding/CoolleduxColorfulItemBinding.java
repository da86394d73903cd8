/*
 * Binds a colourful-item layout with a RelativeLayout root, a content container and an image view.
 * inflate creates the tree and passes it to bind, which looks up both children in order and throws
 * with the resource name of the first one missing.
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

public final class CoolleduxColorfulItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv;

  private CoolleduxColorfulItemBinding(@NonNull RelativeLayout rootView,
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
  public static CoolleduxColorfulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxColorfulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.coolledux_colorful_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxColorfulItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is searched for below the root, so it is a separate descendant carrying this id,
      // not the root itself.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This lookup runs after content, so if both views are missing only content is named in the
      // exception.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CoolleduxColorfulItemBinding((RelativeLayout) rootView, content, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
