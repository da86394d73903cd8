/*
 * Inflates template_16_column_more_than_128_activity and holds its LinearLayout root with two
 * required children: an ImageView and an androidx RecyclerView. The inflate overloads only build
 * the view tree; bind validates it and either returns a complete binding or throws a
 * NullPointerException with the missing resource name.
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

public final class Template16ColumnMoreThan128ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView rv;

  private Template16ColumnMoreThan128ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitBtn, @NonNull RecyclerView rv) {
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
  public static Template16ColumnMoreThan128ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes remain unresolved until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Template16ColumnMoreThan128ActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attachment is done with addView, because inflating
    // attached would return the parent instead of the root that bind needs. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.template_16_column_more_than_128_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Template16ColumnMoreThan128ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The two lookups run in a fixed order. The first one that comes back null ends the block.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new Template16ColumnMoreThan128ActivityBinding((LinearLayout) rootView, exitBtn, rv);
    }
    // Example: if exit_btn is present but rv is not, id equals R.id.rv here, and the message names
    // rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
