package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.TestApp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test support for the UX panel screens: clicks as a user makes them, and the host paused/resumed around editors. */
final class Ux {
    private Ux() {
    }

    static void click(View view) {
        view.performClick();
        TestApp.settle();
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    /** The child fragment of the family screen of this class (shown at least once). */
    static <T extends Fragment> T page(TestApp.Session s, Class<T> type) {
        return type.cast(s.screen.getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /** The activity the last click started, opened over host (which pauses, as on a phone). */
    static Activity open(Activity host) {
        Activity next = TestApp.nextActivity(host);
        if (next == null) {
            throw new AssertionError("nothing was started from " + host.getClass().getSimpleName());
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performPause");
        TestApp.settle();
        return next;
    }

    /** The editor has finished: host comes back to the front. */
    static void back(Activity editor, Activity host) {
        if (!editor.isFinishing()) {
            throw new AssertionError(editor.getClass().getSimpleName() + " did not finish");
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        TestApp.settle();
    }

    /** Waits until the panel has received count programs. */
    static void programs(TestApp.Session s, int count) {
        TestApp.waitFor(count + " programs", () -> s.panel.programs.size() >= count, 20000);
    }
}
