/*
 * Puts the parsed global and switch config objects in the UserSession2 singleton, and keeps the
 * raw config text and the update-dialog flag in PreferenceStore under fixed keys. The memory
 * setters and the disk methods are independent: saving text does not parse it, and setting an
 * entity does not save it. A caller that wants both must call both.
 */
package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;

/** Stores the parsed app config: in memory (UserSession2) and its raw text on disk. */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();
    private static final String KEY_CONFIG = "app_config_cache";
    private static final String KEY_UPDATE_DIALOG_SHOWN = "update_dialog_shown";

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void setGlobalConfig(GlobalEntity globalEntity) {
        UserSession2.getInstance().setGlobalEntity(globalEntity);
    }

    public void setSwitchConfig(SwitchEntity switchEntity) {
        UserSession2.getInstance().setSwitchEntity(switchEntity);
    }

    public String readConfig() {
        return PreferenceStore.getInstance().getString(KEY_CONFIG, "");
    }

    public void saveConfig(String config) {
        PreferenceStore.getInstance().putString(KEY_CONFIG, config);
    }

    public void setUpdateDialogShown(boolean shown) {
        PreferenceStore.getInstance().putBoolean(KEY_UPDATE_DIALOG_SHOWN, shown);
    }
}
