/*
 * Edits the text part of one template program for an LED panel, with a live preview. onCreate
 * loads an existing TextCombineProgram from the data manager singleton of the chosen template
 * (TYPE_ONE, or slot 1 or 2 of TYPE_TWO) and copies its settings into plain fields, or uses
 * per-template defaults for new text. Option dialogs opened from onClick report back through the
 * listener callbacks, which update those fields and redraw the preview through updatePreView or
 * showPreview. save() then rebuilds the program parts from the fields, writes the result back to
 * the same data manager slot and finishes. Input is kept to 150 characters.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Program32128ContentActivityBinding;
import com.dorvevo.wodled.databinding.RotateItemBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.coolledm.ColorChooseDialog;
import com.dorvevo.wodled.light.coolledm.FrameChooseDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.RotateDialog;
import com.dorvevo.wodled.light.coolledm.ShowSpeedDialog;
import com.dorvevo.wodled.light.coolledm.StayTimeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.Emotion;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interface of every dialog that onClick opens, so each dialog hands its
 * result straight back to a callback in this activity.
 */
public class Program32128ContentActivity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener, FrameChooseDialog.FrameChooseListener, ColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener, RotateDialog.RotateListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener {

    /**
     * Prefix for the intent extra keys below, which keeps them distinct from other activities'
     * extras.
     */
    private static final String TAB = "Program32128ContentActivity";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String TEMPLATE_CONTENT_INDEX = TAB + "_TEMPLATE_CONTENT_INDEX";

    /**
     * Use this overload when the template has more than one text slot: templateContentIndex 1 or 2
     * picks which TYPE_TWO program onCreate loads and which slot save() writes to.
     */
    public static void start(Activity activity, int templateType, int templateContentIndex, int column, int row) {
        Intent intent = new Intent(activity, Program32128ContentActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(TEMPLATE_CONTENT_INDEX, templateContentIndex);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Without TEMPLATE_CONTENT_INDEX, mTemplateContentIndex stays 0. A TYPE_TWO template opened
     * this way matches neither slot, so onCreate loads no program and save() stores nothing.
     */
    public static void start(Activity activity, int templateType, int column, int row) {
        Intent intent = new Intent(activity, Program32128ContentActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * The fields below hold the editor state. Dialog callbacks change them, and they are turned
     * into program objects only in save() and getTextCombineProgram().
     */
    Program32128ContentActivityBinding mBinding;
    int mColumn;
    int mRow;
    int mTemplateType;
    int mTemplateContentIndex;
    /**
     * Program read from and written back to the template data manager. Its textItem holds the four
     * parts kept in the next fields.
     */
    DeviceManager.TextCombineProgram mTextCombineProgram;
    /**
     * Text, mode, rotation, bold, speed, stay time and draw area. The speed stored here carries a
     * +206 offset relative to mShowSpeed.
     */
    DeviceManager.TextContentProgramContent mTextContentProgramContent;
    /**
     * Colorful (automatic colour) part. After a save with non-blank text, only one of this and the
     * custom colour part is non-null, as chosen by isCustomColorSet.
     */
    DeviceManager.TextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.TextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.FrameProgramContent mFrameItem;
    /**
     * Parsed characters and emoji of the text, each with its own colour and style. The preview
     * views draw from this object, and the custom colour dialog edits it.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    EmojiAdapter mEmojiAdapter;
    /**
     * True builds the custom colour part on save and false builds the colorful part. onCreate
     * overrides it according to which part the loaded program has.
     */
    boolean isCustomColorSet = true;
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    int mRotateIndex = 1;
    int mRotate = 0;
    boolean isAutoTextSize = true;
    int mTextFontSize = 32;
    int mTextFontSpacing = 1;
    int mShowRow = 32;
    /**
     * Mode index is 1-based: labels are looked up with mModeIndex - 1 in R.array.mode_32_string.
     */
    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * Dialog value for speed. It is shown as mShowSpeed + 1 and stored as mShowSpeed + 206, so the
     * default 41 displays "42" and is saved as 247.
     */
    int mShowSpeed = 41;
    int mStayTime = 3;
    /**
     * -1, or any value of 0 or less, means no frame. Positive values are 1-based indexes into
     * R.array.frame_32_type_string.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these window flags lets the window take focus and talk to the input method.
        // ADJUST_RESIZE shrinks the layout instead of hiding it when the keyboard opens.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = Program32128ContentActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Each extra is read only when present, so the fallback argument of getIntExtra never
        // applies. A missing extra leaves its field at Java's default of 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 128);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 32);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, Template32128Activity.TemplateItem.TYPE_ONE);
        }
        if (getIntent().hasExtra(TEMPLATE_CONTENT_INDEX)) {
            mTemplateContentIndex = getIntent().getIntExtra(TEMPLATE_CONTENT_INDEX, 1);
        }

        // The source program comes from the template's singleton: TYPE_ONE has one program, and
        // TYPE_TWO has two selected by mTemplateContentIndex. Any other combination leaves
        // mTextCombineProgram null and takes the "add text" branch.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            mTextCombineProgram = Template32128OneDataManager.getInstance().getTextCombineProgram();
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            if (mTemplateContentIndex == 1) {
                mTextCombineProgram = Template32128TwoDataManager.getInstance().getTextCombineProgramOne();
            } else if (mTemplateContentIndex == 2) {
                mTextCombineProgram = Template32128TwoDataManager.getInstance().getTextCombineProgramTwo();
            }
        }
        // An existing text item means edit mode: every setting field is seeded from the stored
        // parts, and each part that is null keeps the field defaults declared above.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {

            mBinding.titleTv.setTextById(R.string.edit_text);

            DeviceManager.TextItem textItem = mTextCombineProgram.textItem;
            mTextAutoColorProgramContent = textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = textItem.textContentProgramContent;
            mFrameItem = textItem.frameItem;
            // The colour mode is inferred from which colour part the stored item carries, so a
            // stored item with neither part starts in colorful mode.
            if (mTextCustomColorProgramContent != null) {
                isCustomColorSet = true;
            } else {
                isCustomColorSet = false;
            }
            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }

            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // Undoes the +206 offset that save() adds. For example, a stored speed of 247
                // gives mShowSpeed 41.
                mShowSpeed = mTextContentProgramContent.speed - 206;
                mStayTime = mTextContentProgramContent.stayTime;
                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                mShowRow = mTextContentProgramContent.showHeight;
            }
            if (mFrameItem != null) {
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        } else {
            // New text gets a row count that matches the draw area. TYPE_ONE fills 32 rows and
            // TYPE_TWO draws one 16-row band, and the font size matches that row count.
            mBinding.titleTv.setTextById(R.string.add_text);

            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                mShowRow = 32;
                mTextFontSize = 32;
                mTextFontSpacing = 1;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                mShowRow = 16;
                mTextFontSize = 16;
                mTextFontSpacing = 1;
            }
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);

        // TYPE_TWO previews one 16-row line on textDrawView16. The frame view is sized to the whole
        // panel for both templates.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            mBinding.textDrawView.setColumnRow(mColumn, mRow);
            mBinding.frameView.setColumnRow(mColumn, mRow);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            mBinding.textDrawView16.setColumnRow(mColumn, 16);
            mBinding.frameView.setColumnRow(mColumn, mRow);
        }

        // The label reflects the starting colour mode. onAutoColorChoose and onCustomChoose
        // relabel it later.
        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        // Fills the emoji grid from TextEmojiManager32128. removeAll before addData keeps entries
        // from being added twice if this code runs again on the same adapter.
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotionList = TextEmojiManager32128.getInstance().getEmotions();
        CLog.i(TAG, emotionList.toString());
        CLog.i(TAG, emotionList.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotionList);
        mEmojiAdapter.notifyDataSetChanged();

        // A tapped grid cell is passed by position and item to TextEmojiManager32128, which places
        // it in the input field. The confirm icon appears so the user can apply the change to the
        // preview.
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManager32128.getInstance().setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });

        // Checking the box swaps the soft keyboard for the emoji grid, and unchecking swaps back.
        // The confirm icon is revealed only when the field already holds non-blank text.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!TextUtils.isEmpty(mBinding.inputEt.getText().toString().trim())) {
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }
                if (isChecked) {
                    toggleEmoji(true);
                    toggleKeyBoard(false);
                } else {
                    toggleEmoji(false);
                    toggleKeyBoard(true);
                }
            }
        });

        mBinding.colorChooseLayout.setOnClickListener(this);

        // The bold option is hidden at font size 12. checkAutoTextSizeWithFrame repeats this check
        // whenever the size or frame changes.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        // setChecked runs before the listener is attached, so restoring the saved value does not
        // trigger an extra preview redraw.
        mBinding.boldCb.setChecked(isBold);
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isBold = isChecked;
                updatePreView();
            }
        });

        mBinding.rotateLayout.setOnClickListener(this);

        mBinding.rotateInfoTv.setText(mRotate + "°");

        mBinding.textFontSizeChooseLayout.setOnClickListener(this);

        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }

        mBinding.textSpacingChooseLayout.setOnClickListener(this);

        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));

        mBinding.modeLayout.setOnClickListener(this);

        // Guards the 1-based lookup: a mode of 0 would read index -1 of the array.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }

        // Stay time only applies to modes other than LEFT_CONTINUE and RIGHT_CONTINUE, so its row
        // is hidden for those two.
        hideShowStayTimeLayout(mModeIndex);

        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);

        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);

        // Restores the frame label and starts the frame animation preview, or clears the frame
        // view when no frame is set.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }

        // Restores the input field and preview. The pattern matches placeholder tokens i000 to
        // i119 (i0 plus two digits, i10x, i11x), which setTextViewWithEmojis uses to tell emoji
        // apart from text.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
            // In custom colour mode, the stored items already carry per-character colours, so the
            // preview redraws them as they are.
            updatePreView();
        } else {
            if (mTextContentProgramContent != null) {
                // In colorful mode, the preview is rebuilt by parsing the stored content string,
                // and the stored items supply colours. This runs before the input field is filled.
                showPreview(mTextContentProgramContent.content);
            }
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
        }
        // Places the cursor after any restored text, ready for appending.
        String inputString = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(inputString)) {
            mBinding.inputEt.setSelection(inputString.length());
        }

        mBinding.inputEt.setOnClickListener(this);

        mBinding.saveIv.setOnClickListener(this);

        // Gaining focus switches the field to multi-line editing. The confirm icon then collapses
        // it back to a single line once the text is applied.
        mBinding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void afterTextChanged(Editable inputEdit) {
                // Text past 150 characters is deleted one character at a time. Editing an Editable
                // inside afterTextChanged calls the watcher again, so trimming continues through
                // nested calls. For 152 characters, the outer call deletes index 150, and the
                // nested call at length 151 reaches the last index, shows the toast and trims to
                // 150.
                int max = 150;
                if (inputEdit.length() > max) {
                    for (int i = max; i < inputEdit.length(); i++) {
                        if (i == inputEdit.length() - 1) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        inputEdit.delete(i, i + 1);
                    }
                }
            }
        });
    }

    /**
     * Builds the same program objects as save() from the current fields and returns them, without
     * storing them or finishing. It updates the same part fields, so calling it changes the state
     * that a later save() starts from.
     */
    private DeviceManager.TextCombineProgram getTextCombineProgram() {
        // Blank text (after trim) drops every part, including the frame. With non-blank text, each
        // existing part object is reused and updated in place, and a missing one is created.
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {

            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = content;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // Adds the +206 offset that onCreate subtracts on load.
            mTextContentProgramContent.speed = (mShowSpeed + 206);
            mTextContentProgramContent.stayTime = mStayTime;
            // TYPE_ONE draws over the whole mColumn by mRow panel starting at the top-left corner.
            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                if (mTemplateContentIndex == 1) {
                    // With a frame and auto size, the text area shrinks by one row at the top and
                    // bottom (height 14) and by two columns. For 128 columns, slot 1 uses rows 1
                    // to 14 and 126 columns. Without a frame, or with a fixed size, the full
                    // 16-row band is used.
                    if (mFrameIndex > 0) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 2;
                        } else {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                        }
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else {
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateContentIndex == 2) {
                    // Same shapes as slot 1, shifted down 16 rows: framed auto-size text covers
                    // rows 17 to 30, and the other cases cover rows 16 to 31.
                    if (mFrameIndex > 0) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 17;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 2;
                        } else {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                        }
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else {
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            }

            // The custom colour part copies the mode, area, speed and stay time from the text
            // content part, so the content part must be filled first. The colorful part is then
            // dropped.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = content;
                mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;
                mTextCustomColorProgramContent.mode = mTextContentProgramContent.mode;
                mTextCustomColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextCustomColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextCustomColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextCustomColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
                mTextCustomColorProgramContent.stayTime = mTextContentProgramContent.stayTime;
                mTextCustomColorProgramContent.speed = mTextContentProgramContent.speed;
                // Both template branches copy the same size settings. The template check only
                // limits copying to TYPE_ONE and TYPE_TWO.
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                    mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                    mTextCustomColorProgramContent.textSize = mTextFontSize;
                    mTextCustomColorProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                    mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                    mTextCustomColorProgramContent.textSize = mTextFontSize;
                    mTextCustomColorProgramContent.textSpacing = mTextFontSpacing;
                }
                mTextAutoColorProgramContent = null;
            } else {
                // The colorful part keeps its own colour type and speed but shares the text area.
                // Switching to it discards the custom colour part.
                if (mTextAutoColorProgramContent == null) {
                    mTextAutoColorProgramContent = new DeviceManager.TextAutoColorProgramContent();
                }
                mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
                mTextAutoColorProgramContent.speed = mColorfulSpeed;
                mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
                mTextCustomColorProgramContent = null;
            }

            // The frame always spans the full mRow by mColumn area. Only the start row depends on
            // the slot (0 for slot 1, 16 for slot 2), and other slot values leave the start
            // position as it already was.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.FrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;
                if (mTemplateContentIndex == 1) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                } else if (mTemplateContentIndex == 2) {
                    mFrameItem.startRow = 16;
                    mFrameItem.startColumn = 0;
                }
                mFrameItem.showHeight = mRow;
                mFrameItem.showWidth = mColumn;
            } else {
                mFrameItem = null;
            }
        } else {
            // Blank text clears every part and forgets the loaded program, so the checks below
            // start again from nothing.
            mTextContentProgramContent = null;
            mTextCustomColorProgramContent = null;
            mTextAutoColorProgramContent = null;
            mFrameItem = null;
            mTextCombineProgram = null;
        }

        // An existing program is updated in place: each of its four slots is overwritten, and
        // slots whose part is now null are cleared.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            if (mTextAutoColorProgramContent != null) {
                mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            } else {
                mTextCombineProgram.textItem.textAutoColorProgramContent = null;
            }
            if (mTextCustomColorProgramContent != null) {
                mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            } else {
                mTextCombineProgram.textItem.textCustomColorProgramContent = null;
            }
            if (mTextContentProgramContent != null) {
                mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            } else {
                mTextCombineProgram.textItem.textContentProgramContent = null;
            }
            if (mFrameItem != null) {
                mTextCombineProgram.textItem.frameItem = mFrameItem;
            } else {
                mTextCombineProgram.textItem.frameItem = null;
            }
        } else {
            // A new program is made only when there is text or a frame. With blank text and a
            // frame chosen, every part was cleared above, so the new text item carries no parts.
            if (TextUtils.isEmpty(content) && mFrameIndex <= 0) {
                mTextCombineProgram = null;
            } else {
                mTextCombineProgram = new DeviceManager.TextCombineProgram();
                mTextCombineProgram.textItem = new DeviceManager.TextItem();
                if (mTextAutoColorProgramContent != null) {
                    mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
                }
                if (mTextCustomColorProgramContent != null) {
                    mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
                }
                if (mTextContentProgramContent != null) {
                    mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
                }
                if (mFrameItem != null) {
                    mTextCombineProgram.textItem.frameItem = mFrameItem;
                }
            }
        }
        return mTextCombineProgram;
    }

    /**
     * Runs the same build as getTextCombineProgram, then writes the result to the slot it was
     * loaded from and closes the screen. When the text is blank and no frame is chosen, null is
     * passed to the setter.
     */
    private void save() {
        String content = mBinding.inputEt.getText().toString().trim();
        // The steps from here to the data manager call match getTextCombineProgram step for step.
        // A change to the area or part rules must be made in both methods.
        if (!TextUtils.isEmpty(content)) {

            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = content;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            mTextContentProgramContent.speed = (mShowSpeed + 206);
            mTextContentProgramContent.stayTime = mStayTime;
            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                if (mTemplateContentIndex == 1) {
                    if (mFrameIndex > 0) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 2;
                        } else {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                        }
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else {
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateContentIndex == 2) {
                    if (mFrameIndex > 0) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 17;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 2;
                        } else {
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                        }
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else {
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            }

            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = content;
                mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;
                mTextCustomColorProgramContent.mode = mTextContentProgramContent.mode;
                mTextCustomColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextCustomColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextCustomColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextCustomColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
                mTextCustomColorProgramContent.stayTime = mTextContentProgramContent.stayTime;
                mTextCustomColorProgramContent.speed = mTextContentProgramContent.speed;
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                    mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                    mTextCustomColorProgramContent.textSize = mTextFontSize;
                    mTextCustomColorProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                    mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                    mTextCustomColorProgramContent.textSize = mTextFontSize;
                    mTextCustomColorProgramContent.textSpacing = mTextFontSpacing;
                }
                mTextAutoColorProgramContent = null;
            } else {
                if (mTextAutoColorProgramContent == null) {
                    mTextAutoColorProgramContent = new DeviceManager.TextAutoColorProgramContent();
                }
                mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
                mTextAutoColorProgramContent.speed = mColorfulSpeed;
                mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
                mTextCustomColorProgramContent = null;
            }

            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.FrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;
                if (mTemplateContentIndex == 1) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                } else if (mTemplateContentIndex == 2) {
                    mFrameItem.startRow = 16;
                    mFrameItem.startColumn = 0;
                }
                mFrameItem.showHeight = mRow;
                mFrameItem.showWidth = mColumn;
            } else {
                mFrameItem = null;
            }
        } else {
            mTextContentProgramContent = null;
            mTextCustomColorProgramContent = null;
            mTextAutoColorProgramContent = null;
            mFrameItem = null;
            mTextCombineProgram = null;
        }

        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            if (mTextAutoColorProgramContent != null) {
                mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            } else {
                mTextCombineProgram.textItem.textAutoColorProgramContent = null;
            }
            if (mTextCustomColorProgramContent != null) {
                mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            } else {
                mTextCombineProgram.textItem.textCustomColorProgramContent = null;
            }
            if (mTextContentProgramContent != null) {
                mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            } else {
                mTextCombineProgram.textItem.textContentProgramContent = null;
            }
            if (mFrameItem != null) {
                mTextCombineProgram.textItem.frameItem = mFrameItem;
            } else {
                mTextCombineProgram.textItem.frameItem = null;
            }
        } else {
            if (TextUtils.isEmpty(content) && mFrameIndex <= 0) {
                mTextCombineProgram = null;
            } else {
                mTextCombineProgram = new DeviceManager.TextCombineProgram();
                mTextCombineProgram.textItem = new DeviceManager.TextItem();
                if (mTextAutoColorProgramContent != null) {
                    mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
                }
                if (mTextCustomColorProgramContent != null) {
                    mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
                }
                if (mTextContentProgramContent != null) {
                    mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
                }
                if (mFrameItem != null) {
                    mTextCombineProgram.textItem.frameItem = mFrameItem;
                }
            }
        }

        // TYPE_TWO programs are tagged with locationIndex 1 or 2 to match the slot they are stored
        // in. The tag is skipped when the result is null.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            Template32128OneDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            if (mTemplateContentIndex == 1) {
                if (mTextCombineProgram != null) {
                    mTextCombineProgram.locationIndex = 1;
                }
                Template32128TwoDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
            } else if (mTemplateContentIndex == 2) {
                if (mTextCombineProgram != null) {
                    mTextCombineProgram.locationIndex = 2;
                }
                Template32128TwoDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
            }
        }

        // Closes the screen after every save, including when a missing slot index stored nothing.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through exit(), so a non-empty preview prompts before leaving.
        exit();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirming the exit prompt saves and then closes through save().
        save();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancelling the exit prompt closes without writing anything to the data manager.
        finish();
    }

    /**
     * Whether to prompt depends on the preview view for the template, not on the input field, so
     * typed text that was never applied to the preview leaves without asking.
     */
    private void exit() {
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            if (!mBinding.textDrawView.isEmpty()) {
                //不保存并退出
                NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
            } else {
                finish();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            if (!mBinding.textDrawView16.isEmpty()) {
                //不保存并退出
                NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The exit and save buttons both run save().
        switch (view.getId()) {
            case R.id.exit_btn:
                //保存并离开
                save();
                break;
            case R.id.save_btn:
                //保存并离开
                save();
                break;

            // The confirm icon applies the input. Blank input clears the preview; more than 150
            // characters shows a toast and keeps editing; otherwise the field collapses and
            // showPreview re-parses the text.
            case R.id.save_iv:
                String input = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                        mBinding.textDrawView.setVisibility(View.VISIBLE);
                        mBinding.textDrawView16.setVisibility(View.GONE);
                        mBinding.textDrawView.clear();
                    } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                        mBinding.textDrawView.setVisibility(View.GONE);
                        mBinding.textDrawView16.setVisibility(View.VISIBLE);
                        mBinding.textDrawView16.clear();
                    }
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    if (input.length() > 150) {
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        return;
                    }

                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleEmoji(false);
                    toggleKeyBoard(false);

                    showPreview(input);
                }
                break;

            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                // On Android 10 and later, a tap on a single-line field switches it to multi-line
                // and moves the cursor to the end, because changing the line mode could otherwise
                // leave the cursor elsewhere.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mBinding.inputEt.isSingleLine()) {
                    mBinding.inputEt.setSingleLine(false);
                    String content = mBinding.inputEt.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        mBinding.inputEt.setSelection(content.length());
                    }
                }
                toggleKeyBoard(true);
                break;

            // Each dialog receives the current field values and this activity as its listener, and
            // its choice returns through the matching callback below.
            case R.id.color_choose_layout:
                ColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;

            case R.id.rotate_layout:
                RotateDialog.showDialog(this, mRotate, this);
                break;

            case R.id.text_font_size_choose_layout:
                // The font size dialog also receives mShowRow, the row count of the draw area.
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;

            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;

            case R.id.frame_choose_layout:
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;

            case R.id.mode_layout:
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;

            case R.id.show_speed_layout:
                ShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;

            case R.id.stay_time_layout:
                StayTimeDialog.showDialog(this, mStayTime, this);
                break;

            default:
        }
    }

    /**
     * Re-parses input into new items while keeping colours from the previous items. When the
     * previous items carry an autoColorType of 0 or more, colours cycle through a seven-entry
     * palette. Otherwise each position takes the colour the old item at that position had.
     */
    public void showPreview(String input) {
        // Stays -1 when there are no previous items, which selects the copy-by-position branch
        // below.
        int selectedIndex = -1;
        List<TextEmojiManager.TextEmoji32Item> lastList = new ArrayList<>();
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            selectedIndex = mTextEmoji32Items.autoColorType;
            lastList.addAll(mTextEmoji32Items.textEmojiItems);
        }

        List<TextEmojiManager.TextEmoji32Item> nowList = TextEmojiManager32128.getInstance().getTextEmojiItems(input, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        // The previous autoColorType is passed on, so the palette offset carries over to later
        // calls.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(nowList, mModeIndex, isBold, mRotate, selectedIndex);

        // Applies the current size, rotation and bold to every new item. The two template branches
        // set the same values.
        for (TextEmojiManager.TextEmoji32Item textItem : mTextEmoji32Items.textEmojiItems) {
            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                textItem.textSize = mTextFontSize;
                textItem.rotate = mRotate;
                textItem.isBold = isBold;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                textItem.textSize = mTextFontSize;
                textItem.rotate = mRotate;
                textItem.isBold = isBold;
            }
        }

        // Item i gets palette entry (i + selectedIndex) % 7. With selectedIndex 2, item 0 gets
        // color_ffff00, item 4 wraps to color_ff0000, and item 5 gets color_ff00ff.
        if (selectedIndex >= 0) {
            TextColorAdapter adapter = new TextColorAdapter();
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = adapter.getItem((i + selectedIndex) % adapter.getCount()).color;
            }
        } else {
            // Only as many items as both lists share are recoloured. Extra new items keep the
            // colour that getTextEmojiItems gave them.
            if (mTextEmoji32Items.textEmojiItems.size() > lastList.size()) {
                for (int i = 0; i < lastList.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = lastList.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = lastList.get(i).color;
                }
            }
        }

        // TYPE_ONE draws on the full-height view and TYPE_TWO on the 16-row view. Only the view in
        // use stays visible.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            mBinding.textDrawView.setVisibility(View.VISIBLE);
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            mBinding.textDrawView.setVisibility(View.GONE);
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, 16);
        }
    }

    /**
     * Redraws the current items with the latest mode, bold, rotation and size, without re-parsing
     * the input. With no items it does nothing, so setting changes made before any text is applied
     * only update the fields.
     */
    private void updatePreView() {
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;

            for (TextEmojiManager.TextEmoji32Item textItem : mTextEmoji32Items.textEmojiItems) {
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                    textItem.textSize = mTextFontSize;
                    textItem.rotate = mRotate;
                    textItem.isBold = isBold;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                    textItem.textSize = mTextFontSize;
                    textItem.rotate = mRotate;
                    textItem.isBold = isBold;
                }
            }

            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                mBinding.textDrawView.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                mBinding.textDrawView.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, 16);
            }
        }
    }

    /**
     * Hides the stay time row for the two continuous scroll modes. This is called on load and
     * after each mode change.
     */
    private void hideShowStayTimeLayout(int modeIndex) {
        if (modeIndex == ModeChooseDialog.ModeAdapter.LEFT_CONTINUE || modeIndex == ModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The keyboard is shown or closed for the input field through SoftKeyboardUtils.
     */
    private void toggleKeyBoard(boolean shown) {
        if (shown) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    private void toggleEmoji(boolean shown) {
        mBinding.emojiGv.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Switching to colorful mode only records the choice and relabels the row. The preview is not
     * redrawn, and mTextEmoji32Items keeps its per-item colours.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int colorfulColorType, int colorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        mColorfulIndex = colorfulColorType;
        mColorfulSpeed = colorfulSpeed;
    }

    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        mTextEmoji32Items = textEmoji32Items;
        updatePreView();
    }

    @Override
    public void onModeChoose(int mode) {
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView();
        hideShowStayTimeLayout(mModeIndex);
    }

    /**
     * Shared by the frame and font size callbacks. Auto size forces mTextFontSize to 32 before
     * redrawing, then the frame preview, bold visibility and size label are refreshed from the
     * fields.
     */
    private void checkAutoTextSizeWithFrame() {
        if (isAutoTextSize) {
            mTextFontSize = 32;
            updatePreView();
        } else {
            updatePreView();
        }

        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        // The 12 check runs after the auto-size reset, so auto size always shows the bold option.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }

        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }
    }

    @Override
    public void onFrameChoose(int frameType, int frameShowType, int speed) {
        mFrameIndex = frameType;
        mFrameType = frameShowType;
        mFrameSpeed = speed;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int textFontSize) {
        this.isAutoTextSize = isAutoTextSize;
        mTextFontSize = textFontSize;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextSpacingChoose(int textSpacing) {
        if (textSpacing != mTextFontSpacing) {
            mTextFontSpacing = textSpacing;
            updatePreView();
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    @Override
    public void onRotateChoose(int rotate) {
        mRotate = rotate;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView();
    }

    @Override
    public void onShowSpeedChoose(int showSpeed) {
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * One option row: a string array resource and a 1-based index into it.
     */
    public static class RotateItem {
        int arrayId;
        int index;

        public RotateItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

    /**
     * Highlights the row whose adapter position equals selectedIndex. A click reports the item's
     * 1-based index rather than its position, so callers that mix the two must convert.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {

        private int selectedIndex = -1;
        private OnItemClickListener mOnItemClickListener;

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * Resets every row so the highlight moves to the new position.
         */
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row is inflated from RotateItemBinding without being attached to the parent, as
            // RecyclerView requires.
            return new RotateItemHolder(RotateItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            RotateItem item = getItem(i);
            RotateItemHolder rotateItemHolder = (RotateItemHolder) viewHolder;
            // Both states are set explicitly because recycled holders keep the background of the
            // row they showed before.
            if (i == selectedIndex) {
                rotateItemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                rotateItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            // Subtracts 1 to turn the 1-based item index into a 0-based array position.
            rotateItemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            rotateItemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are dropped while no listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count comes from the data list in BaseRecyclerAdapter.
            return getCount();
        }

        /**
         * Holds the single text view of a row, taken from the binding.
         */
        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }
}
