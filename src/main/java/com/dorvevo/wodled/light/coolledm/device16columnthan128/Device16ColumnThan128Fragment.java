/*
 * Hosts a device screen with two tabbed child panes, a program list and a settings pane, which are
 * swapped inside one container by hiding and showing child fragments found by their class-name
 * tags. Top-bar buttons switch the device, open a program-type dialog that clears the shared
 * program data before launching a text or template editor, and put the program list into edit
 * mode. A checkbox posts an on/off switch event over the event bus, and incoming device-info
 * events set the checkbox without posting a switch event back. The bus subscription lasts from
 * onAttach to onDetach.
 */
package com.dorvevo.wodled.light.coolledm.device16columnthan128;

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
import com.dorvevo.wodled.databinding.Devcie16ColumnThan128FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Data1696PlusManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.Program1696PlusFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.Settings1696PlusFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.Template1696PlusActivity;
import com.dorvevo.wodled.light.coolledm.device1696plus.TextProgram1696PlusActivity;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Device16ColumnThan128Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = Device16ColumnThan128Fragment.class.getSimpleName();

    Devcie16ColumnThan128FragmentBinding mBinding;

    MainActivity mMainActivity;

    /**
     * These are the only two values showFragment handles; any other value would hide both panes
     * and add nothing.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 2;
    /**
     * Reassigned from the tag lookup on every showFragment call, so it is null until that first
     * call; initView ends with showFragment(CONTENT), so it is set before any edit click can
     * arrive.
     */
    Program1696PlusFragment program1696PlusFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its side effect; the returned instance is discarded.
        TextEmojiManager32128.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation singletons are reset when this fragment is destroyed, not when its view
        // is.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        mBinding = Devcie16ColumnThan128FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void showAddProgramDialog() {
                ProgramTypeDialogColumnMoreThan128.showDialog(getContext(), new ProgramTypeDialogColumnMoreThan128.ProgramTypeChooseListener() {
                    @Override
                    public void onProgramTypeChoose(int id) {
                        if (id == ProgramTypeDialogColumnMoreThan128.TEXT){
                            // The shared program data is cleared before either editor opens, so
                            // the new program does not start with leftover data.
                            Data1696PlusManager.getInstance().clear();
                            TextProgram1696PlusActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, 16);
                        }else if (id == ProgramTypeDialogColumnMoreThan128.TEMPLATE){
                            Data1696PlusManager.getInstance().clear();
                            Template1696PlusActivity.start(mMainActivity);
                        }
                    }
                });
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
                // This relies on program1696PlusFragment being set by the showFragment(CONTENT)
                // call at the end of initView.
                program1696PlusFragment.showEdit(true);
            }
        });

        mBinding.cb.setOnCheckedChangeListener(this);

        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        // Opens on the content tab, which also creates or finds the program list fragment.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This only runs for changes made while the listener is attached; onEvent detaches it
        // while it syncs the state from the device.
        EventAgent.post(new DeviceManager.CoolLEDMSwitchEvent(CoolledMUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event) {
        // The listener is removed around setChecked so that a device-reported state does not post
        // a switch event back to the device, which could bounce between the two.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceCoolLEDMInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    private void showFragment(int item) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Looking the panes up by tag lets fragments restored after recreation be reused instead
        // of being added a second time.
        program1696PlusFragment = (Program1696PlusFragment) childFragmentManager.findFragmentByTag(Program1696PlusFragment.class.getSimpleName());
        Fragment settingsFragment = childFragmentManager.findFragmentByTag(Settings1696PlusFragment.class.getSimpleName());

        if (program1696PlusFragment != null) {
            // Both panes are hidden first and then only the chosen one is shown, so at most one is
            // visible; hide keeps the other pane and its state alive.
            transaction.hide(program1696PlusFragment);
        }
        if (settingsFragment != null) {
            transaction.hide(settingsFragment);
        }

        switch (item) {
            case CONTENT: {
                // The add and edit buttons and the top bar belong only to the content tab and are
                // hidden again for settings.
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);

                if (program1696PlusFragment == null) {
                    // On first use the pane is created and added under its class-name tag, so
                    // later lookups find it.
                    program1696PlusFragment = new Program1696PlusFragment();
                    transaction.add(R.id.container_layout, program1696PlusFragment, Program1696PlusFragment.class.getSimpleName());
                } else {
                    transaction.show(program1696PlusFragment);
                }

                break;
            }
            case SETTING: {
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.GONE);

                if (settingsFragment == null) {
                    transaction.add(R.id.container_layout, new Settings1696PlusFragment(), Settings1696PlusFragment.class.getSimpleName());
                } else {
                    transaction.show(settingsFragment);
                }
                break;
            }
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity has saved
        // its state, at the cost that this change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }
}
