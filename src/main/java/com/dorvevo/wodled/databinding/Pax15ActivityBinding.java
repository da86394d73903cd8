/*
 * Binds the views of the pax_15_activity layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It finds twelve required children by
 * id and hands them, with the root, to the private constructor. Five of the children come in
 * pairs: a plain view and an Orientation-suffixed twin of the same type. If any child is missing,
 * bind throws instead of returning a partial binding.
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

public final class Pax15ActivityBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already found every argument; the fields
   * are final and never change after this.
   */
  private Pax15ActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exitIbt,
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
   * The covariant LinearLayout return type saves callers a cast compared with the plain View of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and is not attached, so the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static Pax15ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static Pax15ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.pax_15_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all twelve ids, or this throws.
   */
  @NonNull
  public static Pax15ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is an early exit: a failed lookup breaks out with id still holding the id
    // that failed and skips the return.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported; e.g. with
      // next_tv and reset_tv both absent, both exit buttons are found, id stops at R.id.next_tv
      // and the message names next_tv.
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

      // Reached only when all twelve lookups succeeded, so every @NonNull field is really
      // non-null; a non-LinearLayout root throws ClassCastException here.
      return new Pax15ActivityBinding((LinearLayout) rootView, exitIbt, exitIbtOrientation, nextTv,
          nextTvOrientation, orientationLayout, previousTv, previousTvOrientation, resetTv,
          resetTvOrientation, verticalLayout, viewPager, viewPagerOrientation);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
