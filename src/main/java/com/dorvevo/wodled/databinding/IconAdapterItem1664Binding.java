/*
 * Exposes the views of the icon_adapter_item_1664 layout as typed fields, so callers don't look
 * them up by id. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child once and throws if one is absent. The object it returns only holds
 * those references and never looks anything up again.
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

public final class IconAdapterItem1664Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView iv;

  private IconAdapterItem1664Binding(@NonNull RelativeLayout rootView,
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
  public static IconAdapterItem1664Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconAdapterItem1664Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout parameters be built for that parent's type.
    // Passing false defers attaching, so the root is attached only when the caller asks.
    View root = inflater.inflate(R.layout.icon_adapter_item_1664, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconAdapterItem1664Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, so
    // the exception names the first missing view. draw_view is checked before iv.
    missingId: {
      // The root must be a RelativeLayout. Any other type fails here with a ClassCastException
      // before any child is searched.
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

      return new IconAdapterItem1664Binding((RelativeLayout) rootView, content, drawView, iv);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
