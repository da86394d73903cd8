/*
 * Frees the pixel memory of bitmaps held in a list.
 */
package com.dorvevo.library.commom.tools;

import android.graphics.Bitmap;

import java.util.List;

public class BitmapUtil {

    /** Recycles every bitmap of the list and empties it. */
    public static void releaseLisBitmap(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            // Skips null entries and bitmaps that are already recycled.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Emptying the list keeps recycled bitmaps from being reached through it.
        bitmaps.clear();
    }
}
