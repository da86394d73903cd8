package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInPanel;

/** The U program editors opened from "+": text, graffiti (drawing, photo import), animation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolleduEditorTest {

    /**
     * The type argument is the ID of the row tapped in the type dialog, such as text_layout,
     * graffiti_layout or animation_layout, and the returned activity is the editor that row opens
     * from the main activity.
     */
    static Activity add(TestApp.Session s, int type) {
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(type);
        return U.open(s.activity);
    }

    /** Types the text in a new text program on a 16x64 panel, saves and sends it; returns what the panel got. */
    private static StandInPanel.Content sendText(String typed) throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity editor = add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText(typed);
        // The text is committed with save_iv before send_btn; anEmptyTextIsNotSent skips both the
        // typing and this step.
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.send_btn);
        return U.programs(s, 1).get(0);
    }

    @Test
    public void aTypedTextIsSentAsAText() throws Exception {
        StandInPanel.Content text = sendText("Hi");
        // Across these tests a text is sent as type 3, a graffiti as type 1 and an animation as
        // type 2; a width of 64 is the whole width of the 16x64 panel.
        assertEquals(3, text.type);
        assertEquals(64, text.width);
        assertTrue(text.picture().contains("#"));
    }

    @Test
    public void theCodeI000IsSentAsPlainText() throws Exception {
        // A typed string of this form must still go out like any other words, as type 3 with a "#"
        // in its picture.
        StandInPanel.Content text = sendText("i000");
        assertEquals(3, text.type);
        assertTrue(text.picture().contains("#"));
    }

    @Test
    public void backWithATypedTextAsksBeforeLeaving() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity editor = add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        U.click(editor, R.id.save_iv);
        // With typed and saved text, back must keep the editor open and show a dialog instead of
        // finishing.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertTrue(U.dialog().isShowing());
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity editor = add(s, R.id.text_layout);
        // Send is pressed with nothing typed, so a dialog must show and no "02" frames may reach
        // the panel.
        U.click(editor, R.id.send_btn);
        assertTrue(U.dialog().isShowing());
        assertTrue(s.panel.frames("02").isEmpty());
    }

    @Test
    public void anImportedPhotoIsSentAsAGraffiti() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity graffiti = add(s, R.id.graffiti_layout);
        U.click(graffiti, R.id.import_ibt);
        // The import button starts an activity for result, and its intent is taken back so that a
        // result can be delivered to it.
        Intent pick = shadowOf(graffiti).getNextStartedActivityForResult().intent;
        // The returned URI points to a 128x32 PNG filled with red, written by photo.
        shadowOf(graffiti).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(Color.RED))));
        // Settling lets the graffiti editor handle the result before the crop activity it opens is
        // looked up.
        TestApp.settle();
        Activity crop = U.open(graffiti);
        U.click(crop, R.id.save_iv);
        // The crop finishes only after its save completes, so the test waits up to 5000 ms before
        // going back.
        TestApp.waitFor("crop", crop::isFinishing, 5000);
        U.back(crop, graffiti);
        U.click(graffiti, R.id.send_btn);

        StandInPanel.Content picture = U.programs(s, 1).get(0);
        // The 32-pixel-high photo must arrive as a type 1 picture that is 16 high, the panel's
        // height.
        assertEquals(1, picture.type);
        assertEquals(16, picture.height);
        assertTrue(picture.picture().contains("#"));
    }

    @Test
    public void twoDrawnFramesAreSavedAndSentAsAnAnimation() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = U.tab(s, R.id.content_btn, ProgramCoolleduFragment.class);
        Activity animation = add(s, R.id.animation_layout);
        // Each pass adds one frame, fills the whole drawing with choose_all_cb, saves it and
        // returns, which gives two frames.
        for (int i = 0; i < 2; i++) {
            U.click(animation, R.id.add_ibt);
            Activity draw = U.open(animation);
            U.click(draw, R.id.choose_all_cb);
            U.click(draw, R.id.save_iv);
            U.back(draw, animation);
        }
        U.click(animation, R.id.send_btn);
        List<StandInPanel.Content> sent = U.programs(s, 1);
        assertEquals(2, sent.get(0).type);
        // Besides type 2, the fourth data entry of the sent content must equal "02".
        assertEquals("02", sent.get(0).data.get(3));

        // Saving the same animation and going back must put a type 2 program at the top of the
        // list.
        U.click(animation, R.id.save_btn);
        U.back(animation, s.activity);
        assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
    }

    @Test
    public void theAddChoicesAndTheTextEditorsRowsCanBeReachedAndItsFastestSpeedIsSent() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        U.click(s.screen.getView(), R.id.add_ibt);
        // All five choices of the add dialog must be reachable before one is tapped.
        U.reachable(U.dialogView(), R.id.text_layout, R.id.graffiti_layout, R.id.animation_layout, R.id.material_layout, R.id.template_layout);
        U.clickInDialog(R.id.text_layout);
        Activity editor = U.open(s.activity);
        U.reachable(editor, R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.emoji_text_cb, R.id.save_iv);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        U.click(editor, R.id.save_iv);
        // These rows are only checked after save_iv has committed the text.
        U.reachable(editor, R.id.color_choose_layout, R.id.mode_layout, R.id.show_speed_layout, R.id.frame_choose_layout,
                R.id.rotate_layout, R.id.text_font_size_choose_layout, R.id.text_spacing_choose_layout, R.id.send_btn);

        U.click(editor, R.id.color_choose_layout);
        U.reachable(U.dialogView(), R.id.cancel_iv, R.id.confirm_iv, R.id.colorful_btn, R.id.custom_color_btn);
        assertEquals(229, ((SeekBar) U.dialog().findViewById(R.id.speed_seek_bar)).getProgress()); // the editor's colour speed 230
        U.clickInDialog(R.id.cancel_iv);
        U.click(editor, R.id.show_speed_layout);
        U.reachable(U.dialogView(), R.id.seek_bar, R.id.confirm_iv);
        SeekBar speed = U.dialog().findViewById(R.id.seek_bar);
        // The show-speed seek bar is pushed to its maximum, and the sent program must then carry
        // speed 255.
        speed.setProgress(speed.getMax());
        U.clickInDialog(R.id.confirm_iv);
        U.click(editor, R.id.send_btn);
        assertEquals(255, U.programs(s, 1).get(0).speed);
    }

    @Test
    public void theGraffitiAndAnimationEditorsShowTheirToolsAndTheFastestGraffitiIsSent() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity graffiti = add(s, R.id.graffiti_layout);
        U.reachable(graffiti, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.iv, R.id.edit_ibt, R.id.import_ibt,
                R.id.mode_layout, R.id.speed_layout, R.id.stay_time_layout, R.id.send_btn);
        U.click(graffiti, R.id.edit_ibt);
        Activity draw = U.open(graffiti);
        U.reachable(draw, R.id.exit_btn, R.id.save_iv, R.id.draw_cb, R.id.eraser_cb, R.id.drag_cb, R.id.choose_all_cb,
                R.id.delete_cb, R.id.zoom_decrease_img, R.id.zoom_increase_img, R.id.show_all_color_iv);
        U.click(draw, R.id.choose_all_cb);
        U.click(draw, R.id.save_iv);
        U.back(draw, graffiti);
        // The drawing is first filled with choose_all_cb and saved, so the preview has content to
        // lay out.
        assertTrue(graffiti.findViewById(R.id.draw_view).getHeight() > 0); // the preview
        U.click(graffiti, R.id.speed_layout);
        SeekBar speed = U.dialog().findViewById(R.id.seek_bar);
        // As with the text editor, the seek bar's maximum must reach the panel as speed 255.
        speed.setProgress(speed.getMax());
        U.clickInDialog(R.id.confirm_iv);
        U.click(graffiti, R.id.send_btn);
        assertEquals(255, U.programs(s, 1).get(0).speed);

        Activity animation = add(s, R.id.animation_layout);
        U.reachable(animation, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.iv, R.id.add_ibt, R.id.import_ibt,
                R.id.edit_ibt, R.id.delete_ibt, R.id.show_speed_seek_bar, R.id.add_tv);
        // In the animation editor, tapping iv opens the drawing screen for a frame.
        U.click(animation, R.id.iv);
        draw = U.open(animation);
        U.click(draw, R.id.choose_all_cb);
        U.click(draw, R.id.save_iv);
        U.back(draw, animation);
        // edit_ibt switches the frame list to edit mode; its first row must then offer edit, copy,
        // delete and the two move buttons, and the screen a confirm button.
        U.click(animation, R.id.edit_ibt);
        View frame = ((RecyclerView) animation.findViewById(R.id.rv)).getChildAt(0);
        U.reachable(frame, R.id.btEdit, R.id.btCopy, R.id.btDelete, R.id.btToTop, R.id.btToBottom);
        U.reachable(animation, R.id.confirm_btn);
    }

    /**
     * Writes a 128x32 bitmap filled with one colour to a new temp PNG; PNG is lossless, so the
     * quality value 100 has no effect on the pixels. The stream is closed before the file is
     * returned.
     */
    static File photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(128, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
