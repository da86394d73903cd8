/*
 * Edits a program made of a text part with an optional frame, plus either an animation or a
 * graffiti drawing, all held in the shared TemplateCoolleduThreeFourDataManager rather than in
 * this screen. On every resume updateView reads that manager and fills the text preview, the frame
 * view and the square draw view, each sized from DeviceManager's row and column counts. Clicks
 * open the text editor or the pattern chooser. Save gathers the parts into one program and hands
 * it back through setResultProgram, while send wraps them in an event posted on EventAgent.
 * Progress and device responses come back as bus events handled on the main thread.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduThreeActivityBinding;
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
 * Acts as its own click listener and as the listener for the save and notice dialogs, so the exit
 * confirmation routes back into save or finish here.
 */
public class TemplateCoolleduThreeActivity extends BaseActivity implements View.OnClickListener, SaveProgramDialog.SaveProgramListener, NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener {
    /**
     * Assigned in onCreate before any listener is set; every other method uses it without a check,
     * so none of them may run earlier.
     */
    TemplateCoolleduThreeActivityBinding mBinding;

    /**
     * Starts the screen with no extras; everything it shows comes from the shared data manager,
     * not from the intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduThreeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = TemplateCoolleduThreeActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registers the two onEvent handlers below, with the matching unregister in onDestroy, so
        // the activity stays on the bus for its whole lifetime, even while paused.
        EventAgent.register(this);

        initView();

        TemplateCoolleduThreeFourDataManager.getInstance();
    }

    private void initView() {
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.textView16.setOnClickListener(this);
        mBinding.textView24.setOnClickListener(this);
        mBinding.textView32.setOnClickListener(this);

        // Exactly one text preview is shown for each known row count: 16 uses textView16, 32 uses
        // textView32, and both 20 and 24 share textView24. For any other row count none of the
        // three is touched and they keep their layout visibility.
        if (DeviceManager.DEVICE_ROW == 16) {
            mBinding.textView16.setVisibility(View.VISIBLE);
            mBinding.textView24.setVisibility(View.GONE);
            mBinding.textView32.setVisibility(View.GONE);

            // The text area gets the columns left over after the square draw view, which takes
            // DEVICE_ROW by DEVICE_ROW. For example, a 96 by 16 panel gives an 80 by 16 text area
            // and a 16 by 16 draw area.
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

        // The frame view takes the same column-minus-row by row size as the text preview.
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);

        mBinding.addTv.setOnClickListener(this);

        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.drawView.setOnClickListener(this);
        // Editing is switched off so the draw view acts only as a preview; a tap on it is handled
        // in onClick, which opens the pattern chooser.
        mBinding.drawView.setEditAble(false);

        mBinding.addIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
    }

    /**
     * Rebuilds all three preview areas from the manager's current state and keeps no state of its
     * own, so it can run on every resume.
     */
    private void updateView() {
        DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
        // The text part falls into one of four cases: no program or item, no text content, content
        // with a custom-colour block, or plain content. The first two cases clear the active text
        // view and show the add prompt.
        if (textCombineProgram == null || textCombineProgram.textItem == null) {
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
        } else if (textCombineProgram.textItem.textContentProgramContent == null) {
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
        } else if (textCombineProgram.textItem.textCustomColorProgramContent != null) {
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
        } else {
            // Plain text is split into items by getTextEmojiItems, using a pattern that matches
            // the tokens i000 to i119 (i0 plus two digits, i10x or i11x). Text such as i120 is not
            // matched by it.
            List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
            TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(textEmojiItems, textCombineProgram.textItem.textContentProgramContent.mode, textCombineProgram.textItem.textContentProgramContent.isTextBold, textCombineProgram.textItem.textContentProgramContent.textRotate, -1);
            // Each item gets the container's rotation and boldness and the content's text size, so
            // every item carries the same settings.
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

        // The frame depends only on the text program. A missing item or frame clears it, and a
        // frameType of zero or less also clears it instead of drawing.
        if (textCombineProgram == null || textCombineProgram.textItem == null) {
            mBinding.frameView.clear();
        } else if (textCombineProgram.textItem.frameItem != null) {
            DeviceManager.CoolleduFrameProgramContent programContent = textCombineProgram.textItem.frameItem;
            int frameType = programContent.frameType;
            int frameShowType = programContent.frameShowType;
            int animationSpeed = programContent.speed;

            if (frameType > 0) {
                mBinding.frameView.updateFrame(frameType, frameShowType, animationSpeed);
            } else {
                mBinding.frameView.clear();
            }
        } else {
            mBinding.frameView.clear();
        }

        // Animation wins over graffiti: the graffiti program is consulted only when the manager
        // has no animation program at all. An animation program whose item or content is missing,
        // or whose list is empty, still keeps the graffiti from showing.
        DeviceManager.CoolleduAnimationCombineProgram coolleduAnimationCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduGraffitiCombineProgram coolleduGraffitiCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram();
        if (coolleduAnimationCombineProgram == null) {
            if (coolleduGraffitiCombineProgram == null || coolleduGraffitiCombineProgram.graffitiItem == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else if (coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent == null) {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            } else {
                // When the graffiti list is empty, the draw view is hidden as well as cleared.
                // This differs from the other empty cases.
                if (coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems == null || coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() <= 0) {
                    mBinding.addIv.setVisibility(View.VISIBLE);
                    mBinding.drawView.setVisibility(View.GONE);
                    mBinding.drawView.clear();
                } else {
                    mBinding.addIv.setVisibility(View.GONE);

                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();

                    // The grid size is set again after clear, right before the data, so the
                    // preview uses the current row count.
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    mBinding.drawView.setData(coolleduGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                }
            }
        } else if (coolleduAnimationCombineProgram == null || coolleduAnimationCombineProgram.animationItem == null) {
            mBinding.addIv.setVisibility(View.VISIBLE);
            mBinding.drawView.clear();
        } else if (coolleduAnimationCombineProgram.animationItem.animationProgramContent == null) {
            mBinding.addIv.setVisibility(View.VISIBLE);
            mBinding.drawView.clear();
        } else {
            if (coolleduAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null && coolleduAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                mBinding.addIv.setVisibility(View.GONE);
                mBinding.drawView.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();

                int speedNum = coolleduAnimationCombineProgram.animationItem.animationProgramContent.speed;
                // The expression reduces to speedNum itself. With a speed of 300 it gives 1000 -
                // 700 = 300, so the stored speed reaches setListData unchanged.
                int speed = 1000 - (1000 - speedNum);

                mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                mBinding.drawView.setListData(coolleduAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems, speed);
            } else {
                mBinding.addIv.setVisibility(View.VISIBLE);
                mBinding.drawView.clear();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the manager's current state is
        // shown again after the editors opened from onClick close.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventAgent.unregister(this);

        // Clears the shared manager, so its content is tied to this screen's lifetime and is not
        // left for the next visit.
        TemplateCoolleduThreeFourDataManager.getInstance().clear();
    }

    @Override
    public void onClick(View v) {
        // The three text previews and the add-text prompt all open the same text editor with the
        // device size. The draw view and the add image both open the pattern chooser. Each call
        // passes TYPE_THREE.
        switch (v.getId()) {
            case R.id.text_view_16:
            case R.id.text_view_24:
            case R.id.text_view_32:
            case R.id.add_tv:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_THREE, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.draw_view:
            case R.id.add_iv:
                ChooseCoolleduPatternActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_THREE);
                break;
            case R.id.exit_btn:
                // Routed through onBackPressed so the button and the system back key share the
                // confirmation logic in exit.
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.send_btn:
                // Sending needs a connection; without one only a toast is shown and no event is
                // posted.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    // All four views must be empty to block sending, including text views that are
                    // hidden for this row count.
                    if (mBinding.drawView.isEmpty() && mBinding.textView16.isEmpty() && mBinding.textView32.isEmpty() && mBinding.textView24.isEmpty()) {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    } else {
                        showProgressDialog(null, null, false, false);

                        // The parts go in the order text, animation, graffiti. Each one is added
                        // when the manager returns it non-null, without the deeper item and
                        // content checks that save makes. The single program is wrapped in a
                        // one-element list for CoolleduProgramDataEvent.
                        List<DeviceManager.CoolleduProgram> coolleduPrograms = new ArrayList<>();
                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                        coolleduProgram.combinePrograms = new ArrayList<>();
                        if (TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram() != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram());
                        }
                        if (TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram() != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram());
                        }
                        if (TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram() != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram());
                        }
                        coolleduPrograms.add(coolleduProgram);
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(coolleduPrograms));

                        // The progress dialog stays up until the response handler below dismisses
                        // it or this timed hide acts.
                        hideProgressDialogOverTime();
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Takes one of two paths depending on mIndex. A non-negative index refills the manager's own
     * program in place and hands it back at once. A negative one goes through saveProgramFinished,
     * which creates a new program when the manager has none.
     */
    private void save() {
        DeviceManager.CoolleduProgram coolleduProgram = TemplateCoolleduThreeFourDataManager.getInstance().getProgram();

        if (TemplateCoolleduThreeFourDataManager.getInstance().mIndex >= 0) {
            // This passes when the draw view or any of the text views holds content, matching
            // the check made before sending.
            if (!mBinding.drawView.isEmpty() || !mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty()) {
                // Clearing first drops parts removed while editing, so only parts with content are
                // kept. This branch relies on getProgram returning a program with a non-null list,
                // since neither is checked.
                coolleduProgram.combinePrograms.clear();

                // Here the order is graffiti, animation, text, and a part is kept only when its
                // item and its content are both present.
                DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getGraffitiCombineProgram();
                if (graffitiCombineProgram != null && graffitiCombineProgram.graffitiItem != null && graffitiCombineProgram.graffitiItem.graffitiProgramContent != null) {
                    coolleduProgram.combinePrograms.add(graffitiCombineProgram);
                }

                DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getAnimationCombineProgram();
                if (animationCombineProgram != null && animationCombineProgram.animationItem != null && animationCombineProgram.animationItem.animationProgramContent != null) {
                    coolleduProgram.combinePrograms.add(animationCombineProgram);
                }

                DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
                if (textCombineProgram != null && textCombineProgram.textItem != null && textCombineProgram.textItem.textContentProgramContent != null) {
                    coolleduProgram.combinePrograms.add(textCombineProgram);
                }

                TemplateCoolleduThreeFourDataManager.getInstance().setResultProgram(coolleduProgram);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            DeviceManager.CoolleduTextCombineProgram textCombineProgram = TemplateCoolleduThreeFourDataManager.getInstance().getTextCombineProgram();
            // Same check as in the branch above. The title is read from the text content when
            // present, and is empty otherwise.
            if (!mBinding.drawView.isEmpty() || !mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty()) {
                // The title is passed straight to saveProgramFinished; on this path the save
                // dialog this class listens for is not opened.
                saveProgramFinished(textCombineProgram != null && textCombineProgram.textItem != null && textCombineProgram.textItem.textContentProgramContent != null ? textCombineProgram.textItem.textContentProgramContent.content : "");
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    private void exit() {
        // Asks for confirmation when the draw view or any of the text views holds content.
        // Otherwise the screen closes without asking.
        if (!mBinding.drawView.isEmpty() || !mBinding.textView16.isEmpty() || !mBinding.textView32.isEmpty() || !mBinding.textView24.isEmpty()) {
            // The dialog's confirm and cancel buttons lead to onConfirmClick and onCancelClick,
            // which save or discard.
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    @Override
    public void saveProgramCanceled() {
    }

    @Override
    public void saveProgramFinished(String content) {
        DeviceManager.CoolleduProgram coolleduProgram = TemplateCoolleduThreeFourDataManager.getInstance().getProgram();
        if (coolleduProgram == null) {
            coolleduProgram = new DeviceManager.CoolleduProgram();
            coolleduProgram.combinePrograms = new ArrayList<>();
        }
        coolleduProgram.title = content;
        coolleduProgram.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_THREE;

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

        // The result is handed over only for a negative mIndex. With a non-negative index the
        // manager's program has been changed in place and the screen just finishes.
        if (TemplateCoolleduThreeFourDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduThreeFourDataManager.getInstance().setResultProgram(coolleduProgram);
        }
        finish();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        save();
    }

    /**
     * Delivered on the main thread, so it can update the progress dialog directly. The message
     * includes the event's program number, and progressTwo is passed as the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Overtime and not-connected both count as a failed send, and not-connected also shows a
        // toast. A closed device only shows a notice, and any other response changes nothing
        // except the dismissal below.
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

        // Every response, matched or not, closes the progress dialog 1500 ms later. The delay is
        // posted on the root view, so it runs on the main thread.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
