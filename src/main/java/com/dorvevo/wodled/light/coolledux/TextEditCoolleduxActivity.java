/*
 * Edits one text area of a multi-area LED template. The caller passes the template type, which of
 * its one or two areas is being edited, and the panel's column and row counts. onCreate then
 * either loads the area's stored combined program from that template's data manager or seeds
 * defaults sized to the area. The settings dialogs report back through the listener methods, which
 * update the fields and redraw the dot-matrix preview through showPreview or updatePreView. save
 * turns the fields into content, color and frame parts with per-area coordinates, stores the
 * program back and finishes, while the send button builds the same structure through
 * getTextCombineProgram and posts it on the event bus. Device replies arrive as bus events on the
 * main thread, so the activity registers in onCreate and unregisters in onDestroy.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TextEditCoolleduxActivityBinding;
import com.dorvevo.wodled.light.CoolledMTextFontSizeDialog;
import com.dorvevo.wodled.light.CoolledMTextSpacingDialog;
import com.dorvevo.wodled.light.EmojiAdapter;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.emoji.Emotion;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.ArabicCharDotMatrixGenerator;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dorvevo.wodled.glide.DptLoadImage;
import android.os.Build;
import com.dorvevo.wodled.light.TextColorAdapter;
import com.dorvevo.wodled.light.utils.FontUtils;
import java.util.ArrayList;
import com.dorvevo.library.commom.tools.SoftKeyboardUtils;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_ONE;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_TWO;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_THREE;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_SIX;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32;
import static com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.databinding.RotateItemBinding;

/**
 * Every settings dialog's callback is implemented here, so each dialog is opened with this
 * activity as its listener and its result lands in one of the on...Choose methods further down.
 * The notice dialog's confirm and cancel hooks drive the leave-without-saving prompt, and the
 * device chooser's hook starts a multi-device send.
 */
public class TextEditCoolleduxActivity extends BaseActivity implements View.OnClickListener, CoolleduxModeChooseDialog.ModeChooseListener,
        CoolleduxFrameChooseDialog.FrameChooseListener, CoolleduxColorChooseDialog.ColorChooseListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, CoolledMTextFontSizeDialog.TextFontSizeChooseListener,
        CoolledMTextSpacingDialog.TextSpacingChooseListener, CoolleduxMovingInternalDialog.MovingInternalListener, CoolleduxShowSpeedDialog.ShowSpeedListener,
        CoolleduxStayTimeDialog.StayTimeListener, CoolleduxRotateDialog.RotateListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    /**
     * Prefix for the intent extra keys below. onCreate reads the extras with literal strings, and
     * those literals must stay equal to these concatenations or the values are silently lost.
     */
    private static final String TAB = "TextEditCoolleduxActivity";

    /**
     * Each key is the prefix plus a suffix, so TEMPLATE_TYPE reads
     * TextEditCoolleduxActivity_TEMPLATE_TYPE, the exact string onCreate tests with hasExtra.
     */
    private static final String TEMPLATE_TYPE = TAB + "_TEMPLATE_TYPE";
    private static final String TEMPLATE_CONTENT_INDEX = TAB + "_TEMPLATE_CONTENT_INDEX";
    private static final String COLUMN = TAB + "_COLUMN";
    private static final String ROW = TAB + "_ROW";

    /**
     * Overload without a content index. The index extra is not put, so onCreate leaves
     * mTemplateContentIndex at 0 and every branch that tests the index for 1 or 2 is skipped.
     * Loading, area sizing and storing then depend on the template type alone.
     */
    public static void start(Activity activity, int templateType, int column, int row){
        Intent intent = new Intent(activity, TextEditCoolleduxActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * Overload for templates with two areas. templateContentIndex is expected to be 1 for the
     * first area or 2 for the second, because those are the only values any branch in this class
     * tests.
     */
    public static void start(Activity activity, int templateType, int templateContentIndex, int column, int row){
        Intent intent = new Intent(activity, TextEditCoolleduxActivity.class);
        intent.putExtra(TEMPLATE_TYPE, templateType);
        intent.putExtra(TEMPLATE_CONTENT_INDEX, templateContentIndex);
        intent.putExtra(COLUMN, column);
        intent.putExtra(ROW, row);
        activity.startActivity(intent);
    }

    /**
     * One of the TemplateItem TYPE_ constants. It stays 0 when the extra is absent, and every
     * later branch compares it against those constants.
     */
    int mTemplateType;

    /**
     * 1 or 2 for the area being edited, and 0 when the activity was started through the
     * three-argument start. Every two-area template uses it to pick the data-manager slot, the
     * area height and the row offset.
     */
    int mTemplateContentIndex;
    /**
     * Whole panel width and height as passed to start. All area sizes are derived from them: for
     * example, a 96 by 32 panel in TYPE_THREE leaves a 64 by 32 text area, and TYPE_TWO uses 96 by
     * 16.
     */
    int mColumn;
    int mRow;

    /**
     * Plain text of a loaded program. It is used only in onCreate, to refill the input and preview
     * when the interface language is right-to-left.
     */
    String mContent;

    /**
     * Part holding the text, mode, speed, rotation, gap and area geometry. The color and frame
     * parts copy their coordinates from it in save and getTextCombineProgram, so it must be filled
     * first.
     */
    DeviceManager.CoolleduxTextContentProgramContent mTextContentProgramContent;

    /**
     * Program being edited. After onCreate it is non-null only when the data manager already held
     * one for this area; in that case the title reads as an edit and the settings are restored
     * from it.
     */
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    /**
     * At most one of the two color parts is attached to the program. save and
     * getTextCombineProgram set to null whichever one does not match isCustomColorSet.
     */
    DeviceManager.CoolleduxTextCustomColorProgramContent mTextCustomColorProgramContent;
    DeviceManager.CoolleduxTextAutoColorProgramContent mTextAutoColorProgramContent;

    /**
     * Frame part. On save or send it is rebuilt when mFrameIndex is above 0, and set to null
     * otherwise.
     */
    DeviceManager.CoolleduxFrameProgramContent mFrameItem;

    /**
     * True when colors come per character from mTextEmoji32Items, false when the auto-color cycle
     * in mColorfulIndex and mColorfulSpeed is used. A new text starts as custom.
     */
    boolean isCustomColorSet = true;
    /**
     * Auto-color type and speed. They are passed to the color dialog and copied into the
     * auto-color part, and onCreate overwrites them from a loaded auto-color part.
     */
    int mColorfulIndex = 1;
    int mColorfulSpeed = 230;
    /**
     * Bold setting, copied into isTextBold and into every preview item. New text on a 12-dot area
     * turns it off.
     */
    boolean isBold = true;
    int mRotateIndex = 1;

    /**
     * Rotation in degrees. It is shown with a degree sign and written into textRotate, into the
     * item container and into every preview item.
     */
    int mRotate = 0;
    /**
     * When true, checkAutoTextSizeWithFrame derives mTextFontSize, and sometimes mShowRow, from
     * the area height and the frame. When false, the size chosen in the font dialog is kept as it
     * is.
     */
    boolean isAutoTextSize = true;
    /**
     * Font size in dots. It is given to every preview item, stored as textSize, and a value of 12
     * hides the bold row.
     */
    int mTextFontSize = 32;
    /**
     * Spacing between characters. It is passed to the preview draw calls and stored as
     * textSpacing.
     */
    int mTextFontSpacing = 1;
    /**
     * Height in dots that the preview draws text into. It is passed to setTextData and to the font
     * size dialog. Auto sizing drops it from 16 to 14 when a frame is on, matching the 14-row text
     * area written on save.
     */
    int mShowRow = 32;

    /**
     * One-based display mode. The mode label reads array entry mModeIndex - 1, so the default 2
     * shows the second entry. New text starts at 3 for right-to-left languages.
     */
    int mModeIndex = 2;
    /**
     * Zero-based speed. The label shows it plus 1 and the program stores it plus 206, so the
     * default 40 is shown as 41 and stored as 246.
     */
    int mShowSpeed = 40;
    /**
     * Stay time in seconds. Its label is hidden for the two continuous modes.
     */
    int mStayTime = 3;

    /**
     * One-based frame type. Every check is mFrameIndex > 0, so both -1 and 0 mean no frame. The
     * frame label reads array entry mFrameIndex - 1.
     */
    int mFrameIndex = -1;
    /**
     * Frame show type, then frame speed. Both are passed to the frame dialog, the frame preview
     * and the frame part.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Gap used by the continuous modes, stored as moveSpace. Its row is shown only for
     * LEFT_CONTINUE and RIGHT_CONTINUE.
     */
    int mMovingInternal;
    /**
     * Upper limit given to the gap dialog. onCreate sets it to the text area width: mColumn for
     * full-width areas and mColumn - mRow for areas beside the square, for example 64 on a 96 by
     * 32 panel.
     */
    int mMaxMovingInternal;

    /**
     * Adapter for the emoji grid. It is filled once in onCreate from TextEmojiManagerCoolLEDUX's
     * emotion list.
     */
    EmojiAdapter mEmojiAdapter;

    RotateAdapter mRotateAdaper;

    /**
     * Per-character items carrying color, size, rotation and bold. showPreview rebuilds them from
     * the input text, updatePreView edits them in place, the color dialog can replace them, and
     * they become the custom-color part's items.
     */
    TextEmojiManager.TextEmoji32Items mTextEmoji32Items;

    /**
     * Whether a multi-device send is followed by the switch-off and switch-on events. It is
     * cleared after the first successful reply and set again from the chooser in onDeviceChosen.
     */
    boolean isAutoSync = true;

    TextEditCoolleduxActivityBinding mBinding;

    /**
     * Reads the extras, loads or seeds the area's settings, sizes the preview views for the area,
     * wires every control and refills the input from a loaded program. The order matters: the
     * setting fields must be final before the views are sized and the labels are written from
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window flags that stop it from taking input-method focus, so the soft
        // keyboard can open for the text field.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Resizes the layout when the keyboard opens, which keeps the input row and the preview
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = TextEditCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers the @Subscribe methods for device progress and replies; onDestroy unregisters
        // them.
        EventAgent.register(this);

        // The literal keys equal TAB plus the suffixes used by start. Because hasExtra is checked
        // first, the fallback values 36, 12 and -1 are never reached, and a missing extra leaves
        // its field at 0.
        if(getIntent().hasExtra("TextEditCoolleduxActivity_COLUMN")){
            mColumn = getIntent().getIntExtra("TextEditCoolleduxActivity_COLUMN", 36);
        }
        if(getIntent().hasExtra("TextEditCoolleduxActivity_ROW")){
            mRow = getIntent().getIntExtra("TextEditCoolleduxActivity_ROW", 12);
        }
        if(getIntent().hasExtra("TextEditCoolleduxActivity_TEMPLATE_TYPE")){
            mTemplateType = getIntent().getIntExtra("TextEditCoolleduxActivity_TEMPLATE_TYPE", -1);
        }

        if(getIntent().hasExtra("TextEditCoolleduxActivity_TEMPLATE_CONTENT_INDEX")){
            mTemplateContentIndex = getIntent().getIntExtra("TextEditCoolleduxActivity_TEMPLATE_CONTENT_INDEX", -1);
        }

        // Loads the program already stored for this area, if there is one. TYPE_THREE and
        // TYPE_FOUR share a single slot and ignore the index. The other types pick slot one or two
        // by index, so an index of 0 loads nothing and the new-text path below runs.
        if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxTwoDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE){
            // TYPE_THREE and TYPE_FOUR read the same single slot from the same manager; the type
            // only changes where the square sits.
            mTextCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR){
            mTextCombineProgram = TemplateCoolleduxThreeFourDataManager.getInstance().getTextCombineProgram();
        } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE){
            // TYPE_FIVE and TYPE_SIX share TemplateCoolleduxFiveSixDataManager's two slots, chosen
            // by area index.
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxFiveSixDataManager.getInstance().getTextCombineProgramTwo();
            }
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32){
            if(mTemplateContentIndex == 1){
                mTextCombineProgram =  TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramOne();
            } else if(mTemplateContentIndex == 2){
                mTextCombineProgram = TemplateCoolleduxSevenEightDataManager.getInstance().getTextCombineProgramTwo();
            }
        }

        // Edit path. Each stored part's settings are copied into the fields, so the dialogs and
        // the preview start from them. Parts that are null leave the field defaults declared above
        // in place.
        if(mTextCombineProgram != null && mTextCombineProgram.textItem != null){
            mBinding.titleTv.setTextById(R.string.edit_text);
            DeviceManager.CoolleduxTextItem textItem = mTextCombineProgram.textItem;
            mTextAutoColorProgramContent = textItem.textAutoColorProgramContent;
            mTextCustomColorProgramContent = textItem.textCustomColorProgramContent;
            if(mTextCustomColorProgramContent != null){
                // The custom part's item list is kept, so the preview and the input can be rebuilt
                // with the stored per-character colors.
                mTextEmoji32Items = mTextCustomColorProgramContent.textEmoji32Items;
            }
            mTextContentProgramContent = textItem.textContentProgramContent;
            mFrameItem = textItem.frameItem;
            // A program counts as custom-colored exactly when it has a custom-color part. Without
            // one it is treated as auto-colored and the color label says so.
            isCustomColorSet = mTextCustomColorProgramContent != null ? true : false;
            if(mTextAutoColorProgramContent != null){
                mColorfulIndex = mTextAutoColorProgramContent.autoColorType;
                mColorfulSpeed = mTextAutoColorProgramContent.speed;
            }
            if(mTextContentProgramContent != null){
                mContent = mTextContentProgramContent.content;
                isBold = mTextContentProgramContent.isTextBold;
                mRotate = mTextContentProgramContent.textRotate;
                mModeIndex = mTextContentProgramContent.mode;
                // 0xCE is 206, the same offset that save adds to mShowSpeed, so a stored 246 comes
                // back as 40.
                mShowSpeed = mTextContentProgramContent.speed - 0xCE;
                mStayTime = mTextContentProgramContent.stayTime;
                isAutoTextSize = mTextContentProgramContent.isAutoTextSize;
                mTextFontSize = mTextContentProgramContent.textSize;
                mTextFontSpacing = mTextContentProgramContent.textSpacing;
                // The stored area height becomes the preview height. An area saved framed with
                // auto size, height 14, therefore reopens with mShowRow 14.
                mShowRow = mTextContentProgramContent.showHeight;
                mMovingInternal = mTextContentProgramContent.moveSpace;
            }
            if(mFrameItem != null){
                // Restores the frame choice. A stored frameType above 0 makes the frame label and
                // the frame preview show further down.
                mFrameIndex = mFrameItem.frameType;
                mFrameType = mFrameItem.frameShowType;
                mFrameSpeed = mFrameItem.speed;
            }
        } else{
            // Right-to-left languages start in mode 3 instead of 2.
            if(isLanguageRightToLeft()){
                mModeIndex = 3;
            }
            mBinding.titleTv.setTextById(R.string.add_text);
            if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO){
                // Two stacked full-width areas, each half the panel height: 32 rows give 16 and 24
                // rows give 12. The gap starts at the full width. At 12, bold is switched off, and
                // the bold row is later hidden for that size.
                mShowRow = mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
                mMovingInternal = mColumn;
                if(mTextFontSize == 12) {
                    isBold = false;
                }
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE){
                // The text sits beside a square of mRow by mRow and uses the full panel height. A
                // 16-row panel gets a fixed 14-dot font with auto size off; other heights use the
                // row count as the font size, for example 32.
                mShowRow = mRow;
                if(mRow == 16){
                    mTextFontSize = 14;
                    isAutoTextSize = false;
                } else {
                    mTextFontSize = mRow;
                }
                mTextFontSpacing = 1;
                // The gap starts at the text area width, for example 96 - 16 = 80.
                mMovingInternal = mColumn - mRow;
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR){
                mShowRow = mRow;
                if(mRow == 16){
                    mTextFontSize = 14;
                    isAutoTextSize = false;
                } else {
                    mTextFontSize = mRow;
                }
                mTextFontSpacing = 1;
                mMovingInternal = mColumn - mRow;
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE){
                // Two stacked areas beside the square, each half the panel height. 32 rows give
                // 16; 24 rows give 12 and switch bold off.
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
                mMovingInternal = mColumn - mRow;
                if(mTextFontSize == 12) {
                    isBold = false;
                }
            } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX){
                mShowRow = mRow / 2;
                mTextFontSize = mRow / 2;
                mTextFontSpacing = 1;
                mMovingInternal = mColumn - mRow;
                if(mTextFontSize == 12) {
                    isBold = false;
                }
            }
           else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24){
                if(mTemplateContentIndex == 1){
                    mShowRow = 8;
                    mTextFontSize = 8;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 16;
                    mTextFontSize = 16;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24){
                if(mTemplateContentIndex == 1){
                    mShowRow = 16;
                    mTextFontSize = 16;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 8;
                    mTextFontSize = 8;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }
            else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32){
                if(mTemplateContentIndex == 1){
                    mShowRow = 12;
                    mTextFontSize = 12;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 20;
                    mTextFontSize = 20;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32){
                if(mTemplateContentIndex == 1){
                    mShowRow = 20;
                    mTextFontSize = 20;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                } else if(mTemplateContentIndex == 2){
                    mShowRow = 12;
                    mTextFontSize = 12;
                    mTextFontSpacing = 1;
                    mMovingInternal = mColumn;
                }
            }
        }
        // The exit, save and send buttons all go through onClick.
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // Sizes the preview for the area. Only one of the three draw views is made visible and it
        // is given the area's width and height; the frame view gets the same size.
        // mMaxMovingInternal is set to the area width here.
        if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView24.setVisibility(View.GONE);
            // The half-height area is drawn in the 16 view for either panel height; for example,
            // 96 by 24 gives a 96 by 12 grid.
            mBinding.textDrawView16.setColumnRow(mColumn, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn, mRow / 2);
            // On 24 rows the 12-dot area hides the bold, font size and frame choices. For 32 rows,
            // bold and frame are shown.
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
            mMaxMovingInternal = mColumn;
        } else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
            // Picks the draw view by panel height: 16 uses the 16 view, 32 uses the 32 view, and
            // both 24 and 20 use the 24 view. Any other height leaves the views as the layout
            // declares them.
            if (mRow == 16) {
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            }

            // The frame preview covers the same area beside the square, for example 64 by 32 on a
            // 96 by 32 panel.
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);
            mMaxMovingInternal = mColumn - mRow;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
            if (mRow == 16) {
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView16.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView24.setVisibility(View.VISIBLE);
                mBinding.textDrawView24.setColumnRow(mColumn - mRow, mRow);
            }

            mBinding.frameView.setColumnRow(mColumn - mRow, mRow);
            mMaxMovingInternal = mColumn - mRow;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);

            // The area is (mColumn - mRow) by mRow / 2; for example, 96 by 32 gives 64 by 16.
            mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow / 2);
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }

            mMaxMovingInternal = mColumn - mRow;
        }

        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
            mBinding.textDrawView24.setVisibility(View.GONE);
            mBinding.textDrawView16.setVisibility(View.VISIBLE);
            mBinding.textDrawView32.setVisibility(View.GONE);
            mBinding.textDrawView16.setColumnRow(mColumn - mRow, mRow / 2);
            mBinding.frameView.setColumnRow(mColumn - mRow, mRow / 2);
            if (mRow == 24) {
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else {
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }

            mMaxMovingInternal = mColumn - mRow;
        }

        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
            // 8-row area: the frame and font size controls are hidden, and input is limited to
            // printable ASCII through setInputForTextSize8.
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 8);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
                setInputForTextSize8();
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 16);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 16);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
            mMaxMovingInternal = mColumn;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
            // EIGHT_24 mirrors SEVEN_24: area 1 is the 16-row one and area 2 is the 8-row one with
            // the ASCII filter.
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 16);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 16);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 8);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
                setInputForTextSize8();
            }
            mMaxMovingInternal = mColumn;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
            // SEVEN_32 area 1 is 12 rows high. The bold, frame and font size controls are all
            // hidden, and no ASCII filter is applied.
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 12);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 20);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 20);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            }
            mMaxMovingInternal = mColumn;
        }
        else if(mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
            // EIGHT_32 mirrors SEVEN_32: area 1 is 20 rows with every control, and area 2 is 12
            // rows with them hidden.
            if(mTemplateContentIndex == 1) {
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 20);
                mBinding.frameView.setVisibility(View.VISIBLE);
                mBinding.frameView.setColumnRow(mColumn, 20);
                mBinding.textFontSizeChooseLayout.setVisibility(View.VISIBLE);
                mBinding.boldLayout.setVisibility(View.VISIBLE);
                mBinding.frameChooseLayout.setVisibility(View.VISIBLE);
            } else if(mTemplateContentIndex == 2){
                mBinding.textDrawView24.setVisibility(View.GONE);
                mBinding.textDrawView32.setVisibility(View.GONE);
                mBinding.textDrawView16.setVisibility(View.VISIBLE);
                mBinding.textDrawView16.setColumnRow(mColumn, 12);
                mBinding.frameView.setVisibility(View.GONE);
                mBinding.textFontSizeChooseLayout.setVisibility(View.GONE);
                mBinding.boldLayout.setVisibility(View.GONE);
                mBinding.frameChooseLayout.setVisibility(View.GONE);
            }
            mMaxMovingInternal = mColumn;
        }

        // The color row shows which color mode is in use; the two choose callbacks change this
        // label later.
        if(isCustomColorSet) {
            mBinding.colorInfoTv.setText(R.string.custom_color);
        }else{
            mBinding.colorInfoTv.setText(R.string.colorful_color);
        }
        // Fills the emoji grid from the manager's emotion list. A click inserts the clicked
        // emotion into the input at that grid position and shows the save icon, so the edit can be
        // applied to the preview.
        mEmojiAdapter = new EmojiAdapter(this);
        mBinding.emojiGv.setAdapter(mEmojiAdapter);
        List<Emotion> emotions = TextEmojiManagerCoolLEDUX.getInstance().getEmotions();
        if(emotions != null){
            emotions.size();
        }
        mEmojiAdapter.removeAll();
        mEmojiAdapter.addData(emotions);
        mEmojiAdapter.notifyDataSetChanged();
        mBinding.emojiGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.saveIv.setVisibility(View.VISIBLE);
                TextEmojiManagerCoolLEDUX.getInstance().setTextWithEmotion(position, mBinding.inputEt, mEmojiAdapter.getItem(position));
            }
        });
        // The emoji checkbox swaps between the emoji grid and the soft keyboard, so only one of
        // them covers the lower screen. When text is present, the save icon appears as well.
        mBinding.emojiTextCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String content = mBinding.inputEt.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }
                if(isChecked) {
                    toggleEmoji(true);
                    toggleKeyBoard(false);
                } else{
                    toggleEmoji(false);
                    toggleKeyBoard(true);
                }
            }
        });

        mBinding.colorChooseLayout.setOnClickListener(this);
        // Runs after the per-template setup and decides the final visibility of the bold row: a
        // 12-dot font hides it and any other size shows it. This overrides the GONE set above for
        // some areas.
        if(mTextFontSize == 12) {
            mBinding.boldLayout.setVisibility(View.GONE);
        } else {
            mBinding.boldLayout.setVisibility(View.VISIBLE);
        }
        // The checkbox is set before its listener is attached, so restoring the saved state does
        // not trigger a redraw.
        mBinding.boldCb.setChecked(isBold);
        mBinding.boldCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A bold change redraws the existing items without rebuilding them, so their
                // colors are kept.
                isBold = isChecked;
                updatePreView();
            }
        });
        mBinding.rotateLayout.setOnClickListener(this);
        // The rotate row shows degrees, for example 90°.
        mBinding.rotateInfoTv.setText(mRotate + "°");

        mBinding.textFontSizeChooseLayout.setOnClickListener(this);
        // With auto size on, the row shows the auto-fit text instead of a number.
        if(isAutoTextSize) {
            mBinding.textFontSizeInfoTv.setTextById(R.string.text_size_auto_fit);
        } else {
            mBinding.textFontSizeInfoTv.setText(String.valueOf(mTextFontSize));
        }
        mBinding.textSpacingChooseLayout.setOnClickListener(this);
        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));

        // May hide the mode row on narrow panels; see checkModeShow.
        checkModeShow();
        mBinding.modeLayout.setOnClickListener(this);
        // Guards the one-based array lookup; a mode of 0 would read index -1.
        if(mModeIndex > 0) {
            mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);
        }
        hideShowStayTimeLayout(mModeIndex);

        // Adding 1 turns the stored zero-based speed into the shown value.
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
        mBinding.showSpeedLayout.setOnClickListener(this);
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
        mBinding.stayTimeLayout.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        // With a frame chosen, both the label and the frame preview reflect it; otherwise the
        // frame view is cleared.
        if(mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else{
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        mBinding.movingInternalInfoTv.setText(String.valueOf(mMovingInternal));
        mBinding.movingInternalChooseLayout.setOnClickListener(this);
        checkMovingInternalWithMode(mModeIndex);

        // Refills the input and preview from a loaded program. For right-to-left languages the
        // stored plain text is reused, and getVisualText turns it into display order before it is
        // previewed. Otherwise the stored emoji items fill the input.
        if(isCustomColorSet){
            if(isLanguageRightToLeft()){
                if(!TextUtils.isEmpty(mContent)){
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                    showPreview(ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent));
                }
            } else {
                if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getCurrentLanguage(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
                // With custom colors the stored items already carry their colors, so updatePreView
                // redraws them instead of rebuilding them from text. With nothing loaded it does
                // nothing.
                updatePreView();
            }
        } else {
            if(isLanguageRightToLeft()){
                if(!TextUtils.isEmpty(mContent)) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mContent, "emoji_fc_[0-9]{3}");
                    showPreview(ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), mContent));
                }
            } else {
                // Auto-colored left-to-right text is rebuilt from the stored content string.
                // showPreview keeps the auto-color offset of the old items.
                if (mTextContentProgramContent != null) {
                    showPreview(mTextContentProgramContent.content);
                }
                if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
                    TextEmojiManagerCoolLEDUX.setTextViewWithEmojis(getLanguageCode(), mBinding.inputEt, mTextEmoji32Items, "emoji_fc_[0-9]{3}");
                }
            }
        }
        // Anything now in the input means there is a preview to send, so the send row is shown and
        // the cursor moves to the end.
        String textInEt = mBinding.inputEt.getText().toString();
        if(!TextUtils.isEmpty(textInEt)){
            mBinding.sendLayout.setVisibility(View.VISIBLE);
            int len = textInEt.length();
            mBinding.inputEt.setSelection(len);
        }

        mBinding.inputEt.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        // Focus expands the input to several lines and shows the save icon; tapping save_iv
        // collapses it again.
        mBinding.inputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mBinding.inputEt.setSingleLine(false);
                    mBinding.saveIv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Caps the input at 150 items as counted by getTextEmojiItems, so an emoji code counts as
        // one item rather than as its characters. Empty text is skipped.
        mBinding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if(!TextUtils.isEmpty(content)) {
                // This call uses the overload without a language code, while save_iv and
                // showPreview pass getLanguageCode.
                List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(content, "emoji_fc_[0-9]{3}");
                int maxTextNumber = 150;
                if(textEmojiItems != null){
                    // Over the cap, the text of items 151 onward is joined and trimmed, and that
                    // many characters are deleted from the end; for example, 152 one-character
                    // items remove the last 2. Deleting from the Editable inside afterTextChanged
                    // calls this watcher again, and that second pass finds 150 items and stops.
                    if(textEmojiItems.size() > maxTextNumber){
                        CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                        // Cut off everything past the maximum number of items
                        String removeText = "";
                        for(int i = maxTextNumber; i < textEmojiItems.size(); i++){
                            removeText += textEmojiItems.get(i).text;
                        }
                        removeText = removeText.trim();
                        s.delete(content.length() - removeText.length(), content.length());
                    }
                }
                }
            }
        });
    }

    /**
     * Integer ratio of panel width to height: 96/16 = 6 shows the mode row and 64/16 = 4 hides it.
     * When isLanguageNotSingle returns false, the row keeps its current visibility.
     */
    private void checkModeShow(){
        if(isLanguageNotSingle()){
            if(mColumn/mRow >= 5){
                mBinding.modeLayout.setVisibility(View.VISIBLE);
            } else{
                mBinding.modeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces all of the input's filters with the ASCII filter and hides the emoji checkbox, so
     * emoji cannot be picked for this area.
     */
    private void setInputForTextSize8(){
        mBinding.inputEt.setFilters(new InputFilter[]{new AsciiInputFilter()});
        mBinding.emojiTextCb.setVisibility(View.GONE);
    }

    /**
     * Input filter that keeps only printable ASCII, codes 32 through 126, and shows a toast for
     * each character it drops.
     */
    public class AsciiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // When every character is kept, the method returns null, which tells the framework to
            // accept the source unchanged. Otherwise the kept characters replace it; for example,
            // typing "aé" inserts only "a".
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= 32 && c <= 126) {
                    builder.append(c);
                } else {
                    CoolLED.toast(CoolLED.getInstance().string(R.string.only_enlish_supported));
                }
            }
            // Return the filtered characters
            return builder.length() == end - start ? null : builder.toString();
        }
    }

    /**
     * Unregisters from the bus, so device events no longer reach a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    /**
     * Forwards each progress event, on the main thread, to sending with a label formatted from the
     * program number and the event's second progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Handles the device's reply to a send. Every reply, including values not tested here, also
     * closes the progress dialog 1.5 seconds later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if(event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME){
            sendFailed();
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED){
            // Not-connected counts as a failure and also shows a toast; toastSafe is used for it.
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }else if(event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS){
            sendSuccess();
            // When more than one device is enabled and sync is on, a switch-off event is posted
            // and then, 1000 ms later, a switch-on event. isAutoSync is cleared first, so further
            // success replies do not repeat this until onDeviceChosen sets it again.
            if(DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync){
                isAutoSync = false;
                EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                    }
                }, 1000);
            }
        } else if(event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED){
            // A device that is connected but closed gets a notice dialog instead of a failure.
            NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.device_connected_but_closed, false, true);
        }
        // Delayed dismissal, so the success or failure state stays visible briefly before the
        // dialog closes.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);

    }

    /**
     * Builds the program to send from the current fields, without storing it or finishing. The
     * trimmed input text drives everything: empty text skips every write and only attaches the
     * parts that already exist. Geometry follows the template and the area; with a frame and auto
     * size, some text areas shrink to leave room for the border.
     */
    private DeviceManager.CoolleduxTextCombineProgram getTextCombineProgram() {
        String content = mBinding.inputEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (mTextContentProgramContent == null)
                mTextContentProgramContent = new DeviceManager.CoolleduxTextContentProgramContent();
            mTextContentProgramContent.content = content;
            mTextContentProgramContent.languageCode = getLanguageCode();
            mTextContentProgramContent.mode = mModeIndex;
            mTextContentProgramContent.textRotate = mRotate;
            mTextContentProgramContent.isTextBold = isBold;
            // The stored speed is the zero-based mShowSpeed plus 206; onCreate subtracts 0xCE,
            // which is the same number.
            mTextContentProgramContent.speed = mShowSpeed + 206;
            mTextContentProgramContent.stayTime = mStayTime;
            mTextContentProgramContent.moveSpace = mMovingInternal;

            // No frame: the text fills its whole area. In two-area templates the second area
            // starts where the first ends; for example, TYPE_TWO on 32 rows puts area 2 at row 16
            // with height 16.
            if (mFrameIndex <= 0) {
                //把多内容按照模板实际的坐标位置写上去
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                    // Split templates handle only 32 and 24 rows; any other height leaves the
                    // coordinates already in the part.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    // Text to the right of the square starts at column mRow. On a 96 by 32 panel
                    // that is column 32, width 64, height 32.
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = mRow;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    // Text to the left of the square starts at column 0, with the same width and
                    // height.
                    mTextContentProgramContent.startRow = 0;
                    mTextContentProgramContent.startColumn = 0;
                    mTextContentProgramContent.showHeight = mRow;
                    mTextContentProgramContent.showWidth = mColumn - mRow;
                    mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                    mTextContentProgramContent.textSize = mTextFontSize;
                    mTextContentProgramContent.textSpacing = mTextFontSpacing;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    // Right-hand halves: column mRow, with rows 0 and 16 on 32-row panels or 0 and
                    // 12 on 24-row panels.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    // Left-hand halves: the same rows as TYPE_FIVE, but starting at column 0.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 16;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                    // The 8-row area sits at the top, and the 16-row area starts at row 8, both
                    // full width.
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 8;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 8;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 8;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 8;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                    // The 16-row area sits on top and the 8-row area starts at row 16.
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 16;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 8;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                    // 12 over 20: area 2 starts at row 12 with height 20.
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 12;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 12;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 20;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                    // 20 over 12: area 2 starts at row 20 with height 12.
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 20;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 20;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 12;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;

                    }
                }
            } else {
                // With a frame and auto size on the 16-dot areas, the text area moves down one
                // row, drops to 14 rows and loses two columns of width. For example, area 2 of
                // TYPE_TWO on a 96 by 32 panel becomes row 17, height 14, width 94. A fixed font
                // keeps the full area.
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    // TYPE_THREE on 16 rows with auto size gives column 16, row 1, height 14 and
                    // width mColumn - 18, for example 78 on a 96 by 16 panel.
                    if (mRow == 16) {
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mRow == 32) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mRow == 24) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mRow == 20) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = mRow;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    // Same inset as TYPE_THREE, but with the text at column 0, left of the square.
                    if (mRow == 16) {
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mRow == 32) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mRow == 24) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mRow == 20) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = mRow;
                        mTextContentProgramContent.showWidth = mColumn - mRow;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
                    // Inset for the 16-row halves on a 32-row panel: area 1 at row 1 and area 2 at
                    // row 17, each 14 rows high and mColumn - mRow - 2 wide, for example 62 on 96
                    // columns.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = mRow;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
                    // Same inset rows and width as TYPE_FIVE, but starting at column 0.
                    if (mRow == 32) {
                        if (mTemplateContentIndex == 1) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    } else if (mRow == 24) {
                        if (mTemplateContentIndex == 1) {
                            mTextContentProgramContent.startRow = 0;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        } else if (mTemplateContentIndex == 2) {
                            mTextContentProgramContent.startRow = 12;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 12;
                            mTextContentProgramContent.showWidth = mColumn - mRow;
                            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                            mTextContentProgramContent.textSize = mTextFontSize;
                            mTextContentProgramContent.textSpacing = mTextFontSpacing;
                        }
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 8;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
                            mTextContentProgramContent.startRow = 9;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 14;
                            mTextContentProgramContent.showWidth = mColumn - 2;
                        } else {
                            mTextContentProgramContent.startRow = 8;
                            mTextContentProgramContent.startColumn = 0;
                            mTextContentProgramContent.showHeight = 16;
                            mTextContentProgramContent.showWidth = mColumn;
                        }
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                    if (mTemplateContentIndex == 1) {
                        if (isAutoTextSize) {//自动字体的话 前后+2 上下再 +1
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
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 16;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 8;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 12;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 12;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 20;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                    if (mTemplateContentIndex == 1) {
                        mTextContentProgramContent.startRow = 0;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 20;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    } else if (mTemplateContentIndex == 2) {
                        mTextContentProgramContent.startRow = 20;
                        mTextContentProgramContent.startColumn = 0;
                        mTextContentProgramContent.showHeight = 12;
                        mTextContentProgramContent.showWidth = mColumn;
                        mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
                        mTextContentProgramContent.textSize = mTextFontSize;
                        mTextContentProgramContent.textSpacing = mTextFontSpacing;
                    }
                }
            }
            // Custom color mirrors the content part's text, language, mode, geometry, timing, size
            // and gap, and carries the per-character colors from mTextEmoji32Items. The auto-color
            // part is dropped, so only one color part reaches the program.
            if (isCustomColorSet) {//自定义颜色
                if (mTextCustomColorProgramContent == null)
                    mTextCustomColorProgramContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
                mTextCustomColorProgramContent.content = content;
                mTextCustomColorProgramContent.languageCode = mTextContentProgramContent.languageCode;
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
                mTextCustomColorProgramContent.moveSpace = mTextContentProgramContent.moveSpace;
                mTextAutoColorProgramContent = null;
            } else {//自动颜色
                // Auto color keeps only its type, its speed and the area geometry; the custom part
                // is dropped.
                if (mTextAutoColorProgramContent == null)
                    mTextAutoColorProgramContent = new DeviceManager.CoolleduxTextAutoColorProgramContent();
                mTextAutoColorProgramContent.autoColorType = mColorfulIndex;
                mTextAutoColorProgramContent.speed = mColorfulSpeed;
                mTextAutoColorProgramContent.startRow = mTextContentProgramContent.startRow;
                mTextAutoColorProgramContent.startColumn = mTextContentProgramContent.startColumn;
                mTextAutoColorProgramContent.showHeight = mTextContentProgramContent.showHeight;
                mTextAutoColorProgramContent.showWidth = mTextContentProgramContent.showWidth;

                mTextCustomColorProgramContent = null;
            }
            //边框
            if (mFrameIndex > 0) {
                // Frame geometry covers the whole area, not the inset text area. For example,
                // TYPE_TWO keeps height mRow / 2 and width mColumn even when the text shrinks to
                // 14 by 94.
                if (mFrameItem == null)
                    mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
                mFrameItem.frameType = mFrameIndex;
                mFrameItem.frameShowType = mFrameType;
                mFrameItem.speed = mFrameSpeed;
                if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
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
                    // Applies to both area indexes: 16 on a 32-row panel and 12 on a 24-row panel.
                    mFrameItem.showHeight = mRow / 2;
                    mFrameItem.showWidth = mColumn;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = mRow;
                    mFrameItem.showHeight = mRow;
                    mFrameItem.showWidth = mColumn - mRow;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
                    mFrameItem.startRow = 0;
                    mFrameItem.startColumn = 0;
                    mFrameItem.showHeight = mRow;
                    mFrameItem.showWidth = mColumn - mRow;
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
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
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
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
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
                    // The 8-row area writes no frame coordinates; onCreate hides its frame
                    // controls.
                    if (mTemplateContentIndex == 1) {
                    } else if (mTemplateContentIndex == 2) {
                        mFrameItem.startRow = 8;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
                    // Only the 16-row area 1 is given coordinates; area 2 is the 8-row one, whose
                    // frame controls are hidden.
                    if (mTemplateContentIndex == 1) {
                        mFrameItem.startRow = 0;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 16;
                        mFrameItem.showWidth = mColumn;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
                    // The 12-row area 1 writes no frame coordinates; onCreate hides its frame
                    // controls.
                    if (mTemplateContentIndex == 1) {
                    } else if (mTemplateContentIndex == 2) {
                        mFrameItem.startRow = 12;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 20;
                        mFrameItem.showWidth = mColumn;
                    }
                } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
                    // Only the 20-row area 1 is given coordinates; the 12-row area 2 has its frame
                    // controls hidden.
                    if (mTemplateContentIndex == 1) {
                        mFrameItem.startRow = 0;
                        mFrameItem.startColumn = 0;
                        mFrameItem.showHeight = 20;
                        mFrameItem.showWidth = mColumn;
                    }
                }
            } else
                mFrameItem = null;
        }
        // Editing: every part on the existing program is replaced and any part that is now null is
        // cleared, so switching from custom to auto color removes the old custom part.
        if (mTextCombineProgram != null && mTextCombineProgram.textItem != null) {
            if (mTextAutoColorProgramContent != null)
                mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            else
                mTextCombineProgram.textItem.textAutoColorProgramContent = null;

            if (mTextCustomColorProgramContent != null)
                mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            else
                mTextCombineProgram.textItem.textCustomColorProgramContent = null;

            if (mTextContentProgramContent != null)
                mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            else
                mTextCombineProgram.textItem.textContentProgramContent = null;

            if (mFrameItem != null)
                mTextCombineProgram.textItem.frameItem = mFrameItem;
            else
                mTextCombineProgram.textItem.frameItem = null;
        } else {
            // New text: a fresh program receives only the non-null parts. No locationImageUrl is
            // set here; save assigns one.
            mTextCombineProgram = new DeviceManager.CoolleduxTextCombineProgram();
            mTextCombineProgram.textItem = new DeviceManager.CoolleduxTextItem();
            if (mTextAutoColorProgramContent != null)
                mTextCombineProgram.textItem.textAutoColorProgramContent = mTextAutoColorProgramContent;
            if (mTextCustomColorProgramContent != null)
                mTextCombineProgram.textItem.textCustomColorProgramContent = mTextCustomColorProgramContent;
            if (mTextContentProgramContent != null)
                mTextCombineProgram.textItem.textContentProgramContent = mTextContentProgramContent;
            if (mFrameItem != null)
                mTextCombineProgram.textItem.frameItem = mFrameItem;
        }

        // The program is returned for wrapping in sendData. The fields now reference the same
        // parts, so a later save continues from them.
        return mTextCombineProgram;
    }

  /**
   * 增加屏上程序
   */
  private void save() {
    // Mirrors the field and geometry writes of getTextCombineProgram, with the framed case tested
    // first. It then stores the program in the template's data manager and closes the screen.
    // Empty trimmed input shows a notice instead and keeps the screen open.
    String input = mBinding.inputEt.getText().toString().trim();
    if (!TextUtils.isEmpty(input)) {
      //TextContent
      if (mTextContentProgramContent == null) {
        // Created only on first use; when editing, the loaded part is reused and overwritten field
        // by field.
        mTextContentProgramContent = new DeviceManager.CoolleduxTextContentProgramContent();
      }
      mTextContentProgramContent.content = input;
      mTextContentProgramContent.languageCode = getLanguageCode();
      mTextContentProgramContent.mode = mModeIndex;
      mTextContentProgramContent.textRotate = mRotate;
      mTextContentProgramContent.isTextBold = isBold;
      // The speed offset must match the 0xCE that onCreate subtracts, or reopening would shift the
      // speed.
      mTextContentProgramContent.speed = mShowSpeed + 206;
      mTextContentProgramContent.stayTime = mStayTime;
      mTextContentProgramContent.moveSpace = mMovingInternal;

      // Framed areas: the auto-size inset applies to the same 16-dot areas as in
      // getTextCombineProgram. For example, TYPE_FOUR on a 112 by 16 panel gives row 1, column 0,
      // height 14 and width 94.
      if (mFrameIndex > 0) {
        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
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
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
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
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
          // TYPE_THREE on 16 rows with auto size starts at column 16, one row down, and is two
          // columns narrower than the area.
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
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 32) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = mRow;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 24) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = mRow;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 20) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = mRow;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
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
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 32) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 24) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mRow == 20) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = mRow;
            mTextContentProgramContent.showWidth = mColumn - mRow;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
          // TYPE_FIVE halves on 32 rows are inset to rows 1 and 17 and stay at column mRow.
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
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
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
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
          // TYPE_SIX halves on 32 rows are inset the same way, at column 0.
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
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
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
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            if (isAutoTextSize) {
              mTextContentProgramContent.startRow = 9;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 14;
              mTextContentProgramContent.showWidth = mColumn - 2;
            } else {
              mTextContentProgramContent.startRow = 8;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
            }
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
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
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 16;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 12;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 20;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        }
      } else {
        // Without a frame, every area uses its full rectangle, the same values
        // getTextCombineProgram writes.
        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 16;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
          mTextContentProgramContent.startRow = 0;
          mTextContentProgramContent.startColumn = mRow;
          mTextContentProgramContent.showHeight = mRow;
          mTextContentProgramContent.showWidth = mColumn - mRow;
          mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
          mTextContentProgramContent.textSize = mTextFontSize;
          mTextContentProgramContent.textSpacing = mTextFontSpacing;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
          mTextContentProgramContent.startRow = 0;
          mTextContentProgramContent.startColumn = 0;
          mTextContentProgramContent.showHeight = mRow;
          mTextContentProgramContent.showWidth = mColumn - mRow;
          mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
          mTextContentProgramContent.textSize = mTextFontSize;
          mTextContentProgramContent.textSpacing = mTextFontSpacing;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 16;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = mRow;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
          if (mRow == 32) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 16;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 16;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          } else if (mRow == 24) {
            if (mTemplateContentIndex == 1) {
              mTextContentProgramContent.startRow = 0;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            } else if (mTemplateContentIndex == 2) {
              mTextContentProgramContent.startRow = 12;
              mTextContentProgramContent.startColumn = 0;
              mTextContentProgramContent.showHeight = 12;
              mTextContentProgramContent.showWidth = mColumn - mRow;
              mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
              mTextContentProgramContent.textSize = mTextFontSize;
              mTextContentProgramContent.textSpacing = mTextFontSpacing;
            }
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 8;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 16;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 8;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 16;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 16;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 16;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 8;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 12;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
          if (mTemplateContentIndex == 1) {
            mTextContentProgramContent.startRow = 0;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 20;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          } else if (mTemplateContentIndex == 2) {
            mTextContentProgramContent.startRow = 20;
            mTextContentProgramContent.startColumn = 0;
            mTextContentProgramContent.showHeight = 12;
            mTextContentProgramContent.showWidth = mColumn;
            mTextContentProgramContent.isAutoTextSize = isAutoTextSize;
            mTextContentProgramContent.textSize = mTextFontSize;
            mTextContentProgramContent.textSpacing = mTextFontSpacing;
          }
        }
      }

      // Builds the one color part that matches the color mode, copying the geometry just written
      // so the color and the text cover the same dots.
      if (isCustomColorSet) {
        if (mTextCustomColorProgramContent == null) {
          mTextCustomColorProgramContent = new DeviceManager.CoolleduxTextCustomColorProgramContent();
        }
        mTextCustomColorProgramContent.content = input;
        mTextCustomColorProgramContent.languageCode =
            mTextContentProgramContent.languageCode;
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
        mTextCustomColorProgramContent.moveSpace = mTextContentProgramContent.moveSpace;

        // Dropped so the program never carries both color parts.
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

        // Dropped for the same reason in the auto-color case.
        mTextCustomColorProgramContent = null;
      }

      if (mFrameIndex > 0) {
        if (mFrameItem == null) {
          mFrameItem = new DeviceManager.CoolleduxFrameProgramContent();
        }
        mFrameItem.frameType = mFrameIndex;
        mFrameItem.frameShowType = mFrameType;
        mFrameItem.speed = mFrameSpeed;

        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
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
          // A TYPE_TWO frame always spans the full width and half the panel height.
          mFrameItem.showHeight = mRow / 2;
          mFrameItem.showWidth = mColumn;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
          mFrameItem.startRow = 0;
          mFrameItem.startColumn = mRow;
          mFrameItem.showHeight = mRow;
          mFrameItem.showWidth = mColumn - mRow;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
          mFrameItem.startRow = 0;
          mFrameItem.startColumn = 0;
          mFrameItem.showHeight = mRow;
          mFrameItem.showWidth = mColumn - mRow;
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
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
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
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
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
          // The 8-row area gets no frame coordinates, matching its hidden frame controls.
          if (mTemplateContentIndex == 1) {
          } else if (mTemplateContentIndex == 2) {
            mFrameItem.startRow = 8;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 16;
            mFrameItem.showWidth = mColumn;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
          if (mTemplateContentIndex == 1) {
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 16;
            mFrameItem.showWidth = mColumn;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
          if (mTemplateContentIndex == 1) {
          } else if (mTemplateContentIndex == 2) {
            mFrameItem.startRow = 12;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 20;
            mFrameItem.showWidth = mColumn;
          }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
          if (mTemplateContentIndex == 1) {
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = 20;
            mFrameItem.showWidth = mColumn;
          }
        }

      } else {
        mFrameItem = null;
      }

      // A new program gets its locationImageUrl from the current time in milliseconds. The same
      // field is passed to deleteImageByProgramLocation when the program is saved again.
      if (mTextCombineProgram == null ||
          mTextCombineProgram.textItem == null) {
        mTextCombineProgram = new DeviceManager.CoolleduxTextCombineProgram();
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
      } else {
        // delete the previous image of this program
        DptLoadImage.deleteImageByProgramLocation(mTextCombineProgram.locationImageUrl);

        // Once the old image is deleted, a new timestamp replaces the location, so the program no
        // longer points at the deleted image.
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
      }

      // Writes the program back into the slot onCreate loads from, and tags two-area programs with
      // locationIndex 1 or 2. TYPE_ONE, and an index other than 1 or 2, store nothing, but finish
      // still runs.
      if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_ONE) {
        // nothing is stored for the single-area template
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxTwoDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxTwoDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
        // TYPE_THREE and TYPE_FOUR share one slot and carry no locationIndex.
        TemplateCoolleduxThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
        TemplateCoolleduxThreeFourDataManager.getInstance().setTextCombineProgram(mTextCombineProgram);
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxFiveSixDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
        if (mTemplateContentIndex == 1) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 1;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramOne(mTextCombineProgram);
        } else if (mTemplateContentIndex == 2) {
          if (mTextCombineProgram != null) {
            mTextCombineProgram.locationIndex = 2;
          }
          TemplateCoolleduxSevenEightDataManager.getInstance().setTextCombineProgramTwo(mTextCombineProgram);
        }
      }
      // Saving always closes the editor; the template screen reads the stored program from the
      // data manager.
      finish();
    } else {
      // No text means nothing to store, so a notice appears and the editor stays open.
      NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
    }
  }

    /**
     * Back goes through the same check as the exit button, so unsaved previews prompt before they
     * are discarded.
     */
    @Override
    public void onBackPressed() {
        exit();

    }

    /**
     * Cancel on the leave prompt discards the edits and closes the editor.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm on the leave prompt saves. save closes on success or shows a notice when the input
     * is empty.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Empty previews mean nothing would be lost, so the editor closes at once. Otherwise a prompt
     * appears, and this activity handles both of its buttons.
     */
    private void exit() {
        if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
            finish();
        } else {
             NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.ask_donot_save_and_ext, false, this, this); }
    }

    /**
     * Dispatches every click on the buttons, the setting rows, the input and the save icon by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn:
                exit();
                break;
            case R.id.save_btn:
                // Requires a drawn preview, not just typed text. Text that was typed but not
                // applied with save_iv leaves the previews empty and shows the notice.
                if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
                    NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.please_add_program_content, false, true);
                    break;
                }
                save();
                break;
            case R.id.send_btn:
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    // Two or more enabled devices open the device chooser, whose answer arrives in
                    // onDeviceChosen. Exactly one device sends directly, and none does nothing.
                    if (DeviceManager.getInstance().getSendEnableDeviceCount()>1){
                        ChooseDeviceSendDialog.show(TextEditCoolleduxActivity.this, TextEditCoolleduxActivity.this);
                    }else
                    if (DeviceManager.getInstance().getSendEnableDeviceCount()==1){
                        sendData(false);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.mode_layout:
                // Each dialog receives the current value and reports back through the matching
                // listener method below.
                CoolleduxModeChooseDialog.showDialog(this, mModeIndex, this);
                break;
            case R.id.color_choose_layout:
                // The color dialog receives both modes' state, so it can open on either the custom
                // colors or the auto-color type and speed.
                CoolleduxColorChooseDialog.showDialog(this, isCustomColorSet, mTextEmoji32Items, mColorfulIndex, mColorfulSpeed, this);
                break;
            case R.id.frame_choose_layout:
                CoolleduxFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.text_font_size_choose_layout:
                // The font dialog also receives mShowRow, the area height used for sizing.
                CoolledMTextFontSizeDialog.showDialog(this, isAutoTextSize, mTextFontSize,mShowRow, this);
                break;
            case R.id.text_spacing_choose_layout:
                CoolledMTextSpacingDialog.showDialog(this, mTextFontSpacing, this);
                break;
            case R.id.moving_internal_choose_layout:
                // The gap dialog is bounded by the area width set in onCreate.
                CoolleduxMovingInternalDialog.showDialog(this, mMovingInternal, mMaxMovingInternal, this);
                break;
            case R.id.show_speed_layout:
                CoolleduxShowSpeedDialog.showDialog(this, mShowSpeed, this);
                break;
            case R.id.stay_time_layout:
                CoolleduxStayTimeDialog.showDialog(this, mStayTime, this);
                break;
            case R.id.rotate_layout:
                CoolleduxRotateDialog.showDialog(this, mRotate, this);
                break;
            // Before Android 10 only the keyboard is shown. From Android 10 on, a collapsed
            // single-line input is first expanded and the cursor is moved to the end.
            case R.id.input_et:
                mBinding.saveIv.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    toggleKeyBoard(true);
                } else {
                    if (mBinding.inputEt.isSingleLine()) {
                        mBinding.inputEt.setSingleLine(false);
                        String content = mBinding.inputEt.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            mBinding.inputEt.setSelection(content.length());
                        }
                    }
                    toggleKeyBoard(true);
                }
                break;
            // Applies the typed text to the preview. Empty text clears all three previews, hides
            // the send row, collapses the input and closes the keyboard.
            case R.id.save_iv:
                String content = mBinding.inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mBinding.sendLayout.setVisibility(View.GONE);
                    mBinding.textDrawView16.clear();
                    mBinding.textDrawView32.clear();
                    mBinding.textDrawView24.clear();
                    mBinding.saveIv.setVisibility(View.GONE);
                    mBinding.inputEt.setSingleLine(true);
                    toggleKeyBoard(false);
                } else {
                    mBinding.sendLayout.setVisibility(View.VISIBLE);
                    // Converts the text to display order for the current language before it is
                    // split into items.
                    content = ArabicCharDotMatrixGenerator.getVisualText(getLanguageCode(), content);
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
                    if (textEmoji32Items != null) {
                        int maxEmojiSize = 150;
                        // Over 150 items, a toast shows and the method returns with the editor
                        // still open, so the text can be shortened.
                        if (textEmoji32Items.size() > maxEmojiSize) {
                            CoolLED.toast(CoolLED.getInstance().string(R.string.input_over_max_number));
                            return;
                        }
                        // On success the input collapses and both the emoji grid and the keyboard
                        // close before the redraw.
                        mBinding.saveIv.setVisibility(View.GONE);
                        mBinding.inputEt.setSingleLine(true);
                        toggleEmoji(false);
                        toggleKeyBoard(false);

                        showPreview(content);
                    }
                }

                break;

        }
    }


    /**
     * The chooser's sync choice decides whether the success reply posts the switch events. The
     * send is then marked as going to more than one device.
     */
    @Override
    public void onDeviceChosen(boolean isSync) {
        isAutoSync = isSync;
        sendData(true);
    }

    /**
     * Rechecks the connection, because this path is also reached from onDeviceChosen, then
     * requires a drawn preview. The progress dialog is shown with hideProgressDialogOverTime
     * armed, and onEvent(ResponseEvent) dismisses it when a reply arrives.
     */
    private void sendData(boolean isMoreDevices) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (mBinding.textDrawView16.isEmpty() && mBinding.textDrawView32.isEmpty() && mBinding.textDrawView24.isEmpty()) {
                NoticeDialog.showDialog(TextEditCoolleduxActivity.this, R.string.please_add_program_content, false, true);
            } else {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                List<DeviceManager.CoolleduxProgram> programs = new ArrayList<>();
                DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
                program.combinePrograms = new ArrayList<>();
                // One CoolleduxProgram holds a single combined program, built from the current
                // fields, and it is posted as a one-element list.
                program.combinePrograms.add(getTextCombineProgram());
                programs.add(program);
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, isMoreDevices));

            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        }
    }


    /**
     * Rebuilds the preview items from text and carries colors over from the previous items. The
     * items are then drawn in the view for this template and area.
     */
    public void showPreview(String content) {
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = new ArrayList<>();
        // -1 means no auto-color offset. It takes the previous items' autoColorType only when
        // there were previous items.
        int autoColorPos = -1;
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            autoColorPos = mTextEmoji32Items.autoColorType;
            textEmoji32Items.addAll(mTextEmoji32Items.textEmojiItems);
        }
        // Items are rebuilt from the content with the current mode, bold and rotation. The old
        // list was copied above so its colors survive.
        List<TextEmojiManager.TextEmoji32Item> textEmoji32Items1 = TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(getLanguageCode(), content, "emoji_fc_[0-9]{3}");
        mTextEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmoji32Items1, mModeIndex, isBold, mRotate, autoColorPos);
        for (TextEmojiManager.TextEmoji32Item emoji32Item : mTextEmoji32Items.textEmojiItems) {
            emoji32Item.textSize = mTextFontSize;
            emoji32Item.rotate = mRotate;
            emoji32Item.isBold = isBold;
        }
        // Auto-color offset: item i takes palette entry (i + autoColorPos) mod 7. For example,
        // offset 2 gives items 0, 1 and 2 entries 2, 3 and 4, and item 5 wraps to entry 0.
        if (autoColorPos >= 0) {
            TextColorAdapter textColorAdapter = new TextColorAdapter();
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff0000)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ff00ff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_ffff00)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ff00)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_00ffff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(R.color.color_0000ff)));
            textColorAdapter.addData(new TextColorAdapter.ColorItem(CoolLED.getInstance().color(android.R.color.white)));

            for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                mTextEmoji32Items.textEmojiItems.get(i).color = textColorAdapter.getItem((i + autoColorPos) % textColorAdapter.getCount()).color;
            }
        } else {
            // Custom colors carry over by index for the positions both lists share, which is the
            // shorter length. Extra new items keep the color getTextEmojiItems gave them, and with
            // no previous items nothing is copied.
            if (mTextEmoji32Items.textEmojiItems.size() > textEmoji32Items.size()) {
                for (int i = 0; i < textEmoji32Items.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = textEmoji32Items.get(i).color;
                }
            } else {
                for (int i = 0; i < mTextEmoji32Items.textEmojiItems.size(); i++) {
                    mTextEmoji32Items.textEmojiItems.get(i).color = textEmoji32Items.get(i).color;
                }
            }
        }

        // The routing matches the view sizing in onCreate: same view, same width and height. Rows
        // 20 and 24 both draw into the 24 view.
        if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_ONE) {
            // nothing to preview for this template type
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_TWO) {
            // TYPE_TWO uses the overload without a language code; every other type passes
            // getLanguageCode.
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, mShowRow, mTextFontSpacing, mColumn, mRow / 2);
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_THREE) {
            if (mRow == 16) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR) {
            if (mRow == 16) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 32) {
                mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 24) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            } else if (mRow == 20) {
                mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
            }
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE) {
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
        } else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SIX) {
            mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24) {
            // The area height is fixed per index: 16 for area 2 and 8 for area 1 on SEVEN_24.
            if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 16);
            } else if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 8);
            }
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24) {
            if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 16);
            } else if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 8);
            }
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32) {
            if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 20);
            } else if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 12);
            }
        }else if (mTemplateType == TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32) {
            if (mTemplateContentIndex == 1) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 20);
            } else if (mTemplateContentIndex == 2) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(), mShowRow, mTextFontSpacing, mColumn, 12);
            }
        }
    }
    /**
     * Redraws with the current mode, bold, rotation and font size without rebuilding the items
     * from text, so per-item colors survive. It does nothing until some text has been applied, and
     * its routing matches showPreview.
     */
    private void updatePreView() {
        if (mTextEmoji32Items != null && mTextEmoji32Items.textEmojiItems != null && mTextEmoji32Items.textEmojiItems.size() > 0) {
            mTextEmoji32Items.mode = mModeIndex;
            mTextEmoji32Items.isBold = isBold;
            mTextEmoji32Items.rotate = mRotate;

            for(TextEmojiManager.TextEmoji32Item emojiItem : mTextEmoji32Items.textEmojiItems) {
                emojiItem.textSize = mTextFontSize;
                emojiItem.rotate = mRotate;
                emojiItem.isBold = isBold;
            }


            if (mTemplateType == TYPE_ONE) {
                // template one has no preview to refresh
            } else if (mTemplateType == TYPE_TWO) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items,
                        mShowRow, mTextFontSpacing, mColumn, mRow / 2);
            } else if (mTemplateType == TYPE_THREE) {
                if (mRow == 16) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 32) {
                    mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 24) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 20) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                }
            } else if (mTemplateType == TYPE_FOUR) {
                if (mRow == 16) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 32) {
                    mBinding.textDrawView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 24) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                } else if (mRow == 20) {
                    mBinding.textDrawView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn - mRow, mRow);
                }
            } else if (mTemplateType == TYPE_FIVE) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                        mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
            } else if (mTemplateType == TYPE_SIX) {
                mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                        mShowRow, mTextFontSpacing, mColumn - mRow, mRow / 2);
            } else if (mTemplateType == TYPE_SEVEN_24) {
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 8);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 16);
                }
            } else if (mTemplateType == TYPE_EIGHT_24) {
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 16);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 8);
                }
            } else if (mTemplateType == TYPE_SEVEN_32) {
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 12);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 20);
                }
            } else if (mTemplateType == TYPE_EIGHT_32) {
                if (mTemplateContentIndex == 1) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 20);
                } else if (mTemplateContentIndex == 2) {
                    mBinding.textDrawView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), mTextEmoji32Items, getLanguageCode(),
                            mShowRow, mTextFontSpacing, mColumn, 12);
                }
            }
        }
    }

    /**
     * The stay-time row is hidden for the two continuous modes and shown for the rest;
     * checkMovingInternalWithMode does the opposite for the gap row.
     */
    private void hideShowStayTimeLayout(int mode) {
        if (mode == CoolleduxModeChooseDialog.ModeAdapter.LEFT_CONTINUE || mode == CoolleduxModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.stayTimeLayout.setVisibility(View.GONE);
        } else {
            mBinding.stayTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or closes the soft keyboard for the input through SoftKeyboardUtils.
     */
    private void toggleKeyBoard(boolean show) {
        if (show) {
            SoftKeyboardUtils.showKeyboard(mBinding.inputEt);
        } else {
            SoftKeyboardUtils.closeKeyboard(mBinding.inputEt);
        }
    }
    /**
     * Shows or hides the emoji grid; the checkbox pairs it with the opposite keyboard state.
     */
    private void toggleEmoji(boolean show) {
        mBinding.emojiGv.setVisibility(show? View.VISIBLE: View.GONE);
    }

    /**
     * The gap row appears only for LEFT_CONTINUE and RIGHT_CONTINUE, the modes whose gap is stored
     * as moveSpace.
     */
    private void checkMovingInternalWithMode(int mode) {
        if (mode == CoolleduxModeChooseDialog.ModeAdapter.LEFT_CONTINUE || mode == CoolleduxModeChooseDialog.ModeAdapter.RIGHT_CONTINUE) {
            mBinding.movingInternalChooseLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.movingInternalChooseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the choice and updates the label; the preview is not redrawn. The colors reach
     * the device through the auto-color part built on save or send.
     */
    @Override
    public void onAutoColorChoose(boolean isCustomSet, int colorIndex, int colorSpeed) {
        mBinding.colorInfoTv.setText(R.string.colorful_color);

        this.isCustomColorSet = isCustomSet;
        mColorfulIndex = colorIndex;
        mColorfulSpeed = colorSpeed;
    }

    /**
     * Replaces the preview items with the dialog's items, which carry the chosen per-character
     * colors, and redraws them.
     */
    @Override
    public void onCustomChoose(boolean isCustomSet, TextEmojiManager.TextEmoji32Items textEmoji32Items) {
        mBinding.colorInfoTv.setText(R.string.custom_color);

        this.isCustomColorSet = isCustomSet;
        this.mTextEmoji32Items = textEmoji32Items;
        updatePreView();
    }


    /**
     * Modes 6 and above show the developing_and_wait toast but are still stored. The label reads
     * entry mode - 1, and the stay-time and gap rows are switched for the new mode.
     */
    @Override
    public void onModeChoose(int mode) {
        mModeIndex = mode;
        mBinding.modeInfoTv.setTextByArrayAndIndex(R.array.mode_32_string, mModeIndex - 1);

        if (mode >= 6) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.developing_and_wait));
        }

        updatePreView();
        hideShowStayTimeLayout(mModeIndex);
        checkMovingInternalWithMode(mode);
    }

    /**
     * Recomputes font size and preview height when auto size is on, then refreshes the preview,
     * bold row, size label and frame preview. The case is chosen by panel height first, then by
     * template. On 16-dot areas a frame drops both values to 14, matching the inset height used on
     * save; for example, TYPE_FIVE on 32 rows gives 14 with a frame and 16 without.
     */
    private void checkAutoTextSizeWithFrame() {
        if (mRow == 16) {
            if (isAutoTextSize) {
                // On a 16-row panel, TYPE_THREE and TYPE_FOUR fill the full height, so the frame
                // decides between 14 and 16.
                if (mTemplateType == TYPE_THREE) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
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
            if (isAutoTextSize) {
                if (mTemplateType == TYPE_TWO) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_THREE) {
                    // Full-height areas on 32 rows use a 32-dot font, and mShowRow keeps its
                    // value.
                    mTextFontSize = 32;
                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    mTextFontSize = 32;

                    updatePreView();
                } else if (mTemplateType == TYPE_FIVE) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_SIX) {
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_SEVEN_32) {
                    // SEVEN_32 and EIGHT_32 get 20 whichever area is being edited, and mShowRow
                    // keeps its value.
                    mTextFontSize = 20;
                    updatePreView();
                } else if (mTemplateType == TYPE_EIGHT_32){
                    mTextFontSize = 20;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        } else if (mRow == 24) {
            if (isAutoTextSize) {
                if (mTemplateType == TYPE_TWO) {
                    // The 24-row split templates use the 12-dot font, which hides the bold row
                    // below.
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TYPE_THREE) {
                    mTextFontSize = 24;
                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    mTextFontSize = 24;
                    updatePreView();
                } else if (mTemplateType == TYPE_FIVE) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TYPE_SIX) {
                    mTextFontSize = 12;
                    updatePreView();
                } else if (mTemplateType == TYPE_SEVEN_24) {
                    // SEVEN_24 and EIGHT_24 follow the 16-dot frame rule for either area, because
                    // the branch tests mRow rather than the area index.
                    if (mFrameIndex > 0) {
                        mShowRow = 14;
                        mTextFontSize = 14;
                    } else {
                        mShowRow = 16;
                        mTextFontSize = 16;
                    }

                    updatePreView();
                } else if (mTemplateType == TYPE_EIGHT_24) {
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
        } else if (mRow == 20) {
            if (isAutoTextSize) {
                // 20-row panels give TYPE_THREE and TYPE_FOUR a 20-dot font.
                if (mTemplateType == TYPE_THREE) {
                    mTextFontSize = 20;
                    updatePreView();
                } else if (mTemplateType == TYPE_FOUR) {
                    mTextFontSize = 20;
                    updatePreView();
                }
            } else {
                updatePreView();
            }
        }

        // Re-evaluated after every size change, so moving to or from 12 toggles the bold row.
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

        // The frame preview and label follow the current frame choice, whether or not auto size
        // changed anything.
        if (mFrameIndex > 0) {
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledux_frame_type_string, mFrameIndex - 1);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }
    }

    /**
     * Stores the frame choice and lets checkAutoTextSizeWithFrame resize the text, since a frame
     * changes the auto-fit height.
     */
    @Override
    public void onFrameChoose(int frameIndex, int frameType, int frameSpeed) {
        mFrameIndex = frameIndex;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;

        checkAutoTextSizeWithFrame();
    }

    /**
     * With auto off, the chosen size is kept and mShowRow is left as it is. With auto on, the size
     * is recomputed from the area and the frame.
     */
    @Override
    public void onTextFontSizeChoose(boolean isAutoSize, int textSize) {
        isAutoTextSize = isAutoSize;
        mTextFontSize = textSize;

        checkAutoTextSizeWithFrame();
    }

    /**
     * Redraws only when the spacing actually changed; the label is written every time.
     */
    @Override
    public void onTextSpacingChoose(int fontSpacing) {
        if (fontSpacing != mTextFontSpacing) {
            mTextFontSpacing = fontSpacing;
            updatePreView();
        }

        mBinding.textSpacingInfoTv.setText(String.valueOf(mTextFontSpacing));
    }

    /**
     * The gap needs no redraw; it reaches the program only on save or send.
     */
    @Override
    public void onMovingInternalChoose(int internal) {
        mMovingInternal = internal;
        mBinding.movingInternalInfoTv.setText(String.valueOf(mMovingInternal));
    }


    /**
     * Rotation is applied to every item by updatePreView, and the label shows degrees.
     */
    @Override
    public void onRotateChoose(int rotate) {
        mRotate = rotate;
        mBinding.rotateInfoTv.setText(mRotate + "°");
        updatePreView();
    }

    /**
     * The label shows the zero-based value plus 1; no redraw is needed.
     */
    @Override
    public void onShowSpeedChoose(int showSpeed) {
        mShowSpeed = showSpeed;
        mBinding.showSpeedInfoTv.setText(String.valueOf(mShowSpeed + 1));
    }

    /**
     * The stay time is shown in seconds and affects only the stored program.
     */
    @Override
    public void onStayTimeChoose(int stayTime) {
        mStayTime = stayTime;
        mBinding.stayTimeInfoTv.setText(mStayTime + "s");
    }

    /**
     * One rotation option: the text shown in the list and the value it stands for.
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
     * List adapter for rotation options. It highlights one selected row and reports clicks with
     * the item and its position.
     */
    static class RotateAdapter extends BaseRecyclerAdapter<RotateItem> {

        public interface OnItemClickListener {
            void onItemClick(RotateItem item, int pos);
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * -1 means no row is highlighted.
         */
        private int selectedIndex = -1;

        /**
         * Rebinds every row, so the old highlight is removed and the new one drawn.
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
            RotateItemHolder itemHolder = (RotateItemHolder) holder;
            // The selected row gets the selection background; every other row is reset to
            // transparent, so recycled rows do not keep a stale highlight.
            if (position == selectedIndex) {
                itemHolder.tv.setBackgroundResource(R.drawable.text_mode_select_bg);
            } else {
                itemHolder.tv.setBackgroundColor(CoolLED.getInstance().color(android.R.color.transparent));
            }
            itemHolder.tv.setText(item.showRotate);
            // position is captured at bind time, and that value is what the listener receives.
            // Without a listener the click is ignored.
            itemHolder.tv.setOnClickListener(new View.OnClickListener() {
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
            // The item count comes from the base adapter's getCount.
            return getCount();
        }

        /**
         * Holds the text view from the inflated row binding, so binding needs no view lookups.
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
