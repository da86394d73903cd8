/*
 * Keeps the state of one program edit in a single shared object: a plain program held as copies,
 * text, graffiti and animation combine programs, draw-item lists, and two indices that start at
 * -1. Graffiti and animation programs exclude each other. Setting either one drops the other and
 * points the matching draw-item list at that program's content. clear() returns everything to the
 * empty state.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class Data16XDataManager {
    /**
     * Created lazily by getInstance. It is volatile so that a thread seeing it non-null under
     * double-checked locking also sees a fully built object.
     */
    public static volatile Data16XDataManager mInstance = null;
    public int mRow;
    public int mColumn;
    DeviceManager.Program mProgram;
    DeviceManager.TextCombineProgram mTextCombineProgram;
    DeviceManager.GraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.AnimationCombineProgram mAnimationCombineProgram;
    List<DrawView.DrawItem> mEditDrawItems;
    List<List<DrawView.DrawItem>> mListDrawItems;
    List<DrawView.DrawItem> mDrawItems;
    /**
     * Starts at -1 and goes back to -1 in clear(). setIndex stores any value without checking it.
     */
    public int mIndex = -1;
    private int mAnimationEditIndex = -1; // 动画条目编辑索引

    public Data16XDataManager() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating one.
     */
    public static Data16XDataManager getInstance() {
        if (mInstance == null)
            synchronized (Data16XDataManager.class) {
                if (mInstance == null)
                    mInstance = new Data16XDataManager();
            }
        return mInstance;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Stores program.copy() rather than the caller's reference. A null argument clears the field.
     */
    public void setProgram(DeviceManager.Program program) {
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    /**
     * Returns program.copy() on each call rather than the stored field, or null when nothing is
     * set.
     */
    public DeviceManager.Program getProgram() {
        if (mProgram != null) {
            return mProgram.copy();
        }
        return null;
    }

    /**
     * Unlike setProgram, this keeps the caller's own reference. Both branches amount to a plain
     * assignment.
     */
    public void setTextCombineProgram(DeviceManager.TextCombineProgram program) {
        if (program != null) {
            this.mTextCombineProgram = program;
        } else {
            this.mTextCombineProgram = null;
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
        this.mListDrawItems = listDrawItems;
    }

    public void setEditDrawItems(List<DrawView.DrawItem> editDrawItems) {
        this.mEditDrawItems = editDrawItems;
    }

    public List<DrawView.DrawItem> getEditDrawItems() {
        return mEditDrawItems;
    }

    public void setAnimationEditIndex(int index) {
        this.mAnimationEditIndex = index;
    }

    public int getAnimationEditIndex() {
        return mAnimationEditIndex;
    }

    /**
     * mListDrawItems becomes the same list object the animation content holds, so edits made
     * through getListDrawItems change that program. A null argument clears the program but leaves
     * mListDrawItems as it was. The graffiti program is always dropped, so at most one of the two
     * stays set.
     */
    public void setAnimationCombineProgram(DeviceManager.AnimationCombineProgram combineProgram) {
        mAnimationCombineProgram = combineProgram;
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
     * Mirrors setAnimationCombineProgram: mDrawItems becomes the graffiti content's own list, a
     * null argument keeps the old mDrawItems, and the animation program is always dropped.
     */
    public void setGraffitiCombineProgram(DeviceManager.GraffitiCombineProgram combineProgram) {
        mGraffitiCombineProgram = combineProgram;
        if (mGraffitiCombineProgram != null) {
            mDrawItems = mGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        mAnimationCombineProgram = null;
    }

    public DeviceManager.GraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    /**
     * Nulls every program and list field and resets both indices to -1. mRow and mColumn keep
     * their values.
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
