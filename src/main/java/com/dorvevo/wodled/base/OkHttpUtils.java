/*
 * Fetches JSON data for an LED panel app (supported device names, per-device config, material
 * categories and lists, eye-material lists, banner info, OTA firmware info and files, app update
 * info), parses it with Gson and passes results on through EventAgent posts or direct
 * DeviceManager calls. Every request goes out asynchronously with enqueue on one shared
 * OkHttpClient held by a lazily created singleton, so callbacks run on OkHttp's threads, not the
 * caller's. A config fetch copies its URLs into the static fields mMaterialUrl, mBannerUrl,
 * mDevilEyesUrl and mOTAUrl, and later calls such as checkRemoteOtaInfo read them, so the config
 * must load first. Most fetches also write their parsed object to CacheManager under a key built
 * from device name, color type, row and column; the matching local-cache getters rebuild that key
 * to read it back offline.
 */
package com.dorvevo.wodled.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.device.DeviceConfigManager;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final String TAG = "OkHttpUtils";
    /**
     * Built once in the private constructor and shared by every request method, so all calls share
     * its timeouts, connection pool and interceptors.
     */
    OkHttpClient okHttpClient;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads without taking the lock on every call.
     */
    private static volatile OkHttpUtils mInstance;
    /**
     * The device list is stored under this key with no suffix, so only one list is cached at a
     * time.
     */
    private static final String LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY = "wodled_local_device_list_support_file_key";
    /**
     * The config cache key appends deviceName, colorType, row and column to this prefix, giving
     * one cached config per device and panel size.
     */
    private static final String LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY = "wodled_local_device_config_info_file_key";
    /**
     * Used the same way as the config prefix, with deviceName, colorType, row and column appended,
     * for the category cache.
     */
    private static final String LOCAL_MATERIAL_CATEGORY_FILE_NAME_KEY = "wod_local_material_category_file_key";
    /**
     * Unlike the other keys, this one is appended at the end of the string that is hashed into the
     * material-item cache key, not used as a prefix.
     */
    private static final String LOCAL_MATERIAL_ITEM_FILE_NAME_KEY = "_wod_local_material_item_file_key";
    /**
     * These four URLs are null until a config with a non-empty material_url arrives from the
     * server or the cache. They are written from OkHttp callback threads and read elsewhere.
     */
    public static String mMaterialUrl;
    public static String mBannerUrl;
    public static String mDevilEyesUrl;
    /**
     * checkRemoteOtaInfo adds the file name straight after this value, so the value must already
     * end with a path separator and must be set before that call.
     */
    public static String mOTAUrl;
    /**
     * Ends in a slash, so getDeviceListFromServer and getDeviceConfigInfoFromServer append their
     * relative paths directly.
     */
    public static final String BASE_URL = "https://www.panel-vendor.example/Panel/";
    private static String OTA_REMOTE_URL = "https://www.update-host.example/Firmware/ota/";
    /**
     * Seconds, applied on its own to each of the connect, write and read phases.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private static final int MAX_IDLE_CONNECTIONS = 10;
    /**
     * Together with MAX_IDLE_CONNECTIONS this sizes the pool: at most 10 idle connections, each
     * dropped after 10 idle seconds.
     */
    private static final long KEEP_ALIVE_DURATION = 10;     // in seconds.
    private static final int CACHE_SIZE = 100 * 1024 * 1024;
    /**
     * RetryInterceptor makes one first attempt plus up to this many retries, so a request can
     * reach the network 4 times in total.
     */
    private static final int MAX_RETRY_ON_FAILURE = 3;

    /**
     * The first null check skips the lock once the instance exists. The second one, inside the
     * lock, stops two threads that both saw null from each building a client.
     */
    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Hands out the shared client, so any request built outside this class also goes through the
     * URL rewrite and retry interceptors.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 私有的构造方法，保证外界无法直接实例化
     */
    private OkHttpUtils() {
        // Application interceptors run in the order they are added. The URL rewrite therefore runs
        // before RetryInterceptor, and every retry goes to the rewritten URL.
        // retryOnConnectionFailure is OkHttp's own retry on connection-level failures.
        // RetryInterceptor, by contrast, retries responses whose status is not 2xx.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //错误重连
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(serverUrl(chain.request().url().toString())).build()))
                .addInterceptor(new RetryInterceptor(MAX_RETRY_ON_FAILURE))//失败重试
                .connectionPool(new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.SECONDS))
                .build();

    }

    /**
     * The one setting for runs and tests: with the system property wodled.server set (for example
     * "http://127.0.0.1:8765"), every URL on a vendor host (*.example) goes to that server instead, as
     * <server>/<host>/<path>; the stand-in server under stubs/ serves those files. Unset, URLs are used as written.
     */
    public static final String SERVER_PROPERTY = "wodled.server";

    /**
     * Rewrites the host into the path only when the property is non-empty and the URL parses with
     * a host ending in ".example". For example, with the property set to S (no trailing slash) and
     * a URL with host a.example, path /x/y.json and query q=1, the result is
     * S/a.example/x/y.json?q=1. The original scheme, port and fragment are dropped.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // HttpUrl.parse returns null for strings that are not well-formed http or https URLs; such
        // input, like null, comes back unchanged.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // The suffix test needs the leading dot, so a host that is exactly "example" is left
        // alone.
        if (TextUtils.isEmpty(server) || httpUrl == null || !httpUrl.host().endsWith(".example")) {
            return url;
        }
        // The encoded form keeps percent-escapes as they arrived. It is null when the URL has no
        // '?' at all, and that case adds no '?' below.
        String query = httpUrl.encodedQuery();
        // encodedPath always starts with '/', and checkUrl gives the server a trailing '/'. The
        // host therefore sits between single slashes, for example S/ + a.example + /x.json.
        return checkUrl(server) + httpUrl.host() + httpUrl.encodedPath() + (query == null ? "" : "?" + query);
    }

    /**
     * Overwritten by every config callback with the parsed or cached result, including null on a
     * cache miss, so it always reflects the most recent attempt.
     */
    DeviceConfigInfo mDeviceConfigInfo;

    /**
     * Adds a slash only when one is missing: "a" becomes "a/" and "a/" stays "a/". A null argument
     * throws NullPointerException, which callers such as getBannerInfo catch.
     */
    public static String checkUrl(String baseUrl) {
        if (baseUrl.endsWith("/"))
            return baseUrl;
        else
            return baseUrl + "/";
    }

    /**
     * Carries no data. Subscribers receive it only after the static URL fields have been filled
     * from a config whose material_url is non-empty, and read those fields directly.
     */
    public static class GetDeviceConfigResultEvent {
    }

    /**
     * Serializable because CacheManager.writeObject stores it. Gson fills devices from a JSON
     * array field named "devices".
     */
    public static class DeviceList implements Serializable {
        private static final long serialVersionUID = 1043671325965072423L;
        public List<String> devices;

        @Override
        public String toString() {
            return "DeviceList{" +
                    "devices=" + devices +
                    '}';
        }
    }

    /**
     * Reads only what an earlier getDeviceListFromServer cached and makes no network call.
     */
    public DeviceList getDeviceList() {
        DeviceList deviceList = (DeviceList) CacheManager.readObject(LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);

        return deviceList;
    }

    /**
     * Every outcome ends in exactly one DeviceManager.initBleManager call: the freshly parsed list
     * on a non-empty 2xx body, otherwise the cached list. BLE setup therefore waits on this
     * request either way.
     */
    public void getDeviceListFromServer() {
        CLog.i(TAG, "getDeviceListFromServer>>>>>");
        try {
            String url = BASE_URL + "devices.json";
            CLog.i(TAG, "getDeviceListFromServer>>>>>url>>>" + url);
            // BASE_URL goes through the serverUrl interceptor like every other URL, so the
            // property redirects this request too.
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call1, IOException e) {
                    CLog.i(TAG, "getDeviceListFromServer>>>onFailure>>>>>" + e.getMessage());
                    // A network failure falls back to the list from the last good response.
                    DeviceList deviceList = (DeviceList) CacheManager.readObject(LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
                    DeviceManager.getInstance().initBleManager(deviceList);
                }

                @Override
                public void onResponse(Call call1, Response response) throws IOException {
                    // isSuccessful is true only for status codes 200 to 299. Other codes reach
                    // this callback only after RetryInterceptor has used up its retries.
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "getDeviceListFromServer>>>>>success");
                        // string() reads the whole body and closes it, so this branch needs no
                        // explicit close.
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            CLog.i(TAG, "getDeviceListFromServer>>>>>" + result);
                            DeviceList deviceList = new Gson().fromJson(result, DeviceList.class);
                            // The cache is written before initBleManager, so a later failed fetch
                            // falls back to this same list.
                            CacheManager.writeObject(deviceList, LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
                            DeviceManager.getInstance().initBleManager(deviceList);
                        } else {
                            CLog.i(TAG, "getDeviceListFromServer>>>>>null");
                            DeviceList deviceList = (DeviceList) CacheManager.readObject(LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
                            DeviceManager.getInstance().initBleManager(deviceList);
                        }
                    } else {
                        CLog.i(TAG, "getDeviceListFromServer>>>>>failure");
                        // The body of a non-2xx response is never read, so closing it here
                        // releases the connection back to the pool.
                        response.close();
                        DeviceList deviceList = (DeviceList) CacheManager.readObject(LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
                        DeviceManager.getInstance().initBleManager(deviceList);
                    }
                }
            });
        } catch (Exception e) {
            DeviceList deviceList = (DeviceList) CacheManager.readObject(LOCAL_DEVICE_LIST_SUPPORT_FILE_NAME_KEY);
            DeviceManager.getInstance().initBleManager(deviceList);
            CLog.i(TAG, "getDeviceListFromServer>>>>>>>>failure>>exception>>>" + e);
        }
    }

    /**
     * response is SUCCESS or FAILURED when set by getMaterialCategoryFromServer. The constructors
     * leave it 0, which matches neither constant.
     */
    public static class MaterialCategoryResultEvent {
        public static final int SUCCESS = 1;
        public static final int FAILURED = 2;
        public int response;
        public MaterialCategory materialCategory;
        /**
         * column and row echo the request's panel size, so a subscriber can ignore results meant
         * for a different size.
         */
        public int column;
        public int row;

        public MaterialCategoryResultEvent(MaterialCategory materialCategory) {
            this.materialCategory = materialCategory;
        }

        public MaterialCategoryResultEvent() {
        }

        public MaterialCategoryResultEvent(MaterialCategory materialCategory, int column, int row) {
            this.materialCategory = materialCategory;
            this.column = column;
            this.row = row;
        }

        @Override
        public String toString() {
            return "MaterialCategoryResultEvent{" +
                    "response=" + response +
                    ", materialCategory=" + materialCategory +
                    ", column=" + column +
                    ", row=" + row +
                    '}';
        }
    }


    /**
     * Gson maps JSON keys to these fields by name, so the snake_case names must match the server's
     * keys. Missing keys leave ints at 0 and strings null.
     */
    public static class DeviceConfigInfo implements Serializable {


        public int ui_flag;
        public int function_flag;
        public String material_url;
        public String font_url;
        public String banner_url;
        public String email_addr;
        public String about_url;
        public String devileyes_url;
        public String ota_url;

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
                    ", devileyes_url='" + devileyes_url + '\'' +
                    ", ota_url='" + ota_url + '\'' +
                    '}';
        }

        private static final long serialVersionUID = -9163500030700880156L;

    }

    /**
     * Null until a config callback or catch block has run. Afterwards it holds whatever the latest
     * one loaded, which may be a config without material_url.
     */
    public DeviceConfigInfo getDeviceConfigInfo() {
        return mDeviceConfigInfo;
    }

    /**
     * The config comes from BASE_URL + deviceName + "/config.json". The cache key is prefix +
     * deviceName + colorType + row + column, with row before column even though the parameters
     * list column first. For example, device "D", colorType 3, row 16 and column 64 give the
     * suffix "D31664". GetDeviceConfigResultEvent is posted only when the result, fresh or cached,
     * has a non-empty material_url.
     */
    public void getDeviceConfigInfoFromServer(String deviceName, int colorType, int column, int row) {
        String url = BASE_URL + deviceName + "/config.json";
        CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceName>>>>" + deviceName + ">>>url>>>" + url);
        try {
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "getDeviceConfigInfo>>>onFailure>>>>>" + e.getMessage());
                    // The cached config is used only if it has a material_url. Otherwise no event
                    // is posted, though mDeviceConfigInfo still takes the cached value, which may
                    // be null.
                    mDeviceConfigInfo = (DeviceConfigInfo) CacheManager.readObject(LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + deviceName + colorType + row + column);
                    if (mDeviceConfigInfo != null && !TextUtils.isEmpty(mDeviceConfigInfo.material_url)) {
                        mMaterialUrl = mDeviceConfigInfo.material_url;
                        mBannerUrl = mDeviceConfigInfo.banner_url;
                        mDevilEyesUrl = mDeviceConfigInfo.devileyes_url;
                        mOTAUrl = mDeviceConfigInfo.ota_url;
                        EventAgent.post(new GetDeviceConfigResultEvent());
                        CLog.i(TAG, "getDeviceConfigInfo>>>>>mMaterialUrl>>>" + mMaterialUrl);
                        CLog.i(TAG, "getDeviceConfigInfo>>>>>mBannerUrl>>>" + mBannerUrl);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "getDeviceConfigInfo>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            CLog.i(TAG, "getDeviceConfigInfo>>>>>" + result);
                            Gson gson = new Gson();
                            // Fields absent from the JSON stay null or 0, so the material_url
                            // check below decides whether the static URLs get updated.
                            mDeviceConfigInfo = gson.fromJson(result, DeviceConfigInfo.class);
                            if (mDeviceConfigInfo != null && !TextUtils.isEmpty(mDeviceConfigInfo.material_url)) {
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>" + mDeviceConfigInfo.toString());
                                mMaterialUrl = mDeviceConfigInfo.material_url;
                                mBannerUrl = mDeviceConfigInfo.banner_url;
                                mDevilEyesUrl = mDeviceConfigInfo.devileyes_url;
                                mOTAUrl = mDeviceConfigInfo.ota_url;
                                EventAgent.post(new GetDeviceConfigResultEvent());
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>mMaterialUrl>>>" + mMaterialUrl);
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>mBannerUrl>>>" + mBannerUrl);
                            } else {
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>null");
                            }
                            // The parsed object is cached even when it lacks material_url. A later
                            // failure then finds it but, because the URL check fails, posts
                            // nothing.
                            CacheManager.writeObject(mDeviceConfigInfo, LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + deviceName + colorType + row + column);
                        } else {
                            CLog.i(TAG, "getDeviceConfigInfo>>>>>null");
                            // An empty 2xx body is handled like a failure: the cache is read and
                            // left unchanged.
                            mDeviceConfigInfo = (DeviceConfigInfo) CacheManager.readObject(LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + deviceName + colorType + row + column);
                            if (mDeviceConfigInfo != null && !TextUtils.isEmpty(mDeviceConfigInfo.material_url)) {
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>" + mDeviceConfigInfo.toString());
                                mMaterialUrl = mDeviceConfigInfo.material_url;
                                mBannerUrl = mDeviceConfigInfo.banner_url;
                                mDevilEyesUrl = mDeviceConfigInfo.devileyes_url;
                                mOTAUrl = mDeviceConfigInfo.ota_url;
                                EventAgent.post(new GetDeviceConfigResultEvent());
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>mMaterialUrl>>>" + mMaterialUrl);
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>mBannerUrl>>>" + mBannerUrl);
                            } else {
                                CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>null");
                            }
                        }
                    } else {
                        CLog.i(TAG, "getDeviceConfigInfo>>>>>failure");
                        // The unread body of a non-2xx response is closed before falling back to
                        // the cache.
                        response.close();
                        mDeviceConfigInfo = (DeviceConfigInfo) CacheManager.readObject(LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + deviceName + colorType + row + column);
                        if (mDeviceConfigInfo != null && !TextUtils.isEmpty(mDeviceConfigInfo.material_url)) {
                            CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>" + mDeviceConfigInfo.toString());
                            mMaterialUrl = mDeviceConfigInfo.material_url;
                            mBannerUrl = mDeviceConfigInfo.banner_url;
                            mDevilEyesUrl = mDeviceConfigInfo.devileyes_url;
                            mOTAUrl = mDeviceConfigInfo.ota_url;
                            EventAgent.post(new GetDeviceConfigResultEvent());
                            CLog.i(TAG, "getDeviceConfigInfo>>>>>mMaterialUrl>>>" + mMaterialUrl);
                            CLog.i(TAG, "getDeviceConfigInfo>>>>>mBannerUrl>>>" + mBannerUrl);
                        } else {
                            CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>null");
                        }
                    }
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "getDeviceConfigInfo>>>>>failure");
            // The same cache fallback as in the callbacks, run here when building or enqueueing
            // the request threw.
            mDeviceConfigInfo = (DeviceConfigInfo) CacheManager.readObject(LOCAL_DEVICE_CONFIG_INFO_FILE_NAME_KEY + deviceName + colorType + row + column);
            if (mDeviceConfigInfo != null && !TextUtils.isEmpty(mDeviceConfigInfo.material_url)) {
                CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>" + mDeviceConfigInfo.toString());
                mMaterialUrl = mDeviceConfigInfo.material_url;
                mBannerUrl = mDeviceConfigInfo.banner_url;
                mDevilEyesUrl = mDeviceConfigInfo.devileyes_url;
                mOTAUrl = mDeviceConfigInfo.ota_url;
                EventAgent.post(new GetDeviceConfigResultEvent());
                CLog.i(TAG, "getDeviceConfigInfo>>>>>mMaterialUrl>>>" + mMaterialUrl);
                CLog.i(TAG, "getDeviceConfigInfo>>>>>mBannerUrl>>>" + mBannerUrl);
            } else {
                CLog.i(TAG, "getDeviceConfigInfo>>>>>deviceConfigInfo>>>null");
            }
            CLog.i(TAG, "getDeviceConfigInfo>>>>>" + e);
        }
    }

    /**
     * Gson fills category from the JSON array of the same name. Serializable so it can go into the
     * per-device category cache.
     */
    public static class MaterialCategory implements Serializable {
        private static final long serialVersionUID = -5167893828634885890L;
        public List<MaterialCategoryItem> category;

        @Override
        public String toString() {
            return "MaterialCategory{" +
                    "category=" + category +
                    '}';
        }
    }

    public static class MaterialCategoryItem implements Serializable {
        /**
         * Gson fills name as a string-to-string map from a JSON object.
         */
        public Map<String, String> name;
        public String url;

        private static final long serialVersionUID = 7447782555804403207L;

        @Override
        public String toString() {
            return "MaterialCategoryItem{" +
                    "name=" + name +
                    ", url='" + url + '\'' +
                    '}';
        }


    }

    /**
     * The request URL is material_url/type/ROWxCOLUMN/category.json. For example, material_url "M"
     * with COOL_LED_SINGLE, row 16 and column 64 gives "M/oc/16x64/category.json". A trailing
     * slash on material_url produces a double slash. No cache fallback happens here: every failure
     * path posts FAILURED with a null category, and callers read getMaterialCategoryFromLocalCache
     * themselves.
     */
    public void getMaterialCategoryFromServer(String material_url, String deviceName, int colorType, int column, int row) {
        try {
            // unknown color types leave the path segment as "null"
            String type = null;
            if (colorType == DeviceManager.COOL_LED_SINGLE)
                type = "oc";
            else if (colorType == DeviceManager.COOL_LED_SEVEN)
                type = "sc";
            else if (colorType == DeviceManager.COOL_LED_COLORFUL || colorType == DeviceManager.COOL_LED_COLORFUL_UX)
                type = "fc";

            // Row comes before column in the path segment, the reverse of the parameter order.
            String url = material_url + "/" + type + "/" + row + "x" + column + "/category.json";
            CLog.i(TAG, "getMaterialCategoryFromServer>>>url>>>" + url);
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "getMaterialCategoryFromServer>>>onFailure>>>>>" + e.getMessage());
                    MaterialCategoryResultEvent materialCategoryResultEvent = new MaterialCategoryResultEvent();
                    materialCategoryResultEvent.response = MaterialCategoryResultEvent.FAILURED;
                    materialCategoryResultEvent.materialCategory = null;
                    materialCategoryResultEvent.column = column;
                    materialCategoryResultEvent.row = row;
                    EventAgent.post(materialCategoryResultEvent);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "getMaterialCategoryFromServer>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            CLog.i(TAG, "getMaterialCategoryFromServer>>>>>" + result);
                            MaterialCategory materialCategory = new Gson().fromJson(result, MaterialCategory.class);

                            // The cache key uses the numeric colorType, not the letter code, so
                            // getMaterialCategoryFromLocalCache can rebuild it without the mapping
                            // above. It is written before the SUCCESS event is posted, so
                            // subscribers that read the cache find the new data.
                            CacheManager.writeObject(materialCategory, LOCAL_MATERIAL_CATEGORY_FILE_NAME_KEY + deviceName + colorType + row + column);
                            CLog.i(TAG, "getMaterialCategoryFromServer>>>>>mMaterialCategory>>>" + materialCategory.toString());
                            MaterialCategoryResultEvent materialCategoryResultEvent = new MaterialCategoryResultEvent();
                            materialCategoryResultEvent.response = MaterialCategoryResultEvent.SUCCESS;
                            materialCategoryResultEvent.materialCategory = materialCategory;
                            materialCategoryResultEvent.column = column;
                            materialCategoryResultEvent.row = row;
                            EventAgent.post(materialCategoryResultEvent);
                        } else {
                            CLog.i(TAG, "getMaterialCategoryFromServer>>>>>null");
                            // An empty 2xx body is reported the same way as a network failure.
                            MaterialCategoryResultEvent materialCategoryResultEvent = new MaterialCategoryResultEvent();
                            materialCategoryResultEvent.response = MaterialCategoryResultEvent.FAILURED;
                            materialCategoryResultEvent.materialCategory = null;
                            materialCategoryResultEvent.column = column;
                            materialCategoryResultEvent.row = row;
                            EventAgent.post(materialCategoryResultEvent);
                        }
                    } else {
                        CLog.i(TAG, "getMaterialCategoryFromServer>>>>>failure");
                        // Closed because the body of a non-2xx response is not read.
                        response.close();
                        MaterialCategoryResultEvent materialCategoryResultEvent = new MaterialCategoryResultEvent();
                        materialCategoryResultEvent.response = MaterialCategoryResultEvent.FAILURED;
                        materialCategoryResultEvent.materialCategory = null;
                        materialCategoryResultEvent.column = column;
                        materialCategoryResultEvent.row = row;
                        EventAgent.post(materialCategoryResultEvent);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if building or enqueueing threw. It posts the same FAILURED event, so
            // subscribers see one result per call in every case.
            MaterialCategoryResultEvent materialCategoryResultEvent = new MaterialCategoryResultEvent();
            materialCategoryResultEvent.response = MaterialCategoryResultEvent.FAILURED;
            materialCategoryResultEvent.materialCategory = null;
            materialCategoryResultEvent.column = column;
            materialCategoryResultEvent.row = row;
            EventAgent.post(materialCategoryResultEvent);
            CLog.i(TAG, "getMaterialCategoryFromServer>>>>>failure>>>exception" + e.getMessage());
        }
    }

    /**
     * row + "x" + column is appended to the given URL with no separator. The key only matches what
     * getEyesMaterialItemFromServer cached if the caller passes the same base that method builds,
     * ending with "/type/". For example, "M/oc/" with row 16 and column 64 gives "M/oc/16x64". The
     * cache key is the decimal String.valueOf of the hashCode of url + deviceName + colorType +
     * row + column, so it can be negative. language, materialType and url are only logged.
     */
    public DeviceConfigManager.EyesMaterialItem getEyesMaterialItemFromLocalCache(String mMaterialCategoryUrl, String language, String deviceName, int colorType, int row, int column) {
        CLog.i(TAG, "getEyesMaterialItemFromLocalCache>>>mMaterialCategoryUrl>>>" + mMaterialCategoryUrl);
        String materialType = mMaterialCategoryUrl + row + "x" + column;
        mMaterialCategoryUrl += row + "x" + column;
        // lastIndexOf returns -1 when there is no '/', so the +1 turns that into 0 and the whole
        // string is kept. Otherwise the last path segment remains, "16x64" in the example above.
        materialType = materialType.substring(materialType.lastIndexOf("/") + 1);
        CLog.i(TAG, "getEyesMaterialItemFromLocalCache>>>materialType>>>" + materialType);
        String url = mMaterialCategoryUrl + "/list.json";
        CLog.i(TAG, "getEyesMaterialItemFromLocalCache>>>url>>>" + url);
        return (DeviceConfigManager.EyesMaterialItem) CacheManager.readObject(String.valueOf((mMaterialCategoryUrl + deviceName + colorType + row + column).hashCode()));
    }

    /**
     * Builds material_url/type/ROWxCOLUMN, fetches list.json under it and caches the parsed item
     * under a hashed key. It then posts a DeviceConfigManager.EyesMaterialItemResultEvent carrying
     * that base URL, language, row and column. The success branch sets response to 1 and every
     * failure path, including the catch block, sets 2.
     */
    public void getEyesMaterialItemFromServer(String material_url, String language, String deviceName, int colorType, int row, int column) {
        // unknown color types leave the path segment as "null"
        String type = null;
        if (colorType == DeviceManager.COOL_LED_SINGLE)
            type = "oc";
        else if (colorType == DeviceManager.COOL_LED_SEVEN)
            type = "sc";
        else if (colorType == DeviceManager.COOL_LED_COLORFUL || colorType == DeviceManager.COOL_LED_COLORFUL_UX)
            type = "fc";

        // For example, material_url "M", COOL_LED_COLORFUL, row 8 and column 32 give "M/fc/8x32".
        material_url += "/" + type + "/" + row + "x" + column;
        // material_url is reassigned just above, so it cannot be captured by the anonymous
        // callback. This effectively final copy is what the callbacks and the catch block use.
        final String newMaterialCategoryUrl = material_url;
        try {
            CLog.i(TAG, "getEyesMaterialItemFromServer>>>newMaterialCategoryUrl>>>" + material_url);
            // The last path segment, such as "8x32"; it is only logged.
            String materialType = material_url.substring(material_url.lastIndexOf("/") + 1);
            CLog.i(TAG, "getEyesMaterialItemFromServer>>>materialType>>>" + materialType);
            String url = material_url + "/list.json";
            CLog.i(TAG, "getEyesMaterialItemFromServer>>>url>>>" + url);
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "getEyesMaterialItemFromServer>>>onFailure>>>>>" + e.getMessage());
                    DeviceConfigManager.EyesMaterialItemResultEvent eyesMaterialItemResultEvent = new DeviceConfigManager.EyesMaterialItemResultEvent();
                    eyesMaterialItemResultEvent.response = 2;
                    eyesMaterialItemResultEvent.materialCategoryUrl = newMaterialCategoryUrl;
                    eyesMaterialItemResultEvent.eyesMaterialItem = null;
                    eyesMaterialItemResultEvent.language = language;
                    eyesMaterialItemResultEvent.column = column;
                    eyesMaterialItemResultEvent.row = row;
                    EventAgent.post(eyesMaterialItemResultEvent);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "getEyesMaterialItemFromServer>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            CLog.i(TAG, "getEyesMaterialItemFromServer>>>>>" + result);

                            DeviceConfigManager.EyesMaterialItem eyesMaterialItem = new Gson().fromJson(result, DeviceConfigManager.EyesMaterialItem.class);

                            // Hashing newMaterialCategoryUrl + deviceName + colorType + row +
                            // column gives the same key that getEyesMaterialItemFromLocalCache
                            // rebuilds from matching inputs.
                            CacheManager.writeObject(eyesMaterialItem, String.valueOf((newMaterialCategoryUrl + deviceName + colorType + row + column).hashCode()));
                            CLog.i(TAG, "getEyesMaterialItemFromServer>>>>>mMaterialItem>>>" + eyesMaterialItem.toString());
                            DeviceConfigManager.EyesMaterialItemResultEvent eyesMaterialItemResultEvent = new DeviceConfigManager.EyesMaterialItemResultEvent();
                            eyesMaterialItemResultEvent.response = 1;
                            eyesMaterialItemResultEvent.materialCategoryUrl = newMaterialCategoryUrl;
                            eyesMaterialItemResultEvent.language = language;
                            eyesMaterialItemResultEvent.eyesMaterialItem = eyesMaterialItem;
                            eyesMaterialItemResultEvent.column = column;
                            eyesMaterialItemResultEvent.row = row;
                            EventAgent.post(eyesMaterialItemResultEvent);
                        } else {
                            CLog.i(TAG, "getEyesMaterialItemFromServer>>>>>null");
                            DeviceConfigManager.EyesMaterialItemResultEvent eyesMaterialItemResultEvent = new DeviceConfigManager.EyesMaterialItemResultEvent();
                            eyesMaterialItemResultEvent.response = 2;
                            eyesMaterialItemResultEvent.materialCategoryUrl = newMaterialCategoryUrl;
                            eyesMaterialItemResultEvent.eyesMaterialItem = null;
                            eyesMaterialItemResultEvent.language = language;
                            eyesMaterialItemResultEvent.column = column;
                            eyesMaterialItemResultEvent.row = row;
                            EventAgent.post(eyesMaterialItemResultEvent);
                        }
                    } else {
                        CLog.i(TAG, "getEyesMaterialItemFromServer>>>>>failure");
                        // Closed because the body of a non-2xx response is not read.
                        response.close();
                        DeviceConfigManager.EyesMaterialItemResultEvent eyesMaterialItemResultEvent = new DeviceConfigManager.EyesMaterialItemResultEvent();
                        eyesMaterialItemResultEvent.response = 2;
                        eyesMaterialItemResultEvent.materialCategoryUrl = newMaterialCategoryUrl;
                        eyesMaterialItemResultEvent.eyesMaterialItem = null;
                        eyesMaterialItemResultEvent.language = language;
                        eyesMaterialItemResultEvent.column = column;
                        eyesMaterialItemResultEvent.row = row;
                        EventAgent.post(eyesMaterialItemResultEvent);
                    }
                }
            });
        } catch (Exception e) {
            DeviceConfigManager.EyesMaterialItemResultEvent eyesMaterialItemResultEvent = new DeviceConfigManager.EyesMaterialItemResultEvent();
            eyesMaterialItemResultEvent.response = 2;
            eyesMaterialItemResultEvent.materialCategoryUrl = newMaterialCategoryUrl;
            eyesMaterialItemResultEvent.eyesMaterialItem = null;
            eyesMaterialItemResultEvent.language = language;
            eyesMaterialItemResultEvent.column = column;
            eyesMaterialItemResultEvent.row = row;
            EventAgent.post(eyesMaterialItemResultEvent);
            CLog.i(TAG, "getEyesMaterialItemFromServer>>>>>failure>>>exception>>>" + e.getMessage());
        }
    }

    /**
     * The key is built in the same order getMaterialCategoryFromServer writes it: row before
     * column, although the parameters list column first. A miss is only logged; the read result
     * goes back to the caller as is.
     */
    public MaterialCategory getMaterialCategoryFromLocalCache(String deviceName, int colorType, int column, int row) {
        MaterialCategory materialCategory = (MaterialCategory) CacheManager.readObject(LOCAL_MATERIAL_CATEGORY_FILE_NAME_KEY + deviceName + colorType + row + column);
        if (materialCategory != null) {
            CLog.i(TAG, "getMaterialCategoryFromLocalCache>>>>>mMaterialCategory>>>" + materialCategory);
        } else {
            CLog.i(TAG, "getMaterialCategoryFromLocalCache>>>>>mMaterialCategory>>>null");
        }
        return materialCategory;
    }

    /**
     * Gson fills baseUrl and list from the JSON keys of the same names. Serializable for the
     * hashed-key material-item cache.
     */
    public static class MaterialItem implements Serializable {
        public String baseUrl;
        public List<String> list;

        private static final long serialVersionUID = 5906346205475241389L;

        @Override
        public String toString() {
            return "MaterialItem{" +
                    "baseUrl='" + baseUrl + '\'' +
                    ", list=" + list +
                    '}';
        }


    }

    /**
     * Rebuilds the key that getMaterialItemFromServer writes: the hashCode of url + language +
     * deviceName + colorType + row + column + LOCAL_MATERIAL_ITEM_FILE_NAME_KEY, as a decimal
     * string. The same inputs are needed to hit the cache. The computed url and materialType are
     * only logged.
     */
    public MaterialItem getMaterialItemFromLocalCache(String materialCategoryUrl, String language, String deviceName, int colorType, int row, int column) {
        CLog.i(TAG, "getMaterialItem>>>mMaterialCategoryUrl>>>" + materialCategoryUrl);
        String materialType = materialCategoryUrl.substring(materialCategoryUrl.lastIndexOf("/") + 1);
        CLog.i(TAG, "getMaterialItem>>>materialType>>>" + materialType);
        String url = materialCategoryUrl + "/list_" + language + ".json";
        CLog.i(TAG, "getMaterialItem>>>url>>>" + url);
        return (MaterialItem) CacheManager.readObject(String.valueOf((materialCategoryUrl + language + deviceName + colorType + row + column + LOCAL_MATERIAL_ITEM_FILE_NAME_KEY).hashCode()));
    }

    /**
     * Fetches materialCategoryUrl/list_LANGUAGE.json; for example, "C" with language "en" gives
     * "C/list_en.json". On a non-empty 2xx body it caches the parsed MaterialItem and posts
     * SUCCESS. Every other outcome posts FAILURED with a null item, and each event echoes the URL,
     * language, row and column.
     */
    public void getMaterialItemFromServer(String materialCategoryUrl, String language, String deviceName, int colorType, int row, int column) {
        try {
            // These final copies are what the success branch's cache key uses. The parameters
            // themselves are never reassigned, so the callbacks can also capture them directly.
            final String finalMaterialCategoryUrl = materialCategoryUrl;
            final int finalColumn = column;
            final int finalRow = row;
            CLog.i(TAG, "getMaterialItem>>>materialCategoryUrl>>>" + materialCategoryUrl);
            String materialType = materialCategoryUrl.substring(materialCategoryUrl.lastIndexOf("/") + 1);
            CLog.i(TAG, "getMaterialItem>>>materialType>>>" + materialType);
            String url = materialCategoryUrl + "/list_" + language + ".json";
            CLog.i(TAG, "getMaterialItem>>>url>>>" + url);
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "getMaterialItem>>>onFailure>>>>>" + e.getMessage());
                    MaterialItemResultEvent materialItemResultEvent = new MaterialItemResultEvent();
                    materialItemResultEvent.response = MaterialItemResultEvent.FAILURED;
                    materialItemResultEvent.materialCategoryUrl = finalMaterialCategoryUrl;
                    materialItemResultEvent.materialItem = null;
                    materialItemResultEvent.language = language;
                    materialItemResultEvent.column = column;
                    materialItemResultEvent.row = row;
                    EventAgent.post(materialItemResultEvent);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "getMaterialItem>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            CLog.i(TAG, "getMaterialItem>>>>>" + result);
                            MaterialItem materialItem = new Gson().fromJson(result, MaterialItem.class);

                            // Same string and hash as getMaterialItemFromLocalCache, so a later
                            // offline read with the same arguments finds this object.
                            CacheManager.writeObject(materialItem, String.valueOf((finalMaterialCategoryUrl + language + deviceName + colorType + finalRow + finalColumn + LOCAL_MATERIAL_ITEM_FILE_NAME_KEY).hashCode()));
                            CLog.i(TAG, "getMaterialItem>>>>>mMaterialItem>>>" + materialItem.toString());
                            MaterialItemResultEvent materialItemResultEvent = new MaterialItemResultEvent();
                            materialItemResultEvent.response = MaterialItemResultEvent.SUCCESS;
                            materialItemResultEvent.materialCategoryUrl = finalMaterialCategoryUrl;
                            materialItemResultEvent.language = language;
                            materialItemResultEvent.materialItem = materialItem;
                            materialItemResultEvent.column = column;
                            materialItemResultEvent.row = row;
                            EventAgent.post(materialItemResultEvent);
                        } else {
                            CLog.i(TAG, "getMaterialItem>>>>>null");
                            MaterialItemResultEvent materialItemResultEvent = new MaterialItemResultEvent();
                            materialItemResultEvent.response = MaterialItemResultEvent.FAILURED;
                            materialItemResultEvent.materialCategoryUrl = finalMaterialCategoryUrl;
                            materialItemResultEvent.materialItem = null;
                            materialItemResultEvent.language = language;
                            materialItemResultEvent.column = column;
                            materialItemResultEvent.row = row;
                            EventAgent.post(materialItemResultEvent);
                        }
                    } else {
                        CLog.i(TAG, "getMaterialItem>>>>>failure");
                        // Closed because the body of a non-2xx response is not read.
                        response.close();
                        MaterialItemResultEvent materialItemResultEvent = new MaterialItemResultEvent();
                        materialItemResultEvent.response = MaterialItemResultEvent.FAILURED;
                        materialItemResultEvent.materialCategoryUrl = finalMaterialCategoryUrl;
                        materialItemResultEvent.materialItem = null;
                        materialItemResultEvent.language = language;
                        materialItemResultEvent.column = column;
                        materialItemResultEvent.row = row;
                        EventAgent.post(materialItemResultEvent);
                    }
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "getMaterialItem>>>>>failure");
            MaterialItemResultEvent materialItemResultEvent = new MaterialItemResultEvent();
            materialItemResultEvent.response = MaterialItemResultEvent.FAILURED;
            // The final copies live inside the try block and are out of scope here, so the
            // original parameters are used. They hold the same values.
            materialItemResultEvent.materialCategoryUrl = materialCategoryUrl;
            materialItemResultEvent.materialItem = null;
            materialItemResultEvent.language = language;
            materialItemResultEvent.column = column;
            materialItemResultEvent.row = row;
            EventAgent.post(materialItemResultEvent);
            CLog.i(TAG, "getMaterialItem>>>>>failure>>>exception" + e.getMessage());
        }
    }


    /**
     * Posted once per getMaterialItemFromServer call. materialCategoryUrl, language, row and
     * column let a subscriber match it to its own request when several are in flight.
     */
    public static class MaterialItemResultEvent {
        public static final int SUCCESS = 1;
        public static final int FAILURED = 2;
        public int response;
        public String language;
        public String materialCategoryUrl;
        public MaterialItem materialItem;
        public int column;
        public int row;

        @Override
        public String toString() {
            return "MaterialItemResultEvent{" +
                    "response=" + response +
                    ", language='" + language + '\'' +
                    ", materialCategoryUrl='" + materialCategoryUrl + '\'' +
                    ", materialItem=" + materialItem +
                    ", column=" + column +
                    ", row=" + row +
                    '}';
        }
    }


    /**
     * response is SUCCESS or FAILURED when getBannerInfo sets it. The constructors leave it 0.
     */
    public static class BannerInfoEvent {
        public static final int SUCCESS = 1;
        public static final int FAILURED = 2;
        public int response;
        public BannerInfo bannerInfo;

        public BannerInfoEvent(BannerInfo bannerInfo) {
            this.bannerInfo = bannerInfo;
        }

        public BannerInfoEvent() {
        }
    }

    /**
     * checkUrl makes sure exactly one slash separates bannerUrl from "bannerinfo.json". A null
     * bannerUrl throws inside checkUrl and ends up in the catch block as a FAILURED event. Banner
     * data is never cached.
     */
    public void getBannerInfo(String bannerUrl) {
        try {
            CLog.i(TAG, "getBannerInfo>>>bannerUrl>>>>>" + bannerUrl);
            String url = checkUrl(bannerUrl) + "bannerinfo.json";
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "getBannerInfo>>>onFailure>>>>>" + e.getMessage());
                    BannerInfoEvent bannerInfoEvent = new BannerInfoEvent();
                    bannerInfoEvent.bannerInfo = null;
                    bannerInfoEvent.response = BannerInfoEvent.FAILURED;
                    EventAgent.post(bannerInfoEvent);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "getBannerInfo>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            // Gson builds BannerInfo without calling its two-argument constructor
                            // and fills the fields from the JSON keys version and urls.
                            BannerInfo bannerInfo = new Gson().fromJson(result, BannerInfo.class);
                            CLog.i(TAG, "getBannerInfo>>>>>" + bannerInfo.toString());
                            BannerInfoEvent bannerInfoEvent = new BannerInfoEvent();
                            bannerInfoEvent.bannerInfo = bannerInfo;
                            bannerInfoEvent.response = BannerInfoEvent.SUCCESS;
                            EventAgent.post(bannerInfoEvent);
                        } else {
                            CLog.i(TAG, "getBannerInfo>>>>>null");
                            BannerInfoEvent bannerInfoEvent = new BannerInfoEvent();
                            bannerInfoEvent.bannerInfo = null;
                            bannerInfoEvent.response = BannerInfoEvent.FAILURED;
                            EventAgent.post(bannerInfoEvent);
                        }
                    } else {
                        CLog.i(TAG, "getBannerInfo>>>>>failure");
                        // Closed because the body of a non-2xx response is not read.
                        response.close();
                        BannerInfoEvent bannerInfoEvent = new BannerInfoEvent();
                        bannerInfoEvent.bannerInfo = null;
                        bannerInfoEvent.response = BannerInfoEvent.FAILURED;
                        EventAgent.post(bannerInfoEvent);
                    }
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "getBannerInfo>>>>>failure");
            BannerInfoEvent bannerInfoEvent = new BannerInfoEvent();
            bannerInfoEvent.bannerInfo = null;
            bannerInfoEvent.response = BannerInfoEvent.FAILURED;
            EventAgent.post(bannerInfoEvent);
            CLog.i(TAG, "getBannerInfo>>>>>failure>>>exception" + e.getMessage());
        }
    }

    /**
     * Gson uses field names, so the JSON must have "version" as a number and "urls" as an array of
     * UrlInfo objects.
     */
    public static class BannerInfo implements Serializable {
        public int version;
        public List<UrlInfo> urls;

        public BannerInfo(int version, List<UrlInfo> urls) {
            this.version = version;
            this.urls = urls;
        }

        @Override
        public String toString() {
            return "BannerInfo{" +
                    "version=" + version +
                    ", urls=" + urls +
                    '}';
        }

        private static final long serialVersionUID = -7770002854461810184L;

    }

    /**
     * Each element of BannerInfo.urls. Both fields come straight from the JSON keys of the same
     * names.
     */
    public static class UrlInfo implements Serializable {
        public String imageUrl;
        public String redirectUrl;

        @Override
        public String toString() {
            return "UrlInfo{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", redirectUrl='" + redirectUrl + '\'' +
                    '}';
        }

        private static final long serialVersionUID = -6987751216206830158L;
    }

    /**
     * Retries responses whose status is not 2xx. An IOException from chain.proceed is not caught
     * here and goes straight to the caller's onFailure. With maxRetry 3, a server that always
     * answers 500 is asked 4 times, and the fourth response is returned so the caller's
     * isSuccessful check fails.
     */
    public static class RetryInterceptor implements Interceptor {

        /**
         * Set once by the constructor and read on every request. With 0 the interceptor just
         * passes the first response through.
         */
        public int maxRetry;

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            // counted per request so that earlier failures do not use up the retries of later ones
            int retryNum = 0;
            Request request = chain.request();
            CLog.i(TAG, "retryNum=" + retryNum + ">>>maxRetry>>>" + maxRetry + ">>>" + request.url());
            // The first attempt does not count as a retry.
            Response response = chain.proceed(request);
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                CLog.i(TAG, "retryNum=" + retryNum + ">>>maxRetry>>>" + maxRetry + ">>>" + request.url());
                // retry the request
                response.close();
                response = chain.proceed(request);
            }

            return response;
        }
    }


    /**
     * Its host ends in ".example", so the serverUrl rewrite applies to it as well when the
     * property is set.
     */
    static String appVerisonUlr = "https://www.update-host.example/Panel/appDownload/update.json";


    /**
     * An inner, non-static class, so every instance keeps a reference to its OkHttpUtils.
     * checkAppUpdateInfo can create it from its anonymous callback because that callback has the
     * enclosing instance.
     */
    public class CheckAppUpdateInfoResult {
        public UpdateInfo updateInfo;

        public CheckAppUpdateInfoResult(UpdateInfo updateInfo) {
            this.updateInfo = updateInfo;
        }
    }


    /**
     * It has no no-argument constructor, so Gson fills it by field name from the JSON without
     * calling the constructor. Each *Content field holds the update text for one language.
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
        public String russiaContent;
        public String koreaContent;
        public String japaneseContent;
        public String italyContent;
        public String chineseTraditionContent;
        public String germanyContent;

        public UpdateInfo(String versionName, int versionCode, boolean isForceUpdate, String apkUrl, String englishContent, String chineseSimplifyContent, String spanishContent, String portugueseContent, String franceContent, String russiaContent, String koreaContent, String japaneseContent, String italyContent, String chineseTraditionContent, String germanyContent) {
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
         * Some log labels differ from the field names: the class appears as "AnimationUpdateInfo",
         * chineseSimplifyContent as "chineseContent" and chineseTraditionContent as
         * "hongKongContent".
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


    /**
     * Parsed from the JSON that checkRemoteOtaInfo downloads. Its three fields are copied into
     * DeviceManager's static OTA fields.
     */
    public static class OTAVersionInfo {
        public int version;
        public boolean forceUpdate;
        public String fileUrl;

        @Override
        public String toString() {
            return "OTAVersionInfo{" +
                    "version=" + version +
                    ", forceUpdate=" + forceUpdate +
                    ", fileUrl='" + fileUrl + '\'' +
                    '}';
        }

    }

    /**
     * 获取远程OTA升级文件信息
     *
     * @param otaFileName 升级文件
     */
    public void checkRemoteOtaInfo(String otaFileName) {
        // The URL is mOTAUrl + otaFileName + ".json"; for example, mOTAUrl "O/" and name "fw" give
        // "O/fw.json". Only a non-empty 2xx body changes state: it sets DeviceManager's remote
        // version, force flag and file URL, then posts GetCoolLEDUXDeviceOTAVersionResponseEvent.
        // Failures and empty bodies are only logged, and no event is posted.
        try {
            String url = mOTAUrl + otaFileName + ".json";
            CLog.i(TAG, "checkRemoteOtaInfo>>>url>>>>>" + url);
            Request request = new Request
                    .Builder()
                    .url(url)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "checkRemoteOtaInfo>>>onFailure>>>>>" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "checkRemoteOtaInfo>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            OTAVersionInfo otaVersionInfo = new Gson().fromJson(result, OTAVersionInfo.class);
                            CLog.i(TAG, "checkRemoteOtaInfo>>>>>" + otaVersionInfo.toString());
                            // The three static fields are written before the event is posted, so
                            // subscribers read the new values.
                            DeviceManager.CoolleduxRemoteOTAVersion = otaVersionInfo.version;
                            DeviceManager.isCoolleduxHardwareNeedForceUpgrade = otaVersionInfo.forceUpdate;
                            DeviceManager.Coolledux_REMOTE_OTA_FILE_URL = otaVersionInfo.fileUrl;
                            EventAgent.post(new DeviceManager.GetCoolLEDUXDeviceOTAVersionResponseEvent());
                        } else {
                            CLog.i(TAG, "checkRemoteOtaInfo>>>>>null");
                        }
                    } else {
                        CLog.i(TAG, "checkRemoteOtaInfo>>>>>failure");
                        // Closed because the body of a non-2xx response is not read.
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "checkRemoteOtaInfo>>>>>failure>>>exception" + e.getMessage());
        }
    }

    /**
     * 下载远程OTA升级文件
     *
     * @param otaFileUrl 升级文件
     */
    public void downloadRemoteOtaFile(String otaFileUrl) {
        // The URL is used as given, usually the fileUrl that checkRemoteOtaInfo stored. Every
        // failure path posts CoolleduxOTAUpgradeResultEvent(2), and the no-network toast appears
        // only when NetworkUtils reports no connection. A server error while the network is up
        // therefore produces just the event.
        try {
            CLog.i(TAG, "downloadRemoteOtaFile>>>url>>>>>" + otaFileUrl);
            Request request = new Request
                    .Builder()
                    .url(otaFileUrl)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "downloadRemoteOtaFile>>>onFailure>>>>>" + e.getMessage());
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                    EventAgent.post(new DeviceManager.CoolleduxOTAUpgradeResultEvent(2));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "downloadRemoteOtaFile>>>>>success");
                        // bytes() reads the whole firmware file into memory and closes the body.
                        // The array is then handed to subscribers through
                        // CoolleduxOTAUpgradeEvent.
                        byte[] bytes = response.body().bytes();
                        EventAgent.post(new DeviceManager.CoolleduxOTAUpgradeEvent(bytes));
                    } else {
                        CLog.i(TAG, "downloadRemoteOtaFile>>>>>failure");
                        // The body of a non-2xx response is not read, so it is closed before the
                        // failure toast and event.
                        response.close();
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                        EventAgent.post(new DeviceManager.CoolleduxOTAUpgradeResultEvent(2));
                    }
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "downloadRemoteOtaFile>>>>>failure>>>exception" + e.getMessage());
            // The same network check, toast and result event as in the callbacks, run here if
            // building or enqueueing the request threw.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            }
            EventAgent.post(new DeviceManager.CoolleduxOTAUpgradeResultEvent(2));
        }
    }

    public void checkAppUpdateInfo() {
        // Fetches the fixed appVerisonUlr and posts CheckAppUpdateInfoResult only for a non-empty
        // 2xx body. A network failure, a non-2xx status or an empty body is only logged, so
        // subscribers receive nothing in those cases.
        try {
            CLog.i(TAG, "checkAppUpdateInfo>>>url>>>>>" + appVerisonUlr);
            Request request = new Request
                    .Builder()
                    .url(appVerisonUlr)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    CLog.i(TAG, "checkAppUpdateInfo>>>onFailure>>>>>" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        CLog.i(TAG, "checkAppUpdateInfo>>>>>success");
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            UpdateInfo updateInfo = new Gson().fromJson(result, UpdateInfo.class);
                            CLog.i(TAG, "checkAppUpdateInfo>>>>>updateInfo>>" + updateInfo.toString());
                            EventAgent.post(new CheckAppUpdateInfoResult(updateInfo));
                        } else {
                            CLog.i(TAG, "checkAppUpdateInfo>>>>>null");
                        }
                    } else {
                        CLog.i(TAG, "checkAppUpdateInfo>>>>>failure");
                        // Closed because the body of a non-2xx response is not read.
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "checkAppUpdateInfo>>>>>failure>>>exception" + e.getMessage());
        }
    }

}
