/*
 * Binds the views of the choose_coolledux_material_import_activity layout to typed final fields.
 * It expects the same nine ids and view types as ChooseCoolleduxMaterialActivityBinding: a content
 * LinearLayout, empty and loading RelativeLayouts, exit and save ImageViews, a reload and a title
 * AppTextView, a SlidingTabLayout and a ViewPager. Both inflate overloads funnel into bind. bind
 * checks each id in turn and either returns a fully populated binding or throws for the first id
 * it cannot find.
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
 * Fields are public and final, so callers read views directly; there are no setters and no state
 * beyond these references.
 */
public final class ChooseCoolleduxMaterialImportActivityBinding implements ViewBinding {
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
   * Reachable only from bind, which has already checked every argument against null.
   */
  private ChooseCoolleduxMaterialImportActivityBinding(@NonNull LinearLayout rootView,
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
  public static ChooseCoolleduxMaterialImportActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: the root gets no parent-supplied layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolleduxMaterialImportActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, supplies layout params, and the
    // attach is done by hand so that bind receives the inflated root rather than the parent, which
    // LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.choose_coolledux_material_import_activity, parent, false);
    // With attachToParent true and a null parent this line throws a NullPointerException, so
    // callers must supply a container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolleduxMaterialImportActivityBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control skips the return and reaches the throw with id naming the failed
    // lookup.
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

      // This is the last of nine checks; reaching the return below means all nine views exist as
      // descendants of the root.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top element must be a LinearLayout.
      return new ChooseCoolleduxMaterialImportActivityBinding((LinearLayout) rootView, contentLayout,
          emptyLayout, exitBtn, loadingLayout, reloadTv, saveBtn, tabLayout, titleTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException when bind runs, instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
