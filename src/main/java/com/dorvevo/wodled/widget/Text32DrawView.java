/*
 * Draws a grid of column × row square cells coloured from a list of DrawItems, and animates that
 * grid with a Handler bound to the looper of the thread that built the view. The setTextData
 * overloads empty the view, then post work that fetches red, green and blue byte data from
 * FontUtils and decodes it into row-major frames of DrawItems. Depending on the mode, that work
 * shows one frame, cycles whole frames, or scrolls a screen-sized window left, right, up or down.
 * Each MESSAGE_UPDATE tick advances mCurrentIndex or mStartIndex, replaces mData, refreshes the
 * cell layout through initData and reschedules itself after 2455 minus mSpeed milliseconds. Cells
 * have no size until onMeasure or updateSize sets mRectWidth, and window visibility starts and
 * stops the tick loop unless isStaticShow is set.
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
 * Cells are stored two ways: mRectFs and mRectFlags are indexed [column][row], while every frame
 * list is row-major, so cell (column i, row j) is item i + j * mColumn; a frame must hold at least
 * mColumn * mRow items or layout and drawing stop at the first missing index.
 */
public class Text32DrawView extends View {
    private static final String TAG = "Text32DrawView";

    /**
     * Grid width in cells, read from the textColumn attribute (default 0) and overwritten by
     * setColumnRow and by the setTextData runnables; with 0 the layout and draw loops do nothing.
     */
    private int mColumn;
    /**
     * Grid height in cells, read from textRow (default 0) and overwritten the same way as mColumn.
     */
    private int mRow;
    /**
     * Selects the list-item sizing branch in onMeasure, which always keeps the full available
     * width.
     */
    private boolean isForListItemShow;
    /**
     * Starting colour of the fill paint in onDraw; each cell overwrites it before drawing, either
     * with the item colour or with mDisSelectedColor.
     */
    private int mSelectedColor;
    /**
     * Colour used for cells whose item colour is Color.BLACK or Color.TRANSPARENT, i.e. unlit
     * cells.
     */
    private int mDisSelectedColor;

    /**
     * Frame list stepped by the default branch of processMessage; setListData(List, long) replaces
     * it, and while it is null or empty the frame-cycling and left/right modes stop rescheduling.
     */
    private List<List<DrawView.DrawItem>> mDatas;
    /**
     * Frame currently drawn, row-major with mColumn * mRow items; setListData(List) stores the
     * caller's list itself, so in up/down modes this is the same object as mTempData.
     */
    private List<DrawView.DrawItem> mData;

    /**
     * Position of mData inside mDatas; -1 until a frame list is loaded, then reset to 0 whenever
     * one is set.
     */
    private int mCurrentIndex;

    /**
     * Last emoji item set stored by the setTextData overloads that read it inside their runnable.
     */
    private TextEmojiManager.TextEmoji32Items mTextEmojiItems;


    /**
     * Width and height from the last onMeasure, already resolved by getMySize (0 for an
     * UNSPECIFIED spec).
     */
    private float mScreenWidth;
    private float mScreenHeight;

    /**
     * Pitch of one cell in pixels, used for both x and y so cells are square; zero until onMeasure
     * or updateSize runs.
     */
    private float mRectWidth;
    private float mRecHeight;
    /**
     * Grid origin; cells start at the view's top-left corner.
     */
    private final float mStartX =0;
    private final float mStartY =0;

    /**
     * Cell rectangles indexed [column][row], rebuilt by initData and clear.
     */
    private RectF[][] mRectFs = null;

    /**
     * Lit state per cell, parsed from each item's data string by getValue; onDraw colours cells
     * from item.color instead.
     */
    private boolean[][] mRectFlags=null;

    /**
     * Makes onMeasure derive the pitch from height / row instead of width / column.
     */
    private boolean isHeightFirst = false;

    /**
     * The only message the handler acts on; each tick of the animation loop is one of these.
     */
    private static final int MESSAGE_UPDATE = 100;

    private ViewHandler mHandler;

    /**
     * Subtracted from 2455 ms to get the delay between ticks: 2400 gives 55 ms for left/right
     * scrolling, 2200 gives 255 ms for up/down, 1500 gives 955 ms per page, and 0 gives the 2455
     * ms hold when an up/down page is fully shown.
     */
    private long mSpeed;

    /**
     * Display mode from the emoji items: 2 scrolls with showLeftMode, 3 with showRightMode, 4 with
     * showUpMode, 5 with showDownMode, and any other value, including the initial -1, cycles whole
     * frames.
     */
    int mMode =-1;
    /**
     * Scroll step within the current cycle; each mode method reduces it modulo its own cycle
     * length.
     */
    int mStartIndex =-1;
    /**
     * Reusable column * row frame that the up/down modes overwrite cell by cell each tick, with
     * references to items of the source page or fresh unlit items.
     */
    private List<DrawView.DrawItem> mTempData;

    /**
     * Index into mTempListDrawItems of the page currently scrolling up or down.
     */
    private int mTempDataIndex;

    /**
     * Pages for the up/down modes; their loop keeps rescheduling only while this is non-empty, and
     * clear() nulls it.
     */
    private List<List<DrawView.DrawItem>> mTempListDrawItems;

    public Text32DrawView(Context context) {
        this(context, null);
    }

    public Text32DrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Text32DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mData starts empty rather than null so getValue answers false for every cell before data
        // arrives; mTempData must exist before the up/down branches clear and refill it.
        mData = new ArrayList<>();
        mTempData = new ArrayList<>();
        // -1 marks that no frame list has been loaded yet.
        mCurrentIndex =-1;
        // Every attribute is read before recycle(), since a recycled TypedArray must not be used
        // again.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        mColumn = array.getInt(R.styleable.TextDrawView_textColumn, 0);
        mRow = array.getInt(R.styleable.TextDrawView_textRow, 0);
        isForListItemShow = array.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        isHeightFirst = array.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);
        mSelectedColor = array.getColor(R.styleable.TextDrawView_textSelectedColor, Color.TRANSPARENT);
        mDisSelectedColor = array.getColor(R.styleable.TextDrawView_textDisSelectedColor, Color.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        array.recycle();
        // The handler binds to Looper.myLooper(), so ticks and the posted setTextData work run on
        // the looper of the thread constructing the view.
        mHandler = new ViewHandler(this);
    }

    /**
     * Runs one animation tick: modes 2 to 5 advance the scroll step by one and rebuild the frame,
     * any other mode moves to the next frame of mDatas, and then the next tick is queued if that
     * mode still has data.
     */
    private void processMessage(Message message) {
        if (message.what == MESSAGE_UPDATE) {
            // Dropping other queued updates first means that when two ticks were scheduled (for
            // example by setTextData and then onWindowVisibilityChanged), the first to run cancels
            // the second and only one loop continues.
            mHandler.removeMessages(MESSAGE_UPDATE);
            if (mMode == 2) {
                // Each mode method reduces its start modulo the cycle length, so passing
                // mStartIndex + 1 wraps instead of growing without bound.
                mStartIndex++;
                showLeftMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 3) {
                mStartIndex++;
                showRightMode(mColumn, mRow, mStartIndex);
            }else if(mMode==4){
                mStartIndex++;
                showUpMode(mColumn, mRow, mStartIndex);
            }else if (mMode==5){
                mStartIndex++;
                showDownMode(mColumn, mRow, mStartIndex);
            }else {
                // With a single frame the index stays put and the same frame is laid out again
                // each tick; with a null or empty list, mData is left unchanged.
                if (mDatas != null && mDatas.size() > 1) {
                    // Wraps to the first frame after the last: with three frames the index runs 0,
                    // 1, 2, 0.
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }
                    mData = mDatas.get(mCurrentIndex);
                }
                // Rebuilds the cell rectangles and lit flags for the new frame before the redraw
                // is requested.
                initData();
                postInvalidate();
            }
            // The delay uses the mSpeed the mode method just set, e.g. 2455 - 2400 = 55 ms for
            // left/right; these modes test mDatas because setRightLeftModeData stores its frame
            // there, while up/down keep their pages in mTempListDrawItems.
            if (mMode == 2) {
                if (mDatas != null && mDatas.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            } else if (mMode == 3) {
                if (mDatas != null && mDatas.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            }else if(mMode==4){
                if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            }else if (mMode==5){
                if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            }else {
                // In frame-cycling mode the loop ends once clear() has nulled mDatas.
                if (mDatas != null && mDatas.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            }
        }
    }

    /**
     * Holds the view weakly so queued ticks do not keep it reachable.
     */
    private static class ViewHandler extends Handler {
        WeakReference<Text32DrawView> mView;

        public ViewHandler(Text32DrawView textDrawView) {
            super(Looper.myLooper());
            mView = new WeakReference<>(textDrawView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Text32DrawView textDrawView = mView.get();
            // A message arriving after the view has been collected is dropped.
            if (textDrawView != null) {
                textDrawView.processMessage(msg);
            }
        }
    }

    /**
     * Sets clickable, pressed, enabled and both focus flags together to the same value.
     */
    public void setEditAble(boolean able) {
        setClickable(able);
        setPressed(able);
        setEnabled(able);
        setFocusable(able);
        setFocusableInTouchMode(able);
    }

    /**
     * Returns true only when neither the current frame nor the frame list holds any item.
     */
    public boolean isEmpty() {
        if (mData != null && mData.size() > 0) {
            return false;
        } else if (mDatas != null && mDatas.size() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Shows a single frame without touching mDatas; null or empty input is ignored and the
     * previous frame stays. In frame-cycling mode with more than one frame in mDatas, the next
     * tick replaces this frame.
     */
    public void setData(List<DrawView.DrawItem> datas) {
        if (datas != null && datas.size() > 0) {
            mData = datas;
            initData();
            postInvalidate();
        }
    }

    /**
     * Loads one frame per AnimationData from its drawItems and shows the first; the speed only
     * takes effect once a tick loop is running, as this method schedules none.
     */
    public void setListAnimationData(List<DrawView.AnimationData> animationDatas, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (animationDatas != null && animationDatas.size() > 0) {
            mDatas = new ArrayList<>();
            for (DrawView.AnimationData animationData : animationDatas) {
                mDatas.add(animationData.drawItems);
            }
            mCurrentIndex = 0;
            mData = mDatas.get(mCurrentIndex);
            mSpeed = speed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    /**
     * Replaces the frame list, shows frame 0 and sets mSpeed, which fixes the delay of later ticks
     * (1500 gives 2455 - 1500 = 955 ms per frame); null or empty input leaves everything
     * unchanged.
     */
    public void setListData(List<List<DrawView.DrawItem>> datas, long speed) {
        CLog.i(TAG, "setListData");
        if (datas != null && datas.size() > 0) {
            mDatas = datas;
            mCurrentIndex = 0;
            mData = mDatas.get(mCurrentIndex);
            mSpeed = speed;
            initData();
            // This overload uses invalidate() rather than postInvalidate(), so it must be called
            // on the thread that owns the view; the internal callers reach it from handler ticks
            // and posted runnables.
            invalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    /**
     * Shows one frame and resets mCurrentIndex without replacing mDatas or mSpeed; because the
     * caller's list is stored itself, later edits to that list change what is drawn.
     */
    public void setListData(List<DrawView.DrawItem> data) {
        CLog.i(TAG, "setListData");
        if (data != null && data.size() > 0) {
            mCurrentIndex = 0;
            mData = data;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    /**
     * Empties the view and stops the tick loop: frames and up/down pages are dropped and every
     * cell rectangle is rebuilt unlit, while mMode, mSpeed and the byte buffers are kept. With
     * mData null, onDraw paints no cells until a setter supplies a frame.
     */
    public void clear() {
        try {
            mData = null;
            mDatas = null;
            mTempListDrawItems = null;
            mHandler.removeMessages(MESSAGE_UPDATE);
            // Rectangles come from the current mColumn, mRow and mRectWidth, the same geometry
            // initData uses.
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = mStartX + i * mRectWidth;
                    float top = mStartY + j * mRectWidth;
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3f, top + mRectWidth - mRectWidth / 3f);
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
     * Set by the seven-argument setTextData; while true the six-argument overload shows only a
     * first frame, and visibility changes neither start nor stop the tick loop.
     */
    boolean isStaticShow = false;

    /**
     * Shows only the first screen of the text: it records the static flag, empties the view and
     * decodes one frame; mMode, mColumn and mRow are not changed here and no tick is scheduled.
     */
    public void setTextData(FontUtils fontUtils, final TextEmojiManager.TextEmoji32Items textEmojiItems, final int showRow, final int textSpacing, final int column, final int row, boolean isStaticShow) {
        this.isStaticShow = isStaticShow;
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        // The decoding is posted, so it runs on the handler's looper after this call returns and
        // after work already queued there.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // This local hides the field of the same name; the field stays null after
                    // clear(), so frame cycling has nothing to advance.
                    List<DrawView.DrawItem> mDatas = showStaticFirstFrame(fontUtils, textEmojiItems, showRow, textSpacing, column, row);
                    // showStaticFirstFrame returns null when fetching or decoding fails, which
                    // leaves the view empty.
                    if (mDatas != null && mDatas.size() > 0) {
                        setData(mDatas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CLog.i(TAG, "setTextData>>Exception>>>" + e.getMessage());
                }
            }
        });
    }

    /**
     * Entry point for animated text: it stops pending ticks and empties the view, then posts work
     * that stores the mode and grid size, fetches per-channel byte data using showRow and
     * textSpacing, and builds the first frame for the mode. Unless isStaticShow is true, that work
     * then starts the tick loop at once.
     */
    public void setTextData(FontUtils fontUtils, final TextEmojiManager.TextEmoji32Items textEmojiItems, final int showRow, final int textSpacing, final int column, final int row) {
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mMode is stored before any mode method runs because processMessage and
                // onWindowVisibilityChanged branch on it.
                mMode = textEmojiItems.mode;
                mColumn = column;
                mRow = row;
                mTextEmojiItems = textEmojiItems;
                // The scroll modes treat each channel array as four bytes per text column,
                // deriving the text width as redData.length / 4.
                LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showRow, textSpacing, column, textEmojiItems.mode);
                byteData = textByteData.data;

                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                // isStaticShow comes from the last seven-argument call (false otherwise); this
                // path builds frames but never queues a tick.
                if (isStaticShow) {
                    showStaticFirstFrame(column,row, redData, greenData, blueData);
                } else {
                    // Mode 1, like any unlisted mode, shows pages one after another through frame
                    // cycling.
                    if (textEmojiItems.mode == 1) {
                        showStaticMode(column, row);
                    } else if (textEmojiItems.mode == 2) {
                        // Scroll modes draw into one screen-wide buffer per channel, four bytes
                        // per display column, starting blank and refilled from redData, greenData
                        // and blueData on every tick.
                        redDataTemp = new byte[column * 4];
                        greenDataTemp = new byte[column * 4];
                        blueDataTemp = new byte[column * 4];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0x00;
                            greenDataTemp[i] = 0x00;
                            blueDataTemp[i] = 0x00;
                        }
                        showLeftMode(column, row, 0);
                    } else if (textEmojiItems.mode == 3) {
                        redDataTemp = new byte[column * 4];
                        greenDataTemp = new byte[column * 4];
                        blueDataTemp = new byte[column * 4];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0x00;
                            greenDataTemp[i] = 0x00;
                            blueDataTemp[i] = 0x00;
                        }
                        showRightMode(column, row, 0);
                    }else if (mMode==4){
                        // Up mode decodes every page of the text at once, centres each
                        // horizontally, and scrolls them one after another starting at step 0 with
                        // an all-unlit working frame.
                        mTempListDrawItems=getStaticDatas(column,row);
                        mTempListDrawItems=checkCenterList(mTempListDrawItems,column,row);
                        mStartIndex=0;
                        mTempDataIndex=0;
                        mTempData.clear();
                        // mTempData needs exactly column * row items because showUpMode and
                        // showDownMode only call set on it.
                        for (int i = 0; i <column*row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showUpMode(column,row,mStartIndex);
                    }else if (textEmojiItems.mode==5){
                        // Down mode prepares its pages and working frame the same way as up mode.
                        mTempListDrawItems=getStaticDatas(column,row);
                        mTempListDrawItems=checkCenterList(mTempListDrawItems,column,row);
                        mStartIndex=0;
                        mTempDataIndex=0;
                        mTempData.clear();
                        for (int i = 0; i <column*row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showDownMode(column,row,mStartIndex);
                    }else {
                        showStaticMode(column, row);
                    }
                    // The first tick runs with no delay, so the display moves on to its second
                    // step (step 1, or the next page when cycling) as soon as the message is
                    // handled.
                    mHandler.sendEmptyMessage(MESSAGE_UPDATE);
                }
            }
        });
    }

    /**
     * Like the six-argument overload, but it fetches byte data without showRow or textSpacing,
     * ignores isStaticShow, and in up/down modes scrolls pages without centring them.
     */
    public void setTextData(FontUtils fontUtils, final TextEmojiManager.TextEmoji32Items textEmojiItems, final int column, final int row) {
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMode = textEmojiItems.mode;
                mColumn = column;
                mRow = row;
                mTextEmojiItems = textEmojiItems;
                LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, column, textEmojiItems.mode);
                byteData = textByteData.data;
                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                if (textEmojiItems.mode == 1) {
                    showStaticMode(column, row);
                } else if (textEmojiItems.mode == 2) {
                    redDataTemp = new byte[column * 4];
                    greenDataTemp = new byte[column * 4];
                    blueDataTemp = new byte[column * 4];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0x00;
                        greenDataTemp[i] = 0x00;
                        blueDataTemp[i] = 0x00;
                    }
                    showLeftMode(column, row, 0);
                } else if (textEmojiItems.mode == 3) {
                    redDataTemp = new byte[column * 4];
                    greenDataTemp = new byte[column * 4];
                    blueDataTemp = new byte[column * 4];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0x00;
                        greenDataTemp[i] = 0x00;
                        blueDataTemp[i] = 0x00;
                    }
                    showRightMode(column, row, 0);
                }else if (mMode==4){
                    // Pages are scrolled as decoded, without the centring step.
                    mTempListDrawItems=getStaticDatas(column,row);
                    mStartIndex=0;
                    mTempDataIndex=0;
                    mTempData.clear();
                    for (int i = 0; i <column*row; i++) {
                        mTempData.add(new DrawView.DrawItem("false"));
                    }
                    showUpMode(column,row,mStartIndex);
                }else if (textEmojiItems.mode==5){
                    mTempListDrawItems=getStaticDatas(column,row);
                    mStartIndex=0;
                    mTempDataIndex=0;
                    mTempData.clear();
                    for (int i = 0; i <column*row; i++) {
                        mTempData.add(new DrawView.DrawItem("false"));
                    }
                    showDownMode(column,row,mStartIndex);
                }else {
                    showStaticMode(column, row);
                }
                mHandler.sendEmptyMessage(MESSAGE_UPDATE);
            }
        });
    }

    /**
     * 按照列来划分矩形
     */
    public static List<DrawView.DrawItem> convertByColumnShowData(List<DrawView.DrawItem> list, int mColumn, int mRow) {
        // Reads list in column-major order and returns a new row-major list: copyResult holds the
        // same objects as result in column-by-column order, so writing colours through it fills
        // result transposed. With column 3 and row 2, input item 1 (column 0, row 1) lands at
        // result index 1 * 3 + 0 = 3. Only color is copied, data keeps the no-argument DrawItem
        // default, and list needs at least column * row items.
        List<DrawView.DrawItem> result = new ArrayList<>();
        int max = mColumn * mRow;
        for (int i = 0; i < max; i++) {
            result.add(new DrawView.DrawItem());
        }
        List<DrawView.DrawItem> copyResult = new ArrayList<>();
        for (int i = 0; i < mColumn; i++) {
            for (int j = 0; j < mRow; j++) {
                // Index j * mColumn + i is cell (column i, row j) in row-major order.
                copyResult.add(result.get(j * mColumn + i));
            }
        }
        for (int i = 0; i < max; i++) {
            copyResult.get(i).color = list.get(i).color;
        }
        return result;
    }

    /**
     * Centres a frame horizontally: CoolledUXUtils strips empty columns, the remaining width is
     * items.size() / row, and the gap to column is split with the odd column going left. With
     * column 10, row 4 and content five columns wide, differ is 5 and averageSize 2, so three
     * empty columns go on the left and two on the right. The padded list is then made row-major by
     * convertByColumnShowData, which copies only colours.
     */
    private static List<DrawView.DrawItem> checkCenter(List<DrawView.DrawItem> items, int column, int row) {
        items = CoolledUXUtils.deleteEmptyColumnForDrawItems(items, column, row);
        int currentWidth = items.size() / row;
        int differ = column - currentWidth;
        int averageSize = differ / 2;
        List<DrawView.DrawItem> mLeftItems = FontUtils.addEmptyColumnForDrawItemsToTheLeft(items, row, averageSize);
        if (differ % 2 != 0) {
            mLeftItems = FontUtils.addEmptyColumnForDrawItemsToTheLeft(mLeftItems, row, 1);
        }
        List<DrawView.DrawItem> mRightItems = FontUtils.addEmptyColumnForDrawItemsToTheRight(mLeftItems, row, averageSize);
        mRightItems = convertByColumnShowData(mRightItems, column, row);
        return mRightItems;
    }

    /**
     * Centres every frame and returns them in a new list in the same order.
     */
    private static List<List<DrawView.DrawItem>> checkCenterList(List<List<DrawView.DrawItem>> list, int column, int row) {
        List<List<DrawView.DrawItem>> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(checkCenter(list.get(i), column, row));
        }
        return items;
    }

    /**
     * Builds one step of a 2 * row cycle: during steps 0 to row the page rises from the bottom
     * edge, at step row it fills the screen and is held for 2455 ms, and during steps row + 1 to 2
     * * row - 1 it leaves through the top. With row 16 at step 4, the top 12 rows are blank and
     * rows 12-15 show page rows 0-3; at step 20, rows 0-11 show page rows 4-15 and the bottom four
     * are blank.
     */
    private void showUpMode(int column,int row,int start){
        // Default delay of 2455 - 2200 = 255 ms per step, replaced by 0 at the fully shown step.
        mSpeed=2200;
        mStartIndex=start%(2*row);
        // The frame index advances when the cycle wraps back to tick 0.
        if (mStartIndex==0&&start>0){
            mTempDataIndex++;
        }
        // Wraps to the first page after the last; mTempListDrawItems must be non-empty or this
        // modulo divides by zero.
        mTempDataIndex=mTempDataIndex%mTempListDrawItems.size();
        List<DrawView.DrawItem> mCurrentListDrawItems = mTempListDrawItems.get(mTempDataIndex);
        // After the modulo mStartIndex is below 2 * row, so the second branch covers steps row + 1
        // to 2 * row - 1.
        if (mStartIndex <= row) {
            int height = row - mStartIndex;
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            for (int i = height; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, mCurrentListDrawItems.get((i - height) * column + j));
                }
            }
            if (mStartIndex==row){
                mSpeed=0;
            }
        } else if (mStartIndex > row && mStartIndex <= 2 * row) {
            int endPosition = mStartIndex - row;
            int height = row-endPosition;
            int endHeight=row-height;
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, mCurrentListDrawItems.get((endPosition + i) * column + j));
                }
            }
            for (int i = 0; i < endHeight; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set((height + i) * column + j, new DrawView.DrawItem("false"));
                }
            }
        }
        // Hands the same mTempData object to setListData, so mData is edited in place on the next
        // step.
        setListData(mTempData);
    }

    /**
     * Mirror of showUpMode: during steps 0 to row the page enters from the top, bottom rows first,
     * is held for 2455 ms when whole, then slides down out of the bottom. With row 16 at step 4,
     * rows 0-3 show page rows 12-15; at step 20 the top four rows are blank and rows 4-15 show
     * page rows 0-11.
     */
    private void showDownMode(int column,int row,int start){
        mSpeed=2200;
        mStartIndex=start%(2*row);
        // A wrap back to step 0 after the first call moves on to the next page.
        if (mStartIndex==0&&start>0){
            mTempDataIndex++;
        }
        mTempDataIndex=mTempDataIndex%mTempListDrawItems.size();
        List<DrawView.DrawItem> mCurrentListDrawItems = mTempListDrawItems.get(mTempDataIndex);
        if (mStartIndex<=row){
            int endPosition=row-mStartIndex;
            for (int i = mStartIndex; i < row; i++) {
                for (int j = 0; j <column ; j++) {
                    mTempData.set(i*column+j,new DrawView.DrawItem("false"));
                }
            }
            for (int i = 0; i < mStartIndex; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i*column+j,mCurrentListDrawItems.get((endPosition+i)*column+j));
                }
            }
            if (mStartIndex==row){
                mSpeed=0;
            }
        }else {
            int empty=mStartIndex-row;
            for (int i = 0; i < empty; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i*column+j,new DrawView.DrawItem("false"));
                }
            }
            for (int i = empty; i <row ; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i*column+j,mCurrentListDrawItems.get((i-empty)*column+j));
                }
            }
        }
        setListData(mTempData);
    }

    /**
     * 右移动显示效果
     */
    private void showRightMode(int column, int row, int start) {
        // Builds one step of the text moving right over a cycle of realColumn + column steps: the
        // text's last columns enter at the left edge, the text crosses the screen, and its first
        // columns leave at the right edge.
        mSpeed = 2400;
        mStartIndex = start;
        int realColumn = redData.length / 4;
        int dataLength = realColumn + column;
        mStartIndex = mStartIndex % dataLength;
        // Text at least as wide as the screen goes through three phases: entering, covering the
        // screen, and leaving.
        if (realColumn >= column) {
            // Entering: screen columns 0 to s - 1 show the text's last s columns and the rest are
            // blank; with column 8, realColumn 12 and s 3, screen columns 0-2 show text columns
            // 9-11.
            if (mStartIndex <= column) {
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 4] = 0x00;
                    redDataTemp[i * 4 + 1] = 0x00;
                    redDataTemp[i * 4 + 2] = 0x00;
                    redDataTemp[i * 4 + 3] = 0x00;
                    greenDataTemp[i * 4] = 0x00;
                    greenDataTemp[i * 4 + 1] = 0x00;
                    greenDataTemp[i * 4 + 2] = 0x00;
                    greenDataTemp[i * 4 + 3] = 0x00;
                    blueDataTemp[i * 4] = 0x00;
                    blueDataTemp[i * 4 + 1] = 0x00;
                    blueDataTemp[i * 4 + 2] = 0x00;
                    blueDataTemp[i * 4 + 3] = 0x00;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 4] = redData[(realColumn - mStartIndex + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(realColumn - mStartIndex + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(realColumn - mStartIndex + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(realColumn - mStartIndex + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(realColumn - mStartIndex + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(realColumn - mStartIndex + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(realColumn - mStartIndex + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(realColumn - mStartIndex + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(realColumn - mStartIndex + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(realColumn - mStartIndex + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(realColumn - mStartIndex + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(realColumn - mStartIndex + i) * 4 + 3];
                }
            } else if (mStartIndex > column && mStartIndex <= realColumn) {
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 4] = redData[(realColumn - mStartIndex + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(realColumn - mStartIndex + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(realColumn - mStartIndex + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(realColumn - mStartIndex + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(realColumn - mStartIndex + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(realColumn - mStartIndex + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(realColumn - mStartIndex + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(realColumn - mStartIndex + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(realColumn - mStartIndex + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(realColumn - mStartIndex + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(realColumn - mStartIndex + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(realColumn - mStartIndex + i) * 4 + 3];
                }
            } else if (mStartIndex > realColumn && mStartIndex < dataLength) {
                int endPosition = mStartIndex - realColumn;
                for (int i = 0; i < endPosition; i++) {
                    redDataTemp[i * 4] = 0x00;
                    redDataTemp[i * 4 + 1] = 0x00;
                    redDataTemp[i * 4 + 2] = 0x00;
                    redDataTemp[i * 4 + 3] = 0x00;
                    greenDataTemp[i * 4] = 0x00;
                    greenDataTemp[i * 4 + 1] = 0x00;
                    greenDataTemp[i * 4 + 2] = 0x00;
                    greenDataTemp[i * 4 + 3] = 0x00;
                    blueDataTemp[i * 4] = 0x00;
                    blueDataTemp[i * 4 + 1] = 0x00;
                    blueDataTemp[i * 4 + 2] = 0x00;
                    blueDataTemp[i * 4 + 3] = 0x00;
                }

                for (int i = endPosition; i < column; i++) {
                    redDataTemp[i * 4] = redData[(i - endPosition) * 4];
                    redDataTemp[i * 4 + 1] = redData[(i - endPosition) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(i - endPosition) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(i - endPosition) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(i - endPosition) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(i - endPosition) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(i - endPosition) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(i - endPosition) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(i - endPosition) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(i - endPosition) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(i - endPosition) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(i - endPosition) * 4 + 3];
                }

            }
        } else {
            // Text narrower than the screen enters from the left exactly as above, then travels
            // across while fully visible, then leaves on the right.
            if (mStartIndex <= realColumn) {
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 4] = 0x00;
                    redDataTemp[i * 4 + 1] = 0x00;
                    redDataTemp[i * 4 + 2] = 0x00;
                    redDataTemp[i * 4 + 3] = 0x00;
                    greenDataTemp[i * 4] = 0x00;
                    greenDataTemp[i * 4 + 1] = 0x00;
                    greenDataTemp[i * 4 + 2] = 0x00;
                    greenDataTemp[i * 4 + 3] = 0x00;
                    blueDataTemp[i * 4] = 0x00;
                    blueDataTemp[i * 4 + 1] = 0x00;
                    blueDataTemp[i * 4 + 2] = 0x00;
                    blueDataTemp[i * 4 + 3] = 0x00;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 4] = redData[(realColumn - mStartIndex + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(realColumn - mStartIndex + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(realColumn - mStartIndex + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(realColumn - mStartIndex + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(realColumn - mStartIndex + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(realColumn - mStartIndex + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(realColumn - mStartIndex + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(realColumn - mStartIndex + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(realColumn - mStartIndex + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(realColumn - mStartIndex + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(realColumn - mStartIndex + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(realColumn - mStartIndex + i) * 4 + 3];
                }
            }
            // Fully visible: the text sits at columns s - realColumn onwards with blanks on both
            // sides; with column 16, realColumn 5 and s 8, endStart is 3, so columns 3-7 hold the
            // text and columns 0-2 and 8-15 are blank.
            if (mStartIndex>realColumn&&mStartIndex<=column){
                int startLength=column-mStartIndex;
                // This reduces to s - realColumn, the text's left edge on screen.
                int endStart=column-(startLength+realColumn);
                for (int i = 0; i <startLength ; i++) {
                    redDataTemp[(column-1-i)*4]=0x00;
                    redDataTemp[(column-1-i)*4+1]=0x00;
                    redDataTemp[(column-1-i)*4+2]=0x00;
                    redDataTemp[(column-1-i)*4+3]=0x00;
                    greenDataTemp[(column-1-i)*4]=0x00;
                    greenDataTemp[(column-1-i)*4+1]=0x00;
                    greenDataTemp[(column-1-i)*4+2]=0x00;
                    greenDataTemp[(column-1-i)*4+3]=0x00;
                    blueDataTemp[(column-1-i)*4]=0x00;
                    blueDataTemp[(column-1-i)*4+1]=0x00;
                    blueDataTemp[(column-1-i)*4+2]=0x00;
                    blueDataTemp[(column-1-i)*4+3]=0x00;
                }
                for (int i = 0; i <realColumn; i++) {
                    redDataTemp[(endStart+i)*4]=redData[i*4];
                    redDataTemp[(endStart+i)*4+1]=redData[i*4+1];
                    redDataTemp[(endStart+i)*4+2]=redData[i*4+2];
                    redDataTemp[(endStart+i)*4+3]=redData[i*4+3];
                    greenDataTemp[(endStart+i)*4]=greenData[i*4];
                    greenDataTemp[(endStart+i)*4+1]=greenData[i*4+1];
                    greenDataTemp[(endStart+i)*4+2]=greenData[i*4+2];
                    greenDataTemp[(endStart+i)*4+3]=greenData[i*4+3];
                    blueDataTemp[(endStart+i)*4]=blueData[i*4];
                    blueDataTemp[(endStart+i)*4+1]=blueData[i*4+1];
                    blueDataTemp[(endStart+i)*4+2]=blueData[i*4+2];
                    blueDataTemp[(endStart+i)*4+3]=blueData[i*4+3];
                }
                for (int i = 0; i < endStart; i++) {
                    redDataTemp[i*4]=0x00;
                    redDataTemp[i*4+1]=0x00;
                    redDataTemp[i*4+2]=0x00;
                    redDataTemp[i*4+3]=0x00;
                    greenDataTemp[i*4]=0x00;
                    greenDataTemp[i*4+1]=0x00;
                    greenDataTemp[i*4+2]=0x00;
                    greenDataTemp[i*4+3]=0x00;
                    blueDataTemp[i*4]=0x00;
                    blueDataTemp[i*4+1]=0x00;
                    blueDataTemp[i*4+2]=0x00;
                    blueDataTemp[i*4+3]=0x00;
                }
            }else if (mStartIndex>column&&mStartIndex<dataLength){
                // Leaving: only the first startLength text columns remain, at the right edge; with
                // column 16, realColumn 5 and s 18, startLength is 3 and columns 13-15 show text
                // columns 0-2.
                int startLength=realColumn-(mStartIndex-column);
                int endStart=column-startLength;
                for (int i = 0; i <endStart ; i++) {
                    redDataTemp[i*4]=0x00;
                    redDataTemp[i*4+1]=0x00;
                    redDataTemp[i*4+2]=0x00;
                    redDataTemp[i*4+3]=0x00;
                    greenDataTemp[i*4]=0x00;
                    greenDataTemp[i*4+1]=0x00;
                    greenDataTemp[i*4+2]=0x00;
                    greenDataTemp[i*4+3]=0x00;
                    blueDataTemp[i*4]=0x00;
                    blueDataTemp[i*4+1]=0x00;
                    blueDataTemp[i*4+2]=0x00;
                    blueDataTemp[i*4+3]=0x00;
                }
                for (int i = endStart; i <column ; i++) {
                    redDataTemp[i*4]=redData[(i-endStart)*4];
                    redDataTemp[i*4+1]=redData[(i-endStart)*4+1];
                    redDataTemp[i*4+2]=redData[(i-endStart)*4+2];
                    redDataTemp[i*4+3]=redData[(i-endStart)*4+3];
                    greenDataTemp[i*4]=greenData[(i-endStart)*4];
                    greenDataTemp[i*4+1]=greenData[(i-endStart)*4+1];
                    greenDataTemp[i*4+2]=greenData[(i-endStart)*4+2];
                    greenDataTemp[i*4+3]=greenData[(i-endStart)*4+3];
                    blueDataTemp[i*4]=blueData[(i-endStart)*4];
                    blueDataTemp[i*4+1]=blueData[(i-endStart)*4+1];
                    blueDataTemp[i*4+2]=blueData[(i-endStart)*4+2];
                    blueDataTemp[i*4+3]=blueData[(i-endStart)*4+3];
                }
            }
        }
        // Turns the filled buffers into one drawable frame and stores it.
        setRightLeftModeData(column, row);
    }

    /**
     * 左移动显示效果
     */
    private void showLeftMode(int column, int row, int start) {
        // Builds one step of the text moving left over a cycle of realColumn + column steps: its
        // first columns enter at the right edge, it crosses the screen, and its last columns leave
        // at the left.
        mSpeed = 2400;
        mStartIndex = start;
        int realColumn = redData.length / 4;
        int dataLength = realColumn + column;
        mStartIndex = mStartIndex % dataLength;
        if (realColumn >= column) {
            // Entering: the last s screen columns show text columns 0 to s - 1; with column 8 and
            // s 3, screen columns 5-7 show text columns 0-2.
            if (mStartIndex <= column) {
                for (int i = 0; i < column - mStartIndex; i++) {
                    redDataTemp[i * 4] = 0x00;
                    redDataTemp[i * 4 + 1] = 0x00;
                    redDataTemp[i * 4 + 2] = 0x00;
                    redDataTemp[i * 4 + 3] = 0x00;
                    greenDataTemp[i * 4] = 0x00;
                    greenDataTemp[i * 4 + 1] = 0x00;
                    greenDataTemp[i * 4 + 2] = 0x00;
                    greenDataTemp[i * 4 + 3] = 0x00;
                    blueDataTemp[i * 4] = 0x00;
                    blueDataTemp[i * 4 + 1] = 0x00;
                    blueDataTemp[i * 4 + 2] = 0x00;
                    blueDataTemp[i * 4 + 3] = 0x00;
                }

                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(column - mStartIndex + i) * 4] = redData[i * 4];
                    redDataTemp[(column - mStartIndex + i) * 4 + 1] = redData[i * 4 + 1];
                    redDataTemp[(column - mStartIndex + i) * 4 + 2] = redData[i * 4 + 2];
                    redDataTemp[(column - mStartIndex + i) * 4 + 3] = redData[i * 4 + 3];

                    greenDataTemp[(column - mStartIndex + i) * 4] = greenData[i * 4];
                    greenDataTemp[(column - mStartIndex + i) * 4 + 1] = greenData[i * 4 + 1];
                    greenDataTemp[(column - mStartIndex + i) * 4 + 2] = greenData[i * 4 + 2];
                    greenDataTemp[(column - mStartIndex + i) * 4 + 3] = greenData[i * 4 + 3];

                    blueDataTemp[(column - mStartIndex + i) * 4] = blueData[i * 4];
                    blueDataTemp[(column - mStartIndex + i) * 4 + 1] = blueData[i * 4 + 1];
                    blueDataTemp[(column - mStartIndex + i) * 4 + 2] = blueData[i * 4 + 2];
                    blueDataTemp[(column - mStartIndex + i) * 4 + 3] = blueData[i * 4 + 3];
                }
            } else if (mStartIndex <= realColumn && mStartIndex > column) {
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 4] = redData[(mStartIndex - column + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(mStartIndex - column + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(mStartIndex - column + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(mStartIndex - column + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(mStartIndex - column + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(mStartIndex - column + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(mStartIndex - column + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(mStartIndex - column + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(mStartIndex - column + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(mStartIndex - column + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(mStartIndex - column + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(mStartIndex - column + i) * 4 + 3];
                }
            } else if (mStartIndex > realColumn && mStartIndex < dataLength) {
                int endPosition = mStartIndex - realColumn;
                for (int i = 0; i < endPosition; i++) {
                    redDataTemp[(column - 1 - i) * 4] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                }

                for (int i = 0; i < column - endPosition; i++) {
                    redDataTemp[i * 4] = redData[(realColumn - (column - endPosition) + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(realColumn - (column - endPosition) + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(realColumn - (column - endPosition) + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(realColumn - (column - endPosition) + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(realColumn - (column - endPosition) + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(realColumn - (column - endPosition) + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(realColumn - (column - endPosition) + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(realColumn - (column - endPosition) + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(realColumn - (column - endPosition) + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(realColumn - (column - endPosition) + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(realColumn - (column - endPosition) + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(realColumn - (column - endPosition) + i) * 4 + 3];
                }
            }
        } else {
            // Narrow text enters from the right exactly as above.
            if (mStartIndex <= realColumn) {
                for (int i = 0; i < column - mStartIndex; i++) {
                    redDataTemp[i * 4] = 0x00;
                    redDataTemp[i * 4 + 1] = 0x00;
                    redDataTemp[i * 4 + 2] = 0x00;
                    redDataTemp[i * 4 + 3] = 0x00;
                    greenDataTemp[i * 4] = 0x00;
                    greenDataTemp[i * 4 + 1] = 0x00;
                    greenDataTemp[i * 4 + 2] = 0x00;
                    greenDataTemp[i * 4 + 3] = 0x00;
                    blueDataTemp[i * 4] = 0x00;
                    blueDataTemp[i * 4 + 1] = 0x00;
                    blueDataTemp[i * 4 + 2] = 0x00;
                    blueDataTemp[i * 4 + 3] = 0x00;
                }

                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(column - mStartIndex + i) * 4] = redData[i * 4];
                    redDataTemp[(column - mStartIndex + i) * 4 + 1] = redData[i * 4 + 1];
                    redDataTemp[(column - mStartIndex + i) * 4 + 2] = redData[i * 4 + 2];
                    redDataTemp[(column - mStartIndex + i) * 4 + 3] = redData[i * 4 + 3];

                    greenDataTemp[(column - mStartIndex + i) * 4] = greenData[i * 4];
                    greenDataTemp[(column - mStartIndex + i) * 4 + 1] = greenData[i * 4 + 1];
                    greenDataTemp[(column - mStartIndex + i) * 4 + 2] = greenData[i * 4 + 2];
                    greenDataTemp[(column - mStartIndex + i) * 4 + 3] = greenData[i * 4 + 3];

                    blueDataTemp[(column - mStartIndex + i) * 4] = blueData[i * 4];
                    blueDataTemp[(column - mStartIndex + i) * 4 + 1] = blueData[i * 4 + 1];
                    blueDataTemp[(column - mStartIndex + i) * 4 + 2] = blueData[i * 4 + 2];
                    blueDataTemp[(column - mStartIndex + i) * 4 + 3] = blueData[i * 4 + 3];
                }
            }
            // Fully visible: the text occupies columns from column - s onwards. start matches
            // mStartIndex in this branch because callers pass at most realColumn + column, and
            // that value reduces to 0, which misses the branch. With column 16, realColumn 5 and s
            // 8, columns 8-12 hold the text and the rest are blank.
            if (mStartIndex>realColumn&&mStartIndex<=column){
                int startLength=start-realColumn;
                int endStart=column-start;
                for (int i = 0; i < startLength; i++) {

                    redDataTemp[(column - 1 - i) * 4] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                }
                for (int i = 0; i < realColumn; i++) {
                    redDataTemp[(i + endStart) * 4] = redData[i * 4];
                    redDataTemp[(i + endStart) * 4 + 1] = redData[i * 4 + 1];
                    redDataTemp[(i + endStart) * 4 + 2] = redData[i * 4 + 2];
                    redDataTemp[(i + endStart) * 4 + 3] = redData[i * 4 + 3];

                    greenDataTemp[(i + endStart) * 4] = greenData[i * 4];
                    greenDataTemp[(i + endStart) * 4 + 1] = greenData[i * 4 + 1];
                    greenDataTemp[(i + endStart) * 4 + 2] = greenData[i * 4 + 2];
                    greenDataTemp[(i + endStart) * 4 + 3] = greenData[i * 4 + 3];

                    blueDataTemp[(i + endStart) * 4] = blueData[i * 4];
                    blueDataTemp[(i + endStart) * 4 + 1] = blueData[i * 4 + 1];
                    blueDataTemp[(i + endStart) * 4 + 2] = blueData[i * 4 + 2];
                    blueDataTemp[(i + endStart) * 4 + 3] = blueData[i * 4 + 3];
                }
                for (int i = 0; i <endStart; i++) {
                    redDataTemp[i*4]=0x00;
                    redDataTemp[i*4+1]=0x00;
                    redDataTemp[i*4+2]=0x00;
                    redDataTemp[i*4+3]=0x00;
                    greenDataTemp[i*4]=0x00;
                    greenDataTemp[i*4+1]=0x00;
                    greenDataTemp[i*4+2]=0x00;
                    greenDataTemp[i*4+3]=0x00;
                    blueDataTemp[i*4]=0x00;
                    blueDataTemp[i*4+1]=0x00;
                    blueDataTemp[i*4+2]=0x00;
                    blueDataTemp[i*4+3]=0x00;
                }
            }else if (mStartIndex>column&&mStartIndex<dataLength){
                // Leaving: the last endStart text columns remain at the left edge; with column 16,
                // realColumn 5 and s 18, startLength is 13 and endStart 3, so columns 0-2 show
                // text columns 2-4.
                int startLength=mStartIndex-realColumn;
                int endStart=column-startLength;
                for (int i = 0; i < startLength; i++) {

                    redDataTemp[(column - 1 - i) * 4] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0x00;
                }
                for (int i = 0; i < endStart; i++) {
                    redDataTemp[(i * 4)] = redData[((realColumn-endStart+i)*4)];
                    redDataTemp[(i * 4+1)] = redData[((realColumn-endStart+i)*4+1)];
                    redDataTemp[(i * 4+2)] = redData[((realColumn-endStart+i)*4+2)];
                    redDataTemp[(i * 4+3)] = redData[((realColumn-endStart+i)*4+3)];

                    greenDataTemp[(i * 4)] = greenData[((realColumn-endStart+i)*4)];
                    greenDataTemp[(i * 4+1)] = greenData[((realColumn-endStart+i)*4+1)];
                    greenDataTemp[(i * 4+2)] = greenData[((realColumn-endStart+i)*4+2)];
                    greenDataTemp[(i * 4+3)] = greenData[((realColumn-endStart+i)*4+3)];

                    blueDataTemp[(i * 4)] = blueData[((realColumn-endStart+i)*4)];
                    blueDataTemp[(i * 4+1)] = blueData[((realColumn-endStart+i)*4+1)];
                    blueDataTemp[(i * 4+2)] = blueData[((realColumn-endStart+i)*4+2)];
                    blueDataTemp[(i * 4+3)] = blueData[((realColumn-endStart+i)*4+3)];
                }
            }
        }
        setRightLeftModeData(column, row);
    }

    /**
     * Decodes the three screen buffers into one drawable frame. The bytes are concatenated red,
     * green, blue and cut into channel chunks of ceil(row / 8) bytes per column. Each byte is
     * expanded into pixel rows, and Light1664Utils.getDrawListData merges the three channel
     * frames. The result goes to setListData with speed 2400, so mDatas holds just this frame.
     */
    private void setRightLeftModeData(int column, int row) {
        byteData = FontUtils.concat(redDataTemp, greenDataTemp);
        byteData = FontUtils.concat(byteData, blueDataTemp);

        //数据长度行数
        int times = byteData.length / (column * 12);
        //将数据还原为16进制数据
        List<String> oldDatas = new ArrayList<>();
        // The byte2hex output is read below as one hex string per byte and parsed back with
        // Integer.parseInt(value, 16).
        oldDatas.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> dataHexList = new ArrayList<>();
        // Bytes per column: one per band of eight pixel rows, rounded up; row 32 gives 4, matching
        // the buffers' four bytes per column, while row 12 gives 2 with a final band of 4 rows.
        int newWidth = row / 8;
        int newHeight = row % 8;
        int newColumn = newWidth;
        if (newHeight > 0) {
            newColumn++;
        }
        int size = newColumn * column;
        // times is byteData.length / (column * 12), which is 1 for these three buffers of column *
        // 4 bytes. Chunks are cut in byte order, so the first is red, then green, then blue, and
        // oldDatas must hold times * 3 * size strings.
        for (int i = 0; i < times * 3; i++) {
            List<String> sub = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                sub.add(oldDatas.get(i * size + j));
            }
            dataHexList.add(sub);
        }

        //还原成逻辑数据
        List<List<DrawView.DrawItem>> listData = new ArrayList<>();
        List<List<DrawView.DrawItem>> realListData = new ArrayList<>();
        for (int i = 0; i < dataHexList.size(); i++) {
            List<DrawView.DrawItem> itemList = new ArrayList<>();
            //按照行列划分数据矩阵
            for (int j = 0; j < column * row; j++) {
                itemList.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            //将数据填充到数据矩阵
            for (int j = 0; j < dataHexList.get(i).size(); j++) {
                String value = dataHexList.get(i).get(j);
                int ever = Integer.parseInt(value, 16);
                //计算value对应的列数
                int c = j / newColumn;
                //计算value对应的行数
                int r = j % newColumn;
                // Full bands take all 8 bits, the last band only row % 8 bits; bits are read most
                // significant first, since (ever << k) & 0x80 tests bit 7 - k, so 0xA0 lights rows
                // 0 and 2 of its band.
                if (r < newColumn - 1) {
                    for (int k = 0; k < 8; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        // Pixel row r * 8 + k of column c, stored row-major.
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                } else {
                    // newHeight 0 means row is a multiple of 8, so the last band is full.
                    int size2 = newHeight == 0 ? 8 : newHeight;
                    for (int k = 0; k < size2; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                }
            }
            listData.add(itemList);
        }
        // With chunks grouped by channel, frame i takes chunks i, i + frameCount and i + 2 *
        // frameCount as its red, green and blue parts.
        int frameCount = listData.size() / 3;
        for (int i = 0; i < frameCount; i++) {
            List<DrawView.DrawItem> mReds = listData.get(i);
            List<DrawView.DrawItem> mGreens = listData.get(i + frameCount);
            List<DrawView.DrawItem> mBlues = listData.get(i + frameCount * 2);
            List<DrawView.DrawItem> mData = Light1664Utils.getDrawListData(mReds, mGreens, mBlues, column, row);
            realListData.add(mData);
        }
        setListData(realListData, 2400L);
    }

    /**
     * 静态展示显示效果
     */
    private void showStaticMode(int column, int row) {
        // Splits the whole text into screen-wide pages and shows them one at a time. Each channel
        // is padded on the right to a whole number of pages and decoded like the scroll buffers.
        // The channels are merged into one frame per page, each page is centred, and the frames
        // are loaded with speed 1500, so frame cycling shows each page for 955 ms.
        int dataLength = byteData.length;
        // Bytes per screen across all three channels: 4 bytes per column times 3 channels.
        int deviceLength = 4 * 3 * column;
        int remainderLength = dataLength % deviceLength;
        int differLength = 0;
        //计算数据不够一个字的需要补齐多少列
        if (remainderLength != 0) {
            differLength = deviceLength - remainderLength;
            differLength = differLength / 12;
            for (int i = 0; i < differLength; i++) {
                // The padded arrays are written back into the fields, so later calls see them.
                redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
            }
            for (int i = 0; i < differLength; i++) {
                greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
            }
            for (int i = 0; i < differLength; i++) {
                blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
            }
        }
        byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);
        //数据长度行数
        int times = byteData.length / deviceLength;
        //将数据还原为16进制数据
        List<String> oldDatas = new ArrayList<>();
        oldDatas.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> dataHexList = new ArrayList<>();
        int newWidth = row / 8;
        int newHeight = row % 8;
        int newColumn = newWidth;
        if (newHeight > 0) {
            newColumn++;
        }
        int size = newColumn * column;
        // times is the page count: with four bytes per text column per channel it equals text
        // columns / column. Chunk i is one page of one channel, red pages first, then green, then
        // blue.
        for (int i = 0; i < times * 3; i++) {
            List<String> sub = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                sub.add(oldDatas.get(i * size + j));
            }
            dataHexList.add(sub);
        }

        //还原成逻辑数据
        List<List<DrawView.DrawItem>> listData = new ArrayList<>();
        List<List<DrawView.DrawItem>> realListData = new ArrayList<>();
        for (int i = 0; i < dataHexList.size(); i++) {
            List<DrawView.DrawItem> itemList = new ArrayList<>();
            //按照行列划分数据矩阵
            for (int j = 0; j < column * row; j++) {
                itemList.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            //将数据填充到数据矩阵
            for (int j = 0; j < dataHexList.get(i).size(); j++) {
                String value = dataHexList.get(i).get(j);
                int ever = Integer.parseInt(value, 16);
                //计算value对应的列数
                int c = j / newColumn;
                //计算value对应的行数
                int r = j % newColumn;
                if (r < newColumn - 1) {
                    for (int k = 0; k < 8; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                } else {
                    int size2 = newHeight == 0 ? 8 : newHeight;
                    for (int k = 0; k < size2; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                }
            }
            listData.add(itemList);
        }
        // frameCount equals times, one merged frame per page.
        int frameCount = listData.size() / 3;
        for (int i = 0; i < frameCount; i++) {
            List<DrawView.DrawItem> mReds = listData.get(i);
            List<DrawView.DrawItem> mGreens = listData.get(i + frameCount);
            List<DrawView.DrawItem> mBlues = listData.get(i + frameCount * 2);
            List<DrawView.DrawItem> mData = Light1664Utils.getDrawListData(mReds, mGreens, mBlues, column, row);
            realListData.add(mData);
        }
        // Each page is centred horizontally before display.
        realListData = checkCenterList(realListData, column, row);
        setListData(realListData, 1500L);
    }

    /**
     * Same page decoding as showStaticMode, but the pages are returned rather than shown and are
     * not centred; it also pads the channel fields and rebuilds byteData.
     */
    private List<List<DrawView.DrawItem>> getStaticDatas(int column, int row) {
        List<List<DrawView.DrawItem>> realListData = new ArrayList<>();
        int dataLength = byteData.length;
        int deviceLength = 4 * 3 * column;
        int remainderLength = dataLength % deviceLength;
        int differLength = 0;
        //计算数据不够一个字的需要补齐多少列
        if (remainderLength != 0) {
            differLength = deviceLength - remainderLength;
            differLength = differLength / 12;
            for (int i = 0; i < differLength; i++) {
                redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
            }
            for (int i = 0; i < differLength; i++) {
                greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
            }
            for (int i = 0; i < differLength; i++) {
                blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
            }
        }
        byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);
        //数据长度行数
        int times = byteData.length / deviceLength;
        //将数据还原为16进制数据
        List<String> oldDatas = new ArrayList<>();
        oldDatas.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> dataHexList = new ArrayList<>();
        int newWidth = row / 8;
        int newHeight = row % 8;
        int newColumn = newWidth;
        if (newHeight > 0) {
            newColumn++;
        }
        int size = newColumn * column;
        for (int i = 0; i < times * 3; i++) {
            List<String> sub = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                sub.add(oldDatas.get(i * size + j));
            }
            dataHexList.add(sub);
        }

        //还原成逻辑数据
        List<List<DrawView.DrawItem>> listData = new ArrayList<>();
        for (int i = 0; i < dataHexList.size(); i++) {
            List<DrawView.DrawItem> itemList = new ArrayList<>();
            //按照行列划分数据矩阵
            for (int j = 0; j < column * row; j++) {
                itemList.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            //将数据填充到数据矩阵
            for (int j = 0; j < dataHexList.get(i).size(); j++) {
                String value = dataHexList.get(i).get(j);
                int ever = Integer.parseInt(value, 16);
                //计算value对应的列数
                int c = j / newColumn;
                //计算value对应的行数
                int r = j % newColumn;
                if (r < newColumn - 1) {
                    for (int k = 0; k < 8; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                } else {
                    int size2 = newHeight == 0 ? 8 : newHeight;
                    for (int k = 0; k < size2; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                }
            }
            listData.add(itemList);
        }
        int frameCount = listData.size() / 3;
        for (int i = 0; i < frameCount; i++) {
            List<DrawView.DrawItem> mReds = listData.get(i);
            List<DrawView.DrawItem> mGreens = listData.get(i + frameCount);
            List<DrawView.DrawItem> mBlues = listData.get(i + frameCount * 2);
            List<DrawView.DrawItem> mData = Light1664Utils.getDrawListData(mReds, mGreens, mBlues, column, row);
            realListData.add(mData);
        }
        return realListData;
    }

    /**
     * Decodes only the first screen of the text without touching view state, so it needs no
     * instance. Returns the first merged frame, or null when fetching or decoding throws (the
     * exception is logged).
     */
    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int showRow, int textSpacing, int column, int row) {
        List<DrawView.DrawItem> mData = null;
        try {
            LightUtils.TextByteData byteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showRow, textSpacing, column, textEmojiItems.mode);
            byte[] data = byteData.data;
            byte[] redData = byteData.redData;
            byte[] greenData = byteData.greenData;
            byte[] blueData = byteData.blueData;
            int dataLength = data.length;
            int deviceLength = 4 * 3 * column;
            int remainderLength = dataLength % deviceLength;
            int differLength = 0;
            //计算数据不够一个字的需要补齐多少列
            if (remainderLength != 0) {
                differLength = deviceLength - remainderLength;
                differLength = differLength / 12;
                for (int i = 0; i < differLength; i++) {
                    redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
                }
                for (int i = 0; i < differLength; i++) {
                    greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
                }
                for (int i = 0; i < differLength; i++) {
                    blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
                }
            }

            // Arrays.copyOfRange keeps the first deviceLength bytes of each channel, zero-padding
            // when shorter; since deviceLength is 12 * column, each channel keeps three screens'
            // worth at four bytes per column.
            redData = Arrays.copyOfRange(redData, 0, deviceLength);
            greenData = Arrays.copyOfRange(greenData, 0, deviceLength);
            blueData = Arrays.copyOfRange(blueData, 0, deviceLength);
            data = FontUtils.concat(redData, greenData);
            data = FontUtils.concat(data, blueData);
            //数据长度行数
            int times = data.length / deviceLength;
            //将数据还原为16进制数据
            List<String> oldDatas = new ArrayList<>();
            // times is always 3 here, as the data is exactly three channels of deviceLength bytes,
            // so nine chunks are cut.
            oldDatas.addAll(LightUtils.byte2hex(data));

            List<List<String>> dataHexList = new ArrayList<>();
            int newWidth = row / 8;
            int newHeight = row % 8;
            int newColumn = newWidth;
            if (newHeight > 0) {
                newColumn++;
            }
            int size = newColumn * column;
            for (int i = 0; i < times * 3; i++) {
                List<String> sub = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    sub.add(oldDatas.get(i * size + j));
                }
                dataHexList.add(sub);
            }

            //还原成逻辑数据
            List<List<DrawView.DrawItem>> listData = new ArrayList<>();
            List<List<DrawView.DrawItem>> realListData = new ArrayList<>();
            for (int i = 0; i < dataHexList.size(); i++) {
                List<DrawView.DrawItem> itemList = new ArrayList<>();
                //按照行列划分数据矩阵
                for (int j = 0; j < column * row; j++) {
                    itemList.add(new DrawView.DrawItem(String.valueOf(false)));
                }

                //将数据填充到数据矩阵
                for (int j = 0; j < dataHexList.get(i).size(); j++) {
                    String value = dataHexList.get(i).get(j);
                    int ever = Integer.parseInt(value, 16);
                    //计算value对应的列数
                    int c = j / newColumn;
                    //计算value对应的行数
                    int r = j % newColumn;
                    if (r < newColumn - 1) {
                        for (int k = 0; k < 8; k++) {
                            String sData = String.valueOf((ever << k & 0x80) == 0x80);
                            itemList.get((r * 8 + k) * column + c).data = sData;
                        }
                    } else {
                        // The same last-band size as newHeight elsewhere, computed from row
                        // directly.
                        int size2 = row % 8 == 0 ? 8 : row % 8;
                        for (int k = 0; k < size2; k++) {
                            String sData = String.valueOf((ever << k & 0x80) == 0x80);
                            itemList.get((r * 8 + k) * column + c).data = sData;
                        }
                    }
                }
                listData.add(itemList);
            }
            // Three frames are built from the nine chunks.
            int size3 = listData.size() / 3;
            for (int i = 0; i < size3; i++) {
                List<DrawView.DrawItem> mReds = listData.get(i);
                List<DrawView.DrawItem> mGreens = listData.get(i + size3);
                List<DrawView.DrawItem> mBlues = listData.get(i + size3 * 2);
                List<DrawView.DrawItem> mData2 = Light1664Utils.getDrawListData(mReds, mGreens, mBlues, column, row);
                realListData.add(mData2);
            }
            // Only the first frame is returned; if none was built, get(0) throws and the catch
            // turns that into null.
            mData = realListData.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "showStaticFirstFrame>>Exception>>>" + e.getMessage());
        }
        return mData;
    }

    /**
     * Instance form used by the static path of setTextData: it pads and truncates the passed
     * channel arrays like the static method, then loads the resulting frames with speed 1500. The
     * parameters and the local byteData hide the fields, so the field arrays stay unchanged, but
     * the padding amount comes from the field byteData's length. That path queues no tick, so only
     * the first frame is displayed.
     */
    private void showStaticFirstFrame(int column, int row, byte[] redData, byte[] greenData, byte[] blueData) {
        int dataLength = byteData.length;
        int deviceLength = 4 * 3 * column;
        int remainderLength = dataLength % deviceLength;
        int differLength = 0;
        //计算数据不够一个字的需要补齐多少列
        if (remainderLength != 0) {
            differLength = deviceLength - remainderLength;
            differLength = differLength / 12;
            for (int i = 0; i < differLength; i++) {
                redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
            }
            for (int i = 0; i < differLength; i++) {
                greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
            }
            for (int i = 0; i < differLength; i++) {
                blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
            }
        }

        redData = Arrays.copyOfRange(redData, 0, deviceLength);
        greenData = Arrays.copyOfRange(greenData, 0, deviceLength);
        blueData = Arrays.copyOfRange(blueData, 0, deviceLength);
        byte[] byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);
        //数据长度行数
        int times = byteData.length / deviceLength;
        //将数据还原为16进制数据
        List<String> oldDatas = new ArrayList<>();
        oldDatas.addAll(LightUtils.byte2hex(byteData));

        List<List<String>> dataHexList = new ArrayList<>();
        int newWidth = row / 8;
        int newHeight = row % 8;
        int newColumn = newWidth;
        if (newHeight > 0) {
            newColumn++;
        }
        int size = newColumn * column;
        for (int i = 0; i < times * 3; i++) {
            List<String> sub = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                sub.add(oldDatas.get(i * size + j));
            }
            dataHexList.add(sub);
        }

        //还原成逻辑数据
        List<List<DrawView.DrawItem>> listData = new ArrayList<>();
        List<List<DrawView.DrawItem>> realListData = new ArrayList<>();
        for (int i = 0; i < dataHexList.size(); i++) {
            List<DrawView.DrawItem> itemList = new ArrayList<>();
            //按照行列划分数据矩阵
            for (int j = 0; j < column * row; j++) {
                itemList.add(new DrawView.DrawItem(String.valueOf(false)));
            }

            //将数据填充到数据矩阵
            for (int j = 0; j < dataHexList.get(i).size(); j++) {
                String value = dataHexList.get(i).get(j);
                int ever = Integer.parseInt(value, 16);
                //计算value对应的列数
                int c = j / newColumn;
                //计算value对应的行数
                int r = j % newColumn;
                if (r < newColumn - 1) {
                    for (int k = 0; k < 8; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                } else {
                    int size2 = newHeight == 0 ? 8 : newHeight;
                    for (int k = 0; k < size2; k++) {
                        String data = String.valueOf((ever << k & 0x80) == 0x80);
                        itemList.get((r * 8 + k) * column + c).data = data;
                    }
                }
            }
            listData.add(itemList);
        }
        int size3 = listData.size() / 3;
        for (int i = 0; i < size3; i++) {
            List<DrawView.DrawItem> mReds = listData.get(i);
            List<DrawView.DrawItem> mGreens = listData.get(i + size3);
            List<DrawView.DrawItem> mBlues = listData.get(i + size3 * 2);
            List<DrawView.DrawItem> mData = Light1664Utils.getDrawListData(mReds, mGreens, mBlues, column, row);
            realListData.add(mData);
        }
        setListData(realListData, 1500L);
    }

    /**
     * Byte data of the current text, shared by the setTextData runnables and the mode methods;
     * byteData is also reused as the concatenated red|green|blue buffer.
     */
    byte[] byteData;
    byte[] redData;
    byte[] greenData;
    byte[] blueData;

    /**
     * One screen per channel for the left/right scroll modes, allocated by setTextData at column *
     * 4 bytes.
     */
    byte[] redDataTemp;
    byte[] greenDataTemp;
    byte[] blueDataTemp;



    private void showPictureMode(int column,int row,int start){

    }

    /**
     * Lays out every cell from the current grid size and mRectWidth, and records whether the
     * matching item of mData is lit. Each cell starts at i * mRectWidth, j * mRectWidth and is two
     * thirds of the pitch on each side, so a 9 px pitch gives 6 px squares with 3 px gaps. Before
     * measurement mRectWidth is 0 and every rectangle is empty until onMeasure calls this again.
     */
    private void initData() {
        try {
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = mStartX + i * mRectWidth;
                    float top = mStartY + j * mRectWidth;
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3f, top + mRectWidth - mRectWidth / 3f);
                    // Row-major index into mData, matching onDraw.
                    int index = i + j * mColumn;
                    mRectFlags[i][j] = getValue(index);
                }
            }
        } catch (Exception e) {
            // A frame shorter than mColumn * mRow throws inside the loop, leaving later cells
            // without rectangles or flags; the error is only logged.
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Changes the grid size and requests a redraw without rebuilding mRectFs; rectangles follow
     * the new size only after initData runs, from onMeasure or a data setter.
     */
    public void setColumnRow(int column, int row) {
        mColumn = column;
        mRow = row;
        postInvalidate();
    }

    /**
     * Boolean.parseBoolean gives true only for the text true in any letter case; other text or
     * null gives false, and an empty frame gives false for every index.
     */
    private boolean getValue(int index) {
        boolean result = false;
        if (mData != null && mData.size() > 0) {
            DrawView.DrawItem item = mData.get(index);
            result = Boolean.parseBoolean(item.data);
        }
        return result;
    }

    /**
     * Resolves one measure spec: the parent's size for AT_MOST and EXACTLY, defaultSize for
     * UNSPECIFIED; onMeasure passes 0, so an unconstrained dimension measures as 0.
     */
    private int getMySize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                mySize = defaultSize;
                break;
            //宽或高的尺寸由父控件决定
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                mySize = size;
                break;
        }
        return mySize;
    }

    /**
     * Sets the pitch directly from a width, e.g. 320 px over 64 columns gives 5 px, and records
     * the size; rectangles pick up the new pitch at the next initData.
     */
    public void updateSize(int width, int height, int mColumn, int mRow) {
        mRectWidth = ((float) width) / ((float) mColumn);
        setMeasuredDimension(width, height);
        setColumnRow(mColumn, mRow);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMySize(0, widthMeasureSpec);
        int heightSize = getMySize(0, heightMeasureSpec);
        mScreenWidth = widthSize;
        mScreenHeight = heightSize;
        if (isForListItemShow) {
            if (isHeightFirst) {
                mRectWidth = ((float) heightSize) / ((float) mRow);
                setMeasuredDimension((int) mScreenWidth, (int) mScreenHeight);
            } else {
                mRectWidth = ((float) widthSize) / ((float) mColumn);
                int mHeight = (int) (mRectWidth * mRow);
                setMeasuredDimension((int) mScreenWidth, mHeight);
            }
        } else {
            if (isHeightFirst) {
                mRectWidth = ((float) heightSize) / ((float) mRow);
                int mWidth = (int) (mRectWidth * mColumn);
                if (mWidth < mScreenWidth) {
                    setMeasuredDimension(mWidth, heightSize);
                } else {
                    setMeasuredDimension(widthSize, heightSize);
                }
            } else {
                // Example: width 320 with 32 columns and 32 rows gives pitch 10 and height 320;
                // with only 200 px of height, the pitch becomes 200 / 32 = 6.25 and the width 200.
                mRectWidth = ((float) widthSize) / ((float) mColumn);
                int mHeight = (int) (mRectWidth * mRow);
                if (mHeight <= mScreenHeight) {
                    setMeasuredDimension(widthSize, mHeight);
                } else {
                    mRectWidth = ((float) heightSize) / ((float) mRow);
                    int mWidth = (int) (mRectWidth * mColumn);
                    setMeasuredDimension(mWidth, heightSize);
                }
            }
        }
        // Lays the cells out again with the new pitch.
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(mDisSelectedColor);
            paint.setStyle(Paint.Style.FILL);

            Paint paint2 = new Paint();
            paint2.setColor(mSelectedColor);
            paint2.setStyle(Paint.Style.FILL);
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    // Row-major index, the same as in initData.
                    int index = i + j * mColumn;
                    DrawView.DrawItem item = mData.get(index);
                    if (item.color == Color.BLACK || item.color == Color.TRANSPARENT) {
                        paint2.setColor(mDisSelectedColor);
                    } else {
                        paint2.setColor(item.color);
                    }
                    canvas.drawRect(mRectFs[i][j], paint2);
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
        if (visibility == View.VISIBLE) {
            CLog.i(TAG, "visible>>>Window is visible");
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                    }
                } else if (mMode == 3) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                    }
                } else if (mMode==4){
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                    }
                }else if (mMode==5){
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                    }
                } else {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                    }
                }
            }
        } else {
            CLog.i(TAG, "visible>>>Window is not visible");
            if (!isStaticShow) {
                mHandler.removeMessages(MESSAGE_UPDATE);
            }
        }
    }
}
