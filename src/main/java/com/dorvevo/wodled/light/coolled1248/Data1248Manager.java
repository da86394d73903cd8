/*
 * Keeps one shared instance that stores and loads animation lists by cache key through
 * CacheManager. Saving is handed to the app's executor so the caller returns at once, while
 * loading runs on the calling thread, so a load issued right after a save may run before that
 * write has finished.
 */
package com.dorvevo.wodled.light.coolled1248;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.widget.DrawView;

public class Data1248Manager {


    private static final String TAG = Data1248Manager.class.getSimpleName();


    /**
     * Volatile so that the double-checked lazy creation below gives other threads a fully built
     * instance.
     */
    private static volatile Data1248Manager mInstance = null;

    public static Data1248Manager getInstance() {
        if (mInstance == null) {
            synchronized (Data1248Manager.class) {
                if (mInstance == null) {
                    mInstance = new Data1248Manager();
                }
            }
        }
        return mInstance;
    }


    public void saveAnimation(final String key, final DrawView.ListAnimationDatas animationData) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // A null list writes nothing, so whatever was cached under the key before stays in
                // place.
                if (animationData != null) {
                    CLog.i(TAG, "saveAnimation>>>animationData>>>>size>>>" + animationData.animationDatas.size());
                    CacheManager.writeObject(animationData, key);
                } else {
                    CLog.i(TAG, "saveAnimation>>>animationData>>>>null  no  need to save>>>");
                }


            }
        });
    }


    public DrawView.ListAnimationDatas getAnimation(String key) {
        DrawView.ListAnimationDatas animationData = (DrawView.ListAnimationDatas) CacheManager.readObject(key);
        if (animationData != null) {
            CLog.i(TAG, "getAnimation>>>animationData>>>>size>>>" + animationData.animationDatas.size());

        } else {
            CLog.i(TAG, "getAnimation>>>animationData>>>>null>>>");
        }
        return animationData;
    }


}
