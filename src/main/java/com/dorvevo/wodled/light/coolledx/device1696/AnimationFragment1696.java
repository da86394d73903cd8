/*
 * Shows the 1696 device's saved animations in a list and keeps them in step with Data1696Manager.
 * The static mAnimationData is taken from the manager, so it is the same object as the manager's
 * in-memory list, and edits made here change that list directly. On resume, the in-memory list is
 * shown if it has items. If not, a message on the main-thread handler reloads the list from cache
 * on the shared executor, and the adapter is refilled back on the UI thread. Tapping an item
 * converts it off the UI thread and posts it on the event bus; any device response then hides the
 * loading view.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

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
import com.dorvevo.wodled.light.utils.Light1696Utils;
import com.dorvevo.wodled.main.SharedAnimationManager;
import com.dorvevo.wodled.widget.DrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnimationFragment1696 extends BaseFragment implements AnimationAdapter1696.OnMenuClickListener, AnimationAdapter1696.OnLongClickListener {

    private static final String TAG = "AnimationFragment1696";
    /**
     * Set when the view is inflated and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.add_tv)
    AppTextView mAddTv;
    AnimationAdapter1696 mAdapter;

    LightFragment1696 parentFragment;
    /**
     * Static list that every edit callback changes in place. It is reassigned on resume, on pause
     * and on cache reload, and set to null in onDestroy, so the callbacks expect it to be loaded
     * first.
     */
    public static DrawView.ListAnimationDatas mAnimationData;
    public static final int FINISH_DRAW_ANIMATION_X = 10007;
    /**
     * What value of the message that asks for a cache reload; processMessage does not check
     * msg.what, so any message reloads.
     */
    private static final int msg_check_response = 1008;
    /**
     * Holds the same string as the private key in Data1696Manager, so both classes read and write
     * the same cache entry.
     */
    public static final String DRAW_DATA_KEY = "LIGHT_1696_ANIMATION_KEY";
    /**
     * A missing preference counts as true, so the tip shows until the user confirms it once.
     */
    private static final String IS_FIRST_SHARE_DIALOG_SHOW = "AnimationFragment1696_IS_FIRST_SHARE_DIALOG_TIP_SHOW";
    private static final String IS_FIRST_DIALOG_DESC_SHOW = "AnimationFragment1696_IS_FIRST_DIALOG_DESC_SHOW";

    public AnimationFragment1696() {
    }

    FragmentHandler mHandler;

    /**
     * Holds the fragment weakly, so queued messages do not keep a destroyed fragment alive. It is
     * bound to the main looper, so processMessage starts on the UI thread.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<AnimationFragment1696> mFragment;

        public FragmentHandler(AnimationFragment1696 fragment) {
            super(Looper.getMainLooper());
            mFragment = new WeakReference<AnimationFragment1696>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference may already be cleared, and then the message is dropped.
            AnimationFragment1696 fragment = mFragment.get();
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, so the @Subscribe handlers below receive
        // events for that whole span.
        EventAgent.register(this);
        // Null when the fragment has no parent. Every later use of parentFragment checks for null.
        parentFragment = (LightFragment1696) getParentFragment();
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
        checkAnimationData();
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause>>>checkAnimationDataToSave>>>>");
        // Only a non-empty in-memory list is written here. An emptied list is written through
        // onViewClicked or when the last item is deleted.
        checkAnimationDataToSave();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onResume may send it a reload message.
        mHandler = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout root's own layout params are not applied.
        View v = inflater.inflate(R.layout.animation_fragment_1696, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mAdapter = new AnimationAdapter1696();
        mRv.setAdapter(mAdapter);
        mAdapter.setMenuClickListener(this);
        mAdapter.setOnLongClickListener(this);

        SimpleItemTouchHelperCallback mCallback = new SimpleItemTouchHelperCallback(mAdapter);
        // Long-press dragging and swiping are turned off in the callback that drives the item
        // touch helper.
        mCallback.setLongPressEnabled(false);
        mCallback.setSwipeEnabled(false);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRv);
        // The adapter keeps a reference to the helper attached above.
        mAdapter.setTouchHelper(mItemTouchHelper);
    }

    /**
     * Shows the tip only while the preference is still true, and clears it only when the user
     * confirms.
     */
    public void showShareDialog() {
        if (CoolLED.getInstance().readBoolean(IS_FIRST_SHARE_DIALOG_SHOW, true)) {
            NoticeDialog.showDialog(getContext(), R.string.long_click_to_share_desc, false, true, new NoticeDialog.OnConfirmListener() {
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
        // Clears the shared list and drops every pending reload message, so no queued reload runs
        // after destroy.
        mAnimationData = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; the UI runnable in processMessage checks for a null mRv
        // before using them.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @BindView(R.id.edit_layout)
    RelativeLayout mEditLayout;

    /**
     * Shows the edit bar and puts the adapter in edit mode. Done or cancel in onViewClicked leaves
     * it, and so does an empty list in checkIsEmpty.
     */
    public void editAnimation() {
        mEditLayout.setVisibility(View.VISIBLE);
        mAdapter.setIsEdit(true);
    }

    public void addAnimation() {
        // Passes -1 as the index, where onItemEditClick passes the position of an existing item.
        AnimationEdit1696Activity.start(getActivity(), -1);
    }

    @Override
    public void onLongClick(int index) {
        // Vibrates for 500 ms as feedback for the long press.
        VibratorUtil.Vibrate(getActivity(), 500L);
        DrawView.AnimationDatas animationDatas = mAdapter.getItem(index);

        // The first time, sharing waits for the user to confirm the explanation dialog, and
        // confirming also stops the dialog from showing again. If the user does not confirm,
        // nothing is shared and the dialog shows next time. After that, each long press shares at
        // once.
        if (CoolLED.getInstance().readBoolean(IS_FIRST_DIALOG_DESC_SHOW, true)) {
            NoticeDialog.showDialog(getContext(), R.string.share_function_title, R.string.click_to_share_desc,
                    new NoticeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(NoticeDialog dialog) {
                            CoolLED.getInstance().savePreference(IS_FIRST_DIALOG_DESC_SHOW, false);
                            SharedAnimationManager.getInstance().shareAnimation(animationDatas);
                        }
                    });
        } else {
            SharedAnimationManager.getInstance().shareAnimation(animationDatas);
        }

    }

    @Override
    public void onItemEditClick(int index) {
        AnimationEdit1696Activity.start(getActivity(), index);
    }

    @Override
    public void onItemClick(int index) {
        DeviceManager.isMusic = false;
        mAdapter.setSelectedIndex(index);
        CLog.i(TAG, "onItemClick>>>" + index);

        // The loading view stays up until a DeviceManager.ResponseEvent arrives in onEvent.
        showLoading(CoolLED.getInstance().string(R.string.sending), false, true);
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The item is read inside the task, so conversion and posting run on the executor
                // thread, not the UI thread.
                DrawView.AnimationDatas animationDatas = mAdapter.getItem(index);
                // only the seven-color type is sent
                if (DeviceManager.COOL_LED_DEVICE_COLOR_TYPE == DeviceManager.COOL_LED_SEVEN) {
                    // Converts the animation into rows of strings sized to the device's column and
                    // row counts before posting.
                    List<List<String>> data = Light1696Utils.getSendDataAnimationDataForCooledXSevenColor(animationDatas,DeviceManager.DEVICE_COLUMN,DeviceManager.DEVICE_ROW);
                    EventAgent.post(new DeviceManager.TextIconEvent(data));
                }
            }
        });
    }

    @Override
    public void onItemDeleteClick(int index) {
        // The list is persisted here only once it becomes empty. Otherwise it is saved on pause,
        // or when done or cancel is pressed.
        mAnimationData.animationDatas.remove(index);
        if (mAnimationData.animationDatas.isEmpty()) {
            saveData();
        }
        // The adapter is cleared and refilled from the whole list, not trimmed by one row, so
        // adapter positions keep matching list indices.
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            // Called with 3 after every list change in this class.
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemDismiss(int index) {
        // Same as onItemDeleteClick, except that nothing is saved here even when the list becomes
        // empty.
        mAnimationData.animationDatas.remove(index);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    /**
     * Removes at fromPosition, then inserts at toPosition in the shortened list. For example,
     * moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Unlike the other edits, the adapter is not refilled here.
        mAnimationData.animationDatas.add(toPosition, mAnimationData.animationDatas.remove(fromPosition));
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemCopied(DrawView.AnimationDatas animationDatas) {
        // The copy is added at the end of the list, so it shows as the last row.
        mAnimationData.animationDatas.add(animationDatas);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemToTop(int index) {
        // The item is read before removing it, then inserted at 0. For example, index 2 of [A,B,C]
        // gives [C,A,B].
        DrawView.AnimationDatas animationDatas = mAnimationData.animationDatas.get(index);

        mAnimationData.animationDatas.remove(index);
        mAnimationData.animationDatas.add(0, animationDatas);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }

    @Override
    public void onItemToBottom(int index) {
        // The item is read before removing it, then appended. For example, index 0 of [A,B,C]
        // gives [B,C,A].
        DrawView.AnimationDatas animationDatas = mAnimationData.animationDatas.get(index);

        mAnimationData.animationDatas.remove(index);
        mAnimationData.animationDatas.add(animationDatas);
        mAdapter.removeAll();
        mAdapter.addData(mAnimationData.animationDatas);
        mAdapter.notifyDataSetChanged();
        checkIsEmpty();
        if (parentFragment != null) {
            parentFragment.setAddAndEditBtnVisibility(3);
        }
    }


    /**
     * Both branches hide the loading view. An empty adapter shows the add prompt and also ends
     * edit mode, so deleting the last item closes the edit bar.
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

    public boolean isEmpty() {
        // Also reports empty before the adapter has been created in onViewCreated.
        return mAdapter == null || mAdapter.getCount() <= 0;
    }

    private void checkAnimationData() {
        // Reads the manager's in-memory list, not the cache, so this is cheap enough to call on
        // the UI thread in onResume.
        mAnimationData = Data1696Manager.getInstance().getListAnimationDatas();
        // A null or empty list falls to the else branch and triggers a cache reload, in case the
        // in-memory list was never filled.
        if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
            CLog.i(TAG, "checkAnimationData>>>" + "mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
            if (mAdapter != null) {
                mAdapter.removeAll();
                mAdapter.addData(mAnimationData.animationDatas);
                mAdapter.notifyDataSetChanged();
            }

            checkIsEmpty();
            if (parentFragment != null) {
                parentFragment.setAddAndEditBtnVisibility(3);
            }
        } else {
            // 内存中没有动画时，从缓存重新读取
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }

    private void checkAnimationDataToSave() {
        // Takes the list again from the manager before saving, so whatever list the manager now
        // holds is the one written.
        mAnimationData = Data1696Manager.getInstance().getListAnimationDatas();
        // Saves only when the list has items; an empty list is saved elsewhere.
        if (mAnimationData != null && mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
            CLog.i(TAG, "checkAnimationData>>>" + "mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
            saveData();
        }
    }

    private void saveData() {
        // Returns at once. The write runs later on the shared executor and uses the list object as
        // it is at that moment.
        Data1696Manager.getInstance().saveAnimation(DRAW_DATA_KEY, mAnimationData);
    }

    /**
     * Reads the cache on the shared executor and updates the list on the UI thread. getAnimation
     * also replaces the manager's in-memory list, so afterwards this static and the manager point
     * at the same object again.
     */
    private void processMessage(Message msg) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {

            @Override
            public void run() {
                mAnimationData = Data1696Manager.getInstance().getAnimation(DRAW_DATA_KEY);
                if (mAnimationData != null) {
                    CLog.i(TAG, "processMessage>>>" + "mAnimationData>>>>size>>>" + mAnimationData.animationDatas.size());
                } else {
                    CLog.i(TAG, "processMessage>>>" + "mAnimationData>>>>null>>>");
                }

                if (mAnimationData == null) {
                    mAnimationData = new DrawView.ListAnimationDatas();
                    mAnimationData.animationDatas = new ArrayList<>();
                }

                // Null once the fragment is detached, and then the UI update is skipped.
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mRv is null after onDestroyView, so a reload that finishes after the
                        // view is gone changes nothing.
                        if (mRv == null) {
                            return;
                        }
                        mAdapter.removeAll();
                        // When the loaded list is empty, the adapter stays cleared and
                        // checkIsEmpty shows the add prompt.
                        if (mAnimationData.animationDatas != null && mAnimationData.animationDatas.size() > 0) {
                            mAdapter.addData(mAnimationData.animationDatas);
                            mAdapter.notifyDataSetChanged();
                        }

                        checkIsEmpty();

                        if (parentFragment != null) {
                            parentFragment.setAddAndEditBtnVisibility(3);
                        }
                    }
                });
            }
        });
    }

    @BindView(R.id.loadingView)
    RelativeLayout mLadingView;

    @OnClick({R.id.done_btn, R.id.cancel_tv})
    public void onViewClicked(View view) {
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
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SharedAnimationManager.ShareResultEvent shareResultEvent) {
        CLog.i(TAG, "onEvent(SharedAnimationManager.ShareResultEvent event)");
        // Reloads only for the two 1696 device types and only on a successful share; other results
        // are ignored.
        if ((DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD)
                && shareResultEvent.value == SharedAnimationManager.ShareResultEvent.SHARE_ANIMATION_SUCCESS) {
            // 分享完成后从缓存重新读取动画
            mHandler.sendEmptyMessage(msg_check_response);
        }
    }
}
