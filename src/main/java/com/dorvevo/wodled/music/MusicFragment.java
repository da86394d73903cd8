/*
 * Music tab: wires the playback buttons, seek bar and three dialogs to the shared
 * LocalMusicManager, and receives its callbacks as MusicPlayListener. onViewCreated asks for the
 * media-reading permission together with RECORD_AUDIO, then starts the song search, and found
 * songs arrive in onPlayMusicFound. The microphone dialog pauses song playback, sets
 * DeviceManager.isMusic and makes MicManager feed the manager, undoing all of it when the switch
 * goes off or the dialog closes. onDestroy detaches the listener and ends local playback.
 */
package com.dorvevo.wodled.music;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.R;
import com.dorvevo.wodled.adapter.BaseAdapter;
import com.dorvevo.wodled.base.BaseFragment;
import com.dorvevo.wodled.databinding.DialogMusicBinding;
import com.dorvevo.wodled.databinding.MicroPhoneBinding;
import com.dorvevo.wodled.databinding.MusicFragmentBinding;
import com.dorvevo.wodled.databinding.MusicItemBinding;
import com.dorvevo.wodled.databinding.MusicSettingBinding;
import com.dorvevo.wodled.light.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Music tab of the old families: plays the phone's songs (LocalMusicManager) with play/pause, next,
 * previous, seeking and the song list; the rhythm of the music, or of the microphone in the
 * microphone dialog, goes to the panel.
 */
public class MusicFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        LocalMusicManager.MusicPlayListener {
    private static final String TAG = "MusicFragment";
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 10020;
    MusicFragmentBinding mBinding;
    LocalMusicManager mLocalMusicManager;
    /**
     * Starts as an empty list, so size checks before the first search result see zero songs rather
     * than null.
     */
    List<LocalMusicManager.MusicItem> mMusicItems = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MusicFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.startBtn.setOnClickListener(this);
        mBinding.nextPlayBtn.setOnClickListener(this);
        mBinding.prePlayBtn.setOnClickListener(this);
        mBinding.menuBtn.setOnClickListener(this);
        mBinding.musicSetting.setOnClickListener(this);
        mBinding.microPhoneBtn.setOnClickListener(this);
        // This is only an initial scale; each onPlayProgressChanged replaces the maximum with the
        // player's own timeInterval.
        mBinding.playProgressBar.setMax(1000);
        mBinding.playProgressBar.setOnSeekBarChangeListener(this);

        mLocalMusicManager = LocalMusicManager.getInstance();
        // The manager is shared, so this fragment replaces any earlier listener; onDestroy clears
        // it again.
        mLocalMusicManager.setMusicPlayListener(this);
        if (mLocalMusicManager.getLastPlayedMusic() != null) {
            mBinding.musicName.setText(mLocalMusicManager.getLastPlayedMusic().title);
        }
        // Android 13 (API 33) and later use READ_MEDIA_AUDIO for audio files; older versions need
        // READ_EXTERNAL_STORAGE.
        String audioPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(CoolLED.getInstance(), audioPermission) != PackageManager.PERMISSION_GRANTED) {
            // Only the audio-reading permission is checked here, but RECORD_AUDIO is asked for in
            // the same request so the microphone dialog can record later.
            requestPermissions(new String[]{audioPermission, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
        } else {
            mLocalMusicManager.searchMusic();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The search starts when this request returns, without checking grantResults.
        if (requestCode == PERMISSION_REQUEST_CODE && mLocalMusicManager != null) {
            mLocalMusicManager.searchMusic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocalMusicManager != null) {
            // The listener is cleared before exiting, so callbacks raised while playback shuts
            // down do not reach this fragment.
            mLocalMusicManager.setMusicPlayListener(null);
            mLocalMusicManager.exitLocalMusic();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.startBtn) {
            // An initialised player toggles pause and resume; otherwise the first press starts the
            // current index, and with no songs found nothing plays.
            if (mLocalMusicManager.isMusicPlayerInitial()) {
                mLocalMusicManager.doPauseResume();
            } else if (mMusicItems.size() > 0) {
                mLocalMusicManager.play(mLocalMusicManager.getCurrentPlayIndex());
            }
            // The button state is read from DeviceManager.isMusic right after the call;
            // onPlayStateChanged also sets it when the player reports.
            mBinding.startBtn.setSelected(DeviceManager.isMusic);
        } else if (v == mBinding.nextPlayBtn) {
            mLocalMusicManager.playNext();
        } else if (v == mBinding.prePlayBtn) {
            mLocalMusicManager.playLast();
        } else if (v == mBinding.menuBtn) {
            showMusicListDialog();
        } else if (v == mBinding.musicSetting) {
            showMusicSettingDialog();
        } else if (v == mBinding.microPhoneBtn) {
            showMicroPhoneDialog();
        }
    }

    private Dialog newDialog(View content) {
        Dialog dialog = new Dialog(getActivity());
        // The title feature is requested before setContentView, as Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        return dialog;
    }

    private void showMusicListDialog() {
        DialogMusicBinding binding = DialogMusicBinding.inflate(getLayoutInflater());
        final Dialog dialog = newDialog(binding.getRoot());
        binding.numberTv.setText(getString(R.string.music_song_count, mMusicItems.size()));
        // The current index is fixed when the dialog opens, so the mark does not move while it
        // stays open.
        binding.rv.setAdapter(new MusicAdapter(getActivity(), mMusicItems, mLocalMusicManager.getCurrentPlayIndex()));
        binding.rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match because the adapter lists mMusicItems, the same list the manager
                // reported in onPlayMusicFound.
                mLocalMusicManager.play(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showMusicSettingDialog() {
        MusicSettingBinding binding = MusicSettingBinding.inflate(getLayoutInflater());
        final Dialog dialog = newDialog(binding.getRoot());
        binding.musicRhythmCheckbox.setChecked(mLocalMusicManager.IS_RHYTHM);
        // The rhythm setting changes as soon as the box is toggled, with no confirm step.
        binding.musicRhythmCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> mLocalMusicManager.setIsRhythm(isChecked));
        binding.musicSettingDialogColseBt.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * While the switch is on, the phone microphone drives the rhythm instead of the songs; closing the
     * dialog turns it off.
     */
    private void showMicroPhoneDialog() {
        MicroPhoneBinding binding = MicroPhoneBinding.inflate(getLayoutInflater());
        final Dialog dialog = newDialog(binding.getRoot());
        binding.microPhoneSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CLog.i(TAG, "microphone>>>" + isChecked);
            // Song playback is paused first, so the microphone is the only rhythm source. The
            // listener is set before recording starts, so the first sample block already reaches
            // the manager.
            if (isChecked) {
                if (mLocalMusicManager.isPlaying()) {
                    mLocalMusicManager.doPauseResume();
                }
                DeviceManager.isMusic = true;
                MicManager.getInstance().setMusicListener(mLocalMusicManager);
                MicManager.getInstance().startRecording();
            } else {
                // Clearing the listener before stopping means blocks still being processed are no
                // longer passed on.
                DeviceManager.isMusic = false;
                MicManager.getInstance().setMusicListener(null);
                MicManager.getInstance().stopRecording();
            }
        });
        binding.backBtn.setOnClickListener(view -> dialog.dismiss());
        // Unchecking on dismiss fires the listener above only if the switch was on, so any way of
        // closing the dialog stops the recording.
        dialog.setOnDismissListener(d -> binding.microPhoneSwitch.setChecked(false));
        dialog.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The drag flag stays set from touch until release, when seekTo has been called.
        mLocalMusicManager.setDragLing(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is a fraction of the bar: progress 250 of max 1000 gives 0.25, whatever unit
        // the player used for the maximum.
        mLocalMusicManager.seekTo(seekBar.getProgress() / (float) seekBar.getMax());
        mLocalMusicManager.setDragLing(false);
    }

    // The player calls back from the main thread or from the executor, so the views are updated in posts.
    @Override
    public void onPlayMusicFound(List<LocalMusicManager.MusicItem> musicItemList, int currentIndex) {
        mBinding.getRoot().post(() -> {
            // The reference is replaced rather than copied, so the list dialog and the start
            // button see the manager's new list.
            mMusicItems = musicItemList;
            // The guard skips the title when currentIndex is past the end, for example an empty
            // list with index 0.
            if (musicItemList.size() > currentIndex) {
                mBinding.musicName.setText(musicItemList.get(currentIndex).title);
            }
        });
    }

    @Override
    public void onPlayMusicChosen(int currentIndex, LocalMusicManager.MusicItem musicItem) {
        mBinding.getRoot().post(() -> mBinding.musicName.setText(musicItem.title));
    }

    @Override
    public void onPlayProgressChanged(long timeInterval, long progress, String current, String duration) {
        mBinding.getRoot().post(() -> {
            // Maximum and progress are both set on every update in the player's own units, which
            // keeps the seek fraction consistent.
            mBinding.playProgressBar.setMax((int) timeInterval);
            mBinding.playProgressBar.setProgress((int) progress);
            mBinding.currentPlayTv.setText(current);
            mBinding.totalPlayTv.setText(duration);
        });
    }

    @Override
    public void onPlayStateChanged(int index, LocalMusicManager.MusicItem musicItem, boolean isPlaying) {
        // The play button follows the player's reported state, whichever control started or paused
        // it.
        mBinding.getRoot().post(() -> mBinding.startBtn.setSelected(isPlaying));
    }

    public static class MusicAdapter extends BaseAdapter<LocalMusicManager.MusicItem> {
        /**
         * The index of the playing song, fixed when the adapter is made.
         */
        private final int mCurrentIndex;

        public MusicAdapter(Context context, List<LocalMusicManager.MusicItem> data, int currentIndex) {
            super(context, data);
            mCurrentIndex = currentIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MusicItemBinding binding;
            if (convertView == null) {
                binding = MusicItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (MusicItemBinding) convertView.getTag();
            }
            LocalMusicManager.MusicItem item = getItem(position);
            binding.tvOne.setText(item.title);
            binding.tvTwo.setText(item.artist);
            // INVISIBLE keeps the marker's space, so titles line up on marked and unmarked rows.
            binding.image.setVisibility(position == mCurrentIndex ? View.VISIBLE : View.INVISIBLE);
            return binding.getRoot();
        }
    }
}
