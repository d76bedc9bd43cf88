/*
 * One eagerly created instance, reached through getInstance, remembers the ad position it was last
 * asked for.
 */
package unnamed;

import android.app.Activity;

/**
 * Interstitial ads of the pages (voice, air quality): asks the ad layer for the position; the ad SDK stand-ins
 * answer no fill, so nothing is shown.
 */
public final class InsertAdManager {
    private static final InsertAdManager INSTANCE = new InsertAdManager();

    private String lastPosition;

    private InsertAdManager() {
    }

    public static InsertAdManager getInstance() {
        return INSTANCE;
    }

    /** Shows the interstitial of the ad position if one is filled; returns whether one was shown. */
    public boolean showInsertAd(String adPosition, Activity activity) {
        // Overwritten on every call, whatever the result. getLastPosition returns null before the
        // first call.
        lastPosition = adPosition;
        return false;
    }

    public String getLastPosition() {
        return lastPosition;
    }
}
