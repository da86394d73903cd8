package com.dorvevo.wodled.light.device;
import android.bluetooth.BluetoothGatt;
import android.os.Message;
import android.text.TextUtils;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.fastble.BleManager;
import com.dorvevo.library.fastble.callback.BleGattCallback;
import com.dorvevo.library.fastble.callback.BleMtuChangedCallback;
import com.dorvevo.library.fastble.callback.BleNotifyCallback;
import com.dorvevo.library.fastble.callback.BleScanCallback;
import com.dorvevo.library.fastble.callback.BleWriteCallback;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.exception.BleException;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.LightUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class DeviceManager {

    private static final String TAG;

    /**
     * 1 :coolled m
     * 2 :coolled u
     * 3 :coolled ux
     * 默認是coolled x
     */
    public static int COOL_LED_DEVICE_COLOR_TYPE =1;


    private Map<String, Long> mDeviceConnectTimeMap = new HashMap<>();

    private int mCheckPasswordTimes = 0;


    private void updateDeviceInfo(BleDevice bleDevice) {
        // Types outside 1-3 post no device-info event.
        if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>getDeviceInfo>>>CoolLEDM");
            EventAgent.post(new GetDeviceCoollEDMInfoEvent(CoolledMUtils.getDeviceInfo()));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>getDeviceInfo>>>CoolLEDU");
            EventAgent.post(new GetCoolLEDUDeviceInfoEvent(CoolledUUtils.getDeviceInfo()));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>getDeviceInfo>>>CoolLEDUX");
            EventAgent.post(new GetCoolLEDUXDeviceInfoEvent(CoolledUXUtils.getDeviceInfo()));
        }
    }

    public void connectDevice(final BleDevice bleDevice) {
        // A MAC with no recorded time uses 0, so its first connect always passes the one-second
        // check.
        long mLastConnectTime = mDeviceConnectTimeMap.containsKey(bleDevice.getMac()) ? mDeviceConnectTimeMap.get(bleDevice.getMac()) : 0;
        // 距离上次连接不足1秒时延迟重试
        if (System.currentTimeMillis() - mLastConnectTime >= 1000) {
            CLog.i(TAG, "onStartConnect>>1");
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                        @Override
                        public void onStartConnect() {
                            CLog.i(TAG, "connectDevice>>>onStartConnect>>addresses>>" + bleDevice.getMac() + ">>>name>>>" +  bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));
                            // 1: 开始连接
                            EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, 1));
                        }

                        @Override
                        public void onConnectFail(BleDevice bleDevice, BleException exception) {
                            CLog.i(TAG, "connectDevice>>>onConnectFail>>addresses>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));

                            // The device record is removed before status 3 and CheckDeviceEvent
                            // are posted.
                            deleteDeviceDisconnectOrConnectFailure(bleDevice);

                            // 3: 连接失败
                            EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, 3));
                            EventAgent.post(new DeviceManager.CheckDeviceEvent());
                        }

                        @Override
                        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            CLog.i(TAG, "connectDevice>>>onConnectSuccess>>addresses>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));
                            // On success the record is saved first, then device info is requested
                            // and the MTU request is submitted. Status 2 and CheckDeviceEvent are
                            // posted after that.
                            saveDeviceConnectSuccess(bleDevice);
                            getDeviceInfo(bleDevice);
                            setMtu(bleDevice);
                            // 2: 连接成功
                            EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, 2));
                            EventAgent.post(new DeviceManager.CheckDeviceEvent());
                            // Notify is set up 500 ms after the connection succeeds, after the MTU
                            // request has been submitted. It is the last step of the connect
                            // sequence.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CLog.i(TAG, "connectDevice>>>start>>setBleResponse>>addresses>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));
                                    // The retry count is reset before the first attempt, so
                                    // failures from an earlier connection do not shorten the
                                    // limit.
                                    mSetBleNotifyTimes = 0;
                                    setBleResponse(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb");
                                }
                            }, 500);
                        }

                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            // Only an active disconnect removes the device record and posts status
                            // 4. An unexpected loss posts status 7 and keeps the record.
                            if (isActiveDisConnected) {
                                deleteDeviceDisconnectOrConnectFailure(bleDevice);

                                // 4: 主动断开
                                EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, 4));
                            } else {
                                // 7: 意外失去连接
                                EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, 7));
                            }

                            EventAgent.post(new DeviceManager.CheckDeviceEvent());
                        }
                    });
                }
            });
        } else {
            // The retry runs connectDevice again and rechecks the gap. It keeps rescheduling every
            // second until a full second has passed since the recorded time.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CLog.i(TAG, "onStartConnect>>2");
                    connectDevice(bleDevice);
                }
            },1000);
        }
    }

    public void startSearchDevice() {
        CLog.i(TAG, "startSearchDevice");
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().scan(new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {
                        CLog.i(TAG, "startSearchDevice onScanStarted>>>>>" + success);
                        EventAgent.post((new SearchDeviceEvent(null, SearchDeviceEvent.START_SEARCH)));
                    }

                    @Override
                    public void onLeScan(BleDevice scanResult) {
                        super.onLeScan(scanResult);
                    }

                    @Override
                    public void onScanning(BleDevice bleDevice) {
                        if (isNeedAutoConnect(bleDevice)) {
                            // Auto-connect skips devices that are already connected or connecting,
                            // because every scan result for the same device arrives here again.
                            if (!BleManager.getInstance().isConnected(bleDevice) && !BleManager.getInstance().isConnecting(bleDevice)) {
                                CLog.i(TAG, "connectDevice>>>needAutoConnectDevice>>addresses>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));
                                connectDevice(bleDevice);
                            }
                        }

                        // The scan event is posted for every result, whether or not an
                        // auto-connect was started.
                        SearchDeviceEvent searchDeviceEvent = new SearchDeviceEvent(bleDevice, SearchDeviceEvent.SCANNING);
                        CLog.i(TAG, "startSearchDevice onScanning>>>>>" + searchDeviceEvent.toString());
                        EventAgent.post(searchDeviceEvent);
                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        SearchDeviceEvent searchDeviceEvent = new SearchDeviceEvent(null, SearchDeviceEvent.SCAN_FINISHED);
                        CLog.i(TAG, "startSearchDevice onScanFinished>>>>>" + searchDeviceEvent.toString());
                        EventAgent.post(searchDeviceEvent);
                    }
                });
            }
        });
    }

    private void setMtu(final BleDevice bleDevice) {
        CLog.i(TAG, "setMtu");
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {

                //设置mtu 大小为 247
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        // Without a larger MTU, the BLE default of 23 leaves 20 bytes of payload
                        // (23 - 3), so writes fall back to 20-byte chunks.
                        BleManager.getInstance().setSplitWriteNum(20);
                        CLog.i(TAG, "onSetMTUFailure>>>" + exception.getDescription());
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        // The requested 247-byte MTU leaves 244 bytes of ATT payload (247 - 3).
                        // Writes are cut into 180-byte chunks, which fits. The chunk size is fixed
                        // at 180 and does not depend on the mtu that was actually reported.
                        BleManager.getInstance().setSplitWriteNum(180);
                        CLog.i(TAG, "onMtuChanged>>>" + mtu);
                    }
                });
            }
        });
    }

    private void setBleResponse(final BleDevice bleDevice, final String serviceUUID, final String characterUUID) {
        CLog.i(TAG, "setBleResponse");
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().notify(
                        bleDevice,
                        serviceUUID,
                        characterUUID,
                        new BleNotifyCallback() {

                            @Override
                            public void onNotifySuccess() {
                                CLog.i(TAG, "connectDevice>>>onNotifySuccess>>>addresses>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));

                                // The password check counter starts from zero on each successful
                                // notify setup.
                                mCheckPasswordTimes = 0;
                                checkPassWordAfterConnectSuccess(bleDevice);
                            }

                            @Override
                            public void onNotifyFailure(BleException exception) {
                                CoolLED.reportError(exception.toString());
                                CLog.i(TAG, "connectDevice>>>onNotifyFailure>>>" + exception);
                                // Notify is tried at most four times: the first attempt plus three
                                // retries. With the count at 0, 1 and 2, it is raised and notify
                                // is set again. On the fourth failure the count is 3 and the
                                // device is disconnected.
                                if (mSetBleNotifyTimes >= 3) {
                                    CLog.i(TAG, "connectDevice>>>onNotifyFailure>>>need to disconnect>>>mSetBleNotifyTimes>>>out of limmit>>>" + mSetBleNotifyTimes);
                                    disConnectDevice(bleDevice);
                                } else {
                                    mSetBleNotifyTimes++;
                                    CLog.i(TAG, "connectDevice>>>onNotifyFailure>>>reset ble response>>>mSetBleNotifyTimes>>>in limmit>>>" + mSetBleNotifyTimes);
                                    // Retrying is pointless once the link is gone, so the retry
                                    // only happens while the device is still connected.
                                    if (BleManager.getInstance().isConnected(bleDevice))
                                        setBleResponse(bleDevice, serviceUUID, characterUUID);
                                }
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                CLog.i(TAG, "onCharacteristicChanged>>> " + bleDevice.getMac() + "Data>>>" + LightUtils.bytesToHexString(data));
                                // Empty payloads are dropped and post no message.
                                if (!TextUtils.isEmpty(LightUtils.bytesToHexString(data))) {
                                    List<String> receiveDataString = Arrays.asList(LightUtils.byteArraysToStringArrays(data));
                                    CLog.i(TAG, "onCharacteristicChanged>>> " + bleDevice.getMac() + "DataString>>>" + receiveDataString.toString());
                                    // The data is copied into a new ArrayList because
                                    // Arrays.asList returns a fixed-size view backed by the array.
                                    // Parsing then happens on the handler through message 1001,
                                    // not in this callback.
                                    List<String> mList = new ArrayList<>();
                                    for (String item : receiveDataString) {
                                        mList.add(item);
                                    }
                                    Message message = new Message();
                                    message.obj = mList;
                                    message.what = 1001;
                                    mHandler.sendMessage(message);
                                }
                            }
                        });
            }
        });
    }

    /**
     * A send chain is started only when the queue was empty before this offer. Otherwise a chain
     * is already running and will reach this item through message 1000, so starting another would
     * send items twice.
     */
    private void addDataStrings(List<String> dataList) {
        boolean empty = mDataStrings.isEmpty();
        mDataStrings.offer(dataList);
        if (empty) {
            sendDataToDevice();
        }
    }

    private boolean sendNextWhenLastSuccess = false;

    public void sendDataToDevice() {
        // The size check keeps take() from blocking the caller when the queue is empty.
        if (mDataStrings != null && mDataStrings.size() > 0) {
            try {
                List<String> data = mDataStrings.take();
                for (final Map.Entry<String, BleDevice> tempEntry : mBleDeviceMap.entrySet()) {
                    // A device with no entry in the enable map is treated like one with false and
                    // gets nothing. Every enabled device receives the same batch.
                    if (mSendDataEnableMap.get(tempEntry.getKey()) != null && mSendDataEnableMap.get(tempEntry.getKey()) == true) {
                        CLog.i(TAG, "sendingData to blueAddress>>>" + tempEntry.getKey() + ">>>datasize>>>" + data.size() + ">>>data>>" + data.toString());
                        BleManager.getInstance().write(
                                tempEntry.getValue(),
                                "0000fff0-0000-1000-8000-00805f9b34fb",
                                "0000fff1-0000-1000-8000-00805f9b34fb",
                                LightUtils.fromListStringToByteArray(data),
                                true,
                                sendNextWhenLastSuccess,
                                15L,
                                new BleWriteCallback() {
                                    @Override
                                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                        CLog.i(TAG, "sendingData>>>onWriteSuccess>>>>address" + tempEntry.getKey() + "write success, current: " + current
                                                + " total: " + total);
                                    }

                                    @Override
                                    public void onWriteFailure(BleException exception) {
                                        CLog.i(TAG, "sendingData>>onWriteFailure>>>>address" + tempEntry.getKey() + "exception>>>" + exception.toString());
                                    }
                                });
                    }
                }
                // Each batch goes out in its own handler turn: message 1000 calls back into this
                // method until the queue drains.
                if (mDataStrings.size() > 0) {
                    mHandler.sendEmptyMessage(1000);
                    CLog.i(TAG, "sendingData continue");
                } else {
                    CLog.i(TAG, "sendingData end");
                }
            } catch (Exception e) {
                CLog.i(TAG, "sendingData>>>DataSendingThread Exception e>>>" + e.getLocalizedMessage());
                CoolLED.reportError(e);
                // The chain also continues after a failure, so one bad batch does not leave later
                // items stuck in the queue.
                if (mDataStrings.size() > 0) {
                    mHandler.sendEmptyMessage(1000);
                    CLog.i(TAG, "sendingData continue");
                } else {
                    CLog.i(TAG, "sendingData end");
                }
            }
        }
    }

    private void processMessage(Message msg) {
        switch (msg.what) {
            // 发送队列中的下一组数据
            case 1000:
                sendDataToDevice();
                break;
            // 设备返回的数据
            case 1001:
                try {
                    List<List<String>> receiverDataList = LightUtils.recoverDataList((List<String>) msg.obj);
                    if (receiverDataList != null && receiverDataList.size() > 0) {
                        for (List<String> data : receiverDataList) {
                            if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
                                checkCoolLEDMMessages(data);
                            } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
                                checkCoolLEDUMessages(data);
                            } else if (COOL_LED_DEVICE_COLOR_TYPE == 3){
                                checkCoolLEDUXMessages(data);
                            } else {
                                checkCoolLEDXMessages(data);
                            }
                        }
                    }
                } catch (Exception e) {
                    CLog.i(TAG, "processMessage>>> catch (Exception e)>>>" + e.getMessage());
                    CoolLED.reportError(e);
                }

                break;
            // 1002 is dispatched without checking the device type.
            case 1002:
                checkRetryTimesForDeviceForCoolLEDX();
                break;
            // 1003 and 1004 do nothing when the type is outside 1-3.
            case 1003:
                if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
                    checkRetryTimesSendStartSendProgramDataForCoolLEDM();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
                    checkRetryTimesSendStartSendProgramDataForCoolLEDU();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
                    checkRetryTimesSendStartSendProgramDataForCoolLEDUX();
                }
                break;
            case 1004:
                if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
                    checkRetryTimesSendProgramDataForCoolLEDM();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
                    checkRetryTimesSendProgramDataForCoolLEDU();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
                    checkRetryTimesSendProgramDataForCoolLEDUX();
                }

                break;
            // OTA messages are handled only for types 2 and 3. Other types ignore them.
            case 1006:
                if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
                    checkRetryTimesSendCoolleduStartSendOTAUpgradeData();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
                    checkRetryTimesSendCoolleduxStartSendOTAUpgradeData();
                }
                break;
            case 1007:
                if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
                    checkRetryTimesSendCooleduOtaUpgradeData();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
                    checkRetryTimesSendCooleduxOtaUpgradeData();
                }
                break;
        }
    }

    private void clearAllMessages() {
        mHandler.removeMessages(1001);
        mHandler.removeMessages(1002);
        mHandler.removeMessages(1004);
        mHandler.removeMessages(1003);
        mHandler.removeMessages(1006);
        mHandler.removeMessages(1007);
    }

    /**
     * A LinkedBlockingQueue of byte-string batches, taken one at a time and written to every
     * enabled device.
     */
    private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();
    private Map<String, BleDevice> mBleDeviceMap = new HashMap<>();

    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>();

    /**
     * Counts notify retries for the current connection attempt.
     */
    int mSetBleNotifyTimes = 0;
    private DeviceHandler mHandler = new DeviceHandler(this);

    /**
     * Search status codes run from 1 to 4 in this order: START_SEARCH, ON_LE_SCAN, SCANNING,
     * SCAN_FINISHED. START_SEARCH and SCAN_FINISHED events carry no device.
     */
    public static class SearchDeviceEvent {
        public final static int START_SEARCH = 1;
        public final static int ON_LE_SCAN = START_SEARCH + 1;
        public final static int SCANNING = ON_LE_SCAN + 1;
        public final static int SCAN_FINISHED = SCANNING + 1;

        public BleDevice bleDevice;

        public int status;

        public SearchDeviceEvent(BleDevice bleDevice, int status) {
            this.bleDevice = bleDevice;
            this.status = status;
        }

        @Override
        public String toString() {
            // Devices print their name, MAC, RSSI and scan record. An event without a device
            // prints only its status.
            return bleDevice != null ? "SearchDeviceEvent{" +
                    "bleDevice=" + bleDevice.getName() + ">>>>" +  bleDevice.getMac() + ">>>" +  bleDevice.getRssi() + ">>>>" +  bleDevice.getScanRecord() + "status>>>" + status +
                    '}' : "SearchDeviceEvent{" +
                    "status>>>" + status +
                    '}';
        }
    }

    public static class CheckDeviceEvent {

    }

    public static class GetDeviceCoollEDMInfoEvent {
        public List<String> data;

        public GetDeviceCoollEDMInfoEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "GetDeviceCoollEDMInfoEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class GetCoolLEDUDeviceInfoEvent {
        public List<String> data;

        public GetCoolLEDUDeviceInfoEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "GetCoolLEDUDeviceInfoEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class GetCoolLEDUXDeviceInfoEvent {
        public List<String> data;

        public GetCoolLEDUXDeviceInfoEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "GetCoolLEDUXDeviceInfoEvent{" +
                    "data=" + data +
                    '}';
        }
    }
}
