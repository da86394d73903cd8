package com.dorvevo.wodled.light.coolledx.device1664;

import com.dorvevo.wodled.light.coolledx.device1632.TextFragment1632;

/**
 * Page 0 of LightFragment1664: TextFragment1632 with this panel's own saved texts and mode.
 */
public class TextFragment1664 extends TextFragment1632 {

    @Override
    protected String getTextDataKey() {
        return "LIGHT_1664_TEXT_DATA_KEY";
    }

    @Override
    protected int getMode() {
        return ((LightFragment1664) getParentFragment()).modeIndex + 1;
    }

    @Override
    protected void refreshParent() {
        ((LightFragment1664) getParentFragment()).setAddAndEditBtnVisibility(0);
    }
}
