/*
 * An eagerly created singleton that keeps one config string under a single key in PreferenceStore;
 * saveConfig overwrites the earlier value, and getConfig returns an empty string when nothing was
 * saved.
 */
package unnamed;

/** Last app config received from the server, kept for offline starts. */
public final class ConfigCache {
    private static final ConfigCache INSTANCE = new ConfigCache();
    private static final String KEY = "app_config_cache";

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public void saveConfig(String config) {
        PreferenceStore.getInstance().putString(KEY, config);
    }

    public String getConfig() {
        return PreferenceStore.getInstance().getString(KEY, "");
    }
}
