/*
 * Inflates or wraps the score_set_action_choose_dialog layout and keeps typed references to its
 * three AppTextViews and two inner LinearLayouts, so callers avoid repeated id lookups. The
 * inflate overloads build the view tree and pass it to bind. Callers that already hold a tree can
 * call bind directly. bind resolves all five ids before it calls the private constructor, so it
 * either returns a binding with every field filled or throws on the first id it cannot find.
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

public final class ScoreSetActionChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView cancelTv;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final AppTextView clearTv;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final AppTextView editTv;

  /**
   * Private so that every instance comes through bind, which has already rejected any null lookup
   * result.
   */
  private ScoreSetActionChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView cancelTv, @NonNull LinearLayout clearLayout,
      @NonNull AppTextView clearTv, @NonNull LinearLayout editLayout,
      @NonNull AppTextView editTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clearLayout = clearLayout;
    this.clearTv = clearTv;
    this.editLayout = editLayout;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreSetActionChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreSetActionChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_set_action_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreSetActionChooseDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      AppTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      AppTextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      AppTextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      return new ScoreSetActionChooseDialogBinding((LinearLayout) rootView, cancelTv, clearLayout,
          clearTv, editLayout, editTv);
    }
    // Reached only through a break, while id still holds the failed lookup. For example, a layout
    // without clear_tv produces a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
