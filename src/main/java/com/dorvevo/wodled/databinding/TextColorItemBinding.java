/*
 * Wraps a layout whose root is a RelativeLayout and holds two RoundButton descendants, giving
 * typed access to both buttons and to the root. The root is exposed twice, through getRoot and
 * through contentLayout. inflate builds the tree and passes it to bind, which looks up both
 * buttons. bind throws a NullPointerException naming the first missing id, or otherwise calls the
 * private constructor.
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

public final class TextColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundButton innerView;

  @NonNull
  public final RoundButton outerView;

  private TextColorItemBinding(@NonNull RelativeLayout rootView,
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
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.text_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // Only the two buttons are looked up. A missing one ends the block with id set to it, for
    // example R.id.outer_view when inner_view was found but outer_view was not.
    missingId: {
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

      // The root is passed as both rootView and contentLayout, so those two fields always refer to
      // the same object.
      return new TextColorItemBinding((RelativeLayout) rootView, contentLayout, innerView,
          outerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
