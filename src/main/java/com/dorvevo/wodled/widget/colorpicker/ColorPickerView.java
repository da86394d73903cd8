/*
 * Keeps the selected colour as HSV in mHsv and draws everything from that state. The square shows
 * saturation across and value down for the current hue, and the bar below maps x to hue.
 * onSizeChanged lays out both regions. onTouchEvent decides on ACTION_DOWN which region a gesture
 * works on, updates mHsv from the touch position, redraws and reports the colour to the listener.
 * setColor only moves the marks and does not call the listener.
 */
package com.dorvevo.wodled.widget.colorpicker;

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
 * An HSV picker: a saturation/value square for the current hue and a hue bar below it. Every
 * touch reports the picked colour.
 */
public class ColorPickerView extends View {

    /**
     * Seven stops spread evenly give 60 degrees per interval, ending on red again so the bar wraps
     * from 360 back to 0.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    /**
     * Hue in degrees, then saturation and value in 0..1; starts at full red.
     */
    private final float[] mHsv = {0f, 1f, 1f};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mSquare = new RectF();
    private final RectF mHueBar = new RectF();
    /**
     * Set on ACTION_DOWN and kept for the rest of the gesture, so a drag that crosses into the
     * other region still edits the one it started in.
     */
    private boolean mTouchOnHue;
    private OnColorChangedListener mListener;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(4);
        mMarkPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, mHsv);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height, the view is three quarters as tall as it is wide.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * 3 / 4;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bar takes the bottom eighth, and the square ends half a bar above it, leaving a gap.
        // With h 400: the bar spans 350..400 and the square 0..325.
        float barHeight = h / 8f;
        mSquare.set(0, 0, w, h - barHeight * 1.5f);
        mHueBar.set(0, h - barHeight, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hueColor = Color.HSVToColor(new float[]{mHsv[0], 1f, 1f});
        // The square takes two passes: white to the full hue across, then a transparent-to-black
        // overlay downward that darkens toward value 0.
        mPaint.setShader(new LinearGradient(mSquare.left, 0, mSquare.right, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP));
        canvas.drawRect(mSquare, mPaint);
        mPaint.setShader(new LinearGradient(0, mSquare.top, 0, mSquare.bottom, 0x00000000, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(mSquare, mPaint);
        mPaint.setShader(new LinearGradient(mHueBar.left, 0, mHueBar.right, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(mHueBar, mPaint);
        mPaint.setShader(null);
        // The ring sits at saturation across and 1 - value down, matching the two gradients.
        canvas.drawCircle(mSquare.left + mHsv[1] * mSquare.width(), mSquare.top + (1 - mHsv[2]) * mSquare.height(),
                12, mMarkPaint);
        float hueX = mHueBar.left + mHsv[0] / 360f * mHueBar.width();
        canvas.drawRect(hueX - 4, mHueBar.top, hueX + 4, mHueBar.bottom, mMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored until the square has been laid out with a width.
        if (!isEnabled() || mSquare.width() <= 0) {
            return false;
        }
        // Horizontal position clamped to 0..1. It is used as the hue fraction on the bar and as
        // saturation in the square.
        float x = Math.max(0, Math.min(1, (event.getX() - mSquare.left) / mSquare.width()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Anything below the square's bottom, the gap included, counts as the hue bar.
            mTouchOnHue = event.getY() > mSquare.bottom;
        }
        if (mTouchOnHue) {
            // Capped just below 1, so the right end gives about 359.96 rather than 360.
            mHsv[0] = Math.min(x, 0.9999f) * 360f;
        } else {
            mHsv[1] = x;
            // Value falls from 1 at the top to 0 at the bottom, clamped.
            mHsv[2] = 1 - Math.max(0, Math.min(1, (event.getY() - mSquare.top) / mSquare.height()));
        }
        invalidate();
        if (mListener != null) {
            mListener.onColorChanged(Color.HSVToColor(mHsv));
        }
        return true;
    }
}
