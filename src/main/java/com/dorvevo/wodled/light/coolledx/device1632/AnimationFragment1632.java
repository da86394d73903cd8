/*
 * Shows the saved animation list in a RecyclerView and lets the user send, share, reorder, copy
 * and delete entries, persisting the list through Data1632Manager. The static mAnimationData holds
 * the list being edited. On resume it is taken from Data1632Manager's in-memory list, and if that
 * list is empty, FragmentHandler triggers processMessage, which rereads the cache on the executor
 * and refreshes the adapter on the UI thread. Every list edit changes mAnimationData first and
 * then rebuilds the adapter from it, followed by checkIsEmpty and a call to the parent fragment.
 * Sending builds device data on a background thread and posts it as an event, and a ResponseEvent
 * received on the main thread dismisses the loading view.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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
import com.dorvevo.wodled.light.utils.Light1632Utils;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnimationFragment1632 extends BaseFragment implements AnimationAdapter1632.OnMenuClickListener, AnimationAdapter1632.OnLongClickListener {

    private static final String TAG = AnimationFragment1632.class.getSimpleName();
    /**
     * Message what-value that makes FragmentHandler run processMessage; handleMessage does not
     * check what, so any message sent to mHandler has the same effect.
     */
    private static final int msg_check_response = 1008;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.add_tv)
    AppTextView mAddTv;
    @BindView(R.id.edit_layout)
    RelativeLayout mEditLayout;
    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;
    /**
     * Built in onViewCreated and always refilled from mAnimationData rather than edited on its
     * own.
     */
    AnimationAdapter1632 mAdapter;
    /**
     * Exists from onCreate until onDestroy; checkAnimationData and the share event post to it.
     */
    FragmentHandler mHandler;
    Unbinder unbinder;
    /**
     * Set in onAttach; null when this fragment is not nested, which is why every use is
     * null-checked.
     */
    LightFragment1632 parentFragment;
    /**
     * Static, so it is shared by all instances; after checkAnimationData or processMessage it is
     * the same object Data1632Manager holds, so edits here change the manager's list too.
     */
    public static DrawView.ListAnimationDatas mAnimationData;
    /**
     * Cache key under which the whole list is read and written.
     */
    public static final String DRAW_DATA_KEY = "LIGHT_X_ANIMATION_KEY";
    public static final int FINISH_DRAW_ANIMATION_X = 10007;
    /**
     * Preference keys for the one-time hints; an absent key reads as true, meaning the hint is
     * still due.
     */
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "AnimationFragment1632_IS_FIRST_DIALOG_DESC_SHOW";
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "AnimationFragment1632_IS_FIRST_SHARE_DIALOG_TIP_SHOW";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so the @Subscribe methods keep receiving
        // events while attached, even after the view is gone.
        EventAgent.register(this);
        // The cast throws ClassCastException if the parent is another fragment type.
        parentFragment = (LightFragment1632) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**从首页切换过来这个界面应该刷新数据 读取缓存的动画数据*/
        CLog.i(TAG, "onResume>>>checkAnimationData>>>>");
        // Either refreshes the adapter at once from the manager's list or, when that list is
        // empty, falls back to an asynchronous cache read.
        checkAnimationData();
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause>>>saveData>>>>");
        // The list is written only when non-empty. An emptied list reaches the cache through
        // deleting the last item or the done or cancel buttons.
        checkAnimationDataToSave();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onResume, because checkAnimationData may post to it.
        mHandler = new FragmentHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.animation_fragment_1632, null);
        // The Unbinder is kept so onDestroyView can null the bound views; code running later must
        // check mRv first, as processMessage does.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new AnimationAdapter1632();
        mRv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        mAdapter.setOnLongClickListener(this);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        /**禁用长按拖动*/
        ((SimpleItemTouchHelperCallback) callback).setLongPressEnabled(false);
        /**禁止滑动删除*/
        ((SimpleItemTouchHelperCallback) callback).setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRv);
        mAdapter.setTouchHelper(itemTouchHelper);
    }


    /**
     * The hint shows only while the preference is true, and it is set false only in the confirm
     * callback.
     */
    public void showShareDialog() {
        /**首次弹出提示 告知长按可以分享*/
        if (CoolLED.getInstance().readBoolean(IS_FIRST_SHARE_DIALOG_SHOW, true)) {
            NoticeDialog.showDialog(getContext(),
                    R.string.long_click_to_share_desc,
                    false, true, new NoticeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(NoticeDialog dialog) {
                            CoolLED.getInstance().savePreference(IS_FIRST_SHARE_DIALOG_SHOW, false);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static list so it does not outlive the fragment; the next onResume
        // reloads it.
        mAnimationData = null;
        // Drops any queued reload so processMessage does not run for a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound fields become null here.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void editAnimation() {
        // Edit mode shows the done/cancel bar and puts the adapter's rows into their edit state.
        mEditLayout.setVisibility(View.VISIBLE);
        mAdapter.setIsEdit(true);
    }

    public void addAnimation() {
        // Passes -1 where onItemEditClick passes a list position.
        AnimationEdit1632Activity.start(getActivity(), -1);
    }

    @Override
    public void onLongClick(int position) {
        // Vibrates for 500 ms before sharing.
        VibratorUtil.Vibrate(getActivity(), 500L);
        /**初次长按出现*/
        final DrawView.AnimationDatas animationDatas = mAdapter.getItem(position);
        // First long press: the item is shared only after confirmation, which also clears the flag
        // so later presses share at once.
        if (CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
            NoticeDialog.showDialog(getContext(), R.string.share_function_title,
                    R.string.click_to_share_desc,
                    new NoticeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(NoticeDialog dialog) {
                            CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                            SharedAnimationManager.getInstance().shareAnimation(animationDatas);
                        }
                    });
        }
        /**第二次以后长按不出现*/
        else {
            SharedAnimationManager.getInstance().shareAnimation(animationDatas);
        }
    }

    @Override
    public void onItemEditClick(int position) {
        AnimationEdit1632Activity.start(getActivity(), position);
    }

    @Override
    public void onItemClick(final int position) {
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(position);
        CLog.i(TAG, "onItemClick>>>" + position);
        // The loading view stays until a DeviceManager.ResponseEvent reaches onEvent.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        // The item is read on the executor, so the one sent is whatever sits at that index when
        // the task runs.
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                DrawView.AnimationDatas animationDatas = mAdapter.getItem(position);
                // Data is built and posted only for the seven-colour device type, using the
                // device's column and row counts.
                if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
                    DeviceManager.TextIconEvent event = new DeviceManager.TextIconEvent(Light1632Utils.getSendDataAnimationDataForCooledXSevenColor(
                            animationDatas, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW
                    ));
                    EventAgent.post(event);
                }
            }
        });

    }

    @Override
    public void onItemDeleteClick(int position) {
        // The shared list is the source of truth, and the adapter is rebuilt from it. The change
        // is persisted on pause or done, or at once when the list becomes empty.
        mAnimationData.animationDatas.remove(position);
        if (mAnimationData.animationDatas.isEmpty()) {
            saveData();
        }
        // The adapter is rebuilt from the full list instead of being notified of a single removal.
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(0x03);
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // Same as onItemDeleteClick except that an emptied list is not saved here; onPause skips
        // empty lists, so only done or cancel persists it.
        mAnimationData.animationDatas.remove(position);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(0x03);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the backing list is moved. The adapter is not refreshed here.
        mAnimationData.animationDatas.add(toPosition, mAnimationData.animationDatas.remove(fromPosition));
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(0x03);
        }
    }

    @Override
    public void onItemCopied(DrawView.AnimationDatas data) {
        // The copy is appended to the end of the list.
        mAnimationData.animationDatas.add(data);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(0x03);
        }
    }

    @Override
    public void onItemToTop(int position) {
        // Example: [A,B,C] with position 2 gives [C,A,B].
        DrawView.AnimationDatas data = mAnimationData.animationDatas.get(position);
        mAnimationData.animationDatas.remove(position);
        mAnimationData.animationDatas.add(0, data);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(0x03);
        }
    }

    @Override
    public void onItemToBottom(int position) {
        // Example: [A,B,C] with position 0 gives [B,C,A].
        DrawView.AnimationDatas data = mAnimationData.animationDatas.get(position);
        mAnimationData.animationDatas.remove(position);
        mAnimationData.animationDatas.add(data);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(0x03);
        }
    }

    /**
     * Chooses between list and add hint by the adapter's item count, not by mAnimationData; both
     * branches hide the loading view, and the empty branch also leaves edit mode.
     */
    public void checkIsEmpty() {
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

    /**
     * True when the adapter is missing or holds no items.
     */
    public boolean isEmpty() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            return false;
        } else {
            return true;
        }
    }

    private void checkAnimationData() {
        // Takes the manager's own object from its getter, so later edits to mAnimationData change
        // the manager's list as well.
        mAnimationData = Data1632Manager.getInstance().getListAnimationDatas();
        if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
            CLog.i(TAG, "checkAnimationData>>>mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
            if (mAdapter != null) {
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas);
                mAdapter.notifyDataSetChanged();
            }
            checkIsEmpty();
            if (parentFragment != null) {
                parentFragment.setAddAndEditBtnVisibility(0x03);
            }
        } else {
            // Empty or missing: reload from the cache; the handler runs on the main looper and
            // hands the read to the executor.
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    private void checkAnimationDataToSave() {
        // Rereads the manager's list first, so what is saved is whatever object the manager holds
        // now.
        mAnimationData = Data1632Manager.getInstance().getListAnimationDatas();
        if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
            CLog.i(TAG, "checkAnimationData>>>mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
            saveData();
        }
    }

    private void saveData() {
        // The write is queued on the executor, so it completes after this returns and stores the
        // list as it is when the task runs.
        Data1632Manager.getInstance().saveAnimation(DRAW_DATA_KEY, mAnimationData);
    }

    /**在后台读取缓存的动画数据 再回到主线程刷新列表*/
    private void processMessage(Message message) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // getAnimation also replaces the manager's list with the one just read, so both
                // refer to the same object again.
                mAnimationData = Data1632Manager.getInstance().getAnimation(DRAW_DATA_KEY);
                if (mAnimationData != null) {
                    CLog.i(TAG, "processMessage>>>mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
                } else {
                    CLog.i(TAG, "processMessage>>>mAnimationData>>>>null>>>");
                }
                if (mAnimationData == null) {
                    mAnimationData = new DrawView.ListAnimationDatas();
                    mAnimationData.animationDatas = new ArrayList<>();
                }
                // getActivity is checked because the fragment may have been detached while the
                // read ran.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mRv is null after onDestroyView unbinds the views, so the refresh is
                        // skipped then.
                        if (mRv == null) {
                            return;
                        }
                        // Cleared even when the cache is empty, so no earlier rows remain and
                        // checkIsEmpty then shows the add hint.
                        mAdapter.removeAll();
                        if (mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                            mAdapter.addData(mAnimationData.animationDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                        checkIsEmpty();
                        if (parentFragment != null) {
                            parentFragment.setAddAndEditBtnVisibility(0x03);
                        }
                    }
                });
            }
        });
    }

    /**
     * Uses the main looper and holds the fragment weakly, so a queued message neither keeps the
     * fragment alive nor reaches it after it is collected.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<AnimationFragment1632> mFragment;

        public FragmentHandler(AnimationFragment1632 context) {
            super(Looper.getMainLooper());
            this.mFragment = new WeakReference<AnimationFragment1632>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AnimationFragment1632 fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    @OnClick({R.id.done_btn, R.id.cancel_tv})
    public void onViewClicked(View view) {
        // Done and cancel act alike: both leave edit mode and save the current list, so cancel
        // keeps changes already made.
        switch (view.getId()) {
            case R.id.done_btn:
            case R.id.cancel_tv:
                mAdapter.setIsEdit(false);
                mEditLayout.setVisibility(View.GONE);
                saveData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Any device response closes the loading view opened by onItemClick.
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent event) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        // After a successful share, reloads from the cache for the two listed device types only.
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD) {
            if (event.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS) {
                mHandler.sendEmptyMessage(msg_check_response);
            }
        }
    }
}
