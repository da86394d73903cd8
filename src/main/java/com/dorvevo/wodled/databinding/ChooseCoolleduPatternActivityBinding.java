/*
 * Builds typed references to the views of the choose_coolledu_pattern_activity layout: a
 * LinearLayout root with add, confirm and exit ImageViews, a SlidingTabLayout, an AppTextView
 * title and a ViewPager. inflate creates the view tree and always finishes through bind. bind
 * finds each child by id in a fixed order and returns a complete instance only when all six exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

/**
 * Implements ViewBinding, with getRoot narrowed to the LinearLayout root.
 */
public final class ChooseCoolleduPatternActivityBinding implements ViewBinding {
  /**
   * Root view; private, so callers reach it only through getRoot.
   */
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
   * Private so that instances come only from bind, where each view argument has already been
   * checked for null.
   */
  private ChooseCoolleduPatternActivityBinding(@NonNull LinearLayout rootView,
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
  public static ChooseCoolleduPatternActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolleduPatternActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind then inspects;
    // parent only contributes layout parameters at this point.
    View root = inflater.inflate(R.layout.choose_coolledu_pattern_activity, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolleduPatternActivityBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks add_btn first and view_pager last; when more than one view is missing, the earliest
      // in this sequence is the one reported, so missing exit_btn and title_tv yields exit_btn.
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

      // Casting the root to LinearLayout means a layout whose root element is another type throws
      // ClassCastException here, even when all six children were found.
      return new ChooseCoolleduPatternActivityBinding((LinearLayout) rootView, addBtn, confirmBtn,
          exitBtn, tabLayout, titleTv, viewPager);
    }
    // Maps the int id to its package:id/name string so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
