/*
 * Gives each tip state a fixed int level that callers compare through getLevel; idle's 100 ranks
 * it after every other state, which run from 1 to 7.
 */
package com.taldalin.weather.tips;

/**
 * What the home tips bar shows; the lower the level, the sooner the tip is shown.
 */
public enum QjTipsStatus {
    location(1),
    gps(2),
    unnetwork_cache(3),
    network_cache(4),
    time_invalidate(5),
    refresh_loading(6),
    refresh_finish(7),
    idle(100);

    private final int level;

    QjTipsStatus(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
