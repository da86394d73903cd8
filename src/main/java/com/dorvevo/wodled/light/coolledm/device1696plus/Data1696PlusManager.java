/*
 * Holds, in one process-wide instance, the program state for the 1696-plus flow. It is the same
 * set of fields and rules as ChoosePatternDataManager, plus a result program and a program info
 * item, and it has no persistence methods. Only mProgram is copied on set and get; the result
 * program, combine programs and draw item lists are shared by reference. Setting a graffiti or
 * animation combine program clears the other and points the matching draw item field at that
 * program's list. clear() returns every field to null and both indices to -1.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class Data1696PlusManager {
    public int mIndex = -1;
    public int mRow;
    public int mColumn;
    DeviceManager.Program mProgram;
    /**
     * Kept apart from mProgram and stored by reference, so changes made by the caller after
     * setResultProgram are visible to later getResultProgram calls.
     */
    DeviceManager.Program mResultProgram;
    DeviceManager.TextCombineProgram mTextCombineProgram;
    DeviceManager.GraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.AnimationCombineProgram mAnimationCombineProgram;
    List<DrawView.DrawItem> mDrawItems;
    List<List<DrawView.DrawItem>> mListDrawItems;
    List<DrawView.DrawItem> mEditDrawItems;
    CoolledDataManager.ProgramInfoItem mProgramInfoItem;
    private int mAnimationEditIndex = -1;
    /**
     * Created lazily by getInstance under a class lock. The volatile field makes a fully built
     * instance visible across threads.
     */
    public static volatile Data1696PlusManager mInstance;

    public static Data1696PlusManager getInstance() {
        if (mInstance == null) {
            synchronized (Data1696PlusManager.class) {
                if (mInstance == null) {
                    mInstance = new Data1696PlusManager();
                }
            }
        }
        return mInstance;
    }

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
     * Stores a copy; getProgram also hands back a new copy each time, so neither side shares the
     * stored object.
     */
    public void setProgram(DeviceManager.Program program) {
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    public DeviceManager.Program getProgram() {
        DeviceManager.Program program = null;
        if (mProgram != null) {
            program = mProgram.copy();
        }
        return program;
    }

    /**
     * No copy is taken here, unlike setProgram.
     */
    public void setResultProgram(DeviceManager.Program program) {
        mResultProgram = program;
    }

    public DeviceManager.Program getResultProgram() {
        return mResultProgram;
    }

    public void setTextCombineProgram(DeviceManager.TextCombineProgram textCombineProgram) {
        if (textCombineProgram != null) {
            mTextCombineProgram = textCombineProgram;
        } else {
            mTextCombineProgram = null;
        }
    }

    public DeviceManager.TextCombineProgram getTextCombineProgram() {
        return mTextCombineProgram;
    }

    public DeviceManager.AnimationCombineProgram getAnimationCombineProgram() {
        return mAnimationCombineProgram;
    }

    public List<List<DrawView.DrawItem>> getListDrawItems() {
        return mListDrawItems;
    }

    public void setListDrawItems(List<List<DrawView.DrawItem>> listDrawItems) {
        mListDrawItems = listDrawItems;
    }

    public void setEditDrawItems(List<DrawView.DrawItem> drawItems) {
        mEditDrawItems = drawItems;
    }

    public List<DrawView.DrawItem> getEditDrawItems() {
        return mEditDrawItems;
    }

    public void setAnimationEditIndex(int index) {
        mAnimationEditIndex = index;
    }

    public int getAnimationEditIndex() {
        return mAnimationEditIndex;
    }

    /**
     * A non-null argument makes mListDrawItems the program's own frame list and requires its
     * animationItem and content to be non-null. The graffiti program is always cleared, even when
     * the argument is null.
     */
    public void setAnimationCombineProgram(DeviceManager.AnimationCombineProgram animationCombineProgram) {
        mAnimationCombineProgram = animationCombineProgram;
        if (mAnimationCombineProgram != null) {
            mListDrawItems = mAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems;
        }
        mGraffitiCombineProgram = null;
    }

    public void setDrawItems(List<DrawView.DrawItem> drawItems) {
        mDrawItems = drawItems;
    }

    public List<DrawView.DrawItem> getDrawItems() {
        return mDrawItems;
    }

    /**
     * A non-null argument makes mDrawItems the program's own item list. The animation program is
     * always cleared, keeping the two combine types exclusive.
     */
    public void setGraffitiCombineProgram(DeviceManager.GraffitiCombineProgram graffitiCombineProgram) {
        mGraffitiCombineProgram = graffitiCombineProgram;
        if (mGraffitiCombineProgram != null) {
            mDrawItems = mGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        mAnimationCombineProgram = null;
    }

    public DeviceManager.GraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    /**
     * Unlike the pattern manager's clear(), this also drops the result program and the program
     * info item; both indices go back to -1.
     */
    public void clear() {
        if (mProgram != null) {
            mProgram = null;
        }

        if (mResultProgram != null) {
            mResultProgram = null;
        }

        if (mTextCombineProgram != null) {
            mTextCombineProgram = null;
        }

        if (mGraffitiCombineProgram != null) {
            mGraffitiCombineProgram = null;
        }

        if (mAnimationCombineProgram != null) {
            mAnimationCombineProgram = null;
        }

        if (mDrawItems != null) {
            mDrawItems = null;
        }

        if (mListDrawItems != null) {
            mListDrawItems = null;
        }

        if (mEditDrawItems != null) {
            mEditDrawItems = null;
        }

        if (mProgramInfoItem != null) {
            mProgramInfoItem = null;
        }

        mIndex = -1;
        mAnimationEditIndex = -1;
    }
}
