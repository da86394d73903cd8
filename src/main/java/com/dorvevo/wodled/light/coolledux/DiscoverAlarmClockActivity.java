/*
 * Screen that inflates its layout through a generated view binding and shows it; the static start
 * method launches it from a given Activity with an explicit intent.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverAlarmClockActivityBinding;

public class DiscoverAlarmClockActivity extends BaseActivity {
    DiscoverAlarmClockActivityBinding mBinding;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, DiscoverAlarmClockActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating before setContentView makes the binding root the content view.
        mBinding = DiscoverAlarmClockActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView(){
    }
}
