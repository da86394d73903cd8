/*
 * Edits a single dynamic-text program for an LED panel whose column and row counts arrive with the
 * launch intent. onCreate seeds the editor fields either from the combine program held by
 * DataCoolleduxManager or from row-based defaults, then wires the input box, emoji grid and option
 * rows. Each option row opens a dialog that gets this activity as its listener, and the matching
 * callback updates a field and usually regenerates the preview. DptLoadImage renders the preview
 * GIF off-screen and returns the file through an EventBus event. Save and send both build the
 * result through getTextCombineProgram, which must run first so that the stored parts match the
 * editor fields.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.RotateItemBinding;
import com.dorvevo.wodled.databinding.TextProgramDynamicActivityBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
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
 * Every option dialog is opened with this activity as its listener, so the chosen values come back
 * through the interface methods below rather than through return values. EventBus subscriptions
 * deliver preview-render results, send progress and device responses on the main thread.
 */
public class TextProgramDynamicActivity extends BaseActivity implements View.OnClickListener, CoolleduxFrameChooseDialog.FrameChooseListener, CoolleduxColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener, ChooseDeviceSendDialog.ChooseDeviceListener, CoolleduxDynamicTextShowSpeedDialog.ShowSpeedListener, CoolleduxDynamicTextStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener, ChooseDynamicTextBgDialog.ChooseDynamicTextBgListener, CoolleduxDynamicTextModeDialog.DynamicTextModeChooseListener {

    private static final String TAG = TextProgramDynamicActivity.class.getSimpleName();
    /**
     * Intent key for the program slot. save() replaces the slot's contents when the value is 0 or
     * more and builds a new program when it is negative.
     */
    private static final String TEXT_INDEX = "TextProgramDynamicActivity_TEXT_INDEX";
    /**
     * Intent key for the panel width in LED columns. If the extra is absent, mColumn keeps its
     * field value of 0.
     */
    private static final String COLUMN = "TextProgramDynamicActivity_COLUMN";
    /**
     * Intent key for the panel height in LED rows. The value chooses the default font size and the
     * frame layout branches.
     */
    private static final String ROW = "TextProgramDynamicActivity_ROW";
    TextProgramDynamicActivityBinding mBinding;
    /**
     * Intent key that only decides whether saving a new program shows the "added to list" toast.
     */
    private static final String IS_FROM_DISCOVER = "TextProgramDynamicActivityy_IS_FROM_DISCOVER";
    EmojiAdapter mEmojiAdapter;
    RotateAdapter mRotateAdaper;
    int mColumn;
    int mRow;
    /**
     * Recomputed by the count check as mColumn * 4 / mTextFontSize; for 96 columns and size 32
     * that is 384 / 32 = 12 character units.
     */
    private int MAX_TEXT_NUMBER = 0;
    /**
     * Holds the text, layout, speed and preview path. getTextCombineProgram creates it on first
     * save or send when none was loaded.
     */
    DeviceManager.CoolleduxDynamicTextProgramContent mDynamicTextProgramContent;
    /**
     * Background animation part; getTextCombineProgram sets it to null when no background image id
     * above 0 is chosen.
     */
    DeviceManager.CoolleduxBgAnimationProgramContent mBgAnimationProgramContent;
    /**
     * Frame part; getTextCombineProgram sets it to null when mFrameIndex is 0 or below.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;
    /**
     * Container whose dynamicTextItem groups the text, background and frame parts. It is both the
     * loaded state and the value returned for saving and sending.
     */
    DeviceManager.CoolleduxDynamicTextCombineProgram mDynamicTextCombineProgram;
    /**
     * Per-character items carrying colour, size, rotation and boldness. showPreview and
     * onCustomChoose replace the whole object, and updatePreView only rewrites its styling fields.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    String mContent;
    /**
     * Slot index from the intent; see TEXT_INDEX for how save() uses it.
     */
    int mIndex;
    /**
     * Set from the intent. It only affects the toast shown after a new program is saved.
     */
    boolean isFromDiscover = false;
    //是否是自定义颜色
    boolean isCustomColorSet = true;
    /**
     * Colourful-mode choice. It is passed to and returned from the colour dialog and kept only for
     * that dialog.
     */
    int mColorfulIndex = 1;
    /**
     * Colourful animation speed, passed to and returned from the colour dialog in the same way as
     * the index above.
     */
    int mColorfulSpeed = 230;
    //单像素/双像素
    boolean isBold = true;
    //旋转角度
    int mRotateIndex = 1;
    /**
     * Rotation in degrees, shown with a degree sign. At 90 or 270 an ASCII letter counts as a full
     * unit instead of half in the input count.
     */
    int mRotate = 0;
    //是否自动调整字体大小
    boolean isAutoTextSize = false;
    //字体大小
    int mTextFontSize = 14;
    //字体间距
    int mTextFontSpacing = 1;
    //需要显示的行数
    int mShowRow = 32;
    //显示模式
    int mDynamicTextModeIndex = 0;
    //显示速度
    int mShowSpeed = 797;
    //停留时间
    int mStayTime = 2;
    //边框效果
    int mFrameIndex = -1;
    /**
     * Frame display style, passed to the frame view and the frame dialog together with the frame
     * index and speed.
     */
    int mFrameType = 1;
    /**
     * Frame animation speed, stored unchanged into the frame part.
     */
    int mFrameSpeed = 230;
    //文字背景图片
    int mTextBgImageId = -1;
    /**
     * Background animation speed from the background dialog, copied into the background part only
     * when an image id is set.
     */
    int mTextBgImageSpeed = -1;
    /**
     * Glide options shared by both preview images; finished resources are cached on disk so a
     * repeated load can reuse them.
     */
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    /**
     * Gates save, send and preview generation. Only the width-measured check ever sets it true,
     * and both checks set it false once the text fits.
     */
    boolean isTextInputExceeded = false;
    //是否自动同步
    boolean isAutoSync = true;
    //组合后的图片
    String mTextImageAddress;

    /**
     * 跳转
     */
    public static void start(Activity activity, int index, int column, int row) {
        // Opens the editor without the discover flag, so isFromDiscover keeps false.
        Intent intent = new Intent(activity, TextProgramDynamicActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * 跳转
     */
    public static void start(Activity activity, int index, int column, int row, boolean isFromDiscover) {
        // Same as the shorter overload, but also passes the discover flag that save() reads for
        // its toast.
        Intent intent = new Intent(activity, TextProgramDynamicActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        intent.putExtra(IS_FROM_DISCOVER, isFromDiscover);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: the binding must exist before any view is touched, and the EventBus
     * registration comes before any preview is requested so that the render result is not missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //避免键盘弹起顶乱布局
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextProgramDynamicActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration enables the onEvent subscribers; onDestroy unregisters it.
        EventAgent.register(this);
        // Each extra is read only if present, so a missing index leaves mIndex at 0, which save()
        // treats as an existing slot.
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
        // A null program, or one without an item, means a new text: the title says "add" and the
        // defaults depend on the panel height.
        mDynamicTextCombineProgram = DataCoolleduxManager.getInstance().getDynamicTextCombineProgram();
        if (mDynamicTextCombineProgram == null || mDynamicTextCombineProgram.dynamicTextItem == null) {
            mBinding.titleTv.setTextById(R.string.add_text);
            // A 16-row panel starts with font size 14, below its height; 32, 24 and 20 rows start
            // with font size equal to the row count. Any other height keeps the field defaults of
            // 32 rows and size 14.
            if (mRow == 16) {
                mShowRow = 16;
                mTextFontSize = 14;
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
        } else {
            mBinding.titleTv.setTextById(R.string.edit_text);
            // Editing copies every stored setting into the editor fields, so the dialogs and the
            // preview start from the saved values.
            mDynamicTextProgramContent = mDynamicTextCombineProgram.dynamicTextItem.dynamicTextProgramContent;
            mBgAnimationProgramContent = mDynamicTextCombineProgram.dynamicTextItem.bgAnimationProgramContent;
            mFrameItem = mDynamicTextCombineProgram.dynamicTextItem.frameItem;
            if (mBgAnimationProgramContent != null) {
                mTextBgImageId = mBgAnimationProgramContent.imageId;
                mTextBgImageSpeed = mBgAnimationProgramContent.speed;
            }
            if (mDynamicTextProgramContent != null) {
                mContent = mDynamicTextProgramContent.content;
                mTextEmoji32Items = mDynamicTextProgramContent.textEmoji32Items;
                isBold = mDynamicTextProgramContent.isTextBold;
                mRotate = mDynamicTextProgramContent.textRotate;
                mTextFontSize = mDynamicTextProgramContent.textSize;
                mTextFontSpacing = mDynamicTextProgramContent.textSpacing;
                isAutoTextSize = mDynamicTextProgramContent.isAutoTextSize;
                mDynamicTextModeIndex = mDynamicTextProgramContent.mode;
                // Stored speed is inverted back into the seek-bar scale: a stored 203 becomes 1000
                // - 203 = 797.
                mShowSpeed = getSeekBarValueFromAnimaionSpeed(mDynamicTextProgramContent.speed);
                mStayTime = mDynamicTextProgramContent.stayTime;
                mShowRow = mDynamicTextProgramContent.showHeight;
                mTextImageAddress = mDynamicTextProgramContent.textImageAddress;
            }
            if (mFrameItem != null) {
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        }
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.previewLayout.setOnClickListener(this);
        // The frame view is drawn on the panel's own grid, and its measured size later sizes both
        // preview images.
        mBinding.frameView.setColumnRow(mColumn, mRow);
        // isCustomColorSet is still true here, so the editor always opens with the custom-colour
        // label; onAutoColorChoose changes it later.
        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }
        //emoji
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotionList = TextEmojiManagerCoolLEDUX.getInstance().getEmotions();
        if (emotionList != null) {
            emotionList.size();
        }
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotionList);
        mEmojiAdapter.notifyDataSetChanged();

        // Tapping an emoji inserts it into the input through the manager and shows the confirm
        // icon so the new text can be previewed.
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDUX.getInstance().setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });
        // The emoji grid and the keyboard take the same screen space, so checking the box hides
        // the keyboard and unchecking brings it back. The confirm icon appears only when there is
        // text to confirm.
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
        // The bold option is hidden when the font size is 12 and shown for any other size;
        // checkAutoTextSizeWithFrame repeats this rule.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        mBinding.boldCb.setChecked(isBold);
        // Changing boldness redraws the preview at once, because the item styling is rewritten
        // from isBold in updatePreView.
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
        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }
        mBinding.textSpacingChooseLayout.setOnClickListener(this);
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
        mBinding.modeLayout.setOnClickListener(this);
        updateDynamicTextMode();
        // The label shows the 1 to 100 scale: seek value 797 gives (int)(797 / 950 * 99) + 1 = 84.
        mBinding.showSpeedInfoTv.setText(String.valueOf(getInputSpeedFromSeekBar(mShowSpeed)));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.bgLayout.setOnClickListener(this);
        // The background option is hidden when the connected device version is below 10, so no
        // background part is chosen there.
        if (DeviceManager.CoolleduxDeviceVersion < 10) {
            mBinding.bgLayout.setVisibility(View.GONE);
        }
        // Frame indices start at 1 while the name array starts at 0, so frame 3 shows array entry
        // 2. Index 0 or below shows "no frame" and clears the view.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
        // The label number is the dialog's index for the image id plus 1.
        updateDynamicTextBg(mTextBgImageId, ChooseDynamicTextBgDialog.getIndex(mTextBgImageId) + 1);
        // Right-to-left text is restored from the plain content string and previewed from its
        // visual-order form, which rebuilds the items. Other languages restore from the stored
        // items and redraw them with updatePreView.
        if (isLanguageRightToLeft()) {
            if (!TextUtils.isEmpty(mContent)) {
                TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                showPreview(ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent));
            }
        } else {
            if (mTextEmoji32Items != null) {
                if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
            }
            //初始化预览图片
            updatePreView();
        }
        // Text restored from a saved program shows the send area and puts the cursor at the end.
        String str = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            mBinding.sendLayout.setVisibility(View.VISIBLE);
            mBinding.inputEt.setSelection(str.length());
        }
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // The character counter is hidden for languages that use the width-measured check, since
        // that check shows no count.
        if (isLanguageNotSingle()) {
            mBinding.numberTv.setVisibility(View.GONE);
        } else {
            mBinding.numberTv.setVisibility(View.VISIBLE);
        }
        // Gaining focus switches the box to multi-line editing and shows the confirm icon; the
        // icon's handler switches it back to single line.
        mBinding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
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
                // Every edit re-runs the limit check on the untrimmed text; an empty box is
                // skipped, so no count or limit message shows for it.
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(str, "emoji_fc_[0-9]{3}");
                    checkTextInputExceeded(textEmoji32ItemList);
                }
            }
        });
        // Posting delays this until after layout, when the frame view has a real width and height.
        // Both preview images are sized to it before the saved background and text preview are
        // loaded.
        mBinding.frameView.post(new Runnable() {
            @Override
            public void run() {
                int width = mBinding.frameView.getWidth();
                int height = mBinding.frameView.getHeight();
                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) mBinding.bgPreviewIv.getLayoutParams();
                bgParams.width = width;
                bgParams.height = height;
                mBinding.bgPreviewIv.setLayoutParams(bgParams);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.previewIv.getLayoutParams();
                params.width = width;
                params.height = height;
                mBinding.previewIv.setLayoutParams(params);

                updateBgPreview(mTextBgImageId);
                updateTextPreview(mTextImageAddress);
            }
        });
    }

    /**
     * 检查判断文字是否超出
     */
    private void checkTextInputExceeded() {
        // Trims the current input, splits it into text and emoji items and runs the limit check on
        // them; empty input is skipped.
        String str = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(str, "emoji_fc_[0-9]{3}");
            checkTextInputExceeded(textEmoji32ItemList);
        }
    }

    /**
     * 检查判断文字是否超出
     */
    private void checkTextInputExceeded(List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList) {
        // Two strategies: languages flagged by isLanguageNotSingle measure the rendered width,
        // while the others count characters against a budget derived from panel width and font
        // size.
        if (isLanguageNotSingle()) {
            checkTextInputExceededSecond(textEmoji32ItemList);
        } else {
            // Items get the current size, rotation and boldness before counting, the same styling
            // the preview uses.
            for (TextEmojiManager.TextEmoji32Item item : textEmoji32ItemList) {
                item.textSize = mTextFontSize;
                item.rotate = mRotate;
                item.isBold = isBold;
            }
            int maxColumns = mColumn;
            // The budget allows four panel widths of text: 96 columns give 384 columns in total.
            int allMaxColumn = maxColumns * 4;
            CLog.i(TAG, "checkTextInputExceeded>>>maxColumns>>>" + maxColumns + ">>>allMaxColumn>>>" + allMaxColumn);
            MAX_TEXT_NUMBER = allMaxColumn / mTextFontSize;
            CLog.i(TAG, "checkTextInputExceeded>>>MAX_TEXT_NUMBER>>>" + MAX_TEXT_NUMBER);
            // An upright ASCII letter counts 0.5 and anything else counts 1. With rotation 90 or
            // 270 letters count 1. Example: "AB" plus one emoji is 0.5 + 0.5 + 1 = 2.
            float inputNumber = 0;
            for (TextEmojiManager.TextEmoji32Item item : textEmoji32ItemList) {
                if (item.isText && isAsciiLetter(item.text.charAt(0)) && (mRotate == 90 || mRotate == 270)) {
                    inputNumber += 1f;
                } else {
                    if (item.isText && isAsciiLetter(item.text.charAt(0))) {
                        inputNumber += 0.5f;
                    } else {
                        inputNumber += 1f;
                    }
                }
            }
            // The counter shows the whole part of the count, so 2.5 of 12 reads "2/12".
            mBinding.numberTv.setText((int) inputNumber + "/" + MAX_TEXT_NUMBER);
            if (inputNumber > MAX_TEXT_NUMBER) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.max_dynamic_text_input_exceeded));
                // The count restarts so the same rule can find where the text crosses the limit.
                inputNumber = 0;
                String newStr = "";
                for (TextEmojiManager.TextEmoji32Item item : textEmoji32ItemList) {
                    if (item.isText && isAsciiLetter(item.text.charAt(0)) && (mRotate == 90 || mRotate == 270)) {
                        inputNumber += 1f;
                    } else {
                        if (item.isText && isAsciiLetter(item.text.charAt(0))) {
                            inputNumber += 0.5f;
                        } else {
                            inputNumber += 1f;
                        }
                    }
                    // The text is cut before the first item that takes the running count past the
                    // limit. setText fires the TextWatcher again, so this check runs a second
                    // time on the shortened string.
                    if (inputNumber > MAX_TEXT_NUMBER) {
                        mBinding.inputEt.setText(newStr);
                        TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(mBinding.inputEt, newStr, "emoji_fc_[0-9]{3}");
                        break;
                    }
                    // Each item is added only after the check, so the item that crosses the limit
                    // is left out of the shortened text.
                    newStr += item.text;
                }
            } else {
                // Count within the limit clears the flag that gates save, send and preview.
                isTextInputExceeded = false;
            }
        }
    }

    /**
     * 检查判断文字是否超出
     */
    private void checkTextInputExceededSecond(List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList) {
        // Runs on the app's executor because rendering the text to measure its width can be slow.
        // It builds a custom-colour content with the same layout rules as the saved program and
        // compares the rendered width with four panel widths.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                for (TextEmojiManager.TextEmoji32Item item : textEmoji32ItemList) {
                    item.textSize = mTextFontSize;
                    item.rotate = mRotate;
                    item.isBold = isBold;
                }
                // The styled items are wrapped with mode 1 and an auto-colour type of -1, so
                // measuring uses fixed colours.
                TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, 1, isBold, mRotate, -1);
                DeviceManager.CoolleduxTextCustomColorProgramContent programContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
                programContent.textEmoji32Items = textEmoji32Items;
                programContent.mode = 1;
                // With a frame on a 16-row panel the text starts at row 1 and is 14 rows high,
                // leaving rows 0 and 15 for the frame. The 32, 24 and 20 row branches keep the
                // full height.
                if (mFrameIndex <= 0) {
                    //不设边框时充满全屏
                    programContent.startRow = 0;
                    programContent.startColumn = 0;
                    programContent.showHeight = mRow;
                    programContent.showWidth = mColumn;
                    programContent.textSize = mTextFontSize;
                    programContent.isAutoTextSize = isAutoTextSize;
                } else {
                    if (mRow == 16) {
                        programContent.startRow = 1;
                        programContent.startColumn = 0;
                        programContent.showHeight = 14;
                        programContent.showWidth = mColumn;
                        programContent.textSize = mTextFontSize;
                        programContent.isAutoTextSize = isAutoTextSize;
                    } else if (mRow == 32) {
                        programContent.startRow = 0;
                        programContent.startColumn = 0;
                        programContent.showHeight = mRow;
                        programContent.showWidth = mColumn;
                        programContent.textSize = mTextFontSize;
                    } else if (mRow == 24) {
                        programContent.startRow = 0;
                        programContent.startColumn = 0;
                        programContent.showHeight = mRow;
                        programContent.showWidth = mColumn;
                        programContent.textSize = mTextFontSize;
                    } else if (mRow == 20) {
                        programContent.startRow = 0;
                        programContent.startColumn = 0;
                        programContent.showHeight = mRow;
                        programContent.showWidth = mColumn;
                        programContent.textSize = mTextFontSize;
                        programContent.isAutoTextSize = isAutoTextSize;
                    }
                }
                // allTextWidth is the rendered width of all items in LED columns. Example: with 96
                // columns the limit is 384, so a width of 400 sets the flag.
                int allWidth = FontUtils.getInstance(CoolLED.getInstance()).getFontByteCustomColorDataCoolleduxForEmoji(programContent).allTextWidth;
                int maxColumns = programContent.showWidth;
                int allMaxColumn = maxColumns * 4;
                CLog.i(TAG, "checkTextInputExceeded>>>maxColumns>>>" + maxColumns + ">>>allMaxColumn>>>" + allMaxColumn);
                CLog.i(TAG, "checkTextInputExceeded>>>allWidth>>>" + allWidth + ">>>allMaxColumn>>>" + allMaxColumn);
                if (allWidth > allMaxColumn) {
                    // The toast shows only when the flag turns from false to true, so further
                    // typing past the limit does not repeat it.
                    if (!isTextInputExceeded) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.max_dynamic_text_input_exceeded));
                    }
                    isTextInputExceeded = true;
                } else {
                    isTextInputExceeded = false;
                }
            }
        });
    }

    /**
     * Background image ids above 0 are resource ids that Glide loads into the lower preview layer;
     * 0 or below hides that layer.
     */
    private void updateBgPreview(int textBgImageId) {
        if (textBgImageId > 0) {
            mBinding.bgPreviewIv.setVisibility(View.VISIBLE);
            Glide.with(CoolLED.getInstance()).load(textBgImageId).apply(options).into(mBinding.bgPreviewIv);
        } else {
            mBinding.bgPreviewIv.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the generated GIF file into the upper preview layer. An empty path hides it, and its
     * visibility is what save, send and exit test for content.
     */
    private void updateTextPreview(String textImageAddress) {
        if (!TextUtils.isEmpty(textImageAddress)) {
            mBinding.previewIv.setVisibility(View.VISIBLE);
            Glide.with(CoolLED.getInstance()).load(textImageAddress).apply(options).into(mBinding.previewIv);
        } else {
            mBinding.previewIv.setVisibility(View.GONE);
        }
    }

    /**
     * The mode index selects the label from the mode name array.
     */
    private void updateDynamicTextMode() {
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.dynamic_text_mode_list, mDynamicTextModeIndex);
    }

    /**
     * Shows "has background" followed by the caller's index number, or "no background" when the id
     * is 0 or below.
     */
    private void updateDynamicTextBg(int textBgImageId, int index) {
        if (textBgImageId > 0) {
            mBinding.bgInfoTv.setText(CoolLED.getInstance().string(R.string.have_bg_image) + index);
        } else {
            mBinding.bgInfoTv.setTextById(R.string.no_bg_image);
        }
    }

    /**
     * The loading dialog stays up while a preview GIF is rendered; the render-result event closes
     * it.
     */
    private void showLoading(boolean isShow) {
        if (isShow) {
            CLog.i(TAG, "showLoading>>>isShowLoading>>>true");
            showProgressDialog(CoolLED.getInstance().string(R.string.loading_animation), false, false);
        } else {
            CLog.i(TAG, "showLoading>>>isShowLoading>>>false");
            dismissProgressDialog();
        }
    }

    /**
     * Unregistering here stops events from reaching this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Receives the result of a render started by showPreview or updatePreView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DptLoadImage.LoadDynamicTextIntoGifResult result) {
        CLog.i(TAG, "LoadDynamicTextIntoGifResult>>>" + result.toString());
        // On success the previous preview file is deleted before the new path is adopted, so only
        // one generated file is kept per screen. The loading dialog is closed either way.
        if (result.isSuccess) {
            FileUtils.deleteFile(mTextImageAddress);
            mTextImageAddress = result.imageFileAddress;
        }
        showLoading(false);
    }

    //发送进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Formats the program number into the progress text and passes the second progress value
        // to the base progress display.
        String programStr = CoolLED.getInstance().getString(R.string.progress_program, event.programNumber);
        sending(programStr, event.progressTwo);
    }

    /**
     * Timeout and "not connected" both end the send as failed, and only the second adds a toast.
     * In every case the progress dialog closes 1.5 s after the response.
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
            // With more than one sendable device, the first success after a device choice with
            // auto set sends power off and then, 1 s later, power on to all devices.
            if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                if (isAutoSync) {
                    isAutoSync = false;
                    //如果有多个设备，要同步开关机
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000);
                }
            }
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // A connected device that is switched off gets a notice instead of a success or
            // failure state.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

    private DeviceManager.CoolleduxDynamicTextCombineProgram getTextCombineProgram() {
        // When the input has text, every editor field is written into the parts, creating them if
        // needed. With empty input the parts keep whatever they held before.
        String str = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            if (mDynamicTextProgramContent == null) {
                mDynamicTextProgramContent = new DeviceManager.CoolleduxDynamicTextProgramContent();
            }
            mDynamicTextProgramContent.content = str;
            mDynamicTextProgramContent.languageCode = getLanguageCode();
            mDynamicTextProgramContent.mode = mDynamicTextModeIndex;
            mDynamicTextProgramContent.textRotate = mRotate;
            mDynamicTextProgramContent.isTextBold = isBold;
            // The device takes the inverted value: seek value 797 is stored as 203.
            mDynamicTextProgramContent.speed = getAnimationSpeed(mShowSpeed);
            mDynamicTextProgramContent.stayTime = mStayTime;
            mDynamicTextProgramContent.textImageAddress = mTextImageAddress;
            mDynamicTextProgramContent.textEmoji32Items = mTextEmoji32Items;
            // Every branch, framed or not, places the text at row 0 and column 0 across the whole
            // panel. The layout fields are set only for 16, 20, 24 and 32 rows when a frame is
            // set.
            if (mFrameIndex <= 0) {
                //不设边框时充满全屏
                mDynamicTextProgramContent.startRow = 0;
                mDynamicTextProgramContent.startColumn = 0;
                mDynamicTextProgramContent.showHeight = mRow;
                mDynamicTextProgramContent.showWidth = mColumn;
                mDynamicTextProgramContent.textSize = mTextFontSize;
                mDynamicTextProgramContent.isAutoTextSize = isAutoTextSize;
            } else {
                if (mRow == 16) {
                    mDynamicTextProgramContent.startRow = 0;
                    mDynamicTextProgramContent.startColumn = 0;
                    mDynamicTextProgramContent.showHeight = mRow;
                    mDynamicTextProgramContent.showWidth = mColumn;
                    mDynamicTextProgramContent.textSize = mTextFontSize;
                    mDynamicTextProgramContent.isAutoTextSize = isAutoTextSize;
                } else if (mRow == 32) {
                    mDynamicTextProgramContent.startRow = 0;
                    mDynamicTextProgramContent.startColumn = 0;
                    mDynamicTextProgramContent.showHeight = mRow;
                    mDynamicTextProgramContent.showWidth = mColumn;
                    mDynamicTextProgramContent.textSize = mTextFontSize;
                } else if (mRow == 24) {
                    mDynamicTextProgramContent.startRow = 0;
                    mDynamicTextProgramContent.startColumn = 0;
                    mDynamicTextProgramContent.showHeight = mRow;
                    mDynamicTextProgramContent.showWidth = mColumn;
                    mDynamicTextProgramContent.textSize = mTextFontSize;
                    mDynamicTextProgramContent.isAutoTextSize = isAutoTextSize;
                } else if (mRow == 20) {
                    mDynamicTextProgramContent.startRow = 0;
                    mDynamicTextProgramContent.startColumn = 0;
                    mDynamicTextProgramContent.showHeight = mRow;
                    mDynamicTextProgramContent.showWidth = mColumn;
                    mDynamicTextProgramContent.textSize = mTextFontSize;
                    mDynamicTextProgramContent.isAutoTextSize = isAutoTextSize;
                }
            }
            // The background covers the whole panel, and choosing no image drops the part so it is
            // not saved or sent.
            if (mTextBgImageId > 0) {
                if (mBgAnimationProgramContent == null) {
                    mBgAnimationProgramContent = new DeviceManager.CoolleduxBgAnimationProgramContent();
                }
                mBgAnimationProgramContent.startRow = 0;
                mBgAnimationProgramContent.startColumn = 0;
                mBgAnimationProgramContent.showHeight = mRow;
                mBgAnimationProgramContent.showWidth = mColumn;
                mBgAnimationProgramContent.speed = mTextBgImageSpeed;
                mBgAnimationProgramContent.imageId = mTextBgImageId;
            } else {
                mBgAnimationProgramContent = null;
            }
            // The frame part covers the whole panel; frame index 0 or below drops it.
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
        // Guarantees that a container and an item exist, so the returned program is never null,
        // even for a new text.
        if (mDynamicTextCombineProgram == null || mDynamicTextCombineProgram.dynamicTextItem == null) {
            mDynamicTextCombineProgram = new DeviceManager.CoolleduxDynamicTextCombineProgram();
            mDynamicTextCombineProgram.dynamicTextItem = new DeviceManager.CoolleduxDynamicTextItem();
        }
        // The item is made to mirror the three fields exactly, including nulls, so parts removed
        // in the editor are also removed from the result.
        if (mDynamicTextProgramContent != null) {
            mDynamicTextCombineProgram.dynamicTextItem.dynamicTextProgramContent = mDynamicTextProgramContent;
        } else {
            mDynamicTextCombineProgram.dynamicTextItem.dynamicTextProgramContent = null;
        }
        if (mBgAnimationProgramContent != null) {
            mDynamicTextCombineProgram.dynamicTextItem.bgAnimationProgramContent = mBgAnimationProgramContent;
        } else {
            mDynamicTextCombineProgram.dynamicTextItem.bgAnimationProgramContent = null;
        }
        if (mFrameItem != null) {
            mDynamicTextCombineProgram.dynamicTextItem.frameItem = mFrameItem;
        } else {
            mDynamicTextCombineProgram.dynamicTextItem.frameItem = null;
        }
        return mDynamicTextCombineProgram;

    }

    private void save() {
        // Empty input shows a notice instead of saving.
        String inputStr = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(inputStr)) {
            getTextCombineProgram();
            // A slot of 0 or more rewrites the manager's current program: type 14 with exactly
            // this one combine program. A negative slot builds a new program of the same shape.
            if (mIndex >= 0) {
                DeviceManager.CoolleduxProgram coolledProgram = DataCoolleduxManager.getInstance().getProgram();
                coolledProgram.programType = 14;
                coolledProgram.combinePrograms.clear();
                coolledProgram.combinePrograms.add(mDynamicTextCombineProgram);
                // The result is handed to the manager before finish so that the caller can read it
                // after this screen closes.
                DataCoolleduxManager.getInstance().setResultProgram(coolledProgram);
                finish();
            } else {
                DeviceManager.CoolleduxProgram coolledProgram = new DeviceManager.CoolleduxProgram();
                coolledProgram.programType = 14;
                coolledProgram.combinePrograms = new ArrayList<>();
                coolledProgram.combinePrograms.add(getTextCombineProgram());
                DataCoolleduxManager.getInstance().setResultProgram(coolledProgram);
                if (isFromDiscover) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.added_the_program_list));
                }
                finish();
            }
        } else {
            NoticeDialog.showDialog(TextProgramDynamicActivity.this, R.string.please_add_program_content, false, true);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        if (!isTextInputExceeded) {
            save();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.max_dynamic_text_input_exceeded));
        }
    }

    private void exit() {
        // A visible text preview means there is content that would be lost, so the user is asked
        // first. Otherwise the screen closes at once.
        if (mBinding.previewIv.getVisibility() == View.VISIBLE) {
            NoticeDialog.showDialog(TextProgramDynamicActivity.this, R.string.ask_donot_save_and_ext, false, TextProgramDynamicActivity.this, TextProgramDynamicActivity.this);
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
            case R.id.send_btn:
                // Over-long text blocks sending. With a connection, one sendable device sends
                // directly, several open the device chooser, and zero sendable devices does
                // nothing.
                if (!isTextInputExceeded) {
                    if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                        if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                            ChooseDeviceSendDialog.show(TextProgramDynamicActivity.this, this);
                        } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                            sendData(false);
                        }

                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.max_dynamic_text_input_exceeded));
                }
                break;
            case R.id.save_btn:
                // Saving needs a rendered preview, not just typed text; without one a notice asks
                // for content.
                if (mBinding.previewIv.getVisibility() == View.VISIBLE) {
                    if (!isTextInputExceeded) {
                        save();
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.max_dynamic_text_input_exceeded));
                    }
                } else {
                    NoticeDialog.showDialog(TextProgramDynamicActivity.this, R.string.please_add_program_content, false, true);
                }
                break;
            case R.id.color_choose_layout:
                CoolleduxColorChooseDialog.showDialog(TextProgramDynamicActivity.this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, true, this);
                break;
            case R.id.rotate_layout:
                CoolleduxRotateDialog.showDialog(TextProgramDynamicActivity.this, mRotate, this);
                break;
            case R.id.text_font_size_choose_layout:
                CoolledMTextFontSizeDialog.showDialog(TextProgramDynamicActivity.this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(TextProgramDynamicActivity.this, mTextFontSpacing, this);
                break;
            case R.id.mode_layout:
                CoolleduxDynamicTextModeDialog.showDialog(TextProgramDynamicActivity.this, mDynamicTextModeIndex, this);
                break;
            case R.id.show_speed_layout:
                CoolleduxDynamicTextShowSpeedDialog.showDialog(TextProgramDynamicActivity.this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                CoolleduxDynamicTextStayTimeDialog.showDialog(TextProgramDynamicActivity.this, mStayTime, this);
                break;
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(TextProgramDynamicActivity.this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.bg_layout:
                ChooseDynamicTextBgDialog.showDialog(TextProgramDynamicActivity.this, mTextBgImageId, mTextBgImageSpeed, this);
                break;
            case R.id.save_iv:
                // The confirm icon commits the input. Empty text hides the preview and send area
                // and collapses the box.
                String text = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    mBinding.previewIv.setVisibility(View.GONE);
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    // Preview and send area appear for any text, but a new render starts only when
                    // the text is within the limit; otherwise only the toast shows.
                    mBinding.previewIv.setVisibility(View.VISIBLE);
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    if (!isTextInputExceeded) {
                        mBinding.saveIv.setVisibility(View.GONE);
                        mBinding.inputEt.setSingleLine(true);
                        toggleEmoji(false);
                        toggleKeyBoard(false);
                        // The preview is built from the visual-order form of the text for the
                        // current language.
                        showPreview(ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), text));
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.max_dynamic_text_input_exceeded));
                    }
                }
                break;
            case R.id.input_et:
            case R.id.preview_layout:
                // Tapping the input or the preview reopens editing; on Android 10 and later a
                // single-line box is switched to multi-line with the cursor at the end.
                mBinding.saveIv.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mBinding.inputEt.isSingleLine()) {
                    mBinding.inputEt.setSingleLine(false);
                    String str = mBinding.inputEt.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        mBinding.inputEt.setSelection(str.length());
                    }
                }
                toggleKeyBoard(true);
                break;
        }
    }

    @Override
    public void onDeviceChosen(boolean isAuto) {
        // A choice from the device chooser is always sent as a multi-device send. The auto flag decides
        // whether a power resync follows success.
        isAutoSync = isAuto;
        sendData(true);
    }

    private void sendData(boolean isMultiDevice) {
        // Sending needs both a connection and a rendered preview. The progress dialog gets a
        // timeout in case no response arrives.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (mBinding.previewIv.getVisibility() == View.VISIBLE) {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
                // The device layer gets a list with one type-14 program built by
                // getTextCombineProgram. Progress and the outcome come back through the two
                // subscribed events.
                List<DeviceManager.CoolleduxProgram> coolledProgramList = new ArrayList<>();
                DeviceManager.CoolleduxProgram coolledProgram = new DeviceManager.CoolleduxProgram();
                coolledProgram.programType = 14;
                coolledProgram.combinePrograms = new ArrayList<>();
                coolledProgram.combinePrograms.add(getTextCombineProgram());
                coolledProgramList.add(coolledProgram);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolledProgramList, isMultiDevice));
            } else {
                NoticeDialog.showDialog(TextProgramDynamicActivity.this, R.string.please_add_program_content, false, true);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }

    public void showPreview(String content) {
        // Rebuilds the items from the content and keeps their colours. An auto-colour type of 0 or
        // more cycles seven colours, and otherwise the old colours are copied by position.
        int autoColorType = -1;
        List<TextEmojiManager.TextEmoji32Item> oldList = new ArrayList<>();
        if (mTextEmoji32Items != null) {
            if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                autoColorType = mTextEmoji32Items.autoColorType;
                oldList.addAll(mTextEmoji32Items.textEmojiItems);
            }
        }
        // The content is split into items with the language code, so emoji names matching the
        // pattern become emoji items.
        List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemList = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
        //更新颜色
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32ItemList, 1, isBold, mRotate, autoColorType);
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            item.textSize = mTextFontSize;
            item.rotate = mRotate;
            item.isBold = isBold;
        }
        if (autoColorType >= 0) {
            //自动颜色
            TextColorAdapter mAutoTextColorAdapter = new TextColorAdapter();
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            mAutoTextColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            // Each item takes the colour at (index + type) mod 7. With type 2, item 0 takes the
            // third colour and item 5 wraps to (5 + 2) % 7 = 0, the first.
            for (int index = 0; index < mTextEmoji32Items.textEmojiItems.size(); index++) {
                int multiIndex = index + autoColorType;
                multiIndex %= mAutoTextColorAdapter.getCount();
                TextColorAdapter.ColorItem item = mAutoTextColorAdapter.getItem(multiIndex);
                mTextEmoji32Items.textEmojiItems.get(index).color = item.color;
            }
        }else {
            // Colours are copied up to the shorter list length; extra new items keep the colour
            // the manager gave them.
            if (mTextEmoji32Items.textEmojiItems.size() > oldList.size()) {
                for (int index = 0; index < oldList.size(); index++) {
                    mTextEmoji32Items.textEmojiItems.get(index).color = oldList.get(index).color;
                }
            } else {
                for (int index = 0; index < mTextEmoji32Items.textEmojiItems.size(); index++) {
                    mTextEmoji32Items.textEmojiItems.get(index).color = oldList.get(index).color;
                }
            }
        }
        showLoading(true);
        // Stay time goes to the renderer in milliseconds (2 s becomes 2000) and the speed
        // inverted, the same as it is stored.
        DptLoadImage.loadDynamicTextIntoGIf(mBinding.previewIv, mBinding.frameView.getWidth(), mBinding.frameView.getHeight(), getLanguageCode(), mTextEmoji32Items.textEmojiItems, mShowRow, mTextFontSpacing, mColumn, mRow, mDynamicTextModeIndex, getAnimationSpeed(mShowSpeed), mStayTime * 1000);
    }

    private void updatePreView() {
        // Re-renders from the current items with the current size, rotation and boldness. Without
        // items it starts no render, so no loading dialog opens.
        if (mTextEmoji32Items != null) {
            if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                mTextEmoji32Items.mode = 1;
                mTextEmoji32Items.isBold = isBold;
                mTextEmoji32Items.rotate = mRotate;
                for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
                    item.textSize = mTextFontSize;
                    item.rotate = mRotate;
                    item.isBold = isBold;
                }
                showLoading(true);
                DptLoadImage.loadDynamicTextIntoGIf(mBinding.previewIv, mBinding.frameView.getWidth(), mBinding.frameView.getHeight(), getLanguageCode(), mTextEmoji32Items.textEmojiItems, mShowRow, mTextFontSpacing, mColumn, mRow, mDynamicTextModeIndex, getAnimationSpeed(mShowSpeed), mStayTime * 1000);
            }
        }
    }

    private void toggleKeyBoard(boolean isShow) {
        // Keyboard visibility is always tied to the input box.
        if (isShow) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    private void toggleEmoji(boolean isShow) {
        // The emoji grid is removed from layout when hidden, giving its space back to the other
        // views.
        mBinding.emojiGv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int colorfulIndex, int colorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        mColorfulIndex = colorfulIndex;
        mColorfulSpeed = colorfulSpeed;
    }

    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mTextEmoji32Items = textEmoji32Items;
        updatePreView();
    }

    private void checkAutoTextSizeWithFrame() {
        // With auto size, the font follows the panel height. A 16-row panel uses 14 with a frame
        // and 16 without, and 20, 24 and 32 rows use their row count. Every branch redraws the
        // preview.
        if (mRow == 16) {
            if (isAutoTextSize) {
                if (mFrameIndex > 0) {
                    mShowRow = 14;
                    mTextFontSize = 14;
                    updatePreView();
                } else {
                    mShowRow = 16;
                    mTextFontSize = 16;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 24) {
            if (isAutoTextSize) {
                mTextFontSize = 24;
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mRow == 20) {
            if (isAutoTextSize) {
                mTextFontSize = 20;
                updatePreView();
            } else {
                updatePreView();
            }
        } else if (mRow == 32) {
            if (isAutoTextSize) {
                mTextFontSize = 32;
                updatePreView();
            } else {
                updatePreView();
            }
        }
        // The frame label, frame view, bold option and size label are refreshed together, since a
        // frame or size change can affect each of them.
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

    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        // Nothing is redrawn when the dialog returns the same frame settings.
        if (mFrameIndex != frameIndex || mFrameType != frameType || mFrameSpeed != frameSpeed) {
            mFrameIndex = frameIndex;
            mFrameType = frameType;
            mFrameSpeed = frameSpeed;
            checkAutoTextSizeWithFrame();
        }
    }

    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int textFontSize) {
        // The size is stored before the limit check, because the count budget is mColumn * 4
        // divided by the font size.
        this.isAutoTextSize = isAutoTextSize;
        this.mTextFontSize = textFontSize;
        checkAutoTextSizeWithFrame();
        checkTextInputExceeded();
    }

    @Override
    public void onTextSpacingChoose(int textFontSpacing) {
        // Spacing only affects rendering, so a redraw runs only when the value changes.
        if (textFontSpacing != mTextFontSpacing) {
            mTextFontSpacing = textFontSpacing;
            updatePreView();
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    @Override
    public void onDynamicTextBgChoose(int index, int textBgImageId, int textBgImageSpeed) {
        // The image id and the index come from the same dialog choice, and only the background
        // layer is reloaded.
        this.mTextBgImageId = textBgImageId;
        this.mTextBgImageSpeed = textBgImageSpeed;
        updateDynamicTextBg(textBgImageId, index);
        updateBgPreview(mTextBgImageId);
    }

    @Override
    public void onDynamicTextModeChoose(int index) {
        // The mode label and the preview change only when a different mode is chosen.
        if (index != mDynamicTextModeIndex) {
            mDynamicTextModeIndex = index;
            updatePreView();
            updateDynamicTextMode();
        }
    }

    @Override
    public void onRotateChoose(int rotate) {
        // The new rotation is applied to every item by the redraw.
        mRotate = rotate;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView();
    }

    @Override
    public void onShowSpeedChoose(int showSpeed) {
        // The seek value is kept and shown on the 1 to 100 scale; it is inverted only when stored
        // or rendered.
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(getInputSpeedFromSeekBar(mShowSpeed)));
        updatePreView();
    }

    @Override
    public void onStayTimeChoose(int stayTime) {
        // Stay time is kept in seconds and turned into milliseconds when rendering.
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        updatePreView();
    }

    /**
     * 底层协议中速度与显示逻辑相反，需要转换一下
     */
    private int getAnimationSpeed(int showSpeed) {
        // Seek value 797 gives 1000 - 797 = 203, so a higher seek value means a smaller device
        // value.
        return 1000 - showSpeed;
    }

    /**
     * 把底层的对应的的seekbar速度值，转化成文案需要显示的
     */
    private int getInputSpeedFromSeekBar(int animationSpeed) {
        // Maps 0 to 950 onto 1 to 100: 0 gives 1, 950 gives 100, and 797 gives 84.
        return (int) (animationSpeed / 950f * 99) + 1;
    }

    /**
     * 把底层的速度值，反转成对应的seekbar速度值
     */
    private int getSeekBarValueFromAnimaionSpeed(int animationSpeed) {
        // The inverse of getAnimationSpeed, so converting one way and then back returns the first
        // value.
        return 1000 - animationSpeed;
    }

    /**
     * 将用户友好输入的1-100转成底层需要的0~950
     */
    private int getShowSpeedFromInput(int showSpeed) {
        // Maps 1 to 100 onto 0 to 950: 1 gives 0, 100 gives 950, and 50 gives (int)(49 / 99 * 950)
        // = 470.
        return (int) ((showSpeed - 1) / 99f * 950);
    }

    public static boolean isAsciiLetter(char c) {
        // Only A to Z and a to z pass; digits, punctuation and other scripts count as full units
        // in the input count.
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    /**
     * A list of rotation options in which at most one row is highlighted; -1 means none is.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {

        private OnItemClickListener mOnItemClickListener;
        private int selectedIndex = -1;

        public void setOnItemClickListener(RotateAdapter.OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public void setSelectedIndex(int selectedIndex) {
            // Rebinding every row clears the old highlight and draws the new one.
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RotateItemBinding rotateItemBinding = RotateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RotateItemHolder(rotateItemBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The highlight depends only on position matching the selected index. The click
            // listener captures the item and position of this bind.
            RotateItem item = getItem(position);
            RotateItemHolder rotateItemHolder = ((RotateItemHolder) holder);
            if (position == selectedIndex) {
                rotateItemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                rotateItemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            rotateItemHolder.tv.setText(item.showRotate);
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
            // The count comes from the base adapter's data, so the list shows exactly the items
            // that were added.
            return getCount();
        }

        public interface OnItemClickListener {
            void onItemClick(RotateItem item, int position);
        }

        /**
         * Holds the single text view from the row binding.
         */
        static class RotateItemHolder extends RecyclerView.ViewHolder {

            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }

        }
    }

    /**
     * A rotation option pairing its display label with a numeric value.
     */
    public static class RotateItem {

        String showRotate;
        int value;

        public RotateItem(String showRotate, int value) {
            this.showRotate = showRotate;
            this.value = value;
        }
    }
}
