/*
 * Opens this app's system details page or its overlay-permission page, each addressed by a package
 * Uri built from the context's own package name.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings pages for permissions. */
object SettingsNavigator {
    @JvmStatic
    fun openAppSettings(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    /** Settings page of the "display over other apps" permission. */
    @JvmStatic
    fun openSuspendSettings(context: Context) {
        start(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.fromParts("package", context.packageName, null)))
    }

    /**
     * A context that is not an Activity has no task to start into, so NEW_TASK is added. Any
     * failure to start, such as a device without the page, is only printed and the call returns
     * quietly.
     */
    private fun start(context: Context, intent: Intent) {
        try {
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
