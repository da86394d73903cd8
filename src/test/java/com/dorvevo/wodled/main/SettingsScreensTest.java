/*
 * Covers the language and help screens opened from the Settings tab of a connected M panel. The
 * language test picks the second row and expects the screen to close, the Settings row to show
 * French and the app's resources to use the fr locale. The help test opens the fourth row's page
 * and reads its title and text. Because the chosen language is kept in a static field, the @After
 * method resets it.
 */
package com.dorvevo.wodled.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.light.coolledm.device1696plus.Settings1696PlusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Language and help, from the Settings tab of a connected M panel. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @After
    public void backToEnglish() {
        BaseActivity.mLanguageDefault = 0; // a static: later tests start in English again
    }

    static void tapRow(ListView list, int position) {
        // The list is not laid out, so the row view is created from the adapter and passed in; the
        // row position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestApp.settle();
    }

    @Test
    public void chosenLanguageIsShownAndApplied() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        Settings1696PlusFragment settings = Screens.tab(s, R.id.setting_btn, Settings1696PlusFragment.class);
        settings.getView().findViewById(R.id.language_layout).performClick();
        Activity languages = Screens.next(s.activity).get();
        TestApp.assertReachable(languages.findViewById(R.id.exit_btn));

        // Row 1 is the second entry of the language list, French.
        tapRow(languages.findViewById(R.id.lv), 1);

        // Choosing a language closes the language screen without any further tap.
        assertTrue(languages.isFinishing());
        assertEquals("French", ((TextView) settings.getView().findViewById(R.id.language_tv)).getText().toString());
        // The choice changes the application's configuration locale as well as the text shown in
        // the Settings row.
        assertEquals("fr", CoolLED.getInstance().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void helpRowOpensItsPage() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);
        Screens.tab(s, R.id.setting_btn, Settings1696PlusFragment.class).getView().findViewById(R.id.help_layout).performClick();
        Activity help = Screens.next(s.activity).get();

        // Row 3, the fourth help entry, opens its own page activity.
        tapRow(help.findViewById(R.id.lv), 3);

        Activity page = Screens.next(help).get();
        TestApp.assertReachable(page.findViewById(R.id.exit_btn));
        assertEquals("How do I play music on the panel?", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.content_tv)).getText().toString().startsWith("Open the rhythm page"));
    }
}
