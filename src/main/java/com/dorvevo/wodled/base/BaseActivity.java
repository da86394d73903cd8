/*
 * Gives every screen its shared pieces. On the first onCreate of the process, the language index
 * comes from the system locale and then from the stored choice, and a stored choice is applied to
 * the application's and the screen's resources on each onCreate. One send-progress dialog switches
 * among start, sending, success and failure layouts, with a fallback close posted on its root
 * view; a loading dialog and AlertDialog tips are separate. chooseImage keeps the crop settings in
 * fields until onActivityResult passes the picked file to CropImageActivity, and onDestroy closes
 * both owned dialogs.
 */
package com.dorvevo.wodled.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.databinding.KprogresshudHudBinding;
import com.dorvevo.wodled.databinding.ProgressDialogBinding;
import com.dorvevo.wodled.light.CropImageActivity;
import com.dorvevo.wodled.utils.FilePathUtils;

import java.util.Locale;

/**
 * Base of every screen: the app language, the send-progress dialog, tips and loading dialogs,
 * e-mail and the image picker that leads to CropImageActivity.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Set per instance from the runtime class, so log lines carry the subclass name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Index of the app language: 0 en, 1 fr, 2 es, 3 pt, 4 de, 5 ru, 6 it, 7 ko, 8 ja, 9 zh-CN,
     * 10 zh-TW, 11 vi, 12 th (the order of R.array.language_array).
     */
    public static int mLanguageDefault = 0;
    /**
     * The stored value is the index, not a language code.
     */
    private static final String LANGUAGE_KEY = "BaseActivity_LANGUAGE_KEY";
    /**
     * The order must match mLanguageDefault's numbering and R.array.language_array, because
     * applyLanguage indexes this array directly.
     */
    private static final Locale[] LANGUAGE_LOCALES = {
            Locale.ENGLISH, Locale.FRENCH, new Locale("es"), new Locale("pt"), Locale.GERMAN,
            new Locale("ru"), Locale.ITALIAN, Locale.KOREAN, Locale.JAPANESE,
            Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, new Locale("vi"), new Locale("th")
    };
    /**
     * Static, so the index is detected once per process and later screens keep whatever
     * mLanguageDefault holds.
     */
    private static boolean isLanguageLoaded;

    private static final int REQUEST_CODE_CHOOSE_IMAGE = 10003;
    /**
     * 15000 ms, so the fallback close comes 15 seconds after the last restart.
     */
    private static final long PROGRESS_DIALOG_OVER_TIME = 15000;

    /**
     * Posted once the language index has changed; screens then re-read their texts.
     */
    public static class ChangeLanguageEvent {
    }

    private Dialog mProgressDialog;
    private ProgressDialogBinding mProgressBinding;
    private Dialog mLoadingDialog;
    /**
     * Set by chooseImage and read back in onActivityResult, since the picker's result carries only
     * the image.
     */
    private int mCropXRatio, mCropYRatio, mCropOutputWidth, mCropOutputHeight;

    /**
     * One instance, so removeCallbacks can cancel exactly what was posted.
     */
    private final Runnable mHideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            dismissProgressDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isLanguageLoaded) {
            isLanguageLoaded = true;
            // Example: a system locale of fr-FR gives 1; if 7 was stored earlier, readInt replaces
            // it with 7.
            mLanguageDefault = getLanguageIndex(Locale.getDefault());
            mLanguageDefault = CoolLED.getInstance().readInt(LANGUAGE_KEY, mLanguageDefault);
        }
        // A language picked in the app overrides the system one in every screen.
        if (CoolLED.getInstance().readInt(LANGUAGE_KEY, -1) >= 0) {
            // applyLanguage uses mLanguageDefault, which must lie in 0..12 or the locale lookup
            // throws.
            applyLanguage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps dialogs from outliving the screen's window and cancels a pending
        // fallback close.
        dismissProgressDialog();
        dismissLoading();
    }

    // ---------------------------------------------------------------- language

    private static int getLanguageIndex(Locale locale) {
        String language = locale.getLanguage();
        // Chinese is split by region or script: zh-TW, zh-HK, zh-MO or the Hant script give 10,
        // and any other zh gives 9. The loop below would always stop at 9.
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            return ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)
                    || "Hant".equals(locale.getScript())) ? 10 : 9;
        }
        // Other locales match on language only; for example, de-AT gives 4.
        for (int i = 0; i < LANGUAGE_LOCALES.length; i++) {
            if (LANGUAGE_LOCALES[i].getLanguage().equals(language)) {
                return i;
            }
        }
        // Unlisted languages, for example pl, fall back to English.
        return 0;
    }

    private void applyLanguage() {
        Locale locale = LANGUAGE_LOCALES[mLanguageDefault];
        // Locale.setDefault changes the process default that later locale-dependent formatting
        // uses.
        Locale.setDefault(locale);
        // Both are updated: CoolLED.string and toasts read the application's resources, while
        // layouts read this screen's.
        updateLocale(CoolLED.getInstance().getResources(), locale);
        updateLocale(getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        // setLocale also sets the layout direction to match the locale.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Stores mLanguageDefault as the app language and applies it.
     */
    public void setLanguage() {
        // Callers set mLanguageDefault first; saving it makes onCreate apply it in every later
        // screen.
        CoolLED.getInstance().savePreference(LANGUAGE_KEY, mLanguageDefault);
        applyLanguage();
    }

    public String getCurrentLanguage() {
        // Returns the language's name as listed in R.array.language_array.
        return getResources().getStringArray(R.array.language_array)[mLanguageDefault];
    }

    /**
     * The language code of the shown texts, as Locale gives it (so Hebrew is "iw").
     */
    public String getLanguageCode() {
        // Reads the configuration's first locale, the one applyLanguage set when a choice is
        // stored.
        return getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public boolean isChinese() {
        return "zh".equals(getLanguageCode());
    }

    public boolean isLanguageRightToLeft() {
        return TextUtils.getLayoutDirectionFromLocale(getResources().getConfiguration().getLocales().get(0))
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * True for scripts whose glyphs join or stack (right-to-left scripts and Thai), so text width
     * cannot be counted per character.
     */
    public boolean isLanguageNotSingle() {
        // Example: Arabic is right-to-left and gives true, Thai gives true by its code, and
        // English gives false.
        return isLanguageRightToLeft() || "th".equals(getLanguageCode());
    }

    // ---------------------------------------------------------------- send progress dialog

    public void showProgressDialog(String title, String message, boolean indeterminate, boolean cancelable) {
        // Any earlier dialog is closed first, taking its fallback close with it, so only one
        // dialog is tracked at a time.
        dismissProgressDialog();
        mProgressBinding = ProgressDialogBinding.inflate(LayoutInflater.from(this));
        mProgressDialog = new Dialog(this);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setContentView(mProgressBinding.getRoot());
        mProgressDialog.setCancelable(cancelable);
        // Touches outside never close it; cancelable only governs the back key.
        mProgressDialog.setCanceledOnTouchOutside(false);
        showProgressLayout(mProgressBinding.startSendLayout);
        if (TextUtils.isEmpty(message)) {
            // Set by resource id so the default text follows a language change while shown; a
            // given message is set as a plain string.
            mProgressBinding.programTv.setTextById(R.string.start_send);
        } else {
            mProgressBinding.programTv.setText(message);
        }
        // No percent is shown until sending reports one.
        mProgressBinding.progressTv.setText("");
        mProgressDialog.show();
    }

    public void showProgressDialog(String message, boolean indeterminate, boolean cancelable) {
        showProgressDialog(null, message, indeterminate, cancelable);
    }

    private void showProgressLayout(View shown) {
        // Exactly one of the four layouts is visible; the sending icon shows only with the sending
        // layout.
        mProgressBinding.startSendLayout.setVisibility(shown == mProgressBinding.startSendLayout ? View.VISIBLE : View.GONE);
        mProgressBinding.sendingLayout.setVisibility(shown == mProgressBinding.sendingLayout ? View.VISIBLE : View.GONE);
        mProgressBinding.sendSuccessLayout.setVisibility(shown == mProgressBinding.sendSuccessLayout ? View.VISIBLE : View.GONE);
        mProgressBinding.sendFailedLayout.setVisibility(shown == mProgressBinding.sendFailedLayout ? View.VISIBLE : View.GONE);
        mProgressBinding.sendingIv.setVisibility(shown == mProgressBinding.sendingLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * Progress of a send: label (e.g. "program 2") and percent done (e.g. "40%").
     */
    public void sending(String label, String percent) {
        // Updates that arrive after the dialog has closed, for example by the fallback timer, are
        // ignored.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            return;
        }
        showProgressLayout(mProgressBinding.sendingLayout);
        mProgressBinding.programTv.setText(label);
        mProgressBinding.progressTv.setText(percent);
        // A send still in progress pushes the fallback close back.
        if (mProgressBinding.getRoot().removeCallbacks(mHideProgressRunnable)) {
            // Removing before posting keeps one close pending, and each update restarts the
            // 15-second window.
            mProgressBinding.getRoot().postDelayed(mHideProgressRunnable, PROGRESS_DIALOG_OVER_TIME);
        }
    }

    public void sendSuccess() {
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            return;
        }
        showProgressLayout(mProgressBinding.sendSuccessLayout);
        // Set by id, so the result text follows a language change while shown.
        mProgressBinding.programTv.setTextById(R.string.send_success);
        mProgressBinding.progressTv.setText("");
    }

    public void sendFailed() {
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            return;
        }
        showProgressLayout(mProgressBinding.sendFailedLayout);
        mProgressBinding.programTv.setTextById(R.string.send_failure);
        mProgressBinding.progressTv.setText("");
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            // Cancelled first because, left posted, it would run dismissProgressDialog later and
            // close a dialog opened after this one.
            mProgressBinding.getRoot().removeCallbacks(mHideProgressRunnable);
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // Cleared so that sending, sendSuccess and sendFailed see no dialog and return.
            mProgressDialog = null;
            mProgressBinding = null;
        }
    }

    /**
     * Fallback close of the progress dialog when no response comes back from the panel.
     */
    public void hideProgressDialogOverTime() {
        if (mProgressDialog != null) {
            // The close comes 15 seconds after the last call here or in sending; calling again
            // restarts the wait.
            mProgressBinding.getRoot().removeCallbacks(mHideProgressRunnable);
            mProgressBinding.getRoot().postDelayed(mHideProgressRunnable, PROGRESS_DIALOG_OVER_TIME);
        }
    }

    // ---------------------------------------------------------------- loading

    public void showLoading(String message, boolean cancelable, boolean dimBackground) {
        dismissLoading();
        KprogresshudHudBinding binding = KprogresshudHudBinding.inflate(LayoutInflater.from(this));
        binding.label.setText(message);
        // An empty or null message hides the label instead of leaving a blank line.
        binding.label.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.detailsLabel.setVisibility(View.GONE);
        mLoadingDialog = new Dialog(this);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(binding.getRoot());
        mLoadingDialog.setCancelable(cancelable);
        // Without dimming, the window behind stays undimmed; a dialog without a window is left as
        // it is.
        if (!dimBackground && mLoadingDialog.getWindow() != null) {
            mLoadingDialog.getWindow().setDimAmount(0f);
        }
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    // ---------------------------------------------------------------- tips dialogs

    public void showTipsDialog(String message) {
        // The confirm button has no listener, so a tap just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    public void showTipsDialog(String message, DialogInterface.OnClickListener cancelListener,
                               DialogInterface.OnClickListener confirmListener) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, cancelListener)
                .setPositiveButton(R.string.confirm, confirmListener)
                .show();
    }

    public void showTipsDialog(int messageRes, DialogInterface.OnClickListener cancelListener,
                               DialogInterface.OnClickListener confirmListener, boolean cancelable) {
        // The confirm and cancel labels come before the listeners, and the listeners come cancel
        // first.
        showTipsDialog(messageRes, cancelable, R.string.confirm, R.string.cancel, cancelListener, confirmListener);
    }

    /**
     * confirmTextRes labels the confirm button (confirmListener), cancelTextRes the cancel button
     * (cancelListener).
     */
    public void showTipsDialog(int messageRes, boolean cancelable, int confirmTextRes, int cancelTextRes,
                               DialogInterface.OnClickListener cancelListener,
                               DialogInterface.OnClickListener confirmListener) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(messageRes)
                .setCancelable(cancelable)
                .setNegativeButton(cancelTextRes, cancelListener)
                .setPositiveButton(confirmTextRes, confirmListener)
                .show();
    }

    // ---------------------------------------------------------------- e-mail

    public void sendEmail(String address) {
        // ACTION_SENDTO with a bare mailto: address limits the chooser to e-mail apps; the
        // recipient goes in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        // The subject reads <app name>_Android_<version name>.
        intent.putExtra(Intent.EXTRA_SUBJECT, CoolLED.getInstance().string(R.string.app_name)
                + "_Android_" + VersionUtil.getVersionName(this));
        // Without an e-mail app, a tips dialog says so instead of startActivity throwing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            TipsDialog.showDialog(this, R.string.can_not_use_email);
        }
    }

    // ---------------------------------------------------------------- image import

    /**
     * Opens the system image picker; the picked image then goes to CropImageActivity with a
     * xRatio:yRatio frame, cropped to outputWidth x outputHeight.
     */
    public void chooseImage(int xRatio, int yRatio, int outputWidth, int outputHeight) {
        mCropXRatio = xRatio;
        mCropYRatio = yRatio;
        mCropOutputWidth = outputWidth;
        mCropOutputHeight = outputHeight;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // When no app handles GET_CONTENT, the gallery pick intent is used instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The content URI is turned into a file path for the crop screen.
            String filePath = FilePathUtils.getFileFromUri(this, data.getData());
            CLog.i(TAG, "chooseImage>>>filePath>>>" + filePath);
            // The crop settings come from the last chooseImage call.
            CropImageActivity.start(this, filePath, mCropXRatio, mCropYRatio, mCropOutputWidth, mCropOutputHeight);
        }
    }
}
