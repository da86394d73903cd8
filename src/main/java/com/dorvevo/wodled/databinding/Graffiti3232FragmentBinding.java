/*
 * Binds the graffiti_3232_fragment layout, rooted in a LinearLayout, to five typed fields, among
 * them an IRecyclerView and two RelativeLayout containers. Both inflate overloads build the tree
 * and hand its root to bind. bind returns a binding only if all five ids are found and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class Graffiti3232FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IRecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  private Graffiti3232FragmentBinding(@NonNull LinearLayout rootView, @NonNull AppTextView addTv,
      @NonNull RelativeLayout loadingView, @NonNull IRecyclerView rv, @NonNull AppButton sendBtn,
      @NonNull RelativeLayout sendLayout) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.loadingView = loadingView;
    this.rv = rv;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static Graffiti3232FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is added by addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static Graffiti3232FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graffiti_3232_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order add_tv, loadingView, rv, send_btn, send_layout; the first absent one
   * ends the search, and its id is the one reported.
   */
  @NonNull
  public static Graffiti3232FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves the failing id in id for the message
    // below.
    missingId: {
      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv;
      IRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new Graffiti3232FragmentBinding((LinearLayout) rootView, addTv, loadingView, rv,
          sendBtn, sendLayout);
    }
    // The error message names the missing view, e.g. "com.dorvevo.wodled:id/loadingView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
