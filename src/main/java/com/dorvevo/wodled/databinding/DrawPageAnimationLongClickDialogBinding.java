/*
 * Binds the six AppTextView children of layout draw_page_animation_long_click_dialog to typed
 * fields. inflate builds the tree and passes the root to bind, which resolves each child by id in
 * a fixed order. bind returns a holder with all six set, or throws naming the first id not found.
 * Unlike the item bindings, the root is kept only as rootView, with no second field aliasing it.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.R;

public final class DrawPageAnimationLongClickDialogBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView addTv;

  @NonNull
  public final AppTextView cancelTv;

  @NonNull
  public final AppTextView copyTv;

  @NonNull
  public final AppTextView deleteTv;

  @NonNull
  public final AppTextView toLastTv;

  @NonNull
  public final AppTextView toNextTv;

  private DrawPageAnimationLongClickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView addTv, @NonNull AppTextView cancelTv, @NonNull AppTextView copyTv,
      @NonNull AppTextView deleteTv, @NonNull AppTextView toLastTv,
      @NonNull AppTextView toNextTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.cancelTv = cancelTv;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
    this.toLastTv = toLastTv;
    this.toNextTv = toNextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * places it, for example as dialog content.
   */
  @NonNull
  public static DrawPageAnimationLongClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPageAnimationLongClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; passing parent only sizes the root. This keeps the value
    // handed to bind the layout root rather than the parent.
    View root = inflater.inflate(R.layout.draw_page_animation_long_click_dialog, parent, false);
    // Setting attachToParent to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all six ids. A view found under one of them but of another type fails
   * with ClassCastException when it is assigned to its AppTextView variable.
   */
  @NonNull
  public static DrawPageAnimationLongClickDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups go add_tv, cancel_tv, copy_tv, delete_tv, to_last_tv, to_next_tv; the first one
      // missing decides the message.
      id = R.id.add_tv;
      AppTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      AppTextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.to_last_tv;
      AppTextView toLastTv = ViewBindings.findChildViewById(rootView, id);
      if (toLastTv == null) {
        break missingId;
      }

      id = R.id.to_next_tv;
      AppTextView toNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toNextTv == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type shows up here as
      // ClassCastException.
      return new DrawPageAnimationLongClickDialogBinding((LinearLayout) rootView, addTv, cancelTv,
          copyTv, deleteTv, toLastTv, toNextTv);
    }
    // Example: with add_tv and cancel_tv present but copy_tv absent, id holds R.id.copy_tv, and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
