package com.dorvevo.wodled.light.coolledud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledu.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The drive states of a UD panel: the Drive tab shows the panel's state; a program is bound to a state and sent with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolledudDriveTest {

    @Test
    public void theDriveTabShowsTheStateThePanelReports() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        assertTrue(s.screen instanceof DeviceCoolledudFragment);
        // This counts the 1e frames sent so far, so the wait below passes only on the new ask that
        // opening the Drive tab makes.
        int asked = s.panel.frames("1e").size();
        View drive = U.tab(s, R.id.drive_btn, DriveFragment.class).getView();
        TestApp.waitFor("drive state asked", () -> s.panel.frames("1e").size() > asked, 3000);
        TestApp.idleFor(300); // its answer (none, 00) is in

        // The panel reports 1e 03 without being asked, and the tab must then show Right in its
        // selected look while Forward stays in its default look.
        U.panelSays(s.panel, 0x1e, 0x03);
        assertEquals(View.VISIBLE, drive.findViewById(R.id.drive_right_selected).getVisibility());
        assertEquals(View.VISIBLE, drive.findViewById(R.id.drive_forward_default).getVisibility());
        assertEquals(View.GONE, drive.findViewById(R.id.drive_forward_selected).getVisibility());
    }

    @Test
    public void theDriveStatesTheDriveListAndTheReadableStateChoicesCanBeReached() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        View drive = U.tab(s, R.id.drive_btn, DriveFragment.class).getView();
        TestApp.idleFor(300);
        U.panelSays(s.panel, 0x1e, 0x03);
        U.reachable(drive, R.id.drive_forward_default, R.id.drive_left_default, R.id.drive_right_selected,
                R.id.drive_park_default, R.id.drive_emergency_default);
        U.click(s.screen.getView(), R.id.edit_ibt);
        // The drive list opens over the main activity, which is paused while the list is open.
        Activity list = U.open(s.activity);
        U.reachable(list, R.id.exit_btn, R.id.add_ibt, R.id.edit_ibt, R.id.send_btn);
        Activity editor = text(list, "Go");
        U.click(editor, R.id.save_btn);
        U.back(editor, list);
        // The saved text is the list's only row, so child 0 is that row. Tapping its content marks
        // it as chosen, and Send needs a chosen row (see
        // nothingChosenInTheDriveListOffersNoState).
        U.click(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0), R.id.content_layout);
        U.click(list, R.id.send_btn);

        TextView state = ((ListView) U.dialog().findViewById(R.id.lv)).getChildAt(0).findViewById(R.id.tv);
        TestApp.assertReachable(state);
        U.reachable(U.dialogView(), R.id.cancel_tv);
        // This is the readability check: the first state's text colour must differ from the colour
        // behind it, which is the first visible background up its parents, or white if there is
        // none.
        assertNotEquals(U.behind(state), state.getCurrentTextColor());
    }

    /** The drive list (edit on the Drive tab). */
    static Activity driveList(TestApp.Session s) {
        U.tab(s, R.id.drive_btn, DriveFragment.class);
        U.click(s.screen.getView(), R.id.edit_ibt);
        // The list is returned running, so callers must end it with U.back against s.activity.
        return U.open(s.activity);
    }

    /** A text editor opened by the drive list's add button, with the text typed. */
    static Activity text(Activity list, String text) {
        U.click(list, R.id.add_ibt);
        U.clickInDialog(R.id.text_layout);
        // The editor opens over the list, not over the main activity, so the list is the host that
        // is paused here and resumed later by U.back.
        Activity editor = U.open(list);
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        U.click(editor, R.id.save_iv);
        // The editor is returned still open, so the caller can either save it or send straight
        // from it.
        return editor;
    }

    static void chooseState(int position) {
        ListView states = U.dialog().findViewById(R.id.lv);
        // The row view is built by the adapter instead of being taken from laid-out children, and
        // position is also passed as the row id.
        states.performItemClick(states.getAdapter().getView(position, null, states), position, position);
        TestApp.settle();
    }

    @Test
    public void aProgramOfTheDriveListIsSentWithTheChosenStateAndSoAreLaterEdits() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity list = driveList(s);
        Activity editor = text(list, "Go");
        U.click(editor, R.id.save_btn);
        U.back(editor, list);

        U.click(U.row(list.findViewById(R.id.rv), 0), R.id.content_layout);
        U.click(list, R.id.send_btn);
        // State position 1 is chosen here. The checks below expect it to go out as 02 in the
        // second field of the first 1a frame, with the first content being a text (type 3).
        chooseState(1);
        assertEquals(3, U.programs(s, 1).get(0).type);
        assertEquals("02", s.panel.frames("1a").get(0).get(1));

        // A second text is sent from its own editor instead of from the list, and its 1a frame
        // must still carry 02, the state chosen earlier.
        U.click(text(list, "Stop"), R.id.send_btn);
        U.programs(s, 2);
        assertEquals("02", s.panel.frames("1a").get(1).get(1));
    }

    @Test
    public void nothingChosenInTheDriveListOffersNoState() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity list = driveList(s);
        U.click(list, R.id.send_btn);
        assertEquals(CoolLED.getInstance().string(R.string.please_choose_program_first), U.toast());
    }
}
