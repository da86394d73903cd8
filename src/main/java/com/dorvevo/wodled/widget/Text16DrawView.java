/*
 * Draws a grid of mColumn by mRow square LED-style cells and animates text or emoji content on it.
 * Content arrives either as ready lists of DrawView.DrawItem in row-major order, where the cell at
 * column c and row r is item c + mColumn * r, or through setTextData, which asks FontUtils for
 * column-packed red, green and blue bit planes and decodes them into coloured frames with
 * Light1664Utils. The frame on screen is held in mData; initData turns it into cell rectangles and
 * on/off flags, and onDraw paints each cell. A ViewHandler that holds the view weakly drives the
 * animation: each MESSAGE_UPDATE runs processMessage, which builds the next frame for mode 2
 * (scroll left), 3 (scroll right), 4 (up), 5 (down) or any other mode (cycle mDatas) and then
 * reschedules itself after 2455 - mSpeed ms, while window visibility changes restart or stop that
 * loop.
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
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager16192;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1632;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1664;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1696;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerA;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.LightUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自定义点阵View
 */
public class Text16DrawView extends View {
    private final static String TAG = "Text16DrawView";
    /*起点*/
    private final float mStartX = 0;
    /**
     * Grid origin; every cell rectangle is offset from (mStartX, mStartY), which is fixed at (0,
     * 0).
     */
    private final float mStartY = 0;
    /*屏幕*/
    private float mScreenWidth;
    /**
     * Last measured size from onMeasure; it is only recorded here and does not feed the cell
     * pitch, which is kept in mRectWidth.
     */
    private float mScreenHeight;
    /*行列*/
    private int mColumn;
    private int mRow;
    /*色块*/
    private float mRectWidth;
    private float mRecHeight;
    /*所有小的模块*/
    private RectF[][] mRectFs = null;
    /*所有小的模块点数状态（有顏色-true,無色-false）*/
    private boolean[][] mRectFlags = null;
    //是否高度优先（否则宽度优先显示)
    private boolean isHeightFirst = false;
    /**
     * Frame on screen, row-major with mColumn * mRow items; initData and onDraw both index it as
     * column + mColumn * row, so a shorter list makes them throw and log.
     */
    private List<DrawView.DrawItem> mData = new ArrayList<>();
    /**
     * Frames cycled by the non-scrolling modes; for modes 2 and 3 it holds the single frame built
     * by setRightLeftModeData, and its non-emptiness is what keeps those loops rescheduling.
     */
    private List<List<DrawView.DrawItem>> mDatas;
    /**
     * Source frames for the up and down modes; showUpMode and showDownMode pick one by
     * mTempDataIndex and slide it through mTempData.
     */
    private List<List<DrawView.DrawItem>> mTempListDrawItems;
    /**
     * Working frame for the up and down modes, filled in place each step and then handed to
     * setListData, so after the first step mData and this list are the same object.
     */
    private List<DrawView.DrawItem> mTempData = new ArrayList<>();
    /**
     * Index into mDatas of the frame in mData; it wraps from the last frame back to 0.
     */
    private int mCurrentIndex = -1;
    /**
     * Timing value: the next update is posted 2455 - mSpeed ms later, so 2400 gives 55 ms, 2200
     * gives 255 ms, 1500 gives 955 ms and 0 gives a 2455 ms pause.
     */
    private long mSpeed;
    /**
     * Display mode copied from the emoji items: 2 left, 3 right, 4 up, 5 down, anything else
     * (including the initial -1) cycles frames.
     */
    int mMode = -1;
    /**
     * Step counter of the current scroll; processMessage pre-increments it and each show method
     * reduces it modulo the cycle length.
     */
    int mStartIndex = -1;
    /**
     * Which frame of mTempListDrawItems is sliding in the up and down modes; it advances each time
     * mStartIndex wraps to 0.
     */
    private int mTempDataIndex;
    private static final int MESSAGE_UPDATE = 100;
    private ViewHandler mHandler;
    //只显示静态首帧
    boolean isStaticShow = false;
    private TextEmojiManager.TextEmoji32Items mTextEmojiItems;
    private boolean isForListItemShow;
    private int mSelectedColor;
    private int mDisSelectedColor;

    /**
     * Turns every interaction flag on or off together, so a non-editable grid neither takes clicks
     * nor keeps focus.
     */
    public void setEditAble(boolean isEdit) {
        setClickable(isEdit);
        setPressed(isEdit);
        setEnabled(isEdit);
        setFocusable(isEdit);
        setFocusableInTouchMode(isEdit);
    }


    /**
     * Returns true only when both the single frame and the frame list are null or empty; clear()
     * sets both to null, so the view reports empty right after it.
     */
    public boolean isEmpty() {
        if (mData != null && mData.size() > 0) {
            return false;
        }
        if (mDatas != null && mDatas.size() > 0) {
            return false;
        }
        return true;
    }

    public Text16DrawView(Context context) {
        this(context, null);
    }

    public Text16DrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads grid size, layout flags and the two colours from the TextDrawView styleable; column
     * and row default to 0 until set by XML, setColumnRow, updateSize or setTextData.
     */
    public Text16DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours default to 0, which is transparent.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        //列
        mColumn = arr.getInt(R.styleable.TextDrawView_textColumn, 0);
        //行数
        mRow = arr.getInt(R.styleable.TextDrawView_textRow, 0);
        //是否用于列表项显示
        isForListItemShow = arr.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        //是否高度优先（否则宽度优先显示)
        isHeightFirst = arr.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);
        mSelectedColor = arr.getColor(R.styleable.TextDrawView_textSelectedColor, 0);
        mDisSelectedColor = arr.getColor(R.styleable.TextDrawView_textDisSelectedColor, 0);
        arr.recycle();
        // The handler is bound to the looper of the thread building the view, so all
        // processMessage work and posted runnables run there.
        mHandler = new ViewHandler(this);
    }

    /**
     * Holds the view through a WeakReference so pending delayed updates do not keep a detached
     * view reachable; once it is collected, messages are dropped.
     */
    private static class ViewHandler extends Handler {

        WeakReference<Text16DrawView> mView;

        public ViewHandler(Text16DrawView view) {
            super(Looper.myLooper());
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A null here means the view has been collected, and the message is ignored.
            Text16DrawView view = mView.get();
            if (view != null) {
                view.processMessage(msg);
            }
        }
    }

    /**
     * 消息处理
     */
    private void processMessage(Message msg) {

        // Only MESSAGE_UPDATE is handled; other message codes fall through without effect.
        switch (msg.what) {
            case MESSAGE_UPDATE:
                // Clears any queued update first, so duplicate sends, such as a visibility change
                // while one is pending, collapse into a single running loop.
                mHandler.removeMessages(MESSAGE_UPDATE);
                if (mMode == 2) {
                    /*左循环*/
                    int index = ++mStartIndex;
                    showLeftMode(mColumn, mRow, index);
                } else if (mMode == 3) {
                    /*右循环*/
                    int index = ++mStartIndex;
                    showRightMode(mColumn, mRow, index);
                } else if (mMode == 4) {
                    /*向上循环*/
                    int index = ++mStartIndex;
                    showUpMode(mColumn, mRow, index);
                } else if (mMode == 5) {
                    /*向下循环*/
                    int index = ++mStartIndex;
                    showDownMode(mColumn, mRow, index);
                } else {
                    // Static first-frame display never advances; otherwise, with more than one
                    // frame, the index steps forward and wraps, e.g. with 3 frames it goes 0, 1,
                    // 2, 0.
                    if (!isStaticShow) {
                        /*静止不动*/
                        if (mDatas != null && mDatas.size() > 1) {

                            if (mCurrentIndex == mDatas.size() - 1)
                                mCurrentIndex = 0;
                            else
                                mCurrentIndex++;


                            mData = mDatas.get(mCurrentIndex);
                        }

                        // Rebuilds rectangles and flags for the new mData before the redraw;
                        // getValue in initData also refreshes item colours that onDraw reads.
                        initData();
                        postInvalidate();
                    }
                }
                // Reschedules only while data for the current mode exists, so clear(), which nulls
                // both lists, ends the loop.
                if (!isStaticShow) {
                    if (mMode == 2) {
                        if (mDatas != null && mDatas.size() > 0) {
                            // With mSpeed 2400 from the scroll modes this is a 55 ms step.
                            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                        }

                    } else if (mMode == 3) {
                        if (mDatas != null && mDatas.size() > 0) {
                            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                        }
                    } else if (mMode == 4) {
                        if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                            // Up and down steps use mSpeed 2200, giving 255 ms, except the step
                            // where the frame is fully shown, where mSpeed 0 gives a 2455 ms
                            // pause.
                            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                        }
                    } else if (mMode == 5) {
                        if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                        }
                    } else {
                        if (mDatas != null && mDatas.size() > 0) {
                            // After showStaticMode, mSpeed is 1500, so frames change every 955 ms.
                            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                        }

                    }
                }

                break;
        }
    }

    /**
     * Null or empty input is ignored and the previous frame stays; mSpeed and mDatas are left
     * unchanged.
     */
    public void setData(List<DrawView.DrawItem> drawItems) {
        if (drawItems != null && drawItems.size() > 0) {
            this.mData = drawItems;
            initData();
            postInvalidate();
        }
    }

    /**
     * Takes the drawItems list of each AnimationData as one frame and shows the first at once;
     * cycling only starts once a MESSAGE_UPDATE is sent, as onWindowVisibilityChanged does on
     * becoming visible.
     */
    public void setListAnimationData(List<DrawView.AnimationData> animationDatas, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (animationDatas != null && animationDatas.size() > 0) {
            mDatas = new ArrayList<>();
            for (DrawView.AnimationData animationData : animationDatas) {
                mDatas.add(animationData.drawItems);
            }
            mCurrentIndex = 0;
            // The list is non-empty here, so frame 0 exists; the frame itself may still have fewer
            // items than mColumn * mRow.
            mData = mDatas.get(0);
            mSpeed = speed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);

        }
    }


    /**
     * Keeps the caller's list as mDatas rather than a copy, so later changes to it show up in the
     * cycle.
     */
    public void setListData(List<List<DrawView.DrawItem>> datas, long speed) {
        CLog.i(TAG, "setListData");
        if (datas != null && datas.size() > 0) {
            // The setRightLeftModeData and showStaticMode paths arrive here with their freshly
            // built frame lists.
            mDatas = datas;
            mCurrentIndex = 0;
            mData = mDatas.get(mCurrentIndex);
            mSpeed = speed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    /**
     * Replaces only the frame on screen; mDatas and mSpeed keep their values, which is what lets
     * the up and down modes push mTempData each step without disturbing the schedule.
     */
    public void setListData(List<DrawView.DrawItem> datas) {
        CLog.i(TAG, "setListData");
        if (datas != null && datas.size() > 0) {
            mCurrentIndex = 0;
            mData = datas;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }


    /**
     * Empties all content, cancels the update loop and redraws with every flag false; with mData
     * null, onDraw throws at its first mData.get and its catch logs, so no cell is painted.
     */
    public void clear() {
        try {
            // Nulling mTempListDrawItems as well as both frame lists is what stops processMessage
            // from rescheduling in every mode.
            mData = null;
            mDatas = null;
            mTempListDrawItems = null;
            mHandler.removeMessages(MESSAGE_UPDATE);
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    //初始化要画的矩形区域
                    float left = mStartX + i * mRectWidth;
                    // Both axes step by mRectWidth, so cells are square and the row pitch follows
                    // the column pitch.
                    float top = mStartY + j * mRectWidth;
                    // Each drawn square is two thirds of the pitch, leaving a third as the gap;
                    // with mRectWidth 9 a cell is 6 px with 3 px spacing.
                    float right = mStartX + i * mRectWidth + mRectWidth
                            - mRectWidth / 3;
                    float bottom = mStartY + j * mRectWidth + mRectWidth
                            - mRectWidth / 3;
                    mRectFs[i][j] = new RectF(left, top, right, bottom);
                    //初始化状态容器
                    mRectFlags[i][j] = false;
                }
            }
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "clear>>>>" + e.getMessage());
        }
    }


    /**
     * Shows only the first frame of the rendered text and leaves it still; mMode, mColumn and mRow
     * are not changed, so they must already match showColumn and row.
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int showRow, int wordSpacing, int showColumn, int row, boolean isStaticFirstFrame) {
        this.isStaticShow = isStaticFirstFrame;
        // Cancelling before clear() and rendering inside a posted runnable means the cleared grid
        // is drawn first and the new frame replaces it on the handler's next turn.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The static helper returns null on any exception, in which case the grid
                    // stays cleared.
                    List<DrawView.DrawItem> drawItems = showStaticFirstFrame(fontUtils, textEmojiItems, showRow, wordSpacing, showColumn, row);
                    if (drawItems != null && drawItems.size() > 0) {
                        setData(drawItems);
                    }
                } catch (Exception e) {

                    CLog.i(TAG, "setTextData>>Exception>>>" + e.getMessage());
                }

            }
        });
    }

    /**
     * 按模式显示文字数据
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int showRow, int wordSpacing, int showColumn, int row) {
        // Renders text in its own mode; the work runs in a posted runnable after the grid has been
        // cleared and the old loop cancelled.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Grid size and mode are set from the arguments before any frame is built, since
                // initData and onDraw use mColumn and mRow.
                mMode = textEmojiItems.mode;
                mColumn = showColumn;
                mRow = row;
                mTextEmojiItems = textEmojiItems;


                // The returned planes hold two bytes per display column for each colour, column
                // after column; every decoder below relies on that packing.
                LightUtils.TextByteData ftd = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showRow, wordSpacing, showColumn, textEmojiItems.mode);


                byteData = ftd.data;

                redData = ftd.redData;

                greenData = ftd.greenData;

                blueData = ftd.blueData;


                // isStaticShow comes from an earlier seven-argument setTextData call; when set,
                // only the first frame is shown and no update loop is started.
                if (isStaticShow) {
                    showStaticFirstFrame(showColumn, row, redData, greenData, blueData);
                } else {

                    // Modes 2 and 3 start from step 0 with blank one-screen buffers, so the text
                    // enters from the edge.
                    if (textEmojiItems.mode == 1) {
                        /* 静止不动*/
                        showStaticMode(showColumn, row);
                    } else if (textEmojiItems.mode == 2) {
                        /* 向左循环*/
                        redDataTemp = new byte[showColumn * 2];
                        // Each buffer holds exactly one screen: two bytes per column for one
                        // colour.
                        greenDataTemp = new byte[showColumn * 2];
                        blueDataTemp = new byte[showColumn * 2];

                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }

                        showLeftMode(showColumn, row, 0);
                    } else if (textEmojiItems.mode == 3) {
                    /* 向右循环*/
                        redDataTemp = new byte[showColumn * 2];
                        greenDataTemp = new byte[showColumn * 2];
                        blueDataTemp = new byte[showColumn * 2];

                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }

                        showRightMode(showColumn, row, 0);
                    } else if (mMode == 4) {
                       /* 向上循环*/
                        mTempListDrawItems = getStaticDatas(showColumn, row);

                        // Each source frame is centred horizontally before it slides, so narrow
                        // text scrolls up in the middle of the grid.
                        mTempListDrawItems = checkCenterList(mTempListDrawItems, showColumn, row);

                        // Both counters restart so the first frame slides in from an empty grid.
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();

                        // mTempData must have showColumn * row items before showUpMode writes into
                        // it by index.
                        for (int i = 0; i < showColumn * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showUpMode(showColumn, row, mStartIndex);
                    } else if (textEmojiItems.mode == 5) {
                       /*向下循环*/
                        mTempListDrawItems = getStaticDatas(showColumn, row);

                        mTempListDrawItems = checkCenterList(mTempListDrawItems, showColumn, row);

                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        for (int i = 0; i < showColumn * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showDownMode(showColumn, row, mStartIndex);
                    } else {
                        showStaticMode(showColumn, row);
                    }

                    // Sends the first update at once; because processMessage pre-increments
                    // mStartIndex, the scroll modes step from 0 to 1 straight away.
                    mHandler.sendEmptyMessage(MESSAGE_UPDATE);
                }
            }
        });


    }


    /**
     * 拼图
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int showColumn, int row) {
        // Same flow as the six-argument variant, but the planes come from the shorter FontUtils
        // overload and the up and down frames are not centred.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mMode is set before the branches, which is why the mode 4 branch can test mMode
                // instead of textEmojiItems.mode.
                mMode = textEmojiItems.mode;
                mColumn = showColumn;

                mRow = row;
                mTextEmojiItems = textEmojiItems;


                LightUtils.TextByteData ftd = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showColumn, textEmojiItems.mode);


                byteData = ftd.data;

                redData = ftd.redData;

                greenData = ftd.greenData;

                blueData = ftd.blueData;


                if (textEmojiItems.mode == 1) {
                     /* 静止不动*/
                    showStaticMode(showColumn, row);
                } else if (textEmojiItems.mode == 2) {
                   /* 向左循环*/
                    redDataTemp = new byte[showColumn * 2];
                    greenDataTemp = new byte[showColumn * 2];
                    blueDataTemp = new byte[showColumn * 2];

                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0;
                        greenDataTemp[i] = 0;
                        blueDataTemp[i] = 0;
                    }

                    showLeftMode(showColumn, row, 0);
                } else if (textEmojiItems.mode == 3) {
                    /* 向右循环*/
                    redDataTemp = new byte[showColumn * 2];
                    greenDataTemp = new byte[showColumn * 2];
                    blueDataTemp = new byte[showColumn * 2];

                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0;
                        greenDataTemp[i] = 0;
                        blueDataTemp[i] = 0;
                    }

                    showRightMode(showColumn, row, 0);
                } else if (mMode == 4) {
                    /* 向上循环*/
                    mTempListDrawItems = getStaticDatas(showColumn, row);

                    // mTempData is refilled with blank items so showUpMode can write every index
                    // from 0 to showColumn * row - 1.
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    mTempData.clear();

                    for (int i = 0; i < showColumn * row; i++) {
                        mTempData.add(new DrawView.DrawItem("false"));
                    }
                    showUpMode(showColumn, row, mStartIndex);
                } else if (textEmojiItems.mode == 5) {
                    /*向下循环*/
                    mTempListDrawItems = getStaticDatas(showColumn, row);

                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    mTempData.clear();
                    for (int i = 0; i < showColumn * row; i++) {
                        mTempData.add(new DrawView.DrawItem("false"));
                    }
                    showDownMode(showColumn, row, mStartIndex);
                } else {
                    showStaticMode(showColumn, row);
                }

                // Unlike the six-argument variant this one has no static branch, so the update
                // loop always starts.
                mHandler.sendEmptyMessage(MESSAGE_UPDATE);
            }


        });
    }

    /**
     * 将按列排列的数据转换为按行排列的数据
     */
    public static List<DrawView.DrawItem> convertByColumnShowData(List<DrawView.DrawItem> drawItems, int columnNum, int rowNum) {
        // The blank items are created in row-major order and this list is what gets returned.
        List<DrawView.DrawItem> tempDrawItems = new ArrayList<>();
        for (int i = 0; i < columnNum * rowNum; i++) {
            tempDrawItems.add(new DrawView.DrawItem());
        }
        // This second list holds the same item objects in column-major order: for column i and row
        // j it takes item j * columnNum + i.
        List<DrawView.DrawItem> m1664SetPixList = new ArrayList<>();
        for (int i = 0; i < columnNum; i++) {
            for (int j = 0; j < rowNum; j++) {
                int index = j * columnNum + i;
                m1664SetPixList.add(tempDrawItems.get(index));
            }
        }

        // Writing input colour k into column-major slot k places it at the matching row-major
        // index; with 64 columns and 16 rows, input 17 (column 1, row 1) lands at 1 * 64 + 1 = 65.
        // Only the colour is copied, and the input needs at least columnNum * rowNum items.
        for (int i = 0; i < columnNum * rowNum; i++) {
            m1664SetPixList.get(i).color = drawItems.get(i).color;
        }
        return tempDrawItems;
    }

    /**
     * Centres one frame horizontally: blank columns are added on both sides of the list returned
     * by CoolledUXUtils.deleteEmptyColumnForDrawItems until it is showColumn wide, then the
     * column-ordered result is turned into row-major order.
     */
    private static List<DrawView.DrawItem> checkCenter(List<DrawView.DrawItem> drawItems, int showColumn, int row) {
        /*删除空列*/
        drawItems = CoolledUXUtils.deleteEmptyColumnForDrawItems(drawItems, showColumn, row);

        /*剩余空列（分给左右各一半）*/
        int emptyColumn = showColumn - drawItems.size() / row;
        // The free columns are split with the extra one going to the left. Example: 13 content
        // columns on 64 gives 51 free columns, 26 on the left and 25 on the right.
        // drawItems.size() / row counts columns, so the list is taken as row items
        // per column.
        int halfEmptyColumnNumberOnLeft = emptyColumn / 2;
        int halfEmptyColumnNumberOnRight = emptyColumn - halfEmptyColumnNumberOnLeft;
        drawItems = FontUtils.addEmptyColumnForDrawItemsToTheLeft(drawItems, row, halfEmptyColumnNumberOnLeft);

        if (halfEmptyColumnNumberOnRight != halfEmptyColumnNumberOnLeft) {
            drawItems = FontUtils.addEmptyColumnForDrawItemsToTheLeft(drawItems, row, 1);
        }
        drawItems = FontUtils.addEmptyColumnForDrawItemsToTheRight(drawItems, row, halfEmptyColumnNumberOnLeft);
        // The FontUtils helpers work on column-ordered items, so the row-major conversion is done
        // last.
        drawItems = convertByColumnShowData(drawItems, showColumn, row);
        return drawItems;
    }

    /**
     * Centres every frame independently, so frames of different widths each end up in the middle.
     */
    private static List<List<DrawView.DrawItem>> checkCenterList(List<List<DrawView.DrawItem>> lists, int showColumn, int row) {
        List<List<DrawView.DrawItem>> result = new ArrayList<>();
        for (List<DrawView.DrawItem> list : lists) {
            result.add(checkCenter(list, showColumn, row));
        }
        return result;
    }

    /*上循环*/
    private void showUpMode(int column, int row, int index) {
        // Sets 2200 (255 ms per step) for the sliding phase; the fully shown step overrides it
        // below.
        mSpeed = 2200;
        //用取余解决循环问题
        mStartIndex = index;

        // One cycle is 2 * row steps: row steps to slide in and row more to slide out. With 16
        // rows the cycle is 32 steps.
        int total = row * 2;
        mStartIndex = mStartIndex % total;
        // When a cycle wraps back to step 0, the next frame is chosen, wrapping through
        // mTempListDrawItems. It must be non-empty, or the modulo divides by zero.
        if (mStartIndex == 0 && index > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> data = mTempListDrawItems.get(mTempDataIndex);
        // Slide-in phase: at step s the top row - s rows are blank and the first s content rows
        // sit at the bottom; with 16 rows and s = 4, rows 12 to 15 show content rows 0 to 3.
        if (mStartIndex <= row) {
            int topRow = row - mStartIndex;
            //顶部空
            for (int i = 0; i < topRow; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            //底下展示
            for (int i = topRow; i < row; i++) {
                for (int j = 0; j < column; j++) {

                    // The frame's own item objects are placed in mTempData, not copies, so later
                    // colour updates by getValue also change the stored frame.
                    mTempData.set(i * column + j, data.get((i - topRow) * column + j));
                }
            }

            //设置运行速度
            if (mStartIndex == row) {
                // The step where the frame exactly fills the grid gets mSpeed 0, holding it for
                // 2455 ms before it starts leaving.
                mSpeed = 0;
            }
        } else if (mStartIndex > row && mStartIndex <= row * 2) {
            //显示
            int topRow = mStartIndex - row;
            //显示多行
            int showRow = row - topRow;
            //剩余空行
            int remainRow = row - showRow;
            //显示
            for (int i = 0; i < showRow; i++) {
                for (int j = 0; j < column; j++) {

                    // Slide-out phase: with 16 rows at s = 20, topRow is 4, rows 0 to 11 show
                    // content rows 4 to 15 and rows 12 to 15 are blank.
                    mTempData.set(i * column + j, data.get((topRow + i) * column + j));
                }
            }
            //底下空行
            for (int i = 0; i < remainRow; i++) {
                for (int j = 0; j < column; j++) {

                    // The blank rows below are written with fresh items so nothing from the
                    // previous step is left behind.
                    mTempData.set((i + showRow) * column + j, new DrawView.DrawItem("false"));
                }
            }

        }

        // Only the frame is replaced; mSpeed from above decides the delay that processMessage
        // schedules next.
        setListData(mTempData);


    }

    /*下循环*/
    private void showDownMode(int column, int row, int index) {
        //点阵屏速度
        mSpeed = 2200;
        //用取余解决循环问题
        mStartIndex = index;

        // Same 2 * row cycle and frame advance as the upward scroll, with the content moving the
        // other way.
        int total = row * 2;
        mStartIndex = mStartIndex % total;

        if (mStartIndex == 0 && index > 0) {
            mTempDataIndex++;
        }

        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();

        List<DrawView.DrawItem> data = mTempListDrawItems.get(mTempDataIndex);
        // Slide-in phase from the top: at step s the bottom s content rows appear in rows 0 to s -
        // 1; with 16 rows and s = 4, rows 0 to 3 show content rows 12 to 15.
        if (mStartIndex <= row) {
            int remainRow = row - mStartIndex;

            //底下空行
            for (int i = mStartIndex; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            //顶部展示
            for (int i = 0; i < mStartIndex; i++) {
                for (int j = 0; j < column; j++) {

                    // remainRow + i is row - s + i, so the lowest rows of the content enter first.
                    mTempData.set(i * column + j, data.get((remainRow + i) * column + j));
                }
            }

            //设置运行速度
            if (mStartIndex == row) {
                // Full frame reached: mSpeed 0 makes the next delay 2455 ms.
                mSpeed = 0;
            }
        } else {
            // This simplifies to s - row, the number of rows the content has moved down past full
            // view; with 16 rows and s = 20 it is 4.
            int topRow = row - (row - (mStartIndex - row));
            //顶部空
            for (int i = 0; i < topRow; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }

            //底下展示
            for (int i = topRow; i < row; i++) {
                for (int j = 0; j < column; j++) {

                    // Rows topRow onward show content from its first row, so the bottom of the
                    // content leaves the grid first.
                    mTempData.set(i * column + j, data.get((i - topRow) * column + j));
                }
            }

        }

        // The same mTempData object is passed each step, so mData stays aliased to it.
        setListData(mTempData);


    }

    /*右循环*/
    private void showRightMode(int column, int row, int index) {
        // 2400 gives a 55 ms step, and setRightLeftModeData sets the same value again.
        mSpeed = 2400;
        //用取余解决循环问题
        mStartIndex = index;

        // Planes hold two bytes per column, so this is the width of the whole content in columns.
        int dwLedByteLenthPerLine = redData.length / 2;
        // Content at least as wide as the grid: a cycle of content + column steps moves it in from
        // the left, across and out on the right.
        if (dwLedByteLenthPerLine >= column) {
            int total = dwLedByteLenthPerLine + column;
            mStartIndex = mStartIndex % total;

            // Entering: with 64 columns and 100 content columns at s = 10, display columns 0 to 9
            // show content columns 90 to 99 and the rest are blank.
            if (mStartIndex <= column) {
                //            更新右边列数据
                for (int j = mStartIndex; j < column; j++) {
                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;

                }
                for (int j = 0; j < mStartIndex; j++) {
                    // The source column is content - s + j, counting back from the end of the
                    // content.
                    redDataTemp[j * 2] = redData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    redDataTemp[j * 2 + 1] = redData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                    greenDataTemp[j * 2] = greenData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    greenDataTemp[j * 2 + 1] = greenData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                    blueDataTemp[j * 2] = blueData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    blueDataTemp[j * 2 + 1] = blueData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                }
            } else if (mStartIndex > column && mStartIndex <= dwLedByteLenthPerLine) {
                // Crossing: at s = 80 with the same sizes the screen shows content columns 20 to
                // 83.
                for (int j = 0; j < column; j++) {
                    redDataTemp[j * 2] = redData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    redDataTemp[j * 2 + 1] = redData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                    greenDataTemp[j * 2] = greenData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    greenDataTemp[j * 2 + 1] = greenData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                    blueDataTemp[j * 2] = blueData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    blueDataTemp[j * 2 + 1] = blueData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];
                }
            } else if (mStartIndex > dwLedByteLenthPerLine && mStartIndex < total) {

                // Leaving: at s = 120, showIndex is 20, so columns 0 to 19 are blank and columns
                // 20 to 63 show content columns 0 to 43.
                int showIndex = mStartIndex - dwLedByteLenthPerLine;
                //**************** show*************************************
                for (int j = 0; j < showIndex; j++) {
                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;
                }
                //**************fill*********************************
                for (int j = showIndex; j < column; j++) {
                    // Display column j takes content column j - showIndex, so the start of the
                    // content moves toward the right edge.
                    redDataTemp[j * 2] = redData[(j - showIndex) * 2];
                    redDataTemp[j * 2 + 1] = redData[(j - showIndex) * 2 + 1];

                    greenDataTemp[j * 2] = greenData[(j - showIndex) * 2];
                    greenDataTemp[j * 2 + 1] = greenData[(j - showIndex) * 2 + 1];

                    blueDataTemp[j * 2] = blueData[(j - showIndex) * 2];
                    blueDataTemp[j * 2 + 1] = blueData[(j - showIndex) * 2 + 1];
                }
            }

        } else {
            /*内容比屏幕窄*/
            int total = dwLedByteLenthPerLine + column;
            mStartIndex = mStartIndex % total;

            // Content narrower than the grid, still a content + column step cycle; while s is at
            // most the content width the tail of the content enters on the left as in the wide
            // case.
            if (mStartIndex <= dwLedByteLenthPerLine) {

                //            更新右边列数据
                for (int j = mStartIndex; j < column; j++) {
                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;

                }
                for (int j = 0; j < mStartIndex; j++) {
                    redDataTemp[j * 2] = redData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    redDataTemp[j * 2 + 1] = redData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                    greenDataTemp[j * 2] = greenData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    greenDataTemp[j * 2 + 1] = greenData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                    blueDataTemp[j * 2] = blueData[(dwLedByteLenthPerLine - mStartIndex + j) * 2];
                    blueDataTemp[j * 2 + 1] = blueData[(dwLedByteLenthPerLine - mStartIndex + j) * 2 + 1];

                }
            } else if (mStartIndex > dwLedByteLenthPerLine && mStartIndex <= column) {

                // Middle phase: the whole content is visible with blanks on both sides. With 64
                // columns, 20 content columns and s = 30, columns 30 to 63 are blank, showIndex is
                // 10 and the content occupies columns 10 to 29.
                int fillIndex = column - mStartIndex;
                // This simplifies to s - content, the blank columns left of the content.
                int showIndex = column - (fillIndex + dwLedByteLenthPerLine);
                //**************** show*************************************
                for (int j = 0; j < fillIndex; j++) {
                    redDataTemp[(column - 1 - j) * 2] = 0;
                    redDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    greenDataTemp[(column - 1 - j) * 2] = 0;
                    greenDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    blueDataTemp[(column - 1 - j) * 2] = 0;
                    blueDataTemp[(column - 1 - j) * 2 + 1] = 0;
                }
                //**************fill*********************************

                for (int j = 0; j < dwLedByteLenthPerLine; j++) {
                    // The full content is copied each step, shifted to start at display column
                    // showIndex.
                    redDataTemp[(showIndex + j) * 2] = redData[j * 2];
                    redDataTemp[(showIndex + j) * 2 + 1] = redData[j * 2 + 1];

                    greenDataTemp[(showIndex + j) * 2] = greenData[j * 2];
                    greenDataTemp[(showIndex + j) * 2 + 1] = greenData[j * 2 + 1];

                    blueDataTemp[(showIndex + j) * 2] = blueData[j * 2];
                    blueDataTemp[(showIndex + j) * 2 + 1] = blueData[j * 2 + 1];
                }

                //**************show*********************************

                for (int j = 0; j < showIndex; j++) {
                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;
                }


            } else if (mStartIndex > column && mStartIndex < total) {

                // Leaving phase: at s = 74 with the same sizes, fillIndex is 10 and showIndex 54,
                // so content columns 0 to 9 sit in display columns 54 to 63.
                int fillIndex = dwLedByteLenthPerLine - (mStartIndex - column);
                int showIndex = column - fillIndex;
                //**************** show*************************************
                for (int j = 0; j < showIndex; j++) {
                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;
                }
                //**************fill*********************************
                for (int j = 0; j < fillIndex; j++) {
                    // Only the first fillIndex content columns still fit, placed against the right
                    // edge.
                    redDataTemp[(showIndex + j) * 2] = redData[j * 2];
                    redDataTemp[(showIndex + j) * 2 + 1] = redData[j * 2 + 1];

                    greenDataTemp[(showIndex + j) * 2] = greenData[j * 2];
                    greenDataTemp[(showIndex + j) * 2 + 1] = greenData[j * 2 + 1];

                    blueDataTemp[(showIndex + j) * 2] = blueData[j * 2];
                    blueDataTemp[(showIndex + j) * 2 + 1] = blueData[j * 2 + 1];
                }


            }

        }


        // The one-screen buffers are now complete and become the single frame in mDatas.
        setRightLeftModeData(column, row);

    }

    /*左循环*/
    private void showLeftMode(int column, int row, int index) {
        // 2400 gives a 55 ms step, matching the value setRightLeftModeData passes to setListData.
        mSpeed = 2400;
        //用取余解决循环问题
        mStartIndex = index;
        // Content width in columns, from two bytes per column per colour plane.
        int dwLedByteLenthPerLine = redData.length / 2;
        if (dwLedByteLenthPerLine >= column) {
            int total = dwLedByteLenthPerLine + column;
            // A cycle of content + column steps moves the content in from the right and out on the
            // left; with 64 columns and 100 content columns it is 164 steps.
            mStartIndex = mStartIndex % total;

            if (mStartIndex <= column) {
//            最左边清空，最右边填充mStartIndex列数据
                for (int j = 0; j < column - mStartIndex; j++) {

                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;
                }
                for (int j = 0; j < mStartIndex; j++) {
                    // Entering: the first s content columns sit against the right edge; at s = 10
                    // display columns 54 to 63 show content columns 0 to 9.
                    redDataTemp[(column - mStartIndex + j) * 2] = redData[j * 2];
                    redDataTemp[(column - mStartIndex + j) * 2 + 1] = redData[j * 2 + 1];

                    greenDataTemp[(column - mStartIndex + j) * 2] = greenData[j * 2];
                    greenDataTemp[(column - mStartIndex + j) * 2 + 1] = greenData[j * 2 + 1];

                    blueDataTemp[(column - mStartIndex + j) * 2] = blueData[j * 2];
                    blueDataTemp[(column - mStartIndex + j) * 2 + 1] = blueData[j * 2 + 1];
                }
            } else if (mStartIndex > column && mStartIndex <= dwLedByteLenthPerLine) {
                for (int j = 0; j < column; j++) {

                    // Crossing: the window starts at content column s - column; at s = 80 it shows
                    // content columns 16 to 79.
                    redDataTemp[j * 2] = redData[(mStartIndex - column + j) * 2];
                    redDataTemp[j * 2 + 1] = redData[(mStartIndex - column + j) * 2 + 1];

                    greenDataTemp[j * 2] = greenData[(mStartIndex - column + j) * 2];
                    greenDataTemp[j * 2 + 1] = greenData[(mStartIndex - column + j) * 2 + 1];

                    blueDataTemp[j * 2] = blueData[(mStartIndex - column + j) * 2];
                    blueDataTemp[j * 2 + 1] = blueData[(mStartIndex - column + j) * 2 + 1];

                }
            } else if (mStartIndex > dwLedByteLenthPerLine && mStartIndex < total) {
                // Leaving: showIndex blank columns grow from the right edge; at s = 120, columns
                // 44 to 63 are blank.
                int showIndex = mStartIndex - dwLedByteLenthPerLine;
                for (int j = 0; j < showIndex; j++) {

                    redDataTemp[(column - 1 - j) * 2] = 0;
                    redDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    greenDataTemp[(column - 1 - j) * 2] = 0;
                    greenDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    blueDataTemp[(column - 1 - j) * 2] = 0;
                    blueDataTemp[(column - 1 - j) * 2 + 1] = 0;
                }
                //展示部分

                int fillIndex = column - showIndex;
                // The remaining fillIndex columns on the left show the last fillIndex content
                // columns; at s = 120 that is content 56 to 99 in columns 0 to 43.
                for (int j = 0; j < fillIndex; j++) {
                    redDataTemp[j * 2] = redData[(dwLedByteLenthPerLine - fillIndex + j) * 2];
                    redDataTemp[j * 2 + 1] = redData[(dwLedByteLenthPerLine - fillIndex + j) * 2 + 1];

                    greenDataTemp[j * 2] = greenData[(dwLedByteLenthPerLine - fillIndex + j) * 2];
                    greenDataTemp[j * 2 + 1] = greenData[(dwLedByteLenthPerLine - fillIndex + j) * 2 + 1];

                    blueDataTemp[j * 2] = blueData[(dwLedByteLenthPerLine - fillIndex + j) * 2];
                    blueDataTemp[j * 2 + 1] = blueData[(dwLedByteLenthPerLine - fillIndex + j) * 2 + 1];
                }

            }
        } else {

            // Content narrower than the grid, with the same content + column cycle length.
            int total = dwLedByteLenthPerLine + column;
            mStartIndex = mStartIndex % total;
            // Entering: column - s blank columns on the left and the first s content columns at
            // the right edge.
            if (mStartIndex <= dwLedByteLenthPerLine) {
//            最左边清空，最右边填充mStartIndex列数据

                for (int j = 0; j < column - mStartIndex; j++) {

                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;
                }
                for (int j = 0; j < mStartIndex; j++) {
                    redDataTemp[(column - mStartIndex + j) * 2] = redData[j * 2];
                    redDataTemp[(column - mStartIndex + j) * 2 + 1] = redData[j * 2 + 1];

                    greenDataTemp[(column - mStartIndex + j) * 2] = greenData[j * 2];
                    greenDataTemp[(column - mStartIndex + j) * 2 + 1] = greenData[j * 2 + 1];

                    blueDataTemp[(column - mStartIndex + j) * 2] = blueData[j * 2];
                    blueDataTemp[(column - mStartIndex + j) * 2 + 1] = blueData[j * 2 + 1];
                }
            }
            if (mStartIndex > dwLedByteLenthPerLine && mStartIndex <= column) {
                int fillIndex = index - dwLedByteLenthPerLine;
                int showIndex = column - index;
                //**************** show*************************************
                for (int j = 0; j < fillIndex; j++) {
                    redDataTemp[(column - 1 - j) * 2] = 0;
                    redDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    greenDataTemp[(column - 1 - j) * 2] = 0;
                    greenDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    blueDataTemp[(column - 1 - j) * 2] = 0;
                    blueDataTemp[(column - 1 - j) * 2 + 1] = 0;
                }
                //**************fill*********************************

                for (int j = 0; j < dwLedByteLenthPerLine; j++) {
                    redDataTemp[(showIndex + j) * 2] = redData[j * 2];
                    redDataTemp[(showIndex + j) * 2 + 1] = redData[j * 2 + 1];

                    greenDataTemp[(showIndex + j) * 2] = greenData[j * 2];
                    greenDataTemp[(showIndex + j) * 2 + 1] = greenData[j * 2 + 1];

                    blueDataTemp[(showIndex + j) * 2] = blueData[j * 2];
                    blueDataTemp[(showIndex + j) * 2 + 1] = blueData[j * 2 + 1];
                }

                //**************show*********************************

                for (int j = 0; j < showIndex; j++) {
                    redDataTemp[j * 2] = 0;
                    redDataTemp[j * 2 + 1] = 0;
                    greenDataTemp[j * 2] = 0;
                    greenDataTemp[j * 2 + 1] = 0;
                    blueDataTemp[j * 2] = 0;
                    blueDataTemp[j * 2 + 1] = 0;
                }

            } else if (mStartIndex > column && mStartIndex < total) {
                // Leaving: fillIndex = s - content blank columns on the right; with 64 columns, 20
                // content columns and s = 74 that is 54, leaving 10 display columns on the left.
                int fillIndex = mStartIndex - dwLedByteLenthPerLine;
                int showIndex = column - fillIndex;
                //**************** show*************************************
                for (int j = 0; j < fillIndex; j++) {
                    redDataTemp[(column - 1 - j) * 2] = 0;
                    redDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    greenDataTemp[(column - 1 - j) * 2] = 0;
                    greenDataTemp[(column - 1 - j) * 2 + 1] = 0;
                    blueDataTemp[(column - 1 - j) * 2] = 0;
                    blueDataTemp[(column - 1 - j) * 2 + 1] = 0;
                }
                //**************fill*********************************
                for (int j = 0; j < showIndex; j++) {
                    // The leftmost showIndex columns take the last showIndex content columns, so
                    // the start of the content leaves the grid first.
                    redDataTemp[(j) * 2] = redData[(dwLedByteLenthPerLine - showIndex + j) * 2];
                    redDataTemp[(j) * 2 + 1] = redData[(dwLedByteLenthPerLine - showIndex + j) * 2 + 1];

                    greenDataTemp[(j) * 2] = greenData[(dwLedByteLenthPerLine - showIndex + j) * 2];
                    greenDataTemp[(j) * 2 + 1] = greenData[(dwLedByteLenthPerLine - showIndex + j) * 2 + 1];

                    blueDataTemp[(j) * 2] = blueData[(dwLedByteLenthPerLine - showIndex + j) * 2];
                    blueDataTemp[(j) * 2 + 1] = blueData[(dwLedByteLenthPerLine - showIndex + j) * 2 + 1];
                }

            }
        }

        // Decodes the one-screen buffers into the single frame now displayed.
        setRightLeftModeData(column, row);
    }

    /**
     * One-screen working buffers for the horizontal scrolls, each column * 2 bytes, created by
     * setTextData before the first step.
     */
    byte[] redDataTemp;
    byte[] greenDataTemp;
    byte[] blueDataTemp;
    /*静态数据*/
    byte[] byteData;
    /**
     * Whole-content colour planes from FontUtils; the static and vertical paths pad these fields
     * in place to a whole number of screens.
     */
    byte[] redData;
    byte[] greenData;
    byte[] blueData;

    /**
     * Converts the three one-screen buffers into one coloured frame: concatenate red, green, blue,
     * split into per-colour chunks, unpack each chunk into on/off cells, then combine the three
     * planes with Light1664Utils.
     */
    private void setRightLeftModeData(int column, int row) {

        // The order red, green, blue matters: the chunks are later read back as the first, second
        // and third third of the list.
        byteData = redDataTemp;
        byteData = FontUtils.concat(byteData, greenDataTemp);
        byteData = FontUtils.concat(byteData, blueDataTemp);

        // One screen across the three planes is column * 6 bytes, so frameNumber is 1 here.
        int byteLenthPerFrame = column * 6;
        int frameNumber = byteData.length / byteLenthPerFrame;

        List<String> strings = new ArrayList<>();
        strings.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> hex = new ArrayList<>();
        // Bytes per column are the rows rounded up to whole bytes; with 16 rows and 64 columns
        // each chunk is 2 * 64 = 128 bytes.
        int ledByteLenthPerRGB = ((row / 8) + (row % 8 > 0 ? 1 : 0)) * column;


        // 3 * frameNumber chunks are cut in sequence, so with one frame the chunks are red, green
        // and blue.
        for (int k = 0; k < 3 * frameNumber; k++) {
            List<String> tmpData = new ArrayList<>();
            for (int j = 0; j < ledByteLenthPerRGB; j++) {
                tmpData.add(strings.get(k * ledByteLenthPerRGB + j));
            }
            hex.add(tmpData);
        }


        List<List<DrawView.DrawItem>> datas = new ArrayList<>();  //只适用于点阵屏数据中
        List<List<DrawView.DrawItem>> result = new ArrayList<>();

        for (int k = 0; k < hex.size(); k++) {
            List<DrawView.DrawItem> singleFrameGrayData = new ArrayList<>();//用于存放单帧灰度数据

            for (int i = 0; i < column * row; i++) {   //置原始灰度数据为零
                singleFrameGrayData.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            for (int i = 0; i < hex.get(k).size(); i++) {   //匹配原始数据和灰度数据
                // Each byte is hex-encoded by byte2hex and parsed back here, giving a value from 0
                // to 255.
                int recordData = Integer.parseInt(hex.get(k).get(i), 16);//将字符串转为16进制数据
                // Bytes run column by column: with 16 rows byte 5 belongs to column 2 and is that
                // column's second byte, covering rows 8 to 15.
                int recordCol = i / ((row / 8) + (row % 8 > 0 ? 1 : 0));  //获取该字节属于哪一列
                int recordRow = i % ((row / 8) + (row % 8 > 0 ? 1 : 0)); //获取属于哪一行
                // Every byte but a column's last supplies 8 rows; the last supplies row % 8 rows,
                // or 8 when row is a multiple of 8.
                if (recordRow < (((row / 8) + (row % 8 > 0 ? 1 : 0)) - 1)) {
                    for (int j = 0; j < 8; j++) {
                        // Bits are read most significant first, so bit 7 is the top row of the
                        // byte's group; 0x80 in column 2's second byte lights row 8 of column 2.
                        int offs = ((recordData << j) & 0x80);

                        // The cell index is column + row * column count, the same row-major order
                        // that initData and onDraw use.
                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                } else {
                    // With 12 rows the second byte of each column supplies only 4 rows, so the
                    // loop stops before row 12.
                    int k_ = row % 8 == 0 ? 8 : (row % 8);
                    for (int j = 0; j < k_; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                }
            }
            datas.add(singleFrameGrayData);
        }

        //计算1664R1数据
        int gapNumber = datas.size() / 3;

        // Frame k is built from red chunk k, green chunk k + gapNumber and blue chunk k + 2 *
        // gapNumber.
        for (int k = 0; k < gapNumber; k++) {
            result.add(Light1664Utils.getDrawListData(datas.get(k), datas.get(k + gapNumber), datas.get(2 * gapNumber + k), column, row));
        }

        // Replaces mDatas with this one frame and fixes the 55 ms step.
        setListData(result, 2400);
    }


    /**
     * 模式1
     */
    private void showStaticMode(int column, int row) {


        // One full screen across the three planes is column * 6 bytes.
        int byteLenthPerFrame = column * 6;

        // Pads every plane to whole screens; the missing byte count is divided by 6 because each
        // added column costs 6 bytes over the three planes. With 64 columns and byteData of 300
        // bytes, (384 - 300) / 6 = 14 columns are added to each plane.
        if (byteData.length % byteLenthPerFrame != 0) {
            int addColumnCount = (byteLenthPerFrame - (byteData.length % byteLenthPerFrame)) / 6;
            for (int i = 0; i < addColumnCount; i++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);

            }
            for (int i = 0; i < addColumnCount; i++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);

            }
            for (int i = 0; i < addColumnCount; i++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);

            }
        }

        // The planes are concatenated fresh here, so byteData now reflects the padded data rather
        // than the FontUtils value.
        byteData = redData;
        byteData = FontUtils.concat(byteData, greenData);
        byteData = FontUtils.concat(byteData, blueData);

        // Whole screens in the padded content; e.g. 768 bytes at 64 columns gives 2 frames.
        int frameNumber = byteData.length / byteLenthPerFrame;


        List<String> strings = new ArrayList<>();
        strings.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> hex = new ArrayList<>();
        int ledByteLenthPerRGB = ((row / 8) + (row % 8 > 0 ? 1 : 0)) * column;


        // Produces red chunks for every frame, then green, then blue, matching the concatenation
        // order.
        for (int k = 0; k < 3 * frameNumber; k++) {
            List<String> tmpData = new ArrayList<>();
            for (int j = 0; j < ledByteLenthPerRGB; j++) {
                tmpData.add(strings.get(k * ledByteLenthPerRGB + j));
            }
            hex.add(tmpData);
        }


        List<List<DrawView.DrawItem>> datas = new ArrayList<>();  //只适用于点阵屏数据中
        List<List<DrawView.DrawItem>> result = new ArrayList<>();

        // Each chunk is unpacked into cells exactly as in setRightLeftModeData.
        for (int k = 0; k < hex.size(); k++) {
            List<DrawView.DrawItem> singleFrameGrayData = new ArrayList<>();//用于存放单帧灰度数据

            for (int i = 0; i < column * row; i++) {   //置原始灰度数据为零
                singleFrameGrayData.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            for (int i = 0; i < hex.get(k).size(); i++) {   //匹配原始数据和灰度数据
                int recordData = Integer.parseInt(hex.get(k).get(i), 16);//将字符串转为16进制数据
                int recordCol = i / ((row / 8) + (row % 8 > 0 ? 1 : 0));  //获取该字节属于哪一列
                int recordRow = i % ((row / 8) + (row % 8 > 0 ? 1 : 0)); //获取属于哪一行
                if (recordRow < (((row / 8) + (row % 8 > 0 ? 1 : 0)) - 1)) {
                    for (int j = 0; j < 8; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                } else {
                    int k_ = row % 8 == 0 ? 8 : (row % 8);
                    for (int j = 0; j < k_; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                }
            }
            datas.add(singleFrameGrayData);
        }

        //计算1664R1数据
        int gapNumber = datas.size() / 3;

        // With 2 frames there are 6 chunks and gapNumber 2, so frame 1 uses chunks 1, 3 and 5.
        for (int k = 0; k < gapNumber; k++) {
            result.add(Light1664Utils.getDrawListData(datas.get(k), datas.get(k + gapNumber), datas.get(2 * gapNumber + k), column, row));
        }

        // Every frame is centred horizontally before display.
        result = checkCenterList(result, column, row);


        // 1500 gives 955 ms per frame in the cycling loop.
        setListData(result, 1500);


    }


    /**
     * 获取所有静态帧数据
     */
    private List<List<DrawView.DrawItem>> getStaticDatas(int column, int row) {
        // Builds the same padded, decoded, colour-combined frames as showStaticMode but returns
        // them without centring and without touching mData or mDatas.
        List<List<DrawView.DrawItem>> datas = new ArrayList<>();  //只适用于点阵屏数据中
        List<List<DrawView.DrawItem>> results = new ArrayList<>();

        int byteLenthPerFrame = column * 6;
        // This padding rewrites the redData, greenData and blueData fields in place.
        if (byteData.length % byteLenthPerFrame != 0) {
            int addColumnCount = (byteLenthPerFrame - (byteData.length % byteLenthPerFrame)) / 6;
            for (int i = 0; i < addColumnCount; i++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);

            }
            for (int i = 0; i < addColumnCount; i++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);

            }
            for (int i = 0; i < addColumnCount; i++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);

            }
        }

        byteData = redData;
        byteData = FontUtils.concat(byteData, greenData);
        byteData = FontUtils.concat(byteData, blueData);


        int frameNumber = byteData.length / byteLenthPerFrame;


        List<String> strings = new ArrayList<>();
        strings.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> hex = new ArrayList<>();
        int ledByteLenthPerRGB = ((row / 8) + (row % 8 > 0 ? 1 : 0)) * column;


        // Chunking and decoding follow setRightLeftModeData, here for every screen in the content.
        for (int k = 0; k < 3 * frameNumber; k++) {
            List<String> tmpData = new ArrayList<>();
            for (int j = 0; j < ledByteLenthPerRGB; j++) {
                tmpData.add(strings.get(k * ledByteLenthPerRGB + j));
            }
            hex.add(tmpData);
        }

        for (int k = 0; k < hex.size(); k++) {
            List<DrawView.DrawItem> singleFrameGrayData = new ArrayList<>();//用于存放单帧灰度数据

            for (int i = 0; i < column * row; i++) {   //置原始灰度数据为零
                singleFrameGrayData.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            for (int i = 0; i < hex.get(k).size(); i++) {   //匹配原始数据和灰度数据
                int recordData = Integer.parseInt(hex.get(k).get(i), 16);//将字符串转为16进制数据
                int recordCol = i / ((row / 8) + (row % 8 > 0 ? 1 : 0));  //获取该字节属于哪一列
                int recordRow = i % ((row / 8) + (row % 8 > 0 ? 1 : 0)); //获取属于哪一行
                if (recordRow < (((row / 8) + (row % 8 > 0 ? 1 : 0)) - 1)) {
                    for (int j = 0; j < 8; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                } else {
                    int k_ = row % 8 == 0 ? 8 : (row % 8);
                    for (int j = 0; j < k_; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                }
            }
            datas.add(singleFrameGrayData);
        }

        //计算1664R1数据
        int gapNumber = datas.size() / 3;

        // One coloured frame per screen, built from the matching red, green and blue chunks.
        for (int k = 0; k < gapNumber; k++) {
            results.add(Light1664Utils.getDrawListData(datas.get(k), datas.get(k + gapNumber), datas.get(2 * gapNumber + k), column, row));
        }

        // The up and down modes require this list to be non-empty, since they take a modulo of its
        // size.
        return results;
    }

    /**
     * des 得到使用字符合成出来的大图的首帧
     */
    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int showRow, int wordSpacing, int showColumn, int row) {
        // Any failure, such as too few bytes for the copies below, is logged and turns into a null
        // result that the caller checks.
        try {


            LightUtils.TextByteData ftd = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showRow, wordSpacing, showColumn, textEmojiItems.mode);


            byte[] byteData = ftd.data;

            byte[] redData = ftd.redData;

            byte[] greenData = ftd.greenData;

            byte[] blueData = ftd.blueData;


            // The padding count here is taken from the blue plane's length.
            int length = blueData.length;
            int byteLenthPerFrame = showColumn * 6;
            if (length % byteLenthPerFrame != 0) {
                int addColumnCount = (byteLenthPerFrame - (length % byteLenthPerFrame)) / 6;
                for (int i = 0; i < addColumnCount; i++) {
                    redData = FontUtils.addEmptyColumnForEmoji(redData);

                }
                for (int i = 0; i < addColumnCount; i++) {
                    greenData = FontUtils.addEmptyColumnForEmoji(greenData);

                }
                for (int i = 0; i < addColumnCount; i++) {
                    blueData = FontUtils.addEmptyColumnForEmoji(blueData);

                }

            }


            // Each plane is cut to its first showColumn * 6 bytes; with 16 rows that is three
            // screens per colour, and the chunking below keeps the planes aligned.
            byte[] newByte = FontUtils.concat(Arrays.copyOfRange(redData, 0, showColumn * 6), Arrays.copyOfRange(greenData, 0, showColumn * 6));
            newByte = FontUtils.concat(newByte, Arrays.copyOfRange(blueData, 0, showColumn * 6));

            // newByte is 18 * showColumn bytes, so frameNumber is 3 and nine chunks are cut.
            int frameNumber = newByte.length / byteLenthPerFrame;


            List<String> strings = new ArrayList<>();
            strings.addAll(LightUtils.byte2hex(newByte));

            List<List<String>> hex = new ArrayList<>();
            int ledByteLenthPerRGB = ((row / 8) + (row % 8 > 0 ? 1 : 0)) * showColumn;


            // With 16 rows the chunks are red screens 0 to 2, then green 0 to 2, then blue 0 to 2.
            for (int k = 0; k < 3 * frameNumber; k++) {
                List<String> tmpData = new ArrayList<>();
                for (int j = 0; j < ledByteLenthPerRGB; j++) {
                    tmpData.add(strings.get(k * ledByteLenthPerRGB + j));
                }
                hex.add(tmpData);
            }


            List<List<DrawView.DrawItem>> datas = new ArrayList<>();  //只适用于点阵屏数据中
            List<List<DrawView.DrawItem>> result = new ArrayList<>();

            for (int k = 0; k < hex.size(); k++) {
                List<DrawView.DrawItem> singleFrameGrayData = new ArrayList<>();//用于存放单帧灰度数据

                for (int i = 0; i < showColumn * row; i++) {   //置原始灰度数据为零
                    singleFrameGrayData.add(new DrawView.DrawItem(String.valueOf(false)));
                }

                for (int i = 0; i < hex.get(k).size(); i++) {   //匹配原始数据和灰度数据
                    int recordData = Integer.parseInt(hex.get(k).get(i), 16);//将字符串转为16进制数据
                    int recordCol = i / ((row / 8) + (row % 8 > 0 ? 1 : 0));  //获取该字节属于哪一列
                    int recordRow = i % ((row / 8) + (row % 8 > 0 ? 1 : 0)); //获取属于哪一行
                    if (recordRow < (((row / 8) + (row % 8 > 0 ? 1 : 0)) - 1)) {
                        for (int j = 0; j < 8; j++) {
                            int offs = ((recordData << j) & 0x80);

                            singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * showColumn).data = String.valueOf(offs == 0x80);
                        }
                    } else {
                        int k_ = row % 8 == 0 ? 8 : (row % 8);
                        for (int j = 0; j < k_; j++) {
                            int offs = ((recordData << j) & 0x80);

                            singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * showColumn).data = String.valueOf(offs == 0x80);
                        }
                    }
                }
                datas.add(singleFrameGrayData);
            }

            //计算1664R1数据
            int gapNumber = datas.size() / 3;

            // gapNumber is 3, so result frame 0 combines chunks 0, 3 and 6: the first screen of
            // each colour.
            for (int k = 0; k < gapNumber; k++) {
                result.add(Light1664Utils.getDrawListData(datas.get(k), datas.get(k + gapNumber), datas.get(2 * gapNumber + k), showColumn, row));
            }

            // Only the first screen of the content is returned.
            return result.get(0);
        } catch (Exception e) {
            CLog.i(TAG, "showStaticFirstFrame>>Exception>>>" + e.getMessage());
            return null;
        }
    }

    /**
     * Instance version used when isStaticShow is set: builds the first screen from the given
     * planes and shows it without starting a loop.
     */
    private void showStaticFirstFrame(int column, int row, byte[] redData, byte[] greenData, byte[] blueData) {

        // The padding count is taken from the byteData field, and the padding goes to the local
        // plane copies, so the fields stay as FontUtils returned them.
        int length = byteData.length;
        int byteLenthPerFrame = column * 6;
        if (length % byteLenthPerFrame != 0) {
            int addColumnCount = (byteLenthPerFrame - (length % byteLenthPerFrame)) / 6;
            for (int i = 0; i < addColumnCount; i++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);

            }
            for (int i = 0; i < addColumnCount; i++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);

            }
            for (int i = 0; i < addColumnCount; i++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);

            }

        }

        // Cuts each plane to the first column * 6 bytes, so result frame 0 is the first screen in
        // colour.
        byte[] newByte = FontUtils.concat(Arrays.copyOfRange(redData, 0, column * 6), Arrays.copyOfRange(greenData, 0, column * 6));
        newByte = FontUtils.concat(newByte, Arrays.copyOfRange(blueData, 0, column * 6));


        int frameNumber = newByte.length / byteLenthPerFrame;


        List<String> strings = new ArrayList<>();
        strings.addAll(LightUtils.byte2hex(newByte));

        List<List<String>> hex = new ArrayList<>();
        int ledByteLenthPerRGB = ((row / 8) + (row % 8 > 0 ? 1 : 0)) * column;


        for (int k = 0; k < 3 * frameNumber; k++) {
            List<String> tmpData = new ArrayList<>();
            for (int j = 0; j < ledByteLenthPerRGB; j++) {
                tmpData.add(strings.get(k * ledByteLenthPerRGB + j));
            }
            hex.add(tmpData);
        }


        List<List<DrawView.DrawItem>> datas = new ArrayList<>();  //只适用于点阵屏数据中
        List<List<DrawView.DrawItem>> result = new ArrayList<>();

        for (int k = 0; k < hex.size(); k++) {
            List<DrawView.DrawItem> singleFrameGrayData = new ArrayList<>();//用于存放单帧灰度数据

            for (int i = 0; i < column * row; i++) {   //置原始灰度数据为零
                singleFrameGrayData.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            for (int i = 0; i < hex.get(k).size(); i++) {   //匹配原始数据和灰度数据
                int recordData = Integer.parseInt(hex.get(k).get(i), 16);//将字符串转为16进制数据
                int recordCol = i / ((row / 8) + (row % 8 > 0 ? 1 : 0));  //获取该字节属于哪一列
                int recordRow = i % ((row / 8) + (row % 8 > 0 ? 1 : 0)); //获取属于哪一行
                if (recordRow < (((row / 8) + (row % 8 > 0 ? 1 : 0)) - 1)) {
                    for (int j = 0; j < 8; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                } else {
                    int k_ = row % 8 == 0 ? 8 : (row % 8);
                    for (int j = 0; j < k_; j++) {
                        int offs = ((recordData << j) & 0x80);

                        singleFrameGrayData.get(recordCol + ((recordRow * 8) + j) * column).data = String.valueOf(offs == 0x80);
                    }
                }
            }
            datas.add(singleFrameGrayData);
        }

        //计算1664R1数据
        int gapNumber = datas.size() / 3;

        for (int k = 0; k < gapNumber; k++) {
            result.add(Light1664Utils.getDrawListData(datas.get(k), datas.get(k + gapNumber), datas.get(2 * gapNumber + k), column, row));
        }

        // Shows the frames through setListData; because the caller sends no MESSAGE_UPDATE when
        // isStaticShow is set, the first frame stays on screen.
        setListData(result, 1500);

    }


    private void showPictureMode(int column, int row, int index) {
    }


    /**
     * Rebuilds the cell rectangles and flags from the current grid size, pitch and mData; it has
     * to run after mColumn, mRow or mRectWidth change and before onDraw for the rectangles to
     * match.
     */
    private void initData() {
        try {
            // Arrays are indexed [column][row], while mData is indexed column + mColumn * row.
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    //初始化要画的矩形区域
                    float left = mStartX + i * mRectWidth;
                    float top = mStartY + j * mRectWidth;
                    float right = mStartX + i * mRectWidth + mRectWidth
                            - mRectWidth / 3;
                    float bottom = mStartY + j * mRectWidth + mRectWidth
                            - mRectWidth / 3;
                    mRectFs[i][j] = new RectF(left, top, right, bottom);
                    //初始化状态容器
                    int position = i + mColumn * j;
                    // Exceptions, e.g. mData shorter than the grid, are caught below, leaving the
                    // arrays partly filled.
                    mRectFlags[i][j] = getValue(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>" + e.getMessage());
        }
    }

    /**
     * Changes the grid size and requests a redraw but does not rebuild mRectFs; that happens in
     * initData, which onMeasure and the data setters call.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
        postInvalidate();
    }

    /**
     * Returns whether the cell at position is lit and, as a side effect, refreshes that item's
     * colour from its colour data for the current device type; onDraw reads the refreshed colour.
     */
    private boolean getValue(int position) {
        boolean flag = false;
        // With no frame every cell is unlit, and item colours are left alone.
        if (mData != null && mData.size() > 0) {
            DrawView.DrawItem drawItem = mData.get(position);
            // The 16-row device types recompute colour only in the seven-colour mode, each through
            // its own TextEmojiManager variant.
            if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD ||
                    DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD ||
                    DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 ||
                    DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD ||
                    DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64 ||
                    DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
                    if (drawItem.colors != null && drawItem.colors.size() > 0) {
                        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632) {
                            drawItem.color = TextEmojiManager1632.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
                            drawItem.color = TextEmojiManager1632.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664) {
                            drawItem.color = TextEmojiManager1664.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD) {
                            drawItem.color = TextEmojiManager1664.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696) {
                            drawItem.color = TextEmojiManager1696.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
                            drawItem.color = TextEmojiManager1696.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64) {
                            drawItem.color = TextEmojiManager16192.getColorWithColorData(drawItem.colors);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                            drawItem.color = TextEmojiManager16192.getColorWithColorData(drawItem.colors);
                        }
                    }
                }
            } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLED_A) {
                // COOLED_A devices recompute the colour whenever colour data is present, whatever
                // the colour type.
                if (drawItem.colors != null && drawItem.colors.size() > 0) {
                    drawItem.color = TextEmojiManagerA.getColorWithColorData(drawItem.colors);
                }
            }
            // Only a data string equal to "true", ignoring case, lights the cell; null or any
            // other text leaves it unlit.
            flag = Boolean.parseBoolean(drawItem.data);
        }
        return flag;

    }

    /**
     * EXACTLY and AT_MOST both take the offered size; only UNSPECIFIED falls back to defaultSize,
     * which onMeasure passes as 0.
     */
    private int getMySize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Under AT_MOST the view takes the whole limit; onMeasure then shrinks one side to fit the
        // grid.
        if (mode == MeasureSpec.EXACTLY) {
            mySize = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            mySize = size;
        }
        return mySize;
    }

    /**
     * Sets the pitch from width / columns and applies the size directly; the rectangles keep their
     * old layout until the next initData.
     */
    public void updateSize(int width, int height, int columns, int rows) {

        mRectWidth = (float) width / columns;

        setMeasuredDimension(width, height);

        setColumnRow(columns, rows);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's size is overwritten by the setMeasuredDimension calls below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = 0;
        int defaultHeight = 0;
        // An UNSPECIFIED spec gives 0 here, which collapses the pitch to 0.
        int width = getMySize(defaultWidth, widthMeasureSpec);
        int height = getMySize(defaultHeight, heightMeasureSpec);

        mScreenWidth = width;
        mScreenHeight = height;

        // List items keep the given width: height-first keeps both sides and fits the pitch to the
        // height; width-first sets the height to exactly mRow pitches.
        if (isForListItemShow) {
            if (isHeightFirst) {
                // In this branch the grid may be narrower than the view if mColumn * pitch is
                // under the width.
                mRectWidth = (float) height / mRow;
                setMeasuredDimension(width, height);
            } else {
                // With a 320 px width and 64 columns the pitch is 5 and 16 rows make an 80 px
                // height.
                mRectWidth = (float) width / mColumn;
                height = (int) (mRectWidth * (float) mRow);
                setMeasuredDimension(width, height);
            }
        } else {
            if (isHeightFirst) {
                // Height-first outside lists: the width shrinks to the grid if the grid is
                // narrower, otherwise the offered width is kept.
                mRectWidth = (float) height / mRow;
                int sWidth = (int) (mRectWidth * (float) mColumn);
                if (sWidth < width) {
                    setMeasuredDimension(sWidth, height);
                } else {
                    setMeasuredDimension(width, height);
                }

            } else {
                // Width-first outside lists: the height shrinks to fit the grid when it can.
                mRectWidth = (float) width / mColumn;
                int sHeight = (int) (mRectWidth * (float) mRow);
                if (sHeight <= height) {
                    setMeasuredDimension(width, sHeight);
                } else {
                    // When the grid would be too tall, the pitch follows the height instead; with
                    // 640 by 120 px and 64 by 16 cells, a 10 px pitch needs 160 px, so the pitch
                    // becomes 7.5 and the width 480.
                    mRectWidth = (float) height / mRow;
                    width = (int) (mRectWidth * (float) mColumn);
                    setMeasuredDimension(width, height);
                }

            }
        }

        // The rectangles depend on the pitch just computed, so they are rebuilt on every measure.
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //每次画时，透明化画布，不然会重叠
            canvas.drawColor(Color.TRANSPARENT);
            // Paints are created on every draw; each cell is filled with selectedPaint, whose
            // colour is set per cell.
            Paint disSelectedPaint = new Paint();
            disSelectedPaint.setColor(mDisSelectedColor);
            disSelectedPaint.setStyle(Paint.Style.FILL);
            Paint selectedPaint = new Paint();
            selectedPaint.setColor(mSelectedColor);
            selectedPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    // Same row-major position as initData; an mData shorter than mColumn * mRow
                    // throws and the catch stops the pass.
                    int position = i + mColumn * j;
                    //有颜色时用自身颜色，否则用未选中颜色
                    DrawView.DrawItem drawItem = mData.get(position);
                    // Black and transparent count as unlit, so such cells get mDisSelectedColor;
                    // any other colour is drawn as the item's own.
                    if (drawItem.color != Color.BLACK && drawItem.color != Color.TRANSPARENT) {
                        selectedPaint.setColor(drawItem.color);
                    } else {
                        selectedPaint.setColor(mDisSelectedColor);
                    }
                    // mRectFs must be at least mColumn by mRow; after setColumnRow grows the grid
                    // without initData, the out-of-range index ends the pass in the catch.
                    canvas.drawRect(mRectFs[i][j], selectedPaint);
                }
            }


        } catch (Exception e) {
            // Any failure ends the whole pass, so cells after the failing one are not drawn in
            // that frame.
            e.printStackTrace();
            CLog.i(TAG, "onDraw>>>e>>>" + e.getMessage());
        }
    }


    /**
     * Restarts the update loop when the window becomes visible and cancels it when hidden, using
     * the same mode checks and delay as processMessage.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            CLog.i(TAG, "visible>>>Window is visible");

            // Static first-frame display never schedules updates, so it neither restarts here nor
            // needs cancelling below.
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (mDatas != null && mDatas.size() > 0) {
                        // A second visible event while an update is pending only queues a
                        // duplicate, which processMessage removes before doing any work.
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                    }

                } else if (mMode == 3) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                    }

                } else if (mMode == 4) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                    }
                } else if (mMode == 5) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                    }
                } else {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, (2455) - mSpeed);
                    }

                }
            }


        } else {
            CLog.i(TAG, "visible>>>Window is not visible");

            if (!isStaticShow) {
                // Removing the pending update stops the loop; the step counters keep their values,
                // so the scroll resumes where it stopped.
                mHandler.removeMessages(MESSAGE_UPDATE);

            }

        }
    }
}
