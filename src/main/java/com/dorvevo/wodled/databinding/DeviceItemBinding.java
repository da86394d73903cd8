/*
 * Binds the views of the device_item layout, whose root is a RelativeLayout, to typed fields.
 * inflate loads the layout, may add it to a parent, and calls bind. bind finds each required child
 * by id and either builds the binding or throws an exception naming the first missing id. One
 * field, deviceLayout, is not looked up at all: it is the root view itself.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.marquee.MarqueeTextView;

/**
 * Holds the root plus ten view fields. Because the constructor is private and only bind calls it,
 * every field is non-null once an instance exists.
 */
public final class DeviceItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind. getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView connectSuccessImg;

  @NonNull
  public final ImageView connectingImg;

  @NonNull
  public final MarqueeTextView deviceAddressTv;

  /**
   * Refers to the same view as rootView, since bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final MarqueeTextView deviceNameTv;

  @NonNull
  public final ImageView disconnectImg;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView passwordIv;

  @NonNull
  public final ImageView signalIv;

  private DeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView connectSuccessImg, @NonNull ImageView connectingImg,
      @NonNull MarqueeTextView deviceAddressTv, @NonNull RelativeLayout deviceLayout,
      @NonNull MarqueeTextView deviceNameTv, @NonNull ImageView disconnectImg,
      @NonNull FrameLayout leftLayout, @NonNull LinearLayout nameLayout,
      @NonNull ImageView passwordIv, @NonNull ImageView signalIv) {
    this.rootView = rootView;
    this.connectSuccessImg = connectSuccessImg;
    this.connectingImg = connectingImg;
    this.deviceAddressTv = deviceAddressTv;
    this.deviceLayout = deviceLayout;
    this.deviceNameTv = deviceNameTv;
    this.disconnectImg = disconnectImg;
    this.leftLayout = leftLayout;
    this.nameLayout = nameLayout;
    this.passwordIv = passwordIv;
    this.signalIv = signalIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no container layout params. The caller must
    // place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false lets the inflater build layout params for that parent without
    // attaching. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Children are checked in a fixed order, so with several missing views the message names the
    // earliest one. For example, if connecting_img and signal_iv are both absent, it names
    // connecting_img.
    missingId: {
      id = R.id.connect_success_img;
      ImageView connectSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (connectSuccessImg == null) {
        break missingId;
      }

      id = R.id.connecting_img;
      ImageView connectingImg = ViewBindings.findChildViewById(rootView, id);
      if (connectingImg == null) {
        break missingId;
      }

      id = R.id.device_address_tv;
      MarqueeTextView deviceAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddressTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, never the view itself, so this
      // field is taken from the root by a cast. Because it needs no lookup, it can never cause the
      // missing-view exception. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the later lookups run.
      RelativeLayout deviceLayout = (RelativeLayout) rootView;

      id = R.id.device_name_tv;
      MarqueeTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.disconnect_img;
      ImageView disconnectImg = ViewBindings.findChildViewById(rootView, id);
      if (disconnectImg == null) {
        break missingId;
      }

      id = R.id.left_layout;
      FrameLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password_iv;
      ImageView passwordIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordIv == null) {
        break missingId;
      }

      id = R.id.signal_iv;
      ImageView signalIv = ViewBindings.findChildViewById(rootView, id);
      if (signalIv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as deviceLayout, so the two fields
      // share one object.
      return new DeviceItemBinding((RelativeLayout) rootView, connectSuccessImg, connectingImg,
          deviceAddressTv, deviceLayout, deviceNameTv, disconnectImg, leftLayout, nameLayout,
          passwordIv, signalIv);
    }
    // Only a break reaches this line. getResourceName gives the full resource name of the failing
    // id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
