package com.dorvevo.library.commom.tools;

import android.content.Context;
import android.text.TextUtils;

import com.dorvevo.library.commom.logger.CLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /** Text of a file; empty when it cannot be read. */
    public static String getJson(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return read(in);
        } catch (Exception e) {
            CLog.i(TAG, "getJson>>>" + path + ">>>" + e);
            return "";
        }
    }

    /** Text of a file in the app's assets; empty when it cannot be read. */
    public static String getJson(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return read(in);
        } catch (Exception e) {
            CLog.i(TAG, "getJson>>>" + assetName + ">>>" + e);
            return "";
        }
    }

    private static String read(InputStream in) throws Exception {
        StringBuilder builder = new StringBuilder();
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        char[] buffer = new char[8192];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, n);
        }
        return builder.toString();
    }

    /** Deletes the file if there is one; an empty path does nothing. */
    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }
}
