/*
 * Binds a layout made of a single AppTextView with no children, so no id lookups are needed. bind
 * casts the root to AppTextView and stores it twice: once as the root and once as tv.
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

public final class CoolleduxFrameModeItemBinding implements ViewBinding {
  @NonNull
  private final AppTextView rootView;

  @NonNull
  public final AppTextView tv;

  private CoolleduxFrameModeItemBinding(@NonNull AppTextView rootView, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public AppTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxFrameModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxFrameModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_frame_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxFrameModeItemBinding bind(@NonNull View rootView) {
    // Fails at once on a null root with an exception named after the parameter. Without this
    // check, casting null would succeed and leave tv null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tv refer to the same view object. A root that is not an AppTextView throws
    // ClassCastException here.
    AppTextView tv = (AppTextView) rootView;

    return new CoolleduxFrameModeItemBinding((AppTextView) rootView, tv);
  }
}
