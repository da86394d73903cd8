/*
 * Robolectric UI tests for the templates in the add dialog's template chooser. They cover the
 * text-area editor, the pattern picker's material, graffiti and animation pages, and the programs
 * these screens save or send. The helpers chain up: template opens a chooser row, text fills one
 * area through its editor, drawGraffiti and drawPattern go through the picker, save stores the
 * template and returns the templateType of every list row, newest first, and part finds a piece of
 * a saved program by type. The same chooser position gives different templates for different
 * Ux.start sizes: position 0 saves TYPE_TWO at (32, 64) but TYPE_THREE at (16, 64). Sent programs
 * are checked through StandInPanel.decodeProgram or Ux.content on s.panel.programs.
 */
package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Templates Two to Eight from the add dialog, with the text-area editor and the pattern picker's pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxTemplateTest {

    /** Opens the template chooser and taps the template at position (its tap target), returning the template screen. */
    static Activity template(TestApp.Session s, int position) {
        Activity chooser = Ux.add(s, R.id.template_layout);
        android.view.View row = Ux.row(chooser.findViewById(R.id.rv), position);
        android.view.View target = row.findViewById(R.id.content);
        // Taps the row's content view when it has a click listener, and otherwise the row's
        // tv_one, since the tap target differs between rows.
        Ux.click(target.hasOnClickListeners() ? target : row.findViewById(R.id.tv_one));
        return Ux.open(chooser);
    }

    /** Taps a text area of the template, types text in the area editor and saves it there. */
    private static void text(Activity template, int area, String text) {
        // area is the id of the text view tapped in the template, for example R.id.tv_one or
        // R.id.add_tv.
        Ux.click(template, area);
        Activity editor = Ux.open(template);
        ((EditText) editor.findViewById(R.id.input_et)).setText(text);
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, template);
    }

    /** Saves the template and returns to the list; the template types of the list. */
    private static List<Integer> save(TestApp.Session s, Activity template) {
        // The list is read only after going back to s.activity, so that it already holds the saved
        // template.
        Ux.click(template, R.id.save_btn);
        Ux.back(template, s.activity);
        ProgramCoolleduxFragment list = Ux.page(s, ProgramCoolleduxFragment.class);
        List<Integer> types = new ArrayList<>();
        // The list is read in adapter order, newest first. A list with one saved template gives a
        // single-element list.
        for (int i = 0; i < list.mAdapter.getCount(); i++) {
            types.add(list.mAdapter.getProgramWithIndex(i).templateType);
        }
        return types;
    }

    /** In the pattern picker's graffiti page: adds a graffiti and draws one dot in it; returns its editor. */
    private static Activity drawGraffiti(Activity picker) {
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(1);
        TestApp.settle();
        Ux.click(picker, R.id.add_btn);
        Activity graffiti = Ux.open(picker);
        Ux.click(graffiti, R.id.iv);
        DrawCoolleduxActivity draw = (DrawCoolleduxActivity) Ux.open(graffiti);
        // One tap at (1, 1) draws a single dot. Later tests rely on that one item, whose data is
        // "true".
        Ux.tap(draw.mBinding.drawView, 1, 1);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, graffiti);
        return graffiti;
    }

    /** In the pattern picker: draws one dot in a new graffiti (graffiti page, add), then chooses it. */
    private static void drawPattern(Activity template) {
        Ux.click(template, R.id.add_iv);
        Activity picker = Ux.open(template);
        Activity graffiti = drawGraffiti(picker);
        Ux.click(graffiti, R.id.save_btn);
        Ux.back(graffiti, picker);
        // Index 1 of mFragments matches view-pager page 1. Row 0 of its list is taken as the
        // graffiti just saved, before confirm_btn.
        GraffitiCoolleduxFragment page = (GraffitiCoolleduxFragment) ((ChooseCoolleduxPatternActivity) picker).mFragments.get(1);
        Ux.click(Ux.row(page.getView().findViewById(R.id.rv), 0), R.id.content);
        Ux.click(picker, R.id.confirm_btn);
        Ux.back(picker, template);
    }

    @Test
    public void templateTwoSendsBothTextAreasAndTheThirtyTwoRowTemplatesAreSaved() throws Exception {
        TestApp.Session s = Ux.start(32, 64);
        Ux.list(s);
        Activity two = template(s, 0);
        text(two, R.id.tv_one, "A");
        text(two, R.id.tv_two, "B");
        Ux.click(two, R.id.send_btn);
        Ux.programs(s, 1);
        List<Integer> rows = new ArrayList<>();
        // Collects the row of each decoded content of type 3. The two text areas must start at
        // rows 0 and 16.
        for (standin.StandInPanel.Content c : standin.StandInPanel.decodeProgram(s.panel.programs.get(0))) {
            if (c.type == 3) {
                rows.add(c.row);
            }
        }
        assertEquals(Arrays.asList(0, 16), rows);
        // Worked example of newest-first order: after TWO, then position 5 (SEVEN_32), then
        // position 6 (EIGHT_32), the list reads EIGHT_32, SEVEN_32, TWO.
        assertEquals(Arrays.asList(TemplateCoolleduxActivity.TemplateItem.TYPE_TWO), save(s, two));

        Activity seven = template(s, 5);
        text(seven, R.id.tv_one, "C");
        save(s, seven);
        Activity eight = template(s, 6);
        text(eight, R.id.tv_one, "D");
        assertEquals(Arrays.asList(TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_32, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_32,
                TemplateCoolleduxActivity.TemplateItem.TYPE_TWO), save(s, eight));
    }

    @Test
    public void templateTwoTextSizeDialogClosesOnConfirmOnATwentyFourRowPanel() throws Exception {
        TestApp.Session s = Ux.start(24, 64);
        Ux.list(s);
        Activity two = template(s, 0);
        Ux.click(two, R.id.tv_one);
        Activity editor = Ux.open(two);
        Ux.click(editor, R.id.text_font_size_choose_layout);
        // Confirming in the font-size dialog must close it. The latest dialog is the one opened by
        // text_font_size_choose_layout.
        Ux.clickInDialog(R.id.confirm_iv);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void templateThreeTakesAGraffitiDrawnInThePatternPicker() throws Exception {
        TestApp.Session s = Ux.start(16, 64);
        Ux.list(s);
        Activity three = template(s, 0);
        drawPattern(three);
        text(three, R.id.add_tv, "Hi");
        assertEquals(Arrays.asList(TemplateCoolleduxActivity.TemplateItem.TYPE_THREE), save(s, three));
        DeviceManager.CoolleduxProgram saved = Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getProgramWithIndex(0);
        DeviceManager.CoolleduxGraffitiProgramContent square =
                ((DeviceManager.CoolleduxGraffitiCombineProgram) part(saved, DeviceManager.CoolleduxCombineProgram.GRAFFITI))
                        .graffitiItem.graffitiProgramContent;
        // The graffiti square is 16 wide, and its single drawn item holds the dot drawn at (1, 1).
        assertEquals(16, square.showWidth);
        assertEquals("true", square.mDrawItems.get(0).data);
    }

    @Test
    public void templateFourTakesAMaterialFromThePatternPicker() throws Exception {
        try (AutoCloseable server = Ux.server()) {
            TestApp.Session s = Ux.start(16, 64);
            Ux.list(s);
            Activity four = template(s, 1);
            Ux.click(four, R.id.add_iv);
            ChooseCoolleduxPatternActivity picker = (ChooseCoolleduxPatternActivity) Ux.open(four);
            MaterialCoolleduxPatternFragment materials = (MaterialCoolleduxPatternFragment) picker.mFragments.get(0);
            // The material pattern page loads its own inner pages, so mFragments is polled before
            // index 0 is cast.
            TestApp.waitFor("material pages", () -> materials.mFragments != null && !materials.mFragments.isEmpty(), 10000);
            MaterialCoolleduxPatternSecondChooseFragment page = (MaterialCoolleduxPatternSecondChooseFragment) materials.mFragments.get(0);
            Ux.pickMaterial(page, page.mAdapter);
            Ux.click(picker, R.id.confirm_btn);
            TestApp.waitFor("material taken", picker::isFinishing, 10000);
            Ux.back(picker, four);
            text(four, R.id.add_tv, "Hi");
            assertEquals(Arrays.asList(TemplateCoolleduxActivity.TemplateItem.TYPE_FOUR), save(s, four));
            DeviceManager.CoolleduxProgram saved = Ux.page(s, ProgramCoolleduxFragment.class).mAdapter.getProgramWithIndex(0);
            // The animation's startColumn is 64 - 16 = 48, the value expected at (16, 64).
            assertEquals(64 - 16, ((DeviceManager.CoolleduxAnimationCombineProgram) part(saved, DeviceManager.CoolleduxCombineProgram.ANIMATION))
                    .animationItem.animationProgramContent.startColumn);
        }
    }

    @Test
    public void aGraffitiSentFromTheTemplateSixPickerFillsItsSquareAtTheRight() throws Exception {
        TestApp.Session s = Ux.start(24, 96);
        Ux.list(s);
        Activity six = template(s, 4);
        Ux.click(six, R.id.add_iv);
        Activity graffiti = drawGraffiti(Ux.open(six));
        Ux.click(graffiti, R.id.send_btn);
        Ux.programs(s, 1);
        standin.StandInPanel.Content square = Ux.content(s.panel.programs.get(0), 1);
        // A sent graffiti from template Six must sit at row 0, column 96 - 24 = 72, 24 wide and 24
        // high.
        assertEquals(Arrays.asList(0, 96 - 24, 24, 24), Arrays.asList(square.row, square.column, square.width, square.height));
    }

    @Test
    public void twentyFourRowTemplatesSixTakesAnAnimationFromThePickerFiveSevenAndEightTakeText() throws Exception {
        TestApp.Session s = Ux.start(24, 96);
        Ux.list(s);
        Activity six = template(s, 4);
        Ux.click(six, R.id.add_iv);
        ChooseCoolleduxPatternActivity picker = (ChooseCoolleduxPatternActivity) Ux.open(six);
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(2);
        TestApp.settle();
        Ux.click(picker, R.id.add_btn);
        Activity animation = Ux.open(picker);
        Ux.click(animation, R.id.iv);
        DrawAnimationCoolleduxActivity draw = (DrawAnimationCoolleduxActivity) Ux.open(animation);
        Ux.tap(draw.mBinding.drawView, 1, 1);
        Ux.click(draw, R.id.save_iv);
        Ux.back(draw, animation);
        Ux.click(animation, R.id.save_btn);
        Ux.back(animation, picker);
        AnimationCoolleduxFragment page = (AnimationCoolleduxFragment) picker.mFragments.get(2);
        Ux.click(Ux.row(page.getView().findViewById(R.id.rv), 0), R.id.content);
        Ux.click(picker, R.id.confirm_btn);
        Ux.back(picker, six);
        text(six, R.id.tv_one, "A");
        save(s, six);

        // Positions 3, 5 and 6 are saved after Six (position 4). The assertion then expects
        // EIGHT_24, SEVEN_24, FIVE and SIX from newest to oldest, so Six is at index 3.
        for (int position : new int[]{3, 5, 6}) {
            Activity template = template(s, position);
            text(template, R.id.tv_one, "B");
            save(s, template);
        }
        ProgramCoolleduxFragment list = Ux.page(s, ProgramCoolleduxFragment.class);
        DeviceManager.CoolleduxAnimationProgramContent square =
                ((DeviceManager.CoolleduxAnimationCombineProgram) part(list.mAdapter.getProgramWithIndex(3), DeviceManager.CoolleduxCombineProgram.ANIMATION))
                        .animationItem.animationProgramContent;
        // Template Six's animation square has showWidth 24.
        assertEquals(24, square.showWidth);
        assertEquals(Arrays.asList(TemplateCoolleduxActivity.TemplateItem.TYPE_EIGHT_24, TemplateCoolleduxActivity.TemplateItem.TYPE_SEVEN_24,
                TemplateCoolleduxActivity.TemplateItem.TYPE_FIVE, TemplateCoolleduxActivity.TemplateItem.TYPE_SIX),
                Arrays.asList(list.mAdapter.getProgramWithIndex(0).templateType,
                list.mAdapter.getProgramWithIndex(1).templateType, list.mAdapter.getProgramWithIndex(2).templateType,
                list.mAdapter.getProgramWithIndex(3).templateType));
    }

    @Test
    public void templateEightOnTwentyFourRowsWithAFrameSendsTextOneInsideTheFrameAboveTextTwo() throws Exception {
        TestApp.Session s = Ux.start(24, 96);
        Ux.list(s);
        Activity eight = template(s, 6);
        text(eight, R.id.tv_one, "A");
        text(eight, R.id.tv_two, "B");
        Ux.click(eight, R.id.frame_choose_layout);
        // Picks row 2 of the frame list in the frame dialog, then confirms it.
        Ux.click(Ux.row(ShadowDialog.getLatestDialog().findViewById(R.id.frame_rv), 2), R.id.content);
        Ux.clickInDialog(R.id.confirm_iv);
        Ux.click(eight, R.id.send_btn);
        Ux.programs(s, 1);
        List<String> texts = new ArrayList<>();
        for (standin.StandInPanel.Content c : standin.StandInPanel.decodeProgram(s.panel.programs.get(0))) {
            if (c.type == 3) {
                texts.add(c.row + "+" + c.height);
            }
        }
        // Each entry is a type 3 content's row and height. Text one is at row 1 with height 14,
        // text two at row 16 with height 8.
        assertEquals(Arrays.asList("1+14", "16+8"), texts);
    }

    @Test
    public void templateChoicesEditorsAndThePatternPickerShowWhatAUserTaps() throws Exception {
        TestApp.Session s = Ux.start(24, 96);
        Ux.list(s);
        Activity chooser = Ux.add(s, R.id.template_layout);
        TestApp.assertReachable(chooser.findViewById(R.id.exit_btn));
        // Only chooser rows 5 and 6 are checked for reachability before the chooser is closed.
        for (int position : new int[]{5, 6}) {
            TestApp.assertReachable(Ux.row(chooser.findViewById(R.id.rv), position).findViewById(R.id.content));
        }
        Ux.click(chooser, R.id.exit_btn);
        Ux.back(chooser, s.activity);
        // Opens all seven chooser positions. Each listed control is checked only where present and
        // visible, because the templates' layouts differ.
        for (int position = 0; position < 7; position++) {
            Activity template = template(s, position);
            for (int id : new int[]{R.id.exit_btn, R.id.save_btn, R.id.send_btn, R.id.tv_one, R.id.tv_two, R.id.add_tv, R.id.add_iv,
                    R.id.frame_choose_layout}) {
                View view = template.findViewById(id);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    TestApp.assertReachable(view);
                }
            }
            // Only position 1 also opens the pattern picker, and checks its graffiti page's
            // add_btn after switching to page 1.
            if (position == 1) {
                Ux.click(template, R.id.add_iv);
                Activity picker = Ux.open(template);
                TestApp.assertReachable(picker.getWindow().getDecorView(), R.id.exit_btn, R.id.confirm_btn, R.id.tab_layout);
                ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(1);
                TestApp.assertReachable(picker.findViewById(R.id.add_btn));
                Ux.click(picker, R.id.exit_btn);
                Ux.back(picker, template);
            }
            Ux.click(template, R.id.exit_btn);
            Ux.back(template, s.activity);
        }
    }

    @Test
    public void templatesThreeAndFourFrameTheTextAreaAtItsHeight() throws Exception {
        TestApp.Session s = Ux.start(16, 96);
        Ux.list(s);
        // At (16, 96), positions 0 and 1 must give frame_view the same layout width and height as
        // text_view_16.
        for (int position : new int[]{0, 1}) {
            Activity template = template(s, position);
            View text = template.findViewById(R.id.text_view_16);
            View frame = template.findViewById(R.id.frame_view);
            assertEquals(text.getLayoutParams().width, frame.getLayoutParams().width);
            assertEquals(text.getLayoutParams().height, frame.getLayoutParams().height);
            Ux.click(template, R.id.exit_btn);
            Ux.back(template, s.activity);
        }
    }

    /**
     * Returns the first combine part whose getType equals type. It throws AssertionError so that a
     * test fails and names the missing type.
     */
    private static DeviceManager.CoolleduxCombineProgram part(DeviceManager.CoolleduxProgram program, int type) {
        for (DeviceManager.CoolleduxCombineProgram combine : program.combinePrograms) {
            if (combine.getType() == type) {
                return combine;
            }
        }
        throw new AssertionError("no part of type " + type);
    }
}
