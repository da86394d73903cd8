/*
 * Keeps the two text-row programs and the frame program of a template editing session in one
 * lazily created, shared instance. Template32XSixActivity reads it on every resume, writes the
 * frame into it, builds programs from it, and clears it when destroyed.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.wodled.light.coolledm.TemplateDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * The 32128 templates FIVE and SIX while edited (square picture, two text rows, frame).
 */
public class Template32XFiveSixDataManager extends TemplateDataManager {

    private static volatile Template32XFiveSixDataManager mInstance;

    /**
     * Double-checked locking with a volatile field: the lock is taken only while the instance is
     * still null, and the second null test inside it stops a second instance from being built.
     */
    public static Template32XFiveSixDataManager getInstance() {
        if (mInstance == null) {
            synchronized (Template32XFiveSixDataManager.class) {
                if (mInstance == null) {
                    mInstance = new Template32XFiveSixDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Row one is stored in the inherited mTextCombineProgram field, and row two in
     * mTextCombineProgramTwo.
     */
    public void setTextCombineProgramOne(DeviceManager.TextCombineProgram textCombineProgram) {
        mTextCombineProgram = textCombineProgram;
    }

    public DeviceManager.TextCombineProgram getTextCombineProgramOne() {
        return mTextCombineProgram;
    }

    public void setTextCombineProgramTwo(DeviceManager.TextCombineProgram textCombineProgram) {
        mTextCombineProgramTwo = textCombineProgram;
    }

    public DeviceManager.TextCombineProgram getTextCombineProgramTwo() {
        return mTextCombineProgramTwo;
    }

    public void setFrameCombineProgram(DeviceManager.FrameCombineProgram frameCombineProgram) {
        mFrameCombineProgram = frameCombineProgram;
    }

    public DeviceManager.FrameCombineProgram getFrameCombineProgram() {
        return mFrameCombineProgram;
    }
}
