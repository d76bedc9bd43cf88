/*
 * cleanup sets HotStartState's firstLaunch and AppStateHolder's isHotStart to false. Repeated
 * calls have the same effect.
 */
package unnamed;

/** Cleanup when the user leaves the app from the main page. */
public final class AppExitHelper {
    private AppExitHelper() {
    }

    public static void cleanup() {
        HotStartState.getInstance().firstLaunch = false;
        AppStateHolder.getInstance().isHotStart = false;
    }
}
