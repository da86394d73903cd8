package com.dorvevo.wodled.music;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dorvevo.library.commom.logger.CLog;

/**
 * Phone microphone as a spectrum source for the rhythm mode. While recording, each block of
 * FFT_SIZE samples is turned into FFT bytes laid out like Visualizer.getFft (byte 0 the DC part,
 * byte 1 the Nyquist part, then real and imaginary parts of bins 1 ... FFT_SIZE/2-1) and handed to the
 * listener.
 */
public class MicManager {
    private static final String TAG = "MicManager";
    private static final int SAMPLE_RATE = 8000;
    private static final int FFT_SIZE = 128;
    private static volatile MicManager mInstance;

    private volatile MusicListener mMusicListener;
    private volatile AudioRecord mAudioRecord;

    public interface MusicListener {
        void onMusicData(byte[] fftData);
    }

    public static MicManager getInstance() {
        if (mInstance == null) {
            synchronized (MicManager.class) {
                if (mInstance == null) {
                    mInstance = new MicManager();
                }
            }
        }
        return mInstance;
    }

    public void setMusicListener(MusicListener listener) {
        mMusicListener = listener;
    }

    public synchronized void startRecording() {
        if (mAudioRecord != null) {
            return;
        }
        try {
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FFT_SIZE * 2 * 4);
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                CLog.i(TAG, "startRecording>>>microphone not available");
                mAudioRecord.release();
                mAudioRecord = null;
                return;
            }
            mAudioRecord.startRecording();
        } catch (Exception e) {
            // no RECORD_AUDIO permission, or no microphone
            CLog.i(TAG, "startRecording>>>" + e);
            mAudioRecord = null;
            return;
        }
        final AudioRecord audioRecord = mAudioRecord;
        // The loop lasts as long as the recording, so it has its own thread rather than one of the
        // app's pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                short[] samples = new short[FFT_SIZE];
                while (mAudioRecord == audioRecord) {
                    int count = 0;
                    while (count < FFT_SIZE && mAudioRecord == audioRecord) {
                        int read = audioRecord.read(samples, count, FFT_SIZE - count);
                        if (read <= 0) {
                            break;
                        }
                        count += read;
                    }
                    if (count < FFT_SIZE) {
                        continue;
                    }
                    MusicListener listener = mMusicListener;
                    if (listener != null && mAudioRecord == audioRecord) {
                        listener.onMusicData(getFft(samples));
                    }
                }
                audioRecord.stop();
                audioRecord.release();
            }
        }, TAG).start();
    }

    public synchronized void stopRecording() {
        // the recording loop sees this and stops and releases its AudioRecord
        mAudioRecord = null;
    }

    /**
     * Plain DFT of the block; a full-scale sine gives a magnitude of about 127 in its bin.
     */
    private static byte[] getFft(short[] samples) {
        int n = samples.length;
        byte[] fft = new byte[n];
        for (int k = 0; k <= n / 2; k++) {
            double re = 0;
            double im = 0;
            for (int t = 0; t < n; t++) {
                double angle = 2 * Math.PI * k * t / n;
                re += samples[t] * Math.cos(angle);
                im -= samples[t] * Math.sin(angle);
            }
            double scale = 127.0 * 2 / n / 32768;
            if (k == 0) {
                fft[0] = toByte(re * scale);
            } else if (k == n / 2) {
                fft[1] = toByte(re * scale);
            } else {
                fft[2 * k] = toByte(re * scale);
                fft[2 * k + 1] = toByte(im * scale);
            }
        }
        return fft;
    }

    private static byte toByte(double value) {
        return (byte) Math.max(-128, Math.min(127, Math.round(value)));
    }
}
