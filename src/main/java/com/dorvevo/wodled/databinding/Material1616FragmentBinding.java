/*
 * Binds the material_1616_fragment layout, whose root is a RelativeLayout holding six required
 * views: content_layout, empty_layout, loading_layout, reload_tv, tab_layout and view_pager.
 * inflate builds the tree and passes it to bind. bind looks up each ID in that order and either
 * returns a binding with every reference set or throws a NullPointerException naming the first one
 * missing. The references are final and public, so callers read them directly from the binding.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;

public final class Material1616FragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final AppTextView reloadTv;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private Material1616FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull AppTextView reloadTv,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.reloadTv = reloadTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Material1616FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are discarded and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Material1616FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent is honored separately below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.material_1616_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Material1616FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one exit path: a break leaves id at the ID that failed. For example, if
    // loading_layout and view_pager are both missing, the check on loading_layout fails third and
    // only that ID is reported.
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

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.reload_tv;
      // A view found under reload_tv must be an AppTextView; a mismatched type throws
      // ClassCastException rather than breaking to the missing-ID path.
      AppTextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a RelativeLayout, or this
      // cast throws.
      return new Material1616FragmentBinding((RelativeLayout) rootView, contentLayout, emptyLayout,
          loadingLayout, reloadTv, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, which comes from the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
