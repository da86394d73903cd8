/*
 * Lets the user build a two-row text program with an optional outer frame for an LED panel,
 * preview it at the panel's aspect ratio, save it, or send it to connected devices. All program
 * data lives in the TemplateCoolleduxTwoDataManager singleton. Each row is edited in
 * TextEditCoolleduxActivity, opened with row number 1 or 2, and onResume redraws both rows from
 * the manager when the user returns. Saving and sending each assemble a CoolleduxProgram from the
 * row programs that have text content, followed by the frame. Sending posts a data event on the
 * event bus, and the subscriber methods turn the progress and response events that come back into
 * progress-dialog updates. onDestroy clears the manager, so any edits not saved by then are
 * dropped.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduxTwoActivityBinding;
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
 * Every dialog callback this screen uses (notice, save-title, frame chooser, device chooser)
 * points back to this activity, so these interface methods are the only way the dialogs hand back
 * results.
 */
public class TemplateCoolleduxTwoActivity extends BaseActivity implements View.OnClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener,
        CoolleduxFrameChooseDialog.FrameChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    private static final String TAG = TemplateCoolleduxTwoActivity.class.getSimpleName();
    /**
     * The extra key is built from the simple class name, so it cannot collide with extras that
     * other screens define with a plain literal key.
     */
    private final static String IS_FROM_DISCOVER = TAG + "_IS_FROM_DISCOVER";
    TemplateCoolleduxTwoActivityBinding mBinding;
    /**
     * Only the toast shown after a successful save of a new program depends on this flag.
     */
    boolean isFromDiscover = false;

    /**
     * Index of the current outer frame; a value greater than 0 means a frame is shown, and 0 or
     * less means none. Together with type and speed it seeds the frame chooser dialog, and both
     * updateOuterFrame and onFrameChoose overwrite it.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Frame content that was last loaded from the manager or built in onFrameChoose; it is set to
     * null when the user picks no frame.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    /**
     * -1 marks that the row's original layout has not been captured yet. updateTextView fills this
     * and the matching column, row, height and auto-size fields exactly once from the manager, so
     * they keep the pre-frame values that checkTwoRowTextWithOuterFame restores when the frame is
     * removed.
     */
    int mTextSizeOne = -1;
    int mTextSizeTwo = -1;

    boolean isAutoTextSizeOne;
    boolean isAutoTextSizeTwo;

    int mStartColumnOne;
    int mStartColumnTwo;

    int mStartRowOne;
    int mStartRowTwo;

    int mShowHeightOne;
    int mShowHeightTwo;
    /**
     * Set by the device chooser. After one successful multi-device send it triggers a single
     * switch-off and switch-on pair, and is then reset to false.
     */
    boolean isAutoSync = true;

    /**
     * Without the extra, isFromDiscover stays false in onCreate.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduxTwoActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TemplateCoolleduxTwoActivity.class);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    /**
     * Registers with EventAgent before the first send can happen, so the progress and response
     * subscribers below receive events; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxTwoActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }
        initView();
    }

    /**
     * Wires every clickable view to onClick, picks the title from whether an existing program is
     * being edited, and sizes the preview views once the layout has been measured.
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
        // An mIndex of 0 or more means an existing program is being edited; save() uses the same
        // test to choose its path.
        if (TemplateCoolleduxTwoDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
        // On 24-row panels the frame chooser is hidden, so no outer frame can be picked on those
        // panels.
        if (DeviceManager.DEVICE_ROW == 24) {
            mBinding.frameChooseLayout.setVisibility(View.GONE);
        }

        // Posting defers the work until previewLayout has been laid out; before that, getWidth and
        // getHeight return 0.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                int columns = DeviceManager.DEVICE_COLUMN;
                int rows = DeviceManager.DEVICE_ROW;

                int width = mBinding.previewLayout.getWidth();
                int height = mBinding.previewLayout.getHeight();
                // 20 pixels are kept back for the background border; bgLayout below gets the same
                // 20 added back around the drawing area.
                width = width - 20;
                height = height - 20;
                int textWidth;
                int textHeight;

                // Fits the LED grid inside the space without distortion. Example: 1000 by 300
                // pixels for 96 by 32 LEDs gives 1000/96 ≈ 10.4 against 300/32 ≈ 9.4, so height
                // limits: textHeight 300 and textWidth (300/32)*96 = 900.
                if (isShowByWidth(width, height, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    textWidth = width;
                    textHeight = getHeightByWidth(textWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    textHeight = height;
                    textWidth = getWidthByHeight(textHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }

                // Each text row gets half of the preview height; integer division drops an odd
                // pixel, e.g. 301 becomes 150 per row.
                int textOneAndTwoHeight = textHeight / 2;

                CLog.i(TAG, "initView>>>width>>>" + width + ">>>height>>>" + height);
                CLog.i(TAG, "initView>>>textWidth>>>" + textWidth + ">>>textHeight>>>" + textHeight);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
                params.width = textWidth;
                params.height = textOneAndTwoHeight;
                mBinding.textDrawViewOne.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
                params.width = textWidth;
                params.height = textOneAndTwoHeight;
                mBinding.frameViewOne.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
                params.width = textWidth;
                params.height = textOneAndTwoHeight;
                mBinding.textDrawViewTwo.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
                params.width = textWidth;
                params.height = textOneAndTwoHeight;
                mBinding.frameViewTwo.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                params.width = textWidth;
                params.height = textHeight;
                mBinding.frameView.setLayoutParams(params);


                LinearLayout.LayoutParams liveParams = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
                liveParams.width = textWidth;
                mBinding.liveView.setLayoutParams(liveParams);

                params = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                params.width = textWidth + 20;
                params.height = textHeight + 20;
                mBinding.bgLayout.setLayoutParams(params);
                mBinding.bgLayout.requestLayout();

                // Each row view draws half of the LED rows (32 rows gives 16 per row) across the
                // full column count, while frameView covers the whole panel.
                mBinding.textDrawViewOne.updateSize(textWidth, textOneAndTwoHeight, columns, rows / 2);
                mBinding.frameViewOne.updateSize(textWidth, textOneAndTwoHeight, columns, rows / 2);
                mBinding.textDrawViewTwo.updateSize(textWidth, textOneAndTwoHeight, columns, rows / 2);
                mBinding.frameViewTwo.updateSize(textWidth, textOneAndTwoHeight, columns, rows / 2);
                mBinding.frameView.updateSize(textWidth, textHeight, columns, rows);
                // The first draw happens here because the views only know their sizes at this
                // point; an onResume call that runs before this draws into unsized views.
                updateTextView();
                updateOuterFrame();
            }
        });
    }

    /**
     * The text editor writes into the shared manager while this screen is paused, so both the rows
     * and the outer frame are re-read every time it comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTextView();
        updateOuterFrame();
    }

    /**
     * Clearing the singleton here ends the editing session; anything that must survive has to be
     * handed over through setResultProgram before finish().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        TemplateCoolleduxTwoDataManager.getInstance().clear();
    }

    /**
     * Redraws both rows from the manager. For each row, the row's own frame is shown when its
     * frame index is above 0 and cleared otherwise. Text comes from the custom-color content when
     * present; otherwise the plain content string is split into text and emoji items. The hint
     * label stays visible only when the row has no text content.
     */
    private void updateTextView() {
        // The hint is shown first and hidden only in the branches that actually draw text, so
        // every path that returns without drawing leaves it visible.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram program = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne();
        if (program != null && program.textItem != null) {
            if (program.textItem.frameItem != null) {
                int frameIndex = program.textItem.frameItem.frameType;
                int frameType = program.textItem.frameItem.frameShowType;
                int frameSpeed = program.textItem.frameItem.speed;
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

        if (program != null && program.textItem != null) {
            if (program.textItem.textContentProgramContent != null) {
                // The row's layout is captured only on the first pass with content, so later frame
                // adjustments written back into the manager do not overwrite the originals.
                if (mTextSizeOne < 0) {
                    mTextSizeOne = program.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeOne = program.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnOne = program.textItem.textContentProgramContent.startColumn;
                    mStartRowOne = program.textItem.textContentProgramContent.startRow;
                    mShowHeightOne = program.textItem.textContentProgramContent.showHeight;
                }

                // Custom-color content carries ready-made emoji items and takes precedence over
                // the plain text content; its own showHeight and spacing are used.
                if (program.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            program.textItem.textCustomColorProgramContent.textEmoji32Items,
                            program.textItem.textCustomColorProgramContent.languageCode,
                            program.textItem.textCustomColorProgramContent.showHeight,
                            program.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                } else {
                    // The regular expression picks out emoji tokens written as "emoji_fc_"
                    // followed by exactly three digits, e.g. "emoji_fc_007"; the rest of the
                    // content is treated as text.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance()
                            .getTextEmojiItems(program.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items2 = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            program.textItem.textContentProgramContent.mode, program.textItem.textContentProgramContent.isTextBold,
                            program.textItem.textContentProgramContent.textRotate, -1);
                    // Rotation and bold live on the group, so they are copied onto each item
                    // together with the row's text size, and every glyph then renders the same
                    // way.
                    for (TextEmojiManager.TextEmoji32Item item :
                            textEmoji32Items2.textEmojiItems) {
                        item.rotate = textEmoji32Items2.rotate;
                        item.isBold = textEmoji32Items2.isBold;
                        item.textSize = program.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32Items2, program.textItem.textContentProgramContent.languageCode,
                            program.textItem.textContentProgramContent.showHeight,
                            program.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }
        // Row two follows the same steps as row one, using its own views and the "Two" capture
        // fields.
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        program = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo();
        if (program != null && program.textItem != null) {
            if (program.textItem.frameItem != null) {
                int frameIndex = program.textItem.frameItem.frameType;
                int frameType = program.textItem.frameItem.frameShowType;
                int frameSpeed = program.textItem.frameItem.speed;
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

        if (program != null && program.textItem != null) {
            if (program.textItem.textContentProgramContent != null) {
                if (mTextSizeTwo < 0) {
                    mTextSizeTwo = program.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeTwo = program.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnTwo = program.textItem.textContentProgramContent.startColumn;
                    mStartRowTwo = program.textItem.textContentProgramContent.startRow;
                    mShowHeightTwo = program.textItem.textContentProgramContent.showHeight;
                }

                if (program.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            program.textItem.textCustomColorProgramContent.textEmoji32Items,
                            program.textItem.textCustomColorProgramContent.languageCode,
                            program.textItem.textCustomColorProgramContent.showHeight,
                            program.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance()
                            .getTextEmojiItems(program.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items2 = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            program.textItem.textContentProgramContent.mode, program.textItem.textContentProgramContent.isTextBold,
                            program.textItem.textContentProgramContent.textRotate, -11);

                    for (TextEmojiManager.TextEmoji32Item item :
                            textEmoji32Items2.textEmojiItems) {
                        item.rotate = textEmoji32Items2.rotate;
                        item.isBold = textEmoji32Items2.isBold;
                        item.textSize = program.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32Items2, program.textItem.textContentProgramContent.languageCode,
                            program.textItem.textContentProgramContent.showHeight,
                            program.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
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
     * Loads the outer frame from the manager. When the manager holds no frame program, the fields
     * and frameView keep their previous state. The combine program is expected to carry
     * frameProgramContent, as onFrameChoose always builds it.
     */
    private void updateOuterFrame() {
        if (TemplateCoolleduxTwoDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduxTwoDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // The string array is zero-based while frame indices start at 1, so frame 3 shows
                // the entry at position 2.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    /**
     * Applies the chosen frame to the preview, adjusts the text rows so they fit with or without
     * the frame, and then stores the frame in the manager, replacing it with null when no frame is
     * chosen.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameShowType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameShowType;
        mFrameSpeed = frameSpeed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);

            // The text adjustment runs before the manager is updated; updateTextView, which it
            // calls, reads only the row programs, so the order does not change what is drawn.
            checkTwoRowTextWithOuterFame(true);
        } else {
            checkTwoRowTextWithOuterFame(false);
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }
        if (mFrameIndex > 0) {
            // The outer frame always covers the full panel from row 0, column 0, with layer type
            // 1.
            mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN;
            DeviceManager.CoolleduxFrameCombineProgram item = new DeviceManager.CoolleduxFrameCombineProgram();
            item.frameProgramContent = mFrameItem;
            TemplateCoolleduxTwoDataManager.getInstance().setFrameCombineProgram(item);
        } else {
            mFrameItem = null;
            TemplateCoolleduxTwoDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * Only 32-row panels are adjusted. With a frame, a row whose original size is 16 is shrunk to
     * 14 and placed at LED row 1 (top) or 17 (bottom). That uses rows 1–14 and 17–30, leaving rows
     * 0 and 31 free for the frame border. Without a frame, the captured original layout is written
     * back. The rows are then redrawn.
     */
    private void checkTwoRowTextWithOuterFame(boolean useFrame) {
        if (DeviceManager.DEVICE_ROW == 32) {
            DeviceManager.CoolleduxTextCombineProgram programOne = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne();
            DeviceManager.CoolleduxTextCombineProgram programTwo = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo();
            if (useFrame) {
                // Rows whose captured size is anything other than 16 keep their layout when a
                // frame is added.
                if (mTextSizeOne == 16) {
                    checkTextSize(programOne, 0, 1, 14, 14, true);
                }
                if (mTextSizeTwo == 16) {
                    checkTextSize(programTwo, 0, 17, 14, 14, true);
                }
            } else {
                // If a row was never captured, its size is still -1 and checkTextSize skips it.
                checkTextSize(programOne, mStartColumnOne, mStartRowOne, mShowHeightOne, mTextSizeOne, isAutoTextSizeOne);
                checkTextSize(programTwo, mStartColumnTwo, mStartRowTwo, mShowHeightTwo, mTextSizeTwo, isAutoTextSizeTwo);
            }
            updateTextView();
        }
    }

    /**
     * Writes one layout into every content variant of the row so they stay consistent; the
     * auto-color variant copies its position from the text content. Does nothing when the program
     * or its textItem is null or textSize is 0 or less.
     */
    private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram program, int startColumn,
                               int startRow, int showHeight, int textSize, boolean isAutoTextSize) {
        if (program != null && textSize > 0 && program.textItem != null) {
            if (program.textItem.textCustomColorProgramContent != null) {
                program.textItem.textCustomColorProgramContent.startRow = startRow;
                program.textItem.textCustomColorProgramContent.startColumn = startColumn;
                program.textItem.textCustomColorProgramContent.showHeight = showHeight;
                program.textItem.textCustomColorProgramContent.textSize = textSize;
                program.textItem.textCustomColorProgramContent.isAutoTextSize = isAutoTextSize;
                // Existing glyph items also get the new size, because the preview draws each item
                // with its own textSize.
                for (TextEmojiManager.TextEmoji32Item item :
                        program.textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
                    item.textSize = textSize;
                }
            }
            if (program.textItem.textContentProgramContent != null) {
                program.textItem.textContentProgramContent.startRow = startRow;
                program.textItem.textContentProgramContent.startColumn = startColumn;
                program.textItem.textContentProgramContent.showHeight = showHeight;
                program.textItem.textContentProgramContent.textSize = textSize;
                program.textItem.textContentProgramContent.isAutoTextSize = isAutoTextSize;
            }

            if (program.textItem.textAutoColorProgramContent != null && program.textItem.textContentProgramContent != null) {
                program.textItem.textAutoColorProgramContent.startColumn = program.textItem.textContentProgramContent.startColumn;
                program.textItem.textAutoColorProgramContent.startRow = program.textItem.textContentProgramContent.startRow;
                program.textItem.textAutoColorProgramContent.showHeight = program.textItem.textContentProgramContent.showHeight;
            }
        }
    }

    /**
     * Scales the LED rows by the pixels available per column, e.g. 900 pixels for 96 columns and
     * 32 rows gives (900/96)*32 = 300.
     */
    private int getHeightByWidth(int viewWidth, int textLenghWidth, int textLenghHeight) {
        return (int) (((float) viewWidth / textLenghWidth) * textLenghHeight);
    }

    private int getWidthByHeight(int viewHeight, int textLenghWidth, int textLenghHeight) {
        return (int) (((float) viewHeight / textLenghHeight) * textLenghWidth);
    }

    /**
     * True when fewer pixels per LED are available horizontally, so fitting to the width keeps the
     * height within bounds.
     */
    private boolean isShowByWidth(int viewWidth, int viewHeight, int textLenghWidth, int textLenghHeight) {
        return ((float) viewWidth / textLenghWidth) < ((float) viewHeight / textLenghHeight);
    }

    /**
     * Emptiness is judged by the preview views, not the manager. With content, the notice dialog's
     * confirm goes to save() and its cancel closes without saving.
     */
    private void exit() {
        if (!mBinding.textDrawViewOne.isEmpty() || !mBinding.textDrawViewTwo.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Cancel in the exit notice leaves without saving anything.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Assembles the program for a new entry: the manager's program is reused if present, otherwise
     * a fresh one with an empty list is created. Rows are added only when they have text content,
     * and the frame goes last, so the order is row one, row two, frame. save() calls this directly
     * with a title taken from the text.
     */
    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduxProgram program
                = TemplateCoolleduxTwoDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_TWO;
        if (TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null
                && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne());
        }
        if (TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo());
        }
        if (TemplateCoolleduxTwoDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getFrameCombineProgram());
        }
        program.title = title;
        // Only new programs are handed over here; edits to an existing program go through save()'s
        // first branch instead.
        if (TemplateCoolleduxTwoDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxTwoDataManager.getInstance().setResultProgram(program);
        }
        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    /**
     * Nothing to undo on cancel; the editor simply stays open.
     */
    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Two paths: when editing, the existing program's list is cleared and rebuilt in place; for a
     * new program, a title is derived from the text and saveProgramFinished assembles the program.
     * The edit path expects the manager to hold a program whenever mIndex is 0 or more.
     */
    private void save() {
        DeviceManager.CoolleduxProgram program
                = TemplateCoolleduxTwoDataManager.getInstance().getProgram();
        if (TemplateCoolleduxTwoDataManager.getInstance().mIndex >= 0) {
            program.combinePrograms.clear();
            program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_TWO;
            if (TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                    TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                    TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne());
            }
            if (TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                    TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                    TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo());
            }
            // The frame is appended only when at least one row has content, so a program holding
            // only a frame is never stored.
            if (program.combinePrograms.size() > 0) {
                if (TemplateCoolleduxTwoDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduxTwoDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // The title is the raw content string of row one, or of row two when row one has no
            // text content; an empty result means there is nothing to save.
            String title = null;
            if (
                    TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                            TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null
                            && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (
                    TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                            TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                            && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }

            if (!TextUtils.isEmpty(title)) {
                saveProgramFinished(title);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    /**
     * The preview view and the hint label of a row both open the same editor, passing the template
     * type, the row number (1 or 2) and the panel's column and row counts.
     */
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
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_TWO, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;

            case R.id.text_draw_view_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_TWO, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_one:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_TWO, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;

            case R.id.tv_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_TWO, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            // With more than one send-enabled device, the chooser decides and calls back
            // onDeviceChosen. With exactly one, the data is sent directly. With none, the click
            // does nothing.
            case R.id.send_btn:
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
     * Remembers whether the devices should be synced after sending, then sends in multi-device
     * mode.
     */
    @Override
    public void onDeviceChosen(boolean autoSync) {
        isAutoSync = autoSync;
        sendData(true);
    }

    /**
     * Connection is checked again because the chooser callback can arrive after the state has
     * changed. A fresh program is built rather than the saved one: rows with text content, plus
     * the frame when at least one row is included. It is wrapped in a one-item list and posted for
     * the device layer. The progress dialog opened here is closed by the response subscriber.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (!mBinding.textDrawViewOne.isEmpty() || !mBinding.textDrawViewTwo.isEmpty()) {
                // Paired with the base class's timed hide, so the dialog does not stay up if no
                // response event arrives.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                if (TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                        TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                        TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null
                        && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne());
                }
                if (TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                        TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                        TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                        && TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo());
                }
                if (program.combinePrograms.size() > 0) {
                    if (TemplateCoolleduxTwoDataManager.getInstance().getFrameCombineProgram() != null) {
                        program.combinePrograms.add(TemplateCoolleduxTwoDataManager.getInstance().getFrameCombineProgram());
                    }
                }
                programs.add(program);

                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Delivered on the main thread, so the progress UI can be updated directly; the program number
     * fills the progress_program string and progressTwo is passed on as the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(
                R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps device responses to UI feedback. After a successful send to several devices with auto
     * sync on, a switch-off is posted, followed by a switch-on 1000 ms later; clearing isAutoSync
     * keeps this to one pair per chooser selection. Whatever the response, including values not
     * handled here, the progress dialog is dismissed 1500 ms later.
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
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
