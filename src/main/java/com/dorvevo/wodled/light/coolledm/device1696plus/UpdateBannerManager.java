/*
 * Fetches a JSON banner list over HTTP and hands it to subscribers through the event bus.
 * checkDownLoadUpdateFile builds the request from the static banner base url in OkHttpUtils and
 * runs it asynchronously on the shared OkHttp client. It parses the body with Gson into BannerInfo
 * and posts a BannerInfoEvent only when the urls list is present. Every failure path only logs and
 * posts nothing.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.text.TextUtils;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the settings-page banner list (bannerinfo.json under the device config's banner url)
 * and posts it as a BannerInfoEvent; the settings page caches and shows it.
 */
public class UpdateBannerManager {

    private static final String TAG = UpdateBannerManager.class.getSimpleName();

    private static volatile UpdateBannerManager mInstance;

    public static UpdateBannerManager getInstance() {
        if (mInstance == null) {
            synchronized (UpdateBannerManager.class) {
                if (mInstance == null) {
                    mInstance = new UpdateBannerManager();
                }
            }
        }
        return mInstance;
    }

    public void checkDownLoadUpdateFile() {
        // The base url must be set in OkHttpUtils before this is called; with an empty or null url
        // no request is made at all.
        if (TextUtils.isEmpty(OkHttpUtils.mBannerUrl)) {
            CLog.i(TAG, "checkDownLoadUpdateFile>>>no banner url");
            return;
        }
        // The file name is appended straight after the checked base url, so the request targets
        // bannerinfo.json beneath it.
        Request request = new Request.Builder().url(OkHttpUtils.checkUrl(OkHttpUtils.mBannerUrl) + "bannerinfo.json").get().build();
        // enqueue returns at once, and the callbacks run later on an OkHttp worker thread, so the
        // event is posted from that thread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.i(TAG, "checkDownLoadUpdateFile>>>onFailure>>>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status gives null, and an empty body is handled the same way; string()
                // reads the whole body and closes it.
                String result = response.isSuccessful() ? response.body().string() : null;
                if (TextUtils.isEmpty(result)) {
                    CLog.i(TAG, "checkDownLoadUpdateFile>>>failure>>>" + response.code());
                    response.close();
                    return;
                }
                try {
                    // Malformed JSON makes Gson throw, which the catch below logs. Valid JSON
                    // without a urls list yields no event.
                    BannerInfo bannerInfo = new Gson().fromJson(result, BannerInfo.class);
                    if (bannerInfo != null && bannerInfo.urls != null) {
                        EventAgent.post(new BannerInfoEvent(bannerInfo));
                    }
                } catch (Exception e) {
                    CLog.i(TAG, "checkDownLoadUpdateFile>>>bad json>>>" + e.getMessage());
                }
            }
        });
    }

    public static class BannerInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * The JSON key "version" is read into versionCode.
         */
        @SerializedName("version")
        public int versionCode;
        public List<UrlInfo> urls;

        @Override
        public String toString() {
            return "BannerInfo{versionCode=" + versionCode + ", urls=" + urls + '}';
        }
    }

    /** Same fields as OkHttpUtils.UrlInfo, so the shared banner view holder shows it. */
    public static class UrlInfo extends OkHttpUtils.UrlInfo {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Carries the parsed list to event-bus subscribers and is posted only with a non-null urls
     * list.
     */
    public static class BannerInfoEvent {
        public BannerInfo bannerInfo;

        public BannerInfoEvent(BannerInfo bannerInfo) {
            this.bannerInfo = bannerInfo;
        }
    }
}
