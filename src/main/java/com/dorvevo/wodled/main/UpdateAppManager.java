/*
 * Checks a remote JSON description of the newest release and offers an update.
 * checkDownLoadUpdateFile (automatic, at most once per 24 hours) or checkUpdate (manual) stores
 * the MainActivity statically and gets storage permission where needed. It then enqueues the JSON
 * with DownloadManager and keeps the download id. UpdateBroadcastReceiver matches a finished
 * download's id, parses the JSON, and shows the update dialog when the remote versionCode is
 * higher. The dialog's confirm action opens a download page through the stored MainActivity, and
 * the static isAutoCheck flag decides whether results appear as toasts.
 */
package com.dorvevo.wodled.main;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.commom.tools.PermissionUtil;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.AppUpdateDialog;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

public class UpdateAppManager {

    private static final String TAG = UpdateAppManager.class.getSimpleName();

    public static final String DOWNLOAD_PAGE_URL = "http://download.example/app/index.html";//Official website update page

    public static final String GOOGLE_PLAY_DOWNLOAD_PAGE_URL = "https://play.google.com/store/apps/details?id=com.dorvevo.wodled";//GoogleplayUpdate download page

    public static final String UPDATE_JSON_FILE_URL = "https://download.example/app/apk/update.json";

    public static final String APK_DOWNLOAD_URL = "https://download.example/app/apk/app-release.apk";

    private static final String PROVIDER_FILE_AUTHORITY = "com.dorvevo.wodled.fileprovider";
    private static final String MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Fixed name inside the app's external Downloads directory; downLoadUpdateFile writes it and
     * parseUpdateJsonFile reads it, so both must agree.
     */
    public static final String DOWNLOAD_UPDATE_FILE_NAME = "apk_update.json";

    /**
     * Fixed name in the public Downloads directory, shared by downLoadAPK and installAPK.
     */
    private static final String DOWNLOAD_APK_FILE_NAME = "cooled1248.apk";
    /**
     * Set by checkDownLoadUpdateFile and checkUpdate; goToUpdateWeb, the permission dialogs and
     * the dialog shown from the receiver all use it, so one of those entry points must run first.
     */
    private static MainActivity mainActivity;
    /**
     * Preference key holding the time in milliseconds when the last automatic check started; it is
     * reset to 0 when enqueueing fails, so the next automatic check runs.
     */
    public static final String LAST_CANCEL_UPDATE_TIME = UpdateAppManager.class.getSimpleName() + "LAST_CANCEL_UPDATE_TIME";
    /**
     * Download ids live only in static memory, with -1 meaning none; a completion broadcast
     * matches only if this process still holds the id returned by its enqueue call.
     */
    private static long downloadApkFileId = -1;
    private static long downloadUpdateJsonFileId = -1;
    /**
     * true for automatic checks, false for manual ones; a manual check reports "already newest"
     * and failures as toasts, while an automatic one stays silent.
     */
    public static boolean isAutoCheck = true;

    private static void setDownloadUpdateJsonFileId(long downloadUpdateJsonFileId) {
        UpdateAppManager.downloadUpdateJsonFileId = downloadUpdateJsonFileId;
    }

    private static long getDownloadUpdateJsonFileId() {
        return downloadUpdateJsonFileId;
    }

    private static long getDownloadApkFileId() {
        return downloadApkFileId;
    }

    private static void setDownloadApkFileId(long downloadApkId) {
        UpdateAppManager.downloadApkFileId = downloadApkId;
    }

    /**
     * Set when an APK download is enqueued, and cleared on every received broadcast, whichever
     * download it belongs to.
     */
    private static boolean sIsDownloading = false;

    /**
     * Handles download-completion broadcasts and routes them by id: the APK id leads to
     * installation, the update JSON id to parsing, and any other id is ignored.
     */
    public static class UpdateBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            sIsDownloading = false;
            long completeId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            CLog.i(TAG, "UpdateAppManager>>>onReceive>>>>>" + completeId);

            // A broadcast without the extra yields -1, and the stored ids stay -1 until something
            // is enqueued, so the > 0 checks stop those cases from matching each other.
            if (completeId > 0 && getDownloadApkFileId() > 0 && completeId == getDownloadApkFileId()) {
                installAPK(context);
            } else if (completeId > 0 && getDownloadUpdateJsonFileId() > 0 && completeId == getDownloadUpdateJsonFileId()) {
                parseUpdateJsonFile(context);
            }


        }

        /**
         * Opens the system installer on the APK that downLoadAPK placed in the public Downloads
         * directory; any failure is reported, not thrown.
         */
        private void installAPK(Context context) {

            try {
                File file = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DOWNLOAD_APK_FILE_NAME);

                Uri packageURI;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The context comes from a receiver, not an Activity, so starting an activity
                // needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    packageURI = FileProvider.getUriForFile(context, PROVIDER_FILE_AUTHORITY, file);

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setDataAndType(packageURI, MIME_TYPE);
                } else {
                    packageURI = Uri.fromFile(file);

                    intent.setDataAndType(packageURI, MIME_TYPE);
                }

                context.startActivity(intent);

            } catch (Exception e) {
                CoolLED.reportError(e);
            }
        }

        /**
         * Reads the JSON saved by downLoadUpdateFile, converts it with Gson and compares
         * versionCode with the installed one. Example: installed 20 and remote 21 shows the
         * dialog; installed 21 shows nothing on an automatic check and a toast on a manual one. An
         * empty file leaves both silent, and any exception is reported instead of thrown.
         */
        private void parseUpdateJsonFile(Context context) {
            CLog.i(TAG, "parseUpdateJsonFile");
            try {
                File mUpdateFile = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File
                        .separator + DOWNLOAD_UPDATE_FILE_NAME);

                if (mUpdateFile.isFile() && mUpdateFile.exists()) {
                    CLog.i(TAG, "getUpdateInfo input>>>>>" + "file.isFile()&&file.exists()" + mUpdateFile.length());

                }
                String input = FileUtils.getJson(mUpdateFile.getAbsolutePath());
                CLog.i(TAG, "getUpdateInfo input>>>>>" + input);
                if (!TextUtils.isEmpty(input)) {
                    UpdateInfo updateInfo = new Gson().fromJson(input, UpdateInfo.class);
                    int versionCode = VersionUtil.getVersionCode(CoolLED.getInstance());
                    CLog.i(TAG, "CoolLED.versionCode>>>" + versionCode + ">>>" + "getUpdateInfo>>>>>" + updateInfo.toString());
                    if (versionCode < updateInfo.versionCode) {
                        CLog.i(TAG, "CoolLED.versionCode < updateInfo.versionCode" + ">>>>>");
                        // Uses the MainActivity stored when the check started, since the
                        // receiver's context is not an activity.
                        showUpdateDialog(mainActivity, updateInfo.isForceUpdate, updateInfo.apkUrl, getUpdateContent(updateInfo));

                    } else {
                        CLog.i(TAG, "CoolLED.versionCode >= updateInfo.versionCode" + ">>>>>No need to update");
                        if (!isAutoCheck) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
                        }
                    }
                }


            } catch (Exception e) {
                CoolLED.reportError(e);
            }
        }

        /**
         * Picks release notes by BaseActivity.mLanguageDefault; for example 0 gives englishContent
         * and 9 gives chineseSimplifyContent. A value with no case returns the empty string, and a
         * key absent from the JSON returns null.
         */
        private static String getUpdateContent(UpdateInfo updateInfo) {
            String updateContent = "";
            switch (BaseActivity.mLanguageDefault) {
                case 0:
                    updateContent = updateInfo.englishContent;
                    break;
                case 2:
                    updateContent = updateInfo.spanishContent;
                    break;
                case 3:
                    updateContent = updateInfo.portugueseContent;
                    break;
                case 1:
                    updateContent = updateInfo.franceContent;
                    break;
                case 5:
                    updateContent = updateInfo.russiaContent;
                    break;
                case 4:
                    updateContent = updateInfo.germanyContent;
                    break;
                case 7:
                    updateContent = updateInfo.koreaContent;
                    break;
                case 10:
                    updateContent = updateInfo.chineseTraditionContent;
                    break;
                case 9:
                    updateContent = updateInfo.chineseSimplifyContent;
                    break;
                case 6:
                    updateContent = updateInfo.italyContent;
                    break;
                case 8:
                    updateContent = updateInfo.japaneseContent;
                    break;
            }
            return updateContent;
        }


        /**
         * Gson fills these fields by name from the update JSON, so renaming a field stops that key
         * from being read unless the JSON changes too.
         */
        public static class UpdateInfo {
            public String versionName;
            public int versionCode;
            public boolean isForceUpdate;
            public String apkUrl;


            public String englishContent;
            public String chineseSimplifyContent;
            public String spanishContent;
            public String portugueseContent;
            public String franceContent;
            public String italyContent;
            public String russiaContent;
            public String germanyContent;
            public String koreaContent;
            public String japaneseContent;
            public String chineseTraditionContent;

            /**
             * Parameter order differs from field order (russia before korea, germany last), so
             * callers must follow the parameter list.
             */
            public UpdateInfo(String versionName, int versionCode, boolean isForceUpdate, String apkUrl,
                              String englishContent, String chineseSimplifyContent, String spanishContent,
                              String portugueseContent, String franceContent, String russiaContent,
                              String koreaContent, String japaneseContent, String italyContent, String chineseTraditionContent,
                              String germanyContent) {
                this.versionName = versionName;
                this.versionCode = versionCode;
                this.isForceUpdate = isForceUpdate;
                this.apkUrl = apkUrl;
                this.englishContent = englishContent;
                this.chineseSimplifyContent = chineseSimplifyContent;
                this.spanishContent = spanishContent;
                this.portugueseContent = portugueseContent;
                this.franceContent = franceContent;
                this.russiaContent = russiaContent;
                this.koreaContent = koreaContent;
                this.japaneseContent = japaneseContent;
                this.italyContent = italyContent;
                this.chineseTraditionContent = chineseTraditionContent;
                this.germanyContent = germanyContent;

            }

            /**
             * Used in the parse log line; some labels differ from the field names they print.
             */
            @Override
            public String toString() {
                return "AnimationUpdateInfo{" +
                        "versionName='" + versionName + '\'' +
                        ", versionCode=" + versionCode +
                        ", isForceUpdate=" + isForceUpdate +
                        ", apkUrl='" + apkUrl + '\'' +
                        ", englishContent='" + englishContent + '\'' +
                        ", chineseContent='" + chineseSimplifyContent + '\'' +
                        ", spanishContent='" + spanishContent + '\'' +
                        ", portugueseContent='" + portugueseContent + '\'' +
                        ", franceContent='" + franceContent + '\'' +
                        ", russiaContent='" + russiaContent + '\'' +
                        ", koreaContent='" + koreaContent + '\'' +
                        ", japaneseContent='" + japaneseContent + '\'' +
                        ", italyContent='" + italyContent + '\'' +
                        ", hongKongContent='" + chineseTraditionContent + '\'' +
                        ", germanyContent='" + germanyContent + '\'' +
                        '}';
            }
        }
    }

    /**
     * True once at least 24 hours have passed since the stored time. With 0 stored the difference
     * is the whole epoch time, so the check runs; stored 10 hours ago gives 36000 seconds, below
     * 86400, so it is skipped.
     */
    public static boolean isNeedCheckUpdate() {
        long lastUpdateTime = CoolLED.getInstance().readLong(LAST_CANCEL_UPDATE_TIME, 0);
        long currentTime = System.currentTimeMillis();
        return ((currentTime - lastUpdateTime) / 1000) >= (24 * 60 * 60);
    }

    private static AppUpdateDialog mAlertDialog;

    /**
     * Dismisses the stored dialog only while it is showing, then clears the reference.
     */
    public static void closeDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

    }

    /**
     * When isForce is true, context must be an Activity, because cancelling casts it and finishes
     * it.
     */
    public static void showUpdateDialog(final Context context, final boolean isForce,
                                        String downUrl, String updateContent) {
        AppUpdateDialog.showUpdateDialog(context, false, DOWNLOAD_PAGE_URL, updateContent,
                new AppUpdateDialog.UpdateListener() {
                    @Override
                    public void onCancelUpdate() {
                        if (isForce) {
                            ((Activity) context).finish();
                        }


                    }

                    @Override
                    public void onConfirmUpdate() {

                        // 9 is the value getUpdateContent maps to simplified Chinese; it opens the
                        // official download page, and every other value opens the Google Play
                        // page.
                        if (BaseActivity.mLanguageDefault == 9) {
                            goToUpdateWeb(DOWNLOAD_PAGE_URL);
                        } else {
                            goToUpdateWeb(GOOGLE_PLAY_DOWNLOAD_PAGE_URL);
                        }

                    }
                });
    }

    /**
     * Starts the viewer through the static mainActivity, so a check entry point must have stored
     * it first.
     */
    private static void goToUpdateWeb(String downUrl) {
        Uri uri = Uri.parse(downUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mainActivity.startActivity(intent);
    }


    /**
     * Saves the current time before the download starts, so later automatic calls within a day
     * return even while the first download is still running.
     */
    public static void checkDownLoadUpdateFile(MainActivity mainActivity) {
        isAutoCheck = true;
        if (!isNeedCheckUpdate()) {//一天内检测过，不再检查
            return;
        }

        long lastUpdateTime = System.currentTimeMillis();
        CoolLED.getInstance().savePreference(LAST_CANCEL_UPDATE_TIME, lastUpdateTime);

        UpdateAppManager.mainActivity = mainActivity;
        // From Q the download starts with no permission check. Below M, or when
        // WRITE_EXTERNAL_STORAGE is already granted, it also starts at once; otherwise the
        // permission dialogs run and start it after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CLog.i(TAG, "checkDownLoadUpdateFile>>>>>1");
            downLoadUpdateFile(mainActivity);
        } else {
            if (PermissionUtil.isSdkUnderM() || PermissionUtil.checkAppPermission(mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CLog.i(TAG, "checkDownLoadUpdateFile>>>>>2");
                downLoadUpdateFile(mainActivity);
            } else {
                RxPermissions rxPermissions = new RxPermissions(mainActivity);
                getFilePermission(mainActivity, rxPermissions);
            }
        }


    }

    /**
     * Manual check: the same path as checkDownLoadUpdateFile but with no 24-hour limit and no
     * saved time, and with isAutoCheck false so results reach the user.
     */
    public static void checkUpdate(MainActivity mainActivity) {
        isAutoCheck = false;
        UpdateAppManager.mainActivity = mainActivity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CLog.i(TAG, "checkDownLoadUpdateFile>>>>>1");
            downLoadUpdateFile(mainActivity);
        } else {
            if (PermissionUtil.isSdkUnderM() || PermissionUtil.checkAppPermission(mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CLog.i(TAG, "checkDownLoadUpdateFile>>>>>2");
                downLoadUpdateFile(mainActivity);
            } else {
                RxPermissions rxPermissions = new RxPermissions(mainActivity);
                getFilePermission(mainActivity, rxPermissions);
            }
        }
    }

    /**
     * Shows an explanation dialog. The first listener leads to the second, "denied" explanation;
     * the second requests read and write storage together. requestEachCombined emits one combined
     * Permission: granted starts the download, a denial that may still be asked again shows the
     * denied dialog, and a denial that can no longer be asked ends with a toast pointing to the
     * settings.
     */
    public static void getFilePermission(final MainActivity context, final RxPermissions rxPermissions) {
        mainActivity.showTipsDialog(R.string.open_storage_permission_for_update,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getFilePermissionDenied(context, rxPermissions);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    CLog.i(TAG, "getFilePermission>>>>>1");
                                    downLoadUpdateFile(context);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    getFilePermissionDenied(context, rxPermissions);
                                } else {
                                    CoolLED.toast(CoolLED.getInstance().string(R.string.open_storage_permission_in_the_settings));
                                }
                            }
                        });
                    }
                }, false);
    }

    /**
     * Same request and result handling as getFilePermission, reached after a refusal. It shows
     * itself again for as long as the user denies without blocking further requests; its second
     * listener does nothing, so no download starts.
     */
    public static void getFilePermissionDenied(final MainActivity context,
                                               final RxPermissions rxPermissions) {
        mainActivity.showTipsDialog(R.string.open_storage_permission_for_update_denied,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    CLog.i(TAG, "getFilePermissionDenied>>>>>1");
                                    downLoadUpdateFile(context);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    getFilePermissionDenied(context, rxPermissions);
                                } else {
                                    CoolLED.toast(CoolLED.getInstance().string(R.string.open_storage_permission_in_the_settings));
                                }
                            }
                        });
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, false);
    }


    /**
     * Enqueues the update JSON with DownloadManager and stores the returned id for
     * UpdateBroadcastReceiver. The request title is the app's label. On any exception an automatic
     * check resets the saved time to 0 so the next launch retries, while a manual check shows a
     * failure toast.
     */
    private static void downLoadUpdateFile(Context context) {
        try {
            CLog.i(TAG, "downLoadUpdateFile>>>>>1");

            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo ai = context.getApplicationContext().getApplicationInfo();
            String name = ai.loadLabel(pm).toString();

            File mUpdateFile = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File
                    .separator + DOWNLOAD_UPDATE_FILE_NAME);

            // Removes an earlier copy so that the fixed path parseUpdateJsonFile reads holds only
            // the new download.
            if (mUpdateFile.isFile() && mUpdateFile.exists()) {//删除已经下载的升级文件
                mUpdateFile.delete();
                CLog.i(TAG, "downLoadUpdateFile>>>>>" + "exists delete");

            } else {
                CLog.i(TAG, "downLoadUpdateFile>>>>>" + "not exits");
            }
            Uri uri = Uri.parse(OkHttpUtils.serverUrl(UPDATE_JSON_FILE_URL));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);

            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS,
                    DOWNLOAD_UPDATE_FILE_NAME);
            request.setTitle(name);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            long referenceID = downloadManager.enqueue(request);
            setDownloadUpdateJsonFileId(referenceID);
            CLog.i(TAG, "downLoadUpdateFile>>>>>" + "2");

        } catch (Exception e) {
            CLog.i(TAG, "downLoadUpdateFile>>>>>3" + e.toString());
            if (isAutoCheck) {
                CoolLED.getInstance().savePreference(LAST_CANCEL_UPDATE_TIME, 0L);
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.update_failure));
            }
        }

    }


    /**
     * Enqueues the APK from downUrl into the public Downloads directory under the name installAPK
     * opens, with a notification on completion. It stores the id so the receiver installs the APK.
     * An empty URL returns at once, and a failure shows a toast.
     */
    private static void downLoadAPK(Context context, String downUrl) {


        if (TextUtils.isEmpty(downUrl)) {
            return;
        }
        try {

            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo ai = context.getApplicationContext().getApplicationInfo();
            String name = ai.loadLabel(pm).toString();

            File mUpdateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + File.separator + DOWNLOAD_APK_FILE_NAME);

            // Removes an earlier APK so that the fixed path installAPK opens holds only the new
            // download.
            if (mUpdateFile.isFile() && mUpdateFile.exists()) {//删除已经下载的升级文件
                mUpdateFile.delete();
            }
            Uri uri = Uri.parse(downUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOAD_APK_FILE_NAME);

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(name);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            long referenceID = downloadManager.enqueue(request);
            CLog.i(TAG, "referenceID>>>>>" + referenceID);
            setDownloadApkFileId(referenceID);
            sIsDownloading = true;
        } catch (Exception e) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.update_failure));
        }

    }

}
