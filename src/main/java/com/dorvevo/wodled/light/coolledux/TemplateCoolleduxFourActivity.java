/*
 * Edits and previews a two-part LED program: a text area with an optional frame, and beside it a
 * square graffiti or animation area, all sized to the device's column and row counts. The content
 * lives in the TemplateCoolleduxThreeFourDataManager singleton. This screen reads it to draw the
 * previews in updateView, after layout and on every resume, and writes back only the finished
 * program. Taps on the text or pattern areas open other screens. Sending bundles the parts into a
 * program posted on the event bus, and device responses come back as subscribed events that drive
 * the progress dialog.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduxFourActivityBinding;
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
 * Acts as its own listener for clicks, for the notice dialog's confirm and cancel buttons, for the
 * device chooser and for the save-program dialog, so every callback below runs on this one
 * instance and shares its fields.
 */
public class TemplateCoolleduxFourActivity extends BaseActivity implements View.OnClickListener, SaveProgramDialog.SaveProgramListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    /**
     * Opens the editor without the discover extra, so isFromDiscover keeps its false default and
     * saving a new program shows no extra toast.
     */
    public static void start(final Activity activity) {
        final Intent starter = new Intent(activity, TemplateCoolleduxFourActivity.class);
        activity.startActivity(starter);
    }

    /**
     * Opens the editor with the discover flag stored as a boolean extra; when true, saving a new
     * program also shows the added-to-list toast.
     */
    public static void start(final Activity activity, final boolean isFromDiscover) {
        Intent starter = new Intent(activity, TemplateCoolleduxFourActivity.class);
        starter.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(starter);
    }

    /**
     * Intent extra key written by the second start overload and read once in onCreate.
     */
    private static final String IS_FROM_DISCOVER = "TemplateCoolleduxFourActivity_IS_FROM_DISCOVER";
    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so
     * nothing may touch it before onCreate has run.
     */
    TemplateCoolleduxFourActivityBinding mBinding;
    boolean isFromDiscover = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxFourActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers for the device progress and response events; onDestroy unregisters, so those
        // events reach this screen only while it exists.
        EventAgent.register(this);
        // The flag is read only when the extra is present, so the plain start overload leaves the
        // false default in place.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }


        // Wires the listeners and schedules the size pass; the preview content is first drawn from
        // the posted runnable once sizes are known.
        initView();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.textView16.setOnClickListener(this);
        mBinding.textView32.setOnClickListener(this);
        mBinding.textView24.setOnClickListener(this);
        // Only one of the three text previews is shown, picked by row count; a 20-row device
        // reuses the 24-row view, and any other row count leaves the visibilities as the layout
        // declares them.
        if (DeviceManager.DEVICE_ROW == 16) {
            mBinding.textView16.setVisibility(View.VISIBLE);
            mBinding.textView32.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.GONE);
        } else if (DeviceManager.DEVICE_ROW == 32) {
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.VISIBLE);
            mBinding.textView24.setVisibility(View.GONE);
        } else if (DeviceManager.DEVICE_ROW == 24) {
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.VISIBLE);
        } else if (DeviceManager.DEVICE_ROW == 20) {
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.VISIBLE);
        }
        mBinding.addTv.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The pattern preview is set not editable, and a tap on it goes through onClick to the
        // pattern chooser.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // The title says edit for an index of 0 or above.
        if (TemplateCoolleduxThreeFourDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
        // Sizing waits for a post so the preview layout has been measured; before layout getWidth
        // and getHeight return 0, which would size every preview to nothing.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                int pWidth = mBinding.previewLayout.getWidth();
                int pHeight = mBinding.previewLayout.getHeight();
                // Ten pixels are kept free on each side; the background layout gets the 20 back
                // further down so it surrounds the shown area.
                int width = pWidth - 20;
                int height = pHeight - 20;

                int quantityWidthScale = DeviceManager.DEVICE_COLUMN;
                int quantityHeightScale = DeviceManager.DEVICE_ROW;
                int showWidth;
                int showHeight;
                // Fits the column-by-row grid into the free space while keeping its aspect ratio.
                // Example: free space of 640 by 160 with 96 columns and 16 rows gives 6.67 pixels
                // per column against 10 per row, so width wins, showWidth is 640 and showHeight is
                // (int)(6.67 * 16) = 106.
                if (isShowByWidth(width, height, quantityWidthScale, quantityHeightScale)) {
                    showWidth = width;
                    showHeight = getHeightByWidth(width, quantityWidthScale, quantityHeightScale);
                } else {
                    showHeight = height;
                    showWidth = getWidthByHeight(height, quantityWidthScale, quantityHeightScale);
                }
                CLog.i(TAG, "initView>>>width>>>" + width + ">>>height>>>" + height);
                CLog.i(TAG, "initView>>>showWidth>>>" + showWidth + ">>>showHeight>>>" + showHeight);
                // The pattern area is a square as tall as the panel, so the text gets the
                // remaining columns. With the numbers above, the text area is 640 - 106 = 534
                // pixels for 96 - 16 = 80 columns by 16 rows, and the square is 106 by 106 pixels
                // for 16 by 16 cells.
                int quantityTextWidthScale = quantityWidthScale - quantityHeightScale;
                int quantityTextHeightScale = quantityHeightScale;
                int showTextWidth = showWidth - showHeight;
                int showTextHeight = showHeight;
                // All three text views and the frame overlay receive the same text-area size,
                // whichever of them is visible.
                RelativeLayout.LayoutParams textLayoutParam1 = (RelativeLayout.LayoutParams) mBinding.textView16.getLayoutParams();
                textLayoutParam1.width = showTextWidth;
                textLayoutParam1.height = showTextHeight;
                mBinding.textView16.setLayoutParams(textLayoutParam1);
                RelativeLayout.LayoutParams textLayoutParam2 = (RelativeLayout.LayoutParams) mBinding.textView24.getLayoutParams();
                textLayoutParam2.width = showTextWidth;
                textLayoutParam2.height = showTextHeight;
                mBinding.textView24.setLayoutParams(textLayoutParam2);
                RelativeLayout.LayoutParams textLayoutParam3 = (RelativeLayout.LayoutParams) mBinding.textView32.getLayoutParams();
                textLayoutParam3.width = showTextWidth;
                textLayoutParam3.height = showTextHeight;
                mBinding.textView32.setLayoutParams(textLayoutParam3);
                // The frame overlay is sized to the text area, not to the whole panel.
                RelativeLayout.LayoutParams frameLayoutParam = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                frameLayoutParam.width = showTextWidth;
                frameLayoutParam.height = showTextHeight;
                mBinding.frameView.setLayoutParams(frameLayoutParam);
                RelativeLayout.LayoutParams drawLayoutParam = (RelativeLayout.LayoutParams) mBinding.drawView.getLayoutParams();
                drawLayoutParam.width = showTextHeight;
                drawLayoutParam.height = showTextHeight;
                mBinding.drawView.setLayoutParams(drawLayoutParam);
                // Only the live view's height is set; its width is left to its linear layout
                // parent.
                LinearLayout.LayoutParams liveLayoutParam = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
                liveLayoutParam.height = showTextHeight;
                mBinding.liveView.setLayoutParams(liveLayoutParam);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                layoutParams.width = showWidth + 20;
                layoutParams.height = showHeight + 20;
                mBinding.bgLayout.setLayoutParams(layoutParams);
                mBinding.bgLayout.requestLayout();
                // Each preview gets both its pixel size and its cell grid; the pattern view gets a
                // square grid of rows by rows.
                mBinding.textView16.updateSize(showTextWidth, showTextHeight, quantityTextWidthScale, quantityTextHeightScale);
                mBinding.textView24.updateSize(showTextWidth, showTextHeight, quantityTextWidthScale, quantityTextHeightScale);
                mBinding.textView32.updateSize(showTextWidth, showTextHeight, quantityTextWidthScale, quantityTextHeightScale);
                mBinding.frameView.updateSize(showTextWidth, showTextHeight, quantityTextWidthScale, quantityTextHeightScale);
                mBinding.drawView.updateSize(showTextHeight, showTextHeight, quantityHeightScale, quantityHeightScale);
                // updateView runs here so that this draw uses the sizes just set; onResume calls
                // it as well.
                updateView();
            }
        });
    }

    /**
     * Redraws every preview from the data manager in three independent passes: text, then frame,
     * then pattern. At each level of the nested program data, a missing part clears the matching
     * view and shows its add prompt instead of throwing.
     */
    private void updateView() {
        DeviceManager.CoolleduxTextCombineProgram textCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        // No text program or no text item: show the add prompt and clear whichever text view the
        // row count selects, with 20 rows again using the 24-row view.
        if (null == textCombineProgram || null == textCombineProgram.textItem) {
            mBinding.addTv.setVisibility(View.VISIBLE);
            if (DeviceManager.DEVICE_ROW == 16) {
                mBinding.textView16.clear();
            } else if (DeviceManager.DEVICE_ROW == 32) {
                mBinding.textView32.clear();
            } else if (DeviceManager.DEVICE_ROW == 24) {
                mBinding.textView24.clear();
            } else if (DeviceManager.DEVICE_ROW == 20) {
                mBinding.textView24.clear();
            }
        } else {
            if (null == textCombineProgram.textItem.textContentProgramContent) {
                mBinding.addTv.setVisibility(View.VISIBLE);
                if (DeviceManager.DEVICE_ROW == 16) {
                    mBinding.textView16.clear();
                } else if (DeviceManager.DEVICE_ROW == 32) {
                    mBinding.textView32.clear();
                } else if (DeviceManager.DEVICE_ROW == 24) {
                    mBinding.textView24.clear();
                } else if (DeviceManager.DEVICE_ROW == 20) {
                    mBinding.textView24.clear();
                }
            } else {
                // There are two text sources. Without custom colour content, the plain content
                // string is turned into items here. With it, the stored item list is passed on as
                // it is.
                if (null == textCombineProgram.textItem.textCustomColorProgramContent) {
                    // The regular expression matches emoji_fc_ followed by exactly three digits,
                    // and it is passed to getTextEmojiItems together with the content string.
                    List<TextEmojiManager.TextEmoji32Item> items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(items, textCombineProgram.textItem.textContentProgramContent.mode, textCombineProgram.textItem.textContentProgramContent.isTextBold, textCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                    // Each item takes its rotation and bold flag from the container and its size
                    // from the content, so all items share one style.
                    for (TextEmojiManager.TextEmoji32Item textEmojiItem : textEmojiItems.textEmojiItems) {
                        textEmojiItem.rotate = textEmojiItems.rotate;
                        textEmojiItem.isBold = textEmojiItems.isBold;
                        textEmojiItem.textSize = textCombineProgram.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.addTv.setVisibility(View.GONE);
                    // The text grid passed on is the columns left after the pattern square by the
                    // full row count, matching the grid given to updateSize in initView.
                    if (DeviceManager.DEVICE_ROW == 16) {
                        mBinding.textView16.setVisibility(View.VISIBLE);
                        mBinding.textView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmojiItems, textCombineProgram.textItem.textContentProgramContent.languageCode, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        mBinding.textView32.setVisibility(View.VISIBLE);
                        mBinding.textView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmojiItems, textCombineProgram.textItem.textContentProgramContent.languageCode, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 24) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmojiItems, textCombineProgram.textItem.textContentProgramContent.languageCode, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 20) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmojiItems, textCombineProgram.textItem.textContentProgramContent.languageCode, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                } else {
                    mBinding.addTv.setVisibility(View.GONE);
                    if (DeviceManager.DEVICE_ROW == 16) {
                        mBinding.textView16.setVisibility(View.VISIBLE);
                        mBinding.textView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.languageCode, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        mBinding.textView32.setVisibility(View.VISIBLE);
                        mBinding.textView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.languageCode, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 24) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.languageCode, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 20) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.languageCode, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                }
            }
        }

        // Frame pass: a frame type above 0 draws a frame with its show type and speed, while a
        // missing frame item or a type of 0 or less clears the overlay.
        if (null == textCombineProgram || null == textCombineProgram.textItem) {
            mBinding.frameView.clear();
        } else {
            if (null == textCombineProgram.textItem.frameItem) {
                mBinding.frameView.clear();
            } else {
                int type = textCombineProgram.textItem.frameItem.frameType;
                int type2 = textCombineProgram.textItem.frameItem.frameShowType;
                int type3 = textCombineProgram.textItem.frameItem.speed;
                if (type > 0) {
                    mBinding.frameView.updateFrame(type, type2, type3);
                } else {
                    mBinding.frameView.clear();
                }
            }
        }

        // Pattern pass: when an animation program is present it takes the square, and graffiti is
        // looked at only when there is no animation program.
        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (animationCombineProgram == null) {
            if (null == graffitiCombineProgram || null == graffitiCombineProgram.graffitiItem) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                if (null == graffitiCombineProgram.graffitiItem.graffitiProgramContent) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                } else {
                    // Graffiti with at least one draw item replaces the add icon; a null or empty
                    // list brings the icon back and hides the view instead of clearing it.
                    if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                        mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                    } else {
                        mBinding.addIv.setVisibility(View.VISIBLE);
                        mBinding.drawView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (null == animationCombineProgram || null == animationCombineProgram.animationItem) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                if (null == animationCombineProgram.animationItem.animationProgramContent) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                } else {
                    // An animation needs at least one frame list. The second argument to
                    // setListData reduces to the speed itself, for example 1000 - (1000 - 300) =
                    // 300.
                    if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                        int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                        mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
                    } else {
                        mBinding.addIv.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Redraws from the shared data manager each time the screen comes back to the front, so
        // any change made to it while another screen was open appears here.
        super.onResume();
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // The shared data manager is cleared once the screen is gone, after the event bus
        // registration has been removed.
        TemplateCoolleduxThreeFourDataManager.getInstance().clear();
    }

    @Override
    public void onClick(View v) {
        // Sending needs a connected device. With more than one send-enabled device the chooser
        // decides; with exactly one the data goes straight out as a single-device send; with none,
        // nothing happens.
        switch (v.getId()) {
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
            // The add prompt and each text preview open the text editor with this template type
            // and the current grid size.
            case R.id.add_tv:
            case R.id.text_view_16:
            case R.id.text_view_24:
            case R.id.text_view_32:
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            // The add icon and the pattern preview both open the pattern chooser for this template
            // type.
            case R.id.add_iv:
                ChooseCoolleduxPatternActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR);
                break;
            case R.id.draw_view:
                ChooseCoolleduxPatternActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR);
                break;
        }
    }

    /**
     * Set from the chooser's choice on each multi-device send; the success handler reads it and
     * clears it after posting the switch events, so they go out at most once per choice.
     */
    boolean isAutoSync = true;

    @Override
    public void onDeviceChosen(boolean autoSync) {
        isAutoSync = autoSync;
        // The event always carries true here; the chooser's autoSync only goes into the field
        // that gates the switch events after success.
        sendData(true);
    }

    /**
     * onDeviceChosen calls this after the chooser dialog, so the connection is checked again here.
     * At least one of the four previews must hold content. Then a single program is built from
     * whatever text, animation and graffiti programs the manager holds, in that order, and posted
     * for the device layer with the multi-device flag.
     */
    private void sendData(final boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // All four previews must be empty for the notice to appear; any one filled part is
            // enough to send.
            if (mBinding.drawView.isEmpty() && mBinding.textView16.isEmpty() && mBinding.textView32.isEmpty() && mBinding.textView24.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                // The sent program carries only combine programs; no title or template type is set
                // on it, unlike the saved one.
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                if (TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram());
                }
                if (TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram());
                }
                if (TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram());
                }
                programs.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }


    /**
     * Back presses go through exit, so filled content is not dropped without a prompt.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Two paths keyed on mIndex, both requiring the pattern preview and at least one text preview
     * to hold content, which is stricter than sending. An index of 0 or above rewrites the
     * manager's current program in place, ordering graffiti, animation, then text, and finishes. A
     * negative index builds a new program through saveProgramFinished, titled with the text
     * content.
     */
    private void save() {
        // Used only on the edit path, which expects the manager to hold a program with a non-null
        // combine list there.
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxThreeFourDataManager.getInstance().getProgram();
        if (TemplateCoolleduxThreeFourDataManager.getInstance().mIndex >= 0) {
            if (mBinding.drawView.isEmpty() || (mBinding.textView16.isEmpty() && mBinding.textView32.isEmpty() && mBinding.textView24.isEmpty())) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                return;
            }
            // The list is emptied first so that only parts whose content objects exist end up in
            // the edited program.
            program.combinePrograms.clear();
            DeviceManager.CoolleduxGraffitiCombineProgram combineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram();
            if (combineProgram != null && null != combineProgram.graffitiItem && null != combineProgram.graffitiItem.graffitiProgramContent) {
                program.combinePrograms.add(combineProgram);
            }

            DeviceManager.CoolleduxAnimationCombineProgram combineProgram2 = TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram();
            if (combineProgram2 != null && null != combineProgram2.animationItem && null != combineProgram2.animationItem.animationProgramContent) {
                program.combinePrograms.add(combineProgram2);
            }

            DeviceManager.CoolleduxTextCombineProgram combineProgram1 = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
            if (combineProgram1 != null && null != combineProgram1.textItem && null != combineProgram1.textItem.textContentProgramContent) {
                program.combinePrograms.add(combineProgram1);
            }
            TemplateCoolleduxThreeFourDataManager.getInstance().setResultProgram(program);
            finish();
        } else {
            // Its text content becomes the new program's title, so this path expects a text item
            // with content once the preview check passes.
            DeviceManager.CoolleduxTextCombineProgram textCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
            if (mBinding.drawView.isEmpty() || (mBinding.textView16.isEmpty() && mBinding.textView32.isEmpty() && mBinding.textView24.isEmpty())) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                return;
            }
            saveProgramFinished(textCombineProgram.textItem.textContentProgramContent.content);
        }

    }

    /**
     * Prompts only when the pattern and at least one text preview are both filled, the same state
     * in which save goes through; confirming saves, cancelling leaves without saving. With only
     * one part filled, or none, the screen closes straight away.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * Reuses the manager's program or creates one with an empty list, then stamps the title and
     * this template type. It refills the combine list in the order text, graffiti, animation,
     * adding each part only if its content object exists. The result is set on the manager only
     * for a new program, meaning a negative index, and a toast follows when the screen was opened
     * from discover.
     */
    @Override
    public void saveProgramFinished(final String title) {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxThreeFourDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.title = title;
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR;
        // Clearing first stops a reused program from keeping parts it held before.
        program.combinePrograms.clear();
        DeviceManager.CoolleduxTextCombineProgram combineProgram1 = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        if (combineProgram1 != null && null != combineProgram1.textItem && null != combineProgram1.textItem.textContentProgramContent) {
            program.combinePrograms.add(combineProgram1);
        }
        DeviceManager.CoolleduxGraffitiCombineProgram combineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (combineProgram != null && null != combineProgram.graffitiItem && null != combineProgram.graffitiItem.graffitiProgramContent) {
            program.combinePrograms.add(combineProgram);
        }

        DeviceManager.CoolleduxAnimationCombineProgram combineProgram2 = TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram();
        if (combineProgram2 != null && null != combineProgram2.animationItem && null != combineProgram2.animationItem.animationProgramContent) {
            program.combinePrograms.add(combineProgram2);
        }

        if (TemplateCoolleduxThreeFourDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxThreeFourDataManager.getInstance().setResultProgram(program);
        }

        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }

        finish();
    }

    /**
     * Nothing to do on cancel; the screen stays open with its content.
     */
    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Cancel on the leave prompt closes the screen without saving.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm on the leave prompt runs the normal save, which closes the screen only if its
     * content check passes.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Progress updates are delivered on the main thread, so the dialog is updated directly, with
     * the message formatted from the program number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Overtime and not-connected responses end the send as failed, the latter with a toast; a
     * closed device shows a notice. Whatever the response, the progress dialog is dismissed 1500
     * ms later.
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
            // With several send-enabled devices and auto sync chosen, a switch event built with
            // false goes out at once and one built with true follows 1000 ms later. Clearing the
            // flag first stops a second success response from repeating this.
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

    /**
     * 按照宽度进行等比例缩放,返回新的高度值
     */
    private int getHeightByWidth(int newWidth, int quantityWidthScale, int quantityHeightScale) {
        // Example: 640 pixels over 96 columns is 6.67 per column, and times 16 rows that gives 106
        // after truncation.
        return (int) (((float) newWidth / quantityWidthScale) * quantityHeightScale);
    }

    /**
     * Counterpart of getHeightByWidth: 160 pixels over 16 rows is 10 per row, and times 96 columns
     * that gives 960.
     */
    private int getWidthByHeight(int newHeight, int quantityWidthScale, int quantityHeightScale) {
        return (int) (((float) newHeight / quantityHeightScale) * quantityWidthScale);
    }

    /**
     * 根据比例
     */
    private boolean isShowByWidth(int width, int height, int quantityWidthScale, int quantityHeightScale) {
        // Compares pixels per column with pixels per row, and the smaller one limits the grid. A
        // true result means width is the tighter side and the height is derived from it, so the
        // fitted grid stays within both sides.
        return ((float) width / quantityWidthScale) < ((float) height / quantityHeightScale);
    }
}
