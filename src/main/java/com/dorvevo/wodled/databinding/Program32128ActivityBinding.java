/*
 * Exposes the views of the program_32128_activity layout as typed fields. The inflate overloads
 * build that layout and pass its root to bind; bind can also be called on a view inflated
 * elsewhere. bind looks up six required child IDs in a fixed order and only constructs the binding
 * once every one is found. If any ID is absent, it throws with that ID's resource name instead of
 * returning a partial binding.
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
import com.dorvevo.wodled.widget.Text32DrawView;
import com.dorvevo.wodled.widget.tablayout.SlidingTabLayout;

public final class Program32128ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Text32DrawView textDrawView;

  @NonNull
  public final AppTextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  private Program32128ActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitBtn,
      @NonNull ImageView saveBtn, @NonNull SlidingTabLayout tabLayout,
      @NonNull Text32DrawView textDrawView, @NonNull AppTextView titleTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.textDrawView = textDrawView;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Program32128ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, as when an activity
    // sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program32128ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.program_32128_activity, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program32128ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out names the earliest missing view; if
    // exit_btn and save_btn resolve but tab_layout does not, the message reports tab_layout.
    missingId: {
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

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_draw_view;
      Text32DrawView textDrawView = ViewBindings.findChildViewById(rootView, id);
      if (textDrawView == null) {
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

      // Assumes the layout root is a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new Program32128ActivityBinding((LinearLayout) rootView, exitBtn, saveBtn, tabLayout,
          textDrawView, titleTv, viewPager);
    }
    // The resource name is easier to trace than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
