package com.dorvevo.wodled.glide;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.base.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder through the app's OkHttp client. The callback runs on OkHttp's thread;
 * onDownloadOk receives the absolute path of the written file.
 */
public class DptDownload {
    private static final String TAG = "DptDownload";

    public interface CallBackDownloadFile {
        void onFailure(IOException e);

        void onDownloadOk(String fileName);
    }

    public static void okHttpDownloadFile(String url, String dir, String fileName, CallBackDownloadFile callBack) {
        CLog.i(TAG, "okHttpDownloadFile>>>url>>>" + url);
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("download failed>>>" + response.code() + ">>>" + url);
                    }
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(response.body().bytes());
                    }
                } catch (IOException e) {
                    file.delete();
                    callBack.onFailure(e);
                    return;
                } finally {
                    response.close();
                }
                callBack.onDownloadOk(file.getAbsolutePath());
            }
        });
    }
}
