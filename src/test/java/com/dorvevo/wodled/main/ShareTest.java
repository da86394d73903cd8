/*
 * Tests sharing of graffiti programs on a UX panel. The first test draws one cell in a new
 * graffiti, saves it, shares it and takes the .jt file URI out of the chooser intent. It then
 * delivers that URI back to the main activity as an ACTION_VIEW intent and expects the program
 * list to grow from zero to one. The second test registers Results on the event bus, opens a
 * truncated JSON file and a file made for a 32-wide panel, and expects one error event for each,
 * in order, with the list left empty.
 */
package com.dorvevo.wodled.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledux.ProgramCoolleduxFragment;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing on a UX panel: a graffiti is written as a .jt file and handed to another app; the same file opened
 * with the app (MainActivity's intent) becomes a program in the list. Broken files change nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * Subscribes on the event bus and records each share result value in order of arrival, so the
     * test can compare the whole sequence.
     */
    public static class Results {
        final List<Integer> values = new ArrayList<>();

        @Subscribe
        public void onEvent(SharedAnimationManager.ShareResultEvent event) {
            values.add(event.value);
        }
    }

    static void touch(View view, float x, float y) {
        // Down and up at the same point 50 ms apart make a single tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.settle();
    }

    static int programs(TestApp.Session s) {
        // Switching to the content tab makes the list fragment current, so the count reflects any
        // import that has just happened.
        ProgramCoolleduxFragment list = Screens.tab(s, R.id.content_btn, ProgramCoolleduxFragment.class);
        return ((RecyclerView) list.getView().findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /** Opens a file with the app, as another app would. */
    static void open(TestApp.Session s, Uri file) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(file, "application/octet-stream");
        // Delivers the intent through onNewIntent of the running main activity, the path taken
        // when another app opens a file with an app that is already running.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(s.activity, view);
        TestApp.idleFor(500);
    }

    @Test
    public void sharedGraffitiFileIsImportedIntoTheList() throws Exception {
        // as on a phone, the public Download folder lies in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        // The list starts empty, so a count of one later can only come from the import.
        assertEquals(0, programs(s));
        ActivityController<? extends Activity> graffiti = Screens.newGraffiti(s);
        graffiti.get().findViewById(R.id.iv).performClick();
        Activity draw = Screens.next(graffiti.get()).get();
        // A tap at 3,3 on the draw view colours a cell, so the saved graffiti has content.
        touch(draw.findViewById(R.id.draw_view), 3, 3);
        draw.findViewById(R.id.save_iv).performClick();
        // The graffiti screen reloads the saved drawing only when it resumes.
        graffiti.pause().resume();
        TestApp.settle();

        graffiti.get().findViewById(R.id.share_btn).performClick();
        TestApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The file is written before the chooser starts, so the test polls up to five seconds for
        // the started activity.
        TestApp.waitFor("file handed on", () -> shadowOf(s.activity).peekNextStartedActivity() != null, 5000);
        // The started activity is a chooser; the real send intent, with the file URI in
        // EXTRA_STREAM, is carried inside it as EXTRA_INTENT.
        Intent send = shadowOf(s.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.getPath().endsWith(".jt"));

        open(s, file);
        assertEquals(1, programs(s));
    }

    @Test
    public void brokenOrForeignFilesAreRefused() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        Results results = new Results();
        EventAgent.register(results);
        File broken = File.createTempFile("broken", ".jt");
        try (FileWriter w = new FileWriter(broken)) {
            // The JSON is cut off before its closing brace, so it cannot be parsed.
            w.write("{\"dataType\": 1");
        }
        File otherSize = File.createTempFile("other", ".jt");
        try (FileWriter w = new FileWriter(otherSize)) {
            // This is well-formed JSON, but it is for a panel 32 pixels wide while the connected
            // panel is 64.
            w.write("[{\"dataType\":1,\"data\":{\"graffitiType\":3,\"pixelWidth\":32,\"pixelHeight\":16,\"mode\":1,\"speed\":0,\"graffitiData\":[]}}]");
        }

        open(s, Uri.fromFile(broken));
        open(s, Uri.fromFile(otherSize));

        // The events arrive in the order the files were opened: the parse failure first, then the
        // size mismatch.
        assertEquals(List.of(SharedAnimationManager.ShareResultEvent.DATA_FORMAT_ERROR,
                SharedAnimationManager.ShareResultEvent.DATA_FORMAT_DO_NOT_MATCH_DEVICE), results.values);
        assertEquals(0, programs(s));
    }
}
