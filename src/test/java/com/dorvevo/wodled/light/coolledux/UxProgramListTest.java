/*
 * Robolectric UI tests for the CONTENT tab's program list: ordering and edit-mode operations, the
 * chosen-program limit, the long-press menu and re-editing, sending to one or two panels, the row
 * preview, the on/off switch and the failure messages. Most tests start with Ux.start(16, 64), add
 * text programs with Ux.addText and then assert on the list adapter and on what s.panel recorded
 * (programs, frames by code, switchOn). The two-panel tests build a bare TestApp.Session, pass it
 * with Ux.twoPanels and compare s.panel with the returned second StandInPanel. Messages are
 * compared with the app's own strings from CoolLED.getInstance().string, not literal text.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import standin.StandInPanel;

/** The program list (CONTENT tab): choosing, sending, editing, the long-press menu, and its error paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxProgramListTest {

    @Test
    public void editModeCopiesMovesAndDeletesThenChosenProgramsGoOutInTapOrder() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        Ux.addText(s, "B");
        // The later program is listed first: B was added after A and is at the top.
        assertEquals(Arrays.asList("B", "A"), Ux.titles(list));

        Ux.click(s.screen.getView(), R.id.edit_ibt);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // Trace of the edit steps: [B,A] copy row 1 gives [B,A,A]; moving row 0 to the bottom
        // gives [A,A,B]; deleting row 0 gives [A,B]; moving row 1 to the top gives [B,A].
        Ux.click(Ux.row(rv, 1), R.id.copy_iv);
        assertEquals(Arrays.asList("B", "A", "A"), Ux.titles(list));
        Ux.click(Ux.row(rv, 0), R.id.to_bottom_iv);
        Ux.click(Ux.row(rv, 0), R.id.delete_iv);
        Ux.click(Ux.row(rv, 1), R.id.to_top_iv);
        assertEquals(Arrays.asList("B", "A"), Ux.titles(list));
        // Edit mode is confirmed before the rows are tapped, so the taps below go to
        // content_layout as choices.
        Ux.click(list.getView(), R.id.confirm_btn);

        // A (row 1) is tapped before B (row 0). The first selected program must be A, which shows
        // that the selection keeps tap order rather than list order.
        Ux.click(Ux.row(rv, 1), R.id.content_layout);
        Ux.click(Ux.row(rv, 0), R.id.content_layout);
        Ux.click(Ux.row(rv, 0), R.id.increase_iv);
        Ux.click(list.getView(), R.id.send_btn);
        Ux.programs(s, 2);
        assertEquals("A", list.mAdapter.getSelectedPrograms().get(0).title);
        // The first three values of the first "02" frame, and the value at index 1 of each
        // received program ("01", then "02"), are compared as they stand; the two programs must
        // arrive in that order.
        assertEquals(Arrays.asList("02", "00", "02"), s.panel.frames("02").get(0).subList(0, 3));
        assertEquals("01", s.panel.programs.get(0).get(1));
        assertEquals("02", s.panel.programs.get(1).get(1));
    }

    @Test
    public void eachScreenSizeShowsItsTopBarItsTabsAndTheAddDialogsChoices() throws Exception {
        // Each entry holds the two numbers for Ux.start and the number of the five tab buttons
        // expected to be visible. For example {32, 192, 2} expects only 2 visible tabs.
        int[][] sizes = {{16, 96, 4}, {24, 48, 5}, {32, 192, 2}};
        int[] tabs = {R.id.eyes_btn, R.id.content_btn, R.id.material_btn, R.id.discover_btn, R.id.setting_btn};
        int[] choices = {R.id.text_layout, R.id.graffiti_layout, R.id.animation_layout, R.id.material_layout, R.id.template_layout,
                R.id.dynamic_text_layout};
        for (int[] size : sizes) {
            TestApp.Session s = Ux.start(size[0], size[1]);
            View screen = s.screen.getView();
            int shown = 0;
            for (int id : tabs) {
                View tab = screen.findViewById(id);
                // A tab missing from the layout, or not visible, is skipped rather than failing.
                // Only visible tabs are clicked, checked and counted.
                if (tab != null && tab.getVisibility() == View.VISIBLE) {
                    Ux.click(tab);
                    TestApp.assertReachable(tab);
                    shown++;
                }
            }
            assertEquals(size[2], shown);
            // The top-bar controls and the empty_layout are checked on the CONTENT tab, which has
            // no programs yet in a fresh session.
            Ux.click(screen, R.id.content_btn);
            TestApp.assertReachable(screen, R.id.device_ibt, R.id.cb, R.id.add_ibt, R.id.edit_ibt);
            TestApp.assertReachable(Ux.page(s, ProgramCoolleduxFragment.class).getView().findViewById(R.id.empty_layout));
            Ux.click(screen, R.id.add_ibt);
            // The latest dialog is the one add_ibt just opened. text_layout must be reachable in
            // every size; the other choices are checked only where present and visible.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            TestApp.assertReachable(dialog.findViewById(R.id.text_layout));
            for (int id : choices) {
                View choice = dialog.findViewById(id);
                if (choice != null && choice.getVisibility() == View.VISIBLE) {
                    TestApp.assertReachable(choice);
                }
            }
            // Dismisses the dialog before the next size starts its own session.
            dialog.dismiss();
        }
    }

    @Test
    public void aWidePanelGetsItsOwnScreenWhoseAddDialogMakesTextPrograms() throws Exception {
        TestApp.Session s = Ux.start(16, 256);
        // At 16 by 256 the session's screen must be this dedicated fragment class, and its add
        // dialog must still add text programs.
        assertTrue(s.screen instanceof DeviceUX16XColumnThan192FragmentFragment);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "Wide");
        assertEquals(Arrays.asList("Wide"), Ux.titles(list));
    }

    @Test
    public void aTenthChoiceIsRefusedAndNothingChosenSendsNothing() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        Ux.click(list.getView(), R.id.send_btn);
        // With one program but none chosen, sending only toasts this string.
        assertEquals(CoolLED.getInstance().string(R.string.please_choose_program_first), Ux.toast());

        Ux.click(s.screen.getView(), R.id.edit_ibt);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // Nine copies of row 0 give ten rows in all, so the loop below can tap one more row than
        // may be chosen.
        for (int i = 0; i < 9; i++) {
            Ux.click(Ux.row(rv, 0), R.id.copy_iv);
        }
        Ux.click(list.getView(), R.id.confirm_btn);
        for (int i = 0; i < 10; i++) {
            Ux.click(Ux.row(rv, i), R.id.content_layout);
        }
        // Only 9 of the 10 taps stick. The tenth leaves the selection at 9 and toasts the limit
        // message.
        assertEquals(9, list.mAdapter.getSelectedPrograms().size());
        assertEquals(CoolLED.getInstance().string(R.string.program_max_count_tip), Ux.toast());
    }

    @Test
    public void aTextProgramsRowAndItsLongPressMenuCanBeReached() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        Ux.assertRowReachable(s, 0);
        TestApp.assertReachable(list.getView().findViewById(R.id.send_btn));
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // The menu opens on a long press of content_layout, not of the whole row. settle lets the
        // dialog show before it is read.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        TestApp.assertReachable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edit_tv, R.id.copy_tv,
                R.id.to_top_tv, R.id.delete_tv, R.id.cancel_tv);
    }

    @Test
    public void longPressMenuEditsTheProgramInTheTextEditor() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        android.app.Activity editor = Ux.reEdit(s, list, 0);
        ((android.widget.EditText) editor.findViewById(R.id.input_et)).setText("AB");
        // save_iv in the editor comes before save_btn, the same order the template tests use.
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, s.activity);
        // The count stays at 1, so re-editing replaces the program rather than adding a second
        // one.
        assertEquals(1, list.mAdapter.getCount());
        assertEquals("AB", ((DeviceManager.CoolleduxTextCombineProgram) list.mAdapter.getProgramWithIndex(0).combinePrograms.get(0))
                .textItem.textContentProgramContent.content);
    }

    @Test
    public void sendToTwoPanelsGoesThroughTheChooserAndBothGetIt() throws Exception {
        TestApp.Session s = new TestApp.Session();
        StandInPanel second = Ux.twoPanels(s);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        Ux.click(Ux.row(list.getView().findViewById(R.id.rv), 0), R.id.content_layout);
        Ux.click(list.getView(), R.id.send_btn);
        // Sending to two panels first opens a chooser dialog. The program goes out only after its
        // send_btn, and the wait allows 20 seconds for both panels.
        Ux.clickInDialog(R.id.send_btn);
        TestApp.waitFor("program on both panels", () -> s.panel.programs.size() == 1 && second.programs.size() == 1, 20000);
        // Both panels must receive exactly the same program content.
        assertEquals(s.panel.programs.get(0), second.programs.get(0));
    }

    @Test
    public void pagesOfAHiddenTabLeaveTheSwitchAloneWhenTheListSends() throws Exception {
        TestApp.Session s = new TestApp.Session();
        StandInPanel second = Ux.twoPanels(s);
        ProgramCoolleduxFragment list = Ux.list(s);
        // Android destroys the finished editor, which then no longer answers the send
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, Ux.addText(s, "A"), "performDestroy");
        Ux.click(Ux.row(list.getView().findViewById(R.id.rv), 0), R.id.content_layout);
        Ux.click(list.getView(), R.id.send_btn);
        android.app.Dialog chooser = ShadowDialog.getLatestDialog();
        Ux.click(chooser.findViewById(R.id.sync_cb)); // unsynced, the list itself sends no switch
        Ux.click(chooser.findViewById(R.id.send_btn));
        TestApp.waitFor("program on both panels", () -> s.panel.programs.size() == 1 && second.programs.size() == 1, 20000);
        // Idling for 2 seconds after both programs have arrived gives a late "05" frame time to
        // show up. The sum over both panels must stay 0.
        TestApp.idleFor(2000);
        assertEquals(0, s.panel.frames("05").size() + second.frames("05").size());
    }

    @Test
    public void aTextProgramsRowShowsThePictureThePanelGets() throws Exception {
        TestApp.Session s = Ux.start(16, 96);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "Exit ->");
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        Ux.click(Ux.row(rv, 0), R.id.content_layout);
        Ux.click(list.getView(), R.id.send_btn);
        Ux.programs(s, 1);
        // The preview is the row's iv_template_one. Its drawable is set later, so the test waits
        // for it before casting it to Glide's GifDrawable.
        android.widget.ImageView picture = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_template_one);
        TestApp.waitFor("the row's picture", () -> picture.getDrawable() != null, 5000);
        android.graphics.Bitmap frame = ((com.bumptech.glide.load.resource.gif.GifDrawable) picture.getDrawable()).getFirstFrame();
        StringBuilder shown = new StringBuilder(); // as StandInPanel.Content.picture(), dark dots as the corner's
        // Reads the 16 by 96 first frame, matching Ux.start(16, 96). A pixel equal to the corner
        // pixel (0,0) becomes '.', any other pixel '#'.
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 96; x++) {
                shown.append(frame.getPixel(x, y) == frame.getPixel(0, 0) ? '.' : '#');
            }
            shown.append('\n');
        }
        // The multiline pattern strips the dot runs at the start and end of each line, so only the
        // lit parts are compared. For example "..#.#..." becomes "#.#".
        String ends = "(?m)^\\.+|\\.+$";
        // The row's picture must match the picture of content 3 of the first program that s.panel
        // received.
        assertEquals(Ux.content(s.panel.programs.get(0), 3).picture().replaceAll(ends, ""), shown.toString().replaceAll(ends, ""));
    }

    @Test
    public void theSwitchShowsThePanelsStateEachTimeItsScreenOpensAndOneTapTurnsIt() throws Exception {
        TestApp.Session s = Ux.start(32, 32);
        android.widget.CheckBox cb = s.screen.getView().findViewById(R.id.cb);
        assertTrue(cb.isChecked()); // as the panel reported while connecting, before the screen was made
        Ux.click(cb);
        TestApp.waitFor("switched off", () -> !s.panel.switchOn, 5000);
        Ux.click(s.screen.getView(), R.id.device_ibt); // to the device list and back: a new screen shows the panel's answer
        // openFamilyScreen gives a new screen, so the box is looked up again. The earlier cb
        // belongs to the replaced screen.
        android.widget.CheckBox next = TestApp.openFamilyScreen(s.activity).getView().findViewById(R.id.cb);
        assertFalse(next.isChecked());
        Ux.click(next);
        TestApp.waitFor("switched on", () -> s.panel.switchOn, 5000);
    }

    @Test
    public void aSwitchedOffPanelIsReportedAndALostLinkToasts() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        Ux.click(Ux.row(rv, 0), R.id.content_layout);
        android.widget.CheckBox cb = s.screen.getView().findViewById(R.id.cb);
        // Clicking once and again if the box is still checked leaves it unchecked whatever its
        // starting state, before the wait for the panel to turn off.
        Ux.click(cb);
        if (cb.isChecked()) {
            Ux.click(cb);
        }
        TestApp.waitFor("switched off", () -> !s.panel.switchOn, 5000);
        Ux.click(list.getView(), R.id.send_btn);
        TestApp.idleFor(500);
        // With the panel switched off, sending opens mNoticeDialog and no program reaches s.panel.
        assertTrue(list.mNoticeDialog != null);
        assertEquals(0, s.panel.programs.size());

        // After powerOff, sending toasts device_not_connected instead.
        s.panel.powerOff();
        TestApp.idleFor(500);
        Ux.click(list.getView(), R.id.send_btn);
        assertEquals(CoolLED.getInstance().string(R.string.device_not_connected), Ux.toast());
    }
}
