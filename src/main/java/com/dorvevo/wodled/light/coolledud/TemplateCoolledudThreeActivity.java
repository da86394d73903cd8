/*
 * Edits the third template program: a square drawing area showing an animation or a graffiti,
 * beside a text area that fills the rest of the device width. All parts are held by the
 * TemplateCoolledudThreeFourDataManager singleton. Tapping an area opens the text editor or the
 * pattern chooser with TYPE_THREE, and onResume redraws both areas from the manager's current
 * parts. save either updates the manager's program in place or builds a titled one through
 * saveProgramFinished, then hands it over with setResultProgram. Sending posts an unsaved program
 * on the event bus and waits for progress and response events, and onDestroy clears the manager.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolledudThreeActivityBinding;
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

/**
 * Editor for the third template: a square drawing area at the left, showing either an animation or
 * a graffiti, plus a text area. All of it is held in TemplateCoolledudThreeFourDataManager.
 */
public class TemplateCoolledudThreeActivity extends BaseActivity implements View.OnClickListener, SaveProgramDialog.SaveProgramListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener {

    /**
     * Passes no extras; everything this page shows is read from
     * TemplateCoolledudThreeFourDataManager.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplateCoolledudThreeActivity.class));
    }

    TemplateCoolledudThreeActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolledudThreeActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventAgent.register(this);
        initView();

        TemplateCoolledudThreeFourDataManager.getInstance();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.textView.setOnClickListener(this);
        // The text and frame views cover DEVICE_COLUMN minus DEVICE_ROW columns, which is the
        // width left beside the square drawing area, DEVICE_ROW on each side, set up in
        // updateView.
        mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.addTv.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The drawing area is a preview only; taps on it open the pattern chooser instead of
        // editing it.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
    }

    /**
     * Redraws in three passes, text, then frame, then drawing. A missing part or missing inner
     * content makes the text and drawing passes show their add placeholder, and the frame pass
     * clear the frame.
     */
    private void updateView() {
        DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram();
        if (textCombineProgram == null || textCombineProgram.textItem == null) {
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.textView.clear();
        } else if (textCombineProgram.textItem.textContentProgramContent == null) {
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.textView.clear();
        } else {
            // Custom-colour content wins when present and is drawn as stored; otherwise the plain
            // text content is parsed into emoji items below.
            if (textCombineProgram.textItem.textCustomColorProgramContent != null) {
                mBinding.addTv.setVisibility(View.GONE);
                mBinding.textView.setVisibility(View.VISIBLE);
                mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                mBinding.textView.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                        textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items,
                        DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
            } else {
                // The pattern treats the tokens i000 to i119 inside the content string as emoji.
                List<TextEmojiManager.TextEmoji32Item> emojiItems =
                        TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");

                TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(emojiItems, textCombineProgram.textItem.textContentProgramContent.mode,
                        textCombineProgram.textItem.textContentProgramContent.isTextBold, textCombineProgram.textItem.textContentProgramContent.textRotate, -1);

                // Each item takes the group's rotate and bold settings and a fixed text size of 12
                // before it is drawn.
                for (TextEmojiManager.TextEmoji32Item emoji32Item : textEmojiItems.textEmojiItems) {
                    emoji32Item.rotate = textEmojiItems.rotate;
                    emoji32Item.isBold = textEmojiItems.isBold;
                    emoji32Item.textSize = 12;
                }

                mBinding.addTv.setVisibility(View.GONE);
                mBinding.textView.setVisibility(View.VISIBLE);
                mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                mBinding.textView.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmojiItems, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
            }
        }

        if (textCombineProgram == null || textCombineProgram.textItem == null) {
            mBinding.frameView.clear();
        } else {
            if (textCombineProgram.textItem.frameItem != null) {
                // Only a frame type above 0 is drawn; 0 or below clears the frame view, the same
                // as a missing frame.
                int frameId = textCombineProgram.textItem.frameItem.frameType;
                int frameType = textCombineProgram.textItem.frameItem.frameShowType;
                int frameSpeed = textCombineProgram.textItem.frameItem.speed;
                if (frameId > 0) {
                    mBinding.frameView.updateFrame(frameId, frameType, frameSpeed);
                } else {
                    mBinding.frameView.clear();
                }
            } else {
                mBinding.frameView.clear();
            }
        }

        DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        // An animation takes precedence: when one is set, the graffiti is not drawn even if
        // present. An animation whose draw list is null or empty shows the add placeholder.
        if (animationCombineProgram != null) {
            if (animationCombineProgram == null || animationCombineProgram.animationItem == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else if (animationCombineProgram.animationItem.animationProgramContent == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                // The draw list needs at least one entry; otherwise the add placeholder is shown.
                if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                    // The drawing area is DEVICE_ROW square, which leaves the remaining columns to
                    // the text view.
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW,  DeviceManager.DEVICE_ROW);
                    // The second argument works out to the stored speed itself: a speed of 200
                    // gives 1000 - 800 = 200.
                    mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
                } else {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                }
            }
        } else if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null) {
            if (graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                // An empty graffiti hides the drawing view, whereas the empty-animation case
                // clears it and leaves its visibility as it was.
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems == null || graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() <= 0) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.setVisibility(View.GONE);
                } else {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW,  DeviceManager.DEVICE_ROW);
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                }
            }
        } else {
            mBinding.addIv.setVisibility(View.VISIBLE);
            mBinding.drawView.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        TemplateCoolledudThreeFourDataManager.getInstance().clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_tv:
            case R.id.text_view:
                // 选择文字
                TextEditCoolledudActivity.start(TemplateCoolledudThreeActivity.this, TemplateCoolledudActivity.TemplateItem.TYPE_THREE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;

            case R.id.add_iv:
            case R.id.draw_view:
                // 添加涂鸦动画
                ChooseCoolledudPatternActivity.start(TemplateCoolledudThreeActivity.this, TemplateCoolledudActivity.TemplateItem.TYPE_THREE);
                break;

            case R.id.save_btn:
                save();
                break;

            case R.id.exit_btn:
                onBackPressed();
                break;

            case R.id.send_btn:
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    // Sending is refused only when both areas are empty, so text alone or a
                    // drawing alone can be sent, unlike save and exit, which treat either empty
                    // area as incomplete.
                    if (mBinding.drawView.isEmpty() && mBinding.textView.isEmpty()) {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    } else {
                        showProgressDialog(null, null, false, false);
                        List<DeviceManager.CoolleduProgram> programList = new ArrayList<>();
                        // Built fresh and never stored. Parts are added in text, animation,
                        // graffiti order, each only when the manager holds it, without the
                        // inner-content checks that save applies.
                        DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                        program.combinePrograms = new ArrayList<>();

                        if (TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram() != null) {
                            program.combinePrograms.add(TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram());
                        }

                        if (TemplateCoolledudThreeFourDataManager.getInstance().getAnimationCombineProgram() != null) {
                            program.combinePrograms.add(TemplateCoolledudThreeFourDataManager.getInstance().getAnimationCombineProgram());
                        }

                        if (TemplateCoolledudThreeFourDataManager.getInstance().getGraffitiCombineProgram() != null) {
                            program.combinePrograms.add(TemplateCoolledudThreeFourDataManager.getInstance().getGraffitiCombineProgram());
                        }
                        programList.add(program);

                        // A positive drive state from DriveContentActivity sends with that state;
                        // the progress dialog is left for the response handler and the timed hide
                        // to close.
                        if (DriveContentActivity.mDriveState > 0) {
                            EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(programList, DriveContentActivity.mDriveState));
                        } else {
                            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programList));
                        }

                        hideProgressDialogOverTime();
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void save() {
        // Only the edit branch uses this object directly; the new-program branch reads it again in
        // saveProgramFinished.
        DeviceManager.CoolleduProgram program = TemplateCoolledudThreeFourDataManager.getInstance().getProgram();

        // The manager's index decides: 0 or more updates the program being edited in place, and
        // below 0 passes to saveProgramFinished to build one.
        if (TemplateCoolledudThreeFourDataManager.getInstance().mIndex >= 0) {
            // Both areas must hold content; if either is empty, the notice shows and the page
            // stays open.
            if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                // Existing parts are dropped and added again in graffiti, animation, text order,
                // each only when its inner content is set.
                program.combinePrograms.clear();

                DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getGraffitiCombineProgram();
                if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
                    program.combinePrograms.add(graffitiCombineProgram);
                }

                DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getAnimationCombineProgram();
                if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null) {
                    program.combinePrograms.add(animationCombineProgram);
                }

                DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram();
                if (textCombineProgram != null && textCombineProgram.textItem != null && textCombineProgram.textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(textCombineProgram);
                }

                TemplateCoolledudThreeFourDataManager.getInstance().setResultProgram(program);
                finish();
            }
        } else {
            DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram();
            if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {
                // The text content becomes the program title; no title dialog is shown on this
                // path.
                saveProgramFinished(textCombineProgram.textItem.textContentProgramContent.content);
            }
        }
    }

    private void exit() {
        // Leaves without asking when either area is empty; only a page with both areas filled
        // asks, and confirm saves while cancel finishes, through the listeners below.
        if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
            finish();
        } else {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void saveProgramCanceled() {
    }

    /**
     * Builds the program with the given title, tagged TYPE_THREE, from parts whose inner content is
     * set, in text, graffiti, animation order. A new program is created when the manager has none.
     */
    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduProgram program = TemplateCoolledudThreeFourDataManager.getInstance().getProgram();
        // A missing program gets a new one with an empty part list, so the clear and add calls
        // below have a list to work on.
        if (program == null) {
            program = new DeviceManager.CoolleduProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.title = title;
        program.templateType = TemplateCoolledudActivity.TemplateItem.TYPE_THREE;

        // Clearing first means a repeated save never duplicates parts.
        program.combinePrograms.clear();

        DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getTextCombineProgram();
        if (textCombineProgram != null && textCombineProgram.textItem != null && textCombineProgram.textItem.textContentProgramContent != null) {
            program.combinePrograms.add(textCombineProgram);
        }

        DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
            program.combinePrograms.add(graffitiCombineProgram);
        }

        DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolledudThreeFourDataManager.getInstance().getAnimationCombineProgram();
        if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null) {
            program.combinePrograms.add(animationCombineProgram);
        }

        // With an index of 0 or more nothing is handed over, and the changes stay only in the
        // object that getProgram returned.
        if (TemplateCoolledudThreeFourDataManager.getInstance().mIndex < 0) {
            TemplateCoolledudThreeFourDataManager.getInstance().setResultProgram(program);
        }

        finish();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirming the leave dialog runs the same save as the save button.
        save();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Shows send progress labelled with the program number carried by the event.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Timeouts and lost connections fail the send, and a closed device only shows a notice.
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) { // 发生错误
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) { // 未连接
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) { // 发送完成
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        // Runs for every response, so the progress dialog closes 1.5 seconds later whatever the
        // outcome.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
