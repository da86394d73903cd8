/*
 * Acts as the CoolLEDU 24-column device home screen. It swaps three child pages inside
 * container_layout as the bottom radio menu changes: the program list, the music rhythm page and
 * settings. A power checkbox is kept in step with the device. The event bus is registered from
 * onAttach to onDetach, so device-info events can arrive before the view binding exists. Toggling
 * the checkbox posts a switch event, while incoming device-info events set the checkbox with its
 * listener removed so they are not posted back. The add button and the program list's add callback
 * both open a type dialog, which clears shared program data before starting the text or template
 * editor.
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
import com.dorvevo.wodled.databinding.DeviceCoolledu24ColumnMoreThan96FragmentBinding;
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
 * CoolLEDU 24列设备主页面。包含节目、音乐和设置
 */
public class DeviceCoolledu24ColumnMoreThan96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduFragment.OnAddProgramListener {

    private static final String TAG = "DeviceCoolledu24ColumnMoreThan96Fragment";

    DeviceCoolledu24ColumnMoreThan96FragmentBinding mBinding;
    /**
     * Host activity, cast in onAttach and set to null in onDetach; the click handlers use it, so
     * they rely on the fragment still being attached.
     */
    MainActivity mMainActivity;

    /**
     * Page ids passed to showFragment; they only need to be distinct and to match its switch
     * cases.
     */
    private static final int CONTENT        = 1;    // 节目
    private static final int MUSIC          = 3;    // 音乐
    private static final int SETTING        = 4;    // 设置

    /**
     * Reassigned from the child fragment manager on every showFragment call; the edit button uses
     * it, and that button is visible only on the program page.
     */
    ProgramCoolleduFragment programCoolLEDUFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mMainActivity = (MainActivity) getActivity();
        // Registered here rather than in onCreateView, so onEvent has to cope with a null binding.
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
        // Called only for its side effect; the returned instance is discarded.
        TextEmojiManagerCoolLEDU.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation singletons are emptied when this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DeviceCoolledu24ColumnMoreThan96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showAddProgramDialog() {
        ProgramTypeDialogCoolledu24ColumnMoreThan96.showDialog(getContext(), new ProgramTypeDialogCoolledu24ColumnMoreThan96.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if(type == ProgramTypeDialogCoolledu24ColumnMoreThan96.TEXT){    // 文字
                    // Shared edit data is cleared before the editor starts, so a new program
                    // starts empty rather than holding the previous one.
                    DataCoolleduManager.getInstance().clear();
                    TextProgramCoolleduActivity.start(mMainActivity, -1,
                            DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogCoolledu24ColumnMoreThan96.TEMPLATE){    // 模板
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

    private void initView(){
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
                programCoolLEDUFragment.showEdit(true);
            }
        });
        // The listener is this fragment itself; onEvent removes it and puts it back while it syncs
        // the checkbox.
        mBinding.cb.setOnCheckedChangeListener(this);

        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves the current page in place.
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
                }
            }
        });
        // The program page is the first page shown, which also assigns programCoolLEDUFragment
        // before the edit button can be pressed.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each user toggle, on or off, is converted by getSwitchData and broadcast; this fragment
        // does not subscribe to the switch event itself.
        EventAgent.post(new DeviceManager.CoolLEDUSwitchEvent(CoolledUUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // Events can arrive between onAttach and onCreateView, when no binding exists yet.
        if (mBinding == null) {
            return;
        }
        // Removing the listener first stops setChecked from calling onCheckedChanged and sending
        // the device's own state back as a new switch event.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.coolLEDUDeviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }


    /**
     * Hides every tagged child that already exists, then shows or creates the page for state, all
     * in one transaction. The tags let children restored by the child fragment manager be found
     * again instead of being added twice. For example, the first MUSIC selection finds no
     * Rhythm1696PlusFragment tag and adds a new instance; later selections just show that
     * instance.
     */
    private void showFragment(int state) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        programCoolLEDUFragment = (ProgramCoolleduFragment) fragmentManager.findFragmentByTag("ProgramCoolleduFragment");
        Fragment materialCooleduFragment = fragmentManager.findFragmentByTag("MaterialCooleduFragment");
        Fragment rhythm1696PlusFragment = fragmentManager.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment settingsCoolleduFragment = fragmentManager.findFragmentByTag("SettingsCoolleduFragment");
        if (programCoolLEDUFragment != null) transaction.hide(programCoolLEDUFragment);
        if (materialCooleduFragment != null) transaction.hide(materialCooleduFragment);
        if (rhythm1696PlusFragment != null) transaction.hide(rhythm1696PlusFragment);
        if (settingsCoolleduFragment != null) transaction.hide(settingsCoolleduFragment);
        // An unknown state hides everything and adds nothing, which leaves the container empty.
        switch (state) {
            case CONTENT:
                // Only the program page shows the add and edit buttons.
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
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);

                if (rhythm1696PlusFragment == null) {
                    // The microphone flag is read only when this page is first created; an
                    // existing instance is just shown again.
                    rhythm1696PlusFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    transaction.add(R.id.container_layout, rhythm1696PlusFragment, "Rhythm1696PlusFragment");
                } else {
                    transaction.show(rhythm1696PlusFragment);
                }
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                // Settings is the only page that hides the top bar.
                mBinding.topBarLayout.setVisibility(View.GONE);

                if (settingsCoolleduFragment == null) {
                    settingsCoolleduFragment = new SettingsCoolleduFragment();
                    transaction.add(R.id.container_layout, settingsCoolleduFragment, "SettingsCoolleduFragment");
                } else {
                    transaction.show(settingsCoolleduFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw after the state has been saved, but a change made
        // then can be lost when the fragment is restored.
        transaction.commitAllowingStateLoss();
    }


}
