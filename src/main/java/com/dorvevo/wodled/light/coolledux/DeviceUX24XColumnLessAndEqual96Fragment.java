/*
 * Hosts a device screen whose bottom radio menu switches among five child pages (eyes, content,
 * material, discover, settings), all held in one child FragmentManager. Each child page is created
 * on its first visit under a fixed tag, and the other pages are hidden. The top bar's add, edit,
 * eyes-edit and save buttons act on the page recorded in mDevicePageType, and child pages call
 * back through the listener interfaces to swap which buttons show. A power checkbox posts a switch
 * event when the user toggles it. Device-info and switch events coming back over the event bus set
 * the checkbox with its listener detached, so the update does not post a switch event again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DeviceUx24XColumnLessAndEqual96FragmentBinding;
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
 * Listens to the power checkbox, to the program list's add request and to the devil-eyes page's
 * button requests.
 */
public class DeviceUX24XColumnLessAndEqual96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener, CoolleduxDevilEyesFragment.OnDevilEyesPageChooseListener {

    private static final String TAG = "DeviceUX24XColumnLessAndEqual96Fragment";

    /**
     * Page codes that the radio menu passes to showFragment and that the button handlers compare
     * against mDevicePageType.
     */
    private static final int EYES = 0;
    private static final int CONTENT = 1;
    private static final int MATERIAL = 2;
    private static final int DISCOVER = 3;
    private static final int SETTING = 4;

    /**
     * Starts as CONTENT to match the first showFragment(CONTENT) call in initView. showFragment
     * sets it before doing any other work, so it changes even if the transaction that follows
     * fails.
     */
    private int mDevicePageType = CONTENT;

    DeviceUx24XColumnLessAndEqual96FragmentBinding mBinding;

    MainActivity mMainActivity;

    /**
     * These three references are looked up again by tag on every showFragment call. Each stays
     * null until its page has been shown once or restored by the FragmentManager.
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;
    MaterialCooleduxFragment materialCoolLEDUXFragment;
    CoolleduxDevilEyesFragment devilEyesFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        mMainActivity = (MainActivity) getActivity();
        // Bus registration lasts from attach to detach and pairs with the unregister in onDetach,
        // so the @Subscribe handlers below receive events only in that span.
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
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both shared animation singletons when this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DeviceUx24XColumnLessAndEqual96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView relies on mBinding, which onCreateView has just inflated.
        initView();
    }

    /**
     * Each dialog choice clears the shared DataCoolleduxManager and then starts the matching
     * editor. Text, graffiti, animation and dynamic text get -1 plus the current DeviceManager
     * column and row, while material and template get only the activity. A type code that matches
     * no branch does nothing.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnLessAndEqual96.showDialog(getContext(), mMainActivity.isLanguageNotSingle(), new ProgramTypeDialogDeviceUXColumnLessAndEqual96.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEXT) {
                    // Clearing comes before every launch, so the started screen sees none of the
                    // data left in DataCoolleduxManager.
                    DataCoolleduxManager.getInstance().clear();
                    TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.GRAFFITI) {
                    DataCoolleduxManager.getInstance().clear();
                    GraffitiCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.ANIMATION) {
                    DataCoolleduxManager.getInstance().clear();
                    AnimationCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.MATERIAL) {
                    DataCoolleduxManager.getInstance().clear();
                    ChooseCoolleduxMaterialActivity.start(mMainActivity);
                } else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEMPLATE) {
                    DataCoolleduxManager.getInstance().clear();
                    TemplateCoolleduxActivity.start(mMainActivity);
                } else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.DYNAMIC_TEXT) {
                    DataCoolleduxManager.getInstance().clear();
                    TextProgramDynamicActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
            }
        });
    }

    /**
     * Reaches the same dialog as the top add button, but without that button's CONTENT page check.
     */
    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    /**
     * Swaps the top bar to a single save button. The child page triggers this through
     * showSaveButton.
     */
    private void showSave() {
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.VISIBLE);
        mBinding.editDevilEyesIbt.setVisibility(View.GONE);
    }

    /**
     * Swaps the top bar to the eyes-edit button only. The child page triggers this through
     * showEditButton.
     */
    private void showEdit() {
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.GONE);
        mBinding.editDevilEyesIbt.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Sets logo visibility from the DeviceManager.DEVICE_NAME value at the moment the view is
        // built.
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
                // The add button acts only while mDevicePageType is CONTENT; showFragment also
                // hides it on the other pages.
                if (mDevicePageType == CONTENT) {
                    showAddProgramDialog();
                }
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDevicePageType == CONTENT) {
                    // Not null here, because showFragment(CONTENT) either found this fragment by
                    // tag or created it.
                    programCoolLEDUXFragment.showEdit(true);
                }
            }
        });

        mBinding.editDevilEyesIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eyes-edit acts only on the EYES page, where a child callback to showEditButton
                // has made this button visible.
                if (mDevicePageType == EYES) {
                    devilEyesFragment.edit();
                }
            }
        });

        mBinding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save dispatches by page: EYES calls save, MATERIAL calls saveChoose, and any
                // other page ignores the click. MATERIAL shows this button in showFragment, while
                // EYES shows it through showSaveButton.
                if (mDevicePageType == EYES) {
                    devilEyesFragment.save();
                } else if (mDevicePageType == MATERIAL) {
                    materialCoolLEDUXFragment.saveChoose();
                }
            }
        });

        // Routes the power checkbox to this fragment's onCheckedChanged, which posts the switch
        // event.
        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.eyes_btn:
                        showFragment(EYES);
                        break;
                    case R.id.content_btn:
                        showFragment(CONTENT);
                        break;
                    case R.id.material_btn:
                        showFragment(MATERIAL);
                        break;
                    case R.id.discover_btn:
                        showFragment(DISCOVER);
                        break;
                    case R.id.setting_btn:
                        showFragment(SETTING);
                        break;
                }
            }
        });

        // Opens the content page directly at startup instead of going through the radio group
        // listener.
        showFragment(CONTENT);
    }

    private void checkLogo() {
        // TextUtils.isEmpty treats null as empty, so a null DEVICE_NAME hides the logo. For
        // example, "future" matches ignoring case and shows the logo, while "" or null hides it.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // CoolledUXUtils turns the checked state into switch data, which is then posted as a
        // CoolLEDUXSwitchEvent.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // The listener is removed before setChecked and restored afterwards. Without this, the
        // programmatic update would run onCheckedChanged and post a switch event back.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXSwitchInfo event) {
        // Same detach, set, reattach order as above, here with the state carried directly on the
        // event.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // A new connection may change DEVICE_NAME, so the logo is checked again.
        checkLogo();
        // Checking materialBtn goes through the menu group listener, which shows the MATERIAL page
        // when the selection actually changes.
        mBinding.materialBtn.setChecked(true);
    }

    @Override
    public void showEditButton() {
        showEdit();
    }

    @Override
    public void showSaveButton() {
        showSave();
    }

    /**
     * Sets the status bar and switches between content_layout and set_layout for the page. It then
     * finds the existing child pages by tag, hides them, sets the top-bar buttons, and adds or
     * shows the requested page in one transaction.
     */
    private void showFragment(int pageType) {
        try {
            mDevicePageType = pageType;
            // Settings draws under a translucent status bar and lives in set_layout. Every other
            // page fits system windows, gets a solid status bar colour and lives in
            // container_layout.
            if (pageType == SETTING) {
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
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Looking the pages up by tag, rather than trusting the fields, reuses pages the
            // FragmentManager restored. The tags must match the ones given to add below.
            devilEyesFragment = (CoolleduxDevilEyesFragment) fm.findFragmentByTag("CoolleduxDevilEyesFragment");
            programCoolLEDUXFragment = (ProgramCoolleduxFragment) fm.findFragmentByTag("ProgramCoolleduxFragment");
            materialCoolLEDUXFragment = (MaterialCooleduxFragment) fm.findFragmentByTag("MaterialCooleduxFragment");
            Fragment discoverFragment = fm.findFragmentByTag("DiscoverCoolleduxFragment");
            Fragment settingFragment = fm.findFragmentByTag("SettingsCoolleduxFragment");
            // Every page found in container_layout is hidden first. The settings page is not
            // hidden, because set_layout itself is set to GONE or VISIBLE above.
            if (devilEyesFragment != null) {
                transaction.hide(devilEyesFragment);
            }
            if (programCoolLEDUXFragment != null) {
                transaction.hide(programCoolLEDUXFragment);
            }
            if (materialCoolLEDUXFragment != null) {
                transaction.hide(materialCoolLEDUXFragment);
            }
            if (discoverFragment != null) {
                transaction.hide(discoverFragment);
            }

            switch (pageType) {
                case EYES:
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    // On the first visit the page is added, which leaves it visible; on later
                    // visits it was hidden above and is shown again.
                    if (devilEyesFragment == null) {
                        devilEyesFragment = new CoolleduxDevilEyesFragment();
                        transaction.add(R.id.container_layout, devilEyesFragment, "CoolleduxDevilEyesFragment");
                    } else {
                        transaction.show(devilEyesFragment);
                    }
                    break;

                case CONTENT:
                    // The content page shows add and edit, and hides save and eyes-edit.
                    mBinding.addIbt.setVisibility(View.VISIBLE);
                    mBinding.editIbt.setVisibility(View.VISIBLE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    if (programCoolLEDUXFragment == null) {
                        programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                        transaction.add(R.id.container_layout, programCoolLEDUXFragment, "ProgramCoolleduxFragment");
                    } else {
                        transaction.show(programCoolLEDUXFragment);
                    }
                    break;
                case MATERIAL:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.VISIBLE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    // the program list is needed in the background while choosing material
                    if (programCoolLEDUXFragment == null) {
                        programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                        transaction.add(R.id.container_layout, programCoolLEDUXFragment, "ProgramCoolleduxFragment");
                        // Hidden in the same transaction, so it is created but stays behind the
                        // material page. An existing instance was already hidden above.
                        transaction.hide(programCoolLEDUXFragment);
                    }
                    if (materialCoolLEDUXFragment == null) {
                        materialCoolLEDUXFragment = new MaterialCooleduxFragment();
                        transaction.add(R.id.container_layout, materialCoolLEDUXFragment, "MaterialCooleduxFragment");
                    } else {
                        transaction.show(materialCoolLEDUXFragment);
                    }
                    break;
                case DISCOVER:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    if (discoverFragment == null) {
                        discoverFragment = new DiscoverCoolleduxFragment();
                        transaction.add(R.id.container_layout, discoverFragment, "DiscoverCoolleduxFragment");
                    } else {
                        transaction.show(discoverFragment);
                    }
                    break;
                case SETTING:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.GONE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    // No show call in the else branch, because the settings page was never hidden;
                    // set_layout's visibility controls whether it is seen.
                    if (settingFragment == null) {
                        settingFragment = new SettingsCoolleduxFragment();
                        transaction.add(R.id.set_layout, settingFragment, "SettingsCoolleduxFragment");
                    }
                    break;
            }
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved, at the cost that this change can be missing when the state is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

}
