package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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

    @Test
    public void theMaterialTabSendsTheChosenGifAndSavesItToTheList() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            Ux.click(s.screen.getView(), R.id.material_btn);
            MaterialCooleduxFragment tab = Ux.page(s, MaterialCooleduxFragment.class);
            TestApp.waitFor("material pages", () -> tab.fragments != null && !tab.fragments.isEmpty(), 10000);
            CoolleduxMaterialSecondFragment page = (CoolleduxMaterialSecondFragment) tab.fragments.get(0);
            Ux.pickMaterial(page, page.mAdapter);
            Ux.click(page.getView(), R.id.send_btn);
            Ux.programs(s, 1);
            assertEquals(Arrays.asList("47", "49", "46"), Ux.content(s.panel.programs.get(0), 2).data.subList(0, 3));

            Ux.click(s.screen.getView(), R.id.save_btn);
            ProgramCoolleduxFragment list = Ux.page(s, ProgramCoolleduxFragment.class);
            TestApp.waitFor("saved to the list", () -> list.mAdapter.getCount() == 1, 10000);
            assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
        }
    }

    @Test
    public void theMaterialProgramOfTheAddDialogIsSavedToTheList() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            ProgramCoolleduxFragment list = Ux.list(s);
            Ux.click(s.screen.getView(), R.id.add_ibt);
            Ux.clickInDialog(R.id.material_layout);
            ChooseCoolleduxMaterialActivity materials = (ChooseCoolleduxMaterialActivity) Ux.open(s.activity);
            TestApp.waitFor("material pages", () -> materials.fragments != null && !materials.fragments.isEmpty(), 10000);
            CoolleduxMaterialChooseSecondFragment page = (CoolleduxMaterialChooseSecondFragment) materials.fragments.get(0);
            Ux.pickMaterial(page, page.mAdapter);
            Ux.click(materials, R.id.save_btn);
            TestApp.waitFor("material taken", materials::isFinishing, 10000);
            Ux.back(materials, s.activity);
            TestApp.waitFor("saved to the list", () -> list.mAdapter.getCount() == 1, 10000);
            assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
        }
    }
}
