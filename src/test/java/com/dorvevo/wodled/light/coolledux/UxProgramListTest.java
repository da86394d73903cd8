package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        assertEquals(Arrays.asList("B", "A"), Ux.titles(list));

        Ux.click(s.screen.getView(), R.id.edit_ibt);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        Ux.click(Ux.row(rv, 1), R.id.copy_iv);
        assertEquals(Arrays.asList("B", "A", "A"), Ux.titles(list));
        Ux.click(Ux.row(rv, 0), R.id.to_bottom_iv);
        Ux.click(Ux.row(rv, 0), R.id.delete_iv);
        Ux.click(Ux.row(rv, 1), R.id.to_top_iv);
        assertEquals(Arrays.asList("B", "A"), Ux.titles(list));
        Ux.click(list.getView(), R.id.confirm_btn);

        Ux.click(Ux.row(rv, 1), R.id.content_layout);
        Ux.click(Ux.row(rv, 0), R.id.content_layout);
        Ux.click(Ux.row(rv, 0), R.id.increase_iv);
        Ux.click(list.getView(), R.id.send_btn);
        Ux.programs(s, 2);
        assertEquals("A", list.mAdapter.getSelectedPrograms().get(0).title);
        assertEquals(Arrays.asList("02", "00", "02"), s.panel.frames("02").get(0).subList(0, 3));
        assertEquals("01", s.panel.programs.get(0).get(1));
        assertEquals("02", s.panel.programs.get(1).get(1));
    }

    @Test
    public void aWidePanelGetsItsOwnScreenWhoseAddDialogMakesTextPrograms() throws Exception {
        TestApp.Session s = Ux.start(16, 256);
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
        assertEquals(CoolLED.getInstance().string(R.string.please_choose_program_first), Ux.toast());

        Ux.click(s.screen.getView(), R.id.edit_ibt);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        for (int i = 0; i < 9; i++) {
            Ux.click(Ux.row(rv, 0), R.id.copy_iv);
        }
        Ux.click(list.getView(), R.id.confirm_btn);
        for (int i = 0; i < 10; i++) {
            Ux.click(Ux.row(rv, i), R.id.content_layout);
        }
        assertEquals(9, list.mAdapter.getSelectedPrograms().size());
        assertEquals(CoolLED.getInstance().string(R.string.program_max_count_tip), Ux.toast());
    }

    @Test
    public void longPressMenuEditsTheProgramInTheTextEditor() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        Ux.row(rv, 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        Ux.clickInDialog(R.id.edit_tv);
        android.app.Activity editor = Ux.open(s.activity);
        ((android.widget.EditText) editor.findViewById(R.id.input_et)).setText("AB");
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, s.activity);
        assertEquals(1, list.mAdapter.getCount());
        assertEquals("AB", ((DeviceManager.CoolleduxTextCombineProgram) list.mAdapter.getProgramWithIndex(0).combinePrograms.get(0))
                .textItem.textContentProgramContent.content);
    }

    @Test
    public void sendToTwoPanelsGoesThroughTheChooserAndBothGetIt() throws Exception {
        Ux.fresh();
        TestApp.Session s = new TestApp.Session();
        s.panel = TestApp.panel("CoolLEDUX", 16, 64, 3);
        StandInPanel second = TestApp.panel("CoolLEDUX", 16, 64, 3);
        s.activity = TestApp.start();
        TestApp.connect(s.activity, s.panel);
        TestApp.connect(s.activity, second);
        s.screen = TestApp.openFamilyScreen(s.activity);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        Ux.click(Ux.row(list.getView().findViewById(R.id.rv), 0), R.id.content_layout);
        Ux.click(list.getView(), R.id.send_btn);
        Ux.clickInDialog(R.id.send_btn);
        TestApp.waitFor("program on both panels", () -> s.panel.programs.size() == 1 && second.programs.size() == 1, 20000);
        assertEquals(s.panel.programs.get(0), second.programs.get(0));
    }

    @Test
    public void pagesOfAHiddenTabLeaveTheSwitchAloneWhenTheListSends() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.click(s.screen.getView(), R.id.eyes_btn);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        Ux.click(Ux.row(list.getView().findViewById(R.id.rv), 0), R.id.content_layout);
        Ux.click(list.getView(), R.id.send_btn);
        Ux.programs(s, 1);
        TestApp.idleFor(2000);
        assertEquals(0, s.panel.frames("05").size());
    }

    @Test
    public void aSwitchedOffPanelIsReportedAndALostLinkToasts() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Ux.addText(s, "A");
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        Ux.click(Ux.row(rv, 0), R.id.content_layout);
        android.widget.CheckBox cb = s.screen.getView().findViewById(R.id.cb);
        Ux.click(cb);
        if (cb.isChecked()) {
            Ux.click(cb);
        }
        TestApp.waitFor("switched off", () -> !s.panel.switchOn, 5000);
        Ux.click(list.getView(), R.id.send_btn);
        TestApp.idleFor(500);
        assertTrue(list.mNoticeDialog != null);
        assertEquals(0, s.panel.programs.size());

        s.panel.powerOff();
        TestApp.idleFor(500);
        Ux.click(list.getView(), R.id.send_btn);
        assertEquals(CoolLED.getInstance().string(R.string.device_not_connected), Ux.toast());
    }
}
