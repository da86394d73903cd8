/*
 * Binds the program_1696_plus_fragment layout to typed fields. These cover a RelativeLayout root
 * and seven children: a RecyclerView, two buttons and four container layouts. The inflate
 * overloads build the tree and delegate to bind, which resolves the children by id in a fixed
 * order. Only then does bind call the private constructor, so every field of a returned binding is
 * non-null. The class keeps no state beyond these final references and never changes the
 * visibility or content of the views.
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
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class Program1696PlusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The only container here held as a RelativeLayout; the other three are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  /**
   * Private; only bind calls it, after all seven lookups have succeeded.
   */
  private Program1696PlusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRadioButton confirmBtn, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull RecyclerView rv, @NonNull AppButton sendBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.editLayout = editLayout;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.rv = rv;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Program1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program1696PlusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted; parent only yields layout params and
    // the addView below does the attach.
    View root = inflater.inflate(R.layout.program_1696_plus_fragment, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program1696PlusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is an early exit: a failed lookup breaks out with id still set to its id,
    // skipping the return.
    missingId: {
      // The fixed lookup order decides which id is reported; e.g. with empty_layout and send_btn
      // missing, confirm, content and edit are found, id stops at R.id.empty_layout, and only that
      // name appears.
      id = R.id.confirm_btn;
      AppRadioButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      // All seven children are known non-null here; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new Program1696PlusFragmentBinding((RelativeLayout) rootView, confirmBtn,
          contentLayout, editLayout, emptyLayout, loadingLayout, rv, sendBtn);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, ending in
    // id/empty_layout for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
