/*
 * Shows a four-column grid of material images for one category URL and language. The grid is
 * filled first from the local cache and then from a server request whose result arrives as an
 * event on the main thread. onEvent acts only on results whose language and category URL match
 * this fragment's arguments, ignoring case, so several instances can listen on the same event bus.
 * When the host calls the confirm callback, saveChoose decodes the selected image's local file as
 * a GIF on a background executor and turns each frame into draw items. It stores a one-frame
 * result as a graffiti program and a multi-frame result as an animation program, in the template
 * data manager picked by the pixel type, and then finishes the activity.
 */
package com.dorvevo.wodled.light.coolledu;

import android.annotation.SuppressLint;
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
import com.dorvevo.wodled.databinding.MaterialCoolleduPatternSecondChooseFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialCoolleduPatternSecondChooseFragment extends BaseFragment implements
    View.OnClickListener, CoolleduMaterialAdapter.OnItemClickListener,
    ChooseCoolleduPatternActivity.OnChooseListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = MaterialCoolleduPatternSecondChooseFragment.class.getSimpleName();
    MaterialCoolleduPatternSecondChooseFragmentBinding mBinding;
    CoolleduMaterialAdapter mAdapter;

    /**
     * URL for LOAD DATA FROM SERVER INTERNET
     */
    private static final String URL_KEY = "URL_KEY";

    /**
     * LANGUAGE for LOAD DATA FROM SERVER INTERNET
     */
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * URL for LOAD DATA FROM SERVER INTERNET
     */
    String mUrl;

    /**
     * LANGUAGE for LOAD DATA FROM SERVER INTERNET
     */
    String mLanguageCode;

    /**
     * base url for INTERNET data loading
     */
    String mBaseUrl;

    /**
     * image name list from server
     */
    List<String> mImageList;

    /**
     * Guards the automatic load in onResume; onViewCreated resets it, so a recreated view loads
     * again on its next resume.
     */
    boolean isLoaded = false;

    /**
     * Puts url and languageCode in the arguments bundle rather than in fields, so the values come
     * back in onCreate when the framework recreates the fragment.
     */
    public static MaterialCoolleduPatternSecondChooseFragment newInstance(String url, String languageCode) {
        MaterialCoolleduPatternSecondChooseFragment fragment = new MaterialCoolleduPatternSecondChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so onEvent receives server results for as long
        // as the fragment is attached.
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, and a missing key leaves its field null. With mUrl
        // null, event.materialCategoryUrl.equalsIgnoreCase(null) is false, so no server result
        // ever matches this fragment.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MaterialCoolleduPatternSecondChooseFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Vertical grid with a span count of four; item prefetch is turned off for this layout
        // manager.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4,
            GridLayoutManager.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new CoolleduMaterialAdapter();
        // Stable ids let RecyclerView match existing item views to items across the full
        // notifyDataSetChanged refreshes in loadData and setSelectedIndex.
        mAdapter.setHasStableIds(true);
        // Both dimensions are DEVICE_ROW, giving a square cell; saveChoose also places every
        // result in a square of side DEVICE_ROW.
        mAdapter.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.reloadTv.setOnClickListener(this);

        mBinding.pullRefreshLayout.setOnRefreshListener(this);
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // Loads once per created view, on the first resume. Cached data fills the grid at
        // once, then the server request replaces it when onEvent receives a matching result. Later
        // resumes reload nothing; the refresh gesture and the reload button call getData again.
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
     * Looks up the cache with the same parameters that getData sends to the server. An entry is
     * used only if it has a non-empty baseUrl and at least one image. Otherwise the grid and view
     * visibility stay unchanged. A cache hit also sets mImageList, which later stops onEvent from
     * showing the error layout.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialItem cacheItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl,
            mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
            DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        if (cacheItem != null && !TextUtils.isEmpty(cacheItem.baseUrl)
            && cacheItem.list != null && cacheItem.list.size() > 0) {
            mBaseUrl = cacheItem.baseUrl;
            mImageList = cacheItem.list;
            loadData(mBaseUrl, mImageList);
        }
    }

    /**
     * Returns nothing. The result arrives later as a MaterialItemResultEvent, handled in onEvent.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode,
            DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE,
            DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
    }

    /**
     * The spinner stops either when onEvent handles a matching result or after 5000 ms, whichever
     * comes first, so a request with no answer does not leave it spinning.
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

    /**
     * When offline, only a toast is shown and no request is sent. When online, the loading view
     * appears if the grid is empty, and then the request goes out.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reload_tv) {
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            } else {
                showStartLoading();
                getData();
            }
        }
    }

    /**
     * Adding is not handled here; only confirm leads to a save.
     */
    @Override
    public void onAddBtnClick(int pixel) {
    }

    @Override
    public void onConfirmBtnClick(int pixel) {
        saveChoose(pixel);
    }

    /**
     * Holds the draw items of every decoded frame, plus the delay of the first frame, which is
     * used as the animation speed.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }

    /**
     * A selected index of -1, meaning nothing chosen, only shows a toast. An image whose download
     * has not finished also shows a toast and returns, because decoding reads the local file from
     * DptLoadImage.getFile. Otherwise the work moves to the app executor, and the result is stored
     * only from inside the Glide callback.
     */
    public void saveChoose(final int pixel) {
        final int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            final String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final GifData gifData = new GifData();
                    // One-element arrays and final lists let the anonymous Glide callback write
                    // values captured from this scope.
                    final int[] speed = {0};
                    final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    final List<Bitmap>[] bitmaps = new List[]{new ArrayList<Bitmap>()};
                    Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(
                        CoolLED.getInstance(), imageUrl)).into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource,
                                                    @Nullable Transition<? super GifDrawable> transition) {
                            // 获取gif内部的gifDecoder实例
                            try {
                                // Reaches the GifDrawable's private frameLoader and then its
                                // gifDecoder field by reflection to get a StandardGifDecoder. A
                                // missing field, a null value or a different type throws, the
                                // catch below only logs it, nothing is stored and the activity
                                // stays open.
                                Drawable.ConstantState constantState = resource.getConstantState();
                                Field mFrameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                mFrameLoaderField.setAccessible(true);
                                Object object = mFrameLoaderField.get(constantState);
                                Field gifDecoderField = object.getClass().getDeclaredField("gifDecoder");
                                gifDecoderField.setAccessible(true);
                                StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(object);
                                // 获取gif的帧数
                                int frameCount = gifDecoder.getFrameCount();
                                // Only the first frame's delay is kept; Glide's decoder reports it
                                // in milliseconds.
                                speed[0] = gifDecoder.getDelay(0);
                                // Each pass reads the decoder's current frame and then advances,
                                // collecting frameCount bitmaps in order. Swapping the two calls
                                // would shift which frame comes first.
                                for (int j = 0; j < frameCount; j++) {
                                    bitmaps[0].add(gifDecoder.getNextFrame());
                                    gifDecoder.advance();
                                }
                                CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                for (Bitmap bitmap : bitmaps[0]) {
                                    CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                    listDrawItems.add(TextEmojiManagerCoolLEDU.getDrawItemsFromBitmap(bitmap));
                                }
                                CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                gifData.listDrawItems = listDrawItems;
                                gifData.speed = speed[0];

                                // One frame gives a static graffiti program and more than one
                                // gives an animation program. Zero frames match neither branch, so
                                // nothing is stored and the activity stays open.
                                if (bitmaps[0].size() == 1) {
                                    DeviceManager.CoolleduGraffitiCombineProgram graffitiCombineProgram = new DeviceManager.CoolleduGraffitiCombineProgram();
                                    graffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduGraffitiItem();
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduGraffitiProgramContent();
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                    // default stayTime value is 2
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                    graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                    //overwrite other info
                                    if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduThreeFourDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                                    } else if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduThreeFourDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                                    } else if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduFiveSixDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                                    } else if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduFiveSixDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                                    }
                                    // Closes the chooser once the program has been handed to the
                                    // template data manager.
                                    getActivity().finish();
                                } else if (bitmaps[0].size() > 1) {
                                    CLog.i(TAG, "onModeItemClick>>>" + position);
                                    DeviceManager.CoolleduAnimationCombineProgram animationCombineProgram = new DeviceManager.CoolleduAnimationCombineProgram();
                                    animationCombineProgram.animationItem = new DeviceManager.CoolleduAnimationItem();
                                    animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduAnimationProgramContent();
                                    // Takes every decoded frame and the first-frame delay. The
                                    // placement and manager choice below follow the same pixel
                                    // rules as the graffiti branch.
                                    animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                    animationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;
                                    //overwrite other info
                                    if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_THREE) {
                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduThreeFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
                                    } else if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_FOUR) {
                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduThreeFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
                                    } else if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_FIVE) {
                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduFiveSixDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
                                    } else if (pixel == TemplateCoolleduActivity.TemplateItem.TYPE_SIX) {
                                        animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                        animationCombineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_ROW;
                                        animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;

                                        TemplateCoolleduFiveSixDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
                                    }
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

    /**
     * Only marks the selection. Saving waits for onConfirmBtnClick, which reads this index back
     * through getSelectedIndex.
     */
    @Override
    public void onItemClick(int position) {
        mAdapter.setSelectedIndex(position);
    }

    /**
     * An empty adapter shows the loading view, and a non-empty one shows the list; the empty
     * layout is hidden in both cases.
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
     * Switches to the loading view only when the grid is empty, so a reload over items already
     * shown keeps them on screen.
     */
    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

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
     * Replaces all grid items. Each full URL is baseUrl, normalized by OkHttpUtils.checkUrl,
     * followed by the image name. A single full refresh follows, and the list becomes visible.
     */
    private void loadData(String baseUrl, List<String> imageList) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }
        for (String image : imageList) {
            String coverImageUrl = OkHttpUtils.checkUrl(baseUrl) + image;
            CLog.i(TAG, "imageUrl>>>" + coverImageUrl);
            mAdapter.addData(coverImageUrl);
        }
        CLog.i(TAG, "not empty>>>");
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    /**
     * Get Material ITEM LIST EVENT HANDLE
     *
     * @param event MaterialItemResultEvent
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        // Both branches ignore results for other categories or languages. A success with at least
        // one image replaces the grid. A success with an empty payload, or a failure, shows the
        // empty layout only if there was no earlier data (mImageList null or empty), plus a toast
        // when offline. Otherwise the cached or earlier list stays on screen.
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            if (event.language.equalsIgnoreCase(mLanguageCode)
                && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl)
                    && event.materialItem.list != null && event.materialItem.list.size() > 0) {
                    mBaseUrl = event.materialItem.baseUrl;
                    mImageList = event.materialItem.list;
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
            if (event.language.equalsIgnoreCase(mLanguageCode)
                && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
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
