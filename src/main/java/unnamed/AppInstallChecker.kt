/*
 * isInstalled asks the PackageManager for the package's info. A found package gives true and
 * NameNotFoundException gives false, while any other exception reaches the caller.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Whether an app (by package name) is installed on the device. */
object AppInstallChecker {

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
