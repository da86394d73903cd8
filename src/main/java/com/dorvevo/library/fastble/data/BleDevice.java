/*
 * Holds what one scan result gives for a device, built by BleScanner for every matching
 * advertisement. Only the signal strength can change after construction, through setRssi.
 */
package com.dorvevo.library.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;

import java.util.Arrays;

/**
 * One device seen by a scan: the BluetoothDevice, the advertised name, the signal and the raw
 * advertising record (ScanRecord.getBytes()), which the app reads at fixed offsets.
 */
public class BleDevice {
    private final BluetoothDevice mDevice;
    private final String mName;
    private final byte[] mScanRecord;
    private int mRssi;

    public BleDevice(BluetoothDevice device, ScanRecord scanRecord, int rssi) {
        mDevice = device;
        // A null record leaves mScanRecord null, so callers of getScanRecord must handle null.
        mScanRecord = scanRecord != null ? scanRecord.getBytes() : null;
        // The advertised name wins; device.getName() is used when there is no record or the record
        // has no name, so device must be non-null in that case.
        mName = scanRecord != null && scanRecord.getDeviceName() != null ? scanRecord.getDeviceName() : device.getName();
        mRssi = rssi;
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        // A null device gives a null MAC rather than throwing.
        return mDevice != null ? mDevice.getAddress() : null;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }

    public int getRssi() {
        return mRssi;
    }

    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a missing record, so toString is safe to call on any
        // instance.
        return "BleDevice{" +
                "name='" + mName + '\'' +
                ", mac='" + getMac() + '\'' +
                ", rssi=" + mRssi +
                ", scanRecord=" + Arrays.toString(mScanRecord) +
                '}';
    }
}
