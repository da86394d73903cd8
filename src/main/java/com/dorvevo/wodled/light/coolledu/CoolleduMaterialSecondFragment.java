/*
 * Shows a selectable grid of material images for one category URL and language, and sends the
 * chosen image to the connected LED device. On first resume it fills the grid from the local
 * cache, then asks the server; the server answer comes back later as a MaterialItemResultEvent,
 * which is matched on language and URL before it replaces the list. Sending decodes the image's
 * downloaded file as a GIF with Glide, turns every frame into draw items and posts a program event
 * to DeviceManager. Device replies come back as ResponseEvent and ProgressCoolLEDEvent, which
 * drive the progress dialog and toasts. mImageList and mBaseUrl keep the last good list so a
 * recreated view can be refilled without a new request.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.databinding.CoolleduMaterialSecondFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoolleduMaterialSecondFragment extends BaseFragment implements View.OnClickListener, CoolleduMaterialAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = CoolleduMaterialSecondFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * Set in onCreateView; the click, refresh and event handlers all reach the views through it.
     */
    CoolleduMaterialSecondFragmentBinding mBinding;

    /**
     * Category URL passed to the cache and server lookups; it is also compared, ignoring case,
     * with each result event so only answers for this category are applied.
     */
    String mUrl;
    String mLanguageCode;
    String mBaseUrl;
    /**
     * Relative image paths from the last non-empty cache or server result; null until one arrives,
     * and never cleared by an empty or failed answer.
     */
    List<String> mImageList;
    CoolleduMaterialAdapter mAdapter;
    /**
     * Notice shown when the device reports it is closed; at most one is kept, and it is dismissed
     * by the delayed task in the ResponseEvent handler.
     */
    NoticeDialog mNoticeDialog;

    /**
     * Becomes true after the first onResume, so the cache read and server request run once per
     * fragment instance rather than on every resume.
     */
    boolean isLoaded = false;

    public CoolleduMaterialSecondFragment() {
    }

    /**
     * Registration lasts from attach to detach, so result events are delivered while the fragment
     * is off screen too; onDetach undoes it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
     * Passes the URL and language as arguments rather than fields, so they are still there when
     * the system recreates the fragment.
     */
    public static CoolleduMaterialSecondFragment newInstance(String url, String languageCode) {
        CoolleduMaterialSecondFragment fragment = new CoolleduMaterialSecondFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A missing argument leaves mUrl or mLanguageCode null, and both are then passed on as null to
     * the lookups.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
        CLog.i(TAG, "checkTest>>>onCreate>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = CoolleduMaterialSecondFragmentBinding.inflate(inflater, container, false);
        CLog.i(TAG, "checkTest>>>onCreateView>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        return mBinding.getRoot();
    }

    /**
     * Uses a single-column list for panels with at least 96 columns and exactly 16 rows, and two
     * columns otherwise. For example, 96x16 gets one span; 64x16 and 96x32 get two.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CLog.i(TAG, "checkTest>>>onViewCreated>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        //配置列表布局
        if (DeviceManager.DEVICE_COLUMN >= 96 && DeviceManager.DEVICE_ROW == 16) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(gridLayoutManager);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(1, CoolLED.getInstance().dimen(R.dimen.dp_x12),
                    0));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setItemPrefetchEnabled(false);
            mBinding.rv.setLayoutManager(gridLayoutManager);
            mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12),
                    CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        }
        // Stable ids and the panel size are set before the adapter is attached to the list.
        mAdapter = new CoolleduMaterialAdapter();
        mAdapter.setHasStableIds(true);
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        // When the view is rebuilt after the first load, onResume no longer loads, so the saved
        // list is shown again here.
        if (mImageList != null && !mImageList.isEmpty()) {
            loadData(mBaseUrl, mImageList);
        }
        //注册控件的常用监听
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // Cache first, so items appear at once; the server answer then arrives through onEvent and
        // replaces them.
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

    /**
     * The cache entry is looked up by category URL, language, device name, colour type, rows and
     * columns. A null entry, empty base URL or empty list leaves the current screen as it is.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
        if (materialItem == null || TextUtils.isEmpty(materialItem.baseUrl) || materialItem.list == null || materialItem.list.size() <= 0) {
            return;
        } else {
            mImageList = materialItem.list;
            mBaseUrl = materialItem.baseUrl;
            loadData(mBaseUrl, mImageList);
        }
    }

    /**
     * Nothing is returned here; the result is posted as a MaterialItemResultEvent and handled in
     * onEvent.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME,
                DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN);
    }

    /**
     * The spinner is stopped after 5 seconds even if no answer has come; a matching result event
     * stops it sooner.
     */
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reload_tv:
                // With no network no request is made, and only a toast is shown.
                if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                } else {
                    //重新加载时显示加载界面
                    showStartLoading();
                    getData();
                }
                break;
            case R.id.send_btn:
                sendData();
                break;
        }
    }

    /**
     * A negative selected index means nothing is chosen. Otherwise the image must be fully
     * downloaded and the device connected before decoding starts on the app's executor.
     */
    private void sendData() {
        final int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            //获取点击的素材位置以及URL
            final String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            //点击之后，先判断该素材是否成功加载过
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
            } else {
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    showProgressDialog(null, null, false, false);

                    CoolLED.getInstance().getExecutorService().submit(new Runnable() {

                        @Override
                        public void run() {
                            final GifData gifData = new GifData();
                            // Single-element array so the anonymous target can write the delay
                            // that the outer code set up.
                            final int[] speed = {0};
                            final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                            final List<Bitmap> bitmaps = new ArrayList<>();
                            Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl)).into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    try {
                                        // Reads Glide's private frameLoader and gifDecoder fields
                                        // by reflection to reach every frame and its delay. If a
                                        // field name does not match, getDeclaredField throws and
                                        // the catch below reports the send as failed.
                                        Drawable.ConstantState constantState = resource.getConstantState();
                                        Field field = constantState.getClass().getDeclaredField("frameLoader");
                                        field.setAccessible(true);
                                        Object frameLoader = field.get(constantState);
                                        field = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        field.setAccessible(true);
                                        StandardGifDecoder gifDecoder = (StandardGifDecoder) field.get(frameLoader);
                                        // Only the first frame's delay is kept and is later used
                                        // as the speed for the whole animation.
                                        speed[0] = gifDecoder.getDelay(0);
                                        // Each pass stores the decoder's current frame and then
                                        // moves on, so a GIF of N frames yields N bitmaps in
                                        // decoder order.
                                        for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                            bitmaps.add(gifDecoder.getNextFrame());
                                            gifDecoder.advance();
                                        }
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps.size());
                                        for (Bitmap bitmap : bitmaps) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // Every frame becomes its own list of draw items, so
                                            // listDrawItems holds one entry per bitmap.
                                            listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                        }
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];
                                        // One frame is sent as a static graffiti program (type 1).
                                        // More than one is sent as an animation program (type 2).
                                        // With zero frames nothing is posted and the send fails.
                                        if (bitmaps.size() == 1) {
                                            List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();
                                            DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                                            program.programType = 1;
                                            program.combinePrograms = new ArrayList<>();
                                            DeviceManager.CoolleduGraffitiCombineProgram combineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                            combineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                            combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                            // The program covers the whole panel from row 0,
                                            // column 0, for example 96 wide and 16 high on a 96x16
                                            // device.
                                            combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                            combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            combineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                            combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                            combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                            program.combinePrograms.add(combineProgram);
                                            programs.add(program);
                                            // Posting only hands the program to the device code;
                                            // success or failure comes back later as a
                                            // ResponseEvent.
                                            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programs));
                                            hideProgressDialogOverTime();
                                        } else if (bitmaps.size() > 1) {
                                            CLog.i(TAG, "onModeItemClick>>>" + position);
                                            List<DeviceManager.CoolleduProgram> programs = new ArrayList<>();
                                            DeviceManager.CoolleduProgram program = new DeviceManager.CoolleduProgram();
                                            program.programType = 2;
                                            program.combinePrograms = new ArrayList<>();
                                            DeviceManager.CoolleduAnimationCombineProgram combineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                                            combineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                                            combineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                            // Same full-panel area as the static case, but it
                                            // carries every frame list plus the first frame's
                                            // delay as speed.
                                            combineProgram.animationItem.animationProgramContent.startRow = 0;
                                            combineProgram.animationItem.animationProgramContent.startColumn = 0;
                                            combineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                                            combineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                                            combineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                            combineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                            program.combinePrograms.add(combineProgram);
                                            programs.add(program);
                                            EventAgent.post(new DeviceManager.CoolleduProgramDataEvent(programs));
                                            hideProgressDialogOverTime();
                                        } else {
                                            sendFailed();
                                            hideProgressDialogOverTime();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>" + e.getMessage());
                                        sendFailed();
                                        hideProgressDialogOverTime();
                                    }
                                }

                                // Reached when the downloaded file cannot be loaded as a GIF.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    sendFailed();
                                    hideProgressDialogOverTime();
                                }
                            });
                        }
                    });
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            }

        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }


    }

    /**
     * Holds the decoded frames and delay so both program branches read the same values.
     */
    public static class GifData {
        public int speed;
        public List<List<DrawView.DrawItem>> listDrawItems;
    }

    /**
     * Tapping only marks the selection; nothing is sent until the send button is pressed.
     */
    @Override
    public void onItemClick(int position) {
        mAdapter.setSelectedIndex(position);
    }

    /**
     * An empty grid counts as still loading, so the loading view is shown instead of the empty
     * layout.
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

    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list, the loading view and the empty layout are shown one at a time; here only the empty
     * layout with its reload button stays visible.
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
     * Clears old items first so a refresh does not append duplicates. Each entry becomes
     * checkUrl(baseUrl) followed by its relative path; for example, two paths give two full URLs
     * in the same order.
     */
    private void loadData(String baseUrl, List<String> list) {
        if (!mAdapter.isEmpty())
            mAdapter.removeAll();
        for (String imageUrl : list) {
            String url = OkHttpUtils.checkUrl(baseUrl) + imageUrl;
            CLog.i(TAG, "imageUrl>>>" + url);
            mAdapter.addData(url);
        }
        CLog.i(TAG, "not empty>>>");
        // A full dataset change is sent because the whole list was replaced.
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();

    }

    /**
     * Runs on the main thread. Results for another language or category URL are ignored, compared
     * without regard to case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                // A successful but empty answer only shows the failure view when nothing was
                // listed before; an existing grid stays as it was.
                if (event.materialItem == null || TextUtils.isEmpty(event.materialItem.baseUrl) || event.materialItem.list == null ||
                        event.materialItem.list.size() <= 0) {
                    if (mImageList == null || mImageList.isEmpty()) {
                        loadDataFailed();
                        // The network toast appears only when the device is offline, so a
                        // server-side empty answer shows just the empty layout.
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                } else {
                    mImageList = event.materialItem.list;
                    mBaseUrl = event.materialItem.baseUrl;
                    loadData(mBaseUrl, mImageList);
                }
            }
        } else {
            // A failed request is handled like an empty answer: the spinner stops, and the failure
            // view shows only if no items exist.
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
     * Replies are ignored while the fragment is not visible. Timeout and not-connected count as
     * failed sends, send-success counts as success, and device-closed replaces any open notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (!isVisible())
            return;
        if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
            sendFailed();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
            sendFailed();
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
            sendSuccess();
        } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
            if (mNoticeDialog != null && mNoticeDialog.isShowing())
                mNoticeDialog.dismiss();
            mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
        }
        // Runs after every handled reply, whatever its type: 1.5 seconds later the notice is
        // closed and dropped, and the progress dialog is dismissed.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNoticeDialog != null) {
                    if (mNoticeDialog.isShowing())
                        mNoticeDialog.dismiss();
                    mNoticeDialog = null;
                }
                dismissProgressDialog();
            }
        }, 1500);
    }

    /**
     * Progress updates are ignored while hidden. Otherwise the text is built from the program
     * number and shown with progressTwo as the progress value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if (!isVisible())
            return;
        sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
    }

}
