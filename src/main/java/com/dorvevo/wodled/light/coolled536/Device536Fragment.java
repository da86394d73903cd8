/*
 * Hosts three tabs (light, music and settings) inside container_layout and switches between them
 * when the radio group selection changes. The child fragment manager holds each tab, and each is
 * created the first time it is chosen. Afterwards it is found again by its tag and only shown or
 * hidden, so its state survives tab switches. The light tab is shown as soon as the view is built.
 * Views are bound in onCreateView and unbound in onDestroyView. The host activity reference lives
 * only between onAttach and onDetach.
 */
package com.dorvevo.wodled.light.coolled536;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SetFragment;
import com.dorvevo.wodled.music.MusicFragment;

public class Device536Fragment extends BaseFragment {
    /**
     * Tab indexes passed to showFragment; the values only need to be distinct and match its switch
     * cases.
     */
    private static final int SETTING = 3;
    private static final int MUSIC = 2;
    private static final int LIGHT = 1;
    @BindView(R.id.light_btn)
    AppRadioButton mLightBtn;
    @BindView(R.id.music_btn)
    AppRadioButton mMusicBtn;
    @BindView(R.id.setting_btn)
    AppRadioButton mSettingBtn;
    @BindView(R.id.menu_group)
    RadioGroup mMenuGroup;
    Unbinder unbinder;
    /**
     * Cast from the host in onAttach, so a host that is not a MainActivity throws
     * ClassCastException there.
     */
    MainActivity mMainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.device_536_fragment, null);
        // Binding must happen here, before onViewCreated, because initView reads mMenuGroup; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so this fragment no longer holds the destroyed view hierarchy; a
        // second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    private void initView() {
        // Checked ids outside the three buttons fall through the switch and change nothing.
        mMenuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.light_btn:
                        showFragment(LIGHT);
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
        // After the view is recreated, tabs restored by the child manager are found by tag and
        // shown rather than added twice.
        showFragment(LIGHT);
    }

    /**
     * 切换显示对应的子Fragment，其余的隐藏
     */
    private void showFragment(int index) {

        // The child manager ties the tabs to this fragment, so they are removed along with it.
        FragmentManager fm = getChildFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();

        // These tags must match the ones used in the add calls below, or each selection would add
        // a new instance.
        Fragment mLightFragment = fm.findFragmentByTag("LightFragment536");
        Fragment mMusicFragment = fm.findFragmentByTag("MusicFragment");
        Fragment mSettingFragment = fm.findFragmentByTag("SetFragment");

        // 如果不为空，就先隐藏起来
        if (mLightFragment != null) {
            transaction.hide(mLightFragment);
        }
        if (mMusicFragment != null) {
            transaction.hide(mMusicFragment);
        }
        if (mSettingFragment != null) {
            transaction.hide(mSettingFragment);
        }
        // All tabs were hidden above, so after commit only the chosen one is visible; an unknown
        // index leaves none shown.
        switch (index) {
            case LIGHT:
                if (mLightFragment == null) {
                    transaction.add(R.id.container_layout, new LightFragment536(), "LightFragment536");
                } else {
                    transaction.show(mLightFragment);
                }
                break;
            case MUSIC:
                if (mMusicFragment == null) {
                    transaction.add(R.id.container_layout, new MusicFragment(), "MusicFragment");
                } else {
                    transaction.show(mMusicFragment);
                }
                break;
            case SETTING:
                if (mSettingFragment == null) {
                    transaction.add(R.id.container_layout, new SetFragment(), "SetFragment");
                } else {
                    transaction.show(mSettingFragment);
                }
                break;
        }
        // 允许提交时丢失状态
        transaction.commitAllowingStateLoss();
    }
}
