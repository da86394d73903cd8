/*
 * Wires the four radio views of the device screen's layout into the fragment's fields by id and
 * clears them again on unbind.
 */
package com.dorvevo.wodled.light.coolled1248;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public class Device1248Fragment_ViewBinding implements Unbinder {
  private Device1248Fragment target;

  @UiThread
  public Device1248Fragment_ViewBinding(Device1248Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or holds a
    // different view type.
    target.mLightBtn = Utils.findRequiredViewAsType(source, R.id.light_btn, "field 'mLightBtn'", AppRadioButton.class);
    target.mMusicBtn = Utils.findRequiredViewAsType(source, R.id.music_btn, "field 'mMusicBtn'", AppRadioButton.class);
    target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'mSettingBtn'", AppRadioButton.class);
    target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'mMenuGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Device1248Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightBtn = null;
    target.mMusicBtn = null;
    target.mSettingBtn = null;
    target.mMenuGroup = null;
  }
}
