/*
 * Fills the ten view fields of a DrawIconAdapter1696 row holder from its item view for
 * ButterKnife, and clears them again on unbind. Every id must exist in the row layout with the
 * expected view type, or findRequiredViewAsType throws when the holder is built.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class DrawIconAdapter1696$ViewHolder_ViewBinding implements Unbinder {
    private DrawIconAdapter1696.ViewHolder target;

    @UiThread
    public DrawIconAdapter1696$ViewHolder_ViewBinding(DrawIconAdapter1696.ViewHolder target, View source) {
        // Kept so unbind knows which holder to clear; a null value also marks the bindings as
        // already cleared.
        this.target = target;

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
    @CallSuper
    public void unbind() {
        DrawIconAdapter1696.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so any later unbind hits the check above and throws
        // IllegalStateException.
        this.target = null;

        // Drops the holder's references to the row's views.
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
