/*
 * Checks the server's materials on a 16x64 panel. One test chooses a material in the Material tab
 * and sends it. The other saves a material through the add dialog's material choice and checks
 * that it becomes the first program in the Content tab's list. Both tests reach the first page
 * with page, which waits until the server's two materials are listed.
 */
package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The server's materials on a U panel: the Material tab sends one; the material program adds one to the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolleduMaterialTest {
    /**
     * Set at the start of each test; JUnit makes a new instance for each test, so it stays null if
     * the test fails before U.server returns.
     */
    StubServer server;

    /**
     * Runs after each test, passed or failed, with whatever server that test stored.
     */
    @After
    public void stopServer() {
        U.noServer(server);
    }

    /** The first page once the server's two GIFs are listed and loaded. */
    static View page(FragmentManager pages) {
        TestApp.idleFor(2000); // the cached categories, then the server's, each make the pages anew
        Fragment page = pages.getFragments().get(0);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        // Waits up to 5000 ms until the page's list has exactly two items, so that callers can tap
        // row 0 or row 1.
        TestApp.waitFor("materials", () -> rv.getAdapter().getItemCount() == 2, 5000);
        U.row(rv, 0);
        // A second idle pause follows the call on row 0, before the page's view is handed back.
        TestApp.idleFor(1000);
        return page.getView();
    }

    @Test
    public void aChosenMaterialIsSentAsAnAnimation() throws Exception {
        server = U.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        MaterialCooleduFragment materials = U.tab(s, R.id.material_btn, MaterialCooleduFragment.class);
        View page = page(materials.getChildFragmentManager());
        U.click(U.row(page.findViewById(R.id.rv), 0));
        U.click(page, R.id.send_btn);

        // A sent material must arrive as type 2, the type the editor tests use for an animation.
        assertEquals(2, U.programs(s, 1).get(0).type);
    }

    @Test
    public void aSavedMaterialBecomesAProgramOfTheList() throws Exception {
        server = U.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = U.tab(s, R.id.content_btn, ProgramCoolleduFragment.class);
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(R.id.material_layout);
        ChooseCoolleduMaterialActivity choose = (ChooseCoolleduMaterialActivity) U.open(s.activity);
        // This test picks row 1, the second of the two materials page waits for.
        U.click(U.row(page(choose.getSupportFragmentManager()).findViewById(R.id.rv), 1));
        U.click(choose, R.id.save_btn);
        TestApp.waitFor("saved", choose::isFinishing, 5000);
        U.back(choose, s.activity);

        // The saved material must be the newest program, at index 0, with programType 2.
        assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
    }
}
