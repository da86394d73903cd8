/*
 * Shows a two-column, paged grid of animated icons for a 16-row LED panel of 96, 64 or 32 columns,
 * and turns the chosen icon into a one-animation program. Loading starts when onViewCreated sends
 * msg_check_response to FragmentHandler, whose processMessage runs a background task. That task
 * takes the raw icon list from AnimationManager's shared fields, or else from CacheManager, or
 * else from an asset file, then filters out Chinese icons and hands the first 16 converted items
 * to the adapter on the UI thread. onLoadMore appends later pages, update events with a newer
 * versionCode reload through updateLocalCacheData, and a device-type or language change restarts
 * the load. mListIconData, mDrawListDatas and mAnimationUpdateInfo are written on worker threads
 * and read on the UI thread.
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

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.dorvevo.wodled.databinding.ChooseDynamicIcon1696PlusFragmentBinding;
import com.dorvevo.wodled.light.AnimationUpdateManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledx.device1696.DynamicIconFragment;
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
 * 1696动态图标
 */
public class ChooseDynamicIcon1696PlusFragment extends BaseFragment implements
        MaterialAdapter1616.OnItemClickListener, OnLoadMoreListener, View.OnClickListener {
    private static final String TAG = "DynamicIcon1696PlusFragment";
    /**
     * Set in onCreateView and used for the grid, the send button and the loading view.
     */
    ChooseDynamicIcon1696PlusFragmentBinding mBinding;

    private static final String FILE_NAME = "data1696_dynamic.json";
    /**
     * The adapter's item count is also the index in mListIconData where the next page starts, so
     * only whole pages are ever appended to it.
     */
    MaterialAdapter1616 mAdapter;
    /**
     * Taken from the grid in onViewCreated; its status moves to LOADING while a page is built and
     * to THE_END once nothing is left.
     */
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * The filtered icon list that pages are sliced from; it is null until the first background
     * load finishes and again after a supported device-type change.
     */
    List<LightUtils.IconData> mListIconData;
    //每次加载的数量
    private static final int PAGE_NUMBER = 16;
    /**
     * First page of converted items, built on a worker thread and then given to the adapter on the
     * UI thread.
     */
    List<DrawView.DrawListData> mDrawListDatas;
    /**
     * Cache keys are this prefix plus column count plus row count, so a 96x16 panel reads and
     * writes "LOCAL_CACHE_DYNAMIC_FOR_9616".
     */
    private static final String LOCAL_CACHE_TAG = "LOCAL_CACHE_DYNAMIC_FOR_";
    /**
     * Created in onCreate, which runs before onViewCreated sends the first message; it is emptied
     * and set to null in onDestroy.
     */
    FragmentHandler mHandler;
    /**
     * Versioned data the current list came from; it stays null when the list was read from the
     * asset file, so any update event with data is then applied.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    /**
     * The only message code processMessage handles; each one triggers a full reload of the list.
     */
    private static final int msg_check_response = 1000;

    /**
     * Host activity, closed by saveChoose; it is set on attach and cleared on detach.
     */
    ChooseMaterialActivity mMainActivity;

    public ChooseDynamicIcon1696PlusFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Registers for bus events as soon as the fragment is attached; the cast throws if the
        // host is not a ChooseMaterialActivity.
        super.onAttach(context);
        EventAgent.register(this);
        mMainActivity=(ChooseMaterialActivity) getActivity();
    }

    @Override
    public void onDetach() {
        // Unregisters so bus events stop reaching a detached fragment.
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity=null;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChooseDynamicIcon1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two columns with horizontal and vertical spacing taken from dimension resources.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12),
                CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new MaterialAdapter1616();
        // The adapter gets the panel size that the item frames are drawn at.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setIAdapter(mAdapter);

        // Sent only after the adapter and footer exist, because the UI step of the load uses both.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a queued load so processMessage does not run for a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onItemClick(int position) {
        // Selection only marks the item; nothing is sent until the send button or saveChoose is
        // used.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onClick(View v) {
        // A negative index means no item is selected, which shows a toast instead.
        int index = mAdapter.getSelectedIndex();
        if (index >= 0) {
            showProgressDialog(null, null, false, false);
            // The program is one type-2 program holding one animation that covers the whole panel
            // from row 0, column 0, using the item's frames and its speed narrowed to int.
            DrawView.DrawListData listData = mAdapter.getItem(index);
            CLog.i(TAG, "onItemClick>>>" + index);
            List<DeviceManager.Program> listPrograms = new ArrayList<>();
            DeviceManager.Program program = new DeviceManager.Program();
            program.programType = 2;
            program.combinePrograms = new ArrayList<>();
            DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
            animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
            animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
            animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
            animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listData.listDatas;
            animationCombineProgram.animationItem.animationProgramContent.speed = (int) listData.speed;
            program.combinePrograms.add(animationCombineProgram);
            listPrograms.add(program);
            // Sending is done by whoever receives this event; progress and the outcome come back
            // as ProgressCoolLEDEvent and ResponseEvent.
            EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(listPrograms));
            hideProgressDialogOverTime();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Builds the same single-animation program as onClick, but stores it in Data1696PlusManager
     * and closes the host activity instead of sending it; it needs the fragment to be attached,
     * since mMainActivity is null otherwise.
     */
    public void saveChoose() {
        int index = mAdapter.getSelectedIndex();
        if (index >= 0) {
            DrawView.DrawListData listData = mAdapter.getItem(index);
            DeviceManager.Program program = new DeviceManager.Program();
            program.programType = 2;
            program.combinePrograms = new ArrayList<>();
            DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
            animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
            animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
            animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
            animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = listData.listDatas;
            animationCombineProgram.animationItem.animationProgramContent.speed = (int) listData.speed;
            program.combinePrograms.add(animationCombineProgram);
            Data1696PlusManager.getInstance().setResultProgram(program);
            mMainActivity.finish();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }

    }
    @Override
    public void onLoadMore() {
        // Loads only while the footer allows it and icons remain; with 40 icons and 32 shown
        // another page loads, and with 40 shown the footer goes to THE_END.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // Both values are captured on the UI thread so the worker slices from a fixed list and
        // start index.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // With 40 icons and 32 shown, residue is 8, so subList(32, 40) is used; with 60
                // icons it is 28 and a full subList(32, 48) page is taken.
                int residue = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> page;
                if (residue < PAGE_NUMBER) {
                    // The adapter count is read on the UI thread when the load-more starts, so the
                    // start index equals the number already shown.
                    page = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + residue)),
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    page = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)),
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                // If the fragment has been detached, the page is dropped and the footer stays in
                // LOADING.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs before the stale check, so even a dropped page takes the footer out
                        // of LOADING.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // If a reload has replaced the list or changed the adapter count since the
                        // snapshot, this page would land at the wrong position, so it is dropped.
                        if (listIconData != mListIconData || itemCount != mAdapter.getItemCount()) {
                            return;
                        }
                        mAdapter.addData(page);
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });

    }


    /**
     * Runs on the main looper through FragmentHandler, and does the heavy parsing on the shared
     * executor.
     */
    private void processMessage(Message msg) {
        switch (msg.what) {
            case msg_check_response:
                CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        // The shared AnimationManager fields are static, so a list loaded earlier
                        // by any instance is reused; the disk and asset reads happen only when
                        // both are null.
                        if (AnimationManager.mDynamicAnimationUpdateInfo == null && AnimationManager.mDynamicAnimationListIconData == null) {
                            //read from local  cache if  not null
                            mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo)
                                    CacheManager.readObject(LOCAL_CACHE_TAG + DeviceManager.DEVICE_COLUMN + DeviceManager.DEVICE_ROW);
                            if (mAnimationUpdateInfo != null) {
                                CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty " +
                                        " no need to read from localAssetsFile");
                                // Cached data is parsed from the stored animationData, and no
                                // asset file is read.
                                mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW,
                                        DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;

                            } else {
                                CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and" +
                                        " get data from localAssetsFile");
                                // The asset name puts the row count before the column count, the
                                // opposite of the cache key; 16 rows and 96 columns give
                                // "data1696_dynamic.json".
                                String localAssetsFile = "data" + DeviceManager.DEVICE_ROW
                                        + DeviceManager.DEVICE_COLUMN + "_dynamic.json";
                                mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(),
                                        DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, localAssetsFile).data;
                            }
                            // The unfiltered list is shared, so a language change can filter it
                            // again; mAnimationUpdateInfo is null here when the assets were used.
                            AnimationManager.mDynamicAnimationUpdateInfo=mAnimationUpdateInfo;
                            AnimationManager.mDynamicAnimationListIconData=mListIconData;
                        } else {
                            mAnimationUpdateInfo = AnimationManager.mDynamicAnimationUpdateInfo;
                            mListIconData=AnimationManager.mDynamicAnimationListIconData;
                        }

                        CLog.i(TAG, "processMessage>>>>mListIconData" +
                                "  size >>>" + mListIconData.size());

                        // clearChinese returns a filtered copy, so the list stored in
                        // AnimationManager.mDynamicAnimationListIconData stays whole.
                        mListIconData = clearChinese(mListIconData);

                        CLog.i(TAG, "processMessage>>>>clearChinese mListIconData " +
                                " size >>>" + mListIconData.size());
                        // Only the first page is converted now; a list of 16 or fewer is converted
                        // whole.
                        if (mListIconData.size() > PAGE_NUMBER) {
                            mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else {
                            mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData),
                                    DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        }
                        CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                        // An update check is requested only for 96, 64 or 32 columns at 16 rows;
                        // any other size skips it.
                        if (DeviceManager.DEVICE_COLUMN == 96 && DeviceManager.DEVICE_ROW == 16) {
                            AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1696,AnimationUpdateManager.DYNAMIC_ANIMATION);
                        }else if (DeviceManager.DEVICE_COLUMN == 64 && DeviceManager.DEVICE_ROW == 16) {
                            AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1664,AnimationUpdateManager.DYNAMIC_ANIMATION);
                        }else if (DeviceManager.DEVICE_COLUMN == 32 && DeviceManager.DEVICE_ROW == 16) {
                            AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1632,AnimationUpdateManager.DYNAMIC_ANIMATION);
                        }

                        // The adapter is refilled on the UI thread; a detached fragment skips this
                        // step.
                        final Activity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                                // Existing items are removed first, so a reload replaces the grid
                                // instead of adding to it.
                                mAdapter.removeAll();
                                mAdapter.addData(mDrawListDatas);
                                mAdapter.notifyDataSetChanged();
                                checkIsEmpty();
                            }
                        });

                    }
                });
                break;
        }
    }

    /**
     * mAnimationUpdateInfo and AnimationManager's shared fields take the new data, so later
     * version checks and reloads use it.
     */
    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        // Runs on the bus's async thread; the parsing and cache write are handed to the executor.
        CLog.i(TAG, "updateLocalCacheData>>>>AnimationUpdateInfo>>>" +
                animationUpdateInfo.toString());
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {

                mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW,
                        DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>"
                        + mListIconData.size());
                // The shared fields get the new info and the unfiltered list before filtering,
                // which matches processMessage.
                mAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager.mDynamicAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager.mDynamicAnimationListIconData = mListIconData;
                //判断数据是不是要剔除汉字部分
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData " +
                        " size >>>" + mListIconData.size());

                // First page only, as in processMessage; the grid restarts from the top with the
                // new data.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)),
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData),
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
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
                // Written under the same key that processMessage reads, so a later fresh load
                // starts from this data.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_TAG + DeviceManager.DEVICE_COLUMN + DeviceManager.DEVICE_ROW);
            }
        });

    }

    //非中文语言时剔除中文图标
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> list) {
        // Icons flagged isChinese are collected only when the language value is neither 9 nor 10.
        List<LightUtils.IconData> removeList = new ArrayList<>();
        // A filtered copy is returned, so the list passed in keeps every entry; when nothing
        // matches, or the language value is 9 or 10, the copy holds them all.
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData iconData : list) {
                if (iconData.isChinese) {
                    removeList.add(iconData);
                }
            }
        }
        // removeAll drops from the copy every element equal to one that was collected.
        List<LightUtils.IconData> kept = new ArrayList<>(list);
        kept.removeAll(removeList);
        return kept;
    }

    private void checkIsEmpty() {
        // The loading view stands in for the grid while the adapter is empty, which includes the
        // time before the first page arrives.
        if (mAdapter.isEmpty()) {
            mBinding.rv.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rv.setVisibility(View.VISIBLE);
            mBinding.loadingView.setVisibility(View.GONE);
        }
    }

    //监听设备类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only the three 16-row panel types reset this screen; other device types leave it
        // unchanged.
        if (event.deviceType == DeviceManager.COOLEDM_1696||event.deviceType == DeviceManager.COOLEDM_1664||event.deviceType==DeviceManager.COOLEDM_1632) {
            if (mDrawListDatas != null) {
                mDrawListDatas = null;
            }
            if (mAnimationUpdateInfo != null) {
                mAnimationUpdateInfo = null;
            }

            if (mListIconData != null) {
                mListIconData = null;
            }

            // The adapter's data is cleared directly, and checkIsEmpty then hides the grid.
            if (!mAdapter.isEmpty()) {
                mAdapter.getDataSet().clear();
            }
            checkIsEmpty();
            // The AnimationManager state is cleared before the reload is requested.
            AnimationManager.getInstance().clear();
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress is shown only while this fragment is visible, so another visible screen handles
        // its own sends.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program,
                    event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // Timeouts and "not connected" both count as failures, and only "not connected" also
            // shows a toast.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // A closed device shows a notice dialog instead of a success or failure result.
                NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed,
                        false, true);
            }

            // Whatever the response, the progress dialog closes 1500 ms later; getView is not null
            // here because the fragment is visible.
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
        // Reloading filters the shared raw list again, so Chinese icons are removed or kept to
        // match the new language value.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event) {
        // Before its version check, each of the three update handlers asks for the
        // static-animation update for its own panel size.
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1696,AnimationUpdateManager.STATIC_ANIMATION);
        CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + event.toString());
        if (event.animationUpdateInfo != null && event.animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                //第一次进入  localcache  is empty
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                        "localCache is empty");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                        "localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>" +
                        ">>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
                if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    //需要更新localcache  is  not empty  and  need  to  update
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                            "localCache is not  empty  and  need update");
                    updateLocalCacheData(event.animationUpdateInfo);
                } else {
                    //不需要更新localcache  is  not empty  and  no  need  to  update
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                            "localCache is not  empty but no  need  to update");
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1664.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1664,AnimationUpdateManager.STATIC_ANIMATION);
        if (event.animationUpdateInfo != null && event.animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                //第一次进入  localcache  is empty
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                        "localCache is empty");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                        "localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>" +
                        ">>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
                if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    //需要更新localcache  is  not empty  and  need  to  update
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                            "localCache is not  empty  and  need update");
                    updateLocalCacheData(event.animationUpdateInfo);
                } else {
                    //不需要更新localcache  is  not empty  and  no  need  to  update
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                            "localCache is not  empty but no  need  to update");
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1632.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1632,AnimationUpdateManager.STATIC_ANIMATION);
        if (event.animationUpdateInfo != null && event.animationUpdateInfo.animationData != null) {
            if (mAnimationUpdateInfo == null) {
                //第一次进入  localcache  is empty
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                        "localCache is empty");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                        "localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>" +
                        ">>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
                if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                    //需要更新localcache  is  not empty  and  need  to  update
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                            "localCache is not  empty  and  need update");
                    updateLocalCacheData(event.animationUpdateInfo);
                } else {
                    //不需要更新localcache  is  not empty  and  no  need  to  update
                    CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" +
                            "localCache is not  empty but no  need  to update");
                }
            }

        }
    }


    /**
     * Delivers messages on the main looper and holds the fragment weakly, so a queued message
     * neither keeps it alive nor runs after it has been collected.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<ChooseDynamicIcon1696PlusFragment> mFragment;

        public FragmentHandler(ChooseDynamicIcon1696PlusFragment appearance) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(appearance);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseDynamicIcon1696PlusFragment fragment = mFragment.get();
            // A collected fragment means the message is simply dropped.
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }
}
