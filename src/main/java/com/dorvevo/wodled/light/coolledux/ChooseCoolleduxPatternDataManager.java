/*
 * Holds, in one shared instance, the pattern choice being edited: a selected index, a program of
 * each kind, and the draw-item lists taken from animation or graffiti programs. It also saves and
 * loads whole lists of graffiti and animation programs for each row and column pair. Callers set
 * state through the setters, read it back through the getters, and call clear() to reset
 * everything held in memory. Saves run on the app's executor service, so they return before the
 * data is written, while loads run on the calling thread.
 */
package com.dorvevo.wodled.light.coolledux;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

public class ChooseCoolleduxPatternDataManager {

    private static final String TAG = ChooseCoolleduxPatternDataManager.class.getSimpleName();

    /**
     * getInstance() reads this without a lock; volatile makes sure other threads see a fully built
     * instance once it is assigned.
     */
    public volatile static ChooseCoolleduxPatternDataManager mInstance;

    /**
     * -1 is the value clear() restores, so it stands for no index set.
     */
    public int mIndex = -1;
    public int mRow, mColumn;


    DeviceManager.CoolleduxProgram mProgram;
    DeviceManager.CoolleduxTextCombineProgram mTextCombineProgram;
    DeviceManager.CoolleduxAnimationCombineProgram mAnimationCombineProgram;
    DeviceManager.CoolleduxGraffitiCombineProgram mGraffitiCombineProgram;

    public ChooseCoolleduxPatternDataManager() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static ChooseCoolleduxPatternDataManager getInstance() {
        if (mInstance == null) {
            synchronized (ChooseCoolleduxPatternDataManager.class) {
                if (mInstance == null) {
                    mInstance = new ChooseCoolleduxPatternDataManager();
                }
            }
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
     * Stores the result of program.copy() instead of the caller's object, and getProgram() returns
     * a fresh copy() on each call; the other program setters here keep the passed reference as is.
     */
    public void setProgram(DeviceManager.CoolleduxProgram program) {
        if (program != null) {
            mProgram = program.copy();
        } else {
            mProgram = null;
        }
    }

    public DeviceManager.CoolleduxProgram getProgram() {
        if (mProgram != null) {
            return mProgram.copy();
        }
        return null;
    }

    public void setTextCombineProgram(DeviceManager.CoolleduxTextCombineProgram textCombineProgram) {
        if (textCombineProgram != null) {
            this.mTextCombineProgram = textCombineProgram;
        } else {
            mTextCombineProgram = null;
        }
    }

    public DeviceManager.CoolleduxTextCombineProgram getTextCombineProgram() {
        return mTextCombineProgram;
    }

    public DeviceManager.CoolleduxAnimationCombineProgram getAnimationCombineProgram() {
        return mAnimationCombineProgram;
    }

    List<List<DrawView.DrawItem>> mListDrawItems;

    public List<List<DrawView.DrawItem>> getListDrawItems() {
        return mListDrawItems;
    }

    public void setListDrawItems(List<List<DrawView.DrawItem>> listDrawItems) {
        this.mListDrawItems = listDrawItems;
    }

    List<DrawView.DrawItem> mEditDrawItems;

    public void setEditDrawItems(List<DrawView.DrawItem> editDrawItems) {
        this.mEditDrawItems = editDrawItems;
    }

    public List<DrawView.DrawItem> getEditDrawItems() {
        return mEditDrawItems;
    }

    private int mAnimationEditIndex = -1;

    public void setAnimationEditIndex(int animationEditIndex) {
        this.mAnimationEditIndex = animationEditIndex;
    }

    public int getAnimationEditIndex() {
        return mAnimationEditIndex;
    }

    /**
     * Also points mListDrawItems at the program's own nested list, so changes made through
     * getListDrawItems() land in that program; a null program leaves the last list in place.
     * Expects animationItem and its animationProgramContent to be non-null. This setter clears the
     * graffiti program and setGraffitiCombineProgram clears this one, so after either call at most
     * one of the two is held.
     */
    public void setAnimationCombineProgram(DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram) {
        this.mAnimationCombineProgram = animationCombineProgram;
        if (this.mAnimationCombineProgram != null) {
            this.mListDrawItems = this.mAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems;
        }
        mGraffitiCombineProgram = null;
    }

    List<DrawView.DrawItem> mDrawItems;

    public void setDrawItems(List<DrawView.DrawItem> drawItems) {
        this.mDrawItems = drawItems;
    }

    public List<DrawView.DrawItem> getDrawItems() {
        return mDrawItems;
    }

    /**
     * Mirror of setAnimationCombineProgram: takes mDrawItems from the graffiti content, leaves it
     * alone on null, and drops any held animation program.
     */
    public void setGraffitiCombineProgram(DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram) {
        this.mGraffitiCombineProgram = graffitiCombineProgram;
        if (this.mGraffitiCombineProgram != null) {
            this.mDrawItems = this.mGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        CLog.i(TAG,"setGraffitiCombineProgram>>>"+this.mGraffitiCombineProgram);
        mAnimationCombineProgram = null;
    }

    public DeviceManager.CoolleduxGraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    /**
     * Keys are the prefix followed directly by row and column, e.g. row 16, column 32 gives
     * "CoolLEDUX_GRAFFITI_DATA_KEY_FOR1632"; the animation prefix ends in an underscore, so
     * graffiti and animation keys never coincide.
     */
    public static final String GRAFFITI_DATA_KEY = "CoolLEDUX_GRAFFITI_DATA_KEY_FOR";

    public static final String ANIMATION_DATA_KEY = "CoolLEDUX_ANIMATION_DATA_KEY_FOR_";


    /**
     * Returns at once and the write runs later on the executor, so a
     * getListGraffitiCombineProgram() call right after may still read the earlier data. A null
     * list removes the stored entry for that key instead of saving anything.
     */
    public void saveListGraffitiCombineProgram(int row, int column, DeviceManager.CoolleduxListGraffitiCombineProgram listGraffitiCombineProgram) {
        String graffitiKey = GRAFFITI_DATA_KEY + row + column;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if(listGraffitiCombineProgram!=null){
                    CLog.i(TAG,"saveListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>size>>>"+listGraffitiCombineProgram.graffitiCombineProgramList.size());
                    CoolleduxDataManager.saveData(graffitiKey, listGraffitiCombineProgram);
                }else{
                    CoolleduxDataManager.clearCacheData(graffitiKey);
                    CLog.i(TAG,"saveListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>null  no  need to save>>>");
                }
            }
        });

    }

    /**
     * Reads on the caller's thread using the same key format as the save; a null result is logged
     * and returned unchanged.
     */
    public DeviceManager.CoolleduxListGraffitiCombineProgram getListGraffitiCombineProgram(int row, int column) {
        String graffitiKey = GRAFFITI_DATA_KEY + row + column;
        DeviceManager.CoolleduxListGraffitiCombineProgram listGraffitiCombineProgram = CoolleduxDataManager.getData(DeviceManager.CoolleduxListGraffitiCombineProgram.class, graffitiKey);
        if(listGraffitiCombineProgram!=null){
            CLog.i(TAG,"getListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>size>>>"+listGraffitiCombineProgram.graffitiCombineProgramList.size());
        }else{
            CLog.i(TAG,"getListGraffitiCombineProgram>>>listGraffitiCombineProgram>>>>null>>>");
        }
        return listGraffitiCombineProgram;
    }

    /**
     * Same flow as saveListGraffitiCombineProgram under the animation key: an asynchronous save,
     * or removal of the entry when the list is null.
     */
    public void saveListAnimationCombineProgram(int row, int column, DeviceManager.CoolleduxListAnimationCombineProgram listAnimationCombineProgram) {
        String animationKey = ANIMATION_DATA_KEY + row + column;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if(listAnimationCombineProgram!=null){
                    CLog.i(TAG,"saveListAnimationCombineProgram>>>listAnimationCombineProgram>>>>size>>>"+listAnimationCombineProgram.animationCombineProgramList.size());
                    CoolleduxDataManager.saveData(animationKey, listAnimationCombineProgram);
                }else{
                    CoolleduxDataManager.clearCacheData(animationKey);
                    CLog.i(TAG,"saveListAnimationCombineProgram>>>listAnimationCombineProgram>>>>null  no  need to save>>>");
                }

            }
        });

    }

    /**
     * Synchronous counterpart of saveListAnimationCombineProgram; returns whatever the data
     * manager yields for the key, null included.
     */
    public DeviceManager.CoolleduxListAnimationCombineProgram getListAnimationCombineProgram(int row, int column) {
        String animationKey = ANIMATION_DATA_KEY + row + column;
        DeviceManager.CoolleduxListAnimationCombineProgram listAnimationCombineProgram=CoolleduxDataManager.getData(DeviceManager.CoolleduxListAnimationCombineProgram.class,animationKey);
        if(listAnimationCombineProgram!=null){
            CLog.i(TAG,"getListAnimationCombineProgram>>>listAnimationCombineProgram>>>>size>>>"+listAnimationCombineProgram.animationCombineProgramList.size());
        }else{
            CLog.i(TAG,"getListAnimationCombineProgram>>>listAnimationCombineProgram>>>>null>>>");
        }
        return listAnimationCombineProgram;
    }

    /**
     * Resets only the in-memory selection and puts both index fields back to -1; lists saved under
     * row and column keys stay stored.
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
