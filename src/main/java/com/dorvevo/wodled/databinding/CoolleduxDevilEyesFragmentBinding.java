/*
 * Binds a fragment layout made of a segmented tab strip and a frame container. inflate builds the
 * view tree and passes its root to bind. bind finds both required views and wraps them with the
 * root, or throws a NullPointerException naming the first one it cannot find.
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

/**
 * The fields are final and the constructor is private, so a binding comes only from inflate or
 * bind and always holds non-null views.
 */
public final class CoolleduxDevilEyesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  private CoolleduxDevilEyesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull SegmentTabLayout tabLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxDevilEyesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDevilEyesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView call below does, and it throws NullPointerException
    // if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.coolledux_devil_eyes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDevilEyesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is checked before tabLayout, so when both are missing the message names
      // container_layout.
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CoolleduxDevilEyesFragmentBinding((LinearLayout) rootView, containerLayout,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
