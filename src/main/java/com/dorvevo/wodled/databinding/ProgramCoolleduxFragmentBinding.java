/*
 * Gives typed access to the seven required views of the program_coolledux_fragment layout. inflate
 * builds the tree and always finishes in bind. bind checks the children one by one in a fixed
 * order, leaves its labeled block on the first missing one, and otherwise returns a new instance
 * built from the root and every view it found. Its fields match ProgramCoolledudFragmentBinding,
 * except that cancelBtn is absent and rv is a plain RecyclerView.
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

public final class ProgramCoolleduxFragmentBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  private ProgramCoolleduxFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static ProgramCoolleduxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramCoolleduxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params. addView then attaches the root by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.program_coolledux_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramCoolleduxFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; when a check breaks out of missingId, this is the
    // value reported below.
    int id;
    missingId: {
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

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view is
      // of another class. This line is reached only after all seven lookups succeed.
      return new ProgramCoolleduxFragmentBinding((RelativeLayout) rootView, confirmBtn,
          contentLayout, editLayout, emptyLayout, loadingLayout, rv, sendBtn);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the
    // NullPointerException message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
