/*
 * Hosts a two-segment tab bar that swaps a dynamic-icon page and a static-icon page into
 * R.id.container. It reports the chosen segment to the enclosing LightFragment1696, which then
 * shows or hides its mode, brightness and speed rows. The segment is also kept in the static
 * mIndex, which LightFragment1696.checkSetLayout reads when the icon page is shown. The parent
 * reference is set in onAttach and cleared in onDetach, and the tab callbacks use it without a
 * null check.
 */
package com.dorvevo.wodled.light.coolledx.device1696;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.widget.tablayout.SegmentTabLayout;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class IconFragment1696 extends BaseFragment {

    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    Unbinder unbinder;
    /**
     * Static, so every instance shares it and LightFragment1696 reads it directly; it is reset to
     * 0 each time the view is built.
     */
    public static int mIndex;
    LightFragment1696 parentFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Holds null when this fragment is attached straight to an activity; a parent of any other
        // fragment type throws ClassCastException here.
        this.parentFragment = (LightFragment1696) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.parentFragment = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icon_fragment_1696, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

        // Titles and fragments pair by index, so segment 0 is the dynamic icon page and segment 1
        // the static one.
        mTabLayout.setTabData(getResources().getStringArray(R.array.material_title), this, R.id.container, mFragments);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mIndex = position;
                // Segment 0 maps to parent layout 3, which keeps only the brightness row, and
                // segment 1 maps to layout 2, which shows all three rows; checkSetLayout(1)
                // derives the same result from mIndex.
                if (position == 0) {
                    parentFragment.checkSetLayout(3);
                } else if (position == 1) {
                    parentFragment.checkSetLayout(2);
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting repeats the same mapping, so the parent rows are applied again even
                // though the segment has not changed.
                mIndex = position;

                if (position == 0) {
                    parentFragment.checkSetLayout(3);
                } else if (position == 1) {
                    parentFragment.checkSetLayout(2);
                }
            }
        });
        // A rebuilt view starts with the shared index at 0, whatever segment was chosen before.
        mIndex = 0;
    }
}
