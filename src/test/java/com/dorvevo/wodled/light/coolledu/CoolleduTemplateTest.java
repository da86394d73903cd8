package com.dorvevo.wodled.light.coolledu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.StandInPanel;

/** The U templates: text slots (TextEditCoolleduActivity), frames and the square's pattern chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoolleduTemplateTest {

    /** "+", template, then the template at position (tapping target in its row). */
    static Activity template(TestApp.Session s, int position, int target) {
        U.click(s.screen.getView(), R.id.add_ibt);
        U.clickInDialog(R.id.template_layout);
        Activity picker = U.open(s.activity);
        // The tests use position 0 for template two on a 32-row panel and for template three on a
        // 16-row one, position 1 for three on a 32-row panel, and position 3 for five on a 24x96
        // panel. Template two is opened by its tv_one and the others by content.
        U.click(U.row(picker.findViewById(R.id.rv), position), target);
        return U.open(picker);
    }

    /** Writes a text slot in TextEditCoolleduActivity and saves it. */
    static void text(Activity template, int slot, String text) {
        // Tapping the slot opens the text editor; save_iv then save_btn commit and store the text
        // before returning to the template.
        U.click(template, slot);
        Activity editor = U.open(template);
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        U.click(editor, R.id.save_iv);
        U.click(editor, R.id.save_btn);
        U.back(editor, template);
    }

    /** In the pattern chooser's graffiti (1) or animation (2) tab: adds a pattern drawn full, chooses it, confirms. */
    static void pattern(Activity template, int tab) {
        U.click(template, R.id.add_iv);
        Activity chooser = U.open(template);
        ((ViewPager) chooser.findViewById(R.id.view_pager)).setCurrentItem(tab);
        U.click(chooser, R.id.add_btn);
        Activity editor = U.open(chooser);
        U.click(editor, tab == 1 ? R.id.edit_ibt : R.id.add_ibt);
        Activity draw = U.open(editor);
        U.click(draw, R.id.choose_all_cb);
        U.click(draw, R.id.save_iv);
        U.back(draw, editor);
        U.click(editor, R.id.save_btn);
        U.back(editor, chooser);
        // The page's list is found by the class of the fragment on that tab; findFirst().get()
        // throws if no such fragment is attached.
        Class<?> page = tab == 1 ? GraffitiCoolleduFragment.class : AnimationCoolleduFragment.class;
        RecyclerView patterns = ((FragmentActivity) chooser).getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView().findViewById(R.id.rv);
        // The newly added pattern is taken from row 0 and confirmed before going back to the
        // template.
        U.click(U.row(patterns, 0).findViewById(R.id.content));
        U.click(chooser, R.id.confirm_btn);
        U.back(chooser, template);
    }

    @Test
    public void templateTwoSendsTwoTextStripsInAFrameAndIsSaved() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 32, 64, 2);
        ProgramCoolleduFragment list = U.tab(s, R.id.content_btn, ProgramCoolleduFragment.class);
        Activity two = template(s, 0, R.id.tv_one);
        text(two, R.id.tv_one, "A");
        text(two, R.id.tv_two, "B");
        U.click(two, R.id.frame_choose_layout);
        // Row 1 of the frame list is chosen and confirmed, so the sent program includes a frame.
        U.click(U.row(U.dialog().findViewById(R.id.frame_rv), 1).findViewById(R.id.content));
        U.clickInDialog(R.id.confirm_iv);
        U.click(two, R.id.send_btn);

        List<StandInPanel.Content> sent = U.programs(s, 1);
        // On the 32-row panel, the content at index 2 must start at row 16, half the height, and
        // the one at index 4 must have type 4.
        assertEquals(16, sent.get(2).row);
        assertEquals(4, sent.get(4).type);
        U.click(two, R.id.save_btn);
        U.back(two, s.activity);
        // Saving must store template two, read back as TYPE_TWO from the list's first program.
        assertEquals(TemplateCoolleduActivity.TemplateItem.TYPE_TWO, list.mAdapter.getProgramWithIndex(0).templateType);
    }

    @Test
    public void typedTextsShowInTheTextEditorsAndTheTemplatesPreviews() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 32, 64, 2);
        Activity editor = CoolleduEditorTest.add(s, R.id.text_layout);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Go 7!");
        U.click(editor, R.id.save_iv);
        // Each text preview must get a laid-out height above zero once save_iv has committed its
        // text, first in the editor and then in the template's slot.
        assertTrue(editor.findViewById(R.id.text_draw_view_32).getHeight() > 0);
        Activity two = template(s, 0, R.id.tv_one);
        U.click(two, R.id.tv_one);
        Activity slot = U.open(two);
        ((EditText) slot.findViewById(R.id.input_et)).setText("Zed");
        U.click(slot, R.id.save_iv);
        assertTrue(slot.findViewById(R.id.text_16_draw_view).getHeight() > 0);
        U.click(slot, R.id.save_btn);
        U.back(slot, two);
        assertTrue(two.findViewById(R.id.text_draw_view_one).getHeight() > 0);
    }

    @Test
    public void theTemplatesSlotsFramesAndPatternChooserCanBeReached() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 32, 64, 2);
        Activity two = template(s, 0, R.id.tv_one);
        U.reachable(two, R.id.exit_btn, R.id.save_btn, R.id.tv_one, R.id.tv_two, R.id.frame_choose_layout, R.id.send_btn);
        U.click(two, R.id.frame_choose_layout);
        U.reachable(((RecyclerView) U.dialog().findViewById(R.id.frame_rv)).getChildAt(1), R.id.content);
        U.reachable(U.dialogView(), R.id.cancel_iv, R.id.confirm_iv);
        assertEquals(229, ((SeekBar) U.dialog().findViewById(R.id.speed_seek_bar)).getProgress()); // the template's frame speed 230
        U.clickInDialog(R.id.cancel_iv);

        // On this 32-row panel, position 1 opened by its content gives template three, whose
        // add_iv opens the pattern chooser.
        Activity three = template(s, 1, R.id.content);
        U.reachable(three, R.id.add_iv, R.id.add_tv, R.id.save_btn, R.id.send_btn);
        U.click(three, R.id.add_iv);
        U.reachable(U.open(three), R.id.exit_btn, R.id.add_btn, R.id.confirm_btn, R.id.tab_layout);
    }

    @Test
    public void templateThreeSendsTheChosenGraffitiLeftOfTheText() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 16, 64, 2);
        Activity three = template(s, 0, R.id.content);
        pattern(three, 1);
        text(three, R.id.add_tv, "Hi");
        U.click(three, R.id.send_btn);

        List<StandInPanel.Content> sent = U.programs(s, 1);
        // The text's content at index 0 must start at column 16, and the graffiti at index 2 must
        // be type 1 and 16 wide, so the two sit side by side.
        assertEquals(16, sent.get(0).column);
        assertEquals(1, sent.get(2).type);
        assertEquals(16, sent.get(2).width);
    }

    @Test
    public void aGraffitiSentFromTemplateFivesPatternEditorFillsTheSquare() throws Exception {
        // On a 24x96 panel a graffiti sent straight from template five's pattern editor must be 24
        // by 24, a square as high as the panel.
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 24, 96, 2);
        Activity five = template(s, 3, R.id.content);
        U.click(five, R.id.add_iv);
        Activity chooser = U.open(five);
        ((ViewPager) chooser.findViewById(R.id.view_pager)).setCurrentItem(1);
        U.click(chooser, R.id.add_btn);
        Activity editor = U.open(chooser);
        U.click(editor, R.id.edit_ibt);
        Activity draw = U.open(editor);
        U.click(draw, R.id.choose_all_cb);
        U.click(draw, R.id.save_iv);
        U.back(draw, editor);
        U.click(editor, R.id.send_btn);

        StandInPanel.Content sent = U.programs(s, 1).get(0);
        assertEquals(24, sent.width);
        assertEquals(24, sent.height);
    }

    @Test
    public void templateFiveWithAnAnimationSquareIsSaved() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDU", 24, 96, 2);
        ProgramCoolleduFragment list = U.tab(s, R.id.content_btn, ProgramCoolleduFragment.class);
        Activity five = template(s, 3, R.id.content);
        // An animation pattern plus a text in tv_one is saved, and the first combine program must
        // be ANIMATION with the template stored as TYPE_FIVE.
        pattern(five, 2);
        text(five, R.id.tv_one, "A");
        U.click(five, R.id.save_btn);
        U.back(five, s.activity);
        DeviceManager.CoolleduProgram saved = list.mAdapter.getProgramWithIndex(0);
        assertEquals(TemplateCoolleduActivity.TemplateItem.TYPE_FIVE, saved.templateType);
        assertEquals(DeviceManager.CoolleduCombineProgram.ANIMATION, saved.combinePrograms.get(0).getType());
    }
}
