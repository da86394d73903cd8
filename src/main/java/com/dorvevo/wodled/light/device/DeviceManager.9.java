package com.dorvevo.wodled.light.device;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.music.LocalMusicManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManager {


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
                mMaxRetryTimesForPackage = 3;
                mSendIndex = 0;
                sendCooleduOtaUpgradeData(mSendIndex);
                // This is queued after the send, so the one-second wait counts from this attempt.
                mHandler.sendEmptyMessageDelayed(1007,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendCooleduOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1007,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            // A next device exists only if mDeviceIndex + 1 is a valid index. With 3 entries,
            // index 2 stops here, and an empty map never advances.
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                // Both counters go back to 3, so the next device gets the full retry budget,
                // starting at package 0.
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = 3;
                mMaxRetryTimesForAll = 3;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendCooleduOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1007,1000);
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
                mMaxRetryTimesForPackage = 3;
                mSendIndex = 0;
                sendCooleduxOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1007,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendCooleduxOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1007,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = 3;
                mMaxRetryTimesForAll = 3;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendCooleduxOtaUpgradeData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1007,1000);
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
                mMaxRetryTimesForPackage = 3;
                mSendIndex = 0;
                sendCoolledmPrograData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1004,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendCoolledmPrograData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1004,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = 3;
                mMaxRetryTimesForAll = 3;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendCoolledmPrograData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1004,1000);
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
                mMaxRetryTimesForPackage = 3;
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
                mMaxRetryTimesForPackage = 3;
                mMaxRetryTimesForAll = 3;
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
                mMaxRetryTimesForPackage = 3;
                mSendIndex = 0;
                sendTextIconData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1002,1000);
            } else {
                CLog.i(TAG,"resend>>>sendingData>>>send package failure package retry 0<times <3 >>>" +" mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                mMaxRetryTimesForPackage--;
                clearAllMessages();
                sendTextIconData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1002,1000);
            }
        } else if(mMaxRetryTimesForAll <=0) {
            if (mDeviceIndex + 1 <= mSendDataEnableMap.size()-1){
                mDeviceIndex = mDeviceIndex +1;
                mSendIndex = 0;
                mMaxRetryTimesForPackage = 3;
                mMaxRetryTimesForAll = 3;
                CLog.i(TAG,"resend>>>sendingData>>>fail and send to the next device form 0 package>>>"+"mMaxRetryTimesForPackage>>" + mMaxRetryTimesForPackage+">>>mMaxRetryTimesForAll>>>"+mMaxRetryTimesForAll+"+>>>SendIndex>>>"+mSendIndex+">>>mDeviceIndex>>>"+mDeviceIndex);
                sendTextIconData(mSendIndex);
                mHandler.sendEmptyMessageDelayed(1002,1000);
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
        // The upgrade always starts at the first device and the first package. The retry counters
        // are not reset here.
        mDeviceIndex = 0;
        mSendIndex = 0;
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

    /**
     * Result posted through EventAgent. response holds one of the codes 1 to 8 below.
     */
    public static class ResponseEvent {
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

        private static final String TAG = DeviceManager.class.getSimpleName();
        public static boolean isMusic = false;
        private int UX_PACKAGE_SIZE = 1024;
        /**
         * Retries left for the current package. It is refilled to 3 on a restart or a device
         * change.
         */
        private int mMaxRetryTimesForPackage = 3;
        /**
         * Restarts left for the current device. At 0, the next timeout moves to the next device or
         * fails.
         */
        private int mMaxRetryTimesForAll = 3;
        private int mSendIndex = 0;
        private DeviceManager.DeviceHandler mHandler = new DeviceManager.DeviceHandler(this);
        /**
         * The no-arg LinkedBlockingQueue has capacity Integer.MAX_VALUE. It is cleared whenever an
         * upgrade event arrives.
         */
        private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();
        /**
         * The retry checks read only its size, as the number of devices mDeviceIndex may walk
         * through.
         */
        private Map<String,Boolean> mSendDataEnableMap = new HashMap<>();
        /**
         * While this is true, the timeout checks return without resending.
         */
        private boolean isMessageSuccess = false;
        private int mDeviceIndex = 0;
        int mCoolledmProgramCount;
        List<DeviceManager.Program> mCoolledmProgramList;
        CoolledUUtils.CoolleduOTADataResult mCoolleduOTADataResult;
        CoolledUXUtils.CoolleduxOTADataResult mCoolleduxOTADataResult;
        int mCoolledmProgramIndex;
        /**
         * Static, so the value is shared by every DeviceManager instance. Upgrade events are
         * refused with DEVICE_CLOSED while it is false.
         */
        public static boolean isSwitchOnOff = false;
    }
