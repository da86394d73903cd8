/*
 * Binds the coolledux_text_mode_item layout. Its RelativeLayout root doubles as the content field
 * and holds one required AppTextView, so inflate forwards the new tree to bind, which only has to
 * find tv.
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

public final class CoolleduxTextModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * content is the root view itself, not a child, so content and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppTextView tv;

  private CoolleduxTextModeItemBinding(@NonNull RelativeLayout rootView,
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
  public static CoolleduxTextModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static CoolleduxTextModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coolledux_text_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout before any lookup, so a root of another class fails with
   * ClassCastException even when tv exists. A root of the right class that lacks tv ends in a
   * NullPointerException naming that id.
   */
  @NonNull
  public static CoolleduxTextModeItemBinding bind(@NonNull View rootView) {
    RelativeLayout content = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CoolleduxTextModeItemBinding((RelativeLayout) rootView, content, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
