/*
 * Passes through to PreferenceStore's shared instance, adding no state or logic of its own.
 */
package unnamed;

public class InstanceProvider {
    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance();
    }
}
