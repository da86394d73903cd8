/*
 * Binds the content_32160_fragment layout, a RelativeLayout root containing an AppTextView, a
 * RecyclerView and an AppButton. The inflate overloads inflate that resource and call bind, which
 * looks up add_tv, rv and send_btn in that order. If any is absent, bind throws a
 * NullPointerException with the ID's resource name, so a returned binding never holds a null view.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class Content32160FragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  private Content32160FragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppTextView addTv,
      @NonNull RecyclerView rv, @NonNull AppButton sendBtn) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.rv = rv;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Content32160FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Content32160FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies LayoutParams for the root even though inflation is
    // unattached; when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.content_32160_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Content32160FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it identifies whichever lookup failed.
    missingId: {
      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new Content32160FragmentBinding((RelativeLayout) rootView, addTv, rv, sendBtn);
    }
    // Converts the failing ID into its resource name so the message names the view, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
