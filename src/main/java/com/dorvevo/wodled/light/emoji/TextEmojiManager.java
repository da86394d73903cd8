package com.dorvevo.wodled.light.emoji;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base of the per-family emoji managers, with the data types a text program is split into.
 * <p>
 * The X and M families (16xx, 32128, A) carry a cell colour as three decimal strings R, G, B
 * (0xFFFF8000 is ["255", "128", "0"]); the colour constants below are in that form.
 */
public class TextEmojiManager {

    public static final List<String> BLACK = colorData(Color.BLACK);
    public static final List<String> RED = colorData(Color.RED);
    public static final List<String> GREEN = colorData(Color.GREEN);
    public static final List<String> BLUE = colorData(Color.BLUE);
    public static final List<String> YELLOW = colorData(Color.YELLOW);
    public static final List<String> CYAN = colorData(Color.CYAN);
    public static final List<String> PURPLE = colorData(Color.MAGENTA);
    public static final List<String> WHITE = colorData(Color.WHITE);

    private static List<String> colorData(int color) {
        return Collections.unmodifiableList(Arrays.asList(String.valueOf(Color.red(color)),
                String.valueOf(Color.green(color)), String.valueOf(Color.blue(color))));
    }

    /**
     * ["R", "G", "B"] decimal strings to an opaque colour.
     */
    public static int getColorWithColorData(List<String> colorData) {
        return Color.rgb(Integer.parseInt(colorData.get(0)), Integer.parseInt(colorData.get(1)),
                Integer.parseInt(colorData.get(2)));
    }

    /**
     * A colour to ["R", "G", "B"] decimal strings; alpha is dropped.
     */
    public static List<String> getColorDataWithColor(int color) {
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(Color.red(color)));
        list.add(String.valueOf(Color.green(color)));
        list.add(String.valueOf(Color.blue(color)));
        return list;
    }

    /**
     * One character or one emoji of a text program. emojiDataNN is the NNxNN emoji picture as
     * decimal byte strings, column by column, ceil(NN/8) bytes per column with the top pixel in
     * the high bit; imageNameNN names the drawable of the NNxNN picture (CoolLED UX).
     */
    public static class TextEmoji32Item implements Serializable {
        public String text;
        public boolean isText;
        public int color;
        public boolean isSelected;
        public int textSize;
        public int rotate;
        public boolean isBold;
        public int deviceType;
        public List<String> emojiData12;
        public List<String> emojiData14;
        public List<String> emojiData16;
        public List<String> emojiData20;
        public List<String> emojiData24;
        public List<String> emojiData32;
        public String imageName;
        public String imageName12;
        public String imageName14;
        public String imageName16;
        public String imageName20;
        public String imageName24;
        public String imageName32;

        @Override
        public String toString() {
            return "TextEmoji32Item{text='" + text + "', isText=" + isText + ", color=" + color
                    + ", textSize=" + textSize + ", rotate=" + rotate + ", isBold=" + isBold + "}";
        }
    }

    /**
     * A whole text program: its items and how they show (mode, bold, rotation, auto colour type;
     * -1 means each item keeps its own colour).
     */
    public static class TextEmoji32Items implements Serializable {
        public List<TextEmoji32Item> textEmojiItems;
        public int mode;
        public boolean isBold;
        public int rotate;
        public int autoColorType;

        public TextEmoji32Items(List<TextEmoji32Item> textEmojiItems, int mode, boolean isBold, int rotate, int autoColorType) {
            this.textEmojiItems = textEmojiItems;
            this.mode = mode;
            this.isBold = isBold;
            this.rotate = rotate;
            this.autoColorType = autoColorType;
        }

        @Override
        public String toString() {
            return "TextEmoji32Items{textEmojiItems=" + textEmojiItems + ", mode=" + mode + ", isBold=" + isBold
                    + ", rotate=" + rotate + ", autoColorType=" + autoColorType + "}";
        }
    }

    /**
     * Text items with the show mode, as the X family sends them.
     */
    public static class TextEmojiItems implements Serializable {
        public int mode;
        public List<TextEmoji32Item> textEmojiItems;
    }

    /**
     * The form of the emoji_NNNN.json assets: {"data": [{"emojiData": [...]}, ...]}.
     */
    public static class ListEmojiItem {
        public List<EmojiItem> data;
    }

    public static class EmojiItem {
        public List<String> emojiData;
    }
}
