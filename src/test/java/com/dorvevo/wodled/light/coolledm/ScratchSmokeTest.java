package com.dorvevo.wodled.light.coolledm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

// SCRATCH, to be deleted
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchSmokeTest {
    interface Step { void run(Activity a) throws Exception; }

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); }

    static void step(String name, Activity a, Step s) {
        try { s.run(a); idle(); System.out.println("SMOKE OK " + name); }
        catch (Throwable t) {
            System.out.println("SMOKE FAIL " + name + " : " + t);
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            if (c != t) System.out.println("   cause " + c);
            StackTraceElement[] st = c.getStackTrace();
            for (int i = 0; i < Math.min(12, st.length); i++) System.out.println("     at " + st[i]);
        }
    }

    static void openNext(String name, Activity a) {
        step("open " + name, a, x -> {
            Intent i = shadowOf(x).getNextStartedActivity();
            if (i == null) throw new IllegalStateException("no activity started");
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            Activity b = Robolectric.buildActivity(c, i).setup().get();
            idle();
            System.out.println("   opened " + b.getClass().getSimpleName());
        });
    }

    void family(int type, int row, int col, String[] starts) throws Exception {
        DeviceManager.DEVICE_TYPE = type; DeviceManager.DEVICE_ROW = row; DeviceManager.DEVICE_COLUMN = col;
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        step("family " + type, m, a -> m.switchDeviceFragment());
        Fragment f = m.getSupportFragmentManager().findFragmentByTag("DeviceTypeFragment");
        System.out.println("   family fragment " + f);
        if (f == null || f.getView() == null) return;
        for (int id : new int[]{R.id.material_btn, R.id.music_btn, R.id.setting_btn, R.id.content_btn}) {
            View v = f.getView().findViewById(id);
            if (v != null) step("tab " + m.getResources().getResourceEntryName(id), m, a -> v.performClick());
        }
        View add = f.getView().findViewById(R.id.add_ibt);
        if (add != null) step("add click", m, a -> add.performClick());
        View edit = f.getView().findViewById(R.id.edit_ibt);
        if (edit != null) step("edit click", m, a -> edit.performClick());
    }

    @Test public void t15() throws Exception { family(15, 16, 96, null); }
    @Test public void t14() throws Exception { family(14, 32, 128, null); }
    @Test public void t16() throws Exception { family(16, 16, 192, null); }
    @Test public void t17() throws Exception { family(17, 16, 80, null); }
    @Test public void t25() throws Exception { family(25, 32, 64, null); }

    @Test public void editors1696() throws Exception {
        DeviceManager.DEVICE_TYPE = 15; DeviceManager.DEVICE_ROW = 16; DeviceManager.DEVICE_COLUMN = 96;
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager.getInstance().clear();
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.TextProgram1696PlusActivity.start(m, -1, 96, 16)); openNext("TextProgram1696Plus", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.Graffiti1696PlusActivity.start(m, -1, 96, 16)); openNext("Graffiti1696Plus", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.Draw1696PlusActivity.start(m, -1, 96, 16)); openNext("Draw1696Plus", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.Animation1696PlusActivity.start(m, -1, 96, 16)); openNext("Animation1696Plus", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.ChooseMaterialActivity.start(m)); openNext("ChooseMaterial", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.Template1696PlusActivity.start(m)); openNext("Template1696Plus", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.TemplateThree1696PlusActivity.start(m)); openNext("TemplateThree", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.TemplateFour1696PlusActivity.start(m)); openNext("TemplateFour", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.Choose1696PlusPatternActivity.start(m, 3)); openNext("Choose1696PlusPattern", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.TextEdit1696PlusActivity.start(m, 3, 96, 16)); openNext("TextEdit1696Plus", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device1696plus.GraffitiEdit1696PlusActivity.start(m, 16, 16, 3)); openNext("GraffitiEdit1696Plus", m);
    }

    @Test public void editors32() throws Exception {
        DeviceManager.DEVICE_TYPE = 14; DeviceManager.DEVICE_ROW = 32; DeviceManager.DEVICE_COLUMN = 128;
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32128Activity.start(m)); openNext("Template32128", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32128OneActivity.start(m)); openNext("One", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32128TwoActivity.start(m)); openNext("Two", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32XThreeActivity.start(m)); openNext("Three", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32XFourActivity.start(m)); openNext("Four", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32XFiveActivity.start(m)); openNext("Five", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Template32XSixActivity.start(m)); openNext("Six", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Choose3232PatternActivity.start(m, 4)); openNext("Choose3232", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Program32128ContentActivity.start(m, 1, 128, 32)); openNext("Content", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.TextEdit32XActivity.start(m, 4, 128, 32)); openNext("TextEdit32X", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.GraffitiEdit32XActivity.start(m, 32, 32, 4)); openNext("GraffitiEdit32X", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device32128.Draw32XActivity.start(m, -1, 32, 32)); openNext("Draw32X", m);
    }

    @Test public void editors16() throws Exception {
        DeviceManager.DEVICE_TYPE = 17; DeviceManager.DEVICE_ROW = 16; DeviceManager.DEVICE_COLUMN = 80;
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnless128.TextProgram16ColumnLess128Activity.start(m, -1, 80, 16)); openNext("TextProgramLess", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnless128.Graffiti16ColumnLess128Activity.start(m, -1, 80, 16)); openNext("GraffitiLess", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnless128.Draw16ColumnLess128Activity.start(m, -1, 80, 16)); openNext("DrawLess", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnless128.Animation16ColumnLess128Activity.start(m, -1, 80, 16)); openNext("AnimationLess", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnless128.DrawAnimation16ColumnLess128Activity.start(m, -1, 80, 16)); openNext("DrawAnimationLess", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnthan128.TextProgram16ColumnMoreThan128Activity.start(m, -1, 192, 16)); openNext("TextProgramMore", m);
        step("s", m, a -> com.dorvevo.wodled.light.coolledm.device16columnthan128.Template16ColumnMoreThan128Activity.start(m)); openNext("TemplateMore", m);
        step("s", m, a -> com.dorvevo.wodled.light.southwest.Pax15Activity.startActivity(m)); openNext("Pax15", m);
        step("s", m, a -> com.dorvevo.wodled.light.southwest.Pax30Activity.startActivity(m)); openNext("Pax30", m);
    }
}
