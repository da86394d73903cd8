/*
 * Wraps the views of the program_coolledud_fragment layout in typed fields so callers avoid
 * repeated lookups. Both inflate overloads end in bind. bind finds eight required children under
 * the root in a fixed order and throws on the first one that is absent. Otherwise it hands them,
 * with the root, to the private constructor, which is the only way to get an instance. The root
 * must be a RelativeLayout, since bind casts it to that type.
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
import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class ProgramCoolledudFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRadioButton cancelBtn;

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
  public final IRecyclerView rv;

  @NonNull
  public final AppButton sendBtn;

  private ProgramCoolledudFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRadioButton cancelBtn, @NonNull AppRadioButton confirmBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull IRecyclerView rv, @NonNull AppButton sendBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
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
  public static ProgramCoolledudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramCoolledudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params here. Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.program_coolledud_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramCoolledudFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break out of the labeled block it still holds the
      // identifier that failed. For example, with cancel_btn present but confirm_btn and send_btn
      // both absent, the message names confirm_btn.
      id = R.id.cancel_btn;
      // findChildViewById searches only beneath the root. The result type comes from this
      // variable, so a view with this id but of another class throws ClassCastException instead of
      // yielding null.
      AppRadioButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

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
      IRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new ProgramCoolledudFragmentBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          contentLayout, editLayout, emptyLayout, loadingLayout, rv, sendBtn);
    }
    // Converts the failing id into its package:type/entry name, such as one ending in
    // id/cancel_btn, so the exception text names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
