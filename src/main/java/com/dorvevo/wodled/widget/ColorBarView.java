/*
 * A slider that picks a hue at full saturation and full brightness. The thumb position mPosition,
 * from 0 to 1, is the shared state: setCurrentColor sets it from a colour's hue, touches set it
 * from the finger's x, and onDraw places the thumb from it. Listeners get the colour computed from
 * the position by colorAt, not a colour read from the drawn gradient, and hear only finger moves
 * and lifts.
 */
package com.dorvevo.wodled.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar of hues (red to red through the rainbow) with a round thumb; sliding the thumb
 * reports the colour under it.
 */
public class ColorBarView extends View {

    /**
     * Seven stops spread evenly along the bar, one every 60 degrees of hue (red 0, yellow 60, ...
     * magenta 300, red 360), so the drawn colour matches the HSV hue that colorAt returns for the
     * same position.
     */
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();
    /**
     * Thumb position along the bar, 0 to 1.
     */
    private float mPosition;
    private OnColorChangeListener mListener;

    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

    public ColorBarView(Context context) {
        this(context, null);
    }

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setStrokeWidth(4);
    }

    public void setOnColorChangerListener(OnColorChangeListener listener) {
        mListener = listener;
    }

    /**
     * Moves the thumb to the hue of the colour.
     */
    public void setCurrentColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Saturation and brightness of the colour are dropped; hue 0 to 360 maps to 0 to 1, e.g.
        // pure blue (hue 240) puts the thumb two thirds along.
        mPosition = hsv[0] / 360f;
        invalidate();
    }

    private int colorAt(float position) {
        // Capping the position just below 1 keeps the hue under 360 degrees at the right end of
        // the bar.
        return Color.HSVToColor(new float[]{Math.min(position, 0.9999f) * 360f, 1f, 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows an exact spec; any other mode uses 40dp, even when the parent offers
        // less.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // The bar is inset by the thumb radius at each end, so the thumb circle stays inside the
        // view at positions 0 and 1, and takes the middle third of the height.
        mBarRect.set(radius, getHeight() / 3f, getWidth() - radius, getHeight() * 2 / 3f);
        mBarPaint.setShader(new LinearGradient(mBarRect.left, 0, mBarRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(mBarRect, mBarRect.height() / 2, mBarRect.height() / 2, mBarPaint);
        float x = mBarRect.left + mPosition * mBarRect.width();
        // The circle is drawn 4 pixels inside half the height so its 4-pixel stroke is not cut at
        // the view's edges.
        canvas.drawCircle(x, radius, radius - 4, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float radius = getHeight() / 2f;
        float width = getWidth() - 2 * radius;
        if (width > 0) {
            // Same inset as onDraw: x equal to radius maps to 0 and x equal to width minus radius
            // to 1, clamped beyond; e.g. height 40 and width 440 leave a 400-pixel track, and a
            // touch at x 220 gives (220 - 20) / 400 = 0.5.
            mPosition = Math.max(0, Math.min(1, (event.getX() - radius) / width));
            invalidate();
            // ACTION_DOWN only moves the thumb; the colour is reported on moves and on lift.
            if (mListener != null && (event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_UP)) {
                mListener.onColorChange(colorAt(mPosition));
            }
        }
        return true;
    }
}
