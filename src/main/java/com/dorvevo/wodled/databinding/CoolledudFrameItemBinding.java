/*
 * Gives typed access to the views of the coolledud_frame_item layout: a RelativeLayout root
 * holding a LinearLayout, an image view and an AppTextView. inflate creates the tree and passes
 * its root to bind, which looks up the three children by id and builds the instance only when each
 * one is found, so all fields are non-null.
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

public final class CoolledudFrameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppTextView tv;

  private CoolledudFrameItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView iv, @NonNull AppTextView tv) {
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
  public static CoolledudFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledudFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so the root gets LayoutParams for that container, and the
    // root is attached separately below; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.coolledud_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolledudFrameItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out with id still naming it: if iv is absent, tv is never looked up
    // and the message reports iv's resource name.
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

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new CoolledudFrameItemBinding((RelativeLayout) rootView, content, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
