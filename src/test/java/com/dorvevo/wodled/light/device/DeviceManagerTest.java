/*
 * Tests the manager's transfer protocol by posting program events on the event bus and reading the
 * ResponseEvents that onEvent collects in responses. The listener is registered only after the
 * panel is connected, so connection traffic is not recorded. connectAndSend sets the panel's reply
 * behaviour after connecting, then posts the graffiti program from DeviceFragmentTest. Each test
 * waits for one response code and then counts frames by code on the panel. The last two tests read
 * the version from a built scan record and check the UD panel's type and screen.
 */
package com.dorvevo.wodled.light.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.le.ScanRecord;

import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledud.DeviceCoolledudFragment;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInPanel;

/**
 * The acknowledged program transfer (begin frame, packages, acks, resends, timeout; also the M program and U firmware
 * start timeouts), the advertised version and the UD panel type.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    /**
     * Synchronized because onEvent may add from the bus's delivery thread while waitFor predicates
     * read from the test thread.
     */
    private final List<Integer> responses = Collections.synchronizedList(new ArrayList<Integer>());
    private StandInPanel panel;

    /**
     * EventBus calls this for each ResponseEvent posted once register(this) has run.
     */
    @Subscribe
    public void onEvent(DeviceManager.ResponseEvent event) {
        responses.add(event.response);
    }

    /** A connected UX panel taking 200-byte packages (each frame two writes), and a send of a 280-byte program. */
    private void connectAndSend(int dropReplies, int packageStatus) throws Exception {
        panel = TestApp.panel("CoolLEDUX", 16, 64, 3);
        panel.packageSize = 200;
        TestApp.connect(TestApp.start(), panel);
        // Registering after connect keeps connection-time responses out of the list.
        EventAgent.register(this);
        // Reply settings are applied after connecting so that the handshake is unaffected.
        panel.dropReplies = dropReplies;
        panel.packageStatus = packageStatus;
        EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(Collections.singletonList(DeviceFragmentTest.program())));
    }

    @Test
    public void packagesGoOutOneByOneAsThePanelAcknowledgesThem() throws Exception {
        connectAndSend(0, 0);
        TestApp.waitFor("send success", () -> responses.contains(DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS), 10000);

        // 280 bytes at 200 per package make two packages, seen as two 03 frames; the decoded
        // program is one content of type 1 whose picture starts with the lit '#' then dots.
        assertEquals(2, panel.frames("03").size());
        List<StandInPanel.Content> contents = StandInPanel.decodeProgram(panel.programs.get(0));
        assertEquals(1, contents.size());
        assertEquals(1, contents.get(0).type);
        assertTrue(contents.get(0).picture().startsWith("#...............\n................\n"));
    }

    @Test
    public void aLostAcknowledgementIsResentAfterASecond() throws Exception {
        connectAndSend(1, 0);
        TestApp.waitFor("send success", () -> responses.contains(DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS), 10000);

        // One dropped reply makes the 02 frame go out twice, yet the panel stores the program only
        // once.
        assertEquals(2, panel.frames("02").size());
        assertEquals(1, panel.programs.size());
    }

    @Test
    public void aSilentPanelEndsInOvertimeAfterResendsAndRestarts() throws Exception {
        // With every reply dropped, the 02 frame goes out more than four times before
        // DEVICE_OVERTIME, within up to 30 s, and nothing is stored.
        connectAndSend(Integer.MAX_VALUE, 0);
        TestApp.waitFor("overtime", () -> responses.contains(DeviceManager.ResponseEvent.DEVICE_OVERTIME), 30000);

        assertTrue(panel.frames("02").size() > 4);
        assertTrue(panel.programs.isEmpty());
    }

    @Test
    public void aPackageRefusedByThePanelEndsTheSend() throws Exception {
        // packageStatus 1 makes the panel refuse the first package, so only one 03 frame is sent
        // and DEVICE_SEND_SEND_ERROR ends the send.
        connectAndSend(0, 1);
        TestApp.waitFor("send error", () -> responses.contains(DeviceManager.ResponseEvent.DEVICE_SEND_SEND_ERROR), 10000);

        assertEquals(1, panel.frames("03").size());
        assertTrue(panel.programs.isEmpty());
    }

    @Test
    public void anMPanelThatNeverAnswersTheProgramStartEndsInOvertime() throws Exception {
        panel = TestApp.panel("CoolLEDM", 16, 64, 1);
        TestApp.connect(TestApp.start(), panel);
        EventAgent.register(this);
        panel.dropReplies = Integer.MAX_VALUE;
        // An M program with no combine programs is enough, since the panel never answers the
        // start.
        DeviceManager.Program program = new DeviceManager.Program();
        program.combinePrograms = new ArrayList<>();
        EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(Collections.singletonList(program)));
        TestApp.waitFor("overtime", () -> responses.contains(DeviceManager.ResponseEvent.DEVICE_OVERTIME), 30000);
    }

    @Test
    public void aUPanelThatNeverAnswersTheFirmwareStartEndsInOvertime() throws Exception {
        panel = TestApp.panel("CoolLEDU", 16, 64, 2);
        TestApp.connect(TestApp.start(), panel);
        EventAgent.register(this);
        panel.dropReplies = Integer.MAX_VALUE;
        EventAgent.post(new DeviceManager.CoolleduOTAUpgradeEvent());
        TestApp.waitFor("overtime", () -> responses.contains(DeviceManager.ResponseEvent.DEVICE_OVERTIME), 30000);
    }

    @Test
    public void theAdvertisedVersionByteIsReadAsHex() {
        // Built directly, with no connection; only its scan record is used.
        panel = new StandInPanel("CoolLEDUX", "A4:C1:38:00:FF:01", 16, 64, 3);
        panel.version = 0x1a;
        // A version byte 0x1a must read as 26; the BleDevice has no platform device and a signal
        // of -55.
        assertEquals(26, DeviceManager.getDeviceVersion(new BleDevice(null, ScanRecord.parseFromBytes(panel.scanRecord()), -55)));
    }

    @Test
    public void aCoolLEDUDPanelIsTypeTwentyFourWithItsOwnScreen() throws Exception {
        panel = TestApp.panel("CoolLEDUD", 16, 64, 2);
        MainActivity activity = TestApp.start();
        TestApp.connect(activity, panel);

        // Connecting a UD panel sets DEVICE_TYPE to COOLEDUD and opens DeviceCoolledudFragment.
        assertEquals(DeviceManager.COOLEDUD, DeviceManager.DEVICE_TYPE);
        assertTrue(TestApp.openFamilyScreen(activity) instanceof DeviceCoolledudFragment);
    }
}
