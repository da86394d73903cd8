/*
 * Gives typed access to the root of the discover_item layout and three of its named children.
 * inflate builds the tree and passes the root to bind, which fills the fields and constructs the
 * instance. Unlike the other fields, contentLayout is not looked up: bind uses the root itself for
 * it, so only iv, new_content_layout and tv can be reported missing. The first of those that is
 * absent raises a NullPointerException naming its id.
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

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DiscoverItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout newContentLayout;

  @NonNull
  public final AppTextView tv;

  private DiscoverItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iv,
      @NonNull RelativeLayout newContentLayout, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iv = iv;
    this.newContentLayout = newContentLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the item root rather than the
    // parent. Attaching, when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This step cannot fail, so id is not set before it. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.new_content_layout;
      RelativeLayout newContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newContentLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DiscoverItemBinding((RelativeLayout) rootView, contentLayout, iv, newContentLayout,
          tv);
    }
    // id holds the last id tried. For example, with iv present and new_content_layout absent, the
    // message names new_content_layout and tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
