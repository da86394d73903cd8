/*
 * Inflates the template_kind_three layout and wraps its LinearLayout root, which it exposes both
 * through getRoot() and as content. bind needs no child views, so a missing-id error cannot occur.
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

public final class TemplateKindThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root, not at a child: bind assigns the cast rootView to it.
   */
  @NonNull
  public final LinearLayout content;

  private TemplateKindThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateKindThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateKindThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is then added to parent, which must
    // not be null in that case.
    View root = inflater.inflate(R.layout.template_kind_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateKindThreeBinding bind(@NonNull View rootView) {
    // bind's own failure case is a null root; a root that is not a LinearLayout throws at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new TemplateKindThreeBinding((LinearLayout) rootView, content);
  }
}
