package com.dorvevo.wodled.light.coolledux;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;

/**
 * Process-wide holder of the TYPE_THREE and TYPE_FOUR templates (one text area and a pattern
 * square) being created or edited, shared between the template screen, TextEditCoolleduxActivity,
 * the pattern picker and the program list, modelled on DataCoolleduxManager. setProgram keeps a
 * copy and splits its combine programs into the areas the screens read (text, graffiti or
 * animation).
 */
public class TemplateCoolleduxThreeFourDataManager {
    private static final String TAG = "TemplateCoolleduxThreeFourDataManager";
    public static volatile TemplateCoolleduxThreeFourDataManager mInstance;
    /**
     * 文本区域
     */
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    /**
     * 图案区域：涂鸦或动画，二选一
     */
    DeviceManager.CoolleduxGraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.CoolleduxAnimationCombineProgram mAnimationCombineProgram;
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

    public static TemplateCoolleduxThreeFourDataManager getInstance() {
        if (mInstance == null) {
            synchronized (TemplateCoolleduxThreeFourDataManager.class) {
                if (mInstance == null) {
                    mInstance = new TemplateCoolleduxThreeFourDataManager();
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
        mProgram = program != null ? program.copy() : null;
        if (mProgram == null || mProgram.combinePrograms == null) {
            return;
        }
        for (DeviceManager.CoolleduxCombineProgram combineProgram : mProgram.combinePrograms) {
            if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.TEXT) {
                mTextCombineProgram = (DeviceManager.CoolleduxTextCombineProgram) combineProgram;
            }
            if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.GRAFFITI) {
                setGraffitiCombineProgram((DeviceManager.CoolleduxGraffitiCombineProgram) combineProgram);
            } else if (combineProgram.getType() == DeviceManager.CoolleduxCombineProgram.ANIMATION) {
                setAnimationCombineProgram((DeviceManager.CoolleduxAnimationCombineProgram) combineProgram);
            }
        }
    }

    /**
     * 得到节目的副本
     */
    public DeviceManager.CoolleduxProgram getProgram() {
        if (mProgram != null) {
            return mProgram.copy();
        }
        return null;
    }

    public void setResultProgram(DeviceManager.CoolleduxProgram program) { mResultProgram = program; }

    public DeviceManager.CoolleduxProgram getResultProgram() { return mResultProgram; }

    public void setTextCombineProgram(DeviceManager.CoolleduxTextCombineProgram program) { mTextCombineProgram = program; }

    public DeviceManager.CoolleduxTextCombineProgram getTextCombineProgram() { return mTextCombineProgram; }

    /**
     * The graffiti and animation patterns exclude each other, so setting one drops the other.
     */
    public void setGraffitiCombineProgram(DeviceManager.CoolleduxGraffitiCombineProgram program) {
        mGraffitiCombineProgram = program;
        mAnimationCombineProgram = null;
    }

    public DeviceManager.CoolleduxGraffitiCombineProgram getGraffitiCombineProgram() { return mGraffitiCombineProgram; }

    public void setAnimationCombineProgram(DeviceManager.CoolleduxAnimationCombineProgram program) {
        mAnimationCombineProgram = program;
        mGraffitiCombineProgram = null;
    }

    public DeviceManager.CoolleduxAnimationCombineProgram getAnimationCombineProgram() { return mAnimationCombineProgram; }

    /**
     * 清除编辑的数据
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
