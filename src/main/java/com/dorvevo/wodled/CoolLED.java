/*
 * Holds process-wide services. onCreate stores the instance in a static field, along with a
 * main-thread Handler, a cached thread pool and a private preference file, so the helpers that use
 * these work only after onCreate. Toasts show a custom layout on the main thread, and calls from
 * other threads are posted through the Handler. Preference writes use apply, and errors go to
 * CLog.
 */
package com.dorvevo.wodled;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.databinding.NoticeToastLayoutBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: a process-wide instance used as Context, the shared thread pool, the preference
 * store, toasts and error reporting.
 */
public class CoolLED extends Application {
    private static final String TAG = "CoolLED";
    private static final String PREFERENCE_NAME = "CoolLED";

    /**
     * Null until onCreate runs; getInstance, toast and toastSafe(int) read it.
     */
    private static CoolLED sInstance;
    private static Handler sMainHandler;

    private ExecutorService mExecutorService;
    private SharedPreferences mPreferences;

    public static CoolLED getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sMainHandler = new Handler(Looper.getMainLooper());
        // A cached pool starts threads as tasks need them and reuses idle ones, so the number of
        // threads has no upper bound.
        mExecutorService = Executors.newCachedThreadPool();
        mPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        CLog.i(TAG, "onCreate");
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    /**
     * Shows the toast on the main thread, whichever thread calls.
     */
    public static void toastSafe(final String msg) {
        // Comparing loopers tells whether this is the main thread; toast inflates views and must
        // run there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast(msg);
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    toast(msg);
                }
            });
        }
    }

    public static void toastSafe(int msgRes) {
        // The string is read from the application's resources, which BaseActivity updates to the
        // app language.
        toastSafe(sInstance.string(msgRes));
    }

    /**
     * Must run on the main thread. The text is shown in the notice_toast_layout view.
     */
    public static void toast(String msg) {
        // Inflated with the application context, so the layout takes the application's theme
        // rather than a screen's.
        NoticeToastLayoutBinding binding = NoticeToastLayoutBinding.inflate(LayoutInflater.from(sInstance));
        binding.toastText.setText(msg);
        Toast toast = new Toast(sInstance);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void reportError(Throwable throwable) {
        CLog.e(TAG, "reportError>>>" + Log.getStackTraceString(throwable));
    }

    public static void reportError(String error) {
        CLog.e(TAG, "reportError>>>" + error);
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }

    public int color(int colorRes) {
        // The theme resolves colors that refer to theme attributes.
        return getResources().getColor(colorRes, getTheme());
    }

    public String string(int stringRes) {
        return getResources().getString(stringRes);
    }

    public int dimen(int dimenRes) {
        return getResources().getDimensionPixelSize(dimenRes);
    }

    public void savePreference(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after the write sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void savePreference(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void savePreference(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void savePreference(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int readInt(String key, int defValue) {
        // Reading a key stored under another type throws ClassCastException instead of returning
        // the default.
        return mPreferences.getInt(key, defValue);
    }

    public boolean readBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public String readString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public long readLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }
}
