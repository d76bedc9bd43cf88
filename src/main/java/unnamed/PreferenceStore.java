/*
 * Wraps one private SharedPreferences file behind a single shared instance, which is reachable by
 * several names: instance, store, getInstance, getStore, current and edit. The file is opened
 * lazily on first access, from the context given to init or, failing that, from the app classes'
 * static contexts. Reads turn a type mismatch into the caller's default. Writes go through apply,
 * so they return before the data reaches disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbevex.main.app.QjMainApp;

/**
 * The app's main key-value store (privacy consent, first-launch flags and other settings),
 * kept in one SharedPreferences file.
 */
public class PreferenceStore {

    private static final String FILE_NAME = "preference_store";

    /**
     * store is the same object as instance, not a second store.
     */
    public static final PreferenceStore instance = new PreferenceStore();
    public static final PreferenceStore store = instance;

    private static Context appContext;
    /**
     * Opened once and then kept, so after that the context source no longer matters.
     */
    private SharedPreferences prefs;

    /**
     * Call this before the first read or write so that the given context is the one used. A null
     * context is ignored.
     */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    public static PreferenceStore getStore() {
        return instance;
    }

    /** the store itself, as callers that keep it in a holder ask for it */
    public PreferenceStore current() {
        return this;
    }

    public SharedPreferences getPrefs() {
        return prefs();
    }

    /**
     * synchronized so that two threads hitting the first access still open and keep a single
     * SharedPreferences.
     */
    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            // The context is chosen in this order: the init context, then the imported QjMainApp,
            // then the QjMainApp in the other package.
            Context context = appContext != null ? appContext : QjMainApp.getContext();
            if (context == null) {
                context = com.taldalin.weather.app.QjMainApp.getContext();
            }
            prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public boolean getBoolean(String key, boolean def) {
        try {
            return prefs().getBoolean(key, def);
        } catch (ClassCastException e) {
            // hidden keys may collide: a value of another type stands under this key
            return def;
        }
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        try {
            return prefs().getInt(key, def);
        } catch (ClassCastException e) {
            // hidden keys may collide: a value of another type stands under this key
            return def;
        }
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        try {
            return prefs().getLong(key, def);
        } catch (ClassCastException e) {
            // hidden keys may collide: a value of another type stands under this key
            return def;
        }
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float def) {
        try {
            return prefs().getFloat(key, def);
        } catch (ClassCastException e) {
            // hidden keys may collide: a value of another type stands under this key
            return def;
        }
    }

    public void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public String getString(String key, String def) {
        try {
            return prefs().getString(key, def);
        } catch (ClassCastException e) {
            // Same fallback as the other getters: a non-string value under the key yields def.
            return def;
        }
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The config of an ad position (OsConfigManager), by the position's id. */
    public void putAdConfig(String adPosition, String json) {
        // The key is the prefix plus the position id, so position "home" is stored under
        // "AD_CONFIG_home". A later call for the same position overwrites it.
        putString("AD_CONFIG_" + adPosition, json);
    }

    /** The config of a self-run ad (OsConfigManager), by its id. */
    public void putYywConfig(String id, String json) {
        putString("YYW_CONFIG_" + id, json);
    }

    /** Stores a value of any of the supported types. */
    public void put(String key, Object value) {
        // Chooses the setter by runtime type, and anything else is stored as its String.valueOf
        // text. Example: a Double 2.5 is not a Float, so it is stored as "2.5", and a later
        // getFloat on that key returns the default.
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else {
            // A null value reaches putString as null, which SharedPreferences treats as removing
            // the key.
            putString(key, value == null ? null : String.valueOf(value));
        }
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** The store itself, as callers that edit through an editor reach it. */
    public PreferenceStore edit() {
        return this;
    }
}
