/*
 * Shows a screen whose layout comes from DiscoverReminderActivityBinding and adds no behavior to
 * it; start opens it from another activity.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverReminderActivityBinding;

public class DiscoverReminderActivity extends BaseActivity {
    private static final String TAG = "DiscoverReminderActivity";

    DiscoverReminderActivityBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoverReminderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DiscoverReminderActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    /**
     * Empty, so the screen only displays its inflated layout.
     */
    private void initView() {

    }
}
