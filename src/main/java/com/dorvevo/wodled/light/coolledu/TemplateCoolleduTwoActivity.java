/*
 * Edits one two-slot display program: two half-height text areas, each with its own border frame,
 * plus one frame over the whole grid. All content lives in the TemplateCoolleduTwoDataManager
 * singleton. Each slot is edited by starting TextEditCoolleduActivity with slot 1 or 2, and
 * onResume redraws from the singleton, so returning from the editor refreshes the previews. Frame
 * picks come back from CoolleduFrameChooseDialog through onFrameChoose and are written into the
 * singleton. Save builds the program's combinePrograms as text one, text two, then the frame, and
 * Send posts the same parts as a CoolleduProgramDataEvent while progress and response events drive
 * the progress dialog.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduTwoActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemplateCoolleduTwoActivity extends BaseActivity implements View.OnClickListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        SaveProgramDialog.SaveProgramListener, CoolleduFrameChooseDialog.FrameChooseListener {
    private static final String TAG = "TemplateCoolleduTwoActivity";

    /**
     * The intent carries no extras; onCreate reads add-or-edit mode from the data manager
     * singleton, so the state it holds at launch decides the title and the save path.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduTwoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Whole-screen frame currently chosen; -1 until updateView or onFrameChoose sets it. Only
     * values above 0 count as a frame, and value minus one picks its label from
     * coolledu_frame_type_string.
     */
    int mFrameIndex = -1;
    /**
     * Display type and speed of the whole-screen frame. These defaults seed the choose dialog when
     * the singleton holds no frame.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;
    /**
     * Frame content last built or loaded for the whole screen; set to null when the frame is
     * removed in onFrameChoose.
     */
    DeviceManager.CoolleduFrameProgramContent mFrameItem;
    TemplateCoolleduTwoActivityBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduTwoActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers for EventBus so both onEvent handlers get progress and response events;
        // onDestroy unregisters it.
        EventAgent.register(this);

        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        // Each text area and slot frame covers all columns but half the rows; DEVICE_ROW / 2 is
        // integer division, so 15 rows would give 7 to each half.
        mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
        mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);

        mBinding.frameViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);

        // The whole-screen frame preview spans every row, since that frame encloses both halves.
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        // The drawn text and its placeholder label both open the editor for the same slot (see
        // onClick).
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        // mIndex of 0 or more means an existing program is being edited; a negative value means a
        // new one. save() branches on the same test.
        if (TemplateCoolleduTwoDataManager.getInstance().mIndex >= 0){
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so content stored in the singleton while
        // another screen was on top shows on return.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        TemplateCoolleduTwoDataManager.getInstance().clear();
    }

    /**
     * Redraws both slots and the whole-screen frame from the singleton. For each slot,
     * custom-colour content is drawn as its prebuilt item list. Otherwise the plain content string
     * is split into items and styled here. The placeholder label shows whenever a slot has no text
     * content.
     */
    private void updateView() {
        // The placeholder starts visible and is hidden only in a branch that actually draws text.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduTextCombineProgram textItemOne = TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne();
        if (textItemOne != null && textItemOne.textItem != null){
            if (textItemOne.textItem.textContentProgramContent != null){
                // Custom-colour content takes precedence over the plain text settings of the same
                // slot.
                if (textItemOne.textItem.textCustomColorProgramContent != null){
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textItemOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textItemOne.textItem.textCustomColorProgramContent.showHeight,
                            textItemOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                } else {
                    // Splits the content into items using the pattern; tokens such as i005, i107
                    // or i119 match (i0 with two digits, or i10/i11 with one digit), while i120
                    // does not.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(textItemOne.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textItems = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            textItemOne.textItem.textContentProgramContent.mode,
                            textItemOne.textItem.textContentProgramContent.isTextBold,
                            textItemOne.textItem.textContentProgramContent.textRotate, -1);
                    // Copies the group's rotate and bold flags and the content's text size onto
                    // every item, so all items in the slot share one style.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textItems.textEmojiItems) {
                        textEmoji32Item.rotate = textItems.rotate;
                        textEmoji32Item.isBold = textItems.isBold;
                        textEmoji32Item.textSize = textItemOne.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textItems,
                            textItemOne.textItem.textContentProgramContent.showHeight,
                            textItemOne.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                // No text content: the placeholder comes back and the previous drawing is cleared,
                // so stale text from an earlier resume does not stay on screen.
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }

        // A slot's frame is handled apart from its text, so a slot can show a frame even when its
        // text content is null.
        if (textItemOne != null && textItemOne.textItem != null){
            if (textItemOne.textItem.frameItem != null){
                DeviceManager.CoolleduFrameProgramContent frameItem = textItemOne.textItem.frameItem;
                // The field frameType holds the frame index and frameShowType the display type. An
                // index of 3 draws frame 3; 0 or less clears the slot frame.
                int frameIndex = frameItem.frameType;
                int frameType = frameItem.frameShowType;
                int frameSpeed = frameItem.speed;
                if (frameIndex > 0){
                    mBinding.frameViewOne.updateFrame(frameIndex, frameType, frameSpeed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }

        // Slot two repeats slot one's logic with textItemTwo and the two-suffixed views.
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduTextCombineProgram textItemTwo = TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo();
        if (textItemTwo != null && textItemTwo.textItem != null){
            if (textItemTwo.textItem.textContentProgramContent != null){
                if (textItemTwo.textItem.textCustomColorProgramContent != null){
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textItemTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textItemTwo.textItem.textCustomColorProgramContent.showHeight,
                            textItemTwo.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(textItemTwo.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textItems = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,
                            textItemTwo.textItem.textContentProgramContent.mode,
                            textItemTwo.textItem.textContentProgramContent.isTextBold,
                            textItemTwo.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textItems.textEmojiItems) {
                        textEmoji32Item.rotate = textItems.rotate;
                        textEmoji32Item.isBold = textItems.isBold;
                        textEmoji32Item.textSize = textItemTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textItems,
                            textItemTwo.textItem.textContentProgramContent.showHeight,
                            textItemTwo.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }

        if (textItemTwo != null && textItemTwo.textItem != null){
            if (textItemTwo.textItem.frameItem != null){
                DeviceManager.CoolleduFrameProgramContent frameItem = textItemTwo.textItem.frameItem;
                int frameIndex = frameItem.frameType;
                int frameType = frameItem.frameShowType;
                int frameSpeed = frameItem.speed;
                if (frameIndex > 0){
                    mBinding.frameViewTwo.updateFrame(frameIndex, frameType, frameSpeed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }

        // The whole-screen frame reloads only when the singleton holds one. When it is null, the
        // fields and the frame preview keep their previous values. The code assumes
        // frameProgramContent is non-null, which onFrameChoose always ensures.
        DeviceManager.CoolleduFrameCombineProgram frameItem = TemplateCoolleduTwoDataManager.getInstance().mFrameCombineProgram;
        if (frameItem != null){
            mFrameItem = frameItem.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // The label array is zero-based, so frame 1 shows entry 0.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    @Override
    public void onFrameChoose(int chooseFrame, int frameType, int frameSpeed) {
        mFrameIndex = chooseFrame;
        mFrameType = frameType;
        mFrameSpeed = frameSpeed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameView.clear();
            mBinding.frameInfoTv.setText(R.string.no_frame);
        }

        if (mFrameIndex > 0){
            // Builds a frame layer that covers the full grid: origin row 0, column 0, height
            // DEVICE_ROW, width DEVICE_COLUMN, layerType 1. It is wrapped in a
            // CoolleduFrameCombineProgram for the singleton.
            mFrameItem = new DeviceManager.CoolleduFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN;

            DeviceManager.CoolleduFrameCombineProgram frameCombineProgram = new DeviceManager.CoolleduFrameCombineProgram();
            frameCombineProgram.frameProgramContent = mFrameItem;

            TemplateCoolleduTwoDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            // Choosing index 0 or less removes the frame from the singleton, so saved and sent
            // programs leave it out.
            mFrameItem = null;
            TemplateCoolleduTwoDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * Emptiness is judged by the two drawn views, not the singleton. With both empty the screen
     * closes at once. Otherwise a notice asks first, with this activity as both listeners: confirm
     * runs save(), cancel finishes without saving.
     */
    private void exit(){

        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()){
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, TemplateCoolleduTwoActivity.this, TemplateCoolleduTwoActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // exit() finishes the activity itself or asks first when there is unsaved content
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancel discards the edits. Finishing leads to onDestroy, which clears the singleton.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Goes through save(), which keeps the screen open and shows a notice if there is no
        // content.
        save();
    }

    /**
     * Nothing to undo; the screen simply stays open.
     */
    @Override
    public void saveProgramCanceled() {
    }

    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduProgram program = TemplateCoolleduTwoDataManager.getInstance().getProgram();
        if (program == null){
            program = new DeviceManager.CoolleduProgram();
            program.combinePrograms = new ArrayList<>();
        }

        program.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_TWO;

        if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null){
            program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne());
        }
        if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null){
            program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo());
        }
        if (TemplateCoolleduTwoDataManager.getInstance().getFrameCombineProgram() != null){
            program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getFrameCombineProgram());
        }

        program.title = title;
        // The title is always set, but the result is handed to the singleton here only for a new
        // program; the edit path stores its result in save().
        if (TemplateCoolleduTwoDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduTwoDataManager.getInstance().setResultProgram(program);
        }
        finish();
    }

    /**
     * In edit mode, empties the existing program's part list and rebuilds it. The frame is
     * appended only if at least one text part went in, so a frame alone gives a notice and the
     * screen stays open. For a new program, the title is slot one's content, or slot two's if slot
     * one has none: slot one absent and slot two "Sale" gives the title "Sale".
     */
    private void save() {
        DeviceManager.CoolleduProgram program = TemplateCoolleduTwoDataManager.getInstance().getProgram();
        if (TemplateCoolleduTwoDataManager.getInstance().mIndex >= 0){
            // Edit mode expects the singleton to hold the program being edited; getProgram's
            // result is used without a null check.
            program.combinePrograms.clear();
            program.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_TWO;

            if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                    TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null){
                program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne());
            }
            if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                    TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null){
                program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo());
            }

            if (program.combinePrograms.size() > 0){
                if (TemplateCoolleduTwoDataManager.getInstance().getFrameCombineProgram() != null){
                    program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduTwoDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            String title = null;
            if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null &&
                    TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null &&
                    TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null){
                title = TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }

            if (!TextUtils.isEmpty(title)) {
                saveProgramFinished(title);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.exit_btn:
                // Routed through onBackPressed so the button and the back key share the
                // unsaved-content check.
                onBackPressed();
                break;
            case R.id.text_draw_view_one:
            case R.id.tv_one:
                // The slot number, 1 or 2, tells the editor which half to edit; the full
                // DEVICE_ROW is passed, not the half.
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_TWO, 1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
            case R.id.tv_two:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_TWO, 2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.frame_choose_layout:
                // Seeds the dialog with the current frame settings; the choice returns through
                // onFrameChoose.
                CoolleduFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.send_btn:
                // Sending requires a connected device, and content is judged by the drawn views. A
                // fresh program is built with only text parts, plus the frame when at least one
                // text part exists, and posted as a one-item list. The progress dialog is shown
                // before the post so progress events have a dialog to update.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()){
                    if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()){
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    } else {
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();
                        DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                        program.combinePrograms = new ArrayList<>();
                        if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne() != null &&
                                TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null){
                            program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramOne());
                        }
                        if (TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo() != null &&
                                TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem != null && TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null){
                            program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getTextCombineProgramTwo());
                        }

                        if (program.combinePrograms.size() > 0) {
                            if (TemplateCoolleduTwoDataManager.getInstance().getFrameCombineProgram() != null) {
                                program.combinePrograms.add(TemplateCoolleduTwoDataManager.getInstance().getFrameCombineProgram());
                            }
                        }

                        programs.add(program);
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programs));
                        hideProgressDialogOverTime();
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Updates the progress dialog text with the program number and the second progress value
        // from the event.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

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

        // Whatever the response, including unlisted ones, the progress dialog is dismissed after a
        // 1500 ms delay posted on the root view.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
