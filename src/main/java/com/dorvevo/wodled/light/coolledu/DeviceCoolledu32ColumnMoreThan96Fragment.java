/*
 * Hosts one device's control screen, with a tab bar that swaps child fragments inside
 * container_layout: programs under CONTENT, a rhythm screen under MUSIC and settings under
 * SETTING. showFragment hides every known child by tag, then shows the chosen one or adds it the
 * first time, so each child survives tab switches. The add button and the program list's add
 * callback both open a program-type dialog, which clears DataCoolleduManager before opening an
 * editor. The on/off switch posts a switch event, and incoming device-info events update that
 * switch without posting one back.
 */
package com.dorvevo.wodled.light.coolledu;

import android.content.Context;
import android.os.Bundle;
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
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceCoolledu32ColumnMoreThan96FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Rhythm1696PlusFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceCoolledu32ColumnMoreThan96Fragment extends BaseFragment
        implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduFragment.OnAddProgramListener {

    private static final String TAG = "DeviceCoolledu32ColumnMoreThan96Fragment";

    /**
     * Tab ids passed to showFragment. Only these three are handled; any other value just hides
     * every child.
     */
    private static final int CONTENT = 1;
    private static final int MUSIC = 3;
    private static final int SETTING = 4;

    DeviceCoolledu32ColumnMoreThan96FragmentBinding mBinding;
    MainActivity mMainActivity;
    /**
     * Refreshed from the child FragmentManager on each showFragment call, so after a recreation it
     * points at the restored instance rather than a stale one.
     */
    ProgramCoolleduFragment programCoolLEDUFragment;

    /**
     * The cast throws if the host is not a MainActivity. Registration here is paired with the
     * unregister in onDetach, so events only arrive while attached.
     */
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
        // Cleared on detach, so the click handlers below depend on the fragment still being
        // attached.
        mMainActivity = null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its side effect; the returned instance is discarded.
        TextEmojiManagerCoolLEDU.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation singletons are cleared when this screen is destroyed, so they hold
        // nothing for it afterwards.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DeviceCoolledu32ColumnMoreThan96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showAddProgramDialog() {
        ProgramTypeDialogCoolledu32ColumnMoreThan96.showDialog(getContext(), new ProgramTypeDialogCoolledu32ColumnMoreThan96.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                // 1: text program, 5: template program
                if (type == ProgramTypeDialogCoolledu32ColumnMoreThan96.TEXT) {
                    // Both branches reset the shared editor data before starting an editor, so a
                    // new program never inherits data from an earlier edit.
                    DataCoolleduManager.getInstance().clear();
                    // Opens the text editor with -1 plus the device's column and row counts from
                    // DeviceManager.
                    TextProgramCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogCoolledu32ColumnMoreThan96.TEMPLATE) {
                    DataCoolleduManager.getInstance().clear();
                    TemplateCoolleduActivity.start(mMainActivity);
                }
            }
        });
    }

    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    private void initView() {
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses mMainActivity without a null check, which is valid only while attached.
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
                // The field is set by the showFragment(CONTENT) call at the end of initView, and
                // this button is visible only on the CONTENT tab.
                programCoolLEDUFragment.showEdit(true);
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
                    case R.id.music_btn:
                        showFragment(MUSIC);
                        break;
                    case R.id.setting_btn:
                        showFragment(SETTING);
                        break;
                    default:
                        break;
                }
            }
        });

        // Opens the program tab first, which also sets programCoolLEDUFragment before the edit
        // button can be pressed.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every user toggle becomes a switch event built from CoolledUUtils.getSwitchData.
        EventAgent.post(new DeviceManager.CoolLEDUSwitchEvent(CoolledUUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // Events can arrive after registration in onAttach but before onCreateView has inflated
        // the binding; they are ignored until then.
        if (mBinding == null) {
            return;
        }
        // The listener is removed while the state is set from the device, so mirroring the device
        // does not post a switch event back to it; it is restored right after.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.coolLEDUDeviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    private void showFragment(int position) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Children are found by tag, not by held references, so instances the manager restored
        // after recreation are reused instead of duplicated.
        programCoolLEDUFragment = (ProgramCoolleduFragment) fm.findFragmentByTag("ProgramCoolleduFragment");
        Fragment materialFragment = fm.findFragmentByTag("MaterialCooleduFragment");
        Fragment music3CFragment = fm.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment setttingsFragment = fm.findFragmentByTag("SettingsCoolleduFragment");

        // Every known child is hidden first, so at most one stays visible once the chosen one is
        // shown or added.
        if (programCoolLEDUFragment != null) {
            ft.hide(programCoolLEDUFragment);
        }
        if (materialFragment != null) {
            ft.hide(materialFragment);
        }
        if (music3CFragment != null) {
            ft.hide(music3CFragment);
        }
        if (setttingsFragment != null) {
            ft.hide(setttingsFragment);
        }

        switch (position) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                // On first use the child is created and added under its tag; later calls only show
                // it, which keeps its state.
                if (programCoolLEDUFragment == null) {
                    programCoolLEDUFragment = new ProgramCoolleduFragment();
                    ft.add(R.id.container_layout, programCoolLEDUFragment, "ProgramCoolleduFragment");
                } else {
                    ft.show(programCoolLEDUFragment);
                }
                break;
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (music3CFragment == null) {
                    // The rhythm screen gets DeviceManager.isLocalMicSupported as read at the time
                    // it is first created; later tab switches reuse that instance.
                    music3CFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    ft.add(R.id.container_layout, music3CFragment, "Rhythm1696PlusFragment");
                } else {
                    ft.show(music3CFragment);
                }
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                // The settings tab also hides the top bar, while the music tab keeps it and hides
                // only the add and edit buttons.
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (setttingsFragment == null) {
                    setttingsFragment = new SettingsCoolleduFragment();
                    ft.add(R.id.container_layout, setttingsFragment, "SettingsCoolleduFragment");
                } else {
                    ft.show(setttingsFragment);
                }
                break;
            default:
                break;
        }

        // Commits even if the host state is already saved, in which case the change can be lost
        // instead of throwing.
        ft.commitAllowingStateLoss();
    }

}
