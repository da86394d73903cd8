/*
 * Shows a four-column grid of 16x16 material images for one category URL and language, and turns
 * the one the user picks into a program for the LED template. On first resume the grid is filled
 * from the local cache, and then refilled when the matching server result arrives as an event-bus
 * MaterialItemResultEvent. When the host activity confirms, the selected image file is decoded as
 * a GIF frame by frame into draw items. It is stored as a static graffiti program if it has one
 * frame and as an animation program if it has more, in the template three or template four data
 * manager, and then the host activity is closed. mBaseUrl and mImageList hold the last list shown,
 * and onEvent reads them to decide whether a failed load should replace the grid with the empty
 * view.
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
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.Material1616SecondChooseFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for the reload button, grid item taps, the choose activity's confirm
 * and add buttons, and pull-to-refresh.
 */
public class Material1616SecondChooseFragment extends BaseFragment implements View.OnClickListener, MaterialAdapter.OnItemClickListener, Choose1696PlusPatternActivity.OnChooseListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = Material1616SecondChooseFragment.class.getSimpleName();
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    /**
     * Category URL from the arguments; also used to tell this fragment's server results apart from
     * other categories' results.
     */
    String mUrl;
    /**
     * Language code from the arguments; onEvent compares it case-insensitively with the event's
     * language.
     */
    String mLanguageCode;
    Material1616SecondChooseFragmentBinding mBinding;

    MaterialAdapter mAdapter;

    /**
     * Base URL of the list now in the grid, from either the cache or the server.
     */
    String mBaseUrl;
    /**
     * Image names now in the grid; when this is null or empty, a failed or empty server result
     * switches to the empty layout.
     */
    List<String> mImageList;

    /**
     * Set after the first load; onViewCreated clears it, so a recreated view loads again on its
     * next resume.
     */
    boolean isLoaded = false;

    /**
     * The event-bus registration lasts from attach to detach, so server results are delivered only
     * while the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    /**
     * Passes both values through the arguments bundle so that they are read back in onCreate,
     * including when the system recreates the fragment.
     */
    public static Fragment newInstance(String url, String languageCode) {
        Fragment fragment = new Material1616SecondChooseFragment();

        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves the field null.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }

        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material1616SecondChooseFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        // The span count of 4 matches the layout manager above.
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));

        mAdapter = new MaterialAdapter();
        mAdapter.setHasStableIds(true);
        // 16 by 16 is the same material size that is passed to the cache and server lookups below.
        mAdapter.setColumnRow(16, 16);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
        // Makes the next onResume run the cache and server load for this new view.
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // This guard loads once per fragment view, not on every resume. Cached items are shown
        // immediately, and the server result arrives later through onEvent.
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
     * Accepts the cached item only when it has a non-empty base URL and at least one image;
     * otherwise the grid and views are left as they are until the server event arrives.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, 16, 16);
        if (materialItem != null
                && !TextUtils.isEmpty(materialItem.baseUrl)
                && materialItem.list != null
                && materialItem.list.size() > 0) {
            mBaseUrl = materialItem.baseUrl;
            mImageList = materialItem.list;
            loadData(mBaseUrl, mImageList);
        }
    }


    /**
     * Returns nothing; the result comes back later as a MaterialItemResultEvent, which onEvent
     * handles.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, 16, 16);
    }

    /**
     * The spinner is normally stopped by onEvent when a matching result arrives; the delayed task
     * stops it after 5000 ms in any case, so a lost result cannot leave it spinning.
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
        // With no network, the only effect is a toast. Otherwise showStartLoading shows the
        // loading view only when the grid is still empty, and then the request is sent again.
        if (v.getId() == R.id.reload_tv) {
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            } else {
                showStartLoading();
                getData();
            }
        }
    }

    /**
     * type picks the target template: TYPE_THREE or TYPE_FOUR are stored, and other values produce
     * no program.
     */
    @Override
    public void onConfirmBtnClick(int type) {
        saveChoose(type);
    }

    @Override
    public void onAddBtnClick(int type) {

    }

    /**
     * Uses the adapter's selection, which is set by onItemClick; a negative index means nothing is
     * selected, and the user gets a toast asking them to choose. The image must already be
     * downloaded, checked through DptLoadImage, because it is decoded from its local file instead
     * of the URL. Decoding runs in a task on the app executor.
     */
    public void saveChoose(int type) {
        int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        if (position >= 0) {
            String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);

            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
            } else {

                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        GifData mGifData = new GifData();
                        // A one-element array, so that the anonymous target below can write the
                        // frame delay.
                        int[] graffitiProgramSpeed = {0};

                        List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                        List<Bitmap> bitmaps = new ArrayList<>();

                        // Loads the local file as a GIF, so the result is a GifDrawable whose
                        // frames can be read one by one.
                        Glide.with(CoolLED.getInstance()).asGif().load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl)).into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                try {
                                    // Glide does not expose the GIF decoder, so read it via reflection to get every frame
                                    Drawable.ConstantState constantState = resource.getConstantState();

                                    // Goes through the drawable state's frameLoader field and then
                                    // its gifDecoder field. If either field name is not found, the
                                    // exception goes to the catch below, and nothing is saved.
                                    Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                    frameLoaderField.setAccessible(true);
                                    Object frameLoaderObj = frameLoaderField.get(constantState);

                                    Field gifDecoderField = frameLoaderObj.getClass().getDeclaredField("gifDecoder");
                                    gifDecoderField.setAccessible(true);
                                    StandardGifDecoder standardGifDecoderObj = (StandardGifDecoder) gifDecoderField.get(frameLoaderObj);

                                    // Only the first frame's delay is used as the speed. For
                                    // example, frames with delays of 100, 200 and 300 give a speed
                                    // of 100.
                                    graffitiProgramSpeed[0] = standardGifDecoderObj.getDelay(0);

                                    // getNextFrame renders the decoder's current frame and advance
                                    // moves to the next one, so the bitmaps list keeps the
                                    // decoder's frame order.
                                    for (int i = 0; i < standardGifDecoderObj.getFrameCount(); i++) {
                                        bitmaps.add(standardGifDecoderObj.getNextFrame());
                                        standardGifDecoderObj.advance();
                                    }

                                    CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps.size());

                                    for (Bitmap bitmap : bitmaps) {
                                        CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                        // Each frame becomes one list of draw items, so
                                        // listDrawItems has one entry per frame.
                                        listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(bitmap));
                                    }


                                    CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                    mGifData.listDrawItems = listDrawItems;
                                    mGifData.speed = graffitiProgramSpeed[0];

                                    // The frame count chooses the program type. One frame gives a
                                    // static graffiti program with speed 0 and stay time 2. More
                                    // than one frame gives an animation program using the
                                    // first-frame delay. Zero frames fall through both branches:
                                    // nothing is stored and the activity stays open.
                                    if (bitmaps.size() == 1) {
                                        DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                                        graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                        graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = mGifData.listDrawItems.get(0);

                                        // Template three places the 16x16 image at the top-left
                                        // corner, column 0.
                                        if (type == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;

                                            TemplateThreeDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                                        } else if (type == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                                            graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;

                                            TemplateFourDataManager.getInstance().setGraffitiCombineProgram(graffitiCombineProgram);
                                        }

                                        // Closes the picker once the program has been handed to
                                        // the template's data manager.
                                        getActivity().finish();
                                    } else if (bitmaps.size() > 1) {
                                        CLog.i(TAG, "onModeItemClick>>>" + position);
                                        DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
                                        animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
                                        animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
                                        animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = mGifData.listDrawItems;
                                        animationCombineProgram.animationItem.animationProgramContent.speed = mGifData.speed;

                                        // The same placement rules as in the static branch: column
                                        // 0 for template three, DEVICE_COLUMN minus DEVICE_ROW for
                                        // template four.
                                        if (type == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                                            animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                            animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                            animationCombineProgram.animationItem.animationProgramContent.showWidth = 16;
                                            animationCombineProgram.animationItem.animationProgramContent.showHeight = 16;

                                            TemplateThreeDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
                                        } else if (type == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                                            animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                            animationCombineProgram.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                                            animationCombineProgram.animationItem.animationProgramContent.showWidth = 16;
                                            animationCombineProgram.animationItem.animationProgramContent.showHeight = 16;

                                            TemplateFourDataManager.getInstance().setAnimationCombineProgram(animationCombineProgram);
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
            }

        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }


    /**
     * Only records the selection; nothing is saved until the host activity calls
     * onConfirmBtnClick.
     */
    @Override
    public void onItemClick(int index) {
        mAdapter.setSelectedIndex(index);
    }

    /**
     * An empty grid shows the loading view, not the empty layout; a non-empty one shows the grid.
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
     * Changes views only when the grid is empty, so items already shown stay visible while the
     * reload runs.
     */
    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both the grid and the loading view and shows only the empty layout.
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
     * Replaces the whole grid instead of merging, so a server result fully overrides the cached
     * list. Each full URL is checkUrl(baseUrl) followed by the image name: for example, with names
     * a.gif and b.gif the grid holds checkUrl(baseUrl) + "a.gif" and checkUrl(baseUrl) + "b.gif".
     * Success views are shown after notifyDataSetChanged.
     */
    private void loadData(String baseUrl, List<String> imageList) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }

        for (String imageName : imageList) {
            String imageUrl = OkHttpUtils.checkUrl(baseUrl) + imageName;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }

        CLog.i(TAG, "not empty>>>");

        // The adapter is changed item by item above, so the grid is told to redraw only once,
        // here.
        mAdapter.notifyDataSetChanged();

        loadDataSuccess();
    }




    // ------------------------ 事件响应 ------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);

        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            // The match is case-insensitive on both language and category URL.
            if (event.language.equalsIgnoreCase(mLanguageCode)
                    && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                // Stops the pull-to-refresh spinner as soon as the matching result arrives,
                // without waiting for the 5000 ms fallback.
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (event.materialItem != null
                        && !TextUtils.isEmpty(event.materialItem.baseUrl)
                        && event.materialItem.list != null
                        && event.materialItem.list.size() > 0) {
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

    /**
     * Holds one decoded GIF: one draw-item list per frame, and the first frame's delay used as the
     * program speed.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
