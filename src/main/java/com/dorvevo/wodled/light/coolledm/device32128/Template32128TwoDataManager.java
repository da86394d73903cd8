/*
 * Holds the two text-row programs and the frame program of a template editing session in one
 * lazily created, process-wide instance. Each setter overwrites a field inherited from
 * TemplateDataManager, and the matching getter returns it unchanged, so whichever screen stored a
 * value last wins.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.wodled.light.coolledm.TemplateDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * The 32128 template TWO program while it is edited (two text lines, each with its own frame, and an overall frame).
 */
public class Template32128TwoDataManager extends TemplateDataManager {

    private static volatile Template32128TwoDataManager mInstance;

    /**
     * Double-checked locking: the unlocked first test skips the lock once the instance exists. The
     * second test inside the lock stops two threads that both saw null from building two
     * instances. The volatile field makes the finished object visible to other threads.
     */
    public static Template32128TwoDataManager getInstance() {
        if (mInstance == null) {
            synchronized (Template32128TwoDataManager.class) {
                if (mInstance == null) {
                    mInstance = new Template32128TwoDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Row one maps to the inherited mTextCombineProgram, the field without a suffix, while row two
     * uses mTextCombineProgramTwo.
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
