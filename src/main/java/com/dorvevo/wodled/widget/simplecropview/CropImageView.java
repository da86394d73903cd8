/*
 * Holds the loaded picture or GIF frames in mBitmaps, and a crop rectangle mFrame in the picture's
 * own pixel coordinates. load(...).execute reads the Uri, decodes either sampled GIF frames or one
 * still picture, places the frame and shows the first picture. crop(...).execute cuts the frame's
 * area out of every picture, scales it to the output size when one is set, and runs it through the
 * compress round trip. Both requests work synchronously and report through their callbacks.
 * Drawing and dragging convert between picture and view coordinates with the ImageView's image
 * matrix.
 */
package com.dorvevo.wodled.widget.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dorvevo.wodled.widget.simplecropview.callback.ImageCropCallback;
import com.dorvevo.wodled.widget.simplecropview.callback.LoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a picture with a crop frame of a fixed ratio that can be dragged over it. crop() cuts the
 * framed part out and scales it to the output size; an animated GIF gives one picture per frame
 * step (ImageData.speed milliseconds apart).
 */
public class CropImageView extends ImageView {

    /**
     * Step in milliseconds between sampled GIF frames; it is also reported as ImageData.speed.
     */
    private static final int GIF_FRAME_TIME = 100;
    /**
     * At most 40 frames are taken, so with 100 ms steps a longer GIF keeps only its first 4
     * seconds.
     */
    private static final int GIF_MAX_FRAMES = 40;

    private final Paint mFramePaint = new Paint();
    private final Paint mShadePaint = new Paint();
    private int mRatioX = 1;
    private int mRatioY = 1;
    /**
     * A value of 0 or below keeps the cropped size on that axis, and likewise for mOutputHeight.
     */
    private int mOutputWidth;
    private int mOutputHeight;
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    private int mCompressQuality = 100;
    /**
     * Fraction of the largest ratio-fitting frame used when the frame is placed. A value of 1
     * spans one full side of the picture.
     */
    private float mInitialFrameScale = 1f;
    /**
     * The loaded picture(s); more than one for an animated GIF.
     */
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    /**
     * Frame spacing of the loaded GIF in ms, or 0 for a still picture. It is copied into each crop
     * result.
     */
    private int mSpeed;
    /**
     * The crop frame in picture coordinates.
     */
    private RectF mFrame;
    /**
     * Last touch position in view pixels, updated on every event so each move applies only the
     * change since the previous event.
     */
    private float mLastX;
    private float mLastY;

    /**
     * Crop result: one bitmap per loaded picture in the same order, plus the GIF frame spacing (0
     * for a still picture).
     */
    public static class ImageData {
        public List<Bitmap> bitmaps;
        public int speed;
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER gives a uniform scale in the image matrix, so onTouchEvent can use the x
        // scale for both axes.
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(3);
        // Half-transparent black that dims the area outside the frame.
        mShadePaint.setColor(0x88000000);
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        // Clamped to at least 1, so initialFrame never divides by zero.
        mRatioX = Math.max(1, ratioX);
        mRatioY = Math.max(1, ratioY);
    }

    public void setOutputWidth(int outputWidth) {
        mOutputWidth = outputWidth;
    }

    public void setOutputHeight(int outputHeight) {
        mOutputHeight = outputHeight;
    }

    public void setCompressFormat(Bitmap.CompressFormat compressFormat) {
        mCompressFormat = compressFormat;
    }

    public void setCompressQuality(int compressQuality) {
        mCompressQuality = compressQuality;
    }

    public void setInitialFrameScale(float initialFrameScale) {
        mInitialFrameScale = initialFrameScale;
    }

    /**
     * Turns the loaded picture(s) by degrees (90 clockwise, -90 counter-clockwise) and places the
     * frame afresh from the ratio and the initial scale.
     */
    public void rotateImage(int degrees) {
        if (mBitmaps.isEmpty()) {
            return;
        }
        // One rotation is applied to every picture so GIF frames stay aligned, and each rotated
        // copy replaces its source in the list.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        for (int i = 0; i < mBitmaps.size(); i++) {
            Bitmap bitmap = mBitmaps.get(i);
            mBitmaps.set(i, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        // Width and height swap, so a 400 x 300 picture becomes 300 x 400, and the frame is placed
        // again from ratio and scale.
        mFrame = initialFrame(mBitmaps.get(0));
        setImageBitmap(mBitmaps.get(0));
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest();
    }

    public class LoadRequest {
        private final Uri mUri;
        private RectF mInitialFrameRect;

        LoadRequest(Uri uri) {
            mUri = uri;
        }

        /**
         * The starting frame in picture coordinates; null places it from the ratio and scale.
         */
        public LoadRequest initialFrameRect(RectF rect) {
            mInitialFrameRect = rect;
            return this;
        }

        public LoadRequest useThumbnail(boolean useThumbnail) {
            return this;
        }

        /**
         * Loads on the calling thread. Any failure, such as a Uri that cannot be opened or
         * decoded, goes to onError instead of being thrown.
         */
        public void execute(LoadCallback callback) {
            try {
                loadPictures(mUri);
                // loadPictures either adds at least one picture or throws, so index 0 exists here.
                Bitmap first = mBitmaps.get(0);
                // A given rect is copied, so later drags do not change the caller's object.
                mFrame = mInitialFrameRect != null ? new RectF(mInitialFrameRect) : initialFrame(first);
                setImageBitmap(first);
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        }
    }

    public class CropRequest {
        public void execute(ImageCropCallback callback) {
            try {
                ImageData data = new ImageData();
                data.bitmaps = new ArrayList<>();
                data.speed = mSpeed;
                Rect rect = new Rect();
                // The float frame is rounded to whole pixels for createBitmap.
                mFrame.round(rect);
                for (Bitmap bitmap : mBitmaps) {
                    // Clips the rounded frame to the picture's bounds before cutting.
                    rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    // Width and height are raised to at least 1 because createBitmap rejects zero
                    // sizes.
                    Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, Math.max(1, rect.width()),
                            Math.max(1, rect.height()));
                    // Each axis is scaled independently, so an output size off the frame ratio
                    // stretches the crop. A 300 x 300 crop with output 64 x 32 is squeezed to half
                    // height.
                    int width = mOutputWidth > 0 ? mOutputWidth : cropped.getWidth();
                    int height = mOutputHeight > 0 ? mOutputHeight : cropped.getHeight();
                    data.bitmaps.add(compress(Bitmap.createScaledBitmap(cropped, width, height, true)));
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            } catch (Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        }
    }

    /**
     * The picture as it comes back from the compress format and quality set.
     */
    private Bitmap compress(Bitmap bitmap) {
        // If encoding fails or the bytes do not decode, the bitmap is returned unencoded.
        // Otherwise a lossy format's artefacts show in the result.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(mCompressFormat, mCompressQuality, out)) {
            return bitmap;
        }
        byte[] bytes = out.toByteArray();
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return decoded != null ? decoded : bitmap;
    }

    private void loadPictures(Uri uri) throws Exception {
        // Resets state first, so a GIF loaded earlier leaves no frames or speed behind.
        mBitmaps.clear();
        mSpeed = 0;
        byte[] bytes;
        // try-with-resources closes the stream. The whole content is buffered because the same
        // bytes may be decoded twice: once as a GIF and once as a still picture.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the loop also stops on 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        // "GIF" as the first three bytes selects the Movie path. If that yields no frames, the
        // same bytes are decoded as a still picture below.
        if (bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            Movie movie = Movie.decodeByteArray(bytes, 0, bytes.length);
            if (movie != null && movie.duration() > 0 && movie.width() > 0) {
                // Samples at 0, 100, 200 ms and so on while below the duration, so a 950 ms GIF
                // gives 10 frames, from 0 to 900.
                for (int time = 0; time < movie.duration() && mBitmaps.size() < GIF_MAX_FRAMES; time += GIF_FRAME_TIME) {
                    Bitmap frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
                    movie.setTime(time);
                    movie.draw(new Canvas(frame), 0, 0);
                    mBitmaps.add(frame);
                }
                // Only a decoded animation sets a non-zero speed.
                mSpeed = GIF_FRAME_TIME;
            }
        }
        // Non-GIF data, or a GIF that Movie could not read, falls back to one decoded bitmap.
        if (mBitmaps.isEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IllegalArgumentException("not a picture: " + uri);
            }
            mBitmaps.add(bitmap);
        }
    }

    /**
     * Largest frame of ratio mRatioX:mRatioY that fits the picture, scaled by mInitialFrameScale
     * and centred. For a 400 x 300 picture, ratio 2:1 and scale 0.5: full width gives height 200,
     * which fits; scaling gives 200 x 100, placed at (100, 100).
     */
    private RectF initialFrame(Bitmap bitmap) {
        float width = bitmap.getWidth();
        float height = width * mRatioY / mRatioX;
        if (height > bitmap.getHeight()) {
            height = bitmap.getHeight();
            width = height * mRatioX / mRatioY;
        }
        width *= mInitialFrameScale;
        height *= mInitialFrameScale;
        float left = (bitmap.getWidth() - width) / 2;
        float top = (bitmap.getHeight() - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * The frame in view coordinates, through the image matrix.
     */
    private RectF frameOnScreen() {
        RectF rect = new RectF(mFrame);
        getImageMatrix().mapRect(rect);
        // The image matrix maps into the padded content area, so the padding is added to reach
        // view coordinates.
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame == null) {
            return;
        }
        RectF frame = frameOnScreen();
        // Four bands dim everything outside the frame: full width above and below it, then the
        // left and right sides between its top and bottom, so no area is shaded twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, mShadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mShadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mShadePaint);
        canvas.drawRect(frame, mFramePaint);
    }

    /**
     * Dragging moves the frame, kept inside the picture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mFrame == null || mBitmaps.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Only moves shift the frame. Other events just record the position, which gives each drag
        // its starting point on ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float[] values = new float[9];
            getImageMatrix().getValues(values);
            // values[0] is the x scale from picture to view, and view deltas are divided by it. A
            // 60-pixel drag at scale 3 moves the frame 20 picture pixels.
            float scale = values[0] > 0 ? values[0] : 1f;
            Bitmap bitmap = mBitmaps.get(0);
            float dx = (event.getX() - mLastX) / scale;
            float dy = (event.getY() - mLastY) / scale;
            // Clamps the shift so the frame stays inside the first picture: left no further than x
            // 0, right no further than its width, and the same vertically.
            dx = Math.max(-mFrame.left, Math.min(bitmap.getWidth() - mFrame.right, dx));
            dy = Math.max(-mFrame.top, Math.min(bitmap.getHeight() - mFrame.bottom, dy));
            mFrame.offset(dx, dy);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        // Every event is consumed, so the rest of the gesture keeps arriving here.
        return true;
    }
}
