/*
 * Shows the saved 1664 animation list in a draggable RecyclerView and keeps it in step with the
 * list object held by Data1664Manager. On each resume the fragment takes the manager's in-memory
 * list. If that list is null or empty, it posts msg_check_response to FragmentHandler, whose
 * processMessage reloads the list from the cache on the app executor and then rebuilds the adapter
 * on the UI thread. Adapter callbacks edit the shared list in place and rebuild the adapter from
 * it, and onPause, done and cancel write the list back through saveAnimation. Tapping an item
 * builds device data on the executor and posts it as a TextIconEvent, and a ResponseEvent closes
 * the loading view.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.library.widget.international.AppTextView;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.Light1664Utils;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnimationFragment1664 extends BaseFragment implements
        AnimationAdapter1664.OnMenuClickListener,
        AnimationAdapter1664.OnLongClickListener {
    /**
     * This is the only message FragmentHandler is sent, and processMessage never reads the
     * message's what, so any message it receives triggers a cache reload.
     */
    private static final int msg_check_response = 1008;

    public static final int FINISH_DRAW_ANIMATION_X = 10007;
    /**
     * Cache key for the whole list: saveData writes under it, and Data1664Manager.getAnimation
     * reads it, including once when the manager is first constructed.
     */
    public static final String DRAW_DATA_KEY = "LIGHT_1664_ANIMATION_KEY";
    /**
     * Both preference flags are read with a default of true, so each tip keeps appearing until the
     * user confirms it once and false is written.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "AnimationFragment1664_IS_FIRST_DIALOG_DESC_SHOW";
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "AnimationFragment1664_IS_FIRST_SHARE_DIALOG_TIP_SHOW";
    private static final String TAG = "AnimationFragment1664";

    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRv;
    AnimationAdapter1664 mAdapter;
    @BindView(R.id.add_tv)
    AppTextView mAddTv;
    @BindView(R.id.edit_layout)
    RelativeLayout mEditLayout;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;

    /**
     * This field is static and shared with Data1664Manager. After checkAnimationData it is the
     * same object the manager returns, so edits made here change the manager's list too. onDestroy
     * sets it back to null.
     */
    public static DrawView.ListAnimationDatas mAnimationData;

    /**
     * Every list change calls setAddAndEditBtnVisibility(3) on this parent, but only when the
     * parent is non-null.
     */
    LightFragment1664 parentFragment;
    /**
     * Created in onCreate, before onResume first needs it, and cleared in onDestroy.
     */
    FragmentHandler mHandler;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment stays subscribed from attach to detach, so ResponseEvent and
        // ShareResultEvent can arrive even while no view exists.
        EventAgent.register(this);
        // The cast fails with a ClassCastException if the parent fragment is of another type. It
        // yields null when there is no parent, which the later null checks allow for.
        parentFragment = (LightFragment1664) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume>>>checkAnimationData>>>>");
        // Runs on every resume, so the list is rebuilt from the manager's current data whenever
        // the fragment comes back to the foreground.
        checkAnimationData();
    }
    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause>>>checkAnimationDataToSave>>>>");
        // Pausing always writes the in-memory list to the cache, which keeps reorders and deletes
        // that were never confirmed with done.
        checkAnimationDataToSave();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.animation_fragment_1664, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //为Recycler设置适配器，布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new AnimationAdapter1664();
        mRv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        mAdapter.setOnLongClickListener(this);
        // Long-press dragging and swiping are both turned off here, and the helper is handed to
        // the adapter, so drags begin only where the adapter starts them.
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mAdapter);
        simpleItemTouchHelperCallback.setLongPressEnabled(false);
        simpleItemTouchHelperCallback.setSwipeEnabled(false);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        //把ItemTouchHelper和itemTouchHelperCallback绑定
        mItemTouchHelper.attachToRecyclerView(mRv);
        //recyclerview开启拖拽
        mAdapter.setTouchHelper(mItemTouchHelper);

    }

    /**
     * 开始分享dialog
     */
    public void showShareDialog() {
        // The share tip shows only while the flag is still true. Confirming it writes false, and
        // nothing is shown on later calls.
        boolean isfirstShareShow = CoolLED.getInstance().readBoolean(IS_FIRST_SHARE_DIALOG_SHOW, true);
        if (isfirstShareShow){
        //首次切换到动画分享的提示界面
            NoticeDialog.showDialog(getContext(), R.string.long_click_to_share_desc, false, true, new NoticeDialog.OnConfirmListener() {
                @Override
                public void onConfirmClick(NoticeDialog noticeDialog) {
                    CoolLED.getInstance().savePreference(IS_FIRST_SHARE_DIALOG_SHOW,false);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending messages before nulling the handler stops a queued msg_check_response
        // from reaching processMessage after destruction.
        mAnimationData = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the UI runnable in
        // processMessage returns early when mRv is null.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void editAnimation() {

        // Edit mode stays on until done, cancel, or an empty list in checkIsEmpty turns it off.
        mEditLayout.setVisibility(View.VISIBLE);
        mAdapter.setIsEdit(true);


    }

    public void addAnimation() {
        // Passes -1 as the position, whereas onItemEditClick passes an existing row index.
        AnimationEdit1664Activity.start(getActivity(), -1);
    }

    @Override
    public void onLongClick(int position) {
        VibratorUtil.Vibrate(getActivity(), 500L);
        // The item is taken before any dialog is shown, so a share deferred to the confirm button
        // sends this same object.
        DrawView.AnimationDatas animationDatas =  mAdapter.getItem(position);
        boolean isFirstShow = CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW,true);
        // The first time, sharing waits for the description dialog to be confirmed. After that it
        // runs straight away.
        if (isFirstShow){
        //首次弹出动画分享提示界面
            NoticeDialog.showDialog(getContext(),R.string.share_function_title, R.string.click_to_share_desc, new NoticeDialog.OnConfirmListener() {
                @Override
                public void onConfirmClick(NoticeDialog noticeDialog) {
                    //弹出dialog之后 点击事件无效，需要在dialog介绍消失后再分享
                    CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW,false);
                    SharedAnimationManager.getInstance().shareAnimation(animationDatas);
                }
            });
        }else {
         //不是第一次弹出动画分享提示界面
            SharedAnimationManager.getInstance().shareAnimation(animationDatas);
        }
    }

    @Override
    public void onItemEditClick(int position) {
        AnimationEdit1664Activity.start(getActivity(), position);
    }

    @Override
    public void onItemClick(final int position) {
        DeviceManager.isMusic = false;
        // The row is marked and the loading view shown before the send is queued. The
        // ResponseEvent handler dismisses the loading view.
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread and looks the item up by position when the task
                // runs.
                DrawView.AnimationDatas animationDatas = mAdapter.getItem(position);
                // Device data is built and posted only for the seven-colour device type. For any
                // other colour type, nothing is sent.
                if(DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN){
                    EventAgent.post(new DeviceManager.TextIconEvent(Light1664Utils.getSendDataAnimationDataForCooledXSevenColor(
                            animationDatas, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW)));
                }

            }
        });
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Each list edit follows the same order: change mAnimationData.animationDatas, clear the
        // adapter, re-add the whole list, notify, then let checkIsEmpty switch to the empty hint.
        // Changes reach the cache only on pause or on done or cancel.
        mAnimationData.animationDatas.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment!=null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }
    @Override
    public void onItemDismiss(int position) {
        // Handled exactly like onItemDeleteClick.
        mAnimationData.animationDatas.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment!=null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the backing list is moved. Unlike the other handlers, the adapter is not rebuilt
        // or notified here.
        mAnimationData.animationDatas.add(toPosition,mAnimationData.animationDatas.remove(fromPosition));
        checkIsEmpty();
        if (parentFragment!=null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemCopied(DrawView.AnimationDatas animationDatas) {
        // The copy is appended, so it appears as the last row.
        mAnimationData.animationDatas.add(animationDatas);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment!=null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemToTop(int position) {
        // Fetch, remove, then insert at 0. For example, with [A,B,C] and position 2, the list
        // becomes [C,A,B].
        DrawView.AnimationDatas datas = mAnimationData.animationDatas.get(position);
        mAnimationData.animationDatas.remove(position);
        mAnimationData.animationDatas.add(0,datas);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment!=null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemToBottom(int position) {
        // Fetch, remove, then append. For example, with [A,B,C] and position 0, the list becomes
        // [B,C,A].
        DrawView.AnimationDatas datas = mAnimationData.animationDatas.get(position);
        mAnimationData.animationDatas.remove(position);
        mAnimationData.animationDatas.add(datas);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment!=null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    public void checkIsEmpty() {
        // A non-empty list shows the rows and hides the hint and loading view. An empty list hides
        // the rows and the edit bar, shows the add hint and leaves edit mode.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mRv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            mLadingView.setVisibility(View.GONE);
        } else {
            mRv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            mEditLayout.setVisibility(View.GONE);
            mLadingView.setVisibility(View.GONE);
            mAdapter.setIsEdit(false);
        }
    }

    public boolean isEmpty(){

        // A missing adapter counts as empty, so this can be asked before the view exists.
        return mAdapter == null || mAdapter.getCount() <= 0;
    }


    private void checkAnimationData() {
        mAnimationData = Data1664Manager.getInstance().getListAnimationDatas();

        // When the in-memory list is non-empty, the adapter is rebuilt directly. When it is null
        // or empty, the handler path reloads from the cache instead.
        if (mAnimationData!=null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size()>0) {
            CLog.i(TAG, "checkAnimationData>>>mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
            // The adapter is null until onViewCreated has run.
            if (mAdapter!=null) {
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas);
                mAdapter.notifyDataSetChanged();
            }
            checkIsEmpty();
            if (parentFragment!=null) {
                parentFragment.setAddAndEditBtnVisibility(3);
            }
        } else {
            // The reload runs later, on the executor, through FragmentHandler and processMessage.
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    /**
     * An empty list is written here too. The done and cancel buttons save it regardless.
     */
    private void checkAnimationDataToSave() {
        //从内存获取动画数据而不是读文件

        mAnimationData = Data1664Manager.getInstance().getListAnimationDatas();

        // A null list is skipped, while an empty list is still written.
        if (mAnimationData!=null && mAnimationData.animationDatas != null) {
            CLog.i(TAG, "checkAnimationData>>>mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
            //从内存取更新到硬盘里
            saveData();
        }
    }

    private void saveData() {
        // The write is queued on the executor, so this returns before the cache is updated.
        Data1664Manager.getInstance().saveAnimation(DRAW_DATA_KEY,mAnimationData);
    }

    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // getAnimation also replaces the manager's held list, so after this the fragment
                // and the manager again share one object.
                mAnimationData = Data1664Manager.getInstance().getAnimation(DRAW_DATA_KEY);

                if(mAnimationData != null){
                    CLog.i(TAG, "processMessage>>>mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
                }else{
                    CLog.i(TAG, "processMessage>>>mAnimationData>>>>null>>>");
                }

                if (mAnimationData==null) {
                    mAnimationData = new DrawView.ListAnimationDatas();
                    mAnimationData.animationDatas = new ArrayList<>();
                }
                // If the fragment has been detached, there is no activity and the UI update is
                // skipped.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mRv == null) {
                            return;
                        }
                        // The adapter is always cleared but refilled only when the list has items,
                        // so an empty cache clears out stale rows.
                        mAdapter.removeAll();
                        if (mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                            mAdapter.addData(mAnimationData.animationDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                        checkIsEmpty();

                        if (parentFragment!=null) {
                            parentFragment.setAddAndEditBtnVisibility(3);
                        }
                    }
                });
            }
        });

    }

    @OnClick({R.id.done_btn, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.done_btn:
            case R.id.cancel_tv:
                // Done and cancel both leave edit mode and save, so cancel keeps any reorders or
                // deletes made while editing.
                mAdapter.setIsEdit(false);
                mEditLayout.setVisibility(View.GONE);
                saveData();
                break;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {

        // Delivered on the main thread. It closes the loading view opened in onItemClick.
        dismissLoading();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        // Only a successful share on one of the two 1664 device types triggers the same cache
        // reload that an empty resume does.
        if ((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD)
                && event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS) {
            //检测数据
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    /**
     * Handles messages on the main looper. It holds the fragment weakly, so a queued message does
     * not keep the fragment alive, and a message whose fragment is gone is dropped.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<AnimationFragment1664> mFragment;

        public FragmentHandler(AnimationFragment1664 fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AnimationFragment1664 fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

}
