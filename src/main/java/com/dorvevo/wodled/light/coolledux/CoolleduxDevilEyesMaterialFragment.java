/*
 * Shows a list of paired left and right eye images for a two-screen device, lets the user pick one
 * pair, and either sends it to both screens one after the other or saves it as a pair of local
 * programs. The list comes first from a local cache and then from the server, whose answer arrives
 * as an EyesMaterialItemResultEvent; each entry becomes an adapter item holding a left and a right
 * image URL. A send decodes the already downloaded GIF for one side on a background executor,
 * turns each frame into draw items, wraps them in a one-frame or multi-frame program and posts it
 * as an event. The ResponseEvent that comes back for the left side starts the right side. Which
 * device counts as left or right is kept in a two-item device list that the swap checkbox
 * reverses.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.commom.tools.NetworkUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.CoolleduxDevilEyesMaterialFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceConfigManager;
import com.dorvevo.wodled.light.device.DeviceFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that binds the material list, the send and swap controls and the EventBus handlers; it
 * reaches its host activity as a BaseActivity and needs a parent fragment, whose visibility the
 * device event handlers read.
 */
public class CoolleduxDevilEyesMaterialFragment extends BaseFragment implements View.OnClickListener, CoolleduxDevilEyesMaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Preference key set to true once the user confirms the swap-order tip, after which the send
     * button goes straight to sendData.
     */
    private static final String IS_TIP_SHOWED = "IS_TIP_SHOWED";
    private static final String TAG = "CoolleduxDevilEyesMaterialFragment";

    CoolleduxDevilEyesMaterialFragmentBinding mBinding;
    CoolleduxDevilEyesMaterialAdapter mAdapter;
    /**
     * Host activity, set in onAttach and cleared in onDetach; loadCacheData and getData read the
     * language code from it, so they must run only while attached.
     */
    BaseActivity mMainActivity;
    String mBaseUrl;
    String mLanguageCode;
    /**
     * Entries as loaded: each inner list holds the left file name at index 0 and the right at
     * index 1, both relative to mBaseUrl; the result handler checks it to decide whether a failed
     * fetch should bring up the empty layout.
     */
    List<List<String>> mImageList;
    /**
     * Dialog shown for the device-closed response, kept so a later one replaces it and the delayed
     * cleanup in the ResponseEvent handler can dismiss it.
     */
    NoticeDialog mNoticeDialog;

    /**
     * URLs of the selected pair, written by onItemClick and saveChosen and read by sendData and
     * saveChosen to find the downloaded GIF for each side.
     */
    String mLeftImageUrl;
    String mRightImageUrl;
    /**
     * Devices from DeviceManager; only a list of exactly two is used, with index 0 taken as left
     * and index 1 as right.
     */
    List<DeviceManager.BleDeviceItem> mBleDeviceItems;
    /**
     * Set only by updateLeftRightDeviceName; while either is null, sendData refuses to send.
     */
    DeviceManager.BleDeviceItem leftBleDeviceItem;
    DeviceManager.BleDeviceItem rightBleDeviceItem;
    /**
     * Which half of the two-step send is in flight: true while the left image is being sent, false
     * for the right; the ResponseEvent handler reads it to decide whether to start the right half.
     */
    boolean isDeviceLeft = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so the Subscribe handlers below can run while
        // the fragment is attached but not shown; the ResponseEvent and progress handlers
        // therefore act only when this fragment and its parent are visible.
        EventAgent.register(this);

        // The cast throws ClassCastException unless the host activity extends BaseActivity.
        mMainActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    boolean isAutoSync = true;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false so the fragment manager attaches the root; every
        // later view access goes through mBinding.
        mBinding = CoolleduxDevilEyesMaterialFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A one-column vertical grid, so each row shows one left/right pair.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, CoolLED.getInstance().dimen(R.dimen.dp_x12), 0));
        mAdapter = new CoolleduxDevilEyesMaterialAdapter();
        // Stable ids let the RecyclerView match item views to items across the full refresh in
        // loadData.
        mAdapter.setHasStableIds(true);
        // The adapter gets the current panel column and row counts; onEvent(CheckDeviceType)
        // repeats this when they change.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);

        mBinding.swapCb.setOnCheckedChangeListener(this);
        mBinding.swapTv.setOnClickListener(this);

        // The adapter must exist before this call because loadData fills it; cached entries appear
        // at once, and getData then asks the server, whose answer replaces them through the result
        // event.
        loadCacheData();
        getData();

        // Device names are set last; with fewer or more than two devices the name views are left
        // untouched.
        mBleDeviceItems = DeviceManager.getInstance().getBleDeviceItems();
        updateLeftRightDeviceName(false);
    }

    /**
     * Resolves which of the two devices is left and which is right, and shows their names. With
     * isSwapLeftAndRight true the list is reversed in place before it is read, so each call with
     * true flips the pairing and two such calls restore it. A name saved in preferences under the
     * device MAC wins over the default; for example a device named X with device id 7 and nothing
     * saved shows as X-7. Does nothing unless exactly two devices are known.
     */
    public void updateLeftRightDeviceName(boolean isSwapLeftAndRight){
        if(mBleDeviceItems != null && mBleDeviceItems.size() == 2){
            CLog.i(TAG,"updateLeftRightDeviceName>>>size>>>"+mBleDeviceItems.size());

            if(isSwapLeftAndRight){
                Collections.reverse(mBleDeviceItems);
            }

            leftBleDeviceItem = mBleDeviceItems.get(0);
            rightBleDeviceItem = mBleDeviceItems.get(1);

            CLog.i(TAG,"updateLeftRightDeviceName>>>leftBleDeviceItem>>>"+DeviceManager.getDeviceId(leftBleDeviceItem.scanRecord));
            CLog.i(TAG,"updateLeftRightDeviceName>>>rightBleDeviceItem>>>"+ DeviceManager.getDeviceId(rightBleDeviceItem.scanRecord));

            String leftDeviceName = leftBleDeviceItem.deviceName + "-" + DeviceManager.getDeviceId(leftBleDeviceItem.scanRecord);
            String cacheNameLeft = CoolLED.getInstance().readString(leftBleDeviceItem.deviceMac,null);
            // TextUtils.isEmpty covers both a missing preference, read as null here, and an empty
            // saved name.
            if(!TextUtils.isEmpty(cacheNameLeft)){
                mBinding.leftDeviceName.setText(cacheNameLeft);
            }else{
                mBinding.leftDeviceName.setText(leftDeviceName);
            }

            String rightDeviceName = rightBleDeviceItem.deviceName + "-" + DeviceManager.getDeviceId(rightBleDeviceItem.scanRecord);
            String cacheNameRight = CoolLED.getInstance().readString(rightBleDeviceItem.deviceMac,null);
            if(!TextUtils.isEmpty(cacheNameRight)){
                mBinding.rightDeviceName.setText(cacheNameRight);
            }else{
                mBinding.rightDeviceName.setText(rightDeviceName);
            }
        }
    }

    /**
     * Reads the material list cached by OkHttpUtils for this language, device name, colour type
     * and panel size, and shows it without waiting for the network. A cache miss, a blank base URL
     * or an empty list leaves the adapter and views as they are.
     */
    private void loadCacheData() {
        mLanguageCode = mMainActivity.getLanguageCode();

        DeviceConfigManager.EyesMaterialItem item = OkHttpUtils.getInstance().getEyesMaterialItemFromLocalCache(OkHttpUtils.mDevilEyesUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
        if (item == null || TextUtils.isEmpty(item.baseUrl) || item.list == null || item.list.size() <= 0) {
            return;
        }

        mBaseUrl = item.baseUrl;
        mImageList = item.list;

        loadData(mBaseUrl, mImageList);
    }

    /**
     * Starts a server fetch with the same keys as the cache read; nothing is returned here, and
     * the list is applied only in onEvent(EyesMaterialItemResultEvent).
     */
    private void getData() {
        mLanguageCode = mMainActivity.getLanguageCode();
        OkHttpUtils.getInstance().getEyesMaterialItemFromServer(OkHttpUtils.mDevilEyesUrl,mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
    }

    @Override
    public void onRefresh() {
        getData();
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is ignored: every change of the box, on or off, reverses the pair once.
        updateLeftRightDeviceName(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tapping the label toggles the box, which then goes through onCheckedChanged exactly like
        // a direct tap.
        if (id == R.id.swap_tv) {
            mBinding.swapCb.setChecked(!mBinding.swapCb.isChecked());
        }else if (id == R.id.send_btn) {
            // The first send shows the swap-order tip; the flag is saved and the send begins only
            // inside the confirm callback.
            if(!CoolLED.getInstance().readBoolean(IS_TIP_SHOWED,false)){
                NoticeDialog.showDialog(getContext(), R.string.swap_screen_order_tips, false, true, new NoticeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(NoticeDialog noticeDialog) {
                        CoolLED.getInstance().savePreference(IS_TIP_SHOWED,true);
                        // Sending always starts with the left image; the right one follows from
                        // the ResponseEvent handler.
                        sendData(true);

                    }
                });
            }else{
                sendData(true);
            }
        } else if (id == R.id.reload_tv) {
            // Without a network only a toast is shown; otherwise the loading view appears if the
            // list is empty and a fresh fetch starts.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            } else {
                showStartLoading();
                getData();
            }
        }
    }

    /**
     * Saves the selected pair as a left and a right local program. For each side the downloaded
     * GIF is decoded, one frame giving a program of type 1 and several giving type 2, and the
     * result goes into that side's one-slot array. Both Glide callbacks share the two arrays, so
     * whichever side finishes second finds both slots filled and calls
     * CoolleduxDevilEyesProgramFragment.save with left then right. If one side fails to decode,
     * its slot stays null and nothing is saved. Without a selection only a toast is shown.
     */
    public void saveChosen() {
        int selectedIndex = mAdapter.getSelectedIndex();
        if (selectedIndex >= 0) {
            CoolleduxDevilEyesMaterialAdapter.EyesItem item = mAdapter.getItem(selectedIndex);
            mLeftImageUrl =  item.leftImageUrl;
            mRightImageUrl =  item.rightImageUrl;

            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {

                    // One-element arrays act as holders the anonymous callbacks can write to; they
                    // are declared outside the loop so both sides' callbacks see the same slots.
                    DeviceManager.CoolleduxProgram[] savePrograms = new DeviceManager.CoolleduxProgram[1];
                    DeviceManager.CoolleduxProgram[] savePrograms2 = new DeviceManager.CoolleduxProgram[1];

                    for (int i = 0; i < 2; i++) {
                        CLog.i(TAG,"saveChosen>>>index>>>>"+i);
                        // Index 0 is the left image and index 1 the right.
                        final String finalUrl = i == 0 ? mLeftImageUrl : mRightImageUrl;

                        GifData gifData = new GifData();
                        // duration, the draw-item list and the bitmap holder are created inside
                        // the loop, so each side decodes into its own lists and the two sides
                        // never mix frames.
                        final int[] duration = {0};
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};

                        final int finalIndex = i;
                        SimpleTarget target = new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {

                                try {
                                    // Read the frames through Glide's internal GIF decoder
                                    Drawable.ConstantState state = resource.getConstantState();
                                    // The frame loader and its decoder are private members of the
                                    // GifDrawable state, reached by field name; if
                                    // getDeclaredField finds no such field it throws, the catch
                                    // below logs it, and that side saves nothing.
                                    Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                    frameLoaderField.setAccessible(true);
                                    Object frameLoader = frameLoaderField.get(state);
                                    Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);
                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);
                                    // The first frame's delay is used as the speed of the whole
                                    // animation; later frames' delays are not read.
                                    duration[0] = gifDecoder.getDelay(0);

                                    // Each step takes the decoder's current frame and then
                                    // advances, collecting getFrameCount bitmaps in order.
                                    for (int index = 0; index < gifDecoder.getFrameCount(); index++) {
                                        Bitmap bitmap = gifDecoder.getNextFrame();
                                        bitmaps[0].add(bitmap);
                                        gifDecoder.advance();
                                    }

                                    CLog.i(TAG, "saveChosen>>>getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());

                                    for (Bitmap bitmap : bitmaps[0]) {
                                        CLog.i(TAG, "saveChosen>>>bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                        // Each bitmap becomes the draw-item list for one frame, so
                                        // listDrawItems ends with one entry per frame.
                                        List<DrawView.DrawItem> drawItems = TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap);
                                        listDrawItems.add(drawItems);
                                    }

                                    CLog.i(TAG, "saveChosen>>>getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());

                                    gifData.listDrawItems = listDrawItems;
                                    gifData.speed = duration[0];

                                    // A single frame is saved as a still program; a GIF with zero
                                    // frames matches neither branch and saves nothing.
                                    if(bitmaps[0].size() == 1){
                                        // 保存涂鸦程序
                                        DeviceManager.CoolleduxProgram tempProgram = new DeviceManager.CoolleduxProgram();
                                        // 程序类型
                                        tempProgram.programType = 1;
                                        tempProgram.combinePrograms = new ArrayList<>();

                                        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                                        if(finalIndex == 0){//left
                                            // The field gets the current time in milliseconds with
                                            // a side suffix, for example 1000_left when the clock
                                            // reads 1000.
                                            graffitiCombineProgram.locationImageUrl = System.currentTimeMillis() + "_left";
                                        }else if(finalIndex == 1){//right
                                            graffitiCombineProgram.locationImageUrl = System.currentTimeMillis() + "_right";
                                        }
                                        graffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();

                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        // The still covers the whole panel from row 0, column 0,
                                        // using the current DeviceManager size.
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                        // The only frame's draw items form the picture.
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);

                                        tempProgram.combinePrograms.add(graffitiCombineProgram);
                                        if(finalIndex == 0){
                                            savePrograms[0] = tempProgram;
                                        }else if(finalIndex == 1){
                                            savePrograms2[0] = tempProgram;
                                        }

                                        // This check runs in each side's callback, and only the
                                        // second one finds both slots set; unlike the animation
                                        // branch, no toast follows a save from here.
                                        if(savePrograms[0] != null && savePrograms2[0] != null){
                                            CoolleduxDevilEyesProgramFragment.save(savePrograms[0], savePrograms2[0]);
                                        }
                                    }else if(bitmaps[0].size() > 1){
                                        // 保存动图程序
                                        DeviceManager.CoolleduxProgram tempProgram = new DeviceManager.CoolleduxProgram();
                                        // 程序类型
                                        tempProgram.programType = 2;
                                        tempProgram.combinePrograms = new ArrayList<>();

                                        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                                        if(finalIndex == 0){//left
                                            animationCombineProgram.locationImageUrl = System.currentTimeMillis() + "_left";
                                        }else if(finalIndex == 1){//right
                                            animationCombineProgram.locationImageUrl = System.currentTimeMillis() + "_right";
                                        }
                                        animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                                        animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();

                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        // All frames go in together, played at the first frame's
                                        // delay.
                                        animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                        // The program also records the local path of this side's
                                        // downloaded GIF, with the encrypted flag set.
                                        animationCombineProgram.animationItem.animationProgramContent.isGIfFileEncrypted = true;
                                        animationCombineProgram.animationItem.animationProgramContent.gifFile = DptLoadImage.getFilePath(CoolLED.getInstance(), finalUrl);

                                        tempProgram.combinePrograms.add(animationCombineProgram);

                                        if(finalIndex == 0){
                                            savePrograms[0] = tempProgram;
                                        }else if(finalIndex == 1){
                                            savePrograms2[0] = tempProgram;
                                        }

                                        // Whichever side completes second saves both and shows the
                                        // toast on the UI thread; getActivity returns null once
                                        // the fragment is detached, and the toast is then skipped.
                                        if(savePrograms[0] != null && savePrograms2[0] != null){
                                            CoolleduxDevilEyesProgramFragment.save(savePrograms[0], savePrograms2[0]);
                                            final Activity activity = getActivity();
                                            if (activity != null) activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    CoolLED.toastSafe(R.string.added_to_the_local_list);
                                                }
                                            });
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    CLog.i(TAG, "saveChosen>>>>" + e.getMessage());
                                }
                            }
                        };

                        // The GIF is loaded from its local download rather than from the URL,
                        // through the application context so the request is not tied to this
                        // fragment's lifecycle.
                        Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), finalUrl)).into(target);

                    }

                }
            });

        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Sends one half of the selected pair: with isDeviceLeft true the left image is sent with only
     * the left device's send flag on, otherwise the right image with only the right device's flag
     * on. It checks in order that a pair is selected, that both devices are resolved, that this
     * side's GIF is downloaded and that a device is connected, and each failed check ends with a
     * toast. The decoded program is posted as a CoolleduxProgramDataEvent, and the ResponseEvent
     * handler below starts the right half after a left success.
     */
    private void sendData(boolean isDeviceLeft) {
        // Stored before any check so the ResponseEvent handler knows which half the next response
        // belongs to.
        this.isDeviceLeft = isDeviceLeft;
        CLog.i(TAG,"isDeviceLeft>>>"+isDeviceLeft);
        int selectedIndex = mAdapter.getSelectedIndex();
        CLog.i(TAG, "sendData>>>" + selectedIndex);
        if (selectedIndex >= 0) {
            String finalUrl;
            if (leftBleDeviceItem == null || rightBleDeviceItem == null) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                return;
            }
            if(isDeviceLeft){
                finalUrl = mLeftImageUrl;
                // Exactly one device's send flag is on for each half.
                DeviceManager.getInstance().setDeviceSendEnable(leftBleDeviceItem.deviceMac,true,leftBleDeviceItem);
                DeviceManager.getInstance().setDeviceSendEnable(rightBleDeviceItem.deviceMac,false,rightBleDeviceItem);
            }else{
                finalUrl = mRightImageUrl;
                DeviceManager.getInstance().setDeviceSendEnable(leftBleDeviceItem.deviceMac,false,leftBleDeviceItem);
                DeviceManager.getInstance().setDeviceSendEnable(rightBleDeviceItem.deviceMac,true,rightBleDeviceItem);
            }

            // 判断是否已下载
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), finalUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }

            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                // The progress dialog spans the whole two-step send; the delayed cleanup in the
                // ResponseEvent handler dismisses it.
                showProgressDialog(null,null,false,false);
                hideProgressDialogOverTime();
                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        GifData gifData = new GifData();
                        final int[] duration = {0};
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};

                        SimpleTarget target = new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {

                                try {
                                    // Read the frames through Glide's internal GIF decoder
                                    Drawable.ConstantState state = resource.getConstantState();
                                    Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                    frameLoaderField.setAccessible(true);
                                    Object frameLoader = frameLoaderField.get(state);
                                    Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);
                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);
                                    // As in saveChosen, the first frame's delay becomes the speed
                                    // and every frame is decoded in order.
                                    duration[0] = gifDecoder.getDelay(0);

                                    for (int index = 0; index < gifDecoder.getFrameCount(); index++) {
                                        Bitmap bitmap = gifDecoder.getNextFrame();
                                        bitmaps[0].add(bitmap);
                                        gifDecoder.advance();
                                    }

                                    CLog.i(TAG, "sendData>>>getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());

                                    for (Bitmap bitmap : bitmaps[0]) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                        List<DrawView.DrawItem> drawItems = TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap);
                                        listDrawItems.add(drawItems);
                                    }

                                    CLog.i(TAG, "sendData>>>getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());

                                    gifData.listDrawItems = listDrawItems;
                                    gifData.speed = duration[0];

                                    // One frame is sent as a still and several as an animation; a
                                    // GIF with no frames posts nothing.
                                    if(bitmaps[0].size() == 1){
                                        List<DeviceManager.CoolleduxProgram> programs  = new ArrayList<>();

                                        DeviceManager.CoolleduxProgram tempProgram = new DeviceManager.CoolleduxProgram();
                                        // 程序类型
                                        tempProgram.programType = 1;
                                        tempProgram.combinePrograms = new ArrayList<>();
                                        // Unlike saveChosen, no location key is set, and the
                                        // animation branch attaches no file path; only draw items,
                                        // size and timing are sent.
                                        DeviceManager.CoolleduxGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();

                                        graffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();

                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);

                                        tempProgram.combinePrograms.add(graffitiCombineProgram);

                                        programs.add(tempProgram);
                                        DeviceManager.CoolleduxProgramDataEvent programDataEvent = new DeviceManager.CoolleduxProgramDataEvent(programs, true);

                                        EventAgent.post(programDataEvent);
                                    }else if(bitmaps[0].size() > 1){
                                        List<DeviceManager.CoolleduxProgram> programs  = new ArrayList<>();

                                        DeviceManager.CoolleduxProgram tempProgram = new DeviceManager.CoolleduxProgram();
                                        // 程序类型
                                        tempProgram.programType = 2;
                                        tempProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduxAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                                        animationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                                        animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();

                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                        // The speed is the first frame's delay in milliseconds, as
                                        // StandardGifDecoder.getDelay reports it.
                                        animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                        tempProgram.combinePrograms.add(animationCombineProgram);

                                        programs.add(tempProgram);
                                        DeviceManager.CoolleduxProgramDataEvent programDataEvent = new DeviceManager.CoolleduxProgramDataEvent(programs, true);

                                        EventAgent.post(programDataEvent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    CLog.i(TAG, "sendData>>>getDrawItemsFromGif>>>>" + e.getMessage());
                                }
                            }
                        };

                        Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), finalUrl)).into(target);

                    }
                });
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }

        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    @Override
    public void onItemClick(int position) {
        // Selecting a row also copies its two URLs, so sendData can use them without going back to
        // the adapter.
        mAdapter.setSelectedIndex(position);
        CoolleduxDevilEyesMaterialAdapter.EyesItem item = mAdapter.getItem(position);
        mLeftImageUrl =  item.leftImageUrl;
        mRightImageUrl =  item.rightImageUrl;
    }

    /**
     * Shows the list with the send bar when the adapter has items, otherwise the loading view; the
     * empty layout is hidden in both cases.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.sendLayout.setVisibility(View.GONE);
        } else {
            mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.sendLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only an empty list is replaced by the loading view; with items present, a reload keeps them
     * on screen while the fetch runs.
     */
    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.sendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the empty layout and hides the content and the send bar.
     */
    private void loadDataFailed() {
        mBinding.contentLayout.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
        mBinding.sendLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the content and the send bar; loadData calls it after every fill.
     */
    private void loadDataSuccess() {
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
        mBinding.sendLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter contents with one EyesItem per inner list. Each inner list needs at
     * least two entries, index 0 for the left image and index 1 for the right; a shorter one
     * throws IndexOutOfBoundsException. Both URLs are the checked base URL followed by the entry,
     * so entries a.gif and b.gif give checkUrl(url) plus a.gif and checkUrl(url) plus b.gif.
     */
    private void loadData(String url, List<List<String>> list) {
        // Clearing first keeps a server result from being appended to the cached entries.
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }

        for (List<String> image : list) {
            String checkedUrlLeft = DeviceConfigManager.checkUrl(url);
            String leftImageUrl = checkedUrlLeft + image.get(0);
            String checkedUrlRight = DeviceConfigManager.checkUrl(url);
            String rightImageUrl = checkedUrlRight + image.get(1);
            CLog.i(TAG, "leftImageUrl>>>" + leftImageUrl);
            CLog.i(TAG, "rightImageUrl>>>" + rightImageUrl);
            CoolleduxDevilEyesMaterialAdapter.EyesItem item = new CoolleduxDevilEyesMaterialAdapter.EyesItem();
            item.leftImageUrl = leftImageUrl;
            item.rightImageUrl = rightImageUrl;
            mAdapter.addData(item);
        }

        CLog.i(TAG, "not empty>>>");
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(DeviceConfigManager.EyesMaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.EyesMaterialItemResultEvent event)" + ">>>" + event);
        CLog.i(TAG,"mLanguageCode>>>"+mLanguageCode);

        if (event.response == DeviceConfigManager.EyesMaterialItemResultEvent.SUCCESS) {
            // Both branches stop the pull-to-refresh spinner, ahead of the 5000 ms fallback in
            // onRefresh.
            mBinding.pullRefreshLayout.setRefreshing(false);

            if (event.eyesMaterialItem != null && !TextUtils.isEmpty(event.eyesMaterialItem.baseUrl) && event.eyesMaterialItem.list != null && event.eyesMaterialItem.list.size() > 0) {
                mBaseUrl = event.eyesMaterialItem.baseUrl;
                mImageList = event.eyesMaterialItem.list;
                loadData(mBaseUrl, mImageList);
            } else {
                if (mImageList == null || mImageList.isEmpty()) {
                    loadDataFailed();
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                }
            }
        } else {
            mBinding.pullRefreshLayout.setRefreshing(false);

            if (mImageList == null || mImageList.isEmpty()) {
                loadDataFailed();
                if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Responses are handled only while this fragment is visible. Code 1 is a failure, 2 a
        // failure with "not connected", 3 a success, and 8 opens a "connected but closed" notice.
        // A page keeps reporting itself visible while the EYES tab holding it is hidden, so the
        // tab is checked too.
        if (isVisible() && getParentFragment().isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                // DEVICE_OVERTIME and DEVICE_NOT_CONNECTED both end the send through sendFailed;
                // only the latter adds a toast.
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();

                // Runs only after the right half, because a left success has not yet cleared
                // isDeviceLeft: switch data for false is posted at once and switch data for true
                // 1000 ms later.
                if(!isDeviceLeft){
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    },1000);
                }
                
                // After a left success the right half is sent at once; sendData(false) clears
                // isDeviceLeft, and the return skips the delayed cleanup so the progress dialog
                // stays up for the right half.
                if(isDeviceLeft){
                    sendData(false);
                    return;
                }
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // Any earlier closed notice is dismissed first so only one is on screen.
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }

            // Whatever the response, except a left success that has just started the right send,
            // the notice and the progress dialog are dismissed 1500 ms later.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing()) {
                            mNoticeDialog.dismiss();
                        }
                        // Cleared after dismissal so the next closed response starts with no
                        // dialog held.
                        mNoticeDialog = null;
                    }
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if (isVisible() && getParentFragment().isVisible()) {
            // The progress text carries the program number from the event, and progressTwo is
            // passed to sending as its second value.
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceFragment.RenameDeviceNameEvent event){
        CLog.i(TAG, "onEvent( RenameDeviceNameEvent event)>>>" + event.toString());

        // A rename changes only the saved name, so false keeps the current left/right order.
        updateLeftRightDeviceName(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.BleDeviceConnectEvent event){
        CLog.i(TAG, "onEvent( BleService.BleDeviceConnectEvent event)>>>" + event.toString());

        // Re-reads the device list from DeviceManager and redoes the pairing in that order without
        // swapping; if the count is no longer two, the previous left and right items stay set.
        mBleDeviceItems = DeviceManager.getInstance().getBleDeviceItems();
        updateLeftRightDeviceName(false);
    }

    /**
     * Holder for one decode: one draw-item list per GIF frame, plus the first frame's delay used
     * as the speed.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
