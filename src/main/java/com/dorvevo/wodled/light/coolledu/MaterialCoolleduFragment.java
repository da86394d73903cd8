/*
 * Shows two child fragments, a dynamic and a static material list, under tabs whose titles come
 * from the material_title array. Selecting a tab stores its position in the static mIndex and
 * points mListener at the matching child. onConfirmBtnClick then forwards to that child. Both
 * children are cast to ChooseCoolleduPatternActivity.OnChooseListener, so each must implement it.
 */
package com.dorvevo.wodled.light.coolledu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MaterialCoolleduFragmentBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MaterialCoolleduFragment extends BaseFragment implements ChooseCoolleduPatternActivity.OnChooseListener {

    MaterialCoolleduFragmentBinding mBinding;
    /**
     * Static, so it is shared by every instance and readable without one; initView resets it to 0
     * each time it runs.
     */
    public static int mIndex;
    ChooseCoolleduPatternActivity.OnChooseListener mListener;
    List<Fragment> mFragments;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = MaterialCoolleduFragmentBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {

        mBinding.tabLayout.setArrayId(R.array.material_title);

        mFragments = new ArrayList<>();
        // The list order must match the titles in material_title: position 0 is the dynamic list
        // and position 1 the static one.
        mFragments.add(new MaterialCoolleduDynamicFragment());
        mFragments.add(new MaterialCoolleduStaticFragment());

        mBinding.tabLayout.setTabData(getResources().getStringArray(R.array.material_title), this, R.id.container, (ArrayList<Fragment>) mFragments);

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                mIndex = position;
                mListener = (ChooseCoolleduPatternActivity.OnChooseListener) mFragments.get(position);

            }

            @Override
            public void onTabReselect(int position) {

                mIndex = position;
                mListener = (ChooseCoolleduPatternActivity.OnChooseListener) mFragments.get(position);

            }
        });

        // Defaults to the first tab so that confirm clicks have a target before any tab is
        // touched.
        mIndex = 0;
        mListener = (ChooseCoolleduPatternActivity.OnChooseListener) mFragments.get(mIndex);

    }

    @Override
    public void onConfirmBtnClick(int mIndex) {

        mListener.onConfirmBtnClick(mIndex);

    }

    @Override
    public void onAddBtnClick(int mIndex) {

    }
}
