/*
 * Hosts the 32128 device screen: a top bar with device, add and edit buttons, an on/off switch,
 * and a menu that swaps a program page and a settings page inside container_layout. Toggling the
 * switch posts a CoolLEDMSwitchEvent through EventAgent, and incoming CoolLEDMDeviceInfoEvent
 * updates set the switch back without posting again. The fragment stays registered on the event
 * bus from onAttach to onDetach, and onDestroy clears AnimationManager3232's state. Child
 * fragments are looked up by tag on each switch, so existing instances are shown again rather than
 * recreated.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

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
import com.dorvevo.wodled.databinding.Device32128FragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManager32128;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Device32128Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = Device32128Fragment.class.getSimpleName();
    /**
     * Values passed to showFragment to choose the program page or the settings page.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 2;
    Device32128FragmentBinding mBinding;
    MainActivity mMainActivity;
    /**
     * Reassigned from the child fragment manager on every showFragment call.
     */
    Program32128Fragment program32128Fragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to MainActivity; any other host throws ClassCastException
        // here.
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
        // The returned instance is discarded, so the call matters only for what getInstance() does
        // when it runs.
        TextEmojiManager32128.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared AnimationManager3232 singleton when this fragment is destroyed.
        AnimationManager3232.getInstance().clear();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = Device32128FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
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
                Template32128Activity.start(mMainActivity);
            }
        });

        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // program32128Fragment is set by the time a click arrives because initView ends
                // with showFragment(CONTENT), which finds or creates it.
                program32128Fragment.showEdit(true);
            }
        });

        mBinding.cb.setOnCheckedChangeListener(this);


        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.content_btn) {
                    showFragment(CONTENT);
                } else if (i == R.id.setting_btn) {
                    showFragment(SETTING);
                }
            }
        });

        // Shows the program page on first display, since menuGroup's listener only reacts to later
        // checked changes.
        showFragment(CONTENT);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Sends the switch data built from the new checked state; updates made in onEvent never
        // reach here because the listener is removed first.
        EventAgent.post(new DeviceManager.CoolLEDMSwitchEvent(CoolledMUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event) {
        CLog.i(TAG, "onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event)>>>" + event.toString());
        // Removing the listener before setChecked keeps the device's own state report from being
        // posted back as a new switch command; the listener is restored right after.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceCoolLEDMInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }


    private void showFragment(int position) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both children are found by tag, so instances the manager already holds, including ones
        // it restored after re-creation, are reused instead of being added a second time.
        Fragment settings32128Fragment = fragmentManager.findFragmentByTag("Settings32128Fragment");
        program32128Fragment = (Program32128Fragment) fragmentManager.findFragmentByTag("Program32128Fragment");

        // Hide whichever children exist first, then show or add only the chosen one, so only that
        // page is left visible.
        if (settings32128Fragment != null) {
            transaction.hide(settings32128Fragment);
        }
        if (program32128Fragment != null) {
            transaction.hide(program32128Fragment);
        }

        switch (position) {
            case CONTENT:
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                if (program32128Fragment == null) {
                    program32128Fragment = new Program32128Fragment();
                    transaction.add(R.id.container_layout, program32128Fragment, "Program32128Fragment");
                } else {
                    transaction.show(program32128Fragment);
                }
                break;
            case SETTING:
                // The top bar appears only on the program page and is hidden for settings.
                mBinding.topBarLayout.setVisibility(View.GONE);
                if (settings32128Fragment == null) {
                    settings32128Fragment = new Settings32128Fragment();
                    transaction.add(R.id.container_layout, settings32128Fragment, "Settings32128Fragment");
                } else {
                    transaction.show(settings32128Fragment);
                }
                break;
        }

        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, though such a change is then missing from that saved state.
        transaction.commitAllowingStateLoss();
    }
}
