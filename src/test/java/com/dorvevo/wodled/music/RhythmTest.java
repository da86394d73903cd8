/*
 * Tests the Rhythm tab of a connected M panel, which sends 06 rhythm frames. Two tests play a song
 * listed by the Songs content provider, which is registered under the media authority. One of them
 * feeds an FFT through the player's Visualizer shadow and reads the band levels from the first 06
 * frame. The other presses next with one song listed. The third test feeds every AudioRecord a 250
 * Hz tone, chooses a mode on the microphone page and checks the type byte of the frames. The
 * static song file is shared with the provider, and the @After method stops the player and the
 * recorder.
 */
package com.dorvevo.wodled.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.wodled.R;
import com.dorvevo.wodled.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Rhythm tab of an M panel: the phone's music (or microphone) is turned into rhythm frames (06) for the panel.
 * The phone's song list comes from a stand-in MediaStore; the sound the phone hears is a 250 Hz tone.
 */
@RunWith(RobolectricTestRunner.class)
public class RhythmTest {
    /**
     * Set by each music test before the provider is registered, because Songs reads its path and
     * size when it is queried.
     */
    static File song;

    /** MediaStore with one song of 3 minutes. */
    public static class Songs extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, while the row always has seven values, so a
            // projection of another size makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // 180000 ms is the three-minute length, and song.length() is the 400 KB size set in
            // the test.
            cursor.addRow(new Object[]{1L, song.getPath(), "Song", "Artist", 180000L, song.length(), 1L});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A 250 Hz tone at 8000 samples a second, delivered in real time. */
    static ShadowAudioRecord.AudioRecordSource tone() {
        return new ShadowAudioRecord.AudioRecordSource() {
            long t;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // t lives in the source and keeps counting across reads, so the sine continues
                // without a jump between buffers.
                for (int i = 0; i < size; i++, t++) {
                    // 8000 / 250 gives 32 samples per cycle, and 30000 keeps the peak under the
                    // 32767 limit of a short.
                    buffer[offset + i] = (short) (30000 * Math.sin(2 * Math.PI * 250 * t / 8000));
                }
                try {
                    // At 8000 samples a second, eight samples take one millisecond, so a read of
                    // 800 samples sleeps 100 ms.
                    Thread.sleep(size / 8);
                } catch (InterruptedException e) {
                    // Returning 0 reports that no samples were read when the reading thread is
                    // interrupted.
                    return 0;
                }
                return size;
            }
        };
    }

    @After
    public void stopMusic() {
        // the player is a singleton: the next test of this class starts with a new one
        if (LocalMusicManager.mInstance != null) {
            LocalMusicManager.mInstance.exitLocalMusic();
        }
        // The microphone recorder is also shared across tests and would otherwise keep reading the
        // tone after the test ends.
        MicManager.getInstance().stopRecording();
    }

    static Fragment rhythmPage(TestApp.Session s, int page) {
        s.screen.getView().findViewById(R.id.music_btn).performClick();
        TestApp.idleFor(100);
        Fragment rhythm = s.screen.getChildFragmentManager().findFragmentByTag("Rhythm1696PlusFragment");
        // The rhythm screen is found by fragment tag; page 0 is the music page and page 1 is the
        // microphone page.
        return rhythm.getChildFragmentManager().getFragments().get(page);
    }

    @Test
    public void musicPlayedOnThePhoneSendsRhythmFrames() throws Exception {
        song = File.createTempFile("song", ".mp3");
        try (RandomAccessFile f = new RandomAccessFile(song, "rw")) {
            // setLength gives a 400 KB file without writing any audio, which is enough for the
            // list and the media shadow.
            f.setLength(400 * 1024);
        }
        Robolectric.setupContentProvider(Songs.class, "media");
        // Every source reports a 180000 ms duration and a 10 ms preparation delay, so prepare
        // completes and playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 10));
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);

        Fragment music = rhythmPage(s, 0);
        music.getView().findViewById(R.id.start_btn).performClick();
        TestApp.waitFor("playing", () -> LocalMusicManager.getInstance().isPlaying(), 5000);
        // the song's sound reaches the app through the player's Visualizer: a tone in the third band
        Field field = LocalMusicManager.class.getDeclaredField("mVisualizer");
        field.setAccessible(true);
        ShadowVisualizer visualizer = Shadow.extract(field.get(LocalMusicManager.getInstance()));
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                fft[8] = 100;
                return 0;
            }
        });

        TestApp.waitFor("rhythm frames", () -> {
            // Triggers a new capture on every poll, so the FFT is delivered until the first 06
            // frame shows up.
            visualizer.triggerDataCapture();
            return !s.panel.frames("06").isEmpty();
        }, 5000);
        List<String> frame = s.panel.frames("06").get(0);
        // rhythm type 1 (the first banner page), then 8 levels: the tone lies in the third band, at full height
        assertEquals("01", frame.get(1));
        // 0x10 is 16, equal to the panel's 16 rows, which is the full height for the third band.
        assertEquals("10", frame.get(4));
        assertTrue(LocalMusicManager.getInstance().isPlaying());
    }

    @Test
    public void nextWithASingleSongInTheListPlaysItAgain() throws Exception {
        song = File.createTempFile("song", ".mp3");
        try (RandomAccessFile f = new RandomAccessFile(song, "rw")) {
            f.setLength(400 * 1024);
        }
        Robolectric.setupContentProvider(Songs.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 10));
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);

        Fragment music = rhythmPage(s, 0);
        music.getView().findViewById(R.id.start_btn).performClick();
        TestApp.waitFor("playing", () -> LocalMusicManager.getInstance().isPlaying(), 5000);
        music.getView().findViewById(R.id.play_next_btn).performClick();

        TestApp.waitFor("playing again", () -> LocalMusicManager.getInstance().isPlaying(), 5000);
        // With one song, next wraps back to index 0 and plays the same song again.
        assertEquals(0, LocalMusicManager.getInstance().getCurrentPlayIndex());
    }

    @Test
    public void phoneMicrophoneSendsRhythmFramesInTheChosenMode() throws Exception {
        ShadowAudioRecord.setSourceProvider(record -> tone());
        // Granting RECORD_AUDIO in advance lets recording start with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestApp.Session s = TestApp.startConnected("CoolLEDM", 16, 96, 1);

        Fragment mic = rhythmPage(s, 1);
        ((ViewPager) mic.getView().getParent()).setCurrentItem(1, false); // the "Phone mic" tab
        ViewPager modes = mic.getView().findViewById(R.id.bannerViewPager);
        TestApp.assertReachable(modes);
        TestApp.assertReachable(mic.getView().findViewById(R.id.cb));
        // Moving two pages on from the first mode, which sends type 1, chooses the mode that sends
        // type 3.
        modes.setCurrentItem(modes.getCurrentItem() + 2); // swiped on by two modes
        mic.getView().findViewById(R.id.cb).performClick();

        TestApp.waitFor("rhythm frames", () -> !s.panel.frames("06").isEmpty(), 5000);
        // Index 1 of the frame is the rhythm type chosen with the mode pager.
        assertEquals("03", s.panel.frames("06").get(0).get(1));
    }
}
