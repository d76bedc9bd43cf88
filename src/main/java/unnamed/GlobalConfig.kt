/*
 * current starts empty and changes only through init, which ignores null and keeps the previous
 * configuration.
 */
package unnamed

/** Global (ad and app) configuration read from AppSettings at start-up. */
class GlobalConfig(val values: Map<String, String> = emptyMap()) {
    companion object {
        @JvmStatic
        var current: GlobalConfig = GlobalConfig()
            private set

        @JvmStatic
        fun init(config: GlobalConfig?) {
            if (config != null) current = config
        }
    }
}
