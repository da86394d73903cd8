/*
 * Draws a grid of mColumn by mRow square cells from a flat list of coloured DrawItems, and
 * animates text previews across it. setTextData gets a preview list from FontUtils and picks a
 * path by mode: it either splits the list into grid-sized frames that rotate, or builds one long
 * strip padded with blank frames and slides a window over it left, right, up or down. A
 * ViewHandler tick (MESSAGE_UPDATE) drives each step. processMessage advances mStartIndex or
 * mCurrentIndex, pushes the new frame through setData, and requeues itself with a delay of 2455
 * minus mSpeed. onMeasure sizes the cells, initData builds the cell rectangles, and onDraw reads
 * mData row by row, so the static helpers turn column-major preview data into that row-major
 * order.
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
import com.dorvevo.wodled.widget.DrawView.DrawItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid geometry comes from the TextDrawView styleable attributes at construction, and later from
 * onMeasure or updateSize.
 */
public class Text24DrawViewCoolledux extends View {
    private static final String TAG = Text24DrawViewCoolledux.class.getSimpleName();
    /**
     * Sizes taken from the last measure specs. They are 0 under UNSPECIFIED, because getMySize
     * falls back to the default of 0.
     */
    private float mScreenWidth;
    private float mScreenHeight;
    private int mSelectedColor;
    /**
     * Colour given to any cell whose item colour is Color.BLACK or Color.TRANSPARENT.
     */
    private int mDisSelectedColor;
    /**
     * Side of one cell slot in pixels. It is used for both axes, so cells are square, and it is
     * set by onMeasure or updateSize.
     */
    private float mRectWidth;
    private float mRecHeight;
    /**
     * Grid origin, so the cells start at the view's top-left corner.
     */
    private final float mStartX = 0;
    private final float mStartY = 0;

    /**
     * Cell rectangles indexed [x][y], column first. initData and clear rebuild them from the
     * current mColumn, mRow and mRectWidth.
     */
    private RectF[][] mRectFs = null;

    private boolean isHeightFirst = false; // 是否需要高度优先，默认是宽度优先
    private int mColumn; //列
    private int mRow; //行
    /**
     * Current frame in row-major order, where cell (x, y) is item x + mColumn * y. It is held by
     * reference, and clear() sets it to null.
     */
    private List<DrawItem> mData = new ArrayList<>();
    /**
     * Frames cycled by the non-scrolling modes; mCurrentIndex points at the one in mData.
     */
    private List<List<DrawItem>> mDatas;

    /**
     * When set, onMeasure keeps the given width or height and does not check whether the grid fits
     * the other axis.
     */
    private boolean isForListItemShow;

    /**
     * The tick delay is 2455 - mSpeed milliseconds: 1000 gives 1455 ms for static frames, 2400
     * gives 55 ms for side scrolling and 2200 gives 255 ms for vertical scrolling.
     */
    private long mSpeed;

    /**
     * Selects the tick behaviour: 2 left, 3 right, 4 up, 5 down. -1 and any other value rotate
     * mDatas instead.
     */
    int mMode = -1;
    /**
     * Tick count of the scrolling modes. It only grows, and each update method takes it modulo its
     * own period.
     */
    int mStartIndex = -1;

    /**
     * Scroll strips built by the show methods and read again on every tick. The left and right
     * strips are column-major; the up and down strips are row-major.
     */
    List<DrawItem> mLeftModeData;
    List<DrawItem> mRightModeData;
    List<DrawItem> mUpModeData;
    List<DrawItem> mDownModeData;
    private List<List<DrawItem>> mTempListDrawItems;

    public Text24DrawViewCoolledux(Context context) {
        this(context, null);
    }

    public Text24DrawViewCoolledux(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The grid size defaults to 0 by 0, which draws no cells until a size is set.
     */
    public Text24DrawViewCoolledux(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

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

        // The handler is created last so that it exists before any setter can queue a tick.
        mHandler = new ViewHandler(this);
    }

    /**
     * Only toggles focusability; drawing and animation are unaffected.
     */
    public void setEditAble(boolean isEditAble) {
        setFocusable(isEditAble);
        setFocusableInTouchMode(isEditAble);
    }

    /**
     * Returns true only when both the current frame and the frame list are null or empty.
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
     * Null or empty input is ignored and the previous frame stays. Otherwise the list is kept by
     * reference, the rectangles are rebuilt and a redraw is posted, which works from any thread.
     */
    public void setData(List<DrawItem> data) {
        if (data != null && data.size() > 0) {
            mData = data;
            initData();
            postInvalidate();
        }
    }

    /**
     * Index into mDatas of the frame currently in mData; it wraps to 0 after the last frame.
     */
    private int mCurrentIndex = -1;

    /**
     * Gathers each entry's drawItems into mDatas and shows the first one. It queues no tick, so
     * the frames rotate only once a MESSAGE_UPDATE is pending.
     */
    public void setListAnimationData(List<DrawView.AnimationData> data, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (data != null && data.size() > 0) {
            mDatas = new ArrayList<>();
            for (DrawView.AnimationData entry : data) {
                mDatas.add(entry.drawItems);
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
     * Same as setListAnimationData but takes the frames directly. Later ticks wait 2455 - speed
     * ms, so speed 1000 gives 1455 ms.
     */
    public void setListData(List<List<DrawItem>> data, long speed) {
        CLog.i(TAG, "setListData");
        if (data != null && data.size() > 0) {
            mDatas = data;
            mCurrentIndex = 0;
            mData = mDatas.get(mCurrentIndex);
            mSpeed = speed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    /**
     * Replaces only the current frame and leaves mDatas as is. A rotation still running over an
     * earlier mDatas replaces this frame on its next tick.
     */
    public void setListData(List<DrawItem> data) {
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
     * Stops the timed updates and drops all frames; the catch keeps any failure from reaching the
     * caller.
     */
    public void clear() {
        try {
            mData = null;
            mDatas = null;
            mTempListDrawItems = null;
            // Removing the queued tick stops the running animation until a show method or a
            // reattach queues another.
            mHandler.removeMessages(MESSAGE_UPDATE);
            // The rectangles are rebuilt exactly as in initData. With mData null, onDraw's first
            // lookup throws inside its try, so no cells are drawn.
            mRectFs = new RectF[mColumn][mRow];
            for (int x = 0; x < mColumn; x++) {
                for (int y = 0; y < mRow; y++) {
                    mRectFs[x][y] = new RectF(
                            mStartX + mRectWidth * x,
                            mStartY + mRectWidth * y,
                            mStartX + mRectWidth * x + mRectWidth - mRectWidth / 3,
                            mStartY + mRectWidth * y + mRectWidth - mRectWidth / 3
                    );
                }
            }
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "clear>>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * Builds one rectangle per cell. Slot x starts at mRectWidth * x, and the rectangle covers two
     * thirds of the slot, leaving a third as gap; a 9 px cell gives a rectangle from 9x to 9x + 6
     * on each axis.
     */
    private void initData() {
        try {
            mRectFs = new RectF[mColumn][mRow];
            for (int x = 0; x < mColumn; x++) {
                for (int y = 0; y < mRow; y++) {
                    mRectFs[x][y] = new RectF(
                            mStartX + mRectWidth * x,
                            mStartY + mRectWidth * y,
                            mStartX + mRectWidth * x + mRectWidth - mRectWidth / 3,
                            mStartY + mRectWidth * y + mRectWidth - mRectWidth / 3
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>" + e.getMessage());
        }
    }

    /**
     * Only stores the counts and posts a redraw. mRectFs keeps its old size until the next
     * initData, and onDraw's catch absorbs any index outside it.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
        postInvalidate();
    }

    /**
     * AT_MOST and EXACTLY both take the spec size. UNSPECIFIED falls back to defaultSize, which
     * onMeasure passes as 0.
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
     * Sizes the cell by width: width / column, so 320 and 32 give 10 px. setMeasuredDimension here
     * only sets the stored size until the next measure pass replaces it.
     */
    public void updateSize(int width, int height, int column, int row) {
        mRectWidth = (float) width / (float) column;
        setMeasuredDimension(width, height);
        setColumnRow(column, row);
    }

    /**
     * Picks the cell side from one axis, then fits the other. Take width-first on a plain view at
     * 320 x 100 with a 32 x 16 grid: the cell is 10 and the grid height 160 exceeds 100, so the
     * cell becomes 100 / 16 = 6.25 and the measured size 200 x 100. Height-first shrinks the width
     * to column * cell when that is narrower. List items skip the fit check.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets a default size that every branch below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = 0;
        int defaultHeight = 0;

        int mySizeWidth = getMySize(defaultWidth, widthMeasureSpec);
        int mySizeHeight = getMySize(defaultHeight, heightMeasureSpec);
        mScreenWidth = mySizeWidth;
        mScreenHeight = mySizeHeight;
        if (isForListItemShow) {
            if (isHeightFirst) {
                // 高度优先
                mRectWidth = mScreenHeight / (float) mRow;
                setMeasuredDimension((int) mScreenWidth, (int) mScreenHeight);
            } else {
                // 宽度优先
                mRectWidth = mScreenWidth / (float) mColumn;
                setMeasuredDimension((int) mScreenWidth, (int) (mRow * mRectWidth));
            }
        } else {
            if (isHeightFirst) {
                // 高度优先
                mRectWidth = mScreenHeight / (float) mRow;
                int screenWidth = (int) (mColumn * mRectWidth);
                // The measured width never grows past the spec width; a wider grid keeps the spec
                // width.
                if (screenWidth < mScreenWidth) {
                    setMeasuredDimension(screenWidth, mySizeHeight);
                } else {
                    setMeasuredDimension(mySizeWidth, mySizeHeight);
                }
            } else {
                // 宽度优先
                mRectWidth = mScreenWidth / (float) mColumn;
                int screenHeight = (int) (mRow * mRectWidth);
                if (screenHeight <= mScreenHeight) {
                    setMeasuredDimension((int) mScreenWidth, screenHeight);
                } else {
                    // The assignment inside the expression switches the cell to height-fit before
                    // the width is computed from it.
                    int screenWidth = (int) (mColumn * (mRectWidth = mScreenHeight / (float) mRow));
                    setMeasuredDimension(screenWidth, (int) mScreenHeight);
                }
            }
        }

        // The rectangles must follow the new mRectWidth, or onDraw would keep the previous cell
        // size.
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paintDis = new Paint();
            paintDis.setColor(mDisSelectedColor);
            paintDis.setStyle(Paint.Style.FILL);

            Paint paint = new Paint();
            paint.setColor(mSelectedColor);
            paint.setStyle(Paint.Style.FILL);

            for (int x = 0; x < mColumn; x++) {
                for (int y = 0; y < mRow; y++) {
                    // mData is row-major: with 32 columns, cell (1, 1) is item 33.
                    int index = x + mColumn * y;
                    // A null or short mData throws here. The catch stops drawing and leaves the
                    // cells already drawn.
                    DrawItem drawItem = mData.get(index);

                    // Black and transparent items both count as off and take mDisSelectedColor;
                    // any other colour is drawn as is.
                    if (drawItem.color != Color.BLACK && drawItem.color != Color.TRANSPARENT) {
                        paint.setColor(drawItem.color);
                    } else {
                        paint.setColor(mDisSelectedColor);
                    }
                    canvas.drawRect(mRectFs[x][y], paint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "onDraw>>>exception>>>" + e.getMessage());
        }
    }


    /**
     * Only delegates. Ticks keep running while the window is hidden and stop only on detach.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Records that a tick was pending at detach, so that reattaching can resume the animation.
     */
    private boolean mUpdatePausedOnDetach = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mUpdatePausedOnDetach) {
            mUpdatePausedOnDetach = false;
            // The hasMessages check avoids queueing a second tick when one is already pending.
            if (!mHandler.hasMessages(MESSAGE_UPDATE)) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The OR keeps an earlier pause flag set even when no tick is queued at this detach.
        mUpdatePausedOnDetach = mUpdatePausedOnDetach || mHandler.hasMessages(MESSAGE_UPDATE);
        // Stops the animation while detached; onAttachedToWindow requeues it.
        mHandler.removeMessages(MESSAGE_UPDATE);
        super.onDetachedFromWindow();
    }


    /**
     * Centres one frame horizontally. After the empty-column helper, it reads the width as size /
     * columnCount and pads both sides up to rowCount, with the odd column on the left: rowCount 32
     * and a 27-wide frame give bezel 5, so 3 columns left and 2 right. The result goes through
     * convertByColumnShowData. Callers pass the grid's column count as rowCount and its row count
     * as columnCount.
     */
    private static List<DrawItem> checkCenter(List<DrawItem> dataList, int rowCount, int columnCount) {
        dataList = CoolledUXUtils.deleteEmptyColumnForDrawItems(dataList, rowCount, columnCount);
        int currentWidth = dataList.size() / columnCount;
        int bezel = rowCount - currentWidth;

        if (bezel % 2 != 0) {
            // 奇数
            int left = bezel / 2;
            int right = bezel / 2;

            List<DrawItem> temp = FontUtils.addEmptyColumnForDrawItemsToTheLeft(dataList, columnCount, left);
            List<DrawItem> temp2 = FontUtils.addEmptyColumnForDrawItemsToTheLeft(temp, columnCount, 1);
            List<DrawItem> temp3 = FontUtils.addEmptyColumnForDrawItemsToTheRight(temp2, columnCount, right);
            return convertByColumnShowData(temp3, rowCount, columnCount);
        } else {
            // 偶数
            int left = bezel / 2;
            int right = bezel / 2;

            List<DrawItem> temp = FontUtils.addEmptyColumnForDrawItemsToTheLeft(dataList, columnCount, left);
            List<DrawItem> temp2 = FontUtils.addEmptyColumnForDrawItemsToTheRight(temp, columnCount, right);
            return convertByColumnShowData(temp2, rowCount, columnCount);
        }
    }

    /**
     * Applies checkCenter to every frame and returns a new outer list in the same order.
     */
    private static List<List<DrawItem>> checkCenterList(List<List<DrawItem>> dataList, int rowCount,
                                                        int columnCount) {
        List<List<DrawItem>> listTempDataList = new ArrayList<>();
        for (List<DrawItem> entry : dataList) {
            listTempDataList.add(checkCenter(entry, rowCount, columnCount));
        }
        return listTempDataList;
    }

    /**
     * Splits data into consecutive chunks of sum items and pads the last chunk with new DrawItems.
     * 1000 items with sum 512 give two chunks, the second holding 488 items plus 24 padding. Empty
     * data gives an empty list, and sum must be positive.
     */
    public static List<List<DrawItem>> getAnimationData(List<DrawItem> data, int sum) {
        List<List<DrawItem>> animationData = new ArrayList<>();
        int length = data.size();
        for (int i = 0; i < length; i += sum) {
            int end = Math.min(i + sum, length);
            // Each chunk is copied into its own list, so padding never writes into data; the items
            // themselves are shared.
            List<DrawItem> list = new ArrayList<>(data.subList(i, end));
            while (list.size() < sum) {
                list.add(new DrawItem());
            }
            animationData.add(list);
        }
        return animationData;
    }

    /**
     * Turns each frame from column-major to row-major. With the grid's column count passed as
     * rowCount and its row count as columnCount, the source item at x * columnCount + y lands at x
     * + rowCount * y. With 32 columns and 16 rows, source item 17 (column 1, row 1) becomes item
     * 33. Each frame must hold at least rowCount * columnCount items, which getAnimationData's
     * padding ensures.
     */
    public static List<List<DrawItem>> checkData(List<List<DrawItem>> data, int rowCount, int columnCount) {
        // 检查行列不足

        List<List<DrawItem>> listTempDataList = new ArrayList<>();
        for (List<DrawItem> temp : data) {
            List<DrawItem> nowDrawItems = new ArrayList<>();
            for (int i = 0; i < rowCount * columnCount; i++) {
                nowDrawItems.add(new DrawItem());
            }

            List<DrawItem> nowDrawItemsTemp = new ArrayList<>();
            // nowDrawItemsTemp holds the same objects as nowDrawItems in permuted order, so
            // writing colours through it fills nowDrawItems.
            for (int x = 0; x < rowCount; x++) {
                for (int y = 0; y < columnCount; y++) {
                    int indexTemp = x + rowCount * y;
                    DrawItem newDrawItem = nowDrawItems.get(indexTemp);
                    nowDrawItemsTemp.add(newDrawItem);
                }
            }
            for (int index = 0; index < rowCount * columnCount; index++) {
                DrawItem oldDrawItem = temp.get(index);
                DrawItem newDrawItem = nowDrawItemsTemp.get(index);
                // Only the colour is carried over; every other field keeps the default of the new
                // item.
                newDrawItem.color = oldDrawItem.color;
            }
            listTempDataList.add(nowDrawItems);
        }
        return listTempDataList;
    }

    /**
     * Applies the same permutation as checkData to a single list: column-major input becomes
     * row-major output, with only the colours copied into new items. data must hold at least
     * rowCount * columnCount items.
     */
    public static List<DrawItem> convertByColumnShowData(List<DrawItem> data, int rowCount, int columnCount) {
        List<DrawItem> nowData = new ArrayList<>();

        for (int i = 0; i < rowCount * columnCount; i++) {
            nowData.add(new DrawItem());
        }
        List<DrawItem> nowDataTemp = new ArrayList<>();
        for (int x = 0; x < rowCount; x++) {
            for (int y = 0; y < columnCount; y++) {
                int indexTemp = x + rowCount * y;
                DrawItem newDrawItem = nowData.get(indexTemp);
                nowDataTemp.add(newDrawItem);
            }
        }
        for (int index = 0; index < rowCount * columnCount; index++) {
            DrawItem oldDrawItem = data.get(index);
            DrawItem newDrawItem = nowDataTemp.get(index);
            newDrawItem.color = oldDrawItem.color;
        }
        return nowData;
    }

    /**
     * For any arguments, indexTemp runs 0, 1, 2 and so on. The result is a new list holding the
     * same items in the same order.
     */
    public static List<DrawItem> convertToRowShowData(List<DrawItem> data, int rowCount, int columnCount) {
        List<DrawItem> nowData = new ArrayList<>();
        for (int x = 0; x < columnCount; x++) {
            for (int y = 0; y < rowCount; y++) {
                int indexTemp = x * rowCount + y;
                DrawItem newDrawItem = data.get(indexTemp);
                nowData.add(newDrawItem);
            }
        }
        return nowData;
    }

    /**
     * Builds a preview for the text items and starts the animation chosen by textEmojiItems.mode:
     * 1 and unknown modes rotate static frames, 2 and 3 scroll sideways, 4 and 5 scroll
     * vertically. A tick queued by an earlier call is not removed here. The next processMessage
     * removes every queued tick before requeueing one, so the loops merge into one.
     */
    public void setTextData(FontUtils fontUtils,
                            TextEmojiManager.TextEmoji32Items textEmojiItems,
                            int showRow,
                            int spacing,
                            int column,
                            int row) {
        mMode = textEmojiItems.mode;
        // The frame steps read column and row back from mColumn and mRow, so they must not change
        // while an animation runs.
        mColumn = column;
        mRow = row;

        List<DrawItem> listDrawItem = fontUtils.getPreviewForCoolledUx(textEmojiItems.textEmojiItems,
                showRow, spacing, column, textEmojiItems.mode);
        if (textEmojiItems.mode == 1) {
            showStaticMode(listDrawItem, column, row);
        } else if (textEmojiItems.mode == 2) {
            showLeftMode(listDrawItem, column, row);
        } else if (textEmojiItems.mode == 3) {
            showRightMode(listDrawItem, column, row);
        } else if (mMode == 4) {
            CLog.i(TAG, "setTextData>>>UP_MODE>>>");
            showUpMode(listDrawItem, column, row);
        } else if (textEmojiItems.mode == 5) {
            showDownMode(listDrawItem, column, row);
        } else {
            showStaticMode(listDrawItem, column, row);
        }
    }

    /**
     * Same as the overload above, with languageCode passed on to the preview builder.
     */
    public void setTextData(FontUtils fontUtils,
                            TextEmojiManager.TextEmoji32Items textEmojiItems,
                            String languageCode,
                            int showRow,
                            int spacing,
                            int column,
                            int row) {
        mMode = textEmojiItems.mode;
        mColumn = column;
        mRow = row;

        List<DrawItem> listDrawItem = fontUtils.getPreviewForCoolledUx(textEmojiItems.textEmojiItems,
                languageCode, showRow, spacing, column, textEmojiItems.mode);
        if (textEmojiItems.mode == 1) {
            showStaticMode(listDrawItem, column, row);
        } else if (textEmojiItems.mode == 2) {
            showLeftMode(listDrawItem, column, row);
        } else if (textEmojiItems.mode == 3) {
            showRightMode(listDrawItem, column, row);
        } else if (mMode == 4) {
            CLog.i(TAG, "setTextData>>>UP_MODE>>>");
            showUpMode(listDrawItem, column, row);
        } else if (textEmojiItems.mode == 5) {
            showDownMode(listDrawItem, column, row);
        } else {
            showStaticMode(listDrawItem, column, row);
        }
    }

    /**
     * Chunks the preview into grid-sized frames, makes each one row-major, centres it, and rotates
     * the frames at 1455 ms per tick.
     */
    private void showStaticMode(List<DrawItem> listDrawItem, int column, int row) {
        // 检查行列不足
        List<List<DrawItem>> listTempDataList = getAnimationData(listDrawItem, column * row);
        List<List<DrawItem>> listTempDataListTemp = checkData(listTempDataList, column, row);
        listTempDataListTemp = checkCenterList(listTempDataListTemp, column, row);
        // setListData sets mSpeed to 1000 before the delay below reads it.
        setListData(listTempDataListTemp, 1000);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * Surrounds the column-major preview with a blank frame on each side so the text can scroll
     * fully in and out, then shows the first window and ticks every 55 ms.
     */
    private void showLeftMode(List<DrawItem> listDrawItem, int column, int row) {
        mLeftModeData = new ArrayList<>();
        mLeftModeData.addAll(getEmptyFrame(column, row));
        mLeftModeData.addAll(listDrawItem);
        mLeftModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        mSpeed = 2400L;
        updateLeftMode(mStartIndex, mLeftModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    private void updateLeftMode(int mStartIndex, List<DrawItem> listDrawItem,
                                int column, int row) {
        // The data is read column by column, row items per column, with one blank frame before
        // and after the text. The window is column columns wide and starts at mStartIndex
        // modulo (total columns - column). For example, with column 32, row 16 and 40 text
        // columns, there are 104 columns and a period of 72. The window starts on the leading
        // blank frame and moves right, so the text enters from the right and travels left. The
        // blank frames keep the modulus at least column, so it is never zero while column is
        // positive.
        int beginX = mStartIndex % (listDrawItem.size() / row - column);
        beginX = beginX * row;
        int endX = beginX + column * row;
        List<DrawItem> listDrawItemTemp = listDrawItem.subList(beginX, endX);
        listDrawItemTemp = convertByColumnShowData(listDrawItemTemp, column, row);
        setData(listDrawItemTemp);
    }

    /**
     * Builds the same padded strip as showLeftMode; updateRightMode walks it the other way.
     */
    private void showRightMode(List<DrawItem> listDrawItem, int column, int row) {
        mRightModeData = new ArrayList<>();
        mRightModeData.addAll(getEmptyFrame(column, row));
        mRightModeData.addAll(listDrawItem);
        mRightModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        mSpeed = 2400L;
        updateRightMode(mStartIndex, mRightModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    private void updateRightMode(int mStartIndex, List<DrawItem> listDrawItem,
                                 int column, int row) {
        // maxX is the total column count minus one window. beginX goes from maxX down to 1, then
        // back to maxX, so the window starts on the trailing blank frame and moves left, bringing
        // the text in from the left. With 104 columns and 32 per window, maxX is 72, and step 71
        // starts the window at column 1. The blank frames keep maxX at least column.
        int maxX = listDrawItem.size() / row - column;
        int beginX = maxX - mStartIndex % (maxX);
        beginX = beginX * row;
        int endX = beginX + column * row;
        List<DrawItem> listDrawItemTemp = listDrawItem.subList(beginX, endX);
        // The window is column-major, so it is reordered to row-major for onDraw.
        listDrawItemTemp = convertByColumnShowData(listDrawItemTemp, column, row);
        setData(listDrawItemTemp);
    }

    /**
     * Stacks the centred frames in reverse order, row by row, with a blank frame before each and
     * one at the end, then scrolls every 255 ms.
     */
    private void showDownMode(List<DrawItem> listDrawItem, int column, int row) {
        mDownModeData = new ArrayList<>();
        // 检查行列不足
        List<List<DrawItem>> listTempDataList = getAnimationData(listDrawItem, column * row);
        List<List<DrawItem>> listTempDataListTemp = checkData(listTempDataList, column, row);
        listTempDataListTemp = checkCenterList(listTempDataListTemp, column, row);
        for (int index = listTempDataListTemp.size() - 1; index >= 0; index--) {
            List<DrawItem> listTemp = listTempDataListTemp.get(index);
            mDownModeData.addAll(getEmptyFrame(column, row));
            mDownModeData.addAll(convertToRowShowData(listTemp, column, row));
        }
        mDownModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        mSpeed = 2200L;
        updateDownMode(mStartIndex, mDownModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    private void updateDownMode(int mStartIndex, List<DrawItem> listDrawItem,
                                int column, int row) {
        CLog.i(TAG, "processMessage>>>UP_MODE>>>mStartIndex>>>" + mStartIndex);
        // The data here is row-major with column items per row. maxY is the total rows minus
        // one window, and beginY counts down from maxY to 1. The frames were stacked in reverse,
        // so the first frame appears first while the window climbs. For example, one frame with
        // column 32 and row 16 gives 48 rows and maxY 32, which is 32 steps of 255 ms.
        int maxY = listDrawItem.size() / column - row;
        // maxY is 0 only when the strip is a single blank frame, which comes from an empty
        // preview; with one frame or more it is at least 2 * row.
        if (maxY <= 0) {
            setData(listDrawItem);
            return;
        }
        int beginY = maxY - mStartIndex % (maxY);
        beginY = beginY * column;
        int endY = beginY + column * row;
        List<DrawItem> listDrawItemTemp = listDrawItem.subList(beginY, endY);
        setData(listDrawItemTemp);
    }

    /**
     * Stacks the centred frames in order, row by row, each after a blank frame and with one more
     * blank frame at the end, then scrolls every 255 ms.
     */
    private void showUpMode(List<DrawItem> listDrawItem, int column, int row) {
        mUpModeData = new ArrayList<>();
        // 检查行列不足
        List<List<DrawItem>> listTempDataList = getAnimationData(listDrawItem, column * row);
        List<List<DrawItem>> listTempDataListTemp = checkData(listTempDataList, column, row);
        listTempDataListTemp = checkCenterList(listTempDataListTemp, column, row);
        for (List<DrawItem> listTemp : listTempDataListTemp) {
            mUpModeData.addAll(getEmptyFrame(column, row));
            mUpModeData.addAll(convertToRowShowData(listTemp, column, row));
        }
        mUpModeData.addAll(getEmptyFrame(column, row));
        mStartIndex = 0;
        mSpeed = 2200L;
        updateUpMode(mStartIndex, mUpModeData, column, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    private void updateUpMode(int mStartIndex, List<DrawItem> listDrawItem,
                              int column, int row) {
        CLog.i(TAG, "updateUpMode>>>UP_MODE>>>column>>>" + column + ">>>>row>>>" + row);
        // An empty preview leaves a single blank frame with no rows to travel, so it is shown as
        // is and no modulo by zero is taken.
        if (listDrawItem.size() / column - row <= 0) {
            setData(listDrawItem);
            return;
        }
        // beginY counts from 0 up to the period minus one, so the window moves down the strip and
        // the content rises from the bottom. One frame with 32 columns and 16 rows gives 48 rows
        // and a period of 32, and the frame is fully shown at step 16.
        int beginY = mStartIndex % (listDrawItem.size() / column - row);
        beginY = beginY * column;
        int endY = beginY + column * row;
        List<DrawItem> listDrawItemTemp = listDrawItem.subList(beginY, endY);
        setData(listDrawItemTemp);
    }


    /**
     * The only message this view sends; processMessage ignores any other.
     */
    private static final int MESSAGE_UPDATE = 100;
    /**
     * Holds the view only weakly, so a queued tick does not keep the view alive.
     */
    private ViewHandler mHandler;

    /**
     * Builds only the first centred frame of a static preview and touches no view state. The
     * preview must not be empty: otherwise getAnimationData returns no frames and get(0) throws.
     */
    public static List<DrawItem> showStaticFirstFrame(FontUtils fontUtils,
                                                      TextEmojiManager.TextEmoji32Items textEmojiItems,
                                                      int showRow,
                                                      int spacing,
                                                      int column,
                                                      int row) {
        List<DrawItem> listDrawItem = fontUtils.getPreviewForCoolledUx(textEmojiItems.textEmojiItems,
                showRow, spacing, column, textEmojiItems.mode);
        List<List<DrawItem>> listTempDataList = getAnimationData(listDrawItem, column * row);
        List<List<DrawItem>> listTempDataListTemp = checkData(listTempDataList, column, row);
        for (DrawItem drawItem: listTempDataListTemp.get(0)) {
            CLog.i(TAG, "showStaticFirstFrame>>>>2>>> color>>" + drawItem.color);
        }
        // Unlike showStaticMode, only frame 0 is centred and returned.
        return checkCenter(listTempDataListTemp.get(0), column, row);
    }

    /**
     * Same as the overload above, with languageCode passed on to the preview builder.
     */
    public static List<DrawItem> showStaticFirstFrame(FontUtils fontUtils,
                                                      TextEmojiManager.TextEmoji32Items textEmojiItems,
                                                      String languageCode,
                                                      int showRow,
                                                      int spacing,
                                                      int column,
                                                      int row) {
        List<DrawItem> listDrawItem = fontUtils.getPreviewForCoolledUx(textEmojiItems.textEmojiItems,
                languageCode, showRow, spacing, column, textEmojiItems.mode);
        List<List<DrawItem>> listTempDataList = getAnimationData(listDrawItem, column * row);
        List<List<DrawItem>> listTempDataListTemp = checkData(listTempDataList, column, row);
        for (DrawItem drawItem: listTempDataListTemp.get(0)) {
            CLog.i(TAG, "showStaticFirstFrame>>>>2>>> color>>" + drawItem.color);
        }
        return checkCenter(listTempDataListTemp.get(0), column, row);
    }

    /**
     * Runs one animation step per MESSAGE_UPDATE and queues the next one. The animation loops
     * until clear or detach removes the queued tick, or the view is collected.
     */
    private void processMessage(Message msg) {
        int what = msg.what;
        if (what == MESSAGE_UPDATE) {
            // Clearing first leaves at most one tick queued after this step, even if other calls
            // queued more.
            mHandler.removeMessages(MESSAGE_UPDATE);
            if (mMode == 2) {
                //先往左边依次入场
                updateLeftMode(++mStartIndex, mLeftModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>LEFT_CONTINUE>>>mStartIndex>>>" + mStartIndex);
            } else if (mMode == 3) {
                updateRightMode(++mStartIndex, mRightModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>RIGHT_CONTINUE>>>mStartIndex>>>" + mStartIndex);
            } else if (mMode == 4) {
                updateUpMode(++mStartIndex, mUpModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>UP_MODE>>>mStartIndex>>>" + mStartIndex);
            } else if (mMode == 5) {
                updateDownMode(++mStartIndex, mDownModeData, mColumn, mRow);
                CLog.i(TAG, "processMessage>>>DOWN_MODE>>>mStartIndex>>>" + mStartIndex);
            } else {
                // 普通模式
                if (mDatas != null && mDatas.size() > 1) {
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }
                    mData = mDatas.get(mCurrentIndex);
                }
                // Rebuilds the rectangles from the current mRectWidth before the redraw.
                initData();
                postInvalidate();
            }

            // Each mode requeues only while its data exists. The delay reads mSpeed as set by the
            // last show method or list setter.
            if (mMode == 2) {
                if (mLeftModeData != null && mLeftModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            } else if (mMode == 3) {
                if (mRightModeData != null && mRightModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            } else if (mMode == 4) {
                if (mUpModeData != null && mUpModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            } else if (mMode == 5) {
                if (mDownModeData != null && mDownModeData.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
                }
            } else {
                if (mDatas != null && mDatas.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);//用于递归
                }
            }
        }
    }

    /**
     * Forwards messages to the view while it is still reachable; once the view is collected,
     * messages are dropped and the loop ends.
     */
    private static class ViewHandler extends Handler {
        WeakReference<Text24DrawViewCoolledux> mView;

        public ViewHandler(Text24DrawViewCoolledux view) {
            // Looper.myLooper() is the constructing thread's looper, so ticks run on the thread
            // that built the view.
            super(Looper.myLooper());
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Text24DrawViewCoolledux mInstance = mView.get();

            if (mInstance != null) {
                mInstance.processMessage(msg);
            }
        }
    }


    /**
     * Returns gridCount * lineCount fresh DrawItems with default fields, used as blank padding
     * frames; 32 by 16 gives 512 items.
     */
    private List<DrawItem> getEmptyFrame(int gridCount, int lineCount) {
        List<DrawItem> nowDrawItems = new ArrayList<>();
        for (int i = 0; i < gridCount * lineCount; i++) {
            nowDrawItems.add(new DrawItem());
        }
        return nowDrawItems;
    }

}
