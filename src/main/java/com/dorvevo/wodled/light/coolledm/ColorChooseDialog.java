package com.dorvevo.wodled.light.coolledm;

import android.app.Activity;

import com.dorvevo.wodled.light.coolledu.CoolleduColorChooseDialog;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;

/**
 * Text colour dialog of the M panels. Its layout (color_choose_dialog) is the same as the CoolLED U
 * one, so it is the CoolLED U dialog.
 */
public class ColorChooseDialog {

    public interface ColorChooseListener extends CoolleduColorChooseDialog.ColorChooseListener {
    }

    public static CoolleduColorChooseDialog showDialog(Activity activity, boolean isCustomColor,
                                                       TextEmojiManager.TextEmoji32Items textEmoji32Items,
                                                       int colorfulIndex, int speed, ColorChooseListener listener) {
        return CoolleduColorChooseDialog.showDialog(activity, isCustomColor, textEmoji32Items, colorfulIndex, speed, listener);
    }
}
