/*
 * Hosts the 12x12 material picker as two tabs, dynamic then static, and forwards the host
 * activity's confirm action to whichever tab is current. A tab select or reselect updates the
 * static index and the listener reference. Both start at the first tab when the view is built.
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
import com.dorvevo.wodled.databinding.Material1212FragmentBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class Material1212Fragment extends BaseFragment implements ChooseCoolledudPatternActivity.OnChooseListener {

    Material1212FragmentBinding mBinding;
    List<Fragment> mFragments;
    /**
     * Static, so the last selected tab index is shared by every instance and outlives this
     * fragment.
     */
    public static int mIndex;

    /**
     * Always an entry of mFragments; both entries implement OnChooseListener, so the casts below
     * succeed.
     */
    ChooseCoolledudPatternActivity.OnChooseListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Material1212FragmentBinding.inflate(inflater, container, false);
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
        mFragments.add(new Material1212DynamicFragment());
        mFragments.add(new Material1212StaticFragment());
        // Tab positions index into mFragments, so the titles in material_title must follow the
        // same order: dynamic at 0, static at 1.
        mBinding.tabLayout.setTabData(getResources().getStringArray(R.array.material_title), this, R.id.container, (ArrayList<Fragment>) mFragments);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mIndex = position;
                mListener = (ChooseCoolledudPatternActivity.OnChooseListener) mFragments.get(mIndex);
            }

            @Override
            public void onTabReselect(int position) {
                // Repeats the select logic, so the listener stays correct when the current tab is
                // tapped again.
                mIndex = position;
                mListener = (ChooseCoolledudPatternActivity.OnChooseListener) mFragments.get(mIndex);
            }
        });
        // Defaults to the dynamic tab before any tab event fires, so confirm works without a tap.
        mIndex = 0;
        mListener = (ChooseCoolledudPatternActivity.OnChooseListener) mFragments.get(0);
    }

    @Override
    public void onAddBtnClick(int type) {

    }

    @Override
    public void onConfirmBtnClick(int type) {
        // Delegates only confirm to the current tab; onAddBtnClick is not forwarded.
        mListener.onConfirmBtnClick(type);
    }

}
