/*
 * Edits one program for template type six. The screen has two half-height text strips, each of
 * which can carry its own frame, plus a square picture area that shows an animation or a graffiti,
 * and one overall frame. All content lives in the shared TemplateCoolleduFiveSixDataManager
 * singleton. updateView re-reads it on every resume, onFrameChoose writes the overall frame back,
 * and save and saveProgramFinished assemble a CoolleduProgram whose combinePrograms go in the
 * order animation, graffiti, text one, text two, frame. The send button builds a separate program
 * from the same data and posts it on the event bus, and the device's progress and response events
 * drive the progress dialog.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduSixActivityBinding;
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
 * Acts as its own click listener, as the confirm and cancel listener of the unsaved-changes
 * notice, as the save-program listener and as the frame chooser's callback, so every user action
 * returns to a method of this class.
 */
public class TemplateCoolleduSixActivity extends BaseActivity implements View.OnClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener,
        SaveProgramDialog.SaveProgramListener, CoolleduFrameChooseDialog.FrameChooseListener {

    private static final String TAG = "TemplateCoolleduSixActivity";

    /**
     * Launches the editor with no extras; which program is edited, and whether it is new, is read
     * from TemplateCoolleduFiveSixDataManager rather than from the intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduSixActivity.class);
        activity.startActivity(intent);
    }

    /**
     * View binding inflated in onCreate; every other method uses it, so none may run before
     * onCreate has set it.
     */
    TemplateCoolleduSixActivityBinding mBinding;

    /**
     * Overall frame type as chosen or loaded; 0 or below means no frame, and -1 is the value
     * before any frame has been loaded or picked. It is 1-based, so type 3 shows entry 2 of the
     * frame name array.
     */
    int mFrameIndex = -1;
    /**
     * Show type and speed of the overall frame, passed back to the chooser dialog so it opens on
     * the current settings; 1 and 230 are used until a stored frame or a choice replaces them.
     */
    int mFrameType = 1;
    int mFrameSpeed = 230;

    /**
     * Frame content last loaded from or written to the data manager; onFrameChoose sets it to null
     * when the frame is removed.
     */
    DeviceManager.CoolleduFrameProgramContent mFrameItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduSixActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registers for the @Subscribe handlers below; the matching unregister is in onDestroy,
        // and without it progress and response events from the device would never reach this
        // screen.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
        mBinding.drawView.setOnClickListener(this);
        // The picture area only previews and is not drawn on here; its click opens the pattern
        // chooser instead.
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);

        // Each text strip spans the columns left over beside the square picture and half of the
        // rows. With, say, 96 columns and 32 rows, each strip is 64 by 16 and the picture 32 by
        // 32. Frame views one and two match their strip's size, and the overall frame view below
        // spans the full row height.
        mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);

        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,DeviceManager.DEVICE_ROW);

        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);

        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        // mIndex >= 0 marks an edit of an existing program, as in save(); below 0 marks a new one.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so any change made to the data manager while
        // this screen was hidden is shown again.
        updateView();
    }

    @Override
    protected void onDestroy() {
        // Besides unregistering, the data manager is asked to clear itself here, so its content is
        // tied to this screen's lifetime; a result must be handed over with setResultProgram
        // before finish for it to outlive the screen.
        super.onDestroy();
        EventAgent.unregister(this);
        TemplateCoolleduFiveSixDataManager.getInstance().clear();
    }

    /**
     * Rebuilds the whole preview from the data manager. It handles text one, frame one, text two
     * and frame two, then the picture, then the overall frame. Each text strip shows its
     * placeholder label and an empty draw view unless the slot has text content.
     */
    private void updateView() {

        // The placeholder is shown first and hidden only once a strip has text to draw, so every
        // path that finds nothing leaves it visible.
        mBinding.tvOne.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduTextCombineProgram textCombineProgramOne = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne();
        if (textCombineProgramOne != null && textCombineProgramOne.textItem != null) {
            if (textCombineProgramOne.textItem.textContentProgramContent != null) {

                // Prebuilt custom colour items take priority over the plain text. They are only
                // used when textContentProgramContent is also present, because the outer check
                // requires it.
                if (textCombineProgramOne.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewOne.setTextData(
                            FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                } else {
                    // Splits the plain text into items. The pattern accepts i followed by 000 to
                    // 119: i042 and i115 match, but i120 does not.
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(
                            textCombineProgramOne.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                    );
                    // Wraps the items with the content's mode, bold flag and rotation; the last
                    // argument is -1 on both text paths.
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(
                            textEmojiItems,
                            textCombineProgramOne.textItem.textContentProgramContent.mode,
                            textCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                            textCombineProgramOne.textItem.textContentProgramContent.textRotate,
                            -1
                    );
                    // Copies the group's rotation and bold flag, and the content's text size, onto
                    // every item, so each item carries the same style the content stored.
                    for (TextEmojiManager.TextEmoji32Item item : textEmoji32Items.textEmojiItems) {
                        item.rotate = textEmoji32Items.rotate;
                        item.isBold = textEmoji32Items.isBold;
                        item.textSize = textCombineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);

                    // The size is set again before drawing, matching the size set in onCreate, so
                    // the strip always draws at strip size whichever branch ran last.
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewOne.setTextData(
                            FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32Items,
                            textCombineProgramOne.textItem.textContentProgramContent.showHeight,
                            textCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }

        // A text slot's frame is checked separately from its text, so a frame stored with a slot
        // that has no text content is still drawn; a frame type of 0 or below clears it.
        if (textCombineProgramOne != null && textCombineProgramOne.textItem != null) {
            if (textCombineProgramOne.textItem.frameItem != null) {
                DeviceManager.CoolleduFrameProgramContent frame = textCombineProgramOne.textItem.frameItem;
                int frameIndex = frame.frameType;
                int showType = frame.frameShowType;
                int showSpeed = frame.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewOne.updateFrame(frameIndex, showType, showSpeed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }


        // Second strip, handled exactly like the first but with the data manager's second text
        // slot and the views ending in Two.
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduTextCombineProgram textCombineProgramTwo = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo();
        if (textCombineProgramTwo != null && textCombineProgramTwo.textItem != null) {
            if (textCombineProgramTwo.textItem.textContentProgramContent != null) {

                if (textCombineProgramTwo.textItem.textCustomColorProgramContent != null) {
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewTwo.setTextData(
                            FontUtils.getInstance(CoolLED.getInstance()),
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                } else {
                    List<TextEmojiManager.TextEmoji32Item> textEmojiItems = TextEmojiManager32128.getInstance().getTextEmojiItems(
                            textCombineProgramTwo.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]"
                    );
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(
                            textEmojiItems,
                            textCombineProgramTwo.textItem.textContentProgramContent.mode,
                            textCombineProgramTwo.textItem.textContentProgramContent.isTextBold,
                            textCombineProgramTwo.textItem.textContentProgramContent.textRotate,
                            -1
                    );
                    for (TextEmojiManager.TextEmoji32Item item : textEmoji32Items.textEmojiItems) {
                        item.rotate = textEmoji32Items.rotate;
                        item.isBold = textEmoji32Items.isBold;
                        item.textSize = textCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);

                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewTwo.setTextData(
                            FontUtils.getInstance(CoolLED.getInstance()),
                            textEmoji32Items,
                            textCombineProgramTwo.textItem.textContentProgramContent.showHeight,
                            textCombineProgramTwo.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }

        if (textCombineProgramTwo != null && textCombineProgramTwo.textItem != null) {
            if (textCombineProgramTwo.textItem.frameItem != null) {
                DeviceManager.CoolleduFrameProgramContent frame = textCombineProgramTwo.textItem.frameItem;
                int frameIndex = frame.frameType;
                int showType = frame.frameShowType;
                int showSpeed = frame.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewTwo.updateFrame(frameIndex, showType, showSpeed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }

        // animation
        DeviceManager.CoolleduAnimationCombineProgram animation = TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduGraffitiCombineProgram graffiti = TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram();
        if (animation != null) {
            if (animation != null && animation.animationItem != null) {
                if (animation.animationItem.animationProgramContent != null) {
                    // Only a non-empty frame list counts as content; an empty or null list falls
                    // back to the add icon.
                    if (animation.animationItem.animationProgramContent.mListDrawItems != null && animation.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();

                        int timer = animation.animationItem.animationProgramContent.speed;
                        // The picture area is square, DEVICE_ROW by DEVICE_ROW, set before each
                        // load.
                        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                        // The interval expression equals timer itself: with a speed of 300 it is
                        // 1000 - 700 = 300, so the stored speed is passed on unchanged.
                        mBinding.drawView.setListData(animation.animationItem.animationProgramContent.mListDrawItems, 1000 - (1000 - timer));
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
        } else if (graffiti != null) {
            if (graffiti != null && graffiti.graffitiItem != null) {
                if (graffiti.graffitiItem.graffitiProgramContent != null) {
                    // A graffiti is a single set of draw items, loaded with setData rather than as
                    // a timed list.
                    if (graffiti.graffitiItem.graffitiProgramContent.mDrawItems != null && graffiti.graffitiItem.graffitiProgramContent.mDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();

                        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                        mBinding.drawView.setData(graffiti.graffitiItem.graffitiProgramContent.mDrawItems);
                    } else {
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
        } else {
            mBinding.addIv.setVisibility(View.VISIBLE);
            mBinding.drawView.clear();
        }

        // Loads the stored overall frame into the fields so that the chooser dialog and a later
        // save start from it. When none is stored, the fields and the frame views keep their
        // current values.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduFiveSixDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // Frame types are 1-based while the name array is 0-based, so type 1 shows the
                // first name.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    @Override
    public void onFrameChoose(int frameIndex, int showType, int speed) {
        mFrameIndex = frameIndex;
        mFrameType = showType;
        mFrameSpeed = speed;
        if (mFrameIndex > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }
        if (mFrameIndex > 0) {
            // A fresh content object is built on each choice. It starts at row 0 and column 0, is
            // DEVICE_ROW high and as wide as the text strips, and has layerType 1.
            mFrameItem = new DeviceManager.CoolleduFrameProgramContent();
            mFrameItem.layerType = 1;
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 0;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

            // The content is wrapped in a combine program, the form save and send append to
            // combinePrograms.
            DeviceManager.CoolleduFrameCombineProgram frame = new DeviceManager.CoolleduFrameCombineProgram();
            frame.frameProgramContent = mFrameItem;
            TemplateCoolleduFiveSixDataManager.getInstance().setFrameCombineProgram(frame);
        } else {
            // Choosing no frame removes it from the data manager too, so save and send leave the
            // frame out.
            mFrameItem = null;
            TemplateCoolleduFiveSixDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    private void exit() {
        // Only text counts as unsaved work here: with both strips empty the screen closes at once,
        // even if an animation, graffiti or frame is stored.
        if (!mBinding.textDrawViewOne.isEmpty() || !mBinding.textDrawViewTwo.isEmpty()) {
            // This screen is both the confirm and the cancel listener: confirm runs save, and
            // cancel finishes without saving.
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same unsaved-text check as the exit button.
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        // Cancel on the notice leaves without saving, after which onDestroy clears the data
        // manager.
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // Confirm tries to save. If save finds no content it shows a notice and the screen stays
        // open.
        save();
    }

    @Override
    public void saveProgramCanceled() {
    }

    @Override
    public void saveProgramFinished(String title) {
        DeviceManager.CoolleduProgram program = TemplateCoolleduFiveSixDataManager.getInstance().getProgram();
        if (program == null) {
            program = new DeviceManager.CoolleduProgram();
            program.combinePrograms = new ArrayList<>();
        }
        program.title = title;
        program.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_SIX;

        // The list is cleared before refilling, so saving twice never duplicates entries.
        program.combinePrograms.clear();
        if (TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram());
        }
        if (TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram());
        }
        // A text slot is added only when it has textContentProgramContent; a slot holding only a
        // frame or custom colour items is left out.
        if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null) {
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne());
            }
        }
        if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null) {
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo());
            }
        }
        // Unlike the edit path in save, the frame is added here even when no other entry was
        // added.
        if (TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
            program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram());
        }
        // Only a new program is handed back as the result here. For an edit, the changes land only
        // on the object getProgram returned.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mIndex < 0) {
            TemplateCoolleduFiveSixDataManager.getInstance().setResultProgram(program);
        }
        // Finishing triggers onDestroy, which clears the data manager, so the result must be set
        // before this.
        finish();
    }

    /**
     * Saves by one of two paths. An edit rebuilds the existing program in place, keeps its title
     * and finishes only if some content exists. A new program takes its title from the first text
     * slot that has content and passes it to saveProgramFinished.
     */
    private void save() {
        DeviceManager.CoolleduProgram program = TemplateCoolleduFiveSixDataManager.getInstance().getProgram();
        // The edit path assumes getProgram returns the program being edited; a null there would
        // fail at the clear call.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mIndex >= 0) {
            program.combinePrograms.clear();
            program.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_SIX;
            if (TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram());
            }
            if (TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram());
            }
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null) {
                if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                        && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                        && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne());
                }
            }
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null) {
                if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                        && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                        && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                    program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo());
                }
            }

            // An edit with no animation, graffiti or text is refused with a notice, and the frame
            // alone is never enough: it is appended only after at least one content entry.
            if (program.combinePrograms.size() > 0) {
                if (TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduFiveSixDataManager.getInstance().setResultProgram(program);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            // For a new program the title is text one's content, or text two's when slot one has
            // no content. A program with only a picture, or with empty text, therefore gets the
            // notice rather than being saved.
            String title = null;
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                title = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }

            // TextUtils.isEmpty treats both null and "" as empty, so either case shows the notice.
            if (!TextUtils.isEmpty(title)) {
                saveProgramFinished(title);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The add icon and the picture area both open the pattern chooser,
        // and each strip and its placeholder label open the text editor for slot 1 or 2 with the
        // full device size.
        switch (v.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.frame_choose_layout:
                // The chooser opens on the current frame fields and reports back through
                // onFrameChoose.
                CoolleduFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.add_iv:
                ChooseCoolleduPatternActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_SIX);
                break;
            case R.id.draw_view:
                ChooseCoolleduPatternActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_SIX);
                break;
            case R.id.text_draw_view_one:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_SIX,
                        1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_SIX,
                        2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_one:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_SIX,
                        1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_two:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_SIX,
                        2, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.send_btn:
                // Sending needs a connected device; otherwise a toast is shown and nothing is
                // built or posted.
                if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                    return;
                }
                // Emptiness is judged from what the views currently show, not from the data
                // manager, so sending follows what the preview shows.
                if (mBinding.drawView.isEmpty() && mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()){
                    NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    return;
                }
                showProgressDialog(null, null, false, false);

                // Sending builds a new program in a one-element list and leaves the stored program
                // untouched; the sent program has no title.
                List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();

                DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                program.combinePrograms = new ArrayList<>();

                program.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_SIX;

                if (TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram());
                }
                if (TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram());
                }
                if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null) {
                    if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                            && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                            && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                        program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne());
                    }
                }
                if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null) {
                    if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                            && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                            && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                        program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo());
                    }
                }


                // As in the edit save, the frame is only sent along with at least one other entry.
                if (program.combinePrograms.size() > 0 && TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                    program.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram());
                }

                programs.add(program);
                // The program is handed off by posting an event; progress and the outcome come
                // back through the two onEvent handlers below.
                EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programs));
                hideProgressDialogOverTime();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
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

        // Whatever the response, the progress dialog is dismissed 1500 ms later, so the success or
        // failure state stays visible briefly.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }

}
