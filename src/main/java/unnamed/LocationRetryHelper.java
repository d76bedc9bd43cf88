/*
 * retry accepts any listener, null included, and returns at once without calling it.
 */
package unnamed;

/** What a location listener does on "retry" when it has nothing of its own: nothing more. */
public final class LocationRetryHelper {
    private LocationRetryHelper() {
    }

    public static void retry(Object listener) {
    }
}
