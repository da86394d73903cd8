/*
 * Renders a grid of square LED-style cells on a canvas and animates text or emoji content across
 * it: static pages (mode 1 and any unknown mode), scroll left (2), scroll right (3), slide up (4)
 * and slide down (5). The setTextData methods turn the content into per-channel bitmap bytes
 * through FontUtils. The show*Mode methods cut those bytes into frames of DrawView.DrawItem lists,
 * which setListData stores in mDatas and mData. A ViewHandler tick on the constructing thread's
 * looper drives the animation: processMessage advances mStartIndex or mCurrentIndex, rebuilds the
 * frame and reposts itself after 2455 - mSpeed ms, where mSpeed comes from whichever show method
 * or setter ran last. onMeasure sizes the cells, initData lays out one RectF per cell, and onDraw
 * fills each cell with its item's color, while visibility changes and isStaticShow stop or
 * suppress the tick.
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
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.LightUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cell columns are indexed by i and rows by j throughout, and every frame list is row-major, so
 * cell (i, j) always reads item j * mColumn + i of the current frame.
 */
public class Text24DrawViewCoolledu extends View {

    private static final String TAG = Text24DrawViewCoolledu.class.getSimpleName();

    /**
     * Delivers the MESSAGE_UPDATE ticks and runs the Runnables posted by setTextData; it is
     * created in the constructor, so every later call can post to it.
     */
    private ViewHandler mHandler;

    /**
     * The only message type; processMessage removes queued copies before rescheduling, so after
     * each tick runs exactly one follow-up is queued.
     */
    private static final int MESSAGE_UPDATE = 100;

    /**
     * Raw size from the last onMeasure, before the grid is fitted into it.
     */
    private float mScreenWidth;
    private float mScreenHeight;

    /**
     * One rectangle per cell, indexed [column][row]; initData and clear rebuild it for the current
     * mColumn, mRow and mRectWidth.
     */
    private RectF[][] mRectFs;
    /**
     * Per-cell on/off flags parsed by getValue from each item's data string.
     */
    private boolean[][] mRectFlags;

    /**
     * Grid origin: the first cell starts at the view's top-left corner.
     */
    private final float mStartX = 0;
    private final float mStartY = 0;

    /**
     * Cell pitch in pixels, used for both width and height so cells stay square; set by onMeasure
     * or updateSize.
     */
    private float mRectWidth;
    private float mRecHeight;


    /**
     * Grid size from the textColumn and textRow attributes (default 0) until setColumnRow,
     * updateSize or a setTextData Runnable replaces it.
     */
    private int mColumn;
    private int mRow;

    /**
     * Both flags come from attributes and only select which onMeasure branch fits the grid to the
     * bounds.
     */
    private boolean isForListItemShow;
    private boolean isHeightFirst;

    /**
     * mDisSelectedColor fills cells whose item color is 0 or black; onDraw sets mSelectedColor on
     * its paint but then replaces it for every cell.
     */
    private int mSelectedColor;
    private int mDisSelectedColor;

    /**
     * The frame currently drawn, column * row items in row-major order; clear() sets it to null,
     * which getValue checks for and onDraw survives only through its catch.
     */
    private List<DrawView.DrawItem> mData = new ArrayList<>();
    /**
     * All frames of the current loop; static mode rotates through them, and left/right modes
     * replace it with a single frame on every step.
     */
    private List<List<DrawView.DrawItem>> mDatas;

    /**
     * Position of mData inside mDatas; -1 until one of the list setters runs.
     */
    private int mCurrentIndex = -1;

    /**
     * Mode copied from the content in setTextData and dispatched in processMessage; -1 before any
     * content is set, which processMessage treats like static mode.
     */
    int mMode = -1;


    public Text24DrawViewCoolledu(Context context) {
        this(context, null);
    }

    public Text24DrawViewCoolledu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the grid size, the layout flags and the two colors from the TextDrawView styleable,
     * then creates the handler on the current thread's looper.
     */
    public Text24DrawViewCoolledu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML fall back to 0 columns, 0 rows and transparent colors, so
        // the grid draws nothing until a size is set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        mColumn = typedArray.getInt(R.styleable.TextDrawView_textColumn, 0);
        mRow = typedArray.getInt(R.styleable.TextDrawView_textRow, 0);
        isForListItemShow = typedArray.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        isHeightFirst = typedArray.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);
        mSelectedColor = typedArray.getColor(R.styleable.TextDrawView_textSelectedColor, Color.TRANSPARENT);
        mDisSelectedColor = typedArray.getColor(R.styleable.TextDrawView_textDisSelectedColor, Color.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Recycled only after every attribute has been read, since the TypedArray can't be used
        // afterwards.
        typedArray.recycle();
        mHandler = new ViewHandler(this);
    }

    /**
     * Holds the view weakly, so a queued tick does not keep a detached view alive; a tick that
     * arrives after the view has been collected is dropped.
     */
    private static class ViewHandler extends Handler {
        WeakReference<Text24DrawViewCoolledu> mView;

        public ViewHandler(Text24DrawViewCoolledu drawView) {
            // Binds to the looper of the thread running the constructor, so every tick and every
            // setTextData Runnable runs on that thread.
            super(Looper.myLooper());
            mView = new WeakReference<>(drawView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Text24DrawViewCoolledu drawView = mView.get();
            if (drawView != null)
                drawView.processMessage(msg);
        }
    }

    boolean isStaticShow = false;

    /**
     * Advances the animation by one step and schedules the next. Modes 2 to 5 pass ++mStartIndex
     * to their show method, which wraps the step and rebuilds mData; any other mode rotates
     * mCurrentIndex through mDatas, going from the last frame back to 0. The next tick waits 2455
     * - mSpeed ms: 55 ms after a left/right step (mSpeed 2400), 255 ms per up/down step (2200),
     * 2455 ms on the up/down hold step (0) and 955 ms between static pages (1500).
     */
    private void processMessage(Message msg) {
        if (msg.what == MESSAGE_UPDATE) {
            // Drops any other queued tick, for example one added by onWindowVisibilityChanged, so
            // only the one posted below remains.
            mHandler.removeMessages(MESSAGE_UPDATE);

            // The pre-increment means the first tick after setTextData, which already drew step 0,
            // draws step 1.
            if (mMode == 2) {
                showLeftMode(mColumn, mRow, ++mStartIndex);
            } else if (mMode == 3) {
                showRightMode(mColumn, mRow, ++mStartIndex);
            } else if (mMode == 4) {
                showUpMode(mColumn, mRow, ++mStartIndex);
            } else if (mMode == 5) {
                showDownMode(mColumn, mRow, ++mStartIndex);
            } else if (!isStaticShow) {
                // A single frame needs no rotation, but initData still reruns and the tick below
                // keeps firing.
                if (mDatas != null && mDatas.size() > 1) {
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }
                    mData = mDatas.get(mCurrentIndex);
                }
                // The rect grid and flags must be rebuilt from the new mData before the redraw.
                initData();

                postInvalidate();
            }

            // Left/right and static modes need frames in mDatas. Up/down modes check
            // mTempListDrawItems instead, because their show methods install frames through
            // setListData(List), which never touches mDatas, and clear() has nulled mDatas.
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (null != mDatas && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 3) {
                    if (null != mDatas && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 4) {
                    if (null != mTempListDrawItems && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 5) {
                    if (null != mTempListDrawItems && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else {
                    if (null != mDatas && mDatas.size() > 0) {
                        // A speed above 2455, possible through the list setters, gives a negative
                        // delay, which Handler treats as zero.
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                }
            }
        }
    }

    /**
     * True only when neither the current frame nor the frame list holds any item, as right after
     * clear().
     */
    public boolean isEmpty() {
        return !((null != mData && mData.size() > 0) || (null != mDatas && mDatas.size() > 0));
    }

    /**
     * Replaces the drawn frame without touching mDatas, mCurrentIndex, mSpeed or the tick; null or
     * empty input is ignored and the old frame stays on screen.
     */
    public void setData(List<DrawView.DrawItem> data) {
        if (null == data || data.size() <= 0) {
            return;
        }
        mData = data;
        // initData has to run before the redraw so that the flags and rects match the new frame.
        initData();
        postInvalidate();
    }

    /**
     * Value that processMessage subtracts from 2455 to get the tick delay in ms; every show method
     * and both speed-taking list setters overwrite it.
     */
    private long mSpeed;

    /**
     * Builds mDatas from each AnimationData's drawItems list (the inner lists are shared, not
     * copied) and shows the first frame. It sends no tick, so rotation happens only if a tick is
     * already queued or is sent later, for example when the window becomes visible.
     */
    public void setListAnimationData(List<DrawView.AnimationData> animationDatas, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (null == animationDatas || animationDatas.size() <= 0) {
            return;
        }
        mDatas = new ArrayList<>();
        for (DrawView.AnimationData data : animationDatas) {
            mDatas.add(data.drawItems);
        }

        mCurrentIndex = 0;
        mData = mDatas.get(mCurrentIndex);
        mSpeed = speed;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * Like setListAnimationData, but it keeps the caller's outer list itself as mDatas, so later
     * changes to that list show up on the next rotation.
     */
    public void setListData(List<List<DrawView.DrawItem>> datas, long speed) {
        CLog.i(TAG, "setListData");
        if (null == datas || datas.size() <= 0) {
            return;
        }
        mDatas = datas;
        mCurrentIndex = 0;
        mData = mDatas.get(mCurrentIndex);
        mSpeed = speed;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * Shows one frame and resets mCurrentIndex to 0 while leaving mDatas and mSpeed alone.
     * showUpMode and showDownMode call it with mTempData, so mData then aliases that list and the
     * hold-step mSpeed they set survives to the next delay.
     */
    public void setListData(List<DrawView.DrawItem> data) {
        CLog.i(TAG, "setListData");
        if (null == data || data.size() <= 0) {
            return;
        }
        mCurrentIndex = 0;
        mData = data;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * Stops the tick, drops all frame data and rebuilds an all-off grid at the current size; until
     * new data arrives, onDraw finds mData null and draws no cells.
     */
    public void clear() {
        try {
            mData = null;
            mDatas = null;
            mTempListDrawItems = null;
            mHandler.removeMessages(MESSAGE_UPDATE);
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = mStartX + i * mRectWidth + 0;
                    float top = mStartY + j * mRectWidth + 0;
                    // Same cell geometry as initData, but every flag is left off.
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3, top + mRectWidth - mRectWidth / 3);
                    //---给每个灯一个初始状态
                    mRectFlags[i][j] = false;
                }
            }
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "clear>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Converts emoji or text content into colored frames for its mode and starts animating. It
     * stops the tick and clears the view first, then does the work in a Runnable on the handler's
     * looper. textShowRow and textShowSpacingEmojiWidth go straight to FontUtils. isStaticShow
     * keeps whatever value the last call set; when it is true, only the first page is shown and no
     * tick is sent.
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items data, int textShowRow, int textShowSpacingEmojiWidth, int column, int row) {
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The grid size and mode change only inside the Runnable, so until it runs the
                // view keeps the old size that clear() used.
                mMode = data.mode;
                mColumn = column;
                mRow = row;
                mTextEmojiItems = data;
                // Returns the whole content as one byte array plus one array per color channel;
                // the show methods work from the channel arrays.
                LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(data.textEmojiItems, textShowRow, textShowSpacingEmojiWidth, column, data.mode);
                byteData = textByteData.data;
                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                if (isStaticShow) {
                    showStaticFirstFrame(column, row, redData, greenData, blueData);
                } else {
                    // Mode 1 and unknown modes both decode every page at once through
                    // showStaticMode.
                    if (data.mode == 1) {
                        showStaticMode(column, row);
                    } else if (data.mode == 2) {
                        // Left/right modes render through three one-frame buffers of column * 3
                        // bytes, three bytes per column for each channel, all starting at 0 so the
                        // screen begins dark.
                        redDataTemp = new byte[column * 3];
                        greenDataTemp = new byte[column * 3];
                        blueDataTemp = new byte[column * 3];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }
                        showLeftMode(column, row, 0);
                    } else if (data.mode == 3) {
                        redDataTemp = new byte[column * 3];
                        greenDataTemp = new byte[column * 3];
                        blueDataTemp = new byte[column * 3];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }
                        showRightMode(column, row, 0);
                    } else if (mMode == 4) {
                        // Up/down modes precompute every page, centered, and later reveal them row
                        // by row through mTempData.
                        mTempListDrawItems = getStaticDatas(column, row);
                        mTempListDrawItems = checkCenterList(mTempListDrawItems, column, row);
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        // mTempData must already hold column * row items, because showUpMode and
                        // showDownMode only overwrite entries by index with set().
                        for (int i = 0; i < column * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showUpMode(column, row, mStartIndex);
                    } else if (data.mode == 5) {
                        mTempListDrawItems = getStaticDatas(column, row);
                        mTempListDrawItems = checkCenterList(mTempListDrawItems, column, row);
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        for (int i = 0; i < column * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showDownMode(column, row, mStartIndex);
                    } else {
                        showStaticMode(column, row);
                    }
                    // Starts the loop at once; the first tick draws step 1 because step 0 was
                    // drawn above.
                    mHandler.sendEmptyMessage(MESSAGE_UPDATE);
                }
            }
        });
    }

    /**
     * Shows only the first page of the content through setData and sends no tick. mMode, mDatas
     * and the grid size are left unchanged, so setData indexes the page with the view's current
     * mColumn and mRow. A failure while building the page is logged and nothing new is shown.
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items data, int textShowRow, int textShowSpacingEmojiWidth, int column, int row, boolean isStaticShow) {
        this.isStaticShow = isStaticShow;
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    List<DrawView.DrawItem> drawItems = showStaticFirstFrame(fontUtils, data, textShowRow, textShowSpacingEmojiWidth, column, row);
                    // showStaticFirstFrame returns null when building the page threw.
                    if (null != drawItems && drawItems.size() > 0) {
                        setData(drawItems);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CLog.i(TAG, "setTextData>>Exception>>>" + e.getMessage());
                }
            }
        });
    }

    /**
     * Works like the setTextData overload that takes textShowRow, but uses FontUtils'
     * three-argument conversion, ignores isStaticShow and does not pass up/down pages through
     * checkCenterList.
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items data, int column, int row) {
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMode = data.mode;
                mColumn = column;
                mRow = row;
                mTextEmojiItems = data;
                LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(data.textEmojiItems, column, data.mode);
                byteData = textByteData.data;
                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                if (data.mode == 1) {
                    showStaticMode(column, row);
                } else if (data.mode == 2) {
                    redDataTemp = new byte[column * 3];
                    greenDataTemp = new byte[column * 3];
                    blueDataTemp = new byte[column * 3];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0;
                        greenDataTemp[i] = 0;
                        blueDataTemp[i] = 0;
                    }
                    showLeftMode(column, row, 0);
                } else if (data.mode == 3) {
                    redDataTemp = new byte[column * 3];
                    greenDataTemp = new byte[column * 3];
                    blueDataTemp = new byte[column * 3];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0;
                        greenDataTemp[i] = 0;
                        blueDataTemp[i] = 0;
                    }
                    showRightMode(column, row, 0);
                } else if (mMode == 4) {
                    mTempListDrawItems = getStaticDatas(column, row);
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    mTempData.clear();
                    for (int i = 0; i < column * row; i++) {
                        mTempData.add(new DrawView.DrawItem("false"));
                    }
                    showUpMode(column, row, mStartIndex);
                } else if (data.mode == 5) {
                    mTempListDrawItems = getStaticDatas(column, row);
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    mTempData.clear();
                    for (int i = 0; i < column * row; i++) {
                        mTempData.add(new DrawView.DrawItem("false"));
                    }
                    showDownMode(column, row, mStartIndex);
                } else {
                    showStaticMode(column, row);
                }
                mHandler.sendEmptyMessage(MESSAGE_UPDATE);
            }
        });
    }

    /**
     * Reorders a page from column-major to row-major: input item i * ro + j (column i, row j)
     * lands at output j * col + i. Only color is copied into new items, so data keeps DrawItem's
     * default, which onDraw does not read. changeDatas holds the same objects as tempDatas in
     * column order, so filling it fills the returned list. Example with col 2 and ro 3: input
     * c0r0, c0r1, c0r2, c1r0 and so on becomes c0r0, c1r0, c0r1, c1r1 and so on. datas must hold
     * at least col * ro items.
     */
    public static List<DrawView.DrawItem> convertByColumnShowData(List<DrawView.DrawItem> datas, int col, int ro) {
        List<DrawView.DrawItem> tempDatas = new ArrayList<>();
        int count = col * ro;
        for (int i = 0; i < count; i++) {
            tempDatas.add(new DrawView.DrawItem());
        }
        List<DrawView.DrawItem> changeDatas = new ArrayList<>();
        for (int i = 0; i < col; i++) {
            for (int j = 0; j < ro; j++) {
                changeDatas.add(tempDatas.get(j * col + i));
            }
        }
        for (int i = 0; i < count; i++) {
            changeDatas.get(i).color = datas.get(i).color;
        }
        return tempDatas;
    }

    /**
     * Centers a page horizontally. After CoolledUXUtils.deleteEmptyColumnForDrawItems,
     * datas.size() / row is taken as the remaining column count, and count is the number of
     * columns missing from the full width. count / 2 goes to the left-padding call, plus 1 more
     * when count is odd, and count / 2 goes to the right-padding call. Example: a 16-column grid
     * with 9 used columns gives count 7, so 4 columns on the left and 3 on the right.
     * convertByColumnShowData then reads the result column by column.
     */
    private static List<DrawView.DrawItem> checkCenter(List<DrawView.DrawItem> data, int column, int row) {
        List<DrawView.DrawItem> datas = CoolledUXUtils.deleteEmptyColumnForDrawItems(data, column, row);
        int count = (column - (datas.size() / row));
        List<DrawView.DrawItem> datas1 = FontUtils.addEmptyColumnForDrawItemsToTheLeft(datas, row, count / 2);
        if (count % 2 != 0) {
            datas1 = FontUtils.addEmptyColumnForDrawItemsToTheLeft(datas1, row, 1);
        }
        List<DrawView.DrawItem> datas2 = FontUtils.addEmptyColumnForDrawItemsToTheRight(datas1, row, count / 2);
        datas2 = convertByColumnShowData(datas2, column, row);
        return datas2;
    }

    /**
     * Applies checkCenter to every page and returns a new outer list.
     */
    private static List<List<DrawView.DrawItem>> checkCenterList(List<List<DrawView.DrawItem>> datas, int column, int row) {
        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
        for (List<DrawView.DrawItem> data : datas) {
            drawItems.add(checkCenter(data, column, row));
        }
        return drawItems;
    }

    private TextEmojiManager.TextEmoji32Items mTextEmojiItems;
    /**
     * Up/down pages built by getStaticDatas in setTextData; while this list is non-empty, the
     * up/down tick keeps rescheduling.
     */
    private List<List<DrawView.DrawItem>> mTempListDrawItems;
    /**
     * Animation step shared by all moving modes. Each show method stores it already wrapped, so
     * processMessage's ++ always starts from a value below the loop length.
     */
    int mStartIndex = -1;
    /**
     * Working frame for up/down modes. It is mutated in place on every step and handed to
     * setListData, so mData points at this same list.
     */
    private List<DrawView.DrawItem> mTempData = new ArrayList<>();
    /**
     * Which up/down page is showing; it advances each time the step wraps back to 0.
     */
    private int mTempDataIndex;

    /**
     * Content bytes from FontUtils. The static and left/right paths replace byteData with the
     * concatenated channels, and showStaticMode and getStaticDatas may pad the channel arrays on
     * the right. With row 24, each column takes three bytes per channel, the top bit of each byte
     * being the topmost row of its 8-row band.
     */
    byte[] byteData;
    byte[] redData;
    byte[] greenData;
    byte[] blueData;

    private void showPictureMode(int column, int row, int index) {

    }

    /**
     * Slides the current frame up from the bottom edge and then out of the top. One loop is row *
     * 2 steps: steps 0 to row bring the frame in, step row holds it (mSpeed 0, a 2455 ms pause),
     * and the rest move it out. When a loop wraps to step 0 the next frame is chosen, wrapping to
     * the first.
     */
    private void showUpMode(int column, int row, int index) {
        // Default step speed, giving a 255 ms delay; only the hold step below lowers it to 0.
        mSpeed = 2200;
        mStartIndex = index;
        int tempCount = row * 2;
        mStartIndex = mStartIndex % tempCount;
        // The index > 0 test keeps the initial call with 0 from skipping the first page; a later
        // wrap, such as step 48 with row 24, moves to the next page.
        if (mStartIndex == 0 && index > 0) {
            mTempDataIndex++;
        }
        // The modulo also returns from the last page to the first.
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> drawItems = mTempListDrawItems.get(mTempDataIndex);
        if (mStartIndex <= row) {
            // In phase: count top rows are dark and the frame's first mStartIndex rows fill the
            // bottom. Example with row 24 and step 10: rows 0-13 are dark and rows 14-23 show
            // frame rows 0-9.
            int count = row - mStartIndex;
            for (int i = 0; i < count; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            for (int i = count; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, drawItems.get((i - count) * column + j));
                }
            }
            if (mStartIndex == row) {
                mSpeed = 0;
            }
        } else if (mStartIndex > row && mStartIndex <= tempCount) {
            // Out phase: index1 rows have left through the top, so screen rows 0 to count - 1 show
            // frame rows index1 onward and the bottom index1 rows go dark. Example with row 24 and
            // step 30: frame rows 6-23 appear on rows 0-17.
            int index1 = mStartIndex - row;
            int count = row - index1;
            int camount = row - count;
            for (int i = 0; i < count; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, drawItems.get((i+index1) * column + j));
                }
            }
            for (int i = 0; i < camount; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set((count + i) * column + j, new DrawView.DrawItem("false"));
                }
            }
        }
        // Uses the single-list setter so that the mSpeed chosen above is kept for the next delay.
        setListData(mTempData);
    }

    /**
     * Mirror of showUpMode: the page enters from the top and leaves through the bottom, with the
     * same row * 2 step loop, the same page advance on wrap and the same 2200 / 0 mSpeed timing.
     */
    private void showDownMode(int column, int row, int index) {
        mSpeed = 2200;
        mStartIndex = index;
        int tempCount = row * 2;
        mStartIndex = mStartIndex % tempCount;
        if (mStartIndex == 0 && index > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> drawItems = mTempListDrawItems.get(mTempDataIndex);
        if (mStartIndex <= row) {
            // In phase: the frame's last mStartIndex rows appear at the top. Example with row 24
            // and step 10: rows 0-9 show frame rows 14-23 and rows 10-23 are dark.
            int count = row - mStartIndex;
            for (int i = mStartIndex; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            for (int i = 0; i < mStartIndex; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, drawItems.get((i + count) * column + j));
                }
            }
            if (mStartIndex == row) {
                mSpeed = 0;
            }
        } else {
            // Out phase: the top camount = mStartIndex - row rows are dark and the frame starts
            // below them. Example with row 24 and step 30: frame rows 0-17 appear on rows 6-23.
            int index1 = mStartIndex - row;
            int count = row - index1;
            int camount = row - count;
            for (int i = 0; i < camount; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            for (int i = camount; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, drawItems.get((i - camount) * column + j));
                }
            }
        }
        setListData(mTempData);
    }

    /**
     * Builds one frame of a rightward scroll into the temp channel buffers. count is the content
     * width in columns, at three bytes per column per channel, and a loop lasts column + count
     * steps. The content's tail enters at the left edge, the content moves right one column per
     * step, and its head leaves at the right edge. One case group handles content at least as wide
     * as the screen and the other handles narrower content.
     */
    private void showRightMode(int column, int row, int index) {
        mSpeed = 2400;
        mStartIndex = index;
        int count = redData.length / 3;//---左右灯数
        int tempCount = column + count;

        // Wrap into one loop; for example, column 16 with 40 content columns loops every 56 steps.
        mStartIndex = mStartIndex % tempCount;
        if (count >= column) {
            // Entering: screen columns 0 to s - 1 show content columns count - s to count - 1 and
            // the rest are dark. Example with column 16, count 40 and s 5: content 35-39 appears
            // on screen 0-4.
            if (mStartIndex <= column) {
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 3] = redData[(count - mStartIndex + i) * 3];
                    redDataTemp[i * 3 + 1] = redData[(count - mStartIndex + i) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(count - mStartIndex + i) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(count - mStartIndex + i) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(count - mStartIndex + i) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(count - mStartIndex + i) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(count - mStartIndex + i) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(count - mStartIndex + i) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(count - mStartIndex + i) * 3 + 2];
                }
            } else if (mStartIndex > column && mStartIndex <= count) {
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 3] = redData[(count - mStartIndex + i) * 3];
                    redDataTemp[i * 3 + 1] = redData[(count - mStartIndex + i) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(count - mStartIndex + i) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(count - mStartIndex + i) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(count - mStartIndex + i) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(count - mStartIndex + i) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(count - mStartIndex + i) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(count - mStartIndex + i) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(count - mStartIndex + i) * 3 + 2];
                }
            } else if (mStartIndex > count && mStartIndex < tempCount) {
                int index1 = mStartIndex - count;
                for (int i = 0; i < index1; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
                for (int i = index1; i < column; i++) {
                    redDataTemp[i * 3] = redData[(i - index1) * 3];
                    redDataTemp[i * 3 + 1] = redData[(i - index1) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(i - index1) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(i - index1) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(i - index1) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(i - index1) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(i - index1) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(i - index1) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(i - index1) * 3 + 2];
                }
            }
        } else {
            // Narrow content, for example column 16 and count 4 with a 20-step loop: up to step 4
            // it slides in from the left as above.
            if (mStartIndex <= count) {
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 3] = redData[(count - mStartIndex + i) * 3];
                    redDataTemp[i * 3 + 1] = redData[(count - mStartIndex + i) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(count - mStartIndex + i) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(count - mStartIndex + i) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(count - mStartIndex + i) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(count - mStartIndex + i) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(count - mStartIndex + i) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(count - mStartIndex + i) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(count - mStartIndex + i) * 3 + 2];
                }
            } else if (mStartIndex > count && mStartIndex <= column) {
                // Fully visible: index1 dark columns on the right, index2 = s - count dark columns
                // on the left and the content between them. Example with s 10: content 0-3 appears
                // on screen 6-9.
                int index1 = column - mStartIndex;
                int index2 = column - (index1 + count);
                for (int i = 0; i < index1; i++) {
                    redDataTemp[(column - 1 - i) * 3] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 3] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 3] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 2] = 0;
                }
                for (int i = 0; i < count; i++) {
                    redDataTemp[(i + index2) * 3] = redData[i * 3];
                    redDataTemp[(i + index2) * 3 + 1] = redData[i * 3 + 1];
                    redDataTemp[(i + index2) * 3 + 2] = redData[i * 3 + 2];
                    greenDataTemp[(i + index2) * 3] = greenData[i * 3];
                    greenDataTemp[(i + index2) * 3 + 1] = greenData[i * 3 + 1];
                    greenDataTemp[(i + index2) * 3 + 2] = greenData[i * 3 + 2];
                    blueDataTemp[(i + index2) * 3] = blueData[i * 3];
                    blueDataTemp[(i + index2) * 3 + 1] = blueData[i * 3 + 1];
                    blueDataTemp[(i + index2) * 3 + 2] = blueData[i * 3 + 2];
                }
                for (int i = 0; i < index2; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
            } else if (mStartIndex > column && mStartIndex < tempCount) {
                // Leaving: index2 content columns remain at the right edge after index3 dark ones.
                // Example with s 18: content 0-1 appears on screen 14-15.
                int index1 = mStartIndex - column;
                int index2 = count - index1;
                int index3 = column - index2;
                for (int i = 0; i < index3; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
                for (int i = 0; i < index2; i++) {
                    redDataTemp[(i + index3) * 3] = redData[i * 3];
                    redDataTemp[(i + index3) * 3 + 1] = redData[i * 3 + 1];
                    redDataTemp[(i + index3) * 3 + 2] = redData[i * 3 + 2];
                    greenDataTemp[(i + index3) * 3] = greenData[i * 3];
                    greenDataTemp[(i + index3) * 3 + 1] = greenData[i * 3 + 1];
                    greenDataTemp[(i + index3) * 3 + 2] = greenData[i * 3 + 2];
                    blueDataTemp[(i + index3) * 3] = blueData[i * 3];
                    blueDataTemp[(i + index3) * 3 + 1] = blueData[i * 3 + 1];
                    blueDataTemp[(i + index3) * 3 + 2] = blueData[i * 3 + 2];
                }
            }
        }
        // Decodes the filled buffers into the single frame that is shown.
        setRightLeftModeData(column, row);
    }

    /**
     * Leftward counterpart of showRightMode, with the same count, loop length and 2400 speed: the
     * content's head enters at the right edge and its tail leaves at the left edge.
     */
    private void showLeftMode(int column, int row, int index) {
        mSpeed = 2400;
        mStartIndex = index;
        int count = redData.length / 3;//---左右灯数
        int tempCount = column + count;

        mStartIndex = mStartIndex % tempCount;
        if (count >= column) {
            // Entering: the content's first s columns sit on the last s screen columns. Example
            // with column 16, count 40 and s 5: content 0-4 appears on screen 11-15.
            if (mStartIndex <= column) {
                for (int i = 0; i < column - mStartIndex; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(column - mStartIndex + i) * 3] = redData[i * 3];
                    redDataTemp[(column - mStartIndex + i) * 3 + 1] = redData[i * 3 + 1];
                    redDataTemp[(column - mStartIndex + i) * 3 + 2] = redData[i * 3 + 2];
                    greenDataTemp[(column - mStartIndex + i) * 3] = greenData[i * 3];
                    greenDataTemp[(column - mStartIndex + i) * 3 + 1] = greenData[i * 3 + 1];
                    greenDataTemp[(column - mStartIndex + i) * 3 + 2] = greenData[i * 3 + 2];
                    blueDataTemp[(column - mStartIndex + i) * 3] = blueData[i * 3];
                    blueDataTemp[(column - mStartIndex + i) * 3 + 1] = blueData[i * 3 + 1];
                    blueDataTemp[(column - mStartIndex + i) * 3 + 2] = blueData[i * 3 + 2];
                }
            } else if (mStartIndex <= count && mStartIndex > column) {
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 3] = redData[(mStartIndex - column + i) * 3];
                    redDataTemp[i * 3 + 1] = redData[(mStartIndex - column + i) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(mStartIndex - column + i) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(mStartIndex - column + i) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(mStartIndex - column + i) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(mStartIndex - column + i) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(mStartIndex - column + i) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(mStartIndex - column + i) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(mStartIndex - column + i) * 3 + 2];
                }
            } else if (mStartIndex > count && mStartIndex < tempCount) {
                // Leaving: the right index1 = s - count columns go dark and the content's last
                // column - index1 columns fill the left. Example with s 50: screen 6-15 is dark
                // and content 34-39 appears on screen 0-5.
                int index1 = mStartIndex - count;
                for (int i = 0; i < index1; i++) {
                    redDataTemp[(column - 1 - i) * 3] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 3] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 3] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 2] = 0;
                }
                for (int i = 0; i < column - index1; i++) {
                    redDataTemp[i * 3] = redData[(count - (column - index1) + i) * 3];
                    redDataTemp[i * 3 + 1] = redData[(count - (column - index1) + i) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(count - (column - index1) + i) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(count - (column - index1) + i) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(count - (column - index1) + i) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(count - (column - index1) + i) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(count - (column - index1) + i) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(count - (column - index1) + i) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(count - (column - index1) + i) * 3 + 2];
                }
            }
        } else {
            // Narrow content, for example column 16 and count 4 with a 20-step loop: it enters
            // from the right as above.
            if (mStartIndex <= count) {
                for (int i = 0; i < column - mStartIndex; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(column - mStartIndex + i) * 3] = redData[i * 3];
                    redDataTemp[(column - mStartIndex + i) * 3 + 1] = redData[i * 3 + 1];
                    redDataTemp[(column - mStartIndex + i) * 3 + 2] = redData[i * 3 + 2];
                    greenDataTemp[(column - mStartIndex + i) * 3] = greenData[i * 3];
                    greenDataTemp[(column - mStartIndex + i) * 3 + 1] = greenData[i * 3 + 1];
                    greenDataTemp[(column - mStartIndex + i) * 3 + 2] = greenData[i * 3 + 2];
                    blueDataTemp[(column - mStartIndex + i) * 3] = blueData[i * 3];
                    blueDataTemp[(column - mStartIndex + i) * 3 + 1] = blueData[i * 3 + 1];
                    blueDataTemp[(column - mStartIndex + i) * 3 + 2] = blueData[i * 3 + 2];
                }
            } else if (mStartIndex > count && mStartIndex <= column) {
                // Fully visible and moving left: index2 = column - index dark columns on the left,
                // then the content, then index1 = index - count dark columns on the right. Example
                // with step 10: content 0-3 appears on screen 6-9.
                int index1 = index - count;
                int index2 = column - index;
                for (int i = 0; i < index1; i++) {
                    redDataTemp[(column - 1 - i) * 3] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 3] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 3] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 2] = 0;
                }
                for (int i = 0; i < count; i++) {
                    redDataTemp[(i + index2) * 3] = redData[i * 3];
                    redDataTemp[(i + index2) * 3 + 1] = redData[i * 3 + 1];
                    redDataTemp[(i + index2) * 3 + 2] = redData[i * 3 + 2];
                    greenDataTemp[(i + index2) * 3] = greenData[i * 3];
                    greenDataTemp[(i + index2) * 3 + 1] = greenData[i * 3 + 1];
                    greenDataTemp[(i + index2) * 3 + 2] = greenData[i * 3 + 2];
                    blueDataTemp[(i + index2) * 3] = blueData[i * 3];
                    blueDataTemp[(i + index2) * 3 + 1] = blueData[i * 3 + 1];
                    blueDataTemp[(i + index2) * 3 + 2] = blueData[i * 3 + 2];
                }
                for (int i = 0; i < index2; i++) {
                    redDataTemp[i * 3] = 0;
                    redDataTemp[i * 3 + 1] = 0;
                    redDataTemp[i * 3 + 2] = 0;
                    greenDataTemp[i * 3] = 0;
                    greenDataTemp[i * 3 + 1] = 0;
                    greenDataTemp[i * 3 + 2] = 0;
                    blueDataTemp[i * 3] = 0;
                    blueDataTemp[i * 3 + 1] = 0;
                    blueDataTemp[i * 3 + 2] = 0;
                }
            } else if (mStartIndex > column && mStartIndex < tempCount) {
                // Leaving: index2 = column - (s - count) content columns remain at the left edge
                // and the rest go dark. Example with s 18: content 2-3 appears on screen 0-1.
                int index1 = mStartIndex - count;
                int index2 = column - index1;
                for (int i = 0; i < index1; i++) {
                    redDataTemp[(column - 1 - i) * 3] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 3] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 3 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 3] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 3 + 2] = 0;
                }
                for (int i = 0; i < index2; i++) {
                    redDataTemp[i * 3] = redData[(count - index2 + i) * 3];
                    redDataTemp[i * 3 + 1] = redData[(count - index2 + i) * 3 + 1];
                    redDataTemp[i * 3 + 2] = redData[(count - index2 + i) * 3 + 2];
                    greenDataTemp[i * 3] = greenData[(count - index2 + i) * 3];
                    greenDataTemp[i * 3 + 1] = greenData[(count - index2 + i) * 3 + 1];
                    greenDataTemp[i * 3 + 2] = greenData[(count - index2 + i) * 3 + 2];
                    blueDataTemp[i * 3] = blueData[(count - index2 + i) * 3];
                    blueDataTemp[i * 3 + 1] = blueData[(count - index2 + i) * 3 + 1];
                    blueDataTemp[i * 3 + 2] = blueData[(count - index2 + i) * 3 + 2];
                }
            }
        }
        setRightLeftModeData(column, row);
    }

    /**
     * One frame for left/right modes, column * 3 bytes per channel; setTextData allocates the
     * buffers and each step overwrites them column by column.
     */
    byte[] redDataTemp;
    byte[] greenDataTemp;
    byte[] blueDataTemp;

    /**
     * Decodes the temp buffers into one frame and installs it as the only entry of mDatas with
     * mSpeed 2400. The channels are concatenated red, green, blue, hex-encoded and cut into
     * generation * 3 chunks of lineCount entries: the first generation chunks are red pages, then
     * green, then blue. Each chunk expands into a row-major list of column * row on/off items, and
     * Light1664Utils.getDrawListData combines the matching red, green and blue lists into one
     * frame.
     */
    private void setRightLeftModeData(int column, int row) {

        byteData = FontUtils.concat(redDataTemp, greenDataTemp);
        byteData = FontUtils.concat(byteData, blueDataTemp);

        // Page count. With row 24, generationLine below is 3, so one page of all channels takes
        // column * 9 bytes and these one-frame buffers give 1.
        int generation = byteData.length / (column * 9);
        List<String> hexs = new ArrayList<>();

        hexs.addAll(LightUtils.byte2hex(byteData));
        //---按照每三位分割列表
        List<List<String>> generations = new ArrayList<>();
        // Bytes per column: row divided by 8, rounded up; both 24 and 20 rows give 3.
        int generationLine = row / 8 + (row % 8 > 0 ? 1 : 0);
        int lineCount = generationLine * column;
        for (int i = 0; i < generation * 3; i++) {
            List<String> lines = new ArrayList<>();
            for (int j = 0; j < lineCount; j++) {
                lines.add(hexs.get(i * lineCount + j));
            }
            generations.add(lines);
        }
        //---将每一个十六进制数转化为二进制后，转化为一行序列
        List<List<DrawView.DrawItem>> lines = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
        for (int i = 0; i < generations.size(); i++) {
            List<DrawView.DrawItem> line = new ArrayList<>();
            for (int j = 0; j < column * row; j++) {
                line.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < generations.get(i).size(); j++) {
                // Each hex entry is parsed back to its byte value.
                int data = Integer.parseInt(generations.get(i).get(j), 16);
                int size = row / 8 + (row % 8 > 0 ? 1 : 0);
                // Bytes run column by column: j / size is the screen column and j % size the 8-row
                // band within it. Example with size 3: byte 7 is column 2, rows 8-15.
                int index = j / size;
                int m = j % size;
                if (m < size - 1) {
                    for (int k = 0; k < 8; k++) {
                        // Shift binds tighter than &, so this tests bit 7 - k: the byte's top bit
                        // lights row m * 8 and its lowest bit lights row m * 8 + 7.
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                } else {
                    // When row isn't a multiple of 8, the last band covers only row % 8 rows, so
                    // bits past the grid are skipped; for example, row 20 reads 4 bits of the
                    // third byte.
                    int lenth = row % 8 == 0 ? 8 : row % 8;
                    for (int k = 0; k < lenth; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                }
            }
            lines.add(line);
        }
        // count is the page count; lines i, i + count and i + 2 * count are the red, green and
        // blue planes of page i.
        int count = lines.size() / 3;
        for (int i = 0; i < count; i++) {
            drawItems.add(Light1664Utils.getDrawListData(lines.get(i), lines.get(i + count), lines.get(count * 2 + i), column, row));
        }
        // Replaces mDatas with this single frame and sets mSpeed to 2400, which gives the 55 ms
        // step delay.
        setListData(drawItems, 2400);
    }

    /**
     * Decodes every page of the content, centers each one and installs them as mDatas with mSpeed
     * 1500, so processMessage rotates pages every 955 ms when there is more than one. The decoding
     * matches setRightLeftModeData apart from the padding step and the centering.
     */
    private void showStaticMode(int column, int row) {
        int length = byteData.length;
        int byteColumn = column;
        // Pads every channel on the right so the content splits into whole pages. Example with
        // column 16 and 180 bytes: 180 % 144 = 36, so mLength = (144 - 36) / 9 = 12 padding calls
        // per channel.
        if (length % (byteColumn * 9) != 0) {
            int mLength = (byteColumn * 9 - length % (byteColumn * 9)) / 9;
            for (int i = 0; i < mLength; i++) {
                redData = FontUtils.addEmptyColumnForData24ToTheRight(redData);
            }
            for (int i = 0; i < mLength; i++) {
                greenData = FontUtils.addEmptyColumnForData24ToTheRight(greenData);
            }
            for (int i = 0; i < mLength; i++) {
                blueData = FontUtils.addEmptyColumnForData24ToTheRight(blueData);
            }
        }
        byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);

        // Page count after padding.
        int generation = byteData.length / (byteColumn * 9);
        List<String> hexs = new ArrayList<>();

        hexs.addAll(LightUtils.byte2hex(byteData));
        //---按照每三位分割列表
        List<List<String>> generations = new ArrayList<>();
        int generationLine = row / 8 + (row % 8 > 0 ? 1 : 0);
        int lineCount = generationLine * column;
        for (int i = 0; i < generation * 3; i++) {
            List<String> lines = new ArrayList<>();
            for (int j = 0; j < lineCount; j++) {
                lines.add(hexs.get(i * lineCount + j));
            }
            generations.add(lines);
        }
        //---将每一个十六进制数转化为二进制后，转化为一行序列
        List<List<DrawView.DrawItem>> lines = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
        for (int i = 0; i < generations.size(); i++) {
            List<DrawView.DrawItem> line = new ArrayList<>();
            for (int j = 0; j < column * row; j++) {
                line.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < generations.get(i).size(); j++) {
                int data = Integer.parseInt(generations.get(i).get(j), 16);
                int size = row / 8 + (row % 8 > 0 ? 1 : 0);
                int index = j / size;
                int m = j % size;
                if (m < size - 1) {
                    for (int k = 0; k < 8; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                } else {
                    int lenth = row % 8 == 0 ? 8 : row % 8;
                    for (int k = 0; k < lenth; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                }
            }
            lines.add(line);
        }
        int count = lines.size() / 3;
        for (int i = 0; i < count; i++) {
            drawItems.add(Light1664Utils.getDrawListData(lines.get(i), lines.get(i + count), lines.get(count * 2 + i), column, row));
        }
        // Each page is centered before being stored; the setTextData overload that takes
        // textShowRow does the same for up/down pages.
        drawItems = checkCenterList(drawItems, column, row);
        setListData(drawItems, 1500);
    }

    /**
     * Applies the same padding and decoding as showStaticMode but returns the uncentered pages
     * instead of installing them; up/down modes use it to fill mTempListDrawItems. It also
     * rewrites byteData and the padded channel fields.
     */
    private List<List<DrawView.DrawItem>> getStaticDatas(int column, int row) {
        List<List<DrawView.DrawItem>> lines = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
        int length = byteData.length;
        int byteColumn = column;
        if (length % (byteColumn * 9) != 0) {
            int mLength = (byteColumn * 9 - length % (byteColumn * 9)) / 9;
            for (int i = 0; i < mLength; i++) {
                redData = FontUtils.addEmptyColumnForData24ToTheRight(redData);
            }
            for (int i = 0; i < mLength; i++) {
                greenData = FontUtils.addEmptyColumnForData24ToTheRight(greenData);
            }
            for (int i = 0; i < mLength; i++) {
                blueData = FontUtils.addEmptyColumnForData24ToTheRight(blueData);
            }
        }
        byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);

        int generation = byteData.length / (byteColumn * 9);
        List<String> hexs = new ArrayList<>();

        hexs.addAll(LightUtils.byte2hex(byteData));
        //---按照每三位分割列表
        List<List<String>> generations = new ArrayList<>();
        int generationLine = row / 8 + (row % 8 > 0 ? 1 : 0);
        int lineCount = generationLine * column;
        for (int i = 0; i < generation * 3; i++) {
            List<String> lines1 = new ArrayList<>();
            for (int j = 0; j < lineCount; j++) {
                lines1.add(hexs.get(i * lineCount + j));
            }
            generations.add(lines1);
        }
        //---将每一个十六进制数转化为二进制后，转化为一行序列
        for (int i = 0; i < generations.size(); i++) {
            List<DrawView.DrawItem> line = new ArrayList<>();
            for (int j = 0; j < column * row; j++) {
                line.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < generations.get(i).size(); j++) {
                int data = Integer.parseInt(generations.get(i).get(j), 16);
                int size = row / 8 + (row % 8 > 0 ? 1 : 0);
                int index = j / size;
                int m = j % size;
                if (m < size - 1) {
                    for (int k = 0; k < 8; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                } else {
                    int lenth = row % 8 == 0 ? 8 : row % 8;
                    for (int k = 0; k < lenth; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                }
            }
            lines.add(line);
        }
        int count = lines.size() / 3;
        for (int i = 0; i < count; i++) {
            drawItems.add(Light1664Utils.getDrawListData(lines.get(i), lines.get(i + count), lines.get(count * 2 + i), column, row));
        }
        return drawItems;
    }


    /**
     * Decodes only the first page of the content without touching any view state, so it can run
     * without an instance. Channels are padded as local copies, then the first column * 9 bytes of
     * each are concatenated, so generation is 1 and the result is that page's frame. Any
     * exception, including an empty page list, is logged and null is returned.
     */
    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items data, int textShowRow, int textShowSpacingEmojiWidth, int column, int row) {
        try {
            LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(data.textEmojiItems, textShowRow, textShowSpacingEmojiWidth, column, data.mode);
            byte[] bd = textByteData.data;
            byte[] rd = textByteData.redData;
            byte[] gd = textByteData.greenData;
            byte[] bld = textByteData.blueData;

            int len = bd.length;
            int byteColumn = column;
            int lenColumn = byteColumn * 9;
            if (len % (lenColumn) != 0) {
                int mLength = (lenColumn - len % (lenColumn)) / 9;
                for (int i = 0; i < mLength; i++) {
                    rd = FontUtils.addEmptyColumnForData24ToTheRight(rd);
                }
                for (int i = 0; i < mLength; i++) {
                    gd = FontUtils.addEmptyColumnForData24ToTheRight(gd);
                }
                for (int i = 0; i < mLength; i++) {
                    bld = FontUtils.addEmptyColumnForData24ToTheRight(bld);
                }
            }
            // Truncates each channel to one page; Arrays.copyOfRange fills with zeros if a channel
            // is shorter than that.
            bd = Arrays.copyOfRange(rd, 0, lenColumn);
            bd = FontUtils.concat(bd, Arrays.copyOfRange(gd, 0, lenColumn));
            bd = FontUtils.concat(bd, Arrays.copyOfRange(bld, 0, lenColumn));

            int generation = bd.length / (byteColumn * 9);
            List<String> hexs = new ArrayList<>();

            hexs.addAll(LightUtils.byte2hex(bd));
            //---按照每三位分割列表
            List<List<String>> generations = new ArrayList<>();
            int generationLine = row / 8 + (row % 8 > 0 ? 1 : 0);
            int lineCount = generationLine * column;
            for (int i = 0; i < generation * 3; i++) {
                List<String> lines = new ArrayList<>();
                for (int j = 0; j < lineCount; j++) {
                    lines.add(hexs.get(i * lineCount + j));
                }
                generations.add(lines);
            }
            //---将每一个十六进制数转化为二进制后，转化为一行序列
            List<List<DrawView.DrawItem>> lines = new ArrayList<>();
            List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
            for (int i = 0; i < generations.size(); i++) {
                List<DrawView.DrawItem> line = new ArrayList<>();
                for (int j = 0; j < column * row; j++) {
                    line.add(new DrawView.DrawItem(String.valueOf(false)));
                }
                for (int j = 0; j < generations.get(i).size(); j++) {
                    int mdata = Integer.parseInt(generations.get(i).get(j), 16);
                    int size = row / 8 + (row % 8 > 0 ? 1 : 0);
                    int index = j / size;
                    int m = j % size;
                    if (m < size - 1) {
                        for (int k = 0; k < 8; k++) {
                            int tempColor = mdata << k & 0x80;
                            line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                        }
                    } else {
                        int lenth = row % 8 == 0 ? 8 : row % 8;
                        for (int k = 0; k < lenth; k++) {
                            int tempColor = mdata << k & 0x80;
                            line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                        }
                    }
                }
                lines.add(line);
            }
            int count = lines.size() / 3;
            for (int i = 0; i < count; i++) {
                drawItems.add(Light1664Utils.getDrawListData(lines.get(i), lines.get(i + count), lines.get(count * 2 + i), column, row));
            }
            return drawItems.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "showStaticFirstFrame>>Exception>>>" + e.getMessage());
        }
        return null;
    }

    /**
     * Instance version used when isStaticShow is set. It pads the channel arrays passed in, and
     * because the parameters shadow the fields, reassigning them leaves the fields pointing at the
     * unpadded arrays. It then decodes the first page and installs it as a one-frame mDatas with
     * mSpeed 1500.
     */
    private void showStaticFirstFrame(int column, int row, byte[] redData, byte[] greenData, byte[] blueData) {
        // The padding test reads the field byteData, the full content, before the local byteData
        // below shadows it.
        int length = byteData.length;
        int byteColumn = column;
        if (length % (byteColumn * 9) != 0) {
            int mLength = (byteColumn * 9 - length % (byteColumn * 9)) / 9;
            for (int i = 0; i < mLength; i++) {
                redData = FontUtils.addEmptyColumnForData24ToTheRight(redData);
            }
            for (int i = 0; i < mLength; i++) {
                greenData = FontUtils.addEmptyColumnForData24ToTheRight(greenData);
            }
            for (int i = 0; i < mLength; i++) {
                blueData = FontUtils.addEmptyColumnForData24ToTheRight(blueData);
            }
        }
        // Only the first page of each channel is kept, so generation below is 1.
        byte[] byteData = Arrays.copyOfRange(redData, 0, byteColumn * 9);
        byteData = FontUtils.concat(byteData, Arrays.copyOfRange(greenData, 0, byteColumn * 9));
        byteData = FontUtils.concat(byteData, Arrays.copyOfRange(blueData, 0, byteColumn * 9));

        int generation = byteData.length / (byteColumn * 9);
        List<String> hexs = new ArrayList<>();

        hexs.addAll(LightUtils.byte2hex(byteData));
        //---按照每三位分割列表
        List<List<String>> generations = new ArrayList<>();
        int generationLine = row / 8 + (row % 8 > 0 ? 1 : 0);
        int lineCount = generationLine * column;
        for (int i = 0; i < generation * 3; i++) {
            List<String> lines = new ArrayList<>();
            for (int j = 0; j < lineCount; j++) {
                lines.add(hexs.get(i * lineCount + j));
            }
            generations.add(lines);
        }
        //---将每一个十六进制数转化为二进制后，转化为一行序列
        List<List<DrawView.DrawItem>> lines = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItems = new ArrayList<>();
        for (int i = 0; i < generations.size(); i++) {
            List<DrawView.DrawItem> line = new ArrayList<>();
            for (int j = 0; j < column * row; j++) {
                line.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < generations.get(i).size(); j++) {
                int data = Integer.parseInt(generations.get(i).get(j), 16);
                int size = row / 8 + (row % 8 > 0 ? 1 : 0);
                int index = j / size;
                int m = j % size;
                if (m < size - 1) {
                    for (int k = 0; k < 8; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                } else {
                    int lenth = row % 8 == 0 ? 8 : row % 8;
                    for (int k = 0; k < lenth; k++) {
                        int tempColor = data << k & 0x80;
                        line.get((m * 8 + k) * column + index).data = String.valueOf(tempColor == 0x80);
                    }
                }
            }
            lines.add(line);
        }
        int count = lines.size() / 3;
        for (int i = 0; i < count; i++) {
            drawItems.add(Light1664Utils.getDrawListData(lines.get(i), lines.get(i + count), lines.get(count * 2 + i), column, row));
        }
        setListData(drawItems, 1500);
    }

    /**
     * Rebuilds the rect grid for the current mColumn, mRow and mRectWidth and reads each cell's
     * flag from mData. It runs after every data change and at the end of onMeasure, because both
     * the size and the content feed the grid.
     */
    private void initData() {
        try {
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = mStartX + i * mRectWidth + 0;
                    float top = mStartY + j * mRectWidth + 0;
                    // Each cell is mRectWidth square, but its rect covers only the first two
                    // thirds, leaving a gap. Example with mRectWidth 30: cell (1, 2) spans 30 to
                    // 50 horizontally and 60 to 80 vertically.
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3, top + mRectWidth - mRectWidth / 3);

                    // For example, column 3 of row 1 in a 16-wide grid is item 19.
                    int index = j * mColumn + i;

                    mRectFlags[i][j] = getValue(index);
                }
            }
        } catch (Exception e) {
            // An index past the end of mData stops the loop; the error is logged and later cells
            // keep null rects.
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Changes the grid size and requests a redraw but does not rebuild mRectFs; that happens at
     * the next initData, from a data setter or onMeasure.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
        postInvalidate();
    }

    /**
     * Parses the item's data string as a boolean: only "true", ignoring case, reads as on, and a
     * null or empty mData gives off for every cell.
     */
    private boolean getValue(int index) {
        boolean flag = false;
        if (null != mData && mData.size() > 0) {
            DrawView.DrawItem item = mData.get(index);
            int value = item.color;
            flag = Boolean.parseBoolean(item.data);
        }
        return flag;
    }

    /**
     * Uses the spec size for AT_MOST and EXACTLY and defaultSize only for UNSPECIFIED; onMeasure
     * passes 0, so an unbounded dimension measures as 0.
     */
    private int getMySize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                mySize = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                mySize = size;
                break;
        }
        return mySize;
    }

    /**
     * Sizes cells from an externally known width instead of onMeasure, with mRectWidth = width /
     * column, for example 320 / 32 = 10 px. The rects are rebuilt only at the next initData.
     */
    public void updateSize(int parentWidth, int parentHeight, int column, int row) {
        mRectWidth = parentWidth / (float) column;
        setMeasuredDimension(parentWidth, parentHeight);
        setColumnRow(column, row);
    }

    /**
     * Fits the square-cell grid into the measured bounds and then rebuilds the rects. List items
     * either fill the height (cell = height / mRow) or fill the width and take mRow cells of
     * height. Other views fit the width first and fall back to the height when the grid would be
     * too tall, or fit the height and shrink the width when the grid is narrower. Example with 320
     * x 100, 32 columns and 24 rows: a cell of 10 needs 240 px of height, so the cell becomes 100
     * / 24, about 4.17, and the width about 133.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets a measured size that the branches below then replace.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defW = 0;
        int defH = 0;

        int width = getMySize(defW, widthMeasureSpec);
        int height = getMySize(defH, heightMeasureSpec);
        mScreenWidth = width;
        mScreenHeight = height;
        if (isForListItemShow) {//---是列表中的展示
            if (isHeightFirst) {
                mRectWidth = mScreenHeight / mRow;
                setMeasuredDimension((int) mScreenWidth, (int) mScreenHeight);
            } else {
                mRectWidth = mScreenWidth / mColumn;
                float mShowView = mRectWidth * mRow;
                setMeasuredDimension((int) mScreenWidth, (int) (mShowView));
            }
        } else {
            if (isHeightFirst) {
                //---计算宽
                mRectWidth = mScreenHeight / mRow;
                float mShowView = mRectWidth * mColumn;
                // The width only shrinks; a grid wider than the bounds keeps the given width.
                if ((int) mShowView < mScreenWidth) {
                    setMeasuredDimension((int) mShowView, height);
                } else {
                    setMeasuredDimension(width, height);
                }
            } else {
                mRectWidth = mScreenWidth / mColumn;
                float mShowView = mRectWidth * mRow;
                if ((int) (mShowView) <= mScreenHeight) {
                    setMeasuredDimension((int) mScreenWidth, (int) (mShowView));
                } else {
                    //---计算宽
                    mRectWidth = mScreenHeight / mRow;
                    float mShowViewWidth = mRectWidth * mColumn;
                    setMeasuredDimension((int) (mShowViewWidth), (int) mScreenHeight);
                }
            }
        }
        // The rects must be rebuilt with the new cell size before the next draw.
        initData();
    }

    /**
     * Fills each cell's rect with its item's color, using mDisSelectedColor for black or zero
     * colors. Any exception, such as mData being null after clear() or the grid size changing
     * before initData, is logged and the rest of the frame is skipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paintOff = new Paint();
            paintOff.setColor(mDisSelectedColor);
            paintOff.setStyle(Paint.Style.FILL);

            Paint paintOn = new Paint();
            paintOn.setColor(mSelectedColor);
            paintOn.setStyle(Paint.Style.FILL);

            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    int index = j * mColumn + i;
                    DrawView.DrawItem item = mData.get(index);
                    // A color of 0 or black counts as off and takes the off color.
                    if (item.color == Color.BLACK || item.color == 0) {
                        paintOn.setColor(mDisSelectedColor);
                    } else {
                        paintOn.setColor(item.color);
                    }

                    RectF f = mRectFs[i][j];
                    canvas.drawRect(f, paintOn);//--画灯的形状
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "onDraw>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Pauses the tick while the window is hidden and restarts it when the window shows again,
     * using the same per-mode checks and 2455 - mSpeed delay as processMessage. Resuming does not
     * remove a tick that may already be queued; processMessage drops the extra one when it runs.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            CLog.i(TAG, "visible>>>Window is visible");
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (null != mDatas && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 3) {
                    if (null != mDatas && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 4) {
                    if (null != mTempListDrawItems && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 5) {
                    if (null != mTempListDrawItems && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else {
                    if (null != mDatas && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                }
            }
        } else {
            CLog.i(TAG, "visible>>>Window is not visible");
            if (!isStaticShow) {
                // With isStaticShow set, queued ticks are left in place; processMessage then
                // redraws nothing and does not reschedule.
                mHandler.removeMessages(MESSAGE_UPDATE);
            }
        }
    }
}
