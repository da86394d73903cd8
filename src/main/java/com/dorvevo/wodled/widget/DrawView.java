/*
 * Draws a grid of LED cells from a list of DrawItems and edits it through touches. mData is the
 * shared state: setData, clear and playback swap the list, while area moves, the area tools,
 * undo/redo and deleteAllData overwrite the fields of its items in place. Playback runs on a
 * main-looper Handler that shows the next page after mSpeed milliseconds and turns touch editing
 * off while it runs. In edit mode each finished change pushes a full copy of the cells onto the
 * undo stack chosen by setRedoUndoStackIndex.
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
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.R;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LED pixel grid: mColumn by mRow cells backed by a row-major list of DrawItems (cell (x, y)
 * is item y * mColumn + x). It shows one picture (setData), plays a list of pictures
 * (setListData / setListAnimationData), and serves as the editor of the draw screens.
 * <p>
 * Editing: in draw and eraser mode the view only reports cells (ItemClickListener); the screen
 * changes its items, which are the same objects the view shows. Move mode pans the zoomed grid.
 * Choose-area mode selects a rectangle that can be moved by dragging inside it and worked on with
 * the area tools; those tools, undo/redo and deleteAllData change the items in place.
 */
public class DrawView extends View {

    private static final String TAG = "DrawView";
    /**
     * The only message the handler acts on: show the next playback page.
     */
    private static final int MESSAGE_UPDATE = 100;

    /**
     * Cell pitch in pixels before zoom; cells are square, so it serves both axes. Set by onMeasure
     * or updateSize; zero stops drawing and touch editing.
     */
    private float mRectWidth;
    /**
     * When true, onMeasure sizes the cells from the offered height instead of the width.
     */
    private boolean isHeightFirst;
    /**
     * In height-first sizing this keeps the full offered width; in width-first sizing it takes the
     * rows' height even past the offered height.
     */
    private boolean isForListItemShow;
    /**
     * Drawn for a lit cell whose own color is 0.
     */
    private int mSelectedColor;
    private int mDisSelectedColor;

    private int mColumn;
    private int mRow;
    private List<DrawItem> mData = new ArrayList<>();

    // animation playback
    private List<List<DrawItem>> mDatas;
    /**
     * Position of the shown page in mDatas during playback.
     */
    private int mCurrentIndex;
    /**
     * Milliseconds each page stays on screen; negative values are treated as 0 when scheduling.
     */
    private long mSpeed;
    /**
     * Posts playback steps on the main looper; processMessage does the work.
     */
    private final ViewHandler mHandler;

    // editing state
    private boolean mTouchAble = true;
    /**
     * Pan mode: drags move the zoomed grid instead of touching cells.
     */
    private boolean mMoveFlag;
    /**
     * Eraser mode: touched cells are reported through onItemClear; it takes priority over mDraw.
     */
    private boolean mClearFlag;
    private boolean mDraw = true;
    /**
     * Choose-area mode: touches select or move a rectangle instead of reporting cells.
     */
    private boolean mChooseArea;
    /**
     * Undo states are recorded only while this is true; pushUndo does nothing otherwise.
     */
    private boolean mEdit;
    private ItemClickListener mItemClickListener;
    private DrawViewEditListener mEditListener;

    // zoom and pan
    private float mScale = 1f;
    /**
     * Pan offset in view pixels, kept between minus the zoomed overhang and 0 by clampTranslate.
     */
    private float mTranslateX;
    private float mTranslateY;
    /**
     * Finger position of the previous event in pan mode, used for the per-event offset.
     */
    private float mLastX;
    private float mLastY;

    // touch tracking in cells
    private int mDownIndex = -1;
    /**
     * Last cell reported during a drag, so each cell is reported once when the finger enters it,
     * not on every move event inside it.
     */
    private int mLastIndex = -1;
    /**
     * True once a drag has reached another cell; separates a tap from a stroke on lift.
     */
    private boolean mMoved;

    // selection, in cells (inclusive); mSelLeft < 0 means none
    private int mSelLeft = -1, mSelTop, mSelRight, mSelBottom;
    /**
     * Anchor cell of a rubber-band selection; the opposite corner follows the finger.
     */
    private int mSelStartX, mSelStartY;
    private boolean mAreaMoving;
    /**
     * Cell under the finger when an area was lifted; move offsets are measured from it.
     */
    private int mMoveStartX, mMoveStartY;
    /**
     * Copy of every cell with the lifted area cleared; each move restores it and stamps the area
     * at its new spot, so cells the area passed over come back.
     */
    private List<DrawItem> mMoveBase;
    /**
     * The lifted cells, copied row by row when the drag started.
     */
    private CopiedAreaInfo mMoveArea;
    /**
     * Selection's top-left when the area was lifted; the new position is this plus the finger's
     * cell offset.
     */
    private int mMoveAreaLeft, mMoveAreaTop;

    // one undo/redo stack per animation page; mStackIndex picks the current one
    private final List<UndoRedoStack> mStacks = new ArrayList<>();
    /**
     * Index into mStacks; currentStack adds stacks so it is always valid.
     */
    private int mStackIndex;

    private final Paint mPaint = new Paint();
    private final Paint mSelectionPaint = new Paint();
    private final RectF mCellRect = new RectF();

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.DrawView);
        mColumn = type.getInt(R.styleable.DrawView_column, 0);
        mRow = type.getInt(R.styleable.DrawView_row, 0);
        isForListItemShow = type.getBoolean(R.styleable.DrawView_isForListItemShow, false);
        isHeightFirst = type.getBoolean(R.styleable.DrawView_isHeightFirst, false);
        mSelectedColor = type.getColor(R.styleable.DrawView_selectedColor, Color.RED);
        mDisSelectedColor = type.getColor(R.styleable.DrawView_disSelectedColor, 0xFF333333);
        mTouchAble = type.getBoolean(R.styleable.DrawView_isEditAble, true);
        type.recycle();
        mPaint.setStyle(Paint.Style.FILL);
        mSelectionPaint.setStyle(Paint.Style.STROKE);
        mSelectionPaint.setColor(Color.WHITE);
        mSelectionPaint.setStrokeWidth(3);
        mHandler = new ViewHandler(this);
        // One stack exists from the start, so undo works before initUndoRedoStack is called.
        mStacks.add(new UndoRedoStack());
    }

    // ---------------------------------------------------------------- data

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
        // postInvalidate may be called from any thread, unlike invalidate.
        postInvalidate();
    }

    /**
     * Sets the pitch from the given width before layout and resizes the grid.
     */
    public void updateSize(int width, int height, int column, int row) {
        // e.g. width 640 and 64 columns give a 10-pixel pitch; onMeasure recomputes it on the next
        // layout pass.
        mRectWidth = ((float) width) / ((float) column);
        setMeasuredDimension(width, height);
        setColumnRow(column, row);
    }

    /**
     * Shows one picture and stops any playback. The caller's list is kept, not copied. When the
     * list holds more cells than the grid, the grid widens to show all of them (rows kept).
     */
    public void setData(List<DrawItem> data) {
        stopAnimation();
        mData = data != null ? data : new ArrayList<DrawItem>();
        // e.g. 512 items on a 16 by 16 grid give 32 columns. A list that is not a whole number of
        // rows keeps the grid, and items past it are not drawn.
        if (mRow > 0 && mData.size() > mColumn * mRow && mData.size() % mRow == 0) {
            mColumn = mData.size() / mRow;
            relayout();
        }
        // The first picture shown in edit mode becomes the base state that undo returns to.
        if (mEdit && currentStack().states.isEmpty()) {
            pushUndo();
        }
        postInvalidate();
    }

    public List<DrawItem> getData() {
        return mData;
    }

    /**
     * The cells column by column: the mRow cells of column 0 from the top, then column 1, ...
     */
    public List<DrawItem> getDataByColumn() {
        List<DrawItem> list = new ArrayList<>();
        for (int x = 0; x < mColumn; x++) {
            for (int y = 0; y < mRow; y++) {
                // Row-major index read column by column; e.g. 3 columns by 2 rows give items 0, 3,
                // 1, 4, 2, 5.
                int index = y * mColumn + x;
                if (index < mData.size()) {
                    list.add(mData.get(index));
                }
            }
        }
        return list;
    }

    /**
     * Empty means no cells at all (nothing set, or cleared), not "no lit cell".
     */
    public boolean isEmpty() {
        return mData == null || mData.size() == 0;
    }

    /**
     * Stops playback and drops the shown cells. The caller's lists are left untouched.
     */
    public void clear() {
        stopAnimation();
        mData = new ArrayList<>();
        mSelLeft = -1;
        postInvalidate();
    }

    /**
     * Plays the pictures in turn, speed being the time each one shows in milliseconds.
     */
    public void setListData(List<List<DrawItem>> data, long speed) {
        stopAnimation();
        // Null or empty stops playback and shows no cells.
        if (data == null || data.size() == 0) {
            mData = new ArrayList<>();
            postInvalidate();
            return;
        }
        CLog.i(TAG, "setListData>>>" + data.size() + ">>>speed>>>" + speed);
        mDatas = data;
        mSpeed = speed;
        mCurrentIndex = 0;
        // The first page's own list is shown, not a copy, so changes to it appear on the next
        // draw.
        mData = mDatas.get(0);
        postInvalidate();
        // A single page is shown still, since scheduleNextFrame posts only for two or more pages.
        scheduleNextFrame();
    }

    public void setListAnimationData(List<AnimationData> data, long speed) {
        List<List<DrawItem>> list = new ArrayList<>();
        if (data != null) {
            for (AnimationData animationData : data) {
                // Each page keeps its own item list; nothing is copied.
                list.add(animationData.drawItems);
            }
        }
        setListData(list, speed);
    }

    /**
     * Used from the next scheduled step; a step already waiting keeps its delay.
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    private void stopAnimation() {
        mHandler.removeMessages(MESSAGE_UPDATE);
        // Dropping mDatas also allows touch editing again, which onTouchEvent refuses while a list
        // is playing.
        mDatas = null;
    }

    private void scheduleNextFrame() {
        // Removing first keeps at most one pending step, so calling this again restarts the wait
        // instead of adding a second timer that would double the speed.
        mHandler.removeMessages(MESSAGE_UPDATE);
        if (mDatas != null && mDatas.size() > 1) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, Math.max(mSpeed, 0));
        }
    }

    private void processMessage(Message msg) {
        if (msg.what == MESSAGE_UPDATE && mDatas != null && mDatas.size() > 0) {
            // Wraps to the first page after the last; e.g. 3 pages show 0, 1, 2, 0, ...
            mCurrentIndex = (mCurrentIndex + 1) % mDatas.size();
            mData = mDatas.get(mCurrentIndex);
            invalidate();
            scheduleNextFrame();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes playback paused by onDetachedFromWindow, from the page it stopped on.
        scheduleNextFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeMessages(MESSAGE_UPDATE);
    }

    private static class ViewHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep a removed view alive; once the view is
         * collected the message is dropped.
         */
        final WeakReference<DrawView> mView;

        ViewHandler(DrawView view) {
            // The main looper makes processMessage run on the UI thread, where invalidate is
            // allowed.
            super(Looper.getMainLooper());
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            DrawView view = mView.get();
            if (view != null) {
                view.processMessage(msg);
            }
        }
    }

    // ---------------------------------------------------------------- modes

    public void setEditAble(boolean isAble) {
        // Sets only the framework's clickable, enabled and focus flags; a disabled view passes
        // touches to the default View handling in onTouchEvent. mTouchAble is separate.
        setClickable(isAble);
        setPressed(isAble);
        setEnabled(isAble);
        setFocusable(isAble);
        setFocusableInTouchMode(isAble);
    }

    /**
     * The view stops handling touches, so they reach its parent.
     */
    public void disAbleTouch() {
        mTouchAble = false;
        setOnTouchListener(null);
    }

    public void setMoveFlag(boolean moveFlag) {
        mMoveFlag = moveFlag;
    }

    public void setClearFlag(boolean clearFlag) {
        mClearFlag = clearFlag;
    }

    public void setDraw(boolean draw) {
        mDraw = draw;
    }

    public void setChooseArea(boolean chooseArea) {
        mChooseArea = chooseArea;
        if (!chooseArea) {
            // Leaving choose-area mode drops the selection.
            clearSelectionRect();
        }
    }

    /**
     * Edit mode records every change for undo/redo.
     */
    public void setEdit(boolean edit) {
        mEdit = edit;
        // Records the current picture as the base when the stack is empty, so the first change can
        // be undone.
        if (edit && currentStack().states.isEmpty() && !isEmpty()) {
            pushUndo();
        }
    }

    /**
     * Changes the zoom by delta (0.1 is ten percent), between 100% and 500%.
     */
    public void setScale(float delta) {
        // Rounded to one decimal and clamped to 1..5; e.g. at 4.9, two calls with 0.1 give 5.0 and
        // then 5.0 again. The pan is clamped after, since a smaller grid allows less panning.
        mScale = Math.max(1f, Math.min(5f, Math.round((mScale + delta) * 10f) / 10f));
        clampTranslate();
        if (mItemClickListener != null) {
            mItemClickListener.onScale(mScale);
        }
        invalidate();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setCopyPasteChooseAreaListener(DrawViewEditListener listener) {
        mEditListener = listener;
    }

    // ---------------------------------------------------------------- measure and draw

    private int getMySize(int defaultSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        // An UNSPECIFIED spec gives the default, which onMeasure passes as 0.
        return mode == MeasureSpec.UNSPECIFIED ? defaultSize : MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super records default sizes; every path below replaces them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMySize(0, widthMeasureSpec);
        int height = getMySize(0, heightMeasureSpec);
        if (mColumn <= 0 || mRow <= 0) {
            // Without a grid size the view takes no height.
            setMeasuredDimension(width, 0);
            return;
        }
        if (isHeightFirst && height > 0) {
            // e.g. height 160 and 16 rows give pitch 10; 64 columns then need 640 pixels, and when
            // less width is offered that width is used as is, so the right-hand columns fall
            // outside the view.
            mRectWidth = ((float) height) / mRow;
            int tempWidth = (int) (mRectWidth * mColumn);
            setMeasuredDimension(isForListItemShow || tempWidth >= width ? width : tempWidth, height);
        } else {
            mRectWidth = ((float) width) / mColumn;
            int tempHeight = (int) (mRectWidth * mRow);
            // an unbounded height (wrap_content in a scroll view) takes what the rows need
            if (isForListItemShow || tempHeight <= height
                    || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                setMeasuredDimension(width, tempHeight);
            } else {
                // The rows would overflow the offered height, so the pitch comes from the height
                // and the width shrinks to match; e.g. width 640, height 100, 64 by 16 cells give
                // pitch 6.25 and width 400.
                mRectWidth = ((float) height) / mRow;
                setMeasuredDimension((int) (mRectWidth * mColumn), height);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once so the whole pass draws from one list even if mData is replaced meanwhile.
        List<DrawItem> data = mData;
        if (mColumn <= 0 || mRow <= 0 || mRectWidth <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(mTranslateX, mTranslateY);
        // The grid is zoomed about its top-left corner, then shifted by the pan in view pixels;
        // cellX and cellY undo these steps in reverse order.
        canvas.scale(mScale, mScale);
        // Each cell is inset by a sixth of the pitch on every side, leaving the middle two-thirds
        // coloured; e.g. pitch 12 gives a 2-pixel inset and an 8-pixel square.
        float gap = mRectWidth / 6f;
        for (int y = 0; y < mRow; y++) {
            for (int x = 0; x < mColumn; x++) {
                int index = y * mColumn + x;
                DrawItem item = data != null && index < data.size() ? data.get(index) : null;
                // Lit only when data parses as true; any other text, or null, is drawn as an off
                // cell.
                if (item != null && Boolean.parseBoolean(item.data)) {
                    mPaint.setColor(item.color != 0 ? item.color : mSelectedColor);
                } else {
                    mPaint.setColor(mDisSelectedColor);
                }
                float left = x * mRectWidth;
                float top = y * mRectWidth;
                mCellRect.set(left + gap, top + gap, left + mRectWidth - gap, top + mRectWidth - gap);
                canvas.drawRect(mCellRect, mPaint);
            }
        }
        if (mSelLeft >= 0) {
            // Divided by the zoom so the outline's on-screen width stays about the same at any
            // scale.
            mSelectionPaint.setStrokeWidth(Math.max(2f, gap) / mScale);
            canvas.drawRect(mSelLeft * mRectWidth, mSelTop * mRectWidth,
                    (mSelRight + 1) * mRectWidth, (mSelBottom + 1) * mRectWidth, mSelectionPaint);
        }
        canvas.restore();
    }

    // ---------------------------------------------------------------- touch

    private int cellX(float x) {
        // e.g. pan -50, zoom 2, pitch 10: a touch at x 130 gives (130 + 50) / 2 / 10 = 9. floor
        // keeps points left of the grid negative instead of rounding them to cell 0.
        return (int) Math.floor((x - mTranslateX) / mScale / mRectWidth);
    }

    private int cellY(float y) {
        return (int) Math.floor((y - mTranslateY) / mScale / mRectWidth);
    }

    private boolean inGrid(int x, int y) {
        // The index must also lie inside mData, so a list shorter than the grid leaves its last
        // cells untouchable.
        return x >= 0 && y >= 0 && x < mColumn && y < mRow && y * mColumn + x < mData.size();
    }

    private void clampTranslate() {
        // The pan ranges from the view size minus the zoomed grid size up to 0; e.g. view 400 and
        // grid 400 at zoom 2 give -400..0. A grid no larger than the view stays at 0.
        float minX = Math.min(0, getWidth() - mColumn * mRectWidth * mScale);
        float minY = Math.min(0, getHeight() - mRow * mRectWidth * mScale);
        mTranslateX = Math.max(minX, Math.min(0, mTranslateX));
        mTranslateY = Math.max(minY, Math.min(0, mTranslateY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch editing is off while a list plays (mDatas set) and when no listener would hear it;
        // those touches go to the default View handling.
        if (!mTouchAble || !isEnabled() || mRectWidth <= 0 || mDatas != null
                || (mItemClickListener == null && mEditListener == null)) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        if (mMoveFlag) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Moves by the offset since the previous event; ACTION_DOWN only records the
                // point, so the first move does not jump.
                mTranslateX += x - mLastX;
                mTranslateY += y - mLastY;
                clampTranslate();
                invalidate();
            }
            mLastX = x;
            mLastY = y;
            return true;
        }
        int cx = cellX(x);
        int cy = cellY(y);
        if (mChooseArea) {
            onChooseAreaTouch(event.getActionMasked(), cx, cy);
            return true;
        }
        // -1 marks a touch outside the grid or past the data.
        int index = inGrid(cx, cy) ? cy * mColumn + cx : -1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownIndex = index;
                mLastIndex = index;
                mMoved = false;
                // The eraser clears the touched cell at once; drawing waits to tell a tap from a
                // stroke.
                if (mClearFlag && index >= 0) {
                    reportCell(index);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index != mLastIndex) {
                    // On the first move into another cell in draw mode, the cell touched down is
                    // reported first, so the stroke includes its starting cell.
                    if (!mMoved && !mClearFlag && mDownIndex >= 0) {
                        reportCell(mDownIndex);
                    }
                    mMoved = true;
                    mLastIndex = index;
                    reportCell(index);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A touch that never left its cell is a tap, reported through onItemClick instead
                // of onItemMove.
                if (!mMoved && !mClearFlag && mDraw && mDownIndex >= 0 && mItemClickListener != null) {
                    mItemClickListener.onItemClick(mDownIndex);
                    invalidate();
                }
                // One undo entry per stroke or tap, taken when the finger lifts; a touch that
                // began off the grid and never reached a cell adds none.
                if (mDownIndex >= 0 || mMoved) {
                    pushUndo();
                    if (mEditListener != null) {
                        mEditListener.onOneTimeDrawFinish();
                    }
                }
                mDownIndex = -1;
                break;
            default:
                break;
        }
        return true;
    }

    private void reportCell(int index) {
        if (mItemClickListener == null) {
            return;
        }
        // Eraser first; in draw mode the cell goes to onItemMove; with neither, only a redraw.
        if (mClearFlag) {
            mItemClickListener.onItemClear(index);
        } else if (mDraw) {
            mItemClickListener.onItemMove(index);
        }
        invalidate();
    }

    private void onChooseAreaTouch(int action, int cx, int cy) {
        // Clamped so a drag past the border still selects up to the edge cell.
        cx = Math.max(0, Math.min(mColumn - 1, cx));
        cy = Math.max(0, Math.min(mRow - 1, cy));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (mSelLeft >= 0 && cx >= mSelLeft && cx <= mSelRight && cy >= mSelTop && cy <= mSelBottom) {
                    // lift the area: the rest of the picture stays as the base it is moved over
                    mAreaMoving = true;
                    mMoveStartX = cx;
                    mMoveStartY = cy;
                    // The area is copied and cleared, the cleared picture is saved as the base,
                    // then the area is stamped back, so the picture looks unchanged until the
                    // finger moves.
                    mMoveArea = copyArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
                    mMoveAreaLeft = mSelLeft;
                    mMoveAreaTop = mSelTop;
                    clearArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
                    mMoveBase = copyItems(mData);
                    stampArea(mMoveArea, mSelLeft, mSelTop);
                } else {
                    mAreaMoving = false;
                    mSelStartX = cx;
                    mSelStartY = cy;
                    setSelection(cx, cy, cx, cy);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mAreaMoving) {
                    // e.g. an area lifted with its left at column 2 and the finger down at column
                    // 5: the finger at column 8 puts the left at 5.
                    int left = mMoveAreaLeft + cx - mMoveStartX;
                    int top = mMoveAreaTop + cy - mMoveStartY;
                    // Redraws only when the position changes; the right edge is compared because
                    // it is never clamped, so moves past the left border still count.
                    if (left + mMoveArea.column - 1 != mSelRight || top != mSelTop) {
                        // Base restored, then the area stamped at the new spot; cells pushed off
                        // the grid are dropped by stampArea and stay lost once the finger lifts.
                        restoreItems(mMoveBase);
                        stampArea(mMoveArea, left, top);
                        setSelection(Math.max(0, left), top, left + mMoveArea.column - 1, top + mMoveArea.row - 1);
                        if (mEditListener != null) {
                            mEditListener.onAreaMoving();
                        }
                    }
                } else {
                    // The anchor and the finger may be in any corner; min and max keep left not
                    // above right and top not above bottom.
                    setSelection(Math.min(mSelStartX, cx), Math.min(mSelStartY, cy),
                            Math.max(mSelStartX, cx), Math.max(mSelStartY, cy));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mAreaMoving) {
                    mAreaMoving = false;
                    mMoveBase = null;
                    // One undo entry per area move; a drag that only selects adds none.
                    pushUndo();
                }
                break;
            default:
                break;
        }
        invalidate();
    }

    private void setSelection(int left, int top, int right, int bottom) {
        mSelLeft = left;
        mSelTop = top;
        mSelRight = right;
        mSelBottom = bottom;
    }

    // ---------------------------------------------------------------- area tools

    public void clearSelectionRect() {
        mSelLeft = -1;
        // Also ends an area move in progress.
        mAreaMoving = false;
        invalidate();
    }

    private boolean checkSelection() {
        if (mSelLeft < 0) {
            if (mEditListener != null) {
                mEditListener.noAreaSelected();
            }
            return false;
        }
        return true;
    }

    private DrawItem cell(int x, int y) {
        if (x < 0 || y < 0 || x >= mColumn || y >= mRow) {
            return null;
        }
        int index = y * mColumn + x;
        return index < mData.size() ? mData.get(index) : null;
    }

    private static void setCell(DrawItem target, DrawItem source) {
        target.data = source.data;
        target.color = source.color;
        // colors gets its own list so two cells never share one.
        target.colors = source.colors == null ? null : new ArrayList<>(source.colors);
    }

    private static void clearCell(DrawItem item) {
        item.data = String.valueOf(false);
        // colors is left as is; data and color alone turn the cell off.
        item.color = Color.BLACK;
    }

    private CopiedAreaInfo copyArea(int left, int top, int right, int bottom) {
        CopiedAreaInfo info = new CopiedAreaInfo();
        info.column = right - left + 1;
        info.row = bottom - top + 1;
        info.drawItems = new ArrayList<>();
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                DrawItem item = cell(x, y);
                // Cells outside the grid or past the data come back as off cells, so the copy
                // always holds column times row items.
                info.drawItems.add(item != null ? item.copy() : new DrawItem(String.valueOf(false)));
            }
        }
        return info;
    }

    private void clearArea(int left, int top, int right, int bottom) {
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                DrawItem item = cell(x, y);
                if (item != null) {
                    clearCell(item);
                }
            }
        }
    }

    /**
     * Writes the area's cells with their top-left cell at (left, top); cells off the grid are
     * dropped.
     */
    private void stampArea(CopiedAreaInfo area, int left, int top) {
        for (int y = 0; y < area.row; y++) {
            for (int x = 0; x < area.column; x++) {
                DrawItem item = cell(left + x, top + y);
                if (item != null) {
                    // Area items are row by row: cell (x, y) of the area is item y * column + x.
                    setCell(item, area.drawItems.get(y * area.column + x));
                }
            }
        }
    }

    private void finishAreaChange() {
        // pushUndo records only in edit mode; the redraw happens either way.
        pushUndo();
        invalidate();
    }

    public void copySelectedArea() {
        if (checkSelection() && mEditListener != null) {
            mEditListener.onAreaCopiedSuccess(copyArea(mSelLeft, mSelTop, mSelRight, mSelBottom));
        }
    }

    /**
     * Pastes at the top-left of the current selection (or of the grid) and selects the pasted
     * cells, so they can be dragged into place.
     */
    public void pasteSelectedArea(CopiedAreaInfo info) {
        if (info == null || info.drawItems == null) {
            if (mEditListener != null) {
                mEditListener.noAreaCopied();
            }
            return;
        }
        // Without a selection the paste goes to (0, 0); with one at (3, 2) it goes there.
        int left = Math.max(mSelLeft, 0);
        int top = mSelLeft >= 0 ? mSelTop : 0;
        stampArea(info, left, top);
        // The selection is clipped to the grid, as stampArea drops the pasted cells that fall off
        // it.
        setSelection(left, top, Math.min(mColumn - 1, left + info.column - 1), Math.min(mRow - 1, top + info.row - 1));
        finishAreaChange();
        if (mEditListener != null) {
            mEditListener.onPasteSelectedArea();
        }
    }

    public void deleteSelectedArea() {
        if (checkSelection()) {
            clearArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
            finishAreaChange();
            if (mEditListener != null) {
                mEditListener.onAreaDeleted();
            }
        }
    }

    /**
     * Lights every cell of the selection in the colour.
     */
    public void fillAreaModeOne(int color) {
        if (checkSelection()) {
            fillArea(color, false);
            if (mEditListener != null) {
                mEditListener.onFillAreaModeOne();
            }
        }
    }

    /**
     * Recolours only the lit cells of the selection.
     */
    public void fillAreaModeTwo(int color) {
        if (checkSelection()) {
            fillArea(color, true);
            if (mEditListener != null) {
                mEditListener.onFillAreaModeTwo();
            }
        }
    }

    private void fillArea(int color, boolean litOnly) {
        for (int y = mSelTop; y <= mSelBottom; y++) {
            for (int x = mSelLeft; x <= mSelRight; x++) {
                DrawItem item = cell(x, y);
                // Mode two skips off cells; mode one also lights them.
                if (item != null && (!litOnly || Boolean.parseBoolean(item.data))) {
                    item.color = color;
                    item.data = String.valueOf(true);
                }
            }
        }
        finishAreaChange();
    }

    /**
     * Flips the selection left to right.
     */
    public void mirrorModeHorizontalSelectedArea() {
        if (checkSelection()) {
            CopiedAreaInfo area = copyArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
            CopiedAreaInfo flipped = new CopiedAreaInfo(area.column, area.row);
            for (int y = 0; y < area.row; y++) {
                for (int x = 0; x < area.column; x++) {
                    // Each row read backwards; e.g. 3 wide, new columns 0, 1, 2 take old columns
                    // 2, 1, 0.
                    flipped.drawItems.add(area.drawItems.get(y * area.column + area.column - 1 - x));
                }
            }
            // The flipped area has the selection's size, so it is stamped over it without clearing
            // first.
            stampArea(flipped, mSelLeft, mSelTop);
            finishAreaChange();
            if (mEditListener != null) {
                mEditListener.onMirrorModeHorizontalSelectedArea();
            }
        }
    }

    /**
     * Flips the selection top to bottom.
     */
    public void mirrorModeVerticalSelectedArea() {
        if (checkSelection()) {
            CopiedAreaInfo area = copyArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
            CopiedAreaInfo flipped = new CopiedAreaInfo(area.column, area.row);
            for (int y = 0; y < area.row; y++) {
                for (int x = 0; x < area.column; x++) {
                    flipped.drawItems.add(area.drawItems.get((area.row - 1 - y) * area.column + x));
                }
            }
            stampArea(flipped, mSelLeft, mSelTop);
            finishAreaChange();
            if (mEditListener != null) {
                mEditListener.onMirrorModeVerticalSelectedArea();
            }
        }
    }

    /**
     * Turns the selection a quarter clockwise about its top-left corner; cells that leave the
     * grid are lost.
     */
    public void rotate90SelectedArea() {
        if (checkSelection()) {
            CopiedAreaInfo area = copyArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
            // Width and height swap: the new column count is the old row count.
            CopiedAreaInfo rotated = new CopiedAreaInfo(area.row, area.column);
            for (int y = 0; y < rotated.row; y++) {
                for (int x = 0; x < rotated.column; x++) {
                    // Each new row is an old column read bottom to top; e.g. 2 rows by 3 columns
                    // [a b c / d e f] become 3 rows by 2 columns [d a / e b / f c].
                    rotated.drawItems.add(area.drawItems.get((area.row - 1 - x) * area.column + y));
                }
            }
            // The old rectangle is cleared first because the turned one may not cover all of it.
            clearArea(mSelLeft, mSelTop, mSelRight, mSelBottom);
            stampArea(rotated, mSelLeft, mSelTop);
            setSelection(mSelLeft, mSelTop, Math.min(mColumn - 1, mSelLeft + rotated.column - 1),
                    Math.min(mRow - 1, mSelTop + rotated.row - 1));
            finishAreaChange();
            if (mEditListener != null) {
                mEditListener.onRotate90SelectedArea();
            }
        }
    }

    /**
     * Places text cells (column by column, size cells per column, as getDataByColumn gives them)
     * at the top-left of the grid and selects them.
     */
    public void inputWithSizeAndData(int size, List<DrawItem> data) {
        if (data == null || size <= 0 || data.size() == 0) {
            return;
        }
        // Cells beyond a whole number of columns are ignored; e.g. 34 cells at size 16 give 2
        // columns.
        int columns = data.size() / size;
        CopiedAreaInfo area = new CopiedAreaInfo(columns, size);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < columns; x++) {
                // The input is column by column and the area row by row, so cell (x, y) is input
                // item x * size + y.
                area.drawItems.add(data.get(x * size + y));
            }
        }
        stampArea(area, 0, 0);
        setSelection(0, 0, Math.min(mColumn - 1, columns - 1), Math.min(mRow - 1, size - 1));
        finishAreaChange();
        if (mEditListener != null) {
            mEditListener.onInputWithSizeAndData();
        }
    }

    /**
     * Turns every cell off, in place.
     */
    public void deleteAllData() {
        // Only the items' fields change; the grid size, the list and the undo stacks stay.
        for (DrawItem item : mData) {
            clearCell(item);
        }
        mSelLeft = -1;
        finishAreaChange();
    }

    // ---------------------------------------------------------------- undo / redo

    private static class UndoRedoStack {
        final List<List<DrawItem>> states = new ArrayList<>();
        /**
         * Index of the state now shown, -1 while empty; states after it are redo entries.
         */
        int pointer = -1;
    }

    private UndoRedoStack currentStack() {
        // Grows the list so any non-negative index has a stack.
        while (mStacks.size() <= mStackIndex) {
            mStacks.add(new UndoRedoStack());
        }
        return mStacks.get(mStackIndex);
    }

    private static List<DrawItem> copyItems(List<DrawItem> items) {
        List<DrawItem> copy = new ArrayList<>();
        for (DrawItem item : items) {
            copy.add(item.copy());
        }
        return copy;
    }

    private void restoreItems(List<DrawItem> state) {
        // Overwrites the shown items' fields instead of replacing mData, so lists held by the
        // screen see the change; when sizes differ only the common leading cells are restored.
        for (int i = 0; i < state.size() && i < mData.size(); i++) {
            setCell(mData.get(i), state.get(i));
        }
    }

    private void pushUndo() {
        if (!mEdit) {
            return;
        }
        UndoRedoStack stack = currentStack();
        // A new change drops the redo entries after the pointer.
        while (stack.states.size() > stack.pointer + 1) {
            stack.states.remove(stack.states.size() - 1);
        }
        stack.states.add(copyItems(mData));
        stack.pointer = stack.states.size() - 1;
    }

    public void undo() {
        UndoRedoStack stack = currentStack();
        // The first state is the base, so undo never goes below index 0.
        if (stack.pointer > 0) {
            stack.pointer--;
            restoreItems(stack.states.get(stack.pointer));
            invalidate();
        }
        // The listener is told even when there was nothing to undo.
        if (mEditListener != null) {
            mEditListener.onUndo();
        }
    }

    public void redo() {
        UndoRedoStack stack = currentStack();
        if (stack.pointer < stack.states.size() - 1) {
            stack.pointer++;
            restoreItems(stack.states.get(stack.pointer));
            invalidate();
        }
        if (mEditListener != null) {
            mEditListener.onRedo();
        }
    }

    /**
     * One empty stack per animation page.
     */
    public void initUndoRedoStack(int count) {
        // With count 0 no stacks remain; currentStack adds one on next use.
        mStacks.clear();
        for (int i = 0; i < count; i++) {
            mStacks.add(new UndoRedoStack());
        }
        mStackIndex = 0;
    }

    public void setRedoUndoStackIndex(int index) {
        mStackIndex = Math.max(index, 0);
        // Creates the stack at once when the index is past the end.
        currentStack();
    }

    public void addAddRedoUndoStack() {
        mStacks.add(new UndoRedoStack());
    }

    public void insertAddRedoUndoStackAtIndex(int index) {
        // The index is clamped to 0..size, so an out-of-range insert goes at one end.
        mStacks.add(Math.min(Math.max(index, 0), mStacks.size()), new UndoRedoStack());
    }

    public void swapRedoUndoStack(int from, int to) {
        if (from >= 0 && to >= 0 && from < mStacks.size() && to < mStacks.size()) {
            Collections.swap(mStacks, from, to);
        }
    }

    public void removeUndoRedoStackIndex(int index) {
        if (index >= 0 && index < mStacks.size()) {
            mStacks.remove(index);
        }
    }

    public void removeRedoUndoStackAll() {
        // Stacks come back, empty, through currentStack on next use.
        mStacks.clear();
        mStackIndex = 0;
    }

    // ---------------------------------------------------------------- listeners

    public interface ItemClickListener {
        /**
         * A cell was tapped in draw mode.
         */
        void onItemClick(int position);

        /**
         * A finger drawing in draw mode reached the cell.
         */
        void onItemMove(int position);

        /**
         * The eraser touched the cell.
         */
        void onItemClear(int position);

        void onScale(float scale);
    }

    public interface DrawViewEditListener {
        void onOneTimeDrawFinish();

        void onAreaMoving();

        void onAreaCopiedSuccess(CopiedAreaInfo copiedAreaInfo);

        void onAreaDeleted();

        void onPasteSelectedArea();

        void noAreaSelected();

        void noAreaCopied();

        void onMirrorModeHorizontalSelectedArea();

        void onMirrorModeVerticalSelectedArea();

        void onRotate90SelectedArea();

        void onInputWithSizeAndData();

        void onFillAreaModeOne();

        void onFillAreaModeTwo();

        void onUndo();

        void onRedo();
    }

    // ---------------------------------------------------------------- data classes

    /**
     * One cell. data is "true" when lit; color is the ARGB colour shown; colors is the colour in
     * the panel's own form for the families that send one.
     */
    public static class DrawItem implements Serializable {
        public String data;
        public int color;
        public List<String> colors;

        public DrawItem() {
        }

        public DrawItem(String data) {
            this.data = data;
        }

        public DrawItem(String data, List<String> colors) {
            this.data = data;
            this.colors = colors;
        }

        public DrawItem copy() {
            // colors gets its own list, so changes to the copy's list leave the original alone;
            // the strings in it are shared, being immutable.
            DrawItem item = new DrawItem(data, colors == null ? null : new ArrayList<>(colors));
            item.color = color;
            return item;
        }

        @Override
        public String toString() {
            return "DrawItem{data=" + data + ", color=" + color + ", colors=" + colors + "}";
        }
    }

    /**
     * A copied rectangle of cells, row by row.
     */
    public static class CopiedAreaInfo implements Serializable {
        public int column;
        public int row;
        public List<DrawItem> drawItems;

        public CopiedAreaInfo() {
        }

        /**
         * Starts with an empty item list for the area tools to fill row by row.
         */
        CopiedAreaInfo(int column, int row) {
            this.column = column;
            this.row = row;
            this.drawItems = new ArrayList<>();
        }
    }

    /**
     * One animation page; passed between screens as an Intent extra.
     */
    public static class AnimationData implements Parcelable, Serializable {
        public List<DrawItem> drawItems;

        public AnimationData() {
        }

        public AnimationData(List<DrawItem> drawItems) {
            this.drawItems = drawItems;
        }

        public List<DrawItem> getDrawItems() {
            return drawItems;
        }

        public AnimationData copy() {
            // Each item is copied, so editing the copy leaves the original page unchanged.
            return new AnimationData(drawItems == null ? null : copyItems(drawItems));
        }

        protected AnimationData(Parcel in) {
            drawItems = new ArrayList<>();
            // The items travel as Serializable values inside the parcel's list and are read back
            // with the DrawItem class loader.
            in.readList(drawItems, DrawItem.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(drawItems);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnimationData> CREATOR = new Creator<AnimationData>() {
            @Override
            public AnimationData createFromParcel(Parcel in) {
                return new AnimationData(in);
            }

            @Override
            public AnimationData[] newArray(int size) {
                return new AnimationData[size];
            }
        };
    }

    /**
     * An animation: its pages, the time each page shows (ms) and the page count.
     */
    public static class AnimationDatas implements Serializable {
        public List<AnimationData> showData;
        public long speed;
        public int animationNumber;

        /**
         * Copies each page through AnimationData.copy, so the copy's cells can be edited alone;
         * speed and page count are copied as values.
         */
        public AnimationDatas copy() {
            AnimationDatas datas = new AnimationDatas();
            if (showData != null) {
                datas.showData = new ArrayList<>();
                for (AnimationData data : showData) {
                    datas.showData.add(data.copy());
                }
            }
            datas.speed = speed;
            datas.animationNumber = animationNumber;
            return datas;
        }
    }

    public static class ListAnimationDatas implements Serializable {
        /**
         * Several animations kept together in one serializable object.
         */
        public List<AnimationDatas> animationDatas;
    }

    /**
     * A stored picture (listData) or animation (listDatas with its speed).
     */
    public static class DrawListData implements Serializable {
        public List<List<DrawItem>> listDatas;
        public List<DrawItem> listData;
        public long speed;

        public DrawListData() {
        }

        public DrawListData(List<DrawItem> listData) {
            this.listData = listData;
        }

        public DrawListData copy() {
            // Copies the picture and every animation page item by item; a null list stays null.
            DrawListData data = new DrawListData(listData == null ? null : copyItems(listData));
            if (listDatas != null) {
                data.listDatas = new ArrayList<>();
                for (List<DrawItem> items : listDatas) {
                    data.listDatas.add(copyItems(items));
                }
            }
            data.speed = speed;
            return data;
        }

        @Override
        public String toString() {
            // Prints only the list sizes, not the cells.
            return "DrawListData{listData=" + (listData == null ? null : listData.size())
                    + ", listDatas=" + (listDatas == null ? null : listDatas.size()) + ", speed=" + speed + "}";
        }
    }

    public static class DrawListDatas implements Serializable {
        /**
         * Several stored pictures or animations kept together in one serializable object.
         */
        public List<DrawListData> data;
    }
}
