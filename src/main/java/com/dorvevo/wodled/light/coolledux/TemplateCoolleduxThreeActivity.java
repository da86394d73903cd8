/*
 * Edits a two-part LED program template in which a square pattern block (animation or graffiti)
 * sits beside a text area, and lets the user save it or send it to connected devices. All program
 * data lives in the shared TemplateCoolleduxThreeFourDataManager singleton: updateView reads it to
 * draw the preview, save and saveProgramFinished write the assembled program back through
 * setResultProgram, and onDestroy clears it. initView sizes the preview after layout, and
 * updateView runs again on every resume so the preview follows the manager's current state.
 * Sending posts a program event on the event bus, and the two onEvent handlers react to progress
 * and device responses until the progress dialog is dismissed.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduxThreeActivityBinding;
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

public class TemplateCoolleduxThreeActivity extends BaseActivity implements View.OnClickListener, SaveProgramDialog.SaveProgramListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    /**
     * Intent extra key read in onCreate; only the two-argument start method puts it.
     */
    private static final String IS_FROM_DISCOVER = "TemplateCoolleduxThreeActivity_IS_FROM_DISCOVER";
    TemplateCoolleduxThreeActivityBinding mBinding;
    /**
     * Set from the intent extra; when true, saveProgramFinished shows an "added to program list"
     * toast before finishing.
     */
    boolean isFromDiscover = false;
    /**
     * 是否自动同步
     */
    boolean isAutoSync = true;

    /**
     * Opens the editor without the discover flag, so isFromDiscover stays false.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduxThreeActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TemplateCoolleduxThreeActivity.class);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduxThreeActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration must come before any send so the @Subscribe handlers below receive progress
        // and response events; onDestroy unregisters.
        EventAgent.register(this);
        // hasExtra guards the read so an intent from the one-argument start keeps the field's
        // default of false.
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }
        initView();
    }

    /**
     * Wires click handlers, shows only the text view matching the device row count, and defers all
     * sizing to a post so the preview layout has real dimensions.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.textView16.setOnClickListener(this);
        mBinding.textView32.setOnClickListener(this);
        mBinding.textView24.setOnClickListener(this);
        // The text view is chosen by the static DeviceManager.DEVICE_ROW: 16 and 32 use their own
        // views, while both 24 and 20 use textView24; any other row count leaves the layout's
        // default visibility.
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
        } else if(DeviceManager.DEVICE_ROW == 20){
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.VISIBLE);
        }
        mBinding.addTv.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // A non-negative mIndex in the data manager marks an existing program being edited, which
        // picks the title here and changes the save path in save().
        if (TemplateCoolleduxThreeFourDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
        // Posting waits until previewLayout has been measured; read directly in initView, getWidth
        // and getHeight would still be zero.
        mBinding.previewLayout.post(new Runnable() {
            @Override
            public void run() {
                final int width = mBinding.previewLayout.getWidth();
                final int height = mBinding.previewLayout.getHeight();
                // Subtracts 20 pixels from each side of the preview; the same 20 is added back to
                // bgLayout below, so the background is 20 pixels larger than the LED area.
                final int showWidthTwo = width - 20;
                final int showHeightTwo = height - 20;
                CLog.i(TAG, "initView>>>width>>>" + showWidthTwo + ">>>height>>>" + showHeightTwo);
                int showWidth = 0;
                int showHeight = 0;
                // Picks the limiting dimension so every LED cell stays square. Example: a 660x180
                // preview gives 640x160; with 96 columns and 16 rows, 640/96 is about 6.67 and
                // 160/16 is 10, so width limits, showWidth is 640 and showHeight is (int)(6.67*16)
                // = 106.
                if (isShowByWidth(showWidthTwo, showHeightTwo, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)) {
                    showWidth = showWidthTwo;
                    showHeight = getHeightByWidth(showWidthTwo, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    showHeight = showHeightTwo;
                    showWidth = getWidthByHeight(showHeightTwo, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "initView>>>showWidth>>>" + showWidth + ">>>showHeight>>>" + showHeight);
                // A square block holds the pattern; the text area takes the remaining width
                int blockWidth = showHeight;
                int blockHeight = showHeight;
                int textColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                int textRow = DeviceManager.DEVICE_ROW;
                int textWidth = showWidth - blockWidth;
                int textHeight = showHeight;

                // All three text views and frameView get the same text-area size even though only
                // one text view is visible, so a different row count needs no resizing here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.textView16.getLayoutParams();
                params.width = textWidth;
                params.height = textHeight;
                mBinding.textView16.setLayoutParams(params);
                RelativeLayout.LayoutParams paramsThree = (RelativeLayout.LayoutParams) mBinding.textView24.getLayoutParams();
                paramsThree.width = textWidth;
                paramsThree.height = textHeight;
                mBinding.textView24.setLayoutParams(paramsThree);
                RelativeLayout.LayoutParams paramsTwo = (RelativeLayout.LayoutParams) mBinding.textView32.getLayoutParams();
                paramsTwo.width = textWidth;
                paramsTwo.height = textHeight;
                mBinding.textView32.setLayoutParams(paramsTwo);
                RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) mBinding.frameView.getLayoutParams();
                frameParams.width = textWidth;
                frameParams.height = textHeight;
                mBinding.frameView.setLayoutParams(frameParams);
                RelativeLayout.LayoutParams drawParams = (RelativeLayout.LayoutParams) mBinding.drawView.getLayoutParams();
                drawParams.width = blockWidth;
                drawParams.height = blockHeight;
                mBinding.drawView.setLayoutParams(drawParams);

                // liveView is a LinearLayout child and only its height is forced to the block
                // height; its width is left to the layout.
                LinearLayout.LayoutParams liveParams = (LinearLayout.LayoutParams) mBinding.liveView.getLayoutParams();
                liveParams.height = blockHeight;
                mBinding.liveView.setLayoutParams(liveParams);
                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) mBinding.bgLayout.getLayoutParams();
                bgParams.width = showWidth + 20;
                bgParams.height = showHeight + 20;
                mBinding.bgLayout.setLayoutParams(bgParams);
                mBinding.bgLayout.requestLayout();
                // updateSize passes both pixel size and LED grid to each custom view; the draw
                // view gets a square DEVICE_ROW by DEVICE_ROW grid to match its square block.
                mBinding.textView16.updateSize(textWidth, textHeight, textColumn, textRow);
                mBinding.textView24.updateSize(textWidth, textHeight, textColumn, textRow);
                mBinding.textView32.updateSize(textWidth, textHeight, textColumn, textRow);
                mBinding.frameView.updateSize(textWidth, textHeight, textColumn, textRow);
                mBinding.drawView.updateSize(blockWidth, blockHeight, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                // Called here, once the views are sized, in addition to onResume, so the first
                // preview is drawn at the final dimensions.
                updateView();
            }
        });
    }

    /**
     * Rebuilds the preview from the data manager in three independent steps: text, then frame,
     * then the pattern block. A missing or empty part shows its add prompt and clears the matching
     * view.
     */
    private void updateView() {
        DeviceManager.CoolleduxTextCombineProgram textItem = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        if (textItem != null && textItem.textItem != null) {
            // Text appears only when textContentProgramContent is present; custom-colour content,
            // when also present, is drawn from its own prepared emoji items and takes priority
            // over re-parsing the plain content.
            if (textItem.textItem.textContentProgramContent != null) {
                if (textItem.textItem.textCustomColorProgramContent != null) {
                    mBinding.addTv.setVisibility(View.GONE);
                    if (DeviceManager.DEVICE_ROW == 16) {
                        mBinding.textView16.setVisibility(View.VISIBLE);
                        mBinding.textView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textItem.textItem.textCustomColorProgramContent.textEmoji32Items, textItem.textItem.textCustomColorProgramContent.languageCode, textItem.textItem.textCustomColorProgramContent.showHeight, textItem.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        mBinding.textView32.setVisibility(View.VISIBLE);
                        mBinding.textView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textItem.textItem.textCustomColorProgramContent.textEmoji32Items, textItem.textItem.textCustomColorProgramContent.languageCode, textItem.textItem.textCustomColorProgramContent.showHeight, textItem.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 24) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textItem.textItem.textCustomColorProgramContent.textEmoji32Items, textItem.textItem.textCustomColorProgramContent.languageCode, textItem.textItem.textCustomColorProgramContent.showHeight, textItem.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 20) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textItem.textItem.textCustomColorProgramContent.textEmoji32Items, textItem.textItem.textCustomColorProgramContent.languageCode, textItem.textItem.textCustomColorProgramContent.showHeight, textItem.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                } else {

                    // Plain content is split into text and emoji items, with tokens matching
                    // emoji_fc_ followed by three digits treated as emoji.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(textItem.textItem.textContentProgramContent.content, "emoji_fc_[0-9]{3}");
                    // The wrapper carries mode, bold and rotation; the trailing -1 is passed as
                    // given.
                    TextEmojiManager.TextEmoji32Items textEmoji32Items_ = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, textItem.textItem.textContentProgramContent.mode, textItem.textItem.textContentProgramContent.isTextBold, textItem.textItem.textContentProgramContent.textRotate, -1);
                    // Copies rotation, bold and text size from the program onto every item, since
                    // each item is drawn with its own settings.
                    for (int i = 0; i < textEmoji32Items_.textEmojiItems.size(); i++) {
                        textEmoji32Items_.textEmojiItems.get(i).rotate = textEmoji32Items_.rotate;
                        textEmoji32Items_.textEmojiItems.get(i).isBold = textEmoji32Items_.isBold;
                        textEmoji32Items_.textEmojiItems.get(i).textSize = textItem.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.addTv.setVisibility(View.GONE);
                    if (DeviceManager.DEVICE_ROW == 16) {
                        mBinding.textView16.setVisibility(View.VISIBLE);
                        mBinding.textView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items_, textItem.textItem.textContentProgramContent.languageCode, textItem.textItem.textContentProgramContent.showHeight, textItem.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        mBinding.textView32.setVisibility(View.VISIBLE);
                        mBinding.textView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items_, textItem.textItem.textContentProgramContent.languageCode, textItem.textItem.textContentProgramContent.showHeight, textItem.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 24) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items_, textItem.textItem.textContentProgramContent.languageCode, textItem.textItem.textContentProgramContent.showHeight, textItem.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 20) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items_, textItem.textItem.textContentProgramContent.languageCode, textItem.textItem.textContentProgramContent.showHeight, textItem.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                }
            } else {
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
            }
        } else {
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
        }
        // Frame state is handled apart from text: a positive frameType draws that frame with its
        // display type and speed, while zero, a negative type or a missing frame item clears
        // frameView.
        if(textItem != null && textItem.textItem != null) {
            if (textItem.textItem.frameItem != null) {
                DeviceManager.CoolleduxFrameProgramContent frameProgramContent = textItem.textItem.frameItem;
                int frameType = frameProgramContent.frameType;
                int displayType = frameProgramContent.frameShowType;
                int speed = frameProgramContent.speed;
                if (frameType > 0) {
                    mBinding.frameView.updateFrame(frameType, displayType, speed);
                } else {
                    mBinding.frameView.clear();
                }
            } else {
                mBinding.frameView.clear();
            }
        } else {
            mBinding.frameView.clear();
        }

        DeviceManager.CoolleduxAnimationCombineProgram animationItem = TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduxGraffitiCombineProgram graffitiItem = TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        // A non-null animation program takes priority; graffiti is only consulted when there is no
        // animation program at all, even if the animation program is empty.
        if (animationItem != null) {
            if (animationItem != null && animationItem.animationItem != null) {
                if (animationItem.animationItem.animationProgramContent != null) {
                    if (animationItem.animationItem.animationProgramContent.mListDrawItems != null && animationItem.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                        final int speed = animationItem.animationItem.animationProgramContent.speed;
                        // 1000 - (1000 - speed) reduces to speed, so a stored speed of 300 reaches
                        // setListData as 300.
                        mBinding.drawView.setListData(animationItem.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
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
            if (graffitiItem != null && graffitiItem.graffitiItem != null) {
                if (graffitiItem.graffitiItem.graffitiProgramContent != null) {
                    if (graffitiItem.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiItem.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                        mBinding.drawView.setData(graffitiItem.graffitiItem.graffitiProgramContent.mDrawItems);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared data manager each time the activity resumes, such as after returning
        // from the pattern or text editor started in onClick.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing the singleton on destroy means the next template editor starts without this
        // editor's text, pattern or index.
        TemplateCoolleduxThreeFourDataManager.getInstance().clear();
    }

    @Override
    public void onClick(View v) {
        // Both the add icon and the pattern preview open the pattern chooser; the add label and
        // all three text views open the text editor with the device grid size.
        switch (v.getId()) {
            case R.id.add_iv:
            case R.id.draw_view: {
                ChooseCoolleduxPatternActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_THREE);
            }
            break;
            case R.id.add_tv: {
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_THREE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
            break;
            case R.id.text_view_16:
            case R.id.text_view_24:
            case R.id.text_view_32: {
                TextEditCoolleduxActivity.start(this, TemplateCoolleduxActivity.TemplateItem.TYPE_THREE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            }
            break;
            case R.id.exit_btn: {
                onBackPressed();
            }
            break;
            case R.id.save_btn: {
                save();
            }
            break;
            case R.id.send_btn: {
                // With more than one send-enabled device a chooser dialog decides and calls back
                // onDeviceChosen; with exactly one the program is sent directly; with a connection
                // but zero enabled devices nothing happens.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                        ChooseDeviceSendDialog.show(this, this);
                    } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            }
            break;
        }
    }

    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Builds one program holding every non-null part from the data manager and posts it; the
     * response arrives later through onEvent(ResponseEvent).
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // Refuses to send only when the pattern and all three text views are empty; either
            // part alone is enough to send.
            if (mBinding.drawView.isEmpty() && mBinding.textView16.isEmpty() && mBinding.textView32.isEmpty() && mBinding.textView24.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                // The progress dialog is shown before posting and also has a timeout, and
                // onEvent(ResponseEvent) dismisses it 1500 ms after any response.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> programContents = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                // Parts are added in the order text, animation, graffiti; a null part is skipped,
                // but a present part with empty content is still included.
                if (TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram());
                }
                if (TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram());
                }
                if (TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram());
                }
                programContents.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programContents, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Saving needs both a non-empty pattern and at least one non-empty text view; otherwise the
     * "please add content" notice is shown.
     */
    private void save() {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxThreeFourDataManager.getInstance().getProgram();
        // Editing an existing program rebuilds its parts in place in the order graffiti,
        // animation, text, stores it as the result and finishes without asking for a name.
        if (TemplateCoolleduxThreeFourDataManager.getInstance().mIndex >= 0) {
            if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
                program.combinePrograms.clear();
                DeviceManager.CoolleduxGraffitiCombineProgram programGraffiti = TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram();
                if (programGraffiti != null && programGraffiti.graffitiItem != null && programGraffiti.graffitiItem.graffitiProgramContent != null) {
                    program.combinePrograms.add(programGraffiti);
                }
                DeviceManager.CoolleduxAnimationCombineProgram programAnimation = TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram();
                if (programAnimation != null && programAnimation.animationItem != null && programAnimation.animationItem.animationProgramContent != null) {
                    program.combinePrograms.add(programAnimation);
                }
                DeviceManager.CoolleduxTextCombineProgram programText = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
                if (programText != null && programText.textItem != null && programText.textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(programText);
                }
                TemplateCoolleduxThreeFourDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // A new program goes straight to saveProgramFinished, with the text content used as
            // its name.
            DeviceManager.CoolleduxTextCombineProgram programText = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
            if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
                saveProgramFinished(programText.textItem.textContentProgramContent.content);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    /**
     * Asks for confirmation only when both pattern and text are filled; a template with just one
     * part, or none, closes straight away.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    @Override
    public void saveProgramCanceled() {

    }

    @Override
    public void saveProgramFinished(String programName) {
        DeviceManager.CoolleduxProgram program = TemplateCoolleduxThreeFourDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduxProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.title = programName;
        program.templateType = TemplateCoolleduxActivity.TemplateItem.TYPE_THREE;
        // Clearing first keeps parts from an earlier save from being added twice.
        program.combinePrograms.clear();
        DeviceManager.CoolleduxTextCombineProgram programText = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        if (programText != null && programText.textItem != null && programText.textItem.textContentProgramContent != null) {
            program.combinePrograms.add(programText);
        }
        DeviceManager.CoolleduxGraffitiCombineProgram programGraffiti = TemplateCoolleduxThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (programGraffiti != null && programGraffiti.graffitiItem != null && programGraffiti.graffitiItem.graffitiProgramContent != null) {
            program.combinePrograms.add(programGraffiti);
        }
        DeviceManager.CoolleduxAnimationCombineProgram programAnimation = TemplateCoolleduxThreeFourDataManager.getInstance().getAnimationCombineProgram();
        if (programAnimation != null && programAnimation.animationItem != null && programAnimation.animationItem.animationProgramContent != null) {
            program.combinePrograms.add(programAnimation);
        }
        // Only a new program (negative mIndex) is handed back through setResultProgram here; the
        // edit path in save() sets the result itself.
        if (TemplateCoolleduxThreeFourDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduxThreeFourDataManager.getInstance().setResultProgram(program);
        }
        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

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
            // After a successful send to several devices with auto-sync on, posts a switch-off
            // then, 1000 ms later, a switch-on; isAutoSync is cleared first so this happens once
            // per choice.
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
        // Delays the dismissal by 1500 ms, leaving the final state on screen briefly.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Scales a width to the height of a column-by-row grid: width 640, 96 columns and 16 rows give
     * (int)(6.67*16) = 106.
     */
    private int getHeightByWidth(int width, int column, int row) {
        return (int) (((float) width / column) * row);
    }

    /**
     * Scales a height to the matching grid width: height 160, 16 rows and 96 columns give 10*96 =
     * 960.
     */
    private int getWidthByHeight(int height, int column, int row) {
        return (int) (((float) height / row) * column);
    }

    /**
     * True when the per-cell size allowed by the width is smaller than the one allowed by the
     * height, meaning the width is the limit.
     */
    private boolean isShowByWidth(int width, int height, int column, int row) {
        return ((float) width / column) < ((float) height / row);
    }

}
