package com.dorvevo.wodled.light.device;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.widget.DrawView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Only groups static nested types. Because they are static, none of them holds a reference to a
 * DeviceManager instance, so they serialize without DeviceManager itself being Serializable.
 */
public class DeviceManager {
    /**
     * 图文内容
     */
    public static class CoolleduxTextContentProgramContent implements Serializable {
        /**
         * An explicit serialVersionUID keeps the serialized form readable after compatible field
         * changes. Changing the value makes bytes written under the old value fail to deserialize
         * with InvalidClassException. copy() is unaffected, because it writes and reads with the
         * same class.
         */
        private static final long serialVersionUID = 463919237986032151L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 2;
        public int speed = 255;
        public int stayTime = 3;
        public String content;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public boolean isAutoTextSize = true;
        public int textSize = 32;
        public int textSpacing = 1;
        public int moveSpace;
        public String languageCode;
        public TextEmojiManager.TextEmoji32Items textEmoji32Items; //表情数据


        @Override
        public String toString() {
            // The log text leaves out moveSpace, languageCode and textEmoji32Items.
            return "CoolleduxTextContentProgramContent{" +
                    "content='" + content + '\'' +
                    ", layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", showCount=" + speed +
                    ", stayTime=" + stayTime +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", isAutoTextSize=" + isAutoTextSize +
                    ", textSize=" + textSize +
                    ", textSpacing=" + textSpacing +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxTextContentProgramContent copy() {
            // Deep copy through Java serialization. Every object reachable from the fields,
            // including textEmoji32Items, is written out and read back, so the copy shares no
            // mutable object with the original. If a reachable non-transient field's class is not
            // Serializable, writeObject throws NotSerializableException. That is an IOException,
            // so it ends in the catch below and the method returns null.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                // The ObjectInputStream constructor reads and checks the header that the
                // ObjectOutputStream constructor wrote. Both streams must therefore use the same
                // buffer, and the reader is built only after the whole object has been written.
                ObjectInputStream ois = new ObjectInputStream(bis);
                // The cast holds because the stream contains exactly the one object written above.
                // ClassNotFoundException can only come from the reader failing to resolve a class
                // in that object graph.
                return (CoolleduxTextContentProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only when writing or reading failed. Callers get null instead of an
            // exception and must check for it.
            return null;
        }
    }

    /**
     * 涂鸦内容
     */
    public static class CoolleduxGraffitiProgramContent implements Serializable {

        /**
         * The same serialVersionUID rule applies: changing it makes data written earlier fail to
         * deserialize.
         */
        private static final long serialVersionUID = -1388590370974086898L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int mode = 2;
        public int speed = 255;
        public int stayTime = 3;
        /**
         * Declared only as List. Serializing this object, or any item that holds it, succeeds only
         * if the actual list implementation and DrawView.DrawItem are both Serializable. Otherwise
         * writeObject throws NotSerializableException.
         */
        public List<DrawView.DrawItem> mDrawItems;

        @Override
        public String toString() {
            return "CoolleduxGraffitiProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", mListDrawItems=" + mDrawItems +
                    '}';
        }
    }

    /**
     * 文字自动变色内容
     */
    public static class CoolleduxTextAutoColorProgramContent implements Serializable {

        private static final long serialVersionUID = -934481447650852910L;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int autoTextColorType = 0;
        public int speed = 230;
        public int orientation = 0;
        public int autoColorType = 1;

        @Override
        public String toString() {
            return "CoolleduxTextAutoColorProgramContent{" +
                    "startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", autoTextColorType=" + autoTextColorType +
                    ", speed=" + speed +
                    ", orientation=" + orientation +
                    ", autoColorType=" + autoColorType +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxTextAutoColorProgramContent copy() {
            // Same serialization round trip as the image-text copy. This class has only int
            // fields, so no member can cause NotSerializableException, but the null return on
            // IOException still applies.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (CoolleduxTextAutoColorProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only after a caught exception; callers must handle null.
            return null;
        }
    }

    /**
     * 文字自定义颜色内容
     */
    public static class CoolleduxTextCustomColorProgramContent implements Serializable {
        private static final long serialVersionUID = 1398649730561307279L;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public String content;
        public int mode = 2;
        public int speed = 255;
        public int stayTime = 3;
        public int textNumber;
        /**
         * Defaults to false, whereas the other text contents start with automatic text size on.
         */
        public boolean isAutoTextSize;
        public int textSize = 32;
        public int textSpacing = 1;
        public int moveSpace;
        public String languageCode;
        public TextEmojiManager.TextEmoji32Items textEmoji32Items; //表情数据


        @Override
        public String toString() {
            return "CoolleduxTextCustomColorProgramContent{" +
                    "content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textNumber=" + textNumber +
                    ", isAutoTextSize=" + isAutoTextSize +
                    ", textSize=" + textSize +
                    ", textSpacing=" + textSpacing +
                    ", textEmoji32Items=" + textEmoji32Items +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxTextCustomColorProgramContent copy() {
            // Same round trip. textEmoji32Items is included, so its class and everything it
            // references must be Serializable or the copy comes back null.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (CoolleduxTextCustomColorProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Null here means serialization of this object or its emoji data failed.
            return null;
        }
    }

    /**
     * 边框内容
     */
    public static class CoolleduxFrameProgramContent implements Serializable {
        private static final long serialVersionUID = -8553303658490814418L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int speed = 255;
        public int height = 1;
        public int frameType = 1;
        public int frameShowType = 3;

        @Override
        public String toString() {
            return "CoolleduxFrameProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", height=" + height +
                    ", frameType=" + frameType +
                    ", frameShowType=" + frameShowType +
                    '}';
        }

        /**
         * 获取该对象的副本
         */
        public CoolleduxFrameProgramContent copy() {
            // Same round trip. Only int fields are copied, so the result is fully independent of
            // the original.
            try {
                //首先将原对象写进ByteArrayOutputStream，然后再转换成ByteArrayInputStream，最后再转成原来的对象。
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);        // 将当前对象写出
                // 读出对象
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);
                return (CoolleduxFrameProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Reached only after a caught exception; callers must handle null.
            return null;
        }
    }

    /**
     * 背景动画内容
     */
    public static class CoolleduxBgAnimationProgramContent implements Serializable {
        private static final long serialVersionUID = -573995154220320063L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int speed = 1000;
        public int imageId = -1;

        @Override
        public String toString() {
            return "CoolleduxBgAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", imageId=" + imageId +
                    '}';
        }
    }

    /**
     * 动图内容
     */
    public static class CoolleduxAnimationProgramContent implements Serializable {

        private static final long serialVersionUID = 784323015131679398L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int speed = 1000;
        /**
         * Defaults to 0 here, while imageId in CoolleduxBgAnimationProgramContent starts at -1.
         */
        public int imageId;
        /**
         * Nested lists. The outer list, every inner list and every DrawView.DrawItem must be
         * Serializable for this content to serialize.
         */
        public List<List<DrawView.DrawItem>> mListDrawItems;
        public List<Integer> delays;
        public String gifFile;
        public boolean isGIfFileEncrypted = false; //gif文件是否加密

        @Override
        public String toString() {
            // The log text leaves out imageId, delays, gifFile and isGIfFileEncrypted.
            return "CoolleduxAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", speed=" + speed +
                    ", mListDrawItems=" + mListDrawItems +
                    '}';
        }
    }

    /**
     * 动态的的内容
     */
    public static class CoolleduxDynamicTextProgramContent implements Serializable {
        private static final long serialVersionUID = 6468789336770465583L;
        /**
         * Defaults differ from the image-text content. Here layerType is 0, mode 1, speed 200 and
         * stayTime 2; there they are 1, 2, 255 and 3.
         */
        public int layerType = 0;
        public String content;
        public String languageCode;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 1;
        public int speed = 200;
        public int stayTime = 2;
        public int textSize = 32;
        public boolean isAutoTextSize = true;
        public int textSpacing = 1;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public TextEmojiManager.TextEmoji32Items textEmoji32Items; //表情数据
        public String textImageAddress;

        @Override
        public String toString() {
            return "CoolleduxDynamicTextProgramContent{" +
                    "layerType=" + layerType +
                    ", content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textSize=" + textSize +
                    ", isAutoTextSize=" + isAutoTextSize +
                    ", textSpacing=" + textSpacing +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", textEmoji32Items=" + textEmoji32Items +
                    ", textImageAddress=" + textImageAddress +
                    '}';
        }
    }

    /**
     * gif动图内容
     */
    public static class CoolleduxGifAnimationProgramContent implements Serializable {
        private static final long serialVersionUID = 1287592719566597019L;
        public int layerType = 1;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public String file;

        @Override
        public String toString() {
            return "CoolleduxGifAnimationProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", file='" + file + '\'' +
                    '}';
        }
    }

    /**
     * 涂鸦对象
     */
    public static class CoolleduxGraffitiItem implements Serializable {
        private static final long serialVersionUID = -9073817119958897155L;
        public CoolleduxGraffitiProgramContent graffitiProgramContent;

        /**
         * Each graffiti item wraps exactly one content. The count is fixed at 1 whatever
         * graffitiProgramContent holds, even null.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduxGraffitiItem{" + "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() + '}';
        }
    }



    /**
     * gif动画对象
     */
    public static class CoolleduxGifAnimationItem implements Serializable {
        private static final long serialVersionUID = 44917947239600284L;
        public CoolleduxGifAnimationProgramContent gifAnimationProgramContent;

        /**
         * Fixed at 1, independent of gifAnimationProgramContent.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduxGifAnimationItem{" +
                    "gifAnimationProgramContent=" + gifAnimationProgramContent + '}';
        }
    }

    /**
     * This class is not Serializable, but its subclasses are. Java serialization therefore writes
     * none of this class's fields and rebuilds this part through its implicit public no-arg
     * constructor. Any field added here would be lost on a serialization round trip unless this
     * class also becomes Serializable.
     */
    public static abstract class CoolleduxCombineProgram {
        /**
         * The constants in both groups share one number space, running 1 to 15 with 9 unused. Keep
         * them distinct so getType() tells the subclasses apart.
         */
        public static final int DATE = 6;
        public static final int CLOCK = 7;
        public static final int TIMECOUNT = 8;
        public static final int SCOREBOARD = 10;
        public static final int TIMER_SWITCH = 11; //定时开关
        public static final int ALARM_CLOCK = 12;  //闹钟
        public static final int REMINDER = 13;     //提醒
        public static final int GIF_FILE_ANIMATION = 15; //gif动画

        public static final int GRAFFITI = 1;//涂鸦
        public static final int ANIMATION = 2; //动画
        public static final int TEXT = 3; //文字
        public static final int FRAME = 4;//边框
        public static final int TEXT_PATTERN = 5;   //图文
        public static final int DYNAMIC_TEXT = 14; //动态文字

        public abstract int getType();

        /**
         * Every subclass here delegates to its item field, so calling this before that field is
         * set throws NullPointerException.
         */
        public abstract int getContentNumber();
    }

    /**
     * 动画对象
     */
    public static class CoolleduxAnimationItem implements Serializable {
        private static final long serialVersionUID = 7110186157270359080L;
        public CoolleduxAnimationProgramContent animationProgramContent;

        /**
         * Fixed at 1, independent of animationProgramContent, so an item with no content still
         * reports one.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduxAnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    /**
     * 驱动状态回复
     */
    public static class DriveStateResponseEvent {
        public int driveState;

        public DriveStateResponseEvent(int driveState) {
            this.driveState = driveState;
        }

        @Override
        public String toString() {
            return "DriveStateResponseEvent{" +
                    "driveState=" + driveState +
                    '}';
        }
    }

    /**
     * 获取驱动状态
     */
    public static class GetDriveStateEvent {
        /**
         * Keeps the caller's list reference without copying it, so later changes to that list show
         * up in this event. The field is package-private.
         */
        List<String> data;

        public GetDriveStateEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "GetDriveStateEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * 设置驱动状态
     */
    public static class SetDriveStateEvent {
        /**
         * Holds the caller's list by reference, as in GetDriveStateEvent.
         */
        List<String> data;

        public SetDriveStateEvent(List<String> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "SetDriveStateEvent{" +
                    "data=" + data +
                    '}';
        }
    }

    /**
     * 获取定时开关
     */
    public static class GetTimerSwitchEvent {

    }

    /**
     * 获取OTA版本信息反馈
     */
    public static class GetCoolLEDUXDeviceOTAVersionResponseEvent {

    }

    /**
     * 获取OTA版本信息
     */
    public static class GetCoolLEDUXDeviceOTAVersionEvent {

    }

    /**
     * 升级数据回复成功还是失败
     */
    public static class CoolleduxOTAUpgradeResultEvent {

        public static final int SUCCESS = 1;
        public static final int FAILURED = 2;
        public int response;

        /**
         * Leaves response at 0, which matches neither SUCCESS nor FAILURED until it is assigned.
         */
        public CoolleduxOTAUpgradeResultEvent() {
        }

        public CoolleduxOTAUpgradeResultEvent(int response) {
            this.response = response;
        }

        @Override
        public String toString() {
            return "CoolleduxOTAUpgradeResultEvent{" +
                    "response=" + response +
                    '}';
        }
    }

    /**
     * 计分板内容封装
     */
    public static class CoolleduxScorBoardProgramContent implements Serializable {
        private static final long serialVersionUID = 627171215517501640L;
        public int layerType = 0;
        /**
         * All position, size and colour fields start at 0 until set, so unset parts share the
         * top-left origin with zero size.
         */
        public int scoreHostStartRow;
        public int scoreHostStartColumn;
        public int scoreHostWidth;
        public int scoreHostHeight;
        public int scoreHostColor;
        /**
         * The per-game score number size defaults to 1. The total score and time number sizes
         * below default to 0.
         */
        public int scoreNumHeight  = 1;
        public int scoreNumWidth  = 1;

        public int minuteStartRow;
        public int minuteStartColumn;
        public int minuteWidth;
        public int minuteHeight;
        public int minuteColor;

        public int secondsStartRow;
        public int secondsStartColumn;
        public int secondsWidth;
        public int secondsHeight;
        public int secondsColor;

        public int spaceMinuteStartRow;
        public int spaceMinuteStartColumn;
        public int spaceMinuteWidth;
        public int spaceMinuteHeight;
        public int spaceMinuteColor;

        public int scoreVisitStartRow;
        public int scoreVisitStartColumn;
        public int scoreVisitWidth;
        public int scoreVisitHeight;
        public int scoreVisitColor;

        public int scoreTotalHostStartRow;
        public int scoreTotalHostStartColumn;
        public int scoreTotalHostWidth;
        public int scoreTotalHostHeight;
        public int scoreTotalHostColor;
        public int scoreTotalNumHeight  = 0;
        public int scoreTotalNumWidth  = 0;

        public int scoreTotalVisitStartRow;
        public int scoreTotalVisitStartColumn;
        public int scoreTotalVisitWidth;
        public int scoreTotalVisitHeight;
        public int scoreTotalVisitColor;

        public int timeNumHeight  = 0;
        public int timeNumWidth  = 0;
    }

    /**
     * 计时内容封装
     */
    public static class CoolleduxTimeCountProgramContent implements Serializable {

        private static final long serialVersionUID = 535461439676841021L;
        public int layerType = 1;
        public int timeCountMode = 1;

        public int numHeight  = 1;
        public int numWidth  = 1;
        /**
         * Positions, sizes and colours start at 0; only numHeight and numWidth default to 1.
         */
        public int hourStartRow;
        public int hourStartColumn;
        public int hourWidth;
        public int hourHeight;
        public int hourColor;

        public int minuteStartRow;
        public int minuteStartColumn;
        public int minuteWidth;
        public int minuteHeight;
        public int minuteColor;

        public int secondsStartRow;
        public int secondsStartColumn;
        public int secondsWidth;
        public int secondsHeight;
        public int secondsColor;

        public int spaceMinuteStartRow;
        public int spaceMinuteStartColumn;
        public int spaceMinuteWidth;
        public int spaceMinuteHeight;
        public int spaceMinuteColor;

        public int spaceHourStartRow;
        public int spaceHourStartColumn;
        public int spaceHourWidth;
        public int spaceHourHeight;
        public int spaceHourColor;

        public int showTime  = 10;
    }

    /**
     * 日期内容封装
     */
    public static class CoolleduxDateProgramContent implements Serializable {
        private static final long serialVersionUID = 8544187689391916350L;
        public int layerType = 1;
        public int monthFlag = 0;

        public int numHeight  = 1;
        public int numWidth  = 1;
        public int yearStartRow;
        public int yearStartColumn;
        public int yearWidth;
        public int yearHeight;
        public int yearColor;
        public int yearNumHeight  = 1;
        public int yearNumWidth  = 1;

        public int monthStartRow;
        public int monthStartColumn;
        public int monthWidth;
        public int monthHeight;
        public int monthColor;

        public int dayStartRow;
        public int dayStartColumn;
        public int dayWidth;
        public int dayHeight;
        public int dayColor;

        public int weekStartRow;
        public int weekStartColumn;
        public int weekWidth;
        public int weekHeight;
        public int weekColor;

        public int spaceYearStartRow;
        public int spaceYearStartColumn;
        public int spaceYearWidth;
        public int spaceYearHeight;
        public int spaceYearColor;

        public int spaceMonthStartRow;
        public int spaceMonthStartColumn;
        public int spaceMonthWidth;
        public int spaceMonthHeight;
        public int spaceMonthColor;

        public int spaceDayStartRow;
        public int spaceDayStartColumn;
        public int spaceDayWidth;
        public int spaceDayHeight;
        public int spaceDayColor;

        public int showTime  = 5;
        /**
         * Of the three separators, only the month separator is shown by default.
         */
        public boolean showSpaceYear  = false;
        public boolean showSpaceMonth  = true;
        public boolean showSpaceDay  = false;
    }

    /**
     * 时钟内容封装
     */
    public static class CoolleduxClockProgramContent implements Serializable {
        private static final long serialVersionUID = -1525789615270357681L;
        public int layerType = 0;
        public int styleIndex;
        public boolean is24HourShowMode = true;
        public boolean isDateShowMode = false;
        public boolean isSpaceShing = false;

        public int numHeight  = 1;
        public int numWidth  = 1;

        /**
         * Every part's position, size and colour starts at 0 until assigned.
         */
        public int hourStartRow;
        public int hourStartColumn;
        public int hourWidth;
        public int hourHeight;
        public int hourColor;

        public int minuteStartRow;
        public int minuteStartColumn;
        public int minuteWidth;
        public int minuteHeight;
        public int minuteColor;

        public int secondsStartRow;
        public int secondsStartColumn;
        public int secondsWidth;
        public int secondsHeight;
        public int secondsColor;

        public int spaceMinuteStartRow;
        public int spaceMinuteStartColumn;
        public int spaceMinuteWidth;
        public int spaceMinuteHeight;
        public int spaceMinuteColor;

        public int spaceHourStartRow;
        public int spaceHourStartColumn;
        public int spaceHourWidth;
        public int spaceHourHeight;
        public int spaceHourColor;

        public boolean showSpaceMinuteColor;
        public int ampmStartRow;
        public int ampmStartColumn;
        public int ampmWidth;
        public int ampmHeight;
        public int ampmColor;

        public boolean showAmpm;

        public int showTime  = 10;
    }

    /***********************************组合节目对象********************************/
    /**
     * 添加日期的对象
     */
    public static class CoolleduxDateItem implements Serializable {
        private static final long serialVersionUID = 658055775717640390L;
        public CoolleduxDateProgramContent dateProgramContent;

        /**
         * Fixed at 1 whether or not dateProgramContent is set.
         */
        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 添加时钟对象
     */
    public static class CoolleduxClockItem implements Serializable {
        private static final long serialVersionUID = -5040585307485529365L;
        public CoolleduxClockProgramContent clockProgramContent;

        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 添加时间计数的对象
     */
    public static class CoolleduxTimeCountItem implements Serializable {
        private static final long serialVersionUID = 5471434385509806257L;
        public CoolleduxTimeCountProgramContent timeCountProgramContent;

        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 计分板
     */
    public static class CoolleduxScoreBoardItem implements Serializable {
        private static final long serialVersionUID = 683784263109904060L;
        public CoolleduxScorBoardProgramContent scorBoardProgramContent;

        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * 日期组合节目对象
     */
    public static class CoolleduxDateCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 6039607100899166093L;
        public CoolleduxDateItem dateItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.DATE;
        }

        @Override
        public int getContentNumber() {
            // dateItem must be set first, or this throws NullPointerException. When it is set, the
            // result is always 1.
            return dateItem.getContentNumber();
        }
    }

    /**
     * 时钟组合节目对象
     */
    public static class CoolleduxClockCombineProgram extends CoolleduxCombineProgram implements Serializable {

        private static final long serialVersionUID = 4163721595706440666L;
        public CoolleduxClockItem clockItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.CLOCK;
        }

        @Override
        public int getContentNumber() {
            // clockItem must be set first, or this throws NullPointerException.
            return clockItem.getContentNumber();
        }
    }

    /**
     * 计时组合节目对象
     */
    public static class CoolleduxTimeCountCombineProgram extends CoolleduxCombineProgram implements Serializable {

        private static final long serialVersionUID = 1934517840360770824L;
        public CoolleduxTimeCountItem timeCountItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.TIMECOUNT;
        }

        @Override
        public int getContentNumber() {
            // timeCountItem must be set first, or this throws NullPointerException.
            return timeCountItem.getContentNumber();
        }
    }

    /**
     * 计分板组合节目对象
     */
    public static class CoolleduxScoreBoardCombineProgram extends CoolleduxCombineProgram implements Serializable {

        private static final long serialVersionUID = 7438555355340703078L;
        public CoolleduxScoreBoardItem scoreBoardItem;

        @Override
        public int getType() {
            return CoolleduxCombineProgram.SCOREBOARD;
        }

        @Override
        public int getContentNumber() {
            // scoreBoardItem must be set first, or this throws NullPointerException.
            return scoreBoardItem.getContentNumber();
        }
    }
}
