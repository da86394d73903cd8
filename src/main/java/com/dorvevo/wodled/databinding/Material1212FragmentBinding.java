/*
 * Binds the material_1212_fragment layout, which has a LinearLayout root holding a FrameLayout
 * container and a SegmentTabLayout. inflate creates the tree and passes it to bind. bind resolves
 * both children by ID and returns a binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

public final class Material1212FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SegmentTabLayout tabLayout;

  private Material1212FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull SegmentTabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Material1212FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout params from the root's XML attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Material1212FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against the parent for its layout params; addView below attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.material_1212_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Material1212FragmentBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before tab_layout; because id is reassigned before each lookup, a
    // failure reports exactly the view that was absent. For example, with container present and
    // tab_layout absent, the message names tab_layout.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout would throw ClassCastException
      // here.
      return new Material1212FragmentBinding((LinearLayout) rootView, container, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resolved resource name rather than the raw
    // integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
