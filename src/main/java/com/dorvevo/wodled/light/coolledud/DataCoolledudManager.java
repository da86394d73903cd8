/*
 * Keeps one process-wide instance holding the UD program being edited, its text, graffiti or
 * animation part, and the draw-item lists those parts are drawn from, so one screen can store them
 * and another read them. The program is copied on the way in and out, while parts and lists are
 * stored and returned by reference, so changes to them are seen by every holder of the same
 * object. Graffiti and animation exclude each other: setting one drops the other. clear() nulls
 * every reference and returns both indices to -1.
 */
package com.dorvevo.wodled.light.coolledud;

import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

/**
 * Holds the UD program being edited and its drawing data in one shared instance, so separate
 * screens can pass it to each other. Call clear() before starting a new program.
 */
public class DataCoolledudManager {
    /**
     * Starts at -1, and clear() restores -1; otherwise it holds whatever setIndex last stored.
     */
    public int mIndex = -1;

    DeviceManager.CoolleduProgram mProgram;
    DeviceManager.CoolleduProgram mResultProgram;
    DeviceManager.CoolleduTextCombineProgram mTextCombineProgram;
    DeviceManager.CoolleduGraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.CoolleduAnimationCombineProgram mAnimationCombineProgram;

    /**
     * After setGraffitiCombineProgram with a non-null program this is the very list in that
     * program's content, so edits through getDrawItems change the program too.
     */
    List<DrawView.DrawItem> mDrawItems;
    /**
     * After setAnimationCombineProgram with a non-null program this is the same list object as
     * that program's content, not a copy.
     */
    List<List<DrawView.DrawItem>> mListDrawItems;
    List<List<DrawView.DrawItem>> mChooseImageListDrawItems;
    List<DrawView.DrawItem> mEditDrawItems;

    CoolledDataManager.ProgramInfoItem mProgramInfoItem;

    /**
     * -1 until setAnimationEditIndex is called, and clear() restores -1.
     */
    private int mAnimationEditIndex = -1;

    public static volatile DataCoolledudManager mInstance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * two racing first calls still create a single instance.
     */
    public static DataCoolledudManager getInstance() {
        if (mInstance == null) {
            synchronized (DataCoolledudManager.class) {
                if (mInstance == null) {
                    mInstance = new DataCoolledudManager();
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
     * Stores a copy, so later changes to the caller's object are not seen here.
     */
    public void setProgram(DeviceManager.CoolleduProgram program) {
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    /**
     * Each call returns a new copy; changing it leaves the stored program as it was until it is
     * passed back to setProgram.
     */
    public DeviceManager.CoolleduProgram getProgram() {
        if (mProgram != null) {
            return mProgram.copy();
        } else {
            return null;
        }
    }

    public void setResultProgram(DeviceManager.CoolleduProgram program) {
        mResultProgram = program;
    }

    public DeviceManager.CoolleduProgram getResultProgram() {
        return mResultProgram;
    }

    /**
     * Stores the given part by reference, or null.
     */
    public void setTextCombineProgram(DeviceManager.CoolleduTextCombineProgram program) {
        if (program != null) {
            mTextCombineProgram = program;
        } else {
            mTextCombineProgram = null;
        }
    }

    public DeviceManager.CoolleduTextCombineProgram getTextCombineProgram() {
        return mTextCombineProgram;
    }

    public DeviceManager.CoolleduAnimationCombineProgram getAnimationCombineProgram() {
        return mAnimationCombineProgram;
    }

    public List<List<DrawView.DrawItem>> getListDrawItems() {
        return mListDrawItems;
    }

    public void setListDrawItems(List<List<DrawView.DrawItem>> tempListDrawItems) {
        mListDrawItems = tempListDrawItems;
    }

    public void setEditDrawItems(List<DrawView.DrawItem> editDrawItems) {
        mEditDrawItems = editDrawItems;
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
     * The program's animationItem and its content must be non-null when the program is, since the
     * list is read through them. A null program leaves mListDrawItems as it was but still drops
     * the graffiti part.
     */
    public void setAnimationCombineProgram(DeviceManager.CoolleduAnimationCombineProgram program) {
        mAnimationCombineProgram = program;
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

    public List<List<DrawView.DrawItem>> getChooseImageListDrawItems() {
        return mChooseImageListDrawItems;
    }

    public void setChooseImageListDrawItems(List<List<DrawView.DrawItem>> chooseImageListDrawItems) {
        mChooseImageListDrawItems = chooseImageListDrawItems;
    }

    /**
     * The program's graffitiItem and its content must be non-null when the program is. A null
     * program leaves mDrawItems in place but still drops the animation part; mListDrawItems is not
     * touched either way.
     */
    public void setGraffitiCombineProgram(DeviceManager.CoolleduGraffitiCombineProgram program) {
        mGraffitiCombineProgram = program;
        if (mGraffitiCombineProgram != null) {
            mDrawItems = mGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        mAnimationCombineProgram = null;
    }

    public DeviceManager.CoolleduGraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    /**
     * Afterwards every reference is null, including mChooseImageListDrawItems and mEditDrawItems,
     * and both mIndex and mAnimationEditIndex are -1.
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
        if (mChooseImageListDrawItems != null) {
            mChooseImageListDrawItems = null;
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
