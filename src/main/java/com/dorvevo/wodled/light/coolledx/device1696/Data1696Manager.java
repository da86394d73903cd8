/*
 * Keeps the 1696 animation list in memory as a lazily built singleton and reads or writes it
 * through CacheManager. The constructor already loads the cached list, so the first getInstance
 * call reads the cache on the calling thread. getAnimation reads from the cache and replaces the
 * in-memory list, and it always returns a list, creating an empty one when there is nothing to
 * read. saveAnimation only schedules the write on the shared executor.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;

public class Data1696Manager {
    private static final String TAG = "Data1696Manager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile Data1696Manager mInstance;

    public Data1696Manager() {
        getAnimation(DRAW_DATA_KEY);
    }

    public static Data1696Manager getInstance() {
        if (mInstance == null) {
            synchronized (Data1696Manager.class) {
                if (mInstance == null) {
                    mInstance = new Data1696Manager();
                }
            }
        }

        return mInstance;
    }

    public void setAnimationDatas(DrawView.AnimationDatas animationDatas) {
        mAnimationDatas = animationDatas;
    }

    public DrawView.AnimationDatas getAnimationDatas() {
        return mAnimationDatas;
    }

    /**
     * Only stored and returned here; it is never cached or saved by this class.
     */
    DrawView.AnimationDatas mAnimationDatas;
    DrawView.ListAnimationDatas mListAnimationDatas;

    public DrawView.ListAnimationDatas getListAnimationDatas() {
        return mListAnimationDatas;
    }

    public void setListAnimationDatas(DrawView.ListAnimationDatas listAnimationDatas) {
        mListAnimationDatas = listAnimationDatas;
    }


    /**
     * Holds the same string as AnimationFragment1696.DRAW_DATA_KEY, so both classes use the same
     * cache entry.
     */
    private static final String DRAW_DATA_KEY = "LIGHT_1696_ANIMATION_KEY";

    public void saveAnimation(final String key, final DrawView.ListAnimationDatas animationDatas) {
        CoolLED.getInstance().getExecutorService().
                submit(new Runnable() {
                    @Override
                    public void run() {
                        // A null list is logged and not written, so an earlier cached value stays
                        // in place.
                        if (animationDatas != null) {
                            CLog.i(TAG, "saveAnimation>>>" + "animationData>>>>size>>>" + animationDatas.animationDatas.size());
                            CacheManager.writeObject(animationDatas, key);
                        } else {
                            CLog.i(TAG, "saveAnimation>>>" + "animationData>>>>null " + " no " + " need to save>>>");
                        }
                    }
                });
    }


    public DrawView.ListAnimationDatas getAnimation(String key) {
        // The cast fails at runtime if something other than a ListAnimationDatas is stored under
        // the key.
        mListAnimationDatas = (DrawView.ListAnimationDatas) CacheManager.readObject(key);

        if (mListAnimationDatas != null) {
            CLog.i(TAG, "getAnimation>>>" +
                    "mListAnimationDatas>>>>size>>>" + mListAnimationDatas.animationDatas.size());
        } else {
            CLog.i(TAG, "getAnimation>>>" + "mListAnimationDatas>>>>null>>>");

            // When the read yields null, an empty list is created instead of null, so callers can
            // call size() on the result right away.
            mListAnimationDatas = new DrawView.ListAnimationDatas();
            mListAnimationDatas.animationDatas = new ArrayList<>();
        }

        return mListAnimationDatas;
    }
}
