/*
 * Shows a two-column grid of twenty animated GIF materials picked for the current device's row and
 * column counts, and turns the chosen one into an LED animation program. The fragment registers
 * for events on attach, builds the grid in onViewCreated, and fills it by resolving drawable ids
 * through reflection. The send button and saveChoose both decode the selected GIF on the shared
 * executor, convert each frame into draw items, and wrap them in one animation program that covers
 * the full display. Sending posts that program as an event; saving stores it in
 * DataCoolledudManager and closes the activity. Device-type events rebuild the list, while
 * progress and response events drive the progress dialog.
 */
package com.dorvevo.wodled.light.coolledud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MaterialCoolledudDynamicFragmentBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the dynamic adapter's item listener to track the selection and View.OnClickListener
 * for the send button. The adapter's selected index is the only state shared between the grid and
 * both program-building paths.
 */
public class MaterialCoolledudDynamicFragment extends BaseFragment implements MaterialCoolledudDynamicAdapter.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "MaterialCoolledudDynamicFragment";

    /**
     * View binding set in onCreateView and read by initView, checkIsEmpty and the event handlers,
     * so it can only be used once the view exists.
     */
    MaterialCoolledudDynamicFragmentBinding mBinding;

    /**
     * Items built by the last loadData run. It is set to null when the device type changes, just
     * before loadData replaces it.
     */
    List<MaterialCoolledudDynamicAdapter.DynamicImageItem> mDynamicImageItems;

    /**
     * Created in initView, so it stays null until the view is built. The CheckDeviceType handler
     * checks for this because events can arrive from onAttach onward.
     */
    MaterialCoolledudDynamicAdapter mAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering here, paired with unregistering in onDetach, means the @Subscribe handlers
        // can run before onCreateView has set mBinding and mAdapter.
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        mBinding = MaterialCoolledudDynamicFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs mBinding, so it can only run after onCreateView has inflated it.
        initView();
    }

    private void initView() {
        // Uses two columns scrolling vertically. The decoration below gets the same span count of
        // 2 so its spacing matches the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(
                new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mAdapter = new MaterialCoolledudDynamicAdapter();
        // Grid cells are sized from the device's column and row counts as they are at this moment.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.sendBtn.setOnClickListener(this);
        loadData();
    }

    /**
     * Resolves twenty drawables named from the device size and replaces the adapter's contents
     * with them. If any one name has no matching field, the exception ends the whole run before
     * the adapter is touched. The grid then keeps its previous contents and checkIsEmpty is not
     * called.
     */
    private void loadData() {
        try {
            mDynamicImageItems = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                // Row and column are joined with no separator, so a device with 16 rows and 64
                // columns gives image_dynamic_1664_1 through image_dynamic_1664_20.
                final String name = "image_dynamic_" + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN + "_" + (i + 1);
                CLog.i(TAG, "loadData>>>>>>" + name);
                // Drawable ids are looked up by name for the current device size
                final Field field = R.drawable.class.getDeclaredField(name);
                // The field is static, so the object argument is ignored and the int constant is
                // read directly.
                final int drawableId = field.getInt(R.drawable.class);
                mDynamicImageItems.add(new MaterialCoolledudDynamicAdapter.DynamicImageItem(drawableId));
            }
            // Clears the adapter before adding so a reload does not append duplicates.
            mAdapter.removeAll();
            mAdapter.addData(mDynamicImageItems);
            mAdapter.notifyDataSetChanged();
            // Switches between the grid and the loading view depending on whether anything was
            // added.
            checkIsEmpty();
        } catch (Exception e) {
            CLog.i(TAG, "loadData>>>failed>>>" + e.getMessage());
        }
    }

    /**
     * Send-button handler. A selected index of -1 means nothing is chosen, and then only a toast
     * is shown. Otherwise the GIF is decoded as an executor task and the built program is posted
     * as an event for sending.
     */
    @Override
    public void onClick(View v) {
        final int index = mAdapter.getSelectedIndex();
        if (index >= 0) {
            CLog.i(TAG, "onClick>>>" + index);
            // The item is read before the task is submitted, so the background work uses the
            // selection as it was at the click.
            final MaterialCoolledudDynamicAdapter.DynamicImageItem dynamicImageItem = mAdapter.getItem(index);
            // The dialog stays up while the GIF is decoded. If decoding fails, this path only
            // writes a log entry and makes no hide call.
            showProgressDialog(null, null, false, false);
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final GifData gifData = new GifData();
                    // A single-element array lets the anonymous target assign the value while the
                    // variable stays effectively final.
                    final int[] speed = {0};
                    final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    final List<Bitmap> bitmaps = new ArrayList<>();
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(dynamicImageItem.imageId)
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    try {
                                        // Read Glide's internal decoder to get the individual frames
                                        final Drawable.ConstantState state = resource.getConstantState();
                                        // Glide exposes no frame list, so private fields of its
                                        // constant state and frame loader are read through
                                        // reflection. If either field is missing, the exception is
                                        // caught below and nothing is posted.
                                        final Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        final Object frameLoader = frameLoaderField.get(state);

                                        final Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        final StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);

                                        // The first frame's delay is used as the speed for the
                                        // whole animation.
                                        speed[0] = gifDecoder.getDelay(0);
                                        for (int index = 0, count = gifDecoder.getFrameCount(); index < count; index++) {
                                            // advance moves the decoder to the next frame before
                                            // getNextFrame renders it, so the loop yields frames
                                            // in order starting from the first.
                                            gifDecoder.advance();
                                            bitmaps.add(gifDecoder.getNextFrame());
                                        }

                                        // Keeps at most 40 frames. For a 55-frame GIF, frames 41
                                        // to 55 are dropped and 40 draw-item lists are built.
                                        if (bitmaps.size() > 40) {
                                            bitmaps.subList(40, bitmaps.size()).clear();
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps.size());

                                        for (Bitmap bitmap : bitmaps) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // Each frame bitmap becomes one list of draw items,
                                            // giving one list per animation frame.
                                            listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());

                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];

                                        // Builds one program holding one animation part. The part
                                        // starts at row 0, column 0 and covers the full display
                                        // width and height.
                                        final List<DeviceManager.CoolleduProgram> list = new ArrayList<>();
                                        final DeviceManager.CoolleduProgram liquidEditProgram = new DeviceManager.CoolleduProgram();
                                        liquidEditProgram.combinePrograms = new ArrayList<>();
                                        final DeviceManager.CoolleduAnimationCombineProgram combineProgramAnim = new DeviceManager.CoolleduAnimationCombineProgram();
                                        combineProgramAnim.animationItem = new DeviceManager.CoolleduAnimationItem();
                                        combineProgramAnim.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                        combineProgramAnim.animationItem.animationProgramContent.startRow = 0;
                                        combineProgramAnim.animationItem.animationProgramContent.startColumn = 0;
                                        combineProgramAnim.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        combineProgramAnim.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        combineProgramAnim.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        combineProgramAnim.animationItem.animationProgramContent.speed = gifData.speed;
                                        liquidEditProgram.combinePrograms.add(combineProgramAnim);
                                        list.add(liquidEditProgram);
                                        // A positive drive state from DriveContentActivity selects
                                        // the drive-state event, which also carries that state.
                                        // Zero or a negative value sends the plain program event.
                                        if (DriveContentActivity.mDriveState > 0) {
                                            EventAgent.post(new DeviceManager.SetDriveStateCoolleduProgramDataEvent(list, DriveContentActivity.mDriveState));
                                            hideProgressDialogOverTime();
                                        } else {
                                            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(list));
                                            hideProgressDialogOverTime();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                    }
                                }
                            });
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Builds the same single-animation program from the selected GIF, but marks it with
     * programType 2 and keeps at most 30 frames. It stores the program in DataCoolledudManager
     * instead of posting an event, then finishes the host activity. No progress dialog is shown on
     * this path.
     */
    public void saveChoose() {
        final int index = mAdapter.getSelectedIndex();
        if (index >= 0) {
            CLog.i(TAG, "onClick>>>" + index);
            final MaterialCoolledudDynamicAdapter.DynamicImageItem dynamicImageItem = mAdapter.getItem(index);
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final GifData gifData = new GifData();
                    final int[] speed = {0};
                    final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    final List<Bitmap> bitmaps = new ArrayList<>();
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(dynamicImageItem.imageId)
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    try {
                                        // Read Glide's internal decoder to get the individual frames
                                        final Drawable.ConstantState state = resource.getConstantState();
                                        final Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        final Object frameLoader = frameLoaderField.get(state);

                                        final Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        final StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);

                                        // As in onClick, the first frame's delay becomes the speed
                                        // of the whole animation.
                                        speed[0] = gifDecoder.getDelay(0);
                                        for (int index = 0, count = gifDecoder.getFrameCount(); index < count; index++) {
                                            gifDecoder.advance();
                                            bitmaps.add(gifDecoder.getNextFrame());
                                        }

                                        // The cap here is 30 frames, so a 55-frame GIF keeps only
                                        // frames 1 to 30.
                                        if (bitmaps.size() > 30) {
                                            bitmaps.subList(30, bitmaps.size()).clear();
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps.size());

                                        for (Bitmap bitmap : bitmaps) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());

                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];

                                        final DeviceManager.CoolleduProgram liquidEditProgram = new DeviceManager.CoolleduProgram();
                                        liquidEditProgram.programType = 2;
                                        liquidEditProgram.combinePrograms = new ArrayList<>();
                                        final DeviceManager.CoolleduAnimationCombineProgram combineProgramAnim = new DeviceManager.CoolleduAnimationCombineProgram();
                                        combineProgramAnim.animationItem = new DeviceManager.CoolleduAnimationItem();
                                        combineProgramAnim.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                        combineProgramAnim.animationItem.animationProgramContent.startRow = 0;
                                        combineProgramAnim.animationItem.animationProgramContent.startColumn = 0;
                                        combineProgramAnim.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        combineProgramAnim.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        combineProgramAnim.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        combineProgramAnim.animationItem.animationProgramContent.speed = gifData.speed;
                                        liquidEditProgram.combinePrograms.add(combineProgramAnim);
                                        // The result is handed over through the
                                        // DataCoolledudManager singleton before the activity is
                                        // closed.
                                        DataCoolledudManager.getInstance().setResultProgram(liquidEditProgram);
                                        // The fragment may already be detached when decoding
                                        // finishes. In that case getActivity returns null and
                                        // nothing is finished.
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                    }
                                }
                            });
                }
            });
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    @Override
    public void onItemClick(int position, MaterialCoolledudDynamicAdapter.DynamicImageItem item) {
        // Only records the selection. The program is built later by onClick or saveChoose from
        // this index.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * An empty adapter hides the grid and shows the loading view in its place.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress updates are ignored while the fragment is not visible.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only these two device-type constants trigger a reload; any other device type leaves the
        // list as it is.
        if (event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || event.deviceType == DeviceManager.COOLEDU_16X_COLUMN_THAN_96) {
            CLog.i(TAG, "reLoadData");
            if (mAdapter == null) {
                return;
            }
            // Resets the selection to -1 so an index from the old list cannot be sent against the
            // new one.
            mAdapter.setSelectedIndex(-1);
            if (mDynamicImageItems != null) {
                mDynamicImageItems = null;
            }
            if (!mAdapter.isEmpty()) {
                mAdapter.removeAll();
                mAdapter.notifyDataSetChanged();
            }
            // With the adapter now empty, this shows the loading view until loadData refills the
            // grid with drawables named for the new DEVICE_ROW and DEVICE_COLUMN.
            checkIsEmpty();
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Responses are handled only while the fragment is visible. Each branch updates the send
        // status, and the dialog is dismissed 1.5 s later whatever the response was.
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // DEVICE_CLOSED shows a notice instead of marking the send as a success or a
                // failure.
                NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Runs for every response that reaches this point, including codes that match none of
            // the branches above.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }

    /**
     * Plain holder for the converted frames and the speed taken from the first frame's delay.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }

}
