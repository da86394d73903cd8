/*
 * Tests image import in the UX graffiti editor using native graphics. picture writes a 64x16 PNG
 * with a red left half and a blue right half. crop goes through the import button, the confirm
 * dialog and the picker result to reach the crop screen. cells pauses and resumes the editor so
 * that it reloads and returns its draw data. The tests check the colours of chosen cells after a
 * plain crop and after a right rotation. They also check that an unreadable file keeps the crop
 * screen open and leaves the editor empty.
 */
package com.dorvevo.wodled.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.widget.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** Image import in the UX graffiti editor: a picture from the phone is cropped into the panel's cells. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageImportTest {

    /** A 64x16 picture: red left half, blue right half. */
    static Uri picture() throws Exception {
        // The bitmap is the same 64 by 16 size as the panel, so the crop should map one pixel to
        // one cell.
        Bitmap bitmap = Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 16; y++) {
                bitmap.setPixel(x, y, x < 32 ? Color.RED : Color.BLUE);
            }
        }
        // Written as a real PNG file because the app reads the picture back through a file URI,
        // not as an in-memory bitmap.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The picture picked in the graffiti editor's import, and the crop screen it leads to. */
    static Activity crop(ActivityController<? extends Activity> graffiti, Uri picture) throws Exception {
        graffiti.get().findViewById(R.id.import_ibt).performClick();
        TestApp.settle();
        // The import button first shows a dialog, and only its confirm button starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(graffiti.get()).getNextStartedActivityForResult();
        // Answers the picker with RESULT_OK and the picture's URI, as a gallery app would, which
        // makes the editor open the crop screen.
        shadowOf(graffiti.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Activity crop = Screens.next(graffiti.get()).get();
        // The crop screen decodes the picture after it opens, so it gets half a second before the
        // buttons are used.
        TestApp.idleFor(500);
        return crop;
    }

    static List<DrawView.DrawItem> cells(ActivityController<? extends Activity> graffiti) {
        // The editor picks up the saved crop only when it resumes, so pause and resume stand in
        // for returning from the crop screen.
        graffiti.pause().resume();
        TestApp.settle();
        return ((DrawView) graffiti.get().findViewById(R.id.draw_view)).getData();
    }

    @Test
    public void pickedPictureBecomesTheEditorsCells() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        ActivityController<? extends Activity> graffiti = Screens.newGraffiti(s);
        Activity crop = crop(graffiti, picture());
        TestApp.assertReachable(crop.getWindow().getDecorView(), R.id.back_iv, R.id.save_iv, R.id.rotate_left,
                R.id.rotate_right, R.id.send_btn);

        crop.findViewById(R.id.save_iv).performClick();

        TestApp.waitFor("cropped", crop::isFinishing, 5000);
        List<DrawView.DrawItem> cells = cells(graffiti);
        // One cell per pixel: 64 times 16 gives 1024 cells.
        assertEquals(64 * 16, cells.size());
        // 5 * 64 + 2 = 322 is row 5, column 2, inside the red half where x < 32; the bounds 200
        // and 50 leave room for rounding in PNG and scaling.
        assertTrue(Color.red(cells.get(5 * 64 + 2).color) > 200 && Color.blue(cells.get(5 * 64 + 2).color) < 50);
        // 10 * 64 + 60 = 700 is row 10, column 60, inside the blue half.
        assertTrue(Color.blue(cells.get(10 * 64 + 60).color) > 200 && Color.red(cells.get(10 * 64 + 60).color) < 50);
    }

    @Test
    public void unreadablePictureGivesNoCells() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        ActivityController<? extends Activity> graffiti = Screens.newGraffiti(s);
        File notAPicture = File.createTempFile("broken", ".png");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        Activity crop = crop(graffiti, Uri.fromFile(notAPicture));

        crop.findViewById(R.id.save_iv).performClick();
        // Waits a second and then expects the crop screen to be still open, since an undecodable
        // picture gives save nothing to finish with.
        TestApp.idleFor(1000);

        assertFalse(crop.isFinishing());
        crop.findViewById(R.id.back_iv).performClick();
        // Backing out after a failed crop must leave the editor with no cells at all.
        assertTrue(cells(graffiti).isEmpty());
    }

    @Test
    public void rotateRightTurnsThePictureBeforeTheCrop() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        ActivityController<? extends Activity> graffiti = Screens.newGraffiti(s);
        Activity crop = crop(graffiti, picture());

        // Turning right puts the picture's left half on top, so red should end up at the top and
        // blue at the bottom.
        crop.findViewById(R.id.rotate_right).performClick();
        crop.findViewById(R.id.save_iv).performClick();

        TestApp.waitFor("cropped", crop::isFinishing, 5000);
        List<DrawView.DrawItem> cells = cells(graffiti);
        // 2 * 64 + 60 = 188 is row 2, column 60, red after the turn; 13 * 64 + 2 = 834 is row 13,
        // column 2, blue.
        assertTrue(Color.red(cells.get(2 * 64 + 60).color) > 200 && Color.blue(cells.get(2 * 64 + 60).color) < 50);
        assertTrue(Color.blue(cells.get(13 * 64 + 2).color) > 200 && Color.red(cells.get(13 * 64 + 2).color) < 50);
    }
}
