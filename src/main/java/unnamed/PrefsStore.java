/*
 * Static pass-throughs to the shared PreferenceStore instance. Values written here or there meet
 * under the same keys, with the same type-mismatch defaults. Nothing is cached in this class.
 */
package unnamed;

/** Static access to the PreferenceStore (widget and page flags). */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static String getString(String key, String def) {
        return PreferenceStore.getInstance().getString(key, def);
    }

    public static void putString(String key, String value) {
        PreferenceStore.getInstance().putString(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return PreferenceStore.getInstance().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceStore.getInstance().putBoolean(key, value);
    }

    public static int getInt(String key, int def) {
        return PreferenceStore.getInstance().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        PreferenceStore.getInstance().putInt(key, value);
    }

    public static long getLong(String key, long def) {
        return PreferenceStore.getInstance().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        PreferenceStore.getInstance().putLong(key, value);
    }

    /** The place name the widgets show (the located address). */
    public static String getShowLocation() {
        // Unlike the other members, this reads no preference key; it asks AreaStore for the
        // address.
        return AreaStore.readFullAddress();
    }
}
