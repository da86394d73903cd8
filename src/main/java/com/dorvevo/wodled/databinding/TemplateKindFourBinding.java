/*
 * Inflates the template_kind_four layout and wraps its LinearLayout root, with content pointing at
 * that same root. Because there are no child lookups, bind succeeds for any non-null LinearLayout.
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

public final class TemplateKindFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the cast root here, so content and rootView are one object.
   */
  @NonNull
  public final LinearLayout content;

  private TemplateKindFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateKindFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateKindFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.template_kind_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateKindFourBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here. Any other root must be a LinearLayout, or the cast
    // below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new TemplateKindFourBinding((LinearLayout) rootView, content);
  }
}
