/*
 * Fills Device536Fragment's four view fields by looking up required ids in the inflated view and
 * casting each to the field's type. unbind nulls the same fields and can run only once.
 */
package com.dorvevo.wodled.light.coolled536;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public class Device536Fragment_ViewBinding implements Unbinder {
  private Device536Fragment target;

  public Device536Fragment_ViewBinding(Device536Fragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.mLightBtn = Utils.findRequiredViewAsType(source, R.id.light_btn, "field 'mLightBtn'", AppRadioButton.class);
    target.mMusicBtn = Utils.findRequiredViewAsType(source, R.id.music_btn, "field 'mMusicBtn'", AppRadioButton.class);
    target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'mSettingBtn'", AppRadioButton.class);
    target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'mMenuGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    Device536Fragment target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightBtn = null;
    target.mMusicBtn = null;
    target.mSettingBtn = null;
    target.mMenuGroup = null;
  }
}
