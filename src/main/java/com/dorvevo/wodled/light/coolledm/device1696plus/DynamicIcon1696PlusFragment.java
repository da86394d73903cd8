/*
 * Shows a paged two-column grid of animated icons sized to the connected LED panel (DEVICE_COLUMN
 * by DEVICE_ROW), and sends the chosen icon to the device as a one-program event. A handler
 * message on the main thread starts processMessage. It runs on the shared executor and takes the
 * icon list from AnimationManager's static fields, else from CacheManager, else from a bundled
 * asset file. It then drops isChinese entries and posts the first page of 16 draw items back to
 * the UI thread. onLoadMore appends later pages using the adapter's item count as the offset into
 * mListIconData. Update events with a newer versionCode rebuild the list and write it to the
 * cache, and device-type or language events trigger a full reload.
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
import com.dorvevo.wodled.databinding.DynamicIcon1696PlusFragmentBinding;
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
 * Three listener roles meet here: an item click selects a cell, the load-more callback pages the
 * grid, and the send button posts the selected cell's frames.
 */
public class DynamicIcon1696PlusFragment extends BaseFragment implements MaterialAdapter1616.OnItemClickListener, OnLoadMoreListener, View.OnClickListener {

    private static final String TAG = DynamicIcon1696PlusFragment.class.getSimpleName();
    /**
     * Cache key prefix, followed by column then row; for example, 96 and 16 give
     * "LOCAL_CACHE_DYNAMIC_FOR_9616". processMessage reads this key and updateLocalCacheData
     * writes it.
     */
    private static final String LOCAL_CACHE_TAG = "LOCAL_CACHE_DYNAMIC_FOR_";

    DynamicIcon1696PlusFragmentBinding mBinding;

    /**
     * Info whose data backs the current list, or null when the list came from the asset file or
     * nothing is loaded yet; the update handlers compare its versionCode with incoming info.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    /**
     * The only message code sent to mHandler; each send causes one full reload.
     */
    private static final int msg_check_response = 1000;
    MaterialAdapter1616 mAdapter;
    /**
     * The full filtered icon list. The adapter holds draw data for a prefix of it, and loadMore
     * uses the adapter item count as the offset into it, so the two must stay in step.
     */
    List<LightUtils.IconData> mListIconData;
    List<DrawView.DrawListData> mDrawListDatas;
    private static final String FILE_NAME = "data1696_dynamic.json";
    /**
     * Page size used both for the first page and for each loadMore step.
     */
    private static final int PAGE_NUMBER = 16;

    /**
     * Created in onCreate and set to null in onDestroy; its messages are handled on the main
     * looper.
     */
    FragmentHandler mHandler;

    FooterLoadMoreView mFooterLoadMoreView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so events can arrive before onViewCreated has
        // created mAdapter.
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
        // The handler must exist before onViewCreated sends the first reload message.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DynamicIcon1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        // Two columns, to match the GridLayoutManager span, with separate dimension resources for
        // the two spacing arguments.
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        // The footer's status decides whether onLoadMore fetches another page.
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new MaterialAdapter1616();
        // The adapter renders frames at the panel size, so this call is repeated whenever the
        // device type changes.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setIAdapter(mAdapter);
        // The first load goes through the handler, so it runs after the current main-thread step;
        // processMessage then moves the work to the executor.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued messages keeps a pending reload from reaching processMessage after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onItemClick(int index) {
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(index);
    }

    @Override
    public void onClick(View v) {
        // A negative index means no cell is selected, which leads to the toast branch.
        int selectedIndex = mAdapter.getSelectedIndex();
        if (selectedIndex >= 0) {
            // The dialog stays up until hideProgressDialogOverTime or the delayed dismiss in the
            // ResponseEvent handler closes it.
            showProgressDialog(null, null, false, false);
            DrawView.DrawListData drawListData = mAdapter.getItem(selectedIndex);
            CLog.i(TAG, "onItemClick>>>" + selectedIndex);
            // Builds one Program that holds one AnimationCombineProgram covering the whole panel
            // from row 0, column 0, with the selected item's frames and its speed cast to int.
            List<DeviceManager.Program> mPrograms = new ArrayList<>();
            DeviceManager.Program program = new DeviceManager.Program();
            program.combinePrograms = new ArrayList<>();

            DeviceManager.AnimationCombineProgram animationCombineProgram = new DeviceManager.AnimationCombineProgram();
            animationCombineProgram.animationItem = new DeviceManager.AnimationItem();
            animationCombineProgram.animationItem.animationProgramContent = new DeviceManager.AnimationProgramContent();
            animationCombineProgram.animationItem.animationProgramContent.startRow = 0;
            animationCombineProgram.animationItem.animationProgramContent.startColumn = 0;
            animationCombineProgram.animationItem.animationProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            animationCombineProgram.animationItem.animationProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            animationCombineProgram.animationItem.animationProgramContent.mListDrawItems = drawListData.listDatas;
            animationCombineProgram.animationItem.animationProgramContent.speed = (int) drawListData.speed;

            program.combinePrograms.add(animationCombineProgram);
            mPrograms.add(program);
            // Sending is done through the event bus; progress and the result return as
            // ProgressCoolLEDEvent and ResponseEvent, handled below.
            EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(mPrograms));
            hideProgressDialogOverTime();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }


    @Override
    public void onLoadMore() {

        // A page loads only when the footer allows it and more entries exist than are shown. For
        // example, 40 entries with 32 shown loads a page, while 32 of 32 sets THE_END.
        // mListIconData must already have been set by a reload.
        if (mFooterLoadMoreView.canLoadMore()) {
            if (mListIconData.size() > mAdapter.getItemCount()) {
                mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
                loadMore();
            } else {
                mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
            }
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // Both the list reference and the count are captured so the UI callback can tell whether a
        // reload or another page landed while this page was being built.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The page runs from itemCount up to whichever is smaller, itemCount+16 or the
                // list size. With 40 entries and 32 shown, remaining is 8 and subList(32,40) is
                // used. With 60 entries and 16 shown, subList(16,32) is used.
                int remaining = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (remaining < PAGE_NUMBER) {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + remaining)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                // When the fragment has no activity by the time the page is built, the page is
                // discarded.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The footer status is set before the staleness check, so it changes even
                        // when this page is then dropped.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // If mListIconData was replaced or the adapter count moved, adding this
                        // page would duplicate entries or place them at the wrong offset, so it is
                        // discarded.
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
     * The msg argument is not read. Sources are tried in order: AnimationManager's static fields,
     * then the cache entry for this panel size, then the asset file.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Reuse happens when either static field is set. After an asset load the info
                // stays null but the list is set, so later reloads reuse that list.
                if (AnimationManager.mDynamicAnimationUpdateInfo == null && AnimationManager.mDynamicAnimationListIconData == null) {
                    mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_TAG + DeviceManager.DEVICE_COLUMN + DeviceManager.DEVICE_ROW);
                    if (mAnimationUpdateInfo != null) {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                    } else {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        // The asset name puts row before column; for example, 16 and 96 give
                        // "data1696_dynamic.json". The cache key puts column first.
                        String fileName = "data" + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN + "_dynamic.json";
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, fileName).data;
                    }
                    // The static fields get the list before clearChinese runs, so a later reload
                    // can filter again for a different language.
                    AnimationManager.mDynamicAnimationUpdateInfo = mAnimationUpdateInfo;
                    AnimationManager.mDynamicAnimationListIconData = mListIconData;
                } else {
                    mAnimationUpdateInfo = AnimationManager.mDynamicAnimationUpdateInfo;
                    mListIconData = AnimationManager.mDynamicAnimationListIconData;
                }
                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // clearChinese returns a filtered copy, so the list held in
                // AnimationManager.mDynamicAnimationListIconData stays unfiltered.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // The first page holds at most 16 entries; a shorter list is used whole.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }

                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                // Each supported width has its own animation type. Other sizes start no update
                // check here.
                if (DeviceManager.DEVICE_COLUMN == 96 && DeviceManager.DEVICE_ROW == 16) {
                    AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1696, AnimationUpdateManager.DYNAMIC_ANIMATION);
                }
                if (DeviceManager.DEVICE_COLUMN == 64 && DeviceManager.DEVICE_ROW == 16) {
                    AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1664, AnimationUpdateManager.DYNAMIC_ANIMATION);
                }
                if (DeviceManager.DEVICE_COLUMN == 32 && DeviceManager.DEVICE_ROW == 16) {
                    AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1632, AnimationUpdateManager.DYNAMIC_ANIMATION);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // removeAll comes before addData so a reload replaces the grid rather than
                        // appending to it.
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
     * Called from the async update handlers. It rebuilds the list from the new info, updates the
     * static fields, shows the first page, and then stores the info in the cache.
     */
    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfoGet) {
        CLog.i(TAG, "updateLocalCacheData>>>>AnimationUpdateInfo>>>" + animationUpdateInfoGet.toString());
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfoGet.animationData)).data;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                // The fields are set before filtering, as in processMessage, so the static list
                // stays unfiltered and the next versionCode comparison uses this info.
                mAnimationUpdateInfo = animationUpdateInfoGet;
                AnimationManager.mDynamicAnimationUpdateInfo = animationUpdateInfoGet;
                AnimationManager.mDynamicAnimationListIconData = mListIconData;
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "updateLocalCacheData>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                // The UI update is skipped without an activity, but the cache write below still
                // runs.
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
                // This is the same key processMessage reads, so the next cold load uses this data
                // instead of the asset file.
                CacheManager.writeObject(animationUpdateInfoGet, LOCAL_CACHE_TAG + DeviceManager.DEVICE_COLUMN + DeviceManager.DEVICE_ROW);
            }
        });
    }

    /**
     * Entries flagged isChinese are dropped unless mLanguageDefault is 9 or 10; in those two cases
     * nothing is dropped. A filtered copy is returned and the argument itself is not modified.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> mListIconData) {
        List<LightUtils.IconData> mDataAll;
        mDataAll = new ArrayList<>();
        // Flagged entries are gathered first. removeAll then compares with equals, so any kept
        // entry equal to a flagged one also goes. For example, 20 entries with 5 flagged and
        // distinct leave 15.
        if ((BaseActivity.mLanguageDefault != 9) && (BaseActivity.mLanguageDefault != 10)) {
            for (LightUtils.IconData iconData : mListIconData) {
                if (iconData.isChinese) {
                    mDataAll.add(iconData);
                }
            }
        }
        List<LightUtils.IconData> mDataKept = new ArrayList<>(mListIconData);
        mDataKept.removeAll(mDataAll);
        return mDataKept;
    }

    /**
     * Called after each adapter change. An empty adapter hides the grid and shows the loading view
     * in its place.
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
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // The three branches for the supported device types do identical work; any other type is
        // ignored. Fields are cleared and the adapter emptied before the reload message so the
        // loading view shows meanwhile.
        if (event.deviceType == DeviceManager.COOLEDM_1696) {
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

            // DEVICE_COLUMN and DEVICE_ROW are read again here because the device type, and so the
            // panel size, has just changed.
            mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            checkIsEmpty();
            // AnimationManager.clear() is called before the reload message is sent.
            AnimationManager.getInstance().clear();
            mHandler.sendEmptyMessage(msg_check_response);
        } else if (event.deviceType == DeviceManager.COOLEDM_1664) {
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

            mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            checkIsEmpty();
            AnimationManager.getInstance().clear();
            mHandler.sendEmptyMessage(msg_check_response);
        } else if (event.deviceType == DeviceManager.COOLEDM_1632) {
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

            mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            checkIsEmpty();
            AnimationManager.getInstance().clear();
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        // Progress events are ignored while the fragment is not visible.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // DEVICE_CLOSED only shows a notice; it calls neither sendFailed nor sendSuccess.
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
            // Every visible response, including codes not matched above, dismisses the progress
            // dialog after 1500 ms.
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
        // A full reload is needed because clearChinese depends on mLanguageDefault; the unfiltered
        // list in AnimationManager is filtered again.
        mHandler.sendEmptyMessage(msg_check_response);
    }


    /**
     * Delivered on a background thread. It first calls checkDownLoadUpdateFile with
     * STATIC_ANIMATION. Null info or null data is ignored. Otherwise the info is applied when
     * nothing is loaded yet or its versionCode is strictly greater; for example, local 3 and
     * incoming 4 update, while an incoming 3 is skipped.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1696, AnimationUpdateManager.STATIC_ANIMATION);
        CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>" + event.toString());
        if (event.animationUpdateInfo == null || event.animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is empty");
            updateLocalCacheData(event.animationUpdateInfo);
        } else {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode +
                    ">>>>>>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
            if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1664.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event) {
        // Same flow as the 96-column handler, with ANIMATION_1664 as the first argument.
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1664, AnimationUpdateManager.STATIC_ANIMATION);
        if (event.animationUpdateInfo == null || event.animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is empty");
            updateLocalCacheData(event.animationUpdateInfo);
        } else {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode +
                    ">>>>>>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
            if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1632.DynamicIconFragment.DynamicIconAnimationUpdateInfoEvent event) {
        // Same flow as the 96-column handler, with ANIMATION_1632 as the first argument.
        AnimationUpdateManager.getInstance().checkDownLoadUpdateFile(AnimationUpdateManager.ANIMATION_1632, AnimationUpdateManager.STATIC_ANIMATION);

        // Same null guard as in the 96-column handler before the version comparison.
        if (event.animationUpdateInfo == null || event.animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is empty");
            updateLocalCacheData(event.animationUpdateInfo);
        } else {
            CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode +
                    ">>>>>>the newest versioncode is>>>" + event.animationUpdateInfo.versionCode);
            if (event.animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                updateLocalCacheData(event.animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(DynamicIconAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }


    /**
     * Runs on the main looper and holds the fragment only through a WeakReference, so queued
     * messages do not keep a destroyed fragment in memory.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<DynamicIcon1696PlusFragment> mFragment;

        public FragmentHandler(DynamicIcon1696PlusFragment fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message is passed to processMessage whatever its what value; it is dropped
            // once the fragment has been collected.
            DynamicIcon1696PlusFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }
}
