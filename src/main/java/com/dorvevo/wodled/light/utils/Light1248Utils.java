package com.dorvevo.wodled.light.utils;

import com.dorvevo.wodled.widget.DrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * The X panels of 12 x 48 dots: icons as rows of 0/1 values.
 */
public class Light1248Utils extends Light536Utils {
    private static final int ROW = 12;

    /**
     * The dots (12 rows, row by row) as one list of 0/1 values per row.
     */
    public static List<List<Integer>> getDrawListDataList(List<DrawView.DrawItem> items) {
        int column = items.size() / ROW;
        List<List<Integer>> rows = new ArrayList<>();
        for (int r = 0; r < ROW; r++) {
            List<Integer> values = new ArrayList<>();
            for (int c = 0; c < column; c++) {
                values.add(Boolean.parseBoolean(items.get(r * column + c).data) ? 1 : 0);
            }
            rows.add(values);
        }
        return rows;
    }

    /**
     * Icon packages of the rows: column by column, two bytes a column, the top row in the top bit.
     */
    public static List<List<String>> getIconDataStrings(List<List<Integer>> rows) {
        List<String> bytes = new ArrayList<>();
        int column = rows.isEmpty() ? 0 : rows.get(0).size();
        for (int c = 0; c < column; c++) {
            int value = 0;
            for (int r = 0; r < rows.size(); r++) {
                value |= rows.get(r).get(c) != 0 ? 0x8000 >> r : 0;
            }
            bytes.addAll(getHexListStringForInt(value, 2));
        }
        return getPackageDataList("04", bytes);
    }
}
