/*
 * Runs an editor screen for a two-line text template with an optional outer frame, sized to a grid
 * of DeviceManager.DEVICE_COLUMN by DeviceManager.DEVICE_ROW cells. The working data lives in the
 * TemplateCoolleduxSevenEightDataManager singleton: two text combine programs, one frame combine
 * program, an edit index and a result program. The activity reads that data to draw previews after
 * the first layout and on every resume. It writes frame choices back into the singleton and clears
 * it in onDestroy. Text for each line is edited in TextEditCoolleduxActivity, started with slot 1
 * or 2. Saving assembles combinePrograms in the order line one, line two, frame and stores the
 * result, while sending posts the same list on the event bus and follows progress and response
 * events to drive a progress dialog.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduxEight32ActivityBinding;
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
 * Acts as the callback for its own buttons and for every dialog it opens (notice, save, frame
 * choice, device choice), passing this as the listener, so each dialog result comes back into one
 * of the override methods below.
 */
public class TemplateCoolleduxEight32Activity extends BaseActivity implements View.OnClickListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener, CoolleduxFrameChooseDialog.FrameChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    /**
     * Intent extra key for isFromDiscover; onCreate reads it only when the extra is present,
     * otherwise the field keeps its default of false.
     */
    private static final String IS_FROM_DISCOVER = "TemplateCoolleduxEight32Activity_IS_FROM_DISCOVER";
    private static final String TAG = "TemplateCoolleduxEight32Activity";
    /**
     * Inflated in onCreate; every view access goes through it, so no method here may run before
     * onCreate has assigned it.
     */
    TemplateCoolleduxEight32ActivityBinding mBinding;
    /**
     * Only read in saveProgramFinished, where true adds a confirmation toast before the screen
     * closes.
     */
    boolean isFromDiscover = false;

    // 两行图文的设置
    int mFrameIndex = -1;
    /**
     * Together with mFrameIndex (starting at -1, meaning no frame), these are the values handed to
     * the frame chooser. They hold these defaults until updateOuterFrame copies a stored frame or
     * onFrameChoose records a new choice. Every check treats only an index above 0 as a frame.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;
    /**
     * Mirrors the frame content held by the data manager: replaced by a new object when a frame is
     * chosen, set to null when "no frame" is chosen.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    /**
     * -1 marks "not captured yet": updateTextView copies size, auto-size flag, start column, start
     * row and show height from the stored content only while this is negative, so the first loaded
     * values are kept and later refreshes do not overwrite them.
     */
    int mTextSizeOne = -1;
    int mTextSizeTwo = -1;
    int mStartColumnOne;
    int mStartRowOne;
    int mShowHeightOne;
    int mStartColumnTwo;
    int mStartRowTwo;
    int mShowHeightTwo;
    boolean isAutoTextSizeOne;
    boolean isAutoTextSizeTwo;

    /**
     * Opens the editor without the discover flag, so isFromDiscover stays false.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, TemplateCoolleduxEight32Activity.class));
    }

    /**
     * Same as start(Activity), but records whether the caller came from the discover screen; that
     * only changes the toast shown after saving.
     */
    public static void start(Activity context, boolean fromDiscover) {
        Intent intent = new Intent(context, TemplateCoolleduxEight32Activity.class);
        intent.putExtra(IS_FROM_DISCOVER, fromDiscover);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxEight32ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        EventAgent.register(this);

        // Guarded by hasExtra so a missing extra leaves the field at false rather than relying on
        // the default argument alone.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }

        initView();
    }

    /**
     * Wires every clickable view to onClick, picks the title from the edit index, then defers all
     * sizing to a posted runnable.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);

        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);

        mBinding.sendBtn.setOnClickListener(this);

        // An mIndex of 0 or above shows the edit title, as save() treats it as editing.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }

        // Posted because previewLayout reports a width and height of 0 until it has been laid out;
        // the runnable runs after that pass, when the real size is known.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                final int DEVICE_COLUMN = DeviceManager.DEVICE_COLUMN;
                final int DEVICE_ROW = DeviceManager.DEVICE_ROW;

                int width = mBinding.previewLayout.getWidth();
                int height = mBinding.previewLayout.getHeight();

                // Fits the grid by the tighter axis. Example with a 1000 by 300 px box and a 100
                // by 32 grid: 10 px per column against 9.375 px per row gives false, so width
                // becomes 100 * 9.375 = 937 and height stays 300, keeping the whole grid inside
                // the box.
                if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    height = getHeightByWidth(width, DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    width = getWidthByHeight(height, DEVICE_COLUMN, DEVICE_ROW);
                }

                // Both strips use the same per-column scale as the full grid. Example: width 640
                // on a 64-column grid gives 10 px per cell, so line one (20 rows) gets 200 px and
                // line two (12 rows) gets 120 px. textRowOne and textRowTwo are field
                // initializers, already set when this runs.
                int textHeightOne = getHeightByWidth(width, DEVICE_COLUMN, textRowOne);
                int textHeightTwo = getHeightByWidth(width, DEVICE_COLUMN, textRowTwo);

                CLog.i(TAG, "initView>>>textWidth>>>" + width + ">>>textHeight>>>" + height);
                CLog.i(TAG, "initView>>>textHeightOne>>>" + textHeightOne + ">>>textHeightOne>>>" + textHeightOne);
                CLog.i(TAG, "initView>>>textHeightTwo>>>" + textHeightTwo + ">>>textHeightTwo>>>" + textHeightTwo);


                // Each line has a text view and a frame view given the same width and height, so
                // the frame overlay lines up exactly with its text.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
                layoutParams1.width = width;
                layoutParams1.height = textHeightOne;
                mBinding.textDrawViewOne.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
                layoutParams2.width = width;
                layoutParams2.height = textHeightOne;
                mBinding.frameViewOne.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
                layoutParams4.width = width;
                layoutParams4.height = textHeightTwo;
                mBinding.textDrawViewTwo.setLayoutParams(layoutParams4);

                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
                layoutParams5.width = width;
                layoutParams5.height = textHeightTwo;
                mBinding.frameViewTwo.setLayoutParams(layoutParams5);

                // The outer frame view covers the whole grid area, not a single line.
                RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                layoutParams7.width = width;
                layoutParams7.height = height;
                mBinding.frameView.setLayoutParams(layoutParams7);

                // Only the width is set here; its height is left to the layout.
                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
                layoutParams8.width = width;
                mBinding.liveView.setLayoutParams(layoutParams8);

                RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                layoutParams9.width = width;
                layoutParams9.height = height;
                mBinding.bgLayout.setLayoutParams(layoutParams9);
                // Forces a new layout pass so the resized background takes effect right away.
                mBinding.bgLayout.requestLayout();

                // updateSize receives both pixel size and cell counts, so each view can map cells
                // to pixels with the same scale computed above.
                mBinding.textDrawViewOne.updateSize(width, textHeightOne, DEVICE_COLUMN, textRowOne);
                mBinding.frameViewOne.updateSize(width, textHeightOne, DEVICE_COLUMN, textRowOne);

                mBinding.textDrawViewTwo.updateSize(width, textHeightTwo, DEVICE_COLUMN, textRowTwo);
                mBinding.frameViewTwo.updateSize(width, textHeightTwo, DEVICE_COLUMN, textRowTwo);

                mBinding.frameView.updateSize(width, height, DEVICE_COLUMN, DEVICE_ROW);

                // onResume normally runs before this posted runnable, so the previews were first
                // filled before the views had their final size; refilling them here redraws them
                // at that size.
                updateTextView();
                updateOuterFrame();
            }
        });

    }

    /**
     * Reloads both lines and the outer frame from the data manager on every resume, so text edited
     * in TextEditCoolleduxActivity appears when this screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();

        updateTextView();
        updateOuterFrame();
    }

    /**
     * Unregisters from the event bus and clears the shared data manager, so the next editor opened
     * starts with no lines, frame or edit index left over.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventAgent.unregister(this);
        TemplateCoolleduxSevenEightDataManager.getInstance().clear();
    }

    /**
     * Draws each line in two layers from the data manager: its own frame overlay, then its text.
     * The placeholder label is shown first and hidden only once text is actually drawn.
     */
    private void updateTextView() {
        // Placeholder is visible by default; it is hidden again only on the paths that draw text.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram textCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
        if (textCombineProgram != null && textCombineProgram.textItem != null) {
            if (textCombineProgram.textItem.frameItem != null) {
                int frameIndex = textCombineProgram.textItem.frameItem.frameType;
                int frameType = textCombineProgram.textItem.frameItem.frameShowType;
                int frameSpeed = textCombineProgram.textItem.frameItem.speed;
                // The frame number is kept in frameType and the animation style in frameShowType;
                // any number of 0 or below clears the overlay instead of drawing it.
                if (frameIndex > 0) {
                    mBinding.frameViewOne.updateFrame(frameIndex, frameType, frameSpeed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }

        if (textCombineProgram != null && textCombineProgram.textItem != null) {
            if (textCombineProgram.textItem.textContentProgramContent != null) {

                // Captures the stored placement only once per screen instance, while mTextSizeOne
                // still holds its -1 marker.
                if (mTextSizeOne < 0) {
                    mTextSizeOne = textCombineProgram.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeOne = textCombineProgram.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnOne = textCombineProgram.textItem.textContentProgramContent.startColumn;
                    mStartRowOne = textCombineProgram.textItem.textContentProgramContent.startRow;
                    mShowHeightOne = textCombineProgram.textItem.textContentProgramContent.showHeight;
                }

                // Custom-color content wins: its ready-made emoji items are drawn as they are.
                // Otherwise the items are rebuilt from the plain text content.
                if (textCombineProgram.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.languageCode, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, textRowOne);
                } else {
                    // Splits the plain content into text and emoji items, where an emoji token is
                    // "emoji_fc_" followed by exactly three digits.
                    List<TextEmojiManager.TextEmoji32Item> emoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(emoji32Items, textCombineProgram.textItem.textContentProgramContent.mode, textCombineProgram.textItem.textContentProgramContent.isTextBold, textCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                    // Copies the group's rotation and bold flag plus the stored text size onto
                    // every item, because the draw view takes these values from each item.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = textCombineProgram.textItem.textContentProgramContent.textSize;
                    }

                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items, textCombineProgram.textItem.textContentProgramContent.languageCode, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, textRowOne);
                }

            } else {
                // Reached when the line has no plain text content. Any custom-color content is
                // then not drawn either, since that branch sits inside the plain-content check.
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }

        // Repeats the same steps for line two, using its own data slot, views and the 12-row strip
        // height.
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram textCombineProgram2 = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
        if (textCombineProgram2 != null && textCombineProgram2.textItem != null) {
            if (textCombineProgram2.textItem.frameItem != null) {
                int frameIndex = textCombineProgram2.textItem.frameItem.frameType;
                int frameType = textCombineProgram2.textItem.frameItem.frameShowType;
                int frameSpeed = textCombineProgram2.textItem.frameItem.speed;

                if (frameIndex > 0) {
                    mBinding.frameViewTwo.updateFrame(frameIndex, frameType, frameSpeed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }

        if (textCombineProgram2 != null && textCombineProgram2.textItem != null) {
            if (textCombineProgram2.textItem.textContentProgramContent != null) {

                // Same one-time capture as line one, guarded by mTextSizeTwo's -1 marker.
                if (mTextSizeTwo < 0) {
                    mTextSizeTwo = textCombineProgram2.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeTwo = textCombineProgram2.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnTwo = textCombineProgram2.textItem.textContentProgramContent.startColumn;
                    mStartRowTwo = textCombineProgram2.textItem.textContentProgramContent.startRow;
                    mShowHeightTwo = textCombineProgram2.textItem.textContentProgramContent.showHeight;
                }

                if (textCombineProgram2.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram2.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram2.textItem.textCustomColorProgramContent.languageCode, textCombineProgram2.textItem.textCustomColorProgramContent.showHeight, textCombineProgram2.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, textRowTwo);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> emoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(textCombineProgram2.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(emoji32Items, textCombineProgram2.textItem.textContentProgramContent.mode, textCombineProgram2.textItem.textContentProgramContent.isTextBold, textCombineProgram2.textItem.textContentProgramContent.textRotate, -11);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = textCombineProgram2.textItem.textContentProgramContent.textSize;
                    }

                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items, textCombineProgram2.textItem.textContentProgramContent.languageCode, textCombineProgram2.textItem.textContentProgramContent.showHeight, textCombineProgram2.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN, textRowTwo);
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
     * Acts only when the data manager holds a frame program; when it holds none, the fields and
     * the outer frame view are left as they were. A stored frame program must carry non-null
     * frameProgramContent, since it is read without a check.
     */
    private void updateOuterFrame() {
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;

            if (mFrameIndex > 0) {
                // Frame numbers start at 1 while the label array starts at 0, so frame 3 shows
                // array entry 2.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    /**
     * Updates the preview and the label, then writes the choice into the data manager so that
     * later saves and sends pick it up.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;

        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }

        // A chosen frame always spans the full grid, starting at row 0 and column 0 with
        // DEVICE_ROW by DEVICE_COLUMN cells, on layer type 1.
        if (this.mFrameIndex > 0) {
            //设置边框
            mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = this.mFrameIndex;
            mFrameItem.frameShowType = this.mFrameType;
            mFrameItem.speed = this.mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN;

            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = new DeviceManager.CoolleduxFrameCombineProgram();
            frameCombineProgram.frameProgramContent = mFrameItem;
            TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            // Storing null removes the frame, so save and send leave it out of combinePrograms.
            mFrameItem = null;
            TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * Writes one placement and size into every text content the program holds. A textSize of 0 or
     * below returns before anything changes. When custom-color content is present, its
     * textEmoji32Items must be non-null, as they are looped over without a check.
     */
    private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram combineProgram, int startCol, int startRow, int showHeight, int textSize, boolean isAutoTextSize) {
        if (combineProgram != null) {
            if (textSize <= 0) {
                return;
            }
            if (combineProgram.textItem != null) {
                if (combineProgram.textItem.textCustomColorProgramContent != null) {
                    combineProgram.textItem.textCustomColorProgramContent.startRow = startRow;
                    combineProgram.textItem.textCustomColorProgramContent.startColumn = startCol;
                    combineProgram.textItem.textCustomColorProgramContent.showHeight = showHeight;
                    combineProgram.textItem.textCustomColorProgramContent.textSize = textSize;
                    combineProgram.textItem.textCustomColorProgramContent.isAutoTextSize = isAutoTextSize;

                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : combineProgram.textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.textSize = textSize;
                    }
                }

                if (combineProgram.textItem.textContentProgramContent != null) {
                    combineProgram.textItem.textContentProgramContent.startRow = startRow;
                    combineProgram.textItem.textContentProgramContent.startColumn = startCol;
                    combineProgram.textItem.textContentProgramContent.showHeight = showHeight;
                    combineProgram.textItem.textContentProgramContent.textSize = textSize;
                    combineProgram.textItem.textContentProgramContent.isAutoTextSize = isAutoTextSize;
                }

                // Auto-color content takes its placement from the plain text content after that
                // content has been updated, so it is synced only when both objects exist.
                if (combineProgram.textItem.textAutoColorProgramContent != null && combineProgram.textItem.textContentProgramContent != null) {
                    combineProgram.textItem.textAutoColorProgramContent.startColumn = combineProgram.textItem.textContentProgramContent.startColumn;
                    combineProgram.textItem.textAutoColorProgramContent.startRow = combineProgram.textItem.textContentProgramContent.startRow;
                    combineProgram.textItem.textAutoColorProgramContent.showHeight = combineProgram.textItem.textContentProgramContent.showHeight;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // exit() decides whether to finish or ask first
        exit();
    }

    /**
     * Closes at once when both lines draw nothing. Otherwise it asks: confirm runs save(), and
     * cancel finishes without saving.
     */
    private void exit() {
        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(TemplateCoolleduxEight32Activity.this, R.string.ask_donot_save_and_ext, false, TemplateCoolleduxEight32Activity.this, TemplateCoolleduxEight32Activity.this);
        }
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * save() may show a notice instead of finishing when there is nothing to store, in which case
     * the screen stays open.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Builds the program to store from the data manager's current slots. It reuses the manager's
     * program when one exists, or else starts a new one with an empty list, then stamps the
     * template type and the given title.
     */
    @Override
    public void saveProgramFinished(String saveName) {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32;
        // A line is added only when it has plain text content; a slot missing that object is
        // skipped.
        if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null)
        ) {
            program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
        }
        if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null)
        ) {
            program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
        }

        if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
        }

        program.title = saveName;

        // Only a new program (edit index below 0) is stored here; editing an existing one is
        // finished inside save() and never reaches this method.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(program);
        }

        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    /**
     * Uses two paths chosen by the edit index. When editing, the manager's program must be
     * non-null; its list is cleared and rebuilt from the current slots in place. A new program
     * needs a non-empty title taken from the line text before it is handed to saveProgramFinished.
     */
    private void save() {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
            program.combinePrograms.clear();
            program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32;

            if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null)
            ) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
            }

            if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null)
            ) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
            }

            // A frame alone cannot be saved; it is appended only after at least one text line, so
            // it always ends up last in the list.
            if (program.combinePrograms.size() > 0) {
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // The title comes from line one whenever line one has a text content object; line two
            // is consulted only when line one has none.
            String title = null;
            if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null)) {
                title = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null)) {
                title = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing line and an empty text both
            // end in the "add content" notice.
            if (!TextUtils.isEmpty(title)) {
                saveProgramFinished(title);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    /**
     * Routes each tap by view id; tapping a line's drawing or its placeholder opens the same
     * editor for that line.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.frame_choose_layout:
                // Passes the current frame values so the chooser opens showing what is already
                // selected.
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.text_draw_view_one:
            case R.id.tv_one:
                // Slot 1 is the 20-row line, slot 2 the 12-row line; the editor also receives the
                // full grid size.
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
            case R.id.tv_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.send_btn:
                // More than one enabled device opens a chooser and exactly one sends directly.
                // With zero enabled devices the tap does nothing, even while connected.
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
        }
    }

    /**
     * Records whether all devices should be synced, then sends in multi-device mode.
     */
    @Override
    public void onDeviceChosen(boolean isSyncAllDevice) {
        this.isAutoSync = isSyncAllDevice;
        sendData(true);
    }

    /**
     * Set by the device chooser and read after a successful send; it is cleared after the first
     * switch sequence so later success events do not repeat it.
     */
    boolean isAutoSync = true;

    /**
     * Only the parameter goes into the event, not the isAutoSync field.
     */
    private void sendData(boolean isMultiDevice) {
        // The connection is checked again here because onDeviceChosen reaches this method without
        // the check made in onClick.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // The emptiness test uses what the preview views draw, not the data manager, matching
            // the test in exit().
            if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                return;
            }
            showProgressDialog(null, null, false, false);
            hideProgressDialogOverTime();

            List<DeviceManager.CoolleduxProgram> dataList = new ArrayList<>();

            // The program wrapper is new, so the list sent here never changes the data manager's
            // saved program; the line and frame objects inside it are shared.
            DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();

            if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null)
            ) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
            }

            if ((TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null)
            ) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
            }

            // As in save(), the frame is sent only together with at least one text line and always
            // as the last entry.
            if (program.combinePrograms.size() > 0 && TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
            }

            dataList.add(program);

            // The event carries a one-element list; delivery and the following progress and
            // response events are handled outside this activity.
            EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(dataList, isMultiDevice));
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Runs on the main thread; formats the program number into the progress text and passes
     * progressTwo to the base class's sending display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                // Cleared before the events are posted, so a second success response does not
                // start another off/on sequence.
                isAutoSync = false;
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));

                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000);
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        // Every response, including ones matched by no branch above, dismisses the progress dialog
        // 1500 ms later.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    private void checkTwoRowTextWithOuterFame(boolean isShowOuterFrame) {

    }

    /**
     * Row counts of the two text strips in grid cells; they set each strip's pixel height and are
     * passed to the draw views as their row count.
     */
    int textRowOne = 20;
    int textRowTwo = 12;

    /**
     * 根据宽度按比例计算高度
     */
    private int getHeightByWidth(int width, int indexWidth, int indexHeight) {
        // Scales cells to pixels through the width. Example: width 640, 64 columns and 20 rows
        // give 10 px per cell and a height of 200; the cast truncates any fraction.
        float widthPerOne = (float) width / indexWidth;
        return (int) (indexHeight * widthPerOne);
    }

    /**
     * Inverse of getHeightByWidth. Example: height 300 with 32 rows gives 9.375 px per row, and
     * 100 columns then give a width of 937 after truncation.
     */
    private int getWidthByHeight(int height, int indexWidth, int indexHeight) {
        float heightPerOne = (float) height / indexHeight;
        return (int) (indexWidth * heightPerOne);
    }

    /**
     * Returns true when width allows smaller cells than height, meaning width must set the scale;
     * equal scales return false, and the height path then gives the same size apart from rounding.
     */
    private boolean isShowByWidth(int width, int height, int indexWidth, int indexHeight) {
        float widthPerOne = (float) width / indexWidth;
        float heightPerOne = (float) height / indexHeight;
        return widthPerOne < heightPerOne;
    }
}
