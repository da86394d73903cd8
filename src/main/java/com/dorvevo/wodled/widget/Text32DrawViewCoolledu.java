/*
 * Renders a grid of mColumn by mRow square LED-style cells from a row-major list of DrawItem
 * colours, and animates text-and-emoji content produced by FontUtils. Each setTextData overload
 * clears the grid. It then posts a Runnable to ViewHandler that unpacks the font bytes into red,
 * green and blue bit planes, merges the planes into coloured frames through Light1664Utils, and
 * hands the frames to setData or setListData; those rebuild the cell rectangles in initData and
 * invalidate. Scrolling modes keep shared state (mStartIndex, mTempDataIndex, the scratch byte
 * arrays and mTempData), which processMessage advances one step per MESSAGE_UPDATE and reschedules
 * after 2455 minus mSpeed milliseconds. Window visibility changes start and stop that message
 * chain, clear cancels it, and onMeasure sets the cell size that every rectangle is built from.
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
 * Cell (column c, row r) reads mData at index r*mColumn + c, so every frame list handed to the
 * setters must hold at least mColumn*mRow items; mRectFs is indexed the other way round, as
 * [column][row].
 */
public class Text32DrawViewCoolledu extends View {
    private static final String TAG = "Text32DrawViewCoolledu";
    /**
     * Grid origin; every rectangle is offset from (0,0), so the grid always starts at the view's
     * top-left corner.
     */
    private final float mStartX = 0;
    private final float mStartY = 0;
    /**
     * 矩形Rect数组
     */
    private RectF[][] mRectFs = null;
    /**
     * 矩形Rect状态
     */
    private boolean[][] mRectFlags = null;

    /**
     * 矩形边长
     */
    private float mRectWidth;
    private float mRecHeight;
    /**
     * 传入的数据，表示列数和行数
     */
    private int mColumn;
    /**
     * Grid size starts from the TextDrawView attributes (0 when absent); setColumnRow, updateSize
     * and the Runnables of the animated setTextData overloads overwrite both, and initData sizes
     * mRectFs and mRectFlags from the values current at that moment.
     */
    private int mRow;
    /**
     * 传入的数据，表示被选中的颜色和未被选中的颜色
     */
    private int mSelectedColor;
    /**
     * onDraw also uses mDisSelectedColor for any cell whose DrawItem colour is black or 0;
     * mSelectedColor is only the paint's starting colour, replaced before each cell is drawn.
     */
    private int mDisSelectedColor;

    /**
     * 屏幕宽度和高度
     */
    private float mScreenWidth;
    /**
     * Last measured size in pixels from getMySize; onMeasure derives mRectWidth from these and
     * mRow or mColumn.
     */
    private float mScreenHeight;
    /**
     * 传入的数据，是宽度优先还是高度优先
     */
    private boolean isHeightFirst = false;


    /**
     * 列表中的单独显示文字模式
     */
    private boolean isForListItemShow;



    /**
     * Frame on screen, row-major (index row*mColumn + column); setData and both setListData
     * overloads assign the caller's list reference, so later changes to that list show on the next
     * initData.
     */
    private List<DrawView.DrawItem> mData = new ArrayList<>();
    /**
     * Working frame for the up and down scroll modes; it is filled with mColumn*mRow placeholder
     * items when those modes start, rewritten in place by index on each step, and then becomes
     * mData itself.
     */
    private List<DrawView.DrawItem> mTempData = new ArrayList<>();
    /**
     * Frames of a frame animation; for modes other than 2 to 5 processMessage cycles mData through
     * them. Null after clear.
     */
    private List<List<DrawView.DrawItem>> mDatas;
    /**
     * Index of the mDatas frame shown; -1 until a frame list is set, 0 after any setListData call.
     */
    private int mCurrentIndex = -1;
    /**
     * Mode copied from TextEmoji32Items by the animated setTextData overloads: 2 scrolls left, 3
     * right, 4 up, 5 down, and any other value cycles frames; -1 before any animated call.
     */
    int mMode = -1;
    /**
     * Step within the current scroll cycle, stored already wrapped by the show*Mode methods;
     * processMessage adds one before each step, so a cycle of length L runs 0..L-1 and L wraps
     * back to 0.
     */
    int mStartIndex = -1;
    /**
     * Set only by the static setTextData overload and never reset elsewhere; while true, the
     * animated overloads show one frame and no MESSAGE_UPDATE chain is started, continued or
     * resumed.
     */
    boolean isStaticShow = false;
    /**
     * Acts as a delay offset: the next update is posted after 2455 - mSpeed ms, so 2400 gives 55
     * ms, 2200 gives 255 ms, 1500 gives 955 ms, and 0 gives the 2455 ms pause at a fully shown
     * vertical frame.
     */
    private long mSpeed;
    /**
     * Coloured frames for the up and down modes, one per screen of content, left to right; the
     * vertical scroll works through them in order.
     */
    private List<List<DrawView.DrawItem>> mTempListDrawItems;
    private TextEmojiManager.TextEmoji32Items mTextEmojiItems;
    /**
     * Which frame of mTempListDrawItems is scrolling; it moves on each time the vertical step
     * wraps to 0 and is reduced modulo the frame count, so 3 frames run 0, 1, 2, 0.
     */
    private int mTempDataIndex;

    /**
     * The only message kind used; removing it cancels whatever animation step is pending.
     */
    private final static int MESSAGE_UPDATE = 100;
    /**
     * Created in the constructor; every posted Runnable and update step runs on its Looper, one
     * after another, so the animation state is only touched from that thread by this code.
     */
    private ViewHandler mHandler;

    /**
     * Passes null attributes down the chain, so every TextDrawView value takes its default: 0
     * columns, 0 rows, colours 0, both flags false.
     */
    public Text32DrawViewCoolledu(Context context) {
        this(context, null);
    }

    public Text32DrawViewCoolledu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Text32DrawViewCoolledu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes absent from the XML leave a grid of 0 columns and 0 rows until setColumnRow,
        // updateSize or an animated setTextData sets a size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawView);
        mColumn = typedArray.getInt(R.styleable.TextDrawView_textColumn, 0);
        mRow = typedArray.getInt(R.styleable.TextDrawView_textRow, 0);

        isForListItemShow = typedArray.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        isHeightFirst = typedArray.getBoolean(R.styleable.TextDrawView_textIsHeightFirst, false);

        mSelectedColor = typedArray.getColor(R.styleable.TextDrawView_textSelectedColor, 0);
        mDisSelectedColor = typedArray.getColor(R.styleable.TextDrawView_textDisSelectedColor, 0);


        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        typedArray.recycle();
        // The handler must exist before clear or any setTextData call, since they use it without a
        // null check.
        mHandler = new ViewHandler(this);
    }

    /**
     * 判断数据是否为空
     *
     * @return true或false
     */
    public boolean isEmpty() {
        // Empty only when neither the current frame nor the frame list has items; after clear both
        // are null, so this returns true.
        if (mData != null && mData.size() > 0) {
            return false;
        } else if (mDatas != null && mDatas.size() > 0) {
            return false;
        }
        return true;
    }

    /**
     * 设置数据源
     *
     * @param data mData
     */
    public void setData(List<DrawView.DrawItem> data) {
        // Null or empty input is ignored and the old frame stays; otherwise the list is adopted as
        // is, and if it is shorter than mColumn*mRow, initData and onDraw throw inside their try
        // blocks and log.
        if (data != null) {
            if (data.size()>0){
                this.mData = data;
                initData();
                this.postInvalidate();
            }
        }
    }


    /**
     * Unwraps each AnimationData's drawItems into a fresh mDatas and shows the first frame; speed
     * becomes mSpeed, giving a 2455 - speed ms frame interval (a speed above 2455 gives a negative
     * delay, which Handler treats as 0). No update is posted here, so frames advance only if a
     * chain is already running or one starts on the next visibility change.
     */
    public void setListAnimationData(List<DrawView.AnimationData> data, long speed) {
        CLog.i(TAG, "setListAnimationData");
        if (data != null) {
            if (data.size()>0){
                mDatas = new ArrayList<>();
                for (DrawView.AnimationData animationData : data) {
                    mDatas.add(animationData.drawItems);
                }
                mCurrentIndex = 0;
                mData = mDatas.get(mCurrentIndex);
                mSpeed=speed;
                initData();
                this.postInvalidate();
                CLog.i(TAG, "mSpeed>>>" + mSpeed);
            }
        }
    }




    /**
     * 设置数据源，可以多帧
     *
     * @param data mDatas
     */
    public void setListData(List<List<DrawView.DrawItem>> data,long speed) {
          // Keeps the caller's frame list by reference and shows frame 0; setRightLeftModeData and
          // showStaticMode pass freshly built lists here. Like setListAnimationData it sets the
          // interval without posting an update, and null or empty input changes nothing.
          CLog.i(TAG, "setListData");
        if (data != null) {
            if (data.size()>0){
                mDatas = data;
                mCurrentIndex = 0;
                mData = mDatas.get(mCurrentIndex);
                mSpeed=speed;
                initData();
                this.postInvalidate();
                CLog.i(TAG, "mSpeed>>>" + mSpeed);
            }
        }
    }

    /**
     * 设置单帧数据源
     *
     * @param data mData
     */
    public void setListData(List<DrawView.DrawItem> data) {
        // Shows one frame and resets mCurrentIndex to 0 but leaves mDatas and mSpeed untouched;
        // the mSpeed chosen by showUpMode and showDownMode therefore survives, and in cycling
        // modes an earlier mDatas can replace this frame on the next step.
        CLog.i(TAG, "setListData");
        if (data != null) {
            if (data.size()>0){
                mCurrentIndex = 0;
                mData = data;
                initData();
                this.postInvalidate();
                CLog.i(TAG, "mSpeed>>>" + mSpeed);
            }
        }
    }


    /**
     * Drops all frames and the pending step, then rebuilds the grid with every flag false; since
     * mData is null afterwards, onDraw paints no cells until a setter supplies data.
     */
    public void clear() {
        try {
            mData = null;
            mDatas = null;
            mTempListDrawItems=null;
            mHandler.removeMessages(MESSAGE_UPDATE);
            // Same geometry as initData: pitch mRectWidth on both axes and a cell side of two
            // thirds of it.
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = mStartX + i * mRectWidth;
                    float top = mStartY + j * mRectWidth;
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3, top + mRectWidth - mRectWidth / 3);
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
     * 设置内容，模式为单帧
     */
    public void setTextData(final FontUtils fontUtils, final TextEmojiManager.TextEmoji32Items textEmojiItems, final int showRow, final int spacing, final int column, final int row,boolean isStatic) {
         // isStaticShow keeps this value for later animated calls too, until this overload is
         // called again.
         isStaticShow=isStatic;
        // Cancelling before clear keeps a pending step from repainting the old content after the
        // grid is reset.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        // The first frame is built later on the handler's thread; until the Runnable runs, the
        // grid stays cleared.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //单帧静态显示
                    List<DrawView.DrawItem> items = showStaticFirstFrame(fontUtils, textEmojiItems,  showRow,spacing, column, row);
                    // A null result means showStaticFirstFrame caught an exception, and the
                    // cleared grid then stays on screen.
                    if (items!=null) {
                        if (items.size()>0){
                            setData(items);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CLog.i(TAG, "setTextData>>Exception>>>" + e.getMessage());
                }
            }
        });
    }



    /**
     * 设置新的内容，模式为帧动画
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int showRow,int spacing, int column, int row) {
        // Resets the grid, then in a posted Runnable renders the content with showRow and spacing,
        // keeps byteData and the three colour planes in fields, and builds step 0 of the animation
        // chosen by the mode. The sendEmptyMessage at the end runs processMessage as soon as the
        // queue allows, so step 0 is replaced almost at once by step 1, or by frame 1 in the
        // cycling modes.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMode = textEmojiItems.mode;
                // Grid size changes here inside the Runnable, so it switches together with the new
                // content rather than when the call is made.
                mColumn = column;
                mRow = row;
                mTextEmojiItems = textEmojiItems;
                //数据处理
                //文字部分
                LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showRow,spacing, column, textEmojiItems.mode);
                // byteData is kept next to the colour planes because showStaticMode,
                // getStaticDatas and showStaticFirstFrame size their padding from its length.
                byteData = textByteData.data;
                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                // This flag comes from the last static setTextData call; when it is true, only the
                // first frame is shown and no update chain starts.
                if (isStaticShow){
                    //单帧静态显示
                    showStaticFirstFrame(column, row, redData, greenData, blueData);
                }else {
                    if (textEmojiItems.mode == 1) {
                        //静态模式
                        showStaticMode(column, row);
                    } else if (textEmojiItems.mode == 2) {
                        //向左移动
                        redDataTemp = new byte[column * 4];
                        greenDataTemp = new byte[column * 4];
                        blueDataTemp = new byte[column * 4];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }
                        // Step 0 of the left scroll is blank, since no text column has entered yet
                        // (n equals column, and nothing is copied).
                        showLeftMode(column, row, 0);
                    } else if (textEmojiItems.mode == 3) {
                        //向右移动
                        redDataTemp = new byte[column * 4];
                        greenDataTemp = new byte[column * 4];
                        blueDataTemp = new byte[column * 4];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }
                        // Step 0 of the right scroll is likewise blank: all columns from 0 to
                        // column-1 are zeroed.
                        showRightMode(column, row, 0);
                    } else if (mMode == 4) {
                        //向上移动
                        mTempListDrawItems = getStaticDatas(column, row);
                        mTempListDrawItems = checkCenterList(mTempListDrawItems, column, row);
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        // mTempData gets all mColumn*mRow slots up front because showUpMode and
                        // showDownMode only overwrite by index and never add.
                        for (int i = 0; i < column * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        // At step 0 the up scroll shows every row blank, since n equals row.
                        showUpMode(column, row, mStartIndex);
                    } else if (textEmojiItems.mode == 5) {
                        //向下移动
                        mTempListDrawItems = getStaticDatas(column, row);
                        mTempListDrawItems = checkCenterList(mTempListDrawItems, column, row);
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        for (int i = 0; i < column * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        // At step 0 the down scroll also blanks every row, because the blanking
                        // loop runs from row 0.
                        showDownMode(column, row, mStartIndex);
                    } else {
                        //其他模式暂时就静态吧
                        showStaticMode(column, row);
                    }
                    // processMessage removes duplicate messages before rescheduling, so calling
                    // this again while a chain runs still leaves one chain.
                    mHandler.sendEmptyMessage(MESSAGE_UPDATE);
                }
            }
        });
    }



    /**
     * 设置新的内容，模式为帧动画
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int column, int row) {
        // Same flow as the overload above, but the content is rendered without showRow and
        // spacing, and for modes 4 and 5 the frames scroll without checkCenterList.
        mHandler.removeMessages(MESSAGE_UPDATE);
        clear();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mMode is set before step 0 so that the message posted at the end sends
                // processMessage down the matching branch.
                mMode = textEmojiItems.mode;
                mColumn = column;
                mRow = row;
                mTextEmojiItems = textEmojiItems;
                //数据处理
                //文字部分
                LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, column, textEmojiItems.mode);
                byteData = textByteData.data;
                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                if (isStaticShow){
                    //单帧静态显示
                    showStaticFirstFrame(column, row, redData, greenData, blueData);
                }else {
                    if (textEmojiItems.mode == 1) {
                        //静态模式
                        showStaticMode(column, row);
                    } else if (textEmojiItems.mode == 2) {
                        //向左移动
                        redDataTemp = new byte[column * 4];
                        greenDataTemp = new byte[column * 4];
                        blueDataTemp = new byte[column * 4];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }
                        showLeftMode(column, row, 0);
                    } else if (textEmojiItems.mode == 3) {
                        //向右移动
                        redDataTemp = new byte[column * 4];
                        greenDataTemp = new byte[column * 4];
                        blueDataTemp = new byte[column * 4];
                        for (int i = 0; i < redDataTemp.length; i++) {
                            redDataTemp[i] = 0;
                            greenDataTemp[i] = 0;
                            blueDataTemp[i] = 0;
                        }
                        showRightMode(column, row, 0);
                    } else if (mMode == 4) {
                        //向上移动
                        mTempListDrawItems = getStaticDatas(column, row);
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        for (int i = 0; i < column * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showUpMode(column, row, mStartIndex);
                    } else if (textEmojiItems.mode == 5) {
                        //向下移动
                        mTempListDrawItems = getStaticDatas(column, row);
                        mStartIndex = 0;
                        mTempDataIndex = 0;
                        mTempData.clear();
                        for (int i = 0; i < column * row; i++) {
                            mTempData.add(new DrawView.DrawItem("false"));
                        }
                        showDownMode(column, row, mStartIndex);
                    } else {
                        //其他模式暂时就静态吧
                        showStaticMode(column, row);
                    }
                    mHandler.sendEmptyMessage(MESSAGE_UPDATE);
                }
            }
        });
    }





    /**
     * Turns a column-major list (column i, row j at index i*newRow + j) into a new row-major one
     * (index j*newColumn + i). temp holds the same DrawItem objects as result, in column-major
     * order, so writing through temp fills result; only colour is copied, and data keeps whatever
     * the no-argument DrawItem constructor sets. Example with 3 columns and 2 rows: base index 1
     * (column 0, row 1) lands at result index 3. base needs at least newColumn*newRow items.
     */
    public static List<DrawView.DrawItem> convertByColumnShowData(List<DrawView.DrawItem> base, int newColumn, int newRow) {
        List<DrawView.DrawItem> result = new ArrayList<>();
        int number = newColumn * newRow;
        for (int i = 0; i < number; i++) {
            DrawView.DrawItem drawItem = new DrawView.DrawItem();
            result.add(drawItem);
        }
        List<DrawView.DrawItem> temp = new ArrayList<>();
        for (int i = 0; i < newColumn; i++) {
            for (int j = 0; j < newRow; j++) {
                temp.add(result.get(j * newColumn + i));
            }
        }
        for (int i = 0; i < number; i++) {
            temp.get(i).color = base.get(i).color;
            int red = Color.red(temp.get(i).color);
            int green = Color.green(temp.get(i).color);
            int blue = Color.blue(temp.get(i).color);
        }
        return result;
    }

    /**
     * 删除空列后重新左右补空列，使内容居中
     */
    private static List<DrawView.DrawItem> checkCenter(List<DrawView.DrawItem> base, int newColumn, int newRow) {
        //先处理空列
        List<DrawView.DrawItem> temp = CoolledUXUtils.deleteEmptyColumnForDrawItems(base, newColumn, newRow);
        //添加的空列总个数
        int add = newColumn - temp.size() / newRow;
        // 添加到左边的空列数对半分
        int left = add / 2;
        // 左边
        temp = FontUtils.addEmptyColumnForDrawItemsToTheLeft(temp, newRow, left);
        // Example: newColumn 64 and 51 columns left after trimming give add = 13, so 6 columns go
        // left, the odd one also goes left to make 7, and add/2 = 6 go right, restoring 64. If
        // trimming removes nothing, add is 0 and only the reordering happens.
        if (add % 2 != 0) {
            //奇数时多出的一列添加到左边
            temp = FontUtils.addEmptyColumnForDrawItemsToTheLeft(temp, newRow, 1);
        }
        //右边
        temp = FontUtils.addEmptyColumnForDrawItemsToTheRight(temp, newRow, add / 2);
        //转换显示的顺序
        temp = convertByColumnShowData(temp, newColumn, newRow);
        // The result is row-major, as convertByColumnShowData writes it, ready for setListData and
        // onDraw.
        return temp;
    }

    /**
     * 对每一帧做居中处理
     */
    private static List<List<DrawView.DrawItem>> checkCenterList(List<List<DrawView.DrawItem>> base, int newColumn, int newRow) {
        // Centres each frame on its own into a new outer list, keeping frame order; an empty base
        // gives an empty list.
        List<List<DrawView.DrawItem>> temp = new ArrayList<>();
        for (List<DrawView.DrawItem> item : base) {
            List<DrawView.DrawItem> result = checkCenter(item, newColumn, newRow);
            temp.add(result);
        }
        return temp;
    }


    /**
     * 向上移动显示
     */
    private void showUpMode(int column, int row, int start) {
        // Each cycle has 2*row steps: rows rise in from the bottom during steps 0..row, then rise
        // out of the top during row+1..2*row-1, 255 ms apart unless the full-frame pause applies.
        mSpeed = 2200;
        mStartIndex = start;
        int indexMore = row * 2;
        // Wrapping keeps mStartIndex in 0..2*row-1; processMessage passes this wrapped value plus
        // one, so step 2*row comes back here as 0.
        mStartIndex = start % (indexMore);

        // The next frame is chosen when a cycle wraps back to step 0. The frame index wraps by the
        // frame count.
        if (mStartIndex == 0 && start > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> base = mTempListDrawItems.get(mTempDataIndex);
        // Entering phase: n = row - step blank rows on top, then the frame's first step rows below
        // them. Example row 32, step 8: rows 0..23 are blank and rows 24..31 show frame rows 0..7.
        if (mStartIndex <= row) {

            int n = row - mStartIndex;
            //空行
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            for (int i = n; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, base.get((i - n) * column + j));
                }
            }
            // At step row the frame is fully shown; mSpeed 0 makes the next delay 2455 ms, a pause
            // before it starts leaving.
            if (mStartIndex == row) {
                mSpeed = 0;
            }
        } else if (mStartIndex > row && mStartIndex <= indexMore) {
            int m = mStartIndex - row;
            //旧数据
            int n = row - m;
            //空行
            int p = row - n;
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, base.get((m + i) * column + j));
                }
            }
            for (int i = 0; i < p; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set((n + i) * column + j, new DrawView.DrawItem("false"));
                }
            }

        }
        // Passing the mutated mTempData makes it mData and rebuilds the cells; mSpeed is left as
        // set above.
        setListData(mTempData);
    }

    /**
     * 向下移动显示
     */
    private void showDownMode(int column, int row, int start) {
        // Mirror of showUpMode: the frame's bottom rows appear first at the top and it slides
        // down, using the same 2*row step cycle and 2200 speed.
        mSpeed = 2200;
        mStartIndex = start;
        int indexMore = row * 2;
        mStartIndex = start % (indexMore);

        // Wrapping back to step 0 after the first cycle moves to the next frame, which wraps by
        // the frame count.
        if (mStartIndex == 0 && start > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> base = mTempListDrawItems.get(mTempDataIndex);
        // Entering phase example, row 32 step 8: n = 24, so rows 0..7 show frame rows 24..31 and
        // rows 8..31 are blank.
        if (mStartIndex <= row) {
            int n = row - mStartIndex;
            //下方空行
            for (int i = mStartIndex; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            //从上方进入的数据
            for (int i = 0; i < mStartIndex; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, base.get((n + i) * column + j));
                }
            }
            // The fully shown frame holds for 2455 ms, as in showUpMode.
            if (mStartIndex == row) {
                mSpeed = 0;
            }
        } else {
            // m simplifies to step - row, the number of rows the frame has already moved down.
            // Example row 32, step 40: rows 0..7 are blank and rows 8..31 show frame rows 0..23.
            int m = row - (row - (mStartIndex - row));
            //上方空行
            for (int i = 0; i < m; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem("false"));
                }
            }
            //向下移出的数据
            for (int i = m; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, base.get((i - m) * column + j));
                }
            }
        }
        // The rewritten mTempData becomes the displayed frame; mSpeed stays as set above.
        setListData(mTempData);
    }

    private void showRightMode(int column, int row, int start) {
        // The right scroll brings the text's last columns in at the left edge and moves everything
        // right. One cycle is column + dataColumn steps, 55 ms apart (2455 - 2400).
        mSpeed = 2400;
        mStartIndex = start;
        // Font columns are counted from redData at 4 bytes each; green and blue are read at the
        // same indices, so they must be at least as long.
        int dataColumn = redData.length / 4;

        int indexCome = column + dataColumn;
        mStartIndex = start % (indexCome);
        // Text at least as wide as the screen; example column 64, dataColumn 100, so a cycle of
        // 164 steps.
        if (dataColumn >= column) {
            //字模宽 >= 屏幕宽
            if (mStartIndex <= column) {
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;


                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 4] = redData[(dataColumn - mStartIndex + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(dataColumn - mStartIndex + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(dataColumn - mStartIndex + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(dataColumn - mStartIndex + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(dataColumn - mStartIndex + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(dataColumn - mStartIndex + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(dataColumn - mStartIndex + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(dataColumn - mStartIndex + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(dataColumn - mStartIndex + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(dataColumn - mStartIndex + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(dataColumn - mStartIndex + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(dataColumn - mStartIndex + i) * 4 + 3];


                }

            } else if (mStartIndex > column && mStartIndex <= dataColumn) {
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 4] = redData[(dataColumn - mStartIndex + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(dataColumn - mStartIndex + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(dataColumn - mStartIndex + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(dataColumn - mStartIndex + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(dataColumn - mStartIndex + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(dataColumn - mStartIndex + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(dataColumn - mStartIndex + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(dataColumn - mStartIndex + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(dataColumn - mStartIndex + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(dataColumn - mStartIndex + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(dataColumn - mStartIndex + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(dataColumn - mStartIndex + i) * 4 + 3];

                }
            } else if (dataColumn < mStartIndex && mStartIndex < indexCome) {
                int m = mStartIndex - dataColumn;
                for (int i = 0; i < m; i++) {
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;

                }
                for (int i = m; i < column; i++) {
                    //旧数据放到新数据区域
                    redDataTemp[i * 4] = redData[(i - m) * 4];
                    redDataTemp[i * 4 + 1] = redData[(i - m) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(i - m) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(i - m) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(i - m) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(i - m) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(i - m) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(i - m) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(i - m) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(i - m) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(i - m) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(i - m) * 4 + 3];

                }
            }

        } else {
            //字模宽 < 屏幕宽
            if (mStartIndex <= dataColumn) {
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;

                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 4] = redData[(dataColumn - mStartIndex + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(dataColumn - mStartIndex + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(dataColumn - mStartIndex + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(dataColumn - mStartIndex + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(dataColumn - mStartIndex + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(dataColumn - mStartIndex + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(dataColumn - mStartIndex + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(dataColumn - mStartIndex + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(dataColumn - mStartIndex + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(dataColumn - mStartIndex + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(dataColumn - mStartIndex + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(dataColumn - mStartIndex + i) * 4 + 3];

                }
            }
            // Whole text visible and moving right: m blank columns at the right, and n = step -
            // dataColumn blank at the left. Step 40: m = 24 and n = 20, so the text sits at screen
            // columns 20..39.
            if (mStartIndex > dataColumn && mStartIndex <= column) {
                int m = column - mStartIndex;
                //旧数据
                int n = column - (m + dataColumn);
                for (int i = 0; i < m; i++) {
                    //空列
                    redDataTemp[(column - 1 - i) * 4] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0;

                    greenDataTemp[(column - 1 - i) * 4] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0;

                    blueDataTemp[(column - 1 - i) * 4] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0;


                }
                for (int i = 0; i < dataColumn; i++) {
                    //旧数据
                    redDataTemp[(n + i) * 4] = redData[i * 4];
                    redDataTemp[(n + i) * 4 + 1] = redData[i * 4 + 1];
                    redDataTemp[(n + i) * 4 + 2] = redData[i * 4 + 2];
                    redDataTemp[(n + i) * 4 + 3] = redData[i * 4 + 3];

                    greenDataTemp[(n + i) * 4] = greenData[i * 4];
                    greenDataTemp[(n + i) * 4 + 1] = greenData[i * 4 + 1];
                    greenDataTemp[(n + i) * 4 + 2] = greenData[i * 4 + 2];
                    greenDataTemp[(n + i) * 4 + 3] = greenData[i * 4 + 3];

                    blueDataTemp[(n + i) * 4] = blueData[i * 4];
                    blueDataTemp[(n + i) * 4 + 1] = blueData[i * 4 + 1];
                    blueDataTemp[(n + i) * 4 + 2] = blueData[i * 4 + 2];
                    blueDataTemp[(n + i) * 4 + 3] = blueData[i * 4 + 3];


                }
                for (int i = 0; i < n; i++) {
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;

                }
            } else if (mStartIndex > column && mStartIndex < indexCome) {
                int m = dataColumn - (mStartIndex - column);
                int n = column - m;
                for (int i = 0; i < n; i++) {
                    //先填空列的位置
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;


                }
                for (int i = 0; i < m; i++) {
                    //旧数据在后面，点阵
                    redDataTemp[(n + i) * 4] = redData[i * 4];
                    redDataTemp[(n + i) * 4 + 1] = redData[i * 4 + 1];
                    redDataTemp[(n + i) * 4 + 2] = redData[i * 4 + 2];
                    redDataTemp[(n + i) * 4 + 3] = redData[i * 4 + 3];

                    greenDataTemp[(n + i) * 4] = greenData[i * 4];
                    greenDataTemp[(n + i) * 4 + 1] = greenData[i * 4 + 1];
                    greenDataTemp[(n + i) * 4 + 2] = greenData[i * 4 + 2];
                    greenDataTemp[(n + i) * 4 + 3] = greenData[i * 4 + 3];

                    blueDataTemp[(n + i) * 4] = blueData[i * 4];
                    blueDataTemp[(n + i) * 4 + 1] = blueData[i * 4 + 1];
                    blueDataTemp[(n + i) * 4 + 2] = blueData[i * 4 + 2];
                    blueDataTemp[(n + i) * 4 + 3] = blueData[i * 4 + 3];

                }
            }
        }

        // The three scratch screens are turned into one coloured frame and shown.
        setRightLeftModeData(column, row);
    }


    /**
     * 向左移动显示
     */
    private void showLeftMode(int column, int row, int start) {
        // The left scroll brings text in at the right edge and moves it out on the left; a cycle
        // has column + dataColumn steps, 55 ms apart.
        mSpeed = 2400;
        mStartIndex = start;
        int dataColumn = redData.length / 4;

        int indexCome = column + dataColumn;
        mStartIndex = start % (indexCome);
        if (dataColumn >= column) {
            //字模宽 >= 屏幕宽
            if (mStartIndex <= column) {
                int n = column - mStartIndex;
                for (int i = 0; i < n; i++) {
                    //处理前面未出现的空列数据
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;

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
            // Text wider than the screen: screen column i shows text column step - column + i.
            // Step 80 shows text columns 16..79.
            if (mStartIndex <= dataColumn && mStartIndex > column) {
                for (int i = 0; i < column; i++) {
                    //字模数据显示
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
            } else if (dataColumn < mStartIndex && mStartIndex < indexCome) {
                //空列
                int m = mStartIndex - dataColumn;
                // Leaving phase: m blank columns at the right, and the text's last n = column - m
                // columns at the left. Step 120: m = 20, so text columns 56..99 fill screen
                // columns 0..43.
                for (int i = 0; i < m; i++) {
                    redDataTemp[(column - 1 - i) * 4] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0;

                    greenDataTemp[(column - 1 - i) * 4] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0;

                    blueDataTemp[(column - 1 - i) * 4] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0;

                }
                //剩下的可能能显示一部分
                int n = column - m;
                for (int i = 0; i < n; i++) {
                    //旧数据
                    redDataTemp[i * 4] = redData[(dataColumn - n + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(dataColumn - n + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(dataColumn - n + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(dataColumn - n + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(dataColumn - n + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(dataColumn - n + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(dataColumn - n + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(dataColumn - n + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(dataColumn - n + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(dataColumn - n + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(dataColumn - n + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(dataColumn - n + i) * 4 + 3];

                }
            }

        } else {
            //字宽小于屏幕宽
            if (mStartIndex <= dataColumn) {
                //先计算空列
                int n = column - mStartIndex;
                // Short text, example column 64, dataColumn 20, cycle 84: step 10 leaves 54 blank
                // columns and puts text columns 0..9 at screen columns 54..63.
                for (int i = 0; i < n; i++) {
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;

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
            // Whole text visible: n blank columns at the right, the text at m..m+dataColumn-1, and
            // m blank at the left. Step 40: n = 20 and m = 24, so the text is at screen columns
            // 24..43.
            if (mStartIndex > dataColumn && mStartIndex <= column) {
                //先计算后面的空列
                int n = start - dataColumn;
                //空列
                int m = column - start;
                for (int i = 0; i < n; i++) {

                    redDataTemp[(column - 1 - i) * 4] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0;


                    greenDataTemp[(column - 1 - i) * 4] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0;


                    blueDataTemp[(column - 1 - i) * 4] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0;


                }
                //再把数据放到中间
                for (int i = 0; i < dataColumn; i++) {
                    //旧数据
                    redDataTemp[(m + i) * 4] = redData[i * 4];
                    redDataTemp[(m + i) * 4 + 1] = redData[i * 4 + 1];
                    redDataTemp[(m + i) * 4 + 2] = redData[i * 4 + 2];
                    redDataTemp[(m + i) * 4 + 3] = redData[i * 4 + 3];

                    greenDataTemp[(m + i) * 4] = greenData[i * 4];
                    greenDataTemp[(m + i) * 4 + 1] = greenData[i * 4 + 1];
                    greenDataTemp[(m + i) * 4 + 2] = greenData[i * 4 + 2];
                    greenDataTemp[(m + i) * 4 + 3] = greenData[i * 4 + 3];

                    blueDataTemp[(m + i) * 4] = blueData[i * 4];
                    blueDataTemp[(m + i) * 4 + 1] = blueData[i * 4 + 1];
                    blueDataTemp[(m + i) * 4 + 2] = blueData[i * 4 + 2];
                    blueDataTemp[(m + i) * 4 + 3] = blueData[i * 4 + 3];

                }
                for (int i = 0; i < m; i++) {
                    //空列补全前面
                    redDataTemp[i * 4] = 0;
                    redDataTemp[i * 4 + 1] = 0;
                    redDataTemp[i * 4 + 2] = 0;
                    redDataTemp[i * 4 + 3] = 0;

                    greenDataTemp[i * 4] = 0;
                    greenDataTemp[i * 4 + 1] = 0;
                    greenDataTemp[i * 4 + 2] = 0;
                    greenDataTemp[i * 4 + 3] = 0;

                    blueDataTemp[i * 4] = 0;
                    blueDataTemp[i * 4 + 1] = 0;
                    blueDataTemp[i * 4 + 2] = 0;
                    blueDataTemp[i * 4 + 3] = 0;

                }
            } else if (mStartIndex > column && mStartIndex < indexCome) {
                //后面是空列，还剩字模的部分可以显示
                int n = mStartIndex - dataColumn;
                // Leaving phase: step 70 gives n = 50 blank columns at the right and m = 14, so
                // text columns 6..19 fill screen columns 0..13.
                int m = column - n;
                for (int i = 0; i < n; i++) {

                    redDataTemp[(column - 1 - i) * 4] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    redDataTemp[(column - 1 - i) * 4 + 3] = 0;

                    greenDataTemp[(column - 1 - i) * 4] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    greenDataTemp[(column - 1 - i) * 4 + 3] = 0;

                    blueDataTemp[(column - 1 - i) * 4] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 1] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 2] = 0;
                    blueDataTemp[(column - 1 - i) * 4 + 3] = 0;

                }
                for (int i = 0; i < m; i++) {
                    redDataTemp[i * 4] = redData[(dataColumn - m + i) * 4];
                    redDataTemp[i * 4 + 1] = redData[(dataColumn - m + i) * 4 + 1];
                    redDataTemp[i * 4 + 2] = redData[(dataColumn - m + i) * 4 + 2];
                    redDataTemp[i * 4 + 3] = redData[(dataColumn - m + i) * 4 + 3];

                    greenDataTemp[i * 4] = greenData[(dataColumn - m + i) * 4];
                    greenDataTemp[i * 4 + 1] = greenData[(dataColumn - m + i) * 4 + 1];
                    greenDataTemp[i * 4 + 2] = greenData[(dataColumn - m + i) * 4 + 2];
                    greenDataTemp[i * 4 + 3] = greenData[(dataColumn - m + i) * 4 + 3];

                    blueDataTemp[i * 4] = blueData[(dataColumn - m + i) * 4];
                    blueDataTemp[i * 4 + 1] = blueData[(dataColumn - m + i) * 4 + 1];
                    blueDataTemp[i * 4 + 2] = blueData[(dataColumn - m + i) * 4 + 2];
                    blueDataTemp[i * 4 + 3] = blueData[(dataColumn - m + i) * 4 + 3];
                }
            }
        }
        setRightLeftModeData(column, row);
    }


    /**
     * 设置左移和右移的数据
     */
    private void setRightLeftModeData(int column, int row) {
        // Joins the scratch screens red, green, blue in that order, so the hex list holds three
        // runs of width bytes.
        byteData = redDataTemp;
        byteData = FontUtils.concat(byteData, greenDataTemp);
        byteData = FontUtils.concat(byteData, blueDataTemp);

        // With scratch arrays of column*4 bytes this gives 1: 12*column bytes divided by
        // 3*column*4.
        int frameNum = byteData.length / (3 * column * 4);
        List<String> dataList = new ArrayList<>();
        dataList.addAll(LightUtils.byte2hex(byteData));
        //分离R-G-B数据
        List<List<String>> dataLists = new ArrayList<>();
        // Bytes per screen: one byte per 8 rows per column, rounded up. Row 32 gives 4 bytes per
        // column, so 256 bytes for 64 columns.
        int width = column * ((row / 8) + ((row % 8 > 0) ? 1 : 0));
        for (int i = 0; i < frameNum * 3; i++) {
            List<String> data = new ArrayList<>();
            for (int j = 0; j < width; j++) {
                data.add(dataList.get(i * width + j));
            }
            dataLists.add(data);
        }
        List<List<DrawView.DrawItem>> frameList = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItemsList = new ArrayList<>();
        //按位转成点阵数据
        for (int i = 0; i < dataLists.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int p = 0; p < column * row; p++) {
                DrawView.DrawItem drawItem = new DrawView.DrawItem(String.valueOf(false));
                drawItems.add(drawItem);
            }
            for (int j = 0; j < dataLists.get(i).size(); j++) {
                // Byte j covers column j / bytesPerColumn, starting at row 8 * (j %
                // bytesPerColumn); shifting by k brings bit 7-k to the 0x80 test, so the high bit
                // is the top row of the group. Example: 0xA0 lights rows +0 and +2 of its group.
                int chunkByte = Integer.parseInt(dataLists.get(i).get(j), 16);
                int cIndex = j / ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //列
                int rIndex = j % ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //行
                // Every byte but the last of a column fills 8 rows; the last fills row % 8 rows,
                // or 8 when row is a multiple of 8, so no index past the last row is written.
                if (rIndex < ((row / 8 + ((row % 8 > 0) ? 1 : 0)) - 1)) {
                    for (int k = 0; k < 8; k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                } else {
                    for (int k = 0; k < (row % 8 == 0 ? 8 : row % 8); k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                }
            }

            drawItemsList.add(drawItems);
        }
        // Chunks run red, green, blue, so indices i, i + p and i + 2p are the three planes of
        // frame i, which getDrawListData merges into one coloured frame.
        int p = drawItemsList.size() / 3;
        for (int i = 0; i < p; i++) {
            List<DrawView.DrawItem> drawItems = Light1664Utils.getDrawListData(drawItemsList.get(i), drawItemsList.get(i + p), drawItemsList.get(p * 2 + i), column, row);
            frameList.add(drawItems);
        }
        // This single frame becomes both mDatas and mData; passing 2400 keeps the 55 ms step
        // delay.
        setListData(frameList, 2400);
    }


    /**
     * 用于静态显示
     *
     * @param column 列数
     * @param row    行数
     */
    private void showStaticMode(int column, int row) {
        // Pads the colour planes on the right toward whole screens, decodes them into coloured
        // frames, centres each, and cycles them every 955 ms (2455 - 1500). Example: column 64
        // gives singleColumn 768; a byteData of 1200 bytes leaves more = 432, so add = (768 - 432)
        // / 12 = 28 padding calls per plane.
        int number = byteData.length;
        int singleColumn = column * 12;
        int more = number % singleColumn;
        if (more != 0) {
            int add = (singleColumn - more) / 12;
            for (int i = 0; i < add; i++) {
                redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
            }
            for (int i = 0; i < add; i++) {
                greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
            }
            for (int i = 0; i < add; i++) {
                blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
            }

        }
        // The planes are joined red, green, blue; the chunk split and the i, i + p, i + 2p pairing
        // below depend on that order.
        byteData = redData;
        byteData = FontUtils.concat(byteData, greenData);
        byteData = FontUtils.concat(byteData, blueData);

        // Integer division drops any bytes beyond the last whole screen.
        int frameNum = byteData.length / (column * 12);
        List<String> dataList = new ArrayList<>();
        dataList.addAll(LightUtils.byte2hex(byteData));
        //分离R-G-B数据
        List<List<String>> dataLists = new ArrayList<>();
        // Same per-column byte layout and bit decoding as setRightLeftModeData.
        int width = column * ((row / 8) + ((row % 8 > 0) ? 1 : 0));
        for (int i = 0; i < frameNum * 3; i++) {
            List<String> data = new ArrayList<>();
            for (int j = 0; j < width; j++) {
                data.add(dataList.get(i * width + j));
            }
            dataLists.add(data);
        }

        List<List<DrawView.DrawItem>> frameList = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItemsList = new ArrayList<>();
        //按位转成点阵数据
        for (int i = 0; i < dataLists.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int p = 0; p < column * row; p++) {
                DrawView.DrawItem drawItem = new DrawView.DrawItem(String.valueOf(false));
                drawItems.add(drawItem);
            }
            for (int j = 0; j < dataLists.get(i).size(); j++) {
                int chunkByte = Integer.parseInt(dataLists.get(i).get(j), 16);
                int cIndex = j / ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //列
                int rIndex = j % ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //行
                if (rIndex < ((row / 8 + ((row % 8 > 0) ? 1 : 0)) - 1)) {
                    for (int k = 0; k < 8; k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                } else {
                    for (int k = 0; k < (row % 8 == 0 ? 8 : row % 8); k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                }
            }
            drawItemsList.add(drawItems);
        }

        // p frames, each merged from its red, green and blue chunk.
        int p = drawItemsList.size() / 3;
        for (int i = 0; i < p; i++) {
            List<DrawView.DrawItem> drawItems = Light1664Utils.getDrawListData(drawItemsList.get(i), drawItemsList.get(i + p), drawItemsList.get(p * 2 + i), column, row);
            frameList.add(drawItems);
        }
        //居中显示
        setListData(checkCenterList(frameList, column, row), 1500);
    }


    /**
     * 获取m x n点阵的每一帧数据
     *
     * @param column 列数
     * @param row    行数
     */
    private List<List<DrawView.DrawItem>> getStaticDatas(int column, int row) {
        // Same padding and decoding as showStaticMode, but it returns the uncentred frames instead
        // of showing them; byteData and the three colour plane fields are overwritten with the
        // padded and joined data.
        List<List<DrawView.DrawItem>> drawItemsList = new ArrayList<>();
        List<List<DrawView.DrawItem>> result = new ArrayList<>();
        int number = byteData.length;
        int singleColumn = column * 12;
        int more = number % singleColumn;
        if (more != 0) {
            int add = (singleColumn - more) / 12;
            for (int i = 0; i < add; i++) {
                redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
            }
            for (int i = 0; i < add; i++) {
                greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
            }
            for (int i = 0; i < add; i++) {
                blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
            }

        }
        byteData = redData;
        byteData = FontUtils.concat(byteData, greenData);
        byteData = FontUtils.concat(byteData, blueData);

        int frameNum = byteData.length / (column * 12);
        List<String> dataList = new ArrayList<>();
        dataList.addAll(LightUtils.byte2hex(byteData));
        //分离R-G-B数据
        List<List<String>> dataLists = new ArrayList<>();
        int width = column * ((row / 8) + ((row % 8 > 0) ? 1 : 0));
        for (int i = 0; i < frameNum * 3; i++) {
            List<String> data = new ArrayList<>();
            for (int j = 0; j < width; j++) {
                data.add(dataList.get(i * width + j));
            }
            dataLists.add(data);
        }

        //按位转成点阵数据
        for (int i = 0; i < dataLists.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int p = 0; p < column * row; p++) {
                DrawView.DrawItem drawItem = new DrawView.DrawItem(String.valueOf(false));
                drawItems.add(drawItem);
            }
            for (int j = 0; j < dataLists.get(i).size(); j++) {
                int chunkByte = Integer.parseInt(dataLists.get(i).get(j), 16);
                int cIndex = j / ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //列
                int rIndex = j % ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //行
                if (rIndex < ((row / 8 + ((row % 8 > 0) ? 1 : 0)) - 1)) {
                    for (int k = 0; k < 8; k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                } else {
                    for (int k = 0; k < (row % 8 == 0 ? 8 : row % 8); k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                }
            }

            drawItemsList.add(drawItems);
        }

        // One coloured frame per screen of content, left to right, which the vertical modes scroll
        // in that order.
        int p = drawItemsList.size() / 3;
        for (int i = 0; i < p; i++) {
            List<DrawView.DrawItem> drawItems = Light1664Utils.getDrawListData(drawItemsList.get(i), drawItemsList.get(i + p), drawItemsList.get(p * 2 + i), column, row);
            result.add(drawItems);
        }

        return result;

    }

    /**
     * Builds frames from the start of the padded planes and shows them at speed 1500; this is
     * reached only with isStaticShow set, so no update is posted and the first frame stays. The
     * parameters shadow the colour fields, so padding goes into local copies while its amount
     * still comes from the field byteData. Arrays.copyOfRange fills with zeros when a plane is
     * shorter than column*12 bytes.
     */
    private void showStaticFirstFrame(int column, int row, byte[] redData, byte[] greenData, byte[] blueData) {
        int number = byteData.length;
        int singleColumn = column * 12;
        int more = number % singleColumn;
        if (more != 0) {
            int add = (singleColumn - more) / 12;
            for (int i = 0; i < add; i++) {
                redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
            }
            for (int i = 0; i < add; i++) {
                greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
            }
            for (int i = 0; i < add; i++) {
                blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
            }

        }
        // column*12 bytes of one plane is three screens at 4 bytes per column; for 64 columns, 768
        // bytes covers 192 columns.
        byte[] red = Arrays.copyOfRange(redData, 0, singleColumn);
        byte[] green = Arrays.copyOfRange(greenData, 0, singleColumn);
        byte[] blue = Arrays.copyOfRange(blueData, 0, singleColumn);

        byte[] temp = FontUtils.concat(red, green);
        byte[] result = FontUtils.concat(temp, blue);

        // This gives 3 frames (36*column bytes over 12*column): chunks 0..2 are red, 3..5 green
        // and 6..8 blue, so p = 3 pairs them correctly.
        int frameNum = result.length / (column * 12);
        List<String> dataList = new ArrayList<>();
        dataList.addAll(LightUtils.byte2hex(result));
        //分离R-G-B数据
        List<List<String>> dataLists = new ArrayList<>();
        int width = column * ((row / 8) + ((row % 8 > 0) ? 1 : 0));
        for (int i = 0; i < frameNum * 3; i++) {
            List<String> data = new ArrayList<>();
            for (int j = 0; j < width; j++) {
                data.add(dataList.get(i * width + j));
            }
            dataLists.add(data);
        }

        List<List<DrawView.DrawItem>> frameList = new ArrayList<>();
        List<List<DrawView.DrawItem>> drawItemsList = new ArrayList<>();
        //按位转成点阵数据
        for (int i = 0; i < dataLists.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int p = 0; p < column * row; p++) {
                DrawView.DrawItem drawItem = new DrawView.DrawItem(String.valueOf(false));
                drawItems.add(drawItem);
            }
            for (int j = 0; j < dataLists.get(i).size(); j++) {
                int chunkByte = Integer.parseInt(dataLists.get(i).get(j), 16);
                int cIndex = j / ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //列
                int rIndex = j % ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //行
                if (rIndex < ((row / 8 + ((row % 8 > 0) ? 1 : 0)) - 1)) {
                    for (int k = 0; k < 8; k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                } else {
                    for (int k = 0; k < (row % 8 == 0 ? 8 : row % 8); k++) {
                        drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                    }

                }
            }

            drawItemsList.add(drawItems);
        }

        int p = drawItemsList.size() / 3;
        for (int i = 0; i < p; i++) {
            List<DrawView.DrawItem> drawItems = Light1664Utils.getDrawListData(drawItemsList.get(i), drawItemsList.get(i + p), drawItemsList.get(p * 2 + i), column, row);
            frameList.add(drawItems);
        }

        setListData(frameList, 1500);
    }

    /**
     * 静态显示单帧数据
     */
    public static List<DrawView.DrawItem> showStaticFirstFrame(FontUtils fontUtils, TextEmojiManager.TextEmoji32Items textEmojiItems, int  showRow, int spacing,int column, int row) {
        // Stateless counterpart used by the static setTextData. It renders with showRow and
        // spacing using only local arrays and returns frame 0 of the three built, without
        // centring. Any exception is logged and gives null.
        try {
            //数据处理
            //文字部分

            LightUtils.TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(textEmojiItems.textEmojiItems, showRow,spacing, column, textEmojiItems.mode);
            byte[] byteData = textByteData.data;
            byte[] redData = textByteData.redData;
            byte[] greenData = textByteData.greenData;
            byte[] blueData = textByteData.blueData;


            // Padding depends only on the local byteData, so no view field is touched.
            int number = byteData.length;
            int singleColumn = column * 12;
            int more = number % singleColumn;
            if (more != 0) {
                int add = (singleColumn - more) / 12;
                for (int i = 0; i < add; i++) {
                    redData = FontUtils.addEmptyColumnForData32ToTheRight(redData);
                }
                for (int i = 0; i < add; i++) {
                    greenData = FontUtils.addEmptyColumnForData32ToTheRight(greenData);
                }
                for (int i = 0; i < add; i++) {
                    blueData = FontUtils.addEmptyColumnForData32ToTheRight(blueData);
                }

            }
            byte[] red = Arrays.copyOfRange(redData, 0, singleColumn);
            byte[] green = Arrays.copyOfRange(greenData, 0, singleColumn);
            byte[] blue = Arrays.copyOfRange(blueData, 0, singleColumn);

            byte[] temp = FontUtils.concat(red, green);
            byte[] result = FontUtils.concat(temp, blue);

            int frameNum = result.length / (column * 12);
            List<String> dataList = new ArrayList<>();
            dataList.addAll(LightUtils.byte2hex(result));
            //分离R-G-B数据
            List<List<String>> dataLists = new ArrayList<>();
            int width = column * ((row / 8) + ((row % 8 > 0) ? 1 : 0));
            for (int i = 0; i < frameNum * 3; i++) {
                List<String> data = new ArrayList<>();
                for (int j = 0; j < width; j++) {
                    data.add(dataList.get(i * width + j));
                }
                dataLists.add(data);
            }

            List<List<DrawView.DrawItem>> drawItemsList = new ArrayList<>();
            //按位转成点阵数据
            for (int i = 0; i < dataLists.size(); i++) {
                List<DrawView.DrawItem> drawItems = new ArrayList<>();
                for (int p = 0; p < column * row; p++) {
                    DrawView.DrawItem drawItem = new DrawView.DrawItem(String.valueOf(false));
                    drawItems.add(drawItem);
                }
                for (int j = 0; j < dataLists.get(i).size(); j++) {
                    int chunkByte = Integer.parseInt(dataLists.get(i).get(j), 16);
                    int cIndex = j / ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //列
                    int rIndex = j % ((row / 8 + ((row % 8 > 0) ? 1 : 0))); //行
                    if (rIndex < ((row / 8 + ((row % 8 > 0) ? 1 : 0)) - 1)) {
                        for (int k = 0; k < 8; k++) {
                            drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                        }

                    } else {
                        for (int k = 0; k < (row % 8 == 0 ? 8 : row % 8); k++) {
                            drawItems.get((rIndex * 8 + k) * column + cIndex).data = String.valueOf(((chunkByte << k) & 0x80) == 0x80);
                        }

                    }
                }

                drawItemsList.add(drawItems);
            }
            List<List<DrawView.DrawItem>> result1 = new ArrayList<>();
            int p = drawItemsList.size() / 3;
            for (int i = 0; i < p; i++) {
                List<DrawView.DrawItem> drawItems = Light1664Utils.getDrawListData(drawItemsList.get(i), drawItemsList.get(i + p), drawItemsList.get(p * 2 + i), column, row);
                result1.add(drawItems);
            }

            // Frame 0 is the leftmost screen of the content.
            return result1.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "showStaticFirstFrame>>Exception>>>" + e.getMessage());

        }
        return null;
    }

    private void showPictureMode(int column, int row, int start) {

    }



    /**
     * 初始化矩形数据
     */
    private void initData() {

        // Rebuilds the whole grid for the current mColumn and mRow: cell (i, j) sits at
        // (i*mRectWidth, j*mRectWidth) with a side of two thirds of mRectWidth, leaving a
        // one-third gap. Example: mRectWidth 9 gives 6-pixel cells every 9 pixels. An exception,
        // such as mData shorter than mColumn*mRow, is caught and leaves the remaining cells unset.
        try {
            mRectFs = new RectF[mColumn][mRow];
            mRectFlags = new boolean[mColumn][mRow];
            for (int i = 0; i < mColumn; i++) {
                for (int j = 0; j < mRow; j++) {
                    float left = mStartX + i * mRectWidth;
                    float top = mStartY + j * mRectWidth;
                    mRectFs[i][j] = new RectF(left, top, left + mRectWidth - mRectWidth / 3, top + mRectWidth - mRectWidth / 3);
                    // Row-major index, the same layout onDraw reads.
                    int index = mColumn * j + i;
                    mRectFlags[i][j] = getValue(index);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "initData>>>>exception>>>" + e.getMessage());
        }


    }

    /**
     * 设置列数和行数
     *
     * @param w 列数
     * @param h 行数
     */
    public void setColumnRow(int w, int h) {
        // Changes the grid size without rebuilding the rectangles or the cell size; both keep
        // their old values until the next initData or measure.
        mColumn = w;
        mRow = h;
        postInvalidate();
    }

    /**
     * 获取数据
     *
     * @param index 下标
     * @return 是否点亮
     */
    private boolean getValue(int index) {
        // A null or empty mData counts every cell as off; otherwise the data string is parsed with
        // Boolean.parseBoolean, so anything other than a case-insensitive "true" is off.
        if (mData != null && mData.size() > 0) {
            DrawView.DrawItem drawItem = mData.get(index);
            int color = drawItem.color;
            return Boolean.parseBoolean(drawItem.data);
        } else {
            return false;
        }
    }


    /**
     * 基类测量算法
     *
     * @param defaultSize 默认大小
     * @param measureSpec 测量规格
     * @return 测量后的大小
     */
    private int getMySize(int defaultSize, int measureSpec) {
        // onMeasure passes a default of 0, so UNSPECIFIED gives 0 and the cell size becomes 0;
        // AT_MOST takes the full offered size, just like EXACTLY.
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {// 如果没有指定大小，就设置为默认大小
                mySize = defaultSize;
                break;
            }
            case MeasureSpec.AT_MOST: {// 如果测量模式是最大取值为size
                // 我们将大小取最大值,你也可以取其他值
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

    public void updateSize(int measuredWidth, int measuredHeight, int column, int row) {
        // The cell size is fitted to the width only, and the given height is not checked against
        // row times cell; example: width 640 and 64 columns give a 10-pixel pitch.
        mRectWidth = measuredWidth / (float) column;
        setMeasuredDimension(measuredWidth, measuredHeight);
        setColumnRow(column, row);
    }

    /**
     * 1.多列数据显示，根据列数算出总宽，然后开始设置单矩形宽
     * 2.刷新数据
     *
     * @param widthMeasureSpec  width
     * @param heightMeasureSpec height
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originWidth = 0;
        int originHeight = 0;
        int width = getMySize(originWidth, widthMeasureSpec);
        int height = getMySize(originHeight, heightMeasureSpec);
        mScreenWidth = width;
        mScreenHeight = height;
        // Four layouts. List items either take the given height or fit the width and set the
        // height to cell*mRow. Otherwise height-first narrows the width to cell*mColumn when that
        // is smaller, and width-first falls back to fitting the height when cell*mRow would be too
        // tall.
        if (isForListItemShow) {
            //用于列表活动显示
            if (isHeightFirst) {
                // These are float divisions, so an mRow or mColumn of 0 gives an infinite cell
                // size instead of throwing.
                mRectWidth = mScreenHeight / mRow;
                setMeasuredDimension((int) mScreenWidth, (int) mScreenHeight);
            } else {
                mRectWidth = mScreenWidth / mColumn;
                setMeasuredDimension((int) mScreenWidth, (int) (mRectWidth * mRow));
            }
        } else if (isHeightFirst) {
            //高度优先
            mRectWidth = mScreenHeight / mRow;
            int temp = (int) (mRectWidth * mColumn);
            if (temp < mScreenWidth) {
                setMeasuredDimension(temp, (int) mScreenHeight);
            } else {
                setMeasuredDimension((int) mScreenWidth, (int) mScreenHeight);
            }
        } else {
            //宽度优先
            mRectWidth = mScreenWidth / mColumn;
            int temp = (int) (mRectWidth * mRow);
            // Example 640 x 200 with 64 x 32 cells: fitting the width gives 10 and 320 > 200, so
            // the cell becomes 6.25 and the view 400 x 200.
            if (temp <= mScreenHeight) {
                setMeasuredDimension((int) mScreenWidth, temp);
            } else {
                mRectWidth = mScreenHeight / mRow;
                int rectTempWidth = (int) (mRectWidth * mColumn);
                setMeasuredDimension(rectTempWidth, (int) mScreenHeight);
            }
        }
        // Rectangles take the new cell size right away.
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

            Paint mPaint = new Paint();
            mPaint.setColor(mSelectedColor);
            mPaint.setStyle(Paint.Style.FILL);

            // Walks columns then rows and reads mData row-major; a cell whose colour is black or 0
            // is drawn in mDisSelectedColor, and any other cell in its own colour.
            for (int j = 0; j < mColumn; j++) {
                for (int i = 0; i < mRow; i++) {
                    int index = mColumn * i + j;
                    DrawView.DrawItem drawItem = mData.get(index);
                    if (drawItem.color == Color.BLACK || drawItem.color == 0) {
                        mPaint.setColor(mDisSelectedColor);
                    } else {
                        mPaint.setColor(drawItem.color);
                    }
                    canvas.drawRect(mRectFs[j][i], mPaint);
                }
            }
        } catch (Exception e) {
            // A null or short mData, or an unset rectangle, stops drawing at that cell; cells
            // already drawn stay on the canvas.
            e.printStackTrace();
            CLog.i(TAG, "onDraw>>exception>>>" +e.getMessage());

        }

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Restarts the chain when the window becomes visible, with the same delay rule and data
        // checks as processMessage. No message is removed first, so if a chain is already pending
        // a second message is queued, and the next processMessage removes it.
        if (visibility == View.VISIBLE) {
            //可见
            CLog.i(TAG, "visible>>>Window is visible");
            if (!isStaticShow){
                if (mMode == 2) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else if (mMode == 3) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else if (mMode == 4) {
                    // Modes 4 and 5 need the frame list the vertical scroll works through; all
                    // other modes need mDatas.
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else if (mMode == 5) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                }
            }
        } else {
            //不可见
            CLog.i(TAG, "visible>>>Window is not visible");
            // Hiding cancels the pending step but keeps mStartIndex and the frame indices, so the
            // animation continues from the same position when shown again.
            if (!isStaticShow){
                mHandler.removeMessages(MESSAGE_UPDATE);
            }
        }
    }


    private void processMessage(Message message) {
        if (message.what == MESSAGE_UPDATE) {
            // Removing other pending updates first keeps a single chain even when visibility
            // changes queued extra messages.
            mHandler.removeMessages(MESSAGE_UPDATE);
            if (mMode == 2) {
                //开始移动
                mStartIndex++;
                showLeftMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 3) {
                //开始移动
                mStartIndex++;
                showRightMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 4) {
                //开始移动
                mStartIndex++;
                showUpMode(mColumn, mRow, mStartIndex);
            } else if (mMode == 5) {
                //开始移动
                mStartIndex++;
                showDownMode(mColumn, mRow, mStartIndex);
            } else {
                // Modes other than 2 to 5 cycle mDatas and wrap from the last frame to 0; with a
                // single frame the same frame is shown again.
                if (!isStaticShow) {
                    if (mDatas != null && mDatas.size() > 1) {
                        //因为是帧动画，所以在这个地方切换
                        if (mCurrentIndex == mDatas.size() - 1) {
                            mCurrentIndex = 0;
                        } else {
                            mCurrentIndex++;
                        }
                        mData = mDatas.get(mCurrentIndex);
                    }
                    // initData runs even when no frame changed, which also picks up any new cell
                    // size from onMeasure.
                    initData();
                    postInvalidate();
                }

            }
            // Reschedules after 2455 - mSpeed ms, using mSpeed as the step just set it, for
            // example 0 at a fully shown vertical frame.
            if (!isStaticShow) {
                if (mMode == 2) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else if (mMode == 3) {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else if (mMode == 4) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else if (mMode == 5) {
                    if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                } else {
                    if (mDatas != null && mDatas.size() > 0) {
                        mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2455-mSpeed);
                    }
                }
            }
        }
    }

    /**
     * Holds the view weakly so queued messages do not keep it reachable; a message that arrives
     * after the view is collected is dropped.
     */
    private static class ViewHandler extends Handler {
        WeakReference<Text32DrawViewCoolledu> mView;

        public ViewHandler(Text32DrawViewCoolledu o) {
            // Bound to the Looper of the thread running the constructor; for a view built on the
            // main thread, that is the UI thread.
            super(Looper.myLooper());
            this.mView = new WeakReference<>(o);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Text32DrawViewCoolledu view = mView.get();
            if (view != null) {
                view.processMessage(msg);
            }

        }
    }



    /**
     * R-G-B数据处理
     */
    byte[] byteData, redData, greenData, blueData;
    /**
     * Scratch screens of column*4 bytes per colour, allocated when mode 2 or 3 starts, rewritten
     * by showLeftMode and showRightMode on every step, and joined by setRightLeftModeData.
     */
    byte[] redDataTemp, greenDataTemp, blueDataTemp;



}
