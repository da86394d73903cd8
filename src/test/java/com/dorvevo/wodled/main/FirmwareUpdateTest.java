/*
 * Tests firmware updates of a UX panel. askForUpdate starts the local server, connects a 16x64 UX
 * panel, waits for the device config to load, makes the panel report its OTA file name and waits
 * until the app decides a newer firmware exists. It then taps the update row in Settings. The
 * success test confirms the dialog and compares the bytes the panel received with the file on
 * disk. The failure test closes the server before confirming and expects a failure toast and
 * nothing sent.
 */
package com.dorvevo.wodled.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.coolledux.SettingsCoolleduxFragment;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Firmware update of a UX panel from its Settings tab: the panel names its OTA file (CoolLEDUX_OTA, version 1),
 * the server stand-in offers version 2, and the file the server holds is sent to the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    /**
     * Set by askForUpdate and closed again by stopServer; firmwareDownloadFailureIsReported also
     * closes it early, so close may run twice.
     */
    StubServer server;

    @After
    public void stopServer() {
        Screens.noServer(server);
    }

    /** Connected UX panel that reports firmware CoolLEDUX_OTA version 1, and its Settings tab's update row tapped. */
    TestApp.Session askForUpdate() throws Exception {
        // The server has to be up before the panel connects, because the config the app fetches is
        // what the firmware comparison uses.
        server = Screens.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        // The panel's OTA answer is only useful once the config is loaded, so the answer is held
        // back until then.
        TestApp.waitFor("panel config", () -> OkHttpUtils.getInstance().getDeviceConfigInfo() != null, 5000);
        // The 13 before the characters is the length of the name "CoolLEDUX_OTA", which has 13
        // characters.
        int[] answer = {0xfd, 1, 0, 1, 13, 'C', 'o', 'o', 'l', 'L', 'E', 'D', 'U', 'X', '_', 'O', 'T', 'A'};
        Screens.panelSays(s.panel, answer);
        TestApp.waitFor("newer firmware found", () -> DeviceManager.getInstance().isDeviceCoolleduxNeedHardwareUpgrade(), 5000);
        SettingsCoolleduxFragment settings = Screens.tab(s, R.id.setting_btn, SettingsCoolleduxFragment.class);
        settings.getView().findViewById(R.id.hardware_update_layout).performClick();
        return s;
    }

    @Test
    public void panelReceivesTheServersFirmware() throws Exception {
        TestApp.Session s = askForUpdate();
        assertTrue(((TextView) Screens.dialog().findViewById(R.id.content_tv)).getText().toString().contains("firmware"));
        TestApp.assertReachable(Screens.dialog().findViewById(R.id.cancel_btn));
        TestApp.assertReachable(Screens.dialog().findViewById(R.id.confirm_btn));
        Screens.dialog().findViewById(R.id.confirm_btn).performClick();

        // Sending a whole firmware file to the panel takes far longer than other steps, hence the
        // twenty-second limit.
        TestApp.waitFor("firmware sent", () -> s.panel.ota != null, 20000);
        List<String> file = new ArrayList<>();
        for (byte b : Files.readAllBytes(Paths.get("stubs/server-data/www.update-host.example/Firmware/ota/CoolLEDUX_OTA.bin"))) {
            // Masking with 0xff turns each signed byte into 0 to 255, so every byte gives two
            // lowercase hex digits in the same form the panel records.
            file.add(String.format("%02x", b & 0xff));
        }
        assertEquals(file, s.panel.ota);
        TestApp.waitFor("success shown", () -> Screens.toasts().contains(CoolLED.getInstance().string(R.string.upgrade_success)), 3000);
    }

    @Test
    public void firmwareDownloadFailureIsReported() throws Exception {
        TestApp.Session s = askForUpdate();
        // Closing the server before the confirm tap makes the firmware download fail after the
        // dialog has already been offered.
        server.close();
        Screens.dialog().findViewById(R.id.confirm_btn).performClick();

        TestApp.waitFor("failure shown", () -> Screens.toasts().contains(CoolLED.getInstance().string(R.string.upgrade_failed)), 10000);
        // No bytes reached the panel, so its OTA record is still null.
        assertNull(s.panel.ota);
    }
}
