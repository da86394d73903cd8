/*
 * Renders a col×row grid of colored square dots and animates text frames on it through a handler
 * tick. Text from FontUtils is cut into col×row frames and centered, then either cycled as whole
 * frames (static mode) or laid into one long strip with empty frames at both ends. In the scroll
 * modes, each tick slides a col×row window one column or one row along that strip and hands the
 * window to setData. setData stores the window as mData, rebuilds mRectFs and invalidates, and
 * onDraw paints every cell from mData. Cell size comes from onMeasure or updateSize, and ticks
 * pause while the view is detached.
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
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Cells are laid out with mRectFs indexed [column][row] while mData is row-major, so cell (c, r)
 * takes its color from mData.get(c + mColumn * r).
 */
public class Text16DrawViewCoolledux extends View {
    private static final String TAG = "Text16DrawViewCoolledux";
    private static final int MESSAGE_UPDATE = 100;
    private final float mStartX = 0;
    private final float mStartY = 0;
    /**
     * Only mRectWidth is ever assigned; cells are square, so both the x and y spacing use it.
     */
    private float mRecHeight, mRectWidth;
    private int mColumn, mRow;
    private RectF[][] mRectFs = null;
    private boolean isForListItemShow;
    /**
     * 高度优先
     */
    private boolean isHeightFirst = false;
    /**
     * 存放当前显示的数据
     */
    private List<DrawItem> mData = new ArrayList<>();
    /**
     * Frames cycled one per tick in static mode; mCurrentIndex points at the one copied into
     * mData.
     */
    private List<List<DrawItem>> mDatas;
    private List<List<DrawItem>> mTempListDrawItems;
    /**
     * -1 until a list setter resets it to 0; processMessage wraps it back to 0 after the last
     * frame.
     */
    private int mCurrentIndex = -1;
    private int mSelectedColor, mDisSelectedColor;
    private ViewHandler mHandler;
    /**
     * Animation mode taken from the text item: 2 left, 3 right, 4 up, 5 down, anything else is
     * treated as static by processMessage.
     */
    int mMode = -1;
    /**
     * Not a speed but a subtrahend: each tick is scheduled 2455 - mSpeed ms ahead, so 1000 gives
     * 1455 ms, 2200 gives 255 ms and 2400 gives 55 ms.
     */
    private long mSpeed;
    private float mScreenWidth;
    private float mScreenHeight;
    /**
     * Count of ticks in the current scroll mode; the update methods reduce it modulo the strip
     * length, so it can grow without bound.
     */
    int mStartIndex = -1;

    public Text16DrawViewCoolledux(Context context) {
        this(context, null);
    }

    public Text16DrawViewCoolledux(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Text16DrawViewCoolledux(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every attribute defaults to 0 or false, so a view without textColumn/textRow draws
        // nothing until setColumnRow, setTextData or updateSize supplies a grid size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        mColumn = typedArray.getInt(R.styleable.TextDrawView_textColumn, 0);
        mRow = typedArray.getInt(R.styleable.TextDrawView_textRow, 0);
        isForListItemShow = typedArray.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        isHeightFirst = typedArray.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);
        mSelectedColor = typedArray.getColor(R.styleable.TextDrawView_textSelectedColor, 0);
        mDisSelectedColor = typedArray.getColor(R.styleable.TextDrawView_textDisSelectedColor, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        typedArray.recycle();
        // The handler binds to the constructing thread's looper, so ticks and redraws run on the
        // thread that built the view.
        mHandler = new ViewHandler(this);
    }

    public void setEditAble(boolean can_edit) {
        setFocusable(can_edit);
        setFocusableInTouchMode(can_edit);
    }
    /**
     * Returns true only when both the single frame and the frame list are null or empty.
     */
    public boolean isEmpty(){
        if (mData!=null&&mData.size()>0){
            return false;
        }
        return mDatas==null||mDatas.size()<=0;
    }


    /**
     * 展示如果只有一组数据 如果有动画建议使用{@link #setListAnimationData}
     * @param data
     */
    public void setData(List<DrawItem> data) {
        // Null or empty input is ignored and the previous frame stays on screen. Otherwise the
        // list is kept by reference, so later changes to it show up on the next draw.
        if (data != null && data.size() > 0) {
            mData = data;
            initData();
            postInvalidate();
        }
    }
    public void setListAnimationData(List<DrawView.AnimationData> animationData, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (animationData != null && animationData.size() > 0) {
            // Copies only each AnimationData's drawItems into a new list. It shows the first frame
            // but does not schedule a tick itself.
            mDatas = new ArrayList<>();
          for (DrawView.AnimationData data1:  animationData){
              mDatas.add(data1.drawItems);
          }
            mCurrentIndex = 0;
            mData = mDatas.get(0);
            mSpeed = speed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    /**
     * 展示匀速滚动效果时使用
     *
     * @param data
     */
    public void setListData(List<List<DrawItem>> data, long speed) {
        CLog.i(TAG, "setListData");
        if (data != null && data.size() > 0) {
            // Unlike setListAnimationData, this keeps the caller's list itself as mDatas. Ticking
            // starts only if something else posts MESSAGE_UPDATE, as showStaticMode does.
            mDatas = data;
            mCurrentIndex = 0;
            mData = mDatas.get(0);
            mSpeed = speed;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }

    public void setListData(List<DrawItem> data) {
        CLog.i(TAG, "setListData");
        if (data != null && data.size() > 0) {
            // Resets mCurrentIndex but leaves mDatas as it was, so a running static cycle will
            // later replace this frame with one from mDatas.
            mCurrentIndex = 0;
            mData = data;
            initData();
            postInvalidate();
            CLog.i(TAG, "mSpeed>>>" + mSpeed);
        }
    }
    private static class ViewHandler extends Handler {
        /**
         * A weak reference lets queued delayed messages avoid holding the view in memory; once the
         * view is collected, pending ticks are dropped.
         */
        WeakReference<Text16DrawViewCoolledux> mView;

        public ViewHandler(Text16DrawViewCoolledux textView) {
            super(Looper.myLooper());
            mView = new WeakReference<>(textView);
        }

        @Override
        public void handleMessage(Message msg) {
            // Forwards each message to processMessage only while the view is still reachable.
            super.handleMessage(msg);
            Text16DrawViewCoolledux textView = mView.get();
            if (textView != null) {
                textView.processMessage(msg);
            }
        }
    }
    public void clear() {
        try {
            // After this, ticks stop and mData is null; onDraw's try block catches the resulting
            // failure and logs it, so no cell is painted.
            mData = null;
            mDatas = null;
            mTempListDrawItems = null;
            mHandler.removeMessages(MESSAGE_UPDATE);
            // Rebuilds the grid exactly as initData does; the rects themselves are kept so the
            // layout survives while the data is empty.
            mRectFs = (RectF[][]) Array.newInstance(RectF.class, mColumn, mRow);
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = 0 + mRectWidth * i;
                    float top = 0 + mRectWidth * j;
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3, top + mRectWidth - mRectWidth / 3);

                }
            }
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "clear>>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * 按当前行列与格子宽度重建各格子的绘制区域
     */
    private void initData() {
        // Each rect is two thirds of a cell, leaving a one-third gap on the right and bottom. For
        // example, mRectWidth 30 gives cell (2,1) the rect 60,30 to 80,50. Called before
        // mRectWidth is measured, every rect has zero size.
        try {
            mRectFs = (RectF[][]) Array.newInstance(RectF.class, mColumn, mRow);
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = 0 + mRectWidth * i;
                    float top = 0 + mRectWidth * j;
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3, top + mRectWidth - mRectWidth / 3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>" + e.getMessage());
        }

    }


    public void setColumnRow(int column, int row) {
        // Only stores the sizes; mRectFs is not rebuilt until the next initData (via setData or
        // onMeasure). Until then, cells outside the old grid are skipped by onDraw's catch.
        this.mColumn = column;
        this.mRow = row;
        postInvalidate();
    }

    /**
     * onMeasure测量尺寸
     */
    private int getMySize(int defaultSize, int measureSpec) {
        // AT_MOST and EXACTLY both take the offered size; UNSPECIFIED falls back to defaultSize,
        // which onMeasure passes as 0.
        int mySize = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {//如果没有指定大小，就设置为默认大小
                mySize = defaultSize;
                break;
            }
            case MeasureSpec.AT_MOST: {//如果测量模式是最大取值为size
                //我们将大小取最大值,你也可以取其他值
                mySize = size;
                break;
            }
            case MeasureSpec.EXACTLY: {//如果是固定的大小，那就不要去改变它
                mySize = size;
                break;
            }
            default:
                break;
        }
        return mySize;
    }


    public void updateSize(int width, int height, int column, int row) {
        // Cell width comes from the width only, so a 320×160 view with 32 columns gets 10 px
        // cells. The height is set as given even if rows × 10 differs from it.
        mRectWidth = width / ((float) column);
        setMeasuredDimension(width, height);
        setColumnRow(column, row);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Overrides whatever the super call measured, and sizes the view to a whole number of
        // cells along the fitted axis.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mySize = getMySize(0, widthMeasureSpec);
        int height = getMySize(0, heightMeasureSpec);
        mScreenWidth = mySize;
        mScreenHeight = height;
        // List items fit only one axis, so the other side follows from the cell size and may
        // exceed the offered space.
        if (isForListItemShow) {
            if (isHeightFirst) {//高度优先
                mRectWidth = ((float) height) / mRow;
                setMeasuredDimension((Double.valueOf(mRectWidth * mColumn)).intValue(), (Double.valueOf(height)).intValue());
            } else {//宽度优先
                mRectWidth = ((float) mySize) / ((float) mColumn);
                setMeasuredDimension((Double.valueOf(mySize)).intValue(), (Double.valueOf(mRectWidth * mRow)).intValue());
            }
        } else {
            // Outside list items, the cell is shrunk so the whole grid fits both sides. Example:
            // 320×100 offered with 32×16 cells gives 10 px by width, but 160 > 100, so the
            // width-first branch switches to 100/16 = 6.25 px and measures 200×100.
            if (isHeightFirst) {//高度优先
                mRectWidth = ((float) height) / mRow;
                if (mRectWidth * mColumn < ((float) mySize)) {//高优先时宽度不够需以宽为准
                    setMeasuredDimension((Double.valueOf(mRectWidth * mColumn)).intValue(), (Double.valueOf(height)).intValue());
                } else {//高优先时宽度满足需以高为准
                    mRectWidth = ((float) mySize) / ((float) mColumn);
                    setMeasuredDimension((Double.valueOf(mySize)).intValue(), (Double.valueOf(mRectWidth * mRow)).intValue());
                }
            } else {//宽度优先
                mRectWidth = ((float) mySize) / ((float) mColumn);
                if ((int) (mRectWidth * mRow) > height) {//宽优先时高度不够，需以高为准
                    mRectWidth = ((float) height) / mRow;
                    setMeasuredDimension((Double.valueOf(mRectWidth * mColumn)).intValue(), (Double.valueOf(height)).intValue());
                } else {//宽优先时高度满足需以宽为准
                    setMeasuredDimension((Double.valueOf(mySize)).intValue(), (Double.valueOf(mRectWidth * mRow)).intValue());
                }
            }
        }
        // Rebuilds the rects with the new cell size on every measure pass.
        initData();
    }

    /**
     * Colors black and 0 both count as unlit and are drawn in mDisSelectedColor; any other color
     * is drawn as is. mData must hold at least mColumn × mRow items, or the catch below stops the
     * drawing at the first missing item.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(mDisSelectedColor);
            paint.setStyle(Paint.Style.FILL);
            Paint paintTrue = new Paint();
            paintTrue.setColor(mSelectedColor);
            paintTrue.setStyle(Paint.Style.FILL);
            for (int column = 0; column < mColumn; column++) {
                for (int row = 0; row < mRow; row++) {
                    int index = column + mColumn * row;
                    DrawItem drawItem = mData.get(index);
                    if (drawItem.color != Color.BLACK && drawItem.color != 0) {
                        paintTrue.setColor(drawItem.color);
                    } else {
                        paintTrue.setColor(mDisSelectedColor);
                    }
                    canvas.drawRect(mRectFs[column][row], paintTrue);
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

    private boolean mUpdatePausedOnDetach = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if a tick was pending at detach, and schedules just one so ticks do not
        // double up.
        if (mUpdatePausedOnDetach) {
            mUpdatePausedOnDetach = false;
            if (!mHandler.hasMessages(MESSAGE_UPDATE)) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455L - mSpeed);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is ORed in so that repeated detach calls do not lose an earlier pause.
        mUpdatePausedOnDetach = mUpdatePausedOnDetach || mHandler.hasMessages(MESSAGE_UPDATE);
        mHandler.removeMessages(MESSAGE_UPDATE);
        super.onDetachedFromWindow();
    }


    private static List<DrawView.DrawItem> checkCenter(List<DrawView.DrawItem> data, int col, int row) {
        // Counts columns from the list left after empty columns are removed; the difference to col
        // is split into lcount = floor(need/2) and rcount = the rest. Example: 16 columns with 9
        // used gives need 7, lcount 3 and rcount 4. When the two differ, an extra single column
        // goes through the ToTheLeft helper before lcount columns go through the ToTheRight
        // helper.
        List<DrawView.DrawItem> drawItems = CoolledUXUtils.deleteEmptyColumnForDrawItems(data, col, row);
        int cloumns = drawItems.size() / row;
        int needAddCloumns = col - cloumns;
        int lcount = needAddCloumns / 2;
        int rcount = needAddCloumns - lcount;
        List<DrawView.DrawItem> drawItems2 = FontUtils.addEmptyColumnForDrawItemsToTheLeft(drawItems, row, lcount);
        List<DrawView.DrawItem> drawItems3 = FontUtils.addEmptyColumnForDrawItemsToTheRight(rcount != lcount ? FontUtils.addEmptyColumnForDrawItemsToTheLeft(drawItems2, row, 1) : drawItems2, row, lcount);
        // Treats the padded list as column-major and returns it reordered row-major for onDraw.
        return convertByColumnShowData(drawItems3, col, row);
    }

    /**
     * 处理居中集合
     *
     * @param data
     * @param col
     * @param row
     * @return
     */
    private static List<List<DrawView.DrawItem>> checkCenterList(List<List<DrawView.DrawItem>> data, int col, int row) {
        // Centers each frame independently, so frames of different widths each sit in the middle
        // of the grid.
        List<List<DrawView.DrawItem>> results = new ArrayList<>();
        for (List<DrawView.DrawItem> items : data) {
            results.add(checkCenter(items, col, row));
        }
        return results;
    }

    /**
     * 功能：将一个list分割为多个list
     *
     * @param data 要拆分的初始数据
     * @param col  每个小list的大小
     * @return
     */
    public static List<List<DrawView.DrawItem>> getAnimationData(List<DrawView.DrawItem> data, int col) {
        // Splits data into consecutive chunks of col items, padding only the last chunk with new
        // DrawItems. For example, 600 items with col 256 give chunks of 256, 256 and 88 + 168
        // padding. Empty data yields an empty list.
        int col_len = col;
        List<List<DrawView.DrawItem>> mAllList = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i += col_len) {
            List<DrawView.DrawItem> list = new ArrayList<>(data.subList(i, Math.min(i + col_len, size)));
            while (list.size() < col) {
                list.add(new DrawView.DrawItem());
            }
            mAllList.add(list);
        }
        return mAllList;
    }

    public static List<List<DrawView.DrawItem>> checkData(List<List<DrawView.DrawItem>> list, int col, int row) {
        List<List<DrawView.DrawItem>> rets = new ArrayList<>();
        for (List<DrawView.DrawItem> drawItems : list) {
            // Each frame must hold at least col × row items, which getAnimationData guarantees.
            List<DrawView.DrawItem> drawItems2 = new ArrayList<>();
            for (int i = 0; i < col * row; i++) {
                drawItems2.add(new DrawView.DrawItem());
            }
            List<DrawView.DrawItem> result = new ArrayList<>();
            for (int x = 0; x < col; x++) {
                for (int y = 0; y < row; y++) {
                    // result aliases the items of drawItems2 in column-major order (k = x*row +
                    // y), so setting result's colors below writes into drawItems2. Input item
                    // x*row + y thus lands at row-major slot x + y*col.
                    result.add(drawItems2.get(x + y * col));
                }
            }
            for (int i = 0; i < col * row; i++) {
                result.get(i).color = drawItems.get(i).color;
            }
            // Returns drawItems2, which holds fresh items; only colors are copied from the input.
            rets.add(drawItems2);
        }
        return rets;
    }

    /**
     * 按列显示数据列表
     *
     * @param textEmoji32List
     * @param col
     * @param row
     * @return
     */
    public static List<DrawView.DrawItem> convertByColumnShowData(List<DrawView.DrawItem> textEmoji32List, int col, int row) {
        // Same transpose as checkData: input item x*row + y becomes output slot x + y*col, in
        // fresh DrawItems carrying only the color. The input must hold at least col × row items.
        List<DrawView.DrawItem> items = new ArrayList<>();
        for (int i = 0; i < col * row; i++) {
            items.add(new DrawView.DrawItem());
        }
        List<DrawView.DrawItem> result = new ArrayList<>();
        for (int x = 0; x < col; x++) {
            for (int y = 0; y < row; y++) {
                result.add(items.get(x + y * col));
            }
        }
        for (int i = 0; i < col * row; i++) {
            result.get(i).color = textEmoji32List.get(i).color;
        }
        return items;
    }

    /**
     * 按行展示数据
     * @param textEmoji32List
     * @param col
     * @param row
     * @return
     */
    public static List<DrawView.DrawItem> convertToRowShowData(List<DrawView.DrawItem> textEmoji32List, int col, int row) {
        // Visits indices in the order y*col + x, which is the same as x + y*col. The result is
        // therefore a new list of the same items in unchanged order.
        List<DrawView.DrawItem> result = new ArrayList<>();
        for (int y = 0; y < row; y++) {
            for (int x = 0; x < col; x++) {
                result.add(textEmoji32List.get(x + y * col));
            }
        }
        return result;
    }

    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items itemBean, int showRow, int spacing, int col, int row) {
        // mColumn and mRow are set here but mRectFs is rebuilt only when a show method calls
        // setData or setListData.
        mMode = itemBean.mode;
        mColumn = col;
        mRow = row;
        List<DrawView.DrawItem> textEmoji32List = fontUtils.getPreviewForCoolledUx(itemBean.textEmojiItems, showRow, spacing, col, itemBean.mode);
        if (itemBean.mode == 1) {
            showStaticMode(textEmoji32List, col, row);
        } else if (itemBean.mode == 2) {
            showLeftMode(textEmoji32List, col, row);
        } else if (itemBean.mode == 3) {
            showRightMode(textEmoji32List, col, row);
        } else if (mMode == 4) {
            CLog.i(TAG, "setTextData>>>UP_MODE>>>");
            showUpMode(textEmoji32List, col, row);
        } else if (itemBean.mode == 5) {
            showDownMode(textEmoji32List, col, row);
        } else {
            showStaticMode(textEmoji32List, col, row);
        }
    }

    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items itemBean, String languageCode, int showRow, int spacing, int col, int row) {
        // Same dispatch as the other overload; only languageCode is passed through to the preview
        // builder.
        mMode = itemBean.mode;
        mColumn = col;
        mRow = row;
        List<DrawView.DrawItem> textEmoji32List = fontUtils.getPreviewForCoolledUx(itemBean.textEmojiItems,languageCode, showRow, spacing, col, itemBean.mode);
        if (itemBean.mode == 1) {
            showStaticMode(textEmoji32List, col, row);
        } else if (itemBean.mode == 2) {
            showLeftMode(textEmoji32List, col, row);
        } else if (itemBean.mode == 3) {
            showRightMode(textEmoji32List, col, row);
        } else if (mMode == 4) {
            CLog.i(TAG, "setTextData>>>UP_MODE>>>");
            showUpMode(textEmoji32List, col, row);
        } else if (itemBean.mode == 5) {
            showDownMode(textEmoji32List, col, row);
        } else {
            showStaticMode(textEmoji32List, col, row);
        }
    }

    private void showStaticMode(List<DrawItem> textEmoji32List, int col, int row) {
        // Each col×row chunk goes through checkData, which turns column-major into row-major, and
        // then through checkCenter.
        List<List<DrawView.DrawItem>> mAllList = getAnimationData(textEmoji32List, col * row);
        mAllList = checkData(mAllList, col, row);
        mAllList = checkCenterList(mAllList, col, row);
        // Fixed value 1000 makes each static frame last 1455 ms; with one frame, the tick still
        // repeats and redraws it.
        setListData(mAllList, 1000);
        // Posted without removing earlier ticks; processMessage removes queued duplicates when the
        // first one fires.
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * 自定义左移效果 2400MS
     * @param textEmoji32List
     * @param col
     * @param row
     */
    private void showLeftMode(List<DrawView.DrawItem> textEmoji32List, int col, int row) {
        // The strip is column-major, row items per column, with one col-wide empty frame before
        // and after the text. It therefore starts blank, scrolls the text fully in and then fully
        // out.
        mLeftModeData = new ArrayList<>();
        List<DrawView.DrawItem> emptyFrames = getEmptyFrame(col, row);
        mLeftModeData.addAll(emptyFrames);
        mLeftModeData.addAll(textEmoji32List);
        mLeftModeData.addAll(getEmptyFrame(col, row));
        mStartIndex = 0;
        mSpeed = 2400;
        updateLeftMode(mStartIndex, mLeftModeData, col, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }
    private void updateLeftMode(int index, List<DrawItem> mLeftModeData, int col, int row) {
        // length is the number of window offsets in columns: total columns minus visible ones.
        // Example: col 16, row 16 and 20 text columns give 832/16 - 16 = 36, so index 36 shows the
        // blank start again.
        int length = mLeftModeData.size() / row - col;

        // Moving the start by row items moves the window one column right, so the content appears
        // to move left.
        int move_position = (index % length) * row;//屏幕移动位置
        int end_position = move_position + col * row;//位置差
        List<DrawItem> temp_data_show = mLeftModeData.subList(move_position, end_position);
        // The window is column-major and is transposed to the row-major order onDraw reads.
        temp_data_show = convertByColumnShowData(temp_data_show, col, row);
        setData(temp_data_show);
    }
    /**
     * 自定义右移效果 2400MS
     * @param textEmoji32List
     * @param col
     * @param row
     */
    private void showRightMode(List<DrawView.DrawItem> textEmoji32List, int col, int row) {
        // Built exactly like the left strip; only the direction in which updateRightMode walks it
        // differs.
        mRightModeData = new ArrayList<>();
        List<DrawView.DrawItem> emptyFrames = getEmptyFrame(col, row);
        mRightModeData.addAll(emptyFrames);
        mRightModeData.addAll(textEmoji32List);
        mRightModeData.addAll(getEmptyFrame(col, row));
        mStartIndex = 0;
        mSpeed = 2400;
        updateRightMode(mStartIndex, mRightModeData, col, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * @param index 开始位置标示
     * @param mRightModeData 要展示的数据
     * @param col 列
     * @param row 行
     */
    private void updateRightMode(int index, List<DrawItem> mRightModeData, int col, int row) {
        // Starts at offset length, the trailing blank frame (ending exactly at size), and steps
        // back one column per tick, so the content appears to move right. The window is never at
        // offset 0 since index % length is never length.
        int length = mRightModeData.size() / row - col;

        int startPosition = (length - (index % length)) * row;//屏幕移动位置
        int endPosition = startPosition + col * row;//位置差
        List<DrawItem> temp_data_show = mRightModeData.subList(startPosition, endPosition);
        temp_data_show = convertByColumnShowData(temp_data_show, col, row);
        setData(temp_data_show);
    }
    /**
     * 自定义下移效果 2200 ms
     * @param textEmoji32List
     * @param col
     * @param row
     */
    private void showDownMode(List<DrawView.DrawItem> textEmoji32List, int col, int row) {
        // Frames are added last to first, each preceded by a blank frame, so walking this
        // row-major strip backwards shows the first frame first.
        mDownModeData = new ArrayList<>();
        List<List<DrawView.DrawItem>> mAllList = getAnimationData(textEmoji32List, col * row);
        mAllList = checkData(mAllList, col, row);
        mAllList = checkCenterList(mAllList, col, row);//上下滚动保持相对居中列
        for (int i = mAllList.size() - 1; i >= 0; i--) {
            List<DrawView.DrawItem> emptyFrames = getEmptyFrame(col, row);
            mDownModeData.addAll(emptyFrames);
            // Frames from checkCenterList are already row-major, so this only copies them into the
            // strip.
            mDownModeData.addAll(convertToRowShowData(mAllList.get(i), col, row));
        }
        List<DrawView.DrawItem> emptyFrames = getEmptyFrame(col, row);//动画头尾补空帧以方便移动
        mDownModeData.addAll(emptyFrames);
        mStartIndex = 0;
        mSpeed = 2200;
        updateDownMode(mStartIndex, mDownModeData, col, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * @param index 开始位置标示
     * @param mDownModeData 要展示的数据
     * @param col 列
     * @param row 行
     */
    private void updateDownMode(int index, List<DrawItem> mDownModeData, int col, int row) {
        CLog.i(TAG, "processMessage>>>UP_MODE>>>mStartIndex>>>" + mStartIndex);
        // length counts row offsets: total rows minus visible rows. If the strip holds no more
        // than one screen, it is shown whole without scrolling.
        int length = mDownModeData.size() / col - row;
        if (length <= 0) {
            setData(mDownModeData);
            return;
        }

        // Starts at the last window and moves back one row (col items) per tick, so the content
        // appears to move down.
        int startPosition = (length - (index % length)) * col;
        int endPosition = startPosition + col * row;//位置差
        List<DrawItem> temp_data_show = mDownModeData.subList(startPosition, endPosition);
        setData(temp_data_show);
    }
    /**
     * 自定义上移效果 2200 ms
     * @param textEmoji32List
     * @param col
     * @param row
     */
    private void showUpMode(List<DrawView.DrawItem> textEmoji32List, int col, int row) {
        // Row-major strip of blank frame, text frame, blank frame, and so on, with a trailing
        // blank, so each frame scrolls in from the bottom and out the top.
        mUpModeData = new ArrayList<>();
        List<List<DrawView.DrawItem>> mAllList = getAnimationData(textEmoji32List, col * row);
        mAllList = checkData(mAllList, col, row);
        mAllList = checkCenterList(mAllList, col, row);//上下滚动保持相对居中列
        for (List<DrawView.DrawItem> itemBeans : mAllList) {
            List<DrawView.DrawItem> emptyFrames = getEmptyFrame(col, row);
            mUpModeData.addAll(emptyFrames);
            mUpModeData.addAll(convertToRowShowData(itemBeans, col, row));
        }
        List<DrawView.DrawItem> emptyFrames = getEmptyFrame(col, row);//动画头尾补空帧以方便移动
        mUpModeData.addAll(emptyFrames);
        mStartIndex = 0;
        mSpeed = 2200;
        updateUpMode(mStartIndex, mUpModeData, col, row);
        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
    }

    /**
     * @param index 开始位置标示
     * @param mUpModeData 要展示的数据
     * @param col 列
     * @param row 行
     */
    private void updateUpMode(int index, List<DrawItem> mUpModeData, int col, int row) {
        CLog.i(TAG, "updateUpMode>>>UP_MODE>>>column>>>" + col + ">>>>row>>>" + row);
        // Example: one 16×16 frame makes 768 items, 48 rows, so length is 32 and index 32 returns
        // to the first blank window.
        int length = mUpModeData.size() / col - row;
        if (length <= 0) {
            setData(mUpModeData);
            return;
        }

        // Each tick moves the window one row (col items) forward, so the content appears to move
        // up.
        int startPosition = (index % length) * col;//屏幕移动位置
        int endPosition = startPosition + col * row;//位置差
        List<DrawItem> temp_data_show = mUpModeData.subList(startPosition, endPosition);
        setData(temp_data_show);
    }

    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils forCoolled, TextEmojiManager.TextEmoji32Items itemBean, int writeDark, int writeLight, int col, int row) {
        // Builds the first centered static frame without touching this view's state; writeDark and
        // writeLight are passed on as the preview builder's third and fourth arguments. The text
        // must produce at least one frame, or mAllList.get(0) throws.
        List<DrawView.DrawItem> textEmoji32List = forCoolled.getPreviewForCoolledUx(itemBean.textEmojiItems, writeDark, writeLight, col, itemBean.mode);
        List<List<DrawView.DrawItem>> mAllList = getAnimationData(textEmoji32List, col * row);
        mAllList = checkData(mAllList, col, row);
        for (DrawView.DrawItem itemBeanTemp : mAllList.get(0)) {
            CLog.i(TAG, "showStaticFirstFrame>>>>2>>> color>>" + itemBeanTemp.color);
        }
        List<DrawView.DrawItem> itemBeans1 = mAllList.get(0);
        itemBeans1 = checkCenter(itemBeans1, col, row);
        return itemBeans1;
    }

    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils forCoolled, TextEmojiManager.TextEmoji32Items itemBean, String timeValue, int writeDark, int writeLight, int col, int row) {
        // Same as the other overload except timeValue is passed on to the preview builder.
        List<DrawView.DrawItem> textEmoji32List = forCoolled.getPreviewForCoolledUx(itemBean.textEmojiItems, timeValue,writeDark, writeLight, col, itemBean.mode);
        List<List<DrawView.DrawItem>> mAllList = getAnimationData(textEmoji32List, col * row);
        mAllList = checkData(mAllList, col, row);
        for (DrawView.DrawItem itemBeanTemp : mAllList.get(0)) {
            CLog.i(TAG, "showStaticFirstFrame>>>>2>>> color>>" + itemBeanTemp.color);
        }
        List<DrawView.DrawItem> itemBeans1 = mAllList.get(0);
        itemBeans1 = checkCenter(itemBeans1, col, row);
        return itemBeans1;
    }
    /**
     * 获取空帧数据 row
     * @param col
     * @param row
     * @return
     */
    private List<DrawView.DrawItem> getEmptyFrame(int col, int row) {
        // Creates fresh default-constructed items on every call, so no two frames share a
        // DrawItem.
        List<DrawView.DrawItem> emptyFrames = new ArrayList<>();
        for (int y = 0; y < col * row; y++) {
            emptyFrames.add(new DrawView.DrawItem());
        }
        return emptyFrames;
    }

    private void processMessage(Message msg) {
        if (msg.what == MESSAGE_UPDATE) {
            // Drops any other queued ticks before handling this one, so at most one tick chain
            // continues.
            mHandler.removeMessages(MESSAGE_UPDATE);
            int index;

           // Scroll modes read mColumn and mRow, so the grid size must still match the one the
           // strip was built with.
           if (mMode==2){//左移
               mStartIndex = mStartIndex+1;
               index= mStartIndex;
               updateLeftMode(index, mLeftModeData, mColumn,mRow);
               CLog.i(TAG, "processMessage>>>LEFT_CONTINUE>>>mStartIndex>>>" + mStartIndex);
           }else if (mMode==3){//右移
               mStartIndex = mStartIndex+1;
               index= mStartIndex;
               updateRightMode(index, mRightModeData, mColumn,mRow);
               CLog.i(TAG, "processMessage>>>RIGHT_CONTINUE>>>mStartIndex>>>" + mStartIndex);
           }else if (mMode==4){//上移
               mStartIndex = mStartIndex+1;
               index= mStartIndex;
               updateUpMode(index, mUpModeData, mColumn,mRow);
               CLog.i(TAG, "processMessage>>>UP_MODE>>>mStartIndex>>>" + mStartIndex);
           } else if (mMode==5){//下移
                mStartIndex = mStartIndex+1;
                index= mStartIndex;
                updateDownMode(index, mDownModeData, mColumn,mRow);
                CLog.i(TAG, "processMessage>>>DOWN_MODE>>>mStartIndex>>>" + mStartIndex);
            } else{//匀速滚动
                // Static cycle: advances and wraps mCurrentIndex. With a single frame, only the
                // redraw happens.
                if (mDatas != null && mDatas.size() > 1) {
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }
                    mData = mDatas.get(mCurrentIndex);
                }
                initData();
                postInvalidate();
            }
            // Reschedules only while the mode's data exists; clear() nulls mDatas, so the static
            // chain stops there. The scroll strips are not nulled by clear().
            if (mMode==2){//左移
                if (mLeftModeData!=null&&mLeftModeData.size()>0){
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            }else if (mMode==3){//右移
                if (mRightModeData!=null&&mRightModeData.size()>0){
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            }else if (mMode==4){//上移
                if (mUpModeData!=null&&mUpModeData.size()>0){
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            } else if (mMode==5){//下移
                if (mDownModeData!=null&&mDownModeData.size()>0){
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            } else{//匀速滚动
                if (mDatas != null && mDatas.size() > 0) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455 - mSpeed);
                }
            }
        }
    }

    /**
     * Strips built by the show methods and kept so processMessage can reslice them on every tick.
     */
    List<DrawItem> mLeftModeData;//左移动画数据
    List<DrawItem> mRightModeData;//右移动画数据
    List<DrawItem> mDownModeData;//下移动画数据
    List<DrawItem> mUpModeData;//上移动画数据

}
