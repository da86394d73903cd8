/*
 * Runs one Bluetooth LE scan at a time through a shared singleton. scan checks the idle state and
 * the adapter, then stores the rule and callback and clears the results under the lock, before
 * building filters, scheduling the timeout and starting the platform scan. The platform delivers
 * results through mScanCallback into onResult, which filters by name and removes repeats by MAC.
 * stopLeScan, reached from the timeout, a scan failure or the caller, stops the platform scan and
 * hands a copy of the collected devices to onScanFinished.
 */
package com.dorvevo.library.fastble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.dorvevo.library.fastble.callback.BleScanCallback;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.List;

/**
 * One LE scan at a time: filtered by the rule's service UUIDs (ScanFilter) and advertised names,
 * each device reported once, stopped after the rule's timeout.
 */
public class BleScanner {
    private static final BleScanner INSTANCE = new BleScanner();

    /**
     * Bound to the main looper, so the timeout runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BleScanState mScanState = BleScanState.STATE_IDLE;
    private BleScanCallback mCallback;
    private BleScanRuleConfig mConfig;
    /**
     * Devices found in the current scan, unique by MAC and guarded by this.
     */
    private final List<BleDevice> mResults = new ArrayList<>();

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failure ends the scan like a timeout: the listener gets onScanFinished with what
            // was found, and the error code is not passed on.
            stopLeScan();
        }
    };

    /**
     * One instance, so removeCallbacks in stopLeScan can cancel exactly the pending stop.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            stopLeScan();
        }
    };

    public static BleScanner getInstance() {
        return INSTANCE;
    }

    public synchronized BleScanState getScanState() {
        return mScanState;
    }

    /**
     * onScanStarted(false) is reported when a scan is already running, the adapter is missing or
     * off, or there is no LE scanner; otherwise onScanStarted(true) comes before the platform scan
     * starts.
     */
    public void scan(BleScanRuleConfig config, BleScanCallback callback) {
        BluetoothLeScanner scanner = null;
        // Checking idle and switching to scanning in one lock means two concurrent calls cannot
        // both start.
        synchronized (this) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (mScanState == BleScanState.STATE_IDLE && adapter != null && adapter.isEnabled()) {
                scanner = adapter.getBluetoothLeScanner();
            }
            if (scanner == null) {
                callback.onScanStarted(false);
                return;
            }
            mConfig = config;
            mCallback = callback;
            mResults.clear();
            mScanState = BleScanState.STATE_SCANNING;
        }
        // One filter per UUID; Android accepts a result matching any filter, and an empty list
        // filters nothing.
        List<ScanFilter> filters = new ArrayList<>();
        if (config.getServiceUuids() != null) {
            for (java.util.UUID uuid : config.getServiceUuids()) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        callback.onScanStarted(true);
        // With a timeout of zero or less nothing is scheduled, and the scan runs until stopLeScan.
        if (config.getScanTimeOut() > 0) {
            mHandler.postDelayed(mTimeout, config.getScanTimeOut());
        }
        scanner.startScan(filters, settings, mScanCallback);
    }

    public void stopLeScan() {
        BleScanCallback callback;
        List<BleDevice> results;
        synchronized (this) {
            // Only the first of the timeout, a failure or a caller's stop gets past this check;
            // later calls return.
            if (mScanState != BleScanState.STATE_SCANNING) {
                return;
            }
            mScanState = BleScanState.STATE_IDLE;
            // Cancelled so a pending timeout cannot later stop a newer scan.
            mHandler.removeCallbacks(mTimeout);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
            if (scanner != null) {
                scanner.stopScan(mScanCallback);
            }
            callback = mCallback;
            // A copy, so the list handed out is not changed by a later scan.
            results = new ArrayList<>(mResults);
            mCallback = null;
        }
        // Called outside the lock, so the listener may start a new scan from here.
        callback.onScanFinished(results);
    }

    private void onResult(ScanResult result) {
        BleDevice bleDevice = new BleDevice(result.getDevice(), result.getScanRecord(), result.getRssi());
        BleScanCallback callback;
        boolean isNew = true;
        synchronized (this) {
            callback = mCallback;
            // Results arriving after stopLeScan find mCallback null and are dropped.
            if (callback == null || !isNameMatched(bleDevice.getName())) {
                return;
            }
            for (BleDevice found : mResults) {
                if (found.getMac().equals(bleDevice.getMac())) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                mResults.add(bleDevice);
            }
        }
        // onLeScan gets every matching advertisement; onScanning only the first from each MAC,
        // e.g. three adverts from one device give three onLeScan calls and one onScanning.
        callback.onLeScan(bleDevice);
        if (isNew) {
            callback.onScanning(bleDevice);
        }
    }

    /**
     * Runs under the lock from onResult, where mConfig was set along with the non-null callback.
     * Once names are given, a device without a name is rejected.
     */
    private boolean isNameMatched(String name) {
        String[] names = mConfig.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String wanted : names) {
            if (mConfig.isFuzzy() ? name.contains(wanted) : name.equals(wanted)) {
                return true;
            }
        }
        return false;
    }
}
