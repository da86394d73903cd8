/*
 * Binds a list item layout whose root is a RelativeLayout, exposing an inner LinearLayout named
 * content plus one image view and one text view. inflate builds the item, optionally adds it to
 * parent, and passes the root to bind. bind finds the three children by id and returns the holder,
 * or throws naming the first id not found.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class CoolleduxFrameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppTextView tv;

  private CoolleduxFrameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView iv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the item's own root as the result. Attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.coolledux_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxFrameItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order content, iv, tv, and id always holds the last one tried,
    // which is the id the error message reports.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new CoolleduxFrameItemBinding((RelativeLayout) rootView, content, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
