/*
 * Binds the three children of a RelativeLayout item layout (a RelativeLayout, an ImageView and an
 * AppTextView) to typed fields. The inflate overloads inflate that layout and hand its root to
 * bind. bind looks up content, iv and tv in that order and throws NullPointerException naming the
 * first absent one. Otherwise the private constructor stores all three with the root.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class CoolleduxDynamicTextBgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppTextView tv;

  private CoolleduxDynamicTextBgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView iv, @NonNull AppTextView tv) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxDynamicTextBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDynamicTextBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root rather than parent.
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.coolledux_dynamic_text_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDynamicTextBgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If content is absent, iv and tv are never searched and the message names content.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast happens only here, after all three lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even though every child was found.
      return new CoolleduxDynamicTextBgItemBinding((RelativeLayout) rootView, content, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
