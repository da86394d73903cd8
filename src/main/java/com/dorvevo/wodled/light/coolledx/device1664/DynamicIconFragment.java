/*
 * Shows a two-column grid of animated icon previews for a 64×16 matrix, sends the tapped icon to
 * the device and opens the animation editor on a long press. A message posted from onViewCreated
 * reaches processMessage, which on a worker thread reads the icon list from the object cache or,
 * failing that, from the bundled asset file. It then filters the list by language, converts the
 * first 16 entries and replaces the adapter contents on the UI thread. Later pages come from
 * onLoadMore, which uses the adapter's item count as the cursor into mListIconData. Update-info
 * events whose versionCode is newer rebuild the list through updateLocalCacheData, which also
 * rewrites the cache, and a language change repeats the initial load.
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
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicIconFragment extends BaseFragment implements IconAdapter1664.OnItemClickListener, OnLoadMoreListener {
    @BindView(R.id.rv)
    IRecyclerView mRv;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    Unbinder unbinder;

    /**
     * How many raw icons are converted into previews per batch, both for the first screen and for
     * each loadMore call.
     */
    private static final int PAGE_NUMBER = 16;
    FooterLoadMoreView mFooterLoadMoreView;


    /**
     * Full language-filtered list of raw icons, which is the source every page is cut from;
     * reloads replace it as a whole rather than editing it.
     */
    List<LightUtils.IconData> mListIconData;

    IconAdapter1664 mAdapter;
    /**
     * Converted previews for the first page only; later pages go straight into the adapter without
     * being stored here.
     */
    List<DrawView.DrawListData> mDrawListDatas;



    /**
     * Update info that the current list was built from, or null when neither the cache nor an
     * update has supplied one; its versionCode decides whether an incoming update is applied.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    /**
     * One cache key serves both the read in processMessage and the write in updateLocalCacheData,
     * so a stored update is picked up on the next load.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_DYNAMIC_FOR_1664";
    private static final String TAG = DynamicIconFragment.class.getSimpleName();


    /**
     * Asset file read only when the cache holds no update info.
     */
    private static final String FILE_NAME = "data1664_dynamic.json";


    /**
     * Runs on the main looper and holds the fragment weakly, so a queued message neither keeps a
     * discarded fragment alive nor reaches one that has been collected.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<DynamicIconFragment> mFragment;

        public FragmentHandler(DynamicIconFragment fragment) {
            super(Looper.getMainLooper());
            this.mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicIconFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    FragmentHandler mHandler;

    /**
     * processMessage never reads msg.what, so any delivered message triggers a full reload.
     */
    private static final int msg_check_response = 1000;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so events can arrive while no view exists;
        // checkIsEmpty tolerates the null views that leaves.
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
        // Created here so it exists before onViewCreated and the language event post to it.
        mHandler = new FragmentHandler(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dynamic_icon_fragment_1664, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Two columns, matched by the span count of 2 given to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(manager);
        mRv.addItemDecoration(new GridSpaceItemDecoration(2,
                CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mFooterLoadMoreView = (FooterLoadMoreView) mRv.getLoadMoreFooterView();
        mAdapter = new IconAdapter1664();
        mAdapter.setOnItemClickListener(this);
        mRv.setOnLoadMoreListener(this);
        mRv.setIAdapter(mAdapter);

        // Starts the first load through the handler rather than directly, so it begins after the
        // current main-thread work finishes.
        mHandler.sendEmptyMessage(msg_check_response);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued reload so processMessage is not started for a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRv and mLadingView to null, which is why checkIsEmpty checks both before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(final int position) {

        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        String message = CoolLED.getInstance().string(R.string.sending);
        showLoading(message, false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                EventAgent.post(new DeviceManager.TextIconEvent(Light1664Utils.getSendDataAnimationDataForCooledXSevenColor(
                        mAdapter.getItem(position),
                        DeviceManager.DEVICE_COLUMN,
                        DeviceManager.DEVICE_ROW
                )));
            }
        });


    }

    /**
     * Copies the pressed item into the shared Data1664Manager as an editable animation: each frame
     * list becomes one AnimationData, the frame count becomes animationNumber and the speed is
     * carried over, so an item with 5 frames yields animationNumber 5.
     */
    @Override
    public void onLongItemClick(int position) {
        DrawView.DrawListData drawListData = mAdapter.getItem(position);
        DrawView.AnimationDatas data1664Manager = new DrawView.AnimationDatas();
        data1664Manager.speed = drawListData.speed;
        data1664Manager.animationNumber = drawListData.listDatas.size();
        List<DrawView.AnimationData> list = new ArrayList<>();
        for (List<DrawView.DrawItem> item : drawListData.listDatas) {
            list.add(new DrawView.AnimationData(item));
        }
        data1664Manager.showData = list;
        Data1664Manager.getInstance().setAnimationDatas(data1664Manager);
        AnimationEdit1664Activity.start(getActivity(), -1);
    }


    @Override
    public void onLoadMore() {
        // Ends paging once the footer refuses or every raw icon is already shown; with 40 icons
        // and 40 adapter items this sets THE_END.
        if (!mFooterLoadMoreView.canLoadMore() || mListIconData.size() <= mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
            return;
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();

        }


    }

    private void loadMore() {
        // Snapshots the list and the cursor so the UI step can tell whether a reload or another
        // page changed either while the worker ran.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                int remainNumber = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                // Caps the page at the remaining icons; with 40 icons and 32 shown, 8 remain and
                // subList(32, 40) is converted, while with 60 icons subList(32, 48) is.
                if (remainNumber < PAGE_NUMBER) {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(
                            listIconData.subList(itemCount, itemCount +
                                    (remainNumber))), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(
                            listIconData.subList(itemCount, itemCount +
                                    PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Discards the page when mListIconData was replaced or the adapter grew in
                        // the meantime, so a stale page is neither appended to a new list nor
                        // added twice.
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
     * Loads the icon list from the cache or asset file, filters it, converts the first page and
     * replaces the adapter contents; every reload resets paging because the adapter is emptied
     * first.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {

                mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo)
                        CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                if (mAnimationUpdateInfo != null) {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                    mListIconData = Light1664Utils.getListIconData(DeviceManager.DEVICE_ROW,
                            DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;

                } else {
                    CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                    mListIconData = Light1664Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, FILE_NAME).data;

                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // clearChinese edits the list in place and returns it, so the reassignment keeps
                // the same list instance.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());


                // Only the first PAGE_NUMBER icons are converted here; with 40 icons subList(0,
                // 16) is used and the rest wait for onLoadMore.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(
                            mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(
                            mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());

                // Called after the local list is built, so the grid is filled from local data
                // whatever this call does.
                AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1664, AnimationUpdateManager.DYNAMIC_ANIMATION);
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Clearing before adding makes a reload replace the grid, and it resets
                        // the item count that loadMore uses as its cursor.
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
     * Rebuilds the grid from the given update info like processMessage does, then stores that info
     * in the cache under the shared key so the next load starts from it.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Set first, so a later update event compares its versionCode against this one.
                mAnimationUpdateInfo = animationUpdateInfo;
                mListIconData = Light1664Utils.getListIconData(DeviceManager.DEVICE_ROW,
                        DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(
                            mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1664Utils.getDrawListDatas(new LightUtils.ListIconData(
                            mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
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
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    /**
     * Drops every icon whose isChinese flag is set unless BaseActivity.mLanguageDefault is 9 or
     * 10, in which case the list is returned unchanged; the passed list itself is modified and
     * returned.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> iconData) {
        List<LightUtils.IconData> list = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData data : iconData) {
                if (data.isChinese) {
                    list.add(data);
                }
            }
        }
        iconData.removeAll(list);
        return iconData;
    }

    /**
     * Shows the loading view instead of the grid while the adapter is empty, which covers the time
     * before the first load completes.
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
    public void onEvent(@NonNull DeviceManager.ResponseEvent event) {
        // Closes the dialog opened by onItemClick once the device answers.
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // Reloads because the language-based filter in clearChinese may now keep a different set
        // of icons.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DynamicIconAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1664, AnimationUpdateManager.STATIC_ANIMATION);
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo != null && animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>" +
                        "the newest versioncode is>>>" + animationUpdateInfo.versionCode);
                if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                    updateLocalCacheData(animationUpdateInfo);
                } else {
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
                }

            }
        }

    }

    /**
     * Event carrying newer animation update info to this fragment; a null payload or payload
     * without animationData is ignored by the handler.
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
