/*
 * Drives the device screen for a CoolLED UX panel, toggling between a program list and a settings
 * page that live in separate child containers. initView attaches the header button handlers, the
 * power checkbox listener and the content/setting selector, then shows the program page.
 * showFragment changes container visibility and status-bar styling, and creates each child
 * fragment at most once, finding it by tag later. Checkbox changes made by the user go out as
 * switch events, while incoming device and switch events update the checkbox without re-triggering
 * that listener.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceUx24XColumnThan192FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public class DeviceUX24XColumnThan192Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener {
    private final static String TAG = "DeviceUX24XColumnThan192Fragment";
    /**
     * Page codes for showFragment. A value other than SETTING takes the content-layout branch, and
     * only CONTENT adds or shows the list.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;
    DeviceUx24XColumnThan192FragmentBinding mBinding;
    /**
     * Assigned by casting getActivity in onAttach, so attaching to any other activity type throws.
     * It is cleared in onDetach.
     */
    MainActivity mMainActivity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        // Matched by unregister in onDetach; the main-thread handlers run only between these two
        // calls.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is unused; only the side effect of calling getInstance is kept.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These shared instances survive this fragment, so their contents are cleared when it is
        // destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DeviceUx24XColumnThan192FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Reassigned from the child manager inside showFragment. editIbt calls showEdit on it, which
     * depends on the CONTENT page having been set up by initView.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    /**
     * Each accepted choice first clears DataCoolleduxManager, then opens the text or template
     * screen. Unknown types are ignored.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnThan192.showDialog(getContext(), new ProgramTypeDialogDeviceUXColumnThan192.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if (type == ProgramTypeDialogDeviceUXColumnThan192.TEXT) {
                    DataCoolleduxManager.getInstance().clear();
                    // Passes the device column and row counts current at the time of the choice.
                    TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnThan192.TEMPLATE) {
                    DataCoolleduxManager.getInstance().clear();
                    TemplateCoolleduxActivity.start(mMainActivity);
                }
            }
        });
    }

    /**
     * Lets the program list request the same add dialog as addIbt.
     */
    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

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
                programCoolLEDUXFragment.showEdit(true);

            }
        });
        // onCheckedChanged below posts the switch state, and the event handlers detach this
        // listener while they update the box.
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

        // Every new view starts on the program page.
        showFragment(CONTENT);
    }

    private void checkLogo() {
        // A null or empty name fails the isEmpty check first. For example, "FUTURE" or "Future"
        // makes the logo visible, and anything else hides it.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only by user toggles, since code-driven updates in the handlers run with the
        // listener removed.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // Detaching first keeps this device-reported state from being posted back as a new
        // CoolLEDUXSwitchEvent.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo info) {
        // Applies the same guard to a plain switch-info update.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(info.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // The logo depends on DEVICE_NAME, which is rechecked after each connect event.
        checkLogo();
    }


    private void showFragment(int pageType) {
        Fragment settingFragment;
        if (pageType == SETTING) {
            // For settings, window fitting is turned off and the status bar made translucent. The
            // other branch turns fitting back on and paints the status bar.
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

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        // Tag lookups on each call let fragments the child manager already holds, even after
        // recreation, be reused rather than duplicated.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fm.findFragmentByTag("ProgramCoolleduxFragment");
        settingFragment = fm.findFragmentByTag("SettingsCoolleduxFragment");

        switch (pageType) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                    // First visit adds the list under its tag. For example, going CONTENT to
                    // SETTING to CONTENT adds once, then calls show.
                    fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, "ProgramCoolleduxFragment");
                } else {
                    fragmentTransaction.show(programCoolLEDUXFragment);
                }

                break;
            case SETTING:
                // Added once into set_layout and never hidden here; showing or hiding it relies on
                // set_layout's visibility set above.
                if (settingFragment == null) {
                    settingFragment = new SettingsCoolleduxFragment();
                    fragmentTransaction.add(R.id.set_layout, settingFragment, "SettingsCoolleduxFragment");
                }
                break;
        }
        // Allows commit after state is saved, at the risk that the change is dropped when that
        // state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
