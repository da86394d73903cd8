/*
 * Lists pairs of left and right programs saved for the current device row and column under the
 * DEVIL_EYES tag. The user can pick, reorder, copy and delete these pairs, and send the picked
 * ones to two Bluetooth devices. getData loads the list on the shared executor and fills the
 * adapter on the UI thread; the list edits change mEyesProgramInfoItemList, refresh the adapter
 * and the empty view, and call saveData, which writes a snapshot on the executor. A send goes in
 * two steps: sendData(true) enables only the left device and posts its programs, and a
 * DEVICE_SEND_SUCCESS response then calls sendData(false) for the right device, whose success
 * posts the switch events. The page must sit inside CoolleduxDevilEyesFragment, whose swap flag
 * decides which connected device counts as left, and the static save method adds a new pair at the
 * top of the stored list from outside the page.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.SimpleItemTouchHelperCallback;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.CoolleduxDevilEyesProgramFragmentBinding;
import com.dorvevo.wodled.light.CoolledDataManager;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.coolledm.ProgramEditDescDialog;
import com.dorvevo.wodled.light.coolledm.ProgramFunctionDescDialog;
import com.dorvevo.wodled.light.device.DeviceFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the adapter's click, menu and long-click callbacks and the long-press dialog's
 * callbacks; apart from share, the dialog ones only forward to the matching item handlers, so both
 * paths change the list the same way.
 */
public class CoolleduxDevilEyesProgramFragment extends BaseFragment implements CoolleduxEyesProgramAdapter.OnItemClickListener,
        CoolleduxEyesProgramAdapter.OnMenuClickListener,
        CoolleduxEyesProgramAdapter.OnItemLongClickListener,
        CoolleduxEyesProgramLongClickDialog.OnProgramLongClickListener,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "CoolleduxDevilEyesProgramFragment";
    MainActivity mMainActivity;
    // 上一次设备的行列
    private static final String LAST_DEVICE_COLUMN_KEY = "CoolleduxDevilEyesProgramFragment_LAST_DEVICE_COLUMN_KEY";
    /**
     * Read together with the column key in onCreate and again in the CheckDeviceType handler, and
     * rewritten there when the connected size differs from the stored one.
     */
    private static final String LAST_DEVICE_ROW_KEY = "CoolleduxEyesProgramFragment_LAST_DEVICE_ROW_KEY";
    /**
     * -1 is also the fallback passed to readInt, so with nothing stored the CheckDeviceType
     * handler compares DeviceManager's size against -1.
     */
    int mLastDeviceROW = -1;
    int mLastDeviceCOLUMN = -1;
    /**
     * The in-memory list that the edits change and saveData copies; the adapter is refilled from
     * its entries after most changes. getData replaces it from the executor thread, and the
     * CheckDeviceType handler sets it to null before reloading.
     */
    CoolledDataManager.EyesProgramInfoItemList mEyesProgramInfoItemList;
    CoolleduxEyesProgramAdapter mAdapter;
    CoolleduxDevilEyesProgramFragmentBinding mBinding;
    /**
     * Notice shown for the DEVICE_CLOSED response, kept so that a later notice replaces it and the
     * delayed task in the response handler can close it.
     */
    NoticeDialog mNoticeDialog;
    /**
     * Preference flag: once the user confirms the swap-order tip, later send presses skip the
     * dialog.
     */
    private static final String IS_TIP_SHOWED = "IS_TIP_SHOWED";
    /**
     * Third part of the storage address next to row and column, passed to every read, write and
     * clear of the list in this class.
     */
    private static final String DEVIL_EYES = "DEVIL_EYES";
    /**
     * Snapshot of DeviceManager's device list, taken in initView and on each connect event; the
     * left/right mapping needs exactly two entries.
     */
    List<DeviceManager.BleDeviceItem> mBleDeviceItems;
    /**
     * Stay null until a two-device list has been mapped; sendData checks them and shows the
     * not-connected toast while either is null.
     */
    DeviceManager.BleDeviceItem leftBleDeviceItem, rightBleDeviceItem;
    /**
     * Which half of the two-step send was started last; the response handler reads it to decide
     * whether to start the right half or to finish.
     */
    boolean isDeviceLeft = false;
    /**
     * Parent fragment holding the swap flag; checkbox changes are passed to it.
     */
    CoolleduxDevilEyesFragment devilEyesFragment;

    /**
     * Both casts throw ClassCastException unless the page is hosted by MainActivity and inside
     * CoolleduxDevilEyesFragment. The registration here pairs with the unregister in onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        devilEyesFragment = (CoolleduxDevilEyesFragment) getParentFragment();
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    /**
     * Unregistering here ends delivery to the subscribers below; the other fields keep their
     * values.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the last stored device size before any view exists; the CheckDeviceType handler reads
     * the same keys again before comparing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
        mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
    }

    /**
     * The binding is inflated without attaching to the container, because the fragment manager
     * adds the returned root itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CoolleduxDevilEyesProgramFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs once per view creation. The adapter starts empty because getData fills it later on the
     * UI thread; the device snapshot and the parent's swap flag then set the left and right
     * labels.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setItemPrefetchEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        mAdapter = new CoolleduxEyesProgramAdapter();
        // The adapter takes column then row, while the storage calls in this class pass row then
        // column.
        mAdapter.setColumnRow(DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setMenuClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mAdapter);
        // Long-press dragging and swiping are switched off in the callback; the helper is still
        // attached and handed to the adapter.
        simpleItemTouchHelperCallback.setLongPressEnabled(false);
        simpleItemTouchHelperCallback.setSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rv);
        mAdapter.setTouchHelper(itemTouchHelper);
        mBinding.sendBtn.setOnClickListener(this);
        mBinding.cancelBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
        mBinding.emptyLayout.setOnClickListener(this);
        mBinding.swapCb.setOnCheckedChangeListener(this);
        mBinding.swapTv.setOnClickListener(this);
        getData();
        mBleDeviceItems = DeviceManager.getInstance().getBleDeviceItems();
        updateLeftRightDeviceName(devilEyesFragment.getSwapDeviceFlag());
    }

    /**
     * Sets the checkbox to the given state and maps the two connected devices to the left and
     * right labels. With any device count other than two, only the checkbox changes and the
     * left/right fields and labels keep their old values.
     */
    public void updateLeftRightDeviceName(boolean isChecked) {
        // The listener is taken off while the state is set, so a programmatic change does not
        // reach onCheckedChanged and send the flag back to the parent.
        mBinding.swapCb.setOnCheckedChangeListener(null);
        mBinding.swapCb.setChecked(isChecked);
        mBinding.swapCb.setOnCheckedChangeListener(this);
        if (mBleDeviceItems != null && mBleDeviceItems.size() == 2) {
            CLog.i(TAG, "updateLeftRightDeviceName>>>size>>>" + mBleDeviceItems.size());
            // The list is left as it is and the checked flag picks the order: with [A, B] from
            // DeviceManager, unchecked puts B on the left and checked puts A there.
            leftBleDeviceItem = mBleDeviceItems.get(isChecked ? 0 : 1);
            rightBleDeviceItem = mBleDeviceItems.get(isChecked ? 1 : 0);
            CLog.i(TAG, "updateLeftRightDeviceName>>>leftBleDeviceItem>>>" + DeviceManager.getDeviceId(leftBleDeviceItem.scanRecord));
            CLog.i(TAG, "updateLeftRightDeviceName>>>rightBleDeviceItem>>>" + DeviceManager.getDeviceId(rightBleDeviceItem.scanRecord));
            // The fallback label is the device name, a dash and the id from the scan record; for
            // example, name X with id 7 gives X-7.
            String leftBleDeviceName = leftBleDeviceItem.deviceName + "-" + DeviceManager.getDeviceId(leftBleDeviceItem.scanRecord);
            // A custom name is stored under the device MAC; a null or empty one falls back to the
            // built label.
            String savedLeftName = CoolLED.getInstance().readString(leftBleDeviceItem.deviceMac, null);
            if (!TextUtils.isEmpty(savedLeftName)) {
                // 已有左侧名称
                mBinding.leftDeviceName.setText(savedLeftName);
            } else {
                mBinding.leftDeviceName.setText(leftBleDeviceName);
            }
            String rightBleDeviceName = rightBleDeviceItem.deviceName + "-" + DeviceManager.getDeviceId(rightBleDeviceItem.scanRecord);
            String savedRightName = CoolLED.getInstance().readString(rightBleDeviceItem.deviceMac, null);
            if (!TextUtils.isEmpty(savedRightName)) {
                // 已有右侧名称
                mBinding.rightDeviceName.setText(savedRightName);
            } else {
                mBinding.rightDeviceName.setText(rightBleDeviceName);
            }
        }
    }

    /**
     * Passes the tap to the adapter, which handles the selection and reports a refused choice
     * through onChooseError. The function description dialog shows on each tap until it has been
     * confirmed.
     */
    @Override
    public void onItemClick(int position) {
        mAdapter.setClickIndex(position);
        if (!ProgramFunctionDescDialog.isConfirmed()) {
            ProgramFunctionDescDialog.show(getContext());
        }
    }

    /**
     * Adapter callback for a refused selection; the message is shown as a toast exactly as given.
     */
    @Override
    public void onChooseError(String msg) {
        CoolLED.toastSafe(msg);
    }

    /**
     * Empty, so edit taps and the long-press edit entry do nothing.
     */
    @Override
    public void onItemEditClick(int position) {
    }

    /**
     * Deletes the pair at the adapter position. Both cached program files are cleared first, then
     * the entry leaves the list, the adapter is refilled and the list is saved. An exception at
     * any step is only logged, and the steps before it stay done.
     */
    @Override
    public void onItemDeleteClick(int position) {
        try {
            CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem = mAdapter.getItem(position);
            CoolledDataManager.ProgramInfoItem leftProgramInfoItem = eyesProgramInfoItem.leftProgramInfoItem;
            CoolledDataManager.ProgramInfoItem rightProgramInfoItem = eyesProgramInfoItem.rightProgramInfoItem;
            CoolleduxDataManager.clearCacheData(leftProgramInfoItem.fileAddressKey);
            CoolleduxDataManager.clearCacheData(rightProgramInfoItem.fileAddressKey);
            // The same index works for the list and the adapter because the adapter is refilled
            // from this list after the other changes.
            mEyesProgramInfoItemList.eyesProgramInfoItemList.remove(position);
            mAdapter.removeAll();
            List<CoolledDataManager.EyesProgramInfoItem> eyesProgramInfoItemList = mEyesProgramInfoItemList.eyesProgramInfoItemList;
            mAdapter.addData(eyesProgramInfoItemList);
            mAdapter.getSelectedProgramInfoItems();
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        } catch (Exception e) {
            CLog.i(TAG, "onItemDeleteClick>>>Exception e>>>" + e.getMessage());
        }
    }

    /**
     * Drag result from the adapter. For [A, B, C, D] with from 0 and to 2, removing A gives [B, C,
     * D] and inserting at 2 gives [B, C, A, D]. The adapter is only notified, not refilled from
     * the list.
     */
    @Override
    public void onItemMove(int from, int to) {
        try {
            // This moves the entry and shifts the entries between. An exception is only logged and
            // nothing is saved.
            mEyesProgramInfoItemList.eyesProgramInfoItemList.add(to, mEyesProgramInfoItemList.eyesProgramInfoItemList.remove(from));
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        } catch (Exception e) {
            CLog.i(TAG, "onItemMove>>>Exception e>>>" + e.getMessage());
        }
    }

    /**
     * Adds a copy of the pair next to the original. The task is submitted to the executor but
     * moves straight to the UI thread, so both program files are read and written there; if the
     * activity is gone, nothing is copied. The try covers only the submit, not the code inside the
     * tasks.
     */
    @Override
    public void onItemCopied(int position, CoolledDataManager.EyesProgramInfoItem item) {
        try {
            CoolLED.getInstance().getExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    final Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeviceManager.CoolleduxProgram leftProgram = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class,
                                    item.leftProgramInfoItem.fileAddressKey);
                            DeviceManager.CoolleduxProgram rightProgram = CoolleduxDataManager.getData(DeviceManager.CoolleduxProgram.class,
                                    item.rightProgramInfoItem.fileAddressKey);
                            CoolledDataManager.EyesProgramInfoItem newItem = new CoolledDataManager.EyesProgramInfoItem();
                            // Each half is copied with its selection cleared and saved again; the
                            // key that saveProgram returns, with _left or _right passed as the
                            // suffix, becomes the copy's file key.
                            DeviceManager.CoolleduxProgram newLeftProgram = leftProgram.copy();
                            newLeftProgram.isSelected = false;
                            newLeftProgram.selectedNumber = -1;
                            String leftFileKey = CoolleduxDataManager.getInstance().saveProgram(newLeftProgram, "_left");
                            CoolledDataManager.ProgramInfoItem leftProgramItem = new CoolledDataManager.ProgramInfoItem(leftFileKey, newLeftProgram.programType);

                            DeviceManager.CoolleduxProgram newRightProgram = rightProgram.copy();
                            newRightProgram.isSelected = false;
                            newRightProgram.selectedNumber = -1;
                            String rightFileKey = CoolleduxDataManager.getInstance().saveProgram(newRightProgram, "_right");
                            CoolledDataManager.ProgramInfoItem rightProgramItem = new CoolledDataManager.ProgramInfoItem(rightFileKey, newRightProgram.programType);

                            newItem.leftProgramInfoItem = leftProgramItem;
                            newItem.rightProgramInfoItem = rightProgramItem;
                            newItem.isSelected = false;
                            newItem.selectedNumber = -1;
                            newItem.showCount = 1;

                            // With 3 entries, position 1 inserts the copy at index 1, before the
                            // original, which moves to 2. Position 2, the last, appends the copy
                            // after the original. A position at or past the count adds nothing,
                            // yet the adapter is still refilled and the list saved.
                            if (position < (mAdapter.getCount() - 1)) {
                                mEyesProgramInfoItemList.eyesProgramInfoItemList.add(position, newItem);
                            } else if (position == (mAdapter.getCount() - 1)) {
                                mEyesProgramInfoItemList.eyesProgramInfoItemList.add(newItem);
                            }
                            mAdapter.removeAll();
                            List<CoolledDataManager.EyesProgramInfoItem> eyesProgramInfoItemList = mEyesProgramInfoItemList.eyesProgramInfoItemList;
                            mAdapter.addData(eyesProgramInfoItemList);
                            mAdapter.notifyDataSetChanged();
                            checkIsEmpty();
                            saveData();
                        }
                    });
                }
            });
        } catch (Exception e) {
            CLog.i(TAG, "onItemCopied>>>Exception e>>>" + e.getMessage());
        }
    }

    /**
     * Moves the entry to index 0 and shifts the ones above it down, so [A, B, C] with position 2
     * becomes [C, A, B], which is then saved.
     */
    @Override
    public void onItemToTop(int position) {
        try {
            CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem = mEyesProgramInfoItemList.eyesProgramInfoItemList.get(position);
            mEyesProgramInfoItemList.eyesProgramInfoItemList.remove(position);
            mEyesProgramInfoItemList.eyesProgramInfoItemList.add(0, eyesProgramInfoItem);
            mAdapter.removeAll();
            List<CoolledDataManager.EyesProgramInfoItem> eyesProgramInfoItemList = mEyesProgramInfoItemList.eyesProgramInfoItemList;
            mAdapter.addData(eyesProgramInfoItemList);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        } catch (Exception e) {
            CLog.i(TAG, "onItemToTop>>>Exception e>>>" + e.getMessage());
        }
    }

    /**
     * Moves the entry to the end, so [A, B, C] with position 0 becomes [B, C, A].
     */
    @Override
    public void onItemToBottom(int position) {
        try {
            CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem = mEyesProgramInfoItemList.eyesProgramInfoItemList.get(position);
            mEyesProgramInfoItemList.eyesProgramInfoItemList.remove(position);
            mEyesProgramInfoItemList.eyesProgramInfoItemList.add(eyesProgramInfoItem);
            mAdapter.removeAll();
            List<CoolledDataManager.EyesProgramInfoItem> eyesProgramInfoItemList = mEyesProgramInfoItemList.eyesProgramInfoItemList;
            mAdapter.addData(eyesProgramInfoItemList);
            mAdapter.notifyDataSetChanged();
            checkIsEmpty();
            saveData();
        } catch (Exception e) {
            CLog.i(TAG, "onItemToBottom>>>Exception e>>>" + e.getMessage());
        }
    }

    /**
     * Opens the long-press menu for the item with this page as its listener; the callbacks below
     * are what the menu's choices call.
     */
    @Override
    public void onItemLongClick(int position, CoolledDataManager.EyesProgramInfoItem item) {
        CoolleduxEyesProgramLongClickDialog.showDialog(getActivity(),
                position, item, this);
    }

    @Override
    public void onItemLongClickEdit(int position, CoolledDataManager.EyesProgramInfoItem item) {
        onItemEditClick(position);
    }

    /**
     * Empty, so choosing share from the menu does nothing.
     */
    @Override
    public void onItemLongClickShare(int position, CoolledDataManager.EyesProgramInfoItem item) {

    }

    @Override
    public void onItemLongClickDelete(int position, CoolledDataManager.EyesProgramInfoItem item) {
        onItemDeleteClick(position);
    }

    @Override
    public void onItemLongClickCopied(int position, CoolledDataManager.EyesProgramInfoItem item) {
        onItemCopied(position, item);
    }

    @Override
    public void onItemLongClickToTop(int position, CoolledDataManager.EyesProgramInfoItem item) {
        onItemToTop(position);
    }

    /**
     * Sends the programs of the selected pairs to one side. Checks run in order: nothing selected
     * gives the choose-program toast, while a missing left or right device, and then a failed
     * connection check, give the not-connected toast. Only after those checks does the progress
     * dialog open and the event get posted.
     */
    private void sendData(boolean isLeft) {
        // Stored before any check, so the response handler sees the side of this call even when it
        // returns early.
        this.isDeviceLeft = isLeft;
        CLog.i(TAG, "isDeviceLeft>>>" + isDeviceLeft);
        List<CoolledDataManager.EyesProgramInfoItem> eyesProgramInfoItems = mAdapter.getSelectedProgramInfoItems();
        if (eyesProgramInfoItems != null && eyesProgramInfoItems.size() > 0) {
            if (leftBleDeviceItem == null || rightBleDeviceItem == null) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                return;
            }
            // Enables sending for the target device and disables it for the other; this setting
            // stays in place if the connection check below fails.
            if (isDeviceLeft) {
                DeviceManager.getInstance().setDeviceSendEnable(leftBleDeviceItem.deviceMac, true, leftBleDeviceItem);
                DeviceManager.getInstance().setDeviceSendEnable(rightBleDeviceItem.deviceMac, false, rightBleDeviceItem);
            } else {
                DeviceManager.getInstance().setDeviceSendEnable(leftBleDeviceItem.deviceMac, false, leftBleDeviceItem);
                DeviceManager.getInstance().setDeviceSendEnable(rightBleDeviceItem.deviceMac, true, rightBleDeviceItem);
            }
            if (!DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                return;
            }
            showProgressDialog(null, null, false, false);
            // Besides the timed hide started here, the response handler dismisses the dialog 1500
            // ms after a response that ends the send.
            hideProgressDialogOverTime();
            List<DeviceManager.CoolleduxProgram> coolledPrograms = new ArrayList<>();
            // One program per selected pair, in the order the adapter returns the selection, taken
            // from the left or right half by the side flag.
            for (CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem : eyesProgramInfoItems) {
                if (isDeviceLeft) {
                    DeviceManager.CoolleduxProgram leftCoolledProgram = mAdapter.getProgram(eyesProgramInfoItem.leftProgramInfoItem);
                    coolledPrograms.add(leftCoolledProgram);
                } else {
                    DeviceManager.CoolleduxProgram rightCoolledProgram = mAdapter.getProgram(eyesProgramInfoItem.rightProgramInfoItem);
                    coolledPrograms.add(rightCoolledProgram);
                }
            }
            EventAgent.post(new DeviceManager.CoolleduxProgramDataEvent(coolledPrograms, true));
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.please_choose_program_first));
        }
    }

    /**
     * Reached only by user changes or by swap_tv, since updateLeftRightDeviceName detaches this
     * listener while it sets the box. This call does not remap the labels itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        devilEyesFragment.swapDevice(isChecked);
    }

    /**
     * A send always starts with the left side. The first time, the swap-order tip is shown and
     * only its confirm callback saves the flag and sends; without confirming, nothing is sent and
     * the flag stays unset.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                boolean isTipShowed = CoolLED.getInstance().readBoolean(IS_TIP_SHOWED, false);
                if (isTipShowed) {
                    sendData(true);
                } else {
                    NoticeDialog.showDialog(getContext(), R.string.swap_screen_order_tips, false, true, new NoticeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(NoticeDialog dialog) {
                            CoolLED.getInstance().savePreference(IS_TIP_SHOWED, true);
                            sendData(true);
                        }
                    });
                }
                break;
            // Cancel and confirm do the same thing: they leave edit mode, show the send button
            // again and save the current list, so cancel does not undo edits made in the meantime.
            case R.id.cancel_btn:
            case R.id.confirm_btn:
                mAdapter.setEdit(false);
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
                checkIsEmpty();
                saveData();
                break;
            // Flips the checkbox; because its listener is attached, this reaches onCheckedChanged
            // and the parent.
            case R.id.swap_tv:
                mBinding.swapCb.setChecked(!mBinding.swapCb.isChecked());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 显示/隐藏编辑
    public void showEdit(boolean isShow) {
        // With an empty adapter, edit mode is left unchanged and a toast says there is no local
        // list. The edit description dialog is shown either way until it has been confirmed.
        if (!mAdapter.isEmpty()) {
            mAdapter.setEdit(isShow);
            if (isShow) {
                mBinding.sendBtn.setVisibility(View.GONE);
                mBinding.editLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.editLayout.setVisibility(View.GONE);
            }
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.no_local_list));
        }
        if (!ProgramEditDescDialog.isConfirmed()) {
            ProgramEditDescDialog.show(getContext());
        }
    }

    /**
     * The loading layout is hidden in both cases, which ends the loading state set by the
     * CheckDeviceType handler. A null adapter counts as empty.
     */
    private void checkIsEmpty() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also true before initView has created the adapter.
     */
    public boolean isEmpty() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            return false;
        }
        return true;
    }

    public void add() {
    }

    /**
     * Stores a new pair on the executor. Both programs are written with their side suffixes, the
     * stored list for the current DeviceManager size is read, and a new list is built with the new
     * pair first, so a stored [A, B] becomes [N, A, B]. A missing stored list counts as empty,
     * giving [N].
     */
    public static void save(DeviceManager.CoolleduxProgram leftProgram, DeviceManager.CoolleduxProgram rightProgram) {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                CoolledDataManager.EyesProgramInfoItem eyesProgramInfoItem = new CoolledDataManager.EyesProgramInfoItem();
                String leftFileKey = CoolleduxDataManager.getInstance().saveProgram(leftProgram, "_left");
                String rightFileKey = CoolleduxDataManager.getInstance().saveProgram(rightProgram, "_right");
                eyesProgramInfoItem.leftProgramInfoItem = new CoolledDataManager.ProgramInfoItem();
                eyesProgramInfoItem.rightProgramInfoItem = new CoolledDataManager.ProgramInfoItem();
                eyesProgramInfoItem.leftProgramInfoItem.fileAddressKey = leftFileKey;
                eyesProgramInfoItem.leftProgramInfoItem.programType = leftProgram.programType;
                eyesProgramInfoItem.rightProgramInfoItem.fileAddressKey = rightFileKey;
                eyesProgramInfoItem.rightProgramInfoItem.programType = rightProgram.programType;
                CoolledDataManager.EyesProgramInfoItemList eyesProgramInfoItemList
                        = CoolleduxDataManager.getInstance().getDevilEyesProgramInfoData(DeviceManager.DEVICE_ROW,
                        DeviceManager.DEVICE_COLUMN, DEVIL_EYES);
                if (eyesProgramInfoItemList == null) {
                    eyesProgramInfoItemList = new CoolledDataManager.EyesProgramInfoItemList();
                    eyesProgramInfoItemList.eyesProgramInfoItemList = new ArrayList<>();
                }
                List<CoolledDataManager.EyesProgramInfoItem> eyesProgramInfoItems = eyesProgramInfoItemList.eyesProgramInfoItemList;
                eyesProgramInfoItemList.eyesProgramInfoItemList = new ArrayList<>();
                eyesProgramInfoItemList.eyesProgramInfoItemList.add(eyesProgramInfoItem);

                if (eyesProgramInfoItems != null && eyesProgramInfoItems.size() > 0) {
                    eyesProgramInfoItemList.eyesProgramInfoItemList.addAll(eyesProgramInfoItems);
                }

                if (eyesProgramInfoItemList == null || eyesProgramInfoItemList.eyesProgramInfoItemList == null
                        || eyesProgramInfoItemList.eyesProgramInfoItemList.size() <= 0) {
                    CLog.i(TAG, "save>>>eyesProgramInfoItemList null");
                    CoolleduxDataManager.getInstance().clearAllDevilEyesProgramInfoItemList(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, DEVIL_EYES);
                } else {
                    CLog.i(TAG, "save>>>eyesProgramInfoItemList not null");
                    CoolleduxDataManager.getInstance().saveDevilEyesProgramInfoItemList(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, DEVIL_EYES, eyesProgramInfoItemList);
                }
                // Posted after the write; no subscriber for it is in this class.
                EventAgent.post(new UpdateDevilEyesProgramListEvent());
            }
        });
    }

    /**
     * Marker event with no fields, posted by save.
     */
    public static class UpdateDevilEyesProgramListEvent {
    }

    // 保存
    private void saveData() {
        // Row, column and a copy of the list are taken now, so edits made before the task runs do
        // not change what it writes. The copy is a new ArrayList over the same entry objects, so
        // the entries themselves are shared.
        final int row = DeviceManager.DEVICE_ROW;
        final int column = DeviceManager.DEVICE_COLUMN;
        final CoolledDataManager.EyesProgramInfoItemList itemList = (mEyesProgramInfoItemList == null
                || mEyesProgramInfoItemList.eyesProgramInfoItemList == null) ? null : new CoolledDataManager.EyesProgramInfoItemList();
        if (itemList != null) {
            itemList.eyesProgramInfoItemList = new ArrayList<>(mEyesProgramInfoItemList.eyesProgramInfoItemList);
        }
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                // The list is copied when saveData is called, not read when the task runs. An empty or
                // missing list clears the stored list; an empty one is never written.
                if (itemList == null || itemList.eyesProgramInfoItemList == null
                        || itemList.eyesProgramInfoItemList.size() <= 0) {
                    CLog.i(TAG, "saveData>>>checkDataToSave>>>mEyesProgramInfoItemList null");
                    CoolleduxDataManager.getInstance().clearAllDevilEyesProgramInfoItemList(row, column, DEVIL_EYES);
                } else {
                    CLog.i(TAG, "saveData>>>checkDataToSave>>>mEyesProgramInfoItemList not null");
                    CoolleduxDataManager.getInstance().saveDevilEyesProgramInfoItemList(row, column, DEVIL_EYES, itemList);
                }
            }
        });
    }

    /**
     * Reads the stored list for the current size on the executor and replaces a missing one with
     * an empty list. It then refills the adapter and the empty view on the UI thread. The field is
     * assigned on the executor thread and read on the UI thread, and if the activity is gone by
     * then, the adapter is left as it was.
     */
    private void getData() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mEyesProgramInfoItemList = CoolleduxDataManager.getInstance().getDevilEyesProgramInfoData(DeviceManager.DEVICE_ROW, DeviceManager.DEVICE_COLUMN, DEVIL_EYES);
                if (mEyesProgramInfoItemList == null) {
                    mEyesProgramInfoItemList = new CoolledDataManager.EyesProgramInfoItemList();
                    mEyesProgramInfoItemList.eyesProgramInfoItemList = new ArrayList<>();
                }
                final Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.removeAll();
                        if (mEyesProgramInfoItemList != null && mEyesProgramInfoItemList.eyesProgramInfoItemList != null && mEyesProgramInfoItemList.eyesProgramInfoItemList.size() > 0) {
                            mAdapter.addData(mEyesProgramInfoItemList.eyesProgramInfoItemList);
                        }
                        mAdapter.notifyDataSetChanged();
                        checkIsEmpty();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceFragment.RenameDeviceNameEvent event) {
        CLog.i(TAG, "onEvent( RenameDeviceNameEvent event)>>>" + event.toString());
        // A rename resets the box to unchecked and maps the current device list again.
        updateLeftRightDeviceName(false);
    }

    /**
     * Takes a fresh device snapshot and remaps the labels with the box unchecked; the parent's
     * flag is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent( BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        mBleDeviceItems = DeviceManager.getInstance().getBleDeviceItems();
        updateLeftRightDeviceName(false);
    }

    /**
     * Writes the current list after a successful send, doing only what saveData does.
     */
    private void saveSendSuccessPrograms() {
        saveData();
    }

    /**
     * Acts only for the eleven listed COOLEDUX types. The stored size is read again and compared
     * with DeviceManager's, and a match keeps the loaded list. A change stores the new size, drops
     * the list, clears the adapter, shows the loading layout and reloads, so with a stored row 16
     * and column 64 and a device reporting row 32, the list for row 32 is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CheckDeviceType event) {
        CLog.i(TAG, "onEvent(DeviceManager.CheckDeviceType event)");
        int deviceType = DeviceManager.DEVICE_TYPE;
        if (deviceType == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || deviceType == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || deviceType == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192 || deviceType == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96
                || deviceType == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || deviceType == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192
                || deviceType == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || deviceType == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192
                || deviceType == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192 || deviceType == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || deviceType == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
            mLastDeviceROW = CoolLED.getInstance().readInt(LAST_DEVICE_ROW_KEY, -1);
            mLastDeviceCOLUMN = CoolLED.getInstance().readInt(LAST_DEVICE_COLUMN_KEY, -1);
            CLog.i(TAG, "mLastDeviceROW>>>" + mLastDeviceROW + ">>>mLastDeviceCOLUMN>>>" + mLastDeviceCOLUMN + ">>>event.deviceType>>>" + event.deviceType);
            CLog.i(TAG, "DeviceManager.DEVICE_ROW>>>" + DeviceManager.DEVICE_ROW + ">>> DeviceManager.DEVICE_COLUMN>>>" + DeviceManager.DEVICE_COLUMN);
            if (mLastDeviceROW == DeviceManager.DEVICE_ROW && mLastDeviceCOLUMN == DeviceManager.DEVICE_COLUMN) {
                CLog.i(TAG, "same kind of device");
            } else {
                CLog.i(TAG, "different kind of device to last device");
                mLastDeviceROW = DeviceManager.DEVICE_ROW;
                mLastDeviceCOLUMN = DeviceManager.DEVICE_COLUMN;
                CoolLED.getInstance().savePreference(LAST_DEVICE_ROW_KEY, mLastDeviceROW);
                CoolLED.getInstance().savePreference(LAST_DEVICE_COLUMN_KEY, mLastDeviceCOLUMN);
                if (mEyesProgramInfoItemList != null) {
                    // Set to null here; the getData call below assigns a new list from the
                    // executor thread.
                    mEyesProgramInfoItemList = null;
                }
                if (!mAdapter.isEmpty()) {
                    mAdapter.removeAll();
                    mAdapter.notifyDataSetChanged();
                }
                // The loading layout stays until getData's UI step calls checkIsEmpty.
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.emptyLayout.setVisibility(View.GONE);
                mBinding.loadingLayout.setVisibility(View.VISIBLE);
                getData();
            }
        } else {
            CLog.i(TAG, "same kind of device");
        }
    }

    /**
     * Progress is shown only while this page and its parent are visible; the text is the progress
     * string formatted with the program number, and progressTwo is passed as given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent event) {
        if (isVisible() && getParentFragment().isVisible()) {
            sending(CoolLED.getInstance().getString(R.string.progress_program, event.programNumber),
                    event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent event) {
        // Responses are ignored while the fragment is not visible, so a hidden fragment neither
        // continues the left-to-right chain nor closes its dialogs here. A page keeps reporting
        // itself visible while the EYES tab holding it is hidden, so the tab is checked too.
        if (isVisible() && getParentFragment().isVisible()) {
            // A timeout ends the send as failed without a toast, while a not-connected response
            // also shows the toast; neither starts the right half.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) { // 2 设备未连接
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {  // 3 发送成功
                // On success after the right half, the switch event is posted with
                // getSwitchData(false) and again with getSwitchData(true) 1000 ms later. After the
                // left half, sendData(false) starts the right half and the method returns before
                // the dismiss is scheduled, so the progress dialog stays open across both halves.
                // In order: send is pressed, the left half succeeds, the right half is sent and
                // succeeds, the switch events follow, and the dismiss comes 1500 ms later.
                sendSuccess();
                saveSendSuccessPrograms();
                if (!isDeviceLeft) {
                    EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(false)));
                    mBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(true)));
                        }
                    }, 1000);
                }
                if (isDeviceLeft) {
                    sendData(false);
                    return;
                }
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {// 8 设备已连接，暂未开启
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // This runs after every response code, including ones not handled above, except when the
            // left success has just started the right send. 1500 ms later it closes the code 8
            // notice, if one is open, and the progress dialog.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing()) {
                            mNoticeDialog.dismiss();
                        }
                        mNoticeDialog = null;
                    }
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }
}
