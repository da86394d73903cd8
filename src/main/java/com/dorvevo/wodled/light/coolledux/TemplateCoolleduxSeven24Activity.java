/*
 * Edits a program made of two stacked text rows and an optional outer frame for an LED matrix
 * device, and previews it scaled to the device's column and row counts. All edit state lives in
 * the shared TemplateCoolleduxSevenEightDataManager singleton. The text editor screen and the
 * frame dialog write into that singleton, and this screen redraws from it in onResume and after
 * layout. Save gathers row one, row two and then the frame into a CoolleduxProgram and passes it
 * on through setResultProgram. Send posts the same parts as an event and tracks progress and
 * response events. onDestroy clears the singleton, so the state lasts only as long as this screen.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduxSeven24ActivityBinding;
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
 * <p>模板7:24时制</p>
 */
public class TemplateCoolleduxSeven24Activity extends BaseActivity
        implements View.OnClickListener,
        NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener,
        SaveProgramDialog.SaveProgramListener, CoolleduxFrameChooseDialog.FrameChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    /**
     * Used for logging and also as the prefix of the intent extra key below.
     */
    private static final String TAG = "TemplateCoolleduxSeven24Activity";
    TemplateCoolleduxSeven24ActivityBinding mBinding;
    /**
     * The key is built from TAG, so it reads "TemplateCoolleduxSeven24Activity_IS_FROM_DISCOVER".
     */
    private static final String IS_FROM_DISCOVER = TAG + "_IS_FROM_DISCOVER";

    /**
     * Starts the screen without the extra, so isFromDiscover stays false and saving shows no
     * toast.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduxSeven24Activity.class);
        activity.startActivity(intent);
    }

    /**
     * Passing true makes saveProgramFinished show a toast after a new program is saved.
     */
    public static void start(Activity activity, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TemplateCoolleduxSeven24Activity.class);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    /**
     * Set once in onCreate and read only in saveProgramFinished.
     */
    boolean isFromDiscover = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = TemplateCoolleduxSeven24ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The event bus registration must come before any send, or the @Subscribe onEvent handlers
        // below would miss progress and response events. It is undone in onDestroy.
        EventAgent.register(this);

        // The hasExtra check keeps the default false when the first start overload was used.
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

        // A non-negative mIndex in the data manager means an existing program is being edited.
        // save uses the same test to pick its path.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }

        // The sizing is deferred until previewLayout has been laid out, because getWidth and
        // getHeight return 0 before that.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                int textWidth;
                int textHeight;
                int textHeightOne;
                int textHeightTwo;
                int column = DeviceManager.DEVICE_COLUMN;
                int row = DeviceManager.DEVICE_ROW;
                textWidth = mBinding.previewLayout.getWidth();
                textHeight = mBinding.previewLayout.getHeight();
                // Fits the device aspect ratio inside the preview area. Example, assuming 64
                // columns and 32 rows in a 1000x300 preview: 1000/64 = 15.6 is not less than
                // 300/32 = 9.4, so the width is recomputed as 300/32*64 = 600 and the height stays
                // 300.
                if (isShowByWidth(textWidth, textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    textHeight = getHeightByWidth(textWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    textWidth = getWidthByHeight(textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                // Each row's pixel height uses the same pixels-per-LED as the full area. With
                // width 600 and 64 columns (9.375 px per LED), row one (8 LEDs) is 75 px and row
                // two (16 LEDs) is 150 px.
                textHeightOne = getHeightByWidth(textWidth, DeviceManager.DEVICE_COLUMN, textRowOne);
                textHeightTwo = getHeightByWidth(textWidth, DeviceManager.DEVICE_COLUMN, textRowTwo);
                CLog.i(TAG, "initView>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);
                CLog.i(TAG, "initView>>>textHeightOne>>>" + textHeightOne + ">>>textHeightOne>>>" + textHeightOne);
                CLog.i(TAG, "initView>>>textHeightTwo>>>" + textHeightTwo + ">>>textHeightTwo>>>" + textHeightTwo);

                // Each text view and its frame overlay get identical sizes, so the frame is drawn
                // over the same area as the text.
                RelativeLayout.LayoutParams textParamsOne = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
                textParamsOne.width = textWidth;
                textParamsOne.height = textHeightOne;
                mBinding.textDrawViewOne.setLayoutParams(textParamsOne);
                RelativeLayout.LayoutParams frameParamsOne = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
                frameParamsOne.width = textWidth;
                frameParamsOne.height = textHeightOne;
                mBinding.frameViewOne.setLayoutParams(frameParamsOne);

                RelativeLayout.LayoutParams textParamsTwo = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
                textParamsTwo.width = textWidth;
                textParamsTwo.height = textHeightTwo;
                mBinding.textDrawViewTwo.setLayoutParams(textParamsTwo);
                RelativeLayout.LayoutParams frameParamsTwo = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
                frameParamsTwo.width = textWidth;
                frameParamsTwo.height = textHeightTwo;
                mBinding.frameViewTwo.setLayoutParams(frameParamsTwo);

                // The outer frame view covers the whole device area, not a single row.
                RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                frameParams.width = textWidth;
                frameParams.height = textHeight;
                mBinding.frameView.setLayoutParams(frameParams);

                // liveView sits in a LinearLayout, so only its width is forced. bgLayout gets the
                // full fitted width and height.
                LinearLayout.LayoutParams liveLayoutParams = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
                liveLayoutParams.width = textWidth;
                mBinding.liveView.setLayoutParams(liveLayoutParams);
                RelativeLayout.LayoutParams liveParams = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                liveParams.width = textWidth;
                liveParams.height = textHeight;
                mBinding.bgLayout.setLayoutParams(liveParams);
                mBinding.bgLayout.requestLayout();

                // updateSize gives each view both its pixel size and its LED grid size, so it can
                // map LED cells onto pixels.
                mBinding.textDrawViewOne.updateSize(textWidth, textHeightOne, column, textRowOne);
                mBinding.frameViewOne.updateSize(textWidth, textHeightOne, column, textRowOne);

                mBinding.textDrawViewTwo.updateSize(textWidth, textHeightTwo, column, textRowTwo);
                mBinding.frameViewTwo.updateSize(textWidth, textHeightTwo, column, textRowTwo);

                mBinding.frameView.updateSize(textWidth, textHeight, column, row);
                // Redraws once the views have real sizes. The onResume redraw can run before this
                // runnable, while the views are still unsized.
                updateTextView();
                updateOuterFrame();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws on every return to this screen, because the text editor and other screens write
        // to the data manager while this one is paused.
        updateTextView();
        updateOuterFrame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clears the shared singleton state that this screen and its editors filled.
        TemplateCoolleduxSevenEightDataManager.getInstance().clear();
    }

    /**
     * For each row, draws the row's own frame from textItem.frameItem first, then its text. The
     * placeholder TextView is hidden only when text data is actually handed to the draw view.
     */
    private void updateTextView() {
        // Visible by default and hidden only further down, once text is set.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram textCombineProgramOne = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
        if (textCombineProgramOne != null && textCombineProgramOne.textItem != null) {
            if (textCombineProgramOne.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent frameItemOne = textCombineProgramOne.textItem.frameItem;
                int frameIndex = frameItemOne.frameType;
                int frameType = frameItemOne.frameShowType;
                int frameSpeed = frameItemOne.speed;
                // A frameType of 0 or less means the row has no frame, so the overlay is cleared
                // instead of drawn.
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

        if (textCombineProgramOne == null || textCombineProgramOne.textItem == null) {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        } else {
            if (textCombineProgramOne.textItem.textContentProgramContent != null) {
                // mTextSizeOne starts at -1, so this copies the row's original layout values the
                // first time text is seen. It runs again only if the stored textSize is itself
                // negative.
                if (mTextSizeOne < 0) {
                    mTextSizeOne = textCombineProgramOne.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeOne = textCombineProgramOne.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnOne = textCombineProgramOne.textItem.textContentProgramContent.startColumn;
                    mStartRowOne = textCombineProgramOne.textItem.textContentProgramContent.startRow;
                    mShowHeightOne = textCombineProgramOne.textItem.textContentProgramContent.showHeight;
                }
                // Custom-colour content already holds prepared emoji items. Otherwise the items
                // are built from the plain content string.
                if (textCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, textRowOne);
                } else {
                    // Splits the content into text and emoji items, treating tokens that match
                    // emoji_fc_ followed by three digits as emoji.
                    List<TextEmojiManager.TextEmoji32Item> items = TextEmojiManagerCoolLEDUX.getInstance()
                            .getTextEmojiItems(textCombineProgramOne.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");

                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(
                            items,
                            textCombineProgramOne.textItem.textContentProgramContent.mode,
                            textCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                            textCombineProgramOne.textItem.textContentProgramContent.textRotate,
                            -1);

                    // Copies the group's rotate and bold flags and the content's textSize onto
                    // every item, so each item is drawn with the same settings.
                    for (TextEmojiManager.TextEmoji32Item item : textEmoji32Items.textEmojiItems) {
                        item.rotate = textEmoji32Items.rotate;
                        item.isBold = textEmoji32Items.isBold;
                        item.textSize = textCombineProgramOne.textItem.textContentProgramContent.textSize;
                    }

                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32Items,
                            textCombineProgramOne.textItem.textContentProgramContent.languageCode,
                            textCombineProgramOne.textItem.textContentProgramContent.showHeight,
                            textCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, textRowOne);
                }
            } else {
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        }
        // Row two follows the same steps as row one, but on a 16-LED-tall grid (textRowTwo).
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram textCombineProgramTwo = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
        if (textCombineProgramTwo != null && textCombineProgramTwo.textItem != null) {
            if (textCombineProgramTwo.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent frameItemTwo = textCombineProgramTwo.textItem.frameItem;
                int frameIndex = frameItemTwo.frameType;
                int frameType = frameItemTwo.frameShowType;
                int frameSpeed = frameItemTwo.speed;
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
        if (textCombineProgramTwo == null || textCombineProgramTwo.textItem == null) {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        } else {
            if (textCombineProgramTwo.textItem.textContentProgramContent != null) {
                // This snapshot of row two's original position and size is what
                // checkTwoRowTextWithOuterFame restores when the outer frame is removed.
                if (mTextSizeTwo < 0) {
                    mTextSizeTwo = textCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeTwo = textCombineProgramTwo.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnTwo = textCombineProgramTwo.textItem.textContentProgramContent.startColumn;
                    mStartRowTwo = textCombineProgramTwo.textItem.textContentProgramContent.startRow;
                    mShowHeightTwo = textCombineProgramTwo.textItem.textContentProgramContent.showHeight;
                }
                if (textCombineProgramTwo.textItem.textCustomColorProgramContent != null) {

                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, textRowTwo);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> items = TextEmojiManagerCoolLEDUX.getInstance()
                            .getTextEmojiItems(textCombineProgramTwo.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(
                            items,
                            textCombineProgramTwo.textItem.textContentProgramContent.mode,
                            textCombineProgramTwo.textItem.textContentProgramContent.isTextBold,
                            textCombineProgramTwo.textItem.textContentProgramContent.textRotate,
                            -11);
                    for (TextEmojiManager.TextEmoji32Item item : textEmoji32Items.textEmojiItems) {
                        item.rotate = textEmoji32Items.rotate;
                        item.isBold = textEmoji32Items.isBold;
                        item.textSize = textCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32Items,
                            textCombineProgramTwo.textItem.textContentProgramContent.languageCode,
                            textCombineProgramTwo.textItem.textContentProgramContent.showHeight,
                            textCombineProgramTwo.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, textRowTwo);
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        }
    }

    /**
     * Copies the stored outer frame into the mFrame* fields, so the frame dialog opens with the
     * current choice. With no stored frame nothing changes, and the fields keep their earlier
     * values.
     */
    private void updateOuterFrame() {
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduxSevenEightDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // The array index is frameIndex - 1 because index 0 stands for no frame. For
                // example, frameIndex 3 shows array entry 2.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    /**
     * Defaults passed to the frame dialog until a frame is loaded or chosen. -1 means no frame.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    /**
     * -1 marks that row one's snapshot has not been taken yet. The same holds for mTextSizeTwo and
     * row two.
     */
    int mTextSizeOne = -1;
    boolean isAutoTextSizeOne;
    int mStartColumnOne;
    int mStartRowOne;
    int mShowHeightOne;
    int mTextSizeTwo = -1;
    boolean isAutoTextSizeTwo;
    int mStartColumnTwo;
    int mStartRowTwo;
    int mShowHeightTwo;
    /**
     * LED heights of the two rows: row one is 8 LEDs tall and row two is 16.
     */
    int textRowOne = 8;
    int textRowTwo = 8 * 2;
    /**
     * Last outer frame content built or loaded. It is null after "no frame" is chosen.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;

    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            // Adjusts row two only after the frame view has been updated. updateTextView then
            // redraws both rows with the new layout.
            checkTwoRowTextWithOuterFame(true);
        } else {
            // Restores row two's original layout before the frame preview and label are cleared.
            checkTwoRowTextWithOuterFame(false);
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }

        if (mFrameIndex > 0) {
            // The outer frame always spans the whole device, from column 0 and row 0, at
            // DEVICE_COLUMN by DEVICE_ROW, on layer type 1.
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
            mFrameItem = null;
            TemplateCoolleduxSevenEightDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * With a frame, and only when row two's snapshot size is 16, rewrites row two to start at
     * column 0 and row 9, with height 14 and text size 14 under auto size. Without a frame, it
     * writes the snapshot back. The snapshot fields are never changed here, so removing a frame
     * always restores the first values. If no snapshot exists (size -1), checkTextSize returns at
     * once.
     */
    private void checkTwoRowTextWithOuterFame(boolean hasFrame) {
        TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
        DeviceManager.CoolleduxTextCombineProgram textCombineProgramTwo = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
        if (hasFrame) {
            if (mTextSizeTwo == 16) {
                checkTextSize(textCombineProgramTwo, 0, 9, 14, 14, true);
            }
        } else {
            checkTextSize(textCombineProgramTwo, mStartColumnTwo, mStartRowTwo, mShowHeightTwo, mTextSizeTwo, isAutoTextSizeTwo);
        }
        updateTextView();
    }

    /**
     * Writes the given position, height and size into each content object the row has, changing
     * the objects returned by the data manager rather than new ones.
     */
    private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram textCombineProgram, int startColumn, int startRow, int showHeight, int textSize,boolean isAutoTextSize) {
        // textSize of 0 or less, including the -1 "no snapshot" value, leaves the row untouched.
        if (textCombineProgram == null || textSize <= 0) {
            return;
        }
        DeviceManager.CoolleduxTextItem textItem = textCombineProgram.textItem;
        if (textItem == null) {
            return;
        }
        DeviceManager.CoolleduxTextCustomColorProgramContent textCustomColorProgramContent = textItem.textCustomColorProgramContent;
        DeviceManager.CoolleduxTextContentProgramContent textContentProgramContent = textItem.textContentProgramContent;
        DeviceManager.CoolleduxTextAutoColorProgramContent textAutoColorProgramContent = textItem.textAutoColorProgramContent;
        if (textCustomColorProgramContent != null) {
            textCustomColorProgramContent.startRow = startRow;
            textCustomColorProgramContent.startColumn = startColumn;
            textCustomColorProgramContent.showHeight = showHeight;
            textCustomColorProgramContent.textSize = textSize;
            textCustomColorProgramContent.isAutoTextSize = isAutoTextSize;
            // Needs textEmoji32Items to be non-null whenever custom-colour content exists. Each
            // item's size is kept in step with the content size.
            for (TextEmojiManager.TextEmoji32Item item : textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
                item.textSize = textSize;
            }
        }
        if (textContentProgramContent != null) {
            textContentProgramContent.startRow = startRow;
            textContentProgramContent.startColumn = startColumn;
            textContentProgramContent.showHeight = showHeight;
            textContentProgramContent.textSize = textSize;
            textContentProgramContent.isAutoTextSize = isAutoTextSize;
        }
        // Auto-colour content gets only position and height, copied from the text content just
        // written, and no text size.
        if (textAutoColorProgramContent != null && textContentProgramContent != null) {
            textAutoColorProgramContent.startColumn = textContentProgramContent.startColumn;
            textAutoColorProgramContent.startRow = textContentProgramContent.startRow;
            textAutoColorProgramContent.showHeight = textContentProgramContent.showHeight;
        }
    }

    /**
     * If both rows are empty, closes at once. Otherwise it asks, and this activity acts as both
     * listeners: confirm saves and cancel discards.
     */
    private void exit() {
        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void onBackPressed() {
        // exit() decides whether to finish directly or ask first
        exit();
    }

    /**
     * Cancel in the exit prompt closes without saving.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm runs save, which may show a "please add content" notice instead of closing.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Builds the program for a new entry. The parts are appended in a fixed order: row one, row
     * two, then the frame. Each row is added only if its text content exists. The result is handed
     * on only when not editing, and the screen closes in every case.
     */
    @Override
    public void saveProgramFinished(String input) {
        // For a new program there may be no stored program yet, so a fresh one with an empty part
        // list is created.
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24;
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
                && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
        }
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
        }
        if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
        }

        program.title = input;
        // Editing results are handed on in save, so only new programs are passed on here.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxSevenEightDataManager.getInstance().setResultProgram(program);
        }
        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    @Override
    public void saveProgramCanceled() {

    }

    /**
     * When editing, the stored program's part list is cleared and rebuilt. A frame is added only
     * if at least one text row qualifies, and an empty result shows a notice and keeps the screen
     * open. When adding, row one's content, or else row two's, becomes the title, and an empty
     * title shows the notice instead.
     */
    private void save() {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxSevenEightDataManager.getInstance().getProgram();
        // Expects getProgram to return a program whenever mIndex is non-negative.
        if (TemplateCoolleduxSevenEightDataManager.getInstance().mIndex >= 0) {
            program.combinePrograms.clear();
            //编辑
            program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24;
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
            }
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
            }
            // A frame alone is not saved. At least one text row must exist before the frame is
            // appended.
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
            // Takes the title from the first row whose text content object exists, even if the
            // other row also has text.
            String title = null;
            if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }

            if (!TextUtils.isEmpty(title)) {
                // No naming dialog is shown here. The row's text content is used directly as the
                // title.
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
            case R.id.save_btn:
                save();
                break;
            case R.id.text_draw_view_one:
            case R.id.tv_one:
                // Opens the text editor for row 1, passing the template type and the device size.
                // Row 2 below does the same with 2.
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
            case R.id.tv_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;

            case R.id.send_btn:
                // With more than one send-enabled device, the choose dialog calls back
                // onDeviceChosen. With exactly one, it sends directly in single-device mode. With
                // zero, nothing happens.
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
            default:
                break;
        }
    }

    /**
     * Set by the device dialog and used at most once, after the next successful multi-device send.
     */
    boolean isAutoSync = true;

    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Builds one program from the same parts and in the same order as save, without a title or
     * template type. It posts it in a one-element list with the multi-device flag. Nothing is sent
     * when both preview rows are empty.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne() != null
                        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem != null
                        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne());
                }
                if (TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo() != null
                        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                        && TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo());
                }
                if (program.combinePrograms.size() > 0) {

                    if (TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram() != null) {
                        program.combinePrograms.add(TemplateCoolleduxSevenEightDataManager.getInstance().getFrameCombineProgram());
                    }
                }

                programs.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Updates the progress dialog with the program number and progress value carried by each
     * progress event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                event.progressTwo);
    }

    /**
     * Maps the device response to failure, success or a closed-device notice. The progress dialog
     * is dismissed in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();

            // After a successful send to several devices with auto sync on, posts a switch-off
            // event and then a switch-on event 1000 ms later. The flag is reset, so this happens
            // once per device choice.
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                isAutoSync = false;
                DeviceManager.CoolLEDUXSwitchEvent stopEvent = new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false));
                EventAgent.post(stopEvent);
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DeviceManager.CoolLEDUXSwitchEvent bootEvent = new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true));
                        EventAgent.post(bootEvent);
                    }
                }, 1000);
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Dismisses the progress dialog 1500 ms after any response, including the closed-device
        // and unmatched cases.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Height for a given width at the same pixels per LED, using float maths and then truncating.
     * Example: width 600, 64 columns, 16 rows gives 600/64*16 = 150.
     */
    private int getHeightByWidth(int width, int column, int row) {
        return (int) (((float) width) / column * row);
    }

    /**
     * The inverse of getHeightByWidth. Example: height 300, 32 rows, 64 columns gives 300/32*64 =
     * 600.
     */
    private int getWidthByHeight(int height, int column, int row) {
        return (int) (((float) height) / row * column);
    }

    /**
     * True when the pixels per column are fewer than the pixels per row, meaning the width limits
     * the fit and the height must be derived from it. Example: 1000x300 at 64x32 gives 15.6 < 9.4,
     * which is false.
     */
    private boolean isShowByWidth(int showWidth, int showHeight, int column, int row) {
        return ((float) showWidth) / column < ((float) showHeight) / row;
    }


}
