/*
 * Hosts a three-button radio menu that switches the light, music and settings child fragments
 * inside container_layout. Once onCreateView has bound the views, onViewCreated wires up the radio
 * group and shows the light page, and each later change of the checked button calls showFragment.
 * A child fragment is created the first time its page is picked and after that is only hidden and
 * shown, so it keeps its state while another page is visible. The view bindings are released again
 * in onDestroyView.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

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
import com.dorvevo.wodled.light.emoji.TextEmojiManager1664;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SetFragment;
import com.dorvevo.wodled.music.MusicFragment;

public class Device1664Fragment extends BaseFragment {
    /**
     * Page ids passed to showFragment. They are separate values from the radio button view ids
     * that the listener translates into them.
     */
    private static final int LIGHT = 0x01;
    private static final int MUSIC = 0x02;
    private static final int SETTING = 0x03;

    @BindView(R.id.light_btn)
    AppRadioButton mLightBtn;
    @BindView(R.id.music_btn)
    AppRadioButton mMusicBtn;
    @BindView(R.id.setting_btn)
    AppRadioButton mSettingBtn;
    @BindView(R.id.menu_group)
    RadioGroup mMenuGroup;

    /**
     * Holds the binding made in onCreateView so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    MainActivity mMainActivity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment holds no reference to an activity it is no longer
        // attached to.
        mMainActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches the emoji manager singleton before any page is shown. The returned instance is
        // not stored here.
        TextEmojiManager1664.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's layout_ attributes have nothing to apply
        // to.
        View view = inflater.inflate(R.layout.device_1664_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate because initView needs mMenuGroup, which is only bound
        // after onCreateView.
        initView();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
    private void initView(){
        mMenuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the three menu buttons fall through, and the current page stays
                // as it is.
                switch (checkedId){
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
        // Called directly for the first page, since the listener fires only when the checked
        // button changes.
        showFragment(LIGHT);
    }
    /**
     * Every visible page is hidden, then the requested page is shown or created, all in one
     * transaction. For example, LIGHT then MUSIC then LIGHT adds the light page, hides it and adds
     * the music page, then hides the music page and shows the existing light page again.
     */
    private void showFragment(int menuId){
        String fragmentTag;
        // Uses the child manager so the pages belong to this fragment and not to the activity.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Each tag looked up here must match the tag used in the add call below, or the lookup
        // misses and another instance is added on every switch.
        fragmentTag = "LightFragment1664";
        Fragment mLightFragment = manager.findFragmentByTag(fragmentTag);
        fragmentTag = "MusicFragment";
        Fragment mMusicFragment = manager.findFragmentByTag(fragmentTag);
        fragmentTag = "SetFragment";
        Fragment mSettingFragment = manager.findFragmentByTag(fragmentTag);

        //hide all fragments
        if (mLightFragment != null) {
            transaction.hide(mLightFragment);
        }
        if (mMusicFragment != null) {
            transaction.hide(mMusicFragment);
        }
        if (mSettingFragment != null) {
            transaction.hide(mSettingFragment);
        }

        //show on demand
        switch (menuId) {

            case LIGHT:
                if (mLightFragment == null) {
                    mLightFragment = new LightFragment1664();
                    transaction.add(R.id.container_layout, mLightFragment, "LightFragment1664");
                } else {
                    transaction.show(mLightFragment);
                }
                break;
            case MUSIC:
                if (mMusicFragment == null) {
                    mMusicFragment = new MusicFragment();
                    transaction.add(R.id.container_layout, mMusicFragment, "MusicFragment");
                } else {
                    transaction.show(mMusicFragment);
                }
                break;
            case SETTING:
                if (mSettingFragment == null) {
                    mSettingFragment = new SetFragment();
                    transaction.add(R.id.container_layout, mSettingFragment, "SetFragment");
                } else {
                    transaction.show(mSettingFragment);
                }
                break;
        }

        // Commits even after the state has been saved, at the cost that this switch may be lost if
        // the state is restored later.
        transaction.commitAllowingStateLoss();

    }
}
