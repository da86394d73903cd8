package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test support for the UX panel screens: clicks as a user makes them, and the host paused/resumed around editors. */
final class Ux {
    private Ux() {
    }

    /**
     * Forgets what an earlier test left in the process-wide caches and editor holders (the app keys programs by the
     * clock, which every test starts at the same time), then connects a UX panel and opens its family screen.
     */
    static TestApp.Session start(int rows, int columns) throws Exception {
        fresh();
        return TestApp.startConnected("CoolLEDUX", rows, columns, 3);
    }

    /** Two UX panels connected, the first one's screen open on the EYES tab; the second panel. */
    static standin.StandInPanel twoPanels(TestApp.Session s) throws Exception {
        fresh();
        s.panel = TestApp.panel("CoolLEDUX", 16, 64, 3);
        standin.StandInPanel right = TestApp.panel("CoolLEDUX", 16, 64, 3);
        s.activity = TestApp.start();
        TestApp.connect(s.activity, s.panel);
        TestApp.connect(s.activity, right);
        s.screen = TestApp.openFamilyScreen(s.activity); // two panels: it opens on the EYES tab
        return right;
    }

    static void fresh() {
        ((android.util.LruCache<?, ?>) ReflectionHelpers.getField(com.dorvevo.library.commom.cache.LruCacheManager.getInstance(), "mCache")).evictAll();
        DataCoolleduxManager.getInstance().clear();
        ChooseCoolleduxPatternDataManager.getInstance().clear();
    }

    /** A tap; the app clock moves on a little, as between a user's taps (the app keys saved programs by the time). */
    static void click(View view) {
        view.performClick();
        TestApp.idleFor(10);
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

    /** The text of the last toast (the app's toasts carry a custom view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The row the RecyclerView shows at position (laid out tall enough to show every row). */
    static View row(RecyclerView rv, int position) {
        for (int tries = 0; tries < 5; tries++) {
            rv.scrollToPosition(position);
            TestApp.settle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 40000);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                TestApp.settle();
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
    }

    /** The program list page (CONTENT tab) of the family screen. */
    static ProgramCoolleduxFragment list(TestApp.Session s) {
        click(s.screen.getView(), R.id.content_btn);
        return page(s, ProgramCoolleduxFragment.class);
    }

    /** Opens the screen that the add dialog's choice kind (text_layout, template_layout ...) starts. */
    static Activity add(TestApp.Session s, int kind) {
        click(s.screen.getView(), R.id.add_ibt);
        clickInDialog(kind);
        return open(s.activity);
    }

    /** Adds a text program through the add dialog and the text editor (Save), back on the list; returns the finished editor. */
    static Activity addText(TestApp.Session s, String text) {
        Activity editor = add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        click(editor, R.id.save_iv);
        click(editor, R.id.save_btn);
        back(editor, s.activity);
        return editor;
    }

    /** Opens the list's program at position in its editor, as the long-press menu's Edit does. */
    static Activity reEdit(TestApp.Session s, ProgramCoolleduxFragment list, int position) {
        row(list.getView().findViewById(R.id.rv), position).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        clickInDialog(R.id.edit_tv);
        return open(s.activity);
    }

    /** The titles of the list's programs, in list order. */
    static java.util.List<String> titles(ProgramCoolleduxFragment list) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.mAdapter.getCount(); i++) {
            titles.add(list.mAdapter.getProgramWithIndex(i).title);
        }
        return titles;
    }

    /** A finger tap at (x, y) of the view (given room first when the placeholder layout left it none). */
    static void tap(View view, float x, float y) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        TestApp.settle();
    }

    /** The content of this type in a sent program. */
    static standin.StandInPanel.Content content(java.util.List<String> program, int type) {
        for (standin.StandInPanel.Content c : standin.StandInPanel.decodeProgram(program)) {
            if (c.type == type) {
                return c;
            }
        }
        throw new AssertionError("no content of type " + type + " in " + standin.StandInPanel.decodeProgram(program));
    }

    /** The server stand-in, serving stubs/server-data, with the app pointed at it; closing stops it and unpoints the app. */
    static AutoCloseable server() throws java.io.IOException {
        stubserver.StubServer server = stubserver.StubServer.start(new java.io.File("stubs/server-data"));
        System.setProperty("wodled.server", server.url());
        return () -> {
            System.clearProperty("wodled.server");
            server.close();
        };
    }

    /** Picks the first material of a material page once it is listed and its GIF is downloaded. */
    static void pickMaterial(Fragment page, CoolleduxMaterialAdapter adapter) {
        TestApp.waitFor("materials listed", () -> adapter.getCount() > 0, 10000);
        click(row(page.getView().findViewById(R.id.rv), 0), R.id.content);
        TestApp.waitFor("gif loaded", () -> com.dorvevo.wodled.glide.DptLoadImage.isLoadSuccess(page.getContext(), adapter.getItem(0)), 10000);
    }

    /**
     * Fails unless the list's row at position, as laid out on the screen, shows what a user taps: the row and its play
     * count buttons, and in edit mode (Edit in the top bar) each edit button and Confirm, which ends edit mode again.
     */
    static void assertRowReachable(TestApp.Session s, int position) {
        ProgramCoolleduxFragment list = page(s, ProgramCoolleduxFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        TestApp.settle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        TestApp.assertReachable(row, R.id.content_layout, R.id.decrease_iv, R.id.increase_iv);
        click(s.screen.getView(), R.id.edit_ibt);
        row = rv.findViewHolderForAdapterPosition(position).itemView;
        TestApp.assertReachable(row, R.id.edit_iv, R.id.copy_iv, R.id.to_top_iv, R.id.to_bottom_iv, R.id.delete_iv, R.id.sort_iv);
        TestApp.assertReachable(list.getView().findViewById(R.id.confirm_btn));
        click(list.getView(), R.id.confirm_btn);
    }
}
