/*
 * Runs an editor screen for one template program made of two stacked text areas, text area one
 * with 12 rows above text area two with 20 rows, plus an optional outer frame, previewed at the
 * device's column-by-row size. The program being edited lives in the
 * TemplateCoolleduxSevenEightDataManager singleton. The text editor screen and this screen both
 * read and write it, and onDestroy calls its clear(). The screen redraws from that singleton after
 * its layout pass and on every resume. A frame choice is written back to the singleton at once.
 * Save either rebuilds an existing program or names a new one from its text. Send packs the same
 * parts into a CoolleduxProgramDataEvent and tracks progress and replies through event-bus
 * callbacks.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduxSeven32ActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for its own buttons and for five dialog callbacks. The notice dialog calls
 * back on confirm or cancel, the save dialog on finish or cancel, the frame chooser when a frame
 * is picked, and the device chooser when one or more devices are picked.
 */
public class TemplateCoolleduxSeven32Activity extends BaseActivity implements View.OnClickListener
        , NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener
        , CoolleduxFrameChooseDialog.FrameChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    private static final String TAG = TemplateCoolleduxSeven32Activity.class.getSimpleName();
    TemplateCoolleduxSeven32ActivityBinding mBinding;
    /**
     * Intent extra key telling the screen it was opened from the discover flow, which only adds a
     * toast after saving.
     */
    private static final String IS_FROM_DISCOVER = "TemplateCoolleduxSeven32Activity_IS_FROM_DISCOVER";
    boolean isFromDiscover = false;
    /**
     * The outer frame last loaded from the singleton or built by onFrameChoose, or null after "no
     * frame" is chosen.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    /**
     * Opens the screen without the discover extra, so isFromDiscover stays false.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduxSeven32Activity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen and records whether the caller is the discover flow.
     */
    public static void start(Activity activity, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TemplateCoolleduxSeven32Activity.class);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxSeven32ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration is needed for the two @Subscribe onEvent methods to receive progress and
        // response events, and it is undone in onDestroy.
        EventAgent.register(this);
        // The flag is read only when the extra exists, so a plain start keeps the default false.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }
        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // A non-negative index in the data manager means an existing program is being edited,
        // while a negative one means a new program is being added. save() and saveProgramFinished
        // branch on the same test.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
        // Posting to the preview layout defers the sizing until the view has been laid out, so
        // getWidth and getHeight return real pixel sizes instead of zero.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                //实例化宽高
                int sendDeviceColumn = DeviceManager.DEVICE_COLUMN;
                int sendDeviceRow = DeviceManager.DEVICE_ROW;
                final int containerWidth = mBinding.previewLayout.getWidth();
                final int containerHeight = mBinding.previewLayout.getHeight();
                int realWidth, realHeight;
                // Fits the device grid inside the container while keeping square cells. For
                // example, a 960x480 container with 96 columns and 32 rows gives 10 px per column
                // against 15 px per row, so width governs: realWidth 960, realHeight 10 * 32 =
                // 320.
                if (isShowByWidth(containerWidth, containerHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    realWidth = containerWidth;
                    realHeight = getHeightByWidth(realWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    realHeight = containerHeight;
                    realWidth = getWidthByHeight(realHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                // Both text areas span the full preview width and differ only in height.
                int textWidth = realWidth;
                int textHeight = realHeight;
                // Each area's height is its own row count times the same cell size. With 10 px
                // cells, area one gets 12 * 10 = 120 px and area two 20 * 10 = 200 px, so the
                // cells line up across both areas and the outer frame.
                int textHeightOne = getHeightByWidth(textWidth, DeviceManager.DEVICE_COLUMN, textRowOne);
                int textHeightTwo = getHeightByWidth(textWidth, DeviceManager.DEVICE_COLUMN, textRowTwo);
                CLog.i(TAG, "initView>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);
                CLog.i(TAG, "initView>>>textHeightOne>>>" + textHeightOne + ">>>textHeightOne>>>" + textHeightOne);
                CLog.i(TAG, "initView>>>textHeightTwo>>>" + textHeightTwo + ">>>textHeightTwo>>>" + textHeightTwo);
                // The casts assume these views sit in a RelativeLayout, so changing their parent
                // in the layout XML would throw a ClassCastException here.
                RelativeLayout.LayoutParams oneTextParams = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
                oneTextParams.width = textWidth;
                oneTextParams.height = textHeightOne;
                mBinding.textDrawViewOne.setLayoutParams(oneTextParams);
                // Each text area has a frame view of identical size stacked with it, so a per-area
                // frame draws exactly over that area's text.
                RelativeLayout.LayoutParams oneFrameParams = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
                oneFrameParams.width = textWidth;
                oneFrameParams.height = textHeightOne;
                mBinding.frameViewOne.setLayoutParams(oneFrameParams);
                RelativeLayout.LayoutParams twoTextParams = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
                twoTextParams.width = textWidth;
                twoTextParams.height = textHeightTwo;
                mBinding.textDrawViewTwo.setLayoutParams(twoTextParams);
                RelativeLayout.LayoutParams twoFrameParams = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
                twoFrameParams.width = textWidth;
                twoFrameParams.height = textHeightTwo;
                mBinding.frameViewTwo.setLayoutParams(twoFrameParams);
                // The outer frame view covers the whole fitted grid, both text areas together.
                RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                frameParams.width = realWidth;
                frameParams.height = realHeight;
                mBinding.frameView.setLayoutParams(frameParams);
                // Only the width is forced here, because this view's parent is a LinearLayout and
                // its height is left to the layout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
                params.width = realWidth;
                mBinding.liveView.setLayoutParams(params);
                RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                bgLayoutParams.width = realWidth;
                bgLayoutParams.height = realHeight;
                mBinding.bgLayout.setLayoutParams(bgLayoutParams);
                // Asks for a new layout pass so the background size set just above takes effect.
                mBinding.bgLayout.requestLayout();
                // updateSize receives both the pixel size and the cell grid (columns, rows), which
                // lets each view derive its own cell size.
                mBinding.textDrawViewOne.updateSize(textWidth, textHeightOne, sendDeviceColumn, textRowOne);
                mBinding.frameViewOne.updateSize(textWidth, textHeightOne, sendDeviceColumn, textRowOne);
                mBinding.textDrawViewTwo.updateSize(textWidth, textHeightTwo, sendDeviceColumn, textRowTwo);
                mBinding.frameViewTwo.updateSize(textWidth, textHeightTwo, sendDeviceColumn, textRowTwo);
                mBinding.frameView.updateSize(realWidth, realHeight, sendDeviceColumn, sendDeviceRow);
                // Redraws text and frames now that the views have their final sizes.
                updateTextView();
                updateOuterFrame();
            }
        });
    }

    /**
     * Returns true when a column is narrower than a row is tall, meaning width is the limiting
     * side. On an exact tie the strict comparison returns false, so height governs.
     */
    private boolean isShowByWidth(int containerWidth, int containerHeight, int column, int row) {
        if (((float) containerWidth / column) < ((float) containerHeight / row)) {
            return true;
        }
        return false;
    }

    /**
     * Scales a height to the width of a grid with square cells. The int cast truncates, so 500 px
     * over 32 rows with 96 columns gives 15.625 * 96 = 1500.
     */
    private int getWidthByHeight(int containerHeight, int column, int row) {
        return (int) (((float) containerHeight / row) * column);
    }

    /**
     * Scales a width to the height of a square-cell grid, truncating. For example, 960 px over 96
     * columns with 12 rows gives 120.
     */
    private int getHeightByWidth(int containerWidth, int column, int row) {
        return (int) (((float) containerWidth / column) * row);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTextView();
        updateOuterFrame();
    }

    /**
     * Frame chooser state: index -1 means no frame, and type 1 and speed 230 are the values handed
     * to the chooser before any frame has been loaded or picked.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        TemplateCoolleduxSevenEightDataManager.getInstance().clear();
    }

    /**
     * -1 marks that the text settings have not been read yet. updateTextView fills these from the
     * stored content only on its first pass that finds text content.
     */
    int mTextSizeOne = -1;
    int mTextSizeTwo = -1;
    /**
     * Row counts of the two text areas, passed to updateSize and setTextData as the grid height of
     * each area.
     */
    int textRowOne = 12;
    int textRowTwo = 20;
    boolean isAutoTextSizeOne;
    boolean isAutoTextSizeTwo;
    int mStartColumnOne;
    int mStartColumnTwo;
    int mStartRowOne;
    int mStartRowTwo;
    int mShowHeightOne;
    int mShowHeightTwo;
    /**
     * Redraws both text areas from the singleton. It runs the same steps for each area: draw or
     * clear the area's own frame, then draw its text or show the placeholder label when there is
     * none.
     */
    private void updateTextView() {
        // Starts from the placeholder visible. Every branch below then decides again whether it
        // stays visible.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramOne = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
        // Clears the per-area frame whenever the program, its text item or its frame item is
        // missing, so a stale frame never stays drawn.
        if (coolleduxTextCombineProgramOne != null && coolleduxTextCombineProgramOne.textItem != null) {
            if (coolleduxTextCombineProgramOne.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent frameItem = coolleduxTextCombineProgramOne.textItem.frameItem;
                int frameType = frameItem.frameType;
                int frameShowType = frameItem.frameShowType;
                int speed = frameItem.speed;
                // Frame type 0 or below stands for "no frame" here, just as mFrameIndex does for
                // the outer frame.
                if (frameType > 0) {
                    mBinding.frameViewOne.updateFrame(frameType, frameShowType, speed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }
        if (coolleduxTextCombineProgramOne != null && coolleduxTextCombineProgramOne.textItem != null) {
            if (coolleduxTextCombineProgramOne.textItem.textContentProgramContent != null) {
                // Captures the stored size, auto-size flag, start cell and show height only once.
                // On later resumes mTextSizeOne is non-negative and the stored values are no
                // longer copied.
                if (mTextSizeOne < 0) {
                    mTextSizeOne = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeOne = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnOne = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.startColumn;
                    mStartRowOne = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.startRow;
                    mShowHeightOne = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight;
                }
                // Colour-customised content, when present, is drawn instead of the plain content.
                // It is only considered when plain content also exists, because the outer check
                // requires textContentProgramContent.
                if (coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items
                            , coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.languageCode
                            , coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.showHeight
                            , coolleduxTextCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN
                            , textRowOne
                    );
                } else {
                    // Splits the plain content string into text and emoji items, where an emoji is
                    // a token matching emoji_fc_ followed by exactly three digits.
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(coolleduxTextCombineProgramOne.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.mode, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.isTextBold, coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textRotate, -1);
                    // Rotation, bold and size are set on the group and then copied onto every
                    // item, so each item carries them itself when it is drawn.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , textEmoji32Items
                            , coolleduxTextCombineProgramOne.textItem.textContentProgramContent.languageCode
                            , coolleduxTextCombineProgramOne.textItem.textContentProgramContent.showHeight
                            , coolleduxTextCombineProgramOne.textItem.textContentProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN
                            , textRowOne
                    );
                }
            } else {
                // Text item present but without plain content: the area is treated as empty and
                // the tap-to-edit label is shown again.
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }
        // Area two repeats area one's steps with its own data manager getter, views and 20-row
        // height.
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgramTwo = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
        if (coolleduxTextCombineProgramTwo != null && coolleduxTextCombineProgramTwo.textItem != null) {
            if (coolleduxTextCombineProgramTwo.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent frameItem = coolleduxTextCombineProgramTwo.textItem.frameItem;
                int frameType = frameItem.frameType;
                int frameShowType = frameItem.frameShowType;
                int speed = frameItem.speed;
                if (frameType > 0) {
                    mBinding.frameViewTwo.updateFrame(frameType, frameShowType, speed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }
        if (coolleduxTextCombineProgramTwo != null && coolleduxTextCombineProgramTwo.textItem != null) {
            if (coolleduxTextCombineProgramTwo.textItem.textContentProgramContent != null) {
                // First-pass capture of area two's stored settings, in the same way as for area
                // one.
                if (mTextSizeTwo < 0) {
                    mTextSizeTwo = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeTwo = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnTwo = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.startColumn;
                    mStartRowTwo = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.startRow;
                    mShowHeightTwo = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.showHeight;
                }
                // As for area one, custom-colour content takes precedence over the plain content
                // string.
                if (coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items
                            , coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.languageCode
                            , coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight
                            , coolleduxTextCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN
                            , textRowTwo
                    );
                } else {
                    // Same emoji token pattern as area one, so both areas parse content alike.
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems, coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.mode, coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.isTextBold, coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , textEmoji32Items
                            , coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.languageCode
                            , coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.showHeight
                            , coolleduxTextCombineProgramTwo.textItem.textContentProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN
                            , textRowTwo
                    );
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }
    }

    /**
     * Loads the outer frame from the data manager's field into the chooser state and preview. When
     * no frame program is stored, the previous mFrameIndex, mFrameType and mFrameSpeed are left as
     * they were.
     */
    private void updateOuterFrame() {
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            // The stored frameType is used as the chooser's frame index, and frameShowType as its
            // type.
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // Frame indices start at 1 while the string array starts at 0, so index 3 shows
                // element 2. An index of 0 or less takes the "no frame" branch instead.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    @Override
    public void onFrameChoose(int frameIndex, int frameType, int speed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = speed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }
        // A picked frame becomes a new full-screen frame layer at row 0, column 0, sized to the
        // whole device grid, wrapped in a new combine program that replaces any stored one.
        if (mFrameIndex > 0) {
            mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN;
            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = new DeviceManager.CoolleduxFrameCombineProgram();
            frameCombineProgram.frameProgramContent = mFrameItem;
            TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            // Choosing no frame removes the frame program from the singleton, so save and send
            // leave it out.
            mFrameItem = null;
            TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram coolleduxTextCombineProgram, int startColumn, int startRow, int height, int orignSize, boolean isAutoTextSize) {
        if (coolleduxTextCombineProgram != null && orignSize > 0 && coolleduxTextCombineProgram.textItem != null) {
            if (coolleduxTextCombineProgram.textItem.textCustomColorProgramContent != null) {
                coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.startRow = startRow;
                coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.startColumn = startColumn;
                coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.showHeight = height;
                coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textSize = orignSize;
                coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.isAutoTextSize = isAutoTextSize;
                for (TextEmojiManager.TextEmoji32Item textEmojiItem : coolleduxTextCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
                    textEmojiItem.textSize = orignSize;
                }
            }
            if (coolleduxTextCombineProgram.textItem.textContentProgramContent != null) {
                coolleduxTextCombineProgram.textItem.textContentProgramContent.startRow = startRow;
                coolleduxTextCombineProgram.textItem.textContentProgramContent.startColumn = startColumn;
                coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight = height;
                coolleduxTextCombineProgram.textItem.textContentProgramContent.textSize = orignSize;
                coolleduxTextCombineProgram.textItem.textContentProgramContent.isAutoTextSize = isAutoTextSize;
            }
            if (coolleduxTextCombineProgram.textItem.textAutoColorProgramContent != null) {
                if (coolleduxTextCombineProgram.textItem.textContentProgramContent != null) {
                    coolleduxTextCombineProgram.textItem.textAutoColorProgramContent.startColumn = coolleduxTextCombineProgram.textItem.textContentProgramContent.startColumn;
                    coolleduxTextCombineProgram.textItem.textAutoColorProgramContent.startRow = coolleduxTextCombineProgram.textItem.textContentProgramContent.startRow;
                    coolleduxTextCombineProgram.textItem.textAutoColorProgramContent.showHeight = coolleduxTextCombineProgram.textItem.textContentProgramContent.showHeight;
                }
            }
        }
    }

    private void checkTwoRowTextWithOuterFame(boolean bold) {

    }

    private void exit() {
        // Leaves at once when both drawn text areas are empty. Otherwise it asks first: confirming
        // saves (onConfirmClick) and cancelling leaves without saving (onCancelClick).
        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduxProgram coolleduxProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
        if (coolleduxProgram == null) {
            coolleduxProgram = new DeviceManager.CoolleduxProgram();
            coolleduxProgram.combinePrograms = new ArrayList<>();
        }
        // Tags the program with this template type so it is later edited with this screen's
        // layout.
        coolleduxProgram.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32;
        // A text area is saved only when it has plain content. An area holding only other content
        // kinds is skipped.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null) {
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null) {
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null) {
                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                        coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
                    }
                }
            }
        }
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null) {
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null) {
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null) {
                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                        coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
                    }
                }
            }
        }
        // Unlike save() in edit mode, the frame is appended here even when neither text area was
        // added.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
            coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
        }
        coolleduxProgram.title = title;
        // Only a new program is handed back as the result. In edit mode the program object from
        // getProgram is changed in place and no result is set here.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(coolleduxProgram);
        }
        // The discover flow gets a toast confirming the program went into the list.
        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    /**
     * Saves in one of two ways, depending on whether an existing program is being edited (mIndex
     * >= 0) or a new one is being added.
     */
    private void save() {
        DeviceManager.CoolleduxProgram coolleduxProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
        // Edit mode empties the stored program's parts and rebuilds them from the current areas in
        // place, then stores it as the result.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
            /*编辑*/
            coolleduxProgram.combinePrograms.clear();
            coolleduxProgram.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32;
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null) {
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null) {
                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null) {
                        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                            coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
                        }
                    }
                }
            }
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null) {
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null) {
                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null) {
                        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                            coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
                        }
                    }
                }
            }
            // The frame is added only when at least one text area was added, so a program never
            // consists of a frame alone. If no text area qualifies, a notice asks for content and
            // the screen stays open.
            if (coolleduxProgram.combinePrograms.size() > 0) {
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
                    coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(coolleduxProgram);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            /*添加*/
            String title = null;
            // The title comes from area one's plain content, or from area two's only when area one
            // has no plain content object. If area one holds an empty string, area two is not
            // consulted and the empty-title notice is shown.
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }
            // TextUtils.isEmpty is true for both null and "", so a missing or blank title shows
            // the notice instead of saving.
            if (!TextUtils.isEmpty(title)) {
                saveProgramFinished(title);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.text_draw_view_one:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_one:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.send_btn:
                // With more than one device able to receive, the device chooser decides and calls
                // back onDeviceChosen. With exactly one, the send starts directly. With a
                // connection but zero such devices, nothing happens.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                        ChooseDeviceSendDialog.show(this, this);
                    } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.frame_choose_layout:
                // The chooser opens on the current frame index, type and speed, so it shows the
                // present choice.
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
        }
    }

    //--发送相关--
    boolean isAutoSync = true;
    /**
     * Keeps the chooser's auto-sync choice for the reply handler, then sends as a multi-device
     * transfer.
     */
    @Override public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // Emptiness is judged from the drawn text views, not from the singleton.
            if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                // The progress dialog is shown before the send event is posted.
                // hideProgressDialogOverTime is called straight after it, and every response event
                // also dismisses it 1500 ms later.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();
                // A fresh program is assembled for each send and is not stored. It holds only text
                // areas with plain content, and the frame only when at least one text area is
                // present.
                DeviceManager.CoolleduxProgram coolleduxProgram = new DeviceManager.CoolleduxProgram();
                coolleduxProgram.combinePrograms = new ArrayList<>();
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null) {
                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null) {
                        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null) {
                            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                                coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
                            }
                        }
                    }
                }
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null) {
                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null) {
                        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null) {
                            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                                coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
                            }
                        }
                    }
                }
                if (coolleduxProgram.combinePrograms.size() > 0 && TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
                    coolleduxProgram.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
                }
                coolleduxPrograms.add(coolleduxProgram);
                // The device layer receives the program list through the event bus together with
                // whether several devices are targeted.
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.ProgressCoolLEDEvent progressCoolLEDEvent) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, progressCoolLEDEvent.programNumber), progressCoolLEDEvent.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.ResponseEvent responseEvent) {
        // A timeout and a lost connection both count as a failed send. Only the lost connection
        // also shows a toast.
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
            // After a successful multi-device send with auto-sync, posts the switch data with
            // false and then, 1000 ms later, with true. isAutoSync is reset first, so this happens
            // once per device choice.
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                isAutoSync = false;
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000);
            }
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Every response, including ones not matched above, dismisses the progress dialog after
        // 1500 ms.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Cancelling the save dialog does nothing, so the screen stays open with its content
     * unchanged.
     */
    @Override
    public void saveProgramCanceled() {

    }
}
