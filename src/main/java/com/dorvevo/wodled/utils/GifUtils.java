package com.dorvevo.wodled.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.widget.DrawView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders LED frames to bitmaps and writes bitmaps as an animated GIF (GIF89a, looping, one global colour
 * table; fully transparent pixels stay transparent).
 */
public class GifUtils {
    private static final String TAG = "GifUtils";
    private static final int DARK_LED = Color.rgb(40, 40, 40);

    /**
     * One bitmap per frame, each LED a square cell as large as fits width x height (at least one pixel):
     * cells in their colour, but black, near-black (no level in 3-3-2 colour) and transparent cells dark grey, lit or
     * not (pictures mark every pixel lit); one pixel gap between cells of 3 pixels or more.
     */
    public static List<Bitmap> createBitmapList(List<List<DrawView.DrawItem>> listDrawItems, int width, int height, int column, int row) {
        int cell = Math.max(1, Math.min(width / column, height / row));
        int gap = cell >= 3 ? 1 : 0;
        List<Bitmap> bitmaps = new ArrayList<>();
        for (List<DrawView.DrawItem> items : listDrawItems) {
            int[] pixels = new int[column * cell * row * cell];
            for (int i = 0; i < row; i++) {
                for (int j = 0; j < column; j++) {
                    int index = i * column + j;
                    int color = index < items.size() ? getLedColor(items.get(index)) : DARK_LED;
                    for (int y = 0; y < cell - gap; y++) {
                        for (int x = 0; x < cell - gap; x++) {
                            pixels[(i * cell + y) * column * cell + j * cell + x] = color;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(column * cell, row * cell, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, column * cell, 0, 0, column * cell, row * cell);
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    private static int getLedColor(DrawView.DrawItem item) {
        return (item.color & 0xE0E0C0) != 0 ? item.color | 0xFF000000 : DARK_LED;
    }

    /**
     * Every frame shown for speed milliseconds.
     */
    public static boolean generateGif(List<Bitmap> bitmaps, String path, int speed) {
        List<Integer> delays = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            delays.add(speed);
        }
        return bitmaps.isEmpty() ? false : generateGif(bitmaps.get(0).getWidth(), bitmaps.get(0).getHeight(), bitmaps, delays, path);
    }

    /**
     * Frames at LED resolution (one pixel per LED, dark LEDs transparent), each shown for delay milliseconds.
     */
    public static boolean createGif(List<List<DrawView.DrawItem>> listDrawItems, int column, int row, String path, int delay) {
        List<Bitmap> bitmaps = DptLoadImage.getListBitmapWithData(listDrawItems, column, row);
        return generateGif(bitmaps, path, delay);
    }

    /**
     * Writes the bitmaps (drawn at the top left of a width x height screen) with one delay in milliseconds
     * per bitmap. Returns false when there is nothing to write or the file can't be written.
     */
    public static boolean generateGif(int width, int height, List<Bitmap> bitmaps, List<Integer> delays, String path) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return false;
        }
        List<int[]> frames = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            int[] pixels = new int[width * height];
            int w = Math.min(width, bitmap.getWidth());
            int h = Math.min(height, bitmap.getHeight());
            bitmap.getPixels(pixels, 0, width, 0, 0, w, h);
            frames.add(pixels);
        }
        // Fewest low bits dropped per channel that leave at most 255 colours (index 255 is transparent).
        Map<Integer, Integer> palette = new LinkedHashMap<>();
        int mask = 0xFFFFFF;
        for (int shift = 0; shift < 8; shift++) {
            int channel = (0xFF << shift) & 0xFF;
            mask = (channel << 16) | (channel << 8) | channel;
            palette.clear();
            for (int[] pixels : frames) {
                for (int p : pixels) {
                    if ((p >>> 24) != 0 && !palette.containsKey(p & mask) && palette.size() <= 255) {
                        palette.put(p & mask, palette.size());
                    }
                }
            }
            if (palette.size() <= 255) {
                break;
            }
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path))) {
            out.write("GIF89a".getBytes());
            writeShort(out, width);
            writeShort(out, height);
            out.write(new byte[]{(byte) 0xF7, 0, 0});
            byte[] table = new byte[768];
            for (Map.Entry<Integer, Integer> entry : palette.entrySet()) {
                table[entry.getValue() * 3] = (byte) (entry.getKey() >> 16);
                table[entry.getValue() * 3 + 1] = (byte) (entry.getKey() >> 8);
                table[entry.getValue() * 3 + 2] = (byte) (int) entry.getKey();
            }
            out.write(table);
            // loop for ever
            out.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
            out.write("NETSCAPE2.0".getBytes());
            out.write(new byte[]{3, 1, 0, 0, 0});
            for (int f = 0; f < frames.size(); f++) {
                int[] pixels = frames.get(f);
                byte[] indexes = new byte[pixels.length];
                for (int i = 0; i < pixels.length; i++) {
                    indexes[i] = (byte) ((pixels[i] >>> 24) == 0 ? 255 : palette.get(pixels[i] & mask));
                }
                int delay = f < delays.size() ? delays.get(f) : 100;
                // graphic control: restore to background, transparent index 255
                out.write(new byte[]{0x21, (byte) 0xF9, 4, 9});
                writeShort(out, delay / 10);
                out.write(new byte[]{(byte) 255, 0, 0x2C});
                writeShort(out, 0);
                writeShort(out, 0);
                writeShort(out, width);
                writeShort(out, height);
                out.write(0);
                writeLzw(out, indexes);
            }
            out.write(0x3B);
            return true;
        } catch (IOException e) {
            CLog.i(TAG, "generateGif>>>" + e.getMessage());
            return false;
        }
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    /**
     * LZW image data, minimum code size 8, in sub-blocks of at most 255 bytes.
     */
    private static void writeLzw(OutputStream out, byte[] indexes) throws IOException {
        final int clear = 256;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        Map<Integer, Integer> dict = new HashMap<>();
        int codeSize = 9;
        int next = 258;
        long bits = 0;
        int bitCount = 0;
        int prefix = indexes[0] & 0xFF;
        bits |= (long) clear << bitCount;
        bitCount += codeSize;
        for (int i = 1; i <= indexes.length; i++) {
            int k = i < indexes.length ? indexes[i] & 0xFF : -1;
            Integer code = k < 0 ? null : dict.get((prefix << 8) | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            bits |= (long) prefix << bitCount;
            bitCount += codeSize;
            if (k < 0) {
                bits |= 257L << bitCount; // end of information
                bitCount += codeSize;
            } else if (next < 4096) {
                if (next >= (1 << codeSize)) {
                    codeSize++;
                }
                dict.put((prefix << 8) | k, next++);
            } else {
                bits |= (long) clear << bitCount;
                bitCount += codeSize;
                dict.clear();
                next = 258;
                codeSize = 9;
            }
            prefix = k;
            while (bitCount >= 8) {
                data.write((int) (bits & 0xFF));
                bits >>>= 8;
                bitCount -= 8;
            }
        }
        while (bitCount > 0) {
            data.write((int) (bits & 0xFF));
            bits >>>= 8;
            bitCount -= 8;
        }
        out.write(8);
        byte[] bytes = data.toByteArray();
        for (int offset = 0; offset < bytes.length; offset += 255) {
            int length = Math.min(255, bytes.length - offset);
            out.write(length);
            out.write(bytes, offset, length);
        }
        out.write(0);
    }
}
