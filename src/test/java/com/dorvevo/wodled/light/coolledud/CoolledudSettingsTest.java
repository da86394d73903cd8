package com.dorvevo.wodled.light.coolledud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledm.device1696plus.UpdateBannerManager;
import com.dorvevo.wodled.light.coolledu.U;
import com.dorvevo.wodled.main.AboutUsActivity;
import com.dorvevo.wodled.main.HelpActivity32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The Settings tab of a UD panel. */
@RunWith(RobolectricTestRunner.class)
public class CoolledudSettingsTest {

    @Test
    public void mirrorAndBrightnessGoToThePanel() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolledudFragment.class).getView();
        U.click(settings, R.id.mirror_cb);
        ((SeekBar) settings.findViewById(R.id.bright_seek_bar)).setProgress(7);
        // The brightness frame can arrive after the SeekBar change, so the test waits up to 3000
        // ms for it before checking both frames.
        TestApp.waitFor("brightness", () -> !s.panel.frames("04").isEmpty(), 3000);

        // Turning mirror on is expected to go out as 0c 01, and brightness 7 as 04 07, which is
        // the bar's value as it was set.
        assertEquals(Arrays.asList("0c", "01"), s.panel.frames("0c").get(0));
        assertEquals(Arrays.asList("04", "07"), s.panel.frames("04").get(0));
    }

    @Test
    public void theSettingsRowsCanBeReachedAndTheBarShowsThePanelsBrightness() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        // The panel reports 200 before the tab exists, so the bar has to take its value from that
        // report.
        U.panelSays(s.panel, 0x04, 200);
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolledudFragment.class).getView();
        U.reachable(settings, R.id.bright_seek_bar, R.id.mirror_cb, R.id.language_layout, R.id.help_layout, R.id.app_update_layout,
                R.id.hardware_update_layout, R.id.email_layout, R.id.about_us_layout, R.id.version_tv);
        assertEquals(200, ((SeekBar) settings.findViewById(R.id.bright_seek_bar)).getProgress());
    }

    @Test
    public void theCachedBannerIsShownAndRowsOpenHelpAndAbout() throws Exception {
        UpdateBannerManager.BannerInfo banner = new UpdateBannerManager.BannerInfo();
        banner.urls = new ArrayList<>(Arrays.asList(new UpdateBannerManager.UrlInfo()));
        // The banner is written under the fragment's cache key before the session starts. It has
        // one URL entry with default fields, which must be enough to make the banner visible.
        CacheManager.writeObject(banner, "SettingsCoolledudFragment_LOCAL_BANNER_INFO_KEY");
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        View settings = U.tab(s, R.id.setting_btn, SettingsCoolledudFragment.class).getView();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.banner).getVisibility());

        U.click(settings, R.id.help_layout);
        // Only the intent that was started is checked; the started activity is never opened or
        // resumed.
        assertEquals(HelpActivity32.class.getName(), shadowOf(s.activity).getNextStartedActivity().getComponent().getClassName());
        U.click(settings, R.id.about_us_layout);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(s.activity).getNextStartedActivity().getComponent().getClassName());
    }
}
