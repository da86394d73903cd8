package com.dorvevo.wodled.light.coolledu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.OkHttpUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import standin.StandInPanel;
import stubserver.StubServer;

/** Test support for the U and UD panel screens: clicks as a user makes them, and hosts paused/resumed around editors. */
public final class U {
    private U() {
    }

    public static void click(View view) {
        view.performClick();
        TestApp.settle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Fails unless each view of root (by id) can be seen and tapped as the layout shows it (TestApp.assertReachable). */
    public static void reachable(View root, int... ids) {
        TestApp.assertReachable(root, ids);
    }

    public static void reachable(Activity activity, int... ids) {
        reachable(activity.getWindow().getDecorView(), ids);
    }

    /** The window of the dialog shown last. */
    public static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    /**
     * The colour behind a view of a dialog: the first background colour of it or its parents, or white (the
     * dialogs' windows are transparent over the app's white screens).
     */
    public static int behind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getAlpha() > 0) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        return Color.WHITE;
    }

    /** Clicks a view of the dialog shown last. */
    public static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Taps a tab of the family screen (R.id.content_btn ...) and returns its page. */
    public static <T extends Fragment> T tab(TestApp.Session s, int button, Class<T> type) {
        click(s.screen.getView(), button);
        for (Fragment f : s.screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The activity the last click started, opened over host (which pauses, as on a phone). */
    public static Activity open(Activity host) {
        Activity next = TestApp.nextActivity(host);
        if (next == null) {
            throw new AssertionError("nothing was started from " + host.getClass().getSimpleName());
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performPause");
        TestApp.settle();
        return next;
    }

    /** The opened activity has finished: host comes back to the front. */
    public static void back(Activity opened, Activity host) {
        if (!opened.isFinishing()) {
            throw new AssertionError(opened.getClass().getSimpleName() + " did not finish");
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        TestApp.settle();
    }

    /** Waits until the panel has received count programs; the contents of the last one. */
    public static List<StandInPanel.Content> programs(TestApp.Session s, int count) {
        TestApp.waitFor(count + " programs", () -> s.panel.programs.size() >= count, 20000);
        return StandInPanel.decodeProgram(s.panel.programs.get(count - 1));
    }

    /** The text of the last toast (the app's toasts carry a custom view). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The row the RecyclerView shows at position (laid out tall enough to show every row). */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        TestApp.settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** The server stand-in on loopback, with the app pointed at it (start before connecting: the panel's config comes from it). */
    public static StubServer server() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server-data"));
        System.setProperty(OkHttpUtils.SERVER_PROPERTY, server.url());
        return server;
    }

    public static void noServer(StubServer server) {
        System.clearProperty(OkHttpUtils.SERVER_PROPERTY);
        if (server != null) {
            server.close();
        }
    }

    /** The panel sends an answer of its own (e.g. a drive state); the stand-in only answers what it is asked. */
    public static void panelSays(StandInPanel panel, int... payload) throws Exception {
        Method reply = StandInPanel.class.getDeclaredMethod("reply", int[].class);
        reply.setAccessible(true);
        reply.invoke(panel, (Object) payload);
        TestApp.settle();
    }
}
