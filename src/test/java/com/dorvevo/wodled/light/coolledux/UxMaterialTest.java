/*
 * Robolectric UI tests for materials: the MATERIAL tab's first page sends a picked material and
 * then saves it, the add dialog's material chooser saves one to the program list, and both screens
 * show their first category, first material and buttons while the tab's list starts refreshing on
 * a downward drag. Each test holds Ux.server() in try-with-resources, so it is closed even when an
 * assertion throws. Material pages appear only after loading, so every test polls the fragments
 * list and adapter counts with TestApp.waitFor, with a 10-second limit, before it casts
 * fragments.get(0) or touches a row.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** Materials from the server stand-in: the MATERIAL tab and the material program of the add dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxMaterialTest {
    /** Opens the MATERIAL tab and waits for its pages. */
    private static MaterialCooleduxFragment materialTab(TestApp.Session s) {
        // Switches to the MATERIAL tab through the screen's own button. The wait below requires a
        // non-null, non-empty fragments list, because callers index fragments.get(0) straight away
        // and would throw on an empty list.
        Ux.click(s.screen.getView(), R.id.material_btn);
        MaterialCooleduxFragment tab = Ux.page(s, MaterialCooleduxFragment.class);
        TestApp.waitFor("material pages", () -> tab.fragments != null && !tab.fragments.isEmpty(), 10000);
        return tab;
    }

    @Test
    public void theMaterialTabSendsTheChosenGifAndSavesItToTheList() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            MaterialCooleduxFragment tab = materialTab(s);
            CoolleduxMaterialSecondFragment page = (CoolleduxMaterialSecondFragment) tab.fragments.get(0);
            Ux.pickMaterial(page, page.mAdapter);
            Ux.click(page.getView(), R.id.send_btn);
            Ux.programs(s, 1);
            // Checks the first three entries of the data of content 2 in the first program on
            // s.panel. Only those three entries are compared; the rest of the data is not checked.
            assertEquals(Arrays.asList("47", "49", "46"), Ux.content(s.panel.programs.get(0), 2).data.subList(0, 3));

            // Saving goes through the screen's save_btn, not the material page, and the saved
            // entry must show up on the CONTENT list page.
            Ux.click(s.screen.getView(), R.id.save_btn);
            ProgramCoolleduxFragment list = Ux.page(s, ProgramCoolleduxFragment.class);
            TestApp.waitFor("saved to the list", () -> list.mAdapter.getCount() == 1, 10000);
            // programType 2 is the same value the add-dialog test expects, so both routes must
            // store materials with the same type.
            assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
        }
    }

    @Test
    public void theMaterialProgramOfTheAddDialogIsSavedToTheList() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            ProgramCoolleduxFragment list = Ux.list(s);
            ChooseCoolleduxMaterialActivity materials = (ChooseCoolleduxMaterialActivity) Ux.add(s, R.id.material_layout);
            TestApp.waitFor("material pages", () -> materials.fragments != null && !materials.fragments.isEmpty(), 10000);
            CoolleduxMaterialChooseSecondFragment page = (CoolleduxMaterialChooseSecondFragment) materials.fragments.get(0);
            Ux.pickMaterial(page, page.mAdapter);
            Ux.click(materials, R.id.save_btn);
            // Saving ends the chooser activity. The test waits for isFinishing before going back,
            // so that the list update it waits for next has been triggered.
            TestApp.waitFor("material taken", materials::isFinishing, 10000);
            Ux.back(materials, s.activity);
            TestApp.waitFor("saved to the list", () -> list.mAdapter.getCount() == 1, 10000);
            assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
        }
    }

    @Test
    public void theMaterialTabAndTheMaterialChooserShowTheirMaterialsAndAListReloadsWhenPulledDown() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            MaterialCooleduxFragment tab = materialTab(s);
            CoolleduxMaterialSecondFragment page = (CoolleduxMaterialSecondFragment) tab.fragments.get(0);
            // The rows are only checked once the adapter holds at least one material, because
            // assertShown reads the view holder at position 0.
            TestApp.waitFor("materials listed", () -> page.mAdapter.getCount() > 0, 10000);
            assertShown(tab.getView(), page.getView());
            TestApp.assertReachable(s.screen.getView().findViewById(R.id.save_btn));
            View list = page.getView().findViewById(R.id.pull_refresh_layout);
            long now = android.os.SystemClock.uptimeMillis();
            // The drag goes down at x=160, y=10, then moves from y=40 to y=400 in steps of 30 (13
            // moves, each timed now+y) and lifts at y=400 at now+500, a 390-pixel pull.
            // isRefreshing is read right after the up event, with no wait in between.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 10, 0));
            for (int y = 40; y <= 400; y += 30) {
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 160, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 160, 400, 0));
            assertTrue(((SwipeRefreshLayout) list).isRefreshing());

            // Goes back to the CONTENT tab first, since the add dialog is opened from there.
            Ux.click(s.screen.getView(), R.id.content_btn);
            ChooseCoolleduxMaterialActivity materials = (ChooseCoolleduxMaterialActivity) Ux.add(s, R.id.material_layout);
            TestApp.waitFor("material pages", () -> materials.fragments != null && !materials.fragments.isEmpty(), 10000);
            CoolleduxMaterialChooseSecondFragment choices = (CoolleduxMaterialChooseSecondFragment) materials.fragments.get(0);
            TestApp.waitFor("materials listed", () -> choices.mAdapter.getCount() > 0, 10000);
            // For an activity the tab strip is looked up under android.R.id.content, where the tab
            // page used the fragment's view.
            assertShown(materials.findViewById(android.R.id.content), choices.getView());
            TestApp.assertReachable(materials.findViewById(R.id.exit_btn));
            TestApp.assertReachable(materials.findViewById(R.id.save_btn));
        }
    }

    /** The first category tab, the first material of the page and the page's Send are shown. */
    private static void assertShown(View tabs, View page) {
        TestApp.settle();
        // Expects tab_layout's child 0 to be a ViewGroup whose own child 0 is the first tab. A
        // different nesting makes the cast or getChildAt fail.
        TestApp.assertReachable(((ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(0));
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here. That is why the settle above and the callers' waits on a non-zero count come
        // first.
        TestApp.assertReachable(((RecyclerView) page.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView);
        TestApp.assertReachable(page.findViewById(R.id.send_btn));
    }
}
