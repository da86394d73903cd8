/*
 * Edits the text of one area of an LED panel template, previews it, and then either stores it for
 * the template screen or sends it to the connected device. onCreate reads the template type, an
 * optional content index and the panel size from the launching intent. For some templates it loads
 * an existing text program from a shared data manager singleton and copies that program's settings
 * into the activity's fields. The option dialogs report back through the listener callbacks; these
 * change the fields and redraw the preview through updatePreView or showPreview. save and
 * getTextCombineProgram turn the fields into DeviceManager program parts placed in the template's
 * area. save stores them in the shared manager and closes the screen, while the send button posts
 * them on the event bus and then waits for DeviceManager response events.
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
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.RotateItemBinding;
import com.dorvevo.wodled.databinding.TextEdit32XActivityBinding;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 屏幕内容编辑页面
 */
public class TextEdit32XActivity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener, FrameChooseDialog.FrameChooseListener, ColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, ShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener, RotateDialog.RotateListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener {

    /**
     * Log tag for this screen, also used as the prefix that makes the intent extra keys below
     * specific to this activity.
     */
    private static final String TAB = "TextEdit32XActivity";

    /**
     * Intent extra keys. start writes them and onCreate reads each one back only when hasExtra
     * reports it present, so a key that was never written leaves its field at the Java default of
     * 0.
     */
    private static final String TEMPLATE_CONTENT_INDEX = TAB + "_TEMPLATE_CONTENT_INDEX";
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";

    /**
     * Launches the editor for a template area chosen by templateContentIndex. For TYPE_FIVE and
     * TYPE_SIX, onCreate and save treat 1 and 2 as the first and second stored program and as the
     * upper rows (from 0) or lower rows (from 16) of the panel.
     */
    public static void start(Activity activity, int templateType, int templateContentIndex, int column, int row) {
        Intent intent = new Intent(activity, TextEdit32XActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(TEMPLATE_CONTENT_INDEX, templateContentIndex);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Launches the editor without a content index, so mTemplateContentIndex stays 0. None of the
     * index 1 or index 2 branches in onCreate, save or getTextCombineProgram can then match, and
     * TYPE_FIVE or TYPE_SIX start with no loaded program.
     */
    public static void start(Activity activity, int templateType, int column, int row) {
        Intent intent = new Intent(activity, TextEdit32XActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Editing state. The program parts are either loaded from a shared manager or created when the
     * program is built, and the plain settings fields are what the dialogs change. save and
     * getTextCombineProgram copy these settings into the parts; the initial values apply when
     * nothing is loaded.
     */
    TextEdit32XActivityBinding mBinding;
    int mColumn;
    int mRow;
    int mTemplateContentIndex;
    int mTemplateType;
    /**
     * Program under edit. It is taken from a template data manager in onCreate, or created in save
     * or getTextCombineProgram when absent. When editing, the four part fields below point at the
     * same objects held in its textItem.
     */
    DeviceManager.TextCombineProgram mTextCombineProgram;
    DeviceManager.TextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.TextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.TextContentProgramContent mTextContentProgramContent;
    DeviceManager.FrameProgramContent mFrameItem;
    /**
     * Per-character text and emoji items with their colors, font size, rotation and bold flag. The
     * preview views draw these items, and the custom color content stores them. showPreview
     * rebuilds them from the input, and onCustomChoose replaces them with the color dialog's
     * result.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    /**
     * True when the text uses per-item custom colors and false for the automatic color effect.
     * When the program is built, only the matching color part is kept and the other is set to
     * null.
     */
    boolean isCustomColorSet = true;
    /**
     * Automatic color type and speed. They are passed to the color dialog and written into the
     * auto color part only when isCustomColorSet is false.
     */
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    /**
     * Rotation in degrees is held in mRotate, shown with a degree sign and copied into the items
     * and the content part. mRotateIndex is not read anywhere in this class.
     */
    int mRotateIndex = 1;
    int mRotate = 0;
    /**
     * When true, checkAutoTextSizeWithFrame sets the font size from the template and frame, and
     * save shrinks half-height framed areas to 14 rows. When false, the number chosen in the font
     * size dialog is kept.
     */
    boolean isAutoTextSize = true;
    /**
     * Font size copied into each preview item. A value of 12 hides the bold option, both in
     * onCreate and in checkAutoTextSizeWithFrame.
     */
    int mTextFontSize = 32;
    int mTextFontSpacing = 1;
    /**
     * Row height passed to the preview views and to the font size dialog. It is 32 for full-height
     * templates and 16 for half-height ones. It becomes 14 when a TYPE_TWO, TYPE_FIVE or TYPE_SIX
     * area has auto size and a frame.
     */
    int mShowRow = 32;
    /**
     * Display mode, a 1-based index into mode_32_string. The continuous left and right modes hide
     * the stay time setting.
     */
    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * Zero-based speed choice. The screen shows it plus 1, and the built program stores it plus
     * 206: the default 41 shows as 42 and is stored as 247.
     */
    int mShowSpeed = 41;
    /**
     * Stay time in seconds, shown with an s suffix and copied unchanged into the content part.
     */
    int mStayTime = 3;
    /**
     * Frame style, a 1-based index into frame_32_type_string. Any value of 0 or less, including
     * the initial -1, means no frame. In that case the frame part is dropped when the program is
     * built, and half-height areas keep their full 16 rows.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    EmojiAdapter mEmojiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing these two window flags lets the window take focus and soft keyboard input.
        // ADJUST_RESIZE shrinks the layout while the keyboard is open, so the input and preview
        // stay reachable.
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextEdit32XActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers for bus events so the two onEvent methods receive device progress and
        // responses. onDestroy unregisters.
        EventAgent.register(this);

        // The hasExtra guards mean a missing extra keeps the field at 0, not at the fallback
        // passed to getIntExtra. A caller using the short start method therefore leaves
        // mTemplateContentIndex at 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }
        if (getIntent().hasExtra(TEMPLATE_CONTENT_INDEX)) {
            mTemplateContentIndex = getIntent().getIntExtra(TEMPLATE_CONTENT_INDEX, -1);
        }
        // Loads the stored program from a shared singleton. TYPE_THREE and TYPE_FOUR share a
        // single slot. TYPE_FIVE and TYPE_SIX use slot one or two, chosen by content index 1 or 2.
        // TYPE_ONE, TYPE_TWO and any other index leave mTextCombineProgram null, so those cases
        // always open as a new text here.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
            mTextCombineProgram = Template32XThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
            mTextCombineProgram = Template32XThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
            if (mTemplateContentIndex == 1) {
                mTextCombineProgram = Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if (mTemplateContentIndex == 2) {
                mTextCombineProgram = Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
            if (mTemplateContentIndex == 1) {
                mTextCombineProgram = Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if (mTemplateContentIndex == 2) {
                mTextCombineProgram = Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        }

        // No stored text exists, so the title reads add_text and the row height and font size come
        // from the template. TYPE_ONE, TYPE_THREE and TYPE_FOUR get 32, TYPE_TWO, TYPE_FIVE and
        // TYPE_SIX get 16, and spacing is 1 in every case.
        if (mTextCombineProgram == null || mTextCombineProgram.textItem == null) {
            mBinding.titleTv.setTextById(R.string.add_text);

            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                mShowRow = 32;
                mTextFontSize = 32;
                mTextFontSpacing = 1;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                mShowRow = 16;
                mTextFontSize = 16;
                mTextFontSpacing = 1;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                mShowRow = 32;
                mTextFontSize = 32;
                mTextFontSpacing = 1;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                mShowRow = 32;
                mTextFontSize = 32;
                mTextFontSpacing = 1;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                mShowRow = 16;
                mTextFontSize = 16;
                mTextFontSpacing = 1;
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                mShowRow = 16;
                mTextFontSize = 16;
                mTextFontSpacing = 1;
            }
        } else {
            // Editing an existing program. The stored parts are copied into fields, and their
            // settings into the plain fields, so each dialog opens with the saved value. Whether
            // the custom color part exists decides the color mode, and the emoji items come only
            // from that part.
            mBinding.titleTv.setTextById(R.string.edit_text);
            mTextAutoColorProgramContent = mTextCombineProgram.textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = mTextCombineProgram.textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = mTextCombineProgram.textItem.textContentProgramContent;
            mFrameItem = mTextCombineProgram.textItem.frameItem;
            isCustomColorSet = mTextCustomColorProgramContent != null;
            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }
            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;

                mModeIndex = mTextContentProgramContent.mode;
                // Reverses the +206 offset added when the program is built. A stored speed of 247
                // gives back the zero-based choice 41.
                mShowSpeed = mTextContentProgramContent.speed - 200 - 6;
                mStayTime = mTextContentProgramContent.stayTime;

                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                // showHeight restores mShowRow, so a text saved as a 14-row framed area reopens
                // with 14 as its preview height.
                mShowRow = mTextContentProgramContent.showHeight;
            }
            // The frame settings are restored only when a frame part exists; otherwise mFrameIndex
            // stays -1, meaning no frame.
            if (mFrameItem != null) {
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Picks the preview view by area height: the 32-row view for types ONE to FOUR and the
        // 16-row view for FIVE and SIX. Types THREE to SIX also size the frame and text views to
        // mColumn - mRow columns, so 128 columns and 32 rows give 96. ONE and TWO make no
        // setColumnRow call.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setVisibility(View.VISIBLE);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setVisibility(View.VISIBLE);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setVisibility(View.VISIBLE);

            mBinding.frameView.setColumnRow(mColumn - mRow, 32);
            mBinding.text32DrawView.setColumnRow(mColumn - mRow, 32);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setVisibility(View.VISIBLE);

            mBinding.frameView.setColumnRow(mColumn - mRow, 32);
            mBinding.text32DrawView.setColumnRow(mColumn - mRow, 32);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text32DrawView.setVisibility(View.GONE);

            mBinding.frameView.setColumnRow(mColumn - mRow, 16);
            mBinding.text16DrawView.setColumnRow(mColumn - mRow, 16);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text32DrawView.setVisibility(View.GONE);

            mBinding.frameView.setColumnRow(mColumn - mRow, 16);
            mBinding.text16DrawView.setColumnRow(mColumn - mRow, 16);
        }

        // The color label follows the mode restored above; for a new text, isCustomColorSet keeps
        // its initial true.
        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        // init emoji
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> mData = TextEmojiManager32128.getInstance().getEmotions();
        CLog.i(TAG, mData.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(mData);
        mEmojiAdapter.notifyDataSetChanged();
        // Tapping an emoji inserts it at the input through setTextWithEmotion, passing the grid
        // position and the emotion. It also shows the save icon so the edited text can be
        // confirmed into the preview.
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManager32128.getInstance();
                TextEmojiManager32128.setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });

        // add emoji
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The save icon appears only if the input holds non-blank text. Checking the box
                // then shows the emoji grid and closes the keyboard, and unchecking reverses both,
                // so the grid and keyboard are never requested at once.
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

        // The bold option is hidden for font size 12. checkAutoTextSizeWithFrame repeats this
        // check whenever the size changes later.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        mBinding.boldCb.setChecked(isBold);
        // Toggling bold changes the field and at once redraws any existing preview items with the
        // new weight.
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView();
            }
        });

        mBinding.rotateLayout.setOnClickListener(this);
        // Rotation is shown in degrees. RotateDialog opens from rotate_layout with the current
        // value and returns through onRotateChoose.
        mBinding.rotateInfoTv.setText(mRotate + "°");

        mBinding.textFontSizeChooseLayout.setOnClickListener(this);
        // Auto size shows the text_size_auto_fit label instead of a number; otherwise the stored
        // font size is shown.
        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }

        mBinding.textSpacingChooseLayout.setOnClickListener(this);
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));

        mBinding.modeLayout.setOnClickListener(this);
        // Mode names are looked up 1-based, so mode 1 shows entry 0 of mode_32_string. A mode of 0
        // or less leaves the label as the layout sets it. The stay time row is then shown or
        // hidden for that mode.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        hideShowStayTimeLayout(mModeIndex);

        // The speed label is one-based, matching onShowSpeedChoose.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        // A chosen frame sets both its label and the animated frame view from index, show type and
        // speed. Otherwise the no_frame label is shown and the frame view is cleared.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        // Restores the typed text from saved emoji items. The pattern matches the emoji tokens
        // i000 to i099, i100 to i109 and i110 to i119. In custom color mode the saved items, with
        // their stored colors, are redrawn as they are. In auto color mode, showPreview first
        // rebuilds the items from the saved content string and the text is restored from those new
        // items.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
            updatePreView();
        } else {
            if (mTextContentProgramContent != null) {
                showPreview(mTextContentProgramContent.content);
            }
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
        }

        // When text was restored, the send layout is hidden and the caret is moved to the end of
        // the input.
        String currentText = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(currentText)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSelection(currentText.length());
        }
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // Gaining focus turns the input multiline for editing and shows the save icon. Tapping the
        // save icon turns it back to a single line.
        mBinding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.inputEt.setSingleLine(false);
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only afterTextChanged acts; it bounds the input length while the user types.
        mBinding.inputEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text is longer than 150 characters, characters are deleted starting at
                // index 150, and the index moves forward by one after each deletion. This repeats
                // while the text is longer than the index. The limit toast appears when the index
                // reaches the last character. The save icon handler checks the same 150 limit
                // before confirming.
                int maxLength = 150;
                if (s.length() > maxLength) {
                    int selEndIndex = maxLength;
                    while (s.length() > selEndIndex) {
                        if (selEndIndex == s.length() - 1) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        s.delete(selEndIndex, ++selEndIndex);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in onCreate, so the bus stops delivering device
        // events to this activity once it is destroyed.
        super.onDestroy();

        EventAgent.unregister(this);
    }

    /**
     * Progress of a transfer started by the send button, delivered on the main thread. The label
     * is filled with the program number, and progressTwo is passed as the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Maps each device response code to a result. Timeout and not connected both count as
        // failures, with an extra toast for not connected. Send success reports success, and a
        // closed device shows a notice instead.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(TextEdit32XActivity.this, R.string.device_connected_but_closed, false, true);
        }
        // Every response, including codes not listed above, schedules the progress dialog to close
        // 1500 ms later through a post on the root view.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Builds the program to send from the current fields and input, using the same placement rules
     * as save but without storing it or closing the screen. It changes the same part fields and
     * the loaded program, so a later save starts from these values. With blank input the parts
     * keep their old values, and only the final attach step runs.
     */
    private DeviceManager.TextCombineProgram getTextCombineProgram() {
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            // These settings are common to all templates. Speed gets the +206 offset, so the
            // zero-based choice 41 is stored as 247.
            mTextContentProgramContent.content = content;

            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            mTextContentProgramContent.speed = mShowSpeed + 200 + 6;
            mTextContentProgramContent.stayTime = mStayTime;

            // Without a frame, the text fills the template's whole area. TYPE_THREE starts at
            // column 32 and TYPE_FOUR at column 0, both 32 rows high. FIVE and SIX use row 0 or 16
            // with height 16, at column 32 for FIVE and column 0 for SIX. Width is mColumn - 32 in
            // every case, for example 96 on a 128-column panel. TYPE_ONE and TYPE_TWO set no
            // position here.
            if (mFrameIndex <= 0) {
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 32;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 32;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.startColumn = 32;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            } else {
                // With a frame, THREE and FOUR use the same full area as without one. For FIVE and
                // SIX with auto size, the text moves inside the frame: one row down, two rows
                // shorter and two columns narrower. So index 1 starts at row 1, index 2 at row 17,
                // the height is 14 and the width is mColumn - 34, which is 94 on 128 columns. The
                // start column does not change.
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 32;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    if (mTemplateContentIndex == 1) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 17;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    if (mTemplateContentIndex == 1) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 17;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            }

            // Custom colors copy the text, the emoji items and the content part's placement and
            // timing into the custom part. Automatic colors put only the color type, the color
            // speed and the same area into the auto part. Whichever part is unused becomes null,
            // so exactly one color part reaches the program.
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
                mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextCustomColorProgramContent.textSize = mTextContentProgramContent.textSize;
                mTextCustomColorProgramContent.textSpacing = mTextContentProgramContent.textSpacing;
                // isMirror is copied from the content part, and this class never assigns it, so a
                // loaded program keeps its value. A new content part keeps the object's own
                // initial value.
                mTextCustomColorProgramContent.isMirror = mTextContentProgramContent.isMirror;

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

            // The frame part uses the template's full area, the same as the text without a frame,
            // with no inset. With no frame chosen, the part is set to null so the attach step
            // below removes it.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.FrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;

                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 32;
                    mFrameItem.showHeight = 32;
                    mFrameItem.showWidth = mColumn - 32;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                    mFrameItem.showHeight = 32;
                    mFrameItem.showWidth = mColumn - 32;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    if (mTemplateContentIndex == 1) {
                        mFrameItem.startRow = 0;
                        mFrameItem.startColumn = 32;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    } else if (mTemplateContentIndex == 2) {
                        mFrameItem.startRow = 16;
                        mFrameItem.startColumn = 32;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    }
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    if (mTemplateContentIndex == 1) {
                        mFrameItem.startRow = 0;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    } else if (mTemplateContentIndex == 2) {
                        mFrameItem.startRow = 16;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    }
                }
            } else {
                mFrameItem = null;
            }
        }
        // An existing program gets every part written back, including nulls, so a dropped frame or
        // the unused color part is cleared from its textItem. Otherwise a new program and textItem
        // are created, holding only the non-null parts.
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

        return mTextCombineProgram;
    }

    /**
     * Saves the edit for the template screen. It builds the parts the same way as
     * getTextCombineProgram, stores the program in the template's data manager and closes. Blank
     * input shows please_add_program_content and leaves the screen open with nothing changed.
     */
    private void save() {
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = content;

            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // Same +206 speed offset as getTextCombineProgram, which onCreate reverses when the
            // text is reopened.
            mTextContentProgramContent.speed = mShowSpeed + 200 + 6;
            mTextContentProgramContent.stayTime = mStayTime;

            // Same placement table as getTextCombineProgram. Any change here must be repeated
            // there, or a sent program and a saved program would use different areas.
            if (mFrameIndex <= 0) {
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 32;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 32;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.startColumn = 32;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - 32;

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            } else {
                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 32;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = 32;
                    mTextContentProgramContent.showWidth = mColumn - 32;

                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    if (mTemplateContentIndex == 1) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 17;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 32;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    if (mTemplateContentIndex == 1) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 17;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 32 - 2;
                        } else {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - 32;
                        }

                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            }

            // Same color part choice as getTextCombineProgram: the custom part or the auto part,
            // never both.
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
                mTextCustomColorProgramContent.isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextCustomColorProgramContent.textSize = mTextContentProgramContent.textSize;
                mTextCustomColorProgramContent.textSpacing = mTextContentProgramContent.textSpacing;
                mTextCustomColorProgramContent.isMirror = mTextContentProgramContent.isMirror;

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

            // The frame area is again the template's full area; the inset applies only to the
            // text.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.FrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;

                if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 32;
                    mFrameItem.showHeight = 32;
                    mFrameItem.showWidth = mColumn - 32;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                    mFrameItem.showHeight = 32;
                    mFrameItem.showWidth = mColumn - 32;
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                    if (mTemplateContentIndex == 1) {
                        mFrameItem.startRow = 0;
                        mFrameItem.startColumn = 32;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    } else if (mTemplateContentIndex == 2) {
                        mFrameItem.startRow = 16;
                        mFrameItem.startColumn = 32;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    }
                } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                    if (mTemplateContentIndex == 1) {
                        mFrameItem.startRow = 0;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    } else if (mTemplateContentIndex == 2) {
                        mFrameItem.startRow = 16;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn - 32;
                    }
                }
            } else {
                mFrameItem = null;
            }

            // Attaches the parts to the loaded program or to a new one, exactly as in
            // getTextCombineProgram.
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

            // Storage by template type. TYPE_TWO only sets locationIndex 1 or 2 on the program,
            // with no manager call here. THREE and FOUR store into the shared slot. FIVE and SIX
            // set locationIndex and store into slot one or two. TYPE_ONE reaches finish with no
            // storage call in this method.
            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                if (mTemplateContentIndex == 1) {
                    if (mTextCombineProgram != null) {
                        mTextCombineProgram.locationIndex = 1;
                    }
                } else if (mTemplateContentIndex == 2) {
                    if (mTextCombineProgram != null) {
                        mTextCombineProgram.locationIndex = 2;
                    }
                }
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                Template32XThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                Template32XThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                if (mTemplateContentIndex == 1) {
                    if (mTextCombineProgram != null) {
                        mTextCombineProgram.locationIndex = 1;
                    }
                    Template32XFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
                } else if (mTemplateContentIndex == 2) {
                    if (mTextCombineProgram != null) {
                        mTextCombineProgram.locationIndex = 2;
                    }
                    Template32XFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
                }
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                if (mTemplateContentIndex == 1) {
                    if (mTextCombineProgram != null) {
                        mTextCombineProgram.locationIndex = 1;
                    }
                    Template32XFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
                } else if (mTemplateContentIndex == 2) {
                    if (mTextCombineProgram != null) {
                        mTextCombineProgram.locationIndex = 2;
                    }
                    Template32XFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
                }
            }

            // The screen closes only on this successful path; blank input falls through to the
            // notice instead.
            finish();
        } else {
            NoticeDialog.showDialog(TextEdit32XActivity.this, R.string.please_add_program_content, false, true);
        }
    }

    /**
     * Back goes through exit, so a non-empty preview asks before the screen closes.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * The exit notice's cancel button discards the edit and closes the screen.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * The exit notice's confirm button runs save. save closes the screen itself, or shows the
     * blank-content notice and stays open.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * If both preview views are empty, there is nothing to lose and the screen closes at once.
     * Otherwise the notice is shown with this activity as both its confirm and cancel listener.
     */
    private void exit() {
        if (mBinding.text16DrawView.isEmpty() && mBinding.text32DrawView.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(TextEdit32XActivity.this, R.string.ask_donot_save_and_ext, false, TextEdit32XActivity.this, TextEdit32XActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                exit();
                break;
            case R.id.save_btn:
                save();
                break;
            // Each option dialog receives the current values and reports back through the matching
            // listener method below. The font size dialog also gets mShowRow, and the frame dialog
            // gets the index, show type and speed.
            case R.id.color_choose_layout:
                ColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.rotate_layout:
                RotateDialog.showDialog(this, mRotate, this);
                break;
            case R.id.text_font_size_choose_layout:
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;
            case R.id.show_speed_layout:
                ShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                StayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.mode_layout:
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.frame_choose_layout:
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            // The save icon confirms the typed text into the preview.
            case R.id.save_iv:
                String content = mBinding.inputEt.getText().toString().trim();
                // Blank input hides the send layout and brings back the preview view that suits
                // the template. For TYPE_TWO only the 32-row view is made visible. The input then
                // returns to single-line editing with the keyboard closed.
                if (TextUtils.isEmpty(content)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                        mBinding.text32DrawView.setVisibility(View.VISIBLE);
                        mBinding.text16DrawView.setVisibility(View.GONE);
                    } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                        mBinding.text32DrawView.setVisibility(View.VISIBLE);
                    } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                        mBinding.text32DrawView.setVisibility(View.VISIBLE);
                        mBinding.text16DrawView.setVisibility(View.GONE);
                    } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                        mBinding.text32DrawView.setVisibility(View.VISIBLE);
                        mBinding.text16DrawView.setVisibility(View.GONE);
                    } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                        mBinding.text32DrawView.setVisibility(View.GONE);
                        mBinding.text16DrawView.setVisibility(View.VISIBLE);
                    } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                        mBinding.text32DrawView.setVisibility(View.GONE);
                        mBinding.text16DrawView.setVisibility(View.VISIBLE);
                    }
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    // Non-blank input shows the send layout first. Over 150 characters it only
                    // shows the limit toast and stops, keeping the save icon and the editing
                    // state. Otherwise it closes the emoji grid and the keyboard and rebuilds the
                    // preview from the text.
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    if (content.length() > 150) {
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        break;
                    }
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleEmoji(false);
                    toggleKeyBoard(false);
                    showPreview(content);
                }
                break;
            case R.id.send_btn:
                // Sending needs a connected device and a non-empty preview. When the device is not
                // connected, only a toast is shown.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (mBinding.text16DrawView.isEmpty() && mBinding.text32DrawView.isEmpty()) {
                        NoticeDialog.showDialog(TextEdit32XActivity.this, R.string.please_add_program_content, false, true);
                        return;
                    }
                    // The progress dialog is then updated by the progress events and closed 1500
                    // ms after any response event.
                    showProgressDialog(null, null, false, false);

                    // The payload is one Program whose combinePrograms list holds the single text
                    // program built from the current state. It is posted as
                    // CoolLEDMProgramDataEvent for DeviceManager to transmit.
                    List<DeviceManager.Program> list = new ArrayList<>();
                    DeviceManager.Program program = new DeviceManager.Program();
                    program.combinePrograms = new ArrayList<>();
                    program.combinePrograms.add(getTextCombineProgram());
                    list.add(program);
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(list));

                    hideProgressDialogOverTime();
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            // Tapping the input shows the save icon and opens the keyboard. On Android Q (API 29)
            // and later, a single-line input is first switched to multiline, and the caret moves
            // to the end of any existing text.
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (mBinding.inputEt.isSingleLine()) {
                        mBinding.inputEt.setSingleLine(false);
                        String currentText = mBinding.inputEt.getText().toString();
                        if (!TextUtils.isEmpty(currentText)) {
                            mBinding.inputEt.setSelection(currentText.length());
                        }
                    }
                }
                toggleKeyBoard(true);
                break;
        }
    }

    /**
     * Rebuilds the preview items from the content string and keeps colors from the previous items.
     * If the previous items carry an auto color type, colors cycle through a fixed palette from
     * that offset. Otherwise earlier colors are copied by position, and new items past the old
     * count keep the color that getTextEmojiItems gave them.
     */
    public void showPreview(String content) {
        List<TextEmojiManager.TextEmoji32Item> previousEmojiItems = new ArrayList<>();
        int colorIndex = -1;
        // Previous colors are captured before mTextEmoji32Items is replaced. With no previous
        // items the offset stays -1 and the copy list stays empty.
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            colorIndex = mTextEmoji32Items.autoColorType;
            previousEmojiItems.addAll(mTextEmoji32Items.textEmojiItems);
        }
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        // The new item set records the current mode, bold and rotation, and the old color offset.
        // Each item then gets the current font size, rotation and bold flag.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, mModeIndex, isBold, mRotate, colorIndex);
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            item.textSize = mTextFontSize;
            item.rotate = mRotate;
            item.isBold = isBold;
        }
        // The palette has seven entries, and item i gets entry (i + colorIndex) % 7. With offset
        // 2, item 0 gets entry 2 and item 5 wraps to entry 0.
        if (colorIndex >= 0) {
            TextColorAdapter mTextColorAdapter = new TextColorAdapter();
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            mTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = mTextColorAdapter.getItem((i + colorIndex) % mTextColorAdapter.getCount()).color;
            }
        } else {
            // Colors are copied for as many items as both lists have. For example, 5 new items
            // over 3 old ones copy 3 colors, and 2 new items over 3 old ones copy 2.
            if (mTextEmoji32Items.textEmojiItems.size() > previousEmojiItems.size()) {
                for (int i = 0; i < previousEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = previousEmojiItems.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = previousEmojiItems.get(i).color;
                }
            }
        }

        // Draws with the same sizing as onCreate. ONE and TWO use the full mColumn by mRow. THREE
        // and FOUR are mColumn - mRow wide. FIVE and SIX are also mColumn - mRow wide, drawn 16
        // rows high on the 16-row view.
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            mBinding.text32DrawView.setVisibility(View.VISIBLE);
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            mBinding.text32DrawView.setVisibility(View.VISIBLE);
            mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
            mBinding.text32DrawView.setVisibility(View.VISIBLE);
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
            mBinding.text32DrawView.setVisibility(View.VISIBLE);
            mBinding.text16DrawView.setVisibility(View.GONE);
            mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
            mBinding.text32DrawView.setVisibility(View.GONE);
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, 16);
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
            mBinding.text32DrawView.setVisibility(View.GONE);
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, 16);
        }
    }

    /**
     * Applies the current mode, bold, rotation and font size to the existing items and redraws
     * them, without reparsing the input. It does nothing when there are no items yet, so settings
     * changed before any text is confirmed appear only once showPreview runs.
     */
    private void updatePreView() {
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;
            for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
                item.textSize = mTextFontSize;
                item.rotate = mRotate;
                item.isBold = isBold;
            }

            if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
                mBinding.text32DrawView.setVisibility(View.VISIBLE);
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
                mBinding.text32DrawView.setVisibility(View.VISIBLE);
                mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                mBinding.text32DrawView.setVisibility(View.VISIBLE);
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                mBinding.text32DrawView.setVisibility(View.VISIBLE);
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                mBinding.text32DrawView.setVisibility(View.GONE);
                mBinding.text16DrawView.setVisibility(View.VISIBLE);
                mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, 16);
            } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                mBinding.text32DrawView.setVisibility(View.GONE);
                mBinding.text16DrawView.setVisibility(View.VISIBLE);
                mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, 16);
            }
        }
    }

    private void hideShowStayTimeLayout(int mMode) {
        // The two continuous scroll modes hide the stay time row; all other modes show it.
        if (mMode == ModeChooseDialog.ModeAdapter.LEFT_CONTINUE || mMode == ModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens or closes the soft keyboard for the input field through SoftKeyboardUtils.
     */
    private void toggleKeyBoard(boolean needToShow) {
        if (needToShow) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    /**
     * Shows or hides the emoji grid; the callers pair it with the opposite keyboard call.
     */
    private void toggleEmoji(boolean isShow) {
        mBinding.emojiGv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Automatic colors change only the label and the fields, and the preview is not redrawn. The
     * choice takes effect when save or getTextCombineProgram builds the auto color part.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int mColorfulIndex, int mColorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mColorfulIndex = mColorfulIndex;
        this.mColorfulSpeed = mColorfulSpeed;
    }

    /**
     * Custom colors replace the preview items with the dialog's items and redraw them straight
     * away.
     */
    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mTextEmoji32Items = textEmoji32Items;
        updatePreView();
    }

    /**
     * Stores the 1-based mode, updates its label and redraws. Modes 6 and up also show the
     * developing_and_wait toast. The stay time row is then shown or hidden for the new mode.
     */
    @Override
    public void onModeChoose(int mModeIndex) {
        this.mModeIndex = mModeIndex;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, this.mModeIndex - 1);
        if (mModeIndex >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView();
        hideShowStayTimeLayout(this.mModeIndex);
    }

    /**
     * Recomputes the font size after a frame or size change. Under auto size, ONE, THREE and FOUR
     * use 32, while TWO, FIVE and SIX use 16, or 14 with a frame. A manual size is left as chosen.
     * The frame view, the bold option and the size label are then refreshed.
     */
    private void checkAutoTextSizeWithFrame() {
        if (mTemplateType == Template32128Activity.TemplateItem.TYPE_ONE) {
            if (isAutoTextSize) {
                mTextFontSize = 32;
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_TWO) {
            if (isAutoTextSize) {
                // The 14 rows match the inset height that save uses for a framed half-height area
                // with auto size, so the preview and the stored layout agree.
                if (mFrameIndex > 0) {
                    mShowRow = 14;
                    mTextFontSize = 14;
                } else {
                    mShowRow = 16;
                    mTextFontSize = 16;
                }
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_THREE) {
            if (isAutoTextSize) {
                mTextFontSize = 32;
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
            if (isAutoTextSize) {
                mTextFontSize = 32;
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
            if (isAutoTextSize) {
                if (mFrameIndex > 0) {
                    mShowRow = 14;
                    mTextFontSize = 14;
                } else {
                    mShowRow = 16;
                    mTextFontSize = 16;
                }
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mTemplateType == Template32128Activity.TemplateItem.TYPE_SIX) {
            if (isAutoTextSize) {
                if (mFrameIndex > 0) {
                    mShowRow = 14;
                    mTextFontSize = 14;
                } else {
                    mShowRow = 16;
                    mTextFontSize = 16;
                }
                updatePreView();
            } else {
                updatePreView();
            }
        }
        // Refreshes the frame preview and label from the fields set by onFrameChoose, or clears
        // them when there is no frame.
        if (mFrameIndex > 0) {
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }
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

    /**
     * A frame change can change the auto font size, so it goes through checkAutoTextSizeWithFrame
     * instead of redrawing directly.
     */
    @Override
    public void onFrameChoose(int mFrameIndex, int mFrameType, int mFrameSpeed) {
        this.mFrameIndex = mFrameIndex;
        this.mFrameType = mFrameType;
        this.mFrameSpeed = mFrameSpeed;
        checkAutoTextSizeWithFrame();
    }

    /**
     * A size choice also goes through checkAutoTextSizeWithFrame, which replaces the number when
     * auto size is on.
     */
    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int mTextFontSize) {
        this.isAutoTextSize = isAutoTextSize;
        this.mTextFontSize = mTextFontSize;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextSpacingChoose(int mTextFontSpacing) {
        // The preview is redrawn only when the spacing actually changes; the label is refreshed
        // either way.
        if (mTextFontSpacing != this.mTextFontSpacing) {
            this.mTextFontSpacing = mTextFontSpacing;
            updatePreView();
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(this.mTextFontSpacing));
    }

    /**
     * A rotation change updates the label and redraws all items with the new angle.
     */
    @Override
    public void onRotateChoose(int mRotate) {
        this.mRotate = mRotate;
        mBinding.rotateInfoTv.setText(this.mRotate + "°");
        updatePreView();
    }

    /**
     * The speed is stored zero-based and shown plus 1. The preview is not redrawn; the speed
     * reaches the device only through the built program.
     */
    @Override
    public void onShowSpeedChoose(int mShowSpeed) {
        this.mShowSpeed = mShowSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(this.mShowSpeed + 1));
    }

    /**
     * The stay time is stored in seconds and shown with an s suffix. It matters only for modes
     * where its row is visible.
     */
    @Override
    public void onStayTimeChoose(int mStayTime) {
        this.mStayTime = mStayTime;
        mBinding.stayTimeInfoTv.setText(this.mStayTime + "s");
    }

    /**
     * Recycler adapter for a list of rotation choices, with one item that can be highlighted. A
     * click reports the item's own 1-based index to the listener, not its adapter position.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        private OnItemClickListener mOnItemClickListener;
        /**
         * NO_POSITION means no row is highlighted until setSelectedIndex is called.
         */
        private int selectedIndex = RecyclerView.NO_POSITION;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Rebinds every row so the old highlight is cleared and the new one drawn.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RotateItemBinding binding = RotateItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new RotateItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            RotateItem item = getItem(i);
            RotateItemHolder holder = (RotateItemHolder) viewHolder;
            // Only the row whose adapter position equals selectedIndex gets the selected
            // background; every other row is set transparent, because rows are reused.
            if (i == selectedIndex) {
                holder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                holder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            // item.index is 1-based, so index 1 shows entry 0 of the item's string array.
            holder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click with no listener set is ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        /**
         * The item count comes from BaseRecyclerAdapter's getCount.
         */
        @Override
        public int getItemCount() {
            return getCount();
        }

        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }

        public interface OnItemClickListener {
            void onItemClick(int index);
        }
    }

    /**
     * One rotation choice: a string array resource id and a 1-based index, used both for the label
     * lookup and as the value reported on click.
     */
    public static class RotateItem {
        int arrayId;
        int index;

        public RotateItem(int arrayId, int index) {
            this.arrayId = arrayId;
            this.index = index;
        }
    }

}
