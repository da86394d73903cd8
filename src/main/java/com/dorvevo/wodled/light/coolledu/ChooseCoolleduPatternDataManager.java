package com.dorvevo.wodled.light.coolledu;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

/**
 * Shared store for the template square being chosen or edited on the graffiti and animation tabs
 * of ChooseCoolleduPatternActivity. It also saves and loads the lists of saved squares, keyed by
 * row and column.
 */
public class ChooseCoolleduPatternDataManager {

    private static final String TAG = ChooseCoolleduPatternDataManager.class.getSimpleName();

    public volatile static ChooseCoolleduPatternDataManager mInstance;

    /**
     * -1 means a new square is being made; otherwise the list position of the one being edited.
     * clear() puts it back to -1.
     */
    public int mIndex = -1;

    DeviceManager.CoolleduGraffitiCombineProgram mGraffitiCombineProgram;
    DeviceManager.CoolleduAnimationCombineProgram mAnimationCombineProgram;
    List<DrawView.DrawItem> mDrawItems;

    public static ChooseCoolleduPatternDataManager getInstance() {
        if (mInstance == null) {
            synchronized (ChooseCoolleduPatternDataManager.class) {
                if (mInstance == null) {
                    mInstance = new ChooseCoolleduPatternDataManager();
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
     * Graffiti and animation are exclusive: setting one drops the other. A non-null graffiti
     * program also makes mDrawItems its own list.
     */
    public void setGraffitiCombineProgram(DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram) {
        this.mGraffitiCombineProgram = graffitiCombineProgram;
        if (graffitiCombineProgram != null) {
            this.mDrawItems = graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems;
        }
        mAnimationCombineProgram = null;
    }

    public DeviceManager.CoolleduGraffitiCombineProgram getGraffitiCombineProgram() {
        return mGraffitiCombineProgram;
    }

    public void setAnimationCombineProgram(DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram) {
        this.mAnimationCombineProgram = animationCombineProgram;
        mGraffitiCombineProgram = null;
    }

    public DeviceManager.CoolleduAnimationCombineProgram getAnimationCombineProgram() {
        return mAnimationCombineProgram;
    }

    public List<DrawView.DrawItem> getDrawItems() {
        return mDrawItems;
    }

    public static final String GRAFFITI_DATA_KEY = "CoolLEDU_GRAFFITI_DATA_KEY_FOR";

    public static final String ANIMATION_DATA_KEY = "CoolLEDU_ANIMATION_DATA_KEY_FOR_";

    /**
     * Writes on the shared executor, keyed by row and column as decimal text. A null list removes
     * the stored entry.
     */
    public void saveListGraffitiCombineProgram(int row, int column, DeviceManager.CoolleduListGraffitiCombineProgram listGraffitiCombineProgram) {
        saveList(GRAFFITI_DATA_KEY + row + column, listGraffitiCombineProgram);
    }

    public DeviceManager.CoolleduListGraffitiCombineProgram getListGraffitiCombineProgram(int row, int column) {
        return CoolleduDataManager.getData(GRAFFITI_DATA_KEY + row + column);
    }

    public void saveListAnimationCombineProgram(int row, int column, DeviceManager.CoolleduListAnimationCombineProgram listAnimationCombineProgram) {
        saveList(ANIMATION_DATA_KEY + row + column, listAnimationCombineProgram);
    }

    public DeviceManager.CoolleduListAnimationCombineProgram getListAnimationCombineProgram(int row, int column) {
        return CoolleduDataManager.getData(ANIMATION_DATA_KEY + row + column);
    }

    private void saveList(final String key, final Object list) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CLog.i(TAG, "saveList>>>" + key + ">>>" + (list != null));
                if (list != null) {
                    CoolleduDataManager.saveData(key, list);
                } else {
                    CoolleduDataManager.removeData(key);
                }
            }
        });
    }

    /**
     * Resets the in-memory state only; the saved lists are kept.
     */
    public void clear() {
        mGraffitiCombineProgram = null;
        mAnimationCombineProgram = null;
        mDrawItems = null;
        mIndex = -1;
    }
}
