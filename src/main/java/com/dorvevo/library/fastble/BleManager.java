/*
 * Runs Bluetooth LE central work on android.bluetooth. Scanning goes through BleScanner. Each
 * device gets a Link that is both its GATT callback and the holder of its pending operations.
 * connect() registers a Link by MAC, and the Link reaches CONNECTED only after services are
 * discovered, retrying failed attempts up to the reconnect count. MTU, notify and RSSI requests
 * each store a callback on the Link and arm a timeout on the main handler; whichever comes first,
 * the GATT reply or the timeout, clears the callback and reports. Writes are queued per Link and
 * sent one piece at a time.
 */
package com.dorvevo.library.fastble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.fastble.callback.BleGattCallback;
import com.dorvevo.library.fastble.callback.BleMtuChangedCallback;
import com.dorvevo.library.fastble.callback.BleNotifyCallback;
import com.dorvevo.library.fastble.callback.BleRssiCallback;
import com.dorvevo.library.fastble.callback.BleScanCallback;
import com.dorvevo.library.fastble.callback.BleWriteCallback;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.exception.BleException;
import com.dorvevo.library.fastble.scan.BleScanRuleConfig;
import com.dorvevo.library.fastble.scan.BleScanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BLE central on android.bluetooth: scan, connect (with retries and a timeout), MTU, notify
 * through the 0x2902 descriptor, split writes, RSSI and disconnect, one link per MAC.
 * Callbacks come on whichever thread android.bluetooth (or the main handler) calls from.
 */
public class BleManager {
    private static final String TAG = "BleManager";
    /**
     * The standard Client Characteristic Configuration descriptor. Writing
     * ENABLE_NOTIFICATION_VALUE to it asks the peripheral to send notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    /**
     * Timeouts, reconnect attempts and spaced writes all run on the main thread through this
     * handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One Link per MAC, guarded by this manager's lock. A Link stays here from connect() until it
     * fails for good, drops after connecting, or destroy() runs.
     */
    private final Map<String, Link> mLinks = new HashMap<>();
    private BleScanRuleConfig mScanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean mEnableLog;
    /**
     * The default of 0 means a failed attempt is reported at once, with no retry.
     */
    private int mReConnectCount;
    private long mReConnectInterval;
    /**
     * Armed anew by each connectGatt, so every retry gets the full time.
     */
    private long mConnectOverTime = 10000;
    /**
     * Shared by MTU, notify and RSSI requests.
     */
    private int mOperateTimeout = 5000;
    private int mSplitWriteNum = 20;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public BleManager enableLog(boolean enable) {
        mEnableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        mReConnectCount = count;
        mReConnectInterval = intervalMillis;
        return this;
    }

    public BleManager setConnectOverTime(long millis) {
        mConnectOverTime = millis;
        return this;
    }

    public BleManager setOperateTimeout(int millis) {
        mOperateTimeout = millis;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        // Zero or a negative number is ignored, which keeps the piece size positive for the
        // division in write.
        if (num > 0) {
            mSplitWriteNum = num;
        }
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRuleConfig = config;
    }

    public void scan(BleScanCallback callback) {
        BleScanner.getInstance().scan(mScanRuleConfig, callback);
    }

    public boolean isConnected(BleDevice bleDevice) {
        Link link = getLink(bleDevice);
        // CONNECTED is set only after service discovery succeeds, so a link still discovering
        // counts as connecting.
        return link != null && link.state == Link.CONNECTED;
    }

    public boolean isConnecting(BleDevice bleDevice) {
        Link link = getLink(bleDevice);
        return link != null && link.state == Link.CONNECTING;
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        if (bleDevice == null || bleDevice.getDevice() == null) {
            // Reported straight away, without onStartConnect.
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "no device"));
            return;
        }
        Link link;
        // Checking and inserting under one lock means two connect calls for one MAC create a
        // single Link. The second call returns with no callback at all.
        synchronized (this) {
            if (getLink(bleDevice) != null) {
                log("connect: already connecting or connected " + bleDevice.getMac());
                return;
            }
            link = new Link(bleDevice, callback);
            mLinks.put(bleDevice.getMac(), link);
        }
        // Called outside the lock. Once connectGatt is called, GATT callbacks may arrive on other
        // threads.
        callback.onStartConnect();
        link.connectGatt();
    }

    public void disconnect(BleDevice bleDevice) {
        Link link = getLink(bleDevice);
        if (link != null) {
            // A pending connect ends with onConnectFail. A live link is asked to disconnect and
            // reports onDisConnected later.
            link.disconnect();
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Link link = getConnected(bleDevice);
        if (link == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
            return;
        }
        // Replaces any earlier MTU callback of this link, so only the newest request is told the
        // result.
        link.mtuCallback = callback;
        // The timer is armed before the request, so a reply that never comes still ends in a
        // failure report.
        link.startTimeout(link.mtuTimeout);
        if (!link.gatt.requestMtu(mtu)) {
            link.mtuFailure("requestMtu failed");
        }
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Link link = getConnected(bleDevice);
        // Not being connected, or a missing service, characteristic or descriptor, all give the
        // same failure.
        BluetoothGattCharacteristic characteristic = link != null ? link.find(serviceUuid, characteristicUuid) : null;
        BluetoothGattDescriptor descriptor = characteristic != null ? characteristic.getDescriptor(CLIENT_CONFIG) : null;
        if (descriptor == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic or descriptor not found"));
            return;
        }
        // Registered before the descriptor write so that onDescriptorWrite finds it. After success
        // it stays registered to receive notifications.
        link.notifyCallbacks.put(characteristic.getUuid(), callback);
        link.notifyPending.add(characteristic.getUuid());
        // Turns on local delivery first; the descriptor write then asks the peripheral to send.
        if (!link.gatt.setCharacteristicNotification(characteristic, true)) {
            link.notifyFailure(characteristic.getUuid(), "setCharacteristicNotification failed");
            return;
        }
        // One timer covers all pending notify requests of this link. When it fires, every
        // characteristic still pending fails.
        link.startTimeout(link.notifyTimeout);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!link.gatt.writeDescriptor(descriptor)) {
            link.notifyFailure(characteristic.getUuid(), "writeDescriptor failed");
        }
    }

    /**
     * With split, data goes out in pieces of setSplitWriteNum bytes: each piece after the last
     * one's write callback when sendNextWhenLastSuccess, else every intervalBetweenTwoPackage ms.
     * Writes to one device are queued, so two writes never interleave.
     */
    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        Link link = getConnected(bleDevice);
        BluetoothGattCharacteristic characteristic = link != null ? link.find(serviceUuid, characteristicUuid) : null;
        if (characteristic == null || data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "device, characteristic or data missing"));
            return;
        }
        // Without split, the whole array is one piece. For example, 45 bytes at 20 per piece give
        // total = (45 + 19) / 20 = 3, with pieces of 20, 20 and 5 bytes numbered 1 to 3. Empty
        // data is rejected above, so size is never 0.
        int size = split ? mSplitWriteNum : data.length;
        int total = (data.length + size - 1) / size;
        // Pieces are queued under the link lock, which writeNext and onCharacteristicWrite also
        // use. If a chain is already sending, the new pieces wait their turn and this call
        // returns.
        synchronized (link) {
            for (int i = 0; i < total; i++) {
                byte[] piece = new byte[Math.min(size, data.length - i * size)];
                System.arraycopy(data, i * size, piece, 0, piece.length);
                link.writes.add(new Piece(characteristic, piece, i + 1, total, sendNextWhenLastSuccess, intervalBetweenTwoPackage, callback));
            }
            if (link.writing) {
                return;
            }
            link.writing = true;
        }
        // Sends the first piece on the caller's thread. Later pieces go out from the main handler.
        link.writeNext();
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        Link link = getConnected(bleDevice);
        if (link == null) {
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
            return;
        }
        // One RSSI callback per link; a newer request replaces it.
        link.rssiCallback = callback;
        link.startTimeout(link.rssiTimeout);
        if (!link.gatt.readRemoteRssi()) {
            link.rssiFailure("readRemoteRssi failed");
        }
    }

    public void destroy() {
        // Stops any scan, empties the map under the lock, and closes the links outside it. No
        // callback is told, and pending retries find their link gone and do nothing.
        BleScanner.getInstance().stopLeScan();
        List<Link> links;
        synchronized (this) {
            links = new ArrayList<>(mLinks.values());
            mLinks.clear();
        }
        for (Link link : links) {
            link.close();
        }
    }

    private synchronized Link getLink(BleDevice bleDevice) {
        return bleDevice == null ? null : mLinks.get(bleDevice.getMac());
    }

    private Link getConnected(BleDevice bleDevice) {
        Link link = getLink(bleDevice);
        return link != null && link.state == Link.CONNECTED ? link : null;
    }

    private synchronized void remove(Link link) {
        // Removes the entry only if this Link is still the one registered. An old link ending late
        // therefore never drops a newer link for the same MAC, such as one made after destroy().
        if (mLinks.get(link.device.getMac()) == link) {
            mLinks.remove(link.device.getMac());
        }
    }

    private void log(String msg) {
        if (mEnableLog) {
            CLog.i(TAG, msg);
        }
    }

    /**
     * One queued piece of a write, with its number (starting at 1), the total, and whether the
     * next piece waits for this one's write callback.
     */
    private static class Piece {
        final BluetoothGattCharacteristic characteristic;
        final byte[] data;
        final int current;
        final int total;
        final boolean waitForCallback;
        final long interval;
        final BleWriteCallback callback;

        Piece(BluetoothGattCharacteristic characteristic, byte[] data, int current, int total, boolean waitForCallback,
              long interval, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.data = data;
            this.current = current;
            this.total = total;
            this.waitForCallback = waitForCallback;
            this.interval = interval;
            this.callback = callback;
        }
    }

    /**
     * One device's GATT link and its pending operations.
     */
    private class Link extends BluetoothGattCallback {
        /**
         * CONNECTING covers each attempt, the wait before a retry, and service discovery.
         */
        static final int CONNECTING = 1, CONNECTED = 2, DISCONNECTED = 3;

        final BleDevice device;
        final BleGattCallback gattCallback;
        /**
         * Read from several threads. Transitions that must not race are made under this Link's
         * lock.
         */
        volatile int state = CONNECTING;
        /**
         * Null between a failed attempt and its retry, and after close.
         */
        volatile BluetoothGatt gatt;
        /**
         * Set by disconnect(). It blocks further retries and is passed to onDisConnected.
         */
        boolean activeDisconnect;
        int retries;
        BleMtuChangedCallback mtuCallback;
        BleRssiCallback rssiCallback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
        final Set<UUID> notifyPending = Collections.newSetFromMap(new ConcurrentHashMap<UUID, Boolean>());
        final LinkedList<Piece> writes = new LinkedList<>();
        /**
         * True while a write chain runs. Only the caller that switches it from false to true
         * starts writeNext.
         */
        boolean writing;
        /**
         * The piece whose write callback is awaited, or null when none is.
         */
        Piece waiting;

        final Runnable connectTimeout = new Runnable() {
            @Override
            public void run() {
                connectFailed(new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));
            }
        };
        final Runnable mtuTimeout = new Runnable() {
            @Override
            public void run() {
                mtuFailure("timeout");
            }
        };
        final Runnable notifyTimeout = new Runnable() {
            @Override
            public void run() {
                // Copied first, because notifyFailure removes entries from the set being walked.
                for (UUID uuid : new ArrayList<>(notifyPending)) {
                    notifyFailure(uuid, "timeout");
                }
            }
        };
        final Runnable rssiTimeout = new Runnable() {
            @Override
            public void run() {
                rssiFailure("timeout");
            }
        };
        final Runnable writeNext = new Runnable() {
            @Override
            public void run() {
                writeNext();
            }
        };

        Link(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }

        void startTimeout(Runnable timeout) {
            // Re-arming restarts the timer, so a repeated request gets the full time again.
            mHandler.removeCallbacks(timeout);
            mHandler.postDelayed(timeout, mOperateTimeout);
        }

        /**
         * connectGatt takes a Context it does not use for LE links, so none is passed.
         */
        void connectGatt() {
            // Armed before connectGatt, so an attempt that never calls back still ends in
            // connectFailed.
            mHandler.postDelayed(connectTimeout, mConnectOverTime);
            BluetoothGatt newGatt = device.getDevice().connectGatt(null, mScanRuleConfig.isAutoConnect(), this,
                    BluetoothDevice.TRANSPORT_LE);
            // If onConnectionStateChange has already set gatt, that value is kept.
            if (gatt == null) {
                gatt = newGatt;
            }
            // A null result counts as a failed attempt, so retries still apply.
            if (newGatt == null) {
                connectFailed(new BleException(BleException.ERROR_CODE_OTHER, "connectGatt failed"));
            }
        }

        /**
         * Retries up to the reconnect count, then reports the failure and forgets the device.
         */
        void connectFailed(BleException exception) {
            synchronized (this) {
                // The timeout, a disconnect event and a discovery failure can all report one
                // attempt. This state check under the lock lets only the first through.
                if (state != CONNECTING) {
                    return;
                }
                state = DISCONNECTED;
            }
            mHandler.removeCallbacks(connectTimeout);
            closeGatt(true);
            // With a reconnect count of 2 there are up to three attempts, each retry
            // mReConnectInterval ms after the failure. A disconnect() stops the chain.
            if (retries < mReConnectCount && !activeDisconnect) {
                retries++;
                state = CONNECTING;
                log("reconnect " + retries + " " + device.getMac());
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the retry if destroy() removed this link or disconnect() ended it
                        // in the meantime.
                        if (getLink(device) == Link.this && state == CONNECTING) {
                            connectGatt();
                        }
                    }
                }, mReConnectInterval);
                return;
            }
            // Removed before reporting, so the callback can call connect() again for the same
            // device.
            remove(this);
            gattCallback.onConnectFail(device, exception);
        }

        void disconnect() {
            activeDisconnect = true;
            // A connecting link is ended at once; activeDisconnect prevents any retry.
            if (state == CONNECTING) {
                connectFailed(new BleException(BleException.ERROR_CODE_OTHER, "disconnected while connecting"));
            } else if (gatt != null) {
                gatt.disconnect();
            }
        }

        void closeGatt(boolean disconnect) {
            // The field is taken and cleared first, so other threads stop using the old object
            // before it is closed.
            BluetoothGatt old = gatt;
            gatt = null;
            if (old != null) {
                if (disconnect) {
                    old.disconnect();
                }
                old.close();
            }
        }

        void close() {
            // Ends the link without telling its callback; used after a connected link drops and by
            // destroy().
            state = DISCONNECTED;
            mHandler.removeCallbacks(connectTimeout);
            closeGatt(false);
        }

        BluetoothGattCharacteristic find(String serviceUuid, String characteristicUuid) {
            BluetoothGatt current = gatt;
            // Returns null at any missing step. Both strings must be valid UUID text, or
            // UUID.fromString throws.
            BluetoothGattService service = current != null ? current.getService(UUID.fromString(serviceUuid)) : null;
            return service != null ? service.getCharacteristic(UUID.fromString(characteristicUuid)) : null;
        }

        void mtuFailure(String reason) {
            mHandler.removeCallbacks(mtuTimeout);
            BleMtuChangedCallback callback = mtuCallback;
            // Cleared before the call, so a late reply or timeout finds nothing and reports
            // nothing.
            mtuCallback = null;
            if (callback != null) {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "set mtu: " + reason));
            }
        }

        void notifyFailure(UUID uuid, String reason) {
            mHandler.removeCallbacks(notifyTimeout);
            notifyPending.remove(uuid);
            BleNotifyCallback callback = notifyCallbacks.remove(uuid);
            if (callback != null) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "notify: " + reason));
            }
        }

        void rssiFailure(String reason) {
            mHandler.removeCallbacks(rssiTimeout);
            BleRssiCallback callback = rssiCallback;
            rssiCallback = null;
            if (callback != null) {
                callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "read rssi: " + reason));
            }
        }

        void writeNext() {
            Piece piece;
            synchronized (this) {
                piece = writes.poll();
                // An empty queue ends the chain. A link that is no longer connected also empties
                // the queue and ends it.
                if (piece == null || state != CONNECTED || gatt == null) {
                    writes.clear();
                    writing = false;
                    return;
                }
                // Stored before the write, so onCharacteristicWrite finds it even if it arrives on
                // another thread first.
                if (piece.waitForCallback) {
                    waiting = piece;
                }
            }
            piece.characteristic.setValue(piece.data);
            if (!gatt.writeCharacteristic(piece.characteristic)) {
                synchronized (this) {
                    waiting = null;
                    // the rest of a failed write is dropped
                    while (writes.peek() != null && writes.peek().callback == piece.callback) {
                        writes.poll();
                    }
                }
                piece.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "writeCharacteristic failed"));
                // The queue continues with the next write after the interval.
                mHandler.postDelayed(writeNext, piece.interval);
                return;
            }
            // Without waiting, success only means the stack accepted the piece. The next piece
            // follows after the interval.
            if (!piece.waitForCallback) {
                piece.callback.onWriteSuccess(piece.current, piece.total, piece.data);
                mHandler.postDelayed(writeNext, piece.interval);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            log("onConnectionStateChange " + device.getMac() + " status " + status + " state " + newState);
            // Ignores events from any BluetoothGatt other than the current one.
            if (gatt != null && g != gatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The connection is not reported until service discovery finishes.
                if (state == CONNECTING) {
                    gatt = g;
                    if (!g.discoverServices()) {
                        connectFailed(new BleException(BleException.ERROR_CODE_GATT, "discoverServices failed"));
                    }
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (state == CONNECTING) {
                    connectFailed(new BleException(BleException.ERROR_CODE_GATT, "connect failed, status " + status));
                } else if (state == CONNECTED) {
                    // A drop after success ends the link for good. activeDisconnect tells the
                    // callback whether disconnect() asked for it.
                    close();
                    remove(this);
                    gattCallback.onDisConnected(activeDisconnect, device, g, status);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            synchronized (this) {
                // This shares the lock with connectFailed. Either the timeout wins and this result
                // is ignored, or the state becomes CONNECTED first and the timeout does nothing.
                if (state != CONNECTING || g != gatt) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    state = CONNECTED;
                }
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectFailed(new BleException(BleException.ERROR_CODE_GATT, "discover services failed, status " + status));
                return;
            }
            mHandler.removeCallbacks(connectTimeout);
            gatt = g;
            gattCallback.onConnectSuccess(device, g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                mtuFailure("status " + status);
                return;
            }
            mHandler.removeCallbacks(mtuTimeout);
            BleMtuChangedCallback callback = mtuCallback;
            mtuCallback = null;
            if (callback != null) {
                callback.onMtuChanged(mtu);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getCharacteristic().getUuid();
            // Ignores other descriptors and characteristics that have no notify request.
            if (!CLIENT_CONFIG.equals(descriptor.getUuid()) || !notifyCallbacks.containsKey(uuid)) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                notifyFailure(uuid, "status " + status);
                return;
            }
            mHandler.removeCallbacks(notifyTimeout);
            notifyPending.remove(uuid);
            notifyCallbacks.get(uuid).onNotifySuccess();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Passes the characteristic's current value to the three-argument form, so both
            // delivery paths reach one place.
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback callback = notifyCallbacks.get(characteristic.getUuid());
            if (callback != null) {
                callback.onCharacteristicChanged(value);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            Piece piece;
            synchronized (this) {
                piece = waiting;
                waiting = null;
            }
            // Null when the finished piece did not wait for its callback.
            if (piece == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                piece.callback.onWriteSuccess(piece.current, piece.total, piece.data);
            } else {
                synchronized (this) {
                    // the rest of a failed write is dropped
                    while (writes.peek() != null && writes.peek().callback == piece.callback) {
                        writes.poll();
                    }
                }
                piece.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
            }
            // On success or failure alike, the next piece or write goes out after the interval.
            mHandler.postDelayed(writeNext, piece.interval);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                rssiFailure("status " + status);
                return;
            }
            mHandler.removeCallbacks(rssiTimeout);
            BleRssiCallback callback = rssiCallback;
            rssiCallback = null;
            if (callback != null) {
                callback.onRssiSuccess(rssi);
            }
        }
    }
}
