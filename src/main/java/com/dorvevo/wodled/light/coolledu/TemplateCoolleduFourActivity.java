/*
 * Screen for a two-part LED template that shows a text area and a square drawing area side by
 * side, sized from the device's row and column counts. The text, frame, animation and graffiti
 * parts live in the shared TemplateCoolleduThreeFourDataManager singleton. Other screens write
 * into that singleton, and onResume re-reads it through updateView. From this screen the user can
 * send the combined program to a connected device as an event, save it back into the singleton, or
 * leave after confirming. onDestroy clears the singleton, so its contents last only as long as
 * this screen.
 */
package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.TemplateCoolleduFourActivityBinding;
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
 * Handles its own clicks and acts as listener for the save dialog and for the confirm and cancel
 * buttons of the leave prompt.
 */
public class TemplateCoolleduFourActivity extends BaseActivity implements View.OnClickListener, SaveProgramDialog.SaveProgramListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener {

    /**
     * View binding inflated in onCreate; every other method reaches the views through it.
     */
    TemplateCoolleduFourActivityBinding mBinding;

    /**
     * Starts this screen with no extras; all input comes from the shared data manager.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplateCoolleduFourActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduFourActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers for the progress and response events handled at the bottom of this class;
        // onDestroy unregisters.
        EventAgent.register(this);
        initView();
        // Gets the shared data manager before onResume first calls updateView, which reads from
        // it.
        TemplateCoolleduThreeFourDataManager.getInstance();
    }

    /**
     * Wires the click listeners and sizes the views from DeviceManager's static row and column
     * counts. Only one of the three text views is shown, chosen by row count. Rows of 20 and 24
     * both use textView24. Any other row count leaves all three at their layout visibility.
     */
    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.textView16.setOnClickListener(this);
        mBinding.textView24.setOnClickListener(this);
        mBinding.textView32.setOnClickListener(this);
        if (DeviceManager.DEVICE_ROW == 16) {
            mBinding.textView16.setVisibility(View.VISIBLE);
            mBinding.textView24.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.GONE);
            // The text area gets the width left after the square drawing area: columns minus rows.
            // For example, 96 columns and 16 rows give an 80 by 16 text area beside a 16 by 16
            // drawing.
            mBinding.textView16.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        } else if (DeviceManager.DEVICE_ROW == 32) {
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.VISIBLE);
            mBinding.textView32.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        } else if (DeviceManager.DEVICE_ROW == 20) {
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.VISIBLE);
            mBinding.textView32.setVisibility(View.GONE);
            mBinding.textView24.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        } else if (DeviceManager.DEVICE_ROW == 24) {
            mBinding.textView16.setVisibility(View.GONE);
            mBinding.textView24.setVisibility(View.VISIBLE);
            mBinding.textView32.setVisibility(View.GONE);
            mBinding.textView24.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        }
        // The frame overlays the text area, so it uses the same columns-minus-rows by rows size.
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.addTv.setOnClickListener(this);
        // The drawing area is square, rows by rows, matching the width taken out of the text area
        // above.
        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.drawView.setOnClickListener(this);
        // The drawing is only a preview here; tapping it opens the pattern picker instead of
        // editing in place.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
    }

    /**
     * Rebuilds every preview from the data manager's current state. There are three independent
     * passes: text, then frame, then drawing. Each pass either loads content and hides its
     * matching add prompt, or clears its view and shows the prompt. It is called from onResume, so
     * changes made on the edit screens appear on return.
     */
    private void updateView() {
        // Null when no text has been chosen yet; that case falls to the final else, which clears
        // the text view and shows the add prompt.
        DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
        if (textCombineProgram != null && textCombineProgram.textItem != null) {
            if (textCombineProgram.textItem.textContentProgramContent != null) {
                // Custom-colour content already carries ready-made TextEmoji32Items, spacing and
                // show height, so it is passed straight to the visible text view. Plain content is
                // built below.
                if (textCombineProgram.textItem.textCustomColorProgramContent != null) { //自定义彩色内容
                    mBinding.addTv.setVisibility(View.GONE);
                    if (DeviceManager.DEVICE_ROW == 16) {
                        mBinding.textView16.setVisibility(View.VISIBLE);
                        mBinding.textView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        mBinding.textView32.setVisibility(View.VISIBLE);
                        mBinding.textView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 20) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 24) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgram.textItem.textCustomColorProgramContent.textEmoji32Items, textCombineProgram.textItem.textCustomColorProgramContent.showHeight, textCombineProgram.textItem.textCustomColorProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                } else { //普通内容
                    // Plain text is split into items, treating tokens that match the pattern (i000
                    // to i119) separately from ordinary characters.
                    List<TextEmojiManager.TextEmoji32Item> list = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    // Wraps the items with the content's mode, bold flag and rotation, passing -1
                    // for the last argument.
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(list, textCombineProgram.textItem.textContentProgramContent.mode, textCombineProgram.textItem.textContentProgramContent.isTextBold, textCombineProgram.textItem.textContentProgramContent.textRotate, -1);
                    // Copies the group-wide rotation and bold flag, and the content's text size,
                    // onto each item so each one renders with the same settings.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = textCombineProgram.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.addTv.setVisibility(View.GONE);
                    if (DeviceManager.DEVICE_ROW == 16) {
                        mBinding.textView16.setVisibility(View.VISIBLE);
                        mBinding.textView16.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 32) {
                        mBinding.textView32.setVisibility(View.VISIBLE);
                        mBinding.textView32.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 20) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    } else if (DeviceManager.DEVICE_ROW == 24) {
                        mBinding.textView24.setVisibility(View.VISIBLE);
                        mBinding.textView24.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items, textCombineProgram.textItem.textContentProgramContent.showHeight, textCombineProgram.textItem.textContentProgramContent.textSpacing, DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    }
                }
            } else {
                // A text item exists but has no content, so the text view is cleared and the add
                // prompt is shown again.
                mBinding.addTv.setVisibility(View.VISIBLE);
                if (DeviceManager.DEVICE_ROW == 16) {
                    mBinding.textView16.clear();
                } else if (DeviceManager.DEVICE_ROW == 32) {
                    mBinding.textView32.clear();
                } else if (DeviceManager.DEVICE_ROW == 20) {
                    mBinding.textView24.clear();
                } else if (DeviceManager.DEVICE_ROW == 24) {
                    mBinding.textView24.clear();
                }
            }
        } else {
            // No text program or no text item at all; this is handled the same as empty content.
            mBinding.addTv.setVisibility(View.VISIBLE);
            if (DeviceManager.DEVICE_ROW == 16) {
                mBinding.textView16.clear();
            } else if (DeviceManager.DEVICE_ROW == 32) {
                mBinding.textView32.clear();
            } else if (DeviceManager.DEVICE_ROW == 20) {
                mBinding.textView24.clear();
            } else if (DeviceManager.DEVICE_ROW == 24) {
                mBinding.textView24.clear();
            }
        }

        // The frame pass is independent of the text pass above. A frame is drawn only when a frame
        // item exists and its frameType is above zero. A type of zero or less, or a missing item,
        // clears the frame.
        if (null != textCombineProgram && null != textCombineProgram.textItem) {
            if (null != textCombineProgram.textItem.frameItem) { //有边框
                DeviceManager.CoolleduFrameProgramContent frameProgramContent = textCombineProgram.textItem.frameItem;
                int frameType = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int speed = frameProgramContent.speed;
                if (frameType > 0) { //有边框
                    mBinding.frameView.updateFrame(frameType, frameShowType, speed);
                } else {
                    mBinding.frameView.clear();
                }
            } else { //无边框
                mBinding.frameView.clear();
            }
        } else { //无边框
            mBinding.frameView.clear();
        }

        // Animation takes precedence: when an animation program exists, the graffiti program is
        // not looked at, even if the animation turns out to be empty.
        DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        // Animation content is shown only when it has at least one draw item. A null or empty list
        // clears the drawing and shows the add-pattern prompt.
        if (animationCombineProgram != null) {
            if (animationCombineProgram != null && animationCombineProgram.animationItem != null) {
                if (animationCombineProgram.animationItem.animationProgramContent != null) {
                    if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();

                        int speed = animationCombineProgram.animationItem.animationProgramContent.speed;
                        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                        // 1000 - (1000 - speed) equals speed, so a speed of 300 passes 300
                        // unchanged to setListData.
                        mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - speed));
                    } else {
                        mBinding.addIv.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                    }
                } else {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                }
            } else {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            }
        } else if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null) {
            if (graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                } else {
                    // An empty graffiti list hides the drawing view instead of clearing it, unlike
                    // the other empty cases.
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.setVisibility(View.GONE);
                }
            } else {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            }

        } else {
            mBinding.addIv.setVisibility(View.VISIBLE);
            mBinding.drawView.clear();
        }
    }

    /**
     * Refreshes on every return from the text or pattern screens, since they write into the shared
     * data manager rather than returning a result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clearing the singleton here discards any unsaved template state. A saved result must
        // therefore be stored in the manager before finish() is called.
        TemplateCoolleduThreeFourDataManager.getInstance().clear();
    }

    /**
     * Taps on the drawing open the pattern picker, and taps on any text view open the text editor.
     * Both are opened with template type four, and the text editor also gets the device size.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_iv:
            case R.id.draw_view: {
                ChooseCoolleduPatternActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FOUR);
                break;
            }
            case R.id.text_view_16:
            case R.id.text_view_32:
            case R.id.text_view_24:
            case R.id.add_tv: {
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FOUR, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            }
            case R.id.exit_btn: {
                onBackPressed();
                break;
            }
            case R.id.send_btn: {
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    // Sending is refused only when the drawing and all three text views are empty,
                    // so a program with only text or only a drawing can still be sent.
                    if (mBinding.drawView.isEmpty() && mBinding.textView16.isEmpty() && mBinding.textView32.isEmpty() && mBinding.textView24.isEmpty()) {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                        return;
                    }
                    // The progress dialog opened here is updated by the ProgressCoolLEDEvent
                    // handler. The ResponseEvent handler closes it 1.5 seconds after a reply.
                    showProgressDialog(null, null, false, false);
                    List<DeviceManager.CoolleduProgram> programList = new ArrayList<>();
                    DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                    program.combinePrograms = new ArrayList<>();
                    // Each part is added only when it is non-null, in the order text, animation,
                    // graffiti. Everything goes into one CoolleduProgram inside a one-element
                    // list.
                    if (TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram() != null) {
                        program.combinePrograms.add(TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram());
                    }
                    if (TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram() != null) {
                        program.combinePrograms.add(TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram());
                    }
                    if (TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram() != null) {
                        program.combinePrograms.add(TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram());
                    }
                    programList.add(program);
                    // Sending is handed off as an event; the result comes back through the
                    // ResponseEvent handler below.
                    EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programList));
                    // Covers the case where no response arrives; the timeout itself is handled in
                    // the base class.
                    hideProgressDialogOverTime();
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            }
            case R.id.save_btn: {
                save();
                break;
            }
        }
    }

    /**
     * Back is routed through exit() so a filled-in template asks before being discarded.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Saving needs both a drawing and some text; otherwise the add-content notice is shown. A
     * non-negative mIndex means an existing program is being edited, and it is updated in place.
     * Otherwise a new program is built through saveProgramFinished.
     */
    private void save() {
        DeviceManager.CoolleduProgram lastProgram = TemplateCoolleduThreeFourDataManager.getInstance().getProgram();
        if (TemplateCoolleduThreeFourDataManager.getInstance().mIndex >= 0) {
            // At least one text view must hold content. Only one is visible, but all three are
            // checked.
            if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
                // The existing program's parts are rebuilt from the manager's current state, in
                // the order graffiti, animation, text. Each part is kept only when its content
                // object is present.
                lastProgram.combinePrograms.clear();

                DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram();
                if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
                    lastProgram.combinePrograms.add(graffitiCombineProgram);
                }

                DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram();
                if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null) {
                    lastProgram.combinePrograms.add(animationCombineProgram);
                }

                DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
                if (textCombineProgram != null && textCombineProgram.textItem != null && textCombineProgram.textItem.textContentProgramContent != null) {
                    lastProgram.combinePrograms.add(textCombineProgram);
                }
                // The edited program is stored as the result before finish(), because onDestroy
                // then clears the manager's working state.
                TemplateCoolleduThreeFourDataManager.getInstance().setResultProgram(lastProgram);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // For a new program, the plain text content becomes the title, passed to
            // saveProgramFinished as if the save dialog had returned it.
            DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
            if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
                saveProgramFinished(textCombineProgram.textItem.textContentProgramContent.content);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    /**
     * A template with both drawing and text asks before leaving; confirming saves and cancelling
     * leaves without saving. If either part is empty, the screen closes at once with no prompt.
     */
    private void exit() {
        if (!mBinding.drawView.isEmpty() && (!mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty())) {
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    /**
     * Builds the program to save, reusing the manager's program when there is one and otherwise
     * creating an empty one. It sets the title and template type, then refills the parts in the
     * order text, graffiti, animation.
     */
    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduProgram coolleduProgram = TemplateCoolleduThreeFourDataManager.getInstance().getProgram();
        if (null == coolleduProgram) {
            coolleduProgram = new DeviceManager.CoolleduProgram();
            coolleduProgram.combinePrograms = new ArrayList<>();
        }
        coolleduProgram.title = title;
        coolleduProgram.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_FOUR;
        // Clearing first makes sure parts left from an earlier save are not kept alongside the new
        // ones.
        coolleduProgram.combinePrograms.clear();

        DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
        if (textCombineProgram != null && textCombineProgram.textItem != null && textCombineProgram.textItem.textContentProgramContent != null) {
            coolleduProgram.combinePrograms.add(textCombineProgram);
        }

        DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
            coolleduProgram.combinePrograms.add(graffitiCombineProgram);
        }

        DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram();
        if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null) {
            coolleduProgram.combinePrograms.add(animationCombineProgram);
        }
        // Only a new program (mIndex below zero) is stored as the result. For an existing one, the
        // parts have already been refilled on the object returned by getProgram.
        if (TemplateCoolleduThreeFourDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduThreeFourDataManager.getInstance().setResultProgram(coolleduProgram);
        }
        finish();
    }

    /**
     * Cancelling the save dialog leaves the screen as it is.
     */
    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Cancel on the leave prompt discards the template by finishing; onDestroy then clears the
     * shared data.
     */
    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    /**
     * Confirm on the leave prompt runs the same checks and save path as the save button.
     */
    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Runs on the main thread; shows the program number in the progress text along with
     * progressTwo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    /**
     * Maps each device reply to a send result. A closed device shows a notice instead. Any other
     * reply value reaches only the dialog dismissal below.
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
        // The progress dialog is dismissed 1.5 seconds after any reply, including a closed-device
        // notice.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
