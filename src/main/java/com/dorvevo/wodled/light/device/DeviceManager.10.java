package com.dorvevo.wodled.light.device;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.music.LocalMusicManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManager {

    private static final String TAG = DeviceManager.class.getSimpleName();

    int mCoolleduProgramIndex;
    int mCoolleduProgramCount;

    CoolledUUtils.CoolleduOTADataResult mCoolleduOTADataResult;
    CoolledUUtils.DataResult mCoolleduDataResult;

    List<CoolleduProgram> mCoolleduProgramList;

    CoolledUXUtils.CoolleduxOTADataResult mCoolleduxOTADataResult;
    CoolledUXUtils.DataResult mCoolleduxDataResult;

    List<CoolleduxProgram> mCoolleduxProgramList;


    int mCoolleduxProgramIndex;
    int mCoolleduxProgramCount;

    /**
     * This is passed to CoolledUXUtils.getDataResult as the packet size when a Coolledux program
     * is first sent.
     */
    private int UX_PACKAGE_SIZE = 1024;
    /**
     * Both retry budgets start at 3 and are set back to 3 by every start method, but not by the
     * retry methods.
     */
    private int mMaxRetryTimesForPackage = 3;
    private int mMaxRetryTimesForAll = 3;

    private int mSendIndex = 0;

    private DeviceHandler mHandler = new DeviceHandler(this);

    /**
     * This holds pending packet groups, each a List<String>. It is cleared whenever a send is
     * aborted or a new program request arrives.
     */
    private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();

    List<List<String>> mCoolleduOTAUpgradeData = new ArrayList<>();
    List<List<String>> mCoolleduxOTAUpgradeData = new ArrayList<>();

    private boolean isMessageSuccess = false;

    private int mDeviceIndex = 0;



    List<List<String>> mCoolleduProgramData = new ArrayList<>();
    List<List<String>> mCoolleduxProgramData = new ArrayList<>();




    /**
     * Static, so it is shared by every instance. When false, program events are rejected with
     * DEVICE_CLOSED.
     */
    public static boolean isSwitchOnOff;

    public void sendCoolleduStartSendOTAUpgradeData() {
        CLog.i(TAG, "sendCoolleduStartSendOTAUpgradeData");

        if (!isDeviceConnectedSuccess()) {
            mDataStrings.clear();
            clearAllMessages();
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_NOT_CONNECTED));
            return;
        }

        isMessageSuccess = false;
        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;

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
            mHandler.sendEmptyMessageDelayed(1006, 1000);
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

        isMessageSuccess = false;
        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;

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
            mHandler.sendEmptyMessageDelayed(1006, 1000);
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
     * Static. Every program event sets it to false after posting StopPlayEvent.
     */
    public static boolean isMusic;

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
        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;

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
            mHandler.sendEmptyMessageDelayed(1003, 1000);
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
            mHandler.sendEmptyMessageDelayed(1003, 1000);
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

        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;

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
            mHandler.sendEmptyMessageDelayed(1003, 1000);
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
        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;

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
            mHandler.sendEmptyMessageDelayed(1003, 1000);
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
            mHandler.sendEmptyMessageDelayed(1003, 1000);
        } else {
            CLog.i(TAG, "retrySendCoolleduxStartSendProgramData>>error>>>");
            EventAgent.post(new ResponseEvent(ResponseEvent.DEVICE_SEND_DATA_ERROR));
        }
    }


    /**
     * Result posted through EventAgent. response holds one of the codes below, from 1 to 8.
     */
    public static class ResponseEvent {
        public final static int DEVICE_OVERTIME = 1;
        public final static int DEVICE_NOT_CONNECTED = 2;
        public final static int DEVICE_SEND_SUCCESS = 3;
        public final static int DEVICE_SEND_DATA_ERROR = 4;
        public final static int DEVICE_SEND_SEND_ERROR = 5;
        public final static int DEVICE_SEND_DEVICE_ERROR = 6;
        public final static int DEVICE_SEND_UNKNOWN_ERROR = 7;
        public final static int DEVICE_CLOSED = 8;

        public int response;

        public ResponseEvent(int response) {
            this.response = response;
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

}
