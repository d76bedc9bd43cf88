/*
 * Immutable event carrying an int state; the ad holder refreshes only on state 0.
 */
package com.comm.common_res.event;

/** The scroll state of the list that holds ad cards (they pause or resume their timers). */
public class CommItemAdEvent {
    private final int state;

    public CommItemAdEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
