/*
 * Every callback has a default body, so an implementer overrides only the names it wants. The
 * defaults forward by plain calls, so overriding a name without calling the interface's default
 * cuts the chain there, and the later names stay silent. onInfo, onStop(), onBackgroundStop,
 * onRelease, onPlayRequested and the two-string onError forward nowhere.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Listener of the voice broadcast players (VoicePlayer, PlaybackManager) and of the play services that
 * forward to it. Its callers override the callbacks under several names; every callback has an empty
 * default, and the names of one kind hand on to the next, so a listener hears a callback under whichever
 * of these names it overrides:
 * start of a broadcast: onStart(mp, areaCode) - onPlayStart - onBackMusicPlay - onBackMusicStart - onPrepare - onPrepared;
 * a segment begins (its type): onPlayStart(mp, type, areaCode) - onEvent - onChange - onPlayError(mp, type, areaCode)
 * - onPlayEvent - onStart(mp, type, areaCode);
 * end of a broadcast: onStop(mp, areaCode, completed) - onPlayComplete - onPlayEnd - onPlayFinish - onPlayFinished
 * - onComplete - onCompleted;
 * player error: onPlayError(mp, what, extra) - onError(mp, what, extra).
 */
public interface VoicePlayListener {

    /**
     * VoicePlayer calls this once per broadcast, with the new MediaPlayer, before the first
     * segment is prepared.
     */
    default void onStart(MediaPlayer mediaPlayer, String areaCode) {
        onPlayStart(mediaPlayer, areaCode);
    }

    default void onPlayStart(MediaPlayer mediaPlayer, String areaCode) {
        onBackMusicPlay(mediaPlayer, areaCode);
    }

    default void onBackMusicPlay(MediaPlayer mediaPlayer, String areaCode) {
        onBackMusicStart(mediaPlayer, areaCode);
    }

    default void onBackMusicStart(MediaPlayer mediaPlayer, String areaCode) {
        onPrepare(mediaPlayer, areaCode);
    }

    /**
     * From here on the parameter is named url, but it holds the areaCode passed down the chain.
     */
    default void onPrepare(MediaPlayer mediaPlayer, String url) {
        onPrepared(mediaPlayer, url);
    }

    default void onPrepared(MediaPlayer mediaPlayer, String url) {
    }

    /**
     * VoicePlayer calls this each time a segment is prepared and started, passing that segment's
     * type.
     */
    default void onPlayStart(MediaPlayer mediaPlayer, String type, String areaCode) {
        onEvent(mediaPlayer, type, areaCode);
    }

    default void onEvent(MediaPlayer mediaPlayer, String type, String areaCode) {
        onChange(mediaPlayer, type, areaCode);
    }

    default void onChange(MediaPlayer mediaPlayer, String type, String areaCode) {
        // The two String parameters select this overload, so it belongs to the segment chain; a
        // listener that overrides the int onPlayError does not hear segments here.
        onPlayError(mediaPlayer, type, areaCode);
    }

    default void onPlayError(MediaPlayer mediaPlayer, String type, String areaCode) {
        onPlayEvent(mediaPlayer, type, areaCode);
    }

    default void onPlayEvent(MediaPlayer mediaPlayer, String type, String areaCode) {
        onStart(mediaPlayer, type, areaCode);
    }

    /**
     * The parameters named playInfo and playUrl receive the type and areaCode that were given to
     * onPlayStart.
     */
    default void onStart(MediaPlayer mediaPlayer, String playInfo, String playUrl) {
    }

    /**
     * VoicePlayer passes isCompletion true only after the last segment ends. It passes false after
     * a stop, after an error, or when nothing could be played, and in that last case the player is
     * null.
     */
    default void onStop(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
        onPlayComplete(mediaPlayer, areaCode, isCompletion);
    }

    default void onPlayComplete(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
        onPlayEnd(mediaPlayer, areaCode, isCompletion);
    }

    default void onPlayEnd(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
        onPlayFinish(mediaPlayer, areaCode, isCompletion);
    }

    default void onPlayFinish(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
        onPlayFinished(mediaPlayer, areaCode, isCompletion);
    }

    default void onPlayFinished(MediaPlayer mediaPlayer, String areaCode, boolean isCompletion) {
        onComplete(mediaPlayer, areaCode, isCompletion);
    }

    default void onComplete(MediaPlayer mediaPlayer, String playUrl, boolean isCompleted) {
        onCompleted(mediaPlayer, playUrl, isCompleted);
    }

    default void onCompleted(MediaPlayer mediaPlayer, String url, boolean finished) {
    }

    /**
     * VoicePlayer calls this from the MediaPlayer error listener, right before onStop(mp,
     * areaCode, false).
     */
    default void onPlayError(MediaPlayer mediaPlayer, int what, int extra) {
        onError(mediaPlayer, what, extra);
    }

    default void onError(MediaPlayer mediaPlayer, int what, int extra) {
    }

    default void onError(MediaPlayer mediaPlayer, String url, String message) {
    }

    default void onInfo(MediaPlayer mediaPlayer, int what, int extra) {
    }

    /**
     * VoicePlayer.stop calls this on the listener it is given before stopping and releasing the
     * player, so it comes before that stop's end chain.
     */
    default void onStop() {
    }

    default void onBackgroundStop(MediaPlayer mediaPlayer, String areaCode) {
    }

    default void onRelease() {
    }

    default void onPlayRequested() {
    }

    /** The empty bodies of the callbacks that end their kind, for listeners that call them explicitly. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * These statics ignore their arguments and call no listener method, so none of them starts
         * a chain.
         */
        public static void onPlayRequested(VoicePlayListener listener) {
        }

        public static void onPrepared(VoicePlayListener listener, MediaPlayer mediaPlayer, String url) {
        }

        public static void onCompleted(VoicePlayListener listener, MediaPlayer mediaPlayer, String url, boolean finished) {
        }

        public static void onError(VoicePlayListener listener, MediaPlayer mediaPlayer, String url, String message) {
        }

        public static void onInfo(VoicePlayListener listener, MediaPlayer mediaPlayer, int what, int extra) {
        }

        public static void onRelease(VoicePlayListener listener) {
        }

        public static void onError(VoicePlayListener listener, MediaPlayer mediaPlayer, int what, int extra) {
        }
    }
}
