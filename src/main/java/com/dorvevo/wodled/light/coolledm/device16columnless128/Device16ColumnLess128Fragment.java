/*
 * Hosts a device page with a top bar, a power checkbox and a radio menu that switches three child
 * fragments inside one container. Toggling the checkbox posts a switch command on the event bus,
 * and device-info events set the box back without re-sending. showFragment finds the children by
 * tag, hides them all and shows or adds the chosen one in one transaction. It also refreshes
 * programFragment, which the add and edit buttons act on. Event-bus registration spans onAttach to
 * onDetach, and onDestroy calls clear() on the AnimationManager and AnimationManager1616
 * singletons.
 */
package com.dorvevo.wodled.light.coolledm.device16columnless128;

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
import com.dorvevo.wodled.databinding.Devcie16ColumnLess128FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Rhythm1696PlusFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.Settings1696PlusFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Device screen of the 16-row panels with other column counts (device type 17): power switch and
 * the content (Program16ColumnLess128Fragment), music and settings pages. Built like
 * Device16ColumnThan128Fragment.
 */
public class Device16ColumnLess128Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = Device16ColumnLess128Fragment.class.getSimpleName();

    /**
     * Page identifiers for showFragment; its switch handles only these three values, and any other
     * value only hides every page.
     */
    private static final int CONTENT = 1;
    private static final int MUSIC = 2;
    private static final int SETTING = 3;

    Devcie16ColumnLess128FragmentBinding mBinding;
    MainActivity mMainActivity;
    Program16ColumnLess128Fragment programFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host activity is a MainActivity; the reference is dropped again in
        // onDetach.
        mMainActivity = (MainActivity) getActivity();
        // Paired with the unregister in onDetach, so device events reach this fragment only while
        // it is attached.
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
        // The result is dropped; the call only makes sure the singleton exists before the child
        // pages run.
        TextEmojiManager32128.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = Devcie16ColumnLess128FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.switchDeviceFragment();
            }
        });
        // the program list chooses what kind of program to add
        mBinding.addIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // programFragment is passed as the dialog's target; showFragment(CONTENT) in
                // initView sets it before the first tap.
                ProgramTypeDialogColumnLessThan128.showDialog(mMainActivity, programFragment);
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the program list into edit mode; this relies on programFragment having
                // been set by showFragment.
                programFragment.showEdit(true);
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
                }
            }
        });
        // The content page is shown directly at start, which also creates programFragment for the
        // add and edit buttons.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every user toggle posts a switch event built from the checked state. Programmatic
        // changes avoid this because onEvent removes the listener first.
        EventAgent.post(new DeviceManager.CoolLEDMSwitchEvent(CoolledMUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event) {
        // synced without the listener, so the device's own state is not sent back to it
        mBinding.cb.setOnCheckedChangeListener(null);
        // Between the two listener changes, setChecked fires no callback, so no command is posted
        // for this update.
        mBinding.cb.setChecked(event.deviceCoolLEDMInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    /**
     * Hides every child page, then shows the chosen one (added the first time). Pages are found by
     * tag, so ones restored after recreation are reused.
     */
    private void showFragment(int item) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This is reassigned from the tag lookup on every call, so after recreation it points at
        // the restored child rather than staying null.
        programFragment = (Program16ColumnLess128Fragment) fragmentManager.findFragmentByTag("Program16ColumnLess128Fragment");
        Fragment musicFragment = fragmentManager.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment settingFragment = fragmentManager.findFragmentByTag("Settings1696PlusFragment");
        if (programFragment != null) {
            transaction.hide(programFragment);
        }
        if (musicFragment != null) {
            transaction.hide(musicFragment);
        }
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }
        // Add and edit belong only to the content page, and the settings page hides the whole top
        // bar.
        mBinding.addIbt.setVisibility(item == CONTENT ? View.VISIBLE : View.GONE);
        mBinding.editIbt.setVisibility(item == CONTENT ? View.VISIBLE : View.GONE);
        mBinding.topBarLayout.setVisibility(item == SETTING ? View.GONE : View.VISIBLE);
        switch (item) {
            case CONTENT:
                if (programFragment == null) {
                    programFragment = new Program16ColumnLess128Fragment();
                    transaction.add(R.id.container_layout, programFragment, "Program16ColumnLess128Fragment");
                } else {
                    transaction.show(programFragment);
                }
                break;
            case MUSIC:
                if (musicFragment == null) {
                    // The microphone flag is read once, when the music page is first created; an
                    // existing page keeps the value it was created with.
                    transaction.add(R.id.container_layout, Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported), "Rhythm1696PlusFragment");
                } else {
                    transaction.show(musicFragment);
                }
                break;
            case SETTING:
                if (settingFragment == null) {
                    transaction.add(R.id.container_layout, new Settings1696PlusFragment(), "Settings1696PlusFragment");
                } else {
                    transaction.show(settingFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the state is saved, but
        // then the transaction can be lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }
}
