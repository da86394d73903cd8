/*
 * Shows the 32x32 static patterns in a four-column grid that loads 24 at a time, and lets the user
 * either send the chosen pattern to the connected device or hand it to a template slot. Loading
 * runs on the app executor. The unfiltered pattern list comes from the static fields of
 * AnimationManager3232 if they are set, otherwise from the local cache, otherwise from a bundled
 * asset file. It is then filtered by language before the first page is built. Each background step
 * hands its result back through runOnUiThread, where the adapter is refilled, and an update event
 * with a higher versionCode replaces the list, the static fields and the cache.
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
import com.dorvevo.wodled.databinding.Material3232StaticFragmentBinding;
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
 * Handles taps on its own grid, the list's load-more trigger and the send button, and receives bus
 * events from onAttach until onDetach.
 */
public class Material3232StaticFragment extends BaseFragment implements MaterialAdapter3232.OnItemClickListener,
        OnLoadMoreListener, View.OnClickListener, Choose3232PatternActivity.OnChooseListener {
    /**
     * Key under which CacheManager stores the last AnimationUpdateInfo; processMessage reads it
     * back and updateLocalCacheData writes it.
     */
    private static final String LOCAL_CACHE_STATIC_TAG = "LOCAL_CACHE_STATIC_FOR_3232";
    private static final String TAG = Material3232StaticFragment.class.getSimpleName();
    /**
     * Message code that makes the handler start a full reload; the message itself carries no data.
     */
    private static final int msg_check_response = 1000;
    /**
     * Page size: the first page and each load-more step convert at most this many icons to draw
     * data.
     */
    private static final int PAGE_NUMBER = 24;
    /**
     * Asset file that is read only when neither the static fields nor the local cache hold data.
     */
    private static final String FILE_NAME = "data3232_static.json";
    Material3232StaticFragmentBinding mBinding;
    MaterialAdapter3232 mAdapter;
    /**
     * Draw data of the first page only; later pages go straight into the adapter.
     */
    List<DrawView.DrawListData> mDrawListDatas;
    /**
     * Full icon list after language filtering; its size compared with the adapter count decides
     * whether more pages remain.
     */
    List<LightUtils.IconData> mListIconData;
    FooterLoadMoreView mFooterLoadMoreView;
    FragmentHandler mHandler;
    /**
     * Info the current list was built from. It stays null when the list came from the asset file,
     * so the first update event is then always applied.
     */
    AnimationUpdateManager.AnimationUpdateInfo mAnimationUpdateInfo;

    @Override
    public void onAddBtnClick(int position) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so bus handlers can run while no view exists;
        // two of them check isVisible first.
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
        // Created here so it exists before onViewCreated sends the first load message; it posts to
        // the main looper.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material3232StaticFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns; the spacing decoration below is given the same span count.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.addItemDecoration(new GridSpaceItemDecoration(4, 10, 8));
        // onLoadMore reads this footer's status to decide whether another page may load.
        mFooterLoadMoreView = (FooterLoadMoreView) mBinding.rv.getLoadMoreFooterView();

        mAdapter = new MaterialAdapter3232();
        // Each item is drawn as a 32 by 32 grid, the same size passed to every icon conversion in
        // this class.
        mAdapter.setColumnRow(32, 32);
        mAdapter.setOnItemClickListener(this);
        mBinding.rv.setOnLoadMoreListener(this);
        mBinding.rv.setAdapter(mAdapter);

        // Starts the first load; the handler calls processMessage, which does the work off the
        // main thread.
        mHandler.sendEmptyMessage(msg_check_response);
        mBinding.sendBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending load message so processMessage does not run for a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onItemClick(int position) {
        // Clears the global music flag, then records the selection; the adapter rebinds every item
        // to move the highlight.
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
    }

    @Override
    public void onConfirmBtnClick(int position) {
        // Here position is a template type compared with TemplateItem constants, not a grid index.
        // The pattern comes from the adapter's selection, and with nothing selected only a toast
        // is shown.
        if(mAdapter.getSelectedIndex()>=0){
            DrawView.DrawListData drawListData = mAdapter.getItem(mAdapter.getSelectedIndex());
            DeviceManager.GraffitiCombineProgram program=new DeviceManager.GraffitiCombineProgram();
            program.graffitiItem=new DeviceManager.GraffitiItem();
            program.graffitiItem.graffitiProgramContent=new DeviceManager.GraffitiProgramContent();
            program.graffitiItem.graffitiProgramContent.mode=ModeChooseDialog.ModeAdapter.STATIC;
            program.graffitiItem.graffitiProgramContent.speed=0;
            program.graffitiItem.graffitiProgramContent.stayTime=0;
            // Only the first frame of the selected pattern is used; this static program has zero
            // speed and zero stay time.
            program.graffitiItem.graffitiProgramContent.mDrawItems=drawListData.listDatas.get(0);

            // Types three and five place the 32x32 window at column 0, and types four and six
            // place it at the last 32 columns. Three and four store into one data manager, five
            // and six into the other.
            if(position== Template32128Activity.TemplateItem.TYPE_THREE){
                program.graffitiItem.graffitiProgramContent.startRow=0;
                program.graffitiItem.graffitiProgramContent.startColumn=0;
                program.graffitiItem.graffitiProgramContent.showWidth=32;
                program.graffitiItem.graffitiProgramContent.showHeight=32;
                Template32XThreeFourDataManager.getInstance().setGraffitiCombineProgram(program);
            }else if(position== Template32128Activity.TemplateItem.TYPE_FOUR){
                program.graffitiItem.graffitiProgramContent.startRow=0;
                // Right-aligns the window: if DEVICE_COLUMN were 128, it would start at 96 and
                // cover columns 96 to 127.
                program.graffitiItem.graffitiProgramContent.startColumn=DeviceManager.DEVICE_COLUMN-32;
                program.graffitiItem.graffitiProgramContent.showWidth=32;
                program.graffitiItem.graffitiProgramContent.showHeight=32;
                Template32XThreeFourDataManager.getInstance().setGraffitiCombineProgram(program);
            }else if(position== Template32128Activity.TemplateItem.TYPE_FIVE){
                program.graffitiItem.graffitiProgramContent.startRow=0;
                program.graffitiItem.graffitiProgramContent.startColumn=0;
                program.graffitiItem.graffitiProgramContent.showWidth=32;
                program.graffitiItem.graffitiProgramContent.showHeight=32;
                Template32XFiveSixDataManager.getInstance().setGraffitiCombineProgram(program);
            }else if(position== Template32128Activity.TemplateItem.TYPE_SIX){
                program.graffitiItem.graffitiProgramContent.startRow=0;
                program.graffitiItem.graffitiProgramContent.startColumn=DeviceManager.DEVICE_COLUMN-32;
                program.graffitiItem.graffitiProgramContent.showWidth=32;
                program.graffitiItem.graffitiProgramContent.showHeight=32;
                Template32XFiveSixDataManager.getInstance().setGraffitiCombineProgram(program);
            }

            // Finishes the host activity for any type, including one that matched no branch and
            // stored nothing.
            getActivity().finish();

        }else{
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.choose_pattern_first));
        }
    }

    @Override
    public void onClick(View v) {
        // The send button acts on the adapter's selection, where -1 means nothing is chosen.
        int selectIndex = mAdapter.getSelectedIndex();

        if (selectIndex >= 0) {
            DrawView.DrawListData drawListData = mAdapter.getItem(selectIndex);
            CLog.i(TAG, "onItemClick>>>" + selectIndex);
            // The connection is checked before anything is built; without a connection only a
            // toast is shown.
            if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                showProgressDialog(null, null, false, false);
                // Builds a list of one program that holds one static graffiti program with the
                // first frame and a stay time of 2, then posts it on the event bus. The progress
                // and response handlers below update the dialog.
                List<DeviceManager.Program> programList = new ArrayList<>();
                DeviceManager.Program program = new DeviceManager.Program();
                program.combinePrograms = new ArrayList<>();

                DeviceManager.GraffitiCombineProgram graffitiCombineProgram = new DeviceManager.GraffitiCombineProgram();
                graffitiCombineProgram.graffitiItem = new DeviceManager.GraffitiItem();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent = new DeviceManager.GraffitiProgramContent();
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mode = ModeChooseDialog.ModeAdapter.STATIC;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.speed = 0;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.stayTime = 2;
                graffitiCombineProgram.graffitiItem.graffitiProgramContent.mDrawItems = drawListData.listDatas.get(0);
                program.combinePrograms.add(graffitiCombineProgram);
                programList.add(program);
                EventAgent.post(new DeviceManager.CoolLEDMProgramDataEvent(programList));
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
        // Loads another page only if the footer allows it and icons remain beyond what the adapter
        // holds. For example, with 50 icons and 48 shown, one more page of 2 loads; with 50 shown,
        // the footer switches to THE_END.
        if (mFooterLoadMoreView.canLoadMore() && mListIconData.size() > mAdapter.getItemCount()) {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.LOADING);
            loadMore();
        } else {
            mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.THE_END);
        }
    }

    private void loadMore() {
        // The list and count are captured so the UI-thread step can tell whether the result is
        // stale.
        final List<LightUtils.IconData> listIconData = mListIconData;
        final int itemCount = mAdapter.getItemCount();
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Takes a full PAGE_NUMBER page, or the remainder if that is shorter. With 50
                // icons and 24 shown, rest is 26 and items 24 to 47 are converted; on the next
                // call rest is 2 and items 48 and 49 are converted.
                int rest = listIconData.size() - itemCount;
                final List<DrawView.DrawListData> drawListDatas;
                if (rest < PAGE_NUMBER) {
                    drawListDatas = Light1696Utils.getDrawListDatas(
                            new LightUtils.ListIconData(
                                    listIconData.subList(itemCount, itemCount + rest)), 32, 32);
                } else {
                    drawListDatas = Light1696Utils.getDrawListDatas(
                            new LightUtils.ListIconData(
                                    listIconData.subList(itemCount, itemCount + PAGE_NUMBER)), 32, 32);
                }


                final Activity activity = getActivity();
                // Skipped when the fragment is no longer attached to an activity.
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The footer leaves the LOADING status even when the page below is
                        // dropped.
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Drops the page if a reload replaced the list or the adapter count
                        // changed since the page started; appending it would put rows at the wrong
                        // offset or add them twice.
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
     * Reloads from scratch on the executor; the message contents are not used.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The static fields act as a process-wide store shared with other instances. The
                // disk cache or asset file is read only when both fields are null.
                if (AnimationManager3232.mStaticAnimationUpdateInfo == null
                        && AnimationManager3232.mStaticAnimationListIconData == null) {
                    mAnimationUpdateInfo = (AnimationUpdateManager.AnimationUpdateInfo) CacheManager.
                            readObject(LOCAL_CACHE_STATIC_TAG);

                    if (null != mAnimationUpdateInfo) {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is not empty  no need to read from localAssetsFile");
                        // Cached info holds raw animation data, which is converted to 32x32 icon
                        // data here.
                        mListIconData = Light1696Utils.getListIconData(32, 32,
                                new LightUtils.ListIconData(mAnimationUpdateInfo.animationData)).data;
                    } else {
                        CLog.i(TAG, "processMessage>>>>getDataFromLocalCache is  empty and get data from localAssetsFile");
                        mListIconData = Light1696Utils.getListIconData(CoolLED.getInstance(),
                                32, 32, FILE_NAME).data;
                    }
                    // The unfiltered list is stored, so each reload filters again for the current
                    // language; on the asset path the stored info is null.
                    AnimationManager3232.mStaticAnimationUpdateInfo = mAnimationUpdateInfo;
                    AnimationManager3232.mStaticAnimationListIconData = mListIconData;
                } else {
                    mAnimationUpdateInfo = AnimationManager3232.mStaticAnimationUpdateInfo;
                    mListIconData = AnimationManager3232.mStaticAnimationListIconData;
                }


                CLog.i(TAG, "processMessage>>>>mListIconData  size >>>" + mListIconData.size());
                //clear Chinese
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "processMessage>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                // First page only: with 30 icons, items 0 to 23 are converted and the other 6 wait
                // for load-more; with 10 icons, all of them are converted.
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(
                            new LightUtils.ListIconData(mListIconData.subList(0,
                                    PAGE_NUMBER)), 32, 32);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), 32, 32);
                }

                CLog.i(TAG, "processMessage>>>>mDrawListDatas>>>" + mDrawListDatas.size());
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFooterLoadMoreView.setStatus(FooterLoadMoreView.Status.ERROR);
                        // Replaces the contents rather than appending, because this path runs
                        // again after a language change.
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
     * Applies newer update data on the executor. It converts the data, refreshes the static fields
     * with the unfiltered list, rebuilds the first page, and persists the info last.
     */
    private void updateLocalCacheData(AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mListIconData = Light1696Utils.getListIconData(32, 32,
                        new LightUtils.ListIconData(animationUpdateInfo.animationData)).data;
                mAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager3232.mStaticAnimationUpdateInfo = animationUpdateInfo;
                AnimationManager3232.mStaticAnimationListIconData = mListIconData;
                CLog.i(TAG, "updateLocalCacheData>>>>mListIconData>>>" + mListIconData.size());
                mListIconData = clearChinese(mListIconData);
                CLog.i(TAG, "updateLocalCacheData>>>>clearChinese mListIconData  size >>>" + mListIconData.size());
                if (mListIconData.size() > PAGE_NUMBER) {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(
                            new LightUtils.ListIconData(mListIconData.subList(0,
                                    PAGE_NUMBER)), 32, 32);
                } else {
                    mDrawListDatas = Light1696Utils.getDrawListDatas(new LightUtils.ListIconData(mListIconData), 32, 32);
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

                // Written after the UI post, on the executor thread, so a later load with empty
                // static fields reads this info instead of the asset file.
                CacheManager.writeObject(animationUpdateInfo, LOCAL_CACHE_STATIC_TAG);
            }
        });
    }

    /**
     * Returns a new list and leaves the input unchanged. Icons marked Chinese are removed unless
     * the language setting is 9 or 10, in which case the copy keeps every item.
     */
    private List<LightUtils.IconData> clearChinese(List<LightUtils.IconData> data) {
        List<LightUtils.IconData> removeList = new ArrayList<>();
        if (BaseActivity.mLanguageDefault != 9 && BaseActivity.mLanguageDefault != 10) {
            for (LightUtils.IconData iconData : data) {
                if (iconData.isChinese) {
                    removeList.add(iconData);
                }
            }
        }
        List<LightUtils.IconData> filtered = new ArrayList<>(data);
        filtered.removeAll(removeList);

        return filtered;
    }

    private void checkIsEmpty() {
        // An empty adapter hides the list and shows the loading view in its place.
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
        // Progress is shown only while the fragment is visible.
        if (isVisible()) {
            sending(
                    CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                    event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // A timeout and a disconnect both count as a failed send; a closed device only shows a
            // notice dialog.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed,
                        false, true);
            }

            // For every response, including values not matched above, the dialog is dismissed 1.5
            // seconds later.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1500l);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // A language change reloads everything, because the filter depends on the language
        // setting.
        mHandler.sendEmptyMessage(msg_check_response);
    }

    /**
     * 更新动画数据和本地缓存
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StaticAnimationUpdateInfoEvent event) {
        // Runs on a bus background thread. The data is applied when no info is held yet or when
        // its versionCode is strictly higher; equal or lower versions are ignored.
        AnimationUpdateManager.AnimationUpdateInfo animationUpdateInfo = event.animationUpdateInfo;
        if (null != animationUpdateInfo && null != animationUpdateInfo.animationData) {
            if (null == mAnimationUpdateInfo) {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache is empty");
                updateLocalCacheData(animationUpdateInfo);
            } else {
                CLog.i(TAG, "onEvent(StaticAnimationUpdateInfoEvent event)>>>localCache versionCode>>>>"
                        + mAnimationUpdateInfo.versionCode + ">>>>>>the newest versioncode is>>>" + animationUpdateInfo.versionCode);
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
     * Main-looper handler that holds the fragment weakly, so a queued message does not keep it
     * alive; once the fragment is gone, messages are dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<Material3232StaticFragment> mFragment;

        public FragmentHandler(Material3232StaticFragment material3232Fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<Material3232StaticFragment>(material3232Fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Material3232StaticFragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    /**
     * Bus event that carries new static animation data; the ASYNC subscriber above handles it.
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
