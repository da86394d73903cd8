/*
 * Provides typed references to seven required views of the material_3232_second_choose_fragment
 * layout, rooted at a LinearLayout. Inflating through either overload creates the tree, optionally
 * adds it to a parent, and then runs bind. Bind also accepts any existing tree with the same ids.
 * It looks up each id below the root in a fixed order and returns a binding only when all are
 * present. The first absent id ends the lookups and is reported through a NullPointerException
 * with its resource name, so a returned binding never holds a null view.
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

public final class Material3232SecondChooseFragmentBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree, handed out by getRoot.
   */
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
   * Private, so callers must go through inflate or bind, which supply only found, non-null views.
   */
  private Material3232SecondChooseFragmentBinding(@NonNull LinearLayout rootView,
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
  public static Material3232SecondChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Material3232SecondChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. If attachToParent
    // is true, parent must be non-null for the addView call to work.
    View root = inflater.inflate(R.layout.material_3232_second_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Material3232SecondChooseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is empty_layout, loadingView, pull_refresh_layout, reload_tv, rv, send_btn,
    // send_layout. With reload_tv and rv both missing, the exception names reload_tv because it is
    // checked first.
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
      // Bound as a plain RecyclerView here, unlike the IRecyclerView fields of the static and
      // dynamic bindings.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException after every
      // lookup has succeeded.
      return new Material3232SecondChooseFragmentBinding((LinearLayout) rootView, emptyLayout,
          loadingView, pullRefreshLayout, reloadTv, rv, sendBtn, sendLayout);
    }
    // Converts the id of the failed lookup into its package:type/entry name, so a missing refresh
    // view gives a message ending in id/pull_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
