/*
 * Covers the M family screen on 16-row panels at 192 columns (the wide list) and 80 columns (the
 * narrow list), each through a session connected to a StandInPanel. Tests add programs through the
 * add dialog and editor activities. They check the list's item count, the stored count for that
 * size through MUi.stored, and the width decoded from what the panel received. One case stores
 * twelve programs before connecting, so the list is built from storage. Another pauses and resumes
 * the animation editor by reflection.
 */
package com.dorvevo.wodled.light.coolledm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.StandInPanel;

/** The 16-row M panels wider than 128 columns (type 16) and of other widths (type 17): their own lists and editors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device16ColumnTest {

    /**
     * Looks up the family list again on each call, so every check reads the current view.
     */
    private static RecyclerView list(TestApp.Session s) {
        return s.screen.getView().findViewById(R.id.rv);
    }

    @Test
    public void widePanelAddsATextProgramThroughOneDialogAndSendsItFromTheList() throws Exception {
        // On 192 columns, one tap on add shows a single dialog offering text and template. The
        // text program is only saved, then selected in the list and sent from it, and its decoded
        // width must be the full 192.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 192, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        MUi.reachableInDialog(R.id.text_layout, R.id.template_layout);
        MUi.clickInDialog(R.id.text_layout);
        Activity editor = MUi.open(s.activity);
        MUi.reachable(editor, R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.save_iv, R.id.color_choose_layout,
                R.id.mode_layout, R.id.show_speed_layout, R.id.frame_choose_layout, R.id.send_btn);
        ((android.widget.EditText) editor.findViewById(R.id.input_et)).setText("Wide panel");
        MUi.click(editor, R.id.save_iv);
        MUi.click(editor, R.id.save_btn);
        MUi.back(editor, s.activity);
        assertEquals(1, list(s).getAdapter().getItemCount());
        MUi.click(MUi.row(list(s), 0), R.id.content_layout);
        MUi.click(s.screen.getView(), R.id.send_btn);
        TestApp.waitFor("program", () -> s.panel.programs.size() == 1, 20000);
        assertEquals(192, StandInPanel.decodeProgram(s.panel.programs.get(0)).get(0).width);
    }

    @Test
    public void narrowPanelSendsTextAndKeepsTextGraffitiAndAnimationInItsList() throws Exception {
        // On 80 columns the text program is sent straight from its editor with width 80 and then
        // saved. A graffiti, opened through its tv, and a one-frame animation are each saved too.
        // After that the list and the store both hold three programs.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 80, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.text_layout);
        Activity text = MUi.open(s.activity);
        ((android.widget.EditText) text.findViewById(R.id.input_et)).setText("Hi");
        MUi.click(text, R.id.save_iv);
        MUi.click(text, R.id.send_btn);
        TestApp.waitFor("text program", () -> s.panel.programs.size() == 1, 10000);
        assertEquals(80, StandInPanel.decodeProgram(s.panel.programs.get(0)).get(0).width);
        MUi.click(text, R.id.save_btn);
        MUi.back(text, s.activity);

        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.graffiti_layout);
        Activity graffiti = MUi.open(s.activity);
        MUi.click(graffiti, R.id.tv);
        Activity draw = MUi.open(graffiti);
        MUi.click(draw, R.id.choose_all_cb);
        MUi.click(draw, R.id.save_iv);
        MUi.back(draw, graffiti);
        MUi.click(graffiti, R.id.save_btn);
        MUi.back(graffiti, s.activity);

        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.animation_layout);
        Activity animation = MUi.open(s.activity);
        MUi.click(animation, R.id.add_ibt);
        draw = MUi.open(animation);
        MUi.click(draw, R.id.choose_all_cb);
        MUi.click(draw, R.id.save_iv);
        MUi.back(draw, animation);
        MUi.click(animation, R.id.save_btn);
        MUi.back(animation, s.activity);

        assertEquals(3, list(s).getAdapter().getItemCount());
        assertEquals(3, MUi.stored(16, 80));

        // Copy from the first row's long-click menu adds a stored program, taking the count from 3
        // to 4.
        MUi.row(list(s), 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        MUi.clickInDialog(R.id.copy_tv);
        assertEquals(4, MUi.stored(16, 80));
    }

    @Test
    public void narrowPanelListsMoreThanTenStoredPrograms() throws Exception {
        // Twelve 80x16 graffiti programs, indices 0 to 11, are stored before connecting. The list
        // must show all twelve once the family screen has settled.
        StandInPanel panel = TestApp.panel("CoolLEDM", 16, 80, 1);
        MainActivity activity = TestApp.start();
        DeviceManager.Program[] programs = new DeviceManager.Program[12];
        for (int i = 0; i < programs.length; i++) {
            programs[i] = MUi.graffiti(80, 16, i);
        }
        MUi.store(16, 80, programs);
        TestApp.connect(activity, panel);
        RecyclerView rv = TestApp.openFamilyScreen(activity).getView().findViewById(R.id.rv);
        TestApp.settle();
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void narrowPanelAnimationKeepsOneDrawnFrameWhenResumedAgain() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 80, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.animation_layout);
        Activity animation = MUi.open(s.activity);
        MUi.click(animation, R.id.add_ibt);
        Activity draw = MUi.open(animation);
        MUi.click(draw, R.id.choose_all_cb);
        MUi.click(draw, R.id.save_iv);
        MUi.back(draw, animation);
        // The editor is paused, then resumed through Activity's performResume(boolean, String)
        // with false and "unlock". After settling, the drawn frame must still appear once.
        ReflectionHelpers.callInstanceMethod(Activity.class, animation, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, animation, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "unlock"));
        TestApp.settle();
        assertEquals(1, ((RecyclerView) animation.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void narrowPanelTabsGraffitiEditorAndDrawingCanBeReached() throws Exception {
        // The narrow screen has no material tab and its add dialog has no material choice. Its
        // graffiti editor carries the show-speed and stay-time seek bars itself, and show-speed
        // spans 0 to 15.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 80, 1);
        View screen = s.screen.getView();
        MUi.reachable(screen, R.id.device_ibt, R.id.cb, R.id.add_ibt, R.id.edit_ibt, R.id.content_btn, R.id.music_btn, R.id.setting_btn);
        MUi.click(screen, R.id.setting_btn);
        MUi.reachable(screen, R.id.bright_seek_bar, R.id.mirror_cb, R.id.language_layout, R.id.help_layout, R.id.app_update_layout);
        MUi.click(screen, R.id.content_btn);
        MUi.click(screen, R.id.add_ibt);
        MUi.reachableInDialog(R.id.text_layout, R.id.graffiti_layout, R.id.animation_layout, R.id.template_layout);
        MUi.clickInDialog(R.id.graffiti_layout);
        Activity graffiti = MUi.open(s.activity);
        MUi.reachable(graffiti, R.id.exit_btn, R.id.save_btn, R.id.tv, R.id.mode_layout, R.id.show_speed_seek_bar,
                R.id.stay_time_seek_bar, R.id.send_btn);
        assertEquals(15, ((SeekBar) graffiti.findViewById(R.id.show_speed_seek_bar)).getMax());
        MUi.click(graffiti, R.id.tv);
        Activity draw = MUi.open(graffiti);
        MUi.reachable(draw, R.id.exit_btn, R.id.save_iv, R.id.draw_cb, R.id.eraser_cb, R.id.drag_cb, R.id.choose_all_cb,
                R.id.delete_cb, R.id.zoom_decrease_img, R.id.zoom_increase_img, R.id.color_choose_rv);
    }
}
