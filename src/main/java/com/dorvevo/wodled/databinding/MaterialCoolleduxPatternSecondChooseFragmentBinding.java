/*
 * Gives typed access to the views of the material_coolledux_pattern_second_choose_fragment layout.
 * Under a RelativeLayout root it holds an empty layout, a loading view, a SwipeRefreshLayout, a
 * reload AppTextView and a RecyclerView. inflate creates the tree and hands it to bind, which
 * checks the five children by ID in that order and returns a filled instance only if none is
 * missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class MaterialCoolleduxPatternSecondChooseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Found by its own ID like the others; each lookup in bind is independent of where the other
   * views sit in the tree.
   */
  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final AppTextView reloadTv;

  @NonNull
  public final RecyclerView rv;

  private MaterialCoolleduxPatternSecondChooseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout loadingView,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull AppTextView reloadTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.reloadTv = reloadTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCoolleduxPatternSecondChooseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCoolleduxPatternSecondChooseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; if attachToParent is true, the next line adds
    // the view, so parent must not be null then.
    View root = inflater.inflate(R.layout.material_coolledux_pattern_second_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCoolleduxPatternSecondChooseFragmentBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block, so the throw can name it.
    int id;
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

      // Checked last: if rv and an earlier view are both missing, the earlier one is reported.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MaterialCoolleduxPatternSecondChooseFragmentBinding((RelativeLayout) rootView,
          emptyLayout, loadingView, pullRefreshLayout, reloadTv, rv);
    }
    // Reached only when a lookup returned null; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
