/*
 * Fetches LED device configuration JSON from a remote server through Android's DownloadManager,
 * parses it with Gson, stores some results through CacheManager and posts others on the event bus.
 * Each public fetch method deletes any stale local copy, enqueues a download into the app's
 * external Downloads directory and records the returned download id in a field for that kind of
 * resource. When a download completes, DownloadBroadcastReceiver passes the id to the singleton,
 * whose handler matches it against those fields, rebuilds the same file path from the current
 * fields, then reads and parses the file. A finished device-config download leads straight into
 * the material-category download. The device fields set by getDeviceConfigInfo(String, int, int,
 * int) feed the file names and cache keys of the later steps.
 */
package com.dorvevo.wodled.light.device;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DeviceConfigManager {
    private static final String TAG = "DeviceConfigManager";

    /**
     * Holds the one shared instance; volatile so the double-checked locking in getInstance hands
     * every thread a fully constructed object.
     */
    public static volatile DeviceConfigManager mInstance;

    /**
     * Local download file names; each _KEY variant is a CacheManager key prefix. For config info
     * and material category, the device name, color type, row and column are appended to both, so
     * each device layout gets its own file and cache entry.
     */
    private static final String LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME = "local_device_list_support_file";
    private static final String LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY = LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME + "_key";
    private static final String LOCAL_DEVICE_CONFIG_INFO_FILE_NAME = "local_device_config_info_file";
    private static final String LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY = LOCAL_DEVICE_CONFIG_INFO_FILE_NAME + "_key";
    private static final String LOCAL_MATERIAL_CATEGORY_FILE_NAME = "local_material_category_file";
    private static final String LOCAL_MATERIAL_CATEGORY_FILE_NAME_KEY = LOCAL_MATERIAL_CATEGORY_FILE_NAME + "_key";
    private static final String LOCAL_FONT_LIB_INFO_FILE_NAME = "local_font_lib_info_file";
    private static final String LOCAL_BANNER_INFO_FILE_NAME = "local_banner_info_file";

    /**
     * Set on every download request, since every fetched resource is JSON.
     */
    private static final String MIME_TYPE = "application/json";
    /**
     * Base for the device list and per-device config URLs; the font, banner, category and item
     * fetches take their base URL as an argument instead.
     */
    public static final String BASE_URL = "https://www.ledmaker.example/LEDConfig/";

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both passed the first check from each creating an instance.
     */
    public static DeviceConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (DeviceConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceConfigManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Ids returned by DownloadManager.enqueue, one for each resource kind. Each new request
     * overwrites its field, so only the latest request of a kind is recognised on completion. The
     * initial 0 never matches, because the receiver forwards only positive ids.
     */
    private long mGetDeviceListSupportId;
    private long mGetDeviceConfigInfoId;
    private long mGetMaterialCategoryId;
    private long mGetMaterialItemId;
    private long mGetFontLibInfoId;
    private long mGetBannerInfoId;

    /**
     * Device identity set by getDeviceConfigInfo(String, int, int, int) and joined in the order
     * name, color type, row, column into file names and cache keys. Until that call they hold null
     * and 0, which gives the suffix null000.
     */
    String mDeviceName;
    int mColorType;
    int mColumn;
    int mRow;

    /**
     * Set by getMaterialItem and read back when its download completes, both to rebuild the file
     * name and to fill the result event; a second getMaterialItem call before completion replaces
     * them.
     */
    String mMaterialType;
    String mLanguage;

    /**
     * Last parsed result of each download kind; the public getters below read CacheManager rather
     * than these fields.
     */
    DeviceList mDeviceList;
    DeviceConfigInfo mDeviceConfigInfo;
    MaterialCategory mMaterialCategory;
    String mMaterialCategoryUrl;
    MaterialItem mMaterialItem;
    FontLibInfo mFontLibInfo;
    BannerInfo mGetBannerInfo;


    /**
     * Returns what the completion handler last persisted after a successful device-list parse, not
     * the mDeviceList field.
     */
    public DeviceList getDeviceList() {
        return (DeviceList) CacheManager.readObject(LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
    }

    /**
     * The key depends on the current device fields. For example, name D1, color type 1, row 16 and
     * column 32 give local_device_config_info_file_keyD111632. Before the fields are set, the
     * lookup uses the null000 suffix.
     */
    public DeviceConfigInfo getDeviceConfigInfo() {
        return (DeviceConfigInfo) CacheManager.readObject(LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + mDeviceName + mColorType + mRow + mColumn);
    }

    /**
     * Uses the same device-field suffix as the config info key, behind the material category
     * prefix.
     */
    public MaterialCategory getMaterialCategory() {
        return (MaterialCategory) CacheManager.readObject(LOCAL_MATERIAL_CATEGORY_FILE_NAME_KEY + mDeviceName + mColorType + mRow + mColumn);
    }

    /**
     * Adds a trailing slash only when one is absent, so that a file name can be appended: fonts
     * becomes fonts/, while fonts/ comes back unchanged. A null argument throws
     * NullPointerException.
     */
    public static String checkUrl(String urlTemp) {
        if (urlTemp.endsWith("/")) {
            return urlTemp;
        }
        return urlTemp + "/";
    }

    /**
     * Gson target for devices.json; the devices list is filled from the JSON key of the same name.
     */
    public static class DeviceList implements Serializable {

        private static final long serialVersionUID = 3767285630681894475L;

        public List<String> devices;

        @Override
        public String toString() {
            return "DeviceList{" +
                    "devices=" + devices +
                    '}';
        }
    }

    /**
     * Gson target for config.json; Gson fills each field from the JSON key spelled exactly like
     * it. When this download completes, material_url is passed on to getMaterialCategory.
     */
    public static class DeviceConfigInfo implements Serializable {
        private static final long serialVersionUID = -3254686712515528955L;

        public int ui_flag;//界面索引
        public int function_flag;//功能设置标记位
        public String material_url;//素材网址
        public String font_url;//字库网址
        public String banner_url;//横幅网址
        public String email_addr;//发送邮件的地址
        public String about_url;//以网页形式链接到的本机信息

        @Override
        public String toString() {
            return "DeviceConfigInfo{" +
                    "ui_flag=" + ui_flag +
                    ", function_flag=" + function_flag +
                    ", material_url='" + material_url + '\'' +
                    ", font_url='" + font_url + '\'' +
                    ", banner_url='" + banner_url + '\'' +
                    ", email_addr='" + email_addr + '\'' +
                    ", about_url='" + about_url + '\'' +
                    '}';
        }
    }

    /**
     * Gson target for category.json; category is filled from a JSON array of entry objects.
     */
    public static class MaterialCategory implements Serializable {
        private static final long serialVersionUID = -4579217961365347374L;

        public List<MaterialCategoryItem> category;

        @Override
        public String toString() {
            return "MaterialCategory{" +
                    "category=" + category +
                    '}';
        }
    }

    /**
     * Gson target for fontlibinfo.json. Each field is filled only when the JSON has a key spelled
     * exactly as the field, case included; otherwise it stays null.
     */
    public static class FontLibInfo implements Serializable {
        private static final long serialVersionUID = 6003281239870472950L;
        public FontItemVersionInfo UNICODE14_BOLD;
        public FontItemVersionInfo UNICODE14_Normal;
        public FontItemVersionInfo UNICODE16_M_BOLD;
        public FontItemVersionInfo UNICODE16_M_Normal;
        public FontItemVersionInfo UNICODE16_X_BOLD;
        public FontItemVersionInfo UNICODE16_X_Normal;
        public FontItemVersionInfo UNICODE32_BOLD;
        public FontItemVersionInfo UNICODE32_Normal;

        @Override
        public String toString() {
            return "FontLibInfo{" +
                    "UNICODE14_BOLD=" + UNICODE14_BOLD +
                    ", UNICODE14_Normal=" + UNICODE14_Normal +
                    ", UNICODE16_M_BOLD=" + UNICODE16_M_BOLD +
                    ", UNICODE16_M_Normal=" + UNICODE16_M_Normal +
                    ", UNICODE16_X_BOLD=" + UNICODE16_X_BOLD +
                    ", UNICODE16_X_Normal=" + UNICODE16_X_Normal +
                    ", UNICODE32_BOLD=" + UNICODE32_BOLD +
                    ", UNICODE32_Normal=" + UNICODE32_Normal +
                    '}';
        }
    }

    /**
     * Gson target for bannerinfo.json; after parsing, it reaches subscribers inside a
     * BannerInfoResultEvent.
     */
    public static class BannerInfo implements Serializable {
        private static final long serialVersionUID = 7500273003325977911L;
        public int version;
        public List<BannerItemInfo> urls;

        @Override
        public String toString() {
            return "BannerInfo{" +
                    "version=" + version +
                    ", urls=" + urls +
                    '}';
        }
    }

    public static class BannerItemInfo implements Serializable {

        private static final long serialVersionUID = 6924824898814178176L;
        public String imageUrl;
        public String redirectUrl;

        @Override
        public String toString() {
            return "BannerItemInfo{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", redirectUrl='" + redirectUrl + '\'' +
                    '}';
        }
    }

    public static class FontItemVersionInfo implements Serializable {
        private static final long serialVersionUID = -2943618640122987701L;
        public int version;
        public String url;

        @Override
        public String toString() {
            return "FontVersionInfo{" +
                    "version=" + version +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Gson target for a material list_<language>.json file: a base URL plus a flat list of
     * strings.
     */
    public static class MaterialItem implements Serializable {
        private static final long serialVersionUID = 148196862116898861L;
        public String baseUrl;
        public List<String> list;

        @Override
        public String toString() {
            return "MaterialItem{" +
                    "baseUrl='" + baseUrl + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * Same shape as MaterialItem, except that list holds lists of strings, so Gson expects a JSON
     * array of arrays.
     */
    public static class EyesMaterialItem implements Serializable {
        private static final long serialVersionUID = -3976580347080391272L;
        public String baseUrl;
        public List<List<String>> list;

        @Override
        public String toString() {
            return "MaterialItem{" +
                    "baseUrl='" + baseUrl + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * name maps string keys to string values, so Gson expects a JSON object there rather than a
     * plain string.
     */
    public static class MaterialCategoryItem implements Serializable {
        private static final long serialVersionUID = -6230991822547310121L;
        public Map<String, String> name;
        public String url;

        @Override
        public String toString() {
            return "MaterialCategoryItem{" +
                    "name=" + name +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Posted when a material category download completes; materialCategory is null when the
     * downloaded file yielded no JSON text.
     */
    public static class MaterialCategoryResultEvent {
        public MaterialCategory materialCategory;

        public MaterialCategoryResultEvent(MaterialCategory materialCategory) {
            this.materialCategory = materialCategory;
        }

        @Override
        public String toString() {
            return "MaterialCategoryResultEvent{" +
                    "materialCategory=" + materialCategory +
                    '}';
        }
    }

    /**
     * Posted after a material item list parses. It carries the category URL and language of the
     * latest getMaterialItem call, so subscribers can compare the event with the request they
     * made.
     */
    public static class MaterialItemResultEvent {
        public MaterialItem materialItem;

        public String materialCategoryUrl;

        public String language;

        @Override
        public String toString() {
            return "MaterialItemResultEvent{" +
                    "language='" + language + '\'' +
                    ", materialCategoryUrl='" + materialCategoryUrl + '\'' +
                    ", materialItem=" + materialItem +
                    '}';
        }
    }

    /**
     * SUCCESS and FAILURED are the two values defined for response; column and row record the
     * layout that goes with the material data.
     */
    public static class EyesMaterialItemResultEvent {
        public static final int SUCCESS = 1;
        public static final int FAILURED = 2;
        public EyesMaterialItem eyesMaterialItem;
        public String materialCategoryUrl;
        public String language;

        public int column;
        public int row;

        public int response;

        @Override
        public String toString() {
            return "EyesMaterialItemResultEvent{" +
                    "response=" + response +
                    ", language='" + language + '\'' +
                    ", materialCategoryUrl='" + materialCategoryUrl + '\'' +
                    ", eyesMaterialItem=" + eyesMaterialItem +
                    ", column=" + column +
                    ", row=" + row +
                    '}';
        }
    }


    public static class BannerInfoResultEvent {
        public BannerInfo bannerInfo;

        public BannerInfoResultEvent(BannerInfo bannerInfo) {
            this.bannerInfo = bannerInfo;
        }

        @Override
        public String toString() {
            return "BannerInfoResultEvent{" +
                    "bannerInfo=" + bannerInfo +
                    '}';
        }
    }

    /**
     * On each broadcast it receives, forwards the DownloadManager download id to the singleton's
     * handler.
     */
    public static class DownloadBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default is used when the intent carries no download id; the positive check
            // below drops it, along with any id of 0.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            CLog.i(TAG, "DeviceConfigManager>>>onReceive>>>downloadId>>" + downloadId);
            if (downloadId > 0) {
                DeviceConfigManager.getInstance().checkDownloadFileWithId(downloadId);
            }
        }
    }

    /**
     * Finds which request finished by comparing the id with the stored ids, then reads the file at
     * the path that request used, parses it with Gson, and stores, caches or posts the result. The
     * path is rebuilt from the current fields, so those fields must still hold the values they had
     * when the request was enqueued.
     */
    private void checkDownloadFileWithId(long downloadId) {
        try {
            File file;
            String jsonData;
            if (downloadId == mGetDeviceListSupportId) {
                CLog.i(TAG, "checkDownloadFileWithId>>>" + downloadId);
                // The app's external Downloads directory plus the fixed name, the same place
                // getDeviceListSupport told DownloadManager to write.
                file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME);
                // This check only logs the file size; reading proceeds whether or not the file
                // exists.
                if (file.isFile() && file.exists()) {
                    CLog.i(TAG, "downloadId==mGetDeviceListSupportId>>>>>file.isFile()&&file.exists()" + file.length());
                }
                jsonData = FileUtils.getJson(file.getAbsolutePath());
                CLog.i(TAG, "downloadId==mGetDeviceListSupportId>>>>>" + jsonData);
                // Empty text skips parsing and caching, so the previously cached device list stays
                // in place.
                if (!TextUtils.isEmpty(jsonData)) {
                    mDeviceList = new Gson().fromJson(jsonData, DeviceList.class);
                    CacheManager.writeObject(mDeviceList, LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
                    CLog.i(TAG, "downloadId==mGetDeviceListSupportId>>>>>mDeviceList>>>" + mDeviceList.toString());
                }

            } else if (downloadId == mGetDeviceConfigInfoId) {
                CLog.i(TAG, "checkDownloadFileWithId>>>" + downloadId);
                // If getDeviceConfigInfo was called again with other values before this download
                // completes, this path points at the newer request's file.
                file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_DEVICE_CONFIG_INFO_FILE_NAME + mDeviceName + mColorType + mRow + mColumn);
                if (file.isFile() && file.exists()) {
                    CLog.i(TAG, "downloadId==mGetDeviceConfigInfoId>>>>>file.isFile()&&file.exists()" + file.length());
                }
                jsonData = FileUtils.getJson(file.getAbsolutePath());
                CLog.i(TAG, "downloadId==mGetDeviceConfigInfoId>>>>>" + jsonData);
                if (!TextUtils.isEmpty(jsonData)) {
                    mDeviceConfigInfo = new Gson().fromJson(jsonData, DeviceConfigInfo.class);
                    CacheManager.writeObject(mDeviceConfigInfo, LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + mDeviceName + mColorType + mRow + mColumn);
                    CLog.i(TAG, "downloadId==mGetDeviceConfigInfoId>>>>>mDeviceConfigInfo>>>" + mDeviceConfigInfo.toString());
                    // Chains into the category download with the freshly parsed material_url and
                    // the stored device fields, so one completed config download leads on to a
                    // MaterialCategoryResultEvent.
                    getMaterialCategory(mDeviceConfigInfo.material_url, mColorType, mColumn, mRow);
                }

            } else if (downloadId == mGetMaterialCategoryId) {
                CLog.i(TAG, "checkDownloadFileWithId>>>" + downloadId);
                file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_MATERIAL_CATEGORY_FILE_NAME + mDeviceName + mColorType + mRow + mColumn);
                if (file.isFile() && file.exists()) {
                    CLog.i(TAG, "downloadId==mGetMaterialCategoryId>>>>>file.isFile()&&file.exists()" + file.length());
                }
                jsonData = FileUtils.getJson(file.getAbsolutePath());
                CLog.i(TAG, "downloadId==mGetMaterialCategoryId>>>>>" + jsonData);
                if (!TextUtils.isEmpty(jsonData)) {
                    mMaterialCategory = new Gson().fromJson(jsonData, MaterialCategory.class);
                    CacheManager.writeObject(mMaterialCategory, LOCAL_MATERIAL_CATEGORY_FILE_NAME_KEY + mDeviceName + mColorType + mRow + mColumn);
                    CLog.i(TAG, "downloadId==mGetMaterialCategoryId>>>>>mMaterialCategory>>>" + mMaterialCategory.toString());
                    EventAgent.post(new MaterialCategoryResultEvent(mMaterialCategory));
                } else {
                    // Empty text still produces an event, with a null payload, so subscribers
                    // receive an event either way.
                    EventAgent.post(new MaterialCategoryResultEvent(null));
                }

            } else if (downloadId == mGetMaterialItemId) {
                CLog.i(TAG, "checkDownloadFileWithId>>>" + downloadId);
                // Must match the destination name built in getMaterialItem; mMaterialType keeps
                // the leading slash it got from substring.
                file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + mDeviceName + mColorType + mRow + mColumn + mMaterialType + "list_" + mLanguage + ".json");
                if (file.isFile() && file.exists()) {
                    CLog.i(TAG, "downloadId==mGetMaterialItemId>>>>>file.isFile()&&file.exists()" + file.length());
                }
                jsonData = FileUtils.getJson(file.getAbsolutePath());
                CLog.i(TAG, "downloadId==mGetMaterialItemId>>>>>" + jsonData);
                if (!TextUtils.isEmpty(jsonData)) {
                    mMaterialItem = new Gson().fromJson(jsonData, MaterialItem.class);
                    CLog.i(TAG, "downloadId==mGetMaterialItemId>>>>>mMaterialItem>>>" + mMaterialItem.toString());

                    // The item list is never written to CacheManager; it reaches callers only
                    // through this event.
                    MaterialItemResultEvent materialItemResultEvent = new MaterialItemResultEvent();
                    materialItemResultEvent.materialCategoryUrl = mMaterialCategoryUrl;
                    materialItemResultEvent.language = mLanguage;
                    materialItemResultEvent.materialItem = mMaterialItem;
                    EventAgent.post(materialItemResultEvent);
                }


            } else if (downloadId == mGetFontLibInfoId) {
                CLog.i(TAG, "checkDownloadFileWithId>>>" + downloadId);
                file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_FONT_LIB_INFO_FILE_NAME);
                if (file.isFile() && file.exists()) {
                    CLog.i(TAG, "downloadId==mGetFontLibInfoId>>>>>file.isFile()&&file.exists()" + file.length());
                }
                jsonData = FileUtils.getJson(file.getAbsolutePath());
                CLog.i(TAG, "downloadId==mGetFontLibInfoId>>>>>" + jsonData);
                if (!TextUtils.isEmpty(jsonData)) {
                    // The font info is kept only in mFontLibInfo; no event is posted and nothing
                    // is cached.
                    mFontLibInfo = new Gson().fromJson(jsonData, FontLibInfo.class);
                    CLog.i(TAG, "downloadId==mGetFontLibInfoId>>>>>mFontLibInfo>>>" + mFontLibInfo.toString());
                }
            } else if (downloadId == mGetBannerInfoId) {
                CLog.i(TAG, "checkDownloadFileWithId>>>" + downloadId);
                file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_BANNER_INFO_FILE_NAME);
                if (file.isFile() && file.exists()) {
                    CLog.i(TAG, "downloadId==mGetBannerInfoId>>>>>file.isFile()&&file.exists()" + file.length());
                }
                jsonData = FileUtils.getJson(file.getAbsolutePath());
                CLog.i(TAG, "downloadId==mGetBannerInfoId>>>>>" + jsonData);
                if (!TextUtils.isEmpty(jsonData)) {
                    mGetBannerInfo = new Gson().fromJson(jsonData, BannerInfo.class);
                    CLog.i(TAG, "downloadId==mGetBannerInfoId>>>>>mGetBannerInfo>>>" + mGetBannerInfo.toString());

                    // Not cached; subscribers get the banner data only through this event.
                    EventAgent.post(new BannerInfoResultEvent(mGetBannerInfo));
                }
            }
        } catch (Exception e) {
            // Any exception from a branch, such as malformed JSON rejected by Gson, ends up here,
            // so that download produces no result event.
            CLog.i(TAG, "checkDownloadFileWithId>>>>>Exception>>>>" + e.getMessage());
            CoolLED.reportError(e);
        }
    }

    /**
     * Downloads list_<language>.json from under the given category URL. The local name combines
     * the device fields, the category's last path segment and the language, so different
     * categories or languages for one device do not share a file.
     */
    public void getMaterialItem(String materialCategoryUrl, String language) {
        mMaterialCategoryUrl = materialCategoryUrl;

        mLanguage = language;
        // Keeps the text from the last slash on, slash included: a/b/anim gives /anim. A URL with
        // no slash makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException to the caller.
        mMaterialType = materialCategoryUrl.substring(materialCategoryUrl.lastIndexOf("/"));
        // For example, base/anim with language en gives base/anim/list_en.json.
        String url = materialCategoryUrl + "/list_" + mLanguage + ".json";
        CLog.i(TAG, "getMaterialItem>>>url>>>" + url);

        try {
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + mDeviceName + mColorType + mRow + mColumn + mMaterialType + "list_" + mLanguage + ".json");
            if (file.isFile() && file.exists()) {
                // Removes the previous copy, so the completion handler reads this download's
                // content rather than an older file at the same path.
                file.delete();
                CLog.i(TAG, "getMaterialItem>>>>>exists delete");
            } else {
                CLog.i(TAG, "getMaterialItem>>>>>not exits");
            }
            Uri uri = Uri.parse(url);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            // Keeps this download out of the system Downloads list.
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            // This name must equal the one rebuilt in checkDownloadFileWithId for the
            // mGetMaterialItemId branch.
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, mDeviceName + mColorType + mRow + mColumn + mMaterialType + "list_" + mLanguage + ".json");
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            // Replaces any earlier item download id, so the completion of an older item request is
            // ignored.
            mGetMaterialItemId = ((DownloadManager) CoolLED.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            CLog.i(TAG, "getMaterialItem>>>>>mGetMaterialItemId>>>>>" + mGetMaterialItemId);
        } catch (Exception e) {
            CLog.i(TAG, "getMaterialItem>>>>>" + e.toString());
        }

    }

    /**
     * When a cached config exists, goes straight to the category download. Otherwise it refetches
     * the config with the current device fields, and that download's completion then starts the
     * category fetch.
     */
    public void loadMaterialCategory() {
        DeviceConfigInfo deviceConfigInfo = getDeviceConfigInfo();
        if (deviceConfigInfo != null) {
            getMaterialCategory(deviceConfigInfo.material_url, mColorType, mColumn, mRow);
        } else {
            getDeviceConfigInfo(mDeviceName, mColorType, mColumn, mRow);
        }
    }


    /**
     * Builds materialUrl/<color code>/<row>x<column>/category.json; for example, row 16 and column
     * 64 give .../16x64/category.json. The color code is picked by comparing colorType with three
     * DeviceManager constants.
     */
    public void getMaterialCategory(String materialUrl, int colorType, int column, int row) {
        String colorTypeStr = null;
        if (colorType == DeviceManager.COOL_LED_SINGLE) {
            colorTypeStr = "oc";
        } else if (colorType == DeviceManager.COOL_LED_SEVEN) {
            colorTypeStr = "sc";
        } else if (colorType == DeviceManager.COOL_LED_COLORFUL) {
            colorTypeStr = "fc";
        }
        String url = materialUrl + "/" + colorTypeStr + "/" + row + "x" + column + "/" + "category.json";
        CLog.i(TAG, "getMaterialCategory>>>url>>>" + url);

        try {
            // The local file name and cache key use the stored device fields, not the colorType,
            // column and row parameters; the same name is used as the destination below and
            // rebuilt on completion.
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_MATERIAL_CATEGORY_FILE_NAME + mDeviceName + mColorType + mRow + mColumn);
            if (file.isFile() && file.exists()) {
                file.delete();
                CLog.i(TAG, "getMaterialCategory>>>>>exists delete");
            } else {
                CLog.i(TAG, "getMaterialCategory>>>>>not exits");
            }
            Uri uri = Uri.parse(url);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, LOCAL_MATERIAL_CATEGORY_FILE_NAME + mDeviceName + mColorType + mRow + mColumn);
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            // Replaces any earlier category id, so only this request's completion is parsed.
            mGetMaterialCategoryId = ((DownloadManager) CoolLED.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            CLog.i(TAG, "getMaterialCategory>>>>>mGetMaterialCategoryId>>>>>" + mGetMaterialCategoryId);
        } catch (Exception e) {
            CLog.i(TAG, "getMaterialCategory>>>>>" + e.toString());
        }
    }

    /**
     * Records the device identity used by every later file name and cache key, then downloads
     * BASE_URL/<deviceName>/config.json. The URL depends only on the name, while the local file is
     * keyed by all four values.
     */
    public void getDeviceConfigInfo(String deviceName, int colorType, int column, int row) {
        mDeviceName = deviceName;
        mColorType = colorType;
        mColumn = column;
        mRow = row;

        String url = BASE_URL + mDeviceName + "/config.json";
        CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceName>>>>" + deviceName + ">>>url>>>" + url);

        try {
            // Deleting the old file first keeps the handler from parsing an earlier config for the
            // same device layout.
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_DEVICE_CONFIG_INFO_FILE_NAME + mDeviceName + mColorType + mRow + mColumn);
            if (file.isFile() && file.exists()) {
                file.delete();
                CLog.i(TAG, "getDeviceConfigInfo>>>>>exists delete");
            } else {
                CLog.i(TAG, "getDeviceConfigInfo>>>>>not exits");
            }
            Uri uri = Uri.parse(url);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, LOCAL_DEVICE_CONFIG_INFO_FILE_NAME + mDeviceName + mColorType + mRow + mColumn);
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            mGetDeviceConfigInfoId = ((DownloadManager) CoolLED.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            CLog.i(TAG, "getDeviceConfigInfo>>>>>mGetDeviceConfigInfoId>>>>>" + mGetDeviceConfigInfoId);
        } catch (Exception e) {
            CLog.i(TAG, "getDeviceConfigInfo>>>>>" + e.toString());
        }

    }

    /**
     * Downloads BASE_URL/devices.json into a fixed file name; when the download completes, the
     * handler caches the parsed result under the device-list key.
     */
    public void getDeviceListSupport() {
        CLog.i(TAG, "getDeviceListSupport>>>>>");
        try {
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME);
            if (file.isFile() && file.exists()) {
                file.delete();
                CLog.i(TAG, "getDeviceList>>>>>exists delete");
            } else {
                CLog.i(TAG, "getDeviceList>>>>>not exits");
            }
            String url = BASE_URL + "devices.json";
            CLog.i(TAG, "getDeviceList>>>>>url>>>" + url);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME);
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            mGetDeviceListSupportId = ((DownloadManager) CoolLED.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            CLog.i(TAG, "getDeviceListSupport>>>>>mGetDeviceListSupportId>>>>>" + mGetDeviceListSupportId);
        } catch (Exception e) {
            CLog.i(TAG, "getDeviceListSupport>>>>>" + e.toString());
        }
    }

    /**
     * Downloads fontlibinfo.json from the given base URL into a fixed local file; its completion
     * only updates mFontLibInfo.
     */
    public void getFontLibInfo(String fontUrl) {
        CLog.i(TAG, "getFontLibInfo>>>>>fontUrl>>>" + fontUrl);
        try {
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_FONT_LIB_INFO_FILE_NAME);
            if (file.isFile() && file.exists()) {
                file.delete();
                CLog.i(TAG, "getFontLibInfo>>>>>exists delete");
            } else {
                CLog.i(TAG, "getFontLibInfo>>>>>not exits");
            }
            // Both fonts and fonts/ become fonts/fontlibinfo.json.
            String url = checkUrl(fontUrl) + "fontlibinfo.json";
            CLog.i(TAG, "getFontLibInfo>>>>>url>>>" + url);
            Uri uri = Uri.parse(url);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, LOCAL_FONT_LIB_INFO_FILE_NAME);
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            mGetFontLibInfoId = ((DownloadManager) CoolLED.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            CLog.i(TAG, "getFontLibInfo>>>>>mGetFontLibInfoId>>>>>" + mGetFontLibInfoId);
        } catch (Exception e) {
            CLog.i(TAG, "getFontLibInfo>>>>>" + e.toString());
        }
    }

    /**
     * Same flow as getFontLibInfo, but for bannerinfo.json; its completion posts a
     * BannerInfoResultEvent.
     */
    public void getBannerInfo(String bannerUrl) {
        CLog.i(TAG, "getBannerInfo>>>>>bannerUrl>>>" + bannerUrl);
        try {
            File file = new File(CoolLED.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + LOCAL_BANNER_INFO_FILE_NAME);
            if (file.isFile() && file.exists()) {
                file.delete();
                CLog.i(TAG, "getBannerInfo>>>>>exists delete");
            } else {
                CLog.i(TAG, "getBannerInfo>>>>>not exits");
            }
            String url = checkUrl(bannerUrl) + "bannerinfo.json";
            CLog.i(TAG, "getBannerInfo>>>>>url>>>" + url);
            Uri uri = Uri.parse(url);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置允许使用的网络类型，这里是移动网络和wifi
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(false);
            request.setMimeType(MIME_TYPE);
            request.setDestinationInExternalFilesDir(CoolLED.getInstance(), Environment.DIRECTORY_DOWNLOADS, LOCAL_BANNER_INFO_FILE_NAME);
            request.setTitle(CoolLED.getInstance().string(R.string.app_name));
            // Replaces any earlier banner id, so a still-running older banner download is ignored
            // when it finishes.
            mGetBannerInfoId = ((DownloadManager) CoolLED.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            CLog.i(TAG, "getBannerInfo>>>>>mGetBannerInfoId>>>>>" + mGetBannerInfoId);
        } catch (Exception e) {
            CLog.i(TAG, "getBannerInfo>>>>>" + e.toString());
        }
    }
}
