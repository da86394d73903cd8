/*
 * Hosts two child pages, a dynamic and a static icon list, under a segmented tab bar inside
 * LightFragment1664, and keeps the parent's control panel in step with the chosen sub-tab.
 * onAttach caches the parent fragment and onDetach drops it. The view is inflated and bound in
 * onCreateView, and initView builds the tabs in onViewCreated. Each select or reselect stores the
 * position in the static mIndex, which LightFragment1664.checkSetLayout reads, and asks the parent
 * to re-lay its controls.
 */
package com.dorvevo.wodled.light.coolledx.device1664;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class IconFragment1664 extends BaseFragment {

    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    Unbinder unbinder;
    LightFragment1664 parentFragment;

    /**
     * Static, so every instance shares it and LightFragment1664 can read it without a reference;
     * initView resets it to 0, the first tab.
     */
    public static int mIndex = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is nested under a parent of any
        // other type.
        parentFragment = (LightFragment1664) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentFragment = null;
    }

    public IconFragment1664() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icon_fragment_1664, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound tab layout so no field still points at a view that has been torn down.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mTabLayout.setArrayId(R.array.material_title);
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new DynamicIconFragment());
        mFragments.add(new StaticIconFragment());
        // Titles and pages come in the same order, so index 0 is the dynamic page and 1 the static
        // page, both shown in R.id.container.
        mTabLayout.setTabData(getResources().getStringArray(R.array.material_title), this, R.id.container, mFragments);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mIndex = position;
                // The parent is handed a page number whose control set matches the sub-tab. It
                // passes 3 for the dynamic tab, which hides mode and speed and shows brightness,
                // and 2 for the static tab, which shows all three.
                if (position == 0) {
                    parentFragment.checkSetLayout(3);
                } else if (position == 1) {
                    parentFragment.checkSetLayout(2);
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting repeats the same update, so tapping the current tab again restores
                // the parent's controls.
                mIndex = position;
                if (position == 0) {
                    parentFragment.checkSetLayout(3);
                } else if (position == 1) {
                    parentFragment.checkSetLayout(2);
                }
            }
        });
        mIndex = 0;
    }
}
