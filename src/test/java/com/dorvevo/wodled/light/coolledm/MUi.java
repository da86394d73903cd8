package com.dorvevo.wodled.light.coolledm;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.utils.GifUtils;
import com.dorvevo.wodled.widget.DrawView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import stubserver.StubServer;

/** Test support for the M panel and Southwest screens: clicks as a user makes them, editors opened and closed over their host. */
final class MUi {
    private static StubServer server;

    private MUi() {
    }

    /**
     * The server stand-in on loopback, with the app pointed at it (call before connecting). It serves
     * stubs/server-data plus the pattern categories of M panels (sc 16x16: the 16x16 emoji; sc 32x32: one
     * 32x32 two-frame GIF with the left half lit, then the right half) and the 16x16 pattern updates of
     * AnimationUpdateManager's DownloadManager requests, each of version 1: dynamic with two 16x16 patterns,
     * static (kept in the 1696 folder) with one.
     */
    static void server() throws Exception {
        if (server == null) {
            Path data = Files.createTempDirectory("m-server");
            Path from = Paths.get("stubs/server-data");
            try (Stream<Path> files = Files.walk(from)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Files.copy(f, data.resolve(from.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            Path material = data.resolve("www.panel-vendor.example/Material");
            write(material.resolve("sc/16x16/category.json"), "{\"category\": [{\"name\": {\"en\": \"Emoji\"}, \"url\": \"http://www.panel-vendor.example/Material/emoji\"}]}");
            write(material.resolve("sc/32x32/category.json"), "{\"category\": [{\"name\": {\"en\": \"Halves\"}, \"url\": \"http://www.panel-vendor.example/Material/halves\"}]}");
            write(material.resolve("halves/list_en.json"), "{\"baseUrl\": \"http://www.panel-vendor.example/Material/halves/\", \"list\": [\"halves.gif\"]}");
            write(data.resolve("download.example/appDownload/animation_update_data/1616/data1616_dynamic.json"), "{\"versionCode\": 1, \"animationData\": ["
                    + "{\"row\": 16, \"column\": 16, \"data\": [\"ff\"]}, {\"row\": 16, \"column\": 16, \"data\": [\"0f\"]}]}");
            write(data.resolve("download.example/appDownload/animation_update_data/1696/data1616_static.json"), "{\"versionCode\": 1, \"animationData\": ["
                    + "{\"row\": 16, \"column\": 16, \"data\": [\"f0\"]}]}");
            List<Bitmap> frames = new ArrayList<>();
            for (int half = 0; half < 2; half++) {
                Bitmap frame = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.BLACK);
                new Canvas(frame).drawRect(half * 16, 0, half * 16 + 16, 32, paint(Color.RED));
                frames.add(frame);
            }
            GifUtils.generateGif(32, 32, frames, Arrays.asList(200, 200), material.resolve("halves/halves.gif").toString());
            server = StubServer.start(data.toFile());
        }
        System.setProperty("wodled.server", server.url());
    }

    private static void write(Path file, String text) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /** On a pattern chooser (Choose1696Plus/Choose3232PatternActivity): picks the first server picture and confirms. */
    static void choosePattern(Activity chooser, Activity host) {
        TestApp.waitFor("patterns", () -> {
            RecyclerView rv = find(chooser.getWindow().getDecorView(), RecyclerView.class);
            return rv != null && rv.getAdapter().getItemCount() > 0;
        }, 10000);
        TestApp.idleFor(2000);
        click(row(find(chooser.getWindow().getDecorView(), RecyclerView.class), 0));
        click(chooser, com.dorvevo.wodled.R.id.confirm_btn);
        TestApp.waitFor("chosen", chooser::isFinishing, 10000);
        back(chooser, host);
    }

    /** On a text editor: types text, shows it, saves, and comes back to host. */
    static void typeText(Activity editor, Activity host, String text) {
        ((android.widget.EditText) editor.findViewById(com.dorvevo.wodled.R.id.input_et)).setText(text);
        click(editor, com.dorvevo.wodled.R.id.save_iv);
        click(editor, com.dorvevo.wodled.R.id.save_btn);
        back(editor, host);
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

    /** Fails unless a user can see and tap each view of these ids under root (TestApp.assertReachable). */
    static void reachable(View root, int... ids) {
        TestApp.assertReachable(root, ids);
    }

    static void reachable(Activity activity, int... ids) {
        reachable(activity.getWindow().getDecorView(), ids);
    }

    static void reachableInDialog(int... ids) {
        reachable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ids);
    }

    /** The text of the toast shown last (the app's toasts carry their text in a custom view). */
    static String toast() {
        TestApp.settle();
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(com.dorvevo.wodled.R.id.toast_text)).getText().toString();
    }

    /** The text of the dialog shown last. */
    static String dialogText(int id) {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Taps a row of a list (ListView / GridView). */
    static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestApp.settle();
    }

    /** The view of row position of a RecyclerView. */
    static View row(RecyclerView rv, int position) {
        TestApp.settle();
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        TestApp.settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first shown descendant of root of the given type. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** A stored graffiti program of the panel's size with one lit column. */
    static DeviceManager.Program graffiti(int columns, int rows, int litColumn) {
        List<DrawView.DrawItem> items = new ArrayList<>();
        for (int i = 0; i < columns * rows; i++) {
            items.add(new DrawView.DrawItem(String.valueOf(i % columns == litColumn), Arrays.asList("255", "0", "0")));
        }
        DeviceManager.GraffitiCombineProgram combine = new DeviceManager.GraffitiCombineProgram();
        combine.graffitiItem = new DeviceManager.GraffitiItem();
        combine.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
        combine.graffitiItem.graffitiProgramContent.showWidth = columns;
        combine.graffitiItem.graffitiProgramContent.showHeight = rows;
        combine.graffitiItem.graffitiProgramContent.mode = 1;
        combine.graffitiItem.graffitiProgramContent.speed = 0xf0 + 15;
        combine.graffitiItem.graffitiProgramContent.stayTime = 3;
        combine.graffitiItem.graffitiProgramContent.mDrawItems = items;
        DeviceManager.Program program = new DeviceManager.Program();
        program.programType = 1;
        program.combinePrograms = new ArrayList<>();
        program.combinePrograms.add(combine);
        return program;
    }

    /** Programs saved for the panel size as earlier use of the app would have left them. */
    static void store(int rows, int columns, DeviceManager.Program... programs) {
        CoolledDataManager.ProgramInfoList list = new CoolledDataManager.ProgramInfoList();
        list.programInfoItems = new ArrayList<>();
        for (DeviceManager.Program program : programs) {
            list.programInfoItems.add(new CoolledDataManager.ProgramInfoItem(CoolledmDataManager.getInstance().saveProgram(program)));
            TestApp.idleFor(10);
        }
        CoolledmDataManager.getInstance().saveProgramInfoList(rows, columns, list);
    }

    /** The programs stored for the panel size. */
    static int stored(int rows, int columns) {
        TestApp.settle();
        return CoolledmDataManager.getInstance().getProgramInfoData(rows, columns).programInfoItems.size();
    }
}
