/*
 * warm() calls AdManager3.prepare() at most once per process. The flag is set before the call, so
 * a failing prepare is not attempted again.
 */
package unnamed;

/** Warms up what later pages need (the ad layer's config) once the main page is shown. */
public final class AppWarmup {
    private static boolean warmed = false;

    private AppWarmup() {
    }

    public static void warm() {
        if (warmed) {
            return;
        }
        warmed = true;
        AdManager3.getInstance().prepare();
    }
}
