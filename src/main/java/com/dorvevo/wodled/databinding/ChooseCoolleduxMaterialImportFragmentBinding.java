/*
 * Gives typed access to the views of the choose_coolledux_material_import_fragment layout: a
 * SwipeRefreshLayout, a RecyclerView named rv, empty and loading RelativeLayouts, a reload
 * AppTextView, a send AppButton and a send RelativeLayout. The layout root must be a LinearLayout.
 * inflate creates the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. All seven looked-up views are required, and bind throws on the first one it
 * does not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppButton;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class ChooseCoolleduxMaterialImportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * The field name follows the id loadingView, which, unlike the other ids here, has no
   * underscore.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final AppTextView reloadTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  /**
   * Takes the root and the seven found views in the same order bind looks them up.
   */
  private ChooseCoolleduxMaterialImportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout loadingView,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull AppTextView reloadTv,
      @NonNull RecyclerView rv, @NonNull AppButton sendBtn, @NonNull RelativeLayout sendLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.reloadTv = reloadTv;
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
  public static ChooseCoolleduxMaterialImportFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCoolleduxMaterialImportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching means the view passed to bind is the new root
    // itself.
    View root = inflater.inflate(R.layout.choose_coolledux_material_import_fragment, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCoolleduxMaterialImportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first; the first null breaks out of this block to the throw.
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Order matters only for the error: if both loadingView and rv are missing, loadingView is
      // reported.
      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_layout;
      SwipeRefreshLayout pullRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.reload_tv;
      AppTextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      // rv and the views after it are searched among all descendants, so they may sit at any depth
      // below the root.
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

      // Casting to LinearLayout here means a root of another type throws a ClassCastException.
      return new ChooseCoolleduxMaterialImportFragmentBinding((LinearLayout) rootView, emptyLayout,
          loadingView, pullRefreshLayout, reloadTv, rv, sendBtn, sendLayout);
    }
    // Builds a message such as Missing required view with ID: package:id/send_layout when
    // send_layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
