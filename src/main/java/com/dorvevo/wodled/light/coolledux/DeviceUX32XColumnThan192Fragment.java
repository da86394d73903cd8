/*
 * Hosts one device screen with two tabs: a content tab holding the program list child fragment,
 * and a settings tab. A power checkbox posts switch events and is mirrored from device events
 * received over the event bus. An add dialog starts a text or template program. The fragment is on
 * the bus from onAttach to onDetach, and its views are wired in onViewCreated. showFragment
 * toggles the panes, restyles the status bar and adds or shows the child fragments.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dorvevo.wodled.databinding.DeviceUx32XColumnThan192FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

/**
 * 屏设备界面
 */
public class DeviceUX32XColumnThan192Fragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener {
    private static final String TAG = DeviceUX32XColumnThan192Fragment.class.getSimpleName();

    /**
     * Only CONTENT and SETTING are handled by showFragment; other values get the content styling
     * and add no child.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;

    DeviceUx32XColumnThan192FragmentBinding mBinding;

    /**
     * Assigned in onAttach and nulled in onDetach, so the handlers and showFragment that use it
     * need the fragment attached.
     */
    MainActivity mMainActivity;
    /**
     * Refreshed from a tag lookup in every showFragment call; the edit button needs the first
     * showFragment(CONTENT) to have run.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity other than MainActivity makes this cast throw ClassCastException.
        mMainActivity = (MainActivity) getActivity();

        // Registration precedes onCreateView, so events can arrive before mBinding exists; the
        // device-info handler guards for that.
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

        // The returned instance is discarded; only the call matters.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Empties the shared animation singletons when this screen goes away.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager adds the root to the container.
        mBinding =  DeviceUx32XColumnThan192FragmentBinding.inflate(inflater,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    /**
     * Either choice clears DataCoolleduxManager before launching so the new program begins with
     * empty shared data; unknown type values do nothing.
     */
    public void showAddProgramDialog(){
        ProgramTypeDialogDeviceUXColumnThan192.showDialog(getContext(),
                new ProgramTypeDialogDeviceUXColumnThan192.ProgramTypeChooseListener() {
                    @Override
                    public void onProgramTypeChoose(int type) {
                        switch (type){
                            case ProgramTypeDialogDeviceUXColumnThan192.TEXT:
                                DataCoolleduxManager.getInstance().clear();

                                // Column and row counts come from DeviceManager at the moment of
                                // choosing.
                                TextProgramCoolleduxActivity.start(mMainActivity, -1,
                                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                                break;
                            case ProgramTypeDialogDeviceUXColumnThan192.TEMPLATE:
                                DataCoolleduxManager.getInstance().clear();

                                TemplateCoolleduxActivity.start(mMainActivity);
                                break;
                        }
                    }
                });
    }

    /**
     * Invoked by the program list child's add action, giving the same dialog as the toolbar
     * button.
     */
    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    private void initView(){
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
                // Depends on programCoolLEDUXFragment being set, which the showFragment(CONTENT)
                // call at the end of initView does.
                programCoolLEDUXFragment.showEdit(true);
            }
        });

        // The bus handlers temporarily remove this listener around their setChecked calls.
        mBinding.cb.setOnCheckedChangeListener(this);

        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.content_btn) {
                    showFragment(CONTENT);
                } else if (checkedId == R.id.setting_btn) {
                    showFragment(SETTING);
                }
            }
        });

        // Starting on the content tab creates or shows the program list and sets
        // programCoolLEDUXFragment.
        showFragment(CONTENT);
    }

    /**
     * The image is visible only when DEVICE_NAME matches "FUTURE" case-insensitively, so "Future"
     * shows it, while null or "" hides it.
     */
    private void checkLogo(){
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")){
            mBinding.iv.setVisibility(View.VISIBLE);
        }else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user toggles reach here; the new state goes to CoolledUXUtils.getSwitchData, and
        // the result is posted as a CoolLEDUXSwitchEvent.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event){
        if (mBinding == null) {
            return;
        }
        // setChecked fires the change listener on a state change, so detaching it first stops the
        // device's reported state from being posted back as a switch command.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo info){
        // Uses the same detach, set and reattach order so incoming switch state is not echoed;
        // this handler has no mBinding check.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(info.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // Re-evaluates the logo with the DEVICE_NAME current after the connect event.
        checkLogo();
    }

    /**
     * Children are found by tag on each call so tab switches reuse existing fragments rather than
     * stacking duplicates.
     */
    private void showFragment(int position) {
        if (position == SETTING) {
            // Turning off fitsSystemWindows with a translucent status bar lets the settings pane
            // draw beneath the status bar; the other branch restores both.
            mBinding.getRoot().setFitsSystemWindows(false);
            StatusBarCompat.translucentStatusBar(mMainActivity, true);
            mBinding.contentLayout.setVisibility(View.GONE);
            mBinding.setLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.getRoot().setFitsSystemWindows(true);
            StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_141313));
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.setLayout.setVisibility(View.GONE);
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Tag lookup also returns children restored by the child fragment manager after
        // recreation, keeping the field on the live instance.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fragmentManager.findFragmentByTag(ProgramCoolleduxFragment.class.getSimpleName());
        Fragment settingsCoolleduxFragment = fragmentManager.findFragmentByTag(SettingsCoolleduxFragment.class.getSimpleName());

        switch (position) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                    // This tag must equal the lookup tag above, or every call would add a new
                    // copy.
                    fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, ProgramCoolleduxFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(programCoolLEDUXFragment);
                }
                break;
            case SETTING:
                if (settingsCoolleduxFragment == null) {
                    settingsCoolleduxFragment = new SettingsCoolleduxFragment();
                    // Added once into set_layout and never hidden by a transaction; the tabs only
                    // toggle container visibility.
                    fragmentTransaction.add(R.id.set_layout, settingsCoolleduxFragment, SettingsCoolleduxFragment.class.getSimpleName());
                }
                break;
        }

        // Allowing state loss avoids an exception when committing after state is saved, at the
        // risk of losing the transaction on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
