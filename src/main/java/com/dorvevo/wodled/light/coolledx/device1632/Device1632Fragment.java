/*
 * Hosts a three-tab screen in which a radio group decides which fragment fills the container: a
 * light page, a music page or a settings page. onCreateView binds the views through ButterKnife,
 * onViewCreated wires the radio group and shows the light page, and onDestroyView releases the
 * bindings. Each tab fragment is added once under a fixed tag in the child fragment manager and
 * afterwards only hidden or shown, so its state survives tab switches.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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
import com.dorvevo.wodled.light.emoji.TextEmojiManager1632;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.SetFragment;
import com.dorvevo.wodled.music.MusicFragment;

public class Device1632Fragment extends BaseFragment {

    /**
     * Tab codes passed to showFragment; only their distinctness matters, they are not view ids.
     */
    private static final int LIGHT = 1;
    private static final int MUSIC = 2;
    private static final int SETTING = 3;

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
     * Host activity cached in onAttach and cleared in onDetach; the cast throws ClassCastException
     * if this fragment is attached to any other activity type.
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
        this.mMainActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is discarded, so the call is made only for what getInstance does
        // when it is reached.
        TextEmojiManager1632.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_1632_fragment, null);
        // The Unbinder is kept so onDestroyView can clear the bound view fields; those fields stay
        // null until this bind runs.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; a second unbind throws
        // IllegalStateException, so this must run exactly once per onCreateView.
        this.unbinder.unbind();
    }

    private void initView() {
        this.mMenuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the newly checked button; any other id, such as -1 when
                // the group is cleared, matches no case and changes nothing.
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
        // Setting the listener does not fire it, so the light tab is shown explicitly on first
        // display; this does not check mLightBtn.
        showFragment(LIGHT);
    }

    /**
     * Hides every tab that already exists, then adds the requested one under its tag or shows it,
     * all in one transaction. Example: the first LIGHT adds the light fragment, a later MUSIC
     * hides light and adds music, and going back to LIGHT hides music and shows the existing light
     * fragment.
     */
    private void showFragment(int id) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // These tags must match the ones used in the add calls below, or a new fragment would be
        // added on every switch.
        Fragment lightFragment = fm.findFragmentByTag("LightFragment1632");
        Fragment musicFragment = fm.findFragmentByTag("MusicFragment");
        Fragment settingFragment = fm.findFragmentByTag("SetFragment");

        if (lightFragment != null) {
            transaction.hide(lightFragment);
        }
        if (musicFragment != null) {
            transaction.hide(musicFragment);
        }
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }

        switch (id) {
            case LIGHT:
                if (lightFragment == null) {
                    transaction.add(R.id.container_layout, new LightFragment1632(), "LightFragment1632");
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
                if (settingFragment == null) {
                    transaction.add(R.id.container_layout, new SetFragment(), "SetFragment");
                } else {
                    transaction.show(settingFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch run even after onSaveInstanceState, but then the
        // change can be lost when state is restored.
        transaction.commitAllowingStateLoss();
    }
}
