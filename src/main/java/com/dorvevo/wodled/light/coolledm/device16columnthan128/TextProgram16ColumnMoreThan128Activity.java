/*
 * Edits one text program for a dot-matrix panel whose column and row counts arrive in the
 * launching Intent, with a live text preview and a separate frame preview. Settings picked in the
 * mode, speed, stay-time, rotate, color and frame dialogs come back through listener callbacks
 * into fields, and updatePreView or showPreview redraws the preview from the shared
 * mTextEmoji32Items. When Data1696PlusManager already holds a text program, onCreate loads its
 * parts into those fields. Saving or sending rebuilds the content objects from the fields into a
 * TextCombineProgram. Saving hands the result back through Data1696PlusManager and finishes, while
 * sending posts it on the event bus and follows progress and response events until the progress
 * dialog closes.
 */
package com.dorvevo.wodled.light.coolledm.device16columnthan128;

import android.app.Activity;
import android.content.Intent;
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
import com.dorvevo.wodled.databinding.TextProgram16ColumnThan128ActivityBinding;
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
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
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
 * 16列大于128点阵的文字编辑界面。
 */
public class TextProgram16ColumnMoreThan128Activity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener, FrameChooseDialog.FrameChooseListener, ColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener, ShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener, RotateDialog.RotateListener {
    /**
     * TAB is prefixed to each Intent extra key, so the keys written by start and read in onCreate
     * are the same strings.
     */
    private static final String TAB = "TextProgram16ColumnMoreThan128Activity";
    private static final String TEXT_INDEX = TAB + "_TEXT_INDEX";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";

    /**
     * Holds every view of the screen; it is inflated in onCreate before any listener or view state
     * is set.
     */
    TextProgram16ColumnThan128ActivityBinding mBinding;
    /**
     * Panel width and height in dots from the Intent; they stay 0 when the extra is absent. They
     * size both preview views and the frame's showWidth and showHeight.
     */
    int mColumn;
    int mRow;
    /**
     * Index from the Intent, 0 when the extra is absent. save() treats any value of 0 or more as
     * replacing the shared program and finishing directly, and a negative value as going through
     * saveProgramFinished.
     */
    int mIndex;
    /**
     * Per-character text and emoji items with their colors. showPreview rebuilds it from the
     * input, the color dialog can replace it, and saving stores it in the custom color content.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    /**
     * 是否使用自定义颜色
     */
    boolean isCustomColorSet = true;
    /**
     * 表情Adapter
     */
    EmojiAdapter mEmojiAdapter;
    /**
     * 自动变化颜色index
     */
    int mColorfulIndex = 1;
    /**
     * 自动变化颜色的速度
     */
    int mColorfulSpeed = 230;

    /**
     * 是否加粗
     */
    boolean isBold = true;
    /**
     * 旋转的index
     */
    int mRotateIndex = 1;
    /**
     * 旋转角度
     */
    int mRotate = 0;
    /**
     * 显示模式 从 1 开始
     */
    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * 显示速度
     */
    int mShowSpeed = 7;
    /**
     * 每屏文字停留时间（秒）
     */
    int mStayTime = 3;
    /**
     * 边框类型，从1开始，小于等于0表示无边框
     */
    int mFrameIndex = -1;
    /**
     * 边框展示模式
     */
    int mFrameType = 1;
    /**
     * 边框展示速度
     */
    int mFrameSpeed = 230;

    /**
     * Passes only the index and panel size under the class-prefixed keys that onCreate reads; a
     * program to edit must already be held by Data1696PlusManager.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent mIntent = new Intent(activity, TextProgram16ColumnMoreThan128Activity.class);
        mIntent.putExtra(TEXT_INDEX, index);
        mIntent.putExtra(COLUMN, column);
        mIntent.putExtra(ROW, row);
        activity.startActivity(mIntent);
    }

    /**
     * Program being built; taken from Data1696PlusManager in onCreate, or created on the first
     * save or send when none exists.
     */
    DeviceManager.TextCombineProgram mTextCombineProgram;
    /**
     * After a build, at most one of the custom color and auto color contents is non-null: building
     * one sets the other to null.
     */
    DeviceManager.TextCustomColorProgramContent mTextCustomColorProgramContent;
    /**
     * Holds the text, mode, rotation, bold, speed, stay time and text area that both color modes
     * share.
     */
    DeviceManager.TextContentProgramContent mTextContentProgramContent;
    DeviceManager.TextAutoColorProgramContent mTextAutoColorProgramContent;
    /**
     * Frame settings and area; set to null by a build whenever no frame is selected.
     */
    DeviceManager.FrameProgramContent mFrameItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these flags lets the window take focus and the soft keyboard, and ADJUST_RESIZE
        // shrinks the layout while the keyboard is up.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextProgram16ColumnThan128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so the progress and response handlers
        // below are only called between the two.
        EventAgent.register(this);
        // Each extra is read only when present; otherwise the field keeps its default of 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEXT_INDEX)) {
            mIndex = getIntent().getIntExtra(TEXT_INDEX, -1);
        }
        // A program with a text item means editing: its parts are copied into the fields so
        // dialogs and preview start from the saved values. Otherwise the title says add and the
        // field defaults are used.
        mTextCombineProgram = Data1696PlusManager.getInstance().getTextCombineProgram();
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
            // Color mode is inferred from which content exists: custom color content present means
            // custom mode, otherwise auto color mode.
            isCustomColorSet = mTextCustomColorProgramContent != null;
            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }
            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // Speed is stored with an offset of 240, as written in getTextCombineProgram; a
                // stored 247 gives mShowSpeed 7, which the label below shows as 8.
                mShowSpeed = mTextContentProgramContent.speed - 240;
                mStayTime = mTextContentProgramContent.stayTime;
            }
            if (mFrameItem != null) {
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        } else {
            mBinding.titleTv.setTextById(R.string.add_text);
        }

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Both preview views draw on the same column by row grid taken from the Intent.
        mBinding.textDrawView.setColumnRow(mColumn, mRow);
        mBinding.frameView.setColumnRow(mColumn, mRow);
        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotions = TextEmojiManager32128.getInstance().getEmotions();
        CLog.i(TAG, emotions.toString());
        // The grid is cleared and then refilled with the full emotion list from
        // TextEmojiManager32128.
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotions);
        mEmojiAdapter.notifyDataSetChanged();
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextEmojiManager32128.getInstance();
                // Inserts the tapped emotion into the input field through the manager, using the
                // grid position and the adapter's item at that position.
                TextEmojiManager32128.setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });
        // The emoji switch swaps the emoji grid and the soft keyboard. The save icon is shown only
        // when the input holds non-blank text.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

        mBinding.boldCb.setChecked(isBold);
        // A bold change redraws the preview at once through updatePreView, which does nothing
        // while there are no items.
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView(mFrameIndex);
            }
        });

        mBinding.rotateLayout.setOnClickListener(this);
        mBinding.rotateInfoTv.setText(mRotate + "°");
        mBinding.modeLayout.setOnClickListener(this);
        // Mode indexes start at 1 while the string array starts at 0, so mode 1 shows entry 0. A
        // value of 0 or less leaves the label as laid out.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        // The label shows the stored speed plus one, so the default 7 reads 8.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        // Frame indexes also start at 1. A value of 0 or below shows the no-frame text and clears
        // the frame view.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
        if (isCustomColorSet) {
            // Custom mode already has items, so the input field is rebuilt from them and the
            // preview is redrawn. The pattern matches emoji tokens i000 to i119.
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
            updatePreView(mFrameIndex);
        } else {
            // mTextEmoji32Items is only taken from custom color content, so it is null in this
            // branch. showPreview first builds it from the stored text, and the check that follows
            // then fills the input field from those new items.
            if (mTextContentProgramContent != null) {
                showPreview(mTextContentProgramContent.content);
            }
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            }
        }
        // With loaded text, the editor starts collapsed to one line, with the cursor at the end
        // and the send layout hidden.
        String content = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSingleLine(true);
            mBinding.inputEt.setFocusable(true);
            mBinding.inputEt.setFocusableInTouchMode(true);
            mBinding.inputEt.setSelection(content.length());
        }
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // Gaining focus expands the editor to several lines and shows the save icon that commits
        // the text.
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
            public void afterTextChanged(Editable s) {
                // 超过150个字符时删除多余部分
                if (s.length() > 150) {
                    // Characters from position 150 onward are deleted one at a time, and the
                    // over-limit toast is shown when the loop reaches the last character. Deleting
                    // inside afterTextChanged changes the Editable, which calls this watcher
                    // again.
                    for (int index = 150; index < s.length(); index++) {
                        if (index == (s.length() - 1)) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        s.delete(index, index + 1);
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
     * Runs on the main thread and shows the program number and progress reported while sending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps the device response to failure or success feedback. Every response, including any not
     * checked here, closes the progress dialog 1.5 seconds later through the root view.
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
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Builds the combine program from the current fields without checking the preview and without
     * finishing. Content is refreshed only when the trimmed input is non-blank. With blank input,
     * the existing parts are attached unchanged, or a new program is created holding whatever
     * parts are non-null.
     */
    private DeviceManager.TextCombineProgram getTextCombineProgram() {
        String input = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = input;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // The stored speed is the dialog value plus 240, and onCreate subtracts it again, so 7
            // is stored as 247.
            mTextContentProgramContent.speed = mShowSpeed + 240;
            mTextContentProgramContent.stayTime = mStayTime;
            // Without a frame, the text uses the whole device area at size 16. With a frame, it
            // starts at row 1 with height DEVICE_ROW - 2, leaving one row above and below, at size
            // 14. If DEVICE_ROW is 16, the text covers rows 1 to 14.
            if (mFrameIndex <= 0) {
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                mTextContentProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                mTextContentProgramContent.textSize = 16;
            } else {
                mTextContentProgramContent.startRow = 1;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = DeviceManager.DEVICE_ROW - 2;
                mTextContentProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                mTextContentProgramContent.textSize = 14;
            }
            // Custom mode copies the text, items and layout into the custom content and drops the
            // auto content. Auto mode copies the color type, speed and area into the auto content
            // and drops the custom content.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = input;
                mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;
                mTextCustomColorProgramContent.mode = mTextContentProgramContent.mode;
                mTextCustomColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextCustomColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextCustomColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextCustomColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
                mTextCustomColorProgramContent.stayTime = mTextContentProgramContent.stayTime;
                mTextCustomColorProgramContent.speed = mTextContentProgramContent.speed;
                mTextCustomColorProgramContent.textSize = mTextContentProgramContent.textSize;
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
            // The frame covers the full panel size from the Intent, starting at 0,0, independent
            // of the text area.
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
        // An edited program has each part replaced in place, so parts that are now null are
        // cleared from its text item. A new program only receives the non-null parts.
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
     * Uses the same build steps as getTextCombineProgram, but blank input shows a notice and saves
     * nothing.
     */
    private void save() {
        String input = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = input;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            mTextContentProgramContent.speed = mShowSpeed + 240;
            mTextContentProgramContent.stayTime = mStayTime;
            if (mFrameIndex <= 0) {
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                mTextContentProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                mTextContentProgramContent.textSize = 16;
            } else {
                mTextContentProgramContent.startRow = 1;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = DeviceManager.DEVICE_ROW - 2;
                mTextContentProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                mTextContentProgramContent.textSize = 14;
            }
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = input;
                mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;
                mTextCustomColorProgramContent.mode = mTextContentProgramContent.mode;
                mTextCustomColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextCustomColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextCustomColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextCustomColorProgramContent.showWidth = mTextContentProgramContent.showWidth;
                mTextCustomColorProgramContent.stayTime = mTextContentProgramContent.stayTime;
                mTextCustomColorProgramContent.speed = mTextContentProgramContent.speed;
                mTextCustomColorProgramContent.textSize = mTextContentProgramContent.textSize;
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
            // With an index of 0 or more, the shared program becomes type 3, its only combine
            // program is this one, it is set as the result and the screen closes. Otherwise the
            // stored text becomes the title, and saveProgramFinished builds a new program.
            if (mIndex >= 0) {
                DeviceManager.Program program = Data1696PlusManager.getInstance().getProgram();
                program.programType = 3;
                program.combinePrograms.clear();
                program.combinePrograms.add(mTextCombineProgram);
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            } else {
                // mTextContentProgramContent was filled above, so this content is the trimmed
                // input.
                saveProgramFinished(mTextCombineProgram.textItem.textContentProgramContent.content);
            }
        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.Program program = new DeviceManager.Program();
        program.programType = 3;
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(getTextCombineProgram());
        program.title = title;
        Data1696PlusManager.getInstance().setResultProgram(program);
        finish();
    }

    @Override
    public void saveProgramCanceled() {

    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog noticeDialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog noticeDialog) {
        save();
    }

    /**
     * Emptiness is judged by the preview view, not the input field. A non-empty preview opens a
     * notice whose confirm and cancel return to this activity.
     */
    private void exit() {
        if (!mBinding.textDrawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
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
            case R.id.send_btn: {
                // Sending needs a connected device and a non-empty preview. The program carries
                // only the combine program, with no type or title, and goes out as a one-item list
                // on the event bus. Progress and the result come back through the onEvent
                // handlers.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.textDrawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.Program> list = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        program.combinePrograms.add(getTextCombineProgram());
                        list.add(program);
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(list));
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            }
            break;
            case R.id.color_choose_layout: {
                // The dialog receives the current color mode, items and auto color settings, and
                // reports back through onAutoColorChoose or onCustomChoose.
                ColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
            }
            break;
            case R.id.rotate_layout: {
                RotateDialog.showDialog(this, mRotate, TextProgram16ColumnMoreThan128Activity.this);
            }
            break;
            case R.id.mode_layout: {
                ModeChooseDialog.showDialog(this, mModeIndex, TextProgram16ColumnMoreThan128Activity.this);
            }
            break;
            case R.id.show_speed_layout: {
                // The dialog receives the raw speed, without the +1 used for the label.
                ShowSpeedDialog.showDialog(this, mShowSpeed, this);
            }
            break;
            case R.id.frame_choose_layout: {
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
            }
            break;
            case R.id.stay_time_layout: {
                StayTimeDialog.showDialog(this, mStayTime, this);
            }
            break;
            case R.id.save_iv: {
                // Commits the edit. Blank input clears and shows the empty preview and collapses
                // the editor. Non-blank input shows the send layout. Above 150 characters only a
                // toast appears; otherwise the editor collapses, the emoji grid and keyboard close
                // and the preview is rebuilt from the text.
                String content = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.textDrawView.setVisibility(View.VISIBLE);
                    mBinding.textDrawView.clear();
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    if (content.length() > 150) {
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                    } else {
                        mBinding.saveIv.setVisibility(View.GONE);
                        mBinding.inputEt.setSingleLine(true);
                        toggleEmoji(false);
                        toggleKeyBoard(false);
                        showPreview(content);
                    }
                }
            }
            break;
            case R.id.input_et:
                // Tapping the input expands it, shows the save icon and opens the keyboard.
                mBinding.saveIv.setVisibility(View.VISIBLE);
                mBinding.inputEt.setSingleLine(false);
                toggleKeyBoard(true);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds mTextEmoji32Items from the given text with the current mode, bold and rotation. It
     * sets the text size to 16 or 14 depending on whether a frame is selected, assigns colors and
     * draws the preview.
     */
    public void showPreview(String content) {
        int autoColorType = -1;
        // autoColorType stays -1, meaning no auto color, unless the previous items list is non-empty.
        // The old items are copied before mTextEmoji32Items is replaced, so their colors can be
        // carried over.
        List<TextEmojiManager.TextEmoji32Item> previousEmojiItems = new ArrayList<>();
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColorType = mTextEmoji32Items.autoColorType;
            previousEmojiItems.addAll(mTextEmoji32Items.textEmojiItems);
        }

        List<TextEmojiManager.TextEmoji32Item> mTextEmoji32ItemList = TextEmojiManager32128.getInstance().getTextEmojiItems(content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(mTextEmoji32ItemList, mModeIndex, isBold, mRotate, autoColorType);
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            if (mFrameIndex <= 0) {
                item.textSize = 16;
            } else {
                item.textSize = 14;
            }
            item.rotate = mRotate;
            item.isBold = isBold;
        }
        if (autoColorType >= 0) {
            // Auto color uses a fixed palette of seven colors in the order added here, so the
            // modulo below wraps on 7.
            TextColorAdapter adapter = new TextColorAdapter();
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                // Auto color gives item i palette entry (i + autoColorType) % 7. With autoColorType 2,
                // item 0 is yellow (entry 2), item 4 is blue (entry 6), and item 5 wraps to red
                // (entry 0).
                mTextEmoji32Items.textEmojiItems.get(i).color = adapter.getItem((i + autoColorType) % adapter.getCount()).color;
            }
        } else {
            // Otherwise colors are copied index by index over the length shared by the old and new
            // lists. New items past the old length keep the color from getTextEmojiItems. For 5
            // old and 7 new items, items 0 to 4 take the old colors; with no old items, nothing is
            // copied.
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
        mBinding.textDrawView.setVisibility(View.VISIBLE);
        // Draws the rebuilt items on the column by row grid from the Intent.
        mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mColumn, mRow);
    }

    /**
     * 更新预览动画
     *
     * @param frameIndex 边框类型，无边框传 0
     */
    private void updatePreView(int frameIndex) {
        // Unlike showPreview, this keeps the existing items and their colors and only pushes the
        // current mode, bold and rotation into them. The frame index is a parameter so
        // onFrameChoose can size the text for a new frame before storing it. Without items,
        // nothing is redrawn.
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;
            for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
                if (frameIndex <= 0) {
                    item.textSize = 16;
                } else {
                    item.textSize = 14;
                }
                item.rotate = mRotate;
                item.isBold = isBold;
            }
            mBinding.textDrawView.setVisibility(View.VISIBLE);
            mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mColumn, mRow);
        }
    }

    /**
     * Shows or hides the soft keyboard for the input field.
     */
    private void toggleKeyBoard(boolean isShow) {
        if (isShow) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    private void toggleEmoji(boolean isShow) {
        // GONE removes the grid from the layout, so the input area takes its space.
        mBinding.emojiGv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int colorIndex, int speed) {
        // Only stores the auto color choice and updates the label. The preview is not redrawn
        // here, and mTextEmoji32Items stays for the input and later builds.
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        mColorfulIndex = colorIndex;
        mColorfulSpeed = speed;
    }

    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        // Takes the dialog's items, colors included, as the new item list and redraws with the
        // current settings.
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mTextEmoji32Items = textEmoji32Items;
        updatePreView(mFrameIndex);
    }

    @Override
    public void onModeChoose(int modeIndex) {
        mModeIndex = modeIndex;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        // Modes 6 and above are still applied and previewed; only a notice is shown.
        if (modeIndex >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView(mFrameIndex);
    }

    @Override
    public void onFrameChoose(int typeIndex, int frameType, int frameSpeed) {
        //有无边框时文字大小不同，边框改变时更新预览
        if (typeIndex != mFrameIndex) {
            updatePreView(typeIndex);
        }
        // The fields are stored after the preview call, so updatePreView sees the new frame index
        // while mFrameIndex still held the old one for the comparison.
        mFrameIndex = typeIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        if (typeIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, typeIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
    }

    @Override
    public void onRotateChoose(int rotateIndex) {
        // The chosen value is stored directly as the angle, so 90 shows as 90°.
        mRotate = rotateIndex;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView(mFrameIndex);
    }

    @Override
    public void onShowSpeedChoose(int modeSpeedIndex) {
        // The raw value is stored, and the label shows it plus one.
        mShowSpeed = modeSpeedIndex;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * Pairs a string-array resource with a 1-based index into it; the adapter shows entry index -
     * 1.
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
     * Lists RotateItem labels, highlights the row at selectedIndex and reports clicks through the
     * listener.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * -1 highlights no row. The value is compared with the adapter position, which starts at
         * 0, while clicks report the item's 1-based index.
         */
        private int selectedIndex = -1;

        /**
         * Rebinding every row moves the highlight and clears it from the row selected before.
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
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RotateItem item = getItem(position);
            RotateItemHolder itemHolder = (RotateItemHolder) holder;
            // Rows are recycled, so both branches set the background, which clears a highlight
            // left over from another position.
            if (position == selectedIndex) {
                itemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                itemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            itemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            // The listener is read when the click happens, so a listener set after binding still
            // receives it. Nothing is reported while it is null.
            itemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Delegates to the item count kept by BaseRecyclerAdapter.
            return getCount();
        }

        public interface OnItemClickListener {
            void onItemClick(int mode);
        }

        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            /**
             * Keeps the label view from the binding so onBindViewHolder can set its text and
             * background.
             */
            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }

}
