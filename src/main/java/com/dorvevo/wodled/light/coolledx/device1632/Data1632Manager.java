/*
 * Keeps one process-wide animation list in memory and moves it to and from CacheManager under a
 * key the caller gives. The single instance is created lazily with double-checked locking. Its
 * constructor reads the cached list synchronously on whichever thread first calls getInstance.
 * getAnimation always leaves a non-null list in the field, and saveAnimation writes asynchronously
 * on the shared executor.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;

public class Data1632Manager {

    private static final String TAG = Data1632Manager.class.getSimpleName();
    /**
     * volatile so that double-checked creation publishes a fully constructed instance to other
     * threads.
     */
    private static volatile Data1632Manager mInstance;
    DrawView.AnimationDatas mAnimationDatas;
    DrawView.ListAnimationDatas mListAnimationDatas;

    public static Data1632Manager getInstance() {
        if (mInstance == null) {
            synchronized (Data1632Manager.class) {
                if (mInstance == null) {
                    mInstance = new Data1632Manager();
                }
            }
        }
        return mInstance;
    }

    public Data1632Manager() {
        // Reads the cache at once, so getListAnimationDatas returns a list from the start unless
        // it is later set to null.
        getAnimation(AnimationFragment1632.DRAW_DATA_KEY);
    }

    public void setAnimationDatas(DrawView.AnimationDatas animationDatas) {
        this.mAnimationDatas = animationDatas;
    }

    public DrawView.AnimationDatas getAnimationDatas() {
        return mAnimationDatas;
    }

    public DrawView.ListAnimationDatas getListAnimationDatas() {
        return mListAnimationDatas;
    }

    public void setListAnimationDatas(DrawView.ListAnimationDatas mListAnimationDatas) {
        this.mListAnimationDatas = mListAnimationDatas;
    }

    public void saveAnimation(final String key, final DrawView.ListAnimationDatas animationData) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (animationData != null) {
                    CLog.i(TAG, "saveAnimation>>>animationData>>>>size>>>" + animationData.animationDatas.size());
                    // Writes the object as it is when the task runs, which may include changes
                    // made after saveAnimation was called.
                    CacheManager.writeObject(animationData, key);
                } else {
                    CLog.i(TAG, "saveAnimation>>>animationData>>>>null  no  need to save>>>");
                }
            }
        });
    }

    public DrawView.ListAnimationDatas getAnimation(String key) {
        // Replaces the held list on every call; a caller still holding the old object no longer
        // shares it with the manager.
        mListAnimationDatas = (DrawView.ListAnimationDatas) CacheManager.readObject(key);
        if (mListAnimationDatas != null) {
            CLog.i(TAG, "getAnimation>>>mListAnimationDatas>>>>size>>>" + mListAnimationDatas.animationDatas.size());
        } else {
            CLog.i(TAG, "getAnimation>>>mListAnimationDatas>>>>null>>>");
            // A missing entry becomes an empty list, so this method never returns null.
            mListAnimationDatas = new DrawView.ListAnimationDatas();
            mListAnimationDatas.animationDatas = new ArrayList<>();
        }
        return mListAnimationDatas;
    }


}
