package com.dorvevo.wodled.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;

import standin.StandInPanel;
import stubserver.StubServer;

/** Test support for the app-wide screens: the server stand-in, the family screen's tabs, started screens. */
final class Screens {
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

    /**
     * Opens a tab of the family screen (R.id.setting_btn ...) and returns the child fragment of that class. The
     * generated layouts put the tab buttons beside their RadioGroup, so the group is checked as a tap would.
     */
    static <T extends Fragment> T tab(TestApp.Session s, int button, Class<T> cls) {
        ((RadioGroup) s.screen.getView().findViewById(R.id.menu_group)).check(button);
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

    /** The text of the latest toast (CoolLED shows it in its own view). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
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
