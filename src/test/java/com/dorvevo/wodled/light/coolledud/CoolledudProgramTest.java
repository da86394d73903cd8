package com.dorvevo.wodled.light.coolledud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledu.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.StandInPanel;

/** The Content tab of a UD panel and its editors: text, graffiti (drawing), animation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolledudProgramTest {

    static Activity add(TestApp.Session s, int type) {
        U.click(s.screen.getView(), R.id.add_ibt);
        // type is the id of a choice in the add dialog, such as R.id.text_layout, and not a
        // content type.
        U.clickInDialog(type);
        return U.open(s.activity);
    }

    /** Draws a full frame in DrawCoolledudActivity, opened from editor by tapping button. */
    static void draw(Activity editor, int button) {
        U.click(editor, button);
        Activity draw = U.open(editor);
        U.click(draw, R.id.choose_all_cb);
        U.click(draw, R.id.save_iv);
        U.back(draw, editor);
    }

    @Test
    public void savedTextAndGraffitiAreListedAndTheChosenOnesSent() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        ProgramCoolledudFragment list = U.tab(s, R.id.content_btn, ProgramCoolledudFragment.class);
        Activity text = add(s, R.id.text_layout);
        ((EditText) text.findViewById(R.id.input_et)).setText("Hi");
        U.click(text, R.id.save_iv);
        U.click(text, R.id.save_btn);
        // Save finishes the editor, and U.back checks that it did before resuming the main
        // activity with the list on it.
        U.back(text, s.activity);
        Activity graffiti = add(s, R.id.graffiti_layout);
        draw(graffiti, R.id.edit_ibt);
        U.click(graffiti, R.id.save_btn);
        U.back(graffiti, s.activity);
        // The list holds one program for the text and one for the graffiti.
        assertEquals(2, list.mAdapter.getCount());

        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // Row 1 is marked before row 0, yet the text is expected to arrive first and the graffiti
        // second, with height 12, which matches the panel's 12 rows.
        U.click(U.row(rv, 1), R.id.content_layout);
        U.click(U.row(rv, 0), R.id.content_layout);
        U.click(list.getView(), R.id.send_btn);
        assertEquals(3, U.programs(s, 1).get(0).type);
        List<StandInPanel.Content> graffitiSent = U.programs(s, 2);
        assertEquals(1, graffitiSent.get(0).type);
        assertEquals(12, graffitiSent.get(0).height);
    }

    @Test
    public void theScreenTheAddChoicesAndTheEditorsCanBeReachedAndTheModesRead() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        U.reachable(s.screen.getView(), R.id.device_ibt, R.id.cb, R.id.add_ibt, R.id.edit_ibt,
                R.id.content_btn, R.id.drive_btn, R.id.material_btn, R.id.music_btn, R.id.setting_btn);
        U.click(s.screen.getView(), R.id.add_ibt);
        U.reachable(U.dialogView(), R.id.text_layout, R.id.graffiti_layout, R.id.animation_layout, R.id.material_layout, R.id.template_layout);
        U.clickInDialog(R.id.text_layout);
        Activity text = U.open(s.activity);
        U.reachable(text, R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.save_iv, R.id.color_choose_layout, R.id.mode_layout,
                R.id.show_speed_seek_bar, R.id.frame_choose_layout, R.id.rotate_rv, R.id.send_btn);
        U.click(text, R.id.mode_layout);
        // This is the mode dialog's first row, checked below for readability against the colour
        // behind it.
        TextView mode = ((ListView) U.dialog().findViewById(R.id.lv)).getChildAt(0).findViewById(R.id.tv);
        U.reachable(U.dialogView(), R.id.cancel_iv, R.id.confirm_iv);
        TestApp.assertReachable(mode);
        assertNotEquals(U.behind(mode), mode.getCurrentTextColor());

        Activity graffiti = add(s, R.id.graffiti_layout);
        U.reachable(graffiti, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.tv, R.id.edit_ibt, R.id.import_ibt,
                R.id.mode_layout, R.id.show_speed_seek_bar, R.id.stay_time_seek_bar, R.id.send_btn);
    }

    @Test
    public void aTextIsSentFromItsEditor() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity text = add(s, R.id.text_layout);
        ((EditText) text.findViewById(R.id.input_et)).setText("Hi");
        U.click(text, R.id.save_iv);
        U.click(text, R.id.send_btn);

        StandInPanel.Content sent = U.programs(s, 1).get(0);
        assertEquals(3, sent.type);
        // The decoded picture must hold at least one '#' cell, so a blank picture fails the test.
        assertTrue(sent.picture().contains("#"));
        // A text sent from its own editor, outside the drive list, sends no 1a frame at all.
        assertTrue(s.panel.frames("1a").isEmpty());
    }

    @Test
    public void theStayTimeLabelGoesWithTheStayTimeWhileTheTextScrolls() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity text = add(s, R.id.text_layout);
        assertEquals(0, text.findViewById(R.id.stay_time_label).getHeight()); // scrolling left: no stay time
        U.click(text, R.id.mode_layout);
        ListView modes = U.dialog().findViewById(R.id.lv);
        modes.performItemClick(modes.getChildAt(0), 0, 0); // static
        // The pick is confirmed before the label is checked, so it is the confirmed static mode
        // that must make the label reachable.
        U.clickInDialog(R.id.confirm_iv);
        TestApp.assertReachable(text.findViewById(R.id.stay_time_label));
    }

    @Test
    public void anAnimationOfTwoDrawnFramesIsSent() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity animation = add(s, R.id.animation_layout);
        // Each add_ibt adds one fully drawn frame, so the two calls give the animation two frames.
        draw(animation, R.id.add_ibt);
        draw(animation, R.id.add_ibt);
        U.click(animation, R.id.send_btn);

        StandInPanel.Content sent = U.programs(s, 1).get(0);
        assertEquals(2, sent.type);
        // Index 3 of the animation's data is expected to read 02, which matches the two frames
        // drawn.
        assertEquals("02", sent.data.get(3));
    }
}
