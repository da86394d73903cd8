/*
 * Hosts three child screens (light, music and settings) inside container_layout and switches
 * between them from a radio group. Each switch hides every child it finds by tag, then shows the
 * chosen one or adds a new instance the first time. Each screen is therefore created once and
 * keeps its state while hidden. The light screen is shown when the view is first set up, and later
 * switches come only from the radio group's check listener.
 */
package com.dorvevo.wodled.light.coolled1248;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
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

public class Device1248Fragment extends BaseFragment {


    /**
     * Screen indices for showFragment; any other value would hide all three children and show
     * none.
     */
    private static final int LIGHT = 1;
    private static final int MUSIC = 2;
    private static final int SETTING = 3;

    Unbinder unbinder;
    @BindView(R.id.light_btn)
    AppRadioButton mLightBtn;
    @BindView(R.id.music_btn)
    AppRadioButton mMusicBtn;
    @BindView(R.id.setting_btn)
    AppRadioButton mSettingBtn;
    @BindView(R.id.menu_group)
    RadioGroup mMenuGroup;

    MainActivity mMainActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Held only between attach and detach; the cast assumes that the host activity is a
        // MainActivity.
        this.mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mMainActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_1248_fragment, null);
        // Kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // Fires only when the checked button changes, so tapping the current tab again does
        // nothing; an unknown id matches no case and switches nothing.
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

        // Called directly because setting the listener does not report the current check. After
        // recreation, the tag lookup finds the restored children and shows the existing light
        // screen instead of adding another.
        showFragment(LIGHT);
    }

    private void showFragment(int index) {
        // The child manager ties these screens to this fragment, so they are hidden and destroyed
        // along with it.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // These tags must match the ones used in add below; a mismatch would stack a new instance
        // on every switch.
        Fragment lightFragment = fm.findFragmentByTag("LightFragment1248");
        Fragment musicFragment = fm.findFragmentByTag("MusicFragment");
        Fragment setFragment = fm.findFragmentByTag("SetFragment");
        if (lightFragment != null) {
            ft.hide(lightFragment);
        }
        if (musicFragment != null) {
            ft.hide(musicFragment);
        }
        if (setFragment != null) {
            ft.hide(setFragment);
        }
        switch (index) {
            case LIGHT:
                if (lightFragment == null) {
                    ft.add(R.id.container_layout, new LightFragment1248(),
                            "LightFragment1248");
                } else {
                    ft.show(lightFragment);
                }
                break;
            case MUSIC:
                if (musicFragment == null) {
                    ft.add(R.id.container_layout, new MusicFragment(),
                            "MusicFragment");
                } else {
                    ft.show(musicFragment);
                }
                break;
            case SETTING:
                if (setFragment == null) {
                    ft.add(R.id.container_layout, new SetFragment(),
                            "SetFragment");
                } else {
                    ft.show(setFragment);
                }
                break;

        }
        // Commits even after the host has saved its state, without throwing, at the cost that this
        // switch may be lost when that state is restored.
        ft.commitAllowingStateLoss();
    }

}
