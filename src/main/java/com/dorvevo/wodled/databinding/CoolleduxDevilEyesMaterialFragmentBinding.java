/*
 * Binds the material fragment layout and exposes twelve required views: content, empty and loading
 * sections, a pull-to-refresh wrapper, a RecyclerView, left and right device name labels, a reload
 * label, a send button and its layout, and a swap check box with its label. inflate builds the
 * view tree and passes its root to bind. bind checks the views in a fixed order and throws, naming
 * the first missing resource, before any holder exists. Callers therefore either get a holder with
 * every field set or no holder at all.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.marquee.MarqueeTextView;

public final class CoolleduxDevilEyesMaterialFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final MarqueeTextView leftDeviceName;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final AppTextView reloadTv;

  @NonNull
  public final MarqueeTextView rightDeviceName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final CheckBox swapCb;

  @NonNull
  public final AppTextView swapTv;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null arguments
   * after every lookup has succeeded.
   */
  private CoolleduxDevilEyesMaterialFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull MarqueeTextView leftDeviceName, @NonNull RelativeLayout loadingView,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull AppTextView reloadTv,
      @NonNull MarqueeTextView rightDeviceName, @NonNull RecyclerView rv,
      @NonNull AppButton sendBtn, @NonNull LinearLayout sendLayout, @NonNull CheckBox swapCb,
      @NonNull AppTextView swapTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.leftDeviceName = leftDeviceName;
    this.loadingView = loadingView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.reloadTv = reloadTv;
    this.rightDeviceName = rightDeviceName;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
    this.swapCb = swapCb;
    this.swapTv = swapTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxDevilEyesMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDevilEyesMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the addView call below,
    // which throws NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.coolledux_devil_eyes_material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDevilEyesMaterialFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labeled block leaves it holding the id
    // of the missing view for the error message.
    int id;
    missingId: {
      // Views are checked in field order. If both swap_cb and rv are absent, rv is reported
      // because it comes first.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.left_device_name;
      MarqueeTextView leftDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (leftDeviceName == null) {
        break missingId;
      }

      // This id is written as loadingView, unlike the snake-case ids around it, so it has to be
      // referenced exactly as R.id.loadingView.
      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_layout;
      // bind does not check how the views are nested. It only checks that each one exists
      // somewhere below the root with the expected type.
      SwipeRefreshLayout pullRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.reload_tv;
      AppTextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.right_device_name;
      MarqueeTextView rightDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rightDeviceName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.swap_cb;
      CheckBox swapCb = ViewBindings.findChildViewById(rootView, id);
      if (swapCb == null) {
        break missingId;
      }

      id = R.id.swap_tv;
      AppTextView swapTv = ViewBindings.findChildViewById(rootView, id);
      if (swapTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new CoolleduxDevilEyesMaterialFragmentBinding((LinearLayout) rootView, contentLayout,
          emptyLayout, leftDeviceName, loadingView, pullRefreshLayout, reloadTv, rightDeviceName,
          rv, sendBtn, sendLayout, swapCb, swapTv);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
