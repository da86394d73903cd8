/*
 * Gives typed access to the views of the choose-program activity layout, whose root is a
 * RelativeLayout holding a top bar, a RecyclerView list, and empty, loading, content and edit
 * sections. Callers get an instance from one of the two inflate methods, or from bind on a root
 * that is already inflated. bind looks up each required child by ID in a fixed order and builds
 * the object only if all of them are present, so every public field is set once an instance
 * exists.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public final class CoolleduxEyesChooseProgramActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addIbt;

  @NonNull
  public final AppRadioButton cancelBtn;

  @NonNull
  public final AppRadioButton confirmBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton editIbt;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout topBarLayout;

  private CoolleduxEyesChooseProgramActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addIbt, @NonNull AppRadioButton cancelBtn,
      @NonNull AppRadioButton confirmBtn, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton editIbt, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout emptyLayout, @NonNull ImageButton exitBtn,
      @NonNull RelativeLayout loadingLayout, @NonNull RecyclerView rv,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.addIbt = addIbt;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.editIbt = editIbt;
    this.editLayout = editLayout;
    this.emptyLayout = emptyLayout;
    this.exitBtn = exitBtn;
    this.loadingLayout = loadingLayout;
    this.rv = rv;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolleduxEyesChooseProgramActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must place getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolleduxEyesChooseProgramActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still create layout params
    // that suit the parent's type, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.coolledux_eyes_choose_program_activity, parent, false);
    // The root is added before bind runs, so the returned binding already refers to a view inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolleduxEyesChooseProgramActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed;
    // if every view is found, the return inside the block skips the throw. Lookups run in
    // alphabetical field order, so if both cancel_btn and rv are absent, only cancel_btn is
    // reported.
    missingId: {
      id = R.id.add_ibt;
      ImageButton addIbt = ViewBindings.findChildViewById(rootView, id);
      if (addIbt == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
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

      id = R.id.edit_ibt;
      ImageButton editIbt = ViewBindings.findChildViewById(rootView, id);
      if (editIbt == null) {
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

      id = R.id.exit_btn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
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

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new CoolleduxEyesChooseProgramActivityBinding((RelativeLayout) rootView, addIbt,
          cancelBtn, confirmBtn, contentLayout, editIbt, editLayout, emptyLayout, exitBtn,
          loadingLayout, rv, topBarLayout);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so a missing
    // cancel_btn is reported as "…:id/cancel_btn" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
