/*
 * Binds a RelativeLayout item layout whose root doubles as the content field, with one AppTextView
 * child under tv. The inflate overloads inflate the layout and pass the root to bind. bind needs
 * only one lookup, because content is taken from the root itself, and throws NullPointerException
 * naming tv when that child is absent.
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

public final class CoolleduxDynamicTextModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppTextView tv;

  private CoolleduxDynamicTextModeItemBinding(@NonNull RelativeLayout rootView,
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
  public static CoolleduxDynamicTextModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDynamicTextModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item's root instead of parent. addView attaches
    // it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.coolledux_dynamic_text_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDynamicTextModeItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the content layout.
    RelativeLayout content = (RelativeLayout) rootView;

    // findChildViewById searches beneath the root, not the root itself, so content needs no
    // lookup. Its cast also runs before any search, so a non-RelativeLayout root fails here first.
    // tv is the only view that can be reported missing.
    int id;
    missingId: {
      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView and content are the same object, so the instance holds the root under two names.
      return new CoolleduxDynamicTextModeItemBinding((RelativeLayout) rootView, content, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
