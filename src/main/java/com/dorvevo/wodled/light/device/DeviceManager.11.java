package com.dorvevo.wodled.light.device;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.music.LocalMusicManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManager {

    /**
     * Per-packet and whole-transfer retry budgets. Both are reset to 3 at the start of each
     * CoolLEDM program.
     */
    private int mMaxRetryTimesForPackage = 3;
    private int mMaxRetryTimesForAll = 3;
    /**
     * Reset to 0, along with mDeviceIndex, whenever a CoolLEDM upload starts.
     */
    private int mSendIndex = 0;
    List<Program> mCoolledmProgramList;

    List<List<String>> mCoolleduProgramData = new ArrayList<>();
    List<List<String>> mCoolleduxProgramData = new ArrayList<>();
    List<List<String>> mCoolledmProgramData = new ArrayList<>();
    CoolledMUtils.DataResult mCoolledmDataResult;

    private int mDeviceIndex = 0;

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

    /**
     * Carries no data. The request packet comes from CoolledUXUtils.getDeviceOTAVersion().
     */
    public static class GetCoolLEDUXDeviceOTAVersionEvent {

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

    /**
     * Static, and read here only by the CoolLEDM program upload, which it blocks when false.
     */
    public static boolean isSwitchOnOff;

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
        //第一步发送开始发送数据包
        CLog.i(TAG, "onEvent>>>retrySendCoolledmStartSendProgramData");
        retrySendCoolledmStartSendProgramData(mCoolledmProgramList, mCoolledmProgramIndex, mCoolledmProgramCount);
    }

    int mCoolledmProgramIndex;//coolledm的当前节目
    int mCoolledmProgramCount;//coolledm的节目总个数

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
        // The success flag and both retry budgets go back to 3 on every call. Each program
        // therefore starts with a full budget, not what the previous program left.
        isMessageSuccess = false;
        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;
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
            mHandler.sendEmptyMessageDelayed(1003, 1000);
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

    public static class SynchronizeTimeEvent {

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

    /**
     * Result codes 1 to 8 posted back to subscribers through EventAgent; the caller compares
     * response against them.
     */
    public static class ResponseEvent {

        public static final int DEVICE_OVERTIME = 1;//超时

        public static final int DEVICE_NOT_CONNECTED = 2;//连接异常

        public static final int DEVICE_SEND_SUCCESS = 3;//发送成功

        public static final int DEVICE_SEND_DATA_ERROR = 4;//编辑数据异常

        public static final int DEVICE_SEND_SEND_ERROR = 5;//发送失败

        public static final int DEVICE_SEND_DEVICE_ERROR = 6;//设备没有回应

        public static final int DEVICE_SEND_UNKNOWN_ERROR = 7;//未知错误

        public static final int DEVICE_CLOSED = 8;//屏幕已关闭

        public int response;

        public ResponseEvent(int response) {
            this.response = response;
        }
    }

    /**
     * Static, so shared by every instance. Every program, info and switch handler sets it false
     * after posting StopPlayEvent.
     */
    public static boolean isMusic;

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

    private static final String TAG;

    /**
     * Public and static, so one column count serves every device and every instance.
     */
    public static int DEVICE_COLUMN = 64;

    /**
     * Outgoing packet groups. Handlers clear it before queuing, so a new command drops whatever an
     * earlier one left waiting.
     */
    private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();
    private DeviceHandler mHandler = new DeviceHandler(this);

    private boolean isMessageSuccess = false;
}
