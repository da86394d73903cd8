/*
 * Shows a two-column, paged grid of static icons and sends the tapped icon to the device. Once the
 * view exists, a main-thread handler message starts a background load. The load reads the cached
 * update info, or the asset file when there is no cache, and drops icons flagged Chinese for most
 * language settings. It then shows the first 16 icons, and scrolling appends 16 more at a time. An
 * update event with a higher versionCode replaces the list, refreshes the grid and rewrites the
 * cache. mListIconData and mAnimationUpdateInfo are shared by these background tasks, and
 * mDataLock keeps the load and the update from interleaving.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dorvevo.wodled.light.DrawActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaticIconFragment extends BaseFragment implements
        IconAdapter1664.OnItemClickListener,
        OnLoadMoreListener {

    private static final String TAG = "StaticIconFragment";

    /**
     * The only message code the handler receives; processMessage ignores the message contents, so
     * any message triggers a full reload.
     */
    private static final int msg_check_response = 1000;
    /**
     * Asset file read when the cache holds no update info.
     */
    private static final String FILE_NAME = "data1664_static.json";

    /**
     * Page size: the first page and each loadMore step add at most this many icons to the adapter.
     */
    private static final int PAGE_NUMBER = 16;
    /**
     * Cache key under which the newest applied update info is read in processMessage and written
     * in updateLocalCacheData.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_STATIC_FOR_1664";
    Unbinder unbinder;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    @BindView(R.id.rv)
    IRecyclerView mRv;
    IconAdapter1664 mAdapter;
    List<DrawView.DrawListData> mDrawListDatas;

    /**
     * Full filtered icon list; the adapter holds a prefix of it, so the adapter's item count is
     * the index of the next icon to convert.
     */
    List<LightUtils.IconData> mListIconData;

    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Held by the load and update tasks for their whole run, so two rebuilds of mListIconData
     * never overlap.
     */
    private final Object mDataLock = new Object();

    FragmentHandler mHandler;

    /**
     * Update info from the cache or the last applied event; null means none, and onEvent compares
     * incoming versionCode against it.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    /**
     * Posts to the main looper and holds the fragment weakly, so a queued message does not keep a
     * dropped fragment alive; messages for a collected fragment are ignored.
     */
    private static class FragmentHandler extends Handler {

        WeakReference<StaticIconFragment> mFragment;

        public FragmentHandler(StaticIconFragment fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StaticIconFragment staticIconFragment = mFragment.get();
            if (staticIconFragment != null) {
                staticIconFragment.processMessage(msg);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach limits event delivery to the time the
        // fragment is attached.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onViewCreated and the language event send messages through it;
        // onDestroy clears it.
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.static_icon_fragment_1664, null);
        // Fills mLadingView and mRv; onDestroyView releases them through the unbinder.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(layoutManager);
        mRv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        // onLoadMore checks this footer to decide whether another page may load.
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1664();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);
        // Queued rather than loaded inline, so the load starts after view setup finishes.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued reload so none runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRv and mLadingView, which is why later UI callbacks test them for null.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int position) {
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        // The dialog stays up until a DeviceManager.ResponseEvent arrives and dismisses it.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        // The first frame of the tapped icon is converted to device strings off the main thread
        // and posted as a TextIconEvent.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                List<String> data = Light1664Utils.getDrawListDataForCooledXSevenColor(mAdapter.getItem(position).listDatas.get(0), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                List<List<String>> iconDataStrings = Light1664Utils.getIconDataStrings(data);
                EventAgent.post(new DeviceManager.TextIconEvent(iconDataStrings));
            }
        });
    }

    @Override
    public void onLongItemClick(int position) {
        // Long press opens the drawing editor on the icon's first frame, passing -1 and a fixed
        // key along with the device size.
        DrawActivity.start(getActivity(), mAdapter.getItem(position).listDatas.get(0), -1, "LIGHT_1664_DRAW_DATA_KEY", DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    public void onLoadMore() {
        // Loads only if the footer allows it and icons remain: 40 icons with 32 shown loads more,
        // while 32 of 32 shows THE_END.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // Captured so the UI callback can tell whether a reload replaced the list or changed the
        // adapter meanwhile.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Takes the smaller of what remains and one page: 40 icons with 32 shown gives
                // subList(32, 40), while 60 with 16 shown gives subList(16, 32).
                int surplus = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (surplus < PAGE_NUMBER) {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + surplus)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // A reload clears the adapter and refills it, so a page built against the
                        // old list or count would be appended at the wrong place; it is dropped.
                        if (listIconData != mListIconData || itemCount != mAdapter.getItemCount()) {
                            return;
                        }
                        mAdapter.addData(drawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });


    }

    /**
     * Runs the whole load on the shared executor; the message itself is not read.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock) {
                // 取出缓存数据库
                mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                // Cached info takes priority; the asset file is read only when nothing was cached.
                if (mAnimationUpdateInfo != null) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                    mListIconData = Light1664Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                    mListIconData = Light1664Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, FILE_NAME).data;

                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                final List<DrawView.DrawListData> drawListDatas;
                // First page only: 50 icons give the first 16, 10 icons give all 10.
                if (mListIconData.size() > PAGE_NUMBER) {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + drawListDatas.size());
                // When the fragment is detached the activity is null and the built page is
                // discarded.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With the view gone, onViewCreated reloads once it is rebuilt.
                        if (mRv == null) {
                            return;
                        }
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Clearing and refilling resets the adapter count to the first page size,
                        // which makes any pending loadMore result stale.
                        mAdapter.removeAll();
                        mAdapter.addData(drawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
                }
            }
        });
    }

    /**
     * Rebuilds the list from the given update info, like processMessage, then stores that info in
     * the cache.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock) {
                // Set first, so later events compare their versionCode against this update.
                mAnimationUpdateInfo = animationUpdateInfo;
                mListIconData = Light1664Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                final List<DrawView.DrawListData> drawListDatas;
                if (mListIconData.size() > PAGE_NUMBER) {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "updateLocalCacheData>>>>mDrawListDatas>>>" + drawListDatas.size());
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        mAdapter.removeAll();
                        mAdapter.addData(drawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
                // Written while still holding the lock, after the UI refresh is queued, so a later
                // reload reads this info.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
                }
            }
        });
    }

    /**
     * Removes icons flagged isChinese from the given list in place, unless the language setting is
     * 9 or 10, and returns that same list.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> data) {
        List<LightUtils.IconData> iconDataList = new ArrayList<>();
        // Chinese icons are kept only for language settings 9 and 10
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData iconData : data) {
                if (iconData.isChinese) {
                    iconDataList.add(iconData);
                }
            }
        }
        // For language settings 9 and 10 the removal list stays empty, so nothing is removed.
        data.removeAll(iconDataList);
        return data;
    }

    private void checkIsEmpty() {
        // Either view is null after onDestroyView, so nothing is toggled then.
        if (mRv == null || mLadingView == null) return;
        // An empty adapter hides the grid and shows the loading view in its place.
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
        // Closes the sending dialog opened in onItemClick.
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // A reload reapplies the language-dependent Chinese filter to the full data.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticAnimationUpdateInfoEvent event) {
        if (event.animationUpdateInfo == null) {
            return;
        }
        if (event.animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
            updateLocalCacheData(event.animationUpdateInfo);
        } else {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
            // Only a strictly higher versionCode replaces the data: cached 3 and incoming 4
            // updates, while incoming 3 is ignored.
            if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    /**
     * Carries the update info that onEvent checks against the cached versionCode.
     */
    public static class StaticAnimationUpdateInfoEvent {

        public StaticAnimationUpdateInfoEvent(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
            this.animationUpdateInfo = animationUpdateInfo;
        }

        public AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo;

        @Override
        public String toString() {
            return "StaticAnimationUpdateInfoEvent{" +
                    "animationUpdateInfo=" + animationUpdateInfo +
                    '}';
        }
    }

}
