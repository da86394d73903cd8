package com.dorvevo.wodled.light.device;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.music.LocalMusicManager;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives command events over EventBus, checks that a device is connected, and hands each
 * command's strings to addDataStrings. It also defines the event and data types that it exchanges
 * with its listeners.
 */
public class DeviceManager {
    private static final String TAG;

    /**
     * Unbounded FIFO where each element is one command batch held as a list of strings. Handlers
     * on different async threads clear and fill it, and LinkedBlockingQueue allows this without
     * extra locking.
     */
    private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();

    /**
     * Static and public, so it is shared by all instances and readable from any class. Every data
     * handler resets it to false, so any draw, text, mode or setting command leaves music mode.
     */
    public static boolean isMusic;

    private Map<String, BleDevice> mBleDeviceMap = new HashMap<>();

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

    // Dispatches main-looper messages to the manager without keeping it alive
    private static class DeviceHandler extends Handler {
        WeakReference<DeviceManager> mService;

        public DeviceHandler(DeviceManager deviceManager) {
            // Bound to the main looper, so processMessage always runs on the UI thread, whichever
            // thread sends the message.
            super(Looper.getMainLooper());
            this.mService = new WeakReference<>(deviceManager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns null once the manager has been garbage collected, and the message is then
            // dropped unprocessed.
            DeviceManager deviceManager = mService.get();
            if (deviceManager != null) {
                deviceManager.processMessage(msg);
            }
        }
    }

    /**
     * Result codes 1 to 8 carried in response. The data handlers post DEVICE_NOT_CONNECTED when
     * their connection check fails.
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
        public int response;

        public ResponseEvent(int response) {
            this.response = response;
        }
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

    /**
     * Carries no data. Posting it only asks for the connected-device count, which comes back as a
     * CheckConnectedDeviceEvent.
     */
    public static class CheckDeviceEvent {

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

    public static class BleDeviceItem {
        public String deviceName;
        public String deviceMac;
        public byte[] scanRecord;
        public int rssi;

        public BluetoothDevice bluetoothDevice;
        public BleDevice bleDevice;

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

    public static class CheckPasswordEvent {
        /**
         * These values equal the kind constants in CheckPasswordResponseEvent.
         */
        public final static int CHECK_PASSWORD_AFTER_CONNECT = 1;
        public final static int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;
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
            return "CheckPasswordEvent{" +
                    "checkPassWordKind='" + checkPassWordKind +
                    ",password='" + password + '\'' +
                    ", bleDevice=" + bleDevice +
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

    public static class CoolLEDUDeviceInfo {
        public boolean isSwitchOnOff;
        public int brightNess;
        public boolean isMirror;
        public boolean isLocalMicSupported;
        public boolean isLocalMicOnOff;
        public int localMicMode;

        @Override
        public String toString() {
            return "CoolLEDUDeviceInfo{" +
                    "isSwitchOnOff=" + isSwitchOnOff +
                    ", mBrightNess=" + brightNess +
                    ", isMirror=" + isMirror +
                    ", isLocalMicSupported=" + isLocalMicSupported +
                    ", isLocalMicOnOff=" + isLocalMicOnOff +
                    ", localMicMode=" + localMicMode +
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
                    "progress='" + progress + '\'' +
                    '}';
        }
    }

    public static class CheckPasswordResponseEvent {
        public final static int CHECK_PASSWORD_AFTER_CONNECT = 1;
        public final static int CHECK_PASSWORD_AFTER_INPUT_PASSWORD = 2;
        public int checkPassWordKind;
        public boolean isSuccess;
        public BleDevice bleDevice;

        public CheckPasswordResponseEvent(int checkPassWordKind, boolean isSuccess, BleDevice bleDevice) {
            this.checkPassWordKind = checkPassWordKind;
            this.isSuccess = isSuccess;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            // Calls getMac on bleDevice, so this throws NullPointerException if the event was
            // built with a null device. BleDeviceConnectEvent's toString has a null branch; this
            // one does not.
            return "CheckPasswordResponseEvent{" +
                    "checkPassWordKind=" + checkPassWordKind +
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

    public static class GetTimerSwitchEventResponse {

        public List<TimerSwitchItem> timerSwitchItemList;

        @Override
        public String toString() {
            return "GetTimerSwitchEventResponse{" +
                    "timerSwitchItemList=" + timerSwitchItemList +
                    '}';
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

    public static class CheckDeviceInfoSuccessEvent {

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

    public static class ConnectSuccessAddress implements Serializable {
        private static final long serialVersionUID = 8859591075828554409L;
        /**
         * Serializing this object succeeds only if the list assigned here is itself serializable.
         * Otherwise writing it throws NotSerializableException.
         */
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
