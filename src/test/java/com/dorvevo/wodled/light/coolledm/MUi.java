package com.dorvevo.wodled.light.coolledm;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.widget.DrawView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Test support for the M panel and Southwest screens: clicks as a user makes them, editors opened and closed over their host. */
final class MUi {
    private static StubServer server;

    private MUi() {
    }

    /** The server stand-in on loopback, with the app pointed at it (before connecting). */
    static void server() throws Exception {
        if (server == null) {
            server = StubServer.start(new File("stubs/server-data"));
        }
        System.setProperty("wodled.server", server.url());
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

    /** Taps a row of a list (ListView / GridView). */
    static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestApp.settle();
    }

    /** The view of row position of a RecyclerView. */
    static View row(RecyclerView rv, int position) {
        TestApp.settle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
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
