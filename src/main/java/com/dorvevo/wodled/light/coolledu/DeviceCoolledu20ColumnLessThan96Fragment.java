/*
 * Shows a LED device screen whose bottom radio menu switches among four child fragments (programs,
 * material, music rhythm, settings) in container_layout, plus a power checkbox and add/edit/device
 * buttons. The lifecycle sets things up in order: onAttach caches the activity and registers for
 * events, onCreateView builds mBinding, and onViewCreated calls initView to wire listeners and
 * open the content tab. Checkbox toggles by the user go out as CoolLEDUSwitchEvent, and
 * CoolLEDUDeviceInfoEvent updates the checkbox without sending a command back. The add button and
 * the program list's callback both open a program-type dialog that clears DataCoolleduManager and
 * then launches the matching editor or picker activity.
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
import com.dorvevo.wodled.databinding.DeviceCoolledu20ColumnLessThan96FragmentBinding;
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
 * CoolLEDU-20列(96点以下)设备界面
 */
public class DeviceCoolledu20ColumnLessThan96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduFragment.OnAddProgramListener {

    private static final String TAG = DeviceCoolledu20ColumnLessThan96Fragment.class.getSimpleName();

    /**
     * Tab indices for showFragment; an index matching no case leaves every existing child hidden.
     */
    private static final int CONTENT = 1;
    private static final int MATERIAL = 2;
    private static final int MUSIC = 3;
    private static final int SETTING = 4;

    /**
     * Valid only between onAttach and onDetach; the button handlers and the dialog callback
     * dereference it without a null check.
     */
    MainActivity mMainActivity;

    DeviceCoolledu20ColumnLessThan96FragmentBinding mBinding;
    /**
     * Refreshed from the child manager by tag on each showFragment call; editIbt's handler calls
     * showEdit on whatever it last held.
     */
    ProgramCoolleduFragment programCoolLEDUFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        // Paired with unregister in onDetach, so onEvent receives device info only while attached.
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
        // The result is unused; the call is made only for its first-use effect inside getInstance.
        TextEmojiManagerCoolLEDU.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation singletons are cleared whenever this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        mBinding = DeviceCoolledu20ColumnLessThan96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 显示节目类型选择对话框
     */
    public void showAddProgramDialog() {
        // Five program types are handled; a type matching none of them launches nothing.
        ProgramTypeDialogCoolledu16ColumnLessThan96.showDialog(getContext(), new ProgramTypeDialogCoolledu16ColumnLessThan96.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.TEXT) {
                    // Each branch clears DataCoolleduManager before starting its activity, so the
                    // new program does not inherit earlier shared data.
                    DataCoolleduManager.getInstance().clear();
                    // The text, graffiti and animation editors all receive -1 and DeviceManager's
                    // current column and row counts.
                    TextProgramCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.GRAFFITI) {
                    DataCoolleduManager.getInstance().clear();
                    GraffitiCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.ANIMATION) {
                    DataCoolleduManager.getInstance().clear();
                    AnimationCoolleduActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.MATERIAL) {
                    DataCoolleduManager.getInstance().clear();
                    // The material and template pickers are started with the activity only,
                    // without a size.
                    ChooseCoolleduMaterialActivity.start(mMainActivity);
                } else if (type == ProgramTypeDialogCoolledu16ColumnLessThan96.TEMPLATE) {
                    DataCoolleduManager.getInstance().clear();
                    TemplateCoolleduActivity.start(mMainActivity);
                }
            }
        });
    }

    @Override
    public void onAddProgramClick() {
        // Callback from ProgramCoolleduFragment; it leads to the same dialog as addIbt.
        showAddProgramDialog();
    }

    /*
     * init all views
     */
    private void initView() {
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call goes through the cached activity, so it needs the fragment to be
                // attached.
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
                // editIbt is visible only on the content tab, where showFragment has just set
                // programCoolLEDUFragment.
                programCoolLEDUFragment.showEdit(true);
            }
        });

        // User toggles reach onCheckedChanged below and become switch events.
        mBinding.cb.setOnCheckedChangeListener(DeviceCoolledu20ColumnLessThan96Fragment.this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map one-to-one onto the tab indices; an unknown id is ignored.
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

        //默认显示内容界面
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // CoolledUUtils encodes the checked state as switch data, which is posted for another
        // component to send.
        EventAgent.post(new DeviceManager.CoolLEDUSwitchEvent(CoolledUUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // mBinding stays null until onCreateView, yet events may be delivered from onAttach on.
        if (mBinding == null) {
            return;
        }
        // Detaching the listener stops setChecked from posting the reported state back to the
        // device as a new command.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.coolLEDUDeviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(DeviceCoolledu20ColumnLessThan96Fragment.this);
    }

    /*
     * show fragment
     */
    private void showFragment(int index) {
        // Children are found by string tag. The transaction ends with commitAllowingStateLoss,
        // which is applied asynchronously and tolerates being called after state is saved.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        programCoolLEDUFragment = (ProgramCoolleduFragment) fm.findFragmentByTag("ProgramCoolleduFragment");
        // The material child is tracked under the tag "MaterialCooleduFragment", which must match
        // the tag used when adding it.
        Fragment materialFragment = fm.findFragmentByTag("MaterialCooleduFragment");
        Fragment musicFragment = fm.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment settingFragment = fm.findFragmentByTag("SettingsCoolleduFragment");
        //先将所有Fragment隐藏
        if (programCoolLEDUFragment != null) {
            // Every existing child is hidden before one is shown, so only the chosen tab stays
            // visible.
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

        //再显示相应的Fragment
        switch (index) {
            // Only the content tab shows the add and edit buttons; its program list is added on
            // the first visit and shown on later ones.
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);

                if (programCoolLEDUFragment == null) {
                    programCoolLEDUFragment = new ProgramCoolleduFragment();
                    transaction.add(R.id.container_layout, programCoolLEDUFragment, "ProgramCoolleduFragment");
                } else {
                    transaction.show(programCoolLEDUFragment);
                }
                break;
            case MATERIAL:
                // The material tab keeps the top bar but hides add and edit, like the music tab.
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (materialFragment == null) {
                    materialFragment = new MaterialCooleduFragment();
                    // This tag must equal the lookup tag above, or each visit would add a
                    // duplicate.
                    transaction.add(R.id.container_layout, materialFragment, "MaterialCooleduFragment");
                } else {
                    transaction.show(materialFragment);
                }
                break;
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (musicFragment == null) {
                    // isLocalMicSupported is captured only at first creation; later visits show
                    // the same instance.
                    musicFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    transaction.add(R.id.container_layout, musicFragment, "Rhythm1696PlusFragment");
                } else {
                    transaction.show(musicFragment);
                }
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                // Settings is the only tab that hides the top bar entirely.
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (settingFragment == null) {
                    settingFragment = new SettingsCoolleduFragment();
                    transaction.add(R.id.container_layout, settingFragment, "SettingsCoolleduFragment");
                } else {
                    transaction.show(settingFragment);
                }
                break;
        }

        //提交更改
        transaction.commitAllowingStateLoss();

    }
}
