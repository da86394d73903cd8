package com.dorvevo.wodled.light.device;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.fastble.BleManager;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.scan.BleScanRuleConfig;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class DeviceManager {

    private static final String TAG = DeviceManager.class.getSimpleName();
    /**
     * Must stay volatile for the double-checked locking in getInstance().
     */
    public static volatile DeviceManager mInstance;
    public static final String CONNECTED_DEVICE_INFO = "CONNECTED_DEVICE_INFO";
    /**
     * The 16-bit id 0xFFF0 expanded into the Bluetooth base UUID. The scan only reports devices
     * advertising this service.
     */
    public static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String UUID_CHARACTER
            = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_PASSWORD_FOR = "DeviceManager_DEVICE_PASSWORD_FOR_>>>";
    public static final String CONNECT_SUCCESS_ADDRESS_KEY = "DeviceManager_CONNECT_SUCCESS_ADDRESS_KEY";

    /**
     * 单色显示屏;
     */
    public static final int COOL_LED_SINGLE = 0;

    /**
     * 七彩显示屏
     */
    public static final int COOL_LED_SEVEN = 1;

    /**
     * 全彩显示屏
     */
    public static final int COOL_LED_COLORFUL = 2;

    /**
     * 全彩改良2
     */
    public static final int COOL_LED_COLORFUL_UX = 3;

    /**
     * 显示屏设备名字
     */
    public static final String COOL_LED = "CoolLED";
    public static final String COOL_LED_S = "CoolLEDS";
    public static final String COOL_LED_X = "CoolLEDX";
    public static final String Cool_LED_M = "CoolLEDM";
    public static final String Cool_LED_A = "CoolLEDA";
    public static final String Cool_LED_U = "CoolLEDU";
    public static final String COOL_LED_536 = "CoolLED536";
    public static final String Cool_LED_UD = "CoolLEDUD";
    public static final String CocoSmart = "CocoSmart";
    public static final String FUTURE = "FUTURE";
    public static final String Southwest = "Southwest";
    public static final String MORETS = "MORETS";
    public static final String Cool_LED_UX = "CoolLEDUX";


    /**********************************以下都是显示屏款式**********************************/

    /**
     * 1248
     */
    public static final int COOLED_1248 = 1;

    /**
     * 536
     */
    public static final int COOLED_536 = 2;

    /**
     * 1632
     */
    public static final int COOLEDX_1632 = 3;

    public static final int COOLED_A = 5;

    /**
     * X-列大于64.
     */
    public static final int COOLEDX_COLUMN_MORE_THAN64 = 8;

    /**
     * S-列大于64.
     */
    public static final int COOLEDS_COLUMN_MORE_THAN64_PASSWORD = 13;

    /**
     * 1632-需要密码.
     */
    public static final int COOLEDS_1632_PASSWORD = 12;

    /**
     * 1664-需要密码.
     */
    public static final int COOLEDS_1664_PASSWORD = 11;

    /**
     * 1664.
     */
    public static final int COOLEDX_1664 = 7;

    /**
     * 1696-需要密码.
     */
    public static final int COOLEDS_1696_PASSWORD = 10;

    /**
     * 1696
     */
    public static final int COOLEDX_1696 = 9;
    public static final int COOLEDM_32X = 14;
    public static final int COOLEDM_1696 = 15;
    public static final int COOLEDM_COLUMN_MORE_THAN128_PLUS = 16;
    public static final int COOLEDM_COLUMN_LESS_THAN128_PLUS = 17;
    public static final int COOLEDM_1632 = 18;
    public static final int COOLEDM_1664 = 19;

    public static final int COOLEDU_16X_COLUMN_LESS_96 = 20;
    public static final int COOLEDU_16X_COLUMN_THAN_96 = 21;
    public static final int COOLEDU_32X_COLUMN_LESS_96 = 22;
    public static final int COOLEDU_32X_COLUMN_THAN_96 = 23;
    public static final int COOLEDUD = 24;
    public static final int COOLEDU_SOUTH_WEST = 25;

    public static final int COOLEDU_20X_COLUMN_LESS_96 = 26;
    public static final int COOLEDU_20X_COLUMN_THAN_96 = 27;

    public static final int COOLEDU_24X_COLUMN_LESS_96 = 26;
    public static final int COOLEDU_24X_COLUMN_THAN_96 = 27;

    public static final int COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 = 28;
    public static final int COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 = 29;
    public static final int COOLEDUX_16X_COLUMN_MORE_THAN_192 = 30;

    public static final int COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96 = 31;
    public static final int COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 = 32;
    public static final int COOLEDUX_32X_COLUMN_MORE_THAN_192 = 33;

    public static final int COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 = 34;
    public static final int COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 = 35;
    public static final int COOLEDUX_24X_COLUMN_MORE_THAN_192 = 36;

    public static final int COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 = 37;
    public static final int COOLEDUX_20X_COLUMN_MORE_THAN_256 = 38;

    /**
     * 当前连接的设备类型标志位
     */
    public static int DEVICE_TYPE = -1;
    public static final String DEVICE_TYPE_KEY = "DEVICE_TYPE_KEY";

    public static int COOL_LED_DEVICE_COLOR_TYPE = 1;
    public static final String COOL_LED_DEVICE_TYPE_KEY = "COOL_LED_DEVICE_TYPE_KEY";

    public static int DEVICE_COLUMN = 64;
    public static final String DEVICE_COLUMN_KEY = "DEVICE_COLUMN_KEY";

    public static int DEVICE_ROW = 16;
    public static final String DEVICE_ROW_KEY = "DEVICE_ROW_KEY";

    public static String DEVICE_NAME;
    public static final String DEVICE_NAME_KEY = "DEVICE_NAME_KEY";


    public static int CoolleduxLocalOTAVersion = -1;
    public static int CoolleduxRemoteOTAVersion = -1;
    public static boolean isCoolleduxHardwareNeedForceUpgrade = false;
    public static boolean isCoolleduxHardwareUpdateSupported = false;
    public static String Coolledux_REMOTE_OTA_FILE_NAME = "";
    public static String Coolledux_REMOTE_OTA_FILE_URL = "";

    public static int CoolleduxDeviceVersion = -1;

    private static final int INTERNAL_BETWEEN_TWO_PACKAGE = 15;
    /**
     * These are handler what codes: 1000 and 1001 here, and 0x3ea to 0x3ef for the retry codes
     * below. All of them go through the same handler, so they must stay distinct.
     */
    private static final int MSG_SEND_MESSAGE = 0x03E8;
    private static final int MSG_CHECK_RESPONSE = 0x03E9;

    private static final int BLE_OPERATION_INTERNAL = 1000; //ms
    private static final int MESSAGE_SEND_OVERTIME = 1000;
    private static final int RESEND_DELAY_TIME = 1000;

    public static final int MAX_TIMES_TO_SET_BLE_NOTIFY = 3;
    public static final int SET_BLE_NOTIFY_AFTER_CONNECTED = 500;

    private boolean sendNextWhenLastSuccess = false;

    private int DeviceVersion = -1;
    private int Coolledu32xLocalOTAVersion = 5;
    private boolean isCoolledu32xHardwareNeedForceUpgrade = false;
    /**
     * True while DeviceVersion is below 5. With the initial -1 this also reports true before any
     * version has been read.
     */
    public boolean isDeviceNeedHardwareNeedUpgrade() {
        return Coolledu32xLocalOTAVersion > DeviceVersion;
    }

    public boolean isDeviceNeedHardwareForceUpgrade() {
        // A device version of 0 always counts as needing a forced upgrade.
        return isCoolledu32xHardwareNeedForceUpgrade || DeviceVersion == 0;
    }

    public boolean isDeviceCoolleduxNeedHardwareUpgrade() {
        // Requires a strictly newer remote version and the support flag. After
        // clearCoolLEDUXOtaLocaInfo() both versions are -1 and the flag is false, so this returns
        // false.
        return CoolleduxRemoteOTAVersion > CoolleduxLocalOTAVersion && isCoolleduxHardwareUpdateSupported;
    }

    public boolean isDeviceCoolleduxHardwareUpgradeSupported() {
        return isCoolleduxHardwareUpdateSupported;
    }

    public boolean isDeviceCoooleduxNeedHardwareForceUpgrade() {
        // A remote version of 0 is treated as a forced upgrade even when the flag is false.
        return isCoolleduxHardwareNeedForceUpgrade || CoolleduxRemoteOTAVersion == 0;
    }

    /**
     * Puts every UX OTA field back to its initial value.
     */
    public void clearCoolLEDUXOtaLocaInfo() {
        CoolleduxRemoteOTAVersion = -1;
        CoolleduxLocalOTAVersion = -1;
        isCoolleduxHardwareNeedForceUpgrade = false;
        isCoolleduxHardwareUpdateSupported = false;
        Coolledux_REMOTE_OTA_FILE_NAME = "";
        Coolledux_REMOTE_OTA_FILE_URL = "";
    }

    private int UX_PACKAGE_SIZE = 1024;
    private Map<String, Integer> mUxPackageSizeMap = new HashMap<>();
    private Map<String, Integer> mUxDeviceVersionMap = new HashMap<>();


    public static final String IS_COOLLEDX_EXCEPT_1632_PASSWORD_ENABLE =
            "DeviceManager_IS_COOLLEDX_EXCEPT_1632_PASSWORD_ENABLE";

    public static final String LOCAL_MIC_KEY = "LOCAL_MIC_SUPPORTED_KEY";
    public static boolean isLocalMicSupported = false;

    public static final String COOLEDU_LOCAL_MIC_KEY = "COOLEDU_LOCAL_MIC_SUPPORTED_KEY";
    public static boolean isLocalMicOnOff = false;

    /**
     * Per-instance retry budgets. They start at the static caps of 3 each.
     */
    private int mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
    private int mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
    private static final int MAX_RETRY_TIMES_FOR_PACKAGE = 3;
    private static final int MAX_RETRY_TIMES_FOR_ALL = 3;
    private static final int RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA = 0x3ea;
    private static final int RETRY_FOR_START_SEND_PROGRAM = 0x3eb;
    private static final int RETRY_FOR_SEND_PROGRAM = 0x3ec;
    private static final int RETRY_FOR_START_SEND_OTA = 0x3ee;
    private static final int RETRY_FOR_SEND_OTA = 0x3ef;

    private int mSendIndex = 0;
    int mSetBleNotifyTimes = 0;

    private ConnectSuccessAddress mConnectSuccessAddress;
    public static boolean isSwitchOnOff;
    public static int mRotate = 0;
    public static int mBrightNess;
    public static boolean isMirror = false;
    public static boolean isMusic = false;
    public static boolean isShowDeviceId = false;
    public static boolean isRemoteEnable;
    public static boolean isRemoteNoiseEnable;

    /**
     * 20 matches the minimum MTU of 23 minus the 3-byte ATT header. At the maximum MTU of 247 a
     * write could carry 244 bytes, so 180 stays below that.
     */
    private static final int BLE_WRITE_CHAR_MAX_SIZE = 180;
    private static final int BLE_WRITE_CHAR_MIN_SIZE = 20;

    private static final int BLE_MTU_MAX_SIZE = 247;
    private static final int BLE_MTU_MIN_SIZE = 23;

    List<BleDeviceItem> mBleDeviceItems;

    CoolledMUtils.DataResult mCoolledmDataResult;
    CoolledUUtils.DataResult mCoolleduDataResult;
    CoolledUXUtils.DataResult mCoolleduxDataResult;

    CoolledUUtils.CoolleduOTADataResult mCoolleduOTADataResult;
    CoolledUXUtils.CoolleduxOTADataResult mCoolleduxOTADataResult;

    int mCoolledmProgramCount;
    int mCoolledmProgramIndex;
    List<Program> mCoolledmProgramList;

    int mCoolleduProgramCount;
    int mCoolleduProgramIndex;
    List<CoolleduProgram> mCoolleduProgramList;

    int mCoolleduxProgramCount;
    int mCoolleduxProgramIndex;
    List<CoolleduxProgram> mCoolleduxProgramList;

    /**
     * Static nested handler holding only a weak reference, so a queued or delayed message does not
     * keep the manager reachable. Messages that arrive after the manager is collected are dropped.
     * It is bound to the main looper, so processMessage always runs on the main thread.
     */
    private static class DeviceHandler extends Handler {

        WeakReference<DeviceManager> mService;

        public DeviceHandler(DeviceManager service) {
            super(Looper.getMainLooper());
            mService = new WeakReference<DeviceManager>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeviceManager service = mService.get();
            if (service != null) {
                service.processMessage(msg);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * init() is called.
     */
    private DeviceHandler mHandler = new DeviceHandler(this);

    public String mDeviceInfo;
    /**
     * Unbounded queue in which each element is one list of strings. The whole queue is cleared on
     * exit.
     */
    private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();

    private boolean isExit = false;
    private Map<String, BleDevice> mBleDeviceMap = new HashMap<>();
    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>();
    private Map<String, Boolean> mConnectSuccessMap = new HashMap<>();
    private Map<String, Boolean> mVerifyPasswordMap = new HashMap<>();
    private Map<String, Long> mDeviceConnectTimeMap = new HashMap<>();

    private BleDevice mDeviceCheckOrSetPassword;
    private String mPasswordToCheck;
    private String mPasswordToSet;
    private int mCheckPasswordKind;
    private int mCheckPasswordTimes = 0;
    private Map<String, Boolean> mChooseMultDeviceMap = new HashMap<>();
    private static final int MAC_TIMES_TO_CHECK_PASSWORD = 3;

    boolean isMultiDevice = false;

    List<List<String>> mCoolleduOTAUpgradeData = new ArrayList<>();
    List<List<String>> mCoolleduxOTAUpgradeData = new ArrayList<>();
    private boolean isMessageSuccess = false;
    private int mDeviceIndex = 0;
    List<List<String>> mCoolleduProgramData = new ArrayList<>();
    List<List<String>> mCoolleduxProgramData = new ArrayList<>();
    List<List<String>> mCoolledmProgramData = new ArrayList<>();
    private List<List<String>> mTextIconData = new ArrayList<>();

    public DeviceManager() {
        init();
    }

    /**
     * Double-checked locking. It depends on mInstance being volatile so that no other thread sees
     * a partly built instance. After release() nulls mInstance, the next call builds a fresh
     * manager, and its init() registers with EventAgent again.
     */
    public static DeviceManager getInstance() {
        if (mInstance == null) {
            synchronized (DeviceManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Cached values are restored with these defaults when nothing is stored: type -1, color type
     * 1, 96 columns, 16 rows, name null. A missing cached address object is replaced by an empty
     * list, so later code can read addresses without a null check.
     */
    public void init() {
        CLog.i(TAG, "init");
        EventAgent.register(this);
        initBleManager(OkHttpUtils.getInstance().getDeviceList());
        mConnectSuccessAddress = (ConnectSuccessAddress) CacheManager.readObject(CONNECT_SUCCESS_ADDRESS_KEY);
        if (mConnectSuccessAddress == null) {
            mConnectSuccessAddress = new ConnectSuccessAddress(new ArrayList<String>());
        }
        isLocalMicSupported = CoolLED.getInstance().readBoolean(LOCAL_MIC_KEY, false);
        DEVICE_TYPE = CoolLED.getInstance().readInt(DEVICE_TYPE_KEY, -1);
        COOL_LED_DEVICE_COLOR_TYPE = CoolLED.getInstance().readInt(COOL_LED_DEVICE_TYPE_KEY, 1);
        DEVICE_COLUMN = CoolLED.getInstance().readInt(DEVICE_COLUMN_KEY, 96);
        DEVICE_ROW = CoolLED.getInstance().readInt(DEVICE_ROW_KEY, 16);
        DEVICE_NAME = CoolLED.getInstance().readString(DEVICE_NAME_KEY, null);
        CLog.i(TAG, "mConnectSuccessAddress>>>" + mConnectSuccessAddress);
    }

    /**
     * Builds the scan filter. A non-empty device name list from the server replaces the built-in
     * names rather than adding to them. A null list, or one with no entries, keeps the seven
     * defaults below.
     */
    public void initBleManager(OkHttpUtils.DeviceList deviceList) {
        // Timeouts and the reconnect interval are in milliseconds. A dropped connection is retried
        // up to 5 times, 1000 ms apart.
        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(5, 1000)
                .setConnectOverTime(5000)
                .setOperateTimeout(5000);
        //只扫描指定服务的设备, 可选
        UUID[] serviceUuids = {
                UUID.fromString(UUID_SERVICE)
        };
        // Built-in advertised names, used when the server supplies no list.
        String[] str = {
                Cool_LED_M, Cool_LED_U, CocoSmart,
                Cool_LED_UX, FUTURE, Southwest, MORETS
        };

        if (deviceList != null && deviceList.devices != null && deviceList.devices.size() > 0) {
            List<String> devices = deviceList.devices;
            str = new String[devices.size()];
            for (int i = 0; i <  devices.size(); i++) {
                str[i] = devices.get(i);
            }
        }

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)                    // 只扫描指定的服务的设备，可选
                .setDeviceName(false, str)                         // 只扫描指定广播名的设备，可选
                .setAutoConnect(false)                           // 连接时的autoConnect参数，可选
                .setScanTimeOut(5000)                    // 扫描超时时间，可选
                .build();                                                    // 设置BLE扫描规则

        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Order matters. Unregistering first stops events from arriving while the state is cleared.
     * Pending handler messages are removed before the singleton is dropped, so none run against a
     * released manager.
     */
    public void release() {
        CLog.i(TAG, "release");
        EventAgent.unregister(this);
        exitToClearData();
        mHandler.removeCallbacksAndMessages(null);
        mInstance = null;
        BleManager.getInstance().destroy();
    }

    /**
     * Empties the connection, send-enable and device maps and any queued data, and sets isExit.
     */
    private void exitToClearData() {
        isExit = true;
        mConnectSuccessMap.clear();
        mSendDataEnableMap.clear();
        mBleDeviceMap.clear();
        mDataStrings.clear();
    }

    /**
     * One scan result. toString() leaves out bluetoothDevice and bleDevice.
     */
    public static class BleDeviceItem {
        public String deviceName;
        public String deviceMac;
        public BluetoothDevice bluetoothDevice;
        public byte[] scanRecord;
        public BleDevice bleDevice;
        public int rssi;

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
     * Stored and read back through CacheManager under CONNECT_SUCCESS_ADDRESS_KEY.
     */
    public static class ConnectSuccessAddress implements Serializable {
        /**
         * Changing this value makes previously cached instances unreadable under Java
         * serialization.
         */
        private static final long serialVersionUID = 8859591075828554409L;
        public List<String> addresses;

        public ConnectSuccessAddress(List<String> addresses) {
            this.addresses = addresses;
        }

        @Override
        public String toString() {
            return "ConnectSuccessAddress{" +
                    "addresses=" + addresses +
                    '}';
        }
    }
}
