package unnamed

/** Where the ad SDK keeps its config and request counts (ConfigSource): the app's preference store. */
class ConfigStore {
    companion object {
        @JvmStatic
        fun getInstance(): PreferenceStore = PreferenceStore.getInstance()
    }
}
