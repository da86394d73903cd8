/*
 * Gives typed access to the views of the animation_coolledu_item layout through nine public final
 * fields plus the private root. Inflating builds the tree and passes its root to bind. bind looks
 * up eight children by id in a fixed order, stops at the first one it cannot find and throws with
 * that id's name, and otherwise hands everything to the private constructor. The content field is
 * not looked up: bind takes the root LinearLayout itself, so content and getRoot() return the same
 * object.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class AnimationCoolleduItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btCopy;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final ImageButton btDrag;

  @NonNull
  public final ImageButton btEdit;

  @NonNull
  public final ImageButton btToBottom;

  @NonNull
  public final ImageButton btToTop;

  /**
   * Same object as rootView rather than a separate child; bind fills it from the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Private: instances come only from bind, once all eight id lookups succeed.
   */
  private AnimationCoolleduItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btCopy, @NonNull ImageButton btDelete, @NonNull ImageButton btDrag,
      @NonNull ImageButton btEdit, @NonNull ImageButton btToBottom, @NonNull ImageButton btToTop,
      @NonNull LinearLayout content, @NonNull DrawView drawView,
      @NonNull LinearLayout editLayout) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btDelete = btDelete;
    this.btDrag = btDrag;
    this.btEdit = btEdit;
    this.btToBottom = btToBottom;
    this.btToTop = btToTop;
    this.content = content;
    this.drawView = drawView;
    this.editLayout = editLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationCoolleduItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationCoolleduItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is given, so parent only supplies layout parameters;
    // addView below attaches it, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.animation_coolledu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationCoolleduItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btCopy;
      ImageButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.btDelete;
      ImageButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btDrag;
      ImageButton btDrag = ViewBindings.findChildViewById(rootView, id);
      if (btDrag == null) {
        break missingId;
      }

      id = R.id.btEdit;
      ImageButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btToBottom;
      ImageButton btToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btToBottom == null) {
        break missingId;
      }

      id = R.id.btToTop;
      ImageButton btToTop = ViewBindings.findChildViewById(rootView, id);
      if (btToTop == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it has no missing-id check; the cast
      // throws ClassCastException when the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      // Lookup order decides what is reported: with both draw_view and edit_layout absent, the
      // exception names only draw_view.
      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      return new AnimationCoolleduItemBinding((LinearLayout) rootView, btCopy, btDelete, btDrag,
          btEdit, btToBottom, btToTop, content, drawView, editLayout);
    }
    // id still holds the failed lookup, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
