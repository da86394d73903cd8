/*
 * Holds every setting of one text program in plain fields, which onCreate seeds from the program
 * returned by loadTextCombineProgram and which the dialog callbacks, check boxes and seek bars
 * then change. The typed text becomes mTextEmoji32Items through showPreview, and updatePreView
 * stamps mode, bold, rotation and size onto those items and draws them in textDrawView. Save
 * rebuilds the program with buildTextCombineProgram and passes it to saveText. Send posts it on
 * the event bus, and the device replies come back through the two onEvent methods. bindViews,
 * loadTextCombineProgram, getTextStartColumn, getTextColumns and saveText are the hooks a subclass
 * overrides to place the text in part of the panel.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextProgramCoolledudActivityBinding;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledu.CoolleduColorChooseDialog;
import com.dorvevo.wodled.light.coolledu.TextProgramCoolleduActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.FrameViewCoolledu;
import com.dorvevo.wodled.widget.Text16DrawViewCoolledu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Text program editor for a CoolLEDUD panel, the UD form of TextProgramCoolleduActivity: text with
 * 12x12 emoji, bold, colour (CoolleduColorChooseDialog), mode, frame, rotation and inline speed
 * and stay-time seek bars, previewed on a Text16DrawViewCoolledu. Save hands a programType 3
 * program to DataCoolledudManager; send goes with DriveContentActivity's drive state when set.
 * TextEditCoolledudActivity reuses it for the text area of templates Three and Four.
 */
public class TextProgramCoolledudActivity extends BaseActivity implements View.OnClickListener, CoolledudModeChooseDialog.ModeChooseListener,
        CoolledudFrameChooseDialog.FrameChooseListener, CoolleduColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener,
        NoticeDialog.OnCancelListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Prefix that keeps this screen's intent extra keys apart from those of other screens.
     */
    private static final String TAB = "TextProgramCoolledudActivity";
    /**
     * Matches the tokens i000 to i119 ("i0" plus two digits, "i10" plus a digit, or "i11" plus a
     * digit); it is passed to every emoji helper call here that turns text into items.
     */
    private static final String PATTERN = "i0[0-9]{2}|i10[0-9]|i11[0-9]";

    private static final String TEXT_INDEX = TAB + "_TEXT_INDEX";
    /**
     * Package-private so TextEditCoolledudActivity can put the same column and row extras.
     */
    static final String COLUMN = TAB + "_COLUMN";
    static final String ROW = TAB + "_ROW";

    /**
     * Panel size in pixels. It stays 0 when the intent has no extra, because onCreate only assigns
     * it after hasExtra.
     */
    int mColumn;
    int mRow;
    /**
     * Position of the program being edited; 0 or more makes saveText update DataCoolledudManager's
     * program instead of creating one.
     */
    int mIndex = -1;

    /**
     * True keeps the per-character colour part, false keeps the colourful (auto colour) part;
     * buildTextCombineProgram keeps exactly one of the two.
     */
    boolean isCustomColorSet = true;
    /**
     * Colourful type and speed, only sent when isCustomColorSet is false.
     */
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    boolean isBold = true;
    int mRotate = 0;
    /**
     * Character spacing; it is read from an existing program and passed on, but no control here
     * changes it.
     */
    int mTextFontSpacing = 1;
    /**
     * 1-based mode number: entry mModeIndex - 1 of coolledu_mode_string names it, and
     * hideShowStayTime checks it.
     */
    int mModeIndex = 2;
    /**
     * Seek bar value; the device speed is this plus 206.
     */
    int mShowSpeed = 41;
    /**
     * Seconds, taken straight from the stay-time seek bar.
     */
    int mStayTime = 3;
    /**
     * 0 or less means no frame.
     */
    int mFrameIndex = -1;
    /**
     * Frame show type and speed, stored as the frame dialog returns them.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * The loaded program, or null. buildTextCombineProgram writes into this object when it has a
     * text item.
     */
    DeviceManager.CoolleduTextCombineProgram mTextCombineProgram;
    /**
     * Per-character items behind the preview and the custom colour part; null until there is text
     * or a stored set.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    EmojiAdapter mEmojiAdapter;
    /**
     * The rotation list adapter, borrowed from the non-UD editor.
     */
    TextProgramCoolleduActivity.RotateAdapter mRotateAdapter;

    // Views of the layout; TextEditCoolledudActivity takes them from its own binding.
    View mRoot;
    AppTextView titleTv;
    ImageView exitBtn;
    ImageView saveBtn;
    View sendBtn;
    RelativeLayout sendLayout;
    EditText inputEt;
    ImageView saveIv;
    GridView emojiGv;
    CheckBox emojiTextCb;
    RelativeLayout colorChooseLayout;
    AppTextView colorInfoTv;
    CheckBox boldCb;
    RecyclerView rotateRv;
    RelativeLayout modeLayout;
    AppTextView modeInfoTv;
    SeekBar showSpeedSeekBar;
    AppTextView showSpeedTv;
    SeekBar stayTimeSeekBar;
    AppTextView stayTimeTv;
    RelativeLayout frameChooseLayout;
    AppTextView frameInfoTv;
    FrameViewCoolledu frameView;
    Text16DrawViewCoolledu textDrawView;

    /**
     * Opens the editor; pass an index of 0 or more to edit the program held by
     * DataCoolledudManager, or a negative one for a new program.
     */
    public static void start(Activity activity, int index, int column, int row) {
        Intent intent = new Intent(activity, TextProgramCoolledudActivity.class);
        intent.putExtra(TEXT_INDEX, index);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Inflates the layout and takes its views.
     */
    protected void bindViews() {
        // mRoot must be set here, because onCreate calls setContentView(mRoot) right after this
        // method.
        TextProgramCoolledudActivityBinding binding = TextProgramCoolledudActivityBinding.inflate(getLayoutInflater());
        mRoot = binding.getRoot();
        titleTv = binding.titleTv;
        exitBtn = binding.exitBtn;
        saveBtn = binding.saveBtn;
        sendBtn = binding.sendBtn;
        sendLayout = binding.sendLayout;
        inputEt = binding.inputEt;
        saveIv = binding.saveIv;
        emojiGv = binding.emojiGv;
        emojiTextCb = binding.emojiTextCb;
        colorChooseLayout = binding.colorChooseLayout;
        colorInfoTv = binding.colorInfoTv;
        boldCb = binding.boldCb;
        rotateRv = binding.rotateRv;
        modeLayout = binding.modeLayout;
        modeInfoTv = binding.modeInfoTv;
        showSpeedSeekBar = binding.showSpeedSeekBar;
        showSpeedTv = binding.showSpeedTv;
        stayTimeSeekBar = binding.stayTimeSeekBar;
        stayTimeTv = binding.stayTimeTv;
        frameChooseLayout = binding.frameChooseLayout;
        frameInfoTv = binding.frameInfoTv;
        frameView = binding.frameView;
        textDrawView = binding.textDrawView16;
    }

    /**
     * The text being edited, or null for a new one.
     */
    protected DeviceManager.CoolleduTextCombineProgram loadTextCombineProgram() {
        // Base editor: the text part held by DataCoolledudManager.
        return DataCoolledudManager.getInstance().getTextCombineProgram();
    }

    /**
     * First column and width of the text area; a text program fills the panel.
     */
    protected int getTextStartColumn() {
        // TextEditCoolledudActivity returns mRow here for template Three; e.g. 12 rows gives
        // column 12.
        return 0;
    }

    /**
     * Width of the text area; the template subclass returns mColumn - mRow, e.g. 36 - 12 = 24.
     */
    protected int getTextColumns() {
        return mColumn;
    }

    /**
     * Reads the extras and the stored program into the fields before initView, so every control
     * starts from those values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these flags lets the window take focus and the soft keyboard; the resize mode
        // keeps the input visible above the keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Views must be bound before anything below touches them.
        bindViews();
        setContentView(mRoot);
        // Registration lets the onEvent methods receive send progress and device replies;
        // onDestroy undoes it.
        EventAgent.register(this);

        // Each field is only overwritten when its extra exists, so the getIntExtra defaults apply
        // only to an extra of another type.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 36);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 12);
        }
        if (getIntent().hasExtra(TEXT_INDEX)) {
            mIndex = getIntent().getIntExtra(TEXT_INDEX, -1);
        }

        // An existing text seeds every setting; the device speed carries the +206 offset.
        mTextCombineProgram = loadTextCombineProgram();
        String content = null;
        // A program without a text item is treated as new and keeps the field defaults.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            titleTv.setTextById(R.string.edit_text);
            DeviceManager.CoolleduTextItem textItem = mTextCombineProgram.textItem;
            // The presence of the custom colour part decides the colour mode, so a stored program
            // with only a colourful part opens in colourful mode.
            isCustomColorSet = textItem.textCustomColorProgramContent != null;
            if (isCustomColorSet) {
                mTextEmoji32Items = textItem.textCustomColorProgramContent.textEmoji32Items;
            }
            if (textItem.textAutoColorProgramContent != null) {
                mColorfulIndex = textItem.textAutoColorProgramContent.autoColorType;
                mColorfulSpeed = textItem.textAutoColorProgramContent.speed;
            }
            if (textItem.textContentProgramContent != null) {
                content = textItem.textContentProgramContent.content;
                isBold = textItem.textContentProgramContent.isTextBold;
                mRotate = textItem.textContentProgramContent.textRotate;
                mModeIndex = textItem.textContentProgramContent.mode;
                // Reverses the +206 offset: a stored speed of 247 gives seek bar position 41.
                mShowSpeed = textItem.textContentProgramContent.speed - 206;
                mStayTime = textItem.textContentProgramContent.stayTime;
                mTextFontSpacing = textItem.textContentProgramContent.textSpacing;
            }
            if (textItem.frameItem != null) {
                // A stored frame index of 0 or less keeps the "no frame" display in showFrame.
                mFrameIndex = textItem.frameItem.frameType;
                mFrameType = textItem.frameItem.frameShowType;
                mFrameSpeed = textItem.frameItem.speed;
            }
        } else {
            titleTv.setTextById(R.string.add_text);
        }
        // initView sizes the preview and wires the listeners, so it has to run before the text
        // below is filled in and drawn.
        initView();

        // Stored emoji items win because they carry the saved per-character colours and are drawn
        // as they are; otherwise the bare content is split into new items by showPreview.
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            TextEmojiManagerCoolLEDU.setTextViewWithEmojis(inputEt, mTextEmoji32Items, PATTERN);
            updatePreView();
        } else if (!TextUtils.isEmpty(content)) {
            TextEmojiManagerCoolLEDU.setTextViewWithEmojis(inputEt, content, PATTERN);
            showPreview(content);
        }
        // Reads the field back, so the send bar appears only when the input actually ended up
        // holding text.
        String text = inputEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            sendLayout.setVisibility(View.VISIBLE);
            // Puts the cursor after the last character.
            inputEt.setSelection(text.length());
        }
    }

    private void initView() {
        exitBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        sendBtn.setOnClickListener(this);
        colorChooseLayout.setOnClickListener(this);
        modeLayout.setOnClickListener(this);
        frameChooseLayout.setOnClickListener(this);
        inputEt.setOnClickListener(this);
        saveIv.setOnClickListener(this);

        // The preview and the frame both use the text area width, not the panel width, so a
        // template subclass draws only its own part.
        textDrawView.setColumnRow(getTextColumns(), mRow);
        frameView.setColumnRow(getTextColumns(), mRow);
        colorInfoTv.setText(isCustomColorSet ? R.string.custom_color : R.string.colorful_color);

        mEmojiAdapter = new EmojiAdapter(this);
        emojiGv.setAdapter(mEmojiAdapter);
        // Fills the grid from the emotion list; a tap inserts the emoji at the same position into
        // the input.
        mEmojiAdapter.addData(TextEmojiManagerCoolLEDU.getInstance().getEmotions());
        mEmojiAdapter.notifyDataSetChanged();
        emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDU.setTextWithEmotion(position, inputEt, mEmojiAdapter.getItem(position));
            }
        });
        // The check box swaps between the emoji grid and the soft keyboard, so only one of them is
        // open at a time.
        emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveIv.setVisibility(View.VISIBLE);
                emojiGv.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                toggleKeyBoard(!isChecked);
            }
        });

        // Set before the listener is added, so the initial value does not trigger a redraw.
        boldCb.setChecked(isBold);
        boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView();
            }
        });

        // Rotation: entry n of rotate_angle is (n - 1) * 90 degrees.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rotateRv.setLayoutManager(layoutManager);
        mRotateAdapter = new TextProgramCoolleduActivity.RotateAdapter();
        // One item per entry of rotate_angle, numbered from 1; the listener gets that number back.
        String[] angles = getResources().getStringArray(R.array.rotate_angle);
        for (int i = 0; i < angles.length; i++) {
            mRotateAdapter.addData(new TextProgramCoolleduActivity.RotateItem(R.array.rotate_angle, i + 1));
        }
        rotateRv.setAdapter(mRotateAdapter);
        // Item selection is 0-based, e.g. 270 degrees selects index 3.
        mRotateAdapter.setSelectedIndex(mRotate / 90);
        mRotateAdapter.setOnItemClickListener(new TextProgramCoolleduActivity.RotateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Item number 3 gives index 2 and 180 degrees.
                mRotateAdapter.setSelectedIndex(index - 1);
                mRotate = (index - 1) * 90;
                updatePreView();
            }
        });

        // Guards the index - 1 lookup: a mode of 0 or less would give a negative array index.
        if (mModeIndex > 0) {
            modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        }
        hideShowStayTime(mModeIndex);

        // The progress is set before the listener is attached, so the labels are written by hand
        // here; the label shows one more than the progress, e.g. 41 shows "42".
        showSpeedSeekBar.setProgress(mShowSpeed);
        showSpeedTv.setText(String.valueOf(mShowSpeed + 1));
        showSpeedSeekBar.setOnSeekBarChangeListener(this);
        stayTimeSeekBar.setProgress(mStayTime);
        stayTimeTv.setText(mStayTime + "s");
        stayTimeSeekBar.setOnSeekBarChangeListener(this);

        // Draws the frame from the loaded (or default) frame fields.
        showFrame();

        inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The input grows to several lines while edited; tapping save_iv puts it back
                    // to one line.
                    inputEt.setSingleLine(false);
                    saveIv.setVisibility(View.VISIBLE);
                }
            }
        });
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input is limited to 150 characters.
                if (editable.length() > 150) {
                    // The delete makes the watcher run again, which then finds exactly 150
                    // characters and leaves them.
                    editable.delete(150, editable.length());
                    CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                }
            }
        });
    }

    /**
     * Frame indexes are 1-based: index 1 shows entry 0 of coolledu_frame_type_string; 0 or less
     * clears the frame view.
     */
    private void showFrame() {
        if (mFrameIndex > 0) {
            frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            frameInfoTv.setText(R.string.no_frame);
            frameView.clear();
        }
    }

    /**
     * Modes 2 and 3 scroll continuously and have no stay time.
     */
    private void hideShowStayTime(int modeIndex) {
        // Any other mode shows the stay-time controls.
        int visibility = (modeIndex == 2 || modeIndex == 3) ? View.GONE : View.VISIBLE;
        stayTimeSeekBar.setVisibility(visibility);
        stayTimeTv.setVisibility(visibility);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register in onCreate, so no event reaches a finished screen.
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Builds the text combine program from the current settings: the text fills the text area
     * (row 0, the full height, font size = rows), with one colour part (custom or colourful) and
     * the frame when one is chosen. An edited text keeps its object.
     */
    DeviceManager.CoolleduTextCombineProgram buildTextCombineProgram(String text) {
        // Edits the loaded program in place when it has a text item; otherwise a new program and
        // text item are created.
        DeviceManager.CoolleduTextCombineProgram combineProgram = mTextCombineProgram;
        if (combineProgram == null || combineProgram.textItem == null) {
            combineProgram = new DeviceManager.CoolleduTextCombineProgram();
            combineProgram.textItem = new DeviceManager.CoolleduTextItem();
        }
        DeviceManager.CoolleduTextItem textItem = combineProgram.textItem;
        DeviceManager.CoolleduTextContentProgramContent content = textItem.textContentProgramContent;
        if (content == null) {
            content = new DeviceManager.CoolleduTextContentProgramContent();
            textItem.textContentProgramContent = content;
        }
        content.content = text;
        content.mode = mModeIndex;
        content.textRotate = mRotate;
        content.isTextBold = isBold;
        // Adds back the offset removed in onCreate: seek bar 41 is sent as speed 247.
        content.speed = mShowSpeed + 206;
        content.stayTime = mStayTime;
        content.startRow = 0;
        // The text starts at the text area's first column and spans the full height; its size
        // equals the row count, e.g. 12 rows give size 12.
        content.startColumn = getTextStartColumn();
        content.showHeight = mRow;
        content.showWidth = getTextColumns();
        content.isAutoTextSize = true;
        content.textSize = mRow;
        content.textSpacing = mTextFontSpacing;

        if (isCustomColorSet) {
            // The custom colour part copies the layout and timing of the content part and carries
            // the per-character colours from mTextEmoji32Items, so save calls showPreview first.
            DeviceManager.CoolleduTextCustomColorProgramContent custom = textItem.textCustomColorProgramContent;
            if (custom == null) {
                custom = new DeviceManager.CoolleduTextCustomColorProgramContent();
            }
            custom.content = text;
            custom.textEmoji32Items = mTextEmoji32Items;
            custom.mode = content.mode;
            custom.startColumn = content.startColumn;
            custom.startRow = content.startRow;
            custom.showHeight = content.showHeight;
            custom.showWidth = content.showWidth;
            custom.stayTime = content.stayTime;
            custom.speed = content.speed;
            custom.isAutoTextSize = content.isAutoTextSize;
            custom.textSize = content.textSize;
            custom.textSpacing = content.textSpacing;
            // isMirror is not set on the content part here, so it passes on whatever the content
            // part already held.
            custom.isMirror = content.isMirror;
            textItem.textCustomColorProgramContent = custom;
            // Dropping the other colour part leaves only one colour mode in the saved program.
            textItem.textAutoColorProgramContent = null;
        } else {
            DeviceManager.CoolleduTextAutoColorProgramContent auto = textItem.textAutoColorProgramContent;
            if (auto == null) {
                auto = new DeviceManager.CoolleduTextAutoColorProgramContent();
            }
            auto.autoColorType = mColorfulIndex;
            // The colourful part gets its own speed and only the position and size of the content
            // part.
            auto.speed = mColorfulSpeed;
            auto.startRow = content.startRow;
            auto.startColumn = content.startColumn;
            auto.showHeight = content.showHeight;
            auto.showWidth = content.showWidth;
            textItem.textAutoColorProgramContent = auto;
            textItem.textCustomColorProgramContent = null;
        }

        // The frame covers the same area as the text.
        if (mFrameIndex > 0) {
            DeviceManager.CoolleduFrameProgramContent frame = textItem.frameItem;
            if (frame == null) {
                frame = new DeviceManager.CoolleduFrameProgramContent();
            }
            frame.frameType = mFrameIndex;
            frame.frameShowType = mFrameType;
            frame.speed = mFrameSpeed;
            frame.startRow = 0;
            frame.startColumn = getTextStartColumn();
            frame.showHeight = mRow;
            frame.showWidth = getTextColumns();
            textItem.frameItem = frame;
        } else {
            // "No frame" removes any frame part the loaded program had.
            textItem.frameItem = null;
        }
        return combineProgram;
    }

    /**
     * Hands the edited text back. An index of 0 or more replaces the parts of the program held by
     * DataCoolledudManager; otherwise a new program titled with the text is made.
     */
    protected void saveText(DeviceManager.CoolleduTextCombineProgram textCombineProgram, String text) {
        // Only an edit (index 0 or more) looks up the held program; if that returns null a new
        // program is made anyway.
        DeviceManager.CoolleduProgram program = null;
        if (mIndex >= 0) {
            program = DataCoolledudManager.getInstance().getProgram();
        }
        if (program == null) {
            program = new DeviceManager.CoolleduProgram();
            program.combinePrograms = new ArrayList<>();
            // A new program takes the text as its title; an existing one keeps its title.
            program.title = text;
        }
        program.programType = 3;
        // The program ends up with this single text part, whatever parts it held before.
        program.combinePrograms.clear();
        program.combinePrograms.add(textCombineProgram);
        // Hands the result to DataCoolledudManager and closes the editor.
        DataCoolledudManager.getInstance().setResultProgram(program);
        finish();
    }

    private void save() {
        // Surrounding blanks are dropped, so input made only of spaces counts as empty and shows
        // the notice.
        String text = inputEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            return;
        }
        // Refreshes mTextEmoji32Items from the final text before building, so the saved custom
        // colours match the saved characters.
        showPreview(text);
        saveText(buildTextCombineProgram(text), text);
    }

    /**
     * Builds the program from the current fields and items and posts it; the device's replies
     * arrive through the onEvent methods.
     */
    private void send() {
        if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            return;
        }
        String text = inputEt.getText().toString().trim();
        // Both the drawn preview and the typed text must be non-empty; text typed but not yet
        // committed with save_iv can still leave the preview empty.
        if (textDrawView.isEmpty() || TextUtils.isEmpty(text)) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            return;
        }
        // The dialog is closed by onEvent after a reply; hideProgressDialogOverTime is also called
        // right after posting.
        showProgressDialog(null, null, false, false);
        List<DeviceManager.CoolleduProgram> list = new ArrayList<>();
        // The sent program holds only this text part and is not stored anywhere by sending.
        DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(buildTextCombineProgram(text));
        list.add(program);
        // A drive state above 0 sends the program together with that state, otherwise as plain
        // program data.
        if (DriveContentActivity.mDriveState > 0) {
            EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(list, DriveContentActivity.mDriveState));
        } else {
            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(list));
        }
        hideProgressDialogOverTime();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * With nothing drawn the screen closes at once; otherwise the notice asks, and confirm saves
     * while cancel closes without saving.
     */
    private void exit() {
        if (textDrawView.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Saving can still stop at the empty-text notice, in which case the screen stays open.
        save();
    }

    /**
     * One handler serves every clickable view; the view id selects the action.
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
                send();
                break;
            case R.id.color_choose_layout:
                // The colour dialog gets the current items so it can colour each character; its
                // choice comes back through onAutoColorChoose or onCustomChoose.
                CoolleduColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.mode_layout:
                CoolledudModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.frame_choose_layout:
                CoolledudFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.input_et:
                saveIv.setVisibility(View.VISIBLE);
                // Tapping the input shows the commit button and opens the keyboard.
                toggleKeyBoard(true);
                break;
            case R.id.save_iv:
                // Commits the typed text to the preview and closes the keyboard.
                String text = inputEt.getText().toString().trim();
                saveIv.setVisibility(View.GONE);
                inputEt.setSingleLine(true);
                emojiGv.setVisibility(View.GONE);
                toggleKeyBoard(false);
                // Empty text hides the send bar and clears the preview; otherwise the preview is
                // rebuilt from the text.
                if (TextUtils.isEmpty(text)) {
                    sendLayout.setVisibility(View.GONE);
                    textDrawView.clear();
                } else {
                    sendLayout.setVisibility(View.VISIBLE);
                    showPreview(text);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both directions go through the input field.
     */
    private void toggleKeyBoard(boolean show) {
        if (show) {
            SoftKeyboardUtils.showKeyboard(inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(inputEt);
        }
    }

    /**
     * Rebuilds the preview items from the text, keeping the colour choice of the previous items:
     * their auto-colour sequence (the seven palette colours shifted by its type) or their colours
     * by position. New characters beyond the old ones keep the colour they were created with.
     */
    public void showPreview(String text) {
        // A value of -1 means there were no old items, so the new items keep the colours the emoji
        // manager gave them.
        int autoColorIndex = -1;
        List<TextEmojiManager.TextEmoji32Item> oldItems = new ArrayList<>();
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            // Old items with an auto colour type of 0 or more repaint every character from the
            // palette, so a colourful choice survives edits of the text.
            autoColorIndex = mTextEmoji32Items.autoColorType;
            oldItems.addAll(mTextEmoji32Items.textEmojiItems);
        }
        List<TextEmojiManager.TextEmoji32Item> emojiList = TextEmojiManagerCoolLEDU.getInstance().getTextEmojiItems(text, PATTERN);
        // The new item set records mode, bold, rotation and the carried-over auto colour type.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(emojiList, mModeIndex, isBold, mRotate, autoColorIndex);
        if (autoColorIndex >= 0) {
            int[] colors = {R.color.color_ff0000, R.color.color_ff00ff, R.color.color_ffff00, R.color.color_00ff00,
                    R.color.color_00ffff, R.color.color_0000ff, android.R.color.white};
            for (int i = 0; i < emojiList.size(); i++) {
                // Example: with type 2, character 0 gets color_ffff00 and character 5 gets (5 + 2)
                // % 7 = 0, color_ff0000.
                emojiList.get(i).color = CoolLED.getInstance().color(colors[(i + autoColorIndex) % colors.length]);
            }
        } else {
            // Colours are copied by position, so inserting a character shifts the colours of those
            // after it; characters beyond the old count keep their default.
            for (int i = 0; i < emojiList.size() && i < oldItems.size(); i++) {
                emojiList.get(i).color = oldItems.get(i).color;
            }
        }
        updatePreView();
    }

    /**
     * Applies mode, bold, rotation and the font size (the row count) to the items and redraws.
     */
    void updatePreView() {
        // With no items there is nothing to draw, and the old preview stays as it was.
        if (mTextEmoji32Items == null || mTextEmoji32Items.textEmojiItems == null || mTextEmoji32Items.textEmojiItems.isEmpty()) {
            return;
        }
        mTextEmoji32Items.mode = mModeIndex;
        mTextEmoji32Items.isBold = isBold;
        mTextEmoji32Items.rotate = mRotate;
        for (TextEmojiManager.TextEmoji32Item item : mTextEmoji32Items.textEmojiItems) {
            // Each character's size is the row count, so the text fills the panel height.
            item.textSize = mRow;
            item.rotate = mRotate;
            item.isBold = isBold;
        }
        textDrawView.setVisibility(View.VISIBLE);
        // Draws into the text area width with the row count as the font size and the height.
        textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mRow, mTextFontSpacing, getTextColumns(), mRow);
    }

    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int colorfulIndex, int colorfulSpeed) {
        colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mColorfulIndex = colorfulIndex;
        this.mColorfulSpeed = colorfulSpeed;
    }

    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        // The dialog's items replace the current ones, so their per-character colours are drawn
        // and later saved.
        this.mTextEmoji32Items = textEmoji32Items;
        updatePreView();
    }

    @Override
    public void onModeChoose(int modeIndex) {
        mModeIndex = modeIndex;
        // Mode names are looked up 1-based, the same as in initView.
        modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        updatePreView();
        // The stay-time controls are updated to fit the chosen mode.
        hideShowStayTime(mModeIndex);
    }

    @Override
    public void onFrameChoose(int frameIndex, int frameType, int speed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = speed;
        // Redraws the frame and its label from the new values.
        showFrame();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the two seek bars use this listener, so any bar other than the speed bar is the
        // stay-time bar.
        if (seekBar == showSpeedSeekBar) {
            mShowSpeed = progress;
            // The label shows one more than the progress, as set in initView.
            showSpeedTv.setText(String.valueOf(mShowSpeed + 1));
        } else {
            mStayTime = progress;
            stayTimeTv.setText(mStayTime + "s");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Runs on the main thread, so the progress dialog can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Shows the program number being sent and its progress value.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // 1 and 2 fail the send, 3 succeeds, 8 means connected but switched off.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            // A timeout closes the progress state without further text.
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // A switched-off panel gets a notice and no success or failure handling.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Whatever the reply, the progress dialog closes 1.5 seconds later on the UI thread,
        // through the root view.
        mRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
