/*
 * Edits a layout-five LED program made of two stacked text areas, one square animation-or-graffiti
 * area and an optional frame, and then saves it or sends it to the device. All edited content
 * lives in the TemplateCoolleduFiveSixDataManager singleton. The text and pattern editors started
 * from here write into it, and onResume redraws every preview from it through updateView. Frame
 * choices come back through onFrameChoose and are written into the same manager. Save builds the
 * program's combinePrograms list and hands it over with setResultProgram, while send posts the
 * list on the event bus and tracks progress and response events until the progress dialog closes.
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
import com.dorvevo.wodled.databinding.TemplateCoolleduFiveActivityBinding;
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

/*****************************************************************************
 * template five edit activity of coolledu-screen
 *****************************************************************************/
public class TemplateCoolleduFiveActivity extends BaseActivity implements View.OnClickListener,
        NoticeDialog.OnConfirmListener, NoticeDialog.OnCancelListener, SaveProgramDialog.SaveProgramListener,
        CoolleduFrameChooseDialog.FrameChooseListener {
    private static final String TAG = "TemplateCoolleduFiveActivity";

    /**
     * Created in onCreate before any listener is attached, so every other method assumes it is
     * non-null.
     */
    TemplateCoolleduFiveActivityBinding mBinding;

    DeviceManager.CoolleduFrameProgramContent mFrameItem;
    /**
     * Current frame selection, fed back into CoolleduFrameChooseDialog as its starting state.
     * mFrameIndex of 0 or less means no frame, and -1 is the state before any frame is loaded or
     * chosen. updateView refreshes these fields only when the manager holds a frame program, so
     * otherwise they keep their last values.
     */
    int mFrameIndex = -1, mFrameType = 1, mFrameSpeed = 230;

    /**
     * The intent carries no extras, so whether this screen adds or edits a program is read from
     * the manager's mIndex in onCreate. The manager must be prepared before this is called.
     */
    static public void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateCoolleduFiveActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TemplateCoolleduFiveActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registration lets the two onEvent handlers receive send progress and device responses.
        // The matching unregister happens in onDestroy.
        EventAgent.register(this);
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);

        mBinding.drawView.setOnClickListener(this);
        mBinding.drawView.setEditAble(false);
        mBinding.addIv.setOnClickListener(this);
        // The text areas and their frames take the wide region beside the square, which is
        // DEVICE_COLUMN minus DEVICE_ROW columns, and each area takes half the rows. For example,
        // a 96 by 32 panel gives 64 by 16 per text area.
        mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        mBinding.frameViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
        // Unlike the per-text frame views, this outer frame preview spans the full row height of
        // the wide region.
        mBinding.frameView.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mBinding.textDrawViewOne.setOnClickListener(this);
        mBinding.textDrawViewTwo.setOnClickListener(this);


        mBinding.tvOne.setOnClickListener(this);
        mBinding.tvTwo.setOnClickListener(this);

        mBinding.frameChooseLayout.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);

        TemplateCoolleduFiveSixDataManager.getInstance();
        // A non-negative mIndex means an existing program is being edited. A negative mIndex means
        // a new one, and save and saveProgramFinished branch on the same test.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mIndex >= 0) {
            mBinding.titleTv.setTextById(R.string.edit_program);
        } else {
            mBinding.titleTv.setTextById(R.string.add_program);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume is how edits made in TextEditCoolleduActivity and
        // ChooseCoolleduPatternActivity become visible after returning here.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
        // Clears the shared manager when the screen is destroyed, so content survives only for
        // this editing session. Anything to keep must already have been handed over by
        // setResultProgram.
        TemplateCoolleduFiveSixDataManager.getInstance().clear();
    }

    /**
     * Rebuilds every preview from the manager: text one and its frame, text two and its frame, the
     * animation or graffiti square, and finally the outer frame, which also reloads the mFrame
     * fields.
     */
    private void updateView() {
        //text one
        mBinding.tvOne.setVisibility(View.VISIBLE);
        // Text one has two sources. Custom-colour content already holds ready-made items, while
        // theme-colour content holds only a raw string that must be turned into items here.
        DeviceManager.CoolleduTextCombineProgram textCombineProgramOne = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne();
        if (textCombineProgramOne != null && textCombineProgramOne.textItem != null) {
            if (textCombineProgramOne.textItem.textContentProgramContent != null) {
                // The custom-colour branch is checked first, so it wins whenever both contents
                // exist.
                if (textCombineProgramOne.textItem.textCustomColorProgramContent != null) { //自定义颜色
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgramOne.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgramOne.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                } else { //主题颜色
                    // The pattern matches tokens from i000 to i119 inside the content, and
                    // getTextEmojiItems uses it to split the string into drawable items.
                    List<TextEmojiManager.TextEmoji32Item> list = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgramOne.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    // Wraps the items with the program's mode, bold flag and rotation. The final
                    // argument is passed as -1.
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(list,
                            textCombineProgramOne.textItem.textContentProgramContent.mode,
                            textCombineProgramOne.textItem.textContentProgramContent.isTextBold,
                            textCombineProgramOne.textItem.textContentProgramContent.textRotate,
                            -1);
                    // Pushes the wrapper's rotation and bold flag and the content's text size down
                    // onto every item, so each item draws with the program's settings.
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = textCombineProgramOne.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvOne.setVisibility(View.GONE);
                    mBinding.textDrawViewOne.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewOne.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items,
                            textCombineProgramOne.textItem.textContentProgramContent.showHeight,
                            textCombineProgramOne.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                // Without text content, the placeholder label stays visible and the preview is
                // emptied, which makes the area count as empty in exit and send.
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.textDrawViewOne.clear();
            }
        } else {
            mBinding.tvOne.setVisibility(View.VISIBLE);
            mBinding.textDrawViewOne.clear();
        }

        //frame one
        if (textCombineProgramOne != null && textCombineProgramOne.textItem != null) {
            if (textCombineProgramOne.textItem.frameItem != null) {
                DeviceManager.CoolleduFrameProgramContent frameItem = textCombineProgramOne.textItem.frameItem;
                int frameIndex = frameItem.frameType;
                int frameType = frameItem.frameShowType;
                int speed = frameItem.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewOne.updateFrame(frameIndex, frameType, speed);
                } else {
                    mBinding.frameViewOne.clear();
                }
            } else {
                mBinding.frameViewOne.clear();
            }
        } else {
            mBinding.frameViewOne.clear();
        }

        //text two
        mBinding.tvTwo.setVisibility(View.VISIBLE);
        DeviceManager.CoolleduTextCombineProgram textCombineProgramTwo = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo();
        if (textCombineProgramTwo != null && textCombineProgramTwo.textItem != null) {
            if (textCombineProgramTwo.textItem.textContentProgramContent != null) {
                if (textCombineProgramTwo.textItem.textCustomColorProgramContent != null) { //自定义颜色
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textCombineProgramTwo.textItem.textCustomColorProgramContent.textEmoji32Items,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.showHeight,
                            textCombineProgramTwo.textItem.textCustomColorProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                } else { //主题颜色
                    List<TextEmojiManager.TextEmoji32Item> list = TextEmojiManager32128.getInstance().getTextEmojiItems(textCombineProgramTwo.textItem.textContentProgramContent.content,
                            "i0[0-9]{2}|i10[0-9]|i11[0-9]");
                    TextEmojiManager.TextEmoji32Items textEmoji32Items = new TextEmojiManager.TextEmoji32Items(list,
                            textCombineProgramTwo.textItem.textContentProgramContent.mode,
                            textCombineProgramTwo.textItem.textContentProgramContent.isTextBold,
                            textCombineProgramTwo.textItem.textContentProgramContent.textRotate,
                            -1);
                    for (TextEmojiManager.TextEmoji32Item textEmoji32Item : textEmoji32Items.textEmojiItems) {
                        textEmoji32Item.rotate = textEmoji32Items.rotate;
                        textEmoji32Item.isBold = textEmoji32Items.isBold;
                        textEmoji32Item.textSize = textCombineProgramTwo.textItem.textContentProgramContent.textSize;
                    }
                    mBinding.tvTwo.setVisibility(View.GONE);
                    mBinding.textDrawViewTwo.setColumnRow(DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                    mBinding.textDrawViewTwo.setTextData(FontUtils.getInstance(CoolLED.getInstance()), textEmoji32Items,
                            textCombineProgramTwo.textItem.textContentProgramContent.showHeight,
                            textCombineProgramTwo.textItem.textContentProgramContent.textSpacing,
                            DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW / 2);
                }
            } else {
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.textDrawViewTwo.clear();
            }
        } else {
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.textDrawViewTwo.clear();
        }

        //frame two
        if (textCombineProgramTwo != null && textCombineProgramTwo.textItem != null) {
            if (textCombineProgramTwo.textItem.frameItem != null) {
                DeviceManager.CoolleduFrameProgramContent frameItem = textCombineProgramTwo.textItem.frameItem;
                int frameIndex = frameItem.frameType;
                int frameType = frameItem.frameShowType;
                int speed = frameItem.speed;
                if (frameIndex > 0) {
                    mBinding.frameViewTwo.updateFrame(frameIndex, frameType, speed);
                } else {
                    mBinding.frameViewTwo.clear();
                }
            } else {
                mBinding.frameViewTwo.clear();
            }
        } else {
            mBinding.frameViewTwo.clear();
        }

        //ani or draw
        DeviceManager.CoolleduAnimationCombineProgram animationItem = TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram();
        DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram();
        if (animationItem != null) {
            if (animationItem != null && animationItem.animationItem != null) {
                if (animationItem.animationItem.animationProgramContent != null) {
                    if (animationItem.animationItem.animationProgramContent.mListDrawItems != null &&
                            animationItem.animationItem.animationProgramContent.mListDrawItems.size() > 0) {
                        mBinding.addIv.setVisibility(View.GONE);
                        mBinding.drawView.setVisibility(View.VISIBLE);
                        mBinding.drawView.clear();
                        int speedP = animationItem.animationItem.animationProgramContent.speed;
                        // The expression works out to speedP itself. For example, 300 gives 1000 -
                        // 700 = 300, so the stored speed reaches the view unchanged.
                        int speed = 1000 - (1000 - speedP);
                        // The pattern square is DEVICE_ROW by DEVICE_ROW, the area to the left of
                        // the text region.
                        mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                        mBinding.drawView.setListData(animationItem.animationItem.animationProgramContent.mListDrawItems,
                                speed);//暂时没有扩大速率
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
                    mBinding.drawView.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
                    // Graffiti is a single still image, so it goes to setData instead of the timed
                    // setListData used for animations.
                    mBinding.drawView.setData(graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems);
                } else {
                    // Here, empty graffiti hides the draw view instead of clearing it as the other
                    // empty branches do, so a later animation branch relies on its explicit
                    // setVisibility VISIBLE.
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

        //frame
        if (TemplateCoolleduFiveSixDataManager.getInstance().mFrameCombineProgram != null) {
            mFrameItem = TemplateCoolleduFiveSixDataManager.getInstance().mFrameCombineProgram.frameProgramContent;
            mFrameIndex = mFrameItem.frameType;
            mFrameType = mFrameItem.frameShowType;
            mFrameSpeed = mFrameItem.speed;
            if (mFrameIndex > 0) {
                // Frame indexes are one-based while the string array is zero-based. For example,
                // index 3 shows array entry 2.
                mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, mFrameIndex - 1);
                mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
            } else {
                mBinding.frameView.clear();
                mBinding.frameInfoTv.setText(R.string.no_frame);
            }
        }
    }

    @Override
    public void onFrameChoose(int index, int frameType, int speed) {
        mFrameIndex = index;
        mFrameType = frameType;
        mFrameSpeed = speed;
        if (index > 0) {
            mBinding.frameInfoTv.setTextByArrayAndIndex(R.array.coolledu_frame_type_string, index - 1);
            mBinding.frameView.updateFrame(mFrameIndex, mFrameType, mFrameSpeed);
        } else {
            mBinding.frameInfoTv.setText(R.string.no_frame);
            mBinding.frameView.clear();
        }

        if (mFrameIndex > 0) {
            mFrameItem = new DeviceManager.CoolleduFrameProgramContent();

            // Layer type 0x01 marks a frame layer. The frame covers all rows, starting at column
            // 32, over the width of the text region.
            mFrameItem.layerType = 0x01; //帧
            mFrameItem.frameType = mFrameIndex;
            mFrameItem.frameShowType = mFrameType;
            mFrameItem.speed = mFrameSpeed;
            mFrameItem.startRow = 0;
            mFrameItem.startColumn = 32;
            mFrameItem.showHeight = DeviceManager.DEVICE_ROW;
            mFrameItem.showWidth = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;

            DeviceManager.CoolleduFrameCombineProgram frameCombineProgram = new DeviceManager.CoolleduFrameCombineProgram();
            frameCombineProgram.frameProgramContent = mFrameItem;
            TemplateCoolleduFiveSixDataManager.getInstance().setFrameCombineProgram(frameCombineProgram);
        } else {
            // Choosing no frame removes the frame program from the manager entirely, so save and
            // send add no frame entry.
            mFrameItem = null;
            TemplateCoolleduFiveSixDataManager.getInstance().setFrameCombineProgram(null);
        }
    }

    /**
     * Only the two text previews are checked. A screen with just a pattern or a frame closes
     * without asking, while any drawn text brings up the save-or-discard dialog.
     */
    private void exit() {
        if (mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
            finish();
        } else {
            // The activity is both the confirm and the cancel listener. Confirm leads to save and
            // cancel to finish without saving.
            NoticeDialog.showDialog(this, R.string.ask_donot_save_and_ext, false, this, this);
        }
    }

    @Override
    public void onBackPressed() {
        // exit() finishes the activity itself or asks first
        exit();
    }

    @Override
    public void onCancelClick(NoticeDialog dialog) {
        finish();
    }

    @Override
    public void onConfirmClick(NoticeDialog dialog) {
        // save can show an error dialog instead of finishing, in which case the screen stays open.
        save();
    }

    @Override
    public void saveProgramCanceled() {
        //do nothing
    }

    @Override
    public void saveProgramFinished(String title) {
        // Reuses the manager's program when there is one, so its other fields survive. Otherwise
        // it starts a new program with an empty list.
        DeviceManager.CoolleduProgram coolleduProgram = TemplateCoolleduFiveSixDataManager.getInstance().getProgram();
        if (coolleduProgram == null) {
            coolleduProgram = new DeviceManager.CoolleduProgram();
            coolleduProgram.combinePrograms = new ArrayList<>();
        }

        coolleduProgram.title = title;

        coolleduProgram.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_FIVE;

        // The list is rebuilt in a fixed order: animation, graffiti, text one, text two, then
        // frame. Unlike the edit path in save, the frame is added here even when nothing else is.
        coolleduProgram.combinePrograms.clear();
        if (TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram());
        }

        if (TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram());
        }

        // A text slot is included only when its content object exists, matching the rule
        // updateView uses to decide whether that slot shows text.
        if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne());
        }

        if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo());
        }

        if (TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram());
        }


        // The result is published only for new programs, and in the code shown this method is
        // reached only from save's new-program branch.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mIndex < 0) { //new program
            TemplateCoolleduFiveSixDataManager.getInstance().setResultProgram(coolleduProgram);
        }
        // back to edit ac
        finish();
    }

    /**
     * Edit mode saves the rebuilt program straight away. New mode first needs a title, which is
     * taken from the text content.
     */
    private void save() {
        DeviceManager.CoolleduProgram coolleduProgram = TemplateCoolleduFiveSixDataManager.getInstance().getProgram();
        // Edit mode dereferences getProgram() without a null check, so the manager must hold the
        // program whenever mIndex is non-negative.
        if (TemplateCoolleduFiveSixDataManager.getInstance().mIndex >= 0) {
            //ac edit, if can save, back to easy edit ac and update list
            coolleduProgram.combinePrograms.clear();
            coolleduProgram.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_FIVE;
            if (TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram());
            }
            if (TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram());
            }
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne());
            }
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo());
            }
            // The frame is appended only when at least one content entry exists, so a frame alone
            // counts as empty and triggers the please-add-content dialog.
            if (coolleduProgram.combinePrograms.size() > 0) {
                if (TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                    coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram());
                }
                TemplateCoolleduFiveSixDataManager.getInstance().setResultProgram(coolleduProgram);
                finish();
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        } else {
            //new program, check content, if can save, use the text as title
            String saveContent = null;
            // Text two is tried only when text one has no content object, not when text one's
            // string is empty. For example, an empty text one with text two set to "Hi" still
            // gives an empty title and the error dialog.
            if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                saveContent = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent.content;
            } else if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                    && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                saveContent = TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent.content;
            }
            // A new program holding only an animation or graffiti cannot be saved, because without
            // text there is no title.
            if (!TextUtils.isEmpty(saveContent)) {
                saveProgramFinished(saveContent);
            } else {
                NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The placeholder labels and the filled text previews open the same editor for slots 1 and
        // 2. The add icon and the filled draw view open the same pattern chooser, so each area is
        // editable whether it is empty or not.
        switch (v.getId()) {
            case R.id.exit_btn:
                onBackPressed();
                break;
            case R.id.save_btn:
                save();
                break;
            case R.id.add_iv:
                ChooseCoolleduPatternActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FIVE);
                break;
            case R.id.text_draw_view_one:
                // The full panel size is passed rather than the text region size.
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FIVE, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.text_draw_view_two:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FIVE, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_one:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FIVE, 1,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.tv_two:
                TextEditCoolleduActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FIVE, 2,
                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                break;
            case R.id.draw_view:
                ChooseCoolleduPatternActivity.start(this, TemplateCoolleduActivity.TemplateItem.TYPE_FIVE);
                break;
            case R.id.frame_choose_layout:
                // Passes the current selection so the dialog opens on it. The choice returns
                // through onFrameChoose.
                CoolleduFrameChooseDialog.showDialog(this, mFrameIndex, mFrameType, mFrameSpeed, this);
                break;
            case R.id.send_btn:
                if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                } else {
                    // The empty check reads the three previews, not the manager, so the send gate
                    // follows what updateView last drew.
                    if (mBinding.drawView.isEmpty() && mBinding.textDrawViewOne.isEmpty() && mBinding.textDrawViewTwo.isEmpty()) {
                        NoticeDialog.showDialog(this, R.string.please_add_program_content, false, true);
                    } else {
                        showProgressDialog(null, null, false, false);
                        //取出编辑的内容，然后发送
                        List<DeviceManager.CoolleduProgram> res = new ArrayList<>();
                        // A new untitled program is built for each send, separate from the saved
                        // one, using the same entry order and the same frame-only-with-content
                        // rule as save.
                        DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();

                        coolleduProgram.combinePrograms = new ArrayList<>();
                        coolleduProgram.templateType = TemplateCoolleduActivity.TemplateItem.TYPE_FIVE;
                        if (TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram() != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getAnimationCombineProgram());
                        }

                        if (TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram() != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getGraffitiCombineProgram());
                        }

                        if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne() != null
                                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem != null
                                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne().textItem.textContentProgramContent != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramOne());
                        }

                        if (TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo() != null
                                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem != null
                                && TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo().textItem.textContentProgramContent != null) {
                            coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getTextCombineProgramTwo());
                        }

                        if (coolleduProgram.combinePrograms.size() > 0) {
                            if (TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram() != null) {
                                coolleduProgram.combinePrograms.add(TemplateCoolleduFiveSixDataManager.getInstance().getFrameCombineProgram());
                            }
                        }

                        res.add(coolleduProgram);
                        // The transfer itself happens in the event's subscriber. Its progress and
                        // outcome return through the two onEvent handlers below.
                        EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(res));
                        // The progress dialog shown above is closed again either by this timed
                        // hide or by the ResponseEvent handler's delayed dismiss.
                        hideProgressDialogOverTime();

                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Runs on the main thread and updates the progress dialog with the program number and
        // progressTwo from the event.
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // 1: failed, 2: not connected, 3: success, 8: device connected but closed
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            // A timeout reports failure without a toast, while the not-connected case below also
            // shows a toast.
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // A closed device gets a notice only, without calling sendFailed or sendSuccess.
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }

        // Every response, including codes not handled above, closes the progress dialog after 1500
        // ms, so the failure or success state stays visible briefly first.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500);
    }
}
