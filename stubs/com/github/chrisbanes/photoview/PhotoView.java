package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, not served by any
 * registry here). The app only uses it as the image of its picture preview pages, so this is a
 * plain ImageView that fits the picture.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
