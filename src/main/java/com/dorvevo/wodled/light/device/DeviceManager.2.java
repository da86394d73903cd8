package com.dorvevo.wodled.light.device;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.fastble.BleManager;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.base.OkHttpUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备管理管理类
 */
public class DeviceManager {
    private static final String TAG;

    /**
     * -1 until getDeviceInfo reads the version.
     */
    private int DeviceVersion = -1; // 设备版本
    /**
     * Both maps are keyed by MAC address and filled per device.
     */
    private Map<String, Integer> mUxPackageSizeMap = new HashMap<>();
    private Map<String, Integer> mUxDeviceVersionMap = new HashMap<>();
    private ConnectSuccessAddress mConnectSuccessAddress; // 连接成功的地址
    public static String DEVICE_NAME; // 设备名称
    public static int DEVICE_TYPE = -1; // 设备类型

    /**
     * Starts at 1024, but once a UX device is selected it takes getUxDevicePackageSize, which
     * falls back to 1004 for an unknown MAC.
     */
    private int UX_PACKAGE_SIZE = 1024;

    public static int CoolleduxDeviceVersion = -1;
    public String mDeviceInfo; // 设备信息

    /**
     * COOL_LED_DEVICE_COLOR_TYPE 1:-CoolLEDM  2:-CoolLEDU  3:CoolLEDUX
     */
    public static int COOL_LED_DEVICE_COLOR_TYPE = 1;

    /**
     * 16x64 holds until getDeviceInfo reads the real size.
     */
    public static int DEVICE_ROW = 16;// 行
    public static int DEVICE_COLUMN = 64;// 列

    public static class CheckDeviceInfoSuccessEvent {
        public CheckDeviceInfoSuccessEvent() {
        }
    }

    public static class CheckDeviceType {
        public int deviceType;

        public CheckDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        @Override
        public String toString() {
            return "CheckDeviceType{" +
                    "deviceType=" + deviceType +
                    '}';
        }
    }

    /**
     * 检查密码
     */
    public static class CheckPasswordEvent {
        /**
         * Tells a listener whether the check follows a connection or a password the user typed.
         */
        public static final int CHECK_PASSWORD_AFTER_CONNECT = 1;
        public static final int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;
        public int checkPassWordKind;//检查密码种类
        public String password;
        public BleDevice bleDevice;

        public CheckPasswordEvent(int checkPassWordKind, String password, BleDevice bleDevice) {
            this.checkPassWordKind = checkPassWordKind;
            this.password = password;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            return "CheckPasswordEvent{" +
                    "checkPassWordKind='" + checkPassWordKind + ',' +
                    "password='" + password + '\'' +
                    ", bleDevice=" + bleDevice +
                    '}';
        }
    }


    /**
     * 获取Ble设备信息
     **/
    List<BleDeviceItem> mBleDeviceItems;

    public static class BleDeviceItem {
        public String deviceName;// 设备名字
        public String deviceMac;// 设备mac地址
        public byte[] scanRecord;// 扫描记录
        public int rssi;// 蓝牙强度
        public BluetoothDevice bluetoothDevice; // 蓝牙设备
        public BleDevice bleDevice; // BleDevice设备

        @Override
        public String toString() {
            return "BleDeviceItem{" +
                    "deviceName='" + deviceName + '\'' +
                    ", deviceMac='" + deviceMac + '\'' +
                    ", scanRecord=" + Arrays.toString(scanRecord) +
                    ", rssi=" + rssi +
                    '}';
        }
    }

    /**
     * 得到设备信息
     */
    private void getDeviceInfo(BleDevice bleDevice) {

        // 获取设备名字
        DEVICE_NAME = bleDevice.getDevice().getName();
        CoolLED.getInstance().savePreference("DEVICE_NAME_KEY", DEVICE_NAME);

        // 获取设备版本
        DeviceVersion = getDeviceVersion(bleDevice);
        CLog.i(TAG, "getDeviceInfo>>>DeviceVersion>>>" + DeviceVersion);

        COOL_LED_DEVICE_COLOR_TYPE = getDeviceColorTye(bleDevice);
        // 将设备类型保存到SharedPreferences中
        CoolLED.getInstance().savePreference("COOL_LED_DEVICE_TYPE_KEY", COOL_LED_DEVICE_COLOR_TYPE);
        CLog.i(TAG, "getDeviceInfo>>>" + "COOL_LED_DEVICE_COLOR_TYPE>>>" + COOL_LED_DEVICE_COLOR_TYPE);

        DEVICE_ROW = getDeviceRow(bleDevice);// device_row
        DEVICE_COLUMN = getDeviceColumn(bleDevice);// device_column

        CLog.i(TAG, "getDeviceInfo>>>" + "DEVICE_ROW>>>" + DEVICE_ROW);
        CLog.i(TAG, "getDeviceInfo>>>" + "DEVICE_COLUMN>>>" + DEVICE_COLUMN);

        CoolLED.getInstance().savePreference("DEVICE_ROW_KEY", DEVICE_ROW);
        CoolLED.getInstance().savePreference("DEVICE_COLUMN_KEY", DEVICE_COLUMN);

        // 组装要显示的设备信息
        mDeviceInfo = DEVICE_NAME + DEVICE_ROW + "*" + DEVICE_COLUMN;

        // An empty or null name returns before DEVICE_TYPE is recomputed, saved or posted, so
        // DEVICE_TYPE keeps whatever the previous connection left in it and no CheckDeviceType or
        // CheckDeviceInfoSuccessEvent is sent.
        if (TextUtils.isEmpty(DEVICE_NAME)) {
            return;
        }

        // 根据设备名称、颜色类型和行列确定设备类型
        if (DEVICE_NAME.equalsIgnoreCase("Southwest")) {
            DEVICE_TYPE = 25;
        } else {
            // The result of this call is not used here; DEVICE_TYPE is still chosen from the local
            // table below.
            OkHttpUtils.getInstance().getDeviceConfigInfoFromServer(DEVICE_NAME, COOL_LED_DEVICE_COLOR_TYPE, DEVICE_COLUMN, DEVICE_ROW);
            if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
                if (DEVICE_ROW == 16) {
                    // Only columns above 128 give 16, so 16x128 falls through to the else branch
                    // and becomes 17, as does any width other than 96, 64 or 32.
                    if (DEVICE_COLUMN > 128) {
                        DEVICE_TYPE = 16;
                    } else if (DEVICE_COLUMN == 96) {
                        DEVICE_TYPE = 15;
                    } else if (DEVICE_COLUMN == 64) {
                        DEVICE_TYPE = 19;
                    } else if (DEVICE_COLUMN == 32) {
                        DEVICE_TYPE = 18;
                    } else {
                        DEVICE_TYPE = 17;
                    }
                } else if (DEVICE_ROW == 32) {
                    // Any row count other than 16 or 32 leaves DEVICE_TYPE at its previous value
                    // for this color type.
                    DEVICE_TYPE = 14;
                }
            } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
                if (DEVICE_ROW == 16) {
                    // The split is at 256: 16x256 gives 20, 16x257 gives 21. Rows 24 and 20 share
                    // types 26 and 27.
                    if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 21;
                    } else {
                        DEVICE_TYPE = 20;
                    }
                } else if (DEVICE_ROW == 32) {
                    if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 23;
                    } else {
                        DEVICE_TYPE = 22;
                    }
                } else if (DEVICE_ROW == 24) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = 26;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 27;
                    }
                } else if (DEVICE_ROW == 20) {
                    if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 27;
                    } else {
                        DEVICE_TYPE = 26;
                    }
                }
            } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
                // The version is stored under the MAC so checkDeviceUxVersionMoreThan30 can read
                // it when this device is selected later.
                int coolleduxVersion = getDeviceVersion(bleDevice);
                setUxDeviceVersion(bleDevice.getMac(), coolleduxVersion);
                clearCoolLEDUXOtaLocaInfo();

                // Types 29, 32 and 35 are never assigned here, although
                // checkDeviceUxVersionMoreThan30 accepts them.
                if (DEVICE_ROW == 16) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = 28;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 30;
                    }
                } else if (DEVICE_ROW == 32) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = 31;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 33;
                    }
                } else if (DEVICE_ROW == 24) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = 34;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 36;
                    }
                } else if (DEVICE_ROW == 20) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = 37;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = 38;
                    }
                }
            }
        }

        // 将DEVICE_TYPE保存到SharedPreferences中
        CoolLED.getInstance().savePreference("DEVICE_TYPE_KEY", DEVICE_TYPE);

        // 发送设备类型
        EventAgent.post(new CheckDeviceType(DEVICE_TYPE));
        // 检查设备信息成功事件
        EventAgent.post(new CheckDeviceInfoSuccessEvent());

        // 保存设备信息
        if (!TextUtils.isEmpty(mDeviceInfo)) {
            CoolLED.getInstance().savePreference("CONNECTED_DEVICE_INFO", mDeviceInfo);
        }
    }

    private void setUxDevicePackageSize(String deviceMac, int uxpackSize) {
        CLog.i(TAG, "setUxDevicePackageSize>>>macAddress>>>" + deviceMac + ">>>packageSize>>>" + uxpackSize);
        mUxPackageSizeMap.put(deviceMac, uxpackSize);
    }

    private int getUxDevicePackageSize(String deviceMac) {
        // Fallback when no size was recorded for this MAC.
        int uxpackSize = 1004;
        if (mUxPackageSizeMap.containsKey(deviceMac)) {
            uxpackSize = mUxPackageSizeMap.get(deviceMac);
        }
        CLog.i(TAG, "getUxDevicePackageSize>>>uxpackSize>>>" + uxpackSize);
        return uxpackSize;
    }

    private void setUxDeviceVersion(String deviceMac, int version) {
        mUxDeviceVersionMap.put(deviceMac, version);
    }

    private int getUxDeviceVersion(String deviceMac) {
        // -1 means no version has been recorded for this MAC.
        int version = -1;
        if (mUxDeviceVersionMap.containsKey(deviceMac)) {
            version = mUxDeviceVersionMap.get(deviceMac);
        }
        CLog.i(TAG, "getUxDeviceVersion>>>version>>>" + version);
        return version;
    }

    /**
     * Only UX types copy the per-MAC version and package size into the shared fields; for any
     * other DEVICE_TYPE both keep their previous values.
     */
    private void checkDeviceUxVersionMoreThan30(String deviceMac) {
        if (DEVICE_TYPE == 28
                || DEVICE_TYPE == 29
                || DEVICE_TYPE == 30
                || DEVICE_TYPE == 31

                || DEVICE_TYPE == 32
                || DEVICE_TYPE == 33
                || DEVICE_TYPE == 34
                || DEVICE_TYPE == 35

                || DEVICE_TYPE == 36
                || DEVICE_TYPE == 37
                || DEVICE_TYPE == 38) {
            CoolleduxDeviceVersion = getUxDeviceVersion(deviceMac);
            CLog.i(TAG, "checkDeviceUxVersionMoreThan30>>>CoolleduxDeviceVersion>>>" + CoolleduxDeviceVersion);
            UX_PACKAGE_SIZE = getUxDevicePackageSize(deviceMac);
            CLog.i(TAG, "checkDeviceUxVersionMoreThan30>>>UX_PACKAGE_SIZE>>>" + UX_PACKAGE_SIZE);
        }
    }

    /**
     * 设置单个设备可以发送数据
     */
    private void setDeviceEnableToSendData(int chooseFlag) {
        // chooseFlag indexes the HashMap's iteration order, not connection order. A negative value
        // passes this check, matches no index, and disables every device.
        if (mBleDeviceMap.size() > 0 && chooseFlag < mBleDeviceMap.size()) {
            List<String> keyList = new ArrayList<>();
            for (Map.Entry<String, BleDevice> entry : mBleDeviceMap.entrySet()) {
                keyList.add(entry.getKey());
            }
            for (int i = 0; i < mBleDeviceMap.size(); i++) {
                if (i == chooseFlag) {
                    mSendDataEnableMap.put(keyList.get(i), true);
                    checkDeviceUxVersionMoreThan30(keyList.get(i));
                } else {
                    mSendDataEnableMap.put(keyList.get(i), false);
                }
            }
        }
    }

    /**
     * 检查多设备
     */
    boolean isMultiDevice = false;

    /**
     * Rebuilds both maps from devices that are connected right now, so disconnected entries drop
     * out. In multi mode only devices whose choice flag is on are kept; otherwise every connected
     * device is enabled.
     */
    private void checkMultiDevice(boolean isMultiDeviceFlag) {
        CLog.i(TAG, "checkMultiDevice>>>isMultiDeviceFlag>>>" + isMultiDeviceFlag);

        isMultiDevice = isMultiDeviceFlag;
        List<BleDeviceItem> bleDeviceItems = getBleDeviceItems();
        mSendDataEnableMap.clear();
        mBleDeviceMap.clear();
        if (isMultiDevice) {
            for (BleDeviceItem item : bleDeviceItems) {
                boolean isSendEnable = getDeviceSendEnable(item.deviceMac);
                CLog.i(TAG, "checkMultiDevice>>>isSendEnable>>>" + isSendEnable + ">>>deviceMac>>>" + item.deviceMac);
                if (isSendEnable) {
                    mSendDataEnableMap.put(item.deviceMac, true);
                    mBleDeviceMap.put(item.deviceMac, item.bleDevice);
                }
            }
        } else {
            for (BleDeviceItem item : bleDeviceItems) {
                mSendDataEnableMap.put(item.deviceMac, true);
                mBleDeviceMap.put(item.deviceMac, item.bleDevice);
            }
        }
    }

    /**
     * 获取所有连接的设备
     **/
    public synchronized List<BleDeviceItem> getBleDeviceItems() {
        List<BleDeviceItem> list = new ArrayList<>();
        if (mBleDeviceItems != null && mBleDeviceItems.size() > 0) {
            for (BleDeviceItem item : mBleDeviceItems) {// 只保留已连接的设备
                if (isDeviceConnected(item.bleDevice)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 获取所有连接的设备的个数
     **/
    public int getConnectedDeviceNumber() {
        return getBleDeviceItems().size();
    }

    /**
     * 设置连接的设备信息
     **/
    public void setBleDeviceItems(List<BleDeviceItem> bleDeviceItems) {
        // Copies the given items so later changes to the caller's list don't affect this one;
        // passing null throws NullPointerException.
        mBleDeviceItems = new ArrayList<>();
        mBleDeviceItems.addAll(bleDeviceItems);
    }

    /**
     * 获取所有连接的设备个数
     **/
    public int getSendEnableDeviceCount() {
        // Counts connected devices without looking at their send flag.
        List<BleDeviceItem> list = new ArrayList<>();
        if (mBleDeviceItems != null && mBleDeviceItems.size() > 0) {
            for (BleDeviceItem item : mBleDeviceItems) {
                // 只统计已连接的设备
                if (isDeviceConnected(item.bleDevice)) {
                    list.add(item);
                }
            }
        }
        return list.size();
    }

    /**
     * 设置所有设备可以发送数据
     */
    private void setAllDeviceEnableToSendData() {
        List<BleDeviceItem> bleDeviceItems = getBleDeviceItems();
        mSendDataEnableMap.clear();
        mBleDeviceMap.clear();
        for (BleDeviceItem item : bleDeviceItems) {
            mSendDataEnableMap.put(item.deviceMac, true);
            mBleDeviceMap.put(item.deviceMac, item.bleDevice);
        }
    }

    /**
     * 设置校验密码或者设置密码的设备可以发送数据
     */
    private void setOnlyTheDeviceForCheckOrSetPasswordCanSendData(BleDevice bleDevice) {
        // Only keys already in the map are updated, and the MAC match ignores case; if the
        // device's MAC is absent, every device ends up disabled. Replacing values of existing keys
        // during iteration is not a structural change, so the loop does not throw
        // ConcurrentModificationException.
        for (Map.Entry<String, Boolean> entry : mSendDataEnableMap.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(bleDevice.getMac())) {
                mSendDataEnableMap.put(entry.getKey(), true);
            } else {
                mSendDataEnableMap.put(entry.getKey(), false);
            }
        }
    }

    /**
     * 获取所有允许发送数据的设备个数
     **/
    public int getDeviceSendEnableNumber() {
        List<BleDeviceItem> items = getBleDeviceItems();
        int mDeviceSendEnableNumber = 0;
        if (items != null && items.size() > 0) {
            for (BleDeviceItem item : items) {// 已连接且允许发送数据的设备
                if (getDeviceSendEnable(item.deviceMac)) {
                    ++mDeviceSendEnableNumber;
                }
            }
        }
        return mDeviceSendEnableNumber;
    }

    /**
     * 获取设备的发送数据状态
     **/
    public boolean getDeviceSendEnable(String deviceAddress) {
        // Reading an unknown address stores true for it, so a device nobody has chosen yet counts
        // as enabled.
        if (!mChooseMultDeviceMap.containsKey(deviceAddress)) {
            mChooseMultDeviceMap.put(deviceAddress, true);
        }
        boolean enable = mChooseMultDeviceMap.get(deviceAddress);
        return enable;
    }

    /**
     * 设置设备的发送数据状态
     **/
    public void setDeviceSendEnable(String deviceAddress, boolean enable, BleDeviceItem bleDeviceItem) {
        mChooseMultDeviceMap.put(deviceAddress, enable);
    }

    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>(); // 发送数据状态Map
    private Map<String, Boolean> mVerifyPasswordMap = new HashMap<>(); // 校验密码Map
    private Map<String, Long> mDeviceConnectTimeMap = new HashMap<>(); // 设备连接时间Map
    private Map<String, BleDevice> mBleDeviceMap = new HashMap<>(); // 连接的设备蓝牙列表
    private Map<String, Boolean> mChooseMultDeviceMap = new HashMap<>(); // 是否发送数据状态Map

    /**
     * 判断是否有连接成功的设备
     **/
    public boolean isDeviceConnectedSuccess() {
        List<BleDeviceItem> items = getBleDeviceItems();
        return items != null && items.size() > 0;
    }

    /**
     * 设备是否连接
     */
    public boolean isDeviceConnected(BleDevice mBleDevice) {
        return BleManager.getInstance().isConnected(mBleDevice);
    }

    /**
     * 设备密码校验，判断条件（1、设备是否连接 && 设备密码（属性）是否设置 && 设备密码是否校验通过）
     */
    public boolean isDeviceConnectedAndPasswordVerifySuccess(BleDevice mBleDevice) {
        // containsKey guards the get, since unboxing a missing Boolean would throw.
        return isDeviceConnected(mBleDevice) && mVerifyPasswordMap.containsKey(mBleDevice.getMac()) && mVerifyPasswordMap.get(mBleDevice.getMac());
    }

    /**
     * 设备是否为默认密码
     */
    public boolean isDevicePasswordDefault(BleDevice mBleDevice) {
        // A device with no stored password reads as "000000" and so counts as default; the
        // comparison ignores case.
        String realPassword = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mBleDevice.getMac(), "000000");
        return realPassword.equalsIgnoreCase("000000");
    }

    /**
     * 设备密码是否校验成功
     */
    public boolean isDevicePasswordVerifySuccess(BleDevice mBleDevice) {
        return mVerifyPasswordMap.containsKey(mBleDevice.getMac()) && mVerifyPasswordMap.get(mBleDevice.getMac());
    }


    /**
     * 判断该MAC地址是否曾经连接成功
     **/
    public boolean isNeedAutoConnect(BleDevice bleDevice) {
        // Returns false until the remembered address list has been assigned.
        return mConnectSuccessAddress != null && mConnectSuccessAddress.addresses.contains(bleDevice.getMac());
    }

    public static class ConnectSuccessAddress implements Serializable {
        public ConnectSuccessAddress(List<String> addresses) {
            this.addresses = addresses;
        }

        @Override
        public String toString() {
            return "ConnectSuccessAddress{" +
                    "addresses=" + addresses +
                    '}';
        }

        /**
         * ConnectSuccessAddress is Serializable; keep this value fixed so instances serialized
         * earlier still match the class.
         */
        private static final long serialVersionUID = 8859591075828554409L;
        public List<String> addresses;
    }


    /**
     * Cleanup runs even when the device is no longer connected, so a failed connection is cleared
     * the same way.
     */
    public void disConnectDevice(BleDevice bleDevice) {
        CLog.i(TAG, "disConnectDevice bleDevice: " + bleDevice.toString());
        if (BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().disconnect(bleDevice);
        }
        deleteDeviceDisconnectOrConnectFailure(bleDevice);
    }

    /**
     * 删除连接失败或者断开连接的设备
     **/
    private void deleteDeviceDisconnectOrConnectFailure(BleDevice bleDevice) {
        if (mBleDeviceMap.containsKey(bleDevice.getMac())) {
            mBleDeviceMap.remove(bleDevice.getMac());
        }
        if (mSendDataEnableMap.containsKey(bleDevice.getMac())) {
            mSendDataEnableMap.remove(bleDevice.getMac());
        }
        if (mVerifyPasswordMap.containsKey(bleDevice.getMac())) {
            mVerifyPasswordMap.remove(bleDevice.getMac());
        }

        long addAutoConnectTime = System.currentTimeMillis();
        // The same map that holds connect times records the disconnect time.
        mDeviceConnectTimeMap.put(bleDevice.getMac(), addAutoConnectTime);

        // Forgetting the MAC and writing the list back makes isNeedAutoConnect return false for
        // this device from now on.
        if (mConnectSuccessAddress.addresses.contains(bleDevice.getMac())) {
            mConnectSuccessAddress.addresses.remove(bleDevice.getMac());
        }
        CacheManager.writeObject(mConnectSuccessAddress, "DeviceManager_CONNECT_SUCCESS_ADDRESS_KEY");
    }

    /**
     * BLE设备连接成功后的处理
     */
    private void saveDeviceConnectSuccess(BleDevice bleDevice) {
        mBleDeviceMap.put(bleDevice.getMac(), bleDevice);
        // A newly connected device can send by default.
        mSendDataEnableMap.put(bleDevice.getMac(), true);
        if (mDeviceConnectTimeMap.containsKey(bleDevice.getMac())) {
            mDeviceConnectTimeMap.remove(bleDevice.getMac());
        }
        long addAutoConnectTime = System.currentTimeMillis();
        // The old timestamp is replaced with the time of this connection.
        mDeviceConnectTimeMap.put(bleDevice.getMac(), addAutoConnectTime);

        // The address list stays free of duplicates and is written back after every successful
        // connection.
        if (!mConnectSuccessAddress.addresses.contains(bleDevice.getMac())) {
            mConnectSuccessAddress.addresses.add(bleDevice.getMac());
        }
        CacheManager.writeObject(mConnectSuccessAddress, "DeviceManager_CONNECT_SUCCESS_ADDRESS_KEY");
    }

    /**
     * 连接成功后检查密码
     */
    private void checkPassWordAfterConnectSuccess(BleDevice bleDevice) {
        // M
        if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
            String passWordFromSp = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + bleDevice.getMac(), "000000");
            CLog.i(TAG, "checkPassword>>>checkPassWordAfterConnectSuccess>>onNotifySuccess>>>password>>>CoolLEDM>>>" + passWordFromSp);
            EventAgent.post(new CheckPasswordEvent(CheckPasswordEvent.CHECK_PASSWORD_AFTER_CONNECT, passWordFromSp, bleDevice));
        }
        // U
        else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
            String passWordFromSp = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + bleDevice.getMac(), "000000");
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>password>>>CoolLEDU>>>" + passWordFromSp);
            EventAgent.post(new CheckPasswordEvent(CheckPasswordEvent.CHECK_PASSWORD_AFTER_CONNECT, passWordFromSp, bleDevice));
        }
        // UX
        else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
            String passWordFromSp = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + bleDevice.getMac(), "000000");
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>password>>>CoolLEDUX>>>" + passWordFromSp);
            EventAgent.post(new CheckPasswordEvent(CheckPasswordEvent.CHECK_PASSWORD_AFTER_CONNECT, passWordFromSp, bleDevice));
        }
    }
}
