package com.dorvevo.wodled.light.emoji;

/**
 * Colour helpers of the 16x96 panels (colours as decimal R, G, B strings, see TextEmojiManager).
 */
public class TextEmojiManager1696 extends TextEmojiManager {

    private static volatile TextEmojiManager1696 mInstance;

    public static TextEmojiManager1696 getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManager1696.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManager1696();
                }
            }
        }
        return mInstance;
    }
}
