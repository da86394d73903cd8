/*
 * Robolectric UI tests for the graffiti and animation editors. Each test opens an editor from the
 * program list, draws on its DrawView, saves it and goes back, then sends to a StandInPanel or
 * saves to the list and checks the result. Drawn pixels are counted by the lit helpers: one counts
 * DrawView items whose data parses as true, the other tests a pixel of a decoded bitmap. The
 * material import test also needs the server from Ux.server. That test turns the sent bytes back
 * into a GIF to check the frames the panel got.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Graffiti and animation programs with their pixel editors and material import (photo import: main/ImageImportTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxDrawTest {

    /**
     * Counts every DrawView item whose data parses as true; any other text, including null, counts
     * as unlit.
     */
    private static int lit(DrawView canvas) {
        int lit = 0;
        for (DrawView.DrawItem item : canvas.getData()) {
            lit += Boolean.parseBoolean(item.data) ? 1 : 0;
        }
        return lit;
    }

    private static boolean lit(android.graphics.Bitmap frame, int x, int y) {
        // Masks off the alpha byte, so a pixel is lit when any of red, green or blue is non-zero,
        // even if it is fully transparent.
        return (frame.getPixel(x, y) & 0xffffff) != 0;
    }

    /** Each of these views of the window can be seen and tapped (after a frame has laid it out). */
    private static void reachable(Activity activity, int... ids) {
        // The 50 ms idle gives the window a layout pass before the views are checked.
        TestApp.idleFor(50);
        TestApp.assertReachable(activity.getWindow().getDecorView(), ids);
    }

    /**
     * Shows the program list, then adds a program through the given type layout and returns the
     * editor that opens.
     */
    private static Activity openEditor(TestApp.Session s, int typeLayout) {
        Ux.list(s);
        return Ux.add(s, typeLayout);
    }

    @Test
    public void graffitiDrawnWithUndoAndRedoIsSentThenSaved() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity graffiti = openEditor(s, R.id.graffiti_layout);
        reachable(graffiti, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.iv, R.id.edit_ibt, R.id.import_ibt, R.id.mode_layout,
                R.id.speed_layout, R.id.stay_time_layout, R.id.send_btn);
        Ux.click(graffiti, R.id.iv);
        Activity draw = Ux.open(graffiti);
        reachable(draw, R.id.exit_btn, R.id.undo_iv, R.id.redo_iv, R.id.save_iv, R.id.zoom_decrease_img, R.id.zoom_increase_img, R.id.draw_cb,
                R.id.eraser_cb, R.id.picker_cb, R.id.drag_cb, R.id.show_all_color_iv, R.id.delete_cb, R.id.show_more_tools_iv, R.id.choose_area_cb,
                R.id.copy_area_iv, R.id.paste_area_iv, R.id.fill_area_one_iv, R.id.mirror_area_one_iv, R.id.rotate_area_iv, R.id.input_text_area_iv);
        DrawView canvas = draw.findViewById(R.id.draw_view);
        Ux.tap(canvas, 1, 1);
        // A single tap must light exactly one item, so the undo and redo checks below start from a
        // count of one.
        assertEquals(1, lit(canvas));
        Ux.click(draw, R.id.undo_iv);
        assertEquals(0, lit(canvas));
        Ux.click(draw, R.id.redo_iv);
        Ux.click(draw, R.id.save_iv);
        // Saving before going back hands the drawing to the graffiti screen, which must then show
        // its draw_view.
        Ux.back(draw, graffiti);
        reachable(graffiti, R.id.draw_view);

        Ux.click(graffiti, R.id.send_btn);
        Ux.programs(s, 1);
        // Skips the first four fields and takes 64 * 16 = 1024 dot values, one per pixel of the
        // drawing.
        List<String> dots = Ux.content(s.panel.programs.get(0), 1).data.subList(4, 4 + 64 * 16);
        // Exactly one of the 1024 dots may differ from 00, which is the single tapped pixel kept
        // after undo and redo.
        assertEquals(1, dots.size() - java.util.Collections.frequency(dots, "00"));
        assertTrue(!dots.get(0).equals("00"));
        Ux.click(graffiti, R.id.save_btn);
        Ux.back(graffiti, s.activity);
        // Saving adds the program to the list at index 0, where its programType must be 1.
        assertEquals(1, Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getProgramWithIndex(0).programType);
        Ux.assertRowReachable(s, 0);
    }

    @Test
    public void backFromADrawnGraffitiAsksFirstAndItsConfirmSaves() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity graffiti = openEditor(s, R.id.graffiti_layout);
        Ux.click(graffiti, R.id.iv);
        Activity draw = Ux.open(graffiti);
        Ux.tap(draw.findViewById(R.id.draw_view), 1, 1);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, graffiti);
        // Pressing back with a saved but unsent drawing must leave the screen open and show a
        // dialog.
        graffiti.onBackPressed();
        TestApp.settle();
        assertTrue(!graffiti.isFinishing());
        Ux.clickInDialog(R.id.confirm_btn);
        // Confirming the dialog saves, so the list holds one program once back on the main screen.
        Ux.back(graffiti, s.activity);
        assertEquals(1, Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getCount());
    }

    @Test
    public void aLetterStampedInThePixelEditorIsSentUpright() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity graffiti = openEditor(s, R.id.graffiti_layout);
        Ux.click(graffiti, R.id.iv);
        Activity draw = Ux.open(graffiti);
        Ux.click(draw, R.id.input_text_area_iv);
        android.widget.EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.input_et);
        // The text is entered and confirmed with IME_ACTION_DONE before the dialog's own confirm
        // button is clicked.
        input.setText("K");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        TestApp.settle();
        Ux.clickInDialog(R.id.confirm_text_input__btn);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, graffiti);
        Ux.click(graffiti, R.id.send_btn);
        Ux.programs(s, 1);
        // the letter's rows: inside its 16 x 16 square, with K's stem down the left side of every one
        List<String> letter = new java.util.ArrayList<>();
        // Keeps only the rows of the picture text that contain a lit mark, dropping the blank rows
        // above and below the letter.
        for (String row : Ux.content(s.panel.programs.get(0), 1).picture().split("\n")) {
            if (row.contains("#")) {
                letter.add(row);
            }
        }
        // The stem column is the leftmost first mark over all kept rows.
        int stem = letter.stream().mapToInt(row -> row.indexOf('#')).min().getAsInt();
        for (String row : letter) {
            // Every kept row must be lit at the stem column and have no mark at or past column 16.
            assertTrue(row, row.charAt(stem) == '#' && row.lastIndexOf('#') < 16);
        }
        // At least 8 lit rows make sure a whole letter was sent, not a stray dot.
        assertTrue(letter.size() >= 8);
    }

    @Test
    public void animationPagesFromThePageEditorAreSentThenSaved() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity animation = openEditor(s, R.id.animation_layout);
        reachable(animation, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.iv, R.id.add_ibt, R.id.import_ibt, R.id.edit_ibt, R.id.show_speed_seek_bar);
        // The speed bar must start at 750.
        assertEquals(750, ((android.widget.SeekBar) animation.findViewById(R.id.show_speed_seek_bar)).getProgress());
        Ux.click(animation, R.id.iv);
        Activity draw = Ux.open(animation);
        reachable(draw, R.id.exit_btn, R.id.save_iv, R.id.add_iv, R.id.undo_iv, R.id.redo_iv, R.id.draw_cb, R.id.show_more_tools_iv);
        Ux.tap(((DrawAnimationCoolleduxActivity) draw).mBinding.drawView, 1, 1);
        androidx.recyclerview.widget.RecyclerView pages = draw.findViewById(R.id.animation_rv);
        // A long click on page 0 opens a menu whose copy entry duplicates the drawn page.
        Ux.row(pages, 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        Ux.clickInDialog(R.id.copy_tv);
        // Adding after the copy gives three pages: the drawn one, its copy and a blank one.
        Ux.click(draw, R.id.add_iv);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, animation);

        Ux.click(animation, R.id.send_btn);
        Ux.programs(s, 1);
        // Only the first three data fields of content 2 are compared.
        assertEquals(java.util.Arrays.asList("47", "49", "46"), Ux.content(s.panel.programs.get(0), 2).data.subList(0, 3));
        Ux.click(animation, R.id.save_btn);
        Ux.back(animation, s.activity);
        DeviceManager.CoolleduxProgram saved = Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getProgramWithIndex(0);
        List<List<DrawView.DrawItem>> frames = ((DeviceManager.CoolleduxAnimationCombineProgram) saved.combinePrograms.get(0))
                .animationItem.animationProgramContent.mListDrawItems;
        // The saved frames are the drawn page, its copy at index 1 (first item true) and the blank
        // page at index 2 (first item false).
        assertEquals(3, frames.size());
        assertEquals("true", frames.get(1).get(0).data);
        assertEquals("false", frames.get(2).get(0).data);
    }

    @Test
    public void backOnADrawnAnimationAsksBeforeLeavingAndConfirmSavesIt() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity animation = openEditor(s, R.id.animation_layout);
        Ux.click(animation, R.id.iv);
        Activity draw = Ux.open(animation);
        Ux.tap(((DrawAnimationCoolleduxActivity) draw).mBinding.drawView, 1, 1);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, animation);
        animation.onBackPressed();
        TestApp.settle();
        // A drawn animation must not close on back; it waits for the dialog below.
        assertFalse(animation.isFinishing());
        Ux.clickInDialog(R.id.confirm_btn);
        Ux.back(animation, s.activity);
        assertEquals(1, Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getItemCount());
    }

    @Test
    public void selectAllLightsTheWholeAnimationPage() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Activity animation = openEditor(s, R.id.animation_layout);
        Ux.click(animation, R.id.iv);
        DrawAnimationCoolleduxActivity draw = (DrawAnimationCoolleduxActivity) Ux.open(animation);
        Ux.click(draw.mBinding.chooseAllCb);
        // Select all must light every item, 64 * 16 = 1024.
        assertEquals(64 * 16, lit(draw.mBinding.drawView));
    }

    @Test
    public void materialImportAddsTheGifFramesToTheAnimation() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            Activity animation = openEditor(s, R.id.animation_layout);
            Ux.click(animation, R.id.import_ibt);
            Ux.clickInDialog(R.id.material_tv);
            ChooseCoolleduxMaterialImportActivity materials = (ChooseCoolleduxMaterialImportActivity) Ux.open(animation);
            // The material tabs load from the server, so the test waits for the fragment list
            // before taking its first tab.
            TestApp.waitFor("material tabs", () -> materials.fragments != null && !materials.fragments.isEmpty(), 10000);
            ChooseCoolleduxMaterialImportFragment tab = (ChooseCoolleduxMaterialImportFragment) materials.fragments.get(0);
            Ux.pickMaterial(tab, tab.mAdapter);
            Ux.click(materials, R.id.save_btn);
            // Save finishes the material screen once the frames are taken; the test waits for that
            // before going back.
            TestApp.waitFor("frames taken", materials::isFinishing, 10000);
            Ux.back(materials, animation);
            // The material has two frames, so the animation's adapter must hold two pages.
            assertEquals(2, ((AnimationCoolleduxActivity) animation).mAdapter.getCount());

            // the panel gets the material's two 64 x 16 frames: a heart at the left, then at the right
            Ux.click(animation, R.id.send_btn);
            Ux.programs(s, 1);
            // The data is a list of hex strings, written out below as the bytes of a GIF file.
            List<String> gif = Ux.content(s.panel.programs.get(0), 2).data;
            java.io.File file = java.io.File.createTempFile("sent", ".gif");
            byte[] bytes = new byte[gif.size()];
            for (int i = 0; i < bytes.length; i++) {
                // Parses each string as a hex number from 0 to 255; casting to byte keeps the low
                // 8 bits, so ff is stored as -1 with the same bits.
                bytes[i] = (byte) Integer.parseInt(gif.get(i), 16);
            }
            java.nio.file.Files.write(file.toPath(), bytes);
            pl.droidsonroids.gif.GifDrawable frames = new pl.droidsonroids.gif.GifDrawable(file.getPath());
            assertEquals(2, frames.getNumberOfFrames());
            android.graphics.Bitmap first = frames.seekToFrameAndGet(0);
            android.graphics.Bitmap second = frames.seekToFrameAndGet(1);
            assertEquals(Arrays.asList(64, 16), Arrays.asList(first.getWidth(), first.getHeight()));
            // Column 8 is near the left edge and column 56 near the right of the 64-wide frame;
            // row 6 is the same in both frames.
            assertEquals(Arrays.asList(true, false, false, true),
                    Arrays.asList(lit(first, 8, 6), lit(first, 56, 6), lit(second, 8, 6), lit(second, 56, 6)));
        }
    }
}
