/*
 * Binds the material_cooledu_16_fragment layout to its LinearLayout root plus two required
 * children, a FrameLayout and a SegmentTabLayout. Inflation goes through bind, which looks up both
 * by id and throws a NullPointerException naming whichever is missing first.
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

public final class MaterialCooledu16FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Reached only after bind has found both children.
   */
  private MaterialCooledu16FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull SegmentTabLayout tabLayout) {
    this.rootView = rootView;
    this.content = content;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCooledu16FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCooledu16FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.material_cooledu_16_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCooledu16FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // content is checked before tab_layout, so if both are missing the message names content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new MaterialCooledu16FragmentBinding((LinearLayout) rootView, content, tabLayout);
    }
    // Reports the missing id by its resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
