/*
 * Immutable event: the close-or-click flag is fixed at construction and read through isAdClose.
 */
package com.comm.common_res.entity;

/** The 45-day unlock ad was closed (adClose) or clicked. */
public class HomeDay45AdClickEvent {
    private final boolean adClose;

    public HomeDay45AdClickEvent(boolean adClose) {
        this.adClose = adClose;
    }

    public boolean isAdClose() {
        return adClose;
    }
}
