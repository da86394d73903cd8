/*
 * Binds the nine child views of one AnimationEdit12XAdapter row into the fields of its ViewHolder,
 * and clears them again. The constructor looks up each id in the source view and casts it to the
 * declared type. ButterKnife's findRequired lookup fails at bind time if an id is absent from the
 * layout. unbind nulls the fields and may run only once per binding.
 */
package com.dorvevo.wodled.light.coolledud;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.widget.DrawView;

public class AnimationEdit12XAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Null here marks that unbind has already run.
   */
  private AnimationEdit12XAdapter.ViewHolder target;

  @UiThread
  public AnimationEdit12XAdapter$ViewHolder_ViewBinding(AnimationEdit12XAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.btEdit, "field 'btEdit'", ImageButton.class);
    target.btCopy = Utils.findRequiredViewAsType(source, R.id.btCopy, "field 'btCopy'", ImageButton.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", ImageButton.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.btToTop = Utils.findRequiredViewAsType(source, R.id.btToTop, "field 'btToTop'", ImageButton.class);
    target.btToBottom = Utils.findRequiredViewAsType(source, R.id.btToBottom, "field 'btToBottom'", ImageButton.class);
    target.btDrag = Utils.findRequiredViewAsType(source, R.id.btDrag, "field 'btDrag'", ImageButton.class);
    // The RelativeLayout type must match the content view in the row layout and the ViewHolder
    // field. Otherwise the cast in findRequiredViewAsType fails.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationEdit12XAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding stops holding the holder.
    this.target = null;

    target.drawView = null;
    target.btEdit = null;
    target.btCopy = null;
    target.btDelete = null;
    target.editLayout = null;
    target.btToTop = null;
    target.btToBottom = null;
    target.btDrag = null;
    target.content = null;
  }
}
