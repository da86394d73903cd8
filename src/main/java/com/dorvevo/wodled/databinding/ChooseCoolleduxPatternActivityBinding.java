/*
 * Maps the choose_coolledux_pattern_activity layout to six required views under a LinearLayout
 * root: add, confirm and exit ImageViews, a SlidingTabLayout, a title AppTextView and a ViewPager.
 * The inflate overloads inflate the layout and hand the root to bind. bind resolves each id in a
 * fixed order and returns a binding only when all six resolve; otherwise it throws with the name
 * of the first unresolved id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;

public final class ChooseCoolleduxPatternActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ChooseCoolleduxPatternActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBtn, @NonNull ImageView confirmBtn, @NonNull ImageView exitBtn,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppTextView titleTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.confirmBtn = confirmBtn;
    this.exitBtn = exitBtn;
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
  public static ChooseCoolleduxPatternActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolleduxPatternActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.choose_coolledux_pattern_activity, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolleduxPatternActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view.
    missingId: {
      // add_btn is tried first; if it and confirm_btn are both absent, the error names add_btn.
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      ImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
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

      // The root is cast to LinearLayout; any other root type fails with a ClassCastException.
      return new ChooseCoolleduxPatternActivityBinding((LinearLayout) rootView, addBtn, confirmBtn,
          exitBtn, tabLayout, titleTv, viewPager);
    }
    // Resolves the numeric id back to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
