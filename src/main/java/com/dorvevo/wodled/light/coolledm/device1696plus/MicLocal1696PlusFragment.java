/*
 * Lets the user pick one of five rhythm modes in a looping banner and turn microphone-driven
 * rhythm on or off with a check box. The chosen page is saved in preferences and copied into the
 * static LocalMusicManager.mRhythmType as page + 1, which the rhythm output reads. Checking the
 * box posts StopMusicEvent so the music page pauses, then gives MicManager the LocalMusicManager
 * as its listener and starts recording. StopMicEvent from the music page and the destruction of
 * the view both uncheck the box, and the box's listener then runs its off branch.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.banner.Transformer;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.MicLocal1696PlusFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.music.LocalMusicManager;
import com.dorvevo.wodled.music.MicManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Rhythm from the phone's microphone: a banner of five rhythm modes and a switch. While the switch
 * is on, MicManager feeds the spectrum to LocalMusicManager, which sends rhythm frames to the panel.
 * Switching on stops the music page (StopMusicEvent); playing music switches this off (StopMicEvent).
 */
public class MicLocal1696PlusFragment extends BaseFragment {
    private static final String TYPE_INDEX = "MicLocal1696PlusFragment_TYPE_INDEX";
    private static final int PERMISSION_REQUEST_CODE = 10022;
    MicLocal1696PlusFragmentBinding mBinding;
    /**
     * Index of the selected banner page, 0 to 4; the rhythm mode used is mType + 1.
     */
    int mType = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MicLocal1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventAgent.register(this);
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
        // The saved page index restores the banner position, and 0 is used when nothing was stored
        // yet.
        mType = CoolLED.getInstance().readInt(TYPE_INDEX, 0);
        mBinding.banner.setCurrentPage(mType);
        mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mType = position;
                CoolLED.getInstance().savePreference(TYPE_INDEX, position);
                // Banner pages count from 0 while rhythm modes count from 1, so selecting page 2
                // sets mode 3.
                LocalMusicManager.mRhythmType = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CLog.i(TAG, "microphone>>>" + isChecked);
            if (isChecked) {
                // Without RECORD_AUDIO the permission request is shown and the box is unchecked
                // again. Unchecking re-enters this listener with false, so the off branch clears
                // the listener and stops recording.
                if (ContextCompat.checkSelfPermission(CoolLED.getInstance(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
                    mBinding.cb.setChecked(false);
                    return;
                }
                // The music page is paused before recording starts.
                EventAgent.post(new Rhythm1696PlusFragment.StopMusicEvent());
                // The mode is written again here because the music page writes the same static
                // field, and it may have changed since this banner last moved.
                LocalMusicManager.mRhythmType = mType + 1;
                DeviceManager.isMusic = true;
                MicManager.getInstance().setMusicListener(LocalMusicManager.getInstance());
                MicManager.getInstance().startRecording();
            } else {
                // Turning off clears the music flag and detaches the listener before recording is
                // stopped.
                DeviceManager.isMusic = false;
                MicManager.getInstance().setMusicListener(null);
                MicManager.getInstance().stopRecording();
            }
        });
    }

    /**
     * Music started on the music page: the microphone switch goes off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Rhythm1696PlusFragment.StopMicEvent event) {
        // Unchecking fires the switch listener, which stops recording. If the box is already off,
        // nothing changes and the listener is not called.
        mBinding.cb.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventAgent.unregister(this);
        // The box is unchecked after unregistering so that a running recording stops when the page
        // goes away; the listener call that this triggers does the stopping.
        mBinding.cb.setChecked(false);
    }
}
