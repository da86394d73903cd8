/*
 * Rules and failure paths of the M program list on a 16-row, 32-column panel. start() builds the
 * panel, starts the app, stores one graffiti program for each lit column given, then connects and
 * shows the family screen's list. The tests then drive ProgramAdapter directly or click through
 * MUi. They check the stored program list read back through CoolledmDataManager, the toasts and
 * dialogs shown, and what the panel received.
 */
package com.dorvevo.wodled.light.coolledm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInPanel;

/** Rules and error paths of the M program list (shared by every M panel screen), on a 16x32 panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramListRulesTest {

    /**
     * These four fields are set only by start(), so every test calls it first.
     */
    private StandInPanel panel;
    private MainActivity activity;
    private Fragment screen;
    private RecyclerView list;

    /** The panel on the air, the app started with programs of these lit columns stored, connected, list shown. */
    private void start(boolean switchedOn, int... litColumns) throws Exception {
        panel = TestApp.panel("CoolLEDM", 16, 32, 1);
        // Set before connecting, so the panel's on or off state is in place when the app connects
        // to it.
        panel.switchOn = switchedOn;
        activity = TestApp.start();
        DeviceManager.Program[] programs = new DeviceManager.Program[litColumns.length];
        for (int i = 0; i < programs.length; i++) {
            // Program i lights only column litColumns[i], so every stored program differs and its
            // drawing can be checked later.
            programs[i] = MUi.graffiti(32, 16, litColumns[i]);
        }
        // Stored before the family screen opens, so the list shows these programs.
        MUi.store(16, 32, programs);
        TestApp.connect(activity, panel);
        screen = TestApp.openFamilyScreen(activity);
        list = screen.getView().findViewById(R.id.rv);
    }

    @Test
    public void noMoreThanNineProgramsCanBeSelected() throws Exception {
        // Ten programs, one more than the selection limit.
        start(true, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        ProgramAdapter adapter = (ProgramAdapter) list.getAdapter();
        for (int i = 0; i < 10; i++) {
            // Selects all ten in order; only the tenth should be refused.
            adapter.setClickIndex(i);
        }
        assertEquals(activity.getString(R.string.program_max_count_tip), MUi.toast());
        assertEquals(9, adapter.getSelectedPrograms().size());
        // The refused tenth program keeps -1 as its selected number.
        assertEquals(-1, adapter.getProgramWithIndex(9).selectedNumber);
    }

    @Test
    public void editingAStoredProgramRewritesItInPlace() throws Exception {
        start(true, 0, 1);
        MUi.click(screen.getView(), R.id.edit_ibt);
        // Row 1 holds the program that lights column 1.
        MUi.click(MUi.row(list, 1), R.id.edit_iv);
        Activity graffiti = MUi.open(activity);
        MUi.click(graffiti, R.id.mode_layout);
        // Picks row 3 of the mode dialog's list; the assert below expects this to store mode 4.
        MUi.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv), 3);
        MUi.clickInDialog(R.id.confirm_iv);
        MUi.click(graffiti, R.id.save_btn);
        MUi.back(graffiti, activity);
        // Still two programs, so the edit replaced the stored one instead of adding a copy.
        assertEquals(2, MUi.stored(16, 32));
        DeviceManager.Program edited = (DeviceManager.Program) CoolledmDataManager.getData(
                CoolledmDataManager.getInstance().getProgramInfoData(16, 32).programInfoItems.get(1).fileAddressKey);
        DeviceManager.GraffitiCombineProgram graffitiProgram = (DeviceManager.GraffitiCombineProgram) edited.combinePrograms.get(0);
        assertEquals(4, graffitiProgram.graffitiItem.graffitiProgramContent.mode);
        // Item 1 is row 0, column 1, and 1 % 32 == 1 is the lit column, so "true" shows the
        // drawing survived the edit.
        assertEquals("true", graffitiProgram.graffitiItem.graffitiProgramContent.mDrawItems.get(1).data);
    }

    @Test
    public void deletingARowDraggedDownDeletesThatProgram() throws Exception {
        start(true, 0, 1);
        // Program 1 is the one that must remain.
        String kept = storedKey(1);
        MUi.click(screen.getView(), R.id.edit_ibt);
        // The row view is taken before the move, so the delete below acts on the dragged row.
        View dragged = MUi.row(list, 0);
        ((ProgramAdapter) list.getAdapter()).onItemMove(0, 1); // as the drag handle reports it
        MUi.click(dragged, R.id.delete_iv);
        assertEquals(1, MUi.stored(16, 32));
        // The remaining program is the one not dragged, now first.
        assertEquals(kept, storedKey(0));
    }

    @Test
    public void aRowDraggedPastTwoRowsShiftsTheOneBetween() throws Exception {
        start(true, 0, 1, 2);
        // Keys name the programs independently of their position in the list.
        String first = storedKey(0), middle = storedKey(1), last = storedKey(2);
        MUi.click(screen.getView(), R.id.edit_ibt);
        ((ProgramAdapter) list.getAdapter()).onItemMove(0, 2); // a fast drag reports one step past two rows
        TestApp.settle();
        // The moved program goes to the end, and both rows it passed shift up by one.
        assertEquals(middle, storedKey(0));
        assertEquals(last, storedKey(1));
        assertEquals(first, storedKey(2));
    }

    private static String storedKey(int index) {
        // Reads the stored order from CoolledmDataManager rather than from the adapter.
        return CoolledmDataManager.getInstance().getProgramInfoData(16, 32).programInfoItems.get(index).fileAddressKey;
    }

    @Test
    public void backFromAGraffitiWithContentAsksBeforeLeaving() throws Exception {
        start(true, 0);
        MUi.click(screen.getView(), R.id.edit_ibt);
        MUi.click(MUi.row(list, 0), R.id.edit_iv);
        Activity graffiti = MUi.open(activity);
        // The stored program has lit content, so back must ask before leaving.
        graffiti.onBackPressed();
        TestApp.settle();
        assertFalse(graffiti.isFinishing());
        assertEquals(activity.getString(R.string.ask_donot_save_and_ext), MUi.dialogText(R.id.content_tv));
    }

    @Test
    public void sendingToASwitchedOffPanelShowsTheClosedNotice() throws Exception {
        // The panel is connected but switched off.
        start(false, 0);
        // Selects the only program so that send has something to send.
        MUi.click(MUi.row(list, 0), R.id.content_layout);
        MUi.click(screen.getView(), R.id.send_btn);
        assertEquals(activity.getString(R.string.device_connected_but_closed), MUi.dialogText(R.id.content_tv));
        // Nothing reached the panel.
        assertTrue(panel.programs.isEmpty());
    }

    @Test
    public void sendingAfterThePanelIsGoneShowsNotConnected() throws Exception {
        start(true, 0);
        MUi.click(MUi.row(list, 0), R.id.content_layout);
        // The panel goes away after the program was selected.
        panel.powerOff();
        // Gives the app time to notice the lost connection before sending.
        TestApp.idleFor(500);
        MUi.click(screen.getView(), R.id.send_btn);
        assertEquals(activity.getString(R.string.device_not_connected), MUi.toast());
        assertTrue(panel.programs.isEmpty());
    }
}
