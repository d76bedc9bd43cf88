/*
 * Plays a sequence of spoken audio URLs over a looping background track, using two static
 * MediaPlayer instances shared by all callers. play goes through doPlay, which creates the players
 * if needed, requests audio focus, stops current output, prepares the background track and hands a
 * copy of the entity's URL list to playList. playList removes the head of that list and prepares
 * it asynchronously. Its completion listener calls playList again until the list is empty or
 * interrupted is set, then releases both players. interrupt, stop and release end playback from
 * outside, and an optional PlaybackController is told when playback starts and stops.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.jalriria.ossservice.data.OsUrlEntity;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;
import com.obbevex.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaybackManager {
    /**
     * Created in doPlay when null, and set back to null by the final completion, interrupt and
     * release.
     */
    public static volatile MediaPlayer speechPlayer;
    /**
     * Also set to null by onBackgroundError, which is why callers check it before use.
     */
    public static volatile MediaPlayer backgroundPlayer;
    public static PlaybackController playbackController;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static volatile boolean active = false;
    /**
     * Set by interrupt and cleared at the start of each doPlay. The completion listener reads it
     * to stop moving to the next URL.
     */
    public static volatile boolean interrupted = false;
    /**
     * Reset to 0 unless the call is a retry, so each new play request gets at most one delayed
     * retry.
     */
    public static int retryCount = 0;
    // Listener for the legacy focus request; focus changes are ignored
    public static final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    public static MediaPlayer getBackgroundPlayer() {
        return backgroundPlayer;
    }

    public static MediaPlayer setBackgroundPlayer(MediaPlayer player) {
        backgroundPlayer = player;
        return player;
    }

    public static PlaybackController getPlaybackController() {
        return playbackController;
    }

    /**
     * Abandons only the focus held through focusChangeListener, which is the request made by
     * requestLegacyAudioFocus.
     */
    public static void releaseFocus() {
        abandonAudioFocus();
    }

    public static void continuePlayList(VoicePlayListener listener, QjSpeechAudioEntity entity, List list) {
        playList(listener, entity, list);
    }

    public static MediaPlayer getSpeechPlayer() {
        return speechPlayer;
    }

    public static MediaPlayer setSpeechPlayer(MediaPlayer player) {
        speechPlayer = player;
        return player;
    }

    public static boolean isSpeechPlaying() {
        return speechPlayer != null && speechPlayer.isPlaying();
    }

    /**
     * Reacts only to a permanent loss while speech is actually playing; every other focus change
     * is ignored.
     */
    public static void handleFocusChange(VoicePlayListener listener, String areaCode, int focusChange) {
        // -1 is a permanent loss of audio focus
        if (focusChange == -1 && speechPlayer != null && speechPlayer.isPlaying()) {
            interrupt(listener, areaCode);
        }
    }

    /**
     * Order matters here: both players must exist before stop and reset touch them, and
     * speechMergeList is copied because playList removes items from the list it gets. That keeps
     * the entity intact for a retry.
     */
    public static void doPlay(@NonNull QjSpeechAudioEntity entity, @Nullable VoicePlayListener listener,
            AssetFileDescriptor descriptor, boolean playFlag, boolean isRetry) {
        Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!isRetry) {
            retryCount = 0;
        }
        interrupted = false;
        if (speechPlayer == null) {
            speechPlayer = new MediaPlayer();
        }
        if (backgroundPlayer == null) {
            backgroundPlayer = new MediaPlayer();
        }
        requestAudioFocus(listener, entity.areaCode);
        stop(listener, entity.areaCode);
        try {
            speechPlayer.reset();
            prepareBackground(descriptor);
            List<OsUrlEntity> urls = new ArrayList<>();
            urls.addAll(entity.speechMergeList);
            playList(listener, entity, urls);
        } catch (Exception e) {
            // Retry once after a short delay before reporting the failure
            if (retryCount < 1) {
                // Trace: on the first failure retryCount goes from 0 to 1 and play runs again
                // after 500 ms with isRetry true, so the count is not reset. If that second
                // attempt also fails, the failure toast is shown.
                retryCount++;
                QjMainApp.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlaybackManager.play(entity, listener, descriptor, playFlag, true);
                    }
                }, 500L);
            } else {
                Logger3.trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                showPlayFailure(e);
            }
        }
    }

    /**
     * A non-empty service URL wins over the asset descriptor. With neither, prepareAsync runs on a
     * player that has no data source; MediaPlayer then throws IllegalStateException, which lands
     * in onBackgroundError.
     */
    public static void prepareBackground(AssetFileDescriptor descriptor) {
        try {
            String url = OssSpeechManager.INSTANCE.getServiceToken();
            backgroundPlayer.reset();
            backgroundPlayer.setAudioStreamType(3);
            if (!TextUtils.isEmpty(url)) {
                backgroundPlayer.setDataSource(url);
            } else if (descriptor != null) {
                backgroundPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            }
            // prepareAsync returns at once; the background track is started later, from the speech
            // player's onPrepared callback.
            backgroundPlayer.prepareAsync();
            backgroundPlayer.setLooping(true);
            backgroundPlayer.setVolume(0.5f, 0.5f);
        } catch (IOException e) {
            onBackgroundError(e);
        } catch (IllegalArgumentException e) {
            onBackgroundError(e);
        } catch (IllegalStateException e) {
            onBackgroundError(e);
        } catch (SecurityException e) {
            onBackgroundError(e);
        } catch (Exception e) {
            onBackgroundError(e);
        }
    }

    /**
     * The list passed in is shared across calls: each call removes its head, and the completion
     * listener passes the shortened list back here.
     */
    public static void playList(VoicePlayListener listener, QjSpeechAudioEntity entity, List<OsUrlEntity> list) {
        try {
            OsUrlEntity current = list.remove(0);
            speechPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    Logger3.trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Legacy focus is requested again for every item, as each one becomes
                    // prepared.
                    PlaybackManager.requestLegacyAudioFocus(QjMainApp.getContext());
                    player.start();
                    // Read through the getter because onBackgroundError may have cleared the
                    // field, in which case the background start is skipped.
                    if (PlaybackManager.getBackgroundPlayer() != null) {
                        PlaybackManager.getBackgroundPlayer().start();
                    }
                    if (PlaybackManager.getPlaybackController() != null) {
                        PlaybackManager.getPlaybackController().notifyStarted();
                    }
                    if (listener != null && current != null) {
                        listener.onPlayStart(player, current.type, entity.areaCode);
                    }
                }
            });
            MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    Logger3.trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + what
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    ToastUtil.showAtGravity(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);
                    PlaybackManager.releaseFocus();
                    if (listener != null) {
                        listener.onPlayError(player, what, extra);
                    }
                    if (PlaybackManager.getPlaybackController() != null) {
                        PlaybackManager.getPlaybackController().notifyStopped();
                    }
                    // Returning false makes MediaPlayer also call the completion listener, so an
                    // error either moves on to the next item or tears playback down.
                    return false;
                }
            };
            speechPlayer.setOnErrorListener(errorListener);
            MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    Logger3.trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Moves to the next URL only while items remain and no interrupt happened;
                    // otherwise both players are released and the controller is notified.
                    if (list != null && list.size() > 0 && !PlaybackManager.interrupted) {
                        // reset returns the player to its idle state, which setDataSource in the
                        // next playList call requires.
                        player.reset();
                        PlaybackManager.continuePlayList(listener, entity, list);
                    } else {
                        try {
                            player.reset();
                            if (listener != null) {
                                listener.onPlayFinished(player, entity.areaCode, true);
                            }
                            PlaybackManager.releaseFocus();
                            if (PlaybackManager.getSpeechPlayer() != null) {
                                PlaybackManager.getSpeechPlayer().release();
                                PlaybackManager.setSpeechPlayer(null);
                            }
                            if (PlaybackManager.getBackgroundPlayer() != null) {
                                PlaybackManager.getBackgroundPlayer().release();
                                PlaybackManager.setBackgroundPlayer(null);
                            }
                            if (PlaybackManager.getPlaybackController() != null) {
                                PlaybackManager.getPlaybackController().notifyStopped();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            };
            speechPlayer.setOnCompletionListener(completionListener);
            speechPlayer.setAudioStreamType(3);
            // ArrayList.remove(0) returns a null element if one was stored; then no source is set
            // and nothing is prepared.
            if (current != null) {
                speechPlayer.setDataSource(current.url);
                speechPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // Exceptions here are printed and swallowed, so they never reach the retry logic in
            // doPlay.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void play(@NonNull QjSpeechAudioEntity entity, @Nullable VoicePlayListener listener,
            AssetFileDescriptor descriptor, boolean playFlag, boolean isRetry) {
        doPlay(entity, listener, descriptor, playFlag, isRetry);
    }

    /**
     * Makes a compat focus request whose change callback passes this call's listener and area code
     * to handleFocusChange.
     */
    public static void requestAudioFocus(VoicePlayListener listener, String areaCode) {
        AudioManagerCompat.requestAudioFocus((AudioManager) QjMainApp.getContext()
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})),
                new AudioFocusRequestCompat.Builder(1)
                        .setAudioAttributes(new AudioAttributesCompat.Builder().setUsage(1).setContentType(2).build())
                        .setOnAudioFocusChangeListener(focusChange -> handleFocusChange(listener, areaCode, focusChange))
                        .build());
    }

    /**
     * Releases the controller first and then stops and releases both players, without notifying
     * any listener.
     */
    public static void release() {
        PlaybackController controller = playbackController;
        if (controller != null) {
            controller.release();
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
            speechPlayer.release();
            speechPlayer = null;
        }
        if (backgroundPlayer != null) {
            backgroundPlayer.stop();
            backgroundPlayer.release();
            backgroundPlayer = null;
        }
    }

    /**
     * Dropping the reference makes later code treat the background track as absent, so onPrepared
     * will not start it.
     */
    public static void onBackgroundError(@Nullable Exception exception) {
        backgroundPlayer = null;
        if (exception != null) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Stops output but keeps both players allocated. The background callback fires only if that
     * track was actually playing.
     */
    public static void stop(@Nullable VoicePlayListener listener, String areaCode) {
        if (listener != null) {
            listener.onStop();
        }
        abandonAudioFocus();
        if (backgroundPlayer != null && backgroundPlayer.isPlaying()) {
            if (listener != null) {
                listener.onBackgroundStop(backgroundPlayer, areaCode);
            }
            backgroundPlayer.stop();
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    public static void abandonAudioFocus() {
        Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        abandonFocusFor(QjMainApp.getContext());
    }

    public static void abandonFocusFor(Context context) {
        ((AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .abandonAudioFocus(focusChangeListener);
    }

    public static void setPlaybackController(PlaybackController controller) {
        playbackController = controller;
    }

    public static void showPlayFailure(@Nullable Exception exception) {
        ToastUtil.showAtGravity(QjMainApp.getContext().getResources().getString(R.string.xt_speech_play_fail_hint), Gravity.CENTER);
        if (exception != null) {
            Logger3.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Uses the same focusChangeListener that abandonFocusFor passes, so releaseFocus undoes this
     * request.
     */
    public static void requestLegacyAudioFocus(Context context) {
        ((AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .requestAudioFocus(focusChangeListener, 3, 2);
    }

    public static void interrupt(@Nullable VoicePlayListener listener, String areaCode) {
        // Set first so that any completion callback arriving during teardown will not go on to the
        // next item.
        interrupted = true;
        stop(listener, areaCode);
        if (speechPlayer != null) {
            speechPlayer.release();
            speechPlayer = null;
        }
        if (backgroundPlayer != null) {
            backgroundPlayer.release();
            backgroundPlayer = null;
        }
        PlaybackController controller = playbackController;
        if (controller != null) {
            controller.notifyStopped();
        }
        if (listener != null) {
            // The player argument is the speechPlayer field, which is null at this point, and
            // false is passed where normal completion passes true.
            listener.onPlayFinished(speechPlayer, areaCode, false);
        }
    }
}
