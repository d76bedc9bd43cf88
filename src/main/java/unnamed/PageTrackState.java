/*
 * Holder of one mutable static flag, shared across the whole process; the class cannot be
 * instantiated.
 */
package unnamed;

/** Whether a page's view statistics are to start again when it comes back (set when the app restarts a page). */
public final class PageTrackState {
    public static boolean pendingRestart = false;

    private PageTrackState() {
    }
}
