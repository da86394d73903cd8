/*
 * Adapts DrawIconFragment1632 to this panel by giving it its own cache key, a DrawIconAdapter1664
 * that reports menu and long clicks back to this fragment, and casts that route the base class's
 * adapter hooks to that adapter.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.light.coolledx.device1632.DrawIconFragment1632;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

/**
 * Page 2 of LightFragment1664: DrawIconFragment1632 with this panel's key, adapter and icon data.
 */
public class DrawIconFragment1664 extends DrawIconFragment1632 implements DrawIconAdapter1664.OnMenuClickListener, DrawIconAdapter1664.OnLongClickListener {

    @Override
    protected String getDrawDataKey() {
        // A key of its own keeps this panel's drawings apart from those of the other panel sizes.
        return "LIGHT_1664_DRAW_DATA_KEY";
    }

    @Override
    protected BaseRecyclerAdapter<DrawView.DrawListData> createAdapter() {
        // The fragment registers itself for both menu and long-click callbacks before the adapter
        // is handed back.
        DrawIconAdapter1664 adapter = new DrawIconAdapter1664();
        adapter.setMenuClickListener(this);
        adapter.setOnLongClickListener(this);
        return adapter;
    }

    /**
     * The cast holds because createAdapter always builds a DrawIconAdapter1664.
     */
    @Override
    protected void setTouchHelper(ItemTouchHelper touchHelper) {
        ((DrawIconAdapter1664) mAdapter).setTouchHelper(touchHelper);
    }

    @Override
    protected void setAdapterEdit(boolean isEdit) {
        ((DrawIconAdapter1664) mAdapter).setIsEdit(isEdit);
    }

    @Override
    protected void setSelectedIndex(int position) {
        ((DrawIconAdapter1664) mAdapter).setSelectedIndex(position);
    }

    @Override
    protected void refreshParent() {
        LightFragment1664 parent = (LightFragment1664) getParentFragment();
        // The null check skips the refresh when the fragment has no parent.
        if (parent != null) {
            // 2 is this page's index in the parent, so the parent refreshes the add and edit
            // buttons for the drawing page.
            parent.setAddAndEditBtnVisibility(2);
        }
    }

    @Override
    protected List<List<String>> getIconData(DrawView.DrawListData data) {
        // Converts the drawing's data at the connected panel's size before turning it into icon
        // strings.
        return Light1664Utils.getIconDataStrings(Light1664Utils.getDrawListDataForCooledXSevenColor(
                data.listData, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW));
    }
}
