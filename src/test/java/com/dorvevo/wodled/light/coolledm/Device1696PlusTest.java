/*
 * Drives the M family screen for 16-row panels of 32, 64 and 96 columns from start to finish under
 * Robolectric. Each test starts an app session connected to a StandInPanel of a given size and
 * uses MUi to click through the screen, its dialogs and the editor activities. It then checks what
 * the panel received (decoded programs, frames recorded under a key, switch and brightness fields)
 * or what the UI now holds. Sends finish later than the click that starts them, so every check on
 * the panel polls through TestApp.waitFor with a timeout. AnimationManager1616 and
 * AnimationUpdateManager keep static state across tests in the same JVM, so one case clears it
 * before it runs.
 */
package com.dorvevo.wodled.light.coolledm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Material1616DynamicFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.MaterialAdapter;
import com.dorvevo.wodled.light.coolledm.device1696plus.MicDevice1696PlusFragment;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.Screens;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import standin.StandInPanel;

/** The 16-row M panels of 32, 64 and 96 columns (types 18, 19, 15): Device1696PlusFragment and its screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device1696PlusTest {

    /** From the family screen: add, templates, and the editor of the template at position. */
    private static Activity template(TestApp.Session s, int position) {
        // The add dialog's template choice opens the template list. The row at position is tapped
        // on its content view, and the second MUi.open returns the activity started from that
        // list, which is the editor the callers work in.
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.template_layout);
        Activity templates = MUi.open(s.activity);
        MUi.click(MUi.row(templates.findViewById(R.id.rv), position), R.id.content);
        return MUi.open(templates);
    }

    /**
     * Starts on a 64-column panel. The checkbox is already checked from the state reported while
     * connecting. After one click the test waits for a frame under "05" and then requires the
     * panel's switchOn to equal the box, so a click that changes the box but sends the other state
     * fails.
     */
    @Test
    public void powerSwitchSwitchesThePanel() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        CheckBox cb = s.screen.getView().findViewById(R.id.cb);
        assertTrue(cb.isChecked()); // as the panel reported while connecting, before the screen was made
        MUi.click(cb);
        TestApp.waitFor("switch", () -> !s.panel.frames("05").isEmpty(), 3000);
        assertEquals(cb.isChecked(), s.panel.switchOn);
    }

    @Test
    public void textProgramWithEmojiAndModeIsSentThenSaved() throws Exception {
        // Types "Hi", opens the emoji grid and taps emoji 0. The length check above two characters
        // proves the emoji was inserted and the field was not replaced.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.text_layout);
        Activity editor = MUi.open(s.activity);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        MUi.click(editor, R.id.emoji_text_cb);
        MUi.tapRow((GridView) editor.findViewById(R.id.emoji_gv), 0);
        assertTrue(((EditText) editor.findViewById(R.id.input_et)).getText().length() > 2);
        MUi.click(editor, R.id.save_iv);
        MUi.click(editor, R.id.mode_layout);
        // Row 2 of the mode list is chosen here and the decoded first content must carry mode 3.
        // The sent mode is therefore one above the list index.
        MUi.tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv), 2);
        MUi.clickInDialog(R.id.confirm_iv);
        MUi.click(editor, R.id.send_btn);
        TestApp.waitFor("program", () -> s.panel.programs.size() == 1, 10000);
        List<StandInPanel.Content> contents = StandInPanel.decodeProgram(s.panel.programs.get(0));
        assertEquals(3, contents.get(0).mode);
        // The program is saved to the list only after it has been sent. Going back must then leave
        // exactly one row in the family list.
        MUi.click(editor, R.id.save_btn);
        MUi.back(editor, s.activity);
        assertEquals(1, ((RecyclerView) s.screen.getView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * The text is confirmed with save_iv but never saved to the list. Back must therefore leave
     * the editor open and show the ask-before-leaving string in the dialog's content_tv. settle
     * gives the dialog time to appear before the checks.
     */
    @Test
    public void backOnUnsavedTextAsksBeforeLeaving() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.text_layout);
        Activity editor = MUi.open(s.activity);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        MUi.click(editor, R.id.save_iv);
        editor.onBackPressed();
        TestApp.settle();
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.ask_donot_save_and_ext), MUi.dialogText(R.id.content_tv));
    }

    @Test
    public void graffitiDrawnInThePixelEditorIsSent() throws Exception {
        // Uses a 32-column panel so the first row of the picture is exactly 32 cells wide.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 32, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.graffiti_layout);
        Activity graffiti = MUi.open(s.activity);
        // Tapping the graffiti screen's image opens the pixel editor. choose_all fills every cell,
        // so the sent content must have type 1 and a first row of 32 lit cells followed by a
        // newline.
        MUi.click(graffiti, R.id.iv);
        Activity draw = MUi.open(graffiti);
        MUi.click(draw, R.id.choose_all_cb);
        MUi.click(draw, R.id.save_iv);
        MUi.back(draw, graffiti);
        MUi.click(graffiti, R.id.send_btn);
        TestApp.waitFor("program", () -> s.panel.programs.size() == 1, 10000);
        StandInPanel.Content content = StandInPanel.decodeProgram(s.panel.programs.get(0)).get(0);
        assertEquals(1, content.type);
        assertTrue(content.picture().startsWith("################################\n"));
    }

    @Test
    public void animationFramesAreDrawnEditedAndSent() throws Exception {
        // Frame 0 is filled with choose_all and frame 1 is left blank. Frame 0 is then opened
        // again through btEdit in edit mode and saved unchanged, which checks that editing keeps
        // both frames and their order.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 32, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.animation_layout);
        Activity animation = MUi.open(s.activity);
        for (int frame = 0; frame < 2; frame++) {
            MUi.click(animation, R.id.add_ibt);
            Activity draw = MUi.open(animation);
            if (frame == 0) {
                MUi.click(draw, R.id.choose_all_cb);
            }
            MUi.click(draw, R.id.save_iv);
            MUi.back(draw, animation);
        }
        MUi.click(animation, R.id.edit_ibt);
        MUi.click(MUi.row(animation.findViewById(R.id.rv), 0), R.id.btEdit);
        Activity draw = MUi.open(animation);
        MUi.click(draw, R.id.save_iv);
        MUi.back(draw, animation);
        MUi.click(animation, R.id.confirm_btn);
        MUi.click(animation, R.id.send_btn);
        TestApp.waitFor("program", () -> s.panel.programs.size() == 1, 10000);
        StandInPanel.Content content = StandInPanel.decodeProgram(s.panel.programs.get(0)).get(0);
        assertEquals(2, content.type);
        // The test reads data index 3 as the frame count, the string "02" for the two frames
        // added.
        assertEquals("02", content.data.get(3));
        assertTrue(content.picture().startsWith("################################\n"));
        // The test reads the data as four leading entries and then one entry per cell of a 16x32
        // frame, so each frame is 16 × 32 = 512 entries. Entries 516 up to 1028 are therefore
        // frame 1, which was never drawn and must be all "00".
        assertTrue(content.data.subList(4 + 512, 4 + 1024).stream().allMatch("00"::equals));
    }

    /**
     * Checks that a drawn frame is not added twice. After the first return from the drawing
     * editor, the animation activity is paused by reflection and brought back through the same
     * return path, and the frame list must still hold one item.
     */
    @Test
    public void aDrawnFrameIsAddedOnceWhenTheAnimationEditorResumesAgain() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 32, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.animation_layout);
        Activity animation = MUi.open(s.activity);
        MUi.click(animation, R.id.add_ibt);
        Activity draw = MUi.open(animation);
        MUi.click(draw, R.id.save_iv);
        MUi.back(draw, animation);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, animation, "performPause");
        MUi.back(draw, animation); // screen off and on again
        assertEquals(1, ((RecyclerView) animation.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void programListSendsTheSelectionInOrderEditsAndShares() throws Exception {
        // The programs must exist before the family screen is built. So the panel is made and the
        // activity started, then three 64x16 graffiti programs are stored for 16x64, and only then
        // is the connection made.
        StandInPanel panel = TestApp.panel("CoolLEDM", 16, 64, 1);
        MainActivity activity = TestApp.start();
        MUi.store(16, 64, MUi.graffiti(64, 16, 0), MUi.graffiti(64, 16, 1), MUi.graffiti(64, 16, 2));
        TestApp.connect(activity, panel);
        Fragment screen = TestApp.openFamilyScreen(activity);
        RecyclerView rv = screen.getView().findViewById(R.id.rv);
        // Row 2 is selected before row 0. The first program sent starts "..#" and the second
        // "#..", matching graffiti indices 2 and 0, so sending follows the order of selection
        // rather than list order.
        MUi.click(MUi.row(rv, 2), R.id.content_layout);
        MUi.click(MUi.row(rv, 0), R.id.content_layout);
        MUi.click(screen.getView(), R.id.send_btn);
        TestApp.waitFor("two programs", () -> panel.programs.size() == 2, 20000);
        assertTrue(StandInPanel.decodeProgram(panel.programs.get(0)).get(0).picture().startsWith("..#"));
        assertTrue(StandInPanel.decodeProgram(panel.programs.get(1)).get(0).picture().startsWith("#.."));

        // In edit mode, row 1 is deleted and then confirmed, so the three stored programs drop to
        // two.
        MUi.click(screen.getView(), R.id.edit_ibt);
        MUi.click(MUi.row(rv, 1), R.id.delete_iv);
        MUi.click(screen.getView(), R.id.confirm_btn);
        assertEquals(2, MUi.stored(16, 64));

        // A long click on the first row opens its menu. Sharing must leave exactly one file in the
        // named folder under the public Downloads directory.
        MUi.row(rv, 0).findViewById(R.id.content_layout).performLongClick();
        TestApp.settle();
        MUi.clickInDialog(R.id.share_tv);
        File shared = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CoolLED1248");
        assertEquals(1, shared.list().length);
    }

    @Test
    public void materialTabSendsTheChosenPictureAndItsPageClosesTheDialogEvenWhenRebuilt() throws Exception {
        // MUi.server is set up before the session so the material tab has pictures to load. The
        // wait checks that the adapter is a MaterialAdapter, so another RecyclerView found on the
        // screen cannot satisfy it.
        MUi.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        MUi.click(s.screen.getView(), R.id.material_btn);
        TestApp.waitFor("material pictures", () -> {
            RecyclerView rv = MUi.find(s.screen.getView(), RecyclerView.class);
            return rv != null && rv.getAdapter() instanceof MaterialAdapter && rv.getAdapter().getItemCount() == 2;
        }, 10000);
        RecyclerView rv = MUi.find(s.screen.getView(), RecyclerView.class);
        TestApp.idleFor(3000);
        // The page is looked up by its fragment tag in the screen's child manager. Its send button
        // and tab layout are checked for reach together with the first picture row.
        View page = s.screen.getChildFragmentManager().findFragmentByTag("Material1696PlusFragment").getView();
        TestApp.assertReachable(MUi.row(rv, 0));
        MUi.reachable(page, R.id.tab_layout, R.id.send_btn);
        MUi.click(MUi.row(rv, 0));
        MUi.click(page, R.id.send_btn);
        TestApp.waitFor("program", () -> s.panel.programs.size() == 1, 10000);
        // The chosen picture goes out as a content of type 2.
        StandInPanel.Content content = StandInPanel.decodeProgram(s.panel.programs.get(0)).get(0);
        assertEquals(2, content.type);
        assertTrue(content.picture().contains(".")); // the picture's black background stays dark

        // This second half keeps the progress dialog once it shows send_success_layout. It then
        // replaces the sending page by opening the material chooser from the add dialog. After two
        // idle seconds the kept dialog must be closed, even though the page that opened it has
        // been rebuilt.
        TestApp.waitFor("sent", () -> ShadowDialog.getLatestDialog().findViewById(R.id.send_success_layout).isShown(), 10000);
        Dialog progress = ShadowDialog.getLatestDialog();
        MUi.click(s.screen.getView(), R.id.add_ibt); // within the 1.5 s before the page closes its dialog
        MUi.clickInDialog(R.id.material_layout);
        MUi.open(s.activity);
        // The wait is limited to 1000 ms, which keeps the replacement inside the 1.5 s window
        // described above.
        TestApp.waitFor("the sending page replaced", () -> !rv.isAttachedToWindow(), 1000);
        TestApp.idleFor(2000);
        assertFalse(progress.isShowing());
    }

    @Test
    public void settingsSendMirrorAndBrightnessAndOpenTheirPages() throws Exception {
        MUi.server();
        // Uses a 96-column panel. The mirror click and brightness 100 must both reach the panel: a
        // frame under "0c" and the panel's brightness field equal to 100.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        MUi.click(s.screen.getView(), R.id.setting_btn);
        MUi.click(s.screen.getView(), R.id.mirror_cb);
        ((SeekBar) s.screen.getView().findViewById(R.id.bright_seek_bar)).setProgress(100);
        TestApp.waitFor("mirror and brightness", () -> !s.panel.frames("0c").isEmpty() && s.panel.brightness == 100, 3000);
        TestApp.waitFor("banner", () -> s.screen.getView().findViewById(R.id.banner).isShown(), 5000);
        MUi.click(s.screen.getView(), R.id.help_layout);
        // The regex removes everything up to the last dot, so only the simple class name of the
        // started help activity is compared.
        assertEquals("HelpActivity32", shadowOf(s.activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        MUi.click(s.screen.getView(), R.id.about_us_layout);
        // About-us must start a view intent. Language only has to start some activity, and app
        // update has to show a dialog within five seconds.
        assertEquals(Intent.ACTION_VIEW, shadowOf(s.activity).getNextStartedActivity().getAction());
        MUi.click(s.screen.getView(), R.id.language_layout);
        assertNotNull(shadowOf(s.activity).getNextStartedActivity());
        MUi.click(s.screen.getView(), R.id.app_update_layout);
        TestApp.waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    @Test
    public void musicTabDeviceMicPageSetsTheRhythm() throws Exception {
        // The rhythm page holds three pages, and page 2 hosts the device-mic fragment, which is
        // found by its type among the rhythm fragment's children. Moving the mode banner two steps
        // from its current item must record a frame under "07" whose entries are "07" and "03".
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        MUi.click(s.screen.getView(), R.id.music_btn);
        Fragment rhythm = s.screen.getChildFragmentManager().findFragmentByTag("Rhythm1696PlusFragment");
        ViewPager pages = rhythm.getView().findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        TestApp.settle();
        Fragment mic = rhythm.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MicDevice1696PlusFragment).findFirst().get();
        ViewPager modes = MUi.find(mic.getView().findViewById(R.id.banner), ViewPager.class);
        modes.setCurrentItem(modes.getCurrentItem() + 2);
        TestApp.waitFor("rhythm", () -> !s.panel.frames("07").isEmpty(), 3000);
        assertEquals(Arrays.asList("07", "03"), s.panel.frames("07").get(0));
    }
    @Test
    public void templatesThreeAndFourPutTextBesideAChosen16x16Pattern() throws Exception {
        // Runs templates 0 and 1 in turn on a 64-column panel. Each gets the text "AB" and one
        // chosen 16x16 pattern and is then sent and saved. sent is copied into a final local
        // because the lambda cannot read the changing loop variable.
        MUi.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        for (int template = 0; template < 2; template++) {
            Activity editor = template(s, template);
            MUi.click(editor, R.id.add_tv);
            MUi.typeText(MUi.open(editor), editor, "AB");
            MUi.click(editor, R.id.add_iv);
            MUi.choosePattern(MUi.open(editor), editor);
            MUi.click(editor, R.id.send_btn);
            final int sent = template + 1;
            TestApp.waitFor("program", () -> s.panel.programs.size() == sent, 10000);
            List<StandInPanel.Content> contents = StandInPanel.decodeProgram(s.panel.programs.get(template));
            // The pattern is the last decoded content and must be 16 wide. Template 0 puts it at
            // column 0 with the text at column 16. Template 1 puts the text at 0 and the pattern
            // at 64 − 16 = 48.
            StandInPanel.Content pattern = contents.get(contents.size() - 1);
            assertEquals(16, pattern.width);
            assertEquals(template == 0 ? 0 : 48, pattern.column);
            assertEquals(template == 0 ? 16 : 0, contents.get(0).column);
            MUi.click(editor, R.id.save_btn);
            MUi.back(editor, s.activity);
        }
        // Both template programs were saved, so the list holds two rows.
        assertEquals(2, ((RecyclerView) s.screen.getView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void aDynamicPatternUpdateShowsOnlyIts16x16Patterns() throws Exception {
        MUi.server();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        // Page 2 of the pattern chooser holds the dynamic fragment. The posted update lists one
        // 16x16 entry and one 16x32 entry.
        Activity editor = template(s, 0);
        MUi.click(editor, R.id.add_iv);
        Activity chooser = MUi.open(editor);
        ((ViewPager) chooser.findViewById(R.id.view_pager)).setCurrentItem(2);
        TestApp.settle();
        EventAgent.post(new Material1616DynamicFragment.DynamicIconAnimationUpdateInfoEvent(new Gson().fromJson("{\"versionCode\": 2, \"animationData\": ["
                + "{\"row\": 16, \"column\": 16, \"data\": [\"ff\"]}, {\"row\": 16, \"column\": 32, \"data\": [\"ff\"]}]}", AnimationUpdateManager.AnimationUpdateInfo.class)));
        RecyclerView rv = ((FragmentActivity) chooser).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Material1616DynamicFragment).findFirst().get().getView().findViewById(R.id.rv);
        TestApp.waitFor("updated patterns", () -> rv.getAdapter().getItemCount() > 0, 10000);
        // The wait only needs some items to appear. The exact count of 1 then proves the 16x32
        // entry was filtered out.
        assertEquals(1, rv.getAdapter().getItemCount()); // the 16x16 pattern alone
    }

    @Test
    public void theDynamicPatternUpdateQueuedOnOpeningTheChooserIsShown() throws Exception {
        // as in a fresh process: the other cases of this class (same JVM) leave the 16x16 cache and download id behind
        AnimationManager1616.mDynamicAnimationUpdateInfo = null;
        AnimationManager1616.mDynamicAnimationListIconData = null;
        AnimationUpdateManager.mDownloadStaticId1616 = 0;
        // Downloads are numbered from one before the session starts, and they are finished only
        // after the chooser has opened. The dynamic page must still end with both downloaded
        // patterns.
        MUi.server();
        Screens.numberDownloadsFromOne();
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        Activity editor = template(s, 0);
        MUi.click(editor, R.id.add_iv);
        Activity chooser = MUi.open(editor);
        Screens.finishDownloads();
        RecyclerView rv = ((FragmentActivity) chooser).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Material1616DynamicFragment).findFirst().get().getView().findViewById(R.id.rv);
        TestApp.waitFor("downloaded patterns", () -> rv.getAdapter().getItemCount() == 2, 10000);
    }

    @Test
    public void materialProgramChosenFromTheServerIsSavedToTheList() throws Exception {
        MUi.server();
        // The material chooser is opened from the add dialog, and the wait needs its list to hold
        // the two server pictures.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.material_layout);
        Activity chooser = MUi.open(s.activity);
        TestApp.waitFor("material pictures", () -> {
            RecyclerView rv = MUi.find(chooser.getWindow().getDecorView(), RecyclerView.class);
            return rv != null && rv.getAdapter().getItemCount() == 2;
        }, 10000);
        TestApp.idleFor(2000);
        // Picture 1 is chosen and saved, and the chooser must finish on its own. The family list
        // then holds one row of view type 2.
        MUi.click(MUi.row(MUi.find(chooser.getWindow().getDecorView(), RecyclerView.class), 1));
        MUi.click(chooser, R.id.save_btn);
        TestApp.waitFor("saved", chooser::isFinishing, 10000);
        MUi.back(chooser, s.activity);
        RecyclerView list = s.screen.getView().findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemViewType(0));
    }

    @Test
    public void topBarTabsTheirPagesAndTheAddDialogCanBeReached() throws Exception {
        // On a 96-column panel this checks that each listed view can be reached on the content,
        // music and setting tabs in turn. The add dialog offers five choices, including material
        // and template.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        View screen = s.screen.getView();
        MUi.reachable(screen, R.id.device_ibt, R.id.cb, R.id.add_ibt, R.id.edit_ibt, R.id.empty_layout,
                R.id.content_btn, R.id.material_btn, R.id.music_btn, R.id.setting_btn);
        MUi.click(screen, R.id.music_btn);
        MUi.reachable(screen, R.id.start_btn, R.id.play_last_btn, R.id.play_next_btn, R.id.play_progress_bar,
                R.id.list_play_btn, R.id.single_play_btn, R.id.random_play_btn, R.id.music_list_ibt);
        MUi.click(screen, R.id.setting_btn);
        MUi.reachable(screen, R.id.bright_seek_bar, R.id.mirror_cb, R.id.language_layout, R.id.help_layout,
                R.id.hardware_update_layout, R.id.app_update_layout);
        MUi.click(screen, R.id.content_btn);
        MUi.click(screen, R.id.add_ibt);
        MUi.reachableInDialog(R.id.text_layout, R.id.graffiti_layout, R.id.animation_layout, R.id.material_layout, R.id.template_layout);
    }

    @Test
    public void textEditorRowsAndDialogsCanBeReachedAndSlideOverTheSpeeds() throws Exception {
        // Opens the mode, show-speed and frame dialogs in turn and checks what they hold. The
        // speed seek bar must span 0 to 49 and the frame dialog's speed bar 0 to 254, so a changed
        // range fails here.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 64, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.text_layout);
        Activity editor = MUi.open(s.activity);
        MUi.reachable(editor, R.id.exit_btn, R.id.save_btn, R.id.input_et, R.id.emoji_text_cb, R.id.save_iv,
                R.id.color_choose_layout, R.id.bold_cb, R.id.text_font_size_choose_layout, R.id.text_spacing_choose_layout,
                R.id.rotate_layout, R.id.mode_layout, R.id.show_speed_layout, R.id.frame_choose_layout, R.id.send_btn);
        MUi.click(editor, R.id.mode_layout);
        MUi.reachableInDialog(R.id.cancel_iv, R.id.confirm_iv, R.id.lv);
        MUi.clickInDialog(R.id.cancel_iv);
        MUi.click(editor, R.id.show_speed_layout);
        MUi.reachableInDialog(R.id.cancel_iv, R.id.confirm_iv, R.id.seek_bar);
        assertEquals(49, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar)).getMax());
        MUi.clickInDialog(R.id.cancel_iv);
        MUi.click(editor, R.id.frame_choose_layout);
        MUi.reachableInDialog(R.id.cancel_iv, R.id.confirm_iv, R.id.frame_rv, R.id.frame_type_rv, R.id.speed_seek_bar);
        assertEquals(254, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.speed_seek_bar)).getMax());
    }

    @Test
    public void animationAndGraffitiEditorsCanBeReachedAndSlideOverTheSpeeds() throws Exception {
        // On 32 columns the animation editor's show-speed bar must span 0 to 950. The editor is
        // then left through exit_btn.
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 32, 1);
        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.animation_layout);
        Activity animation = MUi.open(s.activity);
        MUi.reachable(animation, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.iv, R.id.show_speed_seek_bar,
                R.id.add_ibt, R.id.edit_ibt, R.id.delete_ibt);
        assertEquals(950, ((SeekBar) animation.findViewById(R.id.show_speed_seek_bar)).getMax());
        MUi.click(animation, R.id.exit_btn);
        MUi.back(animation, s.activity);

        MUi.click(s.screen.getView(), R.id.add_ibt);
        MUi.clickInDialog(R.id.graffiti_layout);
        Activity graffiti = MUi.open(s.activity);
        MUi.reachable(graffiti, R.id.exit_btn, R.id.share_btn, R.id.save_btn, R.id.iv, R.id.mode_layout, R.id.speed_layout,
                R.id.stay_time_layout, R.id.send_btn);
        // The graffiti speed dialog's bar spans 0 to 15. Tapping the image then opens the pixel
        // editor, whose tools and palette must all be reachable.
        MUi.click(graffiti, R.id.speed_layout);
        assertEquals(15, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar)).getMax());
        MUi.clickInDialog(R.id.cancel_iv);
        MUi.click(graffiti, R.id.iv);
        MUi.reachable(MUi.open(graffiti), R.id.exit_btn, R.id.save_iv, R.id.draw_cb, R.id.eraser_cb, R.id.drag_cb,
                R.id.choose_all_cb, R.id.delete_cb, R.id.zoom_decrease_img, R.id.zoom_increase_img, R.id.color_choose_rv);
    }
}
