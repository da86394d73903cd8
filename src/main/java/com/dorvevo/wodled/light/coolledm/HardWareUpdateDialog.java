/*
 * A Dialog subclass that only passes its context to Dialog and adds no layout or behaviour.
 */
package com.dorvevo.wodled.light.coolledm;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 硬件更新提示对话框
 */
public class HardWareUpdateDialog extends Dialog {
    public HardWareUpdateDialog(@NonNull Context context) {
        super(context);
    }
}
