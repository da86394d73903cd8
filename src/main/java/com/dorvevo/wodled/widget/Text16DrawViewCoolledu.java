/*
 * Draws a grid of LED-like cells, mColumn wide and mRow high, from a row-major list of
 * DrawView.DrawItem, and animates text or emoji across it. Each cell is painted in its item colour
 * or in the unlit colour. A setTextData call stops the timer and clears the grid, then on the
 * handler's looper fetches per-colour byte arrays from FontUtils. By item.mode it builds static
 * pages (mode 1 or any value other than 2 to 5), horizontal scroll frames (2 left, 3 right) or
 * vertical scroll frames (4 up, 5 down). Column-packed bytes are unpacked into cells, merged
 * across red, green and blue by Light1664Utils.getDrawListData, and shown through setListData,
 * which runs initData and postInvalidate. A ViewHandler message loop advances one frame per tick
 * after a delay of 2455 minus mSpeed, and onWindowVisibilityChanged starts or stops that loop;
 * setTextData's posted setup must run before the first tick.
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

public class Text16DrawViewCoolledu extends View {

    private static final String TAG = "Text16DrawViewCoolledu";
    /**
     * The only message code the handler acts on; processMessage ignores any other value.
     */
    private static final int MESSAGE_UPDATE = 100;
    /**
     * Origin of the grid: cells are laid out from the view's top-left corner with no padding
     * offset.
     */
    private final float mStartX = 0.0F;
    private final float mStartY = 0.0F;
    private float mScreenWidth;
    private float mScreenHeight;
    /**
     * Side of one square cell in pixels, used for both x and y offsets. It is set by onMeasure or
     * updateSize, so rectangles built before layout have zero size.
     */
    private float mRectWidth;
    private float mRecHeight;
    /**
     * Per-cell drawing rectangles indexed [column][row], rebuilt by initData and clear. onDraw
     * assumes their bounds match mColumn and mRow.
     */
    private RectF[][] mRectFs = null;
    private boolean[][] mRectFlags = null;
    private boolean isForListItemShow;//是否启用列表多屏时的显示
    /**
     * When true, onMeasure takes the cell size from height divided by mRow instead of width
     * divided by mColumn.
     */
    private boolean isHeightFirst = false;
    private int mColumn;
    private int mRow;
    private int mSelectedColor;
    private int mDisSelectedColor;
    /**
     * Frame currently on screen, one item per cell in row-major order (index row * mColumn +
     * column). onDraw and getValue index it directly, so it needs at least mColumn * mRow items.
     */
    private List<DrawView.DrawItem> mData = new ArrayList<>();
    /**
     * Pages that the timer cycles through in static mode. In the horizontal modes every tick
     * replaces it with a single freshly built frame.
     */
    private List<List<DrawView.DrawItem>> mDatas;
    /**
     * Full-screen pages for the vertical modes 4 and 5, built once by setTextData and read on
     * every tick by showUpMode and showDownMode.
     */
    private List<List<DrawView.DrawItem>> mTempListDrawItems;
    /**
     * Working frame for the vertical modes. setTextData fills it with placeholders, the show
     * methods overwrite cells by index, and then they pass this same list to setListData, so while
     * scrolling mData and this list are one object.
     */
    private List<DrawView.DrawItem> mTempData = new ArrayList<>();
    /**
     * Index into mDatas of the page on screen; it stays -1 until a list setter runs.
     */
    private int mCurrentIndex = -1;
    /**
     * Not a rate: each reschedule waits 2455 - mSpeed ms. So 2400 gives 55 ms, 2200 gives 255 ms,
     * 1500 gives 955 ms and 0 gives 2455 ms.
     */
    private long mSpeed;
    /**
     * Scroll style copied from the item: 2 left, 3 right, 4 up, 5 down. Any other value makes
     * processMessage cycle through mDatas.
     */
    int mMode = -1;
    /**
     * Step within the current scroll cycle. Each show method stores it already reduced modulo its
     * own cycle length.
     */
    int mStartIndex = -1;
    private ViewHandler mHandler;
    /**
     * Assigned only by the seven-argument setTextData. While true no tick is rescheduled, and the
     * six-argument overload reads whatever value that call left (false by default).
     */
    boolean isStaticShow = false;
    private TextEmojiManager.TextEmoji32Items mTextEmojiItems;
    /**
     * Combined bytes as returned by FontUtils; the static builders later overwrite it with the
     * red, green and blue arrays joined in that order.
     */
    byte[] byteData;
    /**
     * Per-colour column data for the whole message. The horizontal modes read it as two bytes per
     * column (contentWidth = length / 2).
     */
    byte[] redData;
    byte[] greenData;
    byte[] blueData;
    /**
     * One screen of per-colour column bytes (areaWidth * 2). showLeftMode or showRightMode
     * rewrites it on each tick before setRightLeftModeData decodes it.
     */
    byte[] redDataTemp;
    byte[] greenDataTemp;
    byte[] blueDataTemp;
    /**
     * Index of the page in mTempListDrawItems shown by the vertical modes. It advances each time
     * the step wraps back to 0.
     */
    private int mTempDataIndex;

    public Text16DrawViewCoolledu(Context context) {
        this(context, null);
    }

    public Text16DrawViewCoolledu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Text16DrawViewCoolledu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Grid size, layout flags and colours all come from the TextDrawView styleable. The
        // TypedArray is recycled once every value has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        // Column and row default to 0, which leaves the grid empty
        // until setColumnRow or a setTextData call sets them.
        this.mColumn = a.getInt(R.styleable.TextDrawView_textColumn, 0);
        this.mRow = a.getInt(R.styleable.TextDrawView_textRow, 0);
        isForListItemShow = a.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        isHeightFirst = a.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);
        // Colours default to 0, which is fully transparent ARGB, so without these attributes unlit
        // cells are invisible.
        this.mSelectedColor = a.getColor(R.styleable.TextDrawView_textSelectedColor, 0);
        this.mDisSelectedColor = a.getColor(R.styleable.TextDrawView_textDisSelectedColor, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        a.recycle();
        // The handler binds to the looper of the constructing thread, so every tick and every
        // posted setTextData runnable runs on that thread.
        mHandler = new ViewHandler(this);

    }

    /**
     * Reports empty only when both the current frame and the page list are null or empty. After
     * clear() both are null, so the result is true.
     */
    public boolean isEmpty() {
        if (mData != null && mData.size() > 0) {
            return false;
        } else if (mDatas != null && mDatas.size() > 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Holds the view only through a WeakReference, so a queued delayed update does not keep the
     * view reachable. Once the view has been collected, arriving messages are dropped.
     */
    private static class ViewHandler extends Handler {
        WeakReference<Text16DrawViewCoolledu> mView;

        public ViewHandler(Text16DrawViewCoolledu view) {
            // Looper.myLooper() ties delivery to the thread that created the view, the same thread
            // that draws it.
            super(Looper.myLooper());
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Text16DrawViewCoolledu drawView = mView.get();
            if (drawView != null) {
                drawView.processMessage(msg);
            }
        }
    }

    /**
     * Runs one animation tick. It first removes queued updates, so the single reschedule at the
     * end replaces any update that onWindowVisibilityChanged had already queued.
     */
    private void processMessage(Message msg) {
        if (msg.what == MESSAGE_UPDATE) {
            mHandler.removeMessages(MESSAGE_UPDATE);
            if (mMode == 2) {
                // mStartIndex already holds the wrapped step, so adding 1 moves one column. When
                // it reaches the cycle length, the modulo inside showLeftMode brings it back to 0.
                mStartIndex++;
                showLeftMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 3) {
                mStartIndex++;
                showRightMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 4) {
                mStartIndex++;
                showUpMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 5) {
                mStartIndex++;
                showDownMode(mColumn, mRow, mStartIndex);
            } else if (!isStaticShow) {

                // Static and other modes move through the pages in a ring: with 3 pages the index
                // runs 0, 1, 2, 0. A single page is simply redrawn.
                if (mDatas != null && mDatas.size() > 1) {
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }
                    mData = mDatas.get(mCurrentIndex);

                }
                // mData may now be a different page, so rectangles and cell colours are recomputed
                // before the redraw.
                initData();
                postInvalidate();
            }
            // A reschedule needs content to exist. Horizontal and static modes check mDatas and
            // vertical modes check mTempListDrawItems, so after clear() the loop stops on its own.
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 3) {

                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 4) {

                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 5) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                }
            }
        }
    }

    /**
     * Shows one frame without touching mDatas, mSpeed or the timer. Null or empty input leaves the
     * current frame in place.
     */
    public void setData(List<DrawView.DrawItem> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mData = datas;
        initData();
        postInvalidate();
    }

    /**
     * Collects each AnimationData's drawItems as one page, shows page 0 and stores speed. It posts
     * no tick, so the pages only advance if a loop is already running or a visibility change
     * starts one.
     */
    public void setListAnimationData(List<DrawView.AnimationData> datas, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mDatas = new ArrayList<>();
        for (DrawView.AnimationData drawItems : datas) {
            mDatas.add(drawItems.drawItems);
        }

        mCurrentIndex = 0;
        mData = mDatas.get(mCurrentIndex);
        this.mSpeed = speed;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * Replaces the page list with the given list, keeping the reference, and shows page 0. speed
     * becomes mSpeed, so the next delay is 2455 - speed; setRightLeftModeData and showStaticMode
     * pass their frame lists here.
     */
    public void setListData(List<List<DrawView.DrawItem>> datas, long speed) {
        CLog.i(TAG, "setListData");
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mDatas = datas;

        mCurrentIndex = 0;
        mData = mDatas.get(mCurrentIndex);
        this.mSpeed = speed;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * Shows a single frame and leaves mDatas and mSpeed unchanged; the vertical modes pass
     * mTempData here on each tick. mCurrentIndex is still reset to 0.
     */
    public void setListData(List<DrawView.DrawItem> datas) {
        CLog.i(TAG, "setListData");
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mCurrentIndex = 0;
        mData = datas;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * Stops the timer, drops all content and rebuilds an all-off rectangle grid for the current
     * size. Until new data arrives, onDraw paints every cell in the unlit colour.
     */
    public void clear() {
        try {
            mData = null;
            mDatas = null;
            // A fresh empty list. The setTextData runnables refill it with placeholders before the
            // vertical modes set cells by index.
            mTempData = new ArrayList<>();
            if (mTempListDrawItems != null) {
                mTempListDrawItems = null;
            }
            mHandler.removeMessages(MESSAGE_UPDATE);
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    // Cells are square, so rows also step by mRectWidth. Each drawn rectangle
                    // covers two thirds of its cell: a 9 px cell draws a 6 px square and leaves 3
                    // px of gap.
                    float startX = mStartX + i * mRectWidth;
                    float startY = mStartY + j * mRectWidth;
                    // 留点缝
                    mRectFs[i][j] = new RectF(startX, startY, startX + mRectWidth - mRectWidth / 3
                            , startY + mRectWidth - mRectWidth / 3);
                    mRectFlags[i][j] = false;
                }
            }
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "clear>>>>exception>>>" + e.getMessage());
        }
    }

    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items item, int showRow, int singleLetterSpacing, int areaWidth, int areaHeight, boolean isStaticShow) {
        // Shows only the first screen of a text item, built by the static helper, and records
        // isStaticShow for later ticks and overloads. It leaves mMode, mColumn and mRow as they
        // are, so the grid size comes from earlier attributes or setColumnRow.
        this.isStaticShow = isStaticShow;
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();

        // Posted rather than run inline, so the build happens after clear() on the handler's
        // thread. If the build fails it returns null, and the cleared grid stays on screen.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    List<DrawView.DrawItem> lists = showStaticFirstFrame(fontUtils, item, showRow, singleLetterSpacing, areaWidth, areaHeight);
                    if (lists != null && lists.size() > 0) {
                        setData(lists);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CLog.i(TAG, "setTextData>>Exception>>>" + e.getMessage());
                }

            }
        });
    }

    /*
     * 设置文字数据
     * */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items item, int showRow, int singleLetterSpacing, int areaWidth, int areaHeight) {
        // Removes queued ticks and clears first. Then, on the handler, it builds the per-colour
        // arrays and the first frame for item.mode and sends an immediate tick that starts the
        // loop.
        try {
            mHandler.removeMessages(MESSAGE_UPDATE);
            clear();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // From here on the grid size follows the area, so initData and onDraw work on
                    // areaWidth by areaHeight cells.
                    mMode = item.mode;
                    mColumn = areaWidth;
                    mRow = areaHeight;
                    mTextEmojiItems = item;
                    // The returned arrays hold the whole message. The horizontal modes later slice
                    // them two bytes per column for each colour.
                    LightUtils.TextByteData lightTextBytes = fontUtils.getPreviewFontByteDataCoolledForEmoji(item.textEmojiItems, showRow, singleLetterSpacing, areaWidth, item.mode);
                    byteData = lightTextBytes.data;
                    redData = lightTextBytes.redData;
                    greenData = lightTextBytes.greenData;
                    blueData = lightTextBytes.blueData;
                    // Static display builds the first screen only and sends no tick.
                    if (isStaticShow) {
                        showStaticFirstFrame(areaWidth, areaHeight, redData, greenData, blueData);
                    } else {
                        if (item.mode == 1) {
                            showStaticMode(areaWidth, areaHeight);

                        } else if (item.mode == 2) {
                            // One blank screen per colour, two bytes per column, which
                            // showLeftMode overwrites on every tick.
                            redDataTemp = new byte[areaWidth * 2];
                            greenDataTemp = new byte[areaWidth * 2];
                            blueDataTemp = new byte[areaWidth * 2];
                            for (int i = 0; i < redDataTemp.length; i++) {
                                redDataTemp[i] = 0;
                                greenDataTemp[i] = 0;
                                blueDataTemp[i] = 0;
                            }
                            showLeftMode(areaWidth, areaHeight, 0);
                        } else if (item.mode == 3) {
                            redDataTemp = new byte[areaWidth * 2];
                            greenDataTemp = new byte[areaWidth * 2];
                            blueDataTemp = new byte[areaWidth * 2];
                            for (int i = 0; i < redDataTemp.length; i++) {
                                redDataTemp[i] = 0;
                                greenDataTemp[i] = 0;
                                blueDataTemp[i] = 0;
                            }
                            showRightMode(areaWidth, areaHeight, 0);
                        } else if (mMode == 4) {
                            // Pages are built once, centred horizontally and then kept for every
                            // tick; the step and the page index restart at 0.
                            mTempListDrawItems = getStaticDatas(areaWidth, areaHeight);
                            mTempListDrawItems = checkCenterList(mTempListDrawItems, areaWidth, areaHeight);
                            mStartIndex = 0;
                            mTempDataIndex = 0;
                            // Placeholders so that showUpMode can set cells by index. clear()
                            // replaced the list with an empty one, so these become its first
                            // areaWidth * areaHeight items.
                            for (int i = 0; i < areaWidth * areaHeight; i++) {
                                mTempData.add(new DrawView.DrawItem(String.valueOf(false)));
                            }
                            showUpMode(areaWidth, areaHeight, mStartIndex);
                        } else if (item.mode == 5) {
                            mTempListDrawItems = getStaticDatas(areaWidth, areaHeight);
                            mTempListDrawItems = checkCenterList(mTempListDrawItems, areaWidth, areaHeight);
                            mStartIndex = 0;
                            mTempDataIndex = 0;
                            for (int i = 0; i < areaWidth * areaHeight; i++) {
                                mTempData.add(new DrawView.DrawItem(String.valueOf(false)));
                            }
                            showDownMode(areaWidth, areaHeight, mStartIndex);

                        } else {
                            showStaticMode(areaWidth, areaHeight);
                        }
                        // Immediate first tick: processMessage moves one step and reschedules
                        // itself. In static mode this tick already advances to the second page
                        // when there is more than one.
                        mHandler.sendEmptyMessage(MESSAGE_UPDATE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /*
     * 设置emoji数据
     * */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items item, int areaWidth, int areaHeight) {
        // Same flow as the text overload, but for emoji. There is no static branch, and the
        // vertical modes use the pages without centring them.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMode = item.mode;
                mColumn = areaWidth;
                mRow = areaHeight;
                mTextEmojiItems = item;
                // Emoji data is built without showRow or letter spacing.
                LightUtils.TextByteData lightTextBytes = fontUtils.getPreviewFontByteDataCoolledForEmoji(item.textEmojiItems, areaWidth, item.mode);
                byteData = lightTextBytes.data;
                redData = lightTextBytes.redData;
                greenData = lightTextBytes.greenData;
                blueData = lightTextBytes.blueData;
                if (item.mode == 1) {
                    showStaticMode(areaWidth, areaHeight);

                } else if (item.mode == 2) {
                    redDataTemp = new byte[areaWidth * 2];
                    greenDataTemp = new byte[areaWidth * 2];
                    blueDataTemp = new byte[areaWidth * 2];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0;
                        greenDataTemp[i] = 0;
                        blueDataTemp[i] = 0;
                    }
                    showLeftMode(areaWidth, areaHeight, 0);
                } else if (item.mode == 3) {
                    redDataTemp = new byte[areaWidth * 2];
                    greenDataTemp = new byte[areaWidth * 2];
                    blueDataTemp = new byte[areaWidth * 2];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0;
                        greenDataTemp[i] = 0;
                        blueDataTemp[i] = 0;
                    }
                    showRightMode(areaWidth, areaHeight, 0);
                } else if (mMode == 4) {
                    // Uncentred pages: emoji columns keep the positions that getStaticDatas
                    // decoded.
                    mTempListDrawItems = getStaticDatas(areaWidth, areaHeight);
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    for (int i = 0; i < areaWidth * areaHeight; i++) {
                        mTempData.add(new DrawView.DrawItem(String.valueOf(false)));
                    }
                    showUpMode(areaWidth, areaHeight, mStartIndex);
                } else if (item.mode == 5) {
                    mTempListDrawItems = getStaticDatas(areaWidth, areaHeight);
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    for (int i = 0; i < areaWidth * areaHeight; i++) {
                        mTempData.add(new DrawView.DrawItem(String.valueOf(false)));
                    }
                    showDownMode(areaWidth, areaHeight, mStartIndex);
                } else {
                    showStaticMode(areaWidth, areaHeight);
                }
                mHandler.sendEmptyMessage(MESSAGE_UPDATE);
            }
        });
    }

    /**
     * Reorders a column-major list (column i, row j at index i * areaHeight + j) into row-major
     * order (index j * areaWidth + i). Only each item's color is copied; the other fields keep
     * what a new DrawItem() holds. Example with areaWidth 3 and areaHeight 2: input index 1
     * (column 0, row 1) lands at output index 3. allData needs at least areaWidth * areaHeight
     * items.
     */
    public static List<DrawView.DrawItem> convertByColumnShowData(List<DrawView.DrawItem> allData, int areaWidth, int areaHeight) {
        List<DrawView.DrawItem> lists = new ArrayList<>();
        int length = areaWidth * areaHeight;
        for (int i = 0; i < length; i++) {
            lists.add(new DrawView.DrawItem());
        }
        List<DrawView.DrawItem> tempList = new ArrayList<>();
        // tempList holds the same objects as lists, but in column-major order, so writing colours
        // through it fills lists in row-major order.
        for (int i = 0; i < areaWidth; i++) {
            for (int j = 0; j < areaHeight; j++) {
                int index = j * areaWidth + i;
                tempList.add(lists.get(index));
            }
        }
        for (int i = 0; i < length; i++) {
            tempList.get(i).color = allData.get(i).color;
        }
        return lists;
    }

    /**
     * Centres content horizontally. Empty columns are removed, then the columns needed to refill
     * the width are split between the two sides, with an odd extra going to the left. Example:
     * areaWidth 32 and 21 remaining columns leave 11, so 5 + 1 go left and 5 go right. The result
     * is converted to row-major order.
     */
    private static List<DrawView.DrawItem> checkCenter(List<DrawView.DrawItem> allData, int areaWidth, int areaHeight) {
        List<DrawView.DrawItem> items = CoolledUXUtils.deleteEmptyColumnForDrawItems(allData, areaWidth, areaHeight);
        // Number of columns still to fill, counting the trimmed list as whole columns of
        // areaHeight items.
        int column = areaWidth - items.size() / areaHeight;
        int columnLeft = column / 2;
        int columnRight = column % 2 != 0 ? columnLeft : columnLeft;
        items = FontUtils.addEmptyColumnForDrawItemsToTheLeft(items, areaHeight, columnLeft);
        if (column % 2 != 0) {
            items = FontUtils.addEmptyColumnForDrawItemsToTheLeft(items, areaHeight, 1);
        }
        items = FontUtils.addEmptyColumnForDrawItemsToTheRight(items, areaHeight, columnRight);
        items = convertByColumnShowData(items, areaWidth, areaHeight);
        return items;
    }

    /**
     * Centres each page on its own, so pages of different widths each sit in the middle.
     */
    private static List<List<DrawView.DrawItem>> checkCenterList(List<List<DrawView.DrawItem>> allData, int areaWidth, int areaHeight) {
        List<List<DrawView.DrawItem>> lists = new ArrayList<>();
        for (List<DrawView.DrawItem> item : allData) {
            lists.add(checkCenter(item, areaWidth, areaHeight));
        }
        return lists;
    }

    /**
     * Builds one frame of an upward scroll in mTempData. A cycle has 2 * areaHeight steps: up to
     * step areaHeight the page rises in from the bottom, after that it leaves through the top, and
     * wrapping to 0 moves on to the next page of mTempListDrawItems.
     */
    private void showUpMode(int areaWidth, int areaHeight, int currentIndex) {
        /*
         * style中的modefor 4 ,就是向上滚动
         * */
        mSpeed = 2200;
        // The step is reduced modulo the cycle length, so processMessage can keep passing the
        // previous step plus one.
        mStartIndex = currentIndex;
        int temp = areaHeight * 2;
        mStartIndex = currentIndex % temp;
        // The page advances when a cycle wraps back to step 0 and wraps to 0 after the last page.
        if (mStartIndex == 0 && currentIndex > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        // Each page must hold areaWidth * areaHeight items in row-major order, because rows are
        // copied with index i * areaWidth + j.
        List<DrawView.DrawItem> tempItems = mTempListDrawItems.get(mTempDataIndex);
        if (mStartIndex <= areaHeight) {
            /*
             * 第一个阶段，内容从屏幕下方向上进入
             * */
            int height = areaHeight - mStartIndex;
            // Example with areaHeight 16 at step 4: rows 0..11 are blank and rows 12..15 show page
            // rows 0..3. At step 16 the whole page is visible.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
            for (int i = height; i < areaHeight; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, tempItems.get((i - height) * areaWidth + j));
                }

            }
            // At the fully visible step, mSpeed 0 makes the next delay 2455 ms, the longest pause
            // of the cycle; the next call sets 2200 (255 ms) again.
            if (mStartIndex == areaHeight) {
                mSpeed = 0;
            }
        } else if (mStartIndex > areaHeight && mStartIndex <= temp) {
            /*
             * 第2个阶段，内容向上移出屏幕
             * */
            int contentHeight = mStartIndex - areaHeight;
            // Example with areaHeight 16 at step 20: contentHeight is 4, so rows 0..11 show page
            // rows 4..15 and rows 12..15 are blank. Step 32 never occurs because of the modulo.
            int height = areaHeight - contentHeight;
            int backContentHeight = areaHeight - height;
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, tempItems.get((contentHeight + i) * areaWidth + j));
                }
            }
            for (int i = 0; i < backContentHeight; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set((height + i) * areaWidth + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
        }
        // Passing mTempData makes it mData. The cells placed in it are the page's own item
        // objects, not copies.
        setListData(mTempData);

    }

    /**
     * Mirror of showUpMode. The page enters from the top, bottom rows first, holds for 2455 ms
     * once fully in, then leaves through the bottom, and each wrap advances the page.
     */
    private void showDownMode(int areaWidth, int areaHeight, int currentIndex) {
        /*
         * style中的modefor 5 ,就是向下滚动
         * */
        mSpeed = 2200;
        mStartIndex = currentIndex;
        int temp = areaHeight * 2;
        mStartIndex = currentIndex % temp;
        // Wrapping from step 2 * areaHeight - 1 to 0 advances the page, just as in showUpMode.
        if (mStartIndex == 0 && currentIndex > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> tempItems = mTempListDrawItems.get(mTempDataIndex);
        if (mStartIndex <= areaHeight) {
            /*
             * 第一个阶段，刚开始内容都在屏幕上方不可视区域
             * */
            int height = areaHeight - mStartIndex;
            // Example with areaHeight 16 at step 4: rows 0..3 show page rows 12..15 and rows 4..15
            // are blank.
            for (int i = mStartIndex; i < areaHeight; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
            for (int i = 0; i < mStartIndex; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, tempItems.get((i + height) * areaWidth + j));
                }
            }
            if (mStartIndex == areaHeight) {
                mSpeed = 0;
            }
        } else {
            /*
             * 第2个阶段，内容向下移出屏幕
             * */
            int contentHeight = mStartIndex - areaHeight;
            // Example at step 20: contentHeight is 4, so rows 0..3 are blank and rows 4..15 show
            // page rows 0..11.
            int height = areaHeight - contentHeight;
            int backContentHeight = areaHeight - height;
            for (int i = 0; i < backContentHeight; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
            for (int i = backContentHeight; i < areaHeight; i++) {
                for (int j = 0; j < areaWidth; j++) {
                    mTempData.set(i * areaWidth + j, tempItems.get((i - backContentHeight) * areaWidth + j));
                }
            }
        }
        setListData(mTempData);

    }

    /**
     * Builds one frame of a rightward scroll in the temp arrays and decodes it. contentWidth
     * counts columns of two bytes, and a cycle has areaWidth + contentWidth steps: the content's
     * last column enters at the left edge first, and its first column is the last to leave on the
     * right. Content at least as wide as the screen and narrower content take separate branches.
     */
    private void showRightMode(int areaWidth, int areaHeight, int currentIndex) {
        /*
         * style中的modefor 3 ,就是向右滚动
         * */
        mSpeed = 2400;
        // 2400 gives a 55 ms step. setRightLeftModeData sets the same value again through
        // setListData.
        mStartIndex = currentIndex;
        // contentWidth is taken from the red array only. Green and blue are read at the same
        // offsets, so they must be at least as long.
        int contentWidth = redData.length / 2;
        int temp = areaWidth + contentWidth;
        mStartIndex = currentIndex % temp;
        if (contentWidth >= areaWidth) {
            // Example with areaWidth 32 and contentWidth 40 at step 5: columns 0..4 show content
            // columns 35..39 and the rest are blank.
            if (mStartIndex <= areaWidth) {
                /*
                 * 第一阶段：刚开始出现的内容
                 * */
                for (int i = mStartIndex; i < areaWidth; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 2] = redData[(contentWidth - mStartIndex + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(contentWidth - mStartIndex + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(contentWidth - mStartIndex + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(contentWidth - mStartIndex + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(contentWidth - mStartIndex + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(contentWidth - mStartIndex + i) * 2 + 1];
                }
            } else if (mStartIndex > areaWidth && mStartIndex <= contentWidth) {
                /*
                 * 第二阶段：内容完全满屏
                 * */
                for (int i = 0; i < areaWidth; i++) {
                    redDataTemp[i * 2] = redData[(contentWidth - mStartIndex + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(contentWidth - mStartIndex + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(contentWidth - mStartIndex + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(contentWidth - mStartIndex + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(contentWidth - mStartIndex + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(contentWidth - mStartIndex + i) * 2 + 1];
                }
            } else if (mStartIndex > contentWidth && mStartIndex < temp) {
                /*
                 * 第三阶段：内容往右移出
                 * */

                int index = mStartIndex - contentWidth;
                // At step 50, index is 10: columns 0..9 are blank and columns 10..31 show content
                // 0..21.
                for (int i = 0; i < index; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                for (int i = index; i < areaWidth; i++) {
                    redDataTemp[i * 2] = redData[(i - index) * 2];
                    redDataTemp[i * 2 + 1] = redData[(i - index) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(i - index) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(i - index) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(i - index) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(i - index) * 2 + 1];
                }
            }
        } else {
            /*
             * 第1阶段，开始慢慢显示内容
             * */
            if (mStartIndex <= contentWidth) {
                for (int i = mStartIndex; i < areaWidth; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 2] = redData[(contentWidth - mStartIndex + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(contentWidth - mStartIndex + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(contentWidth - mStartIndex + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(contentWidth - mStartIndex + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(contentWidth - mStartIndex + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(contentWidth - mStartIndex + i) * 2 + 1];
                }
                /*第二阶段内容完全显示
                 * */
            } else if (mStartIndex > contentWidth && mStartIndex <= areaWidth) {
                // At step 15, width 17 blanks columns 15..31, backWidth 5 blanks columns 0..4, and
                // the whole content sits in columns 5..14. It slides right one column per step.
                int width = areaWidth - mStartIndex;
                int backWidth = areaWidth - (width + contentWidth);
                for (int i = 0; i < width; i++) {
                    redDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    redDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                }

                for (int i = 0; i < contentWidth; i++) {
                    redDataTemp[(backWidth + i) * 2] = redData[i * 2];
                    redDataTemp[(backWidth + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(backWidth + i) * 2] = greenData[i * 2];
                    greenDataTemp[(backWidth + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(backWidth + i) * 2] = blueData[i * 2];
                    blueDataTemp[(backWidth + i) * 2 + 1] = blueData[i * 2 + 1];
                }
                for (int i = 0; i < backWidth; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }

                /*第三阶段内容逐渐移出
                 * */
            } else if (mStartIndex > areaWidth && mStartIndex < temp) {
                // At step 36, width is 6 and backWidth 26, so content 0..5 sits in columns 26..31
                // and everything to its left is blank.
                int width = contentWidth - (mStartIndex - areaWidth);
                int backWidth = areaWidth - width;
                for (int i = 0; i < backWidth; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                for (int i = 0; i < width; i++) {
                    redDataTemp[(backWidth + i) * 2] = redData[i * 2];
                    redDataTemp[(backWidth + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(backWidth + i) * 2] = greenData[i * 2];
                    greenDataTemp[(backWidth + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(backWidth + i) * 2] = blueData[i * 2];
                    blueDataTemp[(backWidth + i) * 2 + 1] = blueData[i * 2 + 1];
                }
            }
        }
        // Decodes the screen built above into one frame and makes it the only page.
        setRightLeftModeData(areaWidth, areaHeight);
    }

    /**
     * Mirror of showRightMode. The content enters at the right edge, first column first, and
     * leaves through the left, with the same cycle of areaWidth + contentWidth steps and the same
     * 55 ms step.
     */
    private void showLeftMode(int areaWidth, int areaHeight, int currentIndex) {
        /*
         * style中的modefor 2 ,就是向左滚动
         * */
        mSpeed = 2400;
        mStartIndex = currentIndex;
        int contentWidth = redData.length / 2;
        int temp = areaWidth + contentWidth;
        mStartIndex = currentIndex % temp;
        if (contentWidth >= areaWidth) {
            // Example with areaWidth 32 and contentWidth 40 at step 5: columns 27..31 show content
            // 0..4 and columns 0..26 are blank.
            if (mStartIndex <= areaWidth) {
                /*
                 * 第一阶段：内容从右侧进入
                 * */
                int width = areaWidth - mStartIndex;
                for (int i = 0; i < width; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(areaWidth - mStartIndex + i) * 2] = redData[i * 2];
                    redDataTemp[(areaWidth - mStartIndex + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(areaWidth - mStartIndex + i) * 2] = greenData[i * 2];
                    greenDataTemp[(areaWidth - mStartIndex + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(areaWidth - mStartIndex + i) * 2] = blueData[i * 2];
                    blueDataTemp[(areaWidth - mStartIndex + i) * 2 + 1] = blueData[i * 2 + 1];
                }
            } else if (mStartIndex <= contentWidth && mStartIndex > areaWidth) {
                /*
                 * 第二阶段：内容完全满屏
                 * */
                for (int i = 0; i < areaWidth; i++) {
                    redDataTemp[i * 2] = redData[(mStartIndex - areaWidth + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(mStartIndex - areaWidth + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(mStartIndex - areaWidth + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(mStartIndex - areaWidth + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(mStartIndex - areaWidth + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(mStartIndex - areaWidth + i) * 2 + 1];
                }
            } else if (mStartIndex > contentWidth && mStartIndex < temp) {
                /*
                 * 第三阶段：内容往左移出
                 * */
                int width = mStartIndex - contentWidth;
                // At step 50, width 10 blanks columns 22..31, and columns 0..21 show content
                // 18..39.
                for (int i = 0; i < width; i++) {
                    redDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    redDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                }
                int backWidth = areaWidth - width;
                for (int i = 0; i < backWidth; i++) {
                    redDataTemp[i * 2] = redData[(contentWidth - backWidth + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(contentWidth - backWidth + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(contentWidth - backWidth + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(contentWidth - backWidth + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(contentWidth - backWidth + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(contentWidth - backWidth + i) * 2 + 1];
                }
            }
        } else {
            /*
             * 第1阶段，内容从右侧进入
             * */
            if (mStartIndex <= contentWidth) {
                // Narrow content, for example areaWidth 32 and contentWidth 10: step 4 shows
                // content 0..3 in columns 28..31.
                int width = areaWidth - mStartIndex;
                for (int i = 0; i < width; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(areaWidth - mStartIndex + i) * 2] = redData[i * 2];
                    redDataTemp[(areaWidth - mStartIndex + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(areaWidth - mStartIndex + i) * 2] = greenData[i * 2];
                    greenDataTemp[(areaWidth - mStartIndex + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(areaWidth - mStartIndex + i) * 2] = blueData[i * 2];
                    blueDataTemp[(areaWidth - mStartIndex + i) * 2 + 1] = blueData[i * 2 + 1];
                }
                /*第二阶段内容完全显示
                 * */
            } else if (mStartIndex > contentWidth && mStartIndex <= areaWidth) {
                // This branch computes from currentIndex. Here it equals mStartIndex, because
                // processMessage passes the previous wrapped step plus one and wrapping only
                // happens at step 0. At step 15, width 5 blanks columns 27..31, backWidth 17
                // places content 0..9 in columns 17..26, and columns 0..16 are blanked.
                int width = currentIndex - contentWidth;
                int backWidth = areaWidth - currentIndex;
                for (int i = 0; i < width; i++) {
                    redDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    redDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                }
                for (int i = 0; i < contentWidth; i++) {
                    redDataTemp[(backWidth + i) * 2] = redData[i * 2];
                    redDataTemp[(backWidth + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(backWidth + i) * 2] = greenData[i * 2];
                    greenDataTemp[(backWidth + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(backWidth + i) * 2] = blueData[i * 2];
                    blueDataTemp[(backWidth + i) * 2 + 1] = blueData[i * 2 + 1];
                }
                for (int i = 0; i < backWidth; i++) {
                    redDataTemp[i * 2] = 0;
                    redDataTemp[i * 2 + 1] = 0;
                    greenDataTemp[i * 2] = 0;
                    greenDataTemp[i * 2 + 1] = 0;
                    blueDataTemp[i * 2] = 0;
                    blueDataTemp[i * 2 + 1] = 0;
                }
                /*第三阶段内容逐渐移出
                 * */
            } else if (mStartIndex > areaWidth && mStartIndex < temp) {
                // At step 36, width 26 blanks columns 6..31 and columns 0..5 show content 4..9.
                int width = mStartIndex - contentWidth;
                int backWidth = areaWidth - width;
                for (int i = 0; i < width; i++) {
                    redDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    redDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    greenDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2] = 0;
                    blueDataTemp[(areaWidth - 1 - i) * 2 + 1] = 0;
                }
                for (int i = 0; i < backWidth; i++) {
                    redDataTemp[i * 2] = redData[(contentWidth - backWidth + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(contentWidth - backWidth + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(contentWidth - backWidth + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(contentWidth - backWidth + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(contentWidth - backWidth + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(contentWidth - backWidth + i) * 2 + 1];
                }
            }
        }
        setRightLeftModeData(areaWidth, areaHeight);
    }

    /**
     * Turns one screen of temp column bytes into a row-major frame. The three colour arrays are
     * joined and hex-encoded, cut into chunks of rowNeedSize * areaWidth strings, and each chunk
     * is unpacked bit by bit into a grid of "true"/"false" items. Chunks i, i + n/3 and i + 2n/3
     * are merged as red, green and blue. For a 16-row area each chunk is one whole colour array,
     * so one frame results, and it replaces mDatas with speed 2400.
     */
    private void setRightLeftModeData(int areaWidth, int areaHeight) {
        byteData = redDataTemp;

        byteData = FontUtils.concat(byteData, greenDataTemp);
        byteData = FontUtils.concat(byteData, blueDataTemp);
        // areaWidth * 6 bytes is one screen of all three colours at two bytes per column, so
        // pagesize is 1 here.
        int pagesize = byteData.length / (areaWidth * 6);
        // Each string is parsed back below as a hexadecimal int.
        List<String> redDataList = new ArrayList<>(LightUtils.byte2hex(byteData));
        List<List<String>> tempWidgetDatas = new ArrayList<>();
        //白板每列数据占几位字节
        int byteSize = areaHeight / 8;
        // Bytes per column: rows fill whole bytes from the top, and a remainder needs one more
        // byte. 12 rows give byteSize 1, yMinSize 4, rowNeedSize 2; 16 rows give 2, 0, 2.
        int yMinSize = areaHeight % 8;
        int rowNeedSize = byteSize + (yMinSize > 0 ? 1 : 0);
        int sublistLength = rowNeedSize * areaWidth;
        // pagesize * 3 chunks: pagesize of them for each colour.
        for (int i = 0; i < (pagesize) * 3; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < sublistLength; j++) {
                list.add(redDataList.get(i * sublistLength + j));
            }
            tempWidgetDatas.add(list);
        }
        List<List<DrawView.DrawItem>> tempData = new ArrayList<>();
        List<List<DrawView.DrawItem>> frameData = new ArrayList<>();
        for (int i = 0; i < tempWidgetDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            // Every cell starts as "false", so rows that no bit covers stay off.
            for (int j = 0; j < areaWidth * areaHeight; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < tempWidgetDatas.get(i).size(); j++) {
                String s = tempWidgetDatas.get(i).get(j);

                int redSomeYInt = Integer.parseInt(s, 16);
                // Hex strings run column by column: byte j belongs to column j / rowNeedSize and
                // starts at row (j % rowNeedSize) * 8. Bits are read most significant first, so
                // "A0" lights the first and third rows of its group. The cell index is row *
                // areaWidth + column.
                int cellNum = j / rowNeedSize;
                int rowNum = j % rowNeedSize;
                if (rowNum < rowNeedSize - 1) {// 前面行需要显示的个数字节的数量
                    for (int k = 0; k < 8; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                } else {// 最后一位要显示的个数
                    // A column's last byte covers only yMinSize rows, or all 8 when there is no
                    // remainder. The variable then stays 8, which is consistent because the
                    // remainder was 0.
                    if (yMinSize == 0) {
                        yMinSize = 8;
                    }
                    for (int k = 0; k < yMinSize; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                }
            }
            tempData.add(drawItems);
        }
        // tempData holds all red chunks, then all green, then all blue, so page i combines entries
        // i, i + n/3 and i + 2n/3.
        for (int i = 0; i < tempData.size() / 3; i++) {
            frameData.add(Light1664Utils.getDrawListData(tempData.get(i), tempData.get(i + tempData.size() / 3), tempData.get(i + tempData.size() / 3 * 2), areaWidth, areaHeight));
        }


        setListData(frameData, 2400);
    }

    /**
     * Splits the whole message into screen-sized pages, decodes and merges each page as
     * setRightLeftModeData does, centres them and starts cycling them with speed 1500, which is
     * 955 ms per page. It replaces redData, greenData, blueData and byteData with padded and
     * joined arrays.
     */
    private void showStaticMode(int areaWidth, int areaHeight) {
        /*
         * style中的modefor 1 为静态显示
         * */
        int generateDataWidth = byteData.length;
        // If the raw byte count is not a whole number of screens (areaWidth * 6 bytes), plus empty
        // columns are added to each colour. Example with areaWidth 32: sum is 192, 500 bytes leave
        // 116, so plus = (192 - 116) / 6 = 12.
        int sum = areaWidth * 6;
        if (generateDataWidth % sum != 0) {
            int plus = (sum - generateDataWidth % sum) / 6;
            for (int n = 0; n < plus; n++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);
            }
            for (int n = 0; n < plus; n++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);
            }
            for (int n = 0; n < plus; n++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);
            }
        }
        // Joined in red, green, blue order; the page merge below depends on that order.
        byteData = redData;
        byteData = FontUtils.concat(byteData, greenData);
        byteData = FontUtils.concat(byteData, blueData);
        // The loop below takes pagesize * 3 chunks of sublistLength strings from the joined list,
        // which for 16 rows gives pagesize chunks per colour.
        int pagesize = byteData.length / sum;
        List<String> redDataList = new ArrayList<>(LightUtils.byte2hex(byteData));
        List<List<String>> tempWidgetDatas = new ArrayList<>();
        //白板每列数据占几位字节
        int byteSize = areaHeight / 8;
        int yMinSize = areaHeight % 8;
        int rowNeedSize = byteSize + (yMinSize > 0 ? 1 : 0);
        int sublistLength = rowNeedSize * areaWidth;
        for (int i = 0; i < (pagesize) * 3; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < sublistLength; j++) {
                list.add(redDataList.get(i * sublistLength + j));
            }
            tempWidgetDatas.add(list);
        }
        List<List<DrawView.DrawItem>> tempData = new ArrayList<>();
        List<List<DrawView.DrawItem>> frameData = new ArrayList<>();
        for (int i = 0; i < tempWidgetDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int j = 0; j < areaWidth * areaHeight; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < tempWidgetDatas.get(i).size(); j++) {
                String s = tempWidgetDatas.get(i).get(j);

                int redSomeYInt = Integer.parseInt(s, 16);
                // Same unpacking as setRightLeftModeData: column j / rowNeedSize, bits most
                // significant first, cell index row * areaWidth + column.
                int cellNum = j / rowNeedSize;
                int rowNum = j % rowNeedSize;
                if (rowNum < rowNeedSize - 1) {// 前面行需要显示的个数字节的数量
                    for (int k = 0; k < 8; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                } else {// 最后一位要显示的个数
                    if (yMinSize == 0) {
                        yMinSize = 8;
                    }
                    for (int k = 0; k < yMinSize; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                }
            }
            tempData.add(drawItems);
        }
        for (int i = 0; i < tempData.size() / 3; i++) {
            frameData.add(Light1664Utils.getDrawListData(tempData.get(i), tempData.get(i + tempData.size() / 3), tempData.get(i + tempData.size() / 3 * 2), areaWidth, areaHeight));
        }

        // Pages are centred before display, and processMessage then steps through them in order.
        setListData(checkCenterList(frameData, areaWidth, areaHeight), 1500);
    }

    /**
     * Pads, splits and decodes the message as showStaticMode does, but returns the merged pages
     * uncentred instead of showing them. The text overload of setTextData centres them afterwards;
     * the emoji overload does not. Like showStaticMode, it replaces the colour arrays and
     * byteData.
     */
    private List<List<DrawView.DrawItem>> getStaticDatas(int areaWidth, int areaHeight) {
        List<List<DrawView.DrawItem>> tmpListData = new ArrayList<>();

        int generateDataWidth = byteData.length;
        int sum = areaWidth * 6;
        if (generateDataWidth % sum != 0) {
            int plus = (sum - generateDataWidth % sum) / 6;
            for (int n = 0; n < plus; n++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);
            }
            for (int n = 0; n < plus; n++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);
            }
            for (int n = 0; n < plus; n++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);
            }
        }
        byteData = redData;
        byteData = FontUtils.concat(byteData, greenData);
        byteData = FontUtils.concat(byteData, blueData);

        // Example with 16 rows and areaWidth 32: a joined length of 576 bytes gives pagesize 3 and
        // nine chunks of 64 strings.
        int pagesize = (byteData.length / sum);
        List<String> redDataList = new ArrayList<>(LightUtils.byte2hex(byteData));
        List<List<String>> tempWidgetDatas = new ArrayList<>();
        //白板每列数据占几位字节
        int byteSize = areaHeight / 8;
        int yMinSize = areaHeight % 8;
        int rowNeedSize = byteSize + (yMinSize > 0 ? 1 : 0);
        int sublistLength = rowNeedSize * areaWidth;
        for (int i = 0; i < (pagesize) * 3; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < sublistLength; j++) {
                list.add(redDataList.get(i * sublistLength + j));
            }
            tempWidgetDatas.add(list);
        }
        List<List<DrawView.DrawItem>> tempData = new ArrayList<>();
        for (int i = 0; i < tempWidgetDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int j = 0; j < areaWidth * areaHeight; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < tempWidgetDatas.get(i).size(); j++) {
                String s = tempWidgetDatas.get(i).get(j);

                int redSomeYInt = Integer.parseInt(s, 16);
                // Column and byte group of this string, decoded as in setRightLeftModeData.
                int cellNum = j / rowNeedSize;
                int rowNum = j % rowNeedSize;
                if (rowNum < rowNeedSize - 1) {// 前面行需要显示的个数字节的数量
                    for (int k = 0; k < 8; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                } else {// 最后一位要显示的个数
                    if (yMinSize == 0) {
                        yMinSize = 8;
                    }
                    for (int k = 0; k < yMinSize; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                }
            }
            tempData.add(drawItems);
        }
        // Merges red page i with green page i and blue page i into one coloured row-major page.
        for (int i = 0; i < tempData.size() / 3; i++) {
            tmpListData.add(Light1664Utils.getDrawListData(tempData.get(i), tempData.get(i + tempData.size() / 3), tempData.get(i + tempData.size() / 3 * 2), areaWidth, areaHeight));
        }
        return tmpListData;
    }

    /**
     * Builds only the first screen of a text item and touches no view state, so callers can use it
     * for previews. Padding is decided from the blue array's length, and each colour is then cut
     * to its first areaWidth * 6 bytes; Arrays.copyOfRange pads with zeros when an array is
     * shorter. Any exception is logged and the result is null.
     */
    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItme, int showRow, int singleLetterSpacing, int areaWidth, int areaHeight) {
        try {
            LightUtils.TextByteData lightTextBytes = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItme.textEmojiItems, showRow, singleLetterSpacing, areaWidth, textEmojiItme.mode);
            byte[] item_redData;
            byte[] item_greenData;
            byte[] item_blueData;
            byte[] item_byteData = lightTextBytes.data;
            item_redData = lightTextBytes.redData;
            item_greenData = lightTextBytes.greenData;
            item_blueData = lightTextBytes.blueData;
            int generateDataWidth = item_blueData.length;
            int sum = areaWidth * 6;
            if (generateDataWidth % sum != 0) {
                int plus = (sum - generateDataWidth % sum) / 6;
                for (int n = 0; n < plus; n++) {
                    item_redData = FontUtils.addEmptyColumnForEmoji(item_redData);
                }
                for (int n = 0; n < plus; n++) {
                    item_greenData = FontUtils.addEmptyColumnForEmoji(item_greenData);
                }
                for (int n = 0; n < plus; n++) {
                    item_blueData = FontUtils.addEmptyColumnForEmoji(item_blueData);
                }
            }
            // Joining three slices of sum bytes gives pagesize 3. For 16 rows that makes nine
            // chunks and frames 0..2, and frame 0 merges the first areaWidth * 2 bytes of red,
            // green and blue.
            item_byteData = Arrays.copyOfRange(item_redData, 0, sum);
            item_byteData = FontUtils.concat(item_byteData, Arrays.copyOfRange(item_greenData, 0, sum));
            item_byteData = FontUtils.concat(item_byteData, Arrays.copyOfRange(item_blueData, 0, sum));
            int pagesize = item_byteData.length / sum;
            List<String> redDataList = new ArrayList<>(LightUtils.byte2hex(item_byteData));
            List<List<String>> tempWidgetDatas = new ArrayList<>();
            //白板每列数据占几位字节
            int byteSize = areaHeight / 8;
            int yMinSize = areaHeight % 8;
            int rowNeedSize = byteSize + (yMinSize > 0 ? 1 : 0);
            int sublistLength = rowNeedSize * areaWidth;
            for (int i = 0; i < (pagesize) * 3; i++) {
                List<String> list = new ArrayList<>();
                for (int j = 0; j < sublistLength; j++) {
                    list.add(redDataList.get(i * sublistLength + j));
                }
                tempWidgetDatas.add(list);
            }
            List<List<DrawView.DrawItem>> tempData = new ArrayList<>();
            List<List<DrawView.DrawItem>> frameData = new ArrayList<>();
            for (int i = 0; i < tempWidgetDatas.size(); i++) {
                List<DrawView.DrawItem> drawItems = new ArrayList<>();
                for (int j = 0; j < areaWidth * areaHeight; j++) {
                    drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
                }
                for (int j = 0; j < tempWidgetDatas.get(i).size(); j++) {
                    String s = tempWidgetDatas.get(i).get(j);

                    int redSomeYInt = Integer.parseInt(s, 16);
                    int cellNum = j / rowNeedSize;
                    int rowNum = j % rowNeedSize;
                    if (rowNum < rowNeedSize - 1) {// 前面行需要显示的个数字节的数量
                        for (int k = 0; k < 8; k++) {
                            int position = cellNum + (rowNum * 8 + k) * areaWidth;
                            drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                        }
                    } else {// 最后一位要显示的个数
                        if (yMinSize == 0) {
                            yMinSize = 8;
                        }
                        for (int k = 0; k < yMinSize; k++) {
                            int position = cellNum + (rowNum * 8 + k) * areaWidth;
                            drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                        }
                    }
                }
                tempData.add(drawItems);
            }
            for (int i = 0; i < tempData.size() / 3; i++) {
                frameData.add(Light1664Utils.getDrawListData(tempData.get(i), tempData.get(i + tempData.size() / 3), tempData.get(i + tempData.size() / 3 * 2), areaWidth, areaHeight));
            }
            // Only the first screen is returned; the later frames are built and then discarded.
            return frameData.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "showStaticFirstFrame>>Exception>>>" + e.getMessage());
            return null;
        }
    }


    /**
     * Instance version used when isStaticShow is set. Padding is decided from the raw byteData
     * length, the first slice of each colour is decoded the same way, and all the resulting frames
     * go to setListData with speed 1500. No tick is sent, so only frame 0 stays on screen.
     */
    private void showStaticFirstFrame(int areaWidth, int areaHeight, byte[] item_redData, byte[] item_greenData, byte[] item_blueData) {


        int generateDataWidth = byteData.length;
        int sum = areaWidth * 6;
        if (generateDataWidth % sum != 0) {
            int plus = (sum - generateDataWidth % sum) / 6;
            for (int n = 0; n < plus; n++) {
                item_redData = FontUtils.addEmptyColumnForEmoji(item_redData);
            }
            for (int n = 0; n < plus; n++) {
                item_greenData = FontUtils.addEmptyColumnForEmoji(item_greenData);
            }
            for (int n = 0; n < plus; n++) {
                item_blueData = FontUtils.addEmptyColumnForEmoji(item_blueData);
            }
        }
        // Slices come from the padded parameters. The redData, greenData and blueData fields keep
        // their unpadded arrays.
        byte[] firstFrameData = Arrays.copyOfRange(item_redData, 0, sum);
        firstFrameData = FontUtils.concat(firstFrameData, Arrays.copyOfRange(item_greenData, 0, sum));
        firstFrameData = FontUtils.concat(firstFrameData, Arrays.copyOfRange(item_blueData, 0, sum));
        int pagesize = firstFrameData.length / sum;
        List<String> redDataList = new ArrayList<>(LightUtils.byte2hex(firstFrameData));
        List<List<String>> tempWidgetDatas = new ArrayList<>();
        //白板每列数据占几位字节
        int byteSize = areaHeight / 8;
        int yMinSize = areaHeight % 8;
        int rowNeedSize = byteSize + (yMinSize > 0 ? 1 : 0);
        int sublistLength = rowNeedSize * areaWidth;
        for (int i = 0; i < (pagesize) * 3; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < sublistLength; j++) {
                list.add(redDataList.get(i * sublistLength + j));
            }
            tempWidgetDatas.add(list);
        }
        List<List<DrawView.DrawItem>> tempData = new ArrayList<>();
        List<List<DrawView.DrawItem>> frameData = new ArrayList<>();
        for (int i = 0; i < tempWidgetDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int j = 0; j < areaWidth * areaHeight; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < tempWidgetDatas.get(i).size(); j++) {
                String s = tempWidgetDatas.get(i).get(j);

                int redSomeYInt = Integer.parseInt(s, 16);
                int cellNum = j / rowNeedSize;
                int rowNum = j % rowNeedSize;
                if (rowNum < rowNeedSize - 1) {// 前面行需要显示的个数字节的数量
                    for (int k = 0; k < 8; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                } else {// 最后一位要显示的个数
                    if (yMinSize == 0) {
                        yMinSize = 8;
                    }
                    for (int k = 0; k < yMinSize; k++) {
                        int position = cellNum + (rowNum * 8 + k) * areaWidth;
                        drawItems.get(position).data = String.valueOf(((redSomeYInt << k) & 0x80) == 0x80);
                    }
                }
            }
            tempData.add(drawItems);
        }
        for (int i = 0; i < tempData.size() / 3; i++) {
            frameData.add(Light1664Utils.getDrawListData(tempData.get(i), tempData.get(i + tempData.size() / 3), tempData.get(i + tempData.size() / 3 * 2), areaWidth, areaHeight));
        }
        setListData(frameData, 1500);
    }


    /**
     * 初始化数据
     * 初始化矩形
     */
    private void initData() {
        // Rebuilds the rectangles for the current grid and refreshes mRectFlags through getValue,
        // which also recomputes cell colours on colour devices. It therefore has to run after
        // mData changes and before onDraw. If mData is too short, getValue throws; the exception
        // is logged, and the cells after that point get no rectangle.
        try {
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float startX = mStartX + i * mRectWidth;
                    float startY = mStartY + j * mRectWidth;
                    mRectFs[i][j] = new RectF(startX, startY, startX + mRectWidth - mRectWidth / 3, startY + mRectWidth - mRectWidth / 3); // 留点缝
                    // Rectangles and flags are indexed [column][row], while mData is row-major,
                    // hence j * mColumn + i.
                    mRectFlags[i][j] = getValue(j * mColumn + i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>" + e.getMessage());
        }
    }

    /**
     * Changes the grid size and only invalidates. Rectangles are rebuilt by the next initData,
     * which runs on measure and in every data setter.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
        postInvalidate();
    }

    /**
     * 获取绘画数据实体中某个位置的值
     */
    private boolean getValue(int location) {
        // Returns whether the item at a row-major location is lit. Boolean.parseBoolean counts
        // only "true", in any case, so null data reads as off. As a side effect, on the listed
        // colour device types with the seven-colour setting, and on COOLED_A, it overwrites
        // drawItem.color from drawItem.colors, and onDraw paints with that color.
        if (mData != null && mData.size() > 0) {
            DrawView.DrawItem drawItem = mData.get(location);
            // 彩色设备根据颜色数据计算显示颜色
            if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                // Each device type pairs with the TextEmojiManager of its size, and each password
                // variant shares the manager of its base type.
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
                if (drawItem.colors != null && drawItem.colors.size() > 0) {
                    drawItem.color = TextEmojiManagerA.getColorWithColorData(drawItem.colors);
                }
            }
            return Boolean.parseBoolean(drawItem.data);
        }
        // No frame yet, so every cell reads as off.
        return false;

    }

    /**
     * 根据MeasureSpec获取尺寸
     */
    private int getMySize(int defaultsize, int measureSpec) {
        // Uses the spec size for both EXACTLY and AT_MOST, so wrap_content fills the parent's
        // limit. UNSPECIFIED keeps defaultsize, which onMeasure passes as 0.
        int mySize = defaultsize;

        //EXACTLY代表布局大小指定为精确值，或者填充父布局大小（match_parent）
        //AT_MOST代表布局大小是有上边界的，如wrap_content
        int mode = MeasureSpec.getMode(measureSpec);

        int size = MeasureSpec.getSize(measureSpec);    //对应的是父布局给该View设置的Measure

        switch (mode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST: {
                mySize = size;
                break;
            }

            case MeasureSpec.UNSPECIFIED: {
                //布局大小没有要求的,使用默认值
            }
        }

        return mySize;
    }

    /**
     * Sets the cell size and the measured size directly, outside a measure pass, and then the grid
     * size. Example: 320 px over 32 columns gives 10 px cells. Rectangles follow on the next
     * initData.
     */
    public void updateSize(int width, int height, int numWidth, int numHeight) {
        mRectWidth = (float) width / numWidth;
        this.setMeasuredDimension(width, height);
        setColumnRow(numWidth, numHeight);
    }


    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Picks a square cell size from one axis, trims the other axis to the grid, and rebuilds
        // the rectangles for that size.
        int width = getMySize(0, widthMeasureSpec);
        int height = getMySize(0, heightMeasureSpec);
        mScreenWidth = width;
        mScreenHeight = height;
        // List items keep their given size in height-first mode; otherwise the height becomes
        // mRectWidth * mRow, whatever the spec allowed.
        if (isForListItemShow) {
            if (isHeightFirst) {
                mRectWidth = (float) height / mRow;
                setMeasuredDimension(width, height);
            } else {
                mRectWidth = (float) width / mColumn;// 按照正方形格子绘制
                setMeasuredDimension(width, (int) (mRectWidth * mRow));
            }

        } else {
            if (isHeightFirst) {
                // Height-first: cells are height / mRow, and the width shrinks to the grid only
                // when the grid is narrower than allowed.
                mRectWidth = (float) height / mRow;
                int w_ = (int) (mRectWidth * mColumn);
                if (w_ < width) {
                    setMeasuredDimension(w_, height);
                } else {
                    setMeasuredDimension(width, height);
                }
            } else {
                // Width-first: cells are width / mColumn, and if the grid would be taller than
                // allowed, cells shrink to height / mRow and the width is trimmed. Example: 320 x
                // 100 with 32 x 16 cells needs 160 px at 10 px, so cells become 6.25 px and the
                // width 200.
                mRectWidth = (float) width / mColumn;// 按照正方形格子绘制
                int h_ = (int) (mRectWidth * mRow);
                if (h_ <= height) {
                    setMeasuredDimension(width, h_);
                } else {
                    mRectWidth = (float) height / mRow;
                    setMeasuredDimension((int) (mRectWidth * mColumn), height);
                }
            }
        }
        // Rectangles depend on mRectWidth, so they are rebuilt after every measure.
        initData();
    }

    /**
     * 开始绘制各个矩形
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);
            Paint disSelect = new Paint();
            disSelect.setColor(mDisSelectedColor);
            disSelect.setStyle(Paint.Style.FILL);

            Paint selected = new Paint();
            selected.setColor(mSelectedColor);
            selected.setStyle(Paint.Style.FILL);

            // A null mData draws every cell off. Otherwise mData must hold mColumn * mRow items
            // and mRectFs must match the grid, or the exception is logged and the rest of this
            // pass is skipped.
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    // Row-major index, matching getValue and the decoders: with 32 columns, column
                    // 3 of row 2 is item 67.
                    int pos = j * mColumn + i;
                    DrawView.DrawItem drawItem = mData == null ? null : mData.get(pos);
                    // A cell counts as lit when its color is neither BLACK nor TRANSPARENT. The
                    // boolean data field is not read here, so the colour alone decides. One Paint
                    // is recoloured for each cell.
                    if (drawItem != null && (drawItem.color != Color.BLACK) && drawItem.color != Color.TRANSPARENT) {
                        //标注点亮的区域
                        selected.setColor(drawItem.color);
                        canvas.drawRect(mRectFs[i][j], selected);
                    } else {
                        //标注未被点亮的区域
                        selected.setColor(mDisSelectedColor);
                        canvas.drawRect(mRectFs[i][j], selected);
                    }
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
        // Restarts the tick loop when the window becomes visible, using the same content checks as
        // processMessage, and removes queued ticks when it is hidden, so frames do not advance off
        // screen. Static display neither starts nor stops anything.
        if (visibility == VISIBLE) {
            CLog.i(TAG, "visible>>>Window is visible");
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 3) {

                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 4) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else if (mMode == 5) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                    }
                } else {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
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

    private void showPictureMode(int areaWidth, int areaHeight, int mStartIndex) {

    }
}
