/*
 * Binds the rotate_item layout, whose root view is itself the single AppTextView, so the root and
 * the tv field are the same object.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class RotateItemBinding implements ViewBinding {
  @NonNull
  private final AppTextView rootView;

  @NonNull
  public final AppTextView tv;

  private RotateItemBinding(@NonNull AppTextView rootView, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public AppTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RotateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rotate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotateItemBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is just rootView,
    // instead of failing later in the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the root is cast to AppTextView and stored twice, so a root of
    // another type throws ClassCastException.
    AppTextView tv = (AppTextView) rootView;

    return new RotateItemBinding((AppTextView) rootView, tv);
  }
}
