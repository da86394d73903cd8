/*
 * Shows a paged two-column grid of static icon patterns, sized by DeviceManager's column and row
 * counts, and lets the user either send the chosen icon to the device or save it as the result
 * program for the host activity. Loading starts with a message to a main-looper handler, which
 * hands the work to the shared executor. The icon list comes from static fields in
 * AnimationManager, else the on-disk object cache, else a bundled assets JSON, and is then
 * filtered by language. Only the first page is turned into drawable data; later pages are
 * converted on scroll. Event bus messages reload the list when the device type, the language or
 * the downloaded icon data changes.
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
import com.dorvevo.wodled.databinding.ChooseStaticIcon1696PlusFragmentBinding;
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

public class ChooseStaticIcon1696PlusFragment extends BaseFragment implements MaterialAdapter1616.OnItemClickListener,
        OnLoadMoreListener, View.OnClickListener {
    private static final String TAG = ChooseStaticIcon1696PlusFragment.class.getSimpleName();
    /**
     * Prefix of the object-cache key. The column and row counts are appended with no separator, so
     * 96 columns and 16 rows would give LOCAL_CACHE_STATIC_FOR_9616. processMessage reads this key
     * and updateLocalCacheData writes it, so both must build it the same way.
     */
    private static final String LOCAL_CACHE_TAG = "LOCAL_CACHE_STATIC_FOR_";
    /**
     * Page size: how many icons are converted to drawable data per load, both for the first page
     * and for each loadMore call.
     */
    private static final int PAGE_NUMBER = 16;
    private static final String FILE_NAME = "data1696" + "_static.json";
    /**
     * Last applied update info; incoming update events are compared against its versionCode. It
     * stays null when the icons came from the assets file, so any later update is accepted.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;
    ChooseStaticIcon1696PlusFragmentBinding mBinding;
    FooterLoadMoreView mFooterLoadMoreView;
    /**
     * Full icon list after language filtering. The adapter shows a prefix of it, and onLoadMore
     * compares its size with the adapter count to decide whether more pages remain.
     */
    List<LightUtils.IconData> mListIconData;
    /**
     * Drawable data for the first page only, built on the executor and handed to the adapter on
     * the UI thread.
     */
    List<DrawView.DrawListData> mDrawListDatas;
    MaterialAdapter1616 mAdapter;
    ChooseMaterialActivity mMainActivity;
    FragmentHandler mHandler;

    /**
     * The only message sent to the handler. handleMessage does not inspect it, so any message
     * triggers a full reload.
     */
    private static final int msg_check_response = 1000;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from onAttach to onDetach, so the subscriber methods below receive
        // events for that whole span.
        EventAgent.register(this);
        // The cast requires the host to be ChooseMaterialActivity. saveChoose uses this reference
        // to finish the host, and it is null again after onDetach.
        mMainActivity = (ChooseMaterialActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated sends the first load message; onDestroy clears it.
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChooseStaticIcon1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two fixed columns, scrolling vertically.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(staggeredGridLayoutManager);
        // Spacing decoration for the two columns, with two gap sizes taken from dimension
        // resources.
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(2, CoolLED.getInstance().dimen(R.dimen.dp_x12), CoolLED.getInstance().dimen(R.dimen.dp_x22)));
        // The footer comes from the RecyclerView itself; onLoadMore reads canLoadMore from it and
        // the load steps set its status.
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();
        mAdapter = new MaterialAdapter1616();
        // The adapter needs the panel's column and row counts before data arrives;
        // onEvent(CheckDeviceType) sets them again when the panel changes.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setIAdapter(mAdapter);
        // The first load is started only after the adapter and footer exist, because
        // processMessage's UI-thread step writes to both.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending load message so processMessage cannot be started after the fragment is
        // destroyed; the handler is then nulled.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onItemClick(int position) {
        // Selecting only marks the item and clears the static music flag. Nothing is sent until
        // the send button is clicked.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onClick(View v) {
        // A negative index means nothing is selected, which only shows a prompt.
        int selectIndex = mAdapter.getSelectedIndex();
        if (selectIndex >= 0) {
            DrawView.DrawListData drawListData = mAdapter.getItem(selectIndex);
            CLog.i(TAG, "onItemClick>>>" + selectIndex);
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                // The ResponseEvent handler dismisses this dialog 1500 ms after any device
                // response while the fragment is visible.
                showProgressDialog(null, null, false, false);
                // The program holds one combined graffiti item covering the whole panel from row
                // 0, column 0, in static mode.
                List<DeviceManager.Program> programs = new ArrayList<>();
                DeviceManager.Program program = new DeviceManager.Program();
                program.programType = 1;
                program.combinePrograms = new ArrayList<>();
                DeviceManager.GraffitiCombineProgram combineProgram = new DeviceManager.GraffitiCombineProgram();
                combineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
                combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
                combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
                combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
                combineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                combineProgram.graffitiItem.graffitiProgramContent.speed = 255;
                combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                // Only the first frame (index 0) of the selected icon's frame list is used.
                combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawListData.listDatas.get(0);
                program.combinePrograms.add(combineProgram);
                programs.add(program);
                // The program list is handed off through the event bus rather than sent here; this
                // fragment listens for ProgressCoolLEDEvent and ResponseEvent to update its
                // dialog.
                EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programs));
                hideProgressDialogOverTime();
            } else {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * Builds the same single full-panel static program as onClick. Instead of sending it, it
     * stores the program in Data1696PlusManager as the result and finishes the host activity, so
     * it needs no device connection. Keep the two builders in step if the program fields change.
     */
    public void saveChoose() {
        int selectIndex = mAdapter.getSelectedIndex();
        if (selectIndex >= 0) {
            DrawView.DrawListData drawListData = mAdapter.getItem(selectIndex);
            DeviceManager.Program program = new DeviceManager.Program();
            program.programType = 1;
            program.combinePrograms = new ArrayList<>();
            DeviceManager.GraffitiCombineProgram combineProgram = new DeviceManager.GraffitiCombineProgram();
            combineProgram.graffitiItem = new DeviceManager.GraffitiItem();
            combineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
            combineProgram.graffitiItem.graffitiProgramContent.startRow = 0;
            combineProgram.graffitiItem.graffitiProgramContent.startColumn = 0;
            combineProgram.graffitiItem.graffitiProgramContent.showWidth = DeviceManager.DEVICE_COLUMN;
            combineProgram.graffitiItem.graffitiProgramContent.showHeight = DeviceManager.DEVICE_ROW;
            combineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
            combineProgram.graffitiItem.graffitiProgramContent.speed = 255;
            combineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
            combineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawListData.listDatas.get(0);
            program.combinePrograms.add(combineProgram);
            Data1696PlusManager.getInstance().setResultProgram(program);
            mMainActivity.finish();
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_material));
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // More pages remain only while the filtered list is longer than what the adapter holds.
        // For example, 40 icons with 32 shown loads another page, while 32 of 32 marks the footer
        // as the end.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // The list reference and the count are captured now so the UI-thread step can tell whether
        // a reload replaced the data while the page was being built.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The remaining count picks the slice. With 40 icons and 16 shown, 24 remain, so a
                // full page subList(16, 32) is built; with 32 shown, only 8 remain, so subList(32,
                // 40) is built.
                int tempLoadCount = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (tempLoadCount < PAGE_NUMBER) {/* < 表示不足pagecount的图片 */
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + tempLoadCount)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Every reload assigns a new list, because clearChinese returns a copy. A
                        // reload between submit and this point therefore changes the reference,
                        // and this page is dropped rather than appended at a stale offset. A
                        // changed adapter count drops it too.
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
                // The static fields in AnimationManager are shared across instances. The disk
                // cache or assets are read only when both fields are null; otherwise the earlier
                // result is reused.
                if (AnimationManager.mStaticAnimationUpdateInfo == null && AnimationManager.mStaticAnimationListIconData == null) {
                    mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.readObject(LOCAL_CACHE_TAG + DeviceManager.DEVICE_COLUMN + DeviceManager.DEVICE_ROW);
                    // A cached object from a previous update takes precedence over the bundled
                    // file.
                    if (mAnimationUpdateInfo != null) {/*只要本地缓存不为空，则不需要从本地文件读取 */
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                    } else {/* 从文件 */
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        // The asset name puts rows before columns, unlike the cache key; 16 rows
                        // and 96 columns give data1696_static.json.
                        String localAssetsFile = "data" + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN + "_static.json";
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(), DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, localAssetsFile).data;
                    }
                    // The unfiltered list is stored, so a later language change can filter it
                    // again without reading from disk.
                    AnimationManager.mStaticAnimationUpdateInfo = mAnimationUpdateInfo;
                    AnimationManager.mStaticAnimationListIconData = mListIconData;
                } else {
                    // Reuses the shared data. mAnimationUpdateInfo may be null here if the shared
                    // list was first loaded from assets.
                    mAnimationUpdateInfo = AnimationManager.mStaticAnimationUpdateInfo;
                    mListIconData = AnimationManager.mStaticAnimationListIconData;
                }

                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                // Filtering runs on every load after the shared list is stored, so each call
                // reflects the current language.
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());

                // Only the first PAGE_NUMBER icons are converted now; the rest wait for
                // onLoadMore.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());

                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Replaces the data rather than appending, so a reload after a language or
                        // device change starts again from the first page.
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
     * 用更新数据刷新列表并写入本地缓存
     *
     * @param animationUpdateInfo 更新数据
     */

    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Follows the same steps as processMessage's loading branch, but takes the icons
                // from the given update info instead of the cache or assets. The shared static
                // fields are overwritten so other instances pick up the new data.
                mListIconData = Light1696Utils.getListIconData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                mAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager.mStaticAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager.mStaticAnimationListIconData = mListIconData;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData.subList(0, PAGE_NUMBER)), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
                CLog.i(TAG, "updateLocalCacheData>>>>mDrawListDatas>>>" + mDrawListDatas.size());

                // After the UI update is posted, the update info is written to the object cache
                // under the key processMessage reads. A later load that finds the shared fields
                // null then uses it instead of the assets file.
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
                /*将最新数据缓存*/
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_TAG + DeviceManager.DEVICE_COLUMN + DeviceManager.DEVICE_ROW);
            }
        });
    }

    /**
     * Removes every entry flagged isChinese unless mLanguageDefault is 9 or 10, in which case
     * nothing is removed. A filtered copy is returned, so the list passed in (which may be the one
     * held in AnimationManager) keeps every entry. Entries are matched with removeAll, so equal
     * duplicates all go.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> listIconData) {
        List<LightUtils.IconData> result = new ArrayList<>();
        // result holds the entries to drop, not the entries returned.
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData iconData : listIconData) {
                if (iconData.isChinese) {
                    result.add(iconData);
                }
            }
        }
        List<LightUtils.IconData> kept = new ArrayList<>(listIconData);
        kept.removeAll(result);
        return kept;
    }

    private void checkIsEmpty() {
        // An empty adapter hides the list and shows the loading view; this is the state shown
        // after a device change until the reload fills the adapter.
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
        // Ignored when the fragment is not visible.
        if (isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber), event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        // Only these three panel types trigger a reset; other device types leave the current list
        // in place.
        if (event.deviceType == DeviceManager.COOLEDM_1696 ||
                event.deviceType == DeviceManager.COOLEDM_1664 ||
                event.deviceType == DeviceManager.COOLEDM_1632) {
            if (mDrawListDatas != null) {
                mDrawListDatas = null;
            }
            if (mAnimationUpdateInfo != null) {
                mAnimationUpdateInfo = null;
            }
            if (mListIconData != null) {
                mListIconData = null;
            }
            // Clears the adapter's backing list directly, without a notify call, and checkIsEmpty
            // then hides the list.
            if (!mAdapter.isEmpty()) {
                mAdapter.getDataSet().clear();
            }
            mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
            checkIsEmpty();
            AnimationManager.getInstance().clear();
            // The reload runs processMessage with the current DEVICE_COLUMN and DEVICE_ROW, which
            // also changes the cache key and asset name it uses.
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Responses are ignored unless the fragment is visible. Any response, including values not
        // listed here, schedules the progress dialog to close 1500 ms later.
        if (isVisible()) {
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                NoticeDialog.showDialog(this.getContext(), R.string.device_connected_but_closed, false, true);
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
        // Reloading applies clearChinese again under the new language, reusing the unfiltered list
        // in AnimationManager when it is set.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * ASYNC mode delivers this on a background thread. The handlers below for the 1664 and 1632
     * event types repeat the same checks.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticIconFragment.StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        // Updates without icon data are ignored.
        if (animationUpdateInfo == null || animationUpdateInfo.animationData == null) {
            return;
        }
        // With no version to compare against (nothing cached, or icons loaded from assets), the
        // update is applied at once.
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
            /*立马更新本地缓存！*/
            updateLocalCacheData(animationUpdateInfo);

        } else {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
            // Only a strictly newer version applies: with 3 cached, an incoming 4 updates, while 3
            // or lower is ignored.
            if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                /*立马更新本地缓存！*/
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    /**
     * Same logic as the handler above, for the update event from the 1664 package.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1664.StaticIconFragment.StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo == null || animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
            /*立马更新本地缓存！*/
            updateLocalCacheData(animationUpdateInfo);

        } else {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
            if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                /*立马更新本地缓存！*/
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    /**
     * Same logic again, for the update event from the 1632 package.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(com.dorvevo.wodled.light.coolledx.device1632.StaticIconFragment.StaticAnimationUpdateInfoEvent event) {
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (animationUpdateInfo == null || animationUpdateInfo.animationData == null) {
            return;
        }
        if (mAnimationUpdateInfo == null) {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
            /*立马更新本地缓存！*/
            updateLocalCacheData(animationUpdateInfo);

        } else {
            CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>" + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
            if (animationUpdateInfo.versionCode > mAnimationUpdateInfo.versionCode) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty  and  need update");
                /*立马更新本地缓存！*/
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is not  empty but no  need  to update");
            }
        }
    }

    /* 消息 */
    private static class FragmentHandler extends Handler {
        /**
         * Weak reference so a queued message does not keep a destroyed fragment alive;
         * handleMessage does nothing once it is collected.
         */
        WeakReference<ChooseStaticIcon1696PlusFragment> mFragment;

        public FragmentHandler(ChooseStaticIcon1696PlusFragment fragment) {
            // Bound to the main looper, so handleMessage runs on the UI thread and processMessage
            // moves the heavy work onto the executor.
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChooseStaticIcon1696PlusFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }
}
