/*
 * Edits one text program for an LED matrix of a given column and row size, previews it, and either
 * stores it back or sends it to the connected device. onCreate reads the shared combine program
 * from Data1696PlusManager, unpacks its content, color and frame parts into the m-prefixed fields,
 * and draws the preview. The option dialogs then call back into the activity, which updates those
 * fields and redraws through updatePreView or showPreview. Saving or sending repacks the fields
 * into DeviceManager program objects: save hands a result program to Data1696PlusManager and
 * finishes, while the send button posts it on the event bus. Device progress and response events
 * arrive through EventAgent, which is registered in onCreate and unregistered in onDestroy.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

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
import com.dorvevo.wodled.databinding.TextProgram1696PlusActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.coolledm.ColorChooseDialog;
import com.dorvevo.wodled.light.coolledm.FrameChooseDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.RotateDialog;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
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
 * The activity implements every option dialog's listener itself, so each dialog is shown with this
 * and reports its choice back to a matching callback further down.
 */
public class TextProgram1696PlusActivity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener,
        FrameChooseDialog.FrameChooseListener, ColorChooseDialog.ColorChooseListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener,
        ShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener, RotateDialog.RotateListener,
        CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener {
    private static final String TAB = "TextProgram1696PlusActivity";
    /**
     * Intent extra keys written by start and read back in onCreate.
     */
    private static final String TEXT_INDEX = "TextProgram1696PlusActivity_TEXT_INDEX";
    private static final String COLUMN = "TextProgram1696PlusActivity_COLUMN";
    private static final String ROW = "TextProgram1696PlusActivity_ROW";
    /**
     * True means the text uses per-character custom colors; false means an automatic colorful
     * effect described by mColorfulIndex and mColorfulSpeed. When the program is packed, only the
     * content object for the current choice is kept and the other is set to null.
     */
    boolean isCustomColorSet = true;
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    int mRotate = 0;
    boolean isAutoTextSize = true;
    int mTextFontSize = 16;
    int mTextFontSpacing = 1;
    /**
     * Row height passed to the preview; with auto size on, checkAutoTextSizeWithFrame sets it to
     * 14 when a frame is chosen and 16 when none is.
     */
    int mShowRow = 16;
    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * UI-side speed value. The stored program speed is this plus 206 and the label shows this plus
     * 1, so the default 41 is stored as 247 and shown as 42.
     */
    int mShowSpeed = 41;
    int mStayTime = 3;
    /**
     * Selected frame, 1-based; zero or below means no frame, and -1 is the start value.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;
    /**
     * Matrix size from the intent; both stay 0 if the extras are absent.
     */
    int mColumn;
    int mRow;
    /**
     * Position of the program being edited. It stays 0 when the extra is absent, and any value of
     * zero or more makes save replace the shared program's content instead of going through
     * saveProgramFinished.
     */
    int mIndex;
    /**
     * Parsed characters and emoji of the current text, with per-item color, size, rotation and
     * bold flag; this is what the preview draws and what the custom color part stores.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    /**
     * Parts of the edited program: each is loaded from the shared program when editing, refilled
     * from the fields on save or send, and set to null when its option is turned off.
     */
    DeviceManager.TextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.TextContentProgramContent mTextContentProgramContent;
    DeviceManager.FrameProgramContent mFrameItem;
    DeviceManager.TextAutoColorProgramContent mTextAutoColorProgramContent;
    TextProgram1696PlusActivityBinding mBinding;
    EmojiAdapter mEmojiAdapter;
    /**
     * Program being edited, taken from Data1696PlusManager; null, or a program without a text
     * item, means a new text is being added.
     */
    DeviceManager.TextCombineProgram mTextCombineProgram;

    /**
     * Index, column and row travel as intent extras; the program to edit is not passed here but
     * read from Data1696PlusManager in onCreate.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, TextProgram1696PlusActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these two window flags lets the window take focus and show the soft keyboard,
        // and ADJUST_RESIZE shrinks the layout so the input stays visible above the keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextProgram1696PlusActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered here and unregistered in onDestroy, so the two onEvent handlers receive
        // device progress and responses only while the screen exists.
        EventAgent.register(this);

        // The defaults 96 and -1 apply only when the key exists but holds another type; an absent
        // key leaves the field at its Java default of 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }

        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }

        if (getIntent().hasExtra(TEXT_INDEX)) {
            mIndex = getIntent().getIntExtra(TEXT_INDEX, -1);
        }

        mTextCombineProgram = Data1696PlusManager.getInstance().getTextCombineProgram();
        // Edit path: copy every stored part into the working fields so the controls and preview
        // start from the saved state; parts that are null leave the field defaults in place.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            mBinding.titleTv.setTextById(R.string.edit_text);
            mTextAutoColorProgramContent = mTextCombineProgram.textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = mTextCombineProgram.textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = mTextCombineProgram.textItem.textContentProgramContent;
            mFrameItem = mTextCombineProgram.textItem.frameItem;

            // The color mode is inferred from which part exists: a stored custom color part means
            // custom, otherwise colorful.
            isCustomColorSet = mTextCustomColorProgramContent != null;
            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }

            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // Undoes the +206 offset applied when packing, so a stored speed of 247 gives back
                // 41.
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
            // A new text starts with a fixed font size of 14 and a 16-row area instead of the
            // field defaults.
            mBinding.titleTv.setTextById(R.string.add_text);
            isAutoTextSize = false;
            mTextFontSize = 14;
            mShowRow = 16;
            mTextFontSpacing = 1;
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Both views need the matrix size before any text or frame is drawn on them.
        mBinding.textDrawView.setColumnRow(mColumn, mRow);
        mBinding.frameView.setColumnRow(mColumn, mRow);

        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        // The emoji grid is filled once from the shared emotion list; a tap inserts the chosen
        // emotion into the input through setTextWithEmotion, using the grid position.
        List<Emotion> list = TextEmojiManager32128.getInstance().getEmotions();
        CLog.i(TAG, list.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(list);
        mEmojiAdapter.notifyDataSetChanged();
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManager32128.getInstance();
                TextEmojiManager32128.setTextWithEmotion(i, mBinding.inputEt, mEmojiAdapter.getItem(i));
            }
        });
        // The emoji grid and the soft keyboard are shown alternately: checking shows the grid and
        // closes the keyboard, unchecking does the reverse. The save icon appears only when there
        // is non-blank text to confirm.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!TextUtils.isEmpty(mBinding.inputEt.getText().toString().trim())) {
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }

                if (b) {
                    toggleEmoji(true);
                    toggleKeyBoard(false);
                } else {
                    toggleEmoji(false);
                    toggleKeyBoard(true);
                }
            }
        });
        mBinding.colorChooseLayout.setOnClickListener(this);

        // The bold option is hidden for font size 12 and shown for any other size;
        // checkAutoTextSizeWithFrame applies the same rule after size or frame changes.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        mBinding.boldCb.setChecked(isBold);
        // A bold change redraws the preview at once from the already parsed items.
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isBold = b;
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
        // Mode labels are 1-based indexes into mode_32_string, so mode 1 shows the first entry; a
        // mode of 0 or below leaves the label as the layout set it.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        hideShowStayTimeLayout(mModeIndex);

        // Speed is shown one higher than the stored UI value.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);

        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        // Only a positive frame index draws a frame, and its label is also looked up 1-based.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        // Custom color: put the saved text with its emoji back into the input and redraw from the
        // stored items, which keeps their colors. Colorful: rebuild the preview from the stored
        // plain content through showPreview, then fill the input.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                // The pattern matches the emoji tokens i000 to i119 inside the text.
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }

            updatePreView(mFrameIndex);
        } else {
            if (mTextContentProgramContent != null) {
                showPreview(mTextContentProgramContent.content);
            }

            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
        }
        // When existing text was loaded, the send area is hidden and the cursor moves to the end
        // of the text.
        String text = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSelection(text.length());
        }

        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // Gaining focus switches the input to multi-line editing and shows the save icon, the same
        // state a tap on the input produces.
        mBinding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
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
                if (s.length() > 150) {
                    for (int i = 150; i < s.length(); i++) {
                        if (i == s.length() - 1) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        s.delete(i, i + 1);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Delivered on the main thread during a transfer; the dialog text carries the program number,
     * and progressTwo is passed to sending with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps each device response to the UI: timeout and missing connection mark the send as failed,
     * success marks it done, and a closed device shows a notice. Whatever the response, the
     * progress dialog is dismissed 1.5 seconds later.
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
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(TextProgram1696PlusActivity.this, R.string.device_connected_but_closed, false, true);
        }

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Packs the working fields into mTextCombineProgram for sending and for saveProgramFinished,
     * building the same structure as save but without handing it on. With blank input nothing is
     * refilled, and whatever parts the fields already hold are attached to the program. The
     * content objects already held are updated rather than replaced.
     */
    private DeviceManager.TextCombineProgram getTextCombineProgram() {
        String text = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = text;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // Stored speed is the UI value plus 206, so the default 41 becomes 247.
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;

            // Text area geometry: without a frame it is 16 rows from the top at full width; with a
            // frame and auto size it is inset to 14 rows starting at row 1 and mColumn - 2
            // columns, e.g. 94 for a 96-column matrix; with a frame and a fixed size it covers the
            // full mRow by mColumn area.
            if (mFrameIndex <= 0) {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else {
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
            }

            // Only one color part survives. Custom color copies the text, the emoji items and the
            // geometry just computed, then drops the colorful part; colorful keeps only effect
            // type, speed and geometry, then drops the custom part.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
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

            // The frame always spans the whole matrix; with no frame selected the frame part is
            // dropped.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.FrameProgramContent();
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

        // Editing: overwrite each part on the existing text item, clearing the parts that are now
        // null. Adding: build a new program and attach only the parts that exist.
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
     * Packs the program the same way as getTextCombineProgram and then hands it back to the
     * caller's flow. Blank input shows a notice and changes nothing.
     */
    private void save() {
        String text = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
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
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else {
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
            }

            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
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

            // With an index of zero or more, the shared program's combine list is replaced by this
            // single text program, the type is set to 3, and the screen closes; a negative index
            // goes through saveProgramFinished with the text as the title.
            if (mIndex >= 0) {
                DeviceManager.Program program = Data1696PlusManager.getInstance().getProgram();
                program.programType = 3;
                program.combinePrograms.clear();
                program.combinePrograms.add(mTextCombineProgram);
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            } else {
                saveProgramFinished(mTextCombineProgram.textItem.textContentProgramContent.content);
            }
        } else {
            NoticeDialog.showDialog(TextProgram1696PlusActivity.this, R.string.please_add_program_content, false, true);
        }
    }

    /**
     * Builds a fresh type-3 program holding the repacked text program, titles it with name,
     * publishes it through setResultProgram and closes the screen.
     */
    @Override
    public void saveProgramFinished(String name) {
        DeviceManager.Program program = new DeviceManager.Program();
        program.programType = 3;
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(getTextCombineProgram());
        program.title = name;
        Data1696PlusManager.getInstance().setResultProgram(program);
        finish();
    }

    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Back goes through the same unsaved-content check as the exit button.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Cancel on the unsaved-changes notice discards and closes; confirm runs save, which still
     * stops with a notice on blank input.
     */
    @Override
    public void onCancelClick(NoticeDialog noticeDialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog noticeDialog) {
        save();
    }

    /**
     * Asks before leaving only when the preview shows something; an empty preview closes at once.
     */
    private void exit() {
        if (!mBinding.textDrawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the input enters editing: on Android 10 and later a single-line input is
            // first switched to multi-line with the cursor at the end, then the keyboard opens.
            case R.id.input_et: {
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
            }
            break;
            // The save icon confirms the typed text. Blank text clears the preview and leaves
            // editing; text over 150 characters only shows the limit toast and stays in editing;
            // otherwise editing ends and the preview is rebuilt from the text.
            case R.id.save_iv: {
                String text = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.textDrawView.setVisibility(View.VISIBLE);
                    mBinding.textDrawView.clear();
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
            }
            break;
            case R.id.exit_btn: {
                exit();
            }
            break;
            case R.id.save_btn: {
                save();
            }
            break;
            // Sending needs a connected device and a non-empty preview. The program is wrapped in
            // a one-item list and posted as CoolLEDMProgramDataEvent, and the progress and outcome
            // come back through the onEvent handlers.
            case R.id.send_btn: {
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.textDrawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);

                        List<DeviceManager.Program> results = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        program.combinePrograms.add(getTextCombineProgram());
                        results.add(program);
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(results));

                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(TextProgram1696PlusActivity.this, R.string.please_add_program_content, false, true);
                        return;
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            }
            break;
            // Each option row opens its dialog with the current value; the choice comes back
            // through the matching callback.
            case R.id.color_choose_layout: {
                ColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
            }
            break;
            case R.id.mode_layout: {
                ModeChooseDialog.showDialog(this, mModeIndex, this);
            }
            break;
            case R.id.show_speed_layout: {
                ShowSpeedDialog.showDialog(this, mShowSpeed, this);
            }
            break;
            case R.id.stay_time_layout: {
                StayTimeDialog.showDialog(this, mStayTime, this);
            }
            break;
            case R.id.frame_choose_layout: {
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
            }
            break;
            case R.id.rotate_layout: {
                RotateDialog.showDialog(this, mRotate, this);
            }
            break;
            case R.id.text_font_size_choose_layout: {
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize, mShowRow, this);
            }
            break;
            case R.id.text_spacing_choose_layout: {
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
            }
            break;
        }
    }

    /**
     * Re-parses text into emoji items and redraws the preview, carrying colors over from the
     * previous items. The previous items' autoColorType, or -1 when there were none, decides how
     * the new colors are filled.
     */
    public void showPreview(String text) {
        List<TextEmojiManager.TextEmoji32Item> emojiItems = new ArrayList<>();
        int autoColorType = -1;
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColorType = mTextEmoji32Items.autoColorType;
            emojiItems.addAll(mTextEmoji32Items.textEmojiItems);
        }

        // Splits the text into items, treating tokens i000 to i119 as emoji.
        List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(text, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

        // The new items take the current mode, bold flag and rotation, and the loop below gives
        // each item the current font size too.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems, mModeIndex, isBold, mRotate, autoColorType);
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            item.textSize = mTextFontSize;
            item.rotate = mRotate;
            item.isBold = isBold;
        }

        // Colorful type: cycle a seven-entry palette starting at offset autoColorType, so with
        // offset 2 item 0 takes entry 2 and item 5 takes entry (5 + 2) % 7 = 0.
        if (autoColorType >= 0) {
            TextColorAdapter adapter = new TextColorAdapter();
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = adapter.getItem((i + autoColorType) % adapter.getCount()).color;
            }
        } else {
            // Otherwise copy colors by position for the first min(new, old) items; with 5 old and
            // 8 new items, items 5 to 7 keep the color the parser gave them.
            if (mTextEmoji32Items.textEmojiItems.size() > emojiItems.size()) {
                for (int i = 0; i < emojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = emojiItems.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = emojiItems.get(i).color;
                }
            }
        }

        mBinding.textDrawView.setVisibility(View.VISIBLE);
        mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow,
                mTextFontSpacing, mColumn, mRow);
    }

    /**
     * Redraws the preview after an option change by pushing the current mode, bold flag, rotation
     * and font size into the existing items, without re-parsing the text. With no items it does
     * nothing, so options picked before any text is confirmed only show at the next showPreview.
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
            mBinding.textDrawView.setVisibility(View.VISIBLE);

            mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow,
                    mTextFontSpacing, mColumn, mRow);
        }
    }

    /**
     * The two continuous scrolling modes have no stay time, so that row is hidden for them and
     * shown for every other mode.
     */
    private void hideShowStayTimeLayout(int mode) {
        if (mode == ModeChooseDialog.ModeAdapter.LEFT_CONTINUE || mode == ModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void toggleKeyBoard(boolean isShow) {
        if (isShow) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    private void toggleEmoji(boolean isShow) {
        mBinding.emojiGv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Colorful choice: records the effect and speed used when packing; the preview is not redrawn
     * here.
     */
    @Override
    public void onAutoColorChoose(boolean isCustom, int colorfulIndex, int colorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        isCustomColorSet = isCustom;
        mColorfulIndex = colorfulIndex;
        mColorfulSpeed = colorfulSpeed;
    }

    /**
     * Custom choice: the dialog returns items carrying their new colors, which replace
     * mTextEmoji32Items and are redrawn.
     */
    @Override
    public void onCustomChoose(boolean isCustom, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        isCustomColorSet = isCustom;
        mTextEmoji32Items = textEmoji32Items;
        updatePreView(mFrameIndex);
    }

    @Override
    public void onModeChoose(int mode) {
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        // Modes 6 and above also show a not-yet-available toast but are still applied.
        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView(mFrameIndex);
        // The stay-time row is made visible first and then hidden again for the continuous modes.
        mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        hideShowStayTimeLayout(mModeIndex);
    }

    /**
     * With auto size on, row height and font size follow the frame: 14 inside a frame, 16 without,
     * matching the heights used when packing. After redrawing, the frame view, bold row and size
     * label are refreshed to the new values.
     */
    private void checkAutoTextSizeWithFrame() {
        if (isAutoTextSize) {
            if (mFrameIndex > 0) {
                mShowRow = 14;
                mTextFontSize = 14;
            } else {
                mShowRow = 16;
                mTextFontSize = 16;
            }

            updatePreView(mFrameIndex);
        } else {
            updatePreView(mFrameIndex);
        }

        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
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

    @Override
    public void onFrameChoose(int index, int type, int speed) {
        // Stored before checkAutoTextSizeWithFrame runs, since it reads mFrameIndex to pick the
        // size.
        mFrameIndex = index;
        mFrameType = type;
        mFrameSpeed = speed;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int fontSize) {
        // Stored before checkAutoTextSizeWithFrame runs; with auto size on, the size passed in is
        // then overridden by the frame rule.
        this.isAutoTextSize = isAutoTextSize;
        mTextFontSize = fontSize;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextSpacingChoose(int spacing) {
        // Redraws only when the spacing actually changes; the label is refreshed either way.
        if (spacing != mTextFontSpacing) {
            mTextFontSpacing = spacing;
            updatePreView(mFrameIndex);
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    @Override
    public void onRotateChoose(int rotate) {
        mRotate = rotate;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView(mFrameIndex);
    }

    @Override
    public void onShowSpeedChoose(int showSpeed) {
        // Speed and stay time only affect the packed program, so the preview is not redrawn.
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * Pairs a string array with a 1-based position in it, used as a row label by RotateAdapter.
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
     * List adapter that highlights the row at selectedIndex, a position where -1 highlights none,
     * and reports the tapped item's own index rather than its position.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        private OnItemClickListener mOnItemClickListener;
        private int selectedIndex = -1;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * Rebinds every row so the highlight moves to the new position.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RotateItemBinding binding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RotateItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final RotateItem item = getItem(position);
            RotateItemHolder itemHolder = (RotateItemHolder) holder;
            if (position == selectedIndex) {
                itemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                itemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }

            // item.index is 1-based, hence the - 1 into the string array.
            itemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            itemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from the base adapter's stored item list.
            return getCount();
        }

        public interface OnItemClickListener {
            void onItemClick(int index);
        }

        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                this.tv = binding.tv;
            }
        }
    }
}
