/*
 * Fills Device1664Fragment's four menu view fields from the inflated root, and unbind sets them
 * back to null. The constructor looks each field up by id and type, so a missing or mismatched
 * view fails during binding. A binding can be cleared only once.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public class Device1664Fragment_ViewBinding implements Unbinder {
  private Device1664Fragment target;

  public Device1664Fragment_ViewBinding(Device1664Fragment target, View source) {
    this.target = target;

    target.mLightBtn = Utils.findRequiredViewAsType(source, R.id.light_btn, "field 'mLightBtn'", AppRadioButton.class);
    target.mMusicBtn = Utils.findRequiredViewAsType(source, R.id.music_btn, "field 'mMusicBtn'", AppRadioButton.class);
    target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'mSettingBtn'", AppRadioButton.class);
    target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'mMenuGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    Device1664Fragment target = this.target;
    // Guards against a second unbind, because the target reference is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightBtn = null;
    target.mMusicBtn = null;
    target.mSettingBtn = null;
    target.mMenuGroup = null;
  }
}
