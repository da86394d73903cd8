/*
 * Shows a four-column grid of 32 by 32 material images for one category and language, and turns
 * the chosen image into a display program for a 32-column region of the device. The list is filled
 * first from a local cache and then from the server. The server result arrives later as an event
 * and is used only if its category url and language match this fragment's. Switching among the
 * list, loading and empty layouts keeps items already shown on screen when a later fetch fails.
 * When the choice is confirmed, the selected image file is decoded frame by frame: one frame
 * becomes a static graffiti program, several become an animation, and either is stored in a
 * template data manager before the host activity finishes.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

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
import com.dorvevo.wodled.databinding.Material3232SecondChooseFragmentBinding;
import com.dorvevo.wodled.glide.DptLoadImage;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledm.device1696plus.MaterialAdapter;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Material3232SecondChooseFragment extends BaseFragment implements View.OnClickListener, MaterialAdapter.OnItemClickListener, Choose3232PatternActivity.OnChooseListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = Material3232SecondChooseFragment.class.getSimpleName();
    /**
     * Bundle keys for the two constructor arguments; newInstance writes them and onCreate reads
     * them back, so the values survive fragment recreation.
     */
    private static final String URL_KEY = "URL_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    Material3232SecondChooseFragmentBinding mBinding;
    /**
     * Set on the first onResume so the cache read and server request run once per fragment
     * instance, not on every return to the screen.
     */
    boolean isLoaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so onEvent receives MaterialItemResultEvent
        // results for every request, including ones made by other fragments; onEvent filters them.
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    MaterialAdapter mAdapter;
    List<String> mImageList;
    /**
     * Kept together with mImageList so a failed or empty later response can leave the current list
     * in place instead of clearing it.
     */
    String mBaseUrl;
    String mUrl;
    String mLanguageCode;

    /**
     * Use this instead of the constructor, since the url and language reach the fragment only
     * through its argument bundle.
     */
    public static Fragment newInstance(String url, String language) {
        Fragment f = new Material3232SecondChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(LANGUAGE_KEY, language);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so a fragment created without arguments keeps null url
        // and language.
        if (getArguments() != null && getArguments().containsKey(URL_KEY)) {
            mUrl = getArguments().getString(URL_KEY);
        }
        if (getArguments() != null && getArguments().containsKey(LANGUAGE_KEY)) {
            mLanguageCode = getArguments().getString(LANGUAGE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = Material3232SecondChooseFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns; item prefetch is turned off for this grid.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4,
                GridLayoutManager.VERTICAL, false);
        manager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(manager);
        // Its first argument is 4, the same as the layout manager's span count.
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mAdapter = new MaterialAdapter();
        mAdapter.setHasStableIds(true);
        // 32 by 32 is also the size of the region that saveChoose writes for every template type.
        mAdapter.setColumnRow(32, 32);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.reloadTv.setOnClickListener(this);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "checkTest>>>onResume>>>mUrl>>>" + mUrl + ">>>" + "isLoaded>>>" + isLoaded);
        if (!isLoaded) {
            // Cached items are shown at once when the cache has a non-empty list and base url;
            // getData then asks the server, and its answer replaces them through onEvent.
            loadCacheData();
            getData();
            isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "checkTest>>>onPause>>>mUrl>>>" + mUrl + ">>>" + "isLoaded>>>" + isLoaded);
    }

    /**
     * The device name, color type and the 32 by 32 size are passed along with the url and
     * language, presumably so the cache matches this panel's materials.
     */
    private void loadCacheData() {
        OkHttpUtils.MaterialItem item = OkHttpUtils.getInstance().getMaterialItemFromLocalCache(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, 32, 32);
        if (item != null && !TextUtils.isEmpty(item.baseUrl) && item.list != null && item.list.size() > 0) {
            mImageList = item.list;
            mBaseUrl = item.baseUrl;
            loadData(mBaseUrl, mImageList);
        }
    }

    /**
     * Returns nothing; the outcome is delivered later as an OkHttpUtils.MaterialItemResultEvent
     * handled in onEvent.
     */
    private void getData() {
        OkHttpUtils.getInstance().getMaterialItemFromServer(mUrl, mLanguageCode, DeviceManager.DEVICE_NAME, DeviceManager.COOL_LED_DEVICE_COLOR_TYPE, 32, 32);
    }

    @Override
    public void onRefresh() {
        getData();
        // Stops the pull-to-refresh spinner after 5000 ms in any case; a matching event in onEvent
        // may stop it sooner.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }, 5000);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reload_tv) {
            // Without a network the request is not sent at all and only a toast is shown.
            if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                return;
            }
            // Shows the loading view only when the grid is empty, so existing items stay visible
            // while reloading.
            showStartLoading();
            getData();
            return;
        }
    }

    @Override
    public void onAddBtnClick(int templateType) {

    }

    @Override
    public void onConfirmBtnClick(int templateType) {
        saveChoose(templateType);
    }

    /**
     * The selection comes from the adapter; a negative index means nothing is chosen and only a
     * toast is shown. The image must already be fully loaded by DptLoadImage, because its local
     * file is what gets decoded.
     */
    public void saveChoose(final int templateType) {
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
                    GifData gifData = new GifData();
                    // One-element arrays let the anonymous Glide target, which can only capture
                    // effectively final locals, store the delay and the frame list.
                    int[] speedArray = {0};
                    List<List<DrawView.DrawItem>> listDrawItems = new ArrayList<>();
                    List<Bitmap>[] bitmapsArray = new List[]{new ArrayList<>()};
                    Glide.with(CoolLED.getInstance())
                            .asGif()
                            .load(DptLoadImage.getFile(CoolLED.getInstance(), imageUrl))
                            .into(new SimpleTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    //拿到gif 里面的gifDecoder 和 各帧数据
                                    try {
                                        // Glide keeps its GIF decoder in private fields, so
                                        // reflection reaches ConstantState.frameLoader and then
                                        // frameLoader.gifDecoder. If either field is not found,
                                        // the exception is caught below and only logged, nothing
                                        // is stored and the activity stays open.
                                        Drawable.ConstantState state = resource.getConstantState();
                                        Field frameLoaderField = state.getClass().getDeclaredField("frameLoader");
                                        frameLoaderField.setAccessible(true);
                                        Object frameLoader = frameLoaderField.get(state);
                                        Field gifDecoderField = frameLoader.getClass().getDeclaredField("gifDecoder");
                                        gifDecoderField.setAccessible(true);
                                        StandardGifDecoder gifDecoder = (StandardGifDecoder) gifDecoderField.get(frameLoader);
                                        // The delay of frame 0 is used as the speed of the whole
                                        // animation; delays of later frames are not read.
                                        int delay = gifDecoder.getDelay(0);
                                        speedArray[0] = delay;
                                        // Each pass takes the current frame and then advances the
                                        // decoder, so the list ends with getFrameCount() bitmaps
                                        // in decoder order.
                                        for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
                                            Bitmap bm = gifDecoder.getNextFrame();
                                            bitmapsArray[0].add(bm);
                                            gifDecoder.advance();
                                        }
                                        CLog.i(TAG,"getDrawItemsFromGif>>>>bitmaps.size>>>" + bitmapsArray[0].size());
                                        for (Bitmap bitmap : bitmapsArray[0]) {
                                            CLog.i(TAG, "bitmap>>width>>>height>>>" + bitmap.getWidth() + ">>>" + bitmap.getHeight());
                                            // Each frame bitmap is converted into one list of draw
                                            // items, so listDrawItems has exactly one entry per
                                            // frame.
                                            listDrawItems.add(TextEmojiManager32128.getDrawItemsFromBitmap(bitmap));
                                        }
                                        CLog.i(TAG, "getDrawItemsFromGif>>>>listDrawItems.size>>>" + listDrawItems.size());
                                        gifData.listDrawItems = listDrawItems;
                                        gifData.speed = speedArray[0];
                                        // One frame becomes a static graffiti program and more
                                        // frames become an animation; with zero frames neither
                                        // branch runs and the activity is not finished.
                                        if (bitmapsArray[0].size() == 1) {
                                            DeviceManager.GraffitiCombineProgram item = new DeviceManager.GraffitiCombineProgram();
                                            item.graffitiItem = new DeviceManager.GraffitiItem();
                                            item.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                                            // A static picture uses mode STATIC with speed and
                                            // stay time both 0, and shows only the first frame's
                                            // draw items.
                                            item.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                                            item.graffitiItem.graffitiProgramContent.speed = 0;
                                            item.graffitiItem.graffitiProgramContent.stayTime = 0;
                                            item.graffitiItem.graffitiProgramContent.mDrawItems = gifData.listDrawItems.get(0);
                                            // Types THREE and FIVE put the picture at the left
                                            // edge, column 0. Types FOUR and SIX put it at the
                                            // right edge: for example, with DEVICE_COLUMN at 128
                                            // the start column is 96, covering columns 96 through
                                            // 127.
                                            if (templateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                                                item.graffitiItem.graffitiProgramContent.startRow = 0;
                                                item.graffitiItem.graffitiProgramContent.startColumn = 0;
                                                item.graffitiItem.graffitiProgramContent.showWidth = 32;
                                                item.graffitiItem.graffitiProgramContent.showHeight = 32;
                                                // THREE and FOUR are stored in
                                                // Template32XThreeFourDataManager, FIVE and SIX in
                                                // Template32XFiveSixDataManager; any other type
                                                // leaves both managers unchanged but still finishes
                                                // the activity.
                                                Template32XThreeFourDataManager.getInstance().setGraffitiCombineProgram(item);
                                            } else if (templateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                                                item.graffitiItem.graffitiProgramContent.startRow = 0;
                                                item.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                                                item.graffitiItem.graffitiProgramContent.showWidth = 32;
                                                item.graffitiItem.graffitiProgramContent.showHeight = 32;
                                                Template32XThreeFourDataManager.getInstance().setGraffitiCombineProgram(item);
                                            } else if (templateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                                                item.graffitiItem.graffitiProgramContent.startRow = 0;
                                                item.graffitiItem.graffitiProgramContent.startColumn = 0;
                                                item.graffitiItem.graffitiProgramContent.showWidth = 32;
                                                item.graffitiItem.graffitiProgramContent.showHeight = 32;
                                                Template32XFiveSixDataManager.getInstance().setGraffitiCombineProgram(item);
                                            } else if (templateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                                                item.graffitiItem.graffitiProgramContent.startRow = 0;
                                                item.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                                                item.graffitiItem.graffitiProgramContent.showWidth = 32;
                                                item.graffitiItem.graffitiProgramContent.showHeight = 32;
                                                Template32XFiveSixDataManager.getInstance().setGraffitiCombineProgram(item);
                                            }
                                            // Closes the host activity after the program is
                                            // stored, returning to the screen that reads the
                                            // template manager.
                                            getActivity().finish();
                                        } else if (bitmapsArray[0].size() > 1) {
                                            //动画数据
                                            CLog.i(TAG, "onModeItemClick>>>" + position);
                                            // Holds every frame's draw items and the delay of
                                            // frame 0 as speed; placement follows the same four
                                            // template rules as the static case.
                                            DeviceManager.AnimationCombineProgram item = new DeviceManager.AnimationCombineProgram();
                                            item.animationItem = new DeviceManager.AnimationItem();
                                            item.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
                                            item.animationItem.animationProgramContent.mListDrawItems = gifData.listDrawItems;
                                            item.animationItem.animationProgramContent.speed = gifData.speed;
                                            if (templateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                                                item.animationItem.animationProgramContent.startRow = 0;
                                                item.animationItem.animationProgramContent.startColumn = 0;
                                                item.animationItem.animationProgramContent.showWidth = 32;
                                                item.animationItem.animationProgramContent.showHeight = 32;
                                                Template32XThreeFourDataManager.getInstance().setAnimationCombineProgram(item);
                                            } else if (templateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                                                item.animationItem.animationProgramContent.startRow = 0;
                                                item.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                                                item.animationItem.animationProgramContent.showWidth = 32;
                                                item.animationItem.animationProgramContent.showHeight = 32;
                                                Template32XThreeFourDataManager.getInstance().setAnimationCombineProgram(item);
                                            } else if (templateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                                                item.animationItem.animationProgramContent.startRow = 0;
                                                item.animationItem.animationProgramContent.startColumn = 0;
                                                item.animationItem.animationProgramContent.showWidth = 32;
                                                item.animationItem.animationProgramContent.showHeight = 32;
                                                Template32XFiveSixDataManager.getInstance().setAnimationCombineProgram(item);
                                            } else if (templateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                                                item.animationItem.animationProgramContent.startRow = 0;
                                                item.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32;
                                                item.animationItem.animationProgramContent.showWidth = 32;
                                                item.animationItem.animationProgramContent.showHeight = 32;
                                                Template32XFiveSixDataManager.getInstance().setAnimationCombineProgram(item);
                                            }
                                            // Reached only with two or more frames, after the
                                            // animation program is stored.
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
            return;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Only records the selection; nothing is decoded or saved until the confirm button calls
        // saveChoose.
        mAdapter.setSelectedIndex(position);
    }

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
     * Does nothing when items are already shown, so a reload does not hide the current list.
     */
    private void showStartLoading() {
        if (mAdapter.isEmpty()) {
            mBinding.pullRefreshLayout.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty layout, which holds the reload button handled in onClick.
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
     * Clears the adapter first, so calling this again with a newer list replaces the items rather
     * than appending.
     */
    private void loadData(String baseUrl, List<String> imageNames) {
        if (!mAdapter.isEmpty()) {
            mAdapter.removeAll();
        }
        for (String name : imageNames) {
            // Each item url is the base url, as returned by OkHttpUtils.checkUrl, with the image
            // name appended.
            String url = OkHttpUtils.checkUrl(baseUrl) + name;
            CLog.i(TAG, "imageUrl>>>" + url);
            mAdapter.addData(url);
        }
        CLog.i(TAG, "not empty>>>");
        // A full data-set notification follows the batch of additions; then the list layout
        // replaces the loading or empty view.
        mAdapter.notifyDataSetChanged();
        loadDataSuccess();
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.MaterialItemResultEvent event) {
        CLog.i(TAG, "onEvent(DeviceConfigManager.MaterialItemResultEvent event)>>>" + event);
        CLog.i(TAG, "mLanguageCode>>>" + mLanguageCode);
        CLog.i(TAG, "mUrl>>>" + mUrl);
        if (event.response == OkHttpUtils.MaterialItemResultEvent.SUCCESS) {
            // Responses for other categories or languages are ignored, since every registered
            // fragment receives every result; the comparison ignores case.
            if (event.language.equalsIgnoreCase(mLanguageCode) && event.materialCategoryUrl.equalsIgnoreCase(mUrl)) {
                mBinding.pullRefreshLayout.setRefreshing(false);
                // Only a non-empty list with a base url replaces what is shown.
                if (event.materialItem != null && !TextUtils.isEmpty(event.materialItem.baseUrl) && event.materialItem.list != null && event.materialItem.list.size() > 0) {
                    mBaseUrl = event.materialItem.baseUrl;
                    mImageList = event.materialItem.list;
                    loadData(mBaseUrl, mImageList);
                } else {
                    // An empty successful response switches to the empty layout only if nothing
                    // was shown before; otherwise the earlier list stays.
                    if (mImageList == null || mImageList.isEmpty()) {
                        loadDataFailed();
                        if (!NetworkUtils.isNetworkAvailable(CoolLED.getInstance())) {
                            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_network_please_check));
                        }
                    }
                }
            }
        } else {
            // A failed response is handled like an empty one: the spinner stops, and the empty
            // layout and offline toast appear only when no list is shown yet.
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
     * Frame data collected from a decoded GIF: one list of draw items per frame, and speed taken
     * from the delay of frame 0.
     */
    public static class GifData {
        public List<List<DrawView.DrawItem>> listDrawItems;
        public int speed;
    }
}
