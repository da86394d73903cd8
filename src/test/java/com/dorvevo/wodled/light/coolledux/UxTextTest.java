/*
 * Drives the text and dynamic-text editors as a user would, through the Ux helpers. Each test
 * starts a session with a panel of the given rows and columns and opens the program list. It then
 * adds an editor from the add dialog, works its option dialogs through
 * ShadowDialog.getLatestDialog, and checks what reached the panel in s.panel.programs and what the
 * list adapter saved. Ux.content(sent, i) picks one decoded content of a sent program by index.
 * Order matters: each option dialog is confirmed or cancelled before the next opens, because later
 * lookups read only the latest dialog.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The text and dynamic-text programs, from the add dialog of the program list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxTextTest {

    /** Each of these views of the window can be seen and tapped (after a frame has laid it out). */
    private static void reachable(android.view.View root, int... ids) {
        // Waits 50 ms of looper time first so the window has drawn a frame; views never laid out
        // would fail the reachability check.
        TestApp.idleFor(50);
        TestApp.assertReachable(root, ids);
    }

    @Test
    public void textWithEmojiSpeedRotationAndFrameIsSentThenSaved() throws Exception {
        // A 16-row, 64-column panel; the 64 comes back as the frame content's width checked after
        // the send.
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Activity editor = Ux.add(s, R.id.text_layout);
        reachable(editor.getWindow().getDecorView(), R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.save_iv, R.id.emoji_text_cb, R.id.bold_cb,
                R.id.mode_layout, R.id.show_speed_layout, R.id.moving_internal_choose_layout, R.id.frame_choose_layout, R.id.color_choose_layout,
                R.id.rotate_layout, R.id.text_font_size_choose_layout, R.id.text_spacing_choose_layout, R.id.send_btn);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        // The first emoji is picked by an item click on an adapter view made for position 0, after
        // checking that the grid's first child can be reached.
        GridView emoji = editor.findViewById(R.id.emoji_gv);
        TestApp.assertReachable(emoji.getChildAt(0));
        emoji.performItemClick(emoji.getAdapter().getView(0, null, emoji), 0, 0);
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.show_speed_layout);
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar)).setProgress(9);
        Ux.clickInDialog(R.id.confirm_iv);
        Ux.click(editor, R.id.rotate_layout);
        // Row 1 of the rotation list; the sent text content then carries 90 in params[0].
        Ux.click(Ux.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 1), R.id.tv);
        Ux.clickInDialog(R.id.confirm_iv);
        Ux.click(editor, R.id.moving_internal_choose_layout);
        ListView intervals = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        // Interval row 2 is chosen by an item click at position and id 2; it comes back as
        // interval 32 on the text content.
        intervals.performItemClick(intervals.getAdapter().getView(2, null, intervals), 2, 2);
        Ux.clickInDialog(R.id.confirm_iv);
        Ux.click(editor, R.id.color_choose_layout);
        Dialog colours = ShadowDialog.getLatestDialog();
        reachable(colours.getWindow().getDecorView(), R.id.cancel_iv, R.id.confirm_iv, R.id.colorful_btn, R.id.custom_color_btn);
        // The colour dialog opens with its speed seek bar at 229, written as 230 - 1, and is then
        // cancelled.
        assertEquals(230 - 1, ((SeekBar) colours.findViewById(R.id.speed_seek_bar)).getProgress());
        Ux.clickInDialog(R.id.cancel_iv);
        Ux.click(editor, R.id.frame_choose_layout);
        reachable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cancel_iv, R.id.confirm_iv);
        // The frame dialog's own speed bar starts at the same 229.
        assertEquals(230 - 1, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.speed_seek_bar)).getProgress());
        // Tapping the content view of row 2 of frame_rv picks a frame; after saving, only its
        // frameType being positive is checked.
        Ux.click(Ux.row(ShadowDialog.getLatestDialog().findViewById(R.id.frame_rv), 2), R.id.content);
        Ux.clickInDialog(R.id.confirm_iv);

        Ux.click(editor, R.id.send_btn);
        Ux.programs(s, 1);
        List<String> sent = s.panel.programs.get(0);
        // Content 3 carries speed, rotation and interval; content 4 is the frame, whose width
        // matches the 64 columns.
        assertEquals(9 + 206, Ux.content(sent, 3).speed);
        assertEquals(90, Ux.content(sent, 3).params[0]);
        assertEquals(32, Ux.content(sent, 3).interval());
        assertEquals(64, Ux.content(sent, 4).width);

        // Saving and leaving the editor puts the program at index 0 of the list adapter, its first
        // combine program being a text combine program.
        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, s.activity);
        DeviceManager.CoolleduxTextCombineProgram saved =
                (DeviceManager.CoolleduxTextCombineProgram) list.mAdapter.getProgramWithIndex(0).combinePrograms.get(0);
        String text = saved.textItem.textContentProgramContent.content;
        // The saved content keeps the typed "Hi" and holds the emoji as emoji_fc_ followed by
        // three digits; the text itself is the failure message.
        assertTrue(text, text.contains("Hi") && text.matches(".*emoji_fc_\\d{3}.*"));
        assertTrue(saved.textItem.frameItem.frameType > 0);
    }

    @Test
    public void theModeAndIntervalDialogsUnchosenRowsShowOnTheirSheets() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.list(s);
        Activity editor = Ux.add(s, R.id.text_layout);
        // Opens the mode dialog and checks its rows, then the interval dialog; each check ends by
        // cancelling so the next getLatestDialog finds the new dialog.
        Ux.click(editor, R.id.mode_layout);
        rowsShowOnTheSheet();
        Ux.click(editor, R.id.moving_internal_choose_layout);
        rowsShowOnTheSheet();
        // The text editor is finished and left before a dynamic-text editor is added, whose mode
        // dialog gets the same check.
        editor.finish();
        Ux.back(editor, s.activity);
        Ux.click(Ux.add(s, R.id.dynamic_text_layout), R.id.mode_layout);
        rowsShowOnTheSheet();
    }

    /** Each row of the list dialog shown last, chosen or not, differs in colour from the dialog's sheet. */
    private static void rowsShowOnTheSheet() {
        // Only rows the ListView has created are checked, since getChildCount counts laid-out
        // children only.
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        TestApp.idleFor(50);
        // The sheet colour is the list parent's background, which must be a ColorDrawable or the
        // cast throws.
        int sheet = ((ColorDrawable) ((View) rows.getParent()).getBackground()).getColor();
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertNotEquals(sheet, ((TextView) rows.getChildAt(i).findViewById(R.id.tv)).getCurrentTextColor());
        }
        // Cancelling closes the dialog so the caller's next getLatestDialog sees a newly opened
        // one.
        Ux.clickInDialog(R.id.cancel_iv);
    }

    @Test
    public void aFrameTileIsSentAsTheFrameItNamesAndTheEditorNamesItSoOnReEditToo() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        ProgramCoolleduxFragment list = Ux.list(s);
        Activity editor = Ux.add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.frame_choose_layout);
        RecyclerView tiles = ShadowDialog.getLatestDialog().findViewById(R.id.frame_rv);
        int tile = 0;
        // The loop has no bound: it relies on a tile captioned "Frame 2" existing in frame_rv.
        while (!((TextView) Ux.row(tiles, tile).findViewById(R.id.tv)).getText().toString().equals("Frame 2")) {
            tile++;
        }
        Ux.click(Ux.row(tiles, tile), R.id.content);
        Ux.clickInDialog(R.id.confirm_iv);
        // The editor names the chosen frame by the tile's caption.
        assertEquals("Frame 2", ((TextView) editor.findViewById(R.id.frame_info_tv)).getText().toString());
        Ux.click(editor, R.id.send_btn);
        Ux.programs(s, 1);
        // The frame content, index 4, carries the frame number 2 in params[0].
        assertEquals(2, Ux.content(s.panel.programs.get(0), 4).params[0]);

        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, s.activity);
        // Re-editing the saved program must show the same frame name again.
        editor = Ux.reEdit(s, list, 0);
        assertEquals("Frame 2", ((TextView) editor.findViewById(R.id.frame_info_tv)).getText().toString());
    }

    @Test
    public void emptyTextIsNeitherSavedNorSent() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.list(s);
        Activity editor = Ux.add(s, R.id.text_layout);
        // Saving with no text shows a notice whose content is the please_add_program_content
        // string, closed with confirm_btn.
        Ux.click(editor, R.id.save_btn);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(CoolLED.getInstance().string(R.string.please_add_program_content),
                ((TextView) notice.findViewById(R.id.content_tv)).getText().toString());
        Ux.clickInDialog(R.id.confirm_btn);
        Ux.click(editor, R.id.send_btn);
        // Waits 1.5 s after the send tap so any delayed send or close would have happened; the
        // editor stays open and the panel receives nothing.
        TestApp.idleFor(1500);
        assertFalse(editor.isFinishing());
        assertEquals(0, s.panel.programs.size());
    }

    @Test
    public void dynamicTextStepPastTheLimitIsCutBeforeTheItemThatExceedsIt() throws Exception {
        TestApp.Session s = Ux.start(16, 96); // 4 x 96 columns at size 14: 27 slots, a letter takes half
        Ux.list(s);
        Activity editor = Ux.add(s, R.id.dynamic_text_layout);
        // new char[53] has 53 NUL chars, each replaced by 'a': 53 × 0.5 = 26.5 of 27 slots, so the
        // trailing "1" at one slot would make 27.5 and is cut, leaving exactly the letters.
        String letters = new String(new char[53]).replace('\0', 'a'); // 26.5 slots, then a digit takes one
        ((EditText) editor.findViewById(R.id.input_et)).setText(letters + "1");
        // Lets posted work run before the field is read back.
        TestApp.settle();
        assertEquals(letters, ((EditText) editor.findViewById(R.id.input_et)).getText().toString());
    }

    @Test
    public void dynamicTextWithABackgroundIsSentThenSavedAndNamedOnReEditAsChosen() throws Exception {
        // 96 columns; the content at index 12 of the sent dynamic text must report width 96.
        TestApp.Session s = Ux.start(16, 96);
        ProgramCoolleduxFragment list = Ux.list(s);
        Activity editor = Ux.add(s, R.id.dynamic_text_layout);
        reachable(editor.getWindow().getDecorView(), R.id.exit_btn, R.id.save_btn, R.id.preview_layout, R.id.input_et, R.id.save_iv,
                R.id.mode_layout, R.id.show_speed_layout, R.id.stay_time_layout, R.id.frame_choose_layout, R.id.color_choose_layout,
                R.id.rotate_layout, R.id.send_btn);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Go");
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.bg_layout);
        // Background tile at row 6; its caption, expected to end in 6, is both what the editor
        // shows and the number sent in params[0] of content 11.
        View tile = Ux.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 6);
        String chosen = ((TextView) tile.findViewById(R.id.tv)).getText().toString();
        Ux.click(tile, R.id.content);
        Ux.clickInDialog(R.id.confirm_iv);
        assertTrue(chosen.endsWith("6"));
        assertEquals(chosen, ((TextView) editor.findViewById(R.id.bg_info_tv)).getText().toString());
        Ux.click(editor, R.id.send_btn);
        Ux.programs(s, 1);
        assertEquals(96, Ux.content(s.panel.programs.get(0), 12).width);
        assertEquals(6, Ux.content(s.panel.programs.get(0), 11).params[0]);

        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, s.activity);
        // Saved as one list item whose first combine program reports DYNAMIC_TEXT, and whose row
        // can be reached.
        assertEquals(1, list.mAdapter.getCount());
        assertEquals(DeviceManager.CoolleduxCombineProgram.DYNAMIC_TEXT, list.mAdapter.getProgramWithIndex(0).combinePrograms.get(0).getType());
        Ux.assertRowReachable(s, 0);
        editor = Ux.reEdit(s, list, 0); // named as the chooser named it
        assertEquals(chosen, ((TextView) editor.findViewById(R.id.bg_info_tv)).getText().toString());
    }

    @Test
    public void theTemplateTextEditorShowsItsBarAndRows() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.list(s);
        // Opens template 0 through UxTemplateTest; its add_tv leads to a
        // TextEditCoolleduxActivity, checked by class before its controls.
        Activity template = UxTemplateTest.template(s, 0);
        Ux.click(template, R.id.add_tv);
        Activity editor = Ux.open(template);
        assertTrue(editor instanceof TextEditCoolleduxActivity);
        reachable(editor.getWindow().getDecorView(), R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.save_iv, R.id.mode_layout,
                R.id.show_speed_layout, R.id.frame_choose_layout, R.id.color_choose_layout, R.id.rotate_layout, R.id.send_btn);
    }
}
