package com.dorvevo.wodled.light.device;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.wodled.widget.DrawView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    // 涂鸦
    public static class CoolleduGraffitiProgramContent implements Serializable {
        /**
         * Changing this value makes streams written with the old value unreadable, and reading
         * them throws InvalidClassException.
         */
        private static final long serialVersionUID = 3395694786395560477L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        /**
         * With the defaults the display area is 16 rows by 96 columns, which is 1536 points.
         */
        public int showHeight = 16;
        public int showWidth = 96;
        public int mode = 0x02;
        /**
         * 0xFF is 255, so the default fills the whole byte range.
         */
        public int speed = 0xFF;
        public int stayTime = 0x03;

        //宽度
        public int dataWidth;
        //高度
        public int dataHeight;

        /**
         * May be null. Any DrawView.DrawItem objects in it must be Serializable, or writing this
         * object throws NotSerializableException.
         */
        public List<DrawView.DrawItem> mDrawItems;

        @Override
        public String toString() {
            return "CoolleduGraffitiProgramContent{" +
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
     * Same fields and defaults as CoolleduGraffitiProgramContent, but without dataWidth and
     * dataHeight. The two classes have separate serial IDs, so a stream of one cannot be read as
     * the other.
     */
    public static class GraffitiProgramContent implements Serializable {
        private static final long serialVersionUID = 4154495846769042297L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int mode = 0x02;
        public int speed = 0xFF;
        public int stayTime = 0x03;

        public List<DrawView.DrawItem> mDrawItems;

        @Override
        public String toString() {
            return "GraffitiProgramContent{" +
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

    // 动画
    public static class CoolleduAnimationProgramContent implements Serializable {
        private static final long serialVersionUID = 5706901835636198202L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int speed = 1000;

        /**
         * Holds one inner list of draw items per entry. Every inner list and item must be
         * Serializable for this object to be written.
         */
        public List<List<DrawView.DrawItem>> mListDrawItems;

        @Override
        public String toString() {
            return "CoolleduAnimationProgramContent{" +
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
     * Same layout as CoolleduAnimationProgramContent, with its own serial ID.
     */
    public static class AnimationProgramContent implements Serializable {
        private static final long serialVersionUID = 6922241967536334880L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 16;
        public int showWidth = 96;
        public int speed = 1000;

        public List<List<DrawView.DrawItem>> mListDrawItems;

        @Override
        public String toString() {
            return "AnimationProgramContent{" +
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

    // 文字
    public static class CoolleduTextContentProgramContent implements Serializable {
        private static final long serialVersionUID = -4005579473225857500L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        /**
         * Text defaults to a 32 by 128 area, twice the height and about 1.3 times the width of the
         * graffiti and animation defaults.
         */
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 0x02;
        public int speed = 0xFF;
        public int stayTime = 0x03;
        public String content;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public int textSize = 32;
        public int textSpacing = 1;
        /**
         * Left at the Java default of false, while TextContentProgramContent starts with true.
         */
        public boolean isAutoTextSize;
        public boolean isMirror = false; //镜像

        @Override
        public String toString() {
            return "CoolleduTextContentProgramContent{" +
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
                    ", textSize=" + textSize +
                    '}';
        }

        /**
         * Makes a deep copy by writing this object to a byte array and reading it back, so nested
         * objects are duplicated as well as the top one. Returns null if serialization or class
         * lookup fails, so callers must check the result.
         */
        public CoolleduTextContentProgramContent copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                // Writing throws NotSerializableException if any reachable field holds an object
                // that is not Serializable.
                oos.writeObject(this);

                // 读出字节流
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                // Reads only from the bytes just written, so the copy matches the state at the
                // moment writeObject ran.
                ObjectInputStream ois = new ObjectInputStream(bis);

                // 返回生成的新对象
                return (CoolleduTextContentProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Reached only after one of the exceptions above has been printed.
            return null;
        }
    }

    public static class TextContentProgramContent implements Serializable {
        private static final long serialVersionUID = 4635392329616974609L;
        public int layerType = 0x01;
        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int mode = 0x02;
        public int speed = 0xFF;
        public int stayTime = 0x03;
        public String content;
        public boolean isTextBold = true;
        public int textRotate = 0;
        public int textSize = 32;
        /**
         * Starts as true here, unlike the Coolledu text content, which starts as false.
         */
        public boolean isAutoTextSize = true;
        public int textSpacing = 1;
        public boolean isMirror = false; //镜像

        @Override
        public String toString() {
            return "TextContentProgramContent{" +
                    "content='" + content + '\'' +
                    ", layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", isTextBold=" + isTextBold +
                    ", textRotate=" + textRotate +
                    ", textSize=" + textSize +
                    '}';
        }

        /**
         * Deep copy through serialization, as in the Coolledu variant. It returns null on failure
         * instead of throwing.
         */
        public TextContentProgramContent copy() {
            try {
                // 写入字节流
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(this);

                // 读出字节流
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bis);

                // 返回生成的新对象
                return (TextContentProgramContent) ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public static class CoolleduGraffitiItem implements Serializable {
        private static final long serialVersionUID = 2200098777326608328L;
        public CoolleduGraffitiProgramContent graffitiProgramContent;

        /**
         * A graffiti item always counts as one content block.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduGraffitiItem{" +
                    "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class GraffitiItem implements Serializable {
        private static final long serialVersionUID = 2878950590208827147L;
        public GraffitiProgramContent graffitiProgramContent;

        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "GraffitiItem{" +
                    "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class CoolleduAnimationItem implements Serializable {
        private static final long serialVersionUID = -4153221739262119769L;
        public CoolleduAnimationProgramContent animationProgramContent;

        /**
         * An animation item always counts as one content block, however many inner lists it holds.
         */
        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "CoolleduAnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class AnimationItem implements Serializable {
        private static final long serialVersionUID = 553368474236137698L;
        public AnimationProgramContent animationProgramContent;

        public int getContentNumber() {
            return 1;
        }

        @Override
        public String toString() {
            return "AnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    public static class CoolleduTextItem implements Serializable {
        private static final long serialVersionUID = -6207702593089349332L;
        // 文字颜色
        public CoolleduTextAutoColorProgramContent textAutoColorProgramContent;

        // 自定义颜色
        public CoolleduTextCustomColorProgramContent textCustomColorProgramContent;

        // 文字内容
        public CoolleduTextContentProgramContent textContentProgramContent;

        // 边框
        public CoolleduFrameProgramContent frameItem;

        /**
         * Counts two blocks for a text item, and three when a frame is attached. The result
         * depends only on whether frameItem is null; a null colour or text field still counts as
         * two.
         */
        public int getContentNumber() {
            if (frameItem != null)
                return 3;

            return 2;
        }

        @Override
        public String toString() {
            return "CoolleduTextItem{" +
                    "textAutoColorProgramContent=" + textAutoColorProgramContent +
                    ", textCustomColorProgramContent=" + textCustomColorProgramContent +
                    ", textContentProgramContent=" + textContentProgramContent +
                    ", frameItem=" + frameItem +
                    '}';
        }

    }

    public static class TextItem implements Serializable {
        private static final long serialVersionUID = 6268778716381930185L;
        // 文字颜色
        public TextAutoColorProgramContent textAutoColorProgramContent;

        // 自定义颜色
        public TextCustomColorProgramContent textCustomColorProgramContent;

        // 文字内容
        public TextContentProgramContent textContentProgramContent;

        // 边框
        public FrameProgramContent frameItem;

        /**
         * Two blocks, plus one when frameItem is set. For example, text with a frame gives 3.
         */
        public int getContentNumber() {
            if (frameItem != null)
                return 3;

            return 2;
        }

        @Override
        public String toString() {
            return "TextItem{" +
                    "textAutoColorProgramContent=" + textAutoColorProgramContent +
                    ", textCustomColorProgramContent=" + textCustomColorProgramContent +
                    ", textContentProgramContent=" + textContentProgramContent +
                    ", frameItem=" + frameItem +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }
    }

    /**
     * 节目内容
     */
    public static class CoolleduGraffitiCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = 2069221289877982965L;
        // 涂鸦内容
        public CoolleduGraffitiItem graffitiItem;

        @Override
        public int getContentNumber() {
            // graffitiItem must be set before this or toString runs, or a NullPointerException is
            // thrown.
            return graffitiItem.getContentNumber();
        }

        @Override
        public int getType() {
            return GRAFFITI;
        }

        @Override
        public String toString() {
            return "CoolleduGraffitiCombineProgram{" +
                    "graffitiItem=" + graffitiItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class GraffitiCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = 1992398857306209669L;
        // 涂鸦内容
        public GraffitiItem graffitiItem;

        @Override
        public int getContentNumber() {
            // Needs graffitiItem to be non-null, as toString calls this too.
            return graffitiItem.getContentNumber();
        }

        @Override
        public int getType() {
            return GRAFFITI;
        }

        @Override
        public String toString() {
            return "GraffitiCombineProgram{" +
                    "graffitiItem=" + graffitiItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    /**
     * 动画
     */
    public static class CoolleduAnimationCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = 3759621414422133128L;
        public CoolleduAnimationItem animationItem;

        @Override
        public int getContentNumber() {
            // animationItem must be non-null; toString also calls this.
            return animationItem.getContentNumber();
        }

        @Override
        public int getType() {
            return ANIMATION;
        }

        @Override
        public String toString() {
            return "CoolleduAnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class AnimationCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = -4755054458587414553L;
        public AnimationItem animationItem;

        @Override
        public int getContentNumber() {
            // Throws NullPointerException while animationItem is unset, including from toString.
            return animationItem.getContentNumber();
        }

        @Override
        public int getType() {
            return ANIMATION;
        }

        @Override
        public String toString() {
            return "AnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    /**
     * 文字
     */
    public static class CoolleduTextCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = -3336354827665639683L;
        /**
         * Kept as a plain int with no range check here. Its default of 0 is the same as an
         * explicit first position.
         */
        public int locationIndex;    // 节目顺序
        public CoolleduTextItem textItem;

        @Override
        public int getContentNumber() {
            // Delegates to the text item, so the result is 2 or 3. textItem must be non-null.
            return textItem.getContentNumber();
        }

        @Override
        public int getType() {
            return TEXT;
        }

        @Override
        public String toString() {
            return "CoolleduTextCombineProgram{" +
                    ", textItem=" + textItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    ", locationIndex=" + locationIndex +
                    '}';
        }
    }

    public static class TextCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = 7677057406287984061L;
        public int locationIndex;    // 节目顺序
        public TextItem textItem;

        @Override
        public int getContentNumber() {
            // Returns 2 or 3 from the text item. textItem must be set first.
            return textItem.getContentNumber();
        }

        @Override
        public int getType() {
            return TEXT;
        }

        @Override
        public String toString() {
            return "TextCombineProgram{" +
                    ", textItem=" + textItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    ", locationIndex=" + locationIndex +
                    '}';
        }
    }

    /**
     *  边框
     */
    public static class CoolleduFrameCombineProgram extends CoolleduCombineProgram implements Serializable {
        private static final long serialVersionUID = 8583860736123060516L;
        public CoolleduFrameProgramContent frameProgramContent;

        @Override
        public int getContentNumber() {
            // A frame program is one block even if frameProgramContent is null.
            return 1;
        }

        @Override
        public int getType() {
            return FRAME;
        }

        @Override
        public String toString() {
            return "CoolleduFrameCombineProgram{" +
                    "frameItem=" + frameProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    public static class FrameCombineProgram extends CombineProgram implements Serializable {
        private static final long serialVersionUID = 3858943673519817920L;
        public FrameProgramContent frameProgramContent;

        @Override
        public int getContentNumber() {
            return 1;
        }

        @Override
        public int getType() {
            return FRAME;
        }

        @Override
        public String toString() {
            return "FrameCombineProgram{" +
                    "frameProgramContent=" + frameProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }
    }

    /**
     * Type codes 1 to 5 are returned by getType in subclasses. Each subclass uses exactly one
     * code, and no subclass returns TEXT_PATTERN.
     */
    public static abstract class CoolleduCombineProgram {

        public static final int GRAFFITI = 1;

        public static final int ANIMATION = 2;

        public static final int TEXT = 3;

        public static final int FRAME = 4;

        /**
         * Defined alongside the other codes, but no type here returns it from getType.
         */
        public static final int TEXT_PATTERN = 5;

        public abstract int getContentNumber();

        public abstract int getType();

    }

    /**
     * Holds the same codes as CoolleduCombineProgram, but they are separate constants. Changing
     * one set does not change the other.
     */
    public static abstract class CombineProgram {

        public static final int GRAFFITI = 1;

        public static final int ANIMATION = 2;

        public static final int TEXT = 3;

        public static final int FRAME = 4;

        public static final int TEXT_PATTERN = 5;

        public abstract int getContentNumber();

        public abstract int getType();

    }

    public static class CoolleduListAnimationCombineProgram implements Serializable {

        private static final long serialVersionUID = -2484582347317018260L;

        public List<DeviceManager.CoolleduAnimationCombineProgram> animationCombineProgramList;

        /**
         * The no-argument form starts with an empty list, so adding to it is valid at once.
         */
        public CoolleduListAnimationCombineProgram(){
            animationCombineProgramList = new ArrayList<>();
        }

        /**
         * Keeps the caller's list itself, not a copy. Later changes through either reference are
         * seen by both, and passing null leaves the field null.
         */
        public CoolleduListAnimationCombineProgram(List<CoolleduAnimationCombineProgram> animationCombineProgramList) {
            new ArrayList<>();
            this.animationCombineProgramList = animationCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduListAnimationCombineProgram{" +
                    "animationCombineProgramList=" + animationCombineProgramList +
                    '}';
        }
    }

    public static class ListAnimationCombineProgram implements Serializable {

        private static final long serialVersionUID = 640652197010257264L;

        public List<DeviceManager.AnimationCombineProgram> animationCombineProgramList;

        public ListAnimationCombineProgram(){
            animationCombineProgramList = new ArrayList<>();
        }

        /**
         * Stores the given reference directly, so the field is null if null is passed.
         */
        public ListAnimationCombineProgram(List<AnimationCombineProgram> animationCombineProgramList) {
            new ArrayList<>();
            this.animationCombineProgramList = animationCombineProgramList;
        }

        @Override
        public String toString() {
            return "ListAnimationCombineProgram{" +
                    "animationCombineProgramList=" + animationCombineProgramList +
                    '}';
        }
    }

    public static class CoolleduListGraffitiCombineProgram implements Serializable {

        private static final long serialVersionUID = -5134085808018741778L;

        public List<DeviceManager.CoolleduGraffitiCombineProgram> graffitiCombineProgramList;

        public CoolleduListGraffitiCombineProgram(){
            graffitiCombineProgramList = new ArrayList<>();
        }

        /**
         * The field aliases the argument, so changes to the caller's list show up here.
         */
        public CoolleduListGraffitiCombineProgram(List<DeviceManager.CoolleduGraffitiCombineProgram> graffitiCombineProgramList) {
            new ArrayList<>();
            this.graffitiCombineProgramList = graffitiCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduListGraffitiCombineProgram{" +
                    "graffitiCombineProgramList=" + graffitiCombineProgramList +
                    '}';
        }
    }

    public static class ListGraffitiCombineProgram implements Serializable {

        private static final long serialVersionUID = -35440714535496379L;

        public List<DeviceManager.GraffitiCombineProgram> graffitiCombineProgramList;

        public ListGraffitiCombineProgram(){
            graffitiCombineProgramList = new ArrayList<>();
        }

        /**
         * Uses the passed list as is, without copying it or checking it for null.
         */
        public ListGraffitiCombineProgram(List<GraffitiCombineProgram> graffitiCombineProgramList) {
            new ArrayList<>();
            this.graffitiCombineProgramList = graffitiCombineProgramList;
        }

        @Override
        public String toString() {
            return "ListGraffitiCombineProgram{" +
                    "graffitiCombineProgramList=" + graffitiCombineProgramList +
                    '}';
        }
    }

    /**
     * The list starts empty. Every CoolleduProgram in it must be Serializable for this wrapper to
     * be written.
     */
    public static class ListCoolledProgram implements Serializable {
        private static final long serialVersionUID = -8677588637304587535L;
        public List<CoolleduProgram> programList;

        public ListCoolledProgram() {
            programList = new ArrayList<>();
        }

        @Override
        public String toString() {
            return "ListCoolledProgram{" +
                    "programList=" + programList +
                    '}';
        }
    }

    public static class ListProgram implements Serializable {
        private static final long serialVersionUID = 1777050654026937488L;
        public List<Program> programList;

        /**
         * Starts with an empty list. Serializing this object requires every Program element to be
         * Serializable.
         */
        public ListProgram() {
            programList = new ArrayList<>();
        }

        @Override
        public String toString() {
            return "ListProgram{" +
                    "programList=" + programList +
                    '}';
        }
    }

    /**
     * Has no fields, so an instance carries nothing but its type.
     */
    public static class CheckDeviceEvent {
    }

    /**
     * status takes one of the four codes 1 to 4 below. The constructor does not check this.
     */
    public static class SearchDeviceEvent {
        //开启扫描
        public static final int START_SEARCH = 1;
        //扫描中
        public static final int ON_LE_SCAN = 2;
        // 正在扫描
        public static final int SCANNING = 3;
        //结束扫描
        public static final int SCAN_FINISHED = 4;

        public BleDevice bleDevice;
        public int status;

        /**
         * bleDevice may be null, for example for a status that has no device attached.
         */
        public SearchDeviceEvent(BleDevice bleDevice, int status) {
            this.bleDevice = bleDevice;
            this.status = status;
        }

        @Override
        public String toString() {
            // When there is no device, only the status is printed. This avoids calling getters on
            // null.
            if (bleDevice != null) {
                return "SearchDeviceEvent{" +
                        "bleDevice=" + bleDevice.getName() + ">>>>" + bleDevice.getMac() + ">>>" + bleDevice.getRssi() + ">>>>" + bleDevice.getScanRecord() +
                        "status>>>" + status +
                        '}';
            } else {
                return "SearchDeviceEvent{" +
                        "status>>>" + status +
                        '}';
            }
        }
    }
}
