/*
 * Shows a two-column grid of static icons for the 1248 light and sends a tapped icon to the
 * device. On creation, a main-looper handler starts a background load. The load reads icon data
 * from a cache entry, or from a bundled JSON asset when there is none, and drops Chinese icons for
 * most languages. It then converts the first page of four into drawable data and fills the adapter
 * on the UI thread. Scrolling to the end adds later pages of up to four from the same list. Events
 * dismiss the sending dialog, reload on a language change, and replace and re-cache the list when
 * newer update info arrives.
 */
package com.dorvevo.wodled.light.coolled1248;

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
import com.dorvevo.wodled.light.utils.Light1248Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaticIconFragment extends BaseFragment implements IconAdapter1248.OnItemClickListener, OnLoadMoreListener {

    private static final String TAG = StaticIconFragment.class.getSimpleName();

    /**
     * Message sent to the handler to start a load; the handler passes every message on to
     * processMessage, which does not read msg.what.
     */
    private static final int msg_check_response = 0x3E9;

    /**
     * Cache key under which updateLocalCacheData writes the update info and from which
     * processMessage reads it back.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = StaticIconFragment.class.getSimpleName() + "_1248_STATIC_ANIMATION_FROM_JSON";

    private static final String FILE_NAME = "data1248_static.json";

    /**
     * Page size: the first load shows at most 4 icons, and each loadMore call adds at most 4 more.
     */
    private static final int PAGE_NUMBER = 4;

    /**
     * Drawable data for the first page, built off the UI thread and then copied into the adapter.
     */
    List<DrawView.DrawListData> mDrawListDatas;

    /**
     * Full filtered icon list; the adapter holds only its first pages, so onLoadMore compares this
     * size with the adapter's item count.
     */
    List<LightUtils.IconData> mListIconData;

    IconAdapter1248 mAdapter;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;

    @BindView(R.id.rv)
    IRecyclerView mRv;

    Unbinder unbinder;

    FragmentHandler mHandler;

    /**
     * Update info read from the cache on the last load; null means there was no cache entry, and
     * onEvent compares incoming version codes against it.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    FooterLoadMoreView mFooterLoadMoreView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Events are received only while the fragment is attached; onDetach unregisters.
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
        // The handler is created once per fragment, not per view; onDestroy clears its queue.
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.static_icon_fragment_1248, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(gridLayoutManager);
        // Two columns, with horizontal and vertical spacing taken from dimension resources.
        mRv.addItemDecoration(new GridSpaceItemDecoration(2,
                CoolLED.getInstance().dimen(R.dimen.dp_x12),
                CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1248();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);
        // Starts the first load through the main looper; processMessage then moves the work to the
        // executor.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued load messages so that none of them reaches a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRv and mLadingView; checkIsEmpty tests them for null because a background load
        // can finish after this point.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(final int position) {
        // Marks the device as not in music mode before the icon is sent.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        final String loading = CoolLED.getInstance().string(R.string.sending);
        // The dialog stays up until a DeviceManager.ResponseEvent arrives and dismissLoading runs.
        showLoading(loading, false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor. Only the first frame (listDatas index 0) of the tapped
                // item is converted, first into rows of integers and then into strings, and posted
                // as a TextIconEvent.
                DrawView.DrawListData drawListData = mAdapter.getItem(position);
                List<List<Integer>> mList1248 = Light1248Utils.getDrawListDataList(drawListData.listDatas.get(0));
                List<List<String>> array = Light1248Utils.getIconDataStrings(mList1248);
                EventAgent.post(new DeviceManager.TextIconEvent(array));
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Loads more only while the footer allows it and some icons are not yet in the adapter.
        // For example, 10 icons with 8 shown triggers a load, while 8 of 8 shows the end state.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }


    private void loadMore() {
        // Snapshot of the list and the count, so the UI step can tell whether a reload replaced
        // the list or the adapter changed in the meantime.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Takes the remaining items, capped at PAGE_NUMBER. With 10 icons and 8 shown,
                // surplusSize is 2 and subList(8, 10) is used; with 3 shown, subList(3, 7) is
                // used.
                int surplusSize = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (surplusSize < PAGE_NUMBER) {
                    drawListDatas = Light1248Utils.getDrawListDatas(new LightUtils.ListIconData(
                                    listIconData.subList(itemCount,
                                            itemCount + surplusSize))
                            , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1248Utils.getDrawListDatas(new LightUtils.ListIconData(
                                    listIconData.subList(itemCount,
                                            itemCount + PAGE_NUMBER))
                            , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }

                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Discards this page if the list was reloaded or the adapter changed since
                        // the snapshot, so a page is never appended twice or taken from a replaced
                        // list.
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
     * Main-looper handler that holds the fragment weakly, so queued messages do not keep it alive;
     * messages that arrive after the fragment is collected are dropped.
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
            StaticIconFragment constantDeviceFragment = mFragment.get();
            if (constantDeviceFragment != null)
                constantDeviceFragment.processMessage(msg);
        }
    }

    /**
     * Rebuilds the whole list in the background; msg is not read.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Cached update info takes precedence over the bundled asset and is kept in
                // mAnimationUpdateInfo for the version check in onEvent.
                mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                if (mAnimationUpdateInfo != null) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                    mListIconData = Light1248Utils.getListIconData(DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                    mListIconData = Light1248Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, FILE_NAME).data;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // Only the first page is converted here, and loadMore converts the later ones. For
                // example, 9 icons give subList(0, 4), while 3 icons are converted whole.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1248Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER))
                            , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1248Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData)
                            , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Clearing first makes this replace, rather than append to, any pages
                        // already shown.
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
     * Applies newer update info: it rebuilds the list, refreshes the adapter the same way
     * processMessage does, and then writes the info under the cache key that the next
     * processMessage reads. mAnimationUpdateInfo itself is not changed here.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mListIconData = Light1248Utils.getListIconData(DeviceManager.DEVICE_ROW,
                        DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1248Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER))
                            , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1248Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData)
                            , DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "updateLocalCacheData>>>>mDrawListDatas>>>" + mDrawListDatas.size());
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
                // Written after the UI refresh is queued; later loads read this entry instead of
                // the asset.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    /**
     * Removes the Chinese icons from the list unless the default language is 9 or 10.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> list) {

        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException.
        List<LightUtils.IconData> chineseDataList = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData iconData : list) {
                if (iconData.isChinese) {
                    chineseDataList.add(iconData);
                }

            }
        }

        // Modifies the passed list in place and returns that same instance.
        list.removeAll(chineseDataList);

        return list;
    }

    /**
     * Shows the loading view instead of the grid while the adapter has no items; does nothing once
     * the views have been unbound.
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

    /**
     * Any device response ends the sending dialog opened by onItemClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // Reruns the full load, so that clearChinese filters against the new language.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * Runs on a background thread. New info is applied when nothing was cached or when its
     * versionCode is strictly greater than the cached one; equal or lower codes, and info or data
     * that is null, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo != null && animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>"
                        + animationUpdateInfo.versionCode);
                if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                    updateLocalCacheData(animationUpdateInfo);
                } else {
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
                }

            }
        }
    }


    /**
     * Event that carries update info for static icons, handled by the ASYNC onEvent above.
     */
    public static class StaticAnimationUpdateInfoEvent {

        public AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo;

        public StaticAnimationUpdateInfoEvent(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
            this.animationUpdateInfo = animationUpdateInfo;
        }

        @Override
        public String toString() {
            return "StaticAnimationUpdateInfoEvent{" +
                    "animationUpdateInfo=" + animationUpdateInfo +
                    '}';
        }
    }

}
