/*
 * Immutable event: the background flag is set at construction and read through isBackground.
 */
package com.comm.common_res.event;

/** The app went to (true) or came back from (false) the background. */
public class BackgroundEvent {
    private final boolean background;

    public BackgroundEvent(boolean background) {
        this.background = background;
    }

    public boolean isBackground() {
        return background;
    }
}
