/*
 * Plays songs found on the phone through the LocalMusicManager singleton and lets the user pick a
 * rhythm mode, a song and a play mode. The banner page is saved in preferences and copied into the
 * static LocalMusicManager.mRhythmType as page + 1. Each action that starts playback posts
 * StopMicEvent first, and StopMusicEvent from the microphone page pauses the song here. The
 * manager reports search results, song changes, progress and play state through the
 * MusicPlayListener callbacks, which update the views by posting to the root view. onViewCreated
 * asks for storage access before searching, and onDestroyView ends playback and drops the manager.
 */
package com.dorvevo.wodled.light.coolledm.device1696plus;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.library.banner.Transformer;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DialogMusicBinding;
import com.dorvevo.wodled.databinding.Music1696PlusFragmentBinding;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.music.LocalMusicManager;
import com.dorvevo.wodled.music.MusicFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Rhythm from the phone's music: a banner of five rhythm modes, the player controls and the play
 * modes. While a song plays, LocalMusicManager turns its spectrum into rhythm frames for the panel.
 * Starting a song stops the phone microphone page (StopMicEvent); that page stops the music with
 * StopMusicEvent.
 */
public class Music1696PlusFragment extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, LocalMusicManager.MusicPlayListener {
    private static final String TYPE_INDEX = "Music1696PlusFragment_TYPE_INDEX";
    private static final int PERMISSION_REQUEST_CODE = 10021;
    Music1696PlusFragmentBinding mBinding;
    LocalMusicManager mLocalMusicManager;
    /**
     * Replaced as a whole by onPlayMusicFound; until the search reports, it is empty and the song
     * list dialog shows zero songs.
     */
    List<LocalMusicManager.MusicItem> mMusicItems = new ArrayList<>();
    /**
     * Index of the selected banner page, 0 to 4; the rhythm mode used is mType + 1.
     */
    int mType = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = Music1696PlusFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventAgent.register(this);
        initView();
        // The listener is set after initView so that callbacks find the bound views; the stored
        // play mode is then shown on the three mode buttons.
        mLocalMusicManager = LocalMusicManager.getInstance();
        mLocalMusicManager.setMusicPlayListener(this);
        showPlayMode(mLocalMusicManager.getPlayMode());
        // Android 13 (TIRAMISU) and later read audio files with READ_MEDIA_AUDIO, while earlier
        // versions need READ_EXTERNAL_STORAGE. RECORD_AUDIO is asked for in the same request.
        String audioPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(CoolLED.getInstance(), audioPermission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{audioPermission, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
        } else {
            // With access already granted, the search starts right away; otherwise it waits for
            // onRequestPermissionsResult.
            mLocalMusicManager.searchMusic();
        }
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
                LocalMusicManager.mRhythmType = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.startBtn.setOnClickListener(this);
        mBinding.playLastBtn.setOnClickListener(this);
        mBinding.playNextBtn.setOnClickListener(this);
        mBinding.musicListIbt.setOnClickListener(this);
        mBinding.singlePlayBtn.setOnClickListener(this);
        mBinding.listPlayBtn.setOnClickListener(this);
        mBinding.randomPlayBtn.setOnClickListener(this);
        // The 1000 maximum only holds until the first progress report, which replaces it with the
        // track's time interval.
        mBinding.playProgressBar.setMax(1000);
        mBinding.playProgressBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The search runs whatever the grant results are. The null check covers a result that
        // arrives after onDestroyView has released the manager.
        if (requestCode == PERMISSION_REQUEST_CODE && mLocalMusicManager != null) {
            mLocalMusicManager.searchMusic();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventAgent.unregister(this);
        if (mLocalMusicManager != null) {
            mLocalMusicManager.setMusicPlayListener(null);
            // Leaving the page ends local playback and drops the manager reference, which is why
            // the event handler and the permission result check it for null.
            mLocalMusicManager.exitLocalMusic();
            mLocalMusicManager = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.startBtn) {
            // The microphone page is stopped and the rhythm mode refreshed only when playback is
            // about to start; pressing while a song plays just pauses it.
            if (!mLocalMusicManager.isPlaying()) {
                EventAgent.post(new Rhythm1696PlusFragment.StopMicEvent());
                LocalMusicManager.mRhythmType = mType + 1;
            }
            // An initialised player toggles between pause and resume. Otherwise the song at the
            // current index is played, and an empty list leaves the button without effect.
            if (mLocalMusicManager.isMusicPlayerInitial()) {
                mLocalMusicManager.doPauseResume();
            } else if (mMusicItems.size() > 0) {
                mLocalMusicManager.play(mLocalMusicManager.getCurrentPlayIndex());
            }
        } else if (v == mBinding.playLastBtn) {
            // Skipping to another song counts as starting playback, so it also stops the
            // microphone page and applies the mode again.
            EventAgent.post(new Rhythm1696PlusFragment.StopMicEvent());
            LocalMusicManager.mRhythmType = mType + 1;
            mLocalMusicManager.playLast();
        } else if (v == mBinding.playNextBtn) {
            EventAgent.post(new Rhythm1696PlusFragment.StopMicEvent());
            LocalMusicManager.mRhythmType = mType + 1;
            mLocalMusicManager.playNext();
        } else if (v == mBinding.musicListIbt) {
            showMusicListDialog();
        } else if (v == mBinding.singlePlayBtn) {
            setPlayMode(LocalMusicManager.PlayMode.SINGLE_PLAY.getMode());
        } else if (v == mBinding.listPlayBtn) {
            setPlayMode(LocalMusicManager.PlayMode.IN_ORDER_PLAY.getMode());
        } else if (v == mBinding.randomPlayBtn) {
            setPlayMode(LocalMusicManager.PlayMode.RANDOM_PLAY.getMode());
        }
    }

    /**
     * The mode goes to the manager and to the buttons together, so the selected button always
     * matches the mode the manager was given.
     */
    private void setPlayMode(int mode) {
        mLocalMusicManager.setPlayMode(mode);
        showPlayMode(mode);
    }

    private void showPlayMode(int mode) {
        // Each button is selected only when the mode equals its PlayMode value, so at most one of
        // the three is lit.
        mBinding.singlePlayBtn.setSelected(mode == LocalMusicManager.PlayMode.SINGLE_PLAY.getMode());
        mBinding.listPlayBtn.setSelected(mode == LocalMusicManager.PlayMode.IN_ORDER_PLAY.getMode());
        mBinding.randomPlayBtn.setSelected(mode == LocalMusicManager.PlayMode.RANDOM_PLAY.getMode());
    }

    private void showMusicListDialog() {
        DialogMusicBinding binding = DialogMusicBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The count comes from the list held at the time the dialog opens; a search that finishes
        // while it is open does not update it.
        binding.numberTv.setText(getString(R.string.music_song_count, mMusicItems.size()));
        binding.rv.setAdapter(new MusicFragment.MusicAdapter(getActivity(), mMusicItems, mLocalMusicManager.getCurrentPlayIndex()));
        binding.rv.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a song starts playback like the start button does: the microphone page is
            // stopped and the mode is applied before play.
            EventAgent.post(new Rhythm1696PlusFragment.StopMicEvent());
            LocalMusicManager.mRhythmType = mType + 1;
            mLocalMusicManager.play(position);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The phone microphone page was switched on: the music pauses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Rhythm1696PlusFragment.StopMusicEvent event) {
        // doPauseResume is called only while a song plays, so a song that is already paused stays
        // paused.
        if (mLocalMusicManager != null && mLocalMusicManager.isPlaying()) {
            mLocalMusicManager.doPauseResume();
            mBinding.startBtn.setSelected(false);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The drag flag is set on the manager for the length of the touch and cleared again after
        // the seek.
        mLocalMusicManager.setDragLing(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar position is sent as a fraction of its maximum: progress 250 with a maximum of
        // 1000 seeks to 0.25 of the song.
        mLocalMusicManager.seekTo(seekBar.getProgress() / (float) seekBar.getMax());
        mLocalMusicManager.setDragLing(false);
    }

    // The player calls back from the main thread or from the executor, so the views are updated in posts.
    @Override
    public void onPlayMusicFound(List<LocalMusicManager.MusicItem> musicItemList, int currentIndex) {
        // The list reference is swapped on the main thread, and the start button and song dialog
        // read it from then on.
        mBinding.getRoot().post(() -> mMusicItems = musicItemList);
    }

    @Override
    public void onPlayMusicChosen(int currentIndex, LocalMusicManager.MusicItem musicItem) {
        // A newly chosen song puts the bar back at 0 until its first progress report arrives.
        mBinding.getRoot().post(() -> mBinding.playProgressBar.setProgress(0));
    }

    @Override
    public void onPlayProgressChanged(long timeInterval, long progress, String current, String duration) {
        mBinding.getRoot().post(() -> {
            // The maximum follows timeInterval from each report, so progress and maximum stay in
            // the same units; both are cast from long to int.
            mBinding.playProgressBar.setMax((int) timeInterval);
            mBinding.playProgressBar.setProgress((int) progress);
            mBinding.currentPlayTv.setText(current);
            mBinding.totalPlayTv.setText(duration);
        });
    }

    @Override
    public void onPlayStateChanged(int index, LocalMusicManager.MusicItem musicItem, boolean isPlaying) {
        // The start button's selected state mirrors whether the player reports it is playing.
        mBinding.getRoot().post(() -> mBinding.startBtn.setSelected(isPlaying));
    }
}
