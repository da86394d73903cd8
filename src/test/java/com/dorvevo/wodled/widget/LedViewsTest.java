package com.dorvevo.wodled.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.utils.FontUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInPanel;

/**
 * The shared LED views and the text engine, through the screens that use them: a UX text program
 * (letters, an emoji, an Arabic word) and a UX graffiti reach the stand-in panel as the editors show
 * them; the tabs of a material page switch its pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedViewsTest {

    /** Adds a UX program of the given kind from the family screen (content page, add button, program type dialog); its editor. */
    private static ActivityController<? extends Activity> addUxProgram(TestApp.Session s, int typeLayoutId) {
        ((RadioGroup) s.screen.getView().findViewById(R.id.menu_group)).check(R.id.content_btn);
        // Lets the switch to the content page finish before its add button is looked up in the
        // screen's view.
        TestApp.settle();
        s.screen.getView().findViewById(R.id.add_ibt).performClick();
        // The add button's click shows the program type dialog, and clicking the chosen type
        // starts the editor activity that open() then builds.
        ShadowDialog.getLatestDialog().findViewById(typeLayoutId).performClick();
        return open(s.activity);
    }

    /** The activity the given one started, created and resumed. */
    private static ActivityController<? extends Activity> open(Activity from) {
        // Robolectric hands out each started intent once, so a second call for the same start
        // finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds the very activity class the intent names, with that intent, and setup() takes
            // it through create, start and resume.
            ActivityController<? extends Activity> next = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            TestApp.settle();
            return next;
        } catch (ClassNotFoundException e) {
            // A named class that does not exist turns into a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static StandInPanel.Content sentContent(StandInPanel panel) {
        // Waits, with a limit of 10000, until exactly one program transfer has completed on the
        // panel.
        TestApp.waitFor("a program on the panel", () -> panel.programs.size() == 1, 10000);
        return StandInPanel.decodeProgram(panel.programs.get(0)).get(0);
    }

    /** A text of square emojis, size dots a side, one for each entry of lit: every dot lit or none. */
    private static TextEmojiManager.TextEmoji32Items blocks(int mode, int size, boolean... lit) {
        List<TextEmojiManager.TextEmoji32Item> items = new ArrayList<>();
        for (boolean on : lit) {
            TextEmojiManager.TextEmoji32Item item = new TextEmojiManager.TextEmoji32Item();
            // Eight dots per string: a 16 by 16 emoji gives 32 strings and a 32 by 32 one gives
            // 128, each "255" (all eight bits set) or "0".
            List<String> dots = new ArrayList<>(Collections.nCopies(size * size / 8, on ? "255" : "0"));
            // Only the list for the emoji's own size is filled, so the view under test must read
            // emojiData16 for 16 and emojiData32 for 32.
            if (size == 16) {
                item.emojiData16 = dots;
            } else {
                item.emojiData32 = dots;
            }
            items.add(item);
        }
        // The tests pass mode 2 or 3 for a sideways scroll and 4 for an upward one.
        return new TextEmojiManager.TextEmoji32Items(items, mode, false, 0, -1);
    }

    private static Object field(View view, String name) throws Exception {
        // getDeclaredField sees only fields declared by the runtime class itself, so the name must
        // belong to the concrete view, not to a superclass.
        Field field = view.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(view);
    }

    /** Whether the preview's dot at (x, y) is lit; its frames are row by row. */
    private static boolean lit(View view, int columns, int x, int y) throws Exception {
        // Dots are stored row by row, so with 64 columns the dot at (3, 2) is entry 2 * 64 + 3 =
        // 131.
        int color = ((List<DrawView.DrawItem>) field(view, "mData")).get(y * columns + x).color;
        // A dot counts as lit when its colour is neither 0 nor opaque black.
        return color != 0 && color != Color.BLACK;
    }

    @Test
    public void sidewaysScrollShowsTheTextWhereItIsOnEveryStep() throws Exception {
        // a 32-column block, wider and narrower than the screen, over two whole cycles
        for (int mode = 2; mode <= 3; mode++) {
            // 16 columns is narrower than the 32-column block and 64 is wider, so both the clipped
            // case and the case with a margin are covered.
            for (int columns : new int[]{16, 64}) {
                Text32DrawView view = new Text32DrawView(RuntimeEnvironment.getApplication());
                view.setTextData(FontUtils.getInstance(RuntimeEnvironment.getApplication()), blocks(mode, 32, true), 32, 0, columns, 32);
                shadowOf(Looper.getMainLooper()).idle();
                // One cycle takes columns + 32 steps, so 16 columns gives 96 ticks for two cycles.
                for (int tick = 0; tick < 2 * (columns + 32); tick++) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                    int step = (int) field(view, "mStartIndex");
                    // Mode 2 enters from the right: with 16 columns at step 5, the block starts at
                    // 11 and lights columns 11 to 15. Mode 3 enters from the left: at step 5 it
                    // starts at -27 and lights columns 0 to 4.
                    int from = mode == 2 ? columns - step : step - 32;
                    for (int x = 0; x < columns; x++) {
                        // Only row 0 is checked, which is enough because every dot of the block is
                        // lit.
                        assertEquals("mode " + mode + ", " + columns + " columns, step " + step + ", column " + x,
                                x >= from && x < from + 32, lit(view, columns, x, 0));
                    }
                }
                view.clear();
            }
        }
    }

    @Test
    public void upScrollShowsNoRowOfTheNextPageBeforeItsTurn() throws Exception {
        // a blank page, then a lit one, each 16 by 16
        Text16DrawViewCoolledu view = new Text16DrawViewCoolledu(RuntimeEnvironment.getApplication());
        view.setTextData(FontUtils.getInstance(RuntimeEnvironment.getApplication()), blocks(4, 16, false, true), 16, 0, 16, 16);
        shadowOf(Looper.getMainLooper()).idle();
        int cycle = 0;
        int last = -1;
        for (int tick = 0; tick < 3 * 32; tick++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            int step = (int) field(view, "mStartIndex");
            // A step smaller than the last one means the scroll wrapped to the next page, so even
            // cycles show the blank page and odd ones the lit page.
            cycle += step < last ? 1 : 0;
            last = step;
            // the lit page rises from the bottom up to step 16, then leaves through the top
            for (int y = 0; y < 16; y++) {
                // At step 8 rows 8 to 15 are lit while the page rises; at step 24 rows 0 to 7 are
                // lit while it leaves through the top.
                boolean shown = step <= 16 ? y >= 16 - step : y < 32 - step;
                assertEquals("cycle " + cycle + ", step " + step + ", row " + y, cycle % 2 == 1 && shown, lit(view, 16, 0, y));
            }
        }
    }

    @Test
    public void uxUpScrollOfAnEmptyTextShowsABlankScreen() throws Exception {
        Text16DrawViewCoolledux view = new Text16DrawViewCoolledux(RuntimeEnvironment.getApplication());
        // blocks() with no entries gives a text without any item, and the bottom row 15 of all 64
        // columns must stay dark.
        view.setTextData(FontUtils.getInstance(RuntimeEnvironment.getApplication()), blocks(4, 16), 16, 1, 64, 16);
        shadowOf(Looper.getMainLooper()).idle();
        for (int x = 0; x < 64; x++) {
            assertFalse(lit(view, 64, x, 15));
        }
    }

    @Test
    @Config(qualifiers = "ar")
    public void uxTextWithEmojiAndArabicWordReachesThePanelAsPreviewed() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        Activity editor = addUxProgram(s, R.id.text_layout).get();
        ((EditText) editor.findViewById(R.id.input_et)).setText("A emoji_fc_080 سلام");
        editor.findViewById(R.id.save_iv).performClick();
        TestApp.settle();
        // the preview's dots, column by column (16 a column) between a blank screen before and after
        // (a new program in a right-to-left language scrolls to the right)
        Field field = Text16DrawViewCoolledux.class.getDeclaredField("mRightModeData");
        field.setAccessible(true);
        List<DrawView.DrawItem> scroll = (List<DrawView.DrawItem>) field.get(editor.findViewById(R.id.text_draw_view_16));
        // 64 columns of 16 dots are cut from each end, the blank screen before and after, leaving
        // only the text. Unlike mData, this list runs column by column (x * 16 + y).
        List<DrawView.DrawItem> preview = scroll.subList(64 * 16, scroll.size() - 64 * 16);

        editor.findViewById(R.id.send_btn).performClick();
        StandInPanel.Content text = sentContent(s.panel);

        assertEquals(3, text.type);
        // The image data starts with a 2-byte hex width, so "00" "2a" gives 42 columns, which must
        // equal the preview's column count.
        int width = Integer.parseInt(text.data.get(0) + text.data.get(1), 16);
        assertEquals(preview.size() / 16, width);
        StringBuilder shown = new StringBuilder();
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < width; x++) {
                // The preview is transposed here into rows so that it can be compared line for
                // line with picture(), which reads the panel's data row by row.
                shown.append(preview.get(x * 16 + y).color != 0 ? '#' : '.');
            }
            shown.append('\n');
        }
        assertEquals(shown.toString(), text.picture());
        assertTrue("red letters", text.data.contains("e0"));
        assertTrue("the emoji as its picture, in its own colour",
                text.data.subList(4, text.data.size()).stream().anyMatch(v -> !v.equals("00") && !v.equals("e0")));
    }

    @Test
    public void graffitiDrawnOnDrawViewIsWhatThePanelReceives() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        ActivityController<? extends Activity> graffiti = addUxProgram(s, R.id.graffiti_layout);
        graffiti.get().findViewById(R.id.iv).performClick();
        Activity draw = open(graffiti.get()).get();
        DrawView drawView = draw.findViewById(R.id.draw_view);
        // Each of the 64 panel columns gets an equal share of the view's width. Touches land at
        // cell centres (x + 0.5 cells), so they cannot fall on a border between two cells.
        float cell = drawView.getWidth() / 64f;
        long t = SystemClock.uptimeMillis();
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 3.5f * cell, 2.5f * cell, 0));
        // Down at column 3, moves through columns 4 to 10 and up at 10, all in row 2, gives eight
        // lit cells, columns 3 to 10.
        for (int x = 4; x <= 10; x++) {
            drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x + 0.5f) * cell, 2.5f * cell, 0));
        }
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10.5f * cell, 2.5f * cell, 0));
        draw.findViewById(R.id.save_iv).performClick();
        // Pause and resume run on the graffiti editor as when it comes back from the draw screen,
        // before its send button is used.
        graffiti.pause().resume();
        TestApp.settle();
        graffiti.get().findViewById(R.id.send_btn).performClick();
        StandInPanel.Content picture = sentContent(s.panel);

        assertEquals(1, picture.type);
        // 3 dark, 8 lit and 53 dark cells make the 64 columns of row 2. Two dark rows come before
        // it and 13 after, 16 rows in all.
        String stroke = "...########" + ".".repeat(53) + "\n";
        String dark = ".".repeat(64) + "\n";
        assertEquals(dark + dark + stroke + dark.repeat(13), picture.picture());
    }

    @Test
    public void materialTabsSwitchPages() throws Exception {
        // Colour type 2 is a U panel, with 12 rows and 48 columns.
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        ((RadioGroup) s.screen.getView().findViewById(R.id.menu_group)).check(R.id.material_btn);
        TestApp.settle();
        Fragment material = s.screen.getChildFragmentManager().findFragmentByTag("MaterialCooledudFragment");
        List<Fragment> pages = material.getChildFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertTrue(pages.get(0).isVisible());
        assertFalse(pages.get(1).isVisible());

        // The tab layout's first child holds the tab views, so its child 1 is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) material.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        TestApp.settle();

        assertFalse(pages.get(0).isVisible());
        assertTrue(pages.get(1).isVisible());
    }

    @Test
    public void textPreviewDrawsAGridMadeLargerAfterItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextDrawView view = new TextDrawView(activity);
        view.setColumnRow(16, 8);
        activity.setContentView(view);
        // Lets the first layout at 16 by 8 happen before the grid grows to 32 by 16.
        TestApp.idleFor(50);
        view.setColumnRow(32, 16);
        TestApp.saveScreen(view, "text-preview-grown"); // draws the window as the screen shows it
    }
}
