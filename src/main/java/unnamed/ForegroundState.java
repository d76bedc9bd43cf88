/*
 * A single process-wide record of whether the app is in the foreground and when that last changed;
 * both fields are volatile so other threads read the latest writes.
 */
package unnamed;

/** Whether the app is in the foreground (kept by AppStartManager from the activity lifecycle). */
public final class ForegroundState {
    private static final ForegroundState INSTANCE = new ForegroundState();
    private volatile boolean foreground = true;
    /**
     * Both start as if the app came to the foreground when this class was loaded.
     */
    private volatile long changedAt = System.currentTimeMillis();

    public static ForegroundState getInstance() {
        return INSTANCE;
    }

    public void setForeground(boolean foreground) {
        // Setting the current state again leaves changedAt untouched, so it marks real transitions
        // only.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            this.changedAt = System.currentTimeMillis();
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    /** when the app last came to the foreground or went to the background */
    public long getChangedAt() {
        return changedAt;
    }
}
