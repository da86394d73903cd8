/*
 * Builds typed references to the views of the choose_coolledud_material_activity layout: a
 * LinearLayout root with a FrameLayout named content, exit and save ImageViews, a SegmentTabLayout
 * and an AppTextView title. Unlike the sibling pattern bindings, it has no ViewPager and its tab
 * field is a SegmentTabLayout. inflate produces the tree and hands it to bind. bind checks the
 * five ids in order and either returns a full instance or throws for the first one missing.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;

/**
 * ViewBinding whose getRoot returns the root as a LinearLayout.
 */
public final class ChooseCoolledudMaterialActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under the id content; whatever it holds is not set by this binding.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final AppTextView titleTv;

  /**
   * Private; bind passes the five found children in field order after confirming each is non-null.
   */
  private ChooseCoolledudMaterialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView exitBtn, @NonNull ImageView saveBtn,
      @NonNull SegmentTabLayout tabLayout, @NonNull AppTextView titleTv) {
    this.rootView = rootView;
    this.content = content;
    this.exitBtn = exitBtn;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCoolledudMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolledudMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root needed by bind; any
    // parent given still shapes its layout parameters.
    View root = inflater.inflate(R.layout.choose_coolledud_material_activity, parent, false);
    // A true attachToParent dereferences parent, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolledudMaterialActivityBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go content, exit_btn, save_btn, tab_layout, title_tv; the first that returns null
      // stops the search, so with only save_btn and title_tv absent the message names save_btn.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // tab_layout must be a SegmentTabLayout here; the same id bound as a SlidingTabLayout in
      // other layouts has no effect on this lookup.
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast requires that root element type; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ChooseCoolledudMaterialActivityBinding((LinearLayout) rootView, content, exitBtn,
          saveBtn, tabLayout, titleTv);
    }
    // Produces the package:id/name form of the failing id, such as one ending in id/content, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
