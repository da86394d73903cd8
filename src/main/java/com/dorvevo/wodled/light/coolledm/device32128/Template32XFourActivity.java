/*
 * Lets the user build one LED program for a split panel, with a text area beside a square drawing
 * area, and then save it or send it to a connected device. The text, graffiti and animation parts
 * live in the shared Template32XThreeFourDataManager singleton. Editor screens opened from here
 * write into that singleton, and onResume redraws both previews from it. Saving builds a
 * DeviceManager.Program from the stored parts and either passes it back through setResultProgram
 * or finishes. Sending posts a CoolLEDMProgramDataEvent and then waits for progress and response
 * events on the main thread.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Template32XFourActivityBinding;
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
 * The activity acts as its own click listener, save-dialog listener and notice-dialog
 * confirm/cancel listener, so every user action is routed to methods of this class.
 */
public class Template32XFourActivity extends BaseActivity implements View.OnClickListener,
        SaveProgramDialog.SaveProgramListener,
        NoticeDialog.OnConfirmListener ,NoticeDialog.OnCancelListener {
    /**
     * Set in onCreate before any other method touches a view; every view access below goes through
     * this binding.
     */
    Template32XFourActivityBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, Template32XFourActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = Template32XFourActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration is needed for the two @Subscribe onEvent methods to receive send progress
        // and responses, and it is undone in onDestroy.
        EventAgent.register(this);

        initView();

        CLog.i(TAG, "DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);

        // Called only for its side effect, so the shared data manager exists before the editors
        // opened from this screen use it.
        Template32XThreeFourDataManager.getInstance();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);

        mBinding.textView.setOnClickListener(this);
        // The text area gets the panel width minus a square of DEVICE_ROW columns. For example,
        // 128 columns and 32 rows give a 96 x 32 text area and leave 32 x 32 for the drawing.
        mBinding.textView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);

        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.addTv.setOnClickListener(this);

        mBinding.drawView.setOnClickListener(this);
        // The drawing preview is read-only here. Tapping it opens the pattern chooser instead of
        // editing in place.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
    }


    /**
     * Rebuilds the frame, text and drawing previews from whatever the data manager currently
     * holds. It is called on every resume, so it must cope with any part being null or empty.
     */
    private void updateView() {
        /*Text*/
        DeviceManager.TextCombineProgram textCombineProgram = Template32XThreeFourDataManager.getInstance().getTextCombineProgram();
        // With no text item, the "add" prompt is shown and any old preview text is cleared.
        if (textCombineProgram == null || textCombineProgram.textItem == null) {
            mBinding.addTv.setVisibility(View.VISIBLE);
            mBinding.textView.clear();
        } else {
            if (textCombineProgram.textItem.textContentProgramContent != null) {
                // Content that already carries custom-colour emoji items is drawn directly.
                // Otherwise, items are built from the plain content string below.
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
                    // The pattern passed along with the content matches tokens from i000 to i119.
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    // The final -1 is passed as the last constructor argument without any further
                    // use here.
                    TextEmojiManager.TextEmoji32Items textEmoji16Items = new TextEmojiManager.TextEmoji32Items(
                            textEmojiItems,
                            textCombineProgram.textItem.textContentProgramContent.mode,
                            textCombineProgram.textItem.textContentProgramContent.isTextBold,
                            textCombineProgram.textItem.textContentProgramContent.textRotate,
                            -1);

                    // Rotation and boldness are copied from the container onto each item, and the
                    // text size comes from the program content, so every item renders with the
                    // same style.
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
            if (textCombineProgram.textItem.frameItem == null) {
                mBinding.frameView.clear();
            } else {
                DeviceManager.FrameProgramContent frameProgramContent = textCombineProgram.textItem.frameItem;

                int frameType = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;

                int speed = frameProgramContent.speed;
                // Only a positive frameType draws a frame. A value of zero or below clears it.
                if (frameType > 0) {
                    mBinding.frameView.updateFrame(frameType, frameShowType, speed);
                } else {
                    mBinding.frameView.clear();
                }
            }
        }


        /*Draw*/
        DeviceManager.AnimationCombineProgram animationCombineProgram = Template32XThreeFourDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = Template32XThreeFourDataManager.getInstance().getGraffitiCombineProgram();


        // A stored animation takes precedence. Graffiti is previewed only when no animation
        // program exists.
        if (animationCombineProgram == null) {
            if (graffitiCombineProgram == null || graffitiCombineProgram.graffitiItem == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else if (graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                // An empty graffiti list hides the drawing view without clearing it, which differs
                // from the other empty cases.
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems == null
                        || graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() <= 0) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.setVisibility(View.GONE);
                } else {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    // The drawing area is square, DEVICE_ROW by DEVICE_ROW, matching the columns
                    // left over from the text area.
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                }
            }
        } else {
            // The null test on animationCombineProgram always fails in this branch. Only the item
            // and content checks can trigger it.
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
                    // 1000 - (1000 - speed) evaluates to speed itself. For example, speed 300
                    // gives 1000 - 700 = 300 as the interval passed to the view.
                    mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The editor screens return here after writing to the shared manager, so the previews are
        // rebuilt each time this screen comes back to the front.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventAgent.unregister(this);

        // Wiping the shared parts when this screen is destroyed means the next template session
        // starts empty rather than showing stale content.
        Template32XThreeFourDataManager.getInstance().clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view:
                // Tapping the text preview and tapping the "add" prompt open the same editor with
                // the same template type and panel size.
                TextEdit32XActivity.start(this, Template32128Activity.TemplateItem.TYPE_FOUR, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.add_tv:
                TextEdit32XActivity.start(this, Template32128Activity.TemplateItem.TYPE_FOUR, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.draw_view:
            case R.id.add_iv:
                Choose3232PatternActivity.start(this, Template32128Activity.TemplateItem.TYPE_FOUR);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.send_btn:
                // Sending is refused with a toast when no device is connected, before any program
                // is built.
                if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    return;
                }
                // Sending is blocked only when both areas are empty, unlike save and exit, which
                // test whether either area is empty.
                if (mBinding.drawView.isEmpty() && mBinding.textView.isEmpty()) {
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    return;
                }

                showProgressDialog(null,
                        null,
                        false,
                        false);

                // All parts go into one Program. Its combinePrograms are added in the order text,
                // animation, graffiti, and each null part is skipped.
                List<DeviceManager.Program> programs = new ArrayList<>();

                DeviceManager.Program program = new DeviceManager.Program();
                program.combinePrograms = new ArrayList<>();
                if (Template32XThreeFourDataManager.getInstance().getTextCombineProgram() != null) {
                    program.combinePrograms.add(Template32XThreeFourDataManager.getInstance().getTextCombineProgram());
                }
                if (Template32XThreeFourDataManager.getInstance().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(Template32XThreeFourDataManager.getInstance().getAnimationCombineProgram());
                }
                if (Template32XThreeFourDataManager.getInstance().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(Template32XThreeFourDataManager.getInstance().getGraffitiCombineProgram());
                }
                programs.add(program);

                // The actual transfer happens elsewhere. Progress and the outcome come back
                // through the onEvent handlers below.
                EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));

                // The progress dialog is also closed on a timeout, in case no response event
                // arrives.
                hideProgressDialogOverTime();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Has two paths. When the data manager has an index of 0 or more, an existing program is
     * refilled and returned; otherwise, the title is taken from the text content and
     * saveProgramFinished builds the program. Both paths require both the drawing and the text
     * areas to be non-empty.
     */
    private void save() {
        DeviceManager.Program program = Template32XThreeFourDataManager.getInstance().getProgram();

        if (Template32XThreeFourDataManager.getInstance().mIndex >= 0) {

            // If either area is empty, a notice is shown and the activity stays open.
            if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            } else {

                // The reused program's parts are cleared and refilled in the order graffiti,
                // animation, text, each only when its content object is non-null.
                program.combinePrograms.clear();

                DeviceManager.GraffitiCombineProgram graffitiCombineProgram =
                        Template32XThreeFourDataManager.getInstance().getGraffitiCombineProgram();
                if (graffitiCombineProgram == null || graffitiCombineProgram.graffitiItem == null
                        || graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
                } else {
                    program.combinePrograms.add(graffitiCombineProgram);
                }

                DeviceManager.AnimationCombineProgram animationCombineProgram =
                        Template32XThreeFourDataManager.getInstance().getAnimationCombineProgram();
                if (animationCombineProgram == null || animationCombineProgram.animationItem == null
                        || animationCombineProgram.animationItem.animationProgramContent == null) {
                } else {
                    program.combinePrograms.add(animationCombineProgram);
                }

                DeviceManager.TextCombineProgram textCombineProgram =
                        Template32XThreeFourDataManager.getInstance().getTextCombineProgram();

                if (textCombineProgram == null || textCombineProgram.textItem == null
                        || textCombineProgram.textItem.textContentProgramContent == null) {
                } else {
                    program.combinePrograms.add(textCombineProgram);
                }

                // The result is handed back through the shared manager before finishing, so the
                // caller can read it after this activity closes.
                Template32XThreeFourDataManager.getInstance().setResultProgram(program);

                finish();
            }
            return;
        }

        DeviceManager.TextCombineProgram textCombineProgram =
                Template32XThreeFourDataManager.getInstance().getTextCombineProgram();


        // The text content is used as the program title. For example, content "SALE" saves a
        // program titled "SALE".
        if (mBinding.drawView.isEmpty() || mBinding.textView.isEmpty()) {
            NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
        } else {
            saveProgramFinished(textCombineProgram.textItem.textContentProgramContent.content);
        }
    }

    /**
     * When either area is empty, the screen closes without asking. Otherwise, a notice asks
     * whether to leave without saving: confirm runs save, cancel just finishes.
     */
    private void exit() {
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

        // Reuses the manager's program when one exists; otherwise, a new one is created with an
        // empty list, so the clear below always has a list to work on.
        DeviceManager.Program program = Template32XThreeFourDataManager.getInstance().getProgram();

        if (program == null) {
            program = new DeviceManager.Program();
            program.combinePrograms = new ArrayList<>();
        }

        program.title = title;
        // The program is tagged as a type-four template, the same type passed to the editors from
        // onClick.
        program.templateType = Template32128Activity.TemplateItem.TYPE_FOUR;

        // The list is cleared first so that saving twice never duplicates parts. The parts are
        // then re-added in the order text, graffiti, animation.
        program.combinePrograms.clear();

        DeviceManager.TextCombineProgram textCombineProgram =
                Template32XThreeFourDataManager.getInstance().getTextCombineProgram();
        if (textCombineProgram == null || textCombineProgram.textItem == null
                || textCombineProgram.textItem.textContentProgramContent == null) {
        } else {
            program.combinePrograms.add(textCombineProgram);
        }

        DeviceManager.GraffitiCombineProgram graffitiCombineProgram =
                Template32XThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (graffitiCombineProgram == null || graffitiCombineProgram.graffitiItem == null
                || graffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
        } else {
            program.combinePrograms.add(graffitiCombineProgram);
        }

        DeviceManager.AnimationCombineProgram animationCombineProgram =
                Template32XThreeFourDataManager.getInstance().getAnimationCombineProgram();
        if (animationCombineProgram == null || animationCombineProgram.animationItem == null
                || animationCombineProgram.animationItem.animationProgramContent == null) {
        } else {
            program.combinePrograms.add(animationCombineProgram);
        }

        // The result is set only when there is no index of 0 or more. In both cases the activity
        // then finishes.
        if (Template32XThreeFourDataManager.getInstance().mIndex >= 0) {
        } else {
            Template32XThreeFourDataManager.getInstance().setResultProgram(program);
        }

        finish();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirming the "leave without saving" notice runs the normal save checks. If content is
        // missing, the notice for that appears instead of closing.
        save();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent data) {
        // Updates the progress dialog with the program number inserted into the progress string,
        // along with the progress value.
        sending(CoolLED.getInstance().getString(
                R.string.progress_program,
                data.programNumber),
                data.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.ResponseEvent data) {

        // A timeout and a lost connection both count as failures; only a lost connection also
        // shows a toast. A device that is connected but closed only shows a notice.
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

        // Whatever the response, the progress dialog is dismissed 1500 ms later, so the success or
        // failure state stays visible briefly first.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        },1500);
    }
}
