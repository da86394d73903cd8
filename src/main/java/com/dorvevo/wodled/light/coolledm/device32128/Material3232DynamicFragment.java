/*
 * Shows a paged, four-column grid of 32×32 animated patterns and turns the chosen pattern into a
 * program for a 32×32 area of the device screen. processMessage loads the pattern list on the
 * shared executor. It takes the list from the static fields of AnimationManager3232, else from the
 * CacheManager entry, else from the bundled asset file, then fills the first page; onLoadMore
 * appends later pages of PAGE_NUMBER items. An update event whose versionCode is newer replaces
 * the list, the static copy and the cache through updateLocalCacheData. Background results reach
 * the adapter only through runOnUiThread, and each load runs the same language filter.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorvevo.wodled.databinding.Material3232DynamicFragmentBinding;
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

/**
 * Serves as the adapter's click listener, the grid's load-more listener and the confirm callback
 * of Choose3232PatternActivity.
 */
public class Material3232DynamicFragment extends BaseFragment implements MaterialAdapter3232.OnItemClickListener, OnLoadMoreListener,
        View.OnClickListener, Choose3232PatternActivity.OnChooseListener {
    private static final String TAG = "Material3232DynamicFragment";
    /**
     * Items converted per page. With 60 items, pages hold 24, 24 and then 12.
     */
    private static final int PAGE_NUMBER = 24;
    /**
     * Key under which the last applied AnimationUpdateInfo is written and read back by
     * CacheManager.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_DYNAMIC_FOR_3232";
    /**
     * handleMessage ignores the message id, so any message sent to mHandler triggers a full
     * reload.
     */
    private static final int msg_check_response = 1000;
    /**
     * Asset file read only when neither memory nor the cache holds data.
     */
    private static final String FILE_NAME = "data3232_dynamic.json";
    Material3232DynamicFragmentBinding mBinding;
    MaterialAdapter3232 mAdapter;
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Full filtered raw list. The adapter holds only the pages converted so far, so comparing this
     * size with the adapter's item count decides whether more remain.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * First page of converted items. It is written on a worker thread and read inside the UI
     * runnable that follows.
     */
    List<DrawView.DrawListData> mDrawListDatas;
    FragmentHandler mHandler;
    /**
     * Info last applied from the cache or an update. Incoming events compare their versionCode
     * against it, and null means no such info is held.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so the main-thread and ASYNC subscribers below receive
        // events only in that window.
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
        // Created here so it exists before onViewCreated posts the first load.
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material3232DynamicFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new MaterialAdapter3232();
        // Items are drawn on a 32×32 grid, the same size used when converting data below.
        mAdapter.setColumnRow(32, 32);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setAdapter(mAdapter);
        // The load goes through the main-looper handler rather than being called directly;
        // processMessage then moves the heavy work to the executor.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending reload from running after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onItemClick(int position) {
        // Selecting only records the index and clears the DeviceManager music flag; nothing is
        // built until onConfirmBtnClick.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onConfirmBtnClick(int templateType) {
        // A negative index means nothing is selected. The user gets a toast and the activity stays
        // open.
        if (mAdapter.getSelectedIndex() >= 0) {
            DrawView.DrawListData item = mAdapter.getItem(mAdapter.getSelectedIndex());
            DeviceManager.AnimationCombineProgram program = new DeviceManager.AnimationCombineProgram();
            program.animationItem = new DeviceManager.AnimationItem();
            program.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
            program.animationItem.animationProgramContent.mListDrawItems = item.listDatas;
            // The cast drops any fraction, so a speed of 2.7 becomes 2.
            program.animationItem.animationProgramContent.speed = (int) item.speed; // 播放速度

            // THREE and FIVE place the area at column 0. FOUR and SIX place it at DEVICE_COLUMN -
            // 32, so with 128 columns the area starts at column 96. THREE/FOUR go to one data
            // manager and FIVE/SIX to the other; any other type saves nothing, but the activity
            // still finishes.
            if (templateType == Template32128Activity.TemplateItem.TYPE_THREE) {
                program.animationItem.animationProgramContent.startRow = 0; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.startColumn = 0; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.showWidth = 32;  // 显示区域的宽和高
                program.animationItem.animationProgramContent.showHeight = 32; // 显示区域的宽和高
                Template32XThreeFourDataManager.getInstance().setAnimationCombineProgram(program); // 保存当前模板的数据信息
            } else if (templateType == Template32128Activity.TemplateItem.TYPE_FOUR) {
                program.animationItem.animationProgramContent.startRow = 0; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.showWidth = 32;  // 显示区域的宽和高
                program.animationItem.animationProgramContent.showHeight = 32; // 显示区域的宽和高
                Template32XThreeFourDataManager.getInstance().setAnimationCombineProgram(program); // 保存当前模板的数据信息
            } else if (templateType == Template32128Activity.TemplateItem.TYPE_FIVE) {
                program.animationItem.animationProgramContent.startRow = 0; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.startColumn = 0; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.showWidth = 32;  // 显示区域的宽和高
                program.animationItem.animationProgramContent.showHeight = 32; // 显示区域的宽和高
                Template32XFiveSixDataManager.getInstance().setAnimationCombineProgram(program); // 保存当前模板的数据信息
            } else if (templateType == Template32128Activity.TemplateItem.TYPE_SIX) {
                program.animationItem.animationProgramContent.startRow = 0; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - 32; // 显示区域左上角在设备整屏上的坐标
                program.animationItem.animationProgramContent.showWidth = 32;  // 显示区域的宽和高
                program.animationItem.animationProgramContent.showHeight = 32; // 显示区域的宽和高
                Template32XFiveSixDataManager.getInstance().setAnimationCombineProgram(program); // 保存当前模板的数据信息
            }
            getActivity().finish();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    @Override
    public void onAddBtnClick(int templateType) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore() {
        // Loads only if the footer allows it and raw items remain. For example, 30 raw items with
        // 24 shown loads more, while 24 of 24 ends the list.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // Snapshots taken before the worker runs. The UI runnable compares them with the live
        // fields and drops the page if a reload swapped the list or changed the count meanwhile,
        // so an outdated page is never appended.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // leave is the number of raw items not yet shown. With 30 raw and 24 shown it is
                // 6, giving subList(24, 30); with 60 raw it is 36, giving subList(24, 48).
                int leave = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (leave < PAGE_NUMBER) { // 剩余的不够PAGE_NUMBER那么多个了
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(
                            itemCount, itemCount + leave)), 32, 32);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(
                            itemCount, itemCount + PAGE_NUMBER)), 32, 32);
                }
                final Activity activity = getActivity();
                // A null activity means the fragment is detached, and the converted page is
                // discarded.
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

    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                //没有从云端得到 数据  就读取本地文件
                if (AnimationManager3232.mDynamicAnimationUpdateInfo == null && AnimationManager3232.mDynamicAnimationListIconData == null) {
                    // This entry is the AnimationUpdateInfo written by updateLocalCacheData; its
                    // animationData is converted into 32×32 icon data.
                    mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                    if (mAnimationUpdateInfo != null) { // 缓存数据不为空
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(32, 32, new
                                LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                    } else { // 缓存中数据为空，那么从本地文件中去读取
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), 32, 32, FILE_NAME).data;
                    }
                    // When the asset path ran, mAnimationUpdateInfo is null and is stored as null,
                    // so any later update event counts as having no local data.
                    AnimationManager3232.mDynamicAnimationUpdateInfo = mAnimationUpdateInfo; // 缓存到内存中
                    AnimationManager3232.mDynamicAnimationListIconData = mListIconData;
                } else {
                    mAnimationUpdateInfo = AnimationManager3232.mDynamicAnimationUpdateInfo; // 从内存种读取缓存数据
                    mListIconData = AnimationManager3232.mDynamicAnimationListIconData;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // Filtering happens after the static copy is stored, so the shared list stays
                // complete and each reload can filter again for the current language.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // Only the first page is converted here. For example, with 40 items, items 0 to 23
                // are shown and the rest wait for onLoadMore.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)),
                            32, 32);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData),
                            32, 32);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                // Once local data is prepared, AnimationUpdateManager is asked to check for a
                // downloadable file for 3232 dynamic animations.
                AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_3232, AnimationUpdateManager.DYNAMIC_ANIMATION);
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // The adapter is cleared before adding, so a reload such as one after a
                        // language change replaces items instead of appending to them.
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
     * Follows the same path as processMessage, but takes its source from the event, overwrites the
     * static copy and finally persists the event.
     */
    private void updateLocalCacheData(final AnimationUpdateManager.AnimationUpdateInfo event) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mListIconData = Light1696Utils.getListIconData(32, 32, new
                        LightUtils.ListIconData(event.animationData)).data;
                mAnimationUpdateInfo = event;
                AnimationManager3232.mDynamicAnimationUpdateInfo = event;
                AnimationManager3232.mDynamicAnimationListIconData = mListIconData;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)),
                            32, 32);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData),
                            32, 32);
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
                //写入本地缓存
                CacheManager.writeObject(event, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    /**
     * Returns a filtered copy, so the list shared through
     * AnimationManager3232.mDynamicAnimationListIconData keeps every item. Items flagged isChinese
     * are dropped unless mLanguageDefault is 9 or 10; in that case nothing is collected.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> list) {
        List<LightUtils.IconData> listIconData = new ArrayList<>();
        // Items are collected for removal only outside language codes 9 and 10.
        if (!(BaseActivity.mLanguageDefault == 9 || BaseActivity.mLanguageDefault == 10)) {
            //界面语言不是中文
            for (LightUtils.IconData item : list) {
                if (item.isChinese) {
                    listIconData.add(item);
                }
            }
        }
        // Works on a copy with removeAll. When nothing was collected, the result holds the same
        // items as the input.
        List<LightUtils.IconData> filtered = new ArrayList<>(list);
        filtered.removeAll(listIconData);
        return filtered;
    }

    /**
     * An empty adapter, as before the first load or when filtering leaves nothing, hides the grid
     * and shows the loading view instead.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) { // 如果Adapter没内容了那么还要显示加载等待框图
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is reported only while this fragment is visible.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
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
            // The progress dialog closes 1.5 s after any response while visible, including
            // DEVICE_CLOSED and any unlisted value.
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
        // A language change reloads fully, so clearChinese runs again over the complete shared
        // list.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the fragment alive. Because it
     * uses the main looper, processMessage starts on the UI thread.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<Material3232DynamicFragment> mFragment;

        public FragmentHandler(Material3232DynamicFragment fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Material3232DynamicFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    /**
     * Carries downloaded update info to the ASYNC subscriber below.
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

    /**
     * Runs on a background thread, so the comparison below happens off the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(final DynamicIconAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_3232, AnimationUpdateManager.STATIC_ANIMATION);
        // Events without data are ignored. With no local info the update applies at once;
        // otherwise only a strictly greater versionCode applies, so local 3 with incoming 4
        // updates, while incoming 3 does not.
        if (event.animationUpdateInfo != null && event.animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
                if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                    updateLocalCacheData(event.animationUpdateInfo);
                }else{
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
                }
            }
        }
    }
}
