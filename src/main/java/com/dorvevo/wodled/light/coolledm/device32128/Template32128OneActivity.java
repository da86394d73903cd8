/*
 * Edits, saves or sends a type-one template program, with all state kept in the
 * Template32128OneDataManager singleton. A preview draws the text and frame from the manager's
 * text combine program; tapping the preview or the hint text opens Program32128ContentActivity,
 * and onResume redraws after returning. mIndex of zero or above means edit mode, where save
 * replaces the existing program's content; otherwise save builds a new program and stores it with
 * setResultProgram. Send posts the program on the event bus, and the progress and response events
 * that come back update or close the progress dialog. The screen registers with EventAgent in
 * onCreate and unregisters, then clears the manager, in onDestroy.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Template32128OneActivityBinding;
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

public class Template32128OneActivity extends BaseActivity implements View.OnClickListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener {

    private static final String TAG = "Template32128OneActivity";
    Template32128OneActivityBinding mBinding;

    /**
     * Sends no extras; the screen reads everything it edits from the data manager singleton.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, Template32128OneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = Template32128OneActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registering lets the two onEvent handlers receive progress and response events. It is
        // paired with the unregister in onDestroy.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        // Both views are sized to the device's column and row counts before anything is drawn.
        mBinding.textDrawView.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
        mBinding.textDrawView.setOnClickListener(this);
        mBinding.tv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        Template32128OneDataManager.getInstance();
        // An mIndex of zero or above shows the edit title, as save and saveProgramFinished treat it.
        if (Template32128OneDataManager.getInstance().mIndex >= 0) {
            //编辑
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            //添加
            mBinding.titleTv.setTextById(R.string.add_program);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on every resume, so edits made in the content screen appear on return.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing after unregistering drops the manager's state whenever this screen is
        // destroyed, whether it exited through save, cancel or back.
        Template32128OneDataManager.getInstance().clear();
    }

    /**
     * Custom-colour content takes priority. Without it, items are built from the plain content
     * text; with no content at all, the hint tv shows and the preview is cleared. The frame part
     * is handled independently further down.
     */
    private void updateView() {
        mBinding.tv.setVisibility(View.VISIBLE);
        DeviceManager.TextCombineProgram textCombineProgram = Template32128OneDataManager.getInstance().getTextCombineProgram();
        if(textCombineProgram != null && textCombineProgram.textItem != null){
            if(textCombineProgram.textItem.textContentProgramContent != null){
                if(textCombineProgram.textItem.textCustomColorProgramContent != null){
                    mBinding.tv.setVisibility(View.GONE);
                    mBinding.textDrawView.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                    mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgram.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgram.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                }else{
                    // The pattern matches tokens from i000 to i119 in the content string, and
                    // getTextEmojiItems splits the content into items around those tokens.
                    List<TextEmojiManager.TextEmoji32Item> textEmoji32Items = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji32s = new TextEmojiManager.TextEmoji32Items(textEmoji32Items,textCombineProgram.textItem.textContentProgramContent.mode,textCombineProgram.textItem.textContentProgramContent.isTextBold,textCombineProgram.textItem.textContentProgramContent.textRotate,-1);
                    // Every item takes the group's rotate and bold flags and the content's
                    // textSize, so all characters in the preview draw with the same settings.
                    for(TextEmojiManager.TextEmoji32Item item : textEmoji32s.textEmojiItems){
                        item.rotate = textEmoji32s.rotate;
                        item.isBold = textEmoji32s.isBold;
                        item.textSize = textCombineProgram.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tv.setVisibility(View.GONE);
                    mBinding.textDrawView.setColumnRow(DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                    mBinding.textDrawView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32s,
                            textCombineProgram.textItem.textContentProgramContent.showHeight,
                            textCombineProgram.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                }
            }else{
                mBinding.tv.setVisibility(View.VISIBLE);
                mBinding.textDrawView.clear();
            }
        }else{
            mBinding.tv.setVisibility(View.VISIBLE);
            mBinding.textDrawView.clear();
        }

        if(textCombineProgram != null && textCombineProgram.textItem != null){
            if(textCombineProgram.textItem.frameItem != null){
                DeviceManager.FrameProgramContent frameProgramContent = textCombineProgram.textItem.frameItem;
                int frameIndex = frameProgramContent.frameType;
                int frameMode = frameProgramContent.frameShowType;
                int frameSpeed = frameProgramContent.speed;
                // A frameType of zero or below means no frame, so the frame view is cleared
                // instead of drawn.
                if(frameIndex > 0){
                    mBinding.frameView.updateFrame(frameIndex, frameMode, frameSpeed);
                }else{
                    mBinding.frameView.clear();
                }
            }else{
                mBinding.frameView.clear();
            }
        }else{
            mBinding.frameView.clear();
        }

    }

    private void exit() {
        // Only asks before leaving when the preview holds content. An empty preview exits straight
        // away.
        if (!mBinding.textDrawView.isEmpty()) {
            // In this dialog, confirm runs save and cancel finishes without saving.
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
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

    @Override
    public void saveProgramCanceled() {

    }

    @Override
    public void saveProgramFinished(String programName) {
        DeviceManager.Program  program = Template32128OneDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.Program();
            program.combinePrograms = new ArrayList<>();
        }
        program.templateType = Template32128Activity.TemplateItem.TYPE_ONE;
        program.combinePrograms.add(Template32128OneDataManager.getInstance().getTextCombineProgram());
        program.title = programName;
        if (Template32128OneDataManager.getInstance().mIndex < 0) {
            Template32128OneDataManager.getInstance().setResultProgram(program);
        }
        finish();
    }

    private void save() {
        DeviceManager.Program  program = Template32128OneDataManager.getInstance().getProgram();
        DeviceManager.TextCombineProgram textCombineProgram = null;
        // Edit mode expects getProgram to be non-null. It empties combinePrograms and adds the
        // current text program, so the list ends with exactly one entry.
        if (Template32128OneDataManager.getInstance().mIndex >= 0) {
            //修改
            textCombineProgram = Template32128OneDataManager.getInstance().getTextCombineProgram();
            if(textCombineProgram != null && textCombineProgram.textItem != null
                    && textCombineProgram.textItem.textContentProgramContent != null){
                program.combinePrograms.clear();
                program.combinePrograms.add(Template32128OneDataManager.getInstance().getTextCombineProgram());
                Template32128OneDataManager.getInstance().setResultProgram(program);
                finish();
            }else{
                // Without content text, the notice is shown and the screen stays open without
                // saving.
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            //添加
            textCombineProgram = Template32128OneDataManager.getInstance().getTextCombineProgram();
            if(textCombineProgram != null && textCombineProgram.textItem != null
                    && textCombineProgram.textItem.textContentProgramContent != null){
                // Add mode names the program after its content text and opens no name dialog.
                saveProgramFinished(textCombineProgram.textItem.textContentProgramContent.content);
            }else{
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.send_btn:
                // Sending needs three things in turn: a connected device, a non-empty preview, and
                // content text. Only then is a one-program list built and posted. If the preview
                // has content but the content text is null, nothing happens.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (!mBinding.textDrawView.isEmpty()) {
                        DeviceManager.TextCombineProgram textCombineProgram = Template32128OneDataManager.getInstance().getTextCombineProgram();
                        if(textCombineProgram != null && textCombineProgram.textItem != null
                                && textCombineProgram.textItem.textContentProgramContent != null) {
                            showProgressDialog(null, null, false, false);
                            List<DeviceManager.Program> programs = new ArrayList<>();
                            DeviceManager.Program program = new DeviceManager.Program();
                            program.combinePrograms = new ArrayList<>();
                            program.combinePrograms.add(textCombineProgram);
                            programs.add(program);
                            // Posted on the event bus; progress and results come back through the
                            // onEvent handlers below.
                            EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                            hideProgressDialogOverTime();
                        }
                    } else {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            // Tapping the preview or the hint text opens the same content editor for TYPE_ONE at
            // the device's size.
            case R.id.text_draw_view:
                Program32128ContentActivity.start(this, Template32128Activity.TemplateItem.TYPE_ONE, DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv:
                Program32128ContentActivity.start(this, Template32128Activity.TemplateItem.TYPE_ONE, DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Formats the progress text with event.programNumber and passes event.progressTwo along to
        // sending.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        // Timeout and not-connected both count as failures, and not-connected also shows a toast.
        // A closed device shows a notice only. Whatever the response, the progress dialog is
        // dismissed 1500 ms later.
        if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

}
