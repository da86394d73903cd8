/*
 * Holds typed references to the views of the choose_coolledux_material_activity layout, so callers
 * do not repeat view lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated tree to bind directly. bind looks
 * up nine required descendants by id. It builds the binding only when all nine are found;
 * otherwise it throws, naming the first missing id. getRoot returns the top LinearLayout of that
 * tree.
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
 * Every field is final and set once by the private constructor, so an instance never changes after
 * bind creates it.
 */
public final class ChooseCoolleduxMaterialActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind is the only path that creates a binding, and bind has already checked every
   * argument against null.
   */
  private ChooseCoolleduxMaterialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull ImageView exitBtn, @NonNull RelativeLayout loadingLayout,
      @NonNull AppTextView reloadTv, @NonNull ImageView saveBtn, @NonNull SlidingTabLayout tabLayout,
      @NonNull AppTextView titleTv, @NonNull ViewPager viewPager) {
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
  public static ChooseCoolleduxMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and attachToParent
    // false keeps that null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolleduxMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false against a real parent lets the parent produce layout
    // params for the root, while the add itself is left to the explicit step below.
    View root = inflater.inflate(R.layout.choose_coolledux_material_activity, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolleduxMaterialActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the id that failed.
    missingId: {
      // id is set before each lookup so the error below reports the missing view. Lookups run in
      // this order, so if both content_layout and view_pager are absent, content_layout is the one
      // reported.
      id = R.id.content_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ChooseCoolleduxMaterialActivityBinding((LinearLayout) rootView, contentLayout,
          emptyLayout, exitBtn, loadingLayout, reloadTv, saveBtn, tabLayout, titleTv, viewPager);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing exit_btn appears
    // as package:id/exit_btn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
