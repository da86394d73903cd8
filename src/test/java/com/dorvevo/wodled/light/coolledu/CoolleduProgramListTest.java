package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The program list (Content tab of a U panel): choosing and sending, edit mode, the long-press menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolleduProgramListTest {

    /**
     * Returns the list fragment once the Content tab has been opened; its mAdapter is read
     * directly by the tests.
     */
    static ProgramCoolleduFragment list(TestApp.Session s) {
        return U.tab(s, R.id.content_btn, ProgramCoolleduFragment.class);
    }

    /** Adds a text program through "+", the type dialog and the text editor's Save, back on the list. */
    static void addText(TestApp.Session s, String text) {
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(R.id.text_layout);
        Activity editor = U.open(s.activity);
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        // save_iv commits the typed text and save_btn stores the program; only then does going
        // back return to the list with the new row.
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.save_btn);
        U.back(editor, s.activity);
    }

    /**
     * Collects the adapter's titles from index 0 to getCount() - 1, giving the list's
     * top-to-bottom order.
     */
    static List<String> titles(ProgramCoolleduFragment list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.mAdapter.getCount(); i++) {
            titles.add(list.mAdapter.getProgramWithIndex(i).title);
        }
        return titles;
    }

    @Test
    public void editModeCopiesMovesAndDeletesThenChosenProgramsGoOutInTapOrder() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = list(s);
        addText(s, "A");
        addText(s, "B");
        // "B" was added last yet comes first, so new programs are put at the top.
        assertEquals(Arrays.asList("B", "A"), titles(list));

        U.click(s.screen.getView(), R.id.edit_ibt);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // Copy, move to bottom, delete and move to top act on rows 1, 0, 0 and 1 in that order;
        // together they must leave the titles as they began, B then A.
        U.click(U.row(rv, 1), R.id.copy_iv);
        U.click(U.row(rv, 0), R.id.to_bottom_iv);
        U.click(U.row(rv, 0), R.id.delete_iv);
        U.click(U.row(rv, 1), R.id.to_top_iv);
        assertEquals(Arrays.asList("B", "A"), titles(list));
        U.click(list.getView(), R.id.confirm_btn);

        // A (row 1) is tapped before B (row 0), so the first selected program must be A, which
        // gives the tap-order rule in the test's name.
        U.click(U.row(rv, 1), R.id.content_layout);
        U.click(U.row(rv, 0), R.id.content_layout);
        U.click(list.getView(), R.id.send_btn);
        U.programs(s, 2);
        assertEquals("A", list.mAdapter.getSelectedPrograms().get(0).title);
        // The first three entries of the first frame under "02" must read 02, 00, 02.
        assertEquals(Arrays.asList("02", "00", "02"), s.panel.frames("02").get(0).subList(0, 3));
    }

    @Test
    public void theListItsRowsAndTheEditModeCanBeReached() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = list(s);
        // With no programs, the empty layout and the send button must still be reachable.
        U.reachable(list.getView(), R.id.empty_layout, R.id.send_btn);
        addText(s, "A");
        View row = ((RecyclerView) list.getView().findViewById(R.id.rv)).getChildAt(0);
        // In normal mode a row offers its content area and the decrease, number and increase
        // controls; after edit_ibt the row is looked up again, because edit mode brings other
        // controls.
        U.reachable(row, R.id.content_layout, R.id.decrease_iv, R.id.number_tv, R.id.increase_iv);
        U.click(s.screen.getView(), R.id.edit_ibt);
        row = ((RecyclerView) list.getView().findViewById(R.id.rv)).getChildAt(0);
        U.reachable(row, R.id.edit_iv, R.id.copy_iv, R.id.delete_iv, R.id.to_top_iv, R.id.to_bottom_iv);
        U.reachable(list.getView(), R.id.confirm_btn);
    }

    @Test
    public void nothingChosenSendsNothing() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = list(s);
        addText(s, "A");
        U.click(list.getView(), R.id.send_btn);
        // With a program listed but none tapped, send must show the please-choose toast and put
        // nothing on the panel.
        assertEquals(CoolLED.getInstance().string(R.string.please_choose_program_first), U.toast());
        assertTrue(s.panel.frames("02").isEmpty());
    }

    @Test
    public void longPressMenuCopiesAndSharesAGraffiti() throws Exception {
        // as on a phone, the public Downloads folder lies in external storage (the FileProvider root)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = list(s);
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(R.id.graffiti_layout);
        Activity graffiti = U.open(s.activity);
        U.click(graffiti, R.id.edit_ibt);
        Activity draw = U.open(graffiti);
        U.click(draw, R.id.choose_all_cb);
        U.click(draw, R.id.save_iv);
        U.back(draw, graffiti);
        U.click(graffiti, R.id.save_btn);
        U.back(graffiti, s.activity);

        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // The long-press menu opens as a dialog only after settling; copy_tv must raise the count
        // from 1 to 2.
        U.row(rv, 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        U.clickInDialog(R.id.copy_tv);
        assertEquals(2, list.mAdapter.getCount());
        U.row(rv, 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        U.clickInDialog(R.id.share_tv);
        // Share starts a chooser, and the wrapped ACTION_SEND intent's stream URI must contain the
        // device name with the 16x64 size passed to startConnected.
        Intent chooser = Shadows.shadowOf(s.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().contains("CoolLEDU_16x64"));
    }

    @Test
    public void anEditedTextReplacesItsProgram() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = list(s);
        addText(s, "A");
        U.click(s.screen.getView(), R.id.edit_ibt);
        // The edit_iv button of an edit-mode row reopens the text editor already filled with the
        // program's text.
        U.click(U.row(list.getView().findViewById(R.id.rv), 0), R.id.edit_iv);
        Activity editor = U.open(s.activity);
        assertEquals("A", ((EditText) editor.findViewById(R.id.input_et)).getText().toString());
        ((EditText) editor.findViewById(R.id.input_et)).setText("B");
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.save_btn);
        U.back(editor, s.activity);

        // Saving the changed text must replace the program rather than add one, so the count stays
        // 1 and its first combine program holds "B".
        assertEquals(1, list.mAdapter.getCount());
        DeviceManager.CoolleduTextCombineProgram text = (DeviceManager.CoolleduTextCombineProgram) list.mAdapter.getProgramWithIndex(0).combinePrograms.get(0);
        assertEquals("B", text.textItem.textContentProgramContent.content);
    }

    @Test
    public void sendingToASwitchedOffPanelShowsItIsClosed() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = list(s);
        addText(s, "A");
        // The panel is given these bytes before the program is chosen and sent.
        U.panelSays(s.panel, 0x05, 0x00);
        U.click(U.row(list.getView().findViewById(R.id.rv), 0), R.id.content_layout);
        U.click(list.getView(), R.id.send_btn);

        // The notice dialog can appear late, so the test waits up to 3000 ms before reading its
        // text.
        TestApp.waitFor("notice", () -> U.dialog() instanceof NoticeDialog, 3000);
        assertEquals(CoolLED.getInstance().string(R.string.device_connected_but_closed),
                ((TextView) U.dialog().findViewById(R.id.content_tv)).getText().toString());
        // Nothing may reach the panel under "02" once it is closed.
        assertTrue(s.panel.frames("02").isEmpty());
    }
}
