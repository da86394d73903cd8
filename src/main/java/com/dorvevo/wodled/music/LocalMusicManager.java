/*
 * Plays local audio files found in the device media store and turns the playing sound into
 * spectrum levels sent to LED devices. A background query builds the track list and hands it to a
 * handler, which stores it and reports it to a listener. The play methods rebuild a MediaPlayer
 * for each track and persist the current track and history. The same handler drives a
 * once-a-second progress tick. Spectrum data comes from a Visualizer on the player's audio
 * session, or from microphone recording when the Visualizer is unavailable or reports silence.
 * Either source is throttled to one frame per 100 ms and reduced to eight levels in parseFFTData.
 */
package com.dorvevo.wodled.music;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dorvevo.library.commom.cache.CacheManager;
import com.dorvevo.library.commom.logger.CLog;
import com.dorvevo.library.commom.tools.SizeUtils;
import com.dorvevo.library.infrastructure.eventbus.EventAgent;
import com.dorvevo.wodled.CoolLED;
import com.dorvevo.wodled.light.device.DeviceManager;
import com.dorvevo.wodled.light.utils.CoolledMUtils;
import com.dorvevo.wodled.light.utils.CoolledUUtils;
import com.dorvevo.wodled.light.utils.CoolledUXUtils;
import com.dorvevo.wodled.light.utils.CoolledudUtils;
import com.dorvevo.wodled.light.utils.Light1664Utils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily created singleton that acts as listener for its own MediaPlayer, its Visualizer and the
 * microphone, so every playback and spectrum callback lands in this one object and shares its
 * fields.
 */
public class LocalMusicManager implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, Visualizer.OnDataCaptureListener, MicManager.MusicListener {
    private static final String TAG = LocalMusicManager.class.getSimpleName();
    private static final int M = 1024 * 1024;
    private static final String LAST_MUSIC_PLAYED = "LAST_LOCAL_MUSIC_PLAYED";
    private static final String LAST_MUSIC_PLAYED_INDEX = "LAST_LOCAL_MUSIC_PLAYED_INDEX";
    private static final String PLAY_MODE = "LOCAL_MUSIC_PLAY_MODE";
    private static final String HISTORY_MUSIC_LIST = "HISTORY_MUSIC_LIST";
    private static final int FILTER_SIZE = 314572; //0.3M
    private static final int FILTER_DURATION = 60 * 1000; //1分钟  60 * 1000 毫秒
    public static volatile LocalMusicManager mInstance;
    /**
     * Pattern selector passed unchanged to each device family's music-data encoder in
     * parseFFTData; it is static, so every instance shares it.
     */
    public static int mRhythmType = 1;
    private static final String RHYTHM_KEY = "RHYTHM_KEY";
    /**
     * When false, every spectrum entry point returns before doing any work; its value is persisted
     * under RHYTHM_KEY and reloaded in init.
     */
    public boolean IS_RHYTHM = true;

    /**
     * ====================================================播放器================================
     */
    private MediaPlayer mMediaPlayer;//媒体播放器
    /**
     * Single receiver for list, track, progress and state callbacks; each call site checks it for
     * null, so no listener is required.
     */
    private MusicPlayListener mListener;
    /**
     * While true, updateProgress reports nothing and processMessage stops rescheduling the
     * progress tick.
     */
    private boolean mDragging;
    /**
     * Replaced as a whole by each search result; it stays null until the first search message has
     * been handled.
     */
    private List<MusicItem> mMusicItems;
    private MusicItem mLastPlayedMusic;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the singleton, and search results and progress ticks run on that thread.
     */
    private Handler mHandler = new PlayServiceHandler(this);
    /**
     * Position in mMusicItems, moved by playNext, playLast and play(int) and reset from the last
     * played track whenever a new list arrives.
     */
    private int mLastPlayedMusicIndex = 0;
    /**
     * Ordered oldest to newest with no repeats by id; it is persisted after every play and
     * reversed by getHistoryMusicPlayed.
     */
    private List<MusicItem> mHistoryMusicsList = new ArrayList<MusicItem>();
    public void setMusicPlayListener(MusicPlayListener listener) {
        mListener = listener;
    }
    /**
     * Holds one of the PlayMode mode numbers; any other value leaves the index unchanged in
     * playNext and playLast, which then replay the current track.
     */
    private int mPlayMode = PlayMode.IN_ORDER_PLAY.getMode();
    /**
     * ====================================================频谱计算================================
     */
    private Visualizer mVisualizer;
    /**
     * Stride used by parseFFTData to pick bins; with 2, bands read the byte pairs 0-1, 4-5, 8-9
     * and so on up to 28-29, so the FFT array needs at least 30 bytes.
     */
    private int mDivisions = 2;
    public LocalMusicManager() {
        init();
    }

    public MusicItem getLastPlayedMusic() {
        return mLastPlayedMusic;
    }
    public int getCurrentPlayIndex() {
        return mLastPlayedMusicIndex;
    }

    public int getLastPlayedMusicIndex() {
        return getMusicIndex(mLastPlayedMusic);
    }
    /**
     * 频谱
     */
    public void setIsRhythm(boolean isRhythm) {
        IS_RHYTHM = isRhythm;
        CoolLED.getInstance().savePreference(RHYTHM_KEY, isRhythm);
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public void setPlayMode(int PlayMode) {
        mPlayMode = PlayMode;
        CLog.i(TAG, "setPlayMode" + mPlayMode);
        CoolLED.getInstance().savePreference(PLAY_MODE, mPlayMode);
    }

    /**
     * Double-checked locking on the volatile field ensures only one instance is created even when
     * several threads call this at once.
     */
    public static LocalMusicManager getInstance() {
        if (mInstance == null) {
            synchronized (LocalMusicManager.class) {
                if (mInstance == null) {
                    mInstance = new LocalMusicManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Stored settings and history are loaded on the shared executor while the media search is
     * queued on it too, so they arrive asynchronously. A null history is replaced by an empty list
     * so later add and contains calls have a list to work on.
     */
    private void init() {
        EventAgent.register(this);
        CLog.i(TAG, "init");
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mPlayMode = CoolLED.getInstance().readInt(PLAY_MODE, PlayMode.IN_ORDER_PLAY.getMode());
                mLastPlayedMusic = (MusicItem) CacheManager.readObject(LAST_MUSIC_PLAYED);
                mHistoryMusicsList = (List<MusicItem>) CacheManager.readObject(HISTORY_MUSIC_LIST);
                IS_RHYTHM = CoolLED.getInstance().readBoolean(RHYTHM_KEY, true);
                if (mHistoryMusicsList == null)
                    mHistoryMusicsList = new ArrayList<MusicItem>();
            }
        });
        searchMusic();
        MicManager.getInstance();
    }

    /**
     * Tears down playback and microphone capture, then clears the singleton so the next
     * getInstance builds a fresh one that reloads settings and searches again.
     */
    public void exitLocalMusic() {
        CLog.i(TAG, "exitLocalMusic");
        EventAgent.unregister(this);
        stop();
        MicManager.getInstance().stopRecording();
        if (mInstance != null) {
            mInstance = null;
        }
    }



    /**
     * The next-track work is posted to the main looper, so it runs there whichever thread the
     * player calls back on. The visualizer is disabled and pending progress ticks are removed
     * before playNext replaces the player.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        //播放完成
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mVisualizer != null) {
                    mVisualizer.setEnabled(false);
                }
                if (mHandler != null)
                    mHandler.removeMessages(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
                playNext();
            }
        });
    }

    /**
     * Buffering start pauses and buffering end resumes, both on the executor rather than the
     * callback thread; returning false leaves the event unhandled.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, final int what, int extra) {
        //MediaPlayer.MEDIA_INFO_BUFFERING_START =701
        //MediaPlayer.MEDIA_INFO_BUFFERING_END =702
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                switch (what) {
                    //开始缓存，暂停播放
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        pause();
                        break;
                    //缓存完成，继续播放
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        start();
                        break;
                }
            }
        });
        return false;
    }

    /**
     * Returning false makes MediaPlayer go on to call onCompletion, so a failing track is paused
     * and then followed by playNext. openVideo also calls this directly after its own failures.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        pause();
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Starts the self-rescheduling progress tick and the actual playback once asynchronous
     * preparation has finished.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        //开始计时
        mHandler.sendEmptyMessage(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
        start();
    }

    /**
     * Builds a filter that keeps only files larger than FILTER_SIZE bytes and longer than
     * FILTER_DURATION ms; the leading 1=1 lets each condition be joined with "and". Results are
     * ordered by title_key, and the projection order fixes the column indexes read in
     * getSongsForCursor.
     */
    private Cursor makeSongCursor(Context context, String selection, String[] paramArrayOfString) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" 1=1 ");
        buffer.append(" and ");
        buffer.append(MediaStore.Audio.Media.SIZE + " > " + FILTER_SIZE);
        buffer.append(" and ");
        buffer.append(MediaStore.Audio.Media.DURATION + " > " + FILTER_DURATION);

        TextUtils.isEmpty(selection);

        Cursor cursor = null;
        // The external audio volume is queried on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "title", "artist", "duration", "_size", "album_id"}, buffer.toString(), paramArrayOfString, "title_key");
        } else {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "title", "artist", "duration", "_size", "album_id"}, buffer.toString(), paramArrayOfString, "title_key");
        }
        return cursor;
    }

    /**
     * Reads columns by position, matching the projection in makeSongCursor. Any exception is
     * reported and the songs read so far are kept. The cursor is always closed here, and a null or
     * empty cursor gives an empty list.
     */
    private ArrayList<MusicItem> getSongsForCursor(Cursor paramCursor) {
        ArrayList<MusicItem> localArrayList = new ArrayList<MusicItem>();
        try {
            if ((paramCursor != null) && (paramCursor.moveToFirst()))
                do {
                    long id = paramCursor.getLong(0);
                    String path = paramCursor.getString(1);
                    String title = paramCursor.getString(2);
                    String artist = paramCursor.getString(3);
                    long duration = paramCursor.getLong(4);
                    long size = paramCursor.getInt(5);
                    long albumId = paramCursor.getLong(6);
                    localArrayList.add(new MusicItem(id, path, title, artist, duration, size, albumId));
                } while (paramCursor.moveToNext());
        } catch (Exception e) {
            CoolLED.reportError(e);
        } finally {
            if (paramCursor != null)
                paramCursor.close();
        }

        return localArrayList;
    }

    /**
     * Runs the query off the calling thread and sends the list through mHandler, so processMessage
     * stores it on the handler's thread.
     */
    public void searchMusic() {
        CoolLED.getInstance().getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                Cursor onlineCursor = makeSongCursor(CoolLED.getInstance(), null, null);

                ArrayList<MusicItem> rs = getSongsForCursor(onlineCursor);
                Message message = new Message();
                message.obj = rs;
                message.what = PlayServiceHandler.MSG_CHECK_SEARCH_MUSIC_MESSAGE;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 进度条拖动
     */
    public void setDragLing(boolean drag) {
        // Pressing the seek bar cancels pending ticks. Releasing it cancels again before queueing
        // one tick a second later, so only one tick chain runs after repeated calls.
        mDragging = drag;
        if (drag) {
            mHandler.removeMessages(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
        } else {
            mHandler.removeMessages(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
            mHandler.sendEmptyMessageDelayed(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE, 1000);
        }
    }

    /**
     * Holds the manager weakly, so messages still queued do not keep it alive; messages arriving
     * after it is collected are dropped.
     */
    private static class PlayServiceHandler extends Handler {
        public static final int MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE = 1; //播放状态监听
        public static final int MSG_CHECK_SEARCH_MUSIC_MESSAGE = 2;      //搜索到音频消息

        WeakReference<LocalMusicManager> weakReference;

        PlayServiceHandler(LocalMusicManager manager) {
            weakReference = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LocalMusicManager manager = weakReference.get();
            if (manager != null) {
                manager.processMessage(msg);
            }
        }
    }

    /**
     * The state tick updates progress and reschedules itself unless dragging. The search message
     * swaps in the new list, finds the last played track in it and tells the listener.
     */
    private void processMessage(Message msg) {
        long pos;
        switch (msg.what) {
            case PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE:
                pos = updateProgress();
                if (!mDragging) {
                    msg = mHandler.obtainMessage(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
                    // Aligns the next tick on the next whole second of playback: at position 2350
                    // ms the delay is 1000 - 350 = 650 ms, so the tick lands near 3000 ms.
                    mHandler.sendMessageDelayed(msg, 1000 - (pos % 1000));
                    if (mListener != null) {
                        mListener.onPlayStateChanged(mLastPlayedMusicIndex, mLastPlayedMusic, isPlaying());
                    }
                }
                break;
            case PlayServiceHandler.MSG_CHECK_SEARCH_MUSIC_MESSAGE:
                mMusicItems = (List<MusicItem>) msg.obj;
                int index = getMusicIndex(mLastPlayedMusic);
                mLastPlayedMusicIndex = index;
                if (mListener != null) {
                    mListener.onPlayMusicFound(mMusicItems, index);
                }
                CLog.i(TAG, "PlayServiceHandler>>>mMusicItems>>" + mMusicItems.size());
                break;
        }
    }

    /**
     * Returns the position in milliseconds, or 0 when there is no player or the user is dragging.
     * Progress goes to the listener on a scale of 1000 only when the duration is known and
     * positive.
     */
    private long updateProgress() {
        if (mMediaPlayer == null || mDragging || mMediaPlayer == null) {
            return 0;
        }

        long position = mMediaPlayer.getCurrentPosition();
        long duration = mMediaPlayer.getDuration();
        if (duration > 0) {
            // Scaled to thousandths: 30000 ms played of 120000 ms gives 1000 * 30000 / 120000 =
            // 250.
            long pos = 1000 * position / duration;
            if (mListener != null) {
                mListener.onPlayProgressChanged(1000, pos, SizeUtils.generateTime(position), SizeUtils.generateTime(duration));
            }
        }

        return position;

    }

    /**
     * 播放下一首
     */
    public void playNext() {
        // In order mode, index 0 moves to 1 when there is a second track, indices 1 to size-2
        // advance by one, and the last index wraps to 0. Any other index is left as it is. Single
        // mode replays the current index. Random mode may pick the current track again. An empty
        // or unloaded list does nothing.
        if (mMusicItems != null && mMusicItems.size() > 0) {
            if (mPlayMode == PlayMode.IN_ORDER_PLAY.getMode()) {
                // 顺序播放是，放下一首的时候区分有没有播放过，开始播放和播放最后一首的时候要特殊处理
                if(mLastPlayedMusicIndex== 0 && mMusicItems.size() > 1){
                    mLastPlayedMusicIndex= mLastPlayedMusicIndex +1;
                }else if (mLastPlayedMusicIndex > 0 && mLastPlayedMusicIndex <= mMusicItems.size() - 2) {
                    mLastPlayedMusicIndex = mLastPlayedMusicIndex + 1;
                }else if (mLastPlayedMusicIndex == mMusicItems.size() - 1) {
                    mLastPlayedMusicIndex = 0;
                }
            } else if (mPlayMode == PlayMode.SINGLE_PLAY.getMode()) {
                // 单曲播放，自己循环播放自己
            } else if (mPlayMode == PlayMode.RANDOM_PLAY.getMode()) {
                // 简单随机一下
                mLastPlayedMusicIndex = new Random().nextInt(mMusicItems.size());
            }

            play(mLastPlayedMusicIndex);
        }
    }

    /**
     * 播放上一首
     */
    public void playLast() {
        // In order mode, index 0 wraps to the last track, any index from 1 up to the last moves
        // back one, and other values stay unchanged; with three tracks, 0 becomes 2. Single mode
        // replays the current index, random mode picks any index, and an empty or unloaded list
        // does nothing.
        if (mMusicItems != null && mMusicItems.size() > 0) {
            if (mPlayMode == PlayMode.IN_ORDER_PLAY.getMode()) {
                // 播放上一首的时候区分有没有播放过，开始播放和播放第一首的时候要特殊处理
                if (mLastPlayedMusicIndex == 0) {
                    mLastPlayedMusicIndex = mMusicItems.size() - 1;
                } else if (mLastPlayedMusicIndex > 0 && mLastPlayedMusicIndex <= mMusicItems.size() - 2) {
                    mLastPlayedMusicIndex = mLastPlayedMusicIndex - 1;
                } else if (mLastPlayedMusicIndex == mMusicItems.size() - 1) {
                    mLastPlayedMusicIndex = mLastPlayedMusicIndex - 1;
                }
            } else if (mPlayMode == PlayMode.SINGLE_PLAY.getMode()) {
                //单曲播放
            } else if (mPlayMode == PlayMode.RANDOM_PLAY.getMode()) {
                // 简单随机一下
                mLastPlayedMusicIndex = new Random().nextInt(mMusicItems.size());
            }

            play(mLastPlayedMusicIndex);
        }
    }

    /**
     * Returns a new list with the most recently played track first, built by walking the stored
     * history backwards.
     */
    public List<MusicItem> getHistoryMusicPlayed() {
        List<MusicItem> result = new ArrayList<MusicItem>();
        for (int i = 0; i < mHistoryMusicsList.size(); i++) {
            result.add(mHistoryMusicsList.get(mHistoryMusicsList.size() - 1 - i));
        }
        return result;
    }

    /**
     * 该方式有越界风险 尽量使用play(MusicItem musicItem)
     */
    public MusicItem play(int index) {
        // Saves the index before opening the track, then moves the item to the end of the history.
        // The listener gets mLastPlayedMusic, which openVideo has just set to this item, and both
        // the current track and the history are written to the cache.
        mLastPlayedMusicIndex = index;
        CoolLED.getInstance().savePreference(LAST_MUSIC_PLAYED_INDEX, mLastPlayedMusicIndex);
        MusicItem item = mMusicItems.get(index);
        openVideo(item);

        // contains and remove rely on MusicItem.equals, so an entry with the same id is removed
        // before the item is appended again.
        if (mHistoryMusicsList.contains(item)) {
            mHistoryMusicsList.remove(item);
        }

        mHistoryMusicsList.add(item);
        if (mListener != null) {
            mListener.onPlayMusicChosen(mLastPlayedMusicIndex, mLastPlayedMusic);
        }
        CacheManager.writeObject(mLastPlayedMusic, LAST_MUSIC_PLAYED);
        CacheManager.writeObject(mHistoryMusicsList, HISTORY_MUSIC_LIST);
        return item;
    }

    /**
     * 按路径匹配列表中的音频并播放
     */
    public void play(MusicItem musicItem) {

        // Compares paths ignoring case and calls play(int) for every match, so when several
        // entries share a path the last one ends up playing.
        for (int i = 0; i < mMusicItems.size(); i++) {
            if (musicItem.path.equalsIgnoreCase(mMusicItems.get(i).path)) {
                play(i);
            }
        }

    }

    /**
     * Case-insensitive path lookup; a null item or a path not in the list both give 0, the same
     * result as a match at the first position.
     */
    public int getMusicIndex(MusicItem musicItem) {

        if (musicItem != null) {
            for (int i = 0; i < mMusicItems.size(); i++) {
                if (musicItem.path.equalsIgnoreCase(mMusicItems.get(i).path)) {
                    return i;
                }
            }
        }

        return 0;

    }


    public void seekTo(int postion) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(postion);
        }

    }

    /**
     * Treats progress as a fraction of the duration: 0.25 of a 200000 ms track seeks to 50000 ms.
     */
    public void seekTo(float progress) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo((int) (mMediaPlayer.getDuration() * progress));
        }

    }

    /**
     * 是否是播放状态
     */
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public boolean isMusicPlayerInitial() {
        return mMediaPlayer != null;
    }

    /**
     * Marks the device as in music mode and starts output. The spectrum source follows the player:
     * the Visualizer when one exists, otherwise microphone recording reporting to this object.
     */
    private void start() {
        DeviceManager.isMusic = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        if(mVisualizer!=null){
            mVisualizer.setEnabled(true);
        }else{
            MicManager.getInstance().setMusicListener(this);
            MicManager.getInstance().startRecording();// 没有Visualizer时用麦克风获得频谱数据
        }
    }
    /**
     * Stops playback and spectrum capture, cancels ticks and drops the handler before releasing
     * the player and visualizer.
     */
    public void stop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying())
            mMediaPlayer.stop();
        if(mVisualizer!=null){
            mVisualizer.setEnabled(false);
        }else{
            MicManager.getInstance().setMusicListener(null);
            MicManager.getInstance().stopRecording();// 停止麦克风频谱计算
        }
        if (mHandler != null)
            mHandler.removeMessages(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
        mHandler = null;
        release();
    }


    /**
     * Mirrors start: it pauses only a playing player and switches off whichever spectrum source is
     * in use, but leaves the progress tick chain running.
     */
    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying())
            mMediaPlayer.pause();
        if(mVisualizer!=null){
            mVisualizer.setEnabled(false);
        }else{
            MicManager.getInstance().setMusicListener(null);
            MicManager.getInstance().stopRecording();// 停止麦克风频谱计算
        }
    }

    /**
     * Unlike start, it restarts the progress tick itself, because pause did not stop the chain and
     * this path does not go through onPrepared.
     */
    private void resume() {
        if ((mMediaPlayer != null) && (!mMediaPlayer.isPlaying()))
            mMediaPlayer.start();
        if(mVisualizer!=null){
            mVisualizer.setEnabled(true);
        }else{
            MicManager.getInstance().setMusicListener(this);
            MicManager.getInstance().startRecording();// 为本地频谱计算开起来
        }
        mHandler.sendEmptyMessage(PlayServiceHandler.MSG_CHECK_MUSIC_PLAY_STATE_MESSAGE);
    }

    /**
     * Toggles between pause and resume and keeps DeviceManager.isMusic in step; with no player it
     * does nothing.
     */
    public void doPauseResume() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            DeviceManager.isMusic = false;
            pause();
        } else if ((mMediaPlayer != null) && (!mMediaPlayer.isPlaying())) {
            DeviceManager.isMusic = true;
            resume();
        }
    }

    /**
     * 释放
     */
    private void release() {
        // reset runs before release, and the fields are nulled so other methods see that there is
        // no player or visualizer. Any failure is reported and not rethrown.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

            if (mVisualizer != null) {
                mVisualizer.setEnabled(false);
                mVisualizer.release();
                mVisualizer = null;
            }
        } catch (Exception e) {
            CoolLED.reportError(e);
        }
    }

    /**
     * Records the item as current before anything can fail, so listeners and the cache see it even
     * when opening fails. The old player is released first, since only one player and one
     * visualizer are kept.
     */
    private void openVideo(MusicItem musicItem) {
        mLastPlayedMusic = musicItem;
        try {
            release();
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(this); //资源准备完毕
            mMediaPlayer.setOnCompletionListener(this);// 播放完毕
            mMediaPlayer.setOnErrorListener(this);// 错误
            mMediaPlayer.setOnBufferingUpdateListener(this);// 缓冲更新
            mMediaPlayer.setOnInfoListener(this);// 其他的一些状态情况，buffer，

            // Opens the file through the content resolver using a file Uri built from the stored
            // media path, in read-only mode.
            ParcelFileDescriptor pfd = CoolLED.getInstance().getContentResolver().openFileDescriptor(Uri.fromFile(new File(musicItem.path)), "r");
            FileDescriptor fd = pfd.getFileDescriptor();

            try {
                mMediaPlayer.setDataSource(fd);
            } finally {
                // The descriptor is closed once setDataSource returns, so it is not held for the
                // life of the player.
                pfd.close();
            }
            // Preparation finishes asynchronously in onPrepared, which starts playback; the
            // visualizer is attached at once because it only needs the audio session id.
            mMediaPlayer.prepareAsync();
            setVisualizer(mMediaPlayer);

        } catch (IOException e) {
            CoolLED.reportError(e);
            e.printStackTrace();
            // Every failure path reports the error and calls onError with what set to 1, which
            // pauses output and spectrum capture.
            onError(mMediaPlayer, 1, 0);
        } catch (IllegalArgumentException e) {
            CoolLED.reportError(e);
            e.printStackTrace();
            onError(mMediaPlayer, 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
            CoolLED.reportError(e);
            onError(mMediaPlayer, 1, 0);
        }
    }




    /**
     * Replaces any earlier visualizer with one on the player's audio session. If enabling it does
     * not return SUCCESS, or any step throws, the half-built visualizer is released and microphone
     * recording becomes the spectrum source.
     */
    public void setVisualizer(MediaPlayer mp) {
        try {
            if (mVisualizer != null) {
                mVisualizer.setEnabled(false);
                mVisualizer.release();
                mVisualizer = null;

            }

            mVisualizer = new Visualizer(mp.getAudioSessionId());
            mVisualizer.setScalingMode(Visualizer.SCALING_MODE_AS_PLAYED);
            mVisualizer.setMeasurementMode(Visualizer.MEASUREMENT_MODE_PEAK_RMS);
            // Capture size 128 gives FFT arrays of 128 bytes, enough for the 30 bytes parseFFTData
            // reads.
            int minSize = 128;
            mVisualizer.setCaptureSize(minSize);
            // Requests FFT data only, no waveform, at the fastest rate the platform allows;
            // onFftDataCapture throttles it.
            mVisualizer.setDataCaptureListener(this, Visualizer.getMaxCaptureRate(), false, true);
            int ret = mVisualizer.setEnabled(true);
            // The listener is detached before release so no capture callback reaches this object
            // for a visualizer that is being dropped.
            if (ret != Visualizer.SUCCESS) {
                CLog.i(TAG, "setVisualizer error>>>>");
                if(mVisualizer !=null){
                    mVisualizer.setDataCaptureListener(null, Visualizer.getMaxCaptureRate(), false, false);
                    mVisualizer.setEnabled( false);
                    mVisualizer.release();
                    mVisualizer = null;
                }
                // Visualizer不可用时改用麦克风获得频谱数据
                MicManager.getInstance().setMusicListener(this);
                MicManager.getInstance().startRecording();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CLog.i(TAG, "setVisualizer Exception>>>>" + e.getMessage());
            CoolLED.reportError(e);

            if(mVisualizer !=null){
                mVisualizer.setDataCaptureListener(null, Visualizer.getMaxCaptureRate(), false, false);
                mVisualizer.setEnabled( false);
                mVisualizer.release();
                mVisualizer = null;
            }

            MicManager.getInstance().setMusicListener(this);
            MicManager.getInstance().startRecording();// Visualizer不可用时改用麦克风获得频谱数据

        }
    }

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {

    }

    /**
     * Turns a raw FFT byte array into eight band heights, each clamped to
     * DeviceManager.DEVICE_ROW, then posts them encoded for the current device type. Visualizer,
     * microphone and RecordEvent data all end up here.
     */
    public void parseFFTData(byte[] fft) {
        if(!IS_RHYTHM)return;
        CLog.i(TAG, "parseFFTData1");
        int[] mData = new int[8];
        for (int i = 0; i < 16; i += 2) {
            // Each band is the magnitude of a byte pair: for i = 2 it reads fft[4] and fft[5], and
            // values 3 and 4 give hypot 5.
            mData[i / 2] = (int) Math.hypot(fft[mDivisions * i], fft[mDivisions * i + 1]);
            //8个灯
            //0 1 2 3 4 5 6 7
            if (mData[i / 2] > DeviceManager.DEVICE_ROW) {
                mData[i / 2] = DeviceManager.DEVICE_ROW;
            }
        }

        // Device types are matched group by group, and each group uses its own encoder with
        // mRhythmType; a type matching none of them goes to the final branch.
        if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1696 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1664
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_1632 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_32X
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_LESS_THAN128_PLUS || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDM_COLUMN_MORE_THAN128_PLUS) {
            EventAgent.post(new DeviceManager.RhythmEvent(CoolledMUtils.getMusicDataString(mRhythmType, mData)));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_16X_COLUMN_THAN_96
                || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_LESS_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDU_32X_COLUMN_THAN_96
                || DeviceManager.DEVICE_TYPE == 26 || DeviceManager.DEVICE_TYPE == 27) {
            EventAgent.post(new DeviceManager.RhythmEvent(CoolledUUtils.getMusicDataString(mRhythmType, mData)));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_16X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_32X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_LESS_AND_EQUAL_96 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_96_LESS_AND_EQUAL_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_24X_COLUMN_MORE_THAN_192 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_LESS_AND_EQUAL_256 || DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUX_20X_COLUMN_MORE_THAN_256) {
            EventAgent.post(new DeviceManager.RhythmEvent(CoolledUXUtils.getMusicDataString(mRhythmType, mData)));
        } else if (DeviceManager.DEVICE_TYPE == DeviceManager.COOLEDUD) {
            EventAgent.post(new DeviceManager.RhythmEvent(CoolledudUtils.getMusicDataString(mRhythmType, mData)));
        } else {
            // The fallback branch posts a different event type and its encoder takes no rhythm
            // type.
            EventAgent.post(new DeviceManager.MusicDataEvent(Light1664Utils.getMusicDataString(mData)));
        }
    }


    /**
     * Runs on an event-bus background thread, so parsing and posting do not block the poster.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(RecordEvent event) {
        if(!IS_RHYTHM)return;
        parseFFTData(event.fft);
    }

    boolean isMusicSrc = false;
    int endCount = 30;

    /**
     * Lets other parts of the app pause playback through the event bus; it does nothing when
     * nothing is playing.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(StopPlayEvent event) {
        if (isPlaying()) {
            pause();
        }
    }

    public static class StopPlayEvent {
    }

    public static class RecordEvent {
        public byte[] fft;

        public RecordEvent(byte[] fft) {
            this.fft = fft;
        }
    }

    /**
     * Shared by the microphone and Visualizer paths, so together they produce at most one parsed
     * frame per timeCycle.
     */
    long lastGetDataTime = -1;
    int timeCycle = 100;// fft结果计算周期（毫秒）
    /**
     * Microphone path: the frame is logged before the rhythm check, then parsed only when at least
     * 100 ms have passed since the last parsed frame.
     */
    @Override
    public void onMusicData(byte[] fftData) {
        CLog.i(TAG, "onMicData>>>>>>>>fft>>>>length>>>" + fftData.length + "mData>>>" + Arrays.toString(fftData));
        if(!IS_RHYTHM)return;
        long currentTime = System.currentTimeMillis();
        if(currentTime - lastGetDataTime >= timeCycle){
            lastGetDataTime = currentTime;
            parseFFTData(fftData);
        }
    }

    /**
     * Visualizer path, throttled like the microphone path. The first throttled frames are skipped,
     * then the first frame that gets through is checked once for being all zeros before capture is
     * trusted.
     */
    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] mData, int samplingRate) {
        if(!IS_RHYTHM)return;
        long currentTime = System.currentTimeMillis();
        if(currentTime - lastGetDataTime >= timeCycle){
            lastGetDataTime = currentTime;
            //获取到的数组有时全为0，所以对接收的数据进行判定
            CLog.i(TAG, "before>>>>onFftDataCapture>>>>>>>>fft>>>>length>>>" + mData.length + "mData>>>" + Arrays.toString(mData));
            // endCount counts down from 30 to -1, so 31 throttled frames, at least about 3.1 s,
            // are dropped before any check or parse.
            if (endCount >= 0) {
                endCount--;
                return;
            }
            if (mVisualizer == null) {
                CLog.i(TAG, "mVisualizer is null");
                return;
            }
            // The absolute byte values are summed; a sum of 0 means the Visualizer gives no real
            // data, so it is released and the microphone takes over. The sum cannot overflow,
            // since 128 bytes of at most 128 each stay far below the int range.
            if (!isMusicSrc) {// 一次成功就将开关打开，循环就不执行了
                int temp = 0;
                for (int i = 0; i < mData.length; i++) {
                    temp += Math.abs(mData[i]);
                }
                CLog.i(TAG, "temp>>>>> is value of" + temp);
                if (temp == 0) {
                    if (mVisualizer != null) {
                        mVisualizer.setDataCaptureListener(null, Visualizer.getMaxCaptureRate(), false, false);
                        mVisualizer.setEnabled(false);
                        mVisualizer.release();
                        mVisualizer = null;
                    }
                    MicManager.getInstance().setMusicListener(this);
                    MicManager.getInstance().startRecording();// fft全为0时改用麦克风进行频谱计算
                    CLog.i(TAG, "MicManager.getInstance().startRecording");
                    CLog.i(TAG, "onFftDataCapture get all is 0000");
                    return;
                }
            }
            // Once set, later frames skip the zero check and are parsed directly.
            isMusicSrc = true;

            CLog.i(TAG, "onFftDataCapture>>>>>>>>fft>>>>length>>>" + mData.length + "mData>>>" + Arrays.toString(mData));
            parseFFTData(mData);
        }
    }



    /**
     * Serializable so the current track and the history list can be written and read through
     * CacheManager; its fields are filled from the media store columns in getSongsForCursor.
     */
    public static class MusicItem implements Serializable {
        private static final long serialVersionUID = -7962015434646418667L;
        public long id;
        public String path;
        public String title;
        public String artist;
        public long duration;
        public long size;
        public long albumId;

        public MusicItem(long id, String path, String title, String artist, long duration, long size, long albumId) {
            this.id = id;
            this.path = path;
            this.title = title;
            this.artist = artist;
            this.duration = duration;
            this.size = size;
            this.albumId = albumId;
        }

        @Override
        public String toString() {
            return "SongBean [id=" + id + ", path=" + path + ", title=" + title + ", artist=" + artist + ", duration=" + duration + ", size=" + size + ", albumId=" + albumId + "]";
        }

        /**
         * Two items are equal when their media store ids match, whatever their paths. A
         * non-MusicItem argument falls back to identity equality.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof MusicItem) {
                MusicItem item = (MusicItem) o;
                return this.id == item.id;
            }
            return super.equals(o);
        }
    }



    /**
     * Receives list, track, progress and play-state updates. The progress call gets 1000 as the
     * scale, the position in thousandths and both times as formatted text.
     */
    public interface MusicPlayListener {
        void onPlayMusicFound(List<MusicItem> musicItemList, int currentIndex);

        void onPlayMusicChosen(int currentIndex, MusicItem musicItem);

        void onPlayProgressChanged(long timeInterval, long progress, String current, String duration);

        void onPlayStateChanged(int index, MusicItem musicItem, boolean isPlaying);
    }


    /**
     * 循环播放类型定义
     */

    public enum PlayMode {
        /**
         * The mode numbers 1 to 3 are what setPlayMode persists and what playNext and playLast
         * compare against.
         */
        SINGLE_PLAY(1, "单曲循环"),
        IN_ORDER_PLAY(2, "顺序播放"),
        RANDOM_PLAY(3, "随机播放");

        private int mode;
        private String name;

        PlayMode(int mode, String name) {
            this.mode = mode;
            this.name = name;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
