/*
 * Holds typed references to the views of the program_16_column_than_128_fragment layout so callers
 * avoid repeated lookups. Callers either use inflate, which builds the layout and hands its root
 * to bind, or call bind on a view they already inflated. bind resolves all seven required child
 * IDs in a fixed order before calling the private constructor, so a binding never has a missing
 * field, and a layout lacking any listed ID fails at once with that ID's resource name.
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

public final class Program16ColumnThan128FragmentBinding implements ViewBinding {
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

  /**
   * Reached only through bind, after each child argument has been checked for null.
   */
  private Program16ColumnThan128FragmentBinding(@NonNull RelativeLayout rootView,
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
  public static Program16ColumnThan128FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Program16ColumnThan128FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, leaving attachment to the next step.
    View root = inflater.inflate(R.layout.program_16_column_than_128_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Program16ColumnThan128FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the first missing
    // view. For example, if confirm_btn is found but content_layout is not, the error names
    // content_layout and the later IDs are never looked up.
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new Program16ColumnThan128FragmentBinding((RelativeLayout) rootView, confirmBtn,
          contentLayout, editLayout, emptyLayout, loadingLayout, rv, sendBtn);
    }
    // Turns the numeric ID into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
