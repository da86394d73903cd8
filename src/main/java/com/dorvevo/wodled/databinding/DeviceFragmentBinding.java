/*
 * Binds the views of the device_fragment layout to seven typed fields. inflate loads the layout
 * and may attach it to a parent, then bind resolves each child by id. bind either returns the
 * binding or throws an exception naming the first missing id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

/**
 * Instances exist only after bind has found all seven children, so no field is ever null.
 */
public final class DeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout emptyContentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ListView lv;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final ImageButton resetDebugBtn;

  @NonNull
  public final ImageButton tipBtn;

  private DeviceFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout emptyContentLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull ListView lv, @NonNull SwipeRefreshLayout pullRefreshLayout,
      @NonNull ImageButton resetDebugBtn, @NonNull ImageButton tipBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyContentLayout = emptyContentLayout;
    this.emptyLayout = emptyLayout;
    this.lv = lv;
    this.pullRefreshLayout = pullRefreshLayout;
    this.resetDebugBtn = resetDebugBtn;
    this.tipBtn = tipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params. The
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. Adding happens in the next step, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if lv and tip_btn are both absent, the message names lv.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empty_content_layout;
      LinearLayout emptyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.pull_refresh_layout;
      SwipeRefreshLayout pullRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_debug_btn;
      ImageButton resetDebugBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetDebugBtn == null) {
        break missingId;
      }

      id = R.id.tip_btn;
      ImageButton tipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipBtn == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a non-LinearLayout root gives
      // ClassCastException instead of the missing-view exception.
      return new DeviceFragmentBinding((LinearLayout) rootView, backBtn, emptyContentLayout,
          emptyLayout, lv, pullRefreshLayout, resetDebugBtn, tipBtn);
    }
    // The numeric id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
