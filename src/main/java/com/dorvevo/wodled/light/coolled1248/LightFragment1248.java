/*
 * Hosts the static icon list as a child fragment inside the layout's container.
 */
package com.dorvevo.wodled.light.coolled1248;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;

/**
 * Light tab of Device1248Fragment: the 1248 static icons (StaticIconFragment), a tap sending one to
 * the panel.
 */
public class LightFragment1248 extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.light_fragment_1248, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the StaticIconFragment itself, so
        // one is added only when the container is empty; otherwise a second copy would stack on
        // the first.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            // commitAllowingStateLoss still commits after the state has been saved, but an add
            // made then can be lost on restore.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, new StaticIconFragment())
                    .commitAllowingStateLoss();
        }
    }
}
