/*
 * Inflates template_1696_plus_activity and binds its LinearLayout root with two required children:
 * an ImageView and an androidx RecyclerView. Both inflate overloads delegate to bind, which
 * resolves the children by ID and either builds the immutable holder or throws, naming the first
 * missing ID.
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

public final class Template1696PlusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final RecyclerView rv;

  private Template1696PlusActivityBinding(@NonNull LinearLayout rootView,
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
  public static Template1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Template1696PlusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView, so that bind receives the layout root rather than
    // the parent. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_1696_plus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Template1696PlusActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // exit_btn is checked before rv. If both are absent, the exception names exit_btn.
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

      // Throws ClassCastException unless the root is a LinearLayout.
      return new Template1696PlusActivityBinding((LinearLayout) rootView, exitBtn, rv);
    }
    // id holds whichever lookup failed, so the message always names a view that is actually
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
