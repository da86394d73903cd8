package com.dorvevo.wodled.light.emoji;

/**
 * Colour helpers of the 16x64 panels (colours as decimal R, G, B strings, see TextEmojiManager).
 */
public class TextEmojiManager1664 extends TextEmojiManager {

    private static volatile TextEmojiManager1664 mInstance;

    public static TextEmojiManager1664 getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManager1664.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManager1664();
                }
            }
        }
        return mInstance;
    }
}
