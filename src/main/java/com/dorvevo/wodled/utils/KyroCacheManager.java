/*
 * Stores and loads objects with Java serialization, one file per key in a folder under the app's
 * files directory. Every call resolves its file through getCacheFile, which creates the folder
 * when it is missing, so no set-up call is needed first. Writing, reading and clearing are
 * synchronized on the class, so they never interleave with each other; the existence check is not
 * synchronized.
 */
package com.dorvevo.wodled.utils;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * File object cache for the UX program data: one file per key under files/kyro_cache, holding the
 * serialized object (the stored classes are Serializable).
 */
public class KyroCacheManager {
    private static final String TAG = "KyroCacheManager";
    private static final String CACHE_DIR = "kyro_cache";

    /**
     * The key is used directly as the file name inside the cache folder, so two keys share a file
     * only when they are equal.
     */
    private static File getCacheFile(String key) {
        File dir = new File(CoolLED.getInstance().getFilesDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    public static synchronized boolean writeObject(Object object, String key) {
        File file = getCacheFile(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            CLog.i(TAG, "writeObject>>>key>>>" + key + ">>>" + e);
            // A failed write removes the partial file, so a later readObject finds no file and
            // returns null instead of failing on half an object.
            file.delete();
            return false;
        }
    }

    public static synchronized <T> T readObject(Class<T> tClass, String key) {
        File file = getCacheFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // A stored object of another class makes cast throw; that is caught below and gives
            // null, the same as a missing or unreadable file.
            return tClass.cast(in.readObject());
        } catch (Exception e) {
            CLog.i(TAG, "readObject>>>key>>>" + key + ">>>" + e);
            return null;
        }
    }

    public static boolean isCacheFileExits(String key) {
        return getCacheFile(key).exists();
    }

    public static synchronized boolean clearCache(String key) {
        File file = getCacheFile(key);
        // True when the file is gone afterwards, so a key that was never written counts as
        // cleared.
        return !file.exists() || file.delete();
    }
}
