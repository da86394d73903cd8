/*
 * Shows a grid of GIF materials for one category URL and language, lets the user pick one, and
 * either sends it to connected LED devices or hands its frames back to the calling screen. Items
 * come first from a local cache and then from a server request. That request's answer arrives
 * later as an event on the main thread and is matched to this fragment by the same URL and
 * language. Sending decodes the chosen GIF on an executor thread, turns each frame into draw
 * items, and posts a program event. Device replies come back as further events, which update the
 * progress and notice dialogs.
 */
package com.dorvevo.wodled.light.coolledux;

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
import androidx.recyclerview.widget.RecyclerView;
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
import com.dorvevo.wodled.databinding.ChooseCoolleduxMaterialImportFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.ChooseDeviceSendDialog;
import com.dorvevo.wodled.light.device.DeviceConfigManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导入导出的素材导入
 *
 */
public class ChooseCoolleduxMaterialImportFragment extends BaseFragment implements View.OnClickListener, CoolleduxMaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ChooseDeviceSendDialog.ChooseDeviceListener {
    private static final String TAG = "ChooseCoolleduxMaterialImportFragment";
    /**
     * Set in onCreateView; every view update below goes through this binding, so methods that use
     * it run only while the view exists.
     */
    ChooseCoolleduxMaterialImportFragmentBinding mBinding;
    /**
     * Holds the full image URLs and the selected index; created in onViewCreated and read by both
     * saveChoose and sendData.
     */
    CoolleduxMaterialAdapter mAdapter;

    /**
     * Held only between onAttach and onDetach, where it is set and cleared.
     */
    BaseActivity mMainActivity;

    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same strings or
     * the values are not found.
     */
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY"; //表示 gif的语言

    /**
     * Category URL; it is both a parameter of the cache and server lookups and the filter that
     * matches result events to this fragment.
     */
    String mUrl;
    /**
     * Always set together with mImageList, either from the cache or from a successful server
     * result.
     */
    String mBaseUrl; //从响应中返回
    /**
     * Whether this is null or empty decides, in onEvent, if a failed request shows the empty
     * layout or leaves the current items alone.
     */
    List<String> mImageList; //从响应中返回

    /**
     * Also part of the event filter, where it is compared ignoring case.
     */
    String mLanguageCode;

    /**
     * Reset in onViewCreated, so each newly created view loads once in onResume, while resuming
     * the same view does not reload.
     */
    boolean isLoaded = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so events keep arriving while the fragment is
        // paused or hidden; the handlers below check isVisible where that matters.
        EventAgent.register(this);
        mMainActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    /**
     * Packs the category URL and language code into arguments so they are restored with the
     * fragment, and onCreate reads them back; a null value is stored as given.
     */
    public static Fragment newInstance(String url, String languageCode) {
        Fragment fragment = new ChooseCoolleduxMaterialImportFragment();

        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only when present, so a missing argument leaves its field null.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }

        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        mBinding = ChooseCoolleduxMaterialImportFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager manager;
        // Panels wider than 96 columns with exactly 16 rows get one item per row; for example a
        // 128-column, 16-row panel uses one column, while 96x16 or 64x32 use two.
        if (DeviceManager.DEVICE_COLUMN > 96 && DeviceManager.DEVICE_ROW == 16) {
            manager = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
            // Prefetch is turned off for both layouts, so items are bound only when they actually
            // scroll into view.
            manager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(manager);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, CoolLED.getInstance().dimen(R.dimen.dp_x12),
                    0));
        } else {
            manager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
            manager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(manager);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12),
                    CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        }

        mAdapter = new CoolleduxMaterialAdapter();
        // Stable ids let RecyclerView match item views to items across the notifyDataSetChanged
        // call in loadData.
        mAdapter.setHasStableIds(true);
        // The adapter receives the panel size in column, row order, matching its parameters.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
        // Reset here so that onResume loads data again for this new view.
        isLoaded = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // Loading runs once per created view. Cached data is shown first, and the server
        // request may replace it when its event arrives.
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

    //加载内部缓存的cache文件
    private void loadCacheData() {
        // The lookup takes the same six parameters as the server request in getData, so both
        // sources describe the same category for the current panel.
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
        // A cache entry is used only if it has a base URL and at least one file; otherwise the
        // views are left as they are and the server result decides what is shown.
        if (materialItem != null && !TextUtils.isEmpty(materialItem.baseUrl) && materialItem.list != null && materialItem.list.size() > 0) {
            mImageList = materialItem.list;
            mBaseUrl = materialItem.baseUrl;
            loadData(mBaseUrl, mImageList);
        }
    }

    private void getData() {
        // Nothing is returned; the answer arrives later as a MaterialItemResultEvent handled by
        // onEvent on the main thread.
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
    }


    @Override
    public void onRefresh() {
        // A matching result event stops the spinner in onEvent; the delayed runnable below is only
        // the fallback for when no result arrives.
        getData();

        //总体超过5s 那么就关闭
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000);
    }



    /**
     * Decodes the selected GIF into per-frame draw items, stores them and the first frame's delay
     * in DataCoolleduxManager, then finishes the host activity. Without a selection, or while the
     * item's file is not downloaded, it only shows a toast.
     */
    public void saveChoose() {
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        // A negative selected index means nothing has been chosen yet.
        if (position >= 0) {
            String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            // The GIF is decoded from the locally downloaded file, so an item whose download has
            // not finished is refused here.
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }

            //提交执行
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    // Single-element arrays and a final list let the anonymous callback fill in
                    // results, because locals captured by an inner class must be effectively
                    // final.
                    int[] speed = {0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                    // Glide decodes the file into a GifDrawable and delivers it to
                    // onResourceReady; all remaining work happens inside that callback.
                    Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl)).into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            try {
                                Drawable.ConstantState state = resource.getConstantState();
                                // Reflection reaches the decoder through two private fields,
                                // frameLoader on the drawable's constant state and then gifDecoder
                                // on that loader; if either is missing a NoSuchFieldException is
                                // thrown and only logged, so nothing is stored and the activity
                                // stays open.
                                Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                frameLoaderField.setAccessible(true);
                                Object gifFrameLoader = frameLoaderField.get(state);
                                Field gifDecoderField = gifFrameLoader.getClass().getDeclaredField("gifDecoder");
                                gifDecoderField.setAccessible(true);
                                StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(gifFrameLoader);

                                // Only the first frame's delay is kept as the speed; with frame
                                // delays of 100, 50 and 50 ms the stored speed is 100.
                                int delay = gifDecoder.getDelay(0);
                                speed[0] = delay;


                                // Reads one bitmap per frame and advances the decoder after each
                                // read, so the bitmap count equals getFrameCount.
                                for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                    bitmaps[0].add(gifDecoder.getNextFrame());
                                    gifDecoder.advance();
                                }

                                CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                for (Bitmap tempBitmap : bitmaps[0]) {
                                    CLog.i(TAG, "bitmap>>width>>>height>>>" + tempBitmap.getWidth() + ">>>" + tempBitmap.getHeight());
                                    // Each frame becomes its own list of draw items, so
                                    // listDrawItems has one entry per frame in GIF order.
                                    List<DrawView.DrawItem> list = TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(tempBitmap);
                                    listDrawItems.add(list);
                                }
                                CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());

                                // Frames and speed are stored before finish is called; finish is
                                // skipped if the fragment is no longer attached to an activity.
                                DataCoolleduxManager.getInstance().setChooseImageListDrawItems(listDrawItems);
                                DataCoolleduxManager.getInstance().setSpeed(speed[0]);
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } catch (Exception e) {
                                // Any failure is only logged: no toast is shown and no data is
                                // stored.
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
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.send_btn) {
            // With more than one send-enabled device, a chooser dialog collects the targets and
            // calls back onDeviceChosen; with exactly one the data is sent directly; with zero
            // enabled devices the click does nothing.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1) {
                    ChooseDeviceSendDialog.show(getContext(), this);
                } else if (DeviceManager.getInstance().getSendEnableDeviceCount() == 1) {
                    sendData(false);
                }
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else if (vId == R.id.reload_tv) {
            // Reloading needs a network; showStartLoading swaps in the loading view only when the
            // list is empty, so existing items stay visible during the request.
            if (NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                showStartLoading();
                getData();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            }
        }
    }


    /**
     * Set by the device chooser and read after a successful send; it starts true, so the first
     * successful multi-device send also runs the switch sequence in onEvent.
     */
    boolean isAutoSync = true;

    @Override
    public void onDeviceChosen(boolean isAutoSync) {
        this.isAutoSync = isAutoSync;
        sendData(true);
    }

    /**
     * Performs the same selection and download checks as saveChoose, then shows a progress dialog
     * and decodes the GIF on the executor. One frame becomes a still graffiti program and more
     * than one frame becomes an animation program; the resulting list is posted as a
     * CoolleduxProgramDataEvent carrying isMultiDevice. A GIF that yields zero frames posts no
     * event.
     */
    private void sendData(boolean isMultiDevice) {
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }

            // The connection is checked again here because this method is also reached from the
            // chooser callback, after the check in onClick.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                showProgressDialog(null, null, false, false);
                hideProgressDialogOverTime();

                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        // Bundles the frames and speed so the branch below reads them from one
                        // place.
                        GifData tempGifData = new GifData();
                        int[] speed = {0};
                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        List<Bitmap>[] bitmaps = new List[]{new ArrayList<>()};
                        Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl)).into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                try {
                                    Drawable.ConstantState state = resource.getConstantState();
                                    Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                    frameLoaderField.setAccessible(true);
                                    Object gifFrameLoader = frameLoaderField.get(state);
                                    Field gifDecoderField = gifFrameLoader.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);
                                    StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(gifFrameLoader);

                                    int delay = gifDecoder.getDelay(0);


                                    speed[0] = delay;

                                    for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                        bitmaps[0].add(gifDecoder.getNextFrame());
                                        gifDecoder.advance();
                                    }

                                    CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                    for (Bitmap tempBitmap : bitmaps[0]) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>" + tempBitmap.getWidth() + ">>>" + tempBitmap.getHeight());
                                        List<DrawView.DrawItem> list = TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(tempBitmap);
                                        listDrawItems.add(list);
                                    }
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());

                                    tempGifData.listDrawItems = listDrawItems;
                                    tempGifData.speed = speed[0];


                                    // A single-frame GIF is sent as a still graffiti program
                                    // covering the whole panel from row 0, column 0, with mode 1,
                                    // speed 0 and stay time 2, using the draw items of its only
                                    // frame.
                                    if (bitmaps[0].size() == 1) {
                                        List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();
                                        DeviceManager.CoolleduxProgram coolleduxProgram = new DeviceManager.CoolleduxProgram();
                                        // Program type 1 is always paired with a graffiti combine
                                        // program here, and type 2 below with an animation combine
                                        // program.
                                        coolleduxProgram.programType = 1;

                                        coolleduxProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();

                                        coolleduxGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                        coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = tempGifData.listDrawItems.get(0);

                                        coolleduxProgram.combinePrograms.add(coolleduxGraffitiCombineProgram);

                                        coolleduxPrograms.add(coolleduxProgram);

                                        EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms, isMultiDevice));
                                    } else if (bitmaps[0].size() > 1) {
                                        CLog.i(TAG, "onModeItemClick>>>" + position);
                                        //动态图
                                        List<DeviceManager.CoolleduxProgram> coolleduxPrograms = new ArrayList<>();
                                        DeviceManager.CoolleduxProgram coolleduxProgram = new DeviceManager.CoolleduxProgram();
                                        coolleduxProgram.programType = 2;

                                        coolleduxProgram.combinePrograms = new ArrayList<>();
                                        DeviceManager.CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();

                                        coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems = tempGifData.listDrawItems;
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.speed = tempGifData.speed;
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.isGIfFileEncrypted = true;
                                        coolleduxAnimationCombineProgram.animationItem.animationProgramContent.gifFile = DptLoadImage.getFilePath(CoolLED.getInstance(), imageUrl);
                                        coolleduxProgram.combinePrograms.add(coolleduxAnimationCombineProgram);

                                        coolleduxPrograms.add(coolleduxProgram);

                                        EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolleduxPrograms, isMultiDevice));
                                    }
                                } catch (Exception e) {
                                    // A failure here is only logged, so no program event is posted
                                    // for this send.
                                    e.printStackTrace();
                                    CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                }
                            }
                        });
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
        // Only records the selection; nothing is sent or saved until the send button or saveChoose
        // is used.
        mAdapter.setSelectedIndex(position); //更新
    }

    private void checkIsEmpty() {
        // With no items this shows the loading view rather than the empty layout; the empty layout
        // appears only through loadDataFailed.
        if (mAdapter.isEmpty()) {
            //没有结果
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);

        } else {
            mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    private void showStartLoading() { // 开始搜索的时候 先显示搜索的画面
        // When items are already shown, nothing changes.
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each of these view helpers shows exactly one of the list, the loading view and the empty
     * layout and hides the other two.
     */
    private void loadDataFailed() {
        mBinding.pullRefreshLayout.setVisibility(View.GONE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadDataSuccess() {
        mBinding.pullRefreshLayout.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces the adapter's contents with full URLs and then shows the list. Each URL is the
     * checkUrl result for the base URL followed by one file name, so files a.gif and b.gif give
     * that result plus a.gif and that result plus b.gif, in list order, duplicates included. Both
     * callers pass only non-empty lists.
     */
    private void loadData(String baseUrl, List<String> imageList) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }

        for (String tempFile : imageList) {
            String tempBaseUrl = DeviceConfigManager.checkUrl(baseUrl);
            String imageUrl = tempBaseUrl + tempFile;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }
        CLog.i(TAG, "not empty>>>");
        // One full refresh after all additions, instead of one notification per item.
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            // Both comparisons ignore case; if mLanguageCode or mUrl is null, equalsIgnoreCase
            // returns false and every result is ignored.
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                // Stops the pull spinner as soon as a matching result arrives, ahead of the
                // five-second fallback in onRefresh.
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl) && event.materialItem.list != null && event.materialItem.list.size() > 0) {
                    mImageList = event.materialItem.list;
                    mBaseUrl = event.materialItem.baseUrl;
                    loadData(mBaseUrl, mImageList);
                } else {
                    if (mImageList == null || mImageList.isEmpty()) {
                        loadDataFailed();
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                }
            }
        } else {
            // The failure branch uses the same filter, so another fragment's failed request never
            // clears this one's list.
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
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


    /**
     * At most one notice is kept: each closed-device response replaces it, and the delayed
     * runnable in onEvent clears it.
     */
    NoticeDialog mNoticeDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();

                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) { //发送成功
                sendSuccess();
                // After a successful multi-device send with auto sync chosen, this posts a
                // switch-off event and then, 1000 ms later, a switch-on event; isAutoSync is
                // cleared first, so further successes do not repeat this until the chooser sets it
                // again.
                if (DeviceManager.getInstance().getSendEnableDeviceCount() > 1 && isAutoSync) {
                    isAutoSync = false;
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000);
                }
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // Any notice still showing is dismissed before the new one is created, so two
                // notices never stack.
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) mNoticeDialog.dismiss();
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Runs for every response type, including ones not matched above: 1500 ms later it
            // dismisses and forgets any notice dialog and closes the progress dialog.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing()) mNoticeDialog.dismiss();
                        mNoticeDialog = null;
                    }
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // While visible, each progress event updates the sending dialog, with the program number
        // in its text and progressTwo passed as the progress.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }


    /**
     * Holds one decoded GIF for sendData: listDrawItems has one entry per frame, and speed is the
     * first frame's delay.
     */
    public static class GifData {
        public int speed;
        public List<List<DrawView.DrawItem>> listDrawItems;

        public GifData() {

        }
    }
}
