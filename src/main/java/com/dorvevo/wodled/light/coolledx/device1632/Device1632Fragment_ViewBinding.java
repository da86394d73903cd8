/*
 * Binds and unbinds the views of Device1632Fragment: the constructor looks up the four controls in
 * the inflated layout and stores them in the fragment's fields, and unbind sets them back to null.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public class Device1632Fragment_ViewBinding implements Unbinder {
    private Device1632Fragment target;

    public Device1632Fragment_ViewBinding(Device1632Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // absent from the layout or the view has another class.
        target.mLightBtn = Utils.findRequiredViewAsType(source, R.id.light_btn, "field 'mLightBtn'", AppRadioButton.class);
        target.mMusicBtn = Utils.findRequiredViewAsType(source, R.id.music_btn, "field 'mMusicBtn'", AppRadioButton.class);
        target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'mSettingBtn'", AppRadioButton.class);
        target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'mMenuGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        Device1632Fragment target = this.target;
        // A second unbind is rejected because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLightBtn = null;
        target.mMusicBtn = null;
        target.mSettingBtn = null;
        target.mMenuGroup = null;
    }
}
