package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Intent;

import com.dorvevo.wodled.light.coolledm.device16columnless128.Draw16ColumnLess128Activity;

/**
 * Pixel editor of the 1696plus graffiti screens: the Draw16ColumnLess128Activity editor on the
 * Data1696PlusManager draw items.
 */
public class Draw1696PlusActivity extends Draw16ColumnLess128Activity {

    public static void start(Activity context, int index, int column, int row) {
        Intent starter = new Intent(context, Draw1696PlusActivity.class);
        starter.putExtra(INDEX, index);
        starter.putExtra(COLUMN, column);
        starter.putExtra(ROW, row);
        context.startActivity(starter);
    }
}
