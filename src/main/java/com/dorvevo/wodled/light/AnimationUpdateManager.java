/*
 * Checks for updated LED animation data, at most once every 24 hours for each device size and each
 * animation kind (static or dynamic). When a check is due, it downloads a JSON file through the
 * Android DownloadManager into the app's external Downloads folder. When the download-complete
 * broadcast arrives, it parses the file with Gson and posts it as an event to the matching
 * fragment. State passes between these steps through static fields: the device size code and kind
 * chosen by checkDownLoadUpdateFile, and one download id per size and kind, recorded at enqueue
 * time and matched in the receiver. checkDownloadFileWithId reads file names from instance fields
 * on the getInstance() object, so requests must go through that same object.
 */
package com.dorvevo.wodled.light;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.coolled1248.DynamicIconFragment;
import com.dorvevo.wodled.light.coolled1248.StaticIconFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.Material1616DynamicFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.Material1616StaticFragment;
import com.dorvevo.wodled.light.coolledm.device32128.Material3232DynamicFragment;
import com.dorvevo.wodled.light.coolledm.device32128.Material3232StaticFragment;
import com.dorvevo.wodled.light.utils.LightUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class AnimationUpdateManager {

    private static final String TAG = "AnimationUpdateManager";
    /**
     * Preference key for the time of the last check. It is built in checkDownLoadUpdateFile from a
     * size prefix plus fileTypeId, for example ANIMATION_1632 with fileTypeId 2 gives
     * "Update1632AnimationManager_LAST_CANCEL_UPDATE_TIME2". It stays null until that method runs,
     * and it keeps its previous value when the size code matches none of the six.
     */
    private String mLastUpdateTimeKey;

    /**
     * One prefix per device size. checkDownLoadUpdateFile appends fileTypeId to it, so the static
     * and dynamic lists of a size are throttled separately.
     */
    private static final String LAST_CANCEL_UPDATE_TIME_1248 = "Update1248AnimationManager_LAST_CANCEL_UPDATE_TIME";
    private static final String LAST_CANCEL_UPDATE_TIME_1632 = "Update1632AnimationManager_LAST_CANCEL_UPDATE_TIME";
    private static final String LAST_CANCEL_UPDATE_TIME_1664 = "Update1664AnimationManager_LAST_CANCEL_UPDATE_TIME";
    private static final String LAST_CANCEL_UPDATE_TIME_1696 = "Update1696AnimationManager_LAST_CANCEL_UPDATE_TIME";
    private static final String LAST_CANCEL_UPDATE_TIME_1616 = "Update1616AnimationManager_LAST_CANCEL_UPDATE_TIME";
    private static final String LAST_CANCEL_UPDATE_TIME_3232 = "Update3232AnimationManager_LAST_CANCEL_UPDATE_TIME";

    /**
     * Singleton slot. It is volatile so the double-checked locking in getInstance sees a fully
     * built object.
     */
    public static volatile AnimationUpdateManager mInstance;
    /**
     * Values expected for fileTypeId and stored in mCurrentAnimationType. downLoadUpdateFile picks
     * no file for any other value.
     */
    public static final int DYNAMIC_ANIMATION = 1;
    public static final int STATIC_ANIMATION = 2;
    /**
     * Size code last passed to checkDownLoadUpdateFile. The download, file lookup and receiver all
     * branch on it, so only ids belonging to this size are handled when a broadcast arrives.
     */
    public static int mDeviceAnimationType;
    /**
     * Kind (DYNAMIC_ANIMATION or STATIC_ANIMATION) last passed to checkDownLoadUpdateFile. It
     * selects the file name, the URL and the id slot in downLoadUpdateFile.
     */
    public static int mCurrentAnimationType;

    /**
     * Device size codes, passed as the type argument of checkDownLoadUpdateFile.
     */
    public static final int ANIMATION_1248 = 1;
    public static final int ANIMATION_1632 = 2;
    public static final int ANIMATION_1664 = 3;
    public static final int ANIMATION_1696 = 4;
    public static final int ANIMATION_1616 = 5;
    public static final int ANIMATION_3232 = 6;

    private static final String MIME_TYPE = "application/json";

    /**
     * Base folders for each size. downLoadUpdateFile appends the JSON file name and passes the
     * result through OkHttpUtils.serverUrl before parsing it as a Uri.
     */
    private static final String UPDATE_JSON_FILE_URL_1248 = "http://download.example/appDownload/animation_update_data/1248/";
    private static final String UPDATE_JSON_FILE_URL_1632 = "http://download.example/appDownload/animation_update_data/1632/";
    private static final String UPDATE_JSON_FILE_URL_1664 = "http://download.example/appDownload/animation_update_data/1664/";
    private static final String UPDATE_JSON_FILE_URL_1696 = "http://download.example/appDownload/animation_update_data/1696/";
    private static final String UPDATE_JSON_FILE_URL_1616 = "http://download.example/appDownload/animation_update_data/1616/";
    private static final String UPDATE_JSON_FILE_URL_3232 = "http://download.example/appDownload/animation_update_data/3232/";

    /**
     * Remote file names. They are also the local file names under the Downloads folder, so each
     * size and kind keeps its own local copy.
     */
    private static final String STATIC_ANIMATION_FILE_NAME_1248 = "data1248_static.json";
    private static final String DYNAMIC_ANIMATION_FILE_NAME_1248 = "data1248_dynamic.json";
    private static final String STATIC_ANIMATION_FILE_NAME_1632 = "data1632_static.json";
    private static final String DYNAMIC_ANIMATION_FILE_NAME_1632 = "data1632_dynamic.json";
    private static final String STATIC_ANIMATION_FILE_NAME_1664 = "data1664_static.json";
    private static final String DYNAMIC_ANIMATION_FILE_NAME_1664 = "data1664_dynamic.json";
    private static final String STATIC_ANIMATION_FILE_NAME_1696 = "data1696_static.json";
    private static final String DYNAMIC_ANIMATION_FILE_NAME_1696 = "data1696_dynamic.json";
    private static final String STATIC_ANIMATION_FILE_NAME_1616 = "data1616_static.json";
    private static final String DYNAMIC_ANIMATION_FILE_NAME_1616 = "data1616_dynamic.json";
    private static final String STATIC_ANIMATION_FILE_NAME_3232 = "data3232_static.json";
    private static final String DYNAMIC_ANIMATION_FILE_NAME_3232 = "data3232_dynamic.json";
    /**
     * Names set by downLoadUpdateFile when a download of that size and kind is requested, and read
     * back by checkDownloadFileWithId. They stay null on an instance that never requested that
     * download.
     */
    private String mDownloadFileName1248Static;
    private String mDownloadFileName1248Dynamic;
    private String mDownloadFileName1632Static;
    private String mDownloadFileName1632Dynamic;
    private String mDownloadFileName1664Static;
    private String mDownloadFileName1664Dynamic;
    private String mDownloadFileName1696Static;
    private String mDownloadFileName1696Dynamic;
    private String mDownloadFileName1616Static;
    private String mDownloadFileName1616Dynamic;
    private String mDownloadFileName3232Static;
    private String mDownloadFileName3232Dynamic;

    /**
     * Ids returned by DownloadManager.enqueue, one per size and kind. They start at 0, and the
     * receiver requires a positive id, so a slot that was never filled cannot match.
     */
    public static long mDownloadStaticId1248;
    public static long mDownloadStaticId1632;
    public static long mDownloadStaticId1664;
    public static long mDownloadStaticId1696;
    public static long mDownloadStaticId1616;
    public static long mDownloadStaticId3232;
    public static long mDownloadDynamicId1248;
    public static long mDownloadDynamicId1632;
    public static long mDownloadDynamicId1664;
    public static long mDownloadDynamicId1696;
    public static long mDownloadDynamicId1616;
    public static long mDownloadDynamicId3232;

    /**
     * Lazily creates the shared instance with double-checked locking. The second null test inside
     * the lock stops two threads that both passed the first test from creating two objects.
     */
    public static AnimationUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (AnimationUpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new AnimationUpdateManager();
                }
            }
        }
        return mInstance;
    }

    public AnimationUpdateManager() {
    }

    /**
     * Reads the stored check time, defaulting to 0 so the first check for a key is always due. It
     * then compares the elapsed whole seconds with 86400. Example: stored 1,000,000 ms and now
     * 87,400,000 ms gives 86,400 s, so it returns true. If the clock has moved back, the
     * difference is negative and it returns false. mLastUpdateTimeKey must already be set, which
     * checkDownLoadUpdateFile does before calling this.
     */
    public boolean isNeedCheckUpdate() {
        long lastCheckTime = CoolLED.getInstance().readLong(mLastUpdateTimeKey, 0L);
        long currentTime = System.currentTimeMillis();
        // 比较上次检查更新时间和此次检查更新时间是否间隔24小时以上
        return (currentTime - lastCheckTime) / 1000l >= 24 * 60 * 60;
    }

    /**
     * Entry point. Records the size and kind in the static fields, picks the throttle key, returns
     * early if fewer than 24 hours have passed for that key, and otherwise saves the current time
     * and starts the download. Static and dynamic for the same size can both be requested one
     * after the other, because each has its own id slot.
     */
    public void checkDownLoadUpdateFile(int type, int fileTypeId) {
        AnimationUpdateManager.mDeviceAnimationType = type;
        if (type == ANIMATION_1248) {
            mLastUpdateTimeKey = LAST_CANCEL_UPDATE_TIME_1248 + fileTypeId;
        } else if (type == ANIMATION_1632) {
            mLastUpdateTimeKey = LAST_CANCEL_UPDATE_TIME_1632 + fileTypeId;
        } else if (type == ANIMATION_1664) {
            mLastUpdateTimeKey = LAST_CANCEL_UPDATE_TIME_1664 + fileTypeId;
        } else if (type == ANIMATION_1696) {
            mLastUpdateTimeKey = LAST_CANCEL_UPDATE_TIME_1696 + fileTypeId;
        } else if (type == ANIMATION_1616) {
            mLastUpdateTimeKey = LAST_CANCEL_UPDATE_TIME_1616 + fileTypeId;
        } else if (type == ANIMATION_3232) {
            mLastUpdateTimeKey = LAST_CANCEL_UPDATE_TIME_3232 + fileTypeId;
        }
        // Must be set before downLoadUpdateFile, which reads this static field instead of taking a
        // parameter.
        AnimationUpdateManager.mCurrentAnimationType = fileTypeId;
        boolean needUpdate = isNeedCheckUpdate();
        if (!needUpdate) {
            CLog.i(TAG, "checkDownLoadUpdateFile>>>>no need to update>>fileTypeId>>>" + fileTypeId);
            return;
        }
        // The time is saved before the download is attempted. A download that later fails or
        // throws therefore still blocks another try for 24 hours.
        long currentTime = System.currentTimeMillis();
        CoolLED.getInstance().savePreference(mLastUpdateTimeKey, currentTime);
        CLog.i(TAG, "checkDownLoadUpdateFile>>>>need to update>>fileTypeId>>>" + fileTypeId);
        CLog.i(TAG, "start checkDownLoadUpdateFile>>fileTypeId>>>" + fileTypeId);
        CLog.i(TAG, "start checkDownLoadUpdateFile>>mCurrentAnimationType>>>" + mCurrentAnimationType);
        downLoadUpdateFile();
    }

    /**
     * Maps the size and kind to a file name and URL, removes any old local copy, enqueues a
     * DownloadManager request and stores the returned id in the matching static slot. If the size
     * or kind matches no branch, the name and URL stay null for the steps below. Any exception is
     * caught and only logged, which leaves the id slot unchanged so no broadcast will be handled
     * for it.
     */
    private void downLoadUpdateFile() {
        try {
            CLog.i(TAG, "downLoadUpdateFile>>>mCurrentAnimationType>>" + mCurrentAnimationType);
            String updateJsonFileUrl = null;
            String mDownloadFileName = null;
            if (mDeviceAnimationType == ANIMATION_1248) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadFileName = STATIC_ANIMATION_FILE_NAME_1248;
                    mDownloadFileName1248Static = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1248 + mDownloadFileName1248Static;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadFileName1248Dynamic = DYNAMIC_ANIMATION_FILE_NAME_1248;
                    mDownloadFileName = mDownloadFileName1248Dynamic;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1248 + mDownloadFileName1248Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1632) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadFileName = STATIC_ANIMATION_FILE_NAME_1632;
                    mDownloadFileName1632Static = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1632 + mDownloadFileName1632Static;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadFileName = DYNAMIC_ANIMATION_FILE_NAME_1632;
                    mDownloadFileName1632Dynamic = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1632 + mDownloadFileName1632Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1664) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadFileName = STATIC_ANIMATION_FILE_NAME_1664;
                    mDownloadFileName1664Static = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1664 + mDownloadFileName1664Static;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadFileName = DYNAMIC_ANIMATION_FILE_NAME_1664;
                    mDownloadFileName1664Dynamic = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1664 + mDownloadFileName1664Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1696) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadFileName = STATIC_ANIMATION_FILE_NAME_1696;
                    mDownloadFileName1696Static = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1696 + mDownloadFileName1696Static;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadFileName = DYNAMIC_ANIMATION_FILE_NAME_1696;
                    mDownloadFileName1696Dynamic = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1696 + mDownloadFileName1696Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1616) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadFileName = STATIC_ANIMATION_FILE_NAME_1616;
                    mDownloadFileName1616Static = mDownloadFileName;
                    // 1616 的静态动画文件从 1696 目录下载
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1696 + mDownloadFileName1616Static;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    // Here the field is set first and copied into the local name, the reverse of
                    // the other branches; both end with the same value.
                    mDownloadFileName1616Dynamic = DYNAMIC_ANIMATION_FILE_NAME_1616;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_1616 + mDownloadFileName1616Dynamic;
                    mDownloadFileName = mDownloadFileName1616Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_3232) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadFileName = STATIC_ANIMATION_FILE_NAME_3232;
                    mDownloadFileName3232Static = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_3232 + mDownloadFileName3232Static;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadFileName = DYNAMIC_ANIMATION_FILE_NAME_3232;
                    mDownloadFileName3232Dynamic = mDownloadFileName;
                    updateJsonFileUrl = UPDATE_JSON_FILE_URL_3232 + mDownloadFileName3232Dynamic;
                }
            }
            CLog.i(TAG, "updateJsonFileUrl>>>>>" + updateJsonFileUrl);

            // Same path that setDestinationInExternalFilesDir writes to and that
            // checkDownloadFileWithId later reads. Deleting it here means an older copy is not
            // left at the exact path that will be parsed once this download completes.
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    + File.separator + mDownloadFileName);
            // isFile() is already false for a missing path, so the exists() test adds nothing but
            // does no harm.
            if (file.isFile() && file.exists()) {
                file.delete();
                CLog.i(TAG, "downLoadUpdateFile>>>>>exists delete");
            } else {
                CLog.i(TAG, "downLoadUpdateFile>>>>>not exits");
            }
            // The request targets whatever address OkHttpUtils.serverUrl returns for the built
            // URL.
            Uri resource = Uri.parse(OkHttpUtils.serverUrl(updateJsonFileUrl));
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
            request.allowScanningByMediaScanner();
            // 该记录在下载管理界面不可见
            request.setVisibleInDownloadsUi(false);
            // Declares the payload as JSON, matching the files fetched.
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, mDownloadFileName);
            // The notification title shown by the system for this download is the app name.
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            // 将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
            DownloadManager downloadManager = (DownloadManager) CoolLED.getInstance().getSystemService(
                    Context.DOWNLOAD_SERVICE);
            // The id returned here is the value that DownloadManager later sends in the completion
            // broadcast's EXTRA_DOWNLOAD_ID.
            long referenceID = downloadManager.enqueue(request);
            CLog.i(TAG, "referenceID>>>>>" + referenceID);
            // Stores the id in the slot for this size and kind. Only these slots are compared
            // against incoming broadcast ids, and a new request for the same pair overwrites the
            // earlier id.
            if (mDeviceAnimationType == ANIMATION_1248) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadStaticId1248 = referenceID;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadDynamicId1248 = referenceID;
                }
            } else if (mDeviceAnimationType == ANIMATION_1632) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadStaticId1632 = referenceID;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadDynamicId1632 = referenceID;
                }
            } else if (mDeviceAnimationType == ANIMATION_1664) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadStaticId1664 = referenceID;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadDynamicId1664 = referenceID;
                }
            } else if (mDeviceAnimationType == ANIMATION_1696) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadStaticId1696 = referenceID;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadDynamicId1696 = referenceID;
                }
            } else if (mDeviceAnimationType == ANIMATION_1616) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadStaticId1616 = referenceID;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadDynamicId1616 = referenceID;
                }
            } else if (mDeviceAnimationType == ANIMATION_3232) {
                if (mCurrentAnimationType == STATIC_ANIMATION) {
                    mDownloadStaticId3232 = referenceID;
                } else if (mCurrentAnimationType == DYNAMIC_ANIMATION) {
                    mDownloadDynamicId3232 = referenceID;
                }
            }
        } catch (Exception e) {
            CLog.i(TAG, "downLoadUpdateFile>>>>>" + e.toString());
        }
    }

    /**
     * Called by the receiver with a positive id that matched the current size. Using
     * mDeviceAnimationType, it finds the file name stored for that id, reads the file into a
     * string with FileUtils.getJson and parses it into AnimationUpdateInfo. It then posts that
     * object, or null when the text is empty, in the event type of the fragment that owns the id.
     * Exceptions, including Gson parse errors, are logged and passed to CoolLED.reportError, and
     * no event is posted in that case.
     */
    private void checkDownloadFileWithId(long referenceID) {
        try {
            String mDownloadFileName = null;
            if (mDeviceAnimationType == ANIMATION_1248) {
                if (referenceID == mDownloadStaticId1248) {
                    mDownloadFileName = mDownloadFileName1248Static;
                } else if (referenceID == mDownloadDynamicId1248) {
                    mDownloadFileName = mDownloadFileName1248Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1632) {
                if (referenceID == mDownloadStaticId1632) {
                    mDownloadFileName = mDownloadFileName1632Static;
                } else if (referenceID == mDownloadDynamicId1632) {
                    mDownloadFileName = mDownloadFileName1632Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1664) {
                if (referenceID == mDownloadStaticId1664) {
                    mDownloadFileName = mDownloadFileName1664Static;
                } else if (referenceID == mDownloadDynamicId1664) {
                    mDownloadFileName = mDownloadFileName1664Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1696) {
                if (referenceID == mDownloadStaticId1696) {
                    mDownloadFileName = mDownloadFileName1696Static;
                } else if (referenceID == mDownloadDynamicId1696) {
                    mDownloadFileName = mDownloadFileName1696Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_1616) {
                if (referenceID == mDownloadStaticId1616) {
                    mDownloadFileName = mDownloadFileName1616Static;
                } else if (referenceID == mDownloadDynamicId1616) {
                    mDownloadFileName = mDownloadFileName1616Dynamic;
                }
            } else if (mDeviceAnimationType == ANIMATION_3232) {
                if (referenceID == mDownloadStaticId3232) {
                    mDownloadFileName = mDownloadFileName3232Static;
                } else if (referenceID == mDownloadDynamicId3232) {
                    mDownloadFileName = mDownloadFileName3232Dynamic;
                }
            }
            CLog.i(TAG, "checkDownloadFileWithId>>>" + referenceID);
            CLog.i(TAG, "checkDownloadFileWithId>>>mDownloadFileName>>>" + mDownloadFileName);

            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    + File.separator + mDownloadFileName);
            // Only logs the size. The read below runs whether or not the file exists.
            if (file.isFile() && file.exists()) {
                CLog.i(TAG, "getUpdateInfo input>>>>>" + "file.isFile()&&file.exists()" + file.length());
            }
            String input = FileUtils.getJson(file.getAbsolutePath());
            CLog.i(TAG, "getUpdateInfo input>>>>>" + input);
            // Empty or null text skips parsing and falls through to the branch that posts null
            // events, so listeners are told no data arrived.
            if (!TextUtils.isEmpty(input)) {
                Gson gson = new Gson();
                AnimationUpdateInfo info = gson.fromJson(input, AnimationUpdateInfo.class);
                CLog.i(TAG, "getUpdateInfo>>>>>" + info.toString());
                // Dispatch compares the id with every size's slots rather than branching on
                // mDeviceAnimationType, and the first match wins. Example: if
                // mDownloadStaticId1632 is 57 and the id is 57, the 1632 static icon event is
                // posted. For 1616 and 3232 the dynamic slot is tested before the static one.
                if (referenceID == mDownloadStaticId1248) {
                    StaticIconFragment.StaticAnimationUpdateInfoEvent event = new StaticIconFragment.StaticAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1248) {
                    DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadStaticId1632) {
                    com.dorvevo.wodled.light.coolledx.device1632.StaticIconFragment.StaticAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1632.StaticIconFragment.StaticAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1632) {
                    com.dorvevo.wodled.light.coolledx.device1632.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1632.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadStaticId1664) {
                    com.dorvevo.wodled.light.coolledx.device1664.StaticIconFragment.StaticAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1664.StaticIconFragment.StaticAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1664) {
                    com.dorvevo.wodled.light.coolledx.device1664.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1664.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadStaticId1696) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadStaticId1696>>>" + mDownloadStaticId1696);
                    com.dorvevo.wodled.light.coolledx.device1696.StaticIconFragment.StaticAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1696.StaticIconFragment.StaticAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1696) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadDynamicId1696>>>" + mDownloadDynamicId1696);
                    com.dorvevo.wodled.light.coolledx.device1696.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1696.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadDynamicId1616) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadDynamicId1616>>>" + mDownloadDynamicId1616);
                    Material1616DynamicFragment.DynamicIconAnimationUpdateInfoEvent event = new Material1616DynamicFragment.DynamicIconAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadStaticId1616) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadStaticId1616>>>" + mDownloadStaticId1616);
                    Material1616StaticFragment.StaticAnimationUpdateInfoEvent event = new Material1616StaticFragment.StaticAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadDynamicId3232) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadDynamicId3232>>>" + mDownloadDynamicId3232);
                    Material3232DynamicFragment.DynamicIconAnimationUpdateInfoEvent event = new Material3232DynamicFragment.DynamicIconAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadStaticId3232) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadStaticId3232>>>" + mDownloadStaticId3232);
                    Material3232StaticFragment.StaticAnimationUpdateInfoEvent event = new Material3232StaticFragment.StaticAnimationUpdateInfoEvent(info);
                    EventAgent.post(event);
                }
            } else {
                // Mirrors the branches above but posts each event with null info.
                if (referenceID == mDownloadStaticId1248) {
                    StaticIconFragment.StaticAnimationUpdateInfoEvent event = new StaticIconFragment.StaticAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1248) {
                    DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadStaticId1632) {
                    com.dorvevo.wodled.light.coolledx.device1632.StaticIconFragment.StaticAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1632.StaticIconFragment.StaticAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1632) {
                    com.dorvevo.wodled.light.coolledx.device1632.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1632.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadStaticId1664) {
                    com.dorvevo.wodled.light.coolledx.device1664.StaticIconFragment.StaticAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1664.StaticIconFragment.StaticAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1664) {
                    com.dorvevo.wodled.light.coolledx.device1664.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1664.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadStaticId1696) {
                    com.dorvevo.wodled.light.coolledx.device1696.StaticIconFragment.StaticAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1696.StaticIconFragment.StaticAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1696) {
                    com.dorvevo.wodled.light.coolledx.device1696.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event = new com.dorvevo.wodled.light.coolledx.device1696.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadDynamicId1616) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadDynamicId1616>>>" + mDownloadDynamicId1616);
                    Material1616DynamicFragment.DynamicIconAnimationUpdateInfoEvent event = new Material1616DynamicFragment.DynamicIconAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadStaticId1616) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadStaticId1616>>>" + mDownloadStaticId1616);
                    Material1616StaticFragment.StaticAnimationUpdateInfoEvent event = new Material1616StaticFragment.StaticAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                }
                else if (referenceID == mDownloadDynamicId3232) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadDynamicId3232>>>" + mDownloadDynamicId3232);
                    Material3232DynamicFragment.DynamicIconAnimationUpdateInfoEvent event = new Material3232DynamicFragment.DynamicIconAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                } else if (referenceID == mDownloadStaticId3232) {
                    CLog.i(TAG, "checkDownloadFileWithId>>>>>mDownloadStaticId3232>>>" + mDownloadStaticId3232);
                    Material3232StaticFragment.StaticAnimationUpdateInfoEvent event = new Material3232StaticFragment.StaticAnimationUpdateInfoEvent(null);
                    EventAgent.post(event);
                }
            }
        } catch (Exception e) {
            CLog.i(TAG, "getUpdateInfo>>>>>Exception>>>>" + e.getMessage());
            CoolLED.reportError(e);
        }
    }

    /**
     * Gson target for the downloaded JSON. The fields versionCode and animationData are filled
     * from JSON keys with the same names. It implements Serializable with a fixed serialVersionUID
     * so a serialized form stays readable while the fields are unchanged.
     */
    public static class AnimationUpdateInfo implements Serializable {

        private static final long serialVersionUID = -4244999389157541694L;

        public int versionCode;

        /**
         * Icon entries parsed from the file. This stays null if the JSON has no animationData key.
         */
        public List<LightUtils.IconData> animationData;

        /**
         * No-argument constructor that Gson can use to create the object before it sets the
         * fields.
         */
        public AnimationUpdateInfo() {
        }

        public AnimationUpdateInfo(int versionCode, List<LightUtils.IconData> animationData) {
            this.versionCode = versionCode;
            this.animationData = animationData;
        }

        /**
         * For logging only; versionCode is printed inside single quotes even though it is an int.
         */
        @Override
        public String toString() {
            return "AnimationUpdateInfo{" +
                    "versionCode='" + versionCode + '\'' +
                    ", animationData=" + animationData +
                    '}';
        }
    }

    /**
     * Handles DownloadManager completion broadcasts. It forwards an id to checkDownloadFileWithId
     * on the singleton only when the id is positive and equals the static or dynamic slot of the
     * size last passed to checkDownLoadUpdateFile. Ids from other sizes, or from unrelated
     * downloads, are ignored.
     */
    public static class DownloadBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the extra is missing, which never passes the positivity test
            // below.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            CLog.i(TAG, AnimationUpdateManager.TAG + ">>>onReceive>>>downloadId>>" + downloadId);
            // An id recorded for a different size than the one in mDeviceAnimationType is ignored
            // here, even if it is still stored in its slot.
            if (mDeviceAnimationType == ANIMATION_1248) {
                if (downloadId == mDownloadStaticId1248) {
                    // The positivity checks stop an unfilled slot (0) from matching. The equality
                    // test repeats the one in the enclosing if.
                    if (downloadId > 0 && mDownloadStaticId1248 > 0 && downloadId == mDownloadStaticId1248) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                } else if (downloadId == mDownloadDynamicId1248) {
                    if (downloadId > 0 && mDownloadDynamicId1248 > 0 && downloadId == mDownloadDynamicId1248) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                }
            } else if (mDeviceAnimationType == ANIMATION_1632) {
                if (downloadId == mDownloadStaticId1632) {
                    if (downloadId > 0 && mDownloadStaticId1632 > 0 && downloadId == mDownloadStaticId1632) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                } else if (downloadId == mDownloadDynamicId1632) {
                    if (downloadId > 0 && mDownloadDynamicId1632 > 0 && downloadId == mDownloadDynamicId1632) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                }
            } else if (mDeviceAnimationType == ANIMATION_1664) {
                if (downloadId == mDownloadStaticId1664) {
                    if (downloadId > 0 && mDownloadStaticId1664 > 0 && downloadId == mDownloadStaticId1664) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                } else if (downloadId == mDownloadDynamicId1664) {
                    if (downloadId > 0 && mDownloadDynamicId1664 > 0 && downloadId == mDownloadDynamicId1664) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                }
            }
            else if (mDeviceAnimationType == ANIMATION_1696) {
                if (downloadId == mDownloadStaticId1696) {
                    if (downloadId > 0 && mDownloadStaticId1696 > 0 && downloadId == mDownloadStaticId1696) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                } else if (downloadId == mDownloadDynamicId1696) {
                    if (downloadId > 0 && mDownloadDynamicId1696 > 0 && downloadId == mDownloadDynamicId1696) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                }
            }
            else if (mDeviceAnimationType == ANIMATION_1616) {
                if (downloadId == mDownloadStaticId1616) {
                    if (downloadId > 0 && mDownloadStaticId1616 > 0 && downloadId == mDownloadStaticId1616) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                } else if (downloadId == mDownloadDynamicId1616) {
                    if (downloadId > 0 && mDownloadDynamicId1616 > 0 && downloadId == mDownloadDynamicId1616) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                }
            }
            else if (mDeviceAnimationType == ANIMATION_3232) {
                if (downloadId == mDownloadStaticId3232) {
                    if (downloadId > 0 && mDownloadStaticId3232 > 0 && downloadId == mDownloadStaticId3232) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                } else if (downloadId == mDownloadDynamicId3232) {
                    if (downloadId > 0 && mDownloadDynamicId3232 > 0 && downloadId == mDownloadDynamicId3232) {
                        getInstance().checkDownloadFileWithId(downloadId);
                    }
                }
            }
        }
    }

}
