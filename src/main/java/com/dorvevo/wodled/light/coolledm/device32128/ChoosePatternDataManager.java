/*
 * Keeps one process-wide store of pattern-editing state: a chosen index, a Program held as copy()
 * results, a text combine program, and either a graffiti or an animation combine program together
 * with the draw-item lists taken from it. getInstance() builds the single instance lazily with
 * double-checked locking, so every caller shares the same fields. Setting a graffiti program drops
 * the animation program and the reverse, so at most one of the two is held after either setter
 * runs. Graffiti and animation program lists are written to CacheManager on CoolLED's executor and
 * read back synchronously by key, and clear() returns the selection state to its starting values.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class ChoosePatternDataManager {
    private static final String TAG = ChoosePatternDataManager.class.getSimpleName();
    /**
     * Volatile so the unlocked first check in getInstance() never sees a partly constructed
     * instance published by another thread.
     */
    public static volatile ChoosePatternDataManager mInstance;
    /**
     * -1 is both the starting value and the value clear() restores; setIndex does not check the
     * range of what it is given.
     */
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
     * The outer null check skips locking once the instance exists; the second check inside the
     * class lock stops two threads that both saw null from each creating their own instance.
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
     * Unlike the other setters, this stores the result of program.copy() rather than the argument,
     * and getProgram() calls copy() again on every read; null simply clears the field.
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
     * A non-null program replaces mListDrawItems with the list of draw-item lists from its
     * animationProgramContent, while null clears the program but leaves mListDrawItems as it was.
     * In both cases the graffiti program is dropped and mDrawItems is kept.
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
     * Mirror of setAnimationCombineProgram: a non-null program supplies mDrawItems from its
     * graffitiProgramContent, null leaves mDrawItems untouched, and the animation program is
     * dropped either way while mListDrawItems is kept.
     */
    public void setGraffitiCombineProgram(DeviceManager.GraffitiCombineProgram graffitiCombineProgram) {
        mGraffitiCombineProgram = graffitiCombineProgram;
        if (mGraffitiCombineProgram != null) {
            mDrawItems = mGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        CLog.i(TAG, "setGraffitiCombineProgram>>>" + mGraffitiCombineProgram);
        mAnimationCombineProgram = null;
    }

    public DeviceManager.GraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    /**
     * Returns at once and the write runs later on CoolLED's executor, so whatever the list holds
     * when the task runs is what gets written, and a getListGraffitiCombineProgram(key) made
     * straight after may still read the previously cached object. A null list is only logged and
     * nothing is written.
     */
    public void saveListGraffitiCombineProgram(String key, DeviceManager.ListGraffitiCombineProgram listGraffitiCombineProgram) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (listGraffitiCombineProgram != null) {
                    CLog.i(TAG, "saveListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>size>>>" + listGraffitiCombineProgram.graffitiCombineProgramList.size());
                    CacheManager.writeObject(listGraffitiCombineProgram, key);
                } else {
                    CLog.i(TAG, "saveListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>null  no  need to save>>>");
                }

            }
        });

    }

    /**
     * Reads on the calling thread. The cached object is cast without a type check, so a key
     * holding another type throws ClassCastException; a null result is logged and returned
     * unchanged.
     */
    public DeviceManager.ListGraffitiCombineProgram getListGraffitiCombineProgram(String key) {
        DeviceManager.ListGraffitiCombineProgram listGraffitiCombineProgram = (DeviceManager.ListGraffitiCombineProgram) CacheManager.readObject(key);
        if (listGraffitiCombineProgram != null) {
            CLog.i(TAG, "getListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>size>>>" + listGraffitiCombineProgram.graffitiCombineProgramList.size());
        } else {
            CLog.i(TAG, "getListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>null>>>");
        }
        return listGraffitiCombineProgram;
    }

    /**
     * Same deferred write as saveListGraffitiCombineProgram, applied to the animation program list
     * under its own key.
     */
    public void saveListAnimationCombineProgram(String key, DeviceManager.ListAnimationCombineProgram listAnimationCombineProgram) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (listAnimationCombineProgram != null) {
                    CLog.i(TAG, "saveListAnimationCombineProgram>>>listAnimationCombineProgram>>>>size>>>" + listAnimationCombineProgram.animationCombineProgramList.size());
                    CacheManager.writeObject(listAnimationCombineProgram, key);
                } else {
                    CLog.i(TAG, "saveListAnimationCombineProgram>>>listAnimationCombineProgram>>>>null  no  need to save>>>");
                }

            }
        });


    }

    public DeviceManager.ListAnimationCombineProgram getListAnimationCombineProgram(String key) {
        DeviceManager.ListAnimationCombineProgram listAnimationCombineProgram = (DeviceManager.ListAnimationCombineProgram) CacheManager.readObject(key);
        if (listAnimationCombineProgram != null) {
            CLog.i(TAG, "getListAnimationCombineProgram>>>listAnimationCombineProgram>>>>size>>>" + listAnimationCombineProgram.animationCombineProgramList.size());
        } else {
            CLog.i(TAG, "getListAnimationCombineProgram>>>listAnimationCombineProgram>>>>null>>>");
        }
        return listAnimationCombineProgram;
    }


    /**
     * Nulls every held program and item list and sets both indices back to -1; mRow and mColumn
     * keep their values.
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
