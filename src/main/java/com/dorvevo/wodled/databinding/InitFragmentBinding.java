/*
 * Wraps the views of the init_fragment layout in one object with typed public fields for nine
 * required child views under a RelativeLayout root. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind resolves every child id before calling the private constructor, so an instance never
 * holds a null field. The first id that cannot be found ends the call with a NullPointerException
 * naming that id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class InitFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout hiddenLayout;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final AppButton nextStep;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final AppTextView tipsTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final WebView videoView;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked to be non-null.
   */
  private InitFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout hiddenLayout, @NonNull ImageButton menuBtn, @NonNull AppButton nextStep,
      @NonNull LinearLayout showLayout, @NonNull AppTextView tipsTv,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout videoLayout,
      @NonNull WebView videoView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.hiddenLayout = hiddenLayout;
    this.menuBtn = menuBtn;
    this.nextStep = nextStep;
    this.showLayout = showLayout;
    this.tipsTv = tipsTv;
    this.topLayout = topLayout;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the layout's root. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.init_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id always holds the id being looked up, so after a break the code below knows which view was
    // missing. Lookups run in a fixed order and stop at the first miss: a layout lacking both
    // tips_tv and video_view reports only tips_tv.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.hidden_layout;
      FrameLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.show_layout;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      WebView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This runs only when all nine lookups found a view. The cast needs the layout's root to be
      // a RelativeLayout; any other root type throws a ClassCastException here instead of the
      // missing-id error.
      return new InitFragmentBinding((RelativeLayout) rootView, bottomLayout, hiddenLayout,
          menuBtn, nextStep, showLayout, tipsTv, topLayout, videoLayout, videoView);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
