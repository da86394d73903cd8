/*
 * Holds an inflated load_more_finished_footer_view layout whose only bound view is its
 * LinearLayout root; inflate builds the tree and hands it to bind, which wraps it.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.wodled.R;

public final class LoadMoreFinishedFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadMoreFinishedFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFinishedFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFinishedFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.load_more_finished_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFinishedFooterViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with a NullPointerException whose message is "rootView",
    // regardless of the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LoadMoreFinishedFooterViewBinding((LinearLayout) rootView);
  }
}
