/*
 * Binds one item of the choose_device_send_item layout. Its LinearLayout root doubles as
 * contentLayout, alongside an ImageView iv and an AppTextView tv found below it. bind fails with a
 * NullPointerException naming the first of iv or tv that is missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ChooseDeviceSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and contentLayout return the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppTextView tv;

  private ChooseDeviceSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeviceSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeviceSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.choose_device_send_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeviceSendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Only iv and tv are looked up. contentLayout cannot be missing because it is the root
      // itself, so id is first set here.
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

      // rootView is passed twice, once as the root and once as contentLayout.
      return new ChooseDeviceSendItemBinding((LinearLayout) rootView, contentLayout, iv, tv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
