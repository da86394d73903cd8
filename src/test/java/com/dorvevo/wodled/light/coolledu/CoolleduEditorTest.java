package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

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

    static Activity add(TestApp.Session s, int type) {
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(type);
        return U.open(s.activity);
    }

    @Test
    public void aTypedTextIsSentAsAText() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity editor = add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.send_btn);

        StandInPanel.Content text = U.programs(s, 1).get(0);
        assertEquals(3, text.type);
        assertEquals(64, text.width);
        assertTrue(text.picture().contains("#"));
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity editor = add(s, R.id.text_layout);
        U.click(editor, R.id.send_btn);
        assertTrue(U.dialog().isShowing());
        assertTrue(s.panel.frames("02").isEmpty());
    }

    @Test
    public void anImportedPhotoIsSentAsAGraffiti() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity graffiti = add(s, R.id.graffiti_layout);
        U.click(graffiti, R.id.import_ibt);
        Intent pick = shadowOf(graffiti).getNextStartedActivityForResult().intent;
        shadowOf(graffiti).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(Color.RED))));
        TestApp.settle();
        Activity crop = U.open(graffiti);
        U.click(crop, R.id.save_iv);
        TestApp.waitFor("crop", crop::isFinishing, 5000);
        U.back(crop, graffiti);
        U.click(graffiti, R.id.send_btn);

        StandInPanel.Content picture = U.programs(s, 1).get(0);
        assertEquals(1, picture.type);
        assertEquals(16, picture.height);
        assertTrue(picture.picture().contains("#"));
    }

    @Test
    public void twoDrawnFramesAreSavedAndSentAsAnAnimation() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        ProgramCoolleduFragment list = U.tab(s, R.id.content_btn, ProgramCoolleduFragment.class);
        Activity animation = add(s, R.id.animation_layout);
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
        assertEquals("02", sent.get(0).data.get(3));

        U.click(animation, R.id.save_btn);
        U.back(animation, s.activity);
        assertEquals(2, list.mAdapter.getProgramWithIndex(0).programType);
    }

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
