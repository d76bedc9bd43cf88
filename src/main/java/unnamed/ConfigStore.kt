/*
 * Holds no state of its own: getInstance(), companion.instance() and instance() all return
 * PreferenceStore.getInstance(), and companion returns the companion object itself.
 */
package unnamed

/** Where the ad SDK keeps its config and request counts (ConfigSource): the app's preference store. */
class ConfigStore {
    companion object {
        @JvmStatic
        fun getInstance(): PreferenceStore = PreferenceStore.getInstance()

        /** the store as the ad config manager reaches it: ConfigStore.companion.instance() */
        val companion: Companion get() = this

        fun instance(): PreferenceStore = getInstance()
    }
}
