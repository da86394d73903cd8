/*
 * Edits and sends a combined LED program laid out as a square drawing area the height of the panel
 * (an animation or a graffiti) plus two half-height text rows sharing the remaining width, with an
 * optional outer frame around that text region. All program data lives in the shared
 * TemplateCoolleduxFiveSixDataManager singleton: the text editor and pattern chooser started from
 * onClick write into it, and updateTextView and updateOuterFrame read it back after the first
 * layout pass and on every resume. Saving and sending both assemble combinePrograms in the order
 * animation, graffiti, text one, text two, frame. Sending posts a CoolleduxProgramDataEvent, and
 * the progress and response events that come back drive the progress dialog and the optional
 * multi-device switch sequence. The manager is cleared in onDestroy, so its content lasts only as
 * long as this screen.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduxFiveActivityBinding;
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
 * Acts as its own listener for the confirm/cancel notice, the save dialog, the frame chooser and
 * the device chooser, so each dialog reports back through the callbacks below.
 */
public class TemplateCoolleduxFiveActivity extends BaseActivity implements View.OnClickListener,
        NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener, CoolleduxFrameChooseDialog.FrameChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    /**
     * Assigned in onCreate before initView runs; every view access goes through it.
     */
    TemplateCoolleduxFiveActivityBinding mBinding;
    private static final String TAG = "TemplateCoolleduxFiveActivity";
    /**
     * Read from the launch intent; its only effect is the extra toast shown in
     * saveProgramFinished.
     */
    boolean isFromDiscover = false;
    /**
     * The key is prefixed with TAG so the extra is specific to this activity.
     */
    private final static String IS_FROM_DISCOVER = TAG + "_" + "IS_FROM_DISCOVER";

    /**
     * Outer frame selection. mFrameIndex stays -1 (no frame) until updateOuterFrame finds a stored
     * frame program or the chooser reports one. Values above 0 mean a frame is chosen and index
     * the frame-name array at mFrameIndex - 1. Type 1 and speed 230 are the values handed to the
     * chooser when nothing has been chosen yet.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    /**
     * Mirrors the frame program held by the manager; set to null when the frame is removed.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    /**
     * The -1 sentinel makes updateTextView copy a row's original text settings only once, the
     * first time content is found. checkTwoRowTextWithOuterFame uses that snapshot to undo its
     * frame-driven resize. A size of 16 is what triggers the resize.
     */
    int mTextSizeOne = -1;
    int mTextSizeTwo = -1;

    /**
     * Snapshot of each row's original placement, taken alongside mTextSizeOne/mTextSizeTwo and
     * written back when the outer frame is removed.
     */
    int mStartRowOne;
    int mStartRowTwo;
    int mStartColumnOne;
    int mStartColumnTwo;
    int mShowHeightOne;
    int mShowHeightTwo;

    /**
     * Original auto-size flags, restored together with the placement snapshot.
     */
    boolean isAutoTextSizeOne;
    boolean isAutoTextSizeTwo;
    /**
     * Set by onDeviceChosen and consumed by the first successful send: the response handler clears
     * it before posting the switch sequence. A later send by the single-device path therefore
     * never repeats that sequence.
     */
    boolean isAutoSync = true;

    /**
     * Starts without the extra, so isFromDiscover keeps its false default.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduxFiveActivity.class);
        activity.startActivity(intent);
    }

    /**
     * needNew is carried under IS_FROM_DISCOVER and read back in onCreate.
     */
    public static void start(Activity activity, boolean needNew) {
        Intent intent = new Intent(activity, TemplateCoolleduxFiveActivity.class);
        intent.putExtra(IS_FROM_DISCOVER, needNew);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxFiveActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The @Subscribe handlers below receive events only while registered; onDestroy undoes
        // this.
        EventAgent.register(this);
        // The hasExtra guard keeps the field default when the activity was opened through the
        // one-argument start.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }

        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The square area is a preview only; tapping it goes through onClick to the pattern
        // chooser instead of drawing.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // An index of 0 or above in the shared manager means an existing program is being edited.
        if (TemplateCoolleduxFiveSixDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);

        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
        // A 24-row panel hides the frame chooser, so mFrameIndex can only change there through a
        // stored program. The text resize in checkTwoRowTextWithOuterFame also only handles 32
        // rows.
        if (DeviceManager.DEVICE_ROW == 24) {
            mBinding.frameChooseLayout.setVisibility(View.GONE);
        }

        // Posted so the sizes are read after previewLayout has been measured. Run directly in
        // onCreate, getWidth and getHeight would still return 0.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.previewLayout.getWidth();
                int height = mBinding.previewLayout.getHeight();

                // A 10 px margin is taken off each side for the fitting maths and added back when
                // bgLayout is sized below.
                int frame_radius = 10;
                int viewWidth = width - frame_radius * 2;
                int viewHeight = height - frame_radius * 2;
                int parentWidth;
                int parentHeight;
                // Fits the panel's column-to-row ratio inside the available box, using whichever
                // side runs out first. Example: a 700x280 box and a 96x32 panel give 7.29 px per
                // column against 8.75 px per row. Width therefore limits, so parentWidth is 700
                // and parentHeight is (int)(700 / 96 * 32) = 233.
                if (isShowByWidth(viewWidth, viewHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    parentWidth = viewWidth;
                    parentHeight = getHeightByWidth(viewWidth, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    parentHeight = viewHeight;
                    parentWidth = getWidthByHeight(viewHeight, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }

                // The square area takes DEVICE_ROW columns and the text region the rest, split
                // into two rows of half the height. With 96x32 that is 64 columns by 16 rows per
                // text line. In pixels, frameWidth is 700 - 233 = 467 and frameHeight is 233 / 2 =
                // 116.
                int textColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                int textRow = DeviceManager.DEVICE_ROW / 2;
                int frameWidth = parentWidth - parentHeight;
                int frameHeight = parentHeight / 2;

                // Each text view and its frame overlay get the same size so the two stay aligned.
                RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
                llp.width = frameWidth;
                llp.height = frameHeight;
                mBinding.textDrawViewOne.setLayoutParams(llp);

                llp = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
                llp.width = frameWidth;
                llp.height = frameHeight;
                mBinding.frameViewOne.setLayoutParams(llp);

                llp = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
                llp.width = frameWidth;
                llp.height = frameHeight;
                mBinding.textDrawViewTwo.setLayoutParams(llp);

                llp = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
                llp.width = frameWidth;
                llp.height = frameHeight;
                mBinding.frameViewTwo.setLayoutParams(llp);

                // The outer frame view spans the whole text region at full panel height, covering
                // both rows.
                llp = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                llp.width = frameWidth;
                llp.height = parentHeight;
                mBinding.frameView.setLayoutParams(llp);

                llp = (RelativeLayout.LayoutParams) mBinding.drawView.getLayoutParams();
                llp.width = parentHeight;
                llp.height = parentHeight;
                mBinding.drawView.setLayoutParams(llp);

                // These two containers are sized to the panel height and the text-region width.
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) mBinding.liveOneView.getLayoutParams();
                ll.height = parentHeight;
                mBinding.liveOneView.setLayoutParams(ll);

                ll = (LinearLayout.LayoutParams) mBinding.liveTwoView.getLayoutParams();
                ll.width = frameWidth;
                mBinding.liveTwoView.setLayoutParams(ll);

                // bgLayout is the fitted panel plus the 10 px margin on each side.
                llp = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                llp.width = parentWidth + frame_radius * 2;
                llp.height = parentHeight + frame_radius * 2;
                mBinding.bgLayout.setLayoutParams(llp);

                mBinding.bgLayout.requestLayout();

                // Each view is given its pixel size and the LED grid it represents. The square
                // view is DEVICE_ROW by DEVICE_ROW, matching the setColumnRow calls in
                // updateTextView.
                mBinding.textDrawViewOne.updateSize(frameWidth, frameHeight, textColumn, textRow);
                mBinding.frameViewOne.updateSize(frameWidth, frameHeight, textColumn, textRow);
                mBinding.textDrawViewTwo.updateSize(frameWidth, frameHeight, textColumn, textRow);
                mBinding.frameViewTwo.updateSize(frameWidth, frameHeight, textColumn, textRow);
                mBinding.frameView.updateSize(frameWidth, parentHeight, textColumn, DeviceManager.DEVICE_ROW);
                mBinding.drawView.updateSize(parentHeight, parentHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);

                // Content is drawn only here and in onResume, once the views have real sizes.
                updateTextView();
                updateOuterFrame();
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshes on every return because the text editor and pattern chooser started from
        // onClick change the shared manager while this screen is paused.
        super.onResume();
        updateTextView();
        updateOuterFrame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing the singleton here means the next time this screen opens it starts empty,
        // unless its caller fills the manager again.
        TemplateCoolleduxFiveSixDataManager.getInstance().clear();
    }

    /**
     * Rebuilds the whole preview from the manager. Each text row is drawn as its per-row frame
     * overlay, then its text, and the square area is drawn last. For each row, the "tap to add"
     * label is shown first and hidden only when text is actually drawn, so any missing link in the
     * chain leaves the label visible and the view cleared.
     */
    private void updateTextView() {

        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram combineProgramOne = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
        if (combineProgramOne != null && combineProgramOne.textItem != null) {
            DeviceManager.CoolleduxFrameProgramContent frameItem = combineProgramOne.textItem.frameItem;
            if (frameItem != null) {
                // A per-row frame is drawn only for frameType above 0; 0 or below clears the
                // overlay just as a missing frame item does.
                int frameIndex = frameItem.frameType;
                int showWay = frameItem.frameShowType;
                int speed = frameItem.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewOne.updateFrame(frameIndex, showWay, speed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }
        if (combineProgramOne != null && combineProgramOne.textItem != null) {
            if (combineProgramOne.textItem.textContentProgramContent != null) {
                // Only the first pass copies these values. Later passes keep the snapshot even
                // after checkTextSize has rewritten the stored content to 14.
                if (mTextSizeOne < 0) {
                    mTextSizeOne = combineProgramOne.textItem.textContentProgramContent.textSize;

                    isAutoTextSizeOne = combineProgramOne.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnOne = combineProgramOne.textItem.textContentProgramContent.startColumn;
                    mStartRowOne = combineProgramOne.textItem.textContentProgramContent.startRow;
                    mShowHeightOne = combineProgramOne.textItem.textContentProgramContent.showHeight;
                }
                // 自定义彩色文字
                if (combineProgramOne.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            combineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            combineProgramOne.textItem.textCustomColorProgramContent.languageCode,
                            combineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            combineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                } else {
                    // Splits the content string into text and emoji items, treating each token of
                    // emoji_fc_ followed by exactly three digits as an emoji.
                    List<TextEmojiManager.TextEmoji32Item> list = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(combineProgramOne.textItem.textContentProgramContent.content,
                            "emoji_fc_[0-9]{3}");

                    // The row-wide rotate and bold values are copied onto every item together with
                    // the stored textSize, so all glyphs in the row render with the same settings.
                    TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(list, combineProgramOne.textItem.textContentProgramContent.mode, combineProgramOne.textItem.textContentProgramContent.isTextBold,
                            combineProgramOne.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmojiItems.textEmojiItems) {
                        textEmoji32Item.rotate = textEmojiItems.rotate;
                        textEmoji32Item.isBold = textEmojiItems.isBold;
                        textEmoji32Item.textSize = combineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    // The grid passed here, DEVICE_COLUMN - DEVICE_ROW by DEVICE_ROW / 2, must
                    // match the one given to updateSize in initView.
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmojiItems,
                            combineProgramOne.textItem.textContentProgramContent.languageCode,
                            combineProgramOne.textItem.textContentProgramContent.showHeight,
                            combineProgramOne.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                }


            } else {
                // Text content is required even when custom-colour content exists. Without it the
                // row shows its label, which matches the save and send checks that skip such a
                // row.
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduxTextCombineProgram combineProgramTwo = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
        if (combineProgramTwo != null && combineProgramTwo.textItem != null) {
            DeviceManager.CoolleduxFrameProgramContent frameItem = combineProgramTwo.textItem.frameItem;
            if (frameItem != null) {
                int frameIndex = frameItem.frameType;
                int showWay = frameItem.frameShowType;
                int speed = frameItem.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewTwo.updateFrame(frameIndex, showWay, speed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }

        if (combineProgramTwo != null && combineProgramTwo.textItem != null) {
            if (combineProgramTwo.textItem.textContentProgramContent != null) {
                if (mTextSizeTwo < 0) {
                    mTextSizeTwo = combineProgramTwo.textItem.textContentProgramContent.textSize;

                    isAutoTextSizeTwo = combineProgramTwo.textItem.textContentProgramContent.isAutoTextSize;
                    mStartColumnTwo = combineProgramTwo.textItem.textContentProgramContent.startColumn;
                    mStartRowTwo = combineProgramTwo.textItem.textContentProgramContent.startRow;
                    mShowHeightTwo = combineProgramTwo.textItem.textContentProgramContent.showHeight;
                }
                // 自定义彩色文字
                if (combineProgramTwo.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            combineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            combineProgramTwo.textItem.textCustomColorProgramContent.languageCode,
                            combineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                            combineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> list = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(combineProgramTwo.textItem.textContentProgramContent.content,
                            "emoji_fc_[0-9]{3}");

                    TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(list, combineProgramTwo.textItem.textContentProgramContent.mode, combineProgramTwo.textItem.textContentProgramContent.isTextBold,
                            combineProgramTwo.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmojiItems.textEmojiItems) {
                        textEmoji32Item.rotate = textEmojiItems.rotate;
                        textEmoji32Item.isBold = textEmojiItems.isBold;
                        textEmoji32Item.textSize = combineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmojiItems,
                            combineProgramTwo.textItem.textContentProgramContent.languageCode,
                            combineProgramTwo.textItem.textContentProgramContent.showHeight,
                            combineProgramTwo.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                }


            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }
        ////////////////////////////////////////////////////////////////////////////////////////////

        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram();
        if (animationCombineProgram != null) {
            if (animationCombineProgram != null && animationCombineProgram.animationItem != null) {
                if (animationCombineProgram.animationItem.animationProgramContent != null) {
                    if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();

                        int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                        // The square area is always a DEVICE_ROW by DEVICE_ROW grid.
                        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                        // 1000 - (1000 - speed) reduces to speed itself: a stored speed of 300
                        // passes 300.
                        mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
                    } else {
                        mBinding.addIv.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                    }
                } else {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                }
            } else {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            }
        } else if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null) {
            if (graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                } else {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    // Unlike the other empty cases, this branch hides drawView instead of clearing
                    // it. The add icon is shown in both cases.
                    mBinding.drawView.setVisibility(View.GONE);
                }
            } else {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            }
        } else {
            mBinding.addIv.setVisibility(View.VISIBLE);
            mBinding.drawView.clear();
        }
    }

    /**
     * Acts only when the manager holds a frame program. Otherwise the fields and views keep their
     * current values, so a fresh program keeps mFrameIndex at -1. frameProgramContent is read
     * without a null check, so any stored frame program must carry content.
     */
    private void updateOuterFrame() {


        if (TemplateCoolleduxFiveSixDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduxFiveSixDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // The frame-name array starts at entry 0 for frame index 1; frame 3, for example,
                // shows entry 2.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            checkTwoRowTextWithOuterFame(true);

        } else {
            checkTwoRowTextWithOuterFame(false);
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        if (mFrameIndex > 0) {

            // The stored frame covers only the text region: it starts at column DEVICE_ROW, just
            // past the square area, and spans the remaining width at full height. On a 96x32 panel
            // it starts at column 32 and is 64 wide and 32 high.
            mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = DeviceManager.DEVICE_ROW;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;


            DeviceManager.CoolleduxFrameCombineProgram combineProgram = new DeviceManager.CoolleduxFrameCombineProgram();
            combineProgram.frameProgramContent = mFrameItem;
            TemplateCoolleduxFiveSixDataManager.getInstance().setFrameCombineProgram(combineProgram);

        } else {
            // Removing the frame from the manager makes save, send and later refreshes omit it.
            mFrameItem = null;
            TemplateCoolleduxFiveSixDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * Runs only on 32-row panels and always ends by redrawing. With a frame, a row whose snapshot
     * size is 16 becomes size 14 and height 14 at column 32, starting at row 1 (first row) or 17
     * (second row). Each 16-row half thus keeps a free line above and below for the frame border;
     * other sizes are left alone. Without a frame, both rows get their snapshot values back.
     */
    private void checkTwoRowTextWithOuterFame(boolean hasFrame) {
        if (DeviceManager.DEVICE_ROW == 32) {
            DeviceManager.CoolleduxTextCombineProgram combineProgramOne = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
            DeviceManager.CoolleduxTextCombineProgram combineProgramTwo = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            if (hasFrame) {
                if (mTextSizeOne == 16) {
                    checkTextSize(combineProgramOne, 32, 1, 14, 14, true);
                }
                if (mTextSizeTwo == 16) {
                    checkTextSize(combineProgramTwo, 32, 17, 14, 14, true);
                }
            } else {
                // If a row never had text, its snapshot size is still -1 and checkTextSize ignores
                // it.
                checkTextSize(combineProgramOne, mStartColumnOne, mStartRowOne, mShowHeightOne, mTextSizeOne, isAutoTextSizeOne);
                checkTextSize(combineProgramTwo, mStartColumnTwo, mStartRowTwo, mShowHeightTwo, mTextSizeTwo, isAutoTextSizeTwo);
            }
            updateTextView();
        }
    }

    /**
     * Writes placement and size into every content object the row has. It does nothing when the
     * row is missing or textsize is 0 or less. Custom-colour glyph items each receive the new
     * size, and auto-colour content copies its placement from the text content only when both
     * exist.
     */
    private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram combineProgram, int startColumn, int startRow, int showHeight, int textsize, boolean isAutoText) {
        if (combineProgram != null && textsize > 0) {
            if (combineProgram.textItem != null) {
                if (combineProgram.textItem.textCustomColorProgramContent != null) {
                    combineProgram.textItem.textCustomColorProgramContent.startRow = startRow;
                    combineProgram.textItem.textCustomColorProgramContent.startColumn = startColumn;
                    combineProgram.textItem.textCustomColorProgramContent.showHeight = showHeight;
                    combineProgram.textItem.textCustomColorProgramContent.textSize = textsize;
                    combineProgram.textItem.textCustomColorProgramContent.isAutoTextSize = isAutoText;

                    // Custom-colour content is expected to carry its glyph item list, because it
                    // is iterated without a check.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : combineProgram.textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.textSize = textsize;
                    }
                }

                if (combineProgram.textItem.textContentProgramContent != null) {
                    combineProgram.textItem.textContentProgramContent.startRow = startRow;
                    combineProgram.textItem.textContentProgramContent.startColumn = startColumn;
                    combineProgram.textItem.textContentProgramContent.showHeight = showHeight;
                    combineProgram.textItem.textContentProgramContent.textSize = textsize;
                    combineProgram.textItem.textContentProgramContent.isAutoTextSize = isAutoText;
                }

                if (combineProgram.textItem.textAutoColorProgramContent != null && combineProgram.textItem.textContentProgramContent != null) {
                    combineProgram.textItem.textAutoColorProgramContent.startColumn = combineProgram.textItem.textContentProgramContent.startColumn;
                    combineProgram.textItem.textAutoColorProgramContent.startRow = combineProgram.textItem.textContentProgramContent.startRow;
                    combineProgram.textItem.textAutoColorProgramContent.showHeight = combineProgram.textItem.textContentProgramContent.showHeight;
                }
            }
        }
    }

    /**
     * Only the two text views decide whether to prompt, so a screen with just a drawing closes
     * without asking. The prompt's confirm button saves and its cancel button discards, through
     * the two callbacks below.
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
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxFiveSixDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }

        program.title = title;
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE;

        program.combinePrograms.clear();
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram());
        }
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram());
        }
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne());
        }
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo());
        }
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram());
        }

        // Only a new program (index below 0) is handed over here; an edited program is handed over
        // inside save instead.
        if (TemplateCoolleduxFiveSixDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxFiveSixDataManager.getInstance().setResultProgram(program);
        }

        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }

        finish();
    }

    /**
     * Has two paths. When editing (index 0 or above), the manager must already hold a program,
     * since it is used without a check. The list is rebuilt, the frame is appended only if other
     * content exists, and an empty list shows a notice and keeps the screen open. A new program
     * takes its title from text row one, falling back to row two. For example, an empty row one
     * and a row two reading "SALE" give the title "SALE". An empty title, such as a drawing with
     * no text, shows the notice instead.
     */
    private void save() {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxFiveSixDataManager.getInstance().getProgram();
        if (TemplateCoolleduxFiveSixDataManager.getInstance().mIndex >= 0) {
            program.combinePrograms.clear();
            program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE;
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram());
            }
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram());
            }
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne());
            }
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo());
            }
            if (program.combinePrograms.size() > 0) {
                if (TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduxFiveSixDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            String fileString = null;
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                fileString = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                fileString = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }
            if (!TextUtils.isEmpty(fileString)) {
                saveProgramFinished(fileString);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                save();
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.text_draw_view_one:
            case R.id.tv_one:
                // The 1 or 2 tells the text editor which row of this template it edits; the panel
                // size lets it lay the row out.
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
            case R.id.tv_two:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.send_btn:
                // With more than one enabled device, the chooser is shown and reports back through
                // onDeviceChosen as a multi-device send. With exactly one, the program is sent
                // directly. With none, nothing happens and no message is shown.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                        ChooseDeviceSendDialog.show(this, this);
                    } else {
                        if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                            sendData(false);
                        }
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.frame_choose_layout:
                // The current frame state is passed so the chooser opens with it preselected.
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.add_iv:
            case R.id.draw_view:
                // Both the add icon and the filled preview open the pattern chooser, which fills
                // the square area through the shared manager.
                ChooseCoolleduxPatternActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceChosen(boolean autoSync) {
        isAutoSync = autoSync;
        sendData(true);
    }

    /**
     * The empty check uses the preview views, not the manager. The program sent is built fresh, so
     * the manager's own program is left untouched. It uses the same order as save, and the frame
     * is appended only when some other content exists. The progress dialog is shown before the
     * event is posted; the response handler dismisses it 1500 ms after any reply.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (mBinding.drawView.isEmpty() && mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> list = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE;
                if (TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram());
                }
                if (TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram());
                }
                if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne());
                }
                if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null  && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo());
                }
                if (program.combinePrograms.size() > 0 && TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram());
                }
                list.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(list, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Delivered on the main thread so sending() can update the progress dialog directly; the
     * program number is formatted into the progress text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {//发送失败
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {//发送失败
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {//发送成功
            sendSuccess();
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                if (isAutoSync) {
                    isAutoSync = false;
                    List<String> switchData;
                    switchData = CoolledUXUtils.getSwitchData(false);
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(switchData));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            List<String> switchData;
                            switchData = CoolledUXUtils.getSwitchData(true);
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(switchData));
                        }
                    }, 1000);
                }


            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // A closed device shows a notice without calling sendFailed; the delayed dismissal
            // below still runs.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Scales a pixel width to the matching height for the panel's aspect ratio, truncating. Width
     * 700 on a 96x32 panel gives (int) 233.33 = 233.
     */
    private int getHeightByWidth(int width, int column, int row) {
        return (int) (width / (float) column * row);
    }

    /**
     * Scales a pixel height to the matching width, truncating. Height 280 on a 96x32 panel gives
     * 840, which would overflow a 700-wide box; isShowByWidth exists to avoid choosing that path.
     */
    private int getWidthByHeight(int height, int column, int row) {
        return (int) (height / (float) row * column);
    }

    /**
     * Compares pixels per column with pixels per row; the smaller ratio marks the limiting side. A
     * tie returns false, so height is used.
     */
    private boolean isShowByWidth(int width, int height, int column, int row) {
        float rateWidth = width / (float) column;
        float rateHeight = height / (float) row;
        return rateWidth < rateHeight;
    }

    @Override
    public void saveProgramCanceled() {

    }
}
