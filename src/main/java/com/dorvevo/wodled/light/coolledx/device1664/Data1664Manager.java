/*
 * Process-wide singleton that holds the 1664 animation list in memory, plus a single
 * AnimationDatas, and moves the list to and from CacheManager. The constructor calls getAnimation
 * with the fragment's key, so the first getInstance reads the cache on the calling thread. From
 * then on the held list is non-null unless setListAnimationDatas sets it to null. getAnimation
 * replaces the held list each time it runs, whereas saveAnimation writes on the app executor and
 * leaves the held list unchanged.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;

public class Data1664Manager {
    private static final String TAG = "Data1664Manager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile Data1664Manager mInstance;
    DrawView.AnimationDatas mAnimationDatas;
    DrawView.ListAnimationDatas mListAnimationDatas;
    public static Data1664Manager getInstance() {
        if (mInstance == null) {
            synchronized (Data1664Manager.class) {
                if (mInstance == null)
                    mInstance = new Data1664Manager();
            }
        }

        return mInstance;
    }

    public Data1664Manager() {
        getAnimation(AnimationFragment1664.DRAW_DATA_KEY);
    }

    public void setAnimationDatas(DrawView.AnimationDatas animationDatas) {
        this.mAnimationDatas = animationDatas;
    }

    public DrawView.AnimationDatas getAnimationDatas() {
        return mAnimationDatas;
    }

    public DrawView.ListAnimationDatas getListAnimationDatas(){
        return mListAnimationDatas;
    }
    public void setListAnimationDatas(DrawView.ListAnimationDatas listAnimationDatas){
        this.mListAnimationDatas = listAnimationDatas;
    }

    public void saveAnimation(final String key, final DrawView.ListAnimationDatas animationData) {
        CoolLED.getInstance()
                .getExecutorService()
                .submit(new Runnable() {
                    @Override
                    public void run() {

                        // A null list is not written, but an empty list is still saved, which
                        // overwrites any earlier cache entry.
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
        // Whatever the cache returns replaces the held list, so earlier in-memory edits not yet
        // saved are discarded.
        mListAnimationDatas = (DrawView.ListAnimationDatas) CacheManager.readObject(key);
        if(mListAnimationDatas != null){
            CLog.i(TAG, "getAnimation>>>mListAnimationDatas>>>>size>>>" + mListAnimationDatas.animationDatas.size());
        }else{
            CLog.i(TAG, "getAnimation>>>mListAnimationDatas>>>>null>>>");
            // A null read becomes a new empty list, so callers never receive null from this
            // method.
            mListAnimationDatas = new DrawView.ListAnimationDatas();
            mListAnimationDatas.animationDatas = new ArrayList<>();
        }
        return mListAnimationDatas;
    }
}
