/*
 * Hosts the device screen. A radio group switches one container between four child fragments
 * (program list, material, rhythm and settings), which are found again by tag and hidden or shown
 * rather than rebuilt. A checkbox acts as the power switch: a user toggle posts a switch event
 * through EventAgent, while incoming device-info events set the checkbox without echoing back. The
 * add button opens a program-type dialog that clears Data1696PlusManager and then starts the
 * chosen screen. Event registration follows attach and detach, and onDestroy empties the two
 * animation manager singletons.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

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
import com.dorvevo.wodled.databinding.Device1696PlusFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Device1696PlusFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Tab keys passed from the radio group to showFragment. Any other value hides every child and
     * shows none.
     */
    private static final int CONTENT = 1;
    private static final int MATERIAL = 2;
    private static final int MUSIC = 3;
    private static final int SETTING = 4;
    Device1696PlusFragmentBinding mBinding;

    private static final String TAG = "Device1696PlusFragment";
    MainActivity mMainActivity;
    /**
     * Reassigned from the tag lookup on every showFragment call and created in the CONTENT branch.
     * The edit button, visible only on that tab, calls into it.
     */
    Program1696PlusFragment program1696PlusFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is cast here, so this fragment can only be attached to MainActivity.
        // Any other host throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        // Registered here and unregistered in onDetach, so onEvent receives device-info events
        // only while attached.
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
        // The returned instance is discarded; only its construction matters.
        TextEmojiManager32128.getInstance();//提前做emoji表情的准备
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties both animation manager singletons so their contents do not outlive this screen.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = Device1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showAddProgramDialog() {
        // Only devices with 96, 64 or 32 columns get the dialog. For any other width the add
        // button does nothing.
        if (DeviceManager.DEVICE_COLUMN == 96 || DeviceManager.DEVICE_COLUMN == 64 || DeviceManager.DEVICE_COLUMN == 32) {
            ProgramTypeDialog1696Plus.showDialog(getContext(), new ProgramTypeDialog1696Plus.ProgramTypeChooseListener() {
                @Override
                public void onProgramTypeChoose(int type) {
                    // Each branch first clears the shared Data1696PlusManager, so the screen it
                    // opens does not start with data from an earlier edit. A type matching no
                    // branch does nothing.
                    if (type == ProgramTypeDialog1696Plus.TEXT) {
                        //文图-1696
                        Data1696PlusManager.getInstance().clear();
                        // The text, graffiti and animation editors all get -1, the current
                        // DEVICE_COLUMN and a fixed 16. The material and template screens take
                        // only the activity.
                        TextProgram1696PlusActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, 16);

                    } else if (type == ProgramTypeDialog1696Plus.GRAFFITI) {
                        //涂鸦-1696
                        Data1696PlusManager.getInstance().clear();
                        Graffiti1696PlusActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, 16);

                    } else if (type == ProgramTypeDialog1696Plus.ANIMATION) {
                        //动画-1696
                        Data1696PlusManager.getInstance().clear();
                        Animation1696PlusActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, 16);

                    } else if (type == ProgramTypeDialog1696Plus.MATERIAL) {
                        //素材
                        Data1696PlusManager.getInstance().clear();
                        ChooseMaterialActivity.start(mMainActivity);
                    } else if (type == ProgramTypeDialog1696Plus.TEMPLATE) {
                        //模版
                        Data1696PlusManager.getInstance().clear();
                        Template1696PlusActivity.start(mMainActivity);
                    }
                }
            });
        }
    }

    private void initView() {

        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on mMainActivity, which is set only between onAttach and onDetach.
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
                // program1696PlusFragment is assigned by the showFragment(CONTENT) call at the end
                // of initView, before any click can arrive.
                program1696PlusFragment.showEdit(true);
            }
        });
        // The fragment itself is the listener. onEvent removes it and restores it around
        // programmatic updates.
        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Shows the content tab directly, without going through the radio group listener.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each user toggle becomes a CoolLEDMSwitchEvent carrying the data from
        // CoolledMUtils.getSwitchData. Device state is not changed here directly.
        EventAgent.post(new DeviceManager.CoolLEDMSwitchEvent(CoolledMUtils.getSwitchData(isChecked)));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event) {
        // Runs on the main thread. The listener is detached while the checkbox is set, so
        // reflecting the device's reported state does not call onCheckedChanged and post a switch
        // event back.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceCoolLEDMInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    /**
     * Looks up all four children by tag, queues a hide for each one that exists, then shows or
     * adds the requested one in the same transaction, so at most one is visible afterwards. Tags
     * must match between findFragmentByTag and add, or a second copy is added on the next switch.
     * Example: content, then material, then content adds Program1696PlusFragment once and
     * Material1696PlusFragment once, then hides material and shows the existing program fragment.
     */
    private void showFragment(int index) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        program1696PlusFragment = (Program1696PlusFragment) fragmentManager.findFragmentByTag("Program1696PlusFragment");
        Fragment material1696PlusFragment = fragmentManager.findFragmentByTag("Material1696PlusFragment");
        Fragment musicFragment = fragmentManager.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment settingFragment = fragmentManager.findFragmentByTag("Settings1696PlusFragment");
        if (null != program1696PlusFragment) {
            transaction.hide(program1696PlusFragment);
        }
        if (null != material1696PlusFragment) {
            transaction.hide(material1696PlusFragment);
        }
        if (null != musicFragment) {
            transaction.hide(musicFragment);
        }
        if (null != settingFragment) {
            transaction.hide(settingFragment);
        }
        switch (index) {
            case CONTENT:
                // The add and edit buttons appear only on the content tab. Settings is the only
                // tab that hides the whole top bar.
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (program1696PlusFragment == null) {
                    program1696PlusFragment = new Program1696PlusFragment();
                    transaction.add(R.id.container_layout, program1696PlusFragment, "Program1696PlusFragment");
                } else {
                    transaction.show(program1696PlusFragment);
                }
                break;
            case MATERIAL:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (material1696PlusFragment == null) {
                    material1696PlusFragment = new Material1696PlusFragment();
                    transaction.add(R.id.container_layout, material1696PlusFragment, "Material1696PlusFragment");
                } else {
                    transaction.show(material1696PlusFragment);
                }
                break;
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (musicFragment == null) {
                    // isLocalMicSupported is read only when the rhythm fragment is first created.
                    // Later visits reuse that instance with the value it got then.
                    musicFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    transaction.add(R.id.container_layout, musicFragment, "Rhythm1696PlusFragment");
                } else {
                    transaction.show(musicFragment);
                }
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (settingFragment == null) {
                    settingFragment = new Settings1696PlusFragment();
                    transaction.add(R.id.container_layout, settingFragment, "Settings1696PlusFragment");
                } else {
                    transaction.show(settingFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if state was already saved, but the tab change
        // may then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
