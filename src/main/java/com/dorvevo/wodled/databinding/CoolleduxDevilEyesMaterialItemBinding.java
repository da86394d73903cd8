/*
 * Binds a material list item with a RelativeLayout root, a LinearLayout content section and left
 * and right image views. inflate creates the tree and passes the root to bind. bind finds the
 * three children in order and builds the holder, or throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class CoolleduxDevilEyesMaterialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  /**
   * The constructor is private, so a holder exists only after bind has found every view.
   */
  private CoolleduxDevilEyesMaterialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView leftIv, @NonNull ImageView rightIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxDevilEyesMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxDevilEyesMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView attaches the root and throws
    // NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.coolledux_devil_eyes_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxDevilEyesMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is looked up first, so if it and either image are missing, content_layout is
      // the name reported.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, while contentLayout is a separate LinearLayout below
      // it. A root of another class throws ClassCastException here.
      return new CoolleduxDevilEyesMaterialItemBinding((RelativeLayout) rootView, contentLayout,
          leftIv, rightIv);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
