/*
 * Inflates static_icon_fragment_1632 and holds its RelativeLayout root with two required children:
 * a RelativeLayout loading view and an IRecyclerView. The inflate overloads only create the view
 * tree; bind validates it and either returns a complete binding or throws.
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

public final class StaticIconFragment1632Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IRecyclerView rv;

  private StaticIconFragment1632Binding(@NonNull RelativeLayout rootView,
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
  public static StaticIconFragment1632Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout attributes stay unresolved until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticIconFragment1632Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view, because attaching during inflation would return
    // the parent instead of the layout root that bind needs. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.static_icon_fragment_1632, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticIconFragment1632Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: the first absent ID, loadingView then rv, is the one
      // reported.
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

      // The root must be a RelativeLayout; otherwise this cast throws.
      return new StaticIconFragment1632Binding((RelativeLayout) rootView, loadingView, rv);
    }
    // Example: if loadingView exists but rv does not, id equals R.id.rv here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
