/*
 * Binds a list item layout whose RelativeLayout root holds one required text view. inflate creates
 * the root and passes it to bind, which looks up the text view and throws with the view's resource
 * name if it is absent.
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

public final class CoolledudTextModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppTextView tv;

  private CoolledudTextModeItemBinding(@NonNull RelativeLayout rootView,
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
  public static CoolledudTextModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolledudTextModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.coolledud_text_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolledudTextModeItemBinding bind(@NonNull View rootView) {
    // content is the root view itself, not a looked-up child, so content and getRoot() return the
    // same object.
    @SuppressWarnings("UnnecessaryLocalVariable")
    RelativeLayout content = (RelativeLayout) rootView;

    // tv is the only lookup, so a failure is reported right here without the labeled block the
    // multi-view bindings use.
    int id = R.id.tv;
    AppTextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CoolledudTextModeItemBinding((RelativeLayout) rootView, content, tv);
  }
}
