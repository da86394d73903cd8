package com.dorvevo.wodled.light.utils;

import android.content.Context;
import android.graphics.Color;

import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.widget.DrawView;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hex helpers and the frame format shared by every panel family. A command is a list of
 * 2-digit hex strings. On the air it is one frame: 01, then the 2-byte big-endian payload length
 * and the payload with every byte 01..03 escaped as 02 followed by (byte XOR 04), then 03.
 * recoverDataList undoes this for what a panel sends back.
 */
public class LightUtils {

    /**
     * One 2-digit lower-case hex string for the low byte of value.
     */
    public static String getHexStringForInt(int value) {
        return String.format("%02x", value & 0xff);
    }

    /**
     * The bytes of value, big-endian, with no leading zero bytes (at least one).
     */
    public static List<String> getHexListStringForInt(int value) {
        List<String> list = new ArrayList<>();
        do {
            list.add(0, getHexStringForInt(value));
            value >>>= 8;
        } while (value != 0);
        return list;
    }

    /**
     * value as count bytes, big-endian.
     */
    public static List<String> getHexListStringForInt(int value, int count) {
        List<String> list = new ArrayList<>();
        for (int i = count - 1; i >= 0; i--) {
            list.add(getHexStringForInt(value >> (8 * i)));
        }
        return list;
    }

    /**
     * The 2-byte length of a payload.
     */
    public static List<String> getDataStringLength(List<String> list) {
        return getHexListStringForInt(list.size(), 2);
    }

    /**
     * Each value as one byte.
     */
    public static List<String> getDataString(int[] values) {
        List<String> list = new ArrayList<>();
        for (int value : values) {
            list.add(getHexStringForInt(value));
        }
        return list;
    }

    public static List<String> byte2hex(byte[] bytes) {
        List<String> list = new ArrayList<>();
        for (byte b : bytes) {
            list.add(getHexStringForInt(b));
        }
        return list;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                builder.append(getHexStringForInt(b));
            }
        }
        return builder.toString();
    }

    public static String[] byteArraysToStringArrays(byte[] bytes) {
        return byte2hex(bytes).toArray(new String[0]);
    }

    public static byte[] fromListStringToByteArray(List<String> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(list.get(i), 16);
        }
        return bytes;
    }

    /**
     * The frame for one command payload (command byte first).
     */
    public static List<String> getFrameData(List<String> payload) {
        List<String> frame = new ArrayList<>();
        frame.add("01");
        List<String> body = new ArrayList<>(getDataStringLength(payload));
        body.addAll(payload);
        for (String item : body) {
            int value = Integer.parseInt(item, 16);
            if (value > 0 && value < 4) {
                frame.add("02");
                frame.add(getHexStringForInt(value ^ 4));
            } else {
                frame.add(item);
            }
        }
        frame.add("03");
        return frame;
    }

    /**
     * The frame for a command byte followed by data.
     */
    public static List<String> getFrameData(String command, List<String> data) {
        List<String> payload = new ArrayList<>();
        payload.add(command);
        payload.addAll(data);
        return getFrameData(payload);
    }

    /**
     * The payloads (command byte first) of the complete frames in data, unescaped and without
     * their length. Bytes outside a 01..03 frame are skipped.
     */
    public static List<List<String>> recoverDataList(List<String> data) {
        List<List<String>> result = new ArrayList<>();
        List<String> body = null;
        boolean escape = false;
        for (String item : data) {
            int value = Integer.parseInt(item, 16);
            if (value == 1) {
                body = new ArrayList<>();
                escape = false;
            } else if (body == null) {
                continue;
            } else if (value == 3) {
                if (body.size() >= 2) {
                    result.add(body.subList(2, body.size()));
                }
                body = null;
            } else if (value == 2) {
                escape = true;
            } else {
                body.add(escape ? getHexStringForInt(value ^ 4) : getHexStringForInt(value));
                escape = false;
            }
        }
        return result;
    }

    /**
     * Text as FontUtils renders it to dots: all dots in data, and each colour plane alongside.
     */
    public static class TextByteData {
        public byte[] data;
        public byte[] redData;
        public byte[] greenData;
        public byte[] blueData;
    }

    /**
     * One icon of an icon list (the form of the icon JSON files): row x column dots, each frame
     * one hex string of the dots row by row, 1 bit per dot, the first dot in the top bit.
     */
    public static class IconData implements Serializable {
        private static final long serialVersionUID = 1L;
        public boolean isChinese;
        public int row;
        public int column;
        public List<String> data;
    }

    public static class ListIconData {
        public List<IconData> data;

        public ListIconData(List<IconData> data) {
            this.data = data;
        }
    }

    /**
     * The icons of list that fit a panel of row x column dots.
     */
    public static ListIconData getListIconData(int row, int column, ListIconData list) {
        List<IconData> result = new ArrayList<>();
        if (list != null && list.data != null) {
            for (IconData icon : list.data) {
                if (icon != null && icon.data != null && icon.row <= row && icon.column <= column) {
                    result.add(icon);
                }
            }
        }
        return new ListIconData(result);
    }

    /**
     * The icons of an asset JSON file ({"data": [IconData...]}) that fit the panel; none when the
     * file is missing.
     */
    public static ListIconData getListIconData(Context context, int row, int column, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return getListIconData(row, column, new Gson().fromJson(new InputStreamReader(in, "UTF-8"), ListIconData.class));
        } catch (Exception e) {
            return new ListIconData(new ArrayList<IconData>());
        }
    }

    /**
     * Each icon as column x row dots (placed at the top left), all its frames in listDatas and the
     * first in listData.
     */
    public static List<DrawView.DrawListData> getDrawListDatas(ListIconData list, int column, int row) {
        List<DrawView.DrawListData> result = new ArrayList<>();
        for (IconData icon : list.data) {
            DrawView.DrawListData drawListData = new DrawView.DrawListData();
            drawListData.listDatas = new ArrayList<>();
            for (String frame : icon.data) {
                List<DrawView.DrawItem> items = new ArrayList<>();
                for (int r = 0; r < row; r++) {
                    for (int c = 0; c < column; c++) {
                        int bit = r * icon.column + c;
                        boolean on = r < icon.row && c < icon.column && bit / 4 < frame.length()
                                && (Character.digit(frame.charAt(bit / 4), 16) & (8 >> (bit % 4))) != 0;
                        items.add(new DrawView.DrawItem(String.valueOf(on)));
                    }
                }
                drawListData.listDatas.add(items);
            }
            drawListData.listData = drawListData.listDatas.isEmpty() ? new ArrayList<DrawView.DrawItem>() : drawListData.listDatas.get(0);
            result.add(drawListData);
        }
        return result;
    }

    /**
     * Seven-colour dots of the X panels: the red, green and blue planes one after the other, each
     * column by column, 8 rows a byte, the top row in the top bit. A lit dot without a colour is
     * white.
     */
    public static List<String> getSevenColorData(List<DrawView.DrawItem> items, int column, int row) {
        List<String> data = new ArrayList<>();
        int[] masks = {0xff0000, 0x00ff00, 0x0000ff};
        for (int mask : masks) {
            for (int c = 0; c < column; c++) {
                for (int r0 = 0; r0 < row; r0 += 8) {
                    int value = 0;
                    for (int r = r0; r < Math.min(row, r0 + 8); r++) {
                        int i = r * column + c;
                        DrawView.DrawItem item = i < items.size() ? items.get(i) : null;
                        if (item != null && Boolean.parseBoolean(item.data) && (item.color == 0 || (item.color & mask) != 0)) {
                            value |= 0x80 >> (r - r0);
                        }
                    }
                    data.add(getHexStringForInt(value));
                }
            }
        }
        return data;
    }

    /**
     * Packages of an X transfer (text 02, animation 03, icon 04), each acknowledged by the panel:
     * command, package count, package index (2 bytes), up to 128 bytes.
     */
    public static List<List<String>> getPackageDataList(String command, List<String> bytes) {
        int size = 128;
        int count = Math.max(1, (bytes.size() + size - 1) / size);
        List<List<String>> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            List<String> data = new ArrayList<>();
            data.add(getHexStringForInt(count));
            data.addAll(getHexListStringForInt(i, 2));
            data.addAll(bytes.subList(i * size, Math.min(bytes.size(), (i + 1) * size)));
            result.add(getFrameData(command, data));
        }
        return result;
    }

    /**
     * All frames of an icon, seven-colour, as animation packages.
     */
    public static List<List<String>> getSendDataAnimationDataForCooledXSevenColor(DrawView.DrawListData data, int column, int row) {
        List<String> bytes = new ArrayList<>();
        for (List<DrawView.DrawItem> frame : data.listDatas) {
            bytes.addAll(getSevenColorData(frame, column, row));
        }
        return getPackageDataList("03", bytes);
    }

    /**
     * All frames of an animation, seven-colour, as animation packages.
     */
    public static List<List<String>> getSendDataAnimationDataForCooledXSevenColor(DrawView.AnimationDatas data, int column, int row) {
        List<String> bytes = new ArrayList<>();
        for (DrawView.AnimationData frame : data.showData) {
            bytes.addAll(getSevenColorData(frame.drawItems, column, row));
        }
        return getPackageDataList("03", bytes);
    }

    /**
     * Text drawn by FontUtils across the panel width: its red, green and blue planes as text
     * packages.
     */
    public static List<List<String>> getTextDataSevenColorStringsForEmoji(TextEmojiManager.TextEmojiItems items, FontUtils fontUtils) {
        TextByteData textByteData = fontUtils.getPreviewFontByteDataCoolledForEmoji(items.textEmojiItems, DeviceManager.DEVICE_COLUMN, items.mode);
        List<String> bytes = new ArrayList<>();
        for (byte[] plane : new byte[][]{textByteData.redData, textByteData.greenData, textByteData.blueData}) {
            bytes.addAll(byte2hex(plane != null ? plane : textByteData.data));
        }
        return getPackageDataList("02", bytes);
    }

    /**
     * A transfer: the begin frame, then the packages the panel acknowledges one by one.
     */
    public static class DataResult {
        public List<String> beginDataForProgram;
        public List<List<String>> dataForProgram;
    }

    /**
     * Cuts bytes into packages of packageSize: begin frame = beginCommand, beginData, total
     * length (4 bytes), package count (2 bytes); package i = packageCommand, packageTag, i (2
     * bytes), its bytes. The panel answers a package with packageCommand, packageTag, i, status.
     */
    public static DataResult getDataResult(String beginCommand, List<String> beginData, String packageCommand,
                                           int packageTag, List<String> bytes, int packageSize) {
        int count = (bytes.size() + packageSize - 1) / packageSize;
        List<String> begin = new ArrayList<>(beginData);
        begin.addAll(getHexListStringForInt(bytes.size(), 4));
        begin.addAll(getHexListStringForInt(count, 2));
        DataResult result = new DataResult();
        result.beginDataForProgram = getFrameData(beginCommand, begin);
        result.dataForProgram = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            List<String> data = new ArrayList<>();
            data.add(getHexStringForInt(packageTag));
            data.addAll(getHexListStringForInt(i, 2));
            data.addAll(bytes.subList(i * packageSize, Math.min(bytes.size(), (i + 1) * packageSize)));
            result.dataForProgram.add(getFrameData(packageCommand, data));
        }
        return result;
    }

    /**
     * One dot as an RGB332 byte; 00 is dark, so a lit dot is at least 01. A lit dot without a
     * colour is white; a black one stays dark, as the editors show it (pictures mark every pixel lit).
     */
    public static int getDotValue(int color) {
        int value = (Color.red(color) & 0xe0) | ((Color.green(color) >> 3) & 0x1c) | (Color.blue(color) >> 6);
        return color == 0 ? 0xff : color == Color.BLACK ? 0 : Math.max(1, value);
    }

    /**
     * Image data: width (2 bytes), height, frame count, then each frame's dots row by row.
     * Frames are lists of DrawView.DrawItem in the same order.
     */
    public static List<String> getImageData(int width, int height, List<List<DrawView.DrawItem>> frames) {
        List<String> data = new ArrayList<>();
        if (frames != null && !frames.isEmpty() && frames.get(0) != null && height > 0 && frames.get(0).size() / height > 0) {
            width = frames.get(0).size() / height;
        }
        data.addAll(getHexListStringForInt(width, 2));
        data.add(getHexStringForInt(height));
        data.add(getHexStringForInt(frames == null ? 0 : frames.size()));
        if (frames != null) {
            for (List<DrawView.DrawItem> frame : frames) {
                for (int i = 0; i < width * height; i++) {
                    DrawView.DrawItem item = frame != null && i < frame.size() ? frame.get(i) : null;
                    boolean on = item != null && Boolean.parseBoolean(item.data);
                    data.add(getHexStringForInt(on ? getDotValue(item.color) : 0));
                }
            }
        }
        return data;
    }

    /**
     * Image data (one frame, see getImageData) of text with its emojis, height dots high, drawn by
     * FontUtils as the editors' previews draw it: UX splits emoji_fc_NNN codes and shapes
     * right-to-left text for the app's language, U and M split iNNN codes.
     */
    public static List<String> getTextImageData(String text, int height, int textSize, boolean bold, int spacing) {
        if (text == null) {
            text = "";
        }
        boolean ux = DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_COLORFUL_UX;
        String language = ux ? CoolLED.getInstance().getResources().getConfiguration().getLocales().get(0).getLanguage() : null;
        List<TextEmojiManager.TextEmoji32Item> items = ux
                ? TextEmojiManagerCoolLEDUX.getInstance().getTextEmojiItems(ArabicCharDotMatrixGenerator.getVisualText(language, text), TextEmojiManagerCoolLEDUX.PATTEN_STR)
                : TextEmojiManagerCoolLEDU.getTextEmojiItems(text);
        for (TextEmojiManager.TextEmoji32Item item : items) {
            item.textSize = textSize;
            item.isBold = bold;
        }
        List<DrawView.DrawItem> dots = FontUtils.getInstance(CoolLED.getInstance()).getRowDrawItems(items, language, height, spacing);
        return getImageData(Math.max(1, dots.size() / Math.max(1, height)), height, java.util.Collections.singletonList(dots));
    }

    /**
     * The bytes of one program, which getDataResult then cuts into packages: programType,
     * showCount, content count, then each content: type, layerType, startRow, startColumn (2),
     * showHeight, showWidth (2), mode, speed (2), stayTime, parameter count, parameters (one byte
     * each), data length (4), data. Content types: 1 graffiti, 2 animation, 3 text, 4 frame,
     * 5 text auto colour, 6 text custom colour, 7 date, 8 clock, 9 time count, 10 scoreboard,
     * 11 background animation, 12 dynamic text, 13 GIF file.
     */
    public static class ProgramBuilder {
        private final List<String> contents = new ArrayList<>();
        private int count;

        public ProgramBuilder addContent(int type, int layerType, int startRow, int startColumn, int showHeight, int showWidth,
                                         int mode, int speed, int stayTime, int[] params, List<String> data) {
            contents.add(getHexStringForInt(type));
            contents.add(getHexStringForInt(layerType));
            contents.add(getHexStringForInt(startRow));
            contents.addAll(getHexListStringForInt(startColumn, 2));
            contents.add(getHexStringForInt(showHeight));
            contents.addAll(getHexListStringForInt(showWidth, 2));
            contents.add(getHexStringForInt(mode));
            contents.addAll(getHexListStringForInt(speed, 2));
            contents.add(getHexStringForInt(stayTime));
            contents.add(getHexStringForInt(params.length));
            contents.addAll(getDataString(params));
            contents.addAll(getHexListStringForInt(data == null ? 0 : data.size(), 4));
            if (data != null) {
                contents.addAll(data);
            }
            count++;
            return this;
        }

        public List<String> build(int programType, int showCount) {
            List<String> bytes = new ArrayList<>();
            bytes.add(getHexStringForInt(programType));
            bytes.add(getHexStringForInt(showCount));
            bytes.add(getHexStringForInt(count));
            bytes.addAll(contents);
            return bytes;
        }
    }
}
