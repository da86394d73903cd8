/*
 * Lists nearby BLE LED devices in a pull-to-refresh list and handles connecting, disconnecting,
 * renaming and the password steps for them. Scans and connections are started through
 * DeviceManager, and their results come back as EventBus events on the main thread. The handlers
 * write an integer state per MAC into the adapter and then copy the adapter's list back into
 * DeviceManager. Tapping a row runs several guards and then checkConnect; when a connection
 * succeeds, checkIsDifferentDeviceConnected disconnects listed devices of a different kind. While
 * the view exists, a task that posts itself again reads the RSSI of connected devices every three
 * seconds.
 */
package com.dorvevo.wodled.light.device;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VibratorUtil;
import com.dorvevo.library.fastble.BleManager;
import com.dorvevo.library.fastble.callback.BleRssiCallback;
import com.dorvevo.library.fastble.data.BleDevice;
import com.dorvevo.library.fastble.data.BleScanState;
import com.dorvevo.library.fastble.exception.BleException;
import com.dorvevo.library.fastble.scan.BleScanner;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.TipsDialog;
import com.dorvevo.wodled.databinding.DeviceFragmentBinding;
import com.dorvevo.wodled.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the list, the refresh gesture, the adapter's buttons and the rename and
 * password dialogs. It owns the two password dialogs and drops them on destroy or on any
 * disconnect event.
 */
public class DeviceFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SwipeRefreshLayout.OnRefreshListener, DeviceAdapter.DeviceClickListener, RenameDialog.RenameListener,
        PasswordCheckDialog.CheckPasswordDialogListener, PasswordSetDialog.SetPasswordDialogListener, View.OnClickListener {
    /**
     * Only the reset-debug branch of onClick uses this list, and it posts it unchanged in a
     * DataEvent. onViewCreated hides that button.
     */
    public static final List<String> resetData = new ArrayList<String>() {{
        add("01");
        add("00");
        add("02");
        add("06");
        add("20");
        add("05");
        add("03");
    }};
    private static final String TAG = "DeviceFragment";
    /**
     * Holds the listed devices and a state code per MAC. The code uses 1 for connecting, 2 for
     * connected, 3 for failed or disconnected, 5 for password verified and 6 for password
     * rejected. onRefresh prunes this list, scan events fill it, and every change is copied into
     * DeviceManager.setBleDeviceItems.
     */
    DeviceAdapter mAdapter;
    DeviceFragmentBinding mBinding;
    /**
     * Set in onAttach and cleared in onDetach. The back-button branch of onClick dereferences it,
     * so that click needs the fragment to be attached.
     */
    MainActivity mMainActivity;
    /**
     * Shown when a kind-1 password check fails. It is set to null after dismissal, so a later
     * response or releaseDialog does not touch a dialog that is already gone.
     */
    PasswordCheckDialog mPasswordCheckDialog;
    /**
     * Kept so a successful SetPasswordResponseEvent can close the dialog that
     * onChangePasswordBtnClick opened.
     */
    PasswordSetDialog mPasswordSetDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
        CLog.i(TAG, "onDetach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CLog.i(TAG, "onCreateView");
        mBinding = DeviceFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CLog.i(TAG, "onViewCreated");
        mBinding.pullRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mBinding.pullRefreshLayout.setOnRefreshListener(this);
        mAdapter = new DeviceAdapter(getActivity());
        mAdapter.setDeviceClickListener(this);
        mBinding.lv.setAdapter(mAdapter);
        mBinding.lv.setOnItemClickListener(this);
        mBinding.lv.setOnItemLongClickListener(this);
        mBinding.tipBtn.setOnClickListener(this);
        mBinding.backBtn.setOnClickListener(this);
        mBinding.resetDebugBtn.setVisibility(View.GONE);
        updateSignal();
    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume");
        if (mBinding.pullRefreshLayout != null) {
            mBinding.pullRefreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        CLog.i(TAG, "onPause");
        if (mBinding.pullRefreshLayout != null) {
            mBinding.pullRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the view is gone, so both password dialogs are closed here rather than left
        // attached to the activity.
        releaseDialog();
    }

    /**
     * Each dialog is dismissed only if it is showing, and its field is set to null either way.
     * Besides onDestroy, the disconnect events also call this.
     */
    private void releaseDialog() {
        if (mPasswordCheckDialog != null) {
            if (mPasswordCheckDialog.isShowing()) {
                mPasswordCheckDialog.dismiss();
            }
            mPasswordCheckDialog = null;
        }
        if (mPasswordSetDialog != null) {
            if (mPasswordSetDialog.isShowing()) {
                mPasswordSetDialog.dismiss();
            }
            mPasswordSetDialog = null;
        }
    }

    @Override
    public void onRefresh() {
        CLog.i(TAG, "onRefresh");
        if (BleScanner.getInstance().getScanState() == BleScanState.STATE_IDLE) {
            DeviceManager.getInstance().startSearchDevice();
            // Drop every listed device that is not connected, connecting or in password verification
            List<DeviceManager.BleDeviceItem> tempDataList = new ArrayList<>();
            // Example: with A in state 2 and B in state 3, only B goes into tempDataList and is
            // removed, while A stays listed. Items never given a state are removed too, unless
            // getDeviceState maps them to one of the kept codes.
            for (DeviceManager.BleDeviceItem item : mAdapter.getDataSet()) {
                int deviceState = mAdapter.getDeviceState(item.deviceMac);
                if (deviceState != 2 && deviceState != 1 &&
                        deviceState != 5 && deviceState != 6) {
                    tempDataList.add(item);
                }
            }
            if (tempDataList.size() > 0) {
                mAdapter.removeDevices(tempDataList);
            }
        } else {
            if (mBinding.pullRefreshLayout != null) {
                mBinding.pullRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * For each listed device that BleManager reports as connected, this asks for its RSSI; devices
     * that are not connected keep their last value. Failures are only logged. The call at the end
     * reschedules the whole pass after 3000 ms while getView() is non-null, so the chain ends on
     * the first run after the view is destroyed.
     */
    private void updateSignal() {
        if (mAdapter.getDataSet() != null && !mAdapter.isEmpty()) {
            for (DeviceManager.BleDeviceItem bleDeviceItem : mAdapter.getDataSet()) {
                if (BleManager.getInstance().isConnected(bleDeviceItem.bleDevice)) {
                    BleManager.getInstance().readRssi(bleDeviceItem.bleDevice, new BleRssiCallback() {
                        @Override
                        public void onRssiFailure(BleException exception) {
                            CLog.i(TAG, "updateSignal device: " + bleDeviceItem.deviceMac + ">>>" + bleDeviceItem.deviceName + ">>>exception>>>" + exception.toString());
                        }

                        @Override
                        public void onRssiSuccess(int rssi) {
                            // The value is stored both on the item and on its BleDevice, so code
                            // reading either one sees the same signal.
                            bleDeviceItem.rssi = rssi;
                            bleDeviceItem.bleDevice.setRssi(rssi);
                            // The callback may fire after the fragment has left its activity. The
                            // null check skips the redraw in that case, and runOnUiThread moves
                            // the adapter refresh onto the main thread.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
        if (getView() != null) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateSignal();
                }
            }, 3000);
        }
    }

    /**
     * Called after scan events. Exactly one of the empty placeholder and the list is visible,
     * depending on whether the adapter has any items.
     */
    private void checkIsEmpty() {
        if (mAdapter.isEmpty()) {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.lv.setVisibility(View.GONE);
        } else {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.lv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDisconnectClick(DeviceManager.BleDeviceItem deviceItem) {
        DeviceManager.getInstance().disConnectDevice(deviceItem.bleDevice);
        CLog.i(TAG, "onDisconnectClick device: " + deviceItem.deviceMac);
    }

    @Override
    public void onCancelCheckPasswordForDevice(BleDevice bleDevice) {
        DeviceManager.getInstance().disConnectDevice(bleDevice);
    }

    @Override
    public void onChangePasswordBtnClick(final DeviceManager.BleDeviceItem bleDeviceItem) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            mPasswordSetDialog = PasswordSetDialog.show(this, getActivity(), bleDeviceItem.bleDevice);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DeviceManager.BleDeviceItem item = mAdapter.getItem(position);
        String key = item.deviceMac;
        if (BleManager.getInstance().isConnected(item.bleDevice)) {
            CLog.i(TAG, "the device is already connected>>>>" + key);
            return;
        }
        int status = mAdapter.getDeviceState(key);
        if (status == 1) {
            CLog.i(TAG, "the device is in CONNECTING_OR_DISCONNECTING>>>>" + key);
            return;
        }
        boolean hasConnecting = false;
        // Only items named CoolLEDS (any case) that are in state 1 block the tap. For example, a
        // CoolLEDM in state 1 does not stop a new connection attempt.
        for (DeviceManager.BleDeviceItem itemInner : mAdapter.getDataSet()) {
            if (mAdapter.getDeviceState(itemInner.deviceMac) == 1) {
                if (itemInner.deviceName != null && itemInner.deviceName.equalsIgnoreCase("CoolLEDS")) {
                    hasConnecting = true;
                    break;
                }
            }
        }
        boolean hasVerifyNOTSuccessDevice = false;
        for (DeviceManager.BleDeviceItem itemInner : mAdapter.getDataSet()) {
            // This uses DeviceManager's own connection and verification flags instead of the
            // adapter codes, so it still works if the adapter state has not caught up yet.
            if (DeviceManager.getInstance().isDeviceConnected(itemInner.bleDevice)) {
                boolean check = DeviceManager.getInstance().isDevicePasswordVerifySuccess(itemInner.bleDevice);
                if (!check && itemInner.deviceName != null && itemInner.deviceName.equalsIgnoreCase("CoolLEDS")) {
                    hasVerifyNOTSuccessDevice = true;
                    break;
                }
            }
        }
        if (!hasConnecting && !hasVerifyNOTSuccessDevice) {
            CLog.i(TAG, "start connect device>>>>" + key);
            checkConnect(item);
        } else {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.before_the_last_verify_success_you_can_not_connect_the_next_device));
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DeviceManager.BleDeviceItem item = mAdapter.getItem(position);
        String currentName = CoolLED.getInstance().readString(item.deviceMac, null);
        VibratorUtil.Vibrate(getActivity(), 100L);
        String deviceMac = item.deviceMac;
        RenameDialog.show(getActivity(), deviceMac, currentName, this);
        return true;
    }

    @Override
    public void onRename(String deviceMac, String newName) {
        CoolLED.getInstance().savePreference(deviceMac, newName);
        mAdapter.notifyDataSetChanged();
        EventAgent.post(new RenameDeviceNameEvent());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            mMainActivity.switchDeviceFragment();
        } else if (id == R.id.reset_debug_btn) {
            EventAgent.post(new DeviceManager.DataEvent(resetData));
        } else if (id == R.id.tip_btn) {
            TipsDialog.showDialog(getActivity(), R.string.device_tip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        switch (event.status) {
            case DeviceManager.BleDeviceConnectEvent.START_CONNECT:
                mAdapter.setDeviceState(event.bleDevice.getMac(), 1);
                break;
            case DeviceManager.BleDeviceConnectEvent.CONNECT_SUCCESS:
                // Once a connection succeeds, devices of a different kind are dropped so only one
                // kind stays connected; see checkIsDifferentDeviceConnected.
                mAdapter.setDeviceState(event.bleDevice.getMac(), 2);
                checkIsDifferentDeviceConnected(event.bleDevice.getMac());
                break;
            case DeviceManager.BleDeviceConnectEvent.CONNECT_FAILURE:
                // The state is set to 3 and the list is redrawn before the dialog opens. Only the
                // contact-us button has a listener, which calls sendEmail; cancel passes null.
                mAdapter.setDeviceState(event.bleDevice.getMac(), 3);
                mAdapter.notifyDataSetChanged();
                CLog.i(TAG, "connectDevice>>>onConnectFail2>>>addresses>>>" + event.bleDevice.getMac() + ">>>name>>>" + event.bleDevice.getName() + " >>>id>>>" + DeviceManager.getDeviceId(event.bleDevice));
                showTipsDialog(R.string.connect_device_failed, true, R.string.contact_us, R.string.cancel, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendEmail();
                    }
                });
                break;
            case DeviceManager.BleDeviceConnectEvent.ACTIVE_DISCONNECT:
            case DeviceManager.BleDeviceConnectEvent.NOT_ACTIVE_DISCONNECT:
                // Both kinds of disconnect are handled the same way. Open password dialogs are
                // closed, the row goes to state 3, and scanning restarts so the device can be
                // found again.
                releaseDialog();
                BleDevice bleDevice = event.bleDevice;
                CLog.i(TAG, "addBleDevice>>>mac>>>" + bleDevice.getMac() + ">>>name>>>" + bleDevice.getName() + ">>>id>>>" + DeviceManager.getDeviceId(bleDevice) + ">>>disconnect");
                CLog.i(TAG, "connectDevice>>>ACTIVE_DISCONNECTORNOT_ACTIVE_DISCONNECT>>>addresses>>>" + event.bleDevice.getMac() + ">>>name>>> " + event.bleDevice.getName() + " >>>id>>>" + DeviceManager.getDeviceId(event.bleDevice));
                mAdapter.setDeviceState(event.bleDevice.getMac(), 3);
                mAdapter.notifyDataSetChanged();
                DeviceManager.getInstance().startSearchDevice();
                break;
            case DeviceManager.BleDeviceConnectEvent.PASSWORD_VERIFY_SUCCESS:
                CLog.i(TAG, "connectDevice>>>PASSWORD_VERIFY_SUCCESS>>>addresses>>>" + event.bleDevice.getMac() + ">>>name>>> " + event.bleDevice.getName() + " >>>id>>>" + DeviceManager.getDeviceId(event.bleDevice));
                // Codes 5 and 6 count as active in onRefresh, so a device being verified is not
                // pruned on refresh.
                mAdapter.setDeviceState(event.bleDevice.getMac(), 5);
                break;
            case DeviceManager.BleDeviceConnectEvent.PASSWORD_VERIFY_FAILURE:
                CLog.i(TAG, "connectDevice>>>PASSWORD_VERIFY_FAILURE>>>addresses>>>" + event.bleDevice.getMac() + ">>>name>>> " + event.bleDevice.getName() + " >>>id>>>" + DeviceManager.getDeviceId(event.bleDevice));
                mAdapter.setDeviceState(event.bleDevice.getMac(), 6);
                break;
        }
        DeviceManager.getInstance().setBleDeviceItems(mAdapter.getDataSet());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.SearchDeviceEvent event) {
        CLog.i(TAG, "onEvent(final BleService.SearchDeviceEvent event)>>>" + event.toString());
        switch (event.status) {
            case DeviceManager.SearchDeviceEvent.START_SEARCH:
                CLog.i(TAG, "onEvent(final BleService.SearchDeviceEvent event)>>>2>>>" + event.toString());
                break;
            case DeviceManager.SearchDeviceEvent.SCANNING:
                if (mBinding.pullRefreshLayout != null) {
                    mBinding.pullRefreshLayout.setRefreshing(false);
                }
                // Nameless devices are not listed. Returning here also skips the DeviceManager
                // copy and checkIsEmpty for that event.
                if (TextUtils.isEmpty(event.bleDevice.getName())) {
                    return;
                }
                mAdapter.addDevice(DeviceManager.getBleDeviceItem(event.bleDevice));
                DeviceManager.getInstance().setBleDeviceItems(mAdapter.getDataSet());
                checkIsEmpty();
                CLog.i(TAG, "onEvent(final BleService.SearchDeviceEvent event)>>>1>>>" + event.toString());
                break;
            case DeviceManager.SearchDeviceEvent.SCAN_FINISHED:
                if (mBinding.pullRefreshLayout != null) {
                    mBinding.pullRefreshLayout.setRefreshing(false);
                }
                checkIsEmpty();
                CLog.i(TAG, "onEvent(final BleService.SearchDeviceEvent event)>>>3>>>" + event.toString());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CheckPasswordResponseEvent event) {
        CLog.i(TAG, "checkPassword>>>onEvent(final DeviceManager.CheckPasswordResponseEvent event)>>>" + event.toString() + ">>>device>>" + event.bleDevice.getMac());
        if (!event.isSuccess) {
            if (event.checkPassWordKind == 1) {
                mPasswordCheckDialog = PasswordCheckDialog.show(this, getActivity(), event.bleDevice);
            } else if (event.checkPassWordKind == 2) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.password_check_failure));
                DeviceManager.getInstance().disConnectDevice(event.bleDevice);
                if (mPasswordCheckDialog != null) {
                    if (mPasswordCheckDialog.isShowing()) {
                        mPasswordCheckDialog.dismiss();
                    }
                    mPasswordCheckDialog = null;
                }
            }
        } else {
            if (event.checkPassWordKind == 2) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.password_check_success));
            }
            if (mPasswordCheckDialog != null) {
                if (mPasswordCheckDialog.isShowing()) {
                    mPasswordCheckDialog.dismiss();
                }
                mPasswordCheckDialog = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.SetPasswordResponseEvent event) {
        CLog.i(TAG, "onEvent(DeviceManager.SetPasswordResponseEvent event)>>>" + event.toString() + ">>>device>>" + event.bleDevice.getMac());
        if (!event.isSuccess) {
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.password_set_failure));
            DeviceManager.getInstance().disConnectDevice(event.bleDevice);
        } else {
            if (mPasswordSetDialog != null) {
                if (mPasswordSetDialog.isShowing()) {
                    mPasswordSetDialog.dismiss();
                }
                mPasswordSetDialog = null;
            }
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.password_set_success));
        }
    }

    @Override
    public void onCancelSetPasswordForDevice(BleDevice bleDevice) {

    }

    /**
     * Looks up the name and scan record of the device that just connected, then calls
     * disConnectDevice for every listed item whose key differs, whether or not that item is
     * connected. For the listed models the key is name plus row and column. For example, with row
     * 16 and column 64 the key is CoolLED M16_64, so a CoolLEDM reporting 16 and 96 is
     * disconnected while another 16 by 64 unit is kept.
     */
    private void checkIsDifferentDeviceConnected(String deviceMac) {
        String name = null;
        DeviceManager.BleDeviceItem item = null;
        for (DeviceManager.BleDeviceItem bleDeviceItem : mAdapter.getDataSet()) {
            if (bleDeviceItem.deviceMac.equalsIgnoreCase(deviceMac)) {
                item = bleDeviceItem;
                name = bleDeviceItem.deviceName;
                break;
            }
        }
        if (!TextUtils.isEmpty(name) && name.equalsIgnoreCase("CoolLEDX")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("CoolLEDS")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("CoolLEDM")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("CoolLEDU")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("CoolLEDUX")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("CoolLEDUD")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("CocoSmart")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("FUTURE")
                || !TextUtils.isEmpty(name) && name.equalsIgnoreCase("Southwest")) {
            // These models are told apart by name plus row and column count from the scan record
            String measureTubeString = name + DeviceManager.getDeviceRow(item.scanRecord) + "_" + DeviceManager.getDeviceColumn(item.scanRecord);
            for (DeviceManager.BleDeviceItem bleDeviceItem : mAdapter.getDataSet()) {
                String measureString = bleDeviceItem.deviceName + DeviceManager.getDeviceRow(bleDeviceItem.scanRecord) + "_" + DeviceManager.getDeviceColumn(bleDeviceItem.scanRecord);
                if (!measureTubeString.equalsIgnoreCase(measureString)) {
                    DeviceManager.getInstance().disConnectDevice(bleDeviceItem.bleDevice);
                }
            }
        } else {
            // For any other model only the name is compared, ignoring case. The device that just
            // connected always matches itself, so it is never disconnected here.
            for (DeviceManager.BleDeviceItem bleDeviceItem : mAdapter.getDataSet()) {
                if (!bleDeviceItem.deviceName.equalsIgnoreCase(name)) {
                    DeviceManager.getInstance().disConnectDevice(bleDeviceItem.bleDevice);
                }
            }
        }
    }

    /**
     * Builds a name_row_column key for the tapped device and compares it with the last listed
     * device that DeviceManager reports as connected. A different kind is connected anyway, and
     * checkIsDifferentDeviceConnected then drops the old one once the connection succeeds. The
     * same kind of CoolLEDM, CoolLEDU, FUTURE, CocoSmart or CoolLEDUX is capped at two
     * connections.
     */
    private void checkConnect(DeviceManager.BleDeviceItem item) {
        String name = item.deviceName;
        String address = item.deviceMac;
        String currentConnectMeasureTubeString = name + "_" + DeviceManager.getDeviceRow(item.scanRecord)
                + "_" + DeviceManager.getDeviceColumn(item.scanRecord);
        DeviceManager.BleDeviceItem currentConnectedDevice = null;
        for (DeviceManager.BleDeviceItem connectedDevice : mAdapter.getDataSet()) {
            if (DeviceManager.getInstance().isDeviceConnected(connectedDevice.bleDevice)) {
                currentConnectedDevice = connectedDevice;
            }
        }
        if (currentConnectedDevice != null) {
            String connectedName = currentConnectedDevice.deviceName;
            String connectedAddress = currentConnectedDevice.deviceMac;
            String connectedMeasureTubeString = connectedName + "_" + DeviceManager.getDeviceRow(currentConnectedDevice.scanRecord)
                    + "_" + DeviceManager.getDeviceColumn(currentConnectedDevice.scanRecord);
            if (currentConnectMeasureTubeString.equalsIgnoreCase(connectedMeasureTubeString)) {
                // These models allow at most two devices of the same kind at once
                if (name.equalsIgnoreCase("CoolLEDM") || name.equalsIgnoreCase("CoolLEDU")
                        || name.equalsIgnoreCase("FUTURE") || name.equalsIgnoreCase("CocoSmart")
                        || name.equalsIgnoreCase("CoolLEDUX")) {
                    int connectNumber = DeviceManager.getInstance().getConnectedDeviceNumber();
                    // With exactly two connected a toast is shown, and with fewer the connection
                    // goes ahead. A count above two matches neither branch, so nothing happens and
                    // the row state does not change.
                    if (connectNumber == 2) {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.connect_two_device_at_most));
                    } else if (connectNumber < 2) {
                        DeviceManager.getInstance().connectDevice(item.bleDevice);
                        // State 1 is set right away, before START_CONNECT arrives, so a second tap
                        // on the same row is rejected by onItemClick's status check.
                        mAdapter.setDeviceState(address, 1);
                    }
                } else {
                    DeviceManager.getInstance().connectDevice(item.bleDevice);
                    mAdapter.setDeviceState(address, 1);
                }
            } else {
                DeviceManager.getInstance().connectDevice(item.bleDevice);
                mAdapter.setDeviceState(address, 1);
            }
        } else {
            DeviceManager.getInstance().connectDevice(item.bleDevice);
            mAdapter.setDeviceState(address, 1);
        }
    }

    /**
     * An empty marker posted by onRename; subscribers only need to know that some name changed.
     */
    public static class RenameDeviceNameEvent {
    }
}
