/*
 * Listener contract for one connection's life: its start, a failure with a BleException, success,
 * and a disconnect that reports whether it was active, with the GATT handle and status.
 */
package com.dorvevo.library.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    /**
     * Called once the services are discovered.
     */
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * isActiveDisConnected separates a disconnect the app asked for from one it did not.
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
