package com.dorvevo.library.commom.cache;

import android.util.LruCache;

/**
 * In-memory cache of the most recently used objects by key.
 */
public class LruCacheManager {
    private static final int MAX_ENTRIES = 100;
    private static final LruCacheManager sInstance = new LruCacheManager();

    private final LruCache<String, Object> mCache = new LruCache<>(MAX_ENTRIES);

    public static LruCacheManager getInstance() {
        return sInstance;
    }

    public Object get(String key) {
        return mCache.get(key);
    }

    /** A null value (nothing could be loaded) leaves no entry, so get returns null again. */
    public void put(String key, Object value) {
        if (value == null) {
            mCache.remove(key);
        } else {
            mCache.put(key, value);
        }
    }
}
