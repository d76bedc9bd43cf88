/*
 * Holds one shared ConfigHolder reachable under two companion names. Its value property always
 * yields null.
 */
package unnamed

class ConfigHolder {
    // 通过内部对象持有单例

    object ConfigSingleton {
        val instance: ConfigHolder = ConfigHolder()
    }

    companion object {
        @JvmField
        val sharedInstance: ConfigHolder = ConfigSingleton.instance

        @JvmField
        val instance: ConfigHolder = ConfigSingleton.instance
    }

    val value: Any?
        get() = null
}
