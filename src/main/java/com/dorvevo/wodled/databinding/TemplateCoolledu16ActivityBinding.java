/*
 * Binds the template_coolledu16_activity layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind, which looks up the exit button and the RecyclerView
 * by id and keeps them, with the LinearLayout root, in an instance whose fields never change.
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

public final class TemplateCoolledu16ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView rv;

  private TemplateCoolledu16ActivityBinding(@NonNull LinearLayout rootView,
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
  public static TemplateCoolledu16ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached, so the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoolledu16ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.template_coolledu16_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoolledu16ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new TemplateCoolledu16ActivityBinding((LinearLayout) rootView, exitBtn, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
