package com.dorvevo.wodled.light.utils;

import android.icu.text.ArabicShaping;
import android.icu.text.Bidi;

import com.dorvevo.library.commom.logger.CLog;

/**
 * Prepares right-to-left text for the LED renderer, which draws characters one by one from left
 * to right: Arabic letters are replaced by their joined (contextual) forms, and the text is put
 * in display order. Emoji codes and other left-to-right runs keep their own order.
 */
public class ArabicCharDotMatrixGenerator {

    private static final String TAG = "ArabicCharDotMatrixGenerator";

    /**
     * For a right-to-left language code (ar, fa, ur, iw/he) the shaped text in display order;
     * for any other language the text unchanged.
     */
    public static String getVisualText(String languageCode, String text) {
        if (text == null || text.isEmpty() || !isRightToLeft(languageCode)) {
            return text;
        }
        try {
            ArabicShaping shaping = new ArabicShaping(ArabicShaping.LETTERS_SHAPE
                    | ArabicShaping.TEXT_DIRECTION_LOGICAL | ArabicShaping.LENGTH_GROW_SHRINK);
            String shaped = shaping.shape(text);
            Bidi bidi = new Bidi(shaped, Bidi.DIRECTION_RIGHT_TO_LEFT);
            return bidi.writeReordered(Bidi.DO_MIRRORING);
        } catch (Exception e) {
            CLog.i(TAG, "getVisualText>>>" + e.getMessage());
            return text;
        }
    }

    private static boolean isRightToLeft(String languageCode) {
        return "ar".equals(languageCode) || "fa".equals(languageCode) || "ur".equals(languageCode)
                || "iw".equals(languageCode) || "he".equals(languageCode);
    }
}
