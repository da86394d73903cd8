/*
 * A looping wheel of strings: dragging moves the selection one item for each item height moved,
 * wrapping at both ends, and lifting or cancelling reports the current index. Unlike the weigan
 * library, which flings and animates into place before it calls the listener, this stub has no
 * fling or settling animation and reports at once.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.weigan.loopview.LoopView (weigan LoopView library, not served by any registry
 * here): a looping wheel of strings with the selected one in the middle. Dragging turns the
 * wheel; lifting the finger reports the selected index. Only the members the app calls.
 */
public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    private float mDragOffset;
    private float mLastY;
    private OnItemSelectedListener mListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        mItems = items != null ? items : new ArrayList<String>();
        invalidate();
    }

    public void setInitPosition(int position) {
        mSelected = position;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (VISIBLE_ITEMS * 36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        mPaint.setTextSize(itemHeight * 0.6f);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = ((mSelected + i) % mItems.size() + mItems.size()) % mItems.size();
            float centerY = getHeight() / 2f + i * itemHeight + mDragOffset;
            mPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(mItems.get(index), getWidth() / 2f, centerY + itemHeight * 0.2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                int steps = (int) (mDragOffset / itemHeight());
                if (steps != 0) {
                    mSelected = ((mSelected - steps) % mItems.size() + mItems.size()) % mItems.size();
                    mDragOffset -= steps * itemHeight();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mSelected);
                }
                break;
            default:
                break;
        }
        mLastY = event.getY();
        return true;
    }
}
