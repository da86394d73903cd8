/*
 * Inflates template_32128_activity and binds its LinearLayout root plus two required children: an
 * ImageView and an androidx RecyclerView. Every inflate path ends in bind, which returns a binding
 * only when both children exist; otherwise it throws with the resource name of the first missing
 * one.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;

public final class Template32128ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView rv;

  private Template32128ActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Template32128ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unapplied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Template32128ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so that bind sees the layout root and not
    // the parent. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.template_32128_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Template32128ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Only the first missing view is reported: exit_btn, then rv.
      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Template32128ActivityBinding((LinearLayout) rootView, exitBtn, rv);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
