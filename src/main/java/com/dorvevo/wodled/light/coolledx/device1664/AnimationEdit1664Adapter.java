package com.dorvevo.wodled.light.coolledx.device1664;

import com.dorvevo.wodled.light.coolledx.device1632.AnimationEdit1632Adapter;

/**
 * Frame list of AnimationEdit1664Activity: AnimationEdit1632Adapter, which draws each frame at the
 * connected panel's size (DeviceManager.DEVICE_COLUMN x DEVICE_ROW).
 */
public class AnimationEdit1664Adapter extends AnimationEdit1632Adapter {
}
