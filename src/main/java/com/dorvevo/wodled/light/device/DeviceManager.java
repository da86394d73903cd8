package com.dorvevo.wodled.light.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NumberUitls;
import com.dorvevo.library.fastble.BleManager;
import com.dorvevo.library.fastble.callback.BleGattCallback;
import com.dorvevo.library.fastble.callback.BleMtuChangedCallback;
import com.dorvevo.library.fastble.callback.BleNotifyCallback;
import com.dorvevo.library.fastble.callback.BleScanCallback;
import com.dorvevo.library.fastble.callback.BleWriteCallback;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.exception.BleException;
import com.dorvevo.library.fastble.scan.BleScanRuleConfig;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.CoolledudUtils;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.light.utils.Light1248Utils;
import com.dorvevo.wodled.light.utils.Light16192Utils;
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.music.LocalMusicManager;
import com.dorvevo.wodled.widget.DrawView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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

    public static int COOL_LED_DEVICE_COLOR_TYPE = COOL_LED_SEVEN;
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
        COOL_LED_DEVICE_COLOR_TYPE = CoolLED.getInstance().readInt(COOL_LED_DEVICE_TYPE_KEY, COOL_LED_SEVEN);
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
    public static class CheckPasswordEvent {
        public static final int CHECK_PASSWORD_AFTER_CONNECT = 1;
        public static final int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;
        public int checkPassWordKind;
        public String password;
        public BleDevice bleDevice;

        public CheckPasswordEvent(int checkPassWordKind, String password, BleDevice bleDevice) {
            this.checkPassWordKind = checkPassWordKind;
            this.password = password;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            // The password is masked because onEvent logs this string through CLog. Keep it masked
            // if fields are added.
            return "CheckPasswordEvent{" +
                    "checkPassWordKind='" + checkPassWordKind + ',' +
                    "password='" + "***" + '\'' +
                    ", bleDevice=" + bleDevice +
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
            DEVICE_TYPE = COOLEDU_SOUTH_WEST;
        } else if (DEVICE_NAME.equalsIgnoreCase(Cool_LED_UD)) {
            DEVICE_TYPE = COOLEDUD;
        } else {
            // The result of this call is not used here; DEVICE_TYPE is still chosen from the local
            // table below.
            OkHttpUtils.getInstance().getDeviceConfigInfoFromServer(DEVICE_NAME, COOL_LED_DEVICE_COLOR_TYPE, DEVICE_COLUMN, DEVICE_ROW);
            if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
                if (DEVICE_ROW == 16) {
                    // Only columns above 128 give 16, so 16x128 falls through to the else branch
                    // and becomes 17, as does any width other than 96, 64 or 32.
                    if (DEVICE_COLUMN > 128) {
                        DEVICE_TYPE = COOLEDM_COLUMN_MORE_THAN128_PLUS;
                    } else if (DEVICE_COLUMN == 96) {
                        DEVICE_TYPE = COOLEDM_1696;
                    } else if (DEVICE_COLUMN == 64) {
                        DEVICE_TYPE = COOLEDM_1664;
                    } else if (DEVICE_COLUMN == 32) {
                        DEVICE_TYPE = COOLEDM_1632;
                    } else {
                        DEVICE_TYPE = COOLEDM_COLUMN_LESS_THAN128_PLUS;
                    }
                } else if (DEVICE_ROW == 32) {
                    // Any row count other than 16 or 32 leaves DEVICE_TYPE at its previous value
                    // for this color type.
                    DEVICE_TYPE = COOLEDM_32X;
                }
            } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
                if (DEVICE_ROW == 16) {
                    // The split is at 256: 16x256 gives 20, 16x257 gives 21. Rows 24 and 20 share
                    // types 26 and 27.
                    if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDU_16X_COLUMN_THAN_96;
                    } else {
                        DEVICE_TYPE = COOLEDU_16X_COLUMN_LESS_96;
                    }
                } else if (DEVICE_ROW == 32) {
                    if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDU_32X_COLUMN_THAN_96;
                    } else {
                        DEVICE_TYPE = COOLEDU_32X_COLUMN_LESS_96;
                    }
                } else if (DEVICE_ROW == 24) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = COOLEDU_24X_COLUMN_LESS_96;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDU_24X_COLUMN_THAN_96;
                    }
                } else if (DEVICE_ROW == 20) {
                    if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDU_20X_COLUMN_THAN_96;
                    } else {
                        DEVICE_TYPE = COOLEDU_20X_COLUMN_LESS_96;
                    }
                }
            } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
                // The version is stored under the MAC so checkDeviceUxVersionMoreThan30 can read
                // it when this device is selected later.
                int coolleduxVersion = getDeviceVersion(bleDevice);
                setUxDeviceVersion(bleDevice.getMac(), coolleduxVersion);
                clearCoolLEDUXOtaLocaInfo();

                // Types 29, 32 and 35 are never assigned here, although
                // checkDeviceUxVersionMoreThan30 accepts them.
                if (DEVICE_ROW == 16) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDUX_16X_COLUMN_MORE_THAN_192;
                    }
                } else if (DEVICE_ROW == 32) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDUX_32X_COLUMN_MORE_THAN_192;
                    }
                } else if (DEVICE_ROW == 24) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDUX_24X_COLUMN_MORE_THAN_192;
                    }
                } else if (DEVICE_ROW == 20) {
                    if (DEVICE_COLUMN <= 256) {
                        DEVICE_TYPE = COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256;
                    } else if (DEVICE_COLUMN > 256) {
                        DEVICE_TYPE = COOLEDUX_20X_COLUMN_MORE_THAN_256;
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
        if (DEVICE_TYPE == COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96
                || DEVICE_TYPE == COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DEVICE_TYPE == COOLEDUX_16X_COLUMN_MORE_THAN_192
                || DEVICE_TYPE == COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96

                || DEVICE_TYPE == COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || DEVICE_TYPE == COOLEDUX_32X_COLUMN_MORE_THAN_192
                || DEVICE_TYPE == COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96
                || DEVICE_TYPE == COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192

                || DEVICE_TYPE == COOLEDUX_24X_COLUMN_MORE_THAN_192
                || DEVICE_TYPE == COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256
                || DEVICE_TYPE == COOLEDUX_20X_COLUMN_MORE_THAN_256) {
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
        return mChooseMultDeviceMap.get(deviceAddress);
    }

    /**
     * 设置设备的发送数据状态
     **/
    public void setDeviceSendEnable(String deviceAddress, boolean enable, BleDeviceItem bleDeviceItem) {
        mChooseMultDeviceMap.put(deviceAddress, enable);
    }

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
        if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
            String passWordFromSp = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + bleDevice.getMac(), "000000");
            CLog.i(TAG, "checkPassword>>>checkPassWordAfterConnectSuccess>>onNotifySuccess>>>password>>>CoolLEDM>>>" + passWordFromSp);
            EventAgent.post(new CheckPasswordEvent(CheckPasswordEvent.CHECK_PASSWORD_AFTER_CONNECT, passWordFromSp, bleDevice));
        }
        // U
        else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
            String passWordFromSp = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + bleDevice.getMac(), "000000");
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>password>>>CoolLEDU>>>" + passWordFromSp);
            EventAgent.post(new CheckPasswordEvent(CheckPasswordEvent.CHECK_PASSWORD_AFTER_CONNECT, passWordFromSp, bleDevice));
        }
        // UX
        else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
            String passWordFromSp = CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + bleDevice.getMac(), "000000");
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>password>>>CoolLEDUX>>>" + passWordFromSp);
            EventAgent.post(new CheckPasswordEvent(CheckPasswordEvent.CHECK_PASSWORD_AFTER_CONNECT, passWordFromSp, bleDevice));
        }
    }


    private void updateDeviceInfo(BleDevice bleDevice) {
        // Types outside 1-3 post no device-info event.
        if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>getDeviceInfo>>>CoolLEDM");
            EventAgent.post(new GetDeviceCoollEDMInfoEvent(CoolledMUtils.getDeviceInfo()));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
            CLog.i(TAG, "checkPassWordAfterConnectSuccess>>>onNotifySuccess>>>getDeviceInfo>>>CoolLEDU");
            EventAgent.post(new GetCoolLEDUDeviceInfoEvent(CoolledUUtils.getDeviceInfo()));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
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
                            EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, BleDeviceConnectEvent.START_CONNECT));
                        }

                        @Override
                        public void onConnectFail(BleDevice bleDevice, BleException exception) {
                            CLog.i(TAG, "connectDevice>>>onConnectFail>>addresses>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>>id>>>" + getDeviceId(bleDevice));

                            // The device record is removed before status 3 and CheckDeviceEvent
                            // are posted.
                            deleteDeviceDisconnectOrConnectFailure(bleDevice);

                            // 3: 连接失败
                            EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, BleDeviceConnectEvent.CONNECT_FAILURE));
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
                            EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, BleDeviceConnectEvent.CONNECT_SUCCESS));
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
                            }, SET_BLE_NOTIFY_AFTER_CONNECTED);
                        }

                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            // Only an active disconnect removes the device record and posts status
                            // 4. An unexpected loss posts status 7 and keeps the record.
                            if (isActiveDisConnected) {
                                deleteDeviceDisconnectOrConnectFailure(bleDevice);

                                // 4: 主动断开
                                EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, BleDeviceConnectEvent.ACTIVE_DISCONNECT));
                            } else {
                                // 7: 意外失去连接
                                EventAgent.post(new DeviceManager.BleDeviceConnectEvent(bleDevice, BleDeviceConnectEvent.NOT_ACTIVE_DISCONNECT));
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
                BleManager.getInstance().setMtu(bleDevice, BLE_MTU_MAX_SIZE, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        // Without a larger MTU, the BLE default of 23 leaves 20 bytes of payload
                        // (23 - 3), so writes fall back to 20-byte chunks.
                        BleManager.getInstance().setSplitWriteNum(BLE_WRITE_CHAR_MIN_SIZE);
                        CLog.i(TAG, "onSetMTUFailure>>>" + exception.getDescription());
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        // The requested 247-byte MTU leaves 244 bytes of ATT payload (247 - 3).
                        // Writes are cut into 180-byte chunks, which fits. The chunk size is fixed
                        // at 180 and does not depend on the mtu that was actually reported.
                        BleManager.getInstance().setSplitWriteNum(BLE_WRITE_CHAR_MAX_SIZE);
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
                                if (mSetBleNotifyTimes >= MAX_TIMES_TO_SET_BLE_NOTIFY) {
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
                                    message.what = MSG_CHECK_RESPONSE;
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

    public void sendDataToDevice() {
        // poll() rather than take(): the queue can be cleared by an event thread after the size
        // check, and the main looper must not block waiting for it.
        if (mDataStrings != null && mDataStrings.size() > 0) {
            try {
                List<String> data = mDataStrings.poll();
                if (data == null) {
                    return;
                }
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
                                INTERNAL_BETWEEN_TWO_PACKAGE,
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
                    mHandler.sendEmptyMessage(MSG_SEND_MESSAGE);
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
                    mHandler.sendEmptyMessage(MSG_SEND_MESSAGE);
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
            case MSG_SEND_MESSAGE:
                sendDataToDevice();
                break;
            // 设备返回的数据
            case MSG_CHECK_RESPONSE:
                try {
                    List<List<String>> receiverDataList = LightUtils.recoverDataList((List<String>) msg.obj);
                    if (receiverDataList != null && receiverDataList.size() > 0) {
                        for (List<String> data : receiverDataList) {
                            if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
                                checkCoolLEDMMessages(data);
                            } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
                                checkCoolLEDUMessages(data);
                            } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX){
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
            case RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA:
                checkRetryTimesForDeviceForCoolLEDX();
                break;
            // 1003 and 1004 do nothing when the type is outside 1-3.
            case RETRY_FOR_START_SEND_PROGRAM:
                if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
                    checkRetryTimesSendStartSendProgramDataForCoolLEDM();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
                    checkRetryTimesSendStartSendProgramDataForCoolLEDU();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
                    checkRetryTimesSendStartSendProgramDataForCoolLEDUX();
                }
                break;
            case RETRY_FOR_SEND_PROGRAM:
                if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
                    checkRetryTimesSendProgramDataForCoolLEDM();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
                    checkRetryTimesSendProgramDataForCoolLEDU();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
                    checkRetryTimesSendProgramDataForCoolLEDUX();
                }

                break;
            // OTA messages are handled only for types 2 and 3. Other types ignore them.
            case RETRY_FOR_START_SEND_OTA:
                if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
                    checkRetryTimesSendCoolleduStartSendOTAUpgradeData();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
                    checkRetryTimesSendCoolleduxStartSendOTAUpgradeData();
                }
                break;
            case RETRY_FOR_SEND_OTA:
                if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
                    checkRetryTimesSendCooleduOtaUpgradeData();
                } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
                    checkRetryTimesSendCooleduxOtaUpgradeData();
                }
                break;
        }
    }

    private void clearAllMessages() {
        mHandler.removeMessages(MSG_CHECK_RESPONSE);
        mHandler.removeMessages(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA);
        mHandler.removeMessages(RETRY_FOR_SEND_PROGRAM);
        mHandler.removeMessages(RETRY_FOR_START_SEND_PROGRAM);
        mHandler.removeMessages(RETRY_FOR_START_SEND_OTA);
        mHandler.removeMessages(RETRY_FOR_SEND_OTA);
    }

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

    public static class ProgressEvent {
        public String progress;

        public ProgressEvent(String progress) {
            this.progress = progress;
        }

        @Override
        public String toString() {
            return "ProgressEvent{" +
                    "progress=\'" + progress + '\'' +
                    '}';
        }
    }

    /**
     * Result of a password check. checkPassWordKind tells a check made right after connecting
     * apart from one made after the user typed a password.
     */
    public static class CheckPasswordResponseEvent {
        public boolean isSuccess;
        public BleDevice bleDevice;
        public int checkPassWordKind;

        /* 连接后检测 */
        public static final int CHECK_PASSWORD_AFTER_CONNECT = 1;
        /* 输入密码后检测 */
        public static final int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;

        public CheckPasswordResponseEvent(int checkPassWordKind, boolean isSuccess, BleDevice bleDevice) {
            this.checkPassWordKind = checkPassWordKind;
            this.isSuccess = isSuccess;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            return "CheckPasswordResponseEvent{" + "checkPassWordKind=" + checkPassWordKind +
                    ",isSuccess=" + isSuccess +
                    ", bleDevice=" + bleDevice.getMac() +
                    '}';
        }
    }

    public static class SetPasswordResponseEvent {
        public boolean isSuccess;
        public BleDevice bleDevice;

        public SetPasswordResponseEvent(boolean isSuccess, BleDevice bleDevice) {
            this.isSuccess = isSuccess;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            return "SetPasswordResponseEvent{" +
                    "isSuccess=" + isSuccess +
                    ", bleDevice=" + bleDevice +
                    '}';
        }
    }

    /**
     * Outcome codes for a data send. Each event carries exactly one of them in response.
     */
    public static class ResponseEvent {
        public int response;
        /**
         * 超时
         */
        public static final int DEVICE_OVERTIME = 1;
        /**
         * 设备未连上
         */
        public static final int DEVICE_NOT_CONNECTED = 2;
        /**
         * 发送成功
         */
        public static final int DEVICE_SEND_SUCCESS = 3;
        /**
         * 发送数据错误
         */
        public static final int DEVICE_SEND_DATA_ERROR = 4;
        /**
         * 不能发送数据
         */
        public static final int DEVICE_SEND_SEND_ERROR = 5;
        /**
         * 选择的设备不存在
         */
        public static final int DEVICE_SEND_DEVICE_ERROR = 6;
        /**
         * 操作未知错误
         */
        public static final int DEVICE_SEND_UNKNOWN_ERROR = 7;
        /**
         * 当前发送数据设备关闭
         */
        public static final int DEVICE_CLOSED = 8;

        public ResponseEvent(int response) {
            this.response = response;
        }
    }

    /**
     * Handles one parsed device reply. Each entry is one byte written as a hex string. A five-byte
     * reply acknowledges a data package and a two-byte reply answers a password command. Null,
     * empty or any other length is ignored.
     */
    private void checkCoolLEDXMessages(List<String> responseList) {
        try {
            if (responseList != null && responseList.size() > 0) {
                // In a five-byte reply, byte 0 is the command (0x02, 0x03 or 0x04), bytes 2 and 3
                // hold the package index and byte 4 holds the status.
                if (responseList.size() == 5) {
                    //灯发消息回应
                    if (Integer.parseInt(responseList.get(0), 16) == Integer.parseInt("02", 16)
                            || Integer.parseInt(responseList.get(0), 16) == Integer.parseInt("03", 16)
                            || Integer.parseInt(responseList.get(0), 16) == Integer.parseInt("04", 16)) {
                        int response = Integer.parseInt(responseList.get(4), 16);
                        // The index is taken from the device, not from the local count. The two
                        // bytes are joined before parsing, so "00" and "0A" give "000A", which is
                        // 10.
                        mSendIndex = Integer.parseInt(responseList.get(2) + responseList.get(3), 16);

                        CLog.i(TAG, "sendingData>>>" + "mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex + ">>>response>>>" + response);
                        // Only status 0 advances the transfer.
                        if (response == 0) {
                            //设备返回响应成功
                            if (mSendIndex == mTextIconData.size() - 1) {
                                clearAllMessages();
                                // The size of mSendDataEnableMap is used as the number of screens,
                                // so the last screen is at index size - 1.
                                if (mDeviceIndex == mSendDataEnableMap.size() - 1) {
                                    CLog.i(TAG, "sendingData>>>sendSuccess");
                                    CLog.i(TAG, "sendingData>>>sendSuccess" + ">>>mDeviceIndex>>>" + mDeviceIndex + "mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());
                                    isMessageSuccess = true;

                                    //进度回调
                                    if (mSendIndex <= mTextIconData.size()) {
                                        EventAgent.post(new ProgressEvent(NumberUitls.getPercent(mSendIndex + 1, mTextIconData.size())));
                                    }

                                    // The success event is posted 1000 ms after the final progress
                                    // event, on mHandler.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                        }
                                    }, 1000);
                                    // Returning here skips the summary log below, which only runs
                                    // after moving to the next screen.
                                    return;
                                } else {
                                    if (mSendIndex <= mTextIconData.size()) {
                                        //目前进度
                                        EventAgent.post(new ProgressEvent(NumberUitls.getPercent(mSendIndex + 1, mTextIconData.size())));
                                    }
                                    // Moves to the next screen. Both retry budgets go back to 3
                                    // and sending restarts at package 0, so progress is reported
                                    // again from 0 for that screen.
                                    if (mDeviceIndex < mSendDataEnableMap.size()) {
                                        mDeviceIndex++;
                                        //从新开始计算错误次数
                                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                                        mSendIndex = 0;
                                        if (mTextIconData.size() >= 0) {
                                            EventAgent.post(new ProgressEvent(NumberUitls.getPercent(0, mTextIconData.size())));
                                        }
                                        CLog.i(TAG, "sendingData to the next device from 0>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>" + mDeviceIndex + ">>>mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());
                                        sendTextIconData(mSendIndex);
                                        // A 1002 message is queued 1000 ms after each send, both
                                        // here and after the next package below.
                                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA, 1000);

                                    }
                                }
                                CLog.i(TAG, "sendingData>>>checkResponse send success"
                                        + " mSendIndex>>>" + mSendIndex + "text length>>" + mTextIconData.size()
                                        + "isMessageSuccess>>" + isMessageSuccess);

                            } else {
                                //非最后一包
                                if (mSendIndex + 1 <= mTextIconData.size() - 1) {
                                    if (mSendIndex <= mTextIconData.size()) {
                                        CLog.i(TAG, "Progress>>" + NumberUitls.getPercent(mSendIndex + 1, mTextIconData.size()));
                                        //目前进度
                                        EventAgent.post(new ProgressEvent(NumberUitls.getPercent(mSendIndex + 1, mTextIconData.size())));
                                    }
                                    // The next package is computed from the index the device
                                    // echoed. A reply for an index beyond the last package matches
                                    // neither branch and sends nothing.
                                    mSendIndex++;
                                    CLog.i(TAG, "sendingData>>>continue to send from the next package"
                                            + ">>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex
                                            + ">>>isMessageSuccess>>" + isMessageSuccess
                                            +">>>mSendDataEnableMap.size()>>>"+ mSendDataEnableMap.size());
                                    //刷新重试次数
                                    mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                                    clearAllMessages();
                                    sendTextIconData(mSendIndex);
                                    mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA, 1000);
                                }
                            }
                        } else {
                            // A non-zero status only logs. Nothing is resent from this method.
                            CLog.i(TAG, "sendingData>>>response not 0 send again"
                                    + ">>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex + ">>>isMessageSuccess>>" + isMessageSuccess
                                    +">>>mSendDataEnableMap.size()>>>"+ mSendDataEnableMap.size());
                        }
                    }
                } else if (responseList.size() == 2) {
                    // 0x0d answers a password check and 0x0e answers a password change. Byte 1 is
                    // 0 on success.
                    if (Integer.parseInt(responseList.get(0), 16) == Integer.parseInt("0d", 16)) { //密码检测
                        if (Integer.parseInt(responseList.get(1), 16) == 0) { //检测密码成功
                            CLog.i(TAG, "checkPassword>>>" + "connectDevice>>>PASSWORD_VERIFY_SUCCESS_RESPONSE>>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                            CLog.i(TAG, "checkPassword>>>" + "CheckPasswordCoolLEDX>>success");
                            // On success the verified flag is stored under the device MAC. The
                            // checked password is also saved under a preference key ending in that
                            // MAC.
                            mVerifyPasswordMap.put(mDeviceCheckOrSetPassword.getMac(), true);
                            //保存密码
                            CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToCheck);
                            //连接成功
                            EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_SUCCESS));

                            //密码检测响应
                            EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, true, mDeviceCheckOrSetPassword));
                        } else { //检测密码失败
                            CLog.i(TAG, "checkPassword>>>" + "connectDevice>>>PASSWORD_VERIFY_FAILURE_RESPONSE>>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                            CLog.i(TAG, "checkPassword>>>" + "CheckPasswordCoolLEDX>>failure");
                            // A password the user typed is rejected on the first failing reply,
                            // without retrying.
                            if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD) { //输入密码检测失败
                                CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_INPUT_PASSWORD>>>");
                                //连接密码错误
                                EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));

                                //密码检测响应
                                EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                            } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT) { // 连接后密码检测失败
                                // mCheckPasswordTimes is tested before it is incremented. Starting
                                // from 0, the check is retried after failures 1, 2 and 3, and the
                                // fourth failing reply reports a wrong password. This method never
                                // resets the counter.
                                if (mCheckPasswordTimes >= MAC_TIMES_TO_CHECK_PASSWORD) { //三次不成功，当密码错误处理
                                    CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>" + "mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                    //连接密码错误
                                    EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));
                                    //密码检测响应
                                    EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                                } else {
                                    mCheckPasswordTimes++;
                                    CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>" + "mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                    //再次检测密码
                                    checkPassWordAfterConnectSuccess(mDeviceCheckOrSetPassword);
                                }
                            }
                        }
                    } else if (Integer.parseInt(responseList.get(0), 16) == Integer.parseInt("0e", 16)) { //密码修改
                        if (Integer.parseInt(responseList.get(1), 16) == 0) { //密码修改成功
                            CLog.i(TAG, "checkPassword>>>" + "SetPasswordCoolLEDX>>" + "success>>>" + mDeviceCheckOrSetPassword.getMac());
                            // Overwrites the stored password for this MAC with mPasswordToSet, but
                            // only once the device accepts the change.
                            CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToSet);
                            //密码设置成功回调
                            EventAgent.post(new SetPasswordResponseEvent(true, mDeviceCheckOrSetPassword));
                        } else {
                            CLog.i(TAG, "checkPassword>>>" + "SetPasswordCoolLEDX>>" + "failure>>>" + mDeviceCheckOrSetPassword.getMac());
                            //密码设置失败回调
                            EventAgent.post(new SetPasswordResponseEvent(false, mDeviceCheckOrSetPassword));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A byte that is not valid hex, or a missing device, throws here. The whole reply is
            // then dropped after reporting, and no event is posted.
            CoolLED.reportError(e);
        }

    }

    /**
     * 进度返回事件
     */
    public static class ProgressCoolLEDEvent {

        /**
         * One-based program number for program transfers, and 0 for OTA.
         */
        public int programNumber;

        /**
         * Built by NumberUitls.getPercent from packages done and total packages.
         */
        public String progressTwo;

        public ProgressCoolLEDEvent(int programNumber, String progressTwo) {
            this.programNumber = programNumber;
            this.progressTwo = progressTwo;
        }

        @Override
        public String toString() {
            return "ProgressCoolLEDEvent{" +
                    "programNumber=" + programNumber +
                    ", progressTwo='" + progressTwo + '\'' +
                    '}';
        }
    }

    /**
     * 功能描述：CoolLED device
     */
    public static class CoolLEDUDeviceInfo {

        public boolean isSwitchOnOff; // 开关

        public int brightNess; // 亮度

        public boolean isMirror; // 镜像

        public boolean isLocalMicSupported; // 本地MIC使能

        public boolean isLocalMicOnOff; // 本地MIC开关

        public int localMicMode;//本地麦克风模式

        @Override
        public String toString() {
            return "CoolLEDUDeviceInfo{" +
                    "isSwitchOnOff=" + isSwitchOnOff +
                    ", mBrightNess=" + brightNess +
                    ", isMirror=" + isMirror +
                    ", isLocalMicSupported=" + isLocalMicSupported +
                    ", isLocalMicOnOff=" + isLocalMicOnOff +
                    ", localMicMode="+localMicMode+
                    '}';
        }

    }

    /**
     * 功能描述：OTA升级事件
     */
    public static class CoolleduOTAUpgradeResultEvent {

        public int response;

        public static final int SUCCESS = 1;

        public static final int FAILURED = 2;

        /**
         * This form leaves response at 0, which matches neither SUCCESS nor FAILURED.
         */
        public CoolleduOTAUpgradeResultEvent() {
        }

        public CoolleduOTAUpgradeResultEvent(int response) {
            this.response = response;
        }

        @Override
        public String toString() {
            return "CoolleduOTAUpgradeResultEvent{" +
                    "response=" + response +
                    "}";
        }
    }

    /**
     * 功能描述：解析CoolLEDU设备返回的数据
     */
    private void checkCoolLEDUMessages(List<String> results) {
        CLog.i(TAG, "checkCoolLEDMMessages>>>" + results.toString());
        // Replies are lists of hex strings, told apart first by length (5, 2 or 7) and then by
        // item 0. Other lengths and unlisted first items are ignored. An item that is not valid
        // hex makes Integer.parseInt throw NumberFormatException, and results must not be null.
        if (results.size() == 5) {
            // Five-item layout: item 0 is the frame type, items 2 and 3 are the package index, and
            // item 4 is the result code. Item 1 is not read.
            if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("03", 16)) {
                int response = Integer.parseInt(results.get(4), 16);
                // The package index is the hex text of items 2 and 3 joined before parsing, so
                // item 3 must have two digits. "01" and "2c" give "012c" = 300, but "01" and "2"
                // would give 18. The index the device reports replaces the local one, so the next
                // package sent follows what the device acknowledged.
                mSendIndex = Integer.parseInt(results.get(2)+results.get(3),16);
                CLog.i(TAG, "response>>>" + response+">>>mSendIndex>>>"+mSendIndex);
                if (response == 0) {//接收成功
                    CLog.i(TAG,"mSendIndex>>>"+mSendIndex+">>>mCoolleduProgramData.size()>>>"+mCoolleduProgramData.size()+">>>mCoolleduProgramIndex>>>"+mCoolleduProgramIndex+">>>mCoolleduProgramCount>>>"+mCoolleduProgramCount);
                    // Success moves through three nested levels: package within the current
                    // program, program within mCoolleduProgramCount, and device within
                    // mSendDataEnableMap. A level moves on only when the level inside it has
                    // reached its last index.
                    if (mSendIndex == (mCoolleduProgramData.size() - 1)) { // 发送到最后一包
                        CLog.i(TAG, "send data to the last package success>>>(mSendIndex == (mCoolleduProgramData.size() - 1))>>" + (mCoolleduProgramData.size() - 1));
                        if (mCoolleduProgramIndex == (mCoolleduProgramCount - 1)) { // 发送到最后一个程序
                            CLog.i(TAG,"send last package to the last program (mCoolleduProgramIndex == (mCoolleduProgramCount - 1)>>>mCoolleduProgramIndex>>>"+mCoolleduProgramIndex+">>>mCoolleduProgramCount>>>"+mCoolleduProgramCount);
                            CLog.i(TAG,"mDeviceIndex>>>"+mDeviceIndex+">>>deviceSize>>>"+mSendDataEnableMap.size());
                            // The device count is the number of keys in mSendDataEnableMap,
                            // whatever their Boolean values. With an empty map this compares
                            // against -1.
                            if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) { // 发送到最后一个设备
                                CLog.i(TAG, "send to the last  device>>>(mDeviceIndex == (mSendDataEnableMap.size() - 1))");
                                EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mCoolleduProgramData.size(), mCoolleduProgramData.size()))); // 发送到最后一包
                                clearAllMessages();
                                isMessageSuccess = true;
                                mDeviceIndex = 0;
                                mCoolleduProgramIndex = 0;
                                mSendIndex = 0;
                                CLog.i(TAG,"onEvent>>>checktime2");
                                // 延时，再开启
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 通知用户发送数据成功
                                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                        return;
                                    }
                                }, 1000); // 延迟1秒

                            } else { // 发送到不是最后一个设备
                                CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
                                EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mCoolleduProgramData.size() ,mCoolleduProgramData.size()))); // 发送到最后一包
                                isMessageSuccess = true;
                                // Both retry limits go back to 3 on every reply that moves the
                                // transfer forward, so the budget is fresh after each step.
                                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                                clearAllMessages();
                                mDeviceIndex++;
                                mCoolleduProgramIndex = 0;
                                mSendIndex = 0;
                                isMessageSuccess = false;
                                CLog.i(TAG, "send data to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex+">>>mCoolleduProgramIndex>>>"+mCoolleduProgramIndex+">>> mDeviceIndex>>"+mDeviceIndex);
                                // A new device restarts at program 0, package 0, and begins with
                                // the program start command rather than a data package.
                                sendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                            }
                        } else { // 发送到不是最后一个程序
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mCoolleduProgramData.size() ,mCoolleduProgramData.size()))); // 发送到最后一包
                            CLog.i(TAG, "send data to  not  the last program (mCoolleduProgramIndex /= (mCoolleduProgramCount - 1)))");
                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                            clearAllMessages();
                            mCoolleduProgramIndex++;
                            mSendIndex = 0;
                            CLog.i(TAG, "sendingData to the next program from 0package>>>mSendIndex>>> " + mSendIndex+">>>mCoolleduProgramIndex>>>"+mCoolleduProgramIndex+">>> mDeviceIndex>>"+mDeviceIndex);
                            sendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                        }
                    } else { // 发送不是最后一包
                        // The acknowledged package counts as done. An acknowledgement for index 4
                        // of 10 packages reports getPercent(5, 10). programNumber is one-based.
                        EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mSendIndex + 1, mCoolleduProgramData.size()))); // 不是最后一包
                        CLog.i(TAG, "sendingData>>>continue to send from the next package>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduProgramIndex>>>" + mCoolleduProgramIndex+ ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        // clearAllMessages runs before the next package is sent and before a new
                        // 1004 message is armed, so anything it cancels belongs to the previous
                        // package and not to the one just started.
                        clearAllMessages();
                        sendCooleduProgramData(++mSendIndex);//从下一包数据开始发送
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000); // 监听最近1秒内接收情况
                    }
                } else if (response == 1) {
                    CLog.i(TAG, "response == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDU>>>1");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));
                } else if (response == 2) {
                    CLog.i(TAG, "response == 2>>>DEVICE_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));
                } else if (response == 3) { // CoolLED数据错误
                    CLog.i(TAG, "response == 3>>>DATA_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR)); // 数据错误
                }else{
                    CLog.i(TAG, "response =="+response+">>>DEVICE_SEND_UNKNOWN_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR)); // 未知错误
                }
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("ff", 16)) {
                int response = Integer.parseInt(results.get(4), 16);
                mSendIndex = Integer.parseInt(results.get(2) + results.get(3), 16);
                CLog.i(TAG, "OTAresponse>>>" + response + ">>>mSendIndex>>>" + mSendIndex);
                if (response == 0) {//发送成功
                    CLog.i(TAG,"mSendIndex>>>"+mSendIndex+">>>mCoolleduOTAUpgradeData.size()>>>"+mCoolleduOTAUpgradeData.size());
                    if (mSendIndex == (mCoolleduOTAUpgradeData.size() - 1)) { // 发送到最后一包
                        CLog.i(TAG, "send data to the last package success>>>(mSendIndex == (mCoolleduOTAUpgradeData.size() - 1))>>" + (mCoolleduOTAUpgradeData.size() - 1));
                        if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) { // 发送到最后一个设备
                            CLog.i(TAG, "send to the last  device>>>(mDeviceIndex == (mSendDataEnableMap.size() - 1))");
                            EventAgent.post(new ProgressCoolLEDEvent(0, NumberUitls.getPercent(mCoolleduOTAUpgradeData.size(), mCoolleduOTAUpgradeData.size()))); // 发送到最后一包
                            clearAllMessages();
                            isMessageSuccess = true;
                            mDeviceIndex = 0;
                            mSendIndex = 0;
                            // 延时，再开启
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventAgent.post(new CoolleduOTAUpgradeResultEvent(CoolleduOTAUpgradeResultEvent.SUCCESS));
                                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS)); // 发送成功
                                    return;
                                }
                            }, 1000); // 延迟1秒

                        } else { // 发送到不是最后一个设备
                            CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
                            EventAgent.post(new ProgressCoolLEDEvent(0, NumberUitls.getPercent(mCoolleduOTAUpgradeData.size(), mCoolleduOTAUpgradeData.size()))); // 发送到最后一包
                            isMessageSuccess = true;
                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                            clearAllMessages();
                            mDeviceIndex++;
                            mSendIndex = 0;
                            isMessageSuccess = false;
                            CLog.i(TAG, "send data to the next device from 0 package>>>mSendIndex>>> " + mSendIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
                            sendCoolleduStartSendOTAUpgradeData();
                        }
                    } else { // 发送不是最后一包
                        EventAgent.post(new ProgressCoolLEDEvent(0, NumberUitls.getPercent(mSendIndex + 1, mCoolleduOTAUpgradeData.size()))); // 不是最后一包
                        CLog.i(TAG, "sendingData>>>continue to send from the next package>>>mSendIndex>>>" + mSendIndex+ ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        clearAllMessages();
                        sendCooleduOtaUpgradeData(++mSendIndex);//从下一包数据开始发送
                        // Later OTA packages arm message 1007, while the first package after the
                        // 0xfe start reply arms 1006.
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA, 1000);
                    }
                } else if (response == 1) {
                    CLog.i(TAG, "OTAresponse == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDU>>>1");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));
                } else if (response == 2) {
                    CLog.i(TAG, "OTAresponse == 2>>>DEVICE_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));
                } else if (response == 3) { // CoolLED数据错误
                    CLog.i(TAG, "OTAresponse == 3>>>DATA_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR)); // 数据错误
                }else{
                    CLog.i(TAG, "OTAresponse =="+response+">>>DEVICE_SEND_UNKNOWN_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR)); // 未知错误
                }
            }
        } else if (results.size() == 2) {
            // 0x02 and 0x1a replies are handled alike. Code 0 means the device is ready, and
            // sending resumes from mSendIndex. That is 0 on a first transfer, and otherwise the
            // index the device last reported.
            if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("02", 16) ||//模式设定返回或者程序开始传输反馈
                    Integer.parseInt(results.get(0), 16) == Integer.parseInt("1a", 16)) {
                int response = Integer.parseInt(results.get(1), 16);
                if (response == 0) {// 可以传送数据，从上次传送的位置开始，如果上次是第一次传送，mSenderIndex为0
                    CLog.i(TAG, "response == 0>>>send startCoolleduProgramData>>>(response == 0need send from 0 package)>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduProgramIndex>>>" + mCoolleduProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                    mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                    mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                    clearAllMessages();
                    sendCooleduProgramData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000); // 监听最近1秒内接收情况
                } else if (response == 1) {// CoolLEDU设备处于接收数据状态，不需要再发送数据
                    CLog.i(TAG, "response == 1>>>sendCoolleduProgramData>>>(response == 1 no need send from package)>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduProgramIndex>>>" + mCoolleduProgramIndex+ ">>>mDeviceIndex>>>" + mDeviceIndex);
                    if (mCoolleduProgramIndex == (mCoolleduProgramCount - 1)) {
                        CLog.i(TAG, "send Coolledu start send program success to the last program mCoolleduProgramIndex == (mCoolleduProgramCount - 1)(response == 1)");
                        if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
                            CLog.i(TAG, "send  to the last device success (mDeviceIndex == (mSendDataEnableMap.size() - 1))(response == 1)");
                            clearAllMessages();
                            isMessageSuccess = true;
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mCoolleduProgramData.size(), mCoolleduProgramData.size()))); // 发送到最后一包
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 通知用户发送数据成功
                                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                }
                            }, 1000); // 延迟1秒
                        } else {
                            CLog.i(TAG, "send to not the last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))>>>(response == 1)");
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mCoolleduProgramData.size(), mCoolleduProgramData.size()))); // 发送到最后一包
                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                            clearAllMessages();
                            mDeviceIndex++;
                            mCoolleduProgramIndex = 0;
                            mSendIndex = 0;
                            isMessageSuccess = false;
                            CLog.i(TAG, "sendingData to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduProgramIndex>>>" + mCoolleduProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
                            sendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                        }
                    } else {
                        EventAgent.post(new ProgressCoolLEDEvent(mCoolleduProgramIndex + 1, NumberUitls.getPercent(mCoolleduProgramData.size(), mCoolleduProgramData.size()))); // 发送到最后一包
                        CLog.i(TAG, "mCoolleduProgramIndex /= (mCoolleduProgramCount - 1)>>>sendNextProgramData");
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        clearAllMessages();
                        mSendIndex = 0;
                        mCoolleduProgramIndex++;
                        isMessageSuccess = false;
                        CLog.i(TAG, "sendingData from next program>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex + ">>>mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());
                        sendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                    }
                } else {
                    CLog.i(TAG, "results.size() == 2>>>response ==" + response+">>>DEVICE_SEND_UNKNOWN_ERROR");

                }
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("fe", 16)) {//OTA升级开始传输反馈
                if (Integer.parseInt(results.get(1), 16) == 0) {
                    CLog.i(TAG, "response == 0>>>send startCoolleduProgramData>>>(response == 0need send from 0 package)>>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                    mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                    mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                    clearAllMessages();
                    sendCooleduOtaUpgradeData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_OTA, 1000);
                } else {
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR)); // 数据错误
                }
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("0d", 16)) {//密码验证返回
                if (Integer.parseInt(results.get(1), 16) == 0) {//密码验证成功
                    CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_SUCCESS_RESPONSE" + ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                    CLog.i(TAG, "checkPassword>>>CheckCoolLEDUDevicePassword>>" + "success");
                    // On success the MAC is marked verified. The checked password is stored under
                    // the fixed prefix plus the MAC, the same key the 0x0e branch writes.
                    mVerifyPasswordMap.put(mDeviceCheckOrSetPassword.getMac(), true);
                    CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToCheck);
                    //连接成功
                    EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_SUCCESS));
                    EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, true, mDeviceCheckOrSetPassword));
                    updateDeviceInfo(mDeviceCheckOrSetPassword);
                } else {//密码验证失败
                    CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_FAILURE_RESPONSE" + ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                    CLog.i(TAG, "checkPassword>>>CheckCoolLEDUDevicePassword>>" + "failure");
                    if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD) {
                        CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_INPUT_PASSWORD>>");
                        //账户名或密码错误
                        EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));
                        EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                    } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT) {
                        // A failure after connecting repeats the check until mCheckPasswordTimes
                        // reaches 3. Counting from 0, that is three retries, and the fourth failed
                        // reply posts state 6 and a failed result. A failure after the user types
                        // a password fails at once. Any other kind posts nothing.
                        if (mCheckPasswordTimes>=MAC_TIMES_TO_CHECK_PASSWORD){
                            CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>"+mCheckPasswordTimes);
                            EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));
                            EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                        }else{
                            mCheckPasswordTimes++;
                            CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>"+mCheckPasswordTimes);
                            checkPassWordAfterConnectSuccess(mDeviceCheckOrSetPassword);//连接成功，获取密码时连续获取三次
                        }

                    }
                }
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("0e", 16)) { // 密码修改返回
                if (Integer.parseInt(results.get(1), 16) == 0)//密码修改成功
                {
                    CLog.i(TAG, "checkPassword>>>SetCoolLEDUDevicePassword>>" + "success" + ">>>" + mDeviceCheckOrSetPassword.getMac());
                    // The new password is saved only after the device confirms it. On failure
                    // nothing is written.
                    CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToSet);
                    EventAgent.post(new SetPasswordResponseEvent(true, mDeviceCheckOrSetPassword)); // 设置成功
                } else {
                    CLog.i(TAG, "checkPassword>>>SetCoolLEDUDevicePassword>>" + "failure" + ">>>" + mDeviceCheckOrSetPassword.getMac());
                    EventAgent.post(new SetPasswordResponseEvent(false, mDeviceCheckOrSetPassword)); // 设置失败
                }
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("04", 16)) { // 亮度反馈
                // A brightness reply only updates the static field. No event is posted until a
                // 0x05 or 0x1f reply builds a snapshot.
                mBrightNess = Integer.parseInt(results.get(1), 16);
                CLog.i(TAG, "mBrightNess>>>" + mBrightNess);
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("0c", 16)) { // 镜像
                int mirrorOnOrOff = Integer.parseInt(results.get(1), 16);
                // A byte other than 0 or 1 leaves the previous state unchanged. The same holds for
                // every on/off byte parsed here.
                if (mirrorOnOrOff == 0) {
                    isMirror = false;
                } else if (mirrorOnOrOff == 1) {
                    isMirror = true;
                }
                CLog.i(TAG, "isMirror>>>" + isMirror);
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("05", 16)) { // 开关灯
                int switchOnOrOff = Integer.parseInt(results.get(1), 16);
                if (switchOnOrOff == 0) {
                    isSwitchOnOff = false;
                } else if (switchOnOrOff == 1) {
                    isSwitchOnOff = true;
                }
                // The snapshot copies the static fields, so it carries the last values seen from
                // any reply, not only from this one.
                CoolLEDUDeviceInfo deviceInfo1 = new CoolLEDUDeviceInfo();
                deviceInfo1.isSwitchOnOff = isSwitchOnOff;
                deviceInfo1.isMirror = isMirror;
                deviceInfo1.brightNess = mBrightNess;
                deviceInfo1.isLocalMicSupported = isLocalMicSupported;
                deviceInfo1.isLocalMicOnOff = isLocalMicOnOff;
                EventAgent.post(new CoolLEDUDeviceInfoEvent(deviceInfo1));
                CLog.i(TAG, "getCoolLEDUdevice info>>>cool1>>>" + deviceInfo1.toString());
            }else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("1e", 16)) {
                EventAgent.post(new DriveStateResponseEvent(Integer.parseInt(results.get(1), 16)));
            } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("1c", 16)) {

            }
        } else if (results.size() == 7) { // 获取CoolLED设备信息
            CLog.i(TAG, "getCoolLED Device info");
            // Layout of a seven-item 0x1f reply: items 1 to 6 are switch, brightness, mirror, mic
            // supported, mic on/off and mic mode.
            if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("1f", 16)) {
                int switchOnOrOff = Integer.parseInt(results.get(1), 16);
                mBrightNess = Integer.parseInt(results.get(2), 16);
                int mirrorOnOrOff = Integer.parseInt(results.get(3), 16);
                int localMicSupportOrNot = Integer.parseInt(results.get(4), 16);
                int localMicOnOrOff = Integer.parseInt(results.get(5), 16);
                int localMicMode = Integer.parseInt(results.get(6), 16);
                if (switchOnOrOff == 0) {
                    isSwitchOnOff = false;
                } else if (switchOnOrOff == 1) {
                    isSwitchOnOff = true;
                }
                if (mirrorOnOrOff == 0) {
                    isMirror = false;
                } else if (mirrorOnOrOff == 1) {
                    isMirror = true;
                }
                if (localMicSupportOrNot == 0) {
                    isLocalMicSupported = false;
                } else if (localMicSupportOrNot == 1) {
                    isLocalMicSupported = true;
                }

                // Mic support is stored under one fixed key, so the last device that answered
                // decides the stored value.
                CoolLED.getInstance().savePreference("COOLEDU_LOCAL_MIC_SUPPORTED_KEY",isLocalMicSupported);

                if (localMicOnOrOff == 0) {
                    isLocalMicOnOff = false;
                } else if (localMicOnOrOff == 1) {
                    isLocalMicOnOff = true;
                }
                CoolLEDUDeviceInfo deviceInfo = new CoolLEDUDeviceInfo();
                deviceInfo.isSwitchOnOff = isSwitchOnOff;
                deviceInfo.isMirror = isMirror;
                deviceInfo.brightNess = mBrightNess;
                deviceInfo.isLocalMicSupported = isLocalMicSupported;
                deviceInfo.isLocalMicOnOff = isLocalMicOnOff;
                EventAgent.post(new CoolLEDUDeviceInfoEvent(deviceInfo));
                EventAgent.post(new GetCoolLEDUDeviceInfoEvent(CoolledudUtils.getDriveState()));
                CLog.i(TAG, "getCoolLEDUdevice info>>>cool2>>>" + deviceInfo.toString());
            }
        }
    }
    
    public static class SetTimerSwitchEventResponse {

        public boolean isSuccess;

        @Override
        public String toString() {
            return "SetTimerSwitchEventResponse{" +
                    "isSuccess=" + isSuccess +
                    '}';
        }
    }
    
    /**
     * timerSwitchItemList stays null when the device reports zero alarms.
     */
    public static class GetTimerSwitchEventResponse {

        public List<TimerSwitchItem> timerSwitchItemList;

        @Override
        public String toString() {
            return "GetTimerSwitchEventResponse{" +
                    "timerSwitchItemList=" + timerSwitchItemList +
                    '}';
        }
    }
    
    public static class CoolLEDUXSwitchInfo {

        public boolean isSwitchOnOff;

        public CoolLEDUXSwitchInfo(boolean isSwitchOnOff) {
            this.isSwitchOnOff = isSwitchOnOff;
        }

        @Override
        public String toString() {
            return "CoolLEDUXSwitchInfo{" +
                    "isSwitchOnOff=" + isSwitchOnOff +
                    '}';
        }
    }
    
    public static class GetCoolLEDUXDeviceOTAVersionEvent {

        public GetCoolLEDUXDeviceOTAVersionEvent() {
        }

    }
    
    public static class SynchronizeTimeEvent {

        public SynchronizeTimeEvent() {
        }

    }

    /**
     * 解析UX设备返回的数据
     */
    private void checkCoolLEDUXMessages(List<String> results) {
        // results holds one hex string per byte, with entry 0 as the action code. Every entry is
        // parsed as base 16, so a non-hex entry throws NumberFormatException. The action-code
        // branches are tested before the size-based ones. For that reason, an 09, 0a, 0b, 0f, 10,
        // 11, 13 or fd reply never reaches the size == 5 or size == 2 handling.
        CLog.i(TAG, "checkCoolLEDUXMessages>>>" + results.toString());
        // An empty list leaves action null. TextUtils.isEmpty treats null and "" alike, so both
        // return here.
        String action = null;
        if (results.size() >= 1) {
            action = results.get(0);
        }
        if (TextUtils.isEmpty(action)) {
            return;
        }
        
        // Codes are compared as parsed ints, not strings, so "0A" and "0a" both match. For
        // example, "0a" parses to 10.
        if (Integer.parseInt(action,16) == Integer.parseInt("0a",16)) {
            SetTimerSwitchEventResponse response = new SetTimerSwitchEventResponse();
            // Status 00 is success; any other value is failure.
            if (Integer.parseInt(results.get(1),16) == Integer.parseInt("00",16)) {
                response.isSuccess = true;
                CLog.i(TAG, "setTimerSwitch  response>>>value>>>00>>>success");
            } else {
                response.isSuccess = false;
                CLog.i(TAG, "setTimerSwitch  response>>>value>>>!=00>>>failure");
            }
            EventAgent.post(response);
            
        } else if (Integer.parseInt(action,16) == Integer.parseInt("0b",16)) {
            GetTimerSwitchEventResponse response = new GetTimerSwitchEventResponse();
            //获取闹钟信息
            //0b v1 v2 v3 v4 v5 v6
            int number = Integer.parseInt(results.get(1),16);
            if (number > 0) {
                CLog.i(TAG, "getTimerSwitch  number>>>"+ number);
                List<TimerSwitchItem> timerSwitchItemList = new ArrayList<>();
                // Alarm i uses entries 2+6i through 7+6i. The 7 + i*6 bound stops at the first
                // alarm whose last entry is missing, so a short reply yields fewer items than
                // number. With number = 2, size 14 gives two items and size 13 gives one.
                for (int i = 0; i < number && 7 + i * 6 < results.size(); i++) {
                    TimerSwitchItem timerSwitchItem = new TimerSwitchItem();
                    //v2  0x00：关闭闹钟；0x01开启闹钟
                    int enableValue = Integer.parseInt(results.get(2 + i * 6), 16);
                    //v3   小时
                    int hourValue = Integer.parseInt(results.get(3 + i * 6), 16); 
                    //v4  分钟
                    int minuteValue = Integer.parseInt(results.get(4 + i * 6), 16); 
                    //V5  每一个bit 表示每一天，七天
                    int repeatValue = Integer.parseInt(results.get(5 + i * 6), 16); 
                    //V6    0x01 按钮打开，0x00 按钮关闭，
                    int switchValue = Integer.parseInt(results.get(6 + i * 6), 16); 
                    int actionValue = Integer.parseInt(results.get(7 + i * 6), 16); 
                    
                    CLog.i(TAG, "getTimerSwitch  enableValue>>>"+ enableValue);
                    CLog.i(TAG, "getTimerSwitch  hourValue>>>"+ hourValue);
                    CLog.i(TAG, "getTimerSwitch  minuteValue>>>"+ minuteValue);
                    CLog.i(TAG, "getTimerSwitch  repeatValue>>>"+ repeatValue);
                    CLog.i(TAG, "getTimerSwitch  switchValue>>>"+ switchValue);
                    CLog.i(TAG, "getTimerSwitch  actionValue>>>"+ actionValue);
                    
                    // Any nonzero enable value counts as enabled, and the same holds for
                    // switchValue below.
                    if (enableValue == 0) {
                        timerSwitchItem.enable = false;
                        CLog.i(TAG, "getTimerSwitch  enable>>>false");
                    } else {
                        timerSwitchItem.enable = true;
                        CLog.i(TAG, "getTimerSwitch  enable>>>true");
                    }
                    timerSwitchItem.hour = hourValue;
                    timerSwitchItem.minute = minuteValue;
                    
                    if (switchValue == 0) {
                        timerSwitchItem.isSetDeviceOn = false;
                        CLog.i(TAG, "getTimerSwitch  isSetDeviceOn>>>false");
                    } else {
                        timerSwitchItem.isSetDeviceOn = true;
                        CLog.i(TAG, "getTimerSwitch  isSetDeviceOn>>>true");
                    }
                    
                    // Positions 0 to 6 map to Monday through Sunday. No other position of
                    // repeatValue is read.
                    boolean monValue = getBit(repeatValue, 0);
                    boolean tueValue = getBit(repeatValue, 1);
                    boolean wedValue = getBit(repeatValue, 2);
                    boolean thurValue = getBit(repeatValue, 3);
                    boolean friValue = getBit(repeatValue, 4);
                    boolean satValue = getBit(repeatValue, 5);
                    boolean sunValue = getBit(repeatValue, 6);
                    
                    CLog.i(TAG, "getTimerSwitch  monValue>>>"+ monValue);
                    CLog.i(TAG, "getTimerSwitch  tueValue>>>"+ tueValue);
                    CLog.i(TAG, "getTimerSwitch  wedValue>>>"+ wedValue);
                    CLog.i(TAG, "getTimerSwitch  thurValue>>>"+ thurValue);
                    CLog.i(TAG, "getTimerSwitch  friValue>>>"+ friValue);
                    CLog.i(TAG, "getTimerSwitch  satValue>>>"+ satValue);
                    CLog.i(TAG, "getTimerSwitch  sunValue>>>"+ sunValue);
                    
                    timerSwitchItem.isMondayOn = monValue;
                    timerSwitchItem.isTuesdayOn = tueValue;
                    timerSwitchItem.isWednesdayOn = wedValue;
                    timerSwitchItem.isThursdayOn = thurValue;
                    timerSwitchItem.isFridayOn = friValue;
                    timerSwitchItem.isSaturdayOn = satValue;	
                    timerSwitchItem.isSundayOn = sunValue;
                    
                    // isNever is true exactly when none of the seven day flags is set.
                    if (!monValue && !tueValue && !wedValue && !thurValue && !friValue && !satValue && !sunValue) {
                        timerSwitchItem.isNever = true;
                    } else {
                        timerSwitchItem.isNever = false;
                    }
                    CLog.i(TAG, "getTimerSwitch  isNever>>>"+ timerSwitchItem.isNever);
                    
                    timerSwitchItemList.add(timerSwitchItem);
                }
                response.timerSwitchItemList = timerSwitchItemList;
            } else {
                CLog.i(TAG, "getTimerSwitch  number>>>0");
            }
            // The response is posted even when number is 0. In that case timerSwitchItemList stays
            // null, so subscribers must handle null.
            EventAgent.post(response);
        } else if (Integer.parseInt(action,16) == Integer.parseInt("10",16)) {
            // A three-entry stopwatch reply is an acknowledgement: subcode 02, where 0 means
            // success. A six-entry reply is a status: subcode 01 gives actionType 1 and subcode 03
            // gives actionType 3. Any other length or subcode posts nothing.
            if (results.size() == 3) {
                StopWatchEventResponse response = null;
                if (Integer.parseInt(results.get(1),16) == Integer.parseInt("02",16)) {
                    int value = Integer.parseInt(results.get(2),16);
                    response = new StopWatchEventResponse();
                    response.actionType = 2;
                    CLog.i(TAG, "stopwatch>>>value>>>" + value);
                    if (value == 0) {
                        response.response = true;
                    } else {
                        response.response = false;
                    }
                    EventAgent.post(response);
                }
            } else if (results.size() == 6) {
                StopWatchEventResponse response = null;
                if (Integer.parseInt(results.get(1),16) == Integer.parseInt("01",16)) {
                    response = new StopWatchEventResponse();
                    int statusValue = Integer.parseInt(results.get(2),16);
                    int hourValue = Integer.parseInt(results.get(3),16);
                    int minuteValue = Integer.parseInt(results.get(4),16);
                    int secondsValue = Integer.parseInt(results.get(5),16);
                    CLog.i(TAG, "stopwatch>>>statusValue>>>" + statusValue);
                    CLog.i(TAG, "stopwatch>>>hourValue>>>" + hourValue);
                    CLog.i(TAG, "stopwatch>>>minuteValue>>>" + minuteValue);
                    CLog.i(TAG, "stopwatch>>>secondsValue>>>" + secondsValue);
                    response.hour = hourValue;
                    response.minute = minuteValue;
                    response.seconds = secondsValue;
                    // Only a status of exactly 1 counts as running; every other value gives false.
                    if (statusValue == 1) {
                        response.isStartOrStop = true;
                    } else {
                        response.isStartOrStop =  false;
                    }
                    response.actionType = 1;
                    EventAgent.post(response);
                } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("03",16)) {
                    response = new StopWatchEventResponse();
                    int statusValue = Integer.parseInt(results.get(2),16);
                    int hourValue = Integer.parseInt(results.get(3),16);
                    int minuteValue = Integer.parseInt(results.get(4),16);
                    int secondsValue = Integer.parseInt(results.get(5),16);
                    CLog.i(TAG, "stopwatch>>>statusValue>>>" + statusValue);
                    CLog.i(TAG, "stopwatch>>>hourValue>>>" + hourValue);
                    CLog.i(TAG, "stopwatch>>>minuteValue>>>" + minuteValue);
                    CLog.i(TAG, "stopwatch>>>secondsValue>>>" + secondsValue);
                    response.hour = hourValue;
                    response.minute = minuteValue;
                    response.seconds = secondsValue;
                    if (statusValue == 1) {
                        response.isStartOrStop = true;
                    } else {
                        response.isStartOrStop =  false;
                    }
                    response.actionType = 3;
                    EventAgent.post(response);
                }
            }
        } else if (Integer.parseInt(action,16) == Integer.parseInt("0f",16)) {
            // Countdown replies work like stopwatch replies, except the status form has 9 entries:
            // the set time, then the time left. Subcode 04 posts an event with only actionType 4
            // set, and only in the nine-entry form.
            if (results.size() == 3) {
                CountDownEventResponse response = null;
                if (Integer.parseInt(results.get(1),16) == Integer.parseInt("02",16)) {
                    int value = Integer.parseInt(results.get(2),16);
                    response = new CountDownEventResponse();
                    response.actionType = 2;
                    CLog.i(TAG, "coutdown>>>value>>>" + value);
                    if (value == 0) {
                        response.response = true;
                    } else {
                        response.response = false;
                    }
                    EventAgent.post(response);
                }
            } else if (results.size() == 9) {
                CountDownEventResponse response = null;
                if (Integer.parseInt(results.get(1),16) == Integer.parseInt("01",16)) {
                    response = new CountDownEventResponse();
                    int statusValue = Integer.parseInt(results.get(2),16);
                    int setHourValue = Integer.parseInt(results.get(3),16);
                    int setMinuteValue = Integer.parseInt(results.get(4),16);
                    int setSecondsValue = Integer.parseInt(results.get(5),16);
                    int leftHourValue = Integer.parseInt(results.get(6),16);
                    int leftMinuteValue = Integer.parseInt(results.get(7),16);
                    int leftSecondsValue = Integer.parseInt(results.get(8),16);
                    CLog.i(TAG, "coutdown>>>statusValue>>>" + statusValue);
                    CLog.i(TAG, "coutdown>>>setHourValue>>>" + setHourValue);
                    CLog.i(TAG, "coutdown>>>setMinuteValue>>>" + setMinuteValue);
                    CLog.i(TAG, "coutdown>>>setSecondsValue>>>" + setSecondsValue);
                    CLog.i(TAG, "coutdown>>>leftHourValue>>>" + leftHourValue);
                    CLog.i(TAG, "coutdown>>>leftMinuteValue>>>" + leftMinuteValue);
                    CLog.i(TAG, "coutdown>>>leftSecondsValue>>>" + leftSecondsValue);
                    
                    response.setHour = setHourValue;
                    response.setMinute = setMinuteValue;
                    response.setSeconds = setSecondsValue;
                    
                    response.leftHour = leftHourValue;
                    response.leftMinute = leftMinuteValue;
                    response.leftSeconds = leftSecondsValue;
                    
                    if (statusValue == 1) {
                        response.isStartOrStop = true;
                    } else {
                        response.isStartOrStop =  false;
                    }
                    response.actionType = 1;
                    EventAgent.post(response);
                } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("03",16)) {
                    response = new CountDownEventResponse();
                    int statusValue = Integer.parseInt(results.get(2),16);
                    int setHourValue = Integer.parseInt(results.get(3),16);
                    int setMinuteValue = Integer.parseInt(results.get(4),16);
                    int setSecondsValue = Integer.parseInt(results.get(5),16);
                    int leftHourValue = Integer.parseInt(results.get(6),16);
                    int leftMinuteValue = Integer.parseInt(results.get(7),16);
                    int leftSecondsValue = Integer.parseInt(results.get(8),16);
                    CLog.i(TAG, "coutdown>>>statusValue>>>" + statusValue);
                    CLog.i(TAG, "coutdown>>>setHourValue>>>" + setHourValue);
                    CLog.i(TAG, "coutdown>>>setMinuteValue>>>" + setMinuteValue);
                    CLog.i(TAG, "coutdown>>>setSecondsValue>>>" + setSecondsValue);
                    CLog.i(TAG, "coutdown>>>leftHourValue>>>" + leftHourValue);
                    CLog.i(TAG, "coutdown>>>leftMinuteValue>>>" + leftMinuteValue);
                    CLog.i(TAG, "coutdown>>>leftSecondsValue>>>" + leftSecondsValue);
                    
                    response.setHour = setHourValue;
                    response.setMinute = setMinuteValue;
                    response.setSeconds = setSecondsValue;
                    
                    response.leftHour = leftHourValue;
                    response.leftMinute = leftMinuteValue;
                    response.leftSeconds = leftSecondsValue;
                    
                    if (statusValue == 1) {
                        response.isStartOrStop = true;
                    } else {
                        response.isStartOrStop =  false;
                    }
                    response.actionType = 3;
                    EventAgent.post(response);
                } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("04",16)) {
                    response = new CountDownEventResponse();
                    response.actionType = 4;
                    EventAgent.post(response);
                }
            }
        } else if (Integer.parseInt(action,16) == Integer.parseInt("11",16)) {
            // This branch has no size check. Subcodes 01 and 05 read entries up to index 13, so
            // they need at least 14 entries. Subcodes 02 to 04 need 3.
            if (Integer.parseInt(results.get(1),16) == Integer.parseInt("01",16)) {
                ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
                // Two-byte score built by joining the hex strings in high-then-low order. For
                // example, "01" + "2c" parses as 0x012c = 300. This only works if every entry has
                // exactly two digits: "01" + "2" would give 0x012 = 18 instead of 258.
                int hostScoreValue = Integer.parseInt(results.get(2) + results.get(3),16);
                int visitScoreValue = Integer.parseInt(results.get(4) + results.get(5),16);
                int hostTotalScoreValue = Integer.parseInt(results.get(6),16);
                int visitTotalScoreValue = Integer.parseInt(results.get(7),16);
                int deviceMinuteValue = Integer.parseInt(results.get(8),16);
                int deviceSecondsValue = Integer.parseInt(results.get(9),16);
                int statusValue = Integer.parseInt(results.get(10),16);
                int setMinuteValue = Integer.parseInt(results.get(11),16);
                int setSecondsValue = Integer.parseInt(results.get(12),16);
                int timeModeValue = Integer.parseInt(results.get(13),16);
                
                CLog.i(TAG, "scoreBoard>>>hostScoreValue>>>" + hostScoreValue);
                CLog.i(TAG, "scoreBoard>>>visitScoreValue>>>" + visitScoreValue);
                CLog.i(TAG, "scoreBoard>>>hostTotalScoreValue>>>" + hostTotalScoreValue);
                CLog.i(TAG, "scoreBoard>>>visitTotalScoreValue>>>" + visitTotalScoreValue);
                CLog.i(TAG, "scoreBoard>>>deviceMinuteValue>>>" + deviceMinuteValue);
                CLog.i(TAG, "scoreBoard>>>deviceSecondsValue>>>" + deviceSecondsValue);
                CLog.i(TAG, "scoreBoard>>>statusValue>>>" + statusValue);
                CLog.i(TAG, "scoreBoard>>>setMinuteValue>>>" + setMinuteValue);
                CLog.i(TAG, "scoreBoard>>>setSecondsValue>>>" + setSecondsValue);
                CLog.i(TAG, "scoreBoard>>>timeModeValue>>>" + timeModeValue);
                
                scoreBoardEventResponse.hostScore = hostScoreValue;
                scoreBoardEventResponse.visitScore = visitScoreValue;
                scoreBoardEventResponse.hostTotalScore = hostTotalScoreValue;
                scoreBoardEventResponse.visitTotalScore = visitTotalScoreValue;
                scoreBoardEventResponse.deviceMinute = deviceMinuteValue;
                scoreBoardEventResponse.deviceSeconds = deviceSecondsValue;
                if (statusValue == 1) {
                    scoreBoardEventResponse.isStartOrStop = true;
                } else {
                    scoreBoardEventResponse.isStartOrStop = false;
                }
                scoreBoardEventResponse.setMinute = setMinuteValue;
                scoreBoardEventResponse.setSeconds = setSecondsValue;
                if (timeModeValue == 1) {
                    scoreBoardEventResponse.isCountDown = true;
                } else {
                    scoreBoardEventResponse.isCountDown = false;
                }
                scoreBoardEventResponse.actionType = 1;
                
                EventAgent.post(scoreBoardEventResponse);
            } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("02",16)) {
                ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
                int value = Integer.parseInt(results.get(2),16);
                CLog.i(TAG, "scoreBoard>>>value>>>" + value);
                if (value == 0) {
                    scoreBoardEventResponse.response = true;
                } else {
                    scoreBoardEventResponse.response = false;
                }
                scoreBoardEventResponse.actionType = 2;
                EventAgent.post(scoreBoardEventResponse);
            } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("03",16)) {
                ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
                int value = Integer.parseInt(results.get(2),16);
                CLog.i(TAG, "scoreBoard>>>value>>>" + value);
                if (value == 0) {
                    scoreBoardEventResponse.response = true;
                } else {
                    scoreBoardEventResponse.response = false;
                }
                scoreBoardEventResponse.actionType = 3;
                EventAgent.post(scoreBoardEventResponse);
            } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("04",16)) {
                ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
                int value = Integer.parseInt(results.get(2),16);
                CLog.i(TAG, "scoreBoard>>>value>>>" + value);
                if (value == 0) {
                    scoreBoardEventResponse.response = true;
                } else {
                    scoreBoardEventResponse.response = false;
                }
                scoreBoardEventResponse.actionType = 4;
                EventAgent.post(scoreBoardEventResponse);
            } else if (Integer.parseInt(results.get(1),16) == Integer.parseInt("05",16)) {
                // Same layout as subcode 01, but reported as actionType 5.
                CLog.i(TAG, "scoreBoard>>>value>>>05>>>finished");
                ScoreBoardEventResponse scoreBoardEventResponse = new ScoreBoardEventResponse();
                int hostScoreValue = Integer.parseInt(results.get(2) + results.get(3),16);
                int visitScoreValue = Integer.parseInt(results.get(4) + results.get(5),16);
                int hostTotalScoreValue = Integer.parseInt(results.get(6),16);
                int visitTotalScoreValue = Integer.parseInt(results.get(7),16);
                int deviceMinuteValue = Integer.parseInt(results.get(8),16);
                int deviceSecondsValue = Integer.parseInt(results.get(9),16);
                int statusValue = Integer.parseInt(results.get(10),16);
                int setMinuteValue = Integer.parseInt(results.get(11),16);
                int setSecondsValue = Integer.parseInt(results.get(12),16);
                int timeModeValue = Integer.parseInt(results.get(13),16);
                
                CLog.i(TAG, "scoreBoard>>>hostScoreValue>>>" + hostScoreValue);
                CLog.i(TAG, "scoreBoard>>>visitScoreValue>>>" + visitScoreValue);
                CLog.i(TAG, "scoreBoard>>>hostTotalScoreValue>>>" + hostTotalScoreValue);
                CLog.i(TAG, "scoreBoard>>>visitTotalScoreValue>>>" + visitTotalScoreValue);
                CLog.i(TAG, "scoreBoard>>>deviceMinuteValue>>>" + deviceMinuteValue);
                CLog.i(TAG, "scoreBoard>>>deviceSecondsValue>>>" + deviceSecondsValue);
                CLog.i(TAG, "scoreBoard>>>statusValue>>>" + statusValue);
                CLog.i(TAG, "scoreBoard>>>setMinuteValue>>>" + setMinuteValue);
                CLog.i(TAG, "scoreBoard>>>setSecondsValue>>>" + setSecondsValue);
                CLog.i(TAG, "scoreBoard>>>timeModeValue>>>" + timeModeValue);
                
                scoreBoardEventResponse.hostScore = hostScoreValue;
                scoreBoardEventResponse.visitScore = visitScoreValue;
                scoreBoardEventResponse.hostTotalScore = hostTotalScoreValue;
                scoreBoardEventResponse.visitTotalScore = visitTotalScoreValue;
                scoreBoardEventResponse.deviceMinute = deviceMinuteValue;
                scoreBoardEventResponse.deviceSeconds = deviceSecondsValue;
                if (statusValue == 1) {
                    scoreBoardEventResponse.isStartOrStop = true;
                } else {
                    scoreBoardEventResponse.isStartOrStop = false;
                }
                scoreBoardEventResponse.setMinute = setMinuteValue;
                scoreBoardEventResponse.setSeconds = setSecondsValue;
                if (timeModeValue == 1) {
                    scoreBoardEventResponse.isCountDown = true;
                } else {
                    scoreBoardEventResponse.isCountDown = false;
                }
                scoreBoardEventResponse.actionType = 5;
                
                EventAgent.post(scoreBoardEventResponse);
            }
        } else if (Integer.parseInt(action,16) == Integer.parseInt("13",16)) {
            CLog.i(TAG, "ux color response>>>action>>" + results.get(1) + ">>>ack>>>" + results.get(2));
        } else if (Integer.parseInt(action,16) == Integer.parseInt("09",16)) {
            CLog.i(TAG, "ux syncTime response>>>action>>" + results.get(0) + ">>>ack>>>" + results.get(1));
        } else if (Integer.parseInt(action,16) == Integer.parseInt("fd",16)) {
            // Flag 0 clears OTA support. Flag 1 reads the version, the name length and the name.
            // Any other flag leaves all OTA statics unchanged.
            int otaFlag = Integer.parseInt(results.get(1),16);
            if (otaFlag == 0) {
                isCoolleduxHardwareUpdateSupported = false;
                CLog.i(TAG, "get ota info>>> response>>>otaFlag>>" + otaFlag + ">>>isCoolleduxHardwareUpdateSupported>>>" + isCoolleduxHardwareUpdateSupported);
            } else 	if (otaFlag == 1) {
                isCoolleduxHardwareUpdateSupported = true;
                CLog.i(TAG, "get ota info>>> response>>>otaFlag>>" + otaFlag + ">>>isCoolleduxHardwareUpdateSupported>>>" + isCoolleduxHardwareUpdateSupported);
                // Two-byte version. For example, "00" + "0c" gives 12.
                CoolleduxLocalOTAVersion = Integer.parseInt(results.get(2) + results.get(3),16);
                CLog.i(TAG, "get ota info>>> response>>>CoolleduxLocalOTAVersion>>" + CoolleduxLocalOTAVersion);
                int fileNameSize = Integer.parseInt(results.get(4),16);
                CLog.i(TAG, "get ota info>>> response>>>fileNameLength>>" + fileNameSize);
                // The name is reset before the loop so a previous name never carries over. The
                // loop also stops at the end of results, so a short reply gives a shorter name.
                Coolledux_REMOTE_OTA_FILE_NAME = "";
                for (int i = 5; i < 5 + fileNameSize && i < results.size(); i++) {
                    int asciiCode = Integer.parseInt(results.get(i),16);
                    Coolledux_REMOTE_OTA_FILE_NAME += (char)asciiCode;
                }
                // Each entry is taken as one character code. trim drops leading and trailing
                // characters at or below U+0020, such as padding spaces.
                Coolledux_REMOTE_OTA_FILE_NAME = Coolledux_REMOTE_OTA_FILE_NAME.trim();
                CLog.i(TAG, "get ota info>>> response>>>Coolledux_REMOTE_OTA_FILE_NAME>>" + Coolledux_REMOTE_OTA_FILE_NAME);
                OkHttpUtils.getInstance().checkRemoteOtaInfo(Coolledux_REMOTE_OTA_FILE_NAME);
            }
        } else if (results.size() == 5) {
            if (Integer.parseInt(results.get(0),16) == Integer.parseInt("03",16)) {
                int response = Integer.parseInt(results.get(4),16);
                // Entries 2 and 3 form a two-byte package index, and it replaces mSendIndex. The
                // next package sent is the one after the index the device acknowledged, not after
                // a local count. For example, "00" + "05" gives 5, so package 6 goes out next.
                mSendIndex = Integer.parseInt(results.get(2) + results.get(3),16);
                CLog.i(TAG, "response>>>" + response + ">>>mSendIndex>>>" + mSendIndex);
                //0:DEVICE_OK
                if (response == 0) {
                    CLog.i(TAG, "mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramData.size()>>>" + mCoolleduxProgramData.size() + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mCoolleduxProgramCount>>>" + mCoolleduxProgramCount);
                    // Completion is checked from the inside out: last package of this program,
                    // then last program, then last device. The device count is the size of
                    // mSendDataEnableMap, and mDeviceIndex is a 0-based position within that
                    // count.
                    if (mSendIndex == (mCoolleduxProgramData.size() - 1)) {
                        CLog.i(TAG, "send data to the last package success>>>(mSendIndex == (mCoolleduxProgramData.size() - 1))>>" + (mCoolleduxProgramData.size() - 1));
                        if (mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)) {
                            CLog.i(TAG, "send last package to the last program (mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)>>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mCoolleduxProgramCount>>>" + mCoolleduxProgramCount);
                            CLog.i(TAG, "mDeviceIndex>>>" + mDeviceIndex +">>>deviceSize>>>"+mSendDataEnableMap.size());
                            if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
                                CLog.i(TAG, "send to the last  device>>>(mDeviceIndex == (mSendDataEnableMap.size() - 1))");
                                // Program numbers in progress events are 1-based, hence
                                // mCoolleduxProgramIndex + 1. At completion the data size is
                                // passed as both the count and the total.
                                EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
                                // Transfer state goes back to device 0, program 0, package 0
                                // before the delayed success event runs. A later send therefore
                                // starts from the beginning.
                                clearAllMessages();
                                isMessageSuccess = true;
                                mDeviceIndex = 0;
                                mCoolleduxProgramIndex = 0;
                                mSendIndex = 0;
                                CLog.i(TAG, "onEvent>>>checktime2");
                                // DEVICE_SEND_SUCCESS goes out 1000 ms after the reset, through
                                // mHandler, so listeners only see it once the indices are already
                                // 0.
                                mHandler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                    }
                                }, 1000L);
                            } else {
                                CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
                                EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
                                isMessageSuccess = true;
                                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                                clearAllMessages();
                                // Moving to the next device restarts from program 0 and package 0.
                                // The retry budgets were reset to 3 just above.
                                mDeviceIndex++;
                                mCoolleduxProgramIndex = 0;
                                mSendIndex = 0;
                                isMessageSuccess = false;
                                CLog.i(TAG, "send data to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
                                sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
                            }
                        } else {
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
                            CLog.i(TAG, "send data to  not  the last program (mCoolleduxProgramIndex /= (mCoolleduxProgramCount - 1)))");
                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                            clearAllMessages();
                            // The next program starts again at package 0. mSendIndex must be 0
                            // before the start command, because a status 0 reply to that command
                            // sends the package at mSendIndex.
                            mCoolleduxProgramIndex++;
                            mSendIndex = 0;
                            CLog.i(TAG, "sendingData to the next program from 0package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
                            sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
                        }
                    } else {
                        // mSendIndex is 0-based, so the progress count adds one. An
                        // acknowledgement of package index 4 out of 10 packages reports 5 of 10.
                        EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mSendIndex + 1), mCoolleduxProgramData.size())));
                        CLog.i(TAG, "sendingData>>>continue to send from the next package>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        // Order here is clear, send, then arm the 1000 ms 1004 message. Arming
                        // before clearing would let clearAllMessages drop the timer that was just
                        // armed, if it removes handler messages.
                        clearAllMessages();
                        mSendIndex++;
                        sendCooleduxProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    }
                } else  if (response == 1) {
                    //1:DEVICE_SEND_SEND_ERROR
                    CLog.i(TAG, "response == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDUX>>>" + response);
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));
                } else  if (response == 2) {
                    //2:DEVICE_ERROR
                    CLog.i(TAG, "response == 2>>>DEVICE_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));
                } else  if (response == 3) {
                    //3:DATA_ERROR
                    CLog.i(TAG, "response == 3>>>DATA_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
                } else {
                    CLog.i(TAG, "response ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR));
                }
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("ff",16)) {
                // The OTA acknowledgement has the same layout as the program acknowledgement:
                // index in entries 2 and 3, status in entry 4. Progress events always carry
                // program number 0.
                int response = Integer.parseInt(results.get(4),16);
                mSendIndex = Integer.parseInt(results.get(2) + results.get(3),16);
                CLog.i(TAG, "OTAresponse>>>" + response + ">>>mSendIndex>>>" + mSendIndex);
                //0:DEVICE_OK
                if (response == 0) {
                    CLog.i(TAG, "mSendIndex>>>" + mSendIndex + ">>>mCoolleduxOTAUpgradeData.size()>>>" + mCoolleduxOTAUpgradeData.size());
                    if (mSendIndex == (mCoolleduxOTAUpgradeData.size() - 1)) {
                        CLog.i(TAG, "send data to the last package success>>>(mSendIndex == (mCoolleduxOTAUpgradeData.size() - 1))>>" + (mCoolleduxOTAUpgradeData.size() - 1));
                        if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
                            CLog.i(TAG, "send to the last  device>>>(mDeviceIndex == (mSendDataEnableMap.size() - 1))");
                            EventAgent.post(new ProgressCoolLEDEvent(0,NumberUitls.getPercent((mCoolleduxOTAUpgradeData.size()), mCoolleduxOTAUpgradeData.size())));
                            clearAllMessages();
                            isMessageSuccess = true;
                            mDeviceIndex = 0;
                            mSendIndex = 0;
                            mHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    // The upgrade result event with value 1 is posted before
                                    // DEVICE_SEND_SUCCESS, inside the same delayed runnable.
                                    EventAgent.post(new CoolleduxOTAUpgradeResultEvent(1));
                                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                }
                            }, 1000L);
                        } else {
                            CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
                            EventAgent.post(new ProgressCoolLEDEvent(0,NumberUitls.getPercent((mCoolleduxOTAUpgradeData.size()), mCoolleduxOTAUpgradeData.size())));
                            isMessageSuccess = true;
                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                            clearAllMessages();
                            mDeviceIndex++;
                            mSendIndex = 0;
                            isMessageSuccess = false;
                            CLog.i(TAG, "send data to the next device from 0 package>>>mSendIndex>>> " + mSendIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
                            sendCoolleduxStartSendOTAUpgradeData();
                        }
                    } else {
                        EventAgent.post(new ProgressCoolLEDEvent(0,NumberUitls.getPercent((mSendIndex + 1), mCoolleduxOTAUpgradeData.size())));
                        CLog.i(TAG, "sendingData>>>continue to send from the next package>>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        clearAllMessages();
                        mSendIndex++;
                        sendCooleduxOtaUpgradeData(mSendIndex);
                        // Later OTA packages arm 1007. The first package, sent from the fe reply,
                        // arms 1006.
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA, 1000L);
                    }
                } else  if (response == 1) {
                    //1:DEVICE_SEND_SEND_ERROR
                    CLog.i(TAG, "OTAresponse == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDUX>>>" + response);
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));
                } else  if (response == 2) {
                    //2:DEVICE_ERROR
                    CLog.i(TAG, "OTAresponse == 2>>>DEVICE_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));
                } else  if (response == 3) {
                    //3:DATA_ERROR
                    CLog.i(TAG, "OTAresponse == 3>>>DATA_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
                } else {
                    CLog.i(TAG, "OTAresponse ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR));
                }
            }
        } else if (results.size() == 2) {
            // Start-program reply, action 02 or 1a. Status 0 means the device wants data, so the
            // package at the current mSendIndex is sent. Status 1 means the program needs no data
            // and the transfer moves on as if it had finished. Any other status is only logged: no
            // event is posted and no timer is armed.
            if (Integer.parseInt(results.get(0),16) == Integer.parseInt("02",16) || Integer.parseInt(results.get(0),16) == Integer.parseInt("1a",16)) {
                int response = Integer.parseInt(results.get(1),16);
                if (response == 0) {
                    CLog.i(TAG, "response == 0>>>send startCoolleduxProgramData>>>(response == 0need send from 0 package)>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                    mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                    mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                    clearAllMessages();
                    sendCooleduxProgramData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                } else  if (response == 1) {
                    CLog.i(TAG, "response == 1>>>sendCoolleduxProgramData>>>(response == 1 no need send from package)>>>mSendIndex>>>" + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                    if (mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)) {
                        CLog.i(TAG, "send Coolledux start send program success to the last program mCoolleduxProgramIndex == (mCoolleduxProgramCount - 1)(response == 1)");
                        if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
                            CLog.i(TAG, "send  to the last device success (mDeviceIndex == (mSendDataEnableMap.size() - 1))(response == 1)");
                            clearAllMessages();
                            isMessageSuccess = true;
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
                            mHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                }
                            }, 1000L);
                        } else {
                            CLog.i(TAG, "send to not the last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))>>>(response == 1)");
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                            clearAllMessages();
                            mDeviceIndex++;
                            mCoolleduxProgramIndex = 0;
                            mSendIndex = 0;
                            isMessageSuccess = false;
                            CLog.i(TAG, "sendingData to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex + ">>>mCoolleduxProgramIndex>>>" + mCoolleduxProgramIndex + ">>> mDeviceIndex>>" + mDeviceIndex);
                            sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
                        }
                    } else {
                        EventAgent.post(new ProgressCoolLEDEvent(mCoolleduxProgramIndex + 1,NumberUitls.getPercent((mCoolleduxProgramData.size()), mCoolleduxProgramData.size())));
                        CLog.i(TAG, "mCoolleduxProgramIndex /= (mCoolleduxProgramCount - 1)>>>sendNextProgramData");
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        clearAllMessages();
                        mSendIndex = 0;
                        mCoolleduxProgramIndex++;
                        isMessageSuccess = false;
                        CLog.i(TAG, "sendingData from next program>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex + ">>>mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());
                        sendCoolleduxStartSendProgramData(mCoolleduxProgramList,mCoolleduxProgramIndex,mCoolleduxProgramCount);
                    }
                } else {
                    CLog.i(TAG, "results.size() == 2>>>response ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
                }
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("fe",16)) {
                int response = Integer.parseInt(results.get(1),16);
                if (response == 0) {
                    CLog.i(TAG, "response == 0>>>send startCoolleduxProgramData>>>(response == 0need send from 0 package)>>>mSendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                    mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                    mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                    clearAllMessages();
                    sendCooleduxOtaUpgradeData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_OTA, 1000L);
                } else {
                    CLog.i(TAG, "response == 01>>>send startCoolleduxProgramData>>>(response == 0need send from 0 package)>>>mSendInde");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
                } 
            }  else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0d",16)) {
                int response = Integer.parseInt(results.get(1),16);
                // mDeviceCheckOrSetPassword must be set before a 0d or 0e reply arrives, because
                // both paths read its MAC.
                if (response == 0) {//0验证成功；其他验证失败；
                    CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_SUCCESS_RESPONSE"
                            + ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() 
                            + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() 
                            + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                    CLog.i(TAG, "checkPassword>>>CheckCoolLEDUXDevicePassword>>success>>>password>>>" + mPasswordToCheck);
                    mVerifyPasswordMap.put(mDeviceCheckOrSetPassword.getMac(), true);
                    // The key is the literal prefix, including ">>>", followed by the MAC. The
                    // set-password path at 883 writes the same key, so a password that was set
                    // replaces one that was checked. Readers must build the key the same way.
                    CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToCheck);
                    EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_SUCCESS));
                    
                    EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind,true,mDeviceCheckOrSetPassword));
                    updateDeviceInfo(mDeviceCheckOrSetPassword);
                } else {
                    CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_FAILURE_RESPONSE"
                            + ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() 
                            + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() 
                            + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                    CLog.i(TAG, "checkPassword>>>CheckCoolLEDUXDevicePassword>>failure>>>password>>>" + mPasswordToCheck);
                    if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD) {
                        CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_INPUT_PASSWORD>>");
                        EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));
                        EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind,false,mDeviceCheckOrSetPassword));
                    } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT){
                        // With mCheckPasswordTimes starting at 0, three failed replies each
                        // trigger another check, and the fourth failed reply posts the failure.
                        // Only CHECK_PASSWORD_AFTER_CONNECT retries;
                        // CHECK_PASSWORD_AFTER_INPUT_PASSWORD fails on the first bad reply. Any
                        // other kind posts nothing.
                        if (mCheckPasswordTimes >= MAC_TIMES_TO_CHECK_PASSWORD) {
                            CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
                            EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));
                            EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind,false,mDeviceCheckOrSetPassword));
                        } else {
                            mCheckPasswordTimes++;
                            CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
                            checkPassWordAfterConnectSuccess(mDeviceCheckOrSetPassword);
                        }
                    }
                }
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0e",16)) {
                int response = Integer.parseInt(results.get(1),16);
                if (response == 0) {//0设置成功；其他设置失败；
                    CLog.i(TAG, "checkPassword>>>SetCoolLEDUXDevicePassword>>success>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>password>>>" + mPasswordToSet);
                    CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToSet);
                    EventAgent.post(new SetPasswordResponseEvent(true,mDeviceCheckOrSetPassword));
                } else {
                    CLog.i(TAG, "checkPassword>>>SetCoolLEDUXDevicePassword>>failure>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>password>>>" + mPasswordToSet);
                    EventAgent.post(new SetPasswordResponseEvent(false,mDeviceCheckOrSetPassword));
                }
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("04",16)) {
                // The raw byte is stored as-is, in the range 0 to 255.
                mBrightNess = Integer.parseInt(results.get(1),16);
                CLog.i(TAG, "mBrightNess>>>" + mBrightNess);
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0c",16)) {
                // Only 0 and 1 change isMirror; other values keep the previous state. The same
                // holds for isSwitchOnOff below.
                int mirrorValue = Integer.parseInt(results.get(1),16);
                if (mirrorValue == 0) {
                    isMirror = false;
                } else if (mirrorValue == 1) {
                    isMirror = true;
                }
                CLog.i(TAG, "isMirror>>>" + isMirror);
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("05",16)) {
                int switchValue = Integer.parseInt(results.get(1),16);
                if (switchValue == 0) {
                    isSwitchOnOff = false;
                } else if (switchValue == 1) {
                    isSwitchOnOff = true;
                }
                CLog.i(TAG, "getCoolLEDUXdeviceInfo>>>isSwitchOnOff>>>" + isSwitchOnOff);
                EventAgent.post(new CoolLEDUXSwitchInfo(isSwitchOnOff));
            } 
            
            if (Integer.parseInt(results.get(0),16) == Integer.parseInt("0c",16) || Integer.parseInt(results.get(0),16) == Integer.parseInt("1c",16)) {
                mRotate = Integer.parseInt(results.get(1),16);
                CLog.i(TAG, "getCoolLEDUXdeviceInfo>>>mRotate>>>" + mRotate);
            } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("09",16)) {
                int synchronizeTimeResult = Integer.parseInt(results.get(1),16);
                CLog.i(TAG, ">>>synchronizeTimeResult>>>" + synchronizeTimeResult);
                if (synchronizeTimeResult == 0) {
                    CLog.i(TAG, ">>>synchronizeTimeResult>>>success");
                } else {
                    CLog.i(TAG, ">>>synchronizeTimeResult>>>failure");
                }
            }
        } else if (Integer.parseInt(results.get(0),16) == Integer.parseInt("1f",16)) {
            CLog.i(TAG, "getCoolLEDUXDeviceInfo");

            int switchValue = Integer.parseInt(results.get(1),16);
            mBrightNess = Integer.parseInt(results.get(2),16);
            mRotate = Integer.parseInt(results.get(3),16);
            int localMicSupported = Integer.parseInt(results.get(4),16);
            int localMicOnOff = Integer.parseInt(results.get(5),16);
            int localMicMode = Integer.parseInt(results.get(6),16);
            int showDeviceId = Integer.parseInt(results.get(7),16);
            int maxProgramNumber = Integer.parseInt(results.get(8),16);
            int remoteEnabled = Integer.parseInt(results.get(9),16);

            if (results.size() == 21) {
                // Entries 19 and 20 are a two-byte package size. For example, "08" + "00" = 2048
                // is kept, while "20" + "00" = 8192 becomes 1024. The size is stored under the MAC
                // of mDeviceCheckOrSetPassword, so that field must not be null when this reply
                // arrives.
                int packageSize = Integer.parseInt(results.get(19) + results.get(20),16);
                CLog.i(TAG, "getCoolLEDUXDeviceInfo>>>new  packageSize>>>" + packageSize);
                if(packageSize == 0){
                    UX_PACKAGE_SIZE = 1024;
                }
                // sizes of 0 or above 4K fall back to 1024
                int devicePackageSize = (packageSize > 0 && packageSize <= 4*1024) ? packageSize : 1024;
                setUxDevicePackageSize(mDeviceCheckOrSetPassword.getMac(),devicePackageSize);
            } else {
                CLog.i(TAG, "getCoolLEDUXDeviceInfo>>>default  packageSize>>>1024");
                setUxDevicePackageSize(mDeviceCheckOrSetPassword.getMac(),1024);
            }
            
            // Values other than 0 and 1 keep the previous static value. The info object below is
            // built from these statics, so such a field keeps whatever was reported earlier.
            if (switchValue == 0) {
                isSwitchOnOff = false;
            } else if (switchValue == 1) {
                isSwitchOnOff = true;
            }
            
            if (localMicSupported == 0) {
                isLocalMicSupported = false;
            } else if (localMicSupported == 1) {
                isLocalMicSupported = true;
            }
            
            if (localMicOnOff == 0) {
                isLocalMicOnOff= false;
            } else if (localMicOnOff == 1) {
                isLocalMicOnOff = true;
            }
            
            if (showDeviceId == 0) {
                isShowDeviceId= false;
            } else if (showDeviceId == 1) {
                isShowDeviceId = true;
            }
            
            if (remoteEnabled == 0) {
                isRemoteEnable = false;
            } else if (remoteEnabled == 1) {
                isRemoteEnable = true;
            }
            
            // Of the parsed flags, only the microphone-support flag is persisted.
            CoolLED.getInstance().savePreference("COOLEDU_LOCAL_MIC_SUPPORTED_KEY", isLocalMicSupported);
            
            CoolLEDUXDeviceInfo coolLEDUXDeviceInfo = new CoolLEDUXDeviceInfo();
            coolLEDUXDeviceInfo.isSwitchOnOff = isSwitchOnOff;
            coolLEDUXDeviceInfo.brightNess = mBrightNess;
            coolLEDUXDeviceInfo.rotate = mRotate;
            coolLEDUXDeviceInfo.isLocalMicSupported = isLocalMicSupported;
            coolLEDUXDeviceInfo.isLocalMicOnOff = isLocalMicOnOff;
            coolLEDUXDeviceInfo.localMicMode = localMicMode;
            coolLEDUXDeviceInfo.isShowDeviceId = isShowDeviceId;
            coolLEDUXDeviceInfo.maxProgramNumber = maxProgramNumber;
            coolLEDUXDeviceInfo.isRemoteEnable = isRemoteEnable;
            CLog.i(TAG, "getCoolLEDUXDeviceInfo>>>" + coolLEDUXDeviceInfo);
            
            EventAgent.post(new CoolLEDUXDeviceInfoEvent(coolLEDUXDeviceInfo));
            
            //同步一次时间
            EventAgent.post(new SynchronizeTimeEvent());
            // The OTA version request is posted 1000 ms after the time-sync event, so the two
            // requests are spaced apart.
            CoolLED.postDelay(new Runnable() {

                @Override
                public void run() {
                    EventAgent.post(new GetCoolLEDUXDeviceOTAVersionEvent());
                }
            }, 1000);
        }
    }


    public static class CoolLEDMDeviceInfoEvent {
        public DeviceCoolLEDMInfo deviceCoolLEDMInfo;

        public CoolLEDMDeviceInfoEvent(DeviceCoolLEDMInfo deviceCoolLEDMInfo) {
            this.deviceCoolLEDMInfo = deviceCoolLEDMInfo;
        }

        @Override
        public String toString() {
            return "CoolLEDMDeviceInfoEvent{" +
                    "deviceCoolLEDMInfo=" + deviceCoolLEDMInfo +
                    '}';
        }
    }


    /**
     * A snapshot of device settings posted with CoolLEDMDeviceInfoEvent.
     */
    public static class DeviceCoolLEDMInfo {
        public boolean isSwitchOnOff;
        public int brightNess;
        public boolean isMirror;
        public boolean isLocalMicSupported;
        public boolean isLocalMicOnOff;
        public int localMicMode;

        @Override
        public String toString() {
            return "DeviceCoolLEDMInfo{" +
                    "isSwitchOnOff=" + isSwitchOnOff +
                    ", mBrightNess=" + brightNess +
                    ", isMirror=" + isMirror +
                    ", isLocalMicSupported=" + isLocalMicSupported +
                    ", isLocalMicOnOff=" + isLocalMicOnOff +
                    ", localMicMode=" + localMicMode +
                    '}';
        }
    }

    // Handles a CoolLED M reply given as hex byte strings: program/package send progress,
    // password check and set results, and device settings.
    private void checkCoolLEDMMessages(List<String> results) {
        CLog.i(TAG, "checkCoolLEDMMessages>>>" + results.toString());
        // Replies are told apart by token count first: 5 tokens is a package acknowledgement, 2
        // tokens a one-byte reply, 7 tokens the full settings report. Any other count is ignored.
        // Each token must be a hex string, or Integer.parseInt throws NumberFormatException.
        if (results.size() == 5) {
            if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("03", 16)) {
                int response = Integer.parseInt(results.get(4), 16);
                // The package index is big-endian over tokens 2 and 3, joined before parsing: "01"
                // and "0a" give "010a", which is 266.
                mSendIndex = Integer.parseInt(results.get(2) + results.get(3), 16);
                CLog.i(TAG, "response>>>" + response + ">>>mSendIndex>>>" + mSendIndex);
                if (response == 0) {

                    CLog.i(TAG, "mSendIndex>>>" + mSendIndex + ">>>mCoolledmProgramData.size()>>>" + mCoolledmProgramData.size() + ">>>" +
                            "mCoolledmProgramIndex>>>" + mCoolledmProgramIndex + ">>>mCoolledmProgramCount>>>" + mCoolledmProgramCount);


                    // The package just acknowledged is the last one of the current program only
                    // when the device echoes size - 1. With 10 packages, that is an echo of 9.
                    if (mSendIndex == (mCoolledmProgramData.size() - 1)) {
                        CLog.i(TAG, "send data to the last package success>>>" + "(mSendIndex == (mCoolledmProgramData.size() - 1))>>" + (mCoolledmProgramData.size() - 1));

                        if (mCoolledmProgramIndex == (mCoolledmProgramCount - 1)) {
                            CLog.i(TAG, "send last package to the last program " +
                                    "(mCoolledmProgramIndex == (mCoolledmProgramCount - 1)>>>" +
                                    "mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +
                                    ">>>mCoolledmProgramCount>>>" + mCoolledmProgramCount);

                            CLog.i(TAG, "mDeviceIndex>>>" + mDeviceIndex + ">>>deviceSize>>>" + mSendDataEnableMap.size());

                            // The number of entries in mSendDataEnableMap serves as the device
                            // count, so the last device is the one at size - 1.
                            if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {

                                CLog.i(TAG, "send to the last  device>>>" + "(mDeviceIndex == (mSendDataEnableMap.size() - 1))");

                                EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mCoolledmProgramData.size(), mCoolledmProgramData.size())));

                                clearAllMessages();

                                isMessageSuccess = true;

                                // Indices go back to 0, so the next run starts from the first
                                // device, program and package.
                                mDeviceIndex = 0;
                                mCoolledmProgramIndex = 0;
                                mSendIndex = 0;

                                // The success event follows the final 100% progress event by one
                                // second.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                    }
                                }, 1000L);
                            } else {

                                CLog.i(TAG, "send to not the  last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))");
                                EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mCoolledmProgramData.size(), mCoolledmProgramData.size())));

                                isMessageSuccess = true;

                                // Retry budgets go back to 3 on every step the device accepts, so
                                // retries count per step, not per transfer.
                                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;

                                clearAllMessages();

                                mDeviceIndex++;

                                mCoolledmProgramIndex = 0;
                                mSendIndex = 0;
                                isMessageSuccess = false;

                                CLog.i(TAG, "send data to the next device from 0 program and 0 package>>>mSendIndex>>> " + mSendIndex +

                                        ">>>mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +

                                        ">>> mDeviceIndex>>" + mDeviceIndex);


                                // The next device starts again from program 0, package 0, with the
                                // same program list and count.
                                retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
                            }
                        } else {

                            EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mCoolledmProgramData.size(), mCoolledmProgramData.size())));

                            CLog.i(TAG, "send data to  not  the last program (mCoolledmProgramIndex /= (mCoolledmProgramCount - 1)))");


                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;

                            clearAllMessages();

                            // The next program starts from package 0.
                            mCoolledmProgramIndex = mCoolledmProgramIndex + 1;
                            mSendIndex = 0;

                            CLog.i(TAG, "sendingData to the next program from 0package>>>mSendIndex>>> " + mSendIndex +

                                    ">>>mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +

                                    ">>> mDeviceIndex>>" + mDeviceIndex);

                            retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);

                        }

                    } else {

                        // Progress counts the acknowledged package as done. An echo of 4 out of 10
                        // packages reports 5 of 10.
                        EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mSendIndex + 1, mCoolledmProgramData.size())));


                        CLog.i(TAG, "sendingData>>>" + "continue to send from the next package" + ">>>" +
                                "mSendIndex>>>" + mSendIndex + ">>>" +
                                "mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +
                                ">>>mDeviceIndex>>>" + mDeviceIndex);


                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;

                        clearAllMessages();

                        // The pre-increment both moves mSendIndex past the acknowledged package
                        // and sends the next one. An echo of 4 sends package 5.
                        sendCoolledmPrograData(++mSendIndex);
                        // A message with code 1004 is queued 1000 ms after every package or start
                        // send. It is handled in DeviceHandler.
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    }

                } else if (response == 1) {
                    CLog.i(TAG, "response == 1>>>DEVICE_SEND_SEND_ERROR>>>checkRetryTimesSendProgramDataForCoolLEDM>>>" + response);

                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SEND_ERROR));

                } else if (response == 2) {

                    CLog.i(TAG, "response == 2>>>DEVICE_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DEVICE_ERROR));

                } else if (response == 3) {

                    CLog.i(TAG, "response == 3>>>DATA_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));

                } else {

                    CLog.i(TAG, "response ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");
                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_UNKNOWN_ERROR));
                }
            }
        } else if (results.size() == 2) {
            // A two-token reply led by 02 answers a start-send request. A response of 0 means
            // packages must follow. A response of 1 means the program needs none, and it is
            // treated like a completed program.
            if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("02", 16)) {

                int response = Integer.parseInt(results.get(1), 16);
                if (response == 0) {

                    CLog.i(TAG, "response == 0>>>send startProgramData>>>(response == 0need send from 0 package)>>>" +
                            "mSendIndex>>>" + mSendIndex + ">>>" +
                            "mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +
                            ">>>mDeviceIndex>>>" + mDeviceIndex);

                    mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                    mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;

                    clearAllMessages();
                    // Sending resumes from the current mSendIndex, which this branch does not
                    // reset.
                    sendCoolledmPrograData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);

                } else if (response == 1) {

                    CLog.i(TAG, "response == 1>>>sendCoolledmPrograData>>>(response == 1" +
                            " no need send from package)>>>" +
                            "mSendIndex>>>" + mSendIndex + ">>>" +
                            "mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +
                            ">>>mDeviceIndex>>>" + mDeviceIndex);

                    if (mCoolledmProgramIndex == (mCoolledmProgramCount - 1)) {
                        CLog.i(TAG, "send start send program success to the last program " +
                                "mCoolledmProgramIndex == (mCoolledmProgramCount - 1)(response == 1)");
                        if (mDeviceIndex == (mSendDataEnableMap.size() - 1)) {
                            CLog.i(TAG, "send  to the last device success (mDeviceIndex == (mSendDataEnableMap.size() - 1))(response == 1)");

                            clearAllMessages();
                            isMessageSuccess = true;

                            // Full progress is reported even though no packages were sent for this
                            // program.
                            EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mCoolledmProgramData.size(), mCoolledmProgramData.size())));

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_SUCCESS));
                                }
                            }, 1000L);


                        } else {

                            CLog.i(TAG, "send to not the last device (mDeviceIndex /= (mSendDataEnableMap.size() - 1))>>>(response == 1)");

                            EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mCoolledmProgramData.size(), mCoolledmProgramData.size())));

                            mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                            mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;

                            clearAllMessages();

                            mDeviceIndex++;
                            mCoolledmProgramIndex = 0;
                            mSendIndex = 0;
                            isMessageSuccess = false;

                            CLog.i(TAG, "sendingData to the next device from 0 program and 0 package>>>" + "mSendIndex>>> " + mSendIndex +

                                    ">>>mCoolledmProgramIndex>>>" + mCoolledmProgramIndex +

                                    ">>> mDeviceIndex>>" + mDeviceIndex);

                            retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
                        }
                    } else {

                        EventAgent.post(new ProgressCoolLEDEvent(mCoolledmProgramIndex + 1, NumberUitls.getPercent(mCoolledmProgramData.size(), mCoolledmProgramData.size())));

                        CLog.i(TAG, "mCoolledmProgramIndex /= (mCoolledmProgramCount - 1)>>>sendNextProgramData");

                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;

                        clearAllMessages();

                        mSendIndex = 0;
                        mCoolledmProgramIndex = mCoolledmProgramIndex + 1;
                        isMessageSuccess = false;

                        CLog.i(TAG, "sendingData from next program>>>" +

                                "SendIndex>>>" + mSendIndex +
                                ">>>mDeviceIndex>>>" + mDeviceIndex +
                                ">>>mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());

                        retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);

                    }
                } else {
                    // No event is posted for other responses.
                    CLog.i(TAG, "results.size() == 2>>>response ==" + response + ">>>DEVICE_SEND_UNKNOWN_ERROR");

                }
            } else {
                // mDeviceCheckOrSetPassword must be set before a 0d or 0e reply arrives, since
                // getMac is called on it at once.
                if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("0d", 16)) {
                    int response = Integer.parseInt(results.get(1), 16);
                    if (response == 0) {


                        CLog.i(TAG, "checkPassword>>>" +
                                "connectDevice>>>" +
                                "PASSWORD_VERIFY_SUCCESS_RESPONSE>>>" +
                                "addresses>>>" + mDeviceCheckOrSetPassword.getMac() +
                                ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>" +
                                "id>>>" + getDeviceId(mDeviceCheckOrSetPassword));

                        CLog.i(TAG, "checkPassword>>>CheckPasswordCoollEDM>>success");

                        mVerifyPasswordMap.put(mDeviceCheckOrSetPassword.getMac(), true);

                        // The verified password is stored under a per-MAC key. A successful set
                        // writes the same key, so the latest success of either kind wins.
                        CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToCheck);

                        // 5 is the connect-event value sent after a successful check, and 6 the
                        // value sent after a failed one.
                        EventAgent.post(
                                new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_SUCCESS));

                        EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, true, mDeviceCheckOrSetPassword));

                        updateDeviceInfo(mDeviceCheckOrSetPassword);

                    } else {

                        CLog.i(TAG, "checkPassword>>>" +
                                "connectDevice>>>" +
                                "PASSWORD_VERIFY_FAILURE_RESPONSE>>>" +
                                "addresses>>>" + mDeviceCheckOrSetPassword.getMac() +
                                ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>" +
                                "id>>>" + getDeviceId(mDeviceCheckOrSetPassword));


                        CLog.i(TAG, "checkPassword>>>CheckPasswordCoollEDM>>failure");
                        // A failure after the user types a password is reported at once. After a
                        // connect, the check is repeated while mCheckPasswordTimes is below 3:
                        // with the counter at 0, that is the first check plus three repeats. The
                        // counter is not reset here. Any other check kind posts nothing.
                        if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD) {

                            CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_INPUT_PASSWORD>>>");
                            EventAgent.post(
                                    new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));

                            EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));

                        } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT) {
                            if (mCheckPasswordTimes < MAC_TIMES_TO_CHECK_PASSWORD) {
                                mCheckPasswordTimes++;

                                CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                checkPassWordAfterConnectSuccess(mDeviceCheckOrSetPassword);
                            } else {
                                CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE));
                                EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                            }
                        }
                    }
                } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("0e", 16)) {
                    int response = Integer.parseInt(results.get(1), 16);
                    if (response == 0) {


                        CLog.i(TAG, "checkPassword>>>SetPasswordCoollEDM>>success>>>" + mDeviceCheckOrSetPassword.getMac());
                        // The new password is stored only after the device confirms it.
                        CoolLED.getInstance().savePreference("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + mDeviceCheckOrSetPassword.getMac(), mPasswordToSet);
                        EventAgent.post(new SetPasswordResponseEvent(true, mDeviceCheckOrSetPassword));

                    } else {
                        CLog.i(TAG, "checkPassword>>>SetPasswordCoollEDM>>failure>>>" + mDeviceCheckOrSetPassword.getMac());
                        EventAgent.post(new SetPasswordResponseEvent(false, mDeviceCheckOrSetPassword));

                    }
                } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("04", 16)) {
                    // Brightness is stored without posting an event. It appears in the next
                    // settings snapshot.
                    mBrightNess = Integer.parseInt(results.get(1), 16);
                    CLog.i(TAG, "mBrightNess>>>" + mBrightNess);


                } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("0c", 16)) {
                    // Values other than 0 and 1 leave the previous mirror state unchanged. The
                    // switch and settings fields below follow the same rule.
                    int response = Integer.parseInt(results.get(1), 16);
                    if (response == 0) {

                        isMirror = false;


                    } else if (response == 1) {
                        isMirror = true;


                    }
                    CLog.i(TAG, "isMirror>>>" + isMirror);

                } else if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("05", 16)) {
                    int response = Integer.parseInt(results.get(1), 16);
                    if (response == 0) {

                        isSwitchOnOff = false;


                    } else if (response == 1) {
                        isSwitchOnOff = true;


                    }

                    // The snapshot is built from the static fields, so it combines this reply with
                    // earlier ones. localMicMode is never set and stays 0.
                    DeviceCoolLEDMInfo deviceCoolLEDMInfo = new DeviceCoolLEDMInfo();
                    deviceCoolLEDMInfo.isSwitchOnOff = isSwitchOnOff;
                    deviceCoolLEDMInfo.isMirror = isMirror;
                    deviceCoolLEDMInfo.brightNess = mBrightNess;
                    deviceCoolLEDMInfo.isLocalMicSupported = isLocalMicSupported;
                    deviceCoolLEDMInfo.isLocalMicOnOff = isLocalMicOnOff;

                    EventAgent.post(new CoolLEDMDeviceInfoEvent(deviceCoolLEDMInfo));
                    CLog.i(TAG, "getCoolLEDMDeviceInfo>>>" + deviceCoolLEDMInfo.toString());
                }
            }
        } else if (results.size() == 7) {
            CLog.i(TAG, "getCoollEDMDeviceInfo info");
            if (Integer.parseInt(results.get(0), 16) == Integer.parseInt("1f", 16)) {
                int switchOrOff = Integer.parseInt(results.get(1), 16);
                mBrightNess = Integer.parseInt(results.get(2), 16);

                int isMirrored = Integer.parseInt(results.get(3), 16);


                int isLocalMicSupportedInt = Integer.parseInt(results.get(4), 16);

                int isLocalMicOnOffInt = Integer.parseInt(results.get(5), 16);

                // Token 6 is parsed only to be discarded. A non-hex value still throws.
                Integer.parseInt(results.get(6), 16);


                if (switchOrOff == 0) {
                    isSwitchOnOff = false;
                } else if (switchOrOff == 1) {

                    isSwitchOnOff = true;

                }

                if (isMirrored == 0) {
                    isMirror = false;
                } else if (isMirrored == 1) {
                    isMirror = true;
                }

                if (isLocalMicSupportedInt == 0) {
                    isLocalMicSupported = false;
                } else if (isLocalMicSupportedInt == 1) {
                    isLocalMicSupported = true;
                }
                // The stored flag is the current static value, which the step above may have left
                // unchanged.
                CoolLED.getInstance().savePreference("LOCAL_MIC_SUPPORTED_KEY", isLocalMicSupported);

                if (isLocalMicOnOffInt == 0) {
                    isLocalMicOnOff = false;
                } else if (isLocalMicOnOffInt == 1) {
                    isLocalMicOnOff = true;
                }


                DeviceCoolLEDMInfo deviceCoolLEDMInfo = new DeviceCoolLEDMInfo();
                deviceCoolLEDMInfo.isSwitchOnOff = isSwitchOnOff;
                deviceCoolLEDMInfo.isMirror = isMirror;
                deviceCoolLEDMInfo.brightNess = mBrightNess;
                deviceCoolLEDMInfo.isLocalMicSupported = isLocalMicSupported;
                deviceCoolLEDMInfo.isLocalMicOnOff = isLocalMicOnOff;

                EventAgent.post(new CoolLEDMDeviceInfoEvent(deviceCoolLEDMInfo));
                CLog.i(TAG, "getCoolLEDMDeviceInfo>>>" + deviceCoolLEDMInfo.toString());
            }
        }
    }

    /**
     * Without a success response: retry the current package, then restart the whole transfer,
     * then move on to the next device, and finally report a timeout.
     */
    private void checkRetryTimesSendProgramDataForCoolLEDU() {
        {

            CLog.i(TAG, "sendingData>>>" + "checkResponse checkOverTime  " + "checkRetryTimesSendProgramDataForCoolLEDU" + "isMessageSuccess>>" + isMessageSuccess);

            // A success recorded before the check makes it do nothing: no resend, no new 1004
            // message and no event.
            if (!isMessageSuccess) {


                // Worked count per device, starting from 3 and 3: checks 1 to 3 resend the current
                // package (package counter 3 to 0), check 4 restarts from package 0 (all counter 3
                // to 2), and so on, so check 12 makes the last restart (all counter 1 to 0) and
                // check 13 moves on. A value above 3 in mMaxRetryTimesForAll matches neither
                // branch, so nothing is resent and nothing is posted.
                if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
                    if (mMaxRetryTimesForPackage <= 0) {
                        clearAllMessages();
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "send package failure over 3 times>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForAll--;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        // mSendIndex is reset before the resend so the tracked index matches the
                        // package 0 sent on the next line.
                        mSendIndex = 0;
                        sendCooleduProgramData(0);
                        // This is queued after clearAllMessages, so that call cannot drop it. The
                        // 1000 ms delay gives the device that long to answer before message 1004
                        // is handled.
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        // The counter drops before the resend, so once it reaches 0 the next
                        // failed check takes the restart branch instead.
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        // This retries the same package index, not package 0.
                        sendCooleduProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    // Same as mDeviceIndex + 1 < map size, so it advances only while another entry
                    // exists. With size 3, index 2 gives 3 <= 2, which is false, so the timeout
                    // event is posted. An empty or single-entry map always goes straight to the
                    // timeout event.
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        // Both counters go back to 3, so the next device gets the full budget of
                        // 13 checks.
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        sendCooleduProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "fail Stop to send>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);

                        // Only this branch reports failure. The counters keep their exhausted
                        // values and this method queues no further 1004 message, so the chain of
                        // checks stops here.
                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));

                    }
                }
            }
        }
    }


    /**
     * Same steps as checkRetryTimesSendProgramDataForCoolLEDU, but it resends with
     * sendCooleduxProgramData. It uses the same retry counters and device index as the CoolLEDU
     * checks.
     */
    private void checkRetryTimesSendProgramDataForCoolLEDUX() {
        {

            CLog.i(TAG, "sendingData>>>" + "checkResponse checkOverTime  " + "checkRetryTimesSendProgramDataForCoolLEDUX" + "isMessageSuccess>>" + isMessageSuccess);

            if (!isMessageSuccess) {


                if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
                    if (mMaxRetryTimesForPackage <= 0) {
                        clearAllMessages();
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "send package failure over 3 times>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForAll--;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mSendIndex = 0;
                        sendCooleduxProgramData(0);
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        sendCooleduxProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        sendCooleduxProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM, 1000L);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "fail Stop to send>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);

                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));

                    }
                }
            }
        }
    }


    /**
     * Same retry steps as above, but each retry resends the start-send-program command.
     */
    private void checkRetryTimesSendStartSendProgramDataForCoolLEDU() {
        {

            CLog.i(TAG, "sendingData>>>" + "checkResponse checkOverTime  " + "checkRetryTimesSendStartSendProgramDataForCoolLEDU" + "isMessageSuccess>>" + isMessageSuccess);

            if (!isMessageSuccess) {


                if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
                    if (mMaxRetryTimesForPackage <= 0) {
                        clearAllMessages();
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "send package failure over 3 times>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForAll--;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        // A restart here resends the start command with the same list, index and
                        // count fields. Unlike the program-data restart, mSendIndex is left
                        // unchanged, and this method queues no 1004 message itself.
                        retrySendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        retrySendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        // mSendIndex is reset to 0 even though the start-send resend below takes
                        // no package index.
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        retrySendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "fail Stop to send>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);

                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));

                    }
                }
            }
        }
    }


    /**
     * Same steps as the CoolLEDU start-send check, but it resends with the CoolLEDUX list, index
     * and count fields.
     */
    private void checkRetryTimesSendStartSendProgramDataForCoolLEDUX() {
        {

            CLog.i(TAG, "sendingData>>>" + "checkResponse checkOverTime  " + "checkRetryTimesSendStartSendProgramDataForCoolLEDUX" + "isMessageSuccess>>" + isMessageSuccess);

            if (!isMessageSuccess) {


                if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
                    if (mMaxRetryTimesForPackage <= 0) {
                        clearAllMessages();
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "send package failure over 3 times>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForAll--;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        retrySendCoolleduxStartSendProgramData(mCoolleduxProgramList, mCoolleduxProgramIndex, mCoolleduxProgramCount);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        retrySendCoolleduxStartSendProgramData(mCoolleduxProgramList, mCoolleduxProgramIndex, mCoolleduxProgramCount);
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        retrySendCoolleduxStartSendProgramData(mCoolleduxProgramList, mCoolleduxProgramIndex, mCoolleduxProgramCount);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "fail Stop to send>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);

                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));

                    }
                }
            }
        }
    }


    /**
     * Same retry steps as above, but each retry resends the start-OTA-upgrade command.
     */
    private void checkRetryTimesSendCoolleduStartSendOTAUpgradeData() {
        {

            CLog.i(TAG, "sendingData>>>" + "checkResponse checkOverTime  " + "checkRetryTimesSendCoolleduStartSendOTAUpgradeData" + "isMessageSuccess>>" + isMessageSuccess);

            if (!isMessageSuccess) {


                if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
                    if (mMaxRetryTimesForPackage <= 0) {
                        clearAllMessages();
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "send package failure over 3 times>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForAll--;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        // The start-OTA command takes no arguments, so a restart and a package
                        // retry send the same thing. They differ only in which counter drops.
                        sendCoolleduStartSendOTAUpgradeData();
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        sendCoolleduStartSendOTAUpgradeData();
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        sendCoolleduStartSendOTAUpgradeData();
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "fail Stop to send>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);

                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));

                    }
                }
            }
        }
    }


    /**
     * Same steps as the CoolLEDU start-OTA check, but it resends with
     * sendCoolleduxStartSendOTAUpgradeData.
     */
    private void checkRetryTimesSendCoolleduxStartSendOTAUpgradeData() {
        {

            CLog.i(TAG, "sendingData>>>" + "checkResponse checkOverTime  " + "checkRetryTimesSendCoolleduxStartSendOTAUpgradeData" + "isMessageSuccess>>" + isMessageSuccess);

            if (!isMessageSuccess) {


                if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
                    if (mMaxRetryTimesForPackage <= 0) {
                        clearAllMessages();
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "send package failure over 3 times>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForAll--;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        sendCoolleduxStartSendOTAUpgradeData();
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        sendCoolleduxStartSendOTAUpgradeData();
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        sendCoolleduxStartSendOTAUpgradeData();
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>> " + "fail Stop to send>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);

                        EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));

                    }
                }
            }
        }
    }


    /**
     * Timeout check for the Coolledu OTA transfer. In each attempt a package is sent once, then
     * retried up to 3 times as the package count goes 3, 2, 1, 0. The next timeout restarts from
     * package 0 and spends one whole-transfer retry. Starting from 3, that allows three restarts,
     * then a move to the next device, then DEVICE_OVERTIME.
     */
    private void checkRetryTimesSendCooleduOtaUpgradeData() {
        CLog.i(TAG,"sendingData>>>checkResponse checkOverTime  checkRetryTimesSendCooleduOtaUpgradeData" +"isMessageSuccess>>" + isMessageSuccess);
        // Once a reply has been marked successful, this timeout does nothing.
        if (isMessageSuccess) return;
        if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
            if (mMaxRetryTimesForPackage <= 0) {
                clearAllMessages();
                CLog.i(TAG,"resend>>>sendingData>>> send package failure over 3 times"+">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForAll--;
                // The package count is refilled so the restarted transfer gets the full package
                // retries again.
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mSendIndex = 0;
                sendCooleduOtaUpgradeData(mSendIndex);
                // This is queued after the send, so the one-second wait counts from this attempt.
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendCooleduOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            // A next device exists only if mDeviceIndex + 1 is a valid index. With 3 entries,
            // index 2 stops here, and an empty map never advances.
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                // Both counters go back to 3, so the next device gets the full retry budget,
                // starting at package 0.
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendCooleduOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>> fail Stop to send" + ">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                // Final failure. Nothing is resent and no delayed message is queued, so the checks
                // end here.
                EventAgent.post(new DeviceManager.ResponseEvent(ResponseEvent.DEVICE_OVERTIME));
            }
        }
    }

    /**
     * Same retry scheme as the Coolledu check, resending with sendCooleduxOtaUpgradeData and
     * delayed message 1007.
     */
    private void checkRetryTimesSendCooleduxOtaUpgradeData() {
        CLog.i(TAG,"sendingData>>>checkResponse checkOverTime  checkRetryTimesSendCooleduxOtaUpgradeData" + "isMessageSuccess>>" + isMessageSuccess );
        if (isMessageSuccess) return;
        if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
            if (mMaxRetryTimesForPackage <= 0) {
                clearAllMessages();
                CLog.i(TAG,"resend>>>sendingData>>> send package failure over 3 times"+">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForAll--;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mSendIndex = 0;
                sendCooleduxOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendCooleduxOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendCooleduxOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_OTA,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>> fail Stop to send" + ">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));
            }
        }
    }

    /**
     * Same retry scheme, resending program data and using delayed message 1004.
     */
    private void checkRetryTimesSendProgramDataForCoolLEDM() {
        CLog.i(TAG,"sendingData>>>checkResponse checkOverTime  checkRetryTimesSendProgramDataForCoolLEDM" + "isMessageSuccess>>" + isMessageSuccess );
        if (isMessageSuccess) return;
        if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
            if (mMaxRetryTimesForPackage <= 0) {
                clearAllMessages();
                CLog.i(TAG,"resend>>>sendingData>>> send package failure over 3 times"+">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForAll--;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mSendIndex = 0;
                sendCoolledmPrograData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendCoolledmPrograData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendCoolledmPrograData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_PROGRAM,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>> fail Stop to send" + ">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));
            }
        }

    }

    /**
     * Same counters, but resends go through retrySendCoolledmStartSendProgramData with the stored
     * program list, index and count instead of mSendIndex, and no delayed message is queued here.
     * A restart leaves mSendIndex as it is; only a device change resets it.
     */
    private void checkRetryTimesSendStartSendProgramDataForCoolLEDM() {
        CLog.i(TAG,"sendingData>>>checkResponse checkOverTime  checkRetryTimesSendStartSendProgramDataForCoolLEDM" + "isMessageSuccess>>" + isMessageSuccess );
        if (isMessageSuccess) return;
        if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
            if (mMaxRetryTimesForPackage <= 0) {
                clearAllMessages();
                CLog.i(TAG,"resend>>>sendingData>>> send package failure over 3 times"+">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForAll--;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size() - 1 ){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>> fail Stop to send" + ">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_OVERTIME));
            }
        }

    }

    /**
     * Same retry scheme for text and icon data, using delayed message 1002.
     */
    private void checkRetryTimesForDeviceForCoolLEDX() {
        CLog.i(TAG,"sendingData>>>checkResponse checkOverTime  checkRetryTimesForDeviceForCoolLEDX" + "isMessageSuccess>>" + isMessageSuccess );
        if (isMessageSuccess) return;
        if (mMaxRetryTimesForAll <= 3 && mMaxRetryTimesForAll > 0) {
            if (mMaxRetryTimesForPackage <= 0) {
                clearAllMessages();
                CLog.i(TAG,"resend>>>sendingData>>> send package failure over 3 times"+">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForAll--;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mSendIndex = 0;
                sendTextIconData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendTextIconData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
                mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendTextIconData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>> fail Stop to send" + ">>>mMaxRetryTimesForPackage>>"+ mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                EventAgent.post(new DeviceManager.ResponseEvent(ResponseEvent.DEVICE_OVERTIME));
            }
        }
    }

    /**
     * ASYNC mode runs this on an EventBus background thread, not on the poster's thread or the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolleduOTAUpgradeEvent event) {
        // Playback is stopped and pending data dropped before the checks, so even a refused
        // upgrade ends music mode.
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG,"isMusic>>>" + isMusic);
        // The connection is checked before the switch, so a device that is both disconnected and
        // switched off reports DEVICE_NOT_CONNECTED.
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        if (!isSwitchOnOff) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_CLOSED));
            return;
        }
        // The upgrade always starts at the first device and the first package, with full retry
        // budgets.
        mDeviceIndex = 0;
        mSendIndex = 0;
        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
        mCoolleduOTADataResult = CoolledUUtils.getOtaDataResult();
        sendCoolleduStartSendOTAUpgradeData();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolleduxOTAUpgradeEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG,"isMusic>>>" + isMusic);
        CLog.i(TAG,"onEvent>>>CoolleduxOTAUpgradeEvent");
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        if (!isSwitchOnOff) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_CLOSED));
            return;
        }
        mDeviceIndex = 0;
        mSendIndex = 0;
        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
        // The file is split using a package size capped at 1024 bytes.
        mCoolleduxOTADataResult = CoolledUXUtils.getOtaDataResult(event.fileBytes,getOtaPackageSize());
        sendCoolleduxStartSendOTAUpgradeData();
    }

    /**
     * Caps the package size at 1024. A UX_PACKAGE_SIZE of 512 gives 512, and 2048 gives 1024.
     */
    private int getOtaPackageSize() {
        return Math.min(1024,UX_PACKAGE_SIZE);
    }
    public static class CoolleduxOTAUpgradeEvent {
        /**
         * This is null when the event is built with the no-arg constructor.
         */
        public byte[] fileBytes;
        public CoolleduxOTAUpgradeEvent() {}
        public CoolleduxOTAUpgradeEvent(byte[] bytes) {
            fileBytes = bytes;
        }
        @Override
        public String toString() {
            return "CoolleduxOTAUpgradeEvent{}";
        }
    }

    public static class CoolleduOTAUpgradeEvent{
        @Override
        public String toString() {
            return "CoolleduOTAUpgradeEvent{}";
        }}

    public void sendCoolleduStartSendOTAUpgradeData() {
        CLog.i(TAG, "sendCoolleduStartSendOTAUpgradeData");

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        // The retry budgets are not reset here, so the timeout check's resends draw them down.
        isMessageSuccess = false;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        // A missing OTA result is reported as DEVICE_SEND_DATA_ERROR. It is only checked after the
        // connection test and the retry reset.
        if (mCoolleduOTADataResult == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        // This also covers a result whose begin data or packet list is null. Those cases fall
        // through to the same DEVICE_SEND_DATA_ERROR.
        if (mCoolleduOTADataResult != null &&
                mCoolleduOTADataResult.beginDataForOTAUpgrade != null &&
                mCoolleduOTADataResult.dataForForOTAUpgrade != null) {


            // The packets are copied into mCoolleduOTAUpgradeData, so sendCooleduOtaUpgradeData
            // indexes this list rather than the result object.
            mCoolleduOTAUpgradeData.clear();
            mCoolleduOTAUpgradeData.addAll(mCoolleduOTADataResult.dataForForOTAUpgrade);


            CLog.i(TAG, "start sendCoolleduStartSendOTAUpgradeData>>>");
            addDataStrings(mCoolleduOTADataResult.beginDataForOTAUpgrade);
            // Message 1006 follows the OTA begin packet after one second, the same way 1003
            // follows a program begin packet.
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_OTA, 1000);
        } else {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }

    }


    public void sendCoolleduxStartSendOTAUpgradeData() {
        CLog.i(TAG, "sendCoolleduStartSendOTAUpgradeData");

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        // The retry budgets are not reset here, so the timeout check's resends draw them down.
        isMessageSuccess = false;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        if (mCoolleduxOTADataResult == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        if (mCoolleduxOTADataResult != null &&
                mCoolleduxOTADataResult.beginDataForOTAUpgrade != null &&
                mCoolleduxOTADataResult.dataForForOTAUpgrade != null) {


            mCoolleduxOTAUpgradeData.clear();
            mCoolleduxOTAUpgradeData.addAll(mCoolleduxOTADataResult.dataForForOTAUpgrade);


            CLog.i(TAG, "start sendCoolleduxStartSendOTAUpgradeData>>>");
            addDataStrings(mCoolleduxOTADataResult.beginDataForOTAUpgrade);
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_OTA, 1000);
        } else {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }

    }

    /**
     * Queues OTA packet sendIndex. An index at or past the end of mCoolleduOTAUpgradeData is
     * silently ignored, with no event posted. A lost connection clears the queue and posts
     * DEVICE_NOT_CONNECTED.
     */
    private void sendCooleduOtaUpgradeData(int sendIndex) {
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }


        setDeviceEnableToSendData(mDeviceIndex);

        CLog.i(TAG, "sendCooleduOtaUpgradeData>>>sendIndex>>>" + sendIndex);


        if (sendIndex < mCoolleduOTAUpgradeData.size()) {
            CLog.i(TAG, "sendCooleduOtaUpgradeData>>>sendIndex>>>" +
                    sendIndex + ">>>mCoolleduOTAUpgradeData size>>>" +
                    mCoolleduOTAUpgradeData.size());


            CLog.i(TAG, "sendCooleduOtaUpgradeData>>>sendIndex>>>" +
                    sendIndex + ">>>mCoolleduOTAUpgradeData package data>>>" +
                    mCoolleduOTAUpgradeData.get(sendIndex).toString());


            addDataStrings(mCoolleduOTAUpgradeData.get(sendIndex));
        }


    }

    /**
     * Coolledux counterpart of sendCooleduOtaUpgradeData. It follows the same rules for
     * out-of-range indexes and lost connections.
     */
    private void sendCooleduxOtaUpgradeData(int sendIndex) {
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }


        setDeviceEnableToSendData(mDeviceIndex);

        CLog.i(TAG, "sendCooleduxOtaUpgradeData>>>sendIndex>>>" + sendIndex);


        if (sendIndex < mCoolleduxOTAUpgradeData.size()) {
            CLog.i(TAG, "sendCooleduxOtaUpgradeData>>>sendIndex>>>" +
                    sendIndex + ">>>mCoolleduxOTAUpgradeData size>>>" +
                    mCoolleduxOTAUpgradeData.size());


            CLog.i(TAG, "sendCooleduxOtaUpgradeData>>>sendIndex>>>" +
                    sendIndex + ">>>mCoolleduxOTAUpgradeData package data>>>" +
                    mCoolleduxOTAUpgradeData.get(sendIndex).toString());


            addDataStrings(mCoolleduxOTAUpgradeData.get(sendIndex));
        }


    }

    /**
     * EventBus ASYNC mode delivers this on a background thread, never on the posting thread or the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolleduProgramDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        // The queue and the previous program packets are cleared before the connection and switch
        // checks, so a rejected request still discards whatever was pending.
        mDataStrings.clear();
        mCoolleduProgramData.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        if (!isSwitchOnOff) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_CLOSED));
            return;
        }
        // event.data must be non-null and hold at least one program. A null list fails at size(),
        // and an empty one fails at get(0) in sendCoolleduStartSendProgramData.
        mCoolleduProgramList = event.data;
        mCoolleduProgramCount = mCoolleduProgramList.size();
        // Every new program list restarts at the first device, the first packet and the first
        // program.
        mDeviceIndex = 0;
        mSendIndex = 0;
        mCoolleduProgramIndex = 0;

        CLog.i(TAG, "onEvent>>>sendCoolleduStartSendProgramData");

        CLog.i(TAG, "onEvent>>>checktime1");
        sendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolleduxProgramDataEvent event) {
        // This runs before any other step, so the multi-device choice is applied even when the
        // device turns out to be disconnected or switched off.
        checkMultiDevice(event.isMultiDevice);

        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        mCoolleduxProgramData.clear();

        CLog.i(TAG, "isMusic>>>" + isMusic);

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        if (!isSwitchOnOff) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_CLOSED));
            return;
        }

        mCoolleduxProgramList = event.data;
        mCoolleduxProgramCount = mCoolleduxProgramList.size();
        mDeviceIndex = 0;
        mSendIndex = 0;
        mCoolleduxProgramIndex = 0;

        CLog.i(TAG, "onEvent>>>sendCoolleduxStartSendProgramData");

        CLog.i(TAG, "onEvent>>>checktime1");
        sendCoolleduxStartSendProgramData(mCoolleduxProgramList, mCoolleduxProgramIndex, mCoolleduxProgramCount);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SetDriveStateCoolleduProgramDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        mCoolleduProgramData.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SetDriveStateCoolleduProgramDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        if (!isSwitchOnOff) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_CLOSED));
            return;
        }

        mCoolleduProgramList = event.data;
        mCoolleduProgramCount = mCoolleduProgramList.size();
        mDeviceIndex = 0;
        mSendIndex = 0;
        mCoolleduProgramIndex = 0;

        CLog.i(TAG, "onEvent>>>sendCoolleduStartSendProgramData");

        CLog.i(TAG, "onEvent>>>checktime1");
        // The drive-state path builds its packets from the program and driveState only; index and
        // count are not passed to getDataResult.
        sendCoolleduStartSendProgramData(mCoolleduProgramList, mCoolleduProgramIndex, mCoolleduProgramCount, event.drivateState);
    }

    /**
     * Queues the begin packet for the program at coolleduProgramIndex and keeps its body packets
     * in mCoolleduProgramData. Message 1003 is scheduled one second later. Both retry budgets are
     * reset to 3.
     */
    public void sendCoolleduStartSendProgramData(List<CoolleduProgram> coolleduProgramList, int coolleduProgramIndex, int coolleduProgramCount) {
        CLog.i(TAG, "sendCoolleduStartSendProgramData>>>coolleduProgramIndex>>>" + coolleduProgramIndex + "coolleduProgramCount>>>" + coolleduProgramCount);
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        // This is cleared on every new send, so a success flag from an earlier transfer cannot
        // carry over.
        isMessageSuccess = false;
        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        mCoolleduProgramIndex = coolleduProgramIndex;
        // coolleduProgramIndex must be within 0..size-1 of coolleduProgramList. List.get throws
        // otherwise.
        CoolledUUtils.DataResult result = CoolledUUtils.getDataResult(coolleduProgramList.get(coolleduProgramIndex), coolleduProgramIndex, coolleduProgramCount);
        mCoolleduDataResult = result;

        if (result == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        if (result != null &&
                result.beginDataForProgram != null &&
                result.dataForProgram != null) {
            // The list is replaced, not appended to, so the packets read by index always belong to
            // the program being sent.
            mCoolleduProgramData.clear();
            mCoolleduProgramData.addAll(result.dataForProgram);
            CLog.i(TAG, "sendCoolleduStartSendProgramData>>>mCoolledmProgramData size>>>" + mCoolleduProgramData.size() + ">>>mCoolleduDataResult.beginDataForProgram>>>" + result.beginDataForProgram.toString());
            addDataStrings(result.beginDataForProgram);
            // The 1000 ms delay separates the queued begin packet from the handling of message
            // 1003.
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_PROGRAM, 1000);
        } else {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }
    }

    /**
     * Retry entry for one Coolledu program. Unlike the start methods, it leaves
     * mMaxRetryTimesForAll and mMaxRetryTimesForPackage as they are, so repeated retries draw down
     * the budget set by the last start instead of getting a fresh 3.
     */
    public void retrySendCoolleduStartSendProgramData(List<CoolleduProgram> coolleduProgramList, int coolleduProgramIndex, int coolleduProgramCount) {
        CLog.i(TAG, "sendCoolleduStartSendProgramData>>>coolleduProgramIndex>>>" + coolleduProgramIndex + "coolleduProgramCount>>>" + coolleduProgramCount);

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        isMessageSuccess = false;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        mCoolleduProgramIndex = coolleduProgramIndex;
        CoolledUUtils.DataResult result = CoolledUUtils.getDataResult(coolleduProgramList.get(coolleduProgramIndex), coolleduProgramIndex, coolleduProgramCount);
        mCoolleduDataResult = result;

        if (result == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        if (result != null &&
                result.beginDataForProgram != null &&
                result.dataForProgram != null) {
            mCoolleduProgramData.clear();
            mCoolleduProgramData.addAll(result.dataForProgram);
            CLog.i(TAG, "sendCoolleduStartSendProgramData>>>mCoolledmProgramData size>>>" + mCoolleduProgramData.size() + ">>>mCoolleduDataResult.beginDataForProgram>>>" + result.beginDataForProgram.toString());
            addDataStrings(result.beginDataForProgram);
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_PROGRAM, 1000);
        } else {
            CLog.i(TAG, "sendCoolleduStartSendProgramData>>error>>>");
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }
    }

    public void sendCoolleduStartSendProgramData(List<CoolleduProgram> coolleduProgramList, int coolleduProgramIndex, int coolleduProgramCount, int driveState) {
        CLog.i(TAG, "sendCoolleduStartSendProgramData>>>coolleduProgramIndex>>>" + coolleduProgramIndex + ">>>coolleduProgramCount>>>" + coolleduProgramCount + ">>>driveState>>>" + driveState);

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        isMessageSuccess = false;

        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        mCoolleduProgramIndex = coolleduProgramIndex;
        CoolledUUtils.DataResult result = CoolledUUtils.getDataResult(coolleduProgramList.get(coolleduProgramIndex), driveState);
        mCoolleduDataResult = result;

        if (result == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        if (result != null &&
                result.beginDataForProgram != null &&
                result.dataForProgram != null) {
            mCoolleduProgramData.clear();
            mCoolleduProgramData.addAll(result.dataForProgram);
            CLog.i(TAG, "sendCoolleduStartSendProgramData>>>mCoolledmProgramData size>>>" + mCoolleduProgramData.size() + ">>>mCoolleduDataResult.beginDataForProgram>>>" + result.beginDataForProgram.toString());
            addDataStrings(result.beginDataForProgram);
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_PROGRAM, 1000);
        } else {

            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }
    }

    public void sendCoolleduxStartSendProgramData(List<CoolleduxProgram> coolleduxProgramList, int coolleduxProgramIndex, int coolleduxProgramCount) {
        CLog.i(TAG, "sendCoolleduxStartSendProgramData>>>coolleduxProgramIndex>>>" + coolleduxProgramIndex + "coolleduxProgramCount>>>" + coolleduxProgramCount);
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        isMessageSuccess = false;
        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        mCoolleduxProgramIndex = coolleduxProgramIndex;

        CLog.i(TAG, "sendCoolleduxStartSendProgramData>>>UX_PACKAGE_SIZE>>>" + UX_PACKAGE_SIZE);

        // UX_PACKAGE_SIZE is passed only on this start path.
        CoolledUXUtils.DataResult result = CoolledUXUtils.getDataResult(coolleduxProgramList.get(coolleduxProgramIndex), coolleduxProgramIndex, coolleduxProgramCount, UX_PACKAGE_SIZE);
        mCoolleduxDataResult = result;

        if (result == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        if (result != null &&
                result.beginDataForProgram != null &&
                result.dataForProgram != null) {
            mCoolleduxProgramData.clear();
            mCoolleduxProgramData.addAll(result.dataForProgram);
            CLog.i(TAG, "sendCoolleduxStartSendProgramData>>>mCoolleduxProgramData size>>>" + mCoolleduxProgramData.size() + ">>>mCoolleduxDataResult.beginDataForProgram>>>" + result.beginDataForProgram.toString());
            addDataStrings(result.beginDataForProgram);
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_PROGRAM, 1000);
        } else {
            CLog.i(TAG, "sendCoolleduxStartSendProgramData>>error>>>");
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }
    }

    /**
     * Retry entry for one Coolledux program. The retry budgets are not reset here, so each retry
     * spends what the last start set. This goes through the three-argument getDataResult, so
     * UX_PACKAGE_SIZE is not passed.
     */
    public void retrySendCoolleduxStartSendProgramData(List<CoolleduxProgram> coolleduxProgramList, int coolleduxProgramIndex, int coolleduxProgramCount) {
        CLog.i(TAG, "retrySendCoolleduxStartSendProgramData>>>coolleduxProgramIndex>>>" + coolleduxProgramIndex + "coolleduxProgramCount>>>" + coolleduxProgramCount);
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        isMessageSuccess = false;

        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);

        mCoolleduxProgramIndex = coolleduxProgramIndex;
        CoolledUXUtils.DataResult result = CoolledUXUtils.getDataResult(coolleduxProgramList.get(coolleduxProgramIndex), coolleduxProgramIndex, coolleduxProgramCount);
        mCoolleduxDataResult = result;

        if (result == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }

        if (result != null &&
                result.beginDataForProgram != null &&
                result.dataForProgram != null) {
            mCoolleduxProgramData.clear();
            mCoolleduxProgramData.addAll(result.dataForProgram);
            CLog.i(TAG, "retrySendCoolleduxStartSendProgramData>>>mCoolleduxProgramData size>>>" + mCoolleduxProgramData.size() + ">>>mCoolleduxDataResult.beginDataForProgram>>>" + result.beginDataForProgram.toString());
            addDataStrings(result.beginDataForProgram);
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_PROGRAM, 1000);
        } else {
            CLog.i(TAG, "retrySendCoolleduxStartSendProgramData>>error>>>");
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }
    }

    public static class CoolleduProgramDataEvent {

        public List<CoolleduProgram> data;

        public CoolleduProgramDataEvent(List<CoolleduProgram> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "CoolleduProgramDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class CoolleduxProgramDataEvent {

        public List<CoolleduxProgram> data;
        /**
         * This defaults to false with the one-argument constructor. toString does not include it.
         */
        public boolean isMultiDevice = false;

        public CoolleduxProgramDataEvent(List<CoolleduxProgram> data) {
            this.data = data;
        }

        public CoolleduxProgramDataEvent(List<CoolleduxProgram> data, boolean isMultiDevice) {
            this.data = data;
            this.isMultiDevice = isMultiDevice;
        }

        @Override
        public String toString() {
            return "CoolleduxProgramDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }


    public static class SetDriveStateCoolleduProgramDataEvent {

        public List<CoolleduProgram> data;
        /**
         * This is passed to CoolledUXUtils' counterpart, CoolledUUtils.getDataResult, as
         * driveState.
         */
        public int drivateState;

        public SetDriveStateCoolleduProgramDataEvent(List<CoolleduProgram> data, int drivateState) {
            this.data = data;
            this.drivateState = drivateState;
        }

        @Override
        public String toString() {
            return "SetDriveStateCoolleduProgramDataEvent{" +
                    "data=" + data +
                    ", drivateState=" + drivateState +
                    '}';
        }
    }

    /**
     * These handlers run in EventBus ASYNC mode, each on a background thread, so two events can be
     * handled at once and all of them share mDataStrings. Each one stops local music and clears
     * isMusic, then empties the queue so the new command replaces anything still waiting. When not
     * connected it returns without posting a ResponseEvent, unlike most other handlers.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(GetDeviceCoollEDMInfoEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>GetDeviceCoollEDMInfoEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(GetCoolLEDUDeviceInfoEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>GetCoolLEDUDeviceInfoEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(GetCoolLEDUXDeviceInfoEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>GetCoolLEDUXDeviceInfoEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(GetCoolLEDUXDeviceOTAVersionEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>GetCoolLEDUXDeviceOTAVersionEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(CoolledUXUtils.getDeviceOTAVersion());
    }

    /**
     * Same rules as sendCoolledmPrograData, applied to the UX packet groups: one device only, and
     * nothing is sent for an index past the end.
     */
    private void sendCooleduxProgramData(int sendIndex) {
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setDeviceEnableToSendData(mDeviceIndex);
        CLog.i(TAG, "sendCooleduxProgramData>>>sendIndex>>>" + sendIndex);
        if (sendIndex < mCoolleduxProgramData.size()) {
            CLog.i(TAG, "sendCooleduxProgramData>>>coolleduxProgram index>>>" + sendIndex + ">>>mCoolleduxProgramData size>>>" + mCoolleduxProgramData.size());
            CLog.i(TAG, "sendCooleduxProgramData>>>sendIndex>>>" + sendIndex + ">>>mCoolleduxProgramData package data>>>" + mCoolleduxProgramData.get(sendIndex).toString());
            addDataStrings(mCoolleduxProgramData.get(sendIndex));
        }
    }

    /**
     * Same rules as sendCoolledmPrograData, applied to the U packet groups.
     */
    private void sendCooleduProgramData(int sendIndex) {
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setDeviceEnableToSendData(mDeviceIndex);
        CLog.i(TAG, "sendCooleduProgramData>>>sendIndex>>>" + sendIndex);
        if (sendIndex < mCoolleduProgramData.size()) {
            CLog.i(TAG, "sendCooleduProgramData>>>coolleduProgram index>>>" + sendIndex + ">>>mCoolleduProgramData size>>>" + mCoolleduProgramData.size());
            CLog.i(TAG, "sendCooleduProgramData>>>sendIndex>>>" + sendIndex + ">>>mCoolleduProgramData package data>>>" + mCoolleduProgramData.get(sendIndex).toString());
            addDataStrings(mCoolleduProgramData.get(sendIndex));
        }
    }

    public static class CoolLEDMProgramDataEvent {
        public List<Program> data;

        public CoolLEDMProgramDataEvent(List<Program> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "CoolLEDMProgramDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolLEDMProgramDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        // Cleared before the checks, so an early return leaves no packets from an earlier upload
        // behind.
        mCoolledmProgramData.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>CoolLEDMProgramDataEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        // Only this upload checks isSwitchOnOff. With it false, the upload answers DEVICE_CLOSED
        // instead of sending.
        if (!isSwitchOnOff) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_CLOSED));
            return;
        }
        mCoolledmProgramList = event.data;
        mCoolledmProgramCount = mCoolledmProgramList.size();
        mDeviceIndex = 0;
        mSendIndex = 0;
        mCoolledmProgramIndex = 0;
        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
        //第一步发送开始发送数据包
        CLog.i(TAG, "onEvent>>>retrySendCoolledmStartSendProgramData");
        retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
    }

    /**
     * Starts sending one CoolLEDM program to the device at mDeviceIndex. It builds the begin
     * packet and the data packets for programList.get(programIndex), queues only the begin packet,
     * and schedules message 1003 one second later. programIndex must lie in
     * 0..programList.size()-1, or get() throws before anything is queued.
     */
    public void retrySendCoolledmStartSendProgramData(List<Program> programList, int programIndex, int programCount) {
        CLog.i(TAG, "retrySendCoolledmStartSendProgramData>>>programIndex>>>" + programIndex + "programCount>>>" + programCount);
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        // The retry budgets are left as they are, so the timeout check's retries draw them down;
        // the start of a transfer and each accepted step set them back to 3 before calling this.
        isMessageSuccess = false;
        // This runs before message 1003 is scheduled below, so a delayed message left from an
        // earlier program cannot fire into this one.
        clearAllMessages();
        setDeviceEnableToSendData(mDeviceIndex);
        // Stored so later stages of the transfer know which program is in flight. The argument
        // here overrides the 0 set in onEvent.
        mCoolledmProgramIndex = programIndex;
        mCoolledmDataResult = CoolledMUtils.getDataResult(programList.get(programIndex), programIndex, programCount);
        // A null result, or a result missing either part, ends the transfer with
        // DEVICE_SEND_DATA_ERROR. No delayed message is scheduled, so nothing more is sent for
        // this list.
        if (mCoolledmDataResult == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
            return;
        }
        if (mCoolledmDataResult.beginDataForProgram == null || mCoolledmDataResult.dataForProgram == null) {
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        } else {
            // Holds the data packets that sendCoolledmPrograData later picks by index. Only the
            // begin packet goes out now.
            mCoolledmProgramData.clear();
            mCoolledmProgramData.addAll(mCoolledmDataResult.dataForProgram);
            CLog.i(TAG, "retrySendCoolledmStartSendProgramData>>>mCoolledmProgramData size>>>" + mCoolledmProgramData.size() + ">>>mCoolledmDataResult.beginDataForProgram>>>" + mCoolledmDataResult.beginDataForProgram.toString());
            addDataStrings(mCoolledmDataResult.beginDataForProgram);
            // Example: with 3 programs, the first call builds packets for index 0 of count 3, and
            // message 1003 fires 1000 ms later.
            mHandler.sendEmptyMessageDelayed(RETRY_FOR_START_SEND_PROGRAM, 1000);
        }
    }

    /**
     * Sends the packet group at sendIndex to the single device at mDeviceIndex only. An index at
     * or past the end sends nothing and posts no response. If the connection is gone, the queue
     * and pending messages are dropped and DEVICE_NOT_CONNECTED is posted.
     */
    private void sendCoolledmPrograData(int sendIndex) {
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setDeviceEnableToSendData(mDeviceIndex);
        CLog.i(TAG, "sendCoolledmPrograData>>>sendIndex>>>" + sendIndex);
        if (sendIndex < mCoolledmProgramData.size()) {
            CLog.i(TAG, "sendCoolledmPrograData>>>program index>>>" + sendIndex + ">>>programData size>>>" + mCoolledmProgramData.size());
            CLog.i(TAG, "sendCoolledmPrograData>>>sendIndex>>>" + sendIndex + ">>>programData package data>>>" + mCoolledmProgramData.get(sendIndex).toString());
            addDataStrings(mCoolledmProgramData.get(sendIndex));
        }
    }

    public static class SetTimerSwitchEvent {
        public List<TimerSwitchItem> timerSwitchItemList;

        public SetTimerSwitchEvent(List<TimerSwitchItem> timerSwitchItemList) {
            this.timerSwitchItemList = timerSwitchItemList;
        }

        @Override
        public String toString() {
            return "SetTimerSwitchEvent{" +
                    "timerSwitchItemList=" + timerSwitchItemList +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SetTimerSwitchEvent event) {
        // Unlike the program and switch handlers, the timer, countdown, stopwatch, scoreboard and
        // colour handlers leave music playback and isMusic untouched.
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SetTimerSwitchEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(CoolledUXUtils.setTimerSwitch(event.timerSwitchItemList));
    }

    public static class GetTimerSwitchEvent {

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(GetTimerSwitchEvent event) {
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>GetTimerSwitchEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(CoolledUXUtils.getTimerSwitch());
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CountDownEvent event) {
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>CountDownEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        // actionType is compared with the literals 1, 2 and 3 for status, reset, and start or
        // stop. Any other value enables all devices but queues nothing.
        if (event.actionType == 1) {
            CLog.i(TAG, "onEvent>>>CountDownEvent>>>GET_STATUS>>>");
            addDataStrings(CoolledUXUtils.getCountDownStatus());
        } else if (event.actionType == 2) {
            CLog.i(TAG, "onEvent>>>CountDownEvent>>>RESET>>>");
            addDataStrings(CoolledUXUtils.getCountDownReset(event.setHour, event.setMinute, event.setSeconds));
        } else if (event.actionType == 3) {
            CLog.i(TAG, "onEvent>>>CountDownEvent>>>SET_START_OR_STOP>>>");
            addDataStrings(CoolledUXUtils.getCountDownStartOrStop(event.isStartOrStop));
        }
    }

    public static class StopWatchEvent {
        public static final int GET_STATUS = 1;
        public static final int RESET = 2;
        public static final int SET_START_OR_STOP = 3;
        public boolean isStartOrStop;
        public int actionType;

        public StopWatchEvent(int actionType, boolean isStartOrStop) {
            this.isStartOrStop = isStartOrStop;
            this.actionType = actionType;
        }

        /**
         * This constructor leaves isStartOrStop false, which matters only for SET_START_OR_STOP.
         */
        public StopWatchEvent(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public String toString() {
            return "StopWatchEvent{" +
                    "isStartOrStop=" + isStartOrStop +
                    ", actionType=" + actionType +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StopWatchEvent event) {
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>StopWatchEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        // An actionType outside 1..3 enables all devices but queues nothing.
        if (event.actionType == StopWatchEvent.GET_STATUS) {
            addDataStrings(CoolledUXUtils.getStopwatchStatus());
        } else if (event.actionType == StopWatchEvent.RESET) {
            addDataStrings(CoolledUXUtils.getStopwatchReset());
        } else if (event.actionType == StopWatchEvent.SET_START_OR_STOP) {
            addDataStrings(CoolledUXUtils.getStopwatchStartOrStop(event.isStartOrStop));
        }
    }

    /**
     * Has no constructor, so callers set the public fields directly and unset fields stay 0 or
     * false. Each actionType reads only its own fields, for example SET_TIME reads only setMinute,
     * setSeconds and isCountDown.
     */
    public static class ScoreBoardEvent {
        public static final int GET_STATUS = 1;
        public static final int SET_SCORE = 2;
        public static final int SET_TIME = 3;
        public static final int SET_START_OR_STOP = 4;
        public boolean isStartOrStop;
        public int actionType;
        public int setMinute;
        public int setSeconds;
        public boolean isCountDown;
        public int hostScore;
        public int visitScore;
        public int hostTotalScore;
        public int visitTotalScore;

        @Override
        public String toString() {
            return "ScoreBoardEvent{" +
                    "isStartOrStop=" + isStartOrStop +
                    ", actionType=" + actionType +
                    ", setMinute=" + setMinute +
                    ", setSeconds=" + setSeconds +
                    ", isCountDown=" + isCountDown +
                    ", hostScore=" + hostScore +
                    ", visitScore=" + visitScore +
                    ", hostTotalScore=" + hostTotalScore +
                    ", visitTotalScore=" + visitTotalScore +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(ScoreBoardEvent event) {
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>ScoreBoardEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        // An actionType outside 1..4 enables all devices but queues nothing.
        if (event.actionType == ScoreBoardEvent.GET_STATUS) {
            CLog.i(TAG, "onEvent>>>ScoreBoardEvent>>>GET_STATUS>>>");
            addDataStrings(CoolledUXUtils.getScoreBoardStatus());
        } else if (event.actionType == ScoreBoardEvent.SET_SCORE) {
            CLog.i(TAG, "onEvent>>>ScoreBoardEvent>>>SET_SCORE>>>");
            addDataStrings(CoolledUXUtils.getScoreBoardSetCore(event.hostScore, event.visitScore, event.hostTotalScore, event.visitTotalScore));
        } else if (event.actionType == ScoreBoardEvent.SET_TIME) {
            CLog.i(TAG, "onEvent>>>ScoreBoardEvent>>>SET_TIME>>>");
            addDataStrings(CoolledUXUtils.getScoreBoardSetTime(event.setMinute, event.setSeconds, event.isCountDown));
        } else if (event.actionType == ScoreBoardEvent.SET_START_OR_STOP) {
            CLog.i(TAG, "onEvent>>>ScoreBoardEvent>>>SET_START_OR_STOP>>>");
            addDataStrings(CoolledUXUtils.getScoreBoardStartOrStop(event.isStartOrStop));
        }
    }

    /**
     * Returns silently when not connected, with no DEVICE_NOT_CONNECTED response.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SynchronizeTimeEvent event) {
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SynchronizeTimeEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(CoolledUXUtils.getSynchronizeTime());
    }

    public static class UxColorEvent {
        public static final int SPEED = 1;
        public static final int COLOR = 2;
        public static final int MODE = 3;
        public static final int BRIGHT = 4;
        public int actionType;
        public int speed;
        public int color;
        public int modeIndex;
        public int bright;

        @Override
        public String toString() {
            return "UxColorEvent{" +
                    "actionType=" + actionType +
                    ", speed=" + speed +
                    ", color=" + color +
                    ", modeIndex=" + modeIndex +
                    ", bright=" + bright +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(UxColorEvent event) {
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>UxColorEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        // Only COLOR sends the column count, DEVICE_COLUMN, which is 64 unless reassigned. Other
        // actionType values queue nothing.
        if (event.actionType == UxColorEvent.COLOR) {
            addDataStrings(CoolledUXUtils.setColor(event.color, DEVICE_COLUMN));
        } else if (event.actionType == UxColorEvent.SPEED) {
            addDataStrings(CoolledUXUtils.setColorSpeed(event.speed));
        } else if (event.actionType == UxColorEvent.MODE) {
            addDataStrings(CoolledUXUtils.setColorMode(event.modeIndex));
        } else if (event.actionType == UxColorEvent.BRIGHT) {
            addDataStrings(CoolledUXUtils.getSetBrightness(event.bright));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolLEDUSwitchEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>CoolLEDUSwitchEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolLEDUXSwitchEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>CoolLEDUXSwitchEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class CoolLEDMSwitchEvent {
        public List<String> data;

        public CoolLEDMSwitchEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "CoolLEDMSwitchEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CoolLEDMSwitchEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>CoolLEDMSwitchEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CheckPasswordEvent event) {
        CLog.i(TAG, "checkPassword>>>onEvent>>>CheckPasswordEvent>>>" + event.toString());
        // Unlike SetPasswordEvent, a failed connection check here posts no ResponseEvent. The
        // queue is only emptied.
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        this.mCheckPasswordKind = event.checkPassWordKind;
        String psw = event.password;
        mPasswordToCheck = psw;
        BleDevice bleDevice = event.bleDevice;
        // The target device is stored before the frames are queued. Password handlers limit
        // sending to that device, while every other handler calls setAllDeviceEnableToSendData.
        mDeviceCheckOrSetPassword = bleDevice;
        setOnlyTheDeviceForCheckOrSetPasswordCanSendData(bleDevice);
        List<String> data = new ArrayList<>();
        CLog.i(TAG, "checkPassword>>>COOL_LED_DEVICE_COLOR_TYPE>>>" + COOL_LED_DEVICE_COLOR_TYPE);
        // Values 1, 2 and 3 pick the M, U and UX frame builders. Any other value leaves data
        // empty.
        if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
            data.addAll(CoolledMUtils.getCheckPasswordData(mPasswordToCheck));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
            data.addAll(CoolledUUtils.getCheckPasswordData(mPasswordToCheck));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
            data.addAll(CoolledUXUtils.getCheckPasswordData(mPasswordToCheck));
        }
        // An unmatched COOL_LED_DEVICE_COLOR_TYPE still reaches here, so an empty list is logged
        // and passed to addDataStrings.
        CLog.i(TAG, "checkPassword>>>onEvent>>>CheckPasswordEvent>>>Result>>>" + data.size() + ">>>device>>" + mDeviceCheckOrSetPassword.getMac());
        addDataStrings(data);
    }

    public static class SetPasswordEvent {
        public String password;
        public BleDevice bleDevice;

        public SetPasswordEvent(String password, BleDevice bleDevice) {
            this.password = password;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            // The password is masked because onEvent logs this string through CLog.
            return "SetPasswordEvent{" +
                    "password='" + "***" + '\'' +
                    ", bleDevice=" + bleDevice +
                    '}';
        }
    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SetPasswordEvent event) {
        CLog.i(TAG, "onEvent>>>SetPasswordEvent>>>" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        String psw = event.password;
        mPasswordToSet = psw;
        BleDevice bleDevice = event.bleDevice;
        mDeviceCheckOrSetPassword = bleDevice;
        setOnlyTheDeviceForCheckOrSetPasswordCanSendData(bleDevice);
        List<String> data = new ArrayList<>();
        if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
            data.addAll(CoolledMUtils.getSetPasswordData(mPasswordToSet));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL) {
            data.addAll(CoolledUUtils.getSetPasswordData(mPasswordToSet));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_COLORFUL_UX) {
            data.addAll(CoolledUXUtils.getSetPasswordData(mPasswordToSet));
        }
        CLog.i(TAG, "onEvent>>>SetPasswordEvent>>>Result>>>" + data.size() + ">>>device>>" + mDeviceCheckOrSetPassword.getMac());
        addDataStrings(data);
    }

    public static class MirrorCoolLEDMSetEvent {
        public List<String> data;

        public MirrorCoolLEDMSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "MirrorCoolLEDMSetEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(MirrorCoolLEDMSetEvent event) {
        // Local music is stopped and isMusic cleared before the connection check, so playback ends
        // even when nothing is connected.
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        // Pending frames are dropped so this setting replaces anything still queued rather than
        // following it.
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>MirrorCoolLEDMSetEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class MirrorCoolLEDUSetEvent {
        public List<String> data;

        public MirrorCoolLEDUSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "MirrorCoolLEDUSetEvent{" +
                    "data=" + data +
                    '}';
        }
    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(MirrorCoolLEDUSetEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>MirrorCoolLEDUSetEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class RotateCoolLEDUXSetEvent {
        public int action;

        public RotateCoolLEDUXSetEvent(int action) {
            this.action = action;
        }

        @Override
        public String toString() {
            return "RotateCoolLEDUXSetEvent{" +
                    "action=" + action +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(RotateCoolLEDUXSetEvent event) {
        // Unlike the mirror and M/U brightness handlers, this one neither stops local music nor
        // resets isMusic.
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>RotateCoolLEDUXSetEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        // The requested rotation is kept in the static mRotate even though only the queued frames
        // go to the device.
        mRotate = event.action;
        addDataStrings(CoolledUXUtils.setRotate(event.action));
    }

    public static class SetDeviceInfoEvent {
        public int action;
        public boolean param;

        public SetDeviceInfoEvent(int action, boolean param) {
            this.action = action;
            this.param = param;
        }

        @Override
        public String toString() {
            return "SetDeviceInfoEvent{" +
                    "action=" + action +
                    ", param=" + param +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SetDeviceInfoEvent event) {
        // This handler leaves isMusic and local playback untouched. It only replaces the queued
        // frames.
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SetDeviceInfoEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        List<String> data = CoolledUXUtils.setDeviceInfo(event.action, event.param);
        CLog.i(TAG, "onEvent>>>SetDeviceInfoEvent>>data>>" + data.toString());
        addDataStrings(data);
    }

    public static class BrightCoolLEDMSetEvent {
        public List<String> data;

        public BrightCoolLEDMSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "BrightCoolLEDMSetEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(BrightCoolLEDMSetEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>BrightCoolLEDMSetEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class BrightCoolLEDUSetEvent {
        public List<String> data;

        public BrightCoolLEDUSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "BrightCoolLEDUSetEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(BrightCoolLEDUSetEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>BrightCoolLEDUSetEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class BrightCoolLEDUXSetEvent {
        public List<String> data;

        public BrightCoolLEDUXSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "BrightCoolLEDUXSetEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(BrightCoolLEDUXSetEvent event) {
        // UX brightness does not stop local music, unlike BrightCoolLEDMSetEvent and
        // BrightCoolLEDUSetEvent.
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>BrightCoolLEDUXSetEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class RhythmEvent {
        List<String> data;

        public RhythmEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "RhythmEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(RhythmEvent event) {
        CLog.i(TAG, "isMusic>>>" + isMusic);
        // Rhythm frames are dropped, and the queue emptied, whenever music mode is off. Any
        // handler that sets isMusic to false therefore silences later rhythm events.
        if (!isMusic) {
            mDataStrings.clear();
            return;
        }
        CLog.i(TAG, "onEvent>>>RhythmEvent" + event.toString());
        // No DEVICE_NOT_CONNECTED response is posted for streamed rhythm data. The frames are
        // simply discarded.
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class DeviceMicEvent {
        public int type;

        public DeviceMicEvent(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "DeviceMicEvent{" +
                    "type=" + type +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DeviceMicEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>DeviceMicEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        // The mic type goes through the M frame builder whatever COOL_LED_DEVICE_COLOR_TYPE is.
        addDataStrings(CoolledMUtils.getSetRyhthmType(event.type));
    }

    public static class MusicDataEvent {
        public List<String> data;

        public MusicDataEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "MusicDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(MusicDataEvent event) {
        CLog.i(TAG, "isMusic>>>" + isMusic);
        // Music frames are accepted only while isMusic is true. Every text, mirror, brightness and
        // mic handler clears it.
        if (!isMusic) {
            mDataStrings.clear();
            return;
        }
        CLog.i(TAG, "onEvent>>>MusicDataEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    // Column count is stored in scan record bytes 18 (high) and 19 (low)
    public static int getDeviceColumn(BleDevice bleDevice) {
        // Byte 18 is the high part and byte 19 the low part, read as hex text and parsed base 16.
        // For example 0x01 and 0x20 give "1" or "01" plus "20", and 0x120 is 288. A scan record
        // shorter than 20 bytes throws ArrayIndexOutOfBoundsException.
        return Integer.parseInt(LightUtils.getHexStringForInt(bleDevice.getScanRecord()[18] & 0xff)+LightUtils.getHexStringForInt(bleDevice.getScanRecord()[19] & 0xff), 16);
    }

    public static int getDeviceColumn(byte[] scanRecord) {
        // Same layout as the BleDevice overload. The masks keep bytes at or above 0x80 from
        // turning negative.
        return Integer.parseInt(LightUtils.getHexStringForInt(scanRecord[18] & 0xff)+LightUtils.getHexStringForInt(scanRecord[19] & 0xff), 16);
    }

    public static int getDeviceRow(BleDevice bleDevice) {
        // The row is the single byte 17, masked to 0..255 before the hex round trip.
        return Integer.parseInt(LightUtils.getHexStringForInt(bleDevice.getScanRecord()[17] & 0xff), 16);
    }

    public static int getDeviceRow(byte[] scanRecord) {
        return Integer.parseInt(LightUtils.getHexStringForInt(scanRecord[17] & 0xff), 16);
    }

    public static int getDeviceColorTye(BleDevice bleDevice) {
        // The color type is byte 20. The values 1, 2 and 3 are the ones compared against
        // COOL_LED_DEVICE_COLOR_TYPE.
        return Integer.parseInt(LightUtils.getHexStringForInt(bleDevice.getScanRecord()[20] & 0xff), 16);
    }

    // Device id is scan record byte 10 followed by byte 9, in upper-case hex
    public static String getDeviceId(BleDevice bleDevice) {
        // The masks stop negative bytes from producing sign-extended hex. The record must be at
        // least 11 bytes long.
        return Light1248Utils.getHexStringForInt(bleDevice.getScanRecord()[10] & 0xff).toUpperCase()
                + Light1248Utils.getHexStringForInt(bleDevice.getScanRecord()[9] & 0xff).toUpperCase();
    }

    public static String getDeviceId(byte[] scanRecord) {
        return Light1248Utils.getHexStringForInt(scanRecord[10] & 0xff).toUpperCase()
                + Light1248Utils.getHexStringForInt(scanRecord[9] & 0xff).toUpperCase();
    }

    public static int getDeviceVersion(BleDevice bleDevice) {
        return Integer.parseInt(LightUtils.getHexStringForInt(bleDevice.getScanRecord()[21] & 0xff), 16);
    }

    /**
     * This only collects fields already held by bleDevice. Nothing is parsed from the scan record
     * here.
     */
    public static BleDeviceItem getBleDeviceItem(BleDevice bleDevice) {
        BleDeviceItem data = new BleDeviceItem();
        data.deviceMac =bleDevice.getMac();
        data.deviceName = bleDevice.getName();
        data.rssi = bleDevice.getRssi();
        data.scanRecord = bleDevice.getScanRecord();
        data.bleDevice = bleDevice;
        data.bluetoothDevice = bleDevice.getDevice();
        return data;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(TextIconEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        // The chunks are copied in before the connection check, so mTextIconData holds the latest
        // text even when sending is refused.
        mTextIconData.clear();
        mTextIconData.addAll(event.data);
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>TextIconEvent" + event.toString());
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        // Each new text starts again from the first device and the first chunk.
        mDeviceIndex = 0;
        mSendIndex = 0;
        if (mTextIconData.size() >= 0) {
            // The initial progress is 0 out of mTextIconData.size() chunks.
            EventAgent.post(new ProgressEvent(NumberUitls.getPercent(0, mTextIconData.size())));
        }
        // The retry budgets are refilled for every new text, so failures from an earlier send do
        // not carry over.
        mMaxRetryTimesForAll = MAX_RETRY_TIMES_FOR_ALL;
        mMaxRetryTimesForPackage = MAX_RETRY_TIMES_FOR_PACKAGE;
        isMessageSuccess = false;
        // Earlier handler messages are removed before the first chunk is queued, so a stale
        // timeout cannot act on the new transfer.
        clearAllMessages();
        sendTextIconData(mSendIndex);
        // Message 1002 is scheduled 1000 ms after the first chunk is queued.
        mHandler.sendEmptyMessageDelayed(RETRY_FOR_SEND_COOLDEDX_DEVICE_DATA, 1000L);
    }

    private void sendTextIconData(int index) {
        CLog.i(TAG, "sendingData>>>sendTextIconData>>>index>>>" + index);
        // The current device is enabled even when index is past the end. In that case nothing is
        // queued.
        setDeviceEnableToSendData(mDeviceIndex);
        if (index < mTextIconData.size()) {
            addDataStrings(mTextIconData.get(index));
        }
    }

    public void sendTextData(TextEmojiManager.TextEmojiItems textEmojiItems) {
        isMusic = false;
        List<List<String>> data = null;
        // Text data is built only for these device types, and only when COOL_LED_DEVICE_COLOR_TYPE
        // is 1. Otherwise data stays null and a TextIconEvent with null data is still posted.
        if ((DEVICE_TYPE == COOLEDX_1632 ||
                DEVICE_TYPE == COOLEDS_1632_PASSWORD ||
                DEVICE_TYPE == COOLEDX_1664 ||
                DEVICE_TYPE == COOLEDS_1664_PASSWORD ||
                DEVICE_TYPE == COOLEDX_1696 ||
                DEVICE_TYPE == COOLEDS_1696_PASSWORD ||
                DEVICE_TYPE == COOLEDX_COLUMN_MORE_THAN64 ||
                DEVICE_TYPE == COOLEDS_COLUMN_MORE_THAN64_PASSWORD)
            && COOL_LED_DEVICE_COLOR_TYPE == COOL_LED_SEVEN) {
            // Types 3 and 12 share the 1632 builder, 7 and 11 share 1664, 9 and 10 share 1696, and
            // 8 and 13 share 16192.
            if (DEVICE_TYPE == COOLEDX_1632) {
                // The mode event is posted before the text chunks, so subscribers receive the mode
                // first.
                EventAgent.post(new ModeDataEvent(Light1632Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1632Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDS_1632_PASSWORD) {
                EventAgent.post(new ModeDataEvent(Light1632Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1632Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDX_1664) {
                EventAgent.post(new ModeDataEvent(Light1664Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1664Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDS_1664_PASSWORD) {
                EventAgent.post(new ModeDataEvent(Light1664Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1664Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDX_1696) {
                EventAgent.post(new ModeDataEvent(Light1696Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1696Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDS_1696_PASSWORD) {
                EventAgent.post(new ModeDataEvent(Light1696Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1696Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDX_COLUMN_MORE_THAN64) {
                EventAgent.post(new ModeDataEvent(Light16192Utils.getModeDataString(textEmojiItems.mode)));
                data = Light16192Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                EventAgent.post(new ModeDataEvent(Light16192Utils.getModeDataString(textEmojiItems.mode)));
                data = Light16192Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            }
        }
        // Posting the text as an event routes it through onEvent(TextIconEvent), which resets
        // indices and retries before sending.
        EventAgent.post(new TextIconEvent(data));
    }

    /**
     * True when bit n of targetValue is set, counting from 0 at the least significant bit. For 5
     * (binary 101), n = 0 and n = 2 give true and n = 1 gives false. Java masks int shift counts
     * to 0..31, so n = 32 reads bit 0 again. An arithmetic shift keeps the sign bit, so n = 31 is
     * true for every negative value.
     */
    private boolean getBit(int targetValue, int n) {
        return (((targetValue >> n) & 1) != 0);
    }

    /**
     * Every data handler follows the same order: post StopPlayEvent, clear the music flag, drop
     * any queued batches, then check the connection. The queue is emptied before that check, so a
     * new command discards pending data even when nothing is connected and nothing is sent.
     * ThreadMode.ASYNC runs each handler on an EventBus background thread. Two commands posted
     * close together can therefore run at the same time and interleave their clear and add steps.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DrawDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>DrawDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(TextDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>TextDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SwitchDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SwitchDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SpeedDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SpeedDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(BrightDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>BrightDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(MirrorSetEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>MirrorSetEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(BeginTransferEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>BeginTransferEvent" + event.toString());

        // Unlike the draw, text and mode handlers, this one returns without posting
        // DEVICE_NOT_CONNECTED. Listeners get no response when no device is connected. The
        // SendSpeedEvent and DataEvent handlers behave the same way.
        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(SendSpeedEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>SendSpeedEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(ModeDataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>ModeDataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(Icon536DataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>Icon536DataEvent" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(CheckDeviceEvent event) {
        // The count is the map size at the moment this event is handled. A count of zero is posted
        // as is, with no separate not-connected response.
        int connectedDeviceNumber = mBleDeviceMap.size();
        CLog.i(TAG, "onEvent>>>CheckDeviceEvent connectedDeviceNumber: " + connectedDeviceNumber);
        EventAgent.post(new CheckConnectedDeviceEvent(connectedDeviceNumber));
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DataEvent event) {
        EventAgent.post(new LocalMusicManager.StopPlayEvent());
        isMusic = false;
        mDataStrings.clear();
        CLog.i(TAG, "isMusic>>>" + isMusic);
        CLog.i(TAG, "onEvent>>>event" + event.toString());

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            return;
        }
        setAllDeviceEnableToSendData();
        addDataStrings(event.data);
    }

    public static class CheckConnectedDeviceEvent {
        public CheckConnectedDeviceEvent(int number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "CheckConnectedDeviceEvent{" +
                    "number=" + number +
                    '}';
        }

        public int number;
    }

    public static class MirrorSetEvent {
        public MirrorSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "MirrorSetEvent{" +
                    "data=" + data +
                    '}';
        }

        public List<String> data;
    }

    /**
     * No toString override, so the handler's log line shows the default class name and hash code
     * instead of the data. BrightDataEvent and SwitchDataEvent are logged the same way.
     */
    public static class SpeedDataEvent {
        public SpeedDataEvent(List<String> data) {
            this.data = data;
        }

        public List<String> data;
    }

    public static class ModeDataEvent {
        public ModeDataEvent(List<String> data) {
            this.data = data;
        }

        public List<String> data;

        @Override
        public String toString() {
            return "ModeDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class TextDataEvent {
        public List<String> data;

        public TextDataEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "TextDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class BrightDataEvent {

        public List<String> data;

        public BrightDataEvent(List<String> data) {
            this.data = data;
        }

    }

    public static class SwitchDataEvent {

        public List<String> data;

        public SwitchDataEvent(List<String> data) {
            this.data = data;
        }

    }

    public static class Icon536DataEvent {
        public List<String> data;

        public Icon536DataEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "IconDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class BeginTransferEvent {
        public List<String> data;

        public BeginTransferEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "BeginTransferEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class SendSpeedEvent {
        /**
         * Package-private, unlike the public data fields of the other events. Code outside this
         * package can set it only through the constructor.
         */
        List<String> data;

        public SendSpeedEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "SendSpeedEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class DrawDataEvent {
        public List<String> data;

        /**
         * Stores the caller's list itself rather than a copy. Changes the caller makes to that
         * list before a handler runs show up in what gets queued. All the list-carrying events
         * here do the same.
         */
        public DrawDataEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "DrawDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class DataEvent {
        public List<String> data;

        public DataEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "DataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class CoolLEDUDeviceInfoEvent {
        public CoolLEDUDeviceInfo coolLEDUDeviceInfo;

        public CoolLEDUDeviceInfoEvent(CoolLEDUDeviceInfo coolLEDUDeviceInfo) {
            this.coolLEDUDeviceInfo = coolLEDUDeviceInfo;
        }

        @Override
        public String toString() {
            return "CoolLEDUDeviceInfoEvent{" +
                    "deviceCoolLEDMInfo=" + coolLEDUDeviceInfo +
                    '}';
        }
    }

    /**
     * status holds one of the seven constants below.
     */
    public static class BleDeviceConnectEvent {
        public final static int START_CONNECT = 1;
        public final static int CONNECT_SUCCESS = 2;
        public final static int CONNECT_FAILURE = 3;
        public final static int ACTIVE_DISCONNECT = 4;
        public final static int PASSWORD_VERIFY_SUCCESS = 5;
        public final static int PASSWORD_VERIFY_FAILURE = 6;
        public final static int NOT_ACTIVE_DISCONNECT = 7;

        public BleDeviceConnectEvent(BleDevice bleDevice, int status) {
            this.bleDevice = bleDevice;
            this.status = status;
        }

        public BleDevice bleDevice;
        public int status;

        @Override
        public String toString() {
            // The null branch lets a status-only event be logged without throwing.
            if (bleDevice != null) {
                return "SearchDeviceEvent{" +
                        "bleDevice=" + bleDevice.getName() +
                        ">>>>" + bleDevice.getMac() +
                        ">>>" + bleDevice.getRssi() +
                        ">>>>" + bleDevice.getScanRecord() + "status>>>" + status +
                        '}';
            } else {
                return "SearchDeviceEvent{" +
                        "status>>>" + status +
                        '}';
            }

        }
    }

    public static class StopWatchEventResponse {
        public final static int GET_STATUS = 1;
        public final static int RESET = 2;
        public final static int SET_START_OR_STOP = 3;

        public boolean isStartOrStop;
        public int actionType;
        public int hour;
        public int minute;
        public int seconds;
        public boolean response;

        @Override
        public String toString() {
            return "StopWatchEventResponse{" +
                    "isStartOrStop=" + isStartOrStop +
                    ", actionType=" + actionType +
                    ", hour=" + hour +
                    ", minute=" + minute +
                    ", seconds=" + seconds +
                    ", response=" + response +
                    '}';
        }
    }

    /**
     * Action types 1 to 3 have the same values as in StopWatchEventResponse; FINISHED (4) exists
     * only here.
     */
    public static class CountDownEventResponse {
        public final static int GET_STATUS = 1;
        public final static int RESET = 2;
        public final static int SET_START_OR_STOP = 3;
        public final static int FINISHED = 4;

        public boolean isStartOrStop;
        public int actionType;
        public int setHour;
        public int setMinute;
        public int setSeconds;
        public int leftHour;
        public int leftMinute;
        public int leftSeconds;
        public boolean response;

        @Override
        public String toString() {
            return "CountDownEventResponse{" +
                    "isStartOrStop=" + isStartOrStop +
                    ", actionType=" + actionType +
                    ", setHour=" + setHour +
                    ", setMinute=" + setMinute +
                    ", setSeconds=" + setSeconds +
                    ", leftHour=" + leftHour +
                    ", leftMinute=" + leftMinute +
                    ", leftSeconds=" + leftSeconds +
                    ", response=" + response +
                    '}';
        }
    }

    public static class TimerSwitchItem implements Serializable {
        /**
         * Changing this value, or changing the fields incompatibly, makes previously serialized
         * items fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = -6534458121620424861L;
        /**
         * A new item starts with enable, isNever and isSetDeviceOn true, and with every weekday
         * flag, hour and minute at their defaults of false and 0.
         */
        public boolean enable = true;
        public int hour;
        public int minute;
        public boolean isMondayOn;
        public boolean isTuesdayOn;
        public boolean isWednesdayOn;
        public boolean isThursdayOn;
        public boolean isFridayOn;
        public boolean isSaturdayOn;
        public boolean isSundayOn;
        public boolean isNever = true;
        public boolean isSetDeviceOn = true;


        @Override
        public String toString() {
            return "TimerSwitchItem{" +
                    "enable=" + enable +
                    ", hour=" + hour +
                    ", minute=" + minute +
                    ", isMondayOn=" + isMondayOn +
                    ", isTuesdayOn=" + isTuesdayOn +
                    ", isWednesdayOn=" + isWednesdayOn +
                    ", isThursdayOn=" + isThursdayOn +
                    ", isFridayOn=" + isFridayOn +
                    ", isSaturdayOn=" + isSaturdayOn +
                    ", isSundayOn=" + isSundayOn +
                    ", isNever=" + isNever +
                    ", isSetDeviceOn=" + isSetDeviceOn +
                    '}';
        }

    }

    public static class TextIconEvent {
        public List<List<String>> data;

        public TextIconEvent(List<List<String>> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "TextIconEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class CoolLEDUXSwitchEvent {
        public List<String> data;

        public CoolLEDUXSwitchEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "CoolLEDUXSwitchEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class CoolLEDUSwitchEvent {
        public List<String> data;

        public CoolLEDUSwitchEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "CoolLEDUSwitchEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * Shares values 1 to 4 with ScoreBoardEvent and adds FINISHED as 5, which has no counterpart
     * among the request constants.
     */
    public static class ScoreBoardEventResponse {
        public static final int GET_STATUS = 1, SET_SCORE = 2, SET_TIME = 3, SET_START_OR_STOP = 4, FINISHED = 5;
        public int actionType;
        public int hostScore;
        public int visitScore;
        public int hostTotalScore;
        public int visitTotalScore;
        public int deviceMinute;
        public int deviceSeconds;
        public boolean isStartOrStop;
        public int setMinute;
        public int setSeconds;
        public boolean isCountDown;
        public boolean response;

        @Override
        public String toString() {
            return "ScoreBoardEventResponse{" +
                    "actionType=" + actionType +
                    ", hostScore=" + hostScore +
                    ", visitScore=" + visitScore +
                    ", hostTotalScore=" + hostTotalScore +
                    ", visitTotalScore=" + visitTotalScore +
                    ", deviceMinute=" + deviceMinute +
                    ", deviceSeconds=" + deviceSeconds +
                    ", isStartOrStop=" + isStartOrStop +
                    ", setMinute=" + setMinute +
                    ", setSeconds=" + setSeconds +
                    ", isCountDown=" + isCountDown +
                    ", response=" + response +
                    '}';
        }
    }

    public static class CountDownEvent {
        public static final int GET_STATUS = 1, RESET = 2, SET_START_OR_STOP = 3;
        public boolean isStartOrStop;
        public int actionType;
        public int setHour;
        public int setMinute;
        public int setSeconds;

        /**
         * Leaves isStartOrStop false and all three time fields at 0.
         */
        public CountDownEvent(int actionType) {
            this.actionType = actionType;
        }

        /**
         * The time fields stay at 0 with this form.
         */
        public CountDownEvent(int actionType, boolean isStartOrStop) {
            this.isStartOrStop = isStartOrStop;
            this.actionType = actionType;
        }

        public CountDownEvent(int actionType, int setHour, int setMinute, int setSeconds) {
            this.actionType = actionType;
            this.setHour = setHour;
            this.setMinute = setMinute;
            this.setSeconds = setSeconds;
        }

        @Override
        public String toString() {
            return "CountDownEvent{" +
                    "isStartOrStop=" + isStartOrStop +
                    ", actionType=" + actionType +
                    ", setHour=" + setHour +
                    ", setMinute=" + setMinute +
                    ", setSeconds=" + setSeconds +
                    '}';
        }
    }

    public static class CoolLEDUXDeviceInfo {
        public boolean isSwitchOnOff;
        public int brightNess;
        public int rotate;
        public boolean isLocalMicSupported;
        public boolean isLocalMicOnOff;
        public int localMicMode;
        public boolean isShowDeviceId;
        public boolean isRemoteEnable;
        public boolean isRemoteNoiseEnable;
        public int maxProgramNumber;

        @Override
        public String toString() {
            return "CoolLEDUXDeviceInfo{" +
                    "isSwitchOnOff=" + isSwitchOnOff +
                    ", brightNess=" + brightNess +
                    ", rotate=" + rotate +
                    ", isLocalMicSupported=" + isLocalMicSupported +
                    ", isLocalMicOnOff=" + isLocalMicOnOff +
                    ", localMicMode=" + localMicMode +
                    ", isShowDeviceId=" + isShowDeviceId +
                    ", isRemoteEnable=" + isRemoteEnable +
                    ", isRemoteNoiseEnable=" + isRemoteNoiseEnable +
                    ", maxProgramNumber=" + maxProgramNumber +
                    '}';
        }
    }

    /**
     * toString prints the field under the label devicInfo.
     */
    public static class CoolLEDUXDeviceInfoEvent {
        public CoolLEDUXDeviceInfo deviceInfo;

        public CoolLEDUXDeviceInfoEvent(CoolLEDUXDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        @Override
        public String toString() {
            return "CoolLEDUXDeviceInfoEvent{" +
                    "devicInfo=" + deviceInfo +
                    '}';
        }
    }

    /**
     * Type values 1 to 5 carry the same names and numbers as in CoolleduCombineProgram and
     * CoolleduxCombineProgram.
     */
    public static abstract class CombineProgram {
        public static final int GRAFFITI = 1,
                ANIMATION = 2,
                TEXT = 3,
                FRAME = 4,
                TEXT_PATTERN = 5;

        /**
         * Each subclass's count is added into Program.getContentNumber, so it sets that total
         * directly.
         */
        public abstract int getContentNumber();

        public abstract int getType();
    }

    public static abstract class CoolleduCombineProgram {
        public static final int GRAFFITI = 1,
                ANIMATION = 2,
                TEXT = 3,
                FRAME = 4,
                TEXT_PATTERN = 5;

        public abstract int getContentNumber();

        public abstract int getType();
    }

    public static class Program implements Serializable, Comparable<Program> {
        /**
         * Kept fixed so bytes written by this class still read back after compatible field
         * changes. The copy method writes and reads within one run, so it does not depend on this
         * value.
         */
        private static final long serialVersionUID = -3057622637328186990L;
        public int programType = 3;
        public String title;


        public List<CombineProgram> combinePrograms;


        public int selectedNumber = -1;


        public boolean isSelected = false;
        public int templateType;
        public int showCount = 1;

        /**
         * Sums the content counts of all combine programs, so an empty list gives 0. A null list
         * throws NullPointerException, and toString then throws too, since it calls this method.
         */
        public int getContentNumber() {
            int total = 0;
            for (CombineProgram p : combinePrograms) {
                total += p.getContentNumber();
            }
            return total;
        }

        /**
         * Deep copy made by serializing this program to a byte array and reading it back, so the
         * copy shares no list or combine program objects with the original. Every object reachable
         * from combinePrograms must be Serializable. If one is not, writeObject throws
         * NotSerializableException, the IOException branch prints it and the method returns null,
         * so callers must handle a null result.
         */
        public Program copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);

                // 分配内存，写入原始对象，生成新对象
                ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // CombineProgram itself is not Serializable, so reading back each Serializable
                // subclass object runs the no-argument constructor of CombineProgram, and only
                // subclass fields are restored. The copy loses nothing only while CombineProgram
                // keeps no instance fields of its own.
                return (Program) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        public String toString() {
            return "Program{" +
                    "title='" + title + '\'' +
                    ", combinePrograms=" + combinePrograms +
                    ", contentNumber=" + getContentNumber() +
                    ", templateType=" + templateType +
                    ", showCount=" + showCount +
                    '}';
        }

        /**
         * Orders by selectedNumber ascending. Unselected programs keep the default -1 and so sort
         * ahead of selected ones: -1 compared with 2 gives -3. The subtraction gives the right
         * sign only while the difference fits in an int. Sorted sets and maps using this ordering
         * keep only one of several programs that share a selectedNumber.
         */
        @Override
        public int compareTo(Program o) {
            return this.selectedNumber - o.selectedNumber;
        }
    }

    public static class CoolleduProgram implements Serializable, Comparable<CoolleduProgram> {
        private static final long serialVersionUID = -7046509120531392221L;
        public int programType = 3;
        public String title;


        public List<CoolleduCombineProgram> combinePrograms;


        public int selectedNumber = -1;


        public boolean isSelected = false;
        public int templateType;
        public int showCount = 1;

        /**
         * An empty combinePrograms list gives 0. A null one throws NullPointerException here and
         * in toString.
         */
        public int getContentNumber() {
            int total = 0;
            for (CoolleduCombineProgram p : combinePrograms) {
                total += p.getContentNumber();
            }
            return total;
        }

        /**
         * Same serialize-and-read-back deep copy as Program.copy. Anything non-Serializable
         * reachable from combinePrograms makes this return null after printing the stack trace.
         */
        public CoolleduProgram copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);

                // 分配内存，写入原始对象，生成新对象
                ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // CoolleduCombineProgram is not Serializable, so its no-argument constructor runs
                // here and only subclass fields come back. This is lossless only while it keeps no
                // instance fields.
                return (CoolleduProgram) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        public String toString() {
            return "CoolleduProgram{" +
                    "title='" + title + '\'' +
                    ", combinePrograms=" + combinePrograms +
                    ", contentNumber=" + getContentNumber() +
                    ", templateType=" + templateType +
                    ", showCount=" + showCount +
                    '}';
        }

        /**
         * Ascending by selectedNumber, with the default -1 sorting first. The sign is right only
         * while the difference fits in an int, and equal numbers count as equal in sorted
         * collections.
         */
        @Override
        public int compareTo(CoolleduProgram o) {
            return this.selectedNumber - o.selectedNumber;
        }
    }

    /**
     * Keeps the 1 to 5 values of the other combine program bases and adds 6 to 15. No constant
     * here is 9, so a type of 9 matches none of them.
     */
    public static abstract class CoolleduxCombineProgram {
        public static final int GRAFFITI = 1,
                ANIMATION = 2,
                TEXT = 3,
                FRAME = 4,
                TEXT_PATTERN = 5;
        public static final int DATE = 6;  //日期 （时间）
        public static final int CLOCK = 7; //指针时钟
        public static final int TIMECOUNT = 8; //计时牌
        public static final int SCOREBOARD = 10; //记分牌
        public static final int TIMER_SWITCH = 11;  //定时开关
        public static final int ALARM_CLOCK = 12;  //闹钟
        public static final int REMINDER = 13; //备忘录
        public static final int DYNAMIC_TEXT = 14; //动态拼贴文字
        public static final int GIF_FILE_ANIMATION = 15;  //GIF动画

        public abstract int getContentNumber();

        public abstract int getType();
    }

    public static class CoolleduxProgram implements Serializable, Comparable<CoolleduxProgram> {
        private static final long serialVersionUID = 1730194530135713354L;
        public int programType = 3;
        public String title;


        public List<CoolleduxCombineProgram> combinePrograms;


        public int selectedNumber = -1;


        public boolean isSelected = false;
        public int templateType;
        public int showCount = 1;

        /**
         * An empty combinePrograms list gives 0. A null one throws NullPointerException here and
         * in toString.
         */
        public int getContentNumber() {
            int total = 0;
            for (CoolleduxCombineProgram p : combinePrograms) {
                total += p.getContentNumber();
            }
            return total;
        }

        /**
         * Same serialize-and-read-back deep copy as Program.copy. Anything non-Serializable
         * reachable from combinePrograms makes this return null after printing the stack trace.
         */
        public CoolleduxProgram copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);

                // 分配内存，写入原始对象，生成新对象
                ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // CoolleduxCombineProgram is not Serializable, so its no-argument constructor runs
                // here and only subclass fields come back. This is lossless only while it keeps no
                // instance fields.
                return (CoolleduxProgram) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        public String toString() {
            return "CoolleduxProgram{" +
                    "title='" + title + '\'' +
                    ", combinePrograms=" + combinePrograms +
                    ", contentNumber=" + getContentNumber() +
                    ", templateType=" + templateType +
                    ", showCount=" + showCount +
                    '}';
        }

        /**
         * Ascending by selectedNumber, with the default -1 sorting first. The sign is right only
         * while the difference fits in an int, and equal numbers count as equal in sorted
         * collections.
         */
        @Override
        public int compareTo(CoolleduxProgram o) {
            return this.selectedNumber - o.selectedNumber;
        }
    }
    /**
     * 图文内容
     */
    public static class CoolleduxTextContentProgramContent implements Serializable {
        /**
         * An explicit serialVersionUID keeps the serialized form readable after compatible field
         * changes. Changing the value makes bytes written under the old value fail to deserialize
         * with InvalidClassException. copy() is unaffected, because it writes and reads with the
         * same class.
         */
        private static final long serialVersionUID = 463919237986032151L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 2;
        public int speed = 255;
        public int stayTime = 3;
        public String content;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public boolean isAutoTextSize = true;
        public int textSize = 32;
        public int textSpacing = 1;
        public int moveSpace;
        public String languageCode;
        public TextEmojiManager.TextEmoji32Items textEmoji32Items; //表情数据


        @Override
        public String toString() {
            // The log text leaves out moveSpace, languageCode and textEmoji32Items.
            return "CoolleduxTextContentProgramContent{" +
                    "content='" + content + '\'' +
                    ", layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", showCount=" + speed +
                    ", stayTime=" + stayTime +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", isAutoTextSize=" + isAutoTextSize +
                    ", textSize=" + textSize +
                    ", textSpacing=" + textSpacing +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxTextContentProgramContent copy() {
            // Deep copy through Java serialization. Every object reachable from the fields,
            // including textEmoji32Items, is written out and read back, so the copy shares no
            // mutable object with the original. If a reachable non-transient field's class is not
            // Serializable, writeObject throws NotSerializableException. That is an IOException,
            // so it ends in the catch below and the method returns null.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                // The ObjectInputStream constructor reads and checks the header that the
                // ObjectOutputStream constructor wrote. Both streams must therefore use the same
                // buffer, and the reader is built only after the whole object has been written.
                ObjectInputStream ois = new ObjectInputStream(bis);
                // The cast holds because the stream contains exactly the one object written above.
                // ClassNotFoundException can only come from the reader failing to resolve a class
                // in that object graph.
                return (CoolleduxTextContentProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only when writing or reading failed. Callers get null instead of an
            // exception and must check for it.
            return null;
        }
    }

    /**
     * 涂鸦内容
     */
    public static class CoolleduxGraffitiProgramContent implements Serializable {

        /**
         * The same serialVersionUID rule applies: changing it makes data written earlier fail to
         * deserialize.
         */
        private static final long serialVersionUID = -1388590370974086898L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int mode = 2;
        public int speed = 255;
        public int stayTime = 3;
        /**
         * Declared only as List. Serializing this object, or any item that holds it, succeeds only
         * if the actual list implementation and DrawView.DrawItem are both Serializable. Otherwise
         * writeObject throws NotSerializableException.
         */
        public List<DrawView.DrawItem> mDrawItems;

        @Override
        public String toString() {
            return "CoolleduxGraffitiProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", mListDrawItems=" + mDrawItems +
                    '}';
        }
    }

    /**
     * 文字自动变色内容
     */
    public static class CoolleduxTextAutoColorProgramContent implements Serializable {

        private static final long serialVersionUID = -934481447650852910L;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int autoTextColorType = 0;
        public int speed = 230;
        public int orientation = 0;
        public int autoColorType = 1;

        @Override
        public String toString() {
            return "CoolleduxTextAutoColorProgramContent{" +
                    "startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", autoTextColorType=" + autoTextColorType +
                    ", speed=" + speed +
                    ", orientation=" + orientation +
                    ", autoColorType=" + autoColorType +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxTextAutoColorProgramContent copy() {
            // Same serialization round trip as the image-text copy. This class has only int
            // fields, so no member can cause NotSerializableException, but the null return on
            // IOException still applies.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (CoolleduxTextAutoColorProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only after a caught exception; callers must handle null.
            return null;
        }
    }

    /**
     * 文字自定义颜色内容
     */
    public static class CoolleduxTextCustomColorProgramContent implements Serializable {
        private static final long serialVersionUID = 1398649730561307279L;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public String content;
        public int mode = 2;
        public int speed = 255;
        public int stayTime = 3;
        public int textNumber;
        /**
         * Defaults to false, whereas the other text contents start with automatic text size on.
         */
        public boolean isAutoTextSize;
        public int textSize = 32;
        public int textSpacing = 1;
        public int moveSpace;
        public String languageCode;
        public TextEmojiManager.TextEmoji32Items textEmoji32Items; //表情数据


        @Override
        public String toString() {
            return "CoolleduxTextCustomColorProgramContent{" +
                    "content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textNumber=" + textNumber +
                    ", isAutoTextSize=" + isAutoTextSize +
                    ", textSize=" + textSize +
                    ", textSpacing=" + textSpacing +
                    ", textEmoji32Items=" + textEmoji32Items +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxTextCustomColorProgramContent copy() {
            // Same round trip. textEmoji32Items is included, so its class and everything it
            // references must be Serializable or the copy comes back null.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (CoolleduxTextCustomColorProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Null here means serialization of this object or its emoji data failed.
            return null;
        }
    }

    /**
     * 边框内容
     */
    public static class CoolleduxFrameProgramContent implements Serializable {
        private static final long serialVersionUID = -8553303658490814418L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int speed = 255;
        public int height = 1;
        public int frameType = 1;
        public int frameShowType = 3;

        @Override
        public String toString() {
            return "CoolleduxFrameProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", height=" + height +
                    ", frameType=" + frameType +
                    ", frameShowType=" + frameShowType +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxFrameProgramContent copy() {
            // Same round trip. Only int fields are copied, so the result is fully independent of
            // the original.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (CoolleduxFrameProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only after a caught exception; callers must handle null.
            return null;
        }
    }

    /**
     * 背景动画内容
     */
    public static class CoolleduxBgAnimationProgramContent implements Serializable {
        private static final long serialVersionUID = -573995154220320063L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int speed = 1000;
        public int imageId = -1;

        @Override
        public String toString() {
            return "CoolleduxBgAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", imageId=" + imageId +
                    '}';
        }
    }

    /**
     * 动图内容
     */
    public static class CoolleduxAnimationProgramContent implements Serializable {

        private static final long serialVersionUID = 784323015131679398L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int speed = 1000;
        /**
         * Defaults to 0 here, while imageId in CoolleduxBgAnimationProgramContent starts at -1.
         */
        public int imageId;
        /**
         * Nested lists. The outer list, every inner list and every DrawView.DrawItem must be
         * Serializable for this content to serialize.
         */
        public List<List<DrawView.DrawItem>> mListDrawItems;
        public List<Integer> delays;
        public String gifFile;
        public boolean isGIfFileEncrypted = false; //gif文件是否加密

        @Override
        public String toString() {
            // The log text leaves out imageId, delays, gifFile and isGIfFileEncrypted.
            return "CoolleduxAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", mListDrawItems=" + mListDrawItems +
                    '}';
        }
    }

    /**
     * 动态的的内容
     */
    public static class CoolleduxDynamicTextProgramContent implements Serializable {
        private static final long serialVersionUID = 6468789336770465583L;
        /**
         * Defaults differ from the image-text content. Here layerType is 0, mode 1, speed 200 and
         * stayTime 2; there they are 1, 2, 255 and 3.
         */
        public int layerType = 0;
        public String content;
        public String languageCode;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 1;
        public int speed = 200;
        public int stayTime = 2;
        public int textSize = 32;
        public boolean isAutoTextSize = true;
        public int textSpacing = 1;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public TextEmojiManager.TextEmoji32Items textEmoji32Items; //表情数据
        public String textImageAddress;

        @Override
        public String toString() {
            return "CoolleduxDynamicTextProgramContent{" +
                    "layerType=" + layerType +
                    ", content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textSize=" + textSize +
                    ", isAutoTextSize=" + isAutoTextSize +
                    ", textSpacing=" + textSpacing +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", textEmoji32Items=" + textEmoji32Items +
                    ", textImageAddress=" + textImageAddress +
                    '}';
        }
    }

    /**
     * gif动图内容
     */
    public static class CoolleduxGifAnimationProgramContent implements Serializable {
        private static final long serialVersionUID = 1287592719566597019L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public String file;

        @Override
        public String toString() {
            return "CoolleduxGifAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", file='" + file + '\'' +
                    '}';
        }
    }

    /**
     * 涂鸦对象
     */
    public static class CoolleduxGraffitiItem implements Serializable {
        private static final long serialVersionUID = -9073817119958897155L;
        public CoolleduxGraffitiProgramContent graffitiProgramContent;

        /**
         * Each graffiti item wraps exactly one content. The count is fixed at 1 whatever
         * graffitiProgramContent holds, even null.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduxGraffitiItem{" + "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() + '}';
        }
    }



    /**
     * gif动画对象
     */
    public static class CoolleduxGifAnimationItem implements Serializable {
        private static final long serialVersionUID = 44917947239600284L;
        public CoolleduxGifAnimationProgramContent gifAnimationProgramContent;

        /**
         * Fixed at 1, independent of gifAnimationProgramContent.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduxGifAnimationItem{" +
                    "gifAnimationProgramContent=" + gifAnimationProgramContent + '}';
        }
    }

    /**
     * 动画对象
     */
    public static class CoolleduxAnimationItem implements Serializable {
        private static final long serialVersionUID = 7110186157270359080L;
        public CoolleduxAnimationProgramContent animationProgramContent;

        /**
         * Fixed at 1, independent of animationProgramContent, so an item with no content still
         * reports one.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduxAnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    /**
     * 驱动状态回复
     */
    public static class DriveStateResponseEvent {
        public int driveState;

        public DriveStateResponseEvent(int driveState) {
            this.driveState = driveState;
        }

        @Override
        public String toString() {
            return "DriveStateResponseEvent{" +
                    "driveState=" + driveState +
                    '}';
        }
    }

    /**
     * 获取驱动状态
     */
    public static class GetDriveStateEvent {
        /**
         * Keeps the caller's list reference without copying it, so later changes to that list show
         * up in this event. The field is package-private.
         */
        List<String> data;

        public GetDriveStateEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "GetDriveStateEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * 设置驱动状态
     */
    public static class SetDriveStateEvent {
        /**
         * Holds the caller's list by reference, as in GetDriveStateEvent.
         */
        List<String> data;

        public SetDriveStateEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "SetDriveStateEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * 获取OTA版本信息反馈
     */
    public static class GetCoolLEDUXDeviceOTAVersionResponseEvent {

    }

    /**
     * 升级数据回复成功还是失败
     */
    public static class CoolleduxOTAUpgradeResultEvent {

        public static final int SUCCESS = 1;
        public static final int FAILURED = 2;
        public int response;

        /**
         * Leaves response at 0, which matches neither SUCCESS nor FAILURED until it is assigned.
         */
        public CoolleduxOTAUpgradeResultEvent() {
        }

        public CoolleduxOTAUpgradeResultEvent(int response) {
            this.response = response;
        }

        @Override
        public String toString() {
            return "CoolleduxOTAUpgradeResultEvent{" +
                    "response=" + response +
                    '}';
        }
    }

    /**
     * 计分板内容封装
     */
    public static class CoolleduxScorBoardProgramContent implements Serializable {
        private static final long serialVersionUID = 627171215517501640L;
        public int layerType = 0;
        /**
         * All position, size and colour fields start at 0 until set, so unset parts share the
         * top-left origin with zero size.
         */
        public int scoreHostStartRow;
        public int scoreHostStartColumn;
        public int scoreHostWidth;
        public int scoreHostHeight;
        public int scoreHostColor;
        /**
         * The per-game score number size defaults to 1. The total score and time number sizes
         * below default to 0.
         */
        public int scoreNumHeight  = 1;
        public int scoreNumWidth  = 1;

        public int minuteStartRow;
        public int minuteStartColumn;
        public int minuteWidth;
        public int minuteHeight;
        public int minuteColor;

        public int secondsStartRow;
        public int secondsStartColumn;
        public int secondsWidth;
        public int secondsHeight;
        public int secondsColor;

        public int spaceMinuteStartRow;
        public int spaceMinuteStartColumn;
        public int spaceMinuteWidth;
        public int spaceMinuteHeight;
        public int spaceMinuteColor;

        public int scoreVisitStartRow;
        public int scoreVisitStartColumn;
        public int scoreVisitWidth;
        public int scoreVisitHeight;
        public int scoreVisitColor;

        public int scoreTotalHostStartRow;
        public int scoreTotalHostStartColumn;
        public int scoreTotalHostWidth;
        public int scoreTotalHostHeight;
        public int scoreTotalHostColor;
        public int scoreTotalNumHeight  = 0;
        public int scoreTotalNumWidth  = 0;

        public int scoreTotalVisitStartRow;
        public int scoreTotalVisitStartColumn;
        public int scoreTotalVisitWidth;
        public int scoreTotalVisitHeight;
        public int scoreTotalVisitColor;

        public int timeNumHeight  = 0;
        public int timeNumWidth  = 0;
    }

    /**
     * 计时内容封装
     */
    public static class CoolleduxTimeCountProgramContent implements Serializable {

        private static final long serialVersionUID = 535461439676841021L;
        public int layerType = 1;
        public int timeCountMode = 1;

        public int numHeight  = 1;
        public int numWidth  = 1;
        /**
         * Positions, sizes and colours start at 0; only numHeight and numWidth default to 1.
         */
        public int hourStartRow;
        public int hourStartColumn;
        public int hourWidth;
        public int hourHeight;
        public int hourColor;

        public int minuteStartRow;
        public int minuteStartColumn;
        public int minuteWidth;
        public int minuteHeight;
        public int minuteColor;

        public int secondsStartRow;
        public int secondsStartColumn;
        public int secondsWidth;
        public int secondsHeight;
        public int secondsColor;

        public int spaceMinuteStartRow;
        public int spaceMinuteStartColumn;
        public int spaceMinuteWidth;
        public int spaceMinuteHeight;
        public int spaceMinuteColor;

        public int spaceHourStartRow;
        public int spaceHourStartColumn;
        public int spaceHourWidth;
        public int spaceHourHeight;
        public int spaceHourColor;

        public int showTime  = 10;
    }

    /**
     * 日期内容封装
     */
    public static class CoolleduxDateProgramContent implements Serializable {
        private static final long serialVersionUID = 8544187689391916350L;
        public int layerType = 1;
        public int monthFlag = 0;

        public int numHeight  = 1;
        public int numWidth  = 1;
        public int yearStartRow;
        public int yearStartColumn;
        public int yearWidth;
        public int yearHeight;
        public int yearColor;
        public int yearNumHeight  = 1;
        public int yearNumWidth  = 1;

        public int monthStartRow;
        public int monthStartColumn;
        public int monthWidth;
        public int monthHeight;
        public int monthColor;

        public int dayStartRow;
        public int dayStartColumn;
        public int dayWidth;
        public int dayHeight;
        public int dayColor;

        public int weekStartRow;
        public int weekStartColumn;
        public int weekWidth;
        public int weekHeight;
        public int weekColor;

        public int spaceYearStartRow;
        public int spaceYearStartColumn;
        public int spaceYearWidth;
        public int spaceYearHeight;
        public int spaceYearColor;

        public int spaceMonthStartRow;
        public int spaceMonthStartColumn;
        public int spaceMonthWidth;
        public int spaceMonthHeight;
        public int spaceMonthColor;

        public int spaceDayStartRow;
        public int spaceDayStartColumn;
        public int spaceDayWidth;
        public int spaceDayHeight;
        public int spaceDayColor;

        public int showTime  = 5;
        /**
         * Of the three separators, only the month separator is shown by default.
         */
        public boolean showSpaceYear  = false;
        public boolean showSpaceMonth  = true;
        public boolean showSpaceDay  = false;
    }

    /**
     * 时钟内容封装
     */
    public static class CoolleduxClockProgramContent implements Serializable {
        private static final long serialVersionUID = -1525789615270357681L;
        public int layerType = 0;
        public int styleIndex;
        public boolean is24HourShowMode = true;
        public boolean isDateShowMode = false;
        public boolean isSpaceShing = false;

        public int numHeight  = 1;
        public int numWidth  = 1;

        /**
         * Every part's position, size and colour starts at 0 until assigned.
         */
        public int hourStartRow;
        public int hourStartColumn;
        public int hourWidth;
        public int hourHeight;
        public int hourColor;

        public int minuteStartRow;
        public int minuteStartColumn;
        public int minuteWidth;
        public int minuteHeight;
        public int minuteColor;

        public int secondsStartRow;
        public int secondsStartColumn;
        public int secondsWidth;
        public int secondsHeight;
        public int secondsColor;

        public int spaceMinuteStartRow;
        public int spaceMinuteStartColumn;
        public int spaceMinuteWidth;
        public int spaceMinuteHeight;
        public int spaceMinuteColor;

        public int spaceHourStartRow;
        public int spaceHourStartColumn;
        public int spaceHourWidth;
        public int spaceHourHeight;
        public int spaceHourColor;

        public boolean showSpaceMinuteColor;
        public int ampmStartRow;
        public int ampmStartColumn;
        public int ampmWidth;
        public int ampmHeight;
        public int ampmColor;

        public boolean showAmpm;

        public int showTime  = 10;
    }

    /***********************************组合节目对象********************************/
    /**
     * 添加日期的对象
     */
    public static class CoolleduxDateItem implements Serializable {
        private static final long serialVersionUID = 658055775717640390L;
        public CoolleduxDateProgramContent dateProgramContent;

        /**
         * Fixed at 1 whether or not dateProgramContent is set.
         */
        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 添加时钟对象
     */
    public static class CoolleduxClockItem implements Serializable {
        private static final long serialVersionUID = -5040585307485529365L;
        public CoolleduxClockProgramContent clockProgramContent;

        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 添加时间计数的对象
     */
    public static class CoolleduxTimeCountItem implements Serializable {
        private static final long serialVersionUID = 5471434385509806257L;
        public CoolleduxTimeCountProgramContent timeCountProgramContent;

        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 计分板
     */
    public static class CoolleduxScoreBoardItem implements Serializable {
        private static final long serialVersionUID = 683784263109904060L;
        public CoolleduxScorBoardProgramContent scorBoardProgramContent;

        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 日期组合节目对象
     */
    public static class CoolleduxDateCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 6039607100899166093L;
        public CoolleduxDateItem dateItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.DATE;
        }

        @Override
        public int getContentNumber() {
            // dateItem must be set first, or this throws NullPointerException. When it is set, the
            // result is always 1.
            return dateItem.getContentNumber();
        }
    }

    /**
     * 时钟组合节目对象
     */
    public static class CoolleduxClockCombineProgram extends CoolleduxCombineProgram implements Serializable {

        private static final long serialVersionUID = 4163721595706440666L;
        public CoolleduxClockItem clockItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.CLOCK;
        }

        @Override
        public int getContentNumber() {
            // clockItem must be set first, or this throws NullPointerException.
            return clockItem.getContentNumber();
        }
    }

    /**
     * 计时组合节目对象
     */
    public static class CoolleduxTimeCountCombineProgram extends CoolleduxCombineProgram implements Serializable {

        private static final long serialVersionUID = 1934517840360770824L;
        public CoolleduxTimeCountItem timeCountItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.TIMECOUNT;
        }

        @Override
        public int getContentNumber() {
            // timeCountItem must be set first, or this throws NullPointerException.
            return timeCountItem.getContentNumber();
        }
    }

    /**
     * 计分板组合节目对象
     */
    public static class CoolleduxScoreBoardCombineProgram extends CoolleduxCombineProgram implements Serializable {

        private static final long serialVersionUID = 7438555355340703078L;
        public CoolleduxScoreBoardItem scoreBoardItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.SCOREBOARD;
        }

        @Override
        public int getContentNumber() {
            // scoreBoardItem must be set first, or this throws NullPointerException.
            return scoreBoardItem.getContentNumber();
        }
    }

    /**
     * The frame is optional; its presence changes the part count from 2 to 3.
     */
    public static class CoolleduxTextItem implements Serializable {
        private static final long serialVersionUID = 4141145953076390093L;
        public CoolleduxFrameProgramContent frameItem;
        public CoolleduxTextAutoColorProgramContent textAutoColorProgramContent;
        public CoolleduxTextContentProgramContent textContentProgramContent;
        public CoolleduxTextCustomColorProgramContent textCustomColorProgramContent;

        /**没有相框时为两部分内容，有相框时为三部分*/
        public int getContentNumber() {
            // The text parts always count as two, whether or not they are set. Only frameItem is
            // checked, and a non-null frame makes it three.
            if (frameItem == null) {
                return 2;
            }
            return 3;
        }

        @Override
        public String toString() {
            return "CoolleduxTextItem{" +
                    "textAutoColorProgramContent=" + textAutoColorProgramContent +
                    ", textCustomColorProgramContent=" + textCustomColorProgramContent +
                    ", textContentProgramContent=" + textContentProgramContent +
                    ", frameItem=" + frameItem +
                    '}';
        }
    }

    /**
     * Any of the three parts may be null, and only the non-null ones are counted.
     */
    public static class CoolleduxDynamicTextItem implements Serializable {
        private static final long serialVersionUID = -2645553561540642961L;
        public CoolleduxBgAnimationProgramContent bgAnimationProgramContent;
        public CoolleduxDynamicTextProgramContent dynamicTextProgramContent;
        public CoolleduxFrameProgramContent frameItem;

        /**统计非空的内容部分数量*/
        public int getContentNumber() {
            // Counts the non-null parts among frame, background animation and dynamic text, so the
            // result runs from 0 to 3. For example, a frame plus dynamic text with no background
            // gives 1 + 0 + 1 = 2.
            int count;
            if (frameItem != null) {
                count = 1;
            } else {
                count = 0;
            }
            if (bgAnimationProgramContent != null) {
                count++;
            }
            return dynamicTextProgramContent != null ? count + 1 : count;
        }

        @Override
        public String toString() {
            return "CoolleduxDynamicTextItem{" +
                    "dynamicTextProgramContent=" + dynamicTextProgramContent +
                    ", bgAnimationProgramContent=" + bgAnimationProgramContent +
                    ", frameItem=" + frameItem +
                    '}';
        }
    }

    public static class CoolleduxGraffitiCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = -3107167226692447184L;
        public CoolleduxGraffitiItem graffitiItem;
        public String locationImageUrl;

        @Override
        public int getContentNumber() {
            // Delegates to the item, so graffitiItem must be set before this or toString is
            // called; a null item throws NullPointerException.
            return graffitiItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxGraffitiCombineProgram{" +
                    "graffitiItem=" + graffitiItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class CoolleduxGifAnimationCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 536640955650485402L;
        public CoolleduxGifAnimationItem animationItem;

        @Override
        public int getContentNumber() {
            // animationItem must be non-null here and in toString, or a NullPointerException is
            // thrown.
            return animationItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxGifAnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getType() {
            return 15;
        }
    }

    public static class CoolleduxAnimationCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 9185672770969462747L;
        public CoolleduxAnimationItem animationItem;
        public String locationImageUrl;

        @Override
        public int getContentNumber() {
            // animationItem must be non-null here and in toString, or a NullPointerException is
            // thrown.
            return animationItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxAnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    public static class CoolleduxDynamicTextCombineProgram extends CoolleduxCombineProgram implements Serializable {
        public CoolleduxDynamicTextItem dynamicTextItem;

        @Override
        public int getContentNumber() {
            // dynamicTextItem must be non-null or this throws NullPointerException. A non-null
            // item may still report 0 when all of its parts are null.
            return dynamicTextItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxDynamicTextCombineProgram{" +
                    "dynamicTextItem=" + dynamicTextItem +
                    '}';
        }

        @Override
        public int getType() {
            return 14;
        }
    }

    public static class CoolleduxTextCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 8301060353544018089L;
        public String locationImageUrl;
        public int locationIndex;
        public CoolleduxTextItem textItem;

        @Override
        public int getContentNumber() {
            // textItem must be non-null here and in toString, or a NullPointerException is thrown.
            return textItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxTextCombineProgram{" +
                    ", textItem=" + textItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    ", locationIndex=" + locationIndex +
                    '}';
        }

        @Override
        public int getType() {
            return 3;
        }
    }

    public static class CoolleduxFrameCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 509257252948233623L;
        public CoolleduxFrameProgramContent frameProgramContent;

        @Override
        public String toString() {
            return "CoolleduxFrameCombineProgram{" +
                    "frameItem=" + frameProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getContentNumber() {
            return 1;
        }

        @Override
        public int getType() {
            return 4;
        }
    }

    public static class CoolleduxListAnimationCombineProgram implements Serializable {
        private static final long serialVersionUID = -5308785115533640792L;
        public List<CoolleduxAnimationCombineProgram> animationCombineProgramList;

        /**
         * Starts with an empty, mutable list so items can be added without a null check.
         */
        public CoolleduxListAnimationCombineProgram() {
            animationCombineProgramList = new ArrayList<>();
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes through either
         * reference are visible to both. A null argument is stored as null, unlike with the no-arg
         * constructor.
         */
        public CoolleduxListAnimationCombineProgram(List<CoolleduxAnimationCombineProgram> animationCombineProgramList) {
            new ArrayList<>();
            this.animationCombineProgramList = animationCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduxListAnimationCombineProgram{" +
                    "animationCombineProgramList=" + animationCombineProgramList +
                    '}';
        }
    }

    public static class CoolleduxListGraffitiCombineProgram implements Serializable {
        private static final long serialVersionUID = 1572257159873792779L;
        public List<CoolleduxGraffitiCombineProgram> graffitiCombineProgramList;

        /**
         * Starts with an empty, mutable list so items can be added right away.
         */
        public CoolleduxListGraffitiCombineProgram() {
            graffitiCombineProgramList = new ArrayList<>();
        }

        /**
         * Keeps the caller's list as given, with no copy and no null replacement.
         */
        public CoolleduxListGraffitiCombineProgram(List<CoolleduxGraffitiCombineProgram> graffitiCombineProgramList) {
            new ArrayList<>();
            this.graffitiCombineProgramList = graffitiCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduxListGraffitiCombineProgram{" +
                    "graffitiCombineProgramList=" + graffitiCombineProgramList +
                    '}';
        }
    }

    //文字自动变色
    public static class CoolleduTextAutoColorProgramContent implements Serializable {
        /**
         * Every field is an int with a default, so a new instance is complete without further
         * setup.
         */
        private static final long serialVersionUID = 3581710013290829977L;

        @Override
        public String toString() {
            return "CoolleduTextAutoColorProgramContent{" +
                    "startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", autoTextColorType=" + autoTextColorType +
                    ", speed=" + speed +
                    ", orientation=" + orientation +
                    ", autoColorType=" + autoColorType +
                    '}';
        }
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**自动变色文字设置*/
        public int autoTextColorType = 0x00;
        /**效果显示的速度值*/
        public int speed = 230;
        /**显示方向*/
        public int orientation = 0;
        /**颜色类型*/
        public int autoColorType = 1;

        /**
         * Deep copy through Java serialization. The object is written to a byte array and read
         * back as a new instance that shares no references with this one. Any IOException or
         * ClassNotFoundException is printed and the method returns null, so callers must check the
         * result.
         */
        public CoolleduTextAutoColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (CoolleduTextAutoColorProgramContent) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //文字自定义变色
    public static class CoolleduTextCustomColorProgramContent implements Serializable {
        /**
         * content and textEmoji32Items start as null, and toString prints them as "null". content
         * is printed inside single quotes.
         */
        private static final long serialVersionUID = 3457336190796956501L;

        @Override
        public String toString() {
            return "CoolleduTextCustomColorProgramContent{" +
                    "content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textNumber=" + textNumber +
                    ", textSize=" + textSize +
                    ", textEmoji32Items=" + textEmoji32Items +
                    '}';
        }

        /**内容数据*/
        public String content;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;
        public int textNumber;
        /**文字大小*/
        public int textSize = 32;
        /**
         * isAutoTextSize, textSpacing and isMirror are not printed by toString, but copy carries
         * them over.
         */
        public  boolean isAutoTextSize = true;//是否自动调节文字大小
        public int textSpacing = 1;//文字间间隔
        public boolean isMirror = false;//是否镜像
        public  TextEmojiManager.TextEmoji32Items textEmoji32Items;

        /**
         * Deep copy through Java serialization, so changing the copy's fields or its
         * textEmoji32Items leaves this object untouched. A non-null textEmoji32Items must be
         * serializable all the way down. Otherwise writeObject throws NotSerializableException,
         * which is an IOException, and this returns null.
         */
        public CoolleduTextCustomColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (CoolleduTextCustomColorProgramContent) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //图形数据
    public static class CoolleduGraffitiProgramContent  implements Serializable  {
        private static final long serialVersionUID = 3395694786395560477L;

        @Override
        public String toString() {
            return "CoolleduGraffitiProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", mListDrawItems=" + mDrawItems +
                    '}';
        }

        /**
         * Serializing this object also serializes the list and each item in it. A non-empty list
         * therefore needs DrawView.DrawItem to be serializable, or writing fails.
         */
        public List<DrawView.DrawItem> mDrawItems;
        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;

        /**
         * dataWidth and dataHeight default to 0 and are not in toString, so a logged instance does
         * not show them.
         */
        public int dataWidth;
        public int dataHeight;
    }

    //手机编辑方式的图形数据
    public static class GraffitiProgramContent implements Serializable {
        /**
         * Holds the same fields and defaults as CoolleduGraffitiProgramContent, without dataWidth
         * and dataHeight. Being a separate class, its serialized form is not interchangeable with
         * that one.
         */
        private static final long serialVersionUID = 4154495846769042297L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;

        /**
         * Serialized along with this object, so every item must be serializable when the list is
         * non-empty.
         */
        public List<DrawView.DrawItem> mDrawItems;

        @Override
        public String toString() {
            return "GraffitiProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", mListDrawItems=" + mDrawItems +
                    '}';
        }
    }

    //多帧动画图片
    public static class CoolleduAnimationProgramContent implements Serializable {
        /**
         * mListDrawItems is a list of lists, and every inner DrawView.DrawItem must be
         * serializable for this object to be written.
         */
        private static final long serialVersionUID = 5706901835636198202L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果显示的速度值*/
        public int speed = 1000;
        /**
         * [ [DrawView.DrawItem,DrawView.DrawItem],  [DrawView.DrawItem,DrawView.DrawItem] ]
         */
        public List<List<DrawView.DrawItem>> mListDrawItems;

        @Override
        public String toString() {
            return "CoolleduAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", mListDrawItems=" + mListDrawItems +
                    '}';
        }
    }


    //多帧动画图片
    public static class AnimationProgramContent implements Serializable {
        /**
         * Same fields and defaults as CoolleduAnimationProgramContent. Objects of one class cannot
         * be read back as the other.
         */
        private static final long serialVersionUID = 6922241967536334880L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果显示的速度值*/
        public int speed = 1000;
        /**
         * [ [DrawView.DrawItem,DrawView.DrawItem],  [DrawView.DrawItem,DrawView.DrawItem] ]
         */
        public List<List<DrawView.DrawItem>> mListDrawItems;

        @Override
        public String toString() {
            return "AnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", mListDrawItems=" + mListDrawItems +
                    '}';
        }
    }

    // 相框
    public static class CoolleduFrameProgramContent implements Serializable {
        /**
         * Default area starts at row 0, column 0 and spans 32 rows by 128 columns. That is twice
         * the height of the 16 by 96 default used by the graffiti and animation contents.
         */
        private static final long serialVersionUID = 5361589490449970167L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果显示的速度值*/
        public int speed = 255;
        /**高度设置*/
        public int height = 1;
        /**相框样式*/
        public int frameType = 1;
        /**相框显示方式*/
        public int frameShowType = 3;

        /**
         * Deep copy through serialization, returning an independent instance with every field
         * carried over. Returns null if writing or reading the bytes fails.
         */
        public CoolleduFrameProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (CoolleduFrameProgramContent) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "CoolleduFrameProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", height=" + height +
                    ", frameType=" + frameType +
                    ", frameShowType=" + frameShowType +
                    '}';
        }
    }

    // 相框
    public static class FrameProgramContent implements Serializable {
        private static final long serialVersionUID = 6922241967536334880L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果的显示方式*/
        public int effectType = 1;
        /**效果显示的速度值*/
        public int speed = 255;
        /**高度设置*/
        public int height = 1;
        /**相框样式*/
        public int frameType = 1;
        /**相框显示方式*/
        public int frameShowType = 3;

        /**
         * This class has the same fields as CoolleduFrameProgramContent plus effectType, so a
         * serialized instance of one cannot be read back as the other. The copy goes through
         * serialization and returns null when it fails.
         */
        public FrameProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (FrameProgramContent) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "FrameProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", effectType=" + effectType +
                    ", speed=" + speed +
                    ", height=" + height +
                    ", frameType=" + frameType +
                    ", frameShowType=" + frameShowType +
                    '}';
        }
    }

    //静态文字自动变色的显示方式
    public static class TextAutoColorProgramContent implements Serializable {
        /**
         * Same fields and defaults as CoolleduTextAutoColorProgramContent, with no per-field
         * comments here. Its speed default is 230, not the 255 used by most other content classes.
         */
        private static final long serialVersionUID = -5142542403371275023L;

        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int autoTextColorType = 0;
        public int speed = 230;
        public int orientation = 0;
        public int autoColorType = 1;


        /**
         * Deep copy through serialization. All fields are plain ints, so the copy holds equal
         * values. Returns null on failure.
         */
        public TextAutoColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (TextAutoColorProgramContent) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "TextAutoColorProgramContent{" +
                    "startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", autoTextColorType=" + autoTextColorType +
                    ", speed=" + speed +
                    ", orientation=" + orientation +
                    ", autoColorType=" + autoColorType +
                    '}';
        }
    }

    //静态文字自定义变色的显示方式
    public static class TextCustomColorProgramContent implements Serializable {
        /**
         * Same fields and defaults as CoolleduTextCustomColorProgramContent, including the three
         * settings that toString leaves out.
         */
        private static final long serialVersionUID = 3675827865693473809L;

        /**内容数据*/
        public String content;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;
        public int textNumber;
        /**文字大小*/
        public int textSize = 32;

        /**
         * These three settings are not printed by toString, but copy carries them over.
         */
        public boolean isAutoTextSize = true;//是否自动调节文字大小
        public int textSpacing = 1;//文字间间隔
        public boolean isMirror = false;//是否镜像
        public TextEmojiManager.TextEmoji32Items textEmoji32Items;


        /**
         * Deep copy through serialization. A non-null textEmoji32Items is copied with it and must
         * be serializable, or this returns null.
         */
        public TextCustomColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (TextCustomColorProgramContent) objectInputStream.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public String toString() {
            return "TextCustomColorProgramContent{" +
                    "content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textNumber=" + textNumber +
                    ", textSize=" + textSize +
                    ", textEmoji32Items=" + textEmoji32Items +
                    '}';
        }
    }

    // 文字
    public static class CoolleduTextContentProgramContent implements Serializable {
        private static final long serialVersionUID = -4005579473225857500L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        /**
         * Text defaults to a 32 by 128 area, twice the height and about 1.3 times the width of the
         * graffiti and animation defaults.
         */
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 0x02;
        public int speed = 0xFF;
        public int stayTime = 0x03;
        public String content;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public int textSize = 32;
        public int textSpacing = 1;
        /**
         * Left at the Java default of false, while TextContentProgramContent starts with true.
         */
        public boolean isAutoTextSize;
        public boolean isMirror = false; //镜像

        @Override
        public String toString() {
            return "CoolleduTextContentProgramContent{" +
                    "content='" + content + '\'' +
                    ", layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", showCount=" + speed +
                    ", stayTime=" + stayTime +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", textSize=" + textSize +
                    '}';
        }

        /**
         * Makes a deep copy by writing this object to a byte array and reading it back, so nested
         * objects are duplicated as well as the top one. Returns null if serialization or class
         * lookup fails, so callers must check the result.
         */
        public CoolleduTextContentProgramContent copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                // Writing throws NotSerializableException if any reachable field holds an object
                // that is not Serializable.
                oos.writeObject(this);

                // 读出字节流
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                // Reads only from the bytes just written, so the copy matches the state at the
                // moment writeObject ran.
                ObjectInputStream ois = new ObjectInputStream(bis);

                // 返回生成的新对象
                return (CoolleduTextContentProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Reached only after one of the exceptions above has been printed.
            return null;
        }
    }

    public static class TextContentProgramContent implements Serializable {
        private static final long serialVersionUID = 4635392329616974609L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 0x02;
        public int speed = 0xFF;
        public int stayTime = 0x03;
        public String content;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public int textSize = 32;
        /**
         * Starts as true here, unlike the Coolledu text content, which starts as false.
         */
        public boolean isAutoTextSize = true;
        public int textSpacing = 1;
        public boolean isMirror = false; //镜像

        @Override
        public String toString() {
            return "TextContentProgramContent{" +
                    "content='" + content + '\'' +
                    ", layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", textSize=" + textSize +
                    '}';
        }

        /**
         * Deep copy through serialization, as in the Coolledu variant. It returns null on failure
         * instead of throwing.
         */
        public TextContentProgramContent copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);

                // 读出字节流
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);

                // 返回生成的新对象
                return (TextContentProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public static class CoolleduGraffitiItem implements Serializable {
        private static final long serialVersionUID = 2200098777326608328L;
        public CoolleduGraffitiProgramContent graffitiProgramContent;

        /**
         * A graffiti item always counts as one content block.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduGraffitiItem{" +
                    "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class GraffitiItem implements Serializable {
        private static final long serialVersionUID = 2878950590208827147L;
        public GraffitiProgramContent graffitiProgramContent;

        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "GraffitiItem{" +
                    "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class CoolleduAnimationItem implements Serializable {
        private static final long serialVersionUID = -4153221739262119769L;
        public CoolleduAnimationProgramContent animationProgramContent;

        /**
         * An animation item always counts as one content block, however many inner lists it holds.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduAnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class AnimationItem implements Serializable {
        private static final long serialVersionUID = 553368474236137698L;
        public AnimationProgramContent animationProgramContent;

        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "AnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class CoolleduTextItem implements Serializable {
        private static final long serialVersionUID = -6207702593089349332L;
        // 文字颜色
        public CoolleduTextAutoColorProgramContent textAutoColorProgramContent;

        // 自定义颜色
        public CoolleduTextCustomColorProgramContent textCustomColorProgramContent;

        // 文字内容
        public CoolleduTextContentProgramContent textContentProgramContent;

        // 边框
        public CoolleduFrameProgramContent frameItem;

        /**
         * Counts two blocks for a text item, and three when a frame is attached. The result
         * depends only on whether frameItem is null; a null colour or text field still counts as
         * two.
         */
        public int getContentNumber() {
            if (frameItem != null)
                return 3;

            return 2;
        }

        @Override
        public String toString() {
            return "CoolleduTextItem{" +
                    "textAutoColorProgramContent=" + textAutoColorProgramContent +
                    ", textCustomColorProgramContent=" + textCustomColorProgramContent +
                    ", textContentProgramContent=" + textContentProgramContent +
                    ", frameItem=" + frameItem +
                    '}';
        }

    }

    public static class TextItem implements Serializable {
        private static final long serialVersionUID = 6268778716381930185L;
        // 文字颜色
        public TextAutoColorProgramContent textAutoColorProgramContent;

        // 自定义颜色
        public TextCustomColorProgramContent textCustomColorProgramContent;

        // 文字内容
        public TextContentProgramContent textContentProgramContent;

        // 边框
        public FrameProgramContent frameItem;

        /**
         * Two blocks, plus one when frameItem is set. For example, text with a frame gives 3.
         */
        public int getContentNumber() {
            if (frameItem != null)
                return 3;

            return 2;
        }

        @Override
        public String toString() {
            return "TextItem{" +
                    "textAutoColorProgramContent=" + textAutoColorProgramContent +
                    ", textCustomColorProgramContent=" + textCustomColorProgramContent +
                    ", textContentProgramContent=" + textContentProgramContent +
                    ", frameItem=" + frameItem +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    /**
     * 节目内容
     */
    public static class CoolleduGraffitiCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = 2069221289877982965L;
        // 涂鸦内容
        public CoolleduGraffitiItem graffitiItem;

        @Override
        public int getContentNumber() {
            // graffitiItem must be set before this or toString runs, or a NullPointerException is
            // thrown.
            return graffitiItem.getContentNumber();
        }

        @Override
        public int getType() {
            return GRAFFITI;
        }

        @Override
        public String toString() {
            return "CoolleduGraffitiCombineProgram{" +
                    "graffitiItem=" + graffitiItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class GraffitiCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = 1992398857306209669L;
        // 涂鸦内容
        public GraffitiItem graffitiItem;

        @Override
        public int getContentNumber() {
            // Needs graffitiItem to be non-null, as toString calls this too.
            return graffitiItem.getContentNumber();
        }

        @Override
        public int getType() {
            return GRAFFITI;
        }

        @Override
        public String toString() {
            return "GraffitiCombineProgram{" +
                    "graffitiItem=" + graffitiItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    /**
     * 动画
     */
    public static class CoolleduAnimationCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = 3759621414422133128L;
        public CoolleduAnimationItem animationItem;

        @Override
        public int getContentNumber() {
            // animationItem must be non-null; toString also calls this.
            return animationItem.getContentNumber();
        }

        @Override
        public int getType() {
            return ANIMATION;
        }

        @Override
        public String toString() {
            return "CoolleduAnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class AnimationCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = -4755054458587414553L;
        public AnimationItem animationItem;

        @Override
        public int getContentNumber() {
            // Throws NullPointerException while animationItem is unset, including from toString.
            return animationItem.getContentNumber();
        }

        @Override
        public int getType() {
            return ANIMATION;
        }

        @Override
        public String toString() {
            return "AnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    /**
     * 文字
     */
    public static class CoolleduTextCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = -3336354827665639683L;
        /**
         * Kept as a plain int with no range check here. Its default of 0 is the same as an
         * explicit first position.
         */
        public int locationIndex;    // 节目顺序
        public CoolleduTextItem textItem;

        @Override
        public int getContentNumber() {
            // Delegates to the text item, so the result is 2 or 3. textItem must be non-null.
            return textItem.getContentNumber();
        }

        @Override
        public int getType() {
            return TEXT;
        }

        @Override
        public String toString() {
            return "CoolleduTextCombineProgram{" +
                    ", textItem=" + textItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    ", locationIndex=" + locationIndex +
                    '}';
        }
    }

    public static class TextCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = 7677057406287984061L;
        public int locationIndex;    // 节目顺序
        public TextItem textItem;

        @Override
        public int getContentNumber() {
            // Returns 2 or 3 from the text item. textItem must be set first.
            return textItem.getContentNumber();
        }

        @Override
        public int getType() {
            return TEXT;
        }

        @Override
        public String toString() {
            return "TextCombineProgram{" +
                    ", textItem=" + textItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    ", locationIndex=" + locationIndex +
                    '}';
        }
    }

    /**
     *  边框
     */
    public static class CoolleduFrameCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = 8583860736123060516L;
        public CoolleduFrameProgramContent frameProgramContent;

        @Override
        public int getContentNumber() {
            // A frame program is one block even if frameProgramContent is null.
            return 1;
        }

        @Override
        public int getType() {
            return FRAME;
        }

        @Override
        public String toString() {
            return "CoolleduFrameCombineProgram{" +
                    "frameItem=" + frameProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class FrameCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = 3858943673519817920L;
        public FrameProgramContent frameProgramContent;

        @Override
        public int getContentNumber() {
            return 1;
        }

        @Override
        public int getType() {
            return FRAME;
        }

        @Override
        public String toString() {
            return "FrameCombineProgram{" +
                    "frameProgramContent=" + frameProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class CoolleduListAnimationCombineProgram implements Serializable {

        private static final long serialVersionUID = -2484582347317018260L;

        public List<DeviceManager.CoolleduAnimationCombineProgram> animationCombineProgramList;

        /**
         * The no-argument form starts with an empty list, so adding to it is valid at once.
         */
        public CoolleduListAnimationCombineProgram(){
            animationCombineProgramList = new ArrayList<>();
        }

        /**
         * Keeps the caller's list itself, not a copy. Later changes through either reference are
         * seen by both, and passing null leaves the field null.
         */
        public CoolleduListAnimationCombineProgram(List<CoolleduAnimationCombineProgram> animationCombineProgramList) {
            new ArrayList<>();
            this.animationCombineProgramList = animationCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduListAnimationCombineProgram{" +
                    "animationCombineProgramList=" + animationCombineProgramList +
                    '}';
        }
    }

    public static class ListAnimationCombineProgram implements Serializable {

        private static final long serialVersionUID = 640652197010257264L;

        public List<DeviceManager.AnimationCombineProgram> animationCombineProgramList;

        public ListAnimationCombineProgram(){
            animationCombineProgramList = new ArrayList<>();
        }

        /**
         * Stores the given reference directly, so the field is null if null is passed.
         */
        public ListAnimationCombineProgram(List<AnimationCombineProgram> animationCombineProgramList) {
            new ArrayList<>();
            this.animationCombineProgramList = animationCombineProgramList;
        }

        @Override
        public String toString() {
            return "ListAnimationCombineProgram{" +
                    "animationCombineProgramList=" + animationCombineProgramList +
                    '}';
        }
    }

    public static class CoolleduListGraffitiCombineProgram implements Serializable {

        private static final long serialVersionUID = -5134085808018741778L;

        public List<DeviceManager.CoolleduGraffitiCombineProgram> graffitiCombineProgramList;

        public CoolleduListGraffitiCombineProgram(){
            graffitiCombineProgramList = new ArrayList<>();
        }

        /**
         * The field aliases the argument, so changes to the caller's list show up here.
         */
        public CoolleduListGraffitiCombineProgram(List<DeviceManager.CoolleduGraffitiCombineProgram> graffitiCombineProgramList) {
            new ArrayList<>();
            this.graffitiCombineProgramList = graffitiCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduListGraffitiCombineProgram{" +
                    "graffitiCombineProgramList=" + graffitiCombineProgramList +
                    '}';
        }
    }

    public static class ListGraffitiCombineProgram implements Serializable {

        private static final long serialVersionUID = -35440714535496379L;

        public List<DeviceManager.GraffitiCombineProgram> graffitiCombineProgramList;

        public ListGraffitiCombineProgram(){
            graffitiCombineProgramList = new ArrayList<>();
        }

        /**
         * Uses the passed list as is, without copying it or checking it for null.
         */
        public ListGraffitiCombineProgram(List<GraffitiCombineProgram> graffitiCombineProgramList) {
            new ArrayList<>();
            this.graffitiCombineProgramList = graffitiCombineProgramList;
        }

        @Override
        public String toString() {
            return "ListGraffitiCombineProgram{" +
                    "graffitiCombineProgramList=" + graffitiCombineProgramList +
                    '}';
        }
    }

    /**
     * The list starts empty. Every CoolleduProgram in it must be Serializable for this wrapper to
     * be written.
     */
    public static class ListCoolledProgram implements Serializable {
        private static final long serialVersionUID = -8677588637304587535L;
        public List<CoolleduProgram> programList;

        public ListCoolledProgram() {
            programList = new ArrayList<>();
        }

        @Override
        public String toString() {
            return "ListCoolledProgram{" +
                    "programList=" + programList +
                    '}';
        }
    }

    public static class ListProgram implements Serializable {
        private static final long serialVersionUID = 1777050654026937488L;
        public List<Program> programList;

        /**
         * Starts with an empty list. Serializing this object requires every Program element to be
         * Serializable.
         */
        public ListProgram() {
            programList = new ArrayList<>();
        }

        @Override
        public String toString() {
            return "ListProgram{" +
                    "programList=" + programList +
                    '}';
        }
    }
}
