/*
 * Shows an about page from a bundled HTML asset in an in-app WebView, and passes it the current
 * language, device family, panel size, platform and app version as query parameters. onCreate
 * first sets up the WebView settings and client. It then derives a language code from the base
 * activity's language index and a family name from the DeviceManager type constants, builds the
 * URL, sets a cookie for it and loads it. The back icon and the back key both finish the activity,
 * and onDestroy destroys the WebView.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.VersionUtil;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.AboutUsActivityBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AboutUsActivity extends BaseActivity {
    AboutUsActivityBinding mBinding;

    /**
     * Launches this screen from the given context; no new-task flag is added, so the caller is
     * expected to be an Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AboutUsActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.webview.getSettings().setJavaScriptEnabled(true);  //支持js

        mBinding.webview.setWebViewClient(new WebViewClient()); //跳转不使用系统浏览器

        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        mBinding.webview.getSettings().setJavaScriptEnabled(true);//支持js

        mBinding.webview.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小

        mBinding.webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        mBinding.webview.getSettings().setAllowFileAccess(true); //设置可以访问文件

        mBinding.webview.getSettings().setSupportZoom(true); //支持缩放

        mBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

        // The setter is looked up by name and invoked reflectively, so if the runtime settings
        // class lacks it, getMethod throws, the catch prints the stack trace and setup continues.
        try {
            Method m = mBinding.webview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (m != null) {
                m.invoke(mBinding.webview.getSettings(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.webview.getSettings().setPluginState(WebSettings.PluginState.ON); //支持插件

        mBinding.webview.getSettings().setDomStorageEnabled(true);

        // This client replaces the plain one set earlier, and it is the one in effect when the
        // page loads.
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Every URL the page tries to open is logged; returning true for URLs starting with
            // intent or the other listed prefix keeps the WebView from loading them, while all
            // others get the default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CLog.i(TAG, "shouldOverrideUrlLoading>>>" + url);
                if (url.startsWith("intent") || url.startsWith("youku")) {
                    return true; // 自己处理拦截掉
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Stays null unless mLanguageDefault is one of the indexes 0 to 12, and string
        // concatenation then writes it into the query as the text null; for example index 9 gives
        // zh-CN and index 12 gives th.
        String language = null;

        switch (mLanguageDefault) {
            case 0: {
                language = "en";
            }
            break;
            case 1: {
                language = "fr";
            }
            break;
            case 2: {
                language = "es";
            }
            break;
            case 3: {
                language = "pt";
            }
            break;
            case 4: {
                language = "de";
            }
            break;
            case 5: {
                language = "ru";
            }
            break;
            case 6: {
                language = "it";
            }
            break;
            case 7: {
                language = "ko";
            }
            break;
            case 8: {
                language = "ja";
            }
            break;
            case 9: {
                language = "zh-CN";
            }
            break;
            case 10: {
                language = "zh-TW";
            }
            break;
            case 11: {
                language = "vi";
            }
            break;
            case 12: {
                language = "th";
            }
            break;
        }

        // Maps DEVICE_TYPE to one of five family names for the page; the password types get the
        // same name as the matching size types, and an unmatched type leaves the name null.
        String dev_name = null;
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLED_1248) {
            dev_name = "CoolLED";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLED_536) {
            dev_name = "CoolLED536";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDX_COLUMN_MORE_THAN64 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1632_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1664_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_1696_PASSWORD || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDS_COLUMN_MORE_THAN64_PASSWORD) {
            dev_name = "CoolLEDX";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLED_A) {
            dev_name = "CoolLEDA";
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_32X || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS) {
            dev_name = "CoolLEDM";
        }

        // Rows become the height parameter and columns the width, both as decimal text.
        String height = String.valueOf(DeviceManager.DEVICE_ROW);
        String width = String.valueOf(DeviceManager.DEVICE_COLUMN);

        Map<String, String> params = new HashMap<>();
        params.put("language", language);
        params.put("dev_name", dev_name);
        params.put("height", height);
        params.put("width", width);
        params.put("pl", "android");
        params.put("appv", VersionUtil.getVersionName(AboutUsActivity.this));

        // Values are appended as plain text in the fixed order language, dev_name, height, width,
        // pl, appv; for example index 0 on a 16-row, 64-column panel gives
        // index.html?language=en&dev_name=<name>&height=16&width=64&pl=android&appv=<version
        // name>.
        String url = "file:///android_asset/apphtml/about us/index.html?";
        url += ("language=" + language + "&");
        url += ("dev_name=" + dev_name + "&");
        url += ("height=" + height + "&");
        url += ("width=" + width + "&");
        url += ("pl=android&");
        url += ("appv=" + VersionUtil.getVersionName(AboutUsActivity.this));

        CLog.i(TAG, "url>>>" + url);

        CookieManager cookieManager = CookieManager.getInstance();

        // The cookie is set against the exact page URL, and cookie acceptance is turned on before
        // loadUrl runs.
        cookieManager.setCookie(url, "android");

        cookieManager.setAcceptCookie(true);

        mBinding.webview.loadUrl(url);
    }

    /**
     * Runs the default back handling and then also calls finish, so the back key closes the screen
     * like the back icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Destroys the WebView after the activity's own teardown so that its internal state is
     * released along with the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding.webview != null) {
            mBinding.webview.destroy();
        }
    }
}
