package com.dorvevo.wodled.light.coolledud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorvevo.wodled.light.coolledu.*;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchSmokeTest {
    void run(String name, Consumer<Activity> starter) {
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            starter.accept(host);
            Intent i = shadowOf(host).getNextStartedActivity();
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(c, i).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("SMOKE OK " + name);
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + name + " " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int k = 0; k < Math.min(12, st.length); k++) System.out.println("    at " + st[k]);
            Throwable c = t.getCause();
            while (c != null) { System.out.println("  cause " + c); for (int k = 0; k < Math.min(8, c.getStackTrace().length); k++) System.out.println("    at " + c.getStackTrace()[k]); c = c.getCause(); }
        }
    }

    @Test
    public void smoke() {
        int[][] sizes = {{16, 64}, {32, 96}, {12, 48}};
        for (int[] s : sizes) {
            DeviceManager.DEVICE_ROW = s[0]; DeviceManager.DEVICE_COLUMN = s[1];
            int r = s[0], c = s[1];
            String z = r + "x" + c + " ";
            if (r != 12) {
                run(z + "TextProgramU", a -> TextProgramCoolleduActivity.start(a, -1, c, r));
                run(z + "GraffitiU", a -> GraffitiCoolleduActivity.start(a, -1, c, r));
                run(z + "AnimationU", a -> AnimationCoolleduActivity.start(a, -1, c, r));
                run(z + "DrawU", a -> DrawCoolleduActivity.start(a, -1, c, r));
                run(z + "ChooseMaterialU", a -> ChooseCoolleduMaterialActivity.start(a));
                run(z + "TemplateU", a -> TemplateCoolleduActivity.start(a));
                run(z + "Template2U", a -> TemplateCoolleduTwoActivity.start(a));
                run(z + "Template3U", a -> TemplateCoolleduThreeActivity.start(a));
                run(z + "Template4U", a -> TemplateCoolleduFourActivity.start(a));
                run(z + "Template5U", a -> TemplateCoolleduFiveActivity.start(a));
                run(z + "Template6U", a -> TemplateCoolleduSixActivity.start(a));
                run(z + "TextEditU3", a -> TextEditCoolleduActivity.start(a, 3, c, r));
                run(z + "TextEditU2", a -> TextEditCoolleduActivity.start(a, 2, 1, c, r));
                run(z + "TextEditU5", a -> TextEditCoolleduActivity.start(a, 5, 2, c, r));
                run(z + "PatternU3", a -> ChooseCoolleduPatternActivity.start(a, 3));
                run(z + "PatternU6", a -> ChooseCoolleduPatternActivity.start(a, 6));
                run(z + "GraffitiEditU", a -> GraffitiEditCoolleduActivity.start(a, c, r, 3));
            } else {
                run(z + "TextProgramUD", a -> TextProgramCoolledudActivity.start(a, -1, c, r));
                run(z + "GraffitiUD", a -> GraffitiCoolledudActivity.start(a, -1, c, r));
                run(z + "AnimationUD", a -> AnimationCoolledudActivity.start(a, -1, c, r));
                run(z + "DrawUD", a -> DrawCoolledudActivity.start(a, -1, c, r));
                run(z + "ChooseMaterialUD", a -> ChooseCoolledudMaterialActivity.start(a));
                run(z + "TemplateUD", a -> TemplateCoolledudActivity.start(a));
                run(z + "Template3UD", a -> TemplateCoolledudThreeActivity.start(a));
                run(z + "Template4UD", a -> TemplateCoolledudFourActivity.start(a));
                run(z + "TextEditUD", a -> TextEditCoolledudActivity.start(a, 3, c, r));
                run(z + "PatternUD", a -> ChooseCoolledudPatternActivity.start(a, 4));
                run(z + "DriveContent", a -> DriveContentActivity.start(a));
            }
        }
    }
}
