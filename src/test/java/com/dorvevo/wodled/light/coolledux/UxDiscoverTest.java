package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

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
        Ux.click(s.screen.getView(), R.id.discover_btn);
        DiscoverCoolleduxFragment discover = Ux.page(s, DiscoverCoolleduxFragment.class);
        for (int i = 0; i < discover.mAdapter.getCount(); i++) {
            if (discover.mAdapter.getItem(i).type == type) {
                Ux.click(Ux.row(discover.getView().findViewById(R.id.rv), i), R.id.content_layout);
                return Ux.open(s.activity);
            }
        }
        throw new AssertionError("no discover tile of type " + type);
    }

    private static List<String> last(StandInPanel panel, String command) {
        TestApp.waitFor(command + " frame", () -> !panel.frames(command).isEmpty(), 5000);
        List<List<String>> frames = panel.frames(command);
        return frames.get(frames.size() - 1);
    }

    /** The timer editor's result reaches the timer list, as on returning from it. */
    private static void result(Activity timers, Activity edit) {
        shadowOf(timers).receiveResult(shadowOf(timers).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestApp.settle();
    }

    @Test
    public void aTimerAddedInTheEditorIsSetOnThePanelAndDeletingTheLastClearsIt() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity timers = open(s, 7);
        last(s.panel, "0b");
        Ux.click(timers, R.id.add_ibt);
        Activity edit = Ux.open(timers);
        Ux.click(edit, R.id.open_btn);
        Ux.click(edit, R.id.save_ibt);
        result(timers, edit);
        List<String> set = last(s.panel, "0a");
        assertEquals(Arrays.asList("0a", "01", "01"), set.subList(0, 3));
        assertEquals("01", set.get(6));

        Ux.click(Ux.row(timers.findViewById(R.id.rv), 0), R.id.info_layout);
        edit = Ux.open(timers);
        Ux.click(edit, R.id.delete_btn);
        result(timers, edit);
        TestApp.waitFor("no timers", () -> last(s.panel, "0a").equals(Arrays.asList("0a", "00")), 3000);
    }

    @Test
    public void countdownAsksTheStateThenSetsAndStartsTheTime() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity countdown = open(s, 10);
        assertEquals(Arrays.asList("0f", "01"), last(s.panel, "0f"));
        Ux.click(countdown, R.id.start_iv);
        TestApp.idleFor(600);
        List<List<String>> sent = s.panel.frames("0f");
        assertEquals(Arrays.asList("0f", "02"), sent.get(sent.size() - 2).subList(0, 2));
        assertEquals(Arrays.asList("0f", "03", "01"), sent.get(sent.size() - 1));
    }

    @Test
    public void stopwatchStartsAndResets() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity stopwatch = open(s, 11);
        TestApp.waitFor("stopwatch program", () -> !s.panel.programs.isEmpty(), 5000);
        Ux.click(stopwatch, R.id.start_iv);
        assertEquals(Arrays.asList("10", "03", "01"), last(s.panel, "10"));
        Ux.click(stopwatch, R.id.reset_iv);
        TestApp.idleFor(600);
        assertEquals(Arrays.asList("10", "02"), last(s.panel, "10"));
    }

    @Test
    public void aTapOnTheHomeScoreAddsAPointOnTheScoreboard() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        DiscoverScoreboardActivity scoreboard = (DiscoverScoreboardActivity) open(s, 12);
        Ux.click(scoreboard, R.id.reset_btn);
        Ux.clickInDialog(R.id.confirm_btn);
        Ux.tap(scoreboard.mBinding.hostScoreTv, 1, 1);
        TestApp.waitFor("home score 1", () -> last(s.panel, "11").subList(0, 6).equals(Arrays.asList("11", "02", "00", "01", "00", "00")), 3000);
    }

    @Test
    public void sendingTheChosenClockStyleSynchronisesTheTimeAndSendsTheChosenColour() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity clock = open(s, 13);
        Ux.click(Ux.row(clock.findViewById(R.id.style_rv), 1), R.id.content_layout);
        int synced = s.panel.frames("09").size();
        int[] colours = {Color.GREEN, Color.RED};
        int[] positions = {3, 0};
        for (int i = 0; i < colours.length; i++) {
            Ux.click(Ux.row(clock.findViewById(R.id.color_rv), positions[i]), R.id.inner_view);
            int sent = s.panel.programs.size();
            Ux.click(clock, R.id.send_btn);
            Ux.programs(s, sent + 1);
            StandInPanel.Content content = Ux.content(s.panel.programs.get(sent), 8);
            for (int part = 0; part < 4; part++) {
                assertEquals(colours[i], content.clockColor(part));
            }
        }
        assertTrue(s.panel.frames("09").size() > synced);
    }

    @Test
    public void lightsSendTheTappedColour() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        DiscoverLightingsActivity lights = (DiscoverLightingsActivity) open(s, 14);
        DiscoverLightingsColorFragment colors = (DiscoverLightingsColorFragment) lights.getSupportFragmentManager().getFragments().get(0);
        Ux.click(Ux.row(colors.getView().findViewById(R.id.normal_color_rv), 2), R.id.inner_view);
        assertEquals(Arrays.asList("13", "02", "ff", "ff", "00", "00", "40"), last(s.panel, "13"));
        assertEquals(Color.YELLOW, colors.mColorSelected);
    }

    @Test
    public void rhythmOpensItsMusicAndMicrophonePages() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity rhythm = open(s, 6);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) rhythm.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
