/*
 * Draws a lit border around a grid of cells and animates it with a main-looper handler.
 * updateFrame builds an int colour palette for the chosen frame and, unless the type is 4,
 * schedules a repeating MESSAGE_UPDATE tick; each tick increments mStep and redraws. onDraw walks
 * the border cells in the order borderCells gives and picks each cell's colour from the palette,
 * shifted by mStep, so the colours travel, blink or stay put. The cell size mRectWidth comes from
 * onMeasure or updateSize, and the grid size from setColumnRow. Both must be positive before
 * anything is drawn.
 */
package com.dorvevo.wodled.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The animated border of the CoolLED U and UX previews: a grid of mColumn by mRow cells of which
 * only the outer ring is lit, in the colours of the chosen frame. Frame 1 is a rainbow; frames 2
 * to 20 use the palettes of the M panels' frames 1 to 19 (FrameView). Frame types: 1 and 2 run
 * the colours round the border in opposite directions, 3 blinks, 4 stands still.
 */
public class FrameViewCoolledu extends View {

    /**
     * The what-code of each animation tick. clear, updateFrame and the attach/detach callbacks
     * remove pending ticks by this code, so a new chain does not run beside an old one.
     */
    private static final int MESSAGE_UPDATE = 100;

    /**
     * The palettes of frames 2 to 20, one letter per border cell, repeated along the border:
     * R red, Y yellow, G green, C cyan, B blue, P purple, W white, k off.
     */
    private static final String[] PALETTES = {"RYGCBPW", "RkYkGkCkBkPkW", "RRRYYYGGGCCCBBBPPPWWWkkk",
            "RRRRRGGGGGBBBBB", "RkGkB", "YRGGGGRY", "R", "Rk", "RRRRkkkk", "WWWWWYYYYYCCCCCPPPPP",
            "WWWkkYYYkkPPPkkCCCkk", "RRRGGGBBBPPP", "RRRkkGGGkkBBBkkCCCkk", "G", "Gk", "GGGGkkkk", "Y", "Yk",
            "YYYYkkkk"};

    private final Paint mPaint = new Paint();
    /**
     * Bound to the main looper, so ticks and the invalidate they trigger run on the UI thread.
     */
    private final ViewHandler mHandler;
    private int mColumn;
    private int mRow;
    /**
     * Side of one square cell in pixels, set by onMeasure or updateSize. Cells use this size on
     * both axes.
     */
    private float mRectWidth;
    private int mFrameIndex;
    private int mFrameType;
    private int mSpeed;
    /**
     * Ticks since the last updateFrame. Types 1 and 2 shift the palette by it, and type 3 uses its
     * parity to pick the on or off phase.
     */
    private int mStep;
    /**
     * Colours repeated along the border, where 0 means an unlit cell. An empty palette means no
     * frame and stops both drawing and ticking.
     */
    private int[] mPalette = new int[0];

    public FrameViewCoolledu(Context context) {
        this(context, null);
    }

    public FrameViewCoolledu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mHandler = new ViewHandler(this);
    }

    /**
     * Screens also resize the grid from worker threads; the layout pass is then asked for on the
     * UI thread.
     */
    private void relayout() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            requestLayout();
        } else {
            post(this::requestLayout);
        }
    }

    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
        relayout();
        // postInvalidate works from any thread, matching the thread check in relayout.
        postInvalidate();
    }

    public void updateSize(int width, int height, int column, int row) {
        // Sets the cell size directly: width 640 with 32 columns gives 20-pixel cells. A later
        // onMeasure recomputes it from the measure spec.
        mRectWidth = ((float) width) / ((float) column);
        setMeasuredDimension(width, height);
        setColumnRow(column, row);
    }

    /**
     * Removes the frame and stops its animation.
     */
    public void clear() {
        // Both steps end the chain. processMessage also refuses to reschedule when the palette is
        // empty.
        mHandler.removeMessages(MESSAGE_UPDATE);
        mFrameIndex = 0;
        mPalette = new int[0];
        postInvalidate();
    }

    /**
     * Shows frame frameIndex (0 for none) with the frame type and speed (1 slowest).
     */
    public void updateFrame(int frameIndex, int frameType, int speed) {
        // Cancels any pending tick of the previous frame before the state changes, so its chain
        // does not keep running beside the new one.
        mHandler.removeMessages(MESSAGE_UPDATE);
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mSpeed = speed;
        // Each new frame restarts its animation from the unshifted position.
        mStep = 0;
        // Frame 1 has twelve fully saturated hues 30 degrees apart (0, 30, ..., 330), so the
        // rainbow repeats every 12 border cells.
        if (frameIndex == 1) {
            mPalette = new int[12];
            for (int i = 0; i < mPalette.length; i++) {
                mPalette[i] = Color.HSVToColor(new float[]{i * 30f, 1f, 1f});
            }
        } else if (frameIndex >= 2 && frameIndex - 2 < PALETTES.length) {
            String palette = PALETTES[frameIndex - 2];
            mPalette = new int[palette.length()];
            for (int i = 0; i < palette.length(); i++) {
                mPalette[i] = colorOf(palette.charAt(i));
            }
        } else {
            mPalette = new int[0];
        }
        postInvalidate();
        // Type 4 is drawn once and never scheduled. A frame with no palette is not scheduled
        // either.
        if (mPalette.length > 0 && mFrameType != 4) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, delay());
        }
    }

    /**
     * Maps a palette letter to an opaque colour. Any other letter, 'k' included, gives 0, which
     * onDraw skips, so that cell stays unlit.
     */
    private static int colorOf(char c) {
        switch (c) {
            case 'R':
                return Color.RED;
            case 'Y':
                return Color.YELLOW;
            case 'G':
                return Color.GREEN;
            case 'C':
                return Color.CYAN;
            case 'B':
                return Color.BLUE;
            case 'P':
                return Color.MAGENTA;
            case 'W':
                return Color.WHITE;
            default:
                return 0;
        }
    }

    /**
     * Milliseconds between ticks: 320 - 20 * speed, floored at 40. Speed 1 gives 300, speed 5
     * gives 220, speed 14 or more gives 40, and speed 0 or below gives 320 or more.
     */
    private long delay() {
        return Math.max(40, 320 - mSpeed * 20L);
    }

    private void processMessage(Message msg) {
        // Runs on the main thread. The checks are repeated so a tick that arrives after clear, or
        // after a switch to type 4, ends the chain instead of rescheduling.
        if (msg.what == MESSAGE_UPDATE && mPalette.length > 0 && mFrameType != 4) {
            mStep++;
            invalidate();
            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, delay());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking while off screen. onAttachedToWindow restarts it from the current mStep.
        mHandler.removeMessages(MESSAGE_UPDATE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPalette.length > 0 && mFrameType != 4) {
            // Removing first leaves a single pending tick when one was already queued.
            mHandler.removeMessages(MESSAGE_UPDATE);
            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, delay());
        }
    }

    /**
     * Holds the view through a WeakReference, so queued ticks do not keep a detached view alive.
     * Ticks for a collected view are dropped.
     */
    private static class ViewHandler extends Handler {
        final WeakReference<FrameViewCoolledu> mView;

        ViewHandler(FrameViewCoolledu view) {
            super(Looper.getMainLooper());
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            FrameViewCoolledu view = mView.get();
            if (view != null) {
                view.processMessage(msg);
            }
        }
    }

    /**
     * Fills the offered width with square cells and derives the height. If that height exceeds a
     * bounded height spec, the cell size comes from the height instead and the width shrinks. For
     * 32 x 16 cells in 640 x 200: cells of 20 need 320, which is too tall, so cells become 12.5
     * and the view measures 400 x 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mColumn <= 0 || mRow <= 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        mRectWidth = ((float) width) / mColumn;
        int tempHeight = (int) (mRectWidth * mRow);
        if (tempHeight <= height || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(width, tempHeight);
        } else {
            mRectWidth = ((float) height) / mRow;
            setMeasuredDimension((int) (mRectWidth * mColumn), height);
        }
    }

    /**
     * The border cells in order, clockwise from the top-left corner, as (x, y) pairs.
     */
    private int[][] borderCells() {
        if (mColumn <= 0 || mRow <= 0) {
            return new int[0][];
        }
        // Ring length. A single row or single column is lit in full; otherwise each perimeter cell
        // counts once, so 5 x 3 gives 2 * (5 + 3) - 4 = 12. The n < count tests keep the four
        // loops inside the array in the one-row and one-column cases.
        int count = mRow == 1 ? mColumn : mColumn == 1 ? mRow : 2 * (mColumn + mRow) - 4;
        int[][] cells = new int[count][];
        int n = 0;
        for (int x = 0; x < mColumn && n < count; x++) {
            cells[n++] = new int[]{x, 0};
        }
        for (int y = 1; y < mRow && n < count; y++) {
            cells[n++] = new int[]{mColumn - 1, y};
        }
        // The bottom row runs right to left, skipping the corner already taken by the right
        // column. The left column then climbs back up, stopping below row 0.
        for (int x = mColumn - 2; x >= 0 && n < count; x--) {
            cells[n++] = new int[]{x, mRow - 1};
        }
        for (int y = mRow - 2; y >= 1 && n < count; y--) {
            cells[n++] = new int[]{0, y};
        }
        return cells;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without a frame, or before a cell size is known.
        if (mPalette.length == 0 || mRectWidth <= 0) {
            return;
        }
        // Type 3 blinks: odd ticks leave the border dark, and even ticks show the palette
        // unshifted.
        if (mFrameType == 3 && mStep % 2 == 1) {
            return;
        }
        int[][] cells = borderCells();
        // Each cell is inset by a sixth of its size on every side, leaving gaps between
        // neighbours; a 12-pixel cell becomes an 8-pixel square.
        float gap = mRectWidth / 6f;
        for (int i = 0; i < cells.length; i++) {
            // Type 1 runs the pattern one cell per tick in border order, type 2 runs it the other
            // way, and other types keep offset 0.
            int offset = mFrameType == 1 ? mStep : mFrameType == 2 ? -mStep : 0;
            // The double modulo keeps the index in 0..length-1 for negative values. With i 2,
            // offset 5 and length 7: (2 - 5) % 7 = -3, and (-3 + 7) % 7 = 4.
            int index = ((i - offset) % mPalette.length + mPalette.length) % mPalette.length;
            int color = mPalette[index];
            if (color == 0) {
                continue;
            }
            mPaint.setColor(color);
            float left = cells[i][0] * mRectWidth;
            // Rows also use mRectWidth because cells are square.
            float top = cells[i][1] * mRectWidth;
            canvas.drawRect(left + gap, top + gap, left + mRectWidth - gap, top + mRectWidth - gap, mPaint);
        }
    }
}
