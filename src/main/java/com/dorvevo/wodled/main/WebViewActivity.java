/*
 * Displays a web page whose URL arrives as the URL_KEY string extra; callers use startActivity so
 * the extra is set under that key.
 */
package com.dorvevo.wodled.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.WebViewActivityBinding;

public class WebViewActivity extends BaseActivity {
    WebViewActivityBinding mBinding;
    public static final String URL_KEY="WebViewActivity_URL_KEY";
    public static void startActivity(Context context,String url){
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.putExtra(URL_KEY,url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=WebViewActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        Intent intent=getIntent();
        // JavaScript is enabled before loadUrl, so scripts on the page run from the first load.
        String url=intent.getStringExtra(URL_KEY);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.loadUrl(url);
    }
}
