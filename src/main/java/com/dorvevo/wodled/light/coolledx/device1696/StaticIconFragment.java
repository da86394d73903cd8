/*
 * Shows a paged two-column grid of static icons for the 1696 device and sends a tapped icon to it.
 * Icon data comes from a cached AnimationUpdateInfo, or from a bundled asset file when nothing is
 * cached. Either source is filtered by clearChinese, and at most the first 16 icons are converted
 * to drawable data; later pages are converted on load-more. Loading runs on the app's executor
 * under mDataLock, and results reach the adapter on the UI thread. An update event carrying a
 * higher versionCode replaces the list and writes it to the cache.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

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
import com.dorvevo.wodled.light.DrawActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaticIconFragment extends BaseFragment implements IconAdapter1696.OnItemClickListener, OnLoadMoreListener {

    /**
     * Number of icons converted and added to the adapter per page, both for the first page and for
     * each load-more.
     */
    private static final int PAGE_NUMBER = 16;
    /**
     * Cache key shared by processMessage, which reads it, and updateLocalCacheData, which writes
     * it.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_STATIC_FOR_1696";


    @BindView(R.id.rv)
    IRecyclerView mRv;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    IconAdapter1696 mAdapter;
    Unbinder unbinder;

    private static final String TAG = "StaticIconFragment";
    private static final String FILE_NAME = "data1696_static.json";
    /**
     * What the message means is irrelevant: processMessage ignores the Message and always reloads
     * everything.
     */
    private static final int msg_check_response = 1000;

    List<LightUtils.IconData> mListIconData;//读取data1696_static.json 转化为对应的IconData
    List<DrawView.DrawListData> mDrawListDatas;//对应IconData的列表

    /**
     * Last data set applied. The update event compares its versionCode against this, so it stays
     * null until a load or update has stored one.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    FragmentHandler mHandler;
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Serializes processMessage and updateLocalCacheData, so a reload and an update never
     * interleave their writes to mListIconData, mDrawListDatas and mAnimationUpdateInfo.
     */
    private final Object mDataLock = new Object();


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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated so it exists before the first load message is
        // sent and survives view recreation until onDestroy.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.static_icon_fragment_1696, null);
        unbinder = ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(layoutManager);
        mRv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1696();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);
        // Starts the initial load through the handler; processMessage does the actual work on the
        // executor.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending load message so processMessage is not run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(final int position) {
        // The loading dialog shown below is dismissed by the ResponseEvent handler, not by this
        // method.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Converts only the first frame of the tapped item to the device's column and row
                // size, then posts it as a TextIconEvent for sending. This runs off the UI thread.
                EventAgent.post(new DeviceManager.TextIconEvent(Light1696Utils.getIconDataStrings(Light1696Utils.getDrawListDataForCooledXSevenColor(mAdapter.getItem(position).listDatas.get(0), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW))));
            }
        });
    }

    @Override
    public void onLongItemClick(int position) {
        // Opens the editor with the item's first frame; -1 and the key string are passed through
        // unchanged.
        DrawActivity.start(getActivity(), mAdapter.getItem(position).listDatas.get(0), -1, "LIGHT_1696_DRAW_DATA_KEY", DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    public void onLoadMore() {
        // Loads only while the footer allows it and the full filtered list holds more icons than
        // the adapter already shows; otherwise the footer is marked as the end.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // Snapshots the list reference and the item count. The UI callback compares against them
        // and discards the page if a reload or another page changed either in the meantime.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Takes the next slice after what is shown. Example: 40 icons with 32 shown gives
                // remain 8, which is below 16, so subList(32, 40); 48 icons with 16 shown gives
                // subList(16, 32).
                int remain = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (remain < PAGE_NUMBER) {
                    //最后一页
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData((listIconData.subList(itemCount, itemCount + remain))), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData((listIconData.subList(itemCount, itemCount + PAGE_NUMBER))), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                // The fragment may have detached while converting; in that case the result is
                // dropped.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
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
     * Runs whenever the handler fires, at first view creation and after a language change, and
     * rebuilds the grid from the cache or the asset file.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock) {
                // Also sets mAnimationUpdateInfo, so a later update event compares its version
                // against what was cached.
                mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                if (null != mAnimationUpdateInfo) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                    mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                    mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, FILE_NAME).data;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // Filtering happens before paging, so page boundaries and the load-more size check
                // count only icons that are kept.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                //默认只获取第一页
                if (mListIconData.size() > PAGE_NUMBER)
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                else
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Replaces the adapter's content instead of appending, so a reload does
                        // not duplicate icons.
                        mAdapter.removeAll();
                        mAdapter.addData(mDrawListDatas);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
                }
            }
        });
    }

    /**
     * Applies a newer data set exactly as processMessage does, but from the given info instead of
     * from the cache or the asset file.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock) {
                mAnimationUpdateInfo = animationUpdateInfo;
                mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                //默认只获取第一页
                if (mListIconData.size() > PAGE_NUMBER)
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                else
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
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
                // Written after the UI update is posted, inside the lock, so the next
                // processMessage reads this data instead of the asset file.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
                }
            }
        });
    }

    /**
     * 如果语言不为中文 则过滤掉文件中的中文数据
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> listIconData) {
        // Collects the items first and removes them in one pass afterwards. The given list is
        // changed in place and returned as the same object.
        List<LightUtils.IconData> chineseIconData = new ArrayList<>();
        // When mLanguageDefault is 9 or 10, nothing is collected and the list comes back
        // unchanged.
        if ((BaseActivity.mLanguageDefault != 9) && (BaseActivity.mLanguageDefault != 10)) {
            for (LightUtils.IconData item : listIconData) {
                if (item.isChinese)
                    chineseIconData.add(item);
            }
        }
        listIconData.removeAll(chineseIconData);
        return listIconData;
    }

    private void checkIsEmpty() {
        // Callbacks posted from the executor can arrive after onDestroyView has unbound these
        // views.
        if (mRv == null || mLadingView == null) return;
        if (mAdapter.isEmpty()) {
            mRv.setVisibility(View.GONE);
            mLadingView.setVisibility(View.VISIBLE);
        } else {
            mRv.setVisibility(View.VISIBLE);
            mLadingView.setVisibility(View.GONE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Ends the sending dialog opened in onItemClick once the device responds.
        dismissLoading();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // Reloads so the clearChinese filter reflects the new language setting.
        mHandler.sendEmptyMessage(msg_check_response);
    }


    /**
     * Runs on an EventBus background thread; the heavy work is then passed on to the executor by
     * updateLocalCacheData.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (null != animationUpdateInfo && null != animationUpdateInfo.animationData) {
            // Nothing is loaded yet, so any data with non-null animationData is applied.
            if (mAnimationUpdateInfo == null) {
                //缓存中的为空
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
                // Applies the data only when its version is strictly higher. Example: 3 loaded, 3
                // incoming means skip; 4 incoming means update.
                if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    //最新的版本比本地的高 则更新数据
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                    updateLocalCacheData(animationUpdateInfo);
                } else {
                    //不需要更新
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
                }
            }
        }
    }


    /**
     * Runs on the main looper and holds the fragment weakly, so a queued message does not keep a
     * destroyed fragment alive.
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
            StaticIconFragment fragment = mFragment.get();
            if (null != fragment) {
                // If the fragment was already collected, the message is ignored.
                fragment.processMessage(msg);
            }
        }
    }

    /**
     * Event that carries a newly available static-icon data set to onEvent above.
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
