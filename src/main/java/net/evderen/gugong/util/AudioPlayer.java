package net.evderen.gugong.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

/**
 * MediaPlayer for a narration track that moves its seek bar while playing and reports buffering,
 * progress and play state to its listeners.
 */
public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

    public interface Callback {
        void onPrepared(int duration);

        void onBufferingUpdate(int percent);
    }

    public interface ProgressListener {
        void onProgress(int position, int duration);
    }

    public interface OnPlayListener {
        void onPlayStateChanged(boolean playing);
    }

    public MediaPlayer mediaPlayer;
    private final SeekBar seekBar;
    private final Callback callback;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;
    private OnPlayListener playListener;
    private String track;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                if (seekBar != null && duration > 0) {
                    seekBar.setMax(duration);
                    seekBar.setProgress(position);
                }
                if (progressListener != null) {
                    progressListener.onProgress(position, duration);
                }
            }
            handler.postDelayed(this, 500);
        }
    };

    public AudioPlayer(SeekBar seekBar, Callback callback, Context context) {
        this.seekBar = seekBar;
        this.callback = callback;
        this.context = context;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.playListener = listener;
    }

    /** The track now playing; the seek bar follows it from here on. */
    public void setTrack(String url) {
        track = url;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
        notifyState();
    }

    /** Loads a track and starts it once prepared. */
    public void play(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, android.net.Uri.parse(url));
            mediaPlayer.prepareAsync();
            track = url;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTrack() {
        return track;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        mediaPlayer.start();
        handler.removeCallbacks(ticker);
        handler.post(ticker);
        notifyState();
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        notifyState();
    }

    public void pausePlayback() {
        pause();
    }

    public void release() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void notifyState() {
        if (playListener != null && mediaPlayer != null) {
            playListener.onPlayStateChanged(mediaPlayer.isPlaying());
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (seekBar != null) {
            seekBar.setMax(mp.getDuration());
        }
        if (callback != null) {
            callback.onPrepared(mp.getDuration());
        }
        setTrack(track);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (seekBar != null) {
            seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
        }
        if (callback != null) {
            callback.onBufferingUpdate(percent);
        }
    }
}
