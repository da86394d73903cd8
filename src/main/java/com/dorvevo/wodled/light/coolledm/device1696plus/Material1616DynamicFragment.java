/*
 * Shows a paged grid of 16x16 dynamic patterns and lets the user pick one for a template. The pick
 * is stored in a template data manager. After the view is set up, a main-looper handler message
 * runs processMessage. On a background executor it takes icon data from the AnimationManager1616
 * statics, else from the object cache, else from the bundled asset file. It filters that data with
 * clearChinese, converts the first page to draw data and swaps it into the adapter on the UI
 * thread. Scrolling pages in later chunks through onLoadMore and loadMore, and an async update
 * event with newer data rebuilds the list and persists it. mListIconData, mDrawListDatas and
 * mAnimationUpdateInfo are written on executor threads and read on the UI thread.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.recyclerview.FooterLoadMoreView;
import com.dorvevo.library.commom.recyclerview.GridSpaceItemDecoration;
import com.dorvevo.library.commom.recyclerview.OnLoadMoreListener;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.Material1616DynamicFragmentBinding;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Material1616DynamicFragment extends BaseFragment implements
        MaterialAdapter1616.OnItemClickListener, OnLoadMoreListener,
        View.OnClickListener, Choose1696PlusPatternActivity.OnChooseListener {
    private static final String TAG = "Material1616DynamicFragment";
    /**
     * Cache key for the latest AnimationUpdateInfo; processMessage reads it and
     * updateLocalCacheData writes it, so a delivered update survives into the next load.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_DYNAMIC_FOR_1616";
    /**
     * Bundled asset read only when neither the AnimationManager1616 statics nor the cache hold
     * data.
     */
    private static final String FILE_NAME = "data1616_dynamic.json";
    /**
     * Page size for the first page and for each load-more chunk; for example 50 items arrive as
     * 24, then 24, then 2.
     */
    private static final int PAGE_NUMBER = 24;
    /**
     * Only message ever sent to mHandler; handleMessage ignores msg.what, so any message triggers
     * a full reload.
     */
    private static final int msg_check_response = 1000;

    Material1616DynamicFragmentBinding mBinding;
    /**
     * Filtered icon list that paging reads from; the adapter's item count is the index in it where
     * the next page starts.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * Draw data for the first page, built on an executor thread and handed to the adapter on the
     * UI thread.
     */
    List<DrawView.DrawListData> mDrawListDatas;
    MaterialAdapter1616 mAdapter;
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Version info of the data on screen; null means it came from the asset file, and onEvent then
     * treats any delivered update as new.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    FragmentHandler mHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered only between onAttach and onDetach, so the @Subscribe handlers below get
        // events only while attached.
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
        // Created in onCreate so it exists before onViewCreated posts the first load; onDestroy
        // clears and nulls it.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material1616DynamicFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns, matching the span count given to GridSpaceItemDecoration below.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new MaterialAdapter1616();
        // 16 by 16 matches the column and row sizes passed to every Light1696Utils conversion in
        // this class.
        mAdapter.setColumnRow(16, 16);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setAdapter(mAdapter);
        // The first load is queued rather than called directly, so it runs after the adapter,
        // footer and listeners are in place.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any reload message still queued; work already submitted to the executor reaches
        // the UI only when getActivity is non-null.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onAddBtnClick(int channel_number) {

    }

    /**
     * Only records the selection; nothing is built or stored until onConfirmBtnClick.
     */
    @Override
    public void onItemClick(int position) {
        mAdapter.setSelectedIndex(position);
    }

    /**
     * With a selection, wraps the selected item's frames and speed in an AnimationCombineProgram
     * and stores it for template three or four, then finishes the host activity; any other channel
     * number stores nothing but still finishes.
     */
    @Override
    public void onConfirmBtnClick(int channel_number) {
        if (mAdapter.getSelectedIndex() >= 0) {
            DrawView.DrawListData drawListData = mAdapter.getItem(mAdapter.getSelectedIndex());
            DeviceManager.AnimationCombineProgram program = new DeviceManager.AnimationCombineProgram();
            program.animationItem = new DeviceManager.AnimationItem();
            program.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
            program.animationItem.animationProgramContent.mListDrawItems = drawListData.listDatas;
            // The cast to int drops any fractional part of the speed.
            program.animationItem.animationProgramContent.speed = (int) drawListData.speed;
            // Template three places the 16x16 window at the top-left corner of the display.
            if (channel_number == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                program.animationItem.animationProgramContent.startRow = 0;
                program.animationItem.animationProgramContent.startColumn = 0;
                program.animationItem.animationProgramContent.showWidth = 16;
                program.animationItem.animationProgramContent.showHeight = 16;
                TemplateThreeDataManager.getInstance().setAnimationCombineProgram(program);
            } else if (channel_number == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                program.animationItem.animationProgramContent.startRow = 0;
                // Template four starts the window DEVICE_ROW columns before DEVICE_COLUMN; if
                // those were 96 and 16, it would cover columns 80 to 95.
                program.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                program.animationItem.animationProgramContent.showWidth = 16;
                program.animationItem.animationProgramContent.showHeight = 16;
                TemplateFourDataManager.getInstance().setAnimationCombineProgram(program);
            }
            getActivity().finish();
        } else {
            // Without a selection the activity stays open and the user only gets a toast.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.choose_pattern_first));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore() {
        // Loads only while the footer allows it and unconverted items remain; with 30 items and 24
        // shown it loads, with 24 of 24 it marks THE_END.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // The list reference and count are captured here, so the background task slices a fixed
        // range and the UI step can tell whether a reload happened in between.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Caps the slice at the end of the list; with 30 items and 24 shown, remainSize is
                // 6 and the slice is subList(24, 30).
                int remainSize = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (remainSize < PAGE_NUMBER) {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + remainSize)), 16, 16);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), 16, 16);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The footer leaves the LOADING state before the staleness check, so it is
                        // reset even when the page is dropped.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // A reload in processMessage or updateLocalCacheData replaces
                        // mListIconData and resets the adapter; appending this page then would put
                        // stale items at the wrong offset.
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
     * The message content is unused; every call reloads from the first page.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The AnimationManager1616 statics are a process-wide copy shared with later
                // instances; disk or assets are read only when both are null.
                if (AnimationManager1616.mDynamicAnimationUpdateInfo == null
                        && AnimationManager1616.mDynamicAnimationListIconData == null) {
                    mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                    if (mAnimationUpdateInfo != null) {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty " +
                                " no need to read from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(16, 16, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                    } else {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        // Falls back to the asset file; mAnimationUpdateInfo stays null in this
                        // branch.
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), 16, 16, FILE_NAME).data;
                    }
                    // The statics receive the unfiltered list, so language filtering can be re-run
                    // on each load.
                    AnimationManager1616.mDynamicAnimationUpdateInfo = mAnimationUpdateInfo;
                    AnimationManager1616.mDynamicAnimationListIconData = mListIconData;
                } else {
                    mAnimationUpdateInfo = AnimationManager1616.mDynamicAnimationUpdateInfo;
                    mListIconData = AnimationManager1616.mDynamicAnimationListIconData;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // More than 24 items converts only the first 24; otherwise the whole list is
                // converted.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), 16, 16);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), 16, 16);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                // Asks the update manager to check the 1616 dynamic set once local data is ready.
                AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1616, AnimationUpdateManager.DYNAMIC_ANIMATION);
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Replaces rather than appends, so a reload after a language change starts
                        // paging again from the first page.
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
     * Applies delivered animation data the same way processMessage applies cached data, then
     * persists it under LOCAL_CACHE_STATIC_TAG.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mListIconData = Light1696Utils.getListIconData(16, 16, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                mAnimationUpdateInfo = animationUpdateInfo;
                // The statics are updated before filtering, so other instances get the full new
                // list without reading the cache.
                AnimationManager1616.mDynamicAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager1616.mDynamicAnimationListIconData = mListIconData;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), 16, 16);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), 16, 16);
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
                // Written after the UI update is posted, so the next load with empty statics reads
                // this version instead of the asset file.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });

    }

    /**
     * Returns a filtered copy, so the list held in AnimationManager1616 keeps every entry.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> listDatas) {
        // Collects entries flagged isChinese only when mLanguageDefault is neither 9 nor 10;
        // otherwise the removal list stays empty and an unfiltered copy is returned.
        List<LightUtils.IconData> listChineseData = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData data : listDatas) {
                if (data.isChinese) {
                    listChineseData.add(data);
                }
            }
        }
        List<LightUtils.IconData> kept = new ArrayList<>(listDatas);
        // Removes the collected entries from the copy, leaving the argument list unchanged.
        kept.removeAll(listChineseData);
        return kept;
    }

    private void checkIsEmpty() {
        // An empty adapter, for example before the first load finishes or when filtering leaves
        // nothing, shows the loading view in place of the grid.
        if (mAdapter.isEmpty()) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while the fragment is visible, so hidden fragments on the same
        // bus stay quiet.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // A timeout and a missing connection both end as failed, success ends as sent, and a
            // closed device only shows a dialog; in every visible case the progress dialog is
            // dismissed 1.5 seconds later.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // getView is called only inside the isVisible branch.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // A language change reloads through the handler, so clearChinese runs again with the new
        // language value.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * ASYNC delivery runs this handler on a background thread, so mAnimationUpdateInfo is read
     * here outside the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DynamicIconAnimationUpdateInfoEvent event) {
        // Requests a check for the 1616 static set, while processMessage requests the dynamic set.
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1616, AnimationUpdateManager.STATIC_ANIMATION);
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        // Events with no info or no animation data are ignored and leave the displayed list as it
        // is.
        if (animationUpdateInfo != null && animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is empty");
                //本地缓存图标动画为空
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>"
                        + "the newest versioncode is>>>" + animationUpdateInfo.versionCode);
                // Updates only on a strictly higher version; with version 3 on screen, 4 triggers
                // a rebuild while 3 or lower does nothing.
                if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty " +
                            " and " + " need update");
                    //本地缓存图标动画不为空，但是比较版本号大于数据库中版本号，需要更新动画动画图标
                    updateLocalCacheData(animationUpdateInfo);
                } else {
                    //不需要更新数据
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty but " +
                            "no  need  to update");
                }
            }
        }
    }

    /**
     * Holds the fragment weakly and runs on the main looper, so a queued message neither keeps a
     * destroyed fragment alive nor calls into one that was collected.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<Material1616DynamicFragment> mFragment;

        public FragmentHandler(Material1616DynamicFragment view) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<Material1616DynamicFragment>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Material1616DynamicFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }

    }

    /**
     * Carries newly available 1616 dynamic animation data to onEvent, which compares its
     * versionCode with the version on screen.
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
