/*
 * Binds the color_item layout, a RelativeLayout root with two RoundButton children, inner_view and
 * outer_view. The inflate overloads build the tree and call bind, which finds the two buttons and
 * throws a NullPointerException naming the first missing one. contentLayout is the root view
 * itself, so it and getRoot() are the same object.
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
import com.kproduce.roundcorners.RoundButton;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundButton innerView;

  @NonNull
  public final RoundButton outerView;

  private ColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RoundButton innerView,
      @NonNull RoundButton outerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.innerView = innerView;
    this.outerView = outerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing view could be reported.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.inner_view;
      RoundButton innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.outer_view;
      RoundButton outerView = ViewBindings.findChildViewById(rootView, id);
      if (outerView == null) {
        break missingId;
      }

      return new ColorItemBinding((RelativeLayout) rootView, contentLayout, innerView, outerView);
    }
    // id holds inner_view or outer_view, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
