package com.dorvevo.wodled.light.emoji;

/**
 * Colour helpers of the CoolLED A panels (colours as decimal R, G, B strings, see TextEmojiManager).
 */
public class TextEmojiManagerA extends TextEmojiManager {
}
