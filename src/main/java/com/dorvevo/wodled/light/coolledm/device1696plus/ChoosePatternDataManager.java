/*
 * Holds, in one process-wide instance, the program being picked or edited. This covers an index, a
 * plain program, a text, graffiti or animation combine program, their draw item lists, and an
 * animation edit index. Graffiti and animation combine programs exclude each other: setting one
 * clears the other and points the matching draw item field at that program's own list. Only the
 * plain program is copied in and out; everything else is shared by reference, so callers' changes
 * show through. Lists of graffiti and animation combine programs are written to CacheManager on
 * the app executor and read back synchronously. clear() returns every field to null and both
 * indices to -1.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class ChoosePatternDataManager {
    private static final String TAG = "ChoosePatternDataManager";

    /**
     * -1 means no selection; clear() restores this value.
     */
    public int mIndex = -1;
    /**
     * mRow and mColumn are not read or written by any method of this class.
     */
    public int mRow;
    public int mColumn;
    DeviceManager.Program mProgram;
    DeviceManager.TextCombineProgram mTextCombineProgram;
    DeviceManager.GraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.AnimationCombineProgram mAnimationCombineProgram;
    List<DrawView.DrawItem> mDrawItems;
    List<List<DrawView.DrawItem>> mListDrawItems;
    List<DrawView.DrawItem> mEditDrawItems;
    /**
     * -1 means no animation frame is being edited; reset by clear().
     */
    private int mAnimationEditIndex = -1;
    public static volatile ChoosePatternDataManager mInstance;

    /**
     * Double-checked locking. The volatile field makes other threads see a fully built instance,
     * and the lock makes sure only one is created.
     */
    public static ChoosePatternDataManager getInstance() {
        if (mInstance == null) {
            synchronized (ChoosePatternDataManager.class) {
                if (mInstance == null) {
                    mInstance = new ChoosePatternDataManager();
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
     * Stores a copy, so later changes by the caller do not reach the stored program.
     */
    public void setProgram(DeviceManager.Program program) {
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    /**
     * Each call returns a new copy, or null when nothing is stored, so callers cannot change the
     * stored program through the result.
     */
    public DeviceManager.Program getProgram() {
        DeviceManager.Program program = null;
        if (mProgram != null) {
            program = mProgram.copy();
        }
        return program;
    }

    /**
     * Unlike setProgram, this keeps the caller's object itself; both branches amount to a plain
     * assignment.
     */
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
     * A non-null program makes mListDrawItems the program's own list, so frame edits go straight
     * into it. The program's animationItem and its content must be non-null. Graffiti state is
     * always cleared. A null argument leaves mListDrawItems unchanged.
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
     * The mirror of setAnimationCombineProgram: mDrawItems takes the program's own item list, and
     * the animation program is always cleared. graffitiItem and its content must be non-null when
     * the argument is not null.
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
     * Returns before the write happens, so a read right after may still see the old file. A null
     * list is only logged and leaves the file untouched.
     */
    public void saveListGraffitiCombineProgram(String fileName, DeviceManager.ListGraffitiCombineProgram listGraffitiCombineProgram) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (listGraffitiCombineProgram != null) {
                    CLog.i(TAG, "saveListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>size>>>" + listGraffitiCombineProgram.graffitiCombineProgramList.size());
                    CacheManager.writeObject(listGraffitiCombineProgram, fileName);
                } else {
                    CLog.i(TAG, "saveListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>null  no  need to save>>>");
                }
            }
        });

    }

    /**
     * Reads synchronously on the caller's thread and returns null when the cache yields nothing.
     * The cast throws if the file holds another type.
     */
    public DeviceManager.ListGraffitiCombineProgram getListGraffitiCombineProgram(String fileName) {
        DeviceManager.ListGraffitiCombineProgram listGraffitiCombineProgram = (DeviceManager.ListGraffitiCombineProgram) CacheManager.readObject(fileName);
        if (listGraffitiCombineProgram != null) {
            CLog.i(TAG, "getListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>size>>>" + listGraffitiCombineProgram.graffitiCombineProgramList.size());
        } else {
            CLog.i(TAG, "getListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>null>>>");
        }
        return listGraffitiCombineProgram;
    }

    public void saveListAnimationCombineProgram(String fileName, DeviceManager.ListAnimationCombineProgram listAnimationCombineProgram) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (listAnimationCombineProgram != null) {
                    CLog.i(TAG, "saveListAnimationCombineProgram>>>listAnimationCombineProgram>>>>size>>>" + listAnimationCombineProgram.animationCombineProgramList.size());
                    CacheManager.writeObject(listAnimationCombineProgram, fileName);
                } else {
                    CLog.i(TAG, "saveListAnimationCombineProgram>>>listAnimationCombineProgram>>>>null  no  need to save>>>");
                }
            }
        });

    }

    /**
     * Same pattern as getListGraffitiCombineProgram, for animation lists; the returned list is
     * logged by size.
     */
    public DeviceManager.ListAnimationCombineProgram getListAnimationCombineProgram(String fileName) {
        DeviceManager.ListAnimationCombineProgram listAnimationCombineProgram = (DeviceManager.ListAnimationCombineProgram) CacheManager.readObject(fileName);
        if (listAnimationCombineProgram != null) {
            CLog.i(TAG, "getListAnimationCombineProgram>>>listAnimationCombineProgram>>>>size>>>" + listAnimationCombineProgram.animationCombineProgramList.size());
        } else {
            CLog.i(TAG, "getListAnimationCombineProgram>>>listAnimationCombineProgram>>>>null>>>");
        }
        return listAnimationCombineProgram;
    }

    /**
     * The null checks do not change the result: every reference ends up null either way.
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
