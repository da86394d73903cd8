/*
 * Holds typed references to a fragment layout with a LinearLayout root. It exposes the same seven
 * child views as the material choose fragment binding but is inflated from its own layout
 * resource. Instances come from inflate, which builds that layout and hands its root to bind, or
 * from bind on a tree already inflated. bind looks up each child by id in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. It constructs a holder
 * only when all seven exist.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CoolleduxMaterialSecondFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final AppTextView reloadTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private CoolleduxMaterialSecondFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout loadingView,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull AppTextView reloadTv,
      @NonNull RecyclerView rv, @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.reloadTv = reloadTv;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxMaterialSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxMaterialSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, even when parent is given for
    // layout parameters.
    View root = inflater.inflate(R.layout.coolledux_material_second_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxMaterialSecondFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return below, and id then holds that lookup's
    // id. A missing send_btn, reached after five successful lookups, is what the message would
    // report.
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups and throws ClassCastException for a root that is not
      // a LinearLayout.
      return new CoolleduxMaterialSecondFragmentBinding((LinearLayout) rootView, emptyLayout,
          loadingView, pullRefreshLayout, reloadTv, rv, sendBtn, sendLayout);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
