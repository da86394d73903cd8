/*
 * Fills a DrawColorAdapter.ViewHolder's outer ring, inner swatch and content layout from the given
 * item view, each looked up by id and cast to its required type. unbind nulls those three fields.
 * It clears the stored target first, so a second call throws IllegalStateException.
 */
package com.dorvevo.wodled.light;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.kproduce.roundcorners.RoundButton;

public class DrawColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawColorAdapter.ViewHolder target;

  public DrawColorAdapter$ViewHolder_ViewBinding(DrawColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.outerView = Utils.findRequiredViewAsType(source, R.id.outer_view, "field 'outerView'", RoundButton.class);
    target.innerView = Utils.findRequiredViewAsType(source, R.id.inner_view, "field 'innerView'", RoundButton.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrawColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outerView = null;
    target.innerView = null;
    target.contentLayout = null;
  }
}
