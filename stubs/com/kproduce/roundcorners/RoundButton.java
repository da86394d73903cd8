package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for com.kproduce.roundcorners.RoundButton (kproduce RoundCorners library, not served
 * by any registry here): a button drawn as a rounded shape with a fill colour and a stroke. Only
 * the members the app calls.
 */
public class RoundButton extends Button {

    private final GradientDrawable mDrawable = new GradientDrawable();
    private int mStrokeColor;
    private float mStrokeWidth;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawable.setShape(GradientDrawable.RECTANGLE);
        setBackground(mDrawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDrawable.setCornerRadius(Math.min(w, h) / 2f);
    }

    @Override
    public void setBackgroundColor(int color) {
        mDrawable.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        mDrawable.setStroke(Math.round(mStrokeWidth), mStrokeColor);
        invalidate();
    }

    /**
     * Stroke width in dp.
     */
    public void setStrokeWidth(float width) {
        mStrokeWidth = width * getResources().getDisplayMetrics().density;
        mDrawable.setStroke(Math.round(mStrokeWidth), mStrokeColor);
        invalidate();
    }
}
