/*
 * Drives a device screen with a power checkbox, device, add and edit buttons, and a four-tab menu.
 * Each tab swaps one child fragment into a single container: the program list, material, rhythm or
 * settings. Opening a tab hides every child found by tag, then shows the chosen one or adds it the
 * first time. The add button and the program list's add callback both open a program-type dialog;
 * a MORETS variant of the dialog is used when the device name matches. Every dialog choice clears
 * DataCoolleduManager before starting an editor activity. The checkbox posts switch events, and
 * device-info events update the checkbox on the main thread.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceCoolledu16ColumnLessThan96FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Rhythm1696PlusFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceCoolledu16ColumnLessThan96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduFragment.OnAddProgramListener {
    private static final String TAG = "DeviceCoolledu16ColumnLessThan96Fragment";

    /**
     * Tab codes, used only by showFragment to pick the child fragment and the toolbar state.
     */
    private static final int CONTENT = 1;
    private static final int MATERIAL = 2;
    private static final int MUSIC = 3;
    private static final int SETTING = 4;

    MainActivity mMainActivity;
    DeviceCoolledu16ColumnLessThan96FragmentBinding mBinding;

    ProgramCoolleduFragment programCoolLEDUFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mMainActivity = (MainActivity) getActivity();
        // Registered here and unregistered in onDetach, so events can arrive while the view does
        // not exist. This is why onEvent checks mBinding for null.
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
        // Called only for its side effect; the returned instance is not kept.
        TextEmojiManagerCoolLEDU.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both animation managers when this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DeviceCoolledu16ColumnLessThan96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showAddProgramDialog() {
        // The name match ignores case. An empty or null device name goes to the default dialog.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("MORETS")) {
            ProgramTypeDialogCoolledu16ColumnLessThan96Morets.showDialog(getContext(), new ProgramTypeDialogCoolledu16ColumnLessThan96Morets.ProgramTypeChooseListener() {
                @Override
                public void onProgramTypeChoose(int type) {
                    if (type == ProgramTypeDialogCoolledu16ColumnLessThan96Morets.TEXT) {//text
                        // Clearing first stops a new editor from picking up the program, draw
                        // items or indices left by an earlier edit. -1 is passed as the index,
                        // followed by column then row.
                        DataCoolleduManager.getInstance().clear();
                        TextProgramCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96Morets.GRAFFITI) {//graffiti draw
                        DataCoolleduManager.getInstance().clear();
                        GraffitiCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96Morets.ANIMATION) {//animation/pic
                        DataCoolleduManager.getInstance().clear();
                        AnimationCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96Morets.MATERIAL) {//choose material
                        DataCoolleduManager.getInstance().clear();
                        ChooseCoolleduMaterialActivity.start(mMainActivity);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96Morets.TEMPLATE) {//program template
                        DataCoolleduManager.getInstance().clear();
                        TemplateCoolleduActivity.start(mMainActivity);
                    }
                }
            });
        } else {
            // Same choice-to-activity mapping as the MORETS branch, but using the default dialog's
            // type constants.
            ProgramTypeDialogCoolledu16ColumnLessThan96.showDialog(getContext(), new ProgramTypeDialogCoolledu16ColumnLessThan96.ProgramTypeChooseListener() {
                @Override
                public void onProgramTypeChoose(int type) {
                    if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.TEXT) {//text
                        DataCoolleduManager.getInstance().clear();
                        TextProgramCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.GRAFFITI) {//graffiti draw
                        DataCoolleduManager.getInstance().clear();
                        GraffitiCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.ANIMATION) {//animation/pic
                        DataCoolleduManager.getInstance().clear();
                        AnimationCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.MATERIAL) {//choose material
                        DataCoolleduManager.getInstance().clear();
                        ChooseCoolleduMaterialActivity.start(mMainActivity);
                    } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.TEMPLATE) {//program template
                        DataCoolleduManager.getInstance().clear();
                        TemplateCoolleduActivity.start(mMainActivity);
                    }
                }
            });
        }
    }

    /**
     * Called by the program list child fragment, and opens the same dialog as the add button.
     */
    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    private void checkLogo() {
        // For MORETS devices the logo image replaces the music tab button; otherwise the music
        // button shows and the logo is hidden.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("MORETS")) {
            mBinding.iv.setVisibility(View.VISIBLE);
            mBinding.musicBtn.setVisibility(View.GONE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
            mBinding.musicBtn.setVisibility(View.VISIBLE);
        }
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
                // programCoolLEDUFragment is assigned in showFragment, which initView runs for the
                // content tab. The edit button is visible only on that tab.
                programCoolLEDUFragment.showEdit(true);
            }
        });

        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four tab buttons are ignored and leave the current child
                // fragment in place.
                switch (checkedId) {
                    case R.id.content_btn:
                        showFragment(CONTENT);
                        break;
                    case R.id.material_btn:
                        showFragment(MATERIAL);
                        break;
                    case R.id.music_btn:
                        showFragment(MUSIC);
                        break;
                    case R.id.setting_btn:
                        showFragment(SETTING);
                        break;
                }
            }
        });

        //Default show
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each user toggle sends the switch data built from the new checked state.
        EventAgent.post(new DeviceManager.CoolLEDUSwitchEvent(CoolledUUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        if (mBinding == null) {
            return;
        }
        // The listener is removed around setChecked so that applying the device's state does not
        // call onCheckedChanged and post a switch event back to the device.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.coolLEDUDeviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    private void showFragment(int fragmentName) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Children are looked up by tag on each call rather than kept only in fields. This way a
        // child restored by the FragmentManager after recreation is reused instead of added a
        // second time. The programCoolLEDUFragment field is refreshed here too.
        programCoolLEDUFragment = (ProgramCoolleduFragment) fm.findFragmentByTag("ProgramCoolleduFragment");
        Fragment materialFragment = fm.findFragmentByTag("MaterialCooleduFragment");
        Fragment rhythmFragment =  fm.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment settingsFragment =  fm.findFragmentByTag("SettingsCoolleduFragment");

        // Every existing child is hidden first, so only the chosen tab's fragment ends up visible
        // in the shared container.
        if (this.programCoolLEDUFragment != null) {
            transaction.hide(programCoolLEDUFragment);
        }
        if (materialFragment != null) {
            transaction.hide(materialFragment);
        }
        if (rhythmFragment != null) {
            transaction.hide(rhythmFragment);
        }
        if (settingsFragment != null) {
            transaction.hide(settingsFragment);
        }

        switch (fragmentName) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                // On first use the fragment is added with the same tag used for the lookup above.
                // Later calls only show it, so its state is kept between tab switches.
                if (this.programCoolLEDUFragment == null) {
                    this.programCoolLEDUFragment = new ProgramCoolleduFragment();
                    transaction.add(R.id.container_layout, programCoolLEDUFragment, "ProgramCoolleduFragment");
                } else {
                    transaction.show(this.programCoolLEDUFragment);
                }
                break;
            case MATERIAL:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (materialFragment == null) {
                    materialFragment = new MaterialCooleduFragment();
                    transaction.add(R.id.container_layout, materialFragment, "MaterialCooleduFragment");
                } else {
                    transaction.show(materialFragment);
                }
                break;
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (rhythmFragment == null) {
                    // Created once with the device's local-mic flag as read at that moment; later
                    // changes to the flag do not reach an existing fragment.
                    rhythmFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    transaction.add(R.id.container_layout, rhythmFragment, "Rhythm1696PlusFragment");
                } else {
                    transaction.show(rhythmFragment);
                }
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                // The settings tab also hides the top bar that the other three tabs show.
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (settingsFragment == null) {
                    settingsFragment = new SettingsCoolleduFragment();
                    transaction.add(R.id.container_layout,settingsFragment, "SettingsCoolleduFragment");
                } else {
                    transaction.show(settingsFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if it runs after the state has been saved. In
        // that case the tab change may be lost when the screen is restored.
        transaction.commitAllowingStateLoss();
    }
}
