/*
 * Binds one R.layout.discover_timer_switch_item tree, rooted at a LinearLayout, to seven typed
 * children: four ImageViews, two AppTextViews and a RelativeLayout. Every instance comes from
 * bind, reached directly or through inflate. bind returns only after finding all seven IDs;
 * otherwise it throws a NullPointerException naming the first ID it could not find. Each inflate
 * call produces a new tree and a new holder, and nothing is cached or shared between instances.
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

public final class DiscoverTimerSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final AppTextView actionTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView enableIv;

  @NonNull
  public final ImageView enterIv;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final AppTextView timeTv;

  /**
   * Plain field assignment; the holder keeps these references for as long as it lives and never
   * replaces them.
   */
  private DiscoverTimerSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIv, @NonNull AppTextView actionTv, @NonNull ImageView deleteIv,
      @NonNull ImageView enableIv, @NonNull ImageView enterIv, @NonNull RelativeLayout infoLayout,
      @NonNull AppTextView timeTv) {
    this.rootView = rootView;
    this.actionIv = actionIv;
    this.actionTv = actionTv;
    this.deleteIv = deleteIv;
    this.enableIv = enableIv;
    this.enterIv = enterIv;
    this.infoLayout = infoLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTimerSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTimerSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container with attachToParent false gives the root that container's layout
    // parameters while leaving it to the caller to add the view later; true adds it right away
    // through addView.
    View root = inflater.inflate(R.layout.discover_timer_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTimerSwitchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order action_iv, action_tv, delete_iv, enable_iv, enter_iv,
    // info_layout, time_tv; a layout lacking only time_tv passes six lookups before failing on the
    // last.
    missingId: {
      id = R.id.action_iv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.action_tv;
      AppTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.enable_iv;
      ImageView enableIv = ViewBindings.findChildViewById(rootView, id);
      if (enableIv == null) {
        break missingId;
      }

      id = R.id.enter_iv;
      ImageView enterIv = ViewBindings.findChildViewById(rootView, id);
      if (enterIv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new DiscoverTimerSwitchItemBinding((LinearLayout) rootView, actionIv, actionTv,
          deleteIv, enableIv, enterIv, infoLayout, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
