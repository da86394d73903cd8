/*
 * Binds the material_1212_static_fragment layout: a LinearLayout root with the required children
 * loadingView, rv, send_btn and send_layout. inflate builds the tree and calls bind. bind finds
 * each child by ID and returns an immutable holder of all four, or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.wodled.R;

public final class Material1212StaticFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  private Material1212StaticFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull RecyclerView rv, @NonNull AppButton sendBtn,
      @NonNull RelativeLayout sendLayout) {
    this.rootView = rootView;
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
  public static Material1212StaticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Material1212StaticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params but is not attached to here; attaching is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.material_1212_static_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Material1212StaticFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Order is
    // loadingView, rv, send_btn, send_layout; if only send_layout is absent, the first three
    // succeed and the message names send_layout.
    missingId: {
      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // Only reachable when every lookup succeeded; the cast requires the root to be a
      // LinearLayout.
      return new Material1212StaticFragmentBinding((LinearLayout) rootView, loadingView, rv,
          sendBtn, sendLayout);
    }
    // The resource name is looked up only on failure, so successful binds skip the cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
