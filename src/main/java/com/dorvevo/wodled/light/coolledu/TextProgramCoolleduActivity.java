/*
 * Edits one scrolling-text program for an LED panel whose column and row counts arrive in the
 * launching Intent. onCreate takes the current combine program from DataCoolleduManager; when one
 * with a text item exists, its stored settings fill the fields, otherwise per-row defaults apply.
 * Each option row opens a dialog whose callback stores the choice and usually redraws the preview,
 * which is drawn by one of three text views chosen by row count. getTextCombineProgram and save
 * turn the fields back into content objects, either handing the result to DataCoolleduManager or
 * posting it for sending. Send progress and device replies return as main-thread EventAgent
 * events.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.databinding.TextProgramCoolleduActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.Emotion;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextProgramCoolleduActivity extends BaseActivity implements View.OnClickListener, CoolleduModeChooseDialog.ModeChooseListener,
        CoolleduFrameChooseDialog.FrameChooseListener, CoolleduColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener, CoolleduShowSpeedDialog.ShowSpeedListener, CoolleduStayTimeDialog.StayTimeListener,
        CoolleduRotateDialog.RotateListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener {

    private static final String TAB = "TextProgramCoolleduActivity";

    /**
     * Intent extra keys written by start and read back in onCreate; both sides must use these same
     * constants.
     */
    private static final String TEXT_INDEX = "TextProgramCoolLEDUActivity_TEXT_INDEX";
    private static final String COLUMN = "TextProgramCoolLEDUActivity_COLUMN";
    private static final String ROW = "TextProgramCoolLEDUActivity_ROW";
    TextProgramCoolleduActivityBinding mBinding;
    /**
     * Panel width and height in LEDs. mRow picks the preview view and the default font settings,
     * and both values become the display area stored with the program.
     */
    int mColumn;
    int mRow;
    /**
     * Program slot passed by the caller; save replaces the shared program's combine list when it
     * is zero or more and goes down the new-program path when it is negative.
     */
    int mIndex;

    /**
     * True when the text uses per-character custom colors and false for the cycling color mode;
     * onCreate recomputes it from which color content the loaded program holds.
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
    /**
     * Number of rows the preview draws text into; checkAutoTextSizeWithFrame drops it to 14 on a
     * 16-row panel when auto size meets a frame.
     */
    int mShowRow = 32;
    /**
     * One-based mode index: the mode label reads array entry mModeIndex - 1, and modes 2 and 3
     * hide the stay-time row.
     */
    int mModeIndex = 2;
    /**
     * Zero-based show speed: the label shows mShowSpeed + 1, and the stored program speed is
     * mShowSpeed + 206.
     */
    int mShowSpeed = 41;
    int mStayTime = 3;
    /**
     * Zero or less means no frame; a positive value is a one-based index into the frame type array
     * and switches the text layout to the framed variants.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;

    DeviceManager.CoolleduFrameProgramContent mFrameItem;

    DeviceManager.CoolleduTextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.CoolleduTextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.CoolleduTextContentProgramContent mTextContentProgramContent;
    DeviceManager.CoolleduTextCombineProgram mTextCombineProgram;

    EmojiAdapter mEmojiAdapter;
    /**
     * Per-character items for the current text, holding each character's color, size, rotation and
     * boldness; both the preview and the custom color content use them.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;

    /**
     * Launches the editor with the program slot and panel size. Without these extras mColumn and
     * mRow stay 0, and no preview view gets shown.
     */
    public static void start(Activity context, int index, int column, int row) {
        Intent intent = new Intent(context, TextProgramCoolleduActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        context.startActivity(intent);
    }

    /**
     * Builds the screen in one pass: read the extras, load or default the settings, pick the
     * preview view, fill every option label, draw the first preview and attach the input
     * listeners. The settings must be loaded before the labels and the preview are filled, because
     * both read the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing these two window flags lets the window take focus and use the soft keyboard,
        // and adjust-resize shrinks the layout so the input field stays visible while the keyboard
        // is open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mBinding = TextProgramCoolleduActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registers for the progress and response events handled by the two onEvent methods;
        // onDestroy unregisters.
        EventAgent.register(this);

        // Each extra is read only when it is present, so a missing extra leaves the field at its
        // Java default of 0 instead of the getIntExtra fallback.
        if (getIntent().hasExtra(COLUMN))
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        if (getIntent().hasExtra(ROW))
            mRow = getIntent().getIntExtra(ROW, 96);
        if (getIntent().hasExtra(TEXT_INDEX))
            mIndex = getIntent().getIntExtra(TEXT_INDEX, -1);

        // A combine program with a text item means edit mode: its four contents are taken over as
        // fields and their values copied into the editor settings.
        mTextCombineProgram = DataCoolleduManager.getInstance().getTextCombineProgram();
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            mBinding.titleTv.setTextById(R.string.edit_text);

            mTextAutoColorProgramContent = mTextCombineProgram.textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = mTextCombineProgram.textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = mTextCombineProgram.textItem.textContentProgramContent;
            mFrameItem = mTextCombineProgram.textItem.frameItem;

            // The color mode follows from which content exists: custom-color content means custom
            // colors, otherwise the cycling colors apply.
            isCustomColorSet = mTextCustomColorProgramContent != null;

            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }

            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // Stored speed carries an offset of 206 that is taken off here and added back when
                // building; a stored 247 becomes 41 and the label shows 42.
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
            // Add mode: defaults depend on the panel height, so the font fills the panel. A 16-row
            // panel starts at fixed size 14 with auto size off; other listed heights start with
            // the font equal to the row count. Any other height keeps the field initialisers.
            mBinding.titleTv.setTextById(R.string.add_text);

            if(mRow == 16){
                mShowRow = 16;
                mTextFontSize = 14;
                isAutoTextSize = false;
                mTextFontSpacing = 1;
            }else if(mRow == 32){
                mShowRow = 32;
                mTextFontSize = 32;
                mTextFontSpacing = 1;
            }else if(mRow == 24){
                mShowRow = 24;
                mTextFontSize = 24;
                mTextFontSpacing = 1;
            }else if(mRow == 20){
                mShowRow = 20;
                mTextFontSize = 20;
                mTextFontSpacing = 1;
            }
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // Exactly one preview view is shown for each supported height. Heights 20 and 24 both use
        // the 24-row view, and any other height leaves every view as laid out.
        if (mRow == 16) {
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView16.setColumnRow(mColumn, mRow);
        } else if (mRow == 32) {
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView32.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setColumnRow(mColumn, mRow);
        } else if (mRow == 24) {
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setColumnRow(mColumn, mRow);
        } else if (mRow == 20) {
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setColumnRow(mColumn, mRow);
        }

        // The frame overlay always gets the full panel size, whether or not a frame is currently
        // chosen.
        mBinding.frameView.setColumnRow(mColumn, mRow);

        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);

        // Fills the emoji grid from the list given by TextEmojiManagerCoolLEDU, clearing the
        // adapter first so entries never appear twice.
        List<Emotion> emotions = TextEmojiManagerCoolLEDU.getInstance().getEmotions();
        CLog.i(TAG, emotions.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotions);
        mEmojiAdapter.notifyDataSetChanged();

        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an emoji shows the save icon and passes the grid position and emotion to
                // TextEmojiManagerCoolLEDU, which writes it into the input field.
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDU.getInstance();
                TextEmojiManagerCoolLEDU.setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });
        // The emoji toggle and the keyboard never show together: checking opens the grid and hides
        // the keyboard, unchecking does the reverse. The save icon appears only when the field
        // holds more than whitespace.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!TextUtils.isEmpty(mBinding.inputEt.getText().toString().trim()))
                mBinding.saveIv.setVisibility(View.VISIBLE);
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

        // Font size 12 hides the bold option; checkAutoTextSizeWithFrame applies the same rule
        // after size or frame changes.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }

        mBinding.boldCb.setChecked(isBold);
        // Turning bold on or off redraws the preview from the existing items without parsing the
        // text again.
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView(mFrameIndex);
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
        // Mode index 0 or below leaves the mode label at its layout default, because the label
        // index would be negative.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        }
        hideShowStayTimeLayout(mModeIndex);

        // The label is one-based while mShowSpeed is zero-based, so a stored 41 reads as 42.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        // A positive frame index shows the frame name from array entry mFrameIndex - 1 and draws
        // it on the overlay; otherwise the label says no frame and the overlay is cleared.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        // With custom colors the stored items already carry per-character colors, so they are
        // written back into the input field as text with emojis and redrawn as they are.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                // Emoji tokens are found with a pattern that matches the letter i followed by a
                // number from 000 to 119.
                TextEmojiManagerCoolLEDU.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
            updatePreView(mFrameIndex);
        } else {
            // In the cycling color mode mTextEmoji32Items is null here, because it is taken only
            // from custom-color content. showPreview parses the stored text and builds the items,
            // so the refill below can only run after it.
            if (mTextContentProgramContent != null) {
                showPreview(mTextContentProgramContent.content);
            }

            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManagerCoolLEDU.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
        }

        // When restoring put text in the field, the send area is hidden and the cursor moves to
        // the end so typing continues after the existing text.
        String text = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSelection(text.length());
        }
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);

        // Gaining focus makes the field multi-line for editing and shows the save icon that
        // confirms the entry.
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
            public void afterTextChanged(Editable editable) {
                // trim the input down to 150 characters
                if (editable.length() > 150) {
                    // Removes the character at position 150 again and again, so each extra
                    // character goes, from the start of the excess. The warning toast comes only
                    // once, when a single extra character is left: pasting to length 153 deletes
                    // three times and toasts on the pass that starts at length 151.
                    int index = 150;
                    while (index < editable.length()) {
                        if (index == editable.length() - 1) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        editable.delete(index, index + 1);
                    }
                }
            }
        });
    }

    /**
     * Unregisters the listener registered in onCreate, so no events reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Progress updates during sending show the program number and the second progress value
     * through sending on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps device replies to the failure, success or closed handling. Whatever the reply, the
     * progress dialog is dismissed 1.5 seconds later, so it also closes for reply codes not listed
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // A timeout fails silently, while a lost connection also shows a toast.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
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
     * Builds the combine program from the editor state for sending and for saveProgramFinished.
     * When the trimmed input is empty the content objects are neither created nor updated, so
     * whatever the fields already hold is assembled unchanged. The steps match save except for the
     * empty-text check.
     */
    private DeviceManager.CoolleduTextCombineProgram getTextCombineProgram() {
        String text = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.CoolleduTextContentProgramContent();
            }
            mTextContentProgramContent.content = text;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // Adds back the 206 offset that onCreate takes off, so a show speed of 41 is stored as
            // 247.
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;
            // Without a frame the text gets the whole panel and the chosen size settings.
            if (mFrameIndex <= 0) {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else {
                // On a 16-row panel a frame with auto size insets the text by one LED on each
                // edge: rows start at 1 with height 14 and width mColumn - 2, so a 96-column panel
                // gives 94 by 14. Fixed size keeps the whole panel, and the other heights always
                // do.
                if (mRow == 16) {
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - 2;
                    } else {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn;
                    }
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mRow == 32) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mRow == 24) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mRow == 20) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                }
            }

            // Exactly one color content stays: custom color copies the text, items and layout from
            // the text content and drops the auto-color object, and the other branch does the
            // reverse.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduTextCustomColorProgramContent();
                }

                mTextCustomColorProgramContent.content = text;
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
                // Cycling color content only needs the color type, its speed and the display area;
                // text and layout settings stay in the text content.
                if (mTextAutoColorProgramContent == null) {
                    mTextAutoColorProgramContent = new DeviceManager.CoolleduTextAutoColorProgramContent();
                }
                mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
                mTextAutoColorProgramContent.speed = mColorfulSpeed;

                mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;

                mTextCustomColorProgramContent = null;
            }

            // A chosen frame always covers the full panel, even when the text inside is inset;
            // with no frame the frame content is dropped.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.CoolleduFrameProgramContent();
                }

                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;

                mFrameItem.startRow = 0;
                mFrameItem.startColumn = 0;
                mFrameItem.showHeight = mRow;
                mFrameItem.showWidth = mColumn;
            } else {
                mFrameItem = null;
            }
        }

        // An existing text item gets all four slots overwritten, so nulls clear anything left over
        // from its previous settings.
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
            // With no program to edit, a fresh combine program and text item are made and only the
            // non-null contents are attached.
            mTextCombineProgram = new DeviceManager.CoolleduTextCombineProgram();
            mTextCombineProgram.textItem = new DeviceManager.CoolleduTextItem();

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
     * Validates and stores the edit. Empty or whitespace-only text stops with a notice. The field
     * mapping repeats getTextCombineProgram step for step, so a change made in only one of them
     * would make saved and sent programs differ.
     */
    private void save() {
        String text = mBinding.inputEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            NoticeDialog.showDialog(TextProgramCoolleduActivity.this, R.string.please_add_program_content, false, true);
            return;
        }

        if (mTextContentProgramContent == null) {
            mTextContentProgramContent = new DeviceManager.CoolleduTextContentProgramContent();
        }
        mTextContentProgramContent.content = text;
        mTextContentProgramContent.mode = mModeIndex;
        mTextContentProgramContent.textRotate = mRotate;
        mTextContentProgramContent.isTextBold = isBold;
        mTextContentProgramContent.speed = mShowSpeed + 206;
        mTextContentProgramContent.stayTime = mStayTime;
        if (mFrameIndex <= 0) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
        } else {
            if (mRow == 16) {
                if (isAutoTextSize) {
                    mTextContentProgramContent.startRow = 1;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = 14;
                    mTextContentProgramContent.showWidth = mColumn - 2;
                } else {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn;
                }
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mRow == 32) {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mRow == 24) {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mRow == 20) {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
        }

        if (isCustomColorSet) {
            if (mTextCustomColorProgramContent == null) {
                mTextCustomColorProgramContent = new DeviceManager.CoolleduTextCustomColorProgramContent();
            }

            mTextCustomColorProgramContent.content = text;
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
                mTextAutoColorProgramContent = new DeviceManager.CoolleduTextAutoColorProgramContent();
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
                mFrameItem = new DeviceManager.CoolleduFrameProgramContent();
            }

            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;

            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = mRow;
            mFrameItem.showWidth = mColumn;
        } else {
            mFrameItem = null;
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
            mTextCombineProgram = new DeviceManager.CoolleduTextCombineProgram();
            mTextCombineProgram.textItem = new DeviceManager.CoolleduTextItem();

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

        // A slot index of zero or more writes into the shared program: its type becomes 3 and its
        // combine list is replaced by this single program before it is handed back as the result
        // and the screen closes.
        if (mIndex >= 0) {
            DeviceManager.CoolleduProgram program = DataCoolleduManager.getInstance().getProgram();
            program.programType = 3;
            program.combinePrograms.clear();
            program.combinePrograms.add(mTextCombineProgram);
            DataCoolleduManager.getInstance().setResultProgram(program);

            finish();
        } else {
            // For a negative index the program is named after its own text and saveProgramFinished
            // builds the result from the current state again.
            String programName = mTextCombineProgram.textItem.textContentProgramContent.content;
            saveProgramFinished(programName);
        }
    }

    /**
     * Wraps a freshly built combine program in a new type-3 program titled with the given name,
     * hands it to DataCoolleduManager as the result and closes the screen.
     */
    @Override
    public void saveProgramFinished(String programName) {
        DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
        program.programType = 3;
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(getTextCombineProgram());
        program.title = programName;
        DataCoolleduManager.getInstance().setResultProgram(program);

        finish();
    }

    /**
     * Cancelling the save dialog changes nothing and leaves the editor open.
     */
    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Back goes through exit, so leaving with a drawn preview asks before the edit is thrown away.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Cancel in the leave notice leaves without saving.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm in the leave notice runs the full save, which can still stop on empty text.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * The screen closes at once only when all three preview views are empty; otherwise a notice
     * with confirm and cancel handlers on this activity asks whether to save.
     */
    private void exit() {
        if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(TextProgramCoolleduActivity.this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    /**
     * Routes clicks: option rows open their dialogs with the current values and this activity as
     * listener, and the dialog callbacks below store the results.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                exit();
                break;
            case R.id.save_btn:
                save();
                break;
            // Sending needs a connected device and a non-empty preview. The program is built as a
            // one-item list and posted on EventAgent, and progress and replies come back through
            // the onEvent handlers.
            case R.id.send_btn:
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.textDrawView16.isEmpty() || !mBinding.textDrawView32.isEmpty() || !mBinding.textDrawView24.isEmpty()) {
                        showProgressDialog(null, null, false,false);
                        List<DeviceManager.CoolleduProgram> list = new ArrayList<>();
                        DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                        program.combinePrograms = new ArrayList<>();
                        program.combinePrograms.add(getTextCombineProgram());
                        list.add(program);
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(list));

                        // Closes the progress dialog if no reply comes in time, in addition to the
                        // delayed dismiss after any reply.
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(TextProgramCoolleduActivity.this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            // The color dialog gets the current items so custom colors can be edited per
            // character, plus the cycling type and speed.
            case R.id.color_choose_layout:
                CoolleduColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.mode_layout:
                CoolleduModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.frame_choose_layout:
                CoolleduFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.rotate_layout:
                CoolleduRotateDialog.showDialog(this, mRotate, this);
                break;
            case R.id.show_speed_layout:
                CoolleduShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                CoolleduStayTimeDialog.showDialog(this, mStayTime, this);
                break;
            // The font size dialog gets the current row count, so the sizes it offers can depend
            // on the rows in use.
            case R.id.text_font_size_choose_layout:
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;
            // Tapping the input shows the save icon and opens the keyboard. Only on Android 10 and
            // above does the tap itself turn off single-line mode and move the cursor to the end.
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (mBinding.inputEt.isSingleLine()) {
                        mBinding.inputEt.setSingleLine(false);
                        String text = mBinding.inputEt.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            mBinding.inputEt.setSelection(text.length());
                        }
                    }
                }
                toggleKeyBoard(true);
                break;
            // The save icon confirms the text. Empty text clears the current row's preview and
            // closes editing; text within 150 characters closes editing and renders the preview;
            // longer text only shows the warning and stays in editing.
            case R.id.save_iv:
                String text = mBinding.inputEt.getText().toString().trim();
                // Clearing matches the preview view chosen in onCreate, so heights 20 and 24 both
                // clear the 24-row view.
                if (TextUtils.isEmpty(text)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    if(mRow == 16){
                        mBinding.textDrawView16.clear();
                    }else if(mRow == 32){
                        mBinding.textDrawView32.clear();
                    }else if(mRow == 20 || mRow == 24){
                        mBinding.textDrawView24.clear();
                    }
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    if (text.length() > 150) {
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                    } else {
                        mBinding.saveIv.setVisibility(View.GONE);
                        mBinding.inputEt.setSingleLine(true);
                        toggleEmoji(false);
                        toggleKeyBoard(false);
                        showPreview(text);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses the text into per-character items and colors them before drawing. Any existing colors
     * are read first, because the items are rebuilt from scratch and the old colors would
     * otherwise be lost.
     */
    public void showPreview(String text) {
        // Stays -1 unless old items exist; only then is their cycling color type kept.
        int autoColorIndex = -1;
        ArrayList<TextEmojiManager.TextEmoji32Item> customList = new ArrayList<>();
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColorIndex = mTextEmoji32Items.autoColorType;
            customList.addAll(mTextEmoji32Items.textEmojiItems);
        }

        List<TextEmojiManager.TextEmoji32Item> emojiList = TextEmojiManagerCoolLEDU.getInstance()
                .getTextEmojiItems(text, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        // The new item set takes the current mode, boldness and rotation, and each item also takes
        // the font size, rotation and boldness below.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(emojiList, mModeIndex, isBold, mRotate, autoColorIndex);

        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            item.textSize = mTextFontSize;
            item.rotate = mRotate;
            item.isBold = isBold;
        }

        // Cycling colors give item i entry (i + autoColorIndex) mod 7 of the seven-color list:
        // with autoColorIndex 2, item 0 takes the third color and item 5 wraps back to the first.
        if (autoColorIndex >= 0) {
            TextColorAdapter colorAdapter = new TextColorAdapter();
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = colorAdapter.getItem((i + autoColorIndex) % colorAdapter.getCount()).color;
            }
        } else {
            // Otherwise old custom colors are copied position by position over the shorter of the
            // two lists; extra new characters keep their parsed color, and with no old items
            // nothing is copied.
            if (mTextEmoji32Items.textEmojiItems.size() > customList.size()) {
                for (int i = 0; i < customList.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = customList.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = customList.get(i).color;
                }
            }
        }

        // Draws into the view for the panel height, with the shown row count, spacing and panel
        // size.
        if (mRow == 16) {
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mRow == 32) {
            mBinding.textDrawView32.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mRow == 20 || mRow == 24) {
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
        }
    }

    /**
     * Redraws the existing items after a setting changes, without parsing the text or touching
     * colors. With no items nothing is drawn, so the first render has to come from showPreview.
     */
    private void updatePreView(int frameIndex) {
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;

            for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
                item.textSize = mTextFontSize;
                item.rotate = mRotate;
                item.isBold = isBold;
            }

            if (mRow == 16) {
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView32.setVisibility(View.VISIBLE);
                mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mRow == 20 || mRow == 24) {
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow);
            }
        }
    }

    /**
     * Modes 2 and 3 hide the stay-time row, and every other mode shows it.
     */
    private void hideShowStayTimeLayout(int modeIndex) {
        if (modeIndex == 2 || modeIndex == 3) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void toggleKeyBoard(boolean show) {
        if (show)
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        else
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
    }

    /**
     * Only changes the grid's visibility; the checkbox state is not updated to match.
     */
    private void toggleEmoji(boolean show) {
        mBinding.emojiGv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the cycling color choice and updates the label, but does not redraw; the colors take
     * effect when the program is built and on the next showPreview.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int mColorfulIndex, int mColorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);

        this.isCustomColorSet = isCustomColorSet;
        this.mColorfulIndex = mColorfulIndex;
        this.mColorfulSpeed = mColorfulSpeed;
    }

    /**
     * Takes over the dialog's items with their per-character colors and redraws at once.
     */
    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);

        this.isCustomColorSet = isCustomColorSet;
        this.mTextEmoji32Items = textEmoji32Items;

        updatePreView(mFrameIndex);
    }

    /**
     * Applies the mode even from index 6 on, where only a toast is added, then redraws and updates
     * the stay-time row.
     */
    @Override
    public void onModeChoose(int modeIndex) {
        mModeIndex = modeIndex;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        if (modeIndex >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView(mFrameIndex);
        hideShowStayTimeLayout(mModeIndex);
    }

    /**
     * Brings the font size in line with the frame choice when auto size is on, then redraws and
     * refreshes the frame, bold and size labels. On a 16-row panel auto size with a frame gives 14
     * rows and size 14, and without one 16 and 16. On the other heights auto size sets the font to
     * the row count and leaves the shown rows unchanged, while a fixed size keeps the chosen
     * value.
     */
    private void checkAutoTextSizeWithFrame() {
        //如果是自适应模式
        if (mRow == 16) {
            if (isAutoTextSize) {
                if (mFrameIndex > 0) {
                    //显示宽度为14
                    mShowRow = 14;
                    mTextFontSize = 14;
                    updatePreView(mFrameIndex);
                } else {
                    //显示宽度为16
                    mShowRow = 16;
                    mTextFontSize = 16;
                    updatePreView(mFrameIndex);
                }
            } else {
                updatePreView(mFrameIndex);
            }
        } else if (mRow == 24) {
            if (isAutoTextSize) {
                mTextFontSize = 24;
                updatePreView(mFrameIndex);
            } else {
                updatePreView(mFrameIndex);
            }
        } else if (mRow == 20) {
            if (isAutoTextSize) {
                mTextFontSize = 20;
                updatePreView(mFrameIndex);
            } else {
                updatePreView(mFrameIndex);
            }
        } else if (mRow == 32) {
            if (isAutoTextSize) {
                mTextFontSize = 32;
                updatePreView(mFrameIndex);
            } else {
                updatePreView(mFrameIndex);
            }
        }
        // Same frame label and overlay rule as in onCreate, repeated because a frame change
        // arrives through this method.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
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
     * Stores the frame index, show type and speed before checking, because the check reads
     * mFrameIndex to decide the text area.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        //启用边框的时候，当文字大小为自适应，则进行修改模式为边框预留位置
        checkAutoTextSizeWithFrame();
    }

    /**
     * A fixed size is kept as chosen; with auto size on, the check below replaces the size with
     * one that fits the panel and frame.
     */
    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int textSize) {
        this.isAutoTextSize = isAutoTextSize;
        mTextFontSize = textSize;
        //启用边框的时候，当文字大小为自适应，则进行修改模式为边框预留位置
        checkAutoTextSizeWithFrame();
    }

    /**
     * Redraws only when the spacing actually changed, but always rewrites the label.
     */
    @Override
    public void onTextSpacingChoose(int textFontSpacing) {
        if (textFontSpacing != mTextFontSpacing) {
            mTextFontSpacing = textFontSpacing;
            updatePreView(mFrameIndex);
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    /**
     * Rotation is shown in degrees and applied to the item set and to every item through
     * updatePreView.
     */
    @Override
    public void onRotateChoose(int rotate) {
        mRotate = rotate;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView(mFrameIndex);
    }


    /**
     * Speed only changes the stored value and the one-based label; the preview is not redrawn.
     */
    @Override
    public void onShowSpeedChoose(int speed) {
        mShowSpeed = speed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    /**
     * Stay time is shown in seconds and only used when the program is built.
     */
    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * One rotation option: a string array resource and a one-based position in it, so the label
     * reads entry index - 1.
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
     * List adapter for rotation options that highlights one row and reports clicks with the item's
     * one-based index.
     */
    public static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        /**
         * Zero-based adapter position of the highlighted row, and -1 when none is selected.
         */
        private int selectedIndex = -1;
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * Redraws every row, so the old highlight is cleared and the new one set in a single pass.
         */
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RotateItemBinding mBinding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RotateItemHolder(mBinding);
        }

        /**
         * Sets the highlight or a transparent background for each position, since recycled holders
         * keep the background from their last use. The click listener is replaced on every bind,
         * so it always reports the item currently shown.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RotateItem item = getItem(position);
            RotateItemHolder h = (RotateItemHolder) holder;

            if (position == selectedIndex) {
                h.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                h.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }

            // Items hold one-based indexes, so the label reads array entry index - 1 while the
            // click reports the one-based index unchanged.
            h.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            h.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        /**
         * The item count comes from the base adapter's count, so it changes as data is added
         * there.
         */
        @Override
        public int getItemCount() {
            return getCount();
        }

        /**
         * Receives the one-based index of the tapped rotation option.
         */
        public interface OnItemClickListener {
            void onItemClick(int index);
        }

        /**
         * Holds the single text view of a rotation row from the generated binding.
         */
        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding mBinding) {
                super(mBinding.getRoot());
                tv = mBinding.tv;
            }
        }
    }
}
