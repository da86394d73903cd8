/*
 * Binds the graffiti_1212_fragment layout: a LinearLayout root holding an AppTextView with id
 * add_tv, two RelativeLayouts with ids loadingView and send_layout, an IRecyclerView with id rv
 * and an AppButton with id send_btn. Both inflate overloads create the tree from that layout and
 * end in bind. bind resolves the five ids in a fixed order and builds the holder only when all of
 * them are present. A missing id stops bind at that id and surfaces as a NullPointerException
 * naming it.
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

public final class Graffiti1212FragmentBinding implements ViewBinding {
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

  private Graffiti1212FragmentBinding(@NonNull LinearLayout rootView, @NonNull AppTextView addTv,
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

  @NonNull
  public static Graffiti1212FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Graffiti1212FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets the root's layout params; attaching is done separately and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.graffiti_1212_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Graffiti1212FragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // add_tv is the first lookup, so it is reported before any other id when several are
      // missing; send_layout is checked last.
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

      // All five references are non-null here, which the @NonNull fields rely on, and the root
      // must be a LinearLayout for the cast to succeed.
      return new Graffiti1212FragmentBinding((LinearLayout) rootView, addTv, loadingView, rv,
          sendBtn, sendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
