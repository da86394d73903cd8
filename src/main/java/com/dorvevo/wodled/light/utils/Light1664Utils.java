package com.dorvevo.wodled.light.utils;

import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * The X panels of 16 x 64 dots (and, through Light1696Utils and Light16192Utils, the wider
 * ones): Light536Utils' commands, icons and seven-colour packages.
 */
public class Light1664Utils extends Light536Utils {

    /**
     * One coloured dot list from three planes of equal size: a dot is lit when any plane has it,
     * in the colour of the planes that have it.
     */
    public static List<DrawView.DrawItem> getDrawListData(List<DrawView.DrawItem> reds, List<DrawView.DrawItem> greens,
                                                          List<DrawView.DrawItem> blues, int column, int row) {
        List<DrawView.DrawItem> result = new ArrayList<>();
        for (int i = 0; i < column * row && i < reds.size(); i++) {
            int color = 0xff000000;
            color |= Boolean.parseBoolean(reds.get(i).data) ? 0xff0000 : 0;
            color |= i < greens.size() && Boolean.parseBoolean(greens.get(i).data) ? 0x00ff00 : 0;
            color |= i < blues.size() && Boolean.parseBoolean(blues.get(i).data) ? 0x0000ff : 0;
            DrawView.DrawItem item = new DrawView.DrawItem(String.valueOf(color != 0xff000000));
            item.color = color;
            result.add(item);
        }
        return result;
    }

    public static List<String> getDrawListDataForCooledXSevenColor(List<DrawView.DrawItem> items, int column, int row) {
        return getSevenColorData(items, column, row);
    }

    /**
     * Seven-colour dots as icon packages.
     */
    public static List<List<String>> getIconDataStrings(List<String> data) {
        return getPackageDataList("04", data);
    }
}
