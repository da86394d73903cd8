/*
 * Binds the ten row views of a DrawIconAdapter1664.ViewHolder from its item view. The constructor
 * fills each field by looking up its id with a required type check, and unbind clears them all.
 * After one unbind the target reference is gone, so any further unbind throws.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

/**
 * Binding for a single row holder, made each time a holder is created.
 */
public class DrawIconAdapter1664$ViewHolder_ViewBinding implements Unbinder {
  private DrawIconAdapter1664.ViewHolder target;

  public DrawIconAdapter1664$ViewHolder_ViewBinding(DrawIconAdapter1664.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the row layout, or the view there has
    // another class, binding fails with an exception instead of leaving a null field.
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.btEdit, "field 'btEdit'", ImageButton.class);
    target.btCopy = Utils.findRequiredViewAsType(source, R.id.btCopy, "field 'btCopy'", ImageButton.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", ImageButton.class);
    target.btToTop = Utils.findRequiredViewAsType(source, R.id.btToTop, "field 'btToTop'", ImageButton.class);
    target.btToBottom = Utils.findRequiredViewAsType(source, R.id.btToBottom, "field 'btToBottom'", ImageButton.class);
    target.btDrag = Utils.findRequiredViewAsType(source, R.id.btDrag, "field 'btDrag'", ImageButton.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawIconAdapter1664.ViewHolder target = this.target;
    // The null target shows the fields were already cleared, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the row's views from the holder.
    target.drawView = null;
    target.btEdit = null;
    target.btCopy = null;
    target.btDelete = null;
    target.btToTop = null;
    target.btToBottom = null;
    target.btDrag = null;
    target.editLayout = null;
    target.content = null;
    target.iv = null;
  }
}
