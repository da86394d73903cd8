/*
 * Binds the four view fields of a TextEmoji32Adapter.ViewHolder to the children of an inflated row
 * by id, and clears them again on unbind.
 */
package com.dorvevo.wodled.light.coolledm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class TextEmoji32Adapter$ViewHolder_ViewBinding implements Unbinder {
  private TextEmoji32Adapter.ViewHolder target;

  public TextEmoji32Adapter$ViewHolder_ViewBinding(TextEmoji32Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    target.drawViewLayout = Utils.findRequiredViewAsType(source, R.id.draw_view_layout, "field 'drawViewLayout'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextEmoji32Adapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind a one-time call: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.drawView = null;
    target.drawViewLayout = null;
    target.contentLayout = null;
  }
}
