/*
 * Binds the discover_color_item layout, whose RelativeLayout root also serves as contentLayout,
 * with two RoundButtons and an ImageView beneath it. inflate builds the tree and calls bind. bind
 * takes contentLayout straight from the root, then looks up the three remaining children by id and
 * builds the binding only if all are present.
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
import com.kproduce.roundcorners.RoundButton;

/**
 * contentLayout and the root are the same view, so changes made through either field affect one
 * object.
 */
public final class DiscoverColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundButton innerView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundButton outerView;

  private DiscoverColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RoundButton innerView, @NonNull ImageView iv,
      @NonNull RoundButton outerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.innerView = innerView;
    this.iv = iv;
    this.outerView = outerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The manual addView keeps root as this layout's top view, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverColorItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // contentLayout is the root itself rather than a child lookup, so it needs no id and can
      // never be the missing view. A non-RelativeLayout root throws ClassCastException here,
      // before any lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // If inner_view is found but iv is not, the block exits with id equal to R.id.iv, and
      // outer_view is never searched.
      id = R.id.inner_view;
      RoundButton innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.outer_view;
      RoundButton outerView = ViewBindings.findChildViewById(rootView, id);
      if (outerView == null) {
        break missingId;
      }

      return new DiscoverColorItemBinding((RelativeLayout) rootView, contentLayout, innerView, iv,
          outerView);
    }
    // Turns the missing child's id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
