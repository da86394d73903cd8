/*
 * Screen where a bottom radio group picks one of five pages (eyes, content, material, discover,
 * settings), and showFragment swaps child fragments in a shared container and sets the top-bar
 * buttons for that page. mDevicePageType records the current page and decides what the add, edit
 * and save buttons do when tapped. The fragment listens on the event bus while attached: device
 * info and switch events update the on/off checkbox without echoing a switch command back, and
 * connect events re-apply the eyes-tab rule and the logo. Toggling the checkbox by hand posts a
 * switch event. Starting a new program clears the shared DataCoolleduxManager state and opens the
 * editor for the chosen type.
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
import com.dorvevo.wodled.databinding.DeviceUx16XColumnLessAndEqual96FragmentBinding;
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
 * 显示界面
 */
public class DeviceUX16XColumnLessAndEqual96Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolleduxFragment.OnAddProgramListener, CoolleduxDevilEyesFragment.OnDevilEyesPageChooseListener{
    private static final String TAG = DeviceUX16XColumnLessAndEqual96Fragment.class.getSimpleName();
    /**
     * 眼睛-程序-材料-发现-设置
     */
    private static final int DISCOVER = 3;
    /**
     * Page ids are passed to showFragment and kept in mDevicePageType; the radio group maps each
     * button to one of them.
     */
    private static final int CONTENT = 1;
    private static final int SETTING = 4;
    private static final int EYES = 0;
    private static final int MATERIAL = 2;
    /**
     * Built in onCreateView and null before that, which is why the device info handler checks it.
     */
    DeviceUx16XColumnLessAndEqual96FragmentBinding mBinding;
    /**
     * 当前页面
     */
    private int mDevicePageType = CONTENT;
    /**
     * 程序数据展示界面
     */
    ProgramCoolleduxFragment programCoolLEDUXFragment;
    /**
     * 素材数据展示界面
     */
    MaterialCooleduxFragment materialCoolLEDUXFragment;
    /**
     * 眼睛展示界面
     */
    CoolleduxDevilEyesFragment devilEyesFragment;
    MainActivity mMainActivity;
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The cast requires the host activity to be MainActivity; the reference is used to start
        // editors, read the language flag and switch to the device fragment.
        mMainActivity = (MainActivity) getActivity();
        // Registered here and unregistered in onDetach, so events can arrive before onCreateView
        // has built mBinding.
        EventAgent.register(this);
        CLog.i(TAG, "onAttach");
    }

    @Override
    public void onDetach(){
        super.onDetach();
        mMainActivity=null;
        EventAgent.unregister(this);
        CLog.i(TAG, "onDetach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Called only for the effect of obtaining the instance; the returned value is discarded.
        TextEmojiManagerCoolLEDUX.getInstance();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Both animation singletons are reset when this screen is destroyed.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mBinding = DeviceUx16XColumnLessAndEqual96FragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    public void showAddProgramDialog(){
        // Every choice first clears DataCoolleduxManager so the new editor starts without the
        // previous program's data. The text, graffiti, animation and dynamic-text editors get -1
        // as the program index (the same value clear() leaves in the manager) plus the device
        // column and row counts.
        ProgramTypeDialogDeviceUXColumnLessAndEqual96.showDialog(getContext(), mMainActivity.isLanguageNotSingle(), new ProgramTypeDialogDeviceUXColumnLessAndEqual96.ProgramTypeChooseListener(){
            @Override
            public void onProgramTypeChoose(int type){
                if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEXT){
                    //创建文本
                    DataCoolleduxManager.getInstance().clear();
                    TextProgramCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.GRAFFITI){
                    //创建涂鸦
                    DataCoolleduxManager.getInstance().clear();
                    GraffitiCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.ANIMATION){
                    //创建动画
                    DataCoolleduxManager.getInstance().clear();
                    AnimationCoolleduxActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.MATERIAL){
                    //选择材料
                    DataCoolleduxManager.getInstance().clear();
                    ChooseCoolleduxMaterialActivity.start(mMainActivity);
                }else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.TEMPLATE){
                    //创建模板
                    DataCoolleduxManager.getInstance().clear();
                    TemplateCoolleduxActivity.start(mMainActivity);
                }else if (type == ProgramTypeDialogDeviceUXColumnLessAndEqual96.DYNAMIC_TEXT){
                    //创建动态屏
                    DataCoolleduxManager.getInstance().clear();
                    TextProgramDynamicActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                }
            }
        });
    }
    /**
     * Callback from the program page; it opens the same dialog as the add button.
     */
    @Override
    public void onAddProgramClick(){
        showAddProgramDialog();
    }
    /**
     * 编辑状态
     * <p>
     * 只展示保存
     */
    private void showSave(){
        // Called through showSaveButton from the eyes page. It leaves mDevicePageType alone, so a
        // save tap then reaches devilEyesFragment.save() only while the page is EYES.
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.VISIBLE);
        mBinding.editDevilEyesIbt.setVisibility(View.GONE);
    }
    /**
     * 编辑状态
     * <p>
     * 只展示眼睛编辑
     */
    private void showEdit(){
        // Mirror of showSave for the eyes page's edit mode, leaving only the eyes edit button
        // visible.
        mBinding.addIbt.setVisibility(View.GONE);
        mBinding.editIbt.setVisibility(View.GONE);
        mBinding.saveBtn.setVisibility(View.GONE);
        mBinding.editDevilEyesIbt.setVisibility(View.VISIBLE);
    }
    private void initView(){
        CLog.i(TAG, "initView");
        checkLogo();
        mBinding.deviceIbt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                mMainActivity.switchDeviceFragment();
            }
        });
        mBinding.addIbt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The add and edit buttons act only on the content page; on any other page a tap
                // does nothing.
                if (mDevicePageType == CONTENT){
                    showAddProgramDialog();
                }
            }
        });
        mBinding.editIbt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // On the content page, showFragment has already found or created this fragment, so
                // the field is set.
                if (mDevicePageType == CONTENT){
                    programCoolLEDUXFragment.showEdit(true);
                }
            }
        });
        mBinding.editDevilEyesIbt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if (mDevicePageType == EYES){
                    devilEyesFragment.edit();
                }
            }
        });
        mBinding.saveBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Save routes by page: the eyes page saves its edit, the material page saves its
                // choice, and other pages ignore the tap.
                if (mDevicePageType == EYES){
                    devilEyesFragment.save();
                }else if (mDevicePageType == MATERIAL){
                    materialCoolLEDUXFragment.saveChoose();
                }
            }
        });
        mBinding.cb.setOnCheckedChangeListener(this);
        // Checking a radio button, either by hand or through setChecked in checkEyes, lands here
        // and switches the page.
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                switch (checkedId){
                    case R.id.content_btn:
                        showFragment(CONTENT);
                        break;
                    case R.id.material_btn:
                        showFragment(MATERIAL);
                        break;
                    case R.id.discover_btn:
                        showFragment(DISCOVER);
                        break;
                    case R.id.eyes_btn:
                        showFragment(EYES);
                        break;
                    case R.id.setting_btn:
                        showFragment(SETTING);
                        break;
                }
            }
        });
        showFragment(MATERIAL);
        // The connect events came before this screen was made, so it applies the eyes rule itself,
        // once the material page is in place for the rule's page switch to hide.
        getChildFragmentManager().executePendingTransactions();
        checkEyes();
    }
    private void checkLogo(){
        // The logo view shows only when the device name is non-empty and equals FUTURE, ignoring
        // case; the isEmpty test keeps a null name from reaching equalsIgnoreCase.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")){
            mBinding.iv.setVisibility(View.VISIBLE);
        }else {
            mBinding.iv.setVisibility(View.GONE);
        }
    }
    /**
     * Runs only for user taps, because the event handlers below detach this listener while they
     * set the box; it posts the new state converted by CoolledUXUtils.getSwitchData.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        EventAgent.post(new DeviceManager.CoolLEDUXSwitchEvent(CoolledUXUtils.getSwitchData(isChecked)));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event){
        // Events can come after onAttach but before onCreateView has built the binding; they are
        // dropped in that window.
        if (mBinding == null) {
            return;
        }
        // The listener is removed while the state is set, so mirroring the device's state does not
        // post a switch event back; it is restored right after.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.deviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXSwitchInfo event){
        // Same mirroring as the device info handler, for a plain switch-state event.
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.BleDeviceConnectEvent event){
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // A new connection can change the device count and name, so the eyes tab and the logo are
        // evaluated again.
        checkEyes();
        checkLogo();
    }
    private void checkEyes(){
        // Exactly two connected devices show the eyes tab and check it; any other count hides it
        // and checks material. Checking a button fires the radio group listener and so
        // showFragment, unless that button was already checked.
        if (DeviceManager.getInstance().getConnectedDeviceNumber() == 2){
            mBinding.eyesBtn.setVisibility(View.VISIBLE);
            mBinding.eyesBtn.setChecked(true);
        }else {
            mBinding.eyesBtn.setVisibility(View.GONE);
            mBinding.materialBtn.setChecked(true);
        }
    }
    /**
     * Callbacks from the eyes page that choose which action button the top bar shows.
     */
    @Override
    public void showEditButton(){
        showEdit();
    }
    @Override
    public void showSaveButton(){
        showSave();
    }
    private void showFragment(int index){
        // The page type is recorded first so the button handlers follow the new page; any
        // exception thrown during the switch is caught and ignored.
        try {
            mDevicePageType = index;
            // The settings page draws under a translucent status bar with fitsSystemWindows off,
            // while every other page fits the system windows and uses a fixed status bar color.
            // The content and settings layouts are toggled to match.
            if (index == SETTING){
                mBinding.getRoot().setFitsSystemWindows(false);
                StatusBarCompat.translucentStatusBar(mMainActivity, true);
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.setLayout.setVisibility(View.VISIBLE);
            }else {
                mBinding.getRoot().setFitsSystemWindows(true);
                StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_141313));
                mBinding.contentLayout.setVisibility(View.VISIBLE);
                mBinding.setLayout.setVisibility(View.GONE);
            }
            FragmentManager fragMan = getChildFragmentManager();
            FragmentTransaction fragTransaction = fragMan.beginTransaction();
            // Fragments are looked up by tag rather than taken from the fields, so instances the
            // manager restored after recreation are reused instead of being added a second time.
            devilEyesFragment = (CoolleduxDevilEyesFragment) fragMan.findFragmentByTag(CoolleduxDevilEyesFragment.class.getSimpleName());
            programCoolLEDUXFragment = (ProgramCoolleduxFragment) fragMan.findFragmentByTag(ProgramCoolleduxFragment.class.getSimpleName());
            materialCoolLEDUXFragment = (MaterialCooleduxFragment) fragMan.findFragmentByTag(MaterialCooleduxFragment.class.getSimpleName());
            Fragment discoverFrament = fragMan.findFragmentByTag(DiscoverCoolleduxFragment.class.getSimpleName());
            Fragment settingsFragment = fragMan.findFragmentByTag(SettingsCoolleduxFragment.class.getSimpleName());
            //隐藏所有
            if (devilEyesFragment != null){
                // Every page in container_layout is hidden first, and then the chosen one is shown
                // or added. Settings sits in set_layout and appears through that layout's
                // visibility, so it is not hidden here.
                fragTransaction.hide(devilEyesFragment);
            }
            if (programCoolLEDUXFragment != null){
                fragTransaction.hide(programCoolLEDUXFragment);
            }
            if (materialCoolLEDUXFragment != null){
                fragTransaction.hide(materialCoolLEDUXFragment);
            }
            if (discoverFrament != null){
                fragTransaction.hide(discoverFrament);
            }
            switch (index){
                case EYES:
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    //眼睛
                    if (devilEyesFragment == null){
                        devilEyesFragment = new CoolleduxDevilEyesFragment();
                        fragTransaction.add(R.id.container_layout, devilEyesFragment, CoolleduxDevilEyesFragment.class.getSimpleName());
                    }else {
                        fragTransaction.show(devilEyesFragment);
                    }
                    break;
                // Content shows the add and edit buttons and hides save.
                case CONTENT:
                    mBinding.addIbt.setVisibility(View.VISIBLE);
                    mBinding.editIbt.setVisibility(View.VISIBLE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    //程序设置
                    if (programCoolLEDUXFragment == null){
                        programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                        fragTransaction.add(R.id.container_layout, programCoolLEDUXFragment, ProgramCoolleduxFragment.class.getSimpleName());
                    }else {
                        fragTransaction.show(programCoolLEDUXFragment);
                    }
                    break;
                case MATERIAL:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.VISIBLE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    //程序设置
                    if (programCoolLEDUXFragment == null){
                        // The material page also adds the program page, hidden, so it exists in
                        // the child manager; a later switch to content then only shows it.
                        programCoolLEDUXFragment = new ProgramCoolleduxFragment();
                        fragTransaction.add(R.id.container_layout, programCoolLEDUXFragment, ProgramCoolleduxFragment.class.getSimpleName());
                        fragTransaction.hide(programCoolLEDUXFragment);
                    }
                    if (materialCoolLEDUXFragment == null){
                        materialCoolLEDUXFragment = new MaterialCooleduxFragment();
                        fragTransaction.add(R.id.container_layout, materialCoolLEDUXFragment, MaterialCooleduxFragment.class.getSimpleName());
                    }else {
                        fragTransaction.show(materialCoolLEDUXFragment);
                    }
                    break;
                case DISCOVER:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.VISIBLE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    if (discoverFrament == null){
                        discoverFrament = new DiscoverCoolleduxFragment();
                        fragTransaction.add(R.id.container_layout, discoverFrament, DiscoverCoolleduxFragment.class.getSimpleName());
                    }else {
                        fragTransaction.show(discoverFrament);
                    }
                    break;
                case SETTING:
                    mBinding.addIbt.setVisibility(View.GONE);
                    mBinding.editIbt.setVisibility(View.GONE);
                    mBinding.saveBtn.setVisibility(View.GONE);
                    mBinding.topBarLayout.setVisibility(View.GONE);
                    mBinding.editDevilEyesIbt.setVisibility(View.GONE);
                    //设置
                    if (settingsFragment == null){
                        // Added once and never hidden or shown by a transaction; switching to
                        // another page hides set_layout instead.
                        settingsFragment = new SettingsCoolleduxFragment();
                        fragTransaction.add(R.id.set_layout, settingsFragment, SettingsCoolleduxFragment.class.getSimpleName());
                    }
                    break;
                default:
                    break;
            }
            // commitAllowingStateLoss lets the switch commit even after the state has been saved,
            // for example on a connect event while the screen is in the background; such a change
            // may be lost if the activity is restored.
            fragTransaction.commitAllowingStateLoss();
        }catch (Exception ignored){ }
    }
}
