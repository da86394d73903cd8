/*
 * Adapts DrawIconFragment1632 to the 96-column panel: it supplies a separate cache key and a
 * DrawIconAdapter1696 wired to this fragment's menu and long-click callbacks, and it casts the
 * base class's adapter hooks to that adapter.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.dorvevo.wodled.adapter.BaseRecyclerAdapter;
import com.dorvevo.wodled.light.coolledx.device1632.DrawIconFragment1632;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.widget.DrawView;

import java.util.List;

/**
 * Page 2 of LightFragment1696: DrawIconFragment1632 with this panel's key, adapter and icon data.
 */
public class DrawIconFragment1696 extends DrawIconFragment1632 implements DrawIconAdapter1696.OnMenuClickListener, DrawIconAdapter1696.OnLongClickListener {

    @Override
    protected String getDrawDataKey() {
        // Stored apart from the other panel sizes, so each panel keeps its own list of drawings.
        return "LIGHT_1696_DRAW_DATA_KEY";
    }

    @Override
    protected BaseRecyclerAdapter<DrawView.DrawListData> createAdapter() {
        // Both listeners are set here, so every adapter this fragment uses reports its clicks back
        // to it.
        DrawIconAdapter1696 adapter = new DrawIconAdapter1696();
        adapter.setMenuClickListener(this);
        adapter.setOnLongClickListener(this);
        return adapter;
    }

    /**
     * Safe as a cast only because createAdapter is the one source of mAdapter here.
     */
    @Override
    protected void setTouchHelper(ItemTouchHelper touchHelper) {
        ((DrawIconAdapter1696) mAdapter).setTouchHelper(touchHelper);
    }

    @Override
    protected void setAdapterEdit(boolean isEdit) {
        ((DrawIconAdapter1696) mAdapter).setIsEdit(isEdit);
    }

    @Override
    protected void setSelectedIndex(int position) {
        ((DrawIconAdapter1696) mAdapter).setSelectedIndex(position);
    }

    @Override
    protected void refreshParent() {
        LightFragment1696 parent = (LightFragment1696) getParentFragment();
        // Without a parent, the button refresh is skipped.
        if (parent != null) {
            // 2 is the drawing page's index in the parent.
            parent.setAddAndEditBtnVisibility(2);
        }
    }

    @Override
    protected List<List<String>> getIconData(DrawView.DrawListData data) {
        // The panel size comes from DeviceManager's current column and row values, not from a
        // constant in this class.
        return Light1696Utils.getIconDataStrings(Light1696Utils.getDrawListDataForCooledXSevenColor(
                data.listData, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW));
    }
}
