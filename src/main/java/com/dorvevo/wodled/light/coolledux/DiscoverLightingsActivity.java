/*
 * Shows the lights screen. When DeviceManager.DEVICE_COLUMN is at most 96, it hosts a color page
 * and a mode page behind a tab bar; otherwise it shows only the mode page. It registers with the
 * event bus in onCreate and unregisters in onDestroy. In between, DeviceManager.ResponseEvent
 * posts arrive on the main thread and become a toast or a dialog.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverLightingsActivityBinding;
import com.dorvevo.wodled.light.NoticeDialog;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverLightingsActivity extends BaseActivity {
  private final static String TAG = "DiscoverLightingsActivity";
  DiscoverLightingsActivityBinding mBinding;

  public DiscoverLightingsActivity() {
    super();
  }

  /**
   * Opens this screen from any activity, with no extras.
   */
  public static void start(Activity activity) {
    Intent intent = new Intent(activity, DiscoverLightingsActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Data-binding
    mBinding = DiscoverLightingsActivityBinding.inflate(getLayoutInflater());
    // Registration happens in onCreate and is paired with the unregister in onDestroy. Without
    // that pairing, the bus would keep delivering events to a destroyed activity.
    EventAgent.register(this);
    setContentView(mBinding.getRoot());

    // View
    initView();
  }

  private void initView() {
    mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The threshold is inclusive: a value of 96 gets both tabs, while 97 falls to the mode-only
    // branch.
    if (DeviceManager.DEVICE_COLUMN <= 96) {
      mBinding.tabLayout.setArrayId(R.array.ux_lights_title);
      ArrayList<Fragment> fragmentList = new ArrayList<>();
      DiscoverLightingsColorFragment colorFragment = new DiscoverLightingsColorFragment();
      fragmentList.add(colorFragment);
      DiscoverLightingsModeFragment modeFragment = new DiscoverLightingsModeFragment();
      fragmentList.add(modeFragment);
      // The two fragments are added in the same order as the title array, so the color page comes
      // first and the mode page second.
      mBinding.tabLayout.setTabData(getResources().getStringArray(R.array.ux_lights_title), this, R.id.content_layout, fragmentList);
    } else {
      // only the mode page, without tabs
      mBinding.tabLayout.setVisibility(View.GONE);
      FragmentManager fm = getSupportFragmentManager();
      // The tag lookup stops a second mode page from being stacked on top when the activity is
      // recreated and the fragment manager has already restored the earlier one.
      if (fm.findFragmentByTag("DiscoverLightingsModeFragment") == null) {
        FragmentTransaction ft = fm.beginTransaction();
        DiscoverLightingsModeFragment modeFragment = new DiscoverLightingsModeFragment();
        ft.add(R.id.content_layout, modeFragment, "DiscoverLightingsModeFragment");
        // The commit goes through even if the activity state has already been saved. The cost is
        // that this transaction may not survive a later restore.
        ft.commitAllowingStateLoss();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // MUST - unregister from the event bus
    EventAgent.unregister(this);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Closes the screen the same way the exit button does.
    finish();
  }

  /**
   * DeviceManager Event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DeviceManager.ResponseEvent event) {
    // Only the two response codes below are acted on; any other response is ignored.
    switch (event.response) {
      case DeviceManager.ResponseEvent.DEVICE_NOT_CONNECTED:
        CoolLED.toastSafe(CoolLED.getInstance().string(R.string.device_not_connected));
        break;
      case DeviceManager.ResponseEvent.DEVICE_CLOSED:
        NoticeDialog.showDialog(this, R.string.device_connected_but_closed, false, true);
        break;
    }
  }
}
