/*
 * Robolectric tests of a 32-row, 128-column M panel screen, driven as a user would through MUi.
 * Each test starts a connected session and opens a template editor with template(). It fills the
 * editor's text and picture slots, then send() waits for the panel to record one new program and
 * decodes it. The tests check the decoded contents' rows, columns, widths and types, and what the
 * program list keeps after saving. Tests that pick a server picture call MUi.server() before
 * connecting, because it points the app at the server.
 */
package com.dorvevo.wodled.light.coolledm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.coolledm.device32128.Material3232DynamicFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.StandInPanel;

/** The 32-row M panel (type 14): Device32128Fragment, its six templates and the 32x32 pattern chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device32128Test {

    /** From the family screen: add, then the template row at position (clicking the view id in it). */
    private static Activity template(TestApp.Session s, int position, int id) {
        // The add button is on the family screen's view, so the templates activity is opened over
        // s.activity, which MUi.open pauses.
        MUi.click(s.screen.getView(), R.id.add_ibt);
        Activity templates = MUi.open(s.activity);
        // The click goes to the view with this id inside the row, because some templates take the
        // click on an inner view (tv_one for template two) rather than on content.
        MUi.click(MUi.row(templates.findViewById(R.id.rv), position), id);
        // The editor is opened over the templates activity, not over the family screen.
        return MUi.open(templates);
    }

    private static List<StandInPanel.Content> send(TestApp.Session s, Activity editor) {
        // The count is taken before the click, so the wait below passes only once exactly one more
        // program has arrived.
        int before = s.panel.programs.size();
        MUi.click(editor, R.id.send_btn);
        TestApp.waitFor("program", () -> s.panel.programs.size() == before + 1, 20000);
        // Reads the program at index before, which is the one this send added, and not any program
        // recorded earlier in the same test.
        return StandInPanel.decodeProgram(s.panel.programs.get(before));
    }

    @Test
    public void templateOneTextFillsThePanelAndIsSavedToTheList() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        // Position 0 is template one.
        Activity one = template(s, 0, R.id.content);
        // Tapping the text slot starts a text editor, which typeText fills, saves and finishes,
        // resuming the template editor.
        MUi.click(one, R.id.tv);
        MUi.typeText(MUi.open(one), one, "Hello");
        StandInPanel.Content text = send(s, one).get(0);
        // The one text of template one must span the whole 128x32 panel.
        assertEquals(128, text.width);
        assertEquals(32, text.height);
        MUi.click(one, R.id.save_btn);
        // Saving finishes the template editor, and the family screen is resumed.
        MUi.back(one, s.activity);
        // The list goes from empty to one row, so the saved program was added.
        assertEquals(1, ((RecyclerView) s.screen.getView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void backOnAFilledTemplateAsksBeforeLeaving() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        Activity one = template(s, 0, R.id.content);
        MUi.click(one, R.id.tv);
        MUi.typeText(MUi.open(one), one, "Hello");
        // After text has been typed, back must not close the editor straight away.
        one.onBackPressed();
        TestApp.settle();
        // The editor not finishing is the sign that it stopped to ask first.
        assertFalse(one.isFinishing());
    }

    @Test
    public void templateTwoKeepsBothLinesWhenReopenedFromTheList() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        // Template two's row is clicked on tv_one rather than on content.
        Activity two = template(s, 1, R.id.tv_one);
        MUi.click(two, R.id.tv_one);
        MUi.typeText(MUi.open(two), two, "Up");
        MUi.click(two, R.id.tv_two);
        MUi.typeText(MUi.open(two), two, "Down");
        MUi.click(two, R.id.save_btn);
        MUi.back(two, s.activity);
        // Reopens the saved program from the list through the edit button and row 0's edit icon,
        // so both lines must have been stored.
        MUi.click(s.screen.getView(), R.id.edit_ibt);
        MUi.click(MUi.row(s.screen.getView().findViewById(R.id.rv), 0), R.id.edit_iv);
        List<StandInPanel.Content> contents = send(s, MUi.open(s.activity));
        // The first text starts at row 0 and the last at row 16, which is 32 / 2, so one line
        // fills the top half and the other the bottom half.
        assertEquals(0, contents.get(0).row);
        assertEquals(16, contents.get(contents.size() - 1).row);
    }

    @Test
    public void templatesThreeAndFourPutTextBesideAChosen32x32Picture() throws Exception {
        // The pattern chooser lists pictures from the server, so this runs before the session
        // connects.
        MUi.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        for (int template = 0; template < 2; template++) {
            // Passes 0 and 1 open templates three and four, at positions 2 and 3.
            Activity editor = template(s, 2 + template, R.id.content);
            MUi.click(editor, R.id.add_tv);
            MUi.typeText(MUi.open(editor), editor, "AB");
            MUi.click(editor, R.id.add_iv);
            MUi.choosePattern(MUi.open(editor), editor);
            List<StandInPanel.Content> contents = send(s, editor);
            // The picture is the last decoded content, with type 2.
            StandInPanel.Content picture = contents.get(contents.size() - 1);
            assertEquals(2, picture.type);
            assertEquals(32, picture.width);
            // Template three puts the picture at column 0, and template four at column 96, which
            // is 128 - 32, against the right edge.
            assertEquals(template == 0 ? 0 : 96, picture.column);
            // Leaves the editor, so the next pass starts again from the family screen.
            MUi.click(editor, R.id.exit_btn);
        }
    }

    @Test
    public void aDynamicPictureUpdateShowsOnlyIts32x32Pictures() throws Exception {
        MUi.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        Activity editor = template(s, 2, R.id.content);
        MUi.click(editor, R.id.add_iv);
        Activity chooser = MUi.open(editor);
        ((ViewPager) chooser.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Lets the pager settle on page 2 before the event is posted, so the dynamic fragment is
        // there to receive it.
        TestApp.settle();
        // The update holds two pictures: one 32x32 and one 32 rows by 64 columns.
        EventAgent.post(new Material3232DynamicFragment.DynamicIconAnimationUpdateInfoEvent(new Gson().fromJson("{\"versionCode\": 2, \"animationData\": ["
                + "{\"row\": 32, \"column\": 32, \"data\": [\"ff\"]}, {\"row\": 32, \"column\": 64, \"data\": [\"ff\"]}]}", AnimationUpdateManager.AnimationUpdateInfo.class)));
        // Finds the dynamic fragment among the chooser's fragments to read its list.
        RecyclerView rv = ((FragmentActivity) chooser).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Material3232DynamicFragment).findFirst().get().getView().findViewById(R.id.rv);
        TestApp.waitFor("updated pictures", () -> rv.getAdapter().getItemCount() > 0, 10000);
        // Waiting for any item and then expecting exactly one shows that the 32x64 picture was
        // left out.
        assertEquals(1, rv.getAdapter().getItemCount()); // the 32x32 picture alone
    }

    @Test
    public void templatesFiveAndSixSendAPictureAndTwoTextRows() throws Exception {
        MUi.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        for (int template = 0; template < 2; template++) {
            // Passes 0 and 1 open templates five and six, at positions 4 and 5.
            Activity editor = template(s, 4 + template, R.id.content);
            MUi.click(editor, R.id.tv_one);
            MUi.typeText(MUi.open(editor), editor, "Up");
            MUi.click(editor, R.id.tv_two);
            MUi.typeText(MUi.open(editor), editor, "Down");
            MUi.click(editor, R.id.add_iv);
            MUi.choosePattern(MUi.open(editor), editor);
            List<StandInPanel.Content> contents = send(s, editor);
            // The two text rows must land on two different rows, so the lines do not overlap.
            assertEquals(2, contents.stream().filter(c -> c.type == 3).map(c -> c.row).distinct().count());
            // Exactly one picture, 32 columns wide, goes with the two texts.
            assertEquals(1, contents.stream().filter(c -> c.type == 2 && c.width == 32).count());
            MUi.click(editor, R.id.exit_btn);
        }
    }

    @Test
    public void screenSettingsAndTemplateEditorsCanBeReached() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 32, 128, 1);
        View screen = s.screen.getView();
        MUi.reachable(screen, R.id.device_ibt, R.id.cb, R.id.add_ibt, R.id.edit_ibt, R.id.empty_layout, R.id.content_btn, R.id.setting_btn);
        // Settings are shown inside the same screen view, so their rows are checked under that
        // view.
        MUi.click(screen, R.id.setting_btn);
        MUi.reachable(screen, R.id.bright_seek_bar, R.id.mirror_cb, R.id.language_layout, R.id.help_layout,
                R.id.hardware_update_layout, R.id.app_update_layout);
        // Switches back to the content tab, because template() clicks add_ibt there.
        MUi.click(screen, R.id.content_btn);
        Activity five = template(s, 4, R.id.content);
        MUi.reachable(five, R.id.exit_btn, R.id.save_btn, R.id.add_iv, R.id.tv_one, R.id.tv_two, R.id.frame_choose_layout, R.id.send_btn);
        MUi.click(five, R.id.tv_one);
        // The text editor of line one, opened over template five, is checked in its own window.
        Activity text = MUi.open(five);
        MUi.reachable(text, R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.save_iv, R.id.color_choose_layout,
                R.id.text_font_size_choose_layout, R.id.mode_layout, R.id.show_speed_layout, R.id.send_btn);
    }
}
