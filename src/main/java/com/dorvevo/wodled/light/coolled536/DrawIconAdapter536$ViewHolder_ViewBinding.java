/*
 * Fills the nine view fields of a DrawIconAdapter536 row holder by looking up required ids in the
 * row view and casting each to its type. The constructor runs once per holder, so recycled rows
 * keep these references. unbind clears the target first and then every field, and a second call
 * throws IllegalStateException instead of running again.
 */
package com.dorvevo.wodled.light.coolled536;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class DrawIconAdapter536$ViewHolder_ViewBinding implements Unbinder {
  private DrawIconAdapter536.ViewHolder target;

  public DrawIconAdapter536$ViewHolder_ViewBinding(DrawIconAdapter536.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from draw_icon_item_536 or the view is
    // of another type, and the message names the field.
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.btEdit, "field 'btEdit'", ImageButton.class);
    target.btCopy = Utils.findRequiredViewAsType(source, R.id.btCopy, "field 'btCopy'", ImageButton.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", ImageButton.class);
    target.btToTop = Utils.findRequiredViewAsType(source, R.id.btToTop, "field 'btToTop'", ImageButton.class);
    target.btToBottom = Utils.findRequiredViewAsType(source, R.id.btToBottom, "field 'btToBottom'", ImageButton.class);
    target.btDrag = Utils.findRequiredViewAsType(source, R.id.btDrag, "field 'btDrag'", ImageButton.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrawIconAdapter536.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.drawView = null;
    target.btEdit = null;
    target.btCopy = null;
    target.btDelete = null;
    target.btToTop = null;
    target.btToBottom = null;
    target.btDrag = null;
    target.editLayout = null;
    target.content = null;
  }
}
