/*
 * Shows a two-column, paged grid of static icon drawings sized to the LED panel (DEVICE_COLUMN by
 * DEVICE_ROW), and sends the selected drawing to the connected device. Loading starts when
 * msg_check_response is sent to the main-thread FragmentHandler, which calls processMessage.
 * processMessage runs on the shared executor: it takes the icon list from AnimationManager's
 * static fields, or else from the CacheManager entry or a bundled JSON file, filters it with
 * clearChinese, turns the first 16 entries into drawings and posts them to the adapter on the UI
 * thread. Scrolling calls onLoadMore, which converts the next page of up to 16 entries.
 * Update-info events replace the list when their versionCode is newer, device-type and language
 * events reload it, and response events close the send progress dialog.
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
import com.dorvevo.wodled.databinding.StaticIcon1696PlusFragmentBinding;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ModeChooseDialog;
import com.dorvevo.wodled.light.coolledx.device1696.StaticIconFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.light.utils.LightUtils;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_COLUMN;
import static com.dorvevo.wodled.light.device.DeviceManager.DEVICE_ROW;

public class StaticIcon1696PlusFragment extends BaseFragment implements MaterialAdapter1616.OnItemClickListener, OnLoadMoreListener, View.OnClickListener {
    private static final String TAG = StaticIcon1696PlusFragment.class.getSimpleName();

    private static final String FILE_NAME = "data1696_static.json";
    /**
     * Prefix of the CacheManager key; DEVICE_COLUMN and DEVICE_ROW are appended as concatenated
     * numbers, so column 32 and row 16 give the suffix "3216". processMessage reads this key and
     * updateLocalCacheData writes it.
     */
    private static final String LOCAL_CACHE_TAG = "LOCAL_CACHE_STATIC_FOR_";

    /**
     * Set in onCreateView; the UI-thread runnables and checkIsEmpty reach the grid and loadingView
     * through it.
     */
    StaticIcon1696PlusFragmentBinding mBinding;
    FragmentHandler mHandler;
    MaterialAdapter1616 mAdapter;
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Update info the current list came from; its versionCode decides whether an update event
     * replaces the list, and null makes any valid event replace it.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    /**
     * Full icon list after clearChinese; the adapter holds drawings of a prefix of it, and
     * onLoadMore compares its size with the adapter count to decide whether more pages remain.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * Drawings of the first page only, rebuilt by each full reload and copied into the adapter.
     */
    List<DrawView.DrawListData> mDrawListDatas;

    /**
     * Only message value ever sent to mHandler; handleMessage does not check it and calls
     * processMessage for any message.
     */
    private static final int msg_check_response = 1000;
    /**
     * Page size shared by the first page and by each loadMore step.
     */
    private static final int PAGE_NUMBER = 16;

    @Override
    public void onAttach(@NonNull Context context) {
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
        // Created in onCreate so it exists before onViewCreated and the event handlers send to it;
        // onDestroy clears it.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = StaticIcon1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        // Footer whose status gates onLoadMore; every load's UI step resets it to ERROR so it
        // leaves LOADING.
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();

        mAdapter = new MaterialAdapter1616();
        // The adapter renders each item at the panel's column and row count;
        // onEvent(CheckDeviceType) reapplies these values.
        mAdapter.setColumnRow(DEVICE_COLUMN, DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setIAdapter(mAdapter);

        // The first load goes through the handler, so processMessage starts as a posted
        // main-thread message and then moves its work to the executor.
        mHandler.sendEmptyMessage(msg_check_response);

        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any queued msg_check_response so processMessage is not invoked after destroy; the
        // handler reference is then cleared.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * Clicking an item only records the selection and clears DeviceManager.isMusic; nothing is
     * sent until the send button is pressed.
     */
    @Override
    public void onItemClick(int position) {
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
    }

    /**
     * Send button handler. A negative selected index means no item is chosen, and the user gets a
     * toast. Otherwise, if a device is connected, it builds a program set with one combine program
     * holding one graffiti item. That item covers the whole panel from row 0, column 0 in STATIC
     * mode with speed 0 and stay time 2. The set is posted as a CoolLEDMProgramDataEvent, with a
     * progress dialog shown before the post.
     */
    @Override
    public void onClick(View v) {
        final int position = mAdapter.getSelectedIndex();
        if (position >= 0) {
            final DrawView.DrawListData data = mAdapter.getItem(position);
            CLog.i(TAG, "onItemClick>>>" + position);
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {//设备已连接
                showProgressDialog(null, null, false, false);
                List<DeviceManager.Program> combineProgramSet = new ArrayList<>();
                //combine program
                DeviceManager.Program combineProgram = new DeviceManager.Program();
                combineProgram.combinePrograms = new ArrayList<>();
                //graffiti
                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showWidth = DEVICE_COLUMN;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.showHeight = DEVICE_ROW;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                // Only the first entry of the selected drawing's listDatas goes into the program.
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = data.listDatas.get(0);

                combineProgram.combinePrograms.add(graffitiCombineProgram);
                combineProgramSet.add(combineProgram);
                EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(combineProgramSet));
                // If no ResponseEvent arrives, this call closes the progress dialog after a
                // timeout; onEvent(ResponseEvent) otherwise dismisses it 1.5 s after the response.
                hideProgressDialogOverTime();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    @Override
    public void onLoadMore() {
        // Loads only when the footer allows it and mListIconData still holds entries beyond those
        // already in the adapter; otherwise the footer shows THE_END.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    /**
     * Captures the list and adapter count on the UI thread, then converts the slice starting at
     * that count on the executor. With 40 entries and 32 shown, delta is 8 and subList(32, 40) is
     * used. With 60 entries and 32 shown, delta is 28, so the slice is capped at subList(32, 48).
     */
    private void loadMore() {
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                final int delta = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (delta < PAGE_NUMBER) {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + delta)), DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), DEVICE_COLUMN, DEVICE_ROW);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The footer leaves LOADING before the staleness check, so it is reset
                        // even when the page is discarded.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // A reload in the meantime may have replaced mListIconData or changed the
                        // adapter count; the page then belongs to the old state and is dropped, so
                        // it is never appended at a wrong offset.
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
     * The Message is only a trigger and its contents are not read. AnimationManager's static
     * fields serve as an in-memory copy shared between fragment instances: disk is read only when
     * both are null. After the disk read, both statics are set even when mAnimationUpdateInfo
     * stayed null, so the list alone is enough to skip disk on the next run.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                if (AnimationManager.mStaticAnimationUpdateInfo == null && AnimationManager.mStaticAnimationListIconData == null) {
                    // Same key that updateLocalCacheData writes, so info saved from an update
                    // event is preferred over the bundled file.
                    mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_TAG + DEVICE_COLUMN + DEVICE_ROW);
                    if (mAnimationUpdateInfo != null) {//本地缓存数据不为空 不需要再从本地assets文件中读文件
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(DEVICE_ROW, DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                    } else {//本地缓存数据为空 重新从本地assets文件中读文件
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        // Row comes before column here, the reverse of the cache key: row 16 and
                        // column 32 give "data1632_static.json".
                        final String file = "data" + DEVICE_ROW + DEVICE_COLUMN + "_static.json";
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), DEVICE_ROW, DEVICE_COLUMN, file).data;
                    }
                    AnimationManager.mStaticAnimationUpdateInfo = mAnimationUpdateInfo;
                    AnimationManager.mStaticAnimationListIconData = mListIconData;
                } else {
                    mAnimationUpdateInfo = AnimationManager.mStaticAnimationUpdateInfo;
                    mListIconData = AnimationManager.mStaticAnimationListIconData;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // Filtering happens after the static cache is filled and works on a copy, so a
                // later language change filters the full list again.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // More than 16 entries gives only the first 16 as the first page; 16 or fewer,
                // including an empty list, converts the whole list.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DEVICE_COLUMN, DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Full replacement: the adapter is emptied before the new first page is
                        // added, so stale pages from an earlier list do not remain.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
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
     * Rebuilds the first page from update info pushed by an event and replaces the adapter
     * contents. The info is written to disk only after the UI refresh has been posted.
     */
    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Builds the icon list from the pushed animationData, the same conversion
                // processMessage uses for cached info.
                mListIconData = Light1696Utils.getListIconData(DEVICE_ROW, DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                mAnimationUpdateInfo = animationUpdateInfo;
                // The shared statics take the unfiltered list before clearChinese runs, so a later
                // reload or language change filters the full list again.
                AnimationManager.mStaticAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager.mStaticAnimationListIconData = mListIconData;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DEVICE_COLUMN, DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DEVICE_COLUMN, DEVICE_ROW);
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
                // Runs on the executor after the UI runnable is posted; because it uses the same
                // key processMessage reads, the next cold load starts from this info.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_TAG + DEVICE_COLUMN + DEVICE_ROW);
            }
        });
    }

    /**
     * Returns a filtered copy, so the list held in AnimationManager keeps every entry. Entries
     * flagged isChinese are dropped unless the language setting is 9 or 10, in which case nothing
     * is removed.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> list) {
        // Matches are collected first and removed afterwards in one removeAll call on a copy,
        // instead of being removed while the loop iterates the list.
        List<LightUtils.IconData> chineseData = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData data : list) {
                if (data.isChinese) {
                    chineseData.add(data);
                }
            }
        }
        List<LightUtils.IconData> kept = new ArrayList<>(list);
        kept.removeAll(chineseData);
        return kept;
    }

    /**
     * An adapter with no items hides the grid and shows loadingView, so a list that is empty after
     * filtering also leaves loadingView showing.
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

    /**
     * Reacts only to the three listed device types. It drops the current lists and update info,
     * clears the adapter's data set and shows loadingView. It then calls clear on
     * AnimationManager's instance and sends msg_check_response to load again. With
     * mAnimationUpdateInfo null, the next valid update event is treated as having no cached data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        if (event.deviceType == DeviceManager.COOLEDM_1696 || event.deviceType == DeviceManager.COOLEDM_1664 || event.deviceType == DeviceManager.COOLEDM_1632) {
            if (mDrawListDatas != null) {
                mDrawListDatas = null;
            }
            if (mAnimationUpdateInfo != null) {
                mAnimationUpdateInfo = null;
            }
            if (mListIconData != null) {
                mListIconData = null;
            }
            if (!mAdapter.isEmpty()) {
                mAdapter.getDataSet().clear();
            }
            mAdapter.setColumnRow(DEVICE_COLUMN, DEVICE_ROW);
            checkIsEmpty();
            AnimationManager.getInstance().clear();
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress text is shown only while the fragment is visible; hidden instances ignore the
        // event.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    /**
     * Overtime and not-connected responses report failure, with a toast for not-connected; success
     * reports success; a closed device shows a notice dialog. For every response type, including
     * others, the progress dialog is dismissed 1.5 s later. getView() is non-null here because
     * isVisible() requires an attached view.
     */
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

    /**
     * Reloads so clearChinese filters again under the new language; when the shared statics are
     * already set, no disk read happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * ASYNC mode runs this on a background thread. Info with no animationData is ignored. With no
     * cached info, any valid event is applied. Otherwise only a strictly greater versionCode is
     * applied: cached 3 and incoming 4 updates the list, while incoming 3 is logged and skipped.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1664.StaticIconFragment.StaticAnimationUpdateInfoEvent event) {
        final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo != null && animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {//本地无缓存数据
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {//本地已缓存数据
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
                if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                    updateLocalCacheData(animationUpdateInfo);
                } else {
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticIconFragment.StaticAnimationUpdateInfoEvent event) {
        final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo != null && animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {//本地无缓存数据
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {//本地已缓存数据
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
                if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                    updateLocalCacheData(animationUpdateInfo);
                } else {
                    CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1632.StaticIconFragment.StaticAnimationUpdateInfoEvent event) {
        final AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo != null && animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {//本地无缓存数据
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {//本地已缓存数据
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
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
     * Bound to the main looper; the weak reference keeps a queued message from holding the
     * fragment, and a message arriving after the fragment is collected is dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<StaticIcon1696PlusFragment> mFragment;

        public FragmentHandler(StaticIcon1696PlusFragment animationFragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(animationFragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            StaticIcon1696PlusFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }
}
