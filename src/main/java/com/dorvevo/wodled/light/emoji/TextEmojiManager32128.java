package com.dorvevo.wodled.light.emoji;

import java.util.List;

/**
 * Emoji manager of the CoolLED M family (32x128 and the other M panels). It uses the same emoji
 * tables, emotion list and "iNNN" codes as CoolLED U, and carries colours as decimal R, G, B
 * strings like the other M and X panels.
 */
public class TextEmojiManager32128 extends TextEmojiManagerCoolLEDU {

    private static volatile TextEmojiManager32128 mInstance;

    public static TextEmojiManager32128 getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManager32128.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManager32128();
                }
            }
        }
        return mInstance;
    }

    public static int getColorWithColorData(List<String> colorData) {
        return TextEmojiManager.getColorWithColorData(colorData);
    }

    public static List<String> getColorDataWithColor(int color) {
        return TextEmojiManager.getColorDataWithColor(color);
    }
}
