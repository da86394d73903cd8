/*
 * A colour picker drawn as a disc: a sweep of hues with a white radial fade over it, so the centre
 * is white and the rim fully saturated. A touch places a mark, pulled back onto the disc when the
 * finger is outside, and colorAt turns the mark's position into a colour whose brightness is
 * always full. Moving reports onMoveColor and lifting reports onColorChanged; a touch down only
 * moves the mark. The mark stays hidden until the first touch.
 */
package com.dorvevo.wodled.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: the angle gives the hue and the distance from the centre the saturation.
 * Dragging reports onMoveColor, lifting the finger onColorChanged.
 */
public class ColorView extends View {

    /**
     * The hues run in reverse order because the sweep turns clockwise on screen while colorAt
     * counts angles counter-clockwise; e.g. straight above the centre the sweep is at 270 degrees,
     * between green and yellow, and colorAt gives hue 90, the same colour.
     */
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN,
            Color.YELLOW, Color.RED};

    private final Paint mWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMarkX = -1;
    private float mMarkY = -1;
    private OnColorChangedListener mListener;

    public interface OnColorChangedListener {
        void onColorChanged(int r, int g, int b);

        void onMoveColor(int r, int g, int b);
    }

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(4);
        mMarkPaint.setColor(Color.WHITE);
        setClickable(true);
        setFocusable(true);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    /**
     * An 8-pixel margin inside the smaller side; for views under 16 pixels this is zero or less,
     * which onDraw and onTouchEvent treat as nothing to show.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 8;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unbounded height makes the view square; otherwise the height is capped at the width.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width
                : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        mWheelPaint.setShader(new SweepGradient(cx, cy, HUES, null));
        canvas.drawCircle(cx, cy, radius, mWheelPaint);
        // White at the centre fading to transparent at the rim lowers the drawn saturation toward
        // the middle, matching the distance-over-radius saturation in colorAt.
        mWhitePaint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, mWhitePaint);
        // The mark starts at -1; after any touch it lies on the disc, so its coordinates are never
        // negative again.
        if (mMarkX >= 0) {
            canvas.drawCircle(mMarkX, mMarkY, 12, mMarkPaint);
        }
    }

    private int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // Negating dy turns screen y (down) into maths y (up), so the angle counts
        // counter-clockwise from the right: straight above gives 90, straight below gives -90,
        // which becomes 270.
        float hue = (float) Math.toDegrees(Math.atan2(-dy, dx));
        if (hue < 0) {
            hue += 360;
        }
        // Capped at 1 on the rim; e.g. a point halfway out gives saturation 0.5.
        float saturation = (float) Math.min(1, Math.hypot(dx, dy) / radius());
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || radius() <= 0) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        // keep the mark on the wheel
        float scale = distance > radius() ? (float) (radius() / distance) : 1f;
        // e.g. a finger at twice the radius gets scale 0.5 and the mark lands on the rim in the
        // same direction.
        mMarkX = getWidth() / 2f + dx * scale;
        mMarkY = getHeight() / 2f + dy * scale;
        // The colour comes from the clamped mark, not the raw finger, so it matches the spot
        // shown.
        int color = colorAt(mMarkX, mMarkY);
        invalidate();
        if (mListener != null) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mListener.onMoveColor(Color.red(color), Color.green(color), Color.blue(color));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mListener.onColorChanged(Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return true;
    }
}
