/*
 * Settings screen for a connected LED device. It copies device state (rotation, device-ID display,
 * remote switch and brightness) into the controls, and it turns user edits into events posted on
 * the app's event bus for DeviceManager. The fragment is registered with EventAgent from attach to
 * detach, so most of its work happens in the onEvent handlers. Those handlers refresh the same
 * views that initView fills first and that updateView refreshes on each resume. It also shows a
 * banner, drawn first from a per-device cache and then replaced by a fresh download, runs app and
 * firmware update checks through dialogs, and links to the help, language, about and contact
 * pages.
 */
package com.dorvevo.wodled.light.coolledux;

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
import com.dorvevo.wodled.databinding.SettingsCoolleduxFragmentBinding;
import com.dorvevo.wodled.light.AppUpdateDialog;
import com.dorvevo.wodled.light.HardwareUpdateDialog;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.main.AboutUsActivity;
import com.dorvevo.wodled.main.AppInfoActivity;
import com.dorvevo.wodled.main.HelpActivity;
import com.dorvevo.wodled.main.LanguageActivity;
import com.dorvevo.wodled.main.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsCoolleduxFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, HardwareUpdateDialog.UpdateListener {

    private static final String TAG = "SettingsCoolleduxFragment";

    public static final String DOWNLOAD_PAGE_URL = "http://www.download.example/app/index.html";
    public static final String GOOGLE_PLAY_DOWNLOAD_PAGE_URL = "https://play.google.com/store/apps/details?id=com.dorvevo.wodled";
    private static final String TELEGRAM_URL = "https://t.me/ExampleChannel";
    /**
     * Prefix of the banner cache key. The device name, colour type, row count and column count are
     * appended to it, so each display model keeps its own cached banner.
     */
    private static final String LOCAL_BANNER_INFO_KEY= "SettingsCoolleduxFragment_LOCAL_BANNER_INFO";


    /**
     * Set in onCreateView. Every view access goes through this binding, so a handler that runs
     * before the view exists must not touch it.
     */
    SettingsCoolleduxFragmentBinding mBinding = null;

    /**
     * Server-side config for the current device; its banner_url drives the banner fetch. It may be
     * null, and it is read again on each connect event.
     */
    OkHttpUtils.DeviceConfigInfo deviceConfigInfo;

    /**
     * The notice dialog currently shown for a device response. It is kept so that a later response
     * or the delayed cleanup can dismiss it, and it is set back to null once dismissed.
     */
    NoticeDialog mNoticeDialog;
    /**
     * Host activity, cast in onAttach and cleared in onDetach. It is used for language changes and
     * lookups.
     */
    MainActivity mMainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SettingsCoolleduxFragmentBinding.inflate(inflater, container, false);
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
        updateView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach. That starts before onCreateView, so events can
        // arrive while mBinding is still null.
        EventAgent.register(this);
        // The cast makes MainActivity a precondition for hosting this fragment; any other host
        // throws ClassCastException here.
        mMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventAgent.unregister(this);
        mMainActivity = null;
    }

    private void initView() {
        // Read here and again on each connect event. A null config only skips the network banner
        // request in updateBannerInfo.
        deviceConfigInfo = OkHttpUtils.getInstance().getDeviceConfigInfo();

        mBinding.rotateLayout.setOnClickListener(this);
        // Rotation codes 0 to 3 each pick a label; any other value leaves the text as it was. The
        // same mapping is repeated in updateView and in the device-info handler.
        if (DeviceManager.mRotate == 0) {
            mBinding.roateTv.setTextById(R.string.rotate_display_no);
        } else if (DeviceManager.mRotate == 1) {
            mBinding.roateTv.setTextById(R.string.rotate_display_xy);
        } else if (DeviceManager.mRotate == 2) {
            mBinding.roateTv.setTextById(R.string.rotate_display_x);
        } else if (DeviceManager.mRotate == 3) {
            mBinding.roateTv.setTextById(R.string.rotate_display_y);
        }

        // The checked state is set before the listener is attached, so restoring it does not post
        // a SetDeviceInfoEvent back to the device.
        mBinding.showDeviceIdCb.setChecked(DeviceManager.isShowDeviceId);
        mBinding.showDeviceIdCb.setOnCheckedChangeListener(this);
        mBinding.remoteCb.setChecked(DeviceManager.isRemoteEnable);
        mBinding.remoteCb.setOnCheckedChangeListener(this);

        // The seek bar starts at brightness 5
        mBinding.brightnessTv.setText(": " + DeviceManager.mBrightNess);
        // The label shows the raw brightness, but the seek bar is offset by 5. A device value of
        // 12 gives progress 7. A value below 5, say 3, pins the bar to 0 while the label still
        // reads 3. The listener is attached only after setProgress, for the same reason as with
        // the switches.
        if (DeviceManager.mBrightNess < 5) {
            mBinding.brightSeekBar.setProgress(0);
        } else {
            mBinding.brightSeekBar.setProgress(DeviceManager.mBrightNess - 5);
        }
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
        // This relies on mMainActivity, which onAttach sets before the view is created.
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        mBinding.aboutLayout.setOnClickListener(this);

        checkShowAppInfo();

        // The notice icon changes only when a device is connected and supports upgrades. Otherwise
        // it keeps the visibility that the layout or an earlier call gave it.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess() && DeviceManager.getInstance().isDeviceCoolleduxHardwareUpgradeSupported()) {
            if (DeviceManager.getInstance().isDeviceCoolleduxNeedHardwareUpgrade()) {
                mBinding.hardwareNoticeIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.hardwareNoticeIv.setVisibility(View.GONE);
            }
        }

        // Both calls read the current device's name and shape from DeviceManager.
        updateBannerInfo();
        checkIsFuture();
    }

    private void updateView() {
        // Asks the device for fresh info on every resume. The rotation text below is set from the
        // last known value, so it is current before any reply.
        if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
            EventAgent.post(new DeviceManager.GetCoolLEDUXDeviceInfoEvent(CoolledUXUtils.getDeviceInfo()));
        }

        if (DeviceManager.getInstance().isDeviceConnectedSuccess() && DeviceManager.getInstance().isDeviceCoolleduxHardwareUpgradeSupported()) {
            if (DeviceManager.getInstance().isDeviceCoolleduxNeedHardwareUpgrade()) {
                mBinding.hardwareNoticeIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.hardwareNoticeIv.setVisibility(View.GONE);
            }
        }

        if (DeviceManager.mRotate == 0) {
            mBinding.roateTv.setTextById(R.string.rotate_display_no);
        } else if (DeviceManager.mRotate == 1) {
            mBinding.roateTv.setTextById(R.string.rotate_display_xy);
        } else if (DeviceManager.mRotate == 2) {
            mBinding.roateTv.setTextById(R.string.rotate_display_x);
        } else if (DeviceManager.mRotate == 3) {
            mBinding.roateTv.setTextById(R.string.rotate_display_y);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The command code depends on which switch fired: 0x02 for the remote switch and 0x01 for
        // the device-ID switch, each carrying the new checked state.
        switch (buttonView.getId()) {
            case R.id.remote_cb:
                EventAgent.post(new DeviceManager.SetDeviceInfoEvent(0x02, isChecked));
                break;
            case R.id.show_device_id_cb:
                EventAgent.post(new DeviceManager.SetDeviceInfoEvent(0x01, isChecked));
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds the offset of 5 back, so progress 0 shows and sends brightness 5. A change is
        // posted on every step, including programmatic ones, which is why the listener is detached
        // before the code calls setProgress.
        mBinding.brightnessTv.setText(": " + (progress + 5));

        EventAgent.post(new DeviceManager.BrightCoolLEDUXSetEvent(CoolledUXUtils.getSetBrightness(progress + 5)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Banner page builder. It inflates one item per URL entry without a parent and loads that
     * entry's image into the item's ImageView.
     */
    public static class ImageBanner implements BannerViewHolder<OkHttpUtils.UrlInfo> {

        @Override
        public View createView(Context context, int position, OkHttpUtils.UrlInfo data) {
            View view = LayoutInflater.from(context).inflate(R.layout.settings_banner_item, null);
            ImageView imageView = view.findViewById(R.id.iv);
            // Glide is bound to the application instance rather than to the fragment, so the load
            // is not tied to this view's lifecycle. RESOURCE keeps the transformed, centre-cropped
            // image in the disk cache.
            Glide.with(CoolLED.getInstance()).load(data.imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().into(imageView);
            return view;
        }
    }


    private void updateBannerInfo() {
        // Shows the cached banner for this device model at once, if one exists. It then requests a
        // fresh banner when the config is present; the BannerInfoEvent handler below shows and
        // caches a fetched banner.
        OkHttpUtils.BannerInfo localBannerInfo = (OkHttpUtils.BannerInfo)CacheManager.readObject(LOCAL_BANNER_INFO_KEY + DeviceManager.DEVICE_NAME + DeviceManager.COOL_LED_DEVICE_COLOR_TYPE + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN);
        if (localBannerInfo != null) {
            CLog.i(TAG, "updateBannerInfo>>>" + localBannerInfo);
            loadBanner(localBannerInfo);
        }
        if (deviceConfigInfo != null) {
            OkHttpUtils.getInstance().getBannerInfo(deviceConfigInfo.banner_url);
        }
    }

    private void loadBanner(OkHttpUtils.BannerInfo bannerInfo) {
        // Swaps the placeholder image for the banner. The urls list must not be null, because its
        // size is logged before use.
        mBinding.banner.setVisibility(View.VISIBLE);
        mBinding.iv.setVisibility(View.GONE);
        final List<OkHttpUtils.UrlInfo> urls = bannerInfo.urls;
        CLog.i(TAG, "urls nunmber>>>" + urls.size());
        mBinding.banner.setPages(urls, new ImageBanner());
        // Pages change only by swiping, and looping lets the last page wrap to the first.
        mBinding.banner.setAutoPlay(false).setLoop(true).setBannerAnimation(Transformer.Scale).start();
        mBinding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List datas, int position) {
                // The position indexes the captured urls list, not the datas parameter. A tap
                // opens redirectUrl with ACTION_VIEW only when it is not empty.
                OkHttpUtils.UrlInfo item = urls.get(position);

                if (!TextUtils.isEmpty(item.redirectUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.redirectUrl));
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.GetCoolLEDUXDeviceOTAVersionResponseEvent event) {
        if (DeviceManager.getInstance().isDeviceConnectedSuccess() && DeviceManager.getInstance().isDeviceCoolleduxHardwareUpgradeSupported()) {
            if (DeviceManager.getInstance().isDeviceCoolleduxNeedHardwareUpgrade()) {
                mBinding.hardwareNoticeIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.hardwareNoticeIv.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.BannerInfoEvent bannerInfoEvent) {
        OkHttpUtils.BannerInfo bannerInfo = bannerInfoEvent.bannerInfo;
        // bannerInfo is dereferenced at once, so the event must carry one.
        CLog.i(TAG, "bannerInfo>>>" + bannerInfo.toString());
        // Both branches show the fresh banner and overwrite the cache under the per-device key.
        // The cached copy is read only for logging.
        OkHttpUtils.BannerInfo localBannerInfo = (OkHttpUtils.BannerInfo)CacheManager.readObject(LOCAL_BANNER_INFO_KEY + DeviceManager.DEVICE_NAME + DeviceManager.COOL_LED_DEVICE_COLOR_TYPE + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN);
        if (localBannerInfo != null) {
            CLog.i(TAG, "localBannerInfo>>>" + localBannerInfo.toString());
            loadBanner(bannerInfo);
            CacheManager.writeObject(bannerInfo, LOCAL_BANNER_INFO_KEY + DeviceManager.DEVICE_NAME + DeviceManager.COOL_LED_DEVICE_COLOR_TYPE + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN);
        } else {
            CLog.i(TAG, "localBannerInfo>>>null");
            loadBanner(bannerInfo);
            CacheManager.writeObject(bannerInfo, LOCAL_BANNER_INFO_KEY + DeviceManager.DEVICE_NAME + DeviceManager.COOL_LED_DEVICE_COLOR_TYPE + DeviceManager.DEVICE_ROW + DeviceManager.DEVICE_COLUMN);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolLEDUXDeviceInfoEvent event) {
        // This guard matters because registration begins in onAttach, before onCreateView builds
        // the binding.
        if (mBinding == null) {
            return;
        }
        if (DeviceManager.mRotate == 0) {
            mBinding.roateTv.setTextById(R.string.rotate_display_no);
        } else if (DeviceManager.mRotate == 1) {
            mBinding.roateTv.setTextById(R.string.rotate_display_xy);
        } else if (DeviceManager.mRotate == 2) {
            mBinding.roateTv.setTextById(R.string.rotate_display_x);
        } else if (DeviceManager.mRotate == 3) {
            mBinding.roateTv.setTextById(R.string.rotate_display_y);
        }

        // Each control's listener is removed while its value is set from the device and restored
        // afterwards. This keeps the UI sync from sending the same values back as set commands.
        mBinding.showDeviceIdCb.setOnCheckedChangeListener(null);
        mBinding.showDeviceIdCb.setChecked(DeviceManager.isShowDeviceId);
        mBinding.showDeviceIdCb.setOnCheckedChangeListener(this);

        mBinding.remoteCb.setOnCheckedChangeListener(null);
        mBinding.remoteCb.setChecked(DeviceManager.isRemoteEnable);
        mBinding.remoteCb.setOnCheckedChangeListener(this);

        mBinding.brightSeekBar.setOnSeekBarChangeListener(null);
        // Here the brightness comes from the event payload, not from DeviceManager.mBrightNess. It
        // uses the same offset of 5 and floor of 0 as initView.
        mBinding.brightnessTv.setText(": " + event.deviceInfo.brightNess);
        if (event.deviceInfo.brightNess < 5) {
            mBinding.brightSeekBar.setProgress(0);
        } else {
            mBinding.brightSeekBar.setProgress(event.deviceInfo.brightNess - 5);
        }
        mBinding.brightSeekBar.setOnSeekBarChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.BleDeviceConnectEvent event) {
        CLog.i(TAG, "onEvent(final BleService.BleDeviceConnectEvent event)>>>" + event.toString());
        // A new connection may mean a different device, so the config, device state, contact-us
        // entry and banner are all reloaded.
        deviceConfigInfo = OkHttpUtils.getInstance().getDeviceConfigInfo();
        updateView();
        checkIsFuture();
        updateBannerInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BaseActivity.ChangeLanguageEvent changeLanguageEvent) {
        // The new language is applied to the activity first, so that getCurrentLanguage returns
        // the new name.
        mMainActivity.setLanguage();
        mBinding.languageTv.setText(mMainActivity.getCurrentLanguage());

        if (BaseActivity.mLanguageDefault != 9) {
            mBinding.telegramLayout.setVisibility(View.GONE);
        } else {
            mBinding.telegramLayout.setVisibility(View.GONE);
        }

        checkShowAppInfo();
    }

    public void checkShowAppInfo() {
        // The about entry is visible only for language index 9, the index that getUpdateContent
        // pairs with the simplified-Chinese text.
        if (BaseActivity.mLanguageDefault != 9) {
            mBinding.aboutLayout.setVisibility(View.GONE);
        } else {
            mBinding.aboutLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ProgressCoolLEDEvent progressCoolLEDEvent) {
        // Progress is passed to the base class's sending only while this fragment is visible.
        if (isVisible()) {
            sending(null, progressCoolLEDEvent.progressTwo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.CoolleduxOTAUpgradeResultEvent coolleduxOTAUpgradeResultEvent) {
        if (isVisible()) {
            // On success the stored local OTA info is cleared. On failure a toast appears, and 1.5
            // s later any notice dialog and the progress dialog are closed.
            if (coolleduxOTAUpgradeResultEvent.response == DeviceManager.CoolleduxOTAUpgradeResultEvent.SUCCESS) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.upgrade_success));
                DeviceManager.getInstance().clearCoolLEDUXOtaLocaInfo();
            } else if (coolleduxOTAUpgradeResultEvent.response == DeviceManager.CoolleduxOTAUpgradeResultEvent.FAILURED) {
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.upgrade_failed));
                getView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mNoticeDialog != null) {
                            if (mNoticeDialog.isShowing()) {
                                mNoticeDialog.dismiss();
                            }
                            mNoticeDialog = null;
                        }
                        dismissProgressDialog();
                    }
                }, 1500);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceManager.ResponseEvent responseEvent) {
        if (isVisible()) {
            // Timeout and not-connected both go to sendFailed, and not-connected also shows a
            // toast. DEVICE_CLOSED replaces any open notice with one saying the device is
            // connected but closed.
            if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_OVERTIME) {
                sendFailed();
            } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED) {
                sendFailed();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
            } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_SEND_SUCCESS) {
                sendSuccess();
            } else if (responseEvent.response == DeviceManager.ResponseEvent.DEVICE_CLOSED) {
                if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
                    mNoticeDialog.dismiss();
                }
                mNoticeDialog = NoticeDialog.showDialog(getContext(), R.string.device_connected_but_closed, false, true);
            }
            // Every response, whatever its code, schedules this cleanup 1500 ms later. The cleanup
            // also closes a DEVICE_CLOSED notice opened just above.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNoticeDialog != null) {
                        if (mNoticeDialog.isShowing()) {
                            mNoticeDialog.dismiss();
                        }
                        mNoticeDialog = null;
                    }
                    dismissProgressDialog();
                }
            }, 1500);
        }
    }

    private void goToUpdateWeb(String url) {
        // Opens the URL in whatever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OkHttpUtils.CheckAppUpdateInfoResult checkAppUpdateInfoResult) {
        final OkHttpUtils.UpdateInfo updateInfo = checkAppUpdateInfoResult.updateInfo;
        int versionCode = VersionUtil.getVersionCode(CoolLED.getInstance());
        CLog.i(TAG, "CoolLED.versionCode>>>" + versionCode + ">>>" + "getUpdateInfo>>>>>" + updateInfo.toString());
        // An update is offered only when the server's versionCode is strictly greater than the
        // installed one; an equal or lower code gives the up-to-date toast. For a forced update,
        // cancelling the dialog finishes the host activity.
        if (versionCode < updateInfo.versionCode) {
            CLog.i(TAG, "CoolLED.versionCode < updateInfo.versionCode>>>>>");
            AppUpdateDialog.showUpdateDialog(getActivity(), updateInfo.isForceUpdate, null, getUpdateContent(updateInfo), new AppUpdateDialog.UpdateListener() {
                @Override
                public void onConfirmUpdate() {
                    // Language index 9 goes to the download page, and every other index goes to
                    // the Google Play listing.
                    if (BaseActivity.mLanguageDefault == 9) {
                        goToUpdateWeb(DOWNLOAD_PAGE_URL);
                    } else {
                        goToUpdateWeb(GOOGLE_PLAY_DOWNLOAD_PAGE_URL);
                    }
                }

                @Override
                public void onCancelUpdate() {
                    if (updateInfo.isForceUpdate) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            CLog.i(TAG, "CoolLED.versionCode >= updateInfo.versionCode>>>>>No need to update");
            CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
        }
    }

    private static String getUpdateContent(OkHttpUtils.UpdateInfo updateInfo) {
        String updateContent = "";

        // Picks the release-notes field for language indexes 0 to 10. Any other index returns the
        // initial empty string.
        switch (BaseActivity.mLanguageDefault) {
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
            default:
                break;
        }

        return updateContent;
    }

    @Override
    public void onCancelUpdate() {

    }

    @Override
    public void onConfirmUpdate() {
        // Runs when the HardwareUpdateDialog is confirmed. It shows a progress dialog with both
        // flags false and hands its later hiding to hideProgressDialogOverTime.
        showProgressDialog(null, null, false, false);
        hideProgressDialogOverTime();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rotate_layout:
                RotateShowActivity.startActivity(getActivity());
                break;
            case R.id.language_layout:
                LanguageActivity.startActivity(getActivity());
                break;
            case R.id.telegram_layout:
                openTelegram();
                break;
            case R.id.email_layout:
                sendEmail();
                break;
            case R.id.help_layout:
                HelpActivity.startActivity(getActivity());
                break;
            case R.id.about_us_layout:
                AboutUsActivity.startActivity(getActivity());
                break;
            case R.id.app_update_layout:
                // Starts the check; the CheckAppUpdateInfoResult handler then decides whether to
                // show the update dialog.
                OkHttpUtils.getInstance().checkAppUpdateInfo();
                CoolLED.toastSafe(CoolLED.getInstance().string(R.string.checking_update));
                break;
            case R.id.about_layout:
                AppInfoActivity.startActivity(getActivity());
                break;
            case R.id.hardware_update_layout:
                // A connection is required first. The dialog's force flag comes from
                // DeviceManager, and this fragment is its listener, so confirming runs
                // onConfirmUpdate above.
                if (DeviceManager.getInstance().isDeviceConnectedSuccess()) {
                    if (DeviceManager.getInstance().isDeviceCoolleduxNeedHardwareUpgrade()) {
                        HardwareUpdateDialog.showUpdateDialog(getActivity(), DeviceManager.getInstance().isDeviceCoooleduxNeedHardwareForceUpgrade(), null, this);
                    } else {
                        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.newest_version_no_need_to_update));
                    }
                } else {
                    CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
                }
                break;
            default:
                break;
        }
    }

    private void checkIsFuture() {
        // Matches "FUTURE" without regard to case, and the isEmpty check also covers a null name.
        // The click listener is cleared when the entry is hidden.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.contactUsLayout.setVisibility(View.VISIBLE);
            mBinding.contactUsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContactUsFutureActivity.start(getActivity());
                }
            });
        } else {
            mBinding.contactUsLayout.setVisibility(View.GONE);
            mBinding.contactUsLayout.setOnClickListener(null);
        }
    }

    private void openTelegram() {
        // Opens the channel link with ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TELEGRAM_URL));
        getActivity().startActivity(intent);
    }
}
