/*
 * Eager singleton with one public mutable flag that starts false. AppExitHelper.cleanup sets it
 * back to false.
 */
package unnamed;

/** Whether the current foreground entry is a hot start (back from background). */
public final class AppStateHolder {
    private static final AppStateHolder INSTANCE = new AppStateHolder();

    public boolean isHotStart = false;

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }
}
