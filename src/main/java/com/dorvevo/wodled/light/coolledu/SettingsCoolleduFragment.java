/*
 * Drives a settings screen for an LED device. The mirror checkbox and brightness slider are seeded
 * from DeviceManager's static fields, and each user change is posted on the event bus as a
 * set-event built by CoolledUUtils. The fragment registers with EventAgent in onAttach and
 * unregisters in onDetach. Its @Subscribe handlers run on the main thread to resync controls from
 * device reports, connection changes, app-update results, OTA results and send responses. Banner
 * and update requests go through OkHttpUtils and come back later as events, and a banner cached
 * under LOCAL_BANNER_INFO_KEY is replaced only by a higher version.
 */
package com.dorvevo.wodled.light.coolledu;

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
import com.dorvevo.wodled.databinding.SettingsCoolleduFragmentBinding;
import com.dorvevo.wodled.light.AppUpdateDialog;
import com.dorvevo.wodled.light.HardwareUpdateDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.main.AppInfoActivity;
import com.dorvevo.wodled.main.HelpActivity32;
import com.dorvevo.wodled.main.LanguageActivity;
import com.dorvevo.wodled.main.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class is its own click, checkbox, seekbar and hardware-update-dialog listener, so every
 * `this` passed to a setter or dialog routes back into the overrides below.
 */
public class SettingsCoolleduFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, HardwareUpdateDialog.UpdateListener {
    private static final String TAG = "SettingsCoolleduFragment";
    /**
     * Assigned in onCreateView; initView, updateView and the event handlers dereference it, so
     * they rely on the view already existing.
     */
    SettingsCoolleduFragmentBinding mBinding;
    /**
     * Snapshot read once in initView and possibly null; when null, the email and about-us rows
     * stay hidden and no banner fetch is requested.
     */
    OkHttpUtils.DeviceConfigInfo deviceConfigInfo;

    private static final String TELEGRAM_URL = "https://t.me/ExampleChannel";
    private static final String LOCAL_BANNER_INFO_KEY = "SettingsCoolleduFragment_wodled_coolledu_LOCAL_BANNER_INFO_KEY";
    public static final String DOWNLOAD_PAGE_URL = "http://download.example/app/index.html";
    public static final String GOOGLE_PLAY_DOWNLOAD_PAGE_URL = "https://play.google.com/store/apps/details?id=com.dorvevo.wodled";

    /**
     * Set in onAttach and cleared in onDetach; initView and the language handler call through it,
     * so they need the fragment to be attached.
     */
    MainActivity mMainActivity;
    /**
     * Tracks the notice shown for DEVICE_CLOSED, so a repeated response can dismiss the old one
     * and the delayed runnable can clear it.
     */
    NoticeDialog mNoticeDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = SettingsCoolleduFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs mirror, brightness and the upgrade icon, which may have changed while another
        // screen, such as LanguageActivity, was in front.
        updateView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration spans attach to detach rather than visibility, so handlers that show UI
        // guard themselves with isVisible().
        EventAgent.register(this);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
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

        if (DeviceManager.isMirror){
            mBinding.mirrorCb.setChecked(true);
        } else {
            mBinding.mirrorCb.setChecked(false);
        }
        // The listener is attached only after setChecked, so the initial state is not sent back to
        // the device as a mirror event.
        mBinding.mirrorCb.setOnCheckedChangeListener(this);
        mBinding.brightnessTv.setText(": " + DeviceManager.mBrightNess);
        // As with the checkbox, setProgress runs before the listener is attached, so seeding the
        // slider posts no brightness event.
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);

        if (BaseActivity.mLanguageDefault == 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }
        mBinding.telegramLayout.setOnClickListener(this);

        // The email row becomes clickable only when the config has an address, which is what lets
        // sendFeedbackByEmail read deviceConfigInfo without a null check.
        if (deviceConfigInfo != null && !TextUtils.isEmpty(deviceConfigInfo.email_addr)) {
            mBinding.emailLayout.setVisibility(View.VISIBLE);
            mBinding.emailLayout.setOnClickListener(this);
        } else {
            mBinding.emailLayout.setVisibility(View.GONE);
        }

        mBinding.helpLayout.setOnClickListener(this);

        // About US
        if(deviceConfigInfo != null && !TextUtils.isEmpty(deviceConfigInfo.about_url)) {
            mBinding.aboutUsLayout.setVisibility(View.VISIBLE);
            mBinding.aboutUsLayout.setOnClickListener(this);
        } else {
            mBinding.aboutUsLayout.setVisibility(View.GONE);
        }

        mBinding.versionTv.setText("v: " + VersionUtil.getVersionName(getActivity()));

        mBinding.appUpdateLayout.setOnClickListener(this);
        mBinding.hardwareUpdateLayout.setOnClickListener(this);
        mBinding.languageLayout.setOnClickListener(this);
        // Reads the label through mMainActivity, which onAttach has already set by the time
        // onViewCreated runs.
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());
        mBinding.aboutLayout.setOnClickListener(this);

        checkShowAppInfo();

        // The upgrade marker shows only when a device is connected and reports that it needs an
        // upgrade; INVISIBLE keeps its layout space either way.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (DeviceManager.getInstance().isDeviceNeedHardwareNeedUpgrade()) {
                mBinding.hardwareNoticeIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.hardwareNoticeIv.setVisibility(View.INVISIBLE);
            }
        } else {
            mBinding.hardwareNoticeIv.setVisibility(View.INVISIBLE);
        }
        // Banner loading comes last, after the rest of the view is configured; see
        // updateBannerInfo for the cache-then-fetch order.
        updateBannerInfo();
    }

    private void updateView(){
        // The listener is removed around setChecked, otherwise onCheckedChanged would fire and
        // post the same mirror value back to the device.
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        if (DeviceManager.isMirror){
            mBinding.mirrorCb.setChecked(true);
        } else {
            mBinding.mirrorCb.setChecked(false);
        }
        mBinding.mirrorCb.setOnCheckedChangeListener(this);
        // setProgress would otherwise call onProgressChanged and post a brightness event; for the
        // same reason the label is set by hand here.
        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText(": " + DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);

        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            if (DeviceManager.getInstance().isDeviceNeedHardwareNeedUpgrade()) {
                mBinding.hardwareNoticeIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.hardwareNoticeIv.setVisibility(View.INVISIBLE);
            }
        } else {
            mBinding.hardwareNoticeIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed fall through with no action.
        switch (v.getId()) {
            case R.id.about_us_layout:
                openAboutUs();
                break;
            case R.id.telegram_layout:
                openTelegram();
                break;
            case R.id.email_layout:
                sendFeedbackByEmail();
                break;
            case R.id.app_update_layout:
            {
                // The request only starts the check; its answer arrives as
                // CheckAppUpdateInfoResult, handled further down, while the toast shows at once.
                OkHttpUtils.getInstance().checkAppUpdateInfo();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.checking_update));
            }
            break;
            case R.id.hardware_update_layout: {
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().isDeviceNeedHardwareNeedUpgrade()) {
                        // Passes the device's force flag and this fragment as listener, so
                        // confirming ends in onConfirmUpdate below.
                        HardwareUpdateDialog.showUpdateDialog(getActivity(), DeviceManager.getInstance().isDeviceNeedHardwareForceUpgrade(), null, this);
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
            }
            break;
            case R.id.help_layout: {
                HelpActivity32.startActivity(getActivity());
            }
            break;
            case R.id.language_layout:
                LanguageActivity.startActivity(getActivity());
                break;
            case R.id.about_layout:
                AppInfoActivity.startActivity(getActivity());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The fragment does not change DeviceManager.isMirror itself; it only posts the payload
        // CoolledUUtils builds from the new checked state.
        EventAgent.post(new DeviceManager.MirrorCoolLEDUSetEvent(CoolledUUtils.getSetMirror(isChecked)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so every step of a drag posts its own brightness event;
        // programmatic changes stay silent only because updateView and the device-info handler
        // detach this listener first.
        mBinding.brightnessTv.setText(": " + progress);
        EventAgent.post(new DeviceManager.BrightCoolLEDUSetEvent(CoolledUUtils.getSetBrightness(progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void openTelegram() {
        Uri uri = Uri.parse(TELEGRAM_URL);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // Builds a plain VIEW intent for the fixed URL and starts it from the host activity.
        getActivity().startActivity(it);
    }

    private void openAboutUs() {
        // Reached only through the about-us row, which initView makes clickable only when
        // deviceConfigInfo is non-null and about_url is non-empty.
        if (!TextUtils.isEmpty(deviceConfigInfo.about_url)) {
            Uri uri = Uri.parse(deviceConfigInfo.about_url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(it);
        }

    }

    private void sendFeedbackByEmail() {
        if (!TextUtils.isEmpty(deviceConfigInfo.email_addr)) {
            String emailAddr = deviceConfigInfo.email_addr;
            // The address is handed to the inherited sendEmail.
            sendEmail(emailAddr);
        }
    }

    /**
     * Banner page holder: each createView call inflates one item and loads that entry's imageUrl
     * into it with Glide.
     */
    public static class ImageBanner implements BannerViewHolder<OkHttpUtils.UrlInfo> {
        @Override
        public View createView(Context context, int position, OkHttpUtils.UrlInfo data) {
            // Inflating with a null root means the item root's own layout params are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.settings_banner_item, null);
            ImageView imageView = view.findViewById(R.id.iv);

            // Glide.with on the application object ties the request to the application's lifecycle
            // rather than the fragment's, and RESOURCE disk caching keeps the decoded, cropped
            // image.
            Glide.with(CoolLED.getInstance()).load(data.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(imageView);
            return view;
        }
    }

    /**
     * A cached banner is shown first, and a fetch is still requested whenever a config exists. Its
     * result arrives later as a BannerInfoEvent.
     */
    private void updateBannerInfo() {
        // A null read is treated as no cached banner.
        OkHttpUtils.BannerInfo bannerInfo = (OkHttpUtils.BannerInfo)CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        if (bannerInfo == null) {
            if (deviceConfigInfo != null) {
                OkHttpUtils.getInstance().getBannerInfo(deviceConfigInfo.banner_url);
            }
        } else {
            CLog.i(TAG, "updateBannerInfo>>>" + bannerInfo.toString());
            // The cached banner is shown right away; the fetch below may replace it once its event
            // arrives.
            loadBanner(bannerInfo);
            if (deviceConfigInfo != null) {
                OkHttpUtils.getInstance().getBannerInfo(deviceConfigInfo.banner_url);
            }
        }
    }

    private void loadBanner(OkHttpUtils.BannerInfo bannerInfo) {
        // The banner takes over from the iv image, which is hidden whenever any banner info is
        // loaded.
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.iv.setVisibility(View.GONE);
        final List<OkHttpUtils.UrlInfo> urls = bannerInfo.urls;
        CLog.i(TAG, "urls nunmber>>>" + urls.size());
        mBinding.banner.setPages(urls, new ImageBanner());
        // Pages change only by swiping since autoplay is off, and looping lets the last page wrap
        // to the first.
        mBinding.banner.setAutoPlay(false)
                .setLoop(true)
                .setBannerAnimation(Transformer.Scale)
                .start();

        mBinding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List data, int position) {
                // Indexes the urls list captured by this loadBanner call rather than the data
                // argument; each call installs a fresh listener bound to its own list.
                OkHttpUtils.UrlInfo urlInfo = urls.get(position);
                if (!TextUtils.isEmpty(urlInfo.redirectUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInfo.redirectUrl));
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OkHttpUtils.BannerInfoEvent event) {
        final OkHttpUtils.BannerInfo networkBannerInfo = event.bannerInfo;
        // The cache is reread on every event, so the comparison is against what is stored now, not
        // what initView showed.
        OkHttpUtils.BannerInfo bannerInfo = (OkHttpUtils.BannerInfo)CacheManager.readObject(LOCAL_BANNER_INFO_KEY);
        // The cached banner is replaced only by a newer version from the network
        if (bannerInfo != null) {
            // For example, cached version 3 and network version 4 loads and stores the network
            // banner; network version 3 or lower keeps the cached one, so equal versions never
            // overwrite.
            if (bannerInfo.version < networkBannerInfo.version) {
                loadBanner(networkBannerInfo);
                CacheManager.writeObject(networkBannerInfo, LOCAL_BANNER_INFO_KEY);
            } else {
                // The cached banner is loaded again even though it was already shown, which resets
                // the pages.
                loadBanner(bannerInfo);
            }
        } else {
            // With nothing cached, the first network result is shown and becomes the cached copy.
            loadBanner(networkBannerInfo);
            CacheManager.writeObject(networkBannerInfo, LOCAL_BANNER_INFO_KEY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolLEDUDeviceInfoEvent event) {
        // Applies values the device reported; both listeners are detached so these values are not
        // posted back to the device.
        mBinding.mirrorCb.setOnCheckedChangeListener(null);
        mBinding.mirrorCb.setChecked(event.coolLEDUDeviceInfo.isMirror);
        mBinding.mirrorCb.setOnCheckedChangeListener(this);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        mBinding.brightnessTv.setText(": " + event.coolLEDUDeviceInfo.brightNess);
        mBinding.brightSeekBar.setProgress(event.coolLEDUDeviceInfo.brightNess);
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // updateView rereads DeviceManager's static state and the upgrade marker for the new
        // connection state.
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BaseActivity.ChangeLanguageEvent event) {
        // The activity applies the new language before the label is read back from it.
        mMainActivity.setLanguage();
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        if (BaseActivity.mLanguageDefault == 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }

        // Rechecked here because the about row depends on the language index that just changed.
        checkShowAppInfo();
    }

    public void checkShowAppInfo() {
        // The about row shows only for language index 9 and is hidden for every other index.
        if (BaseActivity.mLanguageDefault != 9) {
            mBinding.aboutLayout.setVisibility(View.GONE);
        } else {
            mBinding.aboutLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.ProgressCoolLEDEvent event) {
        // Progress arriving while the fragment is attached but not visible is dropped.
        if (isVisible()) {
            sending(null, event.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.CoolleduOTAUpgradeResultEvent event) {
        // Only when visible; responses other than SUCCESS and FAILURED produce no toast.
        if (isVisible()) {
            // 1: upgrade succeeded, 2: upgrade failed
            if (event.response == DeviceManager.CoolleduOTAUpgradeResultEvent.SUCCESS) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.upgrade_success));
            } else if (event.response == DeviceManager.CoolleduOTAUpgradeResultEvent.FAILURED) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.upgrade_failed));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeviceManager.ResponseEvent event) {
        if (isVisible()) {
            // Timeout and not-connected both mark the send as failed, with only not-connected
            // adding a toast; success marks it sent; closed shows a notice instead.
            if (event.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (event.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                // The previous notice is dismissed first, so mNoticeDialog never loses track of
                // one still on screen.
                if (mNoticeDialog != null && mNoticeDialog.isShowing())
                    mNoticeDialog.dismiss();
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Any response while visible, whatever its value, schedules this cleanup, so the
            // closed notice and any progress dialog stay up for 1500 ms before being dismissed.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing())
                            mNoticeDialog.dismiss();
                        mNoticeDialog = null;
                    }
                    dismissProgressDialog();
                }
            }, 1500);

        }
    }

    private void goToUpdateWeb(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().startActivity(it);
    }

    private static String getUpdateContent(OkHttpUtils.UpdateInfo updateInfo) {
        // Language indexes outside 0 to 10 leave this empty string as the content.
        String updateContent = "";
        // Maps the current language index to that language's field of the update info, for example
        // index 0 to englishContent and index 10 to chineseTraditionContent.
        switch(BaseActivity.mLanguageDefault) {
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
    public void onEvent(OkHttpUtils.CheckAppUpdateInfoResult event) {
        OkHttpUtils.UpdateInfo updateInfo = event.updateInfo;
        // Compares the installed version code with the one the server returned.
        int versionCode = VersionUtil.getVersionCode(CoolLED.getInstance());
        CLog.i(TAG, "CoolLED.versionCode>>>" + versionCode + ">>>getUpdateInfo>>>>>" + updateInfo.toString());

        // For example, installed 12 and server 13 opens the dialog; installed 13 or higher only
        // shows the up-to-date toast.
        if (versionCode < updateInfo.versionCode) {
            CLog.i(TAG, "CoolLED.versionCode < updateInfo.versionCode>>>>>");
            AppUpdateDialog.showUpdateDialog(getActivity(), updateInfo.isForceUpdate, null, getUpdateContent(updateInfo), new AppUpdateDialog.UpdateListener() {
                @Override
                public void onCancelUpdate() {
                    // On a forced update, cancelling finishes the host activity instead of merely
                    // closing the dialog.
                    if (updateInfo.isForceUpdate) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onConfirmUpdate() {
                    // Language index 9 opens DOWNLOAD_PAGE_URL; every other index opens the store
                    // page.
                    if (BaseActivity.mLanguageDefault == 9) {
                        goToUpdateWeb(DOWNLOAD_PAGE_URL);
                    } else {
                        goToUpdateWeb(GOOGLE_PLAY_DOWNLOAD_PAGE_URL);
                    }
                }
            });
        } else {
            CLog.i(TAG, "CoolLED.versionCode >= updateInfo.versionCode>>>>>No need to update");
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
        }
    }

    @Override
    public void onCancelUpdate() {

    }

    @Override
    public void onConfirmUpdate() {
        // Confirming the hardware update shows the progress dialog; ProgressCoolLEDEvent then
        // feeds sending, and dismissProgressDialog runs 1500 ms after any visible ResponseEvent.
        showProgressDialog(null, null, false, false);
    }
}
