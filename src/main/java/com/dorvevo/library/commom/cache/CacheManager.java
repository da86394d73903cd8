/*
 * Saves and loads objects with Java serialization, one file per key, in an object_cache folder
 * under the application's files directory. All three public methods are synchronized on the class,
 * so only one cache file operation runs at a time.
 */
package com.dorvevo.library.commom.cache;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stores Serializable objects, one file per key, under the app's files dir.
 */
public class CacheManager {
    private static final String TAG = "CacheManager";
    private static final String CACHE_DIR = "object_cache";

    private static File getFile(String key) {
        File dir = new File(CoolLED.getInstance().getFilesDir(), CACHE_DIR);
        // The folder is created on every call, so the first write finds it; an existing folder is
        // left as it is.
        dir.mkdirs();
        return new File(dir, key);
    }

    public static synchronized boolean writeObject(Object object, String key) {
        // Overwrites any file already stored under the key. try-with-resources closes the stream
        // even on failure.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile(key)))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            CLog.i(TAG, "writeObject>>>" + key + ">>>" + e);
            return false;
        }
    }

    /**
     * Returns null when nothing is stored under the key or it cannot be read back.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T readObject(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked, so a stored object of another type fails only where the
            // caller assigns it.
            return (T) in.readObject();
        } catch (Exception e) {
            CLog.i(TAG, "readObject>>>" + key + ">>>" + e);
            return null;
        }
    }

    public static synchronized boolean clearCache(String key) {
        return getFile(key).delete();
    }
}
