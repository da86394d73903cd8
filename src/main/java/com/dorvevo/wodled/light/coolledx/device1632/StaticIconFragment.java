/*
 * Shows a two-column grid of static icons for the device. The full icon list is loaded on a worker
 * thread, from a cached update if one exists or else from a bundled assets JSON file.
 * Chinese-flagged icons are then dropped and the list is rendered into the adapter in pages of 16.
 * Loading starts when onViewCreated sends a message to the main-thread handler, whose
 * processMessage runs the load on the executor; load-more appends later pages. mListIconData,
 * mDrawListDatas and mAnimationUpdateInfo are shared between executor threads and the UI thread.
 * Tapping an icon sends its converted frame to the device over the event bus and shows a loading
 * state until a response event arrives.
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
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaticIconFragment extends BaseFragment implements IconAdapter1632.OnItemClickListener, OnLoadMoreListener {
    private static final String TAG = StaticIconFragment.class.getSimpleName();
    /**
     * Page size: the first load renders at most this many icons and each load-more adds at most
     * this many more.
     */
    private static final int PAGE_NUMBER = 16;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    @BindView(R.id.rv)
    IRecyclerView mRv;
    /**
     * Set by ButterKnife in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    /**
     * Created in onCreate and set to null in onDestroy after its pending messages are removed.
     */
    FragmentHandler mHandler;
    IconAdapter1632 mAdapter;
    private static final String FILE_NAME = "data1632_static.json";
    /**
     * Full icon list after Chinese filtering; loadMore slices pages from it using the adapter's
     * current item count as the start index.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * Rendered draw data for the first page only, replaced on every full reload.
     */
    List<DrawView.DrawListData> mDrawListDatas;

    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Held by processMessage and updateLocalCacheData so that a cache or assets load and an update
     * never rewrite the shared lists at the same time.
     */
    private final Object mDataLock = new Object();

    /**
     * Key under which CacheManager stores the update info; read by processMessage and written by
     * updateLocalCacheData.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_STATIC_FOR_1632";
    /**
     * Update info behind the current list; null after a load means the icons came from the assets
     * file, so the first valid update event replaces them regardless of version.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for the whole attached period, so events can arrive before the view exists or
        // after it has been destroyed.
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
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.static_icon_fragment_1632, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1632();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);
        // Starts the initial load; the message carries no data and processMessage reloads
        // everything.
        mHandler.sendEmptyMessage(msg_check_response);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued load message before the handler reference is cleared.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRv and mLadingView; checkIsEmpty tests them for null because posted UI steps may
        // still run afterwards.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(final int position) {
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        // The loading state stays until a DeviceManager.ResponseEvent reaches onEvent.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Only the item's first frame (listDatas index 0) is converted to seven-colour
                // draw data sized to the device columns and rows, then flattened to strings for
                // the TextIconEvent.
                List<DrawView.DrawListData> drawDatas = Light1632Utils.getDrawListDataForCooledXSevenColor(mAdapter.getItem(position).listDatas.get(0), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                List<List<String>> iconDatas = Light1632Utils.getIconDataStrings(drawDatas);
                EventAgent.post(new DeviceManager.TextIconEvent(iconDatas));
            }
        });
    }

    @Override
    public void onLongItemClick(int position) {
        // Opens the editor with the item's first frame and the device dimensions; -1 and the key
        // string are passed through as given.
        DrawActivity.start(getActivity(), mAdapter.getItem(position).listDatas.get(0), -1, "LIGHT_X_DRAW_DATA_KEY", DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
    }

    @Override
    public void onLoadMore() {
        // Loads only when the footer allows it and icons remain beyond those shown, for example 40
        // icons with 32 shown; otherwise the footer switches to its end state.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            // 开始加载
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // Snapshots the list and item count so the UI step can detect a reload that happened while
        // this page was being built.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The remaining count picks the slice: with 40 icons and 32 shown, 8 remain and
                // subList(32, 40) is used; with 16 shown, 24 remain and subList(16, 32) takes a
                // full page.
                int allIconDataCount = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (allIconDataCount < PAGE_NUMBER) {
                    List<LightUtils.IconData> tempData = listIconData.subList(itemCount, itemCount + allIconDataCount);
                    drawListDatas = Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(tempData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    List<LightUtils.IconData> tempData = listIconData.subList(itemCount, itemCount + PAGE_NUMBER);
                    drawListDatas = Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(tempData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Discards the page if a full reload replaced the list or changed the item
                        // count in the meantime, since appending it would add duplicate or
                        // misplaced items.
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
     * The message content is not used; the whole load runs on the executor under mDataLock.
     */
    private void processMessage(Message message) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock) {
                // A cached update takes precedence over the assets file.
                mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                if (mAnimationUpdateInfo != null) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                    mListIconData = Light1632Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                    mListIconData = Light1632Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, FILE_NAME).data;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());

                // Only the first page is rendered: 40 icons give subList(0, 16), and loadMore
                // continues from index 16.
                if (mListIconData.size() > PAGE_NUMBER) {
                    List<LightUtils.IconData> tempData = mListIconData.subList(0, PAGE_NUMBER);
                    mDrawListDatas = Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(tempData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                // The UI step runs only while an activity is attached; otherwise the fields are
                // updated but the adapter is left untouched.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Replaces the adapter contents rather than appending, so every reload
                        // resets paging to the first page.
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
     * Runs the same pipeline as processMessage, fed from a newer update, and then writes that
     * update to the cache so the next processMessage load reads it.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mDataLock) {
                // Recorded before conversion so later version checks in onEvent compare against
                // this update.
                mAnimationUpdateInfo = animationUpdateInfo;
                mListIconData = Light1632Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());

                if (mListIconData.size() > PAGE_NUMBER) {
                    List<LightUtils.IconData> tempData = mListIconData.subList(0, PAGE_NUMBER);
                    mDrawListDatas = Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(tempData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1632Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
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
                // Persisted after the list is rebuilt, while still holding the lock.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
                }
            }
        });
    }

    /**
     * Removes Chinese-flagged icons in place and returns the same list instance, which callers
     * assign back to mListIconData.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> listIconData) {
        List<LightUtils.IconData> removeData = new ArrayList<>();
        // Chinese icons are kept only for language settings 9 and 10
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData datum : listIconData) {
                if (datum.isChinese) {
                    removeData.add(datum);
                }
            }
        }
        // With an empty removal list (language 9 or 10, or no Chinese icons) nothing is removed.
        listIconData.removeAll(removeData);
        return listIconData;
    }

    private void checkIsEmpty() {
        // The bound views are null after onDestroyView, but UI steps posted by the executor can
        // still run.
        if (mRv == null || mLadingView == null) return;
        // Shows the loading view in place of the grid whenever the adapter has no items.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // A language change reloads from the start so that clearChinese runs with the new setting.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * ASYNC delivery calls this off the main thread; the rebuild itself is submitted to the
     * executor.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        // Updates without animation data are ignored.
        if (animationUpdateInfo == null || animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
            updateLocalCacheData(animationUpdateInfo);
        } else {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
            // Only a strictly newer version replaces the list: a current version of 3 with an
            // incoming 4 updates, while an incoming 3 or lower is logged and dropped.
            if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }

    }

    private static final int msg_check_response = 1000;

    /**
     * Handler on the main looper that holds the fragment weakly, so a queued message does not keep
     * a destroyed fragment alive; if the reference has been cleared, the message is dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<StaticIconFragment> mFragment;

        public FragmentHandler(StaticIconFragment activity) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StaticIconFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }

    }

    /**
     * Carries an icon-set update to onEvent, which applies it only if it is newer than the data in
     * use.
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
