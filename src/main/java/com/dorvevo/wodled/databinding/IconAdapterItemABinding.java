/*
 * Exposes the views of the icon_adapter_item_a layout as typed fields: the root RelativeLayout,
 * also exposed as content, and one DrawView. inflate builds the view tree and hands its root to
 * bind. bind casts the root and then requires draw_view to be found beneath it. If draw_view is
 * absent, bind throws an exception that names it.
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

public final class IconAdapterItemABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DrawView drawView;

  private IconAdapterItemABinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull DrawView drawView) {
    this.rootView = rootView;
    this.content = content;
    this.drawView = drawView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconAdapterItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconAdapterItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters suited to that parent without
    // attaching it. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.icon_adapter_item_a, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconAdapterItemABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If draw_view is not found, control breaks out with id still set to draw_view, so the
    // exception names that view.
    missingId: {
      // The root must be a RelativeLayout. Any other type fails here with a ClassCastException
      // before draw_view is searched.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      return new IconAdapterItemABinding((RelativeLayout) rootView, content, drawView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
