/*
 * Screen that chooses material from two tabs, each hosting one fragment: the dynamic fragment
 * first and the static one second. Tab selection is mirrored in mIndex. The Save button calls
 * saveChoose on the fragment of the current tab, and Exit closes the screen. Tab titles and
 * fragments are both set up in initView, and their order fixes the index mapping onClick relies
 * on.
 */
package com.dorvevo.wodled.light.coolledud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseActivity;
import com.dorvevo.wodled.databinding.ChooseCoolledudMaterialActivityBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class ChooseCoolledudMaterialActivity extends BaseActivity implements View.OnClickListener {
    ChooseCoolledudMaterialActivityBinding mBinding;
    /**
     * Selected tab index. 0 maps to the dynamic fragment and 1 to the static one; any other value
     * saves nothing.
     */
    int mIndex = 0;
    MaterialCoolledudDynamicFragment materialCoolledudDynamicFragment;
    MaterialCoolledudStaticFragment materialCoolledudStaticFragment;

    /**
     * Opens the screen from any activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChooseCoolledudMaterialActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ChooseCoolledudMaterialActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // The same title array feeds both setArrayId and setTabData, keeping them in step.
        mBinding.tabLayout.setArrayId(R.array.material_title);
        ArrayList<Fragment> mFragments = new ArrayList<>();
        materialCoolledudDynamicFragment=new MaterialCoolledudDynamicFragment();
        materialCoolledudStaticFragment = new MaterialCoolledudStaticFragment();
        // The order of these adds decides which fragment each tab index refers to in onClick.
        mFragments.add(materialCoolledudDynamicFragment);
        mFragments.add(materialCoolledudStaticFragment);
        // Titles, this activity, the content container id and the fragment list go in together.
        // Titles and fragments pair up by position.
        mBinding.tabLayout.setTabData(getResources().getStringArray(R.array.material_title),this, R.id.content, mFragments);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
               mIndex = position;
            }

            @Override
            public void onTabReselect(int position) {
               // Reselecting also records the index, so mIndex stays right even if no onTabSelect
               // has arrived.
               mIndex = position;
            }
        });
        // Starts at 0, matching the dynamic fragment's first place in the list.
        mIndex = 0;
        mBinding.exitBtn.setOnClickListener(this);
        mBinding.saveBtn.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exit_btn) {
            finish();
        } else if (id == R.id.save_btn) {
            // Save goes only to the fragment of the tab last reported by the listener.
            if (mIndex == 0){
                materialCoolledudDynamicFragment.saveChoose();
            }else if (mIndex == 1){
                materialCoolledudStaticFragment.saveChoose();
            }
        }
    }
}
