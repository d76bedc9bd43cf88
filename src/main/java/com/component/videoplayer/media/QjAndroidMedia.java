/*
 * Wraps one MediaPlayer so a view can prepare a stream, control playback and hear its events
 * through a single Callback. doPrepare always releases any earlier player, registers this object
 * as every listener, sets the source and starts asynchronous preparation. The prepared flag turns
 * true only in onPrepared and false again on release or an error. Play, pause, seek, position and
 * duration act only while a player exists and is prepared; otherwise they do nothing or return 0,
 * so callers may use them in any state. Each player event is passed to the Callback when one is
 * set.
 */
package com.component.videoplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

/**
 * Decoder of QjQSVideoView backed by Android's MediaPlayer.
 */
public class QjAndroidMedia implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {

    /** What the decoder tells its view. */
    public interface Callback {
        void onPrepared(QjAndroidMedia media);

        void onCompletion(QjAndroidMedia media);

        void onError(QjAndroidMedia media, int what, int extra);

        void onInfo(QjAndroidMedia media, int what, int extra);

        void onBufferingUpdate(QjAndroidMedia media, int percent);
    }

    private MediaPlayer mediaPlayer;
    private Callback callback;
    /**
     * Every playback call checks this, because MediaPlayer rejects start, pause and seek before
     * its preparation finishes.
     */
    private boolean prepared;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean doPrepare(Context context, String url, Map<String, String> headers, Surface surface) {
        // Drops the earlier player and resets prepared, so one instance owns at most one
        // MediaPlayer and a new URL never plays through a stale one.
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            // The header-carrying overload needs a Context to resolve the Uri; if either is
            // missing, the plain string overload is used and any headers are ignored.
            if (headers != null && context != null) {
                mediaPlayer.setDataSource(context, Uri.parse(url), headers);
            } else {
                mediaPlayer.setDataSource(url);
            }
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once, so true means only that preparation started; the outcome arrives
            // later through onPrepared or onError.
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while configuring, such as a bad URL or an I/O error, leaves no half-built
            // player behind.
            release();
            return false;
        }
    }

    /**
     * Swaps the render target without preparing again; does nothing before doPrepare or after
     * release.
     */
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void doPlay() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void doPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    public boolean isPlaying() {
        // The catch turns an isPlaying call on a player in an error state into false.
        try {
            return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getCurrentPosition() {
        // Returns 0 before preparation or after release, and milliseconds once prepared.
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public void setVolume(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    public void release() {
        prepared = false;
        if (mediaPlayer != null) {
            // The field is cleared before release is called, so even if release throws, no later
            // call reaches the released player.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            try {
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (callback != null) {
            callback.onPrepared(this);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onCompletion(this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        if (callback != null) {
            callback.onError(this, what, extra);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            callback.onInfo(this, what, extra);
        }
        // Returning false reports the info as not handled; the Callback has already been told
        // either way.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (callback != null) {
            callback.onBufferingUpdate(this, percent);
        }
    }
}
