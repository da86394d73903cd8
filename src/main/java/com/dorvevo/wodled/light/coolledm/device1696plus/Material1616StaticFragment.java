/*
 * Shows a 4-column grid of 16x16 static patterns, loaded page by page, and sends the selected one
 * to a connected device or stores it as part of a template. A message to the main-looper handler
 * starts processMessage. On the shared executor it takes icon data from AnimationManager1616's
 * static fields, else from the disk cache, else from an asset file. It then filters the data by
 * language, converts the first page and loads the adapter on the UI thread. Scrolling calls
 * onLoadMore for further pages. A StaticAnimationUpdateInfoEvent with a higher versionCode
 * replaces the data. The list fields are written on worker threads and read on the UI thread.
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
import com.dorvevo.wodled.databinding.Material1616StaticFragmentBinding;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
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
 * Acts as the adapter's item listener, the list's load-more listener, the send button's click
 * listener and the pattern chooser's confirm listener.
 */
public class Material1616StaticFragment extends BaseFragment implements MaterialAdapter1616.OnItemClickListener, OnLoadMoreListener, View.OnClickListener, Choose1696PlusPatternActivity.OnChooseListener {
    private static final String TAG = "Material1616StaticFragment";
    /**
     * Key used both to read the disk cache in processMessage and to write it in
     * updateLocalCacheData.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_STATIC_FOR_1616";
    private static final String FILE_NAME = "data1616_static.json";
    /**
     * Number of icons converted to draw data at once, both for the first page and for each
     * loadMore call.
     */
    private static final int PAGE_NUMBER = 24;
    /**
     * Only message code sent to mHandler; processMessage ignores the message's contents.
     */
    private static final int msg_check_response = 1000;
    Material1616StaticFragmentBinding mBinding;
    FooterLoadMoreView mFooterLoadMoreView;
    MaterialAdapter1616 mAdapter;
    List<DrawView.DrawListData> mDrawListDatas;
    /**
     * Full language-filtered icon list; loadMore uses the adapter's item count as the offset into
     * it.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * Version baseline for update events; null means any incoming update is applied.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    FragmentHandler mHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so events can arrive while hidden; the device event
        // handlers check isVisible themselves.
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
        // Created here so it exists before onViewCreated sends the first load message.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material1616StaticFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        // The RecyclerView's footer is cast to FooterLoadMoreView, whose status onLoadMore reads
        // and the loaders set.
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();

        mAdapter = new MaterialAdapter1616();
        mAdapter.setColumnRow(16, 16);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(Material1616StaticFragment.this);
        mBinding.rv.setAdapter(mAdapter);
        // Loading is queued on the main looper rather than run inline, so it starts after the view
        // setup below has finished.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued load message, so processMessage does not start after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onItemClick(int pos) {
        // Only marks the selection; sending waits for the send button or the confirm callback.
        mAdapter.setSelectedIndex(pos);
    }

    @Override
    public void onAddBtnClick(int pos) {

    }

    /**
     * Builds a single-frame static program from the selected pattern and hands it to the template
     * manager matching type; with no selection it only shows a toast.
     */
    @Override
    public void onConfirmBtnClick(int type) {
        if (mAdapter.getSelectedIndex() >= 0) {
            DrawView.DrawListData drawListData = mAdapter.getItem(mAdapter.getSelectedIndex());
            DeviceManager.GraffitiCombineProgram combineProgram = new DeviceManager.GraffitiCombineProgram();
            combineProgram.graffitiItem = new DeviceManager.GraffitiItem();
            combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
            combineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
            combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
            combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
            // A static pattern uses only the first frame of the item's frame list.
            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawListData.listDatas.get(0);

            if (type == Template1696PlusActivity.TemplateItem.TYPE_THREE) {
                combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                combineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                combineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;
                TemplateThreeDataManager.getInstance().setGraffitiCombineProgram(combineProgram);
            } else if (type == Template1696PlusActivity.TemplateItem.TYPE_FOUR) {
                combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                // Places the 16-wide block DEVICE_ROW columns before the device's last column;
                // with W columns and DEVICE_ROW of 16 it covers columns W-16 to W-1.
                combineProgram.graffitiItem.graffitiProgramContent.startColumn = DeviceManager.DEVICE_COLUMN - DeviceManager.DEVICE_ROW;
                combineProgram.graffitiItem.graffitiProgramContent.showWidth = 16;
                combineProgram.graffitiItem.graffitiProgramContent.showHeight = 16;
                TemplateFourDataManager.getInstance().setGraffitiCombineProgram(combineProgram);
            }
            // The activity is finished for any type once something is selected, even when neither
            // template branch matched.
            getActivity().finish();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.choose_pattern_first));
        }
    }

    /**
     * Click handler of the send button, the only view given this listener here.
     */
    @Override
    public void onClick(View v) {
        int index = mAdapter.getSelectedIndex();
        if (index >= 0) {
            DrawView.DrawListData drawListData = mAdapter.getItem(index);
            CLog.i(TAG, "onItemClick>>>" + index);
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                // The dialog is updated by ProgressCoolLEDEvent and dismissed 1500 ms after a
                // ResponseEvent arrives while visible.
                showProgressDialog(null, null, false, false);
                List<DeviceManager.Program> programs = new ArrayList<>();
                DeviceManager.Program program = new DeviceManager.Program();
                program.combinePrograms = new ArrayList<>();

                DeviceManager.GraffitiCombineProgram combineProgram = new DeviceManager.GraffitiCombineProgram();
                combineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                combineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                combineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawListData.listDatas.get(0);

                program.combinePrograms.add(combineProgram);
                programs.add(program);
                // One program holding one combine program is posted; unlike the template path, no
                // start row, column or show size is set.
                EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                hideProgressDialogOverTime();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
        }
    }

    @Override
    public void onLoadMore() {
        // Loads only while the footer allows it and unconverted icons remain; otherwise the footer
        // shows the end.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    /**
     * Snapshots the list and the adapter count, then converts the next slice off the UI thread.
     * Example: 60 icons and 48 shown gives remain 12, below 24, so subList(48, 60); with 24 shown,
     * remain 36 gives subList(24, 48).
     */
    private void loadMore() {
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                int remain = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (remain < PAGE_NUMBER) {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount,
                            itemCount + remain)), 16, 16);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount,
                            itemCount + PAGE_NUMBER)), 16, 16);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The footer leaves LOADING before the staleness check, so it is reset
                        // even when this page is discarded.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // If processMessage or updateLocalCacheData replaced the list, or the item
                        // count changed since the snapshot, the page would land at the wrong
                        // offset, so it is dropped.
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
     * Loads data through three tiers: static memory, then the disk cache, then the asset file.
     */
    private void processMessage(Message message) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                //首先确认内存中是否有缓存
                if (AnimationManager1616.mStaticAnimationUpdateInfo == null && AnimationManager1616.mStaticAnimationListIconData == null) {
                    //内存中没有缓存,从本地磁盘缓存读取
                    AnimationUpdateManager.AnimationUpdateInfo localCache =
                            mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_STATIC_TAG);
                    // mAnimationUpdateInfo has just been set to the disk result, so it stays null
                    // when the disk cache is empty.
                    if (localCache != null) {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                        // The cached animationData is converted into icon data at 16x16.
                        mListIconData = Light1696Utils.getListIconData(16, 16, new LightUtils.ListIconData(localCache.animationData)).data;
                    } else {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        //磁盘没有缓存，需要从本地asset读取一份
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), 16, 16, FILE_NAME).data;
                    }
                    // The memory test above needs both fields null, so a list read from assets
                    // alone counts as a memory hit next time, while the info stays null and any
                    // update event still applies.
                    AnimationManager1616.mStaticAnimationUpdateInfo = mAnimationUpdateInfo;
                    AnimationManager1616.mStaticAnimationListIconData = mListIconData;
                } else {
                    // These fields may have been filled by an earlier fragment instance or by
                    // updateLocalCacheData.
                    mAnimationUpdateInfo = AnimationManager1616.mStaticAnimationUpdateInfo;
                    mListIconData = AnimationManager1616.mStaticAnimationListIconData;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // clearChinese returns a filtered copy, so the list held in AnimationManager1616
                // keeps every entry.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // Only the first page is converted. Example: 30 icons gives subList(0, 24); 24 or
                // fewer converts the whole list, since a size of 24 fails the strict test.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), 16, 16);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), 16, 16);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                final Activity activity = getActivity();
                // Without an activity the UI update is skipped, but the fields above keep the
                // loaded data.
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Clearing before adding makes a reload, such as after a language change,
                        // replace the grid rather than append to it.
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
     * Same flow as processMessage, but the data comes from the given update, and the update is
     * also saved to the disk cache.
     */
    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo updateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mListIconData = Light1696Utils.getListIconData(16, 16, new LightUtils.ListIconData(updateInfo.animationData)).data;
                mAnimationUpdateInfo = updateInfo;
                // Memory keeps the unfiltered list, so a later processMessage can filter it again
                // for a different language.
                AnimationManager1616.mStaticAnimationUpdateInfo = updateInfo;
                AnimationManager1616.mStaticAnimationListIconData = mListIconData;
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
                // Written on the worker thread after the UI update is queued; processMessage reads
                // it back under the same tag when memory is empty.
                CacheManager.writeObject(updateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    /**
     * srcData itself is never changed: entries flagged isChinese are removed from a copy, which
     * is returned. The collected entries are removed in one call after the loop, not during
     * iteration.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> srcData) {
        List<LightUtils.IconData> chineseUsefulData = new ArrayList<>();

        // For language codes 9 and 10 nothing is removed, and the same list is returned rather
        // than a copy.
        if (BaseActivity.mLanguageDefault == 9 || BaseActivity.mLanguageDefault == 10) {
            return srcData;
        }
        for (LightUtils.IconData iconData : srcData) {
            if (iconData.isChinese) {
                chineseUsefulData.add(iconData);
            }
        }
        List<LightUtils.IconData> kept = new ArrayList<>(srcData);
        // removeAll drops every element for which the collected list holds an equal element, so
        // the result depends on IconData's equals.
        kept.removeAll(chineseUsefulData);
        return kept;
    }

    /**
     * An empty adapter hides the grid and leaves the loading view showing, including when
     * filtering left no icons.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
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
        // Reruns processMessage, which finds the static memory fields set and applies the language
        // filter again from the unfiltered list.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo info = event.animationUpdateInfo;
        if (info == null || info.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
            updateLocalCacheData(info);
        } else {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + info.versionCode);
            //执行版本更新检查逻辑
            if (info.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                updateLocalCacheData(info);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    /**
     * Carries an update info to the onEvent above; toString is used when the event is logged.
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

    /**
     * Runs on the main looper and holds the fragment weakly, so a queued message does not keep it
     * alive; if the fragment was collected, the message is dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<Material1616StaticFragment> mFragment;

        public FragmentHandler(Material1616StaticFragment fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Material1616StaticFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }
}
