/*
 * Hosts the icon page of the 1632 light screen as two sub-tabs: a dynamic-icon page and a
 * static-icon page, switched inside R.id.container by a SegmentTabLayout. It must be nested inside
 * LightFragment1632. Each tab choice stores the sub-tab in the static mIndex and asks that parent
 * to re-lay out its mode, brightness and speed panels through checkSetLayout. The parent reads
 * mIndex back when its own icon page is shown, so that static field is the state the two classes
 * share.
 */
package com.dorvevo.wodled.light.coolledx.device1632;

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

public class IconFragment1632 extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    LightFragment1632 parentFragment;
    /**
     * Sub-tab last chosen, 0 dynamic and 1 static. It is static so
     * LightFragment1632.checkSetLayout can read it without a reference to this instance, and
     * initView resets it to 0 each time the view is built.
     */
    public static int mIndex;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires this fragment to be a child of LightFragment1632; under any other
        // parent it throws ClassCastException.
        parentFragment = (LightFragment1632) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentFragment = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icon_fragment_1632, null);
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
        // Clears the bound mTabLayout so it does not outlive the view; onCreateView makes a fresh
        // Unbinder on the next bind.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mTabLayout.setArrayId(R.array.material_title);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new DynamicIconFragment());
        fragmentList.add(new StaticIconFragment());
        // Fragment order must match the title array: index 0 dynamic, index 1 static.
        mTabLayout.setTabData(
                getResources().getStringArray(R.array.material_title),
                this,
                R.id.container,
                fragmentList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mIndex = position;
                if (position == 0) {
                    // Sub-tab 0 reuses the parent's page-3 layout, which shows only the brightness
                    // panel and hides mode and speed.
                    parentFragment.checkSetLayout(3);
                } else if (position == 1){
                    // Sub-tab 1 reuses the page-2 layout, which shows all three panels.
                    parentFragment.checkSetLayout(2);
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting applies the same mapping as a first selection.
                mIndex = position;
                if (position == 0) {
                    parentFragment.checkSetLayout(3);
                } else if (position == 1){
                    parentFragment.checkSetLayout(2);
                }
            }
        });
        mIndex = 0;
    }
}
