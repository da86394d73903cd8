/*
 * Turns remote GIF URLs, bundled GIF resources and LED draw-item grids into animated GIF files
 * cached in one subdirectory of the app's files area, and shows them in ImageViews through Glide.
 * The load methods run their work on the application's executor, look for a cached file first,
 * download or render on a miss, and post back to the view's thread before touching the view.
 * Several overloads decode GIF frames, convert each frame into draw items for the current device
 * family, re-render them at a column-by-row size and write a new GIF. A second group builds short
 * transition effects (zoom, rotate, fly-in, flip, mask overlays, bounce) from bitmaps and pairs
 * every frame with a delay for GIF writing.
 */
package com.dorvevo.wodled.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.BitmapUtil;
import com.dorvevo.library.commom.tools.FileUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.FontUtils;
import com.dorvevo.wodled.utils.GifUtils;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.Text32DrawViewCoolledux;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class DptLoadImage {

    /**
     * Shared by every display call. DATA disk caching keeps only the source bytes. Skipping the
     * memory cache makes each load read the file again rather than reuse a decoded copy, which
     * matters because files under one name can be rewritten or deleted. SIZE_ORIGINAL decodes at
     * the file's own pixel size instead of the view's size.
     */
    static RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .override(Target.SIZE_ORIGINAL);

    /**
     * Name of the subdirectory under the app files directory that holds every downloaded, rendered
     * and generated GIF. Every method rebuilds the path from this name, so changing it leaves
     * existing files unreachable.
     */
    public final static String DPT_CACHE_DIR = "wodledimagechache";

    private static final String TAG = "DptLoadImage";

    /**
     * True only when a cache file for the URL already exists; it never starts a download. It uses
     * the same lookup as getFile.
     */
    public static boolean isLoadSuccess(Context context, String imgUrl){
        return getFile(context, imgUrl)!=null;
    }

    public static DptFile getFile(Context context, String imgUrl){
        try{
            String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
            File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
            if(!dptFileCacheDir.exists()) {
                CLog.i(TAG,"dptFileCacheDir not exits");
                // mkdir creates only the last path level, which is enough here because the app
                // files directory already exists. A missing directory simply means the lookup
                // below finds nothing.
                dptFileCacheDir.mkdir();
            }
            String imageName = imgUrl.substring(imgUrl.lastIndexOf("/"));
            File imageFile = new File(dptFileCacheDir, imageName);
            if (imageFile.exists()) {
                return new DptFile(imageFile);
            }
        }catch(Exception exception){
            CLog.i(TAG,"getFile>>>>exception>>>"+exception.getMessage());
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same lookup as getFile but returns the absolute path string, or null on a miss or
     * on any exception.
     */
    public static String getFilePath(Context context, String imgUrl){
        try{
            String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
            File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
            if(!dptFileCacheDir.exists()) {
                CLog.i(TAG,"dptFileCacheDir not exits");
                dptFileCacheDir.mkdir();
            }
            String imageName = imgUrl.substring(imgUrl.lastIndexOf("/"));
            File imageFile = new File(dptFileCacheDir, imageName);
            if (imageFile.exists()) {
                return imageFile.getAbsolutePath();
            }
        }catch(Exception exception){
            CLog.i(TAG,"getFile>>>>exception>>>"+exception.getMessage());
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a remote GIF, downloading it into the cache on first use. This returns at once; the
     * file check and the download run on the application executor. The caller must set the view's
     * tag to imgUrl first, because both display paths draw only while the tag still equals the
     * URL. This keeps a view that was reassigned to another URL during the download from showing
     * the old image. The placeholder and error images are drawn without that check.
     */
    public static void load(final String imgUrl, final int defaultImage, final int errorImage, final ImageView imageView){
        CLog.i(TAG,"try  to load >>>imgUrl>>>"+imgUrl);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                    File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
                    if(!dptFileCacheDir.exists()) {
                        CLog.i(TAG,"dptFileCacheDir not exits");
                        dptFileCacheDir.mkdir();
                    }
                    String imageName = imgUrl.substring(imgUrl.lastIndexOf("/")+1);
                    final File imageFile = new File(dptFileCacheDir, imageName);
                    if (imageFile.exists()) {
                        // The view is only touched inside post, because this code runs on an
                        // executor thread.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                CLog.i(TAG,"load>>>>imageFile.exists>>>no need to download>>>"+imgUrl);
                                if(imageView.getTag()!=null && imageView.getTag().equals(imgUrl)) {
                                    Glide.with(CoolLED.getInstance())
                                            .asGif()
                                            .load(new DptFile(imageFile))
                                            .apply(requestOptions)
                                            .placeholder(defaultImage)
                                            .into(imageView);
                                }
                            }
                        });
                    } else {
                        CLog.i(TAG,"load>>>>imageFile not exists>>> need to download>>>"+imgUrl);
                        // On a miss the default image is shown at once and the view is made
                        // visible, so something is drawn while the download runs.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(defaultImage);
                            }
                        });
                        // The file is saved into the cache directory under imageName, which is the
                        // name the hit check above looks for on the next call.
                        DptDownload.okHttpDownloadFile(imgUrl, dptFileCacheDir.getAbsolutePath(), imageName, new DptDownload.CallBackDownloadFile() {
                            @Override
                            public void onFailure(IOException e) {
                                CLog.i(TAG,"download>>>>image failure>>>"+imgUrl);
                                // Removes whatever was written before the failure, so the next
                                // call does not take a partial file for a cache hit and downloads
                                // again.
                                if(imageFile.exists()){
                                    imageFile.delete();
                                }
                                e.printStackTrace();
                                CLog.i(TAG,"load>>>>exception>>>"+e.getMessage());
                                // showErrorImage does its own post to the view, so it can be
                                // called from the download callback thread.
                                showErrorImage(errorImage,imageView);
                            }

                            @Override
                            public void onDownloadOk(final String fileName) {
                                imageView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The tag is checked again here, because the download may
                                        // finish after the view has been given a different URL.
                                        if(imageView.getTag()!=null && imageView.getTag().equals(imgUrl)) {
                                            Glide.with(CoolLED.getInstance())
                                                    .asGif()
                                                    .load(new DptFile(new File(fileName)))
                                                    .apply(requestOptions)
                                                    .placeholder(defaultImage)
                                                    .into(imageView);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }catch(Exception exception){
                    // Any failure before the download starts, such as a null URL or a file-system
                    // error, ends with the error image.
                    exception.printStackTrace();
                    CLog.i(TAG,"load>>>>exception>>>"+exception.getMessage());
                    showErrorImage(errorImage,imageView);
                }
            }
        });
    }

    /**
     * Shows a remote GIF after re-rendering it for the panel. The raw download is kept under its
     * URL name, and the rendered result under "encrypted" plus that name. A hit on the rendered
     * file skips both download and rendering. On a miss, the steps run in this order: download,
     * decode with Glide, read the frames, convert them to draw items for the detected device
     * family, render them at column by row inside the view's size, write the GIF, then show it if
     * the tag still matches.
     */
    public static void load(final String imgUrl, final int defaultImage, final int errorImage, final ImageView imageView, int column, int row){
        CLog.i(TAG,"try  to load >>>imgUrl>>>"+imgUrl);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                    File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
                    if(!dptFileCacheDir.exists()) {
                        CLog.i(TAG,"dptFileCacheDir not exits");
                        dptFileCacheDir.mkdir();
                    }
                    String imageName = imgUrl.substring(imgUrl.lastIndexOf("/")+1);
                    CLog.i(TAG,"fileName>>>"+imageName);
                    String newFileName = "encrypted"+imageName;
                    CLog.i(TAG,"newFileName>>>"+newFileName);
                    final File imageFileAfterEncrypted = new File(dptFileCacheDir, newFileName);
                    // Only the rendered file is checked here. A raw download left over from an
                    // earlier run does not count as a hit, so it is downloaded again.
                    if (imageFileAfterEncrypted.exists()) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                CLog.i(TAG,"load gif image  already created>>>"+imageFileAfterEncrypted.getAbsolutePath());
                                if(imageView.getTag()!=null && imageView.getTag().equals(imgUrl)) {
                                    Glide.with(CoolLED.getInstance())
                                            .asGif()
                                            .load(imageFileAfterEncrypted)
                                            .apply(requestOptions)
                                            .placeholder(defaultImage)
                                            .into(imageView);
                                }
                            }
                        });

                    } else {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(defaultImage);
                            }
                        });
                        CLog.i(TAG,"download gif image from  server>>>>imgUrl>>>"+imgUrl);
                        DptDownload.okHttpDownloadFile(imgUrl, dptFileCacheDir.getAbsolutePath(), imageName, new DptDownload.CallBackDownloadFile() {
                            @Override
                            public void onFailure(IOException e) {
                                e.printStackTrace();
                                CLog.i(TAG,"download>>>>image failure>>>"+imgUrl);
                                if(imageFileAfterEncrypted.exists()){
                                    imageFileAfterEncrypted.delete();
                                }
                                CLog.i(TAG,"load>>>>exception>>>"+e.getMessage());
                                showErrorImage(errorImage,imageView);
                            }

                            @Override
                            public void onDownloadOk(final String fileName) {
                                // The GIF goes into a SimpleTarget rather than the view, so the
                                // decoded drawable is only used to read frames and is never shown
                                // directly.
                                Glide.with(CoolLED.getInstance())
                                        .asGif()
                                        .load(new DptFile(new File(fileName)))
                                        .placeholder(defaultImage).into(new SimpleTarget<GifDrawable>() {
                                    @Override
                                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                                        // Glide delivers onResourceReady on the main thread, so
                                        // the frame extraction, conversion and GIF encoding are
                                        // moved back onto the executor.
                                        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    CLog.i(TAG, "download gif image from  server success>>>>imgUrl>>>" + imgUrl);
                                                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                                                    final List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                                                    Drawable.ConstantState state = resource.getConstantState();
                                                    // The frame loader and its decoder are read through
                                                    // reflection on private fields of Glide's
                                                    // GifDrawable state, so these names must match the
                                                    // Glide version in use. If a field is not found, the
                                                    // exception is caught below and only logged, and the
                                                    // view keeps its placeholder.
                                                    Field field = state.getClass().getDeclaredField("frameLoader");
                                                    field.setAccessible(true);
                                                    Object frameLoader = field.get(state);
                                                    field = frameLoader.getClass().getDeclaredField("gifDecoder");
                                                    field.setAccessible(true);
                                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) field.get(frameLoader);
                                                    // Only frame 0's delay is passed on, as the speed
                                                    // for the whole rendered GIF; the per-frame delays
                                                    // of the source are not kept.
                                                    int speed = gifDecoder.getDelay(0);//gif 的速度
                                                    String filePath = "";
                                                    CLog.i(TAG, "Speed>>>" + speed);
                                                    // Each pass reads the frame at the decoder's current
                                                    // position, then moves it on one step, for as many
                                                    // passes as the decoder reports frames.
                                                    for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                                        bitmaps[0].add(gifDecoder.getNextFrame());
                                                        gifDecoder.advance();
                                                    }
                                                    CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                                    for (Bitmap bitmap : bitmaps[0]) {
                                                        CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                                        // The device type chooses which converter turns a
                                                        // frame into draw items. The first group also
                                                        // matches the raw type codes 26 and 27, the second
                                                        // group lists its own constants, and every other
                                                        // type falls through to TextEmojiManager32128.
                                                        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD
                                                                || DeviceManager.DEVICE_TYPE == 26
                                                                || DeviceManager.DEVICE_TYPE == 27) {
                                                            listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256
                                                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
                                                            listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                                        } else {
                                                            listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(bitmap));
                                                        }
                                                    }
                                                    // The view's width and height are read on this
                                                    // background thread and passed to GifUtils together
                                                    // with the panel's column and row counts.
                                                    List<Bitmap> list = GifUtils.createBitmapList(listDrawItems, imageView.getWidth(), imageView.getHeight(), column, row);
                                                    filePath = imageFileAfterEncrypted.getAbsolutePath();
                                                    CLog.i(TAG, "filePath>>>" + filePath);
                                                    // The rendered GIF is written to the "encrypted"
                                                    // cache path. Only on success is it shown; on
                                                    // failure, nothing beyond the log happens and the
                                                    // placeholder stays.
                                                    boolean isSucces = GifUtils.generateGif(list, filePath, speed);
                                                    if (isSucces) {
                                                        CLog.i(TAG, "isSucces>>>" + isSucces + ">>>imageURl>>>" + imgUrl);
                                                        String finalFilePath = filePath;
                                                        imageView.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // The tag is checked a third time, because decoding
                                                                // and encoding can take long enough for the view to
                                                                // have been reused.
                                                                if (imageView.getTag() != null && imageView.getTag().equals(imgUrl)) {
                                                                    Glide.with(CoolLED.getInstance())
                                                                            .asGif()
                                                                            .load(finalFilePath)
                                                                            .apply(requestOptions)
                                                                            .placeholder(defaultImage)
                                                                            .into(imageView);
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        CLog.i(TAG, "is not Succes>>>" + isSucces + ">>>imageURl>>>" + imgUrl);
                                                    }
                                                } catch (Exception exception) {
                                                    CLog.i(TAG, "load>>>>exception>>>" + exception.getMessage());
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                    CLog.i(TAG,"load>>>>exception>>>"+exception.getMessage());
                    showErrorImage(errorImage,imageView);
                }
            }
        });
    }

    /**
     * Works like the URL overload, but the source is a bundled GIF resource. The cache file is
     * "encrypted" plus the decimal resource id. The resource itself serves as placeholder and as
     * error image. None of the display steps checks the view's tag.
     */
    public static void load(final int imageId, final ImageView imageView, int column, int row){
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                    File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
                    if(!dptFileCacheDir.exists()) {
                        CLog.i(TAG,"dptFileCacheDir not exits");
                        dptFileCacheDir.mkdir();
                    }
                    // For example, a resource id of 2131230850 gives the cache file
                    // "encrypted2131230850".
                    String newFileName = "encrypted"+String.valueOf(imageId);
                    CLog.i(TAG,"newFileName>>>"+newFileName);
                    final File imageFileAfterEncrypted = new File(dptFileCacheDir, newFileName);
                    if (imageFileAfterEncrypted.exists()) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                CLog.i(TAG,"load gif image  already created>>>"+imageFileAfterEncrypted.getAbsolutePath());
                                Glide.with(CoolLED.getInstance())
                                        .asGif()
                                        .load(imageFileAfterEncrypted)
                                        .apply(requestOptions)
                                        .placeholder(imageId)
                                        .into(imageView);
                            }
                        });

                    } else {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(imageId);
                            }
                        });
                        // Glide decodes the resource into a SimpleTarget, so nothing is shown from
                        // this call; the view shows the rendered file only after encoding
                        // succeeds.
                        Glide.with(CoolLED.getInstance())
                                .asGif()
                                .load(imageId)
                                .placeholder(imageId).into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                                            final List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                                            Drawable.ConstantState state = resource.getConstantState();
                                            Field field = state.getClass().getDeclaredField("frameLoader");
                                            field.setAccessible(true);
                                            Object frameLoader = field.get(state);
                                            field = frameLoader.getClass().getDeclaredField("gifDecoder");
                                            field.setAccessible(true);
                                            StandardGifDecoder gifDecoder = (StandardGifDecoder) field.get(frameLoader);
                                            int speed = gifDecoder.getDelay(0);//gif 的速度
                                            String filePath = "";
                                            CLog.i(TAG, "Speed>>>" + speed);
                                            for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                                bitmaps[0].add(gifDecoder.getNextFrame());
                                                gifDecoder.advance();
                                            }
                                            CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                            for (Bitmap bitmap : bitmaps[0]) {
                                                CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                                if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD
                                                        || DeviceManager.DEVICE_TYPE == 26
                                                        || DeviceManager.DEVICE_TYPE == 27) {
                                                    listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                                } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256
                                                        || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
                                                    listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                                } else {
                                                    listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(bitmap));
                                                }
                                            }
                                            List<Bitmap> list = GifUtils.createBitmapList(listDrawItems, imageView.getWidth(), imageView.getHeight(), column, row);
                                            filePath = imageFileAfterEncrypted.getAbsolutePath();
                                            CLog.i(TAG, "filePath>>>" + filePath);
                                            boolean isSucces = GifUtils.generateGif(list, filePath, speed);
                                            if (isSucces) {
                                                String finalFilePath = filePath;
                                                imageView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Glide.with(CoolLED.getInstance())
                                                                .asGif()
                                                                .load(finalFilePath)
                                                                .apply(requestOptions)
                                                                .placeholder(imageId)
                                                                .into(imageView);
                                                    }
                                                });
                                            } else {
                                                CLog.i(TAG, "is not Succes>>>" + isSucces);
                                            }
                                        } catch (Exception exception) {
                                            CLog.i(TAG, "load>>>>exception>>>" + exception.getMessage());
                                        }
                                    }
                                });
                            }
                        });
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                    CLog.i(TAG,"load>>>>exception>>>"+exception.getMessage());
                    // On an early failure the resource itself is shown through the error path.
                    showErrorImage(imageId,imageView);
                }
            }
        });
    }

    /**
     * Deletes the GIF stored under key + ".gif" in the cache directory, which is the name pattern
     * used by loadTextIntoGIf and loadDynamicTextIntoGIf. A null or empty key returns before
     * anything is queued. The deletion runs later on the executor, and its outcome is only logged.
     */
    public static void deleteImageByProgramLocation(final String fileAddressKey){
        CLog.i(TAG,"deleteImageByProgramLocation>>>>fileAddressKey>>>"+fileAddressKey);
        if(TextUtils.isEmpty(fileAddressKey)){
            return;
        }
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                    File dptFileCacheDir = new File(dptFileCacheName+File.separator+ DPT_CACHE_DIR);
                    if(!dptFileCacheDir.exists()) {
                        CLog.i(TAG,"dptFileCacheDir not exits");
                        dptFileCacheDir.mkdir();
                    }
                    String newFileName = fileAddressKey+".gif";
                    CLog.i(TAG,"newFileName>>>"+newFileName);
                    final File imageFileAfterEncrypted = new File(dptFileCacheDir, newFileName);
                    if (imageFileAfterEncrypted.exists()) {
                        imageFileAfterEncrypted.delete();
                        CLog.i(TAG,"newFileName>>>"+newFileName+">>>exits>>>deleted success");
                    }else{
                        CLog.i(TAG,"newFileName>>>"+newFileName+">>>not exits>>>no need to delete");
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                    CLog.i(TAG,"deleteImageByProgramLocation>>>>exception>>>"+exception.getMessage());
                }
            }
        });
    }

    /**
     * Renders caller-supplied draw items into a GIF stored as key + ".gif", then shows it. If that
     * file already exists it is shown as is, and the draw items are ignored. So when the content
     * behind a key changes, the caller must first remove the old file with
     * deleteImageByProgramLocation. There is no tag check, and failures are only logged.
     */
    public static void loadTextIntoGIf(final String fileAddressKey,
                                       final List<List<DrawView.DrawItem>> listDrawItems,
                                       ImageView imageView,int imageWidth,int imageHeight,final int column, final int row,final int speed){
        CLog.i(TAG,"try  to load loadTextIntoGIf >>>fileAddressKey>>>"+fileAddressKey);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                    File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
                    if(!dptFileCacheDir.exists()) {
                        CLog.i(TAG,"dptFileCacheDir not exits");
                        dptFileCacheDir.mkdir();
                    }
                    String newFileName = fileAddressKey+".gif";
                    CLog.i(TAG,"newFileName>>>"+newFileName);
                    final File imageFileAfterEncrypted = new File(dptFileCacheDir, newFileName);
                    if (imageFileAfterEncrypted.exists()) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                CLog.i(TAG,"load gif image  already created>>>"+imageFileAfterEncrypted.getAbsolutePath());
                                Glide.with(CoolLED.getInstance())
                                        .asGif()
                                        .load(imageFileAfterEncrypted)
                                        .apply(requestOptions)
                                        .into(imageView);
                            }
                        });
                    } else {
                        // Rendering happens on the executor thread at the given image size, not
                        // the view's measured size.
                        List<Bitmap> list = GifUtils.createBitmapList(listDrawItems,imageWidth,imageHeight,column,row);
                        String filePath = imageFileAfterEncrypted.getAbsolutePath();
                        CLog.i(TAG,"filePath>>>"+filePath);
                        boolean isSucces = GifUtils.generateGif(list,filePath,speed);
                        if(isSucces){
                            CLog.i(TAG,"isSucces>>>"+isSucces+">>>filePath>>>"+filePath);
                            String finalFilePath = filePath;
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(CoolLED.getInstance())
                                            .asGif()
                                            .load(finalFilePath)
                                            .apply(requestOptions)
                                            .into(imageView);
                                }
                            });
                        }else{
                            CLog.i(TAG,"is not Succes>>>"+isSucces+">>>filePath>>>"+filePath);
                        }
                    }
                }catch(Exception exception){
                    exception.printStackTrace();
                    CLog.i(TAG,"loadTextIntoGIf>>>>exception>>>"+exception.getMessage());
                }
            }
        });
    }

    /**
     * Posts a Glide load of the error resource into the view. It does not check the view's tag, so
     * it can overwrite whatever the view is showing when it runs.
     */
    private static void showErrorImage(final int errorImage,final ImageView imageView){
        imageView.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(CoolLED.getInstance())
                        .load(errorImage)
                        .into(imageView);
            }
        });
    }
    /**
     * Result holder for the frame-decoding helpers. The list holds one draw-item grid per GIF
     * frame. Some loaders fill speed, and the path-only getAnimationItem fills delays instead. If
     * decoding fails, the caller gets an empty list, speed 0 and null delays.
     */
    public static class DecoderAnimationItem{
        public List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        public int speed;
        public List<Integer> delays;
    }

    /**
     * Decodes a raw GIF resource with the android-gif-drawable library. Speed is taken from frame
     * 0's duration, and every frame is converted with TextEmojiManagerCoolLEDUX whatever the
     * current device type. On an IOException, the empty default item is returned.
     */
    public static DecoderAnimationItem getAnimationItem(int file){
        DecoderAnimationItem decoderAnimationItem = new DecoderAnimationItem();
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        List<Bitmap> bitmaps = new ArrayList<>();
        try {
            pl.droidsonroids.gif.GifDrawable gifDrawable = new pl.droidsonroids.gif.GifDrawable(CoolLED.getInstance().getResources(), file);
            int speed = gifDrawable.getFrameDuration(0);
            for(int i=0;i<gifDrawable.getNumberOfFrames();i++){
                // Frames are fetched by index, so the loop needs no decoder state and goes from 0
                // to the frame count minus one.
                bitmaps.add(gifDrawable.seekToFrameAndGet(i));
            }
            for (Bitmap bitmap : bitmaps) {
                CLog.i(TAG,"getAnimationItem>>bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
            }
            decoderAnimationItem.listDrawItems = listDrawItems;
            decoderAnimationItem.speed = speed;
        }catch(IOException e){
            e.printStackTrace();
            CLog.i(TAG,"getAnimationItem>>>>exception>>>"+e.getMessage());
        }
        return decoderAnimationItem;
    }

    /**
     * Decodes a GIF file by path and records each frame's own duration in delays, at the same
     * index as its draw-item grid. Speed is left at 0 here, so callers of this overload must read
     * delays.
     */
    public static DecoderAnimationItem getAnimationItem(String path){
        DecoderAnimationItem decoderAnimationItem = new DecoderAnimationItem();
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        List<Bitmap> bitmaps = new ArrayList<>();
        List<Integer> delays = new ArrayList<>();
        try {
            pl.droidsonroids.gif.GifDrawable gifDrawable = new pl.droidsonroids.gif.GifDrawable(path);
            for(int i=0;i<gifDrawable.getNumberOfFrames();i++){
                bitmaps.add(gifDrawable.seekToFrameAndGet(i));
                delays.add(gifDrawable.getFrameDuration(i));
            }
            for (Bitmap bitmap : bitmaps) {
                listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
            }
            decoderAnimationItem.listDrawItems = listDrawItems;
            decoderAnimationItem.delays = delays;
        }catch(IOException e){
            e.printStackTrace();
            CLog.i(TAG,"getAnimationItem>>>>exception>>>"+e.getMessage());
        }
        return decoderAnimationItem;
    }

    /**
     * Decodes a GIF file and fits every frame to exactly column by row before converting it to
     * draw items. For example, a 64x32 frame with column 32 and row 16 is first scaled to 32x16
     * with its aspect kept, so the exact-size step returns the same bitmap. A 40x40 frame becomes
     * 16x16 and is then stretched to 32x16. Frame 0's duration becomes the speed.
     */
    public static DecoderAnimationItem getAnimationItemWithColumnRow(String path,int column,int row){
        CLog.i(TAG,"getAnimationItemWithColumnRow>>column>>>"+column+">>>row>>>"+row);
        DecoderAnimationItem decoderAnimationItem = new DecoderAnimationItem();
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        List<Bitmap> bitmaps = new ArrayList<>();
        try {
            pl.droidsonroids.gif.GifDrawable gifDrawable = new pl.droidsonroids.gif.GifDrawable(path);
            int speed = gifDrawable.getFrameDuration(0);
            for(int i=0;i<gifDrawable.getNumberOfFrames();i++){
                bitmaps.add(gifDrawable.seekToFrameAndGet(i));
            }
            for (Bitmap bitmap : bitmaps) {
                // The frame is copied to a mutable ARGB_8888 bitmap before resizing, so the
                // scaling steps work on a known pixel format.
                Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
                Bitmap newBitmap2 = resizeBitmapWithAspectRatio(newBitmap,column,row);
                Bitmap newBitmap3 = getScaledBitmapWithColumnRow(newBitmap2,column,row);
                // Draw items are extracted before any recycling, because recycling frees the
                // pixels that the converter reads.
                listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(newBitmap3));
                if(newBitmap2!=null && !newBitmap2.isRecycled()){
                    newBitmap2.recycle();
                }
                // When the exact-size step returned the same bitmap as the aspect step, that
                // bitmap was already recycled just above, and this isRecycled check skips a second
                // recycle.
                if(newBitmap3!=null && !newBitmap3.isRecycled()){
                    newBitmap3.recycle();
                }
            }
            // The decoded frames are freed only after every frame has been converted.
            for(Bitmap bitmap:bitmaps){
                if(bitmap!=null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }

            decoderAnimationItem.listDrawItems = listDrawItems;
            decoderAnimationItem.speed = speed;
        }catch(IOException e){
            e.printStackTrace();
            CLog.i(TAG,"getAnimationItemWithColumnRow>>>>exception>>>"+e.getMessage());
        }
        return decoderAnimationItem;
    }

    /**
     * Does the same as the path overload, but the source GIF comes from a raw resource id.
     */
    public static DecoderAnimationItem getAnimationItemWithColumnRow(int file,int column,int row){
        CLog.i(TAG,"getAnimationItemWithColumnRow>>column>>>"+column+">>>row>>>"+row);
        DecoderAnimationItem decoderAnimationItem = new DecoderAnimationItem();
        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
        List<Bitmap> bitmaps = new ArrayList<>();
        try {
            pl.droidsonroids.gif.GifDrawable gifDrawable = new pl.droidsonroids.gif.GifDrawable(CoolLED.getInstance().getResources(), file);
            int speed = gifDrawable.getFrameDuration(0);
            for(int i=0;i<gifDrawable.getNumberOfFrames();i++){
                bitmaps.add(gifDrawable.seekToFrameAndGet(i));
            }
            for (Bitmap bitmap : bitmaps) {
                Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
                Bitmap newBitmap2 = resizeBitmapWithAspectRatio(newBitmap,column,row);
                Bitmap newBitmap3 = getScaledBitmapWithColumnRow(newBitmap2,column,row);
                listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(newBitmap3));
                if(newBitmap2!=null && !newBitmap2.isRecycled()){
                    newBitmap2.recycle();
                }
                if(newBitmap3!=null && !newBitmap3.isRecycled()){
                    newBitmap3.recycle();
                }
            }
            for(Bitmap bitmap:bitmaps){
                if(bitmap!=null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
            decoderAnimationItem.listDrawItems = listDrawItems;
            decoderAnimationItem.speed = speed;
        }catch(IOException e){
            e.printStackTrace();
            CLog.i(TAG,"getAnimationItemWithColumnRow>>>>exception>>>"+e.getMessage());
        }
        return decoderAnimationItem;
    }

    /**
     * Returns the same instance when the size already matches, and otherwise a new filtered copy
     * stretched to exactly the given size, with no aspect kept. Callers that recycle both input
     * and output must check whether the two are the same object.
     */
    public static Bitmap getScaledBitmapWithColumnRow(Bitmap targetBitmap,int targetWidth, int targetHeight){
        if(targetBitmap.getWidth() != targetWidth || targetBitmap.getHeight() != targetHeight){
            return Bitmap.createScaledBitmap(targetBitmap,targetWidth, targetHeight, true);
        }else{
            return targetBitmap;
        }
    }

    /**
     * 进行等比例缩放的Bitmap
     * @param originalBitmap 原始 Bitmap
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @return 缩放后的 Bitmap
     */
    public static Bitmap resizeBitmapWithAspectRatio(Bitmap originalBitmap, int targetWidth, int targetHeight) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        // When the size already matches, the input itself is returned, not a copy.
        if(width == targetWidth && height == targetHeight){
            return originalBitmap;
        }

        // 计算缩放比例
        float aspectRatio = (float) width / height;

        // 设置缩放后的宽度和高度
        int newWidth, newHeight;

        // Only one axis is fixed to its target, and the other follows the ratio, so it can
        // overshoot. For example, 100x80 with target 32x16 gives 32 by round(32/1.25)=26. A square
        // image goes to the else branch: 20x20 with target 32x16 becomes 16x16.
        if (width > height) {
            // 横图
            newWidth = targetWidth;
            newHeight = Math.round(newWidth / aspectRatio);
        } else {
            // 竖图
            newHeight = targetHeight;
            newWidth = Math.round(newHeight * aspectRatio);
        }

        // 使用 Bitmap.createScaledBitmap 进行缩放
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);

        return resizedBitmap;
    }

    /**
     * Decodes an image file in two passes. The first pass reads only its bounds. The second pass
     * decodes with a power-of-two sample size that keeps the result at least the target size. The
     * result is then stretched to exactly newWidth by newHeight. Returns null when the file cannot
     * be decoded.
     */
    public static Bitmap decodeAndResizeImage(String imagePath, int newWidth, int newHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 获取图片的原始宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int width = options.outWidth;
        int height = options.outHeight;

        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(width, height, newWidth, newHeight);
        options.inJustDecodeBounds = false;

        Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath, options);
        if(originalBitmap!=null){
            // 将图片缩放到目标尺寸
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);

            return resizedBitmap;
        }else{
            return null;
        }
    }

    /**
     * Does the same two-pass decode and exact stretch as the path overload, but reads from an app
     * resource id.
     */
    public static Bitmap decodeAndResizeImage(int resourceId, int newWidth, int newHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 获取图片的原始宽高
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(CoolLED.getInstance().getResources(), resourceId, options);

        int width = options.outWidth;
        int height = options.outHeight;

        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(width, height, newWidth, newHeight);
        options.inJustDecodeBounds = false;

        Bitmap originalBitmap = BitmapFactory.decodeResource(CoolLED.getInstance().getResources(), resourceId, options);
        if(originalBitmap!=null){
            // 将图片缩放到目标尺寸
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);

            return resizedBitmap;
        }else{
            return null;
        }
    }

    // 计算采样率
    private static int calculateInSampleSize(int originalWidth, int originalHeight, int newWidth, int newHeight) {
        int inSampleSize = 1;

        if (originalHeight > newHeight || originalWidth > newWidth) {
            int halfHeight = originalHeight / 2;
            int halfWidth = originalWidth / 2;

            while ((halfHeight / inSampleSize) >= newHeight && (halfWidth / inSampleSize) >= newWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Renders text into an animated GIF. The text becomes preview draw items, which are split into
     * frames of column*row cells and adjusted for padding and centering. Each frame is drawn into
     * a column-by-row bitmap, expanded by the chosen play mode into effect frames with per-frame
     * delays, and written as a GIF. Each call posts one LoadDynamicTextIntoGifResult on
     * EventAgent: on success it carries the file path, and on failure or exception it carries
     * false and a null path. The image width and height are only logged.
     */
    public static void loadDynamicTextIntoGIf(ImageView imageView,int imageWidth, int imageHeight,String language,List<TextEmojiManager.TextEmoji32Item> list,
                                              int wordCount,
                                              int wordGap,
                                              int column,
                                              int row,
                                              int playMode,
                                              int speed,
                                              int delay){
        CLog.i(TAG,"loadDynamicTextIntoGIf>>>");
        CLog.i(TAG,"loadDynamicTextIntoGIf>>>width>>>"+imageWidth+">>>height>>>"+imageHeight);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The current time in milliseconds names the file, so every call writes a new
                    // GIF instead of reusing a cached one. Later, that same string works as the
                    // key for deleteImageByProgramLocation.
                    String fileAddressKey = String.valueOf(System.currentTimeMillis());
                    FontUtils fontUtils = FontUtils.getInstance(CoolLED.getInstance());
                    List<DrawView.DrawItem> previewDrawItems = fontUtils.getPreviewForCoolledUx(list,
                                    language,
                                    wordCount,
                                    wordGap,column,1);
                    // Each list returned here describes one frame of column*row cells.
                    // getListBitmapWithData indexes them row-major by that same column width.
                    List<List<DrawView.DrawItem>> listDrawItems = Text32DrawViewCoolledux.getAnimationData(previewDrawItems,column*row);
                    listDrawItems = Text32DrawViewCoolledux.checkData(listDrawItems, column, row);
                    //居中显示特殊数据处理
                    listDrawItems = Text32DrawViewCoolledux.checkCenterList(listDrawItems, column, row);
                    String dptFileCacheName = CoolLED.getInstance().getFilesDir().getAbsolutePath();
                    File dptFileCacheDir = new File(dptFileCacheName+File.separator+DPT_CACHE_DIR);
                    if(!dptFileCacheDir.exists()) {
                        CLog.i(TAG,"loadDynamicTextIntoGIf>>>dptFileCacheDir not exits");
                        dptFileCacheDir.mkdir();
                    }
                    String newFileName = fileAddressKey+".gif";
                    CLog.i(TAG,"loadDynamicTextIntoGIf>>>newFileName>>>"+newFileName);
                    final File imageFileAfterEncrypted = new File(dptFileCacheDir, newFileName);
                    List<Bitmap> bitmaps = getListBitmapWithData(listDrawItems, column, row);
                    GifImageItem gifImageItem = getListBitmapWithDataByMode(bitmaps, column, row,playMode,speed,delay);
                    List<Integer> listDelay = gifImageItem.delays;
                    List<Bitmap> listBitmap = gifImageItem.images;

                    String filePath = imageFileAfterEncrypted.getAbsolutePath();
                    CLog.i(TAG,"loadDynamicTextIntoGIf>>>filePath>>>"+filePath);
                    // Unlike the other writers, this overload takes an explicit delay per frame,
                    // matched by index with listBitmap.
                    boolean isSucces = GifUtils.generateGif(column, row, listBitmap, listDelay, filePath);
                    if(isSucces){
                        CLog.i(TAG,"loadDynamicTextIntoGIf>>>isSucess>>>"+isSucces+">>>filePath>>>"+filePath);
                        String finalFilePath = filePath;
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(CoolLED.getInstance())
                                        .asGif()
                                        .load(finalFilePath)
                                        .apply(requestOptions)
                                        .into(imageView);
                            }
                        });
                        LoadDynamicTextIntoGifResult loadDynamicTextIntoGifResult = new LoadDynamicTextIntoGifResult();
                        loadDynamicTextIntoGifResult.isSuccess = true;
                        loadDynamicTextIntoGifResult.imageFileAddress = finalFilePath;
                        EventAgent.post(loadDynamicTextIntoGifResult);
                    }else{
                        // A failed write is deleted, so no partial GIF stays under the new name.
                        FileUtils.deleteFile(filePath);
                        CLog.i(TAG,"loadDynamicTextIntoGIf>>>is not Succes>>>"+isSucces+">>>filePath>>>"+filePath);
                        LoadDynamicTextIntoGifResult loadDynamicTextIntoGifResult = new LoadDynamicTextIntoGifResult();
                        loadDynamicTextIntoGifResult.isSuccess = false;
                        loadDynamicTextIntoGifResult.imageFileAddress = null;
                        EventAgent.post(loadDynamicTextIntoGifResult);
                    }
                    // The base frame bitmaps are released only after the GIF has been written,
                    // because play mode 0 puts these same bitmaps into the output list.
                    BitmapUtil.releaseLisBitmap(bitmaps);
                }catch(Exception exception){
                    exception.printStackTrace();
                    CLog.i(TAG,"loadDynamicTextIntoGIf>>>>>>>exception>>>"+exception.getMessage());
                    LoadDynamicTextIntoGifResult loadDynamicTextIntoGifResult = new LoadDynamicTextIntoGifResult();
                    loadDynamicTextIntoGifResult.isSuccess = false;
                    loadDynamicTextIntoGifResult.imageFileAddress = null;
                    EventAgent.post(loadDynamicTextIntoGifResult);
                }
            }
        });
    }

    /**
     * Draws each draw-item grid into a width-by-height bitmap. Cell (x=j, y=i) is read from index
     * i*width+j; with width 32, pixel (5, 2) reads item 69. A pixel is painted only when its red,
     * green or blue is non-zero, so black cells stay transparent. Each grid must hold at least
     * width*height items, or get() throws.
     */
    public static List<Bitmap> getListBitmapWithData(List<List<DrawView.DrawItem>> listDrawItems,int width,int height){
        List<Bitmap> listBitmaps = new ArrayList();
        for (List<DrawView.DrawItem> item : listDrawItems) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for(int i=0;i<bitmap.getHeight();i++){
                for(int j=0;j<bitmap.getWidth();j++){
                    bitmap.setPixel(j,i,Color.TRANSPARENT);
                }
            }
            for(int i=0;i<bitmap.getHeight();i++){
                for(int j=0;j<bitmap.getWidth();j++){
                    DrawView.DrawItem drawItem = item.get(i * width + j);
                    int r = Color.red(drawItem.color);
                    int g = Color.green(drawItem.color);
                    int b = Color.blue(drawItem.color);
                    if (r > 0 || g > 0 || b > 0) {
                        bitmap.setPixel(j, i, drawItem.color);
                    }
                }
            }
            listBitmaps.add(bitmap);
        }
        return listBitmaps;
    }

    /**
     * Expands every base frame into a run of effect frames. Every frame in a run except the last
     * gets speed. The last gets delay when delay is positive, and speed otherwise, so each run can
     * hold on its finished frame. images and delays grow together, and an unknown play mode leaves
     * both empty.
     */
    public static GifImageItem getListBitmapWithDataByMode(List<Bitmap> listOriginBitmaps, int width, int height,int playMode, int speed, int delay){
        GifImageItem gifImageItem = new GifImageItem();
        List<Bitmap> listBitmaps = new ArrayList();
        List<Integer> listDelay = new ArrayList<>();
        // Seven zoom steps share the height. With height 16, value is 16/7=2, so the first six
        // steps are 2, 4 through 12 rows high before the full frame. A height below 7 makes value
        // 0, and scaling to height 0 throws, which the caller catches as a failure.
        int value = height/7;
        float aspectRatio = (float) width / height;
        if(playMode ==0){
            for(Bitmap originBitmap:listOriginBitmaps){
                for (int i = 0; i < 7; i++) {
                    int currentHeight = value * (i + 1);
                    if(i+1 == 7){
                        // The seventh step is the source bitmap itself, not a copy.
                        listBitmaps.add(originBitmap);
                        if(delay>0) {
                            listDelay.add(delay);
                        }
                        else{
                            listDelay.add(speed);
                        }
                    }else {
                        // The width follows the frame's own aspect ratio. With a 64x16 frame the
                        // ratio is 4, so step 1 is 8x2 and step 6 is 48x12. Each step is then
                        // placed into a full-size frame by the converter.
                        int currentWidth = (int) (aspectRatio * currentHeight);
                        Bitmap tempOriginBitmap = Bitmap.createScaledBitmap(originBitmap, currentWidth, currentHeight, true);
                        Bitmap tempBitmapData = TextEmojiManagerCoolLEDUX.getScaledBitmapFromTargetBitmap(width, height, tempOriginBitmap);
                        listBitmaps.add(tempBitmapData);
                        listDelay.add(speed);
                    }
                }
            }
        }else if(playMode ==1){//旋转缩小输出效果
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = createRotationWithScalingFrames(listOriginBitmaps.get(i));
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for(int j=0;j<tempBitmap.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==2){
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = generateFlyInFrames(listOriginBitmaps.get(i));
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for(int j=0;j<tempBitmap.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==3){
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = createFlipFrames(listOriginBitmaps.get(i),7);
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for(int j=0;j<tempBitmap.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==4){
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = createClosingWithEdgeOpaqueNew(listOriginBitmaps.get(i),7);
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for(int j=0;j<tempBitmap.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==5){
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = createLeftToRightCoverAnimationNew(listOriginBitmaps.get(i),7);
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for(int j=0;j<tempBitmap.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==6){
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = generateStripeRevealFramesNew(listOriginBitmaps.get(i),7);
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for(int j=0;j<tempBitmap.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==7){
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                // The bounce effect returns eight frames per base frame, not seven, so each of its
                // runs adds seven speed entries and one hold entry.
                List<Bitmap> tempBitmapData = generateBounceBitmaps(listOriginBitmaps.get(i));
                listBitmaps.addAll(tempBitmapData);
                //计算list值
                for(int j=0;j<tempBitmapData.size()-1;j++){
                    listDelay.add(speed);
                }
                if(delay>0){
                    listDelay.add(delay);
                }else{
                    listDelay.add(speed);
                }
            }
        }else if(playMode ==8) {
            for (int i = 0; i < listOriginBitmaps.size(); i++) {
                List<Bitmap> tempBitmap = generateFanRevealFramesFromCenterNew(listOriginBitmaps.get(i), 7);
                listBitmaps.addAll(tempBitmap);
                //计算list值
                for (int j = 0; j < tempBitmap.size() - 1; j++) {
                    listDelay.add(speed);
                }
                if (delay > 0) {
                    listDelay.add(delay);
                } else {
                    listDelay.add(speed);
                }
            }
        }
        gifImageItem.images = listBitmaps;
        gifImageItem.delays = listDelay;
        return gifImageItem;
    }

    /**
     * Holds the frames and their delays as parallel lists with the same index. The fields are
     * package-private and are read directly by loadDynamicTextIntoGIf.
     */
    public static class GifImageItem{
        List<Bitmap> images;
        List<Integer> delays;
    }

    // 将目标bitmap根据比例进行缩放，并逐步旋转，达到要求后返回一个有7个bitmap的list
    public static List<Bitmap> createRotationWithScalingFrames(Bitmap targetBitmap) {
        List<Bitmap> rotationFrames = new ArrayList<>();
        if (targetBitmap != null && !targetBitmap.isRecycled()) {
            int frameCount = 7;
            int originalWidth = targetBitmap.getWidth();
            int originalHeight = targetBitmap.getHeight();
            float maxRotation = 70f;  //最大旋转角度

            // 锚点设置为中心点
            float px = originalWidth / 2f;
            float py = originalHeight / 2f;

            for (int i = 0; i < frameCount; i++) {
                // Scale runs from 0.3 to 1.0 and rotation from 70 to 0 degrees. At i=3, the scale
                // is 0.3+0.5*0.7=0.65 and the rotation is 70-3*11.67=35. The last frame is the
                // source at full size, unrotated.
                float scale = 0.3f + (i / (float) (frameCount - 1)) * 0.7f;
                float rotateDegree = maxRotation - (maxRotation / (frameCount - 1)) * i;

                // 创建背景透明的新bitmap
                Bitmap frame = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                //为了背景就是固定色，所以这里设置背景色
                int backgroundColor = Color.BLACK; // 背景色
                canvas.drawColor(backgroundColor);

                // 设置绘制参数
                Matrix matrix = new Matrix();
                // The post calls are applied in order: move the centre to the origin, scale,
                // rotate, then move back. Scaling and rotation therefore happen around the bitmap
                // centre.
                matrix.postTranslate(-px, -py);
                matrix.postScale(scale, scale);
                matrix.postRotate(rotateDegree);
                matrix.postTranslate(px, py);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(targetBitmap, matrix, paint);

                rotationFrames.add(frame);
            }
        }

        return rotationFrames;
    }

    /**
     * Draws the input rotated about its centre onto a new bitmap of the same size and config.
     * Corners that rotate outside the bounds are cut off, and uncovered areas stay as the new
     * bitmap was created.
     */
    public static Bitmap rotateBitmap(Bitmap scaledBitmap, float degrees) {
        int w = scaledBitmap.getWidth();
        int h = scaledBitmap.getHeight();

        // 创建新的 Bitmap 用于绘制旋转后的图像
        Bitmap rotatedBitmap = Bitmap.createBitmap(w, h, scaledBitmap.getConfig());

        // 创建 Canvas 绘制旋转后的图像
        Canvas canvas = new Canvas(rotatedBitmap);

        // 创建旋转矩阵，绕 bitmap 中心点旋转
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.postRotate(degrees, w / 2f, h / 2f);

        // 创建 Paint，开启抗锯齿
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 绘制
        canvas.drawBitmap(scaledBitmap, rotateMatrix, paint);

        return rotatedBitmap;
    }

    /**
     *
     * @param targetBitmap 目标bitmap  大小相同画布
     * @param scale 缩放倍数
     * @return
     * 缩放目标bitmap 采用等比例缩放的方式
     */
    public static Bitmap scaleBitmap(Bitmap targetBitmap, float scale) {
        if(targetBitmap == null || targetBitmap.isRecycled()){
            return null;
        }else if (scale <= 0){
            return null;
        }
        int width = targetBitmap.getWidth();
        int height = targetBitmap.getHeight();

        // 创建缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, width / 2f, height / 2f);  // 中心点缩放

        // 创建新的Bitmap作为绘制画布
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);

        // 开启抗锯齿
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 画缩放后的图像
        canvas.drawBitmap(targetBitmap, matrix, paint);

        return scaledBitmap;
    }

    /**
     * Each step lowers the angle by 90/stepCount and raises the scale toward 1.0. For example,
     * stepCount 3 gives angles 60, 30 and 0 with scales 0.4, 0.7 and 1.0. Each frame is scaled
     * first and rotated second.
     */
    public static List<Bitmap> rotateInSteps(Bitmap originalBitmap,int stepCount){
        List<Bitmap> listBitmap = new ArrayList<>();
        float angle = 90f;
        float angleStep = 90f/stepCount;
        int w = originalBitmap.getWidth();
        int h = originalBitmap.getHeight();
        for (int i = 1; i <= stepCount; i++) {
            angle = angle-angleStep;
            float scale = 0.1f + (i * 0.9f / stepCount);
            CLog.i(TAG,"rotateInSteps>>>scale>>>"+scale);
            Bitmap scaledBitmap = scaleBitmap(originalBitmap, scale);
            Bitmap rotatedBitmap = rotateBitmap(scaledBitmap, angle);
            listBitmap.add(rotatedBitmap);
        }

        return listBitmap;
    }

    /**
     * Builds seven frames. In the first six, a shrunken copy fades in while moving down from above
     * the frame toward the centre. The seventh shows the source at full size, so the last step
     * jumps from 0.4 scale to 1.0.
     */
    public static List<Bitmap> generateFlyInFrames(Bitmap original) {
        int w = original.getWidth();
        int h = original.getHeight();
        int frameCount = 7;
        List<Bitmap> frames = new ArrayList<>();

        for (int i = 0; i < frameCount; i++) {
            if ( i < frameCount -1 ) {
                // 动画过程中
                float progress = i / 5f; // 进度: 0~1
                float scale = 0.1f + progress * (0.4f - 0.1f); // 缩放: 0.1 ~ 0.4

                // 获取缩放后图像
                float scaledWidth = original.getWidth() * scale;
                float scaledHeight = original.getHeight() * scale;


                // 计算Y轴位移（逐渐从上方移动到偏中）
                float startY = -scaledHeight - h * 0.1f;  // 从顶部外侧静止
                float endY = (h - scaledHeight) / 2f;
                float factor = (float) Math.pow(progress, 1.2); // 缓入效果
                float translateY = startY + (endY - startY) * factor;

                // 中心 X
                float centerX = w / 2f;

                // 创建新Bitmap
                Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);

                //为了背景就是固定色，所以这里设置背景色


                canvas.drawColor(Color.BLACK); // 背景

                // 变换矩阵
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                matrix.postTranslate(centerX - (scaledWidth / 2f), translateY);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setAlpha((int) (255 * progress)); // 渐显效果
                canvas.drawBitmap(original, matrix, paint);
                frames.add(frame);
            }else{
                // 最后一帧保留原状（原图）
                Bitmap finalFrame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(finalFrame);
                //为了背景就是固定色，所以这里设置背景色
                int backgroundColor = Color.BLACK;
                canvas.drawColor(backgroundColor);
                // The offsets are zero because the frame is created at the source's own size. The
                // centring formula matters only if the two sizes ever differ.
                canvas.drawBitmap(original, (w - original.getWidth()) / 2f, (h - original.getHeight()) / 2f, null);
                frames.add(finalFrame);
            }

        }

        return frames;
    }

    /**
     * Builds frames that turn the image about its vertical axis from an angle back to flat. No
     * background is drawn, so areas the projection does not cover stay as the new bitmap was
     * created.
     */
    public static List<Bitmap> createFlipFrames(Bitmap originalBitmap, int frameCount) {
        List<Bitmap> flipFrames = new ArrayList<>();
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        float centerX = width / 2f;
        float centerY = height / 2f;
        float maxRotation = 100f;

        float angleStep = maxRotation / frameCount;

        for (int i = 0; i < frameCount; i++) {
            // With 7 frames the step is 100/7, about 14.29, so the angles run from about 85.7 down
            // to 0 and never pass 90.
            float rotationY = (frameCount - 1 - i) * angleStep; // 逐帧减小到 0°

            // 创建变换矩阵
            Matrix matrix = new Matrix();

            // 使用 Camera 实现 3D 旋转效果
            Camera camera = new Camera();
            // A new Camera per frame builds the 3D Y rotation. preTranslate and postTranslate move
            // the pivot to the bitmap centre, so the turn happens about the middle column.
            camera.save();
            camera.rotateY(rotationY);
            camera.getMatrix(matrix);
            camera.restore();

            // 设置中心点
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);

            // 避免翻转宽度为0，加上缩放校正
            if (rotationY > 90) {
                float scale = 1f / (float) Math.abs(Math.cos(Math.toRadians(rotationY)));
                matrix.postScale(scale, 1f, centerX, centerY);
            }
            // 创建目标画布
            Bitmap frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frameBitmap);
            Paint paint = new Paint();

            canvas.drawBitmap(originalBitmap, matrix, paint);
            flipFrames.add(frameBitmap);
        }

        return flipFrames;
    }

    /**
     * The result always has the bottom bitmap's size. The top bitmap is drawn at the origin with
     * normal alpha blending, and any part of it beyond those bounds is cut off.
     */
    public static Bitmap overlayBitmaps(Bitmap bottomBitmap, Bitmap topBitmap) {
        Bitmap result = Bitmap.createBitmap(bottomBitmap.getWidth(), bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // 画底图
        canvas.drawBitmap(bottomBitmap, 0, 0, null);
        // 画透明图（遮罩层）
        canvas.drawBitmap(topBitmap, 0, 0, null);
        return result;
    }

    /**
     * Lays a drawable's pixels over the bitmap. The resource is decoded with inScaled false, so
     * its pixels are not density-scaled. It is fitted by aspect and then stretched to the exact
     * size before the overlay. The decoded resource is recycled only after overlayBitmaps has
     * copied everything into the result.
     */
    public static Bitmap transferBitmapByGivenImage(Bitmap bitmap,int resourceId){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap overlayBitmap = BitmapFactory.decodeResource(CoolLED.getInstance().getResources(), resourceId,options);
        Bitmap newOverlayBitmap = resizeBitmapWithAspectRatio(overlayBitmap,width,height);
        Bitmap newOverlayBitmap2 = getScaledBitmapWithColumnRow(newOverlayBitmap,width,height);
        Bitmap resultData = overlayBitmaps(bitmap,newOverlayBitmap2);
        if(overlayBitmap!=null && !overlayBitmap.isRecycled()){
            overlayBitmap.recycle();
        }
        return resultData;
    }


    /**
     * Builds one frame per listed mask drawable, seven in fixed order. Frame order follows the
     * list order, so reordering the list reorders the animation. The frameCount argument does not
     * change how many frames are produced.
     */
    public static List<Bitmap> createClosingWithEdgeOpaqueNew(Bitmap original,int frameCount) {
        //Setting the Currently Required Icon Bottom Maps
        List<Bitmap> listBitmap = new ArrayList<>();
        List<Integer> listRes = new ArrayList<>();
        listRes.add(R.drawable.ic_dynamic_five1);
        listRes.add(R.drawable.ic_dynamic_five3);
        listRes.add(R.drawable.ic_dynamic_five4);
        listRes.add(R.drawable.ic_dynamic_five5);
        listRes.add(R.drawable.ic_dynamic_five6);
        listRes.add(R.drawable.ic_dynamic_five7);
        listRes.add(R.drawable.ic_dynamic_five9);
        for(int i = 0;i<listRes.size();i++){
            Bitmap newBitmap = transferBitmapByGivenImageNew(original,listRes.get(i));
            listBitmap.add(newBitmap);
        }
        return listBitmap;
    }

    /**
     * Works like transferBitmapByGivenImage, but the mask is mirrored to exact left-right
     * symmetry. Both the decoded mask and the mirrored copy are recycled after they have been
     * drawn into the result.
     */
    public static Bitmap transferBitmapByGivenImageNew(Bitmap bitmap,int resourceId){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap overlayBitmap = BitmapFactory.decodeResource(CoolLED.getInstance().getResources(), resourceId,options);
        Bitmap newOverlayBitmap2 = createPixelPerfectSymmetricBitmap(overlayBitmap,width,height);
        Bitmap resultData = overlayBitmaps(bitmap,newOverlayBitmap2);
        if(overlayBitmap!=null && !overlayBitmap.isRecycled()){
            overlayBitmap.recycle();
        }
        if(newOverlayBitmap2!=null && !newOverlayBitmap2.isRecycled()){
            newOverlayBitmap2.recycle();
        }
        return resultData;
    }

    /**
     * Stretches the source to the target size, then builds the result from the left half only.
     * Each left column is copied to its mirror column. For width 5, columns 0 and 1 are written to
     * 4 and 3, and column 2 is copied as is. For width 4, columns 0 and 1 fill 3 and 2. The result
     * is always exactly symmetric, whatever the source's right half holds.
     */
    public static Bitmap createPixelPerfectSymmetricBitmap(Bitmap originalBitmap, int targetWidth, int targetHeight) {
        // 步骤1: 缩放原始图像到目标尺寸
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);

        // 创建结果位图
        Bitmap resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        // 确定中心列位置（奇数宽度有中心列，偶数宽度没有）
        int centerX = targetWidth / 2;
        boolean hasCenterColumn = (targetWidth % 2 != 0);

        // 步骤2: 处理左半部分像素
        for (int y = 0; y < targetHeight; y++) {
            for (int x = 0; x < centerX; x++) {
                // 获取左侧像素
                int pixel = scaledBitmap.getPixel(x, y);

                // 设置左侧
                resultBitmap.setPixel(x, y, pixel);

                // 设置对应右侧 (x, targetWidth-1-x)
                resultBitmap.setPixel(targetWidth - 1 - x, y, pixel);
            }

            // 步骤3: 处理中心列 (仅奇数宽度)
            if (hasCenterColumn) {
                resultBitmap.setPixel(centerX, y, scaledBitmap.getPixel(centerX, y));
            }
        }

        return resultBitmap;
    }

    /**
     * Builds frameCount+1 frames. In each, strips copied from the left and right edges widen
     * toward the middle, and the whole frame is then masked by a gradient that is opaque at both
     * edges and half transparent in the centre.
     */
    public static List<Bitmap> createClosingWithEdgeOpaque(Bitmap original,int frameCount) {
        int width = original.getWidth();
        int height = original.getHeight();
        List<Bitmap> listBitmap = new ArrayList<>();
        for (int i = 0; i <= frameCount; i++) {
            float progress = (float) (frameCount - i) / frameCount; // 1 -> 0

            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);

            // 底层半透明图：整体设置半透明（允许两边可见）
            Bitmap semiTransparentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas semiCanvas = new Canvas(semiTransparentBitmap);

            // 中间部分透明（便于位移）
            int middleTransparentX = (int)((width / 2f) * (1 - progress)); // 从左右两侧向中间收缩

            // 绘制上层图，边缘保持不透明（左右两侧显示）
            LinearGradient gradient = new LinearGradient(
                    0, 0, width, 0,
                    new int[]{
                            Color.BLACK,               // 左边不透明
                            Color.argb(128, 0, 0, 0),// 中间部分半透明
                            Color.argb(128, 0, 0, 0),// 中间部分半透明
                            Color.BLACK                // 右边不透明
                    },
                    new float[]{
                            0.0f,
                            0.5f - progress / 2f,
                            0.5f + progress / 2f,
                            1.0f
                    },
                    Shader.TileMode.CLAMP
            );

            Paint alphaPaint = new Paint();
            alphaPaint.setShader(gradient);
            semiCanvas.drawRect(0, 0, width, height, alphaPaint);

            // 上层：左右两侧平移出现在中间
            Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // 左边图像从左向中间移动
            if (middleTransparentX > 0) {
                Bitmap left = Bitmap.createBitmap(original, 0, 0, middleTransparentX, height);
                canvas.drawBitmap(left, 0, 0, layerPaint);

                // 右边图像从右向中间移动
                Bitmap right = Bitmap.createBitmap(original, width - middleTransparentX, 0, middleTransparentX, height);
                canvas.drawBitmap(right, width - middleTransparentX, 0, layerPaint);
            }

            // 遮罩层结合
            Paint maskPaint = new Paint();
            // DST_IN keeps the frame's pixels and multiplies their alpha by the mask's alpha, so
            // the half-alpha centre of the gradient fades whatever lies there.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(semiTransparentBitmap, 0, 0, maskPaint);

            listBitmap.add(frame);
        }

        return listBitmap;
    }

    /**
     * Builds seven frames, one per listed overlay drawable, fitted by aspect through
     * transferBitmapByGivenImage. The list order is the frame order.
     */
    public static List<Bitmap> createLeftToRightCoverAnimationNew(Bitmap original,int frameCount) {
        //Setting the Currently Required Icon Bottom Maps
        List<Bitmap> listBitmap = new ArrayList<>();
        List<Integer> listRes = new ArrayList<>();
        listRes.add(R.drawable.ic_dynamic_six1);
        listRes.add(R.drawable.ic_dynamic_six2);
        listRes.add(R.drawable.ic_dynamic_six3);
        listRes.add(R.drawable.ic_dynamic_six4);
        listRes.add(R.drawable.ic_dynamic_six5);
        listRes.add(R.drawable.ic_dynamic_six6);
        listRes.add(R.drawable.ic_dynamic_six7);
        for(int i = 0;i<listRes.size();i++){
            Bitmap newBitmap = transferBitmapByGivenImage(original,listRes.get(i));
            listBitmap.add(newBitmap);
        }
        return listBitmap;
    }

    /**
     * Builds totalStep+1 frames that reveal the source from the left. The revealed part fades from
     * opaque at its left to transparent at its moving right edge. For width 32 and totalStep 4,
     * the revealed widths are 0, 8, 16, 24 and 32.
     */
    public static List<Bitmap> createLeftToRightCoverAnimation(Bitmap original,int totalStep) {
        int width = original.getWidth();
        int height = original.getHeight();
        List<Bitmap> listBitmap = new ArrayList<>();
        for (int i = 0; i <= totalStep; i++) {
            float progress = (float) i / totalStep;
            int coverWidth = (int) (width * progress); // 从0到完整宽度

            // 上层：左侧揭开图像
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // A width of 0 cannot be used for createBitmap, so the first frame is added as an
            // empty bitmap instead.
            if (coverWidth <= 0) {
                listBitmap.add(frame); // 全透明画面
                continue;
            }

            // 原图左侧部分用来揭开
            Bitmap topBitmap = Bitmap.createBitmap(original, 0, 0, coverWidth, height);

            // 底层：做左侧渐隐效果
            Bitmap gradientMask = Bitmap.createBitmap(coverWidth, height, Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(gradientMask);

            // 渐隐由强到弱：左边不透明，右边透明
            LinearGradient gradient = new LinearGradient(
                    0, 0, coverWidth, 0,
                    Color.BLACK, Color.argb(0, 0, 0, 0),
                    Shader.TileMode.CLAMP);

            Paint gradientPaint = new Paint();
            gradientPaint.setShader(gradient);
            maskCanvas.drawRect(0, 0, coverWidth, height, gradientPaint);
            /**
             * 最后把 coverWidth」那一段的底层黑色掩码（遮罩）
             * 应用到原始顶层位图（也就是原图 original 的前 coverWidth 宽度区域），只保留其中不透明或中间半透明的部分
             * 目的是：实现一个渐变透明效果。
             * 底层黑色 + 渐变 alpha 区域 → 表示 该位置不透明 → 显示该位置的 top 图像
             * 底层透明区域 → 表示 该位置完全透明 → 显示为空或透出底图
             * 底层渐变版区域 → 表示 该位置半透明 → 得到渐变透明效果
             */
            // 将原图左侧部分加上淡出的边
            Bitmap finalTopBitmap = Bitmap.createBitmap(coverWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalTopBitmap);
            canvas.drawBitmap(topBitmap, 0, 0, null);

            Paint maskPaint = new Paint();
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(gradientMask, 0, 0, maskPaint);
            // 创建目标画布
            Canvas finalCanvas = new Canvas(frame);
            finalCanvas.drawBitmap(finalTopBitmap, 0, 0, null);
            listBitmap.add(frame);
        }
        return listBitmap;
    }

    /**
     * Builds seven frames from the listed overlay drawables, in list order, through
     * transferBitmapByGivenImage.
     */
    public static List<Bitmap> generateStripeRevealFramesNew(Bitmap original, int frameCount) {
        List<Bitmap> listBitmap = new ArrayList<>();
        //Setting the Currently Required Icon Bottom Maps
        List<Integer> listRes = new ArrayList<>();
        listRes.add(R.drawable.ic_dynamic_seven1);
        listRes.add(R.drawable.ic_dynamic_seven2);
        listRes.add(R.drawable.ic_dynamic_seven3);
        listRes.add(R.drawable.ic_dynamic_seven4);
        listRes.add(R.drawable.ic_dynamic_seven5);
        listRes.add(R.drawable.ic_dynamic_seven6);
        listRes.add(R.drawable.ic_dynamic_seven7);
        for(int i = 0;i<listRes.size();i++){
            Bitmap newBitmap = transferBitmapByGivenImage(original,listRes.get(i));
            listBitmap.add(newBitmap);
        }

        return listBitmap;
    }

    /**
     * Reveals the source by rows, in a random order. Rows are grouped into 4-row stripes, and half
     * of each stripe is shown from frame 1. Frame 0 is all black. Later frames turn each remaining
     * row on with a chance that rises with progress. The Random is not seeded, so each call gives
     * a different pattern.
     */
    public static List<Bitmap> generateStripeRevealFrames(Bitmap original, int frameCount) {
        int width = original.getWidth();
        int height = original.getHeight();
        int stripeHeight = 4;

        List<Bitmap> listBitmap = new ArrayList<>();

        int[] originalPixels = new int[width * height];
        original.getPixels(originalPixels, 0, width, 0, 0, width, height);

        // 每行是否在第二帧就显示
        boolean[] rowMode = new boolean[height];
        Random random = new Random();

        // 设置哪些行用哪种方式变化
        for (int y = 0; y < height; y += stripeHeight) {
            boolean whiteFirst = random.nextBoolean(); // true-上半条先显示；false-下半条先显示
            for (int dy = 0; dy < stripeHeight && (y + dy) < height; dy++) {
                // With a stripe height of 4 the half is 2 rows, so the coin flip shows either rows
                // 0 to 1 or rows 2 to 3 of each stripe early.
                rowMode[y + dy] = whiteFirst ? (dy < stripeHeight / 2) : (dy >= stripeHeight / 2);
            }
        }

        boolean[] rowActive = new boolean[height]; // 是否已经激活左右变化
        Arrays.fill(rowActive, false);

        for (int i = 0; i < frameCount; i++) {
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            int[] frameData = new int[width * height];

            if (i == 0) {
                // 第一帧：全部黑
                Arrays.fill(frameData, Color.BLACK);
            } else if (i == 1) {
                // 第二帧：按行模式显示
                for (int y = 0; y < height; y++) {
                    rowActive[y] = rowMode[y]; // 提前激活
                    for (int x = 0; x < width; x++) {
                        int offset = y * width + x;
                        frameData[offset] = rowActive[y] ? originalPixels[offset] : Color.BLACK;
                    }
                }
            } else {
                // 第三帧及之后：按概率变化
                float progress = (float) (i - 1) / (frameCount - 2);

                for (int y = 0; y < height; y++) {
                    if (rowMode[y]) {
                        rowActive[y] = true;
                    } else if (!rowActive[y]) {
                        // 当前未激活，用概率决定新激活
                        if (random.nextFloat() < progress) {
                            rowActive[y] = true;
                        }
                    }

                    for (int x = 0; x < width; x++) {
                        int offset = y * width + x;
                        frameData[offset] = rowActive[y] ? originalPixels[offset] : Color.BLACK;
                    }
                }
            }

            frame.setPixels(frameData, 0, width, 0, 0, width, height);
            listBitmap.add(frame);
        }

        return listBitmap;
    }

    /**
     * Builds eight frames: five sliding down diagonally from the upper left, one pause, one
     * overshoot above centre, and one at rest. Since the drawn image has the frame's own size,
     * startX and startY are 0. The offsets of 6 are fixed pixel amounts, whatever the frame size.
     */
    public static List<Bitmap> generateBounceBitmaps(Bitmap original) {
        int frameCount = 7;
        int blackWidth = original.getWidth();
        int blackHeight = original.getHeight();

        List<Bitmap> listBitmap = new ArrayList<>();


        int targetWidth = original.getWidth();
        int targetHeight = original.getHeight();

        float startX = blackWidth / 2f - targetWidth / 2f;
        float startY = blackHeight / 2f - targetHeight / 2f;

        // 起始点：在原图左上位置
        float initX = startX - blackWidth * 0.6f;
        float initY = startY - blackHeight * 0.6f;

        // 第一次到达左上稍微带下偏距离
        float firstArriveX = startX;
        float firstArriveY = startY + 6;

        for (int i = 0; i < frameCount+1; i++) {
            Bitmap frame = Bitmap.createBitmap(blackWidth, blackHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            // 画黑色背景
            canvas.drawColor(Color.BLACK);

            float offsetX, offsetY;

            if (i < 5) {
                float progress = i / 4f;
                // 斜线移动
                offsetX = initX + (firstArriveX - initX) * progress-6;
                offsetY = initY + (firstArriveY - initY) * progress;
            } else if (i == 5) {
                // 停顿
                offsetX = firstArriveX-6;
                offsetY = firstArriveY;
            } else if (i == 6) {
                // 回弹到居中偏上
                offsetX = startX;
                offsetY = startY-6;
            } else {
                // 最终居中
                offsetX = startX;
                offsetY = startY;
            }

            canvas.drawBitmap(original, offsetX, offsetY, null);

            listBitmap.add(frame);
        }


        return listBitmap;
    }

    /**
     * Builds seven frames from the listed fan-shaped overlay drawables, in list order, through
     * transferBitmapByGivenImage.
     */
    public static List<Bitmap> generateFanRevealFramesFromCenterNew(Bitmap original, int frameCount) {
        //Setting the Currently Required Icon Bottom Maps
        List<Bitmap> listBitmap = new ArrayList<>();
        List<Integer> listRes = new ArrayList<>();
        listRes.add(R.drawable.ic_dynamic_eight1);
        listRes.add(R.drawable.ic_dynamic_eight2);
        listRes.add(R.drawable.ic_dynamic_eight3);
        listRes.add(R.drawable.ic_dynamic_eight4);
        listRes.add(R.drawable.ic_dynamic_eight5);
        listRes.add(R.drawable.ic_dynamic_eight6);
        listRes.add(R.drawable.ic_dynamic_eight7);
        for(int i = 0;i<listRes.size();i++){
            Bitmap newBitmap = transferBitmapByGivenImage(original,listRes.get(i));
            listBitmap.add(newBitmap);
        }
        return listBitmap;
    }


    /**
     * Reveals the source through two fan sectors that open from straight up toward both sides,
     * pivoting at the bottom middle. The radius is the diagonal, so the arcs reach every corner.
     * The last frame is a full copy of the source.
     */
    public static List<Bitmap> generateFanRevealFramesFromCenter(Bitmap original, int frameCount) {
        int width = original.getWidth();
        int height = original.getHeight();

        float centerX = width / 2f;
        float centerY = height;

        float radius = (float) Math.hypot(width, height);

        List<Bitmap> listBitmap = new ArrayList<>();

        for (int i = 0; i < frameCount; i++) {
            // For frameCount 7, the half-angles are 0, 15, 30, 45, 60 and 75 before the final full
            // frame. At 0, both sectors are empty, so the first frame is fully transparent.
            float degree = 90f * i / (frameCount - 1); // 从 0 到 90 度

            // 最后一帧是原图
            if (i == frameCount - 1) {
                listBitmap.add(original.copy(Bitmap.Config.ARGB_8888, true));
                continue;
            }

            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);

            // 黑色遮罩画笔
            Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
            mask.setColor(Color.BLACK);

            // 基准扇形的矩形
            RectF rectF = new RectF(
                    centerX - radius,
                    centerY - radius,
                    centerX + radius,
                    centerY + radius
            );

            float waypoint1 = degree;

            // ========================
            // 画两个方向的扇形
            // ========================

            // 左扇形：
            float leftStart =  270f - waypoint1;
            float leftSweep = waypoint1;

            Path leftSector = new Path();
            leftSector.moveTo(centerX, centerY);                //中心点
            leftSector.arcTo(rectF, leftStart, leftSweep);      // 从左上圆点画扇
            leftSector.close();

            // 右扇形：
            float rightStart = 270f ;
            float rightSweep = waypoint1;

            Path rightSector = new Path();
            rightSector.moveTo(centerX, centerY);               //中心点
            rightSector.arcTo(rectF, rightStart, rightSweep);   // 从右上圆点画扇
            rightSector.close();

            // 画 mask（遮罩层）
            canvas.drawPath(leftSector, mask);
            canvas.drawPath(rightSector, mask);

            // 用 mask 作为遮罩图

            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas resultCanvas = new Canvas(result);
            resultCanvas.drawBitmap(original, 0, 0, null);
            // DST_IN 保留两边被画为黑的区域，其它地方透明
            Paint transferPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_IN keeps the already drawn source only where the sector mask is opaque, and
            // clears it everywhere else.
            transferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            resultCanvas.drawBitmap(frame, 0, 0, transferPaint);

            frame = result; // 替换
            transferPaint.setXfermode(null); // 清除混合效果，以免影响其他绘制


            listBitmap.add(frame);
        }

        return listBitmap;
    }

    /**
     * Event posted once per loadDynamicTextIntoGIf call. On success, isSuccess is true and
     * imageFileAddress holds the absolute path of the new GIF. On a failed write or any exception,
     * isSuccess is false and the address is null.
     */
    public static class LoadDynamicTextIntoGifResult{
        public boolean isSuccess = false;
        public String imageFileAddress ;

        @Override
        public String toString() {
            return "LoadDynamicTextIntoGifResult{" +
                    "isSuccess=" + isSuccess +
                    ", imageFileAddress='" + imageFileAddress + '\'' +
                    '}';
        }
    }
}
