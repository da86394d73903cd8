package com.dorvevo.wodled.light.device;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NumberUitls;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.light.utils.Light1248Utils;
import com.dorvevo.wodled.light.utils.Light16192Utils;
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.music.LocalMusicManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Queues BLE data for the connected devices in response to events, reads device fields
 * from scan records and sends text and icon data.
 */
public class DeviceManager {

    private static final String TAG;
    private int mMaxRetryTimesForPackage = 3;
    private BlockingQueue<List<String>> mDataStrings = new LinkedBlockingQueue<>();
    public static int mRotate;//旋转
    public static int COOL_LED_DEVICE_COLOR_TYPE = 1;
    private BleDevice mDeviceCheckOrSetPassword;
    private String mPasswordToCheck;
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
    private int mCheckPasswordKind;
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
        if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
            data.addAll(CoolledMUtils.getCheckPasswordData(mPasswordToCheck));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
            data.addAll(CoolledUUtils.getCheckPasswordData(mPasswordToCheck));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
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

    private String mPasswordToSet;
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
        if (COOL_LED_DEVICE_COLOR_TYPE == 1) {
            data.addAll(CoolledMUtils.getSetPasswordData(mPasswordToSet));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == 2) {
            data.addAll(CoolledUUtils.getSetPasswordData(mPasswordToSet));
        } else if (COOL_LED_DEVICE_COLOR_TYPE == 3) {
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

    /**
     * This is static, so all DeviceManager instances and all async handler threads share one music
     * flag.
     */
    public static boolean isMusic = false;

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
        return Integer.parseInt(LightUtils.getHexStringForInt(bleDevice.getScanRecord()[21] & 0xff), 20);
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

    /**
     * The response codes are distinct ints from 1 to 8. Subscribers compare against these
     * constants.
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
        mMaxRetryTimesForAll = 3;
        mMaxRetryTimesForPackage = 3;
        isMessageSuccess = false;
        // Earlier handler messages are removed before the first chunk is queued, so a stale
        // timeout cannot act on the new transfer.
        clearAllMessages();
        sendTextIconData(mSendIndex);
        // Message 1002 is scheduled 1000 ms after the first chunk is queued.
        mHandler.sendEmptyMessageDelayed(1002, 1000L);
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
        if ((DEVICE_TYPE == 3 ||
                DEVICE_TYPE == 12 ||
                DEVICE_TYPE == 7 ||
                DEVICE_TYPE == 11 ||
                DEVICE_TYPE == 9 ||
                DEVICE_TYPE == 10 ||
                DEVICE_TYPE == 8 ||
                DEVICE_TYPE == 13)
            && COOL_LED_DEVICE_COLOR_TYPE == 1) {
            // Types 3 and 12 share the 1632 builder, 7 and 11 share 1664, 9 and 10 share 1696, and
            // 8 and 13 share 16192.
            if (DEVICE_TYPE == 3) {
                // The mode event is posted before the text chunks, so subscribers receive the mode
                // first.
                EventAgent.post(new ModeDataEvent(Light1632Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1632Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 12) {
                EventAgent.post(new ModeDataEvent(Light1632Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1632Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 7) {
                EventAgent.post(new ModeDataEvent(Light1664Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1664Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 11) {
                EventAgent.post(new ModeDataEvent(Light1664Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1664Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 9) {
                EventAgent.post(new ModeDataEvent(Light1696Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1696Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 10) {
                EventAgent.post(new ModeDataEvent(Light1696Utils.getModeDataString(textEmojiItems.mode)));
                data = Light1696Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 8) {
                EventAgent.post(new ModeDataEvent(Light16192Utils.getModeDataString(textEmojiItems.mode)));
                data = Light16192Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            } else if (DEVICE_TYPE == 13) {
                EventAgent.post(new ModeDataEvent(Light16192Utils.getModeDataString(textEmojiItems.mode)));
                data = Light16192Utils.getTextDataSevenColorStringsForEmoji(textEmojiItems, FontUtils.getInstance(CoolLED.getInstance()));
            }
        }
        // Posting the text as an event routes it through onEvent(TextIconEvent), which resets
        // indices and retries before sending.
        EventAgent.post(new TextIconEvent(data));
    }
}
