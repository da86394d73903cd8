package com.dorvevo.library.fastble.callback;

import com.dorvevo.library.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /**
     * Every matching advertisement, repeats included.
     */
    public void onLeScan(BleDevice bleDevice) {
    }

    /**
     * Each device once per scan.
     */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
