/*
 * Robolectric tests of the U family screen. Each test starts a connected session for a panel size
 * and checks the screen chosen for it, the power switch and the settings tab. The checks read the
 * frames the panel recorded, the activities and dialogs started, and the firmware bytes the panel
 * received. The server field stays null except in the test that needs the settings rows' network
 * answers.
 */
package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.HardwareUpdateDialog;
import com.dorvevo.wodled.main.HelpActivity32;
import com.dorvevo.wodled.main.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The U family screen: the screen for the panel's size, the power switch, the settings page. */
@RunWith(RobolectricTestRunner.class)
public class CoolleduDeviceTest {
    /**
     * Set only by settingsRowsOpenHelpLanguageAboutAndTheUpdateCheck; other tests leave it null.
     */
    StubServer server;

    @After
    public void stopServer() {
        U.noServer(server);
    }

    @Test
    public void theSwitchShowsThePanelOnTurnsItOffAndFollowsWhatThePanelReports() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 32, 128, 2);
        // A 32x128 panel gets the fragment for 32 rows with more than 96 columns.
        assertTrue(s.screen instanceof DeviceCoolledu32ColumnMoreThan96Fragment);
        CheckBox power = s.screen.getView().findViewById(R.id.cb);
        assertTrue(power.isChecked()); // reported while connecting, before the screen was made

        U.click(power);
        // Waits for the first frame filed under 05 after the tap.
        TestApp.waitFor("switch", () -> !s.panel.frames("05").isEmpty(), 3000);
        // Tapping a checked switch must send exactly 05 00.
        assertEquals(Arrays.asList("05", "00"), s.panel.frames("05").get(0));
        // The panel then reports 05 01, and the switch must show what the panel says, not what the
        // tap set.
        U.panelSays(s.panel, 0x05, 0x01);
        assertTrue(power.isChecked());
    }

    @Test
    public void settingsSendMirrorAndBrightnessToThePanel() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolleduFragment.class).getView();
        U.click(settings, R.id.mirror_cb);
        ((SeekBar) settings.findViewById(R.id.bright_seek_bar)).setProgress(9);
        TestApp.waitFor("brightness", () -> !s.panel.frames("04").isEmpty(), 3000);

        // Mirroring on is expected as 0c 01.
        assertEquals(Arrays.asList("0c", "01"), s.panel.frames("0c").get(0));
        assertEquals(Arrays.asList("04", "09"), s.panel.frames("04").get(0));
    }

    @Test
    public void theTopBarEveryTabAndTheSettingsRowsCanBeReachedAndTheBarShowsThePanelsBrightness() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        U.reachable(s.screen.getView(), R.id.device_ibt, R.id.cb, R.id.add_ibt, R.id.edit_ibt,
                R.id.content_btn, R.id.material_btn, R.id.music_btn, R.id.setting_btn);
        // The panel reports brightness 200 before settings open, so the seek bar must already show
        // it when the tab appears.
        U.panelSays(s.panel, 0x04, 200);
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolleduFragment.class).getView();
        U.reachable(settings, R.id.bright_seek_bar, R.id.mirror_cb, R.id.language_layout, R.id.help_layout,
                R.id.app_update_layout, R.id.hardware_update_layout, R.id.version_tv);
        // The tab buttons must still be reachable once settings are shown.
        U.reachable(s.screen.getView(), R.id.content_btn, R.id.material_btn, R.id.music_btn, R.id.setting_btn);
        assertEquals(200, ((SeekBar) settings.findViewById(R.id.bright_seek_bar)).getProgress());
    }

    @Test
    public void settingsRowsOpenHelpLanguageAboutAndTheUpdateCheck() throws Exception {
        // The server is started before connecting, so the session talks to it.
        server = U.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        // Waits until the panel config has been fetched before the settings rows are used.
        TestApp.waitFor("panel config", () -> OkHttpUtils.getInstance().getDeviceConfigInfo() != null, 5000);
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolleduFragment.class).getView();
        U.click(settings, R.id.help_layout);
        // Robolectric's getNextStartedActivity takes the oldest intent not yet read, so each
        // assert checks the intent from the click just before.
        assertEquals(HelpActivity32.class.getName(), shadowOf(s.activity).getNextStartedActivity().getComponent().getClassName());
        U.click(settings, R.id.language_layout);
        assertEquals(LanguageActivity.class.getName(), shadowOf(s.activity).getNextStartedActivity().getComponent().getClassName());
        U.click(settings, R.id.about_us_layout);
        // About opens a web page by its URL, not an activity class.
        assertEquals("http://www.panel-vendor.example/About/index.html", shadowOf(s.activity).getNextStartedActivity().getDataString());
        U.click(settings, R.id.app_update_layout);
        TestApp.waitFor("update dialog", () -> U.dialog() != null && U.dialog().isShowing(), 5000);
        assertEquals("Version 1.1: new materials and faster sending.",
                ((TextView) U.dialog().findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void anOlderPanelIsOfferedAndSentTheAppsFirmware() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);   // the stand-in reports version 1
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolleduFragment.class).getView();
        U.click(settings, R.id.hardware_update_layout);
        assertTrue(U.dialog() instanceof HardwareUpdateDialog);
        U.clickInDialog(R.id.confirm_btn);

        TestApp.waitFor("firmware sent", () -> s.panel.ota != null, 20000);
        List<String> file = new ArrayList<>();
        // Each byte is masked with 0xff before formatting, so a negative byte such as -1 becomes
        // "ff" rather than a sign-extended value.
        for (byte b : Files.readAllBytes(Paths.get("src/main/assets/coolledu_ota.bin"))) {
            file.add(String.format("%02x", b & 0xff));
        }
        // The panel must have received the whole bundled file, byte for byte and in order.
        assertEquals(file, s.panel.ota);
    }
}
