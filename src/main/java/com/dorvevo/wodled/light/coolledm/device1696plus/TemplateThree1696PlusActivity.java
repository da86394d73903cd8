/*
 * Builds one display program from three parts kept in the manager: a text item with an optional
 * frame, a static graffiti picture and an animation. onCreate binds the layout returned by
 * inflateRoot() and registers for events. Each onResume redraws the previews from manager() so
 * that changes made while another screen was on top show up. Send packs every non-null part into
 * one Program and posts it, and progress and response events drive the progress dialog. Save
 * either rebuilds the program being edited or names a new one. onDestroy clears the manager so the
 * next editing session starts empty.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateThree1696PlusActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.SaveProgramDialog;
import com.dorvevo.wodled.light.coolledm.TemplateDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor for the 1696plus TYPE_THREE template: a 16x16 picture at the left (chosen in Choose1696PlusPatternActivity) and text with an optional frame in the remaining columns (edited in TextEdit1696PlusActivity). Same flow as device32128's Template32XFourActivity; state lives in TemplateThreeDataManager. TemplateFour1696PlusActivity reuses it for TYPE_FOUR (picture at the right).
 */
public class TemplateThree1696PlusActivity extends BaseActivity implements View.OnClickListener,
        SaveProgramDialog.SaveProgramListener,
        NoticeDialog.OnConfirmListener ,NoticeDialog.OnCancelListener {
    TemplateThree1696PlusActivityBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplateThree1696PlusActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind() looks the views up by their ids, so a layout returned by an override of
        // inflateRoot() must contain every view this binding expects.
        mBinding = TemplateThree1696PlusActivityBinding.bind(inflateRoot());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);

        initView();

        CLog.i(TAG, "DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
    }

    /**
     * This and the next two methods are what TemplateFour1696PlusActivity overrides. Every read
     * and write of program state goes through manager(), and templateType() is passed to the child
     * editors and stored on saved programs.
     */
    protected View inflateRoot() {
        return TemplateThree1696PlusActivityBinding.inflate(getLayoutInflater()).getRoot();
    }

    protected TemplateDataManager manager() {
        return TemplateThreeDataManager.getInstance();
    }

    protected int templateType() {
        return Template1696PlusActivity.TemplateItem.TYPE_THREE;
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);

        mBinding.textView.setOnClickListener(this);
        // The text takes the columns left after a square picture of DEVICE_ROW x DEVICE_ROW; for
        // example, a 96-column, 16-row panel leaves 80 columns for text.
        mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);

        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.addTv.setOnClickListener(this);

        mBinding.drawView.setOnClickListener(this);
        // The picture is only a preview here; tapping it opens the pattern chooser through
        // onClick.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
    }

    /**
     * Redraws the text, frame and picture previews from the current manager state. A missing part
     * shows its add button instead of the view.
     */
    private void updateView() {
        /*Text*/
        DeviceManager.TextCombineProgram textCombineProgram = manager().getTextCombineProgram();
        if (textCombineProgram == null || textCombineProgram.textItem == null) {
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.textView.clear();
        } else {
            if (textCombineProgram.textItem.textContentProgramContent != null) {
                // Text that already has per-character colour data is drawn from those items as
                // they are.
                if (textCombineProgram.textItem.textCustomColorProgramContent != null) {
                    mBinding.addTv.setVisibility(View.GONE);
                    mBinding.textView.setVisibility(View.VISIBLE);
                    mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    mBinding.textView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgram.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgram.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW);
                } else {
                    // Otherwise the plain content is split into items; the pattern matches the
                    // tokens i000 to i119.
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji16Items = new TextEmojiManager.TextEmoji32Items(
                            textEmojiItems,
                            textCombineProgram.textItem.textContentProgramContent.mode,
                            textCombineProgram.textItem.textContentProgramContent.isTextBold,
                            textCombineProgram.textItem.textContentProgramContent.textRotate,
                            -1);

                    // The rotation and bold flag of the whole text, and the program's text size,
                    // are copied onto each item.
                    for (TextEmojiManager.TextEmoji32Item textEmojiItem : textEmoji16Items.textEmojiItems){
                        textEmojiItem.rotate = textEmoji16Items.rotate;
                        textEmojiItem.isBold = textEmoji16Items.isBold;
                        textEmojiItem.textSize = textCombineProgram.textItem.textContentProgramContent.textSize;
                    }

                    mBinding.addTv.setVisibility(View.GONE);
                    mBinding.textView.setVisibility(View.VISIBLE);
                    mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);

                    mBinding.textView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji16Items,
                            textCombineProgram.textItem.textContentProgramContent.showHeight,
                            textCombineProgram.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW);
                }

            } else {
                mBinding.addTv.setVisibility(View.VISIBLE);
                mBinding.textView.clear();
            }
        }

        /*Frame*/
        if (textCombineProgram == null || textCombineProgram.textItem == null) {
            mBinding.frameView.clear();
        } else {
            // The frame is drawn only when the text item carries one whose frameType is above 0. A
            // null frame or a type of 0 or below clears it.
            if (textCombineProgram.textItem.frameItem == null) {
                mBinding.frameView.clear();
            } else {
                DeviceManager.FrameProgramContent frameProgramContent = textCombineProgram.textItem.frameItem;

                int frameType = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;

                int speed = frameProgramContent.speed;
                if (frameType > 0) {
                    mBinding.frameView.updateFrame(frameType, frameShowType, speed);
                } else {
                    mBinding.frameView.clear();
                }
            }
        }

        /*Draw*/
        DeviceManager.AnimationCombineProgram animationCombineProgram = manager().getAnimationCombineProgram();
        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = manager().getGraffitiCombineProgram();

        // An animation takes precedence over a static picture: the graffiti program is shown only
        // while there is no animation program.
        if (animationCombineProgram == null) {
            if (graffitiCombineProgram == null || graffitiCombineProgram.graffitiItem == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else if (graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                // With an empty draw list the preview is hidden instead of cleared, and the add
                // button takes its place.
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems == null
                        || graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() <= 0) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.setVisibility(View.GONE);
                } else {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    // The picture preview is always a square of DEVICE_ROW by DEVICE_ROW.
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                }
            }
        } else {
            if (animationCombineProgram == null || animationCombineProgram.animationItem == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else if (animationCombineProgram.animationItem.animationProgramContent == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();

            } else {
                if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems == null
                || animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() <= 0) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                } else {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    // 1000 - (1000 - speed) evaluates to speed itself; a speed of 300 passes 300.
                    mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume is how results from TextEdit1696PlusActivity and
        // Choose1696PlusPatternActivity reach this screen.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventAgent.unregister(this);

        // The manager is a shared singleton, so its state is cleared here or the next template
        // editor would open with this program.
        manager().clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The text preview and the add-text button open the same editor, given the full column
            // count and the template type.
            case R.id.text_view:
                TextEdit1696PlusActivity.start(this, templateType(), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.add_tv:
                TextEdit1696PlusActivity.start(this, templateType(), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            // The picture preview and the add-picture button both open the pattern chooser.
            case R.id.draw_view:
            case R.id.add_iv:
                Choose1696PlusPatternActivity.start(this, templateType());
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.send_btn:
                // Sending needs a connected device and at least one part filled in: text alone or
                // picture alone is enough.
                if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    return;
                }
                if (mBinding.drawView.isEmpty() && mBinding.textView.isEmpty()) {
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    return;
                }

                showProgressDialog(null,
                        null,
                        false,
                        false);

                List<DeviceManager.Program> programs = new ArrayList<>();

                // All parts go into a single Program, in the order text, animation, graffiti; null
                // parts are left out.
                DeviceManager.Program program = new DeviceManager.Program();
                program.combinePrograms = new ArrayList<>();
                if (manager().getTextCombineProgram() != null) {
                    program.combinePrograms.add(manager().getTextCombineProgram());
                }
                if (manager().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(manager().getAnimationCombineProgram());
                }
                if (manager().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(manager().getGraffitiCombineProgram());
                }
                programs.add(program);

                // The program is handed off by event. The progress dialog is closed by
                // hideProgressDialogOverTime or by the 1500 ms delay in the ResponseEvent handler.
                EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));

                hideProgressDialogOverTime();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void save() {
        DeviceManager.Program program = manager().getProgram();

        // A non-negative mIndex means an existing program is being edited: its parts are rebuilt
        // in place and returned through setResultProgram without asking for a title.
        if (manager().mIndex >= 0) {

            // Saving needs both the picture and the text, unlike sending, which needs only one of
            // them.
            if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {

                // The old parts are removed before the current ones are added, so a part deleted
                // during editing does not survive. The order here is graffiti, animation, text.
                program.combinePrograms.clear();

                DeviceManager.GraffitiCombineProgram graffitiCombineProgram =
                        manager().getGraffitiCombineProgram();
                if (graffitiCombineProgram == null || graffitiCombineProgram.graffitiItem == null
                        || graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
                } else {
                    // A part is added only when it has content; a null program, item or content is
                    // skipped.
                    program.combinePrograms.add(graffitiCombineProgram);
                }

                DeviceManager.AnimationCombineProgram animationCombineProgram =
                        manager().getAnimationCombineProgram();
                if (animationCombineProgram == null || animationCombineProgram.animationItem == null
                        || animationCombineProgram.animationItem.animationProgramContent == null) {
                } else {
                    program.combinePrograms.add(animationCombineProgram);
                }

                DeviceManager.TextCombineProgram textCombineProgram =
                        manager().getTextCombineProgram();

                if (textCombineProgram == null || textCombineProgram.textItem == null
                        || textCombineProgram.textItem.textContentProgramContent == null) {
                } else {
                    program.combinePrograms.add(textCombineProgram);
                }

                manager().setResultProgram(program);

                finish();
            }
            return;
        }

        DeviceManager.TextCombineProgram textCombineProgram =
                manager().getTextCombineProgram();

        if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            // A new program takes the text content as its title and goes through
            // saveProgramFinished.
            saveProgramFinished(textCombineProgram.textItem.textContentProgramContent.content);
        }
    }

    private void exit() {
        // Leaving is immediate unless both picture and text are filled in. Then the dialog asks:
        // confirm saves, cancel leaves without saving.
        if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false,
                    this, this);
        }
    }

    @Override
    public void saveProgramCanceled() {
    }

    @Override
    public void saveProgramFinished(String title) {

        // getProgram() may return null for a new program, in which case an empty one with a list
        // of parts is created.
        DeviceManager.Program program = manager().getProgram();

        if (program == null) {
            program = new DeviceManager.Program();
            program.combinePrograms = new ArrayList<>();
        }

        // The title and template type are stored so the saved program can be reopened in the right
        // editor.
        program.title = title;
        program.templateType = templateType();

        // Parts are gathered fresh in the order text, graffiti, animation, and empty parts are
        // skipped.
        program.combinePrograms.clear();

        DeviceManager.TextCombineProgram textCombineProgram =
                manager().getTextCombineProgram();
        if (textCombineProgram == null || textCombineProgram.textItem == null
                || textCombineProgram.textItem.textContentProgramContent == null) {
        } else {
            program.combinePrograms.add(textCombineProgram);
        }

        DeviceManager.GraffitiCombineProgram graffitiCombineProgram =
                manager().getGraffitiCombineProgram();
        if (graffitiCombineProgram == null || graffitiCombineProgram.graffitiItem == null
                || graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
        } else {
            program.combinePrograms.add(graffitiCombineProgram);
        }

        DeviceManager.AnimationCombineProgram animationCombineProgram =
                manager().getAnimationCombineProgram();
        if (animationCombineProgram == null || animationCombineProgram.animationItem == null
                || animationCombineProgram.animationItem.animationProgramContent == null) {
        } else {
            program.combinePrograms.add(animationCombineProgram);
        }

        // The result program is set only when mIndex is negative; for a non-negative index, save()
        // sets it instead.
        if (manager().mIndex >= 0) {
        } else {
            manager().setResultProgram(program);
        }

        finish();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancel on the leave dialog leaves without saving.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirm runs the same checks as the save button, so an incomplete program shows the
        // notice and the screen stays open.
        save();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent data) {
        // Each progress event shows the program number and progressTwo in the sending dialog.
        sending(CoolLED.getInstance().getString(
                R.string.progress_program,
                data.programNumber),
                data.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.ResponseEvent data) {

        // Time-out and lost connection mark the send as failed, with a toast for the connection
        // case; a closed device only shows a notice.
        if (data.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (data.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (data.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        }else if (data.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed,
                    false, true);
        }

        // Whatever the response, the progress dialog is dismissed 1500 ms later so the result can
        // be seen first.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        },1500);
    }
}
