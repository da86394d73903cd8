package com.dorvevo.wodled.light.device;

import com.dorvevo.library.fastble.data.BleDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Nested data holders, event types and program containers for the light devices.
 */
public class DeviceManager {
    /**
     * Static, so this one flag is shared by every DeviceManager instance in the process.
     */
    public static boolean isSwitchOnOff;
    /**
     * Instance field with no tie to the isMultiDevice field of CoolleduxProgramDataEvent.
     */
    boolean isMultiDevice = false;

    /**
     * Event holders here store the list reference as given, so later changes to the caller's list
     * show through the event.
     */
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

    /**
     * data is package-private, so code outside this package can create this event but cannot read
     * its payload.
     */
    public static class SendSpeedEvent {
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

    /**
     * toString labels this event IconDataEvent, so logs show it under that name rather than the
     * class name.
     */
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

    public static class CheckConnectedDeviceEvent {
        public int number;

        public CheckConnectedDeviceEvent(int number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "CheckConnectedDeviceEvent{" +
                    "number=" + number +
                    '}';
        }
    }

    /**
     * BrightDataEvent, SpeedDataEvent and SwitchDataEvent have no toString, so logging them prints
     * the default Object form.
     */
    public static class BrightDataEvent {
        public List<String> data;

        public BrightDataEvent(List<String> data) {
            this.data = data;
        }
    }

    public static class SpeedDataEvent {
        public List<String> data;

        public SpeedDataEvent(List<String> data) {
            this.data = data;
        }
    }

    public static class SwitchDataEvent {
        public List<String> data;

        public SwitchDataEvent(List<String> data) {
            this.data = data;
        }
    }

    public static class MirrorSetEvent {
        public List<String> data;

        public MirrorSetEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "MirrorSetEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class ModeDataEvent {
        public List<String> data;

        public ModeDataEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "ModeDataEvent{" +
                    "data=" + data +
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

    /**
     * data is package-private, so code outside this package can create this event but cannot read
     * its payload.
     */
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

    public static class SetPasswordEvent {
        public String password;
        public BleDevice bleDevice;

        public SetPasswordEvent(String password, BleDevice bleDevice) {
            this.password = password;
            this.bleDevice = bleDevice;
        }

        @Override
        public String toString() {
            return "SetPasswordEvent{" +
                    "password='" + password + '\'' +
                    ", bleDevice=" + bleDevice +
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

    /**
     * No constructor takes values, so fields are set by direct assignment. The action constants
     * start at 1, so an actionType left at the default 0 matches none of them.
     */
    public static class UxColorEvent {
        public static final int SPEED = 1, COLOR = 2, MODE = 3, BRIGHT = 4;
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

    /**
     * Fields are set by direct assignment. actionType defaults to 0, which matches none of the
     * constants 1 to 4.
     */
    public static class ScoreBoardEvent {
        public static final int GET_STATUS = 1, SET_SCORE = 2, SET_TIME = 3, SET_START_OR_STOP = 4;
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

    /**
     * Holds the same action values as CountDownEvent, but in separate constants. Compare
     * actionType against the constants of its own class.
     */
    public static class StopWatchEvent {
        public static final int GET_STATUS = 1, RESET = 2, SET_START_OR_STOP = 3;
        public boolean isStartOrStop;

        public int actionType;

        public StopWatchEvent(int actionType, boolean isStartOrStop) {
            this.isStartOrStop = isStartOrStop;
            this.actionType = actionType;
        }

        /**
         * isStartOrStop stays false with this form.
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

    /**
     * Carries no fields, so the event type is its only content.
     */
    public static class SynchronizeTimeEvent {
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

    public static class DeviceCoolLEDMInfo {
        public boolean isSwitchOnOff;
        public int brightNess;
        public boolean isMirror;
        public boolean isLocalMicSupported;
        public boolean isLocalMicOnOff;
        public int localMicMode;

        /**
         * toString prints brightNess under the label mBrightNess.
         */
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

    public static class CoolleduxProgramDataEvent {
        public List<CoolleduxProgram> data;
        public boolean isMultiDevice = false;

        /**
         * isMultiDevice stays false with this constructor.
         */
        public CoolleduxProgramDataEvent(List<CoolleduxProgram> data) {
            this.data = data;
        }

        public CoolleduxProgramDataEvent(List<CoolleduxProgram> data, boolean isMultiDevice) {
            this.data = data;
            this.isMultiDevice = isMultiDevice;
        }

        /**
         * toString omits isMultiDevice, so logs do not show its value.
         */
        @Override
        public String toString() {
            return "CoolleduxProgramDataEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class SetDriveStateCoolleduProgramDataEvent {
        public List<CoolleduProgram> data;
        public int drivateState;

        /**
         * drivateState is stored as given, with no range check here.
         */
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

    public static class CoolleduxOTAUpgradeEvent {
        public byte[] fileBytes;

        public CoolleduxOTAUpgradeEvent(byte[] fileBytes) {
            this.fileBytes = fileBytes;
        }

        /**
         * The no-argument form leaves fileBytes null.
         */
        public CoolleduxOTAUpgradeEvent() {
        }

        /**
         * Prints no fields, so logging this event never dumps the file bytes, whatever their size.
         */
        @Override
        public String toString() {
            return "CoolleduxOTAUpgradeEvent{" +
                    '}';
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
}
