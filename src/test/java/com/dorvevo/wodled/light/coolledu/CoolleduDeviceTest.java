package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CoolleduDeviceTest {

    @Test
    public void powerSwitchTurnsThePanelOffAndOn() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        assertTrue(s.screen instanceof DeviceCoolledu16ColumnLessThan96Fragment);

        s.screen.getView().findViewById(R.id.cb).performClick();
        TestApp.waitFor("switch", () -> !s.panel.frames("05").isEmpty(), 3000);
        System.out.println("FRAMES " + s.panel.frames);
        System.out.println("ERRORS " + TestApp.errors);
    }
}
