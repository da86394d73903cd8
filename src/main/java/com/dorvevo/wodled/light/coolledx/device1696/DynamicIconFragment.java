/*
 * Shows a two-column grid of animated icons that is filled one page of at most 16 items at a time,
 * and sends the tapped icon's animation to the device. Icon data comes from a cached update
 * object, or from a bundled asset file when no cache entry exists. Entries flagged isChinese are
 * filtered out depending on the app language. Each page is converted to draw data on the shared
 * executor and handed to the adapter on the UI thread. mListIconData holds the full filtered list,
 * and the adapter holds only the converted prefix. A newer update received through the event bus
 * replaces the list and is written back to the cache.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_COLUMN;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_ROW;
import static com.dorvevo.wodled.light.device.DeviceManager.isMusic;
import static com.dorvevo.wodled.light.utils.Light1696Utils.getListIconData;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.FooterLoadMoreView;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.commom.recyclerview.IRecyclerView;
import com.dorvevo.library.commom.recyclerview.OnLoadMoreListener;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public class DynamicIconFragment extends BaseFragment implements IconAdapter1696.OnItemClickListener, OnLoadMoreListener {

    private static final String TAG = "DynamicIconFragment";
    /**
     * Page size. Both the first load and each load-more convert at most this many icons.
     */
    private static final int PAGE_NUMBER = 16;
    /**
     * Asset file that is read only when the cache has no entry under LOCAL_CACHE_STATIC_TAG.
     */
    private static final String FILE_NAME = "data1696_dynamic.json";
    /**
     * Cache key that processMessage reads and updateLocalCacheData writes, so an applied update
     * survives into the next load.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_DYNAMIC_FOR_1696";
    /**
     * Shown instead of the grid while the adapter is empty, as switched by checkIsEmpty.
     */
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    @BindView(R.id.rv)
    IRecyclerView mRv;
    IconAdapter1696 mAdapter;
    List<DrawView.DrawListData> mDrawListDatas;
    FooterLoadMoreView mFooterLoadMoreView;
    Unbinder unbinder;
    /**
     * Full filtered icon list. The adapter's item count is always the index of the next
     * unconverted entry, which is how paging finds its offset.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * Last applied update info, either read from the cache or received in an event. Null means
     * neither has happened, and any incoming update is then accepted.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    /**
     * Created in onCreate and set to null in onDestroy. Messages are handled on the main looper.
     */
    FragmentHandler mHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The subscription runs from attach to detach, so the onEvent methods below only fire
        // while the fragment is attached.
        EventAgent.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onViewCreated sends the first load message.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dynamic_icon_fragment_1696, null);
        // Fills mLadingView and mRv. The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two vertical columns. The spacing decoration below takes the same span count of 2.
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1696();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);
        // Starts the initial load. Because the handler posts to the main looper, processMessage
        // runs only after this callback returns, when the adapter and footer are ready.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending load message so processMessage is not reached after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views to null. checkIsEmpty tests them for null because executor
        // results can arrive after this point.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int position) {
        // Clears the shared music flag in DeviceManager before an icon animation is sent.
        isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        // The loading indicator stays up until a DeviceManager.ResponseEvent arrives and
        // dismissLoading is called in the handler below.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Encoding runs on the executor. The item is looked up by the position captured at
                // click time.
                EventAgent.post(new DeviceManager.TextIconEvent(Light1696Utils.getSendDataAnimationDataForCooledXSevenColor(mAdapter.getItem(position), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)));
            }
        });
    }

    /**
     * Copies the pressed item into an AnimationDatas, making one AnimationData frame per entry of
     * listDatas. For example, an item with 5 frame lists gives animationNumber 5. The result is
     * placed in Data1696Manager and the editor is opened with -1.
     */
    @Override
    public void onLongItemClick(int position) {
        DrawView.DrawListData drawListData = mAdapter.getItem(position);
        DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
        animationDatas.speed = drawListData.speed;
        animationDatas.animationNumber = drawListData.listDatas.size();
        List<DrawView.AnimationData> animationDatafList = new ArrayList<>();
        for (List<DrawView.DrawItem> e : drawListData.listDatas) {
            animationDatafList.add(new DrawView.AnimationData(e));
        }
        animationDatas.showData = animationDatafList;
        Data1696Manager.getInstance().setAnimationDatas(animationDatas);
        AnimationEdit1696Activity.start(getActivity(), -1);
    }

    @Override
    public void onLoadMore() {
        // Ignores repeated scroll callbacks while a page is still being converted.
        if (mFooterLoadMoreView.isLoading()) {
            CLog.i(TAG, "onLoadMore>>>isLoading");
            return;
        }

        CLog.i(TAG, "onLoadMore>>>" + "ListIconData.size()>>>" + mListIconData.size() + ">>>mAdapter.getItemCount()>>>" + mAdapter.getItemCount());
        // Loads only if unconverted icons remain. For example, with 40 icons and 32 shown a page
        // is loaded, and with 32 of 32 shown the footer shows the end.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            CLog.i(TAG, "onLoadMore>>>" + "load more");
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            CLog.i(TAG, "onLoadMore>>>" + "no more");
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // The list reference and item count are snapshotted here and compared again on the UI
        // thread, to detect a reload that happened in between.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CLog.i(TAG, "loadMore>>>" + "ListIconData.size()>>>" + listIconData.size() + ">>>mAdapter.getItemCount()>>>" + itemCount);
                // Always positive, because onLoadMore only calls this when the list is longer than
                // the adapter. For example, 40 − 32 = 8 is below 16, so subList(32, 40) is used,
                // while 40 − 16 = 24 takes subList(16, 32).
                int restNumber = listIconData.size() - itemCount;
                CLog.i(TAG, "loadMore>>>" + "restNumber>>>" + restNumber);
                final List<DrawView.DrawListData> drawListDatas;
                if (restNumber < PAGE_NUMBER) {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + restNumber)), DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), DEVICE_COLUMN, DEVICE_ROW);
                }

                // getActivity returns null once detached, and in that case the converted page is
                // dropped.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // If the list was replaced by a reload or update, or the adapter count
                        // changed meanwhile, the page would land at the wrong offset, so it is
                        // discarded.
                        if (listIconData != mListIconData || itemCount != mAdapter.getItemCount()) {
                            return;
                        }
                        mAdapter.addData(drawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                        CLog.i(TAG, "loadMore>>>" + "added>>>");
                    }
                });
            }
        });
    }

    /**
     * Runs the initial load, and the reload after a language change. All work except the adapter
     * update happens on the executor.
     */
    private void processMessage(Message message) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // A null result means no cached update, and the bundled asset is used instead.
                mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                if (mAnimationUpdateInfo != null) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty" + " " + " no need to read from localAssetsFile");
                    mListIconData = getListIconData(DEVICE_ROW, DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is " + " " + "empty and get data from localAssetsFile");
                    mListIconData = getListIconData(CoolLED.getInstance(), DEVICE_ROW, DEVICE_COLUMN, FILE_NAME).data;

                }
                CLog.i(TAG, "processMessage>>>>mListIconData" + " " + " size >>>" + mListIconData.size());
                // Filters in place. The same list object is kept in mListIconData.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData " + " size >>>" + mListIconData.size());

                // Converts only the first page. Later pages come from loadMore using
                // mListIconData.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DEVICE_COLUMN, DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas" + ">>>" + mDrawListDatas.size());
                AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1696, AnimationUpdateManager.DYNAMIC_ANIMATION);
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Replacing instead of appending resets paging, so the adapter count
                        // starts again from the first page.
                        mAdapter.removeAll();
                        mAdapter.addData(mDrawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    /**
     * Applies a newer update the same way processMessage loads data, then persists it under
     * LOCAL_CACHE_STATIC_TAG so the next load reads it.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo AnimationUpdateInfo) {
        CLog.i(TAG, "updateLocalCacheData>>>>" + "AnimationUpdateInfo>>>" + AnimationUpdateInfo.toString());
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Stored before conversion, so later update events compare their versionCode
                // against this one.
                mAnimationUpdateInfo = AnimationUpdateInfo;
                mListIconData = getListIconData(DEVICE_ROW, DEVICE_COLUMN, new LightUtils.ListIconData(AnimationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>" + "mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData " + " size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DEVICE_COLUMN, DEVICE_ROW);
                }
                CLog.i(TAG, "updateLocalCacheData>>>>" + "mDrawListDatas>>>" + mDrawListDatas.size());
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        mAdapter.removeAll();
                        mAdapter.addData(mDrawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
                // Written on the executor thread after the UI update has been posted, not after it
                // has run.
                CacheManager.writeObject(AnimationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    // Removes Chinese icons unless the app language is 9 or 10
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> iconData) {
        // Matches are collected first and removed afterwards in one call, because removing while
        // iterating the list would throw ConcurrentModificationException. The input list is
        // modified and returned.
        List<LightUtils.IconData> chineseData = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData e : iconData) {
                if (e.isChinese) {
                    chineseData.add(e);
                }
            }
        }
        iconData.removeAll(chineseData);
        return iconData;
    }

    /**
     * Single message code, used both for the first load and for reloading on a language change.
     */
    private static final int msg_check_response = 1000;

    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * alive. A cleared reference makes the message a no-op.
     */
    private static class FragmentHandler extends Handler {

        WeakReference<DynamicIconFragment> mFragment;

        public FragmentHandler(DynamicIconFragment fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<DynamicIconFragment>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DynamicIconFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    /**
     * Swaps between the grid and the loading view based on whether the adapter is empty.
     */
    private void checkIsEmpty() {
        if (mRv == null || mLadingView == null) return;
        if (mAdapter.isEmpty()) {
            mRv.setVisibility(View.GONE);
            mLadingView.setVisibility(View.VISIBLE);
        } else {
            mRv.setVisibility(View.VISIBLE);
            mLadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        dismissLoading();
    }

    /**
     * Reloads because the clearChinese filter depends on the current language.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * Delivered on a background thread. The heavy work is passed on to the executor by
     * updateLocalCacheData.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DynamicIconAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1696, AnimationUpdateManager.STATIC_ANIMATION);
        CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + event.toString());
        AnimationUpdateManager.AnimationUpdateInfo AnimationUpdateInfo = event.animationUpdateInfo;
        // Events without data are ignored.
        if (AnimationUpdateInfo != null && AnimationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + "localCache is empty");
                updateLocalCacheData(AnimationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + "localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>" + "the newest versioncode is>>>" + AnimationUpdateInfo.versionCode);
                // Only a strictly higher versionCode replaces the data. For example, with version
                // 3 applied, 4 updates and 3 is ignored.
                if (AnimationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + "localCache is not  empty  and  need update");
                    updateLocalCacheData(AnimationUpdateInfo);
                } else {
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + "localCache is not  empty but no  need  to update");
                }
            }
        }
    }

    /**
     * Event that carries downloaded update info to this fragment.
     */
    public static class DynamicIconAnimationUpdateInfoEvent {

        public AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo;

        public DynamicIconAnimationUpdateInfoEvent(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
            this.animationUpdateInfo = animationUpdateInfo;
        }

        @NonNull
        @Override
        public String toString() {
            return "DynamicIconAnimationUpdateInfoEvent{" +
                    "animationUpdateInfo=" + animationUpdateInfo +
                    '}';
        }
    }
}
