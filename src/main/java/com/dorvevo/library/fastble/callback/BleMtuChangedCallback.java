/*
 * Listener for an MTU request: a BleException on failure, or the new MTU.
 */
package com.dorvevo.library.fastble.callback;

import com.dorvevo.library.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
