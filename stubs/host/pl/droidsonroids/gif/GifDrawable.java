package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Host-only stand-in for android-gif-drawable's GifDrawable, whose native decoder (libpl_droidsonroids_gif)
 * cannot load on the JVM under Robolectric. Only the members the app calls (glide/DptLoadImage): it decodes
 * every frame up front with Glide's pure-Java StandardGifDecoder. The tree's placeholder art is PNG where
 * the app ships GIFs, so data that is not a GIF is taken as one still frame of duration 0.
 */
public class GifDrawable {
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(read(res.openRawResource(id)));
    }

    public GifDrawable(String filePath) throws IOException {
        this(read(new FileInputStream(filePath)));
    }

    private GifDrawable(byte[] data) throws IOException {
        StandardGifDecoder decoder = new StandardGifDecoder(new Provider());
        if (decoder.read(data) == GifDecoder.STATUS_OK && decoder.getFrameCount() > 0) {
            for (int i = 0; i < decoder.getFrameCount(); i++) {
                decoder.advance();
                frames.add(decoder.getNextFrame());
                durations.add(decoder.getDelay(i));
            }
            return;
        }
        Bitmap still = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (still == null) {
            throw new IOException("not an image");
        }
        frames.add(still);
        durations.add(0);
    }

    public int getNumberOfFrames() {
        return frames.size();
    }

    public int getFrameDuration(int index) {
        return durations.get(index);
    }

    public Bitmap seekToFrameAndGet(int frameIndex) {
        return frames.get(frameIndex).copy(Bitmap.Config.ARGB_8888, true);
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static class Provider implements GifDecoder.BitmapProvider {
        @Override public Bitmap obtain(int width, int height, Bitmap.Config config) { return Bitmap.createBitmap(width, height, config); }
        @Override public void release(Bitmap bitmap) { }
        @Override public byte[] obtainByteArray(int size) { return new byte[size]; }
        @Override public void release(byte[] bytes) { }
        @Override public int[] obtainIntArray(int size) { return new int[size]; }
        @Override public void release(int[] array) { }
    }
}
