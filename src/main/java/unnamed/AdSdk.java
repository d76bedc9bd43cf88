/*
 * Holds one lazily built engine whose dispatcher, record store and settings are created with it
 * and never replaced, so every caller shares the same three objects.
 */
package unnamed;

/** The download engine of the app: one dispatcher that runs the downloads and one store of their records. */
public final class AdSdk {
    private static volatile AdSdk instance;
    private final TaskDispatcher dispatcher = new TaskDispatcher();
    private final RecordStore store = new RecordStore();
    private final Settings settings = new Settings();

    public static AdSdk getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance, and the second check inside the lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (AdSdk.class) {
                if (instance == null) {
                    instance = new AdSdk();
                }
            }
        }
        return instance;
    }

    public TaskDispatcher getDispatcher() {
        return dispatcher;
    }

    public RecordStore getStore() {
        return store;
    }

    public Settings getSettings() {
        return settings;
    }

    /** The engine's settings: downloads may resume. */
    public static final class Settings {
        public boolean isResumeEnabled() {
            return true;
        }
    }
}
