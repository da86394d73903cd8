/*
 * Reuses an inherited pixel editor and only changes where its draw items come from and go to.
 * loadDrawItems reads them from the Data32XManager singleton, and storeDrawItems writes the edited
 * list back there. start puts the index, column and row under the extra keys defined by the parent
 * class.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Intent;

import com.dorvevo.wodled.light.coolledm.device16columnless128.Draw16ColumnLess128Activity;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

/**
 * Pixel editor of the 32x32 template graffiti (GraffitiEdit32XActivity): the
 * Draw16ColumnLess128Activity editor on the Data32XManager draw items.
 */
public class Draw32XActivity extends Draw16ColumnLess128Activity {

    public static void start(Activity context, int index, int column, int row) {
        Intent starter = new Intent(context, Draw32XActivity.class);
        starter.putExtra(INDEX, index);
        starter.putExtra(COLUMN, column);
        starter.putExtra(ROW, row);
        context.startActivity(starter);
    }

    @Override
    protected List<DrawView.DrawItem> loadDrawItems() {
        return Data32XManager.getInstance().getDrawItems();
    }

    @Override
    protected void storeDrawItems(List<DrawView.DrawItem> drawItems) {
        Data32XManager.getInstance().setDrawItems(drawItems);
    }
}
