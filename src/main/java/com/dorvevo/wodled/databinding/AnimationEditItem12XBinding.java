/*
 * Binds the views of the animation_edit_item_12_x layout, whose root is a RelativeLayout, to final
 * fields. inflate builds the tree and hands its root to bind. bind looks up eight child views by
 * id, uses the root itself as content, and passes everything to the private constructor. A null
 * from any lookup makes bind throw before construction, so a returned binding always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Differs from the other item bindings in its root type. Here it is a RelativeLayout, while
 * editLayout is still a LinearLayout.
 */
public final class AnimationEditItem12XBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot and content expose that type, not LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * The same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Takes the root both as rootView and as content and stores the two references.
   */
  private AnimationEditItem12XBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btCopy,
      @NonNull ImageButton btDelete, @NonNull ImageButton btDrag, @NonNull ImageButton btEdit,
      @NonNull ImageButton btToBottom, @NonNull ImageButton btToTop,
      @NonNull RelativeLayout content, @NonNull DrawView drawView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationEditItem12XBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationEditItem12XBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds matching layout params but returns the layout root,
    // not the parent. Attaching happens below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.animation_edit_item_12_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationEditItem12XBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break the variable names the failed view.
    // Lookups run in field order, and the first one missing is reported.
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

      // The root is cast rather than looked up because content is the layout root. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout content = (RelativeLayout) rootView;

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

      // Reached only when all eight lookups found their views.
      return new AnimationEditItem12XBinding((RelativeLayout) rootView, btCopy, btDelete, btDrag,
          btEdit, btToBottom, btToTop, content, drawView, editLayout);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
