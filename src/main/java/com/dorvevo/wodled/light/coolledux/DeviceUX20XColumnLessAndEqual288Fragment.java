/*
 * Hosts the device screen for a smaller panel layout, switching between eyes, content, material,
 * discover and settings pages kept as child fragments. The bottom radio group calls showFragment,
 * which records the page in mDevicePageType, hides every known content-area child and shows or
 * adds the chosen one. The top-bar buttons act only when mDevicePageType matches their page, and
 * child pages change which buttons are visible through the add-program and devil-eyes listener
 * callbacks. The on/off checkbox posts switch events over the event bus and is set back from
 * device-info and switch events without posting again. checkEyes shows the eyes tab only on a
 * 20-row, 64-column panel with two connected devices.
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
import com.dorvevo.wodled.databinding.DeviceUx20XColumnLessAndEqual288FragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUX;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public class DeviceUX20XColumnLessAndEqual288Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        ProgramCoolleduxFragment.OnAddProgramListener, CoolleduxDevilEyesFragment.OnDevilEyesPageChooseListener {
    private static final String TAG = "DeviceUX20XColumnLessAndEqual288Fragment";

    /**
     * Page codes passed to showFragment and stored in mDevicePageType. SETTING shows the separate
     * settings container instead of the content area, and the other four share container_layout.
     */
    private static final int EYES = 0;
    private static final int CONTENT = 1;
    private static final int MATERIAL = 2;
    private static final int DISCOVER = 3;
    private static final int SETTING = 4;

    /**
     * 设备模块UI
     */
    DeviceUx20XColumnLessAndEqual288FragmentBinding mBinding;

    /**
     * MainActivity
     */
    MainActivity mMainActivity;

    /**
     * 恶魔之眼模块
     */
    CoolleduxDevilEyesFragment devilEyesFragment;
    /**
     * 节目设计模块
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;
    /**
     * 素材模块
     */
    MaterialCooleduxFragment materialCoolLEDUXFragment;

    /**
     * Current page. It starts as CONTENT, matching the page initView opens first, and decides
     * which top-bar clicks take effect.
     */
    private int mDevicePageType = CONTENT;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept until onDetach clears it. Dialog callbacks, the device button and page switches use
        // it to start activities, switch screens and tint the status bar.
        mMainActivity = (MainActivity) getActivity();
        // Registered here and unregistered in onDetach, so the @Subscribe handlers below receive
        // events only while the fragment is attached.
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
        // Called only for the side effect of getInstance. The returned instance is not kept.
        TextEmojiManagerCoolLEDUX.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both shared animation managers are cleared when this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated runs initView. Every listener set up
        // there reads mBinding, so it depends on this order.
        mBinding = DeviceUx20XColumnLessAndEqual288FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 显示添加节目对话框
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogDeviceUXColumnLessAndEqual96.showDialog(
                getContext(),
                mMainActivity.isLanguageNotSingle(),
                new ProgramTypeDialogDeviceUXColumnLessAndEqual96.ProgramTypeChooseListener() {
                    @Override
                    public void onProgramTypeChoose(int programType) {
                        // Each choice first clears the shared DataCoolleduxManager, so the editor
                        // opens without data left from an earlier program. Text, graffiti,
                        // animation and dynamic-text editors receive -1 plus the current
                        // DeviceManager column and row counts. A type matching none of the six
                        // constants does nothing.
                        if (programType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEXT) {//文字节目
                            DataCoolleduxManager.getInstance().clear();
                            TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (programType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.GRAFFITI) {//涂鸦节目
                            DataCoolleduxManager.getInstance().clear();
                            GraffitiCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (programType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.ANIMATION) {//动画节目
                            DataCoolleduxManager.getInstance().clear();
                            AnimationCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        } else if (programType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.MATERIAL) {//素材节目
                            DataCoolleduxManager.getInstance().clear();
                            ChooseCoolleduxMaterialActivity.start(mMainActivity);
                        } else if (programType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEMPLATE) {//模板节目
                            DataCoolleduxManager.getInstance().clear();
                            TemplateCoolleduxActivity.start(mMainActivity);
                        } else if (programType == ProgramTypeDialogDeviceUXColumnLessAndEqual96.DYNAMIC_TEXT) {//动态文字节目
                            DataCoolleduxManager.getInstance().clear();
                            TextProgramDynamicActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                        }
                    }
                });
    }

    /**
     * 添加节目按钮点击监听
     */
    @Override
    public void onAddProgramClick() {
        showAddProgramDialog();
    }

    /**
     * Top-bar state in which only the save button is visible. It is reached through showSaveButton
     * when a child page asks for it.
     */
    private void showSave() {
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.VISIBLE);
        mBinding.editDevilEyesIbt.setVisibility(View.GONE);
    }

    /**
     * Top-bar state in which only the eyes edit button is visible. It is reached through
     * showEditButton.
     */
    private void showEdit() {
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.GONE);
        mBinding.editDevilEyesIbt.setVisibility(View.VISIBLE);
    }

    private void initView() {
        //检查logo显示
        checkLogo();
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainActivity.switchDeviceFragment();
            }
        });
        // The add and edit clicks act only on the content page. Edit puts the program page into
        // edit mode with showEdit(true).
        mBinding.addIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDevicePageType == CONTENT) {
                    showAddProgramDialog();
                }
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDevicePageType == CONTENT) {
                    programCoolLEDUXFragment.showEdit(true);
                }
            }
        });
        // The eyes edit click is ignored unless the eyes page is current.
        mBinding.editDevilEyesIbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDevicePageType == EYES) {
                    devilEyesFragment.edit();
                }
            }
        });
        // Save is routed by page: the eyes page saves through devilEyesFragment and the material
        // page through saveChoose. On other pages the click is ignored.
        mBinding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDevicePageType == EYES) {
                    devilEyesFragment.save();
                } else if (mDevicePageType == MATERIAL) {
                    materialCoolLEDUXFragment.saveChoose();
                }
            }
        });

        // This fragment handles the power checkbox itself. The event handlers remove and restore
        // it around programmatic updates.
        mBinding.cb.setOnCheckedChangeListener(this);

        // Checking a radio button runs showFragment for the matching page, whether the user checks
        // it or checkEyes does. Ids outside the five buttons are ignored.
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

        showFragment(CONTENT);
        // The connect events came before this screen was made, so it applies the eyes rule itself,
        // once the content page is in place for the rule's page switch to hide.
        getChildFragmentManager().executePendingTransactions();
        checkEyes();
    }

    private void checkLogo() {
        // The logo shows only when DEVICE_NAME equals FUTURE, ignoring case. An empty or null name
        // hides it.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME)) {
            if (DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
                mBinding.iv.setVisibility(View.VISIBLE);
            } else {
                mBinding.iv.setVisibility(View.GONE);
            }
        } else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Posts the on/off command built from the new checked state. Only user taps reach here,
        // because the programmatic setChecked calls below first remove this listener.
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo info) {
        // The listener is removed while syncing to the reported state, so setChecked does not post
        // a switch command back to the device.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(info.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // A device-info event can arrive after attach but before onCreateView sets the binding. In
        // that case it returns without touching the checkbox.
        if (mBinding == null) {
            return;
        }
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    /**
     * 连接了两块屏时需要单独处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.BleDeviceConnectEvent event) {
        // The eyes rule is applied again on every connect event, because the connected-device
        // count decides the eyes tab.
        checkEyes();
    }

    private void checkEyes() {
        // Only a 20-row by 64-column panel is affected; other sizes leave the tabs as they are.
        // With two connected devices the eyes tab is shown and checked, which runs
        // showFragment(EYES) through the radio listener. With any other count the tab is hidden
        // and content is checked, which runs showFragment(CONTENT).
        if (DeviceManager.DEVICE_ROW == 20 && DeviceManager.DEVICE_COLUMN == 64) {
            if (DeviceManager.getInstance().getConnectedDeviceNumber() == 2) {
                mBinding.eyesBtn.setVisibility(View.VISIBLE);//显示恶魔之眼
                mBinding.eyesBtn.setChecked(true);
            } else {
                mBinding.eyesBtn.setVisibility(View.GONE);//隐藏恶魔之眼
                mBinding.contentBtn.setChecked(true);
            }
        }
    }

    /**
     * 显示编辑按钮
     */
    @Override
    public void showEditButton() {
        showEdit();
    }

    /**
     * 显示保存按钮
     */
    @Override
    public void showSaveButton() {
        showSave();
    }

    /**
     * Records the page, then switches between the content area and the settings container.
     * Settings gets a translucent status bar without system-window fitting. Every other page fits
     * system windows and uses a solid bar color.
     */
    private void showFragment(int pageType) {
        try {
            mDevicePageType = pageType;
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

            // Children are looked up by tag on every switch, so the fields always follow what the
            // manager holds, including fragments it restored itself.
            devilEyesFragment = (CoolleduxDevilEyesFragment) fm.findFragmentByTag("CoolleduxDevilEyesFragment");
            programCoolLEDUXFragment = (ProgramCoolleduxFragment) fm.findFragmentByTag("ProgramCoolleduxFragment");
            materialCoolLEDUXFragment = (MaterialCooleduxFragment) fm.findFragmentByTag("MaterialCooleduxFragment");
            Fragment discoverCoolLEDUXFragment = fm.findFragmentByTag("DiscoverCoolleduxFragment");
            Fragment settingFragment = fm.findFragmentByTag("SettingsCoolleduxFragment");

            // Every content-area page is hidden first, then the chosen one is shown or added. The
            // settings fragment lives in set_layout, which is switched by layout visibility, so it
            // is never hidden here.
            if (devilEyesFragment != null) {
                transaction.hide(devilEyesFragment);
            }

            if (programCoolLEDUXFragment != null) {
                transaction.hide(programCoolLEDUXFragment);
            }

            if (materialCoolLEDUXFragment != null) {
                transaction.hide(materialCoolLEDUXFragment);
            }

            if (discoverCoolLEDUXFragment != null) {
                transaction.hide(discoverCoolLEDUXFragment);
            }

            switch (pageType) {
                case EYES:
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    if (devilEyesFragment == null) {
                        transaction.add(R.id.container_layout, devilEyesFragment = new CoolleduxDevilEyesFragment(), "CoolleduxDevilEyesFragment");
                    } else {
                        transaction.show(devilEyesFragment);
                    }
                    break;
                case CONTENT:
                    // Content shows add and edit and hides save and eyes edit. A later
                    // showEditButton or showSaveButton from a child can override this.
                    mBinding.addIbt.setVisibility(View.VISIBLE);
                    mBinding.editIbt.setVisibility(View.VISIBLE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    if (programCoolLEDUXFragment == null) {
                        transaction.add(R.id.container_layout, programCoolLEDUXFragment = new ProgramCoolleduxFragment(), "ProgramCoolleduxFragment");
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
                    // The material page also makes sure the program page exists, adding it hidden
                    // if needed. After this switch programCoolLEDUXFragment is therefore non-null.
                    if (programCoolLEDUXFragment == null) {
                        transaction.add(R.id.container_layout, programCoolLEDUXFragment = new ProgramCoolleduxFragment(), "ProgramCoolleduxFragment");
                        transaction.hide(programCoolLEDUXFragment);
                    }
                    if (materialCoolLEDUXFragment == null) {
                        transaction.add(R.id.container_layout, materialCoolLEDUXFragment = new MaterialCooleduxFragment(), "MaterialCooleduxFragment");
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
                    if (discoverCoolLEDUXFragment == null) {
                        // The discover fragment is kept in no field; later switches find it by its
                        // tag.
                        transaction.add(R.id.container_layout, new DiscoverCoolleduxFragment(), "DiscoverCoolleduxFragment");
                    } else {
                        transaction.show(discoverCoolLEDUXFragment);
                    }
                    break;
                case SETTING:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.GONE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    // Settings is added once. After that, making set_layout visible is enough to
                    // show it again.
                    if (settingFragment == null) {
                        transaction.add(R.id.set_layout, new SettingsCoolleduxFragment(), "SettingsCoolleduxFragment");
                    }
                    break;
            }
            // Allowing state loss lets a switch made after state is saved still go through, though
            // it may not survive a state restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }
}
