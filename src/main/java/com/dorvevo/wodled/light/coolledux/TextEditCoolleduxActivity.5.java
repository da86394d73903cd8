package com.dorvevo.wodled.light.coolledux;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.ArabicCharDotMatrixGenerator;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor for a single text program. Preview goes to the 16-, 24- or 32-row view chosen by template
 * type and row count, and sending posts the program through the event bus.
 */
public class TextEditCoolleduxActivity extends BaseActivity implements View.OnClickListener, CoolleduxModeChooseDialog.ModeChooseListener,
        CoolleduxFrameChooseDialog.FrameChooseListener, CoolleduxColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener, CoolleduxMovingInternalDialog.MovingInternalListener,
        CoolleduxShowSpeedDialog.ShowSpeedListener, CoolleduxStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    TextEditCoolleduxActivityBinding mBinding;
    int mMovingInternal;
    int mMaxMovingInternal;
    boolean isCustomColorSet = true;
    int mColorfulIndex = 1;
    /**
     * 0xE6 is 230, the same default as mFrameSpeed.
     */
    int mColorfulSpeed = 0xE6;

    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    boolean isBold = true;
    int mRotate = 0;
    boolean isAutoTextSize = true;
    int mTextFontSize = 32;
    int mTextFontSpacing = 0x01;
    int mShowRow = 32;
    int mRow, mColumn;
    int mTemplateType, mTemplateContentIndex;
    int mModeIndex = 2;
    int mShowSpeed = 40;
    int mStayTime = 3;
    /**
     * -1 means no frame is selected.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    boolean isAutoSync = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exit();

    }

    /**
     * Cancel in the leave prompt discards the edit. Confirm saves it instead.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    private void exit() {
        // Content exists if any of the three preview views has data. Only then is the user asked
        // before leaving; cancel there finishes without saving.
        if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
            finish();
        } else {
             NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.ask_donot_save_and_ext, false, this, this); }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                exit();
                break;
            case R.id.save_btn:
                if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
                    NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.please_add_program_content, false, true);
                    break;
                }
                save();
                break;
            case R.id.send_btn:
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    // With several send-enabled devices the user picks the targets first. With
                    // exactly one, data is sent directly. A connected state with no send-enabled
                    // device does nothing.
                    if (DeviceManager.getInstance().getSendEnableDeviceCount()>1){
                        ChooseDeviceSendDialog.show(TextEditCoolleduxActivity.this, TextEditCoolleduxActivity.this);
                    }else
                    if (DeviceManager.getInstance().getSendEnableDeviceCount()==1){
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.mode_layout:
                CoolleduxModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.color_choose_layout:
                CoolleduxColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.text_font_size_choose_layout:
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize,mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;
            case R.id.moving_internal_choose_layout:
                CoolleduxMovingInternalDialog.showDialog(this, mMovingInternal, mMaxMovingInternal, this);
                break;
            case R.id.show_speed_layout:
                CoolleduxShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                CoolleduxStayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.rotate_layout:
                CoolleduxRotateDialog.showDialog(this, mRotate, this);
                break;
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                // From Android Q up, the field is switched to multi-line on first tap and the
                // cursor is moved to the end of the existing text.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    toggleKeyBoard(true);
                } else {
                    if (mBinding.inputEt.isSingleLine()) {
                        mBinding.inputEt.setSingleLine(false);
                        String content = mBinding.inputEt.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            mBinding.inputEt.setSelection(content.length());
                        }
                    }
                    toggleKeyBoard(true);
                }
                break;
            case R.id.save_iv:
                // Text is trimmed, so input that is only whitespace counts as empty and clears
                // every preview.
                String content = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.textDrawView16.clear();
                    mBinding.textDrawView32.clear();
                    mBinding.textDrawView24.clear();
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    // The send area becomes visible before parsing, so it stays visible even when
                    // parsing returns null and no preview is drawn.
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    // Arabic text is converted to its visual form before emoji parsing, so parsing
                    // and preview both work on the converted string.
                    content = ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), content);
                    // The pattern matches "emoji_fc_" followed by exactly three digits.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
                    if (textEmoji32Items != null) {
                        int maxEmojiSize = 150;
                        // More than 150 parsed items are refused. The early return keeps the
                        // editor open with the save icon and keyboard still shown.
                        if (textEmoji32Items.size() > maxEmojiSize) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                            return;
                        }
                        mBinding.saveIv.setVisibility(View.GONE);
                        mBinding.inputEt.setSingleLine(true);
                        toggleEmoji(false);
                        toggleKeyBoard(false);

                        showPreview(content);
                    }
                }

                break;

        }
    }


    @Override
    public void onDeviceChosen(boolean isSync) {
        // Stored before sendData so the send uses the sync choice just made.
        isAutoSync = isSync;
        sendData(true);
    }

    private void sendData(boolean isMoreDevices) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
                NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.please_add_program_content, false, true);
            } else {
                // The progress dialog is paired with a timed hide, so it cannot stay up if no
                // reply arrives.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                // Only one program is sent, and it holds a single text combine program.
                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                program.combinePrograms.add(getTextCombineProgram());
                programs.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMoreDevices));

            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }


    /**
     * Carries the previous items' colours over to the newly parsed content by index, then fits the
     * new items to the chosen template. Only the first min(old, new) items take an old colour; any
     * extra new items keep the colour the parser gave them.
     */
    public void showPreview(String content) {
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = new ArrayList<>();
        int autoColorPos = -1;
        // Auto colour is kept only when earlier content exists. For a first preview autoColorPos
        // stays -1 and the copy loops below run zero times.
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColorPos = mTextEmoji32Items.autoColorType;
            textEmoji32Items.addAll(mTextEmoji32Items.textEmojiItems);
        }
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items1 = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items1, mModeIndex, isBold, mRotate, autoColorPos);
        // Every item is set to the activity's current size, rotation and bold flag, so these
        // settings override whatever the parser returned.
        for (TextEmojiManager.TextEmoji32Item emoji32Item : mTextEmoji32Items.textEmojiItems) {
            emoji32Item.textSize = mTextFontSize;
            emoji32Item.rotate = mRotate;
            emoji32Item.isBold = isBold;
        }
        if (autoColorPos >= 0) {
            TextColorAdapter textColorAdapter = new TextColorAdapter();
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

            // Cycles through the 7 colours above, starting at autoColorPos. With autoColorPos 2,
            // item 0 gets color_ffff00 and item 5 gets index (5+2)%7 = 0, color_ff0000.
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = ((TextColorAdapter.ColorItem) textColorAdapter.getItem((i + autoColorPos) % textColorAdapter.getCount())).color;
            }
        } else {
            // Both branches loop over the shorter list. With 5 old items and 3 new ones, 3 colours
            // are copied; with 2 old and 4 new, only the first 2 are copied.
            if (mTextEmoji32Items.textEmojiItems.size() > textEmoji32Items.size()) {
                for (int i = 0; i < textEmoji32Items.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = textEmoji32Items.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = textEmoji32Items.get(i).color;
                }
            }
        }

        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_ONE) {
            // nothing to preview for this template type
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
            // Uses half the row count as the height, e.g. mRow 32 gives 16.
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow / 2);
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
            // Width passed is mColumn - mRow, e.g. 96 columns and 16 rows give 80. Row counts
            // other than 16, 20, 24 and 32 leave the preview unchanged.
            if (mRow == 16) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
            if (mRow == 16) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
            // SEVEN and EIGHT give the two content indexes opposite heights. Here index 2 gets 16
            // rows and index 1 gets 8, 24 in total. Any other index draws nothing.
            if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 16);
            } else if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 8);
            }
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
            if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 16);
            } else if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 8);
            }
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
            // The heights for the 32-row variant are 20 and 12, which add up to 32.
            if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 20);
            } else if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 12);
            }
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
            if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 20);
            } else if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 12);
            }
        }
    }

}
