/*
 * Binds the views of the pax_30_activity layout to immutable typed fields. inflate builds the tree
 * and delegates to bind, and bind also works on a tree inflated elsewhere. It resolves twelve
 * required children by id in a fixed order, then passes them with the root to the private
 * constructor. Most of the children pair a plain view with an Orientation-suffixed twin of the
 * same type. Any missing child makes bind throw an exception naming that id, so a returned binding
 * never holds a null view.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.CustomViewPager;

public final class Pax30ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exitIbt;

  @NonNull
  public final ImageButton exitIbtOrientation;

  @NonNull
  public final AppTextView nextTv;

  @NonNull
  public final AppTextView nextTvOrientation;

  @NonNull
  public final LinearLayout orientationLayout;

  @NonNull
  public final AppTextView previousTv;

  @NonNull
  public final AppTextView previousTvOrientation;

  @NonNull
  public final AppTextView resetTv;

  @NonNull
  public final AppTextView resetTvOrientation;

  @NonNull
  public final LinearLayout verticalLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final CustomViewPager viewPagerOrientation;

  /**
   * Callable only from bind, after every lookup has found a view; all fields are set once and stay
   * fixed.
   */
  private Pax30ActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exitIbt,
      @NonNull ImageButton exitIbtOrientation, @NonNull AppTextView nextTv,
      @NonNull AppTextView nextTvOrientation, @NonNull LinearLayout orientationLayout,
      @NonNull AppTextView previousTv, @NonNull AppTextView previousTvOrientation,
      @NonNull AppTextView resetTv, @NonNull AppTextView resetTvOrientation,
      @NonNull LinearLayout verticalLayout, @NonNull CustomViewPager viewPager,
      @NonNull CustomViewPager viewPagerOrientation) {
    this.rootView = rootView;
    this.exitIbt = exitIbt;
    this.exitIbtOrientation = exitIbtOrientation;
    this.nextTv = nextTv;
    this.nextTvOrientation = nextTvOrientation;
    this.orientationLayout = orientationLayout;
    this.previousTv = previousTv;
    this.previousTvOrientation = previousTvOrientation;
    this.resetTv = resetTv;
    this.resetTvOrientation = resetTvOrientation;
    this.verticalLayout = verticalLayout;
    this.viewPager = viewPager;
    this.viewPagerOrientation = viewPagerOrientation;
  }

  /**
   * Narrows the interface return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container layout params, leaving the caller to attach the root.
   */
  @NonNull
  public static Pax30ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static Pax30ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the attach is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.pax_30_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a bind failure leaves the root inside
    // parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding all twelve ids; anything less ends in an exception.
   */
  @NonNull
  public static Pax30ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      // The order here fixes which id is reported; e.g. if only previous_tv and view_pager are
      // absent, the first five lookups succeed, id stops at R.id.previous_tv, and view_pager is
      // never searched.
      id = R.id.exit_ibt;
      ImageButton exitIbt = ViewBindings.findChildViewById(rootView, id);
      if (exitIbt == null) {
        break missingId;
      }

      id = R.id.exit_ibt_orientation;
      ImageButton exitIbtOrientation = ViewBindings.findChildViewById(rootView, id);
      if (exitIbtOrientation == null) {
        break missingId;
      }

      id = R.id.next_tv;
      AppTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.next_tv_orientation;
      AppTextView nextTvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (nextTvOrientation == null) {
        break missingId;
      }

      id = R.id.orientation_layout;
      LinearLayout orientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (orientationLayout == null) {
        break missingId;
      }

      id = R.id.previous_tv;
      AppTextView previousTv = ViewBindings.findChildViewById(rootView, id);
      if (previousTv == null) {
        break missingId;
      }

      id = R.id.previous_tv_orientation;
      AppTextView previousTvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (previousTvOrientation == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      AppTextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.reset_tv_orientation;
      AppTextView resetTvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (resetTvOrientation == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      LinearLayout verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_orientation;
      CustomViewPager viewPagerOrientation = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrientation == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new Pax30ActivityBinding((LinearLayout) rootView, exitIbt, exitIbtOrientation, nextTv,
          nextTvOrientation, orientationLayout, previousTv, previousTvOrientation, resetTv,
          resetTvOrientation, verticalLayout, viewPager, viewPagerOrientation);
    }
    // Runs only after a break and turns the failed numeric id into its readable package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
