/*
 * Shows a full-screen splash image chosen from DeviceManager.DEVICE_NAME, fades it in, then hands
 * over to MainActivity. onCreate prepares the window, inflates the binding, picks the image and
 * starts the fade. When the fade ends, a privacy consent step may come first: only when
 * isChinese() is true and consent is not yet recorded. After that it starts MainActivity and
 * finishes this activity.
 */
package com.dorvevo.wodled.main;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.SplashActivityBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

public class SplashActivity extends BaseActivity {
    SplashActivityBinding mBinding;
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // From Android P the window may draw into display cutouts along the short edges; older
        // versions instead get the fullscreen flag, which hides the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();

            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

            getWindow().setAttributes(params);

        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        //去掉虚拟键盘
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // checkLogo and startAnimation both use mBinding, so the binding must be inflated and set
        // as content first.
        mBinding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        checkLogo();
        startAnimation(mBinding.contentView);
    }

    private void checkLogo() {
        // isEmpty guards a null or empty name, and the match ignores case, so "future" also picks
        // the first image; any other name falls back to the default image.
        if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("FUTURE")) {
            mBinding.contentView.setImageResource(R.drawable.ic_splash_future);
        } else if (!TextUtils.isEmpty(DeviceManager.DEVICE_NAME) && DeviceManager.DEVICE_NAME.equalsIgnoreCase("MORETS")) {
            mBinding.contentView.setImageResource(R.drawable.ic_splash_morets);
        } else {
            mBinding.contentView.setImageResource(R.drawable.ic_splash);
        }

    }

    private void startAnimation(View view) {
        // Fades the view from 30% to full opacity over 2000 ms; the next screen opens only in
        // onAnimationEnd.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000l);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Consent is checked only on the isChinese() path; otherwise MainActivity opens at
                // once.
                if (isChinese()) {
                    checkIsPrivacyAgreed();
                } else {
                    MainActivity.start(SplashActivity.this);
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    private void checkIsPrivacyAgreed() {
        // Without recorded consent the dialog decides: confirming continues to MainActivity, while
        // cancelling closes the splash without opening it.
        if (!PrivacyDialog.isPrivacyAgreed()) {

            PrivacyDialog.showDialog(this, SplashActivity.this, new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onPrivacyConfirm() {
                    MainActivity.start(SplashActivity.this);
                    finish();
                }

                @Override
                public void onPrivacyCancel() {
                    finish();
                }
            });
        } else {
            MainActivity.start(this);
            finish();
        }

    }
}
