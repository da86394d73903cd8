/*
 * Exercises the shared colour and text dialogs. The first test opens them from the UX drawing
 * screen, which it reaches through a new graffiti. It checks that their controls can be reached
 * and that confirming the colour dialog feeds its colour back into the drawing screen's palette.
 * The second test opens the colour dialog directly from a started activity with a one-colour
 * palette and edits a channel field as text.
 */
package com.dorvevo.wodled.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.ColorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shared colour and text dialogs, from the UX graffiti drawing screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorDialogsTest {

    @Test
    public void colourDialogKeepsThePaletteAndTheTextDialogCanBeUsed() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        Activity graffiti = Screens.newGraffiti(s).get();
        // The iv view on the graffiti screen starts the drawing activity, which Screens.next
        // builds from the intent it launched.
        graffiti.findViewById(R.id.iv).performClick();
        Activity draw = Screens.next(graffiti).get();

        draw.findViewById(R.id.show_all_color_iv).performClick();
        TestApp.settle();
        Dialog colours = Screens.dialog();
        TestApp.assertReachable(colours.getWindow().getDecorView(), R.id.color_palette_rv, R.id.tab_layout,
                R.id.common_color_rv, R.id.cancel_btn, R.id.confirm_btn);
        // Each colour channel slider runs from 0 to 255, the range of one byte.
        assertEquals(255, ((SeekBar) colours.findViewById(R.id.red_seek_bar)).getMax());
        colours.findViewById(R.id.confirm_btn).performClick();
        TestApp.settle();
        RecyclerView palette = draw.findViewById(R.id.color_choose_rv);
        // With no change made, confirming keeps red as the first palette entry, read back through
        // the drawing screen's own adapter.
        assertEquals(Color.RED, ((ColorDialog.ColorDialogAdapter) palette.getAdapter()).getItem(0).color);

        draw.findViewById(R.id.input_text_area_iv).performClick();
        TestApp.settle();
        Dialog text = Screens.dialog();
        TestApp.assertReachable(text.getWindow().getDecorView(), R.id.input_et, R.id.spinner, R.id.bold_cb, R.id.text_color_rv,
                R.id.cancel_text_input_btn, R.id.confirm_text_input__btn);
    }

    @Test
    public void typedChannelValueReplacesTheSelectedDigits() throws Exception {
        Activity activity = TestApp.start();
        // The palette list is copied into an ArrayList so the dialog receives a list it can
        // change, and index 0 marks red as the chosen entry.
        List<ColorDialog.ColorItem> palette = new ArrayList<>(List.of(new ColorDialog.ColorItem(Color.RED)));
        ColorDialog dialog = ColorDialog.showDialog(activity, new ColorDialog.ColorItemsChoose(palette, 0), null);
        TestApp.settle();
        EditText red = dialog.findViewById(R.id.red_tv);
        red.setText("255");
        // Replacing all of "255" with "1" mimics selecting the digits and typing over them, so the
        // field must end up holding exactly "1".
        red.getText().replace(0, red.length(), "1");
        assertEquals("1", red.getText().toString());
    }
}
