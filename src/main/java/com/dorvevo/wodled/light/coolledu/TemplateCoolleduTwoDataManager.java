package com.dorvevo.wodled.light.coolledu;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Holds the template Two program being edited: its two text strips and its overall frame, shared
 * between TemplateCoolleduTwoActivity and the text editor. Call clear() before a new template.
 */
public class TemplateCoolleduTwoDataManager {
    public static volatile TemplateCoolleduTwoDataManager mInstance;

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
    public DeviceManager.CoolleduFrameCombineProgram mFrameCombineProgram;

    public static TemplateCoolleduTwoDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateCoolleduTwoDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateCoolleduTwoDataManager();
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
        mFrameCombineProgram = null;
        mIndex = -1;
    }
}
