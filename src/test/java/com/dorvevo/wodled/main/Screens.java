package com.dorvevo.wodled.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.coolledux.ProgramCoolleduxFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import standin.StandInPanel;
import stubserver.StubServer;

/** Test support for the app-wide screens: the server stand-in, the family screen's tabs, started screens. */
public final class Screens {
    private Screens() {
    }

    /** The server stand-in on loopback, with the app pointed at it. */
    static StubServer server() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server-data"));
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, server.url());
        return server;
    }

    static void noServer(StubServer server) {
        System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    /** Taps a tab of the family screen (R.id.setting_btn ...) and returns the child fragment of that class. */
    static <T extends Fragment> T tab(TestApp.Session s, int button, Class<T> cls) {
        s.screen.getView().findViewById(button).performClick();
        TestApp.idleFor(100);
        for (Fragment f : s.screen.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + s.screen.getChildFragmentManager().getFragments());
    }

    /** The activity the given one started, as a controller (created, shown, resumed). */
    static ActivityController<? extends Activity> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        TestApp.settle();
        return controller;
    }

    /** The texts of the toasts shown so far (CoolLED shows them in its own view). */
    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString());
        }
        return texts;
    }

    static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** Robolectric numbers downloads from 0, a phone from 1 (the app ignores id 0): call before the app queues any. */
    public static void numberDownloadsFromOne() {
        downloads().enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/")));
    }

    /** The phone's download manager at work: fetches what the app queued and reports each download complete. */
    public static void finishDownloads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager manager = downloads();
        for (long id = 1; id < shadowOf(manager).getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, new File(request.getDestination().getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        TestApp.settle();
    }

    /** A new graffiti from a UX panel's program list: content tab, add, graffiti. */
    static ActivityController<? extends Activity> newGraffiti(TestApp.Session s) throws Exception {
        tab(s, R.id.content_btn, ProgramCoolleduxFragment.class);
        s.screen.getView().findViewById(R.id.add_ibt).performClick();
        TestApp.settle();
        dialog().findViewById(R.id.graffiti_layout).performClick();
        return next(s.activity);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The panel sends an unasked answer (e.g. the OTA information of a fd answer); the stand-in only answers. */
    static void panelSays(StandInPanel panel, int... payload) throws Exception {
        Method reply = StandInPanel.class.getDeclaredMethod("reply", int[].class);
        reply.setAccessible(true);
        reply.invoke(panel, (Object) payload);
        TestApp.settle();
    }
}
