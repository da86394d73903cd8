package com.dorvevo.wodled.light.emoji;

/**
 * Colour helpers of the 16x32 panels (colours as decimal R, G, B strings, see TextEmojiManager).
 */
public class TextEmojiManager1632 extends TextEmojiManager {

    private static volatile TextEmojiManager1632 mInstance;

    public static TextEmojiManager1632 getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManager1632.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManager1632();
                }
            }
        }
        return mInstance;
    }
}
