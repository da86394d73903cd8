/*
 * Binds the discover_coolledux_fragment layout: a LinearLayout root holding one required
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds the RecyclerView by id
 * or throws before any instance exists.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class DiscoverCoolleduxFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private DiscoverCoolleduxFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCoolleduxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCoolleduxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. Attaching is done by hand on the next lines, so root
    // is this layout's top view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_coolledux_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCoolleduxFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // There is only one lookup, so the id is either found or becomes the one named in the
      // exception.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DiscoverCoolleduxFragmentBinding((LinearLayout) rootView, rv);
    }
    // Resolves the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
