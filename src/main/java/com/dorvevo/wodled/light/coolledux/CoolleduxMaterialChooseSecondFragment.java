/*
 * Shows one category of downloadable GIF materials in a grid, lets the user pick one, and turns
 * the chosen GIF into an LED program. The category URL and language come from the fragment
 * arguments. On the first resume the locally cached list is shown and a server request is started;
 * its reply arrives as a MaterialItemResultEvent on the main thread and replaces the grid. The
 * selected file is decoded frame by frame into draw-item grids: one frame becomes a graffiti
 * program (type 1) and several frames become an animation program (type 2). saveChoose stores that
 * program in DataCoolleduxManager and finishes the activity, while sendData posts it as a
 * CoolleduxProgramDataEvent and then reacts to DeviceManager response and progress events.
 */
package com.dorvevo.wodled.light.coolledux;

import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_COLUMN;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_NAME;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_ROW;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.dorvevo.wodled.databinding.CoolleduxMaterialChooseSecondFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceConfigManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxAnimationCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxAnimationItem;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxAnimationProgramContent;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxGraffitiCombineProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxGraffitiItem;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxGraffitiProgramContent;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxProgram;
import com.dorvevo.wodled.light.device.DeviceManager.CoolleduxProgramDataEvent;
import com.dorvevo.wodled.light.device.DeviceManager.ProgressCoolLEDEvent;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click, item-click, pull-to-refresh and device-choice listener, so every
 * user action enters through the overridden methods below; newInstance puts the category URL and
 * language into the arguments that onCreate reads.
 */
public class CoolleduxMaterialChooseSecondFragment extends BaseFragment implements View.OnClickListener,
        CoolleduxMaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ChooseDeviceSendDialog.ChooseDeviceListener {

    @Override
    public void onAttach(Context context) {
        // Registration lasts for the whole attachment, not just while resumed, so server results
        // and device responses still reach the handlers while the fragment is paused.
        super.onAttach(context);
        EventAgent.register(this);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mMainActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Mirrors the registration in onAttach, and clearing mMainActivity stops the fragment from
        // keeping its host activity after detach.
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    private static final String TAG = "CoolleduxMaterialSecondFragment";
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    CoolleduxMaterialChooseSecondFragmentBinding mBinding;
    CoolleduxMaterialAdapter mAdapter;
    String mUrl; //素材列表地址（分组）
    String mBaseUrl; //素材地址(图片)
    List<String> mImageList; //图片列表
    String mLanguageCode; //语言
    /**
     * Reset to false in onViewCreated and set to true after the first load in onResume, so each
     * new view loads exactly once.
     */
    boolean isLoaded = false;
    BaseActivity mMainActivity;
    NoticeDialog mNoticeDialog;
    /**
     * Starts true, is overwritten by onDeviceChosen, and is cleared by the first multi-device send
     * success, so the switch events are posted only once per choice.
     */
    boolean isAutoSync = true;

    public static Fragment newInstance(String url, String languageCode) {
        Fragment fragment = new CoolleduxMaterialChooseSecondFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves mUrl or mLanguageCode null; equalsIgnoreCase(null) returns false,
        // so such a fragment never accepts a MaterialItemResultEvent.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = CoolleduxMaterialChooseSecondFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only panels wider than 96 columns and exactly 16 rows high get a single-column list. For
        // example, 128×16 takes this branch, while 96×16 or 64×32 use the two-column grid.
        if (DEVICE_COLUMN > 96 && DEVICE_ROW == 16) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            // Prefetch is off in both branches, so rows are bound only when they scroll into view.
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(gridLayoutManager);

            // The span count given to the decoration matches the layout manager's: 1 here and 2 in
            // the other branch.
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1,
                    CoolLED.getInstance().dimen(R.dimen.dp_x12), 0));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(gridLayoutManager);

            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2,
                    CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        }

        mAdapter = new CoolleduxMaterialAdapter();
        // RecyclerView throws IllegalStateException if stable ids are changed once the adapter has
        // observers, so this call has to stay ahead of setAdapter.
        mAdapter.setHasStableIds(true);
        // The adapter gets the same column and row counts that are later used as showWidth and
        // showHeight of the built programs.
        mAdapter.setColumnRow(DEVICE_COLUMN, DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
        // A recreated view therefore loads again on its next onResume, even when the fragment
        // instance itself survived.
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // Loading runs only on the first resume of each created view, so coming back to this page
        // does not reload. The cached list is shown at once, and the server reply replaces it later
        // through onEvent.
        if (!isLoaded) {
            loadCacheData();
            getData();
            isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "checkTest>>>onPause>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
    }

    private void loadCacheData() {
        // The cache lookup is keyed by URL, language, device name, colour type, rows and columns,
        // so each device geometry has its own entry. Only a complete entry, with a non-empty base
        // URL and at least one image name, reaches the grid; otherwise the grid is left untouched.
        OkHttpUtils.MaterialItem itemLocalCache = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode,
                DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DEVICE_ROW, DEVICE_COLUMN);
        if (itemLocalCache != null && !TextUtils.isEmpty(itemLocalCache.baseUrl) && itemLocalCache.list != null && itemLocalCache.list.size() > 0) {
            mBaseUrl = itemLocalCache.baseUrl;
            mImageList = itemLocalCache.list;
            loadData(mBaseUrl, mImageList);
        }
    }

    /**
     * Nothing is returned here. The list is applied only in onEvent(MaterialItemResultEvent),
     * which accepts an event only when its language and category URL match this fragment's.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode,
                DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DEVICE_ROW, DEVICE_COLUMN);
    }

    @Override
    public void onRefresh() {
        getData();

        // The spinner stops at whichever comes first: a matching result in onEvent or this 5000 ms
        // timer. The runnable uses mBinding when it fires.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000);
    }

    /**
     * Builds the program from the selected material and hands it back through DataCoolleduxManager
     * instead of sending it. It needs a selection (index 0 or more) and a fully downloaded file,
     * and shows a toast otherwise. On any decoding failure it only logs, so the screen stays open.
     */
    public void saveChoose() {
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            // The check is needed because decoding below loads the file from DptLoadImage.getFile,
            // not from the remote URL.
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }
            // The decoding request is submitted to the app-wide executor, and the program is built
            // inside the Glide target callback.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // The one-element arrays and the final list let the anonymous target write its
                    // results, because locals captured by an inner class must be effectively
                    // final.
                    GifData gifData = new GifData();
                    int[] speed = new int[]{0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl))
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {


                                    try {
                                        // Read the GIF decoder out of Glide's frame loader to pull every frame
                                        Drawable.ConstantState constantState = resource.getConstantState();
                                        // Reflection reads the private frameLoader field of the
                                        // drawable's constant state and then its gifDecoder field.
                                        // If either field name is missing, NoSuchFieldException
                                        // lands in the catch below and no program is built.
                                        Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        Object frameLoader = frameLoaderField.get(constantState);
                                        Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        StandardGifDecoder standardGifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);


                                        // Glide reports the delay in milliseconds. Only the first
                                        // frame's delay is kept: frames of 100, 200 and 200 ms
                                        // give speed 100.
                                        speed[0] = standardGifDecoder.getDelay(0);
                                        // Each pass reads the current frame and then advances.
                                        // Frame count sets how many bitmaps are collected,
                                        // starting wherever the decoder currently points.
                                        for (int i = 0; i < standardGifDecoder.getFrameCount(); i++) {
                                            Bitmap frame = standardGifDecoder.getNextFrame();
                                            bitmaps[0].add(frame);
                                            standardGifDecoder.advance();
                                        }


                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                        for (Bitmap bitmap : bitmaps[0]) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // The outer list gets one draw-item grid per bitmap,
                                            // in the same order as the frames.
                                            listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());


                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];

                                        // The frame count picks the program type: exactly one
                                        // frame gives a static graffiti program, more than one
                                        // gives an animation. Zero frames matches neither branch,
                                        // so nothing is stored and the activity stays open.
                                        if (bitmaps[0].size() == 1) {
                                            CoolleduxProgram program = new CoolleduxProgram();
                                            program.programType = 1;
                                            program.combinePrograms = new ArrayList<>();

                                            CoolleduxGraffitiCombineProgram combineProgram = new CoolleduxGraffitiCombineProgram();
                                            // The current time in milliseconds, as text, gives
                                            // each saved program its own value here; sendData
                                            // leaves this field unset.
                                            combineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                                            combineProgram.graffitiItem = new CoolleduxGraffitiItem();
                                            combineProgram.graffitiItem.graffitiProgramContent = new CoolleduxGraffitiProgramContent();
                                            // The content starts at the top-left corner and covers
                                            // the whole panel, for example 96 by 16 on a 96×16
                                            // device. Mode 1, speed 0 and stayTime 2 are fixed
                                            // values for every material.
                                            combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_COLUMN;
                                            combineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                                            combineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                            combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                            // The only frame's draw items become the static
                                            // picture.
                                            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                            program.combinePrograms.add(combineProgram);

                                            // The caller gets the result from the
                                            // DataCoolleduxManager singleton, not from an activity
                                            // result. The null check covers a callback that
                                            // arrives after the fragment has detached.
                                            DataCoolleduxManager.getInstance().setResultProgram(program);
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        } else if (bitmaps[0].size() > 1) {
                                            CLog.i(TAG, "onModeItemClick>>>" + position);
                                            CoolleduxProgram program = new CoolleduxProgram();
                                            program.programType = 2;
                                            program.combinePrograms = new ArrayList<>();

                                            CoolleduxAnimationCombineProgram combineProgram = new CoolleduxAnimationCombineProgram();
                                            combineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                                            combineProgram.animationItem = new CoolleduxAnimationItem();
                                            combineProgram.animationItem.animationProgramContent = new CoolleduxAnimationProgramContent();
                                            combineProgram.animationItem.animationProgramContent.startRow = 0;
                                            combineProgram.animationItem.animationProgramContent.startColumn = 0;
                                            combineProgram.animationItem.animationProgramContent.showWidth = DEVICE_COLUMN;
                                            combineProgram.animationItem.animationProgramContent.showHeight = DEVICE_ROW;
                                            // Every frame's grid is passed along, together with
                                            // the single first-frame delay as the playback speed.
                                            combineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                            combineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                            // The animation also carries the path of the local
                                            // cached GIF, flagged as encrypted, next to the
                                            // decoded frames.
                                            combineProgram.animationItem.animationProgramContent.isGIfFileEncrypted = true;
                                            combineProgram.animationItem.animationProgramContent.gifFile = DptLoadImage.getFilePath(CoolLED.getInstance(), imageUrl);
                                            program.combinePrograms.add(combineProgram);

                                            DataCoolleduxManager.getInstance().setResultProgram(program);
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    } catch (Exception error) {
                                        // Here a failure is only logged: no toast, no stored
                                        // program, and the activity is not finished.
                                        error.printStackTrace();
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>" + error.getMessage());
                                    }
                                }
                            })
                    ;

                }
            });


        } else {
            // Reached when nothing has been selected in the grid.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reload needs a network. showStartLoading switches to the loading view only when the grid
        // is empty, so a filled grid stays visible while the request runs.
        if (id == R.id.reload_tv) {
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                return;
            }
            showStartLoading();
            getData();
        } else if (id == R.id.send_btn) {
            // With more than one send-enabled device, the chooser dialog asks first and later
            // calls onDeviceChosen. With exactly one, the data is sent directly as single-device.
            // With zero, nothing happens even though a device is connected.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                if(DeviceManager.getInstance().getSendEnableDeviceCount()>1){
                    ChooseDeviceSendDialog.show(getContext(), this);
                }else if(DeviceManager.getInstance().getSendEnableDeviceCount()==1){
                    sendData(false);
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                return;
            }
        }
    }

    @Override
    public void onDeviceChosen(boolean syncDevice) {
        // The sync choice is stored before sending, because it is read only when
        // DEVICE_SEND_SUCCESS arrives.
        isAutoSync = syncDevice;
        sendData(true);
    }

    /**
     * Decodes the selected GIF exactly as saveChoose does, but posts the result as a one-program
     * CoolleduxProgramDataEvent carrying the multi-device flag. The progress dialog opens before
     * the background work and is closed from the ResponseEvent handler.
     */
    private void sendData(boolean isContainsMoreDevice){
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }
            // The connection is checked again because the chooser dialog path reaches this point
            // some time after the first check in onClick.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                return;
            }

            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    GifData gifData = new GifData();
                    int[] speed = new int[]{0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl))
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {


                                    try {
                                        // Read the GIF decoder out of Glide's frame loader to pull every frame
                                        Drawable.ConstantState constantState = resource.getConstantState();
                                        Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        Object frameLoader = frameLoaderField.get(constantState);
                                        Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        StandardGifDecoder standardGifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);


                                        speed[0] = standardGifDecoder.getDelay(0);
                                        for (int i = 0; i < standardGifDecoder.getFrameCount(); i++) {
                                            Bitmap frame = standardGifDecoder.getNextFrame();
                                            bitmaps[0].add(frame);
                                            standardGifDecoder.advance();
                                        }


                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                        for (Bitmap bitmap : bitmaps[0]) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());


                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];

                                        if (bitmaps[0].size() == 1) {
                                            // The event carries a list, and this path always puts
                                            // exactly one program in it.
                                            List<CoolleduxProgram> programs = new ArrayList<>();
                                            CoolleduxProgram program = new CoolleduxProgram();
                                            program.programType = 1;
                                            program.combinePrograms = new ArrayList<>();

                                            CoolleduxGraffitiCombineProgram combineProgram = new CoolleduxGraffitiCombineProgram();
                                            combineProgram.graffitiItem = new CoolleduxGraffitiItem();
                                            combineProgram.graffitiItem.graffitiProgramContent = new CoolleduxGraffitiProgramContent();
                                            combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_COLUMN;
                                            combineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                                            combineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                            combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                            program.combinePrograms.add(combineProgram);
                                            programs.add(program);

                                            // The fragment reaches the device only through this
                                            // event; the outcome comes back as
                                            // DeviceManager.ResponseEvent and
                                            // ProgressCoolLEDEvent.
                                            EventAgent.post(new CoolleduxProgramDataEvent(programs, isContainsMoreDevice));
                                        } else if (bitmaps[0].size() > 1) {
                                            CLog.i(TAG, "onModeItemClick>>>" + position);
                                            List<CoolleduxProgram> programs = new ArrayList<>();
                                            CoolleduxProgram program = new CoolleduxProgram();
                                            program.programType = 2;
                                            program.combinePrograms = new ArrayList<>();

                                            CoolleduxAnimationCombineProgram combineProgram = new CoolleduxAnimationCombineProgram();
                                            combineProgram.animationItem = new CoolleduxAnimationItem();
                                            combineProgram.animationItem.animationProgramContent = new CoolleduxAnimationProgramContent();
                                            combineProgram.animationItem.animationProgramContent.startRow = 0;
                                            combineProgram.animationItem.animationProgramContent.startColumn = 0;
                                            combineProgram.animationItem.animationProgramContent.showWidth = DEVICE_COLUMN;
                                            combineProgram.animationItem.animationProgramContent.showHeight = DEVICE_ROW;
                                            combineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                            combineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                            // As in saveChoose, the cached file path and the
                                            // encrypted flag travel with the decoded frames.
                                            combineProgram.animationItem.animationProgramContent.isGIfFileEncrypted = true;
                                            combineProgram.animationItem.animationProgramContent.gifFile = DptLoadImage.getFilePath(CoolLED.getInstance(), imageUrl);

                                            program.combinePrograms.add(combineProgram);
                                            programs.add(program);

                                            EventAgent.post(new CoolleduxProgramDataEvent(programs, isContainsMoreDevice));
                                        }
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>" + error.getMessage());
                                        // Unlike saveChoose, a failure here calls sendFailed, the
                                        // same call made for overtime and not-connected responses,
                                        // so the progress state is cleared.
                                        sendFailed();
                                    }
                                }
                            })
                    ;

                }
            });


        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Holds the decoded frames and the first-frame delay between decoding and building the
     * program.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }

    @Override
    public void onItemClick(int position) {
        // Only the selection is recorded; nothing is built until the send button or saveChoose
        // runs.
        mAdapter.setSelectedIndex(position);
    }

    private void checkIsEmpty() {
        // An empty grid shows the loading view, not the empty layout, so a pending first load is
        // not shown as a failure.
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    private void showStartLoading() {
        // When items are already shown nothing changes, so a reload does not hide the current
        // grid.
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    private void loadDataFailed() {
        // Hides both the grid and the loading view and shows only the empty layout, which holds
        // the reload control.
        mBinding.pullRefreshLayout.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadDataSuccess() {
        mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    private void loadData(String baseUrl, List<String> imageList) {
        // The content is replaced, not appended: with base B and names ["x","y"] the grid ends
        // with exactly two items, checkUrl(B)+"x" and checkUrl(B)+"y".
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }

        for (String imageName : imageList) {
            String imageUrl = DeviceConfigManager.checkUrl(baseUrl) + imageName;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }

        CLog.i(TAG, "not empty>>>");
        // One full refresh follows the batch of additions, and the grid is then shown no matter
        // what was displayed before.
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        // A result for a different language or category is ignored. A successful reply with a
        // usable list replaces the grid. An empty reply or a failure keeps whatever is shown, and
        // falls back to the empty layout only when nothing has been loaded yet from cache or an
        // earlier reply.
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            if (event.language.equalsIgnoreCase(mLanguageCode)) {
                if (event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                    mBinding.pullRefreshLayout.setRefreshing(false);
                    if (event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl) && event.materialItem.list != null && event.materialItem.list.size() > 0) {
                        mBaseUrl = event.materialItem.baseUrl;
                        mImageList = event.materialItem.list;
                        loadData(mBaseUrl, mImageList);
                    } else {
                        if (mImageList == null || mImageList.isEmpty()) {
                            loadDataFailed();
                            // The no-network hint appears only together with the empty layout,
                            // never while a cached list is visible.
                            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                            }
                        }
                    }
                }
            }
        } else {
            if (event.language.equalsIgnoreCase(mLanguageCode)) {
                if (event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                    // The spinner is stopped on failure too, so a pull-to-refresh does not keep
                    // spinning until the 5000 ms fallback.
                    mBinding.pullRefreshLayout.setRefreshing(false);
                    if (mImageList == null || mImageList.isEmpty()) {
                        loadDataFailed();
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Device responses are ignored unless this fragment is visible, so a hidden instance does
        // not touch dialogs or post switch events.
        if (!isVisible()) {
            return;
        }
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
            // After a successful send to several devices with sync chosen, switch data built with
            // false is posted at once and with true 1000 ms later. isAutoSync is cleared first, so
            // a second success does not repeat the pair.
            if(DeviceManager.getInstance().getSendEnableDeviceCount()>1){
                //需要同步切换产品
                if(isAutoSync){

                    isAutoSync = false;
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000);
                }
            }

        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            // Any notice already on screen is dismissed first, so at most one device-closed notice
            // is shown at a time.
            if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                mNoticeDialog.dismiss();
            }
            mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
        }
        // This runs after every response, including unmatched ones. 1500 ms later it dismisses the
        // notice and the progress dialog, so the device-closed notice stays up for about that
        // long.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNoticeDialog != null) {
                    if (mNoticeDialog.isShowing()) {
                        mNoticeDialog.dismiss();
                    }
                    mNoticeDialog = null;
                }
                dismissProgressDialog();
            }
        }, 1500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressCoolLEDEvent event) {
        if (!isVisible()) {
            return;
        }

        // The message is built from the program number in the event, and progressTwo is passed on
        // unchanged to sending.
        String msg = CoolLED.getInstance().getString(R.string.progress_program, event.programNumber);
        sending(msg, event.progressTwo);
    }
}
