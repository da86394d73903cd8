/*
 * Edits and previews one program for a panel split into a square drawing area whose side equals
 * the panel height and a text area, using the columns that remain, that holds two text lines of
 * half height each and can carry an outer frame. All program content lives in the
 * TemplateCoolleduxFiveSixDataManager singleton. The text, pattern and frame editors opened from
 * here write into it, and onResume and the layout runnable redraw the preview from it. save,
 * saveProgramFinished and sendData gather the same pieces in a fixed order (animation, graffiti,
 * text one, text two, frame) into combinePrograms. Sending posts a CoolleduxProgramDataEvent on
 * the event bus, and progress and response events come back through the onEvent subscribers.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduxSixActivityBinding;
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
 * Besides clicks, the activity takes callbacks from the notice, save, frame-choose and
 * device-choose dialogs, passing itself as the listener when it opens each one.
 */
public class TemplateCoolleduxSixActivity extends BaseActivity implements View.OnClickListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener
        , CoolleduxFrameChooseDialog.FrameChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    private static final String TAG = "TemplateCoolleduxSixActivity";
    /**
     * Intent extra key, built from TAG so it stays unique to this screen; read once in onCreate.
     */
    private static final String IS_FROM_DISCOVER = TAG + "_IS_FROM_DISCOVER";
    /**
     * When true, saveProgramFinished shows the added-to-list toast before finishing.
     */
    boolean isFromDiscover = false;
    TemplateCoolleduxSixActivityBinding mBinding;

    /**
     * Current outer frame type; values above zero mean a frame is set, and value minus one indexes
     * the frame name array. Stays -1 until a stored frame is loaded or one is chosen.
     */
    int mFrameIndex = -1;
    /**
     * Default show type and speed, passed to the frame dialog when no stored frame has replaced
     * them yet.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Frame content last loaded from or written to the data manager; set to null when the frame is
     * removed.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;

    /**
     * Text size of each line as first seen in updateTextView; -1 means nothing has been captured
     * yet, and checkTextSize ignores values of zero or below.
     */
    int mTextSizeOne = -1;
    int mTextSizeTwo = -1;

    /**
     * Original placement of line one, kept so it can be restored when an outer frame is removed on
     * a 32-row panel.
     */
    int mStartColumnOne;
    int mStartRowOne;
    int mShowHeightOne;
    boolean isAutoTextSizeOne;
    int mStartColumnTwo;
    int mStartRowTwo;
    int mShowHeightTwo;
    boolean isAutoTextSizeTwo;

    /**
     * Set by the device dialog; after a successful multi-device send it triggers one switch-off
     * and switch-on pair and is then reset to false.
     */
    boolean isAutoSync = true;

    /**
     * Opens the editor without the extra, so isFromDiscover keeps its false default.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplateCoolleduxSixActivity.class));
    }

    public static void start(Activity activity, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TemplateCoolleduxSixActivity.class);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    /**
     * The subscriber is registered before any view work so progress and response events reach this
     * instance; onDestroy unregisters it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxSixActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // hasExtra guards the read, so the plain start overload leaves the field false.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }
        initView();
    }

    /**
     * Wires every click target to onClick, then sizes all preview views once the preview layout
     * has been measured.
     */
    private void initView() {

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The square preview only displays content; a tap on it goes through onClick to the
        // pattern chooser instead of editing in place.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);

        mBinding.sendBtn.setOnClickListener(this);

        // A non-negative mIndex in the data manager marks an existing program being edited, which
        // also changes how save behaves.
        if (TemplateCoolleduxFiveSixDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }

        // Panels with 24 rows get no outer frame chooser, so mFrameIndex stays at -1 unless a
        // stored frame is loaded.
        if (DeviceManager.DEVICE_ROW == 24) {
            mBinding.frameChooseLayout.setVisibility(View.GONE);
        }


        // Width and height are zero until the first layout pass, so sizing runs in a posted
        // runnable after measurement.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                int w = mBinding.previewLayout.getWidth();
                int h = mBinding.previewLayout.getHeight();
                // 10 pixels of margin are taken off each side here and added back on bgLayout, so
                // the LED grid sits inset in its background.
                int finalW = w - 20;//减去空白区域
                int finalH = h - 20;//减去空白区域
                // Fits the panel aspect ratio into the available area. With a 620x300 area and a
                // 96x32 panel, 600x280 remains, 6.25 < 8.75 pixels per LED, so the width is kept
                // and the height becomes 600 / 96 * 32 = 200.
                boolean isShowByWidth = isShowByWidth(finalW, finalH, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                if (isShowByWidth) {
                    finalH = getHeightByWidth(finalW, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    finalW = getWidthByHeight(finalH, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }

                // The square part uses DEVICE_ROW columns, so the text part gets the rest; a 96x32
                // panel leaves 64 columns by 32 rows.
                int otherColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                int otherRow = DeviceManager.DEVICE_ROW;

                // In pixels the square is finalH wide, so the text area gets the remainder: 600 -
                // 200 = 400. Each text line gets half the height, 100.
                int textW = finalW - finalH;
                int LiveH = finalH / 2;

                // Each line's text view and its inner frame view share the same size so the frame
                // overlays the text exactly.
                RelativeLayout.LayoutParams textDrawViewOneLp = (RelativeLayout.LayoutParams) mBinding.textDrawViewOne.getLayoutParams();
                textDrawViewOneLp.width = textW;
                textDrawViewOneLp.height = LiveH;
                mBinding.textDrawViewOne.setLayoutParams(textDrawViewOneLp);

                RelativeLayout.LayoutParams frameViewOneLp = (RelativeLayout.LayoutParams) mBinding.frameViewOne.getLayoutParams();
                frameViewOneLp.width = textW;
                frameViewOneLp.height = LiveH;
                mBinding.frameViewOne.setLayoutParams(frameViewOneLp);

                RelativeLayout.LayoutParams textDrawTwoOneLp = (RelativeLayout.LayoutParams) mBinding.textDrawViewTwo.getLayoutParams();
                textDrawTwoOneLp.width = textW;
                textDrawTwoOneLp.height = LiveH;
                mBinding.textDrawViewTwo.setLayoutParams(textDrawTwoOneLp);

                RelativeLayout.LayoutParams frameTwoViewOneLp = (RelativeLayout.LayoutParams) mBinding.frameViewTwo.getLayoutParams();
                frameTwoViewOneLp.width = textW;
                frameTwoViewOneLp.height = LiveH;
                mBinding.frameViewTwo.setLayoutParams(frameTwoViewOneLp);

                // The outer frame view covers both lines, so it takes the full height rather than
                // half.
                RelativeLayout.LayoutParams frameViewLp = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                frameViewLp.width = textW;
                frameViewLp.height = finalH;
                mBinding.frameView.setLayoutParams(frameViewLp);

                RelativeLayout.LayoutParams drawViewLp = (RelativeLayout.LayoutParams) mBinding.drawView.getLayoutParams();
                drawViewLp.width = finalH;
                drawViewLp.height = finalH;
                mBinding.drawView.setLayoutParams(drawViewLp);

                // Only the height of the first container and the width of the second are set;
                // their other dimensions come from the layout file.
                LinearLayout.LayoutParams liveOneLp = (LinearLayout.LayoutParams) mBinding.liveOneView.getLayoutParams();
                liveOneLp.height = finalH;
                mBinding.liveOneView.setLayoutParams(liveOneLp);

                LinearLayout.LayoutParams liveTwoLp = (LinearLayout.LayoutParams) mBinding.liveTwoView.getLayoutParams();
                liveTwoLp.width = textW;
                mBinding.liveTwoView.setLayoutParams(liveTwoLp);


                // Adds back the 20 pixels removed above so the background surrounds the grid with
                // its margin.
                RelativeLayout.LayoutParams bgLayoutLp = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                bgLayoutLp.width = finalW + 20;
                bgLayoutLp.height = finalH + 20;
                mBinding.bgLayout.setLayoutParams(bgLayoutLp);
                mBinding.bgLayout.requestLayout();

                // Each view gets its pixel size plus its LED grid; for 96x32 a text line is 64
                // columns by 16 rows, and the square preview is 32 by 32.
                mBinding.textDrawViewOne.updateSize(textW, LiveH, otherColumn, otherRow / 2);
                mBinding.frameViewOne.updateSize(textW, LiveH, otherColumn, otherRow / 2);

                mBinding.textDrawViewTwo.updateSize(textW, LiveH, otherColumn, otherRow / 2);
                mBinding.frameViewTwo.updateSize(textW, LiveH, otherColumn, otherRow / 2);

                mBinding.frameView.updateSize(textW, finalH, otherColumn, otherRow);
                mBinding.drawView.updateSize(finalH, finalH, otherRow, otherRow);

                // Redrawn here because the onResume call ran before these sizes were set.
                updateTextView();
                updateOuterFrame();
            }
        });
    }


    /**
     * Runs when returning from the text, pattern or frame editors, which write their results into
     * the data manager, so the preview picks up their changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTextView();
        updateOuterFrame();
    }

    /**
     * The data manager is a singleton, so its content is cleared as this editor goes away after
     * the subscriber is removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        TemplateCoolleduxFiveSixDataManager.getInstance().clear();
    }


    /**
     * Rebuilds the preview from the data manager for line one, line two and the square area, in
     * that order. Each text line first applies or clears its inner frame, then draws its text. A
     * line with no text shows its tap placeholder.
     */
    private void updateTextView() {


        // Placeholder visible by default; hidden only in the branches that draw text.
        mBinding.tvOne.setVisibility(View.VISIBLE);

        // Null program, null text item, null inner frame or a frame type of zero or below all end
        // in clearing the inner frame view.
        DeviceManager.CoolleduxTextCombineProgram combineProgramOne = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
        if (combineProgramOne != null && combineProgramOne.textItem != null) {
            if (combineProgramOne.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent programContent = combineProgramOne.textItem.frameItem;
                int type = programContent.frameType;
                int showType = programContent.frameShowType;
                int speed = programContent.speed;
                if (type > 0) {
                    mBinding.frameViewOne.updateFrame(type, showType, speed);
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
                // Captures the original size and position only the first time text content is
                // seen, so later changes made by checkTwoRowTextWithOuterFame do not overwrite
                // what a frame removal restores.
                if (mTextSizeOne < 0) {
                    mTextSizeOne = combineProgramOne.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeOne = combineProgramOne.textItem.textContentProgramContent.isAutoTextSize;

                    mStartColumnOne = combineProgramOne.textItem.textContentProgramContent.startColumn;
                    mStartRowOne = combineProgramOne.textItem.textContentProgramContent.startRow;
                    mShowHeightOne = combineProgramOne.textItem.textContentProgramContent.showHeight;
                }
                // Custom-colour content already carries its prepared emoji items and is drawn as
                // is; otherwise items are built from the plain content string below.
                if (combineProgramOne.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    // Text is drawn into DEVICE_COLUMN - DEVICE_ROW columns and DEVICE_ROW / 2
                    // rows, the size of one text line, e.g. 64x16 on a 96x32 panel.
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , combineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items
                            , combineProgramOne.textItem.textCustomColorProgramContent.languageCode
                            , combineProgramOne.textItem.textCustomColorProgramContent.showHeight
                            , combineProgramOne.textItem.textCustomColorProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW
                            , DeviceManager.DEVICE_ROW / 2);
                } else {
                    // The pattern picks out tokens of emoji_fc_ followed by exactly three digits,
                    // so those tokens become emoji items and the rest becomes text.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(combineProgramOne.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items resultItems = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, combineProgramOne.textItem.textContentProgramContent.mode, combineProgramOne.textItem.textContentProgramContent.isTextBold, combineProgramOne.textItem.textContentProgramContent.textRotate, -1);

                    // Copies rotation and boldness from the item set, and the size from the
                    // content, onto every item so each one renders with the stored settings.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : resultItems.textEmojiItems) {
                        textEmoji32Item.rotate  = resultItems.rotate;
                        textEmoji32Item.isBold  = resultItems.isBold;
                        textEmoji32Item.textSize = combineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , resultItems
                            , combineProgramOne.textItem.textContentProgramContent.languageCode
                            , combineProgramOne.textItem.textContentProgramContent.showHeight
                            , combineProgramOne.textItem.textContentProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW
                            , DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                // A text item without text content counts as empty: the placeholder returns and
                // the view is cleared.
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }

        // Line two repeats the line-one logic against its own program, views and captured fields.
        mBinding.tvTwo.setVisibility(View.VISIBLE);


        DeviceManager.CoolleduxTextCombineProgram combineProgramTwo = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
        if (combineProgramTwo != null && combineProgramTwo.textItem != null) {
            if (combineProgramTwo.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent programContent = combineProgramTwo.textItem.frameItem;
                int type = programContent.frameType;
                int showType = programContent.frameShowType;
                int speed = programContent.speed;
                if (type > 0) {
                    mBinding.frameViewTwo.updateFrame(type, showType, speed);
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
                // Same first-time capture as line one, kept in the Two fields used when restoring
                // after a frame is removed.
                if (mTextSizeTwo < 0) {
                    mTextSizeTwo = combineProgramTwo.textItem.textContentProgramContent.textSize;
                    isAutoTextSizeTwo = combineProgramTwo.textItem.textContentProgramContent.isAutoTextSize;

                    mStartColumnTwo = combineProgramTwo.textItem.textContentProgramContent.startColumn;
                    mStartRowTwo = combineProgramTwo.textItem.textContentProgramContent.startRow;
                    mShowHeightTwo = combineProgramTwo.textItem.textContentProgramContent.showHeight;

                }
                if (combineProgramTwo.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , combineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items
                            , combineProgramTwo.textItem.textCustomColorProgramContent.languageCode
                            , combineProgramTwo.textItem.textCustomColorProgramContent.showHeight
                            , combineProgramTwo.textItem.textCustomColorProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW
                            , DeviceManager.DEVICE_ROW / 2);
                } else {
                    // Plain content for line two is split on the same emoji token pattern as line
                    // one.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(combineProgramTwo.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items resultItems = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, combineProgramTwo.textItem.textContentProgramContent.mode, combineProgramTwo.textItem.textContentProgramContent.isTextBold, combineProgramTwo.textItem.textContentProgramContent.textRotate, -1);

                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : resultItems.textEmojiItems) {
                        textEmoji32Item.rotate  = resultItems.rotate;
                        textEmoji32Item.isBold  = resultItems.isBold;
                        textEmoji32Item.textSize = combineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance())
                            , resultItems
                            , combineProgramTwo.textItem.textContentProgramContent.languageCode
                            , combineProgramTwo.textItem.textContentProgramContent.showHeight
                            , combineProgramTwo.textItem.textContentProgramContent.textSpacing
                            , DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW
                            , DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }


        // Both are read even though only one is drawn; the existing ordering comment below
        // describes which one wins.
        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram();
        // An animation takes precedence over graffiti; graffiti is shown only when no animation
        // program exists. If the animation has an empty list, the add placeholder shows again.
        if (animationCombineProgram != null) {
            if (animationCombineProgram != null && animationCombineProgram.animationItem != null) {
                if (animationCombineProgram.animationItem.animationProgramContent != null) {
                    // A null or empty frame list shows the add placeholder instead of an
                    // animation.
                    if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        // Cleared before new data so frames from earlier content do not remain.
                        mBinding.drawView.clear();

                        int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                        // 1000 - (1000 - speed) evaluates to speed itself, so a stored speed of
                        // 230 is passed as 230.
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
        } else {
            // A single graffiti drawing is shown through setData rather than as a frame list.
            if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null) {
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
                    if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);

                        mBinding.drawView.clear();
                        mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    } else {
                        mBinding.addIv.setVisibility(View.VISIBLE);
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
    }

    /**
     * Loads a stored outer frame into the fields and preview. With no frame program stored it
     * changes nothing, so the fields keep their current values, -1, 1 and 230 at first.
     */
    private void updateOuterFrame() {
        if (TemplateCoolleduxFiveSixDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduxFiveSixDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // Frame types start at 1, so type 1 shows entry 0 of the frame name array.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    /**
     * Called by the frame dialog. It updates the preview, adjusts text placement on 32-row panels,
     * and only then stores or removes the frame program. A choice of zero or below means no frame.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            // This runs before the frame program is stored below, but the text changes do not
            // depend on it.
            checkTwoRowTextWithOuterFame(true);
        } else {
            checkTwoRowTextWithOuterFame(false);
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        if (mFrameIndex > 0) {
            // Builds a fresh frame spanning the whole text area, from row 0 and column 0,
            // DEVICE_ROW rows high and DEVICE_COLUMN - DEVICE_ROW columns wide, e.g. 32 by 64.
            mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

            DeviceManager.CoolleduxFrameCombineProgram frameCombineProgram = new DeviceManager.CoolleduxFrameCombineProgram();
            frameCombineProgram.frameProgramContent = mFrameItem;
            TemplateCoolleduxFiveSixDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            // Clearing the stored program also keeps save and send from adding a frame entry.
            mFrameItem = null;
            TemplateCoolleduxFiveSixDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * On 32-row panels each text line has 16 rows, and an outer frame uses the border rows. Adding
     * a frame shrinks size-16 text to 14 and places it inside the border: line one at row 1, line
     * two at row 17 (16 + 1), with auto size on. Other text sizes are left alone. Removing the
     * frame restores the captured original values, then the preview is redrawn either way.
     */
    private void checkTwoRowTextWithOuterFame(boolean hasFrame) {
        if (DeviceManager.DEVICE_ROW == 32) {
            DeviceManager.CoolleduxTextCombineProgram combineProgramOne = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
            DeviceManager.CoolleduxTextCombineProgram combineProgramTwo = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();

            if (hasFrame) {
                // Only lines whose first captured size is 16 are shrunk; a line never captured
                // stays -1 and is skipped.
                if (mTextSizeOne == 16) {
                    checkTextSize(combineProgramOne, 0, 1, 14, 14, true);
                }
                if (mTextSizeTwo == 16) {
                    checkTextSize(combineProgramTwo, 0, 17, 14, 14, true);
                }
            } else {
                checkTextSize(combineProgramOne, mStartColumnOne, mStartRowOne, mShowHeightOne, mTextSizeOne, isAutoTextSizeOne);
                checkTextSize(combineProgramTwo, mStartColumnTwo, mStartRowTwo, mShowHeightTwo, mTextSizeTwo, isAutoTextSizeTwo);
            }
            updateTextView();
        }
    }

    /**
     * Writes placement and size into the text item's parts in place, so the change reaches the
     * shared program the data manager returns. Nothing happens when the program is null or
     * textSize is zero or below, e.g. the -1 left when a line never had text.
     */
    private void checkTextSize(DeviceManager.CoolleduxTextCombineProgram combineProgram, int startColumn, int startRow, int showHeight, int textSize, boolean isAutoTextSize) {
        if (combineProgram != null && textSize > 0) {
            if (combineProgram.textItem != null) {
                if (combineProgram.textItem.textCustomColorProgramContent != null) {
                    combineProgram.textItem.textCustomColorProgramContent.startRow = startRow;
                    combineProgram.textItem.textCustomColorProgramContent.startColumn = startColumn;
                    combineProgram.textItem.textCustomColorProgramContent.showHeight = showHeight;

                    combineProgram.textItem.textCustomColorProgramContent.textSize = textSize;
                    combineProgram.textItem.textCustomColorProgramContent.isAutoTextSize = isAutoTextSize;
                    // Every custom-colour emoji item gets the new size too, since the items carry
                    // their own size when drawn.
                    for (TextEmojiManager.TextEmoji32Item item : combineProgram.textItem.textCustomColorProgramContent.textEmoji32Items.textEmojiItems) {
                        item.textSize = textSize;
                    }
                }
                if (combineProgram.textItem.textContentProgramContent != null) {
                    combineProgram.textItem.textContentProgramContent.startRow = startRow;
                    combineProgram.textItem.textContentProgramContent.startColumn = startColumn;
                    combineProgram.textItem.textContentProgramContent.showHeight = showHeight;

                    combineProgram.textItem.textContentProgramContent.textSize = textSize;
                    combineProgram.textItem.textContentProgramContent.isAutoTextSize = isAutoTextSize;
                }


                // The auto-colour part copies its placement from the text content just updated,
                // and only when that content exists; its size is not set here.
                if (combineProgram.textItem.textAutoColorProgramContent != null) {
                    if (combineProgram.textItem.textContentProgramContent != null) {
                        combineProgram.textItem.textAutoColorProgramContent.startColumn = combineProgram.textItem.textContentProgramContent.startColumn;
                        combineProgram.textItem.textAutoColorProgramContent.startRow = combineProgram.textItem.textContentProgramContent.startRow;
                        combineProgram.textItem.textAutoColorProgramContent.showHeight = combineProgram.textItem.textContentProgramContent.showHeight;
                    }
                }
            }
        }
    }

    /**
     * Only the two text views are checked. With both empty the screen closes at once; otherwise
     * the notice dialog sends a confirm to save and a cancel to a plain finish.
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
        // exit() finishes the activity itself or asks first
        exit();
    }

    /**
     * Cancel in the leave-without-saving dialog discards the edits and closes.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Confirm in the leave-without-saving dialog saves first; save itself finishes, or shows a
     * notice when nothing can be saved.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Final step of saving a new program; save calls it with a title taken from the text. It
     * reuses the data manager's program if one exists, otherwise it creates one with an empty
     * list. The list is then rebuilt from the current pieces.
     */
    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxFiveSixDataManager.getInstance().getProgram();

        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }

        program.title = title;
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SIX;
        // Clearing first keeps a reused program from collecting duplicate entries across saves.
        program.combinePrograms.clear();

        if (TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram());
        }
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram());
        }

        // A text line is included only when it has plain text content; a line with custom-colour
        // content alone is left out.
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne());
        }
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo());
        }

        // Here the frame is added even when no other piece was added, unlike in save and sendData.
        if (TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram());
        }

        // Only a new program is handed back as the result here; the edit path in save hands back
        // its own program.
        if (TemplateCoolleduxFiveSixDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxFiveSixDataManager.getInstance().setResultProgram(program);
        }

        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    /**
     * Editing an existing program (mIndex >= 0) rebuilds its list in place and returns it at once.
     * A new program needs a non-empty title, taken from line one's text or else line two's, and
     * then goes through saveProgramFinished. With no content, both paths show a notice and stay
     * open.
     */
    private void save() {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxFiveSixDataManager.getInstance().getProgram();

        if (TemplateCoolleduxFiveSixDataManager.getInstance().mIndex >= 0) {
            program.combinePrograms.clear();
            program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SIX;

            if (TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram());
            }
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram());
            }

            if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne());
            }
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo());
            }

            // A frame on its own does not count as content, so the frame is appended only after at
            // least one other piece.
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
            // Line one wins when it has text content; if line one has none and line two reads
            // "Hi", the title becomes "Hi". An animation or graffiti without any text leaves title
            // null and shows the notice.
            String title = null;
            if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }

            if (!TextUtils.isEmpty(title)) {
                saveProgramFinished(title);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    /**
     * Routes clicks. Exit goes through onBackPressed so it gets the same save prompt.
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
            case R.id.add_iv:
            // The add placeholder and the filled preview both open the pattern chooser, so content
            // is replaced rather than edited here.
            case R.id.draw_view:
                ChooseCoolleduxPatternActivity.start(TemplateCoolleduxSixActivity.this, TemplateCoolleduxActivity.TemplateItem.TYPE_SIX);
                break;
            // The text editor gets the line number (1 or 2) and the full panel size; the view and
            // its placeholder lead to the same editor.
            case R.id.text_draw_view_one:
                TextEditCoolleduxActivity.start(TemplateCoolleduxSixActivity.this, TemplateCoolleduxActivity.TemplateItem.TYPE_SIX, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
                TextEditCoolleduxActivity.start(TemplateCoolleduxSixActivity.this, TemplateCoolleduxActivity.TemplateItem.TYPE_SIX, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_one:
                TextEditCoolleduxActivity.start(TemplateCoolleduxSixActivity.this, TemplateCoolleduxActivity.TemplateItem.TYPE_SIX, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_two:
                TextEditCoolleduxActivity.start(TemplateCoolleduxSixActivity.this, TemplateCoolleduxActivity.TemplateItem.TYPE_SIX, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            // With more than one send-enabled device, the choice dialog calls back onDeviceChosen.
            // With exactly one, the data is sent directly. With none, nothing happens.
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
            // The dialog opens with the current frame settings and reports back through
            // onFrameChoose.
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
        }
    }

    /**
     * Stores the dialog's auto-sync choice before sending, because the success handler reads it.
     */
    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Also reached from the device dialog, so the connection is checked again. It builds a fresh,
     * untitled program from the data manager in the same order as save and posts it for sending.
     * It does not touch the saved program.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // Emptiness is judged by the preview views, so it follows what updateTextView last
            // drew.
            if (mBinding.drawView.isEmpty() && mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                showProgressDialog(null, null, false, false);
                // The progress dialog is shown with a timed hide in case no response event
                // arrives.
                hideProgressDialogOverTime();

                List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_SIX;

                if (TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getAnimationCombineProgram());
                }
                if (TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getGraffitiCombineProgram());
                }

                if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne());
                }

                if (TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                        && TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo());
                }

                // As in save, a frame alone is not sent; it is appended only when other content
                // exists.
                if (program.combinePrograms.size() > 0) {
                    if (TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                        program.combinePrograms.add(TemplateCoolleduxFiveSixDataManager.getInstance().getFrameCombineProgram());
                    }
                }

                coolleduxPrograms.add(program);
                // Sending happens elsewhere; progress and the result come back through the two
                // onEvent subscribers below.
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Runs on the main thread and updates the progress dialog with the program number and progress
     * from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Handles the device's reply on the main thread. A timeout or lost connection reports failure,
     * and a closed device shows a notice. On success with several devices and auto sync on, a
     * switch-off event is posted now and a switch-on event 1000 ms later; isAutoSync is reset
     * first so the pair is sent once per device choice. Every response dismisses the progress
     * dialog after 1500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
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
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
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
     * Callers pass DEVICE_COLUMN and DEVICE_ROW, so this returns w * DEVICE_ROW / DEVICE_COLUMN.
     * Float division keeps the fraction until the final truncation: 600 / 96 * 32 = 200.
     */
    private int getHeightByWidth(int w, int column, int row) {
        return (int)((float) w / column * row);
    }

    /**
     * Inverse of getHeightByWidth: h * column / row, e.g. 200 / 32 * 96 = 600.
     */
    private int getWidthByHeight(int h, int column, int row) {
        return (int)((float) h / row * column);
    }

    /**
     * 横向和纵向缩放比例比较，确定以哪一个维度进行缩放显示
     */
    private boolean isShowByWidth(int w, int h, int column, int row) {
        // Each scale is pixels per LED along one axis; the smaller one limits the fit. For 600x280
        // and a 96x32 panel, 6.25 < 8.75, so the width is kept. At equal scales the height is kept
        // instead.
        float screenScale = (float) w / column;
        float deviceScale = (float) h / row;
        if (screenScale < deviceScale) {
            return true;
        }  else {
            return false;
        }
    }
}
