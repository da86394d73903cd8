/*
 * Builds typed references to the nine child views of the choose_coolledu_material_activity layout
 * under a LinearLayout root. The children are a content LinearLayout, empty and loading
 * RelativeLayouts, exit and save ImageViews, a reload AppTextView, a SlidingTabLayout, a title
 * AppTextView and a ViewPager. inflate creates the tree and passes its root to bind. bind resolves
 * each id in turn and returns an instance only when all nine are present, throwing for the first
 * missing one. The instance holds only final references, so changing which views it exposes means
 * changing the layout and this class together.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * ViewBinding implementation whose getRoot is narrowed to LinearLayout.
 */
public final class ChooseCoolleduMaterialActivityBinding implements ViewBinding {
  /**
   * Private root view, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three container fields below are distinct views found by their own ids; nothing here sets
   * their visibility or ties them to one another.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final AppTextView reloadTv;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private constructor that takes the ten views in field order; bind is its only caller and
   * passes only non-null views.
   */
  private ChooseCoolleduMaterialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull ImageView exitBtn, @NonNull RelativeLayout loadingLayout,
      @NonNull AppTextView reloadTv, @NonNull ImageView saveBtn,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppTextView titleTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.exitBtn = exitBtn;
    this.loadingLayout = loadingLayout;
    this.reloadTv = reloadTv;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCoolleduMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout parameters unresolved
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolleduMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs to look up
    // children and cast; a parent given here still supplies its layout parameters.
    View root = inflater.inflate(R.layout.choose_coolledu_material_activity, parent, false);
    // parent is dereferenced here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolleduMaterialActivityBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Nine lookups run in field order starting with content_layout; only the first absent id is
      // reported, so if empty_layout and save_btn were both missing the message would name
      // empty_layout.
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

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // reload_tv is bound as an AppTextView and must exist, even though the lookups before it
      // already found the empty and loading containers.
      id = R.id.reload_tv;
      AppTextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast makes the root element's type a precondition: any other root throws
      // ClassCastException here even after all nine lookups pass.
      return new ChooseCoolleduMaterialActivityBinding((LinearLayout) rootView, contentLayout,
          emptyLayout, exitBtn, loadingLayout, reloadTv, saveBtn, tabLayout, titleTv, viewPager);
    }
    // getResourceName gives the full package:id/name form of the failing id, for example one
    // ending in id/loading_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
