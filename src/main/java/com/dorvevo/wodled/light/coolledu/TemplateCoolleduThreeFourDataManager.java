package com.dorvevo.wodled.light.coolledu;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Holds the template Three or Four program being edited: its text and its square picture, shared
 * between the template screen, the text editor and the pattern chooser. Call clear() before a new
 * template.
 */
public class TemplateCoolleduThreeFourDataManager {
    public static volatile TemplateCoolleduThreeFourDataManager mInstance;

    /**
     * -1 means a new program is being made; 0 or more is the list position of the program being
     * edited. clear() restores -1.
     */
    public int mIndex = -1;

    DeviceManager.CoolleduProgram mProgram;
    DeviceManager.CoolleduProgram mResultProgram;
    CoolledDataManager.ProgramInfoItem mProgramInfoItem;
    DeviceManager.CoolleduTextCombineProgram mTextCombineProgram;
    DeviceManager.CoolleduGraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.CoolleduAnimationCombineProgram mAnimationCombineProgram;

    public static TemplateCoolleduThreeFourDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateCoolleduThreeFourDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateCoolleduThreeFourDataManager();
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
     */
    public void setProgram(DeviceManager.CoolleduProgram program) {
        mProgram = program != null ? program.copy() : null;
        if (mProgram == null || mProgram.combinePrograms == null) {
            return;
        }
        for (DeviceManager.CoolleduCombineProgram combineProgram : mProgram.combinePrograms) {
            if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.TEXT) {
                mTextCombineProgram = (DeviceManager.CoolleduTextCombineProgram) combineProgram;
            } else if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.GRAFFITI) {
                setGraffitiCombineProgram((DeviceManager.CoolleduGraffitiCombineProgram) combineProgram);
            } else if (combineProgram.getType() == DeviceManager.CoolleduCombineProgram.ANIMATION) {
                setAnimationCombineProgram((DeviceManager.CoolleduAnimationCombineProgram) combineProgram);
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

    public void setTextCombineProgram(DeviceManager.CoolleduTextCombineProgram program) {
        mTextCombineProgram = program;
    }

    public DeviceManager.CoolleduTextCombineProgram getTextCombineProgram() {
        return mTextCombineProgram;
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

    /**
     * Drops every part and the index, so the next template starts empty.
     */
    public void clear() {
        mProgram = null;
        mResultProgram = null;
        mProgramInfoItem = null;
        mTextCombineProgram = null;
        mGraffitiCombineProgram = null;
        mAnimationCombineProgram = null;
        mIndex = -1;
    }
}
