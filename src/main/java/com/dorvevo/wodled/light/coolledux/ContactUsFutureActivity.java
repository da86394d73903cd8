/*
 * Shows a contact screen whose exit, email and phone rows each get a click handler in onCreate.
 * The email row builds a pre-addressed message whose subject carries the OS version, device brand
 * and model, app name and app version, plus the last connected device when one is stored. The
 * phone row opens the dialer with the support number. When no app can take either request, the
 * address or number is copied to the clipboard instead, and the email case also shows a tip
 * dialog.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorvevo.library.commom.tools.SystemUtils;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.TipsDialog;
import com.dorvevo.wodled.databinding.ContactUsFutureActivityBinding;

/**
 * 联系我们
 */
public class ContactUsFutureActivity extends BaseActivity {
    private static final String EMAIL_APP = "support@contact.example";
    private static final String PHONE_APP = "5550100000";
    ContactUsFutureActivityBinding mBinding;

    /**
     * Starts from an existing Activity, so the new screen joins that task without extra intent
     * flags.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ContactUsFutureActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ContactUsFutureActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });

        mBinding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call();
            }
        });

    }

    public void sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI narrows handlers to mail clients; EXTRA_EMAIL
        // takes an array because that extra holds a list of recipients.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL_APP});
        String systemV = SystemUtils.getSystemVersion();
        String systemDeviceBrand = SystemUtils.getDeviceBrand();
        String systemModel = SystemUtils.getSystemModel();
        String version = VersionUtil.getVersionName(this);
        // Reads the stored text for the last connected device; when it is null or empty the
        // subject is built without it.
        String currentDevice = CoolLED.getInstance().readString("CONNECTED_DEVICE_INFO", null);
        if (TextUtils.isEmpty(currentDevice)) {
            // Example: system version 13, brand BrandX, model M1, app name AppName and version 2.0
            // give Android__13_BrandX_M1AppName_2.0; the else branch appends _ and the device
            // text.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Android__" + systemV + "_" + systemDeviceBrand + "_" + systemModel + CoolLED.getInstance().string(R.string.app_name) + "_" + version); // 邮件主题
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, "Android__" + systemV + "_" + systemDeviceBrand + "_" + systemModel + CoolLED.getInstance().string(R.string.app_name) + "_" + version + "_" + currentDevice); // 邮件主题
        }

        // 检查是否有应用能处理这个 intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent); // 启动邮件应用
        } else {
            // No mail app resolved, so the address goes on the clipboard for pasting elsewhere
            // before the tip dialog is shown.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("email", EMAIL_APP);
            clipboard.setPrimaryClip(clip);

            TipsDialog.showDialog(this, R.string.no_email_tip_future);
        }
    }

    public void call() {
        // ACTION_DIAL only fills in the number and leaves placing the call to the user, so no call
        // permission is needed; here a missing handler is caught as an exception rather than
        // checked up front as in sendEmail.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE_APP));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No dialer on this device, so the number is copied for use elsewhere.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("phone", PHONE_APP));
        }
    }
}
