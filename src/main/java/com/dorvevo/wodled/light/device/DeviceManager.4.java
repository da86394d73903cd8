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

public class DeviceManager {

    private static final String TAG;
    /* 密码检测类型 */
    private int mCheckPasswordKind;
    /* 检测或设置密码的设备 */
    private BleDevice mDeviceCheckOrSetPassword;
    /* 待检测的密码 */
    private String mPasswordToCheck;
    private String mPasswordToSet;
    /**
     * Retry budgets. Both are reset to 3 when the transfer moves to the next screen.
     */
    private int mMaxRetryTimesForPackage = 3;
    private int mMaxRetryTimesForAll = 3;
    /**
     * Index of the current package within mTextIconData. It is overwritten by the index in each
     * device reply.
     */
    private int mSendIndex = 0;
    /**
     * 用于定时检测数据接收
     */
    private DeviceHandler mHandler = new DeviceHandler(this);
    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>();
    private Map<String, Boolean> mVerifyPasswordMap = new HashMap<>();
    private int mCheckPasswordTimes = 0;
    private boolean isMessageSuccess = false;
    //当前发送数据的点阵屏序号
    private int mDeviceIndex = 0;
    /**
     * One list of encoded packages per send.
     */
    private List<List<String>> mTextIconData = new ArrayList();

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
                                        mMaxRetryTimesForPackage = 3;
                                        mMaxRetryTimesForAll = 3;
                                        mSendIndex = 0;
                                        if (mTextIconData.size() >= 0) {
                                            EventAgent.post(new ProgressEvent(NumberUitls.getPercent(0, mTextIconData.size())));
                                        }
                                        CLog.i(TAG, "sendingData to the next device from 0>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>" + mDeviceIndex + ">>>mSendDataEnableMap.size()>>>" + mSendDataEnableMap.size());
                                        sendTextIconData(mSendIndex);
                                        // A 1002 message is queued 1000 ms after each send, both
                                        // here and after the next package below.
                                        mHandler.sendEmptyMessageDelayed(1002, 1000);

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
                                    mMaxRetryTimesForPackage = 3;
                                    clearAllMessages();
                                    sendTextIconData(mSendIndex);
                                    mHandler.sendEmptyMessageDelayed(1002, 1000);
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
                            EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 5));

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
                                EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));

                                //密码检测响应
                                EventAgent.post(new CheckPasswordResponseEvent(mCheckPasswordKind, false, mDeviceCheckOrSetPassword));
                            } else if (mCheckPasswordKind == CheckPasswordResponseEvent.CHECK_PASSWORD_AFTER_CONNECT) { // 连接后密码检测失败
                                // mCheckPasswordTimes is tested before it is incremented. Starting
                                // from 0, the check is retried after failures 1, 2 and 3, and the
                                // fourth failing reply reports a wrong password. This method never
                                // resets the counter.
                                if (mCheckPasswordTimes >= 3) { //三次不成功，当密码错误处理
                                    CLog.i(TAG, "checkPassword>>>" + "CHECK_PASSWORD_AFTER_CONNECT>>>" + "mCheckPasswordTimes>>" + mCheckPasswordTimes);
                                    //连接密码错误
                                    EventAgent.post(new BleDeviceConnectEvent(mDeviceCheckOrSetPassword, 6));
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

}
