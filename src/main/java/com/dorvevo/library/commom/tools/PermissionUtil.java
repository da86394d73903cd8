/*
 * Checks Android runtime permissions and whether the platform is old enough to grant them at
 * install.
 */
package com.dorvevo.library.commom.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {

    /** Below Android 6 permissions are granted at install time. */
    public static boolean isSdkUnderM() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean checkAppPermission(Context context, String permission) {
        // Context.checkSelfPermission exists from Android 6, the level that isSdkUnderM tests for.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
