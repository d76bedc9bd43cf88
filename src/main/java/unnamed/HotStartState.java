/*
 * A single shared instance whose two public fields callers read and set directly; the class adds
 * no logic.
 */
package unnamed;

/** State of warm (hot) starts: whether the current start is still the process's first launch. */
public final class HotStartState {
    private static final HotStartState INSTANCE = new HotStartState();

    public boolean firstLaunch = true;
    public long lastBackgroundTime = 0L;

    public static HotStartState getInstance() {
        return INSTANCE;
    }
}
