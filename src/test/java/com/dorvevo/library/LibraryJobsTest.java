package com.dorvevo.library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.banner.Banner;
import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.coolledm.device1696plus.Settings1696PlusFragment;
import com.dorvevo.wodled.light.coolledu.U;
import com.dorvevo.wodled.light.coolledux.SettingsCoolleduxFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/** The maker's library at work in the app's screens: paged lists, the settings banner, texts in the chosen language. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryJobsTest {

    /** Drags the list upwards as a finger would, screen after screen, until it has grown or can go no further. */
    static void scrollToEnd(RecyclerView rv) {
        // The loop stops once the adapter count differs from this start value (a page came in),
        // once the list can't scroll further down, or after 30 swipes.
        int count = rv.getAdapter().getItemCount();
        for (int n = 0; n < 30 && count == rv.getAdapter().getItemCount() && rv.canScrollVertically(1); n++) {
            long t = SystemClock.uptimeMillis();
            float x = rv.getWidth() / 2f;
            // Each swipe runs from 5 px above the bottom to y 5 in ten moves 30 ms apart; for a
            // height of 805, it starts at 800 and moves 79.5 px per step, lifting at 300 ms.
            float y = rv.getHeight() - 5;
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, x, y - i * (y - 5) / 10, 0));
            }
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 5, 0));
            // One second of app time lets the fling and any page load finish before the loop
            // checks the count again.
            TestApp.idleFor(1000);
        }
    }

    @Test
    public void udProgramListShowsTheNextPageWhenAScrollStopsAtItsEnd() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 16, 64, 2);
        ((RadioGroup) s.screen.getView().findViewById(R.id.menu_group)).check(R.id.drive_btn);
        U.click(s.screen.getView(), R.id.edit_ibt);
        Activity drive = U.open(s.activity);
        U.click(drive, R.id.add_ibt);
        U.clickInDialog(R.id.text_layout);
        Activity editor = U.open(drive);
        ((EditText) editor.findViewById(R.id.input_et)).setText("A");
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.save_btn);
        U.back(editor, drive);
        U.click(drive, R.id.edit_ibt);
        IRecyclerView rv = drive.findViewById(R.id.rv);
        // Ten copies of the one saved program make eleven stored programs, one more than a page
        // holds.
        for (int i = 0; i < 10; i++) {
            U.click(U.row(rv, 0), R.id.copy_iv);
        }
        U.click(drive, R.id.confirm_btn);
        U.click(drive, R.id.exit_btn);
        U.back(drive, s.activity);

        // opened again, the stored list of 11 comes a page of 10 at a time (the adapter counts the footer too)
        U.click(s.screen.getView(), R.id.edit_ibt);
        drive = U.open(s.activity);
        rv = drive.findViewById(R.id.rv);
        assertEquals(10 + 1, rv.getAdapter().getItemCount());
        scrollToEnd(rv);
        assertEquals(11 + 1, rv.getAdapter().getItemCount());
        View end = rv.getLoadMoreFooterView().findViewById(com.dorvevo.library.R.id.theEndView);
        // After the page that still had an item, the end marker stays hidden; a second scroll that
        // finds nothing more makes it visible.
        assertEquals(View.GONE, end.getVisibility());
        scrollToEnd(rv);
        assertEquals(11 + 1, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, end.getVisibility());
    }

    /**
     * Checks a bottom-menu button, runs 100 ms, and returns the first child fragment of the family
     * screen that is of the given class, failing if there is none.
     */
    static <T extends Fragment> T tab(TestApp.Session s, int button, Class<T> cls) {
        ((RadioGroup) s.screen.getView().findViewById(R.id.menu_group)).check(button);
        TestApp.idleFor(100);
        for (Fragment f : s.screen.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void settingsShowTheServersBannerAndKeepItForTheNextStart() throws Exception {
        // The stub serves files under stubs/server-data; the property points OkHttpUtils at it,
        // and finally clears it and closes the server so the second half runs without one.
        StubServer server = StubServer.start(new File("stubs/server-data"));
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, server.url());
        try {
            TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
            Banner banner = tab(s, R.id.setting_btn, Settings1696PlusFragment.class).getView().findViewById(R.id.banner);
            // Allows up to 5000 ms of app time for the banner's download to finish.
            TestApp.waitFor("banner", () -> banner.getVisibility() == View.VISIBLE, 5000);
            ViewPager pages = banner.findViewById(com.dorvevo.library.R.id.bannerViewPager);
            assertEquals(1, pages.getChildCount()); // the one image of bannerinfo.json
        } finally {
            System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
            server.close();
        }
        // without the server, the next start shows the banner kept in the cache
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        Banner banner = tab(s, R.id.setting_btn, Settings1696PlusFragment.class).getView().findViewById(R.id.banner);
        // This is asserted without any wait, so the banner must come from the cache while the
        // family screen opens.
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewPager pages = banner.findViewById(com.dorvevo.library.R.id.bannerViewPager);
        assertEquals(1, pages.getChildCount());
    }

    @Test
    public void settingsTextsSwitchToTheLanguageChosen() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        View settings = tab(s, R.id.setting_btn, SettingsCoolleduxFragment.class).getView();
        TextView rotation = settings.findViewById(R.id.roate_tv);
        assertEquals("No rotation", rotation.getText().toString());
        U.click(settings, R.id.language_layout);
        Activity languages = U.open(s.activity);
        ListView list = languages.findViewById(R.id.lv);
        // Clicks position 1 with a freshly made row view, as a tap on the second language would.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        TestApp.settle();
        // re-read while the settings are still behind the closing list (their onResume would set it anew)
        assertEquals("Affichage sans rotation", rotation.getText().toString());
        U.back(languages, s.activity);
    }

    @After
    public void english() {
        BaseActivity.mLanguageDefault = 0;
    }
}
