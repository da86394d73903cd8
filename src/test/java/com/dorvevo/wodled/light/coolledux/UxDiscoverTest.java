/*
 * Robolectric UI tests that drive the DISCOVER tab against a StandInPanel and check the frames and
 * programs it records. Each test starts a session with Ux.start, then calls open to tap a discover
 * tile by its adapter type and get the screen it starts. The tests then click views and check the
 * panel's frames by command string. The helper last waits for at least one frame of a command and
 * returns the newest. The helper result hands the timer editor's result back to the timer list, as
 * Android would on return.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import standin.StandInPanel;

/** The DISCOVER tab: timer switch, countdown, stopwatch, scoreboard, clock, lights and rhythm. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxDiscoverTest {

    /** Taps the discover tile of this type and returns the screen it opens. */
    private static Activity open(TestApp.Session s, int type) {
        // The discover page must be shown before its fragment and adapter can be looked up on the
        // next line.
        Ux.click(s.screen.getView(), R.id.discover_btn);
        DiscoverCoolleduxFragment discover = Ux.page(s, DiscoverCoolleduxFragment.class);
        // Scans the adapter's items for the first one whose type matches, so the tapped row is
        // found by type and not by a fixed position.
        for (int i = 0; i < discover.mAdapter.getCount(); i++) {
            if (discover.mAdapter.getItem(i).type == type) {
                // Clicks the content_layout of the matching row, which starts the tile's screen
                // from the main activity.
                Ux.click(Ux.row(discover.getView().findViewById(R.id.rv), i), R.id.content_layout);
                return Ux.open(s.activity);
            }
        }
        // Reached only when no adapter item has the asked type, so a wrong type fails the test
        // here instead of with a null screen later.
        throw new AssertionError("no discover tile of type " + type);
    }

    /** Each of these views of the screen can be seen and tapped (after a frame has laid the screen out). */
    private static void reachable(View root, int... ids) {
        // A 50 ms idle lets a layout pass run first, so views are measured before they are
        // checked.
        TestApp.idleFor(50);
        TestApp.assertReachable(root, ids);
    }

    /**
     * Returns the newest frame recorded for a command, as the list of hex strings the assertions
     * compare against.
     */
    private static List<String> last(StandInPanel panel, String command) {
        // The wait comes first so that the get below never runs on an empty list, which would
        // throw instead of failing with the command name.
        TestApp.waitFor(command + " frame", () -> !panel.frames(command).isEmpty(), 5000);
        List<List<String>> frames = panel.frames(command);
        return frames.get(frames.size() - 1);
    }

    /** The timer editor's result reaches the timer list, as on returning from it. */
    private static void result(Activity timers, Activity edit) {
        // Replays the editor's result code and intent into the timer list, keyed by the intent
        // that list last started for a result.
        shadowOf(timers).receiveResult(shadowOf(timers).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Settling lets the timer list act on the result before the caller reads the panel.
        TestApp.settle();
    }

    @Test
    public void aTimerAddedInTheEditorIsSetOnThePanelAndDeletingTheLastClearsIt() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity timers = open(s, 7);
        // Waits for a 0b frame before any tap, so the screen's first exchange with the panel has
        // finished.
        last(s.panel, "0b");
        reachable(timers.getWindow().getDecorView(), R.id.exit_btn, R.id.edit_ibt, R.id.add_ibt);
        Ux.click(timers, R.id.add_ibt);
        Activity edit = Ux.open(timers);
        reachable(edit.getWindow().getDecorView(), R.id.exit_btn, R.id.save_ibt, R.id.open_btn, R.id.close_btn);
        // The seventh row of the editor list must also be reachable, not only the buttons above
        // it.
        TestApp.assertReachable(((RecyclerView) edit.findViewById(R.id.rv)).getChildAt(6));
        Ux.click(edit, R.id.open_btn);
        Ux.click(edit, R.id.save_ibt);
        result(timers, edit);
        List<String> set = last(s.panel, "0a");
        // The newest 0a frame must start with 0a, 01, 01, and its seventh field at index 6 must
        // also be 01.
        assertEquals(Arrays.asList("0a", "01", "01"), set.subList(0, 3));
        assertEquals("01", set.get(6));
        View row = ((RecyclerView) timers.findViewById(R.id.rv)).getChildAt(0);
        reachable(row, R.id.info_layout, R.id.enable_iv);
        // an open timer's label is white: the row behind it is dark
        assertEquals(Color.WHITE, ((TextView) row.findViewById(R.id.action_tv)).getCurrentTextColor());
        // Sums the three channels of the row background: 96 per channel on average gives 3 * 96 =
        // 288, so the row counts as dark when the sum is below 288.
        int behind = ((ColorDrawable) row.getBackground()).getColor();
        assertTrue(Color.red(behind) + Color.green(behind) + Color.blue(behind) < 3 * 96);

        // Tapping the row's info_layout reopens the editor on the timer just added.
        Ux.click(Ux.row(timers.findViewById(R.id.rv), 0), R.id.info_layout);
        edit = Ux.open(timers);
        Ux.click(edit, R.id.delete_btn);
        result(timers, edit);
        // The check passes only once the newest 0a frame is exactly 0a, 00, which is how the test
        // expects an empty timer list to reach the panel.
        TestApp.waitFor("no timers", () -> last(s.panel, "0a").equals(Arrays.asList("0a", "00")), 3000);
    }

    @Test
    public void countdownAsksTheStateThenSetsAndStartsTheTime() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity countdown = open(s, 10);
        // Opening the tile must send exactly 0f, 01 before any tap.
        assertEquals(Arrays.asList("0f", "01"), last(s.panel, "0f"));
        reachable(countdown.getWindow().getDecorView(), R.id.exit_btn, R.id.start_iv, R.id.reset_iv);
        Ux.click(countdown, R.id.start_iv);
        // 600 ms of idle lets the frames sent after start reach the panel.
        TestApp.idleFor(600);
        List<List<String>> sent = s.panel.frames("0f");
        // The frame before the last must start with 0f, 02 and the last must be 0f, 03, 01, so the
        // set frame has to come before the start frame.
        assertEquals(Arrays.asList("0f", "02"), sent.get(sent.size() - 2).subList(0, 2));
        assertEquals(Arrays.asList("0f", "03", "01"), sent.get(sent.size() - 1));
    }

    @Test
    public void stopwatchStartsAndResets() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity stopwatch = open(s, 11);
        // Start is tapped only after the screen has sent a program, so the start frame is not sent
        // before the program is in place.
        TestApp.waitFor("stopwatch program", () -> !s.panel.programs.isEmpty(), 5000);
        Ux.click(stopwatch, R.id.start_iv);
        assertEquals(Arrays.asList("10", "03", "01"), last(s.panel, "10"));
        Ux.click(stopwatch, R.id.reset_iv);
        TestApp.idleFor(600);
        // After reset, the newest 10 frame must be exactly 10, 02.
        assertEquals(Arrays.asList("10", "02"), last(s.panel, "10"));
    }

    @Test
    public void aTapOnTheHomeScoreAddsAPointOnTheScoreboard() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        DiscoverScoreboardActivity scoreboard = (DiscoverScoreboardActivity) open(s, 12);
        // Resetting and confirming first means the tap below counts from a score of zero.
        Ux.click(scoreboard, R.id.reset_btn);
        Ux.clickInDialog(R.id.confirm_btn);
        Ux.tap(scoreboard.mBinding.hostScoreTv, 1, 1);
        // Only the first six fields are compared: command 11, 02, then 00, 01 for the home score
        // and 00, 00 after it.
        TestApp.waitFor("home score 1", () -> last(s.panel, "11").subList(0, 6).equals(Arrays.asList("11", "02", "00", "01", "00", "00")), 3000);
    }

    @Test
    public void aTapOnAScoreBeforeThePanelsFirstReplyCountsFromZero() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        // With every reply dropped, the screen never hears the panel's score and has to count on
        // its own.
        s.panel.dropReplies = Integer.MAX_VALUE;
        DiscoverScoreboardActivity scoreboard = (DiscoverScoreboardActivity) open(s, 12);
        reachable(scoreboard.getWindow().getDecorView(), R.id.exit_btn, R.id.info_btn, R.id.set_btn, R.id.start_btn, R.id.reset_btn,
                R.id.host_score_tv, R.id.host_total_score_tv, R.id.visit_score_tv, R.id.visit_total_score_tv);
        Ux.tap(scoreboard.mBinding.hostScoreTv, 1, 1);
        // One tap from zero shows as the three-digit text 001.
        assertEquals("001", scoreboard.mBinding.hostScoreTv.getText().toString());
        TestApp.waitFor("home score 1", () -> last(s.panel, "11").subList(0, 6).equals(Arrays.asList("11", "02", "00", "01", "00", "00")), 3000);
    }

    @Test
    public void sendingTheChosenClockStyleSynchronisesTheTimeAndSendsTheChosenColour() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity clock = open(s, 13);
        reachable(clock.getWindow().getDecorView(), R.id.exit_btn, R.id.hour_mode_cb, R.id.year_mode_cb, R.id.send_btn);
        reachable(((RecyclerView) clock.findViewById(R.id.style_rv)).getChildAt(1), R.id.content_layout);
        Ux.click(Ux.row(clock.findViewById(R.id.style_rv), 1), R.id.content_layout);
        // Counts the 09 frames already sent, so the check at the end needs new ones sent by the
        // send button.
        int synced = s.panel.frames("09").size();
        // Each colour pairs with the color_rv position at the same index: green at row 3, red at
        // row 0.
        int[] colours = {Color.GREEN, Color.RED};
        int[] positions = {3, 0};
        for (int i = 0; i < colours.length; i++) {
            Ux.click(Ux.row(clock.findViewById(R.id.color_rv), positions[i]), R.id.inner_view);
            // Counts the programs before sending, so the new one is at index sent once the count
            // reaches sent + 1.
            int sent = s.panel.programs.size();
            Ux.click(clock, R.id.send_btn);
            Ux.programs(s, sent + 1);
            // Content 8 of the new program must carry the chosen colour in each of its four clock
            // parts.
            StandInPanel.Content content = Ux.content(s.panel.programs.get(sent), 8);
            for (int part = 0; part < 4; part++) {
                assertEquals(colours[i], content.clockColor(part));
            }
        }
        assertTrue(s.panel.frames("09").size() > synced);
    }

    @Test
    public void theDateSentWithTheClockCarriesTheChosenColour() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity clock = open(s, 13);
        // Turning on year mode makes the send produce a second program, read below as the date.
        Ux.click(clock, R.id.year_mode_cb);
        Ux.click(Ux.row(clock.findViewById(R.id.style_rv), 1), R.id.content_layout);
        Ux.click(Ux.row(clock.findViewById(R.id.color_rv), 3), R.id.inner_view);
        Ux.click(clock, R.id.send_btn);
        Ux.programs(s, 2);
        // The second program's content 7 is the date, whose five parts are checked below.
        StandInPanel.Content date = Ux.content(s.panel.programs.get(1), 7);
        for (int part = 0; part < 5; part++) { // year, month, day and the two separators shown
            assertEquals(Color.GREEN, date.clockColor(part));
        }
    }

    @Test
    public void lightsSendTheTappedColour() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        DiscoverLightingsActivity lights = (DiscoverLightingsActivity) open(s, 14);
        DiscoverLightingsColorFragment colors = (DiscoverLightingsColorFragment) lights.getSupportFragmentManager().getFragments().get(0);
        Ux.click(Ux.row(colors.getView().findViewById(R.id.normal_color_rv), 2), R.id.inner_view);
        // Row 2 of the normal colours is yellow, so the frame carries ff, ff, 00 as the red, green
        // and blue bytes, followed by 40.
        assertEquals(Arrays.asList("13", "02", "ff", "ff", "00", "00", "40"), last(s.panel, "13"));
        assertEquals(Color.YELLOW, colors.mColorSelected);
    }

    @Test
    public void lightsSendTheBrightnessAndSpeedTheirBarsShowUpToTheFullByte() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        DiscoverLightingsActivity lights = (DiscoverLightingsActivity) open(s, 14);
        // The panel must report brightness 255 before the bar is read, so the bar shows what the
        // panel sent.
        TestApp.waitFor("full brightness", () -> s.panel.brightness == 255, 3000);
        View page = lights.getWindow().getDecorView();
        SeekBar bright = lights.findViewById(R.id.bright_seek_bar);
        // A panel brightness of 255 must show as a full bar, whatever the bar's maximum is.
        assertEquals(bright.getMax(), bright.getProgress());
        reachable(page, R.id.exit_btn, R.id.bright_seek_bar);
        reachable(((RecyclerView) lights.findViewById(R.id.normal_color_rv)).getChildAt(1), R.id.inner_view);
        reachable(((RecyclerView) lights.findViewById(R.id.custom_color_rv)).getChildAt(0), R.id.iv);

        // The tab layout's first child holds the tab views, and its second child is the second
        // tab.
        View modeTab = ((ViewGroup) ((ViewGroup) lights.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1);
        TestApp.assertReachable(modeTab);
        Ux.click(modeTab);
        // Hex 9b is 155, so the frame sent on opening this tab must match the bar progress checked
        // below.
        TestApp.waitFor("speed 155", () -> last(s.panel, "13").equals(Arrays.asList("13", "01", "9b")), 3000);
        SeekBar speed = lights.findViewById(R.id.speed_seek_bar);
        assertEquals(155, speed.getProgress());
        reachable(page, R.id.speed_seek_bar);
        reachable(((RecyclerView) lights.findViewById(R.id.rv)).getChildAt(1), R.id.content_layout);
        // Moving the bar to its top must send ff, that is 255.
        speed.setProgress(speed.getMax());
        TestApp.waitFor("speed 255", () -> last(s.panel, "13").equals(Arrays.asList("13", "01", "ff")), 3000);
    }

    @Test
    public void theLightsModeListShowsEachModesPicture() throws Exception {
        TestApp.Session s = Ux.start(20, 128);
        DiscoverLightingsActivity lights = (DiscoverLightingsActivity) open(s, 14);
        RecyclerView rv = lights.findViewById(R.id.rv);
        // Rows 0 and 2 must both have a picture, so more than one mode's image has loaded, not
        // only the first.
        TestApp.waitFor("mode pictures", () -> rv.getChildCount() > 2 && ((ImageView) rv.getChildAt(0).findViewById(R.id.iv)).getDrawable() != null
                && ((ImageView) rv.getChildAt(2).findViewById(R.id.iv)).getDrawable() != null, 5000);
    }

    @Test
    public void leavingTheWideLightsPageAtOnceDoesNotCrash() throws Exception {
        Ux.start(20, 128);
        // The lights screen is created, set up and torn down at once, with no idle in between.
        org.robolectric.Robolectric.buildActivity(DiscoverLightingsActivity.class).setup().pause().stop().destroy();
        // The 300 ms idle after destroy lets work the screen posted run after it is gone.
        TestApp.idleFor(300);
    }

    @Test
    public void rhythmOpensItsMusicAndMicrophonePages() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity rhythm = open(s, 6);
        // The rhythm screen's pager must have exactly two pages.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) rhythm.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
