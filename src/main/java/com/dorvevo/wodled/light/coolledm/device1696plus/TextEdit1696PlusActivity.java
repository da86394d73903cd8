/*
 * Lets the user write and style one text item of a type-three or type-four 1696Plus template,
 * preview it, and then save it back or send it to the connected device. onCreate takes the
 * template's TextCombineProgram from TemplateThreeDataManager or TemplateFourDataManager, copies
 * its parts into the editing fields, and fills the labels and the preview. The chooser dialogs
 * report back through the listener callbacks, which change only those fields, the labels and the
 * preview. The program objects are touched only when save or getTextCombineProgram rebuilds them
 * from the fields. Saving hands the program to the matching data manager and closes the screen.
 * Sending posts it as a one-program event on the event bus, and the two onEvent handlers track
 * progress and result between the register in onCreate and the unregister in onDestroy.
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
import com.dorvevo.wodled.databinding.TextEdit1696PlusActivityBinding;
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
import com.dorvevo.wodled.light.coolledm.device1696plus.Template1696PlusActivity.TemplateItem;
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
 * Implements each chooser dialog's listener, so every dialog is shown with this activity as its
 * callback and writes its choice into the fields below. It is also the NoticeDialog confirm and
 * cancel target that exit uses for the unsaved-content prompt.
 */
public class TextEdit1696PlusActivity extends BaseActivity implements View.OnClickListener, ModeChooseDialog.ModeChooseListener
    , FrameChooseDialog.FrameChooseListener, ColorChooseDialog.ColorChooseListener
    , NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener
    , ShowSpeedDialog.ShowSpeedListener, StayTimeDialog.StayTimeListener, RotateDialog.RotateListener
    , CoolledMTextFontSizeDialog.TextFontSizeChooseListener, CoolledMTextSpacingDialog.TextSpacingChooseListener {

    /**
     * One row of the rotate list: arrayId is a string-array resource and index is a 1-based
     * position in it, so the label shown is entry index - 1.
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
     * Adapter for RotateItem rows that highlights the row at selectedIndex and passes the tapped
     * row's 1-based index to its listener.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {
        public interface OnItemClickListener {
            void onItemClick(int index);
        }

        static class RotateItemHolder extends RecyclerView.ViewHolder {
            AppTextView tv;

            RotateItemHolder(RotateItemBinding binding) {
                super(binding.getRoot());
                tv = binding.tv;
            }
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * Adapter position of the highlighted row, compared with the bound position and not with
         * RotateItem.index; -1 highlights no row.
         */
        private int selectedIndex = -1;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Rebinds every row so that the old highlight is cleared and the new one is drawn.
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
            // Holders are reused, so the non-selected branch has to reset the background to
            // transparent; without it a recycled view would keep the highlight drawable.
            if (position == selectedIndex) {
                itemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                itemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            itemHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            // A new listener is set on each bind so it captures this row's item. It reports
            // item.index (1-based), not the adapter position.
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
            return getCount();
        }
    }

    /**
     * Prefix that namespaces the Intent extra keys declared below.
     */
    private static final String TAB = "TextEdit1696PlusActivity";

    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String TEMPLATE_TEXT_INDEX = TAB + "_TEMPLATE_TEXT_INDEX";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";

    /**
     * Opens the editor for a template type and a panel of column by row. TEMPLATE_TEXT_INDEX is
     * not put, so mTemplateTextIndex keeps -1.
     */
    public static void start(Activity activity, int templateType, int column, int row) {
        Intent intent = new Intent(activity, TextEdit1696PlusActivity.class);
        intent.putExtra(TextEdit1696PlusActivity.TEMPLATE_TYPE, templateType);
        intent.putExtra(TextEdit1696PlusActivity.COLUMN, column);
        intent.putExtra(TextEdit1696PlusActivity.ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Same as the other start, but also passes a text index within the template.
     */
    public static void start(Activity activity, int templateType, int templateTextIndex, int column, int row) {
        Intent intent = new Intent(activity, TextEdit1696PlusActivity.class);
        intent.putExtra(TextEdit1696PlusActivity.TEMPLATE_TYPE, templateType);
        intent.putExtra(TextEdit1696PlusActivity.TEMPLATE_TEXT_INDEX, templateTextIndex);
        intent.putExtra(TextEdit1696PlusActivity.COLUMN, column);
        intent.putExtra(TextEdit1696PlusActivity.ROW, row);
        activity.startActivity(intent);
    }

    TextEdit1696PlusActivityBinding mBinding;

    /**
     * Panel size read from the Intent. The text area used by the preview, save and send is mColumn
     * - mRow wide and mRow high.
     */
    int mColumn;

    int mRow;

    /**
     * TemplateItem.TYPE_THREE or TYPE_FOUR select the data manager and the text's start column.
     * Any other value loads no program and sets no start position.
     */
    int mTemplateType;

    int mTemplateTextIndex = -1;

    /**
     * True when the text carries per-character colors in mTextEmoji32Items, false when it uses an
     * automatic color effect. save keeps only the matching one of the two color parts.
     */
    boolean isCustomColorSet = true;

    /**
     * Effect type and speed for colorful mode, written to the auto-color part and passed to
     * ColorChooseDialog.
     */
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;

    boolean isBold = true;
    int mRotateIndex = 1;
    /**
     * Rotation in degrees, shown with a ° suffix and copied to every character item by showPreview
     * and updatePreView.
     */
    int mRotate = 0;

    /**
     * With auto size, checkAutoTextSizeWithFrame sets both mShowRow and mTextFontSize to 14 when a
     * frame is set and to 16 otherwise. onCreate replaces these initial values from the loaded
     * program or with the new-text defaults.
     */
    boolean isAutoTextSize = true;
    int mTextFontSize = 16;
    int mTextFontSpacing = 1;
    int mShowRow = 16;

    int mModeIndex = ModeChooseDialog.ModeAdapter.LEFT_CONTINUE;
    /**
     * The dialog's 0-based speed. The program stores it plus 206 and the label shows it plus 1, so
     * 41 is stored as 247 and displayed as 42.
     */
    int mShowSpeed = 41;
    int mStayTime = 3;

    /**
     * 1-based frame type, where 0 or below means no frame. It also decides the text placement in
     * save and getTextCombineProgram.
     */
    int mFrameIndex = -1;
    /**
     * Frame show type and speed go with the frame index to frameView, to FrameChooseDialog and to
     * the frame part.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Per-character content and colors of the text. The preview draws from this object, and save
     * writes it into the custom-color part.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    DeviceManager.TextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.TextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.TextContentProgramContent mTextContentProgramContent;
    DeviceManager.FrameProgramContent mFrameItem;

    /**
     * The program being edited. onCreate takes it from the data manager, or the first save or send
     * creates it when none was loaded.
     */
    DeviceManager.TextCombineProgram mTextCombineProgram;

    EmojiAdapter mEmojiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window flags that would stop it from taking focus or the input method, and
        // resizes the layout when the keyboard opens, so the input field can be typed into while
        // the keyboard is shown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextEdit1696PlusActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        // Each extra is read only when it is present, so a missing extra leaves the field at the
        // Java default of 0 and the getIntExtra default is never used.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 96);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 96);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }
        // Only template types three and four have a data manager here. For any other type
        // mTextCombineProgram stays null and the screen opens as a new text.
        if (mTemplateType == TemplateItem.TYPE_THREE) {
            mTextCombineProgram = TemplateThreeDataManager.getInstance().getTextCombineProgram();
        } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
            mTextCombineProgram = TemplateFourDataManager.getInstance().getTextCombineProgram();
        }
        // An existing text item is split into its parts, and each editing field is overwritten
        // from the part that carries it. Fields whose part is null keep their initial values.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            mBinding.titleTv.setTextById(R.string.edit_text);
            mTextAutoColorProgramContent = mTextCombineProgram.textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = mTextCombineProgram.textItem.textCustomColorProgramContent;
            if (mTextCustomColorProgramContent != null) {
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = mTextCombineProgram.textItem.textContentProgramContent;
            mFrameItem = mTextCombineProgram.textItem.frameItem;
            // The color mode follows from which part exists: a program with no custom-color part
            // opens in colorful mode.
            isCustomColorSet = mTextCustomColorProgramContent != null;
            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }
            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // Removes the +206 offset that save adds, so a stored 247 comes back as 41.
                mShowSpeed = mTextContentProgramContent.speed - 206;
                mStayTime = mTextContentProgramContent.stayTime;
                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                // The stored area height becomes the preview's text height, so a saved inset
                // height of 14 reloads as 14.
                mShowRow = mTextContentProgramContent.showHeight;
            }
            if (mFrameItem != null) {
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        } else {
            // A new text starts with a 16-row area, a fixed size of 14 (auto size off) and spacing
            // 1.
            mBinding.titleTv.setTextById(R.string.add_text);
            mShowRow = 16;
            mTextFontSize = 14;
            isAutoTextSize = false;
            mTextFontSpacing = 1;
        }

        mBinding.exitBtn.setOnClickListener(this);

        mBinding.saveBtn.setOnClickListener(this);

        mBinding.sendBtn.setOnClickListener(this);

        // Both template types size the preview and the frame view as mColumn - mRow by mRow. For
        // example, a 96 by 16 panel gives an 80 by 16 text area.
        if (mTemplateType == TemplateItem.TYPE_THREE) {
            mBinding.textDrawView.setColumnRow(mColumn - mRow, mRow);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);
        } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
            mBinding.textDrawView.setColumnRow(mColumn - mRow, mRow);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);
        }

        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }
        // The emoji grid lists the emotions from TextEmojiManager32128. The same manager inserts
        // the tapped one into the input.
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> list = TextEmojiManager32128.getInstance().getEmotions();
        CLog.i(TAG, list.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(list);
        mEmojiAdapter.notifyDataSetChanged();

        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An inserted emoji changes the text, so the save icon is shown to confirm it.
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManager32128.getInstance().setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });

        // Checking the box swaps the keyboard for the emoji grid, and unchecking swaps them back.
        // The save icon appears only when the input holds non-blank text.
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

        // The bold option is hidden at font size 12. checkAutoTextSizeWithFrame applies the same
        // rule again after a size or frame change.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        mBinding.boldCb.setChecked(isBold);
        // Bold is applied to the preview at once. It reaches the program only when save or send
        // builds it.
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
        // The mode index is 1-based against mode_32_string. A value of 0 or below leaves the label
        // as laid out.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }

        hideShowStayTimeLayout(mModeIndex);

        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);

        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        // A positive frame index shows the frame name (1-based in frame_32_type_string) and
        // animates it in frameView. Otherwise the label reads no frame and the frame view is
        // cleared.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        // In custom-color mode the input is refilled from the stored character items, with tokens
        // matching the pattern (i000 to i119) turned back into emoji, and the preview is drawn
        // from those same items. In colorful mode the preview is built from the saved plain
        // content instead.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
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

        // Preloaded text hides the send area and places the cursor at its end.
        String text = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSelection(text.length());
        }
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // Focusing the field switches it to multi-line and shows the save icon that confirms the
        // edit.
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
                // Input longer than 150 characters is cut back by deleting from index 150 onward,
                // with a toast about the limit. Each delete edits the same Editable, so Android
                // calls this watcher again for it.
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
        // Stops the event handlers once the screen is gone, matching the register in onCreate.
        EventAgent.unregister(this);
    }

    /**
     * Progress of a device send: the text names the program number and the bar shows progressTwo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps the device result to the failed or success state, adding a toast when no device is
     * connected; a closed device only shows a notice. Whatever the result, the progress dialog is
     * dismissed 1.5 s later.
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
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500L);
    }

    /**
     * Builds the program for sending from the current fields, without storing it or closing the
     * screen. Non-blank text fills the content part, the placement, one color part (custom or
     * auto, with the other set to null) and the frame part. Blank text skips all of that and only
     * attaches the parts already held. The parts are then attached to the loaded program's text
     * item, or to a new program with a new text item. These building steps repeat those in save.
     */
    private DeviceManager.TextCombineProgram getTextCombineProgram() {
        String text = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            if (mTextContentProgramContent == null) {
                mTextContentProgramContent = new DeviceManager.TextContentProgramContent();
            }
            // The trimmed text is stored, so leading and trailing whitespace never reaches the
            // device.
            mTextContentProgramContent.content = text;
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // Restores the offset that onCreate removed, so the dialog's 0 is stored as 206.
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;

            // Without a frame the text takes the whole area: 16 rows from row 0, mColumn - mRow
            // wide, starting at column 16 for type three and column 0 for type four.
            if (mFrameIndex <= 0) {
                if (mTemplateType == TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 16;
                } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                }
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn - mRow;

                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else {
                // With a frame and auto size the text is moved down to row 1, made 14 rows high
                // and 2 columns narrower, at the same start column; an 80-column area becomes 78.
                // With a fixed size the full 16-row area is kept.
                if (mTemplateType == TemplateItem.TYPE_THREE) {
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 16;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                    } else {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 16;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                    }
                } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                    } else {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                    }
                }
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }

            // The custom-color part copies placement, timing and size from the content part filled
            // just above, so that part has to be set first. The auto-color part is dropped.
            if (isCustomColorSet) { // 自定义颜色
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
            } else { // 非自定义颜色
                // The auto-color part holds the effect type and speed plus the same placement. The
                // custom-color part is dropped.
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

            // The frame always covers the full area, 16 rows by mColumn - mRow, at the template's
            // start column, whatever the text placement is. Having no frame clears the part.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.FrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;
                if (mTemplateType == TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 16;
                } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                }
                mFrameItem.showHeight = 16;
                mFrameItem.showWidth = mColumn - mRow;
            } else {
                mFrameItem = null;
            }
        }

        // An existing text item is updated part by part, so a part set to null above is also
        // removed from it. A new program receives only the non-null parts.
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
     * Commits the edit. Non-blank text builds the program the same way getTextCombineProgram does,
     * hands it to the data manager for the template type, and closes the screen. Blank text
     * changes nothing and shows a notice. For a template type other than three or four, the
     * program is built but handed nowhere before finish.
     */
    private void save() {
        // Input made only of whitespace counts as blank here.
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
                if (mTemplateType == TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 16;
                } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                }
                mTextContentProgramContent.showHeight = 16;
                mTextContentProgramContent.showWidth = mColumn - mRow;

                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else {
                if (mTemplateType == TemplateItem.TYPE_THREE) {
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 16;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                    } else {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 16;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                    }
                } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                    if (isAutoTextSize) {
                        mTextContentProgramContent.startRow = 1;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 14;
                        mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                    } else {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                    }
                }
                mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                mTextContentProgramContent.textSize = mTextFontSize;
                mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }

            if (isCustomColorSet) { // 自定义颜色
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
            } else { // 非自定义颜色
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
                if (mTemplateType == TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 16;
                } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                }
                mFrameItem.showHeight = 16;
                mFrameItem.showWidth = mColumn - mRow;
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

            // The data manager is where onCreate reads the program from.
            if (mTemplateType == TemplateItem.TYPE_THREE) {
                TemplateThreeDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
            } else if (mTemplateType == TemplateItem.TYPE_FOUR) {
                TemplateFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
            }
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        }
    }

    /**
     * Back goes through the same unsaved-content check as the exit button.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Cancel on the exit prompt closes the screen without saving.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm on the exit prompt saves. With blank text, save shows a notice and the screen stays
     * open.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * A non-empty preview counts as unsaved work and triggers the prompt; an empty preview closes
     * the screen at once.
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
            case R.id.exit_btn:
                exit();
                break;
            // Tapping the field shows the save icon and the keyboard. When the field leaves
            // single-line mode, the cursor is moved back to the end of the text.
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 安卓10及以上设置多行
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
            case R.id.save_btn:
                save();
                break;
            // Confirms the typed text. Non-blank text shows the send area; up to 150 characters,
            // it collapses the field, hides the emoji grid and keyboard and redraws the preview,
            // while longer text only gets the limit toast. Blank text hides the send area and
            // clears the preview.
            case R.id.save_iv:
                String text = mBinding.inputEt.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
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
                } else {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.textDrawView.setVisibility(View.VISIBLE);
                    mBinding.textDrawView.clear();
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                }
                break;
            // Sends only when a device is connected and the preview has content. The program goes
            // out as a list of one Program whose combinePrograms holds the single text program
            // built from the current fields.
            case R.id.send_btn:
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.textDrawView.isEmpty()) {
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.Program> programList = new ArrayList<>();
                        DeviceManager.Program program = new DeviceManager.Program();
                        program.combinePrograms = new ArrayList<>();
                        program.combinePrograms.add(getTextCombineProgram());
                        programList.add(program);
                        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            // Each chooser receives the current values and this activity as its listener, and the
            // matching callback below stores the choice.
            case R.id.color_choose_layout:
                ColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.mode_layout:
                ModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.text_font_size_choose_layout:
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;
            case R.id.stay_time_layout:
                StayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.frame_choose_layout:
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.rotate_layout:
                RotateDialog.showDialog(this, mRotate, this);
                break;
            case R.id.show_speed_layout:
                ShowSpeedDialog.showDialog(this,  mShowSpeed, this);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the character items from plain text and draws them. Tokens matching the pattern
     * become emoji items, and each item then gets the current font size, rotation and bold. Colors
     * come from the seven-color palette when the old items had an autoColorType of 0 or more;
     * otherwise they are copied by position from the old items.
     */
    public void showPreview(String text) {
        List<TextEmojiManager.TextEmoji32Item> previousEmojiItems = new ArrayList<>();
        int colorIndex = -1;
        // The old items are copied before mTextEmoji32Items is replaced. colorIndex stays -1 when
        // there were none, which makes the copy branch below a no-op.
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            colorIndex = mTextEmoji32Items.autoColorType;
            previousEmojiItems.addAll(mTextEmoji32Items.textEmojiItems);
        }
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(text, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        // The item list is rebuilt from the text. The colors of the old list are reapplied below
        // from the copy kept in previousEmojiItems.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items, mModeIndex, isBold, mRotate, colorIndex);
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            item.textSize = mTextFontSize;
            item.rotate = mRotate;
            item.isBold = isBold;
        }
        // The palette is cycled from colorIndex: item i takes entry (i + colorIndex) % 7. With
        // colorIndex 2, item 0 takes the third entry and item 5 wraps to the first.
        if (colorIndex >= 0) {
            TextColorAdapter textColorAdapter = new TextColorAdapter();
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));
            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = textColorAdapter.getItem((i + colorIndex) % textColorAdapter.getCount()).color;
            }
        } else {
            // Colors are copied only for the positions both lists share. With 3 old and 5 new
            // items, items 0 to 2 get the old colors and items 3 and 4 keep what getTextEmojiItems
            // gave them.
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
        // The preview draws text mShowRow high with the chosen spacing on an area mColumn - mRow
        // wide and mRow high.
        mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
    }

    /**
     * Redraws the preview from the existing items after a style change. Mode, bold and rotation go
     * to the container, and size, rotation and bold go to each item. Unlike showPreview, it keeps
     * the items and their colors, and it does nothing when there are no items.
     */
    private void updatePreView(int mFrameIndex) {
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
            mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
        }
    }

    /**
     * The continuous scroll modes have no stay time, so that row is hidden for them and shown for
     * every other mode.
     */
    private void hideShowStayTimeLayout(int mModeIndex) {
        if (mModeIndex == ModeChooseDialog.ModeAdapter.LEFT_CONTINUE || mModeIndex == ModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void toggleKeyBoard(boolean show) {
        if (show) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    private void toggleEmoji(boolean show) {
        mBinding.emojiGv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches to the automatic color effect and updates only the label and fields. The preview is
     * not redrawn, and the new type and speed take effect only when save or send builds the
     * auto-color part.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int colorIndex, int colorSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        mColorfulIndex = colorIndex;
        mColorfulSpeed = colorSpeed;
    }

    /**
     * Takes the dialog's character items as the new text content and redraws them. On save they
     * become the custom-color part.
     */
    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        mTextEmoji32Items = textEmoji32Items;
        updatePreView(mFrameIndex);
    }

    /**
     * Stores the 1-based mode and updates its label; modes 6 and above also get a toast. The
     * stay-time row is shown, then hidden again if the mode is continuous.
     */
    @Override
    public void onModeChoose(int modeIndex) {
        mModeIndex = modeIndex;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        if (modeIndex >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView(mFrameIndex);

        mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        hideShowStayTimeLayout(mModeIndex);
    }

    /**
     * Brings size and frame back in line after either one changes. Auto size takes 14 rows with a
     * frame and 16 without, which matches the 14-row inset that save applies. The preview, frame
     * label and view, bold row and size label are then refreshed.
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

    /**
     * A frame change can change the auto font size, so it goes through checkAutoTextSizeWithFrame.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        checkAutoTextSizeWithFrame();
    }

    /**
     * A fixed size keeps textFontSize as given. With auto size, checkAutoTextSizeWithFrame
     * replaces it with 14 or 16.
     */
    @Override
    public void onTextFontSizeChoose(boolean autoTextSize, int textFontSize) {
        isAutoTextSize = autoTextSize;
        mTextFontSize = textFontSize;
        checkAutoTextSizeWithFrame();
    }

    /**
     * Redraws only when the spacing actually changed; the label is set either way.
     */
    @Override
    public void onTextSpacingChoose(int textSpacing) {
        if (textSpacing != mTextFontSpacing) {
            mTextFontSpacing = textSpacing;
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

    /**
     * Only the field and the label change. The speed reaches the program, with the 206 offset, at
     * save or send.
     */
    @Override
    public void onShowSpeedChoose(int showSpeed) {
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    /**
     * Stay time in seconds, shown with an s suffix and stored unchanged in the content part.
     */
    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }
}
