/*
 * Binds the views of the coolledux_eyes_material_fragment layout to typed fields, so callers reach
 * its twelve child views without doing their own lookups. Either inflate overload inflates the
 * layout and hands the root to bind. Bind looks up every required child by ID and builds the
 * instance through the private constructor. Lookups stop at the first missing view and raise an
 * exception naming its resource, so an instance exists only when every child was found. The root
 * is kept private and exposed through getRoot.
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

public final class CoolleduxEyesMaterialFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so the layout's top
   * element has to be one.
   */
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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CoolleduxEyesMaterialFragmentBinding(@NonNull LinearLayout rootView,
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
  public static CoolleduxEyesMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here and attaching is done by hand afterward, so root is the
    // layout's own top view rather than the parent, which is what bind needs to search under.
    View root = inflater.inflate(R.layout.coolledux_eyes_material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, storing the current ID in id
   * before each lookup. Any null result breaks out of the labeled block and skips the constructor,
   * and the shared id then names the missing view in the exception. Example: if reload_tv is
   * absent, the first five lookups succeed, id holds R.id.reload_tv, and the message ends with
   * that view's full resource name.
   */
  @NonNull
  public static CoolleduxEyesMaterialFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_layout;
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

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new CoolleduxEyesMaterialFragmentBinding((LinearLayout) rootView, contentLayout,
          emptyLayout, leftDeviceName, loadingView, pullRefreshLayout, reloadTv, rightDeviceName,
          rv, sendBtn, sendLayout, swapCb, swapTv);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
