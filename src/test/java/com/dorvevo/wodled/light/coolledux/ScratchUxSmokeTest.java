package com.dorvevo.wodled.light.coolledux;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// SCRATCH, to be deleted
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchUxSmokeTest {
    interface Step { void run() throws Exception; }

    static void step(String name, Step s) {
        try { s.run(); TestApp.idleFor(500); System.out.println("SMOKE OK " + name); }
        catch (Throwable t) {
            System.out.println("SMOKE FAIL " + name + " : " + t);
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            if (c != t) System.out.println("   cause " + c);
            StackTraceElement[] st = c.getStackTrace();
            for (int i = 0; i < Math.min(14, st.length); i++) System.out.println("     at " + st[i]);
        }
        for (Throwable t : TestApp.errors) { System.out.println("   SUBSCRIBER ERROR " + t); t.printStackTrace(System.out); }
        TestApp.errors.clear();
    }

    static void open(String name, Activity m, Step starter) {
        step(name, () -> {
            starter.run();
            Intent i = shadowOf(m).getNextStartedActivity();
            if (i == null) throw new IllegalStateException("no activity started");
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            Activity b = Robolectric.buildActivity(c, i).setup().get();
            TestApp.settle();
            System.out.println("   opened " + b.getClass().getSimpleName());
        });
    }

    void family(int rows, int cols) throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", rows, cols, 3);
        Fragment f = s.screen;
        System.out.println("FAMILY " + rows + "x" + cols + " type " + DeviceManager.DEVICE_TYPE + " -> " + f.getClass().getSimpleName());
        for (int id : new int[]{R.id.material_btn, R.id.discover_btn, R.id.eyes_btn, R.id.setting_btn, R.id.content_btn}) {
            View v = f.getView().findViewById(id);
            if (v != null) step("tab " + f.getResources().getResourceEntryName(id), () -> v.performClick());
        }
        View add = f.getView().findViewById(R.id.add_ibt);
        if (add != null) step("add click", () -> add.performClick());
    }

    @Test public void f1664() throws Exception { family(16, 64); }
    @Test public void f16128() throws Exception { family(16, 128); }
    @Test public void f32256() throws Exception { family(32, 256); }
    @Test public void f2064() throws Exception { family(20, 64); }

    @Test public void editors() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        MainActivity m = s.activity;
        open("Text", m, () -> TextProgramCoolleduxActivity.start(m, -1, 64, 16));
        open("Dynamic", m, () -> TextProgramDynamicActivity.start(m, -1, 64, 16));
        open("Graffiti", m, () -> GraffitiCoolleduxActivity.start(m, -1, 64, 16));
        open("Draw", m, () -> DrawCoolleduxActivity.start(m, -1, 64, 16));
        open("Animation", m, () -> AnimationCoolleduxActivity.start(m, -1, 64, 16));
        open("DrawAnimation", m, () -> DrawAnimationCoolleduxActivity.start(m, -1, 64, 16));
        open("Material", m, () -> ChooseCoolleduxMaterialActivity.start(m));
        open("MaterialImport", m, () -> ChooseCoolleduxMaterialImportActivity.start(m));
        open("Template", m, () -> TemplateCoolleduxActivity.start(m));
        open("Three", m, () -> TemplateCoolleduxThreeActivity.start(m));
        open("Four", m, () -> TemplateCoolleduxFourActivity.start(m));
        open("Pattern3", m, () -> ChooseCoolleduxPatternActivity.start(m, 3));
        open("TextEdit3", m, () -> TextEditCoolleduxActivity.start(m, 3, 64, 16));
        open("GraffitiEdit", m, () -> GraffitiEditCoolleduxActivity.start(m, 16, 16, 3));
        open("AnimationEdit", m, () -> AnimationEditCoolleduxActivity.start(m, 16, 16, 3));
        open("Clock", m, () -> DiscoverClockActivity.start(m));
        open("Countdown", m, () -> DiscoverCountdownActivity.start(m));
        open("Stopwatch", m, () -> DiscoverStopwatchActivity.start(m));
        open("Scoreboard", m, () -> DiscoverScoreboardActivity.start(m));
        open("Scoreboard2", m, () -> DiscoverScoreboardSecondActivity.start(m));
        open("Timer", m, () -> DiscoverTimerSwitchActivity.start(m));
        open("Lights", m, () -> DiscoverLightingsActivity.start(m));
        open("Rhythm", m, () -> DiscoverRhythmCoolleduxActivity.start(m));
        open("Rotate", m, () -> RotateShowActivity.startActivity(m));
    }

    @Test public void editors32() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 32, 64, 3);
        MainActivity m = s.activity;
        open("Text32", m, () -> TextProgramCoolleduxActivity.start(m, -1, 64, 32));
        open("Template32", m, () -> TemplateCoolleduxActivity.start(m));
        open("Two", m, () -> TemplateCoolleduxTwoActivity.start(m));
        open("Five", m, () -> TemplateCoolleduxFiveActivity.start(m));
        open("Six", m, () -> TemplateCoolleduxSixActivity.start(m));
        open("Seven32", m, () -> TemplateCoolleduxSeven32Activity.start(m));
        open("Eight32", m, () -> TemplateCoolleduxEight32Activity.start(m));
        open("Seven24", m, () -> TemplateCoolleduxSeven24Activity.start(m));
        open("Eight24", m, () -> TemplateCoolleduxEight24Activity.start(m));
        open("TextEdit2", m, () -> TextEditCoolleduxActivity.start(m, 2, 1, 64, 32));
        open("Pattern5", m, () -> ChooseCoolleduxPatternActivity.start(m, 5));
        open("Clock32", m, () -> DiscoverClockActivity.start(m));
        open("Countdown32", m, () -> DiscoverCountdownActivity.start(m));
    }
}
