package com.dorvevo.wodled;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.device.DeviceFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.StandInPanel;

/**
 * Test support: the app with stand-in LED panels ({@link StandInPanel}) on Robolectric's Bluetooth.
 * <p>
 * Typical family test:
 * <pre>
 *   TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);   // list, tap, password, info, family screen
 *   ... click views of s.screen / activities it starts ...
 *   TestApp.waitFor("program sent", () -&gt; s.panel.programs.size() == 1, 10000);
 *   StandInPanel.decodeProgram(s.panel.programs.get(0));                   // what the panel was sent
 * </pre>
 * Or step by step: {@link #panel} (put panels on the air), {@link #start}, {@link #row} / {@link #tap} /
 * {@link #connect}, {@link #openFamilyScreen}.
 * <p>
 * Time: the main looper is paused (Robolectric); the app's own threads (CoolLED's executor, EventBus ASYNC
 * handlers) run for real. {@link #settle()} runs the main looper until it and those threads are idle; {@link
 * #idleFor(long)} moves the clock on in 10 ms steps, settling at each step (the app's timeouts are 1 s, its
 * write pieces 15 ms apart); {@link #waitFor} does that until a condition holds. Use these instead of
 * ShadowLooper.idleFor alone, or a write done on a background thread may be missed.
 * <p>
 * {@link #errors} collects exceptions thrown by event subscribers (EventBus would only log them). To see the
 * app's log (CLog), set {@code ShadowLog.stream = System.out} in the test.
 * <p>
 * The device list (SwipeRefreshLayout) needs the androidx.interpolator AAR on the class path.
 */
public final class TestApp {
    /** The advertised names the app scans for: the server's list, plus CoolLEDUD. */
    public static final List<String> DEVICE_NAMES = Arrays.asList("CoolLEDM", "CoolLEDU", "CocoSmart", "CoolLEDUX",
            "FUTURE", "Southwest", "MORETS", "CoolLEDUD");
    /** Exceptions thrown in event subscribers since {@link #start}. */
    public static final List<Throwable> errors = Collections.synchronizedList(new ArrayList<Throwable>());

    private static int macCounter;
    private static CountingPool eventThreads;

    /**
     * A cached thread pool that counts the tasks handed to it until each has run. The pool's own counts
     * (getTaskCount) miss a task while it is being handed to a waiting thread, so on a loaded machine
     * settle() could return before that task ran.
     */
    private static final class CountingPool extends ThreadPoolExecutor {
        final AtomicInteger pending = new AtomicInteger();

        CountingPool() {
            super(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }

        @Override
        public void execute(Runnable task) {
            pending.incrementAndGet();
            try {
                super.execute(task);
            } catch (RuntimeException e) {
                pending.decrementAndGet();
                throw e;
            }
        }

        @Override
        protected void afterExecute(Runnable task, Throwable thrown) {
            pending.decrementAndGet();
        }
    }

    private TestApp() {
    }

    /** A connected app: the activity, the panel and the family screen MainActivity shows for it. */
    public static class Session {
        public MainActivity activity;
        public StandInPanel panel;
        public Fragment screen;
    }

    /**
     * Puts a panel on the air with a fresh MAC and id 0x1234 (listed as name-1234). Call before {@link #start}
     * or while the device list is open (the next scan finds it). Its password, switch, packageSize and reply
     * faults (dropReplies, packageStatus) may be set any time before the app asks for them.
     *
     * @param colorType 1 M, 2 U, 3 UX, other: an X panel
     */
    public static StandInPanel panel(String name, int rows, int columns, int colorType) {
        macCounter++;
        StandInPanel panel = new StandInPanel(name, String.format("A4:C1:38:00:%02X:%02X", macCounter >> 8, macCounter & 0xff),
                rows, columns, colorType);
        return panel.advertise();
    }

    /** Records what event subscribers throw (EventBus calls only public methods of public classes). */
    public static class ErrorCollector {
        @Subscribe
        public void onEvent(SubscriberExceptionEvent event) {
            errors.add(event.throwable);
        }
    }

    /**
     * Clears what an earlier test left in the app's singletons (DeviceManager, BLE links, the event bus),
     * caches the server's device list (DEVICE_NAMES) as a past run would have, and starts the app from the
     * launcher to MainActivity showing the device list (which starts a scan).
     */
    public static MainActivity start() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        eventThreads = new CountingPool();
        Field appThreads = CoolLED.class.getDeclaredField("mExecutorService");
        appThreads.setAccessible(true);
        appThreads.set(CoolLED.getInstance(), new CountingPool());
        EventBus.builder().executorService(eventThreads).installDefaultEventBus();
        errors.clear();
        EventBus.getDefault().register(new ErrorCollector());
        if (DeviceManager.mInstance != null) {
            DeviceManager.mInstance.release();
        }
        OkHttpUtils.DeviceList list = new OkHttpUtils.DeviceList();
        list.devices = new ArrayList<>(DEVICE_NAMES);
        CacheManager.writeObject(list, "wodled_local_device_list_support_file_key");
        Activity activity = StartApp.launch();
        settle();
        return (MainActivity) activity;
    }

    /** The device list fragment. */
    public static DeviceFragment deviceList(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceFragment) {
                return (DeviceFragment) f;
            }
        }
        throw new AssertionError("no DeviceFragment");
    }

    /** The device list's ListView. */
    public static ListView listView(MainActivity activity) {
        return deviceList(activity).getView().findViewById(R.id.lv);
    }

    /** Waits (up to 10 s of app time, rescanning as the user would pull) until the panel is listed; its row position. */
    public static int row(MainActivity activity, StandInPanel panel) {
        ListView lv = listView(activity);
        for (int tries = 0; tries < 3; tries++) {
            for (int t = 0; t < 600; t++) {
                for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                    if (((DeviceManager.BleDeviceItem) lv.getAdapter().getItem(i)).deviceMac.equals(panel.mac)) {
                        return i;
                    }
                }
                idleFor(10);
            }
            deviceList(activity).onRefresh();
        }
        throw new AssertionError("panel " + panel.name + " " + panel.mac + " not listed");
    }

    /** The row view of the panel as the list shows it (name-ID or alias in R.id.device_name_tv). */
    public static View rowView(MainActivity activity, StandInPanel panel) {
        ListView lv = listView(activity);
        return lv.getAdapter().getView(row(activity, panel), null, lv);
    }

    /** The text the list shows for the panel. */
    public static String rowText(MainActivity activity, StandInPanel panel) {
        return ((TextView) rowView(activity, panel).findViewById(R.id.device_name_tv)).getText().toString();
    }

    /** Taps the panel's row (a connect) and settles; nothing more is awaited. */
    public static void tap(MainActivity activity, StandInPanel panel) {
        ListView lv = listView(activity);
        int position = row(activity, panel);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        settle();
    }

    /**
     * Taps the panel's row and waits until the app has checked the password (the panel must hold the stored
     * or default one), read the device info (1f) and, for UX, synchronised the clock and asked for OTA (fd).
     * An X panel (colour type not 1-3) gets no password check or info query: this waits for the link and
     * its notifications only.
     */
    public static void connect(MainActivity activity, StandInPanel panel) {
        tap(activity, panel);
        if (panel.colorType < 1 || panel.colorType > 3) {
            waitFor("link to " + panel.name, panel::isConnected, 10000);
            idleFor(600);
            return;
        }
        waitFor("password check and info of " + panel.name, () -> !panel.frames("1f").isEmpty(), 10000);
        idleFor(panel.colorType == 3 ? 1500 : 300);
    }

    /**
     * As the user does after connecting: taps back_btn on the device list, which makes MainActivity show the
     * screen of the connected panel's family (chosen by DeviceManager.DEVICE_TYPE). Returns that fragment.
     */
    public static Fragment openFamilyScreen(MainActivity activity) {
        deviceList(activity).getView().findViewById(R.id.back_btn).performClick();
        settle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("DeviceTypeFragment");
        if (screen == null) {
            throw new AssertionError("no family screen for DEVICE_TYPE " + DeviceManager.DEVICE_TYPE);
        }
        return screen;
    }

    /** A panel on the air, the app started, the panel connected and its family screen open. */
    public static Session startConnected(String name, int rows, int columns, int colorType) throws Exception {
        Session s = new Session();
        s.panel = panel(name, rows, columns, colorType);
        s.activity = start();
        connect(s.activity, s.panel);
        s.screen = openFamilyScreen(s.activity);
        return s;
    }

    /** The activity shown after this one started another (e.g. after a click), created and resumed; or null. */
    public static Activity nextActivity(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity next = org.robolectric.Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean busy() {
        return busy(CoolLED.getInstance().getExecutorService()) || eventThreads != null && busy(eventThreads);
    }

    private static boolean busy(java.util.concurrent.ExecutorService pool) {
        if (pool instanceof CountingPool) {
            return ((CountingPool) pool).pending.get() > 0;
        }
        ThreadPoolExecutor threads = (ThreadPoolExecutor) pool;
        return threads.getTaskCount() != threads.getCompletedTaskCount();
    }

    /** Runs the main looper's due tasks until it and the app's threads are idle (no clock change). */
    public static void settle() {
        for (int i = 0; i < 20000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!busy()) {
                sleep(2);
                if (!busy() && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            } else {
                sleep(1);
            }
        }
        throw new AssertionError("the app did not settle");
    }

    /** Moves the app clock on by millis in 10 ms steps, settling at each. */
    public static void idleFor(long millis) {
        settle();
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - t)));
            settle();
        }
    }

    /**
     * Settles and moves the clock on until condition holds. Fails once maxMillis of app time and 30 s of real time
     * have passed: work outside the app's threads (Glide's loads) is slow on a busy machine, so after maxMillis the
     * clock moves on at about real speed.
     */
    public static void waitFor(String what, BooleanSupplier condition, long maxMillis) {
        settle();
        long start = System.currentTimeMillis();
        for (long t = 0; !condition.getAsBoolean(); t += 10) {
            if (t >= maxMillis) {
                if (System.currentTimeMillis() - start >= 30000) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                sleep(10);
            }
            idleFor(10);
        }
    }

    /**
     * Fails unless a user can see and tap the view as the layout shows it: shown, with width and height above
     * zero, inside its window (or in a scroll view or list, which the user can scroll to it) and showing an
     * image, a colour or a word (its own or a child's).
     */
    public static void assertReachable(View view) {
        settle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " is not shown or has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        boolean scrolls = false;
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            scrolls |= p instanceof ScrollView || p instanceof AbsListView || p instanceof RecyclerView;
        }
        if (!scrolls && !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError(name + " lies outside its window");
        }
        if (!showsSomething(view)) {
            throw new AssertionError(name + " shows no image, colour or word");
        }
    }

    /** {@link #assertReachable(View)} for each of these views under root. */
    public static void assertReachable(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view == null) {
                throw new AssertionError("no " + root.getResources().getResourceEntryName(id));
            }
            assertReachable(view);
        }
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Saves what the window of the view shows to target/screens/name.png, to look at. */
    public static void saveScreen(View view, String name) throws IOException {
        settle();
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.jumpDrawablesToCurrentState(); // the host runs no drawable animations, e.g. a box's tick
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
