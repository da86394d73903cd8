package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Graffiti and animation programs with their pixel editors and material import (photo import: main/ImageImportTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxDrawTest {

    private static int lit(DrawView canvas) {
        int lit = 0;
        for (DrawView.DrawItem item : canvas.getData()) {
            lit += Boolean.parseBoolean(item.data) ? 1 : 0;
        }
        return lit;
    }

    private static Activity openEditor(TestApp.Session s, int typeLayout) {
        Ux.list(s);
        Ux.click(s.screen.getView(), R.id.add_ibt);
        Ux.clickInDialog(typeLayout);
        return Ux.open(s.activity);
    }

    @Test
    public void graffitiDrawnWithUndoAndRedoIsSentThenSaved() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity graffiti = openEditor(s, R.id.graffiti_layout);
        Ux.click(graffiti, R.id.iv);
        Activity draw = Ux.open(graffiti);
        DrawView canvas = draw.findViewById(R.id.draw_view);
        Ux.tap(canvas, 1, 1);
        assertEquals(1, lit(canvas));
        Ux.click(draw, R.id.undo_iv);
        assertEquals(0, lit(canvas));
        Ux.click(draw, R.id.redo_iv);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, graffiti);

        Ux.click(graffiti, R.id.send_btn);
        Ux.programs(s, 1);
        List<String> dots = Ux.content(s.panel.programs.get(0), 1).data.subList(4, 4 + 64 * 16);
        assertEquals(1, dots.size() - java.util.Collections.frequency(dots, "00"));
        assertTrue(!dots.get(0).equals("00"));
        Ux.click(graffiti, R.id.save_btn);
        Ux.back(graffiti, s.activity);
        assertEquals(1, Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getProgramWithIndex(0).programType);
        Ux.assertRowReachable(s, 0);
    }

    @Test
    public void animationPagesFromThePageEditorAreSentThenSaved() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity animation = openEditor(s, R.id.animation_layout);
        Ux.click(animation, R.id.iv);
        Activity draw = Ux.open(animation);
        Ux.tap(((DrawAnimationCoolleduxActivity) draw).mBinding.drawView, 1, 1);
        androidx.recyclerview.widget.RecyclerView pages = draw.findViewById(R.id.animation_rv);
        Ux.row(pages, 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        Ux.clickInDialog(R.id.copy_tv);
        Ux.click(draw, R.id.add_iv);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, animation);

        Ux.click(animation, R.id.send_btn);
        Ux.programs(s, 1);
        assertEquals(java.util.Arrays.asList("47", "49", "46"), Ux.content(s.panel.programs.get(0), 2).data.subList(0, 3));
        Ux.click(animation, R.id.save_btn);
        Ux.back(animation, s.activity);
        DeviceManager.CoolleduxProgram saved = Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getProgramWithIndex(0);
        List<List<DrawView.DrawItem>> frames = ((DeviceManager.CoolleduxAnimationCombineProgram) saved.combinePrograms.get(0))
                .animationItem.animationProgramContent.mListDrawItems;
        assertEquals(3, frames.size());
        assertEquals("true", frames.get(1).get(0).data);
        assertEquals("false", frames.get(2).get(0).data);
    }

    @Test
    public void materialImportAddsTheGifFramesToTheAnimation() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            Activity animation = openEditor(s, R.id.animation_layout);
            Ux.click(animation, R.id.import_ibt);
            Ux.clickInDialog(R.id.material_tv);
            ChooseCoolleduxMaterialImportActivity materials = (ChooseCoolleduxMaterialImportActivity) Ux.open(animation);
            TestApp.waitFor("material tabs", () -> materials.fragments != null && !materials.fragments.isEmpty(), 10000);
            ChooseCoolleduxMaterialImportFragment tab = (ChooseCoolleduxMaterialImportFragment) materials.fragments.get(0);
            Ux.pickMaterial(tab, tab.mAdapter);
            Ux.click(materials, R.id.save_btn);
            TestApp.waitFor("frames taken", materials::isFinishing, 10000);
            Ux.back(materials, animation);
            assertEquals(2, ((AnimationCoolleduxActivity) animation).mAdapter.getCount());
        }
    }
}
