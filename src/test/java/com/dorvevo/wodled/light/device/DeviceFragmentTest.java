/*
 * Tests the device list screen. Each test registers one or two panels with TestApp.panel (name,
 * rows, columns and a last argument passed through), starts MainActivity, and taps rows, row icons
 * and dialogs as a user would. It then checks both the views and what each panel received, counted
 * per frame code by panel.frames. Text entry goes through typeInLatestDialog. Sends go through
 * ChooseDeviceSendDialog, whose rows are bound straight from its adapter by chooseRow and located
 * by MAC with rowOf. program() builds the graffiti program used for sends here and in
 * DeviceManagerTest.
 */
package com.dorvevo.wodled.light.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledux.DeviceUX16XColumnLessAndEqual96Fragment;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.widget.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandInPanel;

/**
 * The jobs of the device list, each as a user does it, against stand-in panels.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    private static Dialog typeInLatestDialog(String text) {
        // Reads whatever dialog was shown last, so the caller must have opened the wanted dialog
        // just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_et)).setText(text);
        // Confirms and settles so the dialog's effect is done before it is returned for isShowing
        // checks.
        dialog.findViewById(R.id.confirm_btn).performClick();
        TestApp.settle();
        return dialog;
    }

    @Test
    public void scanListsPanelsAsNameIdWithSignal() throws Exception {
        // Each row is named the panel name plus "-1234"; the UX panel's row must show the fourth
        // signal icon.
        StandInPanel m = TestApp.panel("CoolLEDM", 16, 64, 1);
        StandInPanel ux = TestApp.panel("CoolLEDUX", 32, 128, 3);
        MainActivity activity = TestApp.start();

        assertEquals("CoolLEDM-1234", TestApp.rowText(activity, m));
        assertEquals("CoolLEDUX-1234", TestApp.rowText(activity, ux));
        ImageView signal = TestApp.rowView(activity, ux).findViewById(R.id.signal_iv);
        // shadowOf on the drawable gives the resource id it was created from, compared with
        // ic_device_signal_4.
        assertEquals(R.drawable.ic_device_signal_4, shadowOf(signal.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listAndRowControlsCanBeSeenAndTappedAndTheListPullsToRefresh() throws Exception {
        StandInPanel panel = TestApp.panel("CoolLEDM", 16, 96, 1);
        MainActivity activity = TestApp.start();
        TestApp.connect(activity, panel);

        android.view.View list = TestApp.deviceList(activity).getView();
        ListView lv = TestApp.listView(activity);
        // The ListView sits directly inside pull_refresh_layout, which is what lets the list be
        // pulled to refresh.
        assertEquals(list.findViewById(R.id.pull_refresh_layout), lv.getParent());
        TestApp.assertReachable(list.findViewById(R.id.back_btn));
        TestApp.assertReachable(list.findViewById(R.id.tip_btn));
        // The row's position minus the first visible position gives its child index, since
        // getChildAt counts only shown rows.
        android.view.View row = lv.getChildAt(TestApp.row(activity, panel) - lv.getFirstVisiblePosition());
        TestApp.assertReachable(row.findViewById(R.id.disconnect_img));
        TestApp.assertReachable(row.findViewById(R.id.password_iv));
    }

    @Test
    public void tapConnectsWithTheDefaultPasswordReadsInfoAndOpensTheFamilyScreen() throws Exception {
        StandInPanel panel = TestApp.panel("CoolLEDUX", 16, 64, 3);
        MainActivity activity = TestApp.start();

        TestApp.connect(activity, panel);

        // The first frame of code 0d that the panel received must carry exactly these bytes when
        // the default password is used.
        assertEquals(Arrays.asList("0d", "30", "30", "30", "30", "30", "30"), panel.frames("0d").get(0));
        // Connecting a 16-row, 64-column UX panel sets the global DEVICE_TYPE to the 16x
        // up-to-96-column type, turns isSwitchOnOff on, and is followed by at least one 09 frame.
        assertEquals(DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96, DeviceManager.DEVICE_TYPE);
        assertTrue(DeviceManager.isSwitchOnOff);
        assertFalse(panel.frames("09").isEmpty());
        assertTrue(TestApp.openFamilyScreen(activity) instanceof DeviceUX16XColumnLessAndEqual96Fragment);
    }

    @Test
    public void wrongPasswordOpensThePasswordDialogAndTheTypedOneIsChecked() throws Exception {
        StandInPanel panel = TestApp.panel("CoolLEDU", 16, 64, 2);
        // The panel's password is not the default, so the connect attempts are refused.
        panel.password = "246810";
        MainActivity activity = TestApp.start();

        TestApp.tap(activity, panel);
        // Waits up to 10 s for PasswordCheckDialog; by then four 0d frames have reached the panel.
        TestApp.waitFor("password dialog", () -> ShadowDialog.getLatestDialog() instanceof PasswordCheckDialog, 10000);
        assertEquals(4, panel.frames("0d").size());
        Dialog dialog = typeInLatestDialog("246810");
        // After the typed password is confirmed, a 1f frame is awaited as the sign that device
        // info is being read.
        TestApp.waitFor("device info", () -> !panel.frames("1f").isEmpty(), 5000);

        assertFalse(dialog.isShowing());
        // The accepted password is stored under the key prefix followed by the panel's MAC.
        assertEquals("246810", CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + panel.mac, null));
    }

    @Test
    public void changePasswordSetsItOnThePanel() throws Exception {
        StandInPanel panel = TestApp.panel("CoolLEDM", 16, 96, 1);
        MainActivity activity = TestApp.start();
        TestApp.connect(activity, panel);

        // The row's password icon opens PasswordSetDialog; the typed value must become the panel's
        // password and be stored under the same key.
        TestApp.rowView(activity, panel).findViewById(R.id.password_iv).performClick();
        TestApp.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordSetDialog);
        Dialog dialog = typeInLatestDialog("135790");
        // Half a second lets the new password reach the panel before it is read.
        TestApp.idleFor(500);

        assertEquals("135790", panel.password);
        assertFalse(dialog.isShowing());
        assertEquals("135790", CoolLED.getInstance().readString("DeviceManager_DEVICE_PASSWORD_FOR_>>>" + panel.mac, null));
    }

    @Test
    public void renameShowsTheAliasInTheListAndTheChooseDialog() throws Exception {
        StandInPanel panel = TestApp.panel("CoolLEDUX", 16, 64, 3);
        MainActivity activity = TestApp.start();
        TestApp.connect(activity, panel);

        ListView lv = TestApp.listView(activity);
        int position = TestApp.row(activity, panel);
        // Calls the long-click listener directly with the row's view and position, as a long press
        // would.
        lv.getOnItemLongClickListener().onItemLongClick(lv, TestApp.rowView(activity, panel), position, position);
        TestApp.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RenameDialog);
        typeInLatestDialog("Shop window");

        assertEquals("Shop window", TestApp.rowText(activity, panel));
        // Shows the choose dialog with a listener that does nothing; with one panel connected, its
        // row 0 must show the alias.
        ChooseDeviceSendDialog choose = ChooseDeviceSendDialog.show(activity, autoSync -> { });
        TestApp.settle();
        assertEquals("Shop window", ((TextView) chooseRow(choose, 0).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void disconnectDropsTheLink() throws Exception {
        StandInPanel panel = TestApp.panel("CoolLEDUX", 16, 64, 3);
        MainActivity activity = TestApp.start();
        TestApp.connect(activity, panel);

        TestApp.rowView(activity, panel).findViewById(R.id.disconnect_img).performClick();
        TestApp.idleFor(100);

        assertFalse(panel.isConnected());
        assertFalse(DeviceManager.getInstance().isDeviceConnectedSuccess());
    }

    @Test
    public void chooseDialogPicksThePanelsASendReaches() throws Exception {
        StandInPanel a = TestApp.panel("CoolLEDUX", 16, 64, 3);
        StandInPanel b = TestApp.panel("CoolLEDUX", 16, 64, 3);
        MainActivity activity = TestApp.start();
        TestApp.connect(activity, a);
        TestApp.connect(activity, b);
        List<DeviceManager.CoolleduxProgram> programs = Collections.singletonList(program());
        // The listener ignores autoSync and posts the single program with true as the second
        // argument.
        ChooseDeviceSendDialog.ChooseDeviceListener send = autoSync ->
                EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(programs, true));

        ChooseDeviceSendDialog choose = ChooseDeviceSendDialog.show(activity, send);
        TestApp.settle();
        // In the first dialog, tapping b's row leaves b out of the send, so only a receives the
        // program.
        chooseRow(choose, rowOf(choose, b)).findViewById(R.id.content_layout).performClick();
        choose.findViewById(R.id.send_btn).performClick();
        TestApp.waitFor("program on panel a", () -> a.programs.size() == 1, 10000);
        // Two more seconds after a's program arrives, so a late send to b would still be counted.
        TestApp.idleFor(2000);
        assertEquals(0, b.programs.size());

        choose = ChooseDeviceSendDialog.show(activity, send);
        TestApp.settle();
        // On the new dialog the same tap brings b back in, so the choice made in the first dialog
        // is still in force; a then holds two programs and b one.
        chooseRow(choose, rowOf(choose, b)).findViewById(R.id.content_layout).performClick();
        choose.findViewById(R.id.send_btn).performClick();
        TestApp.waitFor("program on both panels", () -> a.programs.size() == 2 && b.programs.size() == 1, 10000);
        // Both panels received identical bytes for that send.
        assertEquals(a.programs.get(1), b.programs.get(0));
    }

    /** A UX program of one 16x16 graffiti with its top left dot lit (280 bytes). */
    static DeviceManager.CoolleduxProgram program() {
        DeviceManager.CoolleduxGraffitiProgramContent content = new DeviceManager.CoolleduxGraffitiProgramContent();
        content.showWidth = 16;
        content.showHeight = 16;
        content.mDrawItems = new ArrayList<>();
        // One DrawItem per dot in row order, 16 × 16 = 256; String.valueOf gives "true" only for
        // index 0, the top left dot.
        for (int i = 0; i < 256; i++) {
            content.mDrawItems.add(new DrawView.DrawItem(String.valueOf(i == 0)));
        }
        DeviceManager.CoolleduxGraffitiCombineProgram combine = new DeviceManager.CoolleduxGraffitiCombineProgram();
        combine.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
        combine.graffitiItem.graffitiProgramContent = content;
        DeviceManager.CoolleduxProgram program = new DeviceManager.CoolleduxProgram();
        // singletonList cannot be resized, so it is copied into an ArrayList.
        program.combinePrograms = new ArrayList<>(Collections.singletonList(combine));
        return program;
    }

    private static android.view.View chooseRow(ChooseDeviceSendDialog dialog, int position) {
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // Creates and binds a fresh holder for the position instead of reading the RecyclerView's
        // children, so the row is available whether or not it has been laid out.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int rowOf(ChooseDeviceSendDialog dialog, StandInPanel panel) {
        // Uses the position in DeviceManager's device list, which relies on the dialog listing
        // devices in that same order.
        List<DeviceManager.BleDeviceItem> items = DeviceManager.getInstance().getBleDeviceItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).deviceMac.equals(panel.mac)) {
                return i;
            }
        }
        throw new AssertionError(panel.mac + " not in the choose dialog");
    }
}
