/*
 * Shows a grid of material images for one category URL and language, lets the user pick one, and
 * sends it to the connected LED device. On the first resume the grid is filled from the local
 * cache and a server fetch is started. The server answer comes back as a MaterialItemResultEvent
 * on the main thread, and loadData rebuilds the adapter from it. Sending decodes the chosen GIF's
 * frames on the app executor, turns each frame into draw items, and posts a one-program list: a
 * static graffiti program for one frame, or an animation program for several. Device response and
 * progress events then drive the progress and notice dialogs while the fragment is visible.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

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
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.MaterialSecondFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialSecondFragment extends BaseFragment implements View.OnClickListener, MaterialAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{
    MaterialSecondFragmentBinding mBinding;
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * Category URL from the arguments; it is part of the cache and server key, and incoming result
     * events must match it (case-insensitive) to be applied.
     */
    String mUrl;
    /**
     * Base URL from the last non-empty cache or server answer; each list entry is appended to it
     * to form an image URL.
     */
    String mBaseUrl;
    /**
     * Last non-empty image name list that was shown. While it holds data, a failed or empty server
     * answer leaves the current grid on screen instead of switching to the empty layout.
     */
    List<String> mImageList;
    String mLanguageCode;

    /**
     * Set after the first onResume and never cleared in this class, so the cache load and server
     * fetch run once per fragment instance, not on every resume.
     */
    boolean isLoaded = false;

    MaterialAdapter mAdapter;

    private static final String TAG = "MaterialSecondFragment";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so result and device events reach this
        // fragment across the whole time it is attached; handlers filter by URL, language or
        // visibility.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    /**
     * The URL and language go into the arguments bundle, and onCreate reads them back.
     */
    public static Fragment newInstance(String url, String language) {
        Fragment fragment = new MaterialSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(LANGUAGE_KEY, language);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key leaves the field null; that null is then passed to OkHttpUtils and
        // compared against events.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MaterialSecondFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A 96-column by 16-row panel gives 6:1 previews, so it gets one item per row. Every other
        // size gets two columns, with dp_x22 as the extra spacing value.
        if (DeviceManager.DEVICE_COLUMN == 96 && DeviceManager.DEVICE_ROW == 16) {
            GridLayoutManager layoutManger = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            // Prefetch is off, so items are bound only when they scroll into view.
            layoutManger.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(layoutManger);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, CoolLED.getInstance().dimen(R.dimen.dp_x12), 0));
        } else {
            GridLayoutManager layoutManger = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            layoutManger.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(layoutManger);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        }
        mAdapter = new MaterialAdapter();
        mAdapter.setHasStableIds(true);
        // The adapter gets the current device's column and row counts, the same values used to key
        // the cache and size the sent program.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The cache is keyed by URL, language, device name, color type, row and column. An entry
     * counts only if it has a non-empty base URL and a non-empty list. Otherwise the grid is left
     * untouched until the server event arrives.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode,
                DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_COLUMN);
        if (materialItem != null && !TextUtils.isEmpty(materialItem.baseUrl) && materialItem.list != null &&
                materialItem.list.size() > 0) {
            mBaseUrl = materialItem.baseUrl;
            mImageList = materialItem.list;
            loadData(mBaseUrl, mImageList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume" + ">>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        if (!isLoaded) {
            // The cache is read first so cached images appear at once. getData only starts the
            // request, and its answer replaces them later through onEvent.
            loadCacheData();
            getData();
            isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "checkTest>>>onPause" + ">>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
    }

    /**
     * Returns nothing; the grid is refreshed only when a MaterialItemResultEvent with this
     * language and URL reaches onEvent.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW,
                DeviceManager.DEVICE_COLUMN);
    }

    @Override
    public void onRefresh() {
        getData();
        getView().postDelayed(() -> {
            mBinding.pullRefreshLayout.setRefreshing(false);
        }, 5000);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.reload_tv) {
            // Reload only starts a request when a network is available; otherwise it only shows a
            // toast.
            if (NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                getData();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            }
        } else if (viewId == R.id.send_btn) {
            sendData();
        }
    }

    private void sendData() {
        // A negative selected index means no item is chosen, which leads to the "please choose"
        // toast at the end.
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            // The GIF is later read from DptLoadImage's local file, so sending is refused until
            // that image has finished loading.
            boolean isSuccess = DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl);
            if (!isSuccess) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }
            // Connection is checked before the progress dialog appears, so a disconnected device
            // gets a toast and no dialog.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                showProgressDialog(null, null, false, false);
                CoolLED.getInstance().getExecutorService().submit(() -> {
                    GifData gifData = new GifData();
                    // One-element arrays let the anonymous Glide target write values that the
                    // enclosing lambda created.
                    int[] speed = new int[1];
                    speed[0] = 0;

                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    List<Bitmap>[] bitmaps = new List[1];
                    bitmaps[0] = new ArrayList<>();

                    // Loads the locally stored file as a GifDrawable; all frame work happens in
                    // onResourceReady.
                    Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl)).into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            try {
                                // Read the decoder out of Glide's GifDrawable to get every frame
                                Drawable.ConstantState constantState = resource.getConstantState();
                                // Reaches Glide's decoder through the private fields "frameLoader"
                                // and "gifDecoder". If either name changes, getDeclaredField
                                // throws and the catch reports the send as failed.
                                Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                frameLoaderField.setAccessible(true);
                                Object frameLoader = frameLoaderField.get(constantState);
                                Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                gifDecoderField.setAccessible(true);
                                StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);
                                // The first frame's delay becomes the speed for the whole
                                // animation; per-frame delays are not kept.
                                speed[0] = gifDecoder.getDelay(0);

                                // Each pass reads the decoder's current frame and then advances,
                                // collecting getFrameCount() bitmaps in decoder order.
                                for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                    bitmaps[0].add(gifDecoder.getNextFrame());
                                    gifDecoder.advance();
                                }

                                CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                for (Bitmap bitmap : bitmaps[0]) {
                                    CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                    // Each frame bitmap becomes one list of draw items, so
                                    // listDrawItems has the same size and order as the frames.
                                    listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(bitmap));
                                }

                                CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                gifData.listDrawItems = listDrawItems;
                                gifData.speed = speed[0];

                                // One frame becomes a static graffiti program; more than one
                                // becomes an animation. With zero frames neither branch runs, so
                                // nothing is posted and the progress dialog is not hidden here.
                                if (bitmaps[0].size() == 1) {
                                    List<DeviceManager.Program> programList = new ArrayList<>();
                                    DeviceManager.Program program = new DeviceManager.Program();
                                    program.combinePrograms = new ArrayList<>();
                                    DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                                    graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                    // The program covers the whole panel from (0,0). On a 96x16
                                    // device, showWidth is 96 and showHeight is 16.
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                    // A static image is sent with speed 0 and a stay time of 2.
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = listDrawItems.get(0);
                                    program.combinePrograms.add(graffitiCombineProgram);
                                    programList.add(program);
                                    // The program list is only posted here. Progress and results
                                    // come back as ProgressCoolLEDEvent and ResponseEvent, handled
                                    // below.
                                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
                                    hideProgressDialogOverTime();
                                } else if (bitmaps[0].size() > 1) {
                                    CLog.i(TAG, "onModeItemClick>>>" + position);
                                    List<DeviceManager.Program> programList = new ArrayList<>();
                                    DeviceManager.Program program = new DeviceManager.Program();
                                    program.combinePrograms = new ArrayList<>();
                                    DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
                                    animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                                    animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
                                    animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                    animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                    animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                    animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                    animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listDrawItems;
                                    // The animation uses the first frame's delay read above.
                                    animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                    program.combinePrograms.add(animationCombineProgram);
                                    programList.add(program);
                                    EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
                                    hideProgressDialogOverTime();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                sendFailed();
                                hideProgressDialogOverTime();
                            }
                        }
                    });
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
        // A tap only records the selection; nothing is sent until the send button is pressed.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * Dialog shown when the device reports it is closed. The delayed task in the ResponseEvent
     * handler dismisses it and clears the field.
     */
    NoticeDialog mNoticeDialog;

    /**
     * An empty adapter shows the loading view, not the empty layout. A non-empty one shows the
     * list.
     */
    private void checkIsEmpty() {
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

    /**
     * The list, loading and empty views are switched so exactly one of them is visible.
     * loadDataSuccess below is the counterpart that shows the list.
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
     * Replaces all current items. Each item's URL is OkHttpUtils.checkUrl(base) followed by the
     * image name, in list order.
     */
    private void loadData(String url, List<String> list) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }
        for (String imageName : list) {
            String imageUrl = OkHttpUtils.checkUrl(url) + imageName;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }
        CLog.i(TAG, "not empty>>>");
        // A single full refresh after all items are added.
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            // Every attached fragment receives every result, so events for another language or
            // category URL are ignored. If mUrl or mLanguageCode is null, no event matches.
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl) && event.materialItem.list != null &&
                        event.materialItem.list.size() > 0) {
                    mBaseUrl = event.materialItem.baseUrl;
                    mImageList = event.materialItem.list;
                    loadData(mBaseUrl, mImageList);
                } else {
                    // An empty answer turns into the failure layout only when nothing is shown
                    // yet. The offline toast is added only when no network is available.
                    if (mImageList == null || mImageList.isEmpty()) {
                        loadDataFailed();
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                }
            }
        } else {
            // A failed response gets the same handling as an empty successful one: the spinner
            // stops, and the failure layout is shown only if the grid is empty.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Only a visible fragment reacts, so other attached fragments ignore device responses
        // meant for the screen in front.
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                // Any dialog already showing is dismissed first, so at most one notice dialog is
                // held in the field.
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // After every response type, 1500 ms later the notice dialog and the progress dialog
            // are both closed.
            getView().postDelayed(() -> {
                if (mNoticeDialog != null) {
                    if (mNoticeDialog.isShowing()) {
                        mNoticeDialog.dismiss();
                    }
                    mNoticeDialog = null;
                }
                dismissProgressDialog();
            }, 1500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if (isVisible()) {
            // The progress text is built from the program number, and event.progressTwo is passed
            // with it.
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    /**
     * Holds the per-frame draw items and the first-frame delay built during a send.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
