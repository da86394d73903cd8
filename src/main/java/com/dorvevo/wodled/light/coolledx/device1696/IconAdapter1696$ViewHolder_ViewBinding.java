/*
 * Fills an icon list row holder with its draw view, content container and selection marker, found
 * by id in the row layout. unbind sets all three fields to null, and a second call throws.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class IconAdapter1696$ViewHolder_ViewBinding implements Unbinder {
  private IconAdapter1696.ViewHolder target;

  @UiThread
  public IconAdapter1696$ViewHolder_ViewBinding(IconAdapter1696.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from the row or the view has a different
    // type.
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    IconAdapter1696.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawView = null;
    target.content = null;
    target.iv = null;
  }
}
