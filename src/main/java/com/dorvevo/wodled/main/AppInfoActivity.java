/*
 * Shows the app information screen, where rows open related pages. The privacy and user-terms rows
 * launch WebViewActivity with a bundled HTML asset passed under the WebViewActivity_URL_KEY extra,
 * and the backupIdLayout row hands a fixed web address to an external app. sendEmail builds a
 * mail-compose intent for one fixed address and falls back to a tips dialog when no mail app can
 * take it.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.base.TipsDialog;
import com.dorvevo.wodled.databinding.AppInfoActivityBinding;

public class AppInfoActivity extends BaseActivity {
    AppInfoActivityBinding mBinding;
    private final String EMAIL = "contact@mail.example";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AppInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AppInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebViewActivity receives the page to show through this string extra; the value
                // is a path inside the APK's assets folder.
                Intent intent = new Intent(AppInfoActivity.this, WebViewActivity.class);
                intent.putExtra("WebViewActivity_URL_KEY", "file:///android_asset/prvacy_page.html");
                startActivity(intent);
            }
        });

        mBinding.userTermsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppInfoActivity.this, WebViewActivity.class);
                intent.putExtra("WebViewActivity_URL_KEY", "file:///android_asset/terms_page.html");
                startActivity(intent);
            }
        });

        mBinding.backupIdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web page outside the app, in whichever app the system picks for
                // ACTION_VIEW.
                Uri uri = Uri.parse("https://beian.miit.gov.cn/#/home");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    private void sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps, and the recipient
        // goes into EXTRA_EMAIL as an array.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        String[] eMails = new String[]{EMAIL};
        intent.putExtra(Intent.EXTRA_EMAIL, eMails);
        // resolveActivity returns null when no installed app accepts the intent, so a dialog is
        // shown instead of calling startActivity, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            TipsDialog.showDialog(this, R.string.can_not_use_email);
        }
    }
}
