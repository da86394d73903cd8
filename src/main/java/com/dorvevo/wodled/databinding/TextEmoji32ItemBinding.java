/*
 * Binds the text_emoji_32_item layout: its RelativeLayout root, which also serves as
 * contentLayout, plus a DrawView, a RelativeLayout named draw_view_layout and a TextView, each
 * looked up by id. Both inflate overloads pass the root to bind, which returns a binding only when
 * all three children are found and otherwise throws, naming the first one missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class TextEmoji32ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final RelativeLayout drawViewLayout;

  @NonNull
  public final TextView tv;

  private TextEmoji32ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull DrawView drawView,
      @NonNull RelativeLayout drawViewLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.drawView = drawView;
    this.drawViewLayout = drawViewLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEmoji32ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEmoji32ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.text_emoji_32_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEmoji32ItemBinding bind(@NonNull View rootView) {
    // The root view is itself the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // Lookups run in the order draw_view, draw_view_layout, tv, and the first null breaks out past
    // the return; if both draw_view_layout and tv are absent, for example, the message names
    // draw_view_layout.
    missingId: {
      id = R.id.draw_view;
      // A child with a matching id but a different class fails at this assignment with
      // ClassCastException, not with the missing-view error.
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.draw_view_layout;
      RelativeLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawViewLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // contentLayout and the root are the same RelativeLayout, so getRoot() and contentLayout
      // return one object.
      return new TextEmoji32ItemBinding((RelativeLayout) rootView, contentLayout, drawView,
          drawViewLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
