/*
 * Hosts the device screen for a connected CoolLED UX panel, switching between a program list and a
 * settings page held in two child containers. initView wires the header buttons, the power
 * checkbox and the content/setting radio group, then opens the program page. showFragment swaps
 * layout visibility and status-bar style, and adds each child fragment once, reusing it by tag
 * afterwards. The power checkbox and the event bus form a loop: user toggles post a switch event,
 * while device info and switch events arriving on the main thread set the checkbox with its
 * listener detached.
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
import com.dorvevo.wodled.databinding.DeviceUx24XColumnMoreThan96LessAndEqual192FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public class DeviceUX24XColumnMoreThan96LessAndEqual192Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener {
    private final static String TAG = "DeviceUX24XColumnMoreThan96LessAndEqual192Fragment";
    /**
     * Page codes for showFragment. Only CONTENT and SETTING are handled; any other value takes the
     * content-layout branch but adds no fragment.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;
    DeviceUx24XColumnMoreThan96LessAndEqual192FragmentBinding mBinding;
    /**
     * Cast in onAttach, so the host must be a MainActivity or a ClassCastException follows. It is
     * null after onDetach.
     */
    MainActivity mMainActivity;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        // Paired with unregister in onDetach, so the @Subscribe handlers below receive events only
        // while attached.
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
        // The returned instance is discarded; the call matters only for what getInstance does on
        // first use.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both managers are shared through getInstance, so what they hold would outlive this
        // fragment unless cleared here.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DeviceUx24XColumnMoreThan96LessAndEqual192FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Refreshed from the child fragment manager on each showFragment call. The edit button calls
     * showEdit on it, relying on initView having shown the CONTENT page first.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    /**
     * TEXT and TEMPLATE both reset the shared DataCoolleduxManager before starting their activity.
     * Any other chosen type does nothing.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.showDialog(getContext(), new ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if (type == ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.TEXT) {
                    DataCoolleduxManager.getInstance().clear();
                    // Column and row counts are read from DeviceManager at the moment of the
                    // choice, not when the dialog opened.
                    TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.TEMPLATE) {
                    DataCoolleduxManager.getInstance().clear();
                    TemplateCoolleduxActivity.start(mMainActivity);
                }
            }
        });
    }

    /**
     * Lets the program list fragment open the same dialog as the add button.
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
        // The onEvent handlers below remove and restore this same listener.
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
        // Opens the program page on every view creation, whatever page was selected before.
        showFragment(CONTENT);
    }

    private void checkLogo() {
        // The isEmpty guard keeps a null DEVICE_NAME away from equalsIgnoreCase. For example,
        // "future" shows the logo, while "" or null hides it.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user toggles reach here, because the handlers below detach this listener while
        // setting the state in code.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // The listener is removed around setChecked so that mirroring the device state does not
        // post a CoolLEDUXSwitchEvent back out.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo info) {
        // Uses the same detach, set, reattach guard as the device info handler, for a bare
        // switch-state update.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(info.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // DEVICE_NAME may differ after a connection, so logo visibility is recomputed.
        checkLogo();
    }


    private void showFragment(int pageType) {
        Fragment settingFragment;
        if (pageType == SETTING) {
            // The settings page draws under a translucent status bar with window fitting off. The
            // content branch restores fitting and a solid status-bar color.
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

        // Looked up by tag on every call, so fragments already held by the child manager,
        // including ones restored after recreation, are reused instead of added twice.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fm.findFragmentByTag("ProgramCoolleduxFragment");
        settingFragment = fm.findFragmentByTag("SettingsCoolleduxFragment");

        switch (pageType) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                    // The first CONTENT call adds the list to container_layout. Later calls, such
                    // as returning from SETTING, find it by tag and only show it.
                    fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, "ProgramCoolleduxFragment");
                } else {
                    fragmentTransaction.show(programCoolLEDUXFragment);
                }
                break;
            case SETTING:
                // The settings fragment is never hidden by a transaction; its visibility follows
                // set_layout, so it only needs adding once.
                if (settingFragment == null) {
                    settingFragment = new SettingsCoolleduxFragment();
                    fragmentTransaction.add(R.id.set_layout, settingFragment, "SettingsCoolleduxFragment");
                }
                break;
        }
        // Commits even after the activity saved its state, so this transaction may be lost if that
        // state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
