/*
 * Reads CHANNEL from the manifest meta-data through the main application's context.
 */
package unnamed

import android.content.pm.PackageManager
import com.obbevex.main.app.QjMainApp

/** Distribution channel, read from the manifest meta-data "CHANNEL" (default channel when absent). */
object ChannelUtils {
    const val DEFAULT_CHANNEL = "default"

    @JvmStatic
    fun getChannel(): String {
        // Before the main application is set, the default is returned without any lookup.
        val context = QjMainApp.mainApplication ?: return DEFAULT_CHANNEL
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // getString yields null for an entry that is not a string, so a numeric channel falls
            // back to the default, as an empty one does.
            info.metaData?.getString("CHANNEL").takeUnless { it.isNullOrEmpty() } ?: DEFAULT_CHANNEL
        } catch (e: Exception) {
            DEFAULT_CHANNEL
        }
    }
}
