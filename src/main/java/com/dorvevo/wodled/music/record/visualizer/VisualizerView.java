package com.dorvevo.wodled.music.record.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder area of the microphone screen's sound visualisation (micro_phone layout); nothing
 * feeds it data.
 */
public class VisualizerView extends View {

    public VisualizerView(Context context) {
        super(context);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
