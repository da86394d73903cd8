package com.dorvevo.wodled.light.device;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NumberUitls;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Device settings are held in static fields, so every instance shares them, and each settings
 * reply overwrites them.
 */
public class DeviceManager {

    private static final String TAG;

    /**
     * Packages of the program being sent. A package's position here is the index the device echoes
     * back.
     */
    List<List<String>> mCoolledmProgramData = new ArrayList<>();

    public static boolean isSwitchOnOff;

    public static int mBrightNess;

    public static boolean isMirror;

    public static boolean isLocalMicSupported;

    public static boolean isLocalMicOnOff;

    /**
     * Both budgets are set back to 3 whenever the device accepts a step.
     */
    private int mMaxRetryTimesForPackage = 3;
    private int mMaxRetryTimesForAll = 3;

    private int mSendIndex = 0;
    private BleDevice mDeviceCheckOrSetPassword;

    private DeviceHandler mHandler = new DeviceHandler(this);
    /**
     * The program list, the position of the program being sent, and the number of programs to
     * send.
     */
    List<Program> mCoolledmProgramList;
    int mCoolledmProgramIndex;
    int mCoolledmProgramCount;
    /**
     * Only the size of this map is used here, as the number of target devices.
     */
    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>();
    private Map<String, Boolean> mVerifyPasswordMap = new HashMap<>();

    private String mPasswordToCheck;
    private String mPasswordToSet;

    /**
     * Result codes posted to listeners. The numeric values do not follow the order of declaration.
     */
    public static class ResponseEvent {

        public static final int DEVICE_OVERTIME = 1;

        public static final int DEVICE_SEND_SUCCESS = 3;

        public static final int DEVICE_NOT_CONNECTED = 2;

        public static final int DEVICE_SEND_DATA_ERROR = 4;

        public static final int DEVICE_SEND_SEND_ERROR = 5;

        public static final int DEVICE_SEND_DEVICE_ERROR = 6;

        public static final int DEVICE_SEND_UNKNOWN_ERROR = 7;

        public static final int DEVICE_CLOSED = 8;


        public int response;

        public ResponseEvent(int response) {
            this.response = response;
        }
    }

    /**
     * programNumber is 1-based. progressTwo holds the text returned by NumberUitls.getPercent.
     */
    public static class ProgressCoolLEDEvent {

        public int programNumber;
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
     * toString calls getMac on bleDevice, so a null device throws there.
     */
    public static class CheckPasswordResponseEvent {

        public boolean isSuccess;
        public BleDevice bleDevice;
        public int checkPassWordKind;

        public static final int CHECK_PASSWORD_AFTER_CONNECT = 1;

        public static final int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;

        public CheckPasswordResponseEvent(int checkPassWordKind, boolean isSuccess, BleDevice bleDevice) {
            this.checkPassWordKind = checkPassWordKind;
            this.isSuccess = isSuccess;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            return "CheckPasswordResponseEvent{" +
                    "checkPassWordKind=" + checkPassWordKind +
                    ",isSuccess=" + isSuccess +
                    ", bleDevice=" + bleDevice.getMac() +
                    '}';
        }
    }

    /**
     * Counts repeated password checks after a connect. Retries stop once it reaches 3.
     */
    private int mCheckPasswordTimes = 0;


    private boolean isMessageSuccess = false;
    private int mDeviceIndex = 0;

    private int mCheckPasswordKind;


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
                                mMaxRetryTimesForPackage = 3;
                                mMaxRetryTimesForAll = 3;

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


                            mMaxRetryTimesForPackage = 3;
                            mMaxRetryTimesForAll = 3;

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


                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;

                        clearAllMessages();

                        // The pre-increment both moves mSendIndex past the acknowledged package
                        // and sends the next one. An echo of 4 sends package 5.
                        sendCoolledmPrograData(++mSendIndex);
                        // A message with code 1004 is queued 1000 ms after every package or start
                        // send. It is handled in DeviceHandler.
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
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

                    mMaxRetryTimesForPackage = 3;
                    mMaxRetryTimesForAll = 3;

                    clearAllMessages();
                    // Sending resumes from the current mSendIndex, which this branch does not
                    // reset.
                    sendCoolledmPrograData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(1004, 1000L);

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

                            mMaxRetryTimesForPackage = 3;
                            mMaxRetryTimesForAll = 3;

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

                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;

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
                                new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 5));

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
                                    new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));

                            EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));

                        } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT) {
                            if (mCheckPasswordTimes < 3) {
                                mCheckPasswordTimes++;

                                CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                checkPassWordAfterConnectSuccess(mDeviceCheckOrSetPassword);
                            } else {
                                CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));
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

}
