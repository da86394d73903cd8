/*
 * Holds the same kind of process-wide editing state as ChoosePatternDataManager in its own lazily
 * created singleton: a selected index, a Program kept as copy() results, a text combine program,
 * and either a graffiti or an animation combine program with the draw-item lists taken from it.
 * Setting the graffiti program drops the animation program and the reverse, and clear() resets
 * everything except mRow and mColumn. Unlike ChoosePatternDataManager it has no cache persistence
 * and no logging.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class Data32XManager {
    /**
     * Volatile so the lock-free first check in getInstance() cannot see a partly constructed
     * instance.
     */
    public static volatile Data32XManager mInstance;
    public int mIndex = -1;

    DeviceManager.Program mProgram;
    DeviceManager.TextCombineProgram mTextCombineProgram;
    DeviceManager.GraffitiCombineProgram mGraffitiCombineProgram;
    List<DrawView.DrawItem> mDrawItems;
    public int mRow;
    public int mColumn;
    List<List<DrawView.DrawItem>> mListDrawItems;
    List<DrawView.DrawItem> mEditDrawItems;
    private int mAnimationEditIndex = -1;
    DeviceManager.AnimationCombineProgram mAnimationCombineProgram;

    /**
     * Double-checked creation: only the first caller that finds the field null inside the class
     * lock constructs the instance.
     */
    public static Data32XManager getInstance() {
        if (mInstance == null) {
            synchronized (Data32XManager.class) {
                if (mInstance == null) {
                    mInstance = new Data32XManager();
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

    /**
     * Stores program.copy() instead of the caller's object, and getProgram() returns a new copy()
     * on each call; the combine-program setters below keep the caller's reference instead.
     */
    public void setProgram(DeviceManager.Program program) {
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    public DeviceManager.Program getProgram() {
        if (mProgram != null) {
            return mProgram.copy();
        }
        return null;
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

    public void setAnimationEditIndex(int position) {
        mAnimationEditIndex = position;
    }

    public int getAnimationEditIndex() {
        return mAnimationEditIndex;
    }

    /**
     * A non-null program replaces mListDrawItems from its animation content, while null keeps the
     * old lists. The graffiti program is cleared in both cases, so the two combine programs are
     * never held together after this runs.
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
     * Same exclusivity in reverse: mDrawItems is taken from the graffiti content when the program
     * is non-null, and the animation program is cleared regardless.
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
     * Nulls all programs and item lists and sets both indices back to -1; mRow and mColumn are not
     * reset.
     */
    public void clear() {
        if (mProgram != null) {
            mProgram = null;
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

        mIndex = -1;
        mAnimationEditIndex = -1;
    }

}
