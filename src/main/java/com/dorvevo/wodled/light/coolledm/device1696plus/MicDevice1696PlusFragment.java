/*
 * Shows five rhythm-mode pictures in a looping banner that does not auto-play, and remembers the
 * chosen page in a preference. Page index i stands for rhythm type i + 1, so pages 0 to 4 map to
 * types 1 to 5. When the view is created, the saved index is restored and
 * LocalMusicManager.mRhythmType is set from it. Scrolling saves the index and updates mRhythmType;
 * selecting a page saves it and posts a DeviceMicEvent with the type.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.banner.Transformer;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MicDevice1696PlusFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.music.LocalMusicManager;

import java.util.ArrayList;
import java.util.List;

public class MicDevice1696PlusFragment extends BaseFragment {
    MicDevice1696PlusFragmentBinding mBinding;
    /**
     * Preference key holding the 0-based page index, not the rhythm type.
     */
    private static final String TYPE_INDEX = "MicDevice1696PlusFragment_TYPE_INDEX";
    int mType = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MicDevice1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        List<Rhythm1696PlusFragment.RhythmItem> listRhythm = new ArrayList<>();
        listRhythm.add(new Rhythm1696PlusFragment.RhythmItem(1, R.drawable.ic_rhythm_mode_one));
        listRhythm.add(new Rhythm1696PlusFragment.RhythmItem(2, R.drawable.ic_rhythm_mode_two));
        listRhythm.add(new Rhythm1696PlusFragment.RhythmItem(3, R.drawable.ic_rhythm_mode_three));
        listRhythm.add(new Rhythm1696PlusFragment.RhythmItem(4, R.drawable.ic_rhythm_mode_four));
        listRhythm.add(new Rhythm1696PlusFragment.RhythmItem(5, R.drawable.ic_rhythm_mode_five));
        mBinding.banner.setPages(listRhythm, new Rhythm1696PlusFragment.ImageBanner());
        mBinding.banner.setAutoPlay(false)
                .setLoop(true)
                .setBannerStyle(0)
                .setBannerAnimation(Transformer.Scale)
                .start();
        // With no saved value the index defaults to 0, which is rhythm type 1. The type is set
        // before the banner is moved to that page.
        mType = CoolLED.getInstance().readInt(TYPE_INDEX, 0);
        LocalMusicManager.mRhythmType = mType + 1;
        mBinding.banner.setCurrentPage(mType);
        mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll callback: it saves the index and updates mRhythmType
                // but posts no event.
                CoolLED.getInstance().savePreference(TYPE_INDEX, position);
                LocalMusicManager.mRhythmType = position + 1;
            }

            @Override
            public void onPageSelected(int position) {
                CoolLED.getInstance().savePreference(TYPE_INDEX, position);
                // Only a settled page selection tells the device, sending the 1-based type, for
                // example page 2 becomes type 3.
                EventAgent.post(new DeviceManager.DeviceMicEvent(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
