/*
 * Builds ConfigModule instances from this app's own manifest meta-data. Each entry whose value
 * equals META_VALUE_MARKER has its key taken as a class name, which is loaded by reflection and
 * created with its no-argument constructor. readPluginList collects them in the order the
 * meta-data key set yields them. instantiate throws on any class that can't be found, built or
 * cast, so one bad entry fails the whole read.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

class PluginLoader(private val context: Context) {
    fun readPluginList(): List<ConfigModule> {
        val modules = ArrayList<ConfigModule>()
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // An app with no meta-data block gives an empty list rather than an error.
            if (applicationInfo.metaData != null) {
                for (key in applicationInfo.metaData.keySet()) {
                    if (META_VALUE_MARKER == applicationInfo.metaData[key]) {
                        modules.add(instantiate(key))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Looking up this app's own package should not fail, so this case is rethrown
            // unchecked.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
        }
        return modules
    }

    companion object {
        private val META_VALUE_MARKER = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun instantiate(className: String): ConfigModule {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            }
            val instance: Any
            try {
                instance = clazz.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clazz, e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clazz, e)
            }
            // A class that loads and constructs but is not a ConfigModule is rejected here, after
            // its constructor has already run.
            if (instance !is ConfigModule) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + instance)
            }
            return instance
        }
    }
}
