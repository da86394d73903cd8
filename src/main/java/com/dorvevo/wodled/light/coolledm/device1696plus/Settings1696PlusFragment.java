/*
 * Settings screen that shows two device values, the mirror flag and brightness, held in static
 * DeviceManager fields, and posts user changes as set events. It also offers help, language, app
 * info, update check, email and about links, plus a remote banner. It registers with the event bus
 * in onAttach and unregisters in onDetach, and on the main thread it handles banner info, device
 * info, language changes and update results. deviceConfigInfo is read once in initView and decides
 * which rows show and whether a banner is fetched. Each programmatic widget update detaches its
 * listener first, so syncing the screen never echoes back as a set event.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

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
import com.dorvevo.library.banner.listener.OnBannerClickListener;
import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.base.OkHttpUtils;
import com.dorvevo.wodled.databinding.Settings1696PlusFragmentBinding;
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

public class Settings1696PlusFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "Settings1696PlusFragment";
    /**
     * Cache key for the last banner info; its version is compared with each fetched banner.
     */
    private static final String LOCAL_BANNER_INFO_KEY = "Settings1696PlusFragment_wodled_Coolledm_LOCAL_BANNER_INFO_KEY";

    Settings1696PlusFragmentBinding mBinding;

    /**
     * Cast from the host in onAttach, so the host must be a MainActivity or a ClassCastException
     * is thrown; cleared again in onDetach.
     */
    MainActivity mMainActivity;

    /**
     * May be null, which hides the email and about rows and skips the banner fetch.
     */
    OkHttpUtils.DeviceConfigInfo deviceConfigInfo;

    public static final String GOOGLE_PLAY_DOWNLOAD_PAGE_URL = "https://play.google.com/store/apps/details?id=com.dorvevo.wodled";
    public static final String DOWNLOAD_PAGE_URL = "http://www.downloads.example/app/appDownload/index.html";
    private static final String TELEGRAM_URL = "https://t.me/example_channel";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Settings1696PlusFragmentBinding.inflate(inflater,container,false);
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
        // Re-syncs on every resume because the static device values may have changed while the
        // screen was away.
        updateView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so this fragment receives events only while
        // attached.
        EventAgent.register(this);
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

        if(DeviceManager.isMirror){
            mBinding.mirrorCb.setChecked(true);
        }else{
            mBinding.mirrorCb.setChecked(false);
        }
        // The listener is attached only after the initial setChecked, so showing the stored state
        // posts no event.
        mBinding.mirrorCb.setOnCheckedChangeListener(this);

        // Example: a stored brightness of 50 shows as ": 50".
        mBinding.brightnessTv.setText(": "+DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        // Set after setProgress so the initial value does not trigger onProgressChanged and post a
        // brightness event.
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);

        // 9 = simplified Chinese
        if(BaseActivity.mLanguageDefault != 9){
            mBinding.telegramLayout.setVisibility(View.GONE);
        }else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }
        mBinding.telegramLayout.setOnClickListener(this);

        // The email row is shown and clickable only when the config exists and has a non-empty
        // address.
        if(deviceConfigInfo != null && !TextUtils.isEmpty(deviceConfigInfo.email_addr)) {
            mBinding.emailLayout.setVisibility(View.VISIBLE);
            mBinding.emailLayout.setOnClickListener(this);
        }else{
            mBinding.emailLayout.setVisibility(View.GONE);
        }

        mBinding.helpLayout.setOnClickListener(this);

        // Same rule for the about row, keyed on a non-empty about_url.
        if(deviceConfigInfo != null && !TextUtils.isEmpty(deviceConfigInfo.about_url)) {
            mBinding.aboutUsLayout.setVisibility(View.VISIBLE);
            mBinding.aboutUsLayout.setOnClickListener(this);
        }else{
            mBinding.aboutUsLayout.setVisibility(View.GONE);
        }

        mBinding.versionTv.setText("v: "+ VersionUtil.getVersionName(getActivity()));
        mBinding.appUpdateLayout.setOnClickListener(this);

        mBinding.hardwareUpdateLayout.setOnClickListener(this);

        mBinding.languageLayout.setOnClickListener(this);
        // Needs mMainActivity, which onAttach sets before the view is created.
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        mBinding.aboutLayout.setOnClickListener(this);
        checkShowAppInfo();

        updateBannerInfo();
    }

    private void updateView() {
        // setChecked would otherwise call onCheckedChanged and send the stored value back to the
        // device; the listener is reattached right after.
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        if(DeviceManager.isMirror){
            mBinding.mirrorCb.setChecked(true);
        }else{
            mBinding.mirrorCb.setChecked(false);
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(this);

        // setProgress would otherwise call onProgressChanged and post a brightness event for a
        // value that is only being shown.
        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText(": "+DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only for user changes, because every programmatic setChecked runs with the
        // listener detached.
        EventAgent.post(new DeviceManager.MirrorCoolLEDMSetEvent(CoolledMUtils.getSetMirror(isChecked)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Called at every progress step while dragging, so each step posts its own brightness
        // event; fromUser is not checked because programmatic changes already run with the
        // listener detached.
        mBinding.brightnessTv.setText(": "+progress);

        EventAgent.post(new DeviceManager.BrightCoolLEDMSetEvent(CoolledMUtils.getSetBrightness(progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * A cached banner is shown at once. The network fetch is requested whenever the config exists,
     * and a newer version replaces the cached banner when it arrives.
     */
    private void updateBannerInfo(){
        // Returns null when nothing is cached; the banner is then left as the layout defines it
        // until a fetched banner is loaded.
        OkHttpUtils.BannerInfo localBannerInfo = (OkHttpUtils.BannerInfo) CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if(localBannerInfo != null) {
            CLog.i(TAG, "updateBannerInfo>>>"+localBannerInfo.toString());
            loadBanner(localBannerInfo);
        }
        if(deviceConfigInfo != null) {
            OkHttpUtils.getInstance().getBannerInfo(deviceConfigInfo.banner_url);
        }
    }

    private void loadBanner(final OkHttpUtils.BannerInfo bannerInfo) {
        // The banner replaces the placeholder image view.
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.iv.setVisibility(View.GONE);

        final List<OkHttpUtils.UrlInfo> urls = bannerInfo.urls;
        CLog.i(TAG, "urls nunmber>>>"+urls.size());
        // The click handler below captures the same list, so the clicked position indexes straight
        // into it.
        mBinding.banner.setPages(urls, new ImageBanner());
        // No auto-play, looping on, with a scale transition between pages.
        mBinding.banner.setAutoPlay(false).setLoop(true).setBannerAnimation(Transformer.Scale).start();
        mBinding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                OkHttpUtils.UrlInfo urlInfo = urls.get(position);
                // Items with an empty redirect do nothing when tapped.
                if(!TextUtils.isEmpty(urlInfo.redirectUrl)){
                    Intent intentBanner = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInfo.redirectUrl));
                    startActivity(intentBanner);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.BannerInfoEvent event){
        OkHttpUtils.BannerInfo newBannerInfo = event.bannerInfo;

        // The higher version wins. Example: cached 3 and fetched 4 loads 4 and caches it; fetched
        // 3 or 2 reloads the cached banner, so equal versions keep the cache.
        OkHttpUtils.BannerInfo localBannerInfo = (OkHttpUtils.BannerInfo) CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if(localBannerInfo != null){
            if(localBannerInfo.version < newBannerInfo.version){
                loadBanner(newBannerInfo);
                CacheManager.writeObject(newBannerInfo, LOCAL_BANNER_INFO_KEY);
            }else{
                loadBanner(localBannerInfo);
            }
        }else{
            // With no cache, the fetched banner is shown and stored so the next start can show it
            // at once.
            loadBanner(newBannerInfo);
            CacheManager.writeObject(newBannerInfo, LOCAL_BANNER_INFO_KEY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDMDeviceInfoEvent event){
        // Applies the values the device reports without posting them back, using the same
        // detach-and-reattach pattern as updateView.
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        mBinding.mirrorCb.setChecked(event.deviceCoolLEDMInfo.isMirror);
        mBinding.mirrorCb.setOnCheckedChangeListener(this);

        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText(": "+event.deviceCoolLEDMInfo.brightNess);
        mBinding.brightSeekBar.setProgress(event.deviceCoolLEDMInfo.brightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivity.ChangeLanguageEvent event){
        // The activity applies the new language first, so getCurrentLanguage below returns the
        // updated name.
        mMainActivity.setLanguage();
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        if(BaseActivity.mLanguageDefault != 9){
            mBinding.telegramLayout.setVisibility(View.GONE);
        }else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }

        checkShowAppInfo();
    }

    /**
     * The app-info row is visible only for language code 9; this runs at setup and after every
     * language change.
     */
    public void checkShowAppInfo(){
        if(BaseActivity.mLanguageDefault != 9){
            mBinding.aboutLayout.setVisibility(View.GONE);
        }else {
            mBinding.aboutLayout.setVisibility(View.VISIBLE);
        }
    }

    public static class ImageBanner implements BannerViewHolder<OkHttpUtils.UrlInfo> {
        @Override
        public View createView(Context context, int position, OkHttpUtils.UrlInfo data) {
            // No parent is given, so the root's layout attributes are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.settings_banner_item, null);
            ImageView imageView = view.findViewById(R.id.iv);

            // Using the application context ties the load to the application, not to this
            // fragment; RESOURCE caches the decoded image, and the placeholder shows until the
            // load finishes.
            Glide.with(CoolLED.getInstance()).load( data.imageUrl )
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_banner_default).centerCrop()
                    .into(imageView);
            return view;
        }
    }

    private void goToUpdateWeb(String url){
        Uri uriUpdateUrl = Uri.parse(url);
        Intent intentUpdate = new Intent(Intent.ACTION_VIEW, uriUpdateUrl);
        getActivity().startActivity(intentUpdate);
    }

    /**
     * Maps language codes 0 to 10 to the matching localized text, e.g. 9 returns
     * chineseSimplifyContent; any other code returns the empty string.
     */
    private static String getUpdateContent(OkHttpUtils.UpdateInfo updateInfo){
        String updateContent = "";
        switch (BaseActivity.mLanguageDefault){
            case 0:
                updateContent = updateInfo.englishContent;
                break;
            case 1:
                updateContent = updateInfo.franceContent;
                break;
            case 2:
                updateContent = updateInfo.spanishContent;
                break;
            case 3:
                updateContent = updateInfo.portugueseContent;
                break;
            case 4:
                updateContent = updateInfo.germanyContent;
                break;
            case 5:
                updateContent = updateInfo.russiaContent;
                break;
            case 6:
                updateContent = updateInfo.italyContent;
                break;
            case 7:
                updateContent = updateInfo.koreaContent;
                break;
            case 8:
                updateContent = updateInfo.japaneseContent;
                break;
            case 9:
                updateContent = updateInfo.chineseSimplifyContent;
                break;
            case 10:
                updateContent = updateInfo.chineseTraditionContent;
                break;
        }

        return updateContent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.CheckAppUpdateInfoResult event){
        final OkHttpUtils.UpdateInfo updateInfo = event.updateInfo;

        // Only a strictly higher server version code opens the dialog; an equal or lower one shows
        // the up-to-date toast.
        int versionCode = VersionUtil.getVersionCode(CoolLED.getInstance());
        CLog.i(TAG, "CoolLED.versionCode>>>"+versionCode+">>>getUpdateInfo>>>>>"+updateInfo.toString());
        if(versionCode < updateInfo.versionCode) {
            CLog.i(TAG, "CoolLED.versionCode < updateInfo.versionCode>>>>>");
            AppUpdateDialog.showUpdateDialog(getActivity(), updateInfo.isForceUpdate, null, getUpdateContent(updateInfo),
                    new AppUpdateDialog.UpdateListener() {
                        @Override
                        public void onCancelUpdate() {
                            // For a forced update, cancelling closes the host activity.
                            if(updateInfo.isForceUpdate){
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onConfirmUpdate() {
                            // Language 9 opens the direct download page constant; every other
                            // language opens the store page constant.
                            if(BaseActivity.mLanguageDefault == 9){
                                goToUpdateWeb(DOWNLOAD_PAGE_URL);
                            }else{
                                goToUpdateWeb(GOOGLE_PLAY_DOWNLOAD_PAGE_URL);
                            }
                        }
                    });
        }else{
            CLog.i(TAG, "CoolLED.versionCode >= updateInfo.versionCode>>>>>No need to update");
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.telegram_layout:
                openTelegram();
                break;
            case R.id.email_layout:
                sendFeedbackByEmail();
                break;
            case R.id.help_layout:
                HelpActivity32.startActivity(getActivity());
                break;
            case R.id.about_us_layout:
                openAboutUs();
                break;
            case R.id.app_update_layout:
                // The toast appears right away; the check itself runs separately.
                OkHttpUtils.getInstance().checkAppUpdateInfo();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.checking_update));
                break;
            case R.id.language_layout:
                LanguageActivity.startActivity(getActivity());
                break;
            case R.id.about_layout:
                AppInfoActivity.startActivity(getActivity());
                break;
        }
    }

    private void openTelegram() {
        Intent intentTelegram = new Intent(Intent.ACTION_VIEW, Uri.parse(TELEGRAM_URL));
        getActivity().startActivity(intentTelegram);
    }

    private void openAboutUs() {
        // Guarded again even though the row is shown only when about_url is non-empty.
        if(!TextUtils.isEmpty(deviceConfigInfo.about_url)){
            Intent intentAboutUs = new Intent(Intent.ACTION_VIEW, Uri.parse(deviceConfigInfo.about_url));
            getActivity().startActivity(intentAboutUs);
        }
    }

    private void sendFeedbackByEmail() {
        // An empty address sends nothing.
        if(!TextUtils.isEmpty(deviceConfigInfo.email_addr)){
            sendEmail(deviceConfigInfo.email_addr);
        }
    }
}
