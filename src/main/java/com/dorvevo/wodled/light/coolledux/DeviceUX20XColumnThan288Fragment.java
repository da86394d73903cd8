/*
 * Hosts the device screen for a larger panel layout with only two pages: program content and
 * settings. The radio group calls showFragment, which toggles the content and settings containers
 * by visibility. In the content container it shows or adds the program fragment, and it adds the
 * settings fragment once to its own container. The on/off checkbox posts switch events over the
 * event bus, while device-info and switch events set it back with the listener removed, so no
 * command is echoed. Adding a program offers only text and template choices.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.os.Bundle;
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
import com.dorvevo.wodled.databinding.DeviceUx20XColumnThan288FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public class DeviceUX20XColumnThan288Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        ProgramCoolleduxFragment.OnAddProgramListener {
    private static final String TAG = "DeviceUX20XColumnThan288Fragment";

    /**
     * Only two page codes exist here. No field stores the current page, so the add and edit clicks
     * are not gated by page.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;

    /**
     * 设备模块UI
     */
    DeviceUx20XColumnThan288FragmentBinding mBinding;

    /**
     * MainActivity
     */
    MainActivity mMainActivity;

    /**
     * 节目设计模块
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept until onDetach clears it. The dialog callbacks, device button and status-bar calls
        // use it.
        mMainActivity = (MainActivity) getActivity();
        // Registered here and unregistered in onDetach, so the handlers below receive events only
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
        // Called only for the side effect of getInstance. The returned instance is not kept.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before onViewCreated runs initView, which every listener set up there relies on.
        mBinding = DeviceUx20XColumnThan288FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 显示添加节目对话框
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnThan192.showDialog(getContext(),
                new ProgramTypeDialogDeviceUXColumnThan192.ProgramTypeChooseListener() {
                    @Override
                    public void onProgramTypeChoose(int programType) {
                        // Each choice clears DataCoolleduxManager before opening its editor. The
                        // text editor gets -1 plus the current column and row counts, and any
                        // other type is ignored.
                        if (programType == ProgramTypeDialogDeviceUXColumnThan192.TEXT) {//文字节目
                            DataCoolleduxManager.getInstance().clear();
                            TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (programType == ProgramTypeDialogDeviceUXColumnThan192.TEMPLATE) {//模板节目
                            DataCoolleduxManager.getInstance().clear();
                            TemplateCoolleduxActivity.start(mMainActivity);
                        }
                    }
                });
    }

    /**
     * 添加节目按钮点击监听
     */
    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    private void initView() {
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
                // Relies on programCoolLEDUXFragment being set, which initView's
                // showFragment(CONTENT) does before any click can arrive.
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

        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Posts the on/off command for user taps. Programmatic updates remove this listener first,
        // so they never reach here.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // A device-info event can arrive after attach but before the binding exists. In that case
        // it returns without touching the checkbox.
        if (mBinding == null) {
            return;
        }
        // The listener is removed while syncing, so setChecked does not post a switch command
        // back.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo info) {
        // Same sync for switch-state events, again with the listener removed around setChecked.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(info.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    /**
     * Settings gets a translucent status bar without system-window fitting. Content fits system
     * windows and uses a solid bar color.
     */
    private void showFragment(int pageType) {
        if (pageType == SETTING) {
            mBinding.getRoot().setFitsSystemWindows(false);
            StatusBarCompat.translucentStatusBar(mMainActivity, true);
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.setLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.getRoot().setFitsSystemWindows(true);
            StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_202020));
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.setLayout.setVisibility(View.GONE);
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Looked up by tag on every switch, so the field follows the fragment the manager actually
        // holds.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fm.findFragmentByTag("ProgramCoolleduxFragment");
        Fragment settingFragment = fm.findFragmentByTag("SettingsCoolleduxFragment");

        // The program fragment is not hidden when switching to settings, because the whole content
        // container is hidden instead. Returning to content just shows it.
        switch (pageType) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    transaction.add(R.id.container_layout, programCoolLEDUXFragment = new ProgramCoolleduxFragment(), "ProgramCoolleduxFragment");
                } else {
                    transaction.show(programCoolLEDUXFragment);
                }
                break;
            case SETTING:
                // Settings is added once to set_layout. Later visits only make that container
                // visible.
                if (settingFragment == null) {
                    transaction.add(R.id.set_layout, new SettingsCoolleduxFragment(), "SettingsCoolleduxFragment");
                }
                break;
        }
        // Allowing state loss lets a switch made after state is saved still go through, though it
        // may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }
}
