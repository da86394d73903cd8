package com.dorvevo.wodled.light.coolledux;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.Emotion;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.ArabicCharDotMatrixGenerator;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor for the text item of a template program. Each listener interface receives the result of
 * one option dialog opened from this screen.
 */
public class TextEditCoolleduxActivity extends BaseActivity implements View.OnClickListener, CoolleduxModeChooseDialog.ModeChooseListener,
        CoolleduxFrameChooseDialog.FrameChooseListener, CoolleduxColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener, CoolleduxMovingInternalDialog.MovingInternalListener,
        CoolleduxShowSpeedDialog.ShowSpeedListener, CoolleduxStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener, ChooseDeviceSendDialog.ChooseDeviceListener{

    TextEditCoolleduxActivityBinding mBinding;
    int mColumn;
    int mRow;
    int mTemplateType;
    int mTemplateContentIndex;
    String mContent;

    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    DeviceManager.CoolleduxTextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.CoolleduxTextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.CoolleduxTextContentProgramContent mTextContentProgramContent;
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    /**
     * Default for new text is custom colour. Loading a program without custom colour content
     * switches it to colourful mode.
     */
    boolean isCustomColorSet = true;

    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    int mRotate = 0;
    boolean isAutoTextSize = true;
    int mTextFontSize = 32;
    int mTextFontSpacing = 1;
    int mShowRow = 32;
    int mMovingInternal;
    /**
     * Upper bound for mMovingInternal, equal to the width of the text preview.
     */
    int mMaxMovingInternal;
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

    EmojiAdapter mEmojiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these flags lets the window take soft keyboard input. ADJUST_RESIZE keeps the
        // input visible above the keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextEditCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Paired with the unregister call in onDestroy. Without it, the @Subscribe handlers below
        // never receive events.
        EventAgent.register(this);

        // The hasExtra guards mean that when an extra is absent, the field keeps its Java default
        // of 0. The fallback passed to getIntExtra is not used in that case.
        if(getIntent().hasExtra("TextEditCoolleduxActivity_COLUMN")){
            mColumn = getIntent().getIntExtra("TextEditCoolleduxActivity_COLUMN", 36);
        }
        if(getIntent().hasExtra("TextEditCoolleduxActivity_ROW")){
            mRow = getIntent().getIntExtra("TextEditCoolleduxActivity_ROW", 12);
        }
        if(getIntent().hasExtra("TextEditCoolleduxActivity_TEMPLATE_TYPE")){
            mTemplateType = getIntent().getIntExtra("TextEditCoolleduxActivity_TEMPLATE_TYPE", -1);
        }

        if(getIntent().hasExtra("TextEditCoolleduxActivity_TEMPLATE_CONTENT_INDEX")){
            mTemplateContentIndex = getIntent().getIntExtra("TextEditCoolleduxActivity_TEMPLATE_CONTENT_INDEX", -1);
        }

        // The template type picks which data manager supplies the program being edited, and
        // content index 1 or 2 picks between its two programs. THREE and FOUR share one program
        // regardless of index. Any other type or index leaves mTextCombineProgram null, and the
        // screen opens as "add text".
        if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE){
            mTextCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR){
            mTextCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }

        // A program with a text item means an existing text is being edited. Its saved values
        // replace the field defaults.
        if(mTextCombineProgram != null && mTextCombineProgram.textItem != null){
            mBinding.titleTv.setTextById(R.string.edit_text);
            DeviceManager.CoolleduxTextItem textItem = mTextCombineProgram.textItem;
            mTextAutoColorProgramContent = textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = textItem.textCustomColorProgramContent;
            if(mTextCustomColorProgramContent != null){
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = textItem.textContentProgramContent;
            mFrameItem = textItem.frameItem;
            // Custom colour is used whenever custom colour content exists. Otherwise the text is
            // in colourful mode.
            isCustomColorSet = mTextCustomColorProgramContent != null ? true : false;
            if(mTextAutoColorProgramContent != null){
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }
            if(mTextContentProgramContent != null){
                mContent = mTextContentProgramContent.content;
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // The stored speed carries an offset of 0xCE, which is removed here. The label
                // below adds 1 for display. For example, a stored 246 gives mShowSpeed 40 and
                // shows "41".
                mShowSpeed = mTextContentProgramContent.speed - 0xCE;
                mStayTime = mTextContentProgramContent.stayTime;
                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                mShowRow = mTextContentProgramContent.showHeight;
                mMovingInternal = mTextContentProgramContent.moveSpace;
            }
            if(mFrameItem != null){
                // A frame index above 0 selects a frame. 0 or the default -1 means no frame.
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        } else{
            // For new text, right-to-left languages start in mode 3 instead of the default 2.
            if(isLanguageRightToLeft()){
                mModeIndex = 3;
            }
            mBinding.titleTv.setTextById(R.string.add_text);
            if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO){
                // The text area is half the panel height. For example, mRow 32 gives a show row
                // and font of 16, and mRow 24 gives 12, which turns bold off.
                mShowRow = mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
                mMovingInternal = mColumn;
                if(mTextFontSize == 12) {
                    isBold = false;
                }
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE){
                mShowRow = mRow;
                // A 16-row panel gets a fixed 14-pixel font with auto size turned off. Other
                // heights use a font equal to the row count.
                if(mRow == 16){
                    mTextFontSize = 14;
                    isAutoTextSize = false;
                } else {
                    mTextFontSize = mRow;
                }
                mTextFontSpacing = 1;
                // The text area is the panel width minus a square of mRow columns. For example, 96
                // columns by 16 rows leaves 80.
                mMovingInternal = mColumn - mRow;
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR){
                mShowRow = mRow;
                if(mRow == 16){
                    mTextFontSize = 14;
                    isAutoTextSize = false;
                } else {
                    mTextFontSize = mRow;
                }
                mTextFontSpacing = 1;
                mMovingInternal = mColumn - mRow;
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE){
                // These templates combine both reductions: half the height, and the width minus
                // mRow. For example, 96 by 32 gives a 64 by 16 text area.
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
                mMovingInternal = mColumn - mRow;
                if(mTextFontSize == 12) {
                    isBold = false;
                }
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX){
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
                mMovingInternal = mColumn - mRow;
                if(mTextFontSize == 12) {
                    isBold = false;
                }
            }
           else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24){
                // The two text areas of these templates split the panel height. SEVEN_24 uses 8 +
                // 16 = 24 rows, EIGHT_24 uses the same pair in swapped order, and the 32-row types
                // use 12 + 20. Content indexes other than 1 or 2 keep the field defaults.
                if(mTemplateContentIndex == 1){
                    mShowRow = 8;
                    mTextFontSize = 8;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 16;
                    mTextFontSize = 16;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24){
                if(mTemplateContentIndex == 1){
                    mShowRow = 16;
                    mTextFontSize = 16;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 8;
                    mTextFontSize = 8;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }
            else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32){
                if(mTemplateContentIndex == 1){
                    mShowRow = 12;
                    mTextFontSize = 12;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 20;
                    mTextFontSize = 20;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32){
                if(mTemplateContentIndex == 1){
                    mShowRow = 20;
                    mTextFontSize = 20;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 12;
                    mTextFontSize = 12;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView16.setColumnRow(mColumn, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn, mRow / 2);
            // With 24 rows, each half is 12 pixels high, so the bold, font size and frame choosers
            // are hidden.
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
            // The upper bound for the moving interval always equals the preview width set for that
            // template.
            mMaxMovingInternal = mColumn;
        } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
            if (mRow == 16) {
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            }

            // The frame preview always gets the same size as the visible text preview.
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);
            mMaxMovingInternal = mColumn - mRow;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
            if (mRow == 16) {
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            }

            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);
            mMaxMovingInternal = mColumn - mRow;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);

            mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow / 2);
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }

            mMaxMovingInternal = mColumn - mRow;
        }

        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow / 2);
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }

            mMaxMovingInternal = mColumn - mRow;
        }

        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 8);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
                // 8-row text accepts only printable ASCII, and the emoji picker is hidden.
                setInputForTextSize8();
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 16);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 16);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
            mMaxMovingInternal = mColumn;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 16);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 16);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 8);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
                setInputForTextSize8();
            }
            mMaxMovingInternal = mColumn;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 12);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 20);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 20);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
            mMaxMovingInternal = mColumn;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 20);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 20);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 12);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            }
            mMaxMovingInternal = mColumn;
        }

        if(isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        }else{
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotions = TextEmojiManagerCoolLEDUX.getInstance().getEmotions();
        if(emotions != null){
            emotions.size();
        }
        // The adapter is emptied before adding the emotions, so they are not listed twice.
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotions);
        mEmojiAdapter.notifyDataSetChanged();
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDUX.getInstance().setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });
        // The emoji grid and the soft keyboard are toggled opposite to each other.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String content = mBinding.inputEt.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }
                if(isChecked) {
                    toggleEmoji(true);
                    toggleKeyBoard(false);
                } else{
                    toggleEmoji(false);
                    toggleKeyBoard(true);
                }
            }
        });

        mBinding.colorChooseLayout.setOnClickListener(this);
        // This runs after the per-template setup and overrides every boldLayout visibility set
        // there. A 12-pixel font never shows the bold toggle, and every other size shows it.
        if(mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        mBinding.boldCb.setChecked(isBold);
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView();
            }
        });
        mBinding.rotateLayout.setOnClickListener(this);
        mBinding.rotateInfoTv.setText(mRotate + "°");

        mBinding.textFontSizeChooseLayout.setOnClickListener(this);
        if(isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }
        mBinding.textSpacingChooseLayout.setOnClickListener(this);
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));

        checkModeShow();
        mBinding.modeLayout.setOnClickListener(this);
        // Mode and frame indexes are 1-based into their string arrays, hence the -1.
        if(mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        hideShowStayTimeLayout(mModeIndex);

        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        if(mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else{
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        mBinding.movingInternalInfoTv.setText(String.valueOf(mMovingInternal));
        mBinding.movingInternalChooseLayout.setOnClickListener(this);
        checkMovingInternalWithMode(mModeIndex);

        // Right-to-left content is reshaped by ArabicCharDotMatrixGenerator.getVisualText before
        // previewing. Other languages restore the emoji items into the input. In custom colour
        // mode the preview is rebuilt from the input afterwards. In colourful mode it is drawn
        // from the stored content directly.
        if(isCustomColorSet){
            if(isLanguageRightToLeft()){
                if(!TextUtils.isEmpty(mContent)){
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                    showPreview(ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent));
                }
            } else {
                if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getCurrentLanguage(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
                updatePreView();
            }
        } else {
            if(isLanguageRightToLeft()){
                if(!TextUtils.isEmpty(mContent)) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                    showPreview(ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent));
                }
            } else {
                if (mTextContentProgramContent != null) {
                    showPreview(mTextContentProgramContent.content);
                }
                if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
            }
        }
        // The send layout appears only when the input holds text. The cursor is then placed at the
        // end of it.
        String textInEt = mBinding.inputEt.getText().toString();
        if(!TextUtils.isEmpty(textInEt)){
            mBinding.sendLayout.setVisibility(View.VISIBLE);
            int len = textInEt.length();
            mBinding.inputEt.setSelection(len);
        }

        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        mBinding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // The input becomes multi-line only once it gains focus.
                    mBinding.inputEt.setSingleLine(false);
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // An empty input is never trimmed.
                if(!TextUtils.isEmpty(content)) {
                List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(content, "emoji_fc_[0-9]{3}");
                // The limit counts items, not characters. An emoji token matching
                // "emoji_fc_[0-9]{3}" counts as one item.
                int maxTextNumber = 150;
                if(textEmojiItems != null){
                    if(textEmojiItems.size() > maxTextNumber){
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        // Cut off everything past the maximum number of items
                        String removeText = "";
                        for(int i = maxTextNumber; i < textEmojiItems.size(); i++){
                            removeText += textEmojiItems.get(i).text;
                        }
                        removeText = removeText.trim();
                        // Deleting from the Editable inside afterTextChanged fires this watcher
                        // again. By then the item count is at most 150, so it does not recurse
                        // further. The cut assumes the surplus items are the tail of the text:
                        // with 152 items, the text of items 150 and 151 is joined, trimmed, and
                        // that many characters are removed from the end.
                        s.delete(content.length() - removeText.length(), content.length());
                    }
                }
                }
            }
        });
    }

    /**
     * Shows the mode chooser only for panels at least five times wider than tall.
     */
    private void checkModeShow(){
        if(isLanguageNotSingle()){
            // Integer division, so mRow must be nonzero here. For example, 96/16 = 6 shows the
            // mode chooser, while 64/16 = 4 hides it. When isLanguageNotSingle() is false, the
            // layout's visibility is left unchanged.
            if(mColumn/mRow >= 5){
                mBinding.modeLayout.setVisibility(View.VISIBLE);
            } else{
                mBinding.modeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restricts the input to printable ASCII and hides the emoji toggle for 8-row text.
     */
    private void setInputForTextSize8(){
        mBinding.inputEt.setFilters(new InputFilter[]{new AsciiInputFilter()});
        mBinding.emojiTextCb.setVisibility(View.GONE);
    }

    /**
     * Drops every character outside printable ASCII 32 to 126 from typed or pasted input.
     */
    public class AsciiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= 32 && c <= 126) {
                    builder.append(c);
                } else {
                    CoolLED.toast(CoolLED.getInstance().string(R.string.only_enlish_supported));
                }
            }
            // Return the filtered characters
            return builder.length() == end - start ? null : builder.toString();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Response 1 is a plain failure, 2 is reported as device not connected, 3 is success, and
        // 8 shows the "connected but closed" notice.
        if(event.response == 1){
            sendFailed();
        }else if(event.response == 2){
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }else if(event.response == 3){
            sendSuccess();
            // Runs only once per activity instance, and only when more than one device is enabled
            // for sending. It posts a switch-off event, then a switch-on event 1000 ms later.
            if(DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync){
                isAutoSync = false;
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000);
            }
        } else if(event.response == 8){
            NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.device_connected_but_closed, false, true);
        }
        // The progress dialog is dismissed 1.5 s after every response, including codes not handled
        // above.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);

    }
}
