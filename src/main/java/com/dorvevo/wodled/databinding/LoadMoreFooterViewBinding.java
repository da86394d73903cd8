/*
 * Wraps the root of the load_more_footer_view layout, a LinearLayout, with no child references;
 * inflate creates the tree and bind wraps it.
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

public final class LoadMoreFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadMoreFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-typed layout params;
    // attachment, if requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.load_more_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFooterViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" instead of at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException here.
    return new LoadMoreFooterViewBinding((LinearLayout) rootView);
  }
}
