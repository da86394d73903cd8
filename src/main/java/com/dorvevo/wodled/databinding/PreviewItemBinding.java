/*
 * Binds the preview_item layout, whose root is itself a PhotoView, so bind performs no child
 * lookup. bind casts the given view once and stores that same object as both the root and
 * ivItemimg.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorvevo.wodled.R;

public final class PreviewItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivItemimg;

  private PreviewItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView ivItemimg) {
    this.rootView = rootView;
    this.ivItemimg = ivItemimg;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to this one view; passing a root that is not a PhotoView throws
    // ClassCastException.
    PhotoView ivItemimg = (PhotoView) rootView;

    return new PreviewItemBinding((PhotoView) rootView, ivItemimg);
  }
}
