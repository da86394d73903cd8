/*
 * Shows a two-column grid of animated 1632 icons, loaded sixteen at a time, and sends the tapped
 * icon to the device. A message to the main-looper handler starts processMessage, which runs on
 * the shared executor. It reads the icon list from the CacheManager entry or, if that entry is
 * null, from the bundled asset file. It then drops icons flagged isChinese, converts the first
 * page to draw data and replaces the adapter contents on the UI thread. Later pages come from
 * onLoadMore, and an update event with a higher versionCode rebuilds the list through
 * updateLocalCacheData and rewrites the cache. mListIconData, mDrawListDatas and
 * mAnimationUpdateInfo are written on worker threads and read on the UI thread.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives tap and long-press callbacks from IconAdapter1632 and scroll-end callbacks from the
 * IRecyclerView. It is registered with EventAgent from onAttach to onDetach, so its three
 * subscribers only fire while the fragment is attached.
 */
public class DynamicIconFragment extends BaseFragment
        implements IconAdapter1632.OnItemClickListener, OnLoadMoreListener {
    private static final String TAG = DynamicIconFragment.class.getSimpleName();
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    @BindView(R.id.rv)
    IRecyclerView mRv;
    Unbinder unbinder;
    /**
     * The one message the handler sends; processMessage does not check msg.what, so any message
     * sent to mHandler reloads the whole list.
     */
    private static final int msg_check_response = 1000;

    /**
     * 硬编码的文件名
     */
    private static final String FILE_NAME = "data1632_dynamic.json";
    /**
     * 每页加载的数量
     */
    private static final int PAGE_NUMBER = 16;

    /**
     * 本地获取到的总数据
     */
    List<LightUtils.IconData> mListIconData;

    /**
     * Taken from mRv in onViewCreated. onLoadMore asks its canLoadMore before loading and sets its
     * status to LOADING, THE_END or ERROR.
     */
    FooterLoadMoreView mFooterLoadMoreView;

    IconAdapter1632 mAdapter;

    /**
     * Created in onCreate, before onViewCreated sends its first message, and cleared in onDestroy
     * after its pending messages are removed.
     */
    FragmentHandler mHandler;

    /**
     * Update info currently in use, from the cache or from the latest applied event; null means
     * nothing is cached, so the next update event is always applied.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    /**
     * 本地缓存数据的tag
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_DYNAMIC_FOR_1632";

    /**
     * Draw data for the first page only, built on the worker and then copied into the adapter on
     * the UI thread.
     */
    List<DrawView.DrawListData> mDrawListDatas;

    /**
     * Holds the fragment only weakly, so a queued message does not keep a destroyed fragment
     * alive; if the fragment is gone, the message is dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<DynamicIconFragment> mFragment;

        public FragmentHandler(DynamicIconFragment fragment) {
            // Bound to the main looper, so handleMessage runs on the UI thread; processMessage
            // then moves the heavy work to the executor.
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicIconFragment reference = mFragment.get();
            if (reference != null) {
                reference.processMessage(msg);
            }

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so no event is delivered to a detached fragment.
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
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dynamic_icon_fragment_1632, null);
        // Sets mLadingView and mRv; onDestroyView unbinds them to null again, which is why
        // checkIsEmpty tests them for null.
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two cells per row, scrolling vertically; the decoration below must use the same span
        // count of 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(manager);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(2,
                CoolLED.getInstance().dimen(R.dimen.dp_x12),
                CoolLED.getInstance().dimen(R.dimen.dp_x22));
        mRv.addItemDecoration(decoration);
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1632();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);
        // Starts the first load; it runs after the current main-thread task, and then on the
        // executor.
        mHandler.sendEmptyMessage(msg_check_response);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued reload so processMessage cannot start after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int position) {
        // Clears the music flag before a fresh icon is sent.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        // The sending dialog stays up until a DeviceManager.ResponseEvent arrives and its
        // subscriber calls dismissLoading.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        CoolLED.getInstance().getExecutorService()
                .submit(new Runnable() {
                    @Override

                    public void run() {
                        // The frame conversion runs on the executor, not the UI thread; its result
                        // goes out as a TextIconEvent for the device side to send.
                        EventAgent.post(new DeviceManager.TextIconEvent(Light1632Utils.getSendDataAnimationDataForCooledXSevenColor(
                                mAdapter.getItem(position), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)));
                    }
                });
    }

    @Override
    public void onLongItemClick(int position) {
        // Copies the pressed item into AnimationDatas, wrapping each frame's DrawItem list in one
        // AnimationData. An item with 5 frames therefore gives animationNumber 5 and 5 entries in
        // showData.
        DrawView.DrawListData item = mAdapter.getItem(position);
        DrawView.AnimationDatas animationDatas = new DrawView.AnimationDatas();
        animationDatas.speed = item.speed;
        animationDatas.animationNumber = item.listDatas.size();
        List<DrawView.AnimationData> showData = new ArrayList<>();
        for (List<DrawView.DrawItem> iconData : item.listDatas) {
            DrawView.AnimationData animationData = new DrawView.AnimationData(iconData);
            showData.add(animationData);
        }
        animationDatas.showData = showData;
        // Stored on the Data1632Manager singleton before the activity is started, so it is already
        // set when AnimationEdit1632Activity opens.
        Data1632Manager.getInstance().setAnimationDatas(animationDatas);
        AnimationEdit1632Activity.start(getActivity(), -1);
    }

    @Override
    public void onLoadMore() {
        // Loads only while the footer allows it and the source list has icons the adapter lacks.
        // With 40 icons and 32 shown it loads; with 32 of 32 shown the footer moves to THE_END.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }


    /**
     * Snapshots the list reference and the adapter count, then converts the next slice on the
     * executor. The UI callback uses both snapshots to discard a page that a reload has made
     * stale.
     */
    private void loadMore() {
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // With 40 icons and 32 shown, remaining is 8, which is less than 16, so
                // subList(32, 40) is used. With 64 icons and 32 shown, the page is subList(32,
                // 48).
                int remaining = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (remaining < PAGE_NUMBER) {
                    drawListDatas = Light1632Utils.
                            getDrawListDatas(new LightUtils.ListIconData(
                                            listIconData.subList(itemCount,
                                                    itemCount + remaining)),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);

                } else {
                    drawListDatas = Light1632Utils.
                            getDrawListDatas(new LightUtils.ListIconData(
                                            listIconData.subList(itemCount
                                                    , itemCount + PAGE_NUMBER)),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The footer leaves LOADING even when the page is discarded below, so
                        // later scrolls can trigger loading again.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // A reload between submit and this point swaps mListIconData or resets the
                        // adapter count. Either change makes the slice belong to old data, so
                        // appending it would put wrong or duplicate cells in the grid.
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
     * Full reload, used at start and on language change. Cached animation data takes precedence
     * over the asset file. The list is filtered, its first 16 icons (or fewer) are converted, an
     * update check is started and the adapter is replaced on the UI thread.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mAnimationUpdateInfo =
                        (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                if (mAnimationUpdateInfo != null) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty " +
                            " no need to read from localAssetsFile");
                    mListIconData = Light1632Utils.
                            getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN,
                                    new LightUtils.ListIconData(
                                            mAnimationUpdateInfo.animationData)).data;
                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data" +
                            " from localAssetsFile");
                    mListIconData =
                            Light1632Utils.getListIconData(CoolLED.getInstance(),
                                    DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, FILE_NAME).data;
                }

                CLog.i(TAG, "processMessage>>>>mListIconData " +
                        " size >>>" + mListIconData.size());
                // Runs before paging, so the page offsets in loadMore refer to the filtered list.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData " +
                        " size >>>" + mListIconData.size());
                // 40 icons produce a 16-item first page; 10 icons are converted whole.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas =
                            Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(
                                            mListIconData.subList(0, PAGE_NUMBER)),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas =
                            Light1632Utils.getDrawListDatas(
                                    new LightUtils.ListIconData(mListIconData),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" +
                        mDrawListDatas.size());
                // Starts an update check for the dynamic 1632 set after the local data is ready.
                AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1632, AnimationUpdateManager.DYNAMIC_ANIMATION);

                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Clears the adapter before adding, so a reload after a language change
                        // replaces the grid instead of appending to it.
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
     * Rebuilds the list from an update's animation data, the same way processMessage does. It sets
     * mAnimationUpdateInfo on the calling thread right away, so a second event compares against
     * the new versionCode. The cache is written only after the UI update is posted.
     */
    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        mAnimationUpdateInfo = animationUpdateInfo;
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mAnimationUpdateInfo = animationUpdateInfo;
                mListIconData = Light1632Utils.
                        getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN,
                                new LightUtils.ListIconData(
                                        animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" +
                        mListIconData.size());
                mListIconData=clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData " +
                        " size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas =
                            Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(
                                            mListIconData.subList(0, PAGE_NUMBER)),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas =
                            Light1632Utils.getDrawListDatas(
                                    new LightUtils.ListIconData(mListIconData),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "updateLocalCacheData>>>>mDrawListDatas>>>" +
                        mDrawListDatas.size());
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
                // Persists the new info, so the next processMessage reads it instead of the asset
                // file.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    /**
     * Removes icons flagged isChinese from the given list itself and returns that same list. When
     * BaseActivity.mLanguageDefault is 9 or 10, tempList stays empty and the list is returned
     * unchanged.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> list) {
        /*根据当前语言环境筛选：非中文环境下移除中文图标*/
        List<LightUtils.IconData> tempList = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 &&
                BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData iconData : list) {
                if (iconData.isChinese) {
                    tempList.add(iconData);
                }
            }

        }
        list.removeAll(tempList);
        return list;
    }

    private void checkIsEmpty() {
        // Background callbacks can arrive after onDestroyView has nulled these views, so the
        // method does nothing then.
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
        // Any device response closes the sending dialog opened by onItemClick.
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // Reloads through the handler so clearChinese is applied again under the new language
        // value.
        mHandler.sendEmptyMessage(msg_check_response);
    }


    /**
     * Delivered on a background thread, so the version comparison and updateLocalCacheData's first
     * assignment do not run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DynamicIconAnimationUpdateInfoEvent event) {
        // Before handling the dynamic update it carries, the handler requests a check for the
        // static 1632 set.
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1632, AnimationUpdateManager.STATIC_ANIMATION);
        AnimationUpdateManager.AnimationUpdateInfo info = event.animationUpdateInfo;
        // An event with no info or no animation data changes nothing.
        if (info == null || info.animationData == null) return;
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                    "localCache is empty");
            // 本地缓存为空  把最新数据存入到缓存中   并且加载到界面中
            updateLocalCacheData(info);

        } else {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache " +
                    "versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>" +
                    "the newest versioncode is>>>" + info.versionCode);
            // Only a strictly newer version is applied: with 3 cached, an event carrying 4 updates
            // the grid, and one carrying 3 is ignored.
            if (info.versionCode > mAnimationUpdateInfo.versionCode) {//最新数据的版本号大于缓存中的版本号   需要更新数据到UI
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache " +
                        "is not  empty  and  need update");
                updateLocalCacheData(info);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache " +
                        "is not  empty but no  need  to update");

            }
        }
    }


    /**
     * Carries update info to the ASYNC subscriber above, which compares its versionCode with the
     * one in use.
     */
    public static class DynamicIconAnimationUpdateInfoEvent {

        public AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo;

        public DynamicIconAnimationUpdateInfoEvent(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
            this.animationUpdateInfo = animationUpdateInfo;
        }

        @Override
        public String toString() {
            return "DynamicIconAnimationUpdateInfoEvent{" +
                    "animationUpdateInfo=" + animationUpdateInfo +
                    '}';
        }
    }

}
