/*
 * Edits one text program for a display panel of a given column and row count. The user types text
 * and emojis, picks colour, rotation, size, spacing, mode, speed, stay time, moving interval and
 * frame through dialogs, sees a preview, then saves the program or sends it to connected devices.
 * onCreate either loads an existing item from DataCoolleduxManager or picks defaults from the row
 * count, then builds the preview. Each dialog callback writes its choice into the editor fields
 * and refreshes a label or the preview. getTextCombineProgram and save turn those fields into
 * content, colour and frame records, and device replies to a send arrive through the two onEvent
 * subscribers.
 */
package com.dorvevo.wodled.light.coolledux;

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

import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.RotateItemBinding;
import com.dorvevo.wodled.databinding.TextProgramCoolleduxActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.Emotion;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.ArabicCharDotMatrixGenerator;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文字编辑页面
 */
public class TextProgramCoolleduxActivity extends BaseActivity implements View.OnClickListener, CoolleduxModeChooseDialog.ModeChooseListener, CoolleduxFrameChooseDialog.FrameChooseListener, CoolleduxColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener, CoolleduxMovingInternalDialog.MovingInternalListener, ChooseDeviceSendDialog.ChooseDeviceListener, CoolleduxShowSpeedDialog.ShowSpeedListener, CoolleduxStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener {
    // 标记
    private static final String TAB = TextProgramCoolleduxActivity.class.getSimpleName();
    // 屏幕列数字段名
    private static final String COLUMN = "TextProgramCoolLEDUXActivity_COLUMN";
    /**
     * Intent extra key for the panel row count. The code handles 16, 20, 24 and 32 rows; that
     * count chooses the preview view, the default sizes and the frame layout everywhere below.
     */
    private static final String ROW = "TextProgramCoolLEDUXActivity_ROW";
    // 文字索引字段名
    private static final String TEXT_INDEX = "TextProgramCoolLEDUXActivity_TEXT_INDEX";
    // 判断是否是从首页Discover跳转过来的
    private static final String IS_FROM_DISCOVER = "TextProgramCoolLEDUXActivity_IS_FROM_DISCOVER";
    // 视图绑定
    TextProgramCoolleduxActivityBinding mBinding;

    // 判断是否是从首页Discover跳转过来的
    boolean isFromDiscover = false;
    // 构成文字节目
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    // 文字内容编程内容
    DeviceManager.CoolleduxTextContentProgramContent mTextContentProgramContent;
    // 是否设定了自定义彩色
    boolean isCustomColorSet = true;
    // 自动彩色编辑内容
    DeviceManager.CoolleduxTextAutoColorProgramContent mTextAutoColorProgramContent;
    // 自动彩色索引
    int mColorfulIndex = 1;
    // 自动彩色速度
    int mColorfulSpeed = 230;
    // 自定义彩色编程内容
    DeviceManager.CoolleduxTextCustomColorProgramContent mTextCustomColorProgramContent;
    // 自定义彩色实体（Emoji占位符对应的表情item）
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    // 是否加粗
    boolean isBold = true;
    // 文字旋转的index
    int mRotateIndex = 1;
    // 文字旋转角度
    int mRotate = 0;
    // 是否自动排版
    boolean isAutoTextSize = true;
    // 文字大小
    int mTextFontSize = 32;
    // 文字间距
    int mTextFontSpacing = 1;
    // 显示高度
    int mShowRow = 32;
    // 模式
    int mModeIndex = 2;
    // 显示速度
    int mShowSpeed = 40;
    // 显示停留的时间
    int mStayTime = 3;
    // 边框索引
    int mFrameIndex = -1;
    // 边框类型
    int mFrameType = 1;
    // 边框速度
    int mFrameSpeed = 230;

    // 屏幕列数
    int mColumn;
    // 屏幕行数
    int mRow;
    // 移动间距
    int mMovingInternal;
    // 最大移动间距
    int mMaxMovingInternal;
    // emoji适配器
    EmojiAdapter mEmojiAdapter;
    // 边框节目内容
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    // 旋转角度适配器
    RotateAdapter mRotateAdaper;
    // 文字索引
    int mIndex;
    // 文字内容
    String mContent;

    /**
     * Decides whether a successful send to more than one device is followed by the off/on switch
     * sequence. The first such response clears it, and onDeviceChosen sets it again from the
     * chooser's answer.
     */
    boolean isAutoSync = true;

    /**
     * Opens the editor for item index on a panel that is width columns by row rows; isFromDiscover
     * stays false. save() treats an index of zero or more as an edit of the program held by
     * DataCoolleduxManager, and a negative index as a new program.
     */
    public static void start(Activity activity, int index, int width, int row) {
        Intent intent = new Intent(activity, TextProgramCoolleduxActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, width);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Same as the four-argument start, but also passes isFromDiscover, which makes
     * saveProgramFinished show an "added" toast after a new program is stored.
     */
    public static void start(Activity activity, int index, int width, int row, boolean isFromDiscover) {
        Intent intent = new Intent(activity, TextProgramCoolleduxActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, width);
        intent.putExtra(ROW, row);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing both flags lets the window take focus and work with the input method, so the
        // soft keyboard can open for inputEt.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Adjust-resize makes the layout shrink when the keyboard opens instead of being covered
        // by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextProgramCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Pairs with the unregister call in onDestroy; the onEvent methods only receive progress
        // and device responses while the activity is registered.
        EventAgent.register(this);
        // Each extra is read only when it is present. If COLUMN or ROW is missing, mColumn or mRow
        // stays 0 and no row-specific branch below matches. If TEXT_INDEX is missing, mIndex stays
        // 0, which save() treats as an edit.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEXT_INDEX)) {
            mIndex = getIntent().getIntExtra(TEXT_INDEX, -1);
        }
        if (getIntent().hasExtra(IS_FROM_DISCOVER)) {
            isFromDiscover = getIntent().getBooleanExtra(IS_FROM_DISCOVER, false);
        }
        // A stored combine program with a text item means an existing item is being edited, and
        // its content, colour and frame records are copied into the editor fields. Otherwise the
        // defaults are chosen from the row count.
        mTextCombineProgram = DataCoolleduxManager.getInstance().getTextCombineProgram();
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            // 编辑老数据
            mBinding.titleTv.setTextById(R.string.edit_text);
            DeviceManager.CoolleduxTextItem textItem = mTextCombineProgram.textItem;
            mTextAutoColorProgramContent = textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = textItem.textContentProgramContent;
            mFrameItem = textItem.frameItem;

            // Only the presence of a custom-colour record decides the colour mode. Without one,
            // the auto-colour values below are used.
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
                mContent = mTextContentProgramContent.content;
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // The stored speed carries an offset of 206, which getTextCombineProgram adds
                // back. A stored 246 gives mShowSpeed 40, and the label shows 41.
                mShowSpeed = mTextContentProgramContent.speed - 206;
                mStayTime = mTextContentProgramContent.stayTime;
                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                mShowRow = mTextContentProgramContent.showHeight;
                mMovingInternal = mTextContentProgramContent.moveSpace;
            }
            // frameType is the 1-based frame choice. Zero or less means no frame in every check
            // below.
            if (mFrameItem != null) {
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        } else {
            // 编辑新数据
            if (isLanguageRightToLeft()) {
                // Right-to-left languages start new text in mode 3 instead of the field default of
                // 2.
                mModeIndex = 3;
            }
            mBinding.titleTv.setTextById(R.string.add_text);
            // The row count sets the starting show height, font size and spacing. Only the 16-row
            // panel starts with auto text size off, at size 14; the 20-, 24- and 32-row panels
            // keep auto size on, with the font size equal to the row count.
            if (mRow == 16) {
                mShowRow = 16;
                mTextFontSize = 14;
                isAutoTextSize = false;
                mTextFontSpacing = 1;
            } else if (mRow == 32) {
                mShowRow = 32;
                mTextFontSize = 32;
                mTextFontSpacing = 1;
            } else if (mRow == 24) {
                mShowRow = 24;
                mTextFontSize = 24;
                mTextFontSpacing = 1;
            } else if (mRow == 20) {
                mShowRow = 20;
                mTextFontSize = 20;
                mTextFontSpacing = 1;
            }
            // A new program's moving interval starts at the full panel width. That is also the
            // maximum the moving-interval dialog offers.
            mMovingInternal = mColumn;
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // Only one draw view is visible at a time, and 20-row panels share textDrawView24. Every
        // later preview, clear and emptiness check uses this same row-to-view mapping.
        if (mRow == 16) {
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView16.setColumnRow(mColumn, mRow);
        } else if (mRow == 32) {
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView32.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView32.setColumnRow(mColumn, mRow);
        } else if (mRow == 24) {
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setColumnRow(mColumn, mRow);
        } else if (mRow == 20) {
            mBinding.textDrawView16.setVisibility(View.GONE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setColumnRow(mColumn, mRow);
        }
        // 移动间距调整
        {
            // Caps the moving interval at one panel width, for example 96 on a 96-column panel.
            mMaxMovingInternal = mColumn;
        }
        // The frame overlay is sized to the whole panel, matching the full-panel frame record
        // written on save.
        mBinding.frameView.setColumnRow(mColumn, mRow);

        // 自动彩色/自定义彩色
        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }
        // Emoji表情
        mEmojiAdapter = new EmojiAdapter(this);
        // The grid lists the emotions from TextEmojiManagerCoolLEDUX. A tap inserts the tapped
        // emotion into inputEt and shows the save icon, so the new text can be committed to the
        // preview.
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotionList = TextEmojiManagerCoolLEDUX.getInstance().getEmotions();
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotionList);
        mEmojiAdapter.notifyDataSetChanged();
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int p, long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDUX.getInstance().setTextWithEmotion(p, mBinding.inputEt, mEmojiAdapter.getItem(p));
            }
        });

        // Checking the box shows the emoji grid and hides the keyboard; unchecking does the
        // reverse. The save icon appears only if the input already holds non-blank text.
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
        // 颜色选择
        mBinding.colorChooseLayout.setOnClickListener(this);
        // The bold option is hidden for font size 12. checkAutoTextSizeWithFrame applies the same
        // rule again after any size change.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        mBinding.boldCb.setChecked(isBold);
        // Toggling bold redraws at once. updatePreView does nothing until the preview holds items.
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView(mFrameIndex);
            }
        });
        // 旋转角度选择
        {
            mBinding.rotateLayout.setOnClickListener(this);
            // The label is the angle plus a degree sign, for example 90 becomes "90°".
            mBinding.rotateInfoTv.setText(mRotate + "°");
        }

        mBinding.textFontSizeChooseLayout.setOnClickListener(this);
        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }

        mBinding.textSpacingChooseLayout.setOnClickListener(this);
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));

        // May hide the mode row on narrow panels; see checkModeShow.
        checkModeShow();
        mBinding.modeLayout.setOnClickListener(this);
        // mModeIndex is 1-based, so mode 2 shows array entry 1. A mode of zero or less leaves the
        // label as the layout set it.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        // Stay time and moving interval are shown in opposite cases: continuous modes show the
        // moving interval and hide the stay time.
        hideShowStayTimeLayout(mModeIndex);

        // The label is one more than the stored speed, so mShowSpeed 40 reads "41".
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        // A positive frame index labels array entry index-1 and animates the overlay. Otherwise
        // the label reads "no frame" and the overlay is cleared.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
        mBinding.movingInternalInfoTv.setText(String.valueOf(mMovingInternal));
        mBinding.movingInternalChooseLayout.setOnClickListener(this);
        checkMovingInternalWithMode(mModeIndex);
        // Restores the text and preview. For right-to-left languages, inputEt gets the raw
        // mContent and the preview gets the text returned by getVisualText. The preview goes
        // through showPreview, which rebuilds the items and carries over the stored colours.
        if (isCustomColorSet) {
            // 显示自定义彩色
            if (isLanguageRightToLeft()) {
                if (!TextUtils.isEmpty(mContent)) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                    String content = ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent);
                    showPreview(content);
                }
            } else {
                // In custom colour for other languages, the stored items fill inputEt and are
                // redrawn as they are, keeping each item's saved colour. With no items, nothing is
                // drawn.
                if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
                updatePreView(mFrameIndex);
            }
        } else {
            // 显示自动彩色
            if (isLanguageRightToLeft()) {
                if (!TextUtils.isEmpty(mContent)) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                    String content = ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent);
                    showPreview(content);
                }
            } else {
                // In auto colour, showPreview runs first and rebuilds mTextEmoji32Items from
                // mContent, keeping the stored autoColorType. Only after that is inputEt filled
                // from the rebuilt items.
                if (!TextUtils.isEmpty(mContent)) {
                    String content = ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent);
                    showPreview(content);
                }
                if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
            }
        }
        // When text was restored, the send area is shown and the cursor is placed at the end.
        String inputContent = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(inputContent)) {
            mBinding.sendLayout.setVisibility(View.VISIBLE);
            mBinding.inputEt.setSelection(inputContent.length());
        }
        {
            mBinding.inputEt.setOnClickListener(this);
            mBinding.saveIv.setOnClickListener(this);
            // Focus turns the input multi-line and shows the save icon, which commits the edit to
            // the preview.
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
                    String str = s.toString();
                    if (!TextUtils.isEmpty(str)) {
                        // Caps input at 150 items, where an item is a character or a placeholder
                        // matching "emoji_fc_" plus three digits. The texts of items past the
                        // 150th are joined and trimmed, and that many characters are cut from the
                        // end. With 152 items whose last two texts are "x" and "y", two characters
                        // are removed. The delete fires afterTextChanged again on the shorter
                        // text. Overflow made only of whitespace trims to empty and removes
                        // nothing.
                        List<TextEmojiManager.TextEmoji32Item> inputEmojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(str, "emoji_fc_[0-9]{3}");
                        if (inputEmojiItems != null && inputEmojiItems.size() > 150) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                            String contentSub = "";
                            for (int i = 150; i < inputEmojiItems.size(); i++) {
                                contentSub += inputEmojiItems.get(i).text;
                            }
                            contentSub = contentSub.trim();
                            s.delete(str.length() - contentSub.trim().length(), str.length());
                        }
                    }
                }
            });
        }
    }

    /**
     * Acts only when isLanguageNotSingle() is true. The mode row is shown when the integer ratio
     * columns/rows is at least 5: 96/16 = 6 shows it, while 64/16 = 4 hides it. Otherwise the row
     * keeps its current visibility. mRow must be non-zero here.
     */
    private void checkModeShow() {
        if (isLanguageNotSingle()) {
            if (mColumn / mRow >= 5) {
                mBinding.modeLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.modeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends event delivery that was started in onCreate.
        EventAgent.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Fills the progress text with the program number from the event and passes the second
        // progress value on to sending().
        String desc = CoolLED.getInstance().getString(R.string.progress_program, event.programNumber);
        sending(desc, event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Timeout and not-connected both mark the send as failed, and not-connected also shows a
        // toast. Success may trigger the multi-device sync, and a closed device shows a notice.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
            // 发送成功之后，多屏同步
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                isAutoSync = false;
                // 先关闭开关，延时后再打开
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                // The off switch is posted at once and the on switch 1000 ms later, through the
                // root view's handler on the main thread.
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000L);
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(TextProgramCoolleduxActivity.this, R.string.device_connected_but_closed, false, true);
        }
        // Runs for every response, including DEVICE_CLOSED and unrecognised codes, so the progress
        // dialog opened by sendData closes 1.5 s later.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Builds the records from the current editor fields and attaches them to mTextCombineProgram,
     * creating that program if none exists. Blank input leaves the records as they were and only
     * re-attaches them. The field assembly matches save(), so the two must change together.
     */
    private DeviceManager.CoolleduxTextCombineProgram getTextCombineProgram() {
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.CoolleduxTextContentProgramContent();
            }
            mTextContentProgramContent.languageCode = getLanguageCode();
            mTextContentProgramContent.content = content;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // Adds back the offset of 206 that onCreate subtracts, so mShowSpeed 40 is stored as
            // 246.
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;
            mTextContentProgramContent.moveSpace = mMovingInternal;

            // Without a frame, the text area is the whole panel.
            if (mFrameIndex <= 0) {
                mTextContentProgramContent.startRow = 0;
                mTextContentProgramContent.startColumn = 0;
                mTextContentProgramContent.showHeight = mRow;
                mTextContentProgramContent.showWidth = mColumn;
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else {
                // With a frame on a 16-row panel using auto size, the text area is inset to rows
                // 1–14 and narrowed by two columns; for 96 columns that gives width 94 starting at
                // row 1. The other row counts keep the whole panel even when a frame is present.
                if (mRow == 16) {
                    // 底部排版时，就需要显示14
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - 2;
                    } else {
                        // 非自动排版时候，就是原来的位置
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
            // Exactly one colour record survives: custom mode clears the auto record, and auto
            // mode clears the custom record. The custom record also takes the current items, so it
            // keeps the per-item colours.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = content;
                mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;

                // Copies the layout and timing from the content record, so the two records always
                // describe the same area and speed.
                mTextCustomColorProgramContent.languageCode = mTextContentProgramContent.languageCode;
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
                mTextCustomColorProgramContent.moveSpace = mTextContentProgramContent.moveSpace;
                mTextAutoColorProgramContent = null;
            } else {
                if (mTextAutoColorProgramContent == null) {
                    mTextAutoColorProgramContent = new DeviceManager.CoolleduxTextAutoColorProgramContent();
                }

                // The auto record carries only the colour type, the colour speed and the same area
                // as the content record.
                mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
                mTextAutoColorProgramContent.speed = mColorfulSpeed;
                mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;

                mTextCustomColorProgramContent = null;
            }
            // The frame record always spans the full panel, even when the text area was inset
            // above. A frame index of zero or less drops the record.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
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

        // For an existing item, all four records are replaced, and the ones that are now null are
        // cleared. A new program gets only the non-null records, and no locationImageUrl is set
        // here; only save() assigns one.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            // 编辑已存在节目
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
            mTextCombineProgram = new DeviceManager.CoolleduxTextCombineProgram();
            mTextCombineProgram.textItem = new DeviceManager.CoolleduxTextItem();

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
     * Saves the edited item. Non-blank input builds the same records as getTextCombineProgram,
     * refreshes the preview image location, and then either replaces the edited program or starts
     * a new one. Blank input shows a notice instead.
     */
    private void save() {
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.CoolleduxTextContentProgramContent();
            }
            mTextContentProgramContent.languageCode = getLanguageCode();
            mTextContentProgramContent.content = content;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;
            mTextContentProgramContent.moveSpace = mMovingInternal;

            // Layout, colour and frame assembly identical to getTextCombineProgram.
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
                    // 底部排版时，就需要显示14
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - 2;
                    } else {
                        // 非自动排版时候，就是原来的位置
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
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = content;
                mTextCustomColorProgramContent.textEmoji32Items = mTextEmoji32Items;

                mTextCustomColorProgramContent.languageCode = mTextContentProgramContent.languageCode;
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
                mTextCustomColorProgramContent.moveSpace = mTextContentProgramContent.moveSpace;
                mTextAutoColorProgramContent = null;
            } else {
                if (mTextAutoColorProgramContent == null) {
                    mTextAutoColorProgramContent = new DeviceManager.CoolleduxTextAutoColorProgramContent();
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
                    mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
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
                // 编辑已存在节目，删除老的图片
                DptLoadImage.deleteImageByProgramLocation(mTextCombineProgram.locationImageUrl);
                mTextCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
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
                mTextCombineProgram = new DeviceManager.CoolleduxTextCombineProgram();
                // 图片地址使用当前时间戳
                mTextCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());

                mTextCombineProgram.textItem = new DeviceManager.CoolleduxTextItem();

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

            // With an index of zero or more, the program held by DataCoolleduxManager is reduced
            // to this single combine program, set to type 3, returned as the result, and the
            // screen closes.
            if (mIndex >= 0) {
                // 编辑老节目逻辑
                DeviceManager.CoolleduxProgram program = DataCoolleduxManager.getInstance().getProgram();
                program.programType = 3;
                program.combinePrograms.clear();
                program.combinePrograms.add(mTextCombineProgram);
                DataCoolleduxManager.getInstance().setResultProgram(program);
                finish();
            } else {
                // 新增节目
                saveProgramFinished(mTextCombineProgram.textItem.textContentProgramContent.content);
            }
        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    @Override
    public void saveProgramCanceled() {
        // 节目不处理
    }

    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
        program.programType = 3;
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(getTextCombineProgram());
        program.title = title;
        DataCoolleduxManager.getInstance().setResultProgram(program);
        if (isFromDiscover) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same unsaved-content check as the exit button.
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // "Don't save" on the exit notice closes without saving.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirming on the exit notice saves. save() closes the screen only when the input is
        // non-blank.
        save();
    }

    /**
     * Closes at once when all three draw views are empty. Otherwise it asks, and the answer
     * arrives in onConfirmClick or onCancelClick.
     */
    private void exit() {
        if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(TextProgramCoolleduxActivity.this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                exit();
                break;
            case R.id.send_btn:
                // When connected with zero send-enabled devices, nothing happens. With one device
                // the program is sent directly, with isMultiDevice false. With more than one, the
                // chooser sends with isMultiDevice true.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    int sendSuccessCount = DeviceManager.getInstance().getSendEnableDeviceCount();
                    if (sendSuccessCount > 1) {
                        // 如果配对数超过1个则弹窗选择
                        ChooseDeviceSendDialog.show(this, this);
                    } else if (sendSuccessCount == 1) {
                        // 如果只有一个发送对象，则默认将节目发送给配对设备
                        sendData(false);
                    }
                } else {
                    // 如果蓝牙未连接则提示
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.save_btn:
                //当内容为空时，点击保存按钮，提示请输入节目的内容
                if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
                    NoticeDialog.showDialog(TextProgramCoolleduxActivity.this, R.string.please_add_program_content, false, true);
                    return;
                }
                save();
                break;
            case R.id.save_iv:
                // The save icon commits the input. Blank input clears the active preview, hides
                // the send area and returns to single-line mode.
                String inputText = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(inputText)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    // Uses the same mapping as onCreate: a 20-row panel clears textDrawView24.
                    if (mRow == 16) {
                        mBinding.textDrawView16.clear();
                    } else if (mRow == 32) {
                        mBinding.textDrawView32.clear();
                    } else if (mRow == 24) {
                        mBinding.textDrawView24.clear();
                    } else if (mRow == 20) {
                        mBinding.textDrawView24.clear();
                    }

                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    // Non-blank input is converted with getVisualText and split into items. The
                    // preview is rebuilt only when there are at most 150 items; beyond that, a
                    // toast is shown and the input and preview stay unchanged.
                    String content = ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), inputText);
                    List<TextEmojiManager.TextEmoji32Item> inputEmojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
                    if (inputEmojiItems != null) {
                        if (inputEmojiItems.size() <= 150) {
                            mBinding.saveIv.setVisibility(View.GONE);
                            mBinding.inputEt.setSingleLine(true);
                            toggleEmoji(false);
                            toggleKeyBoard(false);
                            showPreview(content);
                        } else {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                    }
                }
                break;
            case R.id.input_et:
                // Tapping the input shows the save icon and the keyboard.
                mBinding.saveIv.setVisibility(View.VISIBLE);
                // Android 10及以上，单行状态下点击时切回多行并把光标移到末尾
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (mBinding.inputEt.isSingleLine()) {
                        mBinding.inputEt.setSingleLine(false);
                        String content = mBinding.inputEt.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            mBinding.inputEt.setSelection(content.length());
                        }
                    }
                }
                toggleKeyBoard(true);
                break;
            case R.id.color_choose_layout:
                // The colour dialog gets the current items, so custom colours can be set per item.
                // Its result arrives in onAutoColorChoose or onCustomChoose.
                CoolleduxColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.rotate_layout:
                CoolleduxRotateDialog.showDialog(this, mRotate, this);
                break;
            case R.id.text_font_size_choose_layout:
                // mShowRow is passed as well as the size, so the dialog knows the current display
                // height, which is 14 on a framed 16-row panel with auto size.
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;
            case R.id.mode_layout:
                CoolleduxModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.show_speed_layout:
                CoolleduxShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                CoolleduxStayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.moving_internal_choose_layout:
                // The dialog range is bounded by mMaxMovingInternal, the panel width.
                CoolleduxMovingInternalDialog.showDialog(this, mMovingInternal, mMaxMovingInternal, this);
                break;
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;

        }
    }

    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Sends the current item as one program in a list through CoolleduxProgramDataEvent.
     * isMultiDevice is false for a single send-enabled device and true from the chooser. It
     * re-checks the connection and whether the preview is empty, because it can be reached from
     * the chooser callback.
     */
    private void sendData(boolean isMultiDevice) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
                NoticeDialog.showDialog(TextProgramCoolleduxActivity.this, R.string.please_add_program_content, false, true);
            } else {
                // The progress dialog is also dismissed 1.5 s after any ResponseEvent.
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                // Unlike save(), no programType or title is set on this program.
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                program.combinePrograms.add(getTextCombineProgram());
                programs.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMultiDevice));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    /**
     * Rebuilds mTextEmoji32Items from content and draws it. The current size, rotation and bold
     * are applied to every item, and colours carry over from the previous items, either by
     * auto-colour rotation or position by position.
     */
    public void showPreview(String content) {
        // 首先设置选择了什么字体
        // 展示预览，同时
        // 保存预览数据 mTextEmoji32Items
        List<TextEmojiManager.TextEmoji32Item> items = new ArrayList<>();
        // -1 means no auto colour. The previous type is read only when previous items exist.
        int autoColor = -1;
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColor = mTextEmoji32Items.autoColorType;
            items.addAll(mTextEmoji32Items.textEmojiItems);
        }
        List<TextEmojiManager.TextEmoji32Item> emojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
        // The items are replaced by a new list from content, built with the current mode, bold,
        // rotation and the carried auto-colour type.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(emojiItems, mModeIndex, isBold, mRotate, autoColor);

        for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
            mTextEmoji32Items.textEmojiItems.get(i).textSize = mTextFontSize;
            mTextEmoji32Items.textEmojiItems.get(i).rotate = mRotate;
            mTextEmoji32Items.textEmojiItems.get(i).isBold = isBold;
        }
        // Auto colour cycles a seven-entry palette, shifted by the colour type: item i takes entry
        // (i + autoColor) % 7. With type 2, item 0 takes entry 2 and item 6 takes entry 1.
        if (autoColor >= 0) {
            TextColorAdapter adapter = new TextColorAdapter();
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            adapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = adapter.getItem((i + autoColor) % adapter.getCount()).color;
            }
        } else {
            // Otherwise colours are copied by position from the old items. When the new text is
            // longer, only the first old-size items get colours and the rest keep the colour they
            // were built with.
            if (mTextEmoji32Items.textEmojiItems.size() > items.size()) {
                for (int i = 0; i < items.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = items.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = items.get(i).color;
                }
            }
        }

        // Draws on the view chosen by the row count (20 rows uses textDrawView24) with the current
        // font, show height, spacing and panel size.
        if (mRow == 16) {
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mRow == 32) {
            mBinding.textDrawView32.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mRow == 24) {
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
        } else if (mRow == 20) {
            mBinding.textDrawView24.setVisibility(View.VISIBLE);
            mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
        }
    }

    // 模式变了，这里假设自动彩色/自定义颜色已经赋值了新的
    private void updatePreView(int frameIndex) {
        // 已经显示了预览，首先要设置预览数据，然后更新预览
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            // Pushes the current mode, bold, rotation and font size into the existing items and
            // redraws them. The item list and colours stay as they are, so changing the text
            // itself needs showPreview.
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).textSize = mTextFontSize;
                mTextEmoji32Items.textEmojiItems.get(i).rotate = mRotate;
                mTextEmoji32Items.textEmojiItems.get(i).isBold = isBold;
            }
            if (mRow == 16) {
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView32.setVisibility(View.VISIBLE);
                mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, mRow);
            }
        }
    }

    private void hideShowStayTimeLayout(int modeIndex) {
        // Continuous scrolling modes have no stay time, so the row is hidden for them.
        if (modeIndex == CoolleduxModeChooseDialog.ModeAdapter.LEFT_CONTINUE || modeIndex == CoolleduxModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void toggleKeyBoard(boolean isShow) {
        if (isShow) {
            // Both directions act on inputEt, so the keyboard follows that field's focus.
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    private void toggleEmoji(boolean isShow) {
        mBinding.emojiGv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void checkMovingInternalWithMode(int modeIndex) {
        // The moving interval applies only to continuous left or right modes. This is the exact
        // opposite of the stay-time rule.
        if (modeIndex == CoolleduxModeChooseDialog.ModeAdapter.LEFT_CONTINUE || modeIndex == CoolleduxModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.movingInternalChooseLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.movingInternalChooseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One rotation choice: the label shown in the list and the angle value.
     */
    public static class RotateItem {
        String showRotate;
        int value;

        public RotateItem(String showRotate, int value) {
            this.showRotate = showRotate;
            this.value = value;
        }
    }

    /**
     * List of rotation choices with one highlighted row. selectedIndex -1 highlights nothing, and
     * clicks are forwarded to the listener when one is set.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        private int selectedIndex = -1;
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        public void setSelectedIndex(int index) {
            // Rebinds every row so the old highlight is removed and the new one drawn.
            this.selectedIndex = index;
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
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final RotateItem item = getItem(position);
            RotateItemHolder rotateItemHolder = (RotateItemHolder) viewHolder;
            // The selected row gets the highlight drawable, and every other row is reset to
            // transparent so recycled views lose any old highlight.
            if (position == selectedIndex) {
                rotateItemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                rotateItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            rotateItemHolder.tv.setText(item.showRotate);
            // The click passes the item and position captured when the row was bound.
            rotateItemHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count comes from getCount() of BaseRecyclerAdapter.
            return getCount();
        }

        public interface OnItemClickListener {
            void onItemClick(RotateItem item, int position);
        }

        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                // Keeps the label view from the bound item layout.
                super(binding.getRoot());
                tv = binding.tv;
            }
        }
    }

    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int autoColorType, int speed) {
        // Only stores the auto-colour choice. The preview is not redrawn; the values take effect
        // when the records are built.
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        mColorfulIndex = autoColorType;
        mColorfulSpeed = speed;
    }

    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items items) {
        // Replaces the items with the dialog's coloured ones and redraws them with the current
        // mode, bold, rotation and size.
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        mTextEmoji32Items = items;
        updatePreView(mFrameIndex);
    }

    @Override
    public void onModeChoose(int mode) {
        // Stores the 1-based mode and labels it from coolledu_mode_string at mode-1. The preview,
        // the stay-time row and the moving-interval row are then updated to match.
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, (mModeIndex - 1));
        // Modes 6 and above show a "developing" toast but are still stored and used.
        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView(mFrameIndex);
        hideShowStayTimeLayout(mModeIndex);
        checkMovingInternalWithMode(mode);
    }

    /**
     * Re-derives the show height and font size after a frame or size choice, then redraws and
     * refreshes the frame, bold and size controls. Manual sizes are left untouched; with auto
     * size, the font size follows the panel height.
     */
    private void checkAutoTextSizeWithFrame() {
        if (mRow == 16) {
            // 有边框且自动排版时 就限定显示14
            if (isAutoTextSize) {
                // On a 16-row panel with auto size, a frame shrinks the show height and font size
                // to 14, and removing it restores 16. Only this case changes mShowRow.
                if (mFrameIndex > 0) {
                    mShowRow = 14;
                    mTextFontSize = 14;
                    updatePreView(mFrameIndex);
                } else {
                    mShowRow = 16;
                    mTextFontSize = 16;
                    updatePreView(mFrameIndex);
                }
            } else {
                updatePreView(mFrameIndex);
            }
        } else if (mRow == 24) {
            if (isAutoTextSize) {
                // With auto size on 24, 20 or 32 rows, the font size equals the row count whether
                // or not a frame is present.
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
        // Frame index -1 or 0 shows "no frame" and clears the overlay; a positive index labels
        // array entry index-1.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, (mFrameIndex - 1));
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
        // Recomputed here because a size change can reach or leave 12.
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
    public void onFrameChoose(int frame, int type, int speed) {
        mFrameIndex = frame;
        mFrameType = type;
        mFrameSpeed = speed;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int mTextFontSize) {
        // The parameters shadow the fields, so this. is needed. The auto flag is stored before the
        // frame-dependent size adjustment reads it.
        this.isAutoTextSize = isAutoTextSize;
        this.mTextFontSize = mTextFontSize;
        checkAutoTextSizeWithFrame();
    }

    @Override
    public void onTextSpacingChoose(int spacing) {
        // Redraws only when the spacing changed, but always refreshes the label.
        if (spacing != this.mTextFontSpacing) {
            this.mTextFontSpacing = spacing;
            updatePreView(mFrameIndex);
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    @Override
    public void onMovingInternalChoose(int space) {
        // Updates the stored value and its label only. Moving interval does not affect the
        // preview.
        mMovingInternal = space;
        mBinding.movingInternalInfoTv.setText(String.valueOf(mMovingInternal));
    }

    @Override
    public void onRotateChoose(int rotate) {
        // Stores the angle, labels it with a degree sign, and redraws every item at the new
        // rotation.
        this.mRotate = rotate;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView(mFrameIndex);
    }

    @Override
    public void onShowSpeedChoose(int speed) {
        // Label shows the value plus one, so speed 0 reads "1".
        mShowSpeed = speed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        // Label is seconds with an "s" suffix, so 3 reads "3s"; the preview is unchanged.
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }
}
