/*
 * Builds the device screen for this layout: a radio menu swaps four child pages (the program list,
 * materials, the rhythm page and settings) inside one container, and the add and edit buttons act
 * on the program list. The fragment is registered on the event bus from attach to detach. Toggling
 * the checkbox posts a switch event built from its checked state, and an incoming device-info
 * event sets the checkbox back without posting again. Picking any of the five types in the
 * add-program dialog clears DataCoolleduManager and then starts the matching activity.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceCoolledu24ColumnLessThan96FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Rhythm1696PlusFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDU;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CoolLEDU设备界面
 */
public class DeviceCoolledu24ColumnLessThan96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduFragment.OnAddProgramListener {

    private final static String TAG = DeviceCoolledu24ColumnLessThan96Fragment.class.getSimpleName();

    /**
     * Page indexes that showFragment understands; an unknown value hides every page and adds none.
     */
    private static final int CONTENT = 1;
    private static final int MATERIAL = 2;
    private static final int MUSIC = 3;
    private static final int SETTING = 4;

    MainActivity mMainActivity;
    DeviceCoolledu24ColumnLessThan96FragmentBinding mBinding;
    /**
     * Refreshed from the child manager's tag lookup on every showFragment call; the edit button
     * reads it, so it must be set before that button can be clicked.
     */
    ProgramCoolleduFragment programCoolLEDUFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires MainActivity as host; registering here and unregistering in onDetach ties event
        // delivery to the attached period.
        mMainActivity = (MainActivity) getActivity();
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
        // Only creates the singleton early; the returned instance is not kept.
        TextEmojiManagerCoolLEDU.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation manager singletons are cleared only when this fragment is destroyed, not
        // when its view is.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false since the fragment manager attaches the returned root to the
        // container.
        mBinding = DeviceCoolledu24ColumnLessThan96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads mBinding, so it must come after onCreateView.
        initView();
    }

    public void showAddProgramDialog() {
        ProgramTypeDialogCoolledu24ColumnLessThan96.showDialog(getContext(), new ProgramTypeDialogCoolledu24ColumnLessThan96.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int programType) {
                // Every branch clears DataCoolleduManager before launching; text, graffiti and
                // animation also get -1 with the device's column and row counts, while material
                // and template get only the activity.
                if (programType == ProgramTypeDialogCoolledu24ColumnLessThan96.TEXT) {
                    DataCoolleduManager.getInstance().clear();
                    TextProgramCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (programType == ProgramTypeDialogCoolledu24ColumnLessThan96.GRAFFITI) {
                    DataCoolleduManager.getInstance().clear();
                    GraffitiCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (programType == ProgramTypeDialogCoolledu24ColumnLessThan96.ANIMATION) {
                    DataCoolleduManager.getInstance().clear();
                    AnimationCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (programType == ProgramTypeDialogCoolledu24ColumnLessThan96.MATERIAL) {
                    DataCoolleduManager.getInstance().clear();
                    ChooseCoolleduMaterialActivity.start(mMainActivity);
                } else if (programType == ProgramTypeDialogCoolledu24ColumnLessThan96.TEMPLATE) {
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
            public void onClick(View view) {
                mMainActivity.switchDeviceFragment();
            }
        });
        mBinding.addIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddProgramDialog();
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // programCoolLEDUFragment is non-null here because initView ends with
                // showFragment(CONTENT), which sets it.
                programCoolLEDUFragment.showEdit(true);
            }
        });
        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Translates each menu button id to a page index; ids not listed are ignored.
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
                    default:
                        break;
                }
            }
        });
        // The content page opens first, creating the program fragment or showing one the manager
        // restored.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Posts the new switch data only for user toggles; updates from onEvent run with this
        // listener removed.
        EventAgent.post(new DeviceManager.CoolLEDUSwitchEvent(CoolledUUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // The binding is null until onCreateView, so early events are dropped.
        if (mBinding == null) {
            return;
        }
        // The listener is removed while setChecked mirrors the device, which stops
        // onCheckedChanged from echoing a switch event; it is reattached right after.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.coolLEDUDeviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    private void showFragment(int index) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Tags are the simple class names, so fragments restored by the child manager are found
        // and reused instead of being added again.
        programCoolLEDUFragment = (ProgramCoolleduFragment) fm.findFragmentByTag(ProgramCoolleduFragment.class.getSimpleName());
        Fragment materialFragment = fm.findFragmentByTag(MaterialCooleduFragment.class.getSimpleName());
        Fragment musicFragment = fm.findFragmentByTag(Rhythm1696PlusFragment.class.getSimpleName());
        Fragment settingFragment = fm.findFragmentByTag(SettingsCoolleduFragment.class.getSimpleName());
        // Hiding all four pages before showing one keeps a single page visible; hidden pages stay
        // added and keep their state.
        if (programCoolLEDUFragment != null) {
            transaction.hide(programCoolLEDUFragment);
        }
        if (materialFragment != null) {
            transaction.hide(materialFragment);
        }
        if (musicFragment != null) {
            transaction.hide(musicFragment);
        }
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }

        switch (index) {
            case CONTENT:
                // Only the program page shows the add and edit buttons, since both act on the
                // program list.
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (programCoolLEDUFragment == null) {
                    programCoolLEDUFragment = new ProgramCoolleduFragment();
                    transaction.add(R.id.container_layout, programCoolLEDUFragment, ProgramCoolleduFragment.class.getSimpleName());
                } else {
                    transaction.show(programCoolLEDUFragment);
                }
                break;
            case MATERIAL:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                // The materials page is created once and then only shown or hidden.
                if (materialFragment == null) {
                    materialFragment = new MaterialCooleduFragment();
                    transaction.add(R.id.container_layout, materialFragment, MaterialCooleduFragment.class.getSimpleName());
                } else {
                    transaction.show(materialFragment);
                }
                break;
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (musicFragment == null) {
                    // DeviceManager.isLocalMicSupported is passed only when the rhythm page is
                    // first created; later visits reuse it.
                    musicFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    transaction.add(R.id.container_layout, musicFragment, Rhythm1696PlusFragment.class.getSimpleName());
                } else {
                    transaction.show(musicFragment);
                }
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                // Settings is the only page that hides the top bar.
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (settingFragment == null) {
                    settingFragment = new SettingsCoolleduFragment();
                    transaction.add(R.id.container_layout, settingFragment, SettingsCoolleduFragment.class.getSimpleName());
                } else {
                    transaction.show(settingFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss commits even after the host's state is saved; if the activity is
        // then restored, this page change can be lost.
        transaction.commitAllowingStateLoss();
    }
}
