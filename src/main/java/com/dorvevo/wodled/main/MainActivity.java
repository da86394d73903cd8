/*
 * Hosts the device list and the screen of the connected panel's family in one container. onCreate
 * restores or adds the list fragment, starts the server device-list fetch, the update check and
 * the shared-animation handling, then registers for events. The device-info events only record the
 * latest object in mDeviceInfoEvent. switchDeviceFragment() toggles between the two screens,
 * builds a new family screen from DeviceManager.DEVICE_TYPE, DEVICE_ROW and DEVICE_COLUMN, and
 * then posts the saved event again so that screen receives it.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.light.device.DeviceFragment;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main shell. It starts on the device list (DeviceFragment) and switchDeviceFragment() swaps
 * between that list and the screen of the connected panel's family.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * These tags let onCreate find fragments the FragmentManager has restored after a recreation.
     */
    private static final String DEVICE_FRAGMENT_TAG = "DeviceFragment";
    private static final String DEVICE_TYPE_FRAGMENT_TAG = "DeviceTypeFragment";

    DeviceFragment mDeviceFragment;
    Fragment mDeviceTypeFragment;
    /**
     * The panel's last device info (M, U or UX), or a UX panel's answer to a switch. The info comes
     * while connecting, before the family screen exists, so each new family screen is given it
     * again to show the panel's switch.
     */
    Object mDeviceInfoEvent;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the manager has already re-added the fragments, so they are looked up
        // by tag; adding a new DeviceFragment anyway would stack a second list in the container.
        mDeviceFragment = (DeviceFragment) getSupportFragmentManager().findFragmentByTag(DEVICE_FRAGMENT_TAG);
        mDeviceTypeFragment = getSupportFragmentManager().findFragmentByTag(DEVICE_TYPE_FRAGMENT_TAG);
        if (mDeviceFragment == null) {
            mDeviceFragment = new DeviceFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mDeviceFragment, DEVICE_FRAGMENT_TAG)
                    .commit();
        }

        // The device name list from the server also sets up Bluetooth (DeviceManager.initBleManager).
        OkHttpUtils.getInstance().getDeviceListFromServer();
        UpdateAppManager.checkDownLoadUpdateFile(this);
        SharedAnimationManager.getInstance().init(this);
        SharedAnimationManager.getInstance().receiveActionSend(getIntent());
        // Registration comes last in onCreate; device-info events posted before this point are not
        // recorded in mDeviceInfoEvent.
        EventAgent.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event) {
        // Each of these handlers overwrites the field, so only the most recent of the four event
        // kinds is kept and replayed.
        mDeviceInfoEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        mDeviceInfoEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        mDeviceInfoEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo event) {
        mDeviceInfoEvent = event;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent rather than the one that
        // first started the activity.
        setIntent(intent);
        SharedAnimationManager.getInstance().receiveActionSend(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so the bus drops its
        // reference to this destroyed activity.
        EventAgent.unregister(this);
        UpdateAppManager.closeDialog();
    }

    /**
     * A new screen for the family of DeviceManager.DEVICE_TYPE, or null when the type has none.
     */
    private Fragment newDeviceTypeFragment() {
        // Only DeviceManager.DEVICE_TYPE chooses the family; within a family the class is then
        // chosen from DEVICE_ROW or DEVICE_COLUMN, not from which case label matched.
        switch (DeviceManager.DEVICE_TYPE) {
            // UX panels: the fragment is picked by rows and columns, as the class names say
            case DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96:
            case DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192:
            case DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192:
                // Example: DEVICE_COLUMN 150 gives the MoreThan96LessAndEqual192 screen even if
                // the type was COOLEDUX_16X_COLUMN_MORE_THAN_192; 96 and 192 themselves fall to
                // the lower class.
                return DeviceManager.DEVICE_COLUMN <= 96 ? new com.dorvevo.wodled.light.coolledux.DeviceUX16XColumnLessAndEqual96Fragment()
                        : DeviceManager.DEVICE_COLUMN <= 192 ? new com.dorvevo.wodled.light.coolledux.DeviceUX16XColumnMoreThan96LessAndEqual192Fragment()
                        : new com.dorvevo.wodled.light.coolledux.DeviceUX16XColumnThan192FragmentFragment();
            case DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96:
            case DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192:
            case DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192:
                return DeviceManager.DEVICE_COLUMN <= 96 ? new com.dorvevo.wodled.light.coolledux.DeviceUX24XColumnLessAndEqual96Fragment()
                        : DeviceManager.DEVICE_COLUMN <= 192 ? new com.dorvevo.wodled.light.coolledux.DeviceUX24XColumnMoreThan96LessAndEqual192Fragment()
                        : new com.dorvevo.wodled.light.coolledux.DeviceUX24XColumnThan192Fragment();
            case DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96:
            case DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192:
            case DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192:
                return DeviceManager.DEVICE_COLUMN <= 96 ? new com.dorvevo.wodled.light.coolledux.DeviceUX32XColumnLessAndEqual96Fragment()
                        : DeviceManager.DEVICE_COLUMN <= 192 ? new com.dorvevo.wodled.light.coolledux.DeviceUX32XColumnMoreThan96LessAndEqual192Fragment()
                        : new com.dorvevo.wodled.light.coolledux.DeviceUX32XColumnThan192Fragment();
            case DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256:
            case DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256:
                // The split here is at 288 columns for both 20-row types, so 272 columns gives the
                // LessAndEqual288 screen.
                return DeviceManager.DEVICE_COLUMN <= 288 ? new com.dorvevo.wodled.light.coolledux.DeviceUX20XColumnLessAndEqual288Fragment()
                        : new com.dorvevo.wodled.light.coolledux.DeviceUX20XColumnThan288Fragment();
            // U panels (types 20-23, 26, 27): the fragment is picked by rows, and by columns up to
            // 96 or more; UD panels (type 24) have one screen
            case DeviceManager.COOLEDU_16X_COLUMN_LESS_96:
            case DeviceManager.COOLEDU_16X_COLUMN_THAN_96:
            case DeviceManager.COOLEDU_32X_COLUMN_LESS_96:
            case DeviceManager.COOLEDU_32X_COLUMN_THAN_96:
            case DeviceManager.COOLEDU_20X_COLUMN_LESS_96:
            case DeviceManager.COOLEDU_20X_COLUMN_THAN_96:
                // Exactly 96 columns counts as the "LessThan96" side.
                boolean isLessThan96 = DeviceManager.DEVICE_COLUMN <= 96;
                if (DeviceManager.DEVICE_ROW == 16) {
                    return isLessThan96 ? new com.dorvevo.wodled.light.coolledu.DeviceCoolledu16ColumnLessThan96Fragment()
                            : new com.dorvevo.wodled.light.coolledu.DeviceCoolledu16ColumnMoreThan96Fragment();
                } else if (DeviceManager.DEVICE_ROW == 20) {
                    return isLessThan96 ? new com.dorvevo.wodled.light.coolledu.DeviceCoolledu20ColumnLessThan96Fragment()
                            : new com.dorvevo.wodled.light.coolledu.DeviceCoolledu20ColumnMoreThan96Fragment();
                } else if (DeviceManager.DEVICE_ROW == 24) {
                    return isLessThan96 ? new com.dorvevo.wodled.light.coolledu.DeviceCoolledu24ColumnLessThan96Fragment()
                            : new com.dorvevo.wodled.light.coolledu.DeviceCoolledu24ColumnMoreThan96Fragment();
                }
                // Any row count other than 16, 20 or 24 falls through to the 32-row screens.
                return isLessThan96 ? new com.dorvevo.wodled.light.coolledu.DeviceCoolledu32ColumnLessThan96Fragment()
                        : new com.dorvevo.wodled.light.coolledu.DeviceCoolledu32ColumnMoreThan96Fragment();
            case DeviceManager.COOLEDUD:
                return new com.dorvevo.wodled.light.coolledud.DeviceCoolledudFragment();
            // M panels and the Southwest panel
            case DeviceManager.COOLEDM_32X:
                return new com.dorvevo.wodled.light.coolledm.device32128.Device32128Fragment();
            case DeviceManager.COOLEDM_1696:
            case DeviceManager.COOLEDM_1632:
            case DeviceManager.COOLEDM_1664:
                return new com.dorvevo.wodled.light.coolledm.device1696plus.Device1696PlusFragment();
            case DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS:
                return new com.dorvevo.wodled.light.coolledm.device16columnthan128.Device16ColumnThan128Fragment();
            case DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS:
                return new com.dorvevo.wodled.light.coolledm.device16columnless128.Device16ColumnLess128Fragment();
            case DeviceManager.COOLEDU_SOUTH_WEST:
                return new com.dorvevo.wodled.light.southwest.DeviceSouthWestFragment();
            default:
                // Types with no case return null, and switchDeviceFragment then leaves the device
                // list showing.
                return null;
        }
    }

    /**
     * From the device list to the connected panel's screen (made anew each time), and back. With
     * no screen for the current DEVICE_TYPE the device list stays.
     */
    public void switchDeviceFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A non-null family screen means it is on show, so this call goes back: it removes that
        // screen rather than hiding it, so the next switch builds a fresh one for whatever
        // DEVICE_TYPE is then.
        if (mDeviceTypeFragment != null) {
            transaction.remove(mDeviceTypeFragment).show(mDeviceFragment);
            mDeviceTypeFragment = null;
        } else {
            mDeviceTypeFragment = newDeviceTypeFragment();
            CLog.i(TAG, "switchDeviceFragment>>>DEVICE_TYPE>>>" + DeviceManager.DEVICE_TYPE + ">>>" + mDeviceTypeFragment);
            if (mDeviceTypeFragment == null) {
                // Returning before commit drops the empty transaction and leaves
                // mDeviceTypeFragment null, so the next call tries again.
                return;
            }
            transaction.hide(mDeviceFragment).add(R.id.container, mDeviceTypeFragment, DEVICE_TYPE_FRAGMENT_TAG);
        }
        // commitAllowingStateLoss does not throw when the switch happens after the activity's
        // state has been saved, as a plain commit would.
        transaction.commitAllowingStateLoss();
        if (mDeviceTypeFragment != null && mDeviceInfoEvent != null) {
            // Running the pending transaction first attaches the new family screen before the
            // saved device info is posted. This happens only when a family screen was just added,
            // because after going back mDeviceTypeFragment is null.
            getSupportFragmentManager().executePendingTransactions();
            EventAgent.post(mDeviceInfoEvent);
        }
    }
}
