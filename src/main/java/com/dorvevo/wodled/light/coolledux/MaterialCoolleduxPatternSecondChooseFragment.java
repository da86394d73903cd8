/*
 * Shows a four-column grid of material images for one category URL and language, lets the user
 * select one, and turns the selected GIF into LED drawing frames stored as a template program. On
 * the first onResume the grid is filled from the local cache, and a server request is started
 * whose result comes back as an EventBus event to onEvent. onEvent ignores events for other URLs
 * or languages and rebuilds the grid through loadData. When the hosting activity confirms,
 * saveChoose decodes the selected GIF's frames and builds a graffiti program for a single frame or
 * an animation program for several. It hands that program to the data manager for the template
 * type and closes the activity. The fragment is registered for events only between onAttach and
 * onDetach.
 */
package com.dorvevo.wodled.light.coolledux;

import static com.dorvevo.wodled.light.device.DeviceManager.COOL_LED_DEVICE_COLOR_TYPE;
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
import com.dorvevo.wodled.databinding.MaterialCoolleduxPatternSecondChooseFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.coolledux.TemplateCoolleduxActivity.TemplateItem;
import com.dorvevo.wodled.light.device.DeviceConfigManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Item clicks from the adapter only move the selection, and the choose listener's confirm callback
 * triggers the save; pull-to-refresh repeats the server request.
 */
public class MaterialCoolleduxPatternSecondChooseFragment extends BaseFragment
        implements View.OnClickListener, CoolleduxMaterialAdapter.OnItemClickListener, ChooseCoolleduxPatternActivity.OnChooseListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MaterialCoolleduxPatternSecondChooseFragment";

    /**
     * Argument key for the material category URL, written by newInstance and read in onCreate.
     */
    private static final String URL_KEY = "URL_KEY";

    /**
     * Argument key for the language code, written by newInstance and read in onCreate.
     */
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * Set in onCreateView, so every method that changes view visibility assumes the view has been
     * created.
     */
    MaterialCoolleduxPatternSecondChooseFragmentBinding mBinding;

    /**
     * Holds full image URLs built by loadData; its selected index decides what saveChoose decodes.
     */
    CoolleduxMaterialAdapter mAdapter;

    /**
     * Category URL. Together with mLanguageCode it is passed to both requests and is used to match
     * incoming result events.
     */
    String mUrl;

    String mLanguageCode;

    String mBaseUrl;

    /**
     * Last non-empty list shown. onEvent checks it so that a failed or empty response keeps the
     * earlier grid instead of switching to the empty layout.
     */
    List<String> mImageList;

    /**
     * Makes the cache-plus-server load run only on the first resume of this instance; later
     * resumes keep whatever is shown.
     */
    boolean isLoaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered on detach, so result events reach onEvent only
        // while the fragment is attached.
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    /**
     * Values go into the arguments bundle so they survive fragment recreation and are read back in
     * onCreate.
     */
    public static Fragment newInstance(String url, String languageCode) {
        Fragment fragment = new MaterialCoolleduxPatternSecondChooseFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putString(LANGUAGE_KEY, languageCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value is read only when its key exists. Otherwise the field stays null, and since
        // equalsIgnoreCase(null) returns false, every event would then be ignored.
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = MaterialCoolleduxPatternSecondChooseFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns scrolling vertically, with item prefetch turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new CoolleduxMaterialAdapter();
        // RecyclerView throws if stable ids are changed after observers are registered, so this
        // must come before setAdapter.
        mAdapter.setHasStableIds(true);
        // Both arguments are DEVICE_ROW, so the adapter is given a square cell size.
        mAdapter.setColumnRow(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>isLoaded>>>" + isLoaded);
        // The cache is loaded first so the grid can appear at once. getData then only starts a
        // request, and its answer arrives later in onEvent.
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
        // Looked up with the same URL, language, device name, colour type and square size that
        // getData sends, so the cached and fresh entries describe the same material set.
        final OkHttpUtils.MaterialItem materialItem = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode, DEVICE_NAME, COOL_LED_DEVICE_COLOR_TYPE, DEVICE_ROW, DEVICE_ROW);
        // Only an entry with a base URL and at least one path fills the grid. Otherwise the view
        // is left unchanged until the server event arrives.
        if (materialItem != null
                && !TextUtils.isEmpty(materialItem.baseUrl)
                && materialItem.list != null

                && materialItem.list.size() > 0) {
            mImageList = materialItem.list;
            mBaseUrl = materialItem.baseUrl;
            loadData(mBaseUrl, mImageList);
        }
    }

    private void getData() {
        // Returns nothing here; the outcome is posted as a MaterialItemResultEvent and handled in
        // onEvent.
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DEVICE_NAME, COOL_LED_DEVICE_COLOR_TYPE, DEVICE_ROW, DEVICE_ROW);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        getData();
        // A matching event clears the spinner sooner, but this 5000 ms fallback stops it even when
        // no event matches or none arrives.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000);
    }

    @Override
    public void onClick(View v) {
        // Only the reload text view is given this listener in onViewCreated.
        if (v.getId() == R.id.reload_tv) {
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
            } else {
                // Switches to the loading view only when the grid is empty, so existing items stay
                // visible during a reload.
                showStartLoading();
                getData();
            }
        }
    }

    @Override
    public void onAddBtnClick(final int templateType) {
    }

    /**
     * Decodes the selected item's GIF from its downloaded file, converts each frame to draw items
     * and stores the result for templateType. With no selection it only shows a toast.
     */
    public void saveChoose(final int templateType) {
        final int position = mAdapter.getSelectedIndex();
        CLog.i(TAG, "onModeItemClick>>>" + position);
        // The adapter's selected index is negative when nothing has been chosen, which leads to
        // the toast in the else branch.
        if (position >= 0) {
            final String imageUrl = mAdapter.getItem(position);
            CLog.i(TAG, "onModeItemClick>>>" + position);
            // The GIF is later read from the local file given by DptLoadImage.getFile, so a
            // selection whose image has not finished downloading is refused.
            if (!DptLoadImage.isLoadSuccess(CoolLED.getInstance(), imageUrl)) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.item_not_load_finished));
                return;
            }

            // The decoding work is submitted to the application's shared executor.
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final GifData gifData = new GifData();
                    // Single-element arrays let the anonymous target write results, since captured
                    // locals must be effectively final.
                    final int[] speed = {0};
                    final List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    final List<Bitmap>[] bitmaps = new List[]{new ArrayList<Bitmap>()};
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl))
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    try {
                                        // The frame decoder is not exposed publicly, so it is
                                        // reached by reflection through the drawable's constant
                                        // state. A missing field or a failed cast throws, the
                                        // catch below logs it, and nothing is saved.
                                        Drawable.ConstantState constantState = resource.getConstantState();
                                        //获取resource类的frameLoader属性
                                        Field frameLoaderField = constantState.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        //获取frameLoader属性的值，获取GifFrameLoader类的gifDecoder属性
                                        Object frameLoader = frameLoaderField.get(constantState);
                                        Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        //获取gifDecoder属性值
                                        StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);
                                        // The delay of the first frame becomes the speed for the
                                        // whole animation; later frame delays are not read.
                                        speed[0] = gifDecoder.getDelay(0);
                                        int n = gifDecoder.getFrameCount();
                                        // Collects getFrameCount frames in decoder order, taking
                                        // the current frame and then advancing the decoder.
                                        for (int i = 0; i < n; i++) {
                                            bitmaps[0].add(gifDecoder.getNextFrame());
                                            gifDecoder.advance();
                                        }

                                        CLog.i(TAG, "getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmaps[0].size());
                                        for (Bitmap bitmap : bitmaps[0]) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // Each bitmap becomes one list of draw items, so index
                                            // i of listDrawItems matches frame i.
                                            listDrawItems.add(TextEmojiManagerCoolLEDUX.getDrawItemsFromBitmap(bitmap));
                                        }
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speed[0];

                                        // One frame produces a static graffiti program, and more
                                        // than one produces an animation program. With zero frames
                                        // neither branch runs, so nothing is stored and the
                                        // activity stays open.
                                        if (bitmaps[0].size() == 1) {
                                            DeviceManager.CoolleduxGraffitiCombineProgram coolleduxGraffitiCombineProgram = new DeviceManager.CoolleduxGraffitiCombineProgram();
                                            // The location key is a timestamp string rather than
                                            // the image URL.
                                            coolleduxGraffitiCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                                            coolleduxGraffitiCombineProgram.graffitiItem = new DeviceManager.CoolleduxGraffitiItem();
                                            coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.CoolleduxGraffitiProgramContent();
                                            coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = 1;
                                            coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                                            coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                                            // Only frame 0 exists in this branch.
                                            coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);

                                            // Types three and five place the square at column 0,
                                            // while types four and six right-align it at
                                            // DEVICE_COLUMN - DEVICE_ROW. For example, a 96-column
                                            // row with DEVICE_ROW 16 starts at column 80 and fills
                                            // columns 80 to 95. Any other type builds the program
                                            // but stores it nowhere.
                                            if (templateType == TemplateItem.TYPE_THREE) {
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxThreeFourDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                                            } else if (templateType == TemplateItem.TYPE_FOUR) {
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DEVICE_COLUMN - DEVICE_ROW;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxThreeFourDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                                            } else if (templateType == TemplateItem.TYPE_FIVE) {
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxFiveSixDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                                            } else if (templateType == TemplateItem.TYPE_SIX) {
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = DEVICE_COLUMN - DEVICE_ROW;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxGraffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxFiveSixDataManager.getInstance().setGraffitiCombineProgram(coolleduxGraffitiCombineProgram);
                                            }

                                            // getActivity() is null once the fragment is detached,
                                            // so the finish is skipped then; the program has
                                            // already been stored by that point.
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        } else if (bitmaps[0].size() > 1) {
                                            CLog.i(TAG, "onModeItemClick>>>" + position);
                                            DeviceManager.CoolleduxAnimationCombineProgram coolleduxAnimationCombineProgram = new DeviceManager.CoolleduxAnimationCombineProgram();
                                            coolleduxAnimationCombineProgram.locationImageUrl = String.valueOf(System.currentTimeMillis());
                                            coolleduxAnimationCombineProgram.animationItem = new DeviceManager.CoolleduxAnimationItem();
                                            coolleduxAnimationCombineProgram.animationItem.animationProgramContent = new DeviceManager.CoolleduxAnimationProgramContent();
                                            // The whole frame list is passed, so the animation
                                            // plays the frames in GIF order at the first frame's
                                            // delay.
                                            coolleduxAnimationCombineProgram.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                            coolleduxAnimationCombineProgram.animationItem.animationProgramContent.speed = gifData.speed;

                                            // Same placement rules as the single-frame branch:
                                            // three and five at the left, four and six
                                            // right-aligned, with three/four and five/six going to
                                            // separate managers.
                                            if (templateType == TemplateItem.TYPE_THREE) {
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxThreeFourDataManager.getInstance().setAnimationCombineProgram(coolleduxAnimationCombineProgram);
                                            } else if (templateType == TemplateItem.TYPE_FOUR) {
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startColumn = DEVICE_COLUMN - DEVICE_ROW;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxThreeFourDataManager.getInstance().setAnimationCombineProgram(coolleduxAnimationCombineProgram);
                                            } else if (templateType == TemplateItem.TYPE_FIVE) {
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxFiveSixDataManager.getInstance().setAnimationCombineProgram(coolleduxAnimationCombineProgram);
                                            } else if (templateType == TemplateItem.TYPE_SIX) {
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startRow = 0;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.startColumn = DEVICE_COLUMN - DEVICE_ROW;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showWidth = DEVICE_ROW;
                                                coolleduxAnimationCombineProgram.animationItem.animationProgramContent.showHeight = DEVICE_ROW;
                                                TemplateCoolleduxFiveSixDataManager.getInstance().setAnimationCombineProgram(coolleduxAnimationCombineProgram);
                                            }

                                            // Closes the host activity only after the animation
                                            // program has been stored.
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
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
    public void onConfirmBtnClick(final int templateType) {
        // The confirm callback from the host activity is the only shown caller of saveChoose.
        saveChoose(templateType);
    }

    @Override
    public void onItemClick(int position) {
        // Only records the selection; decoding waits for the confirm button.
        mAdapter.setSelectedIndex(position);
    }

    /**
     * An empty adapter shows the loading view instead of the grid; the empty layout is hidden in
     * both cases.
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
     * Does nothing when items are already shown, so a reload does not hide the current grid.
     */
    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called only when a matching request ends without any list ever having been shown.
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
     * Replaces the adapter contents with baseUrl joined to each path. For example, a path "a.gif"
     * becomes checkUrl(baseUrl) + "a.gif". The grid is then shown even if the list produced no
     * items.
     */
    private void loadData(final String baseUrl, final List<String> list) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }
        for (String path : list) {
            final String imageUrl = DeviceConfigManager.checkUrl(baseUrl) + path;
            CLog.i(TAG, "imageUrl>>>" + imageUrl);
            mAdapter.addData(imageUrl);
        }
        CLog.i(TAG, "not empty>>>");
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    /**
     * Delivered on the main thread because the handler touches views. Every material request posts
     * this event type, so each fragment keeps only events whose language and URL match its own,
     * ignoring case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        // Success with a usable payload replaces the grid. Success with an empty payload is
        // handled like a failure below.
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            if (event.language.equalsIgnoreCase(mLanguageCode)
                    && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                // The refresh spinner is stopped as soon as the matching answer arrives, before
                // the 5000 ms fallback.
                mBinding.pullRefreshLayout.setRefreshing(false);
                if (event.materialItem != null
                        && !TextUtils.isEmpty(event.materialItem.baseUrl)
                        && event.materialItem.list != null
                        && event.materialItem.list.size() > 0) {
                    mBaseUrl = event.materialItem.baseUrl;
                    mImageList = event.materialItem.list;
                    loadData(mBaseUrl, mImageList);
                } else if (mImageList == null || mImageList.isEmpty()) {
                    loadDataFailed();
                    if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                    }
                }
            }
        } else {
            // On failure, an already shown list, from the cache or an earlier response, stays on
            // screen.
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
     * Holds the decoded frames of one GIF in frame order, plus the delay taken from its first
     * frame.
     */
    public static class GifData {
        /**
         * One list of draw items per GIF frame.
         */
        public List<List<DrawView.DrawItem>> listDrawItems;
        /**
         * The first frame's delay as returned by the decoder.
         */
        public int speed;
    }

}
