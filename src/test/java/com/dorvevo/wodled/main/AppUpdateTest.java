/*
 * Drives the app-update check against a local HTTP server that offers a newer app version. One
 * test taps the update row on an M panel's Settings tab, reads the offered text and follows the
 * confirm button to the store page. A second makes the same tap with no server and expects no
 * dialog. A third starts the app and lets the check run on its own at start-up. Each test that
 * needs the server starts it first, and the @After method always clears the server property, so
 * tests do not leak the address into one another.
 */
package com.dorvevo.wodled.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledm.device1696plus.Settings1696PlusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.StubServer;

/** App update against the server stand-in (version 1.1, code 2; the app is code 1). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * Stays null in tests that run without the server; noServer accepts null and only clears the
     * system property.
     */
    StubServer server;

    @After
    public void stopServer() {
        Screens.noServer(server);
    }

    static String shownUpdate() {
        // Polls for up to five seconds, because the dialog appears only after the HTTP answer
        // comes back on another thread.
        TestApp.waitFor("update dialog", () -> Screens.dialog() != null && Screens.dialog().isShowing(), 5000);
        return ((TextView) Screens.dialog().findViewById(R.id.content_tv)).getText().toString();
    }

    @Test
    public void appUpdateShowsTheServersNewVersion() throws Exception {
        server = Screens.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        Screens.tab(s, R.id.setting_btn, Settings1696PlusFragment.class).getView().findViewById(R.id.app_update_layout).performClick();

        assertEquals("Version 1.1: new materials and faster sending.", shownUpdate());
        Screens.dialog().findViewById(R.id.confirm_btn).performClick();
        // The confirm button starts an activity whose data string is the store page constant,
        // rather than downloading anything itself.
        Intent store = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Settings1696PlusFragment.GOOGLE_PLAY_DOWNLOAD_PAGE_URL, store.getDataString());
    }

    @Test
    public void appUpdateWithoutNetworkShowsNoDialog() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        Screens.tab(s, R.id.setting_btn, Settings1696PlusFragment.class).getView().findViewById(R.id.app_update_layout).performClick();

        // Gives the failed request two seconds to finish, so a missing dialog is not just a slow
        // one.
        TestApp.idleFor(2000);
        assertNull(ShadowDialog.getLatestDialog());
        // The only toast is the checking message, which shows the failure is silent.
        assertEquals(Arrays.asList(CoolLED.getInstance().string(R.string.checking_update)), Screens.toasts());
    }

    @Test
    public void dailyCheckAtStartShowsTheNewVersion() throws Exception {
        server = Screens.server();
        // Must run before TestApp.start, because the app's first queued download would otherwise
        // get id 0, which it ignores.
        Screens.numberDownloadsFromOne();
        TestApp.start();

        // The check's answer reaches the app only when the queued downloads are fetched from the
        // server and reported complete by broadcast.
        Screens.finishDownloads();

        assertEquals("Version 1.1: new materials and faster sending.", shownUpdate());
    }
}
