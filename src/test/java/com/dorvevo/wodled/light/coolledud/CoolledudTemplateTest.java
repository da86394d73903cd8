package com.dorvevo.wodled.light.coolledud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.coolledu.U;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.StandInPanel;

/** UD templates Three and Four: a text beside a 12x12 square chosen from the bundled materials. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolledudTemplateTest {

    static Activity template(TestApp.Session s, int position) {
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(R.id.template_layout);
        Activity picker = U.open(s.activity);
        U.click(U.row(picker.findViewById(R.id.rv), position), R.id.content);
        // Tapping the row starts the template screen, which opens over the picker rather than over
        // the main activity.
        return U.open(picker);
    }

    static void text(Activity template, String text) {
        U.click(template, R.id.add_tv);
        Activity editor = U.open(template);
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.save_btn);
        U.back(editor, template);
    }

    /** The bundled 12x12 page of the given kind (Material1212DynamicFragment ...): its first picture, confirmed. */
    static void square(Activity template, Class<? extends Fragment> kind, int tab) {
        U.click(template, R.id.add_iv);
        FragmentActivity chooser = (FragmentActivity) U.open(template);
        Fragment materials = chooser.getSupportFragmentManager().getFragments().get(0);
        // Child 0 of the tab layout holds the tab buttons, so tab picks one of them by its index.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) materials.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        U.click(tabs.getChildAt(tab));
        // The page is found by class among the material fragment's children, so kind must be the
        // class of the page that tab shows.
        Fragment page = materials.getChildFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get();
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        U.click(U.row(rv, 0));
        U.click(chooser, R.id.confirm_btn);
        // The chooser finishes by itself after Confirm. Waiting up to 5000 ms for that lets U.back
        // find it finished.
        TestApp.waitFor("chosen", chooser::isFinishing, 5000);
        U.back(chooser, template);
    }

    @Test
    public void typedTextsShowInTheTextEditorsAndTheTemplatesPreview() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity editor = CoolledudProgramTest.add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Go 7!");
        U.click(editor, R.id.save_iv);
        // A positive height shows that the typed text's preview was laid out after save_iv.
        assertTrue(editor.findViewById(R.id.text_draw_view_16).getHeight() > 0);
        Activity three = template(s, 0);
        U.click(three, R.id.add_tv);
        Activity slot = U.open(three);
        ((EditText) slot.findViewById(R.id.input_et)).setText("East");
        U.click(slot, R.id.save_iv);
        assertTrue(slot.findViewById(R.id.text_16_draw_view).getHeight() > 0);
        U.click(slot, R.id.save_btn);
        U.back(slot, three);
        assertTrue(three.findViewById(R.id.text_view).getHeight() > 0);
    }

    @Test
    public void templateThreeSendsAnAnimatedSquareLeftOfTheText() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        Activity three = template(s, 0);
        square(three, Material1212DynamicFragment.class, 0);
        text(three, "Hi");
        U.click(three, R.id.send_btn);

        List<StandInPanel.Content> sent = U.programs(s, 1);
        // The first content starts at column 12, just right of the 12-column square. The third
        // content is expected to be the square as an animation (type 2) that is 12 columns wide.
        assertEquals(12, sent.get(0).column);
        assertEquals(2, sent.get(2).type);
        assertEquals(12, sent.get(2).width);
    }

    @Test
    public void templateFourWithAStillSquareAtTheRightIsSaved() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUD", 12, 48, 2);
        ProgramCoolledudFragment list = U.tab(s, R.id.content_btn, ProgramCoolledudFragment.class);
        Activity four = template(s, 1);
        square(four, Material1212StaticFragment.class, 1);
        text(four, "Hi");
        U.click(four, R.id.save_btn);
        U.back(four, s.activity);

        DeviceManager.CoolleduProgram saved = list.mAdapter.getProgramWithIndex(0);
        assertEquals(TemplateCoolledudActivity.TemplateItem.TYPE_FOUR, saved.templateType);
        DeviceManager.CoolleduGraffitiCombineProgram square = (DeviceManager.CoolleduGraffitiCombineProgram) saved.combinePrograms.stream()
                .filter(c -> c.getType() == DeviceManager.CoolleduCombineProgram.GRAFFITI).findFirst().get();
        // A 12-column square at the right edge of a 48-column panel starts at column 48 - 12 = 36.
        assertEquals(36, square.graffitiItem.graffitiProgramContent.startColumn);
    }
}
