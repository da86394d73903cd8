/*
 * Draws a grid of coloured square dots, mColumn wide and mRow high, and animates it with a Handler
 * loop on the Looper of the thread that built the view. The setTextData methods get dots from
 * FontUtils and hand them to one show*Mode method, which builds either a list of static frames or
 * a padded strip to scroll, shows the first window and posts MESSAGE_UPDATE. On each tick,
 * processMessage either advances mStartIndex and cuts a new window through update*Mode and
 * setData, or cycles mCurrentIndex through mDatas, then reposts after 2455 - mSpeed ms. onMeasure
 * picks the dot pitch mRectWidth, initData lays out mRectFs from it, and onDraw paints mData over
 * those rectangles in row-major order.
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
import com.dorvevo.wodled.light.emoji.TextEmojiManager.TextEmoji32Items;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.DrawView.AnimationData;
import com.dorvevo.wodled.widget.DrawView.DrawItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * mMode selects the animation: 2 scrolls left, 3 right, 4 up, 5 down, and any other value
 * (including the initial -1 and the static mode 1) cycles whole frames from mDatas.
 */
public class Text32DrawViewCoolledux extends View {
    private static final String TAG = "Text32DrawViewCoolledux";
    /**
     * Only one message code drives the loop; each tick removes any queued copies before reposting,
     * so at most one tick stays pending after a tick runs.
     */
    private static final int MESSAGE_UPDATE = 100;
    private float mScreenWidth;
    private float mScreenHeight;
    /**
     * Grid origin, fixed at the top-left corner of the view.
     */
    private final float mStartX = 0;
    private final float mStartY = 0;

    /**
     * Indexed [column][row], so its shape must match mColumn and mRow; it is rebuilt by initData
     * and clear whenever the size or the data changes.
     */
    private RectF[][] mRectFs = null;
    private float mRectWidth; // 单个矩形的宽度
    private float mRecHeight; // 单个矩形的高度
    private boolean isHeightFirst = false; // 是否以高度优先计算尺寸
    private int mColumn;
    private int mRow;
    private List<DrawItem> mData = new ArrayList<DrawItem>();
    /**
     * Position of mData inside mDatas for the static cycle; it wraps to 0 after the last frame.
     */
    private int mCurrentIndex = -1;
    /**
     * Frames for the static cycle, each a row-major list of mColumn * mRow dots.
     */
    private List<List<DrawItem>> mDatas;
    private List<List<DrawItem>> mTempListDrawItems;
    /**
     * When true, onMeasure sizes the view to the dot grid and ignores the offered height
     * (width-first) or keeps the offered size (height-first).
     */
    private boolean isForListItemShow; // 是否展示在item中

    /**
     * A dot whose colour is Color.BLACK or 0 is painted in mDisSelectedColor; any other dot uses
     * its own colour.
     */
    private int mSelectedColor;
    private int mDisSelectedColor;

    /**
     * Holds the view only weakly, so queued ticks do not keep a detached view in memory.
     */
    private ViewHandler mHandler;

    //////////////////////////////////////////////////////////////////////////////
    int mMode = -1;
    /**
     * Tick counter for the scrolling modes; the update*Mode methods reduce it modulo the number of
     * window offsets, so it can grow without bound.
     */
    int mStartIndex = -1;
    /**
     * The tick delay is 2455 - mSpeed ms: 2400 gives 55 ms for left and right scrolling, 2200
     * gives 255 ms for up and down, and the static mode's 1000 gives 1455 ms.
     */
    private long mSpeed; // 速度
    /**
     * Padded strips for each scrolling direction; a strip is only read while mMode selects it.
     */
    List<DrawItem> mLeftModeData;
    List<DrawItem> mRightModeData;
    List<DrawItem> mUpModeData;
    List<DrawItem> mDownModeData;
    //////////////////////////////////////////////////////////////////////////////

    public Text32DrawViewCoolledux(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Column and row default to 0, which leaves an empty grid until setColumnRow, updateSize
        // or setTextData supplies a size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        mColumn = a.getInt(R.styleable.TextDrawView_textColumn, 0);
        mRow = a.getInt(R.styleable.TextDrawView_textRow, 0);
        isForListItemShow = a.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        isHeightFirst = a.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);
        mSelectedColor = a.getColor(R.styleable.TextDrawView_textSelectedColor, 0);
        mDisSelectedColor = a.getColor(R.styleable.TextDrawView_textDisSelectedColor, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        a.recycle();
        // Bound to Looper.myLooper(), so the view must be constructed on a thread that has a
        // Looper, normally the UI thread.
        mHandler = new ViewHandler(this);
    }

    /**
     * Runs one animation step, then schedules the next one only if the data for the current mode
     * is non-empty, so clearing the data ends the loop.
     */
    private void processMessage(Message msg) {
        if (msg.what ==MESSAGE_UPDATE){
            // Drops any other pending tick, so calling a show*Mode method twice does not leave two
            // loops running at double speed.
            mHandler.removeMessages(MESSAGE_UPDATE);
            if (mMode == 2) {
                mStartIndex++;
                updateLeftMode(mStartIndex, mLeftModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>LEFT_CONTINUE>>>mStartIndex>>>" + mStartIndex);
            } else if (mMode == 3) {
                mStartIndex++;
                updateRightMode(mStartIndex, mRightModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>RIGHT_CONTINUE>>>mStartIndex>>>" + mStartIndex);
            } else if (mMode == 4) {
                mStartIndex++;
                updateUpMode(mStartIndex, mUpModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>UP_MODE>>>mStartIndex>>>" + mStartIndex);
            } else if (mMode == 5) {
                mStartIndex++;
                updateDownMode(mStartIndex, mDownModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>DOWN_MODE>>>mStartIndex>>>" + mStartIndex);
            } else {
                // A single frame, or no frames at all, leaves mData as it is, so static text that
                // fits one screen is only redrawn.
                if (mDatas != null && mDatas.size() > 1) {
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }
                    // mData becomes the same list object that mDatas holds, not a copy.
                    mData = mDatas.get(mCurrentIndex);
                }
                // The rectangles are rebuilt before the redraw, because onDraw indexes mRectFs
                // with the current mColumn and mRow.
                initData();
                postInvalidate();
            }

            // The repost checks mirror the branches above, so a mode whose strip is null or empty
            // stops after this tick.
            if (mMode == 2) {
                if (mLeftModeData != null && mLeftModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            } else if (mMode == 3) {
                if (mRightModeData != null && mRightModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            } else if (mMode == 4) {
                if (mUpModeData != null && mUpModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            } else if (mMode == 5) {
                if (mDownModeData != null && mDownModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            } else {
                if (mDatas != null && mDatas.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            }
        }
    }

    public Text32DrawViewCoolledux(Context context) {
        this(context, null);
    }

    public Text32DrawViewCoolledux(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Toggles both focus flags together; the constructor turns both on.
     */
    public void setEditAble(boolean editable) {
        setFocusable(editable);
        setFocusableInTouchMode(editable);
    }

    /**
     * True only when neither the current frame nor the frame list holds any dots.
     */
    public boolean isEmpty() {
        return !(mData != null && mData.size() > 0) && !(mDatas != null && mDatas.size() > 0);
    }

    /**
     * Null or empty input is ignored, so the previous frame stays on screen; the scrolling update
     * methods call this on every tick.
     */
    public void setData(List<DrawItem> data) {
        if (data != null && data.size() > 0) {
            mData = data;
            initData();
            postInvalidate();
        }
    }

    /**
     * 全字库设置动画数据显示
     */
    public void setListAnimationData(List<AnimationData> animationDatas, long mSpeed) {
        // Keeps only each AnimationData's drawItems as a frame, and starts the static cycle from
        // frame 0 with the given speed.
        CLog.i(TAG, "setListAnimationData");
        if (animationDatas != null && animationDatas.size() > 0) {
            mDatas = new ArrayList<>();
            for (AnimationData data : animationDatas) {
                mDatas.add(data.drawItems);
            }
            mCurrentIndex = 0;
            mData = mDatas.get(0);
            this.mSpeed = mSpeed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + this.mSpeed);
        }
    }

    /**
     * Replaces the frame list, so the static cycle restarts from its first frame on the next tick.
     */
    public void setListData(List<List<DrawItem>> data, long mSpeed) {
        CLog.i(TAG, "setListData");
        if (data != null && data.size() > 0) {
            mDatas = data;
            mCurrentIndex = 0;
            mData = mDatas.get(0);
            this.mSpeed = mSpeed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + this.mSpeed);
        }
    }

    /**
     * Leaves mDatas unchanged; if mDatas holds more than one frame, the next static tick replaces
     * this list with the next frame.
     */
    public void setListData(List<DrawItem> data) {
        CLog.i(TAG, "setListData");
        if (data != null && data.size() > 0) {
            mCurrentIndex = 0;
            mData = data;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + this.mSpeed);
        }
    }

    /**
     * Resets the data and cancels the pending tick; with mData null, onDraw's first get throws
     * inside its try block, so no dots are drawn until new data arrives.
     */
    public void clear() {
        try {
            mData = null;
            mDatas = null;
            mTempListDrawItems = null;
            mHandler.removeMessages(MESSAGE_UPDATE);
            // Same layout as initData, repeated so the grid keeps the current size.
            mRectFs = new RectF[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float px = mStartX + i * (mRectWidth);
                    float py = mStartY + j * (mRectWidth);
                    mRectFs[i][j] = new RectF(px, py, px + mRectWidth - (mRectWidth / 3), py + mRectWidth - (mRectWidth / 3));
                }
            }
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "clear>>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Lays out square dots on a pitch of mRectWidth, each two thirds of the pitch wide, leaving a
     * one-third gap; with a pitch of 12, the dot at column 2, row 1 spans 24..32 by 12..20. Rows
     * use mRectWidth too, so dots are always square.
     */
    private void initData() {
        try {
            mRectFs = new RectF[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float px = mStartX + i * (mRectWidth);
                    float py = mStartY + j * (mRectWidth);
                    mRectFs[i][j] = new RectF(px, py, px + mRectWidth - (mRectWidth / 3), py + mRectWidth - (mRectWidth / 3));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>" + e.getMessage());
        }
    }


    /**
     * Changes the grid size without touching mData, so the data must already hold column * row
     * dots or onDraw stops early in its catch block.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
        initData();
        postInvalidate();
    }

    /**
     * UNSPECIFIED yields the default (0 from onMeasure); EXACTLY and AT_MOST both take the offered
     * size.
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
            case MeasureSpec.EXACTLY: {
                mySize = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                mySize = size;
                break;
            }
        }
        return mySize;
    }

    /**
     * Sets the pitch from width / column, for callers that size the view directly; the height is
     * set as given and not derived from row.
     */
    public void updateSize(int width, int height, int column, int row) {
        mRectWidth = width / (float) column;
        setMeasuredDimension(width, height);
        setColumnRow(column, row);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement is overridden below; the dot pitch is derived from whichever
        // dimension governs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMySize(0, widthMeasureSpec);
        int height = getMySize(0, heightMeasureSpec);
        mScreenWidth = width;
        mScreenHeight = height;
        // In list items, width-first makes the height exactly mRow pitches; for example, 320 px
        // and 32 columns give a pitch of 10 and a height of 160 for 16 rows.
        if (isForListItemShow) {
            if (isHeightFirst) {
                mRectWidth = height / (float) mRow;
                setMeasuredDimension(width, height);
            } else {
                mRectWidth = width / (float) mColumn;
                setMeasuredDimension(width, (int) (mRectWidth * mRow));
            }
        } else {
            // Height-first shrinks the width to fit the grid, but never grows it past the offered
            // width.
            if (isHeightFirst) {
                mRectWidth = height / (float) mRow;
                int last_width = (int) (mRectWidth * mColumn);
                if (last_width < width) {
                    setMeasuredDimension(last_width, height);
                } else {
                    setMeasuredDimension(width, height);
                }
            } else {
                // Width-first by default; when the grid would be too tall, the pitch is taken from
                // the height instead.
                mRectWidth = width / (float) mColumn;
                int last_height = (int) (mRectWidth * mRow);
                if (last_height <= height) {
                    setMeasuredDimension(width, last_height);
                } else {
                    // For example, 640 by 100 px with 64 columns and 16 rows: the pitch of 10
                    // would need 160 px of height, so the pitch drops to 6.25 and the width to
                    // 400.
                    mRectWidth = height / (float) mRow;
                    setMeasuredDimension((int) (mRectWidth * mColumn), height);
                }
            }
        }

        // Rebuilds the rectangles with the new pitch on every measure pass.
        initData();
    }

    /**
     * Two Paints are created on every draw; any exception, such as a null mData or a list shorter
     * than mColumn * mRow, is logged, and drawing stops at that dot.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paintBg = new Paint();
            paintBg.setColor(mDisSelectedColor);
            paintBg.setStyle(Paint.Style.FILL);

            Paint paint = new Paint();
            paint.setColor(mSelectedColor);
            paint.setStyle(Paint.Style.FILL);

            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    // mData is row-major, so the dot at column i, row j sits at j * mColumn + i;
                    // in a 32-column grid, column 3 of row 2 is item 67.
                    int preposition = j * mColumn + i;
                    DrawItem item = mData.get(preposition);
                    // Black and 0 both mean "off" and are painted in the unlit colour.
                    if (item.color == Color.BLACK || item.color == 0) {
                        paint.setColor(mDisSelectedColor);
                    } else {
                        paint.setColor(item.color);
                    }
                    canvas.drawRect(mRectFs[i][j], paint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "onDraw>>>exception>>>" + e.getMessage());
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Remembers across a detach whether a tick was pending, so that attaching again resumes the
     * loop.
     */
    private boolean mUpdatePausedOnDetach = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared first, and a tick is posted only if none is queued, so repeated
        // attach calls do not stack ticks.
        if (mUpdatePausedOnDetach) {
            mUpdatePausedOnDetach = false;
            if (!mHandler.hasMessages(MESSAGE_UPDATE)) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // OR-ed with the old value, so a second detach with no tick queued keeps the pause
        // recorded.
        mUpdatePausedOnDetach = mUpdatePausedOnDetach || mHandler.hasMessages(MESSAGE_UPDATE);
        mHandler.removeMessages(MESSAGE_UPDATE);
        super.onDetachedFromWindow();
    }


    /**
     * 去掉空列后左右补空列居中，并按列显示
     */
    private static List<DrawItem> checkCenter(List<DrawItem> listDrawItems, int column, int row) {
        // Centres one frame horizontally: the empty columns are stripped, then blank columns are
        // added on both sides, and the result is converted to row-major order.
        List<DrawItem> mListDrawItems = CoolledUXUtils.deleteEmptyColumnForDrawItems(listDrawItems, column, row);
        // The remaining column count is size / row; for example, 32 columns with 19 left gives 13
        // empty columns, so 6 go on each side.
        int emptyColumn = column - mListDrawItems.size() / row;
        int leftAndRightItemEmptyCount = emptyColumn / 2;
        mListDrawItems = FontUtils.addEmptyColumnForDrawItemsToTheLeft(mListDrawItems, row, leftAndRightItemEmptyCount);

        // An odd remainder puts the extra column on the left; in the example above, the left side
        // gets 7 columns and the right side 6.
        if (emptyColumn % 2 != 0) {
            mListDrawItems = FontUtils.addEmptyColumnForDrawItemsToTheLeft(mListDrawItems, row, 1);
        }

        mListDrawItems = FontUtils.addEmptyColumnForDrawItemsToTheRight(mListDrawItems, row, leftAndRightItemEmptyCount);
        mListDrawItems = convertByColumnShowData(mListDrawItems, column, row);
        return mListDrawItems;
    }

    /**
     * Applies checkCenter to each frame in order and returns a new outer list.
     */
    public static List<List<DrawItem>> checkCenterList(List<List<DrawItem>> listListDrawItems,
                                                       int column, int row) {
        List<List<DrawItem>> listListDrawItems2 = new ArrayList<>();
        for (List<DrawItem> item : listListDrawItems) {
            listListDrawItems2.add(checkCenter(item, column, row));
        }
        return listListDrawItems2;
    }

    /**
     * Splits the items into consecutive chunks of size and pads the last chunk with new blank
     * DrawItems; for example, 100 items with a size of 40 give chunks of 40, 40 and 20 plus 20
     * blanks. An empty input gives an empty list.
     */
    public static List<List<DrawItem>> getAnimationData(List<DrawItem> listDrawItems, int size) {
        List<List<DrawItem>> mListListDrawItems = new ArrayList<>();

        int groupCount = listDrawItems.size();
        for (int i = 0; i < groupCount; i = i + size) {
            int end = i + size;
            List<DrawItem> childList = new ArrayList<>(listDrawItems.subList(i, Math.min(end, groupCount)));
            while (childList.size() < size) {
                childList.add(new DrawItem());
            }
            mListListDrawItems.add(childList);
        }
        return mListListDrawItems;
    }

    /**
     * 数据填充大小
     */
    public static List<List<DrawItem>> checkData(List<List<DrawItem>> listListDrawItems,
                                                 int size, int row) {
        // Rebuilds each frame as size * row fresh items, copying only the colours; every inner
        // list must hold at least that many items.
        List<List<DrawItem>> listListDrawItems2 = new ArrayList<>();
        for (List<DrawItem> list : listListDrawItems) {
            List<DrawItem> drawItems = new ArrayList<>();
            int number = size * row;
            for (int i = 0; i < number; i++) {
                drawItems.add(new DrawItem());
            }
            List<DrawItem> mListDrawItems = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < row; j++) {
                    // mListDrawItems lists the fresh items column by column, so position i * row +
                    // j refers to drawItems[j * size + i].
                    mListDrawItems.add(drawItems.get(j * size + i));
                }
            }
            for (int i = 0; i < number; i++) {
                // The effect is drawItems[j * size + i] = list[i * row + j]: input read column by
                // column, output laid out row by row.
                mListDrawItems.get(i).color = list.get(i).color;
            }
            listListDrawItems2.add(drawItems);
        }
        return listListDrawItems2;
    }

    /**
     * 按照列显示
     */
    public static List<DrawItem> convertByColumnShowData(List<DrawItem> data, int column, int row) {
        // Turns a column-major list (each column's row dots are adjacent) into a row-major list;
        // for example, with 3 columns and 2 rows, input item 2 (column 1, row 0) lands at output
        // index 1.
        List<DrawItem> mData = new ArrayList<>();
        int number = column * row;
        for (int i = 0; i < number; i++) {
            mData.add(new DrawItem());
        }
        List<DrawItem> drawItems = new ArrayList<>();
        for (int i = 0; i < column; i++) {
            for (int j = 0; j < row; j++) {
                // drawItems holds the same objects as mData, visited column by column, so writing
                // through it fills mData in transposed order.
                drawItems.add(mData.get(j * column + i));
            }
        }
        for (int i = 0; i < number; i++) {
            // Only colours are copied; the other DrawItem fields keep their defaults, and data
            // must hold at least column * row items.
            drawItems.get(i).color = data.get(i).color;
        }
        return mData;
    }

    /**
     * The indices run 0 to row * column - 1 in order, so this returns a shallow copy of the first
     * column * row items, in the same order.
     */
    public static List<DrawItem> convertToRowShowData(List<DrawItem> data, int column, int row) {
        List<DrawItem> mData = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                mData.add(data.get(i * column + j));
            }
        }
        return mData;
    }


    /**
     * 按模式显示：静止、左右连续移动、上下连续移动
     */
    public void setTextData(FontUtils mFontUltis,
                            TextEmoji32Items mTextEmoji32Items,
                            int showRow, int spacing, int column, int row) {
        // Column and row are stored before the data is built, because the update methods and
        // onDraw use mColumn and mRow.
        mMode = mTextEmoji32Items.mode;
        this.mColumn = column;
        this.mRow = row;
        // Mode values that match no case fall through to the static display.
        List<DrawItem> listDrawItems = mFontUltis.getPreviewForCoolledUx(mTextEmoji32Items.textEmojiItems, showRow, spacing, column, mTextEmoji32Items.mode);
        if (mTextEmoji32Items.mode == 1) {
            showStaticMode(listDrawItems, column, row);
        } else if (mTextEmoji32Items.mode == 2) {//向左连续移动
            showLeftMode(listDrawItems, column, row);
        } else if (mTextEmoji32Items.mode == 3) {//向右连续移动
            showRightMode(listDrawItems, column, row);
        } else if (mMode == 4) {
            CLog.i(TAG, "setTextData>>>UP_MODE>>>");
            showUpMode(listDrawItems, column, row);
        } else if (mTextEmoji32Items.mode == 5) {
            // 向下连续移动
            showDownMode(listDrawItems, column, row);
        } else {
            showStaticMode(listDrawItems, column, row);
        }
    }


    /**
     * 按模式显示指定文字：静止、左右连续移动、上下连续移动
     */
    public void setTextData(FontUtils mFontUltis, TextEmoji32Items mTextEmoji32Items,
                            String languageCode, int showRow, int spacing, int column, int row) {
        // Same dispatch as the other overload, but passes languageCode through to FontUtils.
        mMode = mTextEmoji32Items.mode;
        this.mColumn = column;
        this.mRow = row;
        List<DrawItem> listDrawItems = mFontUltis.getPreviewForCoolledUx(mTextEmoji32Items.textEmojiItems,
                languageCode, showRow,
                spacing, column, mTextEmoji32Items.mode);
        if (mTextEmoji32Items.mode == 1) {
            showStaticMode(listDrawItems, column, row);
        } else if (mTextEmoji32Items.mode == 2) {//向左连续移动
            showLeftMode(listDrawItems, column, row);
        } else if (mTextEmoji32Items.mode == 3) {//向右连续移动
            showRightMode(listDrawItems, column, row);
        } else if (mMode == 4) {
            CLog.i(TAG, "setTextData>>>UP_MODE>>>");
            showUpMode(listDrawItems, column, row);
        } else if (mTextEmoji32Items.mode == 5) {
            // 向下连续移动
            showDownMode(listDrawItems, column, row);
        } else {
            showStaticMode(listDrawItems, column, row);
        }
    }

    /**
     * List<DrawItem> 按屏分组 ===》
     * List<List<DrawItem>>（不满 补空位）===》
     * 补空位居中
     */
    private void showStaticMode(List<DrawItem> mDrawItems, int column, int row) {
        // Chunks the dots into screens, transposes each, centres it and cycles the screens; the
        // speed of 1000 passed below gives a first tick after 1455 ms.
        List<List<DrawItem>> listDrawItems = getAnimationData(mDrawItems, column * row);
        listDrawItems = checkData(listDrawItems, column, row);
        // 居中处理
        listDrawItems = checkCenterList(listDrawItems, column, row);
        // Also shows the first frame immediately.
        setListData(listDrawItems, 1000);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }


    /**
     * 向左连续移动
     */
    private void showLeftMode(List<DrawItem> data, int column, int row) {
        // Sandwiches the column-major text between two blank screens, so it scrolls in from one
        // edge and fully out at the other.
        mLeftModeData = new ArrayList<>();
        mLeftModeData.addAll(getEmptyFrame(column, row));
        mLeftModeData.addAll(data);
        // 结束的空一屏
        mLeftModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        // 2400 gives 55 ms per one-column step.
        mSpeed = 2400;
        updateLeftMode(mStartIndex, mLeftModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * Slides a window of column * row dots over the strip, starting at column index %
     * (stripColumns - column); with 32 columns and a 40-column text, the strip has 104 columns,
     * offsets 0 to 71, and tick 73 starts at column 1. The column offset is multiplied by row
     * because the strip is column-major.
     */
    private void updateLeftMode(int index, List<DrawItem> data, int column, int row) {
        // 前面有一屏空白，后面有一屏空白
        int prepositionStart = index % (data.size() / row - column) * row;
        // 这样可以保证只有 “column*row” 的
        List<DrawItem> mTempDrawItems = data.subList(prepositionStart, prepositionStart
                + column * row);
        // The subList is a view into the strip; converting it copies the colours into a fresh
        // row-major frame for setData.
        List<DrawItem> needDrawItems = convertByColumnShowData(mTempDrawItems, column, row);
        setData(needDrawItems);
    }

    /**
     * Builds the same padded strip as left mode but walks it backwards, so the text moves right.
     */
    private void showRightMode(List<DrawItem> data, int column, int row) {
        mRightModeData = new ArrayList<>();
        mRightModeData.addAll(getEmptyFrame(column, row));
        mRightModeData.addAll(data);
        // 结束的空一屏
        mRightModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        mSpeed = 2400;
        updateRightMode(mStartIndex, mRightModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    private void updateRightMode(int index, List<DrawItem> data, int column, int row) {
        // The number of window offsets; tick 0 starts at offset equal to this count (the trailing
        // blank screen) and the start moves one column toward the front per tick. With 72, ticks 0
        // to 71 use columns 72 down to 1, and tick 72 returns to 72.
        int mPreviousItems = data.size() / row - column;
        // 前面有一屏空白，后面有一屏空白
        int prepositionStart = (mPreviousItems - index % mPreviousItems) * row;
        // 这样可以保证只有 “column*row” 的
        List<DrawItem> mTempDrawItems = data.subList(prepositionStart, prepositionStart
                + column * row);
        List<DrawItem> needDrawItems = convertByColumnShowData(mTempDrawItems, column, row);
        setData(needDrawItems);
    }


    /**
     * 向下连续移动
     */
    private void showDownMode(List<DrawItem> data, int column, int row) {
        // Centred screens are stacked in reverse order, each preceded by a blank screen, with one
        // more blank screen at the end; the data is row-major, so rows are contiguous.
        mDownModeData = new ArrayList<>();
        List<List<DrawItem>> listListDrawItems = getAnimationData(data, column * row);
        listListDrawItems = checkData(listListDrawItems, column, row);
        // 居中处理
        listListDrawItems = checkCenterList(listListDrawItems, column, row);
        // Reverse order matters because the window starts at the bottom and climbs, so screen 0,
        // stored last, is seen first.
        for (int i = listListDrawItems.size() - 1; i >= 0; i--) {
            mDownModeData.addAll(getEmptyFrame(column, row));
            mDownModeData.addAll(convertToRowShowData(listListDrawItems.get(i), column, row));
        }
        // 结束的空一屏
        mDownModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        // 2200 gives 255 ms per one-row step.
        mSpeed = 2200;
        updateDownMode(mStartIndex, mDownModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    private void updateDownMode(int index, List<DrawItem> mDownModeData, int column, int row) {
        CLog.i(TAG, "processMessage>>>UP_MODE>>>mStartIndex>>>" + mStartIndex);
        // Number of row offsets the window can take; it is zero or less when the strip is one
        // screen or shorter.
        int previousListItemCount = mDownModeData.size() / column - row;
        // For example, empty text leaves just the trailing blank screen, which is shown as it is.
        if (previousListItemCount <= 0) {
            setData(mDownModeData);
            return;
        }
        // Tick 0 starts at the last offset, and each tick moves one row up, so the content appears
        // to move down.
        int prepositionStart = (previousListItemCount - index % previousListItemCount) * column;
        // 这样可以保证只有 “column*row” 的
        List<DrawItem> mTempDrawItems = mDownModeData.subList(prepositionStart, prepositionStart + column * row);
        setData(mTempDrawItems);
    }

    /**
     * 向上连续移动
     */
    private void showUpMode(List<DrawItem> data, int column, int row) {
        // Same stacking as down mode, but in forward order, because the window starts at the top.
        mUpModeData = new ArrayList<>();
        List<List<DrawItem>> listListDrawItems = getAnimationData(data, column * row);
        listListDrawItems = checkData(listListDrawItems, column, row);
        // 居中处理
        listListDrawItems = checkCenterList(listListDrawItems, column, row);
        // Each screen is row-major after checkCenterList; convertToRowShowData only copies it.
        for (List<DrawItem> list : listListDrawItems) {
            mUpModeData.addAll(getEmptyFrame(column, row));
            mUpModeData.addAll(convertToRowShowData(list, column, row));
        }
        // 结束的空一屏
        mUpModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        mSpeed = 2200;
        updateUpMode(mStartIndex, mUpModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * With two screens of 16 rows, the strip has 80 rows and 64 offsets; tick 20 shows rows 20 to
     * 35.
     */
    private void updateUpMode(int index, List<DrawItem> mUpModeData, int column, int row) {
        CLog.i(TAG, "updateUpMode>>>UP_MODE>>>column>>>" + column + ">>>>row>>>" + row);
        int previousListItemCount = mUpModeData.size() / column - row;
        if (previousListItemCount <= 0) {
            setData(mUpModeData);
            return;
        }
        // The start moves one row down per tick, so the content appears to move up.
        int prepositionStart = index % previousListItemCount * column;
        // 这样可以保证只有 “column*row” 的
        List<DrawItem> mTempDrawItems = mUpModeData.subList(prepositionStart, prepositionStart + column * row);
        setData(mTempDrawItems);
    }

    /**
     * 用于item显示第一帧
     */
    public static List<DrawItem> showStaticFirstFrame(FontUtils mFontUltis, TextEmoji32Items mTextEmoji32Items, int column, int row, int mColumn, int mRow) {
        // Builds the same centred first screen as the static mode, for a list item, without
        // touching any view state; an empty preview gives no chunks, and get(0) throws.
        List<DrawItem> listDrawItems = mFontUltis.getPreviewForCoolledUx(mTextEmoji32Items.textEmojiItems, column, row, mColumn, mTextEmoji32Items.mode);
        List<List<DrawItem>> mListListDrawItems = getAnimationData(listDrawItems, mColumn * mRow);
        // 转置数据
        mListListDrawItems = checkData(mListListDrawItems, mColumn, mRow);
        // Logs every dot colour of the transposed first screen before centring.
        for (DrawItem item : mListListDrawItems.get(0)) {
            CLog.i(TAG, "showStaticFirstFrame>>>>2>>> color>>" + item.color);
        }
        return checkCenter(mListListDrawItems.get(0), mColumn, mRow);
    }

    /**
     * 用于item显示第一帧
     */
    public static List<DrawItem> showStaticFirstFrame(FontUtils mFontUltis, TextEmoji32Items mTextEmoji32Items, String text, int column, int row, int mColumn, int mRow) {
        // Same as the overload above, but passes text through to FontUtils.
        List<DrawItem> listDrawItems = mFontUltis.getPreviewForCoolledUx(mTextEmoji32Items.textEmojiItems, text, column, row, mColumn, mTextEmoji32Items.mode);
        List<List<DrawItem>> mListListDrawItems = getAnimationData(listDrawItems, mColumn * mRow);
        // 转置数据
        mListListDrawItems = checkData(mListListDrawItems, mColumn, mRow);
        for (DrawItem item : mListListDrawItems.get(0)) {
            CLog.i(TAG, "showStaticFirstFrame>>>>2>>> color>>" + item.color);
        }
        return checkCenter(mListListDrawItems.get(0), mColumn, mRow);
    }


    /**
     * A screen of column * row fresh DrawItems, each in its default (unlit) state.
     */
    private List<DrawItem> getEmptyFrame(int column, int row) {
        List<DrawItem> emptyFrame = new ArrayList<>();
        for (int i = 0; i < column * row; i++) {
            emptyFrame.add(new DrawItem());
        }
        return emptyFrame;
    }


    /**
     * Forwards ticks to the view through a weak reference; if the view has been collected, the
     * message is dropped and the loop ends.
     */
    private static class ViewHandler extends Handler {
        WeakReference<Text32DrawViewCoolledux> mView;

        public ViewHandler(Text32DrawViewCoolledux drawView) {
            // Uses the constructing thread's Looper, so processMessage runs on that thread.
            super(Looper.myLooper());
            mView = new WeakReference<>(drawView);
        }

        @Override
        public void handleMessage(Message msg) {//处理消息
            super.handleMessage(msg);
            // Looked up on each message, because the view may be gone by the time a delayed tick
            // fires.
            Text32DrawViewCoolledux drawView = mView.get();
            if (drawView != null) {
                drawView.processMessage(msg);
            }
        }
    }


}
