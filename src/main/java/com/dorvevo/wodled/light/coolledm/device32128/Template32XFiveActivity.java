/*
 * Edits and sends one program for the five-section 32x128 template layout, made of two text slots,
 * an animation or graffiti pattern, and an optional frame. All editable content lives in the
 * shared Template32XFiveSixDataManager singleton; the text editor and pattern chooser screens this
 * activity opens write into that singleton, and onResume re-reads it to rebuild every preview.
 * Saving assembles the stored pieces into a DeviceManager.Program and hands it back through
 * setResultProgram, while sending wraps the pieces in a one-program list posted on the event bus.
 * Device progress and response events come back through the two subscriber methods, so
 * registration in onCreate must stay paired with unregistration in onDestroy.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.Template32XFiveActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.FrameChooseDialog;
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
 * Acts as its own listener for clicks, the notice dialog's confirm and cancel buttons, the
 * save-name dialog and the frame chooser, so every callback lands in this class.
 */
public class Template32XFiveActivity extends BaseActivity implements View.OnClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener,
        FrameChooseDialog.FrameChooseListener {

    private static final String TAG = "Template32XFiveActivity";

    /**
     * View binding inflated in onCreate; every view access below goes through it, so nothing may
     * touch it before onCreate runs.
     */
    Template32XFiveActivityBinding mBinding;

    /**
     * Selected frame type as a one-based index; -1 at start and any value of 0 or less mean no
     * frame, which is why every check below tests for greater than zero.
     */
    int mFrameIndex = -1;

    /**
     * Frame show type, passed unchanged to the frame preview and to the frame chooser dialog as
     * its starting selection.
     */
    int mFrameType = 1;

    /**
     * Frame animation speed, also seeded into the frame chooser and the stored frame content.
     */
    int mFrameSpeed = 230;

    /**
     * Frame content that was last built in onFrameChoose or read back from the data manager; null
     * once the user picks no frame.
     */
    DeviceManager.FrameProgramContent mFrameItem;

    /**
     * Starts the editor without extras; whether it opens as "add" or "edit" depends only on the
     * data manager's mIndex, so callers must prepare the singleton first.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, Template32XFiveActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = Template32XFiveActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration is needed for the ProgressCoolLEDEvent and ResponseEvent subscribers at the
        // bottom of the class.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The pattern preview is display-only here; tapping it opens the pattern chooser through
        // onClick instead of drawing.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        // Every text and frame preview takes its width as DEVICE_COLUMN minus DEVICE_ROW, which is
        // the full width less the square pattern area; the two text slots and their frames get
        // half the height each, while the outer frame view spans the full height.
        mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);
        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);
        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // A non-negative index means an existing program is being edited
        if (Template32XFiveSixDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    protected void onDestroy() {
        // Clearing the singleton here discards unsaved edits and ensures the next opening of any
        // template editor starts without leftover content.
        super.onDestroy();
        EventAgent.unregister(this);
        Template32XFiveSixDataManager.getInstance().clear();
    }

    /**
     * Rebuilds every preview from the data manager in four steps: text slot one with its frame,
     * text slot two with its frame, then the pattern area, then the outer frame. Each missing
     * piece resets its view to the empty state, so calling this repeatedly is idempotent.
     */
    private void updateView() {
        // The placeholder is shown by default and hidden only once text data is actually drawn.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.TextCombineProgram textCombineProgram1
                = Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne();
        // Text slot one is shown only when both the combine program and its text item exist and
        // the plain text content is present; anything short of that falls back to the placeholder
        // and an empty preview.
        if (textCombineProgram1 != null && textCombineProgram1.textItem != null) {
            if (textCombineProgram1.textItem.textContentProgramContent != null) {
                // Custom-colour content takes precedence: its prebuilt emoji items are drawn
                // directly, and the plain text is used only to gate this branch.
                if (textCombineProgram1.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    // The row count is reset to 16 here, overriding the half-height set in
                    // onCreate, before drawing the text.
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgram1.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgram1.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgram1.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                } else {
                    // Plain text is split into emoji items by passing a pattern that matches
                    // tokens from i000 through i119, so such tokens inside the text are handled
                    // separately from ordinary characters.
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItemList = TextEmojiManager32128.getInstance()
                            .getTextEmojiItems(textCombineProgram1.textItem.textContentProgramContent.content, "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(
                            textEmojiItemList, textCombineProgram1.textItem.textContentProgramContent.mode,
                            textCombineProgram1.textItem.textContentProgramContent.isTextBold,
                            textCombineProgram1.textItem.textContentProgramContent.textRotate, -1);
                    // Rotation, boldness and size are copied onto each item so every character
                    // renders with the slot's settings; only the size comes straight from the
                    // content, the other two from the group built above.
                    for (TextEmojiManager.TextEmoji32Item item : textEmojiItems.textEmojiItems) {
                        item.rotate = textEmojiItems.rotate;
                        item.isBold = textEmojiItems.isBold;
                        item.textSize = textCombineProgram1.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmojiItems,
                            textCombineProgram1.textItem.textContentProgramContent.showHeight,
                            textCombineProgram1.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                }
            } else {
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }
        // Each text slot may carry its own frame; the slot's frame preview is drawn only when its
        // frame type is positive and cleared in every other case.
        if (textCombineProgram1 != null && textCombineProgram1.textItem != null) {
            if (textCombineProgram1.textItem.frameItem != null) {
                DeviceManager.FrameProgramContent frameProgramContent = textCombineProgram1.textItem.frameItem;
                int frameIndex = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int frameSpeed = frameProgramContent.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewOne.updateFrame(frameIndex, frameShowType, frameSpeed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }

        // Second text slot, handled the same way as the first but writing to the "two" views.
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.TextCombineProgram textCombineProgram2
                = Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo();
        if (textCombineProgram2 != null && textCombineProgram2.textItem != null) {
            if (textCombineProgram2.textItem.textContentProgramContent != null) {
                if (textCombineProgram2.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgram2.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgram2.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgram2.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItemList
                            = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgram2.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmojiItems = new TextEmojiManager.TextEmoji32Items(
                            textEmojiItemList, textCombineProgram2.textItem.textContentProgramContent.mode,
                            textCombineProgram2.textItem.textContentProgramContent.isTextBold,
                            textCombineProgram2.textItem.textContentProgramContent.textRotate, -1);
                    for (TextEmojiManager.TextEmoji32Item item : textEmojiItems.textEmojiItems) {
                        item.rotate = textEmojiItems.rotate;
                        item.isBold = textEmojiItems.isBold;
                        item.textSize = textCombineProgram2.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()),
                            textEmojiItems,
                            textCombineProgram2.textItem.textContentProgramContent.showHeight,
                            textCombineProgram2.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, 16);
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }
        if (textCombineProgram2 != null && textCombineProgram2.textItem != null) {
            if (textCombineProgram2.textItem.frameItem != null) {
                DeviceManager.FrameProgramContent frameProgramContent = textCombineProgram2.textItem.frameItem;
                int frameIndex = frameProgramContent.frameType;
                int frameShowType = frameProgramContent.frameShowType;
                int frameSpeed = frameProgramContent.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewTwo.updateFrame(frameIndex, frameShowType, frameSpeed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }

        // Animation and graffiti both fill the same square pattern preview; when the animation
        // program exists it wins, and graffiti is never looked at even if it is also stored.
        DeviceManager.AnimationCombineProgram animationCombineProgram
                = Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.GraffitiCombineProgram graffitiCombineProgram
                = Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram();
        if (animationCombineProgram != null) {
            if (animationCombineProgram != null && animationCombineProgram.animationItem != null) {
                if (animationCombineProgram.animationItem.animationProgramContent != null) {
                    // An animation counts as present only with at least one frame in its draw
                    // list; an empty list restores the add icon.
                    if (animationCombineProgram.animationItem.animationProgramContent.mListDrawItems != null &&
                            animationCombineProgram.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                        // The delay value is derived and then inverted back, so the list view
                        // receives the stored speed unchanged; for example a speed of 230 becomes
                        // 770 and then 1000 minus 770, which is 230 again.
                        int progressDelayRang = animationCombineProgram.animationItem.animationProgramContent.speed;
                        progressDelayRang = 1000 - progressDelayRang;
                        // The pattern area is square, DEVICE_ROW by DEVICE_ROW.
                        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW,
                                DeviceManager.DEVICE_ROW);
                        mBinding.drawView.setListData(animationCombineProgram.animationItem.animationProgramContent.mListDrawItems,
                                1000 - progressDelayRang);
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
                if (graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems != null &&
                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                    mBinding.addIv.setVisibility(View.GONE);
                    mBinding.drawView.setVisibility(View.VISIBLE);
                    mBinding.drawView.clear();
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW);
                    // Graffiti is a single static drawing, so it uses setData rather than the
                    // timed list used for animations.
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                } else {
                    // With an empty graffiti drawing the preview is hidden instead of cleared,
                    // unlike the other empty cases.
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

        // When no outer frame is stored, the fields keep their current values and the frame views
        // are left as they are.
        if (Template32XFiveSixDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = Template32XFiveSixDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // The frame label array is zero-based while frame types start at 1, so frame type
                // 3 reads entry 2.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    @Override
    public void onFrameChoose(int index, int showType, int speed) {
        mFrameIndex = index;
        mFrameType = showType;
        mFrameSpeed = speed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.frame_32_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
        if (mFrameIndex > 0) {
            // A fresh content object is built on every pick rather than editing mFrameItem, so the
            // previously stored frame object is not modified in place.
            mFrameItem = new DeviceManager.FrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            // The frame is placed from row 0 at column 32 and spans the full height and the text
            // area width, the same region the text previews cover.
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 32;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
            DeviceManager.FrameCombineProgram frameCombineProgram = new DeviceManager.FrameCombineProgram();
            frameCombineProgram.frameProgramContent = mFrameItem;
            Template32XFiveSixDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            // Choosing no frame removes it from the data manager, so later saves and sends omit it
            // entirely.
            mFrameItem = null;
            Template32XFiveSixDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    private void exit() {
        // Only the two text previews decide whether to prompt; when both are empty the screen
        // closes at once without asking.
        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
            finish();
        } else {
            // This activity is both confirm and cancel listener: confirming runs save(),
            // cancelling closes without saving.
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this,
                    this);
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through exit() so the back key and the exit button share the same unsaved-changes
        // prompt.
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancel in the exit prompt means leaving without saving; the data manager is then cleared
        // by onDestroy.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirm in the exit prompt saves; save() itself decides whether to finish or show a
        // missing-content notice.
        save();
    }

    @Override
    public void saveProgramFinished(String programName) {

        DeviceManager.Program program = Template32XFiveSixDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.Program();
            program.combinePrograms = new ArrayList<>();
        }
        program.title = programName;
        program.templateType = Template32128Activity.TemplateItem.TYPE_FIVE;
        // The list is cleared before refilling so repeated saves do not duplicate pieces.
        program.combinePrograms.clear();

        // Pieces are appended in a fixed order: animation, graffiti, text one, text two, then
        // frame.
        if (Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
            program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram());
        }
        if (Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
            program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram());
        }
        // A text slot is included only when its text content exists, matching the condition used
        // for the previews.
        if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne());
        }
        if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
            program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo());
        }
        // Unlike save() in edit mode and sending, the frame is appended here even when no other
        // piece was added.
        if (Template32XFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getFrameCombineProgram());
        }
        // The result is published only when creating a new program; a non-negative index means
        // editing, which save() handles on its own path.
        if (Template32XFiveSixDataManager.getInstance().mIndex < 0) {
            Template32XFiveSixDataManager.getInstance().setResultProgram(program);
        }

        finish();
    }

    @Override
    public void saveProgramCanceled() {

    }

    /**
     * Saves in one of two modes chosen by the manager's mIndex: editing rewrites the existing
     * program in place, while creating derives a title from the text and delegates to
     * saveProgramFinished.
     */
    private void save() {
        // In edit mode the program is expected to come from the data manager; the create branch
        // never uses this value.
        DeviceManager.Program program = Template32XFiveSixDataManager.getInstance().getProgram();
        if (Template32XFiveSixDataManager.getInstance().mIndex >= 0) {
            // Edit mode rebuilds the piece list in the same order used when sending, reusing the
            // existing program object and its title.
            program.combinePrograms.clear();
            program.templateType = Template32128Activity.TemplateItem.TYPE_FIVE;

            if (Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram());
            }
            if (Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram());
            }
            if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne());
            }
            if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo());
            }
            // The frame alone does not count as content: it is appended only after at least one
            // other piece, and an edit left with no pieces shows the missing-content notice
            // instead of finishing.
            if (program.combinePrograms.size() > 0) {
                if (Template32XFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getFrameCombineProgram());
                }
                Template32XFiveSixDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // A new program is titled with its text; slot one's text wins, and slot two is read
            // only when slot one has no text content object at all. For example, "SALE" in slot
            // one and "OPEN" in slot two gives the title "SALE".
            String programName = null;
            if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                programName = Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                programName = Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }
            // An empty or null title means no text was entered, so a new program with only a
            // pattern or frame cannot be saved and the notice is shown instead.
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
                // Nothing is built unless the device reports a connection; otherwise only a toast
                // is shown.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    // The check reads the preview views, not the data manager, so it relies on
                    // updateView having synced them.
                    if (mBinding.drawView.isEmpty()
                            && mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                        return;
                    }
                    // The progress dialog stays up until a ResponseEvent arrives and dismisses it
                    // after a delay.
                    showProgressDialog(null, null, false, false);
                    // A fresh program object is built for sending, so the stored program and the
                    // manager's result are left untouched.
                    List<DeviceManager.Program> programList = new ArrayList<>();
                    DeviceManager.Program program = new DeviceManager.Program();
                    program.combinePrograms = new ArrayList<>();
                    program.templateType = Template32128Activity.TemplateItem.TYPE_FIVE;

                    if (Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                        program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getAnimationCombineProgram());
                    }
                    if (Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                        program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getGraffitiCombineProgram());
                    }
                    if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                            && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                            && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                            && Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                        program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getTextCombineProgramOne());
                    }
                    if (Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                            && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                            && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                            && Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                        program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getTextCombineProgramTwo());
                    }
                    // As in save(), a frame is sent only together with some other piece.
                    if (program.combinePrograms.size() > 0) {
                        if (Template32XFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                            program.combinePrograms.add(Template32XFiveSixDataManager.getInstance().getFrameCombineProgram());
                        }
                    }
                    programList.add(program);
                    // Sending is handed off through the event bus; progress and the outcome come
                    // back asynchronously through the onEvent methods below.
                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
                    hideProgressDialogOverTime();
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            case R.id.frame_choose_layout:
                // The dialog starts from the current frame settings and reports the user's choice
                // back through onFrameChoose.
                FrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.tv_one:
                // The slot number 1 or 2 tells the text editor which text slot of the data manager
                // to fill; the full device size is passed along with the template type.
                TextEdit32XActivity.start(this, Template32128Activity.TemplateItem.TYPE_FIVE, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_two:
                TextEdit32XActivity.start(this, Template32128Activity.TemplateItem.TYPE_FIVE, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_one:
                TextEdit32XActivity.start(this, Template32128Activity.TemplateItem.TYPE_FIVE, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
                TextEdit32XActivity.start(this, Template32128Activity.TemplateItem.TYPE_FIVE, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.add_iv:
                // The pattern chooser is told the template type; its result reaches the data
                // manager and is shown by updateView on return.
                Choose3232PatternActivity.start(this,
                        Template32128Activity.TemplateItem.TYPE_FIVE);
                break;
            case R.id.draw_view:
                Choose3232PatternActivity.start(this,
                        Template32128Activity.TemplateItem.TYPE_FIVE);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.exit_btn:
                // Uses the same path as the back key so the unsaved-changes prompt also applies
                // here.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the progress dialog can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // The label shows which program number is being sent, with progressTwo as the progress
        // value.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                event.progressTwo);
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
            // A device that is connected but closed gets a notice dialog only, without calling
            // sendFailed or sendSuccess.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false,
                    true);
        }
        // Every response, including ones not matched above, dismisses the progress dialog 1500 ms
        // later so the success or failure state stays visible briefly.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
