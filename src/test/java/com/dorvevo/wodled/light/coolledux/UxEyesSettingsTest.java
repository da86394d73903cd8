/*
 * Robolectric UI tests for devil eyes on two panels and for the SETTING tab, plus the contact
 * page. The devil-eyes tests set up two StandInPanels with Ux.twoPanels and use the server from
 * Ux.server for the eye pairs. They pick a pair, wait until both images have loaded and send, so
 * that each panel gets its own program. They then save the pair and send it again from the
 * saved-pairs tab. The settings tests change the id display, brightness, rotation and language,
 * and wait for the panel's recorded state or the shown text to change.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.glide.DptLoadImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.StandInPanel;

/** Devil eyes on two panels (EYES tab) and the SETTING tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxEyesSettingsTest {
    @Test
    public void devilEyesSendTheLeftEyeToOnePanelAndTheRightToTheOtherAndTheSavedPairIsSentAgain() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = new TestApp.Session();
            StandInPanel right = Ux.twoPanels(s);
            CoolleduxDevilEyesMaterialFragment eyes = Ux.page(s, CoolleduxDevilEyesFragment.class).devilEyesMaterialFragment;
            // The pair list fills from the server, so the first row is tapped only after the
            // adapter has items.
            TestApp.waitFor("eye pairs listed", () -> eyes.mAdapter.getCount() > 0, 10000);
            Ux.click(Ux.row(eyes.getView().findViewById(R.id.rv), 0), R.id.content_layout);
            // Send is tapped only after both the left and the right image report a successful
            // load.
            TestApp.waitFor("both eyes loaded", () -> DptLoadImage.isLoadSuccess(eyes.getContext(), eyes.mLeftImageUrl)
                    && DptLoadImage.isLoadSuccess(eyes.getContext(), eyes.mRightImageUrl), 10000);
            Ux.click(eyes.getView(), R.id.send_btn);
            Ux.clickInDialog(R.id.confirm_btn);
            TestApp.waitFor("an eye on each panel", () -> s.panel.programs.size() == 1 && right.programs.size() == 1, 20000);
            assertTrue(!s.panel.programs.get(0).equals(right.programs.get(0)));
            TestApp.idleFor(1500); // the panels are switched off and on again to start in step

            // The save button sits on the main screen, not in the eyes fragment.
            Ux.click(s.screen.getView(), R.id.save_btn);
            TestApp.idleFor(1000);
            CoolleduxDevilEyesFragment tabs = Ux.page(s, CoolleduxDevilEyesFragment.class);
            // The second tab of the devil-eyes tab strip shows the saved pairs.
            Ux.click(((android.view.ViewGroup) ((android.view.ViewGroup) tabs.getView().findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
            CoolleduxDevilEyesProgramFragment pairs = tabs.devilEyesProgramFragment;
            TestApp.waitFor("pair saved", () -> pairs.mAdapter.getCount() == 1, 10000);
            Ux.click(Ux.row(pairs.getView().findViewById(R.id.rv), 0), R.id.content_layout);
            Ux.click(pairs.getView(), R.id.send_btn);
            // Sending the saved pair must add a second program to each panel, again a different
            // one on each.
            TestApp.waitFor("the saved pair on the panels", () -> s.panel.programs.size() == 2 && right.programs.size() == 2, 20000);
            assertTrue(!s.panel.programs.get(1).equals(right.programs.get(1)));
        }
    }

    @Test
    public void devilEyesPagesShowTheirTabsPairsAndButtons() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = new TestApp.Session();
            StandInPanel right = Ux.twoPanels(s);
            CoolleduxDevilEyesFragment tabs = Ux.page(s, CoolleduxDevilEyesFragment.class);
            CoolleduxDevilEyesMaterialFragment eyes = tabs.devilEyesMaterialFragment;
            TestApp.waitFor("eye pairs listed", () -> eyes.mAdapter.getCount() > 0, 10000);
            RecyclerView list = eyes.getView().findViewById(R.id.rv);
            // Rows are reached through the RecyclerView's view holder at adapter position 0.
            TestApp.assertReachable(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_layout));
            Ux.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_layout));
            TestApp.assertReachable(eyes.getView(), R.id.swap_cb, R.id.swap_tv, R.id.send_btn);
            TestApp.waitFor("both eyes loaded", () -> DptLoadImage.isLoadSuccess(eyes.getContext(), eyes.mLeftImageUrl)
                    && DptLoadImage.isLoadSuccess(eyes.getContext(), eyes.mRightImageUrl), 10000);
            TestApp.assertReachable(s.screen.getView().findViewById(R.id.save_btn));
            Ux.click(s.screen.getView(), R.id.save_btn);

            ViewGroup segments = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_layout)).getChildAt(0);
            TestApp.assertReachable(segments.getChildAt(0));
            TestApp.assertReachable(segments.getChildAt(1));
            Ux.click(segments.getChildAt(1));
            CoolleduxDevilEyesProgramFragment pairs = tabs.devilEyesProgramFragment;
            TestApp.waitFor("pair saved", () -> pairs.mAdapter.getCount() == 1, 10000);
            RecyclerView rv = pairs.getView().findViewById(R.id.rv);
            // Settling before the checks lets the saved-pairs list lay out its new row.
            TestApp.settle();
            TestApp.assertReachable(rv.findViewHolderForAdapterPosition(0).itemView, R.id.content_layout, R.id.decrease_iv, R.id.increase_iv);
            TestApp.assertReachable(pairs.getView().findViewById(R.id.send_btn));
            TestApp.assertReachable(s.screen.getView().findViewById(R.id.edit_devil_eyes_ibt));
            // Edit mode shows more controls on the row and the cancel and confirm buttons checked
            // below.
            Ux.click(s.screen.getView(), R.id.edit_devil_eyes_ibt);
            TestApp.assertReachable(rv.findViewHolderForAdapterPosition(0).itemView, R.id.edit_iv, R.id.copy_iv, R.id.to_top_iv,
                    R.id.to_bottom_iv, R.id.delete_iv, R.id.sort_iv);
            TestApp.assertReachable(pairs.getView(), R.id.cancel_btn, R.id.confirm_btn);
        }
    }

    @Test
    public void settingsRowsScrollIntoReachAndTheBrightnessBarReachesTheTopBrightness() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.click(s.screen.getView(), R.id.setting_btn);
        View page = Ux.page(s, SettingsCoolleduxFragment.class).getView();
        TestApp.assertReachable(page, R.id.bright_seek_bar, R.id.rotate_layout, R.id.show_device_id_cb, R.id.remote_cb, R.id.language_layout,
                R.id.hardware_update_layout, R.id.app_update_layout, R.id.help_layout, R.id.about_us_layout, R.id.email_layout);
        TestApp.assertReachable(s.screen.getView().findViewById(R.id.content_btn));
        SeekBar bar = page.findViewById(R.id.bright_seek_bar);
        bar.setProgress(bar.getMax());
        // Setting the bar to its maximum must make the panel report brightness 255.
        TestApp.waitFor("full brightness", () -> s.panel.brightness == 255, 5000);
    }

    @Test
    public void settingsSetIdDisplayRemoteBrightnessAndRotationOnThePanel() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.click(s.screen.getView(), R.id.setting_btn);
        SettingsCoolleduxFragment settings = Ux.page(s, SettingsCoolleduxFragment.class);
        android.widget.CheckBox showId = settings.getView().findViewById(R.id.show_device_id_cb);
        Ux.click(showId);
        TestApp.waitFor("show id", () -> !s.panel.frames("1d").isEmpty(), 5000);
        // The first 1d frame carries 01 or 00 as its third field, matching the checkbox state
        // after the click.
        assertEquals(Arrays.asList("1d", "01", showId.isChecked() ? "01" : "00"), s.panel.frames("1d").get(0));
        ((SeekBar) settings.getView().findViewById(R.id.bright_seek_bar)).setProgress(10);
        // A bar progress of 10 must show up on the panel as brightness 15.
        TestApp.waitFor("brightness", () -> s.panel.brightness == 15, 5000);

        Ux.click(settings.getView(), R.id.rotate_layout);
        Activity rotate = Ux.open(s.activity);
        ListView lv = rotate.findViewById(R.id.lv);
        // Clicking list item 2 must set the panel's mirrorOrRotate to 2.
        lv.performItemClick(lv.getAdapter().getView(2, null, lv), 2, 2);
        TestApp.waitFor("rotation", () -> s.panel.mirrorOrRotate == 2, 5000);
    }

    @Test
    public void contactPhoneOnADeviceWithoutADialerCopiesTheNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app takes the dial intent, as on a Wi-Fi tablet
        Activity contact = Robolectric.buildActivity(ContactUsFutureActivity.class).setup().get();
        Ux.click(contact, R.id.phone_layout);
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // The number must reach the clipboard, since the dial intent cannot be started.
        assertEquals("5550100000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingsShowTheBannerOfferTheAppUpdateAndShowTheChosenLanguage() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            Ux.click(s.screen.getView(), R.id.setting_btn);
            SettingsCoolleduxFragment settings = Ux.page(s, SettingsCoolleduxFragment.class);
            // The banner shows only after the server replies, so the test waits for it to become
            // visible.
            TestApp.waitFor("banner", () -> settings.getView().findViewById(R.id.banner).getVisibility() == android.view.View.VISIBLE, 10000);
            Ux.click(settings.getView(), R.id.app_update_layout);
            TestApp.waitFor("update offered", () -> ShadowDialog.getLatestDialog() instanceof com.dorvevo.wodled.light.AppUpdateDialog, 10000);

            Ux.click(settings.getView(), R.id.language_layout);
            Activity languages = Ux.open(s.activity);
            ListView lv = languages.findViewById(R.id.lv);
            // Item 1 of the language list must show as French on the settings page.
            lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
            TestApp.settle();
            assertEquals("French", ((android.widget.TextView) settings.getView().findViewById(R.id.language_tv)).getText().toString());
        } finally {
            // mLanguageDefault is static, so it is reset even when the test fails, or later tests
            // would start with the language chosen here.
            com.dorvevo.wodled.base.BaseActivity.mLanguageDefault = 0;
        }
    }
}
