/*
 * Start and complete carry the ad's AdConfig, ready carries the duration, and error carries a code
 * and message; the other events carry nothing.
 */
package unnamed;

/**
 * What an ad's video tells its slot while it plays.
 */
public interface RewardCallback {
    void onVideoReady(long duration);

    void onVideoStart(AdConfig adConfig);

    void onVideoPause();

    void onVideoComplete(AdConfig adConfig);

    void onVideoError(int code, String message);

    void onVideoPageOpen();

    void onVideoPageClose();

    void onSkippedVideo();
}
