/*
 * Edits a two-line text program with an optional frame around the whole panel, keeping all edit
 * state in the Template32128TwoDataManager singleton. onResume redraws both line previews and the
 * frame from it, and onFrameChoose writes the frame choice back. fillProgram turns the lines that
 * have text, plus the frame, into a Program. Saving either refills the program being edited
 * (mIndex >= 0) or names a new one and hands it over, then finishes. Send builds a one-program
 * list and posts it on the event bus, and the progress and response events drive the progress
 * dialog. onDestroy clears the singleton.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Template32128TwoActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.FrameChooseDialog;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.widget.FrameView;
import com.dorvevo.wodled.widget.Text16DrawView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor for the TYPE_TWO template: two full-width 16-row text lines (each edited in
 * Program32128ContentActivity with its own frame) and an optional frame around the whole panel.
 * The same flow as Template32XFiveActivity without the picture; state lives in
 * Template32128TwoDataManager.
 */
public class Template32128TwoActivity extends BaseActivity implements View.OnClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener,
        FrameChooseDialog.FrameChooseListener {

    private static final String TAG = "Template32128TwoActivity";

    Template32128TwoActivityBinding mBinding;

    /**
     * This is the frame choice between dialog openings: an index of 0 or less means no frame. Show
     * type 1 and speed 230 are the starting values, and updateView replaces them when a frame is
     * stored.
     */
    int mFrameIndex = -1;
    int mFrameType = 1;
    int mFrameSpeed = 230;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, Template32128TwoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Template32128TwoActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        // Each line gets half the panel's rows, so a 32-row panel gives two 16-row strips, while
        // the outer frame view spans the full panel.
        mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
        mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // A non-negative mIndex means an existing program is being edited; a negative one means a
        // new program.
        if (Template32128TwoDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume shows line content changed while another screen was on top.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Ends the edit session held in the singleton when this screen goes away.
        Template32128TwoDataManager.getInstance().clear();
    }

    private void updateView() {
        showLine(Template32128TwoDataManager.getInstance().getTextCombineProgramOne(), mBinding.tvOne, mBinding.textDrawViewOne, mBinding.frameViewOne);
        showLine(Template32128TwoDataManager.getInstance().getTextCombineProgramTwo(), mBinding.tvTwo, mBinding.textDrawViewTwo, mBinding.frameViewTwo);

        // Only a stored frame overwrites the local frame fields; without one, the fields and frame
        // views are left as they are.
        if (Template32128TwoDataManager.getInstance().mFrameCombineProgram != null) {
            DeviceManager.FrameProgramContent frameItem = Template32128TwoDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = frameItem.frameType;
            mFrameType = frameItem.frameShowType;
            mFrameSpeed = frameItem.speed;
            showFrame();
        }
    }

    /**
     * One text line: its preview (or the add placeholder while it has no content) and its frame.
     */
    private void showLine(DeviceManager.TextCombineProgram textCombineProgram, AppTextView addTv, Text16DrawView textView, FrameView frameView) {
        // A line counts as empty unless it has text content, the same test that hasText applies.
        if (textCombineProgram == null || textCombineProgram.textItem == null
                || textCombineProgram.textItem.textContentProgramContent == null) {
            addTv.setVisibility(View.VISIBLE);
            textView.clear();
            frameView.clear();
            return;
        }
        DeviceManager.TextItem textItem = textCombineProgram.textItem;
        addTv.setVisibility(View.GONE);
        // Each line is drawn 16 rows tall across the full panel width.
        textView.setColumnRow(DeviceManager.DEVICE_COLUMN, 16);
        // Custom-colour content already holds prepared items and is drawn as it is. Otherwise the
        // items are rebuilt from the plain text and its settings.
        if (textItem.textCustomColorProgramContent != null) {
            textView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                    textItem.textCustomColorProgramContent.textEmoji32Items,
                    textItem.textCustomColorProgramContent.showHeight,
                    textItem.textCustomColorProgramContent.textSpacing,
                    DeviceManager.DEVICE_COLUMN, 16);
        } else {
            // The pattern given to getTextEmojiItems matches the tokens i000 through i119 within
            // the text.
            List<TextEmojiManager.TextEmoji32Item> textEmojiItemList = TextEmojiManager32128.getInstance()
                    .getTextEmojiItems(textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(
                    textEmojiItemList, textItem.textContentProgramContent.mode,
                    textItem.textContentProgramContent.isTextBold,
                    textItem.textContentProgramContent.textRotate, -1);
            // Rotation, bold and text size set for the whole line are copied onto every item, so
            // each one carries them.
            for (TextEmojiManager.TextEmoji32Item item : textEmojiItems.textEmojiItems) {
                item.rotate = textEmojiItems.rotate;
                item.isBold = textEmojiItems.isBold;
                item.textSize = textItem.textContentProgramContent.textSize;
            }
            textView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmojiItems,
                    textItem.textContentProgramContent.showHeight,
                    textItem.textContentProgramContent.textSpacing,
                    DeviceManager.DEVICE_COLUMN, 16);
        }
        // A frameType of 0 or below means this line has no frame.
        if (textItem.frameItem != null && textItem.frameItem.frameType > 0) {
            frameView.updateFrame(textItem.frameItem.frameType, textItem.frameItem.frameShowType, textItem.frameItem.speed);
        } else {
            frameView.clear();
        }
    }

    private void showFrame() {
        if (mFrameIndex > 0) {
            // Array entries start at 0 for frame 1, so frame 3 shows entry 2.
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
    }

    @Override
    public void onFrameChoose(int index, int showType, int speed) {
        mFrameIndex = index;
        mFrameType = showType;
        mFrameSpeed = speed;
        showFrame();
        // A frame above 0 is stored as a layer covering the whole panel from row 0, column 0.
        // Choosing none removes the frame from the manager.
        if (mFrameIndex > 0) {
            DeviceManager.FrameProgramContent frameItem = new DeviceManager.FrameProgramContent();
            frameItem.layerType = 1;
            frameItem.frameType = mFrameIndex;
            frameItem.frameShowType = mFrameType;
            frameItem.speed = mFrameSpeed;
            frameItem.startRow = 0;
            frameItem.startColumn = 0;
            frameItem.showHeight = DeviceManager.DEVICE_ROW;
            frameItem.showWidth = DeviceManager.DEVICE_COLUMN;
            DeviceManager.FrameCombineProgram frameCombineProgram = new DeviceManager.FrameCombineProgram();
            frameCombineProgram.frameProgramContent = frameItem;
            Template32128TwoDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            Template32128TwoDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    private static boolean hasText(DeviceManager.TextCombineProgram textCombineProgram) {
        return textCombineProgram != null && textCombineProgram.textItem != null
                && textCombineProgram.textItem.textContentProgramContent != null;
    }

    /**
     * Fills the program with the text lines that have content, then the overall frame (only when
     * there is text, as a frame alone is no content).
     */
    private void fillProgram(DeviceManager.Program program) {
        program.templateType = Template32128Activity.TemplateItem.TYPE_TWO;
        // Clearing first lets the same program be filled more than once without duplicating
        // entries.
        program.combinePrograms.clear();
        Template32128TwoDataManager manager = Template32128TwoDataManager.getInstance();
        if (hasText(manager.getTextCombineProgramOne())) {
            program.combinePrograms.add(manager.getTextCombineProgramOne());
        }
        if (hasText(manager.getTextCombineProgramTwo())) {
            program.combinePrograms.add(manager.getTextCombineProgramTwo());
        }
        // For example, with line one empty, line two filled and a frame chosen, the list becomes
        // [line two, frame]. With both lines empty it stays empty even if a frame is set.
        if (program.combinePrograms.size() > 0 && manager.getFrameCombineProgram() != null) {
            program.combinePrograms.add(manager.getFrameCombineProgram());
        }
    }

    private void exit() {
        // The screen closes without asking only when both previews are empty; otherwise the notice
        // offers to save first.
        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Choosing cancel in the exit notice discards the changes and closes the screen.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Choosing confirm saves, which either closes the screen or shows the missing-content
        // notice.
        save();
    }

    @Override
    public void saveProgramFinished(String programName) {
        DeviceManager.Program program = Template32128TwoDataManager.getInstance().getProgram();
        // When the manager holds no program, a new one with an empty content list is created.
        if (program == null) {
            program = new DeviceManager.Program();
            program.combinePrograms = new ArrayList<>();
        }
        // The given name becomes the title, and fillProgram then replaces the content list.
        program.title = programName;
        fillProgram(program);
        if (Template32128TwoDataManager.getInstance().mIndex < 0) {
            Template32128TwoDataManager.getInstance().setResultProgram(program);
        }
        finish();
    }

    @Override
    public void saveProgramCanceled() {

    }

    private void save() {
        Template32128TwoDataManager manager = Template32128TwoDataManager.getInstance();
        // When editing, the program is refilled in place. It is handed back and the screen closes
        // only if at least one line has text; otherwise the notice is shown and the screen stays
        // open.
        if (manager.mIndex >= 0) {
            DeviceManager.Program program = manager.getProgram();
            fillProgram(program);
            if (program.combinePrograms.size() > 0) {
                manager.setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // A new program is named after the first line's text, or the second's.
            String programName = null;
            if (hasText(manager.getTextCombineProgramOne())) {
                programName = manager.getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (hasText(manager.getTextCombineProgramTwo())) {
                programName = manager.getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }
            // An empty or missing name counts as no content, so nothing is saved.
            if (!TextUtils.isEmpty(programName)) {
                saveProgramFinished(programName);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_btn:
                // Sending checks the connection first and then that a preview has content. The
                // program sent is built fresh, so the stored program is not changed.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                        return;
                    }
                    showProgressDialog(null, null, false, false);
                    List<DeviceManager.Program> programList = new ArrayList<>();
                    DeviceManager.Program program = new DeviceManager.Program();
                    program.combinePrograms = new ArrayList<>();
                    fillProgram(program);
                    programList.add(program);
                    // The outcome of the send is handled by the ProgressCoolLEDEvent and
                    // ResponseEvent handlers below.
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
                    hideProgressDialogOverTime();
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.frame_choose_layout:
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.tv_one:
            case R.id.text_draw_view_one:
                // The third argument selects the line to edit, 1 here and 2 below; the full panel
                // size is passed to both.
                Program32128ContentActivity.start(this, Template32128Activity.TemplateItem.TYPE_TWO, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_two:
            case R.id.text_draw_view_two:
                Program32128ContentActivity.start(this, Template32128Activity.TemplateItem.TYPE_TWO, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Shows the sending progress, with the program number placed in the progress text.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // A timeout and a lost connection both count as failed sends; a closed device only shows a
        // notice.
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
        // Whatever the response, the progress dialog is dismissed 1500 ms later.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
