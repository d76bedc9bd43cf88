/*
 * Holds the start source as a shared mutable string that StartupTask.run updates.
 */
package unnamed

/** Where the current start came from. */
object StartupState {
    @JvmStatic
    var source: String = ""
}
