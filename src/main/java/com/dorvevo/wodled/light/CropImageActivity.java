/*
 * Lets the user crop and rotate an image file, then either store the cropped frames for the
 * connected LED device or send them to it directly. start() packs the file path, frame ratio and
 * output size into an Intent; onCreate unpacks them into fields, and initView configures the crop
 * view and loads the file. Save crops, turns each resulting bitmap into draw items, hands them to
 * the data manager picked by DeviceManager.DEVICE_TYPE and returns result code 10004. Send builds
 * a one-program list and posts it through EventAgent. Device progress and response events come
 * back through the @Subscribe handlers, which drive the progress dialog.
 */
package com.dorvevo.wodled.light;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.CropImageActivityBinding;
import com.dorvevo.wodled.light.coolledu.DataCoolleduManager;
import com.dorvevo.wodled.light.coolledu.MaterialCoolleduDynamicFragment;
import com.dorvevo.wodled.light.coolledud.DataCoolledudManager;
import com.dorvevo.wodled.light.coolledux.DataCoolleduxManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;
import com.dorvevo.wodled.widget.simplecropview.CropImageView;
import com.dorvevo.wodled.widget.simplecropview.callback.ImageCropCallback;
import com.dorvevo.wodled.widget.simplecropview.callback.LoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = CropImageActivity.class.getSimpleName();

    private static final String IMAGE_FILE_PATH_KEY = "IMAGE_FILE_PATH";
    private static final String IMAGE_FILE_X_RATIO = "IMAGE_FILE_X_RATIO";
    private static final String IMAGE_FILE_Y_RATIO = "IMAGE_FILE_Y_RATIO";
    private static final String IMAGE_OUTPUT_WIDTH = "IMAGE_OUTPUT_WIDTH";
    private static final String IMAGE_OUTPUT_HEIGHT = "IMAGE_OUTPUT_HEIGHT";
    /**
     * Inflated in onCreate, and every view access in this class goes through it, so no view can be
     * touched before onCreate runs.
     */
    CropImageActivityBinding mBinding;

    String mImageFilePath;
    /**
     * Two parts of the frame aspect ratio given to setCustomRatio; for example, passing 16 and 9
     * to start() asks for a 16:9 frame.
     */
    int mXRatio;
    int mYRatio;
    /**
     * Crop output size in pixels. preview() also uses it as showWidth and showHeight of the
     * program it sends.
     */
    int mOutputWidth;
    int mOutputHeight;
    RectF mFrameRect;
    Uri mSourceUri;

    /**
     * Request code 10004 matches the result code that cropImage sets, so the caller's
     * onActivityResult can check both against the same number.
     */
    public static void start(Activity activity, String filePath, int xRatio,int yRatio, int outputWidth, int outputHeight) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(IMAGE_FILE_PATH_KEY, filePath);
        intent.putExtra(IMAGE_FILE_X_RATIO, xRatio);
        intent.putExtra(IMAGE_FILE_Y_RATIO, yRatio);
        intent.putExtra(IMAGE_OUTPUT_WIDTH, outputWidth);
        intent.putExtra(IMAGE_OUTPUT_HEIGHT, outputHeight);
        activity.startActivityForResult(intent, 10004);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers below are
        // tied to this activity's lifetime.
        EventAgent.register(this);

        // Each extra is read only when present. If the path is absent, mImageFilePath and
        // mSourceUri stay null.
        if (getIntent() != null && getIntent().hasExtra(IMAGE_FILE_PATH_KEY)) {
            mImageFilePath = getIntent().getStringExtra(IMAGE_FILE_PATH_KEY);
            File file = new File(mImageFilePath);
            mSourceUri = Uri.fromFile(file);
        }
        // If an int extra is absent, its field stays 0. The 100 passed to getIntExtra is returned
        // only when the key exists but holds a value of another type.
        if (getIntent() != null && getIntent().hasExtra(IMAGE_FILE_X_RATIO)) {
            mXRatio = getIntent().getIntExtra(IMAGE_FILE_X_RATIO, 100);
        }
        if (getIntent() != null && getIntent().hasExtra(IMAGE_FILE_Y_RATIO)) {
            mYRatio = getIntent().getIntExtra(IMAGE_FILE_Y_RATIO, 100);
        }
        if (getIntent() != null && getIntent().hasExtra(IMAGE_OUTPUT_WIDTH)) {
            mOutputWidth = getIntent().getIntExtra(IMAGE_OUTPUT_WIDTH, 100);
        }
        if (getIntent() != null && getIntent().hasExtra(IMAGE_OUTPUT_HEIGHT)) {
            mOutputHeight = getIntent().getIntExtra(IMAGE_OUTPUT_HEIGHT, 100);
        }
        // Called last because it reads every field assigned above.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    private void initView() {
        mBinding.backIv.setOnClickListener(this);
        mBinding.saveIv.setOnClickListener(this);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.rotateLeft.setOnClickListener(this);
        mBinding.rotateRight.setOnClickListener(this);

        // Ratio, output size and JPEG quality 100 are set before load().execute, so they are
        // already in place when the image arrives.
        mBinding.cropImageView.setCustomRatio(mXRatio, mYRatio);
        mBinding.cropImageView.setOutputWidth(mOutputWidth);
        mBinding.cropImageView.setOutputHeight(mOutputHeight);
        mBinding.cropImageView.setCompressFormat(Bitmap.CompressFormat.JPEG);
        mBinding.cropImageView.setCompressQuality(100);
        mBinding.cropImageView.setInitialFrameScale(1f);
        // mLoadCallback is a field initializer, so it is assigned during construction and is
        // non-null by the time onCreate calls this.
        mBinding.cropImageView.load(mSourceUri)
                .initialFrameRect(mFrameRect)
                .useThumbnail(true)
                .execute(mLoadCallback);
    }

    /**
     * Only logs the outcome. The Throwable given to onError is not logged, and neither case shows
     * a toast.
     */
    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
            CLog.i(TAG, "load success");
        }

        @Override
        public void onError(Throwable e) {
            CLog.i(TAG, "load error");
        }
    };

    /**
     * Crops the current frame from mSourceUri on every call and converts each resulting bitmap
     * into a list of draw items. It stores the list of frames with the data manager for the
     * current device type and finishes with result code 10004.
     */
    private void cropImage() {
        mBinding.cropImageView.crop(mSourceUri)
                .execute(new ImageCropCallback() {
                    @Override
                    public void onSuccess(CropImageView.ImageData data) {
                        List<List<DrawView.DrawItem>> list = new ArrayList<>();
                        // Three bitmaps give a list of three draw-item lists, and one bitmap gives
                        // a one-element list, so consumers always receive a list of frames.
                        if (data.bitmaps.size() > 1) {
                            for (Bitmap bitmap : data.bitmaps) {
                                CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                list.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                            }
                        } else {
                            list.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(data.bitmaps.get(0)));
                        }
                        // Hand the cropped frames to the data manager of the connected device family
                        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96
                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96 || DeviceManager.DEVICE_TYPE == 26 || DeviceManager.DEVICE_TYPE == 27) {
                            DataCoolleduManager.getInstance().setChooseImageListDrawItems(list);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192
                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192
                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192
                                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
                            DataCoolleduxManager.getInstance().setChooseImageListDrawItems(list);
                        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
                            DataCoolledudManager.getInstance().setChooseImageListDrawItems(list);
                        }
                        // Reached whatever DEVICE_TYPE is. If the type matches none of the three
                        // groups above, nothing is stored, yet the result code is still 10004 and
                        // the activity closes.
                        setResult(10004);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CLog.i(TAG, "crop error");
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        CoolLED.toastSafe(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Crops again from mSourceUri and, without closing the activity, sends the result to the
     * connected device as a single program. More than one bitmap becomes an animation program, and
     * exactly one becomes a graffiti program.
     */
    private void preview() {
        mBinding.cropImageView.crop(mSourceUri)
                .execute(new ImageCropCallback() {
                    @Override
                    public void onSuccess(CropImageView.ImageData data) {
                        if (data.bitmaps.size() > 1) {
                            // GifData only gathers the frames and speed before they are copied
                            // into the animation content below.
                            MaterialCoolleduDynamicFragment.GifData gifData = new MaterialCoolleduDynamicFragment.GifData();
                            List<List<DrawView.DrawItem>> drawItemsList = new ArrayList<>();
                            for (Bitmap bitmap : data.bitmaps) {
                                CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                drawItemsList.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                            }
                            CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + drawItemsList.size());
                            gifData.listDrawItems = drawItemsList;
                            // The frame speed comes from the crop result, unlike the graffiti
                            // branch, which fixes speed at 0.
                            gifData.speed = data.speed;
                            List<DeviceManager.CoolleduProgram> programList = new ArrayList<>();
                            DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                            coolleduProgram.combinePrograms = new ArrayList<>();
                            DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                            animationCombineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                            animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                            animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                            animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                            // The program starts at row 0, column 0 and spans the crop output
                            // size, so a 96x16 output fills a 96-column by 16-row area.
                            animationCombineProgram.animationItem.animationProgramContent.showWidth = mOutputWidth;
                            animationCombineProgram.animationItem.animationProgramContent.showHeight = mOutputHeight;
                            animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                            animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                            coolleduProgram.combinePrograms.add(animationCombineProgram);
                            programList.add(coolleduProgram);

                            // Only a connected device gets the event. Otherwise a toast is shown,
                            // nothing is posted and no dialog opens.
                            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                                // The dialog opened here is closed by the ResponseEvent handler
                                // 1500 ms after the device answers.
                                showProgressDialog(null, null, false, false);
                                EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programList));
                                hideProgressDialogOverTime();
                            } else {
                                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                            }
                        } else {
                            // Single-frame path: data.bitmaps.get(0) is the only frame.
                            List<DrawView.DrawItem> drawItemsFromBitmap = TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(data.bitmaps.get(0));
                            List<DeviceManager.CoolleduProgram> programList = new ArrayList<>();
                            DeviceManager.CoolleduProgram coolleduProgram = new DeviceManager.CoolleduProgram();
                            // programType 1, mode 1, speed 0 and stayTime 2 are the same for every
                            // single-frame send and do not depend on the image.
                            coolleduProgram.programType = 1;
                            coolleduProgram.combinePrograms = new ArrayList<>();
                            DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                            graffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = mOutputWidth;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = mOutputHeight;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawItemsFromBitmap;
                            coolleduProgram.combinePrograms.add(graffitiCombineProgram);
                            programList.add(coolleduProgram);

                            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                                showProgressDialog(null, null, false, false);
                                EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programList));
                                hideProgressDialogOverTime();
                            } else {
                                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CLog.i(TAG, "crop error");
                        CoolLED.toastSafe(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Back closes without setResult, so the caller gets RESULT_CANCELED. Save and send both crop
     * again from mSourceUri. The rotate buttons turn the picture a quarter turn each way.
     */
    @Override
    public void onClick(View v) {
        // Any view id not listed here falls through and does nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_iv:
                cropImage();
                break;
            case R.id.send_btn:
                preview();
                break;
            case R.id.rotate_left:
                mBinding.cropImageView.rotateImage(-90);
                break;
            case R.id.rotate_right:
                mBinding.cropImageView.rotateImage(90);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        }
        // Runs for every response, including values matched by none of the branches above. The
        // dialog is dismissed 1500 ms later on the main thread through the root view's message
        // queue.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1500L);
    }
}
