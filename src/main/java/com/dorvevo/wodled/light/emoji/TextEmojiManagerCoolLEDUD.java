package com.dorvevo.wodled.light.emoji;

/**
 * Emoji manager of the CoolLED UD panels: the CoolLED U emoji tables and "iNNN" codes.
 */
public class TextEmojiManagerCoolLEDUD extends TextEmojiManagerCoolLEDU {

    private static volatile TextEmojiManagerCoolLEDUD mInstance;

    public static TextEmojiManagerCoolLEDUD getInstance() {
        if (mInstance == null) {
            synchronized (TextEmojiManagerCoolLEDUD.class) {
                if (mInstance == null) {
                    mInstance = new TextEmojiManagerCoolLEDUD();
                }
            }
        }
        return mInstance;
    }
}
