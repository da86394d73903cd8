/*
 * Drives the device screen for the widest column range, switching between a program-list panel and
 * a settings panel chosen through a radio group. Child fragments are located by class-name tag in
 * the child fragment manager and created when absent. While attached, the fragment is on the event
 * bus. Changing cb posts a switch event, and incoming device-info and switch-info events update cb
 * silently. Adding a program clears DataCoolleduxManager and then starts either the text or the
 * template editor, depending on the dialog choice. Both animation singletons are cleared when the
 * fragment is destroyed.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceUx16XColumnThan192FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

/**
 * Serves both as cb's check listener and as the add-program callback target for
 * ProgramCoolleduxFragment.
 */
public class DeviceUX16XColumnThan192FragmentFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener {

    private static final String TAG = DeviceUX16XColumnThan192FragmentFragment.class.getSimpleName();

    /**
     * Valid only between onAttach and onDetach; the click handlers and the dialog callback use it
     * and assume the fragment is still attached.
     */
    MainActivity mMainActivity;
    DeviceUx16XColumnThan192FragmentBinding mBinding;

    /**
     * Overwritten by every showFragment call with the tagged child found or created there; the
     * edit button calls into it.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        // Paired with the unregister in onDetach, which limits event delivery to the attached
        // period.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored from this call; it only obtains the shared emoji manager instance when
        // the fragment is created.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both shared animation managers on destroy keeps their contents from carrying
        // over past this screen.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the fragment manager places it in the container.
        mBinding = DeviceUx16XColumnThan192FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * TEXT and TEMPLATE each clear DataCoolleduxManager before their activity starts, so editing
     * begins with cleared shared data. Other type values are ignored.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnThan192.showDialog(getContext(), new ProgramTypeDialogDeviceUXColumnThan192.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if (type == ProgramTypeDialogDeviceUXColumnThan192.TEXT) {
                    DataCoolleduxManager.getInstance().clear();
                    // Supplies -1 together with the column and row counts currently held in
                    // DeviceManager.
                    TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnThan192.TEMPLATE) {
                    DataCoolleduxManager.getInstance().clear();
                    TemplateCoolleduxActivity.start(mMainActivity);
                }
            }
        });
    }

    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    /**
     * Wires the buttons, cb and the menu group, then shows the content panel. Menu ids other than
     * content_btn and setting_btn fall through the switch untouched.
     */
    private void initView() {
        checkLogo();
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.switchDeviceFragment();
            }
        });
        mBinding.addIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddProgramDialog();
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the program fragment left in the field by the latest showFragment call.
                programCoolLEDUXFragment.showEdit(true);
            }
        });
        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.content_btn:
                        showFragment(CONTENT);
                        break;
                    case R.id.setting_btn:
                        showFragment(SETTING);
                        break;
                }
            }
        });
        // Called explicitly since the radio group reports only changes, not the initial selection.
        showFragment(CONTENT);
    }

    private void checkLogo() {
        // A null or empty name fails the isEmpty check before equalsIgnoreCase runs, and any
        // letter case of "FUTURE" shows iv.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) &&
                DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sends the user's toggle outward; CoolledUXUtils.getSwitchData converts the flag into the
        // event's payload.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // Removing the listener first keeps setChecked from firing onCheckedChanged, which would
        // otherwise post the reported state back as a new switch event.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXSwitchInfo event) {
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // Re-reads DEVICE_NAME because a new connection can change it.
        checkLogo();
    }

    /**
     * Private keys for showFragment only. Any value besides SETTING gets the content window
     * styling.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;

    /**
     * SETTING turns off fitsSystemWindows, makes the status bar translucent and swaps setLayout
     * into view. Any other index restores fits, sets the status bar colour and shows
     * contentLayout. Afterwards the tagged children are looked up and the missing one for the
     * chosen panel is added. For example, the first SETTING call adds a SettingsCoolleduxFragment,
     * and later SETTING calls find it and add nothing. No child is hidden, so panel visibility
     * comes from the two layouts alone.
     */
    private void showFragment(int index) {
        if (index == SETTING) {
            mBinding.getRoot().setFitsSystemWindows(false);
            StatusBarCompat.translucentStatusBar(mMainActivity, true);
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.setLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.getRoot().setFitsSystemWindows(true);
            StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_141313));
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.setLayout.setVisibility(View.GONE);
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Refreshed from the manager each time so the field tracks the instance it actually holds,
        // including one it restored.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fragmentManager.findFragmentByTag(ProgramCoolleduxFragment.class.getSimpleName());
        Fragment settingsFragment = fragmentManager.findFragmentByTag(SettingsCoolleduxFragment.class.getSimpleName());
        switch (index) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                    // Uses the class simple name as tag, matching the lookup key above; a mismatch
                    // would add a new child on every CONTENT call.
                    fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, ProgramCoolleduxFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(programCoolLEDUXFragment);
                }
                break;
            case SETTING:
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (settingsFragment == null) {
                    settingsFragment = new SettingsCoolleduxFragment();
                    fragmentTransaction.add(R.id.set_layout, settingsFragment, SettingsCoolleduxFragment.class.getSimpleName());
                }
                break;
            default:
                break;
        }
        // Commits even when state has already been saved, accepting that the change may be lost on
        // a later restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
