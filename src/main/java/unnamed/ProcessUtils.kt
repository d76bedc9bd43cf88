/*
 * Tries three sources in turn and caches the first non-empty answer. The first is the platform
 * call on Android P and later, then ActivityThread.currentProcessName by reflection, then
 * /proc/self/cmdline.
 */
package unnamed

import android.app.Application
import android.os.Build
import java.io.File

/** Name of the current process. */
object ProcessUtils {
    private var cached: String? = null

    @JvmStatic
    fun getProcessName(): String? {
        cached?.let { return it }
        var name: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = try { Application.getProcessName() } catch (e: Throwable) { null }
        }
        if (name.isNullOrEmpty()) {
            name = try {
                val clazz = Class.forName("android.app.ActivityThread")
                clazz.getDeclaredMethod("currentProcessName").invoke(null) as String?
            } catch (e: Throwable) { null }
        }
        if (name.isNullOrEmpty()) {
            name = try {
                // cmdline ends in NUL bytes, so both NULs and spaces are trimmed from the ends.
                File("/proc/self/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
            } catch (e: Throwable) { null }
        }
        // Null or empty results are not cached, so the next call tries every source again.
        if (!name.isNullOrEmpty()) cached = name
        return name
    }
}
