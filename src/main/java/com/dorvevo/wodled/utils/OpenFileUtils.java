/*
 * Shares an existing file with other apps through the system share chooser, passing it as a
 * FileProvider content URI with read access granted. A null context, an empty path or a file that
 * does not exist is only logged; a failure building the URI or starting the chooser is logged as
 * well.
 */
package com.dorvevo.wodled.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dorvevo.library.commom.logger.CLog;

import java.io.File;

/**
 * Hands a file to another app: a share chooser with the file as a content URI of the app's FileProvider
 * (authority <package>.fileprovider, declared in the manifest).
 */
public class OpenFileUtils {
    private static final String TAG = "OpenFileUtils";

    public static void openFileThirdApp(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            CLog.i(TAG, "openFileThirdApp>>>no file>>>" + filePath);
            return;
        }
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/octet-stream");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Read access is granted on the inner send intent and again on the chooser below,
            // which is the intent actually started.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, new File(filePath).getName());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(chooser);
        } catch (Exception e) {
            CLog.i(TAG, "openFileThirdApp>>>" + e);
        }
    }
}
