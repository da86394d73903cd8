/*
 * Runs the settings screen that controls the LED device and lists app options. The mirror checkbox
 * and brightness bar start from the static state in DeviceManager and send each change to the
 * device as an event through EventAgent. Listeners are removed while the code sets widget values
 * itself, so only user changes send commands. Optional entries depend on the downloaded device
 * config, and the banner shows a cached copy before a newer download replaces it. The same event
 * bus delivers device info, language changes, banner data and update-check results to the onEvent
 * handlers.
 */
package com.dorvevo.wodled.light.coolledm.device32128;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvevo.library.banner.Transformer;
import com.dorvevo.library.banner.holder.BannerViewHolder;
import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.Settings32128FragmentBinding;
import com.dorvevo.wodled.light.AppUpdateDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.main.AppInfoActivity;
import com.dorvevo.wodled.main.HelpActivity32;
import com.dorvevo.wodled.main.LanguageActivity;
import com.dorvevo.wodled.main.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置界面的fragment
 */
public class Settings32128Fragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "Settings32128Fragment";
    /**
     * Cache key for the last banner data written by onEvent, which updateBannerInfo reads at
     * start-up.
     */
    private static final String LOCAL_BANNER_INFO_KEY = "Settings32128Fragment_wodled_Coolledm_LOCAL_BANNER_INFO_KEY";
    private static final String TELEGRAM_URL = "https://t.me/example_support";
    public static final String DOWNLOAD_PAGE_URL = "http://downloads.example/appDownload/index.html";
    public static final String GOOGLE_PLAY_DOWNLOAD_PAGE_URL = "https://play.google.com/store/apps/details?id=com.dorvevo.wodled";
    /**
     * Set in onCreateView and used by every view update in this class.
     */
    Settings32128FragmentBinding mBinding;
    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while the fragment is
     * attached.
     */
    MainActivity mMainActivity;
    /**
     * Read once in initView; it may be null, in which case the email and about-us entries stay
     * hidden and no banner download starts.
     */
    OkHttpUtils.DeviceConfigInfo deviceConfigInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        mBinding = Settings32128FragmentBinding.inflate(inflater, container, false);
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
        // Rereads DeviceManager on each resume, because the mirror and brightness values may have
        // changed while another screen was shown.
        updateView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration here and unregistration in onDetach limit event delivery to the attached
        // period.
        EventAgent.register(this);
        // The cast requires the host to be MainActivity and throws ClassCastException otherwise.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    private void initView() {
        deviceConfigInfo = OkHttpUtils.getInstance().getDeviceConfigInfo();
        if (DeviceManager.isMirror) {
            mBinding.mirrorCb.setChecked(true);
        } else {
            mBinding.mirrorCb.setChecked(false);
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(this);
        // The label shows the value after a colon prefix, for example ": 50".
        mBinding.brightnessTv.setText((": " + DeviceManager.mBrightNess));
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);

        if (BaseActivity.mLanguageDefault == 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }
        mBinding.telegramLayout.setOnClickListener(this);

        // The email entry only becomes visible and clickable when the config exists and has a
        // non-empty address.
        if (deviceConfigInfo != null && !TextUtils.isEmpty(deviceConfigInfo.email_addr)) {
            mBinding.emailLayout.setVisibility(View.VISIBLE);
            mBinding.emailLayout.setOnClickListener(this);
        } else {
            mBinding.emailLayout.setVisibility(View.GONE);
        }
        mBinding.helpLayout.setOnClickListener(this);
        // The same rule applies to the about-us entry, using about_url.
        if (deviceConfigInfo != null && !TextUtils.isEmpty(deviceConfigInfo.about_url)) {
            mBinding.aboutUsLayout.setVisibility(View.VISIBLE);
            mBinding.aboutUsLayout.setOnClickListener(this);
        } else {
            mBinding.aboutUsLayout.setVisibility(View.GONE);
        }
        mBinding.versionTv.setText(("v: " + VersionUtil.getVersionName(getActivity())));
        mBinding.appUpdateLayout.setOnClickListener(this);
        mBinding.hardwareUpdateLayout.setOnClickListener(this);
        mBinding.languageLayout.setOnClickListener(this);
        // Works here because onAttach always runs before onViewCreated, so mMainActivity is
        // already set.
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        mBinding.aboutLayout.setOnClickListener(this);
        checkShowAppInfo();

        updateBannerInfo();
    }

    //监听器先移除再设置，避免更新控件状态时触发监听事件
    private void updateView() {
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        if (DeviceManager.isMirror) {
            mBinding.mirrorCb.setChecked(true);
        } else {
            mBinding.mirrorCb.setChecked(false);
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(this);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText((": " + DeviceManager.mBrightNess));
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value goes through CoolledMUtils.getSetMirror to build the device command, which
        // DeviceManager receives as an event.
        EventAgent.post(new DeviceManager.MirrorCoolLEDMSetEvent(CoolledMUtils.getSetMirror(isChecked)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so every progress step sends a command; for example, a drag
        // from 10 to 20 can post up to ten brightness events.
        mBinding.brightnessTv.setText((": " + progress));
        EventAgent.post(new DeviceManager.BrightCoolLEDMSetEvent(CoolledMUtils.getSetBrightness(progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_update_layout:
                // The request runs asynchronously, and its result comes back through the
                // CheckAppUpdateInfoResult handler below.
                OkHttpUtils.getInstance().checkAppUpdateInfo();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.checking_update));
                break;
            case R.id.help_layout:
                HelpActivity32.startActivity(getActivity());
                break;
            case R.id.language_layout:
                LanguageActivity.startActivity(getActivity());
                break;
            case R.id.telegram_layout:
                openTelegram();
                break;
            case R.id.email_layout:
                sendFeedbackByEmail();
                break;
            case R.id.about_us_layout:
                openAboutUs();
                break;
            case R.id.about_layout:
                AppInfoActivity.startActivity(getActivity());
                break;
            default:
                break;
        }
    }

    //下载最新的bannerInfo
    private void updateBannerInfo() {
        // A cached banner is shown first, and the download is still started whenever the config
        // exists. Its result arrives later as a BannerInfoEvent.
        OkHttpUtils.BannerInfo localBannerInfo = (OkHttpUtils.BannerInfo) CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if (localBannerInfo == null) {//直接从服务器下载最新的数据
            if (deviceConfigInfo != null) {
                OkHttpUtils.getInstance().getBannerInfo(deviceConfigInfo.banner_url);
            }
        } else {
            // With a cached copy, the banner appears at once, and the later download decides in
            // onEvent whether to replace it.
            CLog.i(TAG, ("updateBannerInfo>>>" + localBannerInfo.toString()));
            loadBanner(localBannerInfo);
            if (deviceConfigInfo != null) {
                OkHttpUtils.getInstance().getBannerInfo(deviceConfigInfo.banner_url);
            }
        }
    }

    private void loadBanner(OkHttpUtils.BannerInfo bannerInfo) {
        // Shows the carousel and hides the image view iv.
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.iv.setVisibility(View.GONE);
        // The list is captured for the click lambda, so each click position indexes the same list
        // the pages were built from.
        final List<OkHttpUtils.UrlInfo> urls = bannerInfo.urls;
        CLog.i(TAG, ("urls nunmber>>>" + urls.size()));
        //设置图片加载器
        mBinding.banner.setPages(urls, new ImageBanner());
        //设置轮播效果
        mBinding.banner
                .setAutoPlay(false)
                .setLoop(true)
                .setBannerAnimation(Transformer.Scale)
                .start();
        mBinding.banner.setOnBannerClickListener((list, position) -> {
            OkHttpUtils.UrlInfo urlInfo = urls.get(position);
            // Pages with an empty redirect URL ignore clicks; otherwise the system opens the link
            // in a viewer chosen by intent.
            if (!TextUtils.isEmpty(urlInfo.redirectUrl)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlInfo.redirectUrl));
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.BannerInfoEvent event) {
        OkHttpUtils.BannerInfo onlineBannerInfo = event.bannerInfo;
        // The cache is read again because the start-up path may not have loaded it, for example
        // when the first start had no cached copy.
        OkHttpUtils.BannerInfo localBannerInfo = (OkHttpUtils.BannerInfo) CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if (localBannerInfo != null) {
            // Only a strictly higher online version replaces the cache; for example, local 3 and
            // online 4 loads and stores the online data, while local 4 and online 4 reloads the
            // cached copy.
            if (localBannerInfo.version < onlineBannerInfo.version) {
                loadBanner(onlineBannerInfo);
                CacheManager.writeObject(onlineBannerInfo, LOCAL_BANNER_INFO_KEY);
            } else {
                loadBanner(localBannerInfo);
            }
        } else {
            loadBanner(onlineBannerInfo);
            CacheManager.writeObject(onlineBannerInfo, LOCAL_BANNER_INFO_KEY);
        }
    }

    /**
     * Builds one page view for each UrlInfo when the carousel asks for it.
     */
    public static class ImageBanner implements BannerViewHolder<OkHttpUtils.UrlInfo> {

        @Override
        public View createView(Context context, int position, OkHttpUtils.UrlInfo urlInfo) {
            //返回自定义布局
            View view = LayoutInflater.from(context).inflate(R.layout.settings_banner_item, null);
            ImageView imageView = view.findViewById(R.id.iv);
            //显示图片
            Glide.with(CoolLED.getInstance())
                    .load(urlInfo.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(imageView);
            return view;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event) {
        // Applies the state the device reports with listeners removed, so showing it does not send
        // the same values back to the device.
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        mBinding.mirrorCb.setChecked(event.deviceCoolLEDMInfo.isMirror);
        mBinding.mirrorCb.setOnCheckedChangeListener(this);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText((": " + event.deviceCoolLEDMInfo.brightNess));
        mBinding.brightSeekBar.setProgress(event.deviceCoolLEDMInfo.brightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event) {
        // The language is applied to the activity before the label reads it back through
        // getCurrentLanguage.
        mMainActivity.setLanguage();
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());
        if (BaseActivity.mLanguageDefault == 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }
        checkShowAppInfo();
    }

    public void checkShowAppInfo() {
        // Language index 9 is the one getUpdateContent maps to simplified Chinese content.
        if (BaseActivity.mLanguageDefault == 9) {//中文展示应用信息
            mBinding.aboutLayout.setVisibility(View.VISIBLE);
        } else {//其余语言统一不展示
            mBinding.aboutLayout.setVisibility(View.GONE);
        }
    }

    private void goToUpdateWeb(String url) {
        Uri uri = Uri.parse(url);
        // Opens the URL in whatever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().startActivity(intent);
    }

    private static String getUpdateContent(OkHttpUtils.UpdateInfo updateInfo) {
        String content = "";
        // Picks the release notes for language indexes 0 to 10; any other index returns the empty
        // string.
        switch (BaseActivity.mLanguageDefault) {
            case 0:
                content = updateInfo.englishContent;
                break;
            case 1:
                content = updateInfo.franceContent;
                break;
            case 2:
                content = updateInfo.spanishContent;
                break;
            case 3:
                content = updateInfo.portugueseContent;
                break;
            case 4:
                content = updateInfo.germanyContent;
                break;
            case 5:
                content = updateInfo.russiaContent;
                break;
            case 6:
                content = updateInfo.italyContent;
                break;
            case 7:
                content = updateInfo.koreaContent;
                break;
            case 8:
                content = updateInfo.japaneseContent;
                break;
            case 9:
                content = updateInfo.chineseSimplifyContent;
                break;
            case 10:
                content = updateInfo.chineseTraditionContent;
                break;
        }
        return content;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OkHttpUtils.CheckAppUpdateInfoResult event) {
        OkHttpUtils.UpdateInfo updateInfo = event.updateInfo;
        int currentVersionCode = VersionUtil.getVersionCode(CoolLED.getInstance());
        CLog.i(TAG, ("CoolLED.versionCode>>>" + currentVersionCode + ">>>getUpdateInfo>>>>>" + updateInfo.toString()));
        // A dialog appears only when the server code is higher; for example, installed 12 and
        // offered 13 shows it, while 13 and 13 shows the up-to-date toast.
        if (currentVersionCode < updateInfo.versionCode) {
            CLog.i(TAG, "CoolLED.versionCode < updateInfo.versionCode>>>>>");
            // isForceUpdate goes to the dialog and also decides in onCancelUpdate whether
            // cancelling closes the app screen.
            AppUpdateDialog.showUpdateDialog(getActivity(), updateInfo.isForceUpdate, null, getUpdateContent(updateInfo), new AppUpdateDialog.UpdateListener() {
                @Override
                public void onConfirmUpdate() {
                    // Index 9 sends the user to the download page constant, and every other
                    // language goes to the store listing.
                    if (BaseActivity.mLanguageDefault == 9) {
                        goToUpdateWeb(DOWNLOAD_PAGE_URL);
                    } else {
                        goToUpdateWeb(GOOGLE_PLAY_DOWNLOAD_PAGE_URL);
                    }
                }

                @Override
                public void onCancelUpdate() {
                    if (updateInfo.isForceUpdate) {
                        // Cancelling a forced update finishes the host activity, so the app cannot
                        // be used without updating.
                        getActivity().finish();
                    }
                }
            });
        } else {
            CLog.i(TAG, "CoolLED.versionCode >= updateInfo.versionCode>>>>>No need to update");
            // Also reached when the versions are equal, because the comparison above is strict.
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
        }
    }

    private void openTelegram() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(TELEGRAM_URL));
        getActivity().startActivity(intent);
    }

    private void openAboutUs() {
        // An empty about_url does nothing, which matches the entry being hidden by initView.
        if (!TextUtils.isEmpty(deviceConfigInfo.about_url)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deviceConfigInfo.about_url));
            getActivity().startActivity(intent);
        }
    }

    private void sendFeedbackByEmail() {
        // The address is checked again before handing it to sendEmail.
        if (!TextUtils.isEmpty(deviceConfigInfo.email_addr)) {
            sendEmail(deviceConfigInfo.email_addr);
        }
    }
}
