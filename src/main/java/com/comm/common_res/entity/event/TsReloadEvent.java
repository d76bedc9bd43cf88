/*
 * The no-argument constructor leaves force false; pass true to reload pages that are already
 * showing.
 */
package com.comm.common_res.entity.event;

/**
 * Asks the H5 tabs to reload their page.
 */
public class TsReloadEvent {
    /** whether the page is reloaded even when it shows already */
    public boolean force;

    public TsReloadEvent() {
    }

    public TsReloadEvent(boolean force) {
        this.force = force;
    }
}
