/*
 * Edits the text program for one region of a template layout and previews it on pixel draw views.
 * onCreate loads any existing program for the template type and slot from a shared template data
 * manager, copies its settings into the fields below, and sets up the views; with no stored
 * program it uses row-based defaults. Chooser dialogs report back through the listener methods,
 * which change fields and redraw through updatePreView, showPreview or checkAutoTextSizeWithFrame.
 * getTextCombineProgram and save share one rebuild: a content record whose start row, start
 * column, height and width depend on template type, panel rows, slot and frame choice, then one
 * color record copied from that geometry and an optional frame record. save stores the result and
 * closes; the send button posts it on the event bus, and progress and device responses come back
 * as main-thread events through the subscription made in onCreate and removed in onDestroy.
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
import com.dorvevo.wodled.databinding.TextEditCoolleduActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.Emotion;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for every chooser dialog it opens, so each dialog writes its result
 * straight into this activity's fields. The notice dialog's confirm and cancel callbacks serve the
 * leave-without-saving prompt raised by exit().
 */
public class TextEditCoolleduActivity extends BaseActivity implements View.OnClickListener,
        CoolleduModeChooseDialog.ModeChooseListener, CoolleduFrameChooseDialog.FrameChooseListener,
        CoolleduColorChooseDialog.ColorChooseListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        CoolleduShowSpeedDialog.ShowSpeedListener, CoolleduStayTimeDialog.StayTimeListener,
        CoolleduRotateDialog.RotateListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener,
        CoolledMTextSpacingDialog.TextSpacingChooseListener {
    /**
     * Prefix for the intent extra keys declared below, so the four keys read back in onCreate are
     * scoped to this screen's name.
     */
    private static final String TAB = "TextEditCoolleduActivity";
    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so no
     * view code may run before it is assigned.
     */
    TextEditCoolleduActivityBinding mBinding;
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String TEMPLATE_CONTENT_INDEX = TAB + "_TEMPLATE_CONTENT_INDEX";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";
    /**
     * Template layout kind taken from the intent and compared against the TemplateItem constants
     * TYPE_TWO to TYPE_SIX. A value outside those matches none of the type switches, so nothing is
     * loaded, sized, drawn or stored for it.
     */
    int mTemplateType;
    /**
     * Slot within a two-slot template: 1 for the first region, 2 for the second. Templates three
     * and four ignore it. The start overload without a slot leaves it at 0, which matches neither
     * slot in the switches.
     */
    int mTemplateContentIndex;
    /**
     * Panel width and height from the caller. Templates two, five and six give each slot mRow / 2
     * rows, and templates three to six give the text mColumn - mRow columns; with a 96 x 32 panel
     * that is 16-row halves and 64-column regions.
     */
    int mColumn;
    int mRow;
    /**
     * Per-character items parsed from the input, holding text and emoji tokens with their colors,
     * size, rotation and bold flag. showPreview rebuilds them from the text, updatePreView
     * restyles them, and a custom-color build copies them into the custom color record.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;
    /**
     * Working records for the program item: auto color, custom color, text content and frame. In
     * edit mode they start as the loaded objects; a build with non-blank text leaves exactly one
     * of the two color records non-null.
     */
    DeviceManager.CoolleduTextAutoColorProgramContent mTextAutoColorProgramContent;
    DeviceManager.CoolleduTextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.CoolleduFrameProgramContent mFrameItem;
    DeviceManager.CoolleduTextContentProgramContent mTextContentProgramContent;
    /**
     * Program being edited. When one was loaded, builds overwrite the fields of its textItem
     * rather than creating a new program.
     */
    DeviceManager.CoolleduTextCombineProgram mTextCombineProgram;
    /**
     * True when colors come from the per-character items, false when an automatic scheme described
     * by mColorfulIndex and mColorfulSpeed is used. It decides which color record a build keeps.
     */
    boolean isCustomColorSet = true;
    /**
     * Auto color scheme index and speed. The defaults 1 and 230 hold until a loaded auto color
     * record or the color dialog sets them.
     */
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;

    /**
     * Bold flag, default on; copied into the items, the item container and the content record.
     */
    boolean isBold = true;

    int mRotateIndex = 1;
    /**
     * Rotation in degrees, shown with a degree sign, applied to each item and stored as
     * textRotate.
     */
    int mRotate = 0;

    /**
     * When true, checkAutoTextSizeWithFrame derives the size from the panel rows and frame, and
     * the size label shows the auto fit text instead of a number.
     */
    boolean isAutoTextSize = true;
    /**
     * Font size in rows. A value of 12 hides the bold switch, and add mode sets it from the panel
     * rows.
     */
    int mTextFontSize = 32;

    /**
     * Character spacing passed to the draw views and stored as textSpacing; shown as a plain
     * number.
     */
    int mTextFontSpacing = 1;

    /**
     * Display height handed to the draw views and the font size dialog. In edit mode it comes from
     * the stored showHeight; checkAutoTextSizeWithFrame switches it between 14 and 16 in some
     * layouts.
     */
    int mShowRow = 32;

    /**
     * Mode index counted from 1: labels use mModeIndex - 1, modes 2 and 3 hide the stay time row,
     * and values of 6 or more show a still-in-development toast.
     */
    int mModeIndex = 2;
    /**
     * Speed as the dialog sees it. The stored speed is this plus 206 and the label shows this plus
     * 1, so the default 41 is stored as 247 and reads 42.
     */
    int mShowSpeed = 41;
    /**
     * Stay time in seconds, labeled with an s suffix and copied to the content record.
     */
    int mStayTime = 3;


    /**
     * Frame choice. Positive values mean a frame, use label entry mFrameIndex - 1 and select the
     * framed text geometry; -1 or 0 mean no frame.
     */
    int mFrameIndex = -1;
    /**
     * Frame display type and speed, passed unchanged to the frame dialog, the frame view and the
     * frame record.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Adapter for the emoji grid, filled once in onCreate.
     */
    EmojiAdapter mEmojiAdapter;


    /**
     * Opens the editor for one slot of a two-slot template, with content index 1 or 2. onCreate
     * reads the same extras back; a key that is missing leaves its field at the Java default of 0.
     */
    public static void start(Activity from, int templateType, int templateContentIndex, int column, int row) {
        Intent intent = new Intent(from, TextEditCoolleduActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(TEMPLATE_CONTENT_INDEX, templateContentIndex);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        from.startActivity(intent);
    }

    /**
     * Opens the editor without a slot index, so mTemplateContentIndex stays 0. That suits
     * templates three and four, whose data manager holds a single program; for two, five and six
     * the slot matches neither 1 nor 2 and nothing is loaded.
     */
    public static void start(Activity from, int templateType, int column, int row) {
        Intent intent = new Intent(from, TextEditCoolleduActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        from.startActivity(intent);
    }


    /**
     * Order matters here. The binding must exist before any view call, extras must be read before
     * the template switches, and settings must be loaded or defaulted before the views and labels
     * are filled from those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing these two flags lets the window take focus and work with the input method.
        // Adjust-resize shrinks the layout when the soft keyboard opens, so the input and its
        // buttons stay on screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mBinding = TextEditCoolleduActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Subscribes to the progress and response events handled by the two onEvent methods; the
        // matching unregister is in onDestroy.
        EventAgent.register(this);

        // hasExtra guards each read, so an absent extra leaves the field at 0, for example mColumn
        // 0 or mTemplateType 0. The fallback argument is returned only when the key exists with a
        // value that is not an int.
        if (getIntent().hasExtra(COLUMN)) {
            mColumn = getIntent().getIntExtra(COLUMN, 36);
        }
        if (getIntent().hasExtra(ROW)) {
            mRow = getIntent().getIntExtra(ROW, 12);
        }
        if (getIntent().hasExtra(TEMPLATE_TYPE)) {
            mTemplateType = getIntent().getIntExtra(TEMPLATE_TYPE, -1);
        }
        if (getIntent().hasExtra(TEMPLATE_CONTENT_INDEX)) {
            mTemplateContentIndex = getIntent().getIntExtra(TEMPLATE_CONTENT_INDEX, -1);
        }

        // Fetches the stored program for this layout. Templates three and four share one manager
        // holding one program, while two, five and six pick the first or second program by slot,
        // with five and six sharing a manager. Any other combination leaves mTextCombineProgram
        // null and the screen starts in add mode.
        if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
            if (mTemplateContentIndex == 1) {
                mTextCombineProgram = TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne();
            } else if (mTemplateContentIndex == 2) {
                mTextCombineProgram = TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo();
            }
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
            mTextCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
            mTextCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
            if (mTemplateContentIndex == 1) {
                mTextCombineProgram = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if (mTemplateContentIndex == 2) {
                mTextCombineProgram = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
            if (mTemplateContentIndex == 1) {
                mTextCombineProgram = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if (mTemplateContentIndex == 2) {
                mTextCombineProgram = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        }


        // Edit mode: the stored item's four records become the working records, so later builds
        // write into those objects rather than into new ones.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            mBinding.titleTv.setTextById(R.string.edit_text);
            this.mTextAutoColorProgramContent = mTextCombineProgram.textItem.textAutoColorProgramContent;
            this.mTextCustomColorProgramContent = mTextCombineProgram.textItem.textCustomColorProgramContent;
            // Emoji items are taken only from the custom color record. An auto-colored program
            // starts with mTextEmoji32Items null until showPreview parses its content.
            if (mTextCustomColorProgramContent != null) {
                this.mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            this.mTextContentProgramContent = mTextCombineProgram.textItem.textContentProgramContent;
            this.mFrameItem = mTextCombineProgram.textItem.frameItem;


            // A custom color record marks the program as custom-colored. This flag later decides
            // which of the two color records a build keeps.
            if (mTextCustomColorProgramContent != null) {
                isCustomColorSet = true;
            } else {
                isCustomColorSet = false;
            }

            if (mTextAutoColorProgramContent != null) {
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }

            // Copies the content settings into the editor fields, including the stored height as
            // mShowRow, so each dialog opens on the saved value.
            if (mTextContentProgramContent != null) {
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // The stored speed carries a 206 offset that the builders add back: a stored 247
                // becomes 41 here and is shown as 42.
                mShowSpeed = mTextContentProgramContent.speed - 206;
                mStayTime = mTextContentProgramContent.stayTime;
                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                mShowRow = mTextContentProgramContent.showHeight;
            }

            // A stored frame sets mFrameIndex, so the next save or send uses the framed geometry.
            if (mFrameItem != null) {
                this.mFrameIndex = mFrameItem.frameType;
                this.mFrameType = mFrameItem.frameShowType;
                this.mFrameSpeed = mFrameItem.speed;
            }
        } else {
            // Add mode: defaults depend on template and panel height. A half-height template on 32
            // rows gets mShowRow 16 and size 16. Full-height templates use mRow for both, except
            // that 16 rows start at a fixed size of 14.
            mBinding.titleTv.setTextById(R.string.add_text);
            if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                mShowRow = mRow;
                // On a 16-row panel the size is fixed at 14 with auto size off, so the size label
                // shows 14 instead of the auto fit text.
                if (mRow == 16) {
                    mTextFontSize = 14;
                    isAutoTextSize = false;
                } else {
                    mTextFontSize = mRow;
                }
                mTextFontSpacing = 1;
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                mShowRow = mRow;
                if (mRow == 16) {
                    mTextFontSize = 14;
                    isAutoTextSize = false;
                } else {
                    mTextFontSize = mRow;
                }
                mTextFontSpacing = 1;
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
            }
        }


        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // Picks the preview view and sizes it. Half-height templates use the 16-row view with mRow
        // / 2 rows, spanning mColumn columns for template two. The frame view gets the same size,
        // so the frame outlines the same area as the text.
        if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text32DrawView.setVisibility(View.GONE);
            mBinding.text24DrawView.setVisibility(View.GONE);

            mBinding.text16DrawView.setColumnRow(mColumn, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn, mRow / 2);

            // A 24-row panel gives 12-row halves, where the bold, font size and frame choosers are
            // hidden. The else branch re-shows bold and frame but leaves the font size chooser's
            // visibility as it was.
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }

        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
            // Full-height templates choose the view by the static DeviceManager.DEVICE_ROW: 16
            // uses the 16-row view, 32 the 32-row view, and 20 or 24 share the 24-row view. Any
            // other value changes no text view, though the frame view below is still sized.
            if (DeviceManager.DEVICE_ROW == 16) {
                mBinding.text16DrawView.setVisibility(View.VISIBLE);
                mBinding.text24DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setVisibility(View.GONE);

                // The text area is mColumn - mRow wide by mRow high; a 64 x 16 panel gives a 48 x
                // 16 view.
                mBinding.text16DrawView.setColumnRow(mColumn - mRow, mRow);
            } else if (DeviceManager.DEVICE_ROW == 32) {
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text24DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setVisibility(View.VISIBLE);

                mBinding.text32DrawView.setColumnRow(mColumn - mRow, mRow);
            } else if (DeviceManager.DEVICE_ROW == 20) {
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text24DrawView.setVisibility(View.VISIBLE);
                mBinding.text32DrawView.setVisibility(View.GONE);

                mBinding.text24DrawView.setColumnRow(mColumn - mRow, mRow);
            } else if (DeviceManager.DEVICE_ROW == 24) {
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text24DrawView.setVisibility(View.VISIBLE);
                mBinding.text32DrawView.setVisibility(View.GONE);

                mBinding.text24DrawView.setColumnRow(mColumn - mRow, mRow);
            }

            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);


        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
            if (DeviceManager.DEVICE_ROW == 16) {
                mBinding.text16DrawView.setVisibility(View.VISIBLE);
                mBinding.text24DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setVisibility(View.GONE);

                mBinding.text16DrawView.setColumnRow(mColumn - mRow, mRow);
            } else if (DeviceManager.DEVICE_ROW == 32) {
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text24DrawView.setVisibility(View.GONE);
                mBinding.text32DrawView.setVisibility(View.VISIBLE);

                mBinding.text32DrawView.setColumnRow(mColumn - mRow, mRow);
            } else if (DeviceManager.DEVICE_ROW == 20) {
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text24DrawView.setVisibility(View.VISIBLE);
                mBinding.text32DrawView.setVisibility(View.GONE);

                mBinding.text24DrawView.setColumnRow(mColumn - mRow, mRow);
            } else if (DeviceManager.DEVICE_ROW == 24) {
                mBinding.text16DrawView.setVisibility(View.GONE);
                mBinding.text24DrawView.setVisibility(View.VISIBLE);
                mBinding.text32DrawView.setVisibility(View.GONE);

                mBinding.text24DrawView.setColumnRow(mColumn - mRow, mRow);
            }

            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);

        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
            // Templates five and six size the 16-row view to mColumn - mRow columns by half the
            // rows; a 96 x 32 panel gives 64 x 16.
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text32DrawView.setVisibility(View.GONE);

            mBinding.text16DrawView.setColumnRow(mColumn - mRow, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow / 2);

            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text32DrawView.setVisibility(View.GONE);

            mBinding.text16DrawView.setColumnRow(mColumn - mRow, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow / 2);

            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
        }

        // The label reflects the loaded or default color kind; the color dialog changes it later
        // through onAutoColorChoose or onCustomChoose.
        if (isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        } else {
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }

        // Fills the emoji grid from the emoji manager's emotion list, replacing anything the
        // adapter held, and logs the list.
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> ems = TextEmojiManagerCoolLEDU.getInstance().getEmotions();
        CLog.i(TAG, ems.toString());
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(ems);
        mEmojiAdapter.notifyDataSetChanged();
        // A tapped emoji is handed, with the input field and its position, to the emoji manager
        // for insertion. The save icon then appears so the edit can be committed.
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDU.getInstance();
                TextEmojiManagerCoolLEDU.setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });

        // The emoji/text toggle swaps the emoji grid and the soft keyboard: checked shows the grid
        // and closes the keyboard, unchecked does the reverse.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The save icon appears on toggle only when the input holds non-blank text.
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

        // Runs after the template branch, so a size of 12 hides the bold switch even where that
        // branch showed it. checkAutoTextSizeWithFrame applies the same rule after later size or
        // frame changes.
        if (mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        // The checkbox is set before its listener is attached, so the initial value triggers no
        // redraw. Later toggles update isBold and restyle the preview.
        mBinding.boldCb.setChecked(isBold);
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBold = isChecked;
                updatePreView();
            }
        });
        mBinding.rotateLayout.setOnClickListener(this);
        // Rotation label in degrees; the default 0 reads 0°.
        mBinding.rotateInfoTv.setText(mRotate + "°");

        mBinding.textFontSizeChooseLayout.setOnClickListener(this);
        // The size label shows the auto fit text when auto size is on, otherwise the number, such
        // as 14 for a new 16-row full-height program.
        if (isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }

        mBinding.textSpacingChooseLayout.setOnClickListener(this);
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));

        mBinding.modeLayout.setOnClickListener(this);
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        // Stay time is hidden for modes 2 and 3, so with the default mode 2 it starts hidden.
        hideShowStayTimeLayout(mModeIndex);

        mBinding.modeLayout.setOnClickListener(this);
        // Mode labels index the string array from 1, so mode 2 shows entry 1; a mode of 0 or less
        // leaves the label as it is. This lookup replaces the label set just above.
        if (mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        }

        // The label adds 1 to the dialog value, so the default 41 reads 42.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);

        // Stay time label in seconds with an s suffix, 3s by default.
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        // Frame label and frame preview follow mFrameIndex: a positive value picks label entry
        // mFrameIndex - 1 and starts the frame preview, while 0 or -1 shows the no-frame text and
        // clears the view.
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }


        // Custom-colored programs restore the input from the stored items, matching tokens i000 to
        // i119 as emoji, and redraw with their colors. In add mode the flag stays true but no
        // items exist, so updatePreView draws nothing. Auto-colored programs preview the stored
        // content first, so showPreview parses it into items, and the input is then filled from
        // those parsed items.
        if (isCustomColorSet) {
            if (mTextEmoji32Items != null) {
                if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                }
            }
            updatePreView();
        } else {
            if (mTextContentProgramContent != null) {
                showPreview(mTextContentProgramContent.content);
            }

            if (mTextEmoji32Items != null) {
                if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManager32128.setTextViewWithEmojis(mBinding.inputEt, mTextEmoji32Items, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                }
            }
        }
        // Non-empty restored text hides the send layout and puts the cursor at the end, ready for
        // appending.
        String content = mBinding.inputEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            mBinding.sendLayout.setVisibility(View.GONE);
            mBinding.inputEt.setSelection(content.length());
        }


        // The input field and the save icon both go to onClick: tapping the field enters edit
        // mode, and the icon commits the text.
        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);

        // Gaining focus switches the field to multi-line and shows the save icon; losing focus
        // changes nothing here.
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
                if (s.length() > 150) {
                    int off = 150;
                    while (off < s.length()) {
                        if (off == s.length() - 1) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        }
                        // 如果字数超过限制，则将多余的字符删除
                        s.delete(off, off + 1);
                        off++;
                    }
                }
            }

        });
    }

    /**
     * Undoes the registration made in onCreate, so the event bus stops delivering to this activity
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Delivered on the main thread, so view work is allowed. Formats the program number into the
     * progress string and passes it with progressTwo to the inherited sending display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                event.progressTwo);
    }

    /**
     * Maps device responses to the inherited send handlers: a timeout fails the send, no
     * connection fails it and shows a toast, success reports success, and a closed device shows a
     * notice. Other codes fall through to the dismissal below.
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

        // Whatever the response, the progress dialog is dismissed 1500 ms later through the root
        // view's message queue, which runs on the UI thread.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }


    /**
     * Builds the program for the send button from the current fields without storing it or closing
     * the screen. With blank trimmed text no record is rebuilt, and the program is assembled from
     * whatever records already exist. Its rebuild steps match save() step for step, so any
     * geometry change must be made in both.
     */
    private DeviceManager.CoolleduTextCombineProgram getTextCombineProgram() {
        // Text is trimmed first, so input of only spaces counts as blank.
        String text = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // A content record is created on the first build; a loaded one is reused and
            // overwritten field by field.
            if (this.mTextContentProgramContent == null) {
                this.mTextContentProgramContent = new DeviceManager.CoolleduTextContentProgramContent();
            }
            this.mTextContentProgramContent.content = text;
            this.mTextContentProgramContent.mode = mModeIndex;
            this.mTextContentProgramContent.textRotate = mRotate;
            this.mTextContentProgramContent.isTextBold = this.isBold;
            // Adds back the 206 offset removed in onCreate, so dialog value 41 is sent as 247.
            this.mTextContentProgramContent.speed = mShowSpeed + 206;
            this.mTextContentProgramContent.stayTime = mStayTime;

            // Without a frame the text fills its whole region. Templates two, five and six split
            // rows into halves by slot: 32 rows give 16-row halves starting at row 0 or 16, and 24
            // rows give 12-row halves at 0 or 12. Three starts at column mRow and four at column
            // 0, both mRow high and mColumn - mRow wide.
            if (mFrameIndex <= 0) {
                // Template two spans the full panel width. Row counts other than 32 and 24, or
                // slots other than 1 and 2, set no geometry here and keep the record's earlier
                // values.
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    // Example: a 96 x 32 panel gives a region starting at column 32, 32 rows high
                    // and 64 columns wide.
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = mRow;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                    mTextContentProgramContent.textSize = this.mTextFontSize;
                    mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    // Same size as template three but anchored at column 0, so on a 96 x 32 panel
                    // the text covers columns 0 to 63.
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                    mTextContentProgramContent.textSize = this.mTextFontSize;
                    mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    // Template five uses the right-hand region like template three, split into
                    // halves by slot. On a 96 x 32 panel, slot 2 starts at row 16 and column 32,
                    // 16 high and 64 wide.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    // Template six uses the left-hand region like template four, split into halves
                    // by slot and starting at column 0.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    }
                }
            } else {
                // With a frame and auto size on, 16-row regions inset the text by one row: start
                // row 1, or 17 for the second half, height 14 and width reduced by 2. This matches
                // checkAutoTextSizeWithFrame, which sets size 14 in that case. With auto size off,
                // or on 24-row halves, the geometry equals the frameless case.
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            // Example for a 64-column panel: auto size gives rows 1 to 14, 62
                            // columns wide from column 0; a fixed size gives rows 0 to 15 across
                            // all 64 columns.
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 1;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - 2;
                            } else {
                                mTextContentProgramContent.startRow = 0;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 17;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - 2;
                            } else {
                                mTextContentProgramContent.startRow = 16;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    // Templates three and four inset only on 16-row panels; 20, 24 and 32 rows
                    // keep the full region even with a frame.
                    if (mRow == 16) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 16;
                            mTextContentProgramContent.showHeight = 14;
                            // Auto size on 16 rows: the start column is the literal 16, which
                            // equals mRow here, and the width is mColumn - 18, so 46 on a
                            // 64-column panel.
                            mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = mRow;
                            mTextContentProgramContent.showWidth = mColumn - mRow;

                        }
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 32) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 24) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 20) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    // The template four inset keeps start column 0 and, like template three, takes
                    // 2 off mColumn - mRow for the width.
                    if (mRow == 16) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = mRow;
                            mTextContentProgramContent.showWidth = mColumn - mRow;

                        }
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 32) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 24) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 20) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    // Template five framed on 32 rows: auto size starts at row 1 or 17 at column
                    // 32, with height 14 and width mColumn - 34, so 62 on a 96-column panel.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 1;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                            } else {
                                mTextContentProgramContent.startRow = 0;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn - mRow;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 17;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                            } else {
                                mTextContentProgramContent.startRow = 16;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn - mRow;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    // Template six framed on 32 rows follows template five but starts at column 0.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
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
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 17;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                            } else {
                                mTextContentProgramContent.startRow = 16;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn - mRow;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        }
                    }
                }
            }


            // Custom color copies the text, the item colors and the content record's mode,
            // geometry, timing, size, spacing and mirror flag into the custom color record, then
            // drops the auto color record.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduTextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = text;
                mTextCustomColorProgramContent.textEmoji32Items = this.mTextEmoji32Items;
                // Copied after the geometry switch above, so it carries the final start position,
                // height and width.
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
                // Setting this to null makes the later write store null in the program item, so an
                // auto-colored program becomes custom-colored.
                mTextAutoColorProgramContent = null;

            } else {
                // Auto color copies only the color type, color speed and geometry; text and timing
                // stay in the content record. The custom record is dropped in the same way.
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

            // A positive frame index builds or reuses the frame record. Its geometry is the full
            // region without the text inset; template two on 32 rows, slot 2, gives rows 16 to 31
            // across mColumn.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.CoolleduFrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;

                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 16;
                            mFrameItem.startColumn = 0;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 12;
                            mFrameItem.startColumn = 0;
                        }
                    }
                    // Height and width are set after the slot switch, so for template two they
                    // update even when the row count is neither 32 nor 24, while the start
                    // position keeps its old value.
                    mFrameItem.showHeight = mRow / 2;
                    mFrameItem.showWidth = mColumn;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = mRow;
                    mFrameItem.showHeight = mRow;
                    mFrameItem.showWidth = mColumn - mRow;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                    mFrameItem.showHeight = mRow;
                    mFrameItem.showWidth = mColumn - mRow;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 16;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 12;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 16;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 12;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    }
                }
            } else {
                // No frame: the record is dropped, and the write below clears the program item's
                // frame.
                mFrameItem = null;
            }
        }

        // With an existing item, each of its four records is replaced by the working one or set to
        // null, so dropped records disappear. Without one, a fresh program and item receive only
        // the non-null records.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            if (mTextAutoColorProgramContent != null) {
                this.mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            } else {
                this.mTextCombineProgram.textItem.textAutoColorProgramContent = null;
            }
            if (mTextCustomColorProgramContent != null) {
                this.mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            } else {
                this.mTextCombineProgram.textItem.textCustomColorProgramContent = null;
            }
            if (mTextContentProgramContent != null) {
                this.mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            } else {
                this.mTextCombineProgram.textItem.textContentProgramContent = null;
            }
            if (mFrameItem != null) {
                this.mTextCombineProgram.textItem.frameItem = mFrameItem;
            } else {
                this.mTextCombineProgram.textItem.frameItem = null;
            }

        } else {
            // A new program is made when none was loaded, or when the loaded one had no textItem.
            this.mTextCombineProgram = new DeviceManager.CoolleduTextCombineProgram();
            this.mTextCombineProgram.textItem = new DeviceManager.CoolleduTextItem();
            if (mTextAutoColorProgramContent != null) {
                this.mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            }
            if (mTextCustomColorProgramContent != null) {
                this.mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            }
            if (mTextContentProgramContent != null) {
                this.mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            }
            if (mFrameItem != null) {
                this.mTextCombineProgram.textItem.frameItem = mFrameItem;
            }
        }
        // Returns the working program; the send path wraps it in a one-program list.
        return mTextCombineProgram;
    }

    /**
     * Rebuilds the program the same way getTextCombineProgram does, stores it in the data manager
     * for the template and slot, and closes the screen. Blank trimmed text shows the add-content
     * notice instead and keeps the screen open.
     */
    private void save() {
        // Trimmed like the send path, so input of only whitespace is refused.
        String text = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            if (this.mTextContentProgramContent == null) {
                this.mTextContentProgramContent = new DeviceManager.CoolleduTextContentProgramContent();
            }
            this.mTextContentProgramContent.content = text;
            this.mTextContentProgramContent.mode = mModeIndex;
            this.mTextContentProgramContent.textRotate = mRotate;
            this.mTextContentProgramContent.isTextBold = this.isBold;
            this.mTextContentProgramContent.speed = mShowSpeed + 206;
            this.mTextContentProgramContent.stayTime = mStayTime;

            // Frameless geometry, the same table as in getTextCombineProgram.
            if (mFrameIndex <= 0) {
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = mRow;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                    mTextContentProgramContent.textSize = this.mTextFontSize;
                    mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                    mTextContentProgramContent.textSize = this.mTextFontSize;
                    mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    }
                }
            } else {
                // Framed geometry with the 16-row inset for auto size, the same table as in
                // getTextCombineProgram.
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 1;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - 2;
                            } else {
                                mTextContentProgramContent.startRow = 0;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 17;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - 2;
                            } else {
                                mTextContentProgramContent.startRow = 16;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn;
                            }

                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    if (mRow == 16) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 16;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = mRow;
                            mTextContentProgramContent.showWidth = mColumn - mRow;

                        }
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                    } else if (mRow == 32) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                    } else if (mRow == 24) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    } else if (mRow == 20) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    if (mRow == 16) {
                        if (isAutoTextSize) {
                            mTextContentProgramContent.startRow = 1;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                        } else {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = mRow;
                            mTextContentProgramContent.showWidth = mColumn - mRow;

                        }
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                    } else if (mRow == 32) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                    } else if (mRow == 24) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                    } else if (mRow == 20) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                        mTextContentProgramContent.textSize = this.mTextFontSize;
                        mTextContentProgramContent.textSpacing = this.mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 1;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                            } else {
                                mTextContentProgramContent.startRow = 0;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn - mRow;
                            }
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 17;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                            } else {
                                mTextContentProgramContent.startRow = 16;
                                mTextContentProgramContent.startColumn = mRow;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn - mRow;
                            }

                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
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
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {
                                mTextContentProgramContent.startRow = 17;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 14;
                                mTextContentProgramContent.showWidth = mColumn - mRow - 2;
                            } else {
                                mTextContentProgramContent.startRow = 16;
                                mTextContentProgramContent.startColumn = 0;
                                mTextContentProgramContent.showHeight = 16;
                                mTextContentProgramContent.showWidth = mColumn - mRow;
                            }

                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = this.isAutoTextSize;
                            mTextContentProgramContent.textSize = this.mTextFontSize;
                            mTextContentProgramContent.textSpacing = this.mTextFontSpacing;

                        }
                    }
                }
            }


            // Keeps one color record and clears the other, as in the send path.
            if (isCustomColorSet) {
                if (mTextCustomColorProgramContent == null) {
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduTextCustomColorProgramContent();
                }
                mTextCustomColorProgramContent.content = text;
                mTextCustomColorProgramContent.textEmoji32Items = this.mTextEmoji32Items;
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

            // Frame record built as in the send path.
            if (mFrameIndex > 0) {
                if (mFrameItem == null) {
                    mFrameItem = new DeviceManager.CoolleduFrameProgramContent();
                }
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 16;
                            mFrameItem.startColumn = 0;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 12;
                            mFrameItem.startColumn = 0;
                        }
                    }
                    mFrameItem.showHeight = mRow / 2;
                    mFrameItem.showWidth = mColumn;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = mRow;
                    mFrameItem.showHeight = mRow;
                    mFrameItem.showWidth = mColumn - mRow;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                    mFrameItem.showHeight = mRow;
                    mFrameItem.showWidth = mColumn - mRow;
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 16;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 12;
                            mFrameItem.startColumn = mRow;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 16;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 16;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mFrameItem.startRow = 0;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        } else if (mTemplateContentIndex == 2) {
                            mFrameItem.startRow = 12;
                            mFrameItem.startColumn = 0;
                            mFrameItem.showHeight = 12;
                            mFrameItem.showWidth = mColumn - mRow;
                        }
                    }
                }
            } else {
                mFrameItem = null;
            }


            // Writes the records into the loaded item or a fresh program, as in the send path.
            if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
                if (mTextAutoColorProgramContent != null) {
                    this.mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
                } else {
                    this.mTextCombineProgram.textItem.textAutoColorProgramContent = null;
                }
                if (mTextCustomColorProgramContent != null) {
                    this.mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
                } else {
                    this.mTextCombineProgram.textItem.textCustomColorProgramContent = null;
                }
                if (mTextContentProgramContent != null) {
                    this.mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
                } else {
                    this.mTextCombineProgram.textItem.textContentProgramContent = null;
                }
                if (mFrameItem != null) {
                    this.mTextCombineProgram.textItem.frameItem = mFrameItem;
                } else {
                    this.mTextCombineProgram.textItem.frameItem = null;
                }

            } else {
                this.mTextCombineProgram = new DeviceManager.CoolleduTextCombineProgram();
                this.mTextCombineProgram.textItem = new DeviceManager.CoolleduTextItem();
                if (mTextAutoColorProgramContent != null) {
                    this.mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
                }
                if (mTextCustomColorProgramContent != null) {
                    this.mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
                }
                if (mTextContentProgramContent != null) {
                    this.mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
                }
                if (mFrameItem != null) {
                    this.mTextCombineProgram.textItem.frameItem = mFrameItem;
                }
            }

            // Stores the program by template and slot. Slotted templates also record locationIndex
            // 1 or 2 on the program, while templates three and four share one setter with no
            // location index. A slot other than 1 or 2 stores nothing.
            if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                if (mTemplateContentIndex == 1) {
                    if (this.mTextCombineProgram != null) {
                        this.mTextCombineProgram.locationIndex = 1;
                    }
                    TemplateCoolleduTwoDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
                } else if (mTemplateContentIndex == 2) {
                    if (this.mTextCombineProgram != null) {
                        this.mTextCombineProgram.locationIndex = 2;
                    }
                    TemplateCoolleduTwoDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
                }
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                TemplateCoolleduThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                TemplateCoolleduThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                if (mTemplateContentIndex == 1) {
                    if (this.mTextCombineProgram != null) {
                        this.mTextCombineProgram.locationIndex = 1;
                    }
                    TemplateCoolleduFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
                } else if (mTemplateContentIndex == 2) {
                    if (this.mTextCombineProgram != null) {
                        this.mTextCombineProgram.locationIndex = 2;
                    }
                    TemplateCoolleduFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
                }
            } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                if (mTemplateContentIndex == 1) {
                    if (this.mTextCombineProgram != null) {
                        this.mTextCombineProgram.locationIndex = 1;
                    }
                    TemplateCoolleduFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
                } else if (mTemplateContentIndex == 2) {
                    if (this.mTextCombineProgram != null) {
                        this.mTextCombineProgram.locationIndex = 2;
                    }
                    TemplateCoolleduFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
                }
            }
            // The screen closes only after the program has been handed to the data manager.
            finish();
        } else {
            // Blank text: the notice asks for content and nothing is stored.
            NoticeDialog.showDialog(TextEditCoolleduActivity.this,
                    R.string.please_add_program_content, false, true);
        }
    }


    /**
     * Back goes through exit(), so a non-empty preview raises the leave prompt.
     */
    @Override
    public void onBackPressed() {
        exit();
    }


    /**
     * Cancel on the leave prompt discards the edits and closes the screen.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm on the leave prompt saves; with blank text save() shows a notice instead of closing.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }


    /**
     * Closes at once when all three preview views report empty; otherwise asks, with this activity
     * as both the confirm and the cancel listener.
     */
    private void exit() {
        if (mBinding.text16DrawView.isEmpty()
                && mBinding.text32DrawView.isEmpty()
                && mBinding.text24DrawView.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    /**
     * Dispatches taps by view id. Dialogs receive the current field values and report back through
     * the listener methods below.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_choose_layout:
                // The frame dialog opens on the current frame index, type and speed; its result
                // arrives in onFrameChoose.
                CoolleduFrameChooseDialog.showDialog(TextEditCoolleduActivity.this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;

            case R.id.send_btn:
                // Sending needs a connected device and at least one non-empty preview view. No
                // connection shows a toast, and an empty preview shows the add-content notice.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.text16DrawView.isEmpty()
                            || !mBinding.text32DrawView.isEmpty()
                            || !mBinding.text24DrawView.isEmpty()) {
                        // The progress dialog is shown before the event is posted, so progress and
                        // response events have a dialog to update and dismiss.
                        showProgressDialog(null, null, false, false);

                        // Wraps the built program as the single combine program of a single
                        // program, the list shape the event carries.
                        List<DeviceManager.CoolleduProgram> coolledTextPrograms = new ArrayList<>();
                        DeviceManager.CoolleduProgram coolledTextProgram = new DeviceManager.CoolleduProgram();
                        coolledTextProgram.combinePrograms = new ArrayList<>();
                        DeviceManager.CoolleduTextCombineProgram combineProgram = getTextCombineProgram();
                        coolledTextProgram.combinePrograms.add(combineProgram);
                        coolledTextPrograms.add(coolledTextProgram);


                        // Posts the program list on the event bus; results come back through the
                        // onEvent handlers.
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(coolledTextPrograms));

                        // Inherited helper called right after posting; a response event separately
                        // schedules dismissal 1500 ms later.
                        hideProgressDialogOverTime();
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.show_speed_layout:
                // The speed dialog works on the value without the 206 offset; its result comes
                // back through onShowSpeedChoose.
                CoolleduShowSpeedDialog.showDialog(TextEditCoolleduActivity.this, mShowSpeed, this);
                break;
            case R.id.rotate_layout:
                CoolleduRotateDialog.showDialog(TextEditCoolleduActivity.this, mRotate, this);
                break;
            case R.id.stay_time_layout:
                CoolleduStayTimeDialog.showDialog(TextEditCoolleduActivity.this, mStayTime, this);
                break;
            case R.id.color_choose_layout:
                // The color dialog gets both the custom items and the auto color settings, so it
                // can open on either kind.
                CoolleduColorChooseDialog.showDialog(TextEditCoolleduActivity.this, isCustomColorSet,
                        mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.exit_btn:
                exit();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.text_font_size_choose_layout:
                // The size dialog also receives mShowRow, the current display height.
                CoolledMTextFontSizeDialog.showDialog(TextEditCoolleduActivity.this, isAutoTextSize, mTextFontSize, mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(TextEditCoolleduActivity.this, mTextFontSpacing, this);
                break;
            case R.id.mode_layout:
                CoolleduModeChooseDialog.showDialog(TextEditCoolleduActivity.this, mModeIndex, this);
                break;
            // Commits the typed text. Blank text clears the previews and leaves edit
            // mode. Text over 150 characters shows a toast and stays in edit mode, so nothing is
            // previewed.
            case R.id.save_iv:
                // Trimmed before both checks, so whitespace alone takes the blank branch.
                String text = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // Blank text clears all three previews, hides the send layout, returns the
                    // field to single-line and closes the keyboard.
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.text16DrawView.clear();
                    mBinding.text24DrawView.clear();
                    mBinding.text32DrawView.clear();
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    // The length check comes after the send layout is shown, so text over 150
                    // characters leaves the send layout visible while the preview is not updated.
                    if (text.length() > 150) {
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        return;
                    }
                    // Leaves edit mode before drawing: icon hidden, field single-line, emoji grid
                    // and keyboard closed.
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleEmoji(false);
                    toggleKeyBoard(false);
                    showPreview(text);
                }
                break;
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                // On API 29 (Android 10) and later a single-line field is switched to multi-line
                // here, with the cursor moved to the end. The focus listener also switches to
                // multi-line on any version when focus is gained.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (mBinding.inputEt.isSingleLine()) {
                        mBinding.inputEt.setSingleLine(false);
                        String content = mBinding.inputEt.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            mBinding.inputEt.setSelection(content.length());
                        }
                    }
                }
                // The keyboard opens on each tap of the field, even while the emoji grid is
                // showing.
                toggleKeyBoard(true);
                break;
        }
    }

    /**
     * Parses contentShow into fresh items, carries over colors from the previous items, applies
     * the current style and draws on the view for the template. Unlike updatePreView it re-reads
     * the text, so it is the call to make after the text changes.
     */
    public void showPreview(String contentShow) {
        List<TextEmojiManager.TextEmoji32Item> textEmoji32ItemsFromEditText = new ArrayList<>();
        // A value of -1 means there were no previous items; it selects the color-copy branch
        // below, which then copies nothing.
        int textEmoji32ItemsColorType = -1;
        // Snapshot of the previous items, taken before mTextEmoji32Items is replaced, so their
        // colors can be reused by position.
        if (mTextEmoji32Items != null) {
            if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                textEmoji32ItemsColorType = mTextEmoji32Items.autoColorType;
                textEmoji32ItemsFromEditText.addAll(mTextEmoji32Items.textEmojiItems);
            }
        }
        // Splits the text into items, treating tokens i000 to i119 as emoji.
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Temp = TextEmojiManagerCoolLEDU.getInstance().getTextEmojiItems(contentShow, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
        // The new container takes the current mode, bold flag and rotation, and the previous
        // autoColorType, which stays -1 when there were no previous items.
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32Temp, mModeIndex, isBold, mRotate, textEmoji32ItemsColorType);

        // Each item also gets the current size, rotation and bold flag.
        for (TextEmojiManager.TextEmoji32Item textEmoji32Item : mTextEmoji32Items.textEmojiItems) {
            textEmoji32Item.textSize = mTextFontSize;
            textEmoji32Item.rotate = mRotate;
            textEmoji32Item.isBold = isBold;
        }

        // A non-negative color type cycles through seven colors starting at that index. With type
        // 2, item 0 gets color_ffff00, item 4 gets white, and item 5 wraps around to color_ff0000.
        if (textEmoji32ItemsColorType >= 0) {
            TextColorAdapter colorAdapter = new TextColorAdapter();
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            colorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = colorAdapter.getItem((i + textEmoji32ItemsColorType) % colorAdapter.getCount()).color;
            }
        } else {
            // Otherwise colors are copied by position for the shorter of the two lists, and items
            // beyond the old count keep the color they were created with. With 3 old items and 5
            // new ones, positions 0 to 2 get the old colors.
            if (mTextEmoji32Items.textEmojiItems.size() > textEmoji32ItemsFromEditText.size()) {
                for (int i = 0; i < textEmoji32ItemsFromEditText.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = textEmoji32ItemsFromEditText.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = textEmoji32ItemsFromEditText.get(i).color;
                }
            }
        }

        // Template two draws mColumn by mRow / 2 and also forces its view visible. Three and four
        // pick the view by mRow, with 20 and 24 sharing the 24-row view; five and six draw mColumn
        // - mRow by mRow / 2.
        if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
            mBinding.text16DrawView.setVisibility(View.VISIBLE);
            mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                    mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow / 2);
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
            if (mRow == 16) {
                mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 24 || mRow == 20) {
                mBinding.text24DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            }
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
            if (mRow == 16) {
                mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 24 || mRow == 20) {
                mBinding.text24DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            }
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
            mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                    mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
        } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
            mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                    mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
        }
    }

    /**
     * Restyles the existing items without re-parsing the text: the container gets the mode, bold
     * flag and rotation, each item gets the size, rotation and bold flag, and the preview is
     * redrawn. With no items it does nothing, and colors are left unchanged.
     */
    private void updatePreView() {
        if (mTextEmoji32Items != null) {
            if (mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                mTextEmoji32Items.mode = mModeIndex;
                mTextEmoji32Items.isBold = isBold;
                mTextEmoji32Items.rotate = mRotate;
                for (TextEmojiManager.TextEmoji32Item textEmoji32Item : mTextEmoji32Items.textEmojiItems) {
                    textEmoji32Item.textSize = mTextFontSize;
                    textEmoji32Item.rotate = mRotate;
                    textEmoji32Item.isBold = isBold;
                }
                // Same view and size choice as in showPreview.
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow / 2);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    if (mRow == 16) {
                        mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                                mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                    } else if (mRow == 32) {
                        mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                                mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                    } else if (mRow == 24 || mRow == 20) {
                        mBinding.text24DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                                mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    if (mRow == 16) {
                        mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                                mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                    } else if (mRow == 32) {
                        mBinding.text32DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                                mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                    } else if (mRow == 24 || mRow == 20) {
                        mBinding.text24DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                                mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                    }
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    mBinding.text16DrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
                }
            }
        }
    }

    /**
     * Modes 2 and 3 hide the stay time row; any other value shows it.
     */
    private void hideShowStayTimeLayout(int modeIndex) {
        if (modeIndex == 2 || modeIndex == 3) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens or closes the soft keyboard for the input field.
     */
    private void toggleKeyBoard(boolean isShow) {
        if (isShow) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }

    /**
     * Shows or hides the emoji grid; GONE also gives up its layout space.
     */
    private void toggleEmoji(boolean isShow) {
        mBinding.emojiGv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Auto color result. The label switches to colorful whatever flag is passed, and the settings
     * are stored, but the preview is not redrawn and the items keep their colors. The next build
     * uses the passed flag to pick the color record.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomColorSet, int colorIndex, int colorfulSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mColorfulIndex = colorIndex;
        this.mColorfulSpeed = colorfulSpeed;
    }

    /**
     * Custom color result: the dialog's items replace the working items and the preview is redrawn
     * with them.
     */
    @Override
    public void onCustomChoose(boolean isCustomColorSet, TextEmojiManager.TextEmoji32Items mTextEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);
        this.isCustomColorSet = isCustomColorSet;
        this.mTextEmoji32Items = mTextEmoji32Items;
        updatePreView();
    }

    /**
     * Mode result: label entry mode - 1, items restyled, and stay time shown or hidden. Modes 6
     * and above still take effect after the toast.
     */
    @Override
    public void onModeChoose(int mode) {
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.coolledu_mode_string, mModeIndex - 1);
        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }
        updatePreView();
        hideShowStayTimeLayout(mModeIndex);
    }


    /**
     * Derives the auto size again after a frame or size change, then refreshes the bold, size and
     * frame displays. On 16-row full-height templates and 32-row half-height ones, auto size gives
     * 14 with a frame and 16 without, matching the builders' 14-row inset. Full-height 32, 24 and
     * 20 rows use the row count, and 24-row halves use 12.
     */
    private void checkAutoTextSizeWithFrame() {
        // At 16 rows with auto size on, only templates three and four are adjusted and redrawn;
        // any other template skips both steps here.
        if (mRow == 16) {
            if (isAutoTextSize) {
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;

                    }
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 32) {
            // At 32 rows, half-height templates switch between 14 and 16 by frame, while
            // full-height templates take size 32 and keep mShowRow.
            if (isAutoTextSize) {
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;

                    }
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    mTextFontSize = 32;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    mTextFontSize = 32;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 24) {
            // At 24 rows, halves get size 12, which hides the bold switch below, and full-height
            // templates get 24; mShowRow is left as it is.
            if (isAutoTextSize) {
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_TWO) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    mTextFontSize = 24;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    mTextFontSize = 24;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                    mTextFontSize = 12;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 20) {
            // A 20-row panel is handled for templates three and four only.
            if (isAutoTextSize) {
                if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                    mTextFontSize = 20;
                    updatePreView();
                } else if (mTemplateType == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                    mTextFontSize = 20;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        }
        // Runs after every branch, including fixed sizes: a size of 12 hides the bold switch.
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
        // The frame preview and label are refreshed here rather than in onFrameChoose, so a size
        // change also re-applies the current frame.
        if (mFrameIndex > 0) {
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }
    }

    /**
     * Stores the frame choice, then lets checkAutoTextSizeWithFrame adjust the auto size and
     * redraw. Adding a frame on a 16-row template three with auto size turns size 16 into 14.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        checkAutoTextSizeWithFrame();
    }

    /**
     * Stores the size choice. With auto size on, the passed size is replaced by the derived one
     * for the row and template combinations checkAutoTextSizeWithFrame handles.
     */
    @Override
    public void onTextFontSizeChoose(boolean isAutoTextSize, int textFontSize) {
        this.isAutoTextSize = isAutoTextSize;
        this.mTextFontSize = textFontSize;
        checkAutoTextSizeWithFrame();
    }

    /**
     * Redraws only when the spacing actually changes; the label is rewritten either way.
     */
    @Override
    public void onTextSpacingChoose(int textFontSpacing) {
        if (textFontSpacing != mTextFontSpacing) {
            this.mTextFontSpacing = textFontSpacing;
            updatePreView();
        }
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    /**
     * The chosen value is used directly as degrees, both for the label and for the items.
     */
    @Override
    public void onRotateChoose(int rotateIndex) {
        mRotate = rotateIndex;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView();
    }


    /**
     * Only stores and labels the speed; nothing is redrawn, and the builders add the 206 offset.
     */
    @Override
    public void onShowSpeedChoose(int showSpeed) {
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }


    /**
     * Stores and labels the stay time in seconds; nothing is redrawn.
     */
    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * Row data for RotateAdapter: a string array resource and an index into it that counts from 1.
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
     * List adapter for RotateItem rows with one highlighted row. A tap reports the item's own
     * index, not its adapter position.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {

        private OnItemClickListener mOnItemClickListener;
        /**
         * Adapter position of the highlighted row; -1 highlights none.
         */
        private int selectedIndex = -1;

        public interface OnItemClickListener {

            void onItemClick(int currentPosition);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * Changing the selection rebinds all rows, so the old highlight is cleared and the new one
         * drawn.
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
            final RotateItem item = getItem(position);
            RotateItemHolder viewHolder = (RotateItemHolder) holder;

            // The highlight compares the adapter position with selectedIndex, while the text uses
            // entry item.index - 1 of the array; an item with index 1 shows entry 0.
            if (position == selectedIndex) {
                viewHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                viewHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            viewHolder.tv.setTextByArrayAndIndex(item.arrayId, item.index - 1);
            // A new click listener is set on each bind, so a recycled holder reports the item it
            // currently shows; with no listener set, a tap does nothing.
            viewHolder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item.index);
                    }
                }
            });
        }

        /**
         * The count comes from the base adapter's getCount.
         */
        @Override
        public int getItemCount() {
            return getCount();
        }

        /**
         * Holds the tv view taken from the inflated row binding.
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
