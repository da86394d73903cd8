package com.dorvevo.wodled.light.device;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Retry checks that decide whether to resend program or OTA upgrade data for the CoolLEDU and CoolLEDUX devices.
public class DeviceManager {
    private static final String TAG;

    /**
     * The CoolLEDUX start-send retries pass these three fields as they stand.
     */
    int mCoolleduxProgramIndex;
    int mCoolleduxProgramCount;
    List<CoolleduxProgram> mCoolleduxProgramList;

    /**
     * The CoolLEDU start-send retries pass these three fields as they stand.
     */
    int mCoolleduProgramIndex;
    int mCoolleduProgramCount;
    List<CoolleduProgram> mCoolleduProgramList;

    /**
     * Starts at 3 and counts down per failed check. At 0, the next failed check restarts the whole
     * transfer instead.
     */
    private int mMaxRetryTimesForPackage = 3;//包重发次数
    /**
     * Number of whole-transfer restarts left for the current device. The checks resend only while
     * it is between 1 and 3, and move to the next device at 0 or below.
     */
    private int mMaxRetryTimesForAll = 3;
    private int mSendIndex = 0;
    private DeviceHandler mHandler = new DeviceHandler(this);
    /**
     * Only the entry count is read here, as the number of devices to try in turn.
     */
    private Map<String, Boolean> mSendDataEnableMap = new HashMap<>();
    private boolean isMessageSuccess = false;
    /**
     * Position among the mSendDataEnableMap entries. The checks only ever increase it, each time
     * resetting both counters to 3.
     */
    private int mDeviceIndex = 0;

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
                        mMaxRetryTimesForPackage = 3;
                        // mSendIndex is reset before the resend so the tracked index matches the
                        // package 0 sent on the next line.
                        mSendIndex = 0;
                        sendCooleduProgramData(0);
                        // This is queued after clearAllMessages, so that call cannot drop it. The
                        // 1000 ms delay gives the device that long to answer before message 1004
                        // is handled.
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        // The counter drops before the resend, so once it reaches 0 the next
                        // failed check takes the restart branch instead.
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        // This retries the same package index, not package 0.
                        sendCooleduProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    // Same as mDeviceIndex + 1 < map size, so it advances only while another entry
                    // exists. With size 3, index 2 gives 3 <= 2, which is false, so the timeout
                    // event is posted. An empty or single-entry map always goes straight to the
                    // timeout event.
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = 3;
                        // Both counters go back to 3, so the next device gets the full budget of
                        // 13 checks.
                        mMaxRetryTimesForAll = 3;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        sendCooleduProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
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
                        mMaxRetryTimesForPackage = 3;
                        mSendIndex = 0;
                        sendCooleduxProgramData(0);
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
                    } else {
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "send package failure package retry " + "0<times <3" + " >>>" + " mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        mMaxRetryTimesForPackage--;
                        clearAllMessages();
                        sendCooleduxProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
                    }


                } else if (mMaxRetryTimesForAll <= 0) {
                    if ((mDeviceIndex + 1) <= (mSendDataEnableMap.size() - 1)) {
                        mDeviceIndex++;
                        mSendIndex = 0;
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
                        CLog.i(TAG, "resend>>>" + "sendingData>>>" + "fail and send to the next device form 0 package>>>" + "mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage + ">>>mMaxRetryTimesForAll>>>" + mMaxRetryTimesForAll + "+>>>SendIndex>>>" + mSendIndex + ">>>mDeviceIndex>>>" + mDeviceIndex);
                        sendCooleduxProgramData(mSendIndex);
                        mHandler.sendEmptyMessageDelayed(1004, 1000L);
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
                        mMaxRetryTimesForPackage = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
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
                        mMaxRetryTimesForPackage = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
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
                        mMaxRetryTimesForPackage = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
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
                        mMaxRetryTimesForPackage = 3;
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
                        mMaxRetryTimesForPackage = 3;
                        mMaxRetryTimesForAll = 3;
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
     * Carries one of the int codes below in response. The checks in this class only ever post
     * DEVICE_OVERTIME.
     */
    public static class ResponseEvent {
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

        public int response;
    }

}
