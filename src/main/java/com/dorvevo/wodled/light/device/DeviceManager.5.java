package com.dorvevo.wodled.light.device;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NumberUitls;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.utils.CoolledudUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：设备管理类：负责CoolLED的后台数据交互逻辑
 */
public class DeviceManager {

    private static final String TAG;

    private int mCheckPasswordKind;

    /**
     * Reset to 3 whenever a reply moves the transfer forward.
     */
    private int mMaxRetryTimesForPackage = 3; // CoolLED发送出错时对象次数

    private int mMaxRetryTimesForAll = 3; // CoolLED循环发送数据最大次数

    /**
     * Package index within the current program or OTA image. Each acknowledgement overwrites it
     * with the index the device reports.
     */
    private int mSendIndex = 0;

    private DeviceHandler mHandler = new DeviceHandler(this); // 设备Handler

    /**
     * Only the key count is read here. It is the number of devices a transfer goes through, with
     * mDeviceIndex running from 0 to size - 1.
     */
    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>(); // 设备发送数据信息Map

    /**
     * Keyed by device MAC. Set to true when the device accepts a password.
     */
    private Map<String, Boolean> mVerifyPasswordMap = new HashMap<>(); // 设备密码Map

    private BleDevice mDeviceCheckOrSetPassword; // 设备验证或设置密码

    private String mPasswordToCheck;//验证密码

    private String mPasswordToSet;//设置密码

    int mCoolleduProgramCount;

    /**
     * Zero-based. Progress events report it plus one.
     */
    int mCoolleduProgramIndex;

    List<CoolleduProgram> mCoolleduProgramList;

    /**
     * One inner list per package. size() is the package count, and the last index is size() - 1.
     */
    List<List<String>> mCoolleduOTAUpgradeData = new ArrayList<>(); // CoolLEDU OTA升级数据包

    List<List<String>> mCoolleduProgramData = new ArrayList<>(); // CoolLEDU 节目数据包

    private boolean isMessageSuccess = false;

    /**
     * Counts repeated checks after connecting. Failure becomes final once it reaches 3.
     */
    private int mCheckPasswordTimes = 0;

    private int mDeviceIndex = 0;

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

    /**
     * toString calls bleDevice.getMac(), so it throws if bleDevice is null.
     * SetPasswordResponseEvent prints the device object directly instead.
     */
    public static class CheckPasswordResponseEvent {

        public boolean isSuccess;

        public int checkPassWordKind;

        public BleDevice bleDevice;

        /**
         * Failures after connecting are retried. Failures after the user types a password fail on
         * the first reply.
         */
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
     * 设置密码返回事件
     */
    public static class SetPasswordResponseEvent {

        public boolean isSuccess;// 是否成功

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
     * 数据传输响应事件
     */
    public static class ResponseEvent {

        /**
         * checkCoolLEDUMessages maps device result codes 1, 2 and 3 to SEND_SEND_ERROR,
         * DEVICE_ERROR and DATA_ERROR. Any other nonzero code becomes UNKNOWN_ERROR.
         */
        public int response;

        public static final int DEVICE_OVERTIME = 1;

        public static final int DEVICE_NOT_CONNECTED = 2;

        public static final int DEVICE_SEND_SUCCESS = 3;

        public static final int DEVICE_SEND_DATA_ERROR = 4;

        public static final int DEVICE_SEND_SEND_ERROR = 5;

        public static final int DEVICE_SEND_DEVICE_ERROR = 6;

        public static final int DEVICE_SEND_UNKNOWN_ERROR = 7;

        public static final int DEVICE_CLOSED = 8;

        public ResponseEvent(int response) {
            this.response = response;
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
     * These static fields are shared by every DeviceManager and every device. Each reply
     * overwrites them, and the 0x05 and 0x1f branches copy them into the events they post.
     */
    public static boolean isSwitchOnOff; // 开关

    public static boolean isMirror; // 镜像

    public static int mBrightNess; // 亮度

    public static boolean isLocalMicSupported; // 本地MIC使能

    public static boolean isLocalMicOnOff; // 本地MIC开关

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
                                mMaxRetryTimesForPackage = 3;
                                mMaxRetryTimesForAll = 3;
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
                            mMaxRetryTimesForPackage = 3;
                            mMaxRetryTimesForAll = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
                        // clearAllMessages runs before the next package is sent and before a new
                        // 1004 message is armed, so anything it cancels belongs to the previous
                        // package and not to the one just started.
                        clearAllMessages();
                        sendCooleduProgramData(++mSendIndex);//从下一包数据开始发送
                        mHandler.sendEmptyMessageDelayed(1004, 1000); // 监听最近1秒内接收情况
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
                            mMaxRetryTimesForPackage = 3;
                            mMaxRetryTimesForAll = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
                        clearAllMessages();
                        sendCooleduOtaUpgradeData(++mSendIndex);//从下一包数据开始发送
                        // Later OTA packages arm message 1007, while the first package after the
                        // 0xfe start reply arms 1006.
                        mHandler.sendEmptyMessageDelayed(1007, 1000);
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
                    mMaxRetryTimesForPackage = 3;
                    mMaxRetryTimesForAll = 3;
                    clearAllMessages();
                    sendCooleduProgramData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(1004, 1000); // 监听最近1秒内接收情况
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
                            mMaxRetryTimesForPackage = 3;
                            mMaxRetryTimesForAll = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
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
                    mMaxRetryTimesForPackage = 3;
                    mMaxRetryTimesForAll = 3;
                    clearAllMessages();
                    sendCooleduOtaUpgradeData(mSendIndex);
                    mHandler.sendEmptyMessageDelayed(1006, 1000);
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
                    EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 5));
                    EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, true, mDeviceCheckOrSetPassword));
                    updateDeviceInfo(mDeviceCheckOrSetPassword);
                } else {//密码验证失败
                    CLog.i(TAG, "checkPassword>>>connectDevice>>>PASSWORD_VERIFY_FAILURE_RESPONSE" + ">>>addresses>>>" + mDeviceCheckOrSetPassword.getMac() + ">>>name>>> " + mDeviceCheckOrSetPassword.getName() + " >>>id>>>" + getDeviceId(mDeviceCheckOrSetPassword));
                    CLog.i(TAG, "checkPassword>>>CheckCoolLEDUDevicePassword>>" + "failure");
                    if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_INPUT_PASSWORD) {
                        CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_INPUT_PASSWORD>>");
                        //账户名或密码错误
                        EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));
                        EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                    } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT) {
                        // A failure after connecting repeats the check until mCheckPasswordTimes
                        // reaches 3. Counting from 0, that is three retries, and the fourth failed
                        // reply posts state 6 and a failed result. A failure after the user types
                        // a password fails at once. Any other kind posts nothing.
                        if (mCheckPasswordTimes>=3){
                            CLog.i(TAG, "checkPassword>>>CHECK_PASSWORD_AFTER_CONNECT>>>mCheckPasswordTimes>>"+mCheckPasswordTimes);
                            EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));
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
}
