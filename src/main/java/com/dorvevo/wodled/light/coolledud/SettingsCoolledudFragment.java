/*
 * Runs the settings screen: it shows and changes the panel's mirror and brightness, displays a
 * promotional image banner, and opens the help, about, update and language screens. The mirror
 * checkbox and brightness bar are filled from DeviceManager's static fields on create and resume,
 * and from device-info events. Each user change is turned into a set command by CoolledUUtils and
 * posted on the event bus. Listeners are removed before any programmatic update and restored
 * afterwards, so only user changes send commands. The banner comes from a cached BannerInfo first,
 * then from a downloaded one that replaces the cache when its versionCode is higher.
 */
package com.dorvevo.wodled.light.coolledud;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorvevo.library.banner.Transformer;
import com.dorvevo.library.banner.holder.BannerViewHolder;
import com.dorvevo.library.banner.listener.OnBannerClickListener;
import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.SettingsCoolledudFragmentBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.UpdateBannerManager;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.main.AboutUsActivity;
import com.dorvevo.wodled.main.HelpActivity32;
import com.dorvevo.wodled.main.LanguageActivity;
import com.dorvevo.wodled.main.MainActivity;
import com.dorvevo.wodled.main.UpdateAppManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsCoolledudFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "SettingsCoolledudFragment";
    private static final String TELEGRAM_URL = "https://messenger.example/channel";
    /**
     * Cache key under which the last accepted BannerInfo is stored and read with CacheManager.
     */
    private static final String LOCAL_BANNER_INFO_KEY = "SettingsCoolledudFragment_LOCAL_BANNER_INFO_KEY";
    SettingsCoolledudFragmentBinding mBinding;
    MainActivity mMainActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = SettingsCoolledudFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventAgent.register(this);
        // The cast assumes the host is MainActivity, and any other host throws ClassCastException
        // here; the language display and update check use this reference.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    private void initView() {
        // The checkbox is set before its listener is attached, so the initial state posts no
        // mirror command; the seek bar likewise gets its progress before its listener.
        if (DeviceManager.isMirror) {
            mBinding.mirrorCb.setChecked(true);
        } else {
            mBinding.mirrorCb.setChecked(false);
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(this);

        mBinding.brightnessTv.setText(": " + DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
        if (BaseActivity.mLanguageDefault != 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }
        mBinding.telegramLayout.setOnClickListener(this);
        mBinding.emailLayout.setOnClickListener(this);
        mBinding.helpLayout.setOnClickListener(this);
        mBinding.aboutUsLayout.setOnClickListener(this);
        mBinding.versionTv.setText("v: " + VersionUtil.getVersionName(getActivity()));
        mBinding.appUpdateLayout.setOnClickListener(this);

        mBinding.hardwareUpdateLayout.setOnClickListener(this);

        mBinding.languageLayout.setOnClickListener(this);
        // Relies on onAttach having set mMainActivity, which the fragment lifecycle runs before
        // onViewCreated.
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        updateBannerInfo();
    }

    /**
     * Runs on each resume to pick up values changed while the screen was hidden. Detaching the
     * listeners first keeps setChecked and setProgress from echoing the values back to the device.
     */
    private void updateView() {
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        if (DeviceManager.isMirror) {
            mBinding.mirrorCb.setChecked(true);
        } else {
            mBinding.mirrorCb.setChecked(false);
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(this);

        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText(": " + DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user toggles only, since every programmatic setChecked runs with the listener
        // removed.
        EventAgent.post(new DeviceManager.MirrorCoolLEDUSetEvent(CoolledUUtils.getSetMirror(isChecked)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mBinding.brightnessTv.setText(": " + progress);
        // Posts a command for each progress callback while the listener is attached, so a drag
        // sends a series of brightness events rather than just the final value.
        EventAgent.post(new DeviceManager.BrightCoolLEDUSetEvent(CoolledUUtils.getSetBrightness(progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void updateBannerInfo() {
        // A cached banner is shown first, and a download is always requested. Its result arrives
        // later as BannerInfoEvent.
        UpdateBannerManager.BannerInfo localBannerInfo = (UpdateBannerManager.BannerInfo) CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if (localBannerInfo != null) {
            CLog.i(TAG, "updateBannerInfo>>>" + localBannerInfo.toString());
            loadBanner(localBannerInfo);
        }
        UpdateBannerManager.getInstance().checkDownLoadUpdateFile();
    }

    /**
     * Shows the banner in place of the static image; its pages do not advance on their own, wrap
     * around at the ends, and change with a scale animation.
     */
    private void loadBanner(UpdateBannerManager.BannerInfo bannerInfo) {
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.iv.setVisibility(View.GONE);

        final List<UpdateBannerManager.UrlInfo> urls = bannerInfo.urls;
        mBinding.banner.setPages(urls, new ImageBanner());
        mBinding.banner.setAutoPlay(false).setLoop(true).setBannerAnimation(Transformer.Scale).start();

        mBinding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                // Indexes the urls list captured when the pages were set by the clicked position;
                // an empty or null redirectUrl makes the click do nothing.
                UpdateBannerManager.UrlInfo urlInfo = urls.get(position);
                if (!TextUtils.isEmpty(urlInfo.redirectUrl)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInfo.redirectUrl));
                    startActivity(i);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateBannerManager.BannerInfoEvent event) {
        UpdateBannerManager.BannerInfo bannerInfo = event.bannerInfo;
        UpdateBannerManager.BannerInfo localBannerInfo = (UpdateBannerManager.BannerInfo) CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if (localBannerInfo != null) {
            // Keeps the higher version. With a cached versionCode of 3 and a downloaded 4, the new
            // info is shown and cached; a download of 3 or lower leaves the cached banner shown
            // and the cache unchanged.
            if (localBannerInfo.versionCode < bannerInfo.versionCode) {
                loadBanner(bannerInfo);
                CacheManager.writeObject(bannerInfo, LOCAL_BANNER_INFO_KEY);
            } else {
                loadBanner(localBannerInfo);
            }
        } else {
            // With nothing cached, the downloaded info is shown and becomes the cache.
            loadBanner(bannerInfo);
            CacheManager.writeObject(bannerInfo, LOCAL_BANNER_INFO_KEY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // The event can come after onAttach but before onCreateView has set the binding.
        if (mBinding == null) {
            return;
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        // Shows the values the device reported without posting them back, again by detaching the
        // listeners around the update.
        mBinding.mirrorCb.setChecked(event.coolLEDUDeviceInfo.isMirror);
        mBinding.mirrorCb.setOnCheckedChangeListener(this);

        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText(": " + event.coolLEDUDeviceInfo.brightNess);
        mBinding.brightSeekBar.setProgress(event.coolLEDUDeviceInfo.brightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // mMainActivity is non-null here because the fragment is registered only between onAttach
        // and onDetach, which set and clear it.
        mMainActivity.setLanguage();
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());
        if (BaseActivity.mLanguageDefault != 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.telegram_layout:
                openTelegram();
                break;

            case R.id.email_layout:
                sendEmail();
                break;

            case R.id.help_layout:
                HelpActivity32.startActivity(getActivity());
                break;

            case R.id.about_us_layout:
                AboutUsActivity.startActivity(getActivity());
                break;

            case R.id.app_update_layout:
                // The toast appears as soon as the check starts, not after its result.
                UpdateAppManager.checkUpdate(mMainActivity);
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.checking_update));
                break;

            case R.id.language_layout:
                LanguageActivity.startActivity(getActivity());
                break;
        }
    }

    private void openTelegram() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TELEGRAM_URL));
        getActivity().startActivity(intent);
    }

    public static class ImageBanner implements BannerViewHolder<UpdateBannerManager.UrlInfo> {
        @Override
        public View createView(Context context, int position, UpdateBannerManager.UrlInfo data) {
            // Inflated with no parent, so no container applies the item root's layout parameters.
            // Glide shows the default placeholder until the image arrives, then center-crops it
            // into the view.
            View inflate = LayoutInflater.from(context).inflate(R.layout.settings_banner_item, null);
            ImageView imageView = inflate.findViewById(R.id.iv);
            Glide.with(CoolLED.getInstance()).load(data.imageUrl).placeholder(R.drawable.ic_banner_default).centerCrop().into(imageView);
            return inflate;
        }
    }
}
