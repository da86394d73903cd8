/*
 * Fills the ViewHolder's drawView, content and iv fields from the draw_view, content and iv views
 * of one item layout. Each lookup is required and checks its type, so a missing or wrong-typed
 * view fails at bind time. unbind nulls all three fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class IconAdapter1632$ViewHolder_ViewBinding implements Unbinder {
  private IconAdapter1632.ViewHolder target;

  public IconAdapter1632$ViewHolder_ViewBinding(IconAdapter1632.ViewHolder target, View source) {
    this.target = target;

    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    IconAdapter1632.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawView = null;
    target.content = null;
    target.iv = null;
  }
}
