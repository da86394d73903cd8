/*
 * Connects Device1696Fragment to its layout for ButterKnife. The constructor looks up the three
 * menu buttons and the radio group by id and writes them into the fragment's fields, and unbind
 * clears those fields again. Each lookup throws if the id is missing or the view has a different
 * type. Unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;

public class Device1696Fragment_ViewBinding implements Unbinder {
    private Device1696Fragment target;

    @UiThread
    public Device1696Fragment_ViewBinding(Device1696Fragment target, View source) {
        this.target = target;

        target.mLightBtn = Utils.findRequiredViewAsType(source, R.id.light_btn, "field 'mLightBtn'", AppRadioButton.class);
        target.mMusicBtn = Utils.findRequiredViewAsType(source, R.id.music_btn, "field 'mMusicBtn'", AppRadioButton.class);
        target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'mSettingBtn'", AppRadioButton.class);
        target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'mMenuGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Device1696Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLightBtn = null;
        target.mMusicBtn = null;
        target.mSettingBtn = null;
        target.mMenuGroup = null;
    }
}
