package com.dorvevo.wodled.light.coolledu;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Holds the template Five or Six program being edited: its two text strips, its square picture and
 * its overall frame, shared between the template screen, the text editor and the pattern chooser.
 * Call clear() before a new template.
 */
public class TemplateCoolleduFiveSixDataManager {
    public static volatile TemplateCoolleduFiveSixDataManager mInstance;

    /**
     * -1 means a new program is being made; 0 or more is the list position of the program being
     * edited. clear() restores -1.
     */
    public int mIndex = -1;

    DeviceManager.CoolleduProgram mProgram;
    DeviceManager.CoolleduProgram mResultProgram;
    CoolledDataManager.ProgramInfoItem mProgramInfoItem;
    DeviceManager.CoolleduTextCombineProgram mTextOneCombineProgram;
    DeviceManager.CoolleduTextCombineProgram mTextTwoCombineProgram;
    DeviceManager.CoolleduGraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.CoolleduAnimationCombineProgram mAnimationCombineProgram;
    public DeviceManager.CoolleduFrameCombineProgram mFrameCombineProgram;

    public static TemplateCoolleduFiveSixDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateCoolleduFiveSixDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateCoolleduFiveSixDataManager();
                }
            }
        }
        return mInstance;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setProgramInfoItem(CoolledDataManager.ProgramInfoItem programInfoItem) {
        mProgramInfoItem = programInfoItem;
    }

    public CoolledDataManager.ProgramInfoItem getProgramInfoItem() {
        return mProgramInfoItem;
    }

    /**
     * Stores a copy of the program being edited and splits its combine programs into the parts
     * the template screens read and write.
     * A text part with locationIndex 2 is the second text; any other text part is the first.
     */
    public void setProgram(DeviceManager.CoolleduProgram program) {
        mProgram = program != null ? program.copy() : null;
        if (mProgram == null || mProgram.combinePrograms == null) {
            return;
        }
        for (DeviceManager.CoolleduCombineProgram combineProgram : mProgram.combinePrograms) {
            if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.TEXT) {
                DeviceManager.CoolleduTextCombineProgram textCombineProgram = (DeviceManager.CoolleduTextCombineProgram) combineProgram;
                if (textCombineProgram.locationIndex == 2) {
                    mTextTwoCombineProgram = textCombineProgram;
                } else {
                    mTextOneCombineProgram = textCombineProgram;
                }
            } else if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.GRAFFITI) {
                setGraffitiCombineProgram((DeviceManager.CoolleduGraffitiCombineProgram) combineProgram);
            } else if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.ANIMATION) {
                setAnimationCombineProgram((DeviceManager.CoolleduAnimationCombineProgram) combineProgram);
            } else if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.FRAME) {
                mFrameCombineProgram = (DeviceManager.CoolleduFrameCombineProgram) combineProgram;
            }
        }
    }

    /**
     * Returns a fresh copy on each call, or null when no program is being edited.
     */
    public DeviceManager.CoolleduProgram getProgram() {
        return mProgram != null ? mProgram.copy() : null;
    }

    public void setResultProgram(DeviceManager.CoolleduProgram program) {
        mResultProgram = program;
    }

    public DeviceManager.CoolleduProgram getResultProgram() {
        return mResultProgram;
    }

    public void setTextCombineProgramOne(DeviceManager.CoolleduTextCombineProgram program) {
        mTextOneCombineProgram = program;
    }

    public DeviceManager.CoolleduTextCombineProgram getTextCombineProgramOne() {
        return mTextOneCombineProgram;
    }

    public void setTextCombineProgramTwo(DeviceManager.CoolleduTextCombineProgram program) {
        mTextTwoCombineProgram = program;
    }

    public DeviceManager.CoolleduTextCombineProgram getTextCombineProgramTwo() {
        return mTextTwoCombineProgram;
    }

    /**
     * The square picture is either graffiti or animation: setting one drops the other.
     */
    public void setGraffitiCombineProgram(DeviceManager.CoolleduGraffitiCombineProgram program) {
        mGraffitiCombineProgram = program;
        mAnimationCombineProgram = null;
    }

    public DeviceManager.CoolleduGraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    public void setAnimationCombineProgram(DeviceManager.CoolleduAnimationCombineProgram program) {
        mAnimationCombineProgram = program;
        mGraffitiCombineProgram = null;
    }

    public DeviceManager.CoolleduAnimationCombineProgram getAnimationCombineProgram() {
        return mAnimationCombineProgram;
    }

    public void setFrameCombineProgram(DeviceManager.CoolleduFrameCombineProgram program) {
        mFrameCombineProgram = program;
    }

    public DeviceManager.CoolleduFrameCombineProgram getFrameCombineProgram() {
        return mFrameCombineProgram;
    }

    /**
     * Drops every part and the index, so the next template starts empty.
     */
    public void clear() {
        mProgram = null;
        mResultProgram = null;
        mProgramInfoItem = null;
        mTextOneCombineProgram = null;
        mTextTwoCombineProgram = null;
        mGraffitiCombineProgram = null;
        mAnimationCombineProgram = null;
        mFrameCombineProgram = null;
        mIndex = -1;
    }
}
