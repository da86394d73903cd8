/*
 * Gives this LinearLayout a rectangle background filled with translucent black (alpha 0xB0), with
 * 10 dp corners converted to pixels.
 */
package com.dorvevo.wodled.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The rounded dark background of the loading indicator (kprogresshud_hud layout).
 */
public class BackgroundLayout extends LinearLayout {

    public BackgroundLayout(Context context) {
        this(context, null);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(0xB0000000);
        // Density converts dp to pixels; at density 3 the radius is 30 px.
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
