package com.dorvevo.wodled.light.coolledm;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Editing state of one template program, shared by the template data managers of the M panels
 * (device1696plus TemplateThree/Four, device32128 Template32128One/Two, Template32XThreeFour/FiveSix).
 * mIndex is the edited program's list position, or -1 for a new program. setProgram splits a stored
 * program into its parts: a text with locationIndex 2 is the second text line, any other text the
 * first. Graffiti and animation exclude each other, as the template has one picture area.
 */
public class TemplateDataManager {
    public int mIndex = -1;
    DeviceManager.Program mProgram;
    DeviceManager.Program mResultProgram;
    CoolledDataManager.ProgramInfoItem mProgramInfoItem;
    protected DeviceManager.TextCombineProgram mTextCombineProgram;
    protected DeviceManager.TextCombineProgram mTextCombineProgramTwo;
    DeviceManager.GraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.AnimationCombineProgram mAnimationCombineProgram;
    public DeviceManager.FrameCombineProgram mFrameCombineProgram;

    public void setProgramInfoItem(CoolledDataManager.ProgramInfoItem programInfoItem) {
        mProgramInfoItem = programInfoItem;
    }

    public CoolledDataManager.ProgramInfoItem getProgramInfoItem() {
        return mProgramInfoItem;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Kept as a copy (the list's cached program stays untouched until saved); its parts become the
     * editable parts.
     */
    public void setProgram(DeviceManager.Program program) {
        mProgram = program != null ? program.copy() : null;
        if (mProgram == null || mProgram.combinePrograms == null) {
            return;
        }
        for (DeviceManager.CombineProgram combineProgram : mProgram.combinePrograms) {
            if (combineProgram instanceof DeviceManager.TextCombineProgram) {
                DeviceManager.TextCombineProgram text = (DeviceManager.TextCombineProgram) combineProgram;
                if (text.locationIndex == 2) {
                    mTextCombineProgramTwo = text;
                } else {
                    mTextCombineProgram = text;
                }
            } else if (combineProgram instanceof DeviceManager.GraffitiCombineProgram) {
                mGraffitiCombineProgram = (DeviceManager.GraffitiCombineProgram) combineProgram;
            } else if (combineProgram instanceof DeviceManager.AnimationCombineProgram) {
                mAnimationCombineProgram = (DeviceManager.AnimationCombineProgram) combineProgram;
            } else if (combineProgram instanceof DeviceManager.FrameCombineProgram) {
                mFrameCombineProgram = (DeviceManager.FrameCombineProgram) combineProgram;
            }
        }
    }

    public DeviceManager.Program getProgram() {
        return mProgram != null ? mProgram.copy() : null;
    }

    public void setResultProgram(DeviceManager.Program program) {
        mResultProgram = program;
    }

    public DeviceManager.Program getResultProgram() {
        return mResultProgram;
    }

    public void setTextCombineProgram(DeviceManager.TextCombineProgram textCombineProgram) {
        mTextCombineProgram = textCombineProgram;
    }

    public DeviceManager.TextCombineProgram getTextCombineProgram() {
        return mTextCombineProgram;
    }

    /** Setting a graffiti drops the animation. */
    public void setGraffitiCombineProgram(DeviceManager.GraffitiCombineProgram graffitiCombineProgram) {
        mGraffitiCombineProgram = graffitiCombineProgram;
        mAnimationCombineProgram = null;
    }

    public DeviceManager.GraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    /** Setting an animation drops the graffiti. */
    public void setAnimationCombineProgram(DeviceManager.AnimationCombineProgram animationCombineProgram) {
        mAnimationCombineProgram = animationCombineProgram;
        mGraffitiCombineProgram = null;
    }

    public DeviceManager.AnimationCombineProgram getAnimationCombineProgram() {
        return mAnimationCombineProgram;
    }

    public void clear() {
        mIndex = -1;
        mProgram = null;
        mResultProgram = null;
        mProgramInfoItem = null;
        mTextCombineProgram = null;
        mTextCombineProgramTwo = null;
        mGraffitiCombineProgram = null;
        mAnimationCombineProgram = null;
        mFrameCombineProgram = null;
    }
}
