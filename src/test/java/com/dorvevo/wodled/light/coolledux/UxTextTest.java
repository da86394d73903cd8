package com.dorvevo.wodled.light.coolledux;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInPanel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UxTextTest {

    @Test
    public void textProgramIsSentAndSavedToTheList() throws Exception {
        TestApp.Session s = TestApp.startConnected("CoolLEDUX", 16, 64, 3);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Ux.click(s.screen.getView(), R.id.content_btn);
        Ux.click(s.screen.getView(), R.id.add_ibt);
        Ux.clickInDialog(R.id.text_layout);
        Activity editor = Ux.open(s.activity);
        ((EditText) editor.findViewById(R.id.input_et)).setText("Hi");
        Ux.click(editor, R.id.save_iv);
        Ux.click(editor, R.id.send_btn);
        Ux.programs(s, 1);
        System.out.println(StandInPanel.decodeProgram(s.panel.programs.get(0)));
        for (StandInPanel.Content c : StandInPanel.decodeProgram(s.panel.programs.get(0))) System.out.println(c.picture());
        Ux.click(editor, R.id.save_btn);
        Ux.back(editor, s.activity);
        RecyclerView rv = s.screen.getView().findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
