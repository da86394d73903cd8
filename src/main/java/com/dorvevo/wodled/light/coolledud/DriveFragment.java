/*
 * Keeps five pairs of default and selected images in step with the drive state the panel reports.
 * The view starts with no state selected, then asks the panel if it is connected; each
 * DriveStateResponseEvent, delivered on the main thread, switches the shown pair. Event
 * registration spans onCreate to onDestroy, while the binding lives only between onCreateView and
 * onDestroyView, so the handler checks the binding for null.
 */
package com.dorvevo.wodled.light.coolledud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DriveFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledudUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drive tab of DeviceCoolledudFragment. It shows the panel's current drive state (forward 1, left
 * 2, right 3, park 4, emergency 5, as in R.array.drive_state) from DriveStateResponseEvent, asking
 * the panel for it when the tab is shown.
 */
public class DriveFragment extends BaseFragment {
    private static final String TAG = "DriveFragment";

    DriveFragmentBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventAgent.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventAgent.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DriveFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -1 matches no pair, so all default images show until a reply arrives.
        showDriveState(-1);
        requestDriveState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown again triggers a fresh query, since the state may have changed while the tab
        // was hidden.
        if (!hidden) {
            requestDriveState();
        }
    }

    private void requestDriveState() {
        // Without a connection nothing is sent and the last shown state stays on screen.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            // asked the way DeviceManager asks after each device info reply; the answer comes as DriveStateResponseEvent
            EventAgent.post(new DeviceManager.GetCoolLEDUDeviceInfoEvent(CoolledudUtils.getDriveState()));
        }
    }

    /**
     * Shows the selected image for the given state and the default image for the others.
     */
    private void showDriveState(int driveState) {
        ImageView[] defaults = {mBinding.driveForwardDefault, mBinding.driveLeftDefault, mBinding.driveRightDefault,
                mBinding.driveParkDefault, mBinding.driveEmergencyDefault};
        ImageView[] selected = {mBinding.driveForwardSelected, mBinding.driveLeftSelected, mBinding.driveRightSelected,
                mBinding.driveParkSelected, mBinding.driveEmergencySelected};
        for (int i = 0; i < defaults.length; i++) {
            // Index i stands for state i+1, so state 3 selects the right-turn pair; any value
            // outside 1 to 5 shows only default images.
            boolean isCurrent = driveState == i + 1;
            defaults[i].setVisibility(isCurrent ? View.GONE : View.VISIBLE);
            selected[i].setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.DriveStateResponseEvent event) {
        CLog.i(TAG, "onEvent>>>" + event);
        if (mBinding != null) {
            // Events still arrive after the view is destroyed, because registration lasts until
            // onDestroy; the null check skips them.
            showDriveState(event.driveState);
        }
    }
}
