/*
 * Binds the material_1616_dynamic_fragment layout, a LinearLayout root with four required
 * descendants, where rv is typed as IRecyclerView. inflate builds the view tree and hands it to
 * bind. bind resolves loadingView, rv, send_btn and send_layout in that order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import com.dorvevo.wodled.R;

public final class Material1616DynamicFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IRecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  private Material1616DynamicFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadingView, @NonNull IRecyclerView rv, @NonNull AppButton sendBtn,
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
  public static Material1616DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's own layout_* values are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Material1616DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against the parent; attaching happens below only if asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.material_1616_dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Material1616DynamicFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first failure. With
    // rv and send_layout both absent, rv is named, since it comes earlier.
    missingId: {
      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the view found under this ID is not an IRecyclerView, the generic return throws
      // ClassCastException instead of returning null.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new Material1616DynamicFragmentBinding((LinearLayout) rootView, loadingView, rv,
          sendBtn, sendLayout);
    }
    // The integer ID is resolved to its resource name purely for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
