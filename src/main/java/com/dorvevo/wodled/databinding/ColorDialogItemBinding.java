/*
 * Binds the color_dialog_item layout, whose RelativeLayout root holds two RoundButton views and an
 * ImageView. inflate builds the tree and passes it to bind, which looks up bg_btn, color_btn and
 * iv in that order. bind throws a NullPointerException naming the first one that is missing.
 * contentLayout is not looked up: it is the root itself, so contentLayout and getRoot() return the
 * same object.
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

import com.dorvevo.wodled.R;
import com.kproduce.roundcorners.RoundButton;

public final class ColorDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton bgBtn;

  @NonNull
  public final RoundButton colorBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iv;

  private ColorDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton bgBtn,
      @NonNull RoundButton colorBtn, @NonNull RelativeLayout contentLayout, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.bgBtn = bgBtn;
    this.colorBtn = colorBtn;
    this.contentLayout = contentLayout;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so the method returns the item root
    // rather than parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.color_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of whichever lookup fails is left in id for the message built after this block.
    missingId: {
      id = R.id.bg_btn;
      RoundButton bgBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn == null) {
        break missingId;
      }

      id = R.id.color_btn;
      RoundButton colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      // No lookup here, because the layout root is the content layout; the cast reuses rootView
      // and throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ColorDialogItemBinding((RelativeLayout) rootView, bgBtn, colorBtn, contentLayout,
          iv);
    }
    // Reached only through break; resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
