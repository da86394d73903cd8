/*
 * Hosts the LED1696 device screen, where a radio-button menu switches between a light page, a
 * music page and a settings page, each a child fragment placed in the container layout. Views are
 * bound in onCreateView and released in onDestroyView through the same Unbinder. initView wires
 * the menu once the views exist. showFragment keeps every page it has added in the child
 * FragmentManager, finds it again by tag, and only hides or shows it, so a page keeps its state
 * when the user switches away and back.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvevo.library.widget.international.AppRadioButton;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.light.emoji.TextEmojiManager1696;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SetFragment;
import com.dorvevo.wodled.music.MusicFragment;

/**
 * 类介绍：LED1696 设备界面，在灯光、音乐、设置页之间切换
 */
public class Device1696Fragment extends BaseFragment {

    @BindView(R.id.light_btn)
    AppRadioButton mLightBtn;
    @BindView(R.id.music_btn)
    AppRadioButton mMusicBtn;
    @BindView(R.id.setting_btn)
    AppRadioButton mSettingBtn;
    @BindView(R.id.menu_group)
    RadioGroup mMenuGroup;
    /**
     * Page codes for showFragment; any other value hides every page and shows none.
     */
    private static final int LIGHT = 1;
    private static final int MUSIC = 2;
    private static final int SETTING = 3;
    /**
     * Host activity, valid only between onAttach and onDetach.
     */
    MainActivity mMainActivity;
    /**
     * Held from onCreateView so onDestroyView can null the bound view fields; unbinding a second
     * time throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMainActivity = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is discarded, so only the side effects of getInstance matter here,
        // and they happen before this fragment shows its first page.
        TextEmojiManager1696.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.device_1696_fragment, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // Maps each menu button id to a page code; any other checked id is ignored.
        mMenuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.light_btn:
                        showFragment(LIGHT);
                        break;
                    case R.id.music_btn:
                        showFragment(Device1696Fragment.MUSIC);
                        break;
                    case R.id.setting_btn:
                        showFragment(Device1696Fragment.SETTING);
                        break;
                    default:
                        break;
                }
            }
        });
        // Shows the light page directly on every view creation. If the child manager has already
        // restored the pages, they are found by tag and shown rather than added again.
        showFragment(Device1696Fragment.LIGHT);
    }

    private void showFragment(int val) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // These tags must match the ones passed to add below, or a page would be added a second
        // time instead of reused.
        Fragment lightFragment = fragmentManager.findFragmentByTag("LightFragment1696");
        Fragment musicFragment = fragmentManager.findFragmentByTag("MusicFragment");
        Fragment setFragment = fragmentManager.findFragmentByTag("SetFragment");
        // Every existing page is hidden first, so at most the chosen one is visible after the
        // commit. Example: with light shown and music never opened, showFragment(MUSIC) hides
        // light and adds a new MusicFragment.
        if (lightFragment != null) {
            transaction.hide(lightFragment);
        }
        if (musicFragment != null) {
            transaction.hide(musicFragment);
        }
        if (setFragment != null) {
            transaction.hide(setFragment);
        }
        switch (val) {
            case LIGHT:
                if (lightFragment == null) {
                    transaction.add(R.id.container_layout, new LightFragment1696(), "LightFragment1696");
                } else {
                    transaction.show(lightFragment);
                }
                break;
            case MUSIC:
                if (musicFragment == null) {
                    transaction.add(R.id.container_layout, new MusicFragment(), "MusicFragment");
                } else {
                    transaction.show(musicFragment);
                }
                break;
            case SETTING:
                if (setFragment == null) {
                    transaction.add(R.id.container_layout, new SetFragment(), "SetFragment");
                } else {
                    transaction.show(setFragment);
                }
                break;
            default:
                break;
        }
        // Lets the switch run even after the state has been saved, at the cost that such a change
        // can be lost when the fragment is restored.
        transaction.commitAllowingStateLoss();
    }
}
