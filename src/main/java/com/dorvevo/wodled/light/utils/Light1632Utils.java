package com.dorvevo.wodled.light.utils;

import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * The X panels of 16 x 32 dots: Light536Utils' commands, icons and seven-colour packages, with
 * a static icon handled as its three colour planes.
 */
public class Light1632Utils extends Light536Utils {

    /**
     * The red, green and blue planes of a coloured dot list; a lit dot without a colour is in all.
     */
    public static List<DrawView.DrawListData> getDrawListDataForCooledXSevenColor(List<DrawView.DrawItem> items, int column, int row) {
        List<DrawView.DrawListData> planes = new ArrayList<>();
        for (int mask : new int[]{0xff0000, 0x00ff00, 0x0000ff}) {
            List<DrawView.DrawItem> plane = new ArrayList<>();
            for (int i = 0; i < column * row; i++) {
                DrawView.DrawItem item = i < items.size() ? items.get(i) : null;
                boolean on = item != null && Boolean.parseBoolean(item.data) && (item.color == 0 || (item.color & mask) != 0);
                plane.add(new DrawView.DrawItem(String.valueOf(on)));
            }
            planes.add(new DrawView.DrawListData(plane));
        }
        return planes;
    }

    /**
     * The planes as icon packages (one bit a dot, column by column, see getSevenColorData).
     */
    public static List<List<String>> getIconDataStrings(List<DrawView.DrawListData> planes) {
        List<String> bytes = new ArrayList<>();
        for (int p = 0; p < planes.size(); p++) {
            List<String> planeBytes = getSevenColorData(planes.get(p).listData, planes.get(p).listData.size() / 16, 16);
            bytes.addAll(planeBytes.subList(0, planeBytes.size() / 3));
        }
        return getPackageDataList("04", bytes);
    }
}
