/*
 * Binds the coolledux_eyes_material_item layout to typed fields; the layout is one list row
 * holding a container and two image views. The inflate overloads inflate the layout without
 * attaching it and pass its root to bind. Bind finds the three children by ID and fails with an
 * exception that names the first one missing. The root has to be a RelativeLayout, since bind
 * casts to it.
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

public final class CoolleduxEyesMaterialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  private CoolleduxEyesMaterialItemBinding(@NonNull RelativeLayout rootView,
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
  public static CoolleduxEyesMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is the row's own root; the
    // adapter passes attachToParent false and leaves adding the row to RecyclerView.
    View root = inflater.inflate(R.layout.coolledux_eyes_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxEyesMaterialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID first, so a break leaves id on the missing view; control reaches
    // the constructor only when all three views are found.
    missingId: {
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

      return new CoolleduxEyesMaterialItemBinding((RelativeLayout) rootView, contentLayout, leftIv,
          rightIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
