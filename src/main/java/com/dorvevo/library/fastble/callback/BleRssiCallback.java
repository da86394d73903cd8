/*
 * Listener for a signal-strength read: a BleException on failure, or the RSSI.
 */
package com.dorvevo.library.fastble.callback;

import com.dorvevo.library.fastble.exception.BleException;

public abstract class BleRssiCallback {

    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
