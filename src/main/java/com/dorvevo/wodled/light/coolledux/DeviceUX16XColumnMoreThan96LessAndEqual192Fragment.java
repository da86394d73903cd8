/*
 * Runs a device screen for the wider column range that swaps between a program-list panel and a
 * settings panel through a radio group. Each panel's child fragment is looked up by its class-name
 * tag and created on first use. Between attach and detach the fragment listens on the event bus.
 * Toggling cb posts a switch event, and device-info and switch-info events set cb back without
 * posting again. The add button and the child list's add callback both open a program-type dialog,
 * which clears DataCoolleduxManager before starting the text or template editor. Destroy clears
 * both animation singletons, and a connect event re-evaluates iv's visibility.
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
import com.dorvevo.wodled.databinding.DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding;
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
 * Acts as cb's check listener and as the add-program listener that ProgramCoolleduxFragment calls
 * back into.
 */
public class DeviceUX16XColumnMoreThan96LessAndEqual192Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener {

    private static final String TAG = DeviceUX16XColumnThan192FragmentFragment.class.getSimpleName();

    /**
     * Set only from onAttach to onDetach; the click handlers and dialog callbacks read it, so they
     * rely on the fragment being attached when they run.
     */
    MainActivity mMainActivity;
    DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding mBinding;

    /**
     * Reassigned on every showFragment call from the child fragment manager, and the edit button
     * calls into whatever instance it holds.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        // Registration here is paired with unregister in onDetach, so @Subscribe methods receive
        // events only while attached.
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
        // The returned instance is not kept; the call exists only for its effect of obtaining the
        // shared instance when this fragment is created.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation singletons are cleared when this fragment is destroyed, so what they hold
        // does not outlive this screen.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DeviceUx16XColumnMoreThan96LessAndEqual192FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Both recognised choices clear DataCoolleduxManager before launching, so the editor starts
     * from empty shared data. Any other type value does nothing.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.showDialog(getContext(), new ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if (type == ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.TEXT) {
                    DataCoolleduxManager.getInstance().clear();
                    // Passes -1 plus the current column and row counts read from DeviceManager's
                    // static fields.
                    TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.TEMPLATE) {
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
     * Listeners are wired before the first showFragment call. The radio group listener ignores ids
     * other than the two menu buttons.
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
                // Acts on the program fragment found or created by the most recent showFragment
                // call.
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
        // Shown directly because the radio group listener fires only when the checked button
        // changes, not for the starting state.
        showFragment(CONTENT);
    }

    private void checkLogo() {
        // The isEmpty check covers a null or empty name before the comparison. The ignore-case
        // match means "future" or "Future" also makes iv visible.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) &&
                DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is the only outgoing switch path. getSwitchData turns the checked flag into the
        // payload the event carries.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // The listener is detached around setChecked so that a state reported by the device is not
        // echoed back as a new switch event, then it is reattached.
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
        // The device name can differ after a new connection, so iv's visibility is recomputed.
        checkLogo();
    }

    /**
     * These keys are used only inside showFragment. Any value other than SETTING takes the content
     * styling branch, and only these two keys touch child fragments.
     */
    private static final int CONTENT = 1;

    private static final int SETTING = 4;

    /**
     * First applies window styling: SETTING disables fitsSystemWindows, makes the status bar
     * translucent and shows setLayout, while any other index restores fits, colours the status bar
     * and shows contentLayout. It then finds or adds the child fragment. For example, the first
     * CONTENT call finds no tagged child and adds a new ProgramCoolleduxFragment, and a later
     * CONTENT call finds it by tag and calls show. Nothing is hidden here, so switching panels
     * relies on the layout visibility set above.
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
        // Re-read on each call so the field refers to the instance the manager holds, including
        // one it restored itself.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fragmentManager.findFragmentByTag(ProgramCoolleduxFragment.class.getSimpleName());
        Fragment settingsFragment = fragmentManager.findFragmentByTag(SettingsCoolleduxFragment.class.getSimpleName());
        switch (index) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                    // The tag is the class simple name, the same key the lookup above uses;
                    // changing only one of them would let repeated calls add duplicate children.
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
        // Allows the commit even after state has been saved, at the cost of this change possibly
        // not being kept if state is restored later.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
