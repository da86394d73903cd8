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
 * onDownloadOk receives the absolute path of the written file. The body is written under a temporary name
 * and renamed once complete, so a file under the final name is always whole.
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
                File part = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("download failed>>>" + response.code() + ">>>" + url);
                    }
                    // A name of its own per response, so two downloads of one file don't share it.
                    part = File.createTempFile(file.getName(), ".part", new File(dir));
                    try (FileOutputStream fos = new FileOutputStream(part)) {
                        fos.write(response.body().bytes());
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("rename failed>>>" + file);
                    }
                } catch (IOException e) {
                    if (part != null) {
                        part.delete();
                    }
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
