/*
 * Hosts one device screen with two tabs: a content tab holding the program list child fragment,
 * and a settings tab. A power checkbox posts switch events and is kept in step with device events
 * from the event bus. An add dialog starts a text or template program. Bus registration runs from
 * onAttach to onDetach, and view wiring runs in onViewCreated. showFragment swaps the panes,
 * restyles the status bar and adds or shows the child fragments.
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
import com.dorvevo.wodled.databinding.DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding;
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
public class DeviceUX32XColumnMoreThan96LessAndEqual192Fragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener {
    private static final String TAG = DeviceUX32XColumnMoreThan96LessAndEqual192Fragment.class.getSimpleName();

    /**
     * showFragment only branches on CONTENT and SETTING; any other value gets the content styling
     * and adds no child fragment.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;

    DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding mBinding;

    /**
     * Set in onAttach and cleared in onDetach, so the click handlers and showFragment, which use
     * it, only work while attached.
     */
    MainActivity mMainActivity;
    /**
     * Reassigned from a tag lookup on every showFragment call; the edit button depends on the
     * first showFragment(CONTENT) in initView having set it.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();

        // Registration happens before onCreateView, so bus events can arrive while mBinding is
        // still null; the device-info handler checks for that.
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

        // The returned instance is not kept; only the call itself matters here.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Empties the shared animation singletons when this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding =  DeviceUx32XColumnMoreThan96LessAndEqual192FragmentBinding.inflate(inflater,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    /**
     * Both choices clear DataCoolleduxManager before launching, so the new program starts from
     * empty shared data; any other type value does nothing.
     */
    public void showAddProgramDialog(){
        ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.showDialog(getContext(),
                new ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.ProgramTypeChooseListener() {
                    @Override
                    public void onProgramTypeChoose(int type) {
                        switch (type){
                            case ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.TEXT:
                                DataCoolleduxManager.getInstance().clear();

                                // Column and row counts are read from DeviceManager when the type
                                // is chosen, not when the fragment was created.
                                TextProgramCoolleduxActivity.start(mMainActivity, -1,
                                        DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                                break;
                            case ProgramTypeDialogDeviceUXColumnMoreThan96LessAndEqual192.TEMPLATE:
                                DataCoolleduxManager.getInstance().clear();

                                TemplateCoolleduxActivity.start(mMainActivity);
                                break;
                        }
                    }
                });
    }

    /**
     * Called by the program list child when its own add action fires, so it opens the same dialog
     * as the toolbar add button.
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
                // Relies on programCoolLEDUXFragment having been set by showFragment; initView
                // always calls showFragment(CONTENT) first.
                programCoolLEDUXFragment.showEdit(true);
            }
        });

        // The bus handlers below detach this listener while they set the state, then reattach it.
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

        // Opens on the content tab, which creates or shows the program list child and sets
        // programCoolLEDUXFragment.
        showFragment(CONTENT);
    }

    /**
     * Shows the image only when DEVICE_NAME equals "FUTURE" ignoring case, so "future" shows it,
     * while null, "" or any other name hides it.
     */
    private void checkLogo(){
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")){
            mBinding.iv.setVisibility(View.VISIBLE);
        }else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    /**
     * Fires only for user toggles; the new state goes to CoolledUXUtils.getSwitchData, and its
     * result is posted as a CoolLEDUXSwitchEvent.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event){
        if (mBinding == null) {
            return;
        }
        // setChecked calls the change listener when the state changes, so removing it first keeps
        // a device-reported state from being posted back as a new switch event.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo info){
        // Same detach, set and reattach order as the device-info handler, so incoming switch state
        // is not echoed back; unlike that handler, it does not check mBinding.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(info.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // Re-runs the logo check against whatever DEVICE_NAME holds after the connect event.
        checkLogo();
    }

    /**
     * Looks up children by tag on each call, so repeated tab switches reuse existing fragments
     * instead of adding duplicates.
     */
    private void showFragment(int position) {
        if (position == SETTING) {
            // With fitsSystemWindows off and a translucent status bar, the settings pane can draw
            // under the status bar; the content branch reverses both.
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
        // Tag lookup also finds children the child fragment manager restored after recreation,
        // keeping the field pointing at the live instance.
        programCoolLEDUXFragment = (ProgramCoolleduxFragment) fragmentManager.findFragmentByTag(ProgramCoolleduxFragment.class.getSimpleName());
        Fragment settingsCoolleduxFragment = fragmentManager.findFragmentByTag(SettingsCoolleduxFragment.class.getSimpleName());

        switch (position) {
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                if (programCoolLEDUXFragment == null) {
                    programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                    // The tag here must match the one used in the lookup above, or each call would
                    // add another copy.
                    fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, ProgramCoolleduxFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(programCoolLEDUXFragment);
                }
                break;
            case SETTING:
                if (settingsCoolleduxFragment == null) {
                    settingsCoolleduxFragment = new SettingsCoolleduxFragment();
                    // Added once into set_layout and never hidden by the transaction; switching
                    // tabs only toggles the container visibility.
                    fragmentTransaction.add(R.id.set_layout, settingsCoolleduxFragment, SettingsCoolleduxFragment.class.getSimpleName());
                }
                break;
        }

        // Allowing state loss keeps the commit from throwing if this runs after the state is
        // saved; the transaction may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
