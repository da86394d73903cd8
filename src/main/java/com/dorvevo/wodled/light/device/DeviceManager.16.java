package com.dorvevo.wodled.light.device;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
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

    //背景动画
    public static class CoolleduxBgAnimationProgramContent implements Serializable {
        /**
         * Fixed stream version for this class. Changing it, or changing fields incompatibly, makes
         * reading earlier serialized bytes fail with InvalidClassException.
         */
        private static final long serialVersionUID = -573995154220320063L;
        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果显示的速度值*/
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

    public static class CoolleduxGraffitiItem implements Serializable {
        private static final long serialVersionUID = -9073817119958897155L;
        public CoolleduxGraffitiProgramContent graffitiProgramContent;

        @Override
        public String toString() {
            return "CoolleduxGraffitiItem{" +
                    "graffitiProgramContent=" + graffitiProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }

        /**
         * Always one part, even when graffitiProgramContent is null.
         */
        public int getContentNumber() {
            return 1;
        }
    }

    public static class CoolleduxGifAnimationItem implements Serializable {
        private static final long serialVersionUID = 44917947239600284L;
        public CoolleduxGifAnimationProgramContent gifAnimationProgramContent;

        @Override
        public String toString() {
            return "CoolleduxGifAnimationItem{" +
                    "gifAnimationProgramContent=" + gifAnimationProgramContent +
                    '}';
        }

        /**
         * Always one part, regardless of whether gifAnimationProgramContent is set.
         */
        public int getContentNumber() {
            return 1;
        }
    }

    public static class CoolleduxAnimationItem implements Serializable {
        private static final long serialVersionUID = 7110186157270359080L;
        public CoolleduxAnimationProgramContent animationProgramContent;

        @Override
        public String toString() {
            return "CoolleduxAnimationItem{" +
                    "animationProgramContent=" + animationProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    '}';
        }

        /**
         * Always one part, even when animationProgramContent is null.
         */
        public int getContentNumber() {
            return 1;
        }
    }

    /**
     * The frame is optional; its presence changes the part count from 2 to 3.
     */
    public static class CoolleduxTextItem implements Serializable {
        private static final long serialVersionUID = 4141145953076390093L;
        public CoolleduxFrameProgramContent frameItem;
        public CoolleduxTextAutoColorProgramContent textAutoColorProgramContent;
        public CoolleduxTextContentProgramContent textContentProgramContent;
        public CoolleduxTextCustomColorProgramContent textCustomColorProgramContent;

        /**没有相框时为两部分内容，有相框时为三部分*/
        public int getContentNumber() {
            // The text parts always count as two, whether or not they are set. Only frameItem is
            // checked, and a non-null frame makes it three.
            if (frameItem == null) {
                return 2;
            }
            return 3;
        }

        @Override
        public String toString() {
            return "CoolleduxTextItem{" +
                    "textAutoColorProgramContent=" + textAutoColorProgramContent +
                    ", textCustomColorProgramContent=" + textCustomColorProgramContent +
                    ", textContentProgramContent=" + textContentProgramContent +
                    ", frameItem=" + frameItem +
                    '}';
        }
    }

    /**
     * Any of the three parts may be null, and only the non-null ones are counted.
     */
    public static class CoolleduxDynamicTextItem implements Serializable {
        private static final long serialVersionUID = -2645553561540642961L;
        public CoolleduxBgAnimationProgramContent bgAnimationProgramContent;
        public CoolleduxDynamicTextProgramContent dynamicTextProgramContent;
        public CoolleduxFrameProgramContent frameItem;

        /**统计非空的内容部分数量*/
        public int getContentNumber() {
            // Counts the non-null parts among frame, background animation and dynamic text, so the
            // result runs from 0 to 3. For example, a frame plus dynamic text with no background
            // gives 1 + 0 + 1 = 2.
            int count;
            if (frameItem != null) {
                count = 1;
            } else {
                count = 0;
            }
            if (bgAnimationProgramContent != null) {
                count++;
            }
            return dynamicTextProgramContent != null ? count + 1 : count;
        }

        @Override
        public String toString() {
            return "CoolleduxDynamicTextItem{" +
                    "dynamicTextProgramContent=" + dynamicTextProgramContent +
                    ", bgAnimationProgramContent=" + bgAnimationProgramContent +
                    ", frameItem=" + frameItem +
                    '}';
        }
    }

    public static class CoolleduxGraffitiCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = -3107167226692447184L;
        public CoolleduxGraffitiItem graffitiItem;
        public String locationImageUrl;

        @Override
        public int getContentNumber() {
            // Delegates to the item, so graffitiItem must be set before this or toString is
            // called; a null item throws NullPointerException.
            return graffitiItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxGraffitiCombineProgram{" +
                    "graffitiItem=" + graffitiItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class CoolleduxGifAnimationCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 536640955650485402L;
        public CoolleduxGifAnimationItem animationItem;

        @Override
        public int getContentNumber() {
            // animationItem must be non-null here and in toString, or a NullPointerException is
            // thrown.
            return animationItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxGifAnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getType() {
            return 15;
        }
    }

    public static class CoolleduxAnimationCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 9185672770969462747L;
        public CoolleduxAnimationItem animationItem;
        public String locationImageUrl;

        @Override
        public int getContentNumber() {
            // animationItem must be non-null here and in toString, or a NullPointerException is
            // thrown.
            return animationItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxAnimationCombineProgram{" +
                    "animationItem=" + animationItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    public static class CoolleduxDynamicTextCombineProgram extends CoolleduxCombineProgram implements Serializable {
        public CoolleduxDynamicTextItem dynamicTextItem;

        @Override
        public int getContentNumber() {
            // dynamicTextItem must be non-null or this throws NullPointerException. A non-null
            // item may still report 0 when all of its parts are null.
            return dynamicTextItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxDynamicTextCombineProgram{" +
                    "dynamicTextItem=" + dynamicTextItem +
                    '}';
        }

        @Override
        public int getType() {
            return 14;
        }
    }

    public static class CoolleduxTextCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 8301060353544018089L;
        public String locationImageUrl;
        public int locationIndex;
        public CoolleduxTextItem textItem;

        @Override
        public int getContentNumber() {
            // textItem must be non-null here and in toString, or a NullPointerException is thrown.
            return textItem.getContentNumber();
        }

        @Override
        public String toString() {
            return "CoolleduxTextCombineProgram{" +
                    ", textItem=" + textItem +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    ", locationIndex=" + locationIndex +
                    '}';
        }

        @Override
        public int getType() {
            return 3;
        }
    }

    public static class CoolleduxFrameCombineProgram extends CoolleduxCombineProgram implements Serializable {
        private static final long serialVersionUID = 509257252948233623L;
        public CoolleduxFrameProgramContent frameProgramContent;

        @Override
        public String toString() {
            return "CoolleduxFrameCombineProgram{" +
                    "frameItem=" + frameProgramContent +
                    ", contentNumber=" + getContentNumber() +
                    ", type=" + getType() +
                    '}';
        }

        @Override
        public int getContentNumber() {
            return 1;
        }

        @Override
        public int getType() {
            return 4;
        }
    }

    //组合节目的基类，getType 返回下面的节目类型之一
    public abstract static class CoolleduxCombineProgram {
        /**
         * Every subclass's getType must return one of these codes. In use here are GRAFFITI 1,
         * ANIMATION 2, TEXT 3, FRAME 4, DYNAMIC_TEXT 14 and GIF_FILE_ANIMATION 15. Two program
         * kinds sharing a code could not be told apart by type. This base does not implement
         * Serializable, so its subclasses serialize only their own fields. Reading them back runs
         * this class's no-arg constructor, which must stay accessible to them.
         */
        public static final int ALARM_CLOCK = 12;
        public static final int ANIMATION = 2;
        public static final int CLOCK = 7;
        public static final int DATE = 6;
        public static final int DYNAMIC_TEXT = 14;
        public static final int FRAME = 4;
        public static final int GIF_FILE_ANIMATION = 15;
        public static final int GRAFFITI = 1;
        public static final int REMINDER = 13;
        public static final int SCOREBOARD = 10;
        public static final int TEXT = 3;
        public static final int TEXT_PATTERN = 5;
        public static final int TIMECOUNT = 8;
        public static final int TIMER_SWITCH = 11;

        /**
         * How many content parts the program carries. Subclasses either take it from their item or
         * fix it as a constant.
         */
        public abstract int getContentNumber();

        public abstract int getType();
    }

    public static class CoolleduxListAnimationCombineProgram implements Serializable {
        private static final long serialVersionUID = -5308785115533640792L;
        public List<CoolleduxAnimationCombineProgram> animationCombineProgramList;

        /**
         * Starts with an empty, mutable list so items can be added without a null check.
         */
        public CoolleduxListAnimationCombineProgram() {
            animationCombineProgramList = new ArrayList<>();
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes through either
         * reference are visible to both. A null argument is stored as null, unlike with the no-arg
         * constructor.
         */
        public CoolleduxListAnimationCombineProgram(List<CoolleduxAnimationCombineProgram> animationCombineProgramList) {
            new ArrayList<>();
            this.animationCombineProgramList = animationCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduxListAnimationCombineProgram{" +
                    "animationCombineProgramList=" + animationCombineProgramList +
                    '}';
        }
    }

    public static class CoolleduxListGraffitiCombineProgram implements Serializable {
        private static final long serialVersionUID = 1572257159873792779L;
        public List<CoolleduxGraffitiCombineProgram> graffitiCombineProgramList;

        /**
         * Starts with an empty, mutable list so items can be added right away.
         */
        public CoolleduxListGraffitiCombineProgram() {
            graffitiCombineProgramList = new ArrayList<>();
        }

        /**
         * Keeps the caller's list as given, with no copy and no null replacement.
         */
        public CoolleduxListGraffitiCombineProgram(List<CoolleduxGraffitiCombineProgram> graffitiCombineProgramList) {
            new ArrayList<>();
            this.graffitiCombineProgramList = graffitiCombineProgramList;
        }

        @Override
        public String toString() {
            return "CoolleduxListGraffitiCombineProgram{" +
                    "graffitiCombineProgramList=" + graffitiCombineProgramList +
                    '}';
        }
    }

    /**
     * response is expected to be SUCCESS or FAILURED. The no-arg constructor leaves it at 0, which
     * matches neither.
     */
    public static class CoolleduOTAUpgradeResultEvent {
        public static final int FAILURED = 2;
        public static final int SUCCESS = 1;
        public int response;

        public CoolleduOTAUpgradeResultEvent() {}

        public CoolleduOTAUpgradeResultEvent(int response) {
            this.response = response;
        }

        @Override
        public String toString() {
            return "CoolleduOTAUpgradeResultEvent{" +
                    "response=" + response +
                    '}';
        }
    }

    /**
     * Has no fields, so only its type carries meaning to whoever receives it.
     */
    public static class CoolleduOTAUpgradeEvent {
        @Override
        public String toString() {
            return "CoolleduOTAUpgradeEvent{}";
        }
    }

    //文字自动变色
    public static class CoolleduTextAutoColorProgramContent implements Serializable {
        /**
         * Every field is an int with a default, so a new instance is complete without further
         * setup.
         */
        private static final long serialVersionUID = 3581710013290829977L;

        @Override
        public String toString() {
            return "CoolleduTextAutoColorProgramContent{" +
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
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**自动变色文字设置*/
        public int autoTextColorType = 0x00;
        /**效果显示的速度值*/
        public int speed = 230;
        /**显示方向*/
        public int orientation = 0;
        /**颜色类型*/
        public int autoColorType = 1;

        /**
         * Deep copy through Java serialization. The object is written to a byte array and read
         * back as a new instance that shares no references with this one. Any IOException or
         * ClassNotFoundException is printed and the method returns null, so callers must check the
         * result.
         */
        public CoolleduTextAutoColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                CoolleduTextAutoColorProgramContent copyItem = (CoolleduTextAutoColorProgramContent) objectInputStream.readObject();
                return copyItem;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //文字自定义变色
    public static class CoolleduTextCustomColorProgramContent implements Serializable {
        /**
         * content and textEmoji32Items start as null, and toString prints them as "null". content
         * is printed inside single quotes.
         */
        private static final long serialVersionUID = 3457336190796956501L;

        @Override
        public String toString() {
            return "CoolleduTextCustomColorProgramContent{" +
                    "content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textNumber=" + textNumber +
                    ", textSize=" + textSize +
                    ", textEmoji32Items=" + textEmoji32Items +
                    '}';
        }

        /**内容数据*/
        public String content;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;
        public int textNumber;
        /**文字大小*/
        public int textSize = 32;
        /**
         * isAutoTextSize, textSpacing and isMirror are not printed by toString, but copy carries
         * them over.
         */
        public  boolean isAutoTextSize = true;//是否自动调节文字大小
        public int textSpacing = 1;//文字间间隔
        public boolean isMirror = false;//是否镜像
        public  TextEmojiManager.TextEmoji32Items textEmoji32Items;

        /**
         * Deep copy through Java serialization, so changing the copy's fields or its
         * textEmoji32Items leaves this object untouched. A non-null textEmoji32Items must be
         * serializable all the way down. Otherwise writeObject throws NotSerializableException,
         * which is an IOException, and this returns null.
         */
        public CoolleduTextCustomColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                CoolleduTextCustomColorProgramContent copyItem = (CoolleduTextCustomColorProgramContent) objectInputStream.readObject();
                return copyItem;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //图形数据
    public static class CoolleduGraffitiProgramContent  implements Serializable  {
        private static final long serialVersionUID = 3395694786395560477L;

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

        /**
         * Serializing this object also serializes the list and each item in it. A non-empty list
         * therefore needs DrawView.DrawItem to be serializable, or writing fails.
         */
        public List<DrawView.DrawItem> mDrawItems;
        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;

        /**
         * dataWidth and dataHeight default to 0 and are not in toString, so a logged instance does
         * not show them.
         */
        public int dataWidth;
        public int dataHeight;
    }

    //手机编辑方式的图形数据
    public static class GraffitiProgramContent implements Serializable {
        /**
         * Holds the same fields and defaults as CoolleduGraffitiProgramContent, without dataWidth
         * and dataHeight. Being a separate class, its serialized form is not interchangeable with
         * that one.
         */
        private static final long serialVersionUID = 4154495846769042297L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;

        /**
         * Serialized along with this object, so every item must be serializable when the list is
         * non-empty.
         */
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

    //多帧动画图片
    public static class CoolleduAnimationProgramContent implements Serializable {
        /**
         * mListDrawItems is a list of lists, and every inner DrawView.DrawItem must be
         * serializable for this object to be written.
         */
        private static final long serialVersionUID = 5706901835636198202L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果显示的速度值*/
        public int speed = 1000;
        /**
         * [ [DrawView.DrawItem,DrawView.DrawItem],  [DrawView.DrawItem,DrawView.DrawItem] ]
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


    //多帧动画图片
    public static class AnimationProgramContent implements Serializable {
        /**
         * Same fields and defaults as CoolleduAnimationProgramContent. Objects of one class cannot
         * be read back as the other.
         */
        private static final long serialVersionUID = 6922241967536334880L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 16;
        /**显示宽度*/
        public int showWidth = 96;
        /**效果显示的速度值*/
        public int speed = 1000;
        /**
         * [ [DrawView.DrawItem,DrawView.DrawItem],  [DrawView.DrawItem,DrawView.DrawItem] ]
         */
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

    // 相框
    public static class CoolleduFrameProgramContent implements Serializable {
        /**
         * Default area starts at row 0, column 0 and spans 32 rows by 128 columns. That is twice
         * the height of the 16 by 96 default used by the graffiti and animation contents.
         */
        private static final long serialVersionUID = 5361589490449970167L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果显示的速度值*/
        public int speed = 255;
        /**高度设置*/
        public int height = 1;
        /**相框样式*/
        public int frameType = 1;
        /**相框显示方式*/
        public int frameShowType = 3;

        /**
         * Deep copy through serialization, returning an independent instance with every field
         * carried over. Returns null if writing or reading the bytes fails.
         */
        public CoolleduFrameProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                CoolleduFrameProgramContent copyItem = (CoolleduFrameProgramContent) objectInputStream.readObject();
                return copyItem;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "CoolleduFrameProgramContent{" +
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
    }

    // 相框
    public static class FrameProgramContent implements Serializable {
        private static final long serialVersionUID = 6922241967536334880L;

        /**图层ID*/
        public int layerType = 1;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果的显示方式*/
        public int effectType = 1;
        /**效果显示的速度值*/
        public int speed = 255;
        /**高度设置*/
        public int height = 1;
        /**相框样式*/
        public int frameType = 1;
        /**相框显示方式*/
        public int frameShowType = 3;

        /**
         * This class has the same fields as CoolleduFrameProgramContent plus effectType, so a
         * serialized instance of one cannot be read back as the other. The copy goes through
         * serialization and returns null when it fails.
         */
        public FrameProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                FrameProgramContent copyItem = (FrameProgramContent) objectInputStream.readObject();
                return copyItem;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "FrameProgramContent{" +
                    "layerType=" + layerType +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", effectType=" + effectType +
                    ", speed=" + speed +
                    ", height=" + height +
                    ", frameType=" + frameType +
                    ", frameShowType=" + frameShowType +
                    '}';
        }
    }

    //静态文字自动变色的显示方式
    public static class TextAutoColorProgramContent implements Serializable {
        /**
         * Same fields and defaults as CoolleduTextAutoColorProgramContent, with no per-field
         * comments here. Its speed default is 230, not the 255 used by most other content classes.
         */
        private static final long serialVersionUID = -5142542403371275023L;

        public int startRow = 0;
        public int startColumn = 0;
        public int showHeight = 32;
        public int showWidth = 128;
        public int autoTextColorType = 0;
        public int speed = 230;
        public int orientation = 0;
        public int autoColorType = 1;


        /**
         * Deep copy through serialization. All fields are plain ints, so the copy holds equal
         * values. Returns null on failure.
         */
        public TextAutoColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                TextAutoColorProgramContent copyItem = (TextAutoColorProgramContent) objectInputStream.readObject();
                return copyItem;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            return "TextAutoColorProgramContent{" +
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
    }

    //静态文字自定义变色的显示方式
    public static class TextCustomColorProgramContent implements Serializable {
        /**
         * Same fields and defaults as CoolleduTextCustomColorProgramContent, including the three
         * settings that toString leaves out.
         */
        private static final long serialVersionUID = 3675827865693473809L;

        /**内容数据*/
        public String content;
        /**行开始*/
        public int startRow = 0;
        /**列开始*/
        public int startColumn = 0;
        /**显示高度*/
        public int showHeight = 32;
        /**显示宽度*/
        public int showWidth = 128;
        /**效果的显示方式*/
        public int mode = 2;
        /**效果显示的速度值*/
        public int speed = 255;
        /**效果显示的停留时间*/
        public int stayTime = 3;
        public int textNumber;
        /**文字大小*/
        public int textSize = 32;

        /**
         * These three settings are not printed by toString, but copy carries them over.
         */
        public boolean isAutoTextSize = true;//是否自动调节文字大小
        public int textSpacing = 1;//文字间间隔
        public boolean isMirror = false;//是否镜像
        public TextEmojiManager.TextEmoji32Items textEmoji32Items;


        /**
         * Deep copy through serialization. A non-null textEmoji32Items is copied with it and must
         * be serializable, or this returns null.
         */
        public TextCustomColorProgramContent copy(){
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                TextCustomColorProgramContent copyItem = (TextCustomColorProgramContent) objectInputStream.readObject();
                return copyItem;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public String toString() {
            return "TextCustomColorProgramContent{" +
                    "content='" + content + '\'' +
                    ", startRow=" + startRow +
                    ", startColumn=" + startColumn +
                    ", showHeight=" + showHeight +
                    ", showWidth=" + showWidth +
                    ", mode=" + mode +
                    ", speed=" + speed +
                    ", stayTime=" + stayTime +
                    ", textNumber=" + textNumber +
                    ", textSize=" + textSize +
                    ", textEmoji32Items=" + textEmoji32Items +
                    '}';
        }
    }
}
