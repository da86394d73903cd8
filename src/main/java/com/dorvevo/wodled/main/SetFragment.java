/*
 * Settings tab of the old families, hosted by MainActivity. Views are inflated in onCreateView and
 * filled in onViewCreated, and the host is cached in onAttach because the language label and the
 * connect row call into it. The connected-panel count is refreshed on every onResume, and a
 * ChangeLanguageEvent from LanguageActivity reapplies the language and refreshes its label while
 * the fragment is attached.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.SetFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings tab of the old families (1248, 536, 1632/1664/1696): version, language, e-mail, about us,
 * and the connect row with the number of connected panels. These families have no mirror command,
 * and no QQ or Telegram address is known, so those rows stay hidden.
 */
public class SetFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "SetFragment";
    SetFragmentBinding mBinding;
    MainActivity mMainActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = SetFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration spans onAttach to onDetach, so language changes are received even while
        // another activity such as LanguageActivity is in front.
        EventAgent.register(this);
        // The cast requires a MainActivity host; any other activity throws ClassCastException
        // here.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.mirrorLayout.setVisibility(View.GONE);
        mBinding.qqLayout.setVisibility(View.GONE);
        mBinding.telegramLayout.setVisibility(View.GONE);
        mBinding.versionTv.setText("v: " + VersionUtil.getVersionName(getActivity()));
        // This relies on onAttach having already set mMainActivity, which the fragment lifecycle
        // runs before view creation.
        mBinding.currentLanguage.setText(mMainActivity.getCurrentLanguage());
        mBinding.languageLayout.setOnClickListener(this);
        mBinding.emailLayout.setOnClickListener(this);
        mBinding.aboutUsLayout.setOnClickListener(this);
        mBinding.connectLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume, so returning from another screen or tab shows the current
        // number of connected panels.
        mBinding.countTv.setText(String.valueOf(DeviceManager.getInstance().getConnectedDeviceNumber()));
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.languageLayout) {
            LanguageActivity.startActivity(getActivity());
        } else if (v == mBinding.emailLayout) {
            sendEmail();
        } else if (v == mBinding.aboutUsLayout) {
            AboutUsActivity.startActivity(getActivity());
        } else if (v == mBinding.connectLayout) {
            // The connect row uses the same toggle as the rest of the app: it shows the connected
            // family's screen, or stays on the device list when the type has none.
            mMainActivity.switchDeviceFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // The language is applied to the host before the label is read, so getCurrentLanguage()
        // returns the newly chosen name.
        mMainActivity.setLanguage();
        mBinding.currentLanguage.setText(mMainActivity.getCurrentLanguage());
    }
}
