/*
 * Builds device command frames as lists of two-digit hex strings. Each public builder puts a
 * one-byte command code before its payload (drawing, mode, speed, brightness, switch, icon, music
 * levels, text, or begin) and passes the list to getSendDataWithInfo. That method wraps it as 01,
 * then a length field and the payload escaped by convertData, then 03. Text is first checked for
 * Arabic or Hebrew characters and reversed if it has any. It is then encoded to GB2312 one
 * character at a time.
 */
package com.dorvevo.wodled.light.utils;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.widget.DrawView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Light536Utils extends LightUtils {
    private static final String TAG = "Light536Utils";

    /**
     * 01 opens every frame and 03 closes it. Inside a frame, convertData escapes the values 01 to
     * 03, so neither marker appears there.
     */
    private final static List<String> startString = new ArrayList<String>() {
        {
            add("01");
        }
    };

    private final static List<String> endString = new ArrayList<String>() {
        {
            add("03");
        }
    };

    /**
     * These command codes start each payload. Codes 01, 02 and 03 (music, text, drawing) are
     * rewritten by convertData too; for example, music 01 is sent as 02 05.
     */
    private final static List<String> musicStartString = new ArrayList<String>() {
        {
            add("01");
        }
    };

    private final static List<String> iconStartString = new ArrayList<String>() {
        {
            add("05");
        }
    };
    private final static List<String> textStartString = new ArrayList<String>() {
        {
            add("02");
        }
    };

    private final static List<String> beginTransferStartString = new ArrayList<String>() {
        {
            add("0a");
        }
    };

    private final static List<String> switchStartString = new ArrayList<String>() {
        {
            add("09");
        }
    };

    private final static List<String> speedStartString = new ArrayList<String>() {
        {
            add("07");
        }
    };
    private final static List<String> brightStartString = new ArrayList<String>() {
        {
            add("08");
        }
    };
    private final static List<String> modeStartString = new ArrayList<String>() {
        {
            add("06");
        }
    };

    /**
     * 开始绘图编程的字符串
     */
    private final static List<String> drawStartString = new ArrayList<String>() {
        {
            add("03");
        }
    };

    /**
     * Packs the 36 columns of the 5-row drawing into one byte each (row j sets bit 7 - j).
     */
    public static List<String> getDrawListData(DrawView.DrawListData listData) {
        List<DrawView.DrawItem> mList = listData.listData;
        List<String> result = new ArrayList<>();
        // Reads listData as 5 rows of 36 cells stored row by row, so it needs at least 180 items.
        // For example, a column with rows 0 and 2 set gives 128 + 32 = 160, and bits 2 to 0 always
        // stay 0.
        for (int i = 0; i < 36; i++) {
            int currentValue = 0;
            for (int j = 0; j < 5; j++) {
                int currentPosition = Boolean.valueOf(mList.get(j * 36 + i).data) ? 1 : 0;
                currentValue += (int) (currentPosition * Math.pow(2, 7 - j));
            }
            result.add(getHexStringForInt(currentValue));
        }

        CLog.i(TAG, "result>>>" + result);
        return getDrawDataString(result);
    }

    /**
     * The 03 drawing code equals the frame end code, but convertData sends it as 02 07, so the
     * frame is not cut short.
     */
    public static List<String> getDrawDataString(List<String> list) {
        List<String> result = new ArrayList<>();
        result.addAll(drawStartString);//开始绘图编程的字符串
        result.addAll(list);
        return getSendDataWithInfo(result);
    }

    public static List<String> getModeDataString(int mode) {
        List<String> list = new ArrayList<>();
        list.addAll(modeStartString);
        list.addAll(getHexListStringForInt(mode));
        return getSendDataWithInfo(list);
    }

    public static List<String> getSpeedDataString(int speed) {
        List<String> list = new ArrayList<>();
        list.addAll(speedStartString);
        list.addAll(getHexListStringForInt(speed));
        return getSendDataWithInfo(list);
    }


    /**
     * Uses the same frame layout as speed, differing only in command code 08.
     */
    public static List<String> getBrightDataString(int speed) {
        List<String> list = new ArrayList<>();
        list.addAll(brightStartString);
        list.addAll(getHexListStringForInt(speed));
        return getSendDataWithInfo(list);
    }


    public static List<String> getSwitchDataString(boolean b) {
        List<String> list = new ArrayList<>();
        list.addAll(switchStartString);
        // On sends the value 1 and off sends 0.
        if (b) {
            list.addAll(getHexListStringForInt(1));
        } else {
            list.addAll(getHexListStringForInt(0));
        }
        return getSendDataWithInfo(list);
    }


    public static List<String> getIconDataString(int icon) {
        List<String> list = new ArrayList<>();
        list.addAll(iconStartString);
        list.addAll(getHexListStringForInt(icon));
        return getSendDataWithInfo(list);
    }

    public static List<String> getMusicDataString(int[] level) {
        List<String> list = new ArrayList<>();
        list.addAll(musicStartString);
        list.addAll(getDataString(level));
        return getSendDataWithInfo(list);
    }

    /**
     * The class holds the two Arabic blocks only. matches() checks only the
     * first character against the range; callers pass one character at a time.
     */
    private static final Pattern arb = Pattern.compile("[\\u0600-\\u06ff\\u0750-\\u077f].*");
    /**
     * Matches when the first character lies in U+0590 to U+05FF, the Hebrew block.
     */
    private static final Pattern XBL = Pattern.compile("[\\u0590-\\u05ff].*");

    //判断是否阿拉伯文
    public static boolean isArab(String ptStr) {
        Matcher matcher = arb.matcher(ptStr);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static boolean isXbl(String ptStr) {
        Matcher matcher = XBL.matcher(ptStr);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * Splits at mid, reverses each half recursively and joins the right half before the left. For
     * example, "abcd" becomes "dc" + "ba" = "dcba". It works on char units, and the recursion
     * depth grows only as log2 of the length.
     */
    public static String reverse(String s) {
        int length = s.length();
        if (length <= 1) {
            return s;
        }
        int mid = length / 2;
        String leftStr = s.substring(0, mid);
        String rightStr = s.substring(mid, length);
        String reverseRightStr = reverse(rightStr);
        String reverseLeftStr = reverse(leftStr);
        StringBuilder result = new StringBuilder();
        return result.append(reverseRightStr).append(reverseLeftStr).toString();
    }

    /**
     * string转list
     *
     * @param s 待转换字符串
     * @return list 结果
     */
    public static List<String> getStringToList(String s) {
        List<String> list = new ArrayList<>();
        char[] arrChar = s.toCharArray();
        // Adds one entry per UTF-16 char unit, so an empty string gives an empty list.
        for (int i = 0; i < arrChar.length; i++) {
            list.add(String.valueOf(arrChar[i]));
        }
        return list;
    }

    /**
     * Returns true at the first character in either range. flag is never changed, so a string with
     * no such character, or an empty one, gives false.
     */
    public static boolean isArbOrXbl(String s) {
        List<String> listStr = getStringToList(s);
        boolean flag = false;
        for (int i = 0; i < listStr.size(); i++) {
            if (isXbl(listStr.get(i)) || isArab(listStr.get(i))) {
                return true;
            }
        }
        return flag;
    }


    public static List<String> getTextDataString(String text) {
        List<String> list = new ArrayList<>();
        list.addAll(textStartString);

        // A single Arabic or Hebrew character reverses the whole text before encoding, including
        // every other character in it.
        if (isArbOrXbl(text)) {
            list.addAll(getTextData(reverse(text)));
        } else {
            list.addAll(getTextData(text));
        }
        return getSendDataWithInfo(list);
    }

    private static List<String> getTextData(String text) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            try {
                // Encodes each character on its own in GB2312, which gives one byte for ASCII and
                // two for characters in the Chinese set.
                list.addAll(byte2hex((String.valueOf(text.charAt(i)).getBytes("gb2312"))));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Builds a frame that carries only the 0a command code and its length field.
     */
    public static List<String> getBeginDataString() {
        List<String> list = new ArrayList<>();
        list.addAll(beginTransferStartString);
        return getSendDataWithInfo(list);
    }


    /**
     * The length field is built from the payload before escaping, and is then escaped along with
     * it.
     */
    private static List<String> getSendDataWithInfo(List<String> list) {
        List<String> list1 = new ArrayList<>();
        list1.addAll(startString);
        List<String> tempList = new ArrayList<>();
        tempList.addAll(getDataStringLength(list));
        tempList.addAll(list);
        // tempList is a fresh list, so convertData can change it in place without touching the
        // caller's list.
        list1.addAll(convertData(tempList, 0));
        list1.addAll(endString);
        return list1;
    }

    /**
     * Scans from start for any byte from 01 to 03, inserts 02 before it and XORs it with 04. For
     * example, [05, 03, 0a] becomes [05, 02, 07, 0a]. After each change it recurses from two
     * places on, so an escaped pair is never scanned again. 00 and bytes from 04 up pass through
     * unchanged.
     */
    private static List<String> convertData(List<String> list, int start) {
        for (int i = start; i < list.size(); i++) {
            int num = Integer.valueOf(list.get(i), 16);
            if (num > Integer.parseInt("00", 16) && num < Integer.valueOf("04", 16)) {
                list.add(i, "02");
                list.set(i + 1, getHexStringForInt(num ^ Integer.valueOf("04", 16)));
                i += 2;
                // If the escaped byte was the last one, nothing is left to scan.
                if (i > list.size() - 1) {
                    return list;
                }
                return convertData(list, i);
            }
        }
        return list;
    }
}
