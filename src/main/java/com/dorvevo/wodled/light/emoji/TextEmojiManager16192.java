package com.dorvevo.wodled.light.emoji;

/**
 * Colour helpers of the 16x192 panels (colours as decimal R, G, B strings, see TextEmojiManager).
 */
public class TextEmojiManager16192 extends TextEmojiManager {
}
