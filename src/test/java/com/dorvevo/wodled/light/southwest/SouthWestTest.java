/*
 * Tests the PAX15 and PAX30 boarding pages on a connected 32-row, 64-column panel of type 25. A
 * button on the panel's screen starts a page activity, which sends programs to the panel as pages
 * are shown, so every step waits for the count of received programs to grow. open and
 * openLandscape start a page in portrait or landscape, and next presses the portrait next button.
 * Programs are compared whole, or decoded by StandInPanel.decodeProgram into contents with row,
 * column, data and a picture.
 */
package com.dorvevo.wodled.light.southwest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.StandInPanel;

/** The Southwest panel (type 25): the PAX15 and PAX30 boarding pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SouthWestTest {

    private static Activity open(TestApp.Session s, int id) {
        // Clicks the button on the screen fragment's view, settles, then takes the activity
        // started from the main activity.
        s.screen.getView().findViewById(id).performClick();
        TestApp.settle();
        return TestApp.nextActivity(s.activity);
    }

    /** Opens a PAX page in landscape, where a swipe moves only the landscape pager. */
    private static Activity openLandscape(TestApp.Session s, int id) {
        s.screen.getView().findViewById(id).performClick();
        TestApp.settle();
        // "+land" is applied after the click and before the started activity is taken.
        RuntimeEnvironment.setQualifiers("+land");
        return TestApp.nextActivity(s.activity);
    }

    private static void next(Activity pax) {
        // next_tv is the portrait next button; the landscape one is next_tv_orientation.
        pax.findViewById(R.id.next_tv).performClick();
        TestApp.settle();
    }

    @Test
    public void pax15BoardingPageSendsTheBoardingProgramBesideTheOtherSide() throws Exception {
        TestApp.Session s = TestApp.startConnected("Southwest", 32, 64, 2);
        Activity pax = open(s, R.id.select_15_tv_vertical);
        // Opening the page sends its first program; up to 20 s is allowed.
        TestApp.waitFor("first page", () -> s.panel.programs.size() == 1, 20000);
        next(pax);
        TestApp.waitFor("second page", () -> s.panel.programs.size() == 2, 20000);
        next(pax);
        // The third page sends two programs: the page, then the boarding program.
        TestApp.waitFor("boarding page", () -> s.panel.programs.size() == 4, 40000);
        List<StandInPanel.Content> page = StandInPanel.decodeProgram(s.panel.programs.get(2));
        List<StandInPanel.Content> boarding = StandInPanel.decodeProgram(s.panel.programs.get(3));
        // The boarding content starts at row 8, column 33 with lit dots; its second content holds
        // the same data as the page's first content.
        assertEquals(8, boarding.get(0).row);
        assertEquals(33, boarding.get(0).column);
        assertTrue(boarding.get(0).picture().contains("#"));
        assertEquals(page.get(0).data, boarding.get(1).data);
    }

    @Test
    public void pax30ReopensOnTheLastPageAndSendsIt() throws Exception {
        TestApp.Session s = TestApp.startConnected("Southwest", 32, 64, 2);
        Activity pax = open(s, R.id.select_30_tv_vertical);
        TestApp.waitFor("first page", () -> s.panel.programs.size() == 1, 20000);
        next(pax);
        TestApp.waitFor("second page", () -> s.panel.programs.size() == 2, 20000);
        // Exit finishes the page; reopening PAX30 sends the second page's program again, byte for
        // byte.
        pax.findViewById(R.id.exit_ibt).performClick();
        TestApp.settle();
        assertTrue(pax.isFinishing());
        open(s, R.id.select_30_tv_vertical);
        TestApp.waitFor("second page again", () -> s.panel.programs.size() == 3, 20000);
        assertEquals(s.panel.programs.get(1), s.panel.programs.get(2));
    }

    @Test
    public void portraitPagesShowTheirOwnButtonsOnly() throws Exception {
        TestApp.Session s = TestApp.startConnected("Southwest", 32, 64, 2);
        // In portrait only the vertical buttons can be reached; the landscape ones are not shown,
        // on the screen or on the page.
        TestApp.assertReachable(s.screen.getView(), R.id.device_ibt_vertical, R.id.select_15_tv_vertical, R.id.select_30_tv_vertical);
        assertFalse(s.screen.getView().findViewById(R.id.select_15_tv_orientation).isShown());
        Activity pax = open(s, R.id.select_15_tv_vertical);
        TestApp.assertReachable(pax.getWindow().getDecorView(), R.id.exit_ibt, R.id.previous_tv, R.id.reset_tv, R.id.next_tv,
                R.id.view_pager);
        assertFalse(pax.findViewById(R.id.next_tv_orientation).isShown());
    }

    @Test
    public void pax15NextAfterALandscapeSwipeSendsTheFollowingPage() throws Exception {
        TestApp.Session s = TestApp.startConnected("Southwest", 32, 64, 2);
        Activity pax = openLandscape(s, R.id.select_15_tv_vertical);
        TestApp.waitFor("first page", () -> s.panel.programs.size() == 1, 20000);
        ViewPager pager = pax.findViewById(R.id.view_pager_orientation);
        // Setting the landscape pager to item 2, as a swipe would, raises the panel's count to 3.
        pager.setCurrentItem(2);
        TestApp.waitFor("swiped-to page", () -> s.panel.programs.size() == 3, 40000);
        pax.findViewById(R.id.next_tv_orientation).performClick();
        // Next then moves the pager to item 3 and sends two more programs; the last one's first
        // content starts at column 0.
        TestApp.waitFor("page 3 with boarding", () -> s.panel.programs.size() == 5, 40000);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(0, StandInPanel.decodeProgram(s.panel.programs.get(4)).get(0).column);
    }

    @Test
    public void pax30ResetAfterALandscapeSwipeShowsTheFirstPage() throws Exception {
        TestApp.Session s = TestApp.startConnected("Southwest", 32, 64, 2);
        Activity pax = openLandscape(s, R.id.select_30_tv_vertical);
        TestApp.waitFor("first page", () -> s.panel.programs.size() == 1, 20000);
        ViewPager pager = pax.findViewById(R.id.view_pager_orientation);
        // Moving to item 1 sends the second program; reset returns the pager to 0 and resends
        // exactly the first program.
        pager.setCurrentItem(1);
        TestApp.waitFor("swiped-to page", () -> s.panel.programs.size() == 2, 20000);
        pax.findViewById(R.id.reset_tv_orientation).performClick();
        TestApp.waitFor("first page again", () -> s.panel.programs.size() == 3, 20000);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(s.panel.programs.get(0), s.panel.programs.get(2));
    }
}
