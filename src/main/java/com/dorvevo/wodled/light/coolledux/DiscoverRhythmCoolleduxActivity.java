/*
 * Presents rhythm pages in a ViewPager under a tab strip, and the boolean intent extra
 * LOCAL_MIC_SUPPORTED chooses which pages appear. When the extra is true, the pager gets three
 * fragments and the rhythm_mode_one_title tab titles. Otherwise it gets two fragments and
 * rhythm_mode_two_title. The exit button and the back key both finish the activity.
 */
package com.dorvevo.wodled.light.coolledux;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.FragmentAdapter;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.DiscoverRhythmCoolleduxActivityBinding;
import com.dorvevo.wodled.light.coolledm.device1696plus.MicDevice1696PlusFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.MicLocal1696PlusFragment;
import com.dorvevo.wodled.light.coolledm.device1696plus.Music1696PlusFragment;

import java.util.ArrayList;

public class DiscoverRhythmCoolleduxActivity extends BaseActivity {

    DiscoverRhythmCoolleduxActivityBinding mBinding;
    boolean isLocalMicSupported = false;
    /**
     * Intent extra key read in onCreate; start never sets it, so launching through start always
     * gives the two-page layout.
     */
    public static final String LOCAL_MIC_SUPPORTED = "RhythmCoolleduxActivity_LOCAL_MIC_SUPPORTED";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DiscoverRhythmCoolleduxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DiscoverRhythmCoolleduxActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Without the extra, the field keeps its false default.
        if (getIntent().hasExtra(LOCAL_MIC_SUPPORTED)) {
            isLocalMicSupported = getIntent().getBooleanExtra(LOCAL_MIC_SUPPORTED, false);
        }

        initView();
    }

    private void initView() {

        mBinding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // MicDevice1696PlusFragment is the only page that is added just in this branch.
        if (isLocalMicSupported) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new Music1696PlusFragment());
            fragments.add(new MicLocal1696PlusFragment());
            fragments.add(new MicDevice1696PlusFragment());

            FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            mBinding.viewPager.setAdapter(mAdapter);
            // A limit equal to the page count keeps every page's fragment alive while switching
            // tabs.
            mBinding.viewPager.setOffscreenPageLimit(fragments.size());

            // Takes its tab titles from the array for the three-page set.
            mBinding.tabLayout.setViewPager(mBinding.viewPager, getResources().getStringArray(R.array.rhythm_mode_one_title));
        } else {
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new Music1696PlusFragment());
            fragments.add(new MicLocal1696PlusFragment());

            FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            mBinding.viewPager.setAdapter(mAdapter);
            mBinding.viewPager.setOffscreenPageLimit(fragments.size());

            // Takes its tab titles from the array for the two-page set.
            mBinding.tabLayout.setViewPager(mBinding.viewPager, getResources().getStringArray(R.array.rhythm_mode_two_title));
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity after the default back handling.
        super.onBackPressed();
        finish();
    }
}
