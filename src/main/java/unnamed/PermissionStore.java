/*
 * Keeps each permission's recorded answer in PreferenceStore under "permission_state_" plus the
 * permission key, so "camera" is stored as "permission_state_camera". A key that was never
 * answered reads back as the empty default.
 */
package unnamed;

/** Remembers the answer given to each permission (PermissionState values). */
public final class PermissionStore {
    private static final String PREFIX = "permission_state_";

    private PermissionStore() {
    }

    public static String getState(String permissionKey) {
        return PreferenceStore.getInstance().getString(PREFIX + permissionKey, "");
    }

    public static void putState(String permissionKey, String state) {
        PreferenceStore.getInstance().putString(PREFIX + permissionKey, state);
    }
}
