/*
 * Listener for enabling notifications on a characteristic: success or a BleException, plus each
 * changed value as raw bytes.
 */
package com.dorvevo.library.fastble.callback;

import com.dorvevo.library.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
