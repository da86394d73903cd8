/*
 * Runs a device control screen with five tabbed child fragments (drive, content, material, music
 * and setting), plus a top bar with add and edit buttons and an on/off switch. A radio group picks
 * the tab, and showFragment swaps the child fragments inside one container and sets the top bar
 * and status bar to match. Toggling the switch posts a switch event on the event bus. Incoming
 * device info events set the switch without posting one back. The add button and the content
 * child's listener both open a program-type dialog that launches the matching editor activity.
 */
package com.dorvevo.wodled.light.coolledud;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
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
import com.dorvevo.wodled.databinding.DeviceCoolledudFragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager;
import com.dorvevo.wodled.light.coolledm.device1696plus.AnimationManager1616;
import com.dorvevo.wodled.light.coolledm.device1696plus.Rhythm1696PlusFragment;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.emoji.TextEmojiManagerCoolLEDUD;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

/**
 * Implements OnAddProgramListener so the content child fragment can ask this host to open the same
 * add-program dialog that the top-bar add button opens.
 */
public class DeviceCoolledudFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ProgramCoolledudFragment.OnAddProgramListener {

    private static final String TAG = DeviceCoolledudFragment.class.getSimpleName();

    /**
     * Page keys used by showFragment and by the edit button's handler; the radio button IDs map
     * one-to-one onto these five values.
     */
    private static final int DRIVE = 1;
    private static final int CONTENT = 2;
    private static final int MATERIAL = 3;
    private static final int MUSIC = 4;
    private static final int SETTING = 5;

    /**
     * Stays null until onCreateView runs, which is why onEvent checks it before touching views.
     */
    DeviceCoolledudFragmentBinding mBinding;
    /**
     * Set in onAttach and nulled in onDetach; the click handlers and showFragment dereference it,
     * so they rely on the fragment being attached.
     */
    MainActivity mMainActivity;
    /**
     * Reassigned from the tag lookup at the start of every showFragment call, and created there
     * when the content page is first shown.
     */
    ProgramCoolledudFragment programCoolledudFragment;
    /**
     * Starts as DRIVE, but initView immediately overwrites it by showing the content page.
     */
    int mCurrentPage = DRIVE;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
        // Registering in onAttach rather than after view creation means events can arrive while
        // mBinding is still null.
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
        // Called only for its side effect of creating the singleton early; the returned instance
        // is discarded.
        TextEmojiManagerCoolLEDUD.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animation singletons are cleared when this screen is destroyed, so cached animation
        // data does not outlive it.
        AnimationManager.getInstance().clear();
        AnimationManager1616.getInstance().clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DeviceCoolledudFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Every branch clears the shared DataCoolledudManager before starting its editor, so a new
     * program never begins with data left from the previous one. Any other type is ignored.
     */
    public void showAddProgramDialog() {
        ProgramTypeDialogCoolledud.showDialog(getContext(), new ProgramTypeDialogCoolledud.ProgramTypeChooseListener() {
            @Override
            public void onProgramTypeChoose(int type) {
                // type: 1 text, 2 graffiti, 3 animation, 4 material, 5 template; -1 means a new program
                if (type == ProgramTypeDialogCoolledud.TEXT) {
                    DataCoolledudManager.getInstance().clear();
                    // The device column and row counts are passed as the editor's canvas size.
                    TextProgramCoolledudActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if(type == ProgramTypeDialogCoolledud.GRAFFITI){
                    DataCoolledudManager.getInstance().clear();
                    GraffitiCoolledudActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if(type == ProgramTypeDialogCoolledud.ANIMATION){
                    DataCoolledudManager.getInstance().clear();
                    AnimationCoolledudActivity.start(mMainActivity, -1, DeviceManager.DEVICE_COLUMN, DeviceManager.DEVICE_ROW);
                } else if(type == ProgramTypeDialogCoolledud.MATERIAL){
                    DataCoolledudManager.getInstance().clear();
                    ChooseCoolledudMaterialActivity.start(mMainActivity);
                } else if(type == ProgramTypeDialogCoolledud.TEMPLATE){
                    DataCoolledudManager.getInstance().clear();
                    TemplateCoolledudActivity.start(mMainActivity);
                }
            }
        });
    }

    @Override
    public void onAddProgramClick() {
        // Routes the content child's add request to the same dialog used by the add button.
        showAddProgramDialog();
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
               // Only the drive and content pages react to the edit button, and showFragment hides
               // the button on every other page.
               if(mCurrentPage == DRIVE){
                   DriveContentActivity.start(getActivity());
               } else if(mCurrentPage == CONTENT){
                   programCoolledudFragment.showEdit(true);
               }
            }
        });
        // User toggles go to this fragment's onCheckedChanged, which posts the switch event.
        mBinding.cb.setOnCheckedChangeListener(this);
        mBinding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // IDs other than the five menu buttons fall through and change nothing.
                switch (checkedId) {
                    case R.id.drive_btn:
                        showFragment(DRIVE);
                        break;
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
        // The content page is the first one shown, regardless of mCurrentPage's initial value.
        showFragment(CONTENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Converts the checked state into switch data and posts it. onEvent detaches this listener
        // first, so device-driven updates never reach this method.
        EventAgent.post(new DeviceManager.CoolLEDUSwitchEvent(CoolledUUtils.getSwitchData(isChecked)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // Events can be delivered after onAttach but before onCreateView, when there is no view to
        // update yet.
        if (mBinding == null) {
            return;
        }
        // update the switch without sending a switch command back to the device
        mBinding.cb.setOnCheckedChangeListener(null);
        mBinding.cb.setChecked(event.coolLEDUDeviceInfo.isSwitchOnOff);
        mBinding.cb.setOnCheckedChangeListener(this);
    }

    private void showFragment(int page) {
        // Recorded first so the edit button acts on the page being shown.
        mCurrentPage = page;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each child is found by the same tag it is later added with; if a lookup tag and an add
        // tag differed, a new instance would be added on every switch.
        Fragment driveFragment = fragmentManager.findFragmentByTag("DriveFragment");
        programCoolledudFragment = (ProgramCoolledudFragment)fragmentManager.findFragmentByTag("ProgramCoolledudFragment");
        Fragment materialFragment = fragmentManager.findFragmentByTag("MaterialCooledudFragment");
        Fragment musicFragment = fragmentManager.findFragmentByTag("Rhythm1696PlusFragment");
        Fragment settingFragment = fragmentManager.findFragmentByTag("SettingsCoolledudFragment");

        // Every existing child is hidden first, then only the chosen one is shown or added in the
        // same transaction, so exactly one is visible afterwards.
        if (driveFragment != null)
            fragmentTransaction.hide(driveFragment);

        if (programCoolledudFragment != null)
            fragmentTransaction.hide(programCoolledudFragment);

        if (materialFragment != null)
            fragmentTransaction.hide(materialFragment);

        if (musicFragment != null)
            fragmentTransaction.hide(musicFragment);

        if (settingFragment != null)
            fragmentTransaction.hide(settingFragment);

        // For example, the first switch from content to music hides the program fragment, finds no
        // music fragment, creates one and adds it. Switching back to content then hides the music
        // fragment and shows the existing program fragment.
        switch (page) {
            case DRIVE:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                // The first four pages fit system windows under a solid status bar. The setting
                // page turns this off and makes the status bar translucent, so its content draws
                // beneath it.
                mBinding.getRoot().setFitsSystemWindows(true);
                StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_202020));
                if (driveFragment == null) {
                    driveFragment = new DriveFragment();
                    fragmentTransaction.add(R.id.container_layout, driveFragment, "DriveFragment");
                } else fragmentTransaction.show(driveFragment);
                break;
            case CONTENT:
                mBinding.addIbt.setVisibility(View.VISIBLE);
                mBinding.editIbt.setVisibility(View.VISIBLE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                mBinding.getRoot().setFitsSystemWindows(true);
                StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_202020));
                if (programCoolledudFragment == null) {
                    programCoolledudFragment = new ProgramCoolledudFragment();
                    fragmentTransaction.add(R.id.container_layout, programCoolledudFragment, "ProgramCoolledudFragment");
                } else fragmentTransaction.show(programCoolledudFragment);

                break;
            case MATERIAL:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                mBinding.getRoot().setFitsSystemWindows(true);
                StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_202020));
                if (materialFragment == null) {
                    materialFragment = new MaterialCooledudFragment();
                    fragmentTransaction.add(R.id.container_layout, materialFragment, "MaterialCooledudFragment");
                } else fragmentTransaction.show(materialFragment);
                break;
            case MUSIC:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.VISIBLE);
                mBinding.getRoot().setFitsSystemWindows(true);
                StatusBarCompat.setStatusBarColor(mMainActivity, CoolLED.getInstance().color(R.color.color_202020));
                if (musicFragment == null) {
                    // The microphone flag is read only when the music fragment is first created;
                    // later switches reuse that instance.
                    musicFragment = Rhythm1696PlusFragment.newInstance(DeviceManager.isLocalMicSupported);
                    fragmentTransaction.add(R.id.container_layout, musicFragment, "Rhythm1696PlusFragment");
                } else fragmentTransaction.show(musicFragment);
                break;
            case SETTING:
                mBinding.addIbt.setVisibility(View.GONE);
                mBinding.editIbt.setVisibility(View.GONE);
                mBinding.topBarLayout.setVisibility(View.GONE);
                mBinding.getRoot().setFitsSystemWindows(false);
                StatusBarCompat.translucentStatusBar(mMainActivity, true);
                if (settingFragment == null) {
                    settingFragment = new SettingsCoolledudFragment();
                    fragmentTransaction.add(R.id.container_layout, settingFragment, "SettingsCoolledudFragment");
                } else fragmentTransaction.show(settingFragment);
                break;


        }

        // Commits even if the host state is already saved, in which case this transaction can be
        // lost on restore. The commit runs asynchronously, so new fragments are not attached when
        // this method returns.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
