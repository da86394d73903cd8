/*
 * Gives typed, direct access to the views of the program_32128_fragment layout. The inflate
 * overloads funnel into bind, which finds each required child by id and throws naming the first
 * absent one. Otherwise bind wraps a RelativeLayout root with the seven found views in final
 * fields, so each binding stays tied to one view tree.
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

public final class Program32128FragmentBinding implements ViewBinding {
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

  private Program32128FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRadioButton confirmBtn, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull RecyclerView rv,
      @NonNull AppButton sendBtn) {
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
  public static Program32128FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program32128FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from that container while still returning the inflated view itself, which bind needs as its
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.program_32128_fragment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program32128FragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      // findChildViewById is generic, so a view with this id that is not an AppRadioButton raises
      // ClassCastException here instead of yielding null.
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

      // Succeeds only if the root itself is a RelativeLayout; the lookups above search beneath the
      // root, not the root itself.
      return new Program32128FragmentBinding((RelativeLayout) rootView, confirmBtn, contentLayout,
          editLayout, emptyLayout, loadingLayout, rv, sendBtn);
    }
    // id still holds the lookup that broke out: if confirm_btn is found but content_layout is not,
    // the message ends with the package:id/content_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
