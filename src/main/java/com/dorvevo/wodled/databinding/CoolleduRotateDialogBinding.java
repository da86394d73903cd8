/*
 * Holds typed references to a LinearLayout root and its three children, two ImageViews and a
 * RecyclerView, from one dialog layout. inflate produces the view tree and hands it to bind, which
 * looks each child up once. bind returns a new instance when all three are found and otherwise
 * throws, naming the missing ID.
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

public final class CoolleduRotateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final RecyclerView rv;

  private CoolleduRotateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull ImageView confirmIv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduRotateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduRotateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below attaches only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.coolledu_rotate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduRotateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early with id still holding the ID that failed. For example, if
    // only rv is missing, cancel_iv and confirm_iv succeed and the error names rv.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root cast requires the layout
      // root to be a LinearLayout.
      return new CoolleduRotateDialogBinding((LinearLayout) rootView, cancelIv, confirmIv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
