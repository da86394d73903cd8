package com.dorvevo.wodled.light.coolledx.device1696;

import com.dorvevo.wodled.light.coolledx.device1632.TextFragment1632;

/**
 * Page 0 of LightFragment1696: TextFragment1632 with this panel's own saved texts and mode.
 */
public class TextFragment1696 extends TextFragment1632 {

    @Override
    protected String getTextDataKey() {
        return "LIGHT_1696_TEXT_DATA_KEY";
    }

    @Override
    protected int getMode() {
        return ((LightFragment1696) getParentFragment()).modeIndex + 1;
    }

    @Override
    protected void refreshParent() {
        ((LightFragment1696) getParentFragment()).setAddAndEditBtnVisibility(0);
    }
}
