/*
 * Draws a grid of mColumn by mRow square cells and animates a coloured border around it. Each cell
 * is backed by a DrawItem: its data string decides whether the cell is lit, and its color fills
 * it. Measurement derives one cell pitch, mRectWidth, from the available width or height; initData
 * turns that pitch into per-cell rectangles, and onDraw fills them from mData in row-major order.
 * updateFrame gathers the edge cells of mData into mFrameDrawItems in a walking order, fills the
 * palette chosen by the frame index, and posts MESSAGE_UPDATE. Each tick in processMessage
 * recolours those same DrawItem objects, advances mStartIndex and reposts itself after 300 -
 * mSpeed milliseconds while the index is above zero and the type is not static; window visibility
 * pauses and resumes this loop, and clear() ends it. setColumnRow or setData must put at least
 * mColumn * mRow items in mData before a border starts or the grid is drawn.
 */
package com.dorvevo.wodled.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.widget.DrawView.DrawItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FrameView extends View {

    private final String TAG = "FrameView";

    /**
     * The only message code the handler acts on; processMessage still removes pending updates
     * before looking at any other code, but does nothing else with it.
     */
    private static final int MESSAGE_UPDATE = 100;

    public void setMoveFlag(boolean moveFlag) {
        this.mMoveFlag = moveFlag;
    }
    public void setClearFlag(boolean clearFlag){
        this.mClearFlag=clearFlag;
    }
    private float mScreenWidth;
    private float mScreenHeight;

    /**
     * Side length of one grid cell in pixels, set by onMeasure or updateSize by dividing a width
     * by the column count or a height by the row count. initData reads it, so it must be set
     * before the rectangles are rebuilt.
     */
    private float mRectWidth;

    /**
     * When true, onMeasure takes the cell pitch from the height and row count instead of the width
     * and column count.
     */
    private boolean isHeightFirst;

    private boolean isEditAble = true;

    /**
     * One DrawItem per cell in row-major order, index = row * mColumn + column. The list passed to
     * setData is kept as given, and setColumnRow clears and refills that same list object in
     * place.
     */
    private List<DrawItem> mData = new ArrayList<>();

    /**
     * Grid dimensions, read from the layout attributes with a default of 0 and replaced by
     * setColumnRow; they size mRectFs and bound every index into mData.
     */
    private int mColumn;
    private int mRow;

    private boolean mMoveFlag = false;
    private boolean mClearFlag=false;

    /**
     * When true, onMeasure never narrows the width to fit the height: it either keeps the offered
     * box or derives the height from the width.
     */
    private boolean isForListItemShow;

    private int mSelectedColor;
    private int mDisSelectedColor;
    /**
     * Drives the border animation; created at the end of the constructor, so its ticks run on the
     * thread that built the view.
     */
    private ViewHandler mHandler;

    private static final int STATUS_INIT = 1;
    private static final int STATUS_ZOOM_OUT = 2;
    private static final int STATUS_ZOOM_IN = 3;
    private static final int STATUS_MOVE = 4;


    private int mCurrentStatus;


    private float mCenterPointX;
    private float mCenterPointY;

    /**
     * 当前手指距离
     */
    private double mLastFingerDis;

    /**
     * 移动的距离
     */
    private float mMovedDistanceX;
    private float mMovedDistanceY;

    /**
     * 画布图片总的移动值
     */
    private float mTotalTranslateX;
    private float mTotalTranslateY;

    /**
     * 图片缩放比率
     */
    private float mScaledRatio;

    private final float mStartX = 0.00f;
    private final float mStartY = 0.00f;


    /**
     * Cell rectangles indexed [column][row], the transpose of the row-major order of mData;
     * initData rebuilds them whenever the pitch or the grid shape changes.
     */
    private RectF mRectFs[][] = null;

    private boolean[][] mRectFlags = null;

    private float mLastXMove = -1;
    private float mLastYMove = -1;

    private float mTotalRatio = 1;
    private float mInitRatio = 1;
    /**
     * Subtracted from 300 to get the tick interval in milliseconds, so a speed of 100 gives 200
     * ms. Any value of 300 or more gives a zero or negative delay, which Handler treats as no
     * delay, so the ticks then run back to back.
     */
    private long mSpeed;

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the grid shape, the layout mode and the colours from the DrawView styleable, so this
     * view shares that attribute set with DrawView. Row and column default to 0, which leaves an
     * empty grid until setColumnRow or updateSize supplies real dimensions.
     */
    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.DrawView);

        mColumn = type.getInt(R.styleable.DrawView_column, 0);
        mRow = type.getInt(R.styleable.DrawView_row, 0);

        isForListItemShow = type.getBoolean(R.styleable.DrawView_isForListItemShow, false);

        isHeightFirst = type.getBoolean(R.styleable.DrawView_isHeightFirst, false);

        mSelectedColor = type.getColor(R.styleable.DrawView_selectedColor, 0);

        type.getColor(R.styleable.DrawView_disSelectedColor, 0);

        // Unlit cells are painted with colour 0, which is fully transparent, so only lit cells
        // show on screen.
        mDisSelectedColor = 0;

        // The TypedArray is recycled once every attribute has been read; no get call may follow
        // this line.
        type.recycle();


        // Creating the handler here binds it to the looper of the thread running this constructor.
        mHandler = new ViewHandler(this);
    }

    /**
     * Turns clickability, the pressed state, enablement and both kinds of focusability on or off
     * together in one call.
     */
    public void setEditAble(boolean isAble) {
        setClickable(isAble);
        setPressed(isAble);
        setEnabled(isAble);
        setFocusable(isAble);
        setFocusableInTouchMode(isAble);
    }

    /**
     * Reports true for a null list or a list with no items; a list full of unlit items still
     * counts as non-empty.
     */
    public boolean isEmpty() {
        if (mData == null) {
            return true;
        } else {
            if (mData != null && mData.size() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes any OnTouchListener but leaves the clickable and enabled flags as they are, unlike
     * setEditAble.
     */
    public void disAbleTouch() {
        setOnTouchListener(null);
    }


    /**
     * Stores the caller's list itself, rebuilds the rectangles for the current mColumn and mRow,
     * and requests a redraw through postInvalidate, which may be called from any thread. The list
     * must hold at least mColumn * mRow items, or onDraw stops at the first missing index. Border
     * items gathered earlier still point at the old list's objects until updateFrame runs again.
     */
    public void setData(List<DrawItem> data) {
        mData = data;
        initData();
        postInvalidate();
    }

    public List<DrawItem> getData() {
        return mData;
    }

    /**
     * Only stores the value; a running animation picks it up at its next reschedule, and
     * updateFrame overwrites it with its own speed argument.
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void clear() {
        // Setting the index to -1 stops the border loop. A tick already queued still runs, matches
        // no palette branch, and is not reposted because the index is not above zero.
        mFrameindex = -1;
        // Every cell goes dark by marking its data string false; colours are kept, so a cell that
        // is lit again later shows its old colour.
        if (mData != null && mData.size() > 0) {
            for (DrawItem item : mData) {
                item.data = "false";
            }
        }
        // mFrameDrawItems normally holds the same objects as mData, but after setData or
        // setColumnRow it can still point at older items, and this loop turns those off too. The
        // list itself is kept; the next updateFrame empties it.
        if (mFrameDrawItems != null && mFrameDrawItems.size() > 0) {
            for (DrawItem item : mFrameDrawItems) {
                item.data = "false";
            }
        }
        postInvalidate();
    }

    /**
     * Allocates fresh rectangle and flag arrays sized [mColumn][mRow] and places each cell on a
     * square pitch of mRectWidth, measured from the origin (mStartX, mStartY).
     */
    private void initData() {
        try {

            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];

            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    // Example with mRectWidth 30: the cell at column 2, row 1 starts at left 60
                    // and top 30.
                    float lt = mStartX + i * mRectWidth;
                    float tt = mStartY + j * mRectWidth;


                    // Each square covers two thirds of the pitch, leaving a gap of one third on
                    // its right and bottom; for mRectWidth 30, the cell above ends at right 80 and
                    // bottom 50. rb holds the right edge and rr the bottom edge.
                    float rb = lt + mRectWidth - mRectWidth / 3;
                    float rr = tt + mRectWidth - mRectWidth / 3;
                    mRectFs[i][j] = new RectF(lt, tt, rb, rr);

                }
            }

        } catch (Exception exception) {
            // A negative row or column count makes the allocation throw before the fields are
            // reassigned; the exception is only logged, so the previous arrays stay in use.
            exception.printStackTrace();
            CLog.i(TAG, "initData>>>>exception>>>" + exception.getMessage());
        }
    }

    /**
     * Holds the view only through a WeakReference, so queued ticks do not keep a detached view
     * reachable; a tick that arrives after the view has been collected is dropped.
     */
    private static class ViewHandler extends Handler {
        WeakReference<FrameView> mView;

        public ViewHandler(FrameView view) {
            // Uses the looper of the thread that creates the view, normally the main thread, so
            // processMessage runs there too.
            super(Looper.myLooper());
            mView = new WeakReference<FrameView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FrameView view = mView.get();
            if (view != null) {
                view.processMessage(msg);
            }
        }
    }

    /**
     * Selects the palette, 1 to 19; it is 0 until the first updateFrame and -1 after clear(). Only
     * values above zero keep the animation rescheduling.
     */
    int mFrameindex;

    /**
     * Set by updateFrame. Type 2 collects the edge cells clockwise from the top-left corner; types
     * 1, 3 and 4 start one cell below the top-left corner and run down the left edge first.
     */
    int mFrameType;
    /**
     * Tick counter, reset to 0 by updateFrame and incremented once per handled tick. Rotating
     * types use it as the palette offset, and the blinking type uses its parity.
     */
    int mStartIndex = 0;


    /**
     * Edge cells in walking order. The entries are the DrawItem objects taken from mData, so
     * recolouring them recolours the grid directly.
     */
    List<DrawItem> mFrameDrawItems = new ArrayList<>();
    List<DrawItem> mStaticFrameDrawItems = new ArrayList<>();

    /**
     * One palette per frame index, each a list of colour entries from TextEmojiManager32128.
     * updateFrame clears and refills only the palette for the chosen index, and processMessage
     * reads it by position modulo its size.
     */
    List<List<String>> colorfulOne = new ArrayList<>();
    List<List<String>> colorfulTwo = new ArrayList<>();
    List<List<String>> colorfulThree = new ArrayList<>();
    List<List<String>> threeColorOne = new ArrayList<>();
    List<List<String>> threeColorTwo = new ArrayList<>();
    List<List<String>> threeColorThree = new ArrayList<>();
    List<List<String>> redColorOne = new ArrayList<>();
    List<List<String>> redColorTwo = new ArrayList<>();
    List<List<String>> redColorThree = new ArrayList<>();
    List<List<String>> fourColor1 = new ArrayList<>();
    List<List<String>> fourColor2 = new ArrayList<>();
    List<List<String>> fourColor3 = new ArrayList<>();
    List<List<String>> fourColor4 = new ArrayList<>();
    List<List<String>> greenColor1 = new ArrayList<>();
    List<List<String>> greenColor2 = new ArrayList<>();
    List<List<String>> greenColor3 = new ArrayList<>();
    List<List<String>> yellowColor1 = new ArrayList<>();
    List<List<String>> yellowColor2 = new ArrayList<>();
    List<List<String>> yellowColor3 = new ArrayList<>();

    // Frame types: 1 and 2 rotate the colors along the border, 3 blinks, 4 shows a static frame.
    private void processMessage(Message msg) {
        // Removing pending updates first keeps at most one tick queued, even when
        // onWindowVisibilityChanged and the reposting at the end of this method both schedule one.
        mHandler.removeMessages(MESSAGE_UPDATE);
        switch (msg.what) {
            case MESSAGE_UPDATE:
                // Frame index 1. For the rotating types, edge item i takes palette entry (i +
                // mStartIndex) % size. On tick 0, item 0 gets entry 0; on tick 1 it gets entry 1,
                // which item 1 showed the tick before. The pattern therefore moves one cell toward
                // the start of the list on each tick.
                if (mFrameindex == 1) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            // The modulo keeps the position inside the palette however large
                            // mStartIndex grows, so the palette length, not the edge length, sets
                            // the period of the pattern.
                            mFrameDrawItems.get(i).colors = colorfulOne.get((i + mStartIndex) % colorfulOne.size());
                            // colors keeps the palette entry, and color holds the int that onDraw
                            // hands to Paint.setColor; both are updated so the item stays
                            // consistent.
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            // Lighting every edge item on each tick also undoes any off state left
                            // by an earlier blinking effect.
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulOne.get((i + mStartIndex) % colorfulOne.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {

                        // Blink: even ticks switch the edge off, and odd ticks light it with the
                        // palette laid out from position 0. The first tick after updateFrame
                        // (mStartIndex 0) therefore leaves the border dark, and it flashes on
                        // every second tick after that.
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                // The flash uses the unshifted layout, so each cell shows the same
                                // colour every time it lights.
                                mFrameDrawItems.get(i).colors = colorfulOne.get(i % colorfulOne.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                // Only the lit flag is cleared, so colours persist between
                                // flashes.
                                mFrameDrawItems.get(i).data = "false";
                            }

                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        // Static type: reapplies the layout updateFrame already set and redraws
                        // once; the reposting check at the end stops the loop here.
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulOne.get(i % colorfulOne.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    // Advanced for every type, including the static one, although only the
                    // rotating and blinking types read it.
                    ++mStartIndex;
                } else if (mFrameindex == 2) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulTwo.get((i + mStartIndex) % colorfulTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulTwo.get((i + mStartIndex) % colorfulTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = colorfulTwo.get(i % colorfulTwo.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }

                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulTwo.get(i % colorfulTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 3) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulThree.get((i + mStartIndex) % colorfulThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulThree.get((i + mStartIndex) % colorfulThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = colorfulThree.get(i % colorfulThree.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = colorfulThree.get(i % colorfulThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 4) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorOne.get((i + mStartIndex) % threeColorOne.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorOne.get((i + mStartIndex) % threeColorOne.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = threeColorOne.get(i % threeColorOne.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorOne.get(i % threeColorOne.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 5) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorTwo.get((i + mStartIndex) % threeColorTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorTwo.get((i + mStartIndex) % threeColorTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = threeColorTwo.get(i % threeColorTwo.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorTwo.get(i % threeColorTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 6) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorThree.get((i + mStartIndex) % threeColorThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorThree.get((i + mStartIndex) % threeColorThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = threeColorThree.get(i % threeColorThree.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = threeColorThree.get(i % threeColorThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 7) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).data = "true";
                        }
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).data = "true";
                        }
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).data = "true";
                        }
                    }
                    ++mStartIndex;
                    // This branch redraws once after whichever type ran, whereas the other
                    // branches redraw inside each type branch.
                    postInvalidate();
                } else if (mFrameindex == 8) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = redColorTwo.get((i + mStartIndex) % redColorTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = redColorTwo.get((i + mStartIndex) % redColorTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = redColorTwo.get(i % redColorTwo.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = redColorTwo.get(i % redColorTwo.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 9) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = redColorThree.get((i + mStartIndex) % redColorThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = redColorThree.get((i + mStartIndex) % redColorThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = redColorThree.get(i % redColorThree.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = redColorThree.get(i % redColorThree.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 10) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor1.get((i + mStartIndex) % fourColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor1.get((i + mStartIndex) % fourColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = fourColor1.get(i % fourColor1.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor1.get(i % fourColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;

                } else if (mFrameindex == 11) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor2.get((i + mStartIndex) % fourColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor2.get((i + mStartIndex) % fourColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = fourColor2.get(i % fourColor2.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor2.get(i % fourColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;

                } else if (mFrameindex == 12) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor3.get((i + mStartIndex) % fourColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor3.get((i + mStartIndex) % fourColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = fourColor3.get(i % fourColor3.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor3.get(i % fourColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;

                } else if (mFrameindex == 13) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor4.get((i + mStartIndex) % fourColor4.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor4.get((i + mStartIndex) % fourColor4.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = fourColor4.get(i % fourColor4.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = fourColor4.get(i % fourColor4.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 14) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor1.get((i + mStartIndex) % greenColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor1.get((i + mStartIndex) % greenColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = greenColor1.get(i % greenColor1.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor1.get(i % greenColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 15) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor2.get((i + mStartIndex) % greenColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor2.get((i + mStartIndex) % greenColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = greenColor2.get(i % greenColor2.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor2.get(i % greenColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 16) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor3.get((i + mStartIndex) % greenColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor3.get((i + mStartIndex) % greenColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = greenColor3.get(i % greenColor3.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = greenColor3.get(i % greenColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 17) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor1.get((i + mStartIndex) % yellowColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor1.get((i + mStartIndex) % yellowColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = yellowColor1.get(i % yellowColor1.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor1.get(i % yellowColor1.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 18) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor2.get((i + mStartIndex) % yellowColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor2.get((i + mStartIndex) % yellowColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = yellowColor2.get(i % yellowColor2.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor2.get(i % yellowColor2.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;
                } else if (mFrameindex == 19) {
                    if (mFrameType == 1) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor3.get((i + mStartIndex) % yellowColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 2) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor3.get((i + mStartIndex) % yellowColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    } else if (mFrameType == 3) {
                        if (mStartIndex % 2 > 0) {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).colors = yellowColor3.get(i % yellowColor3.size());
                                mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                                mFrameDrawItems.get(i).data = "true";
                            }
                        } else {
                            for (int i = 0; i < mFrameDrawItems.size(); i++) {
                                mFrameDrawItems.get(i).data = "false";
                            }
                        }
                        postInvalidate();
                    } else if (mFrameType == 4) {
                        for (int i = 0; i < mFrameDrawItems.size(); i++) {
                            mFrameDrawItems.get(i).colors = yellowColor3.get(i % yellowColor3.size());
                            mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                            mFrameDrawItems.get(i).data = "true";
                        }
                        postInvalidate();
                    }
                    ++mStartIndex;

                }
                // Reposts the next tick unless the index is zero or below (never started or
                // cleared) or the frame is static. Example: speed 100 gives a 200 ms interval,
                // about five steps a second.
                if (mFrameindex > 0 && mFrameType != 4) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 300 - mSpeed);
                }
                break;
        }
    }

    /**
     * Starts a border effect: frameIndex picks the palette (1 to 19), frameType the walking order
     * and animation mode, and speed the tick interval of 300 - speed milliseconds. The ticks run
     * on the handler's thread and read the same edge list and palettes that this method rebuilds.
     * mData must already hold mColumn * mRow items, or one of the index reads below throws
     * IndexOutOfBoundsException.
     */
    public void updateFrame(int frameIndex, int frameType, int speed) {

        // Cancels any queued tick so the old effect stops before the edge list and the palette are
        // rebuilt.
        mHandler.removeMessages(MESSAGE_UPDATE);
        // Emptying the previous edge list keeps repeated calls from appending a second copy of the
        // border. Its items keep whatever colours and lit state the last effect gave them.
        if (mFrameDrawItems != null && mFrameDrawItems.size() > 0) {
            mFrameDrawItems.clear();
        }

        mFrameindex = frameIndex;
        mFrameType = frameType;
        mSpeed = speed;
        // Restarts rotation and blinking from position 0.
        mStartIndex = 0;

        // Collect the border cells in drawing order
        if (mFrameType == 1) {

            // Type 1 walks the left edge down from row 1, the bottom row left to right, the right
            // edge up from the bottom row, then the top row right to left. Example with 4 columns
            // and 3 rows: indices 4 and 8; then 8, 9, 10, 11; then 11 and 7; then 3, 2, 1, 0. That
            // is 2 * mColumn + 2 * mRow - 2 entries.
            for (int i = 1; i <= mRow - 1; i++) {
                mFrameDrawItems.add(mData.get(mColumn * i));
            }

            // Bottom row cell i sits at index (mRow - 1) * mColumn + i.
            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(i + ((mRow - 1) * mColumn)));
            }

            for (int i = 1; i <= mRow - 1; i++) {
                // Right edge upward: i = 1 gives row mRow - 1, and i = mRow - 1 gives row 1.
                mFrameDrawItems.add(mData.get(mColumn - 1 + (mRow - i) * mColumn));
            }

            for (int i = 0; i < mColumn; i++) {
                // Top row from the last column back to index 0, so the walk ends at the top-left
                // corner.
                mFrameDrawItems.add(mData.get(mColumn - i - 1));
            }

        } else if (mFrameType == 2) {
            // Type 2 walks clockwise from the top-left corner: the top row left to right, the
            // right edge down, the bottom row right to left, then the left edge up. With 4 columns
            // and 3 rows: 0, 1, 2, 3; then 7 and 11; then 11, 10, 9, 8; then 8 and 4.
            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(i));
            }

            for (int i = 1; i <= mRow - 1; i++) {
                // mColumn * (i + 1) - 1 is the last cell of row i.
                mFrameDrawItems.add(mData.get(mColumn * (i + 1) - 1));
            }

            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(mColumn * mRow - 1 - i));
            }

            for (int i = 1; i <= mRow - 1; i++) {
                // mColumn * (mRow - i) is the first cell of row mRow - i, climbing from the bottom
                // row to row 1.
                mFrameDrawItems.add(mData.get(mColumn * (mRow - i)));
            }
        } else if (mFrameType == 3) {
            // Type 3 collects the same cells in the same order as type 1.
            for (int i = 1; i <= mRow - 1; i++) {
                mFrameDrawItems.add(mData.get(mColumn * i));
            }

            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(i + ((mRow - 1) * mColumn)));
            }

            for (int i = 1; i <= mRow - 1; i++) {
                mFrameDrawItems.add(mData.get(mColumn - 1 + (mRow - i) * mColumn));
            }

            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(mColumn - i - 1));
            }

        } else if (mFrameType == 4) {

            // Type 4 also uses the type 1 order. Its layout never moves, so the order only decides
            // which cell gets which palette entry.
            for (int i = 1; i <= mRow - 1; i++) {
                mFrameDrawItems.add(mData.get(mColumn * i));
            }

            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(i + ((mRow - 1) * mColumn)));
            }

            for (int i = 1; i <= mRow - 1; i++) {
                mFrameDrawItems.add(mData.get(mColumn - 1 + (mRow - i) * mColumn));
            }

            for (int i = 0; i < mColumn; i++) {
                mFrameDrawItems.add(mData.get(mColumn - i - 1));
            }
        }

        // Only the palette for the chosen index is rebuilt. Each one is cleared first so repeated
        // calls keep its length, and therefore the pattern's period, fixed. A frame type outside 1
        // to 4 leaves the edge list empty, so the palette is never applied to any cell.
        if (mFrameindex == 1) {
            // colorfulOne: seven colours, one cell each, from RED through WHITE.
            if (colorfulOne != null && colorfulOne.size() > 0) {
                colorfulOne.clear();
            }
            colorfulOne.add(TextEmojiManager32128.RED);
            colorfulOne.add(TextEmojiManager32128.YELLOW);
            colorfulOne.add(TextEmojiManager32128.GREEN);
            colorfulOne.add(TextEmojiManager32128.CYAN);
            colorfulOne.add(TextEmojiManager32128.BLUE);
            colorfulOne.add(TextEmojiManager32128.PURPLE);
            colorfulOne.add(TextEmojiManager32128.WHITE);
        } else if (mFrameindex == 2) {
            // colorfulTwo: 13 entries, with the six colours and WHITE each separated by BLACK.
            if (colorfulTwo != null && colorfulTwo.size() > 0) {
                colorfulTwo.clear();
            }
            colorfulTwo.add(TextEmojiManager32128.RED);
            colorfulTwo.add(TextEmojiManager32128.BLACK);
            colorfulTwo.add(TextEmojiManager32128.YELLOW);
            colorfulTwo.add(TextEmojiManager32128.BLACK);
            colorfulTwo.add(TextEmojiManager32128.GREEN);
            colorfulTwo.add(TextEmojiManager32128.BLACK);
            colorfulTwo.add(TextEmojiManager32128.CYAN);
            colorfulTwo.add(TextEmojiManager32128.BLACK);
            colorfulTwo.add(TextEmojiManager32128.BLUE);
            colorfulTwo.add(TextEmojiManager32128.BLACK);
            colorfulTwo.add(TextEmojiManager32128.PURPLE);
            colorfulTwo.add(TextEmojiManager32128.BLACK);
            colorfulTwo.add(TextEmojiManager32128.WHITE);
        } else if (mFrameindex == 3) {
            // colorfulThree: eight colours in runs of three, 24 entries in all, ending with BLACK.
            if (colorfulThree != null && colorfulThree.size() > 0) {
                colorfulThree.clear();
            }
            colorfulThree.add(TextEmojiManager32128.RED);
            colorfulThree.add(TextEmojiManager32128.RED);
            colorfulThree.add(TextEmojiManager32128.RED);

            colorfulThree.add(TextEmojiManager32128.YELLOW);
            colorfulThree.add(TextEmojiManager32128.YELLOW);
            colorfulThree.add(TextEmojiManager32128.YELLOW);

            colorfulThree.add(TextEmojiManager32128.GREEN);
            colorfulThree.add(TextEmojiManager32128.GREEN);
            colorfulThree.add(TextEmojiManager32128.GREEN);

            colorfulThree.add(TextEmojiManager32128.CYAN);
            colorfulThree.add(TextEmojiManager32128.CYAN);
            colorfulThree.add(TextEmojiManager32128.CYAN);

            colorfulThree.add(TextEmojiManager32128.BLUE);
            colorfulThree.add(TextEmojiManager32128.BLUE);
            colorfulThree.add(TextEmojiManager32128.BLUE);

            colorfulThree.add(TextEmojiManager32128.PURPLE);
            colorfulThree.add(TextEmojiManager32128.PURPLE);
            colorfulThree.add(TextEmojiManager32128.PURPLE);

            colorfulThree.add(TextEmojiManager32128.WHITE);
            colorfulThree.add(TextEmojiManager32128.WHITE);
            colorfulThree.add(TextEmojiManager32128.WHITE);

            colorfulThree.add(TextEmojiManager32128.BLACK);
            colorfulThree.add(TextEmojiManager32128.BLACK);
            colorfulThree.add(TextEmojiManager32128.BLACK);

        } else if (mFrameindex == 4) {
            // threeColorOne: RED, GREEN and BLUE in runs of five, 15 entries.
            if (threeColorOne != null && threeColorOne.size() > 0) {
                threeColorOne.clear();
            }
            threeColorOne.add(TextEmojiManager32128.RED);
            threeColorOne.add(TextEmojiManager32128.RED);
            threeColorOne.add(TextEmojiManager32128.RED);
            threeColorOne.add(TextEmojiManager32128.RED);
            threeColorOne.add(TextEmojiManager32128.RED);

            threeColorOne.add(TextEmojiManager32128.GREEN);
            threeColorOne.add(TextEmojiManager32128.GREEN);
            threeColorOne.add(TextEmojiManager32128.GREEN);
            threeColorOne.add(TextEmojiManager32128.GREEN);
            threeColorOne.add(TextEmojiManager32128.GREEN);

            threeColorOne.add(TextEmojiManager32128.BLUE);
            threeColorOne.add(TextEmojiManager32128.BLUE);
            threeColorOne.add(TextEmojiManager32128.BLUE);
            threeColorOne.add(TextEmojiManager32128.BLUE);
            threeColorOne.add(TextEmojiManager32128.BLUE);

        } else if (mFrameindex == 5) {
            // threeColorTwo: 5 entries, RED, GREEN and BLUE with BLACK between them.
            if (threeColorTwo != null && threeColorTwo.size() > 0) {
                threeColorTwo.clear();
            }
            threeColorTwo.add(TextEmojiManager32128.RED);
            threeColorTwo.add(TextEmojiManager32128.BLACK);
            threeColorTwo.add(TextEmojiManager32128.GREEN);
            threeColorTwo.add(TextEmojiManager32128.BLACK);
            threeColorTwo.add(TextEmojiManager32128.BLUE);

        } else if (mFrameindex == 6) {
            // threeColorThree: 8 entries with four GREEN in the middle, flanked by RED and then
            // YELLOW on each side.
            if (threeColorThree != null && threeColorThree.size() > 0) {
                threeColorThree.clear();
            }
            threeColorThree.add(TextEmojiManager32128.YELLOW);
            threeColorThree.add(TextEmojiManager32128.RED);
            threeColorThree.add(TextEmojiManager32128.GREEN);
            threeColorThree.add(TextEmojiManager32128.GREEN);
            threeColorThree.add(TextEmojiManager32128.GREEN);
            threeColorThree.add(TextEmojiManager32128.GREEN);
            threeColorThree.add(TextEmojiManager32128.RED);
            threeColorThree.add(TextEmojiManager32128.YELLOW);
        } else if (mFrameindex == 7) {
            // Index 7 uses no palette: every edge cell is lit and set to RED here once, and later
            // ticks only switch the lit flag.
            for (DrawItem item : mFrameDrawItems) {
                item.data = "true";
                item.colors = TextEmojiManager32128.RED;
                item.color = TextEmojiManager32128.getColorWithColorData(item.colors);
            }
        } else if (mFrameindex == 8) {
            // redColorTwo: RED and BLACK, two entries.
            if (redColorTwo != null && redColorTwo.size() > 0) {
                redColorTwo.clear();
            }
            redColorTwo.add(TextEmojiManager32128.RED);
            redColorTwo.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 9) {
            // redColorThree: four RED followed by four BLACK.
            if (redColorThree != null && redColorThree.size() > 0) {
                redColorThree.clear();
            }
            redColorThree.add(TextEmojiManager32128.RED);
            redColorThree.add(TextEmojiManager32128.RED);
            redColorThree.add(TextEmojiManager32128.RED);
            redColorThree.add(TextEmojiManager32128.RED);

            redColorThree.add(TextEmojiManager32128.BLACK);
            redColorThree.add(TextEmojiManager32128.BLACK);
            redColorThree.add(TextEmojiManager32128.BLACK);
            redColorThree.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 10) {
            // fourColor1: WHITE, YELLOW, CYAN and PURPLE in runs of five, 20 entries.
            if (fourColor1 != null && fourColor1.size() > 0) {
                fourColor1.clear();
            }
            fourColor1.add(TextEmojiManager32128.WHITE);
            fourColor1.add(TextEmojiManager32128.WHITE);
            fourColor1.add(TextEmojiManager32128.WHITE);
            fourColor1.add(TextEmojiManager32128.WHITE);
            fourColor1.add(TextEmojiManager32128.WHITE);

            fourColor1.add(TextEmojiManager32128.YELLOW);
            fourColor1.add(TextEmojiManager32128.YELLOW);
            fourColor1.add(TextEmojiManager32128.YELLOW);
            fourColor1.add(TextEmojiManager32128.YELLOW);
            fourColor1.add(TextEmojiManager32128.YELLOW);

            fourColor1.add(TextEmojiManager32128.CYAN);
            fourColor1.add(TextEmojiManager32128.CYAN);
            fourColor1.add(TextEmojiManager32128.CYAN);
            fourColor1.add(TextEmojiManager32128.CYAN);
            fourColor1.add(TextEmojiManager32128.CYAN);

            fourColor1.add(TextEmojiManager32128.PURPLE);
            fourColor1.add(TextEmojiManager32128.PURPLE);
            fourColor1.add(TextEmojiManager32128.PURPLE);
            fourColor1.add(TextEmojiManager32128.PURPLE);
            fourColor1.add(TextEmojiManager32128.PURPLE);
        } else if (mFrameindex == 11) {
            // fourColor2: three WHITE, YELLOW, PURPLE and CYAN, each run followed by two BLACK, 20
            // entries.
            if (fourColor2 != null && fourColor2.size() > 0) {
                fourColor2.clear();
            }
            fourColor2.add(TextEmojiManager32128.WHITE);
            fourColor2.add(TextEmojiManager32128.WHITE);
            fourColor2.add(TextEmojiManager32128.WHITE);
            fourColor2.add(TextEmojiManager32128.BLACK);
            fourColor2.add(TextEmojiManager32128.BLACK);

            fourColor2.add(TextEmojiManager32128.YELLOW);
            fourColor2.add(TextEmojiManager32128.YELLOW);
            fourColor2.add(TextEmojiManager32128.YELLOW);
            fourColor2.add(TextEmojiManager32128.BLACK);
            fourColor2.add(TextEmojiManager32128.BLACK);

            fourColor2.add(TextEmojiManager32128.PURPLE);
            fourColor2.add(TextEmojiManager32128.PURPLE);
            fourColor2.add(TextEmojiManager32128.PURPLE);
            fourColor2.add(TextEmojiManager32128.BLACK);
            fourColor2.add(TextEmojiManager32128.BLACK);

            fourColor2.add(TextEmojiManager32128.CYAN);
            fourColor2.add(TextEmojiManager32128.CYAN);
            fourColor2.add(TextEmojiManager32128.CYAN);
            fourColor2.add(TextEmojiManager32128.BLACK);
            fourColor2.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 12) {
            // fourColor3: RED, GREEN, BLUE and PURPLE in runs of three, 12 entries.
            if (fourColor3 != null && fourColor3.size() > 0) {
                fourColor3.clear();
            }
            fourColor3.add(TextEmojiManager32128.RED);
            fourColor3.add(TextEmojiManager32128.RED);
            fourColor3.add(TextEmojiManager32128.RED);

            fourColor3.add(TextEmojiManager32128.GREEN);
            fourColor3.add(TextEmojiManager32128.GREEN);
            fourColor3.add(TextEmojiManager32128.GREEN);

            fourColor3.add(TextEmojiManager32128.BLUE);
            fourColor3.add(TextEmojiManager32128.BLUE);
            fourColor3.add(TextEmojiManager32128.BLUE);

            fourColor3.add(TextEmojiManager32128.PURPLE);
            fourColor3.add(TextEmojiManager32128.PURPLE);
            fourColor3.add(TextEmojiManager32128.PURPLE);

        } else if (mFrameindex == 13) {
            // fourColor4: three RED, GREEN, BLUE and CYAN, each run followed by two BLACK, 20
            // entries.
            if (fourColor4 != null && fourColor4.size() > 0) {
                fourColor4.clear();
            }
            fourColor4.add(TextEmojiManager32128.RED);
            fourColor4.add(TextEmojiManager32128.RED);
            fourColor4.add(TextEmojiManager32128.RED);
            fourColor4.add(TextEmojiManager32128.BLACK);
            fourColor4.add(TextEmojiManager32128.BLACK);

            fourColor4.add(TextEmojiManager32128.GREEN);
            fourColor4.add(TextEmojiManager32128.GREEN);
            fourColor4.add(TextEmojiManager32128.GREEN);
            fourColor4.add(TextEmojiManager32128.BLACK);
            fourColor4.add(TextEmojiManager32128.BLACK);

            fourColor4.add(TextEmojiManager32128.BLUE);
            fourColor4.add(TextEmojiManager32128.BLUE);
            fourColor4.add(TextEmojiManager32128.BLUE);
            fourColor4.add(TextEmojiManager32128.BLACK);
            fourColor4.add(TextEmojiManager32128.BLACK);

            fourColor4.add(TextEmojiManager32128.CYAN);
            fourColor4.add(TextEmojiManager32128.CYAN);
            fourColor4.add(TextEmojiManager32128.CYAN);
            fourColor4.add(TextEmojiManager32128.BLACK);
            fourColor4.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 14) {
            // greenColor1: a single GREEN entry.
            if (greenColor1 != null && greenColor1.size() > 0) {
                greenColor1.clear();
            }
            greenColor1.add(TextEmojiManager32128.GREEN);
        } else if (mFrameindex == 15) {
            // greenColor2: GREEN and BLACK, two entries.
            if (greenColor2 != null && greenColor2.size() > 0) {
                greenColor2.clear();
            }
            greenColor2.add(TextEmojiManager32128.GREEN);
            greenColor2.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 16) {
            // greenColor3: four GREEN followed by four BLACK.
            if (greenColor3 != null && greenColor3.size() > 0) {
                greenColor3.clear();
            }
            greenColor3.add(TextEmojiManager32128.GREEN);
            greenColor3.add(TextEmojiManager32128.GREEN);
            greenColor3.add(TextEmojiManager32128.GREEN);
            greenColor3.add(TextEmojiManager32128.GREEN);
            greenColor3.add(TextEmojiManager32128.BLACK);
            greenColor3.add(TextEmojiManager32128.BLACK);
            greenColor3.add(TextEmojiManager32128.BLACK);
            greenColor3.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 17) {
            // yellowColor1: a single YELLOW entry.
            if (yellowColor1 != null && yellowColor1.size() > 0) {
                yellowColor1.clear();
            }
            yellowColor1.add(TextEmojiManager32128.YELLOW);
        } else if (mFrameindex == 18) {
            // yellowColor2: YELLOW and BLACK, two entries.
            if (yellowColor2 != null && yellowColor2.size() > 0) {
                yellowColor2.clear();
            }
            yellowColor2.add(TextEmojiManager32128.YELLOW);
            yellowColor2.add(TextEmojiManager32128.BLACK);
        } else if (mFrameindex == 19) {
            // yellowColor3: four YELLOW followed by four BLACK.
            if (yellowColor3 != null && yellowColor3.size() > 0) {
                yellowColor3.clear();
            }
            yellowColor3.add(TextEmojiManager32128.YELLOW);
            yellowColor3.add(TextEmojiManager32128.YELLOW);
            yellowColor3.add(TextEmojiManager32128.YELLOW);
            yellowColor3.add(TextEmojiManager32128.YELLOW);
            yellowColor3.add(TextEmojiManager32128.BLACK);
            yellowColor3.add(TextEmojiManager32128.BLACK);
            yellowColor3.add(TextEmojiManager32128.BLACK);
            yellowColor3.add(TextEmojiManager32128.BLACK);
        }

        // For the static type, colours are laid out here before the first tick repeats the same
        // assignment. Entry i % size means a palette longer than the edge is only partly used.
        // Example with greenColor2 and 34 edge items: even positions are green and odd positions
        // dark.
        if (mFrameindex == 1) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = colorfulOne.get(i % colorfulOne.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }

        } else if (mFrameindex == 2) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = colorfulTwo.get(i % colorfulTwo.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 3) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = colorfulThree.get(i % colorfulThree.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 4) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = threeColorOne.get(i % threeColorOne.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 5) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = threeColorTwo.get(i % threeColorTwo.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 6) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = threeColorThree.get(i % threeColorThree.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 7) {
            // Index 7 only lights the cells here, because their RED colour was already set above.
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 8) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = redColorTwo.get(i % redColorTwo.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 9) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = redColorThree.get(i % redColorThree.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 10) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = fourColor1.get(i % fourColor1.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 11) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = fourColor2.get(i % fourColor2.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 12) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = fourColor3.get(i % fourColor3.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 13) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = fourColor4.get(i % fourColor4.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 14) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = greenColor1.get(i % greenColor1.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 15) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = greenColor2.get(i % greenColor2.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 16) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = greenColor3.get(i % greenColor3.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 17) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = yellowColor1.get(i % yellowColor1.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 18) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = yellowColor2.get(i % yellowColor2.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        } else if (mFrameindex == 19) {
            if (mFrameType == 4) {
                for (int i = 0; i < mFrameDrawItems.size(); i++) {
                    mFrameDrawItems.get(i).colors = yellowColor3.get(i % yellowColor3.size());
                    mFrameDrawItems.get(i).color = TextEmojiManager32128.getColorWithColorData(mFrameDrawItems.get(i).colors);
                    mFrameDrawItems.get(i).data = "true";
                }
            }
        }
        // Sent with no delay, so the first tick runs on the looper's next pass; for the static
        // type it is also the only tick.
        mHandler.sendEmptyMessage(MESSAGE_UPDATE);
    }

    /**
     * Resizes the grid: mData is emptied in place and refilled with mColumn * mRow unlit items,
     * and the rectangles are rebuilt with the current mRectWidth, which updateSize sets before
     * calling this. Items collected by an earlier updateFrame no longer belong to mData, so a
     * running border stops showing until updateFrame is called again.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        for (int i = 0; i < mColumn * mRow; i++) {
            mData.add(new DrawItem("false"));
        }
        initData();
        postInvalidate();
    }

    /**
     * Takes the size from the spec for AT_MOST and EXACTLY alike, and falls back to defaultSize
     * only when the spec is unspecified. onMeasure passes 0, so a parent that imposes no limit
     * gives a zero size and a zero cell pitch.
     */
    private int getMySize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {

            case MeasureSpec.UNSPECIFIED: {
                mySize = defaultSize;
                break;
            }
            case MeasureSpec.AT_MOST: {
                mySize = size;
                break;
            }
            case MeasureSpec.EXACTLY: {
                mySize = size;
                break;
            }
        }

        return mySize;
    }


    /**
     * Lets callers size the grid directly: the cell pitch becomes width / colum, and the grid is
     * then rebuilt for the new shape. Example: width 640 with 64 columns gives a 10 pixel pitch.
     * The next layout pass runs onMeasure, which recomputes both mRectWidth and the measured size
     * from the layout's own specs.
     */
    public void updateSize(int width, int heigh, int colum, int row) {
        mRectWidth = ((float) width) / ((float) colum);
        setMeasuredDimension(width, heigh);
        // Must follow the mRectWidth assignment, because setColumnRow rebuilds the rectangles from
        // it.
        setColumnRow(colum, row);
    }


    /**
     * Picks one square cell pitch so the mColumn by mRow grid fits the offered space, then
     * rebuilds the rectangles at that pitch. The super call only records a provisional size, and
     * every branch below replaces it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMySize(0, widthMeasureSpec);
        int height = getMySize(0, heightMeasureSpec);

        mScreenWidth = width;
        mScreenHeight = height;

        // List items keep the offered box in height-first mode; in width-first mode they take the
        // full width and set the height to mRow pitches.
        if (isForListItemShow) {
            if (isHeightFirst) {
                mRectWidth = ((float) height) / ((float) mRow);
                setMeasuredDimension(width, height);
            } else {
                mRectWidth = ((float) width) / ((float) mColumn);
                // Example: width 1080 with 64 columns and 16 rows gives a pitch of 16.875 and a
                // height of 270.
                setMeasuredDimension(width, (int) (mRectWidth * mRow));
            }
        } else {
            // Height-first: pitch = height / mRow, and the width narrows to mColumn pitches when
            // that is less than the offered width; otherwise the offered width is kept.
            if (isHeightFirst) {
                mRectWidth = ((float) height) / ((float) mRow);
                int tempWidth = (int) (mRectWidth * mColumn);
                if (tempWidth < width) {
                    setMeasuredDimension(tempWidth, height);
                } else {
                    setMeasuredDimension(width, height);
                }
            } else {
                // Width-first: first try pitch = width / mColumn. If the rows then fit, the height
                // shrinks to match; otherwise the pitch is refitted to the height and the width
                // shrinks. Example: 1080 by 200 with 64 columns and 16 rows gives 16.875 and a
                // height of 270, which is too tall, so the pitch becomes 12.5 and the size 800 by
                // 200.
                mRectWidth = ((float) width) / ((float) mColumn);
                int tempHeight = (int) (mRectWidth * mRow);
                if (tempHeight <= height) {
                    setMeasuredDimension(width, tempHeight);
                } else {
                    mRectWidth = ((float) height) / ((float) mRow);
                    setMeasuredDimension((int) (mRectWidth * mColumn), height);
                }
            }
        }
        // The rectangles depend on the pitch just chosen, so they are rebuilt on every measure
        // pass.
        initData();
    }

    /**
     * Paints every cell: lit items in their own color, the rest in the transparent unlit colour.
     * mData is read row-major while mRectFs is indexed [column][row], so index (y * mColumn) + x
     * and mRectFs[x][y] name the same cell.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);

            // Fresh Paint objects are made on each draw; paint fills unlit cells, and paint1 is
            // recoloured for each lit cell.
            Paint paint = new Paint();
            paint.setColor(mDisSelectedColor);
            paint.setStyle(Paint.Style.FILL);

            Paint paint1 = new Paint();
            paint1.setColor(mSelectedColor);
            paint1.setStyle(Paint.Style.FILL);

            for (int x = 0; x < mColumn; x++) {
                for (int y = 0; y < mRow; y++) {
                    // Example with 64 columns: the cell at x 3, y 2 is item 2 * 64 + 3 = 131.
                    int index = (y * mColumn) + x;
                    DrawItem item = mData.get(index);
                    // Boolean.valueOf accepts "true" in any letter case; null or any other text
                    // counts as unlit.
                    if (Boolean.valueOf(item.data)) {
                        paint1.setColor(item.color);
                        canvas.drawRect(mRectFs[x][y], paint1);
                    } else {
                        canvas.drawRect(mRectFs[x][y], paint);
                    }
                }
            }

        } catch (Exception exception) {
            // If mData holds fewer than mColumn * mRow items, or mRectFs has not been built yet,
            // the exception ends this draw at that cell and is only logged.
            exception.printStackTrace();
            CLog.i(TAG, "onDraw>>>exception>>>" + exception.getMessage());
        }
    }


    /**
     * Pauses the border animation while the window is hidden and resumes it when the window
     * returns, but only for the rotating and blinking effects, since the static frame needs no
     * ticks.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            CLog.i(TAG, "visible>>>Window is visible");
            if (mFrameindex > 0 && mFrameType != 4) {
                // The resumed tick waits one full interval, and processMessage removes any
                // duplicate tick before handling it.
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 300 - mSpeed);
            }
        } else {
            CLog.i(TAG, "visible>>>Window is not visible");
            if (mFrameindex > 0 && mFrameType != 4) {
                // Only pending ticks are cancelled; lit state and colours stay as they were, and
                // mStartIndex continues from where it stopped.
                mHandler.removeMessages(MESSAGE_UPDATE);
            }
        }
    }
}
