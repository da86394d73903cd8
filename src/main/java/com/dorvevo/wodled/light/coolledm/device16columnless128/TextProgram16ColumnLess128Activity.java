/*
 * Edits one text program for an LED panel whose width and height arrive as intent extras, previews
 * it, and either returns it as a result or sends it to a connected device. onCreate loads any
 * program being edited from Data1696PlusManager into the option fields (mode, speed, stay time,
 * rotation, bold, colour and frame). The option dialogs write back into those same fields through
 * the listener callbacks. The preview is driven by mTextEmoji32Items: showPreview rebuilds it from
 * the typed text, and updatePreView restyles it when an option changes. getTextCombineProgram and
 * save both turn the fields and the trimmed input into the content, colour and frame parts of
 * mTextCombineProgram. A send posts that program on the event bus, and the device's progress and
 * response events return through the EventBus subscribers, which are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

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
import com.dorvevo.wodled.databinding.TextProgram16ColumnLess128ActivityBinding;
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

public class TextProgram16ColumnLess128Activity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener, FrameChooseDialog.FrameChooseListener, ColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener,
        ShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener, RotateDialog.RotateListener {
    private static final String TAB = "TextProgram16ColumnLess128Activity";

    /**
     * Intent extra keys written by start and read back in onCreate. Each is prefixed with the
     * class name, which keeps them distinct from other activities' keys.
     */
    private static final String TEXT_INDEX = "TextProgram16ColumnLess128Activity_TEXT_INDEX";
    private static final String COLUMN = "TextProgram16ColumnLess128Activity_COLUMN";
    private static final String ROW = "TextProgram16ColumnLess128Activity_ROW";

    /**
     * View binding inflated in onCreate. Every view access below goes through it, so it must be
     * set before any listener can fire.
     */
    TextProgram16ColumnLess128ActivityBinding mBinding;

    /**
     * Panel width and height in LEDs, taken from the intent; both stay 0 if the extras are absent.
     * They size the text preview, the frame preview and the saved frame item.
     */
    int mColumn, mRow;

    /**
     * Position passed by the caller. save uses mIndex >= 0 to choose between replacing the shared
     * program's list and building a new titled program. With no extra it keeps the field default
     * 0, so it takes the replace path.
     */
    int mIndex;

    /**
     * Program being edited, taken from Data1696PlusManager in onCreate, or built fresh by
     * getTextCombineProgram or save when none exists. Its textItem holds the four parts declared
     * below.
     */
    DeviceManager.TextCombineProgram mTextCombineProgram;
    /**
     * Content part: the text, mode, rotation, bold flag, speed, stay time and drawing area.
     */
    DeviceManager.TextContentProgramContent mTextContentProgramContent;
    /**
     * Colourful-animation part. It is kept only while the colourful option is chosen and is nulled
     * by the custom branch of a rebuild.
     */
    DeviceManager.TextAutoColorProgramContent mTextAutoColorProgramContent;
    /**
     * Per-character colour part that carries mTextEmoji32Items. It is kept only while custom
     * colour is chosen and is nulled by the colourful branch, so at most one colour part survives
     * a rebuild.
     */
    DeviceManager.TextCustomColorProgramContent mTextCustomColorProgramContent;
    /**
     * Border part; a rebuild sets it to null when mFrameIndex <= 0.
     */
    DeviceManager.FrameProgramContent mFrameItem;

    /**
     * Styled characters and emoji codes that feed both the preview and the custom colour part.
     * showPreview and the custom colour dialog replace it.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;

    /**
     * True selects per-character colours, false selects the colourful animation. onCreate
     * recomputes it from whether the edited program has a custom colour part.
     */
    boolean isCustomColorSet = true;

    int mColorfulIndex = 1;   //各个彩色动画
    int mColorfulSpeed = 230; //彩色动画速度

    boolean isBold = true; //是否加粗字体

    int mRotateIndex = 1;
    int mRotate = 0; //文字旋转角度

    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE; //显示模式

    /**
     * Kept zero-based. The label shows it plus 1 and a rebuild stores it plus 240, so 7 appears as
     * 8 and is stored as 247.
     */
    int mShowSpeed = 7;  //显示速度，发送时加 240

    int mStayTime = 3; //停留时间（秒）

    /**
     * Values above 0 are one-based positions in frame_32_type_string; the label looks them up at
     * index - 1.
     */
    int mFrameIndex = -1; //边框类型，<= 0 为无边框
    int mFrameType = 1; //边框动画
    int mFrameSpeed = 230; //边框动画速度


    /**
     * Opens the editor for the given program position and panel size. onCreate reads each value
     * back only when its extra is present.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, TextProgram16ColumnLess128Activity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these two window flags lets the window take focus and work with the soft
        // keyboard. ADJUST_RESIZE makes the layout shrink above the keyboard instead of being
        // covered by it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextProgram16ColumnLess128ActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Needed so the progress and response events of a send reach the subscriber methods below;
        // the matching unregister is in onDestroy.
        EventAgent.register(this);
        // Because of the hasExtra guards, the getIntExtra defaults are never used. A missing extra
        // leaves its field at the Java default of 0.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEXT_INDEX)) {
            mIndex = getIntent().getIntExtra(TEXT_INDEX, -1);
        }
        // A non-null program with a textItem switches the screen to edit mode and seeds every
        // option field from its parts. Otherwise the fields keep their declared defaults and the
        // title reads as adding.
        mTextCombineProgram = Data1696PlusManager.getInstance().getTextCombineProgram();
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            mBinding.titleTv.setTextById(R.string.edit_text);
            mTextAutoColorProgramContent = mTextCombineProgram.textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = mTextCombineProgram.textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = mTextCombineProgram.textItem.textContentProgramContent;
            mFrameItem = mTextCombineProgram.textItem.frameItem;

            // Custom colour is chosen exactly when the stored program has a custom colour part.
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
                // The stored speed carries the +240 offset. Removing it here restores the dialog's
                // zero-based value, e.g. 247 becomes 7.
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

        // Both preview views need the panel size before any text or frame is drawn on them.
        mBinding.textDrawView.setColumnRow(mColumn, mRow);
        mBinding.frameView.setColumnRow(mColumn, mRow);

        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        // Fills the emoji grid from the shared emotion list. Tapping a cell passes its position,
        // the input field and that emotion to TextEmojiManager32128.setTextWithEmotion.
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotions = TextEmojiManager32128.getInstance().getEmotions();
        CLog.i(TAG, emotions.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotions);
        mEmojiAdapter.notifyDataSetChanged();
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextEmojiManager32128.getInstance();
                TextEmojiManager32128.setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });

        // The emoji toggle swaps the emoji grid and the keyboard so only one of them is shown. Any
        // non-blank text also reveals the save icon, so the user can commit the text to the
        // preview.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String content = mBinding.inputEt.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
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

        // The checkbox is set before its listener is attached, so restoring the stored value does
        // not trigger a redraw. Later toggles redraw through updatePreView.
        mBinding.boldCb.setChecked(isBold);
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                //更新预览
                updatePreView(mFrameIndex);
            }
        });
        mBinding.rotateLayout.setOnClickListener(this);
        // Rotation is shown as the raw stored angle followed by a degree sign.
        mBinding.rotateInfoTv.setText(mRotate + "°");
        mBinding.modeLayout.setOnClickListener(this);
        // Mode values are one-based positions in mode_32_string. A value of 0 or less leaves the
        // label as the layout defines it.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        // Show speed is stored zero-based but displayed one-based, so the default 7 shows as 8.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);

        // Stay time is shown in seconds, so the default 3 reads 3s.
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        //设置预览边框
        if (mFrameIndex > 0) {
            // Frame 1 maps to the first entry of frame_32_type_string. The frame view draws the
            // border with the stored animation type and speed.
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            // No frame: the label says so and the frame view is emptied.
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        // With custom colour, the input is first rebuilt from the stored styled characters, and
        // those characters are then restyled and drawn. With colourful colour, the preview is
        // drawn from the stored plain content, and the input is rebuilt afterwards from any styled
        // characters.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                // Matches emoji codes written as i followed by 000–099, 100–109 or 110–119.
                // showPreview uses the same pattern to split the text.
                String emojiRegex = "i0[0-9]{2}|i10[0-9]|i11[0-9]";
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, emojiRegex);
            }
            //更新预览
            updatePreView(mFrameIndex);
        } else {
            if (mTextContentProgramContent != null) {
                showPreview(mTextContentProgramContent.content);
            }
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0)
                TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        }

        // If restoring filled the input, it starts collapsed: single line, send layout hidden,
        // cursor at the end, and still focusable for further editing.
        String text = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSingleLine(true);
            mBinding.inputEt.setFocusable(true);
            mBinding.inputEt.setFocusableInTouchMode(true);
            mBinding.inputEt.setSelection(text.length());
        }
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // Gaining focus expands the field to several lines and shows the save icon, which commits
        // the text to the preview.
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
                int strLength = s.length();
                // Input over 150 characters has characters deleted from position 150 onward. Each
                // delete changes the Editable and re-enters this watcher. The toast is shown when
                // the loop index reaches the final character.
                if (strLength > 150) {
                    int index = 150;
                    while (index < s.length()) {
                        if (index == s.length() - 1) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        s.delete(index, index + 1);
                        index++;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the bus subscription made in onCreate so that events stop reaching this activity.
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Delivered on the main thread. It shows send progress, with the program number formatted into
     * the progress string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        final String sendingTxt = CoolLED.getInstance().getString(R.string.progress_program, event.programNumber);
        sending(sendingTxt, event.progressTwo);
    }

    /**
     * Maps the device's reply to failure or success handling. A timeout and a missing connection
     * both count as failure; the latter also shows a toast. Any other response code skips all
     * three branches.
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
        // For every response, including unmatched codes, the progress dialog is dismissed 1500 ms
        // later.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Builds the program to send from the current fields and trimmed input without finishing the
     * activity. With blank input the parts are left as they were and only the holder is refreshed,
     * so an edited program keeps its old content. Each call mutates and returns the same
     * mTextCombineProgram instance.
     */
    private DeviceManager.TextCombineProgram getTextCombineProgram() {
        String preContent = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(preContent)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = preContent;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // The +240 offset is added back here. Example: the default show speed 7 is stored as
            // 247.
            mTextContentProgramContent.speed = mShowSpeed + 240;
            mTextContentProgramContent.stayTime = mStayTime;
            // Without a frame, the text uses the whole device area at size 16. With a frame, it
            // starts on row 1, loses 2 rows of height (leaving the top and bottom rows for the
            // border) and drops to size 14. For example, a DEVICE_ROW of 16 would give text on
            // rows 1 to 14.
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

            // Custom colour copies the content part's area, timing, mode and size into the custom
            // part and drops the colourful part. The colourful branch copies only the area and
            // drops the custom part, so exactly one colour part remains.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.TextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = preContent;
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

            // The frame covers the full panel using the intent size rather than the device
            // constants, starting at row 0 and column 0. Choosing no frame nulls the part.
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

        // When editing, each part is written back even if it is null, so a removed frame or a
        // switched colour mode clears the old part. A new program receives only the non-null
        // parts.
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
     * Runs the same rebuild as getTextCombineProgram, but only for non-blank input, and then hands
     * the result back and finishes. Blank input shows a notice instead and changes nothing.
     */
    private void save() {
        String preContent = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(preContent)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            mTextContentProgramContent.content = preContent;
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
                mTextCustomColorProgramContent.content = preContent;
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

            // With a non-negative index, the shared program becomes a type-3 program whose
            // combined list holds only this text program, and it is set as the result. A negative
            // index goes through saveProgramFinished with the text as the title.
            if (mIndex >= 0) {
                DeviceManager.Program program = Data1696PlusManager.getInstance().getProgram();
                program.programType = 3;
                program.combinePrograms.clear();
                program.combinePrograms.add(mTextCombineProgram);
                Data1696PlusManager.getInstance().setResultProgram(program);
                finish();
            } else {
                // The content part was filled above, so its text is non-null here and becomes the
                // title.
                String content = mTextCombineProgram.textItem.textContentProgramContent.content;
                saveProgramFinished(content);
            }

        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    /**
     * Wraps the text program in a fresh type-3 program titled with content and publishes it as the
     * result. getTextCombineProgram reruns the same field-to-part copy, so the parts match those
     * just built.
     */
    @Override
    public void saveProgramFinished(String content) {
        DeviceManager.Program program = new DeviceManager.Program();
        program.programType = 3;
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(getTextCombineProgram());
        program.title = content;
        Data1696PlusManager.getInstance().setResultProgram(program);
        finish();
    }

    /**
     * Cancelling the save leaves the editor open with nothing to undo.
     */
    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Back goes through exit, so a preview with content asks for confirmation before leaving.
     */
    @Override
    public void onBackPressed() {
        exit();
    }


    /**
     * Cancel in the unsaved-content notice leaves without saving.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm in that notice saves. The activity finishes only if the input is not blank.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Asks before leaving only when the preview holds something. The activity is both the confirm
     * and the cancel listener, so the answer lands in onConfirmClick or onCancelClick.
     */
    private void exit() {
        if (!mBinding.textDrawView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, TextProgram16ColumnLess128Activity.this, TextProgram16ColumnLess128Activity.this);
        } else {
            finish();
        }
    }

    /**
     * Created in onCreate and bound to the emoji grid.
     */
    EmojiAdapter mEmojiAdapter;

    /**
     * Dispatches taps on the buttons, the input and the option rows. Each option row opens its
     * dialog seeded with the current field values, and the dialog reports back through this
     * activity's listener methods.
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
            case R.id.send_btn:
                //发送到设备
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.textDrawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.Program> deviceProgramList = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        program.combinePrograms.add(getTextCombineProgram());
                        deviceProgramList.add(program);
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(deviceProgramList));
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            // The save icon commits the input. Blank text shows an empty preview and collapses the
            // field. Text over 150 characters only toasts. Otherwise the field collapses, the
            // emoji grid and keyboard hide, and showPreview draws the text. The send layout
            // becomes visible whenever text is present.
            case R.id.save_iv:
                String preContent = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(preContent)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.textDrawView.setVisibility(View.VISIBLE);
                    mBinding.textDrawView.clear();
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    if (preContent.length() > 150) {
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                    } else {
                        mBinding.saveIv.setVisibility(View.GONE);
                        mBinding.inputEt.setSingleLine(true);
                        toggleEmoji(false);
                        toggleKeyBoard(false);
                        showPreview(preContent);
                    }
                }
                break;
            case R.id.mode_layout:
                // Every dialog receives the current value, so it opens on what is already chosen.
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.rotate_layout:
                RotateDialog.showDialog(this, mRotate, this);
                break;
            case R.id.show_speed_layout:
                ShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                StayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.frame_choose_layout:
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.color_choose_layout:
                ColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            // Tapping the input reopens it for editing: multi-line, save icon shown, keyboard
            // raised.
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                mBinding.inputEt.setSingleLine(false);
                toggleKeyBoard(true);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds mTextEmoji32Items from content, splitting out emoji codes. It stamps the current
     * mode, bold flag, rotation and frame-dependent text size on every item, then draws. Colours
     * come either from a seven-colour cycle or from the previous items by position.
     */
    public void showPreview(String content) {
        // Snapshot of the previous items, taken before mTextEmoji32Items is replaced, so their
        // colours and auto colour type can carry over to the new items.
        List<TextEmojiManager.TextEmoji32Item> source = new ArrayList<>();
        int autoColor = -1;
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColor = mTextEmoji32Items.autoColorType;
            source.addAll(mTextEmoji32Items.textEmojiItems);
        }

        String emojiRegex = "i0[0-9]{2}|i10[0-9]|i11[0-9]";
        List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(content, emojiRegex);
        // Replaces the items object entirely; anything holding the old one, such as a content part
        // from an earlier rebuild, keeps the old list.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems, mModeIndex, isBold, mRotate, autoColor);
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            if (mFrameIndex <= 0) {
                item.textSize = 16;
            } else {
                item.textSize = 14;
            }
            item.rotate = mRotate;
            item.isBold = isBold;
        }
        // A non-negative auto colour type starts a cycle over the seven colours below, offset by
        // that value. With autoColor 2, item 0 takes the third colour and item 6 takes (2 + 6) % 7
        // = 1, the second.
        if (autoColor >= 0) {
            TextColorAdapter colorAdapter = new TextColorAdapter();
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                TextEmojiManager.TextEmoji32Item textEmojiItem = mTextEmoji32Items.textEmojiItems.get(i);
                textEmojiItem.color = colorAdapter.getItem((autoColor + i) % colorAdapter.getCount()).color;
            }
        } else {
            // Otherwise colours are copied index by index for as many items as both lists share.
            // Extra new items keep the colour the item factory gave them.
            if (mTextEmoji32Items.textEmojiItems.size() > source.size()) {
                for (int i = 0; i < source.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = source.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = source.get(i).color;
                }
            }
        }

        mBinding.textDrawView.setVisibility(View.VISIBLE);
        // The draw view needs the font helper and the panel size along with the styled items.
        mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mColumn, mRow);
    }

    /**
     * Restyles the existing items in place with the current mode, bold flag and rotation, plus the
     * text size for the given frame index, then redraws; with no items it does nothing. The frame
     * index is a parameter so onFrameChoose can preview a choice before storing it.
     */
    private void updatePreView(int frameIndex) {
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
     * true raises the soft keyboard for the input; false hides it.
     */
    private void toggleKeyBoard(boolean keyBoard) {
        if (keyBoard) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    /**
     * GONE also frees the grid's layout space, unlike INVISIBLE.
     */
    private void toggleEmoji(boolean showEmojis) {
        mBinding.emojiGv.setVisibility(showEmojis ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the colourful animation settings from the colour dialog. Only the label and the fields
     * change here; the next rebuild puts them into the colourful part.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomColor, int colorfulIdx, int colorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        isCustomColorSet = isCustomColor;
        mColorfulIndex = colorfulIdx;
        mColorfulSpeed = colorfulSpeed;
    }

    /**
     * A custom colour choice replaces the styled items with the dialog's edited ones and redraws
     * them in the current style.
     */
    @Override
    public void onCustomChoose(boolean isCustomColor, TextEmojiManager.TextEmoji32Items textEmojiItems) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        isCustomColorSet = isCustomColor;
        mTextEmoji32Items = textEmojiItems;
        //更新预览
        updatePreView(mFrameIndex);
    }

    /**
     * 显示模式。
     */
    @Override
    public void onModeChoose(int mode) {
        // The mode is one-based for the label lookup. Values from 6 up are accepted but also show
        // a notice toast.
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        //更新预览
        updatePreView(mFrameIndex);
    }

    /**
     * frameIndex <= 0 为不选边框，大于 0 选择边框
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameShowType, int frameSpeed) {
        // The preview is redrawn only when the frame index changes, since text size depends on it.
        // The new index is passed in because mFrameIndex is updated only afterwards.
        if (frameIndex != mFrameIndex) {
            //更新预览
            updatePreView(frameIndex);
        }
        mFrameIndex = frameIndex;
        mFrameType = frameShowType;
        mFrameSpeed = frameSpeed;
        if (frameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, frameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
    }


    /**
     * 文字旋转角度
     */
    @Override
    public void onRotateChoose(int index) {
        // The angle is stored as chosen; updatePreView then applies it to every item.
        mRotate = index;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        //更新预览
        updatePreView(mFrameIndex);
    }

    /**
     * 显示速度
     */
    @Override
    public void onShowSpeedChoose(int showSpeed) {
        // Stored zero-based and shown plus one, matching onCreate.
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    /**
     * 停留时间（秒）
     */
    @Override
    public void onStayTimeChoose(int stayTime) {
        // Stored as seconds and copied unchanged into the content part on the next rebuild.
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * Option for RotateAdapter: a string-array resource and a one-based position in it.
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
     * List adapter that highlights the row at selectedIndex and reports the tapped item's
     * one-based index through its listener.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        /**
         * -1 means no row is highlighted. setSelectedIndex redraws all rows so the old highlight
         * clears.
         */
        private int selectedIndex = -1;
        private RotateAdapter.OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(RotateAdapter.OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RotateItemBinding binding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RotateAdapter.RotateItemHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RotateItem item = getItem(position);
            RotateAdapter.RotateItemHolder itemHolder = (RotateAdapter.RotateItemHolder) holder;
            // Highlighting uses the adapter position, while the label and the click use the item's
            // own one-based index.
            if (position == selectedIndex) {
                itemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                itemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }

            itemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);

            itemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while no listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        /**
         * Delegates to getCount from BaseRecyclerAdapter.
         */
        @Override
        public int getItemCount() {
            return getCount();
        }

        /**
         * Holds the text view from the row binding.
         */
        static class RotateItemHolder extends RecyclerView.ViewHolder {

            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }

        /**
         * Receives the one-based index of the tapped option.
         */
        public interface OnItemClickListener {
            public void onItemClick(int index);
        }
    }
}
