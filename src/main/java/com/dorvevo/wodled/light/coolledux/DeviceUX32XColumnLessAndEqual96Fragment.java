/*
 * Hosts the device screen as five tabbed child pages (eyes, content, material, discover,
 * settings), chosen from a radio-button menu, with a power switch and top-bar action buttons.
 * Every tab change goes through showFragment, which records the page in mDevicePageType, sets
 * which top-bar buttons are visible, and hides or shows child fragments found by tag in the child
 * fragment manager, creating each one on first use. The add, edit and save buttons act only when
 * mDevicePageType matches their page, and they call the child fragment fields that showFragment
 * refreshes. The power switch posts a switch event on the event bus, while incoming device events
 * update the switch without re-posting; a connect event also re-checks the logo and checks the
 * material button.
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
import com.dorvevo.wodled.databinding.DeviceUx32XColumnLessAndEqual96FragmentBinding;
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
 * Implements the checkbox listener for the power switch and two child-page callback interfaces:
 * add-program requests (onAddProgramClick) and the top-bar mode requests showEditButton and
 * showSaveButton.
 */
public class DeviceUX32XColumnLessAndEqual96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener, CoolleduxDevilEyesFragment.OnDevilEyesPageChooseListener {

    private final static String TAG = DeviceUX32XColumnLessAndEqual96Fragment.class.getSimpleName();
    /**
     * Created in onCreateView; every handler below reads its views through it.
     */
    DeviceUx32XColumnLessAndEqual96FragmentBinding mBinding;
    /**
     * Held only between onAttach and onDetach.
     */
    MainActivity mMainActivity;
    /**
     * Current page; it starts as CONTENT, matching the first showFragment call in initView, and
     * gates the add, edit and save button handlers.
     */
    private int mDevicePageType = CONTENT;
    /**
     * Page codes for showFragment's switch; they are plain ints, not view ids, so the menu
     * listener maps each radio id to one of them.
     */
    private final static int EYES = 0, CONTENT = 1, MATERIAL = 2, DISCOVER = 3, SETTING = 4;
    /**
     * These three references are reassigned on every showFragment call from the tag lookup, so
     * they follow the live instances the manager holds; each stays null until a page that adds it
     * has been shown.
     */
    CoolleduxDevilEyesFragment devilEyesFragment;
    ProgramCoolleduxFragment programCoolLEDUXFragment;
    MaterialCooleduxFragment materialCoolLEDUXFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host activity is a MainActivity; any other host throws
        // ClassCastException.
        this.mMainActivity = (MainActivity) getActivity();
        // Registered here and unregistered in onDetach, so the @Subscribe handlers receive bus
        // events only while the fragment is attached.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mMainActivity = null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only to obtain the singleton; the returned instance is discarded.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation manager singletons outlive this fragment, so their contents are cleared
        // when the screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to container to the fragment manager.
        mBinding = DeviceUx32XColumnLessAndEqual96FragmentBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Opens the program-type dialog and, for the chosen type, clears DataCoolleduxManager and
     * starts the matching editor activity. The text, graffiti, animation and dynamic-text editors
     * get -1 plus DeviceManager's current column and row values; the material and template pickers
     * get only the activity. A type that matches no branch does nothing.
     */
    public void showAddProgramDialog() {
        // Reads isLanguageNotSingle from mMainActivity, so this must run while the fragment is
        // attached.
        ProgramTypeDialogDeviceUXColumnLessAndEqual96.showDialog(getContext(), this.mMainActivity.isLanguageNotSingle()
                , new ProgramTypeDialogDeviceUXColumnLessAndEqual96.ProgramTypeChooseListener() {
                    @Override
                    public void onProgramTypeChoose(int chooseType) {
                        if (chooseType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEXT) {
                            // Each branch clears the shared manager before its activity starts, so
                            // the new editor does not begin with data left by an earlier one.
                            DataCoolleduxManager.getInstance().clear();
                            TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (chooseType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.GRAFFITI) {
                            DataCoolleduxManager.getInstance().clear();
                            GraffitiCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (chooseType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.ANIMATION) {
                            DataCoolleduxManager.getInstance().clear();
                            AnimationCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (chooseType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.MATERIAL) {
                            DataCoolleduxManager.getInstance().clear();
                            ChooseCoolleduxMaterialActivity.start(mMainActivity);
                        } else if (chooseType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEMPLATE) {
                            DataCoolleduxManager.getInstance().clear();
                            TemplateCoolleduxActivity.start(mMainActivity);
                        } else if (chooseType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.DYNAMIC_TEXT) {
                            DataCoolleduxManager.getInstance().clear();
                            TextProgramDynamicActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        }
                    }
                });
    }

    @Override
    public void onAddProgramClick() {
        // A content-page add request takes the same path as the top-bar add button.
        showAddProgramDialog();
    }


    /**
     * Save mode: only the save button is visible; reached through showSaveButton.
     */
    private void showSave() {
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.VISIBLE);
        mBinding.editDevilEyesIbt.setVisibility(View.GONE);
    }

    /**
     * Edit mode for the eyes page: only the eyes-edit button is visible; reached through
     * showEditButton.
     */
    private void showEdit() {
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.GONE);
        mBinding.editDevilEyesIbt.setVisibility(View.VISIBLE);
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
     * Wires the top-bar buttons, power switch and menu, then shows CONTENT as the starting page.
     * Each button handler checks mDevicePageType first, so a click does nothing when the current
     * page is not the one the button belongs to.
     */
    private void initView() {
        checkLogo();
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.switchDeviceFragment();
            }
        });
        mBinding.addIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDevicePageType == CONTENT) {
                    showAddProgramDialog();
                }
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDevicePageType == CONTENT) {
                    // Non-null here because being on CONTENT means showFragment has already found
                    // or added the program fragment.
                    programCoolLEDUXFragment.showEdit(true);
                }
            }
        });
        mBinding.editDevilEyesIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDevicePageType == EYES) {
                    devilEyesFragment.edit();
                }
            }
        });
        mBinding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is routed by page: the eyes page saves its edits, the material page saves
                // its selection, and any other page ignores the click.
                if (mDevicePageType == EYES) {
                    devilEyesFragment.save();
                } else if (mDevicePageType == MATERIAL) {
                    materialCoolLEDUXFragment.saveChoose();
                }
            }
        });
        // The fragment itself is the switch listener; the onEvent handlers below detach and
        // reattach it by this same reference.
        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                          @Override
                                                          public void onCheckedChanged(RadioGroup radioGroup, int check) {
                                                              // Ids not listed, including -1 when the group is
                                                              // cleared, leave the page unchanged.
                                                              switch (check) {
                                                                  case R.id.eyes_btn:
                                                                      //Devil's Eyes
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
                                                      }
        );
        // Shows the default page directly; this does not change which menu button is checked.
        showFragment(CONTENT);
    }

    /**
     * 控制板的logo是FUTURE的时候
     */
    private void checkLogo() {
        // TextUtils.isEmpty also covers null, so a missing name hides the image instead of
        // throwing.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.iv.setVisibility(View.VISIBLE);
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only posts a request built from the new checked state; the box has already changed, and
        // the onEvent handlers below later set it to whatever the device reports.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXSwitchInfo switchInfo) {
        // The listener is removed around setChecked so that applying the device's state does not
        // fire onCheckedChanged and post the same switch command back.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(switchInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // The same silent update, taking the state from a full device-info event.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // A new connection may change DEVICE_NAME, so the logo check runs again.
        checkLogo();
        // materialBtn is bound from the layout's material_btn; when checking it changes the menu
        // selection, the menu listener calls showFragment(MATERIAL).
        mBinding.materialBtn.setChecked(true);
    }

    /**
     * Switches the visible page in one transaction: it records type, picks the content or settings
     * container, hides whichever of the four content-container children exist, then adds or shows
     * the one for type. Children are found by fixed tags, so each page is created once and only
     * shown afterwards; the tags passed to add must equal those in the lookups. Example: going
     * CONTENT then MATERIAL finds the program fragment, hides it, and adds the material fragment
     * the first time; on later visits it shows that fragment instead.
     */
    private void showFragment(int type) {
        try {
            this.mDevicePageType = type;
            // Settings takes the full screen: the root stops fitting system windows, the status
            // bar turns translucent, and set_layout replaces contentLayout. Every other page
            // restores fitting and a solid status bar color.
            if(mDevicePageType == SETTING){
                mBinding.getRoot().setFitsSystemWindows(false);
                StatusBarCompat.translucentStatusBar(mMainActivity, true);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.setLayout.setVisibility(View.VISIBLE);
            }else{
                mBinding.getRoot().setFitsSystemWindows(true);
                StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_141313));
                mBinding.contentLayout.setVisibility(View.VISIBLE);
                mBinding.setLayout.setVisibility(View.GONE);
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            devilEyesFragment = (CoolleduxDevilEyesFragment) fragmentManager.findFragmentByTag("CoolleduxDevilEyesFragment");
            programCoolLEDUXFragment = (ProgramCoolleduxFragment) fragmentManager.findFragmentByTag("ProgramCoolleduxFragment");
            materialCoolLEDUXFragment = (MaterialCooleduxFragment) fragmentManager.findFragmentByTag("MaterialCooleduxFragment");
            Fragment discoverFragment = fragmentManager.findFragmentByTag("DiscoverCoolleduxFragment");
            // The settings fragment is never hidden in the transaction; it lives in set_layout,
            // whose visibility above decides whether it is seen.
            Fragment settingFragment = fragmentManager.findFragmentByTag("SettingsCoolleduxFragment");
            if (devilEyesFragment != null) {
                fragmentTransaction.hide(devilEyesFragment);
            }
            if (programCoolLEDUXFragment != null) {
                fragmentTransaction.hide(programCoolLEDUXFragment);
            }
            if (materialCoolLEDUXFragment != null) {
                fragmentTransaction.hide(materialCoolLEDUXFragment);
            }
            if (discoverFragment != null) {
                fragmentTransaction.hide(discoverFragment);
            }
            switch (mDevicePageType) {
                case EYES:
                    // Unlike the other cases, EYES leaves the add, edit, save and eyes-edit
                    // buttons as they were; they change only through showEditButton or
                    // showSaveButton.
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    if (devilEyesFragment == null) {
                        devilEyesFragment = new CoolleduxDevilEyesFragment();
                        fragmentTransaction.add(R.id.container_layout, devilEyesFragment, "CoolleduxDevilEyesFragment");
                    } else {
                        fragmentTransaction.show(devilEyesFragment);
                    }
                    break;
                case CONTENT:
                    mBinding.addIbt.setVisibility(View.VISIBLE);
                    mBinding.editIbt.setVisibility(View.VISIBLE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    if (programCoolLEDUXFragment == null) {
                        programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                        fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, "ProgramCoolleduxFragment");
                    } else {
                        fragmentTransaction.show(programCoolLEDUXFragment);
                    }
                    break;
                case MATERIAL:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.VISIBLE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    // The material page also makes sure the program fragment exists, adding it but
                    // hiding it at once, so programCoolLEDUXFragment is non-null after the first
                    // material visit.
                    if (programCoolLEDUXFragment == null) {
                        programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                        fragmentTransaction.add(R.id.container_layout, programCoolLEDUXFragment, "ProgramCoolleduxFragment");
                        fragmentTransaction.hide(programCoolLEDUXFragment);
                    }
                    if (materialCoolLEDUXFragment == null) {
                        materialCoolLEDUXFragment = new MaterialCooleduxFragment();
                        fragmentTransaction.add(R.id.container_layout, materialCoolLEDUXFragment, "MaterialCooleduxFragment");
                    } else {
                        fragmentTransaction.show(materialCoolLEDUXFragment);
                    }
                    break;
                case DISCOVER:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    //The fragment needs to be created
                    if (discoverFragment == null) {
                        discoverFragment = new DiscoverCoolleduxFragment();
                        fragmentTransaction.add(R.id.container_layout, discoverFragment, "DiscoverCoolleduxFragment");
                    } else {
                        fragmentTransaction.show(discoverFragment);
                    }
                    break;
                case SETTING:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.GONE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    //The fragment needs to be created
                    if (settingFragment == null) {
                        settingFragment = new SettingsCoolleduxFragment();
                        fragmentTransaction.add(R.id.set_layout, settingFragment, "SettingsCoolleduxFragment");
                    }
                    break;
            }
            // commitAllowingStateLoss lets the switch run even after the activity state has been
            // saved, where commit would throw; a change made then can be lost if that state is
            // later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }catch (Exception e){

        }
    }
}
