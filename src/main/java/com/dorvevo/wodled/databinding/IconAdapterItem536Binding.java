/*
 * Exposes the views of the icon_adapter_item_536 layout as typed fields. inflate builds the view
 * tree and hands its root to bind. bind requires a single child, iv, and reuses the root itself as
 * outLayout. A missing iv ends in an exception that names it.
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

public final class IconAdapterItem536Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout outLayout;

  private IconAdapterItem536Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout outLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.outLayout = outLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconAdapterItem536Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconAdapterItem536Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters suited to that parent without
    // attaching it. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.icon_adapter_item_536, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconAdapterItem536Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here id is set only on the failure branch, because iv is the only view that can be missing.
    missingId: {
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      // The root is cast only after iv is found. A non-RelativeLayout root therefore fails with a
      // ClassCastException only once the lookup has succeeded.
      RelativeLayout outLayout = (RelativeLayout) rootView;

      return new IconAdapterItem536Binding((RelativeLayout) rootView, iv, outLayout);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
