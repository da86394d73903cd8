/*
 * Inflates static_icon_fragment_1696 and exposes its RelativeLayout root together with two
 * required children: a RelativeLayout loading view and an IRecyclerView. Creating the view tree is
 * kept apart from validating it: the inflate methods build the tree, and bind checks it and
 * constructs the immutable holder.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;

public final class StaticIconFragment1696Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IRecyclerView rv;

  private StaticIconFragment1696Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull IRecyclerView rv) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticIconFragment1696Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticIconFragment1696Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView, because inflating attached returns the parent
    // rather than the root that bind expects. attachToParent set to true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.static_icon_fragment_1696, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticIconFragment1696Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, loadingView then rv. The first one found missing ends the
      // block.
      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv;
      IRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new StaticIconFragment1696Binding((RelativeLayout) rootView, loadingView, rv);
    }
    // Example: with loadingView absent, the break happens before rv is searched, and the message
    // names loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
