/*
 * getInfo joins the package name, version name and version code with slashes, e.g. "pkg/1.0/3". A
 * null context makes the first part "null".
 */
package unnamed

/** The app's own description for request parameters: its package, version name and version code. */
object AppInfo {
    @JvmStatic
    fun getInfo(): String {
        val context = AppContext.context
        return "${context?.packageName}/${AppInfoUtils.getVersionName()}/${AppInfoUtils.getVersionCode()}"
    }
}
