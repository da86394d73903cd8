/*
 * Binds the coolledu_material_item layout to typed fields: a RelativeLayout root that doubles as
 * the content field, plus two required image views. Inflation produces the root, and bind checks
 * it for iv and iv_selected before building the object.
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

@SuppressWarnings("ALL")
public final class CoolleduMaterialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  private CoolleduMaterialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView iv, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does that only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.coolledu_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, id still holds that id, so a tree that has iv but lacks
    // iv_selected reports iv_selected in the thrown message.
    missingId: {
      // content is the root itself rather than a child lookup, so content and getRoot return the
      // same object. The cast throws ClassCastException when the root is not a RelativeLayout,
      // before any id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new CoolleduMaterialItemBinding((RelativeLayout) rootView, content, iv, ivSelected);
    }
    // Converts the failing id into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
