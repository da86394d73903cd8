/*
 * Checks that StartApp.launch, which follows each activity started, ends in MainActivity and that
 * a visible DeviceFragment is among its fragments.
 */
package com.dorvevo.wodled;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorvevo.wodled.light.device.DeviceFragment;
import com.dorvevo.wodled.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherReachesMainActivityShowingTheDeviceList() throws Exception {
        Activity activity = StartApp.launch();

        assertTrue(activity instanceof MainActivity);
        // Visibility is checked as well, since the fragment manager may also hold hidden
        // fragments.
        boolean deviceListShown = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DeviceFragment && f.isVisible());
        assertTrue(deviceListShown);
    }
}
