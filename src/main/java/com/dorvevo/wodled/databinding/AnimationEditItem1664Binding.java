/*
 * Binds the views of the animation_edit_item_1664 layout, whose root is a LinearLayout, to final
 * fields. inflate creates the tree and passes its root to bind. bind looks up eight child views by
 * id, uses the root directly as content, and gives all of them to the private constructor. If any
 * lookup yields null, bind throws and no instance is built, so a returned binding always has every
 * field set.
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

/**
 * One instance wraps the views of one inflated item. Separate inflate or bind calls give separate
 * instances.
 */
public final class AnimationEditItem1664Binding implements ViewBinding {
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
   * The same object as rootView: bind casts the root to fill this field rather than finding it by
   * id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * Keeps the root both as rootView and as content, plus the eight views found by bind.
   */
  private AnimationEditItem1664Binding(@NonNull LinearLayout rootView, @NonNull ImageButton btCopy,
      @NonNull ImageButton btDelete, @NonNull ImageButton btDrag, @NonNull ImageButton btEdit,
      @NonNull ImageButton btToBottom, @NonNull ImageButton btToTop, @NonNull LinearLayout content,
      @NonNull DrawView drawView, @NonNull LinearLayout editLayout) {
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
  public static AnimationEditItem1664Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationEditItem1664Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching builds layout params for parent and returns the
    // layout root. Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.animation_edit_item_1664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationEditItem1664Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was absent. The
    // first missing view in this order is the one named.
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

      // The layout root serves as content and is cast, not looked up. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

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

      // Reached only after all eight lookups succeeded.
      return new AnimationEditItem1664Binding((LinearLayout) rootView, btCopy, btDelete, btDrag,
          btEdit, btToBottom, btToTop, content, drawView, editLayout);
    }
    // The failed id is resolved to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
