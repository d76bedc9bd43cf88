/*
 * A callback set on a QjQSVideoView through setPlayListener. The extra values passed to onEvent
 * are the player's info extra, or empty for the play request.
 */
package com.component.videoplayer;

/**
 * Listener of QjQSVideoView: playback status (QjQSVideoView.STATE_*), events (QjQSVideoView.EVENT_*) and
 * display mode (QjQSVideoView.MODE_*).
 */
public interface QjPlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
