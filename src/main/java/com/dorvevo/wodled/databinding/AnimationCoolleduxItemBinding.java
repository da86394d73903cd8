/*
 * Exposes the views of the animation_coolledux_item layout as final fields: six image buttons, a
 * number label, a drawing view and an edit panel. A caller either inflates the layout through
 * inflate, which ends in bind, or passes an existing root to bind directly. bind looks up each
 * required child in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. No state is kept beyond these references.
 */
package com.dorvevo.wodled.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public final class AnimationCoolleduxItemBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView numberTv;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private AnimationCoolleduxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btCopy, @NonNull ImageButton btDelete, @NonNull ImageButton btDrag,
      @NonNull ImageButton btEdit, @NonNull ImageButton btToBottom, @NonNull ImageButton btToTop,
      @NonNull LinearLayout content, @NonNull DrawView drawView,
      @NonNull LinearLayout editLayout, @NonNull TextView numberTv) {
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
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationCoolleduxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root's own
    // layout_ attributes are dropped. The caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationCoolleduxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false keeps inflation and attachment separate, so
    // bind always receives the inflated root itself. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.animation_coolledux_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationCoolleduxItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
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

      // content is the root cast to LinearLayout, not a looked-up child, so it and getRoot return
      // the same view. Because this cast comes before the draw_view lookup, a root of another
      // class throws ClassCastException even if later views are also missing.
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

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, and both casts yield the same object.
      return new AnimationCoolleduxItemBinding((LinearLayout) rootView, btCopy, btDelete, btDrag,
          btEdit, btToBottom, btToTop, content, drawView, editLayout, numberTv);
    }
    // Example: if the six buttons are found but draw_view is not, id was last set to
    // R.id.draw_view. The exception names draw_view, and the edit_layout and number_tv lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
