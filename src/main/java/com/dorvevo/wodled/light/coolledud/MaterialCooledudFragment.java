/*
 * Builds a two-tab material picker from MaterialCoolledudDynamicFragment and
 * MaterialCoolledudStaticFragment, titled from the material_title array and shown in the content
 * container. Unlike the 12x12 host, it keeps no current-tab state and forwards no confirm action.
 */
package com.dorvevo.wodled.light.coolledud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MaterialCoolledudFragmentBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MaterialCooledudFragment extends BaseFragment {

    private static final String TAG = "MaterialCooledudFragment";

    MaterialCoolledudFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MaterialCoolledudFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mBinding.tabLayout.setArrayId(R.array.material_title);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MaterialCoolledudDynamicFragment());
        fragments.add(new MaterialCoolledudStaticFragment());

        // Titles and fragments are matched by position, so the array must list dynamic first and
        // static second.
        mBinding.tabLayout.setTabData(getResources().getStringArray(R.array.material_title), this, R.id.content, fragments);
        // Both callbacks are empty, so selecting a tab changes no state in this fragment.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }
}
