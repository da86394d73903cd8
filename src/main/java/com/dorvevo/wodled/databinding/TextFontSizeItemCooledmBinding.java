/*
 * Binds the text_font_size_item_cooledm layout, whose RelativeLayout root also serves as content,
 * to one required AppTextView with id tv. Both inflate overloads route the root through bind,
 * which returns a binding or throws naming tv.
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

public final class TextFontSizeItemCooledmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppTextView tv;

  private TextFontSizeItemCooledmBinding(@NonNull RelativeLayout rootView,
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
  public static TextFontSizeItemCooledmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFontSizeItemCooledmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching
    // is done below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.text_font_size_item_cooledm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFontSizeItemCooledmBinding bind(@NonNull View rootView) {
    // The root view is itself the content layout.
    RelativeLayout content = (RelativeLayout) rootView;

    int id;
    // Breaking out on a null tv skips the return, so the throw below reports tv. A view with that
    // id that is not an AppTextView fails instead with ClassCastException.
    missingId: {
      id = R.id.tv;
      AppTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // root and content receive the same RelativeLayout, so getRoot() and content refer to one
      // object.
      return new TextFontSizeItemCooledmBinding((RelativeLayout) rootView, content, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
