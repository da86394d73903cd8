/*
 * Keeps one shared editing session for a two-text-plus-frame template: a stored copy of the edited
 * program, its text and frame areas, the composed result, the list form and the list position. A
 * screen opens a program with setProgram, swaps single areas through the setters, stores the
 * composed program with setResultProgram and ends with clear(). All state sits on the one instance
 * from getInstance(), so every screen in the flow sees the same values until clear() runs.
 */
package com.dorvevo.wodled.light.coolledux;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Process-wide holder of the SEVEN and EIGHT templates (two text rows and a frame) being created
 * or edited, shared between the template screen, TextEditCoolleduxActivity and the program list,
 * modelled on DataCoolleduxManager. setProgram keeps a copy and splits its combine programs into
 * the areas the screens read (text by locationIndex 1 and 2, frame).
 */
public class TemplateCoolleduxSevenEightDataManager {
    private static final String TAG = "TemplateCoolleduxSevenEightDataManager";
    /**
     * Volatile so that the unlocked read in getInstance() sees a fully constructed instance. It is
     * public and can also be written directly.
     */
    public static volatile TemplateCoolleduxSevenEightDataManager mInstance;
    /**
     * 文本区域一（上）
     */
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgramOne;
    /**
     * 文本区域二（下）
     */
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgramTwo;
    /**
     * 外边框
     */
    public DeviceManager.CoolleduxFrameCombineProgram mFrameCombineProgram;
    /**
     * 合成后的节目
     */
    DeviceManager.CoolleduxProgram mResultProgram;
    /**
     * 节目表单
     */
    CoolledDataManager.ProgramInfoItem mProgramInfoItem;
    /**
     * 编辑的节目
     */
    DeviceManager.CoolleduxProgram mProgram;
    /**
     * -1 means a new program; 0 or above is the list position being edited.
     */
    public int mIndex = -1;

    /**
     * Uses double-checked locking: the lock is taken only while no instance exists yet, and the
     * second null test stops a duplicate instance when two threads race.
     */
    public static TemplateCoolleduxSevenEightDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateCoolleduxSevenEightDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateCoolleduxSevenEightDataManager();
                }
            }
        }
        return mInstance;
    }

    public void setProgramInfoItem(CoolledDataManager.ProgramInfoItem programInfoItem) { mProgramInfoItem = programInfoItem; }

    public CoolledDataManager.ProgramInfoItem getProgramInfoItem() { return mProgramInfoItem; }

    public void setIndex(int index) { this.mIndex = index; }

    public int getIndex() { return mIndex; }

    /**
     * 设置节目，保存的是副本
     */
    public void setProgram(DeviceManager.CoolleduxProgram program) {
        // The area fields below point into this copy, so editing an area object edits the stored
        // program's entry, while the caller's program is left untouched.
        mProgram = program != null ? program.copy() : null;
        // A null program, or one without combine programs, leaves the previous area fields
        // unchanged; clear() is what empties them.
        if (mProgram == null || mProgram.combinePrograms == null) {
            return;
        }
        // A later entry of the same kind overwrites an earlier one. Areas missing from the list
        // keep their earlier values.
        for (DeviceManager.CoolleduxCombineProgram combineProgram : mProgram.combinePrograms) {
            if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                DeviceManager.CoolleduxTextCombineProgram textCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
                // Only locationIndex 1 (the upper row) and 2 (the lower row) are stored; any other
                // index is dropped.
                if (textCombineProgram.locationIndex == 1) {
                    mTextCombineProgramOne = textCombineProgram;
                } else if (textCombineProgram.locationIndex == 2) {
                    mTextCombineProgramTwo = textCombineProgram;
                }
            }
            // The cast depends on a FRAME type always being a CoolleduxFrameCombineProgram; any
            // other class here throws ClassCastException.
            if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.FRAME) {
                mFrameCombineProgram = (DeviceManager.CoolleduxFrameCombineProgram) combineProgram;
            }
        }
    }

    /**
     * 得到节目的副本
     */
    public DeviceManager.CoolleduxProgram getProgram() {
        // Hands out the result of copy() rather than the stored program, so changes made by
        // callers stay out of the session.
        if (mProgram != null) {
            return mProgram.copy();
        }
        return null;
    }

    public void setResultProgram(DeviceManager.CoolleduxProgram program) { mResultProgram = program; }

    public DeviceManager.CoolleduxProgram getResultProgram() { return mResultProgram; }

    public void setTextCombineProgramOne(DeviceManager.CoolleduxTextCombineProgram program) { mTextCombineProgramOne = program; }

    public DeviceManager.CoolleduxTextCombineProgram getTextCombineProgramOne() { return mTextCombineProgramOne; }

    public void setTextCombineProgramTwo(DeviceManager.CoolleduxTextCombineProgram program) { mTextCombineProgramTwo = program; }

    public DeviceManager.CoolleduxTextCombineProgram getTextCombineProgramTwo() { return mTextCombineProgramTwo; }

    public void setFrameCombineProgram(DeviceManager.CoolleduxFrameCombineProgram program) { mFrameCombineProgram = program; }

    public DeviceManager.CoolleduxFrameCombineProgram getFrameCombineProgram() { return mFrameCombineProgram; }

    /**
     * 清除编辑的数据
     */
    public void clear() {
        // Resets every field, including mIndex back to -1, so the next screen treats the session
        // as a new program.
        mProgram = null;
        mResultProgram = null;
        mProgramInfoItem = null;
        mTextCombineProgramOne = null;
        mTextCombineProgramTwo = null;
        mFrameCombineProgram = null;
        mIndex = -1;
    }
}
