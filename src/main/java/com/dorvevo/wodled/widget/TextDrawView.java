/*
 * Renders a dot-matrix preview: a grid of mColumn by mRow square cells, each painted in an item's
 * own color, the selected color, or the unselected color, from a flat frame list of
 * DrawView.DrawItem values indexed column plus row times mColumn. Callers pass ready frames
 * through setData, setListData or setListAnimationData, or font data through setTextData, which
 * decodes red, green and blue bit planes per device type and builds frames for a static, left,
 * right, up or down mode. onMeasure sizes the cells, and initData turns the current frame into
 * rects and on/off flags that onDraw paints. Each onDraw queues a MESSAGE_UPDATE on a main-looper
 * handler, and processMessage then builds the next scroll step or picks the next frame and
 * redraws, so drawing and stepping drive each other in a loop. The mode, step counters, planes and
 * frame lists are plain fields shared by these methods.
 */
package com.dorvevo.wodled.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager16192;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1632;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1664;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1696;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerA;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.LightUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TextDrawView extends View {

    private final String TAG = "TextDrawView";
    /**
     * The only message code in use. onDraw removes any pending one before sending, so at most one
     * step waits in the queue.
     */
    private static final int MESSAGE_UPDATE = 100;
    /**
     * Offsets of the grid's top-left corner inside the view. Both are fixed at zero, so cell (i,
     * j) starts at i and j times mRectWidth.
     */
    private final float mStartX = 0;
    private final float mStartY = 0;
    /**
     * Edge length of one cell slot, set only in onMeasure. initData uses it for both axes, so
     * cells are square, and it stays zero until the first measure pass.
     */
    private float mRectWidth;
    private float mRecHeight;

    /**
     * Grid size in cells, read from layout attributes and later replaced by setColumnRow or
     * setTextData. Every frame list must hold at least mColumn times mRow items.
     */
    private int mColumn;
    private int mRow;
    /**
     * When true, onMeasure sizes cells from the width alone and lets the height follow, instead of
     * fitting the grid inside both bounds.
     */
    private boolean isForListItemShow;
    /**
     * Fill for lit cells whose item has no colors list, and fill for unlit cells.
     */
    private int mSelectedColor;
    private int mDisSelectedColor;
    /**
     * Size granted by the last onMeasure pass; only onMeasure reads these.
     */
    private float mScreenWidth;
    private float mScreenHeight;

    /**
     * Indexed [column][row], unlike the frame lists, which are row-major. initData rebuilds both
     * arrays whenever the size or frame changes.
     */
    private RectF[][] mRectFs = null;
    private boolean[][] mRectFlags = null;

    /**
     * Current frame, row-major: cell (column i, row j) is item i + j * mColumn, and its data
     * string reads "true" when lit.
     */
    private List<DrawView.DrawItem> mData = new ArrayList<>();
    /**
     * Frames cycled by processMessage in static modes, or the single frame of the current left or
     * right scroll step. mCurrentIndex points into it.
     */
    private List<List<DrawView.DrawItem>> mDatas;
    /**
     * Stays -1 until a frame list arrives; each list setter resets it to 0.
     */
    private int mCurrentIndex = -1;
    /**
     * Set from textEmojiItems.mode in setTextData: 2 scrolls left, 3 right, 4 up, 5 down, and 1,
     * 6, 7 and 8 show frames in turn. The initial -1 falls into the frame-cycling branches of
     * onDraw and processMessage.
     */
    int mMode = -1;//动画模式：普通模式，静态模式，左，右，上，下

    private TextEmojiManager.TextEmojiItems mTextEmojiItems;
    /**
     * Step within the current scroll cycle. The show*Mode methods store it modulo the cycle
     * length, and processMessage passes it back incremented.
     */
    int mStartIndex = -1;//动画当前开始的列
    /**
     * After concat it holds the red plane, then green, then blue. The static path rebuilds it from
     * the padded planes, and the left and right path overwrites it with one window.
     */
    byte[] byteData;
    /**
     * Per-color planes from the font decoder. The scroll code reads two bytes per column from
     * them, so their text width is length / 2.
     */
    byte[] redData;
    byte[] greenData;
    byte[] blueData;
    /**
     * One display-wide window per color, column * 2 bytes, refilled by each left or right scroll
     * step.
     */
    byte[] redDataTemp;
    byte[] greenDataTemp;
    byte[] blueDataTemp;
    /**
     * Frames for up and down scrolling, built once by getStaticDatas; mTempDataIndex picks the one
     * currently moving.
     */
    private List<List<DrawView.DrawItem>> mTempListDrawItems;
    /**
     * Composite frame for up and down scrolling, column * row items, rewritten in place each step.
     * It holds new blank items and references to items of mTempListDrawItems, so colors set in
     * getValue land on those shared items.
     */
    private List<DrawView.DrawItem> mTempData = new ArrayList<>();
    /**
     * Which frame of mTempListDrawItems is moving; it advances each time a vertical cycle wraps
     * back to step 0.
     */
    private int mTempDataIndex;
    private ViewHandler mHandler;
    /**
     * Not a delay by itself: onDraw waits 2255 - mSpeed ms before the next step. 1500 gives 755
     * ms, 2200 gives 55 ms, 0 gives a 2255 ms hold, and 2400 gives a negative delay, which Handler
     * treats as zero.
     */
    private long mSpeed;//ms

    public TextDrawView(Context context) {
        this(context, null);
    }

    public TextDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextDrawView);

        // Attribute defaults are 0 for both sizes and both colors; a grid of zero columns or rows
        // draws nothing.
        mColumn = a.getInt(R.styleable.TextDrawView_textColumn, 0);
        mRow = a.getInt(R.styleable.TextDrawView_textRow, 0);
        isForListItemShow = a.getBoolean(R.styleable.TextDrawView_textIsForListItemShow, false);
        mSelectedColor = a.getColor(R.styleable.TextDrawView_textSelectedColor, 0);
        mDisSelectedColor = a.getColor(R.styleable.TextDrawView_textDisSelectedColor, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        a.recycle();
        // Created before any data arrives, because setTextData and onDraw both post to it.
        mHandler = new ViewHandler(this);
    }

    /**
     * 是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        // True for a null frame and for an empty one.
        if (mData == null) {
            return true;
        }
        return mData != null && mData.size() == 0;
    }

    /**
     * Replaces only the current frame. mDatas and the handler loop stay as they are, so a running
     * animation overwrites this frame on its next step.
     */
    public void setData(List<DrawView.DrawItem> datas) {
        this.mData = datas;

        // initData runs before the redraw so the flags match the new items when onDraw reads them.
        initData();

        postInvalidate();
    }

    //设置列表多动画数据
    public void setListAnimationData(List<DrawView.AnimationData> animationData, long speed) {
        CLog.i(TAG, "setListAnimationData");
        // Keeps only each entry's drawItems, in order, as the frame list.
        mDatas = new ArrayList<>();
        for (DrawView.AnimationData data : animationData) {
            mDatas.add(data.drawItems);
        }
        mCurrentIndex = 0;
        // animationData must not be empty: get(0) on an empty list throws
        // IndexOutOfBoundsException. The first frame shows at once, and processMessage moves
        // through the rest at the delay derived from speed.
        mData = mDatas.get(mCurrentIndex);
        this.mSpeed = speed;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + this.mSpeed);
    }

    //设置多动画数据列表
    public void setListData(List<List<DrawView.DrawItem>> mDatas, long speed) {
        CLog.i(TAG, "setListData");
        // The caller's list is kept by reference, not copied, so later changes to it show up as
        // frames cycle. It must not be empty, for the same get(0) reason.
        this.mDatas = mDatas;
        mCurrentIndex = 0;
        mData = mDatas.get(mCurrentIndex);
        this.mSpeed = speed;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + this.mSpeed);
    }

    /**
     * Single-frame variant that touches neither mDatas nor mSpeed. Up and down scrolling use it to
     * show each composite step while keeping the delay that showUpMode or showDownMode set.
     */
    public void setListData(List<DrawView.DrawItem> datas) {
        CLog.i(TAG, "setListData");
        mCurrentIndex = 0;
        this.mData = datas;
        initData();
        postInvalidate();
        CLog.i(TAG, "mSpeed>>>" + mSpeed);
    }

    /**
     * column and row replace mColumn and mRow when the posted work runs, but no layout pass is
     * requested, so the cell size stays what the last onMeasure computed.
     */
    public void setTextData(FontUtils fontUtils, TextEmojiManager.TextEmojiItems textEmojiItems, final int column, final int row) {
        // Queued steps from the previous text are dropped first. The byte decoding then runs on
        // the main thread, where onDraw reads the same fields.
        mHandler.removeMessages(MESSAGE_UPDATE);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                LightUtils.TextByteData textByteData = null;
                // Mode, size and items are stored before decoding, so the next message from onDraw
                // already follows the new mode.
                mMode = textEmojiItems.mode;
                mColumn = column;
                mRow = row;
                mTextEmojiItems = textEmojiItems;
                // Decoding happens only for the listed panel types under the seven-color setting.
                // Each plain type and its password type share one decoder matched to the panel
                // width.
                if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD
                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                    if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
                        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632) {
                            textByteData = fontUtils.getFontByteData1632ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
                            textByteData = fontUtils.getFontByteData1632ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664) {
                            textByteData = fontUtils.getFontByteData1664ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD) {
                            textByteData = fontUtils.getFontByteData1664ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696) {
                            textByteData = fontUtils.getFontByteData1696ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD) {
                            textByteData = fontUtils.getFontByteData1696ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64) {
                            textByteData = fontUtils.getFontByteData16192ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                            textByteData = fontUtils.getFontByteData16192ForEmoji(textEmojiItems.textEmojiItems, textEmojiItems.mode);
                        }
                    }
                }
                // The planes are taken as returned; every mode below reads two bytes per column
                // from them.
                byteData = textByteData.data;
                redData = textByteData.redData;
                greenData = textByteData.greenData;
                blueData = textByteData.blueData;
                // Modes 1, 6, 7 and 8 build frames with showStaticMode. 2 and 3 scroll sideways
                // one column per step. 4 and 5 scroll vertically one row per step.
                if (textEmojiItems.mode == 1) {
                    showStaticMode(column, row);
                } else if (textEmojiItems.mode == 2) {
                    // Fresh windows of column * 2 bytes per color, so the scroll starts from a
                    // blank display.
                    redDataTemp = new byte[column * 2];
                    greenDataTemp = new byte[column * 2];
                    blueDataTemp = new byte[column * 2];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0x00;
                        greenDataTemp[i] = 0x00;
                        blueDataTemp[i] = 0x00;
                    }
                    // Step 0 of the left scroll. Later steps come from processMessage after each
                    // redraw.
                    showLeftMode(column, row, 0);
                } else if (textEmojiItems.mode == 3) {
                    redDataTemp = new byte[column * 2];
                    greenDataTemp = new byte[column * 2];
                    blueDataTemp = new byte[column * 2];
                    for (int i = 0; i < redDataTemp.length; i++) {
                        redDataTemp[i] = 0x00;
                        greenDataTemp[i] = 0x00;
                        blueDataTemp[i] = 0x00;
                    }
                    showRightMode(column, row, 0);
                } else if (textEmojiItems.mode == 4) {
                    // All frames are decoded up front. The composite starts as column * row unlit
                    // items, and step 0 leaves it blank.
                    mTempListDrawItems = getStaticDatas(column, row);//获取列表数据
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    mTempData.clear();
                    for (int i = 0; i < column * row; i++) {
                        mTempData.add(new DrawView.DrawItem(String.valueOf(false)));
                    }
                    showUpMode(column, row, mStartIndex);
                } else if (textEmojiItems.mode == 5) {
                    mTempListDrawItems = getStaticDatas(column, row);//获取列表数据
                    mStartIndex = 0;
                    mTempDataIndex = 0;
                    mTempData.clear();
                    for (int i = 0; i < column * row; i++) {
                        mTempData.add(new DrawView.DrawItem(String.valueOf(false)));
                    }
                    showDownMode(column, row, mStartIndex);
                } else if (textEmojiItems.mode == 6) {
                    showStaticMode(column, row);
                } else if (textEmojiItems.mode == 7) {
                    showStaticMode(column, row);
                } else if (textEmojiItems.mode == 8) {
                    showStaticMode(column, row);
                }
            }
        });
    }

    //set数据
    private void showUpMode(int column, int row, int startIndex) {
        // 2200 gives a 55 ms step delay in onDraw. The fully shown step switches it to 0 for a
        // 2255 ms hold.
        mSpeed = 2200;
        mStartIndex = startIndex;
        // One cycle is 2 * row steps: row steps rising in from the bottom, then row steps leaving
        // through the top. With row 16 the cycle has 32 steps.
        int total = 2 * row;
        mStartIndex = startIndex % total;
        // The frame index advances when a cycle wraps back to step 0, so the next frame starts
        // rising there. The modulo wraps back to the first frame after the last one.
        if (mStartIndex == 0 && startIndex > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        // itemList is row-major like mData, so frame row r starts at r * column.
        List<DrawView.DrawItem> itemList = mTempListDrawItems.get(mTempDataIndex);
        //上移，向上展示0
        if (mStartIndex <= row) {
            int emptyRow = row - mStartIndex;//需要填充空数据的行
            for (int i = 0; i < emptyRow; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
            for (int i = emptyRow; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, itemList.get((i - emptyRow) * column + j));
                }
            }
            // Fully shown. mSpeed 0 makes onDraw wait 2255 ms before the frame starts to leave.
            if (mStartIndex == row) {
                mSpeed = 0;
            }
        } else if (mStartIndex > row && mStartIndex <= total) {
            int number = mStartIndex - row;
            int emptyRow = row - number;//需要填充数据的行
            for (int i = 0; i < emptyRow; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, itemList.get((i + number) * column + j));
                }
            }
            for (int i = 0; i < row - emptyRow; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set((i + emptyRow) * column + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
        }
        // Pushes the composite into mData. mSpeed stays as set above, and the redraw queues the
        // next step.
        setListData(mTempData);

    }

    //set数据
    private void showDownMode(int column, int row, int startIndex) {
        // Same timing as up scrolling: 55 ms per step and a 2255 ms hold once the frame is fully
        // shown.
        mSpeed = 2200;
        mStartIndex = startIndex;
        int total = 2 * row;
        mStartIndex = startIndex % total;
        if (mStartIndex == 0 && startIndex > 0) {
            mTempDataIndex++;
        }
        mTempDataIndex = mTempDataIndex % mTempListDrawItems.size();
        List<DrawView.DrawItem> itemList = mTempListDrawItems.get(mTempDataIndex);
        //下移
        if (mStartIndex <= row) {
            int emptyRow = row - mStartIndex;//需要填充空数据的行
            for (int i = mStartIndex; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
            for (int i = 0; i < mStartIndex; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, itemList.get((i + emptyRow) * column + j));
                }
            }
            if (mStartIndex == row) {
                mSpeed = 0;
            }
        } else {
            int emptyRow = mStartIndex - row;//需要填充空数据的行
            for (int i = 0; i < emptyRow; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, new DrawView.DrawItem(String.valueOf(false)));
                }
            }
            for (int i = emptyRow; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    mTempData.set(i * column + j, itemList.get((i - emptyRow) * column + j));
                }
            }
        }
        setListData(mTempData);
    }

    //index从0开始
    //展示右移应该开始的列 mTextEmojiItems
    private void showRightMode(int column, int row, int startIndex) {
        // setRightLeftModeData later sets the same 2400, so onDraw's delay comes out negative and
        // each step follows the previous draw without waiting.
        mSpeed = 2400;
        mStartIndex = startIndex;
        // Text width in columns. A cycle lasts dataColumn + column steps, and the text moves one
        // column right per step.
        int dataColumn = redData.length / 2;
        int total = dataColumn + column;
        // The modulo returns a finished cycle to step 0, which shows a blank window, so the text
        // starts over.
        mStartIndex = startIndex % total;
        // Text at least as wide as the display: it enters at the left, fills the window, then
        // leaves at the right.
        if (dataColumn >= column) {
            // Entering: the last mStartIndex text columns sit at the left edge and the rest of the
            // window is cleared. With column 32, dataColumn 40 and step 10, columns 0 to 9 show
            // text columns 30 to 39.
            if (mStartIndex <= column) {
                CLog.i(TAG, "mStartIndex <= column>>mStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 2] = redData[(dataColumn - mStartIndex + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(dataColumn - mStartIndex + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(dataColumn - mStartIndex + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(dataColumn - mStartIndex + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(dataColumn - mStartIndex + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(dataColumn - mStartIndex + i) * 2 + 1];
                }
            } else if (mStartIndex > column && mStartIndex <= dataColumn) {
                CLog.i(TAG, "mStartIndex <= dataColumn>>mStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 2] = redData[(dataColumn - mStartIndex + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(dataColumn - mStartIndex + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(dataColumn - mStartIndex + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(dataColumn - mStartIndex + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(dataColumn - mStartIndex + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(dataColumn - mStartIndex + i) * 2 + 1];

                }
            } else if (mStartIndex > dataColumn && mStartIndex < total) {
                CLog.i(TAG, "mStartIndex > dataColumn>>mStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                int emptyColumn = mStartIndex - dataColumn;
                for (int i = 0; i < emptyColumn; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;

                }
                for (int i = emptyColumn; i < column; i++) {
                    redDataTemp[i * 2] = redData[(i - emptyColumn) * 2];
                    redDataTemp[i * 2 + 1] = redData[(i - emptyColumn) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(i - emptyColumn) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(i - emptyColumn) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(i - emptyColumn) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(i - emptyColumn) * 2 + 1];
                }
            }
        } else {
            // Text narrower than the display: it enters the same way, crosses with blank margins
            // on both sides, then leaves at the right.
            if (mStartIndex <= dataColumn) {
                CLog.i(TAG, "showRightMode1mStartIndex <= dataColumnmStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                for (int i = mStartIndex; i < column; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[i * 2] = redData[(dataColumn - mStartIndex + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(dataColumn - mStartIndex + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(dataColumn - mStartIndex + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(dataColumn - mStartIndex + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(dataColumn - mStartIndex + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(dataColumn - mStartIndex + i) * 2 + 1];
                }
            } else if (mStartIndex > dataColumn && mStartIndex <= column) {
                //start列剩余空
                CLog.i(TAG, "showRightMode2mStartIndex > dataColumn && mStartIndex <= column" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                int rightEmptyColumn = column - mStartIndex;
                int leftShowColumn = column - (rightEmptyColumn + dataColumn);
                for (int i = 0; i < rightEmptyColumn; i++) {
                    redDataTemp[(column - 1 - i) * 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                }
                for (int i = 0; i < dataColumn; i++) {
                    redDataTemp[(i + leftShowColumn) * 2] = redData[(i) * 2];
                    redDataTemp[(i + leftShowColumn) * 2 + 1] = redData[(i) * 2 + 1];
                    greenDataTemp[(i + leftShowColumn) * 2] = greenData[(i) * 2];
                    greenDataTemp[(i + leftShowColumn) * 2 + 1] = greenData[(i) * 2 + 1];
                    blueDataTemp[(i + leftShowColumn) * 2] = blueData[(i) * 2];
                    blueDataTemp[(i + leftShowColumn) * 2 + 1] = blueData[i * 2 + 1];
                }
                for (int i = 0; i < leftShowColumn; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
            } else if (mStartIndex > column && mStartIndex < total) {
                CLog.i(TAG, "showRightMode3mStartIndex > column && mStartIndex <= totalSteps" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                int number2 = dataColumn - (mStartIndex - column);//end列展示的数据
                int number3 = column - number2;//end列显示空数据
                for (int i = 0; i < number3; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
                CLog.i(TAG, "notEmptyColumn>>" + number2);
                for (int i = 0; i < number2; i++) {
                    redDataTemp[(i + number3) * 2] = redData[i * 2];
                    redDataTemp[(i + number3) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(i + number3) * 2] = greenData[i * 2];
                    greenDataTemp[(i + number3) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(i + number3) * 2] = blueData[i * 2];
                    blueDataTemp[(i + number3) * 2 + 1] = blueData[i * 2 + 1];
                }
            }

        }
        // Turns the window into one colored frame and installs it as mDatas.
        setRightLeftModeData(column, row);
    }

    private void showPictureMode(int column, int row, int startIndex) {

    }

    //展示左移应该开始的列
    private void showLeftMode(int column, int row, int startIndex) {
        mSpeed = 2400;
        mStartIndex = startIndex;
        // Text width in columns. Each step moves the text one column left, over dataColumn +
        // column steps per cycle.
        int dataColumn = redData.length / 2;
        int total = dataColumn + column;
        mStartIndex = startIndex % total;
        if (dataColumn >= column) {
            // Entering: the first mStartIndex text columns fill the right end. With column 32,
            // dataColumn 40 and step 10, columns 22 to 31 show text columns 0 to 9.
            if (mStartIndex <= column) {
                CLog.i(TAG, "mStartIndex <= column>>mStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                int emptyColumn = column - mStartIndex;
                for (int i = 0; i < emptyColumn; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(column - mStartIndex + i) * 2] = redData[i * 2];
                    redDataTemp[(column - mStartIndex + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(column - mStartIndex + i) * 2] = greenData[i * 2];
                    greenDataTemp[(column - mStartIndex + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(column - mStartIndex + i) * 2] = blueData[i * 2];
                    blueDataTemp[(column - mStartIndex + i) * 2 + 1] = blueData[i * 2 + 1];


                }
            } else if (mStartIndex <= dataColumn && mStartIndex > column) {
                CLog.i(TAG, "mStartIndex <= dataColumn>>mStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                for (int i = 0; i < column; i++) {
                    redDataTemp[i * 2] = redData[(mStartIndex - column + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(mStartIndex - column + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(mStartIndex - column + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(mStartIndex - column + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(mStartIndex - column + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(mStartIndex - column + i) * 2 + 1];
                }
            } else if (mStartIndex > dataColumn && mStartIndex < total) {
                CLog.i(TAG, "mStartIndex > dataColumn>>mStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                int emptyColumn = mStartIndex - dataColumn;//空列数量
                for (int i = 0; i < emptyColumn; i++) {
                    redDataTemp[(column - 1 - i) * 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                }
                int notEmptyColumn = column - emptyColumn;
                for (int i = 0; i < notEmptyColumn; i++) {
                    redDataTemp[i * 2] = redData[(dataColumn - notEmptyColumn + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(dataColumn - notEmptyColumn + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(dataColumn - notEmptyColumn + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(dataColumn - notEmptyColumn + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(dataColumn - notEmptyColumn + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(dataColumn - notEmptyColumn + i) * 2 + 1];
                }
            }
        } else {
            // Narrow text enters from the right exactly as in the wide case.
            if (mStartIndex <= dataColumn) {
                CLog.i(TAG, "1mStartIndex <= dataColumnmStartIndex>>" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                int emptyColumn = column - mStartIndex;
                for (int i = 0; i < emptyColumn; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
                for (int i = 0; i < mStartIndex; i++) {
                    redDataTemp[(column - mStartIndex + i) * 2] = redData[i * 2];
                    redDataTemp[(column - mStartIndex + i) * 2 + 1] = redData[i * 2 + 1];
                    greenDataTemp[(column - mStartIndex + i) * 2] = greenData[i * 2];
                    greenDataTemp[(column - mStartIndex + i) * 2 + 1] = greenData[i * 2 + 1];
                    blueDataTemp[(column - mStartIndex + i) * 2] = blueData[i * 2];
                    blueDataTemp[(column - mStartIndex + i) * 2 + 1] = blueData[i * 2 + 1];
                }
            }
            // This is a separate if, not an else-if. Its range starts above dataColumn and the
            // branch before ends at it, so at most one of them runs.
            if (mStartIndex > dataColumn && mStartIndex <= column) {
                //start列剩余空
                CLog.i(TAG, "2mStartIndex > dataColumn && mStartIndex <= column" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                // startIndex equals mStartIndex here whenever the step passed in is below total,
                // as the incremented steps from processMessage are. With column 32, dataColumn 10
                // and step 20, the text fills columns 12 to 21, and 0 to 11 and 22 to 31 are
                // blank.
                int rightEmptyColumn = startIndex - dataColumn;
                int leftShowColumn = column - startIndex;
                for (int i = 0; i < rightEmptyColumn; i++) {
                    redDataTemp[(column - 1 - i) * 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                }
                for (int i = 0; i < dataColumn; i++) {
                    redDataTemp[(i + leftShowColumn) * 2] = redData[(i) * 2];
                    redDataTemp[(i + leftShowColumn) * 2 + 1] = redData[(i) * 2 + 1];
                    greenDataTemp[(i + leftShowColumn) * 2] = greenData[(i) * 2];
                    greenDataTemp[(i + leftShowColumn) * 2 + 1] = greenData[(i) * 2 + 1];
                    blueDataTemp[(i + leftShowColumn) * 2] = blueData[(i) * 2];
                    blueDataTemp[(i + leftShowColumn) * 2 + 1] = blueData[i * 2 + 1];
                }
                for (int i = 0; i < leftShowColumn; i++) {
                    redDataTemp[i * 2] = 0x00;
                    redDataTemp[i * 2 + 1] = 0x00;
                    greenDataTemp[i * 2] = 0x00;
                    greenDataTemp[i * 2 + 1] = 0x00;
                    blueDataTemp[i * 2] = 0x00;
                    blueDataTemp[i * 2 + 1] = 0x00;
                }
            } else if (mStartIndex > column && mStartIndex < total) {
                CLog.i(TAG, "3mStartIndex > column && mStartIndex <= totalSteps" + mStartIndex + ">>totalSteps>>" + total + ">>dataColumn>>" + dataColumn);
                // Leaving: numberRight blank columns on the right and the last numberLeft text
                // columns on the left. With step 35, columns 0 to 6 show text columns 3 to 9 and 7
                // to 31 are blank.
                int numberRight = mStartIndex - dataColumn;//右侧空数量
                int numberLeft = column - numberRight;//左侧展示数量
                for (int i = 0; i < numberRight; i++) {
                    redDataTemp[(column - 1 - i) * 2] = 0x00;
                    redDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2] = 0x00;
                    greenDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2] = 0x00;
                    blueDataTemp[(column - 1 - i) * 2 + 1] = 0x00;
                }
                CLog.i(TAG, "notEmptyColumn>>" + numberLeft);

                for (int i = 0; i < numberLeft; i++) {
                    redDataTemp[i * 2] = redData[(dataColumn - numberLeft + i) * 2];
                    redDataTemp[i * 2 + 1] = redData[(dataColumn - numberLeft + i) * 2 + 1];
                    greenDataTemp[i * 2] = greenData[(dataColumn - numberLeft + i) * 2];
                    greenDataTemp[i * 2 + 1] = greenData[(dataColumn - numberLeft + i) * 2 + 1];
                    blueDataTemp[i * 2] = blueData[(dataColumn - numberLeft + i) * 2];
                    blueDataTemp[i * 2 + 1] = blueData[(dataColumn - numberLeft + i) * 2 + 1];
                }
            }
        }
        setRightLeftModeData(column, row);
    }

    /**
     * Builds one colored frame from the three windows and sets it as the only entry of mDatas, so
     * in modes 2 and 3 processMessage just rebuilds the window for each step.
     */
    private void setRightLeftModeData(int column, int row) {
        // Window bytes become red, then green, then blue, column * 2 each and column * 6 in all.
        byteData = FontUtils.concat(redDataTemp, greenDataTemp);
        byteData = FontUtils.concat(byteData, blueDataTemp);
        // One for a column * 6 window.
        int animationNumber = byteData.length / (column * 6);
        CLog.i(TAG, "byteData.length>>" + byteData.length + ">>>animationNumber>>>" + animationNumber);
        List<String> hexData = new ArrayList<>();
        hexData.addAll(LightUtils.byte2hex(byteData));
        List<List<String>> hexDatas = new ArrayList<>();
        // Bytes per column per plane: row / 8 rounded up. 16 rows need 2; 12 rows also need 2,
        // with only 4 bits of the second byte used.
        int byteNumber = row / 8;
        int lastByteRows = row % 8;
        if (lastByteRows > 0) {
            byteNumber++;
        }
        int dotNumber = byteNumber * column;
        CLog.i(TAG, "dotNumber>>>" + dotNumber);
        // Cuts the hex list into animationNumber * 3 planes of dotNumber bytes. The cut lines up
        // with the column * 6 frame size when dotNumber is column * 2, that is when row is 9 to
        // 16.
        for (int i = 0; i < animationNumber * 3; i++) {
            List<String> aHexData = new ArrayList<>();
            for (int j = 0; j < dotNumber; j++) {
                aHexData.add(hexData.get(i * dotNumber + j));
            }
            hexDatas.add(aHexData);
        }
        List<List<DrawView.DrawItem>> itemsList = new ArrayList<>();
        List<List<DrawView.DrawItem>> dataList = new ArrayList<>();
        for (int i = 0; i < hexDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            // Every cell starts unlit; the loop below sets only cells it has bits for.
            for (int j = 0; j < column * row; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            // Bytes are column-major: with byteNumber 2, byte 5 is column 2's second byte and
            // covers rows 8 to 15.
            for (int j = 0; j < hexDatas.get(i).size(); j++) {
                int number = Integer.parseInt(hexDatas.get(i).get(j), 16);
                int columnIndex = j / byteNumber;//列数
                int byteIndex = j % byteNumber;//行数
                //计算一列中的数据
                if (byteIndex < byteNumber - 1) {
                    for (int k = 0; k < 8; k++) {
                        int b = number << k;//从最高位开始
                        b = b & 0x80;
                        boolean flag = b == 0x80;
                        drawItems.get((byteIndex * 8 + k) * column + columnIndex).data = String.valueOf(flag);
                    }
                } else {
                    // The last byte of a column uses only its top lastByteRows bits, or all 8 when
                    // row is a multiple of 8.
                    int dotNumber2 = 0;
                    if (lastByteRows == 0) {
                        dotNumber2 = 8;
                    } else {
                        dotNumber2 = lastByteRows;
                    }
                    for (int k = 0; k < dotNumber2; k++) {
                        int b = number << k;//从最高位开始
                        b = b & 0x80;
                        boolean flag = b == 0x80;
                        drawItems.get((byteIndex * 8 + k) * column + columnIndex).data = String.valueOf(flag);
                    }
                }
            }
            itemsList.add(drawItems);
        }
        CLog.i(TAG, "listDrawItems size>>" + itemsList.size());
        // Planes came red first, so item lists i, i + n and i + 2n hold the red, green and blue of
        // frame i, with n the frame count. Light1664Utils merges each triple into one colored
        // frame.
        int colorAnimationNumber = itemsList.size() / 3;//彩色动画的数量
        CLog.i(TAG, "colorAnimationNumber>>" + colorAnimationNumber);
        for (int i = 0; i < colorAnimationNumber; i++) {
            dataList.add(Light1664Utils.getDrawListData(itemsList.get(i), itemsList.get(i + colorAnimationNumber), itemsList.get(i + colorAnimationNumber * 2), column, row));
        }
        // 2400 makes onDraw's delay negative, which Handler treats as zero, so the scroll steps as
        // fast as redraws arrive.
        setListData(dataList, 2400);
    }

    /**
     * Pads the text to whole display widths, cuts it into frames of column columns and installs
     * them as mDatas to cycle every 755 ms.
     */
    private void showStaticMode(int column, int row) {
        // Bytes past the last full frame, counted over the three planes together. With column 32
        // and 240 bytes, a frame takes 192 bytes and 48 are left.
        int countRestNumber = byteData.length % (column * 6);
        CLog.i(TAG, "byteData.length>>" + byteData.length + ">>>countRestNumber>>>" + countRestNumber);
        if (countRestNumber != 0) {
            // Each padding column covers 6 bytes across the three planes: (192 - 48) / 6 is 24, so
            // addEmptyColumnForEmoji runs 24 times on each plane.
            int newCountRestNumber = ((column * 6) - countRestNumber) / 6;//需要添加空列的数量
            CLog.i(TAG, "newCountRestNumber>>" + newCountRestNumber);
            for (int i = 0; i < newCountRestNumber; i++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);
            }
            for (int i = 0; i < newCountRestNumber; i++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);
            }
            for (int i = 0; i < newCountRestNumber; i++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);
            }
        }
        // Rebuilt from the padded planes so the frame count below uses their new length.
        byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);
        // Frame count: each frame takes column * 2 bytes of every plane.
        int animationNumber = byteData.length / (column * 6);
        CLog.i(TAG, "byteData.length>>" + byteData.length + ">>>animationNumber>>>" + animationNumber);
        List<String> hexData = new ArrayList<>();
        hexData.addAll(LightUtils.byte2hex(byteData));
        List<List<String>> hexDatas = new ArrayList<>();
        int byteNumber = row / 8;
        int lastByteRows = row % 8;
        if (lastByteRows > 0) {
            byteNumber++;
        }
        int dotNumber = byteNumber * column;
        CLog.i(TAG, "dotNumber>>>" + dotNumber);
        // Same plane split and bit decoding as in setRightLeftModeData, now over every frame.
        for (int i = 0; i < animationNumber * 3; i++) {
            List<String> aHexData = new ArrayList<>();
            for (int j = 0; j < dotNumber; j++) {
                aHexData.add(hexData.get(i * dotNumber + j));
            }
            hexDatas.add(aHexData);
        }
        List<List<DrawView.DrawItem>> itemsList = new ArrayList<>();
        List<List<DrawView.DrawItem>> dataList = new ArrayList<>();
        for (int i = 0; i < hexDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int j = 0; j < column * row; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < hexDatas.get(i).size(); j++) {
                int number = Integer.parseInt(hexDatas.get(i).get(j), 16);
                int columnIndex = j / byteNumber;//列数
                int byteIndex = j % byteNumber;//行数
                //计算一列中的数据
                if (byteIndex < byteNumber - 1) {
                    for (int k = 0; k < 8; k++) {
                        int b = number << k;//从最高位开始
                        b = b & 0x80;
                        boolean flag = b == 0x80;
                        drawItems.get((byteIndex * 8 + k) * column + columnIndex).data = String.valueOf(flag);
                    }
                } else {
                    int dotNumber2 = 0;
                    if (lastByteRows == 0) {
                        dotNumber2 = 8;
                    } else {
                        dotNumber2 = lastByteRows;
                    }
                    for (int k = 0; k < dotNumber2; k++) {
                        int b = number << k;//从最高位开始
                        b = b & 0x80;
                        boolean flag = b == 0x80;
                        drawItems.get((byteIndex * 8 + k) * column + columnIndex).data = String.valueOf(flag);
                    }
                }
            }
            itemsList.add(drawItems);
        }
        CLog.i(TAG, "listDrawItems size>>" + itemsList.size());
        int colorAnimationNumber = itemsList.size() / 3;//彩色动画的数量
        CLog.i(TAG, "colorAnimationNumber>>" + colorAnimationNumber);
        for (int i = 0; i < colorAnimationNumber; i++) {
            dataList.add(Light1664Utils.getDrawListData(itemsList.get(i), itemsList.get(i + colorAnimationNumber), itemsList.get(i + colorAnimationNumber * 2), column, row));
        }
        // 1500 gives onDraw a 755 ms delay between frames.
        setListData(dataList, 1500);
    }

    /**
     * 获取上下移动或静态模式列表数据
     */
    private List<List<DrawView.DrawItem>> getStaticDatas(int column, int row) {
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        List<List<DrawView.DrawItem>> dataList = new ArrayList<>();
        // Padding here also rewrites redData, greenData and blueData, and byteData is rebuilt from
        // them.
        int countRestNumber = byteData.length % (column * 6);
        CLog.i(TAG, "byteData.length>>" + byteData.length + ">>>countRestNumber>>>" + countRestNumber);
        if (countRestNumber != 0) {
            int newCountRestNumber = ((column * 6) - countRestNumber) / 6;//需要添加空列的数量
            CLog.i(TAG, "newCountRestNumber>>" + newCountRestNumber);
            for (int i = 0; i < newCountRestNumber; i++) {
                redData = FontUtils.addEmptyColumnForEmoji(redData);
            }
            for (int i = 0; i < newCountRestNumber; i++) {
                greenData = FontUtils.addEmptyColumnForEmoji(greenData);
            }
            for (int i = 0; i < newCountRestNumber; i++) {
                blueData = FontUtils.addEmptyColumnForEmoji(blueData);
            }
        }
        byteData = FontUtils.concat(redData, greenData);
        byteData = FontUtils.concat(byteData, blueData);
        int animationNumber = byteData.length / (column * 6);
        CLog.i(TAG, "byteData.length>>" + byteData.length + ">>>animationNumber>>>" + animationNumber);
        List<String> hexData = new ArrayList<>();
        hexData.addAll(LightUtils.byte2hex(byteData));
        List<List<String>> hexDatas = new ArrayList<>();
        int byteNumber = row / 8;
        int lastByteRows = row % 8;
        if (lastByteRows > 0) {
            byteNumber++;
        }
        int dotNumber = byteNumber * column;
        CLog.i(TAG, "dotNumber>>>" + dotNumber);
        for (int i = 0; i < animationNumber * 3; i++) {
            List<String> aHexData = new ArrayList<>();
            for (int j = 0; j < dotNumber; j++) {
                aHexData.add(hexData.get(i * dotNumber + j));
            }
            hexDatas.add(aHexData);
        }
        // These aliases point at the lists created at the top, so the filled dataList is what gets
        // returned.
        List<List<DrawView.DrawItem>> itemsList = listDrawItems;
        List<List<DrawView.DrawItem>> dataList2 = dataList;
        for (int i = 0; i < hexDatas.size(); i++) {
            List<DrawView.DrawItem> drawItems = new ArrayList<>();
            for (int j = 0; j < column * row; j++) {
                drawItems.add(new DrawView.DrawItem(String.valueOf(false)));
            }
            for (int j = 0; j < hexDatas.get(i).size(); j++) {
                int number = Integer.parseInt(hexDatas.get(i).get(j), 16);
                int columnIndex = j / byteNumber;//列数
                int byteIndex = j % byteNumber;//行数
                //计算一列中的数据
                if (byteIndex < byteNumber - 1) {
                    for (int k = 0; k < 8; k++) {
                        int b = number << k;//从最高位开始
                        b = b & 0x80;
                        boolean flag = b == 0x80;
                        drawItems.get((byteIndex * 8 + k) * column + columnIndex).data = String.valueOf(flag);
                    }
                } else {
                    int dotNumber2 = 0;
                    if (lastByteRows == 0) {
                        dotNumber2 = 8;
                    } else {
                        dotNumber2 = lastByteRows;
                    }
                    for (int k = 0; k < dotNumber2; k++) {
                        int b = number << k;//从最高位开始
                        b = b & 0x80;
                        boolean flag = b == 0x80;
                        drawItems.get((byteIndex * 8 + k) * column + columnIndex).data = String.valueOf(flag);
                    }
                }
            }
            itemsList.add(drawItems);
        }
        CLog.i(TAG, "listDrawItems size>>" + itemsList.size());
        int colorAnimationNumber = itemsList.size() / 3;//彩色动画的数量
        CLog.i(TAG, "colorAnimationNumber>>" + colorAnimationNumber);
        for (int i = 0; i < colorAnimationNumber; i++) {
            dataList2.add(Light1664Utils.getDrawListData(itemsList.get(i), itemsList.get(i + colorAnimationNumber), itemsList.get(i + colorAnimationNumber * 2), column, row));
        }
        return dataList2;
    }

    /**
     * Converts mData into per-cell rects and on/off flags. Call it after any change to mData,
     * mColumn, mRow or mRectWidth, because onDraw takes position and lit state only from these
     * arrays.
     */
    private void initData() {
        mRectFs = new RectF[mColumn][mRow];
        mRectFlags = new boolean[mColumn][mRow];
        for (int i = 0; i < mColumn; i++) {
            for (int j = 0; j < mRow; j++) {
                float left = mStartX + i * mRectWidth;
                // Rows also step by mRectWidth, which keeps cells square.
                float top = mStartY + j * mRectWidth;
                // Each rect fills two thirds of its slot, leaving the last third as a gap on the
                // right and bottom. With a 30 px slot, cell (1, 0) spans 30 to 50 across and 0 to
                // 20 down.
                float right = left + mRectWidth - mRectWidth / 3.f;
                float bottom = top + mRectWidth - mRectWidth / 3.f;
                mRectFs[i][j] = new RectF(left, top, right, bottom);
                // Row-major index into the frame list; a frame shorter than mColumn * mRow makes
                // getValue throw.
                int index = i + j * mColumn;
                mRectFlags[i][j] = getValue(index);
            }
        }
    }

    /**
     * Stores the size and asks for a layout pass, so onMeasure rebuilds the rect and flag arrays
     * at the new size before the next draw.
     */
    public void setColumnRow(int column, int row) {
        this.mColumn = column;
        this.mRow = row;
        requestLayout();
        postInvalidate();
    }

    /**
     * Returns whether the cell is lit and, as a side effect, stores the item's display color from
     * its colors list using the decoder for the current device. A null or empty frame gives false
     * for every cell.
     */
    private boolean getValue(int index) {
        if (mData != null && mData.size() > 0) {
            DrawView.DrawItem drawItem = mData.get(index);
            if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD
                    || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
                // Only the seven-color setting sets a color for these panel types; otherwise the
                // item keeps the color it already had.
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
            // Boolean.parseBoolean accepts only "true", ignoring case, so null or any other text
            // counts as unlit.
            return Boolean.parseBoolean(drawItem.data);
        }
        return false;
    }

    private int getMySize(int defaultSize, int measureSpec) {
        // UNSPECIFIED keeps defaultSize; onMeasure passes 0, so an unconstrained axis measures as
        // zero.
        int mySize = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int tempSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            // mode 为EXACTLY又tempSize决定
            case MeasureSpec.EXACTLY: {
                mySize = tempSize;
                break;
            }
            // mode为AT_MOST时同样取tempSize，UNSPECIFIED时使用默认值
            case MeasureSpec.AT_MOST: {
                mySize = tempSize;
                break;
            }
        }
        return mySize;
    }

    public void reset() {
        // Redraws with the current data. Because onDraw queues the next update, this also restarts
        // the step timer.
        invalidate();
    }

    /**
     * 测量view大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size super stores is replaced by the setMeasuredDimension calls below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CLog.i(TAG, "onMeasure");
        int width = getMySize(0, widthMeasureSpec);
        int height = getMySize(0, heightMeasureSpec);
        mScreenWidth = (float) width;
        mScreenHeight = (float) height;
        // List items take the full width and derive their height from it: 640 px across with 32
        // columns and 16 rows gives 20 px cells and 320 px of height.
        if (isForListItemShow) {
            mRectWidth = mScreenWidth / mColumn;
            int areaHeight = (int) (mScreenWidth / mColumn * mRow);
            setMeasuredDimension((int) mScreenWidth, areaHeight);
        } else {
            mRectWidth = mScreenWidth / mColumn;
            int areaHeight = (int) (mRectWidth * mRow);
            // Otherwise the grid must fit both bounds. With 640 by 200 available, 20 px cells
            // would need 320 px of height, so cells shrink to 200 / 16 = 12.5 px and the width to
            // 400.
            if (areaHeight <= mScreenHeight) {
                setMeasuredDimension((int) mScreenWidth, areaHeight);
            } else {
                mRectWidth = mScreenHeight / mRow;
                int areaWidth = (int) (mRectWidth * mColumn);
                setMeasuredDimension(areaWidth, (int) mScreenHeight);
            }
        }

        // Rects are rebuilt here because they depend on mRectWidth, which only this method sets.
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CLog.i(TAG, "onDraw");
        // Fully transparent fill.
        canvas.drawColor(0x00000000);//清除颜色
        Paint disSelectedPaint = new Paint();
        disSelectedPaint.setColor(mDisSelectedColor);//设置颜色
        disSelectedPaint.setStyle(Paint.Style.FILL);//设置画笔模式为填充
        Paint selectedPaint = new Paint();
        selectedPaint.setColor(mSelectedColor);//设置颜色
        selectedPaint.setStyle(Paint.Style.FILL);//设置画笔模式为填充
        for (int i = 0; i < mColumn; i++) {
            for (int j = 0; j < mRow; j++) {
                // mRectFlags and mData must match in size; a lit cell reads its item again for its
                // own color.
                if (mRectFlags[i][j]) {//选中
                    int index = i + j * mColumn;
                    DrawView.DrawItem drawItem = mData.get(index);
                    // Items with a colors list set selectedPaint to the color getValue stored on
                    // them.
                    if (drawItem.colors != null && drawItem.colors.size() > 0) {
                        selectedPaint.setColor(drawItem.color);
                    }
                    if (mRectFs != null && mRectFs[i][j] != null) {
                        canvas.drawRect(mRectFs[i][j], selectedPaint);
                    }
                } else {//未选中
                    if (mRectFs != null && mRectFs[i][j] != null) {
                        canvas.drawRect(mRectFs[i][j], disSelectedPaint);
                    }
                }
            }
        }
        // Scroll modes step only once their source exists: modes 2 and 3 need mDatas from
        // setRightLeftModeData, modes 4 and 5 need the frames in mTempListDrawItems.
        if (mMode == 2) {
            if (mDatas != null && mDatas.size() > 0) {
                mHandler.removeMessages(MESSAGE_UPDATE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2255 - mSpeed);//播走的动画
            }
        } else if (mMode == 3) {
            if (mDatas != null && mDatas.size() > 0) {
                mHandler.removeMessages(MESSAGE_UPDATE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2255 - mSpeed);//播走的动画
            }
        } else if (mMode == 4) {
            if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                mHandler.removeMessages(MESSAGE_UPDATE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2255 - mSpeed);//播走的动画
            }
        } else if (mMode == 5) {
            if (mTempListDrawItems != null && mTempListDrawItems.size() > 0) {
                mHandler.removeMessages(MESSAGE_UPDATE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2255 - mSpeed);//播走的动画
            }
        } else {
            // Static and unset modes step only when mDatas exists, so a view fed only through
            // setData schedules no updates.
            if (mDatas != null && mDatas.size() > 0) {
                mHandler.removeMessages(MESSAGE_UPDATE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE, 2255 - mSpeed);
            }
        }

    }

    /**
     * Runs on the main looper. Scroll modes advance one step and build the next composite, which
     * triggers its own redraw; other modes move to the next frame of mDatas, wrapping to 0, and
     * redraw.
     */
    private void processMessage(Message msg) {
        if (msg.what == MESSAGE_UPDATE) {
            //列表动画处理
            if (mMode == 2) {
                // ++mStartIndex passes the stored, already-wrapped step plus one; the show method
                // wraps it again.
                showLeftMode(mColumn, mRow, ++mStartIndex);
            } else if (mMode == 3) {
                showRightMode(mColumn, mRow, ++mStartIndex);
            } else if (mMode == 4) {
                showUpMode(mColumn, mRow, ++mStartIndex);
            } else if (mMode == 5) {
                showDownMode(mColumn, mRow, ++mStartIndex);
            } else {
                // With one frame or none, the same frame is applied again, which keeps the timer
                // loop running.
                if (mDatas != null && mDatas.size() > 1) {
                    if (mCurrentIndex == mDatas.size() - 1) {
                        mCurrentIndex = 0;
                    } else {
                        mCurrentIndex++;
                    }

                    CLog.i(TAG, "mCurrentIndex>>>" + mCurrentIndex);
                    mData = mDatas.get(mCurrentIndex);
                }
                // initData is needed because mData may have changed and onDraw reads lit state
                // only from the flags.
                initData();
                invalidate();
            }
        }
    }

    private static class ViewHandler extends Handler {

        /**
         * Weak, so a queued message does not keep a detached view alive; once the view is
         * collected, messages do nothing.
         */
        WeakReference<TextDrawView> mView;

        public ViewHandler(TextDrawView view) {
            // Bound to the main looper, so processMessage runs on the UI thread, as does the data
            // building that setTextData posts.
            super(Looper.getMainLooper());
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TextDrawView view = mView.get();
            if (view != null) {
                view.processMessage(msg);
            }
        }
    }
}
