/*
 * Binds one text_spacing_item_cooledm row. inflate leads into bind, which requires a single
 * AppTextView with id tv below a RelativeLayout root and throws a NullPointerException naming that
 * id when it is absent.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class TextSpacingItemCooledmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppTextView tv;

  private TextSpacingItemCooledmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.content = content;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSpacingItemCooledmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSpacingItemCooledmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row rather than the parent. The row is
    // added to the parent by hand below when asked.
    View root = inflater.inflate(R.layout.text_spacing_item_cooledm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSpacingItemCooledmBinding bind(@NonNull View rootView) {
    // content is the root view itself, not a lookup, so content and getRoot() return the same
    // object. The cast throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout content = (RelativeLayout) rootView;

    AppTextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TextSpacingItemCooledmBinding((RelativeLayout) rootView, content, tv);
  }
}
