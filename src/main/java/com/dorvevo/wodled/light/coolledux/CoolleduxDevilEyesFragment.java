/*
 * Hosts two child pages under a tab bar, a material page at tab 0 and a program page at tab 1, and
 * switches between them by hiding and showing children kept in the child fragment manager. The
 * parent fragment, taken as the page listener on attach, is told to show a save button for tab 0
 * and an edit button for tab 1, and its save and edit calls are passed on to the matching child. A
 * left/right device swap flag is stored here and pushed to whichever children exist.
 */
package com.dorvevo.wodled.light.coolledux;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.CoolleduxDevilEyesFragmentBinding;
import com.dorvevo.wodled.widget.tablayout.listener.OnTabSelectListener;

public class CoolleduxDevilEyesFragment extends BaseFragment {
    private static final String TAG = "CoolleduxDevilEyesFragment";
    CoolleduxDevilEyesFragmentBinding mBinding;
    OnDevilEyesPageChooseListener mListener;
    CoolleduxDevilEyesMaterialFragment devilEyesMaterialFragment;
    CoolleduxDevilEyesProgramFragment devilEyesProgramFragment;
    int mPageType = 0;

    boolean isSwapDevice = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment must implement OnDevilEyesPageChooseListener or this cast throws;
        // with no parent the listener is null and each callback below is skipped.
        mListener = (OnDevilEyesPageChooseListener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches the parent after detaching.
        mListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        CLog.i(TAG, "onResume)");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = CoolleduxDevilEyesFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tabLayout.setArrayId(R.array.ux_eyes_title);
        mBinding.tabLayout.setTabData(getResources().getStringArray(R.array.ux_eyes_title));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        if (mListener != null) {
            mListener.showSaveButton();
        }

        // Tab 0 is shown first, which creates the material page that save relies on.
        showFragment(0);
        updateSaveAndEdit();
    }

    private void showFragment(int pos) {
        checkTagClicked(pos);
        mPageType = pos;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Children are looked up by tag rather than taken from the fields, so pages the fragment
        // manager restores after re-creation are reused instead of added a second time.
        devilEyesMaterialFragment = (CoolleduxDevilEyesMaterialFragment) fragmentManager.findFragmentByTag("CoolleduxDevilEyesMaterialFragment");
        devilEyesProgramFragment = (CoolleduxDevilEyesProgramFragment) fragmentManager.findFragmentByTag("CoolleduxDevilEyesProgramFragment");

        // Both pages are hidden first and then only the chosen one is shown or created; a position
        // other than 0 or 1 leaves both hidden.
        if (devilEyesMaterialFragment != null) {
            transaction.hide(devilEyesMaterialFragment);
        }
        if (devilEyesProgramFragment != null) {
            transaction.hide(devilEyesProgramFragment);
        }

        switch (pos) {
            case 0:
                if (devilEyesMaterialFragment == null) {
                    devilEyesMaterialFragment = new CoolleduxDevilEyesMaterialFragment();
                    transaction.add(R.id.container_layout, devilEyesMaterialFragment, "CoolleduxDevilEyesMaterialFragment");
                } else {
                    transaction.show(devilEyesMaterialFragment);
                }
                break;
            case 1:
                if (devilEyesProgramFragment == null) {
                    devilEyesProgramFragment = new CoolleduxDevilEyesProgramFragment();
                    transaction.add(R.id.container_layout, devilEyesProgramFragment, "CoolleduxDevilEyesProgramFragment");
                } else {
                    transaction.show(devilEyesProgramFragment);
                }
                break;
        }

        // commitAllowingStateLoss lets the switch run even after state was saved, though such a
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public void updateSaveAndEdit() {
        // Re-applies the button for whichever tab the bar reports as current.
        checkTagClicked(mBinding.tabLayout.getCurrentTab());
    }

    private void checkTagClicked(int tab) {
        if (tab == 0) {
            if (mListener != null) {
                mListener.showSaveButton();
            }
        } else if (tab == 1) {
            if (mListener != null) {
                mListener.showEditButton();

            }
        }
    }

    public void save() {
        devilEyesMaterialFragment.saveChosen();
    }

    public void edit() {
        // devilEyesProgramFragment is set only by showFragment, so the program tab must have been
        // shown at least once before edit is called.
        devilEyesProgramFragment.showEdit(true);
    }

    public void swapDevice(boolean swapFlag){
        // Kept so the flag can be read back through getSwapDeviceFlag; a child not yet created is
        // not told here.
        isSwapDevice = swapFlag;
        if(devilEyesMaterialFragment != null) {
            devilEyesMaterialFragment.updateLeftRightDeviceName(swapFlag);
        }

        if(devilEyesProgramFragment != null) {
            devilEyesProgramFragment.updateLeftRightDeviceName(swapFlag);
        }
    }

    public boolean getSwapDeviceFlag(){
        return isSwapDevice;
    }

    public interface OnDevilEyesPageChooseListener {
        void showSaveButton();

        void showEditButton();
    }
}
